/*
 * Serves a site map page. It writes fixed text blocks, sets no-cache headers and the content type,
 * then gets or creates the AustinContext kept in the session. When that context's security context
 * is not valid, it stores a return URL and forwards to the login page. Otherwise it starts
 * per-page timing, marks the context invalid when the user lacks view access, and sets a forward
 * URL; a finally block always flushes the performance log through the DB context and unregisters
 * the thread. After that, any forward URL held by the GUI context is built with its parameters and
 * forwarded to. The writeText, hasEncodingChanged and toBytes helpers choose between precomputed
 * Latin-1 bytes and plain printing for each block.
 */
package jsp_servlet;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Also implements StaleIndicator, so the container can ask whether this page or either of its two
 * includes has changed.
 */
public final class __site_map extends JspBase implements StaleIndicator
{

    /**
     * Page id used for every lookup in the request: the login return check, the performance label,
     * the view-permission action id and the current submenu. It is static and not final, so it is
     * shared by all instances.
     */
    static int subMenu	= ResourceList.PAGE_OBJ_SITE_MAP;
	static final String cvsHeader				= "$Header: //depot/dev/release/5_2_1/main/public_html/site_map.jsp#1 $";
	static final String cvsTagName			= "$Name$";
	
    /**
     *  If true, the text blocks are written as the precomputed byte arrays.
     *
     *  This flag is set to "false" if there is a problem computing the byte
     *  array for a block of text.
     */
    private static boolean encodedBytesOk = true;

    /**
     *  Encoding used to precompute the byte arrays of the text blocks.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * HTML comment block written first in every response, before any header or the content type is
     * set.
     */
    private final static java.lang.String  _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    /**
     * Runs during static initialization, in declaration order. encodedBytesOk is declared above
     * these fields, so its true initializer runs first; if it came after them, it would overwrite
     * a false set by a failing toBytes call.
     */
    private final static byte[] _wl_block0Bytes = toBytes( _wl_block0 );

    /**
     * Every block from here on holds only one or two newlines, written between the processing
     * steps.
     */
    private final static java.lang.String  _wl_block1 ="\n";
    private final static byte[] _wl_block1Bytes = toBytes( _wl_block1 );

    private final static java.lang.String  _wl_block2 ="\n\n";
    private final static byte[] _wl_block2Bytes = toBytes( _wl_block2 );

    private final static java.lang.String  _wl_block3 ="\n\n";
    private final static byte[] _wl_block3Bytes = toBytes( _wl_block3 );

    private final static java.lang.String  _wl_block4 ="\n";
    private final static byte[] _wl_block4Bytes = toBytes( _wl_block4 );

    private final static java.lang.String  _wl_block5 ="\n\n";
    private final static byte[] _wl_block5Bytes = toBytes( _wl_block5 );

    private final static java.lang.String  _wl_block6 ="\n";
    private final static byte[] _wl_block6Bytes = toBytes( _wl_block6 );

    private final static java.lang.String  _wl_block7 ="\n";
    private final static byte[] _wl_block7Bytes = toBytes( _wl_block7 );

    private final static java.lang.String  _wl_block8 ="\n";
    private final static byte[] _wl_block8Bytes = toBytes( _wl_block8 );

    private final static java.lang.String  _wl_block9 ="\n";
    private final static byte[] _wl_block9Bytes = toBytes( _wl_block9 );

    private final static java.lang.String  _wl_block10 ="\n";
    private final static byte[] _wl_block10Bytes = toBytes( _wl_block10 );

    private final static java.lang.String  _wl_block11 ="\n";
    private final static byte[] _wl_block11Bytes = toBytes( _wl_block11 );

    private final static java.lang.String  _wl_block12 ="\n";
    private final static byte[] _wl_block12Bytes = toBytes( _wl_block12 );

    private final static java.lang.String  _wl_block13 ="\n";
    private final static byte[] _wl_block13Bytes = toBytes( _wl_block13 );

