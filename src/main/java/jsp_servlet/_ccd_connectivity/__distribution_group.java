package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;

public final class __distribution_group extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Page object id for this screen. The URL, page id string, privilege check, title, menu,
	 * performance labels and activity log below are all keyed on it. It is static and not final,
	 * so every request reads the same value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP;
	
	static final String cvsHeader =
		"$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/distribution_group.jsp#1 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Cleared by _getBytes when ISO8859_1 cannot be found. Once it is false, _writeText prints the
	 * String form of each block instead of its prepared bytes for every later write.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to prebuild every _wl_block byte array. _hasEncodingChanged also accepts it as
	 * an unchanged response encoding.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Looks up distributions by the security context's effective company id, not the login
	 * company. getScreenHTML handles a null return as the case where no distributions are
	 * available.
	 */
	private static Distribution[] getAllDistributions(AustinContext ctx)
	throws AustinException {
		return Distribution.getByCompany(ctx,ctx.getSecurityContext().getEffCmpId());
	}

	// escapes text placed inside a quoted HTML attribute value
	private static String escapeHtmlAttribute(String text) {
		// Sizing the buffer to the input length avoids regrowth when nothing needs escaping. Each
		// escaped character lengthens the output, e.g. "a&b" (3 chars) becomes "a&amp;b" (7
		// chars).
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Both quote kinds are replaced, so the result fits inside a single- or double-quoted
			// attribute. getScreenHTML relies on the single-quoted case for the group name value.
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '\'': escaped.append("&#39;"); break;
				case '"': escaped.append("&quot;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Builds a three-row form table: the group name field, the two select lists with Add and
	 * Remove buttons between them, and the commit button. Whether the name box is editable depends
	 * on the group's current id. distGrp is rendered as _jspService left it after any save
	 * attempt, so the lists show its membership at that point.
	 */
	private static String getScreenHTML(
												AustinContext ctx,
												int pageId,
												DistributionGroup distGrp)
		throws AustinException {
		
		// newGroup is judged only by whether the group's current id passes Checks.isDistIdValid.
		// It decides between the editable and the read-only name field.
		boolean newGroup = !Checks.isDistIdValid(distGrp.getDistributionGroupId());
		
		String s[][] = new String[1][1];
				s[0] = new String[1];
		
		// The table gets the localized group heading as its title and three columns: the available
		// list, the button column and the selected list of the middle row.
		TableBean tbl = new TableBean(null,
															 ctx,
															 pageId,
															 ctx.getMessage(
							ResourceList.DISTRIBUTION_INFO_DISTRIBUTION_GROUP).
							toString(),
															 3,
															 null,
															 null,
															 "");
		
		String s1[] = new String[1];
		int iaspan[] = new int[1];
		// New group: the name box is empty and editable. savegroup in the page script refuses to
		// submit while its value is empty.
		if(newGroup) {
			s1[0] =
				"<center><b>" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_GROUP_NAME).
					toString() +
				"</b> <input type='text' name='group_name' size=30 maxlength=30> " +
				"</center>";
										
		} else {
			// Existing group: onfocus='blur()' drops focus as soon as the box gets it, so the name
			// cannot be typed over, yet it is still posted as group_name on save. The value is
			// escaped because it sits inside a single-quoted attribute. String.valueOf turns a
			// null name into the text "null" rather than failing.
			s1[0] =
				"<center><b>" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_GROUP_NAME).
					toString() +
				"</b> <input type='text' onfocus='blur()' name='group_name'" +
				" size=30 maxlength=30 value='" + escapeHtmlAttribute(String.valueOf(distGrp.getDistributionGroupName())) + "'> " +
				"</center>";
		}
		// A span of 3 stretches the name row across all three columns of the table.
		iaspan[0] = 3;
		tbl.addRow(s1, iaspan);
		
		String s2[] = new String[3];
		Distribution[] distsAll;
		Distribution[] distsGroup;
		String ali[] = null;
		String als[] = null;
		String ai[] = null;
		String as[] = null;
		
		// Both lists are fetched fresh on every render, so any save applied earlier in the request
		// shows up here.
		distsAll = getAllDistributions(ctx);
		distsGroup = distGrp.getDistributions(ctx);
										
		// Index 0 of every option array is a heading row, not a distribution. savegroup starts its
		// loop at 1 and treats userList.length<2 as "no members", so the heading must stay first.
		// With no distributions at all, each list gets its heading plus one blank placeholder, and
		// tabs pad the heading text.
		if (distsAll==null) {
			ali = new String[2];
			als = new String[2];
			ali[0] = "A";
			als[0] =
				 "\t" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_NO_DISTRIBUTIONS_AVAILABLE).
					toString() +
				"\t";
										
			ali[1] = " ";
			als[1] = " ";
			ai = new String[2];
			as = new String[2];
			ai[0] = "A";
			as[0] =
				 "\t" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_NO_DISTRIBUTIONS_AVAILABLE).
					toString() +
				"\t";
										
			ai[1] = " ";
			as[1] = " ";
		} else {
			// Keyed by the id as a string, so removing group members by id in the next loop is a
			// direct lookup. A repeated id overwrites the earlier entry.
			HashMap map = new HashMap(distsAll.length);
			for (int i=0; i <distsAll.length; i++) {
				// incoming FTP distributions cannot be grouped
				if(! distsAll[i].getDistributionType().equals(LocModeEnum.INCOMING_FTP_ENUM.db))
					map.put(Integer.toString(distsAll[i].getDistributionId()),distsAll[i]);
			}
			// Removing members leaves only distributions not yet in the group, so no id appears in
			// both lists. For a member that never entered the map, such as an incoming FTP
			// distribution, the remove does nothing.
			for(int i=0; i<distsGroup.length; i++) {
				map.remove(Integer.toString(distsGroup[i].getDistributionId()));
			}
			// One extra slot holds the heading. For example, 5 eligible distributions with 2
			// already in the group leave map.size() at 3, giving arrays of length 4.
			ali = new String[map.size()+1];
			als = new String[map.size()+1];
			ali[0] = "A";
			// Non-breaking spaces pad the localized heading on both sides, which widens the
			// rendered option.
			als[0] =
				 "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_AVAILABLE_DISTRIBUTIONS).
					toString() +
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
										
			// HashMap iteration order is unspecified, so available entries appear in no fixed
			// order. The selected list, by contrast, keeps the order getDistributions returns.
			Iterator it = map.values().iterator();
			// Counting up to map.size() matches what the iterator yields, because the map is not
			// modified inside the loop. Each value fills slot i+1, after the heading.
			for (int i=0; i<map.size(); i++) {
				Distribution elem = (Distribution) it.next();
				ali[i+1] = Integer.toString(elem.getDistributionId());
				als[i+1] = elem.getName().toString();
			}
			
			// The selected list mirrors the group's members in the order getDistributions returns
			// them, again with a heading at index 0.
			ai = new String[distsGroup.length+1];
			as = new String[distsGroup.length+1];
			ai[0] = " ";
			as[0] =
				 "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
				ctx.getMessage(
					ResourceList.DISTRIBUTION_INFO_SELECTED_DISTRIBUTIONS).
					toString() +
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
			for (int i=0; i<distsGroup.length; i++) {
				ai[i+1] = Integer.toString(distsGroup[i].getDistributionId());
				as[i+1] = distsGroup[i].getName();
			}
		}
		
		// The control's arguments are the field name, the display texts and the option values. The
		// page script refers to the lists as availableList and userList inside the form per_form,
		// so these names must match it.
		SelectInputCtrl sic = new SelectInputCtrl(ctx,"availableList",als,ali);
		sic.setStyle(2);
		sic.setSize(10);
		sic.addJSEventHandler(1,new JSEventHandler("addDistribution(document.per_form.availableList,document.per_form.userList);return false;"));
		s2[0] = sic.toString();
										
		// Add and Remove call the same addDistribution with the two lists in opposite order. Each
		// onclick returns false so the click does not submit the form; the lists are posted only
		// through savegroup.
		s2[1] = UtilBean.getSubmitButtonJS(ctx,ctx.getMap(ResourceList.COMMON_MAP_ADD),"onclick='addDistribution(document.per_form.availableList, document.per_form.userList);return false'",true) +
			"<br>" +
			UtilBean.getSubmitButtonJS(ctx,ctx.getMap(ResourceList.COMMON_MAP_REMOVE),"onclick='addDistribution(document.per_form.userList,document.per_form.availableList); return false'",true);
										
		// savegroup reads userList. It joins the values of options 1..n with "|" into the hidden
		// distributions field, which _jspService splits on "|" on the next request.
		sic = new SelectInputCtrl(ctx,"userList",as,ai);
		sic.setStyle(2);
		sic.setSize(10);
		sic.addJSEventHandler(1,new JSEventHandler("addDistribution(document.per_form.userList,document.per_form.availableList); return false;"));
		s2[2] = sic.toString();
											
		tbl.addRow(s2);
		String s3[] = new String[1];
		int iaspan1[] = new int[1];
		// The commit button calls savegroup with userList instead of submitting directly, so the
		// name and membership checks run before the post.
		s3[0] = "<center>" +
			UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"onclick='savegroup( document.per_form.userList);return false;'",true,null);
		s3[0] = s3[0] + "</center>";
		iaspan1[0] = 4;
		tbl.addRow(s3, iaspan1);
		// Returns the finished table HTML, which _jspService prints inside the per_form form.
		return tbl.displayTable();
	} // end getScreenHTML


	/**
	 * Each block of fixed page text is kept twice: as a String and, just below it, as its
	 * ISO8859_1 bytes encoded once at class load. This lets _writeText send the bytes without
	 * encoding them again on each request.
	 */
	private static final String _wl_block0 =
