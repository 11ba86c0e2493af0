// Trees of the left pane: nodes that open by fetching their children (TreeNode) drawn by a TrigoTree.

// A node; a tree's own node kind (tree.Node) takes it as prototype and gives init, toString, isLeaf,
// getIcon, populate and isPopulated.
function TreeNode()
{
}

TreeNode.prototype.init = function (obj)
{
    this.obj = obj;
    this.name = obj;
};

TreeNode.prototype.add = function (node)
{
    if (!this.children)
    {
        this.children = [];
    }
    node.parent = this;
    node.tree = this.tree;
    this.children.push(node);
};

TreeNode.prototype.isLeaf = function ()
{
    return false;
};

TreeNode.prototype.isPopulated = function ()
{
    return true;
};

TreeNode.prototype.populate = function ()
{
};

TreeNode.prototype.getIcon = function ()
{
    return this.isExpanded ? TrigoTree.IMG_FOLDER_EXPANDED : TrigoTree.IMG_FOLDER;
};

TreeNode.prototype.getDisplay = function ()
{
    return this.name;
};

TreeNode.prototype.toString = function ()
{
    return this.getDisplay();
};

// A tree named by its id: ref is the script expression that finds it again from the page.
function TrigoTree(id)
{
    this.id = id;
    this.nodes = {};
    this.count = 0;
    this.Node = TreeNode;
}

TrigoTree.IMG_FOLDER = "/images/tree/folder.gif";
TrigoTree.IMG_FOLDER_EXPANDED = "/images/tree/folder_open.gif";
TrigoTree.IMG_PAPER = "/images/tree/paper.gif";
TrigoTree.IMG_ORG = "/images/tree/org.gif";

TrigoTree.prototype.newNode = function (obj)
{
    var node = new this.Node();
    node.tree = this;
    node.children = [];
    node.init(obj);
    return node;
};

TrigoTree.prototype.getNode = function (eltId)
{
    return this.nodes[eltId];
};

// the HTML of the whole tree; the root itself is not shown
TrigoTree.prototype.display2 = function ()
{
    this.rootNode.tree = this;
    this.rootNode.eltId = "trigotree_" + this.id + "_root";
    this.nodes[this.rootNode.eltId] = this.rootNode;
    this.rootNode.isExpanded = true;
    return "<table id='trigotreetable_" + this.id + "' class='trigotree' cellspacing=0 cellpadding=0><tr><td nowrap>"
        + this.childrenHTML(this.rootNode) + "</td></tr></table>";
};

TrigoTree.prototype.childrenHTML = function (node)
{
    var html = "";
    var children = node.children || [];
    for (var i = 0; i < children.length; i++)
    {
        html += this.nodeHTML(children[i]);
    }
    return html;
};

TrigoTree.prototype.nodeHTML = function (node)
{
    node.tree = this;
    if (!node.eltId)
    {
        node.eltId = "trigotree_" + this.id + "_" + (this.count++);
    }
    this.nodes[node.eltId] = node;
    var toggle = node.isLeaf() ? "&nbsp;&nbsp;"
        : "<a class='treetoggle' href='' onclick=\"" + this.ref + ".toggle('" + node.eltId + "'); return false;\">"
          + (node.isExpanded ? "-" : "+") + "</a>";
    var html = "<div class='treenode' id='" + node.eltId + "_row'>" + toggle
        + " <img src='" + node.getIcon() + "' border=0 width=16 height=16> " + node.toString() + "</div>";
    html += "<div class='treechildren' id='" + node.eltId + "_children'" + (node.isExpanded ? "" : " style='display:none'") + ">";
    if (node.isExpanded)
    {
        html += this.childrenHTML(node);
    }
    return html + "</div>";
};

// opens or closes a node; a node opened for the first time fetches its children (populate), and
// whoever gets them calls repaintChildren
TrigoTree.prototype.toggle = function (eltId)
{
    var node = this.getNode(eltId);
    node.isExpanded = !node.isExpanded;
    if (node.isExpanded && !node.isPopulated())
    {
        node.children = [];
        this.repaint(node);
        document.getElementById(eltId + "_children").innerHTML = CCDTREE.LOADING_JS;
        node.populate();
    }
    else
    {
        this.repaint(node);
    }
};

TrigoTree.prototype.repaint = function (node)
{
    var row = document.getElementById(node.eltId + "_row");
    var children = document.getElementById(node.eltId + "_children");
    var holder = document.createElement("div");
    holder.innerHTML = this.nodeHTML(node);
    row.parentNode.replaceChild(holder.lastChild, children);
    row.parentNode.replaceChild(holder.firstChild, row);
};

TrigoTree.prototype.repaintChildren = function (eltId)
{
    var node = this.getNode(eltId);
    if (node == this.rootNode)
    {
        document.getElementById("trigotreetable_" + this.id).rows[0].cells[0].innerHTML = this.childrenHTML(node);
        return;
    }
    node.isExpanded = true;
    this.repaint(node);
};
