/*
 * Renders an error page for an aborted data entry session. _jspService first writes a chain of
 * fixed text blocks and marks the response as not cacheable. It then fetches the session's
 * AustinContext under "ctx", creating it if absent, and calls doBody. doBody picks a message from
 * the "error" request parameter and links back to the catalog console. Each text block is kept
 * both as a string and as ISO8859_1 bytes built at class load, and _writeText chooses between them
 * per request based on the response encoding. Any throwable during rendering unwinds nested body
 * writers and is passed to the page context's exception handling.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

public final class __data_entry_error extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

   static int subMenu = ResourceList.PAGE_OBJ_DATA_ENTRY_ERROR;
   Logger logger = Logger.getLogger("jsp.renderer");

  /**
   * Writes output only for the two recognised error values; any other value, or a missing
   * parameter, writes nothing, so the page holds only the surrounding blocks. ctx is needed only
   * to build the console link through Tools.getURL.
   */
  private void doBody(Writer jspWriter, HttpServletRequest request, AustinContext ctx)
    throws Exception
  {
    String errorType = request.getParameter("error");

    // Calling equals on the constant means a null parameter matches neither branch instead of
    // throwing.
    if ("outOfMemory".equals(errorType)) {
      jspWriter.write("The latest data entry operation has caused an "
                      +"out of memory error. The system has aborted this "
                      +"data entry session.<p>");
      // The link is HTML built by string concatenation, with the URL from Tools.getURL placed
      // inside single quotes.
      jspWriter.write("Click <a href='"
                      +Tools.getURL(ctx,ResourceList.PAGE_OBJ_CTG_CONSOLE)
                      +"'> here </a> to return to catalog console page.");
    }
    else if ("widgetNotFound".equals(errorType)){
      jspWriter.write("This data entry session has previously been "
                      +"aborted by the system.");
      jspWriter.write("Click <a href='"
                      +Tools.getURL(ctx,ResourceList.PAGE_OBJ_CTG_CONSOLE)
                      +"'> here </a> to return to the catalog console page.");
    }
  }

  public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so this only works where the container's context
    // implements that interface; otherwise it throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    String[] depends = null;
    long[] times = null;

    // True when the page resource no longer matches the recorded timestamp, which tells the
    // container to reload the page.
    if (sc.isResourceStale("/ccd_content/data_entry_error.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Static form of the same single-resource check, taking the checker directly so it can run
   * without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    String[] depends = null;
    long[] times = null;

    if (sc.isResourceStale("/ccd_content/data_entry_error.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Charset used to precompute every block's bytes; the byte path is only taken for response
   * encodings that agree with it on these characters.
   */
  private static final String originalEncoding = "ISO8859_1";

      /**
       * Cleared by _getBytes when ISO8859_1 is unsupported; from then on every block is printed as
       * text, because some byte arrays may be null.
       */
      private static boolean encodedBytesOk = true;

      private static void _writeText(javax.servlet.ServletResponse _resp, javax.servlet.jsp.JspWriter writer,
                                     String text, byte[] data) throws IOException {

        // The fast path hands the prebuilt bytes and the text to the writer, which is cast to
        // ByteWriter and so must be one.
        if (encodedBytesOk && !_hasEncodingChanged(_resp))
          ((weblogic.servlet.jsp.ByteWriter)writer).write(data, text);
        else
          writer.print(text);
      }

      /**
       * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII; for example a response set
       * to UTF-8 returns true, so blocks are printed as strings and encoded by the writer.
       */
      private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _resp){

        String encoding = _resp.getCharacterEncoding();
        // An unset response encoding counts as changed, forcing the text path.
        if(encoding == null){
          return true;
        }
        else if(encoding.equals("ISO-8859-1"))
          return false;
        else if(encoding.equals("Cp1252"))
          return false;
        else if(encoding.equals("ISO8859_1"))
          return false;
        else if(encoding.equals("ASCII"))
          return false;
        else{
          if(encoding.equals("ISO8859_1"))
            return false;
          else return true;
        }
      }

      /**
       * Returns null on failure and flags encodedBytesOk in the same step, so _writeText never
       * uses the null array.
       */
      private static byte[] _getBytes(String s) {
        try{ return s.getBytes(originalEncoding); }
        catch(java.io.UnsupportedEncodingException ex){ encodedBytesOk = false; return null; }
      }

    private static final String block0;
      private static final byte[] block0Bytes;
    static {
        
	// HTML comment header sent first in every response; its bytes are derived right after so both
	// forms exist before any request.
	block0 = "<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Ltd.\n--> \n\n";
          block0Bytes = _getBytes(block0);

      }
    /**
     * Blocks 1 through 26 hold only newlines, written in order between the page's steps to keep
     * the output's line layout.
     */
    private static final String block1 = "\n";
      private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\n";
      private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\n";
      private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\n";
      private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\n";
      private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = "\n";
      private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = "\n";
      private static final byte[] block7Bytes = _getBytes(block7);

    private static final String block8 = "\n";
      private static final byte[] block8Bytes = _getBytes(block8);

    private static final String block9 = "\n";
      private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "\n";
      private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = "\n";
      private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "\n";
      private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "\n";
      private static final byte[] block13Bytes = _getBytes(block13);

    private static final String block14 = "\n";
      private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "\n";
      private static final byte[] block15Bytes = _getBytes(block15);

    private static final String block16 = "\n";
      private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "\n";
      private static final byte[] block17Bytes = _getBytes(block17);

    private static final String block18 = "\n";
      private static final byte[] block18Bytes = _getBytes(block18);

    private static final String block19 = "\n";
      private static final byte[] block19Bytes = _getBytes(block19);

    private static final String block20 = "\n\n";
      private static final byte[] block20Bytes = _getBytes(block20);

    private static final String block21 = "\n\n";
      private static final byte[] block21Bytes = _getBytes(block21);

    private static final String block22 = "\n\n\n\n";
      private static final byte[] block22Bytes = _getBytes(block22);

    private static final String block23 = "\n\n";
      private static final byte[] block23Bytes = _getBytes(block23);

    private static final String block24 = "\n";
      private static final byte[] block24Bytes = _getBytes(block24);

    private static final String block25 = "\n\n\n";
      private static final byte[] block25Bytes = _getBytes(block25);

    private static final String block26 = "\n";
      private static final byte[] block26Bytes = _getBytes(block26);



  public void _jspService(HttpServletRequest request, HttpServletResponse _resp)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();

    String[] depends = null;
    long[] times = null;

    __data_entry_error self = this;

    javax.servlet.jsp.PageContext pageContext = null;
    // Asks for a page context with session support, an 8192-character buffer, auto-flush on, and
    // no error page URL.
    pageContext =JspFactory.getDefaultFactory().getPageContext(self, request, _resp, null, true, 8192, true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Remembers the top-level writer so the catch block can pop nested bodies back down to it.
    javax.servlet.jsp.JspWriter _originalOut = out;

      // getSession(true) creates a session when none exists, so session is never null below.
      HttpSession session = request.getSession(true);

try {
  _writeText(_resp, out, block0, block0Bytes);

  _writeText(_resp, out, block1, block1Bytes);

  _writeText(_resp, out, block2, block2Bytes);

  _writeText(_resp, out, block3, block3Bytes);

  _writeText(_resp, out, block4, block4Bytes);

  _writeText(_resp, out, block5, block5Bytes);

  _writeText(_resp, out, block6, block6Bytes);

  _writeText(_resp, out, block7, block7Bytes);

  _writeText(_resp, out, block8, block8Bytes);

  _writeText(_resp, out, block9, block9Bytes);

  _writeText(_resp, out, block10, block10Bytes);

  _writeText(_resp, out, block11, block11Bytes);

  _writeText(_resp, out, block12, block12Bytes);

  _writeText(_resp, out, block13, block13Bytes);

  _writeText(_resp, out, block14, block14Bytes);

  _writeText(_resp, out, block15, block15Bytes);

  _writeText(_resp, out, block16, block16Bytes);

  _writeText(_resp, out, block17, block17Bytes);

  _writeText(_resp, out, block18, block18Bytes);

  _writeText(_resp, out, block19, block19Bytes);



  _writeText(_resp, out, block20, block20Bytes);


 // Headers set here still reach the client only because the response has not been committed; the
 // blocks written so far total a few hundred characters, well under the 8192-character buffer.
 _resp.setHeader("Pragma", "No-Cache");//HTTP 1.0
 // An Expires date of 0 is the epoch, so the page counts as already expired.
 _resp.setDateHeader("Expires",0);
 _resp.setHeader("Cache-Control","no-Cache");
 
    _writeText(_resp, out, block21, block21Bytes);

    _writeText(_resp, out, block22, block22Bytes);

  _writeText(_resp, out, block23, block23Bytes);


  com.ibm.ccd.common.context.AustinContext ctx = null;

  ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
  // Double-checked lookup: the unlocked read skips locking in the common case, and the second read
  // under the session lock ensures concurrent requests in one session create only one
  // AustinContext.
  if (ctx==null){
    synchronized(session) {
      ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
      if(ctx == null) {    
        // class instantiation
   	    ctx = new com.ibm.ccd.common.context.AustinContext();
        session.setAttribute("ctx",ctx);
      }
    }
  } 
  _writeText(_resp, out, block24, block24Bytes);

    String mode = request.getParameter("mode");
    // Both branches make the same doBody call, so the mode parameter does not change the output.
    if("mainWindow".equals(mode)){ 

  
  	// call method 

    doBody(out, request, ctx); 
  }
  else{
  		
    doBody(out, request, ctx); 
    
  }


  _writeText(_resp, out, block25, block25Bytes);


  _writeText(_resp, out, block26, block26Bytes);

}
catch (Throwable e) {
  // Pops any body writers pushed during rendering until out is the original writer again, so the
  // exception handler writes to the page's own output.
  while (out!=null && out!=_originalOut) {
    out = pageContext.popBody();
  }
  ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
}
  }
}
