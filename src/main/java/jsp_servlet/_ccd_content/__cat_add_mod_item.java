/*
 * Renders the catalog item page that adds, clones, modifies, views and deletes an item, and
 * handles that page's own form posts in the same request. _jspService first finds or creates the
 * per-session AustinContext and forwards to the login page if its security context is invalid. It
 * then checks page access and writes the header, the session-timeout script and the breadcrumb.
 * Next it resolves the catalog, version, view, category tree and item from request parameters and
 * session beans, works out access flags, and runs a transactional submit when doit names one.
 * Finally it builds the buttons, category panels and hidden forms around an ItemNodeView. Fixed
 * markup lives in paired string and byte fields that _writeText emits in order, and once the body
 * try block starts, its finally block cleans up the DB context and perf log before any pending
 * forward is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryTypeEnum;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.enum_.gen.MapTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.view.EntryNodeView;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemNodeView;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

public final class __cat_add_mod_item extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page id of this screen in ResourceList. It is static, so every request shares it. It keys
     * the page URL, the "<pageId>__view" access check, the menu and breadcrumb lookup, the
     * perf-log labels, the bookmark link and the user-activity log row.
     */
    static int subMenu =ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM ;
    /**
     * Instance logger used when adding the initial category mapping fails. The submit error
     * handler declares a local logger of the same name and category, which shadows this field
     * inside that catch block.
     */
    Logger logger = Logger.getLogger("jsp.cat_add_mod_item");
    /**
     * Recovers a category id from the sBackLink request parameter when selected_category was not
     * posted. It looks for the literal hidden-input marker, takes the text after it up to the next
     * ">", and validates that text with Checks.checkCategoryId. For example, a back link holding
     * "<input type=hidden name=selected_category value=42>" gives checkCategoryId("42"). If the
     * parameter is missing or the marker is absent, it returns CATEGORY_ID_DEFAULT_VALUE
     * unchanged.
     */
    public int getCategoryIdFromBackLink(HttpServletRequest request)
    {
        int category_id = Checks.CATEGORY_ID_DEFAULT_VALUE;
        String back_link_str = request.getParameter("sBackLink");
        if (back_link_str != null)
        {
            // The match is exact, including spacing and the unquoted value. That is the form
            // written by the add_another_item_form field after block 116. The add_mod_item_form
            // writes a quoted value='...' instead, which this marker does not match.
            String category_id_str = "<input type=hidden name=selected_category value=";
            int delim_index = back_link_str.indexOf(category_id_str);
            if (delim_index != -1)
            {
                // The search for ">" starts at the marker, so the first closing bracket after it
                // ends the value. Any earlier ">" in the back link is ignored.
                int last_delim_index = back_link_str.indexOf(">", delim_index);
                category_id = Checks.checkCategoryId(back_link_str.substring(delim_index + category_id_str.length(), last_delim_index));
            }
        }
        return category_id;
    }


  /**
   * Starts true and is cleared only by _getBytes when the encoding is unsupported. Once false,
   * _writeText prints every block as characters and never touches the byte arrays, which would
   * then be null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Encoding used to pre-encode every markup block into bytes. _hasEncodingChanged treats a
   * response encoding from the same Latin-1 family as unchanged, so those bytes can be written
   * directly.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
/**
 * First fixed markup block, an HTML comment header. Every _wl_blockN string has a _wl_blockNBytes
 * twin holding its pre-encoded bytes, and _jspService writes the blocks in ascending N, with
 * dynamic output between them wherever a block ends partway through a tag or script.
 */
private static final java.lang.String  _wl_block0 ="<!--\n"+
  "-- IBM Confidential\n"+
  "-- OCO Source Materials\n"+
  "-- 5724-I68.\n"+
  "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
  "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
  "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
  "-->\n"+
  "\n";
  private static final byte [] _wl_block0Bytes = _getBytes( _wl_block0 );

/**
 * The many single-newline blocks are the whitespace between directives and scriptlets. They are
 * written in order like the others and add only line breaks to the response.
 */
private static final java.lang.String  _wl_block1 ="\n";
  private static final byte [] _wl_block1Bytes = _getBytes( _wl_block1 );

private static final java.lang.String  _wl_block2 ="\n";
  private static final byte [] _wl_block2Bytes = _getBytes( _wl_block2 );

private static final java.lang.String  _wl_block3 ="\n";
  private static final byte [] _wl_block3Bytes = _getBytes( _wl_block3 );

private static final java.lang.String  _wl_block4 ="\n";
  private static final byte [] _wl_block4Bytes = _getBytes( _wl_block4 );

private static final java.lang.String  _wl_block5 ="\n";
  private static final byte [] _wl_block5Bytes = _getBytes( _wl_block5 );

private static final java.lang.String  _wl_block6 ="\n";
  private static final byte [] _wl_block6Bytes = _getBytes( _wl_block6 );

private static final java.lang.String  _wl_block7 ="\n";
  private static final byte [] _wl_block7Bytes = _getBytes( _wl_block7 );

private static final java.lang.String  _wl_block8 ="\n";
  private static final byte [] _wl_block8Bytes = _getBytes( _wl_block8 );

private static final java.lang.String  _wl_block9 ="\n";
  private static final byte [] _wl_block9Bytes = _getBytes( _wl_block9 );

private static final java.lang.String  _wl_block10 ="\n";
  private static final byte [] _wl_block10Bytes = _getBytes( _wl_block10 );

private static final java.lang.String  _wl_block11 ="\n";
  private static final byte [] _wl_block11Bytes = _getBytes( _wl_block11 );

private static final java.lang.String  _wl_block12 ="\n";
  private static final byte [] _wl_block12Bytes = _getBytes( _wl_block12 );

private static final java.lang.String  _wl_block13 ="\n";
  private static final byte [] _wl_block13Bytes = _getBytes( _wl_block13 );

private static final java.lang.String  _wl_block14 ="\n";
  private static final byte [] _wl_block14Bytes = _getBytes( _wl_block14 );

private static final java.lang.String  _wl_block15 ="\n";
  private static final byte [] _wl_block15Bytes = _getBytes( _wl_block15 );

private static final java.lang.String  _wl_block16 ="\n";
  private static final byte [] _wl_block16Bytes = _getBytes( _wl_block16 );

private static final java.lang.String  _wl_block17 ="\n";
  private static final byte [] _wl_block17Bytes = _getBytes( _wl_block17 );

private static final java.lang.String  _wl_block18 ="\n";
  private static final byte [] _wl_block18Bytes = _getBytes( _wl_block18 );

private static final java.lang.String  _wl_block19 ="\n"+
  "\n";
  private static final byte [] _wl_block19Bytes = _getBytes( _wl_block19 );

private static final java.lang.String  _wl_block20 ="\n";
  private static final byte [] _wl_block20Bytes = _getBytes( _wl_block20 );

private static final java.lang.String  _wl_block21 ="\n"+
  "\n";
  private static final byte [] _wl_block21Bytes = _getBytes( _wl_block21 );

private static final java.lang.String  _wl_block22 ="\n";
  private static final byte [] _wl_block22Bytes = _getBytes( _wl_block22 );

private static final java.lang.String  _wl_block23 ="\n";
  private static final byte [] _wl_block23Bytes = _getBytes( _wl_block23 );

private static final java.lang.String  _wl_block24 ="\n";
  private static final byte [] _wl_block24Bytes = _getBytes( _wl_block24 );

private static final java.lang.String  _wl_block25 ="\n";
  private static final byte [] _wl_block25Bytes = _getBytes( _wl_block25 );

private static final java.lang.String  _wl_block26 ="\n";
  private static final byte [] _wl_block26Bytes = _getBytes( _wl_block26 );

private static final java.lang.String  _wl_block27 ="\n";
  private static final byte [] _wl_block27Bytes = _getBytes( _wl_block27 );

private static final java.lang.String  _wl_block28 ="\n";
  private static final byte [] _wl_block28Bytes = _getBytes( _wl_block28 );

private static final java.lang.String  _wl_block29 ="\n";
  private static final byte [] _wl_block29Bytes = _getBytes( _wl_block29 );

private static final java.lang.String  _wl_block30 ="\n";
  private static final byte [] _wl_block30Bytes = _getBytes( _wl_block30 );

private static final java.lang.String  _wl_block31 ="\n"+
  "\n";
  private static final byte [] _wl_block31Bytes = _getBytes( _wl_block31 );

private static final java.lang.String  _wl_block32 ="\n"+
  "\n";
  private static final byte [] _wl_block32Bytes = _getBytes( _wl_block32 );

private static final java.lang.String  _wl_block33 ="\n";
  private static final byte [] _wl_block33Bytes = _getBytes( _wl_block33 );

private static final java.lang.String  _wl_block34 ="\n";
  private static final byte [] _wl_block34Bytes = _getBytes( _wl_block34 );

private static final java.lang.String  _wl_block35 ="\n";
  private static final byte [] _wl_block35Bytes = _getBytes( _wl_block35 );

private static final java.lang.String  _wl_block36 ="\n";
  private static final byte [] _wl_block36Bytes = _getBytes( _wl_block36 );

private static final java.lang.String  _wl_block37 ="\n"+
  "\n";
  private static final byte [] _wl_block37Bytes = _getBytes( _wl_block37 );

private static final java.lang.String  _wl_block38 ="\n";
  private static final byte [] _wl_block38Bytes = _getBytes( _wl_block38 );

private static final java.lang.String  _wl_block39 ="\n";
  private static final byte [] _wl_block39Bytes = _getBytes( _wl_block39 );

/**
 * Second HTML comment header, written after the access check at the start of the page's header
 * section.
 */
private static final java.lang.String  _wl_block40 ="<!-- \n"+
  "-- IBM Confidential\n"+
  "-- OCO Source Materials\n"+
  "-- 5724-I68.\n"+
  "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
  "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
  "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
  "--> \n";
  private static final byte [] _wl_block40Bytes = _getBytes( _wl_block40 );

private static final java.lang.String  _wl_block41 ="\n";
  private static final byte [] _wl_block41Bytes = _getBytes( _wl_block41 );

private static final java.lang.String  _wl_block42 ="\n";
  private static final byte [] _wl_block42Bytes = _getBytes( _wl_block42 );

private static final java.lang.String  _wl_block43 ="\n";
  private static final byte [] _wl_block43Bytes = _getBytes( _wl_block43 );

private static final java.lang.String  _wl_block44 ="\n";
  private static final byte [] _wl_block44Bytes = _getBytes( _wl_block44 );

private static final java.lang.String  _wl_block45 ="\n";
  private static final byte [] _wl_block45Bytes = _getBytes( _wl_block45 );

private static final java.lang.String  _wl_block46 ="\n";
  private static final byte [] _wl_block46Bytes = _getBytes( _wl_block46 );

private static final java.lang.String  _wl_block47 ="\n";
  private static final byte [] _wl_block47Bytes = _getBytes( _wl_block47 );

private static final java.lang.String  _wl_block48 ="\n";
  private static final byte [] _wl_block48Bytes = _getBytes( _wl_block48 );

private static final java.lang.String  _wl_block49 ="\n";
  private static final byte [] _wl_block49Bytes = _getBytes( _wl_block49 );

private static final java.lang.String  _wl_block50 ="\n";
  private static final byte [] _wl_block50Bytes = _getBytes( _wl_block50 );

private static final java.lang.String  _wl_block51 ="\n";
  private static final byte [] _wl_block51Bytes = _getBytes( _wl_block51 );

private static final java.lang.String  _wl_block52 ="\n";
  private static final byte [] _wl_block52Bytes = _getBytes( _wl_block52 );

private static final java.lang.String  _wl_block53 ="\n";
  private static final byte [] _wl_block53Bytes = _getBytes( _wl_block53 );

private static final java.lang.String  _wl_block54 ="\n";
  private static final byte [] _wl_block54Bytes = _getBytes( _wl_block54 );

/**
 * Pulls in the shared tools script through a JSP-served include, before the popup helper script
 * that follows.
 */
private static final java.lang.String  _wl_block55 ="\n"+
  "\n"+
  "\n"+
  "<!-- i18n_begin by rlee, 2004-07-19 -->\n"+
  "\n"+
  "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
  "<!-- i18n_end by rlee, 2004-07-19 -->\n"+
  "\n";
  private static final byte [] _wl_block55Bytes = _getBytes( _wl_block55 );

private static final java.lang.String  _wl_block56 ="\n";
  private static final byte [] _wl_block56Bytes = _getBytes( _wl_block56 );

private static final java.lang.String  _wl_block57 ="\n";
  private static final byte [] _wl_block57Bytes = _getBytes( _wl_block57 );

/**
 * Opens the script that defines show(obj), which pops up the text of the selected option of a
 * select element. The block ends inside the td tag, so _jspService prints the optional font-family
 * style attribute held in pattern between this block and block 59.
 */
private static final java.lang.String  _wl_block58 ="\n"+
  "\n"+
  "<script>var initialTime = (new Date()).valueOf();</script>\n"+
  "\n"+
  "\n"+
  "<script language=\"JavaScript\">\n"+
  "    var pagectx = new Object();\n"+
  "    // i18n_begin by mtan, 2004-07-12\n"+
  "    var oPopup = window.createPopup();\n"+
  "function show(obj)\n"+
  "{   \n"+
  "    \n"+
  "    var display='<table><tr><td nowrap ";
  private static final byte [] _wl_block58Bytes = _getBytes( _wl_block58 );

/**
 * Finishes the popup td tag and the show function. The popup is first shown at zero size so its
 * scrollWidth can be measured, then hidden, then shown again at that width next to the event's
 * offsets.
 */
private static final java.lang.String  _wl_block59 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n"+
  "    display+=obj.options[obj.selectedIndex].text;\n"+
  "    display+=\'</td></tr></table>\';\n"+
  "    oPopup.document.body.innerHTML =display; \n"+
  "    var popupBody = oPopup.document.body; \n"+
  "    // The following popup object is used only to detect what height the\n"+
  "    // displayed popup object should be using the scrollHeight property.\n"+
  "    // This is important because the size of the popup object varies\n"+
  "    // depending on the length of the definition text. This first\n"+
  "    // popup object is not seen by the user.\n"+
  "    oPopup.show(0, 0, 0, 25); \n"+
  "    var realWidth= popupBody.scrollWidth;\n"+
  "    // Hides the dimension detector popup object.\n"+
  "    oPopup.hide(); \n"+
  "    \n"+
  "    var lefter2 = event.offsetY+0;\n"+
  "    var topper2 = event.offsetX+0; \n"+
  "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
  "}\n"+
  "//i18n_end\n"+
  "</script>\n"+
  "\n"+
  "\n"+
  "<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte [] _wl_block59Bytes = _getBytes( _wl_block59 );

/**
 * Ends with an open "<html " tag so that block 61 can add dir="RTL" for bidi locales before block
 * 62 closes the tag and starts the head and title.
 */
