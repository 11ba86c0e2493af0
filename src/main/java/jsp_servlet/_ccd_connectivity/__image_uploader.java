/*
 * Serves a popup page that stores an image taken either from a remote URL or from a multipart file
 * field in a per-company directory, and offers buttons that send the stored file's display name
 * back to a field in the opener window. _jspService writes fixed markup blocks through _writeText
 * in a set order, and sets up the session context, login and page-access checks, upload handling
 * and form rendering in between. The byte arrays beside each block are encoded once when the class
 * loads, by _getBytes. The AustinContext kept in the session under "ctx" is shared by every step,
 * and a finally block closes its performance log and database work. A forward URL left on its GUI
 * context redirects the request once the page body is built.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Map;

/**
 * Extends the WebLogic JSP base class, and implements the staleness check so the container can
 * tell whether this page or its included login header and footer have changed.
 */
public final class __image_uploader extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Page identifier used for the access check, the performance-log label, the sub-menu, the
 * paragraph heading and the form's action URL.
 */
static int subMenu = ResourceList.PAGE_OBJ_IMAGE_UPLOADER;

// FileName w/ path to this page
static final String cvsHeader =  "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/image_uploader.jsp#2 $";
static final String cvsTagName =    "$Name:  $";

/**
 * Declared before the block fields on purpose: static initializers run in textual order, so
 * _getBytes can set this to false while the blocks are built, and no later initializer resets it
 * to true.
 */
private static boolean encodedBytesOk = true;
/**
 * Used both to encode every block once and as one of the response encodings under which those
 * bytes may be written unchanged.
 */
private static final String originalEncoding = "ISO8859_1";

/**
 * Each blockN string has a blockNBytes twin holding the same text pre-encoded, so _writeText can
 * push raw bytes instead of re-encoding the string on every request.
 */
private static final String    block0                          =   "<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n";
private static final byte[] block0Bytes = _getBytes( block0 );
private static final String    block1                          =   "\n";
private static final byte[] block1Bytes = _getBytes( block1 );

private static final String    block2                          =   "\n";
private static final byte[] block2Bytes = _getBytes( block2 );

private static final String    block3                          =   "\n";
private static final byte[] block3Bytes = _getBytes( block3 );

private static final String    block4                          =   "\n";
private static final byte[] block4Bytes = _getBytes( block4 );

private static final String    block5                          =   "\n";
private static final byte[] block5Bytes = _getBytes( block5 );

private static final String    block6                          =   "\n\n";
private static final byte[] block6Bytes = _getBytes( block6 );

private static final String    block7                          =   "\n";
private static final byte[] block7Bytes = _getBytes( block7 );

private static final String    block8                          =   "\n";
private static final byte[] block8Bytes = _getBytes( block8 );

private static final String    block9                          =   "\n\n\n";
private static final byte[] block9Bytes = _getBytes( block9 );

private static final String    block10                         =   "\n\n";
private static final byte[] block10Bytes = _getBytes( block10 );

private static final String    block11                         =   "\n";
private static final byte[] block11Bytes = _getBytes( block11 );

private static final String    block12                         =   "\n\n\n\n";
private static final byte[] block12Bytes = _getBytes( block12 );

private static final String    block13                         =   "\n";
private static final byte[] block13Bytes = _getBytes( block13 );

private static final String    block14                         =   "\n";
private static final byte[] block14Bytes = _getBytes( block14 );

private static final String    block15                         =   "\n";
private static final byte[] block15Bytes = _getBytes( block15 );

private static final String    block16                         =   "\n";
private static final byte[] block16Bytes = _getBytes( block16 );

private static final String    block17                         =   "\n";
private static final byte[] block17Bytes = _getBytes( block17 );

private static final String    block18                         =   "\n";
private static final byte[] block18Bytes = _getBytes( block18 );

private static final String    block19                         =   "\n";
private static final byte[] block19Bytes = _getBytes( block19 );

private static final String    block20                         =   "\n";
private static final byte[] block20Bytes = _getBytes( block20 );

private static final String    block21                         =   "\n";
private static final byte[] block21Bytes = _getBytes( block21 );

private static final String    block22                         =   "\n\n";
private static final byte[] block22Bytes = _getBytes( block22 );

private static final String    block23                         =   "\n\n";
private static final byte[] block23Bytes = _getBytes( block23 );

private static final String    block24                         =   "\n";
private static final byte[] block24Bytes = _getBytes( block24 );

private static final String    block25                         =   "\n";
private static final byte[] block25Bytes = _getBytes( block25 );

private static final String    block26                         =   "\n";
private static final byte[] block26Bytes = _getBytes( block26 );

