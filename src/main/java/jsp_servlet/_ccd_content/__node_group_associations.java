/*
 * Renders a page for one spec node that lists attribute collections in a sortable, paged table
 * with a checkbox per row, and adds or removes the node's link to a collection when the form posts
 * back with doit set to add or del and an ag_id. A request passes through these stages in order:
 * session context setup, a login check that forwards to the login page, access and
 * activity-logging checks, the page head with breadcrumbs and session-timeout script, the body,
 * the footer, and a cleanup that commits the performance log. The nested data source runs the
 * query for the spec and node and turns each row into a checkbox cell and a name cell. Each
 * checkbox's onclick calls the page's submitForm script, which fills the hidden doit and ag_id
 * fields and reposts the same form. Static markup is held in paired string and byte constants that
 * are written through _writeText, and the staleness checks list the page source and every fragment
 * it includes.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRecordProcessor;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.db.QueryDataSource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RsProcessor;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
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
 * Servlet for the page, run by the container through _jspService. The subMenu field is the key for
 * every lookup of this page's URL, title, menu, access id, activity log entry and performance
 * record, so changing its value moves all of these together.
 */
public final class __node_group_associations extends JspBase implements StaleIndicator {
  /**
   * Compared against several page constants in the access checks of _jspService, so those branches
   * depend on which constant this field holds.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS;

  /**
   * Query-backed row source for the association table. newInstance builds the query, the TableBean
   * receives the source through setDataSource, processRecord turns each fetched row into the two
   * cell strings, and getSortExpression maps the visible column index to an SQL ordering
   * expression.
   */
  private static class AttributeGroupDataSource extends QueryDataSource implements IRecordProcessor,
      IRowDataSource {
    /**
     * Builds the query from the spec id, the node id and the context's company id, which is passed
     * in two argument positions. Any AustinException raised while building it reaches the
     * page-wide Throwable handler in _jspService.
     */
    public static AttributeGroupDataSource newInstance(AustinContext ctx, int specId, int nodeId)
        throws AustinException {

      // The company id is read from the same context for both arguments, so the two positions
      // always get the same value.
      IQuery q = QueryExec.getAttrGroupDataSourceQ(ctx, specId, nodeId, 999999999, 999999999, ctx
          .getCompanyId(), ctx.getCompanyId());
      return new AttributeGroupDataSource(q);
    } 

    /**
     * Private, so newInstance is the only way to create one. The instance passes itself, as the
     * IRecordProcessor, to an RsProcessor; that is how processRecord is attached to this source's
     * rows.
     */
    private AttributeGroupDataSource(IQuery q) {
      super(q);
      setRsProcessor(new RsProcessor(this));
    } 

    /**
     * Index 0 is the Associated column and index 1 is the Name column, in the same order as the
     * headers given to the TableBean. Both expressions wrap the column in UPPER, so sorting
     * ignores case, for example "alpha" sorts before "Beta". Any other index is passed to the
     * superclass.
     */
    protected String getSortExpression(int nColumn) {
      String sExpr;
      switch (nColumn) {
        case 0: // Associated
          sExpr = "UPPER(agn_included)";
          break;
        case 1: // Name
          sExpr = "UPPER(atg_name)";
          break;
        default:
          sExpr = super.getSortExpression(nColumn);
          break;
      } 
      return sExpr;
    } 

    /**
     * Reads result columns by position: 1 is the inclusion marker, 2 is the collection name and 3
     * is the collection id, so the query's column order must match. Returns two strings in the
     * same order as the table headers: the checkbox markup first, then the name link.
     */
    public Object processRecord(com.ibm.ccd.common.context.AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException {
      String agn_included = rs.getString(1);
      String name = rs.getString(2);
      int agId = rs.getInt(3);
      // The name cell is the edit action's submit markup for this collection id, so clicking a
      // name opens that collection for editing rather than toggling the association.
      String nameWa = new EditAttributeGroupWA(ctx, agId).getSubmit(name);
      String checked = "";
      // Any non-empty marker counts as associated. A null or empty marker leaves the box
      // unchecked.
      if (null != agn_included && agn_included.length() > 0) {
        checked = " checked ";
      }
      // only "L" linked collections that are not marked with [*] can be toggled
      if ((null != agn_included && agn_included.length() > 0 && !agn_included.equals("L"))
          || (name.indexOf("[*]") != -1)) {
        checked = checked + " disabled ";
      }
      // For id 42 this yields name grp_42, value 42 and onclick submitForm('42',
      // document.reload_table_form.grp_42). The lookup by form name only resolves because
      // _jspService prints the table between the opening and closing tags of reload_table_form.
      // submitForm reads the box's checked state after the click to choose between add and del.
      String ck = "<input type=checkbox name='grp_"
          + agId
          + "' value='"
          + agId
          + "' onclick=\"submitForm('"
          + agId
          + "', document.reload_table_form.grp_"
          + agId
          + ");\" " + checked + ">";

      return new String[]{ck, nameWa};
    } 
  } 

  /**
   * Set to false by _getBytes when the encoding is unsupported; from then on every _writeText call
   * prints the text instead of using the byte arrays, which would then be null. It must stay
   * declared before the blocks: static fields initialize in textual order, so a later declaration
   * would overwrite that false with true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every static block. _writeText writes those bytes directly only
   * while the response charset is one of the names _hasEncodingChanged accepts.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


    /**
     * Each static block is kept both as text and as bytes encoded once at class load. _writeText
     * picks one of the two per call, so every pair must hold the same content.
     */
    private static final String _wl_block0 ="\n"+
      "\n";
      private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

      private static final String _wl_block1 ="\n";
      private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

      private static final String _wl_block2 ="\n";
      private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

      private static final String _wl_block3 ="\n";
      private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

      private static final String _wl_block4 ="\n";
      private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );
    
      private static final String _wl_block5 ="\n";
      private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

      private static final String _wl_block6 ="\n";
      private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

      private static final String _wl_block7 ="\n";
      private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