"<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Co.\n-->\n\n";
	/**
	 * Static fields initialise in textual order, so _WL_ENCODED_BYTES_OK is already true when
	 * these calls run. A false value set by a failing _getBytes therefore stays false, and the
	 * null array it returns is never written.
	 */
	private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final String _wl_block35 =
"<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Co.\n--> \n";
	private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

	/**
	 * Ends the show(obj) popup script begun in _wl_block53. It renders the selected option's text
	 * in a popup, shows it once to read scrollWidth, hides it, then shows it again at the event
	 * offsets with the measured width.
	 */
	private static final String _wl_block54 =
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

	private static final String _wl_block57 =
">\n<head>\n<title>";
	private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

	/**
	 * Opens the form per_form. Its action is this page's own URL, printed right after, so a save
	 * posts back to this code.
	 */
	private static final String _wl_block91 =
"\n\n<form method=\"post\" name=\"per_form\" action=\"";
	private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

	private static final String _wl_block77 =
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

	private static final String _wl_block105 =
"\n";
	private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

	private static final String _wl_block29 =
"\n";
	private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

	private static final String _wl_block3 =
"\n";
	private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

	/**
	 * Middle of savegroup: after the empty-name message it returns false. Otherwise it sets doit
	 * to "save", then rejects userList.length<2, which means only the heading option is left.
	 */
	private static final String _wl_block88 =
"\");\n            return false;\n       }\n       else save_form.doit.value=\"save\";\n       var distributions=\"\" ;\n       if(userList.length<2){\n           showError(\"";
	private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

	private static final String _wl_block83 =
"\";\n    }\n}\n\n</script>\n\n";
	private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

	/**
	 * Defines a SMARTRENDERER object holding two localized messages. _jspService JS-escapes each
	 * message before placing it inside its double-quoted literal.
	 */
	private static final String _wl_block84 =
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

	private static final String _wl_block59 =
"\">\n\n";
	private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

	private static final String _wl_block5 =
"\n";
	private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final String _wl_block28 =
"\n";
	private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

	private static final String _wl_block43 =
"\n";
	private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

	private static final String _wl_block97 =
"\n\n";
	private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

	private static final String _wl_block17 =
"\n";
	private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final String _wl_block9 =
"\n\n";
	private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final String _wl_block107 =
"\n";
	private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

	private static final String _wl_block7 =
"\n";
	private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final String _wl_block38 =
