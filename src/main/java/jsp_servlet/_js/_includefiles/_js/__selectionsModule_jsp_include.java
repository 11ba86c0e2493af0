/*
 * Serves a JavaScript fragment that defines a selectionsmodule function carrying localized
 * loading, selections and refresh messages, and assigns its result to the global SELECTIONSMODULE.
 * _jspService streams constant template blocks through _writeText. _writeText uses the block's
 * precomputed UTF-8 bytes only while the response charset reads exactly "UTF-8" and class-load
 * encoding succeeded; otherwise it prints the text. The three messages come from the AustinContext
 * kept in the session under "ctx", which is created once per session if missing. The
 * max_js_timeout setting decides whether a caching header is sent. _isStale and _staticIsStale let
 * the container detect a changed page source.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __selectionsModule_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Returns exactly what the servlet context, acting as a StaleChecker, reports for this
     * include's path and recorded timestamp.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        weblogic.servlet.jsp.StaleChecker checkers[] = null;
        long lastModified[] = {
            0L
        };
        if (sc.isResourceStale("/js/includefiles/js/selectionsModule_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static counterpart of _isStale that uses the supplied checker instead of the servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        weblogic.servlet.jsp.StaleChecker checkers[] = null;
        long lastModified[] = {
            0L
        };
        if (sc.isResourceStale("/js/includefiles/js/selectionsModule_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
      
    }

    /**
     * Both conditions must hold for the raw-byte write: no encoding failure at class load, and a
     * response charset still equal to "UTF-8". Failing either, the text is printed and encoded by
     * the writer.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte data[])
        throws java.io.IOException
    {
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(data, text);
            return;
        }
        out.print(text);
    }

    /**
     * Only the exact string "UTF-8" counts as unchanged; null or any other charset name returns
     * true.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        if ("UTF-8".equals(resp.getCharacterEncoding())) {
            return false;
        }
        return true;
    }

    /**
     * Called from the static field initializers. A failure disables the byte path for the whole
     * class by clearing the flag, so the null result is never written.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
           return null;
        }
    }

    /**
     * Must stay above the block fields: static initializers run in textual order, and a later "=
     * true" would undo a false set by _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private final static java.lang.String _WL_ORIGINAL_ENCODING = "UTF-8";
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletContext application = null;
        __selectionsModule_jsp_include page = this;
        application = getServletConfig().getServletContext();
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Buffer of 8192 characters with auto-flush and session participation. out2 keeps the
        // page's top-level writer for the error path.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
        JspWriter out2 = pageContext.getOut();
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        JspWriter out = out2;
        // Passing true creates a session if none exists, so the session lookups below do not
        // depend on the request already having one.
        HttpSession session=request.getSession(true);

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


            /*
                Page-level include file to emit code designed to set up the SELECTIONSMODULE object
            */
            
                       
            _writeText(response, out, "\n\n", _wl_block8Bytes);
 
              // Set max-age so that other pages can cache this file
            
              	      if ( ! Configuration.getValue("max_js_timeout", "0").equals("0") ) {
      // Sent only when max_js_timeout is set to something other than "0". For example, 600 yields
      // "max-age=600, must-revalidate"; unset falls back to "0", and then no header is added.
      response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
	     }
 
              _writeText(response, out, "\n", _wl_block9Bytes);

              // Initialize the message context for us
              AustinContext msgCtx = null;
              // Checks once without locking. Then, under the session lock, it checks again before
              // creating, so concurrent requests in one session end up storing a single
              // AustinContext.
              msgCtx=(AustinContext)session.getAttribute("ctx");
              if(msgCtx==null) {
                synchronized(session) {
                  msgCtx=(AustinContext)session.getAttribute("ctx");
                  if(msgCtx==null){
                    msgCtx = new AustinContext();
                    session.setAttribute("ctx",msgCtx);
                  }
                }
              }
                
            // The printed messages sit between quote characters of JavaScript string literals,
            // hence StringUtils.escapeForJS. getMessage must return non-null because of the
            // toString() call.
            _writeText(response, out, "\n\nfunction selectionsmodule()\n{\n  this.LOADING_JS = \"", _wl_block10Bytes);
            out.print( String.valueOf(StringUtils.escapeForJS(msgCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING).toString())));
            _writeText(response, out, "\";\n  this.SELECTIONS_JS = \"", _wl_block11Bytes);
            out.print( String.valueOf(StringUtils.escapeForJS(msgCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SELECTIONS).toString())));
            _writeText(response, out, "\";\n  this.REFRESH_JS = \"", _wl_block12Bytes);
            out.print( String.valueOf(StringUtils.escapeForJS(msgCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_REFRESH).toString())));
            // Ends the REFRESH_JS literal and the function, then calls selectionsmodule() as a
            // plain function. In a browser, this is then the global object, which SELECTIONSMODULE
            // receives along with the three properties.
            _writeText(response, out, "\";\n  return this;\n}\n\nvar  SELECTIONSMODULE = selectionsmodule();\n\n", _wl_block13Bytes);
 
        } catch( Throwable tt ) {
            // Unwinds nested body writers back to out2 before the container's page-exception
            // handling takes the Throwable; the cast assumes the container's own PageContextImpl.
            while (out != null && out != out2) {
                out = pageContext.popBody();
            }
            ((PageContextImpl)pageContext).handlePageException(tt);
        }
    }

    /**
     * Each template string has a matching UTF-8 byte array built at class load. Indexes follow the
     * _writeText call order, so a block's string and bytes must stay consistent.
     */
    private final static java.lang.String  _wl_block0 ="\n";

    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    private final static java.lang.String  _wl_block1 ="\n";

    private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    private final static java.lang.String  _wl_block2 ="\n";

    private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    private final static java.lang.String  _wl_block3 ="\n";

    private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    private final static java.lang.String  _wl_block4 ="\n";

    private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    private final static java.lang.String  _wl_block5 ="\n";

    private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    private final static java.lang.String  _wl_block6 ="\n";

    private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    private final static java.lang.String  _wl_block7 ="\n\n\n";

    private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    private final static java.lang.String  _wl_block8 ="\n\n";

    private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    private final static java.lang.String  _wl_block9 ="\n";

    private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    /**
     * Starts the selectionsmodule function and opens the LOADING_JS literal that the escaped
     * loading message fills.
     */
    private final static java.lang.String  _wl_block10 ="\n\nfunction selectionsmodule()\n{\n  this.LOADING_JS = \"";

    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    private final static java.lang.String  _wl_block11 ="\";\n  this.SELECTIONS_JS = \"";

    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    private final static java.lang.String  _wl_block12 ="\";\n  this.REFRESH_JS = \"";

    private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    /**
     * Closing block: it finishes the last literal, returns this, and defines SELECTIONSMODULE from
     * the call.
     */
    private final static java.lang.String  _wl_block13 ="\";\n  return this;\n}\n\nvar  SELECTIONSMODULE = selectionsmodule();\n\n";

    private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

}