private static final java.lang.String  _wl_block60 ="\n"+
  "\n"+
  "<html ";
  private static final byte [] _wl_block60Bytes = _getBytes( _wl_block60 );

private static final java.lang.String  _wl_block61 =" dir=\"RTL\" ";
  private static final byte [] _wl_block61Bytes = _getBytes( _wl_block61 );

private static final java.lang.String  _wl_block62 =">\n"+
  "<head>\n"+
  "<title>";
  private static final byte [] _wl_block62Bytes = _getBytes( _wl_block62 );

/**
 * The response charset (Const.CHARSET_VALUE) is printed between this block and block 64, inside
 * the Content-Type meta tag.
 */
private static final java.lang.String  _wl_block63 ="</title>\n"+
  "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
  "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte [] _wl_block63Bytes = _getBytes( _wl_block63 );

private static final java.lang.String  _wl_block64 ="\">\n"+
  "\n";
  private static final byte [] _wl_block64Bytes = _getBytes( _wl_block64 );

/**
 * The head font markup from UtilBean.getHeadFont() is printed just before this block, which loads
 * tools.js.
 */
private static final java.lang.String  _wl_block65 ="\n"+
  "<script src=\"/js/tools.js\"></script>\n"+
  "\n";
  private static final byte [] _wl_block65Bytes = _getBytes( _wl_block65 );

/**
 * Loads the menu scripts and skins and sets the shared Menu prototype defaults: the CSS file and
 * 250 ms show and close delays.
 */
private static final java.lang.String  _wl_block66 ="\n"+
  "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
  "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
  "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
  "\n"+
  "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
  "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
  "\n"+
  "<script>\n"+
  "function nyi() { alert(\'not yet implemented\');}\n"+
  "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
  "//Menu.prototype.mouseHoverDisabled = true;\n"+
  "Menu.prototype.showTimeout = 250;\n"+
  "Menu.prototype.closeTimeout = 250;\n"+
  "</script>\n"+
  "\n"+
  "\n";
  private static final byte [] _wl_block66Bytes = _getBytes( _wl_block66 );

private static final java.lang.String  _wl_block67 ="\n"+
  "\n";
  private static final byte [] _wl_block67Bytes = _getBytes( _wl_block67 );

private static final java.lang.String  _wl_block68 ="\n"+
  "\n";
  private static final byte [] _wl_block68Bytes = _getBytes( _wl_block68 );

private static final java.lang.String  _wl_block69 ="\n"+
  "\n";
  private static final byte [] _wl_block69Bytes = _getBytes( _wl_block69 );

/**
 * Starts the session keep-alive script. Blocks 70 to 80 are joined by millisecond thresholds
 * printed by _jspService. resetTrigoSessionIE4 compares the time since the last post with the
 * threshold; if it has been reached, it asks for confirmation with the localized timeout message,
 * submits the hidden reset form and re-arms itself.
 */
private static final java.lang.String  _wl_block70 ="\n"+
  "<script language=\"JavaScript\">\n"+
  "\n"+
  "\n"+
  "    setLastPostTime();\n"+
  "    function resetTrigoSessionIE4()\n"+
  "    {\n"+
  "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
  "        if (timeSinceLastPost >= ";
  private static final byte [] _wl_block70Bytes = _getBytes( _wl_block70 );

private static final java.lang.String  _wl_block71 =")\n"+
  "        {\n"+
  "            if (window.confirm(\"";
  private static final byte [] _wl_block71Bytes = _getBytes( _wl_block71 );

private static final java.lang.String  _wl_block72 ="\"))\n"+
  "            {\n"+
  "                var f = document.reset_session_form;\n"+
  "                f.submit();\n"+
  "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte [] _wl_block72Bytes = _getBytes( _wl_block72 );

private static final java.lang.String  _wl_block73 =");\n"+
  "            }\n"+
  "        }\n"+
  "        else\n"+
  "        {\n"+
  "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte [] _wl_block73Bytes = _getBytes( _wl_block73 );

/**
 * The "-timeSinceLastPost" text follows the printed threshold, so the re-armed timer waits only
 * the time that remains. For example, with a threshold of 1500000 and 600000 ms since the last
 * post, the next check runs after 900000 ms.
 */
private static final java.lang.String  _wl_block74 ="-timeSinceLastPost);\n"+
  "        }\n"+
  "    }\n"+
  "\n"+
  "    function resetTrigoSessionPopup(a) {\n"+
  "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
  "        if (timeSinceLastPost >= ";
  private static final byte [] _wl_block74Bytes = _getBytes( _wl_block74 );

/**
 * Non-IE4 variant. Once the threshold is reached, it opens a small centered popup, writes a reset
 * form and a confirm script into it, and the popup submits the form, re-arms the timer on its
 * opener and closes.
 */
private static final java.lang.String  _wl_block75 =")\n"+
  "        {\n"+
  "            h = 100;\n"+
  "            w = 100;\n"+
  "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
  "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
  "            settings = \'height=\' + h + \',width=\' + w + \',top=\' + y + \',left=\' + x + \',resizable\'\n"+
  "                \n"+
  "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
  "            reset_session_window.document.writeln(\'<html><body>\');\n"+
  "            reset_session_window.document.writeln(\'<form name=reset_session_form action=\"/blank.jsp\"></form>\');\n"+
  "            reset_session_window.document.writeln(\'<script language=\"JavaScript\">\');\n"+
  "            reset_session_window.document.writeln(\'    if (window.confirm(\"";
  private static final byte [] _wl_block75Bytes = _getBytes( _wl_block75 );

private static final java.lang.String  _wl_block76 ="\"))\');\n"+
  "            reset_session_window.document.writeln(\'    {\');\n"+
  "            reset_session_window.document.writeln(\'        document.reset_session_form.submit();\');\n"+
  "            reset_session_window.document.writeln(\'        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte [] _wl_block76Bytes = _getBytes( _wl_block76 );

private static final java.lang.String  _wl_block77 =");\');\n"+
  "            reset_session_window.document.writeln(\'    }\');\n"+
  "            reset_session_window.document.writeln(\'<\\/script>\');\n"+
  "            reset_session_window.document.writeln(\'</body></html>\');\n"+
  "            reset_session_window.close();\n"+
  "        }\n"+
  "        else\n"+
  "        {\n"+
  "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte [] _wl_block77Bytes = _getBytes( _wl_block77 );

/**
 * Chooses the variant at load time. IE4 gets a hidden iframe and a GET form aimed at it. Both
 * branches schedule their first check at the full threshold, which is printed between this block
 * and block 79 and again before block 80.
 */
private static final java.lang.String  _wl_block78 ="-timeSinceLastPost);\n"+
  "        }\n"+
  "    }\n"+
  "\n"+
  "    if (IE4)\n"+
  "    {\n"+
  "        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
  "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
  "        document.writeln(\" action=\'/blank.jsp\'></form>\");\n"+
  "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte [] _wl_block78Bytes = _getBytes( _wl_block78 );

private static final java.lang.String  _wl_block79 =");\n"+
  "    }\n"+
  "    else\n"+
  "    {\n"+
  "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte [] _wl_block79Bytes = _getBytes( _wl_block79 );

private static final java.lang.String  _wl_block80 =");\n"+
  "    }\n"+
  "</script>\n"+
  "\n"+
  "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
  "\n";
  private static final byte [] _wl_block80Bytes = _getBytes( _wl_block80 );

/**
 * The toolbar position from UtilBean.getToolbarPos is printed just before this block, which loads
 * the dock bar script, closes the head and opens the body that runs doInitialStuff on load.
 */
private static final java.lang.String  _wl_block81 ="\n"+
  "\n"+
  "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
  "\n"+
  "<style type=\"text/css\">\n"+
  ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
  "</style>\n"+
  "\n"+
  "</head>\n"+
  "\n"+
  "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
  private static final byte [] _wl_block81Bytes = _getBytes( _wl_block81 );

/**
 * Opens the content div and declares the bookmark variables. Blocks 83 to 86 follow only when the
 * page's add flag is set, with the page id, subMenu and the JS-escaped link markup printed between
 * them.
 */
private static final java.lang.String  _wl_block82 ="\n"+
  "\n"+
  "<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n"+
  "\n"+
  "<script language=\'JavaScript\'>\n"+
  "\n"+
  "var page_bookmark_mylinks_extra = \'\';\n"+
  "var page_bookmark_mylinks_title = \'\';\n"+
  "var page_bookmark_mylinks_submenu_id = \'\';\n";
  private static final byte [] _wl_block82Bytes = _getBytes( _wl_block82 );

private static final java.lang.String  _wl_block83 ="\n"+
  "   page_bookmark_mylinks_submenu_id = \'";
  private static final byte [] _wl_block83Bytes = _getBytes( _wl_block83 );

/**
 * Registers this page with LastVisitedModule in the left frame. It checks each frame level for
 * null first, so the page still works when it is not loaded inside the expected frameset.
 */
private static final java.lang.String  _wl_block84 ="\';\n"+
  "   var trigoframe = top.frames[0];\n"+
  "    if (trigoframe != null)\n"+
  "    {\n"+
  "        var contentframe = trigoframe.frames[0];\n"+
  "        if (contentframe != null)\n"+
  "        {\n"+
  "           var leftfrm = contentframe.frames[0];\n"+
  "           if (leftfrm != null\n"+
  "               && leftfrm.LastVisitedModule != null\n"+
  "               && leftfrm.LastVisitedModule.instance != null)\n"+
  "           {\n"+
  "               leftfrm.LastVisitedModule.instance.addLink(\'";
  private static final byte [] _wl_block84Bytes = _getBytes( _wl_block84 );

private static final java.lang.String  _wl_block85 ="\', \'";
  private static final byte [] _wl_block85Bytes = _getBytes( _wl_block85 );

private static final java.lang.String  _wl_block86 ="\');\n"+
  "           }\n"+
  "        }\n"+
  "    }\n";
  private static final byte [] _wl_block86Bytes = _getBytes( _wl_block86 );

/**
 * Copies the breadcrumb HTML into the parent document's path_of_active_page element. The
 * breadcrumb is printed raw inside a double-quoted JS string, and the builder in _jspService
 * writes its own attributes with single quotes.
 */
private static final java.lang.String  _wl_block87 ="\n"+
  "\n"+
  "if (window.parent)\n"+
  "{\n"+
  "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
  "    {\n"+
  "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte [] _wl_block87Bytes = _getBytes( _wl_block87 );

private static final java.lang.String  _wl_block88 ="\";\n"+
  "    }\n"+
  "}\n"+
  "\n"+
  "</script>\n"+
  "\n";
  private static final byte [] _wl_block88Bytes = _getBytes( _wl_block88 );

/**
 * Defines SMARTRENDERER with two messages, sync failure and item modified. Both are passed through
 * escapeForJS before being printed between blocks 89 to 91.
 */
private static final java.lang.String  _wl_block89 ="\n"+
  "\n"+
  "<script>\n"+
  "function smartrenderer()\n"+
  "{\n"+
  "  this.SYNC_FAIL_JS = \"";
  private static final byte [] _wl_block89Bytes = _getBytes( _wl_block89 );

private static final java.lang.String  _wl_block90 ="\";\n"+
  "  this.ITEM_MODIFIED_JS = \"";
  private static final byte [] _wl_block90Bytes = _getBytes( _wl_block90 );

private static final java.lang.String  _wl_block91 ="\";\n"+
  "  return this;\n"+
  "}\n"+
  "\n"+
  "var  SMARTRENDERER = smartrenderer();\n"+
  "</script>\n";
  private static final byte [] _wl_block91Bytes = _getBytes( _wl_block91 );

private static final java.lang.String  _wl_block92 ="\n"+
  "\n"+
  "<script src=\"/js/invokeCal.js\"></script>\n"+
  "<script src=\"/js/includefiles/ccd_content/cat_add_mod_item_jsp_include.jsp\"></script>\n"+
  "\n"+
  "\n"+
  "";
  private static final byte [] _wl_block92Bytes = _getBytes( _wl_block92 );

private static final java.lang.String  _wl_block93 ="\n"+
  "\n";
  private static final byte [] _wl_block93Bytes = _getBytes( _wl_block93 );

private static final java.lang.String  _wl_block94 ="\n"+
  "\n";
  private static final byte [] _wl_block94Bytes = _getBytes( _wl_block94 );

/**
 * A script redirect to the catalog console. It is written only when the resolved catalog id is
 * invalid; the page goes on rendering after it.
 */
private static final java.lang.String  _wl_block95 ="\n"+
  "     <script language=\"JavaScript\">\n"+
  "     document.location.href=\"";
  private static final byte [] _wl_block95Bytes = _getBytes( _wl_block95 );

private static final java.lang.String  _wl_block96 ="\";\n"+
  "     </script>\n"+
  "    ";
  private static final byte [] _wl_block96Bytes = _getBytes( _wl_block96 );

/**
 * Category selection popup script. openSelectCategoryWindow records the requested action and the
 * chosen tree id in add_mod_item_form, then opens the select page. The select page URL, the
 * catalog id and the item id are printed between blocks 97 to 100 to build the query string.
 */
private static final java.lang.String  _wl_block97 ="\n"+
  "\n"+
  "<script src=\"/js/tree.js\"></script>\n"+
  "\n"+
  "<script src=\"/js/includefiles/ccd_content/entrynodewidget_js_include.jsp\"></script>\n"+
  "\n"+
  "<script src=\"/ccd_content/entrynodewidget.js\"></script>\n"+
  "\n"+
  "<script language=\"JavaScript\">\n"+
  "\n"+
  "\n"+
  "var select_categories_window = null;\n"+
  "\n"+
  "function openSelectCategoryWindow(action)\n"+
  "{\n"+
  "    var g = document.category_tree_id_form;\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.categorization_action.value = action;\n"+
  "    var ctr_id = getSelectedValue(g.category_tree_id).value;\n"+
  "    var dst_ids = f.category_id_list.value;\n"+
  "    f.category_tree_id.value = ctr_id;\n"+
  "    select_categories_window = openTrigoPopupWin(\n"+
  "                                                 \'";
  private static final byte [] _wl_block97Bytes = _getBytes( _wl_block97 );

private static final java.lang.String  _wl_block98 ="?doit=init&ctgId=";
  private static final byte [] _wl_block98Bytes = _getBytes( _wl_block98 );

private static final java.lang.String  _wl_block99 ="&itemId=";
  private static final byte [] _wl_block99Bytes = _getBytes( _wl_block99 );

/**
 * postRes is the callback the popup uses with the chosen ids. For "remaptoorgs" it sets only that
 * flag; otherwise it sets recategorize to YES and replaces category_id_list. Either way it submits
 * with doit=submit_item_changes, but only if the form's onsubmit validation passes.
 */