"\n";
	private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final String _wl_block86 =
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

	/**
	 * Writes the breadcrumb HTML into the parent window's path_of_active_page element, but only
	 * when that element exists.
	 */
	private static final String _wl_block82 =
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

	private static final String _wl_block113 =
"\n";
	private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

	private static final String _wl_block69 =
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

	private static final String _wl_block52 =
"\n";
	private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

	private static final String _wl_block115 =
"\n";
	private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

	private static final String _wl_block80 =
"', '";
	private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

	private static final String _wl_block13 =
"\n";
	private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final String _wl_block62 =
"\n\n";
	private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

	private static final String _wl_block68 =
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

	/**
	 * Hidden fields doit, distributions and groupId carry the save request back to this page. The
	 * groupId value is filled with distGrp's current id right after this block.
	 */
	private static final String _wl_block92 =
"\" onSubmit='return setupForSubmit()'>\n    <input type=\"hidden\" name=\"doit\" value=\"\">\n    <input type=\"hidden\" name=\"distributions\">\n    <input type=\"hidden\" name=\"groupId\" value='";
	private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

	private static final String _wl_block41 =
"\n";
	private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final String _wl_block95 =
"\n    </p>\n</form>\n<br>\n";
	private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

	private static final String _wl_block51 =
"\n";
	private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final String _wl_block61 =
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

	private static final String _wl_block112 =
"\n";
	private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

	private static final String _wl_block103 =
"\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

	private static final String _wl_block36 =
"\n";
	private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final String _wl_block16 =
"\n\n";
	private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final String _wl_block40 =
"\n";
	private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

	private static final String _wl_block100 =
"\n";
	private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

	private static final String _wl_block20 =
"\n";
	private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final String _wl_block75 =
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

	private static final String _wl_block93 =
"'>\n    <input type=\"hidden\" name=\"delete_page\" value=\"0\">\n    ";
	private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

	private static final String _wl_block4 =
"\n";
	private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final String _wl_block8 =
"\n";
	private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final String _wl_block30 =
"\n";
	private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

	private static final String _wl_block64 =
"\n\n";
	private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

	private static final String _wl_block73 =
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

	private static final String _wl_block67 =
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

	private static final String _wl_block23 =
"\n";
	private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final String _wl_block6 =
"\n";
	private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final String _wl_block12 =
"\n\n";
	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final String _wl_block106 =
"\n";
	private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

	private static final String _wl_block24 =
"\n";
	private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final String _wl_block66 =
")\n        {\n            if (window.confirm(\"";
	private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

	private static final String _wl_block110 =
"\n";
	private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

	/**
	 * Popup path, continued: the popup's script re-arms the opener's timer, and the popup is
	 * closed as soon as its content is written.
	 */
	private static final String _wl_block72 =
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

	/**
	 * Begins savegroup. An empty group_name shows the localized message printed right after this
	 * block and stops the submit.
	 */
	private static final String _wl_block87 =
"\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n<script language='JavaScript'>\n     function savegroup(userList){\n       var save_form,copyOption;\n       var dummy;\n       save_form=document.per_form;\n       if(save_form.group_name.value==\"\"){\n            showError(\"";
	private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

	private static final String _wl_block1 =
"\n";
	private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final String _wl_block27 =
"\n\n";
	private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

	/**
	 * Inserted into the html tag only for bidirectional locales, giving right-to-left layout.
	 */
	private static final String _wl_block56 =
" dir=\"RTL\" ";
	private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

	private static final String _wl_block26 =
"\n\n";
	private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final String _wl_block10 =
"\n";
	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String _wl_block11 =
"\n";
	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String _wl_block111 =
"\n";
	private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

	/**
	 * Popup path: opens a small window centred from screen.availHeight and availWidth. Its script
	 * asks for confirmation and then submits an empty form to /blank.jsp.
	 */
	private static final String _wl_block70 =
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

	private static final String _wl_block44 =
"\n";
	private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final String _wl_block47 =
"\n";
	private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final String _wl_block2 =
"\n";
	private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final String _wl_block14 =
"\n\n";
	private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final String _wl_block15 =
"\n";
	private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final String _wl_block18 =
"\n";
	private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final String _wl_block19 =
"\n";
	private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final String _wl_block21 =
"\n";
	private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final String _wl_block22 =
"\n";
	private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final String _wl_block25 =
"\n";
	private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final String _wl_block31 =
"\n";
	private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final String _wl_block32 =
"\n\n";
	private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final String _wl_block33 =
"\n";
	private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final String _wl_block34 =
"\n";
	private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final String _wl_block37 =
"\n";
	private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final String _wl_block39 =
"\n";
	private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final String _wl_block42 =
"\n";
	private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final String _wl_block45 =
"\n";
	private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final String _wl_block46 =
"\n";
	private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

	private static final String _wl_block48 =
"\n";
	private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final String _wl_block49 =
"\n";
	private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

	private static final String _wl_block50 =
"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

	/**
	 * Records initialTime for the client timing script in the footer. body_font is printed into
	 * the td that this block leaves open.
	 */
	private static final String _wl_block53 =
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

	private static final String _wl_block55 =
"\n\n<html ";
	private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

	private static final String _wl_block58 =
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

	private static final String _wl_block60 =
"\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

	private static final String _wl_block63 =
"\n\n";
	private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

	/**
	 * Starts the session keep-alive script. The number printed after it is the warning delay in
	 * milliseconds, and the same delay fills each later timer gap up to _wl_block75.
	 */
	private static final String _wl_block65 =
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

	private static final String _wl_block71 =
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

	private static final String _wl_block74 =
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

	private static final String _wl_block76 =
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

	private static final String _wl_block78 =
"\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

	/**
	 * Adds a bookmark link to the left frame's LastVisitedModule, but only when the nested frames
	 * and that object exist.
	 */
	private static final String _wl_block79 =
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

	private static final String _wl_block81 =
"');\n           }\n        }\n    }\n";
	private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

	private static final String _wl_block85 =
"\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

	/**
	 * Ends savegroup. Options from index 1 onward, skipping the heading, are joined with a
	 * trailing "|": ids 4 and 9 give "4|9|". StringTokenizer in _jspService splits that back into
	 * 4 and 9 and ignores the empty tail.
	 */
	private static final String _wl_block89 =
