/*
 * Serves a JavaScript response that defines a client-side CustomPageModule whose body is an HTML
 * table linking to each application script the current user may open. A request writes fixed text
 * blocks, gets or creates the session's AustinContext, works out the visible scripts from the
 * user's roles, and builds the table HTML. It escapes that table for JavaScript and writes it
 * between blocks 28 and 29. Each text block is encoded to UTF-8 bytes once at class load;
 * writeText uses those bytes or falls back to printing characters.
 */
package jsp_servlet._js;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

public final class __customPages extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page id passed to ctx.getPageURL so the URL registered with FuzaoThread for this request is
     * this page's; it is static, so one value serves every instance.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_MODULE_STATE_SERVER;

    /**
     * Delegates entirely to the servlet context, which must implement StaleChecker or the cast
     * throws ClassCastException; the resource path and stamp here must match those in
     * _staticIsStale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        javax.servlet.ServletContext app = null;
        long lastModified = 0;
        if (sc.isResourceStale("/js/customPages.jsp", 1182479441000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same check as _isStale but with the checker passed in, so it can run without an instance of
     * the page.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        javax.servlet.ServletContext app = null;
        long lastModified = 0;
        if (sc.isResourceStale("/js/customPages.jsp", 1182479441000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Must stay declared before the block fields: static initialisers run in textual order, so if
	 * this came later its "true" would overwrite a false set by a failing getBytes call. Once
	 * false, it stays false for every later request.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "UTF-8";
	/**
	 * The byte path casts out to ByteWriter and writes bytes encoded as UTF-8 at class load, so it
	 * is taken only when encoding succeeded and the response still reports that charset; otherwise
	 * the writer encodes the text itself.
	 */
	private static void writeText(javax.servlet.ServletResponse response,	javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		} else {
			out.print(text);
		}
	}
 	/**
 	 * Exact, case-sensitive comparison, so "utf-8" or a null encoding counts as changed and sends
 	 * writeText down the print path.
 	 */
 	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
		String currEncoding = response.getCharacterEncoding();
		if (originalEncoding.equals(currEncoding)) {
			return false;
		} else {
			return true;
		}
	}
  	private static String escapeHtml(String text) {
		// A null input yields an empty string, so a missing name or id renders as blank rather
		// than failing. For example, "a<b" becomes "a&lt;b".
		if (text == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// Single quotes are escaped because the caller places the script id inside a
				// single-quoted href attribute.
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
  	/**
  	 * Returns null on failure, but writeText never passes a null array to the writer, because the
  	 * same failure clears encodedBytesOk before any request runs.
  	 */
  	private static byte[] getBytes(String text) {
		try  {
			return text.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

    private static final String block0 =  "// Example Corp Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 =  "\n";
    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2 =  "\n";
    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3 =  "\n";
    private static final byte[] block3Bytes = getBytes(block3);

    private static final String block4 =  "\n";
    private static final byte[] block4Bytes = getBytes(block4);

    private static final String block5 =  "\n";
    private static final byte[] block5Bytes = getBytes(block5);

    private static final String block6 =  "\n";
    private static final byte[] block6Bytes = getBytes(block6);

    private static final String block7 =  "\n";
    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8 =  "\n";
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 =  "\n";
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 =  "\n";
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 =  "\n";
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 =  "\n";
    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13 =  "\n";
    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14 =  "\n";
    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15 =  "\n";
    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16 =  "\n";
    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17 =  "\n";
    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18 =  "\n";
    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19 =  "\n";
    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20 =  "\n";
    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21 =  "\n";
    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22 =  "\n";
    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23 =  "\n";
    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24 =  "\n";
    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25 =  "\n\n\n\n";
    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26 =  "\n";
    private static final byte[] block26Bytes = getBytes(block26);

    /**
     * Defines the CustomPageModule constructor, which records itself as the single instance and
     * inherits from Module through its prototype; saveParams contributes no parameters.
     */
    private static final String block27 =  "\n\nfunction CustomPageModule()\n{\n    CustomPageModule.instance = this;\n    this.TYPE = \"CUSTOMPAGES\";\n}\n\nCustomPageModule.prototype = new Module();\n\nCustomPageModule.prototype.saveParams =\n    function() {\n        return \"\";\n    };\n\n";
    private static final byte[] block27Bytes = getBytes(block27);

    private static final String block28 =  "\n\nCustomPageModule.prototype.toString =\n    function () {\n        var bdy = \"<p><div id=custompages_main_div> ";
    private static final byte[] block28Bytes = getBytes(block28);

    /**
     * Closes that literal and adds setContent, which replaces the div's HTML, an empty refresh, a
     * fixed moniker and a title read from CUSTOMPAGES.
     */
    private static final String block29 =  "</div> \\n\";\n        return bdy;\n    };\n\nCustomPageModule.prototype.setContent =\n    function(div_content) {\n        document.getElementById(\"custompages_main_div\").innerHTML = div_content;\n    };\n\n\nCustomPageModule.prototype.refresh =\n    function() {\n    };\n\nCustomPageModule.prototype.getMoniker =\n    function (){\n        return \"WPC Applications\";\n        };\n\nCustomPageModule.prototype.getTitle =\n    function () {\n        return CUSTOMPAGES.CUSTOM_TOOLS_JS;\n    }\n";
    private static final byte[] block29Bytes = getBytes(block29);

    private static final String block30 =  "\n";
    private static final byte[] block30Bytes = getBytes(block30);


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        // Per the getPageContext arguments: no error page URL, a session is needed, an
        // 8192-character buffer, and autoflush on.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the top-level writer so the catch block can pop any nested body writers back to
        // it.
        JspWriter _jspx_out = out;
        HttpSession session = request.getSession(true);

        try {


            response.setContentType("text/html;charset=UTF8");

writeText(response,out,block0,block0Bytes);
writeText(response,out,block1,block1Bytes);
writeText(response,out,block2,block2Bytes);
writeText(response,out,block3,block3Bytes);
writeText(response,out,block4,block4Bytes);
writeText(response,out,block5,block5Bytes);
writeText(response,out,block6,block6Bytes);
writeText(response,out,block7,block7Bytes);
writeText(response,out,block8,block8Bytes);
writeText(response,out,block9,block9Bytes);
writeText(response,out,block10,block10Bytes);
writeText(response,out,block11,block11Bytes);
writeText(response,out,block12,block12Bytes);
writeText(response,out,block13,block13Bytes);
writeText(response,out,block14,block14Bytes);
writeText(response,out,block15,block15Bytes);
writeText(response,out,block16,block16Bytes);
writeText(response,out,block17,block17Bytes);
writeText(response,out,block18,block18Bytes);
writeText(response,out,block19,block19Bytes);
writeText(response,out,block20,block20Bytes);
writeText(response,out,block21,block21Bytes);
writeText(response,out,block22,block22Bytes);
writeText(response,out,block23,block23Bytes);
writeText(response,out,block24,block24Bytes);
writeText(response,out,block25,block25Bytes);
com.ibm.ccd.common.context.AustinContext ctx = null;

          // Checked again inside the session lock because another request in the same session may
          // have stored a context between the first check and the lock; this leaves one shared
          // context per session.
          ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
          if ( ctx == null ){
              synchronized( session ) {
                  ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                  if ( ctx == null ) {
				  	ctx = new com.ibm.ccd.common.context.AustinContext();
				    session.setAttribute("ctx",ctx);
                  }
              }
          }

writeText(response,out,block26,block26Bytes);
writeText(response,out,block27,block27Bytes);

	try {
	// Registered here and released in the finally block, so the registration is removed even when
	// building the table throws.
	com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	   // admins may see every application script; other users only the scripts mapped to their roles
	int userId = ctx.getSecurityContext().getUserId();
	int companyId = ctx.getCompanyId();
	// Set when any one role grants admin access. For roles A (admin) and B, every script is
	// listed, whatever B maps to.
	boolean e_hasAccess = false;
	// A set, so a script mapped to several roles is stored once; only names are kept, and they are
	// matched against column 0 of the script list below.
	java.util.HashSet scriptNameSet = new java.util.HashSet();
	com.ibm.ccd.common.gendb.GenSecRolRole[] r_roles = ctx.getSecurityContext().getRolesForUser(userId, companyId);
	// With no roles, no access is granted and the set stays empty, so the table has no rows.
	if(r_roles != null)
	{
		int r_index = 0;
		for(r_index=0;r_index<r_roles.length;r_index++)
		{
			int r_roleId = r_roles[r_index].getRoleId();
			if(ctx.getSecurityContext().hasAccessToObjectActionForRole(r_roleId,com.ibm.ccd.common.security.ObjectActionInfo.Admin__access))
				e_hasAccess = true;
			else
			{
				com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap[] r_scripts = com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable.getByRoleId(ctx, companyId, r_roleId);
				if(r_scripts != null)
				{
					int r_scriptIndex = 0;
					for(r_scriptIndex = 0; r_scriptIndex < r_scripts.length; r_scriptIndex ++)
					{
						scriptNameSet.add(r_scripts[r_scriptIndex].getScriptName());
					}
				}
			}
		}
	}

	// Parallel lists: the name and id of one script share the same index.
	java.util.ArrayList scriptNames = new java.util.ArrayList();
	java.util.ArrayList scriptIds = new java.util.ArrayList();

	// get script names
	com.ibm.ccd.common.interpreter.util.ScriptManager mgr = new com.ibm.ccd.common.interpreter.util.ScriptManager(ctx);
	int index = 0;
	// Only scripts of the TRIGO_APP_ENUM type are listed; each row holds the name at [0] and the
	// id at [1], and rows appear in the order this array returns them.
	String scriptModuleMap[][]= mgr.getScriptNamesAndIds(com.ibm.ccd.common.enum_.gen.ScriptTypeEnum.TRIGO_APP_ENUM);
	if(scriptModuleMap != null){
		for (index = 0; index < scriptModuleMap.length; index++)
		{
			// Example: for a non-admin whose roles map only "Import", rows "Import" and "Export"
			// give a single entry, "Import".
			if(e_hasAccess || scriptNameSet.contains(scriptModuleMap[index][0]))
			{
				scriptNames.add(scriptModuleMap[index][0]);
				scriptIds.add(scriptModuleMap[index][1]);
			}
		}
	}
	// generate a table with one row per accessible script

	index = 0;

	String htmlcode = "<table border='0' cellspacing='0' cellpadding='0' width='100%' style='padding-left:3; padding-bottom:1'>";
	for(index = 0; index < scriptNames.size(); index++)
	{
		String scriptName = (String)scriptNames.get(index);
		String scriptId = (String)scriptIds.get(index);
		htmlcode += "<tr style='cursor:hand'>";
		htmlcode += "<td onMouseOver=this.style.backgroundColor='e4e4e4' onMouseOut=this.style.backgroundColor=''>";
		// Each link opens the custom page in the frame named rightframe, with the script id passed
		// as script_id.
		htmlcode += "<a class=popupMenu target=rightframe href='" + ctx.getPageURL(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CUSTOM_PAGE) + "?script_id=" + escapeHtml(scriptId) + "'>";
		htmlcode += escapeHtml(scriptName) + "</a></td>";
		htmlcode += "</tr>";
	}
	htmlcode += " </table>";

writeText(response,out,block28,block28Bytes);
// The table HTML contains quotes, so it is escaped to sit inside the JavaScript string literal
// opened by block28.
out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(htmlcode)); //  now output table
writeText(response,out,block29,block29Bytes);
	}
	finally {
	      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
	 } 
	    
// Written only when the block above completes, because an exception skips straight to the catch.
writeText(response,out,block30,block30Bytes);

        } catch (Throwable __ee) {
          // Any Throwable, including one from the finally block, ends here; nested body writers
          // are popped until the top-level writer is current again, and the page context then
          // handles the exception.
          while ((out != null) && (out != _jspx_out)) {
           out = pageContext.popBody();
          }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
      }
	}
}
