/*
 * Serves the script for the right-hand frame. It writes fixed script text blocks and inserts
 * per-session localized messages, a loading-screen flag and two page identifiers between them. For
 * each request, _jspService writes the blocks in order through _writeText, and it fetches or
 * creates the session's AustinContext before the first message is needed. The static byte arrays
 * are encoded once at class load by _getBytes, and the shared _encodedBytesOk flag decides whether
 * those bytes or the plain strings are written. _isStale and _staticIsStale let the container ask
 * whether the page or its included file has changed.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The container calls _jspService once per request; all other members are static except _isStale,
 * so instances hold no per-request state.
 */
public final class __rightpane extends JspBase implements StaleIndicator {

    static int subMenu = ResourceList.PAGE_OBJ_MENU_RIGHT_PANE;

    /**
     * Read once, when the class loads, so a change to the configuration value takes effect only
     * after a reload. The flag is true only when the string returned by checkString equals "true"
     * exactly. It is the fallback for the per-user setting read in _jspService.
     */
    private static final boolean DISPLAY_LOADING_SCREEN =
        StringUtils.checkString(Configuration.getValue("display_loading_screen"), "false").equals("true");

// encoding management - ensures JSP output bytes use page encoding
private static boolean _encodedBytesOk = true;
/**
 * The one encoding used both to pre-encode every block and as the expected response encoding in
 * _hasEncodingChanged.
 */
private final static String _originalEncoding = "UTF-8";


/**
 * Check to see if this JSP is "stale", which means either this JSP or
 * any included files have been updated.
 */
public boolean _isStale() {
       // The servlet context is cast to StaleChecker; a context that does not implement it would
       // throw ClassCastException here.
       StaleChecker sci = (StaleChecker)
    	getServletConfig().getServletContext();
  java.util.Vector dependants = null; long lastModified = 0;

  // The timestamp, version string and time zone given with each path are recorded values passed
  // unchanged to isResourceStale. The page is checked first, and a true result returns at once
  // without checking the include.
  if ( sci.isResourceStale(
  "/js/rightpane.jsp",
  1182479441000L,
  "8.1.2.0",
  "America/Los_Angeles") )
    return true;

  if ( sci.isResourceStale(
  "/js/includefiles/js/rightpane_jsp_include.jsp",
  1182480539000L,
  "8.1.2.0",
  "America/Los_Angeles") )
    return true;

    // Reached only when neither the page nor its include is reported stale.
    return false;

}


/**
 * Static version of _isStale().
 *
 * @param sci  A StaleChecker object instance.
 *
 */
public static boolean _staticIsStale(StaleChecker sci) {
       // Same checks as _isStale, but the checker is passed in, so it can run without an instance.
       // Any dependency added to one method must be added to the other in the same order.
       java.util.Vector dependants = null; long lastModified = 0;

  if ( sci.isResourceStale(
  "/js/rightpane.jsp",
  1182479441000L,
  "8.1.2.0",
  "America/Los_Angeles") )
    return true;

  if ( sci.isResourceStale(
  "/js/includefiles/js/rightpane_jsp_include.jsp",
  1182480539000L,
  "8.1.2.0",
  "America/Los_Angeles") )
    return true;

    return false;

}

/**
 * The first block written: a comment header for the generated script, followed by blank lines.
 */
private final static String _wl_block0 =
"// Examplesoft Confidential\n" +
"// OCO Source Materials\n" +
"// 5724-I68.\n" +
"// (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n" +
"// US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"// restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n" +
"\n" +
"\n";
/**
 * Encoded once at class load. This is null if UTF-8 encoding fails, but then _encodedBytesOk is
 * false, so _writeText never touches the null array.
 */
private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private final static String _wl_block1 =
"\n";
private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private final static String _wl_block2 =
"\n";
private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

private final static String _wl_block3 =
"\n";
private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

private final static String _wl_block4 =
"\n";
private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

private final static String _wl_block5 =
"\n";
private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

private final static String _wl_block6 =
"\n";
private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

private final static String _wl_block7 =
"\n" +
"\n";
private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

private final static String _wl_block8 =
"\n";
private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

private final static String _wl_block9 =
"\n";
private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

private final static String _wl_block10 =
"\n";
private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

private final static String _wl_block11 =
"\n";
private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

private final static String _wl_block12 =
"\n";
private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

private final static String _wl_block13 =
"\n";
private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

private final static String _wl_block14 =
"\n";
private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

private final static String _wl_block15 =
"\n" +
"\n";
private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

private final static String _wl_block16 =
"\n";
private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

private final static String _wl_block17 =
"\n";
private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

private final static String _wl_block18 =
"" +
"\n" +
"\n" +
"";
private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

private final static String _wl_block19 =
"\n";
private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private final static String _wl_block20 =
"\n";
private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private final static String _wl_block21 =
"\n";
private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

private final static String _wl_block22 =
"\n";
private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

private final static String _wl_block23 =
"\n";
private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

private final static String _wl_block24 =
"\n";
private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);

