/*
 * Serves a JavaScript snippet that defines a function menu() whose properties hold localized
 * interface strings, then assigns its result to a global named MENU. Request handling alternates
 * fixed text blocks with message lookups in one fixed order, and each static String block has a
 * byte array encoded once when the class loads. _writeText writes those bytes or falls back to the
 * string, depending on the encoding flag and the response's current character encoding. Every
 * message comes from an AustinContext kept in the session under "ctx" and is escaped for a
 * JavaScript string literal before printing.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public final class __menu_jsp_include
  extends  weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  
  /**
   * Declared before the block fields so its initializer runs first during static initialization;
   * if it came after them, a false set by _getBytes would be overwritten by this true. Once false,
   * _writeText prints strings for every block for the rest of the class's life, because the byte
   * arrays are then null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to encode every block in _getBytes, and the only response encoding for which
   * _writeText writes those pre-encoded bytes.
   */
  private final static String _WL_ORIGINAL_ENCODING = "UTF-8";
  
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it throws
   * ClassCastException here; the answer comes straight from isResourceStale with the fixed path
   * and recorded arguments.
   */
  public boolean _isStale() {
    javax.servlet.ServletContext __ctx = getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleChecker __con = (weblogic.servlet.jsp.StaleChecker)__ctx;
    if (__con.isResourceStale("/js/includefiles/js/menu_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true; 
    
    return false;
  }
  
  /**
   * Same check as _isStale but with a caller-supplied checker, so it can run without an instance
   * or a servlet config; both give the same answer for the same checker.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __con) {
    if (__con.isResourceStale("/js/includefiles/js/menu_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true; 
    
    return false;
  }
  
  
  /**
   * Fast path needs two things: the flag still true and the response encoding still exactly
   * "UTF-8"; it then casts out to ByteWriter, which fails if the writer is some other JspWriter.
   * Example: encoding "UTF-8" writes b, while "ISO-8859-1" prints s and lets the writer encode it.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String s, byte[] b) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    else out.print(s);
  }
  
  /**
   * Exact, case-sensitive comparison, so "utf-8", "UTF8" or a null encoding all count as changed
   * and send output down the print path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    if (_WL_ORIGINAL_ENCODING.equals(resp.getCharacterEncoding())) return false;
    
    return true;
  }

  
  
  /**
   * Blocks 0 through 9 hold only line breaks, written before the script body; each String is
   * paired with its bytes so _writeText can pick either form.
   */
  private final static String       _wl_block0                      ="\n";
  private final static byte[]
    _wl_block0Bytes = _getBytes(_wl_block0);
  
  private final static String  _wl_block1 ="\n";
  private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  
  private final static String  _wl_block2 ="\n";
  private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
  
  private final static String  _wl_block3 ="\n";
  private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
  
  private final static String  _wl_block4 ="\n";
  private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  
  private final static String  _wl_block5 ="\n";
  private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  
  private final static String  _wl_block6 ="\n";
  private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
  
  private final static String  _wl_block7 ="\n\n\n";
  private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
  
  private final static String  _wl_block8 ="\n\n";
  private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
  
  private final static String  _wl_block9 ="\n";
  private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
  
  /**
   * Blocks 10 through 53 make up the script: each one ends with the opening quote of a property
   * assignment and the next begins with the closing quote. For example, block 10 ends with
   * LOADING_ITEM_TEMPLATE_JS = " and block 11 starts with "; so the message printed between them
   * becomes that property's string literal.
   */
  private final static String  _wl_block10 ="\n\nfunction menu()\n{\n  this.LOADING_ITEM_TEMPLATE_JS = \"";
  private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
  
  private final static String  _wl_block11 ="\";\n  this.LOADING_CATEGORY_TEMPLATE_JS = \"";
  private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  
  private final static String  _wl_block12 ="\";\n  this.DELETE_HIERARCHY_NODE_JS = \"";
  private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  
  private final static String  _wl_block13 ="\";\n  this.ERROR_OCCURRED_JS = \"";
  private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
  
  private final static String  _wl_block14 ="\";\n  this.REORDER_LIKE_NODES_JS = \"";
  private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
  
  private final static String  _wl_block15 ="\";\n  this.CATEGORY_BEFORE_CATEGORY_JS = \"";
  private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  
  private final static String  _wl_block16 ="\";\n  this.ERROR_IN_REORDER_OPERATION_JS = \"";
  private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
  
  private final static String  _wl_block17 ="\";\n  this.VIEW_ALL_RECORDS_JS = \"";
  private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
  
  private final static String  _wl_block18 ="\";\n  this.VIEW_MY_RECORDS_JS = \"";
  private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
  
  private final static String  _wl_block19 ="\";\n  this.RECORDS_NOT_YET_RESERVED_JS = \"";
  private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
  
  private final static String  _wl_block20 ="\";\n  this.ALL_RECORDS_RESERVED_JS = \"";
  private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
  
  private final static String  _wl_block21 ="\";\n  this.ADD_USER_JS = \"";
  private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
  
  private final static String  _wl_block22 ="\";\n  this.REMOVE_NODE_JS = \"";
  private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
  
  private final static String  _wl_block23 ="\";\n  this.WANT_TO_MOVE_ITEM_JS = \"";
  private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
  
  private final static String  _wl_block24 ="\";\n  this.WANT_TO_MOVE_CATEGORY_JS = \"";
  private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
  
  private final static String  _wl_block25 ="\";\n  this.WANT_TO_COPY_JS = \"";
  private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);
  
  private final static String  _wl_block26 ="\";\n  this.WANT_TO_REORDER_JS = \"";
  private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);
  
  private final static String  _wl_block27 ="\";\n  this.EDIT_ALL_JS = \"";
  private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);
  
  private final static String  _wl_block28 ="\";\n  this.DELETE_JS = \"";
  private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);
  
  private final static String  _wl_block29 ="\";\n  this.CUT_JS = \"";
  private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);
  
  private final static String  _wl_block30 ="\";\n  this.COPY_JS = \"";
  private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);
  
  private final static String  _wl_block31 ="\";\n  this.REMOVE_JS = \"";
  private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);
  
  private final static String  _wl_block32 ="\";\n  this.PASTE_JS = \"";
  private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);
  
  private final static String  _wl_block33 ="\";\n  this.INSERT_BEFORE_JS = \"";
  private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);
  
  private final static String  _wl_block34 ="\";\n  this.ENABLE_USER_JS = \"";
  private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);
  
  private final static String  _wl_block35 ="\";\n  this.DISABLE_USER_JS = \"";
  private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);
  
  private final static String  _wl_block36 ="\";\n  this.REFRESH_JS = \"";
  private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);
  
  private final static String  _wl_block37 ="\";\n  this.CATALOG_ATTRIBUTES_JS = \"";
  private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);
  
  private final static String  _wl_block38 ="\";\n  this.HIERARCHY_ATTRIBUTES_JS = \"";
  private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);
  
  private final static String  _wl_block39 ="\";\n  this.RICH_SEARCH_JS = \"";
  private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);
  
  private final static String  _wl_block40 ="\";\n  this.CATALOG_VIEWS_JS = \"";
  private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);
  
  private final static String  _wl_block41 ="\";\n  this.CATALOG_PREVIEW_JS = \"";
  private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);
  
  private final static String  _wl_block42 ="\";\n  this.SEARCH_JS = \"";
  private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);
  
  private final static String  _wl_block43 ="\";\n  this.EXPORTS_JS = \"";
  private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);
  
  private final static String  _wl_block44 ="\";\n  this.IMPORTS_JS = \"";
  private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);
  
  private final static String  _wl_block45 ="\";\n  this.ROLLBACK_JS = \"";
  private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);
  
  private final static String  _wl_block46 ="\";\n  this.DIFFERENCES_JS = \"";
  private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);
  
  private final static String  _wl_block47 ="\";\n  this.QUERY_CATALOG_ACTIVITY_JS = \"";
  private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);
  
  private final static String  _wl_block48 ="\";\n  this.BROWSE_IN_LIST_VIEW_JS = \"";
  private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);
  
  private final static String  _wl_block49 ="\";\n  this.INHERITANCE_RULES_JS = \"";
  private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);
  
  private final static String  _wl_block50 ="\";\n  this.NEW_SPEC_JS = \"";
  private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);
  
  private final static String  _wl_block51 ="\";\n  this.ADD_ITEM_JS = \"";
  private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);
  
  private final static String  _wl_block52 ="\";\n  this.ADD_CATEGORY_JS = \"";
  private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);
  
  /**
   * Closes the last literal and runs menu() without new; in a non-strict browser script this
   * inside such a call is the global object, so the properties land there and MENU refers to that
   * same object.
   */
  private final static String  _wl_block53 ="\";\n  return this;\n}\n\nvar  MENU = menu();\n\n";
  private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);
  
  
  /**
   * Runs once per block during static initialization. On UnsupportedEncodingException it returns
   * null and clears the flag, and since _writeText tests the flag first, a null array never
   * reaches ByteWriter.
   */
  private final static byte[] _getBytes(String s) {
    try {
      return  s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  
  /**
   * Writes the blocks and messages strictly in index order; any call moved without its
   * neighbouring block would put a message into the wrong property or break the script's quoting.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Page context with session support, an 8192-byte buffer and autoflush on; its writer becomes
    // out, and writer keeps a reference to it for unwinding in the catch block.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // Both this header and setContentType below carry a charset; whatever encoding the container
    // records from them is what _hasEncodingChanged compares against "UTF-8" on every write.
    response.setHeader("Content-Type","text/html; charset=UTF8"); 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter writer = out;
    // Passing true creates a session when none exists, so the context lookup below always has a
    // session to read, and a request for this script can start a new session.
    javax.servlet.http.HttpSession session = request.getSession(true);
    
    try {
      response.setContentType("text/html;charset=UTF8");
      _writeText(response,out,_wl_block0,_wl_block0Bytes);
      _writeText(response,out,_wl_block1,_wl_block1Bytes);	
      _writeText(response,out,_wl_block2,_wl_block2Bytes);
      _writeText(response,out,_wl_block3,_wl_block3Bytes);
      _writeText(response,out,_wl_block4,_wl_block4Bytes);
      _writeText(response,out,_wl_block5,_wl_block5Bytes);
      _writeText(response,out,_wl_block6,_wl_block6Bytes);
      _writeText(response,out,_wl_block7,_wl_block7Bytes);
      _writeText(response,out,_wl_block8,_wl_block8Bytes);
      // Any configured max_js_timeout other than the exact string "0" adds a caching header; for
      // example "3600" yields "max-age=3600, must-revalidate". A missing key falls back to "0", so
      // no header is sent. The header can still be set here because only a few newlines have been
      // written into the 8192-byte buffer, so the response is not yet committed.
      if(! Configuration.getValue("max_js_timeout","0").equals("0"))
   {
    response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
   }
      _writeText(response,out,_wl_block9,_wl_block9Bytes);
 
 // Reads the context without locking first so the common case, an existing context, costs no
 // synchronization.
 AustinContext austinCtx = (AustinContext)session.getAttribute("ctx");
 if (austinCtx == null)
 {
  	// On a miss, locks the session object and reads again, so two concurrent requests in the same
  	// session that lock the same object do not each create and store a separate context; only the
  	// request that still finds null creates one.
  	synchronized(session)
  	{
  		austinCtx = (AustinContext)session.getAttribute("ctx");
		if (austinCtx == null)
		{
			austinCtx = new AustinContext();
			session.setAttribute("ctx", austinCtx);
		}
  	}
 }

      // Opens the menu function body; every message print that follows depends on this block
      // having opened the first string literal.
      _writeText(response,out,_wl_block10,_wl_block10Bytes);
      // Each message goes through getMessage, toString, escapeForJS and String.valueOf in that
      // order; if getMessage returns null, toString throws NullPointerException, which the catch
      // block below hands to the page's error handling.
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE).toString())));
      _writeText(response,out,_wl_block11,_wl_block11Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE).toString())));
      _writeText(response,out,_wl_block12,_wl_block12Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE).toString())));
      _writeText(response,out,_wl_block13,_wl_block13Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ERROR_OCCURRED).toString())));
      _writeText(response,out,_wl_block14,_wl_block14Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_REORDER_LIKE_NODES).toString())));
      _writeText(response,out,_wl_block15,_wl_block15Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY).toString())));
      _writeText(response,out,_wl_block16,_wl_block16Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION).toString())));
      _writeText(response,out,_wl_block17,_wl_block17Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS).toString())));
      _writeText(response,out,_wl_block18,_wl_block18Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_VIEW_MY_RECORDS).toString())));
      _writeText(response,out,_wl_block19,_wl_block19Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED).toString())));
      _writeText(response,out,_wl_block20,_wl_block20Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED).toString())));
      _writeText(response,out,_wl_block21,_wl_block21Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD_USER).toString())));
      _writeText(response,out,_wl_block22,_wl_block22Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_REMOVE_NODE).toString())));
      _writeText(response,out,_wl_block23,_wl_block23Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM).toString())));
      _writeText(response,out,_wl_block24,_wl_block24Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY).toString())));
      _writeText(response,out,_wl_block25,_wl_block25Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WANT_TO_COPY).toString())));
      _writeText(response,out,_wl_block26,_wl_block26Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WANT_TO_REORDER).toString())));
      _writeText(response,out,_wl_block27,_wl_block27Bytes);
      // From here the keys come from the CATALOG_ group rather than GENERAL_, but the pattern is
      // the same: each print sits between the block that opens its literal and the block that
      // closes it.
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_EDIT_ALL).toString())));
      _writeText(response,out,_wl_block28,_wl_block28Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DELETE).toString())));
      _writeText(response,out,_wl_block29,_wl_block29Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CUT).toString())));
      _writeText(response,out,_wl_block30,_wl_block30Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_COPY).toString())));
      _writeText(response,out,_wl_block31,_wl_block31Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REMOVE).toString())));
      _writeText(response,out,_wl_block32,_wl_block32Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_PASTE).toString())));
      _writeText(response,out,_wl_block33,_wl_block33Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_INSERT_BEFORE).toString())));
      _writeText(response,out,_wl_block34,_wl_block34Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ENABLE_USER).toString())));
      _writeText(response,out,_wl_block35,_wl_block35Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DISABLE_USER).toString())));
      _writeText(response,out,_wl_block36,_wl_block36Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REFRESH).toString())));
      _writeText(response,out,_wl_block37,_wl_block37Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CATALOG_ATTRIBUTES).toString())));
      _writeText(response,out,_wl_block38,_wl_block38Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_HIERARCHY_ATTRIBUTES).toString())));
      _writeText(response,out,_wl_block39,_wl_block39Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_RICH_SEARCH).toString())));
      _writeText(response,out,_wl_block40,_wl_block40Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CATALOG_VIEWS).toString())));
      _writeText(response,out,_wl_block41,_wl_block41Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CATALOG_PREVIEW).toString())));
      _writeText(response,out,_wl_block42,_wl_block42Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_SEARCH).toString())));
      _writeText(response,out,_wl_block43,_wl_block43Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_EXPORTS).toString())));
      _writeText(response,out,_wl_block44,_wl_block44Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_IMPORTS).toString())));
      _writeText(response,out,_wl_block45,_wl_block45Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ROLLBACK).toString())));
      _writeText(response,out,_wl_block46,_wl_block46Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DIFFERENCES).toString())));
      _writeText(response,out,_wl_block47,_wl_block47Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_QUERY_CATALOG_ACTIVITY).toString())));
      _writeText(response,out,_wl_block48,_wl_block48Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_BROWSE_IN_LIST_VIEW).toString())));
      _writeText(response,out,_wl_block49,_wl_block49Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_INHERITANCE_RULES).toString())));
      _writeText(response,out,_wl_block50,_wl_block50Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NEW_SPEC).toString())));
      _writeText(response,out,_wl_block51,_wl_block51Bytes);
      // The last two keys come from the CATEGORY_ group; block 53 after the final print closes the
      // function and defines MENU.
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_ADD_ITEM).toString())));
      _writeText(response,out,_wl_block52,_wl_block52Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_ADD_CATEGORY).toString())));
      _writeText(response,out,_wl_block53,_wl_block53Bytes);
    }
    catch (java.lang.Throwable t) {
      // Pops any nested body writers until out is back to the page's own writer, so the error
      // output goes to the top-level stream; handlePageException then needs the page context to be
      // a PageContextImpl, otherwise the cast throws.
      while ((out != null) && (out != writer))
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