private static final String    block27                         =   "\n";
private static final byte[] block27Bytes = _getBytes( block27 );

private static final String    block28                         =   "\n\n";
private static final byte[] block28Bytes = _getBytes( block28 );

private static final String    block29                         =   "\n";
private static final byte[] block29Bytes = _getBytes( block29 );

private static final String    block30                         =   "\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n<html>\n<head>\n<title>Trigo</title>\n";
private static final byte[] block30Bytes = _getBytes( block30 );

private static final String    block31                         =   "\n<script src=\"/js/tools.js\"></script>\n";
private static final byte[] block31Bytes = _getBytes( block31 );

private static final String    block32                         =   "\n";
private static final byte[] block32Bytes = _getBytes( block32 );

private static final String    block33                         =   "\n</head>\n<body bgcolor=\"";
private static final byte[] block33Bytes = _getBytes( block33 );

private static final String    block34                         =   "\">\n\n";
private static final byte[] block34Bytes = _getBytes( block34 );

/**
 * Ends inside returnToParent; _jspService prints the statements that fill the opener's field
 * between this block and block36.
 */
private static final String    block35                         =   "\n\n<script language='JavaScript'>\n\nfunction isHere()\n{\n    if (opener == null || opener.closed)\n    {\n        return false;\n    }\n    return true;\n}\n\nfunction check_upload_file_form()\n{\n    var f = document.upload_file_form;\n    f.localFile.value = f.file.value;\n    var sel_radio = get_selected_radio(f.radio_type_id);\n    f.upload_type.value = sel_radio.value;\n    f.submit();\n    return true;\n}\n\nfunction returnToParent(image_name)\n{\n    if (!isHere())\n    {\n        alert(\"Source window closed. Operation canceled\");\n    }\n    else\n    {\n        ";
private static final byte[] block35Bytes = _getBytes( block35 );

private static final String    block36                         =   "\n        self.close();\n    }\n}\n\n</script>\n\n";
private static final byte[] block36Bytes = _getBytes( block36 );

private static final String    block37                         =   "\n\n<form method=post name=\"upload_file_form\" action=\"";
private static final byte[] block37Bytes = _getBytes( block37 );

private static final String    block38                         =   "\" enctype='multipart/form-data'>\n\n   <table border=0>\n      <tr>\n         <td colspan=2><b>";
private static final byte[] block38Bytes = _getBytes( block38 );

private static final String    block39                         =   "</b></td>\n      </tr>\n      <tr>\n         <td><input type=radio name=radio_type_id ";
private static final byte[] block39Bytes = _getBytes( block39 );

private static final String    block40                         =   " value='url'>\n             <b>";
private static final byte[] block40Bytes = _getBytes( block40 );

private static final String    block41                         =   "</b> </td><td><input type=text size=60 name=url value=\"";
private static final byte[] block41Bytes = _getBytes( block41 );

private static final String    block42                         =   "\">\n         </td>\n      </tr>\n      <tr>\n         <td><input id='radio_local_file' type=radio name=radio_type_id ";
private static final byte[] block42Bytes = _getBytes( block42 );

private static final String    block43                         =   " value='file'>\n             <b>";
private static final byte[] block43Bytes = _getBytes( block43 );

/**
 * The hidden fields opened here and in the next few blocks quote their values with single quotes,
 * which is why _jspService replaces single quotes before printing each value.
 */
private static final String    block44                         =   "</b> </td><td><input type=file size=60 name=file onclick='document.getElementById(\"radio_local_file\").checked=true; return true'>\n         </td>\n      </tr>\n   </table>\n   <input type=hidden name=doit value='upload'>\n   <input type=hidden name=upload_type value=''>\n   <input type=hidden name=localFile value='";
private static final byte[] block44Bytes = _getBytes( block44 );

private static final String    block45                         =   "'>\n   <input type=hidden name=form_element_handle value='";
private static final byte[] block45Bytes = _getBytes( block45 );

private static final String    block46                         =   "'>\n   <input type=hidden name=subdir value='";
private static final byte[] block46Bytes = _getBytes( block46 );

private static final String    block47                         =   "'>\n   <input type=hidden name=file_type value='";
private static final byte[] block47Bytes = _getBytes( block47 );

private static final String    block48                         =   "'>\n   ";
private static final byte[] block48Bytes = _getBytes( block48 );

private static final String    block49                         =   "\n\n</form>\n\n";
private static final byte[] block49Bytes = _getBytes( block49 );

private static final String    block50                         =   "\n\n";
private static final byte[] block50Bytes = _getBytes( block50 );

private static final String    block51                         =   "\n\n";
private static final byte[] block51Bytes = _getBytes( block51 );