private final static String _wl_block25 =
"\n" +
"";
private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);

private final static String _wl_block26 =
"\n" +
"\n" +
"\n" +
"";
private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);

private final static String _wl_block27 =
"\n" +
"\n";
private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);

private final static String _wl_block28 =
"\n";
private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);

/**
 * Opens the script's rightpane() constructor. The string ends inside an open double quote, so the
 * escaped message printed next becomes the value of LOADING_PAGE_JS.
 */
private final static String _wl_block29 =
"\n" +
"\n" +
"function rightpane()\n" +
"{\n" +
"  this.LOADING_PAGE_JS = \"";
private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);

/**
 * This block and the next each close the previous string literal and open the next one, so every
 * message printed between them lands inside its own quotes.
 */
private final static String _wl_block30 =
"\";\n" +
"  this.WAIT_TILL_ITEM_LOADING_JS = \"";
private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);

private final static String _wl_block31 =
"\";\n" +
"  this.WAIT_TILL_PAGE_LOADING_JS = \"";
private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);

private final static String _wl_block32 =
"\";\n" +
"  return this;\n" +
"}\n" +
"\n" +
"var  RIGHTPANE = rightpane();\n" +
"\n" +
"";
private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);

private final static String _wl_block33 =
"\n" +
"\n" +
"";
private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);

private final static String _wl_block34 =
"\n" +
"\n" +
"";
private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);

private final static String _wl_block35 =
"\n";
private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);

private final static String _wl_block36 =
"\n" +
"\n" +
"var showLoading = ";
/**
 * Ends with "var showLoading = ", so the boolean printed after it becomes the script's literal
 * true or false.
 */
private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);

/**
 * In openInRightPane, when showLoading is true, the frame's onbeforeunload handler runs first and
 * a false result aborts. The handler is then cleared and the body is replaced with a loading
 * table. The image's readystatechange handler is attached before its src is set, so completion
 * triggers the navigation or the url function. Without showLoading, a function url is called
 * directly with its errors swallowed, and a string url is opened in rightframe. The string ends
 * inside the first indexOf quote of canLoadInRightPane.
 */
