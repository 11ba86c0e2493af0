/*
 * Serves an administration page that prints a log file named by the request, either whole through
 * cat or its last lines through tail. _jspService writes fixed text blocks through _writeText,
 * loads or creates the AustinContext kept in the session, and forwards to the login page when its
 * security context is invalid or to the no-privilege page when access is refused. It then checks
 * the filename parameter against the instance's logs directory, runs the command and echoes each
 * output line inside a pre block. A finally block ends performance logging and commits or rolls
 * back the database context, after which a forward URL left on the GUI context redirects the
 * request. _isStale and _staticIsStale tell the container whether this page or its two included
 * files have changed.
 */
package jsp_servlet._administration;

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

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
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
 * Tail log files.
 *
 */
public final class __proc_tail extends JspBase implements StaleIndicator {
  /**
   * Page identifier used for every authorization check, the performance log label, the page URL
   * and the current submenu recorded in the GUI context.
   */
  static int subMenu = ResourceList.PAGE_OBJ_PROC_TAIL;
  final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/proc_tail.jsp#1 $";
  final static String cvsTagName = "$Name:  $";

  /**
   * Returns true as soon as any of the three resources, the page itself or one of its two
   * includes, is reported stale against its recorded lastModified value; false only when all three
   * are current.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    String resource;
    long lastModified;

    resource="/administration/proc_tail.jsp";
    lastModified=1182479422000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;
    resource="/utils/login.jsp.include";
    lastModified=1182479443000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;
    resource="/utils/login_footer.jsp.include";
    lastModified=1182479443000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Performs the same three checks as _isStale, but against a checker passed in by the caller
   * instead of one taken from this servlet's context.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    String resource;
    long lastModified;

    resource="/administration/proc_tail.jsp";
    lastModified=1182479422000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;
    resource="/utils/login.jsp.include";
    lastModified=1182479443000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;
    resource="/utils/login_footer.jsp.include";
    lastModified=1182479443000l;
    if (sci.isResourceStale(resource, lastModified, "8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Cleared by _getBytes when ISO8859_1 is unsupported; after that every block is printed as a
   * String. This initializer appears above the static block, so the static block's writes are not
   * overwritten.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private final static String _WL_ORIGINAL_ENCODING="ISO8859_1";
  /**
   * Writes one literal block, sending the precomputed bytes only when the response charset is
   * Latin-1 compatible, so the bytes match what print would produce. It assumes out is a WebLogic
   * ByteWriter whenever the bytes are used.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK) {
      if (!_hasEncodingChanged(res))
        ((ByteWriter)out).write(b,s);
      else
        out.print(s);
    }
    else
      out.print(s);
  }

  /**
   * Returns false for the Latin-1 or ASCII charset names listed and for the original encoding; any
   * other name, including a null charset, returns true and forces _writeText to print the String.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String s = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(s)) return false;
    if ("Cp1252".equals(s)) return false;
    if ("ISO8859_1".equals(s)) return false;
    if ("ASCII".equals(s)) return false;
    if (_WL_ORIGINAL_ENCODING.equals(s)) return false;
    return true;
  }

  /**
   * Encodes a block in the original encoding; on UnsupportedEncodingException it clears the flag
   * and returns null, so _writeText never reaches the null array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException e){_WL_ENCODED_BYTES_OK =false;}
    return null;
  }

  /**
   * Each _wl_blockN String and its _wl_blockNBytes array hold one fixed stretch of page text in
   * two forms, both filled by the static initializer and written in ascending order by
   * _jspService.
   */
  private final static  String _wl_block0;	//"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n"
  private final static byte[] _wl_block0Bytes;	//"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n"
  private final static  String _wl_block1;	//"\n"
  private final static byte[] _wl_block1Bytes;	//"\n"
  private final static  String _wl_block2;	//"\n"
  private final static byte[] _wl_block2Bytes;	//"\n"
  private final static  String _wl_block3;	//"\n\n"
  private final static byte[] _wl_block3Bytes;	//"\n\n"
  private final static  String _wl_block4;	//"\n"
  private final static byte[] _wl_block4Bytes;	//"\n"
  private final static  String _wl_block5;	//"\n\n"
  private final static byte[] _wl_block5Bytes;	//"\n\n"
  private final static  String _wl_block6;	//"\n\n"
  private final static byte[] _wl_block6Bytes;	//"\n\n"
  private final static  String _wl_block7;	//"\n"
  private final static byte[] _wl_block7Bytes;	//"\n"
  private final static  String _wl_block8;	//"\n\n\n"
  private final static byte[] _wl_block8Bytes;	//"\n\n\n"
  private final static  String _wl_block9;	//"\n"
  private final static byte[] _wl_block9Bytes;	//"\n"
  private final static  String _wl_block10;	//"\n"
  private final static byte[] _wl_block10Bytes;	//"\n"
  private final static  String _wl_block11;	//"\n"
  private final static byte[] _wl_block11Bytes;	//"\n"
  private final static  String _wl_block12;	//"\n"
  private final static byte[] _wl_block12Bytes;	//"\n"
  private final static  String _wl_block13;	//"\n"
  private final static byte[] _wl_block13Bytes;	//"\n"
  private final static  String _wl_block14;	//"\n"
  private final static byte[] _wl_block14Bytes;	//"\n"
  private final static  String _wl_block15;	//"\n"
  private final static byte[] _wl_block15Bytes;	//"\n"
  private final static  String _wl_block16;	//"\n"
  private final static byte[] _wl_block16Bytes;	//"\n"
  private final static  String _wl_block17;	//"\n"
  private final static byte[] _wl_block17Bytes;	//"\n"
  private final static  String _wl_block18;	//"\n\n"
  private final static byte[] _wl_block18Bytes;	//"\n\n"
  private final static  String _wl_block19;	//"\n\n"
  private final static byte[] _wl_block19Bytes;	//"\n\n"
  private final static  String _wl_block20;	//"\n"
  private final static byte[] _wl_block20Bytes;	//"\n"
  private final static  String _wl_block21;	//"\n"
  private final static byte[] _wl_block21Bytes;	//"\n"
  private final static  String _wl_block22;	//"\n"
  private final static byte[] _wl_block22Bytes;	//"\n"
  private final static  String _wl_block23;	//"\n"
  private final static byte[] _wl_block23Bytes;	//"\n"
  private final static  String _wl_block24;	//"\n\n"
  private final static byte[] _wl_block24Bytes;	//"\n\n"
  private final static  String _wl_block25;	//"\n"
  private final static byte[] _wl_block25Bytes;	//"\n"
  private final static  String _wl_block26;	//"\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n<script src=\"/js/tools.js\"></script>\n\n<html>\n<body>\n<pre>\n\n"
  private final static byte[] _wl_block26Bytes;	//"\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n<script src=\"/js/tools.js\"></script>\n\n<html>\n<body>\n<pre>\n\n"
  private final static  String _wl_block27;	//"\n\n</pre>\n\n</body>\n"
  private final static byte[] _wl_block27Bytes;	//"\n\n</pre>\n\n</body>\n"
  private final static  String _wl_block28;	//"\n"
  private final static byte[] _wl_block28Bytes;	//"\n"
  private final static  String _wl_block29;	//"\n"
  private final static byte[] _wl_block29Bytes;	//"\n"
  private final static  String _wl_block30;	//"\n"
  private final static byte[] _wl_block30Bytes;	//"\n"
  private final static  String _wl_block31;	//"\n"
  private final static byte[] _wl_block31Bytes;	//"\n"
  private final static  String _wl_block32;	//"\n"
  private final static byte[] _wl_block32Bytes;	//"\n"
  private final static  String _wl_block33;	//"\n"
  private final static byte[] _wl_block33Bytes;	//"\n"
  private final static  String _wl_block34;	//"\n"
  private final static byte[] _wl_block34Bytes;	//"\n"
  private final static  String _wl_block35;	//"\n\n"
  private final static byte[] _wl_block35Bytes;	//"\n\n"
  private final static  String _wl_block36;	//"\n"
  private final static byte[] _wl_block36Bytes;	//"\n"
  private final static  String _wl_block37;	//"\n"
  private final static byte[] _wl_block37Bytes;	//"\n"
  private final static  String _wl_block38;	//"\n"
  private final static byte[] _wl_block38Bytes;	//"\n"
  private final static  String _wl_block39;	//"\n</html>\n"
  private final static byte[] _wl_block39Bytes;	//"\n</html>\n"


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // The 8192-character buffer keeps the early text uncommitted, which lets the later out.clear()
    // calls discard it before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    final JspWriter __out = out;
    // Passing true creates a session when none exists, so session is never null below.
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, out, _wl_block0,_wl_block0Bytes);
      _writeText(response, out, _wl_block1,_wl_block1Bytes);
      /**
       * login.jsp.include establishes the user's identity. The user's context
       * is stored in the session; if the user is not logged in, the request
       * is forwarded to the login page.
       */
      _writeText(response, out, _wl_block2,_wl_block2Bytes);
      _writeText(response, out, _wl_block3,_wl_block3Bytes);
      _writeText(response, out, _wl_block4,_wl_block4Bytes);
      _writeText(response, out, _wl_block5,_wl_block5Bytes);
      _writeText(response, out, _wl_block6,_wl_block6Bytes);
      _writeText(response, out, _wl_block7,_wl_block7Bytes);
      _writeText(response, out, _wl_block8,_wl_block8Bytes);
      _writeText(response, out, _wl_block9,_wl_block9Bytes);
      _writeText(response, out, _wl_block10,_wl_block10Bytes);
      _writeText(response, out, _wl_block11,_wl_block11Bytes);
      _writeText(response, out, _wl_block12,_wl_block12Bytes);
      _writeText(response, out, _wl_block13,_wl_block13Bytes);
      _writeText(response, out, _wl_block14,_wl_block14Bytes);
      _writeText(response, out, _wl_block15,_wl_block15Bytes);
      _writeText(response, out, _wl_block16,_wl_block16Bytes);
      _writeText(response, out, _wl_block17,_wl_block17Bytes);
      // Three headers that stop clients and proxies from caching the output, so each request reads
      // the file afresh.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      _writeText(response, out, _wl_block18,_wl_block18Bytes);
      _writeText(response, out, _wl_block19,_wl_block19Bytes);
      response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE   );
      _writeText(response, out, _wl_block20,_wl_block20Bytes);
      AustinContext ctx = null;
      ctx = (AustinContext) session.getAttribute( "ctx" );
      // Double-checked creation: the unsynchronized read is the fast path, and the second read
      // inside the lock stops two concurrent requests on one session from each storing their own
      // AustinContext.
      if (null == ctx)
      {
        // lock session object 
        synchronized (session) {
          ctx = (AustinContext) session.getAttribute( "ctx" );
          if (null == ctx)
          {
            ctx = new AustinContext( );
            session.setAttribute( "ctx", ctx );
          }
        }
      }
      _writeText(response, out, _wl_block21,_wl_block21Bytes);
       // From here on parameters are read through this wrapper rather than the raw request.
       HttpServletRequest req = new FuzaoRequest( request );
      // set the securitycontext object if appropriate
      String trigoLogin = StringUtils.checkString( req.getParameter("trigo_login"), null );
      // A trigo_login parameter makes the context initialize itself from the request before
      // validity is checked.
      if ( null != trigoLogin )
      {
        // if there is a trigologin parm specified, parse it and initialize the context
        ctx.initializeContextFromRequest( req );
      }
      // check the validity of the context 
      if ( !ctx.getSecurityContext().isValid() )
      {
        // the context is invalid. For the secure invoker or when a trigologin parm
        // was given, remember the requested URL so the login page can return to it
        String trigoForwardURL =  null; 
        // For the secure invoker page or a trigo_login request, the original URI plus query string
        // is kept so the login page can come back to it; otherwise the forward URL is set to null.
        if ( ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ) || (null != trigoLogin) )
        {
          trigoForwardURL = req.getRequestURI() + "?" +
          req.getQueryString() ;
        }
      
        ctx.getGUIContext().setJSPForwardURL(trigoForwardURL);
      	      
        _writeText(response, out, _wl_block22,_wl_block22Bytes);
      
        // Drops the buffered text so the forward can start a fresh response. This return comes
        // before the inner try, so the performance and database cleanup in its finally block does
        // not run on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }
      try
      {
      	//////////////////////////////
      	//    Performance logging   //
      	////////////////////////////// 
	  	  FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );
	  	  // The log is reset, then begun with the label "Page::" plus this page's URL; the finally
	  	  // block ends it under the same label before dumping it.
	  	  ctx.getPerfLog().reset( ); 
	  	  ctx.getPerfLog().begin( "Page::" + ctx.getPageURL( subMenu ) );
      
        // Authorization 
        //////////////////////////////////////////////////////////////////////////////////////////////////////////////
      
        // Validate this page is allowed access by the current user's security context
        // (Skip tests on the no_privilege page to avoid endless loop when there is no privilege)    
        boolean bPrivilegeViolation = (subMenu!=ResourceList.PAGE_OBJ_NO_PRIVILEGE)
      	                           && (subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT)
      	                           && !ctx.getSecurityContext().hasAccess(
      	                                  ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu) + "__view" ) )
                                   /////////////////////////////////////////////////////////////////////////////////
                                   // The following pages are exceptions to the above rule: 
                                   // PAGE_OBJ_ADM_EFF_COMPANY & PAGE_OBJ_RENDERER & PAGE_OBJ_ITEM_WORKFLOW_STEP
                                   ///////////////////////////////////////////////////////////////////////////////// 
                                   && (subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)  
                                   && (subMenu!=ResourceList.PAGE_OBJ_RENDERER)
                                   && (subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)  
                                   && (subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT);  
                                   
        // Validate this component exists for this company 
        boolean bAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
      
        // A privilege violation or a page restricted to Austin for a non-Austin context sends the
        // user to the no-privilege page, unless the page id starts with "HELP_". The return sits
        // inside the try, so the finally block still runs.
        if ((bPrivilegeViolation || bAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_")!=0)) {
          ctx.setValid(false);		  
          out.clear();
          pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
          return;
        }  
      
        // Recorded only after authorization passes.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
      
      ctx.getCompanyId();
      _writeText(response, out, _wl_block24,_wl_block24Bytes);
      _writeText(response, out, _wl_block25,_wl_block25Bytes);
      _writeText(response, out, _wl_block26,_wl_block26Bytes);
      // Root of the installation; only files under its logs subdirectory may be shown.
      final String instanceLocation = Const.TOP;
    	
      String filename = req.getParameter("filename");
      
      // True when the filename has no ".." anywhere, for example "/top/logs/a.log" passes and
      // "/top/logs/../x" fails.
      boolean doesNotContainDotDot = -1 == filename.indexOf("..");
      // only files below the instance's logs directory may be shown
      boolean startsWithValidPath = filename.startsWith(instanceLocation  + File.separator  + "logs");
      if (instanceLocation.endsWith(File.separator)) {
      	  startsWithValidPath = filename.startsWith(instanceLocation + "logs");
        } 
      // Both values are raw strings; only entire_file equal to "false" selects tail, and any other
      // value, including none, prints the whole file.
      String numLines = req.getParameter("num_lines");                           
      String entireFile = req.getParameter("entire_file");
      File file = new File( filename );
      try
      {
              // Checks run in a fixed order: existence, regular file, readable, inside logs, free
              // of ".."; only the first failure is reported, each message carrying the filename
              // passed through StringUtils.getRidOfLessThan.
              if (!file.exists()) {                
                
                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.FILE_INFO_DOES_NOT_EXIST, new Object[] {StringUtils.getRidOfLessThan(filename)}).toString()));
              }
              else if (!file.isFile()) {

                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.FILE_INFO_LOCATION_SPECIFIED_NOT_FILE, new Object[] {StringUtils.getRidOfLessThan(filename)}).toString()));
              }
              else if (!file.canRead()) {
                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.FILE_INFO_APPLICATION_CANNOT_READ_FILE, new Object[] {StringUtils.getRidOfLessThan(filename)}).toString()));
              }
              else if (!startsWithValidPath) { 
                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.FILE_INFO_LOG_FILE_NOT_IN_LOGS_DIRECTORY, new Object[] {StringUtils.getRidOfLessThan(filename)}).toString()));
              }
              else if ( doesNotContainDotDot == false ) {                       	
                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.FILE_INFO_NOT_ALLOWING_IN_FILE_PATH, new Object[] {StringUtils.getRidOfLessThan(filename)}).toString()));
              }                    
              else {  
                  
                  String[] command;                  
                                   
                  // Example: entire_file "false" and num_lines "50" give the command {"tail",
                  // "-50", absolutePath}; otherwise a notice is printed and {"cat", absolutePath}
                  // is used.
                  if ("false".equals(entireFile)) {
                	  command = new String[] {"tail", "-" + numLines, file.getAbsolutePath()};
                  }
                  else {
                      out.println(ctx.getMessage(ResourceList.FILE_INFO_TAILING_ENTIRE_FILE).toString());
                	  command = new String[] {"cat", file.getAbsolutePath()}; 
                  }                                                     
                    
                  // Each array element is a separate argument, and no shell is involved. Only the
                  // process's standard output is read below.
                  Process p = Runtime.getRuntime().exec(command);
                                   
                  DataInputStream in = new DataInputStream(p.getInputStream());
                                    
                  String strLine = null; 
                  // readLine returns null at end of stream, which ends the loop once the command
                  // closes its output; every line is passed through StringUtils.getRidOfLessThan
                  // before being printed inside the pre block.
                  while ((strLine = in.readLine()) != null)   { 
                      out.println( StringUtils.getRidOfLessThan ( strLine ) );   
                    } 
                       
              }
                                
          }    
          catch (Exception e) {                
             
              // Any exception while checking or reading the file becomes one general error
              // message, and the page goes on to write its closing blocks.
              out.println(UtilBean.showError (ctx, ctx.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED).toString()));
          }   
      _writeText(response, out, _wl_block27,_wl_block27Bytes);
      _writeText(response, out, _wl_block28,_wl_block28Bytes);
      _writeText(response, out, _wl_block29,_wl_block29Bytes);
      _writeText(response, out, _wl_block30,_wl_block30Bytes);
      _writeText(response, out, _wl_block31,_wl_block31Bytes);
      _writeText(response, out, _wl_block32,_wl_block32Bytes);
      _writeText(response, out, _wl_block33,_wl_block33Bytes);
      _writeText(response, out, _wl_block34,_wl_block34Bytes);
      _writeText(response, out, _wl_block35,_wl_block35Bytes);
      _writeText(response, out, _wl_block36,_wl_block36Bytes);
      }  //end try
      catch (Throwable t)
      {
    	// Default response to an unexpected failure: a script that sends the top-level window to
    	// the static error page.
    	String strAlert = "<script language=\"JavaScript\">\n" +
                         "top.document.location.href = \"" +
                          Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                          "\"\n" +
                          "</script>\n";

        try
        {
          // Only failures that are not AustinException are logged here.
          if ( !( t instanceof AustinException) )
            Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", t );

          // When the exception_visible setting is exactly "true" and the context is Austin, the
          // stack trace is shown through UtilBean.showError in place of the redirect script.
          if ( "true".equals( Configuration.getValue( "exception_visible", "" ) ) && ctx.isAustin() )
          {
            // write debug info directly to client
            CharArrayWriter cw = new CharArrayWriter( 1000 );
            PrintWriter pw = new PrintWriter( cw );
            t.printStackTrace( pw );
            strAlert = UtilBean.showError (ctx, cw.toString());
            pw.close( );
          }
        }
        catch ( Throwable ignore )
        {
        }
        finally
        {
          // redirect to shared error page with the details
          out.println( strAlert );
        }      
      }     // end catch
      finally 
      {
        // Runs after the inner try, whether it finished normally, returned after the no-privilege
        // forward, or threw. The connection is released first, then the performance log is ended,
        // written inside a transaction and committed.
        try {
           //Release connection for the thread local.
           ctx.getDBContext().cleanUp( );
 	  	  ctx.getPerfLog().end( "Page::" + ctx.getPageURL( subMenu ) );
          ctx.getDBContext().useTransaction( );
          ctx.getPerfLog().dump( );
          ctx.getDBContext().commit( );
        }
        catch (Throwable t) 
        {
          // On any failure the transaction is rolled back and the error is logged; the next
          // finally still releases the database context.
          ctx.getDBContext().rollback();
          t.printStackTrace();
          Logger.getLogger( "jsp.footer" ).error( "Performance: rollback", t );
        }
        finally 
        {
          ctx.getDBContext().cleanUp( );
        } 
        // Pairs with the registerJSP call made before authorization.
        FuzaoThread.unregisterThread();  	
      } 
      // we've processed the jsp, but the JSPForwardURL is set, 
      // that means that the guiContext has been modified since
      // we initialized it above. So, let's get out of here!
      if ( ( null != ctx ) && ( null != ctx.getGUIContext() ) && ( ctx.getGUIContext().isJSPForwardSet() ) )
      {        
        StringBuffer tempSB = new StringBuffer("");
        //now take the parms and append them
        HashMap<String, String> jspForwardParamsHashMap = ctx.getGUIContext().getJSPForwardParams();
        if ( (null != jspForwardParamsHashMap) && ( jspForwardParamsHashMap.size() > 0 ) )
        {
          int i = 0;           
          // Builds the query string from the forward parameters, with "?" before the first pair
          // and "&" before each later one; for example a=1 and b=2 give "?a=1&b=2", in whatever
          // order the HashMap iterates.
          for (Map.Entry<String, String> paramEntry : jspForwardParamsHashMap.entrySet()) {
            String paramKey = paramEntry.getKey();
            String paramVal = paramEntry.getValue();
            if (i == 0)
            {
              tempSB.append("?"+paramKey+"="+paramVal+"");
            } 
            else 
            {
              tempSB.append("&"+paramKey+"="+paramVal+"");
            }
            i++;
          }
        }
      	
        // encode every time in here!
        String encodedQS = new String(tempSB.toString().getBytes("UTF-8"),"ISO8859-1");
        String fwdURL = ctx.getGUIContext().getJSPForwardURL() + encodedQS;
        // Cleared before forwarding so a later request on the same context does not forward again.
        ctx.getGUIContext().setJSPForwardURL(null);
      
        out.clear();
        pageContext.forward(fwdURL);
        return;
      }
      
      // Final closing text, written only when no forward took place.
      _writeText(response, out, _wl_block37,_wl_block37Bytes);
      _writeText(response, out, _wl_block38,_wl_block38Bytes);
      _writeText(response, out, _wl_block39,_wl_block39Bytes);
    } catch(Throwable e){
      // Pops any nested body writers until out is the page's own writer again, then lets the page
      // context handle the error.
      if(out !=null && out!=__out) {
        while(out!=null && out!=__out){ out=pageContext.popBody(); }
      } 
      ((PageContextImpl)(Object)pageContext).handlePageException(e);
    }
  }
  static {
    // Each line stores the block String and its ISO8859_1 bytes; the bytes are null for every
    // block if the encoding is unsupported, and the flag cleared in _getBytes keeps _writeText
    // from using them.
    _wl_block0Bytes = _getBytes( _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n");
    _wl_block1Bytes = _getBytes( _wl_block1 = "\n");
    _wl_block2Bytes = _getBytes( _wl_block2 = "\n");
    _wl_block3Bytes = _getBytes( _wl_block3 = "\n\n");
    _wl_block4Bytes = _getBytes( _wl_block4 = "\n");
    _wl_block5Bytes = _getBytes( _wl_block5 = "\n\n");
    _wl_block6Bytes = _getBytes( _wl_block6 = "\n\n");
    _wl_block7Bytes = _getBytes( _wl_block7 = "\n");
    _wl_block8Bytes = _getBytes( _wl_block8 = "\n\n\n");
    _wl_block9Bytes = _getBytes( _wl_block9 = "\n");
    _wl_block10Bytes = _getBytes( _wl_block10 = "\n");
    _wl_block11Bytes = _getBytes( _wl_block11 = "\n");
    _wl_block12Bytes = _getBytes( _wl_block12 = "\n");
    _wl_block13Bytes = _getBytes( _wl_block13 = "\n");
    _wl_block14Bytes = _getBytes( _wl_block14 = "\n");
    _wl_block15Bytes = _getBytes( _wl_block15 = "\n");
    _wl_block16Bytes = _getBytes( _wl_block16 = "\n");
    _wl_block17Bytes = _getBytes( _wl_block17 = "\n");
    _wl_block18Bytes = _getBytes( _wl_block18 = "\n\n");
    _wl_block19Bytes = _getBytes( _wl_block19 = "\n\n");
    _wl_block20Bytes = _getBytes( _wl_block20 = "\n");
    _wl_block21Bytes = _getBytes( _wl_block21 = "\n");
    _wl_block22Bytes = _getBytes( _wl_block22 = "\n");
    _wl_block23Bytes = _getBytes( _wl_block23 = "\n");
    _wl_block24Bytes = _getBytes( _wl_block24 = "\n\n");
    _wl_block25Bytes = _getBytes( _wl_block25 = "\n");
    _wl_block26Bytes = _getBytes( _wl_block26 = "\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n<script src=\"/js/tools.js\"></script>\n\n<html>\n<body>\n<pre>\n\n");
    _wl_block27Bytes = _getBytes( _wl_block27 = "\n\n</pre>\n\n</body>\n");
    _wl_block28Bytes = _getBytes( _wl_block28 = "\n");
    _wl_block29Bytes = _getBytes( _wl_block29 = "\n");
    _wl_block30Bytes = _getBytes( _wl_block30 = "\n");
    _wl_block31Bytes = _getBytes( _wl_block31 = "\n");
    _wl_block32Bytes = _getBytes( _wl_block32 = "\n");
    _wl_block33Bytes = _getBytes( _wl_block33 = "\n");
    _wl_block34Bytes = _getBytes( _wl_block34 = "\n");
    _wl_block35Bytes = _getBytes( _wl_block35 = "\n\n");
    _wl_block36Bytes = _getBytes( _wl_block36 = "\n");
    _wl_block37Bytes = _getBytes( _wl_block37 = "\n");
    _wl_block38Bytes = _getBytes( _wl_block38 = "\n");
    _wl_block39Bytes = _getBytes( _wl_block39 = "\n</html>\n");
  }
}