      private static final String _wl_block8 ="\n";
      private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

      private static final String _wl_block9 ="\n";
      private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

      private static final String _wl_block10 ="\n";
      private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

      private static final String _wl_block11 ="\n";
      private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

      private static final String _wl_block12 ="\n";
      private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

      private static final String _wl_block13 ="\n";
      private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

      private static final String _wl_block14 ="\n";
      private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

      private static final String _wl_block15 ="\n";
      private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

      private static final String _wl_block16 ="\n";
      private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

      private static final String _wl_block17 ="\n";
      private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

      private static final String _wl_block18 ="\n";
      private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

      private static final String _wl_block19 ="\n";
      private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

      private static final String _wl_block20 ="\n";
      private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

      private static final String _wl_block21 ="\n"+
      "\n";
      private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

      private static final String _wl_block22 ="\n";
      private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

      private static final String _wl_block23 ="\n";
      private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

      private static final String _wl_block24 ="\n";
      private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

      private static final String _wl_block25 ="\n"+
      "\n";
      private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

      private static final String _wl_block26 ="\n"+
      "\n";
      private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

      private static final String _wl_block27 ="\n";
      private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

      private static final String _wl_block28 ="\n";
      private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

      private static final String _wl_block29 ="\n";
      private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

      private static final String _wl_block30 ="\n";
      private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

      private static final String _wl_block31 ="\n";
      private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

      private static final String _wl_block32 ="\n";
      private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

      private static final String _wl_block33 ="\n";
      private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

      private static final String _wl_block34 ="\n";
      private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

      private static final String _wl_block35 ="\n";
      private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

      private static final String _wl_block36 ="\n\n";
      private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

      private static final String _wl_block37 ="\n\n";
      private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

      private static final String _wl_block38 ="\n";
      private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

      private static final String _wl_block39 ="\n";
      private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

      private static final String _wl_block40 ="\n";
      private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

      private static final String _wl_block41 ="\n";
      private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

      private static final String _wl_block42 ="\n\n";
      private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

      private static final String _wl_block43 ="\n";
      private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

      private static final String _wl_block44 ="\n";
      private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

      private static final String _wl_block45 ="\n";
      private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

      private static final String _wl_block46 ="\n";
      private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

      private static final String _wl_block47 ="\n";
      private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

      private static final String _wl_block48 ="\n";
      private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

      private static final String _wl_block49 ="\n";
      private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

      private static final String _wl_block50 ="\n";
      private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

      private static final String _wl_block51 ="\n";
      private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

      private static final String _wl_block52 ="\n";
      private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

      private static final String _wl_block53 ="\n";
      private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

      private static final String _wl_block54 ="\n";
      private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

      private static final String _wl_block55 ="\n";
      private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

      private static final String _wl_block56 ="\n";
      private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

      private static final String _wl_block57 ="\n";
      private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

      private static final String _wl_block58 ="\n";
      private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

      private static final String _wl_block59 ="\n";
      private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

      /**
       * Pulls in a shared tools script near the top of the page, before the inline scripts that
       * follow.
       */
      private static final String _wl_block60 ="\n\n\n"+
      "<!-- i18n_begin by kmarlow, 2004-07-19 -->\n"+
      "\n"+
      "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
      "<!-- i18n_end by kmarlow, 2004-07-19 -->\n"+
      "\n";
      private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

      private static final String _wl_block61 ="\n";
      private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

      private static final String _wl_block62 ="\n";
      private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

      /**
       * Ends inside a JavaScript string, right after the opening "<td nowrap ", so the font style
       * printed after it lands inside that td tag of the popup markup; block 64 continues the same
       * tag.
       */
      private static final String _wl_block63 ="\n\n"+
      "<script>var initialTime = (new Date()).valueOf();</script>\n"+
      "\n"+
      "\n"+
      "<script language=\"JavaScript\">\n"+
      "    var pagectx = new Object();\n"+
      "    // i18n_begin by rtoll, 2004-07-12\n"+
      "    var oPopup = window.createPopup();\n"+
      "function show(obj)\n"+
      "{   \n"+
      "    \n"+
      "    var display='<table><tr><td nowrap ";
      private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

      /**
       * Completes the show() popup function. It first shows a zero-width popup to measure the
       * rendered text width, hides it, then shows it again at the event offset with that measured
       * width.
       */
      private static final String _wl_block64 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
      private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

      /**
       * Leaves the html tag open so that the optional dir="RTL" attribute in block 66 can be
       * inserted before block 67 closes the tag.
       */
      private static final String _wl_block65 ="\n\n"+
      "<html ";
      private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

      private static final String _wl_block66 =" dir=\"RTL\" ";
      private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

      /**
       * The page title is printed between this block and block 68. Block 68 in turn ends inside
       * the meta charset attribute, which is filled with Const.CHARSET_VALUE before block 69
       * closes it.
       */
      private static final String _wl_block67 =">\n"+
      "<head>\n"+
      "<title>";
      private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

      private static final String _wl_block68 ="</title>\n"+
      "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
      "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
      private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

      private static final String _wl_block69 ="\">\n"+
      "\n";
      private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

      private static final String _wl_block70 ="\n"+
      "<script src=\"/js/tools.js\"></script>\n"+
      "\n";
      private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

      private static final String _wl_block71 ="\n"+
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
      private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

      private static final String _wl_block72 ="\n\n";
      private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

      private static final String _wl_block73 ="\n\n";
      private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

      private static final String _wl_block74 ="\n\n";
      private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

      /**
       * Blocks 75 to 85 form the session-timeout script. Each block ends exactly where _jspService
       * splices in a millisecond value or a localized message, so these blocks and the print calls
       * between them must stay in the same order.
       */
      private static final String _wl_block75 ="\n"+
      "<script language=\"JavaScript\">\n"+
      "\n"+
      "\n"+
      "    setLastPostTime();\n"+
      "    function resetTrigoSessionIE4()\n"+
      "    {\n"+
      "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
      "        if (timeSinceLastPost >= ";
      private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

