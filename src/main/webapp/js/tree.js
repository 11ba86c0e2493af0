// Trees of nodes drawn as nested lists, as the site map shows its pages.
var IMG_ITEM = "/images/tree/item.gif";

// the page itself, whose node constructors (CatNode) the trees name as tree.CatNode
var tree = this;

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

// the named values of a text that Attributes.flatten wrote: name=value pairs joined by '&'
function unflattenAttribs(flattened)
{
    var attribs = new Array();
    if (flattened == null || flattened == "")
        return attribs;
    var pairs = flattened.split("&");
    for (var i = 0; i < pairs.length; i++)
    {
        var at = pairs[i].indexOf("=");
        var name = at < 0 ? pairs[i] : pairs[i].substring(0, at);
        var value = at < 0 ? "" : pairs[i].substring(at + 1);
        attribs[decodeURIComponent(name)] = decodeURIComponent(value);
    }
    return attribs;
}

// a list of values joined by '|', with the value added (once) or taken out
function addToDelimited(delimited, value)
{
    var values = (delimited == null || delimited == "") ? new Array() : delimited.split("|");
    for (var i = 0; i < values.length; i++)
    {
        if (values[i] == value)
            return delimited;
    }
    values[values.length] = value;
    return values.join("|");
}

function deleteFromDelimited(delimited, value)
{
    var values = (delimited == null || delimited == "") ? new Array() : delimited.split("|");
    var kept = new Array();
    for (var i = 0; i < values.length; i++)
    {
        if (values[i] != "" && values[i] != value)
            kept[kept.length] = values[i];
    }
    return kept.join("|");
}

// the rows of a drill-down tree of categories (CatNode): each with a link that opens or closes it
// (submit_refocus_form of the page) when it has categories under it
function displayDrillDownNode(node, indent, isLast, expanded)
{
    var toggle = "&nbsp;&nbsp;&nbsp;";
    if (node.hasChildren)
    {
        toggle = "<a href='' onclick='submit_refocus_form(\"" + node.id + "\"); return false'>"
            + (node.children.length != 0 ? "[-]" : "[+]") + "</a>";
    }
    var html = "<tr><td nowrap class='treeNode'>" + indent + toggle + node.toString() + "</td></tr>";
    for (var i = 0; i < node.children.length; i++)
    {
        html += displayDrillDownNode(node.children[i], indent + "&nbsp;&nbsp;&nbsp;&nbsp;", i == node.children.length - 1, true);
    }
    return html;
}
