/*
 * Handles an HTTP request by checking that the session holds a context with a valid security
 * context, and forwards to the login page when it does not. For an authorized request with a
 * non-empty body, it reads the body line by line and writes it to a new file whose name comes from
 * the current time, under a directory built from a configured base path. Newline-only template
 * blocks are written before and after this work through _writeText, which uses bytes encoded at
 * class load when the response encoding allows. Errors while saving the body are printed and
 * swallowed, and any other throwable goes to the page context's exception handling.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __file_echo extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/file_echo.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Cleared by _getBytes during static initialization if ISO8859_1 is unsupported, which makes
   * every later _writeText print the string instead of writing bytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  private static final String _wl_block0 =" \n\n";
  /**
   * Each block string is paired with its bytes, encoded once at class load, or null if encoding
   * failed.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n\n";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );


    /**
     * Asks the servlet context, cast to a StaleChecker, whether the page resource differs from the
     * recorded timestamp and version.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
 	 	weblogic.servlet.jsp.StaleChecker _stWL_tempStale = null;
	 	long _stLastModTime = 0L;
		if (checker.isResourceStale("/utils/file_echo.jsp" ,1182479443000L, "8.1.2.0", "America/Los_Angeles" ) )
			return true;

    	return false;
    }

    /**
     * The same staleness check as _isStale, using a checker supplied by the caller.
     */
    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker ){
		weblogic.servlet.jsp.StaleChecker _stWL_tempStale = null;
		long _stLastModTime = 0L;

		if (checker.isResourceStale("/utils/file_echo.jsp" ,1182479443000L, "8.1.2.0", "America/Los_Angeles" ) )
			return true;

    	return false;
    }

  // Writes the pre-encoded bytes unless encoding failed or the response encoding differs
  private static void _writeText( ServletResponse res, JspWriter out, String s, byte[] utf8 ) throws IOException {
		if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged( res ))
			out.print( s );
		else {
			((weblogic.servlet.jsp.ByteWriter) out ).write( utf8, s );
		}
  }
  /**
   * Returns false only for ISO-8859-1 under its Java and IANA names, Cp1252 and ASCII. Any other
   * value returns true, including null, since the equals calls on literals simply fail, and the
   * text is then printed as characters.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
	 String enc = res.getCharacterEncoding();
	 if (("ISO-8859-1".equals(enc)) 
		  ||  ("Cp1252".equals(enc))
		  ||  (_WL_ORIGINAL_ENCODING.equals(enc))
		  ||  ("ASCII".equals(enc)))
		 return false;

	 if ("ISO8859_1".equals(enc)) 
		 return false;

	 return true;
  }
  /**
   * The null returned on failure never reaches a byte write, because _writeText checks the flag
   * first.
   */
  private static byte[] _getBytes( String s ) {
   try {
     return s.getBytes( _WL_ORIGINAL_ENCODING );
   } catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
   }
   return null;
  }


public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
	javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Session enabled, 8192-byte buffer, autoflush; the buffer lets out.clear() below discard the
    // text written so far before forwarding.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      JspWriter _originalOut = out;
      // Passing true creates a session when none exists, so the attribute lookup below always has
      // a session.
      javax.servlet.http.HttpSession session = request.getSession(true);
    
    try {
      _writeText(response, out, _wl_block0 , _wl_block0Bytes); 
      _writeText(response, out, _wl_block1 , _wl_block1Bytes); 
      _writeText(response, out, _wl_block2 , _wl_block2Bytes); 
      _writeText(response, out, _wl_block3 , _wl_block3Bytes); 
      _writeText(response, out, _wl_block4 , _wl_block4Bytes); 
      _writeText(response, out, _wl_block5 , _wl_block5Bytes); 
      _writeText(response, out, _wl_block6 , _wl_block6Bytes); 
      _writeText(response, out, _wl_block7 , _wl_block7Bytes); 
      _writeText(response, out, _wl_block8 , _wl_block8Bytes); 
      _writeText(response, out, _wl_block9 , _wl_block9Bytes); 
      _writeText(response, out, _wl_block10 , _wl_block10Bytes); 
// spool the posted body of a logged-in user into a file named after the current date
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
// A missing context and an invalid security context both lead to the login page, and the return
// means no file is written.
if (ctx == null || !ctx.getSecurityContext().isValid()) {
	out.clear();
	// The login URL is built from a fresh AustinContext because the session has none usable.
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(new AustinContext(), ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}
    
try {
	HttpServletRequest cleanReq = new FuzaoRequest(request);
	// No separator is inserted between Const.TOP and the configured value, so the value must
	// supply its own.
	String base_dir = Const.TOP + Configuration.getValue("supplier_base_dir") + "file_echo/";
	// The hash and the date text come from two separate Date objects, so they can differ slightly;
	// each space in the date text becomes an underscore.
	String outFileName = base_dir + "post" + new Date().hashCode() + "_" + new Date().toString().replace(' ', '_');
	String contents = "";
	// A length of 0, or -1 when unknown, skips reading and leaves contents empty, so no file is
	// created.
	if (cleanReq.getContentLength() > 0)
		{
		AustinReader reader = new AustinReader(cleanReq.getInputStream());
		StringBuffer fs = new StringBuffer();
		String next = "";
		// Each line read is followed by a "\n" in the buffer.
		while (null != (next = reader.readLine()))
			{
			fs.append(next);
			fs.append("\n");
			}
		contents = fs.toString();
		}
	if (contents.length() > 0)
		{
		(new File(base_dir)).mkdirs();
		PrintStream fileOut = new PrintStream( new FileOutputStream(outFileName));
		fileOut.print(contents);
		fileOut.close();
		}
}
catch (Exception e)
	{
	// Failures are printed and not rethrown, so the page still writes its closing block.
	e.printStackTrace();
	}
	
      _writeText(response, out, _wl_block11 , _wl_block11Bytes); 
    } catch( Throwable exc ) {
      // Pops any nested body writers back to the original writer before handing the throwable to
      // the page context.
      while( out != null && out != _originalOut ) {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException( exc ); 
    } 
  }
}
