/*
 * Generated JSP servlet that writes a fixed header comment, clears it and forwards the request to
 * another JSP. The staleness checks ask the container whether the source page changed since its
 * recorded timestamp. The header is written either as bytes pre-encoded at class load or as plain
 * text, depending on the response encoding and a shared static flag set during that encoding.
 */
package jsp_servlet._administration;

public final class __adm_view_document_content extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Gets the checker by casting the servlet context, then returns true only when it reports the
   * resource stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    
    if (sci.isResourceStale( "/administration/adm_view_document_content.jsp" , 1182479422000l /*1182479422000*/, "8.1.2.0", "America/Los_Angeles")) {

      return true;

    }
    return false;
  }

  /**
   * Performs the same check with a supplied checker, so it can be called without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sci) {
    if (__sci.isResourceStale( "/administration/adm_view_document_content.jsp" , 1182479422000l /*1182479422000*/, "8.1.2.0", "America/Los_Angeles")) {

      return true;

    }
    return false;
  }
      /**
       * Takes the byte path, which casts the writer to ByteWriter, only when encoding at load
       * succeeded and the response still uses a byte-compatible charset; otherwise the writer
       * encodes the text itself.
       */
      private static void writeText(final javax.servlet.ServletResponse response, final javax.servlet.jsp.JspWriter out,
                            final String text, final byte[] bytes) throws java.io.IOException {
          if (encodedBytesOk && !hasEncodingChanged(response) ) {
              ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
          }
          else {
              out.print(text);
          }
      }

      /**
       * Names the Latin-1 and ASCII charsets that accept the ISO8859_1 bytes unchanged; for
       * example "UTF-8" returns true and forces the text path.
       */
      private static boolean hasEncodingChanged(final javax.servlet.ServletResponse response) {
          final String current = response.getCharacterEncoding();
          if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) ||  "ISO8859_1".equals(current) ||  "ASCII".equals(current) )
              return false;

          if (ORIGINAL_ENCODING.equals(current))
              return false;

          return true;
      }


      /**
       * Static initialisers run in textual order, so this true is set before getBytes runs below
       * and a failure there stays false.
       */
      private static boolean encodedBytesOk = true;
      private static final String ORIGINAL_ENCODING = "ISO8859_1"; //$NON-NLS-1$

      private static byte[] getBytes(final String text) {
          try {
              // On failure the null result is never used, because the flag cleared here keeps
              // writeText on the text path.
              return text.getBytes(ORIGINAL_ENCODING);
          } catch (java.io.UnsupportedEncodingException e) {
              encodedBytesOk = false;
              return null;
          }
      }
      private static final String headerText = "<!-- \n" +  //$NON-NLS-1$
                                                                 "-- Acme Confidential\n" +  //$NON-NLS-1$
                                                                 "-- OCO Source Materials\n" +  //$NON-NLS-1$
                                                                 "-- 5724-I68.\n" +  //$NON-NLS-1$
                                                                 "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n" +  //$NON-NLS-1$
                                                                 "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +  //$NON-NLS-1$
                                                                 "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n" +  //$NON-NLS-1$
                                                                 "--> \n"+ //$NON-NLS-1$
                                                                 "\n";
        private static final byte[] headerTextBytes = getBytes(headerText);


  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Buffers 8192 characters with autoflush on, which the short header fits without committing
    // the response.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _jspx_out = out;
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      writeText(response, out, headerText, headerTextBytes);
      // Discards the buffered header so the forwarded page starts with an empty buffer; this works
      // only because nothing has been flushed yet.
      out.clear();
      pageContext.forward("/ccd_docstore/adm_view_document_content.jsp");
      // Ends the service once the forward returns, so nothing more is written.
      return;
    } catch (Throwable __ee) {
      // unwind any nested body writers back to the page writer
      while (out != null && out != _jspx_out) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(__ee);
    }
  }
}
