// The catalog explorer module: a catalog's category tree, whose categories open by asking module_url for their children.

// opens an action (a function that posts a form to the right frame, or an address) in the right frame
function openInRightPane(action, msg)
{
    if (typeof action == "function")
        action();
    else
        getFrame("rightframe").location = action;
}

function CatalogExplorer()
{
}

// the actions a page may handle; each name is also the method of a tree node that runs it
CatalogExplorer.ACTION_SELECT_CATEGORY = {name: "editCategory"};
CatalogExplorer.ACTION_SELECT_ITEM = {name: "editItem"};
CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS = {name: "listItems"};
CatalogExplorer.ACTION_DESTROY = {name: "destroy"};
CatalogExplorer.UNASSIGNED_CATEGORY_ID = -3;
CatalogExplorer.TREE_VIEW = 0;
CatalogExplorer.LIST_VIEW = 1;

// the actions of the explorers' menus (/js/menu.jsp), which ask isActionAllowed; cutting, copying,
// pasting and removing nodes is not offered (categories move on their own page, items by the item
// list's actions)
CatalogExplorer.ACTION_ADD_ITEMS = {name: "AddItems"};
CatalogExplorer.ACTION_ADD_CATEGORIES = {name: "AddCategories"};
CatalogExplorer.ACTION_DELETE_ITEMS = {name: "DeleteItems"};
CatalogExplorer.ACTION_DELETE_CATEGORIES = {name: "DeleteCategories"};
CatalogExplorer.ACTION_MODIFY_ITEMS = {name: "ModifyItems"};
CatalogExplorer.ACTION_EDIT_ALL = {name: "EditAll"};
CatalogExplorer.ACTION_RICH_SEARCH = {name: "RichSearch"};
CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES = {name: "EditCatalogAttributes"};
CatalogExplorer.ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES = {name: "EditCategoryTreeAttributes"};
CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS = {name: "EditCatalogViews"};
CatalogExplorer.ACTION_RECATEGORIZE_ITEMS = {name: "RecategorizeItems", offered: false};
CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES = {name: "RecategorizeCategories", offered: false};

// the id of the current version, which the explorers show
var CONST_MAX_VERSION = 999999999;

// what the menus cut or copy (a node of a tree)
var clipboard = {
    object: null,
    getObject: function () { return this.object; },
    setObject: function (node, semantics) { this.object = node; this.semantics = semantics; }
};

CatalogExplorer.prototype = new Module();
CatalogExplorer.prototype.catalog_type = "CATALOG";
CatalogExplorer.prototype.module_url = "/ccd_content/catalogExplorerServer.jsp?catalogType=CATALOG";
CatalogExplorer.prototype.type = Module.CATALOG_EXPLORER;
CatalogExplorer.prototype.itemNameLowerCase = "item";
CatalogExplorer.prototype.loadingYourItemNameLowerCase = CATALOGEXPLORER.LOADING_JS;
CatalogExplorer.prototype.mode = CatalogExplorer.TREE_VIEW;
CatalogExplorer.prototype.allowRootSelection = false;

CatalogExplorer.prototype.baseInit = function (id, ctgName)
{
    this.id = id;
    this.ctgName = ctgName;
    this.ctgId = -1;
    this.ctrId = -1;
    this.selId = -1;
    this.verId = -1;
    this.handlers = {};
    this.security = {};
    this.SERVER_NAME = "ctgExplorerServer_" + id;
    this.TREE_ELT_ID = "ctgExplorerTree_" + id;
    CatalogExplorer[id] = this;
};

CatalogExplorer.prototype.init = function (id, ctgName)
{
    this.baseInit(id, ctgName);
    this.search = new CatalogExplorerSearch();
    this.search.init(this);
    this.conf = new CatalogExplorerConf();
    this.conf.start_up(this);
};

CatalogExplorer.prototype.newTreeSpecial = function ()
{
    this.tree.Node = CatNode;
};

CatalogExplorer.prototype.setHandlers = function (handlers)
{
    this.handlers = handlers;
};

CatalogExplorer.prototype.getHandler = function (action)
{
    return this.handlers[action];
};

