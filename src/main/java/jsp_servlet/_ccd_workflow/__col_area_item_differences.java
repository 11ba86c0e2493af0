/*
 * Renders an HTML page for one collaboration-area entry, an item or a category, in one of two
 * modes chosen by the request's step path: a three-column comparison of the entry's attribute
 * values with its source entry, or a two-column listing of one logged workflow history event. In
 * both modes a table of the entry's step history follows. _jspService writes fixed page text, kept
 * as static string and byte pairs, and fills the gaps with values computed from the session's
 * AustinContext: login and access checks first, then header, menus and a session keep-alive
 * script, then the body tables, then a footer. getCategoriesTable supplies the category cells of
 * the comparison, and hasDifferences decides whether a history row gets a differences button. A
 * finally block closes the performance log and the database context on every path past the login
 * check, and a pending forward stored in the context runs last.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.ColAreaHistoryEventWA;
import com.ibm.ccd.common.web.webactions.gen.ViewColAreaItemDiffsWA;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

import org.w3c.dom.Document;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * All per-request state lives in locals of _jspService and every field of the class is static, so
 * concurrent requests on one instance share no request data through fields.
 */
public final class __col_area_item_differences extends JspBase implements StaleIndicator {


  /**
   * Page id for this screen; it keys the permission check, the menu, the performance log entries,
   * every TableBean and the back link, so changing it moves all of these together. Nothing shown
   * assigns it after class load.
   */
  static int subMenu = ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES;

   /**
    * Builds one HTML table with a row per full path of each category in arrCat and returns the
    * rendered markup; a null or empty list yields a single row holding the no-mappings message.
    * rootNode is the primary key node of the item's catalog spec and is read only when a path has
    * at least two segments, so it must be non-null in that case.
    */
   private String getCategoriesTable(AustinContext context, HttpServletRequest req, ArrayList arrCat, INode rootNode) throws AustinException {
        TableBean categoriesTB   = new TableBean(req, context, subMenu, "", 3, null, null, "");


        categoriesTB.setType(1);

        if (arrCat != null && arrCat.size() > 0) {
            int catCtr = 0;
            while (catCtr < arrCat.size()) {
                ICategory cat = (ICategory) arrCat.get(catCtr);
                // A category can return several full paths, each becoming its own row; the
                // segments of a path are joined by the delimiter character passed here, which is
                // later split on and then replaced.
                ArrayList catFullPaths = cat.getFullPaths("\uF8FF", true);

                int fullPathsCtr = 0;
                while (fullPathsCtr < catFullPaths.size()) {
                    // Escaping happens before the split and before the delimiter image is
                    // inserted, so the path text is escaped while the image markup added below
                    // stays intact.
                    String completedPath = StringUtils.escapeForHTML((String) catFullPaths.get(fullPathsCtr));

                    List splitPath = StringUtils.split(completedPath, "\uF8FF");

                    // Only the second segment is treated as a possible numeric primary key.
                    // Example: segments "Root", "12.5", "Shoes" give localizedValue "12.5"; with a
                    // NUMBER root node it is parsed and replaced by whatever getFormatedValue
                    // returns for that number at the node's precision.
                    if (splitPath.size() > 1) {
                        // For number primary keys, reformat the value with the user's locale
                        String localizedValue = ((String) splitPath.get(1));

                        if (localizedValue != null) {
                            if (rootNode.getAttrType() == BasicTypeEnum.NUMBER_ENUM) {
                                int precision = rootNode.getPrecision(); 

                                try {
                                    double localizedValueNumber = Double.parseDouble(localizedValue);
                                    completedPath = StringUtils.replaceString(completedPath, localizedValue, context.getLocaleContext().getFormatedValue(localizedValueNumber, precision));
                                }
                                catch (NumberFormatException nfe) {
                                    // A second segment that is not a number leaves the path
                                    // unformatted; the exception is only printed and the row is
                                    // still added.
                                    nfe.printStackTrace();
                                }
                            }
                        }
                    }

                    // Every delimiter is then swapped for the category-path delimiter image tag,
                    // aligned absmiddle, so the segments appear separated by that image.
                    completedPath = StringUtils.replaceString(completedPath, "\uF8FF", context.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1, -1, "absmiddle"));

                    // Each path is wrapped in its own one-cell table before becoming the row's
                    // single cell.
                    categoriesTB.addRow(new String[]{(new StringBuilder()).append("<table cellspacing=1><tr><td>").append(completedPath).append("</td></tr></table>").toString()});

                    fullPathsCtr++;
                }

                catCtr++;
            }
        } else {
            categoriesTB.addRow(new String[]{context.getMessage(ResourceList.WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND).toString()});
        }

