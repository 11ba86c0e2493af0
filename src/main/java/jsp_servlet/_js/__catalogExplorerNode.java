/*
 * Serves the JavaScript source of a CatNode tree-node type for a catalog explorer, sent as fixed
 * text with two localized strings spliced in. Each request gets or creates a session-scoped
 * AustinContext and writes the ten fixed blocks in order. It prints the item lexicon label between
 * blocks 7 and 8 and the view-item message between blocks 8 and 9. Fixed blocks go out as
 * pre-encoded UTF-8 bytes while the response still reports that exact encoding name, otherwise as
 * characters. Two staleness checks let the servlet container compare the page against the resource
 * path and stamp recorded here.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
 * Implements StaleIndicator so the container can ask, per instance or statically, whether this
 * page must be reloaded.
 */
public final class __catalogExplorerNode extends JspBase implements StaleIndicator {

	
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it throws
   * ClassCastException here; the answer is whatever isResourceStale reports for the fixed path and
   * stamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		if ( sci.isResourceStale("/js/catalogExplorerNode.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) { 
				return true;
		}
		return false; 
	}

  /**
   * Same test as _isStale, but the caller supplies the checker, so it can run without an instance
   * or servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		if ( sci.isResourceStale("/js/catalogExplorerNode.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) { 
				return true;
		}
		return false; 
	}
  
  /**
   * Declared before every byte-array field so its initializer runs first; toBytes may set it to
   * false during later initializers, and that false must not be overwritten.
   */
  private static boolean encodedBytesOk = true;


 /**
  * Chooses the byte path only when every block encoded successfully and the response encoding
  * still equals "UTF-8". The pre-encoded bytes then match what the writer would produce, and
  * ByteWriter.write skips re-encoding. In every other case the String is printed and the writer
  * encodes it.
  */
 private static void writeText(ServletResponse response, JspWriter out, String s, byte[] sBytes) throws IOException {
        if (__catalogExplorerNode.encodedBytesOk && !__catalogExplorerNode.hasEncodingChanged(response)) {
            ((ByteWriter)out).write(sBytes, s);
        } else {
            out.print(s);
        }
    }

 /**
  * A compile-time constant, so it is already usable by toBytes while the static byte arrays are
  * being initialized.
  */
 private static final String originalEncoding = "UTF-8";

 /**
  * The comparison is exact and case-sensitive string equality, so any name that differs from
  * "UTF-8" character for character, or a null encoding, counts as changed.
  */
 private static boolean hasEncodingChanged(ServletResponse response) {
        if (__catalogExplorerNode.originalEncoding.equals(response.getCharacterEncoding())) {
            return false;
        } else {
            return true;
        }
    }

 private static final String block0 = "\n";

 private static final String block1 = "\n\n";

 private static final String block2 = "\n";

 private static final String block3 = "\n";

 private static final String block4 = "\n";

 private static final String block5 = "\n";

 private static final String block6 = "\n";

 /**
  * Ends inside an open single-quoted JavaScript literal, CatNode.prototype.itemType = ', which the
  * printed item label fills and block8 closes.
  */
 private static final String block7 = "\n\n\nfunction CatNode(obj) {\n}\n\nCatNode.prototype = new TreeNode();\n\nCatNode.prototype.init =\n    function(obj) {\n    this.baseInit(obj);\n\n    if(this.isCategory)\n    {\n         this.type = \"category\";\n    }\n    else\n    {\n        this.type = this.itemType;\n    }\n }\n\nCatNode.prototype.itemType = '";

 /**
  * Each byte array is the UTF-8 form of its block, computed once at class load; a null here is
  * never written because encodedBytesOk is then false.
  */
 private static final byte[] block0Bytes = __catalogExplorerNode.toBytes(block0);

 private static final byte[] block1Bytes = __catalogExplorerNode.toBytes(block1);

 private static final byte[] block2Bytes = __catalogExplorerNode.toBytes(block2);

 private static final byte[] block3Bytes = __catalogExplorerNode.toBytes(block3);

 private static final byte[] block4Bytes = __catalogExplorerNode.toBytes(block4);

 private static final byte[] block5Bytes = __catalogExplorerNode.toBytes(block5);

 private static final byte[] block6Bytes = __catalogExplorerNode.toBytes(block6);

 private static final byte[] block7Bytes = __catalogExplorerNode.toBytes(block7);

