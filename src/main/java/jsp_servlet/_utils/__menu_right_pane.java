/*
 * Serves the right pane of the menu: an HTML page whose body is one full-size iframe that loads
 * the user's home page. Each request fetches or creates the session's AustinContext, may
 * reinitialize it from a trigo_login parameter, and forwards to the login page when its security
 * context is invalid. Otherwise it registers the thread, opens a perf log entry, checks view
 * access, and writes the page. A finally block then closes the perf log entry, commits or rolls
 * back, and cleans up the DB context. A forward URL left on the GUI context replaces the tail of
 * the page.
 */
package jsp_servlet._utils;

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
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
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

public final class __menu_right_pane extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page object id that keys everything page-specific below: the page URL used for thread
   * registration and perf logging, the page id used in the view-right lookup, and the submenu
   * stored on the GUI context.
   */
  static int subMenu = ResourceList.PAGE_OBJ_MENU_RIGHT_PANE;
  /**
   * Reports stale as soon as the checker flags any of the three listed resources, checked in
   * order; false only when none is stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _check = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	long __lastmod0 = 0;
	long __lastmod1 = 0;
    if (_check.isResourceStale("/utils/menu_right_pane.jsp", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }
  /**
   * Same three checks as _isStale, but with the checker passed in, so no servlet instance is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _check) {
	long __lastmod0 = 0;
	long __lastmod1 = 0;
    if (_check.isResourceStale("/utils/menu_right_pane.jsp", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

 
	/**
	 * Shared by all requests; it turns false only if getBytes hits an unsupported charset while
	 * the static byte arrays are being built, and from then on every block is printed as text.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "ISO8859_1";
	
	/**
	 * The raw-byte path is taken only while the response charset still matches the Latin-1 bytes
	 * made at load time. For example, "Cp1252" writes textBytes directly, while "UTF-8" makes
	 * hasEncodingChanged true and the String is printed instead. The cast assumes the writer is a
	 * ByteWriter.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
		if (!encodedBytesOk || hasEncodingChanged(response)) {
			out.print(text);
		} else { 
			((ByteWriter) out).write(textBytes, text);
		}
	}
	
	/**
	 * Returns false for the four Latin-1-compatible names listed and for originalEncoding itself;
	 * any other name, including null, counts as changed.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String currentEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(currentEncoding) ||
			"Cp1252".equals(currentEncoding) ||
			"ISO8859_1".equals(currentEncoding) ||
			"ASCII".equals(currentEncoding)) {
			return false;
		} else if (originalEncoding.equals(currentEncoding)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Returns null instead of throwing, so a static initializer cannot fail; the flag it clears
	 * keeps writeText from ever using that null.
	 */
	private static byte[] getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

	
    private static final String block0 = "\n\n";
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

    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 = "\n\n";
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13 = "\n\n";
    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14 = "\n\n";
    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24 = "\n\n";
    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes(block26);

    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes(block27);

    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes(block28);

    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes(block29);

    private static final String block30 = "\n\n";
    private static final byte[] block30Bytes = getBytes(block30);

    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes(block31);

    /**
     * The pieces from here through block34 form the visible page. The body background colour is
     * printed between block32 and block33, and the home-page URL between block33 and block34,
     * which closes the iframe, body and html.
     */
    private static final String block32 = "\n<html>\n<head>\n\n</head>\n\n<body bgcolor=\"";
    private static final byte[] block32Bytes = getBytes(block32);

    private static final String block33 = "\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\">\n\n<IFRAME name=rightframe application=yes scrolling=no frameborder=\"0\" width=100% height=100% src='";
    private static final byte[] block33Bytes = getBytes(block33);

    private static final String block34 = "' topmargin=0 leftmargin=0 rightmargin=0 bottommargin=0 marginheight=0 marginwidth=0 style='border-right:0'>\n</IFRAME>\n\n</body>\n</html>\n\n";
    private static final byte[] block34Bytes = getBytes(block34);

    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes(block36);

    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes(block37);

    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);

    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes(block39);

    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes(block40);

    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes(block41);

    private static final String block42 = "\n\n";
    private static final byte[] block42Bytes = getBytes(block42);

    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes(block43);

    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes(block44);

    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes(block45);

    private static final String block46 = "\n";
    private static final byte[] block46Bytes = getBytes(block46);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    // Uses no error page, joins the session, and buffers output in 8192 chars with autoflush. The
    // buffering is why headers and content type can still be set after the leading blocks are
    // written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response,
      null, true, 8192, true);
    JspWriter _originalOut = out = pageContext.getOut();
    HttpSession session = request.getSession(true);

  
