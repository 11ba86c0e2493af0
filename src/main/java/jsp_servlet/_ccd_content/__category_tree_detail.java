/*
 * Renders the detail page of one category tree and applies the edit actions posted back to it.
 * _jspService writes constant HTML and JavaScript blocks, each held both as a String and as
 * pre-encoded bytes, and places dynamic values between them. It loads or creates the session
 * AustinContext and sends users without a valid login to the login page. It then checks page
 * privileges, writes the header, menus, session keep-alive script and breadcrumb, and loads the
 * tree named by ctr_id and ctr_version, falling back to the tree kept in the session basket.
 * Unless the tree is locked, it applies the action named by doit in a database transaction, then
 * renders the details table, version table and hidden forms that the page's JavaScript submits.
 * buildScriptHandler and buildDropdownHandler each add one self-contained form row to the details
 * table, and the _isStale methods let the container detect changed page sources.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.CtgVersionEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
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
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.EditScriptWA;
import com.ibm.ccd.common.web.webactions.gen.NewScriptWA;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webactions.gen.SetCategoryTreeScriptWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.controls.SingleValueSpecAttributesCtrl;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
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
 * The page servlet, with its two row-building helpers, the HTML escaper, the output helpers and
 * every constant text block. Instances hold no per-request fields, so all request state lives in
 * locals of _jspService and in the session AustinContext.
 */