 /**
  * Holds most of the CatNode script: HTML escaping, link or span rendering, and ID and path
  * building. It ends inside formatMessage(", so the next printed message becomes the first
  * argument of that JavaScript call.
  */
 private static final String block8 = "';\n\nCatNode.prototype.baseInit =\n    function(obj) {\n    this.obj = obj;\n    this.isCategory = (obj.type == \"cat\");\n\n    if(this.isCategory)\n    {\n        this.id = \"cn_\" + obj.id + \"_cat\";\n        this.type = \"category\";\n    }\n    else\n    {\n        this.id = obj.id + \"_itm\";\n        this.type = \"item\";\n    }\n\n// FIX ME -- REMOVE this junk\n// AB 10/28/03 -- Already removed most references, but there may be some left\n// So leaving this in to avoid causing any regressions\n// Let's remove this right after the release\n    this.dbId = obj.id;\n    this.name = obj.name;\n    this.pk = obj.pk;\n    this.path = obj.path;\n// end of FIX ME\n\n    this.isExpanded = false;\n    this.children = [];\n\n    var tmpId = CatNode.id++;\n    CatNode[tmpId] = this;\n    this.jsRef = \"CatNode['\" + tmpId  + \"']\";\n\n    //alert(\"CatNode.baseInit obj = \" + obj + \", this CatNode  = id = \" + this.id + \", this.obj.id = \" + this.obj.id + \", this.name = \" + this.name + \", this.obj.path = \" + this.obj.path);\n}\n\nCatNode.id = 0;\n\nfunction escapeForHtml(sText)\n{\n    if (sText == null)\n        return \"\";\n\n    var sOut = \"\";\n\n    for (var i=0; i<sText.length; i++) {\n        var c = sText.charAt(i);\n        if (c == '&')\n            sOut += \"&amp;\";\n        else if (c == '<')\n            sOut += \"&lt;\";\n        else if (c == '>')\n            sOut += \"&gt;\";\n        else if (c == '\"')\n            sOut += \"&quot;\";\n        else if (c == \"'\")\n            sOut += \"&#39;\";\n        else\n            sOut += c;\n    }\n    return sOut;\n}\n\nCatNode.prototype.toString =\n    function() {\n    var s = \"\";\n\n    //alert(\"CatNode.toString this.parent.dbId = \" + this.parent.dbId + \", this.parent.name = \" + this.parent.name);\n    if (this.isCategory)\n    {\n        var isRoot = false;\n        var isUnassigned = false;\n        if (this.parent.parent == null)\n        {\n            isRoot = this.obj.id != -3;\n            isUnassigned = this.obj.id == -3;\n        }\n\n        if( (!isRoot && !isUnassigned) || (isRoot && this.tree.ctgExplorer.allowRootSelection)) // if we're unassigned category, or not the root node // before it was this.obj.id != -3 &&\n        {\n            var action = CatalogExplorer.ACTION_SELECT_CATEGORY.name;\n\n\n\n            var args1=new Array();\n            args1[0]=this.obj.pk;\n            var args2=new Array();\n            args2[0]=this.obj.path;\n            var attrs = \"title='\"+escapeForHtml(formatMessage(CATALOGEXPLORERNODE.KEY_JS,args1)) + \", \"+escapeForHtml(formatMessage(CATALOGEXPLORERNODE.PATH_JS,args2)) + \"' id='\"+this.eltId+\"' \" + (\" class='nodelevel' \");\n\n           attrs += \" oncontextmenu=\\\"\" + this.jsRef +\".showCategoryContextMenu();\\\"\";\n\n            if (this.tree.ctgExplorer.getHandler(action))\n            {\n                s += \"<a \"+attrs+\" href='' onclick=\\\"\"+this.jsRef+\".\"+action+\"(); return false;\\\">\"+ escapeForHtml(this.getDisplay()) + \"</a>\";\n            }\n            else\n            {\n                s += \"<span \"+attrs+\">\" + escapeForHtml(this.getDisplay()) + \"</span>\";\n            }\n        }\n        else\n        {\n            s += \"<span id='\"+this.eltId+\"' oncontextmenu=\\\"\" + this.jsRef + \".showCategoryContextMenu();\\\">\"\n                + escapeForHtml(this.getDisplay()) + \"</span>\";\n        }\n    }\n    else\n    {\n        var action = CatalogExplorer.ACTION_SELECT_ITEM.name;\n        var label;\n\n        if (this.tree.ctgExplorer.getHandler(action))\n        {\n            label = \"<a href='' onclick=\\\"\"+this.jsRef+\".\"+action+\"(); return false;\\\">\"\n                + escapeForHtml(this.getDisplay())\n                + \"</a>\";\n        }\n        else\n        {\n            label = \"<span>\" + escapeForHtml(this.getDisplay()) + \"</span>\";\n        }\n\n        // XXX 6/25/03, Alex - JS Exception now thrown in the onclick by changes for ACME C647 (leave page unsaved work warning popup).\n        //                       For now just catch and continue; fix needed.\n\n        var args=new Array();\n        args[0]=this.obj.pk;\n        s += \"<map title='\"+escapeForHtml(formatMessage(CATALOGEXPLORERNODE.KEY_JS,args)) + \"' id='\"+this.eltId+\"' \" + (\" class='itemlevel' \");\n        s += \" oncontextmenu=\\\"\"+ this.jsRef+\".showItemContextMenu()\\\">\";\n        s += label;\n        s += \"</map>\";\n    }\n\n    if(this.isCategory)\n    {\n        var itmCount = this.obj.getItemCount();\n        if (itmCount != 0)\n        {\n            // XXX 6/25/03, Alex - JS Exception now thrown in the onclick by changes for ACME C647 (leave page unsaved work warning popup).\n            //                       For now just catch and continue; fix needed.\n            s += this.getMultipleItemsLink(itmCount);\n        }\n    }\n\n    // var expId = this.tree.ctgExplorer.id;\n    //    s = \"<span onmouseover=\\\"CatalogExplorer[\"+expId+\"].setDebug(CatalogExplorer[\"+expId+\"].tree['\"+this.eltId+\"'].debug())\\\" onmouseout='CatalogExplorer[\"+expId+\"].setDebug(\\\"\\\")'>\" + s + \"</span>\";\n    return s;\n    };\n\n\nCatNode.prototype.getMultipleItemsLink =\n   function (itmCount) {\n       var action = CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS.name;\n       var res = \"&nbsp;[\";\n\n\n       var args=new Array();\n       args[0]= itmCount;\n       var label = escapeForHtml(formatMessage(\"";

