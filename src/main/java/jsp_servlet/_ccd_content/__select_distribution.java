/*
 * Renders a popup page that lists the company's distribution groups and single distributions as
 * checkboxes and returns the chosen ids and names to the window that opened it. _jspService writes
 * the static text blocks in numeric order and prints values from the session's AustinContext
 * between them. Before any page content it makes sure a context exists, the login is valid and the
 * user may view the page. _writeText sends each block either as its pre-encoded ISO8859_1 bytes or
 * as text, depending on _WL_ENCODED_BYTES_OK and _hasEncodingChanged, and _escapeHtml encodes ids
 * and names placed into HTML. Once the permission checks have started, the request always ends
 * with database cleanup, a committed performance log and thread unregistration, followed by any
 * forward stored in the GUI context.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

public final class __select_distribution extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Identifies this page to every context lookup below: the view-permission action id, the
     * Austin-only flag, the page URL for the perf log and thread registration, and the current
     * submenu.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SELECT_DISTRIBUTION;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/select_distribution.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Asks the servlet context's StaleChecker about the page and its two login include fragments
     * against their recorded timestamps. It returns true as soon as one of them reports stale and
     * false only when none does.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker fis = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
        boolean result=false;
        String md5="";
        long t=0;
        /* depends upon ccd_content/select_distribution.jsp */
        if(fis.isResourceStale("/ccd_content/select_distribution.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        /* depends upon utils/login.jsp.include */
        if(fis.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        /* depends upon utils/login_footer.jsp.include */
        if(fis.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return result;
    }
    /**
     * Runs the same three resource checks as _isStale, but against a checker passed in by the
     * caller, so no servlet instance or config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker fis) {
        boolean result=false;
        String md5="";
        long t=0;
        /* depends upon ccd_content/select_distribution.jsp */
        if(fis.isResourceStale("/ccd_content/select_distribution.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        /* depends upon utils/login.jsp.include */
        if(fis.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        /* depends upon utils/login_footer.jsp.include */
        if(fis.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return result;
    }
    
      /**
       * The page's fixed text is split into numbered blocks that _jspService writes strictly in
       * number order, with printed values in between. Each String has a byte twin that is built
       * once when the class loads.
       */
      private final static String _wl_block0 =
"<!--\n" +
"-- Examplesoft Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
"-- restricted by GSA ADP Schedule Contract with Examplesoft.\n" +
"-->\n" +
"\n";
    /**
     * Pre-encoded with _WL_ORIGINAL_ENCODING so _writeText can skip character conversion while the
     * response still uses a Latin-1 or ASCII charset.
     */
    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );


    private final static String _wl_block1 =
"\n";
    private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


    private final static String _wl_block2 =
"\n";
    private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );


    private final static String _wl_block3 =
"\n";
    private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );


    private final static String _wl_block4 =
"\n";
    private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );


    private final static String _wl_block5 =
"\n";
    private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );


    private final static String _wl_block6 =
"\n" +
"\n";
    private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );


    private final static String _wl_block7 =
"\n";
    private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );


    private final static String _wl_block8 =
"\n" +
"\n";
    private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );


    private final static String _wl_block9 =
"\n";
    private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );


    private final static String _wl_block10 =
"\n" +
"\n" +
"\n" +
"\n";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );


    private final static String _wl_block11 =
"\n";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );


    private final static String _wl_block12 =
"\n";
    private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );


    private final static String _wl_block13 =
"\n";
    private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );


    private final static String _wl_block14 =
"\n";
    private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );


    private final static String _wl_block15 =
"\n";
    private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );


    private final static String _wl_block16 =
"\n";
    private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );


    private final static String _wl_block17 =
"\n";
    private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );


    private final static String _wl_block18 =
"\n";
    private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );


    private final static String _wl_block19 =
"\n";
    private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );


    private final static String _wl_block20 =
"\n" +
"\n";
    private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );


    private final static String _wl_block21 =
