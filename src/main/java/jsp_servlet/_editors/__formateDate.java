/*
 * Answers date requests with a small XML document wrapped in a trigo element. Each request gets a
 * page context and writer, makes sure the session holds an AustinContext under "ctx", and then
 * does one of two things. For action "reformat" it reparses a date string from one pattern into
 * another. Otherwise it builds a date from year, month, day, hour and minute parameters and
 * returns its localized, JavaScript and tool-tip forms. Fixed text blocks are encoded to UTF-8
 * once, when the class loads.
 */
package jsp_servlet._editors;

public final class __formateDate extends weblogic.servlet.jsp.JspBase  
	  implements weblogic.servlet.jsp.StaleIndicator{

  /**
   * This field is declared before the byte arrays, so its true value is set first, and a failed
   * encoding in getBytes can then clear it. After that, writeText prints strings for every block.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8";
  private static final String block0 = "<?xml version=\"1.0\"?>\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static final String block2 = "\n\n";
  private static final byte[] block2Bytes = getBytes(block2);
  private static final String block3 = "\n";
  private static final byte[] block3Bytes = getBytes(block3);

  /**
   * Returns true when the stale checker reports that the page resource has changed since the
   * recorded modification stamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = 
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();


    java.lang.Object dependencies[] = null;
    long lastModifieds[] = null;

    if (sc.isResourceStale("/editors/formateDate.jsp", 1182479423000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Makes the same check as _isStale, but uses a checker supplied by the caller, so no instance is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    java.lang.Object dependencies[] = null;
    long lastModifieds[] = null;

    if (sc.isResourceStale("/editors/formateDate.jsp", 1182479423000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

	/**
	 * The byte path casts out to ByteWriter. It is taken only while encoding has succeeded and the
	 * response charset is still UTF-8. Otherwise the writer encodes the string itself.
	 */
	private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String block, byte[] bytes)
		throws java.io.IOException 
	{
		if (encodedBytesOk && !hasEncodingChanged(response))
	    	((weblogic.servlet.jsp.ByteWriter) out).write(bytes,block);
	    else
	    	out.print(block);
	}

	/**
	 * The comparison is exact, so a null charset, or "utf-8" in lower case, counts as changed.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    if(originalEncoding.equals(response.getCharacterEncoding())){
      return false;
    }else{
      return true;
    }
  }

  /**
   * On failure this returns null. writeText never reads that null, because encodedBytesOk is then
   * false.
   */
  private static byte[] getBytes(String block){
    try{
	    return block.getBytes(originalEncoding);
	 	}
	    catch(java.io.UnsupportedEncodingException uee){
	       encodedBytesOk = false;
	    	 return null;
    }
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    java.lang.Object page = this;
    javax.servlet.jsp.PageContext pageContext = null; 
    javax.servlet.jsp.JspWriter out = null; 
    javax.servlet.jsp.JspWriter _originalOut = null; 
    javax.servlet.http.HttpSession session = null;


    // No error page, session required, 8192-byte buffer, autoflush on.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, (int) 8192, true);
	response.setHeader("Content-Type","text/html; charset=UTF-8");
    out = pageContext.getOut();
    _originalOut = out; 
    session = request.getSession(true);
    try {
	response.setContentType("text/html;charset=UTF-8");
	// The second call replaces the first, since nothing has been written yet, so the response goes
	// out as text/xml in UTF-8.
	response.setContentType("text/xml;charset=UTF-8");
	writeText(response, out, block0, block0Bytes); 
	writeText(response, out, block1, block1Bytes); 
	writeText(response, out, block2, block2Bytes); 
	com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
	// The attribute is read again under the session lock, so two requests locking the same session
	// object do not both create a context.
	if (ctx == null) {
		synchronized (session) {
			ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new com.ibm.ccd.common.context.AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}
	writeText(response, out, block3, block3Bytes); 
out.println("<trigo>");
try {
	com.ibm.icu.util.Calendar c  ;
     
    // Every later parameter read goes through the FuzaoRequest wrapper.
    request = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
    // the main purpose of this page is re-format the date
    // this request should contain the old format, the new format and the date string
    // the expected result is to return the date string under the new format
    
    String action = request.getParameter("action");

    if (action.equals("reformat")) {
		String currentFormat = request.getParameter("currentFormat");
		String newFormat = request.getParameter("newFormat");
		String adate = request.getParameter("date");
    	// jsDate picks which side uses Locale.US: "in" formats the output in US, and "out" parses
    	// the input in US. Any other value, or none, keeps the session locale on both sides.
    	String needConvert = request.getParameter("jsDate");
		// date format conversion
    	java.util.Locale inputLocale = ctx.getLocaleContext().getLocale();
    	java.util.Locale outputLocale = inputLocale;
    	if (needConvert != null) {
    		if ("in".equals(needConvert)) {
    			outputLocale = java.util.Locale.US;
    		}
    		if ("out".equals(needConvert)) {
    			inputLocale = java.util.Locale.US;
    		}
    	}
		java.util.Date date = com.ibm.ccd.common.globalization.DateGlobalizationHelper.parseDate(adate, currentFormat, inputLocale, false);
		// If parsing yields null, an empty date element is written.
		if (date != null) {
			String formattedDate = com.ibm.ccd.common.globalization.DateGlobalizationHelper.formatDate(date, newFormat, outputLocale);
			// Replacing "]]>" with "]]]]><![CDATA[>" closes the section after "]]" and reopens it
			// before ">". So "a]]>b" stays inside CDATA.
			out.println("<date><![CDATA[" + (formattedDate == null ? null : formattedDate.replaceAll("]]>", "]]]]><![CDATA[>")) + "]]></date>");
		} else {
			out.println("<date></date>");
		}
	
	}	
    
	else {
		c = com.ibm.icu.util.Calendar.getInstance(ctx.getLocaleContext().getLocale());
		// Months arrive 1-based, but Calendar counts from 0, so month=3 becomes index 2 (March).
		c.set(Integer.parseInt(request.getParameter("year")), 
		Integer.parseInt(request.getParameter("month")) - 1, 
		Integer.parseInt(request.getParameter("day")), 
		com.ibm.ccd.common.util.StringUtils.checkInt( request.getParameter("hour"), 0), 
		com.ibm.ccd.common.util.StringUtils.checkInt( request.getParameter("minute"), 0)); 
	    // generate information 
	    // <date>normal formatted date</date>
	    // <jsDate>java script formated date</jsDate>
	    // <title>tool tip</title>
	    String formattedDate = com.ibm.ccd.common.globalization.DateGlobalizationHelper.formatDate(c.getTime(), ctx.getLocaleContext().getLocale());
	    String jsFormattedDate = com.ibm.ccd.common.globalization.DateGlobalizationHelper.getJavaScriptDate(c.getTime());
	    String toolTip = com.ibm.ccd.common.globalization.DateGlobalizationHelper.getDateToolTip(c.getTime(), ctx.getLocaleContext().getLocale());
	    
	    out.println("<date><![CDATA[" + formattedDate + "]]></date>");
	    out.println("<title><![CDATA[" + toolTip + "]]></title>");
	    out.println("<jsDate><![CDATA[" + jsFormattedDate + "]]></jsDate>");
	}
 	}catch (Throwable exception) {
		// Any Throwable from either branch becomes a localized error element instead of a page
		// error, for example a NumberFormatException from a non-numeric year.
		out.println("<error>" + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR) + "</error>");
		
	} finally {
		// Runs after success or error, so the trigo element is always closed.
		out.println("</trigo>");
	}

    } catch (Throwable e) {
      // Pops any pushed body writers back to the original writer before the page context handles
      // the exception.
      while (out != null && out != _originalOut)
          out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