        // The table is rendered here, so the caller receives finished HTML to place directly into
        // a cell of the comparison table.
        return categoriesTB.displayTable();
    }


    // Returns true if the logged attributes hold any data worth showing as differences
    private boolean hasDifferences(Map hmAttribs) {
        // Any exception, such as malformed XML under ENTRY_DIFFERENCES or a value that is not an
        // ArrayList of Strings, is printed and makes the method return false, even if a later
        // entry would have returned true.
        try {
            Set entrySet = hmAttribs.entrySet();
            Iterator entryItr = entrySet.iterator();

            while (entryItr.hasNext()) {
                Map.Entry currEntry = (Map.Entry) entryItr.next();

                String key = (String) currEntry.getKey();
                // The map is expected in the shape that Attributes.unflatten(...).getAll() yields
                // in the caller, each key mapping to an ArrayList of String values; other value
                // types fail this cast.
                ArrayList arr = (ArrayList) currEntry.getValue();

                // Null or empty value lists are skipped, so a map holding only {"COMMENT": []}
                // yields false.
                if (arr != null && arr.size() > 0) {
                    for (int i = 0; i < arr.size(); i++) {
                        String value = (String) arr.get(i);

                        // ENTRY_DIFFERENCES values are XML and count only when getNodes("Node",
                        // false) returns a non-null array; for every other key any non-null value
                        // counts, so {"COMMENT": ["ok"]} yields true at once.
                        if ("ENTRY_DIFFERENCES".equals(key)) {
                            Document doc = XMLUtils.read(new StringReader(value), false);

                            AustinNode an = new AustinNode(doc);
                            AustinNode[] anRowEntries = an.getNodes("Node", false);

                            if (null != anRowEntries) {
                                return true;
                            }
                        } else {
                            if (null != key && null != value) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no entry held a qualifying value, or when an exception ended the scan.
        return false;
    }

    /**
     * Reports whether the page source or any of its five included fragments has changed since the
     * recorded timestamps, asking the servlet context, which must implement StaleChecker for the
     * cast to succeed. The first stale resource ends the checks with true.
     */
    public boolean _isStale() {
        StaleChecker checker                                  = (StaleChecker)getServletConfig().getServletContext();
        long differentVersionTimestampMillis = (long)0;
        String differentVersionTimeZone                       = null;

        if (checker.isResourceStale("/ccd_workflow/col_area_item_differences.jsp", 1182479478000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Performs the same six resource checks as _isStale against a caller-supplied checker, so
     * staleness can be tested without an instance or a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        long differentVersionTimestampMillis = (long)0;
        String differentVersionTimeZone                       = null;

        if (checker.isResourceStale("/ccd_workflow/col_area_item_differences.jsp", 1182479478000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Cleared by _getBytes when ISO8859_1 encoding is unavailable, after which _writeText prints
     * every block as characters. Its position above the byte arrays matters: static initializers
     * run in textual order, so declaring it below them would let its "= true" overwrite a false
     * set while the arrays were built.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private final static java.lang.String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each _wl_blockN string is a verbatim piece of page text and _wl_blockNBytes its ISO8859_1
     * encoding, computed once at class load; _jspService writes the pairs in ascending order
     * between computed values, so splitting, merging or reordering blocks also means changing the
     * matching _writeText calls.
     */
    private final static java.lang.String  _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    private final static java.lang.String  _wl_block1 ="\n\n";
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

    private final static java.lang.String  _wl_block21 ="\n";
    private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    private final static java.lang.String  _wl_block22 ="\n";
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

    private final static java.lang.String  _wl_block32 ="\n";
    private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    private final static java.lang.String  _wl_block33 ="\n\n";
    private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    private final static java.lang.String  _wl_block34 ="\n";
    private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    private final static java.lang.String  _wl_block35 ="\n";
    private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    private final static java.lang.String  _wl_block36 ="\n";
    private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

    private final static java.lang.String  _wl_block37 ="\n";
    private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

    private final static java.lang.String  _wl_block38 ="\n";
    private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

    private final static java.lang.String  _wl_block39 ="\n";
    private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

    private final static java.lang.String  _wl_block40 ="\n";
    private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

    private final static java.lang.String  _wl_block41 ="\n";
    private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

    private final static java.lang.String  _wl_block42 ="\n";
    private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

    private final static java.lang.String  _wl_block43 ="\n\n";
    private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

    private final static java.lang.String  _wl_block44 ="\n\n";
    private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

    private final static java.lang.String  _wl_block45 ="\n";
    private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

    private final static java.lang.String  _wl_block46 ="\n";
    private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

    private final static java.lang.String  _wl_block47 ="\n";
    private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    private final static java.lang.String  _wl_block48 ="\n";
    private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    private final static java.lang.String  _wl_block49 ="\n\n";
    private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    private final static java.lang.String  _wl_block50 ="\n";
    private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    private final static java.lang.String  _wl_block51 ="\n";
    private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    private final static java.lang.String  _wl_block52 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

    private final static java.lang.String  _wl_block53 ="\n";
    private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

    private final static java.lang.String  _wl_block54 ="\n";
    private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

    private final static java.lang.String  _wl_block55 ="\n";
    private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

    private final static java.lang.String  _wl_block56 ="\n";
    private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

    private final static java.lang.String  _wl_block57 ="\n";
    private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

    private final static java.lang.String  _wl_block58 ="\n";
    private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

    private final static java.lang.String  _wl_block59 ="\n";
    private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

    private final static java.lang.String  _wl_block60 ="\n";
    private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

    private final static java.lang.String  _wl_block61 ="\n";
    private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

    private final static java.lang.String  _wl_block62 ="\n";
    private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

    private final static java.lang.String  _wl_block63 ="\n";
    private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

    private final static java.lang.String  _wl_block64 ="\n";
    private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

    private final static java.lang.String  _wl_block65 ="\n";
    private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

    private final static java.lang.String  _wl_block66 ="\n";
    private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

    private final static java.lang.String  _wl_block67 ="\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

    private final static java.lang.String  _wl_block68 ="\n";
    private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

    private final static java.lang.String  _wl_block69 ="\n";
    private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

    /**
     * Ends inside an opening td tag of the popup markup, so _jspService prints the optional
     * GB18030 font style right after it and _wl_block71 supplies the rest of the tag; the two
     * blocks must stay split at this point.
     */
    private final static java.lang.String  _wl_block70 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

    /**
     * Completes the popup script's show function and then resets initialTime, the start of the
     * client timing reported in the footer.
     */
    private final static java.lang.String  _wl_block71 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

    /**
     * Opens the html tag without closing it; _wl_block73 adds the right-to-left direction only for
     * bidi locales and _wl_block74 closes the tag and starts the title.
     */
    private final static java.lang.String  _wl_block72 ="\n\n<html ";
    private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

    private final static java.lang.String  _wl_block73 =" dir=\"RTL\" ";
    private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

    private final static java.lang.String  _wl_block74 =">\n<head>\n<title>";
    private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

    /**
     * Ends inside the content-type meta tag's charset value, which is filled from
     * Const.CHARSET_VALUE, the same charset set on the response.
     */
    private final static java.lang.String  _wl_block75 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

    private final static java.lang.String  _wl_block76 ="\">\n\n";
    private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

    private final static java.lang.String  _wl_block77 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

    private final static java.lang.String  _wl_block78 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

    private final static java.lang.String  _wl_block79 ="\n\n";
    private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

    private final static java.lang.String  _wl_block80 ="\n\n";
    private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

    private final static java.lang.String  _wl_block81 ="\n\n";
    private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

    /**
     * Starts the session keep-alive script; this block and the following ones through _wl_block92
     * end at numeric or message gaps that _jspService fills, so each gap must receive its value in
     * the same order.
     */
    private final static java.lang.String  _wl_block82 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

    private final static java.lang.String  _wl_block83 =")\n        {\n            if (window.confirm(\"";
    private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

    private final static java.lang.String  _wl_block84 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

    private final static java.lang.String  _wl_block85 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

    /**
     * The "-timeSinceLastPost" after the printed threshold makes the retry delay the time left
     * until the threshold; e.g. a threshold of 1500000 ms with 400000 ms elapsed schedules the
     * next check in 1100000 ms.
     */
    private final static java.lang.String  _wl_block86 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

    private final static java.lang.String  _wl_block87 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

    private final static java.lang.String  _wl_block88 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

    private final static java.lang.String  _wl_block89 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

    private final static java.lang.String  _wl_block90 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

    private final static java.lang.String  _wl_block91 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

    private final static java.lang.String  _wl_block92 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

    private final static java.lang.String  _wl_block93 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

    private final static java.lang.String  _wl_block94 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

    private final static java.lang.String  _wl_block95 ="\n   page_bookmark_mylinks_submenu_id = '";
    private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

    private final static java.lang.String  _wl_block96 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

    private final static java.lang.String  _wl_block97 ="', '";
    private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

    private final static java.lang.String  _wl_block98 ="');\n           }\n        }\n    }\n";
    private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

    /**
     * Ends inside a double-quoted JavaScript string that receives the breadcrumb HTML, so whatever
     * is printed before _wl_block100 must not contain an unescaped double quote or line break.
     */
    private final static java.lang.String  _wl_block99 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

    private final static java.lang.String  _wl_block100 ="\";\n    }\n}\n\n</script>\n\n";
    private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

    /**
     * Defines SMARTRENDERER with two localized messages; the gaps between _wl_block101, 102 and
     * 103 sit inside double-quoted strings, which is why the messages are printed
     * JavaScript-escaped.
     */
    private final static java.lang.String  _wl_block101 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

    private final static java.lang.String  _wl_block102 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

    private final static java.lang.String  _wl_block103 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

    private final static java.lang.String  _wl_block104 ="\n\n";
    private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

    private final static java.lang.String  _wl_block105 ="\n\n\n";
    private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

    private final static java.lang.String  _wl_block106 ="\n\n\n\n\n\n\n\n";
    private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

    private final static java.lang.String  _wl_block107 ="\n\n";
    private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

    private final static java.lang.String  _wl_block108 ="\n";
    private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

    private final static java.lang.String  _wl_block109 ="\n";
    private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

    private final static java.lang.String  _wl_block110 ="\n";
    private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

    private final static java.lang.String  _wl_block111 ="\n\n";
    private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

    private final static java.lang.String  _wl_block112 ="\n";
    private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

    private final static java.lang.String  _wl_block113 ="\n";
    private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

    private final static java.lang.String  _wl_block114 ="\n";
    private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

    private final static java.lang.String  _wl_block115 ="\n\n\n<!-- start footer -->\n\n";
    private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

    /**
     * Computes the client-side render time; _jspService prints a line appending the server time
     * between this block and _wl_block117.
     */
    private final static java.lang.String  _wl_block116 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

    private final static java.lang.String  _wl_block117 ="\n// alert(sPerformance);\n</script>\n\n";
    private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

    /**
     * Closes the body and html elements opened earlier in the page text.
     */
    private final static java.lang.String  _wl_block118 ="       \n\n</body>\n</html>\n";
    private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

    private final static java.lang.String  _wl_block119 ="\n";
    private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

    private final static java.lang.String  _wl_block120 ="\n";
    private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

    private final static java.lang.String  _wl_block121 ="\n";
    private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

    private final static java.lang.String  _wl_block122 ="\n";
    private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

    private final static java.lang.String  _wl_block123 ="\n";
    private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

    private final static java.lang.String  _wl_block124 ="\n";
    private final static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

    private final static java.lang.String  _wl_block125 ="\n";
    private final static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );

    private final static java.lang.String  _wl_block126 ="\n";
    private final static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

    private final static java.lang.String  _wl_block127 ="\n";
    private final static byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );

    private final static java.lang.String  _wl_block128 ="\n\n";
    private final static byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );

    private final static java.lang.String  _wl_block129 ="\n";
    private final static byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );

    private final static java.lang.String  _wl_block130 ="\n";
    private final static byte[]  _wl_block130Bytes = _getBytes( _wl_block130 );

    private final static java.lang.String  _wl_block131 ="\n";
    private final static byte[]  _wl_block131Bytes = _getBytes( _wl_block131 );

    private final static java.lang.String  _wl_block132 ="\n";
    private final static byte[]  _wl_block132Bytes = _getBytes( _wl_block132 );

    /**
     * Writes a page-text block either as its pre-encoded bytes through the writer's ByteWriter
     * interface or as characters. The byte path is taken only when _getBytes succeeded and
     * _hasEncodingChanged accepts the response encoding; that path casts out to ByteWriter, so the
     * page writer must implement it.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String block, byte[] blockBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter) out).write(blockBytes, block);
        } else {
            // Falls back to printing characters, letting the writer apply the response's own
            // encoding.
            out.print(block);
        }
    }

    /**
     * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII; any other name,
     * and a null encoding, returns true. Example: "UTF-8" gives true and sends blocks through
     * print, while "Cp1252" gives false and lets the cached bytes be written.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding)
                && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
            if ("ISO8859_1".equals(encoding)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Encodes one block at class load. On failure it returns null and clears _WL_ENCODED_BYTES_OK,
     * and that flag is what stops _writeText from ever using the null array.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Serves one request. Output goes to a buffered JspWriter; the forwards to the login page or
     * to a pending forward URL clear that buffer first. Exceptions inside the page body become an
     * error script written into the page, while anything escaping the outer try goes to the page
     * context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Requests a session, an 8192-byte buffer and auto-flush. The no-cache headers, the
        // content type and the out.clear() before each forward depend on nothing having been
        // flushed yet, which holds only while earlier output fits in this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop any nested body writers back to this writer before
        // handling the exception.
        JspWriter _originalOut = out;
        // Creates a session when none exists, because the AustinContext is stored in it.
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
            _writeText(response, out, _wl_block36, _wl_block36Bytes);
            _writeText(response, out, _wl_block37, _wl_block37Bytes);
            _writeText(response, out, _wl_block38, _wl_block38Bytes);
            _writeText(response, out, _wl_block39, _wl_block39Bytes);
            _writeText(response, out, _wl_block40, _wl_block40Bytes);
            _writeText(response, out, _wl_block41, _wl_block41Bytes);
            _writeText(response, out, _wl_block42, _wl_block42Bytes);

			// These headers are set after some page text was written; this works because that text
			// is still in the buffer and the response is not yet committed.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, _wl_block43, _wl_block43Bytes);
            _writeText(response, out, _wl_block44, _wl_block44Bytes);

	// From here on the response reports Const.CHARSET_VALUE as its encoding, so _writeText's
	// choice between bytes and print for all later blocks depends on that value rather than on the
	// container default.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            _writeText(response, out, _wl_block45, _wl_block45Bytes);


	// Make sure the context has been registered in the session.
	AustinContext context = (AustinContext)session.getAttribute("ctx");

	// Double-checked creation under the session lock: two concurrent first requests may both see
	// null, but only the first to enter the block creates and stores a context, and the second
	// re-reads the attribute inside the lock and reuses it.
	if (context == null) {
	    synchronized(session) {
	        context = (AustinContext)session.getAttribute("ctx");

	        if (context == null) {
	            context = new AustinContext();
	            session.setAttribute("ctx", context);
	        }
	    }
	}

            _writeText(response, out, _wl_block46, _wl_block46Bytes);

	    	// Wraps the request; every parameter below is read through frequest rather than the
	    	// raw request.
	    	HttpServletRequest frequest = new FuzaoRequest(request);

    		String trigo_login = StringUtils.checkString(frequest.getParameter("trigo_login"), null);

    		// A trigo_login parameter makes the context initialize itself from the request before
    		// the validity check below.
    		if (null != trigo_login) {
	    		context.initializeContextFromRequest(frequest);
    		}
	    	
			// With an invalid security context the page stores the forward URL, clears the buffer
			// and forwards to the login page. The return happens before the try whose finally
			// closes the performance log and unregisters the thread, so none of that runs on this
			// path.
			if (!context.getSecurityContext().isValid()) {
				// Only remember the requested page for the secure invoker or a trigo_login request
				String pageRequested = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigo_login)
					? null
					: (new StringBuilder()).append(frequest.getRequestURI()).append("?").append(frequest.getQueryString()).toString();

				context.getGUIContext().setJSPForwardURL(pageRequested);
				_writeText(response, out, _wl_block47, _wl_block47Bytes);

				// Clearing drops everything written so far, including the page text above, so the
				// login page's output is not preceded by it.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}
	
			try {
				// Paired with unregisterThread in the finally block below, which runs whether or
				// not the page body throws.
				FuzaoThread.registerJSP(context.getPageURL(subMenu));
	
				// Set up the performance measure log
				context.getPerfLog().reset();
				// This outer "Page::" segment is ended in the finally block; the header and body
				// segments below nest inside it.
				context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));
	
				// Is the user trying to access a page that they don't have permission to?
				boolean isOkay = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE)
					|| (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
					|| (context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuilder().append(context.getPageId(subMenu)).append("__view").toString())))
					|| (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) // no privilege requirement for adm eff company
					|| (subMenu == ResourceList.PAGE_OBJ_RENDERER)
					|| (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
					|| (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);

				// Pages flagged Austin-only are refused to non-Austin contexts even when the
				// permission check passed. That check builds an object action id from the page id
				// plus "__view", so page id "X" checks "X__view".
				if (context.getPageAustinOnlyFlag(subMenu) && !context.isAustin()) isOkay = false;

				// A refusal does not stop rendering: it marks the context invalid so the body
				// prints a warning instead of content. Page ids starting with "HELP_" are exempt,
				// since indexOf returning 0 means the id begins with that prefix.
				if ((!isOkay) && (context.getPageId(subMenu).indexOf("HELP_") != 0)) {
				    context.setValid(false);
				}
	
				context.getGUIContext().setCurrentSubMenu(subMenu);
				// Used only for the activity log below, and only when the context is an Austin
				// one.
				int companyId = context.getCompanyId();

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
                _writeText(response, out, _wl_block63, _wl_block63Bytes);
                _writeText(response, out, _wl_block64, _wl_block64Bytes);
                _writeText(response, out, _wl_block65, _wl_block65Bytes);
                _writeText(response, out, _wl_block66, _wl_block66Bytes);
                _writeText(response, out, _wl_block67, _wl_block67Bytes);
                _writeText(response, out, _wl_block68, _wl_block68Bytes);
                _writeText(response, out, _wl_block69, _wl_block69Bytes);

    String fontStyleGB18030 = "";

	// When GB18030_enabled is "on" (default "off"), a font-family style is inserted into the
	// popup's td tag written by the following blocks; otherwise an empty string is printed there.
	if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
		fontStyleGB18030 = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}

                _writeText(response, out, _wl_block70, _wl_block70Bytes);
                out.print(String.valueOf(fontStyleGB18030));
                _writeText(response, out, _wl_block71, _wl_block71Bytes);

		// Started here, so the server time shown in the footer covers the header and body but not
		// the login and access checks above.
		AustinTimer timer = new AustinTimer();

		// A locale parameter is split on underscores into language, country and variant. Examples:
		// "fr_CA" gives language "fr", country "CA", variant ""; "de" gives "de" with empty
		// country and variant; tokens beyond the third are ignored.
		if (null != frequest.getParameter("locale")) {
			String szLocale															= frequest.getParameter("locale");
			String sLanguage														= "";
			String sCountry															= "";
			String sVariant 														= "";
			StringTokenizer st													= new StringTokenizer(szLocale, "_");

			if (st.hasMoreTokens()) {
				sLanguage															= st.nextToken();

				if (st.hasMoreTokens()) {
					sCountry														= st.nextToken();

					if (st.hasMoreTokens()) {
						sVariant													= st.nextToken();
					}
				}
			}

			context.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
		}

		// Bit 0 of the security log flag turns on activity logging, one row per page view with
		// user, company, page id and time. A flag of 3 logs, since 3 & 1 is 1; a flag of 2 does
		// not.
		if ((1 & context.getSecurityContext().getLogFlag()) == 1) {
			int lUserId = context.getSecurityContext().getUserId();
			int lCompanyId = context.isAustin() ? companyId : context.getSecurityContext().getCompanyId(); //user pick nonDefault company flag

			GenSecLogUseractivityTable.insert(context, new GenSecLogUseractivity(lUserId, lCompanyId, subMenu, new Date()));
		}

		context.getLocalContext().setPage(subMenu);
		context.getPerfLog().begin("Page::Header::" + context.getPageURL(subMenu));

		// A display_look parameter rebuilds the GUI look before any look-dependent output, such as
		// the stylesheet printed below, so the new look already applies to this page.
		if (null != frequest.getParameter("display_look")) {
			context.getGUIContext().buildLook(frequest.getParameter("display_look"));
		}

                _writeText(response, out, _wl_block72, _wl_block72Bytes);
                // Adds the right-to-left direction attribute to the html tag only for bidi
                // locales.
                if (LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale())) {
                    _writeText(response, out, _wl_block73, _wl_block73Bytes);
                }
                _writeText(response, out, _wl_block74, _wl_block74Bytes);
         out.print(String.valueOf(Tools.displayTitle(context, subMenu))); 
                _writeText(response, out, _wl_block75, _wl_block75Bytes);
         out.print(String.valueOf(Const.CHARSET_VALUE)); 
                _writeText(response, out, _wl_block76, _wl_block76Bytes);
         out.print(String.valueOf(UtilBean.getHeadFont())); 
                _writeText(response, out, _wl_block77, _wl_block77Bytes);
                _writeText(response, out, _wl_block78, _wl_block78Bytes);
                _writeText(response, out, _wl_block79, _wl_block79Bytes);
         out.print(String.valueOf(context.getGUIContext().getLook().getStyleSheet())); 
                _writeText(response, out, _wl_block80, _wl_block80Bytes);
         out.print(String.valueOf(UtilBean.getAppFont(context))); 
                _writeText(response, out, _wl_block81, _wl_block81Bytes);

		// Refresh interval that keeps the session alive
		int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
		// max_inactive_interval is read in seconds, falling back to 1800 when checkInt rejects the
		// setting, and the prompt comes one sixth of it before expiry. Example: 1800 gives
		// interval 300, so the script prompts after (1800 - 300) * 1000 = 1500000 ms and the
		// message names 300 / 60 = 5 minutes; with 100 the integer division gives interval 16 and
		// a message of 0 minutes.
		int interval = (maxInactive/6);

                _writeText(response, out, _wl_block82, _wl_block82Bytes);
         // The same millisecond threshold fills all eight numeric gaps of the keep-alive script,
         // both as the comparison value and as each timeout delay.
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block83, _wl_block83Bytes);
         out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ""+(interval/60)}))); 
                _writeText(response, out, _wl_block84, _wl_block84Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block85, _wl_block85Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block86, _wl_block86Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block87, _wl_block87Bytes);
         out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ""+(interval/60)}))); 
                _writeText(response, out, _wl_block88, _wl_block88Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block89, _wl_block89Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block90, _wl_block90Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block91, _wl_block91Bytes);
         out.print(String.valueOf((maxInactive - interval)*1000)); 
                _writeText(response, out, _wl_block92, _wl_block92Bytes);
         out.print(String.valueOf(UtilBean.getToolbarPos(context))); 
                _writeText(response, out, _wl_block93, _wl_block93Bytes);

	StringBuffer menuStr	= new StringBuffer();
	StringBuffer menuStr1 = new StringBuffer();

	// Builds the breadcrumb from the current menu up to the top: menuStr1 starts with the current
	// page's name, bold and unlinked, and each parent is prepended as a link plus a separator
	// image.
	TopMenu2 tmenu = context.getMenu(subMenu);
	IColorScheme colorScheme = context.getGUIContext().getColorScheme(tmenu.getColorSchemeName());

	menuStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	menuStr1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	menuStr1.append("<b><font color='#111111'>");
	menuStr1.append(tmenu.getMainPageName(context));
	menuStr1.append("</font></b></td>");

	// For the top level menu, use the Menu Name instead of the Label Name
	while (tmenu.getParentMenu() != null) 	{
		// Each pass prepends one level: the old buffer is kept in tmp, a new buffer receives the
		// parent's link cell and the separator, then tmp is appended. Example with menus A over B
		// over C, C current: after two passes the cells read A, separator, B, separator, C.
		tmenu																= tmenu.getParentMenu();

		// The topmost menu, which has no parent, is labeled with its menu name; every other level
		// uses its main page name.
		String sMenuHtml														= (null == tmenu.getParentMenu() ? tmenu.getName() : tmenu.getMainPageName(context));
		StringBuffer tmp													= menuStr1;
		menuStr1 																= new StringBuffer();
		menuStr1.append("<td valign='middle' nowrap style='font-size:7pt'>");
		menuStr1.append("<a target=rightframe href='");
		menuStr1.append(context.getPageURL(tmenu.getMainPageId()));
		menuStr1.append("'><b><font color='#111111'>");
		menuStr1.append(sMenuHtml);
		menuStr1.append("</font></b></a></td>");
		menuStr1.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(context)).append("</td>");
		menuStr1.append(tmp);
	}

	menuStr.append(menuStr1);
	menuStr.append("</tr></table>");

                _writeText(response, out, _wl_block94, _wl_block94Bytes);

	// Optional use: for bookmarking pages to my links
	if (context.getPageAddFlag(subMenu)) {
		// This link markup is printed inside a single-quoted JavaScript string below, which is why
		// it passes through escapeForJS before printing.
		String strMyLinkName = "<a class=popupMenu target=rightframe href=\""
								    + context.getPageURL(subMenu) 
								    		+ "\">"
								    		+ "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
								    		+ context.getPageTitle(subMenu) 
								    		+ "</td></a>";

                    _writeText(response, out, _wl_block95, _wl_block95Bytes);
                    out.print(String.valueOf(context.getPageId(subMenu)));
                    _writeText(response, out, _wl_block96, _wl_block96Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, _wl_block97, _wl_block97Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(strMyLinkName)));
                    _writeText(response, out, _wl_block98, _wl_block98Bytes);
	}

                _writeText(response, out, _wl_block99, _wl_block99Bytes);
                // Writes the breadcrumb into the parent window's path_of_active_page element
                // through the script string opened by _wl_block99.
                out.print(String.valueOf(menuStr.toString()));
                _writeText(response, out, _wl_block100, _wl_block100Bytes);

		out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
		out.println("<input type=hidden name=pageStr value='" + context.getPageId(subMenu) + "'>");

        context.getPerfLog().end("Page::Header::" + context.getPageURL(subMenu));

        // Body timing starts after the header segment ends; it is closed after the body on both
        // the warning and the normal path.
        context.getPerfLog().begin("Page::Body::" + context.getPageURL(subMenu));

        // Display out messages
        if (!context.isValid()) {
            out.println(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(context.getGUIContext().getLook().endParagraph());
            context.setValid(true);
        } else {
		_writeText(response, out, _wl_block101, _wl_block101Bytes);
         out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))); 
        _writeText(response, out, _wl_block102, _wl_block102Bytes);
         out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
        _writeText(response, out, _wl_block103, _wl_block103Bytes);
		_writeText(response, out, _wl_block104, _wl_block104Bytes);
		_writeText(response, out, _wl_block105, _wl_block105Bytes);

		// doit defaults to "-1" and is only echoed back, HTML-escaped, into the back link's hidden
		// fields.
		String doit = StringUtils.checkString(frequest.getParameter("doit"), "-1");

	    // Both web actions read their ids from the request; the step path decides the mode and the
	    // history event id is used only in step mode.
	    ViewColAreaItemDiffsWA viewColAreaItemDiffs = new ViewColAreaItemDiffsWA(context, frequest);
	    ColAreaHistoryEventWA colAreaHistoryEvent 	= new ColAreaHistoryEventWA(context, frequest);

		int src_item_id 							= viewColAreaItemDiffs.getSrcItemId();
		int col_area_item_id					= viewColAreaItemDiffs.getColAreaItemId();
		int src_catalog_id						= viewColAreaItemDiffs.getSrcCatalogId();
		int col_area_id			= viewColAreaItemDiffs.getColAreaId();
		String stepPath							= viewColAreaItemDiffs.getStepPath();
		int cehId                                       = colAreaHistoryEvent.getCehId();
		// A non-empty step path selects step mode, the two-column listing of one history event;
		// null or "" selects compare mode, the three-column comparison with the source entry.
		boolean bStepDiffs = (stepPath != null && !stepPath.equals("")) ? true : false;
		HashMap hmCurrentDiffs				= new HashMap();
		HashMap hmDiffsAttribs				= new HashMap();

		String strCurrStep = "";
		String strSrcStep	= "";

		// Only step mode loads the history event named by cehId; in compare mode hmDiffsAttribs
		// stays an empty map.
		if (bStepDiffs) {
			// Pull the selected event from the ColAreaHistory table and unflatten its data into hmDiffsAttribs
			ColAreaHistory colAreaHistoryEntry	= ColAreaHistory.getById(context, cehId);

			// unflatten(...).getAll() yields a map from attribute key to an ArrayList of Strings,
			// the shape that the step-mode loop and hasDifferences both cast to.
			IAttributes iattr										= Attributes.unflatten(colAreaHistoryEntry.getData());

			hmDiffsAttribs											= iattr.getAll();
		}

		// The back link records this page's URL with the current ids as hidden inputs; the result
		// is handed to both web actions' form and script output at the end of the body.
		BackLink backLink								 			= new BackLink(frequest);
		ButtonList bl														= new ButtonList();
		StringBuffer extraFieldsLink							= new StringBuffer(5000);

		// Only doit is escaped here because it is free text from the request; the four ids are
		// ints and cannot carry markup.
		extraFieldsLink.append(	"<input type=hidden name=doit value=\"" + StringUtils.escapeForHTML(doit) + "\">\n" +
									"<input type=hidden name=src_item_id value=" + src_item_id + ">\n" +
									"<input type=hidden name=col_area_item_id value=" + col_area_item_id + ">\n" +
									"<input type=hidden name=src_catalog_id value=" + src_catalog_id + ">\n" +
									"<input type=hidden name=col_area_id value=" + col_area_id + ">\n");

		BackLink bactLinks           						= backLink.addNewLink(Tools.getURL(context, subMenu), "Col Area Item Differences", extraFieldsLink.toString());

		boolean bItemsOrCats 							= true;
		TableBean tb														= null;
		String strColAreaItemMapCat					= "";
		String strSrcCatItemMapCat					= "";

		// Looked up by col_area_id from the request; the entries, the container type and the
		// history rows below all come from this collaboration area.
		ICollaborationArea collArea						= context.getWorkflowMgr().getCollaborationAreaById(col_area_id);
		// The container type decides whether the compared entries are catalog items or categories
		// of a category tree.
		bItemsOrCats												= collArea.isContainerTypeCatalog();

		IEntry entryCurrent = null;
		IEntry entrySrc = null;

		if (bItemsOrCats)	{
			// Current versions (999999999) of the collaboration area catalog and the source catalog
			ICatalog catCurrent = context.getCatalogMgr().getCatalogByIdVersion(collArea.getContainer().getId(), 999999999);
			// The source catalog comes from the request's src_catalog_id, while the current one is
			// the collaboration area's own container.
			ICatalog catSrc = context.getCatalogMgr().getCatalogByIdVersion(src_catalog_id, 999999999);

			strColAreaItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_IN_COL_AREA).toString();
			IItem itemColArea = null;

			if (bStepDiffs) {
				strColAreaItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_IN_CURRENT_STEP, new String[] { strCurrStep });

				// Get item object for current
				itemColArea = catCurrent.getItemById(col_area_item_id);
			} else {
				itemColArea = catCurrent.getItemById(col_area_item_id);
			}


			// In compare mode the source column heading names the source catalog's version.
			strSrcCatItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_WITH_VERSION, new String[] { context.getCatalogMgr().getVersionDisplayName(catSrc, 999999999) });

			IItem itemSrcCat = null;

			// In step mode the source side is read from the collaboration-area catalog with
			// col_area_item_id, so both entries are the same item; in this mode the entries feed
			// only the attribute union and the history lookup, not the visible rows.
			if (bStepDiffs) {
				strSrcCatItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_IN_CURRENT_STEP, new String[] { strSrcStep });

				// Get item object for current
				itemSrcCat = catCurrent.getItemById(col_area_item_id);
			} else {
			itemSrcCat														= catSrc.getItemById(src_item_id);
			}

			// Place into objects for later
			entryCurrent													= itemColArea;
			entrySrc															= itemSrcCat;
		}	else {
			// Get categorytree for items
			ICategoryTree ctCurrent = (ICategoryTree)collArea.getContainer();
			// Category mode: the current side is the collaboration area's container cast to a
			// category tree, and the source tree is looked up by src_catalog_id, which here holds
			// a category tree id.
			ICategoryTree ctSrc = context.getCatalogMgr().getCategoryTreeByIdVersion(src_catalog_id, 999999999);

			strColAreaItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_CATEGORY_IN_COL_AREA).toString();

			ICategory itemColArea = null;

			if (bStepDiffs) {
				strColAreaItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_CATEGORY_IN_STEP, new String[] { strCurrStep });

				itemColArea = ctCurrent.getCategory(col_area_item_id);
			} else {
			itemColArea 												= ctCurrent.getCategory(col_area_item_id);
			}

			strSrcCatItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_CATALOG_WITH_VERSION, new String[] { context.getCatalogMgr().getVersionDisplayName(ctSrc, 999999999) });

			ICategory itemSrcCat = null;

            // A src_item_id of -1 means there is no source category, so entrySrc stays null; the
            // attribute loop checks entrySrc for null before reading source values of ordinary
            // attributes.
            if (src_item_id != -1) {
				if (bStepDiffs) {
					strSrcCatItemMapCat = context.getMessage(ResourceList.WORKFLOW_INFO_CATEGORY_IN_STEP, new String[] { strSrcStep });

					itemSrcCat = ctCurrent.getCategory(col_area_item_id);
				} else {
				itemSrcCat												= ctSrc.getCategory(src_item_id);
				}
			}

			// Place into objects for later
			entryCurrent													= itemColArea;
			// Both branches end with entryCurrent and entrySrc set; the union of their attributes,
			// taken next, drives the compare-mode rows, and entryCurrent's primary key selects the
			// history rows.
			entrySrc															= itemSrcCat;

            }

		// Union of the attributes of both entries
		ArraySet arrUnion												= entryCurrent.getUnionOfAttributes(entrySrc);

		String strHeader														= "";
		// The table title is the event-details message in step mode and the item-difference
		// message in compare mode; strHeader starts empty, so it ends up equal to that message.
		String strHeader2                                                       = (bStepDiffs ? context.getMessage(ResourceList.WORKFLOW_INFO_EVENT_DETAILS).toString() : context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_DIFF_COLLAB_AREA_AND_SRC_CATALOG_ITEM).toString());
		strHeader															= strHeader + strHeader2;

		// The header array is also reused as the row buffer
		String[] header;

		// The header array length matches the mode: two cells in step mode and three in compare
		// mode, and each mode writes only that many cells when filling rows. The message shown for
		// an empty table differs too.
		if (bStepDiffs)	{
			header 												= new String[]
				{	context.getMessage(ResourceList.GENERAL_INFO_ATTRIBUTE).toString(),
					context.getMessage(ResourceList.TABLE_INFO_VALUE).toString()
				};

		tb																		= new TableBean(frequest, context, subMenu, strHeader, 2, header, null, "");
			tb.setMsgIfEmpty(context.getMessage(ResourceList.WORKFLOW_INFO_NO_DETAILS_FOUND).toString());
		} else {
			header 												= new String[]
				{	context.getMessage(ResourceList.WORKFLOW_INFO_ATTRIBUTE).toString(),
					strColAreaItemMapCat,
					strSrcCatItemMapCat
				};

		tb																		= new TableBean(frequest, context, subMenu, strHeader, 3, header, null, "");
			tb.setMsgIfEmpty(context.getMessage(ResourceList.WORKFLOW_INFO_NO_HISTORY_FOUND).toString());
		}

		// Step mode: one group of rows per event attribute key, labeled with a localized name for
		// known keys and with the raw key otherwise.
		if (bStepDiffs)	{
			Set keySet = hmDiffsAttribs.entrySet();
			Iterator entryItr = keySet.iterator();

			while (entryItr.hasNext()) {
				Map.Entry currEntry = (Map.Entry)entryItr.next();

				String key													= (String)currEntry.getKey();
				ArrayList arr												= (ArrayList)currEntry.getValue();

				if (arr != null && arr.size() > 0) {
					boolean isExitValue = false;
					boolean isStep = false;
					boolean isEventType = false;
					// keyName defaults to the raw key so unknown keys still appear; the flags set
					// below pick how each value is translated for display.
					String keyName = key;

					if ("EXIT_VALUE".equals(key)) {
						isExitValue = true;
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUE).toString();
					} else if ("PRIOR_STEP".equals(key)) {
						isStep = true;
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_PRIOR_STEP).toString();
					} else if ("DESTINATION_STEPS".equals(key)) {
						isStep = true;
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_DESTINATION_STEPS).toString();
					} else if ("SOURCE_STEP".equals(key)) {
						isStep = true;
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_SOURCE_STEP).toString();
					} else if ("COMMENT".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_COMMENT).toString();
					} else if ("EVENT_TYPE".equals(key)) {
						isEventType = true;
						keyName = context.getMessage(ResourceList.ALERTS_INFO_EVENT_TYPE).toString();
					} else if ("COLLABORATION_AREA".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA).toString();
					} else if ("ENTRY_IDS".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_ENTRY_IDS).toString();
					} else if ("DEADLINE_STEP_AT_PATH_ID".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID).toString();
					} else if ("ENTRY_DIFFERENCES".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_ENTRY_DIFFERENCES).toString();
					} else if ("LOG_ATTRIBS".equals(key)) {
						keyName = context.getMessage(ResourceList.WORKFLOW_INFO_LOG_ATTRIBS).toString();
					}

					// One row per stored value, so a multi-valued key such as DESTINATION_STEPS
					// yields several rows with the same label.
					for (int i=0; i<arr.size(); i++) {
					    String rawValue				 							= (String)arr.get(i);
					    String value											= rawValue;

						// Exit values and event types are translated only when recognized; an
						// unknown exit value, or an event type for which getEventId returns -1, is
						// shown as stored. Step values always go through getStepDisplayName.
						if (isExitValue && WorkflowStepExitValueEnum.getEnumFromDbName(rawValue) != null) {
							value = WorkflowStepExitValueEnum.getEnumFromDbName(rawValue).toString(context);
						} else if (isStep) {
							value = AbstractStep.getStepDisplayName(rawValue, context);
						} else if (isEventType && EventXML.getEventId(rawValue) != -1) {
							value = context.getMessage(ResourceList.getId(EventXML.eventDesc[EventXML.getEventId(rawValue)])).toString();
						}

						// For ENTRY_DIFFERENCES the raw XML, not the translated value, is parsed
						// into a nested three-column table of path, old value and new value, whose
						// rendered HTML becomes the value cell.
						if ("ENTRY_DIFFERENCES".equals(key))	{
							String[] value1																= { context.getMessage(ResourceList.WORKFLOW_INFO_PATH).toString(), context.getMessage(ResourceList.WORKFLOW_INFO_OLD_VALUE).toString(), context.getMessage(ResourceList.WORKFLOW_INFO_NEW_VALUE).toString() };

							TableBean tb1																= new TableBean(frequest, context, subMenu, context.getMessage(ResourceList.CATALOG_INFO_DIFFERENCES).toString(), 3, value1, null, "");

							// Malformed XML throws out of the body to the catch below, which
							// prints the script that sends the browser to the error page.
							Document doc																= XMLUtils.read(new StringReader(rawValue), false);
							AustinNode an																= new AustinNode(doc);
							AustinNode[] anRowEntries												= an.getNodes("Node", false);

							// With no Node elements the nested table has no rows but is still
							// rendered into the cell.
							if (null != anRowEntries) {
								for (int z=0; z<anRowEntries.length; z++) {
									String diffPath = anRowEntries[z].getValue("Path");
									String oldValue = anRowEntries[z].getValue("OldValue");
									String newValue = anRowEntries[z].getValue("NewValue");
									// Each cell is HTML-escaped unless null; value1 first served
									// as the nested table's header and is then reused as its row
									// buffer.
									value1[0] = (diffPath == null) ? null : StringUtils.escapeForHTML(diffPath);
									value1[1] = (oldValue == null) ? null : StringUtils.escapeForHTML(oldValue);
									value1[2] = (newValue == null) ? null : StringUtils.escapeForHTML(newValue);
									tb1.addRow(value1);
								}
							}

							header[0] = keyName;
							// The nested table's HTML goes into the cell unescaped, while plain
							// values below are escaped, so only markup built here reaches the page
							// as HTML.
							header[1] = tb1.displayTable();
						} else {
							header[0] = keyName;
							// A null value stays null in the cell rather than becoming an empty
							// string.
							header[1] = (value == null) ? null : StringUtils.escapeForHTML(value);
						}

						tb.addRow(header);
					}
				}
			}
		}	else	{
			// Compare mode: one row per attribute in the union of both entries, skipping grouping
			// and localized attributes.
			Iterator ni													= arrUnion.iterator();

			while (ni.hasNext()) {
				// Elements of the union are cast to EntryNode; its path addresses the value in
				// each entry and its node gives type, precision and display name.
				EntryNode node									= (EntryNode) ni.next();
				INode anode	= node.getNode();

				BasicTypeEnum type								= anode.getAttrType();

           		// Don't display grouping or localized attributes
           		if ((type == BasicTypeEnum.GROUPING_ENUM) || anode.isLocalized()) {
                	continue;
            	}

				String path												= node.getPath();

				header[0] = node.getNode().getEntryNodeDisplayName(context);

				if (bStepDiffs) {
					// Lookup difference in hashmap, highlight difference
					if (hmCurrentDiffs.containsKey(header[0])) {
						String[] strArray										= (String[])hmCurrentDiffs.get(header[0]);

						header[1]																= "<b>" + strArray[0] + "</b>";
						header[2]																= "<b>" + strArray[1] + "</b>";
					} else {
						header[1]																= "" + entryCurrent.getAttributeValueUsingPath(path);
						header[2]																= "" + entrySrc.getAttributeValueUsingPath(path);
					}
				} else {
					// Lookup table attribute: display through the lookup table's primary key
					if (type.num == 10) {
						// The lookup table id comes from the attribute's lookup-table facet, with
						// -1 when it is missing or not a number; an AustinException from getById
						// leaves lookuptable null.
						int nAttrId													= StringUtils.checkInt((anode).getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
						ILookupTable lookuptable                            = null;

						try {
						    lookuptable                                     = context.getLkpMgr().getById(nAttrId, 999999999);
						} catch (AustinException ae) {
						    lookuptable                                     = null;
						}

						if (lookuptable != null) {
						    INode lookupPKNode                      = lookuptable.getSpec().getPrimaryKeyNode();

						    // The stored value is rendered with the lookup table's primary key
						    // type and precision, since it holds a key into that table; a null
						    // widget gives an empty cell. Each widget is built twice, once for the
						    // null check and once for the cell.
						    if (HTMLWidget.getViewWidget(context, lookupPKNode.getAttrType(), entryCurrent.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, lookupPKNode.getPrecision()) != null) {
						        header[1]                                       			= "" + HTMLWidget.getViewWidget(context, lookupPKNode.getAttrType(), entryCurrent.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, lookupPKNode.getPrecision());
						    } else {
						        header[1]                                             = "";
						    }

						    if (HTMLWidget.getViewWidget(context, lookupPKNode.getAttrType(), entrySrc.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, lookupPKNode.getPrecision()) != null) {
						        header[2]                                       			= "" + HTMLWidget.getViewWidget(context, lookupPKNode.getAttrType(), entrySrc.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, lookupPKNode.getPrecision());
						    } else {
						        header[2]                                             = "";
						    }
						}
					} else
                	{
						// Ordinary attributes are rendered with their own type and precision; a
						// missing value or a null widget gives an empty cell. The source check
						// also covers a null entrySrc, as for a category without a source.
						if (entryCurrent.getAttributeValueUsingPath(path) != null && HTMLWidget.getViewWidget(context, type, entryCurrent.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, (anode).getPrecision()) != null) {
	    						header[1]                                          		= "" + HTMLWidget.getViewWidget(context, type, entryCurrent.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, (anode).getPrecision());
	    					} else {
	        						header[1]                                             = "";
	    					}

						if (entrySrc != null && entrySrc.getAttributeValueUsingPath(path) != null && HTMLWidget.getViewWidget(context, type, entrySrc.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, (anode).getPrecision()) != null) {
	    						header[2]                                          		= "" + HTMLWidget.getViewWidget(context, type, entrySrc.getAttributeValueUsingPath(path).toString(), "", DirectoriesEnum.CATALOG_DIR_ENUM, (anode).getPrecision());
	    					} else {
	        						header[2]                                             = "";
	    					}
					}
				}

				// Cells whose rendered text differs are bolded on both sides. Example: "10"
				// against "12" becomes "<b>10</b>" and "<b>12</b>"; "10" against "10" stays plain;
				// "" against "5" bolds both, the first as an empty bold tag.
				if (header[1] == null && header[2] == null) {
					header[1]														= "";
					header[2]														= "";
				} else if (header[1] == null) {
					header[1]														= "";
					header[2]														= "<b>" + header[2] + "</b>";
				} else if (header[1] == null) {
					header[1]														= "<b>" + header[1] + "</b>";
					header[2]														= "";
				} else if (!header[1].equals(header[2])) {
					header[1]														= "<b>" + header[1] + "</b>";
					header[2]														= "<b>" + header[2] + "</b>";
				}

				tb.addRow(header);
			}

			// Only for catalog items: list the categories each item is mapped to
			if (bItemsOrCats) {
				// Any exception while building the categories row, such as a null source item
				// failing its getCategories call, is logged and skips only that row; the rest of
				// the page still renders.
				try {
					IItem colAreaItem					= (IItem)entryCurrent;
					IItem srcCatItem						= (IItem)entrySrc;

					// Get the name of this column
					String strListOfCategoriesItemAppears									= context.getMessage(ResourceList.WORKFLOW_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS).toString();

					ArrayList arrColAreaCat										= null;
					ArrayList arrSrcCatCat											= null;

					arrColAreaCat = colAreaItem.getCategories();
					arrSrcCatCat = srcCatItem.getCategories();

					ICatalog colAreaCatalog = colAreaItem.getCatalog();
					ICatalog srcCatCatalog = srcCatItem.getCatalog();

					ISpec colAreaSpec = colAreaCatalog.getSpec();
					ISpec srcCatSpec = srcCatCatalog.getSpec();

					// The primary key node of each catalog's spec is passed so getCategoriesTable
					// can localize numeric key segments in that catalog's category paths.
					INode colAreaCatRoot = colAreaSpec.getPrimaryKeyNode();
					INode srcCatCatRoot = srcCatSpec.getPrimaryKeyNode();

					header[0] = strListOfCategoriesItemAppears;
					header[1] = getCategoriesTable(context, frequest, arrColAreaCat, colAreaCatRoot);
					header[2] = getCategoriesTable(context, frequest, arrSrcCatCat, srcCatCatRoot);
					tb.addRow(header);
				} catch(Exception ex) {
					Logger.getLogger("jsp.col_area_item_differences").error("Error displaying categories in item differences");
				}
			}
		}

		// Now the history portion; the header array is reused as the row buffer
		String[] headerEvent 										=
			{ 	context.getMessage(ResourceList.AUSTINBEANS_INFO_DATE).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_USERNAME).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_EVENT).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUE).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_COMMENT).toString(),
				context.getMessage(ResourceList.WORKFLOW_INFO_ACTION).toString() };
		// Seven columns in the same order as headerEvent; each history row overwrites all seven
		// entries of that array before addRow.
		TableBean tb2 													= new TableBean(frequest, context, subMenu, context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_STEP_HISTORY).toString(), 7, headerEvent, null, "");

		collArea.getWorkflow();

		// The history is selected by the collaboration area's name, its workflow's name and the
		// current entry's primary key, then turned from a HashMap into a list of
		// GenWflCehCollEntryHistory rows.
		ArrayList arrLogColArea = ScriptUtils.buildArrayListFromHashMap(ColAreaHistory.getColAreaEntryHistory(context, collArea.getName(), collArea.getWorkflow().getName(), entryCurrent.getPrimaryKey()));

		for (int i=0; i < arrLogColArea.size(); i++) {
			GenWflCehCollEntryHistory cehEvent				= (GenWflCehCollEntryHistory)arrLogColArea.get(i);
			ButtonList buttonList 											= new ButtonList();

			// Dates are formatted according to the user's date settings.
			String coldate																= context.getDateContext().formatDateAsUserSpecified(cehEvent.getDate(), true);
			String stepStr																= cehEvent.getStepPath();
			String username															= cehEvent.getUserName();
			String event																= cehEvent.getEvent();
			
			// Event codes known to ColAreaEventTypeEnum are shown localized; unknown ones are
			// shown as stored.
			if (ColAreaEventTypeEnum.getEnumFromDbName(event) != null) {
				event = ColAreaEventTypeEnum.getEnumFromDbName(event).toString(context);
			}
			

			int ceh_id																	= cehEvent.getId();

			IAttributes iattr			 											= Attributes.unflatten(cehEvent.getData());
			HashMap hmAttribs														= iattr.getAll();

			// Each row gets its own web action carrying the same ids plus this event's step path
			// and id, so its button targets this specific event.
			ColAreaHistoryEventWA colAreaHistoryEventAll = new ColAreaHistoryEventWA(context, src_catalog_id, col_area_id, src_item_id, col_area_item_id, stepStr, ceh_id);

            buttonList.addButton(colAreaHistoryEventAll.getSubmit(true));

			// The Action cell shows "-" unless hasDifferences finds displayable data in the
			// event's attributes, in which case it holds the button list's HTML.
			String showDifferences												= "-";
			//update the diffs icon if there is diffs
			if(null != hmAttribs && this.hasDifferences(hmAttribs)){
				System.out.println("hmAttribs = " + hmAttribs);
				showDifferences = buttonList.toString();
			}

			// Known exit values are replaced by their localized text; a missing comment or exit
			// value then becomes an empty string so escapeForHTML gets non-null input.
			String comment = iattr.getValue("COMMENT");
			String exitVal = iattr.getValue("EXIT_VALUE");

			if (WorkflowStepExitValueEnum.getEnumFromDbName(exitVal) != null) {
				exitVal = WorkflowStepExitValueEnum.getEnumFromDbName(exitVal).toString(context);
			}

			if (comment == null)
	                	comment = "";
			if (exitVal == null)
				exitVal = "";

				headerEvent[0] = coldate;
				headerEvent[1] = AbstractStep.getStepDisplayName(stepStr, context);
				headerEvent[2] = username;
				headerEvent[3] = event;
				// Exit value and comment are escaped and centered; the Action cell holds button
				// markup and is not escaped.
				headerEvent[4] = "<center>" + StringUtils.escapeForHTML(exitVal) + "</center>";
				headerEvent[5] = "<center>" + StringUtils.escapeForHTML(comment) + "</center>";
				headerEvent[6] = "<center>" + showDifferences + "</center>";

				tb2.addRow(headerEvent);

			}

			// Output order is the main table, the history table, then the page forms and the
			// button bar; bl is filled here but printed later.
			out.println(tb.displayTable());
			out.println("<p>");
			// In step mode a button leads back to compare mode for the same ids; it passes an
			// empty step path, which this page reads as compare mode.
			if(bStepDiffs) {
				// Go to the differences of this collaboration area item against the source catalog
			ViewColAreaItemDiffsWA viewColAreaItemDiffsAll = null;
				viewColAreaItemDiffsAll = new ViewColAreaItemDiffsWA(context, src_catalog_id, col_area_id, src_item_id, col_area_item_id, "");
			viewColAreaItemDiffsAll.setAlt(context.getMessage(ResourceList.WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG).toString());
			    bl.addButton(viewColAreaItemDiffsAll.getSubmit(true));
			}
			// The close-window button is added after the tables, so it follows the step-mode
			// button in the bar.
			out.println(tb2.displayTable());
			out.println("<p>");
			//add close buttons
			bl.addButton(UtilBean.getSubmitButtonJS(context, context.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW), "Return to main window", "onclick='self.close(); return false'", true, null));

		_writeText(response, out, _wl_block106, _wl_block106Bytes);
		// The form and script for TableBean and both web actions are printed once after the
		// tables; both web actions receive bactLinks, the back link built above.
		out.print(String.valueOf(TableBean.displayForm(context, frequest, subMenu)));
		_writeText(response, out, _wl_block107, _wl_block107Bytes);
		out.print(String.valueOf(ViewColAreaItemDiffsWA.getFormAndJS(context, bactLinks)));
		_writeText(response, out, _wl_block108, _wl_block108Bytes);
		out.print(String.valueOf(ColAreaHistoryEventWA.getFormAndJS(context, bactLinks)));
		_writeText(response, out, _wl_block109, _wl_block109Bytes);
		// The scroller and the button bar both use bl, which by now holds the optional step-mode
		// button and the close button.
		out.print(String.valueOf(context.getGUIContext().getLook().getScroller(subMenu, bl)));
		_writeText(response, out, _wl_block110, _wl_block110Bytes);
		out.print(String.valueOf(bl));
		_writeText(response, out, _wl_block111, _wl_block111Bytes);
		_writeText(response, out, _wl_block112, _wl_block112Bytes);
		_writeText(response, out, _wl_block113, _wl_block113Bytes);
		_writeText(response, out, _wl_block114, _wl_block114Bytes);
		_writeText(response, out, _wl_block115, _wl_block115Bytes);
		}

        // Reached on both the warning and the normal path, closing the body segment begun after
        // the header.
        context.getPerfLog().end("Page::Body::" + context.getPageURL(subMenu));
		_writeText(response, out, _wl_block116, _wl_block116Bytes);
		// Server time is appended to the sPerformance script and recorded for this page; any
		// failure is only printed so it cannot break the footer.
		try {
			timer.stop();
			out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
			AustinPerformance.update(subMenu, timer.getDiff());
		} catch (Throwable t) {
			t.printStackTrace();
		}
		_writeText(response, out, _wl_block117, _wl_block117Bytes);
		// The look's bottom row is written after the timing script and before the closing body and
		// html tags.
		out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));
		_writeText(response, out, _wl_block118, _wl_block118Bytes);
		_writeText(response, out, _wl_block119, _wl_block119Bytes);
		_writeText(response, out, _wl_block120, _wl_block120Bytes);
		_writeText(response, out, _wl_block121, _wl_block121Bytes);
		_writeText(response, out, _wl_block122, _wl_block122Bytes);
		_writeText(response, out, _wl_block123, _wl_block123Bytes);
		_writeText(response, out, _wl_block124, _wl_block124Bytes);
		_writeText(response, out, _wl_block125, _wl_block125Bytes);
		_writeText(response, out, _wl_block126, _wl_block126Bytes);
		_writeText(response, out, _wl_block127, _wl_block127Bytes);
		_writeText(response, out, _wl_block128, _wl_block128Bytes);
		_writeText(response, out, _wl_block129, _wl_block129Bytes);
    	}
	catch (Throwable t) {
		// Send the browser to the static error page, unless exception_visible is set and the user is an Austin user
		String displayError = "<script language=\"JavaScript\">\n"
			+ "top.document.location.href = \"" + Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
			+ "</script>\n";

		try {
			// Only throwables other than AustinException are logged here with their stack trace.
			if (!(t instanceof AustinException))
				Logger.getLogger("jsp.footer").error("Not an AustinException", t);

			// The default script sends the top window to the static error page; only when
			// exception_visible is "true" and the context is an Austin one is it replaced by the
			// stack trace rendered through UtilBean.showError.
			if ("true".equals(Configuration.getValue("exception_visible", "")) && context.isAustin()) {
				CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
				PrintWriter printWriter = new PrintWriter(charArrayWriter);

			    t.printStackTrace(printWriter);

				displayError = UtilBean.showError(context, charArrayWriter.toString());

				printWriter.close();
			}
		}
		catch (Throwable _t) {
			// A failure while preparing the detailed error is swallowed so the default redirect
			// script is still printed.
			;	// do nothing
		}

		out.println(displayError);
	}
	finally {
		// Clean up anything left over, then dump the performance log in its own transaction
		try {
			// Runs on success and after the catch alike, so for requests that passed the login
			// check the outer performance segment always ends and the thread registration is
			// always undone.
			context.getDBContext().cleanUp();
			context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
			// The log dump gets its own transaction after cleanUp, so page work left in the
			// database context is not part of this commit; a failure rolls back that transaction
			// and is logged.
			context.getDBContext().useTransaction();

			context.getPerfLog().dump();

			context.getDBContext().commit();
		}
		catch(Throwable t) {
			context.getDBContext().rollback();
			t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		}
		finally {
			// cleanUp runs once more whether the dump committed or rolled back.
			context.getDBContext().cleanUp();
		}

		FuzaoThread.unregisterThread();
	}

	// Perform a pending jsp forward
	if (null != context &&
		null != context.getGUIContext() &&
		context.getGUIContext().isJSPForwardSet()) {
			// A pending forward stored in the context is performed after the page has run. Its
			// parameters become a query string in which the first entry gets "?" and the rest "&",
			// e.g. {a=1, b=2} gives "?a=1&b=2" in the map's iteration order.
			StringBuffer sbParams = new StringBuffer("");
			HashMap hmParams = context.getGUIContext().getJSPForwardParams();

			if (null != hmParams && hmParams.size() > 0) {
				Set hmKeys = hmParams.entrySet();
				Iterator hmItr = hmKeys.iterator();
				int idx = 0;

				while (hmItr.hasNext()){
					Map.Entry currEntry = (Map.Entry)hmItr.next();
					String key    = (String)currEntry.getKey();
					String value = (String)currEntry.getValue();

					if (idx == 0) {
						sbParams.append("?" + key + "=" + value + "");
					} else {
						sbParams.append("&" + key + "=" + value + "");
					}

					idx++;
				}
			}

			String baseURL = context.getGUIContext().getJSPForwardURL();
			// The query's UTF-8 bytes are reread as ISO8859-1 characters, one character per byte;
			// e.g. a character taking two UTF-8 bytes becomes two characters in the URL passed to
			// forward.
			String utf8Params = new String(sbParams.toString().getBytes("UTF-8"),"ISO8859-1");

		baseURL = baseURL + utf8Params;

		// The forward URL is cleared before forwarding because the context lives in the session
		// and a later request would otherwise forward again; the buffered page output is cleared
		// so only the target's output is sent.
		context.getGUIContext().setJSPForwardURL(null);
		out.clear();
		pageContext.forward(baseURL);
		return;
    }
	// The closing page text is written only when no forward took place.
	_writeText(response, out, _wl_block130, _wl_block130Bytes);
    _writeText(response, out, _wl_block131, _wl_block131Bytes);
    _writeText(response, out, _wl_block132, _wl_block132Bytes);
        } catch (Throwable e) {
            // Pops any nested body writers back to the page's own writer, then hands the throwable
            // to the page context's exception handling.
            while (out != null && out != _originalOut) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }
}