private static final String    block52                         =   "\n\n";
private static final byte[] block52Bytes = _getBytes( block52 );

private static final String    block53                         =   "\n\n</body>\n";
private static final byte[] block53Bytes = _getBytes( block53 );

private static final String    block54                         =   "\n";
private static final byte[] block54Bytes = _getBytes( block54 );
private static final String    block55                         =   "\n";
private static final byte[] block55Bytes = _getBytes( block55 );

private static final String    block56                         =   "\n";
private static final byte[] block56Bytes = _getBytes( block56 );
private static final String    block57                         =   "\n";
private static final byte[] block57Bytes = _getBytes( block57 );

private static final String    block58                         =   "\n";
private static final byte[] block58Bytes = _getBytes( block58 );

private static final String    block59                         =   "\n";
private static final byte[] block59Bytes = _getBytes( block59 );

private static final String    block60                         =   "\n";
private static final byte[] block60Bytes = _getBytes( block60 );

private static final String    block61                         =   "\n\n";
private static final byte[] block61Bytes = _getBytes( block61 );

private static final String    block62                         =   "\n";
private static final byte[] block62Bytes = _getBytes( block62 );

private static final String    block63                         =   "\n";
private static final byte[] block63Bytes = _getBytes( block63 );

private static final String    block64                         =   "\n";
private static final byte[] block64Bytes = _getBytes( block64 );

private static final String    block65                         =   "\n</html>\n\n";
private static final byte[] block65Bytes = _getBytes( block65 );

    /**
     * Returns true as soon as the container's StaleChecker reports that the page or either of its
     * two included login fragments has changed since the recorded timestamp; otherwise false.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object clazz = null;
        long compileTime = 0;

        if (sc.isResourceStale("/ccd_connectivity/image_uploader.jsp",1182479467000l,
                               "8.1.2.0","America/Los_Angeles")) return true;

		if (sc.isResourceStale("/utils/login.jsp.include",1182479443000l,
                               "8.1.2.0","America/Los_Angeles")) return true;

		if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,
                               "8.1.2.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same three checks as _isStale, but against a checker passed in, so it can be called without
     * a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc){
        Object clazz = null;
        long compileTime = 0;

        if (sc.isResourceStale("/ccd_connectivity/image_uploader.jsp",1182479467000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        return false;
    }

    
    /**
     * Writes the pre-encoded bytes only when every block could be encoded and the response still
     * uses a Latin-1 compatible encoding; otherwise prints the string and lets the writer encode
     * it.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] theBytes) throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(theBytes, text);
    } else {
      out.print(text); 
    }  
  }
 
 
  /**
   * Returns false for the Latin-1, Cp1252 and ASCII names and true for anything else. For example,
   * "UTF-8" gives true, so the text is printed; a null encoding matches none of the names and also
   * gives true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) 
      || "Cp1252".equals(encoding)
      || "ISO8859_1".equals(encoding)
      || "ASCII".equals(encoding)) {
        return false;
    }
    else if (originalEncoding.equals(encoding)) {
      return false;
    } 
    return true;
  }
  
  /**
   * Encodes one block with ISO8859_1. If that charset is unsupported, it returns null and clears
   * encodedBytesOk, which makes every later _writeText call print the text instead of touching the
   * null array.
   */
  private static byte[] _getBytes(String aString) {
  
    try {
      return aString.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Compares canonical paths, so ".." segments are resolved before the test. The separator is
   * appended to the base so that a base of /data/c1 does not accept /data/c10/x, while /data/c1/x
   * and /data/c1 itself are accepted.
   */
  private static boolean isInsideFolder(File file, String folder) throws java.io.IOException {
    String base = new File(folder).getCanonicalPath();
    String target = file.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return target.equals(base) || target.startsWith(prefix);
  }

  private static boolean isAllowedUrl(URL u) {
    String p = u.getProtocol();
    return "http".equalsIgnoreCase(p) || "https".equalsIgnoreCase(p) || "ftp".equalsIgnoreCase(p);
  }

 
 
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext context = config.getServletContext();
        Object page = null;
        __image_uploader thisPage = this;
        javax.servlet.http.HttpSession session;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Page context with an 8192-character buffer and auto-flush, so the output can still be
        // cleared before a forward while little has been written.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this,
                request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.jsp.JspWriter writer_ = out;
        
        // Passing true creates a session if none exists, so session is never null below.
        session = request.getSession(true);
        try {
            _writeText(response,out,block0,block0Bytes);
            _writeText(response,out,block1,block1Bytes);
            _writeText(response,out,block2,block2Bytes);
            _writeText(response,out,block3,block3Bytes);
            _writeText(response,out,block4,block4Bytes);
            _writeText(response,out,block5,block5Bytes);
            _writeText(response,out,block6,block6Bytes);
            _writeText(response,out,block7,block7Bytes); 
            _writeText(response,out,block8,block8Bytes);
            _writeText(response,out,block9,block9Bytes);
            _writeText(response,out,block10,block10Bytes);
            _writeText(response,out,block11,block11Bytes);
            _writeText(response,out,block12,block12Bytes);
            _writeText(response,out,block13,block13Bytes);
            _writeText(response,out,block14,block14Bytes);
            _writeText(response,out,block15,block15Bytes);
            _writeText(response,out,block16,block16Bytes);
            _writeText(response,out,block17,block17Bytes);
            _writeText(response,out,block18,block18Bytes);
            _writeText(response,out,block19,block19Bytes);
            _writeText(response,out,block20,block20Bytes);
            _writeText(response,out,block21,block21Bytes);
            // These no-cache headers keep browsers and proxies from reusing an earlier upload
            // result page.
            response.setHeader("Pragma", "no-cache");
            /** for HTTP 1.0 */
            response.setHeader("Expires", "-1");
            /** for HTTP 1.1 */
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response,out,block22,block22Bytes);
            _writeText(response,out,block23,block23Bytes);
            // Sets the response charset. From here on _hasEncodingChanged sees this value, so the
            // blocks are written as raw bytes only if Const.CHARSET_VALUE is one of the Latin-1
            // names.
            response.setContentType("text/html; charset="+ Const.CHARSET_VALUE);
            _writeText(response,out,block24,block24Bytes);
  			
  			Object trigo_login_bean_id = null;
  			// Looks up the shared context, then checks again under the session lock before
  			// creating one, so two concurrent requests in the same session cannot each store a
  			// different context.
  			AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
  			if(austinContext==null)
  			{
  				synchronized(session)
  				{
  					austinContext = (AustinContext) session.getAttribute("ctx");
  					if(austinContext==null)
  					{
  						austinContext = new AustinContext();
  						session.setAttribute("ctx", austinContext);
  					}
  				}
  			}
          
            _writeText(response,out,block25,block25Bytes);
          	// Check if the user needs to be logged in for this page
		    javax.servlet.http.HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
          	// A trigo_login parameter makes the context reinitialize itself from the request
          	// parameters before the validity check below.
          	String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
          	  if (null != trigo_login) {
             austinContext.initializeContextFromRequest(fuzaoRequest);
            }
            // Log in if necessary
            if (!austinContext.getSecurityContext().isValid()) {
              // The return URL is kept only for the secure-invoker page or when trigo_login was
              // supplied; otherwise null is stored, and no return URL is recorded.
              String jspURL = null;
              if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigo_login))
                jspURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
              
              austinContext.getGUIContext().setJSPForwardURL(jspURL);
              
              _writeText(response,out,block26,block26Bytes);	   
  		      // Clears the buffered output first, because a forward needs an uncommitted response.
  		      // The method then returns, so none of the page is rendered.
  		      out.clear();
    		  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
              return;
            }        
