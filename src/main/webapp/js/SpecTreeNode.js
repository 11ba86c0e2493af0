// A node of the spec explorer's tree: a spec, or a node of a spec whose children the server sends.

// obj: {kind: "SPEC" or the node's type (GROUPING, LEAF, LOCALIZED), id, specId, name}
function SpecTreeNode()
{
}

SpecTreeNode.prototype = new TreeNode();

SpecTreeNode.prototype.init = function (obj)
{
    this.obj = obj;
    this.name = obj.name;
    this.isExpanded = false;
    this._isPopulated = false;
};

SpecTreeNode.prototype.isLeaf = function ()
{
    return this.obj.kind == "LEAF" || this.obj.kind == "LOCALIZED";
};

SpecTreeNode.prototype.isPopulated = function ()
{
    return this._isPopulated;
};

SpecTreeNode.prototype.populate = function ()
{
    this._isPopulated = true;
    this.tree.container.browser.listChildren(this);
};

SpecTreeNode.prototype.getIcon = function ()
{
    return this.isLeaf() ? TrigoTree.IMG_PAPER : (this.isExpanded ? TrigoTree.IMG_FOLDER_EXPANDED : TrigoTree.IMG_FOLDER);
};

SpecTreeNode.prototype.toString = function ()
{
    var name = escapeForHtml(this.name);
    if (this.obj.kind == "SPEC")
        return "<a href='/ccd_content/spec_tree.jsp?specid=" + this.obj.specId + "' target='rightframe'>" + name + "</a>";
    return name;
};
