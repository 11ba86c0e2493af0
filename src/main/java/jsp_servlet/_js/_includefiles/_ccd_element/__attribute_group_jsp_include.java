/*
 * Sends a JavaScript snippet that defines attribute_group(), whose one property holds the
 * localized attribute-picker message. _jspService writes fixed text blocks through _writeText,
 * adds a Cache-Control header when max_js_timeout is set, finds or creates the session's ctx, and
 * places the escaped message between the blocks that open and close a string literal. _isStale and
 * _staticIsStale let the container test the page resource at the fixed path.
 */
package jsp_servlet._js._includefiles._ccd_element;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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

public final class __attribute_group_jsp_include extends JspBase implements
		StaleIndicator {

	/**
	 * Its place above the block fields matters: a failed encoding in _getBytes clears it during
	 * class setup, and a later initializer would set it back to true.
	 */
	private static boolean _encodedBytesOk = true;
	private static final String _originalEncoding = "UTF-8";

	private static final String _block0 = "\n";
	private static final byte[] _block0Bytes = _getBytes(_block0);
	private static final String _block1 = "\n";
	private static final byte[] _block1Bytes = _getBytes(_block1);
	private static final String _block2 = "\n";
	private static final byte[] _block2Bytes = _getBytes(_block2);
	private static final String _block3 = "\n";
	private static final byte[] _block3Bytes = _getBytes(_block3);
	private static final String _block4 = "\n";
	private static final byte[] _block4Bytes = _getBytes(_block4);
	private static final String _block5 = "\n";
	private static final byte[] _block5Bytes = _getBytes(_block5);
	private static final String _block6 = "\n";
	private static final byte[] _block6Bytes = _getBytes(_block6);
	private static final String _block7 = "\n\n\n";
	private static final byte[] _block7Bytes = _getBytes(_block7);
	private static final String _block8 = "\n\n";
	private static final byte[] _block8Bytes = _getBytes(_block8);
	private static final String _block9 = "\n";
	private static final byte[] _block9Bytes = _getBytes(_block9);
	/**
	 * Opens the literal that the escaped message fills; _block11 must follow the message to close
	 * it.
	 */
	private static final String _block10 = "\n\nfunction attribute_group()\n{\n  this.ATTRIBUTE_PICKER_JS = \"";
	private static final byte[] _block10Bytes = _getBytes(_block10);
	/**
	 * attribute_group() runs without new, so this is the global object in non-strict script;
	 * ATTRIBUTE_PICKER_JS lands there and ATTRIBUTE_GROUP refers to it.
	 */
	private static final String _block11 = "\";\n  return this;\n}\n\nvar  ATTRIBUTE_GROUP = attribute_group();\n\n";
	private static final byte[] _block11Bytes = _getBytes(_block11);

	public boolean _isStale() {

		// Throws ClassCastException if the servlet context is not a StaleChecker.
		final StaleChecker context = ((weblogic.servlet.jsp.StaleChecker) this
				.getServletConfig().getServletContext());
		Object dependencies = null;
		long lastModifiedTime = 0L;

		if (context
				.isResourceStale(
						"/js/includefiles/ccd_element/attribute_group_jsp_include.jsp",
						1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker sc) {
		Object dependencies = null;
		long lastModifiedTime = 0L;

		if (sc
				.isResourceStale(
						"/js/includefiles/ccd_element/attribute_group_jsp_include.jsp",
						1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	private static void _writeText(final ServletResponse response,
			final JspWriter writer, final String text, final byte[] bytes)
			throws IOException {
		// Bytes are written directly only if load-time encoding worked and the response encoding
		// is exactly UTF-8; otherwise the text goes through print.
		if (_encodedBytesOk && !_hasEncodingChanged(response))
			((ByteWriter) writer).write(bytes, text);
		else
			writer.print(text);
	}

	private static boolean _hasEncodingChanged(final ServletResponse response) {
		if (_originalEncoding.equals(response.getCharacterEncoding()))
			return false;
		return true;
	}

	/**
	 * UTF-8 is a required charset on every Java platform; on failure the flag is cleared so the
	 * null is never written.
	 */
	private static byte[] _getBytes(final String text) {
		try {
			return text.getBytes(_originalEncoding);
		} catch (final UnsupportedEncodingException ue) {
			_encodedBytesOk = false;
			return null;
		}
	}

	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws IOException,
			ServletException {

		ServletContext application = null;
		application = this.getServletConfig().getServletContext();
		Object page = this;
		PageContext pageContext = null;
		pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF8");
		JspWriter out = pageContext.getOut();
		JspWriter _initOut = out;
		HttpSession session = request.getSession(true);

		try {
			response.setContentType("text/html;charset=UTF8");
			_writeText(response, out, _block0, _block0Bytes);
			_writeText(response, out, _block1, _block1Bytes);
			_writeText(response, out, _block2, _block2Bytes);
			_writeText(response, out, _block3, _block3Bytes);
			_writeText(response, out, _block4, _block4Bytes);
			_writeText(response, out, _block5, _block5Bytes);
			_writeText(response, out, _block6, _block6Bytes);
			_writeText(response, out, _block7, _block7Bytes);
			_writeText(response, out, _block8, _block8Bytes);

			// The default "0" means no header; 120 would send "max-age=120, must-revalidate" while
			// the response is still buffered.
			if (!(Configuration.getValue("max_js_timeout", "0").equals("0"))) // if
																				// we
																				// have
																				// a
																				// max
																				// timeout
			{
				response
						.setHeader(
								"Cache-Control",
								"max-age="
										+ Configuration.getValue(
												"max_js_timeout", "0")
										+ ", must-revalidate");
			}

			_writeText(response, out, _block9, _block9Bytes);

			com.ibm.ccd.common.context.AustinContext ctx = null;

			// define austin context
			ctx = (com.ibm.ccd.common.context.AustinContext) session
					.getAttribute("ctx");
			// Checked again inside the lock so concurrent requests in one session share a single
			// stored AustinContext.
			if (ctx == null) {
				synchronized (session) {
					ctx = (com.ibm.ccd.common.context.AustinContext) session
							.getAttribute("ctx");
					if (ctx == null) {
						ctx = new com.ibm.ccd.common.context.AustinContext();

						session.setAttribute("ctx", ctx);
					}
				}
			}

			_writeText(response, out, _block10, _block10Bytes);
			// A null message throws here and is passed to handlePageException below.
			out.print(StringUtils
					.escapeForJS(ctx
							.getMessage(
									com.ibm.ccd.common.locale.ResourceList.ATTRIBUTE_JAVASCRIPT_ATTRIBUTE_PICKER)
							.toString()));
			_writeText(response, out, _block11, _block11Bytes);

		} catch (Throwable th) {
			// Unwinds any pushed body writers so the handler writes to the page's own writer.
			while (out != null && out != _initOut) {
				out = pageContext.popBody();
			}
			((PageContextImpl) pageContext).handlePageException(th);
		}
	}
}