public final class __category_tree_detail extends JspBase
    implements StaleIndicator
{
/**
 * Page identifier used throughout the request: for URLs back to this page, the "__view" privilege
 * lookup, menu and breadcrumb lookup, perf log keys, the user activity log and the performance
 * statistics. It is static and shared by all requests.
 */
static int subMenu = ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL;

  /**
   * Adds one details-table row for a script attribute of the tree: localized label, a drop-down of
   * selectable scripts, and either an edit button for the associated script or a new-script
   * button. The row is wrapped in its own form named attrID.db + "_form", which posts to this page
   * with ctr_id. The JavaScript expressions built here read the drop-down through that same form
   * name, so both must stay in step. Picking a script runs SetCategoryTreeScriptWA, whose request
   * is handled by the SetCategoryTreeScriptWA.DOIT branch of _jspService.
   */
  public void buildScriptHandler(AustinContext ctx, TableBean detailsTable,
                                 ICategoryTree tree,
                                 ContainerAttributeEnum attrID) throws AustinException
  {
    //used by build script attributes ID, function is used to build tableBean row by script
    String row[] = new String[3];

    // The label comes from the attribute enum, localized through ctx.
    row[0] = attrID.toString(ctx);
    String scriptNames[]  = null;
    
    // Entry build scripts are looked up by container type, tree id and the entry build scripts
    // directory. Every other script attribute offers the names the tree itself reports.
    if( attrID == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM){
    	 //Populate the detailTable entry build scripts
        scriptNames = Utils.getScriptsForContainerAndScriptType(ctx, ContainerTypeEnum.CATEGORY_TREE_ENUM  ,tree.getId(), DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM, true);
     }
    else{
       // The pre-script, script and post-save script rows built by _jspService all take this
       // branch, so they offer the same list.
       scriptNames = tree.getScriptNames();
     }

    // THE FORMS ARE NOT BEING SUBMITTED, INSTEAD CHANGING SCRIPT ASSOCIATION STARTS A WEBACTION
    SelectInputCtrl scriptDropDown = new SelectInputCtrl(ctx, "script_name", scriptNames);
    // The none option lets the user dissociate a script. Choosing it posts an empty script name,
    // which the handler in _jspService reports as unset.
    scriptDropDown.setNoneOptionIncluded(true);
    // The stored value is read by the attribute's db name, the same key the
    // SetCategoryTreeScriptWA handler writes with setAttributeValue.
    String selectedScriptName = tree.getAttributeValue(attrID.db);
    if (selectedScriptName == null || "".equals(selectedScriptName))
        selectedScriptName = "";
    // After normalization the value is never null, so an unassociated attribute selects the none
    // option.
    scriptDropDown.setValue(selectedScriptName);    
    EditScriptWA esWA = null;
    // An edit button is offered only when a script is already associated; otherwise the else
    // branch below offers a new-script button.
    if (selectedScriptName != null && !"".equals(selectedScriptName))
    {
      ISpec spec = tree.getSpec();
      // A tree without a spec passes Checks.SPEC_ID_DEFAULT_VALUE in place of a spec id.
      int specId = spec != null ? spec.getId() : Checks.SPEC_ID_DEFAULT_VALUE;      
      // The first argument depends on whether this is the entry build script row, matching the
      // choice made for NewScriptWA in the else branch.
      esWA = new EditScriptWA(ctx, attrID == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM ? 7 : 4,
                              "",
                              5,
                              specId,
                              tree.getId());
      // The selected name is evaluated in the browser when the button is clicked, so the editor
      // opens whichever script the drop-down shows at that moment rather than the one selected
      // when the page was rendered.
      esWA.setSelScriptName(new Exp("document."+attrID.db+"_form.script_name.value"));
    } 
    // attrID.db travels with the web action as its type, and the handler maps it back with
    // ContainerAttributeEnum.getEnumFromDbName to decide which attribute to set.
    SetCategoryTreeScriptWA sctWA = new SetCategoryTreeScriptWA(ctx, "", attrID.db);
    // The script name is also read from the live drop-down. An empty value, from the none option,
    // dissociates the script.
    sctWA.setScriptName(new Exp("document."+attrID.db+"_form.script_name.value"));
    // Attaching the web action's JavaScript submit to the drop-down makes a selection save at
    // once, with no separate save button in the row.
    scriptDropDown.addJSEventHandler(0, new JSEventHandler(sctWA.getJsSubmit()));
    // The drop-down renders as HTML here, after its value and handler are set, so later changes to
    // the control would not reach the row.
    row[1] = scriptDropDown.toString();
    if (esWA != null)
    {
      // The trailing space follows the button markup in the third cell.
      row[2] = esWA.getSubmit(true) + " ";
    } 
    else
    {
    	// Both web action constructors get the same first value for the same attribute, so the new
    	// and edit paths stay consistent.
    	NewScriptWA nsWA = new NewScriptWA(ctx,(attrID == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM) ? 7 : 4);
        nsWA.setSequence(4);
        row[2] = nsWA.getSubmit(true);
    }
    // The prefix opens the form named after the attribute and the suffix closes it after a hidden
    // ctr_id field, so every submit from this row identifies the tree.
    detailsTable.addRow(row, null, false, 
            "<form method=post name="+attrID.db+"_form"+" action='"+Tools.getURL(ctx, subMenu)+"'>",
			"<input type='hidden' name='ctr_id' value='"+tree.getId()+"'></form>");
  }

/**
 * Adds one row holding a caller-supplied drop-down for a tree attribute, wrapped in a form named
 * attrID.db + "_form" that carries doit=attrID.db. A change calls the page's set_core_attr_group()
 * JavaScript, which submits the form named after USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db. The
 * row therefore posts correctly only when attrID is that attribute, as in its one call from
 * _jspService. The posted drop-down value is read under the same db name as coreAttrGroup, and the
 * matching doit branch stores it.
 */
public void buildDropdownHandler(AustinContext ctx, TableBean detailsTable, ICategoryTree tree, 
        ContainerAttributeEnum attrID, SelectInputCtrl dropDown, boolean modifiable) throws AustinException
{
    String row[] = new String[3];
    String doitString = attrID.db;
    // The first cell is the localized attribute name, as in buildScriptHandler.
    row[0] = attrID.toString(ctx);
    
    // The none option lets the user clear the association, which the handler reports as unset.
    dropDown.setNoneOptionIncluded(true);
    // The current value is read by db name, so a stored empty or missing value selects the none
    // option.
    String selectedValue = tree.getAttributeValue(attrID.db);
    if (selectedValue == null || "".equals(selectedValue))
        selectedValue = "";
    dropDown.setValue(selectedValue);    
    // A disabled drop-down cannot be changed, so trees that are locked or not the latest version
    // only show their current group.
    dropDown.setDisabled(!modifiable);
    
    // The JavaScript function is fixed and takes no argument, which is why the form name it
    // submits is tied to one attribute.
    dropDown.addJSEventHandler(0, new JSEventHandler("set_core_attr_group()"));
    row[1] = dropDown.toString();
    // The hidden doit field carries attrID.db, which the long condition in _jspService accepts as
    // an action name.
    detailsTable.addRow(row, null, false, 
            "<form method=post name="+attrID.db+"_form ><input type=hidden name=doit value='"+attrID.db+"'>", "</form>");
}

  /**
   * Replaces the five HTML-special characters with entities so names and values show as literal
   * text in table cells and attributes. String.valueOf turns a null argument into the text "null"
   * rather than failing. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;, and a string
   * without special characters comes back unchanged.
   */
  private static String escapeHtml(String s)
  {
    String text = String.valueOf(s);
    // The buffer starts at the input length; each escaped character adds four to five characters,
    // and the buffer grows as needed.
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      switch (ch)
      {
        // Ampersand is one of the cases, so text that already contains entities is escaped again:
        // &lt; becomes &amp;lt;.
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }

  /**
   * The container calls this to learn whether the page source or any of its five included
   * fragments differs from the recorded timestamps. It returns true at the first stale resource,
   * so the page class can be reloaded.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
    if (sc.isResourceStale("/ccd_content/category_tree_detail.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles")) return true;	// ccd_content/category_tree_detail.jsp
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/login.jsp.include
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/header.jsp.include
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/menus.jsp.include
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/footer.jsp.include
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/login_footer.jsp.include
    return false;
  }

  /**
   * Static form of the same six checks, taking the checker directly so it needs no servlet
   * instance. Its list must stay identical to the one in _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    if (sc.isResourceStale("/ccd_content/category_tree_detail.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles")) return true;	// ccd_content/category_tree_detail.jsp
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/login.jsp.include
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/header.jsp.include
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/menus.jsp.include
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/footer.jsp.include
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;	// /utils/login_footer.jsp.include
    return false;
  }


  /**
   * Writes one constant block. When the pre-encoded bytes exist and the response charset matches
   * their encoding, the bytes go straight to the ByteWriter and character encoding is skipped.
   * Otherwise the String is printed and the writer encodes it. The cast assumes the page writer is
   * the platform's ByteWriter, which holds for the writer obtained from its page context.
   */
  private static void _writeText(ServletResponse _resp, JspWriter _JspWriter, String s, byte b[])
    throws IOException
  {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp))
    {
      // The Weblogic JspWriter supports writing the pre-encoded bytes directly
      ((ByteWriter)_JspWriter).write(b, s);
    }
    else
    {
	  // The fallback path works for any charset, because the writer encodes the String itself.
	  _JspWriter.print(s);
    }
  }
  /**
   * Set to false by _getBytes when the byte encoding is unavailable, which makes every later write
   * take the print path. The byte-array fields then hold null, and this flag keeps those nulls
   * away from ByteWriter. Static initializers run in textual order, so this field must keep its
   * place above the byte-array fields; moving it below them would reset the flag to true after a
   * failed encoding.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  // Methods to check if we can cheat out the String->Bytes conversion.
  private static boolean _hasEncodingChanged(ServletResponse _resp)
  {
    // The response charset is set by setContentType in _jspService after the first thirty-four
    // blocks are written. Those early blocks are checked against the container's default charset
    // and the later blocks against Const.CHARSET_VALUE.
    String cE = _resp.getCharacterEncoding();

    // The comparison is exact and case-sensitive. A charset of UTF-8 matches none of the names, so
    // the method returns true and all text is printed; a lower-case iso-8859-1 also takes the
    // print path.
    if (ISO8859_1_ENC.equals(cE)
       || CP1252_ENC.equals(cE)
       || ISO8859_1_ENC_WL.equals(cE)
       || ASCII_ENC.equals(cE))
       return false;
    if (ISO8859_1_ENC_WL_1.equals(cE))
       return false;

    return true;
  }

    /**
     * Response charset names for which _writeText sends the pre-encoded bytes unchanged.
     */
    private static final String ISO8859_1_ENC = "ISO-8859-1";
    private static final String CP1252_ENC = "Cp1252";
    private static final String ISO8859_1_ENC_WL = "ISO8859_1";
    private static final String ISO8859_1_ENC_WL_1 = "ISO8859_1";
    private static final String ASCII_ENC = "ASCII";


 /**
  * Encodes one block with _WL_ORIGINAL_ENCODING during class initialization. If the charset is
  * unsupported it clears _WL_ENCODED_BYTES_OK and returns null.
  */
 private static byte[] _getBytes(String s)
  {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * A compile-time constant, so it already holds its value when the byte-array initializers below
   * call _getBytes.
   */
  private static final String _WL_ORIGINAL_ENCODING = ISO8859_1_ENC_WL;

  /**
   * Opening HTML comment written first in every response, before any dynamic content.
   */
  private final static java.lang.String  _wl_block0 ="<!--\n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"-->\n"+
"\n";
  /**
   * Each text block has a byte twin computed once when the class loads and shared by all requests.
   */
  private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * The many newline-only blocks reproduce the line breaks between the page's directives.
   * _jspService writes them in strict numeric order, so the output layout depends on that order.
   */
  private final static java.lang.String  _wl_block1 ="\n";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private final static java.lang.String  _wl_block2 ="\n";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private final static java.lang.String  _wl_block3 ="\n";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private final static java.lang.String  _wl_block4 ="\n";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private final static java.lang.String  _wl_block5 ="\n";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private final static java.lang.String  _wl_block6 ="\n";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private final static java.lang.String  _wl_block7 ="\n";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private final static java.lang.String  _wl_block8 ="\n";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private final static java.lang.String  _wl_block9 ="\n";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private final static java.lang.String  _wl_block10 ="\n";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private final static java.lang.String  _wl_block11 ="\n";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private final static java.lang.String  _wl_block12 ="\n";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private final static java.lang.String  _wl_block13 ="\n";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private final static java.lang.String  _wl_block14 ="\n";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private final static java.lang.String  _wl_block15 ="\n";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private final static java.lang.String  _wl_block16 ="\n";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private final static java.lang.String  _wl_block17 ="\n";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private final static java.lang.String  _wl_block18 ="\n";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private final static java.lang.String  _wl_block19 ="\n";
  private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private final static java.lang.String  _wl_block20 ="\n";
  private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private final static java.lang.String  _wl_block21 ="\n"+
"\n";
  private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private final static java.lang.String  _wl_block22 ="\n"+
"\n";
  private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private final static java.lang.String  _wl_block23 ="\n";
  private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private final static java.lang.String  _wl_block24 ="\n";
  private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  private final static java.lang.String  _wl_block25 ="\n";
  private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private final static java.lang.String  _wl_block26 ="\n";
  private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private final static java.lang.String  _wl_block27 ="\n";
  private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private final static java.lang.String  _wl_block28 ="\n";
  private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private final static java.lang.String  _wl_block29 ="\n";
  private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private final static java.lang.String  _wl_block30 ="\n";
  private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private final static java.lang.String  _wl_block31 ="\n";
  private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private final static java.lang.String  _wl_block32 ="\n"+
"\n";
  private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private final static java.lang.String  _wl_block33 ="\n"+
"\n";
  private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private final static java.lang.String  _wl_block34 ="\n";
  private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private final static java.lang.String  _wl_block35 ="\n";
  private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private final static java.lang.String  _wl_block36 ="\n";
  private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private final static java.lang.String  _wl_block37 ="\n";
  private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private final static java.lang.String  _wl_block38 ="\n"+
"\n";
  private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private final static java.lang.String  _wl_block39 ="\n";
  private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  private final static java.lang.String  _wl_block40 ="\n";
  private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private final static java.lang.String  _wl_block41 ="<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n";
  private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private final static java.lang.String  _wl_block42 ="\n";
  private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  private final static java.lang.String  _wl_block43 ="\n";
  private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  private final static java.lang.String  _wl_block44 ="\n";
  private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  private final static java.lang.String  _wl_block45 ="\n";
  private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  private final static java.lang.String  _wl_block46 ="\n";
  private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  private final static java.lang.String  _wl_block47 ="\n";
  private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  private final static java.lang.String  _wl_block48 ="\n";
  private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  private final static java.lang.String  _wl_block49 ="\n";
  private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  private final static java.lang.String  _wl_block50 ="\n";
  private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  private final static java.lang.String  _wl_block51 ="\n";
  private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  private final static java.lang.String  _wl_block52 ="\n";
  private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  private final static java.lang.String  _wl_block53 ="\n";
  private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  private final static java.lang.String  _wl_block54 ="\n";
  private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  private final static java.lang.String  _wl_block55 ="\n";
  private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

  /**
   * Loads the shared tools script include before the popup script that follows.
   */
  private final static java.lang.String  _wl_block56 ="\n"+
"\n"+
"\n"+
"<!-- i18n_begin by dev_a, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by dev_a, 2004-07-19 -->\n"+
"\n";
  private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

  private final static java.lang.String  _wl_block57 ="\n";
  private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

  private final static java.lang.String  _wl_block58 ="\n";
  private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

  /**
   * Opens the page's popup script. The block ends inside the td tag's attribute list, so the
   * optional font style printed by _jspService lands inside that tag before the next block closes
   * it.
   */
  private final static java.lang.String  _wl_block59 ="\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by dev_b, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
  private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

  /**
   * Completes show(obj): it fills the popup with the selected option's text, shows it once at zero
   * size to measure the content width, hides it, then shows it at the mouse offsets with the
   * measured width.
   */
  private final static java.lang.String  _wl_block60 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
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
  private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

  /**
   * Starts the html tag, left open so the right-to-left attribute can be inserted for bidi
   * locales.
   */
  private final static java.lang.String  _wl_block61 ="\n"+
"\n"+
"<html ";
  private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

  private final static java.lang.String  _wl_block62 =" dir=\"RTL\" ";
  private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

  /**
   * Closes the html tag and opens the title; the page title from Tools.displayTitle follows.
   */
  private final static java.lang.String  _wl_block63 =">\n"+
"<head>\n"+
"<title>";
  private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

  /**
   * After the title come the help stylesheet and the meta charset, whose value is inserted from
   * Const.CHARSET_VALUE.
   */
  private final static java.lang.String  _wl_block64 ="</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

  private final static java.lang.String  _wl_block65 ="\">\n"+
"\n";
  private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

  private final static java.lang.String  _wl_block66 ="\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
  private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

  /**
   * Menu scripts and skin stylesheets, plus the menu prototype settings for show and close delays
   * in milliseconds.
   */
  private final static java.lang.String  _wl_block67 ="\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
  private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

  private final static java.lang.String  _wl_block68 ="\n"+
"\n";
  private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

  private final static java.lang.String  _wl_block69 ="\n"+
"\n";
  private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

  private final static java.lang.String  _wl_block70 ="\n"+
"\n";
  private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

  /**
   * Session keep-alive script for IE4-style browsers. The number inserted after each of these
   * blocks is timeBeforeZombie in milliseconds. When that much time has passed since the last
   * post, the user is asked to confirm and a hidden form is posted to /blank.jsp; otherwise the
   * check is rescheduled for the remaining time.
   */
  private final static java.lang.String  _wl_block71 ="\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

  private final static java.lang.String  _wl_block72 =")\n"+
"        {\n"+
"            if (window.confirm(\"";
  private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

  private final static java.lang.String  _wl_block73 ="\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

  private final static java.lang.String  _wl_block74 =");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

  private final static java.lang.String  _wl_block75 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

  /**
   * Popup variant of the keep-alive: it opens a small centered window, writes a form and a
   * confirmation script into it, and submits it from there. The window is then closed.
   */
  private final static java.lang.String  _wl_block76 =")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

  private final static java.lang.String  _wl_block77 ="\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

  private final static java.lang.String  _wl_block78 =");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

  /**
   * Chooses the variant: with IE4 a hidden iframe and form are written into the page; otherwise
   * the popup variant is scheduled.
   */
  private final static java.lang.String  _wl_block79 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

  private final static java.lang.String  _wl_block80 =");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

  private final static java.lang.String  _wl_block81 =");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
  private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

  /**
   * Loads dockbar.js, sets the cool-button size, closes the head and opens the body, whose onload
   * calls doInitialStuff().
   */
  private final static java.lang.String  _wl_block82 ="\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

  /**
   * Opens the content div and declares the bookmark variables that the optional MyLinks script
   * below fills.
   */
  private final static java.lang.String  _wl_block83 ="\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

  /**
   * The page id is inserted into a single-quoted JavaScript string here, followed by the addLink
   * call on the left frame's LastVisitedModule if that frame exists.
   */
  private final static java.lang.String  _wl_block84 ="\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

  private final static java.lang.String  _wl_block85 ="';\n"+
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
"               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

  private final static java.lang.String  _wl_block86 ="', '";
  private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

  private final static java.lang.String  _wl_block87 ="');\n"+
"           }\n"+
"        }\n"+
"    }\n";
  private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

  /**
   * Writes the breadcrumb table into the parent document's path_of_active_page element. The markup
   * is inserted into a double-quoted JavaScript string, so the breadcrumb HTML uses single quotes.
   */
  private final static java.lang.String  _wl_block88 ="\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

  private final static java.lang.String  _wl_block89 ="\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
  private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

  /**
   * smartrenderer holds two localized messages, escaped for JavaScript by _jspService, as string
   * properties.
   */
  private final static java.lang.String  _wl_block90 ="\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
  private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

  private final static java.lang.String  _wl_block91 ="\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
  private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

  private final static java.lang.String  _wl_block92 ="\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
  private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

  /**
   * Page functions for the detail view. Each fills and submits one hidden form written later:
   * spec_explore_form, add_attribute_form, delete_attribute_form,
   * associate_tree_display_attr_data_form, insert_new_version_form and rename_version_form.
   * Renaming any form or field means changing both sides.
   */
  private final static java.lang.String  _wl_block93 ="\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"function spec_explore(id)\n"+
"{\n"+
"    var f = document.spec_explore_form;\n"+
"    f.specid.value = id;\n"+
"    f.submit();\n"+
"    return true;\n"+
"}\n"+
"\n"+
"\n"+
"function add_attribute(attrName, attrValue)\n"+
"{\n"+
"    var f = document.add_attribute_form;\n"+
"    f.attribute_name.value = trimSpaces(attrName);\n"+
"    f.attribute_value.value = trimSpaces(attrValue);\n"+
"\n"+
"    var s = \"\";\n"+
"    s += checkText(f.attribute_value,\n"+
"\t\t\"";
  private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

  private final static java.lang.String  _wl_block94 ="\");\n"+
"    s += checkText(f.attribute_name,\n"+
"\t\t\t\"";
  private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

  private final static java.lang.String  _wl_block95 ="\");\n"+
"\n"+
"    if (s != \"\")\n"+
"    {\n"+
"        showFormError(s);\n"+
"        return false;\n"+
"    }\n"+
"    f.submit();\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function delete_attribute(name)\n"+
"{\n"+
"    var f = document.delete_attribute_form;\n"+
"    f.attribute_name.value = name;\n"+
"    var msg = '";
  private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

  /**
   * delete_attribute asks for confirmation with the attribute name as message argument {0} and
   * returns false, so the button's own click never submits anything.
   */
  private final static java.lang.String  _wl_block96 ="';\n"+
"    var arr = new Array();\n"+
"    arr[0] = name;\n"+
"\tif (confirm(formatMessage(msg,arr)))\n"+
"        f.submit();\n"+
"    return false;\n"+
"}\n"+
"\n"+
"\n"+
"function set_display_attribute(specCtrl)\n"+
"{\n"+
"    var f = document.associate_tree_display_attr_data_form;\n"+
"    var node = getSelectedValue(specCtrl).value;\n"+
"    f.sel_node.value = node;\n"+
"    f.submit();\n"+
"    return false;\n"+
"}\n"+
"\n"+
"function check_version_name_form()\n"+
"{\n"+
"    var f = document.insert_new_version_form;\n"+
"    var s = \"\";\n"+
"\ts += checkInvalidString(f.attribute_value, \"";
  private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

  private final static java.lang.String  _wl_block97 ="\");\n"+
"    if (s != \"\")\n"+
"    {\n"+
"        showFormError(s);\n"+
"        return false;\n"+
"    }\n"+
"    return true;\n"+
"}\n"+
"\n"+
"\n"+
"function submit_rename_version_form()\n"+
"{\n"+
"    var f = document.rename_version_form;\n"+
"    var s = \"\";\n"+
"    var sel_radio = get_selected_radio(f.radio_ver_id);\n"+
"    if (sel_radio == null)\n"+
"    {\n"+
"\t\tshowError(\"";
  private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

  /**
   * The rename text field is addressed as new_version_name_ plus the selected radio's id. That is
   * the name the version table gives each input and the parameter the rename_version handler
   * reads.
   */
  private final static java.lang.String  _wl_block98 ="\");\n"+
"        return;\n"+
"    }\n"+
"\n"+
"    var id = sel_radio.value;\n"+
"\ts += checkInvalidString(f.elements(\"new_version_name_\" + id), \"";
  private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

  /**
   * set_core_attr_group ends on the open text "document.", and _jspService inserts
   * USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db before the next block appends _form.
   */
  private final static java.lang.String  _wl_block99 ="\");\n"+
"    if (s != \"\")\n"+
"    {\n"+
"        showFormError(s);\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        f.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"function set_core_attr_group()\n"+
"{\n"+
"    var f = document.";
  private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

  private final static java.lang.String  _wl_block100 ="_form;\n"+
"    f.submit();\n"+
"    return false;\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"\n"+
"\n"+
"\n";
  private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

  private final static java.lang.String  _wl_block101 ="\n";
  private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

  private final static java.lang.String  _wl_block102 ="\n";
  private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

  private final static java.lang.String  _wl_block103 ="\n"+
"\n";
  private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

  private final static java.lang.String  _wl_block104 ="\n"+
"\n";
  private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

  private final static java.lang.String  _wl_block105 ="\n"+
"\n";
  private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

  /**
   * Hidden form for the user-defined logs console; its submit button is added to the scroller
   * buttons, and it sends doit=edit with the container type and tree id.
   */
  private final static java.lang.String  _wl_block106 ="\n"+
"\n"+
"<form method=post name=user_defined_logs_form action='";
  private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

  private final static java.lang.String  _wl_block107 ="' onsubmit='return true'>\n"+
"  <input type=hidden name=doit value='edit'>\n"+
"  <input type=hidden name=udl_container_type value='";
  private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

  private final static java.lang.String  _wl_block108 ="'>\n"+
"  <input type=hidden name=udl_container_id value='";
  private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

  private final static java.lang.String  _wl_block109 ="'>\n"+
"  ";
  private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

  /**
   * Form that reloads this page for the same tree id, carrying viewCatTreeLink's back-link fields.
   */
  private final static java.lang.String  _wl_block110 ="\n"+
"</form>\n"+
"\n"+
"<form method=post name=view_category_tree_detail_form action='";
  private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

  private final static java.lang.String  _wl_block111 ="'>\n"+
"  <input type=hidden name=ctr_id value=";
  private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

  private final static java.lang.String  _wl_block112 =">\n"+
"  ";
  private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

  /**
   * Target of spec_explore(id), which sets specid before submitting to the spec tree page.
   */
  private final static java.lang.String  _wl_block113 ="\n"+
"</form>\n"+
"\n"+
"<form method=post name=spec_explore_form action='";
  private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

  private final static java.lang.String  _wl_block114 ="'>\n"+
"  <input type=hidden name=doit value='view'>\n"+
"  <input type=hidden name=specid value=''>\n"+
"  ";
  private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

  /**
   * Target of delete_attribute(name); the server branch for delete_attribute reads attribute_name
   * and ctr_id from it.
   */
  private final static java.lang.String  _wl_block115 ="\n"+
"</form>\n"+
"\n"+
"<form method=post name=delete_attribute_form action='";
  private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

  private final static java.lang.String  _wl_block116 ="'>\n"+
"  <input type=hidden name=doit value='delete_attribute'>\n"+
"  <input type=hidden name=ctr_id value=\"";
  private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

  private final static java.lang.String  _wl_block117 ="\">\n"+
"  <input type=hidden name=attribute_name value=\"\">\n"+
"  ";
  private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

  /**
   * Form behind the new-hierarchy button, which is added to the scroller only for editable trees;
   * it posts doit=new to the tree creation page.
   */
  private final static java.lang.String  _wl_block118 ="\n"+
"</form>\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"<form method=post name=new_category_tree_form action='";
  private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

  private final static java.lang.String  _wl_block119 ="' onsubmit='return true;'>\n"+
"  <input type=hidden name=doit value='new'>\n"+
"  ";
  private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

  private final static java.lang.String  _wl_block120 ="\n"+
"</form>\n"+
"\n";
  private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

  private final static java.lang.String  _wl_block121 ="\n";
  private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

  private final static java.lang.String  _wl_block122 ="\n";
  private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

  /**
   * Target of add_attribute(name, value); the server branch requires both fields to be non-empty.
   */
  private final static java.lang.String  _wl_block123 ="\n"+
"\n"+
"\n"+
"<form method=post name=add_attribute_form action='";
  private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

  private final static java.lang.String  _wl_block124 ="'>\n"+
"  <input type=hidden name=doit value='add_attribute'>\n"+
"  <input type=hidden name=ctr_id value=\"";
  private final static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

  private final static java.lang.String  _wl_block125 ="\">\n"+
"  <input type=hidden name=attribute_name>\n"+
"  <input type=hidden name=attribute_value>\n"+
"  ";
  private final static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );

  /**
   * Spec association form with sel_spec, spec_id and ctr_id fields and doit=associate_spec.
   */
  private final static java.lang.String  _wl_block126 ="\n"+