      private static final String _wl_block76 =")\n"+
      "        {\n"+
      "            if (window.confirm(\"";
      private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

      private static final String _wl_block77 ="\"))\n"+
      "            {\n"+
      "                var f = document.reset_session_form;\n"+
      "                f.submit();\n"+
      "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
      private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

      private static final String _wl_block78 =");\n"+
      "            }\n"+
      "        }\n"+
      "        else\n"+
      "        {\n"+
      "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
      private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

      /**
       * The spliced threshold is followed by "-timeSinceLastPost", so the next check is scheduled
       * for the time still remaining. For example, a 1500000 ms threshold with 600000 ms elapsed
       * schedules the next check in 900000 ms.
       */
      private static final String _wl_block79 ="-timeSinceLastPost);\n"+
      "        }\n"+
      "    }\n"+
      "\n"+
      "    function resetTrigoSessionPopup(a) {\n"+
      "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
      "        if (timeSinceLastPost >= ";
      private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

      /**
       * Used on browsers that are not IE4: it opens a small centered window that asks the
       * confirmation question and submits the reset form from there.
       */
      private static final String _wl_block80 =")\n"+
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
      private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

      private static final String _wl_block81 ="\"))');\n"+
      "            reset_session_window.document.writeln('    {');\n"+
      "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
      "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
      private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

      private static final String _wl_block82 =");');\n"+
      "            reset_session_window.document.writeln('    }');\n"+
      "            reset_session_window.document.writeln('<\\/script>');\n"+
      "            reset_session_window.document.writeln('</body></html>');\n"+
      "            reset_session_window.close();\n"+
      "        }\n"+
      "        else\n"+
      "        {\n"+
      "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
      private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

      private static final String _wl_block83 ="-timeSinceLastPost);\n"+
      "        }\n"+
      "    }\n"+
      "\n"+
      "    if (IE4)\n"+
      "    {\n"+
      "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
      "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
      "        document.writeln(\" action='/blank.jsp'></form>\");\n"+
      "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
      private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

      private static final String _wl_block84 =");\n"+
      "    }\n"+
      "    else\n"+
      "    {\n"+
      "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
      private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

      private static final String _wl_block85 =");\n"+
      "    }\n"+
      "</script>\n"+
      "\n"+
      "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
      "\n";
      private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

      private static final String _wl_block86 ="\n"+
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
      private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

      /**
       * Opens the content div and declares the bookmark variables empty. Blocks 88 to 91, which
       * fill them and register the link, are written only when the page add flag is set.
       */
      private static final String _wl_block87 ="\n"+
      "\n"+
      "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
      "\n"+
      "<script language='JavaScript'>\n"+
      "\n"+
      "var page_bookmark_mylinks_extra = '';\n"+
      "var page_bookmark_mylinks_title = '';\n"+
      "var page_bookmark_mylinks_submenu_id = '';\n";
      private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

      private static final String _wl_block88 ="\n   page_bookmark_mylinks_submenu_id = '";
      private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

      /**
       * Registers the page with the left frame's last-visited list, but only when each nested
       * frame and the list instance exist. It receives the subMenu number and the JS-escaped link
       * markup.
       */
      private static final String _wl_block89 ="';\n"+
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
      private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

      private static final String _wl_block90 ="', '";
      private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

      private static final String _wl_block91 ="');\n"+
      "           }\n"+
      "        }\n"+
      "    }\n";
      private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

      /**
       * Writes the breadcrumb HTML into the parent window's path_of_active_page element, if that
       * element exists.
       */
      private static final String _wl_block92 ="\n"+
      "\n"+
      "if (window.parent)\n"+
      "{\n"+
      "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
      "    {\n"+
      "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
      private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

      private static final String _wl_block93 ="\";\n"+
      "    }\n"+
      "}\n"+
      "\n"+
      "</script>\n"+
      "\n";
      private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

      /**
       * Defines two localized message strings on a SMARTRENDERER object. The messages are
       * JS-escaped before they are spliced in, because they sit inside double quotes.
       */
      private static final String _wl_block94 ="\n"+
      "\n"+
      "<script>\n"+
      "function smartrenderer()\n"+
      "{\n"+
      "  this.SYNC_FAIL_JS = \"";
      private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

      private static final String _wl_block95 ="\";\n"+
      "  this.ITEM_MODIFIED_JS = \"";
      private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

      private static final String _wl_block96 ="\";\n"+
      "  return this;\n"+
      "}\n"+
      "\n"+
      "var  SMARTRENDERER = smartrenderer();\n"+
      "</script>\n";
      private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

      private static final String _wl_block97 ="\n"+
      "\n"+
      "\n";
      private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

      /**
       * Opens the form that the table, the hidden state fields and the back-link fields are
       * printed into. Block 101 closes it.
       */
      private static final String _wl_block98 ="\n"+
      "<form method='post' name='reload_table_form'>\n";
      private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

      private static final String _wl_block99 ="\n";
      private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

      private static final String _wl_block100 ="\n";
      private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

      private static final String _wl_block101 ="\n"+
      "</form>\n"+
      "\n"+
      "\n";
      private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

      /**
       * Called by each row checkbox. A box that is now checked posts doit=add and an unchecked box
       * posts doit=del; either way the id goes into ag_id and the form is submitted back to this
       * page.
       */
      private static final String _wl_block102 ="\n"+
      "\n"+
      "<script>\n"+
      "    function submitForm(id, chk_name)\n"+
      "    {\n"+
      "        var f = document.reload_table_form;\n"+
      "\n"+
      "        if (chk_name.checked)\n"+
      "        {\n"+
      "            f.doit.value='add';\n"+
      "        }\n"+
      "        else\n"+
      "        {\n"+
      "            f.doit.value='del';\n"+
      "        }\n"+
      "\n"+
      "        f.ag_id.value=id;\n"+
      "        f.submit();\n"+
      "    }\n"+
      "</script>\n"+
      "\n";
      private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

