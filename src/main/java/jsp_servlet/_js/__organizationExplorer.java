package jsp_servlet._js;

public final class __organizationExplorer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Asks the servlet context, cast to WebLogic's StaleChecker, whether the page source
     * /js/organizationExplorer.jsp no longer matches the recorded timestamp, release string and
     * time zone passed as fixed arguments. The result is the checker's answer unchanged: true when
     * it reports the resource stale, false otherwise.
     */
    public boolean _isStale() {
        // The cast requires the servlet context to also implement StaleChecker; a context that
        // does not makes this line throw ClassCastException before any check runs.
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        com.ibm.ccd.common.context.AustinContext ctx = null;
        long currentTime = 0L;
        // All four arguments are constants; changing any one of them changes which recorded state
        // the checker compares the resource against.
        if (checker.isResourceStale("/js/organizationExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Static counterpart of _isStale that takes the checker as a parameter, so staleness can be
     * tested without an instance or a servlet config; for the same checker it returns the same
     * answer as _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        com.ibm.ccd.common.context.AustinContext ctx = null;
        long currentTime = 0L;
        if (checker.isResourceStale("/js/organizationExplorer.jsp", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }




    /**
     * Writes one fixed chunk of the page. The caller must pass a matching pair, such as _wl_block3
     * with _wl_block3Bytes, because the byte path writes the array while the fallback prints the
     * string, and a mismatch would emit different text depending on the path taken.
     */
    private static void writeText(
        javax.servlet.ServletResponse    response,
        javax.servlet.jsp.JspWriter      out, 
        String                           str,
        byte[]                           arr)

        throws java.io.IOException
    {
        // Both conditions guard the byte path: encodedBytesOk is false if any block failed to
        // encode, leaving null arrays, and hasEncodingChanged is true when the response charset is
        // not "UTF-8", where raw UTF-8 bytes would be read as the wrong characters.
        if(encodedBytesOk
           && !hasEncodingChanged(response))
        {
            ((weblogic.servlet.jsp.ByteWriter) out).write(arr, str);
        }
        else 
        {
            // Fallback that lets the JspWriter encode the string in whatever charset the response
            // currently has, at the cost of encoding on every request.
            out.print(str);
        }
    }

    /**
     * Compares with String.equals, so only the exact name "UTF-8" counts as unchanged; a null
     * charset or a differently spelled name such as "utf-8" returns true and sends writeText down
     * the out.print path.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        if("UTF-8".equals(response.getCharacterEncoding()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Shared by every request and set only by _getBytes; nothing sets it back to true, so one
     * encoding failure moves all later writeText calls onto out.print for the life of the class.
     * It is declared above the block fields on purpose of order: static initializers run top to
     * bottom, so its true value is assigned before any _getBytes call could set it false, and
     * placing it below them would overwrite such a false with true.
     */
    private static boolean encodedBytesOk = true;

    private static final java.lang.String originalEncoding = "UTF-8";

    /**
     * Each _wl_blockN string holds literal page text in output order, and each _wl_blockNBytes
     * holds that text encoded once as UTF-8 when the class initializes; this first block is the
     * header comment written at the top of the script.
     */
    private static final java.lang.String _wl_block0 ="// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final java.lang.String _wl_block1 ="\n\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final java.lang.String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    /**
     * Opens the client script: OrganizationExplorer takes CatalogExplorer as its prototype, with
     * catalog type ORGANIZATION and the server module URL carrying catalogType=ORGANIZATION. The
     * block ends inside an open double-quoted literal, so the message printed next by _jspService
     * becomes the value of itemNameLowerCase.
     */
    private static final java.lang.String _wl_block3 ="\n\n\n<!-- i18n_begin by devuser, 2004-07-17 -->\n\n\nfunction OrganizationExplorer()\n{\n}\n\nOrganizationExplorer.prototype = new CatalogExplorer();\n\nOrganizationExplorer.prototype.catalog_type = \"ORGANIZATION\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\nOrganizationExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=ORGANIZATION\";  // either CatalogExplorer or OrganizationExplorer\n//i18n_begin\n//OrganizationExplorer.prototype.itemNameLowerCase = \"user\";\nOrganizationExplorer.prototype.itemNameLowerCase = \"";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * Closes itemNameLowerCase with a quote and semicolon, sets the module type, then leaves
     * categoryNameLowerCase open for the organization label printed next.
     */
    private static final java.lang.String _wl_block4 ="\";\n//i18n_end\n\n\nOrganizationExplorer.prototype.type = Module.ORGANIZATION_EXPLORER;\n//i18n_begin\n//OrganizationExplorer.prototype.categoryNameLowerCase = \"organization\";\nOrganizationExplorer.prototype.categoryNameLowerCase = \"";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    /**
     * From here through block 27 each block has the same shape: close the previous string, then
     * open the next prototype property. _jspService prints exactly one message between each pair,
     * so adding or removing a property means changing both the block text and the matching print
     * call.
     */
    private static final java.lang.String _wl_block5 ="\";\n//i18n_end\n\nOrganizationExplorer.prototype.copyingCategoryNameLowerCase =\"";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final java.lang.String _wl_block6 ="\";\nOrganizationExplorer.prototype.copyingItemNameLowerCase =\"";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final java.lang.String _wl_block7 ="\";\nOrganizationExplorer.prototype.movingCategoryNameLowerCase =\"";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final java.lang.String _wl_block8 ="\";\nOrganizationExplorer.prototype.movingItemNameLowerCase =\"";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final java.lang.String _wl_block9 ="\";\nOrganizationExplorer.prototype.removingCategoryNameLowerCase =\"";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final java.lang.String _wl_block10 ="\";\nOrganizationExplorer.prototype.removingItemNameLowerCase =\"";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final java.lang.String _wl_block11 ="\";\nOrganizationExplorer.prototype.deletingCategoryNameLowerCase =\"";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final java.lang.String _wl_block12 ="\";\nOrganizationExplorer.prototype.deletingItemNameLowerCase =\"";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final java.lang.String _wl_block13 ="\";\nOrganizationExplorer.prototype.wantToDeleteItemNameLowerCase =\"";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final java.lang.String _wl_block14 ="\";\nOrganizationExplorer.prototype.removeItemFromHierarchy =\"";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final java.lang.String _wl_block15 ="\";\nOrganizationExplorer.prototype.reorderCategoryMessage =\"";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final java.lang.String _wl_block16 ="\";\nOrganizationExplorer.prototype.alreadyContainItemMessage =\"";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final java.lang.String _wl_block17 ="\";\nOrganizationExplorer.prototype.copyCategoryMessage =\"";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final java.lang.String _wl_block18 ="\";\nOrganizationExplorer.prototype.noItemFound =\"";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final java.lang.String _wl_block19 ="\";\nOrganizationExplorer.prototype.onlyTheFirstItems =\"";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final java.lang.String _wl_block20 ="\";\nOrganizationExplorer.prototype.foundItems =\"";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private static final java.lang.String _wl_block21 ="\";\nOrganizationExplorer.prototype.foundItem =\"";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private static final java.lang.String _wl_block22 ="\";\nOrganizationExplorer.prototype.removeCategoryMessage =\"";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final java.lang.String _wl_block23 ="\";\nOrganizationExplorer.prototype.moveCategoryMessage =\"";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private static final java.lang.String _wl_block24 ="\";\nOrganizationExplorer.prototype.moveItemMessage =\"";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final java.lang.String _wl_block25 ="\";\nOrganizationExplorer.prototype.copyCategoryMessage =\"";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final java.lang.String _wl_block26 ="\";\nOrganizationExplorer.prototype.copyItemMessage =\"";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final java.lang.String _wl_block27 ="\";\nOrganizationExplorer.prototype.loadingYourItemNameLowerCase =\"";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    /**
     * Closes loadingYourItemNameLowerCase, defines OrganizationExplorerSearch on
     * CatalogExplorerSearch with labels from ORGANIZATIONEXPLORER, and defines init, which runs
     * baseInit and then creates and starts the search and configuration helpers. It stops inside
     * the getEditItemFunction closure, exactly where the name of the edit function is printed.
     */
    private static final java.lang.String _wl_block28 ="\";\n\n\n\n\n\n\nfunction OrganizationExplorerSearch()\n{\n}\n\nOrganizationExplorerSearch.prototype = new CatalogExplorerSearch();\nOrganizationExplorerSearch.prototype.modifyItemWebaction = \"modifyuserindataentryscreen_webaction\";\n/* i18n_comment_out by devuser, 2004-07-17\nOrganizationExplorerSearch.prototype.categoryObjectName = GENERAL_INFO_ORGANIZATIONS_JS;\nOrganizationExplorerSearch.prototype.itemObjectName = GENERAL_INFO_USERS_JS;\n\nOrganizationExplorerSearch.prototype.itemSearchLabel = GENERAL_INFO_USER_SEARCH_JS;\n*/\n\nOrganizationExplorerSearch.prototype.categoryObjectName = ORGANIZATIONEXPLORER.ORGANIZATIONS_JS;\nOrganizationExplorerSearch.prototype.itemObjectName = ORGANIZATIONEXPLORER.USERS_JS;\n\nOrganizationExplorerSearch.prototype.itemSearchLabel = ORGANIZATIONEXPLORER.USER_SEARCH_JS;\n\n\n OrganizationExplorer.prototype.init =\n     function(id, ctgName)\n {\n     this.baseInit(id, ctgName);\n     this.search = new OrganizationExplorerSearch();\n     this.search.init(this);\n     this.conf = new OrganizationExplorerConf();\n     this.conf.start_up(this);\n }\n\n\n\nOrganizationExplorer.prototype.getEditItemFunction =\n       function (ctgId, itmId, ctrId, verId, catId) {\n            var action = function () {\n                ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final java.lang.String _wl_block29 ="\n                ( document.";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    /**
     * Finishes the edit closure and adds the permission checks read from this.security.
     * Recategorizing returns false for a non-leaf node when the tree keeps users only on leaves,
     * and otherwise returns recategorizeUsers only if verId equals CONST_MAX_VERSION and the
     * parent is not the unassigned category. It also adds getTitle, getMoniker and setUserActive,
     * ending inside the msg literal of the active == "Y" branch.
     */
    private static final java.lang.String _wl_block30 =" ,\n                  ctgId, itmId, verId, ctrId, '0', catId); };\n            return action;\n       }\n\n\nOrganizationExplorer.prototype.isActionModifyItemsAllowed =\n    function (node) {\n       actionAllowed =  this.security.modifyUsers;\n       return actionAllowed;\n    }\n\nOrganizationExplorer.prototype.isActionDeleteItemsAllowed =\n    function (node) {\n      actionAllowed =  this.security.deleteUsers;\n       return actionAllowed;\n    }\n\nOrganizationExplorer.prototype.isActionAddItemsAllowed =\n    function (node) {\n      actionAllowed =  this.security.addUsers;\n      //alert(\"OrganizationExplorer.prototype.isActionAddItemsAllowed = \" + actionAllowed);\n      return actionAllowed;\n    }\n\nOrganizationExplorer.prototype.isActionRecategorizeItemsAllowed =\n    function (node) {\n         if(!node.isLeaf() && this.tree.isUsersOnlyOnLeaves)\n         {\n            return false;\n         }\n\n         if(this.verId == CONST_MAX_VERSION\n               && node.parent.dbId != CatalogExplorer.UNASSIGNED_CATEGORY_ID)     // can't recategorize unassigned USERS\n         {\n           return this.security.recategorizeUsers;\n         }\n         else\n         {\n             return false;\n         }\n    }\n\n\n\nOrganizationExplorer.prototype.getTitle =\n    function () {\n    \t// i18n_comment_out by devuser, 2004-07-17\n        //return \"\" + GENERAL_INFO_ORGANIZATION_JS + \" [\" + this.ctgName + \"]\";\n        return \"\" + ORGANIZATIONEXPLORER.ORGANIZATION_JS + \" [\" + this.ctgName + \"]\";\n    };\n\nOrganizationExplorer.prototype.getMoniker =\n    function () {\n        return \"OrganizationExplorer::\" + this.ctgName;\n    };\n\nOrganizationExplorer.prototype.setUserActive=\n    function(userId, catId, active){\n        if(this.checkLock())\n        {\n\n            var msg='';\n            if(active == \"Y\"){\n              msg = \"";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final java.lang.String _wl_block31 ="\";\n            }else{\n              msg = \"";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    /**
     * Finishes setUserActive, which opens a modeless dialog and then points the server frame at
     * module_url with doit=SET_USER_ACTIVE, the item, category and active flag. onSetUserActive is
     * the matching callback: if no error, it marks the user disabled when active is "N" and
     * re-renders that node, and its finally closes the dialog even when rendering throws. The
     * block then adds the organization search, configuration and menu overrides and ends the
     * script.
     */
    private static final java.lang.String _wl_block32 ="\";\n            }\n            this.modal = window.showModelessDialog(encodeURI(\"/utils/delete.jsp?msg=\"+msg),\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=SET_USER_ACTIVE&\" + this.getQueryString() + \"&itemId=\" + userId + \"&catId=\" + catId + \"&active=\"+active;\n        }\n    };\n\n\nOrganizationExplorer.prototype.onSetUserActive =\n    function(itmId, itmParentId, active, errMsg) {\n        try\n        {\n            if(!this.errorOccurred(errMsg))\n            {\n                var parent = this.treeModel.getCategory(itmParentId);\n                var user = this.treeModel.getItem(itmId);\n                user.isDisabled = (active==\"N\");\n                this.treeModel.renderNodes(user);\n            }\n        }\n        finally\n        {\n            if(this.modal) { this.modal.close(); this.modal = null;}\n        }\n    };\n\n\n\nOrganizationExplorer.prototype.newTreeSpecial =\n    function () {\n        this.tree.Node = OrgNode;\n}\n\n\n\nOrganizationExplorerSearch.prototype.isCategorySearch =\n    function() {\n       return (this.searchSelectName==this.SEARCH_COLUMNS_CATEGORY_ID);\n       }\n\n\nOrganizationExplorerSearch.prototype.getSearchColumns =\n    function() {\n    if (this.isCategorySearch())\n    {\n      return getSelectedValue(document.getElementById(this.searchSelectName)).value;\n    }\n    else\n    {\n      return \"\";\n    }\n }\n\nOrganizationExplorerSearch.prototype.getRowWithColumnsToSearchOnForItem =\n    function() {\n        var searchFormName = \"search_form_\" +this.explorer.id;\n        return  \"\\n\" + \"                <div id='\" + this.SEARCH_FIELDS_ITEM_ELT_ID + \"' style='display: block' > \"\n        + \"\\n\" + \"                </div> \";\n    }\n\n\n\n\n\nfunction OrganizationExplorerConf()\n{\n}\n\n\nOrganizationExplorerConf.prototype = new CatalogExplorerConf();\n\nOrganizationExplorerConf.prototype.initSelection =\n    function(selections) {\n    };\n\nOrganizationExplorerConf.prototype.showItemSelection =\n    function() {\n    return false;\n    }\n\nOrganizationExplorerConf.prototype.showCategoryTreeDropDown =\n    function() {\n    return false;\n    }\n\nOrganizationExplorer.prototype.showCatSearchCtxMenu = function (catId) {\n    showMenu([new AddCategoryMenuItem(this, catId, \"Add Organization\")]);\n};\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);



    /**
     * Sets up the page context and session, makes sure the session holds a context object under
     * "ctx", then writes blocks 0 to 32 in order with localized messages from that context printed
     * between them. The browser receives valid script only when every block and message is written
     * in this order; skipping one leaves a string literal unclosed.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
    {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    // Arguments are this servlet, the request and response, no error page URL, a session, a buffer
    // of 8192 characters, and autoflush on.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    out = pageContext.getOut();
    _originalOut = out;
    // getSession(true) creates a session when none exists, so session is non-null for the
    // attribute reads and the lock below.
    session = request.getSession(true);

    try {


      response.setContentType("text/html;charset=UTF-8");

      writeText(response, out, _wl_block0, _wl_block0Bytes);
      
        com.ibm.ccd.common.context.AustinContext ctx = null;
      


      // The context object is shared by every request of one session; its getMessage supplies all
      // the localized text written below.
      com.ibm.ccd.common.context.AustinContext __austinContext__= 
        (com.ibm.ccd.common.context.AustinContext)
        session.getAttribute("ctx");

      // Double-checked creation: the unlocked read skips locking in the usual case where the
      // context exists, and the second read inside synchronized(session) keeps two concurrent
      // requests of the same session from each storing their own context, as long as the container
      // returns the same session object to both.
      if(__austinContext__ == null) {
        synchronized(session) {
          __austinContext__= 
            (com.ibm.ccd.common.context.AustinContext)
            session.getAttribute("ctx");

          if (__austinContext__ == null) {
            __austinContext__ = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx",
              __austinContext__);
          }
        }
      }

      // Blocks 1 and 2 are whitespace only; they are still written so the output keeps the page's
      // layout.
      writeText(response, out, _wl_block1, _wl_block1Bytes);

      writeText(response, out, _wl_block2, _wl_block2Bytes);


      writeText(response, out, _wl_block3, _wl_block3Bytes);
      // The message result has toString called on it directly, so a null message throws
      // NullPointerException, which the catch below passes to the page exception handler.
      out.print( String.valueOf((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_USERNAME)).toString()));
      writeText(response, out, _wl_block4, _wl_block4Bytes);
      out.print( String.valueOf((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOGTYPEENUM_ENUM_STR_ORGANIZATION)).toString()));
      writeText(response, out, _wl_block5, _wl_block5Bytes);
      // The message goes through StringUtils.escapeForJS before it lands between the double quotes
      // opened by the previous block; String.valueOf on a String returns it as is.
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_COPYING_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block6, _wl_block6Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_COPYING_USER)).toString())));
      writeText(response, out, _wl_block7, _wl_block7Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_MOVING_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block8, _wl_block8Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_MOVING_USER)).toString())));
      writeText(response, out, _wl_block9, _wl_block9Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_REMOVING_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block10, _wl_block10Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_REMOVING_USER)).toString())));
      writeText(response, out, _wl_block11, _wl_block11Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_DELETING_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block12, _wl_block12Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_DELETING_USER)).toString())));
      writeText(response, out, _wl_block13, _wl_block13Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_WANT_TO_DELETE_USER)).toString())));
      writeText(response, out, _wl_block14, _wl_block14Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_REMOVE_USER_FROM_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block15, _wl_block15Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_ORGANIZATION_BEFORE_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block16, _wl_block16Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER)).toString())));
      writeText(response, out, _wl_block17, _wl_block17Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block18, _wl_block18Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_NO_USER_FOUND)).toString())));
      writeText(response, out, _wl_block19, _wl_block19Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS)).toString())));
      writeText(response, out, _wl_block20, _wl_block20Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_FOUND_USERS)).toString())));
      writeText(response, out, _wl_block21, _wl_block21Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_FOUND_USER)).toString())));
      writeText(response, out, _wl_block22, _wl_block22Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_REMOVE_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block23, _wl_block23Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_MOVE_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block24, _wl_block24Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_MOVE_USER)).toString())));
      writeText(response, out, _wl_block25, _wl_block25Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_COPY_ORGANIZATION)).toString())));
      writeText(response, out, _wl_block26, _wl_block26Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_COPY_USER)).toString())));
      writeText(response, out, _wl_block27, _wl_block27Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_LOADING_USER)).toString())));
      writeText(response, out, _wl_block28, _wl_block28Bytes);
      // The webaction name and its form name are fixed strings printed into the edit closure; see
      // the trace at block 29.
      out.print( String.valueOf("modifyuserindataentryscreen_webaction"));
      writeText(response, out, _wl_block29, _wl_block29Bytes);
      out.print( String.valueOf("modifyuserindataentryscreen_webaction_form"));
      writeText(response, out, _wl_block30, _wl_block30Bytes);
      // Activate confirmation text, placed in the active == "Y" branch of setUserActive.
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SET_USER_TO_ACTIVE)).toString())));
      writeText(response, out, _wl_block31, _wl_block31Bytes);
      // Deactivate confirmation text, placed in the else branch.
      out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS((__austinContext__.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SET_USER_TO_INACTIVE)).toString())));
      writeText(response, out, _wl_block32, _wl_block32Bytes);
     
    } catch (Throwable e) { 
      // On any Throwable, pops body writers until out is back to the page's own writer, so the
      // exception handler writes to the top-level output and not to a nested buffer.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();

      // handle the exception:
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }
    /**
     * Encodes one block as UTF-8 during class initialization. On UnsupportedEncodingException it
     * clears encodedBytesOk and returns null; the null array is never written because writeText
     * checks the flag before using any array.
     */
    private static byte[] _getBytes(String s) {
        try {
          return s.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e){
            encodedBytesOk = false;
            return null;
        }
    }

}