"\");\n           return false;\n       }\n       for(i=1;i<userList.length;i++){\n           distributions=distributions+userList.options[i].value+\"|\";\n       }\n       save_form.distributions.value=distributions.toString();\n       save_form.submit();\n     }\n\n</script>\n\n";
	private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

	private static final String _wl_block90 =
"\n";
	private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

	private static final String _wl_block94 =
"\n    <p>\n        ";
	private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

	private static final String _wl_block96 =
"\n\n\n";
	private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

	private static final String _wl_block98 =
"\n";
	private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

	private static final String _wl_block99 =
"\n";
	private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

	private static final String _wl_block101 =
"\n\n\n<!-- start footer -->\n\n";
	private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

	/**
	 * Computes the client render time from initialTime. _jspService then appends the server time
	 * to sPerformance before _wl_block103 closes this script.
	 */
	private static final String _wl_block102 =
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

	private static final String _wl_block104 =
"       \n\n</body>\n</html>\n";
	private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

	private static final String _wl_block108 =
"\n";
	private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

	private static final String _wl_block109 =
"\n";
	private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

	private static final String _wl_block114 =
"\n\n";
	private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

	private static final String _wl_block116 =
"\n";
	private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

	private static final String _wl_block117 =
"\n";
	private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

	private static final String _wl_block118 =
