/*
 * Handles a document upload for a logged-in session and answers with a small XML result. Fixed
 * page text is encoded into byte arrays once, at class load, and _writeText sends those bytes when
 * the response encoding still matches, or prints the strings otherwise. _jspService forwards to
 * the login page when the session has no valid security context. Otherwise it builds a fresh
 * context for the session's company and user, checks the requested company code and upload path,
 * stores the request body at that path and commits. Any exception triggers the DB context's
 * cleanUp, is logged, and produces a success-false reply.
 */
package jsp_servlet._ccd_connectivity;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements the stale-indicator contract so the container can ask whether the page source is
 * newer than this class.
 */
public final class __uploader extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    // Cleared when the page encoding is unsupported, so text is printed instead of written as bytes.
    private static boolean _encodedBytesOk = true;

	private static final java.lang.String  _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Header comment sent at the start of every response; the later blocks are the newlines that
	 * sit between page directives.
	 */
	private static final java.lang.String  _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";

	/**
	 * Encoded once during class initialisation; a null here means the encoding was unsupported and
	 * _encodedBytesOk is already false.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final java.lang.String  _wl_block1 ="\n";

	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final java.lang.String  _wl_block2 ="\n";

	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final java.lang.String  _wl_block3 ="\n";

	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final java.lang.String  _wl_block4 ="\n";

	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final java.lang.String  _wl_block5 ="\n";

	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final java.lang.String  _wl_block6 ="\n";

	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final java.lang.String  _wl_block7 ="\n";

	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final java.lang.String  _wl_block8 ="\n";

	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final java.lang.String  _wl_block9 ="\n";

	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final java.lang.String  _wl_block10 ="\n";

	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final java.lang.String  _wl_block11 ="\n";

	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final java.lang.String  _wl_block12 ="\n";

	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final java.lang.String  _wl_block13 ="\n\n";

	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final java.lang.String  _wl_block14 ="\n";

	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );
	/**
	 * Asks the servlet context, cast to a stale checker, whether the page path has changed against
	 * the recorded timestamp and version string.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		if (sc.isResourceStale("/ccd_connectivity/uploader.jsp", 1182479467000L,"8.1.2.0","America/Los_Angeles")) { 
			return true; 
		} 
		return false;
	}

    /**
     * Same check for callers that already hold a checker; its arguments must stay identical to
     * those in _isStale.
     */
    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker sc ) {
        if (sc.isResourceStale("/ccd_connectivity/uploader.jsp", 1182479467000L,"8.1.2.0","America/Los_Angeles")) { 
            return true; 
        } 
        return false;
    }

    private static void _writeText(javax.servlet.ServletResponse _resp, javax.servlet.jsp.JspWriter _out, java.lang.String _text, byte[] _textBytes ) throws java.io.IOException {
        // The fast path casts out to a ByteWriter, so it relies on the container supplying that
        // writer type.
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
        // For example, "UTF-8" matches no name here and returns true, so the text is printed and
        // the writer encodes it itself.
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
			// This encoding maps each char from 0 to 255 to one byte, so the cached bytes equal
			// the text for the listed encodings.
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
		final __uploader _jsp = this;
		javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Uses no error page, joins the session, has an 8192-char buffer and autoflushes; the
		// buffer is what lets out.clear at 164 discard text already written.
		javax.servlet.jsp.PageContext pageContext =  _jspxFactory.getPageContext(this,request,response, null,true,8192,true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _originalOut = out;
        // Creates a session when none exists, so the getAttribute at 161 always has a session to
        // read.
        javax.servlet.http.HttpSession session = request.getSession(true);
		try {
				_writeText( response, out, _wl_block0, _wl_block0Bytes);

				_writeText( response, out, _wl_block1, _wl_block1Bytes);

				_writeText( response, out, _wl_block2, _wl_block2Bytes);

				_writeText( response, out, _wl_block3, _wl_block3Bytes);

				_writeText( response, out, _wl_block4, _wl_block4Bytes);

				_writeText( response, out, _wl_block5, _wl_block5Bytes);

				_writeText( response, out, _wl_block6, _wl_block6Bytes);

				_writeText( response, out, _wl_block7, _wl_block7Bytes);

				_writeText( response, out, _wl_block8, _wl_block8Bytes);

				_writeText( response, out, _wl_block9, _wl_block9Bytes);

				_writeText( response, out, _wl_block10, _wl_block10Bytes);

				_writeText( response, out, _wl_block11, _wl_block11Bytes);

				_writeText( response, out, _wl_block12, _wl_block12Bytes);

				_writeText( response, out, _wl_block13, _wl_block13Bytes);
		// Declared outside the inner try so that the catch can reach it for cleanup.
		com.ibm.ccd.common.context.AustinContext ctx2 = null;
		try {
			// Paired with unregisterThread in the finally block, which also runs on the early
			// return after a forward.
			com.ibm.ccd.common.util.FuzaoThread.registerJSP("uploader.jsp");
			HttpServletRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
			com.ibm.ccd.common.context.AustinContext sessionCtx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
			if (sessionCtx == null || !sessionCtx.getSecurityContext().isValid())
			{
				// Drops the buffered header text so that the forward starts with an empty response
				// body.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(new com.ibm.ccd.common.context.AustinContext(), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}
			// Builds a new context from the session's company code and username rather than
			// reusing the session object.
			ctx2 = com.ibm.ccd.common.context.AustinContext.getInitializedContext(sessionCtx.getSecurityContext().getCompanyCode(), sessionCtx.getSecurityContext().getUsername());
			// Opens a transaction that is only committed at 195, after the content is stored.
			ctx2.getDBContext().useTransaction();
			//Check the company code
			String companyCode = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("company_code"), "");
			// A company code that setEffCmpUsingCode rejects aborts the upload, and the code is
			// placed in the error message.
			if(!ctx2.getSecurityContext().setEffCmpUsingCode(companyCode))
			{
				throw new com.ibm.ccd.common.error.AustinException(ctx2.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_ERROR_INVALID_COMPANY, new Object[] {companyCode}));
			}
			String uploadPath = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("upload_path"), "");
			if(null == uploadPath)
			{
				throw new com.ibm.ccd.common.error.AustinException(ctx2.getMessage(com.ibm.ccd.common.locale.ResourceList.FILE_ERROR_INVALID_UPLOAD_PATH, new Object[] {uploadPath}));
			}
			// Percent escapes are decoded, then the path is rooted at "/" and normalized, so
			// dot-dot segments collapse before the prefix check. For example, if the directory
			// were "/feeds", then "feeds%2F..%2Fother" becomes "/feeds/../other", then "/other",
			// and is rejected.
			uploadPath = java.nio.file.Paths.get("/", java.net.URLDecoder.decode(uploadPath)).normalize().toString();
			if(!uploadPath.startsWith(com.ibm.ccd.common.austinBeans.DataFeedBean.FEED_FILES_DIR))
			{
				throw new com.ibm.ccd.common.error.AustinException(ctx2.getMessage(com.ibm.ccd.common.locale.ResourceList.FILE_ERROR_INVALID_UPLOAD_PATH, new Object[] {uploadPath}));
			}
			
			// A zero or unknown (-1) length stores nothing and writes no XML, yet still commits.
			if (fuzaoRequest.getContentLength() > 0 )
			{
				ctx2.getDocStoreMgr().create(uploadPath, false).setContent(fuzaoRequest.getInputStream());
				out.println( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
				out.println( "<response>" );
				out.println( "<success>true</success>" );
				out.println( "</response>" );
			}
			ctx2.getDBContext().commit();
		}
		catch (Exception ex)
		{
			// ctx2 is null when the failure came before the context was built, so cleanUp is
			// skipped then.
			if( null != ctx2)
			{
				ctx2.getDBContext().cleanUp();
			}
			ex.printStackTrace();
			com.ibm.ccd.common.logger.Logger.getLogger("jsp.uploader").error("Error Uploading Document", ex);
			// The error reply is appended after any text already written, including the page
			// header.
			out.println( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
			out.println( "<response>" );
			out.println( "<success>false</success>" );
			out.println( "</response>" );
		}
		finally {
			com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
		}

				// The trailing block is written after both the success path and the error path.
				_writeText( response, out, _wl_block14, _wl_block14Bytes);
		
	
		} catch( java.lang.Throwable _ex) {
				// Unwinds any nested body writers back to the page's own writer before the
				// container's exception handler runs.
				while(out !=null && out != _originalOut) {
					out = pageContext.popBody();
				}
				((weblogic.servlet.jsp.PageContextImpl)  pageContext ).handlePageException(_ex);
		}
	}
}
