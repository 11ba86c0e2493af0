/*
 * Serves a short JavaScript snippet whose dateinput() function holds one localized message,
 * INVALID_DATE_FORMAT_JS, and whose result is assigned to the global DATEINPUT. _jspService emits
 * the static text blocks through _writeText in a fixed order and prints the escaped message
 * between blocks 10 and 11. The text comes from the session's AustinContext under "ctx", which is
 * created on first use. _isStale and _staticIsStale report to the container whether the source
 * page has changed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __dateinput_htc_include extends JspBase implements StaleIndicator
{
    /**
     * True until _getBytes fails to encode a block; after that, every block is printed as a
     * string. Static fields initialize in textual order, so this declaration has to precede the
     * block fields.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
/**
 * The servlet context must implement StaleChecker, or the cast fails. This check and
 * _staticIsStale pass identical arguments and must stay the same.
 */
public boolean _isStale() {
    StaleChecker sci = (StaleChecker)this.getServletConfig().getServletContext(); 
    if (sci.isResourceStale("/js/includefiles/js/dateinput_htc_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

    public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/js/includefiles/js/dateinput_htc_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

	private static final String _wl_block0 = "\n";

	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 = "\n";

	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 = "\n";

	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 = "\n";

	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 = "\n";

	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	private static final String _wl_block5 = "\n";

	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

	private static final String _wl_block6 = "\n";

	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

	private static final String _wl_block7 = "\n\n\n";

	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

	private static final String _wl_block8 = "\n\n";

	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 = "\n";

	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	/**
	 * The trailing quote opens a JavaScript string that the printed message fills and block 11
	 * closes, so these three writes must keep their order.
	 */
	private static final String _wl_block10 = "\n\nfunction dateinput()\n{\n  this.INVALID_DATE_FORMAT_JS = \"";

	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\";\n  return this;\n}\n\nvar  DATEINPUT = dateinput();\n\n";

	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    /**
     * Picks the byte path only when the encoding succeeded at class load and the response charset
     * still equals UTF-8 exactly; otherwise the writer encodes the string itself.
     */
    private static void _writeText(ServletResponse response, JspWriter out, final String text, final byte[] txtBytes)
                        throws IOException{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
			((ByteWriter)out).write(txtBytes, text);
		}else{
			out.print(text);
		}
    }

	private static boolean _hasEncodingChanged(ServletResponse res){
		String currentCE = res.getCharacterEncoding();
		if(_WL_ORIGINAL_ENCODING.equals(currentCE)) return false;
		return true;
	}

	/**
	 * Runs during class initialization for each block. It returns null instead of throwing, and
	 * the cleared flag keeps that null from ever being written.
	 */
	private static byte[] _getBytes(String str){
		byte[] bytes;
		try {
			bytes= str.getBytes(_WL_ORIGINAL_ENCODING);
		}catch(UnsupportedEncodingException ue){
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
		return bytes;
	}




    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		this.getServletConfig().getServletContext();
		// Auto-flush with an 8192-byte buffer keeps the short blocks unsent, so the Cache-Control
		// header set after them still reaches the response.
		final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this , request, response, null, true, 8192, true); 
		response.setHeader("Content-Type","text/html; charset=UTF8");
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// Passing true creates a session when none exists, so the "ctx" lookup below always has a
		// session to read.
		HttpSession session=request.getSession(true);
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
			// A value of "300" yields "max-age=300, must-revalidate". The default "0" skips the
			// header, and the key is read twice.
			if (! Configuration.getValue("max_js_timeout","0").equals("0")) {
				response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			_writeText(response,out,_wl_block9,_wl_block9Bytes);

				// lock the session only when the context still has to be created
				AustinContext ctx = (AustinContext) session.getAttribute("ctx");
				if(ctx==null) {
					synchronized (session) {
						// The second read inside the lock keeps a concurrent request in the same
						// session from replacing a context the other request has just stored.
						ctx = (AustinContext) session.getAttribute("ctx");
						if(ctx==null) {
							ctx = new AustinContext();
							session.setAttribute("ctx",ctx);}
					}
				}

			_writeText(response,out,_wl_block10,_wl_block10Bytes);
			// Escaped because the message sits inside a double-quoted JavaScript literal.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT).toString())));
			_writeText(response,out,_wl_block11,_wl_block11Bytes);
		}
		catch (Throwable exc) {
			while (out != null && out != _originalOut) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(exc);
		}
	}
}