"\n" +
"\n";
    private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );


    private final static String _wl_block22 =
"\n";
    private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );


    private final static String _wl_block23 =
"\n";
    private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );


    private final static String _wl_block24 =
"\n";
    private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );


    private final static String _wl_block25 =
"\n";
    private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );


    private final static String _wl_block26 =
"\n" +
"\n";
    private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );


    private final static String _wl_block27 =
"\n";
    private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );


    /**
     * Opens the html and head elements. The head font printed next is inserted right after the
     * title.
     */
    private final static String _wl_block28 =
"\n<!--i18n_begin by jdoe, 2004-07-17 -->\n" +
"\n" +
" <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n" +
"<!--i18n_end                            -->\n" +
"<html>\n" +
"<head>\n" +
"<title>Exampleware</title>\n";
    private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );


    private final static String _wl_block29 =
"\n" +
"<script src=\"/js/tools.js\"></script>\n";
    private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );


    private final static String _wl_block30 =
"\n";
    private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );


    /**
     * Ends inside an open bgcolor attribute. The main-cell background printed next fills its
     * value, and block 32 closes the quote.
     */
    private final static String _wl_block31 =
"\n" +
"</head>\n" +
"<body bgcolor=\"";
    private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );


    /**
     * check_list_dist_form splits each checked cb_dist value at the first pipe into an id and a
     * name. For example, the values "G4|Sales" and "9|Feed" give res_ids "G4,9" and res_names
     * "'Sales','Feed'". The block ends inside a single-quoted string, so when the master box is
     * checked the localized "all" text printed next replaces the list of names, while the ids stay
     * as they are.
     */
    private final static String _wl_block32 =
"\">\n" +
"<script language='JavaScript'>\n" +
"\n" +
"function isHere() {\n" +
"    if (opener == null || opener.closed)\n" +
"        return false;\n" +
"    return true;\n" +
"}\n" +
"\n" +
"function check_list_dist_form() {\n" +
"    var f = document.list_dist_form;\n" +
"    var res_ids = \"\";\n" +
"    var res_names = \"\";\n" +
"    var first = true;\n" +
"\n" +
"    var lst = f.elements;\n" +
"    for (var i=0; i<lst.length; i++) {\n" +
"        if ((lst[i].name == 'cb_dist') && (lst[i].checked)) {\n" +
"            var both = lst[i].value;\n" +
"            var posPipe = both.indexOf('|');\n" +
"            var id = both.substring(0, posPipe);\n" +
"            var name = both.substring(posPipe+1, both.length);\n" +
"            if (!first) {\n" +
"                res_ids += \",\";\n" +
"                res_names += \",\";\n" +
"            }\n" +
"            res_ids += \"\" + id + \"\";\n" +
"            res_names += \"'\" + name + \"'\";\n" +
"            first = false;\n" +
"        }\n" +
"    }\n" +
"    if (f.cb_dist_master.checked)\n" +
"        res_names = '";
    private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );


    /**
     * Closes the "all" string, then passes the results to the opener. The alert text that follows
     * is the localized closed-source-window message printed between this block and the next.
     */
    private final static String _wl_block33 =
"';\n" +
"    returnToParent(res_ids, res_names);\n" +
"    return false;\n" +
"}\n" +
"\n" +
"function returnToParent(res_ids, res_names) {\n" +
"    if (!isHere())\n" +
"        alert(\"";
    private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );


    /**
     * Only the opener's postRes receives the selection. The form's onsubmit handler always returns
     * false, so the browser never posts the form to the server, and checkAll copies the master box
     * state onto every cb_dist box.
     */
    private final static String _wl_block34 =
