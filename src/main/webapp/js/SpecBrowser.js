// Asks /ccd_content/specExplorerServer.jsp for the specs whose names hold a text and for the child nodes of a spec node, for the spec explorer.

function SpecBrowser(explorer)
{
    this.explorer = explorer;
}

SpecBrowser.URL = "/ccd_content/specExplorerServer.jsp";

// gets the server's XML answer to a query and hands it to the callback
SpecBrowser.prototype.ask = function (query, callback)
{
    var request = XmlHttp.create();
    request.Open("GET", SpecBrowser.URL + "?" + query, true);
    request.onreadystatechange = function () {
        if (request.readyState == 4 && request.responseXML != null)
            callback(request.responseXML);
    };
    request.send();
};

SpecBrowser.prototype.searchSpecs = function (text, maxResults)
{
    var explorer = this.explorer;
    this.ask("doit=search&specSearchStr=" + encodeURIComponent("%" + text.toUpperCase() + "%") + "&start=0&maxResults=" + maxResults,
        function (xml) {
            var specs = xml.getElementsByTagName("spec");
            var root = explorer.tree.rootNode;
            root.children = [];
            for (var i = 0; i < specs.length; i++)
            {
                root.add(explorer.tree.newNode({kind: "SPEC", id: "rootNode", specId: specs[i].getAttribute("id"),
                    name: specs[i].getAttribute("name")}));
            }
            explorer.onSpecs(specs.length);
        });
};

SpecBrowser.prototype.listChildren = function (node)
{
    var tree = node.tree;
    this.ask("doit=child_nodes&specId=" + node.obj.specId + "&nodeId=" + node.obj.id, function (xml) {
        var nodes = xml.getElementsByTagName("node");
        for (var i = 0; i < nodes.length; i++)
        {
            node.add(tree.newNode({kind: nodes[i].getAttribute("type"), id: nodes[i].getAttribute("id"),
                specId: nodes[i].getAttribute("specId"), name: nodes[i].textContent}));
        }
        tree.repaintChildren(node.eltId);
    });
};