      private static final String _wl_block103 ="\n\n";
      private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

      /**
       * Wraps the pager's submit function so that every paging submit sets doit to save. Because
       * the server code acts only on add and del, such a submit just redraws the table.
       */
      private static final String _wl_block104 ="<script>\n"+
      "    var modified = false;\n"+
      "    submit_reload_table_form_original =  this['submit_reload_table_form_from_pager'];\n"+
      "    submit_reload_table_form = function(a,b,c) {\n"+
      "                                   if(!modified  || confirm('This operation will save your latest changes.  Do you want to continue?')){\n"+
      "                                       document.reload_table_form.doit.value='save';\n"+
      "                                       submit_reload_table_form_original(a,b,c);\n"+
      "                                   }\n"+
      "                                };\n"+
      "</script>";
      private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

      private static final String _wl_block105 ="\n";
      private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

      private static final String _wl_block106 ="\n";
      private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

      private static final String _wl_block107 ="\n";
      private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

      private static final String _wl_block108 ="\n";
      private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

      private static final String _wl_block109 ="\n"+
      "\n"+
      "\n"+
      "<!-- start footer -->\n"+
      "\n";
      private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

      /**
       * Computes the client-side elapsed time. The Java code then appends the server time to
       * sPerformance inside this same script, before block 111 closes it.
       */
      private static final String _wl_block110 ="\n"+
      "\n"+
      "<script>\n"+
      "if (null != initialTime)\n"+
      "{\n"+
      "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
      "}\n";
      private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

      private static final String _wl_block111 ="\n"+
      "// alert(sPerformance);\n"+
      "</script>\n"+
      "\n";
      private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

