/*
 * Serves a JavaScript include that defines a function ccdmain and stores its result in the global
 * CCDMAIN. The function sets MENU_HELP_JS and MENU_RELEASE_NOTES_JS on this from localized
 * messages, then returns this. _jspService writes fixed text through writeText, which sends byte
 * arrays encoded once at class load by getBytes, or prints the string when encoding failed or the
 * response encoding is not "UTF-8". Partway through, it may add a Cache-Control header, then
 * fetches or creates the session context under "ctx" and prints its messages escaped for
 * JavaScript. _isStale and _staticIsStale let the container ask whether the source page has
 * changed.
 */
package jsp_servlet._js._includefiles._utils;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.jsp.JspWriter;

public final class __ccdMain_jsp_include extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{


  /**
   * Casts the servlet context to the container's StaleChecker and returns true only if the checker
   * reports this one page path as stale; no included pages are checked, so every other case falls
   * through to false.
   */
  public boolean _isStale() {
    // Checks whether the page has been modified.
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().
                                         getServletContext();

    java.lang.String page = null;

    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/ccdMain_jsp_include.jsp";
    lastModified = 1182480539000l;
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }
  // STALE SUPPORT

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // Checks whether the page has been modified.
    java.lang.String page = null;

    // Runs the same test as _isStale, but the checker comes from the caller, so no servlet
    // instance or config is needed.
    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/ccdMain_jsp_include.jsp";
    lastModified = 1182480539000l;
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }

  /**
   * Takes the byte path only when every static block encoded and the response still reports
   * exactly "UTF-8"; on that path out must be a ByteWriter or the cast throws. Otherwise the
   * writer encodes the printed string itself, so a null byteText is never written.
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
   * Shared by all requests and cleared by getBytes on the first encoding failure. It is declared
   * above the block fields so its initializer runs before their getBytes calls; declared below
   * them, it would be reset to true after a failure.
   */
  private static boolean encodedBytesOk = true;

  private final static java.lang.String originalEncoding =
    "UTF-8";

  /**
   * Any value other than exactly "UTF-8" counts as changed; for example, null or "ISO-8859-1"
   * gives true and sends writeText down the print path.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    if ((originalEncoding.equals(response.getCharacterEncoding()))) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Runs once per block field during class initialization. On failure it returns null and clears
   * encodedBytesOk, so writeText never hands that null to the byte writer.
   */
  private static final byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }

  }

  //#JSP FILE: /js/includefiles/utils/ccdMain_jsp_include.jsp

    public void _jspService(javax.servlet.http.HttpServletRequest request, 
 javax.servlet.http.HttpServletResponse response) 
      throws java.io.IOException, javax.servlet.ServletException {

		com.ibm.ccd.common.context.AustinContext contextobjname;
        javax.servlet.http.HttpSession session;

        getServletConfig().getServletContext();
        __ccdMain_jsp_include thisPage = this;

        javax.servlet.jsp.PageContext __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
        response.setHeader("Content-Type","text/html; charset=UTF8");

        JspWriter out = __jspxFactory.getOut();
        JspWriter tmp_out = out;
        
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

	    // The header is added only when max_js_timeout is something other than "0", which is also
	    // the default when the setting is absent; for example, "600" yields "max-age=600,
	    // must-revalidate". It can still be set here because only a few newlines have gone into
	    // the 8192 buffer.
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
                  // Locking the session and reading again makes concurrent requests of one session
                  // end up with a single stored context instead of each storing its own.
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
        writeText(response, out, "\n\nfunction ccdmain()\n{\n  this.MENU_HELP_JS = \"", block10Bytes);
        // dynamic chunk 
out.print(  
StringUtils .escapeForJS
  ( contextobjname.getMessage(ResourceList.GENERAL_JAVASCRIPT_MENU_HELP).toString())
);
        // static chunk 
        writeText(response, out, "\";\n  this.MENU_RELEASE_NOTES_JS = \"", block11Bytes);
        // dynamic chunk 
out.print(  
StringUtils .escapeForJS
  ( contextobjname.getMessage(ResourceList.GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES).toString())
);
        // static chunk 
        writeText(response, out, "\";\n  return this;\n}\n\nvar  CCDMAIN = ccdmain();\n\n", block12Bytes);

      } // try
      catch( Throwable __ee) { 
        // Pops nested body writers until out is the original writer again, then passes the
        // throwable to the page context's error handling.
        while(out!=null && out!=tmp_out){out=__jspxFactory.popBody();}

        ((weblogic.servlet.jsp.PageContextImpl)__jspxFactory).handlePageException(__ee);
  }
    }

     /**
      * Each blockN holds the text and blockNBytes holds its UTF-8 encoding. The literal passed to
      * writeText must match its block, because the fallback prints the literal rather than the
      * bytes.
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
      * Ends inside an open double-quoted JavaScript literal. The escaped message printed next
      * fills it and block11 closes it, so an unescaped quote in a message would break the script.
      */
     private final static java.lang.String block10 = "\n\nfunction ccdmain()\n{\n  this.MENU_HELP_JS = \"";
     private final static byte[] block10Bytes = getBytes(block10);

     private final static java.lang.String block11 = "\";\n  this.MENU_RELEASE_NOTES_JS = \"";
     private final static byte[] block11Bytes = getBytes(block11);

     /**
      * Closes the last literal, returns this and calls ccdmain() once, so CCDMAIN is set as soon
      * as the script runs.
      */
     private final static java.lang.String block12 = "\";\n  return this;\n}\n\nvar  CCDMAIN = ccdmain();\n\n";
     private final static byte[] block12Bytes = getBytes(block12);

}