"</form>\n"+
"\n"+
"<form method=post name=associate_spec_form action='";
  private final static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

  private final static java.lang.String  _wl_block127 ="'>\n"+
"  <input type=hidden name=doit value=associate_spec>\n"+
"  <input type=hidden name=sel_spec>\n"+
"  <input type=hidden name=spec_id>\n"+
"  <input type=hidden name=ctr_id value=\"";
  private final static byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );

  private final static java.lang.String  _wl_block128 ="\">\n"+
"  ";
  private final static byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );

  /**
   * Target of set_display_attribute, whose sel_node becomes the tree's display attribute id on the
   * server.
   */
  private final static java.lang.String  _wl_block129 ="\n"+
"  <input type=hidden name=sel_spec>\n"+
"</form>\n"+
"\n"+
"<form method=post name=associate_tree_display_attr_data_form action='";
  private final static byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );

  private final static java.lang.String  _wl_block130 ="'>\n"+
"  <input type=hidden name=doit value=set_display_attribute>\n"+
"  <input type=hidden name=sel_node>\n"+
"  <input type=hidden name=ctr_id value=\"";
  private final static byte[]  _wl_block130Bytes = _getBytes( _wl_block130 );

  private final static java.lang.String  _wl_block131 ="\">\n"+
"  ";
  private final static byte[]  _wl_block131Bytes = _getBytes( _wl_block131 );

  private final static java.lang.String  _wl_block132 ="\n"+
"</form>\n"+
"\n";
  private final static byte[]  _wl_block132Bytes = _getBytes( _wl_block132 );

  private final static java.lang.String  _wl_block133 ="\n"+
"\n";
  private final static byte[]  _wl_block133Bytes = _getBytes( _wl_block133 );

  private final static java.lang.String  _wl_block134 ="\n";
  private final static byte[]  _wl_block134Bytes = _getBytes( _wl_block134 );

  private final static java.lang.String  _wl_block135 ="\n";
  private final static byte[]  _wl_block135Bytes = _getBytes( _wl_block135 );

  private final static java.lang.String  _wl_block136 ="\n";
  private final static byte[]  _wl_block136Bytes = _getBytes( _wl_block136 );

  /**
   * Marks the start of the footer, written only on the body path.
   */
  private final static java.lang.String  _wl_block137 ="\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";
  private final static byte[]  _wl_block137Bytes = _getBytes( _wl_block137 );

  /**
   * Client-side timing: the elapsed time since initialTime was set in the header goes into
   * sPerformance, and _jspService appends the server time after it.
   */
  private final static java.lang.String  _wl_block138 ="\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
  private final static byte[]  _wl_block138Bytes = _getBytes( _wl_block138 );

  private final static java.lang.String  _wl_block139 ="\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
  private final static byte[]  _wl_block139Bytes = _getBytes( _wl_block139 );

  /**
   * Closes body and html after the bottom row from displayBottomRow.
   */
  private final static java.lang.String  _wl_block140 ="       \n"+
