// The last visited module: links to the pages the user opened last, which the pages hand in (addLink).

function LastVisitedModule()
{
    LastVisitedModule.instance = this;
    this.TYPE = "LASTVISITED";
    this.links = [];
}

LastVisitedModule.MAX_LINKS = 10;

LastVisitedModule.prototype = new Module();

LastVisitedModule.prototype.getTitle = function ()
{
    return LASTVISITEDMODULE.LAST_VISITED_JS;
};

LastVisitedModule.prototype.getMoniker = function ()
{
    return "Last Visited";
};

LastVisitedModule.prototype.toString = function ()
{
    return "<div id=lastvisited_main_div></div>";
};

// a page (its id) and the link to it, newest first; a page seen again moves to the top
LastVisitedModule.prototype.addLink = function (pageId, link)
{
    for (var i = 0; i < this.links.length; i++)
    {
        if (this.links[i].pageId == pageId)
            this.links.splice(i, 1);
    }
    this.links.unshift({pageId: pageId, link: link});
    this.links = this.links.slice(0, LastVisitedModule.MAX_LINKS);
    this.refresh();
};

LastVisitedModule.prototype.refresh = function ()
{
    var html = "";
    for (var i = 0; i < this.links.length; i++)
    {
        html += "<div>&nbsp;" + this.links[i].link + "</div>";
    }
    document.getElementById("lastvisited_main_div").innerHTML = html;
};