private final static String _wl_block37 =
";\n" +
"\n" +
"function openInRightPane(url, msg)\n" +
"{\n" +
"    var w = getFrame(\"rightframe\").window;\n" +
"\n" +
"    if (showLoading)\n" +
"    {\n" +
"        if(canLoadInRightPane())\n" +
"        {\n" +
"            if(!msg)\n" +
"            {\n" +
"            \t// i18n_comment_out by jdoe, 2004-07-17\n" +
"                //msg = GENERAL_INFO_LOADING_PAGE_JS;\n" +
"                msg = RIGHTPANE.LOADING_PAGE_JS;\n" +
"            }\n" +
"\n" +
"            var fct = w.document.body.onbeforeunload;\n" +
"            if(fct)\n" +
"            {\n" +
"                var res = fct();\n" +
"                if(res == false)\n" +
"                {\n" +
"                    return false;\n" +
"                }\n" +
"            }\n" +
"            w.document.body.onbeforeunload = null;\n" +
"\n" +
"            var html =   \"<center><table cellpadding=\\\"0\\\" cellspacing=\\\"0\\\" border=\\\"0\\\" width=\\\"400\\\" align=\\\"center\\\">\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td height=\\\"150\\\">&nbsp;</td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td width=\\\"400\\\" style=\\\"text-align: center; font-size:15px; font-weight:bold; color:#222222;\\\">\"+msg+\"</td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td height=\\\"30\\\">&nbsp;</td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td width=\\\"400\\\" style=\\\"text-align: center;\\\"><img id=\\\"animated_gif\\\" src=\\\"\\\" border=\\\"0\\\" align='absmiddle'></td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td height=\\\"30\\\">&nbsp;</td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"  <tr>\"\n" +
"                + \"\\n\" + \"    <td width=\\\"400\\\" style=\\\"text-align: center; font-size:15px; font-weight:bold; color:#222222;\\\">\"+\"Please Wait.\"+\"</td>\"\n" +
"                + \"\\n\" + \"  </tr>\"\n" +
"                + \"\\n\" + \"</table></center>\";\n" +
"\n" +
"            var onceImageIsLoadedAction;\n" +
"            if(typeof url == 'function')\n" +
"            {\n" +
"                onceImageIsLoadedAction = function () {if(this.readyState == 'complete'){url();}};\n" +
"            }\n" +
"            else\n" +
"            {\n" +
"                onceImageIsLoadedAction = function () {if(this.readyState == 'complete'){w.open(url, 'rightframe');}};\n" +
"            }\n" +
"\n" +
"            w.document.body.innerHTML = html;\n" +
"            var img = w.document.getElementById('animated_gif');\n" +
"            img.onreadystatechange = onceImageIsLoadedAction;\n" +
"            img.src = '/images/item_loading.gif';\n" +
"            //w.document.body.oncontextmenu = function () { w.event.returnValue = false;};\n" +
"\n" +
"            return true;\n" +
"        }\n" +
"\n" +
"        return false;\n" +
"    }\n" +
"    else\n" +
"    {\n" +
"        if(typeof url == 'function')\n" +
"        {\n" +
"            try\n" +
"            {\n" +
"                url();\n" +
"            }\n" +
"            catch(e)\n" +
"            {\n" +
"                // a f.submit(); will throw an error if the user cancels the page load in the onbeforeunload handler.\n" +
"                // just catch the error and ignore.\n" +
"            }\n" +
"        }\n" +
"        else\n" +
"        {\n" +
"            w.open(url, 'rightframe');\n" +
"        }\n" +
"    }\n" +
"}\n" +
"\n" +
"function canLoadInRightPane()\n" +
"{\n" +
"    var w = getFrame(\"rightframe\").window;\n" +
"    var href = w.location.href;\n" +
"    if(href.indexOf('";
private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);

private final static String _wl_block38 =
"' >= 0)\n" +
"       || href.indexOf('";
private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);

/**
 * canLoadInRightPane refuses, with an alert, when the frame's href contains either printed page
 * identifier, g_rend is set and the first inner frame is not complete. It also refuses when the
 * frame's own document is not complete; otherwise it returns true.
 */
