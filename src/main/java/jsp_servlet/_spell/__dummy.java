/*
 * Serves a spell-check page. It sets no-cache headers and the content type, then gets or creates
 * the context kept in the session, and forwards requests with an invalid security context to the
 * login page. Otherwise it gathers the names of request parameters that contain "text". With none,
 * it handles the existing stand-alone widget, writes an alert and stops; with some, it writes an
 * HTML page holding the locale and the "|"-joined names in hidden inputs. Template text goes out
 * through writeText, and a finally block closes the performance log and database work before a
 * pending forward URL is followed.
 */
package jsp_servlet._spell;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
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
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.io.CharArrayWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * One instance serves all requests at once, so per-request state lives in locals of _jspService.
 * StaleIndicator lets the container call _isStale or _staticIsStale to learn whether the page or
 * its includes are out of date.
 */
public final class __dummy extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  /*****************************************************************************/
  /* The member variables                                                      */
  /*****************************************************************************/
  static int subMenu=ResourceList.PAGE_OBJ_ADM_ALG_MAIN;
	String [] totalNoOfAttrs= null;
	StringBuffer strBuffer = null;
	/**
	 * Parameter names queued for spelling; each request uses its own local stack, since this
	 * field is shared by all requests on this servlet instance.
	 */
	Stack widgetPathsToSpell = null;
	Stack textValuesToSpell = null;
  
  
  
  
  /**
   * Returns true as soon as the servlet context, cast to StaleChecker, reports any of the three
   * resources stale: the page itself or its two login includes. The long, version and zone
   * arguments are passed through as they stand.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object bean;
    long staleTime;

    if (checker.isResourceStale("/spell/dummy.jsp",1182479442000L, "8.1.2.0","America/Los_Angeles")) return true;

    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) return true;

    return false;

  }


  /**
   * Runs the same three checks as _isStale, but with a checker supplied by the caller, so no
   * servlet instance or config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object bean;
    long staleTime;

    if (checker.isResourceStale("/spell/dummy.jsp",1182479442000L, "8.1.2.0","America/Los_Angeles")) return true;

    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) return true;

    return false;

  }

  /**
   * This is declared before every block field, so its initializer runs first. A later getBytes
   * failure during class initialization therefore stays false instead of being reset to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * One charset name serves two roles: it encodes every block, and it is one of the response
   * encodings for which the pre-encoded bytes may be written directly.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Raw bytes go to the WebLogic ByteWriter only when every block encoded and the response charset
   * is compatible. Otherwise the string is printed and the writer encodes it with the response
   * charset. For example, a response charset of "UTF-8" makes hasEncodingChanged return true, so
   * the characters are printed.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String charText, byte[] byteText) throws java.io.IOException {
    if (!encodedBytesOk || hasEncodingChanged(response)) {
      out.print(charText);
    } else {
      ((weblogic.servlet.jsp.ByteWriter) out).write(byteText, charText);
    }
  }
  
  /**
   * Returns false only for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII". Every block holds only
   * line breaks and ASCII markup, which encode to the same bytes in all four charsets. Any other
   * name, including a null encoding, returns true.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String currentEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) ||
          "Cp1252".equals(currentEncoding) ||
          originalEncoding.equals(currentEncoding) ||
          "ASCII".equals(currentEncoding)) {
        return false;
    } 

    if (originalEncoding.equals(currentEncoding)) {
      return false;
    }

    return true;
  }

  /**
   * Called once per block during static initialization. On UnsupportedEncodingException it returns
   * null and clears encodedBytesOk, so writeText never hands that null array to the ByteWriter.
   */
  private static byte[] getBytes(String sb) {
    try {
      return sb.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  // Escapes text written into an HTML attribute value
  private static String escapeHtml(String text) {
    // Makes one pass and replaces the five characters that could end a quoted attribute or open a
    // tag. For example, a"b<c becomes a&quot;b&lt;c. Callers pass String.valueOf results, so text
    // is never null here.
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Handles every request. The outer catch routes any Throwable to the page-exception handler,
   * while the inner try around the page body has its own error output and cleanup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

    getServletConfig().getServletContext();
    Object bean = null;

    JspFactory factory = JspFactory.getDefaultFactory();
    __dummy page = this;
    // The page context uses a session, an 8192-byte buffer and autoflush. Because output is
    // buffered, the out.clear() calls before each forward can discard what was written, as long as
    // nothing has been flushed yet.
    PageContext pageContext = factory.getPageContext(this, request, response,
    			null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _jsp_writer_ = out;
    // The session is created when missing, because the context object is stored there.
    HttpSession session = request.getSession(true);

    try
    {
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
      // The headers are set while only a few short line breaks sit in the 8192-byte buffer, so the
      // response is not yet committed.
      response.setHeader("Pragma", "no-cache");
				response.setHeader("Expires", "-1");
      	response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      // The charset chosen here is what hasEncodingChanged checks for every later block. It
      // decides whether bytes or characters are written from this point on.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, out, block16, block16Bytes);
      com.ibm.ccd.common.context.AustinContext	ctx	 = null;


ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
		// The second lookup inside the session lock means two concurrent requests in one session
		// cannot each create and store a separate context.
		if(ctx == null)
		{
			synchronized(session)
			{
				ctx	=	(com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
				if(ctx	 ==	null)
				{
					ctx	=	new com.ibm.ccd.common.context.AustinContext();
					session.setAttribute("ctx",ctx);
				}
			}
		}
    writeText(response, out, block17, block17Bytes);


	FuzaoRequest new_request = new FuzaoRequest(request);

	// The context is reinitialized from the request only when trigo_login yields a non-null value.
	String strTrigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(new_request.getParameter("trigo_login"),null);
	if(null != strTrigoLogin)
	ctx.initializeContextFromRequest(new_request);


	// The URL to return to is kept only for the secure-invoker page or a login request; otherwise
	// the forward URL is set to null. JspWriter.clear() throws IOException if the buffer was
	// already flushed. The return skips the inner try, so there is no thread registration to undo.
	if(!ctx.getSecurityContext().isValid())
	{
		String	currPageUrl	=	null;

		if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != strTrigoLogin)
		currPageUrl	=	new	StringBuffer().append(new_request.getRequestURI()).append("?").append(new_request.getQueryString()).toString();

		ctx.getGUIContext().setJSPForwardURL(currPageUrl);


      writeText(response, out, block18, block18Bytes);
      out.clear();	
	  pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	  return;
	}

	try
	{
		// This is paired with FuzaoThread.unregisterThread() in the finally block below. Both lie
		// inside the same try, so any path out of the page body runs the unregister.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

		ctx.getPerfLog().reset();
		// The label built here must equal the one passed to end() in the finally block, or the
		// measurement will not close.
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

		// True when subMenu is none of the exempt pages and the security context lacks the action
		// whose id is the page id followed by "__view".
		boolean accessDenied = (
				(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
				(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
				(!ctx.getSecurityContext().hasAccess(ObjectActionInfo
						.getObjectActionId(ctx.getPageId(subMenu) +
								"__view")))) &&
				(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
				(subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
				(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
				(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

		boolean austinRequired = (
				ctx.getPageAustinOnlyFlag(subMenu) &&
				!ctx.isAustin());

		// Page ids starting with "HELP_" are never flagged. The flag only marks the context
		// invalid; this request keeps rendering below.
		if((accessDenied || austinRequired) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
		{
			ctx.setValid(false);
		}

		ctx.getGUIContext().setCurrentSubMenu(subMenu);

		ctx.getCompanyId();
			
		writeText(response, out, block20, block20Bytes);
    writeText(response, out, block21, block21Bytes);
writeText(response, out, block22, block22Bytes);
    writeText(response, out, block23, block23Bytes);
    writeText(response, out, block24, block24Bytes);
    writeText(response, out, block25, block25Bytes);
    writeText(response, out, block26, block26Bytes);
    writeText(response, out, block27, block27Bytes);
    writeText(response, out, block28, block28Bytes);
    writeText(response, out, block29, block29Bytes);
    writeText(response, out, block30, block30Bytes);
    writeText(response, out, block31, block31Bytes);
    writeText(response, out, block32, block32Bytes);
    writeText(response, out, block33, block33Bytes);
    writeText(response, out, block34, block34Bytes);
    Stack widgetPathsToSpell = null;
    
 widgetPathsToSpell = new Stack(); 
   
    // Matching is by substring, so "text1" matches and so does "contextId". Names are pushed in
    // the order getParameterNames returns them.
    for(java.util.Enumeration nmeEnum = new_request.getParameterNames(); nmeEnum.hasMoreElements();)
	{
			String sNames = (String)nmeEnum.nextElement();
		
			if(sNames.indexOf("text") != -1)
			{
				widgetPathsToSpell.push(sNames);
				
			}	
	}
	// Without any text parameter, only the existing widget is handled and an alert says spell
	// checking is not supported. Then the writer is closed and the page ends.
	if(widgetPathsToSpell.empty())
	{
					String   strWidgetType = new_request.getParameter("type");
			String 	strWidgetName = StringUtils.concatPath("/",StringUtils.checkString(new_request.getParameter("name"),""));
			boolean bIsFreeTopWidget = StringUtils.checkBoolean(new_request.getParameter("freetopwidget"),false);
			IStandAloneWidget widget = ctx.getRenderingMgr().getExistingStandAloneWidget(new_request,strWidgetType,strWidgetName,subMenu);
			// When freetopwidget is true, the widget is freed instead of rendered. An
			// OutOfMemoryError while plugging also frees the widget and logs its name to stderr.
			if(widget != null)
				   {
									   	if(bIsFreeTopWidget)
									   	{
									   		// destroy and remove widget
									   		ctx.getRenderingMgr().freeStandAloneWidget(widget);
										  widget = null;
									   	} else {
								   	
										  	 try {
										     		widget.plug(new_request,out);
										    } catch (OutOfMemoryError oome) {
										    	// free the widget and log it
											   	ctx.getRenderingMgr().freeStandAloneWidget(widget);
											   	widget = null;
											   	System.err.println("out of memory error occurred for widget [" + strWidgetName + "]. Freeing widget.");
										    }
								         }
								   }
					// The return is inside the inner try, so its finally still cleans up and
					// unregisters the thread, but the forward check after it is not reached.
					out.write("<script language=\"JavaScript\">" + "alert(\"" + ctx.getMessage(ResourceList.SPELL_INFO_NOT_SUPPORTED).toString() + "\");</script>");
					out.close();
					return;
							
	}
	
	// The array is sized before popping, because size() falls with each pop. Popping reverses the
	// push order: names pushed as text1, text2, text3 give "text3|text2|text1|", ending with a
	// separator.
	String [] allAttributesInPage = new String[widgetPathsToSpell.size()]; 
	StringBuffer allAttributesToSpell = new StringBuffer();

	
	for ( int i=0; i<allAttributesInPage.length; i++ )
	{
		allAttributesInPage[i] = (String)widgetPathsToSpell.pop();
		allAttributesToSpell.append(allAttributesInPage[i]+"|");
	}
	
    // The locale comes from localeCtrl, or from the configured default_locale when checkString
    // gives back its default.
    String strLocale = com.ibm.ccd.common.util.StringUtils.checkString(new_request.getParameter("localeCtrl"),com.ibm.ccd.common.util.Configuration.getValue("default_locale"));
	String   strWidgetType = new_request.getParameter("type");
			String 	strWidgetName = StringUtils.concatPath("/",StringUtils.checkString(new_request.getParameter("name"),""));
			boolean bIsFreeTopWidget = StringUtils.checkBoolean(new_request.getParameter("freetopwidget"),false);
			// The widget is handled as in the empty branch, so any widget output comes before the
			// page markup.
			IStandAloneWidget widget = ctx.getRenderingMgr().getExistingStandAloneWidget(new_request,strWidgetType,strWidgetName,subMenu);
			if(widget != null)
				   {
									   	if(bIsFreeTopWidget)
									   	{
									   		// destroy and remove widget
									   		ctx.getRenderingMgr().freeStandAloneWidget(widget);
										  widget = null;
									   	} else {
								   	
										  	 try {
										     		widget.plug(new_request,out);
										    } catch (OutOfMemoryError oome) {
										    	// free the widget and log it
											   	ctx.getRenderingMgr().freeStandAloneWidget(widget);
											   	widget = null;
											   	System.err.println("out of memory error occurred for widget [" + strWidgetName + "]. Freeing widget.");
										    }
								         }
								   }

    writeText(response, out, block35, block35Bytes);
    // The locale comes from the request and lands inside a quoted value attribute opened at the
    // end of block35, so it is escaped. The parameter list on the next print is escaped for the
    // same reason.
    out.print( escapeHtml(String.valueOf(strLocale)) );
    writeText(response, out, block36, block36Bytes);
       out.print( escapeHtml(String.valueOf(allAttributesToSpell.toString())) );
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
	catch (Throwable t)
	{
		// The default output is a script that sends the top document to the static error page. The
		// URL is built before the inner try, so a failure here goes to the outer catch. Inside,
		// non-Austin exceptions are logged.
		String sAlertError = "<script language=\"JavaScript\">" + "\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+ "\"\n" +	"</script>" + "\n";

		try
		{
			if(!(t instanceof AustinException))
			{
				Logger.getLogger("jsp.footer").error("Not an AustinException" ,t);
			}

			// Show the error.
			// do not urlEncode the StackTrace
			if("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
			{
				// Only when exception_visible is "true" and the context reports Austin is the
				// redirect replaced by an error view that holds the stack trace.
				CharArrayWriter cs = new CharArrayWriter(1000);
				java.io.PrintWriter ps = new java.io.PrintWriter(cs);
				t.printStackTrace(ps);

				sAlertError = UtilBean.showError(ctx, cs.toString());
				ps.close();
			}
		} catch (Throwable ignored) {
		} finally {
	   			// This runs even if logging or building the error view failed, because those
	   			// failures are swallowed by the empty catch above.
	   			out.println(sAlertError);
		}
	}
	finally
	{
		try
		{
			// The first cleanUp releases the page's database work. A new transaction then carries
			// the performance-log dump, and it is committed. Any failure rolls back and is logged,
			// and the inner finally runs cleanUp again in every case.
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			// the DB context is used again so the performance log can be dumped and committed
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch (Throwable t) {
			ctx.getDBContext().rollback();
			t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		} finally {
			ctx.getDBContext().cleanUp();
		}

		FuzaoThread.unregisterThread();
	}

/* Check if a JSP forward was set, in that case do the JSP forward and return immediately */
	if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
	//Build URL
		StringBuffer jspURLBuff = new StringBuffer("");
		// Parameters are joined without URL encoding: the first entry gets "?" and the rest "&".
		// For example, a=1 and b=2 give "?a=1&b=2", in HashMap iteration order.
		HashMap parameterMap = ctx.getGUIContext().getJSPForwardParams();

		if( null != parameterMap && parameterMap.size() > 0){

			int index=0;
			for(Iterator iter = parameterMap.entrySet().iterator(); iter.hasNext();){

				Map.Entry entry = (Map.Entry)iter.next();
				String paramName = (String)entry.getKey();
				String paramValue = (String)entry.getValue();
				if(index==0){
					jspURLBuff.append("?").append(paramName).append("=").append(paramValue).append("");				
				}
				else{
					jspURLBuff.append("&").append(paramName).append("=").append(paramValue).append("");								}
				index++;
			}
		}
		// The query string's UTF-8 bytes are read back as ISO8859-1, one character per byte. For
		// example, "é" becomes the two characters "Ã©". The base URL is left as it is.
		String jspURL = ctx.getGUIContext().getJSPForwardURL() + new String(jspURLBuff.toString().getBytes("UTF-8"), "ISO8859-1");

		//reset
		ctx.getGUIContext().setJSPForwardURL(null);	//reset
		// The forward URL is cleared first, so the next request does not forward again. As at the
		// login forward, clear() fails if the buffer was already flushed.
		out.clear();
		//JSP FOrward
		pageContext.forward(jspURL);
		return;
	}

    writeText(response, out, block47, block47Bytes);
    writeText(response, out, block48, block48Bytes);
    writeText(response, out, block49, block49Bytes);
  
		
			
    } // end of try
    catch (Throwable e)
    {
    	// Nested body writers are popped until out is back at the page's base writer, so the
    	// exception handler writes to the real response.
    	while (out != null && out != _jsp_writer_)
        	out=pageContext.popBody();

      ((PageContextImpl)pageContext).handlePageException(e);
    } // end of catch
  } // end of _jspService

  /*
   *  Static template text and its encoded bytes
   */

  private static final String block0 = "\r\n";
  /**
   * Each template string is paired with its ISO8859_1 bytes, computed once when the class loads.
   * writeText decides per call which of the two is sent.
   */
  private static final byte[] block0Bytes = getBytes(block0);
 
  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = getBytes(block1);
 
  private static final String block2 = "\r\n";
  private static final byte[] block2Bytes = getBytes(block2);
 
  private static final String block3 = "\r\n";
  private static final byte[] block3Bytes = getBytes(block3);
 
  private static final String block4 = "\r\n";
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
 
  private static final String block11 = "\n";
  private static final byte[] block11Bytes = getBytes(block11);
 
  private static final String block12 = "\n";
  private static final byte[] block12Bytes = getBytes(block12);
 
  private static final String block13 = "\n";
  private static final byte[] block13Bytes = getBytes(block13);
 
  private static final String block14 = "\n\n";
  private static final byte[] block14Bytes = getBytes(block14);
 
  private static final String block15 = "\n\n";
  private static final byte[] block15Bytes = getBytes(block15);
 
  private static final String block16 = "\n";
  private static final byte[] block16Bytes = getBytes(block16);
 
  private static final String block17 = "\n";
  private static final byte[] block17Bytes = getBytes(block17);
 
  private static final String block18 = "\n";
  private static final byte[] block18Bytes = getBytes(block18);
 
  private static final String block19 = "\n";
  private static final byte[] block19Bytes = getBytes(block19);
 
  private static final String block20 = "\n\n";
  private static final byte[] block20Bytes = getBytes(block20);
 
  private static final String block21 = "\n";
  private static final byte[] block21Bytes = getBytes(block21);
 
  private static final String block22 = "\r\n";
  private static final byte[] block22Bytes = getBytes(block22);
 
  private static final String block23 = "\r\n";
  private static final byte[] block23Bytes = getBytes(block23);
 
  private static final String block24 = "\r\n";
  private static final byte[] block24Bytes = getBytes(block24);
 
  private static final String block25 = "\r\n";
  private static final byte[] block25Bytes = getBytes(block25);
 
  private static final String block26 = "\r\n";
  private static final byte[] block26Bytes = getBytes(block26);
 
  private static final String block27 = "\r\n";
  private static final byte[] block27Bytes = getBytes(block27);
 
  private static final String block28 = "\r\n";
  private static final byte[] block28Bytes = getBytes(block28);
 
  private static final String block29 = "\r\n";
  private static final byte[] block29Bytes = getBytes(block29);
 
  private static final String block30 = "\r\n";
  private static final byte[] block30Bytes = getBytes(block30);
 
  private static final String block31 = "\r\n";
  private static final byte[] block31Bytes = getBytes(block31);
 
  private static final String block32 = "\r\n";
  private static final byte[] block32Bytes = getBytes(block32);
 
  private static final String block33 = "\r\n";
  private static final byte[] block33Bytes = getBytes(block33);
 
  private static final String block34 = "\r\n";
  private static final byte[] block34Bytes = getBytes(block34);
 
  /**
   * This block ends inside the value attribute of the hidden locale input, so the escaped locale
   * printed next completes it. block36 closes it and opens allAttributes, and block37 closes that
   * input and the page. The body handlers come from js/dummy.js.
   */
  private static final String block35 = "\r\n\r\n<html>\r\n\r\n  <head>\r\n    <title>Spelling</title>\r\n    <script src=\"js/dummy.js\"></script>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"spell_checker.css\">\r\n  </head>\r\n\r\n  <body onload=\"BODY_onload()\" onunload=\"BODY_onunload()\" onkeydown=\"BODY_onkeydown()\">\r\n  <input type='hidden' name=\"locale\" value=\"";
  private static final byte[] block35Bytes = getBytes(block35);
 
  private static final String block36 = "\"/>\r\n<input type='hidden' name=\"allAttributes\" value=\"";
  private static final byte[] block36Bytes = getBytes(block36);
 
  private static final String block37 = "\"/> \r\n  </body>\r\n</html>\r\n\r\n";
  private static final byte[] block37Bytes = getBytes(block37);
 
  private static final String block38 = "\n";
  private static final byte[] block38Bytes = getBytes(block38);
 
  private static final String block39 = "\n";
  private static final byte[] block39Bytes = getBytes(block39);
 
  private static final String block40 = "\n";
  private static final byte[] block40Bytes = getBytes(block40);
 
  private static final String block41 = "\n";
  private static final byte[] block41Bytes = getBytes(block41);
 
  private static final String block42 = "\n";
  private static final byte[] block42Bytes = getBytes(block42);
 
  private static final String block43 = "\n";
  private static final byte[] block43Bytes = getBytes(block43);
 
  private static final String block44 = "\n";
  private static final byte[] block44Bytes = getBytes(block44);
 
  private static final String block45 = "\n\n";
  private static final byte[] block45Bytes = getBytes(block45);
 
  private static final String block46 = "\n";
  private static final byte[] block46Bytes = getBytes(block46);
 
  private static final String block47 = "\n";
  private static final byte[] block47Bytes = getBytes(block47);
 
  private static final String block48 = "\n";
  private static final byte[] block48Bytes = getBytes(block48);
 
  private static final String block49 = "\r\n";
  private static final byte[] block49Bytes = getBytes(block49);
 

}
