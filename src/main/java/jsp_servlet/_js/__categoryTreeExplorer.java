/*
 * Serves a fixed JavaScript response: a header comment block, then a script that builds
 * category-tree explorer, search and configuration objects on top of the catalog explorer base
 * objects. Each request writes three constant text blocks in order. Each write prefers pre-encoded
 * ISO-8859-1 byte arrays and falls back to character output when encoding failed or the response
 * charset differs. Between the first and second blocks the request makes sure its session holds an
 * AustinContext under "ctx". The staleness methods let the container ask whether the source
 * resource has changed since this class was built.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;

import javax.servlet.jsp.JspFactory;

public final class __categoryTreeExplorer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Encodes a constant block as ISO-8859-1 bytes during class initialization. If that charset is
	 * unsupported it clears _WL_ENCODED_BYTES_OK and returns null, so every later write takes the
	 * character path and never touches the null array.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes("ISO8859_1");
		} catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Shared by all requests; true means the pre-encoded byte arrays may be written directly. It
	 * is declared before the byte-array fields, so its initializer runs first and a false set by
	 * _getBytes is not overwritten afterwards.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * First output block, a fixed license header comment sent ahead of the script. Each String
	 * block is paired with a byte array holding the same text, so either write path emits
	 * identical content.
	 */
	private static final java.lang.String _wl_block0 = "// IBM Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	private static final byte[] _wl_block0Bytes = _getBytes("// IBM Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");

	private static final java.lang.String _wl_block1 = "\n\n";
	private static final byte[] _wl_block1Bytes = _getBytes("\n\n");

	/**
	 * The script defines CategoryTreeExplorer, CategoryTreeExplorerSearch and
	 * CategoryTreeExplorerConf, whose prototypes are new CatalogExplorer, CatalogExplorerSearch
	 * and CatalogExplorerConf objects. It then overrides members so the explorer uses catalog type
	 * CATEGORY_TREE and reports CATEGORY_SEARCH as its search type. Its configuration form is
	 * submitted only when checkLock() returns true.
	 */
	private static final java.lang.String _wl_block2 = "\n\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n\n<!--i18n_end                            -->\n\nfunction CategoryTreeExplorer()\n{\n}\nCategoryTreeExplorer.prototype = new CatalogExplorer();\n\nCategoryTreeExplorer.prototype.catalog_type = \"CATEGORY_TREE\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\nCategoryTreeExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=CATEGORY_TREE\";\nCategoryTreeExplorer.prototype.type = Module.CATEGORY_TREE_EXPLORER;\n\n\nCategoryTreeExplorer.prototype.newTreeSpecial =\n    function () {\n        this.tree.Node = CatNode;\n}\n\n\nfunction CategoryTreeExplorerSearch()\n{\n}\n\nCategoryTreeExplorerSearch.prototype = new CatalogExplorerSearch();\n\n\nCategoryTreeExplorerSearch.prototype.specialInit = function(explorer)\n{\n    this.searchSelectName = this.SEARCH_COLUMNS_CATEGORY_ID;\n}\n\n\n\nCategoryTreeExplorerSearch.prototype.showCategorySearchByDefault =\n    function() {\n       return true;\n       }\n\n\n\nCategoryTreeExplorer.prototype.init =\n     function(id, ctgName)\n {\n     this.baseInit(id, ctgName);\n     this.search = new CategoryTreeExplorerSearch();\n     this.search.init(this);\n      this.conf = new CategoryTreeExplorerConf();\n      this.conf.start_up(this);\n }\n\n\n\n\n\nCategoryTreeExplorer.prototype.getTitle =\n    function () {\n        return CATEGORYTREEEXPLORER.HIERARCHY_JS +\" [\" + this.ctgName + \"]\";\n    };\n\nCategoryTreeExplorer.prototype.getMoniker =\n    function () {\n        return \"CategoryTreeExplorer::\" + this.ctgName;\n    };\n\n\nCategoryTreeExplorerSearch.prototype.getRowWithColumnsToSearchOn =\n    function() {\n        var result;\n        result =  this.getRowWithColumnsToSearchOnForCategory();\n        return result;\n    }\n\n\n\n\nCategoryTreeExplorerSearch.prototype.getToggleItemCategorySearch =\n    function() {\n        return  \"\";\n        }\n\n\nCategoryTreeExplorerSearch.prototype.getSearchType =\n    function(searchTypeEltName1, searchTypeEltName2, searchFormName) {\n        return \"\\\"CATEGORY_SEARCH\\\"\";\n    }\n\n\nfunction CategoryTreeExplorerConf()\n{\n}\n\n\nCategoryTreeExplorerConf.prototype = new CatalogExplorerConf();\n\n\nCategoryTreeExplorerConf.prototype.initSelection =\n    function(selections) {\n    };\n\n\nCategoryTreeExplorerConf.prototype.loadConfData =\n    function() {\n        if(this.explorer.checkLock())\n        {\n            var f = document.getElementById(this.getFormName());\n            f.ctgExplorerId.value = this.explorer.id;\n            f.ctrId.value = this.explorer.ctrId;\n            //f.verId.value = this.explorer.verId;\n            f.submit();\n        }\n    };\n\n\nCategoryTreeExplorerConf.prototype.getShowPopulatedCategoriesCheckbox =\n    function(versions) {\n                return \"\";\n    };\n\n\n\n\n\n\n\n\n\n\n\n";
	private static final byte[] _wl_block2Bytes = _getBytes("\n\n<!--i18n_begin by jdoe, 2004-07-17 -->\n\n\n<!--i18n_end                            -->\n\nfunction CategoryTreeExplorer()\n{\n}\nCategoryTreeExplorer.prototype = new CatalogExplorer();\n\nCategoryTreeExplorer.prototype.catalog_type = \"CATEGORY_TREE\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\nCategoryTreeExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=CATEGORY_TREE\";\nCategoryTreeExplorer.prototype.type = Module.CATEGORY_TREE_EXPLORER;\n\n\nCategoryTreeExplorer.prototype.newTreeSpecial =\n    function () {\n        this.tree.Node = CatNode;\n}\n\n\nfunction CategoryTreeExplorerSearch()\n{\n}\n\nCategoryTreeExplorerSearch.prototype = new CatalogExplorerSearch();\n\n\nCategoryTreeExplorerSearch.prototype.specialInit = function(explorer)\n{\n    this.searchSelectName = this.SEARCH_COLUMNS_CATEGORY_ID;\n}\n\n\n\nCategoryTreeExplorerSearch.prototype.showCategorySearchByDefault =\n    function() {\n       return true;\n       }\n\n\n\nCategoryTreeExplorer.prototype.init =\n     function(id, ctgName)\n {\n     this.baseInit(id, ctgName);\n     this.search = new CategoryTreeExplorerSearch();\n     this.search.init(this);\n      this.conf = new CategoryTreeExplorerConf();\n      this.conf.start_up(this);\n }\n\n\n\n\n\nCategoryTreeExplorer.prototype.getTitle =\n    function () {\n        return CATEGORYTREEEXPLORER.HIERARCHY_JS +\" [\" + this.ctgName + \"]\";\n    };\n\nCategoryTreeExplorer.prototype.getMoniker =\n    function () {\n        return \"CategoryTreeExplorer::\" + this.ctgName;\n    };\n\n\nCategoryTreeExplorerSearch.prototype.getRowWithColumnsToSearchOn =\n    function() {\n        var result;\n        result =  this.getRowWithColumnsToSearchOnForCategory();\n        return result;\n    }\n\n\n\n\nCategoryTreeExplorerSearch.prototype.getToggleItemCategorySearch =\n    function() {\n        return  \"\";\n        }\n\n\nCategoryTreeExplorerSearch.prototype.getSearchType =\n    function(searchTypeEltName1, searchTypeEltName2, searchFormName) {\n        return \"\\\"CATEGORY_SEARCH\\\"\";\n    }\n\n\nfunction CategoryTreeExplorerConf()\n{\n}\n\n\nCategoryTreeExplorerConf.prototype = new CatalogExplorerConf();\n\n\nCategoryTreeExplorerConf.prototype.initSelection =\n    function(selections) {\n    };\n\n\nCategoryTreeExplorerConf.prototype.loadConfData =\n    function() {\n        if(this.explorer.checkLock())\n        {\n            var f = document.getElementById(this.getFormName());\n            f.ctgExplorerId.value = this.explorer.id;\n            f.ctrId.value = this.explorer.ctrId;\n            //f.verId.value = this.explorer.verId;\n            f.submit();\n        }\n    };\n\n\nCategoryTreeExplorerConf.prototype.getShowPopulatedCategoriesCheckbox =\n    function(versions) {\n                return \"\";\n    };\n\n\n\n\n\n\n\n\n\n\n\n");

	/**
	 * Asks the container whether the source resource at the given path has changed since the
	 * recorded timestamp, using the servlet context cast to a StaleChecker. A true result tells
	 * the container this class is out of date.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker staleChecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		java.lang.Object pageFlow = null;

		long __jspTime = 0;

		if (staleChecker.isResourceStale("/js/categoryTreeExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Same check as _isStale, but the checker is passed in, so it can be called without an
	 * instance of this class.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker staleChecker) {
		java.lang.Object pageFlow = null;

		long __jspTime = 0;

		if (staleChecker.isResourceStale("/js/categoryTreeExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Writes one block. The byte path is taken only when every block encoded successfully and the
	 * response charset is one whose bytes match the ISO-8859-1 arrays. Otherwise the String is
	 * printed and the writer encodes it for the current charset.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, java.lang.String stringVal, byte[] byteVal) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) writer).write(byteVal, stringVal);
		} else {
			writer.print(stringVal);
		}
	}

	/**
	 * Returns false only for the four charset names listed, and true for anything else, including
	 * a null charset. For example, a response set to "UTF-8" yields true, so _writeText prints the
	 * string instead of sending the ISO-8859-1 bytes.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		java.lang.String charSet = response.getCharacterEncoding();
		if (!("ISO-8859-1".equals(charSet) || "Cp1252".equals(charSet) || "ISO8859_1".equals(charSet) || "ASCII".equals(charSet))) {
			if ("ISO8859_1".equals(charSet)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException{
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		__categoryTreeExplorer page = this;
		// Creates the page context with a session, an 8192-byte buffer and auto-flush enabled. The
		// original writer is kept in _jspx_out7 so error handling can unwind any nested body
		// writers back to it.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _jspx_out7 = out;
		// getSession(true) creates a session when the request has none, so session is never null
		// below.
		javax.servlet.http.HttpSession session = request.getSession(true);
		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			// one shared context per session, created on first use
			AustinContext ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				// Requests synchronizing on the same session object read the attribute again under
				// the lock. Two of them that both saw null therefore create only one
				// AustinContext, and the outer check skips the lock once the context exists.
				synchronized (session) {
					if ((ctx = (AustinContext) session.getAttribute("ctx")) == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}
			// The header block is written before the context lookup and these two after it, so
			// output order stays the same whether or not a context was created.
			_writeText(response, out, _wl_block1, _wl_block1Bytes);
			// The whole script goes out as one block; nothing in it depends on the request or on
			// ctx.
			_writeText(response, out, _wl_block2, _wl_block2Bytes);
		} catch (java.lang.Throwable t) {
			// Pops body writers pushed during the page until out is again the writer taken from
			// the page context. The page context then reports the failure, so error output goes to
			// the page's own writer.
			while (out != null && out != _jspx_out7) {
				out = pageContext.popBody();
			}
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
