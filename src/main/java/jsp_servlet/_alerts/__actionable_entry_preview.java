/*
 * Renders a preview of one actionable alert entry as a WebLogic JSP servlet. _jspService writes
 * fixed text blocks through _writeText, which sends the pre-encoded byte copies only while the
 * response encoding still matches them. It finds or creates the per-session AustinContext, then
 * forwards users without a valid security context to the login page and users without view access
 * to the no-privilege page. Permitted users get the actionable and its queued message, loaded by
 * the actionable_id parameter, rendered by a script from the docstore. After that, a forward URL
 * recorded in the GUI context can replace the whole page output.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Message;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public final class __actionable_entry_preview extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


 /**
  * Identifies this page to ResourceList and the context; the access check, the registered page URL
  * and the performance-log labels all derive from it.
  */
 static int subMenu = ResourceList.PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW;

  /**
   * Returns true as soon as the page or either of the two included login fragments is newer than
   * its recorded timestamp; the three resources are checked in order.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object __checkResult = null;
    long __checkTime = 0;
    if (__sc.isResourceStale("/alerts/actionable_entry_preview.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    if (__sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    return false;
  }

  /**
   * Static twin of _isStale that takes the checker directly; its resource list and timestamps must
   * stay identical to the instance method's.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
    Object __checkResult = null;
    long __checkTime = 0;
    if (__sc.isResourceStale("/alerts/actionable_entry_preview.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    if (__sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles" )) {
      return true;
    }
    return false;
  }

  /**
   * The precomputed bytes are only valid while the response charset still matches the one used to
   * encode them; otherwise the string is printed and the writer encodes it. For example, a UTF-8
   * response makes _hasEncodingChanged return true, so out.print is used.
   */
  private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] buf)
    throws java.io.IOException
  {
    if (encodedBytesOk && !_hasEncodingChanged(res)) {
        ((weblogic.servlet.jsp.ByteWriter) out).write(buf, text);
    }
    else {
        out.print(text);
    }
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the charsets treated as
   * compatible with the stored bytes. A null encoding matches none of them and counts as changed.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if (!"ISO-8859-1".equals(enc)
      && !"Cp1252".equals(enc)
        && !"ISO8859_1".equals(enc)
          && !"ASCII".equals(enc)) {
      if ("ISO8859_1".equals(enc)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Charset used to build every blockNBytes array at class load.
   */
  private static final String originalEncoding = "ISO8859_1";
  /**
   * Static and shared by all requests: once any encoding attempt fails it stays false, and every
   * later write falls back to out.print.
   */
  private static boolean encodedBytesOk = true;

  /**
   * On UnsupportedEncodingException this returns null and clears encodedBytesOk, so _writeText
   * never hands that null buffer to the ByteWriter.
   */
  private static byte[] _getBytes(String text) {
    byte[] buf;
    try {
      buf = text.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      buf = null;
    }
    return buf;
  }

  /**
   * First block written on every request; it is an HTML comment, so browsers do not display it.
   */
  private static final String block0 =
    "<!-- \n" +
    "-- Examplesoft Confidential\n" +
    "-- OCO Source Materials\n" +
    "-- 5724-I68.\n" +
    "-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n" +
    "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
    "-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n" +
    "--> \n" +
    "\n";

  /**
   * Each byte array is computed once when the class loads, in field order, and is always passed
   * together with its matching string.
   */
  private static final byte[] block0Bytes = _getBytes(
    block0);

  /**
   * This and the later blocks hold only line breaks; they keep the page text layout but carry no
   * markup.
   */
  private static final String block1 =
    "\n";

  private static final byte[] block1Bytes = _getBytes(
    block1);

  private static final String block2 =
    "\n";

  private static final byte[] block2Bytes = _getBytes(
    block2);

  private static final String block3 =
    "\n";

  private static final byte[] block3Bytes = _getBytes(
    block3);

  private static final String block4 =
    "\n";

  private static final byte[] block4Bytes = _getBytes(
    block4);

  private static final String block5 =
    "\n" +
    "\n";

  private static final byte[] block5Bytes = _getBytes(
    block5);

  private static final String block6 =
    "\n";

  private static final byte[] block6Bytes = _getBytes(
    block6);

  private static final String block7 =
    "\n";

  private static final byte[] block7Bytes = _getBytes(
    block7);

  private static final String block8 =
    "\n" +
    "\n";

  private static final byte[] block8Bytes = _getBytes(
    block8);

  private static final String block9 =
    "\n";

  private static final byte[] block9Bytes = _getBytes(
    block9);

  private static final String block10 =
    "\n" +
    "\n";

  private static final byte[] block10Bytes = _getBytes(
    block10);

  private static final String block11 =
    "\n" +
    "\n";

  private static final byte[] block11Bytes = _getBytes(
    block11);

  private static final String block12 =
    "\n";

  private static final byte[] block12Bytes = _getBytes(
    block12);

  private static final String block13 =
    "\n";

  private static final byte[] block13Bytes = _getBytes(
    block13);

  private static final String block14 =
    "\n";

  private static final byte[] block14Bytes = _getBytes(
    block14);

  private static final String block15 =
    "\n";

  private static final byte[] block15Bytes = _getBytes(
    block15);

  private static final String block16 =
    "\n";

  private static final byte[] block16Bytes = _getBytes(
    block16);

  private static final String block17 =
    "\n";

  private static final byte[] block17Bytes = _getBytes(
    block17);

  private static final String block18 =
    "\n";

  private static final byte[] block18Bytes = _getBytes(
    block18);

  private static final String block19 =
    "\n";

  private static final byte[] block19Bytes = _getBytes(
    block19);

  private static final String block20 =
    "\n";

  private static final byte[] block20Bytes = _getBytes(
    block20);

  private static final String block21 =
    "\n" +
    "\n";

  private static final byte[] block21Bytes = _getBytes(
    block21);

  private static final String block22 =
    "\n" +
    "\n";

  private static final byte[] block22Bytes = _getBytes(
    block22);

  private static final String block23 =
    "\n";

  private static final byte[] block23Bytes = _getBytes(
    block23);

  private static final String block24 =
    "\n";

  private static final byte[] block24Bytes = _getBytes(
    block24);

  private static final String block25 =
    "\n";

  private static final byte[] block25Bytes = _getBytes(
    block25);

  private static final String block26 =
    "\n";

  private static final byte[] block26Bytes = _getBytes(
    block26);

  private static final String block27 =
    "\n" +
    "\n";

  private static final byte[] block27Bytes = _getBytes(
    block27);

  private static final String block28 =
    "\n";

  private static final byte[] block28Bytes = _getBytes(
    block28);

  private static final String block29 =
    "\n" +
    "\n";

  private static final byte[] block29Bytes = _getBytes(
    block29);

  private static final String block30 =
    "\n" +
    "\n";

  private static final byte[] block30Bytes = _getBytes(
    block30);

  private static final String block31 =
    "\n" +
    "\n";

  private static final byte[] block31Bytes = _getBytes(
    block31);

  private static final String block32 =
    "\n";

  private static final byte[] block32Bytes = _getBytes(
    block32);

  private static final String block33 =
    "\n";

  private static final byte[] block33Bytes = _getBytes(
    block33);

  private static final String block34 =
    "\n";

  private static final byte[] block34Bytes = _getBytes(
    block34);

  private static final String block35 =
    "\n";

  private static final byte[] block35Bytes = _getBytes(
    block35);

  private static final String block36 =
    "\n";

  private static final byte[] block36Bytes = _getBytes(
    block36);

  private static final String block37 =
    "\n";

  private static final byte[] block37Bytes = _getBytes(
    block37);

  private static final String block38 =
    "\n";

  private static final byte[] block38Bytes = _getBytes(
    block38);

  private static final String block39 =
    "\n" +
    "\n";

  private static final byte[] block39Bytes = _getBytes(
    block39);

  private static final String block40 =
    "\n";

  private static final byte[] block40Bytes = _getBytes(
    block40);

  private static final String block41 =
    "\n";

  private static final byte[] block41Bytes = _getBytes(
    block41);

  private static final String block42 =
    "\n";

  private static final byte[] block42Bytes = _getBytes(
    block42);

  private static final String block43 =
    "\n";

  private static final byte[] block43Bytes = _getBytes(
    block43);


   /**
    * Order matters here: headers and content type are set before the buffer can commit, and every
    * forward is preceded by out.clear(), which fails if the buffer has already been flushed.
    */
   public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();

    javax.servlet.ServletContext application = config.getServletContext();
    String _value = null;
    Object page = this;

	// Get a page context
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request, response,null, true, 8192, true);

    // _originalOut is kept so the outer catch can pop any nested body writers back to the page
    // writer.
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;

    // The session is created if absent because the per-user context lives in it.
    HttpSession session = request.getSession(true);
    try {

      _writeText(response, out, block0, block0Bytes);

      _writeText(response, out, block1, block1Bytes);


      _writeText(response, out, block2, block2Bytes);

      _writeText(response, out, block3, block3Bytes);


_writeText(response, out, block4, block4Bytes);


      _writeText(response, out, block5, block5Bytes);


    /** DO NOT FLUSH THE WRITER QUITE YET, THERE IS STILL REDIRECT
        CODE TO HANDLER AT THE END OF THIS FILE. THEREFORE NO PAGE
        CODE CAN BE DISPLAYED UNDER THIS WRITER.
        **/

      _writeText(response, out, block6, block6Bytes);

      _writeText(response, out, block7, block7Bytes);


      _writeText(response, out, block8, block8Bytes);

      _writeText(response, out, block9, block9Bytes);

      _writeText(response, out, block10, block10Bytes);

      _writeText(response, out, block11, block11Bytes);

      _writeText(response, out, block12, block12Bytes);

      _writeText(response, out, block13, block13Bytes);

      _writeText(response, out, block14, block14Bytes);

      _writeText(response, out, block15, block15Bytes);

      _writeText(response, out, block16, block16Bytes);

      _writeText(response, out, block17, block17Bytes);

      _writeText(response, out, block18, block18Bytes);

      _writeText(response, out, block19, block19Bytes);

      _writeText(response, out, block20, block20Bytes);


      // No-cache headers make the browser fetch a fresh preview each time; they take effect only
      // because the small text blocks before them are still buffered.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, block21, block21Bytes);

      _writeText(response, out, block22, block22Bytes);

 // Setting the charset changes response.getCharacterEncoding(), so if Const.CHARSET_VALUE is
 // outside the four charsets in _hasEncodingChanged, later blocks are printed rather than written
 // as bytes.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
      _writeText(response, out, block23, block23Bytes);

// the context is shared per session and created once
AustinContext _ctx = (AustinContext)session.getAttribute("ctx");
// Checks without a lock first, then re-checks inside synchronized(session), so two concurrent
// requests in one session cannot each create and store their own context.
if ( _ctx == null ) {
    synchronized(session) {
    _ctx=(AustinContext)session.getAttribute("ctx");
      if (_ctx == null) {
        _ctx = new AustinContext();
        session.setAttribute("ctx",_ctx);
      }
    }
}

      _writeText(response, out, block24, block24Bytes);


      /** WRAP PER REQUEST INFORMATION IN AN INSTANCE OF FuzaoRequest **/
      FuzaoRequest fzRequest = new FuzaoRequest(request);
      
      String paramValue = StringUtils.checkString(fzRequest.getParameter("trigo_login"), null);
      
      // When the request carries a trigo_login value, the context is re-initialized from this
      // request before its security state is tested.
      if(null != paramValue) {
		
			_ctx.initializeContextFromRequest(fzRequest);
		}
      // For an invalid security context the return URL is stored only for login requests or the
      // secure invoker page; otherwise null is stored, which clears any earlier forward URL.
      if(!_ctx.getSecurityContext().isValid()) {
      		String forwardURL = null;

      		
      		if(null != paramValue || subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) {    		
      			forwardURL = fzRequest.getRequestURI() + "?" +  fzRequest.getQueryString();
      		}

      		_ctx.getGUIContext().setJSPForwardURL(forwardURL);

      _writeText(response, out, block25, block25Bytes);

      // Discards everything buffered so far, including block25, so the forward starts with an
      // empty response.
      out.clear();
    		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(_ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

      		// Returning here skips the inner try, so its finally block (performance log, DB
      		// cleanup, thread unregistration) does not run on the login path.
      		return;
    }
try {

     // Paired with FuzaoThread.unregisterThread() in the finally block below.
     FuzaoThread.registerJSP(_ctx.getPageURL(subMenu));
     _ctx.getPerfLog().reset();
     _ctx.getPerfLog().begin("Page::" + _ctx.getPageURL(subMenu));
     // set when the user may not view this page
     boolean isAccessDenied = false;

	// Access is granted by the page's "__view" permission, or unconditionally for the listed
	// exempt pages.
	if (!(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE
	      || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
	     || _ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(_ctx.getPageId(subMenu) + "__view")) 
		 || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
		 || subMenu == ResourceList.PAGE_OBJ_RENDERER 
		 || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) {
	  isAccessDenied = true;
	}

	// Pages flagged Austin-only are denied to any context where isAustin() is false, even if the
	// view permission was granted.
	if ( _ctx.getPageAustinOnlyFlag( subMenu ) && _ctx.isAustin() == false )
	{
	  isAccessDenied = true;
	}

	// indexOf(...) != 0 means the page id does not start with "HELP_", so denied help pages still
	// render; for example, "HELP_X" yields 0 and is not forwarded.
	if ( isAccessDenied && _ctx.getPageId(subMenu).indexOf("HELP_" ) != 0 ) {
	  _ctx.setValid(false);
	  out.clear();
	  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(_ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
	  return;
	}

	  // Records this page as the current sub menu before any content is written.
	  _ctx.getGUIContext().setCurrentSubMenu(subMenu);
	  _ctx.getCompanyId();

      _writeText(response, out, block27, block27Bytes);

      _writeText(response, out, block28, block28Bytes);

      _writeText(response, out, block29, block29Bytes);

      _writeText(response, out, block30, block30Bytes);


// handle the input parameters
int actionableId = StringUtils.checkInt(fzRequest.getParameter("actionable_id"), -1);
int companyId    = _ctx.getCompanyId();
	
	// The renderer is always looked up under the trigger-scripts directory with a fixed name.
	String rendererScriptName  = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str + "uccNetActionableRenderer";
	
	/** load actionable **/
	try {
		// If the lookup yields no actionable, the dereference on the next line throws, and the
		// catch below shows the rendering error instead of a preview.
		GenEvtActActionables actionable = GenEvtActActionablesTable.getById(_ctx, companyId, actionableId);
    	GenQueMsgMessage gcMsgMsg       = GenQueMsgMessageTable.getByCompanyAndId(_ctx, companyId, actionable.getDescSubId());
	    // When no script is found, the preview area is simply left empty and no error is shown.
	    Script rendererScript           = Script.getScriptFromDocstore(_ctx, null, rendererScriptName, true);
	
		if(null != rendererScript) {
    		// Binds the context, system-error writer for both errors and warnings, the
    		// actionable's group, event and text, the wrapped message and an output writer into
    		// the script's variables.
    		Map scriptMap = new HashMap();
			scriptMap.put(ScriptContextEnum.CTX_ENUM.db, _ctx);
			scriptMap.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
			scriptMap.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
			scriptMap.put("actionableType", actionable.getEventGroupName());
			scriptMap.put("actionableTopic", actionable.getEventName());
			scriptMap.put("comment", actionable.getText());
			scriptMap.put(ScriptContextEnum.CURRENT_MESSAGE_ENUM.db, new Message(_ctx, gcMsgMsg));
			// Without autoflush the script's output stays in the page buffer, so out.clear()
			// before the forward below can still discard it.
			scriptMap.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(out, false));

			// The localized message text is passed as the run label; the script writes its HTML
			// through the bound PrintWriter.
			rendererScript.run(_ctx, _ctx.getMessage(ResourceList.ALERTS_INFO_ENTRY_PREVIEW_SCRIPT).toString(), scriptMap);	
       	}
	} catch (Exception e) {
	   	// Errors are printed inline into the page so the remaining blocks and the finally
	   	// bookkeeping still run.
	   	out.println(UtilBean.showError(_ctx, _ctx.getMessage(ResourceList.ALERT_ERROR_RENDERING_PREVIEW).toString(), e));
	}

      _writeText(response, out, block31, block31Bytes);

      _writeText(response, out, block32, block32Bytes);

      _writeText(response, out, block33, block33Bytes);

      _writeText(response, out, block34, block34Bytes);

      _writeText(response, out, block35, block35Bytes);

      _writeText(response, out, block36, block36Bytes);

      _writeText(response, out, block37, block37Bytes);

      _writeText(response, out, block38, block38Bytes);

      _writeText(response, out, block39, block39Bytes);

      _writeText(response, out, block40, block40Bytes);
 
} catch( Throwable e ) { 
         // Default error output is a script that sends the top window to the static error page.
         String nextPage = new StringBuffer().append("<script language=\"JavaScript\">\n" ).append( "top.document.location.href = \"" ).append(Tools.getURL(_ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n" ).append( "</script>\n").toString();

	try { 
            // Only exceptions other than AustinException are logged here.
            if ( !(e instanceof AustinException) ) { 
		Logger.getLogger("jsp.footer").error("Not an AustinException", e ); 
            } 
            // Shows the stack trace instead of redirecting, but only when the exception_visible
            // setting is exactly "true" and the context isAustin().
            if ("true".equals(Configuration.getValue( "exception_visible", "" )) && _ctx.isAustin())
            { 
              final CharArrayWriter                buf   = new CharArrayWriter(1000);
              final PrintWriter                    pw    = new PrintWriter(buf);
	      e.printStackTrace(pw);
              String errText = buf.toString();
              nextPage = UtilBean.showError( _ctx, errText ); 
              pw.close();
            } 
          } catch (Throwable ignored) {
          } finally {
            // Prints nextPage even if building the detailed error text threw, because the finally
            // block still holds the default redirect script.
            out.println(nextPage);
          }
        } finally {
          try {
            // Cleans up the page's DB work first, then writes the performance log in its own
            // transaction and commits it; any failure rolls back, and cleanUp runs again in every
            // case.
            _ctx.getDBContext().cleanUp();

	    _ctx.getPerfLog().end("Page::" + _ctx.getPageURL(subMenu));
 
		  _ctx.getDBContext().useTransaction();
		  _ctx.getPerfLog().dump();
		  _ctx.getDBContext().commit();
          } catch (Throwable e) {
	    _ctx.getDBContext().rollback();
		e.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback",e);
          } finally {
	  	_ctx.getDBContext().cleanUp();
	  }
				// Always runs once the inner try has started, undoing the registration made at its
				// top.
				FuzaoThread.unregisterThread();
        }

      // A forward recorded in the GUI context replaces the remaining page output.
      if (null != _ctx && null != _ctx.getGUIContext() && _ctx.getGUIContext().isJSPForwardSet()) {
        // Builds the query string with "?" before the first pair and "&" before the rest; for
        // example, {a=1, b=2} gives "?a=1&b=2", though HashMap iteration order is unspecified.
        StringBuffer queryString = new StringBuffer("");
        HashMap paramsToForward = _ctx.getGUIContext().getJSPForwardParams();
        if (null != paramsToForward && paramsToForward.size() > 0) {
          Iterator i = paramsToForward.entrySet().iterator();
          int j = 0;
          while (i.hasNext()) {
            Map.Entry me = (Map.Entry)i.next();
            String key = (String)me.getKey();
            String value = (String)me.getValue();
            if (j == 0) {
              queryString.append("?" + key + "=" + value +"");
            }
            else {
              queryString.append("&" + key + "=" + value + "");
            }
            j++;
          }
        }
        String forwardURL = null;

		// The UTF-8 bytes of the query are reinterpreted as ISO8859-1, so each byte becomes one
		// char; for example, "é" becomes the two chars "Ã©".
		forwardURL = _ctx.getGUIContext().getJSPForwardURL() +  new String(queryString.toString().getBytes("UTF-8"),"ISO8859-1");

        // Cleared so the next request on this session does not forward again.
        _ctx.getGUIContext().setJSPForwardURL(null);

	   out.clear();

      pageContext.forward(forwardURL);

        return;
      }
    

      // These closing blocks are written only when no forward happened.
      _writeText(response, out, block41, block41Bytes);

      _writeText(response, out, block42, block42Bytes);

      _writeText(response, out, block43, block43Bytes);

    } catch (Throwable t) {
      // Pops nested body writers until the page writer is current again, so handlePageException
      // writes through the page's own output.
      while (out != null && out != _originalOut) {
      out = pageContext.popBody();
     }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
