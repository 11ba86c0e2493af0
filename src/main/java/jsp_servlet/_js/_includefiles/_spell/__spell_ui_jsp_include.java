/*
 * Serves a script that defines the JavaScript function spell_ui and stores its result in the
 * global SPELL_UI, setting UNDO_JS, IGNORE_JS and UNEXPECTED_ERROR_JS from messages in the
 * session's context. _jspService writes fixed blocks and escaped messages in turn, and each block
 * closes the quoted value before it and opens the one after. _getBytes encodes all blocks to UTF-8
 * once, when the class loads. _writeText uses those bytes when the response charset still matches
 * and prints the text otherwise.
 */
package jsp_servlet._js._includefiles._spell;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Emits the localized spell UI messages as a JavaScript object.
 */
public final class __spell_ui_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Returns true only when the servlet context, cast to a stale checker, finds the page resource
     * changed against the recorded values.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/spell_ui_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }

    /**
     * Static form of _isStale that runs against a checker passed in by the caller.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

        //
        // Check to see if there are any updates to dependent files
        if (sci.isResourceStale("/js/includefiles/spell/spell_ui_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

	return false;	
    }


     /**
      * Because static initializers run in order and this comes first, a false set by _getBytes
      * while the blocks initialize is not reset afterwards.
      */
     private static boolean _WL_ENCODED_BYTES_OK = true;
     /**
      * Serves as the charset for every pre-encoded block and as the exact string that
      * _hasEncodingChanged requires.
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
      * Opens spell_ui and the UNDO_JS literal; the undo message is printed next, and block 11
      * closes the literal and opens IGNORE_JS.
      */
     private static final String _wl_block10= "\n\nfunction spell_ui()\n{\n  this.UNDO_JS = \"";
     private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


     private static final String _wl_block11= "\";\n  this.IGNORE_JS = \"";
     private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


     private static final String _wl_block12= "\";\n  this.UNEXPECTED_ERROR_JS = \"";
     private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);




     /**
      * Because spell_ui() is called without new, this in a non-strict browser script is the global
      * object, so SPELL_UI and the fields refer to it.
      */
     private static final String _wl_block13= "\";\n  return this;\n}\n\nvar  SPELL_UI = spell_ui();\n\n";
     private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);




	/**
	 * Byte writes require both a successful load-time encoding and a response charset exactly
	 * equal to UTF-8; failing either, the text is printed and the writer encodes it.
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
	 * The case-sensitive equals treats null and names such as "utf-8" or "UTF8" as a changed
	 * encoding.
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
	 * A failed encoding returns null and clears _WL_ENCODED_BYTES_OK, which keeps _writeText on
	 * the print path for every block.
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
		// Asks for no error page URL, a session, and an 8192-character buffer that flushes
		// automatically.
		javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = null;
                response.setHeader("Content-Type","text/html; charset=UTF8");
		javax.servlet.jsp.JspWriter _originalJspWriter = pageContext.getOut();


		out = _originalJspWriter;

		// This is the base writer that the error path unwinds back to by popping body writers.
		javax.servlet.jsp.JspWriter writer = out;

			// Passing true guarantees a session, creating one when missing, for the "ctx" lookup
			// below.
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
            
        // Sets Cache-Control only when max_js_timeout is not "0"; a setting of 86400 gives
        // "max-age=86400, must-revalidate". At this point only short newline blocks sit in the
        // 8192-character buffer.
        if (! Configuration.getValue("max_js_timeout", "0").equals("0")) {
	response.setHeader("Cache-Control", "max-age="+Configuration.getValue("max_js_timeout", "0")+", must-revalidate"); 
	} 
	_writeText(response, out, _wl_block9, _wl_block9Bytes);
            
	// The lock on the session and the repeated read ensure that one context is stored under "ctx"
	// even when requests arrive together.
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
   // Each message passes through escapeForJS so its quotes or line breaks stay inside the
   // JavaScript literal; a null message would throw at toString and go to the catch block.
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_UNDO ).toString()  )) );
	_writeText(response, out, _wl_block11, _wl_block11Bytes);
   out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_IGNORE ).toString() )) );
	_writeText(response, out, _wl_block12, _wl_block12Bytes);
   out.print( String.valueOf(StringUtils.escapeForJS(  ctx.getMessage( ResourceList.SPELL_JAVASCRIPT_UNEXPECTED_ERROR ).toString()  )) );
	// Closes UNEXPECTED_ERROR_JS and binds SPELL_UI. Anything thrown above pops the writers back
	// to the base writer and is passed to the page context for error handling.
	_writeText(response, out, _wl_block13, _wl_block13Bytes);
            
                }
                catch( Throwable e )
                {
                   while (out != null && out != writer) out = pageContext.popBody();
                   ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
                }

	}
}
