package jsp_servlet._js;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Generated menu script servlet: constant script fragments and their byte forms.
 */
public final class __menu extends JspBase implements StaleIndicator {
	/**
	 * Only the byte form of this text is kept, so any change is made in this literal. The text
	 * ends inside an open double-quoted JavaScript string. Whatever is written next becomes the
	 * start of that string and must be valid inside it: no bare double quote and no line break.
	 */
	private static final byte[] _wl_block42Bytes = _getBytes(" + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n                 \nSearchCatalogMenuItem.prototype =\n    new MenuItem(MENU.SEARCH_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"");
	/**
	 * The quote just after "ctg_id=" closes the string opened in the previous block, so the
	 * emitted line reads this.frame.location = "<path>?ctg_id=" + ctgId + "&catalog_id=" + ctgId +
	 * "&ctg_version="+ <value> + "&radio_ctg_id=" + ctgId. Here ctg_id and catalog_id both carry
	 * ctgId. The value written after this block is not quoted, so it must be a valid JavaScript
	 * expression on its own, for example a number such as 3.
	 */
	private static final String _wl_block43 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
	private static final String _wl_block44 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction SyndicationMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n\n/* i18n_comment_out by jdoe, 2004-07-17\nSyndicationMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
	/**
	 * This has the same text as blocks 12, 20, 24 and the others, but each constant belongs to its
	 * own write position, so editing one changes only that menu item's URL.
	 */
	private static final String _wl_block45 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
	private static final String _wl_block46 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nSyndicationMainMenuItem.prototype =\n    new MenuItem(MENU.EXPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
	private static final String _wl_block47 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
	private static final String _wl_block48 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction FeedsMainMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nFeedsMainMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
	private static final String _wl_block49 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
	private static final String _wl_block50 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nFeedsMainMenuItem.prototype =\n    new MenuItem(MENU.IMPORTS_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
	private static final String _wl_block51 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
	/**
	 * The delete item is disabled under the same edit-catalog-attributes check as the other
	 * catalog items. It is off whenever isActionAllowed returns false for that action.
	 */
	private static final String _wl_block52 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\n\nfunction CatDeleteMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatDeleteMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
	private static final String _wl_block53 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
	private static final String _wl_block54 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                \n\nCatDeleteMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
	private static final String _wl_block55 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
	/**
	 * The rollback item is gated by the same edit-catalog-attributes permission, not by a check of
	 * its own.
	 */
	private static final String _wl_block56 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \nfunction CatRollbackMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatRollbackMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
	private static final String _wl_block57 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
	private static final String _wl_block58 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/                 \n\nCatRollbackMenuItem.prototype =\n    new MenuItem(MENU.ROLLBACK_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
	private static final String _wl_block59 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
	private static final String _wl_block60 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n                 \n                 \nfunction CatDifferencesMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatDifferencesMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
	private static final String _wl_block61 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
	private static final String _wl_block62 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n*/\n\nCatDifferencesMenuItem.prototype =\n    new MenuItem(MENU.DIFFERENCES_JS,\n                 function() {\n                     var ctgId = this.ctgExplorer.ctgId;\n                     this.frame.location = \"";
	private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
	private static final String _wl_block63 = "?ctg_id=\" + ctgId +\n                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ";
	private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
	private static final String _wl_block64 = " + \"&radio_ctg_id=\" + ctgId;\n                 });\n\nfunction CatalogActivityMenuItem(ctgExplorer, frame)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.frame = frame;\n\n    // cant' mess with catalog attribs if no permission\n    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nCatalogActivityMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"";
	private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
	/**
	 * The activity item adds a fixed "&sequence=1" and no ctg_version value. Only one value, the
	 * path, is written between this block and the previous one.
	 */
	private static final String _wl_block65 = "?ctg_id=\" + this.ctgId +\n                     \"&catalog_id=\" + this.ctgId + \"&sequence=1\" ;\n                 });\n*/\n\nCatalogActivityMenuItem.prototype =\n    new MenuItem(MENU.QUERY_CATALOG_ACTIVITY_JS,\n                 function() {\n                     this.frame.location = \"";
	private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
	private static final String _wl_block66 = "?ctg_id=\" + this.ctgId +\n                     \"&catalog_id=\" + this.ctgId + \"&sequence=1\" ;\n                 });\n\n\nfunction NewSpecMenuItem(specExplorer, frame)\n{\n    this.specExplorer = specExplorer;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nNewSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"";
	private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
	/**
	 * A new spec gets only a path followed by "?doit=new", with no catalog or spec id in the
	 * query.
	 */
	private static final String _wl_block67 = "?doit=new\";\n                 });\n*/\n\nNewSpecMenuItem.prototype =\n    new MenuItem(MENU.NEW_SPEC_JS,\n                 function () {\n                     this.frame.location = \"";
	private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
	/**
	 * The JavaScript comment here both opens and closes inside this single block, so nothing
	 * written between blocks falls inside it. The block ends in invoke with an open string, which
	 * the path written next fills.
	 */
	private static final String _wl_block68 = "?doit=new\";\n                 });\n\n\nfunction EditSpecMenuItem(specId, nodeId, frame)\n{\n    this.nodeId = nodeId;\n    this.specId = specId;\n    this.frame = frame;\n}\n\n/* i18n_comment_out by jdoe, 2004-07-17\nEditSpecMenuItem.prototype =\n    new MenuItem(CATALOG_INFO_DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n*/\n\nEditSpecMenuItem.prototype =\n    new MenuItem(MENU.DELETE_JS,\n                 function () {\n                     this.invoke();\n                 });\n\n\nEditSpecMenuItem.prototype.invoke =\n    function () {\n\tthis.frame.location = \"";
	private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
	/**
	 * The query passes nodeId and specId from the menu item and sets fromLeftPane=true. The
	 * step-records item gives MenuItem an empty label and sets its text per instance in the
	 * constructor from MENU.VIEW_ALL_RECORDS_JS.
	 */
	private static final String _wl_block69 = "?doit=detail&fromLeftPane=true&nodeid=\"+this.nodeId+\"&specid=\" + this.specId;\n    };\n\n\n\n//\n//  Collaboration Area Wfl Step Entries menus\n//\n//\nfunction ViewAllRecordsInStepMenuItem(caId, stepPathId, frame, sBackLink)\n{\n    this.caId = caId;\n    this.stepPathId = stepPathId;\n    this.frame = frame;\n    this.sBackLink = sBackLink;\n    \n    // i18n_comment_out by jdoe, 2004-07-17\n    //this.text = GENERAL_INFO_VIEW_ALL_RECORDS_JS;\n    this.text = MENU.VIEW_ALL_RECORDS_JS;\n}\n\nViewAllRecordsInStepMenuItem.prototype =\n    new MenuItem(\"\",\n                 function () {\n                     this.invoke();\n                 });\n\nViewAllRecordsInStepMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"";
}