// Setup thread identifier for performance logging
           try { 
       	   // Registers the page with the thread helper; FuzaoThread.unregisterThread in the
       	   // finally block below releases it.
       	   FuzaoThread.registerJSP(austinContext.getPageURL(subMenu)); 
       		  
       		  // Resets and starts the performance timer under a label built from the page URL; the
       		  // finally block ends it under the same label, then dumps and commits it.
       		  austinContext.getPerfLog().reset();
              austinContext.getPerfLog().begin("Page::" +
                                               austinContext.getPageURL(subMenu));
                       		  
       		  
// Ensure this user has access to this page and, if not, mark the context invalid
               boolean denied = false;
               // Access is denied when the user lacks the "<pageId>__view" action, except on the
               // no-privilege and sign-out pages themselves.
               if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                   && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                   && (!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))))
                 denied = true;
                 
// These pages are never denied
                if ((subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                   || (subMenu == ResourceList.PAGE_OBJ_RENDERER)
                   || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                   || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
                 denied = false;
              // Set when the page is flagged Austin-only and the current context is not Austin.
              // Either this or a denial invalidates the context and forwards to the no-privilege
              // page, unless the page id starts with "HELP_" (indexOf returns 0 only for that
              // prefix).
              boolean austinAllowed = false;
              if (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin())
                austinAllowed = true;
                if ((denied || austinAllowed) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0)) {
                austinContext.setValid(false);              
              }
                        
              if ((denied || austinAllowed) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0)) {
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
                return;
              }
