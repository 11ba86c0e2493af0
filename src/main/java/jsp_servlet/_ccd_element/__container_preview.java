/*
 * Serves a page that runs a document-store script against a catalog's items and streams the
 * script's output into the response. _jspService writes fixed text blocks through _writeText and
 * makes sure the session holds a context object. It sends users whose security context is invalid
 * to the login page, then checks page privileges before reading catalog_id, selection_id,
 * preview_script_path and input_params_path from the request. The script gets the context, error
 * writers, the catalog, one item set and a writer over the page output. A finally block then
 * commits or rolls back the context's database work and unregisters the thread, and a forward
 * stored in the GUI context replaces the page output.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntireCatalogSelection;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

public final class __container_preview extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Identifies this page to the context for URL lookup, privilege checks and performance
     * logging. It is static and not final, so one value is shared by every request this class
     * serves.
     */
    static  int subMenu = ResourceList.PAGE_OBJ_CONTAINER_PREVIEW;
    static  final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/element/jsp/container_preview.jsp#2 $";
    static  final String cvsTagName = "$Name:  $";

    /**
     * Returns true as soon as one of the three resources reports stale, checking the page, then
     * the login include, then the footer include. _staticIsStale repeats the same resources and
     * arguments, so the two lists must be changed together.
     */
    public  boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        PageContext pageContext = null;
        long lastModified = 0;

        if (application.isResourceStale("/ccd_element/container_preview.jsp",1182479474000L, "8.1.2.0", "America/Los_Angeles" )) {
            return true;
        }
        if(application.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
        {
            return true;
        }
        if(application.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
        {
            return true;
        }
        return false;

    }

    /**
     * Same checks as _isStale, but the checker is passed in, so no servlet instance or config is
     * needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker application) {
        PageContext pageContext = null;
        long lastModified = 0;

        if (application.isResourceStale("/ccd_element/container_preview.jsp",1182479474000L, "8.1.2.0", "America/Los_Angeles" )) {
            return true;
        }
        if(application.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
        {
            return true;
        }
        if(application.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
        {
            return true;
        }
        return false;

    }


    /**
     * Cleared by _getBytes when ISO8859_1 encoding fails. From then on _writeText takes the print
     * path for every block, so the null byte arrays are never used. It must stay declared above
     * the block fields: static initializers run in source order, and a later declaration would
     * reset the flag to true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING	= "ISO8859_1";


    /**
     * Writes the pre-encoded bytes through the writer's byte path when encoding succeeded and the
     * response encoding is still Latin-1 compatible. Otherwise it prints the string and lets the
     * writer encode it. The byte path casts out to ByteWriter.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] bytes) throws IOException{
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)){
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, s);
        }
        else{
            out.print(s);
        }
    }

    // Pre-encoded bytes are only usable while the response keeps a Latin-1 compatible encoding
    private static boolean _hasEncodingChanged(ServletResponse resp){
        String encoding = resp.getCharacterEncoding();

        // Four encoding names count as compatible. For example, "UTF-8" or a null encoding matches
        // none of them, so the method returns true and the text is printed instead of written as
        // bytes.
        boolean defaultIso = "ISO-8859-1".equals(encoding) ||
                "Cp1252".equals(encoding) ||
                _WL_ORIGINAL_ENCODING.equals(encoding) ||
                "ASCII".equals(encoding);

        if (defaultIso){
            return false;
        }

		if (_WL_ORIGINAL_ENCODING.equals(encoding)){
			return false;
		}

        return true;
    }

    /**
     * Encodes with ISO8859_1 once, at class initialization. On an unsupported encoding it returns
     * null and clears the shared flag.
     */
    private static byte[] _getBytes(String s) {
        try{
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException ex) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * An HTML comment block, written first in every response. The later blocks hold only line
     * breaks, and each String must keep its matching byte array because _writeText takes both.
     */
    private static final String _wl_block0 ="<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\n\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\n\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\n\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\n\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\n\n\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 ="\n";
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


    private static final String _wl_block25 ="\n\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String _wl_block26 ="\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 ="\n\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String _wl_block31 ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 ="\n\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 ="\n\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 ="\n\n";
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


    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String _wl_block42 ="\n\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);



    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        PageContext pageContext = null;
        __container_preview  page = this;
        // The page context is buffered at 8192 characters with autoflush. Later out.clear() calls
        // can only discard text that is still in this buffer and has not been flushed yet.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers back to this one.
        JspWriter _originalOut = out;
        // Passing true creates a session when none exists, so the context can always be stored in
        // it.
        HttpSession session = request.getSession(true);

        try {
            _writeText(response,out,_wl_block0,_wl_block0Bytes);

            _writeText(response,out,_wl_block1,_wl_block1Bytes);

            _writeText(response,out,_wl_block2,_wl_block2Bytes);

            _writeText(response,out,_wl_block3,_wl_block3Bytes);

            _writeText(response,out,_wl_block4,_wl_block4Bytes);

            _writeText(response,out,_wl_block5,_wl_block5Bytes);

            _writeText(response,out,_wl_block6,_wl_block6Bytes);

            _writeText(response,out,_wl_block7,_wl_block7Bytes);

            _writeText(response,out,_wl_block8,_wl_block8Bytes);

            _writeText(response,out,_wl_block9,_wl_block9Bytes);

            _writeText(response,out,_wl_block10,_wl_block10Bytes);

            _writeText(response,out,_wl_block11,_wl_block11Bytes);

            _writeText(response,out,_wl_block12,_wl_block12Bytes);

            _writeText(response,out,_wl_block13,_wl_block13Bytes);

            _writeText(response,out,_wl_block14,_wl_block14Bytes);

            _writeText(response,out,_wl_block15,_wl_block15Bytes);

            _writeText(response,out,_wl_block16,_wl_block16Bytes);

            _writeText(response,out,_wl_block17,_wl_block17Bytes);

            _writeText(response,out,_wl_block18,_wl_block18Bytes);

            _writeText(response,out,_wl_block19,_wl_block19Bytes);

            _writeText(response,out,_wl_block20,_wl_block20Bytes);

            _writeText(response,out,_wl_block21,_wl_block21Bytes);

            _writeText(response,out,_wl_block22,_wl_block22Bytes);

            _writeText(response,out,_wl_block23,_wl_block23Bytes);

    // Declared before the session lookup so the catch, finally and forward code below can all
    // reach it.
    com.ibm.ccd.common.context.AustinContext ctx = null;

	// No-cache headers, so a browser fetches the page again on each request rather than reusing an
	// older result.
	response.setHeader("Pragma", "no-cache");			
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");    

            _writeText(response,out,_wl_block24,_wl_block24Bytes);

            _writeText(response,out,_wl_block25,_wl_block25Bytes);

            // _hasEncodingChanged reads the response encoding on every call. If CHARSET_VALUE is
            // not one of the four compatible names, blocks written after this line are printed
            // while earlier ones took the byte path.
            response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
_writeText(response,out,_wl_block26,_wl_block26Bytes);

    Object obj = null; 
    // Lazily create the session context, double-checked under the session lock
    ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
    if(ctx == null)
    {
        // Locking on the session keeps two concurrent requests in one session from each creating a
        // context, with one overwriting the other's.
        synchronized (session)
        {
        ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if(ctx == null)
{
    ctx = new com.ibm.ccd.common.context.AustinContext();
    session.setAttribute("ctx", ctx);
}
        }
    }

            _writeText(response,out,_wl_block27,_wl_block27Bytes);

    // Every request parameter below is read through this wrapper rather than the raw request.
    HttpServletRequest httpRequest = new FuzaoRequest(request);
    // An absent trigo_login parameter yields null. Only when it is present is the context
    // re-initialized from the request.
    String trigoLogin = StringUtils.checkString(httpRequest.getParameter("trigo_login"),null);
    if (null!=trigoLogin)
    {
       ctx.initializeContextFromRequest(httpRequest);
    }

    if (!ctx.getSecurityContext().isValid()) {
        
        String jspForwardURL = null;
        
        // Remember the requested page so the login can return to it
        if (subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin) {
            // Builds the return address from URI and query. For example,
            // "/ccd_element/container_preview.jsp" with "catalog_id=5" gives
            // "/ccd_element/container_preview.jsp?catalog_id=5".
            jspForwardURL = httpRequest.getRequestURI() + "?" + httpRequest.getQueryString();
        }
        
        // Set even when null, which clears any forward target left by an earlier request.
        ctx.getGUIContext().setJSPForwardURL(jspForwardURL);

            _writeText(response,out,_wl_block28,_wl_block28Bytes);

    // Discards the buffered text blocks so only the login page is sent. This return comes before
    // the try, so the thread registration, the database cleanup in the finally and the
    // stored-forward handling do not run on this path.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
	} 
try {
// Registered before the performance log starts. The finally block below unregisters it whether the
// page succeeds or throws.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu) );
// Pages that need no view privilege are exempt from the access check
boolean insufficientPrivileges = 
    !(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE)
    && !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
    && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) 

&& !(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
&& !(subMenu == ResourceList.PAGE_OBJ_RENDERER)
&& !(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
&& !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
; 
// A page flagged as Austin-only fails here whenever the context reports isAustin() as false.
boolean austinPrivilegesFailure = ctx.getPageAustinOnlyFlag(subMenu) && !(ctx.isAustin());
// indexOf("HELP_") != 0 means the id does not start with that prefix. So "HELP_MAIN" is never
// invalidated, while "MY_HELP_X" can be. Only the context's valid flag changes; this page
// continues rendering either way.
if ((insufficientPrivileges || austinPrivilegesFailure) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) { 
    ctx.setValid(false);
}

ctx.getGUIContext().setCurrentSubMenu(subMenu); 

ctx.getCompanyId(); 

            _writeText(response,out,_wl_block30,_wl_block30Bytes);

            _writeText(response,out,_wl_block31,_wl_block31Bytes);

            _writeText(response,out,_wl_block32,_wl_block32Bytes);

            _writeText(response,out,_wl_block33,_wl_block33Bytes);


// Both ids come from request parameters, with defaults taken from Checks. Only the selection id is
// tested later, through Checks.isSelectionIdValid.
int catalogId = StringUtils.checkInt(httpRequest.getParameter("catalog_id"),Checks.CATALOG_ID_DEFAULT_VALUE);
int selectionId = StringUtils.checkInt(httpRequest.getParameter("selection_id"),Checks.SELECTION_ID_DEFAULT_VALUE);

DirectoriesEnum directoryEnum = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM;

ICatalog catalog = ctx.getCatalogMgr().getCatalogById(catalogId);
boolean hasAccess = true;

{
    // Access is checked against the catalog's object group. Without the run-preview-script right,
    // a message ending in the catalog name and "'." is printed and no script is loaded.
    int objectGroupId = catalog.getObjectGroupId();
    if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__run_preview_script,objectGroupId)) {
        out.println(ctx.getMessage(ResourceList.ATTRIBUTE_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT).toString()+catalog.getName()+"'.");
    } else {
        Object selectionObj = null;
        if (Checks.isSelectionIdValid(selectionId)) {
            // A valid selection id loads that selection of this catalog.
            selectionObj = ctx.getCatalogMgr().getSelection(ctx, catalog, selectionId);
        } else {
            // No valid selection given: preview the whole catalog
            selectionObj = new EntireCatalogSelection(ctx, catalog); 
        }
        
        String scriptFullPath = StringUtils.checkString(httpRequest.getParameter("preview_script_path"),null);
        // Both the selection and the script path must be present. Otherwise a required-information
        // error is printed.
        if (null!=selectionObj&&null!=scriptFullPath) {  
            try {       
                // If this returns null, nothing is printed for this block and the page ends with
                // its closing text only.
                Script script = Script.getScriptFromDocstore(ctx, null, scriptFullPath, true);
                if (null!=script) {
                    HashMap scriptContextParams = new HashMap();
                    String paramsDocPath = StringUtils.checkString(httpRequest.getParameter("input_params_path"),null);
                    // The parameters document is read into the map first. The fixed entries put
                    // next overwrite any keys of the same name it supplied.
                    ScriptUtils.readParamsDoc(ctx, paramsDocPath, scriptContextParams);                            
                    
                    scriptContextParams.put(ScriptContextEnum.CTX_ENUM.db,ctx);
                    // Error and warning output both go to the same system writer,
                    // Const.SYSTEM_ERR_PW.
                    scriptContextParams.put(ScriptContextEnum.ERR_ENUM.db,Const.SYSTEM_ERR_PW);
                    scriptContextParams.put(ScriptContextEnum.WRN_ENUM.db,Const.SYSTEM_ERR_PW);
                    scriptContextParams.put(ScriptContextEnum.CTG_ENUM,catalog);   
                    
                    // The selection's item set is passed to the script as a one-element array.
                    ItemSet itemSet = (ItemSet)((ISelection)selectionObj).getItemSet(true);
                    scriptContextParams.put(ScriptContextEnum.ITEMS_ENUM.db, new ItemSet[]{itemSet});
                    
                    // With autoflush off, the script's output lands in the page buffer between the
                    // preceding and following text blocks. PrintWriter reports write failures only
                    // through its error flag, not by throwing.
                    scriptContextParams.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(out,false));
                    
                    script.run(ctx, "Container Preview Script", scriptContextParams);
                }
            } catch (Exception e) {
                // Any exception from loading the script, reading parameters or running it is shown
                // in the page rather than reaching the outer catch. Output the script already
                // wrote stays in the page.
                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SPEC_ERROR_RENDERING_PREVIEW_CONTAINER).toString(), e));
            }
        } else {
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE).toString()));
        }
    }
}


            _writeText(response,out,_wl_block34,_wl_block34Bytes);

            _writeText(response,out,_wl_block35,_wl_block35Bytes);

            _writeText(response,out,_wl_block36,_wl_block36Bytes);

            _writeText(response,out,_wl_block37,_wl_block37Bytes);

            _writeText(response,out,_wl_block38,_wl_block38Bytes);

            _writeText(response,out,_wl_block39,_wl_block39Bytes);

            _writeText(response,out,_wl_block40,_wl_block40Bytes);

            _writeText(response,out,_wl_block41,_wl_block41Bytes);

            _writeText(response,out,_wl_block42,_wl_block42Bytes);

            _writeText(response,out,_wl_block43,_wl_block43Bytes);

		} catch (Throwable t) { String err = "<script language=\"JavaScript\">"+"\n"+ 
			"top.document.location.href = \"" +
            com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"" +"\n"+ 
			"</script>"+"\n"; 
			
// By default err is a script that sends the top window to the static error page. It is replaced by
// a stack-trace display only when the exception_visible setting is "true" and ctx.isAustin()
// holds.
try { 
           if (t instanceof AustinException) {
           } else {
               // Exceptions other than AustinException are also logged with their stack trace.
               Logger.getLogger("jsp.footer").error("Not an AustinException",t);
           }
           if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
               CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
               PrintWriter printWriter = new PrintWriter(charArrayWriter);
               t.printStackTrace(printWriter);
               err = UtilBean.showError(ctx,charArrayWriter.toString());
               printWriter.close();
           }
       } catch (Throwable ti) { 
       } finally { 
           // Printed even if building the details failed, because the inner catch swallows that
           // failure.
           out.println(err); 
       } 
       
	} finally {
	    
	    try {
			// The order is: clean up, end the page timing, open a transaction, dump the
			// performance log, then commit. Anything the dump writes through the database context
			// is committed or rolled back with it.
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu)); 					
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();					
			ctx.getDBContext().commit();
			
		} catch (Throwable t) {
			// On any failure the work is rolled back, and the inner finally still runs the
			// cleanup.
			ctx.getDBContext().rollback();
            t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback",t);
		} finally {
			ctx.getDBContext().cleanUp();
		}
	    
