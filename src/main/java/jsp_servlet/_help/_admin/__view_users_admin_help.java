/*
 * Serves a fixed help page on viewing users, but only after session, login and access checks. The
 * response is written as a series of fixed text blocks, each stored both as a String and as
 * ISO8859_1 bytes. writeText picks the byte path or the character path per block, depending on the
 * response encoding. _jspService moves through a fixed sequence. It sends headers and gets or
 * creates the session context, forwarding to login if that context is invalid. It then renders the
 * page inside a performance log and database transaction. Finally it either forwards to a pending
 * URL or writes the closing blocks.
 */
package jsp_servlet._help._admin;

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
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public final class __view_users_admin_help extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {

 static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/view_users_admin_help.jsp#1 $";
 /**
  * subMenu picks the page identity; _jspService uses it for the page id, page URL, performance-log
  * label, access checks and the current submenu.
  */
 static final String cvsTagName = "$Name\u0024";static int subMenu = ResourceList.HELP_SYSTEM_VIEW_USERS;

  /**
   * Returns true as soon as any of the five listed resources (the page and its four includes)
   * reports stale against its recorded timestamp, so the container can reload the page.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object [] deps;
    long [] times;

    if (sc.isResourceStale("/help/admin/view_users_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Static twin of _isStale that takes the checker directly; its resource list and timestamps must
   * stay identical to _isStale or the two checks disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object [] deps;
    long [] times;

    if (sc.isResourceStale("/help/admin/view_users_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Encodes a block once at class load. If the encoding is unsupported it returns null and clears
   * encodedBytesOk, which forces writeText onto the character path for every block, so the null
   * arrays are never written.
   */
  private static final byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    }
    catch(java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  private static final String originalEncoding = "ISO8859_1";

  /**
   * Must be declared above the blockNBytes fields. Static initializers run in text order, so a
   * false set by getBytes would otherwise be overwritten back to true afterwards.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Returns false only for the listed single-byte encoding names, where the precomputed ISO8859_1
   * bytes are still correct. Any other name, and also a null encoding, returns true. For example,
   * "UTF-8" returns true, so the block goes through out.print instead.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
    String currentEncoding = res.getCharacterEncoding();

    if (originalEncoding.equals(currentEncoding))
      return false;

    if ("ISO-8859-1".equals(currentEncoding))
      return false;

    if ("Cp1252".equals(currentEncoding))
      return false;

    if ("ISO8859_1".equals(currentEncoding))
      return false;

    if ("ASCII".equals(currentEncoding))
      return false;

    if ("ISO8859_1".equals(currentEncoding))
      return false;

    return true;
  }

  /**
   * The byte path writes the preencoded array together with the text and relies on out being a
   * ByteWriter. The encoding is re-read on every call, so one response can switch paths partway
   * through.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes) throws java.io.IOException {

    if (!encodedBytesOk || hasEncodingChanged(response))
      out.print(text);
    else
      ((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
  }

  /**
   * Leading HTML comment block, written first on every request before any other output.
   */
  private static final String  block0= "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n";
  /**
   * Each byte array is computed once at class load from its matching String; the pair must always
   * stay in sync.
   */
  private static final byte[]  block0Bytes = getBytes(block0);


  /**
   * Line-break-only blocks are still written in order; dropping one changes only whitespace in the
   * HTML.
   */
  private static final String  block1="\n";
  private static final byte[]  block1Bytes = getBytes(block1);


  private static final String  block2="\n";
  private static final byte[]  block2Bytes = getBytes(block2);


  private static final String  block3="\n";
  private static final byte[]  block3Bytes = getBytes(block3);


  private static final String  block4="\n";
  private static final byte[]  block4Bytes = getBytes(block4);


  private static final String  block5="\n";
  private static final byte[]  block5Bytes = getBytes(block5);


  private static final String  block6="\n";
  private static final byte[]  block6Bytes = getBytes(block6);


  private static final String  block7="\n\n";
  private static final byte[]  block7Bytes = getBytes(block7);


  private static final String  block8="\n";
  private static final byte[]  block8Bytes = getBytes(block8);


  private static final String  block9="\n\n\n";
  private static final byte[]  block9Bytes = getBytes(block9);


  private static final String  block10="\n";
  private static final byte[]  block10Bytes = getBytes(block10);


  private static final String  block11="\n";
  private static final byte[]  block11Bytes = getBytes(block11);


  private static final String  block12="\n";
  private static final byte[]  block12Bytes = getBytes(block12);


  private static final String  block13="\n";
  private static final byte[]  block13Bytes = getBytes(block13);


  private static final String  block14="\n";
  private static final byte[]  block14Bytes = getBytes(block14);


  private static final String  block15="\n";
  private static final byte[]  block15Bytes = getBytes(block15);


  private static final String  block16="\n";
  private static final byte[]  block16Bytes = getBytes(block16);


  private static final String  block17="\n";
  private static final byte[]  block17Bytes = getBytes(block17);


  private static final String  block18="\n";
  private static final byte[]  block18Bytes = getBytes(block18);


  private static final String  block19="\n\n";
  private static final byte[]  block19Bytes = getBytes(block19);


  private static final String  block20="\n\n";
  private static final byte[]  block20Bytes = getBytes(block20);


  private static final String  block21="\n";
  private static final byte[]  block21Bytes = getBytes(block21);


  private static final String  block22="\n";
  private static final byte[]  block22Bytes = getBytes(block22);


  private static final String  block23="\n";
  private static final byte[]  block23Bytes = getBytes(block23);


  private static final String  block24="\n";
  private static final byte[]  block24Bytes = getBytes(block24);


  private static final String  block25="\n\n";
  private static final byte[]  block25Bytes = getBytes(block25);


  private static final String  block26="\n";
  private static final byte[]  block26Bytes = getBytes(block26);


  private static final String  block27="\n";
  private static final byte[]  block27Bytes = getBytes(block27);


  /**
   * Ends inside an open bold tag, which _jspService fills with the help intro message. The
   * embedded search_text script uppercases the keyword and submits search_form, or alerts if the
   * keyword is empty or null.
   */
  private static final String  block28="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[]  block28Bytes = getBytes(block28);


  /**
   * Ends inside the form's action attribute, which is filled with the help search URL. The whole
   * search table is inside an HTML comment, so the browser does not render it.
   */
  private static final String  block29="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[]  block29Bytes = getBytes(block29);


  /**
   * Closes the action attribute and the header tables opened by block28.
   */
  private static final String  block30="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[]  block30Bytes = getBytes(block30);


  /**
   * The static help body describing the Administer Users screen; it needs no runtime values.
   */
  private static final String  block31="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I see all the users associated with a company?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Users | Administer Users</b>.\n<br>\n<br>\nThe Administer Users screen lists all existing company users. Users can be enabled\nand disabled by the simple click of a mouse button, by clicking on the icon in\nthe Enabled column. A red cross means that the selected user will not be able\nto log into the application, while a green check mark means that the user has\nbeen granted access.\n<br>\n<br>\nThe user list can be sorted by any of the displayed fields by clicking on the\nappropriate column header.\n<br>\n<br>\nAdditionally, the user profile can be updated by clicking on the username hyperlink.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte[]  block31Bytes = getBytes(block31);


  private static final String  block32="\n";
  private static final byte[]  block32Bytes = getBytes(block32);


  private static final String  block33="\n";
  private static final byte[]  block33Bytes = getBytes(block33);


  private static final String  block34="\n";
  private static final byte[]  block34Bytes = getBytes(block34);


  private static final String  block35="\n";
  private static final byte[]  block35Bytes = getBytes(block35);


  private static final String  block36="\n";
  private static final byte[]  block36Bytes = getBytes(block36);


  private static final String  block37="\n";
  private static final byte[]  block37Bytes = getBytes(block37);


  private static final String  block38="\n";
  private static final byte[]  block38Bytes = getBytes(block38);


  /**
   * Adds a blank paragraph after the help body as trailing spacing.
   */
  private static final String  block39="\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[]  block39Bytes = getBytes(block39);


  private static final String  block40="\n";
  private static final byte[]  block40Bytes = getBytes(block40);


  private static final String  block41="\n";
  private static final byte[]  block41Bytes = getBytes(block41);


  private static final String  block42="\n";
  private static final byte[]  block42Bytes = getBytes(block42);


  private static final String  block43="\n";
  private static final byte[]  block43Bytes = getBytes(block43);


  private static final String  block44="\n";
  private static final byte[]  block44Bytes = getBytes(block44);


  private static final String  block45="\n";
  private static final byte[]  block45Bytes = getBytes(block45);


  private static final String  block46="\n";
  private static final byte[]  block46Bytes = getBytes(block46);


  private static final String  block47="\n";
  private static final byte[]  block47Bytes = getBytes(block47);


  private static final String  block48="\n\n";
  private static final byte[]  block48Bytes = getBytes(block48);


  private static final String  block49="\n";
  private static final byte[]  block49Bytes = getBytes(block49);


  private static final String  block50="\n";
  private static final byte[]  block50Bytes = getBytes(block50);


  private static final String  block51="\n";
  private static final byte[]  block51Bytes = getBytes(block51);


  private static final String  block52="\n";
  private static final byte[]  block52Bytes = getBytes(block52);

 /**
  * Sends headers, makes sure a session context exists, and forwards to login when it is invalid.
  * Otherwise it renders the page inside a performance-logged transaction, then forwards or
  * finishes the page.
  */
 public void _jspService(HttpServletRequest request,HttpServletResponse response)
    throws java.io.IOException, ServletException
    {
    ServletConfig config      = getServletConfig();
    ServletContext application= config.getServletContext();
    __view_users_admin_help        page        = this;

    // Requests a session with an 8192-character buffer and autoflush. Output stays buffered, so
    // out.clear() before a forward discards what was written as long as less than a buffer's worth
    // has been flushed.
    PageContext pageContext       =
    JspFactory.getDefaultFactory().getPageContext(
         this, request, response, null, true, 8192, true);

    JspWriter out           = pageContext.getOut();
    JspWriter _originalOut = out;
    // Passing true creates the session if absent, so the "ctx" lookup below always has a session
    // to use.
    HttpSession session     = request.getSession(true);

    try
    {

      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);

        // Headers are set while the earlier blocks are still in the buffer and the response is
        // uncommitted; after a flush they would have no effect.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);

        // writeText checks the response encoding on each call, so later blocks follow whatever
        // encoding the response reports after this call.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, out, block21, block21Bytes);

    // Double-checked creation. The unlocked read avoids locking on most requests, where "ctx"
    // already exists.
    AustinContext austinContext        = (AustinContext) session.getAttribute("ctx");
    if (austinContext == null)
    {
    synchronized( session )
    {

    // Re-read under the session lock, so two concurrent requests on one session cannot each create
    // and store a separate context.
    austinContext             = (AustinContext) session.getAttribute("ctx");

    if (austinContext == null)
    {
      austinContext           = new AustinContext();
      session.setAttribute("ctx", austinContext);
    }
    }
    }
      writeText(response, out, block22, block22Bytes);

  //initialize context if request contains login information
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    // A non-null trigo_login value means the request carries login data. The context is then
    // initialized from it before the validity check, so a login request can pass that check in a
    // single step.
    String trigoLogin=StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null!=trigoLogin)
    {
      austinContext.initializeContextFromRequest(fuzaoRequest);
    }

    //don't allow access to this page if user not valid
    if (austinContext.getSecurityContext().isValid() == false)
    {

        // The return URL is kept only for the secure invoker page or a login request; otherwise
        // null is stored. For example, URI /p with query a=1 yields "/p?a=1".
        String forwardURL=null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin)
          forwardURL=new StringBuffer().append(fuzaoRequest.getRequestURI()).append("?").append(fuzaoRequest.getQueryString()).toString();

        austinContext.getGUIContext().setJSPForwardURL(forwardURL);
      writeText(response, out, block23, block23Bytes);
       // Clearing the buffer is required before forwarding. Returning here skips the inner try, so
       // no performance log or transaction handling runs for this path.
       out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN))); return;
    }

    // Registration and the performance-log begin happen here, and the finally block below ends the
    // log and unregisters the thread. Code added between them is covered by that cleanup.
    try
    {
    //register current JSP
    FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

    //reset perfLog
    austinContext.getPerfLog().reset();

    //start the performance log for this page
    austinContext.getPerfLog().begin( "Page::" + austinContext.getPageURL(subMenu));


    /**
     * check the security access of the user versus the page
     */
    boolean doValidate = false;

    // Allow access to one of the nopriv pages:
    if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
        // Allow access to the signout page:
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
        //users do not have access to the page
        !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")) &&

        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
    {
        // Flags the page when the user lacks the page's view action (page id plus "__view") and
        // the page is not in the exempt list.
        doValidate = true;
    }

    // checking the actions that should only be allowed for austin
    if(austinContext.getPageAustinOnlyFlag(subMenu) && (!austinContext.isAustin()))
    {
        // Also flags the page when it is marked for isAustin users only and the current user is
        // not one.
        doValidate = true;
    }

    // help pages stay accessible even without access rights
    if (doValidate && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
    {
       // The context is marked invalid only for flagged pages whose id does not start with
       // "HELP_". indexOf returns 0 only for that prefix, so an id like "HELP_ABC" stays valid.
       austinContext.setValid(false);
    }

      // Records this page as the current submenu in the GUI context.
      austinContext.getGUIContext().setCurrentSubMenu(subMenu);
      austinContext.getCompanyId();
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      writeText(response, out, block28, block28Bytes);
      // Fills the open bold tag left by block28 with the localized help intro text.
      out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
      writeText(response, out, block29, block29Bytes);
      // Fills the search form's action attribute left open by block29.
      out.print(String.valueOf(HelpTools.getURL(austinContext, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
      writeText(response, out, block30, block30Bytes);
      writeText(response, out, block31, block31Bytes);
      writeText(response, out, block32, block32Bytes);
      writeText(response, out, block33, block33Bytes);
      writeText(response, out, block34, block34Bytes);
      writeText(response, out, block35, block35Bytes);
      writeText(response, out, block36, block36Bytes);
      writeText(response, out, block37, block37Bytes);
      writeText(response, out, block38, block38Bytes);
      writeText(response, out, block39, block39Bytes);
      writeText(response, out, block40, block40Bytes);
      writeText(response, out, block41, block41Bytes);
      writeText(response, out, block42, block42Bytes);
      writeText(response, out, block43, block43Bytes);
      writeText(response, out, block44, block44Bytes);
      writeText(response, out, block45, block45Bytes);
      writeText(response, out, block46, block46Bytes);
      writeText(response, out, block47, block47Bytes);
      writeText(response, out, block48, block48Bytes);
      writeText(response, out, block49, block49Bytes);

     }
     catch ( Throwable ex )
     {
        // Default error output: a script that sends the top window to the static error page.
        String newLocation = "<script language=\"JavaScript\">\n" + "top.document.location.href = \""
        + Tools.getURL( austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR ) + "\"\n" + "</script>\n";

        try
        {
           // Only exceptions that are not AustinException are logged here.
           if( ! ( ex instanceof AustinException ) )
           {
              Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", ex );
           }

           // The stack trace is shown only when configuration exception_visible is exactly "true"
           // and the user isAustin; the default "" keeps it hidden.
           if( "true".equals( Configuration.getValue( "exception_visible", "" ) ) &&
              austinContext.isAustin() )
           {
              CharArrayWriter charArrayWriter = new CharArrayWriter( 1000 );
              PrintWriter printWriter = new PrintWriter( charArrayWriter );

              ex.printStackTrace( printWriter );

              // Replaces the redirect script with a rendered error view that contains the captured
              // stack trace.
              newLocation = UtilBean.showError( austinContext, charArrayWriter.toString() );
              printWriter.close();
           }

        }
        catch ( Throwable ignored )
        {}
        finally
        {
           // Runs in finally, so either the redirect or the error view is written even if logging
           // or the configuration lookup throws.
           out.println( newLocation );
        }
     }
     finally
     {

        // Order matters: connections are cleaned up, the log ends, the transaction is used, the
        // log is dumped, and then the transaction commits. Any failure rolls back, and cleanUp
        // runs again in finally.
        try
        {
           //clean up update connections
           austinContext.getDBContext().cleanUp();

           austinContext.getPerfLog().end( "Page::" + austinContext.getPageURL(subMenu) );

           //perform any last actions for database:
           austinContext.getDBContext().useTransaction();

           //dump perfLog
           austinContext.getPerfLog().dump();

           austinContext.getDBContext().commit();

    }
        catch ( Throwable t )
        {
           // Rollback covers failures anywhere in the ending sequence, including the log dump
           // before commit.
           austinContext.getDBContext().rollback();

           t.printStackTrace();
           Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
       {
           //perform any last clean up actions
           austinContext.getDBContext().cleanUp();
       }

        //unregister jsp because we are done
        FuzaoThread.unregisterThread();
     }

    // If forward is set, clear the previous page content and forward.
    if ( null != austinContext && null != austinContext.getGUIContext() &&
    austinContext.getGUIContext().isJSPForwardSet() )
    {
      // Builds a query string from the forward parameters; for example {a=1, b=2} gives
      // "?a=1&b=2", in HashMap iteration order. Keys and values are not URL-encoded.
      StringBuffer forwardParamString = new StringBuffer("");
      int paramCount = 0;
      HashMap jspForwardParamsMap = austinContext.getGUIContext().getJSPForwardParams();

      if(null != jspForwardParamsMap && jspForwardParamsMap.size() > 0)
      {
        for (Iterator iter = jspForwardParamsMap.entrySet().iterator(); iter.hasNext();)
        {
          Map.Entry paramEntry = (Map.Entry)iter.next();

          String paramKey = (String)paramEntry.getKey();
          String paramValue = (String)paramEntry.getValue();

          // The first entry gets "?" and every later entry gets "&"; paramCount only decides which
          // separator is used.
          if(paramCount == 0)
          {
            forwardParamString.append("?").append(paramKey).append("=").append(paramValue).append("");
          }
          else
          {
            forwardParamString.append("&").append(paramKey).append("=").append(paramValue).append("");
          }

          paramCount++;
        }
      }

      // The parameter string is encoded to UTF-8 and those bytes are read back as ISO8859-1, one
      // char per byte. So "é" (two UTF-8 bytes) becomes two chars.
      String applList = new StringBuffer().append(austinContext.getGUIContext().getJSPForwardURL()).append(
        new String(forwardParamString.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
      // The forward URL is cleared before forwarding, so a later request on this session does not
      // forward again.
      austinContext.getGUIContext().setJSPForwardURL(null);
      // Discards this page's buffered output so only the target page's output is sent.
      out.clear();
      pageContext.forward(applList);
    }
    else
    {
      // With no pending forward, the trailing blocks finish the page.
      writeText(response, out, block50, block50Bytes);
      writeText(response, out, block51, block51Bytes);
      writeText(response, out, block52, block52Bytes);
    }
    }
    catch (Throwable t)
    {
      // Pops any nested body writers back to the original writer before handing the exception to
      // the page exception handler.
      while ((out != null) && (out != _originalOut))
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
