/*
 * Serves a small HTML page whose script passes a prebuilt table of the user's visible selections
 * to the parent window's SelectionsModule instance. _jspService writes fixed text blocks through
 * _writeText and makes sure the session holds an AustinContext under "ctx". It forwards to the
 * login page when that context's security context is invalid. Otherwise it embeds the output of
 * renderSelection, JS-escaped, inside a single-quoted script string. renderSelection queries
 * selections for the effective company and emits one table row for each selection that passes the
 * access checks. A finally block cleans up the DB context, stores the perf log and unregisters the
 * thread, and then a pending forward URL set on the GUI context can still replace the response.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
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
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Implementing StaleIndicator lets the WebLogic container ask _isStale or _staticIsStale whether
 * the page or its included fragments have changed.
 */
public final class __selectionServer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * This page constant feeds every per-page lookup below: page URL, page id, perf-log label and
     * current sub menu. The login branch and the privilege check compare it against other page
     * constants.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SELECTION_SERVER;

/**
 * Replaces the five HTML-special characters with entities so text can sit in element content or in
 * a quoted attribute of either quote style. All other characters are copied unchanged, and null
 * returns null. For example, "A&B's" becomes "A&amp;B&#39;s".
 */
private static String escapeHtml(String s)
{
    if (s == null)
    {
      return null;
    }
    // The extra 16 chars only size the buffer for a few entities before it has to grow; output is
    // correct at any capacity.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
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
 * The value lands in a JS string literal inside a double-quoted event attribute. The browser first
 * decodes HTML entities in the attribute and then hands the text to the script parser, so the HTML
 * escape is applied last, over the JS-escaped text. String.valueOf turns whatever escapeForJS
 * returns into a String, and a null result becomes "null".
 */
private static String escapeForJSAttribute(String s)
{
    if (s == null)
    {
      return null;
    }
    return escapeHtml(String.valueOf(StringUtils.escapeForJS(s)));
}

/**
 * Returns the inner HTML table of selection rows, or null when the query yields no rows. If any
 * exception occurs while building, it returns the localized "none available" message instead, so a
 * bad row replaces the whole table, including rows already built.
 */
static private String renderSelection(AustinContext p_ctx)
{
    StringBuffer tsb = new StringBuffer(1000);

    try
    {
      tsb.append(
          "<table border='0' cellspacing='0' cellpadding='0' style='padding-left:3; padding-bottom:1' width='100%'>");
      // Each result row is a String array read by column position: 0 is parsed as the catalog id,
      // 1 is the key, 2 the description, 3 the name, 4 the name string, 7 the visibility and 8 the
      // selection id.
      String[][] result =
          QueryExec.getSelectionsFullInfoByCompanyHiddenOrderByName(p_ctx,
          p_ctx.getSecurityContext().
          getEffCmpId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db);

      // Returning null here discards the opening table tag already in tsb.
      if (result == null || result.length == 0)
      {
        return null;
      }
               
      p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
      
      for(int i=0; i<result.length; i++)
      {
      	String selDescription = result[i][2];
      	String selName = result[i][3];
      	String selNameStr = result[i][4];
      	String selXName = result[i][0];
      	String selVisibility = result[i][7];
      	String key = result[i][1];
      	
      	// A non-numeric value in column 0 or 8 throws NumberFormatException, which the catch below
      	// turns into the "none available" message for the whole list.
      	int catalogId = Integer.parseInt(selXName);
      	int selId = Integer.parseInt(result[i][8]);
      	// If getCatalogById returns null, the resulting NullPointerException is caught the same
      	// way.
      	int ogId =  p_ctx.getCatalogMgr().getCatalogById(catalogId).getObjectGroupId();
      	
      	// A row is kept when the user can view items through the catalog's object group or through
      	// the selection's members; either right is enough.
      	if ( !p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, ogId) && 
      			!p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, selId) )
      		continue;
        
        // Independently of the item-view check, the list right on the selection itself is also
        // required.
        if( !p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__list, selId))
           continue;
      	
      	// These two rights are passed to the client-side Selection object so its context menu can
      	// offer delete and rule editing.
      	boolean isDeleteRight = p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, selId);      
      	boolean isEditRuleRight = p_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule, selId);
      	
		// Concatenating with "" yields "true" or "false", which is inserted unquoted and so reads
		// as a JS boolean literal.
		String isDeleteRightStr = "" + isDeleteRight;
		String isEditRuleRightStr = "" + isEditRuleRight;

        // Striping uses the raw row index i, not a count of rows actually shown. If row 1 is
        // skipped, rows 0 and 2 both get ffffff and appear next to each other.
        tsb.append("<tr bgcolor=" + (i%2==0 ? "ffffff" : "f8f8f8") + " style='cursor:hand'");
        
        tsb.append(" class=popupMenu ");
        
        // name, xName, visibility and key are inserted as bare JS tokens. Only description and
        // name string are quoted and passed through escapeForJSAttribute.
        tsb.append("  onclick=\"try{SelectionsModule.instance.preview("+selName+"); return false;} catch(e){return false;}\" ");
        tsb.append("  oncontextmenu=\"showSelectionContextMenu(new Selection("+selName+", "+selXName+",  "+selVisibility+",  "+key+", '"+escapeForJSAttribute(selDescription)+"',  '"+escapeForJSAttribute(selNameStr)+"',  "+isEditRuleRightStr+", "+isDeleteRightStr+")); "
        + "return false \" ");

        tsb.append(" onclick='return false;' ");

        tsb.append("><td nowrap onMouseOver=oncontextmenu=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
        // The cell text is element content, not script, so HTML escaping alone is used here.
        tsb.append(escapeHtml(selDescription));
        tsb.append("</td></tr>");
      }
      tsb.append("</table>");
    }
    catch (Exception exc)
    {
      // The message goes through toString because getMessage's result is used as plain text in the
      // caller's script string.
      return(p_ctx.getMessage(ResourceList.GENERAL_INFO_NONE_AVAILABLE).toString());
    }

    return tsb.toString();
  }