      private static final String _wl_block112 ="       \n"+
      "\n"+
      "</body>\n"+
      "</html>\n";
      private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );

      private static final String _wl_block113 ="\n";
      private static final byte[] _wl_block113Bytes = _getBytes( _wl_block113 );

      private static final String _wl_block114 ="\n"+
      "";
      private static final byte[] _wl_block114Bytes = _getBytes( _wl_block114 );

      private static final String _wl_block115 ="\n";
      private static final byte[] _wl_block115Bytes = _getBytes( _wl_block115 );

      private static final String _wl_block116 ="\n";
      private static final byte[] _wl_block116Bytes = _getBytes( _wl_block116 );

      private static final String _wl_block117 ="\n";
      private static final byte[] _wl_block117Bytes = _getBytes( _wl_block117 );

      private static final String _wl_block118 ="\n";
      private static final byte[] _wl_block118Bytes = _getBytes( _wl_block118 );

      private static final String _wl_block119 ="\n";
      private static final byte[] _wl_block119Bytes = _getBytes( _wl_block119 );

      private static final String _wl_block120 ="\n";
      private static final byte[] _wl_block120Bytes = _getBytes( _wl_block120 );

      private static final String _wl_block121 ="\n";
      private static final byte[] _wl_block121Bytes = _getBytes( _wl_block121 );

      private static final String _wl_block122 ="\n"+
      "\n";
      private static final byte[] _wl_block122Bytes = _getBytes( _wl_block122 );

      private static final String _wl_block123 ="\n";
      private static final byte[] _wl_block123Bytes = _getBytes( _wl_block123 );

      private static final String _wl_block124 ="\n";
      private static final byte[] _wl_block124Bytes = _getBytes( _wl_block124 );

      private static final String _wl_block125 ="\n";
      private static final byte[] _wl_block125Bytes = _getBytes( _wl_block125 );

      private static final String _wl_block126 ="\n\n"+
      "\n";
      private static final byte[] _wl_block126Bytes = _getBytes( _wl_block126 );

      private static final String _wl_block127 ="\n";
      private static final byte[] _wl_block127Bytes = _getBytes( _wl_block127 );

  /**
   * Writes the pre-encoded bytes through the WebLogic ByteWriter when bytes are available and the
   * response charset still matches; otherwise it prints the text. This works because out is cast
   * to ByteWriter only on the byte path.
   */
  private static void _writeText(ServletResponse resp, JspWriter out, String text, byte[] content)
      throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
      ((ByteWriter) out).write(content, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the four listed charset names. For example, "UTF-8" returns true, which
   * sends _writeText to out.print so the container encodes the text itself.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {
    String encName = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(encName)
        || "Cp1252".equals(encName)
        || "ISO8859_1".equals(encName)
        || "ASCII".equals(encName))
      return false;
    if ("ISO8859_1".equals(encName))
      return false;
    return true;
  }

  /**
   * Encodes a block once at class load. On failure it clears the shared flag and returns null; the
   * flag then keeps _writeText from ever touching a null array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page source or any of the six
   * included fragments has changed since the recorded time. The first stale resource found returns
   * true.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker) getServletConfig()
        .getServletContext();
    Object srcNames = null;
    long srcTimes = 0L;
    if (sci.isResourceStale("/ccd_content/node_group_associations.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/tablebean_datasource.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static form of _isStale that takes the checker as an argument. Its resource list must be kept
   * identical to the one in _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    Object srcNames2 = null;
    long srcTimes2 = 0L;
    if (sci.isResourceStale("/ccd_content/node_group_associations.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/tablebean_datasource.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Handles every request for the page and writes the whole response. The ordering described in
   * the file overview matters: headers and content type are set before output is flushed, the
   * login forward happens before any page state is touched, and the finally block always closes
   * the performance log and unregisters the thread. Any Throwable that escapes the inner handlers
   * goes to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    getServletConfig().getServletContext();
    Object page = this;
    // Creates a page context with an 8192-character buffer and autoflush enabled. Output stays in
    // this buffer, which is what the later out.clear() calls discard before forwarding; a forward
    // needs a response that has not yet been committed.
    PageContext pageContext =
        JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192,
            true);
    JspWriter out = pageContext.getOut();
    // Kept so that the outer catch can pop nested body writers until out is back at this writer.
    JspWriter _originalOut = out;
    // Creates the session if there is none, because the AustinContext is stored on it.
    HttpSession session = request.getSession(true);

    try {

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
      _writeText(response, out, _wl_block32, _wl_block32Bytes);
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
      _writeText(response, out, _wl_block34, _wl_block34Bytes);
      _writeText(response, out, _wl_block35, _wl_block35Bytes);

      // Disable Cache controls in the Browser
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, _wl_block36, _wl_block36Bytes);
      _writeText(response, out, _wl_block37, _wl_block37Bytes);

      // Sets the charset; this also controls which path _writeText takes through
      // _hasEncodingChanged.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block38, _wl_block38Bytes);

  // Retrieve the Austin Context

      AustinContext ctx = (AustinContext) (session.getAttribute("ctx"));
      // Double-checked under the session lock, so two concurrent first requests on one session
      // still end up sharing a single context.
      if (ctx == null) {
        synchronized (session) {
          ctx = (AustinContext) (session.getAttribute("ctx"));
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }

      _writeText(response, out, _wl_block39, _wl_block39Bytes);

      FuzaoRequest localRequest = new FuzaoRequest(request);
      //--- it determines whether we are still logged in or we have to initialize the context --//
      String trigologin = StringUtils.checkString(localRequest.getParameter("trigo_login"), null);
      if (null != trigologin) {
        ctx.initializeContextFromRequest(localRequest);
      } 
      //--- if the security context is not valid we have to redirect to login page --//
      if (!ctx.getSecurityContext().isValid()) {
        String fwdUrl = null;

        if ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER)
            || (null != trigologin)) {
          // Rebuilds the full requested address from the URI plus "?" and the query string.
          fwdUrl = localRequest.getRequestURI() + "?" + localRequest.getQueryString();
        } 
        ctx.getGUIContext().setJSPForwardURL(fwdUrl);

        _writeText(response, out, _wl_block40, _wl_block40Bytes);

        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,
            com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      } 
      try {
        // Paired with FuzaoThread.unregisterThread in the finally block below, which runs on every
        // exit from this try.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // The log is reset and the "Page::" section is opened here; the section is closed in the
        // finally block before the log is dumped.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        //if the user does not have access and they are not asking for the "no privilege" page
        //and the page we are on doesnt let us in and is not the secure invoker/sign out page.
        boolean denied =
            !(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE
                || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
                || ctx.getSecurityContext()
                    .hasAccess(
                        ObjectActionInfo
                            .getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);
        //if this is not austin and austin-only pages are asked
        boolean austinonly =
            ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        //if no privilege and not accessing a help page, 
        //mark the session as invalid.
        if ((denied || austinonly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          ctx.setValid(false);
        }

        // Set current submenu on GUI Context
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Captured here and used later as the login company for the activity log when
        // ctx.isAustin() is true.
        final int austinCompanyId = ctx.getCompanyId();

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
        _writeText(response, out, _wl_block56, _wl_block56Bytes);
        _writeText(response, out, _wl_block57, _wl_block57Bytes);
        _writeText(response, out, _wl_block58, _wl_block58Bytes);
        _writeText(response, out, _wl_block59, _wl_block59Bytes);
        _writeText(response, out, _wl_block60, _wl_block60Bytes);
        _writeText(response, out, _wl_block61, _wl_block61Bytes);
        _writeText(response, out, _wl_block62, _wl_block62Bytes);

        String fontstyle = "";
        // When the GB18030 setting is on, the style is printed into the popup td markup between
        // blocks 63 and 64.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
          fontstyle = "style=\"font-family:宋体-18030\"";
        }

        _writeText(response, out, _wl_block63, _wl_block63Bytes);

        out.print( String.valueOf(fontstyle ));

        _writeText(response, out, _wl_block64, _wl_block64Bytes);

        // Started here and stopped in the footer, so the reported server time covers the header,
        // body and footer work.
        AustinTimer timer = new AustinTimer();

        // take the locale from the request parameter, if given
        if (null != localRequest.getParameter("locale")) {
          String localeParam = localRequest.getParameter("locale");
          String country = "";
          String language = "";
          String variant = "";
          StringTokenizer st = new StringTokenizer(localeParam, "_");
          if (st.hasMoreTokens()) {
            language = st.nextToken();
            if (st.hasMoreTokens()) {
              country = st.nextToken();
              if (st.hasMoreTokens()) {
                variant = st.nextToken();
              }
            }
          }
          ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
        }

        // Logging access of users
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
          int sUserId = ctx.getSecurityContext().getUserId();
          // Uses the company id captured at the start of the request when ctx.isAustin() is true,
          // and the security context's company otherwise.
          int loginCompId = ctx.isAustin() ? austinCompanyId : ctx.getSecurityContext().getCompanyId();
          GenSecLogUseractivityTable.insert(ctx,
              new GenSecLogUseractivity(sUserId, loginCompId, subMenu, new Date()));
        }

        ctx.getLocalContext().setPage(subMenu);
        // This header section is closed at the end of the breadcrumb and hidden-field output,
        // before the body section opens.
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        // let visualize output if there is parameter 'display_look'
        if (null != localRequest.getParameter("display_look")) {
          ctx.getGUIContext().buildLook(localRequest.getParameter("display_look"));
        }

        _writeText(response, out, _wl_block65, _wl_block65Bytes);

        // Inserts dir="RTL" into the open html tag for bidirectional locales.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
          _writeText(response, out, _wl_block66, _wl_block66Bytes);
        }

        _writeText(response, out, _wl_block67, _wl_block67Bytes);

        out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));

        _writeText(response, out, _wl_block68, _wl_block68Bytes);

        out.print( String.valueOf(Const.CHARSET_VALUE));

        _writeText(response, out, _wl_block69, _wl_block69Bytes);

        out.print( String.valueOf(UtilBean.getHeadFont()));

        _writeText(response, out, _wl_block70, _wl_block70Bytes);
        _writeText(response, out, _wl_block71, _wl_block71Bytes);
        _writeText(response, out, _wl_block72, _wl_block72Bytes);

        out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

        _writeText(response, out, _wl_block73, _wl_block73Bytes);

        out.print( String.valueOf(UtilBean.getAppFont(ctx)));

        _writeText(response, out, _wl_block74, _wl_block74Bytes);

        // functions to reset trigo session
        int hours_before_expiration = StringUtils.checkInt(
                                          Configuration.getValue("max_inactive_interval"), 30*60);
        int warning_time = hours_before_expiration/6;

        _writeText(response, out, _wl_block75, _wl_block75Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block76, _wl_block76Bytes);

        out.print( String.valueOf(ctx.getMessage(
                              com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[] { warning_time / 60 + "" })));

        _writeText(response, out, _wl_block77, _wl_block77Bytes);

        // The same threshold value is spliced into eight slots of the timeout script; each print
        // must stay between the two blocks that surround its slot.
        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block78, _wl_block78Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block79, _wl_block79Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block80, _wl_block80Bytes);

        out.print( String.valueOf(ctx.getMessage(
                              com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[] { warning_time / 60 + "" })));

        _writeText(response, out, _wl_block81, _wl_block81Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block82, _wl_block82Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block83, _wl_block83Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block84, _wl_block84Bytes);

        out.print( String.valueOf((hours_before_expiration - warning_time) * 1000));

        _writeText(response, out, _wl_block85, _wl_block85Bytes);

        out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));

        _writeText(response, out, _wl_block86, _wl_block86Bytes);

        // get context roadmap as breadcrums
        StringBuffer breadcrums = new StringBuffer(); //final page
        StringBuffer tPage = new StringBuffer(); //temporal page
        TopMenu2 menu = ctx.getMenu(subMenu);
        // The color scheme is taken from the starting menu and supplies the separator image at
        // every level, even after menu moves up to a parent.
        IColorScheme colorSch = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

        breadcrums.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        tPage.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

        tPage.append ("<b><font color='" + "#111111" + "'>");

        tPage.append (menu.getMainPageName(ctx));

        tPage.append ("</font></b></td>");

        TopMenu2 parent = null;
        while (menu.getParentMenu() != null)
        {
          parent = menu.getParentMenu();

          // the top level parent shows its own name instead of its main page name
          String parentName = (parent.getParentMenu() == null) ? parent.getName() : parent.getMainPageName(ctx);

          menu = parent;
          // keep the child's crumbs
          StringBuffer childCrumbs = tPage;

          tPage = new StringBuffer();

          tPage.append("<td valign='middle' nowrap style='font-size:7pt'>"); 
          tPage.append (
            "<a target=rightframe href='" + ctx.getPageURL( parent.getMainPageId())
            + "'><b><font color='" + "#111111" + "'>"+parentName+"</font></b></a></td>");
          // add link separator
          tPage.append("<td valign='middle'>" +colorSch.getSeparatorImgTag(ctx) +"</td>");

          tPage.append(childCrumbs); //add child's crumb
        }

        breadcrums.append(tPage);
        breadcrums.append("</tr></table>");

        _writeText(response, out, _wl_block87, _wl_block87Bytes);

        // The bookmark script is written only for pages whose add flag is set. The link markup is
        // JS-escaped because it is placed inside single quotes in that script.
        if (ctx.getPageAddFlag(subMenu))
        {

          String quelink = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">";
          quelink = quelink + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">";
          quelink = quelink + ctx.getPageTitle(subMenu)+"</td></a>";

          _writeText(response, out, _wl_block88, _wl_block88Bytes);

          out.print( String.valueOf( ctx.getPageId(subMenu)));

          _writeText(response, out, _wl_block89, _wl_block89Bytes);

          out.print( String.valueOf( subMenu ));

          _writeText(response, out, _wl_block90, _wl_block90Bytes);

          out.print( String.valueOf( StringUtils.escapeForJS(quelink) ));

          _writeText(response, out, _wl_block91, _wl_block91Bytes);

        }

        _writeText(response, out, _wl_block92, _wl_block92Bytes);

        out.print( String.valueOf( breadcrums.toString() ));

        _writeText(response, out, _wl_block93, _wl_block93Bytes);

        out.println( "<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // An invalid context gets only the warning paragraph, and the body is skipped. The flag is
        // then reset to valid, so the next request is checked afresh.
        if (!ctx.isValid()) {
          out.println(ctx.getGUIContext().getLook().startParagraph(
              subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING)
                  .toString(), -1));
          out
              .println(
              ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                  .toString()
                  + "<br>");
          out.println(ctx.getGUIContext().getLook().endParagraph());
          ctx.setValid(true);
        } 
        else 
        {

          // Normal path: the renderer messages are written, then the main body of the page.
          _writeText(response, out, _wl_block94, _wl_block94Bytes);

          out.print( String.valueOf( StringUtils.escapeForJS(
              ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));

          _writeText(response, out, _wl_block95, _wl_block95Bytes);

          out.print( String.valueOf( StringUtils.escapeForJS(
              ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));

          _writeText(response, out, _wl_block96, _wl_block96Bytes);

  // This is the main code for the jsp page.

          _writeText(response, out, _wl_block97, _wl_block97Bytes);

          // spec_id and node_id are required; a missing or non-numeric value makes parseInt throw,
          // and that lands in the Throwable handler, which redirects to the static error page.
          int specId = Integer.parseInt(localRequest.getParameter("spec_id"));
          int nodeId = Integer.parseInt(localRequest.getParameter("node_id"));
          // Kept raw here and HTML-escaped at each point where it is printed.
          String nodeName = localRequest.getParameter("node_name");
          // Check for add, del
          String doit = localRequest.getParameter("doit");

          // Only del and add change data. Any other value, including none or the pager's save,
          // falls through to redraw the table.
          if (doit != null && doit.equals("del"))
          {
            // del association 
            int ag_id = Integer.parseInt(localRequest.getParameter("ag_id"));
            // An AustinException rolls back and shows the failure message. Any other Throwable
            // leaves this block without a rollback and reaches the outer handler; the finally
            // block's cleanUp still runs.
            ctx.getDBContext().useTransaction();
            try
            {
              AttrGroup.remove(ctx, ag_id, new SpecNodeId(specId, nodeId), true);
              ctx.getDBContext().commit();
              out.println(UtilBean.showResult(ctx, ctx.getMessage(
                  com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_REMOVED_FROM_ATTR_COLLECTION).toString()));
            }
            catch (AustinException e)
            {
              ctx.getDBContext().rollback();
              out.println(UtilBean.showResult(ctx, ctx.getMessage(
                    com.ibm.ccd.common.locale.ResourceList.SPEC_ERROR_FAILED_TO_REMOVE_FROM_ATTR_COLLECTION).toString()));
            }
          }
          else if (doit != null && doit.equals("add"))
          {
            // add association
            int ag_id = Integer.parseInt(localRequest.getParameter("ag_id"));
            ctx.getDBContext().useTransaction();
            try
            {
              // Mirrors the delete branch, with AttrGroup.add and the matching success and failure
              // messages.
              AttrGroup.add(ctx, ag_id, new SpecNodeId(specId, nodeId), true);
              ctx.getDBContext().commit();
              out.println(UtilBean.showResult(ctx, ctx.getMessage(
                    com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_ADDED_TO_ATTR_COLLECTION).toString()));
            }
            catch (AustinException e)
            {
              ctx.getDBContext().rollback();
              out.println(UtilBean.showResult(ctx, ctx.getMessage(
                  com.ibm.ccd.common.locale.ResourceList.SPEC_ERROR_FAILED_TO_ADD_TO_ATTR_COLLECTION).toString()));
            }
          }
          // Display table of attribute collections
          String header = ctx.getMessage(
                      com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_ATTR_COLLECTION_ASSOCIATION_FOR,
                      new Object[]{ nodeName == null ? null : StringUtils.escapeForHTML(nodeName) }).toString();
          // Two columns, Associated then Name, in the same order as the cells from processRecord
          // and the indexes in getSortExpression.
          TableBean table = new TableBean(localRequest, ctx, subMenu,
                header, 2, new String[]{ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_ASSOCIATED).toString(),
                ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_NAME).toString()}, null, "");

          int rows = Integer.parseInt("20");
          table.setSortColumns(new boolean[]{true,true});
          // A sort column of -1 means the request chose none, so the table defaults to the name
          // column, index 1.
          if (table.getSortColumn() == -1)
          {
            table.setSortColumn(1);
          }

          // The query runs for the same spec and node that any add or delete above just changed,
          // so the table shows the result of that change.
          table.setDataSource(AttributeGroupDataSource.newInstance(ctx, specId, nodeId));

          table.setPageSize (rows);
          table.setMsgIfEmpty(
            ctx.getMessage(
              com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_NO_ATTR_COLLECTIONS).toString());

          _writeText(response, out, _wl_block98, _wl_block98Bytes);

          // Hidden fields printed inside reload_table_form and stored with the back link. They
          // carry the spec, node, sort, search and position state, so a repost redraws the same
          // view. doit and ag_id start empty and are filled by submitForm. table_start_at_row is
          // always 0, while ds_table_start_at_row carries the current position.
          String formExtraHiddenParams =
              "<input type=hidden name=doit value=''><input type=hidden name=ag_id value=''><input type=hidden name=spec_id value='"
              + specId + "'>"
              + "<input type=hidden name=node_id value='" + nodeId + "'>"
              + "<input type=hidden name=node_name value='"
              + (nodeName == null ? null : StringUtils.escapeForHTML(nodeName)) + "'>"
              + "<input type=hidden name='reload' value='true'>"
              + "<input type=hidden name='table_sort_order' value='" + table.getSortOrder() + "'>"
              + "<input type=hidden name='table_sort_column' value='" + table.getSortColumn() + "'>"
              + "<input type=hidden name='ds_table_start_at_row' value='" + table.getDsStartAtRow() + "'>"
              + "<input type=hidden name='table_start_at_row' value='0'>\n"
              + "<input type=hidden name='table_do_search' value='" + table.doSearch() + "'>\n"
              + "<input type=hidden name='table_search_column' value='" + table.getSearchColumn() + "'>\n"
              + "<input type=hidden name='table_negate_search_function' value='"
              + table.isNegateSearchFunction() + "'>\n"
              + "<input type=hidden name='table_search_function' value='" + table.getSearchFunction() + "'>\n"
              + "<input type=hidden name='table_search_string' value='"
              + StringUtils.escapeForHTML(table.getSearchString()) + "'>\n"
              + "<input type=hidden name='table_hide_search' value='" + table.isHideSearch() + "'>\n";

          // Printed inside the form, so each checkbox is reachable as
          // document.reload_table_form.grp_<id> from its onclick.
          out.println(table.displayTable());

          // Registers this page, its header and the hidden state as a new back link. The returned
          // link is given to the edit action's form script, and the original back link supplies
          // its own fields to the form and the back button.
          BackLink back = new BackLink(localRequest);
          BackLink newLink = back.addNewLink(Tools.getURL(ctx, subMenu), header, formExtraHiddenParams);

          _writeText(response, out, _wl_block99, _wl_block99Bytes);

          out.print( String.valueOf(formExtraHiddenParams));

          _writeText(response, out, _wl_block100, _wl_block100Bytes);

          out.print( String.valueOf(back.getIntoForm()));

          _writeText(response, out, _wl_block101, _wl_block101Bytes);

          ButtonList buttons = new ButtonList();
          buttons.addButton(ctx, back);
          out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
          out.println(buttons.toString());

          _writeText(response, out, _wl_block102, _wl_block102Bytes);

          out.print( String.valueOf(EditAttributeGroupWA.getFormAndJS(ctx, newLink)));

          _writeText(response, out, _wl_block103, _wl_block103Bytes);
          // The pager script is written after the table, whose pager defines the submit function
          // it wraps.
          _writeText(response, out, _wl_block104, _wl_block104Bytes);
          _writeText(response, out, _wl_block105, _wl_block105Bytes);
          _writeText(response, out, _wl_block106, _wl_block106Bytes);
          _writeText(response, out, _wl_block107, _wl_block107Bytes);
          _writeText(response, out, _wl_block108, _wl_block108Bytes);
          _writeText(response, out, _wl_block109, _wl_block109Bytes);

        } //end of else

        // The body section is closed even when the invalid-context branch skipped the table.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

        _writeText(response, out, _wl_block110, _wl_block110Bytes);

        // record elapsed time for this operation.
        try 
        {
          // Any failure while timing is printed and swallowed, so the footer is still written.
          timer.stop();
          out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
          AustinPerformance.update(subMenu, timer.getDiff());
        } 
        catch (Throwable th) {
          th.printStackTrace(); 
        }

        _writeText(response, out, _wl_block111, _wl_block111Bytes);

        // The bottom row comes after the closing script of block 111 and before the closing body
        // and html tags.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        _writeText(response, out, _wl_block112, _wl_block112Bytes);
        _writeText(response, out, _wl_block113, _wl_block113Bytes);
        _writeText(response, out, _wl_block114, _wl_block114Bytes);
        _writeText(response, out, _wl_block115, _wl_block115Bytes);
        _writeText(response, out, _wl_block116, _wl_block116Bytes);
        _writeText(response, out, _wl_block117, _wl_block117Bytes);
        _writeText(response, out, _wl_block118, _wl_block118Bytes);
        _writeText(response, out, _wl_block119, _wl_block119Bytes);
        _writeText(response, out, _wl_block120, _wl_block120Bytes);
        _writeText(response, out, _wl_block121, _wl_block121Bytes);
        _writeText(response, out, _wl_block122, _wl_block122Bytes);
        _writeText(response, out, _wl_block123, _wl_block123Bytes);

      } // end try
      catch (Throwable t)
      {
        // By default the error output is a script that sends the top window to the static error
        // page.
        String msg =
            "<script language=\"JavaScript\">\n"
                + "top.document.location.href = \""
                + Tools.getURL(ctx,
                    com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                + "</script>\n";
        try
        {
          // Only exceptions that are not AustinException are logged here.
          if (!(t instanceof AustinException))
          {
            // since a non AustinException was thrown, log to logger
            Logger.getLogger("jsp.footer").error("Not an AustinException", t);
          }
          // The stack trace replaces the redirect only when exception_visible is "true" and
          // ctx.isAustin() is true.
          if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
          {
            CharArrayWriter c = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(c);

            t.printStackTrace(pw);

            msg = UtilBean.showError(ctx, c.toString());

            pw.close();
          }
        }
        catch (Throwable ignore) {
        } finally {
          // Runs even if building the stack-trace message failed, so some error output is always
          // written.
          out.println(msg);
        } // end catch, finally
      } // end throwable catch
      finally
      {
        // write the performance log and commit it after cleanup
        try 
        {
          // The page's own database context is cleaned up first. The performance log is then
          // dumped in a separate transaction and committed.
          ctx.getDBContext().cleanUp();

          ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
          ctx.getDBContext().commit();
        }
        catch (Throwable th) 
        { 
          // A failure while dumping rolls back and is logged; the cleanUp in the nested finally
          // runs either way.
          ctx.getDBContext().rollback();
          th.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback", th); 
        }
        finally
        {
          ctx.getDBContext().cleanUp();
        }

        // Unregistration runs after the performance log is handled, whatever happened in the page
        // body.
        FuzaoThread.unregisterThread();
      } // end finally

      // Runs after both the normal and the error path. A forward URL set on the GUI context during
      // this request takes precedence over the rest of the output.
      if ((ctx != null) && (ctx.getGUIContext() != null))
      {
        if (ctx.getGUIContext().isJSPForwardSet())
        {
          StringBuffer fwdParamsBuf = new StringBuffer("");
          HashMap params = ctx.getGUIContext().getJSPForwardParams();
          // Builds a query string from the map: the first pair gets "?" and every later pair "&",
          // giving "?a=1&b=2" for two entries. The pair order follows HashMap iteration, and keys
          // and values are appended as they are.
          if ((null != params) && (params.size()>0))
          {
            int i = 0;
            for (Map.Entry me : (Set<Map.Entry>) params.entrySet())
            {
              String key = (String)me.getKey();
              String value = (String)me.getValue();
              if (0 == i)
              {
                fwdParamsBuf.append("?" + key + "=" + value + "");
              }
              else
              {
                fwdParamsBuf.append("&" + key + "=" + value + "");
              }  
              i++;
            } 
          }
          String fwdParmasStr = fwdParamsBuf.toString();

          // Every UTF-8 byte of the query string becomes one ISO8859-1 character, so a two-byte
          // character turns into two characters before the URL is forwarded.
          String fwdUrl = ctx.getGUIContext().getJSPForwardURL() +
              new String(fwdParmasStr.getBytes("UTF-8"),"ISO8859-1");

          // Cleared before forwarding, so the next request on this context does not forward again.
          ctx.getGUIContext().setJSPForwardURL(null);
          out.clear();
          pageContext.forward(fwdUrl);

          return;
        }
      }

      // Trailing blocks are written only when no forward took place.
      _writeText(response, out, _wl_block124, _wl_block124Bytes);
      _writeText(response, out, _wl_block125, _wl_block125Bytes);
      _writeText(response, out, _wl_block126, _wl_block126Bytes);
      _writeText(response, out, _wl_block127, _wl_block127Bytes);

    } catch( Throwable t ) {
        // Pops any nested body writers back to the page's writer before the page context handles
        // the exception, so the handler writes to the real response.
        if( out != _originalOut ) {
            while( out != null && out != _originalOut ) {
                out = pageContext.popBody();
            }
        }
       ((PageContextImpl)pageContext).handlePageException( t );
    }

    return;
  } 
}