"\n"+
"</body>\n"+
"</html>\n";
  private final static byte[]  _wl_block140Bytes = _getBytes( _wl_block140 );

  private final static java.lang.String  _wl_block141 ="\n";
  private final static byte[]  _wl_block141Bytes = _getBytes( _wl_block141 );

  private final static java.lang.String  _wl_block142 ="\n";
  private final static byte[]  _wl_block142Bytes = _getBytes( _wl_block142 );

  private final static java.lang.String  _wl_block143 ="\n";
  private final static byte[]  _wl_block143Bytes = _getBytes( _wl_block143 );

  private final static java.lang.String  _wl_block144 ="\n";
  private final static byte[]  _wl_block144Bytes = _getBytes( _wl_block144 );

  private final static java.lang.String  _wl_block145 ="\n";
  private final static byte[]  _wl_block145Bytes = _getBytes( _wl_block145 );

  private final static java.lang.String  _wl_block146 ="\n";
  private final static byte[]  _wl_block146Bytes = _getBytes( _wl_block146 );

  private final static java.lang.String  _wl_block147 ="\n";
  private final static byte[]  _wl_block147Bytes = _getBytes( _wl_block147 );

  private final static java.lang.String  _wl_block148 ="\n";
  private final static byte[]  _wl_block148Bytes = _getBytes( _wl_block148 );

  private final static java.lang.String  _wl_block149 ="\n";
  private final static byte[]  _wl_block149Bytes = _getBytes( _wl_block149 );

  private final static java.lang.String  _wl_block150 ="\n"+
"\n";
  private final static byte[]  _wl_block150Bytes = _getBytes( _wl_block150 );

  private final static java.lang.String  _wl_block151 ="\n";
  private final static byte[]  _wl_block151Bytes = _getBytes( _wl_block151 );

  private final static java.lang.String  _wl_block152 ="\n";
  private final static byte[]  _wl_block152Bytes = _getBytes( _wl_block152 );

  private final static java.lang.String  _wl_block153 ="\n";
  private final static byte[]  _wl_block153Bytes = _getBytes( _wl_block153 );

  private final static java.lang.String  _wl_block154 ="\n"+
"\n"+
"\n";
  private final static byte[]  _wl_block154Bytes = _getBytes( _wl_block154 );

  private final static java.lang.String  _wl_block155 ="\n";
  private final static byte[]  _wl_block155Bytes = _getBytes( _wl_block155 );


