/*
 * Serves the administration page that shows the signed-in user's own profile. It writes fixed
 * template text and makes sure the session holds an AustinContext. Users without a valid security
 * context are sent to the login page, and view access for the page is checked. It then puts the
 * current user's id and name, with the action usr_profile, onto a wrapped request, runs UserView
 * and UsersTable actions on it, and records in the GUI context which page to forward to. After
 * committing or rolling back the context's database work, it either forwards there with the
 * collected parameters appended or writes the closing template text. Request values are read into
 * instance fields shared by all requests, so getInitialParameters is called under a lock on the
 * page object.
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
import com.ibm.ccd.common.security.gui.UserView;
import com.ibm.ccd.common.security.gui.UsersTable;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * this page or any of its three included files has changed.
 */
public final class __usr_profile extends JspBase implements StaleIndicator   {
    // FrameWork Resource id
    static int subMenu = ResourceList.PAGE_OBJ_ADM_USR_PROFILE;

    static final String cvsHeader =
        "$Header: //depot/dev/release/5_2_1/main/public_html/administration/usr_profile.jsp#1 $";
    static final String cvsTagName = "$Name$";

          
    BackLink bl = null;
    ButtonList buttonList = null;
    /**
     * Filled by getInitialParameters; one page instance serves concurrent requests, so these
     * fields are shared, and doit2 is copied out inside the synchronized block in _jspService.
     */
    String doit = null;
    String doit2 = null;

    /**
     * Hold the request and context last passed to getInitialParameters, overwritten on each call.
     */
    HttpServletRequest request = null;
    AustinContext ctx = null;
        
    
    /**
     * Reads doit and doit2 from request parameters with -1 as the checkString default, and only a
     * -1 result triggers the attribute fallback. For example, with no doit parameter but the
     * attribute set to usr_profile earlier in _jspService, doit ends up as usr_profile.
     */
    private void getInitialParameters(AustinContext ctx, 
                                      HttpServletRequest request) throws Exception {
        
	this.ctx = ctx;
	
	this.request = request;
	//-----------------------GET initial parameters--------------
	//With "-1" as default value:
        doit = StringUtils.checkString(
                      (String)request.getParameter("doit"), "-1");
        doit2 = StringUtils.checkString(
                      (String)request.getParameter("doit2"), "-1");

	//IF not set in request (forwarded)
	if(doit.equals("-1")) 
	    doit = StringUtils.checkString(
                              (String)request.getAttribute("doit"), "-1");
	if(doit2.equals("-1")) 
	    doit2 = StringUtils.checkString(
                               (String)request.getAttribute("doit2"), "-1");
    }
    
