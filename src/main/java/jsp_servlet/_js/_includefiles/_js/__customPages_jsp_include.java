/*
 * Serves a short JavaScript snippet that defines custompages(), stores one localized message in
 * its CUSTOM_TOOLS_JS property and assigns the result to the global CUSTOMPAGES. _jspService
 * writes the fixed text blocks in order through _writeText. _writeText sends each block's
 * pre-encoded UTF-8 bytes when it can and otherwise prints the string. The message comes from the
 * AustinContext kept in the session under "ctx", which is created on first use.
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

public final class __customPages_jsp_include extends JspBase implements StaleIndicator
{
    /**
     * Cleared by _getBytes when UTF-8 encoding fails, which sends every later write through
     * out.print. It must stay declared above the block fields, because static initializers run in
     * textual order and a later declaration would reset it to true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
/**
 * Asks the servlet context, cast to StaleChecker, whether the page at this path no longer matches
 * the recorded timestamp. _staticIsStale repeats the same arguments and must be kept in step with
 * it.
 */
public boolean _isStale() {
    StaleChecker sci = (StaleChecker)this.getServletConfig().getServletContext(); 
    if (sci.isResourceStale("/js/includefiles/js/customPages_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

    public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/js/includefiles/js/customPages_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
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
	 * Ends by opening a double-quoted literal; the escaped message printed after it fills the
	 * literal and block 11 closes it.
	 */
	private static final String _wl_block10 = "\n\nfunction custompages()\n{\n  this.CUSTOM_TOOLS_JS = \"";

	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\";\n  return this;\n}\n\nvar  CUSTOMPAGES = custompages();\n\n";

	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    /**
     * Uses the bytes only while the flag is true and the response charset is still UTF-8. Because
     * the flag is tested first, a null array from a failed _getBytes is never passed to the
     * ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter out, final String text, final byte[] txtBytes)
                        throws IOException{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
			((ByteWriter)out).write(txtBytes, text);
		}else{
			out.print(text);
		}
    }

	/**
	 * Exact, case-sensitive comparison: a null charset or any other spelling, such as "UTF8",
	 * counts as changed and selects the print path.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res){
		String currentCE = res.getCharacterEncoding();
		if(_WL_ORIGINAL_ENCODING.equals(currentCE)) return false;
		return true;
	}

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
		// The session is required, with an 8192-byte buffer and auto-flush. The small blocks stay
		// buffered, so the Cache-Control header below can still be set after they are written.
		final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this , request, response, null, true, 8192, true); 
		response.setHeader("Content-Type","text/html; charset=UTF8");
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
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
			// The header is added only when max_js_timeout is not the string "0". For example,
			// "600" gives "max-age=600, must-revalidate"; an unset key defaults to "0" and adds
			// nothing.
			if (! Configuration.getValue("max_js_timeout","0").equals("0")) {
				response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			_writeText(response,out,_wl_block9,_wl_block9Bytes);

				// lock the session only when the context still has to be created
				AustinContext ctx = (AustinContext) session.getAttribute("ctx");
				if(ctx==null) {
					synchronized (session) {
						// Read again under the lock so that two requests in one session that both
						// saw null create only one context.
						ctx = (AustinContext) session.getAttribute("ctx");
						if(ctx==null) {
							ctx = new AustinContext();
							session.setAttribute("ctx",ctx);}
					}
				}

			_writeText(response,out,_wl_block10,_wl_block10Bytes);
			// The message is escaped before it goes between the quotes that end block 10 and start
			// block 11.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CUSTOM_TOOLS).toString())));
			_writeText(response,out,_wl_block11,_wl_block11Bytes);
		}
		catch (Throwable exc) {
			while (out != null && out != _originalOut) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(exc);
		}
	}
}
