/*
 * Serves the page that takes a spec as XML from the request parameter "xml", saves it to a
 * uniquely named file and loads that file into the database in one transaction. A request first
 * gets or creates the session's AustinContext. It is forwarded to the login page if its security
 * context is not valid, and is then checked for view access on this page's object action. Static
 * markup goes out through writeText, which sends bytes pre-encoded as ISO8859_1 when the response
 * encoding allows it. Any throwable prints a script that sends the browser to the static error
 * page, and a finally step closes the performance log in its own transaction before any pending
 * forward URL is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

import weblogic.servlet.jsp.ByteWriter;

public final class __enter_spec_to_db extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Page object id for this page. Every page-id, page-URL, Austin-only and access lookup below is
 * keyed on it, so changing it changes which security action is checked.
 */
static  int subMenu = ResourceList.PAGE_OBJ_ENTER_SPEC_TO_DB;;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/enter_spec_to_db.jsp#1 $";;
static final String cvsTagName = "$Name:  $";;
/**
 * Returns true at the first resource the container's stale checker reports as changed: the page
 * itself, then the login include, then the login footer include.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.TagInfo tagInfo = null;
    long lastModified = 0;

    if (sc.isResourceStale("/ccd_content/enter_spec_to_db.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
}

/**
 * Runs the same three checks as _isStale, but takes the checker as an argument, so no instance is
 * needed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    javax.servlet.jsp.tagext.TagInfo tagInfo = null;
    long lastModified = 0;

    if (sc.isResourceStale("/ccd_content/enter_spec_to_db.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
}


    /**
     * Writes the pre-encoded bytes only when every getBytes call so far succeeded and the response
     * still uses a Latin-1 or ASCII encoding. Otherwise it prints the text and lets the writer
     * encode it.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] data) throws java.io.IOException {
      if (encodedBytesOk && !hasEncodingChanged(response)) {
        ByteWriter bw = (ByteWriter) writer;
        bw.write(data, text);
      } else {
        writer.print(text);
      }
    }

    /**
     * Returns false only for the four listed encoding names. A null encoding matches none of the
     * equals checks and returns true, so writeText falls back to print.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
      String responseEncoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || "ISO8859_1".equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
        return false;
      } else if ("ISO8859_1".equals(responseEncoding)) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * Declared above every blockNBytes field because static initializers run in text order. If
     * this line came after them, it would reset to true any false set by a failing getBytes.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Encodes with ISO8859_1. If that charset is unsupported, it clears encodedBytesOk for the
     * whole class and returns null, and writeText then never uses the null array.
     */
    private static byte[] getBytes(String text) {
      try {
        return text.getBytes(originalEncoding);
      } catch(java.io.UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
      }
    }


    /**
     * Markup comment written first on every response that renders this page.
     */
    private static final String block0
     = "<!-- \n"
      + "-- Examplesoft Confidential\n"
      + "-- OCO Source Materials\n"
      + "-- 5724-I68.\n"
      + "-- (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved.\n"
      + "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
      + "-- restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n"
      + "--> \n"
      + "\n"
     ;
    /**
     * Each block's bytes are computed once at class load and shared by all requests.
     */
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1
     = "\n"
     ;
    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2
     = "\n"
     ;
    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3
     = "\n"
     ;
    private static final byte[] block3Bytes = getBytes(block3);

    private static final String block4
     = "\n"
     ;
    private static final byte[] block4Bytes = getBytes(block4);

    private static final String block5
     = "\n"
     ;
    private static final byte[] block5Bytes = getBytes(block5);

    private static final String block6
     = "\n"
     ;
    private static final byte[] block6Bytes = getBytes(block6);

    private static final String block7
     = "\n"
     ;
    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8
     = "\n"
     ;
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9
     = "\n"
     ;
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10
     = "\n"
     ;
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11
     = "\n"
     ;
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12
     = "\n"
     ;
    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13
     = "\n"
     ;
    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14
     = "\n"
     ;
    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15
     = "\n"
     + "\n"
     ;
    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16
     = "    \n"
     + "\n"
     ;
    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17
     = "\n"
     ;
    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18
     = "\n"
     + "\n"
     ;
    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19
     = "\n"
     ;
    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20
     = "\n"
     ;
    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21
     = "\n"
     ;
    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22
     = "\n"
     ;
    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23
     = "\n"
     ;
    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24
     = "\n"
     ;
    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25
     = "\n"
     ;
    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26
     = "\n"
     ;
    private static final byte[] block26Bytes = getBytes(block26);

    private static final String block27
     = "\n"
     ;
    private static final byte[] block27Bytes = getBytes(block27);

    private static final String block28
     = "\n"
     + "\n"
     ;
    private static final byte[] block28Bytes = getBytes(block28);

    private static final String block29
     = "\n"
     + "\n"
     ;
    private static final byte[] block29Bytes = getBytes(block29);

    private static final String block30
     = "\n"
     ;
    private static final byte[] block30Bytes = getBytes(block30);

    private static final String block31
     = "\n"
     ;
    private static final byte[] block31Bytes = getBytes(block31);

    private static final String block32
     = "\n"
     ;
    private static final byte[] block32Bytes = getBytes(block32);

    private static final String block33
     = "\n"
     ;
    private static final byte[] block33Bytes = getBytes(block33);

    private static final String block34
     = "\n"
     + "\n"
     ;
    private static final byte[] block34Bytes = getBytes(block34);

    private static final String block35
     = "\n"
     ;
    private static final byte[] block35Bytes = getBytes(block35);

    private static final String block36
     = "\n"
     ;
    private static final byte[] block36Bytes = getBytes(block36);

    /**
     * Closes the body that the import step's own println output opens.
     */
    private static final String block37
     = "\n"
     + "</body>\n"
     ;
    private static final byte[] block37Bytes = getBytes(block37);

    private static final String block38
     = "\n"
     ;
    private static final byte[] block38Bytes = getBytes(block38);

    private static final String block39
     = "\n"
     ;
    private static final byte[] block39Bytes = getBytes(block39);

    private static final String block40
     = "\n"
     ;
    private static final byte[] block40Bytes = getBytes(block40);

    private static final String block41
     = "\n"
     ;
    private static final byte[] block41Bytes = getBytes(block41);

    private static final String block42
     = "\n"
     ;
    private static final byte[] block42Bytes = getBytes(block42);

    private static final String block43
     = "\n"
     ;
    private static final byte[] block43Bytes = getBytes(block43);

    private static final String block44
     = "\n"
     ;
    private static final byte[] block44Bytes = getBytes(block44);

    private static final String block45
     = "\n"
     + "\n"
     ;
    private static final byte[] block45Bytes = getBytes(block45);

    private static final String block46
     = "\n"
     ;
    private static final byte[] block46Bytes = getBytes(block46);

    private static final String block47
     = "\n"
     ;
    private static final byte[] block47Bytes = getBytes(block47);

    private static final String block48
     = "\n"
     ;
    private static final byte[] block48Bytes = getBytes(block48);

    /**
     * Ends the document. It is reached only when no pending forward sends the request elsewhere
     * first.
     */
    private static final String block49
     = "\n"
     + "</html>\n"
     ;
    private static final byte[] block49Bytes = getBytes(block49);


  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Buffered (8192 chars) with autoflush. Because the output so far is held in the buffer, the
    // later headers, out.clear() and forwards still work.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
   
    // Kept so the final catch can pop any nested body writers back to this one.
    javax.servlet.jsp.JspWriter _originalOut = out;

    // Creates a session if there is none, since the context is stored in it.
    javax.servlet.http.HttpSession session = request.getSession(true);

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
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      
// The blocks written so far are only a few newlines, still in the buffer, so these headers are set
// before anything is committed.
response.setHeader("Pragma", "no-cache"); // HTTP 1.0
response.setHeader("Expires", "-1"); // Prevents caching at the proxy server
response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1

      writeText(response, out, block28, block28Bytes);
      writeText(response, out, block29, block29Bytes);
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE	);;
      writeText(response, out, block30, block30Bytes);
      
 AustinContext ctx = null; 