    private final static java.lang.String  _wl_block14 ="\n";
    private final static byte[] _wl_block14Bytes = toBytes( _wl_block14 );

    private final static java.lang.String  _wl_block15 ="\n\n";
    private final static byte[] _wl_block15Bytes = toBytes( _wl_block15 );

    private final static java.lang.String  _wl_block16 ="\n\n";
    private final static byte[] _wl_block16Bytes = toBytes( _wl_block16 );

    private final static java.lang.String  _wl_block17 ="\n";
    private final static byte[] _wl_block17Bytes = toBytes( _wl_block17 );

    private final static java.lang.String  _wl_block18 ="\n";
    private final static byte[] _wl_block18Bytes = toBytes( _wl_block18 );

    private final static java.lang.String  _wl_block19 ="\n";
    private final static byte[] _wl_block19Bytes = toBytes( _wl_block19 );

    private final static java.lang.String  _wl_block20 ="\n";
    private final static byte[] _wl_block20Bytes = toBytes( _wl_block20 );

    private final static java.lang.String  _wl_block21 ="\n\n";
    private final static byte[] _wl_block21Bytes = toBytes( _wl_block21 );

    private final static java.lang.String  _wl_block22 ="\n";
    private final static byte[] _wl_block22Bytes = toBytes( _wl_block22 );

    private final static java.lang.String  _wl_block23 ="\n\n";
    private final static byte[] _wl_block23Bytes = toBytes( _wl_block23 );

    private final static java.lang.String  _wl_block24 ="\n\n";
    private final static byte[] _wl_block24Bytes = toBytes( _wl_block24 );

    private final static java.lang.String  _wl_block25 ="\n";
    private final static byte[] _wl_block25Bytes = toBytes( _wl_block25 );

    private final static java.lang.String  _wl_block26 ="\n";
    private final static byte[] _wl_block26Bytes = toBytes( _wl_block26 );

    private final static java.lang.String  _wl_block27 ="\n";
    private final static byte[] _wl_block27Bytes = toBytes( _wl_block27 );

    private final static java.lang.String  _wl_block28 ="\n";
    private final static byte[] _wl_block28Bytes = toBytes( _wl_block28 );

    private final static java.lang.String  _wl_block29 ="\n";
    private final static byte[] _wl_block29Bytes = toBytes( _wl_block29 );

    private final static java.lang.String  _wl_block30 ="\n";
    private final static byte[] _wl_block30Bytes = toBytes( _wl_block30 );

    private final static java.lang.String  _wl_block31 ="\n";
    private final static byte[] _wl_block31Bytes = toBytes( _wl_block31 );

    private final static java.lang.String  _wl_block32 ="\n\n";
    private final static byte[] _wl_block32Bytes = toBytes( _wl_block32 );

    private final static java.lang.String  _wl_block33 ="\n";
    private final static byte[] _wl_block33Bytes = toBytes( _wl_block33 );

    private final static java.lang.String  _wl_block34 ="\n";
    private final static byte[] _wl_block34Bytes = toBytes( _wl_block34 );

    private final static java.lang.String  _wl_block35 ="\n";
    private final static byte[] _wl_block35Bytes = toBytes( _wl_block35 );

    private final static java.lang.String  _wl_block36 ="\n";
    private final static byte[] _wl_block36Bytes = toBytes( _wl_block36 );