CatalogExplorer.prototype.getTitle = function ()
{
    return CATALOGEXPLORER.CATALOG_JS + " [" + this.ctgName + "]";
};

CatalogExplorer.prototype.getMoniker = function ()
{
    return "CatalogExplorer::" + this.ctgName;
};

CatalogExplorer.prototype.toString = function ()
{
    return "<div id='" + this.TREE_ELT_ID + "' oncontextmenu='CatalogExplorer[" + this.id + "].showCtxMenu()'>"
        + CATALOGEXPLORER.LOADING_JS + "</div>"
        + "<iframe name='" + this.SERVER_NAME + "' height=0 width=0 style='display:none'></iframe>";
};

CatalogExplorer.prototype.getQueryString = function ()
{
    return "ctgName=" + encodeURIComponent(this.ctgName) + "&ctgId=" + this.ctgId + "&ctrId=" + this.ctrId
        + "&verId=" + this.verId + "&ctgExplorerId=" + this.id;
};

// a new tree whose root's children the server sends
CatalogExplorer.prototype.refresh = function ()
{
    this.tree = new TrigoTree("ctgExplorer_" + this.id);
    this.tree.ref = "CatalogExplorer[" + this.id + "].tree";
    this.tree.ctgExplorer = this;
    this.newTreeSpecial();
    this.tree.rootNode = new TreeNode();
    this.tree.rootNode.children = [];
    document.getElementById(this.TREE_ELT_ID).innerHTML = this.tree.display2();
    this.subtreeServerSubmit(this.ctrId, -1, this.tree.rootNode.eltId);
};

CatalogExplorer.prototype.subtreeServerSubmit = function (ctrId, catId, eltId)
{
    window.frames[this.SERVER_NAME].location = this.module_url + "&doit=SUBTREE&" + this.getQueryString()
        + "&catId=" + catId + "&eltId=" + encodeURIComponent(eltId);
};

// the server's answer to subtreeServerSubmit: the container's ids and the entries under the node eltId
CatalogExplorer.prototype.onSubtree = function (ctgId, ctrId, verId, eltId, entries, errMsg)
{
    if (this.errorOccurred(errMsg))
        return;
    this.ctgId = this.tree.ctgId = ctgId;
    this.ctrId = this.tree.ctrId = ctrId;
    this.verId = this.tree.verId = verId;
    this.tree.selId = this.selId;
    var node = this.tree.getNode(eltId);
    node.children = [];
    for (var i = 0; i < entries.length; i++)
    {
        node.add(this.tree.newNode(new CatalogExplorerEntry(entries[i])));
    }
    this.tree.repaintChildren(eltId);
};

CatalogExplorer.prototype.checkLock = function ()
{
    return true;
};

CatalogExplorer.prototype.errorOccurred = function (errMsg)
{
    if (errMsg)
    {
        alert(errMsg);
        return true;
    }
    return false;
};

// whether a menu offers an action on a node (null: on the explorer); a kind of explorer may judge an
// action itself (isAction<name>Allowed); the page or the server that carries an action out checks
// the user's rights
CatalogExplorer.prototype.isActionAllowed = function (node, action)
{
    var check = this["isAction" + action.name + "Allowed"];
    return check ? check.call(this, node) : action.offered !== false;
};

CatalogExplorer.prototype.wantToDeleteItemNameLowerCase = "Delete this item from the catalog?";

// deletes a category of the tree, or an item of the catalog, by the explorer's server (onDelete)
CatalogExplorer.prototype.deleteCategory = function (catId)
{
    window.frames[this.SERVER_NAME].location = this.module_url + "&doit=DELETE_CATEGORY&" + this.getQueryString()
        + "&catId=" + catId;
};

CatalogExplorer.prototype.deleteItem = function (itemId)
{
    window.frames[this.SERVER_NAME].location = this.module_url + "&doit=DELETE_ITEM&" + this.getQueryString()
        + "&itemId=" + itemId;
};

// the server's answer to a delete: the nodes of the category or item ("cat", "itm") leave the tree
CatalogExplorer.prototype.onDelete = function (type, id, errMsg)
{
    if (this.errorOccurred(errMsg))
        return;
    for (var eltId in this.tree.nodes)
    {
        var node = this.tree.nodes[eltId];
        if (node.obj && node.obj.type == type && node.obj.id == id && node.parent)
        {
            node.parent.children.splice(node.parent.children.indexOf(node), 1);
            delete this.tree.nodes[eltId];
            this.tree.repaintChildren(node.parent.eltId);
        }
    }
};

