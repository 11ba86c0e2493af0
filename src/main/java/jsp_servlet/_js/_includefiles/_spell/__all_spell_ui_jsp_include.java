/*
 * Serves a script that defines the JavaScript function all_spell_ui and stores its result in the
 * global ALL_SPELL_UI, with its ALL_UNDO_JS, ALL_IGNORE_JS and ALL_UNEXPECTED_ERROR_JS fields set
 * to messages looked up through the session's context. _jspService writes fixed text blocks and
 * escaped messages in strict turns, so each block closes the previous quoted value and opens the
 * next one. Every block is encoded to UTF-8 bytes once, at class load, by _getBytes. _writeText
 * then picks, on each write, between those bytes and plain printing. The two staleness methods
 * report whether the page resource has changed.
 */
package jsp_servlet._js._includefiles._spell;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Emits the localized all-spell UI messages as a JavaScript object.
 */
public final class __all_spell_ui_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to a stale checker and asks whether the page resource differs from
     * the recorded values; the page is reported stale only if that check says so.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/all_spell_ui_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }

    /**
     * Does the same check as _isStale, but is static and takes the checker as an argument, so no
     * servlet config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/all_spell_ui_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }


     /**
      * Static initializers run from top to bottom, so this is already true when the block fields
      * call _getBytes, which may set it to false; declared after those fields, its initializer
      * would overwrite that false.
      */
     private static boolean _WL_ENCODED_BYTES_OK = true;
     /**
      * This one value is used to encode every block and is also the exact string that
      * _hasEncodingChanged compares the response charset against.
      */
     private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

     private static final String _wl_block0= "\n";
     private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

     private static final String _wl_block1= "\n";
     private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

     private static final String _wl_block2= "\n";
     private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

     private static final String _wl_block3= "\n";
     private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

     private static final String _wl_block4= "\n";
     private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

     private static final String _wl_block5= "\n";
     private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

     private static final String _wl_block6= "\n";
     private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


     private static final String _wl_block7= "\n\n\n";
     private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

     private static final String _wl_block8= "\n\n";
     private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

     private static final String _wl_block9= "\n";
     private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


     /**
      * Opens the function and the first string literal; the escaped undo message is printed
      * straight after it, and block 11 closes that literal.
      */
     private static final String _wl_block10= "\n\nfunction all_spell_ui()\n{\n  this.ALL_UNDO_JS = \"";
     private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


     private static final String _wl_block11= "\";\n  this.ALL_IGNORE_JS = \"";
     private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


     private static final String _wl_block12= "\";\n  this.ALL_UNEXPECTED_ERROR_JS = \"";
     private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);




     /**
      * Calling all_spell_ui() without new in a non-strict browser script binds this to the global
      * object, so the fields land there and ALL_SPELL_UI refers to that same object.
      */
     private static final String _wl_block13= "\";\n  return this;\n}\n\nvar  ALL_SPELL_UI = all_spell_ui();\n\n";
     private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);




	/**
	 * Writes the pre-encoded bytes, through the writer cast to a byte writer, only when load-time
	 * encoding succeeded and the response charset is still exactly UTF-8; otherwise it prints the
	 * text and leaves the encoding to the writer.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
		{
			((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, text);
		} 
		else 
		{
			writer.print(text);
		}
	}

	/**
	 * This is an exact, case-sensitive string match, so null or any other spelling of a charset,
	 * such as "UTF8", counts as changed and sends _writeText down the print path.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) 
	{
		String encoding = response.getCharacterEncoding();
		if (_WL_ORIGINAL_ENCODING.equals(encoding) ) 
		{
			return false;
		} 
		else 
		{
			return true;
		}
	}

	/**
	 * Runs once per block during class initialization; on an unsupported encoding it returns null
	 * and clears the flag, so that null array is never passed to a byte write.
	 */
	private static byte[] _getBytes(String chars) 
	{
		try 
		{
			return chars.getBytes(_WL_ORIGINAL_ENCODING);
		} 
		catch (UnsupportedEncodingException e) 
		{
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.ServletConfig config = this.getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		Object page = this;
		javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// The arguments give no error page URL, ask for session support and set an 8192-character
		// buffer with autoflush.
		javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = null;
                response.setHeader("Content-Type","text/html; charset=UTF8");
		javax.servlet.jsp.JspWriter _originalJspWriter = pageContext.getOut();


		out = _originalJspWriter;

		// Keeps the base writer so the catch block can pop any nested body writers back down to
		// it.
		javax.servlet.jsp.JspWriter writer = out;

			// Passing true creates a session when none exists, so the context lookup below always
			// has a session.
			javax.servlet.http.HttpSession session = request.getSession(true);

                       try 
                       {

		response.setContentType("text/html;charset=UTF8");

                       
                       
	   _writeText(response, out, _wl_block0, _wl_block0Bytes);
            
        _writeText(response, out, _wl_block1, _wl_block1Bytes);
            
        _writeText(response, out, _wl_block2, _wl_block2Bytes);
            
        _writeText(response, out, _wl_block3, _wl_block3Bytes);
            
        _writeText(response, out, _wl_block4, _wl_block4Bytes);
            
        _writeText(response, out, _wl_block5, _wl_block5Bytes);
            
        _writeText(response, out, _wl_block6, _wl_block6Bytes);
            
        _writeText(response, out, _wl_block7, _wl_block7Bytes);
            
        _writeText(response, out, _wl_block8, _wl_block8Bytes);
            
        // The header is sent only when max_js_timeout is set to something other than "0"; for
        // example, 3600 gives "max-age=3600, must-revalidate". Only a few newlines have been
        // buffered by this point, far fewer than the 8192-character buffer holds.
        if (! Configuration.getValue("max_js_timeout", "0").equals("0")) {
	response.setHeader("Cache-Control", "max-age="+Configuration.getValue("max_js_timeout", "0")+", must-revalidate"); 
	} 
	_writeText(response, out, _wl_block9, _wl_block9Bytes);
            
	// This is double-checked creation: the unlocked read is the fast path, and the second read
	// inside the session lock stops two concurrent requests from each storing a new context under
	// "ctx".
	com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      if (ctx == null) { 
       synchronized (session) { 
         ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx"); 
         if (ctx == null) {
            ctx = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx", ctx);
         }
       }
      }
	_writeText(response, out, _wl_block10, _wl_block10Bytes);
   // Escaping keeps quotes or line breaks in a translation from ending the JavaScript literal
   // early; if getMessage returns null, toString throws and the catch block handles it.
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_ALL_UNDO ).toString()  )) );
	_writeText(response, out, _wl_block11, _wl_block11Bytes);
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_ALL_IGNORE ).toString()  )) );
	_writeText(response, out, _wl_block12, _wl_block12Bytes);
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR  ).toString()  )) );
	// Closes the last literal and assigns the object. Anything thrown earlier pops the writers
	// back to the base writer, and the exception then goes to the page context's error handling.
	_writeText(response, out, _wl_block13, _wl_block13Bytes);
            
                }
                catch( Throwable e )
                {
                   while (out != null && out != writer) out = pageContext.popBody();
                   ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
                }

	}
}
