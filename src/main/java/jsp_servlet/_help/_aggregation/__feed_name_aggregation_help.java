/*
 * Serves a help page about naming an aggregation feed by streaming fixed HTML segments around a
 * login check and an access check. Each request fetches or creates the session's AustinContext and
 * forwards users whose security context is invalid to the login page. Otherwise it writes the help
 * body between the begin and end of a performance log entry. A finally block then cleans up the
 * database context, commits the dumped performance log and unregisters the thread. Afterwards a
 * pending forward URL in the GUI context, if one is set, replaces the rest of the response. Static
 * text goes out through writeText, which picks pre-encoded bytes or the plain string depending on
 * the response charset.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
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
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __feed_name_aggregation_help extends JspBase  implements StaleIndicator {


  /**
   * Page identifier used for the access check, the performance log label, the registered JSP URL
   * and the current submenu; the PAGE_OBJ comparisons below test it against this value.
   */
  static int subMenu = ResourceList.HELP_SYSTEM_FEED_NAME;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/feed_name_aggregation_help.jsp#1 $";
	static final String cvsTagName= "$Name$";

/**
 * Reports the page as stale as soon as the container's checker flags the page itself or any of its
 * four included fragments, so the container can reload it; false only when none of the five is
 * stale.
 */
public boolean _isStale() {
  StaleChecker s = (StaleChecker) this.getServletConfig().getServletContext();
  String timeStamp = null;
  long classStaleTime=0;

  if (s.isResourceStale("/help/aggregation/feed_name_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;

  return false;
}

/**
 * Same check as _isStale over the same five resources, but against a checker the caller supplies,
 * so it can run without an instance.
 */
public static boolean _staticIsStale(StaleChecker s) {
  String timeStamp = null;
  long classStaleTime=0;

  if (s.isResourceStale("/help/aggregation/feed_name_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (s.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;

  return false;
}


	/**
	 * Shared by all blocks; set true first in the static initializer and cleared by toBytes if the
	 * encoding is unsupported, which sends every later write down the string path.
	 */
	private static boolean encodedBytesOk;
	/**
	 * Charset the block byte arrays are encoded with; it must be assigned before any toBytes call,
	 * since getBytes with a null charset name throws.
	 */
	private static final String originalEncoding;
	/**
	 * Each blockN string is the literal text of one output segment, and blockNBytes holds the same
	 * text pre-encoded; writeText always takes both so either form can be sent.
	 */
	private static final String block0;
	private static final byte block0Bytes[];
	private static final String block1;
	private static final byte block1Bytes[];
	private static final String block2;
	private static final byte block2Bytes[];
	private static final String block3;
	private static final byte block3Bytes[];
	private static final String block4;
	private static final byte block4Bytes[];
	private static final String block5;
	private static final byte block5Bytes[];
	private static final String block6;
	private static final byte block6Bytes[];
	private static final String block7;
	private static final byte block7Bytes[];
	private static final String block8;
	private static final byte block8Bytes[];
	private static final String block9;
	private static final byte block9Bytes[];
	private static final String block10;
	private static final byte block10Bytes[];
	private static final String block11;
	private static final byte block11Bytes[];
	private static final String block12;
	private static final byte block12Bytes[];
	private static final String block13;
	private static final byte block13Bytes[];
	private static final String block14;
	private static final byte block14Bytes[];
	private static final String block15;
	private static final byte block15Bytes[];
	private static final String block16;
	private static final byte block16Bytes[];
	private static final String block17;
	private static final byte block17Bytes[];
	private static final String block18;
	private static final byte block18Bytes[];
	private static final String block19;
	private static final byte block19Bytes[];
	private static final String block20;
	private static final byte block20Bytes[];
	private static final String block21;
	private static final byte block21Bytes[];
	private static final String block22;
	private static final byte block22Bytes[];
	private static final String block23;
	private static final byte block23Bytes[];
	private static final String block24;
	private static final byte block24Bytes[];
	private static final String block25;
	private static final byte block25Bytes[];
	private static final String block26;
	private static final byte block26Bytes[];
	private static final String block27;
	private static final byte block27Bytes[];
	private static final String block28;
	private static final byte block28Bytes[];
	private static final String block29;
	private static final byte block29Bytes[];
	private static final String block30;
	private static final byte block30Bytes[];
	private static final String block31;
	private static final byte block31Bytes[];
	private static final String block32;
	private static final byte block32Bytes[];
	private static final String block33;
	private static final byte block33Bytes[];
	private static final String block34;
	private static final byte block34Bytes[];
	private static final String block35;
	private static final byte block35Bytes[];
	private static final String block36;
	private static final byte block36Bytes[];
	private static final String block37;
	private static final byte block37Bytes[];
	private static final String block38;
	private static final byte block38Bytes[];
	private static final String block39;
	private static final byte block39Bytes[];
	private static final String block40;
	private static final byte block40Bytes[];
	private static final String block41;
	private static final byte block41Bytes[];
	private static final String block42;
	private static final byte block42Bytes[];
	private static final String block43;
	private static final byte block43Bytes[];
	private static final String block44;
	private static final byte block44Bytes[];
	private static final String block45;
	private static final byte block45Bytes[];
	private static final String block46;
	private static final byte block46Bytes[];
	private static final String block47;
	private static final byte block47Bytes[];
	private static final String block48;
	private static final byte block48Bytes[];
	private static final String block49;
	private static final byte block49Bytes[];
	private static final String block50;
	private static final byte block50Bytes[];
	private static final String block51;
	private static final byte block51Bytes[];
	private static final String block52;
	private static final byte block52Bytes[];

	/**
	 * The byte path needs two things: all blocks encoded successfully and the response still uses
	 * a charset compatible with originalEncoding. Otherwise the string is printed and the writer
	 * encodes it with the response's current charset.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String dataIn, byte bytesIn[]) throws IOException {
		if ((encodedBytesOk) && (!hasEncodingChanged(response)))
			((ByteWriter)out).write(bytesIn, dataIn);
		else
			out.print(dataIn);
	}

	/**
	 * Only the four Latin-1 or ASCII spellings count as unchanged; any other name, null included,
	 * reaches the final line and yields true, so the string path is used.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String responseEncoding = response.getCharacterEncoding();
		if (("ISO-8859-1".equals(responseEncoding)) || ("Cp1252".equals(responseEncoding)) || ("ISO8859_1".equals(responseEncoding)) || ("ASCII".equals(responseEncoding)))
			return false;
		return !"ISO8859_1".equals(responseEncoding);
	}

	/**
	 * On an unsupported encoding this returns null and clears the shared flag; writeText checks
	 * that flag before touching a byte array, so a null array is never written.
	 */
	private static byte[] toBytes(String str)
	{
		try
		{
			return str.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException uee)
		{
			encodedBytesOk = false;
		}
		return null;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
    javax.servlet.ServletConfig config = this.getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.TagInfo _tagInfo = null;
    // Gets the page context with no error page URL, a session, an 8192-character buffer and
    // autoflush, so header changes and out.clear work until that much has been written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if none exists, because the AustinContext is kept there.
    HttpSession session = request.getSession(true);
		try {
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes); //  '\n'
			writeText(response, out, block2, block2Bytes); //  '\n'
			writeText(response, out, block3, block3Bytes); //  '\n'
			writeText(response, out, block4, block4Bytes); //  '\n'
			writeText(response, out, block5, block5Bytes); //  '\n'
			writeText(response, out, block6, block6Bytes); //  '\n'
			writeText(response, out, block7, block7Bytes); //  '\n\n'
			writeText(response, out, block8, block8Bytes); //  '\n'
			writeText(response, out, block9, block9Bytes); //  '\n\n\n'
			writeText(response, out, block10, block10Bytes); //  '\n'
			writeText(response, out, block11, block11Bytes); //  '\n'
			writeText(response, out, block12, block12Bytes); //  '\n'
			writeText(response, out, block13, block13Bytes); //  '\n'
			writeText(response, out, block14, block14Bytes); //  '\n'
			writeText(response, out, block15, block15Bytes); //  '\n'
			writeText(response, out, block16, block16Bytes); //  '\n'
			writeText(response, out, block17, block17Bytes); //  '\n'
			writeText(response, out, block18, block18Bytes); //  '\n'


		// These headers still take effect after the text above, because that text is a few short
		// segments still held in the buffer and the response is not yet committed.
		response.setHeader("Pragma","no-cache");  // HTTP 1.0
		response.setHeader("Expires","-1");
		response.setHeader("Cache-Control","no-cache");
			writeText(response, out, block19, block19Bytes); //  '\n\n'
			writeText(response, out, block20, block20Bytes); //  '\n\n'

 // From here on getCharacterEncoding reports Const.CHARSET_VALUE, which is what hasEncodingChanged
 // tests for every later block.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
			writeText(response, out, block21, block21Bytes); //  '\n'

AustinContext ctx = null;

    // get the ctx from the session - or create and store it
    // into the session.
    AustinContext lctx = (AustinContext) session.getAttribute("ctx");
    // Checks once without a lock, then again inside synchronized(session), so concurrent requests
    // in one session end up storing and sharing a single context.
    if(lctx == null)
    {
      synchronized(session)
      {
        lctx = (AustinContext) session.getAttribute("ctx");
        if(lctx == null)
        {
            lctx = new AustinContext();
            session.setAttribute("ctx", lctx);
        }
      }
    }
			writeText(response, out, block22, block22Bytes); //  '\n'
ctx = lctx;

  // Parameters and the request URI are read through this wrapper from here on.
  HttpServletRequest lreq = new FuzaoRequest(request);

  /* Setup the jspwrapper context from the trigo context */
  String login = StringUtils.checkString(lreq.getParameter("trigo_login"),null);
  // A trigo_login parameter reinitialises the stored context from this request; without one, the
  // session's existing context is used unchanged.
  if(login != null)
  {
    ctx.initializeContextFromRequest(lreq);
  }
	
  if(! ctx.getSecurityContext().isValid())
  {
    String destUrl = null;
    // The return address is kept only for the secure-invoker page or an explicit login request;
    // e.g. URI "/help/x.jsp" with query "a=1" gives "/help/x.jsp?a=1". In every other case null is
    // stored, which clears any earlier forward URL.
    if(ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || login != null)
    {
      destUrl = lreq.getRequestURI() + "?" + lreq.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(destUrl);

			writeText(response, out, block23, block23Bytes); //  '\n'
// Clearing the buffer drops the text written so far, so only the login page's output reaches the
// client.
out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    // Returns before the tracked section, so none of the performance, transaction or thread
    // cleanup below runs for this request.
    return;
  }

  /* It's authorized so we let them in */

    try
    {
      // Paired with unregisterThread in the finally block below, which runs however this section
      // ends.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      // Starts true when the page is neither the no-privilege nor the sign-out page and the user
      // lacks the "<pageId>__view" action.
      boolean protectPage = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                             ! ctx.getSecurityContext().hasAccess(
                              ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")));

      // pages exempt from the access check
      protectPage = protectPage
        && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

      // Austin-only pages are protected for users who are not Austin users, whatever the outcome
      // of the action check above.
      protectPage = protectPage ||
        (ctx.getPageAustinOnlyFlag(subMenu) &&
         ! ctx.isAustin());
      // Only ids that do not begin with "HELP_" lose validity; e.g. "HELP_X" has indexOf 0 and is
      // skipped, while "ITEM_HELP_X" has index 5 and is invalidated. The page body is written in
      // either case.
      if(protectPage && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
      {
        ctx.setValid(false);
      }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        ctx.getCompanyId();

			writeText(response, out, block25, block25Bytes); //  '\n\n'
			writeText(response, out, block26, block26Bytes); //  '\n'
			writeText(response, out, block27, block27Bytes); //  '\n'
			writeText(response, out, block28, block28Bytes);
			// The localized help intro message becomes the bold title text inside the grey header
			// bar opened by block28.
			out.print( ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() );
			writeText(response, out, block29, block29Bytes);
			// The help search URL fills the form's action attribute between block29 and block30.
			out.print( HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH) );
			writeText(response, out, block30, block30Bytes);
			writeText(response, out, block31, block31Bytes); //  '\n\n<table width="100%" border="0" cellspacing="0" cellpadding="0">\n  <tr>\n    <td span class="subtitle">\n      <br><p>Why do I need to enter a name for an aggregation feed?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class="body">\n      <p>\nA feed name must be provided. This is how this specific feed will be easily distinguished from other feeds.\nThe name chosen should hence describe as well as possible what this feed will accomplish.\n<br>\n<br>\nFor example, the names "Item Attributes from Mainframe" or "Images for Catalog X" are good names.\n      </p>\n    </td>\n  </tr>\n</table>\n\n'
			writeText(response, out, block32, block32Bytes); //  '\n'
			writeText(response, out, block33, block33Bytes); //  '\n'
			writeText(response, out, block34, block34Bytes); //  '\n'
			writeText(response, out, block35, block35Bytes); //  '\n'
			writeText(response, out, block36, block36Bytes); //  '\n'
			writeText(response, out, block37, block37Bytes); //  '\n'
			writeText(response, out, block38, block38Bytes); //  '\n'
			writeText(response, out, block39, block39Bytes); //  '\n\n\n\n            <p>&nbsp;</p>\n'
			writeText(response, out, block40, block40Bytes); //  '\n'
			writeText(response, out, block41, block41Bytes); //  '\n'
			writeText(response, out, block42, block42Bytes); //  '\n'
			writeText(response, out, block43, block43Bytes); //  '\n'
			writeText(response, out, block44, block44Bytes); //  '\n'
			writeText(response, out, block45, block45Bytes); //  '\n'
			writeText(response, out, block46, block46Bytes); //  '\n'
			writeText(response, out, block47, block47Bytes); //  '\n'
			writeText(response, out, block48, block48Bytes); //  '\n\n'
			writeText(response, out, block49, block49Bytes); //  '\n'

    }
  catch (Throwable t)
    {
      // Default error output is a script that sends the whole browser window to the static error
      // page.
      String errorReturn = "<script language=\"JavaScript\">\n" +
          "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
          "</script>\n";
      try
      {
        // AustinException failures are not logged here; every other throwable is logged with its
        // stack trace.
        if(! (t instanceof AustinException))
        {
          Logger log = Logger.getLogger("jsp.footer");
          log.error("Not an AustinException", t);
        }

        // The configuration value exception_visible controls whether the
        // stack trace is shown; it is only shown to Austin users.
        String error_visible = Configuration.getValue("exception_visible", "");
        // Both conditions must hold, so a missing setting (default "") keeps the redirect script.
        if("true".equals(error_visible) && ctx.isAustin())
        {
          // The trace is captured into a buffer with an initial size of 1000 characters so it can
          // be passed to UtilBean.showError as a single string.
          CharArrayWriter writer = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(writer);
          t.printStackTrace(pw);
          errorReturn = UtilBean.showError (ctx,  writer.toString() );
          pw.close();
        }
      }
      catch(Throwable t2)
      {
        // ignore
      }
      finally
      {
        // Printed from finally so the client gets the redirect script or the trace even when
        // logging or formatting the trace throws.
        out.println(errorReturn);
      }
    }
		finally
    {
      // Order matters: the performance entry is ended before the log is dumped, and the dump runs
      // inside a transaction that is committed here or rolled back below if any step throws.
      try {
	  ctx.getDBContext().cleanUp();
	  ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
	  ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
	}
      catch(Throwable t)
        {
	    ctx.getDBContext().rollback();
	    t.printStackTrace();
         Logger log = Logger.getLogger("jsp.footer");
         log.error("Performance: rollback", t);
	}
      finally
        {
           // Runs after both the commit and the rollback path, so the database context is always
           // cleaned up before the thread is unregistered.
           ctx.getDBContext().cleanUp();
        }
      FuzaoThread.unregisterThread();
    }
// A forward URL set on the GUI context replaces the remaining output; this runs after the tracked
// section and its cleanup have finished.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
          StringBuffer params = new StringBuffer("");
          HashMap     jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
          if ((null != jspForwardParams) && (jspForwardParams.size() > 0)) {
            Iterator it = jspForwardParams.entrySet().iterator();

            int cnt = 0;
            while (it.hasNext()) {
              Map.Entry e   = (Map.Entry)it.next();

              String key = (String)e.getKey();
              String val = (String)e.getValue();
              // The first entry is prefixed with "?" and each later one with "&"; e.g. entries a=1
              // and b=2 give "?a=1&b=2", in the HashMap's iteration order.
              if (cnt == 0) {
                params.append("?" + key + "=" + val + "");
              } else {
                params.append("&" + key + "=" + val + "");
              }
              cnt++;
            }
          }
          // The query is encoded as UTF-8 and its bytes re-read as ISO8859-1, one character per
          // byte, so a non-ASCII character such as "é" becomes two characters in the URL.
          String forwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
          // Clearing the URL first makes the forward happen once; a later request does not forward
          // to it again.
          ctx.getGUIContext().setJSPForwardURL(null);
          out.clear(); pageContext.forward(forwardUrl);
          return ;
        }

			// Trailing segments are written only when no forward took over the response.
			writeText(response, out, block50, block50Bytes); //  '\n'
			writeText(response, out, block51, block51Bytes); //  '\n'
			writeText(response, out, block52, block52Bytes); //  '\n'

		}
		catch (Throwable t)
		{
			// Pops any nested body writers until the page's own writer is current again, then
			// hands the throwable to the container's page exception handling.
			JspWriter jspwriter = _originalOut;
			while (out != null && out != jspwriter)
				out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(t);
		}
	}

	static  {
		// Set before any toBytes call so that a failure on any block leaves it false for good.
		encodedBytesOk = true;
		originalEncoding = "ISO8859_1";
		// Each string is immediately followed by its encoded copy, so every blockNBytes is built
		// from its matching blockN.
		block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
		block0Bytes = toBytes(block0);
		block1 = "\n";
		block1Bytes = toBytes(block1);
		block2 = "\n";
		block2Bytes = toBytes(block2);
		block3 = "\n";
		block3Bytes = toBytes(block3);
		block4 = "\n";
		block4Bytes = toBytes(block4);
		block5 = "\n";
		block5Bytes = toBytes(block5);
		block6 = "\n";
		block6Bytes = toBytes(block6);
		block7 = "\n\n";
		block7Bytes = toBytes(block7);
		block8 = "\n";
		block8Bytes = toBytes(block8);
		block9 = "\n\n\n";
		block9Bytes = toBytes(block9);
		block10 = "\n";
		block10Bytes = toBytes(block10);
		block11 = "\n";
		block11Bytes = toBytes(block11);
		block12 = "\n";
		block12Bytes = toBytes(block12);
		block13 = "\n";
		block13Bytes = toBytes(block13);
		block14 = "\n";
		block14Bytes = toBytes(block14);
		block15 = "\n";
		block15Bytes = toBytes(block15);
		block16 = "\n";
		block16Bytes = toBytes(block16);
		block17 = "\n";
		block17Bytes = toBytes(block17);
		block18 = "\n";
		block18Bytes = toBytes(block18);
		block19 = "\n\n";
		block19Bytes = toBytes(block19);
		block20 = "\n\n";
		block20Bytes = toBytes(block20);
		block21 = "\n";
		block21Bytes = toBytes(block21);
		block22 = "\n";
		block22Bytes = toBytes(block22);
		block23 = "\n";
		block23Bytes = toBytes(block23);
		block24 = "\n";
		block24Bytes = toBytes(block24);
		block25 = "\n\n";
		block25Bytes = toBytes(block25);
		block26 = "\n";
		block26Bytes = toBytes(block26);
		block27 = "\n";
		block27Bytes = toBytes(block27);
		block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
		block28Bytes = toBytes(block28);
		block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
		block29Bytes = toBytes(block29);
		block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
		block30Bytes = toBytes(block30);
		block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>Why do I need to enter a name for an aggregation feed?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nA feed name must be provided. This is how this specific feed will be easily distinguished from other feeds.\nThe name chosen should hence describe as well as possible what this feed will accomplish.\n<br>\n<br>\nFor example, the names \"Item Attributes from Mainframe\" or \"Images for Catalog X\" are good names.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
		block31Bytes = toBytes(block31);
		block32 = "\n";
		block32Bytes = toBytes(block32);
		block33 = "\n";
		block33Bytes = toBytes(block33);
		block34 = "\n";
		block34Bytes = toBytes(block34);
		block35 = "\n";
		block35Bytes = toBytes(block35);
		block36 = "\n";
		block36Bytes = toBytes(block36);
		block37 = "\n";
		block37Bytes = toBytes(block37);
		block38 = "\n";
		block38Bytes = toBytes(block38);
		block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
		block39Bytes = toBytes(block39);
		block40 = "\n";
		block40Bytes = toBytes(block40);
		block41 = "\n";
		block41Bytes = toBytes(block41);
		block42 = "\n";
		block42Bytes = toBytes(block42);
		block43 = "\n";
		block43Bytes = toBytes(block43);
		block44 = "\n";
		block44Bytes = toBytes(block44);
		block45 = "\n";
		block45Bytes = toBytes(block45);
		block46 = "\n";
		block46Bytes = toBytes(block46);
		block47 = "\n";
		block47Bytes = toBytes(block47);
		block48 = "\n\n";
		block48Bytes = toBytes(block48);
		block49 = "\n";
		block49Bytes = toBytes(block49);
		block50 = "\n";
		block50Bytes = toBytes(block50);
		block51 = "\n";
		block51Bytes = toBytes(block51);
		block52 = "\n";
		block52Bytes = toBytes(block52);
	}
}
