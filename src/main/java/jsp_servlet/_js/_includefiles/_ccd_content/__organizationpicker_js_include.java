/*
 * Serves a JavaScript include whose organizationpicker function sets one localized SELECT_JS
 * message and returns its object, stored in ORGANIZATIONPICKER. _jspService streams the fixed text
 * blocks in order through _writeText, which writes each block's UTF-8 bytes when the response
 * still reports that charset and the string otherwise. Between the last two blocks it prints the
 * escaped message read from the session's AustinContext. _getBytes fills the byte arrays at class
 * load and clears the shared _WL_ENCODED_BYTES_OK flag if encoding fails.
 */
package jsp_servlet._js._includefiles._ccd_content;

import java.io.IOException;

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

public final class __organizationpicker_js_include extends JspBase implements StaleIndicator {
	/**
	 * Shared by _getBytes, which clears it on an encoding failure, and _writeText, which then
	 * prints every block instead of writing the null byte arrays.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _wl_block0 = "\n";

	private static final byte[] _wl_block0Bytes = _getBytes("\n");

	private static final String _wl_block1 = "\n";

	private static final byte[] _wl_block1Bytes = _getBytes("\n");

	private static final String _wl_block2 = "\n";

	private static final byte[] _wl_block2Bytes = _getBytes("\n");

	private static final String _wl_block3 = "\n";

	private static final byte[] _wl_block3Bytes = _getBytes("\n");

	private static final String _wl_block4 = "\n";

	private static final byte[] _wl_block4Bytes = _getBytes("\n");

	private static final String _wl_block5 = "\n";

	private static final byte[] _wl_block5Bytes = _getBytes("\n");

	private static final String _wl_block6 = "\n";

	private static final byte[] _wl_block6Bytes = _getBytes("\n");

	private static final String _wl_block7 = "\n\n\n";

	private static final byte[] _wl_block7Bytes = _getBytes("\n\n\n");

	private static final String _wl_block8 = "\n\n";

	private static final byte[] _wl_block8Bytes = _getBytes("\n\n");

	private static final String _wl_block9 = "\n";

	private static final byte[] _wl_block9Bytes = _getBytes("\n");

	/**
	 * The script is split here so the escaped message can be printed between the opening quote of
	 * SELECT_JS and the closing quote that starts _wl_block11.
	 */
	private static final String _wl_block10 = "\n\nfunction organizationpicker()\n{\n  this.SELECT_JS = \"";

	private static final byte[] _wl_block10Bytes = _getBytes("\n\nfunction organizationpicker()\n{\n  this.SELECT_JS = \"");

	private static final String _wl_block11 = "\";\n  return this;\n}\n\nvar  ORGANIZATIONPICKER = organizationpicker();\n\n";

	private static final byte[] _wl_block11Bytes = _getBytes("\";\n  return this;\n}\n\nvar  ORGANIZATIONPICKER = organizationpicker();\n\n");

	/**
	 * A static final String set to a literal is a compile-time constant. So the _getBytes calls
	 * above already see it while the class loads, even though it is declared after them.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

	public boolean _isStale() {
		// The cast needs the servlet context to implement StaleChecker. The method only returns
		// the checker's verdict for this JSP path and stamp.
		StaleChecker _stWrap = (StaleChecker) getServletConfig().getServletContext();
		Object _stMon = null;
		long _stLog = 0;
		if (_stWrap.isResourceStale("/js/includefiles/ccd_content/organizationpicker_js_include.jsp", 1182480539000L,
				"8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Same check without an instance, using the checker the caller passes in.
	 */
	public static boolean _staticIsStale(StaleChecker _stWrap) {
		Object _stMon = null;
		long _stLog = 0;
		if (_stWrap.isResourceStale("/js/includefiles/ccd_content/organizationpicker_js_include.jsp", 1182480539000L,
				"8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes)
			throws IOException {
		// The stored bytes are sent only while every block encoded and the response reports
		// exactly UTF-8. Otherwise print re-encodes the string for the current charset.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((ByteWriter) out).write(bytes, s);
		else
			out.print(s);
	}

	private static boolean _hasEncodingChanged(ServletResponse response) {
		// A null encoding counts as changed, because equals returns false for null.
		return !_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding());
	}

	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		ServletContext application = getServletConfig().getServletContext();
		Object page = this;
		JspWriter flusher = null;

		// No error page, session required, an 8192-character buffer, and auto-flush so that longer
		// output is flushed rather than overflowing.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
				this, request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF8");
		JspWriter out = pageContext.getOut();
		flusher = out;
		JspWriter _originalOut = out;
		// Passing true creates a session if needed, because the message context lives there.
		HttpSession session = request.getSession(true);
		try {
			response.setContentType("text/html;charset=UTF8");
			_writeText(response, out, "\n", _wl_block0Bytes);
			_writeText(response, out, "\n", _wl_block1Bytes);
			_writeText(response, out, "\n", _wl_block2Bytes);
			_writeText(response, out, "\n", _wl_block3Bytes);
			_writeText(response, out, "\n", _wl_block4Bytes);
			_writeText(response, out, "\n", _wl_block5Bytes);
			_writeText(response, out, "\n", _wl_block6Bytes);
			_writeText(response, out, "\n\n\n", _wl_block7Bytes);
			_writeText(response, out, "\n\n", _wl_block8Bytes);

			// When max_js_timeout is, for example, "600", the header becomes "max-age=600,
			// must-revalidate". A value of "0" leaves it unset.
			if (!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0"))
				response.setHeader("Cache-Control",
						"max-age="
								+ com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0")
								+ ", must-revalidate");

			_writeText(response, out, "\n", _wl_block9Bytes);

			com.ibm.ccd.common.context.AustinContext ctx = null;

			// Double-checked under the session lock, so two concurrent requests that lock the same
			// session object store only one context.
			ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				synchronized (session) {
					ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
					if (ctx == null) {
						ctx = new com.ibm.ccd.common.context.AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}

			}

			_writeText(response, out, "\n\nfunction organizationpicker()\n{\n  this.SELECT_JS = \"",
					_wl_block10Bytes);
			// The CATEGORY_JAVASCRIPT_SELECT message is converted to a string and escaped for use
			// inside the quoted JavaScript literal.
			out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(
					com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SELECT).toString()));
			_writeText(
					response,
					out,
					"\";\n  return this;\n}\n\nvar  ORGANIZATIONPICKER = organizationpicker();\n\n",
					_wl_block11Bytes);
		} catch (Throwable t) {
			// Pops writers until out is the page's own writer again, then hands the exception to
			// the page context.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