// Locks on the session so that two concurrent requests cannot each store a new context. Both then
// read the same stored instance.
synchronized(session)  { 
    if (null == session.getAttribute("ctx")) { 
        session.setAttribute("ctx", new AustinContext()); 
    } 
    ctx = (AustinContext) session.getAttribute("ctx"); 
} 

      writeText(response, out, block31, block31Bytes);
      
// Initialize if necessary.
HttpServletRequest hsr = new FuzaoRequest(request);
// A request carrying trigo_login rebuilds the context from the wrapped request before the validity
// check below.
String trigoLogin = StringUtils.checkString(hsr.getParameter("trigo_login"), null);
// When the parameter is absent, trigoLogin stays null and the existing session context is used as
// is.
if (null != trigoLogin ) { ctx.initializeContextFromRequest(hsr); }

if (ctx.getSecurityContext().isValid() == false) {
	String newJSPForwardURL = null;
	// The return URL is kept only for the secure invoker page or a login request. Otherwise it is
	// set to null, so no earlier forward target survives.
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
	{
		/* Secure invoker or login calls may carry parameters
		that need to be passed on. */
		newJSPForwardURL =
			hsr.getRequestURI() + "?" + hsr.getQueryString();
	}
	ctx.getGUIContext().setJSPForwardURL(newJSPForwardURL);

      writeText(response, out, block32, block32Bytes);

  	// Drops the buffered markup so that the forward target renders alone. The return skips the try
  	// below and its finally.
  	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}

