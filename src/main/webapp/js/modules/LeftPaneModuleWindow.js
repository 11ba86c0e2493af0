// A window of the left pane around one module: title bar to open, close or fold it, and the module inside.

function LeftPaneModuleWindow(module)
{
    this.module = module;
    this.expanded = true;
    this.sysId = -1;
    this.prevWindow = null;
    this.nextWindow = null;
    this.id = LeftPaneModuleWindow.count++;
    LeftPaneModuleWindow[this.id] = this;
}

LeftPaneModuleWindow.count = 0;
LeftPaneModuleWindow.windows = [];
LeftPaneModuleWindow.lastWindow = null;

// the monikers of the modules a user can add: the explorers of the catalogs, organizations and
// hierarchies that the server names, then the predefined ones
LeftPaneModuleWindow.getModuleMonikers = function ()
{
    var request = new XMLHttpRequest();
    request.open("GET", "/ccd_content/catalogExplorerServer.jsp?doit=MODULES", false);
    request.send(null);
    var monikers = request.responseText.split("\n");
    monikers.pop();
    return monikers.concat(Module.getPredefinedMonikers());
};

LeftPaneModuleWindow.getWindowBySysId = function (sysId)
{
    var windows = LeftPaneModuleWindow.windows;
    for (var i = 0; i < windows.length; i++)
    {
        if (sysId != -1 && windows[i].sysId == sysId)
            return windows[i];
    }
    return null;
};

LeftPaneModuleWindow.findWindow = function (moniker)
{
    var windows = LeftPaneModuleWindow.windows;
    for (var i = 0; i < windows.length; i++)
    {
        if (windows[i].module.getMoniker() == moniker)
            return windows[i];
    }
    return null;
};

LeftPaneModuleWindow.containsModule = function (moniker)
{
    return LeftPaneModuleWindow.findWindow(moniker) != null;
};

LeftPaneModuleWindow.getTitle = function (moniker)
{
    var found = LeftPaneModuleWindow.findWindow(moniker);
    return found == null ? moniker : found.module.getTitle();
};

LeftPaneModuleWindow.prototype.setSysId = function (sysId)
{
    this.sysId = sysId;
    LeftPaneModuleWindow.windows.push(this);
};

// the server that keeps the user's windows for the next login; answers what it was asked, or null
LeftPaneModuleWindow.save = function (params)
{
    var request = new XMLHttpRequest();
    request.open("POST", "/utils/moduleStateServer.jsp", false);
    request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
    request.send(params);
    if (request.status != 200)
    {
        alert(LEFTPANEMODULEWINDOW.ERROR_OCCUR_JS);
        return null;
    }
    return request.responseText;
};

// a window the user adds goes after the last one, and is kept
LeftPaneModuleWindow.prototype.insert = function ()
{
    var id = LeftPaneModuleWindow.save("doit=add&moniker=" + encodeURIComponent(this.module.getMoniker())
        + "&maximized=" + (this.expanded ? "Y" : "N") + "&state=" + encodeURIComponent(this.module.saveParams())
        + "&prev=" + (LeftPaneModuleWindow.lastWindow ? LeftPaneModuleWindow.lastWindow.sysId : -1));
    if (id == null)
        return false;
    this.sysId = parseInt(id);
    this.prevWindow = LeftPaneModuleWindow.lastWindow;
    if (this.prevWindow != null)
        this.prevWindow.nextWindow = this;
    LeftPaneModuleWindow.lastWindow = this;
    return true;
};

LeftPaneModuleWindow.prototype.toString = function ()
{
    var me = "LeftPaneModuleWindow[" + this.id + "]";
    return "<div class='moduleWindow' id='moduleWindow_" + this.id + "'>"
        + "<table class='moduleWindowTitle' cellspacing=0 cellpadding=1 width='100%'><tr>"
        + "<td nowrap><a href='' id='moduleWindowToggle_" + this.id + "' onclick=\"" + me + ".toggle(); return false;\">"
        + (this.expanded ? "-" : "+") + "</a></td>"
        + "<td width='100%' nowrap><b>" + this.module.getTitle() + "</b></td>"
        + "<td nowrap><a href='' onclick=\"" + me + ".remove(); return false;\">x</a></td>"
        + "</tr></table>"
        + "<div class='moduleWindowContent' id='moduleWindowContent_" + this.id + "'"
        + (this.expanded ? "" : " style='display:none'") + ">" + this.module.toString() + "</div></div>";
};

LeftPaneModuleWindow.prototype.refresh = function ()
{
    if (this.module.refresh)
        this.module.refresh();
};

LeftPaneModuleWindow.prototype.toggle = function ()
{
    this.expanded = !this.expanded;
    document.getElementById("moduleWindowContent_" + this.id).style.display = this.expanded ? "" : "none";
    document.getElementById("moduleWindowToggle_" + this.id).innerHTML = this.expanded ? "-" : "+";
    LeftPaneModuleWindow.save("doit=" + (this.expanded ? "max" : "min") + "&window_id=" + this.sysId);
};

LeftPaneModuleWindow.prototype.remove = function ()
{
    var elt = document.getElementById("moduleWindow_" + this.id);
    elt.parentNode.removeChild(elt);
    LeftPaneModuleWindow.save("doit=remove&window_id=" + this.sysId);
    var windows = LeftPaneModuleWindow.windows;
    for (var i = 0; i < windows.length; i++)
    {
        if (windows[i] == this)
            windows.splice(i, 1);
    }
    if (this.prevWindow != null)
        this.prevWindow.nextWindow = this.nextWindow;
    if (this.nextWindow != null)
        this.nextWindow.prevWindow = this.prevWindow;
    if (LeftPaneModuleWindow.lastWindow == this)
        LeftPaneModuleWindow.lastWindow = this.prevWindow;
};
