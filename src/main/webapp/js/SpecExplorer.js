// The spec explorer module: the company's specs found by name, each a tree of its nodes.

function SpecExplorer(id)
{
    this.id = id;
    this.TYPE = "SPECEXPLORER";
    this.browser = new SpecBrowser(this);
    SpecExplorer[id] = this;
}

SpecExplorer.MAX_RESULTS = 50;

SpecExplorer.prototype = new Module();

SpecExplorer.prototype.getTitle = function ()
{
    return SPECEXPLORER.SPEC_EXPLORER_JS;
};

SpecExplorer.prototype.getMoniker = function ()
{
    return "Spec Explorer";
};

SpecExplorer.prototype.toString = function ()
{
    var me = "SpecExplorer[" + this.id + "]";
    return "<form onsubmit=\"" + me + ".refresh(); return false;\" style='margin:2px'>"
        + "<input type=text size=12 id='specSearch_" + this.id + "'> "
        + "<input type=submit value=\"" + SPECEXPLORER.SEARCH_JS + "\"></form>"
        + "<div id='specTree_" + this.id + "'></div>";
};

// finds the specs whose names hold the search text
SpecExplorer.prototype.refresh = function ()
{
    this.tree = new TrigoTree("specExplorer_" + this.id);
    this.tree.ref = "SpecExplorer[" + this.id + "].tree";
    this.tree.container = this;
    this.tree.Node = SpecTreeNode;
    this.tree.rootNode = new TreeNode();
    this.tree.rootNode.children = [];
    document.getElementById("specTree_" + this.id).innerHTML = CCDTREE.LOADING_JS;
    this.browser.searchSpecs(document.getElementById("specSearch_" + this.id).value, SpecExplorer.MAX_RESULTS);
};

SpecExplorer.prototype.onSpecs = function (count)
{
    document.getElementById("specTree_" + this.id).innerHTML =
        count == 0 ? SPECEXPLORER.NO_SPECS_FOUND_JS : this.tree.display2();
};
