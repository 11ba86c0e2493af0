/*
 * Streams a client-side JavaScript library of menu-item constructors for catalog, category, item,
 * organization-user, spec and workflow-step trees, and fills in server-side values on every
 * request. Static fields hold fixed text chunks, most of them paired with a UTF-8 byte array built
 * once when the class loads, and _jspService writes them in a single fixed order. Between chunks
 * it prints page URLs resolved through Tools.getURL from a session-scoped AustinContext, a
 * localized message and bare numeric literals. Each chunk stops in the middle of a script
 * expression, usually just after an opening quote or an operator, so the printed value completes
 * it and the next chunk carries on; moving any one write breaks the emitted script. _writeText
 * chooses bytes or text for each chunk, and the two stale checks compare the page source against
 * recorded values.
 */
package jsp_servlet._js;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import java.io.IOException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet with no per-instance state: every chunk is a static field shared by all request threads,
 * and the encoded-bytes flag is the one static that can change. Implementing StaleIndicator gives
 * the container _isStale, which asks whether /js/menu.jsp changed, while _jspService builds each
 * whole response in one pass.
 */
public final class __menu extends JspBase implements StaleIndicator
{
    private static final String _wl_block24 = " + \"&radio_ctg_id=\" + ctgId);\n                 });\n*/\n\nEditCatalogAttributesMenuItem.prototype =\n    new MenuItem(MENU.CATALOG_ATTRIBUTES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     // P9486 (long comment below)\n                     openInRightPane(\"";
    /**
     * Encoded once during class initialization; _writeText sends these bytes in place of the text
     * above only when the encoded-bytes flag is set and the response encoding is exactly UTF-8.
     */
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block26 = " + \"&radio_ctg_id=\" + ctgId);\n                 });                 \n\n/* i18n_comment_out by tkowal, 2004-07-17\nEditCategoryTreeAttributesMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_HIERARCHY_ATTRIBUTES_JS,\n                 function() {\n                     var ctrId = this.ctgExplorer.ctrId;\n                     this.frame.location = \"";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    /**
     * Closes the S/O branch of EditSelection and adds its trailing return false. EditSelection
     * therefore navigates only when id > 0 and type is D, S or O, and returns false in every case;
     * EditSelection(0, "S", f) neither navigates nor throws. The chunk then defines
     * RichSearchMenuItem, whose disabled flag is the negation of isActionAllowed(null,
     * ACTION_RICH_SEARCH), and stops inside a script comment after openInRightPane(".
     */
    private static final String _wl_block32 = "?doit=edit&selection_id=\" + id;\n        }\n    }\n    return false;\n}\n\n//\n// Rich Search Attributes menu item\n//\nfunction RichSearchMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_RICH_SEARCH);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nRichSearchMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_RICH_SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n\n\n                     // P9486 - Use window.open instead of former 'this.frame.location.href= ...',\n                     //         because window.open throws exception following Cancel in warning\n                     //         popup, this.frame.location.href= doesn't.  (same comment for all\n                     //         P9486-commented lines)\n                     openInRightPane(\"";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    /**
     * Finishes the search URL inside the script comment, closes that comment, and opens the live
     * RichSearchMenuItem handler at openInRightPane(", so the item-data-entry URL printed next
     * starts the live target.
     */
    private static final String _wl_block33 = "?ctg_id=\"\n                                     + ctgId + \"&doit=search_catalog_in_data_entry\");\n                 });\n*/\n\nRichSearchMenuItem.prototype =\n    new MenuItem(MENU.RICH_SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n\n\n                     // P9486 - Use window.open instead of former 'this.frame.location.href= ...',\n                     //         because window.open throws exception following Cancel in warning\n                     //         popup, this.frame.location.href= doesn't.  (same comment for all\n                     //         P9486-commented lines)\n                     openInRightPane(\"";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "?ctg_id=\"\n                                     + ctgId + \"&doit=search_catalog_in_data_entry\");\n                 });                 \n\n                 \n//\n// Edit Catalog Views menu item\n//\nfunction EditCatalogViewsMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    //this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS);\n    this.disabled = false;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nEditCatalogViewsMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_CATALOG_VIEWS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     openInRightPane(\"";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    /**
     * Ends the handler inside the script comment with catalog_id and doit=new_view&sequence=2,
     * closes the comment, and opens the live EditCatalogViewsMenuItem handler, ready for the
     * catalog-view URL printed next.
     */
    private static final String _wl_block35 = "?\" +\n                                     \"catalog_id=\" + ctgId  + \"&doit=new_view&sequence=2\");\n                 });\n*/\n\nEditCatalogViewsMenuItem.prototype =\n    new MenuItem(MENU.CATALOG_VIEWS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     openInRightPane(\"";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    /**
     * Completes the live views target as <view URL>?catalog_id=<ctgId>&doit=new_view&sequence=2.
     * It then declares PreviewCatalogMenuItem, which is gated on ACTION_EDIT_CATALOG_ATTRIBUTES
     * with a null node, and opens a commented handler at openInRightPane(".
     */
    private static final String _wl_block36 = "?\" +\n                                     \"catalog_id=\" + ctgId  + \"&doit=new_view&sequence=2\");\n                 });\n\n//\n// Preview Catalog menu item\n//\nfunction PreviewCatalogMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nPreviewCatalogMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_CATALOG_PREVIEW_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     // P9486 (long comment above)\n                     openInRightPane(\"";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    /**
     * Follows the version number inside the commented preview handler: it appends radio_ctg_id,
     * sel_ctg_id, doit=sel_ctg and sequence=2, closes the comment, and starts the live
     * PreviewCatalogMenuItem handler at openInRightPane(".
     */
    private static final String _wl_block38 = "\n                                     + \"&radio_ctg_id=\" + ctgId\n                                     + \"&sel_ctg_id=\" + ctgId\n                                     + \"&doit=sel_ctg\"\n                                     + \"&sequence=2\");\n                 });\n*/\n\nPreviewCatalogMenuItem.prototype =\n    new MenuItem(MENU.CATALOG_PREVIEW_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     // P9486 (long comment above)\n                     openInRightPane(\"";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    /**
     * Completes the live preview target. With ctgId 7 the script builds <preview
     * URL>?ctg_id=7&catalog_id=7&ctg_version=<printed
     * number>&radio_ctg_id=7&sel_ctg_id=7&doit=sel_ctg&sequence=2. It then declares
     * SearchCatalogMenuItem under the same catalog-attributes permission and opens a commented
     * handler that ends at this.frame.location = ".
     */
    private static final String _wl_block40 = "\n                                     + \"&radio_ctg_id=\" + ctgId\n                                     + \"&sel_ctg_id=\" + ctgId\n                                     + \"&doit=sel_ctg\"\n                                     + \"&sequence=2\");\n                 });\n\n//\n// Search Catalog menu item\n//\nfunction SearchCatalogMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nSearchCatalogMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);



