/*
 * Serves a JavaScript snippet that defines a spectreenode function and a global SPECTREENODE
 * holding six localized node-editing messages: add, delete, confirm delete, cut, insert before and
 * confirm reorder. _jspService writes fixed text blocks and interleaves them with messages read
 * from a per-session AustinContext. Each block is kept both as a string and as UTF-8 bytes, built
 * once at class load by getBytes. For each block, writeText picks the byte path or the plain print
 * path from the shared static encodedBytesOk flag and the response's current encoding. _isStale
 * and _staticIsStale let the container check whether the source page has changed.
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

/*
 * JS include for displaying/hiding spec tree node details.
 */
public final class __SpecTreeNode_js_include extends JspBase implements StaleIndicator {
    /**
     * Static, and declared before the block fields because field initializers run in textual
     * order. If this line moved below them, its "= true" would overwrite a false already set by
     * getBytes.
     */
    static private boolean encodedBytesOk = true;
    static private final String originalEncoding = "UTF-8";

	/**
	 * Asks the servlet context, acting as the checker, whether the source JSP resource changed
	 * after the recorded time; true tells the container to reload this class.
	 */
	public boolean _isStale() {
		StaleChecker stalechecker = (StaleChecker) getServletConfig()
				.getServletContext();
		Object classAvailable = null;
		long jspLastModified = 0;
		if (stalechecker.isResourceStale(
				"/js/includefiles/js/SpecTreeNode_js_include.jsp",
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
		// Same check as _isStale, but with a caller-supplied checker, so it can run without an
		// instance of this class.
		if (sc
				.isResourceStale(
						"/js/includefiles/js/SpecTreeNode_js_include.jsp",
						1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

    /**
     * The pre-encoded bytes go through the byte writer only while UTF-8 encoding worked at load
     * time and the response still reports UTF-8; otherwise the string is printed and the writer
     * encodes it. Testing encodedBytesOk first also keeps a null array from getBytes out of the
     * byte path.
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
     * This is an exact, case-sensitive match: "UTF-8" returns false, while "utf-8", "UTF8" or null
     * all return true and send output through print.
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
     * Returns null when the encoding is unsupported; callers rely on the cleared flag rather than
     * on checking the array.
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
	 * Blocks 10 through 16 each end or begin inside a double-quoted JavaScript string, so the
	 * message printed between two blocks becomes one property value.
	 */
	private static final String block10 = "\n\nfunction spectreenode()\n{\n  this.ADD_NODE_JS = \"";
	private static final byte[] block10Bytes = getBytes(block10);
	private static final String block11 = "\";\n  this.DELETE_NODE_JS = \"";
	private static final byte[] block11Bytes = getBytes(block11);
	private static final String block12 = "\";\n  this.SURE_DELETE_NODE_JS = \"";
	private static final byte[] block12Bytes = getBytes(block12);
	private static final String block13 = "\";\n  this.CUT_JS = \"";
	private static final byte[] block13Bytes = getBytes(block13);
	private static final String block14 = "\";\n  this.INSERT_BEFORE_JS = \"";
	private static final byte[] block14Bytes = getBytes(block14);
	private static final String block15 = "\";\n  this.SURE_REORDER_NODE_JS = \"";
	private static final byte[] block15Bytes = getBytes(block15);
	private static final String block16 = "\";\n  return this;\n}\n\nvar  SPECTREENODE = spectreenode();\n\n";
	private static final byte[] block16Bytes = getBytes(block16);

    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {

		getServletConfig().getServletContext();
		Object page = this;
		// The page context is created with session support, an 8192-byte buffer and auto-flush;
		// every write below goes through its writer.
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

			// Reuses the session's context. The second lookup under the session lock stops two
			// concurrent requests that synchronize on the same session object from each storing a
			// new AustinContext.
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
			// Each message is escaped for JavaScript because it lands inside the quoted literal
			// opened by the previous block; a raw quote or line break would end that literal
			// early.
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_ADD_NODE).toString()));
			writeText(response, out, block11, block11Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_DELETE_NODE).toString()));
			writeText(response, out, block12, block12Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_SURE_DELETE_NODE).toString()));
			writeText(response, out, block13, block13Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_CUT).toString()));
			writeText(response, out, block14, block14Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_INSERT_BEFORE).toString()));
			writeText(response, out, block15, block15Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_SURE_REORDER_NODE).toString()));
			writeText(response, out, block16, block16Bytes);
		} catch (Throwable e) {
			// Pops any nested body writers back to the writer the page started with, then lets the
			// page context handle the error.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(e);
		}
	}
	
}