try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      // Three headers together keep HTTP/1.0 and HTTP/1.1 clients and caches from storing the
      // pane.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      response.setContentType(new StringBuffer().append("text/html; charset=").append( Const.CHARSET_VALUE ).toString());
      writeText(response, out, block26, block26Bytes);
 
  // Checks once without a lock, then again inside a lock on the session. Concurrent first requests
  // in one session therefore end up sharing a single context under "ctx" instead of each storing
  // its own.
  AustinContext C = (AustinContext) null; 
  
  C = (AustinContext) session.getAttribute ("ctx");
 
  if (C == null)
  {
    synchronized (session)
    {
      C = (AustinContext) session.getAttribute ("ctx");
 
      if (C == null)
      {
        C = new AustinContext();
        session.setAttribute ("ctx", C);
      }
    }
  }

      writeText(response, out, block27, block27Bytes);

// reset context when we come from Trigo
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
// Any non-empty trigo_login value reloads the context from this request before the validity check,
// so a caller arriving with it can pass that check without a prior session login.
String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
if (null != trigo_login) {
  C.initializeContextFromRequest(fuzaoRequest);
}

if (!C.getSecurityContext().isValid()) {
  // The current URI and query string are kept as the post-login target only for the secure-invoker
  // page or a trigo_login request; otherwise the forward URL is set to null. For example "/p.jsp"
  // with "trigo_login=x" becomes "/p.jsp?trigo_login=x".
  String url = subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login ? fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null;
  C.getGUIContext().setJSPForwardURL(url); 
      writeText(response, out, block28, block28Bytes);
    // Clears the buffered text so the forward starts with an empty response. The return comes
    // before the try below, so this path never registers the thread and never runs its cleanup.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL (C, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  } // end if

  
// Initialize some counters and performance-logging stuff
try {
// Registration happens inside the try, so the finally block's unregisterThread always pairs with
// it, even when a later step throws.
FuzaoThread.registerJSP(C.getPageURL(subMenu));
C.getPerfLog().reset ();
C.getPerfLog ().begin ("Page::" + C.getPageURL(subMenu));
  

// --- Here the page header begins           
// Check whether the user may view this page;
// if not, the context is marked invalid
boolean requiresValidUser = !(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
                subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
                C.getSecurityContext().hasAccess (ObjectActionInfo.getObjectActionId (C.getPageId(subMenu) + "__view")) ||
                subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
        subMenu == ResourceList.PAGE_OBJ_RENDERER ||
        subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
                subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);

// A page flagged Austin-only also fails for a user whose context is not Austin, even when the view
// right is held.
boolean accessCheckError = (requiresValidUser || (C.getPageAustinOnlyFlag (subMenu) && !C.isAustin()));

// indexOf(...) != 0 means the page id does not start with "HELP_", so help pages are never marked
// invalid here; they are still served either way.
if (accessCheckError && (C.getPageId(subMenu).indexOf ("HELP_") != 0))
{
  C.setValid (false);
} // end if

C.getGUIContext ().setCurrentSubMenu (subMenu);

int currCompanyId = C.getCompanyId ();

      writeText(response, out, block30, block30Bytes);
      writeText(response, out, block31, block31Bytes);
      writeText(response, out, block32, block32Bytes);
      out.print( C.getGUIContext().getLook().getBodyBackGround() );
      writeText(response, out, block33, block33Bytes);
      out.print( Tools.getURL (C, ResourceList.PAGE_OBJ_MY_HOME) );
      writeText(response, out, block34, block34Bytes);
      writeText(response, out, block35, block35Bytes);
      writeText(response, out, block36, block36Bytes);
      writeText(response, out, block37, block37Bytes);
      writeText(response, out, block38, block38Bytes);
      writeText(response, out, block39, block39Bytes);
      writeText(response, out, block40, block40Bytes);
      writeText(response, out, block41, block41Bytes);
      writeText(response, out, block42, block42Bytes);
      writeText(response, out, block43, block43Bytes);
  }
  catch (Throwable exc)
  {
    // Default output on failure: a script that sends the top window to the static error page.
    String errorMessage = 
      "<script language=\"JavaScript\">\n" + 
      "top.document.location.href = \"" + Tools.getURL (C, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
      "</script>\n";
    
    try 
    {
      if (!(exc instanceof AustinException))
        Logger.getLogger("jsp.footer").error ("Not an AustinException", exc);
    
      // Show the stack trace only if exception_visible is on and the user is an Austin user
      if ("true".equals (Configuration.getValue ("exception_visible", "")) && C.isAustin())
      {
        CharArrayWriter buff = new java.io.CharArrayWriter (1000);
        java.io.PrintWriter pw = new java.io.PrintWriter (buff);
        exc.printStackTrace (pw);
        errorMessage = UtilBean.showError (C, buff.toString());
        pw.close();
      } // end if
    }
    catch (Throwable ignore)
    {
    }
    finally
    {
      out.println (errorMessage);
    } // end finally
  }
  finally
  {
    try
    {
      // Order matters: cleanup, close the perf entry, start a transaction, dump the perf log into
      // it, then commit. A failure in any step rolls back, and cleanUp runs again either way.
      C.getDBContext().cleanUp(); 
      C.getPerfLog ().end ("Page::" + C.getPageURL(subMenu));
      C.getDBContext ().useTransaction ();
      C.getPerfLog ().dump ();
      C.getDBContext ().commit ();
    }
    catch (Throwable exception)
    {
      C.getDBContext ().rollback ();
      exception.printStackTrace ();
      Logger.getLogger ("jsp.footer").error ("Performance: rollback", exception);
    } // end catch
    finally
    {
      C.getDBContext().cleanUp(); 
    } // end finally
    FuzaoThread.unregisterThread();
  }

  // A forward URL set during the request, for example by the page-header logic, wins over the page
  // tail. It is cleared before forwarding so it is not reused on the next request.
  if  (null != C &&  null != C.getGUIContext() && C.getGUIContext().isJSPForwardSet()) {
    StringBuffer query = new StringBuffer("");
    final HashMap params = C.getGUIContext().getJSPForwardParams();
    int idx = 0;
    // Builds "?k=v&k2=v2" from the parameter map, with "?" before the first entry only. Keys and
    // values are appended as is, and their order follows HashMap iteration. For example {a=1, b=2}
    // may give "?a=1&b=2".
    if (null != params && params.size() > 0) {
      Set set= params.entrySet();
      Iterator i = set.iterator();
	
	while(i.hasNext()){
		Map.Entry me = (Map.Entry)i.next();
		String key = (String)me.getKey();
		String value = (String)me.getValue();
		if(idx == 0) {
	        query.append("?" + key + "=" + value + "");
	      } else {
	        query.append("&" + key + "=" + value + "");
	      }
		idx++;
	} //endwhile     
      
    } // end if
    
    // The UTF-8 bytes of the query are turned back into a String with one ISO8859-1 char per byte.
    // For example, "é" becomes two chars, so the forward carries the raw UTF-8 bytes.
    String forward = C.getGUIContext().getJSPForwardURL()+ new String(query.toString().getBytes("UTF-8"), "ISO8859-1");
    C.getGUIContext().setJSPForwardURL(null);
    out.clear();
    pageContext.forward(forward);
  }
  else 
  {
      writeText(response, out, block44, block44Bytes);
      writeText(response, out, block45, block45Bytes);
      writeText(response, out, block46, block46Bytes);
  } // end else 
}
catch (Throwable t) {
    // Hands any failure from the page to the container's page-exception handling after resetting
    // the writer to the page's own.
    out = _originalOut;
    while ( out != null && out != _originalOut ) {
        try {
            out = pageContext.popBody();
        } catch ( Exception ex ) {}
    }
    ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
}
  }

}