    /**
     * Read by _writeText before each byte write and cleared by _getBytes when UTF-8 encoding is
     * reported unsupported; it is the only non-final static here.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

	/**
	 * Leading lines of the emitted script. They are written as // comments so that the response
	 * stays valid JavaScript from its first byte.
	 */
	private static final String _wl_block0 = """
		// ExampleCo Confidential
		// OCO Source Materials
		// 5724-I68.
		// (C) Copyright ExampleCo 2000, 2004 - All Rights Reserved.
		// US Government Users Restricted Rights - Use, duplication or disclosure\s
		// restricted by GSA ADP Schedule Contract with ExampleCo.



		""";
	private static final byte [] _wl_block0Bytes = _getBytes( _wl_block0 );
	/**
	 * Each of these small blocks is whitespace only. They are written one after another before the
	 * context lookup and add nothing but blank lines to the script.
	 */
	private static final String _wl_block1 = """

		""";
	private static final byte [] _wl_block1Bytes = _getBytes( _wl_block1 );
	private static final String _wl_block2 = """

		""";
	private static final byte [] _wl_block2Bytes = _getBytes( _wl_block2 );
	private static final String _wl_block3 = """

		""";
	private static final byte [] _wl_block3Bytes = _getBytes( _wl_block3 );
	private static final String _wl_block4 = """

		""";
	private static final byte [] _wl_block4Bytes = _getBytes( _wl_block4 );
	private static final String _wl_block5 = """

		""";
	private static final byte [] _wl_block5Bytes = _getBytes( _wl_block5 );
	private static final String _wl_block6 = """

		""";
	private static final byte [] _wl_block6Bytes = _getBytes( _wl_block6 );
	private static final String _wl_block7 = """

		""";
	private static final byte [] _wl_block7Bytes = _getBytes( _wl_block7 );
	private static final String _wl_block8 = """

		""";
	private static final byte [] _wl_block8Bytes = _getBytes( _wl_block8 );
	private static final String _wl_block9 = """

		""";
	private static final byte [] _wl_block9Bytes = _getBytes( _wl_block9 );
	private static final String _wl_block10 = """



		""";
	private static final byte [] _wl_block10Bytes = _getBytes( _wl_block10 );
	/**
	 * First script chunk after the context lookup. AddItemMenuItem sets target to "rightframe",
	 * reads catId from node.obj.id, and stops after this.action = " so the item-data-entry URL
	 * printed next becomes the start of the action string.
	 */
	private static final String _wl_block11 = """


		<!-- i18n_begin by tdev, 2004-07-17 -->

		<!-- i18n_begin by tdev, 2004-07-17 -->

		//
		//  Menu: Add Item
		//
		function AddItemMenuItem(ctgExplorer, node)
		{
		    this.target = "rightframe";
		    var catId = node.obj.id;
		    this.action = \"""";
	private static final byte [] _wl_block11Bytes = _getBytes( _wl_block11 );
	/**
	 * Finishes the AddItem action as <url>?doit=add_item&category_id=<catId>&catalog_id=<tree
	 * ctgId>&category_tree_id=<tree ctrId>&quantity=1 and gates the item on ACTION_ADD_ITEMS for
	 * that node. It then starts AddUserMenuItem, which takes its explorer from
	 * node.tree.ctgExplorer and stops at this.action = " for the user-admin URL.
	 */
	private static final String _wl_block12 = """
		?" +
		        "doit=add_item&category_id=" + catId + "&catalog_id=" + ctgExplorer.tree.ctgId + "&category_tree_id=" + ctgExplorer.tree.ctrId + "&quantity=1";

		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		AddItemMenuItem.prototype =
		    new MenuItem(CATEGORY_INFO_ADD_ITEM_JS, function () {
		        var msg = GENERAL_INFO_LOADING_ITEM_TEMPLATE_JS;
		        openInRightPane(this.url, msg);
		    });
		*/

		AddItemMenuItem.prototype =
		    new MenuItem(MENU.ADD_ITEM_JS, function () {
		        var msg = MENU.LOADING_ITEM_TEMPLATE_JS;
		        openInRightPane(this.url, msg);
		    });


		//
		//  Menu: Add User
		//
		function AddUserMenuItem(node)
		{
		    this.target = "rightframe";
		    var ctgExplorer = node.tree.ctgExplorer;

		    this.action = \"""";
	private static final byte [] _wl_block12Bytes = _getBytes( _wl_block12 );
	/**
	 * Completes the AddUser action with doit=new_user, organization_id and organization_tree_id,
	 * and gates it on ACTION_ADD_ITEMS. Its prototype is built with a label and no click function.
	 * AddCategoryMenuItem replaces its label only when title is truthy, so an empty string keeps
	 * the prototype text, and it is gated on ACTION_ADD_CATEGORIES.
	 */
	private static final String _wl_block13 = """
		?" +
		        "doit=new_user&organization_id=" + node.obj.id + "&organization_tree_id=" + node.tree.ctrId;
		    var actionAllowed = ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);
		    this.disabled = !actionAllowed;
		    //alert("this.disabled = " + this.disabled + ", actionAllowed = " + actionAllowed);
		}

		// i18n_comment_out by tdev, 2004-07-17
		//AddUserMenuItem.prototype = new MenuItem(GENERAL_INFO_ADD_USER_JS);
		AddUserMenuItem.prototype = new MenuItem(MENU.ADD_USER_JS);

		//
		//  Menu: Add Category
		//
		function AddCategoryMenuItem(ctgExplorer, node, title)
		{
		    this.ctgExplorer = ctgExplorer;
		    this.catId = node.obj.id;
		    if(title)
		        this.text = title;
		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		AddCategoryMenuItem.prototype =
		    new MenuItem(CATEGORY_INFO_ADD_CATEGORY_JS,
		                 function() {
		                     var base = \"""";
	private static final byte [] _wl_block13Bytes = _getBytes( _wl_block13 );
	private static final String _wl_block14 = """
		";

		                     var parentId = this.catId;
		                     var ctrId = this.ctgExplorer.tree.ctrId;
		                     var verId = this.ctgExplorer.verId;
		                     // P9486 (long comment below)
		                     var msg = GENERAL_INFO_LOADING_CATEGORY_TEMPLATE_JS;
		                     openInRightPane(base + "?ctr_id="+ctrId+"&add_parent_id="+parentId+"&cat_add_type=ad&version_id="
		                                     + verId + "&doit=new_category&quantity=1", msg);
		                 });
		*/

		AddCategoryMenuItem.prototype =
		    new MenuItem(MENU.ADD_CATEGORY_JS,
		                 function() {
		                     var base = \"""";
	private static final byte [] _wl_block14Bytes = _getBytes( _wl_block14 );
	/**
	 * Live AddCategory handler: it opens base + ?ctr_id=<tree
	 * ctrId>&add_parent_id=<catId>&cat_add_type=ad&version_id=<explorer
	 * verId>&doit=new_category&quantity=1 in the right pane. EditAllMenuItem keeps node and frame
	 * and is gated on ACTION_EDIT_ALL.
	 */
	private static final String _wl_block15 = """
		";

		                     var parentId = this.catId;
		                     var ctrId = this.ctgExplorer.tree.ctrId;
		                     var verId = this.ctgExplorer.verId;
		                     // P9486 (long comment below)
		                     var msg = MENU.LOADING_CATEGORY_TEMPLATE_JS;
		                     openInRightPane(base + "?ctr_id="+ctrId+"&add_parent_id="+parentId+"&cat_add_type=ad&version_id="
		                                     + verId + "&doit=new_category&quantity=1", msg);
		                 });

		//
		//  Menu: View Item in MultiEdit
		//
		function EditAllMenuItem(node, frame)
		{
		    this.node = node;
		    this.frame = frame;
		    var ctgExplorer = node.tree.ctgExplorer;
		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_EDIT_ALL);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		EditAllMenuItem.prototype =
		    new MenuItem(CATALOG_INFO_EDIT_ALL_JS,
		                 function() {
		                     var base = \"""";
	private static final byte [] _wl_block15Bytes = _getBytes( _wl_block15 );
	/**
	 * Inert: it ends the commented EditAll handler and reopens var base = " for the live one.
	 */
	private static final String _wl_block16 = """
		";

		                     var ctgId = this.node.tree.ctgExplorer.ctgId
		                     var parentId = this.node.obj.id;
		                     var ctrId = this.node.tree.ctrId;
		                     var verId = this.node.tree.ctgExplorer.verId;
		                     // P9486 (long comment below)
		                     window.open(base + "?catalog_id="+ctgId+"&category_tree_id="+ctrId+"&category_id="
		                                 +parentId+"&doit=edit_category_selection", this.frame.name);
		                 });
		*/

		EditAllMenuItem.prototype =
		    new MenuItem(MENU.EDIT_ALL_JS,
		                 function() {
		                     var base = \"""";
	private static final byte [] _wl_block16Bytes = _getBytes( _wl_block16 );
	/**
	 * Live EditAll handler: window.open(url, this.frame.name) loads
	 * <url>?catalog_id&category_tree_id&category_id=<node id>&doit=edit_category_selection into
	 * the window or frame named by that name. The Delete handler clears the clipboard when it
	 * holds this very node before calling deleteCategory, so a later paste cannot offer a deleted
	 * node. Cut and Copy only record the node with 'cut' or 'copy' semantics. The chunk ends
	 * inside a commented Remove handler at confirm(".
	 */
	private static final String _wl_block17 = """
		";

		                     var ctgId = this.node.tree.ctgExplorer.ctgId
		                     var parentId = this.node.obj.id;
		                     var ctrId = this.node.tree.ctrId;
		                     var verId = this.node.tree.ctgExplorer.verId;
		                     // P9486 (long comment below)
		                     window.open(base + "?catalog_id="+ctgId+"&category_tree_id="+ctrId+"&category_id="
		                                 +parentId+"&doit=edit_category_selection", this.frame.name);
		                 });

		//
		//  Menu: Delete Category
		//
		function DeleteCategoryMenuItem(node)
		{
		    this.node = node;
		    var ctgExplorer = node.tree.ctgExplorer;

		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_CATEGORIES);
		    this.ctgExplorer = node.tree.ctgExplorer;
		}

		/* i18n_comment_out by tdev, 2004-07-17
		DeleteCategoryMenuItem.prototype =
		    new MenuItem(CATALOG_INFO_DELETE_JS,
		                 function() {
		                     if(confirm(GENERAL_INFO_DELETE_HIERARCHY_NODE_JS))
		                     {
		                         var obj = clipboard.getObject();
		                         if(obj == this.node)
		                         {
		                             clipboard.setObject(null);
		                         }
		                         this.ctgExplorer.deleteCategory(this.node.obj.id);
		                     }
		                 });
		*/

		DeleteCategoryMenuItem.prototype =
		    new MenuItem(MENU.DELETE_JS,
		                 function() {
		                     if(confirm(MENU.DELETE_HIERARCHY_NODE_JS))
		                     {
		                         var obj = clipboard.getObject();
		                         if(obj == this.node)
		                         {
		                             clipboard.setObject(null);
		                         }
		                         this.ctgExplorer.deleteCategory(this.node.obj.id);
		                     }
		                 });

		//
		//  Menu: Cut Category
		//
		function CutCategoryMenuItem(node)
		{
		    this.node = node;
		    var ctgExplorer = node.tree.ctgExplorer;
		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		CutCategoryMenuItem.prototype =
		    new MenuItem(CATALOG_INFO_CUT_JS,
		                 function() {
		                     clipboard.setObject(this.node, 'cut');
		                 });
		*/                \s
		                \s
		CutCategoryMenuItem.prototype =
		    new MenuItem(MENU.CUT_JS,
		                 function() {
		                     clipboard.setObject(this.node, 'cut');
		                 });
		                \s
		                \s
		//
		//  Menu: Copy Category
		//
		function CopyCategoryMenuItem(node)
		{
		    this.node = node;
		    var ctgExplorer = node.tree.ctgExplorer;
		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		CopyCategoryMenuItem.prototype =
		    new MenuItem(CATALOG_INFO_COPY_JS,
		                 function() {
		                     clipboard.setObject(this.node, 'copy');
		                 });
		*/

		CopyCategoryMenuItem.prototype =
		    new MenuItem(MENU.COPY_JS,
		                 function() {
		                     clipboard.setObject(this.node, 'copy');
		                 });

		//
		//  Menu: Remove Category
		//
		function RemoveCategoryMenuItem(node)
		{
		    this.node = node;
		    var ctgExplorer = node.tree.ctgExplorer;
		    this.ctgExplorer = ctgExplorer;
		    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);
		}

		/* i18n_comment_out by tdev, 2004-07-17
		RemoveCategoryMenuItem.prototype =
		    new MenuItem(CATALOG_INFO_REMOVE_JS,
		                 function() {
		                     if(confirm(\"""";
	private static final byte [] _wl_block17Bytes = _getBytes( _wl_block17 );