private static final java.lang.String  _wl_block100 ="&dst_ids=\'\n"+
  "                                        +\'&dst_ctr_id=\' + ctr_id);\n"+
  "}\n"+
  "\n"+
  "function closeWin()\n"+
  "{\n"+
  "    if (select_categories_window != null && !select_categories_window.closed)\n"+
  "    {\n"+
  "        select_categories_window.close();\n"+
  "    }\n"+
  "}\n"+
  "\n"+
  "function postRes(src_id, dst_ids)\n"+
  "{\n"+
  "    closeWin();\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    if ( f.categorization_action.value == \"remaptoorgs\" )\n"+
  "    {\n"+
  "        f.remaptoorgs.value=\"YES\";\n"+
  "    }\n"+
  "    else\n"+
  "    {\n"+
  "        f.recategorize.value=\"YES\";\n"+
  "        f.category_id_list.value=dst_ids;\n"+
  "    }\n"+
  "    f.doit.value=\'submit_item_changes\';\n"+
  "    if (f.onsubmit())\n"+
  "        f.submit();\n"+
  "}\n"+
  "\n"+
  "</script>\n"+
  "\n"+
  "<form method=post name=add_mod_item_form onsubmit=\'return check_add_mod_item_form();\'\n"+
  "    action=\"";
  private static final byte [] _wl_block100Bytes = _getBytes( _wl_block100 );

/**
 * Hidden state of add_mod_item_form. The resolved tree id, view id, HTML-escaped doit and category
 * id are printed in that order between blocks 101 to 105, so the next post reuses the same
 * context.
 */
private static final java.lang.String  _wl_block101 ="\" >\n"+
  "\n"+
  "<input type=hidden name=categorization_action>\n"+
  "<input type=hidden name=remaptoorgs_action>\n"+
  "<input type=hidden name=ctr_id value=\'";
  private static final byte [] _wl_block101Bytes = _getBytes( _wl_block101 );

private static final java.lang.String  _wl_block102 ="\'>\n"+
  "<input type=hidden name=ctg_view_id value=\'";
  private static final byte [] _wl_block102Bytes = _getBytes( _wl_block102 );

private static final java.lang.String  _wl_block103 ="\'>\n"+
  "<input type=hidden name=accumulated_doit value=\'";
  private static final byte [] _wl_block103Bytes = _getBytes( _wl_block103 );

private static final java.lang.String  _wl_block104 ="\'>\n"+
  "<input type=hidden name=selected_category value=\'";
  private static final byte [] _wl_block104Bytes = _getBytes( _wl_block104 );

private static final java.lang.String  _wl_block105 ="\'>\n"+
  "\n";
  private static final byte [] _wl_block105Bytes = _getBytes( _wl_block105 );

/**
 * Emitted only on the modify/view branch. category_id_list receives selectedDstIds, and the
 * recategorize and remaptoorgs flags start at "NO" until postRes changes them.
 */
private static final java.lang.String  _wl_block106 ="\n"+
  "    <input type=hidden name=refresh_entry>\n"+
  "    <input type=hidden name=category_id_list value=\"";
  private static final byte [] _wl_block106Bytes = _getBytes( _wl_block106 );

private static final java.lang.String  _wl_block107 ="\">\n"+
  "    <input type=hidden name=category_tree_id value=\"\">\n"+
  "    <input type=hidden name=recategorize value=\"NO\">\n"+
  "    <input type=hidden name=remaptoorgs value=\"NO\">\n"+
  "    ";
  private static final byte [] _wl_block107Bytes = _getBytes( _wl_block107 );

/**
 * Moves focus to the first visible field of the form whose name currentForm.getName() prints here.
 */
private static final java.lang.String  _wl_block108 ="\n"+
  "\n"+
  "<script language=\"JavaScript\">\n"+
  "    gotoFirstNonHiddenElement(document.";
  private static final byte [] _wl_block108Bytes = _getBytes( _wl_block108 );

private static final java.lang.String  _wl_block109 =");\n"+
  "</script>\n"+
  "\n";
  private static final byte [] _wl_block109Bytes = _getBytes( _wl_block109 );

/**
 * Writes the item, catalog and version ids into add_mod_item_form, then the back-link fields and
 * the closing tag. It then opens add_another_item_form, which posts doit=add_item with the same
 * tree and category.
 */
private static final java.lang.String  _wl_block110 ="\n"+
  "\n"+
  "<input type=hidden name=item_id value=";
  private static final byte [] _wl_block110Bytes = _getBytes( _wl_block110 );

private static final java.lang.String  _wl_block111 =">\n"+
  "<input type=hidden name=catalog_id value=";
  private static final byte [] _wl_block111Bytes = _getBytes( _wl_block111 );

private static final java.lang.String  _wl_block112 =">\n"+
  "<input type=hidden name=version_id value=";
  private static final byte [] _wl_block112Bytes = _getBytes( _wl_block112 );

private static final java.lang.String  _wl_block113 =">\n";
  private static final byte [] _wl_block113Bytes = _getBytes( _wl_block113 );

private static final java.lang.String  _wl_block114 ="\n"+
  "</form>\n"+
  "\n"+
  "<form method=post name=add_another_item_form onsubmit=\'return true\'\n"+
  "      action=\"";
  private static final byte [] _wl_block114Bytes = _getBytes( _wl_block114 );

private static final java.lang.String  _wl_block115 ="\" >\n"+
  "<input type=hidden name=doit value=\'add_item\'>\n"+
  "<input type=hidden name=ctr_id value=\'";
  private static final byte [] _wl_block115Bytes = _getBytes( _wl_block115 );

private static final java.lang.String  _wl_block116 ="\'>\n"+
  "<input type=hidden name=selected_category value=";
  private static final byte [] _wl_block116Bytes = _getBytes( _wl_block116 );

private static final java.lang.String  _wl_block117 =">\n";
  private static final byte [] _wl_block117Bytes = _getBytes( _wl_block117 );

/**
 * Client helpers that set doit on add_mod_item_form and submit it. Each one except the delete and
 * synchronize helpers submits only when f.onsubmit(), which calls check_add_mod_item_form, returns
 * true. Delete asks for confirmation instead.
 */
private static final java.lang.String  _wl_block118 ="\n"+
  "</form>\n"+
  "\n"+
  "<script language=\"JavaScript\">\n"+
  "\n"+
  "\n"+
  "function synchronize_item()\n"+
  "{\n"+
  "    var f = document.synchronize_item_form;\n"+
  "\n"+
  "    f.submit();\n"+
  "}\n"+
  "\n"+
  "function clone_item()\n"+
  "{\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.doit.value=\'clone_item\';\n"+
  "    if (f.onsubmit())\n"+
  "    {\n"+
  "        f.submit();\n"+
  "    }\n"+
  "}\n"+
  "\n"+
  "function submit_refresh_entry()\n"+
  "{\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.doit.value=\'modify_item\';\n"+
  "    f.refresh_entry.value = \'true\';\n"+
  "    if (f.onsubmit())\n"+
  "        f.submit();\n"+
  "}\n"+
  "\n"+
  "function submit_add_mod_item_form()\n"+
  "{\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.doit.value=\'submit_item_changes\';\n"+
  "    if (f.onsubmit())\n"+
  "        f.submit();\n"+
  "}\n"+
  "\n"+
  "function submit_add_item_form()\n"+
  "{\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.doit.value=\'submit_add_item\';\n"+
  "    if (f.onsubmit())\n"+
  "        f.submit();\n"+
  "}\n"+
  "\n"+
  "function submit_clone_item_form(category_name)\n"+
  "{\n"+
  "    var f = document.add_mod_item_form;\n"+
  "\n"+
  "    //if (confirm(\"Do you want the cloned item to retain all categorization information? (Otherwise, item will only be categorized in Category \" + category_name + \")\"))\n"+
  "    //    f.doit.value=\'submit_clone_item\';\n"+
  "    //else\n"+
  "    //    f.doit.value=\'submit_add_item\';\n"+
  "    f.doit.value=\'submit_clone_item\';\n"+
  "    if (f.onsubmit())\n"+
  "        f.submit();\n"+
  "}\n"+
  "\n"+
  "function submit_browse_category_form(ctr_id)\n"+
  "{\n"+
  "    var f = document.edit_category_tree_form;\n"+
  "    f.ctr_id.value = ctr_id;\n"+
  "    f.submit();\n"+
  "}\n"+
  "\n"+
  "\n"+
  "function submit_del_items_form() {\n"+
  "    var f = document.add_mod_item_form;\n"+
  "    f.doit.value = \'submit_del_item\';\n"+
  "    //i18n_begin changed by pnolan\n"+
  "    //var msg = GENERAL_INFO_SURE_TO_DEL_ITEM_JS;\n"+
  "    var msg = CAT_ADD_MOD_ITEM.SURE_TO_DEL_ITEM_JS; \n"+
  "    //i18n_end\n"+
  "    \n"+
  "    if (confirm(msg)) {\n"+
  "        f.submit();\n"+
  "    }\n"+
  "}\n"+
  "\n"+
  "";
  private static final byte [] _wl_block118Bytes = _getBytes( _wl_block118 );

/**
 * Closes the helper script. currentForm.getJSValidationCode() is printed just before this block,
 * so the form's validation script sits in the same script element as the submit helpers.
 */
private static final java.lang.String  _wl_block119 ="\n"+
  "\n"+
  "</script>\n"+
  "\n";
  private static final byte [] _wl_block119Bytes = _getBytes( _wl_block119 );

private static final java.lang.String  _wl_block120 ="\n";
  private static final byte [] _wl_block120Bytes = _getBytes( _wl_block120 );

private static final java.lang.String  _wl_block121 ="\n";
  private static final byte [] _wl_block121Bytes = _getBytes( _wl_block121 );

private static final java.lang.String  _wl_block122 ="\n";
  private static final byte [] _wl_block122Bytes = _getBytes( _wl_block122 );

private static final java.lang.String  _wl_block123 ="\n";
  private static final byte [] _wl_block123Bytes = _getBytes( _wl_block123 );

private static final java.lang.String  _wl_block124 ="\n";
  private static final byte [] _wl_block124Bytes = _getBytes( _wl_block124 );

/**
 * Replaces the submit functions of three web actions. A tab argument of -1 becomes the request's
 * active_tab, JS-escaped and printed after blocks 125, 126 and 127, so the same tab stays selected
 * when the action posts.
 */
private static final java.lang.String  _wl_block125 ="\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "<script language=\"JavaScript\">\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "// XXX hack to overwrite ModifyItemWA  submit javascript\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "function modifyitem_webaction(f, arg0, arg1, arg2, arg3, arg4)\n"+
  "{\n"+
  "    if (arg4 != null && arg4 == -1)\n"+
  "    {\n"+
  "        arg4 = \'";
  private static final byte [] _wl_block125Bytes = _getBytes( _wl_block125 );

private static final java.lang.String  _wl_block126 ="\';\n"+
  "    }\n"+
  "    if(arg0 == null) return false;        f.catalog_id.value=arg0;\n"+
  "    if(arg1 == null) return false;        f.item_id.value=arg1;\n"+
  "    if(arg2 == null) return false;        f.version_id.value=arg2;\n"+
  "    if(arg3 == null) return false;        f.ctr_id.value=arg3;\n"+
  "    if(arg4 == null) return false;        f.active_tab.value=arg4;\n"+
  "    f.submit();return false;\n"+
  "}\n"+
  "\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "// XXX hack to overwrite ViewItemWA  submit javascript\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "function viewitem_webaction(f, arg0, arg1, arg2, arg3)\n"+
  "{\n"+
  "    if (arg3 != null && arg3 == -1)\n"+
  "    {\n"+
  "        arg3 = \'";
  private static final byte [] _wl_block126Bytes = _getBytes( _wl_block126 );

private static final java.lang.String  _wl_block127 ="\';\n"+
  "    }\n"+
  "    if(arg0 == null) return false;        f.catalog_id.value=arg0;\n"+
  "    if(arg1 == null) return false;        f.item_id.value=arg1;\n"+
  "    if(arg2 == null) return false;        f.version_id.value=arg2;\n"+
  "    if(arg3 == null) return false;        f.active_tab.value=arg3;\n"+
  "    f.submit();return false;\n"+
  "}\n"+
  "\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "// XXX hack to overwrite EditCategoryInDataEntryScreenWA  submit javascript\n"+
  "////////////////////////////////////////////////////////////////////////////\n"+
  "function editcategory_webaction(f, arg0, arg1, arg2, arg3)\n"+
  "{\n"+
  "    if (arg3 != null && arg3 == -1)\n"+
  "    {\n"+
  "        arg3 = \'";
  private static final byte [] _wl_block127Bytes = _getBytes( _wl_block127 );

/**
 * Closes the overrides and opens edit_category_tree_form. Its action URL is printed before
 * "#selected_category", and submit_browse_category_form fills its ctr_id.
 */
private static final java.lang.String  _wl_block128 ="\';\n"+
  "    }\n"+
  "    if(arg0 == null) return false;        f.ctr_id.value=arg0;\n"+
  "    if(arg1 == null) return false;        f.category_id.value=arg1;\n"+
  "    if(arg2 == null) return false;        f.version_id.value=arg2;\n"+
  "    if(arg3 == null) return false;        f.active_tab.value=arg3;\n"+
  "    f.submit();return false;\n"+
  "}\n"+
  "</script>\n"+
  "\n"+
  "\n"+
  "\n"+
  "<form method=\"post\" name=edit_category_tree_form action=\"";
  private static final byte [] _wl_block128Bytes = _getBytes( _wl_block128 );

private static final java.lang.String  _wl_block129 ="#selected_category\" onsubmit=\'return true;\'>\n"+
  "<input type=hidden name=doit value=\"edit\">\n"+
  "<input type=hidden name=ctr_id>\n";
  private static final byte [] _wl_block129Bytes = _getBytes( _wl_block129 );

/**
 * Opens user_defined_logs_form. The catalog id, the catalog container type, the item entry type
 * and the item id are printed into its hidden fields between blocks 131 to 135.
 */
private static final java.lang.String  _wl_block130 ="\n"+
  "</form>\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "\n"+
  "<form name=\'user_defined_logs_form\' action=\"";
  private static final byte [] _wl_block130Bytes = _getBytes( _wl_block130 );

private static final java.lang.String  _wl_block131 ="\" onsubmit=\'return true\'>\n"+
  "<input type=hidden name=doit value=\'edit\'>\n"+
  "<input type=hidden name=udl_container_id value=\'";
  private static final byte [] _wl_block131Bytes = _getBytes( _wl_block131 );

private static final java.lang.String  _wl_block132 ="\'>\n"+
  "<input type=hidden name=udl_container_type value=\'";
  private static final byte [] _wl_block132Bytes = _getBytes( _wl_block132 );

private static final java.lang.String  _wl_block133 ="\'>\n"+
  "<input type=hidden name=entry_type value=\'";
  private static final byte [] _wl_block133Bytes = _getBytes( _wl_block133 );

