// Trees of nodes drawn as nested lists, as the site map shows its pages.
var IMG_ITEM = "/images/tree/item.gif";

function Node_addChild(node)
{
    this.children[this.children.length] = node;
    node.parents[node.parents.length] = this;
}

// the HTML of a node and the nodes under it
function displayNode(node, indent, isLast, expanded)
{
    var html = "<div class='treeNode'>" + indent + node.toString() + "</div>";
    if (expanded)
    {
        for (var i = 0; i < node.children.length; i++)
        {
            html += displayNode(node.children[i], indent + "&nbsp;&nbsp;&nbsp;&nbsp;", i == node.children.length - 1, true);
        }
    }
    return html;
}
