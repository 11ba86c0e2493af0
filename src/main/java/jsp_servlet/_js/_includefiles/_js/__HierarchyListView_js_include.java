/*
 * Serves a JavaScript snippet that defines a hierarchylistview constructor holding one localized,
 * JS-escaped message, INVALID_NUMBER_JS, and stores the result in a global HIERARCHYLISTVIEW.
 * _jspService writes the fixed blocks through writeText, which sends pre-encoded UTF-8 bytes only
 * when the response encoding is exactly "UTF-8". It prints the message, taken from a
 * session-scoped AustinContext, between the last two blocks. _getBytes fills the static byte
 * arrays at class load and clears encodedBytesOk if encoding fails.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public final class __HierarchyListView_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	
	/**
	 * Requires the servlet context to be a StaleChecker; returns true when the named .jsp resource
	 * is stale against the timestamp passed in.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker config = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		long sourceDates[] = null;
		int i;
		
		if(config.isResourceStale("/js/includefiles/js/HierarchyListView_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return(true);
		
		return(false);
	}
	
	/**
	 * Same check as _isStale, using the checker passed in instead of the servlet context.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker config) {
		long sourceDates[] = null;
		int i;
		
		if(config.isResourceStale("/js/includefiles/js/HierarchyListView_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return(true);
		
		return(false);
	}
	
	/**
	 * Falls back to print() whenever encodedBytesOk is false or the response encoding is not
	 * exactly "UTF-8". In those cases the byte array, which may be null, is never used.
	 */
	private static void writeText(ServletResponse response, JspWriter out,
	String text, byte[] textBytes) throws IOException
	{
		// don't use bytes if encoding has been reset
		if(encodedBytesOk && !hasEncodingChanged(response))
		((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
		else out.print(text);
	}
	
	/**
	 * Case-sensitive comparison, so a null encoding or any other spelling counts as changed.
	 */
	private static boolean hasEncodingChanged(ServletResponse response)
	{
		if ("UTF-8".equals(response.getCharacterEncoding())) return false;
		else return true;
	}
	
	/**
	 * A failed encoding leaves result null and turns off byte writing for the whole class.
	 */
	private static byte[] _getBytes(String text)
	{
		byte[] result=null;
		
		try
		{
			result = (byte[])(text.getBytes("UTF-8"));
		}
		catch(java.io.UnsupportedEncodingException uee)
		{
			encodedBytesOk = false;
		}
		return result;
	}
	
	/**
	 * Only ever set to false, by _getBytes during static initialization.
	 */
	private static boolean encodedBytesOk = true;
	
	private static final String originalEncoding = "UTF-8";
	
	
	private static final String _wl_block0 ="\n";
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );
	
	private static final String _wl_block1 ="\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );
	
	private static final String _wl_block2 ="\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );
	
	private static final String _wl_block3 ="\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );
	
	private static final String _wl_block4 ="\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );
	
	private static final String _wl_block5 ="\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );
	
	private static final String _wl_block6 ="\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );
	
	
	
	
	private static final String _wl_block7 ="\n\n\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );
	
	
	
	
	
	
	
	private static final String _wl_block8 ="\n\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );
	
	
	
	private static final String _wl_block9 ="\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );
	
	
	/**
	 * Opens the constructor and the INVALID_NUMBER_JS string literal; the message printed next
	 * fills the literal and block 11 closes it.
	 */
	private static final String _wl_block10 ="\n\nfunction hierarchylistview()\n{\n  this.INVALID_NUMBER_JS = \"";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );
	
	
	/**
	 * Closes the literal, returns the object and calls the function once, so
	 * HIERARCHYLISTVIEW.INVALID_NUMBER_JS is available globally.
	 */
	private static final String _wl_block11 ="\";\n  return this;\n}\n\nvar  HIERARCHYLISTVIEW = hierarchylistview();\n\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );
	
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException   {
		
		getServletConfig().getServletContext();
		Object page = this;
		// An 8192-byte buffered page context with session support supplies the writer used for all
		// output.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
		this, request, response,
		null, true, 8192, true);
		response.setHeader( "Content-Type", "text/html; charset=UTF8");
		JspWriter out1 = pageContext.getOut();
		JspWriter out = out1;
		// Creates the session if absent, since the AustinContext below is kept in it.
		HttpSession session = request.getSession(true);
		
		try {
			
			
			
			response.setContentType("text/html;charset=UTF8");
			
			writeText(response, out, _wl_block0 , _wl_block0Bytes);
			
			writeText(response, out, _wl_block1 , _wl_block1Bytes);
			
			writeText(response, out, _wl_block2 , _wl_block2Bytes);
			
			writeText(response, out, _wl_block3 , _wl_block3Bytes);
			
			writeText(response, out, _wl_block4 , _wl_block4Bytes);
			
			writeText(response, out, _wl_block5 , _wl_block5Bytes);
			
			writeText(response, out, _wl_block6 , _wl_block6Bytes);
			
			writeText(response, out, _wl_block7 , _wl_block7Bytes);
			
			
			
			
			
			
			
			writeText(response, out, _wl_block8 , _wl_block8Bytes);
			
			
			// if cache timeout is set add the headers
			if(!(Configuration.getValue("max_js_timeout","0")).equals("0")) {
				// Applied only when max_js_timeout is not "0". A value of "600" gives
				// "max-age=600, must-revalidate". The header counts only while the response is
				// uncommitted.
				response.setHeader("Cache-Control","max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			
			writeText(response, out, _wl_block9 , _wl_block9Bytes);
			
			com.ibm.ccd.common.context.AustinContext ctx = null;
			
			ctx=(com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
			// The re-check inside synchronized(session) stops concurrent first requests from
			// replacing each other's AustinContext.
			if(ctx == null) {
				synchronized(session) {
					ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
					if (ctx == null) {
						ctx=new com.ibm.ccd.common.context.AustinContext();
						session.setAttribute("ctx",ctx);
					}
					
				}
			}
			
			
			writeText(response, out, _wl_block10 , _wl_block10Bytes);
			
			// Escaping keeps quotes or backslashes in the translation from breaking the JavaScript
			// literal. A null message makes toString() throw, and the exception goes to
			// handlePageException.
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_INVALID_NUMBER).toString() )));
			writeText(response, out, _wl_block11 , _wl_block11Bytes);
			
		}
		catch (Throwable e) {
			
			while(out != null && out != out1) out = pageContext.popBody();
			// Pass the exception to the page's error buffer.
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
			
		}
	}
}