private static final java.lang.String  _wl_block134 ="\'>\n"+
  "<input type=hidden name=entry_id value=\'";
  private static final byte [] _wl_block134Bytes = _getBytes( _wl_block134 );

private static final java.lang.String  _wl_block135 ="\'>\n";
  private static final byte [] _wl_block135Bytes = _getBytes( _wl_block135 );

/**
 * Opens item_rollback_form, posting doit=NOOP with the catalog and item ids. The modify back link
 * is added before block 140 closes it.
 */
private static final java.lang.String  _wl_block136 ="\n"+
  "</form>\n"+
  "\n"+
  "<form name=\'item_rollback_form\' action=\"";
  private static final byte [] _wl_block136Bytes = _getBytes( _wl_block136 );

private static final java.lang.String  _wl_block137 ="\" onsubmit=\'return true\'>\n"+
  "<input type=hidden name=doit value=\'NOOP\'>\n"+
  "<input type=hidden name=catalog_id value=\'";
  private static final byte [] _wl_block137Bytes = _getBytes( _wl_block137 );

private static final java.lang.String  _wl_block138 ="\'>\n"+
  "<input type=hidden name=item_id value=\'";
  private static final byte [] _wl_block138Bytes = _getBytes( _wl_block138 );

private static final java.lang.String  _wl_block139 ="\'>\n";
  private static final byte [] _wl_block139Bytes = _getBytes( _wl_block139 );

private static final java.lang.String  _wl_block140 ="\n"+
  "</form>\n"+
  "\n"+
  "\n";
  private static final byte [] _wl_block140Bytes = _getBytes( _wl_block140 );

private static final java.lang.String  _wl_block141 ="\n"+
  "\n";
  private static final byte [] _wl_block141Bytes = _getBytes( _wl_block141 );

private static final java.lang.String  _wl_block142 ="\n"+
  "\n";
  private static final byte [] _wl_block142Bytes = _getBytes( _wl_block142 );

private static final java.lang.String  _wl_block143 ="\n"+
  "\n";
  private static final byte [] _wl_block143Bytes = _getBytes( _wl_block143 );

private static final java.lang.String  _wl_block144 ="\n"+
  "\n"+
  "\n";
  private static final byte [] _wl_block144Bytes = _getBytes( _wl_block144 );

private static final java.lang.String  _wl_block145 ="\n";
  private static final byte [] _wl_block145Bytes = _getBytes( _wl_block145 );

private static final java.lang.String  _wl_block146 ="\n";
  private static final byte [] _wl_block146Bytes = _getBytes( _wl_block146 );

private static final java.lang.String  _wl_block147 ="\n";
  private static final byte [] _wl_block147Bytes = _getBytes( _wl_block147 );

private static final java.lang.String  _wl_block148 ="\n";
  private static final byte [] _wl_block148Bytes = _getBytes( _wl_block148 );

private static final java.lang.String  _wl_block149 ="\n"+
  "\n"+
  "\n"+
  "<!-- start footer -->\n"+
  "\n";
  private static final byte [] _wl_block149Bytes = _getBytes( _wl_block149 );

/**
 * Footer script that turns the client render time into sPerformance. _jspService then appends the
 * server time measured by austinTimer.
 */
private static final java.lang.String  _wl_block150 ="\n"+
  "\n"+
  "<script>\n"+
  "if (null != initialTime)\n"+
  "{\n"+
  "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
  "}\n";
  private static final byte [] _wl_block150Bytes = _getBytes( _wl_block150 );

private static final java.lang.String  _wl_block151 ="\n"+
  "// alert(sPerformance);\n"+
  "</script>\n"+
  "\n";
  private static final byte [] _wl_block151Bytes = _getBytes( _wl_block151 );

private static final java.lang.String  _wl_block152 ="       \n"+
  "\n"+
  "</body>\n"+
  "</html>\n";
  private static final byte [] _wl_block152Bytes = _getBytes( _wl_block152 );

private static final java.lang.String  _wl_block153 ="\n";
  private static final byte [] _wl_block153Bytes = _getBytes( _wl_block153 );

private static final java.lang.String  _wl_block154 ="\n";
  private static final byte [] _wl_block154Bytes = _getBytes( _wl_block154 );

private static final java.lang.String  _wl_block155 ="\n";
  private static final byte [] _wl_block155Bytes = _getBytes( _wl_block155 );

private static final java.lang.String  _wl_block156 ="\n";
  private static final byte [] _wl_block156Bytes = _getBytes( _wl_block156 );

private static final java.lang.String  _wl_block157 ="\n";
  private static final byte [] _wl_block157Bytes = _getBytes( _wl_block157 );

private static final java.lang.String  _wl_block158 ="\n";
  private static final byte [] _wl_block158Bytes = _getBytes( _wl_block158 );

private static final java.lang.String  _wl_block159 ="\n";
  private static final byte [] _wl_block159Bytes = _getBytes( _wl_block159 );

private static final java.lang.String  _wl_block160 ="\n";
  private static final byte [] _wl_block160Bytes = _getBytes( _wl_block160 );

private static final java.lang.String  _wl_block161 ="\n";
  private static final byte [] _wl_block161Bytes = _getBytes( _wl_block161 );

private static final java.lang.String  _wl_block162 ="\n"+
  "\n";
  private static final byte [] _wl_block162Bytes = _getBytes( _wl_block162 );

private static final java.lang.String  _wl_block163 ="\n";
  private static final byte [] _wl_block163Bytes = _getBytes( _wl_block163 );

private static final java.lang.String  _wl_block164 ="\n";
  private static final byte [] _wl_block164Bytes = _getBytes( _wl_block164 );

private static final java.lang.String  _wl_block165 ="\n";
  private static final byte [] _wl_block165Bytes = _getBytes( _wl_block165 );

