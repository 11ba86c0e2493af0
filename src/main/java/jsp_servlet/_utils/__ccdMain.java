/*
 * Serves the application's main frame page: each request writes a fixed sequence of static HTML
 * and JavaScript text blocks, interleaved with per-user values, that build a banner, a splash
 * popup, a JavaScript menu bar and an iframe for the content area. _jspService first gets or
 * creates the session's AustinContext and forwards to the login page when its security context is
 * not valid. It then checks access to the page named by subMenu and emits the menu bar from the
 * context's top menus through hasPageAccess and the recursive renderSubmenus, plus an applications
 * menu drawn from the scripts mapped to the user's roles. _writeText, _hasEncodingChanged and
 * _getBytes share the _WL_ENCODED_BYTES_OK flag to choose between writing pre-encoded bytes and
 * printing text. A finally step closes the performance log and commits or rolls back the database
 * context, and a forward URL left in the GUI context may then redirect the request.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Main page
 */
public final class __ccdMain
	extends weblogic.servlet.jsp.JspBase
	implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Page object constant for this page, shared by every instance because it is static. It labels
	 * the performance log, picks the page URL registered with FuzaoThread, drives the access check
	 * in _jspService and decides whether a login redirect keeps a return URL.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_MENU_RIGHT_PANE;

	// if encoding the text blocks to bytes fails, fall back to printing the text
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used once to pre-encode every text block in _getBytes. It is also one of the
	 * response encodings under which those bytes may be written as they are. _WL_ENCODED_BYTES_OK
	 * is declared above the block fields so its initializer runs first; a false value set by
	 * _getBytes during class initialization is therefore not reset to true.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	// begin static declarations
	public static boolean hasPageAccess (AustinContext ctx, TopMenu2 m)
	{
		// A top menu's page object id is "PAGE_OBJ_" plus the menu id, and its view action adds
		// "__view". For example, menu id "X" gives the action id "PAGE_OBJ_X__view".
		String page_id = "PAGE_OBJ_" + m.getId();
		String obj_act_id = page_id + "__view";
		
		try
		{
			// The home tab is granted without consulting the security context; any other top menu
			// needs the view action to be allowed.
			if (m.getId().equals("DEFAULT_LAYOUT_HOME_TAB") ||
				ctx.getSecurityContext ().hasAccess (ObjectActionInfo.getObjectActionId (obj_act_id)))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception e)
		{
			// Any exception during the lookup, including an unknown action id, denies access
			// rather than propagating to the page.
			e.printStackTrace ();
			return false;
		}
	}

	/**
	 * Unlike the top menu overload, a sub menu id is already a page object id, so only "__view" is
	 * appended to build the action id.
	 */
	public static boolean hasPageAccess (AustinContext ctx, SubMenu2 m)
	{
		String obj_act_id = m.getId() + "__view";
		
		// Austin-only pages are only shown to company 1
		if (ctx.getPageAustinOnlyFlag (m.getId ()))
		{
			// An Austin-only page is refused here for any company other than 1, before the
			// sign-out exemption or the permission check is reached.
			if (ctx.getSecurityContext ().getCompanyId () != 1)
			{
				return false;
			}
		}
			
		try
		{
			// Sign out stays reachable without a view permission; every other sub menu needs its
			// view action allowed.
			if (m.getId ().equals ("PAGE_OBJ_SIGN_OUT") ||
				ctx.getSecurityContext ().hasAccess (ObjectActionInfo.getObjectActionId (obj_act_id)))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception e)
		{
			// A failed lookup is treated as no access, so the entry is simply left out of the
			// menu.
			e.printStackTrace ();
			return false;
		}
	}

	// Builds the JavaScript for the drop-down menu of m's sub menus; empty if none of them is accessible
	private static String renderSubmenus (AustinContext ctx, TopMenu2 m, TopMenu2 parent)
		throws Exception
	{
		// Accumulates a JavaScript expression that is appended directly after a label argument,
		// either in a MenuButton call or in a nested RPMI call.
		StringBuffer s = new StringBuffer (500);

		// The menu header is written only on the first visible entry. An empty result therefore
		// means no entry was visible, and the caller tests for exactly that.
		boolean has_page_access = false;
		
		Vector submenu = m.getSubMenus();

		// A non-null parent marks a recursive call. The entries are first copied into a new
		// Vector, and the loop below runs over that copy instead of the menu's own list.
		if (parent != null)
		{
			Vector new_v = new Vector (submenu.size () + 1);
			new_v.addAll (submenu);
			
			submenu = new_v;
		}

		for (Iterator it = submenu.iterator (); it.hasNext ();)
		{
			SubMenu2 o = (SubMenu2) it.next ();
			
			// An entry is skipped unless its page is flagged for adding and the user passes
			// hasPageAccess, which also applies the Austin-only company rule.
			if (!ctx.getPageAddFlag(o.getPageId()) || !hasPageAccess(ctx, o))
			{
				continue;
			}
			
			if (!has_page_access)
			{
				// The header starts with a comma so the whole result becomes the next constructor
				// argument. For example, the output is MenuButton("Label", (function () { var menu
				// = new Menu(); ... return menu; })()).
				s.append (", (function () {\n");
				s.append ("var menu = new Menu();\n");
				has_page_access = true;
			}

			// An entry becomes a cascading item only when it is not the menu being expanded, has
			// sub menus of its own and its page's show flag is set. All other entries are written
			// as plain items.
			if (o != parent &&
			    o.getSubMenus() != null && o.getSubMenus().size() > 0 &&
			    o.getPage().getShowFlag())
			{
				// The display name is escaped for a single-quoted JavaScript literal, while the
				// page URL is inserted as returned. The RPMI call is left open so the recursive
				// output can follow as its fourth argument, oSubMenu.
				s.append("var menuItem" + " = new RPMI("+"'" + StringUtils.escapeForJS(o.getMainPageName(ctx))+"'"+", "+"'"+ctx.getPageURL(o.getPageId())+"'"+", ''");
				
				// The recursion passes m as the parent. If none of o's entries is visible it
				// returns an empty string, and RPMI then receives only three arguments and no sub
				// menu.
				s.append (renderSubmenus (ctx, o, m).toString ());
				
				s.append (");\n");
				
				// Points the item at the frame named rightframe, so choosing it loads the page
				// there instead of replacing the menu frame.
				s.append ("menuItem.target='rightframe';\n");
				s.append ("menu.add(menuItem);\n");
			}
			else
			{
				// A leaf item carries the page URL and an empty icon path. The RPMI prototype
				// defined in the page script opens this URL in the right pane.
				s.append("var menuItem = new RPMI('"+StringUtils.escapeForJS(o.getMainPageName(ctx))+"', '"+ctx.getPageURL(o.getPageId())+"', '');\n");
				
				s.append("menuItem.target='rightframe';\n");
				
				s.append("menu.add(menuItem);\n");

				// the sign out entry is followed by a separator and an exit entry
				if (o.getPageId() == ResourceList.PAGE_OBJ_SIGN_OUT)
				{
                    s.append("    var menuItem = new MenuItem();\n");
					s.append("    menu.add(ms);\n");

					// The exit label comes from the message resources and is inserted without
					// escaping. exitApp asks the right frame's unload handler before closing the
					// window.
					s.append("    var menuItem = new MenuItem('"+ctx.getMessage (ResourceList.GENERAL_INFO_EXIT).toString ()+"', exitApp,'"+"../images/menu/menu_exit_app.gif"+"');\n");

					s.append("    menu.add(menuItem);\n");
					s.append("\n");
				}
			}                                
		}

		// The closing lines are added only when the opening lines were, so a partial function
		// expression is never returned.
		if (has_page_access)
		{
			s.append ("return menu;\n");
			s.append ("})()\n");
		}

		// Returns the empty string when no entry was visible.
		return s.toString ();
	}

	// end static declarations