"\");\n" +
"    else\n" +
"        opener.postRes(res_ids, res_names);\n" +
"}\n" +
"\n" +
"function checkAll() {\n" +
"    var f = document.list_dist_form;\n" +
"    var u = f.elements;\n" +
"    for (var i=0; i<u.length; i++) {\n" +
"        if (u[i].name == 'cb_dist')\n" +
"            u[i].checked = f.cb_dist_master.checked;\n" +
"    }\n" +
"}\n" +
"\n" +
"</script>\n" +
"\n" +
"<form method=post name=list_dist_form onsubmit='return check_list_dist_form()'>\n";
    private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );


    /**
     * Master checkbox that drives checkAll. Its label is the localized "all" text printed right
     * after it.
     */
    private final static String _wl_block35 =
"\n" +
"<input type=checkbox name=cb_dist_master onclick='checkAll()'>";
    private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );


    /**
     * Ends with indentation, followed by the group and distribution checkbox lines printed by the
     * loops.
     */
    private final static String _wl_block36 =
"<br><br>\n" +
"\n" +
"    ";
    private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );


    private final static String _wl_block37 =
"\n" +
"\n" +
"<br>\n";
    private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );


    private final static String _wl_block38 =
"\n";
    private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );


    /**
     * Closes the form and body. The html element is closed only by block 51, after the forward
     * check.
     */
    private final static String _wl_block39 =
"\n" +
"</form>\n" +
"</body>\n";
    private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );


    private final static String _wl_block40 =
"\n";
    private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );


    private final static String _wl_block41 =
"\n";
    private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );


    private final static String _wl_block42 =
"\n";
    private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );


    private final static String _wl_block43 =
"\n";
    private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );


    private final static String _wl_block44 =
"\n";
    private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );


    private final static String _wl_block45 =
"\n";
    private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );


    private final static String _wl_block46 =
"\n";
    private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );


    private final static String _wl_block47 =
"\n" +
"\n";
    private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );


    private final static String _wl_block48 =
"\n";
    private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );


    private final static String _wl_block49 =
"\n";
    private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );


    private final static String _wl_block50 =
"\n";
    private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );


    private final static String _wl_block51 =
