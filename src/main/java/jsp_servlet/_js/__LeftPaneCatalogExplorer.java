/*
 * Serves the JavaScript resource at /js/LeftPaneCatalogExplorer.jsp. On each request it first
 * makes sure the session holds a "ctx" AustinContext, then streams fixed script text that defines
 * the left-pane handler objects and factory functions for the catalog, category tree and
 * organization explorers. The script is split into blocks around four inserted names, and
 * _jspService writes them strictly in order through writeText. For each call, writeText chooses
 * between bytes encoded once at class load and plain printing, based on the shared encodedBytesOk
 * flag and the response charset. _isStale and _staticIsStale answer the container's staleness
 * check for the same resource path.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;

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
 * Final servlet class on WebLogic's JspBase; _isStale satisfies the StaleIndicator interface.
 * Every field is static, so the class keeps no per-instance state, and concurrent requests share
 * only the static blocks and the encodedBytesOk flag.
 */
public final class __LeftPaneCatalogExplorer extends JspBase
	implements StaleIndicator
{
    /**
     * Starts true, and only getBytes ever sets it to false, when the JVM rejects the ISO8859_1
     * charset. It must stay declared above the blockNBytes fields because static initializers run
     * in text order. Declared below them, its "= true" would run after a failed encoding, reset
     * the flag, and let writeText pass a null array to ByteWriter.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset name that getBytes uses for every pre-encoded block; in this single-byte Latin-1
     * encoding each character below U+0100 becomes exactly one byte.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Text of the first output block, the comment header that opens the emitted script; it holds
     * the same characters as the literal that _jspService passes along with block0Bytes.
     */
    private static final String block0 = "// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

    /**
     * The header encoded once at class load. It is null if the charset was rejected, and in that
     * case writeText never reads it because encodedBytesOk is already false.
     */
    static private final byte[] block0Bytes = __LeftPaneCatalogExplorer.getBytes("// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Acme Inc.\n\n");

    /**
     * Two newlines written right after the session check; they put a blank line between the header
     * and the rest of the script.
     */
    private static final String block1 = "\n\n";

    /**
     * Byte form of block1, created the same way and under the same null rule as block0Bytes.
     */
    static private final byte[] block1Bytes = __LeftPaneCatalogExplorer.getBytes("\n\n");


    /**
     * First of five single-newline blocks, block2 to block6, that _jspService writes back to back.
     * Each has its own byte array, so every writeText call gets a string and byte pair with
     * matching content.
     */
    private static final String block2 = "\n";

    /**
     * One-byte encoding of "\n"; the only byte is 0x0A, because newline maps to itself in Latin-1.
     */
    static private final byte[] block2Bytes = __LeftPaneCatalogExplorer.getBytes("\n");


    private static final String block3 = "\n";

    /**
     * Same one-byte newline, kept as a separate array so that each writeText call has its own
     * pair.
     */
    static private final byte[] block3Bytes = __LeftPaneCatalogExplorer.getBytes("\n");


    private static final String block4 = "\n";

    static private final byte[] block4Bytes = __LeftPaneCatalogExplorer.getBytes("\n");


    private static final String block5 = "\n";

    /**
     * Byte form of block5; like every block array it is built only once, when the class
     * initializes.
     */
    static private final byte[] block5Bytes = __LeftPaneCatalogExplorer.getBytes("\n");


    private static final String block6 = "\n";

    /**
     * Last of the single-newline arrays; written just before the large script block7.
     */
    static private final byte[] block6Bytes = __LeftPaneCatalogExplorer.getBytes("\n");


    /**
     * Opening part of the emitted script. It defines ToggleTreeViewMenuItem on top of a
     * CheckBoxMenuItem prototype, the LeftPaneCatalogExplorerHandlers constructor, editItem (which
     * asks the explorer for an edit function and opens it in the right pane), and the start of
     * editCategory. It stops inside editCategory's action function at the exact spot where
     * _jspService prints the name of the function to call, so the text after it has to open the
     * argument list.
     */
    private static final String block7 = "\n\n\n\nfunction ToggleTreeViewMenuItem(ctgExplorer)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.checked = (this.ctgExplorer.mode == CatalogExplorer.LIST_VIEW);\n}\n\n/* i18n_comments_out by asmith, 2004-07-17\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(CATEGORY_INFO_LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n*/\n\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(LEFTPANECATALOGEXPLORER.LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n\n\nfunction LeftPaneCatalogExplorerHandlers()\n{\n}\n\nLeftPaneCatalogExplorerHandlers.prototype.editItem =\n    function (explorer, ctgId, itmId, ctrId, verId, catId, pk) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_YOUR_JS + explorer.itemNameLowerCase + \".\";\n\t\t\tvar msg = explorer.loadingYourItemNameLowerCase;\n\t\t\t\n            var action = explorer.getEditItemFunction (ctgId, itmId, ctrId, verId, catId);\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.editCategory =\n    function (explorer, ctrId, catId, verId) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_CATEGORY_JS;\n            var msg = LEFTPANECATALOGEXPLORER.TRIGO_LOADING_CATEGORY_JS;\n            \n            var action = function () {\n                ";

    /**
     * Pre-encoded copy of block7. Because the fast path writes bytes and the fallback prints the
     * string, the two must always carry identical text, or clients would get different scripts
     * depending on the response charset.
     */
    static private final byte[] block7Bytes = __LeftPaneCatalogExplorer.getBytes("\n\n\n\nfunction ToggleTreeViewMenuItem(ctgExplorer)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.checked = (this.ctgExplorer.mode == CatalogExplorer.LIST_VIEW);\n}\n\n/* i18n_comments_out by asmith, 2004-07-17\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(CATEGORY_INFO_LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n*/\n\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(LEFTPANECATALOGEXPLORER.LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n\n\nfunction LeftPaneCatalogExplorerHandlers()\n{\n}\n\nLeftPaneCatalogExplorerHandlers.prototype.editItem =\n    function (explorer, ctgId, itmId, ctrId, verId, catId, pk) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_YOUR_JS + explorer.itemNameLowerCase + \".\";\n\t\t\tvar msg = explorer.loadingYourItemNameLowerCase;\n\t\t\t\n            var action = explorer.getEditItemFunction (ctgId, itmId, ctrId, verId, catId);\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.editCategory =\n    function (explorer, ctrId, catId, verId) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_CATEGORY_JS;\n            var msg = LEFTPANECATALOGEXPLORER.TRIGO_LOADING_CATEGORY_JS;\n            \n            var action = function () {\n                ");

    /**
     * Opens the argument list of the call printed just before it; the next printed value, a form
     * name, becomes the first argument as document.<name>.
     */
    private static final String block8 = " (document.";

    /**
     * Byte form of the " (document." fragment, paired with block8 in the writeText call at the
     * same step.
     */
    static private final byte[] block8Bytes = __LeftPaneCatalogExplorer.getBytes(" (document.");


    /**
     * Closes editCategory's call with ctrId, catId, verId and the literal '0', finishes
     * editCategory with its own error alert, and opens listItems. Like block7, it ends exactly
     * where the next function name is printed.
     */
    private static final String block9 = ",\n                          ctrId,\n                          catId,\n                          verId,\n                          '0');\n            };\n\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(\"Error in editCategory: \" + e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n      try{\n          var action = function () {\n                  ";

    /**
     * Bytes matching block9; if either copy is edited, the other must change with it.
     */
    static private final byte[] block9Bytes = __LeftPaneCatalogExplorer.getBytes(",\n                          ctrId,\n                          catId,\n                          verId,\n                          '0');\n            };\n\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(\"Error in editCategory: \" + e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n      try{\n          var action = function () {\n                  ");

    /**
     * Same role as block8 for the listItems call, but with no leading space, so the emitted call
     * reads name(document.form, ...); JavaScript parses the call the same way with or without the
     * space.
     */
    private static final String block10 = "(document.";

    /**
     * Byte form of the "(document." fragment used between the two catitemlist_ names.
     */
    static private final byte[] block10Bytes = __LeftPaneCatalogExplorer.getBytes("(document.");


    /**
     * Rest of the script. It closes listItems and defines the context menus, destroy, and the
     * shared instance singletons. It also defines newInstance factories that take their id from
     * Module.moduleId++, so each explorer created on the page gets the next value of that shared
     * counter. The category tree and organization handlers inherit from a
     * LeftPaneCatalogExplorerHandlers instance through their prototypes and override menus. The
     * organization listItems builds a display_users.jsp URL from catId and ctrId instead of
     * calling a form function.
     */
    private static final String block11 = ", catId, ctgId, selId, ctrId, verId);\n          };\n\n          openInRightPane(action);\n      }\n      catch(e){alert(e);}\n};\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCtxMenu =\n    function (ctgExplorer) {\n        var menuItems =\n        [\n//         new ToggleTreeViewMenuItem(ctgExplorer),\n//        new MenuSeparator(),\n        new RichSearchMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatalogActivityMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogViewsMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new ViewCatalogInheritanceRulesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new MenuSeparator(),\n        new PreviewCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SearchCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatDifferencesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new FeedsMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SyndicationMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatRollbackMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCategoryCtxMenu =\n    function(explorer, node) {\n        var catId = node.obj.id;\n        var isLeaf = node.obj.isLeafCategory();\n\n        var menuItems = [\n        new AddItemMenuItem(explorer, node),\n        new AddCategoryMenuItem(explorer, node),\n        new MenuSeparator(),\n        new CutCategoryMenuItem(node),\n        new CopyCategoryMenuItem(node),\n        new PasteCategoryMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveCategoryMenuItem(node),\n        new DeleteCategoryMenuItem(node),\n//        new MenuSeparator(),\n//        new BrowseInListViewMenuItem(node),\n        new MenuSeparator(),\n        new RefreshCategoryMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCountCtxMenu =\n    function (explorer, node) {\n        var menuItems = [new EditAllMenuItem(node, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCtxMenu =\n    function (explorer, node) {\n        var menuItems  = [\n        new CutItemMenuItem(node),\n        new CopyItemMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveItemMenuItem(node),\n        new DeleteItemMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.destroy =\n    function () {\n        this.container.remove();\n    };\n\n\nLeftPaneCatalogExplorerHandlers.instance = new LeftPaneCatalogExplorerHandlers();\n\nfunction LeftPaneCatalogExplorer()\n{\n}\n\nLeftPaneCatalogExplorer.newInstance =\n    function (name) {\n        var ctgExplorer = new CatalogExplorer();\n        ctgExplorer.init(Module.moduleId++, name);\n        ctgExplorer.setHandlers(LeftPaneCatalogExplorerHandlers.instance);\n        return ctgExplorer;\n    };\n\n\nfunction LeftPaneCategoryTreeExplorer()\n{\n}\n\nfunction LeftPaneCategoryTreeExplorerHandlers()\n{\n}\n\nLeftPaneCategoryTreeExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCtxMenu = function (ctgExplorer) {\n    var menuItems = [//new ToggleTreeViewMenuItem(ctgExplorer),\n                     new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCategoryCtxMenu = function(ctgExplorer, node) {\n    var catId = node.obj.id;\n\n\t/* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, GENERAL_INFO_ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, LEFTPANECATALOGEXPLORER.ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n                     \n                     \n    showMenu(menuItems);\n};\n\n\nLeftPaneCategoryTreeExplorerHandlers.instance = new LeftPaneCategoryTreeExplorerHandlers();\n\nLeftPaneCategoryTreeExplorer.newInstance =\n    function (name) {\n        var ctrExplorer = new CategoryTreeExplorer();\n        ctrExplorer.init(Module.moduleId++, name);\n        ctrExplorer.setHandlers(LeftPaneCategoryTreeExplorerHandlers.instance);\n        return ctrExplorer;\n    };\n\n\nfunction LeftPaneOrganizationExplorer()\n{\n}\n\nfunction LeftPaneOrganizationExplorerHandlers()\n{\n}\n\nLeftPaneOrganizationExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\n\n// Some different choices for orgs\nLeftPaneOrganizationExplorerHandlers.prototype.showCtxMenu = function (explorer) {\n    var menuItems = [new EditCatalogAttributesMenuItem(explorer, getFrame(\"rightframe\")),\n                     new EditCategoryTreeAttributesMenuItem(explorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.showCategoryCtxMenu = function(explorer, node) {\n    var catId = node.obj.id;\n    \n    /* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(explorer, node, CATEGORY_INFO_ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(explorer, node, LEFTPANECATALOGEXPLORER.ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t\n    showMenu(menuItems);\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCtxMenu = function (explorer, node) {\n    var menuItems = [ new CutItemMenuItem(node),\n                      new CopyItemMenuItem(node),\n                      new RemoveItemMenuItem(node)];\n    //new DeleteItemMenuItem(node));\n    if (node.obj.isDisabled)\n    {\n        menuItems.push(new SetUserActiveMenuItem(node));\n    }\n    else\n    {\n        menuItems.push(new SetUserInactiveMenuItem(node));\n    }\n\n    showMenu(menuItems);\n};\n\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n    try{\n           var action = \"/administration/display_users.jsp?organization_id=\" + catId + \"&organization_tree_id=\" + ctrId;\n           openInRightPane(action);\n      }\n       catch(e){alert(e);}\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCountCtxMenu = function (explorer, node) {\n};\n\nLeftPaneOrganizationExplorerHandlers.instance = new LeftPaneOrganizationExplorerHandlers();\n\nLeftPaneOrganizationExplorer.newInstance =\n    function (name) {\n        var orgExplorer = new OrganizationExplorer();\n        orgExplorer.init(Module.moduleId++, name);\n        orgExplorer.setHandlers(LeftPaneOrganizationExplorerHandlers.instance);\n        return orgExplorer;\n    };\n";

    /**
     * Encoded copy of the final block; it is by far the largest array and is shared by every
     * request.
     */
    static private final byte[] block11Bytes = __LeftPaneCatalogExplorer.getBytes(", catId, ctgId, selId, ctrId, verId);\n          };\n\n          openInRightPane(action);\n      }\n      catch(e){alert(e);}\n};\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCtxMenu =\n    function (ctgExplorer) {\n        var menuItems =\n        [\n//         new ToggleTreeViewMenuItem(ctgExplorer),\n//        new MenuSeparator(),\n        new RichSearchMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatalogActivityMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogViewsMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new ViewCatalogInheritanceRulesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new MenuSeparator(),\n        new PreviewCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SearchCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatDifferencesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new FeedsMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SyndicationMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatRollbackMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCategoryCtxMenu =\n    function(explorer, node) {\n        var catId = node.obj.id;\n        var isLeaf = node.obj.isLeafCategory();\n\n        var menuItems = [\n        new AddItemMenuItem(explorer, node),\n        new AddCategoryMenuItem(explorer, node),\n        new MenuSeparator(),\n        new CutCategoryMenuItem(node),\n        new CopyCategoryMenuItem(node),\n        new PasteCategoryMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveCategoryMenuItem(node),\n        new DeleteCategoryMenuItem(node),\n//        new MenuSeparator(),\n//        new BrowseInListViewMenuItem(node),\n        new MenuSeparator(),\n        new RefreshCategoryMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCountCtxMenu =\n    function (explorer, node) {\n        var menuItems = [new EditAllMenuItem(node, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCtxMenu =\n    function (explorer, node) {\n        var menuItems  = [\n        new CutItemMenuItem(node),\n        new CopyItemMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveItemMenuItem(node),\n        new DeleteItemMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.destroy =\n    function () {\n        this.container.remove();\n    };\n\n\nLeftPaneCatalogExplorerHandlers.instance = new LeftPaneCatalogExplorerHandlers();\n\nfunction LeftPaneCatalogExplorer()\n{\n}\n\nLeftPaneCatalogExplorer.newInstance =\n    function (name) {\n        var ctgExplorer = new CatalogExplorer();\n        ctgExplorer.init(Module.moduleId++, name);\n        ctgExplorer.setHandlers(LeftPaneCatalogExplorerHandlers.instance);\n        return ctgExplorer;\n    };\n\n\nfunction LeftPaneCategoryTreeExplorer()\n{\n}\n\nfunction LeftPaneCategoryTreeExplorerHandlers()\n{\n}\n\nLeftPaneCategoryTreeExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCtxMenu = function (ctgExplorer) {\n    var menuItems = [//new ToggleTreeViewMenuItem(ctgExplorer),\n                     new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCategoryCtxMenu = function(ctgExplorer, node) {\n    var catId = node.obj.id;\n\n\t/* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, GENERAL_INFO_ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, LEFTPANECATALOGEXPLORER.ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n                     \n                     \n    showMenu(menuItems);\n};\n\n\nLeftPaneCategoryTreeExplorerHandlers.instance = new LeftPaneCategoryTreeExplorerHandlers();\n\nLeftPaneCategoryTreeExplorer.newInstance =\n    function (name) {\n        var ctrExplorer = new CategoryTreeExplorer();\n        ctrExplorer.init(Module.moduleId++, name);\n        ctrExplorer.setHandlers(LeftPaneCategoryTreeExplorerHandlers.instance);\n        return ctrExplorer;\n    };\n\n\nfunction LeftPaneOrganizationExplorer()\n{\n}\n\nfunction LeftPaneOrganizationExplorerHandlers()\n{\n}\n\nLeftPaneOrganizationExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\n\n// Some different choices for orgs\nLeftPaneOrganizationExplorerHandlers.prototype.showCtxMenu = function (explorer) {\n    var menuItems = [new EditCatalogAttributesMenuItem(explorer, getFrame(\"rightframe\")),\n                     new EditCategoryTreeAttributesMenuItem(explorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.showCategoryCtxMenu = function(explorer, node) {\n    var catId = node.obj.id;\n    \n    /* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(explorer, node, CATEGORY_INFO_ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(explorer, node, LEFTPANECATALOGEXPLORER.ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t\n    showMenu(menuItems);\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCtxMenu = function (explorer, node) {\n    var menuItems = [ new CutItemMenuItem(node),\n                      new CopyItemMenuItem(node),\n                      new RemoveItemMenuItem(node)];\n    //new DeleteItemMenuItem(node));\n    if (node.obj.isDisabled)\n    {\n        menuItems.push(new SetUserActiveMenuItem(node));\n    }\n    else\n    {\n        menuItems.push(new SetUserInactiveMenuItem(node));\n    }\n\n    showMenu(menuItems);\n};\n\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n    try{\n           var action = \"/administration/display_users.jsp?organization_id=\" + catId + \"&organization_tree_id=\" + ctrId;\n           openInRightPane(action);\n      }\n       catch(e){alert(e);}\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCountCtxMenu = function (explorer, node) {\n};\n\nLeftPaneOrganizationExplorerHandlers.instance = new LeftPaneOrganizationExplorerHandlers();\n\nLeftPaneOrganizationExplorer.newInstance =\n    function (name) {\n        var orgExplorer = new OrganizationExplorer();\n        orgExplorer.init(Module.moduleId++, name);\n        orgExplorer.setHandlers(LeftPaneOrganizationExplorerHandlers.instance);\n        return orgExplorer;\n    };\n");

    /**
     * Reports whether the .jsp resource is stale by handing the path, a fixed long and two strings
     * to the container's checker and returning its answer unchanged. The cast means this works
     * only when the servlet context implements StaleChecker; any other context throws
     * ClassCastException.
     */
    public boolean _isStale()
    {
		StaleChecker stalechecker = (StaleChecker)getServletConfig().getServletContext();
		Object parent = null;
		long lastModified = 0x0;
		// The path here must name the resource this class serves, and it is repeated in
		// _staticIsStale, so a change to one call must be copied to the other.
		if (stalechecker.isResourceStale("/js/LeftPaneCatalogExplorer.jsp", 1182479441000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
    }

    /**
     * Static form of _isStale that takes the checker as a parameter, so it can be called without
     * an instance or its servlet config. It passes exactly the same path and values, so the two
     * methods always give the same answer for the same checker.
     */
    public static boolean _staticIsStale(StaleChecker stalechecker)
    {
		Object parent = null;
		long lastModified = 0x0;
		// Same resource check as in _isStale; if the checker says the resource is stale, true is
		// returned, otherwise the method falls through to false.
		if (stalechecker.isResourceStale("/js/LeftPaneCatalogExplorer.jsp", 1182479441000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
    }

    /**
     * Writes one block of fixed text. It takes both forms of the block: the bytes encoded at class
     * load for the fast path, and the String for the fallback. On the byte path it relies on the
     * page writer being a WebLogic ByteWriter. The two arguments must hold the same text, since
     * the charset of the response decides which path reaches the client.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] reference) throws java.io.IOException
    {
		// Both conditions are needed. The flag guards against a null array when the class could
		// not encode at load time, and the charset check guards against sending Latin-1 bytes in a
		// response declared with a different encoding. For example, with charset "ISO-8859-1" the
		// bytes go straight out; with "UTF-8", hasEncodingChanged returns true and out.print lets
		// the writer encode the text itself.
		if ( encodedBytesOk && !hasEncodingChanged(response))
	    ((ByteWriter) out).write(reference,s);
		else
	    out.print(s);
    }

    // True when the response charset is not one the pre-encoded byte blocks can be written in.
    private static boolean hasEncodingChanged(ServletResponse response)
    {
		// Reads the response's current charset on every call, so a charset set on the response
		// before this write is taken into account.
		String encoding = response.getCharacterEncoding();
		// These names are all accepted as fitting the Latin-1 bytes: "ISO-8859-1" and "ISO8859_1"
		// name the same charset, and "Cp1252" and "ASCII" are also on the list. The literal sits
		// on the left of equals, so a null encoding simply fails each test rather than throwing.
		if ("ISO-8859-1".equals(encoding) ||
	        "Cp1252".equals(encoding) ||
	        "ISO8859_1".equals(encoding) ||
	        "ASCII".equals(encoding))
	    	return false;

		if ("ISO8859_1".equals(encoding))
	    	return false;

		// Any other name, including null, counts as changed and sends writeText down the out.print
		// path.
		return true;
    }

    /**
     * Encodes a block once during static initialization. It turns the whole class into fallback
     * mode if the charset is missing, so one failure affects every later writeText call, not just
     * this block.
     */
    private static byte[] getBytes(String s) {
		try
		{
	    	// String.getBytes with a charset name encodes every character; a character outside
	    	// Latin-1 would become the charset's replacement byte and not raise an error.
	    	return s.getBytes(originalEncoding);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
	    	// Clearing the shared flag here is what keeps writeText off the byte path for all
	    	// blocks, since the arrays built after a failure are null.
	    	encodedBytesOk = false;
	    	// Returns null instead of throwing, so class initialization still completes and the
	    	// page can be served through the print fallback.
	    	return null;
		}
   	 }

    /**
     * Handles every request for the resource. It sets up the page context and writer, makes sure a
     * session context object exists, then writes the script blocks and the four inserted names in
     * one fixed order. Any Throwable during the writes goes to the page context's exception
     * handler instead of escaping the method.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		Object page = this;
		// The default JspFactory supplies the PageContext that owns the writer and must handle any
		// exception from the writes below.
		JspFactory __jspxFactory = JspFactory.getDefaultFactory();
		// Arguments: no error page URL, session participation on, an 8192-byte output buffer, and
		// auto-flush on. Auto-flush means a script longer than the buffer is flushed in pieces
		// rather than overflowing it.
		PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		// The page's top-level writer. Every block goes through it, directly or by way of
		// writeText.
		JspWriter out = pageContext.getOut();
		// Remembers the top-level writer so that the error path can pop any nested body writers
		// until out is back at this one before handing the exception on.
		Object out_AS_JspWriter = out;
		// getSession(true) creates a session if the request has none, so the "ctx" lookup below
		// always has a session to read from.
		HttpSession session = request.getSession(true);

	// Everything from here to the end of the writes runs under one catch of Throwable. It unwinds
	// pushed bodies through pageContext.popBody until out matches out_AS_JspWriter, then calls
	// handlePageException on the WebLogic PageContextImpl, which means the page context must be
	// that class.
	try {
		// The header block goes out first, before the session check, so it is already in the
		// buffer when the check runs.
		writeText(response, out, "// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Acme Inc.\n\n", block0Bytes);
		Object model = null;
// Unlocked first check: when "ctx" already exists, which is the usual case after the first request
// of a session, the request goes on without taking the session lock.
if ((AustinContext)session.getAttribute("ctx") == null)
{
	// Locks on the session object so that concurrent requests in the same session queue up here
	// rather than each creating their own context.
	synchronized(session)
	{
		// Second check under the lock: a request that waited here finds the context another
		// request just stored, and does not replace it with a new, empty one.
		if ((AustinContext)session.getAttribute("ctx") == null)
		{
			// Stores a fresh AustinContext under "ctx"; from then on every request in this session
			// sees this same object.
			session.setAttribute("ctx", new AustinContext());
		}
	}
}
		// Writing resumes after the session check, with the blank-line block followed by five
		// single newlines; the output order follows the block numbers.
		writeText(response, out, "\n\n", block1Bytes);
		writeText(response, out, "\n", block2Bytes);
		writeText(response, out, "\n", block3Bytes);
		writeText(response, out, "\n", block4Bytes);
		writeText(response, out, "\n", block5Bytes);
		writeText(response, out, "\n", block6Bytes);
		// Writes block7, which ends inside editCategory's action function, so the next print has
		// to be a function name.
		writeText(response, out, "\n\n\n\nfunction ToggleTreeViewMenuItem(ctgExplorer)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.checked = (this.ctgExplorer.mode == CatalogExplorer.LIST_VIEW);\n}\n\n/* i18n_comments_out by asmith, 2004-07-17\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(CATEGORY_INFO_LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n*/\n\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(LEFTPANECATALOGEXPLORER.LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n\n\nfunction LeftPaneCatalogExplorerHandlers()\n{\n}\n\nLeftPaneCatalogExplorerHandlers.prototype.editItem =\n    function (explorer, ctgId, itmId, ctrId, verId, catId, pk) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_YOUR_JS + explorer.itemNameLowerCase + \".\";\n\t\t\tvar msg = explorer.loadingYourItemNameLowerCase;\n\t\t\t\n            var action = explorer.getEditItemFunction (ctgId, itmId, ctrId, verId, catId);\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.editCategory =\n    function (explorer, ctrId, catId, verId) {\n        try\n        {\n        \t// i18n_comments_out by asmith, 2004-07-17\n            //var msg = GENERAL_INFO_TRIGO_LOADING_CATEGORY_JS;\n            var msg = LEFTPANECATALOGEXPLORER.TRIGO_LOADING_CATEGORY_JS;\n            \n            var action = function () {\n                ", block7Bytes);
		// Prints a name built by joining two literals, so the emitted text is
		// editcategoryindataentryscreen_webaction, the function the script's editCategory action
		// will call.
		out.print(String.valueOf("editcategoryindataentryscreen_" + "webaction"));
		// Writes " (document." right after that name, turning it into the start of a call whose
		// first argument is a document property.
		writeText(response, out, " (document.", block8Bytes);
		// Prints editcategoryindataentryscreen_webaction_form, so the emitted call so far reads
		// editcategoryindataentryscreen_webaction
		// (document.editcategoryindataentryscreen_webaction_form.
		out.print(String.valueOf("editcategoryindataentryscreen_" + "webaction_form"));
		// Block9 completes that call as ", ctrId, catId, verId, '0');" and then opens listItems up
		// to where the next function name goes.
		writeText(response, out, ",\n                          ctrId,\n                          catId,\n                          verId,\n                          '0');\n            };\n\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(\"Error in editCategory: \" + e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n      try{\n          var action = function () {\n                  ", block9Bytes);
		// Prints catitemlist_webaction, the function called inside listItems' action.
		out.print(String.valueOf("catitemlist_" + "webaction"));
		// Opens the call with "(document.", with no space between the function name and the
		// parenthesis.
		writeText(response, out, "(document.", block10Bytes);
		// Prints catitemlist_webaction_form, so the emitted text reads
		// catitemlist_webaction(document.catitemlist_webaction_form.
		out.print(String.valueOf("catitemlist_" + "webaction_form"));
		// The final block supplies ", catId, ctgId, selId, ctrId, verId);" to finish that call and
		// then the rest of the script; nothing else is written after it.
		writeText(response, out, ", catId, ctgId, selId, ctrId, verId);\n          };\n\n          openInRightPane(action);\n      }\n      catch(e){alert(e);}\n};\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCtxMenu =\n    function (ctgExplorer) {\n        var menuItems =\n        [\n//         new ToggleTreeViewMenuItem(ctgExplorer),\n//        new MenuSeparator(),\n        new RichSearchMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatalogActivityMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogViewsMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new ViewCatalogInheritanceRulesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new MenuSeparator(),\n        new PreviewCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SearchCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatDifferencesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new FeedsMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SyndicationMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatRollbackMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCategoryCtxMenu =\n    function(explorer, node) {\n        var catId = node.obj.id;\n        var isLeaf = node.obj.isLeafCategory();\n\n        var menuItems = [\n        new AddItemMenuItem(explorer, node),\n        new AddCategoryMenuItem(explorer, node),\n        new MenuSeparator(),\n        new CutCategoryMenuItem(node),\n        new CopyCategoryMenuItem(node),\n        new PasteCategoryMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveCategoryMenuItem(node),\n        new DeleteCategoryMenuItem(node),\n//        new MenuSeparator(),\n//        new BrowseInListViewMenuItem(node),\n        new MenuSeparator(),\n        new RefreshCategoryMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCountCtxMenu =\n    function (explorer, node) {\n        var menuItems = [new EditAllMenuItem(node, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCtxMenu =\n    function (explorer, node) {\n        var menuItems  = [\n        new CutItemMenuItem(node),\n        new CopyItemMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveItemMenuItem(node),\n        new DeleteItemMenuItem(node)];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.destroy =\n    function () {\n        this.container.remove();\n    };\n\n\nLeftPaneCatalogExplorerHandlers.instance = new LeftPaneCatalogExplorerHandlers();\n\nfunction LeftPaneCatalogExplorer()\n{\n}\n\nLeftPaneCatalogExplorer.newInstance =\n    function (name) {\n        var ctgExplorer = new CatalogExplorer();\n        ctgExplorer.init(Module.moduleId++, name);\n        ctgExplorer.setHandlers(LeftPaneCatalogExplorerHandlers.instance);\n        return ctgExplorer;\n    };\n\n\nfunction LeftPaneCategoryTreeExplorer()\n{\n}\n\nfunction LeftPaneCategoryTreeExplorerHandlers()\n{\n}\n\nLeftPaneCategoryTreeExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCtxMenu = function (ctgExplorer) {\n    var menuItems = [//new ToggleTreeViewMenuItem(ctgExplorer),\n                     new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCategoryCtxMenu = function(ctgExplorer, node) {\n    var catId = node.obj.id;\n\n\t/* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, GENERAL_INFO_ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, LEFTPANECATALOGEXPLORER.ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n//                     new MenuSeparator(),\n//                     new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n                     \n                     \n    showMenu(menuItems);\n};\n\n\nLeftPaneCategoryTreeExplorerHandlers.instance = new LeftPaneCategoryTreeExplorerHandlers();\n\nLeftPaneCategoryTreeExplorer.newInstance =\n    function (name) {\n        var ctrExplorer = new CategoryTreeExplorer();\n        ctrExplorer.init(Module.moduleId++, name);\n        ctrExplorer.setHandlers(LeftPaneCategoryTreeExplorerHandlers.instance);\n        return ctrExplorer;\n    };\n\n\nfunction LeftPaneOrganizationExplorer()\n{\n}\n\nfunction LeftPaneOrganizationExplorerHandlers()\n{\n}\n\nLeftPaneOrganizationExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\n\n// Some different choices for orgs\nLeftPaneOrganizationExplorerHandlers.prototype.showCtxMenu = function (explorer) {\n    var menuItems = [new EditCatalogAttributesMenuItem(explorer, getFrame(\"rightframe\")),\n                     new EditCategoryTreeAttributesMenuItem(explorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.showCategoryCtxMenu = function(explorer, node) {\n    var catId = node.obj.id;\n    \n    /* i18n_comments_out by asmith, 2004-07-17\n    var menuItems = [new AddCategoryMenuItem(explorer, node, CATEGORY_INFO_ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t*/\n\t\n    var menuItems = [new AddCategoryMenuItem(explorer, node, LEFTPANECATALOGEXPLORER.ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\t\n    showMenu(menuItems);\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCtxMenu = function (explorer, node) {\n    var menuItems = [ new CutItemMenuItem(node),\n                      new CopyItemMenuItem(node),\n                      new RemoveItemMenuItem(node)];\n    //new DeleteItemMenuItem(node));\n    if (node.obj.isDisabled)\n    {\n        menuItems.push(new SetUserActiveMenuItem(node));\n    }\n    else\n    {\n        menuItems.push(new SetUserInactiveMenuItem(node));\n    }\n\n    showMenu(menuItems);\n};\n\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n    try{\n           var action = \"/administration/display_users.jsp?organization_id=\" + catId + \"&organization_tree_id=\" + ctrId;\n           openInRightPane(action);\n      }\n       catch(e){alert(e);}\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCountCtxMenu = function (explorer, node) {\n};\n\nLeftPaneOrganizationExplorerHandlers.instance = new LeftPaneOrganizationExplorerHandlers();\n\nLeftPaneOrganizationExplorer.newInstance =\n    function (name) {\n        var orgExplorer = new OrganizationExplorer();\n        orgExplorer.init(Module.moduleId++, name);\n        orgExplorer.setHandlers(LeftPaneOrganizationExplorerHandlers.instance);\n        return orgExplorer;\n    };\n", block11Bytes);
	} catch (Throwable ex) {
		while (out != null && out != out_AS_JspWriter) out = pageContext.popBody();
		((PageContextImpl) pageContext).handlePageException(ex);
	}
     	}

}