/**
 * Handles every request for this page: it writes the whole response in order and handles any edit
 * action on the way. Any throwable escapes to the outermost catch, which pops nested writers and
 * passes it to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
  // The page context is requested with a session and an 8192-character buffer with auto flush.
  // out.clear() before each forward discards only what is still in that buffer.
  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  // Kept so the outermost catch can pop nested body writers back to this one.
  JspWriter _originalOut = out;
  // Creates the session if needed, because the AustinContext lives in it.
  HttpSession session = request.getSession(true);

  try{

_writeText(response, out, _wl_block0, _wl_block0Bytes);
_writeText(response, out, _wl_block1, _wl_block1Bytes);
_writeText(response, out, _wl_block2, _wl_block2Bytes);
_writeText(response, out, _wl_block3, _wl_block3Bytes);
_writeText(response, out, _wl_block4, _wl_block4Bytes);
_writeText(response, out, _wl_block5, _wl_block5Bytes);
_writeText(response, out, _wl_block6, _wl_block6Bytes);
_writeText(response, out, _wl_block7, _wl_block7Bytes);
_writeText(response, out, _wl_block8, _wl_block8Bytes);
_writeText(response, out, _wl_block9, _wl_block9Bytes);
_writeText(response, out, _wl_block10, _wl_block10Bytes);
_writeText(response, out, _wl_block11, _wl_block11Bytes);
_writeText(response, out, _wl_block12, _wl_block12Bytes);
_writeText(response, out, _wl_block13, _wl_block13Bytes);
_writeText(response, out, _wl_block14, _wl_block14Bytes);
_writeText(response, out, _wl_block15, _wl_block15Bytes);
_writeText(response, out, _wl_block16, _wl_block16Bytes);
_writeText(response, out, _wl_block17, _wl_block17Bytes);
_writeText(response, out, _wl_block18, _wl_block18Bytes);
_writeText(response, out, _wl_block19, _wl_block19Bytes);
_writeText(response, out, _wl_block20, _wl_block20Bytes);
_writeText(response, out, _wl_block21, _wl_block21Bytes);
_writeText(response, out, _wl_block22, _wl_block22Bytes);
_writeText(response, out, _wl_block23, _wl_block23Bytes);
_writeText(response, out, _wl_block24, _wl_block24Bytes);
_writeText(response, out, _wl_block25, _wl_block25Bytes);
_writeText(response, out, _wl_block26, _wl_block26Bytes);
_writeText(response, out, _wl_block27, _wl_block27Bytes);
_writeText(response, out, _wl_block28, _wl_block28Bytes);
_writeText(response, out, _wl_block29, _wl_block29Bytes);
_writeText(response, out, _wl_block30, _wl_block30Bytes);
_writeText(response, out, _wl_block31, _wl_block31Bytes);

  // ask browsers not to cache the page
  response.setHeader("Pragma", "no-cache"); 
  // An expiry value of -1 is not a valid date, which HTTP clients treat as already expired.
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control","no-cache");

_writeText(response, out, _wl_block32, _wl_block32Bytes);
_writeText(response, out, _wl_block33, _wl_block33Bytes);

// Set after the first thirty-four blocks. From here on, _hasEncodingChanged sees
// Const.CHARSET_VALUE instead of the container default.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
_writeText(response, out, _wl_block34, _wl_block34Bytes);

  ////////////////////////////////////////////////////////////////////////////////  
  // build AustinContext, kept in the session
  AustinContext ctx = (AustinContext)session.getAttribute("ctx");
  // Double-checked creation: when two first requests of one session arrive together, the second
  // re-reads the attribute inside the session lock and reuses the first one's context.
  if (ctx == null) {
     synchronized(session) {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) 
        {
           ctx = new AustinContext();
           session.setAttribute("ctx", ctx);
        }
     }
  }
  ////////////////////////////////////////////////////////////////////////////////  
_writeText(response, out, _wl_block35, _wl_block35Bytes);
// All request parameters are read through this wrapper from here on, including the one handed to
// BackLink and the web actions.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
  
  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Login Handling
  ///////////////////////////////////////////////////////////////////////////////////////////////
     String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);  
     
     // StringUtils.checkString is given null as its default, so trigoLogin is non-null only when
     // trigo_login came with the request; only then is the context filled from the request.
     if(trigoLogin != null) //initialize user context just in Trigo login
     {
       // Initialize from request as if you entered a user name and password
       ctx.initializeContextFromRequest(fuzaoRequest);
     }
   
     // Without a valid security context the page stores a return URL, drops its buffered output
     // and forwards to the login page.
     if (!ctx.getSecurityContext().isValid())
     {
        String secinv_JSP;
        // A return URL is kept only for the secure invoker page or a trigo_login request. For a
        // request with query trigo_login=1 it becomes the request URI + "?trigo_login=1";
        // otherwise a null URL is stored.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogin != null)
        {
          secinv_JSP = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();          
        }
        else  
          secinv_JSP = null;
          
        // Storing the URL in the GUI context, which lives in the session, lets the login page send
        // the user on afterwards.
        ctx.getGUIContext().setJSPForwardURL(secinv_JSP);
      
_writeText(response, out, _wl_block36, _wl_block36Bytes);
        // Discards the header text already buffered so the forwarded page starts with empty
        // output.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // Returns before registerJSP and before the try whose finally cleans up, so neither the
        // thread registration nor the perf log is touched on this path.
        return;      
      }
      
      ///////////////////////////////////////////////////////////////////////////////    
      // ctx valid and logged in, if so do some logging
      
      try 
      {      
        // Registers the current thread for this page; the finally of this try calls
        // FuzaoThread.unregisterThread for every path that gets this far.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        // The perf log is reset and the Page entry begun here; the matching end is in the finally,
        // which then dumps the log.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));       
  
        // check the view privilege of the page - functionality is encapsulated in ctx.getSecurityContext().hasAccess
        boolean isInvalid = false;
        // Access requires the object action named by the page id plus "__view", except for the
        // no-privilege and sign-out pages.
        if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                                                         && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) 
              isInvalid = true;
        // these pages are always accessible
           if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
              subMenu == ResourceList.PAGE_OBJ_RENDERER ||
              subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || 
              subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
              isInvalid = false;                                       
                                           
        // check austin only pages
        boolean pageAustinFlag = ctx.getPageAustinOnlyFlag(subMenu);       
        // Pages flagged Austin-only are refused when the context is not Austin, even if the
        // privilege check passed.
        boolean austinFlag = pageAustinFlag && (ctx.isAustin()==false);                           
                                          
        // A refused page is not aborted; the context is marked invalid, so the header still
        // renders and the body shows a warning.
        if (isInvalid || austinFlag) {
          
          // Page ids that start with HELP_ are never marked invalid; indexOf returns 0 only for a
          // match at the start.
          if (ctx.getPageId(subMenu).indexOf("HELP_")!=0) {  // allow access to help pages ...          
            ctx.setValid(false);
          }
                     
        }

        // Records this page as the current submenu in the GUI context.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // Read before the locale and logging steps; the Austin case of the activity log uses this
        // value.
        int companyId = ctx.getCompanyId();

_writeText(response, out, _wl_block38, _wl_block38Bytes);
_writeText(response, out, _wl_block39, _wl_block39Bytes);
_writeText(response, out, _wl_block40, _wl_block40Bytes);
_writeText(response, out, _wl_block41, _wl_block41Bytes);
_writeText(response, out, _wl_block42, _wl_block42Bytes);
_writeText(response, out, _wl_block43, _wl_block43Bytes);
_writeText(response, out, _wl_block44, _wl_block44Bytes);
_writeText(response, out, _wl_block45, _wl_block45Bytes);
_writeText(response, out, _wl_block46, _wl_block46Bytes);
_writeText(response, out, _wl_block47, _wl_block47Bytes);
_writeText(response, out, _wl_block48, _wl_block48Bytes);
_writeText(response, out, _wl_block49, _wl_block49Bytes);
_writeText(response, out, _wl_block50, _wl_block50Bytes);
_writeText(response, out, _wl_block51, _wl_block51Bytes);
_writeText(response, out, _wl_block52, _wl_block52Bytes);
_writeText(response, out, _wl_block53, _wl_block53Bytes);
_writeText(response, out, _wl_block54, _wl_block54Bytes);
_writeText(response, out, _wl_block55, _wl_block55Bytes);

// top-menu bar and top-table definition
_writeText(response, out, _wl_block56, _wl_block56Bytes);
_writeText(response, out, _wl_block57, _wl_block57Bytes);
_writeText(response, out, _wl_block58, _wl_block58Bytes);

// fontstyle for popup menu
String fontstyle="";
// The font style is added only when the configuration value is exactly "on"; a missing setting
// falls back to "off".
if (Configuration.getValue("GB18030_enabled", "off").equals("on")){
       // The font family text is written verbatim into the popup cell's style attribute.
       fontstyle="style=\"font-family:\u5b8b\u4f53-18030\"";
}

_writeText(response, out, _wl_block59, _wl_block59Bytes);
out.print( String.valueOf(fontstyle) );
_writeText(response, out, _wl_block60, _wl_block60Bytes);

        // Server timing starts here, after login and privilege checks; timer.stop runs in the
        // footer, so only the body path is measured.
        AustinTimer timer = new AustinTimer();
   
        ////////////////////////////////////////////////////////////////////////////////////  
        // retrieve the locale parameter and set the right locale in ctx, pass it to others
        if(null != fuzaoRequest.getParameter("locale"))
        {
           // A locale parameter is split on underscores into language, country and variant. For
           // example fr_CA gives language fr, country CA and an empty variant, and en gives
           // language en alone; tokens after the third are ignored.
           String currentLoc = fuzaoRequest.getParameter("locale");
		    String country  = "";
		    String language = "";
		    String variant  = "";
   
		    StringTokenizer st = new StringTokenizer(currentLoc, "_");
		
		    if (st.hasMoreTokens()) {
			      language = st.nextToken();
			      if (st.hasMoreTokens()) {
				         country = st.nextToken();
			
				         if (st.hasMoreTokens()) {
				          variant = st.nextToken();
				         }
			      }
		    }     
		      
          // set current locale and locale instance object
          ctx.getLocaleContext().setLocale(new Locale(language, country, variant));		            
        }                            

        ////////////////////////////////////////////////////////////////////////////////////  
        // userActivityLog
        if ((ctx.getSecurityContext().getLogFlag() & 0x01) == 0x01) {
           // Activity is logged only when bit 0 of the log flag is set; a flag of 3 logs, a flag
           // of 2 does not.
           int userId    = ctx.getSecurityContext().getUserId();            
           // Austin users are logged under the context company, and others under their security
           // context company.
           int companyId1 = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();                    
           // Each logged request gets one row with user, company, page id and the current time,
           // inserted at once.
           GenSecLogUseractivity log = new GenSecLogUseractivity(userId, companyId1, subMenu, new Date());
           GenSecLogUseractivityTable.insert(ctx, log);
        }    
        ////////////////////////////////////////////////////////////////////////////////////  
  
        ctx.getLocalContext().setPage(subMenu);
 
        // display header
        ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

        // A display_look parameter rebuilds the look before its stylesheet is printed below, so
        // the new look applies to this response.
        if (null != fuzaoRequest.getParameter("display_look")) {
             ctx.getGUIContext().buildLook( fuzaoRequest.getParameter("display_look") );
        }

_writeText(response, out, _wl_block61, _wl_block61Bytes);
// Bidi locales get dir="RTL" on the html tag.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
_writeText(response, out, _wl_block62, _wl_block62Bytes);
}
_writeText(response, out, _wl_block63, _wl_block63Bytes);
// The title and charset are printed between the head blocks, and the head font follows the next
// block.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
_writeText(response, out, _wl_block64, _wl_block64Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE) );
_writeText(response, out, _wl_block65, _wl_block65Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()) );
_writeText(response, out, _wl_block66, _wl_block66Bytes);
_writeText(response, out, _wl_block67, _wl_block67Bytes);
_writeText(response, out, _wl_block68, _wl_block68Bytes);
// The stylesheet comes from the current look, which a display_look request may have just rebuilt.
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
_writeText(response, out, _wl_block69, _wl_block69Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
_writeText(response, out, _wl_block70, _wl_block70Bytes);

  ////////////////////////////////////////////////////////////////////////////////////
  // reset timer functionality

   int timeoutInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); // parse from config file
   int numberofDelays = 6;
   // With 1800, numberOfSeconds is 300 and timeBeforeZombie is 1500, so the script waits 1500000
   // ms and the message says 5 minutes. With 100, integer division gives 16 seconds and a message
   // of 0 minutes.
   int numberOfSeconds = timeoutInterval / numberofDelays;
   int timeBeforeZombie = timeoutInterval - numberOfSeconds;

_writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block72, _wl_block72Bytes);
// The minutes are passed as a String argument to the localized timeout message.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                     new Object[] {numberOfSeconds/60 + ""})) );
_writeText(response, out, _wl_block73, _wl_block73Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block74, _wl_block74Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block75, _wl_block75Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block76, _wl_block76Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                     new Object[] {numberOfSeconds/60 + ""})) );
_writeText(response, out, _wl_block77, _wl_block77Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block78, _wl_block78Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block79, _wl_block79Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block80, _wl_block80Bytes);
out.print( String.valueOf(timeBeforeZombie * 1000) );
_writeText(response, out, _wl_block81, _wl_block81Bytes);
// The toolbar position is printed just before the dockbar script block.
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
  ////////////////////////////////////////////////////////////////////////////////////
_writeText(response, out, _wl_block82, _wl_block82Bytes);

  // breadcrumb path of the active page
  StringBuffer buffTmp3 = new StringBuffer();
  // The breadcrumb is built from the current menu upwards: each ancestor cell and a separator go
  // in front of the cells built so far. For C under B under A, the loop gives C, then B > C, then
  // A > B > C.
  StringBuffer buff = new StringBuffer();
  
  TopMenu2 menu =null;
  menu = ctx.getMenu(subMenu);
  
  // One color scheme, the current menu's, supplies the separator image for every level.
  IColorScheme schemeObj = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
  
  buffTmp3.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

  buff.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");  
  buff.append("<b><font color='#111111'>");
  // The current page is the last, unlinked cell and fills the remaining width.
  buff.append( menu.getMainPageName(ctx) );
  buff.append("</font></b></td>");

  while (menu.getParentMenu() != null)
  {
      menu = menu.getParentMenu();

      // The root menu shows its name, and every other ancestor shows its main page name.
      String menuname = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);
      // The previous cells are kept in tmp so the new ancestor's cells can be placed in front of
      // them.
      StringBuffer tmp = buff;
      buff = new StringBuffer();
      
      buff.append( "<td valign='middle' nowrap style='font-size:7pt'>");       
      // Each ancestor links to its main page in the right frame.
      buff.append( "<a target=rightframe href='"+ctx.getPageURL(menu.getMainPageId())+"'>" );
      buff.append( "<b><font color='#111111'>"+ menuname+"</font></b></a></td>" );
      buff.append( "<td valign='middle'>" + schemeObj.getSeparatorImgTag(ctx) + "</td>");
      buff.append( tmp );
  }
  buffTmp3.append(buff);
  buffTmp3.append( "</tr></table>" );  

_writeText(response, out, _wl_block83, _wl_block83Bytes);

        // Pages flagged for adding write a script that adds them to the MyLinks list in the left
        // frame.
        if (ctx.getPageAddFlag(subMenu) )
        {
                  // Bookmark current page in MyLinks
                  String tmp2 = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">";
                  // The link markup is escaped for JavaScript before printing because it goes into
                  // a single-quoted JavaScript string.
                  String linkname = tmp2 + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
                  
_writeText(response, out, _wl_block84, _wl_block84Bytes);
out.print( String.valueOf(ctx.getPageId(subMenu)) );
_writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print( String.valueOf(subMenu) );
_writeText(response, out, _wl_block86, _wl_block86Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(linkname)) );
_writeText(response, out, _wl_block87, _wl_block87Bytes);

         }

_writeText(response, out, _wl_block88, _wl_block88Bytes);
out.print( String.valueOf(buffTmp3.toString()) );
_writeText(response, out, _wl_block89, _wl_block89Bytes);

        // user-defined page orders
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        // These hidden fields sit outside any form written here; they give scripts the numeric
        // page id and its page id string.
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        // The perf header entry ends here and the body entry begins; the body entry ends after the
        // body on both paths.
        ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
                            
        ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));     
        // For a refused page the body is replaced by a warning. The context is made valid again so
        // the next request is checked afresh.
        if (!ctx.isValid())  { // this is no privilege page
            // warning in red
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, 
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println( ctx.getGUIContext().getLook().endParagraph() );
                        
            ctx.setValid(true); // valid context again for further requests
        } else {

_writeText(response, out, _wl_block90, _wl_block90Bytes);
// Two smartrenderer messages are escaped for JavaScript because they go into double-quoted
// strings.
out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
_writeText(response, out, _wl_block91, _wl_block91Bytes);
out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
_writeText(response, out, _wl_block92, _wl_block92Bytes);
_writeText(response, out, _wl_block93, _wl_block93Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_VALUE).toString()) );
_writeText(response, out, _wl_block94, _wl_block94Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_NAME).toString()) );
_writeText(response, out, _wl_block95, _wl_block95Bytes);
// The delete confirmation goes into a single-quoted JavaScript string, hence the escaping.
out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.CATEGORY_INFO_DELETE_ALL_ATTRIBUTES).toString())) );
_writeText(response, out, _wl_block96, _wl_block96Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_VERSION_TAG_NAME).toString()) );
_writeText(response, out, _wl_block97, _wl_block97Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SELECT_VERSION_TO_RENAME).toString()) );
_writeText(response, out, _wl_block98, _wl_block98Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_VERSION_TAG_NAME).toString()) );
_writeText(response, out, _wl_block99, _wl_block99Bytes);
// Completes set_core_attr_group's form name, which must equal the form name buildDropdownHandler
// creates for the same attribute.
out.print( String.valueOf(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db) );
_writeText(response, out, _wl_block100, _wl_block100Bytes);

            // A missing doit becomes "", which matches no action, so the page only displays.
            String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
              
	// retrieve request parameters
	int ctrId = Checks.checkCategoryTreeId(fuzaoRequest.getParameter("ctr_id"));
	// A missing ctr_version is replaced by 999999999 before checking. Checks.isVersionIdValid then
	// decides between a versioned lookup and a lookup by id only.
	int ctrVersion = Checks.checkVersionId(StringUtils.checkString(fuzaoRequest.getParameter("ctr_version"), "999999999"));
        // The core attribute group value arrives under the attribute's db name, which is the
        // drop-down field name set by AttrGroupCtrl for the row.
        String coreAttrGroup = StringUtils.checkString(fuzaoRequest.getParameter(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db), "");

            ICategoryTree catTree;

            try
            {      
              // With a valid id the tree is loaded from the catalog manager, by version when the
              // version id is valid.
              if (Checks.isCategoryTreeIdValid(ctrId)) {
                // get the category tree 
                if (Checks.isVersionIdValid(ctrVersion)) {
                    catTree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, ctrVersion);
                } else {
                    catTree = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
                }
              } else {
                // no id given, work on the category tree kept in the session
                catTree = SessionBeanBasket.getCatTree(ctx).getBean();
              }
            } catch (AustinException e) {
              // If loading fails, an error naming ctr_id is shown with a back button and the
              // method returns. The return still runs the cleanup finally below but skips the
              // footer and the pending-forward check.
              out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_CATEGORY_TREE_NOT_AVAILABLE,
                                                     new Object[] {"" + ctrId}).toString()));
              BackLink backLink = new BackLink(fuzaoRequest);
              ButtonList scrollButtons = new ButtonList();
              scrollButtons.addButton(ctx, backLink);
              out.println(ctx.getGUIContext().getLook().getScroller(subMenu, scrollButtons));
_writeText(response, out, _wl_block101, _wl_block101Bytes);
out.print( String.valueOf(scrollButtons) );
_writeText(response, out, _wl_block102, _wl_block102Bytes);
              return;
            }
            // The id of the tree actually loaded, which may come from the session basket; every
            // hidden form below uses it.
            int treeId = catTree.getId();

	      ISpec spec = catTree.getSpec();

            // Storing the loaded tree lets a later request without a valid ctr_id fall back to it.
            SessionBeanBasket.getCatTree(ctx).setBean(catTree);

	      boolean isLocked   = catTree.isLocked();
              // Only the latest version of an unlocked tree can be edited; older versions and
              // locked trees are read-only.
              boolean editable = catTree.isLatest() && !isLocked;
                 
              // The back link is derived from this request. Its getIntoForm() fields are added to
              // most forms, so the back navigation survives each post.
              BackLink backLink = new BackLink(fuzaoRequest);
             
                ButtonList scrollButtons = new ButtonList();                               
                
                scrollButtons.addButton(ctx, backLink);
                scrollButtons.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_USER_DEFINED_LOGS), "user_defined_logs_form", true));              

                // A link back to this page for this exact tree version, with doit=reload. reload
                // matches no action, so following it only redisplays the page. The script and spec
                // forms receive it so they return here.
                BackLink viewCatTreeLink = backLink.addNewLink(
                                            Tools.getURL(ctx, subMenu),
                                            ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ATTRIBUTES).toString(),
                                            "<input type=hidden name=ctr_id value=\"" + catTree.getId() + "\">" +
                                            "<input type=hidden name=ctr_version value=\"" + catTree.getVersionId() + "\">" + 
                                            "<input type=hidden name=doit value=reload>");

              // The new-hierarchy button is offered only when the tree is editable.
              if (editable) {
                 scrollButtons.addButton( UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_HIERARCHY),
                                                 "new_category_tree_form", true) );
              }  
     
              // For a locked tree only the locked message is shown; any posted doit is ignored,
              // because the action branch is the else of this test.
              if(isLocked){
                  String msgViewOnlyMsg = "";
                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_LOCKED).toString()));
              }  
           	  else if (doit.equals("insert_new_version") 
                        || doit.equals("add_attribute")
                        || doit.equals("delete_attribute")             
                        || doit.equals("delete_secondary_category_tree")
                        || doit.equals("associate_spec")
                        || doit.equals("set_display_attribute")
                        || doit.equals("rename_version")
                        || doit.equals("toggle_items_only_on_leaves")
                        || doit.equals("toggle_use_code_for_agg_syn")
                        || doit.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db)
                        || doit.equals(SetCategoryTreeScriptWA.DOIT + "")
                        )
              {            
              		// Each action below is tested separately, but doit holds one value, so at most
              		// one of them runs. Any exception is reported on the page, and the finally
              		// always cleans up the database context.
              		try {
		                 ///////////////////////////////////////////////////////////
		                 // define all necessary variables
		                 String attributeName = StringUtils.checkString(fuzaoRequest.getParameter("attribute_name"), "");
				  String attributeValue= StringUtils.checkString(fuzaoRequest.getParameter("attribute_value"), "");
		                 // radio_ver_id is normalized by Checks.checkVersionId, and only a valid
		                 // id lets rename_version proceed.
		                 int ver_id_temp = Checks.checkVersionId(fuzaoRequest.getParameter("radio_ver_id"));    
		 
		                 // Renaming changes only the chosen version. An empty new name leaves the
		                 // version unchanged, and the commit and message follow either way.
		                 if (doit.equals("rename_version") && Checks.isVersionIdValid(ver_id_temp))
		                 {
		                     ctx.getDBContext().useTransaction(true);

		                     String newname = StringUtils.checkString(fuzaoRequest.getParameter("new_version_name_" + ver_id_temp), "");
		                     if (!newname.equals(""))
		                     {
					  ctx.getCatalogMgr().renameVersion(catTree, ver_id_temp, newname);
		                     }

		                     ctx.getDBContext().commit();
		                     
		                     out.println(UtilBean.showResult(ctx,
						  ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED).toString()));
		                 }
		                 // A new version requires a non-empty name, posted by the version form's
		                 // attribute_value field. The version info message gets the name as {0}
		                 // and the literal text "{0}" as {1}.
		                 if (doit.equals("insert_new_version") && !attributeValue.equals("")) 
		                 {
		                     ctx.getDBContext().useTransaction(true);
		                     
		                     ctx.getCatalogMgr().insertNewVersion(catTree, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, ctx.getMessage(ResourceList.CATALOG_INFO_VERSION_INFO, new Object[] {attributeValue, "{0}"}));
		                     
		                     ctx.getDBContext().commit();
		 
		                     out.println(UtilBean.showResult(ctx,
						  ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_SUCCESSFULLY_TAGGED).toString()));
		                 }
		 
		                 // Adding requires both name and value; the add_attribute JavaScript
		                 // checks the same before posting.
		                 if (doit.equals("add_attribute") && !attributeValue.equals("") && !attributeName.equals("")) 
		                 {
		                     ctx.getDBContext().useTransaction(true);
		                     
		                     // The value goes into the in-memory tree and is persisted by toDB;
		                     // every attribute-changing action here uses the same toDB arguments.
		                     catTree.addToAttributeValues(attributeName, attributeValue);
		                     
                         catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
                         
                         ctx.getDBContext().commit();
		               
		                     out.println(UtilBean.showResult(ctx,
						  ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY, 
						  new Object[] {attributeValue}).toString()));
		                 }                 
		
		                 // Delete runs with whatever name was posted, including an empty one.
		                 if (doit.equals("delete_attribute"))
		                 {
		                     ctx.getDBContext().useTransaction(true);
		                     
		                     catTree.deleteAttribute(attributeName);
		                     
                         catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
                         
                         ctx.getDBContext().commit();
		 
		                     out.println(UtilBean.showResult(ctx,
						  ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY, 
						  new Object[] {attributeName}).toString()));
		                 }
		                 
				  if (doit.equals("set_display_attribute"))
		                 {
                         // sel_node comes from set_display_attribute, which copies the selected
                         // spec attribute's value.
                         String node = fuzaoRequest.getParameter("sel_node");
		                     
		                     ctx.getDBContext().useTransaction(true);
		                     
                         catTree.setDisplayAttributeId(node);
                         
                         catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
                         
		                     ctx.getDBContext().commit();
		 
		                     out.println(UtilBean.showResult(ctx, 
						  ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED).toString()));
		                 }
		 
                         if (doit.equals("toggle_items_only_on_leaves"))
                         {
		                     ctx.getDBContext().useTransaction(true);
	                     
		                     // action is "on" or "off", written by the toggle form as the opposite
		                     // of the current state. Any other value, including the "unchanged"
		                     // default, leaves the flag and the message unset, but the tree is
		                     // still saved.
		                     String tag_label = StringUtils.checkString(fuzaoRequest.getParameter("action"), "unchanged");
				  String ctr_update_message = null;			             
				             
		                     if (tag_label.equals("on"))
		                     {
                           catTree.itemsOnlyOnLeaves(true);
						     ctr_update_message= ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON).toString();	
		                     }		
		                     else if (tag_label.equals("off"))         
		                     {
                           catTree.itemsOnlyOnLeaves(false);
						     ctr_update_message= ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF).toString();	
                         }
                         catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
                         ctx.getDBContext().commit();
		 
				  out.println(UtilBean.showResult(ctx, ctr_update_message));
                         }
                         //////////////////////////////////////////////////////////////////////////////////////
                         // handle all script types !
			    if (doit.equals(SetCategoryTreeScriptWA.DOIT + ""))
			    {
		  	      // associate/dissociate scripts
				SetCategoryTreeScriptWA wa= new SetCategoryTreeScriptWA(ctx, fuzaoRequest);
				// The web action is rebuilt from the request to get the posted type and script
				// name.
				ctx.getDBContext().useTransaction(true);
				// The type is the db name buildScriptHandler gave the web action, mapped back to
				// its enum.
				ContainerAttributeEnum type = ContainerAttributeEnum.getEnumFromDbName(wa.getType());
				// An empty script name is stored as is and reported as unset below.
				catTree.setAttributeValue(type.db, wa.getScriptName());

	                          catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
		                   ctx.getDBContext().commit();		 
			      if (wa.getScriptName().equals(""))
				  out.println(UtilBean.showResult(ctx,
							  ctx.getMessage(ResourceList.CATEGORY_INFO_SUCCESSFULLY_UNSET, 
							  new Object[] {type.toString(ctx)})));
			      else
  				  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_SUCCESSFULLY_SET_TO, new Object[] {type.toString(ctx), wa.getScriptName()})));
		          }
                    // Stores the coreAttrGroup read from the request, which is empty when the none
                    // option was chosen.
                    if (doit.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db + ""))
			    {
		  	      // associate/dissociate the core attribute collection
				ContainerAttributeEnum type = ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM;
				catTree.setAttributeValue(type.db, coreAttrGroup);

			          catTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);

		                   ctx.getDBContext().commit();		                   
					   
			      // The else governs only the println that follows it. The cache cleanup after it
			      // therefore runs both when the group is set and when it is unset.
			      if (coreAttrGroup.equals(""))
				  out.println(UtilBean.showResult(ctx,
							  ctx.getMessage(ResourceList.CATEGORY_INFO_SUCCESSFULLY_UNSET, 
							  new Object[] {type.toString(ctx)})));
			      else
  				  out.println(UtilBean.showResult(ctx, 
				    ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_COLLECTION_SET).toString()));
				    //clear caches for this user defined category tree.
				    ctx.getCtgViewMgr().cleanCacheForCtg(SessionBeanEnum.CATTREE_ENUM, catTree.getId());
		          }
	         }
	         catch (Exception e) {
		            // The error is shown together with the exception. Commits happen inside each
		            // branch, so a failure skips only the commit of the branch that threw.
		            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_AN_ERROR_OCCURED).toString(), e));
		     } finally {
	                   // Releases the action's database resources; the outer finally calls cleanUp
	                   // again at the end of the request.
	                   ctx.getDBContext().cleanUp();
	             }
              }              
         
            //Get available specs
            GenCtgSpcSpecification[] allSpecs = GenCtgSpcSpecificationTable.getByCompany(ctx, ctx.getCompanyId());
         //get spec array length - 1 if there is a preselected spec, so that
         //the associated spec is not listed twice
         int temp = (spec == null) ? 0 : 1;
         // When a spec is associated the arrays are one shorter, so it is not listed twice. With
         // five company specs, one of them associated, four remain. The sizes fit only when the
         // associated spec appears exactly once in allSpecs.
         String[] specNames = new String[allSpecs.length - temp];
          String[] specIds   = new String[allSpecs.length - temp];    
          // c counts filled slots and grows only for specs that are not skipped.
          int c = 0;
          for (int j=0; j<allSpecs.length;j++){
            // skip the associated spec
            if (!(spec == null) && (spec != null && allSpecs[j].getId() == spec.getId()))
               continue;
            specNames[c] =  allSpecs[j].getName();
            specIds[c] = Integer.toString(allSpecs[j].getId());
              c++;
            }
              
            // The same three-element row array is refilled and passed to addRow for each plain row
            // below.
            String[] row = new String[] 
            {            
			  ctx.getMessage(ResourceList.CATEGORY_INFO_NAME).toString(),
			  ctx.getMessage(ResourceList.CATEGORY_INFO_VALUE).toString(),
                ""
            };
			// The details table's title names the tree; its columns are name, value and a third
			// cell for buttons.
			TableBean detailsTable = new TableBean(null, ctx, subMenu, 
                                                            ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DETAIL_FOR, new Object[] {catTree.getName()}), 
                                                            row.length, row, null,"");

            row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_NAME).toString();
            row[1] = catTree.getName();
            row[2] = "";
            
            detailsTable.addRow(row);
                           
            row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC).toString();

			  // The spec name links to spec_explore(id), which posts the spec tree form; without a
			  // spec the cell is empty.
			  row[1] = spec == null ? "" :
                "<a href='' onclick='spec_explore(\"" + spec.getId() + "\"); return false;'>" 
                + spec.getName() 
                + "</a>"                
                + "</center>";
                
            detailsTable.addRow(row);
                      
            // Display attribute
            //-------------------------------     
            INode attributeToDisplay = catTree.getDisplayAttribute();
            System.out.println(" 9 [category_tree_detail.jsp] attributeToDisplay -> " + attributeToDisplay);
            // Editable trees with a spec get a drop-down of single-value spec attributes
            // preselected with the display attribute's id. The others get a read-only row with its
            // path.
            if (editable && spec != null)
            {
				SelectInputCtrl ctrlSpecDropdown = new SingleValueSpecAttributesCtrl(ctx,spec,
										"sel_spec_attrs", true);
			   ctrlSpecDropdown.setNoneOptionIncluded(false);    
			   String displayID = attributeToDisplay.getId() + "";

				ctrlSpecDropdown.setValue(displayID);
				// The Form wraps the drop-down row; the set button does not submit it but calls
				// set_display_attribute with the control's JavaScript handle.
				Form form = new Form(ctx, "associate_tree_display_attr_data");
				String title1 = ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DISPLAY_ATTRIBUTE).toString();
				form.addCtrl(ctrlSpecDropdown);
				String buttons = "<center>"
						 + "<table border='0' cellspacing='0' cellpadding='1'>"
						 + "<tr>"
						 + "<td>"
						 + UtilBean.getSubmitButtonJS(ctx,
								ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
								ctx.getMessage(ResourceList.CATEGORY_INFO_SET_DISPLAY_ATTRIBUTE).toString(),
								"onclick='set_display_attribute(" + ctrlSpecDropdown.getJSHandle() + ") ; return false'"
								, true, null)
						 + "</td>"
						 + "</tr>"
						 + "</table>"
						 + "</center>";                    

				detailsTable.addRow(new Object[]{title1, ctrlSpecDropdown, buttons}, form);
            }
            else
            {
				row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTED_DISPLAY_ATTRIBUTE).toString();
				// A tree without a display attribute shows an empty value.
				row[1] = attributeToDisplay == null ? "" : attributeToDisplay.getPath() + "";
				row[2] = "";
				detailsTable.addRow(row);                    
            }  
      
            // Path attribute
            //-------------------------------  
            INode pathAttributeId = catTree.getPathAttribute();
            // The path attribute is always shown read-only.
            row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_PATH_ATTRIBUTE).toString();
            row[1] = pathAttributeId == null ? "" : pathAttributeId.getPath() + "";
            row[2] = "";
            detailsTable.addRow(row);

            {
               // The drop-down lists all general attribute groups under the core group's db name,
               // the parameter name read back as coreAttrGroup.
               SelectInputCtrl ctrl = AttrGroupCtrl.getAttrGroupDropDownCtrl(ctx, ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, AttrGroup.getAllAttrGroupIdNameByType(ctx, AttributeGroupTypeEnum.GENERAL_ENUM), null, null, true);
               // editable decides whether the drop-down is enabled.
               buildDropdownHandler(ctx, detailsTable, catTree, ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM, ctrl, editable);
                        
               // Four script rows in fixed order; only the entry build script row lists scripts by
               // directory.
               buildScriptHandler(ctx, detailsTable, catTree, ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
               buildScriptHandler(ctx, detailsTable, catTree, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
               buildScriptHandler(ctx, detailsTable, catTree, ContainerAttributeEnum.SCRIPT_NAME_ENUM);
               buildScriptHandler(ctx, detailsTable, catTree, ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
			}
                                 
            // Editable trees get a row for tagging a new version. Its form runs
            // check_version_name_form before submitting and carries doit=insert_new_version, the
            // tree id and back-link fields.
            if (editable) 
            {          	
               // version name is checked in javascript before submitting
               String formTag = "<form method=post name=insert_new_version_form onsubmit='return check_version_name_form(); ' action='" + Tools.getURL(ctx, subMenu) + "'>"
                  + "<input type=hidden name=doit value='insert_new_version'>"
                  + "<input type=hidden name=ctr_id value=\"" + treeId + "\">"
                  + backLink.getIntoForm();

              row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_VERSION_WITH_NAME).toString(); 
              // The field is named attribute_value because the insert_new_version branch reads the
              // version name from that parameter.
              row[1] = "<input type=text name=attribute_value>";
             
              row[2] = "<center>"
                        + UtilBean.getSubmitButton(ctx,
							     ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                 ctx.getMessage(ResourceList.CATEGORY_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE).toString(),
                                 "insert_new_version_form", true, null) 
                        + "</center>";
                                 
              detailsTable.addRow(row, null, false, formTag, "</form>");
            }
                        
            // Add attributes
            //-------------------------------
            HashMap attributes = catTree.getAttributes();
            TextInputCtrl attributeNameCtrl;
            TextInputCtrl attributeValueCtrl;           
            // The third cell is cleared before the attribute rows so the no-attributes row does
            // not inherit a button.
            row[2] = "";

            // The no-attributes row appears only when the map is empty. If every key is a system
            // attribute, no attribute rows appear at all.
            if (attributes.size() == 0) {
			     row[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_NAME).toString();
                row[1] = ctx.getMessage(ResourceList.CATEGORY_INFO_NO_ATTRIBUTES).toString();     
                detailsTable.addRow(row);

            } else {

            		// getAttributes returns a HashMap, so the rows follow the map's iteration
            		// order rather than a sorted order.
            		Iterator iterator = attributes.keySet().iterator();
  
              while (iterator.hasNext()){
                  String name = (String)iterator.next();

		  // do not show system attributes
		  if (catTree.isSystemAttribute(name))
			continue;

                  // Names and values are HTML-escaped for display.
                  row[0] = escapeHtml(name);

                  ArrayList values = (ArrayList) attributes.get(name);
                  row[1] = "";
                  // Each value is followed by a line break; values x and y give x<br>y<br>.
                  for (int j=0;j<values.size();j++){
                     row[1] = row[1] + escapeHtml((String) values.get(j)) + "<br>";
                  }


                if (editable) {            
                   // The name is first escaped for the JavaScript string and then HTML-escaped,
                   // because the browser decodes the attribute's entities before running the
                   // script.
                   row[2] = "<center>"
                        + UtilBean.getSubmitButtonJS(ctx, 
                              ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), 
                              "onclick='delete_attribute(\"" + escapeHtml(String.valueOf(StringUtils.escapeForJS(name))) + "\") ; return false'"
                              , true, null)
                        + "</center>";
                } else {
                  row[2] = "";
                }                                  

                  detailsTable.addRow(row);
              }
           } 


            // Editable trees end the attribute list with two text inputs and an add button.
            // add_attribute copies their values into add_attribute_form, validates them and posts.
            if (editable)
            {
               attributeNameCtrl = new TextInputCtrl(ctx, "a", "", 20);
               attributeValueCtrl = new TextInputCtrl(ctx, "b", "", 20);
               
               // The Form is built from the request with both inputs.
               Form form = new Form(ctx, fuzaoRequest, "add_attribute_data", new InputCtrl[] {attributeNameCtrl, attributeValueCtrl});
               String buttons = "<center>" + UtilBean.getSubmitButtonJS(ctx, 
                       ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), 
                       "onclick='add_attribute(" + attributeNameCtrl.getJSHandle() + ".value , " + attributeValueCtrl.getJSHandle() + ".value) ; return false'", true, null) + "</center>";
   
               detailsTable.addRow(new Object[] {attributeNameCtrl, attributeValueCtrl, buttons}, form);
            }
             
            // -----------------------------      
                 
            row[0] = "<input type=checkbox" + (catTree.itemsOnlyOnLeaves() ? " CHECKED " : " ") + " DISABLED" + ">";
            // The checkbox is disabled and only shows the current state; changes go through the
            // toggle form.
            row[1] = "<b>" + ctx.getMessage(ResourceList.CATEGORY_INFO_ITEMS_ONLY_ON_LEAVES).toString() + "</b>";
            if (editable) {
               row[2] = "<center>"+
                  UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.COMMON_MAP_TOGGLE),
                                           "items_only_on_leaves_toggle_form",
                                           true) + "</center>";                                            
            } else
               row[2] = "";
               
            // The toggle form sends the opposite of the current state: a tree with items only on
            // leaves posts action=off.
            detailsTable.addRow(row, null, false,
                                 "<form method=post name=items_only_on_leaves_toggle_form" 
                                 + " action='" + Tools.getURL(ctx, subMenu) + "' onsubmit='return true;'>"
                                + "<input type=hidden name=doit value=\"toggle_items_only_on_leaves\">"
                                                 + backLink.getIntoForm()
                                 + "<input type=hidden name=action value=" + (catTree.itemsOnlyOnLeaves() ? "off" : "on") + ">"
                                 + "<input type=hidden name=ctr_id value=\"" + treeId + "\">",
                                 "</form>");

            // ---------------------------
            
            out.println(detailsTable.displayTable() + "<br>");         
 
        // Versions are listed only when the summary has more than one entry. The loop starts at
        // index 1, so a list of three yields two rows.
        ArrayList versions = ctx.getCatalogMgr().getVersionSummaryForObject(catTree);     

        //Display versions        
        if (versions.size() > 1) {
          String[] ver_row = {"", 
				             ctx.getMessage(ResourceList.CATEGORY_INFO_DATE).toString(), 
				             ctx.getMessage(ResourceList.CATEGORY_INFO_TYPE).toString(), 
				             ctx.getMessage(ResourceList.CATEGORY_INFO_NAME).toString()};
          // Only the date and type columns are sortable.
          boolean[] sort_info = new boolean[] {false, true, true, false};
			   TableBean ct2tb = new TableBean(fuzaoRequest, ctx, subMenu, 
                                        ctx.getMessage(ResourceList.CATEGORY_INFO_VERSION_SUMMARY_FOR, new Object[] {catTree.getName()}), 
                                        ver_row.length, ver_row, null, "");
          ct2tb.setSortColumns(sort_info);
          
          // The rename form opens before the table and closes after it, so the radios and text
          // inputs are submitted with it.
          out.println("<form method=post name=rename_version_form"
    					+" action='"+Tools.getURL(ctx, subMenu)
    					+"' onsubmit='return true;' >\n"
                     	+"<input type=hidden name=doit value=rename_version>\n"
                    	+ backLink.getIntoForm()
                    	+"<input type=hidden name=ctr_id value=" + catTree.getId() + ">\n");
          
	  	  for(int v = 1; v < versions.size(); v++) { // skip first            
	      	GenCtgVerVersion ver = (GenCtgVerVersion) versions.get(v);
	             
	        // Each radio's value is the version id, which names the text input read by the rename
	        // branch.
	        ver_row[0] = "<input type=radio name=radio_ver_id value='" + ver.getId() + "'" + " >";
	        ver_row[1] = "" + ctx.getDateContext().formatDateAsUserSpecified(ver.getDate(), true);
	        ver_row[2] = CtgVersionEnum.getEnumFromDbName(ver.getType()).toString(ctx);
	        // The version name is passed through MessageFormat with the formatted version date as
	        // argument {0}, then HTML-escaped into a text input of up to 50 characters.
	        ver_row[3] = "<input type=text value=\"" + StringUtils.escapeForHTML(MessageFormat.format(StringUtils.escapeForMessage(ver.getName()), ctx.getDateContext().formatDateAsUserSpecified(ver.getDate(), true))) + "\" name=new_version_name_" + ver.getId() + " size=30 maxlength=50>\n";
	                                                                      
	        ct2tb.addRow(ver_row);
	      }
			 out.println(ct2tb.displayTable());
			 out.println("</form>");
			 // The rename button is added to the scroller only when the version table is shown.
			 scrollButtons.addButton( UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_RENAME_VERSION),
													ctx.getMessage(ResourceList.CATEGORY_INFO_RENAME_VERSION_TAG).toString(),
					                                 "onclick='submit_rename_version_form(); return false;'", true, null) );
			 }

_writeText(response, out, _wl_block103, _wl_block103Bytes);
// The scroller holds all collected buttons and is printed after the tables.
out.println(ctx.getGUIContext().getLook().getScroller(subMenu, scrollButtons));
_writeText(response, out, _wl_block104, _wl_block104Bytes);
out.print( String.valueOf(scrollButtons) );
_writeText(response, out, _wl_block105, _wl_block105Bytes);
// Spec, script and set-script web actions write their own forms and JavaScript here. All but the
// set-script action return through viewCatTreeLink; that one uses backLink.
out.print( String.valueOf(NewSpecWA.getFormAndJS(ctx, viewCatTreeLink)) );
_writeText(response, out, _wl_block106, _wl_block106Bytes);
// The logs console URL completes user_defined_logs_form, followed by the category tree container
// type and the tree id.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE)) );
_writeText(response, out, _wl_block107, _wl_block107Bytes);
out.print( String.valueOf(ContainerTypeEnum.CATEGORY_TREE_ENUM.db) );
_writeText(response, out, _wl_block108, _wl_block108Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block109, _wl_block109Bytes);
out.print( String.valueOf(viewCatTreeLink.getIntoForm()) );
_writeText(response, out, _wl_block110, _wl_block110Bytes);
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText(response, out, _wl_block111, _wl_block111Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block112, _wl_block112Bytes);
out.print( String.valueOf(viewCatTreeLink.getIntoForm()) );
_writeText(response, out, _wl_block113, _wl_block113Bytes);
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)) );
_writeText(response, out, _wl_block114, _wl_block114Bytes);
out.print( String.valueOf(viewCatTreeLink.getIntoForm()) );
_writeText(response, out, _wl_block115, _wl_block115Bytes);
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText(response, out, _wl_block116, _wl_block116Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block117, _wl_block117Bytes);
out.print( String.valueOf(backLink.getIntoForm()) );
_writeText(response, out, _wl_block118, _wl_block118Bytes);
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTR_CREATE)) );
_writeText(response, out, _wl_block119, _wl_block119Bytes);
out.print( String.valueOf(viewCatTreeLink.getIntoForm()) );
_writeText(response, out, _wl_block120, _wl_block120Bytes);
out.print( String.valueOf(NewScriptWA.getFormAndJS(ctx, viewCatTreeLink)) );
_writeText(response, out, _wl_block121, _wl_block121Bytes);
out.print( String.valueOf(EditScriptWA.getFormAndJS(ctx, viewCatTreeLink)) );
_writeText(response, out, _wl_block122, _wl_block122Bytes);
out.print( String.valueOf(SetCategoryTreeScriptWA.getFormAndJS(ctx, backLink)) );
_writeText(response, out, _wl_block123, _wl_block123Bytes);
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText(response, out, _wl_block124, _wl_block124Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block125, _wl_block125Bytes);
out.print( String.valueOf(backLink.getIntoForm()) );
_writeText(response, out, _wl_block126, _wl_block126Bytes);
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText(response, out, _wl_block127, _wl_block127Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block128, _wl_block128Bytes);
out.print( String.valueOf(backLink.getIntoForm()) );
_writeText(response, out, _wl_block129, _wl_block129Bytes);
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText(response, out, _wl_block130, _wl_block130Bytes);
out.print( String.valueOf(treeId) );
_writeText(response, out, _wl_block131, _wl_block131Bytes);
out.print( String.valueOf(backLink.getIntoForm()) );
_writeText(response, out, _wl_block132, _wl_block132Bytes);
// TableBean's own form, built from this request and page.
out.print( String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)) );
_writeText(response, out, _wl_block133, _wl_block133Bytes);
_writeText(response, out, _wl_block134, _wl_block134Bytes);
_writeText(response, out, _wl_block135, _wl_block135Bytes);
_writeText(response, out, _wl_block136, _wl_block136Bytes);
_writeText(response, out, _wl_block137, _wl_block137Bytes);

      }  

      // The body perf entry is closed on both the warning path and the normal path.
      ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

_writeText(response, out, _wl_block138, _wl_block138Bytes);

      try {
        // A failure in timing or statistics is printed and ignored, so it never changes the page.
        timer.stop();
        // The server time is appended to the client time in the footer script.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff()
                    + "]\";");
        AustinPerformance.update(subMenu, timer.getDiff()); // store data
      
      } catch(Throwable ie) { ie.printStackTrace(); }                                        
             
_writeText(response, out, _wl_block139, _wl_block139Bytes);
// The look's bottom row goes just before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
_writeText(response, out, _wl_block140, _wl_block140Bytes);
_writeText(response, out, _wl_block141, _wl_block141Bytes);
_writeText(response, out, _wl_block142, _wl_block142Bytes);
_writeText(response, out, _wl_block143, _wl_block143Bytes);
_writeText(response, out, _wl_block144, _wl_block144Bytes);
_writeText(response, out, _wl_block145, _wl_block145Bytes);
_writeText(response, out, _wl_block146, _wl_block146Bytes);
_writeText(response, out, _wl_block147, _wl_block147Bytes);
_writeText(response, out, _wl_block148, _wl_block148Bytes);
_writeText(response, out, _wl_block149, _wl_block149Bytes);
_writeText(response, out, _wl_block150, _wl_block150Bytes);
_writeText(response, out, _wl_block151, _wl_block151Bytes);

      } catch(Throwable ie) {
    // On any failure the default output is a script that sends the top window to the static error
    // page.
    String errMessage = 
      "<script language=\"JavaScript\">\n" +
      "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
      "</script>\n";    
    try {       
      // Failures that are not AustinException are logged as errors before the message is chosen.
      if (!(ie instanceof AustinException)) {
        Logger logger = Logger.getLogger("jsp.footer");
            logger.error("Not an AustinException", ie);        
      }        
      // A stack trace replaces the redirect only when exception_visible is "true" and the context
      // is Austin.
      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
        CharArrayWriter cw = new CharArrayWriter(1000);
        PrintWriter pw = new PrintWriter(cw);
        ie.printStackTrace(pw);
        errMessage = UtilBean.showError(ctx, cw.toString());
        pw.close(); 
      }
    } catch (Throwable ie1) {
    } finally {
      // The finally prints the chosen message even when building the detailed one fails.
      out.println(errMessage);
    }
         
  } finally {
    try {
      // Releases the request's database context, closes the Page perf entry, then writes the perf
      // log in its own transaction. On failure that transaction is rolled back and logged, and the
      // connection is released in every case.
      ctx.getDBContext().cleanUp();

      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu)); 

      ctx.getDBContext().useTransaction();      
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();      
    } catch(Throwable ie2) {           
      ctx.getDBContext().rollback();      
      ie2.printStackTrace();
      Logger logger = Logger.getLogger("jsp.footer");
      logger.error("Performance: rollback", ie2);

    } finally {
      // release connection
      ctx.getDBContext().cleanUp();        
    }

    // thread runs out of scope - removed from HashMap ...
    FuzaoThread.unregisterThread();        
  }
        
      /////////////////////////////////////////////////////////////////////////////////////////////////////////////
      // We want to forward this request to another URL because of some condition
      if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) 
      {
         // A forward requested through the GUI context is performed after the page is rendered.
         // The first parameter gets "?" and the rest "&", so a=1 and b=2 give "?a=1&b=2" in
         // HashMap order, without URL encoding.
         StringBuffer params = new StringBuffer("");
         HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
         
         if (null != forwardParams && forwardParams.size() > 0)
         {
            int iter = 0;
            
            for (Iterator i = forwardParams.entrySet().iterator(); i.hasNext();)
            {
               Map.Entry entry =(Map.Entry) i.next();
               String key = (String)entry.getKey();
               String value  = (String)entry.getValue();
               
               if (iter == 0) // first parameter
               {
                  params.append(new StringBuffer(20).append("?").append(key).append("=").append(value).append("").toString());
               } else  {
                  params.append(new StringBuffer(20).append("&").append(key).append("=").append(value).append("").toString());
               }
               iter++;
            }
         }
         
         // The parameter text is encoded as UTF-8 and the bytes are read back as ISO8859-1
         // characters, so a character that takes two UTF-8 bytes becomes two characters.
         String jspURL = new StringBuffer(20).append(ctx.getGUIContext().getJSPForwardURL()).append(new String(params.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
         
         // Clearing the forward URL first keeps the target page from forwarding again.
         ctx.getGUIContext().setJSPForwardURL(null); // reset before forward
         // Drops everything buffered so the forwarded page's output replaces this page's.
         out.clear();
         pageContext.forward(jspURL);
         return;
      }      

      /////////////////////////////////////////////////////////////////////////////////////////////////////////////
      
_writeText(response, out, _wl_block152, _wl_block152Bytes);
// Trailing whitespace blocks, written only when no forward took place.
_writeText(response, out, _wl_block153, _wl_block153Bytes);
_writeText(response, out, _wl_block154, _wl_block154Bytes);
_writeText(response, out, _wl_block155, _wl_block155Bytes);
 
  } catch( Throwable t ) {
       // clear buffered content from out
       while (out != null && out != _originalOut) {
          // Pops nested writers back to the original one before the container's page exception
          // handling runs.
          out = pageContext.popBody();
       }
       ((PageContextImpl) pageContext).handlePageException(t);
  }
 }
}
