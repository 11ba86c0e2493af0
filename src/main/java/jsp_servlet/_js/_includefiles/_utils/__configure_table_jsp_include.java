/*
 * Serves a JavaScript include that defines configure_table and stores its result in the global
 * CONFIGURE_TABLE. The function sets COLUMN_MUST_BE_VISIBLE_JS on this from a localized table
 * message. _jspService emits fixed text through writeText, which uses byte arrays pre-encoded as
 * UTF-8 when the class loads, or prints the string if encoding failed or the response encoding
 * differs. Before the message is printed, it may set a Cache-Control header and gets or creates
 * the session context stored under "ctx". _isStale and _staticIsStale report whether the source
 * page is stale.
 */
package jsp_servlet._js._includefiles._utils;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.jsp.JspWriter;

public final class __configure_table_jsp_include extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{


  /**
   * Returns true only when the checker, taken from the servlet context, flags this page path;
   * nothing else is checked, so all other cases return false.
   */
  public boolean _isStale() {
    // Checks whether the page has been modified.
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().
                                         getServletContext();

    java.lang.String page = null;

    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/configure_table_jsp_include.jsp";
    lastModified = 1182480539000l;
    // The path, the fixed number, the version string and the time zone string are passed as they
    // stand; the decision rests entirely with the checker.
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }
  // STALE SUPPORT

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // Checks whether the page has been modified.
    java.lang.String page = null;