 private static final byte[] block8Bytes = __catalogExplorerNode.toBytes(block8);

 /**
  * Closes the formatMessage call opened by block8 and defines the remaining CatNode methods, which
  * delegate actions to the tree's ctgExplorer.
  */
 private static final String block9 = "\",args));\n\n\n       if (this.tree.ctgExplorer.getHandler(action))\n       {\n           res += \"<a id='\"+this.eltId+\"_itmCount' href='' \"\n               + \"oncontextmenu=\\\"\" + this.jsRef + \".showItemCountContextMenu()\\\"\"\n\n\n               + \"onclick=\\\"\"+this.jsRef+\".listItems();return false;\\\">\"\n\n               + label + \"</a>\";\n       }\n       else\n       {\n           res += label;\n       }\n       res += \"]\";\n       return res;\n   };\n\nCatNode.prototype.listItems =\n    function () {\n        var catId = this.obj.id;\n        var ctgId = this.tree.ctgId;\n        var ctrId = this.tree.ctrId;\n        var selId = this.tree.selId;\n        var verId = this.tree.verId;\n\n        this.tree.ctgExplorer.listItems(catId, ctgId, selId, ctrId, verId);\n    };\n\n\nCatNode.prototype.editItem =\n    function () {\n      this.tree.ctgExplorer.editItem(this.tree.ctgId, this.obj.id, this.tree.ctrId, this.tree.verId, this.parent.dbId, this.obj.pk);\n    };\n\nCatNode.prototype.editCategory =\n   function () {\n        this.tree.ctgExplorer.editCategory(this.tree.ctrId, this.obj.id, this.tree.verId, this.getDisplayPath(), this.obj.pk);\n };\n\nCatNode.prototype.debug =\n    function () {\n        var debugStr = \"[node: \"+ this.eltId + \";<br> parent:\"+ this.parent.dbId+\"]\" + this.obj.toString();\n        return debugStr;\n    };\n\nCatNode.prototype.onCut =\n    function () {\n        var elt = document.getElementById(this.eltId);\n        elt.oldClass = elt.className;\n        elt.className = 'nodecut';\n    };\n\nCatNode.prototype.onUnCut =\n    function () {\n        var elt = document.getElementById(this.eltId);\n        elt.className = elt.oldClass;\n    };\n\nCatNode.prototype.isLeaf =\n    function () {\n        return this.obj.isLeaf();\n    };\n\nCatNode.prototype.getIcon =\n    function () {\n    var result = this.obj.getIcon(this.isExpanded);\n    return result;\n    };\n\nCatNode.prototype.getPath =\n    function() {\n        var n = this;\n        var path = \"\";\n        while(n.parent)\n        {\n            path = n.obj.path + '\\uF8FF' +path;\n            n = n.parent;\n        }\n        return path;\n    };\nCatNode.prototype.getDisplayPath =\n    function() {\n        var n = this;\n        var path = \"\";\n        while(n.parent)\n        {\n            path = n.name + (path != \"\" ? '\\uF8FF' + path : path);\n            n = n.parent;\n        }\n        return path;\n    };\n\nCatNode.prototype.populate =\n    function () {\n              this.obj.isPopulated = true;\n              this.tree.ctgExplorer.subtreeServerSubmit(this.tree.ctrId, this.obj.id, this.eltId);\n    };\n\n\nCatNode.prototype.isPopulated =\n    function() {\n        return this.obj.isPopulated;\n    };\n\nCatNode.prototype.showItemCountContextMenu = function () {\n    this.tree.ctgExplorer.showItemCountCtxMenu(this);\n};\n\nCatNode.prototype.showItemContextMenu = function () {\n    this.tree.ctgExplorer.showItemCtxMenu(this);\n};\n\nCatNode.prototype.showCategoryContextMenu = function () {\n    this.tree.ctgExplorer.showCategoryCtxMenu(this);\n};\n";

