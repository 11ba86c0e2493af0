package jsp_servlet._js;

/**
 * Page class for /js/menu.jsp that writes its script in fixed text blocks, each kept as UTF-8
 * bytes so it can be written without re-encoding.
 */
public final class __menu extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Asks the servlet context whether /js/menu.jsp has changed since the stamp recorded here. The
     * cast throws ClassCastException if the context is not a StaleChecker.
     */
    public  boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker __wl_sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object __wl_is = null;
        long __wl_last=0L;
    
        if (__wl_sc.isResourceStale("/js/menu.jsp", 
                                     1182479441000L, 
                                     "8.1.2.0", 
                                     "America/Los_Angeles")) {
            return true;
        }
    
        return false;
    }


    /**
     * Declared before every byte-array field on purpose. Static initializers run in textual order,
     * so if this "= true" ran after a _getBytes failure, it would switch byte output back on.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Static form of _isStale with the checker passed in. The path and arguments must stay
     * identical to _isStale, or the two checks can disagree.
     */
    public static  boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __wl_sc ) {
        Object __wl_is = null;
        long __wl_last=0L;
    
        if (__wl_sc.isResourceStale("/js/menu.jsp", 
                                     1182479441000L, 
                                     "8.1.2.0", 
                                     "America/Los_Angeles")) {
            return true;
        }
    
        return false;
    }

    private static  void _writeText(javax.servlet.ServletResponse response, 
                                          javax.servlet.jsp.JspWriter w, 
                                          String text, byte[] bytes) 
                                   throws java.io.IOException 
    {
      // Pre-encoded bytes are written only when every block encoded and the response charset is
      // UTF-8. Otherwise the writer encodes the text itself. The cast requires a ByteWriter.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)w).write(bytes,text);
      }
      else {
        w.print(text);
      }
    }

    /**
     * Exact, case-sensitive match, so "utf-8" or a null charset counts as changed and falls back
     * to printing text.
     */
    private static  boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {

      if ("UTF-8".equals(response.getCharacterEncoding())) {
        return false;
      }
      return true;
    }

    // Pre-encodes a text block; a missing UTF-8 charset turns off byte output.
    private static  byte[] _getBytes(String text) {
      // The null returned on failure is never written, because the cleared flag sends _writeText
      // to print() instead.
      try {
        return text.getBytes("UTF-8");
      }
      catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }
    

    /**
     * Each block stops just after an opening quote in the script, and the next block starts with
     * "?doit=...". Whatever is written between two blocks becomes the start of that JavaScript URL
     * string, so blocks must go out in this order.
     */
    private static final byte[] _wl_block69Bytes = _getBytes( 
    "?doit=detail&fromLeftPane=true&nodeid=\"+this.nodeId+\"&specid=\" + this.specId;\n" +
    "    };\n" +
    "\n" +
    "\n" +
    "\n" +
    "//\n" +
    "//  Collaboration Area Wfl Step Entries menus\n" +
    "//\n" +
    "//\n" +
    "function ViewAllRecordsInStepMenuItem(caId, stepPathId, frame, sBackLink)\n" +
    "{\n" +
    "    this.caId = caId;\n" +
    "    this.stepPathId = stepPathId;\n" +
    "    this.frame = frame;\n" +
    "    this.sBackLink = sBackLink;\n" +
    "    \n" +
    "    // i18n_comment_out by rvoss, 2004-07-17\n" +
    "    //this.text = GENERAL_INFO_VIEW_ALL_RECORDS_JS;\n" +
    "    this.text = MENU.VIEW_ALL_RECORDS_JS;\n" +
    "}\n" +
    "\n" +
    "ViewAllRecordsInStepMenuItem.prototype =\n" +
    "    new MenuItem(\"\",\n" +
    "                 function () {\n" +
    "                     this.invoke();\n" +
    "                 });\n" +
    "\n" +
    "ViewAllRecordsInStepMenuItem.prototype.invoke =\n" +
    "    function () {\n" +
    "        this.frame.location = \"" );

    /**
     * Blocks 70 to 73 differ only in the constructor name, the MENU text key, and the edit_option
     * value sent with ca_id and wfl_step_id.
     */
    private static final String _wl_block70 = 
    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_IN_STEP&sBackLink=\"+this.sBackLink;\n" +
    "    };\n" +
    "\n" +
    "function ViewAllMyRecordsMenuItem(caId, stepPathId, frame, sBackLink)\n" +
    "{\n" +
    "    this.caId = caId;\n" +
    "    this.stepPathId = stepPathId;\n" +
    "    this.frame = frame;\n" +
    "    this.sBackLink = sBackLink;\n" +
    "    \n" +
    "    // i18n_comment_out by rvoss, 2004-07-17\n" +
    "    //this.text = GENERAL_INFO_VIEW_MY_RECORDS_JS;\n" +
    "    this.text = MENU.VIEW_MY_RECORDS_JS;\n" +
    "}\n" +
    "\n" +
    "ViewAllMyRecordsMenuItem.prototype =\n" +
    "    new MenuItem(\"\",\n" +
    "                 function () {\n" +
    "                     this.invoke();\n" +
    "                 });\n" +
    "\n" +
    "ViewAllMyRecordsMenuItem.prototype.invoke =\n" +
    "    function () {\n" +
    "\tthis.frame.location = \"";
    /**
     * Must follow _wl_block70, since a static initializer cannot read a field declared after it.
     */
    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final String _wl_block71 = 
    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_MY_RECORDS&sBackLink=\"+this.sBackLink;\n" +
    "    };\n" +
    "\n" +
    "\n" +
    "function ViewAllRecordsNotYetReservedMenuItem(caId, stepPathId, frame, sBackLink)\n" +
    "{\n" +
    "    this.caId = caId;\n" +
    "    this.stepPathId = stepPathId;\n" +
    "    this.frame = frame;\n" +
    "    this.sBackLink = sBackLink;\n" +
    "    \n" +
    "    // i18n_comment_out by rvoss, 2004-07-17\n" +
    "    //this.text = GENERAL_INFO_RECORDS_NOT_YET_RESERVED_JS;\n" +
    "    this.text = MENU.RECORDS_NOT_YET_RESERVED_JS;\n" +
    "}\n" +
    "\n" +
    "ViewAllRecordsNotYetReservedMenuItem.prototype =\n" +
    "    new MenuItem(\"\",\n" +
    "                 function () {\n" +
    "                     this.invoke();\n" +
    "                 });\n" +
    "\n" +
    "ViewAllRecordsNotYetReservedMenuItem.prototype.invoke =\n" +
    "    function () {\n" +
    "        this.frame.location = \"";
    private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

    private static final String _wl_block72 = 
    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_NOT_YET_RESERVED&sBackLink=\"+this.sBackLink;\n" +
    "    };\n" +
    "\n" +
    "\n" +
    "\n" +
    "function ViewAllRecordsReservedByOthersMenuItem(caId, stepPathId, frame, sBackLink)\n" +
    "{\n" +
    "    this.caId = caId;\n" +
    "    this.stepPathId = stepPathId;\n" +
    "    this.frame = frame;\n" +
    "    this.sBackLink = sBackLink;\n" +
    "    \n" +
    "    // i18n_comment_out by rvoss, 2004-07-17\n" +
    "    //this.text = GENERAL_INFO_ALL_RECORDS_RESERVED_JS;\n" +
    "    this.text = MENU.ALL_RECORDS_RESERVED_JS;\n" +
    "}\n" +
    "\n" +
    "ViewAllRecordsReservedByOthersMenuItem.prototype =\n" +
    "    new MenuItem(\"\",\n" +
    "                 function () {\n" +
    "                     this.invoke();\n" +
    "                 });\n" +
    "\n" +
    "ViewAllRecordsReservedByOthersMenuItem.prototype.invoke =\n" +
    "    function () {\n" +
    "        this.frame.location = \"";
    private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final String _wl_block73 = 
    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_RESERVED_BY_OTHERS&sBackLink=\"+this.sBackLink;\n" +
    "    };\n" +
    "\n" +
    "\n" +
    "function ViewCatalogInheritanceRulesMenuItem(ctgExplorer, frame)\n" +
    "{\n" +
    "    this.ctgExplorer = ctgExplorer;\n" +
    "    this.frame = frame;\n" +
    "    //this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS);\n" +
    "    this.disabled = false;\n" +
    "}\n" +
    "\n" +
    "/* i18n_comment_out by rvoss, 2004-07-17\n" +
    "ViewCatalogInheritanceRulesMenuItem.prototype =\n" +
    "    new MenuItem(CATALOG_INFO_INHERITANCE_RULES_JS,\n" +
    "                 function() {\n" +
    "                     var ctgId = this.ctgExplorer.ctgId;\n" +
    "                     openInRightPane(\"";
    private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

    private static final String _wl_block74 = 
    "?\" +\n" +
    "                                     \"ctg_id=\" + ctgId  + \"&doit=view\");\n" +
    "                 });\n" +
    "*/\n" +
    "\n" +
    "ViewCatalogInheritanceRulesMenuItem.prototype =\n" +
    "    new MenuItem(MENU.INHERITANCE_RULES_JS,\n" +
    "                 function() {\n" +
    "                     var ctgId = this.ctgExplorer.ctgId;\n" +
    "                     openInRightPane(\"";
    private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

    /**
     * The script walks parent links up to the root (which is excluded), then reverses them. For
     * tree R > A > B > C, starting at C gives reversePath [C,B,A], path [A,B,C], and
     * fetchEntries(2). The unassigned list view is used only when the last path entry has
     * UNASSIGNED_CATEGORY_ID.
     */
    private static final String _wl_block75 = 
    "?\" +\n" +
    "                                     \"ctg_id=\" + ctgId  + \"&doit=view\");\n" +
    "                 });\n" +
    "\n" +
    "\n" +
    "function BrowseInListViewMenuItem(node)\n" +
    "{\n" +
    "        this.node = node;\n" +
    "}\n" +
    "\n" +
    "/* i18n_comment_out by rvoss, 2004-07-17\n" +
    "BrowseInListViewMenuItem.prototype =\n" +
    "    new MenuItem(CATALOG_INFO_BROWSE_IN_LIST_VIEW_JS, function () {\n" +
    "        var n = this.node;\n" +
    "        var explorer = n.tree.ctgExplorer;\n" +
    "\n" +
    "        var reversePath = [];\n" +
    "        while (n.parent)\n" +
    "        {\n" +
    "            reversePath.push(n);\n" +
    "            n = n.parent;\n" +
    "        }\n" +
    "\n" +
    "        var path = [];\n" +
    "        for (var i = reversePath.length-1; i>=0; i--)\n" +
    "        {\n" +
    "            n = reversePath[i];\n" +
    "            var id = n.obj.id;\n" +
    "            var name = n.name;\n" +
    "            var idx = 0;\n" +
    "            var ent = new CategoryDirEnt(id, name, idx);\n" +
    "            ent.hlv = explorer.listView;\n" +
    "            path.push(ent);\n" +
    "        }\n" +
    "\n" +
    "        var lv = explorer.listView;\n" +
    "        if (path[path.length-1].id == CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n" +
    "        {\n" +
    "            lv = explorer.unassignedListView;\n" +
    "        }\n" +
    "\n" +
    "        lv.setPath(path);\n" +
    "        lv.repaint();\n" +
    "        lv.fetchEntries(path.length-1);\n" +
    "        explorer.toggleViewMode();\n" +
    "    });\n" +
    "*/    \n" +
    "\n" +
    "BrowseInListViewMenuItem.prototype =\n" +
    "    new MenuItem(MENU.BROWSE_IN_LIST_VIEW_JS, function () {\n" +
    "        var n = this.node;\n" +
    "        var explorer = n.tree.ctgExplorer;\n" +
    "\n" +
    "        var reversePath = [];\n" +
    "        while (n.parent)\n" +
    "        {\n" +
    "            reversePath.push(n);\n" +
    "            n = n.parent;\n" +
    "        }\n" +
    "\n" +
    "        var path = [];\n" +
    "        for (var i = reversePath.length-1; i>=0; i--)\n" +
    "        {\n" +
    "            n = reversePath[i];\n" +
    "            var id = n.obj.id;\n" +
    "            var name = n.name;\n" +
    "            var idx = 0;\n" +
    "            var ent = new CategoryDirEnt(id, name, idx);\n" +
    "            ent.hlv = explorer.listView;\n" +
    "            path.push(ent);\n" +
    "        }\n" +
    "\n" +
    "        var lv = explorer.listView;\n" +
    "        if (path[path.length-1].id == CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n" +
    "        {\n" +
    "            lv = explorer.unassignedListView;\n" +
    "        }\n" +
    "\n" +
    "        lv.setPath(path);\n" +
    "        lv.repaint();\n" +
    "        lv.fetchEntries(path.length-1);\n" +
    "        explorer.toggleViewMode();\n" +
    "    });    \n" +
    "";
    /**
     * Last block. It ends the script, so nothing after it sits inside an open string or comment.
     */
    private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

}
