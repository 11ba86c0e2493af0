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

// the monikers of the modules that need no catalog
Module.PREDEFINED = ["Selections", "Spec Explorer", "Document Store", "WPC Applications", "Bookmarks", "Alerts", "Last Visited"];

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
    if (moniker == "Selections")
        return new SelectionsModule();
    if (moniker == "Spec Explorer")
        return new SpecExplorer(Module.moduleId++);
    if (moniker == "Document Store")
        return new DocStoreExplorer(Module.moduleId++);
    if (moniker == "WPC Applications")
        return new CustomPageModule();
    if (moniker == "Bookmarks")
        return new BookMarks();
    if (moniker == "Alerts")
        return new AlertsModule();
    if (moniker == "Last Visited")
        return new LastVisitedModule();
    alert(MODULE.INVALID_MODULE_MONIKER_JS + " [" + moniker + "]");
    return null;
};
