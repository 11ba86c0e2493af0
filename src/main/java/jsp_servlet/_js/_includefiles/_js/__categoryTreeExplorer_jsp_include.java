/*
 * Sends a JavaScript snippet that defines a categorytreeexplorer constructor and a global
 * CATEGORYTREEEXPLORER object whose HIERARCHY_JS property holds a localized message. _jspService
 * writes fixed text blocks through _writeText. _writeText sends the byte arrays built once at
 * class load by _getBytes, or falls back to printing the text, and the two share the
 * encodedBytesOk flag. Between the blocks the service method may set a Cache-Control header from
 * configuration, then fetches or creates the session's AustinContext and inserts its escaped
 * message into a JavaScript string literal. _isStale and _staticIsStale report whether the JSP
 * resource at the recorded path has changed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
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

public final class __categoryTreeExplorer_jsp_include extends JspBase implements StaleIndicator {


  /**
   * Returns true for any reported encoding other than exactly "UTF-8", including null, since
   * equals on the literal is false for a null argument.
   */
  private static boolean _hasEncodingChanged(ServletResponse sr)
  {
    return !"UTF-8".equals(sr.getCharacterEncoding());
  }


  // To get bytes directly into the servlet output stream
  private static void _writeText(ServletResponse res, JspWriter out, 
    String text, byte[] bytes) throws IOException
  {
    // The pre-encoded UTF-8 bytes are only correct when the response itself uses UTF-8; for
    // example, a response reporting "ISO-8859-1" takes the print branch, where the writer encodes
    // the text itself. The byte path also requires out to be a ByteWriter.
    if (encodedBytesOk && !_hasEncodingChanged(res)) {
      ((ByteWriter)out).write(bytes, text);
    } else {
      out.print(text);
    }
  }


  // Must stay declared before the block byte arrays so it is initialized first
  private static boolean encodedBytesOk = true;

  // Get bytes in original encoding
  private static byte[] _getBytes(String s)
  {
    // Called only from the static initializers of the block byte arrays, so it runs once per block
    // at class load.
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      // The flag's own initializer has already run, so this false stays set; every later
      // _writeText call then prints text and never touches the null arrays returned here.
      encodedBytesOk = false;
      return null;
    }
  }




  /**
   * Asks the servlet context, cast to StaleChecker, whether the resource at this path differs from
   * the recorded stamp and version, so the container can decide whether to reload the page.
   */
  public boolean _isStale()
 {
    ServletContext application = this
      .getServletConfig().getServletContext();
    StaleChecker checker = (StaleChecker)application;
    if (checker.isResourceStale(
        "/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }


 /**
  * Does the same check as _isStale, but with a checker passed in, so no servlet instance or config
  * is needed.
  */
 public static boolean _staticIsStale (StaleChecker checker){
    if (checker.isResourceStale(
        "/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

/**
 * A static final String set from a literal is a compile-time constant, so it already holds its
 * value when the earlier-declared byte arrays call _getBytes.
 */
private final static  String    originalEncoding = "UTF-8";
  private final static String  block0 =   "\n";
  private final static byte[]  block0Bytes =   _getBytes( block0 );

  private final static String  block1 =   "\n";
  private final static byte[]  block1Bytes =   _getBytes( block1 );

  private final static String  block2 =   "\n";
  private final static byte[]  block2Bytes =   _getBytes( block2 );

  private final static String  block3 =   "\n";
  private final static byte[]  block3Bytes =   _getBytes( block3 );

  private final static String  block4 =   "\n";
  private final static byte[]  block4Bytes =   _getBytes( block4 );

  private final static String  block5 =   "\n";
  private final static byte[]  block5Bytes =   _getBytes( block5 );

  private final static String  block6 =   "\n";
  private final static byte[]  block6Bytes =   _getBytes( block6 );

  private final static String  block7 =   "\n\n\n";
  private final static byte[]  block7Bytes =   _getBytes( block7 );

  private final static String  block8 =   "\n\n";
  private final static byte[]  block8Bytes =   _getBytes( block8 );

  private final static String  block9 =   "\n";
  private final static byte[]  block9Bytes =   _getBytes( block9 );

  /**
   * Ends by opening a double-quoted JavaScript string that block11 closes; whatever is printed
   * between the two becomes the value of HIERARCHY_JS.
   */
  private final static String  block10 =   "\n\nfunction categorytreeexplorer()\n{\n  this.HIERARCHY_JS = \"";
  private final static byte[]  block10Bytes =   _getBytes( block10 );

  private final static String  block11 =   "\";\n  return this;\n}\n\nvar  CATEGORYTREEEXPLORER = categorytreeexplorer();\n\n";
  private final static byte[]  block11Bytes =   _getBytes( block11 );



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspWriter out       = null;
    JspWriter _originalJspWriter  = null;  
    PageContext pageContext    = null;

    HttpSession session = null;

    // Arguments request a session, an 8192-byte page buffer and auto-flush, with no error page
    // URL.
    pageContext       = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			  null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    
    out               = pageContext.getOut();
    _originalJspWriter  = out;
    
    // With true, a session is created when none exists, so the attribute lookups below have a
    // session to work on.
    session           = request.getSession(true);

    try {
      
response.setContentType("text/html;charset=UTF8");
      
      _writeText(response,out, block0, block0Bytes);

      
      _writeText(response,out, block1, block1Bytes);

      
      _writeText(response,out, block2, block2Bytes);

      
      _writeText(response,out, block3, block3Bytes);

      
      _writeText(response,out, block4, block4Bytes);

      
      _writeText(response,out, block5, block5Bytes);

      
      _writeText(response,out, block6, block6Bytes);

      
      _writeText(response,out, block7, block7Bytes);

      
      _writeText(response,out, block8, block8Bytes);

      
      // A configured value such as "3600" yields "max-age=3600, must-revalidate"; an unset value
      // defaults to "0" and no header is set. Only a few newlines precede this call, far below the
      // 8192-byte buffer, so the header can still be added.
      if(!Configuration.getValue("max_js_timeout", "0").equals("0")) {
      response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
      }
      
      _writeText(response,out, block9, block9Bytes);

      
      AustinContext ctx = null;
// Check, lock, then re-check: two requests in the same session that both see null serialize on the
// session, and only the first stores a new context, so both use the same one.
ctx = (AustinContext)session.getAttribute("ctx");
if (ctx==null) {
 // nobody yet in the session, need to init
 synchronized(session) {
   ctx = (AustinContext)session.getAttribute("ctx");
   if (ctx ==null ) {
     ctx = new AustinContext();
     session.setAttribute("ctx", ctx);
   }
 }
}

      
      _writeText(response,out, block10, block10Bytes);

      // The message lands inside the double-quoted literal opened by block10, so it is passed
      // through escapeForJS before printing.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_HIERARCHY).toString()) );
      _writeText(response,out, block11, block11Bytes);

    } catch (Throwable t) {
     // Pops any body writers pushed onto the page context until out is the original writer again,
     // then lets the page context handle the exception.
     while ((out != null) && (out != _originalJspWriter)) { out = pageContext.popBody(); }
     ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

}