private static final java.lang.String  _wl_block166 ="\n"+
  "\n";
  private static final byte [] _wl_block166Bytes = _getBytes( _wl_block166 );


 /**
  * Reports this class as out of date when the page or any of its five include files has changed
  * since the recorded timestamps. Checking stops at the first stale resource.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
  if (checker.isResourceStale("/ccd_content/cat_add_mod_item.jsp",1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
  if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  if (checker.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  return false;
 }
 /**
  * The servlet context also serves as the StaleChecker, so it is cast and handed to the static
  * check.
  */
 public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker checker =
    (weblogic.servlet.jsp.StaleChecker) getServletConfig()
                                        .getServletContext();
  return _staticIsStale(checker);
 }
 /**
  * Writes one markup block. If the pre-encoded bytes are usable and the response still uses a
  * Latin-1-family encoding, the bytes go through the container's ByteWriter. Otherwise the string
  * is printed and the writer encodes it. The cast assumes that out is that container writer.
  */
 private static void _writeText(ServletResponse response, JspWriter out, String text, byte [] bytes)
	throws IOException
 {
 	if(!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response))
 	{
 		out.print(text);
 	}
 	else
 	{
 		((ByteWriter)out).write(bytes, text);
 	}
 }

 /**
  * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other encoding, including a
  * null one, counts as changed and makes _writeText fall back to printing characters.
  */
 private static boolean _hasEncodingChanged(ServletResponse response)
 {
 	String current_encoding = response.getCharacterEncoding();
 	if("ISO-8859-1".equals(current_encoding) ||
 			"Cp1252".equals(current_encoding) ||
 			"ISO8859_1".equals(current_encoding) ||
 			"ASCII".equals(current_encoding)) 
 	{
 		return false;
   	}
 	else if("ISO8859_1".equals(current_encoding)) 
 	{
 		return false;
   	}
 	else
 	{
 		return true;
 	}
 }
 /**
  * Runs once for each block during static initialization. If encoding fails, it returns null and
  * clears _WL_ENCODED_BYTES_OK, which sends every later write down the string path, so the null
  * arrays are never used.
  */
 private static byte[] _getBytes(String string)
 {
 	try
 	{
 		return string.getBytes(_WL_ORIGINAL_ENCODING);
 	}
 	catch(UnsupportedEncodingException e)
 	{
 		_WL_ENCODED_BYTES_OK = false;
 		return null;
 	}
 }

 public void _jspService(HttpServletRequest request, HttpServletResponse response) 
   throws java.io.IOException, ServletException {
  this.getServletConfig().getServletContext();
  Object page = this;
  JspFactory _jspxFactory = JspFactory.getDefaultFactory();
  // The arguments mean no error page, a session is required, an 8192-character buffer and
  // autoflush. Output therefore stays in the buffer, and headers can still be changed, until that
  // buffer fills.
  PageContext pageContext = _jspxFactory.getPageContext(this,request, response, null, true,8192, true);
  JspWriter out = pageContext.getOut();
  // Kept so the outer catch can pop any nested body writers back to this writer before handing the
  // exception to the page context.
  JspWriter _originalOut = out;
  HttpSession session = request.getSession(true);
  try {
// These leading blocks are buffered, not sent, so the no-cache headers and the content type set
// after them still reach the response.
_writeText(response,out,_wl_block0,_wl_block0Bytes);
_writeText(response,out,_wl_block1,_wl_block1Bytes);
_writeText(response,out,_wl_block2,_wl_block2Bytes);
_writeText(response,out,_wl_block3,_wl_block3Bytes);
_writeText(response,out,_wl_block4,_wl_block4Bytes);
_writeText(response,out,_wl_block5,_wl_block5Bytes);
_writeText(response,out,_wl_block6,_wl_block6Bytes);
_writeText(response,out,_wl_block7,_wl_block7Bytes);
_writeText(response,out,_wl_block8,_wl_block8Bytes);
_writeText(response,out,_wl_block9,_wl_block9Bytes);
_writeText(response,out,_wl_block10,_wl_block10Bytes);
_writeText(response,out,_wl_block11,_wl_block11Bytes);
_writeText(response,out,_wl_block12,_wl_block12Bytes);
_writeText(response,out,_wl_block13,_wl_block13Bytes);
_writeText(response,out,_wl_block14,_wl_block14Bytes);
_writeText(response,out,_wl_block15,_wl_block15Bytes);
_writeText(response,out,_wl_block16,_wl_block16Bytes);
_writeText(response,out,_wl_block17,_wl_block17Bytes);
_writeText(response,out,_wl_block18,_wl_block18Bytes);
_writeText(response,out,_wl_block19,_wl_block19Bytes);
_writeText(response,out,_wl_block20,_wl_block20Bytes);
_writeText(response,out,_wl_block21,_wl_block21Bytes);
_writeText(response,out,_wl_block22,_wl_block22Bytes);
_writeText(response,out,_wl_block23,_wl_block23Bytes);
_writeText(response,out,_wl_block24,_wl_block24Bytes);
_writeText(response,out,_wl_block25,_wl_block25Bytes);
_writeText(response,out,_wl_block26,_wl_block26Bytes);
_writeText(response,out,_wl_block27,_wl_block27Bytes);
_writeText(response,out,_wl_block28,_wl_block28Bytes);
_writeText(response,out,_wl_block29,_wl_block29Bytes);
_writeText(response,out,_wl_block30,_wl_block30Bytes);
 
// Three no-cache headers stop browsers and proxies from reusing a stale form. A stale form would
// repost old item state.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

_writeText(response,out,_wl_block31,_wl_block31Bytes);
_writeText(response,out,_wl_block32,_wl_block32Bytes);
 // Sets the charset to Const.CHARSET_VALUE. This must happen before the buffer is first flushed or
 // it has no effect.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); _writeText(response,out,_wl_block33,_wl_block33Bytes);
    AustinContext austinContext = null;

// Double-checked creation under the session lock, so concurrent requests in one session share a
// single AustinContext stored under "ctx" instead of racing to create two.
austinContext = (AustinContext) session.getAttribute("ctx");
if (austinContext == null) {
    synchronized (session) { austinContext = (AustinContext) session.getAttribute("ctx");
        if (austinContext == null) { austinContext = new AustinContext();
            session.setAttribute("ctx", austinContext);

        }
    }
} _writeText(response,out,_wl_block34,_wl_block34Bytes);
 	// From here on, every parameter read goes through this wrapper. The forwards still use the raw
 	// request via pageContext.
 	HttpServletRequest request_in = new FuzaoRequest(request);


// A trigo_login parameter means a login post. The context is initialized from it before the
// validity check below.
String trigo_login = StringUtils.checkString(request_in.getParameter("trigo_login"),null);
if (null != trigo_login)
{
         austinContext.initializeContextFromRequest(request_in);
        }

 
        // Without a valid security context, the page saves a return URL and forwards to the login
        // page. jreq is set only for the secure-invoker page or a login post; otherwise null is
        // saved. Buffered output is cleared first, and returning here skips the later finally
        // cleanup because the main try block has not started.
        if (austinContext.getSecurityContext().isValid() == false)
        {
            String jreq = null;
            if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
            {

                 jreq = request_in.getRequestURI() + "?" + request_in.getQueryString();
            }
            austinContext.getGUIContext().setJSPForwardURL(jreq);
            
 _writeText(response,out,"\n",_wl_block35Bytes); 
            out.clear();

pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

            return;
        }

try {

    // Registers the request thread under this page's URL. The finally block pairs it with
    // FuzaoThread.unregisterThread.
    FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
    
            // Resets the perf log and opens "Page::<url>". The finally block closes that section
            // and dumps the log.
            austinContext.getPerfLog().reset();
            austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

	 	// deny becomes true when the user lacks the "<pageId>__view" action and the page is not
	 	// one of the listed exempt pages, or when the page is restricted to Austin users and this
	 	// user is not one. A denied page whose id does not start with "HELP_" marks the context
	 	// invalid, and the body then shows a privilege warning instead of the item.
	 	boolean deny = false;
            AustinContext ctx = austinContext;
            if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		subMenu != ResourceList.PAGE_OBJ_RENDERER &&
		subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
            {
                deny = true;
            }
            if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
            {
                deny = true;
            }
            // indexOf(...) != 0 is a prefix test: only page ids that begin with "HELP_" escape the
            // invalid mark.
            if (deny && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            {
                ctx.setValid(false);
            }
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            int companyId = ctx.getCompanyId();
 _writeText(response,out,"\n\n",_wl_block37Bytes); 
_writeText(response,out,_wl_block38,_wl_block38Bytes);
_writeText(response,out,"\n",_wl_block39Bytes);
_writeText(response,out,_wl_block40,_wl_block40Bytes);
_writeText(response,out,_wl_block41,_wl_block41Bytes);
_writeText(response,out,_wl_block42,_wl_block42Bytes);
_writeText(response,out,_wl_block43,_wl_block43Bytes);
_writeText(response,out,_wl_block44,_wl_block44Bytes);
_writeText(response,out,_wl_block45,_wl_block45Bytes);
_writeText(response,out,_wl_block46,_wl_block46Bytes);
_writeText(response,out,_wl_block47,_wl_block47Bytes);
_writeText(response,out,_wl_block48,_wl_block48Bytes);
_writeText(response,out,_wl_block49,_wl_block49Bytes);
_writeText(response,out,_wl_block50,_wl_block50Bytes);
_writeText(response,out,_wl_block51,_wl_block51Bytes);
_writeText(response,out,_wl_block52,_wl_block52Bytes);
_writeText(response,out,_wl_block53,_wl_block53Bytes);
_writeText(response,out,_wl_block54,_wl_block54Bytes);
_writeText(response,out,_wl_block55,_wl_block55Bytes);
_writeText(response,out,_wl_block56,_wl_block56Bytes);
_writeText(response,out,_wl_block57,_wl_block57Bytes);
 		
// pattern stays empty unless configuration GB18030_enabled is "on". When it is on, a font-family
// style is inserted into the td tag of the option popup.
String pattern = "";
if( Configuration.getValue("GB18030_enabled","off").equals("on")){
		pattern = "style=\"font-family:\u5b8b\u4f53-18030\""; 
}
_writeText(response,out,_wl_block58,_wl_block58Bytes);
out.print(String.valueOf(pattern));
_writeText(response,out,_wl_block59,_wl_block59Bytes);

        // Starts the server-side timer. It is stopped in the footer to add "[Server (ms): ...]"
        // and update AustinPerformance.
        AustinTimer austinTimer = new AustinTimer();

 
        // Splits the locale parameter on underscores into language, country and variant. "fr_CA"
        // gives fr, CA and "". Tokens past the third are ignored, and StringTokenizer skips empty
        // tokens, so "en__X" gives language en and country X.
        if (null != request_in.getParameter("locale"))
        {
            String str = request_in.getParameter("locale");
            String variant = "";
            String country = "";
            String language = "";
            java.util.StringTokenizer st = new java.util.StringTokenizer(str, "_");
            if (st.hasMoreTokens())
            {
                language = st.nextToken();
                if (st.hasMoreTokens())
                {
                    country = st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        variant = st.nextToken();
                    }
                }
            }
            ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
        }
 
        // Bit 0 of the log flag turns on activity logging. An Austin user is logged under the
        // context's company and any other user under the security context's company.
        if (0 < ((1 & ctx.getSecurityContext().getLogFlag())))
        {
            int userid = ctx.getSecurityContext().getUserId();
            int comp_id = ( ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId() );
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userid, comp_id, subMenu, new java.util.Date()));
        }

        ctx.getLocalContext().setPage(subMenu);
        ctx.getPerfLog().begin("Page::Header::" +  ctx.getPageURL(subMenu));

        // A display_look parameter rebuilds the GUI look before any styled markup is written.
        if (null != request_in.getParameter("display_look"))
        {
            ctx.getGUIContext().buildLook(request_in.getParameter("display_look"));
        }

_writeText(response,out,_wl_block60,_wl_block60Bytes);
      if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
         {
 _writeText(response,out,_wl_block61,_wl_block61Bytes); 
        }
_writeText(response,out,_wl_block62,_wl_block62Bytes);
out.print(String.valueOf( Tools.displayTitle(austinContext, subMenu) ));
_writeText(response,out,_wl_block63,_wl_block63Bytes);
out.print(String.valueOf( Const.CHARSET_VALUE ));
_writeText(response,out,_wl_block64,_wl_block64Bytes);
out.print(String.valueOf( UtilBean.getHeadFont() ));
_writeText(response,out,_wl_block65,_wl_block65Bytes);
   
_writeText(response,out,_wl_block66,_wl_block66Bytes);
_writeText(response,out,_wl_block67,_wl_block67Bytes);
out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
_writeText(response,out,_wl_block68,_wl_block68Bytes);
out.print(String.valueOf( UtilBean.getAppFont(austinContext) ));
_writeText(response,out,_wl_block69,_wl_block69Bytes);
 
// max_inactive_interval is in seconds and defaults to 1800. The warning comes one sixth earlier.
// With 1800 the margin is 300, every printed threshold is (1800-300)*1000 = 1500000 ms, and the
// message shows 300/60 = 5 minutes.
int _seSessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int _se_intervalWarnTime = _seSessionTimeout / 6;
    
_writeText(response,out,_wl_block70,_wl_block70Bytes);
// The same threshold fills all eight timer slots in blocks 70 to 80, so the first check and every
// re-arm use one value.
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block71,_wl_block71Bytes);
out.print(String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] { (_se_intervalWarnTime/60)+"" }) ));
_writeText(response,out,_wl_block72,_wl_block72Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block73,_wl_block73Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block74,_wl_block74Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block75,_wl_block75Bytes);
out.print(String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] { (_se_intervalWarnTime/60)+"" }) ));
_writeText(response,out,_wl_block76,_wl_block76Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block77,_wl_block77Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block78,_wl_block78Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block79,_wl_block79Bytes);
out.print(String.valueOf( (_seSessionTimeout-_se_intervalWarnTime)*1000 ));
_writeText(response,out,_wl_block80,_wl_block80Bytes);
out.print(String.valueOf( UtilBean.getToolbarPos(austinContext) ));
_writeText(response,out,_wl_block81,_wl_block81Bytes);

       // Builds the breadcrumb from the current page upward. It starts with the current page's
       // bold name. Each parent menu then becomes a link cell and a separator image placed in
       // front of what has been built so far. The root menu uses getName and other levels use
       // getMainPageName. For root R, menu M and this page P, the result is R-link, separator,
       // M-link, separator, P.
       StringBuffer mod_path_str = new StringBuffer();
       StringBuffer tmp_path_str = new StringBuffer();

        AustinContext ctxCopy = ctx;
        TopMenu2 subm = ctxCopy.getMenu(subMenu);
        IColorScheme colorScheme = ctxCopy.getGUIContext().getColorScheme(subm.getColorSchemeName());
        mod_path_str.append(
                            "<table cellspacing=0 cellpadding=1 border=0>"
                            + " "
                            + "<tr> ");
        tmp_path_str.append(
                            "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

        tmp_path_str.append("<b><font color='#111111'>");
        tmp_path_str.append(subm.getMainPageName(ctxCopy));
        tmp_path_str.append("</font></b></td>");
        // walk up to the root menu, prepending each level to the breadcrumb
        while (subm.getParentMenu() != null)
        {
            subm = subm.getParentMenu();
            String pageName = null;
            if (null == subm.getParentMenu()) {
               pageName = subm.getName();
               }  else {
               pageName = subm.getMainPageName(ctxCopy);
               }  
            // Prepends by keeping the old buffer, starting a new one, writing the parent cell and
            // separator, then appending the old buffer. Appending directly would reverse the
            // order.
            StringBuffer prev_path_str = tmp_path_str;
            tmp_path_str = new StringBuffer();
            tmp_path_str.append(
                                "<td valign='middle' nowrap style='font-size:7pt'>"
                                + "<a target=rightframe href='");
            tmp_path_str.append(ctxCopy.getPageURL(subm.getMainPageId()));
            tmp_path_str.append(
                                "'>"
                                + "<b><font color='#111111'>");
            tmp_path_str.append(pageName);
            tmp_path_str.append(
                                "</font></b></a>"
                                + "</td>");
            tmp_path_str.append("<td valign='middle'>"
                                + colorScheme.getSeparatorImgTag(ctxCopy) + "</td>");
            tmp_path_str.append(prev_path_str);
        }
        mod_path_str.append(tmp_path_str);
        mod_path_str.append("</tr></table>");

_writeText(response,out,_wl_block82,_wl_block82Bytes);
// The bookmark link is offered only for pages with the add flag. Its title markup is JS-escaped
// because it is printed inside a single-quoted JS argument.
if ( ctx.getPageAddFlag(subMenu) ) { 
    String page_bookmark_mylinks_title = 
        "<a class=popupMenu target=rightframe href=\"" + 
        ctx.getPageURL(subMenu) + "\">" + 
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
        ctx.getPageTitle(subMenu) + 
        "</td>" + 
        "</a>";
_writeText(response,out,_wl_block83,_wl_block83Bytes);
out.print(String.valueOf(ctx.getPageId(subMenu)));
_writeText(response,out,_wl_block84,_wl_block84Bytes);
out.print(String.valueOf(subMenu));
_writeText(response,out,_wl_block85,_wl_block85Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(page_bookmark_mylinks_title)));
_writeText(response,out,_wl_block86,_wl_block86Bytes);
}
_writeText(response,out,_wl_block87,_wl_block87Bytes);
out.print(String.valueOf( mod_path_str.toString() ));
_writeText(response,out,_wl_block88,_wl_block88Bytes);
// Writes the numeric page id and the string page id as hidden inputs after the header script.
out.println("<input type=hidden name=pageId value='"+ subMenu + "'>");
out.println("<input type=hidden name=pageStr value='"+ ctx.getPageId(subMenu) + "'>");

   ctx.getPerfLog().end("Page::Header::" +  ctx.getPageURL(subMenu));
   ctx.getPerfLog().begin("Page::Body::" +  ctx.getPageURL(subMenu));

   
        // A context marked invalid by the access check shows the warning paragraph instead of the
        // item body. setValid(true) then clears the mark, so the next request is checked afresh.
        if (!austinContext.isValid())
        {
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
            out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(austinContext.getGUIContext().getLook().endParagraph());
            austinContext.setValid(true);
        }
        
         
        else
        {
 _writeText(response,out,_wl_block89,_wl_block89Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
_writeText(response,out,_wl_block90,_wl_block90Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
_writeText(response,out,_wl_block91,_wl_block91Bytes);
_writeText(response,out,_wl_block92,_wl_block92Bytes);
_writeText(response,out,_wl_block93,_wl_block93Bytes);
 _writeText(response,out,_wl_block94,_wl_block94Bytes);



      // errors and results collect messages from the submit and from setAttributeValues. They are
      // shown as error and result boxes after the submit.
      StringBuffer errors = new StringBuffer();
      StringBuffer results = new StringBuffer();
      // The form model name matches the HTML form add_mod_item_form, whose validation script comes
      // from this object.
      Form currentForm = new Form(austinContext, "add_mod_item_form");


      // Parameters arrive through the Checks helpers, which return their default values when a
      // parameter is missing or malformed. Those defaults are then replaced from the session
      // catalog below.
      int itemId = Checks.checkItemId(request_in.getParameter("item_id"));
      String primaryKey = StringUtils.checkString(request_in.getParameter("primary_key"), "");
      int versionId = Checks.checkVersionId(request_in.getParameter("version_id"));
      String versionName = StringUtils.checkString(request_in.getParameter("version_name"), "-1");
      int catalogId = Checks.checkCatalogId(request_in.getParameter("catalog_id"));
      boolean refreshEntry = StringUtils.checkBoolean(request_in.getParameter("refresh_entry"), false);
      int categoryId = Checks.checkCategoryId( request_in.getParameter("selected_category") );

 
      // Starts with the catalog held in the session bean. It is replaced only when the requested
      // id or version differs from it.
      ICatalog catalog = SessionBeanBasket.getCtg(austinContext).getBean();

      // When selected_category was not posted, the id is taken from the back link instead.
      if (categoryId == Checks.CATEGORY_ID_DEFAULT_VALUE) {
         categoryId = getCategoryIdFromBackLink(request_in);
         }
         
      boolean isCategoryIdValid = Checks.isCategoryIdValid(categoryId);

      if (!Checks.isCatalogIdValid(catalogId))
      {
          catalogId = catalog.getId();
      }

      // A missing version falls back to the catalog's own version, or to 999999999 when there is
      // no usable catalog. The same constant is used later for the deleted-item lookup.
      if (!Checks.isVersionIdValid(versionId))
      {
          if ((catalog != null) && Checks.isCatalogIdValid(catalog.getId()))
              versionId = catalog.getVersionId();
          else
              versionId = 999999999;
      }

      // The catalog is reloaded by id and version only on a mismatch, so a repeat request for the
      // session catalog avoids a lookup.
      if ((catalogId != catalog.getId()) ||
          (versionId != catalog.getVersionId()))
      {
          catalog = austinContext.getCatalogMgr().getCatalogByIdVersion(catalogId, versionId);
      }

      // A valid ctg_view_id selects that item-edit view. Otherwise the catalog's default item-edit
      // view is used.
      int ctgViewId = Checks.checkCtgViewId(request_in.getParameter("ctg_view_id"));
      ICtgView ctgView = null;
      if (Checks.isCtgViewIdValid(ctgViewId)) {
         ctgView = austinContext.getCtgViewMgr().getById(catalog, ctgViewId, CatalogViewEnum.ITEM_EDIT_ENUM, true);
         }
      else {
         ctgView = austinContext.getCtgViewMgr().getDefault(catalog, CatalogViewEnum.ITEM_EDIT_ENUM);
         }         

      // When the resolved catalog id is invalid, this writes only a client-side redirect. The
      // server code carries on rendering the rest of the page.
      if (!Checks.isCatalogIdValid(catalog.getId())) { _writeText(response,out,_wl_block95,_wl_block95Bytes); out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_CTG_CONSOLE ) )); _writeText(response,out,_wl_block96,_wl_block96Bytes); }

   
      // Lookup-table catalogs do not need a category, so hasCategory is forced true for them. It
      // gates the "add another" button.
      boolean isLists = catalog.isLkp();
      boolean hasCategory = isLists ? true : isCategoryIdValid;

      ButtonList buttonList = new ButtonList();

      // doit defaults to view_item. It drives the reload, submit, button and title choices below.
      String doit = StringUtils.checkString(request_in.getParameter("doit"), "view_item");
      // hp_hack_doit, when present, replaces the requested action
      String hp_hack_doit = StringUtils.checkString(request_in.getParameter("hp_hack_doit"), null);
      if (null != hp_hack_doit) {
         doit = hp_hack_doit;
         }
      // A valid ctr_id selects that tree of the catalog, falling back to the primary tree if it is
      // not found. Without one, the primary tree is used. Either way the session bean is updated,
      // and category_tree_id is reset to the resolved tree.
      ICategoryTree categoryTree = SessionBeanBasket.getCatTree(austinContext).getBean();
      int category_tree_id = Checks.checkCategoryTreeId(request_in.getParameter("ctr_id"));
      if (Checks.isCategoryTreeIdValid(category_tree_id)) {
         categoryTree = catalog.getCategoryTree(category_tree_id);
         if ((null == categoryTree) ) {
            categoryTree = catalog.getPrimaryCategoryTree();
            }
         SessionBeanBasket.getCatTree(austinContext).setBean( categoryTree );
      } else {
         categoryTree = catalog.getPrimaryCategoryTree();
         SessionBeanBasket.getCatTree(austinContext).setBean( categoryTree );
         }
      category_tree_id = categoryTree.getId();
      
      // addingItem starts an add or clone and submitItemChanges runs the transaction.
      // setEntryAttribs is true for any doit outside the eight listed, so values posted by such
      // actions are copied onto the item before it is rendered.
      boolean addingItem = doit.equals("add_item") || doit.equals("clone_item");
      boolean submitItemChanges = doit.equals("submit_item_changes") || doit.equals("submit_add_item") ||
          doit.equals("submit_clone_item") || doit.equals("submit_del_item");
      boolean setEntryAttribs = ! ( doit.equals("add_item") || doit.equals("view_item") ||
	  doit.equals("modify_item") || doit.equals("clone_item") ||
	  doit.equals("submit_item_changes") || doit.equals("submit_add_item") ||
	  doit.equals("submit_clone_item") || doit.equals("submit_del_item")  );

      // The session item is reused unless refresh_entry is set or the stored object is missing or
      // not an IItem. This is how edits survive across posts of this form.
      Object oo = austinContext.getSessionContext().getFromSession(SessionBeanEnum.ENTRY_ENUM.db);
