/*
 * Serves a JavaScript snippet that defines a datamodelsearchform constructor, whose fields hold
 * localized messages escaped for JavaScript, and then stores the result in a global
 * DATAMODELSEARCHFORM. _jspService writes the fixed text blocks in order through writeText and
 * prints a message fetched from the session's AustinContext between each pair of them. writeText
 * sends the pre-encoded UTF-8 bytes when the response encoding is exactly "UTF-8" and prints the
 * String otherwise. _getBytes builds the static byte arrays once, at class load, and clears the
 * shared encodedBytesOk flag if UTF-8 encoding fails. _isStale and _staticIsStale ask the
 * container's StaleChecker whether the .jsp resource has changed.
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

public final class __DataModelSearchForm_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	
	/**
	 * Casts the servlet context to StaleChecker, so the container must supply one. Returns true
	 * when the named .jsp resource is stale against the timestamp passed in.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker config = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		long sourceDates[] = null;
		int i;
		
		if(config.isResourceStale("/js/includefiles/js/DataModelSearchForm_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return(true);
		
		return(false);
	}
	
	/**
	 * Makes the same check as _isStale, but with the checker passed in, so it needs no servlet
	 * instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker config) {
		long sourceDates[] = null;
		int i;
		
		if(config.isResourceStale("/js/includefiles/js/DataModelSearchForm_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) return(true);
		
		return(false);
	}
	
	/**
	 * Sends one fixed block. The byte form is used only while encodedBytesOk holds and the
	 * response encoding is "UTF-8"; otherwise the writer encodes the String itself. The cast
	 * assumes the JspWriter is a ByteWriter.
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
	 * The match is exact and case-sensitive: "UTF-8" gives false, and any other name, or a null
	 * encoding, gives true, which sends writeText to print().
	 */
	private static boolean hasEncodingChanged(ServletResponse response)
	{
		if ("UTF-8".equals(response.getCharacterEncoding())) return false;
		else return true;
	}
	
	/**
	 * On UnsupportedEncodingException it returns null and clears encodedBytesOk, so writeText
	 * never passes that null array to the byte writer.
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
	 * Shared by every static initializer and request; the shown code only ever sets it to false.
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
	 * Opens the constructor and its first string literal. Each later block closes the previous
	 * literal with a quote and semicolon and opens the next field. The message printed between two
	 * blocks therefore becomes a field value: text printed after this block becomes SEARCH_JS, and
	 * block 11 closes it.
	 */
	private static final String _wl_block10 ="\n\nfunction datamodelsearchform()\n{\n  this.SEARCH_JS = \"";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );
	
	
	private static final String _wl_block11 ="\";\n  this.NO_LOCALE_SELECTED_JS = \"";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );
	
	
	private static final String _wl_block12 ="\";\n  this.NO_SPEC_TYPE_SELECTED_JS = \"";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );
	
	
	private static final String _wl_block13 ="\";\n  this.SPEC_NAME_JS = \"";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );
	
	
	private static final String _wl_block14 ="\";\n  this.SEARCH_TYPE_JS = \"";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );
	
	
	private static final String _wl_block15 ="\";\n  this.SPECS_ONLY_JS = \"";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );
	
	
	private static final String _wl_block16 ="\";\n  this.SPECS_AND_ATTRIBUTES_JS = \"";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );
	
	
	private static final String _wl_block17 ="\";\n  this.SEARCH_BY_SPEC_TYPE_JS = \"";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );
	
	
	private static final String _wl_block18 ="\";\n  this.SEARCH_BY_LOCALE_JS = \"";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );
	
	
	private static final String _wl_block19 ="\";\n  this.ATTRIBUTE_PATH_JS = \"";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );
	
	
	/**
	 * Closes the last literal, returns the object and calls the function once, so other scripts
	 * read messages as DATAMODELSEARCHFORM.<field>.
	 */
	private static final String _wl_block20 ="\";\n  return this;\n}\n\nvar  DATAMODELSEARCHFORM = datamodelsearchform();\n\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );
	
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException   {
		
		getServletConfig().getServletContext();
		Object page = this;
		// Page context with an 8192-byte buffer, auto-flush and session support; its writer is the
		// out used by every write below.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
		this, request, response,
		null, true, 8192, true);
		response.setHeader( "Content-Type", "text/html; charset=UTF8");
		JspWriter out1 = pageContext.getOut();
		JspWriter out = out1;
		// Creates a session if none exists, because the message context below is stored per
		// session.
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
				// The header is set only when max_js_timeout is not "0" (default "0"). For
				// example, "3600" yields "max-age=3600, must-revalidate". It takes effect only
				// while the response is uncommitted, and the buffer still holds the newlines
				// written so far.
				response.setHeader("Cache-Control","max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate");
			}
			
			writeText(response, out, _wl_block9 , _wl_block9Bytes);
			
			com.ibm.ccd.common.context.AustinContext ctx = null;
			
			ctx=(com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
			// Double-checked creation: the second read under the session lock keeps two concurrent
			// requests from each storing their own AustinContext.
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
			
			// Each message is escaped so that quotes or backslashes in a translation cannot end
			// the surrounding JavaScript literal. A null message throws at toString() and goes to
			// the catch handler.
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SEARCH).toString() )));
			writeText(response, out, _wl_block11 , _wl_block11Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED).toString() )));
			writeText(response, out, _wl_block12 , _wl_block12Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_NO_SPEC_TYPE_SELECTED).toString() )));
			writeText(response, out, _wl_block13 , _wl_block13Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SPEC_NAME).toString() )));
			writeText(response, out, _wl_block14 , _wl_block14Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SEARCH_TYPE).toString() )));
			writeText(response, out, _wl_block15 , _wl_block15Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SPECS_ONLY).toString() )));
			writeText(response, out, _wl_block16 , _wl_block16Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SPECS_AND_ATTRIBUTES).toString() )));
			writeText(response, out, _wl_block17 , _wl_block17Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SEARCH_BY_SPEC_TYPE).toString() )));
			writeText(response, out, _wl_block18 , _wl_block18Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SEARCH_BY_LOCALE).toString() )));
			writeText(response, out, _wl_block19 , _wl_block19Bytes);
			
			
			out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_ATTRIBUTE_PATH).toString() )));
			writeText(response, out, _wl_block20 , _wl_block20Bytes);
			
		}
		catch (Throwable e) {
			
			while(out != null && out != out1) out = pageContext.popBody();
			// Pass the exception to the page's error buffer.
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
			
		}
	}
}