// Returns inside this try, such as the no-privilege forward, still run the outer finally, so the
// performance entry begun here is always ended.
try {
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	
	// Performance logging. Reset the entries, then begin timing this page.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
	// True only when the page is not one of the exempt pages and the user lacks the action named
	// page id plus "__view". For example, page id "X" checks "X__view".
	boolean accessDenied =
		subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
		ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) == false &&
		subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		subMenu != ResourceList.PAGE_OBJ_RENDERER &&
		subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	// Pages flagged Austin-only are refused to contexts where isAustin() is false.
	boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && ctx.isAustin() == false;

	// A denied HELP_ page skips the forward and renders normally.
	if (accessDenied || austinOnly)	{
		if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
			// HELP_ pages are left valid; anything else marks the context invalid
			// and is sent to the no-privilege page.
			ctx.setValid(false);
			out.clear();
			pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
			return;
		}
	}
	
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	ctx.getCompanyId();
      writeText(response, out, block34, block34Bytes);
      writeText(response, out, block35, block35Bytes);
      writeText(response, out, block36, block36Bytes);
      // read the parameter data
      String xmlSuppliedString = StringUtils.checkString(hsr.getParameter("xml"), "-1");
      
      // The file goes under public_html, so the link offered below at /created_files/spec_xml/ can
      // reach it.
      String path = Const.TOP + "/public_html/created_files/spec_xml/";	
      // The "${n}" template is handed to FileUtils to pick a name not already used in that
      // directory.
      String uniqueFileName = FileUtils.getUniqueFileName(ctx,path,"${n}_spec.xml");
      String fileName = path + uniqueFileName;
      // The XML is written and the writer closed before the bridge reads the file by name, so the
      // import sees the complete text.
      AustinWriter writer = new AustinWriter(fileName);
      writer.write(xmlSuppliedString);
      writer.flush();
      writer.close();

      // Starts a transaction so that toDB either commits as a whole or is rolled back in the
      // catch.
      ctx.getDBContext().useTransaction();
      try {
          XMLDBBridgeFactory.getBridge(ctx,fileName).toDB();
          ctx.getDBContext().commit();
          // Austin users get a link to the saved XML. Other users get a script that calls
          // sendComplete() on the window that opened this one.
          if (ctx.isAustin()) {
            out.println("<html><head> <link rel=stylesheet href=\"/css/pa.css\" type=\"text/css\"></head><body bgcolor=\"#DFD8C0\"><table>");
            out.println("<tr><td>");
            out.println(" As a Examplesoft user, you can see the xml file that was used to upload the spec <br>");
            out.println("<a href=\"/created_files/spec_xml/" + uniqueFileName + "\" TARGET='_blank'> The XML file for the Spec </a>");
            out.println("</td></tr>");
            out.println("</table>");
          } else {
            // we got here. That means the upload succeeded. Send the sendComplete to opener
            out.println("<html><head> <link rel=stylesheet href=\"/css/pa.css\" type=\"text/css\"></head><body bgcolor=\"#DFD8C0\">");
            out.println("<script  language=\"JavaScript\">");
            out.println("opener.sendComplete();");
            out.println("</script>");
          }
      } catch (Exception e) {
          // Rolls back the partial import. The page then shows an error and resets the opener's
          // viewOnlyFlag. The full exception goes only to the log.
          ctx.getDBContext().rollback();
          out.println("<html><body><table>");
          out.println("<tr><td>");
          out.println("There was an error importing the spec into the database \n");
          out.println("<script  language=\"JavaScript\">");
          out.println("opener.viewOnlyFlag = false;");
          out.println("</script>");
          out.println("</td></tr>");
          out.println("</table>");
          Logger.getLogger("jsp.enter_spec_to_db").error(
                  "There was an error importing the spec into the database", e);
      } finally {
        // Runs after commit and after rollback, so the transaction state is released either way.
        ctx.getDBContext().cleanUp();
      }

      // Closes the body. Blocks 38 to 46 are only newlines.
      writeText(response, out, block37, block37Bytes);
      writeText(response, out, block38, block38Bytes);
      writeText(response, out, block39, block39Bytes);
      writeText(response, out, block40, block40Bytes);
      writeText(response, out, block41, block41Bytes);
      writeText(response, out, block42, block42Bytes);
      writeText(response, out, block43, block43Bytes);
      writeText(response, out, block44, block44Bytes);
      writeText(response, out, block45, block45Bytes);
      writeText(response, out, block46, block46Bytes);
      
}
// catch everything and send the browser to the error page
catch (Throwable err)
{
	// The default error output: a script that moves the top window to the static error page.
	String errString = "<script language=\"JavaScript\">\n" +
	 "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
	 "</script>\n";

	try
	{
		if ((err instanceof AustinException) == false) {
			Logger.getLogger("jsp.footer").error("Not an AustinException", err);
		}
		// The stack trace replaces that script only when the exception_visible setting is "true"
		// and the user is an Austin user.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
		{
			CharArrayWriter w = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(w);
			err.printStackTrace(pw);
			errString = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, w.toString());
			pw.close();
		} 
	}
	catch (Throwable t){/*Do nothing*/}
	finally
	{
      // Printed from a finally block, so an error while logging or building the trace, which the
      // empty catch swallows, still leaves the browser with an error page.
      out.println(errString);
	}
} finally {
	// Runs after normal output, after the no-privilege forward and after the error catch.
	try {
		// Do any cleanup that is needed.
		ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		// The performance dump is written in its own transaction, separate from the import. A
		// failure here is rolled back and logged without affecting the page.
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
	}
	catch (Throwable err) {
		ctx.getDBContext().rollback();
		err.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", err);
	} finally {
		// Do any cleanup that is needed.
		ctx.getDBContext().cleanUp();
	}
	// Runs after the inner cleanup, outside its try, so the thread is unregistered even when
	// committing the dump fails.
	FuzaoThread.unregisterThread();
}

