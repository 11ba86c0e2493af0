// Requests to the server from a page's script, and the XML they answer.
var XmlHttp = {
    create: function ()
    {
        var x = new XMLHttpRequest();
        x.Open = x.open;
        return x;
    }
};

// answers in XML read as the pages' scripts read them: doc.xml, doc.selectSingleNode(xpath),
// doc.selectNodes(xpath) and an attribute's text
if (window.XMLDocument && !XMLDocument.prototype.selectNodes)
{
    XMLDocument.prototype.selectNodes = function (xpath)
    {
        var found = [];
        var result = this.evaluate(xpath, this, null, XPathResult.ORDERED_NODE_SNAPSHOT_TYPE, null);
        for (var i = 0; i < result.snapshotLength; i++)
            found.push(result.snapshotItem(i));
        return found;
    };
    XMLDocument.prototype.selectSingleNode = function (xpath)
    {
        return this.selectNodes(xpath)[0] || null;
    };
    Object.defineProperty(XMLDocument.prototype, "xml", {get: function () { return new XMLSerializer().serializeToString(this); }});
    Object.defineProperty(Attr.prototype, "text", {get: function () { return this.value; }});
}