private final static String _wl_block39 =
"' >= 0))\n" +
"    {\n" +
"        if(w['g_rend'])\n" +
"        {\n" +
"            var iframe = w.frames[0];\n" +
"            if(iframe)\n" +
"            {\n" +
"                if(iframe.document.readyState != \"complete\")\n" +
"                {\n" +
"                \t// i18n_comment_out by jdoe, 2004-07-17\n" +
"                    //alert(GENERAL_INFO_WAIT_TILL_ITEM_LOADING_JS);\n" +
"                    alert(RIGHTPANE.WAIT_TILL_ITEM_LOADING_JS);\n" +
"                \n" +
"                    return false;\n" +
"                }\n" +
"            }\n" +
"        }\n" +
"    }\n" +
"\n" +
"    if(w.document.readyState != \"complete\")\n" +
"    {\n" +
"    \t\t// i18n_comment_out by jdoe, 2004-07-17\n" +
"            //alert(GENERAL_INFO_WAIT_TILL_PAGE_LOADING_JS);\n" +
"            alert(RIGHTPANE.WAIT_TILL_PAGE_LOADING_JS);\n" +
"            \n" +
"            return false;\n" +
"    }\n" +
"\n" +
"    return true;\n" +
"}\n" +
"";
private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);



/**
 * Takes the pre-encoded byte path only while every block was encoded successfully and the response
 * still reports UTF-8. Otherwise it prints the string and lets the writer encode it. The cast to
 * ByteWriter assumes the container's page writer implements it.
 */
private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b) throws IOException {
    if (_encodedBytesOk && !_hasEncodingChanged(res))
        ((ByteWriter)out).write(b, s);
    else
        out.print(s);
}
    
/**
 * Compares exactly against "UTF-8". Any other spelling, or a null encoding, counts as changed and
 * sends output through out.print.
 */
private static boolean _hasEncodingChanged(ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    if (_originalEncoding.equals(encoding))
        return false;
    return true;
}

