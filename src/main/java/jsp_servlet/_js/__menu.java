package jsp_servlet._js;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds a script of menu item constructors as numbered text pieces. Each piece is kept as a String
 * and as bytes from _getBytes, so any edit to a block must keep both fields of that block in step.
 */
public final class __menu extends JspBase implements StaleIndicator
{
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

	/**
	 * Java text blocks drop the indentation they share with the closing delimiter, so the two
	 * leading tabs never reach the output. The \s keeps a trailing space that would otherwise be
	 * stripped.
	 */
	private static final String _wl_block0 = """
		// ExampleCo Confidential
		// OCO Source Materials
		// 5724-I68.
		// (C) Copyright ExampleCo 2000, 2004 - All Rights Reserved.
		// US Government Users Restricted Rights - Use, duplication or disclosure\s
		// restricted by GSA ADP Schedule Contract with ExampleCo.



		""";
	/**
	 * Static fields initialize in textual order, so each byte array is built once at class load.
	 * It runs after its string and after _WL_ENCODED_BYTES_OK are set.
	 */
	private static final byte [] _wl_block0Bytes = _getBytes( _wl_block0 );
	/**
	 * Each of these short blocks holds exactly one line break. The blank line is kept, and the
	 * closing-delimiter line adds only indentation that gets stripped.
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
	/**
	 * Three blank lines before the delimiter give three line breaks here.
	 */
	private static final String _wl_block10 = """



		""";
	private static final byte [] _wl_block10Bytes = _getBytes( _wl_block10 );
	/**
	 * The \" before the closing delimiter leaves a literal quote as the last character. That opens
	 * the JavaScript string for this.action.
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
	 * Opens with the ?" that closes the string left open by _wl_block11, so the text written
	 * between the two becomes the action URL path. With catId 42, catalog id 7 and tree id 3, the
	 * query reads ?doit=add_item&category_id=42&catalog_id=7&category_tree_id=3&quantity=1.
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
	 * AddCategoryMenuItem replaces text only when title is truthy. With no title or an empty one,
	 * the label from the shared prototype MenuItem stays.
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
	/**
	 * Blocks 13 through 17 use the same seam: each ends right after var base = " and the next
	 * starts with the closing ";. The text written between them is the whole base URL, so the
	 * blocks must go out in numbered order.
	 */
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
	 * The constructors set only per-node fields such as node, catId, ctgExplorer and disabled. The
	 * label and click handler sit on the MenuItem shared through the prototype, so the handler
	 * reads those fields from this.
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
	 * EditAll opens its URL in the window named by this.frame.name, so frame must be set when the
	 * item is built.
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
	 * Delete does nothing when the confirm dialog is cancelled. Otherwise it first empties the
	 * clipboard if it still holds this node, so the clipboard is not left holding the removed
	 * category. Cut and Copy check the same permission and differ only in the mode given to
	 * clipboard.setObject.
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
	/**
	 * Ends on an opening quote inside confirm(, so the next text written supplies the rest of that
	 * argument.
	 */
	private static final byte [] _wl_block17Bytes = _getBytes( _wl_block17 );
}
