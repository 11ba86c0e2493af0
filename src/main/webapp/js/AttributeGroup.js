// An attribute group (attribute collection) on its page: the specs it holds, the attributes it
// holds of the spec chosen, and the buttons that take them out again; the attribute picker adds
// to it (addSelection). It talks to /ccd_content/attributeGroupServer.jsp.

var ATTRIBUTE_GROUP_SERVER = "/ccd_content/attributeGroupServer.jsp";

function AttributeGroup(id)
{
    this.id = id;
    this.name = "attributeGroup" + id;
    window[this.name] = this;
    this.specId = -1;
}

AttributeGroup.prototype.text = function (name, fallback)
{
    return typeof ATTRIBUTEGROUP != "undefined" && ATTRIBUTEGROUP[name] ? ATTRIBUTEGROUP[name] : fallback;
};

AttributeGroup.prototype.toString = function ()
{
    var me = "window['" + this.name + "']";
    return "<table border=0 cellspacing=0 cellpadding=2><tr>"
        + "<td valign=top><b>" + this.text("SPECS_IN_COLLECTION_JS", "Specs") + "</b><br>"
        + "<select id='" + this.name + "_specs' size=8 multiple style='width:220px' onchange=\"" + me + ".showNodes(); \"></select><br>"
        + "<button type=button class=button onclick=\"" + me + ".removeSpecs(); return false\">"
        + this.text("REMOVE_SELECTED_SPECS_JS", "Remove") + "</button></td>"
        + "<td valign=top><b>" + this.text("ATTRIBUTES_IN_COLLECTION_FOR_SPEC_JS", "Attributes") + "</b><br>"
        + "<select id='" + this.name + "_nodes' size=8 multiple style='width:280px'></select><br>"
        + "<button type=button class=button onclick=\"" + me + ".removeNodes(); return false\">"
        + this.text("REMOVE_SELECTED_ATTRIBUTES_JS", "Remove") + "</button></td></tr></table>";
};

AttributeGroup.prototype.init = function ()
{
    this.refresh(null);
};

AttributeGroup.prototype.params = function (doit)
{
    return ["doit", doit, "attr_group_id", String(this.id), "spec_start", "0", "spec_max_res", "200", "node_start", "0",
        "node_max_res", "500"];
};

// shows the lists of a reply of the server
AttributeGroup.prototype.show = function (xml)
{
    if (!xml)
    {
        return;
    }
    var selected = xml.getElementsByTagName("selected");
    if (selected.length > 0)
    {
        this.specId = selected[0].getElementsByTagName("spec")[0].getAttribute("id");
    }
    var specList = xml.getElementsByTagName("specList");
    if (specList.length > 0)
    {
        var select = document.getElementById(this.name + "_specs");
        select.options.length = 0;
        var specs = specList[0].getElementsByTagName("spec");
        for (var i = 0; i < specs.length; i++)
        {
            var dynamic = specs[i].getAttribute("dynamic") == "true";
            var option = new Option(specs[i].textContent + (dynamic ? " *" : ""), specs[i].getAttribute("id"));
            option.selected = specs[i].getAttribute("id") == this.specId;
            select.options[select.options.length] = option;
        }
    }
    var nodeList = xml.getElementsByTagName("nodeList");
    if (nodeList.length > 0)
    {
        var nodes = document.getElementById(this.name + "_nodes");
        nodes.options.length = 0;
        var list = nodeList[0].getElementsByTagName("node");
        for (var k = 0; k < list.length; k++)
        {
            nodes.options[nodes.options.length] = new Option(list[k].textContent, list[k].getAttribute("id"));
        }
    }
};

AttributeGroup.prototype.refresh = function (pairs)
{
    var group = this;
    postForXML(ATTRIBUTE_GROUP_SERVER, pairs || this.params("SPEC_LIST"), function (xml) { group.show(xml); });
};

AttributeGroup.prototype.showNodes = function ()
{
    var select = document.getElementById(this.name + "_specs");
    if (select.selectedIndex < 0)
    {
        return;
    }
    this.specId = select.options[select.selectedIndex].value;
    this.refresh(this.params("GET_ATTRS_FOR_SPEC").concat(["spec_id", String(this.specId)]));
};

// adds an attribute selection (the picker's) to the group
AttributeGroup.prototype.addSelection = function (xml)
{
    this.refresh(this.params("ADD").concat(["attribute_selection", xml]));
};

AttributeGroup.prototype.removeNodes = function ()
{
    var nodes = document.getElementById(this.name + "_nodes");
    var xml = "<attributeSelection type=\"static\"><spec id=\"" + this.specId + "\">";
    for (var i = 0; i < nodes.options.length; i++)
    {
        if (nodes.options[i].selected)
        {
            xml += "<node id=\"" + nodes.options[i].value + "\"/>";
        }
    }
    xml += "</spec></attributeSelection>";
    this.refresh(this.params("DEL").concat(["attribute_selection", xml, "spec_id", String(this.specId)]));
};

AttributeGroup.prototype.removeSpecs = function ()
{
    var specs = document.getElementById(this.name + "_specs");
    var xml = "<attributeSelection type=\"dynamic\" specOnly=\"true\">";
    for (var i = 0; i < specs.options.length; i++)
    {
        if (specs.options[i].selected)
        {
            xml += "<spec id=\"" + specs.options[i].value + "\"/>";
        }
    }
    xml += "</attributeSelection>";
    document.getElementById(this.name + "_nodes").options.length = 0;
    this.refresh(this.params("DEL").concat(["attribute_selection", xml]));
};