    /**
     * Live Remove handler: it asks with the explorer's removeCategoryMessage and passes the data
     * objects, node.obj and node.parent.obj, to removeCategory. PasteCategoryMenuItem starts with
     * disabled false and ends at node.obj.id == , so the value printed next becomes the right-hand
     * side of that comparison.
     */
    private static final String _wl_block18 ="\"+this.node.type+\"?\"))\n"+
"                     {\n"+
"                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n"+
"                     }\n"+
"                 });\n"+
"*/                 \n"+
"\n"+
"RemoveCategoryMenuItem.prototype =\n"+
"    new MenuItem(MENU.REMOVE_JS,\n"+
"                 function() {\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"                     if(confirm(this.ctgExplorer.removeCategoryMessage))\n"+
"                     {\n"+
"                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n"+
"                     }\n"+
"                 });\n"+
"\n"+
"//\n"+
"//  Menu: Paste Category\n"+
"//\n"+
"function PasteCategoryMenuItem(node)\n"+
"{\n"+
"    this.node = node;\n"+
"    this.ctgExplorer = node.tree.ctgExplorer;\n"+
"\n"+
"\n"+
"    // can't paste into unassigned\n"+
"    // can't paste null\n"+
"    // can't paste if different explorers\n"+
"    // and both explorers are NOT org explorers where the paste item is a category and the clip object is a user\n"+
"    var clipObject = clipboard.getObject();\n"+
"    this.disabled = false;\n"+
"    if((node.obj.id == ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    /**
     * Paste is disabled when the node id equals the printed value or the clipboard is empty.
     * Otherwise it stays enabled only if the source and target explorers share type and ctgName,
     * or both are organization explorers pasting a "user" onto an "organization" node. If it is
     * still enabled, the permission is ACTION_ADD_CATEGORIES for a category and ACTION_ADD_ITEMS
     * otherwise. The click function branches on isCategory and on the 'cut' or 'copy' semantics,
     * confirms with formatMessage(message, [clip display, node display]), and alerts on any other
     * semantics.
     */
    private static final String _wl_block19 =") || !clipObject)\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"       var sameNameAndType = ((this.ctgExplorer.type == clipboard.getExplorer().type) && (this.ctgExplorer.ctgName == clipboard.getExplorer().ctgName));\n"+
"       if ( !sameNameAndType)\n"+
"       {\n"+
"          var bothOrgExplorers = ((clipboard.getExplorer().type == Module.ORGANIZATION_EXPLORER) && (this.ctgExplorer.type == Module.ORGANIZATION_EXPLORER));\n"+
"          var destinationIsCategoryAndObjectToPasteIsUser = ((this.node.type == \"organization\") && (clipObject.type == \"user\"));\n"+
"          //alert(\"this.node.type = \" + this.node.type + \", clipObject.type = \" + clipObject.type);\n"+
"         //alert (\"bothOrgExplorers = \" + bothOrgExplorers + \", destinationIsCategoryAndObjectToPasteIsUser = \" + destinationIsCategoryAndObjectToPasteIsUser);\n"+
"          if (!(bothOrgExplorers && destinationIsCategoryAndObjectToPasteIsUser))\n"+
"          {\n"+
"               this.disabled = true;\n"+
"          }\n"+
"       }\n"+
"    }\n"+
"    if (this.disabled == false)\n"+
"    {\n"+
"        if(clipObject.isCategory)\n"+
"        {\n"+
"            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n"+
"        }\n"+
"    }\n"+
"}\n"+
"\n"+
"/* i18n_comment_out by dwalker, 2004-07-17\n"+
"PasteCategoryMenuItem.prototype =\n"+
"    new MenuItem(CATALOG_INFO_PASTE_JS,\n"+
"                 function() {\n"+
"                     var clipObject = clipboard.getObject();\n"+
"                     if(clipObject.isCategory)\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS +this.node.getDisplay() +\"] ?\"))\n"+
"                             {\n"+
"                                 var catToMove = clipObject;\n"+
"                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var catToCopy = clipObject;\n"+
"                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                     else          // an item\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 var dstCat = this.node;\n"+
"\n"+
"                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n"+
"\n"+
"                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                 });\n"+
"*/\n"+
"\n"+
"PasteCategoryMenuItem.prototype =\n"+
"    new MenuItem(MENU.PASTE_JS,\n"+
"                 function() {\n"+
"                     var clipObject = clipboard.getObject();\n"+
"\n"+
"                     \t\n"+
"                     if(clipObject.isCategory)\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + MENU.INTO_JS +this.node.getDisplay() +\"] ?\"))\n"+
"                             \t\n"+
"                             \tvar args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \tif(confirm(formatMessage(this.ctgExplorer.moveCategoryMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var catToMove = clipObject;\n"+
"                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             var args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyCategoryMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var catToCopy = clipObject;\n"+
"                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(MENU.ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                     else          // an item\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             \tvar args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"\n"+
"                     \tif(confirm(formatMessage(this.ctgExplorer.moveItemMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 var dstCat = this.node;\n"+
"\n"+
"                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n"+
"\n"+
"                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             var args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyItemMessage,args)))\n"+
"                             //i18n_end\n"+
"                             \n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(MENU.ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                 });\n"+
"\n"+
"//\n"+
"//  Menu: Insert Category - reorder\n"+
"//\n"+
"function InsertCategoryMenuItem(node)\n"+
"{\n"+
"    this.node = node;\n"+
"    this.ctgExplorer = node.tree.ctgExplorer;\n"+
"\n"+
"    // can't paste into unassigned\n"+
"    if(node.obj.id == ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    /**
     * InsertCategoryMenuItem starts from whatever disabled value its prototype gives. It sets
     * disabled to true when the node id equals the printed value or the clipboard is empty, and
     * ends at verId != for the next printed number.
     */
    private static final String _wl_block20 =")\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"\n"+
"    if(!clipboard.getObject())\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"\n"+
"    if (node.tree.ctgExplorer.verId != ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