    // This static twin takes the checker as an argument, so the container can call it without an
    // instance.
    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/configure_table_jsp_include.jsp";
    lastModified = 1182480539000l;
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }

  /**
   * Writes pre-encoded bytes only while encodedBytesOk is set and the response encoding is exactly
   * "UTF-8", which requires out to be a ByteWriter. In every other case the text is printed and
   * encoded by the writer.
   */
  private static void writeText(javax.servlet.ServletResponse response, 
 javax.servlet.jsp.JspWriter out, String text, byte[] byteText) 
   throws java.io.IOException 
  {
    if ((encodedBytesOk && !hasEncodingChanged(response))) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(byteText, text);   // pre-encoded bytes
    } else {
      out.print(text);
    }
  }

  /**
   * Static, so one encoding failure in getBytes disables the byte path for every later request.
   * Its place above the block fields matters, since static initializers run in textual order.
   */
  private static boolean encodedBytesOk = true;

  private final static java.lang.String originalEncoding =
    "UTF-8";

  /**
   * The comparison is exact and case-sensitive; a null encoding also returns true.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    if ((originalEncoding.equals(response.getCharacterEncoding()))) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Called from the block field initializers; returns null and clears encodedBytesOk if the
   * charset is unsupported, which keeps writeText on the print path.
   */
  private static final byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }

  }

  //#JSP FILE: /js/includefiles/utils/configure_table_jsp_include.jsp

    public void _jspService(javax.servlet.http.HttpServletRequest request, 
 javax.servlet.http.HttpServletResponse response) 
      throws java.io.IOException, javax.servlet.ServletException {

		com.ibm.ccd.common.context.AustinContext contextobjname;
        javax.servlet.http.HttpSession session;

        getServletConfig().getServletContext();
        __configure_table_jsp_include thisPage = this;

        // Gets a page context with no error page, a required session, a buffer size of 8192 and
        // autoflush enabled.
        javax.servlet.jsp.PageContext __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
        response.setHeader("Content-Type","text/html; charset=UTF8");

        JspWriter out = __jspxFactory.getOut();
        JspWriter tmp_out = out;
        
        // Passing true creates a session when none exists, so the getAttribute calls below always
        // have a session.
        session = request.getSession(true);
    
        try { 
            // Output the page directive info.
            response.setContentType("text/html;charset=UTF8");
        // static chunk 
        writeText(response, out, "\n", block0Bytes);
        // static chunk 
        writeText(response, out, "\n", block1Bytes);
        // static chunk 
        writeText(response, out, "\n", block2Bytes);
        // static chunk 
        writeText(response, out, "\n", block3Bytes);
        // static chunk 
        writeText(response, out, "\n", block4Bytes);
        // static chunk 
        writeText(response, out, "\n", block5Bytes);
        // static chunk 
        writeText(response, out, "\n", block6Bytes);
        // static chunk 
        writeText(response, out, "\n\n\n", block7Bytes);
        // static chunk 
        writeText(response, out, "\n\n", block8Bytes);

	    // An unset max_js_timeout defaults to "0", and "0" means no header; for example, "120"
	    // produces "max-age=120, must-revalidate". Only newlines have been buffered so far, so the
	    // header can still be added.
	    if ( ! Configuration.getValue("max_js_timeout","0").equals("0") ) 
        {
          response.setHeader("Cache-Control", "max-age="+ Configuration.getValue("max_js_timeout","0") + ", must-revalidate" );
        }
        // static chunk 
        writeText(response, out, "\n", block9Bytes);

              // Get the shared context from the session.
              com.ibm.ccd.common.context.AustinContext sessionAttributeobjnameTemp = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
              // If the context is not found in the session, create it and store it there.
              if (sessionAttributeobjnameTemp == null) {
                  // The second read under the session lock keeps two requests that both saw null
                  // from each storing a new context.
                  synchronized(session) {
                      // Try it once more in case another thread set its value.
                      sessionAttributeobjnameTemp = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                      if (sessionAttributeobjnameTemp == null) {
                          sessionAttributeobjnameTemp = new com.ibm.ccd.common.context.AustinContext();
                          session.setAttribute("ctx",sessionAttributeobjnameTemp );
                      }
                  }
              }
              contextobjname = (com.ibm.ccd.common.context.AustinContext) sessionAttributeobjnameTemp;
            // static chunk 
        writeText(response, out, "\n\nfunction configure_table()\n{\n  this.COLUMN_MUST_BE_VISIBLE_JS = \"", block10Bytes);
        // dynamic chunk 
out.print(  
StringUtils .escapeForJS
  ( contextobjname.getMessage(ResourceList.TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE).toString())
);
        // static chunk 
        writeText(response, out, "\";\n  return this;\n}\n\nvar  CONFIGURE_TABLE = configure_table();\n\n", block11Bytes);

      } // try
      catch( Throwable __ee) { 
        // Unwinds any nested body writers back to tmp_out before handing the error to the page
        // context.
        while(out!=null && out!=tmp_out){out=__jspxFactory.popBody();}

        ((weblogic.servlet.jsp.PageContextImpl)__jspxFactory).handlePageException(__ee);
  }
    }

     /**
      * The string and byte fields come in pairs, and writeText receives a literal that must equal
      * the matching block text, because the print path uses the literal.
      */
     private final static java.lang.String block0 = "\n";
     private final static byte[] block0Bytes = getBytes(block0);

     private final static java.lang.String block1 = "\n";
     private final static byte[] block1Bytes = getBytes(block1);

     private final static java.lang.String block2 = "\n";
     private final static byte[] block2Bytes = getBytes(block2);

     private final static java.lang.String block3 = "\n";
     private final static byte[] block3Bytes = getBytes(block3);

     private final static java.lang.String block4 = "\n";
     private final static byte[] block4Bytes = getBytes(block4);

     private final static java.lang.String block5 = "\n";
     private final static byte[] block5Bytes = getBytes(block5);

     private final static java.lang.String block6 = "\n";
     private final static byte[] block6Bytes = getBytes(block6);

     private final static java.lang.String block7 = "\n\n\n";
     private final static byte[] block7Bytes = getBytes(block7);

     private final static java.lang.String block8 = "\n\n";
     private final static byte[] block8Bytes = getBytes(block8);

     private final static java.lang.String block9 = "\n";
     private final static byte[] block9Bytes = getBytes(block9);

     /**
      * Leaves a JavaScript string literal open; the escaped message printed after it supplies the
      * content, and block11 closes the literal.
      */
     private final static java.lang.String block10 = "\n\nfunction configure_table()\n{\n  this.COLUMN_MUST_BE_VISIBLE_JS = \"";
     private final static byte[] block10Bytes = getBytes(block10);

     /**
      * Closes the literal and invokes configure_table() once, assigning the result to
      * CONFIGURE_TABLE as the script loads.
      */
     private final static java.lang.String block11 = "\";\n  return this;\n}\n\nvar  CONFIGURE_TABLE = configure_table();\n\n";
     private final static byte[] block11Bytes = getBytes(block11);

}
