/*
 * Serves a script that defines the JavaScript function spell_service and stores its result in the
 * global SPELL_SERVICE, with DICTIONARY_NOT_AVAILABLE_JS and ERROR_SPELL_ENGINE_JS set to
 * localized messages from the session's context. _jspService interleaves fixed blocks with escaped
 * messages, so each block ends one quoted value and starts the next. Blocks are encoded to UTF-8
 * once, when the class loads, through _getBytes. _writeText decides on each call whether to send
 * those bytes or to print the text.
 */
package jsp_servlet._js._includefiles._spell;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Emits the localized spell service messages as a JavaScript object.
 */
public final class __spell_service_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Reports the page stale only when the context, cast to a stale checker, says the page
     * resource no longer matches the recorded values.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/spell_service_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }

    /**
     * Performs the same check as _isStale, statically, against a checker supplied by the caller
     * instead of one taken from the servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/spell_service_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }


     /**
      * Its declaration comes before the block fields, and static fields initialize in source
      * order, so a false set by _getBytes during those initializers stays false.
      */
     private static boolean _WL_ENCODED_BYTES_OK = true;
     /**
      * Serves both as the charset for encoding blocks and as the literal that the response charset
      * must equal exactly for byte writes to be used.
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
      * Starts the function and the first quoted value; the dictionary message fills it and block
      * 11 ends it.
      */
     private static final String _wl_block10= "\n\nfunction spell_service()\n{\n  this.DICTIONARY_NOT_AVAILABLE_JS = \"";
     private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


     private static final String _wl_block11= "\";\n  this.ERROR_SPELL_ENGINE_JS = \"";
     private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);



     /**
      * Since spell_service() is called without new, a non-strict browser script binds this to the
      * global object, which is what SPELL_SERVICE ends up holding.
      */
     private static final String _wl_block12= "\";\n  return this;\n}\n\nvar  SPELL_SERVICE = spell_service();\n\n";
     private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);




	/**
	 * Byte writes need two things: encoding succeeded at load, and the response charset still
	 * equals UTF-8. Any other case falls back to print, and the writer encodes the text.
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
	 * Uses plain equals, so a null charset or a differently spelled name such as "UTF8" is treated
	 * as a change.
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
	 * On an unsupported encoding it returns null and clears the shared flag; the flag stops
	 * _writeText from ever writing that null array.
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
		// Requests a page context with no error page URL, with session support, and with an
		// 8192-character autoflushing buffer.
		javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = null;
                response.setHeader("Content-Type","text/html; charset=UTF8");
		javax.servlet.jsp.JspWriter _originalJspWriter = pageContext.getOut();


		out = _originalJspWriter;

		// The catch block pops body writers until out is back to this base writer.
		javax.servlet.jsp.JspWriter writer = out;

			// A new session is created when needed, so the session lookups below never lack a
			// session.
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
            
        // Cache-Control is set only for a max_js_timeout other than "0"; a value of 600 gives
        // "max-age=600, must-revalidate". Only short newline blocks precede this call, well under
        // the 8192-character buffer.
        if (! Configuration.getValue("max_js_timeout", "0").equals("0")) {
	response.setHeader("Cache-Control", "max-age="+Configuration.getValue("max_js_timeout", "0")+", must-revalidate"); 
	} 
	_writeText(response, out, _wl_block9, _wl_block9Bytes);
            
	// The second read inside synchronized re-checks "ctx" so that concurrent first requests share
	// one context rather than each storing its own.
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
   // escapeForJS keeps quotes and line breaks in a message from breaking out of the JavaScript
   // string; a null message makes toString throw into the catch block.
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE ).toString()  )) );
	_writeText(response, out, _wl_block11, _wl_block11Bytes);
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE ).toString()  )) );
	// Ends the second literal and publishes the object. On any Throwable, the writers are popped
	// back to the base writer and the exception goes to the page context.
	_writeText(response, out, _wl_block12, _wl_block12Bytes);
            
                }
                catch( Throwable e )
                {
                   while (out != null && out != writer) out = pageContext.popBody();
                   ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
                }

	}
}