// Runs after the database work on both the success and the failure path.
FuzaoThread.unregisterThread();
}

    // Forward requested by the page: append the stored parameters as a query string
    if (null!=ctx && null!=ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
        StringBuffer paramsBuf = new StringBuffer("");
        
        HashMap forwardHMap = ctx.getGUIContext().getJSPForwardParams();
        
        int mapsize = 0; 
        if (null!=forwardHMap && forwardHMap.size() > 0) {
            mapsize = 0;
            Iterator it = forwardHMap.entrySet().iterator();
            String paramName = null;
            String paramValue = null;
            Map.Entry nextEntry = null;
            while (it.hasNext()) {
                nextEntry = (Map.Entry) it.next();
                paramName = (String) nextEntry.getKey();
                paramValue = (String) nextEntry.getValue();
                if (mapsize==0) {
                    paramsBuf.append("?"+paramName+"="+paramValue+"");
                } else {
                    paramsBuf.append("&"+paramName+"="+paramValue+"");
                }
                mapsize++;
            }
        }
        
        String jspForwardURL = ctx.getGUIContext().getJSPForwardURL();
        // Re-reads the UTF-8 bytes as ISO8859-1, so each UTF-8 byte becomes one char. For example,
        // "é" (two bytes) turns into two chars.
        String jspForwardURLExt = jspForwardURL+new String(paramsBuf.toString().getBytes("UTF-8"),"ISO8859-1"); 

        // Cleared so the next request in this session does not forward again.
        ctx.getGUIContext().setJSPForwardURL(null);

        // Discards the page output so only the forwarded page reaches the client.
        out.clear();
        pageContext.forward(jspForwardURLExt);
        
        return;
    }

            _writeText(response,out,_wl_block44,_wl_block44Bytes);

            _writeText(response,out,_wl_block45,_wl_block45Bytes);

            _writeText(response,out,_wl_block46,_wl_block46Bytes);
    
        } catch( Throwable t ) {
            // Pops nested body writers until the original writer is back. handlePageException then
            // receives the error with the page's own writer in place.
            while( out != null && out != _originalOut ) {
                out = pageContext.popBody();
            }
            ((PageContextImpl)pageContext).handlePageException( t );
        }
    }
}
