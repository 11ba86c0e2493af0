/*
 * Serves a JavaScript snippet whose docstoreexplorer() function sets five localized messages as
 * properties and whose result is assigned to the global DOCSTOREEXPLORER. _jspService writes the
 * static blocks through _writeText and, between blocks 10 to 15, prints each message escaped for
 * JavaScript. Each static block closes the previous quoted literal and opens the next. All five
 * messages come from the session's AustinContext under "ctx", created on first use. _isStale and
 * _staticIsStale let the container detect that the source page changed.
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

public final class __docStoreExplorer_jsp_include extends JspBase implements StaleIndicator
{
    /**
     * Starts true and is cleared only by _getBytes when encoding fails. It must stay above the
     * block fields, since static initializers run top to bottom and a later declaration would
     * overwrite the cleared value.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
/**
 * The servlet context is cast to StaleChecker and asked whether this page's path and recorded
 * timestamp are stale. _staticIsStale uses the same arguments without needing an instance.
 */
public boolean _isStale() {
    StaleChecker sci = (StaleChecker)this.getServletConfig().getServletContext(); 
    if (sci.isResourceStale("/js/includefiles/js/docStoreExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

    public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/js/includefiles/js/docStoreExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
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
	 * Opens the literal for LOADING_JS. Blocks 11 to 14 each close one literal and open the next,
	 * for example block 11 closes LOADING_JS and opens DOCUMENTS_JS, and block 15 closes the last.
	 */
	private static final String _wl_block10 = "\n\nfunction docstoreexplorer()\n{\n  this.LOADING_JS = \"";

	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\";\n  this.DOCUMENTS_JS = \"";

	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 = "\";\n  this.REFRESH_JS = \"";

	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

	private static final String _wl_block13 = "\";\n  this.EXCEPTION_OCCURRED_JS = \"";

	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

	private static final String _wl_block14 = "\";\n  this.UNEXPECTED_EXCEPTION_JS = \"";

	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

	private static final String _wl_block15 = "\";\n  return this;\n}\n\nvar  DOCSTOREEXPLORER = docstoreexplorer();\n\n";

	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    /**
     * Writes the cached UTF-8 bytes only while encoding succeeded and the response charset is
     * exactly UTF-8; any mismatch, including a null charset, falls back to printing the string.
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
	 * Called once per block while the class loads. On failure it returns null and clears the flag,
	 * so _writeText never hands that null to the ByteWriter.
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
		// The 8192-byte auto-flush buffer holds the early newline blocks, which lets the later
		// Cache-Control header still be applied.
		final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this , request, response, null, true, 8192, true); 
		response.setHeader("Content-Type","text/html; charset=UTF8");
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// getSession(true) guarantees a session for the "ctx" lookup, creating one if the request
		// has none.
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
			// Any value but the string "0" adds a header. For example, "120" becomes "max-age=120,
			// must-revalidate"; a missing key defaults to "0" and sets none.
			if (! Configuration.getValue("max_js_timeout","0").equals("0")) {
				response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			_writeText(response,out,_wl_block9,_wl_block9Bytes);

				// lock the session only when the context still has to be created
				AustinContext ctx = (AustinContext) session.getAttribute("ctx");
				if(ctx==null) {
					synchronized (session) {
						// Re-checked inside the lock so that concurrent first requests in one
						// session end up sharing one stored context.
						ctx = (AustinContext) session.getAttribute("ctx");
						if(ctx==null) {
							ctx = new AustinContext();
							session.setAttribute("ctx",ctx);}
					}
				}

			_writeText(response,out,_wl_block10,_wl_block10Bytes);
			// Each message is escaped because it lands inside a double-quoted JavaScript literal.
			// The print and write calls must alternate in this order, so each message meets the
			// property name its preceding block opened.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING).toString())));
			_writeText(response,out,_wl_block11,_wl_block11Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_DOCUMENTS).toString())));
			_writeText(response,out,_wl_block12,_wl_block12Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_REFRESH).toString())));
			_writeText(response,out,_wl_block13,_wl_block13Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED).toString())));
			_writeText(response,out,_wl_block14,_wl_block14Bytes);
			// UNEXPECTED_EXCEPTION_JS is the last property; block 15 then closes its literal and
			// returns the object.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION).toString())));
			_writeText(response,out,_wl_block15,_wl_block15Bytes);
		}
		catch (Throwable exc) {
			while (out != null && out != _originalOut) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(exc);
		}
	}
}