// Set current sub-menu
               austinContext.getGUIContext().setCurrentSubMenu(subMenu);
            int c_id = austinContext.getCompanyId();
            _writeText(response,out,block28,block28Bytes);
_writeText(response,out,block29,block29Bytes);
_writeText(response,out,block30,block30Bytes);
// Fills the head and body tag with the user's fonts, the stylesheet and the background colour,
// placed between the fixed markup blocks.
out.print( UtilBean.getHeadFont( ));
_writeText(response,out,block31,block31Bytes);
out.print( austinContext.getGUIContext().getLook().getStyleSheet( ));
_writeText(response,out,block32,block32Bytes);
out.print( UtilBean.getAppFont(austinContext));
_writeText(response,out,block33,block33Bytes);
out.print( austinContext.getGUIContext().getLook().getMainCellBackGround( ));
_writeText(response,out,block34,block34Bytes);

	
	// Stays null when neither header yields a value; in that case the body is not parsed as
	// multipart and the local-file branch cannot run.
	String contentType = null;
	String contentTypeLocal = fuzaoRequest.getHeader("Content-Type");
	String contentTypeGlobal = fuzaoRequest.getContentType(); 
	if(contentTypeLocal == null && contentTypeGlobal != null)
		contentType = contentTypeGlobal;
	else if(contentTypeGlobal == null && contentTypeLocal != null)
		contentType = contentTypeLocal;
	else if(contentTypeLocal != null && contentTypeGlobal != null)
		// prefer the longer of the two values
		contentType = contentTypeLocal.length()>contentTypeGlobal.length() ? contentTypeLocal : contentTypeGlobal;
   

	ButtonList buttons = new ButtonList();
	MultipartRequest multipartRequest = null;

	String displayFileName = "";
	// Reads the upload fields from the ordinary request with an empty-string default. The
	// multipart step below fills in only those still empty, so a value from the query string wins
	// over one in the multipart body.
	String localFile = 		StringUtils.checkString(fuzaoRequest.getParameter("localFile"), "");
	String url = 			StringUtils.checkString(fuzaoRequest.getParameter("url"), "");
	String upload_type = 	StringUtils.checkString(fuzaoRequest.getParameter("upload_type"), "");
	String doit = 			StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
	String subdir = 		StringUtils.checkString(fuzaoRequest.getParameter("subdir"), "");
	String file_type = 		StringUtils.checkString(fuzaoRequest.getParameter("file_type"), "");
	int companyId = 		austinContext.getCompanyId();
	// Concatenated directly with a file name below, so the temp file lands inside this directory
	// only if the configured value ends with a separator.
	String tmpDir = 		Configuration.getValue("tmp_dir");

    // Name of the element in the opener window that receives the image name; it is checked against
    // a pattern before it goes into script.
    String form_element_handle = StringUtils.checkString(fuzaoRequest.getParameter("form_element_handle"), "");

	// Success flag carried through download or upload, then the move; its final value chooses
	// between the success message and errMsg.
	boolean fileExists = false;
	
	String tmpLocalPath = null;
    try {
			if(contentType != null && contentType.toLowerCase().startsWith("multipart/form-data"))
	    	{
	    		// Parses the multipart body with tmpDir as its working directory; uploaded file
	    		// parts are later read back through getFileNames and getFile.
	    		multipartRequest = new MultipartRequest(fuzaoRequest, austinContext, tmpDir, true);
		        if("".equals(localFile)) localFile = StringUtils.checkString(multipartRequest.getParameter("localFile"), "");
		        if("".equals(url))  url = StringUtils.checkString(multipartRequest.getParameter("url"), "");
		        if("".equals(upload_type)) upload_type = StringUtils.checkString(multipartRequest.getParameter("upload_type"), "");
		        if("".equals(doit)) doit = StringUtils.checkString(multipartRequest.getParameter("doit"), "");
		        if("".equals(form_element_handle)) form_element_handle = StringUtils.checkString(multipartRequest.getParameter("form_element_handle"), "");
		        if("".equals(subdir)) subdir = StringUtils.checkString(multipartRequest.getParameter("subdir"), "");
		        if("".equals(file_type)) file_type = StringUtils.checkString(multipartRequest.getParameter("file_type"), "");
	    	}
    
	    	
	    	// Without doit=upload, as on the first visit, nothing is processed and only the form
	    	// is drawn.
	    	if("upload".equals(doit))
	      	{
	          	// Generic failure text. The branches below replace it with a more specific message
	          	// where they can, and it is shown with a "try again" suffix when fileExists ends
	          	// false.
	          	String errMsg = austinContext.getMessage(ResourceList.FILE_INFO_ERROR_WITH_UPLOAD).toString();
	        	 
	          	if("url".equals(upload_type))
	          	{
	          		if(null == url || url.equals(""))
	          		{
	          			fileExists = false;
	          			errMsg = austinContext.getMessage(ResourceList.FILE_INFO_EMPTY_URL).toString();
	          		}
	          		else
	          		{  
	          		    // The last path segment of the URL becomes the display name; it is both
	          		    // the name reported back to the user and the input for the server-side
	          		    // file name.
	          		    displayFileName = StringUtils.getNameFromPath(url);
	          			// Asks FileUtils for an unused temp name from a template whose ${n}
	          			// placeholder is filled in, so parallel downloads do not collide.
	          			tmpLocalPath = FileUtils.getUniqueFileName(austinContext, tmpDir + "image_file_${n}.tmp");
					    try
					    {
							URL srcUrl = new URL(url);
							if (!isAllowedUrl(srcUrl))
								throw new java.net.MalformedURLException(url);
							FileUtils.downloadFile(srcUrl, tmpLocalPath);
							fileExists = true;
					    }
					    catch(Exception e)
					    {
					    	fileExists = false;
					    	errMsg = austinContext.getMessage(ResourceList.FILE_INFO_INVALID_URL).toString();
					    }
	          		}
	          		
	          	}
	          	else if("file".equals(upload_type) && contentType != null && contentType.toLowerCase().startsWith("multipart/form-data"))
	          	{
	          		// Only the first file field in the multipart body is considered; any further
	          		// file fields are ignored.
	          		String filedname = (String) multipartRequest.getFileNames().nextElement();
					if (null == filedname || filedname.equals("")) 
			  		{
						fileExists = false;
					}
					else
					{ 
						displayFileName = multipartRequest.getDisplayFileName(filedname);
		 				if (null == displayFileName || "".equals(displayFileName)) 
			  			{
			  				fileExists = false;
			    			errMsg = austinContext.getMessage(ResourceList.FILE_INFO_EMPTY_FILENAME).toString();
			  			}
			  			else 
			  			{  		
							if(null != multipartRequest.getFile(filedname))
							{
								File tmpFile = multipartRequest.getFile(filedname);
								// An empty part, such as a form submitted with no file chosen, is
								// reported as a missing local file and is not moved.
								if(tmpFile.length()==0)
								{
									fileExists = false;
									errMsg = austinContext.getMessage(ResourceList.FILE_INFO_LOCAL_FILE_NOT_EXIST).toString();
								}
								else
								{
									fileExists = true;
									// From here the local-file case follows the same move step as
									// the URL case, using the file MultipartRequest already wrote.
									tmpLocalPath = tmpFile.getPath();
								}
							}
			  			}
					}
	          	}
	         	
	          	if(fileExists && (tmpLocalPath != null))
	          	{
	          		if("image".equals(file_type) && null != displayFileName)
					{
		    		}
		    		
					// Removes a single trailing slash, so "logos/" becomes "logos" while "a//"
					// becomes "a/".
					if(!"".equals(subdir) && subdir.endsWith("/"))
						subdir = subdir.substring(0,subdir.length()-1);
					// path is the target directory for the requested subdir; basePath, obtained
					// with an empty subdir, is the boundary that the target must stay inside.
					String path = FileUtils.getDirOffSupplierBase(austinContext, companyId, subdir);
					String basePath = FileUtils.getDirOffSupplierBase(austinContext, companyId, "");

					File oldFile = new File(tmpLocalPath);
					// The stored name is derived from the display name through the MD5-based
					// helper, while the opener is later given displayFileName, not this stored
					// name.
					File newFile = new File(path + 
											FileUtils.getNameOfUploadedFileOnServerByMD5(displayFileName));
	
					// A target outside the company base, for instance one reached with subdir
					// "../other", counts as a failed upload and shows the generic error message.
					if (!isInsideFolder(newFile, basePath))
					{
						fileExists = false;
					}
					else
					{
						// renameTo can fail, for example when the temp directory and the target
						// are on different file systems; a copy-based move is then tried, and a
						// positive result counts as success.
						fileExists = oldFile.renameTo(newFile);
						if (!fileExists) 
							fileExists = (FileUtils.moveFile(oldFile.getPath(), newFile.getPath())) > 0;
					}
		    	}
		   		
	  			if(fileExists)
	  			{
	  				// Shows the upload-succeeded message with the display name filled in.
	  				out.println(UtilBean.showResult(austinContext, 
	  					austinContext.getMessage(ResourceList.FILE_INFO_IMAGE_UPLOADED, new Object[] {displayFileName})));
	  			}
	  			else
	  			{
	  				out.println(UtilBean.showResult(austinContext, errMsg+austinContext.getMessage(ResourceList.FILE_INFO_TRY_AGAIN).toString()));
	  			}
				
       		} 
	}
	catch(AustinException e)
	{
		// An AustinException raised while parsing, downloading or moving shows the generic upload
		// error, and the rest of the page is still drawn.
		out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.FILE_INFO_ERROR_WITH_UPLOAD).toString()));
	}

	_writeText(response,out,block35,block35Bytes);