"\n";
	private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );


	/**
	 * Checks the page file and its five includes in order against the timestamp recorded for each,
	 * and returns true at the first one the servlet context's StaleChecker reports as stale.
	 * Returns false only when all six pass.
	 */
	public boolean _isStale() {
		StaleChecker jspChecker = (StaleChecker)getServletConfig().getServletContext();
		String debugFileName = null;
		long lastModified = 0;
		if (jspChecker.isResourceStale("/ccd_connectivity/distribution_group.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		return false;
	}

	/**
	 * Same six checks as _isStale, using a checker passed in by the caller instead of one taken
	 * from this servlet's context, so it needs no instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker jspChecker) {
		String debugFileName = null;
		long lastModified = 0;
		if (jspChecker.isResourceStale("/ccd_connectivity/distribution_group.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		if (jspChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
			return true;
		return false;
	}
	/**
	 * Writes the prebuilt bytes only while they were built and the response encoding still matches
	 * them. Otherwise it prints the String so the writer encodes it for the current charset. The
	 * byte path casts out to the container's ByteWriter.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
		} else {
			out.print(text);
		}
	}

	/**
	 * Treats ISO-8859-1, Cp1252, ISO8859_1 and ASCII as matching the prebuilt bytes; any other
	 * encoding, such as UTF-8, makes this return true. The comparison is exact and case-sensitive,
	 * so "iso-8859-1" counts as changed, and a null encoding also counts as changed.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		String respEncoding = response.getCharacterEncoding();
		return !("ISO-8859-1".equals(respEncoding) ||
			"Cp1252".equals(respEncoding) ||
			_WL_ORIGINAL_ENCODING.equals(respEncoding) ||
			"ASCII".equals(respEncoding) ||  
			_WL_ORIGINAL_ENCODING.equals(respEncoding));
	}

	/**
	 * On UnsupportedEncodingException it returns null and clears the flag, which moves _writeText
	 * onto the String path for every block.
	 */
	private static byte[]  _getBytes(String string) {
		try {
			return string.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException uee) {
			// Should never happen - the 8859_1 encoding is
			// always present in core JVM
			_WL_ENCODED_BYTES_OK = false;
			return null;			
		}
	}
	
	/**
	 * Handles each request in a single pass: it sets up the page context and session context,
	 * checks login and privileges, then renders the header, body and footer through one buffered
	 * writer.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		javax.servlet.ServletContext application = getServletConfig().getServletContext();

		javax.servlet.jsp.JspWriter out = null;
		Object page = this;

		// The page context uses an 8192-byte buffer with autoflush. The out.clear() before each
		// forward works only while that buffer has not yet been flushed to the client.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
			this, request, response, null, true, 8192, true);
		out = pageContext.getOut();
		JspWriter _originalOut = out;

		// Create page scope session object
		javax.servlet.http.HttpSession __page_session = request.getSession(true);

		// Any Throwable escaping the steps below, including one from a forward, reaches
		// handlePageException at the bottom once the original writer is restored.
		try {

// These blocks only go into the buffer, so the headers and content type set below still take
// effect as long as the buffer has not been flushed.
_writeText(response, out,_wl_block0 , _wl_block0Bytes);
_writeText(response, out,_wl_block1 , _wl_block1Bytes);
_writeText(response, out,_wl_block2 , _wl_block2Bytes);
_writeText(response, out,_wl_block3 , _wl_block3Bytes);
_writeText(response, out,_wl_block4 , _wl_block4Bytes);
_writeText(response, out,_wl_block5 , _wl_block5Bytes);
_writeText(response, out,_wl_block6 , _wl_block6Bytes);
_writeText(response, out,_wl_block7 , _wl_block7Bytes);
_writeText(response, out,_wl_block8 , _wl_block8Bytes);
_writeText(response, out,_wl_block9 , _wl_block9Bytes);
_writeText(response, out,_wl_block10 , _wl_block10Bytes);
_writeText(response, out,_wl_block11 , _wl_block11Bytes);
_writeText(response, out,_wl_block12 , _wl_block12Bytes);
_writeText(response, out,_wl_block13 , _wl_block13Bytes);
_writeText(response, out,_wl_block14 , _wl_block14Bytes);
_writeText(response, out,_wl_block15 , _wl_block15Bytes);
_writeText(response, out,_wl_block16 , _wl_block16Bytes);
_writeText(response, out,_wl_block17 , _wl_block17Bytes);
_writeText(response, out,_wl_block18 , _wl_block18Bytes);
_writeText(response, out,_wl_block19 , _wl_block19Bytes);
_writeText(response, out,_wl_block20 , _wl_block20Bytes);
_writeText(response, out,_wl_block21 , _wl_block21Bytes);
_writeText(response, out,_wl_block22 , _wl_block22Bytes);
_writeText(response, out,_wl_block23 , _wl_block23Bytes);
_writeText(response, out,_wl_block24 , _wl_block24Bytes);
_writeText(response, out,_wl_block25 , _wl_block25Bytes);

  response.setHeader("Pragma","no-cache");
  response.setHeader("Expires","-1");
  response.setHeader("Cache-Control","no-cache");

_writeText(response, out,_wl_block26 , _wl_block26Bytes);
_writeText(response, out,_wl_block27 , _wl_block27Bytes);
 // Setting a charset here can change response.getCharacterEncoding(). If it no longer matches the
 // prebuilt bytes, every later _writeText prints Strings instead.
 response.setContentType("text/html; charset=" +
    Const.CHARSET_VALUE);
_writeText(response, out,_wl_block28 , _wl_block28Bytes);
// Double-checked creation: the unsynchronised read serves the common case. The second read under
// the session lock keeps two concurrent first requests of one session from each storing a
// different context.
AustinContext ctx = (AustinContext)
				__page_session.getAttribute("ctx");
		if (ctx == null)
		{
			synchronized (__page_session)
			{
			ctx = (AustinContext)
				__page_session.getAttribute("ctx");
			if (ctx == null)
			{
				ctx = new AustinContext();
			__page_session.setAttribute("ctx",ctx);
			}
			}
		}
_writeText(response, out,_wl_block29 , _wl_block29Bytes);
/*
  CAPTURE SSO RELATED INFO
*/
	request = new FuzaoRequest(request);
    // checkString with a null default leaves trigo_login null when the parameter is absent, and
    // the context is initialised from the request only when it is present.
    String trigo_login = StringUtils.checkString(request.getParameter("trigo_login"), null);
    if(null != trigo_login)
    {
        ctx.initializeContextFromRequest(request);
    }
/*
  END CAPTURE SSO RELATED INFO
*/

	/*
	redirect to login if not in a valid session
	*/
	if (ctx.getSecurityContext().isValid() == false)
	{
		/* if there is a reason to remember what page user wanted, hold it */
		String jspForwardURL = null;
        // The requested URL is kept only for the secure-invoker page or a trigo_login request.
        // Otherwise null is stored, which clears any earlier forward target.
        if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
        {
            jspForwardURL = request.getRequestURI() + "?" + request.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(jspForwardURL);
_writeText(response, out,_wl_block30 , _wl_block30Bytes);
		// clear() discards the text buffered so far so the login page starts from an empty
		// response. The return happens before the inner try, so none of its cleanup in finally
		// runs for this request.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(
			Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

	/* 
	create thread specific information for 
	all the calls from this thread
	*/
	try
	{
	// reset() drops timings left on the shared context by an earlier request before the page-level
	// timer begins. The matching end call is in the finally block.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	// Set only when the user lacks the page's "<pageId>__view" action and the page is none of the
	// listed free-access pages.
	boolean isPrivilegeError = false;
	/*
	allow only those subMenus person has privileges on
	but make sure the person always has access to NO_PRIVILEGE
	*/
	if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && 
		!ctx.getSecurityContext().hasAccess(
			ObjectActionInfo.getObjectActionId(
				ctx.getPageId(subMenu) + "__view"))
		// the following have NO ACTION ID - basically anyone has free access
		&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
		&& subMenu != ResourceList.PAGE_OBJ_RENDERER
		&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		)
	{
		isPrivilegeError = true;
	}

	/*
	Also disallow if page is austinOnly and you are not austin
	*/
	boolean isAustinError = false;
	if (ctx.getPageAustinOnlyFlag(subMenu) &&
		!ctx.isAustin())
	{
		isAustinError = true;
	}

	/* if there is an error on privilege or austin-ness then mark not valid; help pages are exempt */
	if ((isPrivilegeError || isAustinError) &&
		!ctx.getPageId(subMenu).startsWith("HELP_"))
	{
		// An invalid context makes the body print a warning instead of the form. The body sets it
		// back to true afterwards, so the flag does not carry over to the next page on the same
		// context.
		ctx.setValid(false);
	}

	/*
	tell context what page we are on
	*/
	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	/*
	store the effective company id before the page may change it
	*/
	int page_effective_company_id = ctx.getCompanyId();

_writeText(response, out,"\n\n" , _wl_block32Bytes);
_writeText(response, out,_wl_block33 , _wl_block33Bytes);
_writeText(response, out,_wl_block34 , _wl_block34Bytes);
_writeText(response, out,_wl_block35 , _wl_block35Bytes);
_writeText(response, out,_wl_block36 , _wl_block36Bytes);
_writeText(response, out,_wl_block37 , _wl_block37Bytes);
_writeText(response, out,_wl_block38 , _wl_block38Bytes);
_writeText(response, out,_wl_block39 , _wl_block39Bytes);
_writeText(response, out,_wl_block40 , _wl_block40Bytes);
_writeText(response, out,_wl_block41 , _wl_block41Bytes);
_writeText(response, out,_wl_block42 , _wl_block42Bytes);
_writeText(response, out,_wl_block43 , _wl_block43Bytes);
_writeText(response, out,_wl_block44 , _wl_block44Bytes);
_writeText(response, out,_wl_block45 , _wl_block45Bytes);
_writeText(response, out,_wl_block46 , _wl_block46Bytes);
_writeText(response, out,_wl_block47 , _wl_block47Bytes);
_writeText(response, out,_wl_block48 , _wl_block48Bytes);
_writeText(response, out,_wl_block49 , _wl_block49Bytes);
_writeText(response, out,_wl_block50 , _wl_block50Bytes);
_writeText(response, out,_wl_block51 , _wl_block51Bytes);
_writeText(response, out,_wl_block52 , _wl_block52Bytes);

// When GB18030 is configured "on", the popup cell gets a font-family style whose font name is
// written as Unicode escapes. Otherwise the empty string is printed and the cell keeps its default
// font.
String body_font = "";
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
	body_font = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

_writeText(response, out,_wl_block53 , _wl_block53Bytes);
out.print( String.valueOf( body_font ) );
_writeText(response, out,_wl_block54 , _wl_block54Bytes);
// The footer stops this timer and reports its difference both into the page's performance script
// and to AustinPerformance under subMenu.
AustinTimer austinTimer = new AustinTimer(); 
	/*
	store the new locale if asked
	*/
	if (null != request.getParameter("locale"))
	{
			
			// A locale parameter such as "fr_CA" splits on "_" into language fr, country CA and an
			// empty variant. Missing parts stay empty, so "fr" gives Locale("fr","",""), and
			// tokens after the third are ignored.
			String language = "";
			String country = "";
			String variant = "";
			StringTokenizer tok = new StringTokenizer(request.getParameter("locale"),"_");
			if (tok.hasMoreTokens()) 
			{
				language = tok.nextToken();
				if (tok.hasMoreTokens()) 
				{
					country = tok.nextToken();
					if (tok.hasMoreTokens())
					{
						variant = tok.nextToken();
					}
				}
			}
			ctx.getLocaleContext().setLocale(
				new Locale(language,country,variant));
			
	}

	/*
	save the user activity of viewing this page
	*/

	// bit 1 of the log flag enables page access logging
	if ((ctx.getSecurityContext().getLogFlag() &
		1) == 
		1)
	{
			// Each logged page view stores the user id, a company id, the page number and the
			// current time.
			int useraid = ctx.getSecurityContext().getUserId();
			/* austin users log the page's effective company, others their own company */
			int companyid = 
				ctx.isAustin() ? 
					page_effective_company_id : 
					ctx.getSecurityContext().getCompanyId();
			int which_page = subMenu;
			Date date_accessed = new Date();
			GenSecLogUseractivityTable.insert(
				ctx,
				new GenSecLogUseractivity(
				useraid,
				companyid,
				which_page,
				date_accessed));
	}

	/* 
	make sure the thread knows which page we are on
	*/
	ctx.getLocalContext().setPage(subMenu);

	// The header timer opened here is ended after the hidden pageId fields, just before the body
	// timer starts.
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
	/*
	apply the changed look if asked
	*/
	if (null != request.getParameter("display_look"))
	{
		// The new look is built before any of the stylesheet or bottom-row calls below read it, so
		// this same response already uses it.
		ctx.getGUIContext().buildLook(request.getParameter("display_look"));
	}
_writeText(response, out,"\n\n<html " , _wl_block55Bytes);
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) 
 { 
_writeText(response, out,_wl_block56 , _wl_block56Bytes);
 } 
_writeText(response, out,_wl_block57 , _wl_block57Bytes);
// Title, charset, head font, look stylesheet and app font are each printed between fixed blocks,
// in the order the head markup needs them.
out.print( String.valueOf( Tools.displayTitle(ctx,subMenu) ) );
_writeText(response, out,_wl_block58 , _wl_block58Bytes);
out.print( String.valueOf( Const.CHARSET_VALUE ) );
_writeText(response, out,_wl_block59 , _wl_block59Bytes);
out.print( String.valueOf( UtilBean.getHeadFont() ) );
_writeText(response, out,_wl_block60 , _wl_block60Bytes);
_writeText(response, out,_wl_block61 , _wl_block61Bytes);
_writeText(response, out,"\n\n" , _wl_block62Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );
_writeText(response, out,"\n\n" , _wl_block63Bytes);
out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
_writeText(response, out,"\n\n" , _wl_block64Bytes);

	// Defaults to 1800 seconds when the setting is missing or not an int. The warning comes one
	// sixth before expiry: with 1800, message_display_interval is 300, the timers fire after
	// (1800-300)*1000 = 1500000 ms, and the message says 300/60 = 5. Integer division truncates,
	// so 1000 gives 166 and then 2.
	int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
	int message_display_interval = 1 * max_inactive_interval / 6;

_writeText(response, out,_wl_block65 , _wl_block65Bytes);
// The same delay is printed into every setTimeout and threshold of the keep-alive script, so all
// its paths fire at the same moment.
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block66 , _wl_block66Bytes);
// The session-timeout message gets the warning lead time in whole minutes as its single argument.
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (message_display_interval/60) + "" }) ) );
_writeText(response, out,_wl_block67 , _wl_block67Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block68 , _wl_block68Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block69 , _wl_block69Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block70 , _wl_block70Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (message_display_interval/60) + "" }) ) );
_writeText(response, out,_wl_block71 , _wl_block71Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block72 , _wl_block72Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block73 , _wl_block73Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block74 , _wl_block74Bytes);
out.print( String.valueOf( ((max_inactive_interval - message_display_interval) * 1000) ) );
_writeText(response, out,_wl_block75 , _wl_block75Bytes);
out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) );
_writeText(response, out,_wl_block76 , _wl_block76Bytes);

	// The trail is built right to left. Each step up the menu tree wraps the trail so far with the
	// parent's link and a separator in front, so for A > B > current the result reads A,
	// separator, B, separator, current.
	StringBuffer pageDirectory = new StringBuffer();
	StringBuffer tmpPageDirectory = new StringBuffer();
	
	TopMenu2 thisMenu = ctx.getMenu(subMenu);
	// The colour scheme comes from the current page's menu and is reused for every separator,
	// including those of parent menus.
	IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(thisMenu.getColorSchemeName());
		
	pageDirectory.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	// we don't need a separator in front of the active menu entry
	tmpPageDirectory.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	tmpPageDirectory.append("<b><font color='");
	tmpPageDirectory.append("#111111");
	tmpPageDirectory.append("'>");
	// The active page is plain bold text, not a link, and takes the remaining width of the row.
	tmpPageDirectory.append(thisMenu.getMainPageName(ctx));
	tmpPageDirectory.append("</font></b></td>");

	while (thisMenu.getParentMenu() != null) {
		thisMenu = thisMenu.getParentMenu();
		// remember: top level menu does not have a menuName
		String menuName = (null == thisMenu.getParentMenu()) ? thisMenu.getName() : thisMenu.getMainPageName(ctx);
		
		// oldPageDirectory holds the trail built so far. Appending it last places it after the new
		// parent link and its separator.
		StringBuffer oldPageDirectory = tmpPageDirectory;
		tmpPageDirectory = new StringBuffer();
		tmpPageDirectory.append("<td valign='middle' nowrap style='font-size:7pt'>");
		tmpPageDirectory.append("<a target=rightframe href='");
		tmpPageDirectory.append(ctx.getPageURL(thisMenu.getMainPageId()));
		tmpPageDirectory.append("'><b><font color='");
		tmpPageDirectory.append("#111111");
		tmpPageDirectory.append("'>");
		tmpPageDirectory.append(menuName);
		tmpPageDirectory.append("</font></b>");
		tmpPageDirectory.append("</a></td>");
		// now we add a separator in front of the previously added menu entry
		tmpPageDirectory.append("<td valign='middle'>");
		tmpPageDirectory.append(colorScheme.getSeparatorImgTag(ctx));
		tmpPageDirectory.append("</td>");
		tmpPageDirectory.append(oldPageDirectory);
	}

	
	// finally we add it to the main menu entry
	pageDirectory.append(tmpPageDirectory);
	pageDirectory.append("</tr></table>");							  