public boolean _isStale() {
	// Reports whether any of the three listed resources has changed since the fixed time stamp, as
	// judged by the servlet context cast to the container's StaleChecker. The checks run in order,
	// and the first stale resource ends the method with true.
	weblogic.servlet.jsp.StaleChecker __stChecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	/* the time of the check for compiletime-dependency files */
	final long __compileTime = 1182479443000L;
	/* the time of the last modification to the .jsp file */
	long __lastModTime = 0L;

	/* checking /utils/ccdMain.jsp */
	if (__stChecker.isResourceStale("/utils/ccdMain.jsp", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	/* checking /utils/login.jsp.include */
	if (__stChecker.isResourceStale("/utils/login.jsp.include", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	/* checking /utils/login_footer.jsp.include */
	if (__stChecker.isResourceStale("/utils/login_footer.jsp.include", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	// All three resources are current.
	return false;
}


	/**
	 * Static form of _isStale for callers that already hold a StaleChecker. It checks the same
	 * three resources against the same time stamp, so both methods must be kept identical.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __stChecker) {
	/* the time of the check for compiletime-dependency files */
	final long __compileTime = 1182479443000L;
	/* the time of the last modification to the .jsp file */
	long __lastModTime = 0L;

	/* checking /utils/ccdMain.jsp */
	if (__stChecker.isResourceStale("/utils/ccdMain.jsp", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	/* checking /utils/login.jsp.include */
	if (__stChecker.isResourceStale("/utils/login.jsp.include", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	/* checking /utils/login_footer.jsp.include */
	if (__stChecker.isResourceStale("/utils/login_footer.jsp.include", __compileTime, "8.1.2.0", "America/Los_Angeles")) return true;

	// None of the listed resources is stale.
	return false;
}

    /**
     * Each text block is a String paired with a byte array encoded once, at class initialization,
     * by _getBytes. _jspService writes the blocks in number order with dynamic values between
     * them. Editing a String is enough, because its bytes are derived from it.
     */
    private static final String _wl_block0 = "\n\n";

    /**
     * Null when the charset is unsupported; _WL_ENCODED_BYTES_OK is then false, so _writeText
     * never reaches these bytes.
     */
    private final static byte[] _wl_block0Bytes = _getBytes( _wl_block0 );


    private static final String _wl_block1 =
"\n";

    private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1 );


    private static final String _wl_block2 =
"\n";

    private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2 );


    private static final String _wl_block3 =
"\n";

    private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3 );


    private static final String _wl_block4 =
"\n";

    private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4 );


    private static final String _wl_block5 =
"\n";

    private final static byte[] _wl_block5Bytes = _getBytes( _wl_block5 );


    private static final String _wl_block6 =
"\n";

    private final static byte[] _wl_block6Bytes = _getBytes( _wl_block6 );


    private static final String _wl_block7 =
"\n";

    private final static byte[] _wl_block7Bytes = _getBytes( _wl_block7 );


    private static final String _wl_block8 =
"\n";

    private final static byte[] _wl_block8Bytes = _getBytes( _wl_block8 );


    private static final String _wl_block9 =
"\n";

    private final static byte[] _wl_block9Bytes = _getBytes( _wl_block9 );


    private static final String _wl_block10 =
"\n";

    private final static byte[] _wl_block10Bytes = _getBytes( _wl_block10 );


    private static final String _wl_block11 =
"\n";

    private final static byte[] _wl_block11Bytes = _getBytes( _wl_block11 );


    private static final String _wl_block12 =
"\n";

    private final static byte[] _wl_block12Bytes = _getBytes( _wl_block12 );


    private static final String _wl_block13 =
"\n";

    private final static byte[] _wl_block13Bytes = _getBytes( _wl_block13 );


    private static final String _wl_block14 =
"\n\n";

    private final static byte[] _wl_block14Bytes = _getBytes( _wl_block14 );


    private static final String _wl_block15 =
"\n";

    private final static byte[] _wl_block15Bytes = _getBytes( _wl_block15 );


    private static final String _wl_block16 =
"\n";

    private final static byte[] _wl_block16Bytes = _getBytes( _wl_block16 );


    private static final String _wl_block17 =
"\n";

    private final static byte[] _wl_block17Bytes = _getBytes( _wl_block17 );


    private static final String _wl_block18 =
"\n";

    private final static byte[] _wl_block18Bytes = _getBytes( _wl_block18 );


    private static final String _wl_block19 =
"\n";

    private final static byte[] _wl_block19Bytes = _getBytes( _wl_block19 );


    private static final String _wl_block20 =
"\n";

    private final static byte[] _wl_block20Bytes = _getBytes( _wl_block20 );


    private static final String _wl_block21 =
"\n";

    private final static byte[] _wl_block21Bytes = _getBytes( _wl_block21 );


    private static final String _wl_block22 =
"\n";

    private final static byte[] _wl_block22Bytes = _getBytes( _wl_block22 );


    private static final String _wl_block23 =
"\n";

    private final static byte[] _wl_block23Bytes = _getBytes( _wl_block23 );


    private static final String _wl_block24 =
"\n";

    private final static byte[] _wl_block24Bytes = _getBytes( _wl_block24 );


    private static final String _wl_block25 =
"\n";

    private final static byte[] _wl_block25Bytes = _getBytes( _wl_block25 );


    private static final String _wl_block26 =
"\n";

    private final static byte[] _wl_block26Bytes = _getBytes( _wl_block26 );


    private static final String _wl_block27 =
"\n\n";

    private final static byte[] _wl_block27Bytes = _getBytes( _wl_block27 );


    private static final String _wl_block28 =
"\n\n";

    private final static byte[] _wl_block28Bytes = _getBytes( _wl_block28 );


    private static final String _wl_block29 =
"\n";

    private final static byte[] _wl_block29Bytes = _getBytes( _wl_block29 );


    private static final String _wl_block30 =
"\n";

    private final static byte[] _wl_block30Bytes = _getBytes( _wl_block30 );


    private static final String _wl_block31 =
"\n";

    private final static byte[] _wl_block31Bytes = _getBytes( _wl_block31 );


    private static final String _wl_block32 =
"\n";

    private final static byte[] _wl_block32Bytes = _getBytes( _wl_block32 );


    private static final String _wl_block33 =
"\n\n";

    private final static byte[] _wl_block33Bytes = _getBytes( _wl_block33 );


    private static final String _wl_block34 =
"\n";

    private final static byte[] _wl_block34Bytes = _getBytes( _wl_block34 );


    /**
     * Loads the per-module script include pages. Its own markup notes that they are re-requested
     * here so a change of user locale is picked up despite cached copies.
     */
    private static final String _wl_block35 =
"\n\n<!-- i18n_begin by dev_a, 2004-07-17 -->\n\n\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script src=\"/js/includefiles/utils/ccdMain_jsp_include.jsp\"></script>\n\n<!--referesh js include files -->\n<!-- the scenario is that user changes its locale, but the js include files are still cached.-->\n<script src=\"/js/includefiles/ccd_content/ctg_console_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_perf/adm_perf_profile_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/ctg_left_nav_pane_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_report/report_console_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_element/subspec_popup_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/utils/expression_editor_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/cat_add_mod_item_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_workflow/collaboration_console_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_workflow/add_next_steps_for_wfl_exit_values_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/select_spec_attrib_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp\"></script>\n<script src=\"/js/includefiles/administration/adm_db_query_detail_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_element/attribute_group_console_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n<script src=\"/js/includefiles/utils/configure_table_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_element/attribute_group_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_customization/customize_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_workflow/select_approvers_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/select_mkt_category_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/spec_map_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_workflow/select_attr_groups_for_wfl_step_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/organizationpicker_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_workflow/workflow_console_jsp_include.jsp\"></script>\n\n<!-- i18n_end  -->\n\n";

    private final static byte[] _wl_block35Bytes = _getBytes( _wl_block35 );


    private static final String _wl_block36 =
"\n\n";

    private final static byte[] _wl_block36Bytes = _getBytes( _wl_block36 );


    /**
     * Leaves the html start tag open. Block 38 may then add the RTL direction attribute for bidi
     * locales, and block 39 closes the tag.
     */
    private static final String _wl_block37 =
"\n\n<html ";

    private final static byte[] _wl_block37Bytes = _getBytes( _wl_block37 );


    private static final String _wl_block38 =
" dir=\"RTL\" ";

    private final static byte[] _wl_block38Bytes = _getBytes( _wl_block38 );


    /**
     * Ends inside the meta charset attribute, and _jspService prints Const.CHARSET_VALUE before
     * block 40 closes it. The meta tag therefore matches the content type set on the response.
     */
    private static final String _wl_block39 =
">\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private final static byte[] _wl_block39Bytes = _getBytes( _wl_block39 );


    /**
     * Loads the menu scripts and skin stylesheet that the later loadMenus code relies on, and
     * gives the body no border or margin and no scrolling.
     */
    private static final String _wl_block40 =
"\">\n<script language=\"JavaScript\" src=\"/js/tools.js\"></script>\n<script language=\"JavaScript\" src=\"/js/rightpane.jsp\"></script>\n<script type=\"text/javascript\" src=\"/js/controller.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<style>\n body {\n     border: 0;\n     margin: 0;\n     overflow: hidden;\n     background: ButtonFace;\n}\n</style>\n</head>\n";

    private final static byte[] _wl_block40Bytes = _getBytes( _wl_block40 );


    /**
     * One of blocks 41 and 42 is written depending on the user's hide-left-pane setting. This one
     * calls hideLeftNavPane as soon as the body loads.
     */
    private static final String _wl_block41 =
"\n          <body onLoad=\"hideLeftNavPane()\">\n          ";

    private final static byte[] _wl_block41Bytes = _getBytes( _wl_block41 );


    private static final String _wl_block42 =
"\n          <body>\n          ";

    private final static byte[] _wl_block42Bytes = _getBytes( _wl_block42 );


    /**
     * Opens the banner table. The logo image is printed into the 160-pixel cell, matching the 160
     * by 30 size requested from the context.
     */
    private static final String _wl_block43 =
"\n<table width=\"100%\" height=\"36\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  <tr>\n     <td width=\"100%\">\n\n<table width=\"100%\" height=\"30\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n     <td width=\"160\" bgcolor=\"#000000\">";

    private final static byte[] _wl_block43Bytes = _getBytes( _wl_block43 );


    /**
     * Closes the logo cell and opens the 665-pixel cell for the banner graphic, which is requested
     * at 665 by 30.
     */
    private static final String _wl_block44 =
"</td>\n     <td width=\"100%\" bgcolor=\"#000000\">&nbsp;</td>\n     <td width=\"665\" bgcolor=\"#000000\">";

    private final static byte[] _wl_block44Bytes = _getBytes( _wl_block44 );


    /**
     * Leaves the sign-out form's action attribute open for the sign-out page URL printed next.
     */
    private static final String _wl_block45 =
"</td>\n  </tr>\n</table>\n\n    </td>\n  </tr>\n<form id=sign_out_form action=\"";

    private final static byte[] _wl_block45Bytes = _getBytes( _wl_block45 );


    /**
     * Installs submitSignout as the unload handler, so leaving the page posts the sign-out form
     * when the event's returnValue is set. trigoReload clears that handler before reloading, so a
     * reload does not sign the user out. The splash popup is centered: with a body 1024 wide,
     * splashX is 512 minus 258, which is 254.
     */
    private static final String _wl_block46 =
"\"></form>\n</table>\n\n<script>\nwindow.onbeforeunload =  submitSignout;\ndocument.body.onclick=null;\n\nfunction trigoReload()\n{\n    var handler = window.onbeforeunload;\n    window.onbeforeunload = null;\n    window.location.reload();\n}\n\nfunction submitSignout()\n{\n    if(window.event.returnValue)\n\t{\n\t\tdocument.forms[\"sign_out_form\"].submit();\n\t}\n}\n\nfunction showSplashScreen()\n    {\n        var splashWidth = 516; // wide\n        var splashHeight = 441; // high\n        var splashX = (document.body.clientWidth/2)-(splashWidth/2);\n        var splashY = (document.body.clientHeight/2)-(splashHeight/2);\n        \n        splashWin = window.createPopup();\n        splashWinDoc = splashWin.document;\n        \n        ";

    private final static byte[] _wl_block46Bytes = _getBytes( _wl_block46 );


    /**
     * Ends just after src= in the splash HTML, so the image path printed next becomes an unquoted
     * attribute value.
     */
    private static final String _wl_block47 =
"\n        \n        var splashString=\"\"+\n            \"<html>\\n\"+\n            \"<head>\\n\"+\n            \"</head>\\n\"+\n            \"<body marginwidth=0 marginheight=0 leftmargin=0 topmargin=0 rightmargin=0 bottommargin=0 scroll=no bgcolor='#ffffff' text='#000000'>\\n\"+\n            \"\\n\"+\n            \"<table border='0' width='516' height='441' cellspacing='0' cellpadding='0'>\\n\"+\n            \"  <tr height='441'>\\n\"+\n            \"    <td valign='top'><img border=0 src=";

    private final static byte[] _wl_block47Bytes = _getBytes( _wl_block47 );


    /**
     * Finishes the splash markup, shows the splash at once, and starts showPageInfo with a
     * single-quoted versionString literal filled by the escaped version text. The iframe's onload
     * in block 62 hides the splash again.
     */
    private static final String _wl_block48 =
"  height=442  width=516  border=516></td>\\n\"+\n            \"  </tr>\\n\"+\n            \"</table>\\n\"+\n            \"</body>\\n\"+\n            \"</html>\\n\";\n        splashWinDoc.open('text/html', 'replace');\n        splashWinDoc.write(splashString);\n        splashWinDoc.close();\n\n        splashWinBody = splashWinDoc.body;\n        splashWinBody.style.backgroundColor = '#ffffff';\n        splashWinBody.style.border = '0px solid #000000';\n        splashWin.show(splashX, splashY, splashWidth, splashHeight, document.body);\n    }\n\nshowSplashScreen();\n\n// i18n_begin by dev_b, Jul 1, 2004\nfunction showPageInfo()\n{\n\tvar trigoframe = top.frames[0];\n    if (trigoframe != null)\n    { \n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {   \n        \tvar versionString = '";

    private final static byte[] _wl_block48Bytes = _getBytes( _wl_block48 );


    /**
     * Closes the version literal, reads the right frame's hidden pageId and pageStr fields, and
     * opens the alert text that the full-version message fills.
     */
    private static final String _wl_block49 =
"';\n            id = contentframe.rightframe.window.document.getElementById(\"pageId\");\n            str = contentframe.rightframe.window.document.getElementById(\"pageStr\");\n            //alert(\"PageId is: \" + id.value + \" , Page Object is: \" + str.value);\n          \n            alert(\"";

    private final static byte[] _wl_block49Bytes = _getBytes( _wl_block49 );


    /**
     * Places the version string between the full-version message and the page-id label printed
     * next.
     */
    private static final String _wl_block50 =
"\" + versionString + \"\\n\\n\" + \"";

    private final static byte[] _wl_block50Bytes = _getBytes( _wl_block50 );


    /**
     * Defines RPMI by inheriting from a MenuItem whose action opens this.url in the right pane, so
     * every RPMI item shares that behavior. hideLeftNavPane saves the frameset's cols in
     * left_frame_col before collapsing it to "0,*", and showLeftNavPane restores them. It
     * therefore depends on a hide having run first. onToggle's target URL, the user settings page,
     * is printed after this block.
     */
    private static final String _wl_block51 =
" \" + str.value + \" (#\" + id.value + \")\");     \n                        \n        }\n        \n    }\n}\n// i18n_end\n\n// right pane menu item\n// right pane menu item\nfunction RPMI(text, url, sIconSrc, oSubMenu)\n{\n    this.text = text;\n    this.url = url;\n    this.icon = sIconSrc;\n    this.subMenu = oSubMenu;\n}\n\nRPMI.prototype = new MenuItem('', function () {\n    openInRightPane(this.url);\n});\n\nfunction hideLeftNavPane()\n{\n    // alert(\"called hideLeftNavPane\");\n    var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n            var contentframeset = contentframe.document.getElementById(\"topframeset\");\n            if (contentframeset != null)\n            {\n                left_frame_col = contentframeset.cols;\n                contentframeset.cols = \"0,*\";\n            }\n        }\n        \n    }\n}\n\nfunction showLeftNavPane()\n{\n    var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n            var contentframeset = contentframe.document.getElementById(\"topframeset\");\n            if (contentframeset != null)\n            {\n                contentframeset.cols = left_frame_col;\n            }\n        }\n        \n    }\n}\n\nfunction onToggle()\n{\n    if (!this.checked)\n    {\n        showLeftNavPane();\n    }\n    else\n    {\n        hideLeftNavPane();\n    }\n\n    var server = XmlHttp.create();\n    var page_to_submit_to = \"";

    private final static byte[] _wl_block51Bytes = _getBytes( _wl_block51 );


    /**
     * Completes onToggle, which saves the new checkbox state with an asynchronous GET, and defines
     * exitApp. It then opens loadMenus and declares mb and ms. Everything printed from here until
     * block 54 runs inside loadMenus and may use both.
     */
    private static final String _wl_block52 =
"\";\n    var query_string = \"?doit=submit_just_one&property_to_submit=HIDE_LEFT_NAV_PANE&property_to_submit_value=\" + this.checked;\n    server.Open(\"GET\", page_to_submit_to + query_string, true);\n    server.send();\n}\n\nfunction exitApp()\n{\n    var w = getFrame(\"rightframe\").window;\n    var fct = w.document.body.onbeforeunload;\n    var res = true;\n    if(fct) // check_unsaved in data_entry_exit.js is the function to call\n    {\n        res = fct();\n    }\n\n    if (res != false)\n    {\n        w.document.body.onbeforeunload = null;\n        top.parent.opener=top;\n        top.parent.window.close();\n    }\n}\n\n</script>\n\n<script>\nfunction loadMenus(){\n\ncontroller = new Controller();\n\nvar agt = navigator.userAgent.toLowerCase();\n\nif (agt.indexOf(\"xp\") != -1)\n{\n    Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n}\nelse\n{\n    Menu.prototype.cssFile = \"/menu4/skins/winclassic.css\";\n}\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n\nvar mb = new MenuBar();\nvar ms = new MenuSeparator();\n\n";

    private final static byte[] _wl_block52Bytes = _getBytes( _wl_block52 );


    private static final String _wl_block53 =
"\n\n";

    private final static byte[] _wl_block53Bytes = _getBytes( _wl_block53 );


    /**
     * Blocks 54 to 58 build the Window menu: the menu label, the checkbox label, the checkbox's
     * initial state and the navigation map label are printed between them.
     */
    private static final String _wl_block54 =
"\n\nvar menuButton = new MenuButton(\"";

    private final static byte[] _wl_block54Bytes = _getBytes( _wl_block54 );


    private static final String _wl_block55 =
"\", (function() {\n    var menu = new Menu();\n    var menuItem = new CheckBoxMenuItem('";

    private final static byte[] _wl_block55Bytes = _getBytes( _wl_block55 );


    private static final String _wl_block56 =
"', ";

    private final static byte[] _wl_block56Bytes = _getBytes( _wl_block56 );


    private static final String _wl_block57 =
", onToggle);\n    menu.add(menuItem);\n    var menuItem = new MenuItem();\n    menu.add(ms);\n    var menuItem = new MenuItem(\"";

    private final static byte[] _wl_block57Bytes = _getBytes( _wl_block57 );


    private static final String _wl_block58 =
"\", '/site_map.jsp', '../images/menu/menu_navigation_map.gif');\n    menuItem.target='rightframe';\n    menu.add(menuItem);\n    return menu;\n})()\n);\nmb.add(menuButton);\n\n";

    private final static byte[] _wl_block58Bytes = _getBytes( _wl_block58 );


    /**
     * Blocks 59 to 62 build the Help menu, write the menu bar, call loadMenus and add the content
     * iframe that clears the body's click handler and hides the splash on load.
     */
    private static final String _wl_block59 =
"\n\n    var menuButton = new MenuButton(\"";

    private final static byte[] _wl_block59Bytes = _getBytes( _wl_block59 );


    private static final String _wl_block60 =
"\", (function() {\n    var menu = new Menu();\n    // i18n_begin by dev_b, Jul 17, 2004\n    var menuItem = new RPMI(CCDMAIN.MENU_HELP_JS,  '../help/help_intro.jsp', '../images/menu/menu_help.gif');\n    // i18n_end\n    menu.add(menuItem);\n    // i18n_begin by dev_b, Jul 17, 2004\n    // var menuItem = new RPMI(CCDMAIN.MENU_RELEASE_NOTES_JS, '../help/help_release_notes.jsp', '../images/menu/menu_release_notes.gif');\n    // i18n_end\n    // menuItem.target='rightframe';\n    // menu.add(menuItem);\n    // var menuItem = new MenuItem(\"< %=jsStringSupport % >\", 'mailto:support@support.example', '../images/menu/menu_email_support.gif'); \n    // menu.add(menuItem);\n    var menuItem = new MenuItem();\n    menu.add(ms);\n    var menuItem = new MenuItem(\"";

    private final static byte[] _wl_block60Bytes = _getBytes( _wl_block60 );


    private static final String _wl_block61 =
"\", showSplashScreen);\n    menu.add(menuItem);\n\t// i18n_begin by dev_b, Jul 1, 2004\n\tvar menuItem = new MenuItem(\"";

    private final static byte[] _wl_block61Bytes = _getBytes( _wl_block61 );


    private static final String _wl_block62 =
"\", showPageInfo);\n    menu.add(menuItem);\n    // i18n_end\n    return menu;\n})()\n);\nmb.add(menuButton);\n\nmb.write();\n\n}\n\nloadMenus();\n</script>\n\n<IFRAME name=contentmain id=\"content_main\" application=yes scrolling=no frameborder=\"0\" width=100% height=90% src='/ccd_content/ccd_enterprise.jsp' topmargin=0 leftmargin=0 rightmargin=0 bottommargin=0 marginheight=0 marginwidth=0 style='border-right:0' onload=\"document.body.onclick=''; splashWin.hide();\">\n</IFRAME>\n\n</body>\n</html>\n\n\n";

    private final static byte[] _wl_block62Bytes = _getBytes( _wl_block62 );


    private static final String _wl_block63 =
"\n\n\n";

    private final static byte[] _wl_block63Bytes = _getBytes( _wl_block63 );


    private static final String _wl_block64 =
"\n";

    private final static byte[] _wl_block64Bytes = _getBytes( _wl_block64 );


    private static final String _wl_block65 =
"\n";

    private final static byte[] _wl_block65Bytes = _getBytes( _wl_block65 );


    private static final String _wl_block66 =
"\n";

    private final static byte[] _wl_block66Bytes = _getBytes( _wl_block66 );


    private static final String _wl_block67 =
"\n";

    private final static byte[] _wl_block67Bytes = _getBytes( _wl_block67 );


    private static final String _wl_block68 =
"\n";

    private final static byte[] _wl_block68Bytes = _getBytes( _wl_block68 );


    private static final String _wl_block69 =
"\n";

    private final static byte[] _wl_block69Bytes = _getBytes( _wl_block69 );


    private static final String _wl_block70 =
"\n";

    private final static byte[] _wl_block70Bytes = _getBytes( _wl_block70 );


    private static final String _wl_block71 =
"\n\n";

    private final static byte[] _wl_block71Bytes = _getBytes( _wl_block71 );


    private static final String _wl_block72 =
"\n";

    private final static byte[] _wl_block72Bytes = _getBytes( _wl_block72 );


    private static final String _wl_block73 =
"\n";

    private final static byte[] _wl_block73Bytes = _getBytes( _wl_block73 );


    private static final String _wl_block74 =
"\n";

    private final static byte[] _wl_block74Bytes = _getBytes( _wl_block74 );


    private static final String _wl_block75 =
"\n\n\n";

    private final static byte[] _wl_block75Bytes = _getBytes( _wl_block75 );


    private static final String _wl_block76 =
"\n";

    private final static byte[] _wl_block76Bytes = _getBytes( _wl_block76 );


	/**
	 * Prints the text when pre-encoded bytes are unavailable or the response charset is not one of
	 * the accepted ones. Otherwise it writes the cached bytes, together with the text, through the
	 * writer cast to ByteWriter, so on that path out must be a ByteWriter.
	 */
	private static void _writeText (javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bText)
		throws java.io.IOException
	{
		if( !_WL_ENCODED_BYTES_OK || _hasEncodingChanged( response ) ) {
			out.print( text );
		}
		else {
			((weblogic.servlet.jsp.ByteWriter)out).write( bText, text );
		}
	}

	/**
	 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other value returns
	 * true, so the text is printed instead; a null encoding also gives true, because both equals
	 * tests fail.
	 */
	private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response ) {
		String responseEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || _WL_ORIGINAL_ENCODING.equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
			return false;
		}
		else if (_WL_ORIGINAL_ENCODING.equals(responseEncoding)) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Encodes a text block with the shared charset. Because it runs from static field
	 * initializers, a failure affects every request served by this class.
	 */
	private static byte[] _getBytes( String s ) {
		try {
			return s.getBytes( _WL_ORIGINAL_ENCODING );
		}
		catch( java.io.UnsupportedEncodingException uee ) {
			// Clearing the shared flag makes _writeText print the text for every block, so the
			// null arrays are never written.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Gets a page context that joins the session, with an 8192-character buffer and auto-flush.
	 * Output stays buffered, so the headers, the content type and out.clear before a forward still
	 * take effect while less than a buffer has been written.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		__ccdMain __page = this;
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the outer handler can pop any nested body writers until out is the page's own
		// writer again.
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session if the request has none, because the AustinContext lives in the
		// session.
		javax.servlet.http.HttpSession session = request.getSession(true);
	
		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes );
			_writeText(response, out, _wl_block1, _wl_block1Bytes );
			_writeText(response, out, _wl_block2, _wl_block2Bytes );
			_writeText(response, out, _wl_block3, _wl_block3Bytes );
			_writeText(response, out, _wl_block4, _wl_block4Bytes );
			_writeText(response, out, _wl_block5, _wl_block5Bytes );
			_writeText(response, out, _wl_block6, _wl_block6Bytes );
			_writeText(response, out, _wl_block7, _wl_block7Bytes );
			_writeText(response, out, _wl_block8, _wl_block8Bytes );
			_writeText(response, out, _wl_block9, _wl_block9Bytes );
			_writeText(response, out, _wl_block10, _wl_block10Bytes );
			_writeText(response, out, _wl_block11, _wl_block11Bytes );
			_writeText(response, out, _wl_block12, _wl_block12Bytes );
			_writeText(response, out, _wl_block13, _wl_block13Bytes );
			_writeText(response, out, _wl_block14, _wl_block14Bytes );
			_writeText(response, out, _wl_block15, _wl_block15Bytes );
			_writeText(response, out, _wl_block16, _wl_block16Bytes );
			_writeText(response, out, _wl_block17, _wl_block17Bytes );
			_writeText(response, out, _wl_block18, _wl_block18Bytes );
			_writeText(response, out, _wl_block19, _wl_block19Bytes );
			_writeText(response, out, _wl_block20, _wl_block20Bytes );
			_writeText(response, out, _wl_block21, _wl_block21Bytes );
			_writeText(response, out, _wl_block22, _wl_block22Bytes );
			_writeText(response, out, _wl_block23, _wl_block23Bytes );
			_writeText(response, out, _wl_block24, _wl_block24Bytes );
			_writeText(response, out, _wl_block25, _wl_block25Bytes );
			_writeText(response, out, _wl_block26, _wl_block26Bytes );

			// prevent client caching
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			_writeText(response, out, _wl_block27, _wl_block27Bytes );
			_writeText(response, out, _wl_block28, _wl_block28Bytes );

			// Sets the response charset to the value also printed into the meta tag, which
			// _hasEncodingChanged later reads to choose bytes or text.
			response.setContentType ("text/html; charset=" + Const.CHARSET_VALUE);
			_writeText(response, out, _wl_block29, _wl_block29Bytes );

			// the context is kept in the session; create it once per session
			AustinContext ctx = (AustinContext) session.getAttribute ("ctx");
			// The check is repeated under the session lock, so two concurrent requests in one
			// session cannot each create and store a different context.
			if (ctx == null)
			{
				synchronized (session)
				{
					ctx = (AustinContext) session.getAttribute ("ctx");
					if (ctx == null)
					{
						ctx = new AustinContext ();
						session.setAttribute ("ctx", ctx);
					}
				}
			}

			_writeText(response, out, _wl_block30, _wl_block30Bytes );

			// All parameter reads below go through this wrapper instead of the raw request.
			HttpServletRequest requestFuzao = new FuzaoRequest(request);

			String trigo_login = StringUtils.checkString((String)requestFuzao.getParameter("trigo_login"), null);

			// A non-null trigo_login value makes the context initialize itself from this request
			// before validity is checked.
			if (null != trigo_login)
			{
				ctx.initializeContextFromRequest(requestFuzao);
			}
			
			// An invalid security context sends the user to the login page. A return URL made of
			// this request's URI and query string is stored only when this page is the secure
			// invoker or the request carries trigo_login; otherwise null is stored.
			if (!ctx.getSecurityContext().isValid())
			{
				String forwardUrl = null;

				if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigo_login)
				{
					forwardUrl = null;
				}
				else
				{
					forwardUrl = requestFuzao.getRequestURI() + "?" + requestFuzao.getQueryString();
				}

				ctx.getGUIContext().setJSPForwardURL(forwardUrl);
				
				_writeText(response, out, _wl_block31, _wl_block31Bytes );
				// Discards the buffered output so only the login page reaches the client. The
				// return also skips the inner try, so its finally block does not run for this
				// request.
				out.clear();
				pageContext.forward( (java.lang.String) weblogic.utils.StringUtils.valueOf(Tools.getURL (ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
				return;
			}
			
			// From here the finally block below ends the performance entry, commits or rolls back
			// the database work and unregisters the thread, whether or not rendering succeeds.
			try {
			// begin page start
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			
			// The performance log is reset before the entry begins. The finally block ends it with
			// the same "Page::" plus URL label, so both labels must stay identical.
			ctx.getPerfLog().reset();
			
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
			
			boolean trigo_access = false;

			// Access is granted for the listed page objects or when the view action of this page's
			// id is allowed.
			trigo_access = subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
							subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
							ctx.getSecurityContext ().hasAccess (
				ObjectActionInfo.getObjectActionId (ctx.getPageId(subMenu) + "__view")) ||
							subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
							subMenu == ResourceList.PAGE_OBJ_RENDERER ||
							subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
							subMenu == ResourceList.PAGE_OBJ_SIGN_OUT;

			// an Austin-only page is denied to users who are not Austin users
			boolean austin_only_denied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin ();
			
			// A denied or Austin-only page invalidates the context unless its page id starts with
			// "HELP_". For example, "HELP_X" gives indexOf 0 and is exempt. Rendering still
			// continues below.
			if ((!trigo_access || austin_only_denied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
			{
				ctx.setValid (false);
			}
			
			ctx.getGUIContext().setCurrentSubMenu(subMenu);

			ctx.getCompanyId();
			
			_writeText(response, out, _wl_block33, _wl_block33Bytes );
			_writeText(response, out, _wl_block34, _wl_block34Bytes );
			_writeText(response, out, _wl_block35, _wl_block35Bytes );
			_writeText(response, out, _wl_block36, _wl_block36Bytes );
				try {
								// Defaults to false when the stored user setting cannot be read as
								// a boolean. The value picks the body block and is also printed as
								// the Window menu checkbox's initial state.
								boolean hideLeftNavPane = StringUtils.checkBoolean(
										ctx.getSecurityContext().getUserSettingValue(
											UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM.db,
											"DEFAULT_INSTANCE"),
											false);

					  			_writeText(response, out, _wl_block37, _wl_block37Bytes );
					  			
					  			// Only bidi-region locales get the RTL direction attribute inside
					  			// the html tag.
					  			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
					  				_writeText(response, out, _wl_block38, _wl_block38Bytes );
					  			}
					  			_writeText(response, out, _wl_block39, _wl_block39Bytes );
					  			out.print( Const.CHARSET_VALUE);
					  			_writeText(response, out, _wl_block40, _wl_block40Bytes );
					  			
					  			if (hideLeftNavPane) {
					  				_writeText(response, out, _wl_block41, _wl_block41Bytes );
					  			} else {
					  				_writeText(response, out, _wl_block42, _wl_block42Bytes );
					  			}
					  			_writeText(response, out, _wl_block43, _wl_block43Bytes );
					  			out.print( ctx.getImageString (
									ResourceList.COMMON_IMAGE_MENU_BANNER_LOGO,
									160, 30, 0).toString());
					  			_writeText(response, out, _wl_block44, _wl_block44Bytes );
					  			out.print( ctx.getImageString (
									ResourceList.COMMON_IMAGE_MENU_BANNER_GRAPHIC,
									665, 30, 0).toString());
					  			_writeText(response, out, _wl_block45, _wl_block45Bytes );
					  			out.print( Tools.getURL (ctx, ResourceList.PAGE_OBJ_SIGN_OUT));
					  			_writeText(response, out, _wl_block46, _wl_block46Bytes );

									// The default splash is the en_US image. For a G1-language
									// locale whose string is L, the path becomes
									// "/images/menu/WPC521-splash_" + L + ".jpg".
									String splashImagePath = "/images/menu/WPC521-splash_en_US.jpg", emptyPath = "";
									String locale = ctx.getLocaleContext().getLocale().toString();
									// localized splash images exist for the G1 languages only
									if(LocaleUtils.isG1Languages(locale)) 
									{
										splashImagePath = "/images/menu/WPC521-splash_" + locale + ".jpg";
									}
									
					  			_writeText(response, out, _wl_block47, _wl_block47Bytes );
					  			out.print( splashImagePath);
					  			_writeText(response, out, _wl_block48, _wl_block48Bytes );
					  			// The version text is HTML-escaped and becomes the content of
					  			// showPageInfo's versionString literal.
					  			out.print( StringUtils.escapeForHTML("5.2.1-FP006#03 " + StringUtils.checkString(Configuration.getValue("version_info"))));
					  			_writeText(response, out, _wl_block49, _wl_block49Bytes );
					  			out.print( ctx.getMessage(ResourceList.GENERAL_INFO_FULL_VERSION).toString());
					  			_writeText(response, out, _wl_block50, _wl_block50Bytes );
					  			out.print( ctx.getMessage(ResourceList.GENERAL_INFO_PAGEID).toString());
					  			_writeText(response, out, _wl_block51, _wl_block51Bytes );
					  			// This URL receives the asynchronous GET that onToggle sends when
					  			// the hide-pane checkbox changes.
					  			out.print( Tools.getURL (ctx, ResourceList.PAGE_OBJ_USER_SETTINGS));
					  			_writeText(response, out, _wl_block52, _wl_block52Bytes );
 
										// Each top menu the user may view is expanded with
										// renderSubmenus. A MenuButton is written only when the
										// result is non-empty, so a top menu with no visible
										// entries does not appear at all.
										for (Iterator it = ((ArrayList) ctx.getTopMenus()).iterator (); it.hasNext ();)
										{
											TopMenu2 m1 = (TopMenu2) it.next ();

											if (!hasPageAccess (ctx, m1)) continue;

											String subStr = renderSubmenus (ctx, m1, null);
											
											if (subStr != null && subStr.length() != 0) {
												// Written inside loadMenus, so mb refers to the
												// MenuBar declared in block 52.
												out.println( "var menuButton = new MenuButton" + "(" + "\"" + m1.getName() + "\"" + subStr + ");\n" );
												out.println( "mb.add(menuButton);\n" );
											}
										}

        // Collects the application script names allowed by the user's roles in this company.
        int userId = ctx.getSecurityContext().getUserId();
        int companyId = ctx.getCompanyId();

	boolean is_app_admin = false;
	int s_role_id;
	HashSet app_list = new HashSet(); // script names the user's roles may run

	GenSecRolRole rolesforuser[] =
		ctx.getSecurityContext().getRolesForUser(userId, companyId);

	if(rolesforuser != null )
	{
		for(int y = 0; y < rolesforuser.length ; y++)
		{
			s_role_id = rolesforuser[y].getRoleId();
			// A role with admin access makes the user an application admin, and that role's script
			// mappings are skipped because admins see every application below.
			if (ctx.getSecurityContext ().hasAccessToObjectActionForRole (s_role_id, ObjectActionInfo.Admin__access))
			{
				is_app_admin = true;
				continue;
			}

			// A role with no mappings is skipped. The HashSet keeps a script name once even when
			// several roles map it.
			GenSecRsmRoleToScriptMap[] mapResult = GenSecRsmRoleToScriptMapTable.getByRoleId (ctx, companyId, s_role_id);

			if (mapResult == null) continue;

			for (int z = 0; z < mapResult.length; z++)
			{
				app_list.add (mapResult[z].getScriptName ());
			}
		}
	}

				           // Each returned row holds the script name at index 0 and its id at
				           // index 1.
				           ScriptManager scriptManager = new ScriptManager(ctx);
									 String[][] _scriptNamesAndIds =
										 scriptManager.getScriptNamesAndIds(ScriptTypeEnum.TRIGO_APP_ENUM);

									 if( (_scriptNamesAndIds != null) && (_scriptNamesAndIds.length > 0) ){
                         StringBuffer trigoApps = new StringBuffer();
                         boolean containTrigoApp = false;
                         String trigoAppsLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_TRIGO_APPS, null);

										for(int i =0; i< _scriptNamesAndIds.length; i++){
											// An application is listed when the user is an admin
											// or one of the user's roles maps its name.
											if (is_app_admin || app_list.contains (_scriptNamesAndIds[i][0]))
											{
												containTrigoApp = true;
												String scriptName = _scriptNamesAndIds[i][0];
												// The item loads custom_page.jsp with the script's
												// id in the right frame.
												trigoApps.append("var menuItem = new RPMI('"+(scriptName == null ? null : StringUtils.escapeForJS(scriptName))+"', 'custom_page.jsp?script_id="+_scriptNamesAndIds[i][1]+"', '');");
												trigoApps.append("menuItem.target='rightframe';");
												trigoApps.append("menu.add(menuItem);");
											}
									 	}

									 // The applications menu button is written only when at least
									 // one application was included, which avoids an empty menu.
									 if(containTrigoApp){
										 out.println( "var menuButton = new MenuButton" + "(" + "\"" + trigoAppsLabel + "\"" + ", (function() {");
										 out.println( "var menu = new Menu();");
										 out.println( trigoApps.toString());
										 out.println( "return menu;");
										 out.println( "})()");
										 out.println( ");");
										 out.println( "mb.add(menuButton);");
									 }
								 }

							_writeText(response, out, _wl_block53, _wl_block53Bytes );

							// Concatenation with "" turns the message objects into Strings before
							// they are printed into the menu script.
							String windowLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_WINDOW, null);
							String hideLeftNavPaneLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_HIDE_LEFT, null);
							String navMapLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_NAV_MAP, null);
							
							_writeText(response, out, _wl_block54, _wl_block54Bytes );
							out.print( windowLabel);
							_writeText(response, out, _wl_block55, _wl_block55Bytes );
							out.print( hideLeftNavPaneLabel);
							_writeText(response, out, _wl_block56, _wl_block56Bytes );
							// Prints true or false as a JavaScript literal, which becomes the
							// checkbox item's initial checked state.
							out.print( hideLeftNavPane);
							_writeText(response, out, _wl_block57, _wl_block57Bytes );
							out.print( navMapLabel);
							_writeText(response, out, _wl_block58, _wl_block58Bytes );
							
							String helpLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_HELP, null);
							String aboutTrigoLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_ABOUT_TRIGO, null);
							String aboutPageLabel = "" + ctx.getMessage (ResourceList.GENERAL_INFO_ABOUT_PAGE, null);
							
							_writeText(response, out, _wl_block59, _wl_block59Bytes );
							out.print( helpLabel);
							_writeText(response, out, _wl_block60, _wl_block60Bytes );
							out.print( aboutTrigoLabel);
							_writeText(response, out, _wl_block61, _wl_block61Bytes );
							out.print( aboutPageLabel);
							_writeText(response, out, _wl_block62, _wl_block62Bytes );
				} catch (Exception e) {
					// Rethrows so the Throwable handler below renders the error script.
					throw e;
				}
			_writeText(response, out, _wl_block63, _wl_block63Bytes );
			_writeText(response, out, _wl_block64, _wl_block64Bytes );
			_writeText(response, out, _wl_block65, _wl_block65Bytes );
			_writeText(response, out, _wl_block66, _wl_block66Bytes );
			_writeText(response, out, _wl_block67, _wl_block67Bytes );
			_writeText(response, out, _wl_block68, _wl_block68Bytes );
			_writeText(response, out, _wl_block69, _wl_block69Bytes );
			_writeText(response, out, _wl_block70, _wl_block70Bytes );
			_writeText(response, out, _wl_block71, _wl_block71Bytes );
			_writeText(response, out, _wl_block72, _wl_block72Bytes );
			}
			catch (java.lang.Throwable t) {
				// by default send the browser to the static error page
				String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL (ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
				// The default error output is a script that sends the top window to the static
				// error page. When the exception_visible setting is "true" and the user is an
				// Austin user, it is replaced by a display of the stack trace. Exceptions other
				// than AustinException are also logged, and any failure while building the output
				// is ignored so the error script is still printed.
				try {
					if (!(t instanceof AustinException)) {
						Logger.getLogger("jsp.footer").error("Not an AustinException", t);
					}
					if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin ()) {
						CharArrayWriter trace = new CharArrayWriter(1000);
						PrintWriter traceWriter = new PrintWriter(trace);
						t.printStackTrace(traceWriter);
						errorScript = UtilBean.showError(ctx, trace.toString());
						traceWriter.close();
					}
				}
				catch (java.lang.Throwable ignored) {}
				finally {
					out.println(errorScript);
				}
			}
			finally {
				try {
					// Cleans up, ends the performance entry, then runs the log dump inside a
					// transaction that is committed. Any failure rolls it back, and the cleanup in
					// the finally block runs either way before the thread is unregistered.
					ctx.getDBContext().cleanUp();
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
					ctx.getDBContext().useTransaction();
					ctx.getPerfLog().dump();
					ctx.getDBContext().commit();
				}
				catch (java.lang.Throwable t) {
					ctx.getDBContext().rollback();
					t.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", t);
				}
				finally {
					ctx.getDBContext().cleanUp();
				}
				FuzaoThread.unregisterThread();
			}
			// end page start

			if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
			{
				// Builds the query for a pending forward, starting with "?" and then "&". For
				// example, entries a=1 and b=2 give "?a=1&b=2", in the map's iteration order and
				// with keys and values as stored.
				StringBuffer params = new StringBuffer("");
				HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
				if (null != jspForwardParams && jspForwardParams.size() > 0)
				{
					int count = 0;
					for (Iterator it = jspForwardParams.entrySet().iterator(); it.hasNext();)
					{
						Map.Entry entry = (Map.Entry) it.next();
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (count == 0)
						{
							params.append("?" + key + "=" + value);
						}
						else
						{
							params.append("&" + key + "=" + value);
						}
						count++;
					}
				}
				// The query's UTF-8 bytes are reread as ISO8859-1, one character per byte, so a
				// character such as "é" becomes two characters. The stored URL is then cleared so
				// the forward happens only once.
				String forwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
				ctx.getGUIContext().setJSPForwardURL(null);
				// Discards the rendered page so only the forward target's output is sent.
				out.clear();
				pageContext.forward(forwardUrl);
				return;
			}

			// Trailing text blocks, written only when no forward took place.
			_writeText(response, out, _wl_block73, _wl_block73Bytes );
			_writeText(response, out, _wl_block74, _wl_block74Bytes );
			_writeText(response, out, _wl_block75, _wl_block75Bytes );
			_writeText(response, out, _wl_block76, _wl_block76Bytes );
		}	/* end of try-block */
		catch(java.lang.Throwable __exception) {
			while ((out!=null) && (out != _originalOut)) out = pageContext.popBody();
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__exception);

		}	/* end of catch-block */
	}
}
