/*
 * Serves a JavaScript source that defines an OrgNode tree-node type layered on CatNode, writing it
 * to the response as a fixed sequence of text blocks. Each block is held twice, as a String and as
 * ISO-8859-1 bytes prepared at class load by _getBytes. For each response, _writeText uses the
 * bytes or falls back to the string, depending on the flag and on _hasEncodingChanged. Before any
 * script text after the header, _jspService makes sure the HTTP session holds a shared context
 * object under "ctx". The two staleness methods let the container ask whether the backing page
 * resource is out of date.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __organizationExplorerNode extends JspBase  implements StaleIndicator {


  /**
   * Is the JSP page stale?
   **/
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    Object aa = null;
    long lastModified = 0;
		  // The answer comes entirely from the servlet context, cast to StaleChecker; path,
		  // timestamp, version and zone are fixed literals, so nothing in this instance affects
		  // the result.
		  if (checker.isResourceStale("/js/organizationExplorerNode.jsp",1182479441000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Is the JSP page stale, according to the given checker?
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object aa = null;
    long lastModified = 0;
		  if (checker.isResourceStale("/js/organizationExplorerNode.jsp",1182479441000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Must be declared before the byte-array fields: static initializers run in textual order, so if
   * it came later its true initializer would overwrite a false set by a failing _getBytes call.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  private static final void _writeText(ServletResponse res, JspWriter out, String s, byte[] encodedBytes) throws IOException {
    // Example: with a response encoding of "ISO-8859-1", _hasEncodingChanged returns false and the
    // precomputed bytes are written; with "UTF-8" it returns true and the string is printed
    // instead. The cast assumes the page writer is a ByteWriter.
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
      ((ByteWriter)out).write(encodedBytes, s);
    }
    else {
      // Fallback path, also taken when byte encoding failed at load and the byte arrays are null,
      // so a null array is never handed to the ByteWriter.
      out.print(s);
    }
  }
  private static final boolean _hasEncodingChanged(ServletResponse res) {
    String currentEncoding = res.getCharacterEncoding();
    // Only these four names count as unchanged, since the stored bytes were encoded as ISO-8859-1.
    // Any other value, including null, returns true and forces string output.
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding))
      return false;
    else if ("ISO8859_1".equals(currentEncoding))
      return false;
    else
      return true;
  }
  private static final byte[] _getBytes(String s) {
    try {
      // Encodes with the same charset name the unchanged-encoding check accepts, so byte output
      // matches what printing the string would produce.
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch(UnsupportedEncodingException uee) {
      // Clears the shared flag for every block, not just this one, so all later writes use the
      // string path.
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }
  /**
   * Header comment block that starts every response; it is written before the session context is
   * set up.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("// IBM Confidential\n" +
                "// OCO Source Materials\n" +
                "// 5724-I68.\n" +
                "// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" +
                "// US Government Users Restricted Rights - Use, duplication or disclosure \n" +
                "// restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
                "\n");

  private static final String  _wl_block0 ="// IBM Confidential\n" +
                "// OCO Source Materials\n" +
                "// 5724-I68.\n" +
                "// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" +
                "// US Government Users Restricted Rights - Use, duplication or disclosure \n" +
                "// restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
                "\n";

  private static final byte[] _wl_block1Bytes = _getBytes("\n" +
                "\n");

  private static final String  _wl_block1 ="\n" +
                "\n";

  /**
   * Single-newline blocks are kept and written in order so the output keeps the page's line
   * breaks.
   */
  private static final byte[] _wl_block2Bytes = _getBytes("\n");

  private static final String  _wl_block2 ="\n";

  private static final byte[] _wl_block3Bytes = _getBytes("\n");

  private static final String  _wl_block3 ="\n";

  private static final byte[] _wl_block4Bytes = _getBytes("\n");

  private static final String  _wl_block4 ="\n";

  private static final byte[] _wl_block5Bytes = _getBytes("\n");

  private static final String  _wl_block5 ="\n";

  private static final byte[] _wl_block6Bytes = _getBytes("\n");

  private static final String  _wl_block6 ="\n";

  /**
   * The script defines OrgNode on top of CatNode. init calls baseInit and sets type to
   * "organization" for category nodes, or else to itemType, which defaults to "user". getIcon
   * returns TrigoTree.IMG_ORG for a node whose parent is the root (its parent has no parent) and
   * otherwise asks the wrapped obj for an icon based on isExpanded.
   */
  private static final byte[] _wl_block7Bytes = _getBytes("\n" +
                "\n" +
                "function OrgNode() {\n" +
                "}\n" +
                "\n" +
                "OrgNode.prototype = new CatNode();\n" +
                "\n" +
                "OrgNode.prototype.init =\n" +
                "    function(obj) {\n" +
                "        this.baseInit(obj);\n" +
                "\n" +
                "        if(this.isCategory)\n" +
                "        {\n" +
                "            this.type = \"organization\";\n" +
                "        }\n" +
                "        else\n" +
                "        {\n" +
                "            this.type = this.itemType;\n" +
                "        }\n" +
                "    };\n" +
                "\n" +
                "OrgNode.prototype.itemType = \"user\";\n" +
                "\n" +
                "OrgNode.prototype.getIcon =\n" +
                "    function () {\n" +
                "    var result;\n" +
                "    var hasRootNodeAsParent = (this.parent != null && this.parent.parent == null );\n" +
                "    if (hasRootNodeAsParent)\n" +
                "    {\n" +
                "       result = TrigoTree.IMG_ORG;\n" +
                "    }\n" +
                "    else\n" +
                "    {\n" +
                "        result = this.obj.getIcon(this.isExpanded);\n" +
                "     }\n" +
                "     return result;\n" +
                "    };\n" +
                "\n");

  private static final String  _wl_block7 ="\n" +
                "\n" +
                "function OrgNode() {\n" +
                "}\n" +
                "\n" +
                "OrgNode.prototype = new CatNode();\n" +
                "\n" +
                "OrgNode.prototype.init =\n" +
                "    function(obj) {\n" +
                "        this.baseInit(obj);\n" +
                "\n" +
                "        if(this.isCategory)\n" +
                "        {\n" +
                "            this.type = \"organization\";\n" +
                "        }\n" +
                "        else\n" +
                "        {\n" +
                "            this.type = this.itemType;\n" +
                "        }\n" +
                "    };\n" +
                "\n" +
                "OrgNode.prototype.itemType = \"user\";\n" +
                "\n" +
                "OrgNode.prototype.getIcon =\n" +
                "    function () {\n" +
                "    var result;\n" +
                "    var hasRootNodeAsParent = (this.parent != null && this.parent.parent == null );\n" +
                "    if (hasRootNodeAsParent)\n" +
                "    {\n" +
                "       result = TrigoTree.IMG_ORG;\n" +
                "    }\n" +
                "    else\n" +
                "    {\n" +
                "        result = this.obj.getIcon(this.isExpanded);\n" +
                "     }\n" +
                "     return result;\n" +
                "    };\n" +
                "\n";

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object aa = null;
    __organizationExplorerNode page = this;
    int bufferSize = 8192;
    boolean autoFlush = true;
    // Buffered page context with an 8192-character buffer that flushes when full; the session flag
    // is true, so a session is always joined.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, bufferSize, autoFlush);
    JspWriter out = pageContext.getOut();
    JspWriter __originalOut = out;
    // Passing true creates a session if none exists, so the session attribute lookups below never
    // run on a null session.
    HttpSession session = request.getSession(true);
    try {
        _writeText(response,out,_wl_block0,_wl_block0Bytes);
      // Initialize Austin Context
  			AustinContext ctx = null;
  			if (ctx==null) {
  				ctx = (AustinContext)session.getAttribute("ctx");
  				if (ctx == null) {
  					// Re-reading the attribute while holding the session lock means concurrent
  					// requests in the same session create at most one context object. The first
  					// unlocked read avoids taking the lock once it exists.
  					synchronized(session) {
  						ctx = (AustinContext)session.getAttribute("ctx");
  						if (ctx == null) {
  							session.setAttribute("ctx", ctx = new AustinContext());
  						}
  					}
  				}

  			}
        _writeText(response,out,_wl_block1,_wl_block1Bytes);
        _writeText(response,out,_wl_block2,_wl_block2Bytes);
        _writeText(response,out,_wl_block3,_wl_block3Bytes);
        _writeText(response,out,_wl_block4,_wl_block4Bytes);
        _writeText(response,out,_wl_block5,_wl_block5Bytes);
        _writeText(response,out,_wl_block6,_wl_block6Bytes);
        // The script body is written last, after all the header and newline blocks.
        _writeText(response,out,_wl_block7,_wl_block7Bytes);
      // End of Page
    } catch( Throwable e ) {
      // Unwinds any nested body writers pushed onto the page context so the error handler works
      // with the original writer before reporting the failure.
      while ( out!= null && out!=__originalOut) {
        out  = pageContext.popBody();
      }

      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }
}