	/**
	 * Asks the servlet context, cast to a StaleChecker, about the page and then its two includes.
	 * It returns true at the first resource reported stale, and false only when none of the three
	 * is.
	 */
	public boolean _isStale() 
	{
		weblogic.servlet.jsp.StaleChecker spe = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

			if( spe.isResourceStale("/site_map.jsp", 1182479442000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
			if( spe.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
			if( spe.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
		
		
		return false;
	}

	/**
	 * Same three checks as _isStale but with a checker passed in, so the container can test
	 * staleness without an instance; both resource lists must stay in step.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker spe)
	{
		
			if( spe.isResourceStale("/site_map.jsp", 1182479442000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
			if( spe.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
			if( spe.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
					return true;
		
		
		
		return false;
	}

    /*
     *  Writes a text block, as its precomputed bytes when the response
     *  encoding allows it.
     */
    private static void writeText(
        final ServletResponse _stream,
        final JspWriter       _out,
        final String          _text,
        final byte[]          _bytes) throws IOException
    {
        // Falls back to printing the String when any block failed to encode at class load or the
        // response charset is not Latin-1 compatible. Otherwise it writes the cached bytes, which
        // requires out to be a weblogic ByteWriter.
        if ( !encodedBytesOk || hasEncodingChanged(_stream)) {
            _out.print(_text);
        } else {
            ((weblogic.servlet.jsp.ByteWriter)_out).write(_bytes, _text);
        }
    }
    
    // Returns true if the response encoding is not one the precomputed
    // Latin-1 byte arrays can be written in.
    private static boolean hasEncodingChanged(final ServletResponse _stream) {
        // Example: "UTF-8" matches none of the listed names and is not "ISO8859_1", so the method
        // returns true and the text is printed. "Cp1252" returns false, so the bytes are used. A
        // null encoding also returns true.
        String encoding = _stream.getCharacterEncoding();
        if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
           "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        return !("ISO8859_1".equals(encoding));
    }

    private static byte[] toBytes(final String _block)
    {
        try {
            // Encodes with the same Latin-1 name that writeText's charset test accepts, so the
            // cached bytes match what print would produce.
            return _block.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            // One failure turns byte writing off for every block, not just this one. The null
            // returned here is never written, because writeText tests the flag before using any
            // array.
            encodedBytesOk = false;
            return null;
        }
    }

    public void _jspService(HttpServletRequest __httpReq,
                            HttpServletResponse __httpResp)
        throws IOException, ServletException
    {
        JspFactory _factory = JspFactory.getDefaultFactory();
        PageContext pageContext;
        JspWriter _originalOut;
        JspWriter out;
        HttpSession session;

        // Buffer of 8192 characters with autoflush on. The small blocks below stay buffered, which
        // lets the later setHeader and setContentType calls still take effect.
        pageContext = _factory.getPageContext(
                         this, __httpReq, __httpResp, null, true, 8192, true);
        out = _originalOut = pageContext.getOut();
        // Passing true creates a session when the request has none, so session is never null
        // below.
        session = __httpReq.getSession(true);

        try {

		writeText(__httpResp, out, _wl_block0, _wl_block0Bytes);
		writeText(__httpResp, out, _wl_block1, _wl_block1Bytes);
		writeText(__httpResp, out, _wl_block2, _wl_block2Bytes);
		writeText(__httpResp, out, _wl_block3, _wl_block3Bytes);
		writeText(__httpResp, out, _wl_block4, _wl_block4Bytes);
		writeText(__httpResp, out, _wl_block5, _wl_block5Bytes);
		writeText(__httpResp, out, _wl_block6, _wl_block6Bytes);
		writeText(__httpResp, out, _wl_block7, _wl_block7Bytes);
		writeText(__httpResp, out, _wl_block8, _wl_block8Bytes);
		writeText(__httpResp, out, _wl_block9, _wl_block9Bytes);
		writeText(__httpResp, out, _wl_block10, _wl_block10Bytes);
		writeText(__httpResp, out, _wl_block11, _wl_block11Bytes);
		writeText(__httpResp, out, _wl_block12, _wl_block12Bytes);
		writeText(__httpResp, out, _wl_block13, _wl_block13Bytes);
		writeText(__httpResp, out, _wl_block14, _wl_block14Bytes);

	// Headers take effect only while the response is uncommitted. That holds here because the
	// blocks already written are far smaller than the buffer.
	__httpResp.setHeader("Pragma", "no-cache");
	__httpResp.setHeader("Expires", "-1");
	__httpResp.setHeader("Cache-Control", "no-cache");

		writeText(__httpResp, out, _wl_block15, _wl_block15Bytes);
		writeText(__httpResp, out, _wl_block16, _wl_block16Bytes);

			__httpResp.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

		writeText(__httpResp, out, _wl_block17, _wl_block17Bytes);

		// Double-checked creation: the unlocked read handles the common case. The re-read under
		// the session lock keeps two concurrent requests of one session from each storing their
		// own context; the later one picks up the first one's object.
		AustinContext ctx = (AustinContext)session.getAttribute("ctx");
		
		// Creates the context in the session on first access
		if(ctx == null){
			synchronized(session) {
				ctx = (AustinContext)session.getAttribute("ctx");
				
				if(ctx == null) {
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
				} 
   
		}
	}

		writeText(__httpResp, out, _wl_block18, _wl_block18Bytes);

	// The request is wrapped before any parameter is read. When the trigo_login check yields a
	// non-null value, the context is initialized from this request before its security context is
	// tested.
	HttpServletRequest rp = new FuzaoRequest(__httpReq);
	String trigoLogin = StringUtils.checkString(rp.getParameter("trigo_login"), null);
	if (null != trigoLogin) {
		ctx.initializeContextFromRequest(rp);	
	}
	if (!ctx.getSecurityContext().isValid()) {
		String url = null;
		// The return URL is kept only for the secure-invoker page or a trigo_login request;
		// otherwise null is stored, replacing any forward URL left from earlier.
		if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
			url = rp.getRequestURI() + "?" + rp.getQueryString();
		}
		ctx.getGUIContext().setJSPForwardURL(url);
		
		writeText(__httpResp, out, _wl_block19, _wl_block19Bytes);
		// Buffered output is discarded so the forward starts from an empty body. The return leaves
		// before the timing try block, so no cleanup or thread unregistration runs on this path.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	} else {
		try {
			// Measures performance on a per-page basis
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			// reset time captured for the session
			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

			// Detects whether the user has access to this page
			boolean accessDenied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
							&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
							&& (!ctx.getSecurityContext().hasAccess(
								ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
							&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
							&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
							&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
							&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
			boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

			// page objects which start with "HELP_" are not checked
			if ((accessDenied || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {

					ctx.setValid(false);
							
			}
			
			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			
			ctx.getCompanyId();

		writeText(__httpResp, out, _wl_block21, _wl_block21Bytes);
		writeText(__httpResp, out, _wl_block22, _wl_block22Bytes);
		writeText(__httpResp, out, _wl_block23, _wl_block23Bytes);

		// Setting this URL means the forward block after the finally will normally send the
		// request on to site_map_default.jsp, so the closing blocks are not written.
		ctx.getGUIContext().setJSPForwardURL("/site_map_default.jsp");

		writeText(__httpResp, out, _wl_block24, _wl_block24Bytes);
		writeText(__httpResp, out, _wl_block25, _wl_block25Bytes);
		writeText(__httpResp, out, _wl_block26, _wl_block26Bytes);
		writeText(__httpResp, out, _wl_block27, _wl_block27Bytes);
		writeText(__httpResp, out, _wl_block28, _wl_block28Bytes);
		writeText(__httpResp, out, _wl_block29, _wl_block29Bytes);
		writeText(__httpResp, out, _wl_block30, _wl_block30Bytes);
		writeText(__httpResp, out, _wl_block31, _wl_block31Bytes);
		writeText(__httpResp, out, _wl_block32, _wl_block32Bytes);
		writeText(__httpResp, out, _wl_block33, _wl_block33Bytes);
  
		} //end of try
    catch (Throwable e) {
			// Built before logging so the page still has an error response if any later step
			// fails. The script moves the top window to the static error page.
			String htmlErrMsg = "<script language=\"JavaScript\">\n"
				+ "top.document.location.href = \""
				+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
				+ "</script>\n";
        
			try {		
				// AustinException instances are not logged here; every other Throwable is logged
				// as an error.
				if(!(e instanceof AustinException)) {
					Logger.getLogger("jsp.footer").error("Not an AustinException" , e);
				}
			
				// The full stack trace replaces the redirect script only when the
				// "exception_visible" setting is exactly "true" and ctx.isAustin() holds. The
				// trace is captured in a character buffer that starts at 1000 chars.
				String errOnScreen = Configuration.getValue("exception_visible", "");
				if(("true").equals(errOnScreen) && ctx.isAustin()) {
					CharArrayWriter charArrayOut = new CharArrayWriter(1000);
					PrintWriter errPrinter       = new PrintWriter(charArrayOut);
				
					e.printStackTrace(errPrinter);
					htmlErrMsg = UtilBean.showError(ctx, charArrayOut.toString());
					errPrinter.close();
				}
				
			} catch (Throwable ee) {				
			} finally {
				// Runs even when logging or formatting throws, since the empty catch above
				// swallows it. Either the redirect script or the detailed error is always written.
				out.println(htmlErrMsg);
			}
		}
		finally {
			try { 
				// Cleanup order: release DB resources, stop the page timer, open a transaction,
				// write the performance log inside it, then commit. Any failure rolls back and is
				// logged, and the final cleanUp runs either way.
				ctx.getDBContext().cleanUp();
				ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
				ctx.getDBContext().useTransaction();
				ctx.getPerfLog().dump();
				ctx.getDBContext().commit();
			}
			catch (Throwable ee) {
				ctx.getDBContext().rollback();
				ee.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback", ee);
			}	
			finally {
				ctx.getDBContext().cleanUp();
			}
			
			// Removes the thread registration made when the page started processing
			 FuzaoThread.unregisterThread();
		}
	} //end of else

 
  // Reached after the success path and after a handled error. The forward runs only when the GUI
  // context reports a forward URL.
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
    StringBuffer fwdParams = new StringBuffer("");
    HashMap params = ctx.getGUIContext().getJSPForwardParams();
    if (null != params && params.size() > 0) {

	Set entries = params.entrySet();
	Iterator iter = entries.iterator();

	// The first entry gets a "?" prefix and the rest get "&". Example: {a=1, b=2} gives
	// "?a=1&b=2", in whatever order the HashMap iterates, with keys and values appended as they
	// stand.
	int iCtr = 0;
	while (iter.hasNext()) {
		Map.Entry entry = (Map.Entry)iter.next();
		String key = (String)entry.getKey();
		String value = (String)entry.getValue();
		if (iCtr == 0) {
			fwdParams.append("?" + key + "=" + value + "");
		}
		else {
			fwdParams.append("&" + key + "=" + value + "");
		}
		iCtr++;
	}
    }
    // Re-reads the UTF-8 bytes of the parameters as ISO8859-1 characters
    String url = ctx.getGUIContext().getJSPForwardURL() +
        new String(fwdParams.toString().getBytes("UTF-8"),"ISO8859-1");
    // Cleared before forwarding so a later request in the same session does not forward again to
    // this target.
    ctx.getGUIContext().setJSPForwardURL(null);

    // Discards the buffered blocks so only the forwarded page's output reaches the client.
    out.clear();
    pageContext.forward(url);
    return;
   }

		// Written only when no forward happened.
		writeText(__httpResp, out, _wl_block34, _wl_block34Bytes);
		writeText(__httpResp, out, _wl_block35, _wl_block35Bytes);
		writeText(__httpResp, out, _wl_block36, _wl_block36Bytes);
	
	}
	catch (Throwable __ee) {
		// Pops any nested body writers until out is the page's original writer again, then passes
		// the exception to the container's page error handling.
		for (;out != null && out != _originalOut; pageContext.popBody()) out = pageContext.getOut(); 
		((PageContextImpl) pageContext).handlePageException(__ee);
	}
    }
}