_writeText(response, out,_wl_block77 , _wl_block77Bytes);

// default values for the bookmark links feature
if (ctx.getPageAddFlag(subMenu))
{
    // The link HTML goes into a single-quoted JavaScript argument of addLink, so escapeForJS is
    // applied when it is printed.
    String link_name = "<a class=popupMenu target=rightframe href=\"" +
        ctx.getPageURL(subMenu) + "\"><td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        ctx.getPageTitle(subMenu) + "</td></a>";
_writeText(response, out,_wl_block78 , _wl_block78Bytes);
out.print( String.valueOf( ctx.getPageId(subMenu) ) );
_writeText(response, out,_wl_block79 , _wl_block79Bytes);
out.print( String.valueOf( subMenu ) );
_writeText(response, out,_wl_block80 , _wl_block80Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(link_name) ) );
_writeText(response, out,_wl_block81 , _wl_block81Bytes);
}
_writeText(response, out,_wl_block82 , _wl_block82Bytes);
out.print( String.valueOf( pageDirectory.toString() ) );
_writeText(response, out,_wl_block83 , _wl_block83Bytes);
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
	// Closes the header timer and opens the body timer. The body timer is ended after the if/else,
	// so it also covers the warning branch.
	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
	// Reached with an invalid context when the privilege or austin-only check failed above. Only
	// the warning is printed, and no save is attempted.
	if (!ctx.isValid())
	{
		/* no privilege for this page: show a warning instead of the body */
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		// Restoring the flag keeps the next request on this shared context from being treated as
		// unauthorised.
		ctx.setValid(true);
	}
	else
	{
_writeText(response, out,_wl_block84 , _wl_block84Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
_writeText(response, out,_wl_block85 , _wl_block85Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );
_writeText(response, out,_wl_block86 , _wl_block86Bytes);
_writeText(response, out,_wl_block87 , _wl_block87Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_PLEASE_ENTER_GROUP_NAME).toString() ) );
_writeText(response, out,_wl_block88 , _wl_block88Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_GROUP_SHOULD_CONTAIN_DISTRIBUTIONS).toString() ) );
_writeText(response, out,_wl_block89 , _wl_block89Bytes);
_writeText(response, out,_wl_block90 , _wl_block90Bytes);

	// Absent fields get defaults: group_name "0", distributions "" and doit "-1". A plain GET
	// therefore never matches "save" and only draws the form.
	String groupName = StringUtils.checkString(request.getParameter("group_name"),"0");
	int groupId = Checks.checkGroupId(request.getParameter("groupId"));
	String strDists = StringUtils.checkString(request.getParameter("distributions"),"");
	String strDoIt = StringUtils.checkString(request.getParameter("doit"),"-1");
	BackLink backLink = new BackLink(request);
	DistributionGroup distGrp = new DistributionGroup(ctx);
	// Only an id that passes isGroupIdValid loads an existing group; otherwise distGrp stays a
	// new, empty group.
	if (Checks.isGroupIdValid(groupId)) {
		distGrp.setById(ctx,groupId);
	}
	// Saving replaces the whole membership: clearList drops all members, then each id from the
	// pipe string is added, e.g. "4|9|" adds 4 and 9. Any exception, from a bad id to a failed
	// commit, prints the failure message, and the form below is still drawn from distGrp in
	// whatever state it then has.
	if (strDoIt.equals("save")) {
		try {
			distGrp.clearList();
			// The name is set for existing groups too, because the read-only field still posts its
			// value as group_name.
			distGrp.setDistributionGroupName(groupName);
			StringTokenizer st = new StringTokenizer(strDists,"|");
			int i=0;
			while(st.hasMoreTokens()) {
				distGrp.addDistribution(Checks.checkDistId(st.nextToken()));
				i++;
			}
			distGrp.commitToDb(ctx);
			// The result message is printed ahead of the form, so it appears above the lists.
			out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.DISTRIBUTION_INFO_COMMIT_SUCCESSFUL).toString()));
		}
		catch (Exception e) {
			out.println(UtilBean.showError(ctx,ctx.getMessage(ResourceList.DISTRIBUTION_INFO_FAILED_TO_SAVE_CONFIGURATION).toString()));
		}
	}
	
