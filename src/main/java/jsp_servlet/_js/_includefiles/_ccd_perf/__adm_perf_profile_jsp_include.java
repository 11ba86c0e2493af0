/*
 * Serves a JavaScript snippet that defines an adm_perf_profile function and a global
 * ADM_PERF_PROFILE whose WANT_DEL_PROFILE_JS property holds the localized message keyed
 * PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE. Static text is kept as string blocks with UTF-8 byte
 * copies built at class load, and writeText picks bytes or string for each response. _jspService
 * emits the blocks in sequence and may set Cache-Control from max_js_timeout. It then fetches or
 * creates the session's AustinContext and inserts the escaped message between block10 and block11.
 */
package jsp_servlet._js._includefiles._ccd_perf;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

public final class __adm_perf_profile_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Casts the servlet context to a StaleChecker and asks whether the resource at resourceUrl has
     * changed since the recorded timestamp; true signals that this class is out of date for the
     * page.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker ic = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        String resourceUrl = null;
        long lastModified = 0l;

        resourceUrl = "/js/includefiles/ccd_perf/adm_perf_profile_jsp_include.jsp";
        if (ic.isResourceStale(resourceUrl, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker ic) {
        String resourceUrl = null;
        long lastModified = 0l;

        resourceUrl = "/js/includefiles/ccd_perf/adm_perf_profile_jsp_include.jsp";
        if (ic.isResourceStale(resourceUrl, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

 /**
  * Must stay declared before the block fields: static initializers run in textual order, and a
  * later initializer would set the flag back to true after getBytes had cleared it.
  */
 private static boolean encodedBytesOk = true;
 private static final String ORIGINAL_ENCODING ="UTF-8";

 /**
  * Takes the pre-encoded byte path through ByteWriter only while all blocks encoded and the
  * response charset is still exactly "UTF-8"; in any other case the string is printed and encoded
  * by the writer.
  */
 private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    if (!encodedBytesOk || hasEncodingChanged(response))
        out.print(text);
    else ((weblogic.servlet.jsp.ByteWriter) out).write(bytes,text);
 }

  /**
   * Uses a plain equals on the reported charset, so spellings such as "UTF8" are treated as a
   * change and route output through out.print.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        if ((ORIGINAL_ENCODING).equals(response.getCharacterEncoding())) return false;
        else return true;
  }

  /**
   * Runs for each block while the class initializes; an unsupported encoding yields null and
   * clears encodedBytesOk, which keeps writeText off the byte path for every later call.
   */
  private static byte[] getBytes(String str) {
      try {
        return str.getBytes(ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException ioe) {
        encodedBytesOk=false;
        return null;
      }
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
   * The dynamic message is printed between these two blocks: block10 opens the quoted string for
   * WANT_DEL_PROFILE_JS, and block11 closes it and stores the function's result in
   * ADM_PERF_PROFILE.
   */
  private static final String block10 = "\n\nfunction adm_perf_profile()\n{\n  this.WANT_DEL_PROFILE_JS = \"";
  private static final byte[] block10Bytes = getBytes(block10);

  private static final String block11 = "\";\n  return this;\n}\n\nvar  ADM_PERF_PROFILE = adm_perf_profile();\n\n";
  private static final byte[] block11Bytes = getBytes(block11);

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                  null, true, 8192, true);
    response.setHeader( "Content-Type", "text/html; charset=UTF8");

    // initialize the JspWriter for this servlet
    javax.servlet.jsp.JspWriter _originalOut = out = pageContext.getOut();

      HttpSession session = request.getSession(true);
    try {

      response.setContentType( "text/html;charset=UTF8");

 writeText(response, out, block0, block0Bytes);

 writeText(response, out, block1, block1Bytes);

 writeText(response, out, block2, block2Bytes);

 writeText(response, out, block3, block3Bytes);

 writeText(response, out, block4, block4Bytes);

 writeText(response, out, block5, block5Bytes);

 writeText(response, out, block6, block6Bytes);

 writeText(response, out, block7, block7Bytes);

 writeText(response, out, block8, block8Bytes);

  // let browsers cache the script when a timeout is configured
  if (!Configuration.getValue("max_js_timeout","0").equals("0")) {
    // A max_js_timeout of 600, for instance, produces "max-age=600, must-revalidate"; an unset
    // value falls back to "0", and no header is added.
    response.setHeader("Cache-Control","max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate");
  }

 writeText(response, out, block9, block9Bytes);

  AustinContext ctx = null;

// reuse the session's context, creating it once if missing
ctx = (AustinContext) (session.getAttribute("ctx"));
    if (ctx == null) {
        // The second lookup under the session lock keeps concurrent requests in one session from
        // creating separate contexts; the first, unlocked lookup avoids locking when the attribute
        // is already set.
        synchronized (session)   {
            ctx = (AustinContext) (session.getAttribute("ctx"));
            if (ctx == null) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
                }
            }
    }

 writeText(response, out, block10, block10Bytes);

// Escaped with StringUtils.escapeForJS since the text is written directly between the double
// quotes that block10 opened.
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE).toString() ) ));

 writeText(response, out, block11, block11Bytes);

    } catch ( Throwable exception) {
      while ( out != null && out != _originalOut )   out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( exception );
    }
  }
}
