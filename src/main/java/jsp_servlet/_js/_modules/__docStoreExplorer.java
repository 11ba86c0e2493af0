/*
 * Serves a JavaScript module that defines a client-side DocStoreExplorer object, which shows
 * document store directories and files as a tree filled by XMLHttp LIST requests. Most of the
 * response is fixed text held in static strings, each with a byte copy encoded at class load, and
 * _jspService writes them in order through _writeText. Three page URLs, looked up through a
 * session-scoped AustinContext, are printed between blocks so that each one lands inside a
 * JavaScript string literal. _writeText writes the cached bytes when the response encoding allows
 * it and prints the string otherwise. _isStale and _staticIsStale ask the container whether the
 * source page resource has changed against a recorded timestamp.
 */
package jsp_servlet._js._modules;

import com.ibm.ccd.common.context.AustinContext;

public final class __docStoreExplorer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to a StaleChecker and asks whether
     * /js/modules/docStoreExplorer.jsp is stale against the recorded timestamp, version and time
     * zone; the result is passed straight through.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        String [] srcs = null;
        long [] times = null;

        if (sci.isResourceStale("/js/modules/docStoreExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same check as _isStale, but takes the checker as an argument, so it needs no
     * instance or servlet config.
     */
    public static  boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        String [] srcs = null;
        long [] times = null;

        if (sci.isResourceStale("/js/modules/docStoreExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }


  /**
   * This is declared before every byte block on purpose: static initializers run in text order, so
   * a failing _getBytes call can set it to false afterwards and no later initializer resets it to
   * true.
   */
  private static boolean _wl_acceptsText = true;
  // white space var declarations 
    private final static String  _wl_block0 ="// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
    private final static String  _wl_block1 ="\n";
    private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
    private final static String  _wl_block2 ="\n";
    private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
    private final static String  _wl_block3 ="\n";
    private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
    private final static String  _wl_block4 ="\n";
    private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
    private final static String  _wl_block5 ="\n";
    private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );
    private final static String  _wl_block6 ="\n\n";
    private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
    private final static String  _wl_block7 ="\n";
    private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
    private final static String  _wl_block8 ="\n\n";
    private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
    /**
     * Defines the constructor, which registers each instance under DocStoreExplorer[id] so that
     * generated links and callbacks can find it by id. It also defines refresh, which builds a
     * fresh tree with a root node and requests LIST with an empty path, and list, which requests
     * LIST for "/" plus a node's path. Both route the reply to onList for that node. The block
     * ends by opening browseDirectory's base string, so the URL printed next becomes its value.
     */
    private final static String  _wl_block9 ="\n\n<!--i18n_begin by devuser, 2004-07-17 -->\n\n<!--i18n_end                            -->\nfunction DocStoreExplorer(id)\n{\n    this.id = id;\n    this.xmlhttp = XmlHttp.create();\n    this.url = \"/modules/docStoreExplorer.jsp\";\n\n    DocStoreExplorer[this.id] = this;\n\n\n    this.TREE_ELT_ID = this.id + \"_treePane\";\n    this.ELT_ID = this.id + \"_elt_id\";\n\n    this.TYPE = \"DOCSTOREEXPLORER\";\n}\n\nDocStoreExplorer.prototype.getTitle =\n    function() {\n        return \"\" + DOCSTOREEXPLORER.DOCUMENTS_JS + \"\";\n    };\n\nDocStoreExplorer.prototype.getMoniker =\n    function() {\n        return \"Document Store\";\n    };\n\nDocStoreExplorer.prototype.toString =\n    function () {\n\n        var res = \"\"\n        + \"<div id='\"+this.ELT_ID+\"' oncontextmenu=\\\"\\\">\"\n        + \"  <div>\"\n        + \"    <a href='javascript:DocStoreExplorer[\\\"\"+this.id+\"\\\"].refresh()'><img border=0 alt=\\\"\" + DOCSTOREEXPLORER.REFRESH_JS + \"\\\" src=\\\"/images/newlook/refresh.png\\\"></a>\\n\"\n        + \"  </div>\"\n        + \"  <div id='\"+this.TREE_ELT_ID+\"'>\"\n        + \"  </div>\"\n        + \"</div>\";\n\n        return res;\n    };\n\nDocStoreExplorer.prototype.refresh =\n    function () {\n        document.getElementById(this.TREE_ELT_ID).innerHTML = DOCSTOREEXPLORER.LOADING_JS;\n        var tree = new TrigoTree(this.id + \"_tree\");\n        tree.Node = DocNode;\n        tree.ref = \"DocStoreExplorer['\"+this.id +\"'].tree\";\n        tree.container = this;\n        tree.rootNode = new DocNode(\"root\");\n        this.tree = tree;\n\n        var server = this.xmlhttp;\n        var ASYNC = true;\n        server.Open(\"GET\", this.url + \"?method=LIST&path=\", ASYNC);\n        var self = this;\n        var node = this.tree.rootNode;\n        server.onreadystatechange = function() {self.onList(node);};\n        server.send();\n    };\n\nDocStoreExplorer.prototype.list =\n     function (node) {\n         var server = this.xmlhttp;\n         var ASYNC = true;\n         server.Open(\"GET\", this.url + \"?method=LIST&path=/\" + node.getPath(), ASYNC);\n         var self = this;\n         server.onreadystatechange = function() {self.onList(node);};\n         server.send();\n     };\n\nDocStoreExplorer.prototype.browseDirectory =\n    function(treeNode) {\n        var frame = getFrame(\"rightframe\");\n        var base = \"";
    private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    /**
     * Closes browseDirectory's base and sends the right frame to it with the escaped path plus a
     * trailing slash; for a node path a/b the query is doit=browse&docstore_selected_path=a/b/.
     * The block then opens browseFile's base for the next printed URL.
     */
    private final static String  _wl_block10 ="\";\n        var args = \"doit=browse&docstore_selected_path=\" + escape(treeNode.getPath()) + \"/\";\n        frame.window.location = base + \"?\" + args;\n    };\n\nDocStoreExplorer.prototype.browseFile=\n    function(treeNode) {\n        var base = \"";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    /**
     * isScript is fixed to false, so browseFile always takes the else branch and opens the
     * document-content URL in a new window. The script-edit base that is opened here is filled by
     * the third printed URL.
     */
    private final static String  _wl_block11 ="\";\n        var path = treeNode.getPath();\n        // disable isScript for now\n        var isScript = false; // (path.indexOf(\"scripts\") == 0);\n        if(isScript)\n        {\n            var frame = getFrame(\"rightframe\");\n            var base = \"";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    /**
     * onList acts only at readyState 4. It adds every entry of type d first, then every entry of
     * type f marked with setType("f"), so directories come before files under the node. A node
     * without eltId is the root and the whole tree is drawn; otherwise only that node's children
     * are repainted. An error element or an empty reply raises an alert. onRender sets the frame
     * column to max(250, tree width) plus 25; a tree 200 wide gives "275,*".
     */
    private final static String  _wl_block12 ="\";\n            var path = treeNode.parent.getPath();\n            var args = \"doit=edit&script_name=\" + escape(treeNode.name) +\"&path=\" + path + '/';\n            frame.window.location = base + \"?\" + args;\n        }\n        else\n        {\n            var args = \"doit=browse&docstore_selected_path=\" + escape(treeNode.getPath());\n            window.open(base + \"?\" + args , \"_blank\");\n        }\n    };\n\nDocStoreExplorer.prototype.onList =\n    function (node) {\n        if(this.xmlhttp.readyState == 4)\n        {\n\n            var xmldoc = this.xmlhttp.responseXML;\n            if(xmldoc != null && xmldoc.xml != \"\")\n            {\n                var errorNode = xmldoc.selectSingleNode(\"/docStoreService/error\");\n                if(errorNode == null)\n                {\n\n                    {\n                        var dirs = xmldoc.selectNodes(\"/docStoreService/list/entry[@type='d']/@name\");\n                        for(var i = 0; i < dirs.length; i++)\n                        {\n                            var newNode = this.tree.newNode(dirs[i].text);\n                            node.add(newNode);\n                        }\n                    }\n\n                    {\n                        var files = xmldoc.selectNodes(\"/docStoreService/list/entry[@type='f']/@name\");\n                        for(var i = 0; i < files.length; i++)\n                        {\n                            var newNode = this.tree.newNode(files[i].text);\n                            newNode.setType(\"f\");\n                            node.add(newNode);\n                        }\n                    }\n\n                    if(!node.eltId)\n                    {\n                        // it's the root node, so draw tree for the first time\n                        document.getElementById(this.TREE_ELT_ID).innerHTML = this.tree.display2();\n                    }\n                    else\n                    {\n                        this.tree.repaintChildren(node.eltId);\n                    }\n                }\n                else\n                {\n                    // do error processing\n                    alert(DOCSTOREEXPLORER.EXCEPTION_OCCURRED_JS);\n                }\n            }\n            else\n            {\n                alert(DOCSTOREEXPLORER.UNEXPECTED_EXCEPTION_JS);\n            }\n        }\n    };\n\nDocStoreExplorer.prototype.onRender =\n    function () {\n        var v = parent.document.body.cols;\n        var frameWidth = parseInt(v.substring(0,  v.indexOf(',')));\n\n        var viewPortSize = document.getElementById(\"trigotreetable_\" + this.id + \"_tree\").clientWidth;\n\n          // don't make it smaller than 270\n        viewPortSize = Math.max(250, viewPortSize);\n        parent.document.body.cols= (viewPortSize+25) + \",*\";\n\n        document.all.catnavdiv.style.overflowX = 'hidden';\n    };\n\n\nDocStoreExplorer.prototype.saveParams =\n    function () {\n        return \"\";\n    };\n";
    private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    /**
     * Fast path: when text is accepted and the encoding is a Latin one, the bytes already encoded
     * as ISO8859_1 are written directly; otherwise the string is printed and the writer encodes
     * it.
     */
    private static void _writeText( javax.servlet.ServletResponse resp,javax.servlet.jsp.JspWriter out, String text, byte[] bytes )
        throws java.io.IOException {
          if (_wl_acceptsText && !_hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
          else out.print(text);
    }

    /**
     * Returns false only for the four Latin or ASCII names listed. Any other name, including a
     * null encoding, returns true and forces the print path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String charType = resp.getCharacterEncoding();
        if("ISO-8859-1".equals(charType)) return false;
        if("Cp1252".equals(charType)) return false;
        if("ISO8859_1".equals(charType)) return false;
        if("ASCII".equals(charType)) return false;
        return !"ISO8859_1".equals(charType);
    }
    /**
     * On an unsupported encoding this turns off the byte path for the whole class and returns
     * null. The null array is never written, because _writeText then always prints the string.
     */
    private static byte[] _getBytes( String text ) {
        try { return text.getBytes("ISO8859_1");
        } catch (java.io.UnsupportedEncodingException e) { _wl_acceptsText = false; }
        return null;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
    {

        javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
       // Requests a page context with session support and an 8192-byte buffer that autoflushes.
       // Its writer is kept as _wl_outorig so that any nested body writers can be unwound on
       // error.
       final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.
           getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
       javax.servlet.jsp.JspWriter out = pageContext.getOut();
       javax.servlet.jsp.JspWriter _wl_outorig = out;
        // Creates a session if none exists, which the context lookup below depends on.
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {
            _writeText( response, out, _wl_block0, _wl_block0Bytes );
            _writeText( response, out, _wl_block1, _wl_block1Bytes );
            _writeText( response, out, _wl_block2, _wl_block2Bytes );
            _writeText( response, out, _wl_block3, _wl_block3Bytes );
            _writeText( response, out, _wl_block4, _wl_block4Bytes );
            _writeText( response, out, _wl_block5, _wl_block5Bytes );
            _writeText( response, out, _wl_block6, _wl_block6Bytes );
            _writeText( response, out, _wl_block7, _wl_block7Bytes );
            _writeText( response, out, _wl_block8, _wl_block8Bytes );

            // session-scoped context, created on first use
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            // Uses double-checked creation: the attribute is read again under the session lock, so
            // two concurrent requests in one session cannot each store a separate AustinContext.
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            // This block has to be written before the first URL is printed, because it ends with
            // the opening quote of browseDirectory's base.
            _writeText( response, out, _wl_block9, _wl_block9Bytes );

            // Prints the browse-docstore page URL as browseDirectory's base.
            out.print(String.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE)));

            _writeText( response, out, _wl_block10, _wl_block10Bytes );

            // Prints the view-document-content URL as browseFile's base.
            out.print(String.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT)));

            _writeText( response, out, _wl_block11, _wl_block11Bytes );

            // Prints the edit-script URL into the isScript branch of browseFile; block12 then
            // closes that string and supplies the rest of the module.
            out.print(String.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_EDIT_SCRIPT)));

            _writeText( response, out, _wl_block12, _wl_block12Bytes );

        } catch (Throwable wl_th) {
            while (out != null && out != _wl_outorig) out = pageContext.popBody();
            // handle the exception for the JSP
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(wl_th);
        }
    }

}