    /**
     * Asks the container about the page and then each included file against its recorded
     * modification time, returning true at the first stale one and false only when none is stale.
     */
    public boolean _isStale() {
      StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
      Object[] deps = null;
      long[] depLastModifieds = null;
      if(sc.isResourceStale("/administration/usr_profile.jsp",1182479422000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/administration/user_controller.jsp.include",1182479422000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      return false;
    }

    /**
     * Static form of _isStale that takes the checker as an argument, so it works without an
     * instance; its resource list must match _isStale's for both answers to agree.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
      Object[] deps = null;
      long[] depLastModifieds = null;
      if(sc.isResourceStale("/administration/usr_profile.jsp",1182479422000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/administration/user_controller.jsp.include",1182479422000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0", "America/Los_Angeles")) {
       return true;
      }
      return false;
    }

     /**
      * The byte path needs two things: encoding succeeded when the class loaded, and the response
      * charset is still one whose bytes match the pre-encoded blocks. Otherwise the string is
      * printed and the writer encodes it. The cast assumes the container's writer is a ByteWriter.
      */
     private static void _writeText(ServletResponse response,
        JspWriter out, String string, byte[] bchars)
      throws IOException {
        /**
         * Optimization: We will only use the byte array version
         * of _writeText if the encoding hasn't changed.
         * Otherwise, we fall back to regular out.print behavior
         **/
        if(encodedBytesOk == true &&
           !_hasEncodingChanged(response)) {
            ((ByteWriter)out).write(bchars, string);
            return;
        }
        else
            out.print(string);
    }

    /**
     * Only ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged; any other name, or a null
     * charset, makes equals fail and returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if("ISO-8859-1".equals(encoding) ||
            "Cp1252".equals(encoding) ||
            "ISO8859_1".equals(encoding) ||
            "ASCII".equals(encoding) ) {
            return false;
        }
        else if("ISO8859_1".equals(encoding))
            return false;
        else
            return true;
    }

    /**
     * Encodes a template block in the original page encoding; if that
     * encoding is unsupported, byte output is disabled and null is returned.
     **/
    private static byte[] _getBytes(String s) {
        try {
                return s.getBytes(originalEncoding);
            }
        catch(UnsupportedEncodingException ex) {
                // Clearing this static flag sends every later _writeText call, for every block,
                // down the out.print path.
                encodedBytesOk = false;
                return null;
            }
    }
    /**
     * Static fields initialize in textual order, so this flag must stay declared above the block
     * fields: placed below them, its true initializer would overwrite a false set by a failing
     * _getBytes call.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset for all block bytes; the charsets _hasEncodingChanged accepts must produce the same
     * bytes for this text, or the byte path would send wrongly encoded output.
     */
    private final static String originalEncoding = "ISO8859_1";

    /**
     * First template block, an HTML comment written at the top of every response; it goes out
     * before the no-cache headers are set, which works because output is buffered and not yet
     * committed.
     */
    private static final  String  block0 =
          "<!-- \n"
        + "-- Example Software Confidential\n"
        + "-- OCO Source Materials\n"
        + "-- 5724-I68.\n"
        + "-- (C) Copyright Example Software 2000, 2004 - All Rights Reserved.\n"
        + "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
        + "-- restricted by GSA ADP Schedule Contract with Example Software.\n"
        + "--> \n\n";
    /**
     * Each blockNBytes is computed once at class load from its string; _getBytes returns null only
     * after clearing encodedBytesOk, so _writeText never writes a null array.
     */
    private static final byte[]  block0Bytes = _getBytes( block0 );


    /**
     * The remaining blocks hold only line breaks; each is written at its position in _jspService
     * to keep the text between the page's code sections.
     */
    private static final  String  block1 =
          "\n\n";
    private static final byte[]  block1Bytes = _getBytes( block1 );


    private static final  String  block2 =
          "\n";
    private static final byte[]  block2Bytes = _getBytes( block2 );


    private static final  String  block3 =
          "\n";
    private static final byte[]  block3Bytes = _getBytes( block3 );


    private static final  String  block4 =
          "\n";
    private static final byte[]  block4Bytes = _getBytes( block4 );


    private static final  String  block5 =
          "\n";
    private static final byte[]  block5Bytes = _getBytes( block5 );


    private static final  String  block6 =
          "\n";
    private static final byte[]  block6Bytes = _getBytes( block6 );


    private static final  String  block7 =
          "\n";
    private static final byte[]  block7Bytes = _getBytes( block7 );


    private static final  String  block8 =
          "\n";
    private static final byte[]  block8Bytes = _getBytes( block8 );


    private static final  String  block9 =
          "\n";
    private static final byte[]  block9Bytes = _getBytes( block9 );


    private static final  String  block10 =
          "\n";
    private static final byte[]  block10Bytes = _getBytes( block10 );


    private static final  String  block11 =
          "\n\n";
    private static final byte[]  block11Bytes = _getBytes( block11 );


    private static final  String  block12 =
          "\n\n";
    private static final byte[]  block12Bytes = _getBytes( block12 );


    private static final  String  block13 =
          "\n";
    private static final byte[]  block13Bytes = _getBytes( block13 );


    private static final  String  block14 =
          "\n";
    private static final byte[]  block14Bytes = _getBytes( block14 );


    private static final  String  block15 =
          "\n";
    private static final byte[]  block15Bytes = _getBytes( block15 );


    private static final  String  block16 =
          "\n";
    private static final byte[]  block16Bytes = _getBytes( block16 );


    private static final  String  block17 =
          "\n\n";
    private static final byte[]  block17Bytes = _getBytes( block17 );


    private static final  String  block18 =
          "\n";
    private static final byte[]  block18Bytes = _getBytes( block18 );


    private static final  String  block19 =
          "\n\n";
    private static final byte[]  block19Bytes = _getBytes( block19 );


    private static final  String  block20 =
          "\n\n";
    private static final byte[]  block20Bytes = _getBytes( block20 );


    private static final  String  block21 =
          "\n";
    private static final byte[]  block21Bytes = _getBytes( block21 );


    private static final  String  block22 =
          "\n\n\n";
    private static final byte[]  block22Bytes = _getBytes( block22 );


    private static final  String  block23 =
          "\n\n";
    private static final byte[]  block23Bytes = _getBytes( block23 );


    private static final  String  block24 =
          "\n";
    private static final byte[]  block24Bytes = _getBytes( block24 );


    private static final  String  block25 =
          "\n";
    private static final byte[]  block25Bytes = _getBytes( block25 );


    private static final  String  block26 =
          "\n";
    private static final byte[]  block26Bytes = _getBytes( block26 );


    private static final  String  block27 =
          "\n";
    private static final byte[]  block27Bytes = _getBytes( block27 );


    private static final  String  block28 =
          "\n";
    private static final byte[]  block28Bytes = _getBytes( block28 );


    private static final  String  block29 =
          "\n";
    private static final byte[]  block29Bytes = _getBytes( block29 );


    private static final  String  block30 =
          "\n";
    private static final byte[]  block30Bytes = _getBytes( block30 );


    private static final  String  block31 =
          "\n";
    private static final byte[]  block31Bytes = _getBytes( block31 );


    private static final  String  block32 =
          "\n";
    private static final byte[]  block32Bytes = _getBytes( block32 );


    private static final  String  block33 =
          "\n";
    private static final byte[]  block33Bytes = _getBytes( block33 );


    private static final  String  block34 =
          "\n";
    private static final byte[]  block34Bytes = _getBytes( block34 );


    private static final  String  block35 =
          "\n";
    private static final byte[]  block35Bytes = _getBytes( block35 );


    private static final  String  block36 =
          "\n";
    private static final byte[]  block36Bytes = _getBytes( block36 );


    private static final  String  block37 =
          "\n\n";
    private static final byte[]  block37Bytes = _getBytes( block37 );


    private static final  String  block38 =
          "\n";
    private static final byte[]  block38Bytes = _getBytes( block38 );


    private static final  String  block39 =
          "\n\n\n";
    private static final byte[]  block39Bytes = _getBytes( block39 );


    private static final  String  block40 =
          "\n\n";
    private static final byte[]  block40Bytes = _getBytes( block40 );


    private static final  String  block41 =
          "\n";
    private static final byte[]  block41Bytes = _getBytes( block41 );


    private static final  String  block42 =
          "\n";
    private static final byte[]  block42Bytes = _getBytes( block42 );


    private static final  String  block43 =
          "\n";
    private static final byte[]  block43Bytes = _getBytes( block43 );


    private static final  String  block44 =
          "\n";
    private static final byte[]  block44Bytes = _getBytes( block44 );


    private static final  String  block45 =
          "\n";
    private static final byte[]  block45Bytes = _getBytes( block45 );


    private static final  String  block46 =
          "\n";
    private static final byte[]  block46Bytes = _getBytes( block46 );


    private static final  String  block47 =
          "\n";
    private static final byte[]  block47Bytes = _getBytes( block47 );


    private static final  String  block48 =
          "\n";
    private static final byte[]  block48Bytes = _getBytes( block48 );


    private static final  String  block49 =
          "\n";
    private static final byte[]  block49Bytes = _getBytes( block49 );


    private static final  String  block50 =
          "\n\n";
    private static final byte[]  block50Bytes = _getBytes( block50 );


    private static final  String  block51 =
          "\n";
    private static final byte[]  block51Bytes = _getBytes( block51 );


    private static final  String  block52 =
          "\n";
    private static final byte[]  block52Bytes = _getBytes( block52 );


    private static final  String  block53 =
          "\n";
    private static final byte[]  block53Bytes = _getBytes( block53 );


    private static final  String  block54 =
          "\n";
    private static final byte[]  block54Bytes = _getBytes( block54 );

  /**
   * Both the login forward and the final forward clear the output buffer first, so blocks and
   * message lines written before them are dropped as long as they have not been flushed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;

    // Arguments: no error page URL, a session is needed, an 8192-character buffer, and autoflush
    // on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,(String)null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this one before handling the
    // exception.
    JspWriter _jspx_originalOut = out;
    // Creates a session when none exists, since the AustinContext is stored there.
    HttpSession session = request.getSession(true);
    try {
      _writeText(response,out,  block0 ,  block0Bytes );
      _writeText(response,out,  block1 ,  block1Bytes );
      _writeText(response,out,  block2 ,  block2Bytes );
      _writeText(response,out,  block3 ,  block3Bytes );
      _writeText(response,out,  block4 ,  block4Bytes );
      _writeText(response,out,  block5 ,  block5Bytes );
      _writeText(response,out,  block6 ,  block6Bytes );
      _writeText(response,out,  block7 ,  block7Bytes );
      _writeText(response,out,  block8 ,  block8Bytes );
      _writeText(response,out,  block9 ,  block9Bytes );
      _writeText(response,out,  block10 ,  block10Bytes );

/*

 Stop caching this page

*/
    response.setHeader("Pragma", "no-cache");
    // These headers are set after template text was written; that is allowed only because the
    // 8192-character buffer has not yet been committed.
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");


      _writeText(response,out,  block11 ,  block11Bytes );
      _writeText(response,out,  block12 ,  block12Bytes );
      // The content type and charset are set after blocks 0 to 12, again relying on the
      // uncommitted buffer.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response,out,  block13 ,  block13Bytes );

   //------------------------------------- get austin context-----------------------------------

   
   AustinContext ctx = null;
   
      _writeText(response,out,  block14 ,  block14Bytes );


   // Attributes set later in this method go onto this wrapper, and the wrapper is what the view
   // actions and getInitialParameters receive.
   HttpServletRequest fuzaoReq = new FuzaoRequest(request);
   
   //get a handle to the current context for this session
   synchronized (session)
   {
      //result contains the user's context
      ctx=(AustinContext)session.getAttribute("ctx");

      //if there is no current user context, then create one.
      if(ctx==null)
      {
   // Creating and storing the context inside the session lock means two concurrent first requests
   // end up sharing one context instead of each creating its own.
   ctx=new AustinContext();
   //Set the context for the current session
   session.setAttribute("ctx", ctx);
      }  
   }

   //  get marshalled login parameters
   String trigoLogin = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"), null);
   // Login data in the trigo_login parameter is applied to the context before the validity check
   // below, so that check sees its result.
   if (null != trigoLogin) {
      ctx.initializeContextFromRequest(fuzaoReq);
   }

   // No valid security context: remember where to return, clear the buffer and forward to the
   // login page.
   if (!ctx.getSecurityContext().isValid())
   {
      String forwardLocation = null;

      // The current URI and query string are kept as the return target only for the secure-invoker
      // page or a trigo_login request; otherwise null is stored, replacing any earlier forward
      // URL.
      if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
      forwardLocation = fuzaoReq.getRequestURI() + "?" + fuzaoReq.getQueryString();
      }

      ctx.getGUIContext().setJSPForwardURL(forwardLocation);


      
         _writeText(response,out,  block15 ,  block15Bytes );
      // Discards the blocks written so far, so the login page starts from an empty buffer.
      out.clear();
      pageContext.forward (weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

      // This return happens before the try below, so that try's finally block (database cleanup,
      // perf log, thread unregister) does not run on this path.
      return;
   }

   try {
      // Registers the thread with the page URL; the finally block below calls unregisterThread
      // whether or not the page fails.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // Resets the perf log and starts a timer labelled with the page URL; the finally block ends
      // the timer with the same label before dumping the log.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      boolean noPrivilege = false;
      boolean austinOnly = false;

      // True only when the user lacks the action built from the page id plus __view and the page
      // is none of the exempt pages listed.
      noPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
      (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
      (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))) &&
      (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
      (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
      (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
      (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);


      // True when the page is flagged as Austin-only and the context is not Austin.
      austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

      // Pages whose id starts with HELP_ are never invalidated here, even when either check fails.
      if ((noPrivilege || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_")!=0))
      { ctx.setValid(false);
      }

      ctx.getGUIContext().setCurrentSubMenu(subMenu);

      ctx.getCompanyId();

      _writeText(response,out,  block17 ,  block17Bytes );
            _writeText(response,out,  block18 ,  block18Bytes );
      _writeText(response,out,  block19 ,  block19Bytes );
      _writeText(response,out,  block20 ,  block20Bytes );
      _writeText(response,out,  block21 ,  block21Bytes );
      _writeText(response,out,  block22 ,  block22Bytes );


/*
**** view the current user's profile
*/

         int requestUserId = ctx.getSecurityContext().getUserId();
         // The id and name of the signed-in user come from the security context, so the page
         // always shows the caller's own profile, not one chosen by a request parameter.
         String requestUserName = ctx.getSecurityContext().getUsername();

         // Fixed action name; it goes onto the request as doit and selects the forward branches
         // below.
         String doSelectedParam = "usr_profile";

         // Because doit is set as an attribute, getInitialParameters falls back to usr_profile
         // whenever the request has no doit parameter.
         fuzaoReq.setAttribute("doit", doSelectedParam);
         fuzaoReq.setAttribute("userIDField", Integer.toString(requestUserId));
         fuzaoReq.setAttribute("userNameField", requestUserName);

         
            _writeText(response,out,  block23 ,  block23Bytes );

            _writeText(response,out,  block24 ,  block24Bytes );

            _writeText(response,out,  block25 ,  block25Bytes );

            _writeText(response,out,  block26 ,  block26Bytes );

            _writeText(response,out,  block27 ,  block27Bytes );

            _writeText(response,out,  block28 ,  block28Bytes );

            _writeText(response,out,  block29 ,  block29Bytes );

            _writeText(response,out,  block30 ,  block30Bytes );

            _writeText(response,out,  block31 ,  block31Bytes );

            _writeText(response,out,  block32 ,  block32Bytes );

            _writeText(response,out,  block33 ,  block33Bytes );

            _writeText(response,out,  block34 ,  block34Bytes );
       
            _writeText(response,out,  block35 ,  block35Bytes );

            _writeText(response,out,  block36 ,  block36Bytes );
      
            _writeText(response,out,  block37 ,  block37Bytes );

            _writeText(response,out,  block38 ,  block38Bytes );

            _writeText(response,out,  block39 ,  block39Bytes );

            _writeText(response,out,  block40 ,  block40Bytes );
      // An empty showMessage attribute is put on the request before the actions run.
      fuzaoReq.setAttribute("showMessage", "");

      //================GET initial parameters=====================
        String doit2;
        // Locks the page because getInitialParameters writes shared fields; copying doit2 into a
        // local keeps later reads from seeing another request's value.
        synchronized (this) {
            getInitialParameters(ctx, fuzaoReq);
            doit2 = this.doit2;
        }

        //View user
        UserView o_UserView = new UserView();
        // Runs the user-view action against the wrapped request, which now carries doit,
        // userIDField, userNameField and showMessage.
        o_UserView.doAction(fuzaoReq, ctx);


           // Printed into the response buffer; if a forward follows, out.clear discards it while
           // it is still buffered.
           out.println(" after user view do action ");

        //-------------------------------------------------general case; forward to jsp ---------------------------------
        if( (doit2.equals("add_new_user"))
           || ((doSelectedParam.equals("add_new_user"))
              &&(! doit2.equals("add_new_user")))
           || (doSelectedParam.equals("modify_user_roles"))
           || (doSelectedParam.equals("save_usr_info"))
           || (doSelectedParam.equals("modify_usr_profile"))
           || (doSelectedParam.equals("reset_password"))
           || (doSelectedParam.equals("view_user"))
           || (doSelectedParam.equals("new_user"))
           || (doSelectedParam.equals("usr_profile"))


           || false ) {

           out.println("forwarding to jsp user view");
           ctx.getGUIContext().setJSPForwardParam("doit", doSelectedParam);
           ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
           ctx.getGUIContext().setJSPForwardParam("organization_tree_id", fuzaoReq.getParameter("organization_tree_id"));
           ctx.getGUIContext().setJSPForwardParam("organization_id", fuzaoReq.getParameter("organization_id"));
           ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ADM_USER_VIEW)); // redirects to user view
        }

        // Runs after the user-view action on the same request and context, whether or not a
        // forward was recorded above.
        UsersTable o_UsersTable = new UsersTable();
        o_UsersTable.doAction(fuzaoReq, ctx);


           out.println(" after users table do action ");



        //-------------------------------------------------general case; forward to jsp ---------------------------------
        if(    (doSelectedParam.equals("ok_delete_user"))
           || (doSelectedParam.equals("display_users"))
           || (doSelectedParam.equals("delete_users"))
           || (doSelectedParam.equals("enable_user"))
           || (doSelectedParam.equals("disable_user"))
           || (doSelectedParam.equals("enable_users"))
           || (doSelectedParam.equals("disable_users"))
           || false ) {
           out.println("forwarding to jsp users table");
           ctx.getGUIContext().setJSPForwardParam("doit", doSelectedParam);
           ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
           ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS)); // redirects to users table view
        }


         // Forwards to the users-for-role view only when doit2 is display_users_for_role and the
         // action is not one of the listed single-user actions.
         if(doit2.equals("display_users_for_role")
             &&(! (doSelectedParam.equals("view_user")))
             &&(! (doSelectedParam.equals("modify_user_roles")))
             &&(! (doSelectedParam.equals("modify_usr_profile")))
             &&(! (doSelectedParam.equals("save_usr_info")))
             &&(! (doSelectedParam.equals("reset_password")))
             &&(! (doSelectedParam.equals("usr_profile")))
             &&(! (doSelectedParam.equals("add_user"))) ) {
         ctx.getGUIContext().setJSPForwardParam("doit", doSelectedParam);
         ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
         ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE)); // redirects to users-for-role view
         }

      
            _writeText(response,out,  block41 ,  block41Bytes );
            _writeText(response,out,  block42 ,  block42Bytes );
            _writeText(response,out,  block43 ,  block43Bytes );
            _writeText(response,out,  block44 ,  block44Bytes );
            _writeText(response,out,  block45 ,  block45Bytes );
            _writeText(response,out,  block46 ,  block46Bytes );
            _writeText(response,out,  block47 ,  block47Bytes );
            _writeText(response,out,  block48 ,  block48Bytes );
            _writeText(response,out,  block49 ,  block49Bytes );
            _writeText(response,out,  block50 ,  block50Bytes );
            _writeText(response,out,  block51 ,  block51Bytes );
    } catch (Throwable t) {

        // Default error output is a script that sends the top window to the static error page; the
        // finally block below prints it even if building a richer message fails.
        String fuzaoError = "<script language=\"JavaScript\">\n"
                        + "top.document.location.href = \"" + Tools.getURL( ctx,  ResourceList.PAGE_OBJ_STATIC_ERROR ) + "\"\n"
                        + "</script>\n";
        try {
            // AustinException is not logged here; any other Throwable is logged under jsp.footer
            // with its stack trace.
            if(( t instanceof AustinException)){
            }
            else {
                Logger.getLogger("jsp.footer").error("Not an AustinException", t );
            }
            // With exception_visible set to true and an Austin context, the printed stack trace,
            // formatted by UtilBean.showError, replaces the redirect script.
            String exceptionVisible = Configuration.getValue("exception_visible",  "");

            if("true".equals(exceptionVisible) ) {
                if(ctx.isAustin()) {
                    CharArrayWriter writer = new CharArrayWriter(1000);
                    PrintWriter pEx = new PrintWriter(writer);
                    t.printStackTrace(pEx);
                    fuzaoError =  UtilBean.showError(ctx,  writer.toString());
                    pEx.close();
                }
            }
        }

        catch( Throwable t2) {   }
        finally {

            // Writes either the redirect script or the formatted stack trace in place of the rest
            // of the page.
            out.println(fuzaoError);


        }

    } finally {
        try {
            // Order matters: database resources are cleaned up, the page timer ended, a
            // transaction started, the perf log dumped inside it and then committed; any failure
            // rolls back and logs, and cleanUp runs again in every case.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();

            ctx.getDBContext().commit();
        } catch (Throwable ex) {
            ctx.getDBContext().rollback();
            ex.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
        } finally {
            ctx.getDBContext().cleanUp();

        }
        // Pairs with registerJSP above and runs after the database work whether it committed or
        // rolled back.
        FuzaoThread.unregisterThread();
    }

