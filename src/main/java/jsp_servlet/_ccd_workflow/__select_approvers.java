/*
 * Renders a pop-up page that lists the company's users and roles as checkboxes so approvers can be
 * picked for a workflow step, with the ids passed in already checked. _jspService writes fixed
 * text blocks through _writeText, which sends pre-encoded bytes when the response charset is
 * Latin-1 compatible and prints the text otherwise. Before anything is rendered, a per-session
 * context is fetched or created, login and page access are checked, and failures forward to the
 * login or no-privilege page. Once the body is written, a footer releases database resources, and
 * a forward pending on the GUI context replaces the page. _isStale and _staticIsStale report when
 * the page or either of its two includes changes.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinTokenizer;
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

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __select_approvers extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Identifies this page to the context: it supplies the page id for the access check, the URL
     * for thread registration and the performance log, and the current submenu.
     */
    static   int subMenu = ResourceList.PAGE_OBJ_SELECT_PERFORMERS;

    static final String  cvsHeader      = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/select_approvers.jsp#1 $";
    static final String  cvsTagName     = "$Name:  $";

  /**
   * Checks the three dependencies in order and returns true at the first stale one. The checker is
   * the servlet context, cast to StaleChecker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object dependencies[] = null;
    boolean isSourceModified = false;
    long lastModified = 0;

        // "/ccd_workflow/select_approvers.jsp"
        lastModified = 1182479478000l;
        // Each resource is compared against the last-modified value recorded just above it. Any
        // resource added to or removed from this list must also change in _staticIsStale.
        isSourceModified =
            checker.isResourceStale("/ccd_workflow/select_approvers.jsp", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

        // "/utils/login.jsp.include"
        lastModified = 1182479443000l;
        isSourceModified =
            checker.isResourceStale("/utils/login.jsp.include", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

        // "/utils/login_footer.jsp.include"
        lastModified = 1182479443000l;
        isSourceModified =
            checker.isResourceStale("/utils/login_footer.jsp.include", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

    return false;
  }

  /**
   * Same three resources and recorded values as _isStale, but the caller passes in the checker, so
   * it can run without a servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object dependencies[] = null;
    boolean isSourceModified = false;
    long lastModified = 0;

        // "/ccd_workflow/select_approvers.jsp"
        lastModified = 1182479478000l;
        isSourceModified =
            checker.isResourceStale("/ccd_workflow/select_approvers.jsp", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

        // "/utils/login.jsp.include"
        lastModified = 1182479443000l;
        isSourceModified =
            checker.isResourceStale("/utils/login.jsp.include", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

        // "/utils/login_footer.jsp.include"
        lastModified = 1182479443000l;
        isSourceModified =
            checker.isResourceStale("/utils/login_footer.jsp.include", 
                                    lastModified, "8.1.2.0", "America/Los_Angeles");
        if (isSourceModified) {
            return true;
        }

    return false;
  }

    /**
     * Static initializers run in textual order, so this field is set to true before the block byte
     * arrays below are built. If _getBytes then fails, its reset to false stays in place. Declared
     * after those arrays, this initializer would set the flag back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Fast path: writes the block's pre-encoded ISO8859_1 bytes straight to the writer, which must
   * then be a ByteWriter. Fallback: prints the text and lets the writer encode it for the response
   * charset.
   */
  private static void _writeText(ServletResponse response, JspWriter jspWriter, String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      weblogic.servlet.jsp.ByteWriter out = (weblogic.servlet.jsp.ByteWriter) jspWriter;
      out.write(bytes, text);
    } else {
      jspWriter.print(text);
    }
  }

  /**
   * Returns false only for the four Latin-1 or ASCII names, for which the pre-encoded bytes are
   * valid as they are. Any other value returns true, including null, because equals(null) is
   * false. For example "UTF-8" returns true, so the block text is printed instead.
   */
  static private boolean _hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();

    if ("ISO-8859-1".equals(responseEncoding) ||
        "Cp1252"     .equals(responseEncoding) ||
        "ISO8859_1"  .equals(responseEncoding) ||
        "ASCII"      .equals(responseEncoding)) {

      return false;
    } else if ("ISO8859_1".equals(responseEncoding)) {
      return false;
    } else {
      return true;
    }
  }

    /**
     * When ISO8859_1 is unsupported, returns null and clears the byte flag, so _writeText never
     * hands a null array to the ByteWriter.
     */
    static private byte[] _getBytes(String s) {
      try {
        return s.getBytes("ISO8859_1");
      } catch(java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }

    // escapes characters that could end the quoted attribute value or start markup
    static private String escapeHtml(String s) {
      // Null passes through as null. For example a'b<c becomes a&#39;b&lt;c, which keeps the
      // single-quoted attribute values used by this page closed.
      if (s == null) {
        return null;
      }
      // The input length is only a starting capacity; the buffer grows as entities lengthen the
      // output.
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '&': sb.append("&amp;"); break;
          case '"': sb.append("&quot;"); break;
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
    }

    /**
     * Names the same charset that _getBytes uses to pre-encode every block.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each text block is paired with a byte array encoded once when the class loads. _writeText
     * takes either one, so a changed string needs its byte array rebuilt from it.
     */
    private static final String _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n\n";
    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n\n";
    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n";
    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n\n\n\n";
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n";
    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n";
    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n\n";
    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n\n";
    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n";
    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n";
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n";
    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n\n";
    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n <!--i18n_begin by devuser, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n";
    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n\n";
    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n\n<script src=\"/js/includefiles/ccd_workflow/select_approvers_jsp_include.jsp\"></script>\n";
    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n\n\n<html>\n<head>\n<title>Trigo</title>\n";
    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n</head>\n<body bgcolor=\"";
    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    /**
     * Client script. check_list_appr_form splits each checked cb_appr value at its first '|' into
     * an id and a name. It joins the ids with commas and the quoted names with commas, for example
     * 'user_5|ann' and 'role_2|ops' give user_5,role_2 and 'ann','ops'. The names become All when
     * the master box is checked. The results go to opener.postRes unless the opener window is
     * closed, and the function returns false so the form is never posted.
     */
    private static final String _wl_block35 ="\">\n<script language='JavaScript'>\n\nfunction isHere() {\n    if (opener == null || opener.closed)\n        return false;\n    return true;\n}\n\nfunction check_list_appr_form() {\n    var f = document.list_appr_form;\n    var res_ids = \"\";\n    var res_names = \"\";\n    var first = true;\n    var step = f.step.value;\n\n    var lst = f.elements;\n    for (var i=0; i<lst.length; i++) {\n        if ((lst[i].name == 'cb_appr') && (lst[i].checked)) {\n            var both = lst[i].value;\n            var posPipe = both.indexOf('|');\n            var id = both.substring(0, posPipe);\n            var name = both.substring(posPipe+1, both.length);\n            if (!first) {\n                res_ids += \",\";\n                res_names += \",\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"'\" + name + \"'\";\n            first = false;\n        }\n    }\n    if (f.cb_appr_master.checked)\n        res_names = 'All';\n    returnToParent(step, res_ids, res_names);\n    return false;\n}\n\nfunction returnToParent(step, res_ids, res_names) {\n    if (!isHere()) {\n        //alert(WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        //i18n_begin\n        alert(SELECT_APPROVERS.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        //i18n_end\n    } else\n        opener.postRes(step, res_ids, res_names);\n}\n\nfunction checkAll() {\n    var f = document.list_appr_form;\n    var u = f.elements;\n    for (var i=0; i<u.length; i++) {\n        if (u[i].name == 'cb_appr')\n            u[i].checked = f.cb_appr_master.checked;\n    }\n}\n\n</script>\n\n<form method=post name=list_appr_form onsubmit='return check_list_appr_form()'>\n";
    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    /**
     * Opens the hidden step field's single-quoted value. The escaped step parameter is printed
     * next, and block 37 closes the quote.
     */
    private static final String _wl_block36 ="\n<input type=checkbox name=cb_appr_master onclick='checkAll()'>All<br><br>\n<input type=hidden name=step value='";
    private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="'>\n\n    ";
    private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n\n<br>\n";
    private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\n";
    private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n</form>\n</body>\n";
    private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n";
    private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n";
    private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n";
    private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n\n";
    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n</html>\n";
    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );


  /**
   * Request flow: session context, login check, access check, page body, footer cleanup, then an
   * optional pending forward. Any throwable that reaches the outer catch is passed to the page
   * context's exception handling, after nested body writers are popped back to the original
   * writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext ctx = getServletConfig().getServletContext();
    Object dependencies[] = null;
    __select_approvers page = this;
    // Requests a session, an 8192-character buffer and auto-flush. Because output is buffered,
    // out.clear() can still drop the text written so far before each forward, as long as the
    // buffer has not yet been flushed to the client.
    PageContext      pageContext  = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one.
    JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the session is never null for the
    // attribute calls below.
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, out, _wl_block0 ,  _wl_block0Bytes);
      _writeText(response, out, _wl_block1 ,  _wl_block1Bytes);
      _writeText(response, out, _wl_block2 ,  _wl_block2Bytes);
      _writeText(response, out, _wl_block3 ,  _wl_block3Bytes);
      _writeText(response, out, _wl_block4 ,  _wl_block4Bytes);
      _writeText(response, out, _wl_block5 ,  _wl_block5Bytes);
      _writeText(response, out, _wl_block6 ,  _wl_block6Bytes);
      _writeText(response, out, _wl_block7 ,  _wl_block7Bytes);
      _writeText(response, out, _wl_block8 ,  _wl_block8Bytes);
      _writeText(response, out, _wl_block9 ,  _wl_block9Bytes);
      _writeText(response, out, _wl_block10 ,  _wl_block10Bytes);
      _writeText(response, out, _wl_block11 ,  _wl_block11Bytes);
      _writeText(response, out, _wl_block12 ,  _wl_block12Bytes);
      _writeText(response, out, _wl_block13 ,  _wl_block13Bytes);
      _writeText(response, out, _wl_block14 ,  _wl_block14Bytes);
      _writeText(response, out, _wl_block15 ,  _wl_block15Bytes);
      _writeText(response, out, _wl_block16 ,  _wl_block16Bytes);
      _writeText(response, out, _wl_block17 ,  _wl_block17Bytes);
      _writeText(response, out, _wl_block18 ,  _wl_block18Bytes);
      _writeText(response, out, _wl_block19 ,  _wl_block19Bytes);
   
    // The no-cache headers only take effect while the response is uncommitted; at this point only
    // a few short blocks sit in the buffer.
    response.setHeader("Pragma", "no-cache"); 
    response.setHeader("Expires", "-1"); 
    response.setHeader("Cache-Control", "no-cache"); 

      _writeText(response, out, _wl_block20 ,  _wl_block20Bytes);
      _writeText(response, out, _wl_block21 ,  _wl_block21Bytes);
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response, out, _wl_block22 ,  _wl_block22Bytes);
      
    // Double-checked lookup under the session lock. Concurrent requests in one session then share
    // a single context instead of each storing its own and overwriting the attribute.
    AustinContext austinCtx = null;
    austinCtx = (AustinContext) session.getAttribute("ctx");
    if (austinCtx == null){
        synchronized (session) {
            austinCtx = (AustinContext) session.getAttribute("ctx");
            if (austinCtx == null) {
                austinCtx = new AustinContext();
                session.setAttribute("ctx", austinCtx);
            }
        }
    }

      _writeText(response, out, _wl_block23 ,  _wl_block23Bytes);
      
      // Every later parameter read goes through this wrapper rather than the raw request.
      HttpServletRequest httpReq = new FuzaoRequest(request);
      
      String trigoLogin = StringUtils.checkString(httpReq.getParameter("trigo_login"),null);
            
      // When a trigo_login value is present, the context initializes itself from the request
      // before its validity is tested.
      if (null != trigoLogin){
          austinCtx.initializeContextFromRequest(httpReq);
      }
        
      // With no valid security context, the request is forwarded to the login page. A return URL
      // is stored first.
      if (!austinCtx.getSecurityContext().isValid()) {
          
          String forwardURL = null;
          
          // The return URL is built only for the secure invoker page or when a login parameter
          // arrived. For example, /ccd_workflow/select_approvers.jsp with query step=3 gives
          // /ccd_workflow/select_approvers.jsp?step=3. In every other case null is stored.
          if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin ){
          
              StringBuffer sb = new StringBuffer();
              
              sb.append(httpReq.getRequestURI())
              .append("?")
              .append(httpReq.getQueryString());
              
              forwardURL = sb.toString();
              
          }
          
            austinCtx.getGUIContext().setJSPForwardURL(forwardURL); 

            _writeText(response, out, _wl_block24 ,  _wl_block24Bytes);
            // Drops the buffered blocks so the forward target's output starts clean.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); 
            // This return comes before registerJSP. The inner try's finally, which holds the
            // cleanup, has not been entered and does not run on this path.
            return;
        } else {
          try{
            // Registers the page with the thread and starts its timer. The matching end call and
            // unregisterThread are in the finally below, so every exit after this point reaches
            // them, including the forward at 446, the pending forward and thrown errors.
            FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
            austinCtx.getPerfLog().reset();
            austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

    boolean accessDenied;
    // Access is denied when the page is not one of the exempt pages and the user lacks the action
    // named by the page id plus __view. With short-circuit evaluation, hasAccess is called only
    // when the first two tests pass.
    accessDenied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                    !austinCtx.getSecurityContext().hasAccess(
                            ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu)+"__view")) &&
                    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

    // A page flagged as restricted to austin users is refused to anyone for whom isAustin is
    // false.
    boolean austinOnly = (austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin());
    // A refused page still renders when its id starts with HELP_, because indexOf returns 0 only
    // for that prefix. Any other page marks the context invalid and forwards to the no-privilege
    // page.
    if (accessDenied || austinOnly) {
        // a secure page; the invoker has no privilege
        // or an austin only page, the user is not austin
        if (austinCtx.getPageId(subMenu).indexOf("HELP_") != 0) {
            // if it is not a help page, trigger permission page
            austinCtx.setValid(false);
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
            return;
        }
    }
    // Recorded only after the page has passed both access tests.
    austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

  String strCompanyId = null;
  strCompanyId = String.valueOf(austinCtx.getCompanyId());
  strCompanyId = null;

      _writeText(response, out, _wl_block26 ,  _wl_block26Bytes);
      _writeText(response, out, _wl_block27 ,  _wl_block27Bytes);
      _writeText(response, out, _wl_block28 ,  _wl_block28Bytes);
      _writeText(response, out, _wl_block29 ,  _wl_block29Bytes);
      _writeText(response, out, _wl_block30 ,  _wl_block30Bytes);
      _writeText(response, out, _wl_block31 ,  _wl_block31Bytes);
      // Dynamic values fill the gaps the blocks leave open. Block 34 ends with bgcolor=" and block
      // 35 begins with ">, so the value printed at 468 lands inside that attribute.
      out.print( UtilBean.getHeadFont() );
      _writeText(response, out, _wl_block32 ,  _wl_block32Bytes);
      out.print( austinCtx.getGUIContext().getLook().getStyleSheet() );
      _writeText(response, out, _wl_block33 ,  _wl_block33Bytes);
      out.print( UtilBean.getAppFont(austinCtx) );
      _writeText(response, out, _wl_block34 ,  _wl_block34Bytes);
      out.print( austinCtx.getGUIContext().getLook().getMainCellBackGround() );
      _writeText(response, out, _wl_block35 ,  _wl_block35Bytes);
      // Opens a section titled with the localized select-approvers message. endParagraph at 518
      // closes it, so the two calls must stay paired.
      out.print( austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_APPROVERS).toString(), -1) );
      _writeText(response, out, _wl_block36 ,  _wl_block36Bytes);
      // The step parameter goes inside a single-quoted attribute, so escaping the single quote
      // keeps it from ending the value. The client script reads it back as f.step.value and passes
      // it to opener.postRes.
      out.print( escapeHtml(StringUtils.checkString(httpReq.getParameter("step"))) );
      _writeText(response, out, _wl_block37 ,  _wl_block37Bytes);

            // Both lookups use the current company id, and either result may be null; each list is
            // printed only when it is non-null.
            GenSecScuUser[] users = austinCtx.getSecurityContext().getUsersInCompany(austinCtx.getCompanyId());
            GenSecRolRole[] roles = austinCtx.getSecurityContext().getAllRolesForCompany(austinCtx.getCompanyId());
            int idx;

            // The ids parameter is a comma-separated list. Each non-null, non-empty token becomes
            // a key in a map used as a set, for example 5,12 gives keys 5 and 12. One set serves
            // both loops, so an id matches a user or a role whenever either has it.
            String ids = StringUtils.checkString(httpReq.getParameter("ids"));
            AustinTokenizer tok = new AustinTokenizer(ids,',');
            HashMap map = new HashMap();
            while(tok.hasMoreTokens()) {
                String token = tok.nextToken();
                System.out.println("tok = "+token);
                if (null!=token&&!token.equals(""))
                map.put(token,"");
            }
            if (users != null) {
                for (idx=0; idx < users.length; ++idx) {
                    GenSecScuUser u = users[idx];
                    String checked="";
                    if (map.containsKey(""+u.getUserId())) {
                      checked="checked";
                    }
                    // The value is user_, the id, a pipe and the escaped name; the user with id 5
                    // named ann gives user_5|ann. The client splits at the first pipe, so a pipe
                    // in the name stays part of the name. The visible label adds (user).
                    out.println("<input type=checkbox name=cb_appr value='user_"
                          + u.getUserId() + "|" + escapeHtml(u.getUsername()) + "' "+checked+">" +
                          austinCtx.getImageString(ResourceList.WORKFLOW_IMAGE_DISTRIBUTION_SINGLE, "center",0) +
                          "<b>" + escapeHtml(u.getUsername()) + " (user)</b><br>");
                }
            }
            if (roles != null) {
                for (idx=0; idx < roles.length; ++idx) {
                    GenSecRolRole r = roles[idx];
                    String checked="";
                    if (map.containsKey(""+r.getRoleId())) {
                      checked="checked";
                    }
                    // Same layout as the user boxes, with role_ before the id and (role) in the
                    // label.
                    out.println("<input type=checkbox name=cb_appr value='role_"
                          + r.getRoleId() + "|" + escapeHtml(r.getRoleName()) + "' "+checked+">" +
                          austinCtx.getImageString(ResourceList.WORKFLOW_IMAGE_DISTRIBUTION_SINGLE, "center", 0) +
                          "<b>" + escapeHtml(r.getRoleName()) + " (role)</b><br>");
                }
            }

      _writeText(response, out, _wl_block38 ,  _wl_block38Bytes);
      // The button submits list_appr_form, whose onsubmit handler returns false, so a click runs
      // the client script instead of posting.
      out.print( UtilBean.getSubmitButton(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "list_appr_form", true, null) );
      _writeText(response, out, _wl_block39 ,  _wl_block39Bytes);
      out.print( austinCtx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out, _wl_block40 ,  _wl_block40Bytes);
      _writeText(response, out, _wl_block41 ,  _wl_block41Bytes);
      _writeText(response, out, _wl_block42 ,  _wl_block42Bytes);
      _writeText(response, out, _wl_block43 ,  _wl_block43Bytes);
      _writeText(response, out, _wl_block44 ,  _wl_block44Bytes);
      _writeText(response, out, _wl_block45 ,  _wl_block45Bytes);
      _writeText(response, out, _wl_block46 ,  _wl_block46Bytes);
      _writeText(response, out, _wl_block47 ,  _wl_block47Bytes);
      _writeText(response, out, _wl_block48 ,  _wl_block48Bytes);
      _writeText(response, out, _wl_block49 ,  _wl_block49Bytes);
} catch (Throwable ex) { 
  String headerContent = "<script language=\"JavaScript\">\n" +
      "top.document.location.href = \"" + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
      "</script>\n";
  // Failures while building the message are swallowed, so the finally still prints at least the
  // default redirect script.
  try {
      if (!(ex instanceof AustinException)) {
          Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
      }
      if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin()) {
          // The stack trace is captured as text; the 1000-character writer grows as needed.
          CharArrayWriter carrw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(carrw);
          ex.printStackTrace(pw);
          headerContent = UtilBean.showError(austinCtx, carrw.toString());
          pw.close();
      }
  } catch (Throwable e) {
      // do nothing here, not to cause another exception
  } finally {
      out.println(headerContent);
  }
} finally {

    // Releases the database context and ends the page timer. It then opens a transaction, dumps
    // the performance log and commits, so whatever dump writes through the context is committed
    // together. If any step throws, it is rolled back instead.
    try {
        austinCtx.getDBContext().cleanUp();
        austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
        austinCtx.getDBContext().useTransaction();
        austinCtx.getPerfLog().dump();
        austinCtx.getDBContext().commit();

    } catch (Throwable e) {
          austinCtx.getDBContext().rollback();
          e.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    } finally {
        // Runs on success and on failure, so the database context is released even after a
        // rollback.
        austinCtx.getDBContext().cleanUp();
    }
    // Pairs with registerJSP at 424 and runs even when the try block left through a forward.
    FuzaoThread.unregisterThread();
  }
}

// When the GUI context reports a pending forward, the rendered page is discarded in favor of a
// forward. The stored URL gets the pending parameters appended as a query string.
if (null!= austinCtx  
        && null != austinCtx.getGUIContext() 
        && austinCtx.getGUIContext().isJSPForwardSet()) {

  StringBuffer forwardParameters = new StringBuffer("");
  
  HashMap params = austinCtx.getGUIContext().getJSPForwardParams();
  

  if (null!= params && params.size() > 0) {
      
      Set s = params.entrySet();
      
      Iterator i = s.iterator();
      
      // The first entry gets ? and later entries get &. Entries come in HashMap iteration order,
      // so debug=on and a=b may give ?debug=on&a=b or ?a=b&debug=on. Keys and values are appended
      // as they are.
      int counter = 0;
      
      while (i.hasNext()) {
          
          Map.Entry t = (Map.Entry) i.next();
          
          String nextKey = (String) t.getKey();
          
          String value = (String) t.getValue();
          
          //--- first param XXXX?debug=on 
          //--- rest XXXX?debug=on&aaaa=bbbbb
          if (counter == 0) {
              
              forwardParameters.append("?").append(nextKey).append("=").append(value).append("");
          
          } else {
          
              forwardParameters.append("&").append(nextKey).append("=").append(value).append("");
          }
          counter++;
      }
  }
  
  String forwardURL = austinCtx.getGUIContext().getJSPForwardURL();
  
  // The query text is turned into UTF-8 bytes and read back as ISO8859-1, one character per byte.
  // ASCII is unchanged, while é becomes two characters, one for each of its UTF-8 bytes.
  forwardURL = forwardURL + new String(forwardParameters.toString().getBytes("UTF-8"),"ISO8859-1");
  
  // Cleared before forwarding, so a later request on this session does not forward again.
  austinCtx.getGUIContext().setJSPForwardURL(null);

  // Drops everything rendered so far; this works only while the buffer has not been flushed.
  out.clear();

  pageContext.forward(forwardURL); 
  
  return;
}


      // The closing blocks, ending with the html close tag, are written only when no forward took
      // place.
      _writeText(response, out, _wl_block50 ,  _wl_block50Bytes);
      _writeText(response, out, _wl_block51 ,  _wl_block51Bytes);
      _writeText(response, out, _wl_block52 ,  _wl_block52Bytes);
    } catch( Throwable t ) {
      while (out != null && out != _originalOut) out = pageContext.popBody(); 
      ((PageContextImpl) pageContext).handlePageException( t );
    }
  }
}
