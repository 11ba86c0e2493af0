/*
 * Serves a two-frame page: a left navigation pane and a right start page taken from the user's
 * settings. On each request it first makes sure the session has a shared context and sends
 * unauthenticated users to the login page. It then checks page access, sets both frame URLs and,
 * in finally blocks, writes the performance log and releases database and thread state. Static
 * text reaches the client through writeText, which sends bytes prepared at class load when the
 * response encoding allows it and prints the string otherwise. A forward URL set on the GUI
 * context replaces the frameset with a forward.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class __ccd_enterprise extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page identifier used for the access check, the performance log label, the registered page URL
 * and the GUI context's current submenu.
 */
static int subMenu = ResourceList.PAGE_OBJ_TRIGO_ENTERPRISE;
static String leftframeurl="";
static String rightframeurl="";

  /**
   * Tells the container whether the page or either of its two include files has changed since the
   * recorded modification times; the first stale resource found returns true.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    long[] loadTimes = null;
    long lastModified = 0;


    loadTimes = new long[] {1182479470000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/ccd_content/ccd_enterprise.jsp", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    loadTimes = new long[] {1182479443000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    loadTimes = new long[] {1182479443000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Static form of _isStale that takes the checker as an argument; it checks the same three
   * resources against the same recorded values.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    long[] loadTimes = null;
    long lastModified = 0;


    loadTimes = new long[] {1182479470000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/ccd_content/ccd_enterprise.jsp", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    loadTimes = new long[] {1182479443000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    loadTimes = new long[] {1182479443000L};
    lastModified = loadTimes[0];
    loadTimes = null;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Uses the byte table built at class load only when every conversion succeeded and the response
   * still uses a single-byte Latin encoding. Otherwise it prints the text, so the writer encodes
   * it for the current charset.
   */
  private static void writeText(javax.servlet.ServletResponse smartReponse, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    if (encodedBytesOk && !hasEncodingChanged(smartReponse))
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    else
        out.print(text);
  }

  /**
   * Returns false only for the listed Latin-1-compatible encoding names, where the ISO8859_1 bytes
   * of the static text are also correct. Example: "UTF-8" returns true, so writeText prints the
   * string rather than sending the bytes.
   */
  private static boolean hasEncodingChanged (javax.servlet.ServletResponse smartReponse) {
    String encoding = smartReponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding)  ||
        "Cp1252".equals(encoding)      ||
        "ISO8859_1".equals(encoding)   ||
        "ASCII".equals(encoding))
       return false;
    if ("ISO8859_1".equals(encoding))
       return false;
    return true;
  }

  /**
   * Escapes the five HTML-special characters so a value can sit inside a quoted attribute. The
   * frame src attributes use single quotes, which is why &#39; is needed. A null text throws
   * NullPointerException. Example: a'b&c becomes a&#39;b&amp;c.
   */
  private static String escapeAttribute(String text) {
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Static initializers run in the order they appear, so this must stay above the blockNBytes
   * fields. If it moved below them, a false set by getBytes would be reset to true.
   */
  private static boolean encodedBytesOk = true;

  private static final String originalEncoding = "ISO8859_1";

  /**
   * Encodes static text once at class load. If the encoding is unsupported it returns null and
   * clears encodedBytesOk, so from then on every writeText call prints the string instead of using
   * the byte array.
   */
  private static byte[] getBytes(String text) {
    try {
            return text.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException uee) {
    encodedBytesOk = false;
    return null;
    }
  }

    /**
     * Leading HTML comment written at the top of every response.
     */
    private static final String block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n";
    private static final byte[] block0Bytes = getBytes( block0 );

    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes( block1 );

    /**
     * Opens the meta Content-Type tag; the charset value is printed between this block and block3.
     */
    private static final String block2 = "\n<html>\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block2Bytes = getBytes( block2 );

    private static final String block3 = "\">\n";
    private static final byte[] block3Bytes = getBytes( block3 );

    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes( block4 );

    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes( block5 );

    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes( block6 );

    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes( block7 );

    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes( block8 );

    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes( block9 );

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes( block10 );

    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes( block11 );

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes( block12 );

    private static final String block13 = "\n\n";
    private static final byte[] block13Bytes = getBytes( block13 );

    private static final String block14 = "\n\n";
    private static final byte[] block14Bytes = getBytes( block14 );

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes( block15 );

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes( block16 );

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes( block17 );

    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes( block18 );

    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes = getBytes( block19 );

    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes( block20 );

    private static final String block21 = "\n<title>";
    private static final byte[] block21Bytes = getBytes( block21 );

    private static final String block22 = "</title>\n</head>\n";
    private static final byte[] block22Bytes = getBytes( block22 );

    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes( block23 );

    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes( block24 );

    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes( block25 );

    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes( block26 );

    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes( block27 );

    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes( block28 );

    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes( block29 );

    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes( block30 );

    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes( block31 );

    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes( block32 );

    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes( block33 );

    private static final String block34 = "\n\n";
    private static final byte[] block34Bytes = getBytes( block34 );

    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes( block35 );

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes( block36 );

    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes( block37 );

    /**
     * Sets up a 230-pixel left column. The left frame's src attribute is opened with a single
     * quote and filled by the escaped leftframeurl.
     */
    private static final String block38 = "\n\n<FRAMESET name=\"top_frameset\" framespacing=\"3\" cols=\"230,*\" id=\"topframeset\">\n\t<FRAME name=\"leftframe\" src='";
    private static final byte[] block38Bytes = getBytes( block38 );

    /**
     * Closes the left frame and opens the right frame's single-quoted src, which the escaped
     * rightframeurl fills.
     */
    private static final String block39 = "' application=yes topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" scrolling=\"no\" frameborder=\"1\" border=\"0\"></FRAME>\n\t<FRAME name=\"rightframe\" src='";
    private static final byte[] block39Bytes = getBytes( block39 );

    private static final String block40 = "' application=yes topmargin=\"0\" leftmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\" marginheight=\"0\" marginwidth=\"0\" scrolling=\"no\" border=\"0\" frameborder=\"0\" bordercolor=\"#D4D0C8\"></FRAME>\n\t<NOFRAMES>\n\t    <BODY>\n\t\t\t  <P>This page uses frames, but your browser doesn't support them.</P>\n\t\t</BODY>\n\t</NOFRAMES>\n</FRAMESET>\n";
    private static final byte[] block40Bytes = getBytes( block40 );

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    javax.servlet.ServletContext
      application = getServletConfig().getServletContext();
    javax.servlet.Servlet page = (javax.servlet.Servlet)this;
    // The page context buffers 8192 characters with autoflush. Because output stays in that
    // buffer, later header and content-type calls and out.clear() before a forward still work.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;
    javax.servlet.http.HttpSession session = request.getSession(true);
    String leftframeurl = "";
    String rightframeurl = "";
    try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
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
      // The three headers ask browsers and proxies not to cache the frameset, so each load runs
      // the login and access checks again.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);

  // Set after some text is written; this still works because that text is held in the unflushed
  // page buffer.
  response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);

      writeText(response, out, block15, block15Bytes);

  // Check, lock, check again. Concurrent requests in one session end up sharing one context, and
  // only one of them creates it.
  AustinContext ctx = null;
  ctx = (AustinContext)session.getAttribute( "ctx" );
  if (ctx==null) {
    synchronized(session) {
      ctx = (AustinContext)session.getAttribute( "ctx" );
      if (ctx==null) {
        ctx = new AustinContext();
        session.setAttribute( "ctx", ctx );
      }
    }
  }

      writeText(response, out, block16, block16Bytes);

  FuzaoRequest wrappedRequest = new FuzaoRequest(request);

  // A non-null value marks the request as a login submission, which initializes the context from
  // the request parameters.
  String loginRequest = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"), null);

  if (null != loginRequest) {
    ctx.initializeContextFromRequest(wrappedRequest);
  }
  if (!ctx.getSecurityContext().isValid()) {

    // The return URL is kept only for a login submission or the secure-invoker page; otherwise
    // null is stored, so no earlier return URL carries over. Example: URI /a with query x=1 stores
    // /a?x=1.
    String jspURL = null;
    if ( ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || null != loginRequest ) {
        jspURL = ""+wrappedRequest.getRequestURI()+"?"+wrappedRequest.getQueryString() ;
    }
    ctx.getGUIContext().setJSPForwardURL( jspURL );

      writeText(response, out, block17, block17Bytes);

    // Discards the buffered markup so the login page's output is the only output sent.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }
  try {
    // Registration and the perf log's begin are paired with unregisterThread and the perf log's
    // end in the finally block below.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

  boolean pageNoAccess = false;
  // Access is denied when the user lacks the view action built from the page id plus "__view"
  // (page id P gives P__view). Several listed pages are exempt from this check.
  if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
       && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
       && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+ "__view"))
       && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
       && subMenu != ResourceList.PAGE_OBJ_RENDERER
       && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
       && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
    pageNoAccess = true;
  }
  boolean pageForAustinOnly = false;
  if (ctx.getPageAustinOnlyFlag(subMenu)  && !ctx.isAustin()) pageForAustinOnly = true;

  // A denied page invalidates the context unless the page id begins with HELP_, in which case the
  // context stays valid.
  if (pageNoAccess || pageForAustinOnly) {
    if((ctx.getPageId(subMenu)).indexOf("HELP_") == 0) {
    }else {
      ctx.setValid( false );
    }
  }

  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  int companyID = ctx.getCompanyId();

  {


      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      out.print(String.valueOf(ctx.getMessage(ResourceList.ADMINISTRATION_INFO_WPC_TITLE ).toString()));
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);