 private static final byte[] block9Bytes = __catalogExplorerNode.toBytes(block9);

/**
 * Returns the bytes of a String using UTF-8 encoding.
 */
  private static byte[] toBytes(String s) {
        // Fails only if the runtime lacks UTF-8. Java requires every platform to support it, so
        // the catch branch should not be reached in practice.
        try {
            return s.getBytes(__catalogExplorerNode.originalEncoding);
            
        } catch (UnsupportedEncodingException e) {
            // Clearing the flag forces every later writeText call onto the character path, so null
            // byte arrays are never passed to ByteWriter.
            encodedBytesOk = false;
            return null;
        }
    }
  /**
   * Writes blocks 0 through 9 strictly in order, interleaving the two messages. Reordering them
   * would break the JavaScript literals that span block boundaries.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

    getServletConfig().getServletContext();

    // Arguments are: no error page URL, a session required, an 8192-character buffer, and
    // autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
          null, true, 8192, true);

    // The content type is set both as a raw header here and through setContentType below; the
    // header value is a plain string the container does not parse.
    response.setHeader("Content-Type","text/html; charset=UTF8");

    JspWriter out = pageContext.getOut();
    JspWriter _jspx_out = out;
		HttpSession session = request.getSession(true);

    try {
      // Whatever encoding the response reports after this call is what hasEncodingChanged compares
      // against "UTF-8".
      response.setContentType("text/html;charset=UTF8");
      writeText(response, out, block0, block0Bytes);
      // session-scoped context, created on first use
      AustinContext ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null) {
				synchronized (session) {
					ctx = (AustinContext) session.getAttribute("ctx");
					if (ctx == null) { 
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
      }
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      // If getMessage returns null, the toString call throws, and the catch below handles it as a
      // page exception.
      out.print( String.valueOf(ctx.getMessage(ResourceList.CATALOG_LEXICON_ITEM_LOWERCASE).toString()));
      writeText(response, out, block8, block8Bytes);
      // Printed as raw characters inside the quoted formatMessage argument that block8 opened and
      // block9 closes.
      out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_LEXICON_VIEW_ITEM).toString()));
      writeText(response, out, block9, block9Bytes);
		} catch (Throwable __ex) {
			// Unwinds any nested body writers back to the page's own writer before the exception
			// is handled, so error output reaches the original stream.
			while (out != null && out != _jspx_out) {
				out = pageContext.popBody();
			}
			((PageContextImpl) pageContext).handlePageException(__ex);
		}
	}

}