/**
 * Returns true as soon as the container's StaleChecker, taken from the servlet context, reports
 * any of three resources stale: the page and its two included fragments. It returns false only
 * when none of them is stale.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.io.OutputStream out = null;
    long lastModified = 0;

    if (checker.isResourceStale("/utils/selectionServer.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    else if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    else if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    else
        return false;
}
/**
 * Runs the same three checks against a caller-supplied checker, so staleness can be tested without
 * an instance.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.io.OutputStream out = null;
    long lastModified = 0;

    if (checker.isResourceStale("/utils/selectionServer.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    else if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    else if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    else
        return false;
}
    /**
     * Writes the pre-encoded bytes when they were built successfully and the response still uses
     * an encoding those bytes match. Otherwise it prints the string so the writer encodes it. The
     * byte path casts out to ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte data[]) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
        	((ByteWriter)out).write(data, text);
        else
            out.print(text);
    }
	/**
	 * Returns false for the listed single-byte encodings and true for anything else, including a
	 * null encoding. For example, "UTF-8" gives true, so _writeText prints characters instead of
	 * bytes.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String enc = response.getCharacterEncoding();
		boolean fastByteWriterEnc = "ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
			|| "ISO8859_1".equals(enc) || "ASCII".equals(enc);
		if (fastByteWriterEnc)
			return false;
		else if ("ISO8859_1".equals(enc)) 
			return false;
	    return true;

	}
    /**
     * All the block byte arrays below are produced in this encoding, which is why
     * _hasEncodingChanged treats only matching encodings as safe for raw bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Static and shared by every request. _getBytes clears it during class initialization if the
     * encoding is unsupported, so the flag is settled before any request is served.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * A null return always comes with the flag set to false, so _writeText never reaches the byte
     * path with a null array.
     */
    private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

		/**
		 * A leading HTML comment that opens every response, written first in _jspService; the next
		 * field holds the same text as bytes.
		 */
		private final static String _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
		private final static byte[] _wl_block0Bytes = _getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");

		private final static String _wl_block1 ="\n";
		private final static byte[] _wl_block1Bytes = _getBytes("\n");


		private final static String _wl_block2 ="\n";
		private final static byte[] _wl_block2Bytes = _getBytes("\n");



		private final static String _wl_block3 ="\n";
		private final static byte[] _wl_block3Bytes = _getBytes("\n");



		private final static String _wl_block4 ="\n";
		private final static byte[] _wl_block4Bytes = _getBytes("\n");



		private final static String _wl_block5 ="\n";
		private final static byte[] _wl_block5Bytes = _getBytes("\n");



		private final static String _wl_block6 ="\n";
		private final static byte[] _wl_block6Bytes = _getBytes("\n");


		private final static String _wl_block7 ="\n";
		private final static byte[] _wl_block7Bytes = _getBytes("\n");


		private final static String _wl_block8 ="\n";
		private final static byte[] _wl_block8Bytes = _getBytes("\n");


		private final static String _wl_block9 ="\n";
		private final static byte[] _wl_block9Bytes = _getBytes("\n");



		private final static String _wl_block10 ="\n";
		private final static byte[] _wl_block10Bytes = _getBytes("\n");



		private final static String _wl_block11 ="\n";
		private final static byte[] _wl_block11Bytes = _getBytes("\n");



		private final static String _wl_block12 ="\n";
		private final static byte[] _wl_block12Bytes = _getBytes("\n");



		private final static String _wl_block13 ="\n";
		private final static byte[] _wl_block13Bytes = _getBytes("\n");



		private final static String _wl_block14 ="\n";
		private final static byte[] _wl_block14Bytes = _getBytes("\n");



		private final static String _wl_block15 ="\n";
		private final static byte[] _wl_block15Bytes = _getBytes("\n");



		private final static String _wl_block16 ="\n";
		private final static byte[] _wl_block16Bytes = _getBytes("\n");



		private final static String _wl_block17 ="\n\n";
		private final static byte[] _wl_block17Bytes = _getBytes("\n\n");


		private final static String _wl_block18 ="\n";
		private final static byte[] _wl_block18Bytes = _getBytes("\n");


		private final static String _wl_block19 ="\n";
		private final static byte[] _wl_block19Bytes = _getBytes("\n");


		private final static String _wl_block20 ="\n";
		private final static byte[] _wl_block20Bytes = _getBytes("\n");


		private final static String _wl_block21 ="\n\n";
		private final static byte[] _wl_block21Bytes = _getBytes("\n\n");


		private final static String _wl_block22 ="\n\n";
		private final static byte[] _wl_block22Bytes = _getBytes("\n\n");



		private final static String _wl_block23 ="\n";
		private final static byte[] _wl_block23Bytes = _getBytes("\n");



		private final static String _wl_block24 ="\n";
		private final static byte[] _wl_block24Bytes = _getBytes("\n");



		private final static String _wl_block25 ="\n";
		private final static byte[] _wl_block25Bytes = _getBytes("\n");



		private final static String _wl_block26 ="\n";
		private final static byte[] _wl_block26Bytes = _getBytes("\n");



		private final static String _wl_block27 ="\n";
		private final static byte[] _wl_block27Bytes = _getBytes("\n");



		private final static String _wl_block28 ="\n";
		private final static byte[] _wl_block28Bytes = _getBytes("\n");


		private final static String _wl_block29 ="\n";
		private final static byte[] _wl_block29Bytes = _getBytes("\n");



		private final static String _wl_block30 ="\n";
		private final static byte[] _wl_block30Bytes = _getBytes("\n");



		private final static String _wl_block31 ="\n";
		private final static byte[] _wl_block31Bytes = _getBytes("\n");



		private final static String _wl_block32 ="\n\n";
		private final static byte[] _wl_block32Bytes = _getBytes("\n\n");


		private final static String _wl_block33 ="\n\n";
		private final static byte[] _wl_block33Bytes = _getBytes("\n\n");


		private final static String _wl_block34 ="\n";
		private final static byte[] _wl_block34Bytes = _getBytes("\n");



		private final static String _wl_block35 ="\n";
		private final static byte[] _wl_block35Bytes = _getBytes("\n");



		private final static String _wl_block36 ="\n";
		private final static byte[] _wl_block36Bytes = _getBytes("\n");


		private final static String _wl_block37 ="\n";
		private final static byte[] _wl_block37Bytes = _getBytes("\n");



		private final static String _wl_block38 ="\n\n";
		private final static byte[] _wl_block38Bytes = _getBytes("\n\n");


		private final static String _wl_block39 ="\n";
		private final static byte[] _wl_block39Bytes = _getBytes("\n");



		private final static String _wl_block40 ="\n\n";
		private final static byte[] _wl_block40Bytes = _getBytes("\n\n");


		/**
		 * Opens the page and a script that reads the parent window's SelectionsModule.instance and
		 * starts a single-quoted JS string. The body prints the selection table into that string,
		 * and block 42 closes it and calls setContent with it.
		 */
		private final static String _wl_block41 ="\n\n<html>\n<body>\n<script>\nvar selModule = window.parent.SelectionsModule.instance;\nvar sel_content = '";
		private final static byte[] _wl_block41Bytes = _getBytes("\n\n<html>\n<body>\n<script>\nvar selModule = window.parent.SelectionsModule.instance;\nvar sel_content = '");

		private final static String _wl_block42 ="';\nselModule.setContent(sel_content);\n</script>\n</body>\n</html>\n\n\n\n";
		private final static byte[] _wl_block42Bytes = _getBytes("';\nselModule.setContent(sel_content);\n</script>\n</body>\n</html>\n\n\n\n");

		private final static String _wl_block43 ="\n\n\n\n";
		private final static byte[] _wl_block43Bytes = _getBytes("\n\n\n\n");

		private final static String _wl_block44 ="\n";
		private final static byte[] _wl_block44Bytes = _getBytes("\n");

		private final static String _wl_block45 ="\n";
		private final static byte[] _wl_block45Bytes = _getBytes("\n");

		private final static String _wl_block46 ="\n";
		private final static byte[] _wl_block46Bytes = _getBytes("\n");

		private final static String _wl_block47 ="\n";
		private final static byte[] _wl_block47Bytes = _getBytes("\n");

		private final static String _wl_block48 ="\n";
		private final static byte[] _wl_block48Bytes = _getBytes("\n");

		private final static String _wl_block49 ="\n";
		private final static byte[] _wl_block49Bytes = _getBytes("\n");

		private final static String _wl_block50 ="\n";
		private final static byte[] _wl_block50Bytes = _getBytes("\n");

		private final static String _wl_block51 ="\n\n";
		private final static byte[] _wl_block51Bytes = _getBytes("\n\n");

		private final static String _wl_block52 ="\n";
		private final static byte[] _wl_block52Bytes = _getBytes("\n");

		private final static String _wl_block53 ="\n";
		private final static byte[] _wl_block53Bytes = _getBytes("\n");

		private final static String _wl_block54 ="\n";
		private final static byte[] _wl_block54Bytes = _getBytes("\n");

		private final static String _wl_block55 ="\n\n\n";
		private final static byte[] _wl_block55Bytes = _getBytes("\n\n\n");

    /**
     * Handles each request. Text blocks, the session context and the login check come first, then
     * the guarded page body with its cleanup, and finally any pending forward.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // The page context has a session and an 8192-byte buffer with autoflush. Because output is
    // buffered, out.clear() at the two forward points can still drop text already written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the "ctx" lookup below always has a
    // session to use.
    HttpSession session = request.getSession(true);

    try {


        _writeText( response, out, _wl_block0,  _wl_block0Bytes );

        _writeText( response, out, _wl_block1,  _wl_block1Bytes );

        _writeText( response, out, _wl_block2,  _wl_block2Bytes );

        _writeText( response, out, _wl_block3,  _wl_block3Bytes );

        _writeText( response, out, _wl_block4,  _wl_block4Bytes );

        _writeText( response, out, _wl_block5,  _wl_block5Bytes );

        _writeText( response, out, _wl_block6,  _wl_block6Bytes );

        _writeText( response, out, _wl_block7,  _wl_block7Bytes );

        _writeText( response, out, _wl_block8,  _wl_block8Bytes );

        _writeText( response, out, _wl_block9,  _wl_block9Bytes );

        _writeText( response, out, _wl_block10,  _wl_block10Bytes );

        _writeText( response, out, _wl_block11,  _wl_block11Bytes );

        _writeText( response, out, _wl_block12,  _wl_block12Bytes );

        _writeText( response, out, _wl_block13,  _wl_block13Bytes );

        _writeText( response, out, _wl_block14,  _wl_block14Bytes );

        _writeText( response, out, _wl_block15,  _wl_block15Bytes );

        _writeText( response, out, _wl_block16,  _wl_block16Bytes );

        _writeText( response, out, _wl_block17,  _wl_block17Bytes );

        _writeText( response, out, _wl_block18,  _wl_block18Bytes );

        _writeText( response, out, _wl_block19,  _wl_block19Bytes );

        _writeText( response, out, _wl_block20,  _wl_block20Bytes );

        _writeText( response, out, _wl_block21,  _wl_block21Bytes );

        _writeText( response, out, _wl_block22,  _wl_block22Bytes );

        _writeText( response, out, _wl_block23,  _wl_block23Bytes );

        _writeText( response, out, _wl_block24,  _wl_block24Bytes );

        _writeText( response, out, _wl_block25,  _wl_block25Bytes );

        _writeText( response, out, _wl_block26,  _wl_block26Bytes );

        _writeText( response, out, _wl_block27,  _wl_block27Bytes );

        _writeText( response, out, _wl_block28,  _wl_block28Bytes );

        _writeText( response, out, _wl_block29,  _wl_block29Bytes );

        _writeText( response, out, _wl_block30,  _wl_block30Bytes );

        _writeText( response, out, _wl_block31,  _wl_block31Bytes );

        
		// These three headers ask browsers and proxies not to cache, so the selection list is
		// fetched fresh each time.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");
		
		

        _writeText( response, out, _wl_block32,  _wl_block32Bytes );

        _writeText( response, out, _wl_block33,  _wl_block33Bytes );

        // After this call, getCharacterEncoding reports CHARSET_VALUE, so later _writeText calls
        // use raw bytes only if that charset is one of the encodings _hasEncodingChanged accepts.
        response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

        _writeText( response, out, _wl_block34,  _wl_block34Bytes );


        // The context is checked twice, the second time under the session lock. Two concurrent
        // requests in one session then share a single AustinContext instead of each storing its
        // own.
        AustinContext p_context = (AustinContext) session.getAttribute("ctx");

        if (p_context == null)
        {
          synchronized (session)
          {
            p_context = (AustinContext) session.getAttribute("ctx");
            if (p_context == null)
            {

               p_context = new AustinContext();

               session.setAttribute("ctx", p_context);
            }
          }
        }


        _writeText( response, out, _wl_block35,  _wl_block35Bytes );

    	
      // A non-null login parameter makes the context initialize itself from the request before the
      // validity check, so a login request can become valid in the same call.
      FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
      String lName = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    	

      if (null != lName)
      {
      	p_context.initializeContextFromRequest(fuzaoRequest);
      }

      if( !p_context.getSecurityContext().isValid() ) 
      {
      	String trueRequest = null;
      	
      	// The return URL is recorded only for the secure-invoker page or a login attempt; in every
      	// other case null is stored. For example, URI "/a/b" with query "x=1" stores "/a/b?x=1".
      	if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || lName != null )
      	{
	        String sUri =  fuzaoRequest.getRequestURI();
	        String qStr = fuzaoRequest.getQueryString();
	        trueRequest = sUri + "?" + qStr;
		}
	    p_context.getGUIContext().setJSPForwardURL( trueRequest );

        _writeText( response, out, _wl_block36,  _wl_block36Bytes );

        // Clearing drops the text already buffered before forwarding to the login page. The return
        // happens before the guarded body is entered, so no perf logging, thread registration or
        // cleanup runs on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(p_context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));  return;
      }

try {

        // The registration is undone by unregisterThread in the finally block below.
        FuzaoThread.registerJSP(p_context.getPageURL(subMenu));
        // Resetting first means the begin/end pair below, which both use the page URL as label,
        // times only this request.
        p_context.getPerfLog().reset();

        p_context.getPerfLog().begin("Page::"+p_context.getPageURL(subMenu));

        // no view right on a non-exempt page, or an austin-only page outside austin, invalidates the context (help pages excepted)
        boolean noPrivilege = !(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
             subMenu == ResourceList.PAGE_OBJ_SIGN_OUT  ||
             p_context.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( p_context.getPageId(subMenu) + "__view")) ||
             subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
             subMenu == ResourceList.PAGE_OBJ_RENDERER ||
             subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
             subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
        // A page flagged austin-only is blocked when the context is not austin.
        boolean austinOnly = p_context.getPageAustinOnlyFlag(subMenu) && !p_context.isAustin();

        // Pages whose id starts with "HELP_" are exempt, since indexOf returns 0 only for that
        // prefix. For example, an id of "HELP_X" is never invalidated. The context is marked
        // invalid rather than aborting, so this response still renders and the effect shows on
        // later requests.
        if( (noPrivilege || austinOnly) && p_context.getPageId(subMenu).indexOf("HELP_") != 0)
        {

          	p_context.setValid(false);
        }

        
        p_context.getGUIContext().setCurrentSubMenu( subMenu );

	    int effCompanyId = p_context.getCompanyId();

        _writeText( response, out, _wl_block38,  _wl_block38Bytes );

        _writeText( response, out, _wl_block39,  _wl_block39Bytes );

        _writeText( response, out, _wl_block40,  _wl_block40Bytes );

        _writeText( response, out, _wl_block41,  _wl_block41Bytes );


// The table is JS-escaped because it sits inside the single-quoted string opened by block 41. An
// unescaped quote or newline from the table would end that string early.
out.print(String.valueOf(StringUtils.escapeForJS(StringUtils.checkString(renderSelection(p_context)))));

        _writeText( response, out, _wl_block42,  _wl_block42Bytes );

        _writeText( response, out, _wl_block43,  _wl_block43Bytes );

        

        _writeText( response, out, _wl_block44,  _wl_block44Bytes );

        _writeText( response, out, _wl_block45,  _wl_block45Bytes );

        _writeText( response, out, _wl_block46,  _wl_block46Bytes );

        _writeText( response, out, _wl_block47,  _wl_block47Bytes );

        _writeText( response, out, _wl_block48,  _wl_block48Bytes );

        _writeText( response, out, _wl_block49,  _wl_block49Bytes );

        _writeText( response, out, _wl_block50,  _wl_block50Bytes );

        _writeText( response, out, _wl_block51,  _wl_block51Bytes );

        _writeText( response, out, _wl_block52,  _wl_block52Bytes );

          }
          catch (Throwable t)
          {

             // Exceptions that are not AustinException are logged. Every exception produces a
             // script that sends the top window to the static error page, unless the
             // "exception_visible" setting is "true" and the context is austin; in that case the
             // stack trace is shown through showError.
             boolean isAustinException = (t instanceof AustinException);
             String errorMsg = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                               + Tools.getURL(p_context, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                               + "</script>\n";

             try
             {
               if (!isAustinException)
               {
                Logger.getLogger("jsp.footer").error("Not an AustinException", t);
               }
               if ("true".equals(Configuration.getValue("exception_visible", "")) && p_context.isAustin())
               {
                CharArrayWriter taw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(taw);
                t.printStackTrace(pw);
                errorMsg = UtilBean.showError(p_context, taw.toString());
                pw.close();
               }
             }
             catch (Throwable ignored)
             {
             }
             finally
             {
               // Placed in finally so a message is printed even if building the detailed error
               // fails; the fallback is the redirect script.
               out.println(errorMsg);
             }
          }
          finally
          {
            // Cleanup runs first, then the perf log is written inside its own transaction:
            // useTransaction, dump, then commit. If that fails, only this write is rolled back and
            // logged. The inner finally cleans up the DB context again either way.
            try
            {
              p_context.getDBContext().cleanUp();
              p_context.getPerfLog().end("Page::"+p_context.getPageURL(subMenu));

              p_context.getDBContext().useTransaction();
              p_context.getPerfLog().dump();
              p_context.getDBContext().commit();
            }
            catch (Throwable ex)
            {
              p_context.getDBContext().rollback();
            	ex.printStackTrace();
              Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
            }
            finally
            {
              p_context.getDBContext().cleanUp();
            }
             // Runs after every outcome of the guarded body, balancing the registerJSP call at its
             // start.
             FuzaoThread.unregisterThread();
          }

             // The forward URL can be set by code run during this request. When present, the
             // buffered page is discarded and the request goes to that URL instead.
             if (p_context != null && p_context.getGUIContext() != null && p_context.getGUIContext().isJSPForwardSet())
             {
              	// forward parameters are appended as a query string
              	StringBuffer fwdStr = new StringBuffer("");
              	// Parameters are joined in HashMap iteration order: the first gets "?" and the
              	// rest get "&". For example, {a=1, b=2} may give "?a=1&b=2" or "?b=2&a=1".
              	HashMap myParams = p_context.getGUIContext().getJSPForwardParams();
              	if (null != myParams && myParams.size() > 0 )
              	{
              		int paramIndex = 0;
                    for (Iterator resultIter = myParams.entrySet().iterator(); resultIter.hasNext(); )
                    {
                    	Map.Entry pairs = (Map.Entry)resultIter.next();
                    	String paramName = (String) (pairs.getKey());
                    	String paramValue = (String) (pairs.getValue());
                    	if (paramIndex == 0)
                    	{
                    		fwdStr.append("?" + paramName + "=" + paramValue + "");
                    	}
                    	else
                    	{
                    		fwdStr.append("&" + paramName + "=" + paramValue + "");
                    	}
                    	paramIndex++;
                    }
                }
                // The query's UTF-8 bytes are re-read as ISO8859-1, one char per byte. For
                // example, "é" (two UTF-8 bytes) becomes two chars in forwardTo. The URL is then
                // reset to null so it does not fire again on a later request that reuses this
                // context.
                String forwardTo = p_context.getGUIContext().getJSPForwardURL() + new String(fwdStr.toString().getBytes("UTF-8"), "ISO8859-1");
                p_context.getGUIContext().setJSPForwardURL(null);
                out.clear();
                pageContext.forward(forwardTo);
                return;
             }
        


        // The closing text blocks are written only when no forward took over the response.
        _writeText( response, out, _wl_block53,  _wl_block53Bytes );

        _writeText( response, out, _wl_block54,  _wl_block54Bytes );

        _writeText( response, out, _wl_block55,  _wl_block55Bytes );

    } catch (Throwable e) {
        while (out != null && out != _originalOut) out = pageContext.popBody();
        ((PageContextImpl) (Object) pageContext).handlePageException(e);
    }
}
}
