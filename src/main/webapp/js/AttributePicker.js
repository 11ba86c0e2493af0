// The attribute picker: finds attributes (or whole specs) of the company's specs by the text of
// their names and kind of spec (/ccd_element/attributeSelectionServer.jsp) and hands the ones
// checked to its listeners as an attribute selection (addSelection(xml)).

var ATTRIBUTE_SELECTION_SERVER = "/ccd_element/attributeSelectionServer.jsp";

function xmlEscape(s)
{
    return String(s).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}

// posts name and value pairs to a page and hands its XML reply to the callback
function postForXML(url, pairs, callback)
{
    var body = [];
    for (var i = 0; i < pairs.length; i += 2)
    {
        body.push(encodeURIComponent(pairs[i]) + "=" + encodeURIComponent(pairs[i + 1]));
    }
    var request = new XMLHttpRequest();
    request.open("POST", url, true);
    request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
    request.onreadystatechange = function ()
    {
        if (request.readyState == 4)
        {
            callback(request.responseXML);
        }
    };
    request.send(body.join("&"));
}

// a panel with a title around a module that draws itself (toString), unless the page has one
if (typeof SubModule == "undefined")
{
    var SubModule = function (title, module, icon, expanded)
    {
        this.title = title;
        this.module = module;
        this.icon = icon;
        this.expanded = expanded;
    };
    SubModule.prototype.toString = function ()
    {
        return "<div class='subModule'><div class='subModuleTitle'><b>" + this.icon + " " + this.title + "</b></div>"
            + "<div class='subModuleBody'" + (this.expanded ? "" : " style='display:none'") + ">" + this.module + "</div></div>";
    };
}

function AttributePicker()
{
    AttributePicker.count = (AttributePicker.count || 0) + 1;
    this.id = "attributePicker" + AttributePicker.count;
    window[this.id] = this;
    this.listeners = [];
    this.contextName = "";
    this.contextParams = [];
}

// the context of the picker ("attr_group") and its parameters as name, value pairs
AttributePicker.prototype.setContext = function (name, params)
{
    this.contextName = name;
    this.contextParams = params;
};

AttributePicker.prototype.addListener = function (listener)
{
    this.listeners.push(listener);
};

AttributePicker.prototype.element = function (name)
{
    return document.getElementById(this.id + "_" + name);
};

AttributePicker.prototype.toString = function ()
{
    var me = "window['" + this.id + "']";
    return "<table border=0 cellspacing=0 cellpadding=2>"
        + "<tr><td>Spec</td><td><input type=text id='" + this.id + "_spec' size=20></td>"
        + "<td>Attribute</td><td><input type=text id='" + this.id + "_node' size=20></td>"
        + "<td><select id='" + this.id + "_types'><option value=''></option></select></td>"
        + "<td><label><input type=checkbox id='" + this.id + "_specOnly'>Specs</label></td>"
        + "<td><button type=button class=button onclick=\"" + me + ".search(); return false\">Search</button></td></tr>"
        + "</table><div id='" + this.id + "_results'></div>"
        + "<button type=button class=button onclick=\"" + me + ".addSelected(); return false\">"
        + (typeof ATTRIBUTEGROUP != "undefined" ? ATTRIBUTEGROUP.ADDING_ATTRIBUTES_TO_COLLECTION_JS : "Add") + "</button>";
};

// fills the kinds of specs that the context offers
AttributePicker.prototype.init = function ()
{
    var picker = this;
    postForXML(ATTRIBUTE_SELECTION_SERVER, ["doit", "init", "ctxName", this.contextName].concat(this.contextParams),
        function (xml)
        {
            var select = picker.element("types");
            var types = xml ? xml.getElementsByTagName("specTypeEnum") : [];
            for (var i = 0; i < types.length; i++)
            {
                select.options[select.options.length] = new Option(types[i].getAttribute("name"), types[i].getAttribute("value"));
            }
        });
};

// the search as an attribute selection
AttributePicker.prototype.selection = function ()
{
    var type = this.element("types").value;
    return "<attributeSelection type=\"dynamic\" specOnly=\"" + this.element("specOnly").checked + "\">"
        + "<specName>" + xmlEscape(this.element("spec").value) + "</specName>"
        + "<nodeName>" + xmlEscape(this.element("node").value) + "</nodeName>"
        + (type ? "<specType>" + xmlEscape(type) + "</specType>" : "") + "</attributeSelection>";
};

AttributePicker.prototype.search = function ()
{
    var picker = this;
    var specOnly = this.element("specOnly").checked;
    postForXML(ATTRIBUTE_SELECTION_SERVER, ["doit", "search", "searchSelection", this.selection(), "browseMaxResults", "50",
        "listMaxResults", "50", "isSpecOnly", String(specOnly)], function (xml)
        {
            var html = "";
            var specs = xml ? xml.getElementsByTagName("spec") : [];
            for (var i = 0; i < specs.length; i++)
            {
                var spec = specs[i];
                html += "<div><label><input type=checkbox name='" + picker.id + "_spec' value='" + spec.getAttribute("id") + "'"
                    + (specOnly ? "" : " onclick=\"var b = document.getElementsByName('" + picker.id + "_node_" + spec.getAttribute("id")
                        + "'); for (var j = 0; j < b.length; j++) b[j].checked = this.checked;\"")
                    + "><b>" + xmlEscape(spec.getAttribute("name")) + "</b></label>";
                var nodes = spec.getElementsByTagName("node");
                for (var k = 0; k < nodes.length; k++)
                {
                    html += "<br>&nbsp;&nbsp;<label><input type=checkbox name='" + picker.id + "_node_" + spec.getAttribute("id")
                        + "' value='" + nodes[k].getAttribute("id") + "'>" + xmlEscape(nodes[k].textContent) + "</label>";
                }
                html += "</div>";
            }
            picker.element("results").innerHTML = html || (typeof ATTRIBUTEGROUP != "undefined" ? "" : "-");
        });
};

// hands the checked attributes (or, for a search of specs, the checked specs) to the listeners
AttributePicker.prototype.addSelected = function ()
{
    var specBoxes = document.getElementsByName(this.id + "_spec");
    var xml;
    if (this.element("specOnly").checked)
    {
        xml = "<attributeSelection type=\"dynamic\" specOnly=\"true\">";
        for (var i = 0; i < specBoxes.length; i++)
        {
            if (specBoxes[i].checked)
            {
                xml += "<spec id=\"" + specBoxes[i].value + "\"/>";
            }
        }
    }
    else
    {
        xml = "<attributeSelection type=\"static\">";
        for (var i = 0; i < specBoxes.length; i++)
        {
            var nodes = document.getElementsByName(this.id + "_node_" + specBoxes[i].value);
            var checked = "";
            for (var k = 0; k < nodes.length; k++)
            {
                if (nodes[k].checked)
                {
                    checked += "<node id=\"" + nodes[k].value + "\"/>";
                }
            }
            if (checked)
            {
                xml += "<spec id=\"" + specBoxes[i].value + "\">" + checked + "</spec>";
            }
        }
    }
    xml += "</attributeSelection>";
    for (var l = 0; l < this.listeners.length; l++)
    {
        this.listeners[l].addSelection(xml);
    }
};