	/**
	 * Also disables the item when the explorer's verId differs from that number or the tree is not
	 * ordered; no step sets it back to false. The handler reorders only under 'cut' semantics with
	 * matching node types. It then switches the semantics to 'copy', so a second Insert Before on
	 * the same object reaches the reorder-error alert. Copy and Remove Item are also disabled when
	 * the parent's dbId is UNASSIGNED_CATEGORY_ID, while Cut stays available there.
	 */
	private static final String  _wl_block21 =
			")\n"
		+ 	"    {\n"
		+ 	"        this.disabled = true;\n"
		+ 	"    }\n"
		+ 	"\n"
		+ 	"    if (!node.tree.ordered)\n"
		+ 	"    {\n"
		+ 	"        this.disabled = true;\n"
		+ 	"    }\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"InsertCategoryMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_INSERT_BEFORE_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     if(clipboard.semantics == 'cut')\n"
		+ 	"                     {\n"
		+ 	"                         if (this.node.type == clipboard.getObject().type)\n"
		+ 	"                         {\n"
		+ 	"\n"
		+ 	"                             if (confirm(GENERAL_INFO_WANT_TO_REORDER_JS+\n"
		+ 	"                                         clipboard.getObject().getDisplay()\n"
		+ 	"                                         + GENERAL_INFO_BEFORE_JS + this.node.getDisplay() + \"] ?\"))\n"
		+ 	"                             {\n"
		+ 	"                                 var catToReorder = clipboard.getObject();\n"
		+ 	"                                 this.ctgExplorer.reorderCategory(catToReorder, this.node);\n"
		+ 	"                                 // keep object for copy menu\n"
		+ 	"                                 clipboard.semantics = 'copy';\n"
		+ 	"                             }\n"
		+ 	"                         }\n"
		+ 	"                         else\n"
		+ 	"                         {\n"
		+ 	"                             alert(GENERAL_INFO_REORDER_LIKE_NODES_JS\n"
		+ 	"                                   + \"\\n\" + GENERAL_INFO_CATEGORY_BEFORE_CATEGORY_JS);\n"
		+ 	"                         }\n"
		+ 	"                     }\n"
		+ 	"                     else\n"
		+ 	"                     {\n"
		+ 	"                         alert(GENERAL_INFO_ERROR_IN_REORDER_OPERATION_JS);\n"
		+ 	"                     }\n"
		+ 	"                 });\n"
		+ 	"*/\n"
		+ 	"\n"
		+ 	"InsertCategoryMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.INSERT_BEFORE_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     if(clipboard.semantics == 'cut')\n"
		+ 	"                     {\n"
		+ 	"                         if (this.node.type == clipboard.getObject().type)\n"
		+ 	"                         {\n"
		+ 	"\n"
		+ 	"                             //i18n_begin\n"
		+ 	"                             //if (confirm(MENU.WANT_TO_REORDER_JS+\n"
		+ 	"                             //            clipboard.getObject().getDisplay()\n"
		+ 	"                             //            + MENU.BEFORE_JS + this.node.getDisplay() + \"] ?\"))\n"
		+ 	"                             \n"
		+ 	"                              var args = new Array();\n"
		+ 	"                     \t\t\t\t\targs[0] = clipboard.getObject().getDisplay();\n"
		+ 	"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"
		+ 	"                     \t\t\t\t\tif(confirm(formatMessage(MENU.WANT_TO_REORDER_JS,args)))\n"
		+ 	"                             {\n"
		+ 	"                                 var catToReorder = clipboard.getObject();\n"
		+ 	"                                 this.ctgExplorer.reorderCategory(catToReorder, this.node);\n"
		+ 	"                                 // keep object for copy menu\n"
		+ 	"                                 clipboard.semantics = 'copy';\n"
		+ 	"                             }\n"
		+ 	"                         }\n"
		+ 	"                         else\n"
		+ 	"                         {\n"
		+ 	"                             alert(MENU.REORDER_LIKE_NODES_JS\n"
		+ 	"                                   + \"\\n\" + MENU.CATEGORY_BEFORE_CATEGORY_JS);\n"
		+ 	"                         }\n"
		+ 	"                     }\n"
		+ 	"                     else\n"
		+ 	"                     {\n"
		+ 	"                         alert(MENU.ERROR_IN_REORDER_OPERATION_JS);\n"
		+ 	"                     }\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Delete Item\n"
		+ 	"//\n"
		+ 	"function DeleteItemMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_ITEMS);\n"
		+ 	"    this.ctgExplorer = node.tree.ctgExplorer;\n"
		+ 	"}\n"
		+ 	"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"
		+ 	"DeleteItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.DELETE_JS,\n"
		+ 	"                 function() {\n\n\n\n\n\n\n"
		+ 	"                     if(confirm(this.ctgExplorer.wantToDeleteItemNameLowerCase))\n"
		+ 	"\n"
		+ 	"                     {\n"
		+ 	"                         var obj = clipboard.getObject();\n"
		+ 	"                         if(obj == this.node)\n"
		+ 	"                         {\n"
		+ 	"                             clipboard.setObject(null);\n"
		+ 	"                         }\n"
		+ 	"\n"
		+ 	"                         this.ctgExplorer.deleteItem(this.node.obj.id);\n"
		+ 	"                     }\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Cut Item\n"
		+ 	"//\n"
		+ 	"function CutItemMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS);\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"CutItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_CUT_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     clipboard.setObject(this.node, 'cut');\n"
		+ 	"                 });\n"
		+ 	"*/                 \n"
		+ 	"\n"
		+ 	"CutItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.CUT_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     clipboard.setObject(this.node, 'cut');\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Copy Item\n"
		+ 	"//\n"
		+ 	"function CopyItemMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS)\n"
		+ 	"        || node.parent.dbId == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"CopyItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_COPY_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     clipboard.setObject(this.node, 'copy');\n"
		+ 	"                 });\n"
		+ 	"*/\n"
		+ 	"\n"
		+ 	"CopyItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.COPY_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     clipboard.setObject(this.node, 'copy');\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Remove Item\n"
		+ 	"//\n"
		+ 	"function RemoveItemMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.ctgExplorer = node.tree.ctgExplorer;\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS)\n"
		+ 	"       || node.parent.dbId == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"RemoveItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_REMOVE_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     if(confirm(\""
	;

	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

	/**
	 * Live RemoveItem passes the nodes themselves, not their obj fields, to removeItem. Both
	 * user-state items are gated on ACTION_MODIFY_ITEMS and send "Y" when obj.isDisabled is true,
	 * else "N", so either item sends the same flag for a given user. Refresh has no permission
	 * check and re-browses node.getPath(), keeping isExpanded. The chunk closes with the
	 * catalog-attributes and category-tree-attributes constructors, both gated with a null node.
	 */
	private static final String  _wl_block22 =
			"\" + this.ctgExplorer.itemNameLowerCase + GENERAL_INFO_FROM_THIS_JS + this.ctgExplorer.categoryNameLowerCase + \"?\"))\n"
		+ 	"                     {\n"
		+ 	"                         this.ctgExplorer.removeItem(this.node, this.node.parent);\n"
		+ 	"                     }\n"
		+ 	"                 });\n"
		+ 	"*/\n"
		+ 	"\n"
		+ 	"RemoveItemMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.REMOVE_JS,\n"
		+ 	"                 function() {\n\n\n\n\n\n\n\n"
		+ 	"                     if(confirm(this.ctgExplorer.removeItemFromHierarchy))\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"                     {\n"
		+ 	"                         this.ctgExplorer.removeItem(this.node, this.node.parent);\n"
		+ 	"                     }\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Remove Item\n"
		+ 	"//\n"
		+ 	"function SetUserActiveMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.ctgExplorer = node.tree.ctgExplorer;\n"
		+ 	"    // RT -- no idea what the permission should be!\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_MODIFY_ITEMS);\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"SetUserActiveMenuItem.prototype =\n"
		+ 	"    new MenuItem( CATALOG_INFO_ENABLE_USER_JS ,\n"
		+ 	"                  function() {\n"
		+ 	"                      this.ctgExplorer.setUserActive(this.node.obj.id, this.node.parent.obj.id, (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n"
		+ 	"                  });\n"
		+ 	"*/                  \n"
		+ 	"\n"
		+ 	"SetUserActiveMenuItem.prototype =\n"
		+ 	"    new MenuItem( MENU.ENABLE_USER_JS ,\n"
		+ 	"                  function() {\n"
		+ 	"                      this.ctgExplorer.setUserActive(this.node.obj.id, this.node.parent.obj.id, (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n"
		+ 	"                  });\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"function SetUserInactiveMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.ctgExplorer = node.tree.ctgExplorer;\n"
		+ 	"    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_MODIFY_ITEMS);\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"SetUserInactiveMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_DISABLE_USER_JS ,\n"
		+ 	"                 function() {\n"
		+ 	"                     this.ctgExplorer.setUserActive(this.node.obj.id, this.node.parent.obj.id, (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n"
		+ 	"                 });\n"
		+ 	"*/\n"
		+ 	"\n"
		+ 	"SetUserInactiveMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.DISABLE_USER_JS ,\n"
		+ 	"                 function() {\n"
		+ 	"                     this.ctgExplorer.setUserActive(this.node.obj.id, this.node.parent.obj.id, (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"//  Menu: Refresh Category\n"
		+ 	"//\n"
		+ 	"function RefreshCategoryMenuItem(node)\n"
		+ 	"{\n"
		+ 	"    this.node = node;\n"
		+ 	"    this.ctgExplorer = node.tree.ctgExplorer;\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"RefreshCategoryMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_REFRESH_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     this.ctgExplorer.search.browseToCategoryPath(this.node.getPath(), this.node.isExpanded);\n"
		+ 	"                 });\n"
		+ 	"*/\n"
		+ 	"\n"
		+ 	"RefreshCategoryMenuItem.prototype =\n"
		+ 	"    new MenuItem(MENU.REFRESH_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     this.ctgExplorer.search.browseToCategoryPath(this.node.getPath(), this.node.isExpanded);\n"
		+ 	"                 });\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"//\n"
		+ 	"// Edit Catalog Attributes menu item\n"
		+ 	"//\n"
		+ 	"function EditCatalogAttributesMenuItem(ctgExplorer, frame)\n"
		+ 	"{\n"
		+ 	"    this.ctgExplorer = ctgExplorer;\n"
		+ 	"    this.frame = frame;\n"
		+ 	"    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"function EditCategoryTreeAttributesMenuItem(ctgExplorer, frame)\n"
		+ 	"{\n"
		+ 	"    this.ctgExplorer = ctgExplorer;\n"
		+ 	"    this.frame = frame;\n"
		+ 	"    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES);\n"
		+ 	"}\n"
		+ 	"\n"
		+ 	"\n"
		+ 	"/* i18n_comment_out by kmorgan, 2004-07-17\n"
		+ 	"EditCatalogAttributesMenuItem.prototype =\n"
		+ 	"    new MenuItem(CATALOG_INFO_CATALOG_ATTRIBUTES_JS,\n"
		+ 	"                 function() {\n"
		+ 	"                     var ctgId = this.ctgExplorer.ctgId;\n"
		+ 	"                     // P9486 (long comment below)\n"
		+ 	"                     openInRightPane(\""
	;
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
	/**
	 * Only the byte form is a field; the matching text is passed as a literal in _jspService. It
	 * closes the commented search handler and opens the live SearchCatalogMenuItem, which assigns
	 * this.frame.location rather than calling openInRightPane, so the target loads straight into
	 * the frame given to the constructor.
	 */
	private static final byte[] _wl_block42Bytes = _getBytes(" + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n                 \nSearchCatalogMenuItem.prototype =\n    new MenuItem(MENU.SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"");
	private static final String _wl_block43 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	/**
	 * Query fragment shared by the catalog-level items: after the base URL the script adds
	 * ?ctg_id=<ctgId>&catalog_id=<ctgId>&ctg_version=, the printed number follows as a bare
	 * numeric literal, and the next chunk adds &radio_ctg_id=<ctgId>. With base B and ctgId 7 the
	 * result is B?ctg_id=7&catalog_id=7&ctg_version=<n>&radio_ctg_id=7.
	 */
	private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
	private static final String _wl_block44 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction SyndicationMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n\n/* i18n_comment_out by jdoe, 2004-07-17\nSyndicationMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Ends the live search handler and declares SyndicationMainMenuItem. It and the feeds, delete,
	 * rollback, differences and activity items all test ACTION_EDIT_CATALOG_ATTRIBUTES with a null
	 * node, so denying that one action disables all six.
	 */
	private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
	private static final String _wl_block45 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
	private static final String _wl_block46 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nSyndicationMainMenuItem.prototype =\n    new MenuItem(MENU.EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Closes the commented syndication handler and opens the live one at this.frame.location = "
	 * for the syndication URL.
	 */
	private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
	private static final String _wl_block47 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
	private static final String _wl_block48 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction FeedsMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nFeedsMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Ends the live syndication handler and declares FeedsMainMenuItem, then opens its commented
	 * handler.
	 */
	private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
	private static final String _wl_block49 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
	private static final String _wl_block50 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nFeedsMainMenuItem.prototype =\n    new MenuItem(MENU.IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Closes the commented feeds handler and opens the live one, which navigates the given frame
	 * to the feeds URL with the shared query.
	 */
	private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
	private static final String _wl_block51 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
	private static final String _wl_block52 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\n\nfunction CatDeleteMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatDeleteMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Ends the live feeds handler and declares CatDeleteMenuItem; its click only navigates the
	 * frame to the delete page with the shared query and performs no deletion in the script.
	 */
	private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
	private static final String _wl_block53 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
	private static final String _wl_block54 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                \n\nCatDeleteMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
	private static final String _wl_block55 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
	private static final String _wl_block56 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \nfunction CatRollbackMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatRollbackMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Ends the live delete handler and declares CatRollbackMenuItem, which follows the same
	 * navigate-with-shared-query pattern.
	 */
	private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
	private static final String _wl_block57 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
	private static final String _wl_block58 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                 \n\nCatRollbackMenuItem.prototype =\n    new MenuItem(MENU.ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
	private static final String _wl_block59 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
	private static final String _wl_block60 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \n                 \nfunction CatDifferencesMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatDifferencesMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	/**
	 * Ends the live rollback handler and declares CatDifferencesMenuItem under the same pattern.
	 */
	private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
	private static final String _wl_block61 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
	private static final String _wl_block62 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nCatDifferencesMenuItem.prototype =\n    new MenuItem(MENU.DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
	private static final String _wl_block63 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
	private static final String _wl_block64 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction CatalogActivityMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n\n    // cant' mess with catalog attribs if no permission\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatalogActivityMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"";
	/**
	 * Ends the live differences handler and declares CatalogActivityMenuItem, gated on
	 * ACTION_EDIT_CATALOG_ATTRIBUTES, then opens its commented handler.
	 */
	private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
	private static final String _wl_block65 = "?ctg_id=\" + this.ctgId +\n                     \"&catalog_id=\" + this.ctgId + \"&sequence=1\" ;\n                 });\n*/\n\nCatalogActivityMenuItem.prototype =\n    new MenuItem(MENU.QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"";
	private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
	private static final String _wl_block66 = "?ctg_id=\" + this.ctgExplorer.ctgId +\n                     \"&catalog_id=\" + this.ctgExplorer.ctgId + \"&sequence=1\" ;\n                 });\n\n\nfunction NewSpecMenuItem(specExplorer, frame)\n{\n    this.specExplorer = specExplorer;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nNewSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"";
	/**
	 * Completes the live activity handler. NewSpecMenuItem stores specExplorer and frame and sets
	 * no disabled flag of its own.
	 */
	private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
	private static final String _wl_block67 = "?doit=new\";\n                 });\n*/\n\nNewSpecMenuItem.prototype =\n    new MenuItem(MENU.NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"";
	/**
	 * Live NewSpec handler: it sends the given frame to the spec-tree URL with ?doit=new and no
	 * other parameters.
	 */
	private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
	private static final String _wl_block68 = "?doit=new\";\n                 });\n\n\nfunction EditSpecMenuItem(specId, nodeId, frame)\n{\n    this.nodeId = nodeId;\n    this.specId = specId;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nEditSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n*/\n\nEditSpecMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n\n\nEditSpecMenuItem.prototype.invoke =\n    function () {\n\tthis.frame.location = \"";
	/**
	 * EditSpecMenuItem keeps nodeId, specId and frame. Its click function delegates to invoke, so
	 * calling invoke directly has the same effect: the frame goes to the spec-tree URL with
	 * doit=detail&fromLeftPane=true&nodeid=<nodeId>&specid=<specId>.
	 */
	private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
	private static final String _wl_block69 = "?doit=detail&fromLeftPane=true&nodeid=\"+this.nodeId+\"&specid=\" + this.specId;\n    };\n\n\n\n//\n//  Collaboration Area Wfl Step Entries menus\n//\n//\nfunction ViewAllRecordsInStepMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by jdoe, 2004-07-17\n    //this.text = GENERAL_INFO_VIEW_ALL_RECORDS_JS;\n    this.text = MENU.VIEW_ALL_RECORDS_JS;\n}\n\nViewAllRecordsInStepMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllRecordsInStepMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"";


    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the context
     * does not implement it. It returns true exactly when isResourceStale reports /js/menu.jsp
     * stale against the recorded values passed in.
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
     * Same check as _isStale, but the checker is passed in, so it runs without an instance or a
     * servlet config.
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

    /**
     * Sends one chunk by one of two paths. When the flag is set and the response still uses
     * exactly UTF-8, the pre-encoded bytes go straight to the writer, which must then be a
     * ByteWriter or the cast throws ClassCastException. Otherwise the text is printed and the
     * writer encodes it for the actual charset.
     */
    private static  void _writeText(javax.servlet.ServletResponse response, 
                                          javax.servlet.jsp.JspWriter w, 
                                          String text, byte[] bytes) 
                                   throws java.io.IOException 
    {
      // Tested on every call, so a response whose encoding differs from UTF-8 sends every chunk
      // through print and never writes bytes encoded for another charset.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)w).write(bytes,text);
      }
      else {
        w.print(text);
      }
    }

    /**
     * Case-sensitive equals against the literal "UTF-8": that exact value returns false, while
     * "utf-8", "UTF8" or a null encoding all return true and send _writeText down the print path.
     */
    private static  boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {

      if ("UTF-8".equals(response.getCharacterEncoding())) {
        return false;
      }
      return true;
    }

    // Pre-encodes a text block; a missing UTF-8 charset turns off byte output.
    private static  byte[] _getBytes(String text) {
      try {
        return text.getBytes("UTF-8");
      }
      catch (java.io.UnsupportedEncodingException e) {
        // UTF-8 is a charset every Java platform must support, so this branch is not expected to
        // run; if it did, the field receiving the result would hold null.
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }
    

    /**
     * Byte form written after the spec-tree URL inside EditSpecMenuItem.invoke. It ends that URL,
     * defines ViewAllRecordsInStepMenuItem and stops at this.frame.location = " for the
     * workflow-step URL. Static initializers run in textual order before first use, so this field
     * is set before any request even though it sits below the helper methods.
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
     * Ends the first step item's invoke as <step
     * URL>?doit=edit_col_area_items&fromLeftPane=false&ca_id=<caId>&wfl_step_id=<stepPathId>&edit_option=VIEW_ALL_RECORDS_IN_STEP&sBackLink=<sBackLink>,
     * with sBackLink appended exactly as given. ViewAllMyRecordsMenuItem sets its label in the
     * constructor because its prototype MenuItem is built with an empty label.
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
    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    /**
     * Same URL shape with edit_option=VIEW_ALL_MY_RECORDS. It then declares
     * ViewAllRecordsNotYetReservedMenuItem, whose four constructor arguments mirror the other step
     * items.
     */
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

    /**
     * Same URL shape with edit_option=VIEW_ALL_RECORDS_NOT_YET_RESERVED, then
     * ViewAllRecordsReservedByOthersMenuItem. The four step items differ only in their label and
     * edit_option value.
     */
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

    /**
     * Closes the reserved-by-others invoke with edit_option=VIEW_ALL_RECORDS_RESERVED_BY_OTHERS.
     * ViewCatalogInheritanceRulesMenuItem sets disabled to false, since its permission line is a
     * // script comment.
     */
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

    /**
     * Closes the commented inheritance handler and opens the live one at openInRightPane(".
     */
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
     * Completes the inheritance target as <console URL>?ctg_id=<ctgId>&doit=view. BrowseInListView
     * walks parents up to the node that has none, which it excludes, then reverses the list: for
     * root R > A > B, clicking B gives path [A, B] and fetchEntries(1). It picks
     * unassignedListView when the last id is UNASSIGNED_CATEGORY_ID. The clicked node needs a
     * parent, or path stays empty.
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
    private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );


    /**
     * Query fragment written after the catalog-detail URL inside the commented attributes handler;
     * the number printed next fills ctg_version.
     */
    private static final byte[] _wl_block23Bytes = _getBytes("?ctg_id=\" + ctgId +\n                                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");


    private static final byte[] _wl_block25Bytes = _getBytes("?ctg_id=\" + ctgId +\n                                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");


    /**
     * Category-tree query: ?ctr_id=<ctrId>&ctr_version= followed by the printed number and then
     * the ; from the next chunk. For example, ctrId 3 gives <tree URL>?ctr_id=3&ctr_version=<n>.
     */
    private static final byte[] _wl_block27Bytes = _getBytes("?ctr_id=\" + ctrId +\n                     \"&ctr_version=\"+ ");


    /**
     * Closes the commented tree handler and opens the live EditCategoryTreeAttributesMenuItem.
     * That handler reads ctrId from this.ctgExplorer rather than from a tree node.
     */
    private static final byte[] _wl_block28Bytes = _getBytes(";\n                 });\n*/\n\nEditCategoryTreeAttributesMenuItem.prototype =\n    new MenuItem(MENU.HIERARCHY_ATTRIBUTES_JS,\n                 function() {\n                     var ctrId = this.ctgExplorer.ctrId;\n                     this.frame.location = \"");


    private static final byte[] _wl_block29Bytes = _getBytes("?ctr_id=\" + ctrId +\n                     \"&ctr_version=\"+ ");


    /**
     * Ends the tree target and begins EditSelection. A D selection with id > 0 goes to the
     * dynamic-selection URL printed next.
     */
    private static final byte[] _wl_block30Bytes = _getBytes(";\n                 });\n\nfunction EditSelection(id, type, frameToSendSelectionTo)\n{\n    if ( id > 0 )\n    {\n        if ( type == \"D\" )\n        {\n            frameToSendSelectionTo.location = \"");


    /**
     * Finishes the D branch with doit=edit&selection_id=<id> and opens the S/O branch, which uses
     * the browse-select URL printed next.
     */
    private static final byte[] _wl_block31Bytes = _getBytes("?doit=edit&selection_id=\" + id;\n        }\n        if ( type == \"S\" || type == \"O\")\n        {\n            frameToSendSelectionTo.location = \"");


    /**
     * Starts with a quote that closes the preview URL literal, so the query parts are joined in
     * script with + rather than inside one string.
     */
    private static final byte[] _wl_block37Bytes = _getBytes("\"\n                                     + \"?ctg_id=\" + ctgId\n                                     + \"&catalog_id=\" + ctgId\n                                     + \"&ctg_version=\"+ ");


    private static final byte[] _wl_block39Bytes = _getBytes("\"\n                                     + \"?ctg_id=\" + ctgId\n                                     + \"&catalog_id=\" + ctgId\n                                     + \"&ctg_version=\"+ ");


    private static final byte[] _wl_block41Bytes = _getBytes("?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");


    /**
     * Writes the whole script for one request in a fixed order. Any Throwable raised here,
     * including a ClassCastException from a writer or context cast or a NullPointerException from
     * a null message, goes to the catch. The catch pops nested body writers until out is back to
     * the first writer, then hands the exception to the page context's handler.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException
    {
        getServletConfig().getServletContext();
        Object unusedPage = null;
        __menu page = this;
        // Page context with no error page, a session required, an 8192-character buffer and
        // auto-flush; output beyond the buffer is flushed and commits the response.
        PageContext pageContext = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, null, true, 8192, true);
        // Runs before any chunk is written, so the header is set while the response can still
        // change; after commit, header changes are ignored.
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can tell when every pushed body writer has been popped.
        JspWriter originalOut = out;
        // Passing true creates a session when none exists, so the context lookup below always has
        // a session to read.
        HttpSession session = request.getSession(true);
        try {
            // Set inside the try so that a failure here also reaches the page-exception handler.
            response.setContentType("text/html;charset=UTF8");
            // The leading comment lines go out first, so the response starts as valid script.
            _writeText(response, out,
                    "// Example Corp. Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n\n",
                    _wl_block0Bytes);
            // Whitespace chunks written in sequence before the context lookup; each pairs its text
            // with its own byte array for _writeText.
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n", _wl_block7Bytes);
            _writeText(response, out, "\n", _wl_block8Bytes);
            _writeText(response, out, "\n", _wl_block9Bytes);
            _writeText(response, out, "\n\n\n", _wl_block10Bytes);
            Object unusedContext = null;
            // session-scoped context bean, created once per session
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            // Double-checked creation: when two first requests of one session both read null, the
            // first to take the lock creates and stores the context, and the second re-reads it
            // inside the lock and reuses it, so both build URLs from the same AustinContext.
            if (ctx == null) {
                // The lock is on the session object, so requests from other sessions are never
                // blocked here.
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            // Every URL printed below comes from this same ctx, so the whole script reflects one
            // context per session.
            _writeText(response, out,
                    "\n\n<!-- i18n_begin by tkowal, 2004-07-17 -->\n\n<!-- i18n_begin by tkowal, 2004-07-17 -->\n\n//\n//  Menu: Add Item\n//\nfunction AddItemMenuItem(ctgExplorer, node)\n{\n    this.target = \"rightframe\";\n    var catId = node.obj.id;\n    this.action = \"",
                    _wl_block11Bytes);
            // The URL is printed raw between script double quotes, so it must contain no double
            // quote, backslash or line break for the emitted script to parse.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            _writeText(response, out,
                    "?\" +\n        \"doit=add_item&category_id=\" + catId + \"&catalog_id=\" + ctgExplorer.tree.ctgId + \"&category_tree_id=\" + ctgExplorer.tree.ctrId + \"&quantity=1\";\n\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nAddItemMenuItem.prototype =\n    new MenuItem(CATEGORY_INFO_ADD_ITEM_JS, function () {\n        var msg = GENERAL_INFO_LOADING_ITEM_TEMPLATE_JS;\n        openInRightPane(this.url, msg);\n    });\n*/\n\nAddItemMenuItem.prototype =\n    new MenuItem(MENU.ADD_ITEM_JS, function () {\n        var msg = MENU.LOADING_ITEM_TEMPLATE_JS;\n        openInRightPane(this.url, msg);\n    });\n\n\n//\n//  Menu: Add User\n//\nfunction AddUserMenuItem(node)\n{\n    this.target = \"rightframe\";\n    var ctgExplorer = node.tree.ctgExplorer;\n\n    this.action = \"",
                    _wl_block12Bytes);
            // User-admin URL that becomes the start of AddUserMenuItem's action string.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_USER_VIEW)));
            _writeText(response, out,
                    "?\" +\n        \"doit=new_user&organization_id=\" + node.obj.id + \"&organization_tree_id=\" + node.tree.ctrId;\n    var actionAllowed = ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n    this.disabled = !actionAllowed;\n    //alert(\"this.disabled = \" + this.disabled + \", actionAllowed = \" + actionAllowed);\n}\n\n// i18n_comment_out by tkowal, 2004-07-17\n//AddUserMenuItem.prototype = new MenuItem(GENERAL_INFO_ADD_USER_JS);\nAddUserMenuItem.prototype = new MenuItem(MENU.ADD_USER_JS);\n\n//\n//  Menu: Add Category\n//\nfunction AddCategoryMenuItem(ctgExplorer, node, title)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.catId = node.obj.id;\n    if(title)\n        this.text = title;\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nAddCategoryMenuItem.prototype =\n    new MenuItem(CATEGORY_INFO_ADD_CATEGORY_JS,\n                 function() {\n                     var base = \"",
                    _wl_block13Bytes);
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)));
            _writeText(response, out,
                    "\";\n\n                     var parentId = this.catId;\n                     var ctrId = this.ctgExplorer.tree.ctrId;\n                     var verId = this.ctgExplorer.verId;\n                     // P9486 (long comment below)\n                     var msg = GENERAL_INFO_LOADING_CATEGORY_TEMPLATE_JS;\n                     openInRightPane(base + \"?ctr_id=\"+ctrId+\"&add_parent_id=\"+parentId+\"&cat_add_type=ad&version_id=\"\n                                     + verId + \"&doit=new_category&quantity=1\", msg);\n                 });\n*/\n\nAddCategoryMenuItem.prototype =\n    new MenuItem(MENU.ADD_CATEGORY_JS,\n                 function() {\n                     var base = \"",
                    _wl_block14Bytes);
            // Becomes var base in the live AddCategory handler, to which the script appends the
            // query.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)));
            _writeText(response, out,
                    "\";\n\n                     var parentId = this.catId;\n                     var ctrId = this.ctgExplorer.tree.ctrId;\n                     var verId = this.ctgExplorer.verId;\n                     // P9486 (long comment below)\n                     var msg = MENU.LOADING_CATEGORY_TEMPLATE_JS;\n                     openInRightPane(base + \"?ctr_id=\"+ctrId+\"&add_parent_id=\"+parentId+\"&cat_add_type=ad&version_id=\"\n                                     + verId + \"&doit=new_category&quantity=1\", msg);\n                 });\n\n//\n//  Menu: View Item in MultiEdit\n//\nfunction EditAllMenuItem(node, frame)\n{\n    this.node = node;\n    this.frame = frame;\n    var ctgExplorer = node.tree.ctgExplorer;\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_EDIT_ALL);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nEditAllMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_EDIT_ALL_JS,\n                 function() {\n                     var base = \"",
                    _wl_block15Bytes);
            // Inert: it fills base in the commented EditAll handler.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            _writeText(response, out,
                    "\";\n\n                     var ctgId = this.node.tree.ctgExplorer.ctgId\n                     var parentId = this.node.obj.id;\n                     var ctrId = this.node.tree.ctrId;\n                     var verId = this.node.tree.ctgExplorer.verId;\n                     // P9486 (long comment below)\n                     window.open(base + \"?catalog_id=\"+ctgId+\"&category_tree_id=\"+ctrId+\"&category_id=\"\n                                 +parentId+\"&doit=edit_category_selection\", this.frame.name);\n                 });\n*/\n\nEditAllMenuItem.prototype =\n    new MenuItem(MENU.EDIT_ALL_JS,\n                 function() {\n                     var base = \"",
                    _wl_block16Bytes);
            // Base for the live EditAll window.open call.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            _writeText(response, out,
                    "\";\n\n                     var ctgId = this.node.tree.ctgExplorer.ctgId\n                     var parentId = this.node.obj.id;\n                     var ctrId = this.node.tree.ctrId;\n                     var verId = this.node.tree.ctgExplorer.verId;\n                     // P9486 (long comment below)\n                     window.open(base + \"?catalog_id=\"+ctgId+\"&category_tree_id=\"+ctrId+\"&category_id=\"\n                                 +parentId+\"&doit=edit_category_selection\", this.frame.name);\n                 });\n\n//\n//  Menu: Delete Category\n//\nfunction DeleteCategoryMenuItem(node)\n{\n    this.node = node;\n    var ctgExplorer = node.tree.ctgExplorer;\n\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_CATEGORIES);\n    this.ctgExplorer = node.tree.ctgExplorer;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nDeleteCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function() {\n                     if(confirm(GENERAL_INFO_DELETE_HIERARCHY_NODE_JS))\n                     {\n                         var obj = clipboard.getObject();\n                         if(obj == this.node)\n                         {\n                             clipboard.setObject(null);\n                         }\n                         this.ctgExplorer.deleteCategory(this.node.obj.id);\n                     }\n                 });\n*/\n\nDeleteCategoryMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function() {\n                     if(confirm(MENU.DELETE_HIERARCHY_NODE_JS))\n                     {\n                         var obj = clipboard.getObject();\n                         if(obj == this.node)\n                         {\n                             clipboard.setObject(null);\n                         }\n                         this.ctgExplorer.deleteCategory(this.node.obj.id);\n                     }\n                 });\n\n//\n//  Menu: Cut Category\n//\nfunction CutCategoryMenuItem(node)\n{\n    this.node = node;\n    var ctgExplorer = node.tree.ctgExplorer;\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCutCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_CUT_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'cut');\n                 });\n*/                 \n                 \nCutCategoryMenuItem.prototype =\n    new MenuItem(MENU.CUT_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'cut');\n                 });\n                 \n                 \n//\n//  Menu: Copy Category\n//\nfunction CopyCategoryMenuItem(node)\n{\n    this.node = node;\n    var ctgExplorer = node.tree.ctgExplorer;\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCopyCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_COPY_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'copy');\n                 });\n*/\n\nCopyCategoryMenuItem.prototype =\n    new MenuItem(MENU.COPY_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'copy');\n                 });\n\n//\n//  Menu: Remove Category\n//\nfunction RemoveCategoryMenuItem(node)\n{\n    this.node = node;\n    var ctgExplorer = node.tree.ctgExplorer;\n    this.ctgExplorer = ctgExplorer;\n    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nRemoveCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_REMOVE_JS,\n                 function() {\n                     if(confirm(\"",
                    _wl_block17Bytes);
            // Printed inside the commented RemoveCategory handler, so the text changes no menu
            // behavior. A null from getMessage still throws NullPointerException on toString and
            // aborts the page through the catch.
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_REMOVE_NODE).toString()));
            _writeText(response, out,
                    "\"+this.node.type+\"?\"))\n                     {\n                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n                     }\n                 });\n*/                 \n\nRemoveCategoryMenuItem.prototype =\n    new MenuItem(MENU.REMOVE_JS,\n                 function() {\n\n\n\n\n\n\n                     if(confirm(this.ctgExplorer.removeCategoryMessage))\n                     {\n                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n                     }\n                 });\n\n//\n//  Menu: Paste Category\n//\nfunction PasteCategoryMenuItem(node)\n{\n    this.node = node;\n    this.ctgExplorer = node.tree.ctgExplorer;\n\n\n    // can't paste into unassigned\n    // can't paste null\n    // can't paste if different explorers\n    // and both explorers are NOT org explorers where the paste item is a category and the clip object is a user\n    var clipObject = clipboard.getObject();\n    this.disabled = false;\n    if((node.obj.id == ",
                    _wl_block18Bytes);
            // Becomes the right-hand side of node.obj.id == in PasteCategoryMenuItem; a node whose
            // id matches it cannot take a paste.
            out.print(String.valueOf(-3));
            _writeText(response, out,
                    ") || !clipObject)\n    {\n        this.disabled = true;\n    }\n    else\n    {\n       var sameNameAndType = ((this.ctgExplorer.type == clipboard.getExplorer().type) && (this.ctgExplorer.ctgName == clipboard.getExplorer().ctgName));\n       if ( !sameNameAndType)\n       {\n          var bothOrgExplorers = ((clipboard.getExplorer().type == Module.ORGANIZATION_EXPLORER) && (this.ctgExplorer.type == Module.ORGANIZATION_EXPLORER));\n          var destinationIsCategoryAndObjectToPasteIsUser = ((this.node.type == \"organization\") && (clipObject.type == \"user\"));\n          //alert(\"this.node.type = \" + this.node.type + \", clipObject.type = \" + clipObject.type);\n         //alert (\"bothOrgExplorers = \" + bothOrgExplorers + \", destinationIsCategoryAndObjectToPasteIsUser = \" + destinationIsCategoryAndObjectToPasteIsUser);\n          if (!(bothOrgExplorers && destinationIsCategoryAndObjectToPasteIsUser))\n          {\n               this.disabled = true;\n          }\n       }\n    }\n    if (this.disabled == false)\n    {\n        if(clipObject.isCategory)\n        {\n            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n        }\n        else\n        {\n            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n        }\n    }\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nPasteCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_PASTE_JS,\n                 function() {\n                     var clipObject = clipboard.getObject();\n                     if(clipObject.isCategory)\n                     {\n                         if(clipboard.semantics == 'cut')\n                         {\n                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS +this.node.getDisplay() +\"] ?\"))\n                             {\n                                 var catToMove = clipObject;\n                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n                             }\n                         }\n                         else if(clipboard.semantics =='copy')\n                         {\n                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             {\n                                 var catToCopy = clipObject;\n                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n                             }\n                         }\n                         else\n                         {\n                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n                         }\n                     }\n                     else          // an item\n                     {\n                         if(clipboard.semantics == 'cut')\n                         {\n                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             {\n                                 var srcCat = clipObject.parent;\n                                 var dstCat = this.node;\n\n                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n\n                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n                             }\n                         }\n                         else if(clipboard.semantics =='copy')\n                         {\n                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             {\n                                 var srcCat = clipObject.parent;\n                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n                             }\n                         }\n                         else\n                         {\n                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n                         }\n                     }\n                 });\n*/\n\nPasteCategoryMenuItem.prototype =\n    new MenuItem(MENU.PASTE_JS,\n                 function() {\n                     var clipObject = clipboard.getObject();\n\n                     \t\n                     if(clipObject.isCategory)\n                     {\n                         if(clipboard.semantics == 'cut')\n                         {\n                             //i18n_begin\n                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n                             //           clipObject.getDisplay() + MENU.INTO_JS +this.node.getDisplay() +\"] ?\"))\n                             \t\n                             \tvar args = new Array();\n\n                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n                     \t\t\t\t\targs[1] = this.node.getDisplay();\n                     \tif(confirm(formatMessage(this.ctgExplorer.moveCategoryMessage,args)))\n                             //i18n_end\n                             {\n                                 var catToMove = clipObject;\n                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n                             }\n                         }\n                         else if(clipboard.semantics =='copy')\n                         {\n                             //i18n_begin\n                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             var args = new Array();\n\n                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n                     \t\t\t\t\targs[1] = this.node.getDisplay();\n                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyCategoryMessage,args)))\n                             //i18n_end\n                             {\n                                 var catToCopy = clipObject;\n                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n                             }\n                         }\n                         else\n                         {\n                             alert(MENU.ERROR_OCCURRED_JS);\n                         }\n                     }\n                     else          // an item\n                     {\n                         if(clipboard.semantics == 'cut')\n                         {\n                             //i18n_begin\n                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             \tvar args = new Array();\n\n                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n                     \t\t\t\t\targs[1] = this.node.getDisplay();\n\n                     \tif(confirm(formatMessage(this.ctgExplorer.moveItemMessage,args)))\n                             //i18n_end\n                             {\n                                 var srcCat = clipObject.parent;\n                                 var dstCat = this.node;\n\n                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n\n                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n                             }\n                         }\n                         else if(clipboard.semantics =='copy')\n                         {\n                             //i18n_begin\n                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n                             var args = new Array();\n\n                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n                     \t\t\t\t\targs[1] = this.node.getDisplay();\n                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyItemMessage,args)))\n                             //i18n_end\n                             \n                             {\n                                 var srcCat = clipObject.parent;\n                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n                             }\n                         }\n                         else\n                         {\n                             alert(MENU.ERROR_OCCURRED_JS);\n                         }\n                     }\n                 });\n\n//\n//  Menu: Insert Category - reorder\n//\nfunction InsertCategoryMenuItem(node)\n{\n    this.node = node;\n    this.ctgExplorer = node.tree.ctgExplorer;\n\n    // can't paste into unassigned\n    if(node.obj.id == ",
                    _wl_block19Bytes);
            // Same value, used in InsertCategoryMenuItem's id comparison, so paste and insert
            // refuse the same node.
            out.print(String.valueOf(-3));
            _writeText(response, out,
                    ")\n    {\n        this.disabled = true;\n    }\n\n    if(!clipboard.getObject())\n    {\n        this.disabled = true;\n    }\n\n    if (node.tree.ctgExplorer.verId != ",
                    _wl_block20Bytes);
            // Printed as a bare numeric literal; InsertCategoryMenuItem disables itself when the
            // explorer's verId differs from it.
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    ")\n    {\n        this.disabled = true;\n    }\n\n    if (!node.tree.ordered)\n    {\n        this.disabled = true;\n    }\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nInsertCategoryMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_INSERT_BEFORE_JS,\n                 function() {\n                     if(clipboard.semantics == 'cut')\n                     {\n                         if (this.node.type == clipboard.getObject().type)\n                         {\n\n                             if (confirm(GENERAL_INFO_WANT_TO_REORDER_JS+\n                                         clipboard.getObject().getDisplay()\n                                         + GENERAL_INFO_BEFORE_JS + this.node.getDisplay() + \"] ?\"))\n                             {\n                                 var catToReorder = clipboard.getObject();\n                                 this.ctgExplorer.reorderCategory(catToReorder, this.node);\n                                 // keep object for copy menu\n                                 clipboard.semantics = 'copy';\n                             }\n                         }\n                         else\n                         {\n                             alert(GENERAL_INFO_REORDER_LIKE_NODES_JS\n                                   + \"\\n\" + GENERAL_INFO_CATEGORY_BEFORE_CATEGORY_JS);\n                         }\n                     }\n                     else\n                     {\n                         alert(GENERAL_INFO_ERROR_IN_REORDER_OPERATION_JS);\n                     }\n                 });\n*/\n\nInsertCategoryMenuItem.prototype =\n    new MenuItem(MENU.INSERT_BEFORE_JS,\n                 function() {\n                     if(clipboard.semantics == 'cut')\n                     {\n                         if (this.node.type == clipboard.getObject().type)\n                         {\n\n                             //i18n_begin\n                             //if (confirm(MENU.WANT_TO_REORDER_JS+\n                             //            clipboard.getObject().getDisplay()\n                             //            + MENU.BEFORE_JS + this.node.getDisplay() + \"] ?\"))\n                             \n                              var args = new Array();\n                     \t\t\t\t\targs[0] = clipboard.getObject().getDisplay();\n                     \t\t\t\t\targs[1] = this.node.getDisplay();\n                     \t\t\t\t\tif(confirm(formatMessage(MENU.WANT_TO_REORDER_JS,args)))\n                             {\n                                 var catToReorder = clipboard.getObject();\n                                 this.ctgExplorer.reorderCategory(catToReorder, this.node);\n                                 // keep object for copy menu\n                                 clipboard.semantics = 'copy';\n                             }\n                         }\n                         else\n                         {\n                             alert(MENU.REORDER_LIKE_NODES_JS\n                                   + \"\\n\" + MENU.CATEGORY_BEFORE_CATEGORY_JS);\n                         }\n                     }\n                     else\n                     {\n                         alert(MENU.ERROR_IN_REORDER_OPERATION_JS);\n                     }\n                 });\n\n//\n//  Menu: Delete Item\n//\nfunction DeleteItemMenuItem(node)\n{\n    this.node = node;\n    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_ITEMS);\n    this.ctgExplorer = node.tree.ctgExplorer;\n}\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\nDeleteItemMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function() {\n\n\n\n\n\n\n                     if(confirm(this.ctgExplorer.wantToDeleteItemNameLowerCase))\n\n                     {\n                         var obj = clipboard.getObject();\n                         if(obj == this.node)\n                         {\n                             clipboard.setObject(null);\n                         }\n\n                         this.ctgExplorer.deleteItem(this.node.obj.id);\n                     }\n                 });\n\n\n//\n//  Menu: Cut Item\n//\nfunction CutItemMenuItem(node)\n{\n    this.node = node;\n    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCutItemMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_CUT_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'cut');\n                 });\n*/                 \n\nCutItemMenuItem.prototype =\n    new MenuItem(MENU.CUT_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'cut');\n                 });\n\n//\n//  Menu: Copy Item\n//\nfunction CopyItemMenuItem(node)\n{\n    this.node = node;\n    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS)\n        || node.parent.dbId == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCopyItemMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_COPY_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'copy');\n                 });\n*/\n\nCopyItemMenuItem.prototype =\n    new MenuItem(MENU.COPY_JS,\n                 function() {\n                     clipboard.setObject(this.node, 'copy');\n                 });\n\n\n//\n//  Menu: Remove Item\n//\nfunction RemoveItemMenuItem(node)\n{\n    this.node = node;\n    this.ctgExplorer = node.tree.ctgExplorer;\n    this.disabled = !node.tree.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS)\n       || node.parent.dbId == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nRemoveItemMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_REMOVE_JS,\n                 function() {\n                     if(confirm(\"",
                    _wl_block21Bytes);
            // Message inside the commented RemoveItem handler; as above, a null message aborts the
            // page.
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_REMOVE_NODE).toString()));
            // This chunk holds the live RemoveItem, user-state, refresh and attribute
            // constructors, and ends inside a comment at openInRightPane(".
            _writeText(response, out,
                    _wl_block22, _wl_block22Bytes);
            // Inert catalog-detail URL inside the commented attributes handler; it and the number
            // that follows only keep the emitted comment intact.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block23Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    _wl_block24, _wl_block24Bytes);
            // Live start of the EditCatalogAttributesMenuItem target that openInRightPane
            // receives.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block25Bytes);
            // Fills ctg_version in the live attributes URL; _wl_block26 then appends radio_ctg_id.
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    _wl_block26, _wl_block26Bytes);
            // Inert: it sits in the commented category-tree handler that _wl_block28 closes.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
            _writeText(response, out, "?ctr_id=\" + ctrId +\n                     \"&ctr_version=\"+ ",
                    _wl_block27Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    ";\n                 });\n*/\n\nEditCategoryTreeAttributesMenuItem.prototype =\n    new MenuItem(MENU.HIERARCHY_ATTRIBUTES_JS,\n                 function() {\n                     var ctrId = this.ctgExplorer.ctrId;\n                     this.frame.location = \"",
                    _wl_block28Bytes);
            // Live category-tree URL assigned to this.frame.location.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
            _writeText(response, out, "?ctr_id=\" + ctrId +\n                     \"&ctr_version=\"+ ",
                    _wl_block29Bytes);
            // Fills ctr_version in the live tree URL before the statement-ending semicolon.
            out.print(String.valueOf(999999999));
            // Begins EditSelection, whose D branch is completed by the next print.
            _writeText(response, out,
                    ";\n                 });\n\nfunction EditSelection(id, type, frameToSendSelectionTo)\n{\n    if ( id > 0 )\n    {\n        if ( type == \"D\" )\n        {\n            frameToSendSelectionTo.location = \"",
                    _wl_block30Bytes);
            // Dynamic-selection URL used for type D.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC)));
            _writeText(response, out,
                    "?doit=edit&selection_id=\" + id;\n        }\n        if ( type == \"S\" || type == \"O\")\n        {\n            frameToSendSelectionTo.location = \"",
                    _wl_block31Bytes);
            // Browse-select URL used for types S and O; both branches append the same
            // doit=edit&selection_id query.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT)));
            _writeText(response, out,
                    _wl_block32, _wl_block32Bytes);
            // Inert URL in the commented rich-search handler.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            _writeText(response, out,
                    _wl_block33, _wl_block33Bytes);
            // Live rich-search base; _wl_block34 appends the ctg_id and doit query.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            _writeText(response, out,
                    _wl_block34, _wl_block34Bytes);
            // Inert URL in the commented views handler.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_VIEW)));
            _writeText(response, out,
                    _wl_block35, _wl_block35Bytes);
            // Live catalog-view base for EditCatalogViewsMenuItem.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_VIEW)));
            _writeText(response, out,
                    _wl_block36, _wl_block36Bytes);
            // Inert preview URL; the number after it is also inside the comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT)));
            _writeText(response, out,
                    "\"\n                                     + \"?ctg_id=\" + ctgId\n                                     + \"&catalog_id=\" + ctgId\n                                     + \"&ctg_version=\"+ ",
                    _wl_block37Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    _wl_block38, _wl_block38Bytes);
            // Live preview base; the next chunk closes the literal and joins the query.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT)));
            _writeText(response, out,
                    "\"\n                                     + \"?ctg_id=\" + ctgId\n                                     + \"&catalog_id=\" + ctgId\n                                     + \"&ctg_version=\"+ ",
                    _wl_block39Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    _wl_block40, _wl_block40Bytes);
            // Inert full-search URL inside the commented search handler.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block41Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n                 \nSearchCatalogMenuItem.prototype =\n    new MenuItem(MENU.SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block42Bytes);
            // Live search base assigned to this.frame.location, followed by the shared catalog
            // query.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block43Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction SyndicationMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n\n/* i18n_comment_out by tkowal, 2004-07-17\nSyndicationMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block44Bytes);
            // Inert syndication URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block45Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nSyndicationMainMenuItem.prototype =\n    new MenuItem(MENU.EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block46Bytes);
            // Live syndication base, followed by the shared catalog query and the printed number.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block47Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction FeedsMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nFeedsMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block48Bytes);
            // Inert feeds URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block49Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nFeedsMainMenuItem.prototype =\n    new MenuItem(MENU.IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block50Bytes);
            // Live feeds base for FeedsMainMenuItem.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block51Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\n\nfunction CatDeleteMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCatDeleteMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block52Bytes);
            // Inert delete-page URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DELETE)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block53Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                \n\nCatDeleteMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block54Bytes);
            // Live delete-page base; the script only navigates, and any deletion happens on that
            // page.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DELETE)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block55Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \nfunction CatRollbackMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCatRollbackMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block56Bytes);
            // Inert rollback URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ROLLBACK)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block57Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                 \n\nCatRollbackMenuItem.prototype =\n    new MenuItem(MENU.ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block58Bytes);
            // Live rollback base for CatRollbackMenuItem.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ROLLBACK)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block59Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \n                 \nfunction CatDifferencesMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCatDifferencesMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block60Bytes);
            // Inert differences URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DIFFERENCES)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block61Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nCatDifferencesMenuItem.prototype =\n    new MenuItem(MENU.DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"",
                    _wl_block62Bytes);
            // Live differences base for CatDifferencesMenuItem.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DIFFERENCES)));
            _writeText(response, out,
                    "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ",
                    _wl_block63Bytes);
            out.print(String.valueOf(999999999));
            _writeText(response, out,
                    " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction CatalogActivityMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n\n    // cant' mess with catalog attribs if no permission\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nCatalogActivityMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"",
                    _wl_block64Bytes);
            // Inert activity URL inside the commented handler; the live target is printed below.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS)));
            _writeText(response, out,
                    "?ctg_id=\" + this.ctgId +\n                     \"&catalog_id=\" + this.ctgId + \"&sequence=1\" ;\n                 });\n*/\n\nCatalogActivityMenuItem.prototype =\n    new MenuItem(MENU.QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"",
                    _wl_block65Bytes);
            // Live activity-log target. The script appends ctg_id and catalog_id from
            // this.ctgExplorer.ctgId, then sequence=1.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS)));
            _writeText(response, out,
                    "?ctg_id=\" + this.ctgExplorer.ctgId +\n                     \"&catalog_id=\" + this.ctgExplorer.ctgId + \"&sequence=1\" ;\n                 });\n\n\nfunction NewSpecMenuItem(specExplorer, frame)\n{\n    this.specExplorer = specExplorer;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nNewSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"",
                    _wl_block66Bytes);
            // Inert spec-tree URL in the commented NewSpec handler.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
            _writeText(response, out,
                    "?doit=new\";\n                 });\n*/\n\nNewSpecMenuItem.prototype =\n    new MenuItem(MENU.NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"",
                    _wl_block67Bytes);
            // Live NewSpec base; the script appends ?doit=new.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
            _writeText(response, out,
                    "?doit=new\";\n                 });\n\n\nfunction EditSpecMenuItem(specId, nodeId, frame)\n{\n    this.nodeId = nodeId;\n    this.specId = specId;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nEditSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n*/\n\nEditSpecMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n\n\nEditSpecMenuItem.prototype.invoke =\n    function () {\n\tthis.frame.location = \"",
                    _wl_block68Bytes);
            // Spec-tree base for EditSpecMenuItem.invoke; the next chunk appends nodeid and
            // specid.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
            _writeText(response, out,
                    "?doit=detail&fromLeftPane=true&nodeid=\"+this.nodeId+\"&specid=\" + this.specId;\n    };\n\n\n\n//\n//  Collaboration Area Wfl Step Entries menus\n//\n//\nfunction ViewAllRecordsInStepMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by tkowal, 2004-07-17\n    //this.text = GENERAL_INFO_VIEW_ALL_RECORDS_JS;\n    this.text = MENU.VIEW_ALL_RECORDS_JS;\n}\n\nViewAllRecordsInStepMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllRecordsInStepMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"",
                    _wl_block69Bytes);
            // Workflow-step URL for ViewAllRecordsInStepMenuItem.invoke.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)));
            _writeText(response, out,
                    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_IN_STEP&sBackLink=\"+this.sBackLink;\n    };\n\nfunction ViewAllMyRecordsMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by tkowal, 2004-07-17\n    //this.text = GENERAL_INFO_VIEW_MY_RECORDS_JS;\n    this.text = MENU.VIEW_MY_RECORDS_JS;\n}\n\nViewAllMyRecordsMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllMyRecordsMenuItem.prototype.invoke =\n    function () {\n\tthis.frame.location = \"",
                    _wl_block70Bytes);
            // Same workflow-step URL, this time for ViewAllMyRecordsMenuItem.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)));
            _writeText(response, out,
                    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_MY_RECORDS&sBackLink=\"+this.sBackLink;\n    };\n\n\nfunction ViewAllRecordsNotYetReservedMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by tkowal, 2004-07-17\n    //this.text = GENERAL_INFO_RECORDS_NOT_YET_RESERVED_JS;\n    this.text = MENU.RECORDS_NOT_YET_RESERVED_JS;\n}\n\nViewAllRecordsNotYetReservedMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllRecordsNotYetReservedMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"",
                    _wl_block71Bytes);
            // Same URL for the not-yet-reserved item.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)));
            _writeText(response, out,
                    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_NOT_YET_RESERVED&sBackLink=\"+this.sBackLink;\n    };\n\n\n\nfunction ViewAllRecordsReservedByOthersMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by tkowal, 2004-07-17\n    //this.text = GENERAL_INFO_ALL_RECORDS_RESERVED_JS;\n    this.text = MENU.ALL_RECORDS_RESERVED_JS;\n}\n\nViewAllRecordsReservedByOthersMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllRecordsReservedByOthersMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"",
                    _wl_block72Bytes);
            // Same URL for the reserved-by-others item, after which the inheritance-rules
            // constructor follows.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)));
            _writeText(response, out,
                    "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_RESERVED_BY_OTHERS&sBackLink=\"+this.sBackLink;\n    };\n\n\nfunction ViewCatalogInheritanceRulesMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    //this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS);\n    this.disabled = false;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nViewCatalogInheritanceRulesMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_INHERITANCE_RULES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     openInRightPane(\"",
                    _wl_block73Bytes);
            // Inert inheritance console URL inside a script comment.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE)));
            _writeText(response, out,
                    "?\" +\n                                     \"ctg_id=\" + ctgId  + \"&doit=view\");\n                 });\n*/\n\nViewCatalogInheritanceRulesMenuItem.prototype =\n    new MenuItem(MENU.INHERITANCE_RULES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     openInRightPane(\"",
                    _wl_block74Bytes);
            // Live inheritance console base; the last chunk adds ?ctg_id=<ctgId>&doit=view and the
            // list-view item.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE)));
            // Final chunk. It closes every open literal and function, so the response ends as
            // complete script.
            _writeText(response, out,
                    "?\" +\n                                     \"ctg_id=\" + ctgId  + \"&doit=view\");\n                 });\n\n\nfunction BrowseInListViewMenuItem(node)\n{\n        this.node = node;\n}\n\n/* i18n_comment_out by tkowal, 2004-07-17\nBrowseInListViewMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_BROWSE_IN_LIST_VIEW_JS, function () {\n        var n = this.node;\n        var explorer = n.tree.ctgExplorer;\n\n        var reversePath = [];\n        while (n.parent)\n        {\n            reversePath.push(n);\n            n = n.parent;\n        }\n\n        var path = [];\n        for (var i = reversePath.length-1; i>=0; i--)\n        {\n            n = reversePath[i];\n            var id = n.obj.id;\n            var name = n.name;\n            var idx = 0;\n            var ent = new CategoryDirEnt(id, name, idx);\n            ent.hlv = explorer.listView;\n            path.push(ent);\n        }\n\n        var lv = explorer.listView;\n        if (path[path.length-1].id == CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n        {\n            lv = explorer.unassignedListView;\n        }\n\n        lv.setPath(path);\n        lv.repaint();\n        lv.fetchEntries(path.length-1);\n        explorer.toggleViewMode();\n    });\n*/    \n\nBrowseInListViewMenuItem.prototype =\n    new MenuItem(MENU.BROWSE_IN_LIST_VIEW_JS, function () {\n        var n = this.node;\n        var explorer = n.tree.ctgExplorer;\n\n        var reversePath = [];\n        while (n.parent)\n        {\n            reversePath.push(n);\n            n = n.parent;\n        }\n\n        var path = [];\n        for (var i = reversePath.length-1; i>=0; i--)\n        {\n            n = reversePath[i];\n            var id = n.obj.id;\n            var name = n.name;\n            var idx = 0;\n            var ent = new CategoryDirEnt(id, name, idx);\n            ent.hlv = explorer.listView;\n            path.push(ent);\n        }\n\n        var lv = explorer.listView;\n        if (path[path.length-1].id == CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n        {\n            lv = explorer.unassignedListView;\n        }\n\n        lv.setPath(path);\n        lv.repaint();\n        lv.fetchEntries(path.length-1);\n        explorer.toggleViewMode();\n    });    \n",
                    _wl_block75Bytes);
        } catch (Throwable e) {
            // unwind any pushed body writers before reporting the error
            for (; out != null && out != originalOut; out = pageContext.popBody()) {}
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }
}
