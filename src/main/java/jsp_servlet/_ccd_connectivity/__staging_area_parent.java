/*
 * Renders the staging area parent page. It sets no-cache headers and finds or creates the
 * per-session AustinContext, then forwards to the login page when the security context is invalid.
 * Otherwise it checks page access, logs the visit and writes the header, the menu path and the
 * session-timeout script, followed by a body linking to the staging area console and create pages.
 * Static markup goes out through writeText, which sends the pre-encoded block arrays only while
 * getBytes has succeeded and the response charset is one of the listed Latin-1 or ASCII names. A
 * shared finally block commits the context's database work, dumps the performance log and
 * unregisters the thread; a forward URL set during rendering then redirects the request with its
 * stored parameters.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource or any of the five included resources has changed.
 */
public final class __staging_area_parent extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page id for this page. Every context lookup below is keyed by it: URL, string id, title, menu,
   * access flags, the activity log entry and the performance key.
   */
  static int subMenu = ResourceList.PAGE_OBJ_STAGING_AREA_PARENT;


  /**
   * Casts the servlet context to a StaleChecker and asks about each resource in turn. It returns
   * true at the first resource reported stale, and false only when none is.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker initChecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    if ( initChecker.isResourceStale( "/ccd_connectivity/staging_area_parent.jsp",1182480540000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    return false;
  }

  /**
   * Runs the same six checks as _isStale against a supplied checker, without needing an instance,
   * so the path list here and in _isStale must stay identical.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker)
  {
    if ( initChecker.isResourceStale( "/ccd_connectivity/staging_area_parent.jsp",1182480540000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    if ( initChecker.isResourceStale( "/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles") )
      return true;

    return false;
  }


  /**
   * Cleared by getBytes when the ISO8859_1 charset is unsupported. Once it is false, writeText
   * never uses the byte arrays, some of which would then be null.
   */
  private static boolean  encodedBytesOk = true;

  /**
   * Charset used to pre-encode every static block, so the bytes are only correct for a response
   * whose charset hasEncodingChanged accepts as matching.
   */
  private static final String originalEncoding = "ISO8859_1";

  // pre-encoded static page text, written through the byte fast path when possible
  private static final byte[] block0Bytes = getBytes("<!---- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n");
  private static final byte[] block1Bytes = getBytes("\n");
  private static final byte[] block2Bytes = getBytes("\n");
  private static final byte[] block3Bytes = getBytes("\n");
  private static final byte[] block4Bytes = getBytes("\n");
  private static final byte[] block5Bytes = getBytes("\n");
  private static final byte[] block6Bytes = getBytes("\n");
  private static final byte[] block7Bytes = getBytes("\n");
  private static final byte[] block8Bytes = getBytes("\n");
  private static final byte[] block9Bytes = getBytes("\n");
  private static final byte[] block10Bytes = getBytes("\n");
  private static final byte[] block11Bytes = getBytes("\n");
  private static final byte[] block12Bytes = getBytes("\n\n");
  private static final byte[] block13Bytes = getBytes("\n\n");
  private static final byte[] block14Bytes = getBytes("\n");
  private static final byte[] block15Bytes = getBytes("\n");
  private static final byte[] block16Bytes = getBytes("\n");
  private static final byte[] block18Bytes = getBytes("\n\n");
  private static final byte[] block19Bytes = getBytes("\n");
  private static final byte[] block20Bytes = getBytes("\n");
  private static final byte[] block21Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
  private static final byte[] block22Bytes = getBytes("\n");
  private static final byte[] block23Bytes = getBytes("\n");
  private static final byte[] block24Bytes = getBytes("\n");
  private static final byte[] block25Bytes = getBytes("\n");
  private static final byte[] block26Bytes = getBytes("\n");
  private static final byte[] block27Bytes = getBytes("\n");
  private static final byte[] block28Bytes = getBytes("\n");
  private static final byte[] block29Bytes = getBytes("\n");
  private static final byte[] block30Bytes = getBytes("\n");
  private static final byte[] block31Bytes = getBytes("\n");
  private static final byte[] block32Bytes = getBytes("\n");
  private static final byte[] block33Bytes = getBytes("\n");
  private static final byte[] block34Bytes = getBytes("\n");
  private static final byte[] block35Bytes = getBytes("\n");
  private static final byte[] block36Bytes = getBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
  private static final byte[] block37Bytes = getBytes("\n");
  private static final byte[] block38Bytes = getBytes("\n");
  private static final byte[] block39Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
  private static final byte[] block40Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
  private static final byte[] block41Bytes = getBytes("\n\n<html ");
  private static final byte[] block42Bytes = getBytes(" dir=\"RTL\" ");
  private static final byte[] block43Bytes = getBytes(">\n<head>\n<title>");
  private static final byte[] block44Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
  private static final byte[] block45Bytes = getBytes("\">\n\n");
  private static final byte[] block46Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
  private static final byte[] block47Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
  private static final byte[] block48Bytes = getBytes("\n\n");
  private static final byte[] block49Bytes = getBytes("\n\n");
  private static final byte[] block50Bytes = getBytes("\n\n");
  private static final byte[] block51Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  private static final byte[] block52Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
  private static final byte[] block53Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block54Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block55Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  private static final byte[] block56Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
  private static final byte[] block57Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block58Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block59Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block60Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block61Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
  private static final byte[] block62Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
  private static final byte[] block63Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
  private static final byte[] block64Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
  private static final byte[] block65Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
  private static final byte[] block66Bytes = getBytes("', '");
  private static final byte[] block67Bytes = getBytes("');\n           }\n        }\n    }\n");
  private static final byte[] block68Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
  private static final byte[] block69Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
  private static final byte[] block70Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
  private static final byte[] block71Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
  private static final byte[] block72Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
  private static final byte[] block73Bytes = getBytes("\n");
  private static final byte[] block74Bytes = getBytes("\n");
  private static final byte[] block75Bytes = getBytes("\n");
  private static final byte[] block76Bytes = getBytes("\n");
  private static final byte[] block77Bytes = getBytes("\n");
  private static final byte[] block78Bytes = getBytes("\n");
  private static final byte[] block79Bytes = getBytes("\n");
  private static final byte[] block80Bytes = getBytes("\n");
  private static final byte[] block81Bytes = getBytes("\n");
  private static final byte[] block82Bytes = getBytes("\n");
  private static final byte[] block83Bytes = getBytes("\n");
  private static final byte[] block84Bytes = getBytes("\n");
  private static final byte[] block85Bytes = getBytes("\n");
  private static final byte[] block86Bytes = getBytes("\n");
  private static final byte[] block87Bytes = getBytes("\n");
  private static final byte[] block88Bytes = getBytes("\n");
  private static final byte[] block89Bytes = getBytes("\n");
  private static final byte[] block90Bytes = getBytes("\n");
  private static final byte[] block91Bytes = getBytes("\n");
  private static final byte[] block92Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
  private static final byte[] block93Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
  private static final byte[] block94Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
  private static final byte[] block95Bytes = getBytes("       \n\n</body>\n</html>\n");
  private static final byte[] block96Bytes = getBytes("\n");
  private static final byte[] block97Bytes = getBytes("\n");
  private static final byte[] block98Bytes = getBytes("\n");
  private static final byte[] block99Bytes = getBytes("\n");
  private static final byte[] block100Bytes = getBytes("\n");
  private static final byte[] block101Bytes = getBytes("\n");
  private static final byte[] block102Bytes = getBytes("\n");
  private static final byte[] block103Bytes = getBytes("\n");
  private static final byte[] block104Bytes = getBytes("\n");
  private static final byte[] block105Bytes = getBytes("\n\n");
  private static final byte[] block106Bytes = getBytes("\n");
  private static final byte[] block107Bytes = getBytes("\n");
  private static final byte[] block108Bytes = getBytes("\n");
  private static final byte[] block109Bytes = getBytes("\n\n");

  /**
   * Sends one static block. When encoding succeeded and the response charset matches the
   * pre-encoding, the byte array goes through the WebLogic ByteWriter, so the writer must really
   * be one or the cast fails. Otherwise the string is printed and the writer encodes it. Both
   * arguments must carry the same text, since either one may be the one sent.
   */
  private  static void  writeText( final javax.servlet.ServletResponse response  , 
                                  final javax.servlet.jsp.JspWriter    writer    , 
                                  final String                         str       , 
                                  final byte[]                         _block     ) throws IOException {
     if( encodedBytesOk && !hasEncodingChanged(response)  ) {
        ((ByteWriter) writer).write(_block ,str );
     } else writer.print( str );
  }

  /**
   * Returns false only for the four charset names treated as matching the ISO8859_1 pre-encoding.
   * Any other value, including a null charset, returns true and forces the print path.
   */
  private  static boolean  hasEncodingChanged(final javax.servlet.ServletResponse response)  {
     final String  _charEnc = response.getCharacterEncoding();    
     if( "ISO-8859-1".equals(_charEnc)  || "Cp1252".equals(_charEnc) || 
         "ISO8859_1".equals(_charEnc)  ||  "ASCII".equals(_charEnc) ) return false ;
     if( "ISO8859_1".equals(_charEnc) ) return false ;
     else                               return true  ;
  }
 
 
  /**
   * Encodes a static block once, when the class is initialized. On UnsupportedEncodingException it
   * returns null and clears encodedBytesOk, which sends every later writeText call down the print
   * path.
   */
  private  static byte[] getBytes(final String _str ) { 
     try{ return _str.getBytes(originalEncoding) ;
     }catch(java.io.UnsupportedEncodingException ex){
         encodedBytesOk = false ;
         return null;
     }    
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();

    __staging_area_parent page = this;

    // Requests a session-aware page context with an 8192-char buffer and auto-flush. The buffer is
    // what lets out.clear() discard text already written before each forward below.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext( this, request, response, null, true, 8192, true );
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the original writer. The outermost catch pops body writers until out is back to this
    // one before it hands the exception to the page context.
    final JspWriter writer = out;
    // Creates the session if it is absent, because the context is kept in it under the name ctx.
    final javax.servlet.http.HttpSession session = request.getSession(true);

    try
    {

      // Static blocks are written in page order, each string paired with its own pre-encoded
      // array.
      writeText(response, writer, "<!---- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n",block0Bytes);

      writeText(response, writer, "\n",block1Bytes);
      writeText(response, writer, "\n",block2Bytes);
      writeText(response, writer, "\n",block3Bytes);
      writeText(response, writer, "\n",block4Bytes);
      writeText(response, writer, "\n",block5Bytes);
      writeText(response, writer, "\n",block6Bytes);
      writeText(response, writer, "\n",block7Bytes);
      writeText(response, writer, "\n",block8Bytes);
      writeText(response, writer, "\n",block9Bytes);
      writeText(response, writer, "\n",block10Bytes);
      writeText(response, writer, "\n",block11Bytes);

      // don't allow clients to cache any pages... 
      response.setHeader( "Pragma", "no-cache" );
      response.setHeader( "Expires", "-1" );
      response.setHeader( "Cache-Control", "no-cache" );

      writeText(response, writer, "\n\n",block12Bytes);
      writeText(response, writer, "\n\n",block13Bytes);
 

      // From here on, writeText compares this charset against its list on every call; a charset
      // outside the list sends all later static blocks through print.
      response.setContentType( "text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      
      writeText(response, writer, "\n",block14Bytes);
 
      com.ibm.ccd.common.context.AustinContext ctx;

      // Reads the session context without a lock first, so the lock is taken only when the context
      // is missing.
      ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      
      // synchronize from this point on, until we've created and written out our context...
      if ( null == ctx )
      {
          // The second lookup inside the session lock makes concurrent first requests of one
          // session share a single context instead of each storing its own.
          synchronized(session)
          {
	        // check again - set only if not already set...
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (null == ctx)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
          }
      }

      writeText(response, writer, "\n",block15Bytes);
 
      // Wraps the request; every parameter, the URI and the query string below are read through
      // this wrapper.
      FuzaoRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
    
      // A trigo_login parameter marks a login submission, and only then is the context
      // re-initialized from the request before its validity is checked.
      String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      // if no session, possible if First access
      if (null != trigo_login)
      {
        ctx.initializeContextFromRequest(fuzaoRequest);
      }

      // if the security context is invalid, the only page we should be trying to display
      // is the login page.
      if (!ctx.getSecurityContext().isValid())
      {

        String forwardUri = null;

	    // save the URL we wanted - when we log in, we can redirect automatically to it
        if ( (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && (null == trigo_login) )
        {
            forwardUri = null;
        }
        else
        {
            forwardUri = new StringBuffer().append(fuzaoRequest.getRequestURI())
                                           .append("?")
                                           .append(fuzaoRequest.getQueryString())
                                           .toString();
        }

        ctx.getGUIContext().setJSPForwardURL(forwardUri);

        writeText(response, writer, "\n",block16Bytes);
 
        // Discards the buffered markup so the forward starts from an empty response. The return
        // that follows skips the rest of the page, including the cleanup finally, which belongs to
        // the inner try entered only after this check.
        out.clear();

        // not logged in - go to enter login page
        pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
         
        return;
      }

      // from this point on, the user is logged in - register the thread for this page

      try
      {

      // Registration happens inside the try whose finally calls unregisterThread, so every
      // logged-in request that gets here unregisters even when rendering fails.
      com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

      // The performance log is reset per request. The Page:: timer begun here is ended in the
      // finally block, and the Header and Body timers nest inside it.
      ctx.getPerfLog().reset();

      ctx.getPerfLog().begin(new StringBuffer().append("Page::")
                                               .append(ctx.getPageURL(subMenu)).toString());

      // check to see if this is a valid page
      // first, check to see if we have security access to this page
      boolean isInvalidPage = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE )        &&
                              ( subMenu != ResourceList.PAGE_OBJ_SIGN_OUT         )    &&
                              ( !ctx.getSecurityContext().hasAccess(
                                      ObjectActionInfo.getObjectActionId( new StringBuffer().append(ctx.getPageId(subMenu))
                                                                                            .append("__view")
                                                                                            .toString() ) ) )                                &&

                                      ( subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY         )        &&
                                      ( subMenu != ResourceList.PAGE_OBJ_RENDERER )        &&
                                      ( subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP )                                      &&
                                      ( subMenu != ResourceList.PAGE_OBJ_SIGN_OUT )        
                                      ;
  
      // for Austin-only pages, if we're not an Austin user, then we don't
      // have access....
      if ( true == ctx.getPageAustinOnlyFlag( subMenu ) && false == ctx.isAustin()) 
      {
        isInvalidPage = true;
      }
        
      // special processing for HELP pages - if page function ID starts with HELP_,
      // then allow access
      if ( true == isInvalidPage )
      {
        // Any page whose id starts with HELP_ is opened again, overriding both the access check
        // and the Austin-only rule.
        if ( ctx.getPageId( subMenu ).indexOf( "HELP_" ) == 0 )
          isInvalidPage = false;
      }
  
      // if an invalid page, set the context to invalid; the page body then
      // shows a privilege warning instead of its content
      if ( isInvalidPage )
      {
        // Validity is stored on the session context. The body section shows a privilege warning
        // when it is false and then sets it back to true.
        ctx.setValid( false );
      }

      // set page
      ctx.getGUIContext().setCurrentSubMenu( subMenu );
      // Company id captured here is the one written to the activity log for Austin users.
      int TempCompanyId = ctx.getCompanyId();

      writeText(response, writer, "\n\n",block18Bytes);
      writeText(response, writer, "\n",block19Bytes);
      writeText(response, writer, "\n",block20Bytes);
      writeText(response, writer, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",block21Bytes);
      writeText(response, writer, "\n",block22Bytes);
      writeText(response, writer, "\n",block23Bytes);
      writeText(response, writer, "\n",block24Bytes);
      writeText(response, writer, "\n",block25Bytes);
      writeText(response, writer, "\n",block26Bytes);
      writeText(response, writer, "\n",block27Bytes);
      writeText(response, writer, "\n",block28Bytes);
      writeText(response, writer, "\n",block29Bytes);
      writeText(response, writer, "\n",block30Bytes);
      writeText(response, writer, "\n",block31Bytes);
      writeText(response, writer, "\n",block32Bytes);
      writeText(response, writer, "\n",block33Bytes);
      writeText(response, writer, "\n",block34Bytes);
      writeText(response, writer, "\n",block35Bytes);
      writeText(response, writer, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n",block36Bytes);
      writeText(response, writer, "\n",block37Bytes);
      writeText(response, writer, "\n",block38Bytes);

      // Stays empty unless GB18030_enabled is 'on'; then a font-family style is inserted into the
      // popup cell markup of the show() script written next.
      String fontClass = "";

      if ( com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on") )
      {
          fontClass = "style=\"font-family:\u5b8b\u4f53-18030\"";
      }

      writeText(response, writer, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",block39Bytes);
  out.print(String.valueOf(fontClass));
      writeText(response, writer, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",block40Bytes);

      // Timer read in the footer script to report the server time for this page.
      AustinTimer pageTimer = new AustinTimer();

      // in some cases (renderer), we need to handle dates, etc.
      // in the same way we handle them on the server. 
      // pass ?locale=de_DE instead of default, en_US
      String localeString = "" ;

 // A locale parameter is split on underscores. de_DE gives language de, country DE and an empty
 // variant; en alone gives only the language; tokens past the third are ignored. The result is set
 // on the context's locale context, which the bidi check below reads.
 if (null != fuzaoRequest.getParameter("locale") )
 {
          localeString = fuzaoRequest.getParameter("locale");
          String language="" ;
          String country="" ;
          String variant="" ;
                        
          StringTokenizer tokenizer = new StringTokenizer(localeString, "_");

          if (tokenizer.hasMoreTokens()) {
              language = tokenizer.nextToken();
              if (tokenizer.hasMoreTokens()) {
                  country = tokenizer.nextToken();
                  if (tokenizer.hasMoreTokens()) {
                      variant = tokenizer.nextToken();
                  }
              }
          }
          Locale display_locale = new Locale(language,country,variant);
          ctx.getLocaleContext().setLocale(display_locale);
      }
    
      
      // log some data
      if ( 1 == (1 & ctx.getSecurityContext().getLogFlag()) )
      {
          int loc_external_company_id = -1;
          if(ctx.isAustin())
            loc_external_company_id = TempCompanyId;
          else
            loc_external_company_id = ctx.getSecurityContext().getCompanyId();

          // Inserts one activity row per logged view: the user id, the chosen company id, this
          // page id and the current time.
          GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),
                                                                     loc_external_company_id,
                                                                     subMenu,
                                                                     new Date()));
      }

      ctx.getLocalContext().setPage(subMenu);



      // The Header timer runs until just after the hidden fields and is ended only if rendering
      // reaches them.
      ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::")
                             .append(ctx.getPageURL(subMenu))
                             .toString());

      // A display_look parameter rebuilds the look before the header reads its style sheet and the
      // body its paragraph methods.
      String pDisplayLook = null;
      if (null != fuzaoRequest.getParameter("display_look"))
      {
          pDisplayLook = fuzaoRequest.getParameter("display_look");

          ctx.getGUIContext().buildLook(pDisplayLook);
      }

      writeText(response, writer, "\n\n<html ",block41Bytes);
 
      // Adds dir="RTL" to the html tag when the context locale is a bidi region.
      if ( LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()) )
      {
      writeText(response, writer, " dir=\"RTL\" ",block42Bytes);
 
      }

      writeText(response, writer, ">\n<head>\n<title>",block43Bytes);
  out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
      writeText(response, writer, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",block44Bytes);
  out.print( String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
      writeText(response, writer, "\">\n\n",block45Bytes);
  out.print( String.valueOf(UtilBean.getHeadFont()));
      writeText(response, writer, "\n<script src=\"/js/tools.js\"></script>\n\n",block46Bytes);
 
      writeText(response, writer, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",block47Bytes);
 
      writeText(response, writer, "\n\n",block48Bytes);
  out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText(response, writer, "\n\n",block49Bytes);
  out.print( String.valueOf(UtilBean.getAppFont(ctx)));
      writeText(response, writer, "\n\n",block50Bytes);
 

//now we begin the session reset script

String rst_sess_timeout   = com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval");
// Session length in seconds from max_inactive_interval, with 1800 passed to checkInt as the
// fallback. The warning window is one sixth of it, by integer division.
int rst_sess_expire    = StringUtils.checkInt(rst_sess_timeout, 1800);
int rst_sess_win_time  = rst_sess_expire / 6;

      writeText(response, writer, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",block51Bytes);
  // Milliseconds of idle time before the reset prompt appears. With 1800 s the window is 300 s, so
  // this prints (1800 - 300) * 1000 = 1500000, and the same value is reused for every timeout in
  // this script.
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ")\n        {\n            if (window.confirm(\"",block52Bytes);
  // The message argument is the window in whole minutes: 300 / 60 gives 5. A session shorter than
  // 360 s has a window under 60 s and prints 0.
  out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{rst_sess_win_time / 60+""})));
      writeText(response, writer, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",block53Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",block54Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",block55Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",block56Bytes);
  out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{rst_sess_win_time / 60 +""})));
      writeText(response, writer, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",block57Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",block58Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",block59Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",block60Bytes);
  out.print( String.valueOf((rst_sess_expire - rst_sess_win_time) * 1000));
      writeText(response, writer, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",block61Bytes);
  out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText(response, writer, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",block62Bytes);
 
      
      // build the path of the active page, from the outermost menu down to this page
      StringBuffer bbnew = new StringBuffer();
      StringBuffer last = new StringBuffer();
        
      com.ibm.ccd.common.menu.TopMenu2 pMenu2  = ctx.getMenu(subMenu);
      // The separator image for every level comes from the colour scheme of the current page's
      // menu, not from each parent's own menu.
      com.ibm.ccd.common.menu.interfaces.IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(pMenu2.getColorSchemeName());

      bbnew.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    
      last.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      last.append("<b><font color='#111111'>");
      last.append(pMenu2.getMainPageName(ctx));
      last.append("</font></b></td>");
    
      while(null != pMenu2.getParentMenu())
      {
        pMenu2=pMenu2.getParentMenu();
        // The outermost menu shows its own name, while intermediate menus show their main page
        // name.
        String parentPageName = (null ==  pMenu2.getParentMenu()) ? pMenu2.getName() : 
                                               pMenu2.getMainPageName(ctx);
        StringBuffer bb = last;	
        last = new StringBuffer();
        last.append("<td valign='middle' nowrap style='font-size:7pt'>" );
        last.append("<a target=rightframe href='"); 
        last.append(ctx.getPageURL(pMenu2.getMainPageId())); 
        last.append("'><b><font color='#111111'>"); 
        last.append(parentPageName); 
        last.append("</font></b></a></td>");
        last.append( new StringBuffer().append("<td valign='middle'>")
                                       .append(colorScheme.getSeparatorImgTag(ctx))  				
                                       .append("</td>")
                                       .toString());
        last.append(bb);
      }
    
      bbnew.append(last);
      bbnew.append("</tr></table>");

      writeText(response, writer, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",block63Bytes);
 
      // Only pages with the add flag register a link in the left frame's last-visited list. The
      // link markup is escaped for JavaScript because it is embedded in a quoted addLink argument.
      if (ctx.getPageAddFlag(subMenu))
      {
          StringBuffer buf = new StringBuffer();
          buf.append("<a class=popupMenu target=rightframe href=\"");
          buf.append(ctx.getPageURL(subMenu));
          buf.append("\">");
          buf.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
          buf.append(ctx.getPageTitle(subMenu));
          buf.append("</td></a>");
	
          writeText(response, writer, "\n   page_bookmark_mylinks_submenu_id = '",block64Bytes);
  out.print(String.valueOf(ctx.getPageId(subMenu)));
      // The script walks top.frames[0].frames[0].frames[0] and checks each level for null, so the
      // call is silently skipped when the frame layout is absent.
      writeText(response, writer, "';" +
              "\n   var trigoframe = top.frames[0];" + 
              "\n    if (trigoframe != null)" + 
              "\n    {" + 
              "\n        var contentframe = trigoframe.frames[0];" +
              "\n        if (contentframe != null)" +
              "\n        {" +
              "\n           var leftfrm = contentframe.frames[0];" +
              "\n           if (leftfrm != null" +
              "\n               && leftfrm.LastVisitedModule != null" +
              "\n               && leftfrm.LastVisitedModule.instance != null)" +
              "\n           {" +
              "\n               leftfrm.LastVisitedModule.instance.addLink('",block65Bytes);
  out.print(subMenu);
      writeText(response, writer, "', '",block66Bytes);
  out.print(StringUtils.escapeForJS(buf.toString()));
      writeText(response, writer, "');" +
              "\n           }" +
              "\n        }" +
              "\n    }" +
              "\n",block67Bytes);
	
      }
    
 
      writeText(response, writer, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",block68Bytes);
  // The path table is written into the parent document's path_of_active_page element, but only
  // when that element exists.
  out.print( String.valueOf(bbnew.toString())); 
      writeText(response, writer, "\";\n    }\n}\n\n</script>\n\n",block69Bytes);

      // Hidden fields carry both the numeric page id and its string id.
      out.println( "<input type=hidden name=pageId value='" + subMenu + "'>");
      out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

      ctx.getPerfLog().end(new StringBuffer().append("Page::Header::")
                           .append(ctx.getPageURL(subMenu))
                           .toString());

      ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::")
                             .append(ctx.getPageURL(subMenu))
                             .toString());
      

      // no access to this page: show a warning instead of the page body
      if ( !ctx.isValid() )
      {
          out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1) );
          out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
          out.println( ctx.getGUIContext().getLook().endParagraph() );
          ctx.setValid(true);
          
      }
      
      else
      {
      // in order to use our smartrenderer methods, we'll need to pass in the translation
      // for the sync fail string. 
      writeText(response, writer, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",block70Bytes);
  // The translated sync-fail and item-modified messages are escaped for JavaScript because they
  // sit inside double-quoted script strings.
  out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, writer, "\";\n  this.ITEM_MODIFIED_JS = \"",block71Bytes);
  out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, writer, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",block72Bytes);
 
    writeText(response, writer, "\n",block73Bytes); 
	writeText(response, writer, "\n",block74Bytes);
    writeText(response, writer, "\n",block75Bytes);
    writeText(response, writer, "\n",block76Bytes);
    writeText(response, writer, "\n",block77Bytes);
    writeText(response, writer, "\n",block78Bytes);

    // The back link is built from the request and rendered after the two optional links.
    BackLink link = new BackLink(fuzaoRequest);

    writeText(response, writer, "\n",block79Bytes);

    // add a link to the staging area console.

     if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_STAGING_AREA_CONSOLE__view)) 
     {
	              writeText(response, writer, "\n",block80Bytes);
  out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE, 
                                                                                             ctx.getPageTitle(ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE),
                                                                                             ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE,
                                                                                             fuzaoRequest)));
  out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE)));
	              writeText(response, writer, "\n",block81Bytes);
  out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
	              writeText(response, writer, "\n",block82Bytes);

     }  

    writeText(response, writer, "\n",block83Bytes);

    // print a link to create a new staging area.

     if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_STAGING_AREA_CREATE__view)) 
     {
	              writeText(response, writer, "\n",block84Bytes);
  out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_STAGING_AREA_CREATE, 
                                                                                             ctx.getPageTitle(ResourceList.PAGE_OBJ_STAGING_AREA_CREATE),
                                                                                             ResourceList.PAGE_OBJ_STAGING_AREA_CREATE,
                                                                                             fuzaoRequest)));
  out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_STAGING_AREA_CREATE)));
	              writeText(response, writer, "\n",block85Bytes);
  out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
	              writeText(response, writer, "\n",block86Bytes);

     }  

      writeText(response, writer, "\n",block87Bytes);
  out.print( String.valueOf(link.displayBackTable(ctx)));
      writeText(response, writer, "\n",block88Bytes);
 
      writeText(response, writer, "\n",block89Bytes);
       
      writeText(response, writer, "\n",block90Bytes);
 
      writeText(response, writer, "\n",block91Bytes);

      writeText(response, writer, "\n\n\n<!-- start footer -->\n\n",block92Bytes);
      }

      // The Body timer is ended here only when rendering got this far; an exception jumps straight
      // to the catch and skips it.
      ctx.getPerfLog().end(new StringBuffer().append("Page::Body::")
                           .append(ctx.getPageURL(subMenu))
                           .toString());
	 
     writeText(response, writer, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",block93Bytes);
 
    // Server time is appended to sPerformance and reported to AustinPerformance under this page
    // id. Any failure here is printed and the page still completes.
    try 
    {
      pageTimer.stop();
      out.println("sPerformance += \"[Server (ms): " + pageTimer.getDiff() + "]\";");

	AustinPerformance.update(subMenu, pageTimer.getDiff()) ;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
    writeText(response, writer, "\n// alert(sPerformance);\n</script>\n\n",block94Bytes);
 
 out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );

      writeText(response, writer, "       \n\n</body>\n</html>\n",block95Bytes);
 
      writeText(response, writer, "\n",block96Bytes);
 
      writeText(response, writer, "\n",block97Bytes);
 
      writeText(response, writer, "\n",block98Bytes);
 
      writeText(response, writer, "\n",block99Bytes);
 
      writeText(response, writer, "\n",block100Bytes);
 
      writeText(response, writer, "\n",block101Bytes);
 
      writeText(response, writer, "\n",block102Bytes);
 
      writeText(response, writer, "\n",block103Bytes);
 
      writeText(response, writer, "\n",block104Bytes);

      writeText(response, writer, "\n\n",block105Bytes);
 
      writeText(response, writer, "\n",block106Bytes);

    } catch (Throwable ___t) { 
       // After any rendering failure, the fallback output is a script that sends the top window to
       // the static error page.
       final String _javascr = 
                              "<script language=\"JavaScript\">\n"                            + 
                              "top.document.location.href = \""                   + 
                              Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) 
                              +"\"\n"  +"</script>\n";
       String errorString = _javascr;
       try{
	// Only exceptions other than AustinException are logged here.
	if( !( ___t instanceof AustinException ) )  
           Logger.getLogger("jsp.footer").error("Not an AustinException",___t);
 

       final String showExcWhenError = Configuration.getValue("exception_visible","");

       // The stack trace replaces the redirect only when exception_visible is exactly "true" and
       // the user is an Austin user. The 1000-char array only sets the writer's initial size,
       // which grows as needed.
       if ("true".equals(showExcWhenError) && ctx.isAustin()) {
          final char _cbuff[] = new char[1000];
          CharArrayWriter  ca = new CharArrayWriter( _cbuff.length);
          PrintWriter _pw = new PrintWriter( ca );
          ___t.printStackTrace( _pw ) ;
          errorString = UtilBean.showError(ctx, ca.toString() ) ;
          _pw.close();
       }

      }catch (Throwable t){ 
       
     }finally{
          // The chosen error string is always printed, because exceptions raised while logging or
          // formatting are swallowed.
          out.println( errorString );
       }
    } finally {
     
     try { 
       // Cleans up, then ends the Page:: timer and dumps the log inside a transaction that is
       // committed. Any failure rolls back and is logged, and cleanUp runs again in every case.
       ctx.getDBContext().cleanUp();

       ctx.getPerfLog().end(new StringBuffer()
                            .append("Page::")
                            .append(ctx.getPageURL(subMenu))
                            .toString());
       ctx.getDBContext().useTransaction();
       ctx.getPerfLog().dump();
       ctx.getDBContext().commit();
     } catch (Throwable ____t) { 
       ctx.getDBContext().rollback();
       ____t.printStackTrace();
       Logger.getLogger("jsp.footer").error("Performance: rollback",____t);
     }finally{
       ctx.getDBContext().cleanUp();
     }
     // Runs on every path out of the inner try, after the database cleanup.
     com.ibm.ccd.common.util.FuzaoThread.unregisterThread();

    }


      // A forward URL set on the GUI context during rendering takes over the response: the
      // buffered page is discarded and the request goes to that URL with the stored parameters.
      if ( (null != ctx) && 
           (null != ctx.getGUIContext()) && 
           ctx.getGUIContext().isJSPForwardSet() )
      {

    		StringBuffer qs = new StringBuffer( "" );

            // Parameters are joined as ?name=value&name=value in the map's iteration order, which
            // HashMap does not fix; {id=5} gives ?id=5. Names and values are appended without URL
            // encoding.
            HashMap h = ctx.getGUIContext().getJSPForwardParams();

            if ( null != h && h.size() > 0 )
            {
               int idx = 0;

               Set entryset   = h.entrySet();
               Iterator iter  = entryset.iterator();
            
               while(iter.hasNext())
               {
                  Map.Entry entry = (Map.Entry)iter.next();
        
                  String propertyname = (String)entry.getKey();
                  String propertyval = (String)entry.getValue();

                  if ( 0 == idx )
                  {
			           qs.append( new StringBuffer().append( "?" )
                                                    .append(propertyname)
                                                    .append( "=" )
                                                    .append(propertyval)
                                                    .append( "" )
                                                    .toString());
                  }
                  else
                  {
			           qs.append( new StringBuffer().append( "&" )
                                                    .append(propertyname)
                                                    .append( "=" )
                                                    .append(propertyval)
                                                    .append( "" )
						                            .toString());
                  }

		          idx++;
               }
            }

            // The query string is encoded to UTF-8 and each byte is read back as one ISO8859-1
            // char. An ASCII query is therefore unchanged, while each non-ASCII char becomes two
            // or more chars.
            String newURI = new StringBuffer().append( ctx.getGUIContext().getJSPForwardURL() )
                                              .append( new String( qs.toString().getBytes("UTF-8"), "ISO8859-1") )
                                              .toString();

            // forward to the new page
            ctx.getGUIContext().setJSPForwardURL( null );
            out.clear();
            pageContext.forward( newURI );

            // we're done here.
            return;
      }

      // Reached only when no forward was set, because the forward branch returns.
      writeText(response, writer, "\n",block107Bytes);
 
      writeText(response, writer, "\n",block108Bytes);
 
      writeText(response, writer, "\n\n",block109Bytes);

    }
    catch( Throwable t )
    {
      // Pops nested body writers until out is the original writer again, so the page exception
      // handling writes to the page's own output.
      while( out != writer && out != null )  {
       out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
