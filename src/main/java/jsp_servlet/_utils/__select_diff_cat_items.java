/*
 * Renders an HTML popup that lists two catalog-difference display options as checkboxes, plus an
 * "All" master box and client-side script that hands the chosen ids and names back to the opener
 * window. _jspService does all the work in order. It makes sure a session-scoped AustinContext
 * exists, sends invalid users to the login page, checks view access, and then writes fixed text
 * blocks interleaved with values from the context. It finishes by cleaning up and committing the
 * context's database work, and forwards instead of writing the page tail when the GUI context
 * holds a forward URL. Fixed text goes through writeText, which sends pre-encoded ISO8859_1 bytes
 * when the response encoding allows it.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Map;

/**
 * Implementing StaleIndicator lets the WebLogic container ask, through _isStale or _staticIsStale,
 * whether the page or its included resources have changed.
 */
public final class __select_diff_cat_items extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page identifier passed to the context for the page URL, the page id, the access checks and
     * the current submenu; the login redirect and the authorization rules below compare it against
     * other ResourceList page constants.
     */
    static int subMenu = (com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SELECT_DIFF_CAT_ITEMS);
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/select_diff_cat_items.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Returns checkbox markup whose value is catValue, a '|' and the enum's num, followed by the
     * enum's localized label, for example value "1|" plus num for catValue 1. The script in
     * block32 splits this value at the first '|', taking the part before it as the id and the rest
     * as the name. The enum is looked up twice, once for each part.
     */
    public String createCb(com.ibm.ccd.common.context.AustinContext context, int catValue) {
    return ("<input type=checkbox name=cb_diff_cat_items value='" + catValue + "|" +com.ibm.ccd.common.enum_.gen.CatDifferenceEnum.getEnumFromIntValue(catValue).num + "'>" + com.ibm.ccd.common.enum_.gen.CatDifferenceEnum.getEnumFromIntValue(catValue).toString(context));
    }

    /**
     * Returns true as soon as any of the three resources (the page and its two includes) is
     * reported stale; the cast requires the servlet context to implement StaleChecker.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

        if (checker.isResourceStale("/utils/select_diff_cat_items.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same three checks as _isStale, but against a checker supplied by the caller, so it works
     * without a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

        if (checker.isResourceStale("/utils/select_diff_cat_items.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Shared by every request; getBytes clears it during class initialization if the encoding is
     * unsupported, and from then on writeText always prints strings.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Each block is passed both as a string and as its bytes so either path yields the same text;
     * the byte path casts out to the container's ByteWriter, which only holds while out is that
     * writer.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String encodedString, byte[] encodedBytes)
    throws java.io.IOException {
        // write the pre-encoded bytes unless the response encoding differs
        // from the original one
        if (encodedBytesOk && !hasEncodingChanged(response)) {
                ((weblogic.servlet.jsp.ByteWriter) out).write(encodedBytes, encodedString);
        } else {
                out.print(encodedString);
        }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other value,
     * including null, because equals on a literal is false for null. Example: "UTF-8" gives true,
     * so writeText prints the string instead of the cached bytes.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        String responseEncoding = response.getCharacterEncoding();
        if ((!"ISO-8859-1".equals(responseEncoding)) &&
            (!"Cp1252".equals(responseEncoding)) &&
            (!"ISO8859_1".equals(responseEncoding)) &&
            (!"ASCII".equals(responseEncoding)))
        {
            // if the current character encoding is not the same as the original
            // encoding at the time of jsp compilation we cannot do byte optimization
            if ("ISO8859_1".equals(responseEncoding))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Encodes with originalEncoding. On UnsupportedEncodingException it returns null and clears
     * encodedBytesOk, so writeText never reaches the byte path with a null array.
     */
    private static byte[] getBytes(String encodedString)
    {
        try
        {
            return encodedString.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            // fall back to normal processing (writing the string directly
            // instead of the encoded bytes)
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string has a blockNBytes twin computed during class initialization; the two must
     * hold the same text, because writeText may send either one.
     */
    private static final byte[] block0Bytes = getBytes("\n\n");
    private static final String block0 = "\n\n";
    private static final byte[] block1Bytes = getBytes("\n");
    private static final String block1 = "\n";
    private static final byte[] block2Bytes = getBytes("\n");
    private static final String block2 = "\n";
    private static final byte[] block3Bytes = getBytes("\n");
    private static final String block3 = "\n";

    private static final byte[] block4Bytes = getBytes("\n");
    private static final String block4 = "\n";
    private static final byte[] block5Bytes = getBytes("\n\n");
    private static final String block5 = "\n\n";

    private static final byte[] block6Bytes = getBytes("\n");
    private static final String block6 = "\n";
    private static final byte[] block7Bytes = getBytes("\n\n");
    private static final String block7 = "\n\n";

    private static final byte[] block8Bytes = getBytes("\n");
    private static final String block8 = "\n";
    private static final byte[] block9Bytes = getBytes("\n\n\n\n");
    private static final String block9 = "\n\n\n\n";

    private static final byte[] block10Bytes = getBytes("\n");
    private static final String block10 = "\n";
    private static final byte[] block11Bytes = getBytes("\n");
    private static final String block11 = "\n";
    private static final byte[] block12Bytes = getBytes("\n");
    private static final String block12 = "\n";
    private static final byte[] block13Bytes = getBytes("\n");
    private static final String block13 = "\n";
    private static final byte[] block14Bytes = getBytes("\n");
    private static final String block14 = "\n";
    private static final byte[] block15Bytes = getBytes("\n");
    private static final String block15 = "\n";
    private static final byte[] block16Bytes = getBytes("\n");
    private static final String block16 = "\n";
    private static final byte[] block17Bytes = getBytes("\n");
    private static final String block17 = "\n";

    private static final byte[] block18Bytes = getBytes("\n");
    private static final String block18 = "\n";
    private static final byte[] block19Bytes = getBytes("\n\n");
    private static final String block19 = "\n\n";
    private static final byte[] block20Bytes = getBytes("\n\n");
    private static final String block20 = "\n\n";
    private static final byte[] block21Bytes = getBytes("\n");
    private static final String block21 = "\n";

    private static final byte[] block22Bytes = getBytes("\n");
    private static final String block22 = "\n";
    private static final byte[] block23Bytes = getBytes("\n");
    private static final String block23 = "\n";
    private static final byte[] block24Bytes = getBytes("\n");
    private static final String block24 = "\n";
    private static final byte[] block25Bytes = getBytes("\n\n");
    private static final String block25 = "\n\n";
    private static final byte[] block26Bytes = getBytes("\n");
    private static final String block26 = "\n";

    /**
     * Pulls in the tools script include between i18n markers.
     */
    private static final byte[] block27Bytes = getBytes("\n<!--i18n_begin -->\n\n<script src=\"/js/"
        +"includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n");
    private static final String block27 = "\n<!--i18n_begin -->\n\n<script src=\"/js/"
        +"includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n";
    /**
     * Opens the document and head; the head font markup is printed right after it.
     */
    private static final byte[] block28Bytes = getBytes("\n\n<html>\n<head>\n<title>Trigo</title>\n");
    private static final String block28 = "\n\n<html>\n<head>\n<title>Trigo</title>\n";

    private static final byte[] block29Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n");
    private static final String block29 = "\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[] block30Bytes = getBytes("\n");
    private static final String block30 = "\n";
    private static final byte[] block31Bytes = getBytes("\n</head>\n<body bgcolor=\"");
    private static final String block31 = "\n</head>\n<body bgcolor=\"";
    /**
     * Defines isHere and the submit check. For each checked box the script splits the value at the
     * first '|', appends the id and the name each wrapped in single quotes and joined with ", ",
     * and clears all if any box is unchecked. The text ends inside a showError call, so the page
     * prints the localized message into that string literal before block33 closes it.
     */
    private static final byte[] block32Bytes = getBytes("\">\n<script language='JavaScript'>\nfunction isHere() {\n    if ("
        +"opener == null || opener.closed)\n        return false;\n    return true;\n}\n\nfunction check_list_diff_cat_items"
        +"_form() {\n    var f = document.list_diff_cat_items_form;\n    var cb = f.cb_diff_cat_items;\n    var res_ids ="
        +" \"\";\n    var res_names = \"\";\n    var first = true;\n    var all = true;\n    for (var i=0; i<cb.length; i"
        +"++) {\n        if (cb[i].checked) {\n            var both = cb[i].value;\n            var diff_cat_itemsPipe ="
        +" both.indexOf('|');\n            var id = both.substring(0, diff_cat_itemsPipe);\n            var name = both"
        +".substring(diff_cat_itemsPipe+1, both.length);\n            if (!first) {\n                res_ids += \", \";"
        +"\n                res_names += \", \";\n            }\n            res_ids += \"'\" + id + \"'\";\n          "
        +"  res_names += \"'\" + name + \"'\";\n            first = false;\n        }\n        else\n            all ="
        +" false;\n    }\n    if (res_ids == \"\")\n        showError(\"");
    private static final String block32 = "\">\n<script language='JavaScript'>\nfunction isHere() {\n    if ("
        +"opener == null || opener.closed)\n        return false;\n    return true;\n}\n\nfunction check_list_diff_cat_items"
        +"_form() {\n    var f = document.list_diff_cat_items_form;\n    var cb = f.cb_diff_cat_items;\n    var res_ids ="
        +" \"\";\n    var res_names = \"\";\n    var first = true;\n    var all = true;\n    for (var i=0; i<cb.length; i"
        +"++) {\n        if (cb[i].checked) {\n            var both = cb[i].value;\n            var diff_cat_itemsPipe ="
        +" both.indexOf('|');\n            var id = both.substring(0, diff_cat_itemsPipe);\n            var name = both"
        +".substring(diff_cat_itemsPipe+1, both.length);\n            if (!first) {\n                res_ids += \", \";"
        +"\n                res_names += \", \";\n            }\n            res_ids += \"'\" + id + \"'\";\n          "
        +"  res_names += \"'\" + name + \"'\";\n            first = false;\n        }\n        else\n            all ="
        +" false;\n    }\n    if (res_ids == \"\")\n        showError(\"";
    /**
     * When every box is checked, "All" is sent instead of the list; for example only "1|x" checked
     * gives res_ids "'1'" and res_names "'x'". returnToParent calls opener.postRes only while the
     * opener is open. The submit handler always returns false, so the form itself is never posted,
     * and checkAll copies the master box's state to every option box.
     */
    private static final byte[] block33Bytes = getBytes("\");\n    else {\n        if (all) {\n            res_ids = \"All"
        +"\";\n            res_names = \"All\";\n        }\n        returnToParent(res_ids, res_names);\n    }\n    r"
        +"eturn false;\n}\nfunction returnToParent(res_ids, res_names) {\n    if (!isHere())\n        alert(\"Source "
        +"window closed. Operation canceled\");\n    else\n        opener.postRes(res_ids, res_names);\n}\n\nfunction ch"
        +"eckAll() {\n    var f = document.list_diff_cat_items_form;\n    var cb = f.cb_diff_cat_items;\n    for (var"
        +" i=0; i<cb.length; i++) {\n        cb[i].checked = f.cb_diff_cat_items_master.checked;\n    }\n}\n</script"
        +">\n\n<form method=post name=list_diff_cat_items_form onsubmit='return check_list_diff_cat_items_form()'>\n");
    private static final String block33 = "\");\n    else {\n        if (all) {\n            res_ids = \"All"
        +"\";\n            res_names = \"All\";\n        }\n        returnToParent(res_ids, res_names);\n    }\n    r"
        +"eturn false;\n}\nfunction returnToParent(res_ids, res_names) {\n    if (!isHere())\n        alert(\"Source "
        +"window closed. Operation canceled\");\n    else\n        opener.postRes(res_ids, res_names);\n}\n\nfunction ch"
        +"eckAll() {\n    var f = document.list_diff_cat_items_form;\n    var cb = f.cb_diff_cat_items;\n    for (var"
        +" i=0; i<cb.length; i++) {\n        cb[i].checked = f.cb_diff_cat_items_master.checked;\n    }\n}\n</script"
        +">\n\n<form method=post name=list_diff_cat_items_form onsubmit='return check_list_diff_cat_items_form()'>\n";
    /**
     * Master box whose onclick runs checkAll.
     */
    private static final byte[] block34Bytes = getBytes("\n<input type=checkbox name=cb_diff_cat_items_master onclick='che"
        +"ckAll()'>All<br><br>\n");
    private static final String block34 = "\n<input type=checkbox name=cb_diff_cat_items_master onclick='che"
        +"ckAll()'>All<br><br>\n";
    /**
     * Separator between the two option checkboxes.
     */
    private static final byte[] block35Bytes = getBytes("<br>\n");
    private static final String block35 = "<br>\n";
    /**
     * Separator between the last checkbox and the submit button.
     */
    private static final byte[] block36Bytes = getBytes("<br>\n<br>\n");
    private static final String block36 = "<br>\n<br>\n";
    private static final byte[] block37Bytes = getBytes("\n");
    private static final String block37 = "\n";
    /**
     * Closes the form and body; the html element is closed by block50, which is written only when
     * no forward happens.
     */
    private static final byte[] block38Bytes = getBytes("\n</form>\n</body>\n");
    private static final String block38 = "\n</form>\n</body>\n";
    private static final byte[] block39Bytes = getBytes("\n");
    private static final String block39 = "\n";

    private static final byte[] block40Bytes = getBytes("\n");
    private static final String block40 = "\n";
    private static final byte[] block41Bytes = getBytes("\n");
    private static final String block41 = "\n";
    private static final byte[] block42Bytes = getBytes("\n");
    private static final String block42 = "\n";
    private static final byte[] block43Bytes = getBytes("\n");
    private static final String block43 = "\n";
    private static final byte[] block44Bytes = getBytes("\n");
    private static final String block44 = "\n";
    private static final byte[] block45Bytes = getBytes("\n");
    private static final String block45 = "\n";
    private static final byte[] block46Bytes = getBytes("\n\n");
    private static final String block46 = "\n\n";
    private static final byte[] block47Bytes = getBytes("\n");
    private static final String block47 = "\n";

    private static final byte[] block48Bytes = getBytes("\n");
    private static final String block48 = "\n";
    private static final byte[] block49Bytes = getBytes("\n");
    private static final String block49 = "\n";
    private static final byte[] block50Bytes = getBytes("\n</html>\n");
    private static final String block50 = "\n</html>\n";

    /**
     * Creates a page context with an 8192-character buffer, autoflush and a session, and writes
     * everything through its writer.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.http.HttpSession session = null;
        __select_diff_cat_items page = this;
        javax.servlet.jsp.JspFactory factory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers back to this one before reporting
        // the exception.
        javax.servlet.jsp.JspWriter _originalOut = out;

         // getSession(true) creates a session when none exists, so session is non-null for the
         // context lookup below.
         session = request.getSession(true);

        try {
            // Only short whitespace blocks are written before the headers, and they still sit in
            // the 8192-character buffer, so the response is not yet committed when the headers are
            // set.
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
            // disable client and proxy caching of this page
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, block19, block19Bytes);
            writeText(response, out, block20, block20Bytes);

        // define this page's content type at runtime
        response.setContentType(("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE));
            // Written after the content type is set, so from here on hasEncodingChanged sees the
            // charset from Const.CHARSET_VALUE and picks the byte or string path from it.
            writeText(response, out, block21, block21Bytes);
            com.ibm.ccd.common.context.AustinContext ctx = null;
            // One AustinContext per session, stored under "ctx" and reused by every page that
            // reads that attribute.
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
            // Synchronized to make sure there is only one (in case
            // several servlets are requested at the same time
            // for the same session)
            synchronized (session) {
                // Read again under the lock, because another request may have stored a context
                // between the first read and acquiring the lock.
                ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");

                // if needed, create one and keep it in the session
                if (ctx == null) {
                    ctx = new com.ibm.ccd.common.context.AustinContext();
                    session.setAttribute("ctx", ctx);
                }
            }
            }
            writeText(response, out, block22, block22Bytes);

        // get the request as a Fuzao request
        com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fzReq = 
            new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

        // check if this is a return from the login page.
        String trigoLogin = 
            StringUtils.checkString(fzReq.getParameter("trigo_login"), null);
            // The context is reinitialized from the request only when trigo_login is present;
            // otherwise it keeps its stored state.
            if (null != trigoLogin) {
            // recycle this context's data with the data from the request
            ctx.initializeContextFromRequest(fzReq);
        }
        
        // If user is not valid then redirect to login page   
        if (!ctx.getSecurityContext().isValid()) {
            
            // Stays null unless this page is the secure invoker or the request is a login return;
            // in those cases the login page gets a URL to come back to.
            String loginForwardUrl = null;
            
            if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || 
                null != trigoLogin) {
                // Joins URI and query string with '?', for example "/utils/p.jsp" and "a=1" give
                // "/utils/p.jsp?a=1".
                loginForwardUrl = fzReq.getRequestURI() + "?" + 
                fzReq.getQueryString();
            }
            // remember where to return after login
            ctx.getGUIContext().setJSPForwardURL(loginForwardUrl);
            writeText(response, out, block23, block23Bytes);
            // Clearing the buffer discards everything written so far, so the forward starts from
            // an empty body. The return comes before the inner try, so the database cleanup and
            // thread unregistration in its finally block do not run on this path.
            out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
        }

        /* Reset performance log, for the new page we are about to do */

        try {
            // Save the current page in the Threads
            com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            
            // The label passed to begin must match the one passed to end in the finally block, so
            // both build it from getPageURL(subMenu).
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
            
            boolean not_authorized = false;

            // Unauthorized means the page is none of the exempt pages and the user lacks the
            // object action named by the page id plus "__view"; for example page id "X" is checked
            // as "X__view".
            if ((subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
                    && (!ctx.getSecurityContext().hasAccess(
                            com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx
                                    .getPageId(subMenu)
                                    + "__view")))
                    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
                    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT))
                not_authorized = true;
            // Invalidates the context when unauthorized, or when the page is Austin-only and the
            // context is not Austin, unless the page id starts with "HELP_". The page still
            // renders afterwards.
            if ((not_authorized || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()))
                    && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                ctx.setValid(false);
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            ctx.getCompanyId();
            // From here the head and body are written as fixed blocks separated by printed values:
            // head font, style sheet, app font and background colour.
            writeText(response, out, block25, block25Bytes);
            writeText(response, out, block26, block26Bytes);
            writeText(response, out, block27, block27Bytes);
            writeText(response, out, block28, block28Bytes);
            out.print(String.valueOf ( com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()));
            writeText(response, out, block29, block29Bytes);
            out.print(String.valueOf ( ctx.getGUIContext().getLook().getStyleSheet()));
            writeText(response, out, block30, block30Bytes);
            out.print(String.valueOf ( com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx)));
            writeText(response, out, block31, block31Bytes);
            out.print(String.valueOf ( ctx.getGUIContext().getLook().getMainCellBackGround()));
            writeText(response, out, block32, block32Bytes);
            // The localized error text lands inside the showError string literal opened at the end
            // of block32.
            out.print(String.valueOf (ctx.getMessage(
                                     com.ibm.ccd.common.locale.ResourceList.CATALOG_ERROR_SELECT_ONE_DISPLAY_ITEM).toString()));
            writeText(response, out, block33, block33Bytes);
            // Opens the page's paragraph with the title "Select display option" and -1 as the last
            // argument; endParagraph closes it after the submit button.
            out.print(String.valueOf ( 
            ctx.getGUIContext().getLook().startParagraph(subMenu,"Select display option",-1)));
            writeText(response, out, block34, block34Bytes);
            // Option 1 is listed first, then option 0; each value carries the id and the num the
            // client script splits apart.
            out.print(String.valueOf ( createCb(ctx, 1)));
            writeText(response, out, block35, block35Bytes);
            out.print(String.valueOf ( createCb(ctx, 0)));
            writeText(response, out, block36, block36Bytes);
            // The button targets list_diff_cat_items_form, so its submission goes through the
            // onsubmit check in block33.
            out.print(String.valueOf ( 
                        UtilBean.getSubmitButton(ctx, ctx.getImage(
                            com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "list_diff_cat_items_form", true, null)));
            writeText(response, out, block37, block37Bytes);
            out.print(String.valueOf ( ctx.getGUIContext().getLook().endParagraph()));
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
        } catch (Throwable ei) {
            // By default the error output is a script that sends the top window to the static
            // error page.
            String strTo = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                           com.ibm.ccd.common.menu.Tools.getURL(ctx, 
                               com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) +
                           "\"\n" + "</script>\n";
            try {
                // Only exceptions that are not AustinException are logged here.
                if (!(ei instanceof AustinException)) {
                    Logger.getLogger("jsp.footer").error("Not an AustinException", ei);
                }
                // When the exception_visible setting is "true" and the context is Austin, the
                // stack trace is shown through showError instead of the redirect script.
                if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                    java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
                    java.io.PrintWriter pw = new java.io.PrintWriter(caw);
                    ei.printStackTrace(pw);
                    strTo = UtilBean.showError(ctx, caw.toString());
                    pw.close();
                }
            } catch (Throwable eji) {
            } finally {
                // Runs even when building the error output fails, so the caught exception always
                // produces some output.
                out.println(strTo);
            }
        } finally {
            try {
                // Be sure no resources are left, just in case
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch (Throwable ei) {
                // if committing fails, roll back and log it
                ctx.getDBContext().rollback();
                ei.printStackTrace();
                com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", ei);
            } finally {
                ctx.getDBContext().cleanUp();
            }

            // Always reached after the inner try, matching the registerJSP call at its start.
            com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
            
        }
        
        // if the page set any forwarding data we want to clean the buffer and forward it
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
            // we want to re-write the jsp-forward URL with the current parameters
            java.lang.StringBuffer sb = new java.lang.StringBuffer("");
            java.util.HashMap hmParams = ctx.getGUIContext().getJSPForwardParams();
            
            // need to re-write the request parameters to the url
            if( null!=hmParams && hmParams.size()>0){
                // i makes the first entry start with '?' and the rest with '&'; for example {a=1,
                // b=2} gives "?a=1&b=2", in HashMap iteration order.
                int i=0;
                for( java.util.Iterator iter = hmParams.entrySet().iterator();iter.hasNext();){
                    Map.Entry entry = (Map.Entry)iter.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    if (i==0){
                        sb.append("?"+key+"="+value+"");
                    } else {
                        sb.append("&"+key+"="+value+"");
                    }
                    i++;
                }
            }
            
            String strRequest = sb.toString();
            // Reinterprets the UTF-8 bytes as ISO8859-1 characters, one per byte, so a two-byte
            // UTF-8 character becomes two characters in the URL.
            String encodedRequest = 
                new String(strRequest.getBytes("UTF-8"),"ISO8859-1");
            String fullForwardURL = ctx.getGUIContext().getJSPForwardURL() + encodedRequest;
            // Cleared before forwarding so a later page using the same context does not forward
            // again; the buffer is discarded so only the target's output is sent.
            ctx.getGUIContext().setJSPForwardURL(null);
            out.clear();
            pageContext.forward(fullForwardURL);  
            return;
        }
            // The tail closing the html element is written only when no forward took place.
            writeText(response, out, block48, block48Bytes);
            writeText(response, out, block49, block49Bytes);
            writeText(response, out, block50, block50Bytes);
        } catch (Throwable e) {
            // Pops any nested body writers back to the page's own writer before the page context
            // handles the exception.
            while ((out != null) && (out != _originalOut)) {
                out = pageContext.popBody();
            }
            ((weblogic.servlet.jsp.PageContextImpl) (Object) pageContext).handlePageException(e);
        }
    }
}