    // Forward only when the context and its GUI context exist and a forward URL was recorded
    // during the request.
    if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
      StringBuffer params = new StringBuffer("");
      HashMap allParams = ctx.getGUIContext().getJSPForwardParams();
      if (null != allParams && allParams.size() > 0) {
        int i=0;
        // Builds the query string from the recorded parameters in the map's iteration order, for
        // example ?doit=usr_profile&doit2=-1; the first pair gets ?, later pairs get &.
        for(Map.Entry entry : (Set<Map.Entry>) allParams.entrySet()) {
          String key = (String)entry.getKey();
          String value = (String)entry.getValue();

          if (i==0) {
            params.append("?"+key+"="+value+"");
          } else {
            params.append("&"+key+"="+value+"");
          }
          i++;
        }
      }

      // Encoding the query as UTF-8 bytes and reading them back as ISO8859-1 turns each byte into
      // one character; for example é becomes two characters, one per UTF-8 byte.
      String jspurl = ctx.getGUIContext().getJSPForwardURL()+(new String(params.toString().getBytes("UTF-8"), "ISO8859-1"));
      // Cleared before forwarding so the URL stored in the session's context is not used again by
      // a later request.
      ctx.getGUIContext().setJSPForwardURL(null);
      // Drops buffered template text so the forwarded page's output starts clean.
      out.clear();
      pageContext.forward(jspurl);
      return;
    }

    
            // Closing blocks, written only when no forward was recorded.
            _writeText(response,out,  block52 ,  block52Bytes );
            _writeText(response,out,  block53 ,  block53Bytes );
            _writeText(response,out,  block54 ,  block54Bytes );
        
    } catch( Throwable t) {
      // Pops any nested body writers back to the original writer, so the container's
      // page-exception handling writes to the real output.
      while ((out != null) && (out != _jspx_originalOut))
        out = pageContext.popBody();
      ((PageContextImpl)(Object)pageContext).handlePageException(t);
    }

  }
}
