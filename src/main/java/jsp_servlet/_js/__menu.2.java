package jsp_servlet._js;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Generated page class. Holds static template text of the menu script and the
 * encoded byte form of each block, built by _getBytes(String).
 */
public final class __menu extends JspBase implements StaleIndicator {


    private static final String _wl_block18 ="\"+this.node.type+\"?\"))\n"+
"                     {\n"+
"                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n"+
"                     }\n"+
"                 });\n"+
"*/                 \n"+
"\n"+
"RemoveCategoryMenuItem.prototype =\n"+
"    new MenuItem(MENU.REMOVE_JS,\n"+
"                 function() {\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"                     if(confirm(this.ctgExplorer.removeCategoryMessage))\n"+
"                     {\n"+
"                         this.ctgExplorer.removeCategory(this.node.obj, this.node.parent.obj);\n"+
"                     }\n"+
"                 });\n"+
"\n"+
"//\n"+
"//  Menu: Paste Category\n"+
"//\n"+
"function PasteCategoryMenuItem(node)\n"+
"{\n"+
"    this.node = node;\n"+
"    this.ctgExplorer = node.tree.ctgExplorer;\n"+
"\n"+
"\n"+
"    // can't paste into unassigned\n"+
"    // can't paste null\n"+
"    // can't paste if different explorers\n"+
"    // and both explorers are NOT org explorers where the paste item is a category and the clip object is a user\n"+
"    var clipObject = clipboard.getObject();\n"+
"    this.disabled = false;\n"+
"    if((node.obj.id == ";
    /**
     * Built once by _getBytes when the class loads, so the page writes ready bytes instead of
     * encoding the text on each use. It is always derived from _wl_block18, so text edits belong
     * in the String and this array follows.
     */
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 =") || !clipObject)\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"       var sameNameAndType = ((this.ctgExplorer.type == clipboard.getExplorer().type) && (this.ctgExplorer.ctgName == clipboard.getExplorer().ctgName));\n"+
"       if ( !sameNameAndType)\n"+
"       {\n"+
"          var bothOrgExplorers = ((clipboard.getExplorer().type == Module.ORGANIZATION_EXPLORER) && (this.ctgExplorer.type == Module.ORGANIZATION_EXPLORER));\n"+
"          var destinationIsCategoryAndObjectToPasteIsUser = ((this.node.type == \"organization\") && (clipObject.type == \"user\"));\n"+
"          //alert(\"this.node.type = \" + this.node.type + \", clipObject.type = \" + clipObject.type);\n"+
"         //alert (\"bothOrgExplorers = \" + bothOrgExplorers + \", destinationIsCategoryAndObjectToPasteIsUser = \" + destinationIsCategoryAndObjectToPasteIsUser);\n"+
"          if (!(bothOrgExplorers && destinationIsCategoryAndObjectToPasteIsUser))\n"+
"          {\n"+
"               this.disabled = true;\n"+
"          }\n"+
"       }\n"+
"    }\n"+
"    if (this.disabled == false)\n"+
"    {\n"+
"        if(clipObject.isCategory)\n"+
"        {\n"+
"            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n"+
"        }\n"+
"    }\n"+
"}\n"+
"\n"+
"/* i18n_comment_out by dwalker, 2004-07-17\n"+
"PasteCategoryMenuItem.prototype =\n"+
"    new MenuItem(CATALOG_INFO_PASTE_JS,\n"+
"                 function() {\n"+
"                     var clipObject = clipboard.getObject();\n"+
"                     if(clipObject.isCategory)\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS +this.node.getDisplay() +\"] ?\"))\n"+
"                             {\n"+
"                                 var catToMove = clipObject;\n"+
"                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var catToCopy = clipObject;\n"+
"                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                     else          // an item\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 var dstCat = this.node;\n"+
"\n"+
"                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n"+
"\n"+
"                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                                        clipObject.getDisplay() + \" ]\" + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                 });\n"+
"*/\n"+
"\n"+
"PasteCategoryMenuItem.prototype =\n"+
"    new MenuItem(MENU.PASTE_JS,\n"+
"                 function() {\n"+
"                     var clipObject = clipboard.getObject();\n"+
"\n"+
"                     \t\n"+
"                     if(clipObject.isCategory)\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + MENU.INTO_JS +this.node.getDisplay() +\"] ?\"))\n"+
"                             \t\n"+
"                             \tvar args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \tif(confirm(formatMessage(this.ctgExplorer.moveCategoryMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var catToMove = clipObject;\n"+
"                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             var args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyCategoryMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var catToCopy = clipObject;\n"+
"                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(MENU.ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                     else          // an item\n"+
"                     {\n"+
"                         if(clipboard.semantics == 'cut')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             \tvar args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"\n"+
"                     \tif(confirm(formatMessage(this.ctgExplorer.moveItemMessage,args)))\n"+
"                             //i18n_end\n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 var dstCat = this.node;\n"+
"\n"+
"                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n"+
"\n"+
"                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n"+
"                             }\n"+
"                         }\n"+
"                         else if(clipboard.semantics =='copy')\n"+
"                         {\n"+
"                             //i18n_begin\n"+
"                             //if(confirm(MENU.WANT_TO_COPY_JS+clipObject.type+\" [\"+\n"+
"                             //           clipObject.getDisplay() + \" ]\" + MENU.INTO_JS + this.node.getDisplay() + \"] ?\"))\n"+
"                             var args = new Array();\n"+
"\n"+
"                     \t\t\t\t\targs[0] = clipObject.getDisplay();\n"+
"                     \t\t\t\t\targs[1] = this.node.getDisplay();\n"+
"                     \t\t\t\t\tif(confirm(formatMessage(this.ctgExplorer.copyItemMessage,args)))\n"+
"                             //i18n_end\n"+
"                             \n"+
"                             {\n"+
"                                 var srcCat = clipObject.parent;\n"+
"                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n"+
"                             }\n"+
"                         }\n"+
"                         else\n"+
"                         {\n"+
"                             alert(MENU.ERROR_OCCURRED_JS);\n"+
"                         }\n"+
"                     }\n"+
"                 });\n"+
"\n"+
"//\n"+
"//  Menu: Insert Category - reorder\n"+
"//\n"+
"function InsertCategoryMenuItem(node)\n"+
"{\n"+
"    this.node = node;\n"+
"    this.ctgExplorer = node.tree.ctgExplorer;\n"+
"\n"+
"    // can't paste into unassigned\n"+
"    if(node.obj.id == ";
    /**
     * Built once from _wl_block19 when the class loads. Change the String, not this array.
     */
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    /**
     * InsertCategoryMenuItem is disabled for the node matching the value written before this block
     * and again when the clipboard is empty. The two checks are separate ifs, and either one alone
     * sets disabled to true. The text ends on "verId != ", so the next write must finish that
     * comparison.
     */
    private static final String _wl_block20 =")\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"\n"+
"    if(!clipboard.getObject())\n"+
"    {\n"+
"        this.disabled = true;\n"+
"    }\n"+
"\n"+
"    if (node.tree.ctgExplorer.verId != ";
    /**
     * Built once from _wl_block20 when the class loads, and derived only from that String.
     */
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

}
