/*
 * Renders the spell checker dialog page as HTML and, before that, makes sure the session's
 * AustinContext exists and its user is signed in; otherwise it forwards to the login page. Fixed
 * markup is held in paired string and byte-array constants and written through writeText, with
 * localized labels and the dictionary list printed between them. A signed-in request registers the
 * page with FuzaoThread and starts a perf-log entry, then checks page access. It renders the form,
 * then always cleans up and commits the database context in a finally block. A forward URL set on
 * the GUI context is followed after the page has been rendered, and any other failure goes to the
 * container's page-exception handler.
 */
package jsp_servlet._spell;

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
import com.ibm.ccd.services.spell.CCDLexicon;
import com.ibm.ccd.services.spell.SpellService;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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

/**
 * WebLogic asks the StaleIndicator methods whether the page's resources have changed; _jspService
 * produces the response for every request.
 */
public final class __spell_checker extends JspBase implements StaleIndicator{
	

	/**
	 * Shared by all requests; it picks the page id, URL, access action and perf-log label used
	 * throughout _jspService.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_ALG_MAIN;
        Locale localeContext=null;

  /**
   * Returns true as soon as any of the three resources, the page and its two includes, is reported
   * stale against the fixed timestamp; it uses the servlet context, cast to StaleChecker, as the
   * checker.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
  if (checker.isResourceStale("/spell/spell_checker.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
    return false;
  }

  /**
   * Same three checks as _isStale, but made against the checker passed in, so it needs no servlet
   * instance.
   */
  public static boolean _staticIsStale(StaleChecker stub) {
  if (stub.isResourceStale("/spell/spell_checker.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (stub.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if (stub.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
    return false;
  }

  

/**
 * Turned false for the whole class when getBytes cannot encode a block; from then on writeText
 * prints strings instead of writing the cached bytes.
 */
private static boolean encodedBytesOk = true;


/**
 * Writes a fixed block either as pre-encoded bytes or as text; text is also the fallback when a
 * block's bytes are null because encoding failed.
 */
private static void writeText(ServletResponse response, JspWriter out,
     String text, byte[] bytes) throws IOException{
  // The cast to ByteWriter is reached only when the bytes were encoded and the response still uses
  // a Latin-1 compatible charset, so the cached bytes match what the writer would produce.
  if(!encodedBytesOk||hasEncodingChanged(response))
    out.print(text);
  else
    ((ByteWriter)out).write(bytes,text);
}

/**
 * Charset used to pre-encode every block constant; hasEncodingChanged also accepts it as
 * unchanged.
 */
private static final String originalEncoding = "ISO8859_1";


/**
 * Reports false only for five charset names that share the single-byte encoding of the cached
 * blocks, and true for anything else.
 */
private static boolean hasEncodingChanged(ServletResponse response) {
  // Read on every call, so blocks written after setContentType are judged by whatever encoding the
  // response reports at that moment.
  String encoding = response.getCharacterEncoding();
  // A null encoding matches none of these names and so counts as changed.
  if ("ISO-8859-1".equals(encoding)) return false;
  if ("Cp1252".equals(encoding)) return false;
  if (originalEncoding.equals(encoding)) return false;
  if ("ASCII".equals(encoding)) return false;
  if ("ISO8859_1".equals(encoding)) return false;
  return true;
}

/**
 * Runs during static initialization, once per block constant.
 */
private static byte[] getBytes(String text) {
  byte[] result = null;
  try {
    result = text.getBytes(originalEncoding);
  } catch (UnsupportedEncodingException e) {
    // The result stays null here; writeText does not use the null bytes, because this flag sends
    // all later writes through print.
    encodedBytesOk = false;
  }
  return result;
}

/**
 * The blockN strings hold the page's fixed text in output order, and each blockNBytes holds the
 * same text pre-encoded with originalEncoding.
 */
private static final String block0 = "\r\n" ;

private static final byte[] block0Bytes = getBytes( block0 );


private static final String block1 = "\r\n\r\n" ;

private static final byte[] block1Bytes = getBytes( block1 );


private static final String block2 = "\n" ;

private static final byte[] block2Bytes = getBytes( block2 );


private static final String block3 = "\n" ;

private static final byte[] block3Bytes = getBytes( block3 );


private static final String block4 = "\n" ;

private static final byte[] block4Bytes = getBytes( block4 );


private static final String block5 = "\n" ;

private static final byte[] block5Bytes = getBytes( block5 );


private static final String block6 = "\n" ;

private static final byte[] block6Bytes = getBytes( block6 );


private static final String block7 = "\n" ;

private static final byte[] block7Bytes = getBytes( block7 );


private static final String block8 = "\n" ;

private static final byte[] block8Bytes = getBytes( block8 );


private static final String block9 = "\n" ;

private static final byte[] block9Bytes = getBytes( block9 );


private static final String block10 = "\n" ;

private static final byte[] block10Bytes = getBytes( block10 );


private static final String block11 = "\n\n" ;

private static final byte[] block11Bytes = getBytes( block11 );


private static final String block12 = "\n\n" ;

private static final byte[] block12Bytes = getBytes( block12 );


private static final String block13 = "\n" ;

private static final byte[] block13Bytes = getBytes( block13 );


private static final String block14 = "\n" ;

private static final byte[] block14Bytes = getBytes( block14 );


private static final String block15 = "\n" ;

private static final byte[] block15Bytes = getBytes( block15 );


private static final String block16 = "\n" ;

private static final byte[] block16Bytes = getBytes( block16 );


private static final String block17 = "\n\n" ;

private static final byte[] block17Bytes = getBytes( block17 );


private static final String block18 = "\n" ;

private static final byte[] block18Bytes = getBytes( block18 );


private static final String block19 = "\r\n\r\n" ;

private static final byte[] block19Bytes = getBytes( block19 );


private static final String block20 = "\r\n" ;

private static final byte[] block20Bytes = getBytes( block20 );


private static final String block21 = "\r\n" ;

private static final byte[] block21Bytes = getBytes( block21 );


private static final String block22 = "\r\n" ;

private static final byte[] block22Bytes = getBytes( block22 );


/**
 * Opens the HTML document; the localized title is printed right after this block.
 */
private static final String block23 = "\r\n\r\n<html>\r\n  <head>\r\n    <title>" ;

private static final byte[] block23Bytes = getBytes( block23 );


/**
 * Ends inside the hidden locale input's value attribute, so the escaped localeStr printed next
 * becomes that value.
 */
private static final String block24 = "</title>\r\n" +
"    <script src=\"/js/modules/utils.js\"></script>\r\n" +
"    <script src=\"/js/includefiles/spell/spell_service_jsp_include.jsp\"></script>\r\n" +
"    <script src=\"/js/includefiles/spell/spell_ui_jsp_include.jsp\"></script>\r\n" +
"    <script language=\"JavaScript\" src=\"js/SpellService.js\"></script>\r\n" +
"    <script language=\"JavaScript\" src=\"js/spell_checker_ui.js\"></script>\r\n" +
"    <link rel=\"stylesheet\" type=\"text/css\" href=\"spell_checker.css\">\r\n" +
"  </head>\r\n" +
"\r\n" +
"  <body onload=\"BODY_onload()\" onunload=\"BODY_onunload()\" onkeydown=\"BODY_onkeydown()\">\r\n" +
"    <input type='hidden' name=\"locale\" value=\"" ;

private static final byte[] block24Bytes = getBytes( block24 );


private static final String block25 = "\"/> \r\n" +
"    <table cellpadding=\"1\" cellspacing=\"1\" id=\"formTable\">\r\n" +
"\r\n" +
"      <!-- editor widget -->\r\n" +
"      <tr>\r\n" +
"        <td>\r\n" +
"          <table cellpadding=\"1\" cellspacing=\"1\">\r\n" +
"            <tr><td align=\"left\" colspan=\"2\"><span class=\"label\">" ;

private static final byte[] block25Bytes = getBytes( block25 );


private static final String block26 = "</span></td></tr>\r\n" +
"            <tr>\r\n" +
"              <td class=\"widget\">\r\n" +
"                <textarea id=\"editorCtrl\" class=\"inputCtrl\" onpaste=\"editorCtrl_onpaste()\" onkeydown=\"editorCtrl_onkeydown()\"></textarea>\r\n" +
"              </td>\r\n" +
"              <td valign=\"top\">\r\n" +
"                <table cellpadding=\"1\" cellspacing=\"1\">\r\n" +
"                  <tr>\r\n" +
"                    <td>\r\n" +
"                      <button accesskey=\"I\" class=\"button\" name=\"ignoreBtn\" onclick=\"ignoreBtn_onclick()\" state=\"ignore\">\r\n" +
"                        <u>I</u>gnore\r\n" +
"                      </button>\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"                  <tr>\r\n" +
"                    <td>\r\n" +
"                      <button accesskey=\"G\" class=\"button\" name=\"ignoreAllBtn\" onclick=\"ignoreAllBtn_onclick()\">\r\n" +
"                       " ;

private static final byte[] block26Bytes = getBytes( block26 );


private static final String block27 = "\r\n" +
"                      </button>\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"\r\n" +
"                  <tr><td><input class=\"button\" disabled=\"false\" type=button name=\"addToDictBtn\" value=\"" ;

private static final byte[] block27Bytes = getBytes( block27 );


private static final String block28 = "\" onclick=\"addToDictBtn_onclick()\"></td></tr>\r\n" +
"                </table>\r\n" +
"              </td>\r\n" +
"            </tr>\r\n" +
"          </table>\r\n" +
"        </td>\r\n" +
"      </tr>\r\n" +
"\r\n" +
"      <!-- suggestions widget -->\r\n" +
"      <tr>\r\n" +
"        <td>\r\n" +
"          <table cellpadding=\"1\" cellspacing=\"1\">\r\n" +
"            <tr><td align=\"left\" colspan=\"2\"><span class=\"label\">" ;

private static final byte[] block28Bytes = getBytes( block28 );


private static final String block29 = "</span></td></tr>\r\n" +
"            <tr>\r\n" +
"              <td class=\"widget\">\r\n" +
"                <select size=\"10\" id=\"suggestionsCtrl\" class=\"inputCtrl\" onkeydown=\"suggestionsCtrl_onkeydown()\" ondblclick=\"suggestionsCtrl_ondblclick()\">\r\n" +
"                </select>\r\n" +
"              </td>\r\n" +
"              <td valign=\"top\">\r\n" +
"                <table cellpadding=\"1\" cellspacing=\"1\">\r\n" +
"                  <tr>\r\n" +
"                    <td>\r\n" +
"                      <button  accesskey=\"C\" class=\"button\" name=\"changeBtn\" onclick=\"changeBtn_onclick()\">\r\n" +
"                        " ;

private static final byte[] block29Bytes = getBytes( block29 );


private static final String block30 = "\r\n" +
"                      </button>\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"                  <tr>\r\n" +
"                    <td>\r\n" +
"                      <button  accesskey=\"l\" class=\"button\" name=\"changeAllBtn\" onclick=\"changeAllBtn_onclick()\">\r\n" +
"                        " ;

private static final byte[] block30Bytes = getBytes( block30 );


private static final String block31 = "\r\n" +
"                      </button>\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"                </table>\r\n" +
"              </td>\r\n" +
"            </tr>\r\n" +
"          </table>\r\n" +
"        </td>\r\n" +
"      </tr>\r\n" +
"\r\n" +
"      <tr>\r\n" +
"        <td>\r\n" +
"          <table cellpadding=\"1\" cellspacing=\"1\" >\r\n" +
"            <tr>\r\n" +
"              <td valign=\"bottom\">\r\n" +
"                <table cellpadding=\"1\" cellspacing=\"1\" class=\"widget\">\r\n" +
"                  <tr>\r\n" +
"                    <td align=\"left\">\r\n" +
"                      <span class=\"label\">" ;

private static final byte[] block31Bytes = getBytes( block31 );


private static final String block32 = "</span>\r\n" +
"                    </td>\r\n" +
"                    <td align=\"right\">\r\n" +
"                      <select name=\"dictCtrl\" id=\"dictCtrl\" class=\"inputCtrl\" onchange=\"dictCtrl_onchange()\">\r\n" +
"                        " ;

private static final byte[] block32Bytes = getBytes( block32 );


/**
 * Whitespace written once for each lexicon the first loop in _jspService passes without a match.
 */
private static final String block33 = "\r\n                        \r\n                        " ;

private static final byte[] block33Bytes = getBytes( block33 );


/**
 * Blocks 34 to 37 wrap the first, selected dictionary option: display name, then locale string,
 * then display name again.
 */
private static final String block34 = "\r\n                        <option name=\"" ;

private static final byte[] block34Bytes = getBytes( block34 );


private static final String block35 = "\" value=\"" ;

private static final byte[] block35Bytes = getBytes( block35 );


private static final String block36 = "\">" ;

private static final byte[] block36Bytes = getBytes( block36 );


private static final String block37 = "</option>\r\n                        \r\n                        " ;

private static final byte[] block37Bytes = getBytes( block37 );


/**
 * Blocks 38 to 41 wrap each of the remaining dictionary options in the same name, value, text
 * order.
 */
private static final String block38 = "\r\n                          \t<option name=\"" ;

private static final byte[] block38Bytes = getBytes( block38 );


private static final String block39 = "\" value=\"" ;

private static final byte[] block39Bytes = getBytes( block39 );


private static final String block40 = "\">" ;

private static final byte[] block40Bytes = getBytes( block40 );


private static final String block41 = "</option>\r\n                        " ;

private static final byte[] block41Bytes = getBytes( block41 );


/**
 * Closes the dictionary select; blocks 42 and 43 each end at a button's value attribute, which the
 * following print fills with a localized label.
 */
private static final String block42 = "\r\n\r\n                      </select>\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"\r\n" +
"                  <tr>\r\n" +
"                    <td align=\"right\" colspan=\"2\">\r\n" +
"                      <input disabled class=button type=button name=\"Options\" value=" ;

private static final byte[] block42Bytes = getBytes( block42 );


private static final String block43 = " onclick=\"options_onclick()\">\r\n" +
"                    </td>\r\n" +
"                  </tr>\r\n" +
"                </table>\r\n" +
"              </td>\r\n" +
"              <td align=\"right\" valign=\"bottom\">\r\n" +
"                <table cellpadding=\"1\" cellspacing=\"1\">\r\n" +
"                  <tr><td>\r\n" +
"                      <input class=button type=button name=\"Cancel\" value=" ;

private static final byte[] block43Bytes = getBytes( block43 );


private static final String block44 = " onclick=\"cancel_onclick()\">\r\n" +
"                  </tr></td>\r\n" +
"                </table>\r\n" +
"              </td>\r\n" +
"            </tr>\r\n" +
"          </table>\r\n" +
"        </td>\r\n" +
"      </tr>\r\n" +
"    </table>\r\n" +
"  </body>\r\n" +
"</html>\r\n" +
"\r\n" ;

private static final byte[] block44Bytes = getBytes( block44 );


private static final String block45 = "\n" ;

private static final byte[] block45Bytes = getBytes( block45 );


private static final String block46 = "\n" ;

private static final byte[] block46Bytes = getBytes( block46 );


private static final String block47 = "\n" ;

private static final byte[] block47Bytes = getBytes( block47 );


private static final String block48 = "\n" ;

private static final byte[] block48Bytes = getBytes( block48 );


private static final String block49 = "\n" ;

private static final byte[] block49Bytes = getBytes( block49 );


private static final String block50 = "\n" ;

private static final byte[] block50Bytes = getBytes( block50 );


private static final String block51 = "\n" ;

private static final byte[] block51Bytes = getBytes( block51 );


private static final String block52 = "\n\n" ;

private static final byte[] block52Bytes = getBytes( block52 );


private static final String block53 = "\n" ;

private static final byte[] block53Bytes = getBytes( block53 );


private static final String block54 = "\n" ;

private static final byte[] block54Bytes = getBytes( block54 );


private static final String block55 = "\n" ;

private static final byte[] block55Bytes = getBytes( block55 );


private static final String block56 = "\r\n" ;

private static final byte[] block56Bytes = getBytes( block56 );


  /**
   * Order matters here: context setup and the login check come first, then the access checks, then
   * rendering, then cleanup, then any pending forward. Every Throwable ends in
   * handlePageException.
   */
  public  void _jspService(final HttpServletRequest request, final HttpServletResponse response)
    throws IOException, ServletException {
    this.getServletConfig().getServletContext();
    final __spell_checker page = this;
    final JspFactory factory = JspFactory.getDefaultFactory();
    // Page context with session support, an 8192-character buffer and auto-flush; the buffer is
    // what lets out.clear() drop already written text before a forward.
    final PageContext pageContext =
     factory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out =
     pageContext.getOut();
    final JspWriter initialOut = out;
    // Creates a session if there is none, because the AustinContext is stored in it.
    final HttpSession session = request.getSession( true );

  try {
    // These leading blocks are only line breaks, and they land in the buffer that a forward later
    // clears.
    writeText(response, out, block0 , block0Bytes);
    writeText(response, out, block1 , block1Bytes);
    writeText(response, out, block2 , block2Bytes);
    writeText(response, out, block3 , block3Bytes);
    writeText(response, out, block4 , block4Bytes);
    writeText(response, out, block5 , block5Bytes);
    writeText(response, out, block6 , block6Bytes);
    writeText(response, out, block7 , block7Bytes);
    writeText(response, out, block8 , block8Bytes);
    writeText(response, out, block9 , block9Bytes);
    writeText(response, out, block10 , block10Bytes);

                // Keep the page out of browser and proxy caches.
     response.setHeader("Pragma", "no-cache");  // HTTP 1.0
     response.setHeader("Expires", "-1");  // marks the page as already expired
    response.setHeader("Cache-Control", "no-cache");  // HTTP 1.1
    writeText(response, out, block11 , block11Bytes);
    writeText(response, out, block12 , block12Bytes);
    // The page charset comes from Const.CHARSET_VALUE; from here on, hasEncodingChanged decides
    // whether the byte form of later blocks can still be used.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    writeText(response, out, block13 , block13Bytes);
 		  AustinContext ctx = null;
  		// Double-checked creation: the first read avoids locking when the context exists, and the
  		// re-read inside synchronized(session) makes two concurrent first requests on one session
  		// share a single AustinContext.
  		if( (ctx = (AustinContext)session.getAttribute("ctx")) == null )
    		synchronized(session){
			      if( (ctx = (AustinContext)session.getAttribute("ctx")) == null )
					    { ctx = new AustinContext();
						    session.setAttribute("ctx", ctx); }
		}
    writeText(response, out, block14 , block14Bytes);
      

		// Wraps the servlet request; the parameters are read through this wrapper from here on.
		FuzaoRequest request1 = new FuzaoRequest( request );

		//Check if we are coming from the trigo login page.
		String strTrigoLogin = StringUtils.checkString( request1.getParameter( "trigo_login" ), null );

		// The context is loaded from the request only when checkString returns non-null for
		// trigo_login.
		if ( null != strTrigoLogin ) {
		    ctx.initializeContextFromRequest( request1 );
		}

		//Before anything else, verify this user is valid.
		if ( !ctx.getSecurityContext().isValid() ) {

		      // Stays null unless the page is the secure invoker or a trigo login was attempted,
		      // so by default no return URL is kept. If it is kept, it is built as URI plus "?"
		      // plus the query string.
		      String strForward = null;

		      //Only a secured page or an attempted trigo login keeps the original request for after login.
		      if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != strTrigoLogin) {
						//Save the original request so that we can come back to this page after logging in.
						strForward = new StringBuffer().append(request1.getRequestURI() ).append("?").append(request1.getQueryString()).toString();
		      }

	      //Set the forward URL so that the user will properly forward after login
		   ctx.getGUIContext().setJSPForwardURL( strForward );
    writeText(response, out, block15 , block15Bytes);
    // Discards the buffered output so the login page is sent alone; this return happens before the
    // try below, so no perf log, FuzaoThread registration or database cleanup takes place on this
    // path.
    out.clear();
		   // Tools.getURL gives the login page URL for this context; valueOf turns the result into
		   // the string forward expects.
		   pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL( ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN )));
		   return;
		}

		// Everything from registration to the end of rendering runs here, so the finally below
		// always ends the perf entry, settles the database context and unregisters the thread.
		try
		{
			// Paired with FuzaoThread.unregisterThread in the finally block.
			FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );
			// The label built here, "Page::" plus the page URL, must equal the one passed to end
			// in the finally block so that both calls mark the same entry.
			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin( new StringBuffer().append("Page::").append(ctx.getPageURL( subMenu )).toString() );

			boolean isValid = true;

			// Access fails when the page is neither no-privilege nor sign-out, the user lacks the
			// "<pageId>__view" action and the page is not one of the exempt ones; for a page id P
			// the action looked up is "P__view".
			if( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
				&& !ctx.getSecurityContext().hasAccess ( ObjectActionInfo.getObjectActionId( new StringBuffer().append(ctx.getPageId( subMenu )).append("__view").toString()) )
				&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER &&
					subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu !=  ResourceList.PAGE_OBJ_SIGN_OUT) )
				isValid = false;
			// Pages flagged Austin-only are also refused to contexts for which isAustin() is
			// false.
			if( ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
				isValid = false;

			// indexOf(...) != 0 means the page id does not start with "HELP_", so help pages never
			// mark the context invalid; rendering continues below in either case.
			if( !isValid && ctx.getPageId(subMenu).indexOf("HELP_")!=0 )
				ctx.setValid(false);

			// Records this page as the current submenu on the GUI context.
			ctx.getGUIContext().setCurrentSubMenu( subMenu );

			ctx.getCompanyId();
			
    writeText(response, out, block17 , block17Bytes);
    writeText(response, out, block18 , block18Bytes);
    writeText(response, out, block19 , block19Bytes);
    writeText(response, out, block20 , block20Bytes);
    writeText(response, out, block21 , block21Bytes);
    writeText(response, out, block22 , block22Bytes);
        
			// Requested dictionary locale from localeCtrl, with the configured default_locale
			// passed to checkString as the fallback; it is later compared against each lexicon's
			// escaped locale string.
			String localeStr = StringUtils.checkString( request1.getParameter( "localeCtrl" ),
                                                          Configuration.getValue( "default_locale" ) );
                        // localeContext is local to this request, so concurrent requests each
                        // build the display names in their own locale.
                        Locale localeContext = ctx.getLocaleContext().getLocale();

    // From here, the HTML alternates between fixed blocks and ctx.getMessage labels, so the labels
    // follow the context's locale.
    writeText(response, out, block23 , block23Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_SPELLING).toString()) );
    writeText(response, out, block24 , block24Bytes);
    // The locale string is HTML-escaped because it comes from a request parameter and lands inside
    // an attribute value.
    out.print( String.valueOf(localeStr == null ? null : StringUtils.escapeForHTML(localeStr)) );
    writeText(response, out, block25 , block25Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_NOT_IN_DICTIONARY).toString()) );
    writeText(response, out, block26 , block26Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_IGNORE_ALL).toString()) );
    writeText(response, out, block27 , block27Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_ADD_TO_DICTIONARY).toString()) );
    writeText(response, out, block28 , block28Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_SUGGESTIONS).toString()) );
    writeText(response, out, block29 , block29Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CHANGE).toString()) );
    writeText(response, out, block30 , block30Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CHANGE_ALL).toString()) );
    writeText(response, out, block31 , block31Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_DICTIONARY_LANGUAGE).toString()) );
    writeText(response, out, block32 , block32Bytes);

             
             // The dictionary select is built in two passes over the lexicon list: the first finds
             // the option to show first, the second writes the rest.
             List lexicons = SpellService.getLexiconList();
	     String selectedLocaleStr = null;
	     String selectedLocaleName = null;

             // The requested locale (or the last lexicon) is listed first as the selected option.
             Iterator it = lexicons.iterator();
             // Each step overwrites the selected name and value, so without a match the last
             // lexicon ends up first; with an empty list both stay null.
             while (it.hasNext()){
                 
              CCDLexicon lexicon = (CCDLexicon)it.next();
              Locale loc = lexicon.getLocale();
              selectedLocaleName = loc.getDisplayName(localeContext);
              selectedLocaleStr = StringUtils.escapeForHTML(loc.toString());

              // The escaped locale string is compared with the raw localeStr; for example, a
              // lexicon for en_US matches localeCtrl=en_US and stops the loop there.
              if (selectedLocaleStr.equals(localeStr)) break;
    // Reached only for lexicons that do not match, before the next one is tried.
    writeText(response, out, block33 , block33Bytes);
          
            }
    // Display names come from loc.getDisplayName(localeContext), so a French context, for example,
    // shows the German lexicon as "allemand".
    writeText(response, out, block34 , block34Bytes);
    out.print( String.valueOf(selectedLocaleName) );
    writeText(response, out, block35 , block35Bytes);
    out.print( String.valueOf(selectedLocaleStr) );
    writeText(response, out, block36 , block36Bytes);
    out.print( String.valueOf(selectedLocaleName) );
    writeText(response, out, block37 , block37Bytes);
    
          	// Second pass over a fresh list and iterator; the first iterator may have stopped
          	// early.
          	it  = SpellService.getLexiconList().iterator();
            while (it.hasNext()){

              CCDLexicon lexicon = (CCDLexicon)it.next();
              Locale loc = lexicon.getLocale();
              String localeName = loc.getDisplayName(localeContext);
	      String localeNameStrValue = StringUtils.escapeForHTML(loc.toString()); 

              // Skips only the entry equal to localeStr, so a matched selection is not listed
              // twice.
              if (localeNameStrValue.equals(localeStr)) continue;
    writeText(response, out, block38 , block38Bytes);
    out.print( String.valueOf(localeName) );
    writeText(response, out, block39 , block39Bytes);
    out.print( String.valueOf(localeNameStrValue) );
    writeText(response, out, block40 , block40Bytes);
    out.print( String.valueOf(localeName) );
    writeText(response, out, block41 , block41Bytes);
          
            }
    // Blocks 45 to 53 after the closing html are only line breaks.
    writeText(response, out, block42 , block42Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_OPTIONS).toString()) );
    writeText(response, out, block43 , block43Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CANCEL).toString()) );
    writeText(response, out, block44 , block44Bytes);
    writeText(response, out, block45 , block45Bytes);
    writeText(response, out, block46 , block46Bytes);
    writeText(response, out, block47 , block47Bytes);
    writeText(response, out, block48 , block48Bytes);
    writeText(response, out, block49 , block49Bytes);
    writeText(response, out, block50 , block50Bytes);
    writeText(response, out, block51 , block51Bytes);
    writeText(response, out, block52 , block52Bytes);
    writeText(response, out, block53 , block53Bytes);
        
		}
		catch(Throwable th){
            // Default error output is a script that sends the top window to the static error page.
            // ctx cannot be null here because it was created before this try.
            String strScript = new StringBuffer()
       						.append("<script language=\"JavaScript\">\n")
       						.append("top.document.location.href = \"").append( Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR ) ).append("\"\n")
       						.append("</script>\n").toString();
           	try {
		        try{
			        // AustinException is not logged here; any other Throwable is logged under
			        // jsp.footer with its stack trace.
			        if (!(th instanceof AustinException))
			        	Logger.getLogger( "jsp.footer" ).error("Not an AustinException", th);
			
			
			        // Only when exception_visible is "true" and the context is an Austin one is
			        // the redirect replaced by UtilBean.showError with the full stack trace.
			        if ("true".equals(Configuration.getValue("exception_visible", "")) &&
			        		ctx.isAustin()) {
				
				        CharArrayWriter buffer = new CharArrayWriter(1000);
				
				        PrintWriter pw = new PrintWriter(buffer);
				        th.printStackTrace(pw);
				
					    // The stack trace text comes from printStackTrace into the
					    // CharArrayWriter, whose starting size is 1000 characters and which grows
					    // as needed.
					    strScript = UtilBean.showError( ctx , buffer.toString() );
				
				        pw.close();
			        }
		        }	
		        catch(Throwable th1){
			  	}
            }
            finally{
                // Runs even if logging or showError throws, because the inner catch swallows those
                // failures; whichever script is current at that point is printed.
                out.println( strScript );
         	}
		}
		finally {
            try {
		    	// The database context is cleaned up both before the transaction work and again in
		    	// the inner finally, so it ends clean whichever step fails.
		    	ctx.getDBContext().cleanUp();
				ctx.getPerfLog().end( new StringBuffer().append("Page::").append(ctx.getPageURL( subMenu )).toString() );
				// The perf-log dump runs after useTransaction and before commit; if any step
				// throws, the rollback below is used instead of the commit.
				ctx.getDBContext().useTransaction();
				ctx.getPerfLog().dump( );
			    ctx.getDBContext().commit();
		    }
		    catch(Throwable th){
		        // Logged twice: once by printStackTrace and once under jsp.footer.
		        ctx.getDBContext().rollback();
		        th.printStackTrace();
                	Logger.getLogger( "jsp.footer" ).error("Performance: rollback", th);
		    }
		    finally
		    {
		   	    ctx.getDBContext().cleanUp();
		    }
		    // Runs after every path through the page body, including the error path, and matches
		    // registerJSP.
		    FuzaoThread.unregisterThread();
   		}

		//This code handles the JSP forward pages.
		if( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() ) {
		    //Check to see if we need to build any parameters.
	   	    StringBuffer strbParams = new StringBuffer("");
	   	    // Parameters set for the forward are appended as a query string; the forward itself
	   	    // happens only after the page body and its cleanup have finished.
	   	    HashMap hmPageParams = ctx.getGUIContext().getJSPForwardParams();
	   	    // A null or empty map adds nothing, so the forward URL is used as it stands.
	   	    if ( null != hmPageParams &&  hmPageParams.size() > 0) {
		   	    //There are parameters, construct the strbParams
		   	    int iCount = 0;
    		        Iterator mapIterator = hmPageParams.entrySet().iterator();
                    	while (mapIterator.hasNext()) {          

			    Map.Entry mapEntry = (Map.Entry)mapIterator.next();

      		            String strParamKey = (String)mapEntry.getKey();
        	            String strParamValue = (String)mapEntry.getValue();

              		    // The first entry gets "?" and every later entry "&"; {a=1, b=2} gives
              		    // "?a=1&b=2". The order follows HashMap iteration, and keys and values are
              		    // appended as they are.
              		    if( iCount == 0){
   		                strbParams.append(new StringBuffer().append("?").append( strParamKey ).append( "=" ).append( strParamValue ).append( "" ).toString());
                            }
      			    else{
      			        strbParams.append(new StringBuffer().append("&").append( strParamKey ).append( "=" ).append( strParamValue ).append( "" ).toString());
                            }
      			    iCount++;
							
      		        }
		    }

		    // The query text is re-read byte for byte as ISO8859-1 from its UTF-8 form, so each
		    // non-ASCII character becomes several one-byte characters; for example, "é" becomes
		    // the two characters "Ã©".
		    String strForwardURL = new StringBuffer().append( ctx.getGUIContext().getJSPForwardURL() ).append( new String(strbParams.toString().getBytes("UTF-8"), "ISO8859-1") ).toString();

		    //Reset the JSP Forward URL before forwarding
		    ctx.getGUIContext().setJSPForwardURL( null );
    // Clearing the buffer drops the rendered dialog so that only the target page is sent; the URL
    // was reset just before, so a later request does not follow the same forward again.
    out.clear();
		    pageContext.forward( strForwardURL );
		    return;
		}

    // Reached only when no forward is pending; these closing line breaks end the response.
    writeText(response, out, block54 , block54Bytes);
    writeText(response, out, block55 , block55Bytes);
    writeText(response, out, block56 , block56Bytes);
  } catch ( Throwable t_ ) {
      while ( out != null && out != initialOut ) out = pageContext.popBody();
      ( (PageContextImpl)pageContext ).handlePageException( t_ );
  }

  }
}