_writeText(response, out,_wl_block91 , _wl_block91Bytes);
out.print( String.valueOf( Tools.getURL(ctx,ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP) ) );
_writeText(response, out,_wl_block92 , _wl_block92Bytes);
// Printed after any save, so it shows the id distGrp holds at that point, and the next post sends
// that id back.
out.print( String.valueOf( distGrp.getDistributionGroupId() ) );
_writeText(response, out,_wl_block93 , _wl_block93Bytes);
out.print( String.valueOf( backLink.getIntoForm() ) );
_writeText(response, out,_wl_block94 , _wl_block94Bytes);
// getScreenHTML runs after the save block, so both lists reflect the membership just committed or
// attempted.
out.println(getScreenHTML(ctx,subMenu,distGrp));
_writeText(response, out,_wl_block95 , _wl_block95Bytes);
out.print( String.valueOf( backLink.displayBackTable(ctx) ) );
_writeText(response, out,_wl_block96 , _wl_block96Bytes);
out.print( String.valueOf( TableBean.displayForm(ctx,request,subMenu) ) );
_writeText(response, out,_wl_block97 , _wl_block97Bytes);
_writeText(response, out,_wl_block98 , _wl_block98Bytes);
_writeText(response, out,_wl_block99 , _wl_block99Bytes);
_writeText(response, out,_wl_block100 , _wl_block100Bytes);
_writeText(response, out,"\n\n\n<!-- start footer -->\n\n" , _wl_block101Bytes);
	}

	// Closes the body timer opened in the header, on both the warning branch and the form branch.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