//using below variable to record the url displayed in right frame set
rightframeurl = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db, "DEFAULT_INSTANCE"),"");  //get the default
leftframeurl = Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_LEFT_NAV_PANE);

if (StringUtils.isEmpty(rightframeurl)) {
	rightframeurl = Tools.getURL(ctx,ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE);
}

      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      writeText(response, out, block28, block28Bytes);
      writeText(response, out, block29, block29Bytes);
      writeText(response, out, block30, block30Bytes);
      writeText(response, out, block31, block31Bytes);
      writeText(response, out, block32, block32Bytes);
      writeText(response, out, block33, block33Bytes);
      writeText(response, out, block34, block34Bytes);
      writeText(response, out, block35, block35Bytes);
  }} catch(Throwable webuiExp) {
    String errorPageURL = "<script language=\"JavaScript\">\n" +
   "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
   "</script>\n";
    // Errors raised while logging or formatting are swallowed; the finally block still prints the
    // chosen error markup.
    try {
      if (!(webuiExp instanceof AustinException)){
        Logger.getLogger("jsp.footer").error("Not an AustinException", webuiExp);
      }
      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
        CharArrayWriter printBuffer = new CharArrayWriter(1000);
        PrintWriter pWriter = new PrintWriter(printBuffer);
        webuiExp.printStackTrace(pWriter);
        errorPageURL = UtilBean.showError(ctx, printBuffer.toString());
        pWriter.close();
      }
    }
    catch(Throwable ioExp) {
    }
    finally {
      out.println(errorPageURL);
    }
  }
  finally {
    // Runs on success and on failure. It ends the perf entry, then writes the log inside a
    // transaction that is committed or rolled back. The database context is cleaned up in every
    // case, and the thread is unregistered last.
    try
    {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch(Throwable exp)
    {
      ctx.getDBContext().rollback();
      exp.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", exp);
    }
    finally
    {
      ctx.getDBContext().cleanUp();

    }
    FuzaoThread.unregisterThread();
  }

// A forward URL set on the GUI context while the page ran takes precedence over the frameset. It
// is cleared before forwarding so the next request does not repeat it.
if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
	StringBuffer parameters = new StringBuffer("");
	HashMap params = ctx.getGUIContext().getJSPForwardParams();
	if(null != params && params.size()>0) {
		int j=0;
		// The first entry is prefixed with ? and each later one with &, in the map's iteration
		// order. Example: entries a=1 and b=2 give ?a=1&b=2, though HashMap does not fix which
		// comes first.
		for (Iterator i = params.entrySet().iterator(); i.hasNext();j++) {
			Map.Entry entry = (Map.Entry)i.next();
			String key = (String)entry.getKey();
			String value = (String)entry.getValue();
			if (j==0) {
				parameters.append("?"+key+"="+value+"");
			}else {
				parameters.append("&"+key+"="+value+"");
			}
		}
	}
	// The query string is encoded as UTF-8 and those bytes are decoded as ISO8859-1, one character
	// per byte. A two-byte UTF-8 character therefore becomes two characters in the URI.
	String URI = ctx.getGUIContext().getJSPForwardURL() + new String(parameters.toString().getBytes("UTF-8"),"ISO8859-1");
	ctx.getGUIContext().setJSPForwardURL( null );
	out.clear();
	pageContext.forward(URI);
	return;
}
      writeText(response, out, block36, block36Bytes);
      writeText(response, out, block37, block37Bytes);
      writeText(response, out, block38, block38Bytes);
      // Each URL sits inside a single-quoted attribute, so quotes and markup characters in it are
      // escaped before output.
      out.print(escapeAttribute(String.valueOf(leftframeurl)));
      writeText(response, out, block39, block39Bytes);
      out.print(escapeAttribute(String.valueOf(rightframeurl)));
      writeText(response, out, block40, block40Bytes);
    } catch ( Throwable t ) {
        // Pops any nested body writers back to the page's own writer before the container's
        // page-exception handling runs.
        while (out != null && out != _originalOut) {
            out = pageContext.popBody();
        }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }

}
