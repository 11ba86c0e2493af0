/*
 * Serves a JavaScript snippet that defines an attributepicker function holding localized UI
 * strings and then assigns its result to ATTRIBUTEPICKER. _jspService writes the fixed text blocks
 * through _writeText, interleaved with messages taken from a per-session AustinContext and escaped
 * for JavaScript string literals. Each block is pre-encoded to UTF-8 bytes when the class
 * initializes, and _writeText uses those bytes only while the response encoding still matches. The
 * two staleness methods ask the servlet context, acting as a StaleChecker, whether the source page
 * at the given path has changed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public final class __AttributePicker_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Casts the servlet context to StaleChecker, so the container must supply a context that
	 * implements it; otherwise this throws ClassCastException before any check is made.
	 */
	public  boolean _isStale() {
            weblogic.servlet.jsp.StaleChecker __stchkr =
              (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.security.Policy __plcy = null;
    long __time = 0;
if (__stchkr.isResourceStale("/js/includefiles/js/AttributePicker_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
        }
	/**
	 * Performs the same check as _isStale, but against a checker passed in by the caller rather
	 * than one taken from this servlet's context.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __stchkr) {
if (__stchkr.isResourceStale("/js/includefiles/js/AttributePicker_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
        }
      /**
       * Serves two purposes: it is the charset used to pre-encode every block, and the value the
       * response encoding is compared against before those bytes may be written.
       */
      private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
      /**
       * Declared before the block byte fields so that it is already true when their initializers
       * call _getBytes. If it were declared later, its initializer would run afterwards and
       * overwrite a false set by a failed encoding.
       */
      private static boolean _WL_ENCODED_BYTES_OK = true;
      /**
       * The fast path casts out to ByteWriter and writes the pre-encoded bytes. Otherwise the text
       * is printed, and the writer encodes it in the response's current charset.
       */
      private static void _writeText(javax.servlet.ServletResponse response, 
                                     javax.servlet.jsp.JspWriter out, 
                                     String text, byte[] bytes)
        throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
          ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        } else {
          out.print(text);
        }
      }
      /**
       * Uses an exact string comparison. If the container reports the charset as "UTF8" rather
       * than "UTF-8", the encoding counts as changed and every block goes through out.print.
       */
      private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        return !_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding());
      }
      /**
       * On failure this returns null and clears the flag. Because _writeText checks the flag
       * first, a null array never reaches ByteWriter.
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
       * Writes the script in a fixed order: fixed blocks, then the optional cache header, then the
       * context lookup, then alternating literal fragments and escaped messages.
       */
      public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        config.getServletContext();
        java.security.Policy __plcy = (java.security.Policy) null;
        __AttributePicker_js_include obj = this;
          // Requests a page context with a session, an 8192-byte buffer and autoflush. The small
          // output written before the cache header stays buffered, so headers can still be set at
          // that point.
          javax.servlet.jsp.PageContext pageContext =
          javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(obj, request, response, null, true,
                                                                          8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        final javax.servlet.jsp.JspWriter initOut = out;
        // Creates a session if none exists, because the localization context is stored as a
        // session attribute.
        final javax.servlet.http.HttpSession session = request.getSession(true);

        try {

      response.setContentType("text/html;charset=UTF8");
      _writeText(response, out, "\n", _wl_block0Bytes);
 /*
*
* ATTRIBUTEPICKER
*
* Holds the localized strings used by the attribute picker javascript.
* It is implemented as a simple javascript function that is
* instantiated once when the page is loaded.
*/
      _writeText(response, out, "\n", _wl_block1Bytes);
      _writeText(response, out, "\n", _wl_block2Bytes);
      _writeText(response, out, "\n", _wl_block3Bytes);
      _writeText(response, out, "\n", _wl_block4Bytes);
      _writeText(response, out, "\n", _wl_block5Bytes);
      _writeText(response, out, "\n", _wl_block6Bytes);
      _writeText(response, out, "\n\n\n", _wl_block7Bytes);
      _writeText(response, out, "\n\n", _wl_block8Bytes);
// Adds Cache-Control only when max_js_timeout is configured to something other than "0". For
// example, "600" yields "max-age=600, must-revalidate", while the default "0" leaves caching
// headers alone.
if (!Configuration.getValue("max_js_timeout", "0").equals("0"))
 {
  response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") +", must-revalidate");
  }
      _writeText(response, out, "\n", _wl_block9Bytes);
 // Localized strings.
 AustinContext ctx = (AustinContext)session.getAttribute("ctx");
      // Double-checked creation. The second read inside the session lock stops two concurrent
      // requests on the same session from each creating a context and one overwriting the other's
      // attribute.
      if (ctx == null) {
        synchronized(session) {
          ctx = (AustinContext)session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
         }
      }
      // Opens the function and the first string literal. Each later block closes the previous
      // literal with a quote and semicolon and opens the next property, so message prints and
      // blocks must stay in strict alternation.
      _writeText(response, out, "\n\nfunction attributepicker()\n{\n  this.NO_SEARCH_RESULTS_FOUND_JS = \"", _wl_block10Bytes);
    // The message is escaped so that quotes or line breaks in a translation cannot end the
    // surrounding JavaScript string early.
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_NO_SEARCH_RESULTS_FOUND).toString()));
      _writeText(response, out, "\";\n  this.RESULT_SELECT_FROM_SPECS_TO_COLLECTION_JS = \"", _wl_block11Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_RESULT_SELECT_FROM_SPECS_TO_COLLECTION).toString()));
      _writeText(response, out, "\";\n  this.PLEASE_SELECT_ATTRIBUTES_JS = \"", _wl_block12Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_PLEASE_SELECT_ATTRIBUTES).toString()));
      _writeText(response, out, "\";\n  this.SEARCHING_JS = \"", _wl_block13Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SEARCHING).toString()));
      _writeText(response, out, "\";\n  this.SELECT_ALL_RESULTS_FOR_SPEC_JS = \"", _wl_block14Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS_FOR_SPEC).toString()));
      _writeText(response, out, "\";\n  this.SELECT_ALL_RESULTS_JS = \"", _wl_block15Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_ALL_RESULTS).toString()));
      _writeText(response, out, "\";\n  this.SELECT_SPEC_JS = \"", _wl_block16Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_SPEC).toString()));
      _writeText(response, out, "\";\n  this.SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE_JS = \"", _wl_block17Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE).toString()));
      _writeText(response, out, "\";\n  this.SELECT_LOCALIZE_ATTRIBUTE_JS = \"", _wl_block18Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_LOCALIZE_ATTRIBUTE).toString()));
      _writeText(response, out, "\";\n  this.SELECT_ATTRIBUTE_JS = \"", _wl_block19Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECT_ATTRIBUTE).toString()));
      _writeText(response, out, "\";\n  this.ADD_SELECTED_JS = \"", _wl_block20Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_ADD_SELECTED).toString()));
      _writeText(response, out, "\";\n  this.LOADING_JS = \"", _wl_block21Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_LOADING).toString()));
      _writeText(response, out, "\";\n  this.SELECTED_JS = \"", _wl_block22Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SELECTED).toString()));
      _writeText(response, out, "\";\n  this.ALL_JS = \"", _wl_block23Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_ALL).toString()));
      // Closes the last literal and calls attributepicker() without new. In non-strict browser
      // script, this then refers to the global object, so the properties are set globally and
      // ATTRIBUTEPICKER refers to that object.
      _writeText(response, out, "\";\n  return this;\n}\n\nvar  ATTRIBUTEPICKER = attributepicker();\n\n", _wl_block24Bytes);
    } catch (Throwable e) {
      // Pops any nested body writers until out is back to the original writer, then passes the
      // failure to the page context's exception handling.
      while(out!= null && out != initOut)
       out = pageContext.popBody();
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
      }
        }
        /**
         * Each block string is paired with a byte array built from it once, at class
         * initialization, so the bytes are not re-encoded on every request.
         */
        private static final String  _wl_block0 ="\n";

        private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

        private static final String  _wl_block1 ="\n";

        private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

        private static final String  _wl_block2 ="\n";

        private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

        private static final String  _wl_block3 ="\n";

        private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

        private static final String  _wl_block4 ="\n";

        private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

        private static final String  _wl_block5 ="\n";

        private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

        private static final String  _wl_block6 ="\n";

        private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

        private static final String  _wl_block7 ="\n\n\n";

        private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

        private static final String  _wl_block8 ="\n\n";

        private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

        private static final String  _wl_block9 ="\n";

        private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

        /**
         * Starts the emitted function and leaves the NO_SEARCH_RESULTS_FOUND_JS string open for
         * the first message.
         */
        private static final String  _wl_block10 ="\n\nfunction attributepicker()\n{\n  this.NO_SEARCH_RESULTS_FOUND_JS = \"";

        private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

        /**
         * This and each following block up to the last has the same shape: it terminates one
         * property's string and begins the next property's string.
         */
        private static final String  _wl_block11 ="\";\n  this.RESULT_SELECT_FROM_SPECS_TO_COLLECTION_JS = \"";

        private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

        private static final String  _wl_block12 ="\";\n  this.PLEASE_SELECT_ATTRIBUTES_JS = \"";

        private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

        private static final String  _wl_block13 ="\";\n  this.SEARCHING_JS = \"";

        private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

        private static final String  _wl_block14 ="\";\n  this.SELECT_ALL_RESULTS_FOR_SPEC_JS = \"";

        private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

        private static final String  _wl_block15 ="\";\n  this.SELECT_ALL_RESULTS_JS = \"";

        private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

        private static final String  _wl_block16 ="\";\n  this.SELECT_SPEC_JS = \"";

        private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

        private static final String  _wl_block17 ="\";\n  this.SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE_JS = \"";

        private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

        private static final String  _wl_block18 ="\";\n  this.SELECT_LOCALIZE_ATTRIBUTE_JS = \"";

        private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

        private static final String  _wl_block19 ="\";\n  this.SELECT_ATTRIBUTE_JS = \"";

        private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

        private static final String  _wl_block20 ="\";\n  this.ADD_SELECTED_JS = \"";

        private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

        private static final String  _wl_block21 ="\";\n  this.LOADING_JS = \"";

        private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

        private static final String  _wl_block22 ="\";\n  this.SELECTED_JS = \"";

        private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

        private static final String  _wl_block23 ="\";\n  this.ALL_JS = \"";

        private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

        /**
         * The final block ends the last property, returns the object and instantiates it once per
         * script load.
         */
        private static final String  _wl_block24 ="\";\n  return this;\n}\n\nvar  ATTRIBUTEPICKER = attributepicker();\n\n";

        /**
         * Encoded last, like the others, so it is null only if UTF-8 is unsupported, in which case
         * the flag is already false.
         */
        private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

	}