/**
 * A script for client side performance logging.
 */

_writeText(response, out,_wl_block102 , _wl_block102Bytes);

/*
 * A script for server side performance logging.
 */
// @see com.ibm.ccd.perf.common.AustinPerformance
try {
      // Errors from timing or statistics are printed and swallowed, so they cannot trigger the
      // error-page redirect below.
      austinTimer.stop(); 
      // This line lands inside the script opened by _wl_block102 and appends the server time to
      // sPerformance.
      out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff()+ "]\";");
      AustinPerformance.update(subMenu,austinTimer.getDiff());
} catch (Throwable e){
      e.printStackTrace();
}
_writeText(response, out,_wl_block103 , _wl_block103Bytes);
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out,_wl_block104 , _wl_block104Bytes);
_writeText(response, out,_wl_block105 , _wl_block105Bytes);
_writeText(response, out,_wl_block106 , _wl_block106Bytes);
_writeText(response, out,_wl_block107 , _wl_block107Bytes);
_writeText(response, out,_wl_block108 , _wl_block108Bytes);
_writeText(response, out,_wl_block109 , _wl_block109Bytes);
_writeText(response, out,_wl_block110 , _wl_block110Bytes);
_writeText(response, out,_wl_block111 , _wl_block111Bytes);
_writeText(response, out,_wl_block112 , _wl_block112Bytes);
_writeText(response, out,_wl_block113 , _wl_block113Bytes);
_writeText(response, out,"\n\n" , _wl_block114Bytes);
_writeText(response, out,_wl_block115 , _wl_block115Bytes);

	}
	catch (Throwable e) // catches all errors
	{
		// The default outcome of any failure is a script that moves the top window to the static
		// error page.
		String finalMessage = "<script language=\"JavaScript\">\n" +
		"top.document.location.href = \"" +
			Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) +
			"\"\n" +
		"</script>\n";

		/* austin users may see the stack trace instead */
		try
		{
		// Only exceptions that are not AustinException are logged here.
		if (!(e instanceof AustinException))
		{
			Logger.getLogger("jsp.footer").error("Not an AustinException",e);
		}

		// Only when exception_visible is exactly "true" and the user is an austin user is the
		// redirect replaced by the stack trace, shown through showError, so the browser stays on
		// the page.
		String exception_visible = Configuration.getValue("exception_visible", "");
		if ("true".equals(exception_visible) && ctx.isAustin())
		{
			CharArrayWriter cw = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(cw);
			e.printStackTrace(pw);
			finalMessage = UtilBean.showError(ctx,cw.toString());
			pw.close();
		}

		}
		catch (Throwable ignore)
		{
			// the redirect script is printed anyway
		}
		finally
		{
			// Printed from finally, so the redirect or the stack trace reaches the output even
			// when building the trace itself failed.
			out.println(finalMessage);
		}
	}
	finally
	{
		/* cleanup all database info */
		try
		{
		// cleanUp releases the page's database state first. The page timer is then ended and the
		// performance log dumped between useTransaction and commit.
		ctx.getDBContext().cleanUp();
		
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
		}
		catch (Throwable ignore)
		{
			// On any failure during the dump the transaction is rolled back and logged. The inner
			// finally then runs cleanUp again either way, before the thread is unregistered.
			ctx.getDBContext().rollback();
			ignore.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback" ,ignore);
		}
		finally
		{
			ctx.getDBContext().cleanUp();
		}
		/* stop logging for this thread */
		FuzaoThread.unregisterThread();
	}

	/*
	Take care of a jspForwardURL within the state-- GOTO that location
    */
    if(null == ctx || null == ctx.getGUIContext() || !ctx.getGUIContext().isJSPForwardSet())
    {
        // no redirect to be done
    } else {

        // Builds "?a=1&b=2" from the stored forward params: the first entry gets "?" and later
        // ones "&". Order follows the map's iterator.
        StringBuffer paramString = new StringBuffer("");
        HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();
        if((null != paramMap) && (paramMap.size() > 0))
        {
            int loopCount = 0;
            for (Iterator it = paramMap.entrySet().iterator(); it.hasNext(); loopCount++)
            {
                Map.Entry entry = (Map.Entry) it.next();

                String nameObj = (String) entry.getKey();
                String valObj = (String) entry.getValue();

                if(loopCount == 0)
                {
                    paramString.append("?" + nameObj + "=" + valObj + "");
                } else {
                    paramString.append("&" + nameObj + "=" + valObj + "");
                }
            }
        }

        // The parameter string's UTF-8 bytes are read back as ISO8859-1, one char per byte, so "é"
        // (two UTF-8 bytes) becomes two chars. The stored URL is cleared before forwarding so that
        // the target page does not forward again.
        String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() + (new String(paramString.toString().getBytes("UTF-8"), "ISO8859-1"));
        ctx.getGUIContext().setJSPForwardURL(null);
        out.clear();
        pageContext.forward(jspForwardURL);
        return;
    }

_writeText(response, out,_wl_block116 , _wl_block116Bytes);
_writeText(response, out,_wl_block117 , _wl_block117Bytes);
_writeText(response, out,_wl_block118 , _wl_block118Bytes);
		} catch( Throwable exc_ ) {
			// Pops any nested body writers until the original writer is back, so the error page is
			// written to the real response.
			while (out != null && out!= _originalOut) {
				out = pageContext.popBody();
			}
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(exc_);
		}
	}

	}
