/*
 * Serves a JavaScript module as the body of a servlet response. It first writes a header comment
 * block, then makes sure the session holds an AustinContext under "ctx", then writes the script
 * that defines DocNode, a TreeNode subtype for a document tree. Each text block is encoded once as
 * ISO8859_1 bytes when the class loads. _writeText sends those bytes only when the response
 * charset still matches that encoding; otherwise it prints the string. The two stale checks report
 * whether the /js/modules/docNode.jsp resource has changed against a fixed timestamp and version.
 */
package jsp_servlet._js._modules;

import com.ibm.ccd.common.context.AustinContext;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;

public final class __docNode extends weblogic.servlet.jsp.JspBase
								implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Casts the servlet context to a StaleChecker and passes its verdict on the resource straight
	 * through.
	 */
	public boolean _isStale()
	{
		weblogic.servlet.jsp.StaleChecker checker =
			(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
		if(checker.isResourceStale("/js/modules/docNode.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
	return false;
	}

	/**
	 * Same check as _isStale, but the caller supplies the checker, so no servlet instance is
	 * needed.
	 */
	static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
	{
		if(checker.isResourceStale("/js/modules/docNode.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
	return false;
	}

	
	/**
	 * Must be declared above the byte-array fields: static fields initialise in textual order, so
	 * a failing _getBytes can clear this flag after it has been set true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * The ByteWriter cast only runs on the byte path; once the flag is false, every block goes
	 * through print, so a null byte array is never written.
	 */
	private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((ByteWriter)writer).write(bytes, text);
		else
			writer.print(text);
	}

	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Returns false only for the listed single-byte charset names; a response set to "UTF-8", or
	 * one with a null charset, returns true and forces print.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String new_charset = response.getCharacterEncoding();
		if (
			_WL_ORIGINAL_ENCODING.equals(new_charset) ||
			"ISO-8859-1".equals(new_charset) ||
			"Cp1252".equals(new_charset) ||
			"ISO8859_1".equals(new_charset) ||
			"ASCII".equals(new_charset)
		) {
			return false;
		}
		else if ("ISO8859_1".equals(new_charset)) {
			return false;
		}
		return true;
	}

	/**
	 * Runs during class initialisation for each block; if the encoding is unsupported it returns
	 * null and turns off the byte path for the whole class.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	private static final String _wl_block0
 = "// Example Confidential\n"
			+ "// OCO Source Materials\n"
			+ "// 5724-I68.\n"
			+ "// (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"
			+ "// US Government Users Restricted Rights - Use, duplication or disclosure \n"
			+ "// restricted by GSA ADP Schedule Contract with Example Corp.\n\n"
			;
	private static final byte[] _wl_block0Bytes
 = _getBytes(_wl_block0
);
	/**
	 * In the script, toString builds a link for type "d" or "f" whose onclick finds the explorer
	 * by the tree container's id and the node by eltId. Other types return the raw name unescaped.
	 * getPath walks parent links and leaves out the parentless root's name, so root→"a"→"b" gives
	 * "a/b". populate sets the flag before calling container.list.
	 */
	private static final String _wl_block1
 = "\n\n\n"
			+ "function DocNode(name)\n"
			+ "{\n"
			+ "    this.name = name;\n"
			+ "\n"
			+ "    this._isPopulated = false;\n"
			+ "    this.isExpanded = false;\n"
			+ "    this.type = \"d\";\n"
			+ "    this.children = [];\n"
			+ "}\n"
			+ "\n"
			+ "DocNode.prototype = new TreeNode();\n"
			+ "\n"
			+ "\n"
			+ "DocNode.prototype.init =\n"
			+ "    function(obj) {\n"
			+ "    this.baseInit(obj);\n"
			+ " }\n"
			+ "\n"
			+ "DocNode.prototype.baseInit =\n"
			+ "    function(obj) {\n"
			+ "    this.name = obj;\n"
			+ "    this.isExpanded = false;\n"
			+ "}\n"
			+ "\n"
			+ "DocNode.prototype.setType =\n"
			+ "    function (type) {\n"
			+ "        this.type = type;\n"
			+ "    };\n"
			+ "\n"
			+ "DocNode.prototype.toString =\n"
			+ "    function() {\n"
			+ "        var s = \"\";\n"
			+ "        if(this.type == \"d\")\n"
			+ "        {\n"
			+ "            var re = new RegExp(\"[\\\"]\", \"g\");\n"
			+ "            var escapedPath = this.getPath().replace(re, \"\\\\\\\"\");\n"
			+ "            var escapedName = String(this.name).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\n"
			+ "            s = \"<a href='' onclick='var explorer = DocStoreExplorer[\" + this.tree.container.id + \"]; var node = explorer.tree.getNode(\\\"\"+this.eltId+\"\\\"); explorer.browseDirectory(node); return false;'>\" + escapedName + \"</a>\";\n"
			+ "        }\n"
			+ "        else if(this.type == \"f\")\n"
			+ "        {\n"
			+ "            var re = new RegExp(\"[\\\"]\", \"g\");\n"
			+ "            var escapedPath = this.getPath().replace(re, \"\\\\\\\"\");\n"
			+ "            var escapedName = String(this.name).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\n"
			+ "            s = \"<a href='' onclick='var explorer = DocStoreExplorer[\" + this.tree.container.id + \"]; var node = explorer.tree.getNode(\\\"\"+this.eltId+\"\\\"); explorer.browseFile(node); return false;'>\" + escapedName + \"</a>\";\n"
			+ "        }\n"
			+ "        else\n"
			+ "        {\n"
			+ "            s = this.name;\n"
			+ "        }\n"
			+ "\n"
			+ "        return s;\n"
			+ "    };\n"
			+ "\n"
			+ "DocNode.prototype.isLeaf =\n"
			+ "    function () {\n"
			+ "        // is a leaf if if aint a directory\n"
			+ "        return this.type != \"d\";\n"
			+ "    };\n"
			+ "\n"
			+ "DocNode.prototype.getIcon =\n"
			+ "    function () {\n"
			+ "        if(this.type == \"d\")\n"
			+ "        {\n"
			+ "            return this.isExpanded ? TrigoTree.IMG_FOLDER_EXPANDED : TrigoTree.IMG_FOLDER;\n"
			+ "        }\n"
			+ "        else\n"
			+ "        {\n"
			+ "            return TrigoTree.IMG_PAPER;\n"
			+ "        }\n"
			+ "    };\n"
			+ "\n"
			+ " DocNode.prototype.populate =\n"
			+ "     function () {\n"
			+ "         this._isPopulated = true;\n"
			+ "         this.tree.container.list(this);\n"
			+ "     };\n"
			+ "\n"
			+ "DocNode.prototype.getPath =\n"
			+ "    function() {\n"
			+ "        var n = this;\n"
			+ "        var path = \"\";\n"
			+ "        while(n.parent)\n"
			+ "        {\n"
			+ "            path = n.name + (path != \"\" ? '/' + path : \"\");\n"
			+ "            n = n.parent;\n"
			+ "        }\n"
			+ "\n"
			+ "        return path;\n"
			+ "    };\n"
			+ "\n"
			+ "DocNode.prototype.isPopulated =\n"
			+ "    function () {\n"
			+ "        return this._isPopulated;\n"
			+ "    };\n"
			;
	private static final byte[] _wl_block1Bytes
 = _getBytes(_wl_block1
);

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		this.getServletConfig().getServletContext();
		Object page = (Object)this;
		PageContext pageContext = null;
		// Arguments ask for no error page, a session, an 8192-character buffer and autoflush.
		pageContext = JspFactory.getDefaultFactory().getPageContext(
			this, request, response,
			null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Keeps the top-level writer so the catch block can tell when nested body writers have all
		// been popped.
		final JspWriter writer = out;
		HttpSession session = request.getSession(true);
		try {
			_writeText(response, out, _wl_block0
,_wl_block0Bytes
);
			
// Double-checked: a cheap unlocked read, then a second read under the session lock. Without the
// second read, requests racing on the same session object could each install their own
// AustinContext.
AustinContext ctx = (AustinContext)session.getAttribute("ctx");
			
			if (ctx == null) {
				synchronized (session) {
					ctx = (AustinContext)session.getAttribute("ctx");
					if (ctx == null) {
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
					}
				}
			}
			
			_writeText(response, out, _wl_block1
,_wl_block1Bytes
);
			
		} catch (Throwable e) {
			// Unwinds any pushed body writers back to the top-level one before the page context
			// handles the exception.
			while ((out != null) && (out != writer)) {
				out = pageContext.popBody();
			}
			((weblogic.servlet.jsp.PageContextImpl)pageContext)
					.handlePageException(e);
		}
	}
}