// Emits the opener assignment only when the handle matches word characters, dots, $ and brackets:
// "forms[0].img" passes, while "a;b()" gives an empty string. In the emitted code the value is set
// only for a non-empty image_name, but the onchange event is fired either way.
out.print( !"".equals(form_element_handle) && form_element_handle.matches("[\\w.$\\[\\]]+") ? "if (image_name != '') opener."+form_element_handle+".value = image_name; opener."+form_element_handle+".fireEvent(\"onchange\");" : "");
_writeText(response,out,block36,block36Bytes);

	
	// Starts a titled paragraph for the upload form in the current look.
	out.print( austinContext.getGUIContext().getLook().startParagraph( subMenu, 
		austinContext.getMessage(ResourceList.WIDGETS_INFO_UPLOAD_IMAGE).toString(), -1));

_writeText(response,out,block37,block37Bytes);
// The form posts back to this same page, so the upload result is shown above a fresh form.
out.print(  Tools.getURL(austinContext, subMenu) );
_writeText(response,out,block38,block38Bytes);
out.print( austinContext.getMessage(ResourceList.WIDGETS_INFO_SELECT_UPLOAD_METHOD).toString() );
_writeText(response,out,block39,block39Bytes);
// The URL radio is checked when upload_type is "url" or empty, the file radio only for "file"; any
// other value, such as "x", leaves both unchecked.
out.print( !upload_type.equals("url") && !upload_type.equals("") ? "" : "checked");
_writeText(response,out,block40,block40Bytes);
out.print( austinContext.getMessage(ResourceList.DISTRIBUTION_INFO_URL).toString() );
_writeText(response,out,block41,block41Bytes);
// The URL sits in a double-quoted attribute, so only double quotes are replaced here.
out.print( StringUtils.replaceString(url, "\"", "&quot;") );
_writeText(response,out,block42,block42Bytes);
out.print( upload_type.equals("file") ? "checked" : "");
_writeText(response,out,block43,block43Bytes);
out.print( austinContext.getMessage(ResourceList.WIDGETS_INFO_LOCALE_FILE).toString() );
_writeText(response,out,block44,block44Bytes);
// The hidden values sit in single-quoted attributes, so each single quote becomes &#x27; before
// printing.
out.print( StringUtils.replaceString(localFile, "'", "&#x27;") );
_writeText(response,out,block45,block45Bytes);
out.print( StringUtils.replaceString(form_element_handle, "'", "&#x27;"));
_writeText(response,out,block46,block46Bytes);
out.print( StringUtils.replaceString(subdir, "'", "&#x27;") );
_writeText(response,out,block47,block47Bytes);
out.print( StringUtils.replaceString(file_type, "'", "&#x27;") );
_writeText(response,out,block48,block48Bytes);
// The button calls check_upload_file_form, which copies the chosen file path into localFile and
// the selected radio's value into upload_type, then submits.
out.print( UtilBean.getSubmitButtonJS(austinContext, austinContext.getMap(ResourceList.CATALOG_MAP_UPLOAD), "onclick='check_upload_file_form(); return false'", true) );
_writeText(response,out,block49,block49Bytes);
out.print( austinContext.getGUIContext().getLook().endParagraph( ));
_writeText(response,out,block50,block50Bytes);
	
	// The display name is escaped for JavaScript first, then for HTML, because it sits in a JS
	// string inside an HTML attribute. On the first visit it is empty, so returnToParent closes
	// the popup without assigning a value.
	buttons.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getMap(ResourceList.CATALOG_MAP_POPULATE_VALUE), 
		austinContext.getMessage(ResourceList.WIDGETS_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED).toString(), 
	    "onClick='returnToParent(\""+StringUtils.escapeForHTML(StringUtils.escapeForJS(StringUtils.checkString(displayFileName, "")))+"\");return false;'", true, null));
		
	// Passes an empty name, so the opener's field keeps its value while the popup closes.
	buttons.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW), 
		 austinContext.getMessage(ResourceList.WIDGETS_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW).toString(), 
		 "onClick='returnToParent(\"\");return false;'", true, null));
	
