/*
 * Renders a pop-up page for browsing a category tree, searching it by name, and building a
 * pipe-delimited list of chosen category ids that is handed back to the window that opened it.
 * Each request checks the session's security context, loads the tree from a request id or from the
 * session-held bean, and runs a search when asked. It then writes a drill-down tree script, a
 * table of the current selections, and two hidden forms that post the page back to itself. All
 * page state (refocus_ids, dst_ids, src_id) travels in those hidden fields, so every client action
 * is a full post back to this page. Once a request passes the login check, the outer finally block
 * closes database work and performance logging for it.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.CategoryTreeView;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Serves one request per _jspService call. Class-level state is limited to static constants, the
 * encoded-bytes flag and the pre-encoded markup blocks, so nothing per request is kept on the
 * instance.
 */
public final class __select_mkt_category extends JspBase implements StaleIndicator {

	/**
	 * Page id used for the access check, the post-back URL, the performance label and paragraph
	 * styling. The login branch treats it as a page that needs no forward URL unless login
	 * parameters are present.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY;
	/**
	 * Value of doit that triggers the name search. It is written into the search_category form, so
	 * a post from that form renders the results section.
	 */
	static String sSEARCH = "search_ctg";
	/**
	 * Value of doit written into refocus_form. No branch below tests it, so a refocus post just
	 * re-renders the tree with the posted refocus_ids and recenter_on.
	 */
	static String sREFOCUS = "refocus";


//************************************************************
  public boolean _isStale() {
    // Asks the servlet context whether the page source or either of the two included login
    // fragments is newer than the timestamp recorded with it. The first stale resource returns
    // true so the container can reload the class.
    StaleChecker checker  = (StaleChecker)getServletConfig().getServletContext();

    if (checker.isResourceStale(
		"/ccd_content/select_mkt_category.jsp", 1182479470000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    if (checker.isResourceStale(
		"/utils/login.jsp.include", 1182479443000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    if (checker.isResourceStale(
		"/utils/login_footer.jsp.include", 1182479443000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    return false;

  }

  /**
   * Runs the same three staleness checks as _isStale, but with a checker passed in, so it can be
   * called without a servlet instance or config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {

    if (checker.isResourceStale(
		"/ccd_content/select_mkt_category.jsp", 1182479470000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    if (checker.isResourceStale(
		"/utils/login.jsp.include", 1182479443000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    if (checker.isResourceStale(
		"/utils/login_footer.jsp.include", 1182479443000L,
		"8.1.2.0", "America/Los_Angeles")) return true;

    return false;

  }

//************************************************************
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used by _getBytes to pre-encode every markup block once, at class load.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Takes the fast path only when every block encoded successfully and the response charset still
   * produces the same bytes. The fast path writes the cached bytes through ByteWriter. Otherwise
   * it prints the text and lets the writer encode it in the response charset.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String text, byte bytes[]) throws IOException {
	  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
		((ByteWriter)out).write(bytes, text);
	else out.print(text);
  }

  /**
   * Returns false only for the charsets whose output matches the ISO-8859-1 bytes cached in the
   * blocks; any other value returns true. For example, if setContentType below selects UTF-8,
   * later writes switch to the text path.
   */
  private static boolean _hasEncodingChanged(ServletResponse res){
	  String charset = res.getCharacterEncoding();
	  if ("ISO-8859-1".equals(charset) || "Cp1252".equals(charset) || "ISO8859_1".equals(charset) || "ASCII".equals(charset) ) return false;
	  else if (_WL_ORIGINAL_ENCODING.equals(charset)) return false;
	  else return true;
  }

  /**
   * Each _wl_blockN string is a fixed chunk of page markup, and its Bytes twin is the same chunk
   * encoded once for _writeText. The pair must always change together. _WL_ENCODED_BYTES_OK is
   * declared above these fields, so its initial true is set before any _getBytes call can clear
   * it.
   */
  private static final String _wl_block0 ="\n\n";
  private static final byte _wl_block0Bytes[] = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\n";
  private static final byte _wl_block1Bytes[] = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\n";
  private static final byte _wl_block2Bytes[] = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\n";
  private static final byte _wl_block3Bytes[] = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\n";
  private static final byte _wl_block4Bytes[] = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\n";
  private static final byte _wl_block5Bytes[] = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\n";
  private static final byte _wl_block6Bytes[] = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\n";
  private static final byte _wl_block7Bytes[] = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\n";
  private static final byte _wl_block8Bytes[] = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\n";
  private static final byte _wl_block9Bytes[] = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\n";
  private static final byte _wl_block10Bytes[] = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\n";
  private static final byte _wl_block11Bytes[] = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\n";
  private static final byte _wl_block12Bytes[] = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\n\n";
  private static final byte _wl_block13Bytes[] = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\n\n";
  private static final byte _wl_block14Bytes[] = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\n\n";
  private static final byte _wl_block15Bytes[] = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\n\n";
  private static final byte _wl_block16Bytes[] = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\n";
  private static final byte _wl_block17Bytes[] = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\n";
  private static final byte _wl_block18Bytes[] = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\n";
  private static final byte _wl_block19Bytes[] = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\n";
  private static final byte _wl_block20Bytes[] = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\n";
  private static final byte _wl_block21Bytes[] = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\n";
  private static final byte _wl_block22Bytes[] = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\n";
  private static final byte _wl_block23Bytes[] = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\n";
  private static final byte _wl_block24Bytes[] = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\n";
  private static final byte _wl_block25Bytes[] = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\n\n";
  private static final byte _wl_block26Bytes[] = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\n\n";
  private static final byte _wl_block27Bytes[] = _getBytes(_wl_block27);


  private static final String _wl_block28 ="\n";
  private static final byte _wl_block28Bytes[] = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\n";
  private static final byte _wl_block29Bytes[] = _getBytes(_wl_block29);


  private static final String _wl_block30 ="\n";
  private static final byte _wl_block30Bytes[] = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\n";
  private static final byte _wl_block31Bytes[] = _getBytes(_wl_block31);


  private static final String _wl_block32 ="\n\n";
  private static final byte _wl_block32Bytes[] = _getBytes(_wl_block32);


  private static final String _wl_block33 ="\n";
  private static final byte _wl_block33Bytes[] = _getBytes(_wl_block33);


  private static final String _wl_block34 ="\n <!--i18n_begin by jdoe, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n";
  private static final byte _wl_block34Bytes[] = _getBytes(_wl_block34);


  private static final String _wl_block35 ="\n";
  private static final byte _wl_block35Bytes[] = _getBytes(_wl_block35);


  private static final String _wl_block36 ="\n\n<script src=\"/js/includefiles/ccd_content/select_mkt_category_jsp_include.jsp\" ></script>\n";
  private static final byte _wl_block36Bytes[] = _getBytes(_wl_block36);


  private static final String _wl_block37 ="\n\n<html>\n<head>\n<title>Norvane</title>\n";
  private static final byte _wl_block37Bytes[] = _getBytes(_wl_block37);


  private static final String _wl_block38 ="\n<script src=\"/js/tools.js\"></script>\n";
  private static final byte _wl_block38Bytes[] = _getBytes(_wl_block38);


  private static final String _wl_block39 ="\n";
  private static final byte _wl_block39Bytes[] = _getBytes(_wl_block39);


  private static final String _wl_block40 ="\n</head>\n<body bgcolor=\"";
  private static final byte _wl_block40Bytes[] = _getBytes(_wl_block40);


  private static final String _wl_block41 ="\">\n<script src=\"/js/tree.js\"></script>\n\n";
  private static final byte _wl_block41Bytes[] = _getBytes(_wl_block41);


  private static final String _wl_block42 ="\n";
  private static final byte _wl_block42Bytes[] = _getBytes(_wl_block42);


  /**
   * Opens the visible search form, whose own submit is suppressed. The search text is copied into
   * the hidden search_category form by searchCategoryName, and that form does the posting.
   */
  private static final String _wl_block43 ="\n<form name=get_search_name onsubmit='return false'>\n<table cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n";
  private static final byte _wl_block43Bytes[] = _getBytes(_wl_block43);


  private static final String _wl_block44 ="\n</td>\n<td>\n<input type=text name=search_name>\n</td>\n</form>\n<td>\n";
  private static final byte _wl_block44Bytes[] = _getBytes(_wl_block44);


  private static final String _wl_block45 ="\n</td>\n</tr>\n</table>\n";
  private static final byte _wl_block45Bytes[] = _getBytes(_wl_block45);


  private static final String _wl_block46 ="\n";
  private static final byte _wl_block46Bytes[] = _getBytes(_wl_block46);


  /**
   * Starts the client CatNode script. CatNode_toString stays unfinished here: an optional
   * leaf-only if statement is printed next, then block 48 supplies the guarded select link.
   */
  private static final String _wl_block47 ="\n<script language='JavaScript'>\n\n//================================================================================\n//\n// CatNode\n//\n//================================================================================\n\nvar cnList = new Array();\n\nfunction CatNode_toString() {\n    var s = \"\";\n\n    s = \"\"\n        + \"&nbsp;\"\n        + this.name + \" \";\n";
  private static final byte _wl_block47Bytes[] = _getBytes(_wl_block47);


  /**
   * The select link is emitted only for nodes with at least one parent, so the root can never be
   * added to dst_ids. The block ends inside the expression "if (this.id == ", which is completed
   * by the recenter id printed right after it.
   */
  private static final String _wl_block48 ="\n\n    if (this.parents.length != 0)\n    {\n        s += \"\"\n            + \"&nbsp;<a href='' onClick='addToDstList(\\\"\" + this.id + \"\\\"); return false'>\"\n            //+ \"[\"+CATEGORY_INFO_SELECT_JS+\"]</a>\";\n            //i18n_begin\n            + \"[\"+SELECT_MKT_CATEGORY.SELECT_JS+\"]</a>\";\n            //i18n_end\n    }\n\n    return s;\n}\n\nfunction CatNode(flattened_attribs, isSelectable)\n{\n    var attribs_array = unflattenAttribs(flattened_attribs);\n\n    this.id               = attribs_array[\"id\"];\n    this.name             = attribs_array[\"name\"];\n    this.hasChildren      = attribs_array[\"hasChildren\"];\n    this.isLatest         = attribs_array[\"isLatest\"];\n    this.isLocalized      = attribs_array[\"isLocalized\"];\n    this.hasLocalizedName = attribs_array[\"hasLocalizedName\"];\n    this.dst_ids          = attribs_array[\"dst_ids\"];\n\n    cnList[this.id] = this;\n\n    if (this.id == ";
  private static final byte _wl_block48Bytes[] = _getBytes(_wl_block48);


  /**
   * Holds the client actions. submit_refocus_form collapses an expanded node that has loaded
   * children by removing it and all its descendants from refocus_ids; otherwise it adds the node.
   * The dst list functions edit dst_ids and post again, jumping to the list anchor. returnToParent
   * passes src_id, dst_ids and dst_names to opener.postRes. The same text is passed literally at
   * its write call, and the two must stay identical.
   */
  private static final String _wl_block49 =")\n        this.name = \"<a name=selected_category></a>\" + this.name;\n\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = CatNode_toString;\n    this.isSelectable = (\"true\" == this.isSelectable);\n    this.hasChildren = (\"true\" == this.hasChildren);\n    this.isLatest = (\"true\" == this.isLatest);\n}\n\nfunction submit_refocus_form(cnId)\n{\n    var cn = cnList[cnId];\n    var f = document.refocus_form;\n    f.recenter_on.value = cnId;\n    if (cn.hasChildren && (cn.children.length != 0))\n        deleteFromList(cnId);\n    else\n        addToList(cnId);\n    f.submit();\n }\n\n\nfunction addToList(cnId)\n{\n    var f = document.refocus_form;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n    f.action = f.action + \"#selected_category\";\n}\n\n\nfunction deleteFromList(cnId)\n{\n    var f = document.refocus_form;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n    var cn = cnList[cnId];\n    for (var i = 0; i < cn.children.length; ++i)\n    {\n        deleteFromList(cn.children[i].id);\n    }\n    f.action = f.action + \"#selected_category\";\n}\n\n\n\nfunction submit_refocus_form_blindly(cnId)\n{\n    var f = document.refocus_form;\n    f.refocus_ids.value = cnId;\n    f.recenter_on.value = cnId;\n    f.action = f.action + \"#selected_category\";\n    f.submit();\n}\n\nfunction addToDstList(cnId)\n{\n    var f = document.refocus_form;\n    var dst_ids = f.dst_ids.value;\n    f.dst_ids.value = addToDelimited(dst_ids, cnId);\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\nfunction addSelectedToDst() {\n    var g = document.search_results;\n    var f = document.refocus_form;\n    var s_lst = g.elements;\n    for (var i=0; i<s_lst.length; i++) {\n        if ((s_lst[i].name =='select_search_result') && (s_lst[i].checked)) {\n            var dst_ids = f.dst_ids.value;\n            f.dst_ids.value = addToDelimited(dst_ids, s_lst[i].value);\n        }\n    }\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\nfunction deleteFromDstList(cnId)\n{\n    var f = document.refocus_form;\n    var dst_ids = f.dst_ids.value;\n    f.dst_ids.value = deleteFromDelimited(dst_ids, cnId);\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\n\nfunction isHere()\n{\n    return !(opener == null || opener.closed);\n}\n\nfunction returnToParent()\n{\n    if (!isHere())\n    {\n        //alert(CATEGORY_INFO_SOURCE_WINDOW_CLOSED_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.SOURCE_WINDOW_CLOSED_JS);\n        //i18n_end\n    }\n    else\n    {\n        var f = document.refocus_form;\n        var dst_ids = f.dst_ids.value;\n        opener.postRes(f.src_id.value, f.dst_ids.value, f.dst_names.value);\n    }\n}\n\nfunction searchCategoryName() {\n    var g = document.search_category;\n    var f = document.get_search_name;\n    if (!isBlank(f.search_name))\n    {\n        g.search_name.value = f.search_name.value;\n        g.submit();\n        return true;\n    }\n    else\n    {\n        //alert(CATEGORY_INFO_MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_end\n        return false;\n    }\n}\n\n</script>\n\n";
  private static final byte _wl_block49Bytes[] = _getBytes(_wl_block49);


  private static final String _wl_block50 ="\n";
  private static final byte _wl_block50Bytes[] = _getBytes(_wl_block50);


  private static final String _wl_block51 ="\n<script language=\"JavaScript\">\n";
  private static final byte _wl_block51Bytes[] = _getBytes(_wl_block51);


  /**
   * Draws the tree from cnroot, which must be defined by the script printed just before by
   * CategoryTreeView.displayDrillDown.
   */
  private static final String _wl_block52 ="\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\ndocument.write(displayDrillDownNode(cnroot, \"\", true, true));\ndocument.write(\"</table>\");\n</script>\n";
  private static final byte _wl_block52Bytes[] = _getBytes(_wl_block52);


  private static final String _wl_block53 ="\n<p>\n\n\n\n";
  private static final byte _wl_block53Bytes[] = _getBytes(_wl_block53);


  private static final String _wl_block54 ="\n";
  private static final byte _wl_block54Bytes[] = _getBytes(_wl_block54);


  /**
   * Opens refocus_form, the form that carries tree expansion state and the selection list on every
   * tree or list action.
   */
  private static final String _wl_block55 ="\n\n<form method=post name=refocus_form action='";
  private static final byte _wl_block55Bytes[] = _getBytes(_wl_block55);


  private static final String _wl_block56 ="' onsubmit='return true'>\n<input type=hidden name=ignoreItemsOnlyOnLeaf value=";
  private static final byte _wl_block56Bytes[] = _getBytes(_wl_block56);


  private static final String _wl_block57 =">\n<input type=hidden name=refocus_ids value=\"";
  private static final byte _wl_block57Bytes[] = _getBytes(_wl_block57);


  private static final String _wl_block58 ="\">\n<input type=hidden name=recenter_on>\n<input type=hidden name=doit value='";
  private static final byte _wl_block58Bytes[] = _getBytes(_wl_block58);


  private static final String _wl_block59 ="'>\n<input type=hidden name=dst_ids value=\"";
  private static final byte _wl_block59Bytes[] = _getBytes(_wl_block59);


  private static final String _wl_block60 ="\">\n<input type=hidden name=src_id value=\"";
  private static final byte _wl_block60Bytes[] = _getBytes(_wl_block60);


  private static final String _wl_block61 ="\">\n<input type=hidden name=dst_names value=\"";
  private static final byte _wl_block61Bytes[] = _getBytes(_wl_block61);


  /**
   * Opens search_category, which carries the same state as refocus_form plus search_name. Its doit
   * is set to the search value, so posting it shows results without losing the selections.
   */
  private static final String _wl_block62 ="\">\n</form>\n\n<form method=post name=search_category action='";
  private static final byte _wl_block62Bytes[] = _getBytes(_wl_block62);


  private static final String _wl_block63 ="' onsubmit='return true'>\n<input type=hidden name=ignoreItemsOnlyOnLeaf value=";
  private static final byte _wl_block63Bytes[] = _getBytes(_wl_block63);


  private static final String _wl_block64 =">\n<input type=hidden name=doit value='";
  private static final byte _wl_block64Bytes[] = _getBytes(_wl_block64);


  private static final String _wl_block65 ="'>\n<input type=hidden name=search_name>\n<input type=hidden name=refocus_ids value=\"";
  private static final byte _wl_block65Bytes[] = _getBytes(_wl_block65);


  private static final String _wl_block66 ="\">\n<input type=hidden name=recenter_on>\n<input type=hidden name=dst_ids value=\"";
  private static final byte _wl_block66Bytes[] = _getBytes(_wl_block66);


  private static final String _wl_block67 ="\">\n<input type=hidden name=src_id value=\"";
  private static final byte _wl_block67Bytes[] = _getBytes(_wl_block67);


  private static final String _wl_block68 ="\">\n<input type=hidden name=dst_names value=\"";
  private static final byte _wl_block68Bytes[] = _getBytes(_wl_block68);


  private static final String _wl_block69 ="\">\n</form>\n\n<table cellspacing=0 cellpadding=0 border=0>\n<tr valign='top'><td>\n";
  private static final byte _wl_block69Bytes[] = _getBytes(_wl_block69);


  private static final String _wl_block70 ="\n</td><td>";
  private static final byte _wl_block70Bytes[] = _getBytes(_wl_block70);


  private static final String _wl_block71 ="\n</td></tr>\n</table>\n\n";
  private static final byte _wl_block71Bytes[] = _getBytes(_wl_block71);


  /**
   * Defines searchCategoryName again after the body content. Because it is written outside the
   * tree branch, the function also exists on the timed-out page, and as the later declaration it
   * is the one the browser keeps.
   */
  private static final String _wl_block72 ="\n<script language='JavaScript'>\nfunction searchCategoryName() {\n    var g = document.search_category;\n    var f = document.get_search_name;\n    if (!isBlank(f.search_name))\n    {\n        g.search_name.value = f.search_name.value;\n        g.submit();\n        return true;\n    }\n    else\n    {\n        //alert(CATEGORY_INFO_MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_end\n        \n        return false;\n    }\n}\n\n</script>\n\n</body>\n";
  private static final byte _wl_block72Bytes[] = _getBytes(_wl_block72);


  private static final String _wl_block73 ="\n";
  private static final byte _wl_block73Bytes[] = _getBytes(_wl_block73);


  private static final String _wl_block74 ="\n";
  private static final byte _wl_block74Bytes[] = _getBytes(_wl_block74);


  private static final String _wl_block75 ="\n";
  private static final byte _wl_block75Bytes[] = _getBytes(_wl_block75);


  private static final String _wl_block76 ="\n";
  private static final byte _wl_block76Bytes[] = _getBytes(_wl_block76);


  private static final String _wl_block77 ="\n";
  private static final byte _wl_block77Bytes[] = _getBytes(_wl_block77);


  private static final String _wl_block78 ="\n";
  private static final byte _wl_block78Bytes[] = _getBytes(_wl_block78);


  private static final String _wl_block79 ="\n";
  private static final byte _wl_block79Bytes[] = _getBytes(_wl_block79);


  private static final String _wl_block80 ="\n\n";
  private static final byte _wl_block80Bytes[] = _getBytes(_wl_block80);


  private static final String _wl_block81 ="\n";
  private static final byte _wl_block81Bytes[] = _getBytes(_wl_block81);


  private static final String _wl_block82 ="\n";
  private static final byte _wl_block82Bytes[] = _getBytes(_wl_block82);


  private static final String _wl_block83 ="\n";
  private static final byte _wl_block83Bytes[] = _getBytes(_wl_block83);


  private static final String _wl_block84 ="\n</html>\n\n";
  private static final byte _wl_block84Bytes[] = _getBytes(_wl_block84);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    // The page context is created with a session, an 8192-byte buffer and auto-flush. The buffer
    // is what lets out.clear discard output before the forwards below, as long as it has not
    // flushed yet.
    JspFactory _jspFactory = JspFactory.getDefaultFactory();
    PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter _originalOuter = pageContext.getOut();
    JspWriter out = _originalOuter;

    // initialize the session
    HttpSession session = request.getSession(true);

    try {

	// Newline-only writes like this one add nothing to the layout, but each must keep its matching
	// byte array.
	_writeText(response, out,
"\n\n"
, _wl_block0Bytes);

	_writeText(response, out,
"\n"
, _wl_block1Bytes);

	_writeText(response, out,
"\n"
, _wl_block2Bytes);


	_writeText(response, out,
"\n"
, _wl_block3Bytes);

	_writeText(response, out,
"\n"
, _wl_block4Bytes);

	_writeText(response, out,
"\n"
, _wl_block5Bytes);


	_writeText(response, out,
"\n"
, _wl_block6Bytes);


	_writeText(response, out,
"\n"
, _wl_block7Bytes);

	_writeText(response, out,
"\n"
, _wl_block8Bytes);

	_writeText(response, out,
"\n"
, _wl_block9Bytes);

	_writeText(response, out,
"\n"
, _wl_block10Bytes);

	_writeText(response, out,
"\n"
, _wl_block11Bytes);

	_writeText(response, out,
"\n"
, _wl_block12Bytes);

	_writeText(response, out,
"\n\n"
, _wl_block13Bytes);


	_writeText(response, out,
"\n\n"
, _wl_block14Bytes);


	_writeText(response, out,
"\n\n"
, _wl_block15Bytes);


	_writeText(response, out,
"\n\n"
, _wl_block16Bytes);

	_writeText(response, out,
"\n"
, _wl_block17Bytes);

	_writeText(response, out,
"\n"
, _wl_block18Bytes);


	_writeText(response, out,
"\n"
, _wl_block19Bytes);

	_writeText(response, out,
"\n"
, _wl_block20Bytes);

	_writeText(response, out,
"\n"
, _wl_block21Bytes);


	_writeText(response, out,
"\n"
, _wl_block22Bytes);


	_writeText(response, out,
"\n"
, _wl_block23Bytes);


	_writeText(response, out,
"\n"
, _wl_block24Bytes);


	_writeText(response, out,
"\n"
, _wl_block25Bytes);

 // The three no-cache headers make the browser fetch a fresh copy after each post-back. They must
 // be set while the response is uncommitted, which holds here because only a few buffered line
 // breaks have been written.
 response.setHeader("Pragma","no-cache");
	response.setHeader("Expires","-1");
	response.setHeader("Cache-Control", "no-cache");

	_writeText(response, out,
"\n\n"
, _wl_block26Bytes);


	_writeText(response, out,
"\n\n"
, _wl_block27Bytes);

 // Sets the content type after some text has been written; this works because the output is still
 // buffered. From here on, _hasEncodingChanged sees the new charset and may move _writeText to its
 // text path.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

	_writeText(response, out,
"\n"
, _wl_block28Bytes);

 // the context is kept in the session and created on first use
 AustinContext _ctx = (AustinContext) session.getAttribute("ctx");
 // Double-checked under the session lock, so two simultaneous first requests in one session end up
 // sharing a single AustinContext instead of each storing its own.
 if (_ctx == null) {
	synchronized (session) {
		_ctx = (AustinContext) session.getAttribute("ctx");
		if (_ctx == null) {
			_ctx = new AustinContext();
			session.setAttribute("ctx", _ctx);
		}
	}
 }

	_writeText(response, out,
"\n"
, _wl_block29Bytes);

 // All parameters below are read through this wrapper, not through the raw request.
 HttpServletRequest _request = new FuzaoRequest(request);
 String trigo_login = StringUtils.checkString(_request.getParameter("trigo_login"), null);
 // A trigo_login parameter makes the context initialize itself from the request before validity is
 // checked, so credentials posted with the request can log the user in on this call.
 if (null != trigo_login) {
	_ctx.initializeContextFromRequest(_request);
 }
 if (!_ctx.getSecurityContext().isValid()) {
	// The return URL is kept only for the secure-invoker page or when login parameters came with
	// the request. For example, a request carrying trigo_login stores the request URI plus "?"
	// plus the query string. For this page without trigo_login it stores null.
	String forwardURL = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigo_login ? null
		: _request.getRequestURI() + "?" + _request.getQueryString();
	_ctx.getGUIContext().setJSPForwardURL(forwardURL);

	_writeText(response, out,
"\n"
, _wl_block30Bytes);

	// Drops the buffered output before forwarding to the login page; a forward needs an
	// uncommitted response. The return skips the inner try, so no thread registration or
	// performance logging happens for this request.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(_ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
 }

 try {
	// Registers the thread under this page's URL. The finally block below always pairs this with
	// FuzaoThread.unregisterThread.
	FuzaoThread.registerJSP(_ctx.getPageURL(subMenu));
	// Resets the performance log and opens a span labelled "Page::" plus the page URL. The finally
	// block closes it with the same label before dumping.
	_ctx.getPerfLog().reset();
	_ctx.getPerfLog().begin("Page::" + _ctx.getPageURL(subMenu));

	// The view permission checked is the page id followed by "__view". noAccess is true only when
	// that permission is missing and subMenu is none of the listed exempt pages.
	boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		&& !_ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(_ctx.getPageId(subMenu) + "__view"))
		&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER
		&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	// Marks a page flagged as restricted to the special user type when the current context is not
	// that type.
	boolean austinOnly = _ctx.getPageAustinOnlyFlag(subMenu) && !_ctx.isAustin();
	// Page ids starting with "HELP_" are never invalidated. setValid(false) only flags the
	// context; rendering in this method goes on.
	if ((noAccess || austinOnly) && _ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
		_ctx.setValid(false);
	}
	_ctx.getGUIContext().setCurrentSubMenu(subMenu);
	_ctx.getCompanyId();

	_writeText(response, out,
"\n\n"
, _wl_block32Bytes);

	_writeText(response, out,
"\n"
, _wl_block33Bytes);

	_writeText(response, out,
"\n <!--i18n_begin by jdoe, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n"
, _wl_block34Bytes);

	_writeText(response, out,
"\n"
, _wl_block35Bytes);

	_writeText(response, out,
"\n\n<script src=\"/js/includefiles/ccd_content/select_mkt_category_jsp_include.jsp\" ></script>\n"
, _wl_block36Bytes);


	_writeText(response, out,
"\n\n<html>\n<head>\n<title>Norvane</title>\n"
, _wl_block37Bytes);

 // Head font markup, then the look's stylesheet and app font, then its background colour, which
 // completes the body tag's bgcolor attribute opened by the block just before.
 out.print(UtilBean.getHeadFont() ); 

	_writeText(response, out,
"\n<script src=\"/js/tools.js\"></script>\n"
, _wl_block38Bytes);

 out.print(_ctx.getGUIContext().getLook().getStyleSheet()); 

	_writeText(response, out,
"\n"
, _wl_block39Bytes);

 out.print(UtilBean.getAppFont(_ctx) ); 

	_writeText(response, out,
"\n</head>\n<body bgcolor=\""
, _wl_block40Bytes);

 out.print(_ctx.getGUIContext().getLook().getMainCellBackGround()); 

	_writeText(response, out,
"\">\n<script src=\"/js/tree.js\"></script>\n\n"
, _wl_block41Bytes);


 // datastructure to hold SessionBean
 CategoryTreeBean catTreeSession = SessionBeanBasket.getCatTree(_ctx,"To");

 // catTree starts as the tree stored in the session basket under "To". It is replaced only when
 // the request names a valid tree id.
 ICategoryTree catTree = (ICategoryTree)catTreeSession.getBean();

 // Defaults when a parameter is absent: doit and search_name become "-1", src_id "-1", and dst_ids
 // the empty string, which renders no selection table.
 String doit = StringUtils.checkString(_request.getParameter("doit"), "-1");
 String search_name = StringUtils.checkString(_request.getParameter("search_name"), "-1");

 int dst_ctr_id = Checks.checkCategoryTreeId(_request.getParameter("dst_ctr_id"));
 String src_id = StringUtils.checkString(_request.getParameter("src_id"), "-1");
 String dst_ids = StringUtils.checkString(_request.getParameter("dst_ids"), "");
// The leaf flag comes back from both forms' hidden fields. It only controls whether the leaf-only
// guard is printed into CatNode_toString.
boolean ignore_items_only_on_leaf = StringUtils.checkBoolean(_request.getParameter("ignoreItemsOnlyOnLeaf"), false);

 // On the init call, dst_ids is replaced by the item's current category ids in the target tree,
 // joined with "|". For example, ids 12 and 40 become "12|40". Any posted dst_ids is ignored on
 // this call.
 if("init".equals(doit)) {
	int ctg_id = Checks.checkCatalogId(_request.getParameter("ctgId"));

	dst_ids = DelimitedStringTools.arrayListToDelim(_ctx.getCatalogMgr().getCatalogById(ctg_id)
		.getItemById(Checks.checkItemId(_request.getParameter("itemId")))
		.getCategoryIdsForCategoryTreeId(dst_ctr_id), "|");
 }

 // A valid tree id loads that tree and stores it in the session bean. The hidden fields written
 // below do not include dst_ctr_id, so later posts from this page depend on this session copy.
 if (Checks.isCategoryTreeIdValid(dst_ctr_id))
 {
	 catTree = _ctx.getCatalogMgr().getCategoryTreeById(dst_ctr_id);
	 catTreeSession.setBean(catTree);
 }


 // True when the tree only allows items on leaf categories. It chooses the leaf search queries and
 // the leaf wording of the search label.
 boolean ignore_items_only_on_leaf_child = null != catTree && catTree.itemsOnlyOnLeaves();

 // With no tree, or a tree whose id is invalid, the page shows the timed-out message and skips
 // everything down to the trailing script and closing tags.
 if (null == catTree || !Checks.isCategoryTreeIdValid(catTree.getId()))
 {

	 out.println(_ctx.getMessage(ResourceList.CATEGORY_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT).toString());
 }
 else
 {

	 // Both the expanded-node list and the node to centre on default to the root id, so a first
	 // visit shows the root expanded.
	 String refocus_ids = StringUtils.checkString(_request.getParameter("refocus_ids"),catTree.getRootCategory().getId()+"");

	 String recenter_on = StringUtils.checkString(_request.getParameter("recenter_on"), catTree.getRootCategory().getId()+"");


	 // StringTokenizer skips empty tokens, so "5||7" gives two entries and rcArray gets length
	 // two. The array is filled below, after the search form is written.
	 StringTokenizer st = new StringTokenizer(refocus_ids,"|");

	 String[] rcArray = new String[st.countTokens()];

	_writeText(response, out,
"\n"
, _wl_block42Bytes);

 out.print(_ctx.getGUIContext().getLook().startParagraph(subMenu,

  _ctx.getMessage(ResourceList.CATEGORY_INFO_SELECT).toString()
  ,-1)); 

	_writeText(response, out,
"\n<form name=get_search_name onsubmit='return false'>\n<table cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n"
, _wl_block43Bytes);

	 // The label under the search box says leaf categories only when the tree keeps items on
	 // leaves.
	 if (ignore_items_only_on_leaf_child)
		 out.println(_ctx.getMessage(ResourceList.CATEGORY_INFO_SEARCH_FOR_LEAF_CATEGORIES).toString());
	 else
		out.println(_ctx.getMessage(ResourceList.CATEGORY_INFO_SEARCH_FOR_CATEGORIES).toString());

	_writeText(response, out,
"\n</td>\n<td>\n<input type=text name=search_name>\n</td>\n</form>\n<td>\n"
, _wl_block44Bytes);

	// The search button runs the client searchCategoryName, which copies the text into
	// search_category and submits it.
	out.print(UtilBean.getSubmitButtonJS(_ctx, _ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "onclick='searchCategoryName(); return false;'", true, null));

	_writeText(response, out,
"\n</td>\n</tr>\n</table>\n"
, _wl_block45Bytes);

 out.print(_ctx.getGUIContext().getLook().endParagraph()); 

	_writeText(response, out,
"\n"
, _wl_block46Bytes);



	 // Copies each refocus id into rcArray in order. This is the set of nodes that
	 // displayDrillDown renders expanded.
	 int rcArrayIndex = 0;
	 if(st.hasMoreTokens())
	 {

		 while (st.hasMoreTokens())
		 {
		   rcArray[rcArrayIndex] = st.nextToken();
		   rcArrayIndex++;
		 }
	 }

	 // The results section appears only on posts from search_category, whose doit carries the
	 // search value.
	 if(sSEARCH.equals(doit)){
		 out.println(_ctx.getGUIContext().getLook().startParagraph(subMenu,	_ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS).toString(),-1)	);
		 out.println("<form name=search_results>");

		String search_str = search_name;

		String[] categoryIdArray = null;   
		// The term is escaped for SQL LIKE before '*' becomes '%' and the result is wrapped in
		// '%', so a user '*' is a wildcard while other LIKE characters match literally. For
		// example, "bo*ts" becomes "%bo%ts%". The pattern is then upper-cased, so matching ignores
		// case.
		if (!"".equals(search_str)) { 
			// '*' acts as a wildcard and the term may occur anywhere in the name
			String search_wildcard = StringUtils.replaceString(StringUtils.escapeSqlLike(search_str), "*", "%");
			String search_like = "%" + search_wildcard + "%";
 			IQuery  lkp_q;
			// Identify all the category nodes containing a name in their basic definition which satisfy the filter search_like 
			//   and whose category tree is the one declared in catTree (Id and Version Id)
			if (ignore_items_only_on_leaf_child == true) lkp_q = QueryExec.getLeafCategoryIdsByDisplayNameQ(_ctx, catTree.getId(), StringUtils.toSqlUpperCase(search_like), catTree.getVersionId(), catTree.getVersionId(), catTree.getVersionId(), catTree.getVersionId(), catTree.getId(), _ctx.getCompanyId());
			else lkp_q = QueryExec.getCategoryIdByDisplayNameQ(_ctx, catTree.getId(), StringUtils.toSqlUpperCase(search_like), catTree.getVersionId(), catTree.getVersionId());            
			categoryIdArray = (String[])lkp_q.execute(String1DProcessor.inst());             
                        // also, to include in the searching criteria the localized names of the user's display locale
                        Locale current_locale = UtilBean.getEntryDisplayLocale(_ctx);
                        String system_attribute = null;
                        IQuery  system_q = null;
                        if (null != current_locale) 
                        {  
                          system_attribute = "locale_display_name_" + current_locale.toString();
                          if (ignore_items_only_on_leaf_child == true) system_q = QueryExec.getLeafCategoriesBySysAttribIgnoreCaseQ(_ctx, _ctx.getCompanyId(), catTree.getId(), system_attribute, StringUtils.toSqlUpperCase(search_like), catTree.getVersionId(), catTree.getVersionId(), catTree.getVersionId(), catTree.getVersionId(), catTree.getId(), _ctx.getCompanyId());
                          else system_q = QueryExec.getCategoriesBySysAttribIgnoreCaseQ(_ctx, _ctx.getCompanyId(), catTree.getId(), system_attribute, StringUtils.toSqlUpperCase(search_like), catTree.getVersionId(), catTree.getVersionId());
                          
                          String[] system_q_array = (String[])system_q.execute(String1DProcessor.inst());   
                          // Base-name ids fill the front of combined_param. A locale id already
                          // found by the base query is stored as "-1", so positions stay aligned
                          // without listing it twice. For example, base [3,8] and locale [8,11]
                          // give [3,8,"-1",11]. Repeats inside the locale result itself are kept,
                          // because the set holds only base-query ids.
                          if (null != system_q_array)
                          {
                            // scan both array to get an array w/ no repeated results
                            String combined_param[] = new String[categoryIdArray.length + system_q_array.length];
                            int int_cat_idarr = categoryIdArray.length;
                            int int_sys_idarr = system_q_array.length;
                            HashSet single_input = new HashSet( int_cat_idarr );
                            for( int i = 0; i < int_cat_idarr; i++)
                            {
                                combined_param[i] = categoryIdArray[i];
                                single_input.add(combined_param[i]);
                            }
                            for( int i = int_cat_idarr; i < combined_param.length; i++)
                            {
                                String pid_i_prod_id = system_q_array[i - int_cat_idarr];
                                if (!single_input.contains(pid_i_prod_id))
                                  combined_param[i] = pid_i_prod_id;
                                else
                                  combined_param[i] = "-1";
                            }
                            categoryIdArray = combined_param;                        
                          }                          
                        }               
                }              
		ICategory category;
		UtilBean.getEntryDisplayLocale(catTree.getContext());
                // Only ids that Checks.isCategoryIdValid accepts are looked up and rendered as
                // result rows.
                for(int i=0; i<categoryIdArray.length; i++){
                      String category_Id = categoryIdArray[i];
                      if (Checks.isCategoryIdValid(category_Id))
                      {
			 category = catTree.getCategory(Checks.checkCategoryId(category_Id));

                        // Get the full paths	
		        ArrayList fullPaths = new ArrayList();
                        fullPaths.addAll(category.getFullPaths("\uf8ff", true));

                        // The root is never offered as a search result, matching the client rule
                        // that the root has no select link.
                        if (category.getId() != catTree.getRootCategory().getId())
                        {
		        String currentDisplayPath = "";
			for (int num = 0; num < fullPaths.size(); num++)
                          currentDisplayPath += StringUtils.replaceString( StringUtils.escapeForHTML((String)fullPaths.get(num)), "\uf8ff", _ctx.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER) .toString( -1, -1, "absmiddle") ) + "<br>";
                        // Each checkbox carries the category id and the name select_search_result,
                        // which addSelectedToDst scans to append the checked ids to dst_ids.
                        out.println("<input name=select_search_result type=checkbox value=\"" + category_Id + "\">" + currentDisplayPath);
                        }
	              }
		}
		 out.println("</form>");
                // The count tested is the merged array length, which includes any "-1"
                // placeholders and the root. The no-results message appears only when both queries
                // returned nothing.
                if (categoryIdArray.length > 0)
		 out.println(UtilBean.getSubmitButtonJS(_ctx, _ctx.getImage(ResourceList.COMMON_IMAGE_SELECT_BUTTON),"onclick='addSelectedToDst(); return false;'", true, _ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SELECT).toString()));
	        else out.println(_ctx.getMessage(ResourceList.SEARCH_INFO_NO_SEARCH_RESULTS_FOUND).toString());
		 out.println(_ctx.getGUIContext().getLook().endParagraph());
	 }	

	_writeText(response, out,
"\n<script language='JavaScript'>\n\n//================================================================================\n//\n// CatNode\n//\n//================================================================================\n\nvar cnList = new Array();\n\nfunction CatNode_toString() {\n    var s = \"\";\n\n    s = \"\"\n        + \"&nbsp;\"\n        + this.name + \" \";\n"
, _wl_block47Bytes);

	 // when items may only be placed on leaves, only leaf nodes get a select link
	 out.println(!ignore_items_only_on_leaf && catTree.itemsOnlyOnLeaves() ? "if ((this.children.length == 0) && !this.hasChildren)" : "");

	// When the leaf-only condition was printed just before, it guards this select-link block, so
	// only nodes with no loaded or reported children get the link.
	_writeText(response, out,
"\n\n    if (this.parents.length != 0)\n    {\n        s += \"\"\n            + \"&nbsp;<a href='' onClick='addToDstList(\\\"\" + this.id + \"\\\"); return false'>\"\n            //+ \"[\"+CATEGORY_INFO_SELECT_JS+\"]</a>\";\n            //i18n_begin\n            + \"[\"+SELECT_MKT_CATEGORY.SELECT_JS+\"]</a>\";\n            //i18n_end\n    }\n\n    return s;\n}\n\nfunction CatNode(flattened_attribs, isSelectable)\n{\n    var attribs_array = unflattenAttribs(flattened_attribs);\n\n    this.id               = attribs_array[\"id\"];\n    this.name             = attribs_array[\"name\"];\n    this.hasChildren      = attribs_array[\"hasChildren\"];\n    this.isLatest         = attribs_array[\"isLatest\"];\n    this.isLocalized      = attribs_array[\"isLocalized\"];\n    this.hasLocalizedName = attribs_array[\"hasLocalizedName\"];\n    this.dst_ids          = attribs_array[\"dst_ids\"];\n\n    cnList[this.id] = this;\n\n    if (this.id == "
, _wl_block48Bytes);

// only a numeric id may be placed into the script
out.print(recenter_on.matches("-?\\d+") ? recenter_on : "null");

	// The recenter id printed above has just closed the comparison, so the matching node gets the
	// selected_category anchor that the refocus actions jump to.
	_writeText(response, out,
")\n        this.name = \"<a name=selected_category></a>\" + this.name;\n\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = CatNode_toString;\n    this.isSelectable = (\"true\" == this.isSelectable);\n    this.hasChildren = (\"true\" == this.hasChildren);\n    this.isLatest = (\"true\" == this.isLatest);\n}\n\nfunction submit_refocus_form(cnId)\n{\n    var cn = cnList[cnId];\n    var f = document.refocus_form;\n    f.recenter_on.value = cnId;\n    if (cn.hasChildren && (cn.children.length != 0))\n        deleteFromList(cnId);\n    else\n        addToList(cnId);\n    f.submit();\n }\n\n\nfunction addToList(cnId)\n{\n    var f = document.refocus_form;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n    f.action = f.action + \"#selected_category\";\n}\n\n\nfunction deleteFromList(cnId)\n{\n    var f = document.refocus_form;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n    var cn = cnList[cnId];\n    for (var i = 0; i < cn.children.length; ++i)\n    {\n        deleteFromList(cn.children[i].id);\n    }\n    f.action = f.action + \"#selected_category\";\n}\n\n\n\nfunction submit_refocus_form_blindly(cnId)\n{\n    var f = document.refocus_form;\n    f.refocus_ids.value = cnId;\n    f.recenter_on.value = cnId;\n    f.action = f.action + \"#selected_category\";\n    f.submit();\n}\n\nfunction addToDstList(cnId)\n{\n    var f = document.refocus_form;\n    var dst_ids = f.dst_ids.value;\n    f.dst_ids.value = addToDelimited(dst_ids, cnId);\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\nfunction addSelectedToDst() {\n    var g = document.search_results;\n    var f = document.refocus_form;\n    var s_lst = g.elements;\n    for (var i=0; i<s_lst.length; i++) {\n        if ((s_lst[i].name =='select_search_result') && (s_lst[i].checked)) {\n            var dst_ids = f.dst_ids.value;\n            f.dst_ids.value = addToDelimited(dst_ids, s_lst[i].value);\n        }\n    }\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\nfunction deleteFromDstList(cnId)\n{\n    var f = document.refocus_form;\n    var dst_ids = f.dst_ids.value;\n    f.dst_ids.value = deleteFromDelimited(dst_ids, cnId);\n    f.action = f.action + \"#category_list_section\";\n    f.submit();\n}\n\n\nfunction isHere()\n{\n    return !(opener == null || opener.closed);\n}\n\nfunction returnToParent()\n{\n    if (!isHere())\n    {\n        //alert(CATEGORY_INFO_SOURCE_WINDOW_CLOSED_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.SOURCE_WINDOW_CLOSED_JS);\n        //i18n_end\n    }\n    else\n    {\n        var f = document.refocus_form;\n        var dst_ids = f.dst_ids.value;\n        opener.postRes(f.src_id.value, f.dst_ids.value, f.dst_names.value);\n    }\n}\n\nfunction searchCategoryName() {\n    var g = document.search_category;\n    var f = document.get_search_name;\n    if (!isBlank(f.search_name))\n    {\n        g.search_name.value = f.search_name.value;\n        g.submit();\n        return true;\n    }\n    else\n    {\n        //alert(CATEGORY_INFO_MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_end\n        return false;\n    }\n}\n\n</script>\n\n"
, _wl_block49Bytes);

	_writeText(response, out,
"\n"
, _wl_block50Bytes);


 // The tree paragraph follows the search section, so search results appear above the tree.
 out.print(_ctx.getGUIContext().getLook().startParagraph(subMenu,

	 _ctx.getMessage(ResourceList.CATEGORY_INFO_SELECT_A_CATEGORY).toString()
	 , -1));

		_writeText(response, out,
"\n<script language=\"JavaScript\">\n"
, _wl_block51Bytes);

		 // Prints script for the tree, with the nodes listed in rcArray expanded. It must define
		 // cnroot for the document.write calls in the next block.
		 out.println(CategoryTreeView.displayDrillDown(_ctx, catTree, rcArray));


	_writeText(response, out,
"\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\ndocument.write(displayDrillDownNode(cnroot, \"\", true, true));\ndocument.write(\"</table>\");\n</script>\n"
, _wl_block52Bytes);

 out.print(_ctx.getGUIContext().getLook().endParagraph()); 

	_writeText(response, out,
"\n<p>\n\n\n\n"
, _wl_block53Bytes);


	_writeText(response, out,
"\n"
, _wl_block54Bytes);


	 // temp is never reassigned here, so the dst_names field in both forms is posted empty and
	 // returnToParent passes an empty name list.
	 String temp = "";

		// The selection table is built only when dst_ids has at least one non-empty token.
		StringTokenizer cat_tokenizer_for_show = new StringTokenizer(dst_ids,"|");

		boolean dst_ids_exist = cat_tokenizer_for_show.hasMoreTokens();
		if (dst_ids_exist )
		{

			String widths[] = {"75%", "5%"};
			TableBean table = new TableBean(null, _ctx, subMenu, _ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTED_CATEGORIES).toString(), 0, null, widths, "width=80%");


			StringBuffer buffer = new StringBuffer();
			// This anchor is the fragment that addToDstList, addSelectedToDst and
			// deleteFromDstList append to the form action, so the browser scrolls back to the list
			// after a post.
			buffer.append("<a name=category_list_section></a>");


			while(cat_tokenizer_for_show.hasMoreTokens())

			{

				try
				{
					// Each selected id is resolved in the current tree. An id that fails with
					// AustinException is skipped silently, so one bad id does not break the table.
					ICategory category = catTree.getCategory(Checks.checkCategoryId(cat_tokenizer_for_show.nextToken()));

		     			// Each entry is a pair of display path and raw path. The raw path becomes
		     			// the hover title, and the display path is the visible text; both are
		     			// HTML-escaped.
		     			List fullDisplayPathsAndRawPathsSorted = category.getFullDisplayPathsAndRawPathsSorted(
					_ctx.getCategoryDisplayPathDelimiter(), "/", "/");

		      			String category_paths = "";
		
		      			for (int j = 0 ; j < fullDisplayPathsAndRawPathsSorted.size(); j++)
		      			{
						String[] tmp_d_r_path = (String[]) fullDisplayPathsAndRawPathsSorted.get(j);
						String display_full_path = tmp_d_r_path[0];
						String selected_raw_path = tmp_d_r_path[1];

						category_paths +=  "<map title=" + "\"" + StringUtils.escapeForHTML(selected_raw_path) + "\"" + ">" + StringUtils.escapeForHTML(display_full_path) + "</map>" + " </br>";

		      			}

					// The link refocuses the tree on the category's first parent, or on the
					// category itself when it is the root. submit_refocus_form_blindly replaces
					// refocus_ids with that single id and recentres on it, so the selected
					// category shows up among its parent's children.
					String category_id_str = category.getId() == catTree.getRootCategory().getId() ? (category.getId()+"") : (String) category.getParents().keySet().iterator().next();

					// Each row pairs the linked paths with a delete button. The delete button
					// passes the category's own id, not the parent id used by the link.
					table.addRow(new String[]{"<a href='' onclick='submit_refocus_form_blindly(\"" + category_id_str + "\"); return false;'>"
					+ category_paths
					+ "</a>",
					UtilBean.getSubmitButtonJS( _ctx, _ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),"onClick='deleteFromDstList(\""
					+ category.getId() + "\"); return false;'", true, null)});
				}
				catch (AustinException e)
				{
					// neglect broken categories
				}

			}
			buffer.append(table.displayTable());
			out.println(buffer.toString());
		}

	_writeText(response, out,
"\n\n<form method=post name=refocus_form action='"
, _wl_block55Bytes);

	  // Both forms post to this same page, which is how every action rebuilds it from the hidden
	  // fields.
	  out.print(Tools.getURL(_ctx,subMenu));

	_writeText(response, out,
"' onsubmit='return true'>\n<input type=hidden name=ignoreItemsOnlyOnLeaf value="
, _wl_block56Bytes);

 // Echoes the leaf flag so it survives the next post.
 out.print(new Boolean(ignore_items_only_on_leaf).toString()); 

	_writeText(response, out,
">\n<input type=hidden name=refocus_ids value=\""
, _wl_block57Bytes);

	// refocus_ids is escaped because it comes from the request. recenter_on is written empty and
	// is filled by script just before submit.
	out.print(StringUtils.escapeForHTML(refocus_ids));

	_writeText(response, out,
"\">\n<input type=hidden name=recenter_on>\n<input type=hidden name=doit value='"
, _wl_block58Bytes);

	// Any post from refocus_form carries the refocus value, so it never re-runs the init or search
	// branch.
	out.print(sREFOCUS);

	_writeText(response, out,
"'>\n<input type=hidden name=dst_ids value=\""
, _wl_block59Bytes);

	// dst_ids holds the current selection and is escaped for the attribute. Client functions edit
	// it before each submit.
	out.print(StringUtils.escapeForHTML(dst_ids));

	_writeText(response, out,
"\">\n<input type=hidden name=src_id value=\""
, _wl_block60Bytes);

	out.print(StringUtils.escapeForHTML(src_id));

	_writeText(response, out,
"\">\n<input type=hidden name=dst_names value=\""
, _wl_block61Bytes);

	out.print(temp);

	_writeText(response, out,
"\">\n</form>\n\n<form method=post name=search_category action='"
, _wl_block62Bytes);

	  out.print(Tools.getURL(_ctx,subMenu));

	_writeText(response, out,
"' onsubmit='return true'>\n<input type=hidden name=ignoreItemsOnlyOnLeaf value="
, _wl_block63Bytes);

 out.print(new Boolean(ignore_items_only_on_leaf).toString()); 

	_writeText(response, out,
">\n<input type=hidden name=doit value='"
, _wl_block64Bytes);

	 // Marks posts from this form as searches, which the sSEARCH test above recognises.
	 out.print(sSEARCH);

	_writeText(response, out,
"'>\n<input type=hidden name=search_name>\n<input type=hidden name=refocus_ids value=\""
, _wl_block65Bytes);

	 out.print(StringUtils.escapeForHTML(refocus_ids));

	_writeText(response, out,
"\">\n<input type=hidden name=recenter_on>\n<input type=hidden name=dst_ids value=\""
, _wl_block66Bytes);

	 out.print(StringUtils.escapeForHTML(dst_ids));

	_writeText(response, out,
"\">\n<input type=hidden name=src_id value=\""
, _wl_block67Bytes);

	 out.print(StringUtils.escapeForHTML(src_id));

	_writeText(response, out,
"\">\n<input type=hidden name=dst_names value=\""
, _wl_block68Bytes);

	 out.print(temp);

	_writeText(response, out,
"\">\n</form>\n\n<table cellspacing=0 cellpadding=0 border=0>\n<tr valign='top'><td>\n"
, _wl_block69Bytes);

	 // Commit sends the selection to the opener through returnToParent. If the opener is gone, it
	 // only alerts.
	 out.print(UtilBean.getSubmitButtonJS( _ctx, _ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"onclick='returnToParent(); return false;'", true, null));

	_writeText(response, out,
"\n</td><td>"
, _wl_block70Bytes);

	 // Abort asks the opener to close this window through its closeWin function.
	 out.print(UtilBean.getSubmitButtonJS( _ctx, _ctx.getMap(ResourceList.COMMON_MAP_ABORT), "onclick='opener.closeWin(); return false;'", true));

	_writeText(response, out,
"\n</td></tr>\n</table>\n\n"
, _wl_block71Bytes);

 }

	// Written after the tree branch, so it also appears on the timed-out page.
	_writeText(response, out,
"\n<script language='JavaScript'>\nfunction searchCategoryName() {\n    var g = document.search_category;\n    var f = document.get_search_name;\n    if (!isBlank(f.search_name))\n    {\n        g.search_name.value = f.search_name.value;\n        g.submit();\n        return true;\n    }\n    else\n    {\n        //alert(CATEGORY_INFO_MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_begin\n        alert(SELECT_MKT_CATEGORY.MUST_ENTER_SEARCH_NAME_JS);\n        //i18n_end\n        \n        return false;\n    }\n}\n\n</script>\n\n</body>\n"
, _wl_block72Bytes);

	_writeText(response, out,
"\n"
, _wl_block73Bytes);


	_writeText(response, out,
"\n"
, _wl_block74Bytes);


	_writeText(response, out,
"\n"
, _wl_block75Bytes);


	_writeText(response, out,
"\n"
, _wl_block76Bytes);


	_writeText(response, out,
"\n"
, _wl_block77Bytes);


	_writeText(response, out,
"\n"
, _wl_block78Bytes);


	_writeText(response, out,
"\n"
, _wl_block79Bytes);


	_writeText(response, out,
"\n\n"
, _wl_block80Bytes);


	_writeText(response, out,
"\n"
, _wl_block81Bytes);

 } catch (Throwable e) {
	// The default error output is a script that sends the top window to the static error page.
	String errorOutput = "<script language=\"JavaScript\">\ntop.document.location.href = \""
		+ Tools.getURL(_ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
		+ "</script>\n";
	try {
		// AustinException is treated as expected and not logged; any other throwable is logged
		// with its trace.
		if (!(e instanceof AustinException)) {
			Logger.getLogger("jsp.footer").error("Not an AustinException", e);
		}
		// A stack trace replaces the redirect only when configuration sets exception_visible to
		// "true" and the context is the special user type.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && _ctx.isAustin()) {
			CharArrayWriter traceBuffer = new CharArrayWriter(1000);
			PrintWriter traceWriter = new PrintWriter(traceBuffer);
			e.printStackTrace(traceWriter);
			errorOutput = UtilBean.showError(_ctx, traceBuffer.toString());
			traceWriter.close();
		}
	} catch (Throwable ignored) {
	} finally {
		// Written in a finally so the redirect or trace is printed even if logging or trace
		// formatting throws.
		out.println(errorOutput);
	}
 } finally {
	try {
		// The page's database work is cleaned up first. Then the performance span is closed and
		// dumped inside a fresh transaction, which is committed. A failure at any step rolls back
		// and is logged, and cleanUp always runs last.
		_ctx.getDBContext().cleanUp();
		_ctx.getPerfLog().end("Page::" + _ctx.getPageURL(subMenu));
		_ctx.getDBContext().useTransaction();
		_ctx.getPerfLog().dump();
		_ctx.getDBContext().commit();
	} catch (Throwable e) {
		_ctx.getDBContext().rollback();
		e.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", e);
	} finally {
		_ctx.getDBContext().cleanUp();
	}
	// Pairs with the registerJSP call at the start of the inner try. It runs on every path that
	// got past the login check.
	FuzaoThread.unregisterThread();
 }

 // Handles a forward requested during the page. Parameters are joined as "?k1=v1&k2=v2" in the
 // map's iteration order, which HashMap does not define.
 if (null != _ctx && null != _ctx.getGUIContext() && _ctx.getGUIContext().isJSPForwardSet()) {
	StringBuffer forwardParams = new StringBuffer("");
	HashMap jspForwardParams = _ctx.getGUIContext().getJSPForwardParams();
	if (null != jspForwardParams && jspForwardParams.size() > 0) {
		int paramIndex = 0;
		for (Map.Entry entry : (Set<Map.Entry>) jspForwardParams.entrySet()) {
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			if (paramIndex == 0) {
				forwardParams.append("?" + key + "=" + value + "");
			} else {
				forwardParams.append("&" + key + "=" + value + "");
			}
			paramIndex++;
		}
	}
	// The query text is encoded as UTF-8 and those bytes are reread as ISO8859-1, so each UTF-8
	// byte becomes one character; for example, "é" becomes two characters.
	String forwardURL = _ctx.getGUIContext().getJSPForwardURL()
		+ new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
	// The stored URL is cleared before forwarding, so the same forward is not triggered again by a
	// later request on this context.
	_ctx.getGUIContext().setJSPForwardURL(null);
	// Discards the page output buffered so far, so the forwarded page's output is not mixed with
	// it.
	out.clear();
	pageContext.forward(forwardURL);
	return;
 }

	_writeText(response, out,
"\n"
, _wl_block82Bytes);


	_writeText(response, out,
"\n"
, _wl_block83Bytes);

	_writeText(response, out,
"\n</html>\n\n"
, _wl_block84Bytes);

    } catch (Throwable e) {
	// Pops any nested body writers back to the page's original writer before handing the exception
	// to the page context.
	while ((out != null) && (out != _originalOuter))
	    out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(e);
       return;
    }
  }
//************************************************************
	private static byte[] _getBytes(String s){
		// Encodes a block once at class load. If the charset is unsupported, it clears
		// _WL_ENCODED_BYTES_OK and returns null, and the flag then keeps _writeText from ever
		// using the null byte arrays.
		try{
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch(UnsupportedEncodingException e){
			_WL_ENCODED_BYTES_OK=false;
			return null;
		}
	}
}
