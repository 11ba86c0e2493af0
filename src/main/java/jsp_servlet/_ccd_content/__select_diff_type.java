/*
 * Serves a pop-up page that lists four difference-type checkboxes and a select-all box, and hands
 * the chosen types back to the window that opened it by calling that window's postRes function.
 * The request path runs through _jspService. It writes fixed HTML blocks through writeText and
 * gets or creates the per-session AustinContext. If the security context is invalid it forwards to
 * the login page; otherwise it checks page access and prints the page, mixing localized text and
 * createCb output into the fixed blocks. A finally step closes database and performance-log work,
 * and a pending forward stored in the GUI context is followed before the closing tags are written.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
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

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/** select diff type */

public final class __select_diff_type extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Page identifier shared by every step of the request: the access check, the page URL used for
	 * thread registration and the performance log, the current submenu, and the paragraph header.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_SELECT_DIFF_TYPE;

	
	/**
	 * Builds one checkbox whose value is the enum's db code, a pipe, then its localized label,
	 * followed by the same label as visible text. For example, an enum with code x and label One
	 * yields value 'x|One'. The page script splits this value at the first pipe, so the code must
	 * not contain a pipe, and a label with a quote would end the attribute early. The enum is
	 * looked up three times for the same index.
	 */
	public String createCb(AustinContext ctx, int i) {
		return "<input type=checkbox name=cb_diff_type value='" + DiffTypeEnum.getEnumFromIntValue(i).db + "|" + DiffTypeEnum.getEnumFromIntValue(i).toString(ctx) + "'>" + DiffTypeEnum.getEnumFromIntValue(i).toString(ctx);
	}

	  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/select_diff_type.jsp#1 $";
  static final String cvsTagName = "$Name$";
  
  	  /**
  	   * Set to false by _getBytes if encoding any block fails. After that, writeText always takes
  	   * the print path. The flag is static, so the switch applies to every request served by this
  	   * class.
  	   */
  	  private static boolean encodedBytesOk = true;
   /**
    * Charset used to pre-encode the fixed blocks. The byte path in writeText is only valid while
    * the response encoding is one that hasEncodingChanged accepts as producing the same bytes for
    * this text.
    */
   private static final String originalEncoding = "ISO8859_1";
  
  /**
   * Asks the servlet context, cast to a StaleChecker, whether the page or either of its two
   * included files has changed since the recorded timestamps. It returns true at the first stale
   * resource, so all three must be unchanged for false.
   */
  public boolean _isStale(){
   weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	Object lock = null;
   long newTimestamp = 0L;
   		 if (sc.isResourceStale("/ccd_content/select_diff_type.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   	 if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   	 if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   return false;
  }
  /**
   * Same three checks as _isStale, but the checker is passed in, so the check can run without an
   * instance or its servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc){
   Object lock = null;
   long newTimestamp = 0L;
   		 if (sc.isResourceStale("/ccd_content/select_diff_type.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   		 if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   		 if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
   
   return false;
  }
  /**
   * Fast path: when every block was encoded and the response charset still matches, writes the
   * cached bytes directly through the writer cast to ByteWriter. This requires out to be a
   * ByteWriter. Otherwise it prints the string so the writer encodes it in the current charset.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes) throws java.io.IOException{
    if(encodedBytesOk && !hasEncodingChanged(response)){
      weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
      bw.write(textBytes, text); 
    }else{
      out.print(text);
    }
  }
  /**
   * Returns false only for four encoding names in which these ASCII-only blocks encode to the same
   * bytes as in ISO8859_1. Any other name, including null, returns true and sends output through
   * out.print. The second branch tests a name already covered by the first.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response){
    String encoding = response.getCharacterEncoding();
    if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
      return false;
    }else if("ISO8859_1".equals(encoding)){
      return false;
    }else{
      return true;
    }
  }
  /**
   * Runs once per block while the class is initialized. If the charset is unsupported it returns
   * null and clears encodedBytesOk, so writeText never hands a null array to the ByteWriter.
   */
  private static byte[] _getBytes(String targetString){
    byte[] resultBytes = null;
    try{
      resultBytes = targetString.getBytes(originalEncoding);
    }catch(java.io.UnsupportedEncodingException uee){
      encodedBytesOk = false;
    }
    return resultBytes;
  }
  /**
   * First fixed block, an HTML comment emitted at the top of every response. Each block string is
   * paired with a byte array encoded once from it.
   */
  private static final String _wl_block0 ="<!--\n"+
  		"-- IBM Confidential\n"+
  		"-- OCO Source Materials\n"+
  		"-- 5724-I68.\n"+
  		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
  		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
  		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
  		"-->\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\n"+
  		"";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\n"+
  		"";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\n"+
  		"";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\n"+
  		"";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\n"+
  		"\n"+
  		"\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\n"+
  		"";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\n"+
  		"";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\n"+
  		"";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\n"+
  		"";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\n"+
  		"";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\n"+
  		"";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\n"+
  		"";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\n"+
  		"";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\n"+
  		"";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\n"+
  		"";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 ="\n"+
  		"";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\n"+
  		"";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 ="\n"+
  		"";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String _wl_block26 ="\n"+
  		"";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  /**
   * Loads the shared tool script before the html element begins.
   */
  private static final String _wl_block27 ="\n"+
  		" <!--i18n_begin by devuser, 2004-07-17 -->\n"+
  		" \n"+
  		" <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"+
  		" <!--i18n_end                            -->\n"+
  		"";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  /**
   * Opens the document and head. The head font markup printed next is placed right after the
   * title.
   */
  private static final String _wl_block28 ="\n"+
  		"\n"+
  		"<html>\n"+
  		"<head>\n"+
  		"<title>Trigo</title>\n"+
  		"";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String _wl_block29 ="\n"+
  		"\n"+
  		"<script src=\"/js/tools.js\"></script>\n"+
  		"";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  private static final String _wl_block30 ="\n"+
  		"";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

  /**
   * Closes the head and leaves the body's bgcolor attribute open; the background color printed
   * next fills it, and the following block closes the quote.
   */
  private static final String _wl_block31 ="\n"+
  		"</head>\n"+
  		"<body bgcolor=\"";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

  /**
   * Defines the client logic. isHere tells whether the opener window still exists.
   * check_list_diff_type_form walks every cb_diff_type box and concatenates the codes of checked
   * boxes with no separator, while joining their labels with a comma and space. For example,
   * checking x|One and y|Two gives ids xy and names One, Two. The block ends inside the showError
   * string literal, which the next printed message completes when nothing is checked.
   */
  private static final String _wl_block32 ="\">\n"+
  		"\n"+
  		"<script language='JavaScript'>\n"+
  		"\n"+
  		"function isHere() {\n"+
  		"    if (opener == null || opener.closed)\n"+
  		"        return false;\n"+
  		"    return true;\n"+
  		"}\n"+
  		"\n"+
  		"function check_list_diff_type_form() {\n"+
  		"    var f = document.list_diff_type_form;\n"+
  		"    var cb = f.cb_diff_type;\n"+
  		"    var res_ids = \"\";\n"+
  		"    var res_names = \"\";\n"+
  		"    var first = true;\n"+
  		"    var all = true;\n"+
  		"    for (var i=0; i<cb.length; i++) {\n"+
  		"        if (cb[i].checked) {\n"+
  		"            var both = cb[i].value;\n"+
  		"            var diff_typesPipe = both.indexOf('|');\n"+
  		"            var id = both.substring(0, diff_typesPipe);\n"+
  		"            var name = both.substring(diff_typesPipe+1, both.length);\n"+
  		"            if (!first) {\n"+
  		"                res_names += \", \";\n"+
  		"            }\n"+
  		"            res_ids += id;\n"+
  		"            res_names += \"\" + name + \"\";\n"+
  		"            first = false;\n"+
  		"        }\n"+
  		"        else\n"+
  		"            all = false;\n"+
  		"    }\n"+
  		"    if (res_ids == \"\")\n"+
  		"        showError(\"";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

  /**
   * When every box is checked, the concatenated ids are replaced with the ALL_ENUM db code printed
   * after this block.
   */
  private static final String _wl_block33 ="\");\n"+
  		"    else {\n"+
  		"        if (all) {\n"+
  		"            res_ids = \"";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  /**
   * Likewise, the joined names are replaced by the localized text for all.
   */
  private static final String _wl_block34 ="\";\n"+
  		"            res_names = \"";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  /**
   * check_list_diff_type_form always returns false, so the form is never posted to the server and
   * results reach the opener only through returnToParent. The alert text printed next is shown
   * when the opener has closed.
   */
  private static final String _wl_block35 ="\";\n"+
  		"        }\n"+
  		"        returnToParent(res_ids, res_names);\n"+
  		"    }\n"+
  		"    return false;\n"+
  		"}\n"+
  		"function returnToParent(res_ids, res_names) {\n"+
  		"    if (!isHere())\n"+
  		"        alert(\"";
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

  /**
   * checkAll copies the master box's state onto every cb_diff_type box. The form opened here holds
   * the checkboxes and the submit button printed below.
   */
  private static final String _wl_block36 ="\");\n"+
  		"    else\n"+
  		"        opener.postRes(res_ids, res_names);\n"+
  		"}\n"+
  		"\n"+
  		"function checkAll() {\n"+
  		"    var f = document.list_diff_type_form;\n"+
  		"    var cb = f.cb_diff_type;\n"+
  		"    for (var i=0; i<cb.length; i++) {\n"+
  		"        cb[i].checked = f.cb_diff_type_master.checked;\n"+
  		"    }\n"+
  		"}\n"+
  		"</script>\n"+
  		"\n"+
  		"<form method=post name=list_diff_type_form onsubmit='return check_list_diff_type_form()'>\n"+
  		"";
  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

  /**
   * Master select-all box; its localized label is printed right after it.
   */
  private static final String _wl_block37 ="\n"+
  		"<input type=checkbox name=cb_diff_type_master onclick='checkAll()'>";
  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

  /**
   * Line breaks between the master box and the first type box, then between the successive type
   * boxes.
   */
  private static final String _wl_block38 ="<br><br>\n"+
  		"";
  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 ="<br>\n"+
  		"";
  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String _wl_block40 ="<br>\n"+
  		"";
  private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 ="<br>\n"+
  		"";
  private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 ="<br>\n"+
  		"<br>\n"+
  		"";
  private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 ="\n"+
  		"";
  private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

  /**
   * Closes the form and body; the html element stays open until the final block.
   */
  private static final String _wl_block44 ="\n"+
  		"</form>\n"+
  		"</body>\n"+
  		"";
  private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

  private static final String _wl_block45 ="\n"+
  		"";
  private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

  private static final String _wl_block46 ="\n"+
  		"";
  private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

  private static final String _wl_block47 ="\n"+
  		"";
  private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

  private static final String _wl_block48 ="\n"+
  		"";
  private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

  private static final String _wl_block49 ="\n"+
  		"";
  private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

  private static final String _wl_block50 ="\n"+
  		"";
  private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

  private static final String _wl_block51 ="\n"+
  		"";
  private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

  private static final String _wl_block52 ="\n"+
  		"\n"+
  		"";
  private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  private static final String _wl_block53 ="\n"+
  		"";
  private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

  private static final String _wl_block54 ="\n"+
  		"";
  private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

  private static final String _wl_block55 ="\n"+
  		"";
  private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

  /**
   * Last block, written only when no forward is pending.
   */
  private static final String _wl_block56 ="\n"+
  		"</html>\n"+
  		"";
  private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


  /**
   * Runs once per request in a fixed order: cache headers and content type, context lookup, the
   * login check, the access check, body rendering, request cleanup, the optional forward, and then
   * the closing blocks.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext _application = config.getServletContext();
    Object page = this;
    // Page context with no error page, a session, an 8192-character buffer, and auto-flush.
    // Because the buffer holds output, headers can still be set and out.clear can still drop
    // output until it fills.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter _originalWriter = pageContext.getOut();
	JspWriter out  = _originalWriter;
    // Creates a session if none exists, since the AustinContext is stored in it.
    HttpSession session = request.getSession(true);
    try {
      
   	writeText(response,out,_wl_block0,_wl_block0Bytes); 
   	writeText(response,out,_wl_block1,_wl_block1Bytes); 
   	writeText(response,out,_wl_block2,_wl_block2Bytes); 
   	writeText(response,out,_wl_block3,_wl_block3Bytes); 
   	writeText(response,out,_wl_block4,_wl_block4Bytes); 
   	writeText(response,out,_wl_block5,_wl_block5Bytes); 
   	writeText(response,out,_wl_block6,_wl_block6Bytes); 
   	writeText(response,out,_wl_block7,_wl_block7Bytes); 
   	writeText(response,out,_wl_block8,_wl_block8Bytes); 
   	writeText(response,out,_wl_block9,_wl_block9Bytes); 
   	writeText(response,out,_wl_block10,_wl_block10Bytes); 
   	writeText(response,out,_wl_block11,_wl_block11Bytes); 
   	writeText(response,out,_wl_block12,_wl_block12Bytes); 
   	writeText(response,out,_wl_block13,_wl_block13Bytes); 
   	writeText(response,out,_wl_block14,_wl_block14Bytes); 
   	writeText(response,out,_wl_block15,_wl_block15Bytes); 
   	writeText(response,out,_wl_block16,_wl_block16Bytes); 
   	writeText(response,out,_wl_block17,_wl_block17Bytes); 
   	writeText(response,out,_wl_block18,_wl_block18Bytes); 
      
   		        // Tells browsers and proxies not to cache the page, so each opening of the pop-up
   		        // is fetched again.
   		        response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      
   	writeText(response,out,_wl_block19,_wl_block19Bytes); 
   	writeText(response,out,_wl_block20,_wl_block20Bytes); 
   // Sets the charset after some blocks are buffered but before anything is committed. From here
   // on, writeText compares against this charset, so any value outside the four accepted names
   // sends all later blocks through out.print.
   response.setContentType(new StringBuffer("text/html; charset=").append(Const.CHARSET_VALUE).toString());
   	writeText(response,out,_wl_block21,_wl_block21Bytes); 
   // Double-checked lookup: the second read inside the session lock makes concurrent first
   // requests of one session share a single AustinContext instead of each storing its own.
   AustinContext ctx = null;
        ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
            synchronized (session) {
                ctx = (AustinContext)session.getAttribute("ctx");
                if (ctx == null) {
                    ctx = new AustinContext();
                    session.setAttribute("ctx", ctx);
                }
            }
        }
        
   	writeText(response,out,_wl_block22,_wl_block22Bytes); 
   // A non-null trigo_login value makes the context reinitialize itself from the wrapped request
   // before the validity check, so a request can log in and load the page in one step.
   HttpServletRequest wrappedRequest = new  FuzaoRequest(request);
        String trigo_login = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"),null);
        if (null != trigo_login) {
            ctx.initializeContextFromRequest(wrappedRequest); 
        }
        // For an invalid session, the return URL is kept only for the secure-invoker page or a
        // login attempt; otherwise it is set to null. For example, a request carrying
        // trigo_login=a stores its own URI followed by ?trigo_login=a.
        if (!ctx.getSecurityContext().isValid()) {
            String url;
            if (subMenu  == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
                url = wrappedRequest.getRequestURI() + "?" + wrappedRequest.getQueryString();
            } else {
                url = null;
            }
            ctx.getGUIContext().setJSPForwardURL(url);
            
   	writeText(response,out,_wl_block23,_wl_block23Bytes); 
   // Drops the buffered blocks so the login page renders into an empty body. The return then skips
   // rendering and the cleanup block, which is only entered later.
   out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }
        try {
            // Registration is paired with unregisterThread at the end of the cleanup block. The
            // perf log is reset so this page's timing starts clean, and it is closed in the same
            // cleanup block.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
            boolean isValidSession = true;
            // Access fails only when the page is neither no-privilege nor sign-out, is not on the
            // exempt list, and lacks the view action formed from the page id plus __view. For
            // example, a page id P requires action P__view.
            if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) 
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
                    && !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId((ctx.getPageId(subMenu) + "__view"))))
                    && !(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                    || subMenu == ResourceList.PAGE_OBJ_RENDERER
                    || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                    || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
                    ) {
                isValidSession = false;
            }
            // A page flagged for austin users only counts as denied for a context where isAustin
            // is false. A denial marks the context invalid unless the page id starts with HELP_,
            // since indexOf returns 0 only for that prefix. Rendering continues either way.
            boolean austinOnlyFlag = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
            if ((!isValidSession || austinOnlyFlag) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                ctx.setValid(false);
            }
            
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            ctx.getCompanyId();
            
   	writeText(response,out,_wl_block25,_wl_block25Bytes); 
   	writeText(response,out,_wl_block26,_wl_block26Bytes); 
   	writeText(response,out,_wl_block27,_wl_block27Bytes); 
   	writeText(response,out,_wl_block28,_wl_block28Bytes); 
   // From here on, fixed blocks alternate with printed values that fill the gaps each block leaves
   // open, so the order of prints must match the block boundaries.
   out.print(String.valueOf((UtilBean.getHeadFont())));
   	writeText(response,out,_wl_block29,_wl_block29Bytes); 
   out.print(String.valueOf((ctx.getGUIContext().getLook().getStyleSheet())));
   	writeText(response,out,_wl_block30,_wl_block30Bytes); 
   out.print(String.valueOf((UtilBean.getAppFont(ctx))));
   	writeText(response,out,_wl_block31,_wl_block31Bytes); 
   out.print(String.valueOf((ctx.getGUIContext().getLook().getMainCellBackGround())));
   	writeText(response,out,_wl_block32,_wl_block32Bytes); 
   // This text lands inside a JavaScript string literal in showError, so a double quote or line
   // break in the message would break the script.
   out.print(String.valueOf((ctx.getMessage(ResourceList.SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION).toString())));
   	writeText(response,out,_wl_block33,_wl_block33Bytes); 
   // The all-types code replaces the concatenated ids in the script when every box is checked.
   out.print(String.valueOf((DiffTypeEnum.ALL_ENUM.db)));
   	writeText(response,out,_wl_block34,_wl_block34Bytes); 
   out.print(String.valueOf((ctx.getMessage(ResourceList.SEARCH_INFO_ALL).toString())));
   	writeText(response,out,_wl_block35,_wl_block35Bytes); 
   out.print(String.valueOf((ctx.getMessage(ResourceList.SEARCH_ERROR_SOURCE_WINDOW_CLOSED).toString())));
   	writeText(response,out,_wl_block36,_wl_block36Bytes); 
   out.print(String.valueOf((ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.SEARCH_INFO_SELECT_DISPLAY_OPTION).toString(), -1))));
   	writeText(response,out,_wl_block37,_wl_block37Bytes); 
   out.print(String.valueOf((ctx.getMessage(ResourceList.SEARCH_INFO_ALL).toString())));
   	writeText(response,out,_wl_block38,_wl_block38Bytes); 
   // Exactly four boxes are created, for enum values 0 to 3, so in the browser cb_diff_type is a
   // collection and the script's cb.length loop works. A single box would not form a collection.
   out.print(String.valueOf((createCb(ctx,0))));
   	writeText(response,out,_wl_block39,_wl_block39Bytes); 
   out.print(String.valueOf((createCb(ctx,1))));
   	writeText(response,out,_wl_block40,_wl_block40Bytes); 
   out.print(String.valueOf((createCb(ctx,2))));
   	writeText(response,out,_wl_block41,_wl_block41Bytes); 
   out.print(String.valueOf((createCb(ctx,3))));
   	writeText(response,out,_wl_block42,_wl_block42Bytes); 
   // The submit button targets list_diff_type_form, whose onsubmit handler runs the selection
   // script.
   out.print(String.valueOf((UtilBean.getSubmitButton(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"list_diff_type_form",true,null))));
   	writeText(response,out,_wl_block43,_wl_block43Bytes); 
   out.print(String.valueOf((ctx.getGUIContext().getLook().endParagraph())));
   	writeText(response,out,_wl_block44,_wl_block44Bytes); 
   	writeText(response,out,_wl_block45,_wl_block45Bytes); 
   	writeText(response,out,_wl_block46,_wl_block46Bytes); 
   	writeText(response,out,_wl_block47,_wl_block47Bytes); 
   	writeText(response,out,_wl_block48,_wl_block48Bytes); 
   	writeText(response,out,_wl_block49,_wl_block49Bytes); 
   	writeText(response,out,_wl_block50,_wl_block50Bytes); 
   	writeText(response,out,_wl_block51,_wl_block51Bytes); 
   	writeText(response,out,_wl_block52,_wl_block52Bytes); 
   	writeText(response,out,_wl_block53,_wl_block53Bytes); 
   
        } catch (Throwable t) {
            // Default response to any failure is a script that sends the top window to the static
            // error page. Exceptions that are not AustinException are also logged. When the
            // exception_visible setting is true and the context is an austin one, the stack trace
            // is shown instead.
            String errorDisplay = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
            
            // Failures while building the message are swallowed, so the finally still prints
            // whatever errorDisplay holds at that point.
            try {
                if (!(t instanceof AustinException)) {
                	Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                }
                if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    t.printStackTrace(pw);
                    errorDisplay = UtilBean.showError(ctx, caw.toString());
                    pw.close();
                }
            } catch (Throwable dummy) {                
            } finally {
            	out.println(errorDisplay);
            }


           
        } finally {
            // Request cleanup runs after success or failure. The perf dump sits between
            // useTransaction and commit, and a throw at any step rolls back and logs. The outer
            // finally cleans up the database context a second time whether commit succeeded or
            // not.
            try {
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch (Throwable dummy) {
                ctx.getDBContext().rollback();
                dummy.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", dummy);
            } finally {
                ctx.getDBContext().cleanUp();
            }
            // Always pairs with registerJSP, even when rendering or cleanup threw.
            FuzaoThread.unregisterThread();
        }      

        // A forward may have been requested by code run during rendering through the GUI context.
        // In that case the closing blocks are skipped and the stored URL is followed instead.
        if (  null != ctx 
      		&& null != ctx.getGUIContext() 
      		&& ctx.getGUIContext().isJSPForwardSet()) {
        	
        	String params = "";
      		java.util.HashMap m = ctx.getGUIContext().getJSPForwardParams();
      		
      		// Joins parameters in HashMap iteration order, with no fixed sequence: the first is
      		// prefixed by ? and the rest by &. For example, a=1 and b=2 may yield ?a=1&b=2 or
      		// ?b=2&a=1. Keys and values are appended as is, without URL encoding.
      		if ( null != m && m.size() > 0 ) {
      			Iterator i = m.entrySet().iterator();
      			
      			int count = 0;
      			while (i.hasNext()) {
      				java.util.Map.Entry me = (java.util.Map.Entry) i.next();
      				String key = (String) me.getKey();
      				String value = (String) me.getValue();
      				
      				if ( count == 0 ) {
      					params = params + ("?" + key + '=' + value + "");
      				} else {
      					params = params + ("&" + key + '=' + value + "");
      				}
      				count++;
      			}
      		}

	
	        String forwardURL = ctx.getGUIContext().getJSPForwardURL();
	        // Encodes the query to UTF-8 and reads those bytes back as ISO8859-1, one char per
	        // byte. ASCII text is unchanged, while a two-byte UTF-8 character becomes two chars.
	        forwardURL += new String(params.getBytes("UTF-8"), "ISO8859-1");
	        
	        // Clean the forwardURL so that subsequent JSPs won't forward again
	        ctx.getGUIContext().setJSPForwardURL(null);
	        
    	    // Discards the buffered page body so the target renders alone, and the return skips
    	    // the closing blocks.
    	    out.clear();
        	pageContext.forward(forwardURL);
        	return;
      }
      
   	// Final blocks close the document; they are reached only when no login or pending forward
   	// returned first.
   	writeText(response,out,_wl_block54,_wl_block54Bytes); 
   	writeText(response,out,_wl_block55,_wl_block55Bytes); 
   	writeText(response,out,_wl_block56,_wl_block56Bytes); 
   	     }
    catch (Throwable t) {
       
       // Before the error handler runs, pops any nested body writers until out is back to the
       // page's original writer, so the error output goes to the real response.
       if (!(out != null && out == _originalWriter))
        {
          
          while(out != null && out != _originalWriter)
          {
             out = pageContext.popBody();
          }
        }
        
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
     }
 }
	
 }
