/*
 * Serves one page that writes three fixed text blocks around a call handing the request, response
 * and page writer to HTTPUtils.handleIncomingHTTPMessage. Each block is held as a string and as
 * ISO8859_1 bytes, and _writeText chooses which form to send. The static flag _encodedBytesOk,
 * cleared by _getBytes when the encoding is unsupported, makes every later write print the string.
 * _isStale and _staticIsStale let the container check the page resource for changes. A throw pops
 * any nested body writers before the page context handles it.
 */
package jsp_servlet._ccd_connectivity;

public final class __invoke_queue extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    // Cleared when the page encoding is unsupported, so text is printed instead of written as bytes.
    private static boolean _encodedBytesOk = true;

	private static final java.lang.String  _WL_ORIGINAL_ENCODING = "ISO8859_1";

	private static final java.lang.String  _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";

	/**
	 * Built once at class load; if null, _encodedBytesOk is already false, so _writeText never
	 * passes it to the byte writer.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final java.lang.String  _wl_block1 ="\n\n";

	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final java.lang.String  _wl_block2 ="\n";

	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );
	/**
	 * Asks the servlet context, cast to a StaleChecker, whether the page resource differs from the
	 * recorded path and timestamp.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		if (sc.isResourceStale("/ccd_connectivity/invoke_queue.jsp", 1182479467000L,"8.1.2.0","America/Los_Angeles")) { 
			return true; 
		} 
		return false;
	}

    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker sc ) {
        if (sc.isResourceStale("/ccd_connectivity/invoke_queue.jsp", 1182479467000L,"8.1.2.0","America/Los_Angeles")) { 
            return true; 
        } 
        return false;
    }

    private static void _writeText(javax.servlet.ServletResponse _resp, javax.servlet.jsp.JspWriter _out, java.lang.String _text, byte[] _textBytes ) throws java.io.IOException {
        // The byte form is used only when every block encoded and the response charset gives the
        // same bytes; either failing falls back to print.
        if( _encodedBytesOk && !_hasEncodingChanged( _resp ) ) {
			((weblogic.servlet.jsp.ByteWriter) _out).write( _textBytes, _text );
        } else {
			_out.print(_text);
        }
    }

	/**
     * Returns false only for the listed encoding names whose bytes match
     * ISO8859_1; any other name or alias counts as changed.
     */
    private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response ) {
        String encoding = response.getCharacterEncoding();
        if (    "ISO-8859-1".equals(encoding)
             || "Cp1252".equals(encoding)
             || "ISO8859_1".equals(encoding)
             || "ASCII".equals(encoding)
             ) {
            return false;
        }
        if ( "ISO8859_1".equals(encoding))   {return false;}
        return true;
    }
    private static byte[] _getBytes( java.lang.String  s ) {
		try { 
			return s.getBytes("ISO8859_1"); 
		} catch ( java.io.UnsupportedEncodingException e ) {
			_encodedBytesOk=false;
			return null;
		}
    }

	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
        getServletConfig().getServletContext();
		Object ctx = null;
		final __invoke_queue _jsp = this;
		javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// No error page, a session, an 8192-character buffer and autoflush.
		javax.servlet.jsp.PageContext pageContext =  _jspxFactory.getPageContext(this,request,response, null,true,8192,true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _originalOut = out;
        javax.servlet.http.HttpSession session = request.getSession(true);
		try {
				_writeText( response, out, _wl_block0, _wl_block0Bytes);

				_writeText( response, out, _wl_block1, _wl_block1Bytes);

	// The handler's output lands between blocks 1 and 2.
	com.ibm.ccd.connectivity.common.HTTPUtils.handleIncomingHTTPMessage(request, response, out); 
				_writeText( response, out, _wl_block2, _wl_block2Bytes);
	
		} catch( java.lang.Throwable _ex) {
				// Unwinds to the first writer so the error is reported through it.
				while(out !=null && out != _originalOut) {
					out = pageContext.popBody();
				}
				((weblogic.servlet.jsp.PageContextImpl)  pageContext ).handlePageException(_ex);
		}
	}
}