CatalogExplorer.prototype.saveParams = function ()
{
    return "";
};

CatalogExplorer.prototype.editItem = function (ctgId, itmId, ctrId, verId, catId, pk)
{
    this.getHandler(CatalogExplorer.ACTION_SELECT_ITEM.name)(this, ctgId, itmId, ctrId, verId, catId, pk);
};

CatalogExplorer.prototype.editCategory = function (ctrId, catId, verId)
{
    this.getHandler(CatalogExplorer.ACTION_SELECT_CATEGORY.name)(this, ctrId, catId, verId);
};

CatalogExplorer.prototype.listItems = function (catId, ctgId, selId, ctrId, verId)
{
    this.getHandler(CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS.name)(this, catId, ctgId, selId, ctrId, verId);
};

CatalogExplorer.prototype.getEditItemFunction = function (ctgId, itmId, ctrId, verId, catId)
{
    return function () {
        modifyitemindataentryscreen_webaction(document.modifyitemindataentryscreen_webaction_form,
            ctgId, itmId, verId, ctrId, '0', catId);
    };
};

CatalogExplorer.prototype.showCategoryCtxMenu = function (node)
{
    if (this.handlers.showCategoryCtxMenu)
        this.handlers.showCategoryCtxMenu(this, node);
};

CatalogExplorer.prototype.showItemCtxMenu = function (node)
{
    if (this.handlers.showItemCtxMenu)
        this.handlers.showItemCtxMenu(this, node);
};

CatalogExplorer.prototype.showCtxMenu = function ()
{
    if (this.handlers.showCtxMenu)
        this.handlers.showCtxMenu(this);
};

CatalogExplorer.prototype.showItemCountCtxMenu = function (node)
{
    if (this.handlers.showItemCountCtxMenu)
        this.handlers.showItemCountCtxMenu(this, node);
};

// the explorer's search; kinds of explorer set their own fields in specialInit
function CatalogExplorerSearch()
{
}

CatalogExplorerSearch.prototype.SEARCH_COLUMNS_CATEGORY_ID = "searchColumnsCategory";
CatalogExplorerSearch.prototype.SEARCH_FIELDS_ITEM_ELT_ID = "searchFieldsItem";

// shows a category again (the menus' Refresh): the explorer reads its tree anew
CatalogExplorerSearch.prototype.browseToCategoryPath = function (path, isExpanded)
{
    this.explorer.refresh();
};

CatalogExplorerSearch.prototype.init = function (explorer)
{
    this.explorer = explorer;
    if (this.specialInit)
        this.specialInit(explorer);
};

// the explorer's settings (version, category tree, selection)
function CatalogExplorerConf()
{
}

CatalogExplorerConf.prototype.start_up = function (explorer)
{
    this.explorer = explorer;
};

CatalogExplorerConf.prototype.getFormName = function ()
{
    return "conf_form_" + this.explorer.id;
};


// a category or item of an explorer's tree as the server sends it (type "cat" or "itm", id, name,
// pk, path, itemCount, leafCategory, leaf, isDisabled); a node's obj
function CatalogExplorerEntry(data)
{
    for (var key in data)
        this[key] = data[key];
    this.isPopulated = false;
}

CatalogExplorerEntry.prototype.getItemCount = function ()
{
    return this.itemCount;
};

CatalogExplorerEntry.prototype.isLeaf = function ()
{
    return this.leaf;
};

CatalogExplorerEntry.prototype.isLeafCategory = function ()
{
    return this.leafCategory;
};

CatalogExplorerEntry.prototype.getIcon = function (isExpanded)
{
    if (this.type != "cat")
        return TrigoTree.IMG_PAPER;
    return isExpanded ? TrigoTree.IMG_FOLDER_EXPANDED : TrigoTree.IMG_FOLDER;
};

CatalogExplorerEntry.prototype.toString = function ()
{
    return this.type + " " + this.id + " " + this.name;
};
