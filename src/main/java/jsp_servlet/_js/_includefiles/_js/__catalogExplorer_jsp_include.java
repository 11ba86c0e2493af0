/*
 * Serves a JavaScript snippet that defines a function catalogexplorer(), which sets 48 localized
 * message strings as properties, and assigns its result to the global variable CATALOGEXPLORER.
 * _jspService writes fixed text blocks in a set order. Between them it prints messages looked up
 * through the session's AustinContext and passed through StringUtils.escapeForJS, so each message
 * lands between the quotes that its neighbouring blocks open and close. Static text is encoded to
 * UTF-8 bytes once when the class loads. _writeText sends those bytes when the response encoding
 * matches and prints the string otherwise. An optional Cache-Control header comes from the
 * max_js_timeout setting, and the two staleness methods let the servlet container decide when to
 * reload the class.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Runs as a servlet inside the WebLogic JSP runtime. Implementing StaleIndicator lets the
 * container ask, through either the instance method or the static method below, whether the page
 * source has changed since this class was built.
 */
public final class __catalogExplorer_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Casts the servlet context to a StaleChecker, so a context of any other type throws
	 * ClassCastException here. The checker compares the resource path against the recorded stamp.
	 * A true result tells the container to rebuild; otherwise the method falls through to result,
	 * which nothing in the method changes from false.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		boolean result = false;
		long lastModified;
		if(sci.isResourceStale("/js/includefiles/js/catalogExplorer_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return result;
	}

	/**
	 * Performs the same check as _isStale but takes the checker as an argument, so the container
	 * can test staleness without a servlet instance or a servlet config.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		boolean result = false;
		long lastModified;
		if(sci.isResourceStale("/js/includefiles/js/catalogExplorer_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return result;
	}

	/**
	 * Shared by every request and every block. It starts true and flips to false at most once,
	 * when _getBytes cannot encode. After that, _writeText sends every block through the string
	 * path, because the byte arrays may then be null.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The charset used to build every _wl_block*Bytes array. _hasEncodingChanged compares the
	 * response's encoding against this exact spelling.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

	/**
	 * Uses the pre-encoded bytes only when encoding succeeded at class load and the response still
	 * reports UTF-8. The bytes are only correct for that charset, so any other response encoding
	 * falls back to out.print and lets the writer encode the text. The byte path casts out to
	 * ByteWriter, so it relies on the container supplying that writer type.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
		} else {
			out.print(text);
		}
	}

	/**
	 * Uses String.equals, so a null encoding or any name other than the exact string "UTF-8"
	 * counts as changed and returns true. For example, "utf-8" or "UTF8" both return true and push
	 * _writeText onto the print path.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		if (_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding())) {
			return false;
		}
		
		return true;
	}

	/**
	 * Runs during static initialization, once for each block. On UnsupportedEncodingException it
	 * clears _WL_ENCODED_BYTES_OK and returns null. The null is never passed to ByteWriter,
	 * because _writeText checks the flag before it touches the bytes.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	/**
	 * Blocks 0 through 9 hold only newlines: the whitespace left between the page's directives and
	 * scriptlets. They still go out in order, ahead of the script body.
	 */
	private static final String _wl_block0 =
	"\n";
	/**
	 * Each text block is paired with a byte array built from it at class load, so encoding happens
	 * once per class rather than once per request.
	 */
	private static final byte []_wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 =
	"\n";
	private static final byte []_wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 =
	"\n";
	private static final byte []_wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 =
	"\n";
	private static final byte []_wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 =
	"\n";
	private static final byte []_wl_block4Bytes = _getBytes(_wl_block4);

	private static final String _wl_block5 =
	"\n";
	private static final byte []_wl_block5Bytes = _getBytes(_wl_block5);

	private static final String _wl_block6 =
	"\n";
	private static final byte []_wl_block6Bytes = _getBytes(_wl_block6);

	/**
	 * Holds three newlines. It is written just before the optional Cache-Control header is set,
	 * which still works because only a few bytes have been buffered at that point.
	 */
	private static final String _wl_block7 =
	"\n\n\n";
	private static final byte []_wl_block7Bytes = _getBytes(_wl_block7);

	private static final String _wl_block8 =
	"\n\n";
	private static final byte []_wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 =
	"\n";
	private static final byte []_wl_block9Bytes = _getBytes(_wl_block9);

	/**
	 * Opens the JavaScript function and the first string literal. Each later block from 11 through
	 * 57 starts with a closing quote and semicolon, then opens the next property's literal. That
	 * keeps every printed message inside one quoted value, so the order of blocks and messages in
	 * _jspService must stay paired.
	 */
	private static final String _wl_block10 =
	"\n\nfunction catalogexplorer()\n{\n  this.CATALOG_JS = \"";
	private static final byte []_wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 =
	"\";\n  this.SHOW_FILTER_JS = \"";
	private static final byte []_wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 =
	"\";\n  this.SHOW_REALTIME_SEARCH_JS = \"";
	private static final byte []_wl_block12Bytes = _getBytes(_wl_block12);

	private static final String _wl_block13 =
	"\";\n  this.HIDE_FILTER_JS = \"";
	private static final byte []_wl_block13Bytes = _getBytes(_wl_block13);

	private static final String _wl_block14 =
	"\";\n  this.HIDE_REALTIME_SEARCH_JS = \"";
	private static final byte []_wl_block14Bytes = _getBytes(_wl_block14);

	private static final String _wl_block15 =
	"\";\n  this.LOADING_JS = \"";
	private static final byte []_wl_block15Bytes = _getBytes(_wl_block15);

	private static final String _wl_block16 =
	"\";\n  this.VERSION_JS = \"";
	private static final byte []_wl_block16Bytes = _getBytes(_wl_block16);

	private static final String _wl_block17 =
	"\";\n  this.CATEGORY_JS = \"";
	private static final byte []_wl_block17Bytes = _getBytes(_wl_block17);

	private static final String _wl_block18 =
	"\";\n  this.ITEM_SELECTION_JS = \"";
	private static final byte []_wl_block18Bytes = _getBytes(_wl_block18);

	private static final String _wl_block19 =
	"\";\n  this.POPULATED_CATEGORIES_JS = \"";
	private static final byte []_wl_block19Bytes = _getBytes(_wl_block19);

	private static final String _wl_block20 =
	"\";\n  this.ITEMS_JS = \"";
	private static final byte []_wl_block20Bytes = _getBytes(_wl_block20);

	private static final String _wl_block21 =
	"\";\n  this.CATEGORIES_JS = \"";
	private static final byte []_wl_block21Bytes = _getBytes(_wl_block21);

	private static final String _wl_block22 =
	"\";\n  this.SEARCH_JS = \"";
	private static final byte []_wl_block22Bytes = _getBytes(_wl_block22);

	private static final String _wl_block23 =
	"\";\n  this.REFRESH_JS = \"";
	private static final byte []_wl_block23Bytes = _getBytes(_wl_block23);

	private static final String _wl_block24 =
	"\";\n  this.SEARCH_STRING_JS = \"";
	private static final byte []_wl_block24Bytes = _getBytes(_wl_block24);

	private static final String _wl_block25 =
	"\";\n  this.ITEM_SEARCH_JS = \"";
	private static final byte []_wl_block25Bytes = _getBytes(_wl_block25);

	private static final String _wl_block26 =
	"\";\n  this.CATEGORY_SEARCH_JS = \"";
	private static final byte []_wl_block26Bytes = _getBytes(_wl_block26);

	private static final String _wl_block27 =
	"\";\n  this.INVALID_ACTION_PASSED_JS = \"";
	private static final byte []_wl_block27Bytes = _getBytes(_wl_block27);

	private static final String _wl_block28 =
	"\";\n  this.DESTINATION_HIERARCHY_JS = \"";
	private static final byte []_wl_block28Bytes = _getBytes(_wl_block28);

	private static final String _wl_block29 =
	"\";\n  this.DESTINATION_ORGANIZATION_JS = \"";
	private static final byte []_wl_block29Bytes = _getBytes(_wl_block29);

	private static final String _wl_block30 =
	"\";\n  this.MOVING_JS = \"";
	private static final byte []_wl_block30Bytes = _getBytes(_wl_block30);

	private static final String _wl_block31 =
	"\";\n  this.REORDER_LIKE_NODES_JS = \"";
	private static final byte []_wl_block31Bytes = _getBytes(_wl_block31);

	private static final String _wl_block32 =
	"\";\n  this.CAN_NOT_REORDER_NODE_JS = \"";
	private static final byte []_wl_block32Bytes = _getBytes(_wl_block32);

	private static final String _wl_block33 =
	"\";\n  this.REORDER_WITHIN_SIBLINGS_JS = \"";
	private static final byte []_wl_block33Bytes = _getBytes(_wl_block33);

	private static final String _wl_block34 =
	"\";\n  this.REORDERING_NODE_JS = \"";
	private static final byte []_wl_block34Bytes = _getBytes(_wl_block34);

	private static final String _wl_block35 =
	"\";\n  this.DELETING_JS = \"";
	private static final byte []_wl_block35Bytes = _getBytes(_wl_block35);

	private static final String _wl_block36 =
	"\";\n  this.REMOVING_JS = \"";
	private static final byte []_wl_block36Bytes = _getBytes(_wl_block36);

	private static final String _wl_block37 =
	"\";\n  this.ERROR_IN_SEARCH_JS = \"";
	private static final byte []_wl_block37Bytes = _getBytes(_wl_block37);

	private static final String _wl_block38 =
	"\";\n  this.NO_OPTIONS_AVAILABLE_JS = \"";
	private static final byte []_wl_block38Bytes = _getBytes(_wl_block38);

	private static final String _wl_block39 =
	"\";\n  this.LOCKED_JS = \"";
	private static final byte []_wl_block39Bytes = _getBytes(_wl_block39);

	private static final String _wl_block40 =
	"\";\n  this.SELECTED_TREE_NOT_VALID_JS = \"";
	private static final byte []_wl_block40Bytes = _getBytes(_wl_block40);

	private static final String _wl_block41 =
	"\";\n  this.NO_ITEM_FOUND_JS = \"";
	private static final byte []_wl_block41Bytes = _getBytes(_wl_block41);

	private static final String _wl_block42 =
	"\";\n  this.NO_USER_FOUND_JS = \"";
	private static final byte []_wl_block42Bytes = _getBytes(_wl_block42);

	private static final String _wl_block43 =
	"\";\n  this.NO_CATEGORY_FOUND_JS = \"";
	private static final byte []_wl_block43Bytes = _getBytes(_wl_block43);

	private static final String _wl_block44 =
	"\";\n  this.FOUND_CATEGORY_JS = \"";
	private static final byte []_wl_block44Bytes = _getBytes(_wl_block44);

	private static final String _wl_block45 =
	"\";\n  this.FOUND_CATEGORIES_JS = \"";
	private static final byte []_wl_block45Bytes = _getBytes(_wl_block45);

	private static final String _wl_block46 =
	"\";\n  this.FOUND_ITEM_JS = \"";
	private static final byte []_wl_block46Bytes = _getBytes(_wl_block46);

	private static final String _wl_block47 =
	"\";\n  this.FOUND_ITEMS_JS = \"";
	private static final byte []_wl_block47Bytes = _getBytes(_wl_block47);

	private static final String _wl_block48 =
	"\";\n  this.FOUND_USER_JS = \"";
	private static final byte []_wl_block48Bytes = _getBytes(_wl_block48);

	private static final String _wl_block49 =
	"\";\n  this.FOUND_USERS_JS = \"";
	private static final byte []_wl_block49Bytes = _getBytes(_wl_block49);

	private static final String _wl_block50 =
	"\";\n  this.MAXIMUM_COUNT_EXCEEDED_JS = \"";
	private static final byte []_wl_block50Bytes = _getBytes(_wl_block50);

	private static final String _wl_block51 =
	"\";\n  this.ONLY_THE_FIRST_CATEGORIES_JS = \"";
	private static final byte []_wl_block51Bytes = _getBytes(_wl_block51);

	private static final String _wl_block52 =
	"\";\n  this.ONLY_THE_FIRST_ITEMS_JS = \"";
	private static final byte []_wl_block52Bytes = _getBytes(_wl_block52);

	private static final String _wl_block53 =
	"\";\n  this.ONLY_THE_FIRST_USERS_JS = \"";
	private static final byte []_wl_block53Bytes = _getBytes(_wl_block53);

	private static final String _wl_block54 =
	"\";\n  this.SEARCH_ON_JS = \"";
	private static final byte []_wl_block54Bytes = _getBytes(_wl_block54);

	private static final String _wl_block55 =
	"\";\n  this.DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM_JS = \"";
	private static final byte []_wl_block55Bytes = _getBytes(_wl_block55);

	private static final String _wl_block56 =
	"\";\n  this.DESTINATION_CATEGORY_ALREADY_CONTAINS_USER_JS = \"";
	private static final byte []_wl_block56Bytes = _getBytes(_wl_block56);

	private static final String _wl_block57 =
	"\";\n  this.OR_JS = \"";
	private static final byte []_wl_block57Bytes = _getBytes(_wl_block57);

	/**
	 * Closes the last literal, ends the function with return this, and calls it to set
	 * CATALOGEXPLORER. Any new property needs its own block inserted before this one.
	 */
	private static final String _wl_block58 =
	"\";\n  return this;\n}\n\nvar  CATALOGEXPLORER = catalogexplorer();\n\n";
	private static final byte []_wl_block58Bytes = _getBytes(_wl_block58);


        /**
         * Control runs top to bottom: set up the page context and session, write the leading
         * whitespace, optionally set caching, get or create the context, then alternate text
         * blocks with escaped messages. Any Throwable from those steps is handed to the page
         * context's error handling in the catch.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException{
	getServletConfig().getServletContext();
	AustinContext context = null;
	JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	__catalogExplorer_jsp_include _jsp_out = this;
	// Obtains a page context with no error page URL, session participation enabled, an 8192-byte
	// buffer and autoflush on. The buffer is why the header calls made after some text has been
	// written still apply: nothing has been committed yet.
	PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	response.setHeader("Content-Type", "text/html; charset=UTF8");
	JspWriter out = pageContext.getOut();
    // Remembers the writer as it was at entry. The catch block can then pop any nested body
    // writers until out is back to this one before it reports the error.
    JspWriter tmpOut=out;
	// Passing true creates a session when the request has none, so the ctx lookup below always has
	// a session to read from and store into.
	HttpSession session = request.getSession(true);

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


		// An unset key yields the default "0", which skips the header. Any other value is copied
		// verbatim; for example, max_js_timeout=3600 gives "max-age=3600, must-revalidate". The
		// value is not checked as a number, and it is read twice, once to test and once to build
		// the header.
		if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
			response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
			
		}
	
_writeText(response,out,_wl_block9,_wl_block9Bytes);
AustinContext ctx;

			//Get the reference to the current AustinContext. If that doesn't
			//exist then create a new AustinContext
			Object ctxObj = session.getAttribute("ctx");
			// The first check avoids locking in the common case where the context already exists.
			// The second check, made inside the lock on the session object, stops two concurrent
			// requests that share that session object from each creating and storing a separate
			// AustinContext.
			if (ctxObj == null) {
				synchronized (session) {
					ctxObj = session.getAttribute("ctx");
					if (ctxObj == null) {
						ctxObj = new AustinContext();
						session.setAttribute("ctx", ctxObj);
					}
				}
			}
			// The cast throws ClassCastException if the "ctx" attribute holds some other type. The
			// catch below then passes that exception to handlePageException.
			ctx = (AustinContext) ctxObj;		
		
_writeText(response,out,_wl_block10,_wl_block10Bytes);
// Every message follows the same steps: look up the key through the context, call toString, run it
// through StringUtils.escapeForJS, and print it between the quotes opened by the previous block. A
// null message would throw at toString and end the output partway, with the error going to the
// catch.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CATALOG).toString())));
_writeText(response,out,_wl_block11,_wl_block11Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SHOW_FILTER).toString())));
_writeText(response,out,_wl_block12,_wl_block12Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH).toString())));
_writeText(response,out,_wl_block13,_wl_block13Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_HIDE_FILTER).toString())));
_writeText(response,out,_wl_block14,_wl_block14Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH).toString())));
_writeText(response,out,_wl_block15,_wl_block15Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING).toString())));
_writeText(response,out,_wl_block16,_wl_block16Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_VERSION).toString())));
_writeText(response,out,_wl_block17,_wl_block17Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CATEGORY).toString())));
_writeText(response,out,_wl_block18,_wl_block18Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ITEM_SELECTION).toString())));
_writeText(response,out,_wl_block19,_wl_block19Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_POPULATED_CATEGORIES).toString())));
_writeText(response,out,_wl_block20,_wl_block20Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ITEMS).toString())));
_writeText(response,out,_wl_block21,_wl_block21Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CATEGORIES).toString())));
_writeText(response,out,_wl_block22,_wl_block22Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SEARCH).toString())));
_writeText(response,out,_wl_block23,_wl_block23Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_REFRESH).toString())));
_writeText(response,out,_wl_block24,_wl_block24Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SEARCH_STRING).toString())));
_writeText(response,out,_wl_block25,_wl_block25Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ITEM_SEARCH).toString())));
_writeText(response,out,_wl_block26,_wl_block26Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CATEGORY_SEARCH).toString())));
_writeText(response,out,_wl_block27,_wl_block27Bytes);
// The keys switch here from the GENERAL_JAVASCRIPT group to the CATALOG_JAVASCRIPT group. The
// output shape stays the same, and each key still fills the property named by the block just
// before it.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED).toString())));
_writeText(response,out,_wl_block28,_wl_block28Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DESTINATION_HIERARCHY).toString())));
_writeText(response,out,_wl_block29,_wl_block29Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION).toString())));
_writeText(response,out,_wl_block30,_wl_block30Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_MOVING).toString())));
_writeText(response,out,_wl_block31,_wl_block31Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REORDER_LIKE_NODES).toString())));
_writeText(response,out,_wl_block32,_wl_block32Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CAN_NOT_REORDER_NODE).toString())));
_writeText(response,out,_wl_block33,_wl_block33Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REORDER_WITHIN_SIBLINGS).toString())));
_writeText(response,out,_wl_block34,_wl_block34Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REORDERING_NODE).toString())));
_writeText(response,out,_wl_block35,_wl_block35Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DELETING).toString())));
_writeText(response,out,_wl_block36,_wl_block36Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_REMOVING).toString())));
_writeText(response,out,_wl_block37,_wl_block37Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ERROR_IN_SEARCH).toString())));
_writeText(response,out,_wl_block38,_wl_block38Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE).toString())));
_writeText(response,out,_wl_block39,_wl_block39Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_LOCKED).toString())));
_writeText(response,out,_wl_block40,_wl_block40Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_SELECTED_TREE_NOT_VALID).toString())));
_writeText(response,out,_wl_block41,_wl_block41Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_ITEM_FOUND).toString())));
_writeText(response,out,_wl_block42,_wl_block42Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_USER_FOUND).toString())));
_writeText(response,out,_wl_block43,_wl_block43Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_CATEGORY_FOUND).toString())));
_writeText(response,out,_wl_block44,_wl_block44Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_CATEGORY).toString())));
_writeText(response,out,_wl_block45,_wl_block45Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_CATEGORIES).toString())));
_writeText(response,out,_wl_block46,_wl_block46Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_ITEM).toString())));
_writeText(response,out,_wl_block47,_wl_block47Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_ITEMS).toString())));
_writeText(response,out,_wl_block48,_wl_block48Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_USER).toString())));
_writeText(response,out,_wl_block49,_wl_block49Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOUND_USERS).toString())));
_writeText(response,out,_wl_block50,_wl_block50Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_MAXIMUM_COUNT_EXCEEDED).toString())));
_writeText(response,out,_wl_block51,_wl_block51Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ONLY_THE_FIRST_CATEGORIES).toString())));
_writeText(response,out,_wl_block52,_wl_block52Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ONLY_THE_FIRST_ITEMS).toString())));
_writeText(response,out,_wl_block53,_wl_block53Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS).toString())));
_writeText(response,out,_wl_block54,_wl_block54Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_SEARCH_ON).toString())));
_writeText(response,out,_wl_block55,_wl_block55Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM).toString())));
_writeText(response,out,_wl_block56,_wl_block56Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER).toString())));
_writeText(response,out,_wl_block57,_wl_block57Bytes);
// Prints the last message, for OR_JS. Block 58, written next, closes its literal and finishes the
// script.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_OR).toString())));
_writeText(response,out,_wl_block58,_wl_block58Bytes);

    }
    catch( Throwable t ) {
        // Unwinds any body writers pushed onto the page context so the error goes through the
        // outer writer. Then it delegates the Throwable to the container's PageContextImpl, which
        // the cast assumes is the implementation returned by getPageContext.
        while( out != null && out != tmpOut ) {
            out = pageContext.popBody();
        }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
    
}
}