IItem item =
    (refreshEntry || (null == oo) || !(oo instanceof IItem)) ?  null
        : (IItem) oo;

      // A fresh item is loaded when the action starts over (add, clone or modify) or when the
      // session item is missing or belongs to another id. A valid id loads it from the catalog;
      // otherwise a new item is created. A clone copies the loaded entry, and the result gets
      // initInheritOveride.
      if (doit.equals("add_item") || doit.equals("clone_item") || doit.equals("modify_item") || item == null || item.getId() != itemId)
      {
          if (Checks.isItemIdValid(itemId))
          {
              item = catalog.getItemById(itemId);  
          }
          else
          {
              item = catalog.newItem();            
          }
          if (item != null)
          {
              if ("clone_item".equals(doit))
              {
                  item = (IItem) item.cloneEntry(true);
              }
              if (item != null)
                 item.initInheritOveride();

          }
      }

      // Stores the resolved item back into the session so the next post of this form can reuse it.
      if (item != null) {
          austinContext.getSessionContext().saveIntoSession(SessionBeanEnum.ENTRY_ENUM.db, item);

      
          int itemViewAccess = 0;
          int categorizationAccess = 0;
          int itemAddAccess = 0;
          boolean itemModifyAccess = false;
          boolean modifiable = false;
          int itemDeleteAccess = 0;
          int itemAdminAccess = 0;
          ArrayList invalidatedAttributes = new ArrayList(); 
  
          int userId = austinContext.getSecurityContext().getUserId(); 
          int companyId2 = austinContext.getCompanyId();
          int objectGroupId = catalog.getObjectGroupId();

         
          // An existing item (id not -1) is modifiable only if the catalog is and no master lock
          // is held on it. A new item follows the catalog alone.
          modifiable = catalog.isModifiable();
          if (item.getId() != -1)
              modifiable = modifiable && !(austinContext.getLockMgr().isMasterLocked(LockObjectEnum.ITEM_ENUM, item.getId()));
          
          
          // submit_item_changes and submit_add_item force modifiable on, so access flags allow the
          // submit and the buttons after it even when the item is locked.
          if (submitItemChanges && 
              (doit.equals("submit_item_changes") || doit.equals("submit_add_item"))) {
              modifiable = true;
              }

          // For ordinary catalogs, each action is checked against the catalog's object group.
          // Modify, delete or add rights on a non-modifiable item turn into view access. View
          // access also comes from the view action or from the item passing the selection ACG
          // filter.
          if (!catalog.isLkp())
          {
              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__recategorize_items, objectGroupId) && modifiable) {
                  categorizationAccess = 1;
              }

              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__summary_items, objectGroupId) && modifiable) {
                  itemAdminAccess = 1;
              }

              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, objectGroupId))
                    {
                        if (modifiable)
                            itemModifyAccess = true;
                        else
                            itemViewAccess = 1;
                    }
              
              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, objectGroupId))
                    {
                        if (modifiable)
                            itemDeleteAccess = 1;
                        else
                            itemViewAccess = 1;
                    }

              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, objectGroupId))
                    {
                        if (modifiable)
                            itemAddAccess = 1;
                        else
                            itemViewAccess = 1;
                    }
                  
              if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, objectGroupId) || (item.isAccessibleAfterFilteredWithSelectionACGs()))
                  itemViewAccess = 1;

          }
          else 
          {
              // Lookup-table catalogs skip the security checks. They get full modify, delete and
              // add rights when modifiable, and view access in every case.
              if (modifiable) { 
                  itemModifyAccess = true;
                  itemDeleteAccess = 1;
                  itemAddAccess = 1;
                  }
              itemViewAccess = 1;
          }

       
          // Without view access, only the no-privilege message is written. No form, buttons or
          // hidden forms follow.
          if ( itemViewAccess == 0) {
                        out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_NO_PRIVILEGES_TO_SEE_CATALOG).toString()));
          } else {
              // An explicit view request renders read-only even when modify access was granted.
              if(doit.equals("view_item"))
              {
                  itemViewAccess = 1;
                  itemModifyAccess = false;
              }

              // status stays -1 unless the submit returns a value. actual_doit is the mode handed
              // to the entry view when it differs from doit.
              int status = -1;
              String actual_doit = doit;

	      // The submit runs in one DB transaction. A lookup-table catalog has its timestamp
	      // refreshed when the result is 0, 1 or 2. Any exception rolls back, sets status to -1
	      // and adds a message to errors, and cleanUp runs in every case.
	      if (submitItemChanges) {
                  try {
                      austinContext.getDBContext().useTransaction(true);

                   
                         status = ItemAction.submit_individual(request_in, austinContext, catalog, categoryTree, categoryId, item, doit, errors, results, invalidatedAttributes);
                     if(isLists && (status == 2 || 
                         status == 0 || status == 1)) {
                         MutableLookupTable.updateLkpTimestamp(austinContext,catalog.getId());
                         }
                         austinContext.getDBContext().commit();
                     }
                  catch (Exception e) {
                      status = -1;
                      austinContext.getDBContext().rollback();
		      
		      // Only submit_item_changes is reported as modifying. Add, clone and delete failures
		      // are all reported with the adding message.
		      String doing = (doit.equals("submit_item_changes")?
				      austinContext.getMessage(ResourceList.GENERAL_INFO_MODIFYING).toString() : 
				      austinContext.getMessage(ResourceList.GENERAL_INFO_ADDING).toString()); 
                      errors.append("Error " + doing + " item. " + e.toString() + "\n");
		      Logger logger = Logger.getLogger("jsp.cat_add_mod_item");
		      logger.error("Error " + doing + " item." ,e);
                  } finally {
                      austinContext.getDBContext().cleanUp();
                  }
                  

                        if (status == -1)
                        {
                            if (doit.equals("submit_add_item"))
                                actual_doit = "add_item";
                            if (doit.equals("submit_clone_item"))
                                actual_doit = "clone_item";
                        }
                        // A successful submit returns 0 and picks up the item's id. After an add
                        // succeeds, itemId is no longer -1, so the add branch below is skipped and
                        // the modify controls are shown.
                        if (status == 0)
                            itemId = item.getId();
                    }


              if (!"".equals(results.toString()))
              {
                  out.println(UtilBean.showResult(austinContext, results.toString()));
              }
              if (!"".equals(errors.toString()))
              {
                  out.println(UtilBean.showError(austinContext, errors.toString()));
              }
              // Every doit other than view_item, add_item and clone_item, including each submit
              // value, renders in modify_item mode.
              if (!"view_item".equals(doit) && !"add_item".equals(doit) && !"clone_item".equals(doit))
              {
                  actual_doit = "modify_item";
              }
  
	   // The title starts with the catalog name. extraDesc is the legend for the required,
	   // validation-rule and unique markers, and it is added to add and modify titles.
	   String titleText = "<font size=2>" + catalog.getName() + " </font>";
           String extraDesc = "<font size=1>&nbsp; [ " +
              austinContext.getImageString(ResourceList.COMMON_IMAGE_REQUIRED, austinContext.getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString(), 16, 16, "absmiddle", 0) +  austinContext.getMessage(ResourceList.CATEGORY_INFO_REQUIRED).toString() +
              austinContext.getImageString(ResourceList.ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION, "", 16, 16, "absmiddle", 0) +  austinContext.getMessage(ResourceList.CATEGORY_INFO_VALIDATION_VALUE_RULE).toString() +
              austinContext.getImageString(ResourceList.ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE, "", 16, 16, "absmiddle", 0) +  austinContext.getMessage(ResourceList.CATEGORY_INFO_UNIQUE).toString() + "] &nbsp;</font>";

_writeText(response,out,_wl_block97,_wl_block97Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY) ));
_writeText(response,out,_wl_block98,_wl_block98Bytes);
out.print(String.valueOf( catalog.getId() ));
_writeText(response,out,_wl_block99,_wl_block99Bytes);
out.print(String.valueOf( item.getId() ));
_writeText(response,out,_wl_block100,_wl_block100Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM ) ));
_writeText(response,out,_wl_block101,_wl_block101Bytes);
out.print(String.valueOf( categoryTree.getId() ));
_writeText(response,out,_wl_block102,_wl_block102Bytes);
out.print(String.valueOf( ctgView.getViewId() ));
_writeText(response,out,_wl_block103,_wl_block103Bytes);
out.print(String.valueOf( StringUtils.escapeForHTML(doit) ));
_writeText(response,out,_wl_block104,_wl_block104Bytes);
out.print(String.valueOf( categoryId ));
_writeText(response,out,_wl_block105,_wl_block105Bytes);
              

	      // Category mappings shown with the item. The add branch fills this with one unsaved
	      // mapping to the selected category; the view/modify branch replaces it with the item's
	      // stored maps.
	      ArrayList<DbEntryToEntryMap> persistedEEMs = new ArrayList<DbEntryToEntryMap>();

              // The add branch is taken for add_item or for any item still without an id, for
              // example after a failed submit_add_item. Category id -3 is excluded from the
              // initial mapping.
              if (doit.equals("add_item") || itemId == -1)
              {
                  try {  
                          if (Checks.isCategoryIdValid(categoryId) && categoryId != -3) {
                             // The source ids are -1 because the item is not yet saved. The map
                             // links the current tree and category as an ICM mapping.
                             DbEntryToEntryMap eem = new DbEntryToEntryMap( -1, -1, -1 , categoryTree.getId(), categoryId, categoryTree.getVersionId(), categoryTree.getVersionId(), MapTypeEnum.ICM_ENUM.db );
                             ((ArrayList) persistedEEMs).add( eem );
                             item.addToCategoryMapAndCCMCategories( categoryTree.getCategory(categoryId) );  
                             }
  
                    } catch (AustinException e) {
                    // A failed category lookup is logged, and the form still renders without the
                    // mapping.
                    logger.error("Could not add category ", e);
                 }                  

                  titleText += ( ( isLists )? 
				 austinContext.getMessage(ResourceList.CATEGORY_INFO_ADD_ENTRY).toString() : 
				 austinContext.getMessage(ResourceList.CATEGORY_INFO_ADD_ITEM).toString() );
		  titleText += extraDesc;

                  // The add button appears only with add access. It posts through
                  // submit_add_item_form so client validation runs first.
                  if (itemAddAccess == 1)
                  { 
                        buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "onClick='submit_add_item_form(); return false'", true, null));
                  }
              }
              else if (doit.equals("submit_del_item"))
              {
                  if (itemAddAccess == 1)
                  {
                      buttonList.addButton(UtilBean.getSubmitButton(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), 
                            (isLists)? austinContext.getMessage(ResourceList.SPEC_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY).toString() :
                            austinContext.getMessage(ResourceList.SPEC_INFO_ADD_ANOTHER_ITEM_IN_CATEGORY).toString(), "add_another_item_form", true, null));
                  }
              }
              else
              {
                  // Captures the clone request before doit may be overwritten with view_item just
                  // below.
                  boolean wasClonedNow = "clone_item".equals(doit);

                  // When the item is modifiable, doit becomes view_item. The later comparison with
                  // actual_doit then passes the real mode to the entry view through setDoit.
                  if  (modifiable)
                      doit = "view_item";

                  // Builds a "|"-prefixed list of mapped category ids; maps to 12 and 34 give
                  // "|12|34". The list is written into category_id_list for the category popup.
                  String selectedDstIds = "";
                  persistedEEMs = ((Item)item).__getEEMs();

                  if (persistedEEMs != null) {
                      for (int i = 0; i < persistedEEMs.size(); i++)
                      {
                          DbEntryToEntryMap _eem = persistedEEMs.get(i);
                          int _childId = _eem.getDstEntryId();
                          selectedDstIds += "|" + _childId;

                      }
                  }


                  // View-only title, used when the user can see but not modify the item.
                  if(itemViewAccess != 0 && !itemModifyAccess)
                  {
			
		      titleText += austinContext.getMessage(ResourceList.CATEGORY_INFO_VIEW_ITEM).toString();
                  }
                  else
                  {
                      if(itemModifyAccess)
                      {
                          ArrayList _categoryTreeList = catalog.getCategoryTreeList();
                          String allCategoryTreeIds[] = new String[_categoryTreeList.size()];
                          String allCategoryTreeNames[] = new String[_categoryTreeList.size()];

                          for (int i = 0; i < _categoryTreeList.size(); i++)
                          {
                              ICategoryTree _ct = (ICategoryTree)_categoryTreeList.get(i);
                              allCategoryTreeIds[i] = Integer.toString(_ct.getId());
                              allCategoryTreeNames[i] = _ct.getName();
                          }

                        
                          titleText += (( isLists) ? 
					    austinContext.getMessage(ResourceList.GENERAL_INFO_MODIFY_ENTRY).toString() : 
					    austinContext.getMessage(ResourceList.GENERAL_INFO_MODIFY_ITEM).toString() ) + extraDesc;
		    
                          
                          // A clone just started offers only the add button, which submits through
                          // submit_clone_item_form. Other modifiable items get refresh, commit,
                          // clone, add-another, logs, version summary and delete, each under its
                          // own access flag.
                          if(wasClonedNow)
                          {
                              if(itemAddAccess == 1)
                              {
                                  buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "onClick='submit_clone_item_form(); return false'", true, null));
                              }
                          }
                          else
                          {
			      buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.CATALOG_IMAGE_REFRESH),  "onClick='submit_refresh_entry(); return false'", true, null));
			      buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),  "onClick='submit_add_mod_item_form(); return false'", true, null));
   
 			      // Equivalent to isLists || itemAddAccess == 1. Lookup tables always get the
 			      // clone button.
 			      if ((!isLists && itemAddAccess==1) || isLists) {
				  buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext , (isLists)?austinContext.getMap(ResourceList.CATALOG_MAP_CLONE_LOOKUP_TABLE_ENTRY) : austinContext.getMap(ResourceList.CATALOG_MAP_CLONE_ITEM), "onclick='clone_item(); return false;'",true));
 				  }

				// Add-another needs a category, or a lookup table, because its form posts the
				// current selected_category.
				if(hasCategory && itemAddAccess == 1)
				{
				  buttonList.addButton(UtilBean.getSubmitButton(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), 
						(isLists)? austinContext.getMessage(ResourceList.CATEGORY_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY).toString() :
						austinContext.getMessage(ResourceList.CATEGORY_INFO_ADD_ANOTHER_ITEM_CATEGORY).toString(), "add_another_item_form", true, null));
                                }

                              if (itemAdminAccess == 1)
                              {
				  buttonList.addButton(UtilBean.getSubmitButton(austinContext, austinContext.getMap(ResourceList.CATALOG_MAP_USER_DEFINED_LOGS), "user_defined_logs_form", true));
                                  buttonList.addButton(UtilBean.getSubmitButton(austinContext, austinContext.getMap(ResourceList.CATALOG_MAP_VERSION_SUMMARY), "item_rollback_form", true));
                              }

                              if (itemDeleteAccess == 1)
                              {
                                  buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), austinContext.getMessage(ResourceList.CATEGORY_INFO_DELETE_ITEM).toString(), "onClick='submit_del_items_form(); return false'", true,austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
                              }
                          }
                     }
                  }
        
