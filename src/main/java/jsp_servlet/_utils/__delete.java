/*
 * Renders an HTML waiting page. Fixed markup chunks are encoded to UTF-8 bytes once, when the
 * class loads, and written in order. The request's msg parameter is spliced in twice: escaped for
 * JavaScript inside the document.title script, and HTML-escaped inside the bold table cell. The
 * embedded script moves the icon image along a fixed track and closes the window once the dialog
 * argument's module stops being modal. If the user closes it first, the script shows an alert.
 * Every chunk goes through __writeText, and two staleness checks tell the container whether the
 * page source has changed.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Do not modify this class. It was generated using WebLogic Server.
 */
public final class __delete extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * This is declared before the byte arrays, and static initializers run in text order, so its
     * true value is set before any getBytes call can clear it.
     */
    static private boolean __encodedBytesOk = true;
    static final private String __originalEncoding = "UTF-8";
    static final private String __text0 ="<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n<html>\n\n\n\n<head>\n";
    /**
     * Each chunk is encoded once here; a null array means encoding failed, and __writeText then
     * prints the string instead.
     */
    static final private byte __text_bytes0[] = __delete.getBytes(__text0);
    static final private String __text1 ="\n<script>\n\ndocument.title='";
    static final private byte __text_bytes1[] = __delete.getBytes(__text1);
    static final private String __text2 ="';\n\npos = 0;\n\nvar userClose = true;\n\nfunction startanimation()\n\n{\n\n elt = document.all['icon'];\n\n elt.style.position ='absolute';\n\n elt.style.top=40;\n\n start = 50;\n\n end = 275;\n\n\n\n window.setTimeout(\"moveImage();\", 500);\n\n if(dialogArguments != \"\")\n\n {\n\n     window.setInterval(\"if(!dialogArguments.module.showModal){userClose = false; window.close();}\",500);\n\n }\n\n}\n\n\n\nfunction body_onunload()\n\n{if(dialogArguments != \"\")\n\n {\n\n    if(userClose)\n\n    {\n\n        alert(\"Please wait till the operation has completed\");\n\n    }\n\n }\n\n}\n\n\n\nfunction moveImage()\n\n{\n\n pos = (pos + 20 ) % (end - start);\n\n elt.style.left=start + pos;\n\n window.setTimeout(\"moveImage();\", 500);\n\n}\n\n</script>\n\n\n\n<style>\n\nbody {background-color: buttonface}\n\n</style>\n\n\n\n</head>\n\n\n\n<body scroll=\"no\" onload=\"startanimation()\" onunload=\"body_onunload();\">\n\n\n\n<table width=\"100%\" height=\"130\">\n\n<tr><td align=left height=\"100%\"><br><br>&nbsp;&nbsp;<img src='/images/folder.png'></td><td><img id='icon' src='/images/paper.png'></td><td align=right><img id=trash src='/images/trash.png'>&nbsp;&nbsp;&nbsp;</td></tr>\n\n<tr><td nowrap height=\"20\" align='center'><font size='2' face='Arial, Helvetica, sans-serif'><b>&nbsp;&nbsp;&nbsp;";
    static final private byte __text_bytes2[] = __delete.getBytes(__text2);
    static final private String __text3 ="</b></font></td></tr>\n\n</table>\n\n\n\n</body>\n\n</html>\n\n\n\n";
    static final private byte __text_bytes3[] = __delete.getBytes(__text3);

    /**
     * Casts the servlet context to a stale checker and asks whether the recorded page resource has
     * changed; true means stale.
     */
    public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      java.io.File f = null;
      long lm = 0;
      if (checker.isResourceStale(
      "/utils/delete.jsp", 
      1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
      return false;
    }
    /**
     * Runs the same check as _isStale, but the checker is passed in, so no servlet instance is
     * needed.
     */
    static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      java.io.File f = null;
      long lm = 0;
      if (checker.isResourceStale(
      "/utils/delete.jsp", 
      1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
      return false;
    }

    static final private void __writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte b[])throws java.io.IOException {
      // The cached bytes are valid only if every chunk encoded and the response still uses UTF-8;
      // otherwise the writer encodes the string itself.
      if (__encodedBytesOk && !__hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter) out).write(b,s);
      } else {  
        out.print(s);
      }
    }
    static final private boolean __hasEncodingChanged(javax.servlet.ServletResponse response) {
      // A null response encoding also counts as changed, because equals on the constant returns
      // false.
      if (__originalEncoding.equals(response.getCharacterEncoding())) {
        return false;
      } else {
        return true;
      }
    }
    static final private byte[] getBytes(String s) {
      try {
        return s.getBytes(__originalEncoding);
      } catch (java.io.UnsupportedEncodingException uee) {
        // Clears the shared flag, so from then on every write takes the print path, not just this
        // chunk.
        __encodedBytesOk = false;
        return null;
      }
    }

    // Escapes markup characters so request text is shown as plain text in the page body.
    static final private String escapeHtml(String s) {
      // Sized to the input length; each escaped character grows the output, for example "<a>"
      // becomes "&lt;a&gt;", nine characters from three.
      StringBuffer sb = new StringBuffer(s.length());
      // Example: the input Tom's <b> becomes Tom&#39;s &lt;b&gt;.
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '&': sb.append("&amp;"); break;
          case '"': sb.append("&quot;"); break;
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
    }

    // Begin Service method for delete.jsp

public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
    throws java.io.IOException, ServletException
      {
	javax.servlet.ServletConfig config = this.getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.JspWriter out = null;
	Object page = this;
	// The arguments ask for a session, an 8192-character buffer and auto-flush, with no error page
	// URL.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	response.setHeader("Content-Type", "text/html; charset=UTF-8");
	javax.servlet.jsp.JspWriter __out = pageContext.getOut();
	out = __out;

    // Handle request
    request.getSession(true);
    // Any Throwable raised while writing is passed to the page context's exception handling.
    try {
	{ 
      response.setContentType("text/html;charset=UTF-8");

        __writeText(response, __out, __text0, __text_bytes0);
        // Every parameter read below goes through this wrapper, not the raw request.
        HttpServletRequest fuzaoRequest = new FuzaoRequest( request ); 
        __writeText(response, __out, __text1, __text_bytes1);
        // The value lands inside a single-quoted JavaScript string, so it is escaped for
        // JavaScript rather than for HTML.
        out.print( String.valueOf(StringUtils.escapeForJS(fuzaoRequest.getParameter("msg"))) );
        __writeText(response, __out, __text2, __text_bytes2);
        // String.valueOf turns a missing parameter into the text null, so escapeHtml never
        // receives null here.
        out.print( escapeHtml(String.valueOf(fuzaoRequest.getParameter("msg"))) );
        __writeText(response, __out, __text3, __text_bytes3);
}
	} catch( Throwable __ee) {
		while (__out != null && __out != out)
			__out = pageContext.popBody();
		((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
	}
}

    }
