/*
 * Serves a JavaScript snippet that defines an address function and a global ADDRESS carrying two
 * localized supplier messages: one saying no supplier exists and one asking the user to select a
 * supplier. _jspService writes fixed text blocks, each also encoded once to UTF-8 bytes at class
 * load by getBytes. It splices in messages from the session's AustinContext, creating and storing
 * that context on first use. writeText chooses bytes or printed text per block from the static
 * encodedBytesOk flag and the response encoding. _isStale and _staticIsStale report whether the
 * source page has changed.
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

public final class __address_js_include extends JspBase implements StaleIndicator {
    /**
     * Must keep its place above the block fields; initializers run top to bottom, so a later "=
     * true" would undo a false set while the byte arrays are built.
     */
    static private boolean encodedBytesOk = true;
    static private final String originalEncoding = "UTF-8";

	/**
	 * Returns true when the servlet context, used as the checker, reports the source JSP resource
	 * as newer than the recorded time.
	 */
	public boolean _isStale() {
		StaleChecker stalechecker = (StaleChecker) getServletConfig()
				.getServletContext();
		Object classAvailable = null;
		long jspLastModified = 0;
		if (stalechecker.isResourceStale(
				"/js/includefiles/js/address_js_include.jsp",
				1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/*
	 * Check to see if this file or any JSP file dependencies have been
	 * modified (staled).
	 */
	static public boolean _staticIsStale(StaleChecker sc) {
		Object classAvailable = null;
		long jspLastModified = 0;
		// Static form of _isStale that takes the checker as an argument.
		if (sc
				.isResourceStale(
						"/js/includefiles/js/address_js_include.jsp",
						1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

    /**
     * Uses the byte writer only while both load-time encoding succeeded and the response still
     * reports "UTF-8"; in every other case the text is printed instead, so a null byte array is
     * never written.
     */
    static private void writeText(ServletResponse r, JspWriter jspwriter, String plainText, byte[] utf8Bytes)
	    throws IOException {
		// Encapsulate all the logic to determine whether to write bytes or text.
		if (encodedBytesOk && !hasEncodingChanged(r)) {
			((ByteWriter)jspwriter).write(utf8Bytes, plainText);
		}
		else {
			jspwriter.print(plainText);
		}
    }

    /**
     * A null or differently spelled encoding name counts as changed; for example "UTF8" returns
     * true.
     */
    static private boolean hasEncodingChanged(ServletResponse r ) {
		// Any response encoding other than the original one counts as changed.
	    String enc = r.getCharacterEncoding();
	    if ( originalEncoding.equals(enc) ) {
			return false;
	    }
	    return true;
    }

    /**
     * On an unsupported encoding this returns null and clears the shared flag, which switches
     * every later write to print.
     */
    static private byte[] getBytes(String plainText) {
		byte[] encodedBytes = null;
		try {
			encodedBytes = plainText.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException e) {
			// if we cannot encode byte arrays on this platform, assume we'll always
			// have to take the writer path
			encodedBytesOk = false;
		}
		return encodedBytes;
    }

	private static final String block0 = "\n";
	private static final byte[] block0Bytes = getBytes(block0);
	private static final String block1 = "\n";
	private static final byte[] block1Bytes = getBytes(block1);
	private static final String block2 = "\n";
	private static final byte[] block2Bytes = getBytes(block2);
	private static final String block3 = "\n";
	private static final byte[] block3Bytes = getBytes(block3);
	private static final String block4 = "\n";
	private static final byte[] block4Bytes = getBytes(block4);
	private static final String block5 = "\n";
	private static final byte[] block5Bytes = getBytes(block5);
	private static final String block6 = "\n";
	private static final byte[] block6Bytes = getBytes(block6);
	private static final String block7 = "\n\n\n";
	private static final byte[] block7Bytes = getBytes(block7);
	private static final String block8 = "\n\n";
	private static final byte[] block8Bytes = getBytes(block8);
	private static final String block9 = "\n";
	private static final byte[] block9Bytes = getBytes(block9);
	/**
	 * The message printed after this block is placed inside the opened quotes, so each printed
	 * value completes one JavaScript string.
	 */
	private static final String block10 = "\n\nfunction address()\n{\n  this.NO_SUPPLIER_EXIST_JS = \"";
	private static final byte[] block10Bytes = getBytes(block10);
	private static final String block11 = "\";\n  this.PLEASE_SELECT_SUPPLIER_JS = \"";
	private static final byte[] block11Bytes = getBytes(block11);
	private static final String block12 = "\";\n  return this;\n}\n\nvar  ADDRESS = address();\n\n";
	private static final byte[] block12Bytes = getBytes(block12);

    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {

		getServletConfig().getServletContext();
		Object page = this;
		// Session-enabled page context with an 8192-byte auto-flushing buffer; its writer carries
		// all output.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

		JspWriter out = null;
		JspWriter _originalOut = null;
		
		response.setHeader("Content-Type", "text/html; charset=UTF8");
		
		out = pageContext.getOut();
		_originalOut = out;
			HttpSession session = request.getSession(true);

		try {
			response.setContentType("text/html;charset=UTF8");
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			writeText(response, out, block3, block3Bytes);
			writeText(response, out, block4, block4Bytes);
			writeText(response, out, block5, block5Bytes);
			writeText(response, out, block6, block6Bytes);
			writeText(response, out, block7, block7Bytes);
			writeText(response, out, block8, block8Bytes);
			// Let browsers cache the script when a timeout is configured
			if (!Configuration.getValue("max_js_timeout","0").equals("0")) {
				response.setHeader("Cache-Control", "max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			writeText(response, out, block9, block9Bytes);
			AustinContext ctx = null;

			// Check, lock, check again: requests that synchronize on the same session object end
			// up sharing one stored AustinContext instead of each creating one.
			ctx = (AustinContext)session.getAttribute("ctx");
			if(ctx == null){
				synchronized(session){
					ctx = (AustinContext)session.getAttribute("ctx");
					if(ctx == null){
						ctx = new AustinContext();
						session.setAttribute("ctx",ctx);
					}
				}
			}
			writeText(response, out, block10, block10Bytes);
			// Escaped because the text sits inside a double-quoted JavaScript literal; an
			// unescaped quote would end the literal early.
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST).toString()));
			writeText(response, out, block11, block11Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER).toString()));
			writeText(response, out, block12, block12Bytes);
		} catch (Throwable e) {
			// Restores the page's original writer by popping nested bodies, then hands the error
			// to the page context.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(e);
		}
	}
	
}