_writeText(response,out,block51,block51Bytes);
// The scroller is printed and then the button list itself; both are built from the same two
// buttons.
out.println(austinContext.getGUIContext().getLook().getScroller(subMenu, buttons));
_writeText(response,out,block52,block52Bytes);
out.print( buttons );
_writeText(response,out,block53,block53Bytes);
_writeText(response,out,block54,block54Bytes);
_writeText(response,out,block55,block55Bytes);
_writeText(response,out,block56,block56Bytes);
_writeText(response,out,block57,block57Bytes);
_writeText(response,out,block58,block58Bytes);
_writeText(response,out,block59,block59Bytes);
_writeText(response,out,block60,block60Bytes);
_writeText(response,out,block61,block61Bytes);
_writeText(response,out,block62,block62Bytes);
} catch(Throwable th) 
  {        
		// Default output on failure is a script that sends the top window to the static error
		// page.
		String nextpath = new StringBuffer()
        .append("<script language=\"JavaScript\">\ntop.document.location.href = \"")
		.append(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_STATIC_ERROR))
		.append("\"\n")
		.append("</script>\n")
		.toString(); 
        try 
        {
			// Austin exceptions are not logged here; anything else is logged under the footer
			// logger with its stack trace.
			if(!(th instanceof AustinException))
			{
				Logger.getLogger( "jsp.footer" ).error("Not an AustinException", th);     
			}
                
			// When exception_visible is "true" and the user is Austin, the stack trace is rendered
			// instead of the redirect script.
			if("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
			{   			               
                CharArrayWriter cw = new CharArrayWriter(1000);
                PrintWriter  pw = new PrintWriter(cw);
                th.printStackTrace(pw);
                nextpath = UtilBean.showError(austinContext, cw.toString());
              	pw.close();    
			}
        } 
        catch (Throwable th2){} 
        finally
        {
            // Printed in finally, so the redirect script or the trace goes out even if building
            // the trace failed.
            out.println(nextpath);
        }
  } 
  finally
  {
  			try 
  			{
    			// Cleans the database context, ends the timer, then opens a transaction to dump
    			// the performance log and commits it; any failure rolls back and is logged, and
    			// the context is cleaned again either way.
    			austinContext.getDBContext().cleanUp();
                          
                austinContext.getPerfLog().end("Page::" +
                                               austinContext.getPageURL(subMenu));      			
                austinContext.getDBContext().useTransaction();
                austinContext.getPerfLog().dump();
                austinContext.getDBContext().commit();
    	}
    	catch (Throwable th3) 
    	{
            austinContext.getDBContext().rollback();
            th3.printStackTrace();  
			Logger.getLogger( "jsp.footer" ).error("Performance: rollback", th3);   
    	}
    	finally {austinContext.getDBContext().cleanUp();}

        // Clear up thread data
    	FuzaoThread.unregisterThread();
  }
  
