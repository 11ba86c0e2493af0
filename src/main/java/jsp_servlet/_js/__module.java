/*
 * Serves a JavaScript response built mostly from fixed text blocks. The script defines a
 * client-side Module object model and writes a hidden form that posts module state changes into a
 * hidden iframe. The one dynamic part is the form's action URL, which _jspService builds from the
 * session's AustinContext and prints between blocks 6 and 7. Each block is written as pre-encoded
 * ISO8859_1 bytes when the response charset is one of the listed single-byte encodings, and as a
 * string otherwise. _isStale and _staticIsStale report whether /js/module.jsp has changed since
 * the recorded time.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

public final class __module extends weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Page identifier for the module state server; _jspService passes the same constant to
   * Tools.getURL to build the form action.
   */
  static int subMenu = ResourceList.PAGE_OBJ_MODULE_STATE_SERVER;




  /**
   * Casts the servlet context to a StaleChecker and returns true exactly when it reports
   * /js/module.jsp stale against the recorded modification time.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker  __wl_sc = 
    (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object __wl_dependency;
    long   __wl_lastModTimeOfDependency = 0L;
    
      if(__wl_sc.isResourceStale("/js/module.jsp", 1182479441000L, "8.1.2.0" , "America/Los_Angeles")) return true;
  
    return false;
  }

  /**
   * Same single staleness check as _isStale, but it takes the checker as an argument and so needs
   * no servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker  __wl_sc) {
    Object __wl_dependency;
    long   __wl_lastModTimeOfDependency = 0L;
    
      if(__wl_sc.isResourceStale("/js/module.jsp", 1182479441000L, "8.1.2.0" , "America/Los_Angeles")) return true;
  
    return false;
  }

  /**
   * Static and shared by all requests; _getBytes clears it when ISO8859_1 encoding fails, and from
   * then on every write falls back to out.print.
   */
  private static boolean encodedBytesOk=true;
  /**
   * The byte path casts out to ByteWriter and writes bytes encoded as ISO8859_1, so it is taken
   * only when the flag is still set and the response charset is one of the single-byte names
   * accepted by _hasEncodingChanged. Otherwise the writer encodes the string in the response
   * charset itself.
   */
  private static void _writeText(ServletResponse response, JspWriter out,
                                 String text, byte[] bytes) throws IOException
  {
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((ByteWriter) out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the four listed names and true for anything else, including null,
   * because equals(null) is false; for example "UTF-8" gives true, so _writeText prints the
   * string.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){
     String currentEncoding = response.getCharacterEncoding();
     if ("ISO-8859-1".equals(currentEncoding) ||
       "Cp1252".equals(currentEncoding) ||
       "ISO8859_1".equals(currentEncoding) ||
       "ASCII".equals(currentEncoding)) {
       return false;
     } else {
      if("ISO8859_1".equals(currentEncoding)) {
        return false;
      }
     }
    return true;
  }
  private static final String originalEncoding = "ISO8859_1";
  /**
   * Runs during class initialization for each block; on an unsupported encoding it returns null
   * and clears encodedBytesOk, so _writeText never takes the byte path with that null array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * HTML comment header, sent first in every response.
   */
  private final static String  __block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
  /**
   * Static initializers run in declaration order, so encodedBytesOk is already true before these
   * calls can clear it; declaring that field below the blocks would let its initializer reset the
   * flag to true.
   */
  private final static byte[]  __block0Bytes = _getBytes( __block0 );


 private final static String  __block1 = "\n";
  private final static byte[]  __block1Bytes = _getBytes( __block1 );


 private final static String  __block2 = "\n";
  private final static byte[]  __block2Bytes = _getBytes( __block2 );


 private final static String  __block3 = "\n";
  private final static byte[]  __block3Bytes = _getBytes( __block3 );


 private final static String  __block4 = "\n\n";
  private final static byte[]  __block4Bytes = _getBytes( __block4 );


 private final static String  __block5 = "\n";
  private final static byte[]  __block5Bytes = _getBytes( __block5 );


 /**
  * Module registers each instance in Module under 'module_' + id. remove sets that entry to null
  * rather than deleting it, and getActiveModules skips null entries. toggle, remove and insert set
  * doit to min/max, remove or add, fill module_type and save_param from content.saveParams(), then
  * submit the form. The block ends inside the form's action attribute, which _jspService fills in.
  */
 private final static String  __block6 = "\n\nfunction Module(id, title, content)\n{\n    this.id = 'module_' + id;\n    Module[this.id] = this;\n    this.title = title;\n    this.content = content;\n    this.expanded = true;\n\n    this.type = content.TYPE;\n}\n\nfunction getActiveModules()\n{\n    var activeMods = new Array();\n    var count = 0;\n    for (mod in Module)\n    {\n        if (Module[mod] != null)\n            activeMods[count++] = Module[mod];\n    }\n    return activeMods;\n}\n\nfunction containsModule(type)\n{\n    var al = getActiveModules();\n    for (var i=0; i < al.length; i++)\n    {\n        var mod = al[i];\n        if (mod.type == type)\n            return true;\n    }\n    return false;\n}\n\nfunction refreshCatalogModule(ctg_id)\n{\n    var al = getActiveModules();\n    for (var i=0; i < al.length; i++)\n    {\n        var mod = al[i];\n        if (mod.type == \"CATALOGEXPLORER\" || mod.type == \"ORGANIZATIONEXPLORER\" || mod.type == \"CATEGORYTREEEXPLORER\" )\n        {\n            if (mod.content.ctgId == ctg_id)\n            {\n                mod.content.refresh();\n            }\n        }\n    }\n}\n\nModule.prototype.toString =\n    function() {\n        var ctgId = this.ctgId;\n        var res =\n        \"<div id='modulepane_\" + this.id+\"'> \\n\" +\n        \"   <table cellspacing=\\\"2\\\" cellpadding=\\\"2\\\" border=\\\"0\\\"> \\n\" +\n        \"      <tr><td></td></tr>\\n\" +\n        \"      <tr><td></td></tr>\\n\" +\n        \"   </table> \\n\" +\n\n        \"   <table cellpadding=\\\"0\\\" cellspacing=\\\"0\\\" width=\\\"100%\\\" style='border-style:solid; border-width:1px; border-color:#5F7F9C'> \\n\" +\n        \"     <tr><td> \\n\" +\n        \"       <table border=\\\"0\\\" cellpadding=\\\"0\\\" cellspacing=\\\"0\\\" width=\\\"100%\\\" background=\\\"/images/newlook/leftnav_header_background.gif\\\"> \\n\" +\n        \"          <tr valign=\\\"middle\\\"> \\n \"+\n        \"             <td align=\\\"left\\\"><img id=\\\"\" + this.id + \"Tab3\\\" src=\\\"/images/newlook/leftnav_minimize.png\\\" alt=\\\"\\\" border=\\\"0\\\" style=\\\"cursor:hand;\\\" onclick=\\\"Module['\"+this.id+\"'].toggle();\\\"></td> \\n\" +\n        \"             <td align=\\\"left\\\"><img src=\\\"/images/newlook/leftnav_close.png\\\" alt=\\\"\\\" border=\\\"0\\\" style=\\\"cursor:hand;\\\" onclick=\\\"Module['\" + this.id + \"'].remove();\\\"></td> \\n\" +\n        \"             <td align=\\\"left\\\" height=\\\"16\\\" nowrap> \\n\"+\n        \"                 <font style='font-size:11px' color=\\\"#F2F0E6\\\"> \\n\" +\n        \"                   &nbsp;<B>\"+this.title+\"</B> \\n \"+\n        \"                 </font>  \\n\"+\n        \"             </td> \\n\"+\n        \"             <td width=100%><font size=1>&nbsp;</font></td>\\n\" +\n        \"          </tr> \\n\"+\n        \"          <tr><td colspan='4' bgcolor='#000000'></td></tr> \\n\"+\n        \"       </table> \\n\"+\n        \"<div id=\\\"\" + this.id + \"Content\\\" style=\\\"width:100%;\\\">\";\n        res += this.content.toString();\n        res +=\n        \"</div> \\n\" +\n        \"     </td></tr> \\n\" +\n        \"     <tr bgcolor='#5F7F9C'><td></td></tr>\\n\" +\n        \"     <tr bgcolor='#5F7F9C'><td></td></tr>\\n\" +\n        \"  </table> \\n\" +\n        \"</div> \\n\";\n        return res;\n    };\n\nModule.prototype.toggle =\n    function() {\n        var bOn = !this.expanded;\n        this.expanded = bOn;\n        var bMO = false;\n        var expandedState;\n        var oContent = document.all.item(this.id+\"Content\");\n        var oImage   = document.all.item(this.id+\"Tab3\");\n        if (!oContent || !oImage) return;\n\n        if (bOn == false)\n        {\n            expandedState = \"min\";\n            oContent.style.display = \"none\";\n            oImage.src = \"/images/newlook/leftnav_maximize\" + (bMO? \"_mo.png\" : \".png\");\n        }\n        else\n        {\n            expandedState = \"max\";\n            oContent.style.display = \"\";\n            oImage.src = \"/images/newlook/leftnav_minimize\" + (bMO? \"_mo.png\" : \".png\");\n        }\n        var f = document.module_state_server_form;\n        f.doit.value = expandedState;\n        f.module_type.value = this.type;\n        f.save_param.value = this.content.saveParams();\n        f.submit();\n\n    };\n\n\nModule.prototype.remove =\n    function () {\n        var elmtoremove = document.getElementById('modulepane_' + this.id);\n        if (elmtoremove == null)\n        { return; }\n\n        elmtoremove.removeNode(true);\n        Module[this.id] = null;\n        var f = document.module_state_server_form;\n        f.doit.value = 'remove';\n        f.module_type.value = this.type;\n        f.save_param.value = this.content.saveParams();\n        f.submit();\n    };\n\nModule.prototype.insert =\n    function () {\n        var f = document.module_state_server_form;\n        f.doit.value = 'add';\n        f.module_type.value = this.type;\n        f.save_param.value = this.content.saveParams();\n        f.submit();\n    };\n\n\ndocument.write(\"<form name='module_state_server_form' id='module_state_server_form' action='";
  private final static byte[]  __block6Bytes = _getBytes( __block6 );


 /**
  * Closes the action attribute and targets a zero-size iframe, so form submissions load there
  * instead of replacing the page. It then writes the four hidden inputs.
  */
 private final static String  __block7 = "' target='iframe_module_state_server'> \\n\");\ndocument.write(\"   <input type=hidden name='doit'> \\n\");\ndocument.write(\"   <input type=hidden name='module_type'> \\n\");\ndocument.write(\"   <input type=hidden name='save_param'> \\n\");\ndocument.write(\"   <input type=hidden name='expanded'> \\n\");\ndocument.write(\"</form> \\n\");\n\ndocument.write(\"<iframe name='iframe_module_state_server' application=yes height='0' width='0'></iframe>\");\n\n";
  private final static byte[]  __block7Bytes = _getBytes( __block7 );


  /**
   * Writes blocks 0 to 7 in order, gets or creates the session context before the URL is needed,
   * and prints that URL between blocks 6 and 7.
   */
  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspFactory _jspFactory = JspFactory.getDefaultFactory();
    // Arguments are: no error page URL, the page needs a session, an 8192-byte buffer and
    // autoflush on.
    PageContext pageContext = _jspFactory.getPageContext(this, request, 
    response, null, true, 8192, true); 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop nested body writers back to this one.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Passing true creates a session when the request has none, so the attribute lookup below
    // always has a session.
    HttpSession session = request.getSession(true);
    try{
      
      _writeText(response, out, __block0, __block0Bytes);
      
      _writeText(response, out, __block1, __block1Bytes);
      
      _writeText(response, out, __block2, __block2Bytes);
      
      _writeText(response, out, __block3, __block3Bytes);
      
      _writeText(response, out, __block4, __block4Bytes);
      
      // Reuse the session's context, creating it on first access
      AustinContext ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null) {
        // Re-reading under the session lock keeps two concurrent requests in one session from each
        // creating and storing a separate context; the unlocked read above skips the lock once the
        // attribute exists.
        synchronized (session) {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }
          
      _writeText(response, out, __block5, __block5Bytes);
          
      _writeText(response, out, __block6, __block6Bytes);
          
      // Must sit between block6 and block7 so the URL lands inside action='...'. String.valueOf
      // turns a null result into the text "null". This value goes through out.print, not the byte
      // path, because it changes per request.
      out.print(String.valueOf(Tools.getURL( ctx , ResourceList.PAGE_OBJ_MODULE_STATE_SERVER )));
          
      _writeText(response, out, __block7, __block7Bytes);
          
    } catch(Throwable e) {
      // Pops any body writers pushed since the start until out is the original writer again, then
      // passes the Throwable to the page context's exception handling.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl) (Object) pageContext).handlePageException(e);
    }
  }

}