// A forward URL left set in the GUI context takes over the response, and the closing blocks are
// not written.
if (null != ctx && null != ctx.getGUIContext()
		&& ctx.getGUIContext().isJSPForwardSet()) {
    StringBuffer forwardParams = new StringBuffer("");
    java.util.HashMap params = ctx.getGUIContext().getJSPForwardParams();
    // Builds "?k1=v1&k2=v2" from the map. The first entry gets "?" and the rest get "&". HashMap
    // order is unspecified, so the parameter order can vary. Keys and values are appended without
    // URL encoding.
    if (null != params && params.size() > 0) {
        java.util.Iterator iterator = params.entrySet().iterator();
        int i=0;
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            String key   = (String)entry.getKey();
            String value = (String)entry.getValue();
	        if (i==0) {
		    		forwardParams.append("?" + key + "="+ value +"");
	        }else {
            forwardParams.append("&"+ key + "="+ value +"");
		    }
			i=i+1;          
        }
    }
    // Re-reads the UTF-8 bytes of the query as ISO8859-1, one char per byte. For example, "é"
    // becomes the two chars "Ã©", while ASCII text is unchanged.
    String target = ctx.getGUIContext().getJSPForwardURL()+ new String(forwardParams.toString().getBytes("UTF-8"),"ISO8859-1");
		// Cleared before forwarding so that the next request on this session does not follow the
		// same URL again.
		ctx.getGUIContext().setJSPForwardURL(null);
				
		out.clear();
		pageContext.forward(target);
	return;
}

      // Reached only when no forward was taken. Blocks 47 and 48 are newlines, and block 49 closes
      // the html element.
      writeText(response, out, block47, block47Bytes);
      writeText(response, out, block48, block48Bytes);
      writeText(response, out, block49, block49Bytes);

  } catch( Throwable t ) {
    while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
  }
  }
}