// Do jsp forwarding, if it is set
   if ((null != austinContext) && (null != austinContext.getGUIContext())
       && (austinContext.getGUIContext().isJSPForwardSet())) {
// Add any parameters on the jsp forwarding
     StringBuffer parameters = new StringBuffer("");
     // Forward parameters are chained as a query string, the first with "?" and the rest with "&";
     // for example {a=1, b=2} gives "?a=1&b=2", in the map's iteration order.
     java.util.HashMap params = austinContext.getGUIContext().getJSPForwardParams();
     if ((null != params) && (params.size() > 0)) {
       int  idParam = 0;
       java.util.Set set = params.entrySet();

       // Iterate through the parameters
       for (java.util.Iterator i = set.iterator();i.hasNext();) {
         Map.Entry entry = (Map.Entry) i.next();

         // Build chaining parameter string
         String key = (String) entry.getKey();
         String val = (String) entry.getValue();
         if (0 == idParam) 
           parameters.append("?" + key + "=" + val + "");
         else 
           parameters.append("&" + key + "=" + val + "");
         idParam++;
       }
     }

// Forward the page
    String url = austinContext.getGUIContext().getJSPForwardURL() +
                 new String(parameters.toString().getBytes("UTF-8"), "ISO8859-1");
    // Clears the stored forward URL so the next request using this session context does not
    // forward again.
    austinContext.getGUIContext().setJSPForwardURL(null);
    // Drops the buffered page before forwarding, so only the target's output reaches the client.
    out.clear();
    pageContext.forward(url);
    return;
  }
// The closing blocks are written only when no forward happened.
_writeText(response,out,block63,block63Bytes);
_writeText(response,out,block64,block64Bytes);
_writeText(response,out,block65,block65Bytes);
          } catch(Throwable t) {    
            // Pops nested body writers until out is the page's own writer again, so the
            // container's exception handling writes to the top-level output.
            for(;out != null && out != writer_; out = pageContext.popBody());
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
	  }
    }
}
