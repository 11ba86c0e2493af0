/*
 * Renders a pop-up page that lists the current company's users as checkboxes. On submit, in-page
 * JavaScript sends the checked ids and names to the opener window's setupNames. The service method
 * first makes sure a per-session AustinContext exists, and forwards to the PAGE_OBJ_ENTER_LOGIN
 * URL when the security context is not valid. Otherwise it checks page privileges, writes the
 * head, scripts and user table, then ends the performance log and commits or rolls back the
 * database context in a finally block. Static text blocks are encoded to bytes once and written
 * through _writeText. A forward URL recorded in the GUI context is followed after the body and
 * before the closing tags.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;


public final class __select_user_ids extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Page identifier passed to every context lookup below: page URL, page id, privilege flags,
   * current submenu and the TableBean.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SELECT_USER_IDS;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/select_user_ids.jsp#1 $";
  static final String cvsTagName = "$Name$";
  /**
   * Cleared by _getBytes when the encoding is unsupported; from then on _writeText prints every
   * block as characters.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to turn each static block into its byte twin.
   */
  private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";
  
  /**
   * Returns true as soon as the servlet context's checker reports any of the three listed
   * resources stale: the page and its two includes. The constants are passed through unchanged.
   */
  public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
      javax.servlet.jsp.tagext.TagInfo ti = null;
      long lmt = 0L;
      if(sc.isResourceStale("/utils/select_user_ids.jsp",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      return false;
  }

  /**
   * Same three-resource check as _isStale, for a caller that already holds a StaleChecker instead
   * of an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
      javax.servlet.jsp.tagext.TagInfo ti = null;
      long lmt = 0L;
      if(sc.isResourceStale("/utils/select_user_ids.jsp",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
      return false;
  }

  /**
   * Takes the byte path only while the bytes exist and the response charset is still Latin-1
   * compatible, and this needs the writer to be a ByteWriter. In every other case the string is
   * printed, so the writer re-encodes it in the response charset.
   */
  private static void _writeText(javax.servlet.ServletResponse response, JspWriter writer, String str, byte[] bytes) throws IOException {
      if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
          ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes,str);
      else writer.print(str);
  }
  
  /**
   * Returns false for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for
   * anything else. A null encoding matches none of the equals checks, so it gives true and selects
   * the print path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
      String respEncoding = response.getCharacterEncoding();
    if (!( ("ISO-8859-1".equals(respEncoding)) || ("Cp1252".equals(respEncoding)) || 
             ("ISO8859_1".equals(respEncoding)) || ("ASCII".equals(respEncoding)) )) {
        if("ISO8859_1".equals(respEncoding))
            return false;
        else{
            return true;
        }
    } else {
      return false;
    }
  }

  /**
   * Encodes a block once during class initialisation. On UnsupportedEncodingException it returns
   * null, but it also clears the flag first, so _writeText never reaches the null bytes.
   */
  private static byte[] _getBytes(String s) {
      try{
        return s.getBytes(_WL_ORIGINAL_ENCODING);
      }catch(java.io.UnsupportedEncodingException ue){
        _WL_ENCODED_BYTES_OK=false; 
        return null;
      }
  }

  // Escapes text for use in HTML content and quoted attributes
  private static String escapeHtml(Object value) {
      // A null value becomes the text "null". The single quote is escaped because the checkbox
      // value below sits in a single-quoted attribute, so "O'Brien" becomes "O&#39;Brien".
      String str = String.valueOf(value);
      StringBuffer buf = new StringBuffer(str.length());
      for (int i = 0; i < str.length(); i++) {
          char c = str.charAt(i);
          // Each of the five special characters becomes its entity and every other character is
          // copied, so "a<b" becomes "a&lt;b". The buffer starts at the input length and grows as
          // entities lengthen the text.
          switch (c) {
              case '&': buf.append("&amp;"); break;
              case '<': buf.append("&lt;"); break;
              case '>': buf.append("&gt;"); break;
              case '"': buf.append("&quot;"); break;
              case '\'': buf.append("&#39;"); break;
              default: buf.append(c);
          }
      }
      return buf.toString();
  }
  
  
  /**
   * HTML comment block that opens every response, sent before any header or content type is set.
   */
  private static final String _wl_block0 ="<!--\n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"-->\n\n";
      private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  /**
   * Each whitespace block and its byte twin are written in a fixed order by _jspService. If a
   * block's text is edited, its pair is recomputed from it, so only the write order needs keeping
   * in step.
   */
  private static final String _wl_block1 ="\n";
      private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\n";
      private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\n";
      private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\n\n";
      private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\n";
      private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\n\n";
      private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\n";
      private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\n\n\n\n";
      private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\n";
      private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\n";
      private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\n";
      private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\n";
      private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\n";
      private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\n";
      private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\n";
      private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\n";
      private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\n";
      private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\n\n";
      private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\n\n";
      private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\n";
      private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\n";
      private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 ="\n";
      private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\n";
      private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 ="\n\n";
      private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\n";
      private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  /**
   * Opens the document: the tools script include, then html, head and the title, followed by the
   * head font printed by the service method.
   */
  private static final String _wl_block26 ="\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n<html>\n<head>\n<title>Globex</title>\n";
      private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String _wl_block27 ="\n<script src=\"/js/tools.js\"></script>\n";
      private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String _wl_block28 ="\n";
      private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  /**
   * Closes the head and leaves the body's bgcolor attribute open, so the next printed value
   * becomes the background colour.
   */
  private static final String _wl_block29 ="\n</head>\n<body bgcolor=\"";
      private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  /**
   * Closes bgcolor and defines the scripts. check_user_list_form splits each checked value at its
   * first '|'. With "42|Ann Lee" and "7|Bo Wu" checked, it sends ids "42|7" and names "'Ann
   * Lee','Bo Wu'". It always returns false, so the form is never posted and the window closes
   * instead. The block ends inside the alert's string literal, so the next printed text becomes
   * the alert message.
   */
  private static final String _wl_block30 ="\">\n<script language='JavaScript'>\n\nfunction isHere() {\n    if (opener == null || opener.closed)\n        return false;\n    return true;\n}\n\nfunction check_user_list_form() {\n    var f = document.user_list_form;\n    var first = true;\n    var userids = \"\";\n    var usernames = \"\";\n    var u_lst = f.elements;\n    for (var i=0; i<u_lst.length; i++) {\n        if ((u_lst[i].name =='user_list') && (u_lst[i].checked)) {\n            var both = u_lst[i].value;\n            var posPipe = both.indexOf('|');\n            var id = both.substring(0, posPipe);\n            var name = both.substring(posPipe+1, both.length);\n            if (!first) {\n                userids += \"|\";\n                usernames += \",\";\n                    }\n            userids += \"\" + id + \"\";\n            usernames += \"'\" + name + \"'\";\n            first = false;\n        }\n    }\n    returnToParent(userids, usernames);\n    self.close();\n    return false;\n}\n\nfunction returnToParent(ids, names) {\n    if (!isHere())\n        alert(\"";
      private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

  /**
   * Ends the alert literal. checkAll only ever sets boxes to checked: clearing the master box
   * leaves the user boxes as they are.
   */
  private static final String _wl_block31 ="\");\n    else\n        opener.setupNames(ids, names);\n}\n\nfunction checkAll() {\n    var f = document.user_list_form;\n    var u = f.elements;\n    for (var i=0; i<u.length; i++) {\n        if (u[i].name == 'user_list') {\n\t  if (f.user_list_master.checked == 1)\n\t    u[i].checked = 1;\n            //u[i].checked = f.user_list_master.checked;\n\t}\n    }\n\n}\n\n</script>\n";
      private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

  private static final String _wl_block32 ="\n\n";
      private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

  /**
   * Closes the body after the TableBean form output.
   */
  private static final String _wl_block33 ="\n</body>\n";
      private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  private static final String _wl_block34 ="\n";
      private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  private static final String _wl_block35 ="\n";
      private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String _wl_block36 ="\n";
      private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String _wl_block37 ="\n";
      private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String _wl_block38 ="\n";
      private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 ="\n";
      private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String _wl_block40 ="\n";
      private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 ="\n\n";
      private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 ="\n";
      private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 ="\n";
      private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

  private static final String _wl_block44 ="\n";
      private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

  /**
   * Final closing tag, written only when no forward was followed.
   */
  private static final String _wl_block45 ="\n</html>\n";
      private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


  /**
   * Writes the page in one pass. Login failure and a recorded forward both end the request early
   * through pageContext.forward. Any exception that escapes the inner handlers goes to the page
   * context's exception handler after popping nested body writers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.tagext.TagInfo ti = null;
    this.getServletConfig().getServletContext();
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter out = null;
    __select_user_ids page = this;
  
      _jspxFactory = JspFactory.getDefaultFactory();
      // No error page, a session is required, and an 8192-character buffer with autoflush is used.
      // The buffer lets out.clear() discard the text already written before either forward, as
      // long as it has not been flushed.
      pageContext =  _jspxFactory.getPageContext(this, request, response, null,  true , 8192 , true);
      out = pageContext.getOut();

    _originalOut = out;
    // Creates a session when none exists, because the AustinContext is stored there under "ctx".
    session = request.getSession(true);
    try {
	    _writeText(response,out,_wl_block0, _wl_block0Bytes);
	    _writeText(response,out,_wl_block1, _wl_block1Bytes);
	    _writeText(response,out,_wl_block2, _wl_block2Bytes);
	    _writeText(response,out,_wl_block3, _wl_block3Bytes);
	    _writeText(response,out,_wl_block4, _wl_block4Bytes);
	    _writeText(response,out,_wl_block5, _wl_block5Bytes);
	    _writeText(response,out,_wl_block6, _wl_block6Bytes);
	    _writeText(response,out,_wl_block7, _wl_block7Bytes);
	    _writeText(response,out,_wl_block8, _wl_block8Bytes);
	    _writeText(response,out,_wl_block9, _wl_block9Bytes);
	    _writeText(response,out,_wl_block10, _wl_block10Bytes);
	    _writeText(response,out,_wl_block11, _wl_block11Bytes);
	    _writeText(response,out,_wl_block12, _wl_block12Bytes);
	    _writeText(response,out,_wl_block13, _wl_block13Bytes);
	    _writeText(response,out,_wl_block14, _wl_block14Bytes);
	    _writeText(response,out,_wl_block15, _wl_block15Bytes);
	    _writeText(response,out,_wl_block16, _wl_block16Bytes);
	    _writeText(response,out,_wl_block17, _wl_block17Bytes);
	 
		// No-cache headers make the browser fetch the user list again each time the pop-up opens.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control","no-cache");
	
	    _writeText(response,out,_wl_block18, _wl_block18Bytes);
	    _writeText(response,out,_wl_block19, _wl_block19Bytes);

    // Sets the charset from Const.CHARSET_VALUE. _hasEncodingChanged reads it on every later
    // write, so unless it is one of the four Latin-1 names, every block after this one is printed
    // instead of written as bytes.
    response.setContentType("text/html; charset="+Const.CHARSET_VALUE );    _writeText(response,out,_wl_block20, _wl_block20Bytes);


    
    
    AustinContext ctx = null;

    _writeText(response,out,_wl_block21, _wl_block21Bytes);


// Double-checked under the session lock, so concurrent requests in the same session create and
// share a single context.
ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null) {
    synchronized(session) {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}




// All parameter reads go through this wrapper, and it is also handed to the context and the
// TableBean.
HttpServletRequest  fuzaoRequest = new FuzaoRequest( request );
// When the request carries trigo_login, the context is first initialised from this request, and
// that can make the login check below pass.
String s = StringUtils.checkString (fuzaoRequest.getParameter("trigo_login"), null);
if (null != s) {
    ctx.initializeContextFromRequest(fuzaoRequest);
}
/* Check the user is logged in */
if (!ctx.getSecurityContext().isValid()) {
    String jspForwardURL = null;
    // The return URL is kept only for the secure-invoker page or a login attempt. Otherwise null
    // is stored, which clears any earlier value.
    if ( ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || null != s ) {
        jspForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(jspForwardURL);



    _writeText(response,out,_wl_block22, _wl_block22Bytes);


// Discards the buffered output so the login page starts empty. The return comes before the try, so
// no perf-log or database cleanup runs on this path.
out.clear();
pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));        return;
}