/**
 * Returns the UTF-8 bytes of a block. On failure it records the failure in the shared flag, which
 * turns off the byte path for every block, and returns null.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes(_originalEncoding);
    }
    catch (UnsupportedEncodingException ex) {
        _encodedBytesOk = false;
        return null;
    }
}

/**
 * Writes the blocks in a fixed order. The only dynamic values are the three escaped messages, the
 * loading flag and two page identifiers, each printed between the blocks whose quotes or
 * assignment surround it.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
  ServletContext application = this.getServletConfig().getServletContext();
  Object obj = null;
  __rightpane page = this;
    // Requests a session, an 8192-byte buffer and auto-flush. The buffer keeps the response
    // uncommitted while early blocks are written, which allows the Cache-Control header below to
    // be set later.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
       this, request, response, (String) null, true, 8192, true);
   // Sets the header here and the content type again inside the try. _hasEncodingChanged reads the
   // response's encoding after these calls, so the charset spelling decides which write path is
   // used.
   response.setHeader("Content-Type","text/html; charset=UTF8");
  JspWriter out = pageContext.getOut();
  JspWriter _originalOut = out;
  // Passing true creates a session when none exists, so session is non-null for the getAttribute
  // call below.
  HttpSession session = request.getSession(true);

  try {

      response.setContentType("text/html;charset=UTF8");
    _writeText(response, out, _wl_block0, _wl_block0Bytes);
    _writeText(response, out, _wl_block1, _wl_block1Bytes);
    _writeText(response, out, _wl_block2, _wl_block2Bytes);
    _writeText(response, out, _wl_block3, _wl_block3Bytes);
    _writeText(response, out, _wl_block4, _wl_block4Bytes);
    _writeText(response, out, _wl_block5, _wl_block5Bytes);
    _writeText(response, out, _wl_block6, _wl_block6Bytes);
    _writeText(response, out, _wl_block7, _wl_block7Bytes);
    _writeText(response, out, _wl_block8, _wl_block8Bytes);
    _writeText(response, out, _wl_block9, _wl_block9Bytes);
    _writeText(response, out, _wl_block10, _wl_block10Bytes);
    _writeText(response, out, _wl_block11, _wl_block11Bytes);
    _writeText(response, out, _wl_block12, _wl_block12Bytes);
    _writeText(response, out, _wl_block13, _wl_block13Bytes);
    _writeText(response, out, _wl_block14, _wl_block14Bytes);
    _writeText(response, out, _wl_block15, _wl_block15Bytes);
    _writeText(response, out, _wl_block16, _wl_block16Bytes);
    _writeText(response, out, _wl_block17, _wl_block17Bytes);
    _writeText(response, out, _wl_block18, _wl_block18Bytes);
    _writeText(response, out, _wl_block19, _wl_block19Bytes);
    _writeText(response, out, _wl_block20, _wl_block20Bytes);
    _writeText(response, out, _wl_block21, _wl_block21Bytes);
    _writeText(response, out, _wl_block22, _wl_block22Bytes);
    _writeText(response, out, _wl_block23, _wl_block23Bytes);
    _writeText(response, out, _wl_block24, _wl_block24Bytes);
    _writeText(response, out, _wl_block25, _wl_block25Bytes);
    _writeText(response, out, _wl_block26, _wl_block26Bytes);
    _writeText(response, out, _wl_block27, _wl_block27Bytes);
 
	// Adds caching only when the configured timeout, looked up with "0" as the fallback argument,
	// is not "0". For example, "3600" yields "max-age=3600, must-revalidate".
	if(!Configuration.getValue("max_js_timeout","0").equals("0"))
	{
		response.setHeader("Cache-Control","max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
	}

    _writeText(response, out, _wl_block28, _wl_block28Bytes);

	
	Object __obj_ctx = null;
	
	// fetch the session's AustinContext, creating it on first use
	AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    // Double-checked creation: two concurrent requests on the same session could both see null.
    // The recheck under the session lock ensures only one AustinContext is stored, and the loser
    // uses the winner's.
    if(ctx == null)
    {
		synchronized(session)
		{
			ctx=(AustinContext)session.getAttribute("ctx");
			if(ctx==null)
			{
				ctx = new AustinContext();
				session.setAttribute("ctx",ctx);
			}
		}
    }

    _writeText(response, out, _wl_block29, _wl_block29Bytes);
    // Each message is escaped with escapeForJS because it is printed inside a double-quoted script
    // string literal opened by the preceding block.
    out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING_PAGE).toString()) );
    _writeText(response, out, _wl_block30, _wl_block30Bytes);
    out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING).toString()) );
    _writeText(response, out, _wl_block31, _wl_block31Bytes);
    out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING).toString()) );
    _writeText(response, out, _wl_block32, _wl_block32Bytes);
    _writeText(response, out, _wl_block33, _wl_block33Bytes);
    _writeText(response, out, _wl_block34, _wl_block34Bytes);
    _writeText(response, out, _wl_block35, _wl_block35Bytes);
     
	// The user's SHOW_LOADING setting for "DEFAULT_INSTANCE" is interpreted by checkBoolean, with
	// the configuration-wide DISPLAY_LOADING_SCREEN passed as the fallback.
	boolean showLoadingScreen =  StringUtils.checkBoolean(
		ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_LOADING_ENUM.db,"DEFAULT_INSTANCE"),
		       DISPLAY_LOADING_SCREEN
	    );

    _writeText(response, out, _wl_block36, _wl_block36Bytes);
    out.print( showLoadingScreen );
    _writeText(response, out, _wl_block37, _wl_block37Bytes);
    // The two page identifiers are printed inside the single quotes of the href.indexOf tests, so
    // canLoadInRightPane applies its inner-frame check only on those pages.
    out.print( ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY );
    _writeText(response, out, _wl_block38, _wl_block38Bytes);
    out.print( ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY );
    _writeText(response, out, _wl_block39, _wl_block39Bytes);
  
  } catch( Throwable t ) { 
      // Pops any nested body writers until the page's own writer is current again, so the error
      // page is written to the real response before handlePageException takes over.
      while( out != null && out != _originalOut)
          out = pageContext.popBody();

      ((PageContextImpl) pageContext).handlePageException( t );
  }
}

}
