// Modules of the left pane: the base of each module and the module that a moniker names.

// A module draws its content (toString), fills it (refresh) and names itself (getTitle, getMoniker).
function Module()
{
}

Module.id = 0;
Module.moduleId = 0;

Module.CATALOG_EXPLORER = "CATALOGEXPLORER";
Module.ORGANIZATION_EXPLORER = "ORGANIZATIONEXPLORER";
Module.CATEGORY_TREE_EXPLORER = "CATEGORYTREEEXPLORER";

// the kinds of module that need no catalog, each named by its moniker
Module.getPredefinedKinds = function ()
{
    return [SelectionsModule, SpecExplorer, DocStoreExplorer, CustomPageModule, BookMarks, AlertsModule, LastVisitedModule];
};

Module.getPredefinedMonikers = function ()
{
    var kinds = Module.getPredefinedKinds();
    var monikers = [];
    for (var i = 0; i < kinds.length; i++)
    {
        monikers.push(kinds[i].prototype.getMoniker());
    }
    return monikers;
};

Module.prototype.getTitle = function ()
{
    return "";
};

Module.prototype.getMoniker = function ()
{
    alert(MODULE.GETMONIKER_METHOD_NOT_IMPLEMENTED_JS);
    return "";
};

Module.prototype.refresh = function ()
{
    alert(MODULE.REFRESH_METHOD_NOT_IMPLEMENTED_JS);
};

Module.prototype.saveParams = function ()
{
    return "";
};

Module.prototype.toString = function ()
{
    return "";
};

// the module that a moniker names ("Bookmarks", "CatalogExplorer::Shoes" ...), or null
Module.newModule = function (moniker)
{
    var name = moniker.substring(moniker.indexOf("::") + 2);
    if (moniker.indexOf("CatalogExplorer::") == 0)
        return LeftPaneCatalogExplorer.newInstance(name);
    if (moniker.indexOf("OrganizationExplorer::") == 0)
        return LeftPaneOrganizationExplorer.newInstance(name);
    if (moniker.indexOf("CategoryTreeExplorer::") == 0)
        return LeftPaneCategoryTreeExplorer.newInstance(name);
    var kinds = Module.getPredefinedKinds();
    for (var i = 0; i < kinds.length; i++)
    {
        if (kinds[i].prototype.getMoniker() == moniker)
            return new kinds[i](Module.moduleId++);
    }
    alert(MODULE.INVALID_MODULE_MONIKER_JS + " [" + moniker + "]");
    return null;
};