try {
    // Registered here and unregistered after the cleanup finally, which runs whether or not the
    // page body throws.
    FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    
    //for privilege error logic
    boolean noPriv        = false;
    boolean austinOnlyErr = false;
    // noPriv is set when the user lacks the "<pageId>__view" action and the page is not one of the
    // exempt pages. Sign-out and no-privilege pages skip the check entirely.
    if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
    {
        if (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && 
            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
             subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
             subMenu != ResourceList.PAGE_OBJ_RENDERER &&
             subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            ) {
            noPriv = true;
        }
    }
    // Pages flagged as Austin-only raise austinOnlyErr for any context where isAustin() is false.
    if (ctx.getPageAustinOnlyFlag(subMenu)) {
        if (!ctx.isAustin()) austinOnlyErr = true;
    }
    // Either error marks the context invalid unless the page id starts with "HELP_". Rendering
    // carries on below in both cases.
    if ( (noPriv || austinOnlyErr) && !ctx.getPageId(subMenu).startsWith("HELP_")) {
        ctx.setValid(false);
    } 
    
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    ctx.getCompanyId();



    _writeText(response,out,_wl_block24, _wl_block24Bytes);
    _writeText(response,out,_wl_block25, _wl_block25Bytes);
    _writeText(response,out,_wl_block26, _wl_block26Bytes);
    // Dynamic values sit between fixed blocks: head font, style sheet, app font, then background
    // colour. Their order must match the block boundaries.
    out.print(String.valueOf(UtilBean.getHeadFont()));
    _writeText(response,out,_wl_block27, _wl_block27Bytes);
    out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response,out,_wl_block28, _wl_block28Bytes);
    out.print(String.valueOf(UtilBean.getAppFont(ctx)));
    _writeText(response,out,_wl_block29, _wl_block29Bytes);
    out.print(String.valueOf(ctx.getGUIContext().getLook().getMainCellBackGround()));
    _writeText(response,out,_wl_block30, _wl_block30Bytes);
    // Text of the alert shown when the opener window is closed or missing at submit time.
    out.print(String.valueOf(ctx.getMessage( ResourceList.SEARCH_ERROR_SOURCE_WINDOW_CLOSED).toString()));
    _writeText(response,out,_wl_block31, _wl_block31Bytes);


 // The onsubmit handler always returns false, so this form only drives the client-side selection
 // and never posts.
 out.println("<form method=post name=user_list_form onsubmit='return check_user_list_form()'>");
	// Users of the context's company, sorted by username. An empty array gives a table with only
	// the header row.
	GenSecScuUser users[] = GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId());
	// The first header cell is raw markup holding the master checkbox. The array length (2) sets
	// the TableBean's column count and the size of the row buffer.
	String columns[] = {"<input type=checkbox name=user_list_master onclick='checkAll()'><font color=#000000> " + ctx.getMessage(ResourceList.SEARCH_INFO_ALL).toString() + "</font>", ctx.getMessage( ResourceList.GENERAL_INFO_USER_NAME).toString() };

	TableBean t = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage( ResourceList.WORKFLOW_INFO_SELECT_USERS).toString(), columns.length, columns, null, "");


	// One two-cell row buffer is refilled for every user and passed to addRow.
	String temp[] = new String[columns.length];
	for (int i=0; i<users.length; i++) {
		// The value is "id|First Last", escaped for the single-quoted attribute. User 42 "Ann
		// O'Lee" gives value='42|Ann O&#39;Lee', which the browser decodes before the script
		// splits it at the first '|'.
		temp[0] = "<input type=checkbox name=user_list value='" + escapeHtml(users[i].getUserId() + "|" + users[i].getFirstName() + " " + users[i].getLastName()) + "'>"; 
		temp[1] = escapeHtml(users[i].getFirstName() + " " + users[i].getLastName());
		t.addRow(temp);
	}
	out.println(t.displayTable());
	out.println("<br>");
	// Submit button bound to user_list_form by name, so pressing it triggers the onsubmit handler
	// above.
	out.println( UtilBean.getSubmitButton( ctx, ctx.getImage( ResourceList.COMMON_IMAGE_COMMIT_BUTTON ), "user_list_form", true, null ));

 out.println("</form>");
    _writeText(response,out,_wl_block32, _wl_block32Bytes);
    // Extra form markup from TableBean, placed after the user form and before the body closes.
    out.print(String.valueOf( TableBean.displayForm( ctx, fuzaoRequest, subMenu )));
    _writeText(response,out,_wl_block33, _wl_block33Bytes);
    _writeText(response,out,_wl_block34, _wl_block34Bytes);
    _writeText(response,out,_wl_block35, _wl_block35Bytes);
    _writeText(response,out,_wl_block36, _wl_block36Bytes);
    _writeText(response,out,_wl_block37, _wl_block37Bytes);
    _writeText(response,out,_wl_block38, _wl_block38Bytes);
    _writeText(response,out,_wl_block39, _wl_block39Bytes);
    _writeText(response,out,_wl_block40, _wl_block40Bytes);
    _writeText(response,out,_wl_block41, _wl_block41Bytes);
    _writeText(response,out,_wl_block42, _wl_block42Bytes);
} catch (Throwable t1) {

    // Default error output: a script that sends the top window to the static error page URL.
    String displayMessage = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        "</script>\n";
    try {        
        
        // Only errors that are not AustinException are written to the "jsp.footer" log here.
        if (! (t1 instanceof AustinException) ) {
            // print to error log
            Logger.getLogger("jsp.footer").error("Not an AustinException", t1);
        }
        // show error message to screen
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
            CharArrayWriter iaw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(iaw);
            t1.printStackTrace(pw);
            displayMessage = UtilBean.showError(ctx, iaw.toString());   
            pw.close();
        }
    } catch (Throwable t2) {
    } finally {
        out.println(displayMessage);
    }
} finally {
    // Cleans up, ends the page timer, starts a transaction, dumps the perf log and commits. Any
    // failure in these steps rolls back, prints and logs, and the last cleanUp runs either way.
    try {
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    } catch (Throwable t3) {
        ctx.getDBContext().rollback();
        t3.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", t3);
    } finally {
        ctx.getDBContext().cleanUp();
    }
    // Runs after the page body, whether it finished or was caught above, but not on the early
    // login forward.
    FuzaoThread.unregisterThread();
} 

            
            //Check has fuzao forward
            if( (null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()) ) {
                // Builds the query string with '?' before the first pair and '&' before the rest,
                // so {a=1, b=2} gives "?a=1&b=2". Pair order follows HashMap iteration and is not
                // fixed, and keys and values are appended as they are.
                StringBuffer paramStringBuffer = new StringBuffer("");
                HashMap paramHashMap = ctx.getGUIContext().getJSPForwardParams();
                if( (null != paramHashMap) && (paramHashMap.size() > 0) ) {
                    int paramCount = 0;
                    Set paramEntrySet = paramHashMap.entrySet();
                    for(Iterator entryItr=paramEntrySet.iterator(); entryItr.hasNext(); ) {
                        Map.Entry paramEntry = (Map.Entry) entryItr.next();
                        String paramKey = (String) paramEntry.getKey();
                        String paramValue = (String) paramEntry.getValue();
                        if( (0 == paramCount) ) {
                            paramStringBuffer.append("?" + paramKey + "=" + paramValue + "");
                        }
                        else {
                            paramStringBuffer.append("&" + paramKey + "=" + paramValue + "");
                        }
                        paramCount++;
                    }
                }

                //Change UTF-8 to ISO8859-1 for the forward
                String jspForwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(paramStringBuffer.toString().getBytes("UTF-8"),"ISO8859-1");
                //Clear forward URL
                ctx.getGUIContext().setJSPForwardURL(null);

                // Drops the page output written so far. The return skips the closing html blocks,
                // so the forwarded page supplies its own.
                out.clear();
                pageContext.forward( jspForwardUrl );
                return;
            }


    // Closing blocks, written only when no forward happened.
    _writeText(response,out,_wl_block43, _wl_block43Bytes);
    _writeText(response,out,_wl_block44, _wl_block44Bytes);
    _writeText(response,out,_wl_block45, _wl_block45Bytes);
  } catch( Throwable e ) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
  }
}
}