_writeText(response,out,_wl_block106,_wl_block106Bytes);
out.print(String.valueOf( selectedDstIds ));
_writeText(response,out,_wl_block107,_wl_block107Bytes);
              }
              
              // For actions outside the known list, the posted attribute values are applied to the
              // item, and any problems go into errors and results.
              if (setEntryAttribs)
              {

                  ItemNodeView.setAttributeValues(item, request_in,  austinContext, -1, errors, results, false, ctgView);
              }
              
	      
	      // New and cloned items are filled by EntryPopulator before rendering.
	      if(addingItem) {
              EntryPopulator ep = new EntryPopulator( austinContext, false, 
                                                      false, false, false,
                                                      true );
	      ep.populateEntry(item, null);
		  }


              // When actual_doit differs from doit, the view is told the actual mode. Otherwise
              // doit takes the view's own mode, so later checks match what the view displays.
              EntryNodeView entryNodeView = new ItemNodeView(austinContext, request_in, item, "", ctgView, currentForm);
              if(!actual_doit.equals(doit))
              {
                  entryNodeView.setDoit(actual_doit);
              }
              else
              {
                  
                  doit = entryNodeView.getDoit();
              }

              // Attributes that the submit reported as invalid are passed on so the view can mark
              // them.
              if (invalidatedAttributes != null && invalidatedAttributes.size() > 0)
              {
                  entryNodeView.setInvalidAttribs(invalidatedAttributes);
              }

              
              // Evaluated after the doit reconciliation above. Anything but add_item or clone_item
              // counts as modifying an existing entry.
              boolean addingEntryOrClone = ( "add_item".equals(doit) ||  
                                             "clone_item".equals(doit) );
              boolean isEntryToBeModified = ! addingEntryOrClone ;
              if (isEntryToBeModified && entryNodeView.isTabView())
              {
                  String catstuff_state = StringUtils.checkString(request_in.getParameter("catstuff_state"), "invisible");

          
                  // In tab view, mapped categories are shown in a collapsible panel above the
                  // entry pane. The panel is built only when at least one mapping exists.
                  if ( persistedEEMs != null &&
                       persistedEEMs.size() > 0
                       ) 
                  { 
                      StringBuffer tab_string = new StringBuffer(5000);
                      tab_string.append("<table width='100%' border=0 cellspacing=0 cellpadding=1 style='border-style:solid; border-width:1; border-color:444444'>");
                      tab_string.append("<tr bgcolor='#334A65'>");
                      tab_string.append("<td nowrap width='100%'><font size='1' color='ffffff'><b>" +  austinContext.getMessage(ResourceList.SELECTBEANS_INFO_CATALOG_NAME).toString() + "&nbsp;</b></font><font size='2' color='ffffff'><b>" + catalog.getName() + "</b></font></td>");
                      tab_string.append("<td align='right' width='15'>");

                     
                      tab_string.append("<img id='minimize' src='/images/hpdemo/tab_view_catstuff_minimize.gif' alt='" + austinContext.getMessage(ResourceList.CATEGORY_INFO_HIDE_CATEGORY_INFORMATION).toString() + "' " +
                                        "width=15 height=15 style='cursor:hand' onclick='catstuffToggle(this, \"catinfo_div\")'></td>");

                      
                      tab_string.append("</tr><tr bgcolor='#c1ccde'>");
                      tab_string.append("<td nowrap colspan=2><font size='1' color='#1a2a3a'><b>" + austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_INFO).toString() + "</b></font></td>");
                      tab_string.append("</tr><tr><td bgcolor='#646464' colspan=2></td></tr><tr>");
                      tab_string.append("<td colspan=2><div id='catinfo_div' style='position:relative'>");

                      
                      for (int cc = 0; persistedEEMs != null && cc < persistedEEMs.size(); cc++)
                      {
                          DbEntryToEntryMap _eem = persistedEEMs.get(cc);
                          ArrayList fullpaths = new ArrayList();
                          if (null != categoryTree.getSpec() && categoryTree.getSpec().isLocalized()) {
                             if (null == UtilBean.getEntryDisplayLocale( categoryTree.getContext() )) {
                                categoryTree.getSpec().getDefaultLocale();
                                }
                             fullpaths.addAll( categoryTree.getCategory( _eem.getDstEntryId() ).getFullPaths( "\uf8ff", true )); 
                          } else {
                             MultiTypeList ids = new MultiTypeList(1);
                             ids.addInt( _eem.getDstEntryId() );
                             fullpaths.addAll( Category.getFullPaths(austinContext, _eem.getVersionId(), ids, "\uf8ff", true) );
                             }
                  	

                          
                          for (int f=0; f<fullpaths.size(); f++)
                          {
 
                              String fullPath = StringUtils.replaceString(StringUtils.escapeForHTML(((String)fullpaths.get(f))), "\uf8ff", austinContext.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1, -1, "absmiddle"));
                              String _rowid = _eem.getDstEntryId() + "";

                              
                              // Row colour alternates by mapping index cc, not by path: even
                              // mappings are white and odd mappings grey, so all paths of one
                              // mapping share a colour.
                              tab_string.append("<table width='100%' cellspacing=0 border=0 cellpadding=0 bgcolor='" + (((cc % 2) == 0) ? "#ffffff": "#e4e4e4") + "'>");
                              tab_string.append("<tr>");
                              tab_string.append("<td width=\"100%\">");
                              tab_string.append(fullPath);
                              tab_string.append("</td><td>");
                              // Each path row gets an edit-category action, using the mapping's
                              // container and entry ids with the current tree version, and a
                              // browse button that posts the container id to
                              // edit_category_tree_form.
                              EditCategoryInDataEntryScreenWA eco = new EditCategoryInDataEntryScreenWA(austinContext, _eem.getDstContainerId(), _eem.getDstEntryId(),
                                                                                                     categoryTree.getVersionId(), 0);

                              tab_string.append(eco.getSubmit(austinContext.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_HP), false));
                             

                              tab_string.append("</td>");
                              tab_string.append("<td>&nbsp;</td><td>");
                              tab_string.append( UtilBean.getSubmitButtonJS(austinContext , 
                                                                            austinContext.getImage(ResourceList.COMMON_IMAGE_BROWSE_TREE_BUTTON_HP),
                                                                            austinContext.getMessage(ResourceList.CATEGORY_INFO_BROWSE_HIERARCHY_ATTRIBUTES).toString() ,
                                                                            "onclick=\'submit_browse_category_form(" + _eem.getDstContainerId() + "); return false\'", 
                                                                            false, null) );
                              tab_string.append("</td>");
                              tab_string.append("</tr>");
                              tab_string.append("<tr bgcolor='#ffffff'><td></td></tr>");
                              tab_string.append("</table>");

                         
                          } 
                      } 

                      tab_string.append("</div></td>");
                      tab_string.append("</tr>");
                      tab_string.append("</table>");

                      if (entryNodeView.isTabView()) 
                      {
                          entryNodeView.setEntryPaneTopExtra(tab_string);
                          }

                      } 

	      
	      // The UOM panel is built only on the same modify-in-tab-view path. Its visibility comes
	      // from uomstuff_state, which defaults to invisible, and is echoed into a hidden field so
	      // the toggle survives the next post.
	      StringBuffer tab_string = new StringBuffer(5000);
	      String uomstuff_state = StringUtils.checkString(request_in.getParameter("uomstuff_state"), "invisible");
	      
	      tab_string.append("<table width='100%' border=0 cellspacing=0 cellpadding=1 style='border-style:solid; border-width:1; border-color:444444'>");
	      tab_string.append("<tr bgcolor='#334A65'>");
	      tab_string.append("<td nowrap width='100%'><font size='1' color='ffffff'><b>UOM Browser</b></font></td>");
	      tab_string.append("<td align='right' width='15'>");

	      if (uomstuff_state.equals("visible")) {
		       

		  tab_string.append("<img id='minimize' src='/images/hpdemo/tab_view_catstuff_minimize.gif' alt='Hide UOM Information' " +
				    "width=15 height=15 style='cursor:hand' onclick='catstuffToggle(this, \"uominfo_div\", \"uomstuff_state\")'></td>");
	      } else {
		
		  tab_string.append("<img id='maximize' src='/images/hpdemo/tab_view_catstuff_maximize.gif' alt='Show UOM Information' " +
				    "width=15 height=15 style='cursor:hand' onclick='catstuffToggle(this, \"uominfo_div\", \"uomstuff_state\")'></td>");
	      }
	      tab_string.append("<input type=hidden name='uomstuff_state' value='" + StringUtils.escapeForHTML(uomstuff_state) + "'>");

	      tab_string.append("</tr>");
	      tab_string.append("<tr><td bgcolor='#646464' colspan=2></td></tr><tr>");
	      // When hidden, the div gets display:none and the maximize icon; when visible, it gets
	      // the minimize icon. catstuffToggle uses the state field name to flip both.
	      tab_string.append("<td colspan=2><div id='uominfo_div' style='position:relative" + ((uomstuff_state.equals("visible"))?"":"; display:none") + "'>");

	      tab_string.append("<IFRAME id='uomframe' frameborder=0 height='100' width='100%' scrolling='no' src='/uom.html' style='visibility: visible'></IFRAME>");
	      tab_string.append("</div></td>");
	      tab_string.append("</tr>");
	      tab_string.append("</table>");

	      if (entryNodeView.isTabView()) 
	      {
		  entryNodeView.setEntryPaneUOMExtra(tab_string);
              }
	      } 



	      // In tab view, a bar with the preview control and the view-switch control is added above
	      // the entry pane.
	      if (entryNodeView.isTabView()) 
	      {
		  StringBuffer tab_string2 = new StringBuffer(5000);

		  tab_string2.append("<table width=100% cellspacing=0 cellpadding=0 border=0 style='border-style:solid; border-width:1; border-color:#545454'>");
		  tab_string2.append("<tr bgcolor='b1bbcc'>");
		  tab_string2.append("<td align='left'>" + entryNodeView.getPreviewEntryCtrl2() + "</td>");
		  tab_string2.append("<td width=1>&nbsp;&nbsp;</td>");
		  tab_string2.append("<td width=1 align='right'>");
		  tab_string2.append(((ItemNodeView)entryNodeView).getSwitchCtgViewCtrl2());
		  tab_string2.append("</td></tr>"   );
		  tab_string2.append("</table>");

		  if (entryNodeView.isTabView()) {
		      entryNodeView.setEntryPaneViewInfoExtra(tab_string2);
		      }

		  }

	      // This BackLink is built from the request. Its form fields go into add_mod_item_form and
	      // add_another_item_form, and its back button is shown after a delete.
	      BackLink bl1 = new BackLink(request_in); 

              // After a delete there is no item table; the back button is placed first in the
              // button list instead.
              if (!"submit_del_item".equals(doit))
              {
                  out.println(((ItemNodeView)entryNodeView).displayViewTable(titleText, itemModifyAccess, "clone_item".equals(doit), buttonList, subMenu, request_in, bl1));
              }
              else
              {
                  buttonList.addFirstButton( bl1.displayBackButton(austinContext) );
              }
 _writeText(response,out,_wl_block108,_wl_block108Bytes);
out.print(String.valueOf( currentForm.getName() ));
_writeText(response,out,_wl_block109,_wl_block109Bytes);

                  // Only ordinary catalogs get the category list and the linked-items tables, and
                  // the category list appears only outside tab view when an existing entry is
                  // being modified.
                  if (! isLists )
                  {
                      austinContext.getPerfLog().begin("item::category_display_link");

                        if (isEntryToBeModified && !entryNodeView.isTabView() ) 
                        {
                            TableBean tableBean = new TableBean(request_in, austinContext, subMenu, austinContext.getMessage(ResourceList.SPEC_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS_IN).toString(), 3, null, null, "");
                            tableBean.setMsgIfEmpty(austinContext.getMessage(ResourceList.WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND).toString());

                            if(persistedEEMs != null && persistedEEMs.size() > 0)
                            {
                                for (int c=0; c<persistedEEMs.size(); c++)
                                {
                                    DbEntryToEntryMap eem = persistedEEMs.get(c);
                                    ArrayList fullpaths = new ArrayList();
                                   
                                    MultiTypeList ids = new MultiTypeList(1);
                                    ids.addInt( eem.getDstEntryId() );
                                    fullpaths.addAll(Category.getFullPaths(austinContext, eem.getVersionId(), ids, "\uf8ff", true));
	
                                    for (int f=0; f<fullpaths.size(); f++) {
   
                                       String fullPath = StringUtils.replaceString(StringUtils.escapeForHTML(((String)fullpaths.get(f))), "\uf8ff", austinContext.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1, -1, "absmiddle"));             
                                       String _rowid = eem.getDstEntryId() + "";
				       MessageBundle.Image browse_tree_img = null;

				       browse_tree_img = austinContext.getImage(ResourceList.COMMON_IMAGE_BROWSE_TREE_BUTTON);

                                      // Each full path is one table row: the escaped path, an
                                      // edit-category action and a browse-hierarchy button for the
                                      // mapping's container.
                                      tableBean.addRow( new String[] {"<table border=0 cellpadding=0 cellspacing=0>"
                                                        + "<tr><td width=\"100%\">" 
                                                        + fullPath + "</td><td align=\"right\">" 
                                                        + "<table border=0 cellpadding=0 cellspacing=0>"
							+ "<tr><td>"  
                                                        + (new EditCategoryInDataEntryScreenWA(austinContext, eem.getDstContainerId(), eem.getDstEntryId(),
                                                           categoryTree.getVersionId(), 0)).getSubmit( false ) + "</td><td>" 
							+ UtilBean.getSubmitButtonJS(austinContext ,
                                                                                    browse_tree_img, 
                                                                                    austinContext.getMessage(ResourceList.CATEGORY_INFO_BROWSE_HIERARCHY_ATTRIBUTES).toString() ,
                                                                                     "onclick=\'submit_browse_category_form(" + eem.getDstContainerId() + "); return false\'", false, null)
                                                        + "</td></tr></table>"
                                                        + "</td></tr></table>", 
                                                      } 
                                                  );
                                    }                                              

                                }

                            }
                            if (!"submit_del_item".equals(doit))
                            {
                                out.println("<p>" );
                                out.println(tableBean.displayTable());
                                out.println("<p>" );
                            }

                        } 

                        // entryNodeView is always built as an ItemNodeView, so this reduces to
                        // "not in tab view".
                        boolean display_links = ( ( (true) &&
                                                    (entryNodeView instanceof ItemNodeView) &&
                                                     
                                                    !entryNodeView.isTabView()
                                                    ) );
                        
                        
                        
                        if ( display_links && !"submit_del_item".equals(doit) )
                        {
                            String titles[] = new String[]{ austinContext.getMessage(ResourceList.CATALOG_INFO_CATALOG_NAME).toString(), austinContext.getMessage(ResourceList.SPEC_INFO_ITEM_PRIMARY_KEY).toString() };
                            TableBean _tb = new TableBean(request_in, austinContext, subMenu, austinContext.getMessage(ResourceList.SPEC_INFO_LIST_OF_ITEMS_LINK_TO_ITEM).toString(), titles.length, titles, null, "");
                            _tb.setMsgIfEmpty(austinContext.getMessage(ResourceList.GENERAL_INFO_NO_LINKED_ITEMS_FOUND).toString());
                            ItemNodeView inv = (ItemNodeView) entryNodeView;
                            ItemNodeView.displayLinkTable(austinContext, item, _tb, doit);
                            out.println(_tb.displayTable());
                            out.println("<p>" );
                        }
                        austinContext.getPerfLog().end("item::category_display_link");
                    }