"\n" +
"</html>\n";
    private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );


    /**
     * Handles one request. It sets up the page context and session, writes the header blocks,
     * obtains or creates the context, and checks the login and the page permission, forwarding
     * away on failure. After that it renders the selection form and, in all cases, runs the
     * cleanup in the finally block. The stored forward runs only after that cleanup, and every
     * Throwable that escapes is passed to the page context's error handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _originalOut = null;
        // Arguments: no error page, session required, an 8192-character buffer and autoflush.
        // Because output stays buffered until then, the out.clear calls before each forward can
        // still discard it.
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,
             request, response,
			null,true,8192,true);
        _originalOut = (javax.servlet.jsp.JspWriter)pageContext.getOut();
        out = _originalOut;
        // Creates a session if none exists, because the context is kept in it under "ctx".
        session = request.getSession(true);
        try {


            { _writeText(response, out, _wl_block0, _wl_block0Bytes);  }

            { _writeText(response, out, _wl_block1, _wl_block1Bytes);  }

            { _writeText(response, out, _wl_block2, _wl_block2Bytes);  }

            { _writeText(response, out, _wl_block3, _wl_block3Bytes);  }

            { _writeText(response, out, _wl_block4, _wl_block4Bytes);  }

            { _writeText(response, out, _wl_block5, _wl_block5Bytes);  }

            { _writeText(response, out, _wl_block6, _wl_block6Bytes);  }

            { _writeText(response, out, _wl_block7, _wl_block7Bytes);  }

            { _writeText(response, out, _wl_block8, _wl_block8Bytes);  }

            { _writeText(response, out, _wl_block9, _wl_block9Bytes);  }

            { _writeText(response, out, _wl_block10, _wl_block10Bytes);  }

            { _writeText(response, out, _wl_block11, _wl_block11Bytes);  }

            { _writeText(response, out, _wl_block12, _wl_block12Bytes);  }

            { _writeText(response, out, _wl_block13, _wl_block13Bytes);  }

            { _writeText(response, out, _wl_block14, _wl_block14Bytes);  }

            { _writeText(response, out, _wl_block15, _wl_block15Bytes);  }

            { _writeText(response, out, _wl_block16, _wl_block16Bytes);  }

            { _writeText(response, out, _wl_block17, _wl_block17Bytes);  }

            { _writeText(response, out, _wl_block18, _wl_block18Bytes);  }

            { _writeText(response, out, _wl_block19, _wl_block19Bytes);  }

                // Three headers ask browsers and proxies not to cache the list, so each opening
                // shows the current distributions.
                response.setHeader("Pragma", "no-cache");
                response.setHeader("Expires", "-1");
                response.setHeader("Cache-Control", "no-cache");

                { _writeText(response, out, _wl_block20, _wl_block20Bytes);  }

                 { _writeText(response, out, _wl_block21, _wl_block21Bytes);  }
                // Set after blocks 0–21 are already written. From here on _hasEncodingChanged sees
                // the configured charset and may route blocks through out.print instead of raw
                // bytes.
                response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
                
                
                { _writeText(response, out, _wl_block22, _wl_block22Bytes);  }

                // Get existing context
                AustinContext ctx = (AustinContext)session.getAttribute("ctx");
                // Locking on the session means concurrent requests of one session cannot each
                // create and store a separate context. The re-read inside the lock picks up a
                // context stored by the thread that won the race.
                if ( ctx == null ) {
                    // double checked locking
                    synchronized (session) {
                        // get it again
                        ctx = (AustinContext)session.getAttribute("ctx");
                        // still not there?
                        if ( ctx == null ) {
                            // create a new context
                            ctx = new AustinContext();
                            session.setAttribute("ctx", ctx);
                        }
                    }
                }
            


            { _writeText(response, out, _wl_block23, _wl_block23Bytes);  }


                // Wraps the servlet request so the context initializer and URL helpers get the
                // type they expect.
                FuzaoRequest newRequest = new FuzaoRequest(request);
                // a request carrying the login parameter initializes the context
                String loginParam = com.ibm.ccd.common.util.StringUtils.checkString(newRequest.getParameter("trigo_login"), null);
                // Only when the login parameter is present is the context rebuilt from the
                // request. Without it, the stored context state is left as it is.
                if (null != loginParam) {
                    ctx.initializeContextFromRequest(newRequest);
                }

                // Check login
                if (!ctx.getSecurityContext().isValid()) {
                    // The remembered URL is the request URI plus "?" and the query string, so the
                    // same call can be replayed once the user has logged in.
                    String originalURL;

                    // only secure invoker calls and login requests keep the original URL
                    if ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) || (loginParam != null)) {
                        originalURL = newRequest.getRequestURI()+"?"+newRequest.getQueryString();
                    } else {
                        originalURL = null;
                    }

                    // Stored even when it is null, which replaces any earlier forward target with
                    // null.
                    ctx.getGUIContext().setJSPForwardURL(originalURL);
                    { _writeText(response, out, _wl_block24, _wl_block24Bytes);  }

                    // Discards the buffered header blocks, because the forward must start from an
                    // empty response. The return at 530 comes before the inner try, so the finally
                    // cleanup and thread registration do not run on this path.
                    out.clear();
                    pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                    return;
                }
		    try {
		    // Registered here and unregistered at the end of the outer finally, so every path
		    // after this line releases the registration.
		    FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
                    ctx.getPerfLog().reset();
                    ctx.getPerfLog().begin( "Page::" + ctx.getPageURL(subMenu) );

                    // Set to true only when the page is none of the exempt pages and the security
                    // context lacks the "<pageId>__view" action.
                    boolean pageNotPermitted;
                    if (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
                            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
                            ctx.getPageId(subMenu) + "__view")) &&
                            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
                            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) {
                        pageNotPermitted = true;
                    } else {
                        pageNotPermitted = false;
                    }

                    // check to make sure an austin only page is not accessed by regular users
                    boolean pageNotAustin;
                    // The page is blocked for a user who is not Austin only when the page's
                    // Austin-only flag is set.
                    if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
                        pageNotAustin = true;
                    } else {
                        pageNotAustin = false;
                    }

                    // Don't log a user out if it's only a help page that's being accessed in error
                    if ((pageNotPermitted || pageNotAustin) && ctx.getPageId(subMenu).indexOf("HELP_")!=0) {
                        // Marks the context invalid before forwarding to the no-privilege page, so
                        // the next request fails the login check. Because this return is inside
                        // the try, the finally cleanup still runs.
                        ctx.setValid(false);
                        out.clear();
                        pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
                        return;
                    }

                    // Records this page as the current submenu in the GUI context.
                    ctx.getGUIContext().setCurrentSubMenu(subMenu);
                    ctx.getCompanyId();

                    { _writeText(response, out, _wl_block26, _wl_block26Bytes);  }

                    { _writeText(response, out, _wl_block27, _wl_block27Bytes);  }

                    { _writeText(response, out, _wl_block28, _wl_block28Bytes);  }
 out.print(String.valueOf( UtilBean.getHeadFont() )); 
                    { _writeText(response, out, _wl_block29, _wl_block29Bytes);  }
 out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() )); 
                    { _writeText(response, out, _wl_block30, _wl_block30Bytes);  }
 out.print( String.valueOf( UtilBean.getAppFont(ctx) )); 
                    { _writeText(response, out, _wl_block31, _wl_block31Bytes);  }
 out.print( String.valueOf( ctx.getGUIContext().getLook().getMainCellBackGround() )); 
                    { _writeText(response, out, _wl_block32, _wl_block32Bytes);  }
 out.print( String.valueOf( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_ALL).toString() )); 
                    { _writeText(response, out, _wl_block33, _wl_block33Bytes);  }
 out.print( String.valueOf( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.SEARCH_ERROR_SOURCE_WINDOW_CLOSED).toString() )); 
                    { _writeText(response, out, _wl_block34, _wl_block34Bytes);  }
 out.print( String.valueOf( ctx.getGUIContext().getLook()
                                        .startParagraph(subMenu, ctx.getMessage(ResourceList.SEARCH_INFO_SELECT_DISTRIBUTION).toString(), -1) )); 
                    { _writeText(response, out, _wl_block35, _wl_block35Bytes);  }
 out.print( String.valueOf( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.SEARCH_INFO_ALL).toString() )); 
                    { _writeText(response, out, _wl_block36, _wl_block36Bytes);  }

                    // Group checkboxes come first, and their values are prefixed with "G" so the
                    // opener can tell group ids from single distribution ids. Ids and names go
                    // through _escapeHtml because they sit in a single-quoted attribute, where an
                    // unescaped ' would end the value early.
                    DistributionGroup[] groups = DistributionGroup.getByCompany(ctx);
                    if (groups != null) {
                        for (int i=0; i<groups.length; i++) {
                            DistributionGroup dg = groups[i];
                            out.println("<input type=checkbox name=cb_dist value='G" + _escapeHtml(dg.getDistributionGroupId())
                                    + "|" + _escapeHtml(dg.getDistributionGroupName()) + "'>"
                                    + "<img src='/images/newlook/distribution_group_icon.gif' border=0 align=center>"
                                    + "<b>" + _escapeHtml(dg.getDistributionGroupName()) + "</b><br>");
                        }
                    }
                    // Single distributions are looked up for the effective company id from the
                    // security context. A null array, like a null group array, simply prints no
                    // lines.
                    Distribution[] dists = Distribution.getByCompany(ctx, ctx.getSecurityContext().getEffCmpId());
                    if (dists != null) {
                        for (int i=0; i<dists.length; i++) {
                            Distribution d = dists[i];
                            // skip incoming FTP distributions
                            if (d.getDistributionType().equals(LocModeEnum.INCOMING_FTP_ENUM.db))
                                continue;
                            // Value format is "<id>|<name>", with the pipe as the split point the
                            // script uses. Unlike group names, single distribution names are not
                            // printed in bold.
                            out.println("<input type=checkbox name=cb_dist value='" + _escapeHtml(d.getDistributionId())
                                    + "|" + _escapeHtml(d.getDistributionName()) + "'>"
                                    + "<img src='/images/newlook/distribution_single_icon.gif' border=0 align=center> "
                                    + _escapeHtml(d.getDistributionName()) + "<br>");
                        }
                    }

                    { _writeText(response, out, _wl_block37, _wl_block37Bytes);  }
 out.print( String.valueOf( UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"list_dist_form",
                                true,null) )); 
                    { _writeText(response, out, _wl_block38, _wl_block38Bytes);  }
 out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph() )); 
                    { _writeText(response, out, _wl_block39, _wl_block39Bytes);  }

                    { _writeText(response, out, _wl_block40, _wl_block40Bytes);  }

                    { _writeText(response, out, _wl_block41, _wl_block41Bytes);  }

                    { _writeText(response, out, _wl_block42, _wl_block42Bytes);  }

                    { _writeText(response, out, _wl_block43, _wl_block43Bytes);  }

                    { _writeText(response, out, _wl_block44, _wl_block44Bytes);  }

                    { _writeText(response, out, _wl_block45, _wl_block45Bytes);  }

                    { _writeText(response, out, _wl_block46, _wl_block46Bytes);  }

                    { _writeText(response, out, _wl_block47, _wl_block47Bytes);  }

                    { _writeText(response, out, _wl_block48, _wl_block48Bytes);  }

                    }
                    catch ( Throwable t ) {
                	// The default error output is a script that sends the top window to the static
                	// error page, so a failure inside a frame replaces the whole screen.
                	String errorOut="<script language=\"JavaScript\">\n";
	        		errorOut+="top.document.location.href = \""+
                            com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n";
	        		errorOut+="</script>\n";
			try{
	            // AustinException is handled without logging here. Any other Throwable is logged
	            // to "jsp.footer" with its stack trace.
	            if ( !(t instanceof AustinException) ) {
	                 Logger txDebugLogger = Logger.getLogger("jsp.footer");
	                 txDebugLogger.error("Not an AustinException", t);
	            }
	            // Only when the exception_visible setting is the string "true" and the user is
	            // Austin is the redirect script replaced by the formatted stack trace.
	            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
	            	CharArrayWriter buffer = new CharArrayWriter(1000);
	            	PrintWriter pw = new PrintWriter(buffer);
	            	t.printStackTrace(pw);
                     String excErrorMessage = UtilBean.showError(ctx, buffer.toString());
                     pw.close();
	            	errorOut=excErrorMessage;
	            }
			}catch(Throwable ppt){
				/* In case of any exception don't do anything */
			}finally{
				// Printed from the finally block, so either the redirect script or the trace is
				// written even when building the trace fails.
				out.println(errorOut);
			}
		}finally {
                // Cleans up the database context and ends the page timing. The log is then dumped
                // between useTransaction and commit, so a failure anywhere in this sequence goes
                // to the rollback in the catch.
                try {
                    ctx.getDBContext().cleanUp();

                    ctx.getPerfLog().end( "Page::" + ctx.getPageURL(subMenu) );
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch( Throwable t ) {
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger txLogger = Logger.getLogger("jsp.footer");
                    txLogger.error("Performance: rollback", t);
                }
                finally {
                    // Cleans up again whether or not the commit succeeded, so no connection state
                    // is left for the next request on this thread.
                    ctx.getDBContext().cleanUp();
                }
                FuzaoThread.unregisterThread();
                }

                /*
                 * Steps:
                 * 1. check if forward is set. If it is then add the stored params to the url end
                 * 2. Clear the forward url string
                 * 3. Forward to final url
                 */
                if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                    // Builds "?k1=v1&k2=v2" from the stored parameters, with "?" only before the
                    // first pair. Pair order follows HashMap iteration, and keys and values are
                    // appended as they are.
                    StringBuffer queryString = new StringBuffer("");
                    java.util.HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
                    if(null != forwardParams && forwardParams.size() > 0) {
                        int i = 0;
                        java.util.Iterator it = forwardParams.entrySet().iterator();
                        while(it.hasNext()) {
                            java.util.Map.Entry pairs = (java.util.Map.Entry)it.next();
                            String key = (String)pairs.getKey();
                            String value = (String)pairs.getValue();
                            if(i==0)
                                queryString.append("?" + key + "=" + value + "");
                            else
                                queryString.append("&" + key + "=" + value + "");
                            i++;
                        }
                    }
                    String individualLoadURL = ctx.getGUIContext().getJSPForwardURL();
                    // The query text is turned into UTF-8 bytes, and each byte then becomes one
                    // ISO8859-1 char. For example, é (two UTF-8 bytes) becomes two chars that keep
                    // those byte values when the URL is handled as Latin-1.
                    String finalURL = individualLoadURL + new String(queryString.toString().getBytes("UTF-8"),"ISO8859-1");
                    // Cleared before forwarding, so the stored target is used once and a later
                    // request on the same context does not repeat the forward.
                    ctx.getGUIContext().setJSPForwardURL(null);
                    out.clear();
                    pageContext.forward(finalURL);
                    return;
                }

		
                { _writeText(response, out, _wl_block49, _wl_block49Bytes);  }

                { _writeText(response, out, _wl_block50, _wl_block50Bytes);  }

                { _writeText(response, out, _wl_block51, _wl_block51Bytes);  }


        } catch( Throwable e ) {
            // Top level of the page: unwind any pushed bodies and let the page context handle the error
            while( out != null && out != _originalOut ) {
                // Pops any body writers left on the stack until out is the page's own writer
                // again, so the error handling writes to the real response.
                out = pageContext.popBody();
            }
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
        }
    }
    /**
     * Writes the raw bytes through the ByteWriter only while _WL_ENCODED_BYTES_OK is set and the
     * response charset is still one for which those bytes are correct. Otherwise it prints the
     * String and lets the writer encode it.
     */
    private static void _writeText(javax.servlet.ServletResponse response,
                                   javax.servlet.jsp.JspWriter out,
                                   String text,
                                   byte[] textAsBytes)
        throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(textAsBytes, text);
        } else {
            out.print(text);
        }
        
    }
    /**
     * Replaces the five characters &, <, >, " and ' with entities and copies all others unchanged.
     * For example, "A&B's" becomes "A&amp;B&#39;s". Because of String.valueOf, a null value
     * becomes the text "null". The buffer gets 16 extra characters of room for the longer
     * entities.
     */
    private static String _escapeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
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
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other or null
     * charset. For example, UTF-8 returns true, so the text is written through the writer.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1" .equals(encoding))
            return false;
        if ("Cp1252" .equals(encoding))
            return false;
        if ("ISO8859_1" .equals(encoding))
            return false;
        if ("ASCII" .equals(encoding))
            return false;
        if ("ISO8859_1" .equals(_WL_ORIGINAL_ENCODING) && "ISO-8859-1" .equals(encoding)){
            return false;
        }
        return true;
    }
    
    /**
     * Charset used for every pre-encoded block. _hasEncodingChanged compares the response charset
     * against the same Latin-1 family.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encodes a block with the original charset. If that charset is unsupported, it clears
     * _WL_ENCODED_BYTES_OK and returns null instead of throwing.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
            
        } catch (java.io.UnsupportedEncodingException ex) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }
    
}