// Hidden ids for add_mod_item_form. versionId is the resolved request or catalog version, not read
// from the item.
_writeText(response,out,_wl_block110,_wl_block110Bytes);
out.print(String.valueOf( item.getId() ));
_writeText(response,out,_wl_block111,_wl_block111Bytes);
out.print(String.valueOf( item.getCatalogId() ));
_writeText(response,out,_wl_block112,_wl_block112Bytes);
out.print(String.valueOf( versionId ));
_writeText(response,out,_wl_block113,_wl_block113Bytes);
out.print(String.valueOf( bl1.getIntoForm() ));
_writeText(response,out,_wl_block114,_wl_block114Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM ) ));
_writeText(response,out,_wl_block115,_wl_block115Bytes);
out.print(String.valueOf( categoryTree.getId() ));
_writeText(response,out,_wl_block116,_wl_block116Bytes);
out.print(String.valueOf( categoryId ));
_writeText(response,out,_wl_block117,_wl_block117Bytes);
out.print(String.valueOf( bl1.getIntoForm() ));
_writeText(response,out,_wl_block118,_wl_block118Bytes);
out.print(String.valueOf( currentForm.getJSValidationCode() ));
_writeText(response,out,_wl_block119,_wl_block119Bytes);
 



                            // Back link for the pages the web-action forms open. Its hidden fields
                            // return to this page with the same tab, doit, item, catalog, tree,
                            // view and version. The label shows the primary key only for an item
                            // with a valid id.
                            BackLink bl = new BackLink(request_in);
                            StringBuffer back_link = new StringBuffer();
                            back_link.append("<input type=\"hidden\" name=\"active_tab\" value=\"" +
                                             StringUtils.escapeForHTML(StringUtils.checkString(request_in.getParameter("active_tab"), "0")) + "\">"
                                             + "<input type=\"hidden\" name=\"doit\" value=\"" + StringUtils.escapeForHTML(doit) + "\">"
                                             + "<input type=\"hidden\" name=\"item_id\" value=\"" + item.getId() + "\">"
                                             + "<input type=\"hidden\" name=\"catalog_id\" value=\"" + item.getCatalog().getId() + "\">"
                                             + "<input type=\"hidden\" name=\"ctr_id\" value=\"" + categoryTree.getId() + "\">"
                                             + "<input type=\"hidden\" name=\"catalog_view_id\" value=\"" + ctgView.getViewId() + "\">"
                                             + "<input type=\"hidden\" name=\"version_id\" value=\"" + versionId + "\">"
                                             );
                            BackLink modifyLink = bl.addNewLink(Tools.getURL( austinContext, subMenu), austinContext.getMessage(ResourceList.ITEM_INFO_MODIFY_ITEM, new Object[] { (Checks.isItemIdValid(item.getId())? item.getPrimaryKey(): ""), catalog.getName() }), back_link.toString() );
_writeText(response,out,_wl_block120,_wl_block120Bytes);
out.print(String.valueOf( EditSpecWA.getFormAndJS(austinContext, modifyLink) ));
_writeText(response,out,_wl_block121,_wl_block121Bytes);
out.print(String.valueOf( ModifyItemWA.getFormAndJS(austinContext, modifyLink) ));
_writeText(response,out,_wl_block122,_wl_block122Bytes);
out.print(String.valueOf( ViewItemWA.getFormAndJS(austinContext, modifyLink) ));
_writeText(response,out,_wl_block123,_wl_block123Bytes);
out.print(String.valueOf( EditCategoryInDataEntryScreenWA.getFormAndJS(austinContext, modifyLink) ));
_writeText(response,out,_wl_block124,_wl_block124Bytes);
out.print(String.valueOf( ModifyItemsInDataEntryScreenWA.getFormAndJS(austinContext, modifyLink) ));
_writeText(response,out,_wl_block125,_wl_block125Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(StringUtils.checkString(request_in.getParameter("active_tab"), "0")) ));
_writeText(response,out,_wl_block126,_wl_block126Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(StringUtils.checkString(request_in.getParameter("active_tab"), "0")) ));
_writeText(response,out,_wl_block127,_wl_block127Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(StringUtils.checkString(request_in.getParameter("active_tab"), "0")) ));
_writeText(response,out,_wl_block128,_wl_block128Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL ) ));
 _writeText(response,out,_wl_block129,_wl_block129Bytes);
out.print(String.valueOf( modifyLink.getIntoForm() ));
_writeText(response,out,_wl_block130,_wl_block130Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY ) ));
_writeText(response,out,_wl_block131,_wl_block131Bytes);
out.print(String.valueOf( item.getCatalogId() ));
_writeText(response,out,_wl_block132,_wl_block132Bytes);
out.print(String.valueOf( ContainerTypeEnum.CATALOG_ENUM.db ));
_writeText(response,out,_wl_block133,_wl_block133Bytes);
out.print(String.valueOf( EntryTypeEnum.ITEM_ENUM.db ));
_writeText(response,out,_wl_block134,_wl_block134Bytes);
out.print(String.valueOf( item.getId() ));
_writeText(response,out,_wl_block135,_wl_block135Bytes);
out.print(String.valueOf( modifyLink.getIntoForm() ));
_writeText(response,out,_wl_block136,_wl_block136Bytes);
out.print(String.valueOf( Tools.getURL( austinContext, ResourceList.PAGE_OBJ_ITEM_ROLLBACK ) ));
_writeText(response,out,_wl_block137,_wl_block137Bytes);
out.print(String.valueOf( item.getCatalogId() ));
_writeText(response,out,_wl_block138,_wl_block138Bytes);
out.print(String.valueOf( item.getId() ));
_writeText(response,out,_wl_block139,_wl_block139Bytes);
out.print(String.valueOf( modifyLink.getIntoForm() ));
_writeText(response,out,_wl_block140,_wl_block140Bytes);


                        // Writes the scroller with the buttons gathered so far. The preview
                        // control is then given buttonList outside tab view and delete, and
                        // buttonList is printed again below.
                        out.println(austinContext.getGUIContext().getLook().getScroller(subMenu, buttonList));

                
                if (!"submit_del_item".equals(doit) && !entryNodeView.isTabView() ) {
                   entryNodeView.getPreviewEntryCtrl(buttonList);
                   }
                   

 _writeText(response,out,_wl_block141,_wl_block141Bytes);
out.print(String.valueOf( buttonList ));
_writeText(response,out,_wl_block142,_wl_block142Bytes);
out.print(String.valueOf( TableBean.displayForm(austinContext, request_in, subMenu) ));
_writeText(response,out,_wl_block143,_wl_block143Bytes);
   }
         } else {
            // Runs when no item could be resolved. Looking up the raw row with the 999999999
            // version tells a deleted item apart from one that never existed, and each case gets
            // its own error message.
            Object deletedItem = GenCtgItmItemTable.getByIdCtgVersion(austinContext, austinContext.getCompanyId(), catalog.getId(), itemId, 999999999, -1);
            if (deletedItem!=null) {
               out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.SPEC_INFO_ITEM_DELETED).toString()));
            } else {
               out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST).toString()));
               }
         }
                   
                   

_writeText(response,out,_wl_block144,_wl_block144Bytes);
_writeText(response,out,_wl_block145,_wl_block145Bytes);
_writeText(response,out,_wl_block146,_wl_block146Bytes);
_writeText(response,out,_wl_block147,_wl_block147Bytes);
_writeText(response,out,_wl_block148,_wl_block148Bytes);
_writeText(response,out,_wl_block149,_wl_block149Bytes);
        }

   // Closes the body perf section opened after the header.
   ctxCopy.getPerfLog().end("Page::Body::" +  ctx.getPageURL(subMenu));

 _writeText(response,out,_wl_block150,_wl_block150Bytes);

    // Timer errors are only printed, so the footer script and bottom row are still written.
    try {
         austinTimer.stop();
         out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
         AustinPerformance. update(subMenu, austinTimer.getDiff());
         } catch (Throwable tt) {
         tt.printStackTrace();
         }

 _writeText(response,out,_wl_block151,_wl_block151Bytes);
 
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        
 _writeText(response,out,_wl_block152,_wl_block152Bytes);
_writeText(response,out,_wl_block153,_wl_block153Bytes);
_writeText(response,out,_wl_block154,_wl_block154Bytes);
_writeText(response,out,_wl_block155,_wl_block155Bytes);
_writeText(response,out,_wl_block156,_wl_block156Bytes);
_writeText(response,out,_wl_block157,_wl_block157Bytes);
_writeText(response,out,_wl_block158,_wl_block158Bytes);
_writeText(response,out,_wl_block159,_wl_block159Bytes);
_writeText(response,out,_wl_block160,_wl_block160Bytes);
_writeText(response,out,_wl_block161,_wl_block161Bytes);
_writeText(response,out,_wl_block162,_wl_block162Bytes);
_writeText(response,out,_wl_block163,_wl_block163Bytes);
 } catch (Throwable t) { 
 // Any failure in the page body prints, by default, a script that sends the top window to the
 // static error page. Exceptions that are not AustinException are logged. When exception_visible
 // is "true" and the user is an Austin user, the stack trace is shown instead. Errors while
 // building this output are ignored, and the chosen text is printed regardless.
 StringBuffer action_string = new StringBuffer()
        .append("<script language=\"JavaScript\">" + "\n")
        .append("top.document.location.href = \"").append( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) ).append("\"\n")
        .append("</script>" + "\n")
        ;
        String optionErrString = action_string.toString();
try {
    if (!(t instanceof AustinException)) { Logger.getLogger("jsp.footer").error("Not an AustinException", t);
            }
    if ("true".equals(Configuration.getValue("exception_visible", ""))  && austinContext.isAustin()) {
             java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
             java.io.PrintWriter pw = new java.io.PrintWriter(cw);
             t.printStackTrace(pw);
             optionErrString = UtilBean.showError(austinContext, cw.toString());
             pw.close();
	     }
  } 
 catch(Throwable tt) {}
 finally { out.println(optionErrString);}
 } finally {
   // Runs after both success and failure of the body. It closes the page perf section, then writes
   // the perf dump in its own transaction. On failure it rolls back and logs, it always cleans up,
   // and it unregisters the thread last.
   try { austinContext.getDBContext().cleanUp();
 austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));

            austinContext.getDBContext().useTransaction();
            austinContext.getPerfLog().dump();
            austinContext.getDBContext().commit();
        } catch (Throwable tt) { austinContext.getDBContext().rollback();
 tt.printStackTrace();
 Logger.getLogger("jsp.footer").error("Performance: rollback", tt);
 } finally { austinContext.getDBContext().cleanUp();
 }
 FuzaoThread.unregisterThread();

         }


 // If code in the page set a forward URL on the GUI context, its parameters are added to the query
 // string: "?" before the first and "&" before the rest, in HashMap iteration order. For example,
 // {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1".
 if (null != austinContext &&
	     null != austinContext.getGUIContext() && 
                    austinContext.getGUIContext().isJSPForwardSet() == true) 
                { 
StringBuffer jrParams = new StringBuffer("");

               HashMap mapForwardParams =  austinContext.getGUIContext().getJSPForwardParams();

               if (null != mapForwardParams)
               {
                   if (mapForwardParams.size() > 0) 
                   { 
                       int i=0;
                       Set params = mapForwardParams.entrySet();
                       String param_name = "";
                       String param_value = "";

                       Iterator it = params.iterator();
                       while (it.hasNext()) 
                       {
                           Map.Entry pitem = (Map.Entry) it.next();
                           param_name = (String) pitem.getKey();
                           param_value = (String) pitem.getValue();
                           if (i == 0) jrParams.append("?" + param_name + "=" + param_value + "");
                           else
                                       jrParams.append("&" + param_name + "=" + param_value + "");
                           i++;

                           
                       } 
                   } 
               } 

                  // The query string's UTF-8 bytes are read back as ISO8859-1, one character per
                  // byte, so "é" becomes two characters. The URL is cleared before forwarding so
                  // the next request does not forward again.
                  String jrURL = austinContext.getGUIContext().getJSPForwardURL() + new String(jrParams.toString().getBytes("UTF-8"), "ISO8859-1");
		 austinContext.getGUIContext().setJSPForwardURL(null);
		// JspWriter.clear throws IOException once part of the buffer has been flushed. The forward
		// therefore needs the page output so far to still fit in the 8192-character buffer;
		// otherwise the outer catch hands the exception to the page context.
		out.clear();
                pageContext.forward(jrURL);  
                
                return;
	 } _writeText(response,out,_wl_block164,_wl_block164Bytes);
 // Trailing newline blocks, written only when no forward took place.
 _writeText(response,out,_wl_block165,_wl_block165Bytes);
 _writeText(response,out,_wl_block166,_wl_block166Bytes);
 } catch (Throwable t) { 
 while (out != null && out != _originalOut) out = pageContext.popBody();
 ((PageContextImpl)pageContext).handlePageException(t);

  }
 }
}
