package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.SpecMapTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectSpec;
import com.ibm.ccd.common.selectBeans.SelectSpecMapType;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Servlet for the spec map page: static text blocks with their byte forms, two staleness checks,
 * two HTML helpers and the request handler that ties them together.
 */
public final class __spec_map
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

    /**
     * Page object id that drives the title, menu, privilege check, page URL, performance log keys,
     * user activity row and the bookmark link; being static and non-final it is shared by every
     * instance of the class.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SPEC_MAP;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/spec_map.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Starts true and is only ever set false, by _getBytes when ISO8859_1 encoding fails. It must
     * stay declared above the _wl_block byte fields: static initializers run in text order, so an
     * initializer placed after them would reset a false set while they were being built back to
     * true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    // Builds the source attribute selector for maps whose source is a spec
    private SelectInputCtrl getCtrl(AustinContext ctx, ISpecMap specMap) {


          // Source attribute nodes of the map in order; every element is cast to
          // CategorySpecAttrib below, so the list must hold only that type or nulls.
          ArrayList  p = specMap.getOrderedSrcObjectNodes(true);

          // Labels and codes are kept as two lists with matching indexes, so entry i of nameList
          // is the visible text for entry i of valueList in the select built at the end.
          ArrayList<String> nameList  = new ArrayList<String>();
          ArrayList<String> valueList = new ArrayList<String>();
          String[] blankArray = new String[5];

          // A leading empty choice with code ":" makes the select open with no attribute picked
          // and shifts every real attribute to index 1 onwards in both lists.
          nameList.add("");
          valueList.add(":");
          for(int g=0; g < p.size(); g++)
          {
            CategorySpecAttrib csa = (CategorySpecAttrib)p.get(g);

            // Null entries and attributes with no type are skipped entirely, adding to neither
            // list.
            if(null != csa && csa.getType() != null)
            {
              // Relationship, grouping and period attributes are left out of the picker; every
              // other type becomes a selectable source.
              if( !BasicTypeEnum.RELATIONSHIP_ENUM.db.equals(csa.getType())  &&
                  !BasicTypeEnum.GROUPING_ENUM.db.equals(csa.getType())     &&
                  !BasicTypeEnum.PERIOD_ENUM.db.equals(csa.getType()) )
              {
                // Each code has three parts joined by '|': catalog id, spec id, node id, with -1
                // for the part that does not apply. The page's popup_ script builds the same
                // three-part form when it converts a flattened value.
                StringBuffer sb = new StringBuffer();

                // Map type numbers 0 to 2 fill the spec part and put -1 for the catalog; 3 and 4
                // fill the catalog part and put -1 for the spec. For example spec 12 with
                // attribute 40 gives "-1|12|40", while catalog 7 with attribute 40 gives
                // "7|-1|40".
                switch(specMap.getMapType().num)
                {
                  case 0:
                  case 1:
                  case 2:
                  {
                    sb.append("-1");
                    sb.append("|");
                    sb.append(csa.getSpecId());
                    sb.append("|");
                    sb.append(csa.getId());
                    valueList.add(sb.toString());
                    break;
                  }
                  case 3:
                  case 4:
                  {
                    sb.append(csa.getCtgId());
                    sb.append("|");
                    sb.append("-1");
                    sb.append("|");
                    sb.append(csa.getId());
                    valueList.add(sb.toString());
                    break;
                  }
                  default:
                    // Any other map type number is reported through Assertion.fellThroughSwitch.
                    Assertion.fellThroughSwitch(specMap.getMapType().num);
                }
                // The label is appended after the switch, so for types 0 to 4 the label and its
                // code land at the same index.
                nameList.add(csa.getDisplayAttributeName());
              }
            }
          }

          // The empty array constant only supplies the element type; toArray allocates arrays of
          // the right size.
          String labels[] = nameList.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
          String codes [] = valueList.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

          // The control is named "add_src_attr", the field that the page's popup_ script reads for
          // both the select and the hidden-text variant.
          SelectInputCtrl ctrls = new SelectInputCtrl(ctx, "add_src_attr", labels, codes);
          
          return ctrls;
    }

    // Escapes text for use inside HTML markup and quoted attribute values
    private static String escapeHtml(String text)
    {
        // A null input comes back as null rather than as an empty string.
        if (text == null)
        {
            return null;
        }
        // Capacity starts at the input length and grows as entities lengthen the text; "&" alone
        // becomes five characters.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            // Only the five characters below are replaced; every other character, including
            // non-ASCII ones, is copied unchanged.
            switch (ch)
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                // Apostrophes are escaped because callers embed the result in single-quoted
                // attribute values as well as double-quoted ones. For example "a<b's" becomes
                // "a&lt;b&#39;s".
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    /**
     * Returns true as soon as the servlet context reports any of six resources stale against the
     * stored value: the page itself and the login, header, menus, footer and login_footer
     * includes. Otherwise it returns false.
     */
    public boolean _isStale()
    {
        // The servlet context is cast to StaleChecker, so this only works on a container whose
        // context implements that interface.
        StaleChecker lastModCheck = (StaleChecker)getServletConfig().getServletContext();
        StaleChecker innerlastModCheck = null;
        long inneroldTime = 0L;
        if(lastModCheck.isResourceStale("/ccd_content/spec_map.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Same six checks with the same values as _isStale, but with the checker passed in; the two
     * lists must be kept identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker lastModCheck)
    {
        weblogic.servlet.jsp.StaleChecker innerlastModCheck = null;
        long inneroldTime = 0L;
        if(lastModCheck.isResourceStale("/ccd_content/spec_map.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        if(lastModCheck.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Writes one static block either as its pre-encoded bytes or as a string the writer encodes
     * itself; the byte path is taken only while encoding succeeded at class load and the response
     * still uses a matching charset.
     */
    private static void _writeText(ServletResponse response,JspWriter writer,
        String string,byte[] encodedBytes)
        throws java.io.IOException
    {
        // The byte path casts the writer to ByteWriter, so it relies on the container's JspWriter
        // implementing that interface.
        if(_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response))
        {
            ((weblogic.servlet.jsp.ByteWriter)writer).write(encodedBytes,string);
        }
        else
        {
            // Fallback when bytes are unusable: the writer encodes the string with the response's
            // current charset.
            writer.print(string);
        }
    }

    /**
     * Reports whether the response charset differs from the one the byte arrays were made with.
     * ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged; any other name, and a null
     * encoding, count as changed. For example "UTF-8" returns true, so every block is printed as a
     * string.
     */
    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        String encoding = response.getCharacterEncoding();
        if("ISO-8859-1".equals(encoding)
        || "Cp1252".equals(encoding)
        || _WL_ORIGINAL_ENCODING.equals(encoding)
        || "ASCII".equals(encoding))
        {
            return false;
        }
        else if("ISO8859_1".equals(encoding))
        {
            return false;
        }
        return true;
    }

    /**
     * Name compared with the response encoding in _hasEncodingChanged; _getBytes uses the same
     * name as a literal.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Encodes a block once, during static initialization. On UnsupportedEncodingException it
     * clears _WL_ENCODED_BYTES_OK and returns null; because the flag is then false, _writeText
     * never touches the null array.
     */
    private static byte[] _getBytes(String str)
    {
        try
        {
            return str.getBytes("ISO8859_1");
        }
        catch(java.io.UnsupportedEncodingException uee)
        {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each _wl_block string is written verbatim by _jspService in the order of its number, with
     * its byte array made from the same string by _getBytes; a text edit must change both members
     * of a pair together.
     */
    static final private String _wl_block0 ="\n\n";
    static final private byte[]_wl_block0Bytes = _getBytes(_wl_block0);

    static final private String _wl_block1 ="\n";
    static final private byte[]_wl_block1Bytes = _getBytes(_wl_block1);

    static final private String _wl_block2 ="\n";
    static final private byte[]_wl_block2Bytes = _getBytes(_wl_block2);

    static final private String _wl_block3 ="\n";
    static final private byte[]_wl_block3Bytes = _getBytes(_wl_block3);

    static final private String _wl_block4 ="\n";
    static final private byte[]_wl_block4Bytes = _getBytes(_wl_block4);

    static final private String _wl_block5 ="\n";
    static final private byte[]_wl_block5Bytes = _getBytes(_wl_block5);

    static final private String _wl_block6 ="\n";
    static final private byte[]_wl_block6Bytes = _getBytes(_wl_block6);

    static final private String _wl_block7 ="\n";
    static final private byte[]_wl_block7Bytes = _getBytes(_wl_block7);

    static final private String _wl_block8 ="\n";
    static final private byte[]_wl_block8Bytes = _getBytes(_wl_block8);

    static final private String _wl_block9 ="\n";
    static final private byte[]_wl_block9Bytes = _getBytes(_wl_block9);

    static final private String _wl_block10 ="\n";
    static final private byte[]_wl_block10Bytes = _getBytes(_wl_block10);

    static final private String _wl_block11 ="\n\n";
    static final private byte[]_wl_block11Bytes = _getBytes(_wl_block11);

    static final private String _wl_block12 ="\n";
    static final private byte[]_wl_block12Bytes = _getBytes(_wl_block12);

    static final private String _wl_block13 ="\n";
    static final private byte[]_wl_block13Bytes = _getBytes(_wl_block13);

    static final private String _wl_block14 ="\n";
    static final private byte[]_wl_block14Bytes = _getBytes(_wl_block14);

    static final private String _wl_block15 ="\n";
    static final private byte[]_wl_block15Bytes = _getBytes(_wl_block15);

    static final private String _wl_block16 ="\n";
    static final private byte[]_wl_block16Bytes = _getBytes(_wl_block16);

    static final private String _wl_block17 ="\n\n";
    static final private byte[]_wl_block17Bytes = _getBytes(_wl_block17);

    static final private String _wl_block18 ="\n";
    static final private byte[]_wl_block18Bytes = _getBytes(_wl_block18);

    static final private String _wl_block19 ="\n\n";
    static final private byte[]_wl_block19Bytes = _getBytes(_wl_block19);

    static final private String _wl_block20 ="\n";
    static final private byte[]_wl_block20Bytes = _getBytes(_wl_block20);

    static final private String _wl_block21 ="\n\n";
    static final private byte[]_wl_block21Bytes = _getBytes(_wl_block21);

    static final private String _wl_block22 ="\n";
    static final private byte[]_wl_block22Bytes = _getBytes(_wl_block22);

    static final private String _wl_block23 ="\n\n\n";
    static final private byte[]_wl_block23Bytes = _getBytes(_wl_block23);

    static final private String _wl_block24 ="\n";
    static final private byte[]_wl_block24Bytes = _getBytes(_wl_block24);

    static final private String _wl_block25 ="\n";
    static final private byte[]_wl_block25Bytes = _getBytes(_wl_block25);

    static final private String _wl_block26 ="\n";
    static final private byte[]_wl_block26Bytes = _getBytes(_wl_block26);

    static final private String _wl_block27 ="\n";
    static final private byte[]_wl_block27Bytes = _getBytes(_wl_block27);

    static final private String _wl_block28 ="\n";
    static final private byte[]_wl_block28Bytes = _getBytes(_wl_block28);

    static final private String _wl_block29 ="\n";
    static final private byte[]_wl_block29Bytes = _getBytes(_wl_block29);

    static final private String _wl_block30 ="\n";
    static final private byte[]_wl_block30Bytes = _getBytes(_wl_block30);

    static final private String _wl_block31 ="\n";
    static final private byte[]_wl_block31Bytes = _getBytes(_wl_block31);

    static final private String _wl_block32 ="\n";
    static final private byte[]_wl_block32Bytes = _getBytes(_wl_block32);

    static final private String _wl_block33 ="\n\n";
    static final private byte[]_wl_block33Bytes = _getBytes(_wl_block33);

    static final private String _wl_block34 ="\n\n";
    static final private byte[]_wl_block34Bytes = _getBytes(_wl_block34);

    static final private String _wl_block35 ="\n";
    static final private byte[]_wl_block35Bytes = _getBytes(_wl_block35);

    static final private String _wl_block36 ="\n";
    static final private byte[]_wl_block36Bytes = _getBytes(_wl_block36);

    static final private String _wl_block37 ="\n";
    static final private byte[]_wl_block37Bytes = _getBytes(_wl_block37);

    static final private String _wl_block38 ="\n";
    static final private byte[]_wl_block38Bytes = _getBytes(_wl_block38);

    static final private String _wl_block39 ="\n\n";
    static final private byte[]_wl_block39Bytes = _getBytes(_wl_block39);

    static final private String _wl_block40 ="\n";
    static final private byte[]_wl_block40Bytes = _getBytes(_wl_block40);

    static final private String _wl_block41 ="\n";
    static final private byte[]_wl_block41Bytes = _getBytes(_wl_block41);

    static final private String _wl_block42 =" \n";
    static final private byte[]_wl_block42Bytes = _getBytes(_wl_block42);

    static final private String _wl_block43 ="\n";
    static final private byte[]_wl_block43Bytes = _getBytes(_wl_block43);

    static final private String _wl_block44 ="\n";
    static final private byte[]_wl_block44Bytes = _getBytes(_wl_block44);

    static final private String _wl_block45 ="\n";
    static final private byte[]_wl_block45Bytes = _getBytes(_wl_block45);

    static final private String _wl_block46 ="\n";
    static final private byte[]_wl_block46Bytes = _getBytes(_wl_block46);

    static final private String _wl_block47 ="\n";
    static final private byte[]_wl_block47Bytes = _getBytes(_wl_block47);

    static final private String _wl_block48 ="\n";
    static final private byte[]_wl_block48Bytes = _getBytes(_wl_block48);

    static final private String _wl_block49 ="\n";
    static final private byte[]_wl_block49Bytes = _getBytes(_wl_block49);

    static final private String _wl_block50 ="\n";
    static final private byte[]_wl_block50Bytes = _getBytes(_wl_block50);

    static final private String _wl_block51 ="\n";
    static final private byte[]_wl_block51Bytes = _getBytes(_wl_block51);

    static final private String _wl_block52 ="\n";
    static final private byte[]_wl_block52Bytes = _getBytes(_wl_block52);

    static final private String _wl_block53 ="\n";
    static final private byte[]_wl_block53Bytes = _getBytes(_wl_block53);

    static final private String _wl_block54 ="\n";
    static final private byte[]_wl_block54Bytes = _getBytes(_wl_block54);

    static final private String _wl_block55 ="\n";
    static final private byte[]_wl_block55Bytes = _getBytes(_wl_block55);

    static final private String _wl_block56 ="\n";
    static final private byte[]_wl_block56Bytes = _getBytes(_wl_block56);

    /**
     * Loads the shared tools script include used by the page's later scripts.
     */
    static final private String _wl_block57 ="\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
    static final private byte[]_wl_block57Bytes = _getBytes(_wl_block57);

    static final private String _wl_block58 ="\n";
    static final private byte[]_wl_block58Bytes = _getBytes(_wl_block58);

    static final private String _wl_block59 ="\n";
    static final private byte[]_wl_block59Bytes = _getBytes(_wl_block59);

    /**
     * Ends inside the opening td tag of the popup's table, so the GB18030 font style printed next
     * lands as a td attribute before _wl_block61 closes the tag.
     */
    static final private String _wl_block60 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    static final private byte[]_wl_block60Bytes = _getBytes(_wl_block60);

    /**
     * Popup script that shows the selected option's text. It first shows the popup at 0,0 to
     * measure scrollWidth, hides it, then reopens it at the event offset with the measured width
     * and a fixed height of 25.
     */
    static final private String _wl_block61 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    static final private byte[]_wl_block61Bytes = _getBytes(_wl_block61);

    static final private String _wl_block62 ="\n\n<html ";
    static final private byte[]_wl_block62Bytes = _getBytes(_wl_block62);

    /**
     * Emitted between "<html " and ">" only when the locale is a bidi region, giving right-to-left
     * page direction.
     */
    static final private String _wl_block63 =" dir=\"RTL\" ";
    static final private byte[]_wl_block63Bytes = _getBytes(_wl_block63);

    static final private String _wl_block64 =">\n<head>\n<title>";
    static final private byte[]_wl_block64Bytes = _getBytes(_wl_block64);

    /**
     * Ends inside the meta content attribute; Const.CHARSET_VALUE is printed next, matching the
     * charset set on the response earlier.
     */
    static final private String _wl_block65 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    static final private byte[]_wl_block65Bytes = _getBytes(_wl_block65);

    static final private String _wl_block66 ="\">\n\n";
    static final private byte[]_wl_block66Bytes = _getBytes(_wl_block66);

    static final private String _wl_block67 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    static final private byte[]_wl_block67Bytes = _getBytes(_wl_block67);

    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 ms.
     */
    static final private String _wl_block68 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    static final private byte[]_wl_block68Bytes = _getBytes(_wl_block68);

    static final private String _wl_block69 ="\n\n";
    static final private byte[]_wl_block69Bytes = _getBytes(_wl_block69);

    static final private String _wl_block70 ="\n\n";
    static final private byte[]_wl_block70Bytes = _getBytes(_wl_block70);

    static final private String _wl_block71 ="\n\n";
    static final private byte[]_wl_block71Bytes = _getBytes(_wl_block71);

    /**
     * Start of the session keep-alive script; the warning delay in milliseconds is printed right
     * after, and the script compares time since the last post against it.
     */
    static final private String _wl_block72 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[]_wl_block72Bytes = _getBytes(_wl_block72);

    /**
     * Text printed after this block is the session timeout warning message, placed inside a
     * double-quoted confirm call.
     */
    static final private String _wl_block73 =")\n        {\n            if (window.confirm(\"";
    static final private byte[]_wl_block73Bytes = _getBytes(_wl_block73);

    /**
     * When the user confirms, the hidden reset_session_form is submitted and the check is
     * rescheduled after the delay printed next.
     */
    static final private String _wl_block74 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]_wl_block74Bytes = _getBytes(_wl_block74);

    static final private String _wl_block75 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]_wl_block75Bytes = _getBytes(_wl_block75);

    /**
     * Not yet due: the check is rescheduled for the remaining time, which is the printed delay
     * minus the elapsed time.
     */
    static final private String _wl_block76 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[]_wl_block76Bytes = _getBytes(_wl_block76);

    /**
     * Popup variant for browsers without IE4: it opens a small centered window, writes a form and
     * a confirm script into it, and then closes it.
     */
    static final private String _wl_block77 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    static final private byte[]_wl_block77Bytes = _getBytes(_wl_block77);

    static final private String _wl_block78 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]_wl_block78Bytes = _getBytes(_wl_block78);

    static final private String _wl_block79 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]_wl_block79Bytes = _getBytes(_wl_block79);

    /**
     * IE4 browsers get a hidden iframe and a form that targets it, so the session reset posts
     * without opening a window; other browsers use the popup function.
     */
    static final private String _wl_block80 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]_wl_block80Bytes = _getBytes(_wl_block80);

    static final private String _wl_block81 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]_wl_block81Bytes = _getBytes(_wl_block81);

    /**
     * Loads the button script; the toolbar position printed next comes from
     * UtilBean.getToolbarPos.
     */
    static final private String _wl_block82 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    static final private byte[]_wl_block82Bytes = _getBytes(_wl_block82);

    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff.
     */
    static final private String _wl_block83 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    static final private byte[]_wl_block83Bytes = _getBytes(_wl_block83);

    /**
     * Declares the bookmark variables that the optional block below fills in.
     */
    static final private String _wl_block84 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    static final private byte[]_wl_block84Bytes = _getBytes(_wl_block84);

    static final private String _wl_block85 ="\n   page_bookmark_mylinks_submenu_id = '";
    static final private byte[]_wl_block85Bytes = _getBytes(_wl_block85);

    /**
     * Passes the page to the left frame's last-visited list; subMenu and the JS-escaped link HTML
     * are printed into the two quoted arguments.
     */
    static final private String _wl_block86 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    static final private byte[]_wl_block86Bytes = _getBytes(_wl_block86);

    static final private String _wl_block87 ="', '";
    static final private byte[]_wl_block87Bytes = _getBytes(_wl_block87);

    static final private String _wl_block88 ="');\n           }\n        }\n    }\n";
    static final private byte[]_wl_block88Bytes = _getBytes(_wl_block88);

    /**
     * The path HTML is printed raw inside a double-quoted JavaScript string. It must therefore
     * contain no double quote or line break, which is why the path builder uses single-quoted
     * attributes.
     */
    static final private String _wl_block89 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    static final private byte[]_wl_block89Bytes = _getBytes(_wl_block89);

    static final private String _wl_block90 ="\";\n    }\n}\n\n</script>\n\n";
    static final private byte[]_wl_block90Bytes = _getBytes(_wl_block90);

    /**
     * Defines a SMARTRENDERER object holding two messages; each is escaped for JavaScript before
     * being printed between these blocks.
     */
    static final private String _wl_block91 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    static final private byte[]_wl_block91Bytes = _getBytes(_wl_block91);

    static final private String _wl_block92 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    static final private byte[]_wl_block92Bytes = _getBytes(_wl_block92);

    static final private String _wl_block93 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    static final private byte[]_wl_block93Bytes = _getBytes(_wl_block93);

    static final private String _wl_block94 ="\n\n\n";
    static final private byte[]_wl_block94Bytes = _getBytes(_wl_block94);

    static final private String _wl_block95 ="\n\n<script src=\"/js/includefiles/ccd_content/spec_map_jsp_include.jsp\" ></script>\n";
    static final private byte[]_wl_block95Bytes = _getBytes(_wl_block95);

    /**
     * submit_spec_map_form checks the map_name field with the message printed next and submits
     * only when the check returns an empty string.
     */
    static final private String _wl_block96 ="\n\n\n<script language=\"JavaScript\">\n\n//================================================================================\n//\n// check_forms\n//\n//================================================================================\n\nfunction submit_spec_map_form()\n{\n    var f = document.spec_map_form;\n    var s = \"\";\n\n    s += checkInvalidString(f.map_name, '";
    static final private byte[]_wl_block96Bytes = _getBytes(_wl_block96);

    static final private String _wl_block97 ="');\n    if (s == \"\")\n        f.submit();\n    else\n        showFormError(s);\n}\n\n</script>\n\n";
    static final private byte[]_wl_block97Bytes = _getBytes(_wl_block97);

    static final private String _wl_block98 ="\n\n";
    static final private byte[]_wl_block98Bytes = _getBytes(_wl_block98);

    static final private String _wl_block99 ="\n\n";
    static final private byte[]_wl_block99Bytes = _getBytes(_wl_block99);

    static final private String _wl_block100 ="\n\n";
    static final private byte[]_wl_block100Bytes = _getBytes(_wl_block100);

    static final private String _wl_block101 ="\n\n</tr></table>\n\n    ";
    static final private byte[]_wl_block101Bytes = _getBytes(_wl_block101);

    static final private String _wl_block102 ="\n\n    ";
    static final private byte[]_wl_block102Bytes = _getBytes(_wl_block102);

    static final private String _wl_block103 ="\n\n";
    static final private byte[]_wl_block103Bytes = _getBytes(_wl_block103);

    /**
     * addAttribute requires a destination name when the picker is a hidden text field, sets doit
     * to add_destination and submits, which the server handles in its add_destination branch.
     * popup_ copies the chosen source attribute's text and value into two fields and rewrites
     * flattened values into the ctg|spec|node form.
     */
    static final private String _wl_block104 ="\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n        var f = document.spec_map_form;\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //var s = checkText(f.add_dst_attr_name, CATEGORY_INFO_SELECTED_DESTINATION_ATTRIBUTE_JS);\n            //i18n_begin\n            var s = checkText(f.add_dst_attr_name, SPEC_MAP.SELECTED_DESTINATION_ATTRIBUTE_JS);\n            //i18n_end\n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        f.doit.value = 'add_destination';\n        f.submit();\n    }\n\n    function popup_(handle1, handle2)\n    {\n        var f = document.spec_map_form;\n        var selectedText;\n        var selectedValue;\n\n        //if hidden, means text box and not a select\n        if(f.add_src_attr.type == \"hidden\")\n        {\n            //var s = checkText(f.add_src_attr_name, CATEGORY_INFO_SELECTED_SOURCE_ATTRIBUTE_JS);\n            \n            //i18n_begin\n            var s = checkText(f.add_src_attr_name, SPEC_MAP.SELECTED_SOURCE_ATTRIBUTE_JS);\n            //i18n_end\n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n            selectedText = f.add_src_attr_name.value;\n            selectedValue = f.add_src_attr.value;\n\n        }\n        else\n        {\n            selectedText = getSelectedValue(f.add_src_attr).text;\n            selectedValue = getSelectedValue(f.add_src_attr).value;\n        }\n\n        handle2.value = selectedValue;\n\n        if ((selectedValue.indexOf(':') ||selectedValue.indexOf('-'))  >= 0)\n        {\n            var a = Split(selectedValue, '||');\n            var ctg_id = -1;\n            var spc_id = -1;\n            var nod_id = -1;\n\n            for(x=0; x<a.length;x++)\n            {\n                var b = Split(a[x], '::');\n\n                if(b[0]=='ctg_id')\n                    ctg_id = b[1];\n                else if (b[0]=='specId')\n                    spc_id = b[1];\n                else if (b[0]=='id')\n                    nod_id = b[1];\n            }\n            handle2.value = ctg_id + '|' + spc_id + '|' + nod_id;\n        }\n\n        // need to convert flat CSA to the int|int|int value expected\n        handle1.value = selectedText;\n\n\n        /*\n        alert(handle1);\n        alert(handle1.value);\n        alert(handle2);\n        alert(handle2.value);\n\n        alert(f.add_src_attr.value);\n        alert(f.add_src_attr_name.value);\n        */\n    }\n\n</script>\n\n";
    static final private byte[]_wl_block104Bytes = _getBytes(_wl_block104);

    static final private String _wl_block105 ="\n\n";
    static final private byte[]_wl_block105Bytes = _getBytes(_wl_block105);

    static final private String _wl_block106 ="\n";
    static final private byte[]_wl_block106Bytes = _getBytes(_wl_block106);

    static final private String _wl_block107 ="\n";
    static final private byte[]_wl_block107Bytes = _getBytes(_wl_block107);

    static final private String _wl_block108 ="\n";
    static final private byte[]_wl_block108Bytes = _getBytes(_wl_block108);

    /**
     * Start of the footer; the next block opens the client timing script.
     */
    static final private String _wl_block109 ="\n\n\n<!-- start footer -->\n\n";
    static final private byte[]_wl_block109Bytes = _getBytes(_wl_block109);

    /**
     * Computes client-side load time from initialTime; server time is appended to the same
     * sPerformance string afterwards.
     */
    static final private String _wl_block110 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    static final private byte[]_wl_block110Bytes = _getBytes(_wl_block110);

    static final private String _wl_block111 ="\n// alert(sPerformance);\n</script>\n\n";
    static final private byte[]_wl_block111Bytes = _getBytes(_wl_block111);

    static final private String _wl_block112 ="       \n\n</body>\n</html>\n";
    static final private byte[]_wl_block112Bytes = _getBytes(_wl_block112);

    static final private String _wl_block113 ="\n";
    static final private byte[]_wl_block113Bytes = _getBytes(_wl_block113);

    static final private String _wl_block114 ="\n";
    static final private byte[]_wl_block114Bytes = _getBytes(_wl_block114);

    static final private String _wl_block115 ="\n";
    static final private byte[]_wl_block115Bytes = _getBytes(_wl_block115);

    static final private String _wl_block116 ="\n";
    static final private byte[]_wl_block116Bytes = _getBytes(_wl_block116);

    static final private String _wl_block117 ="\n";
    static final private byte[]_wl_block117Bytes = _getBytes(_wl_block117);

    static final private String _wl_block118 ="\n";
    static final private byte[]_wl_block118Bytes = _getBytes(_wl_block118);

    static final private String _wl_block119 ="\n";
    static final private byte[]_wl_block119Bytes = _getBytes(_wl_block119);

    static final private String _wl_block120 ="\n";
    static final private byte[]_wl_block120Bytes = _getBytes(_wl_block120);

    static final private String _wl_block121 ="\n";
    static final private byte[]_wl_block121Bytes = _getBytes(_wl_block121);

    static final private String _wl_block122 ="\n\n";
    static final private byte[]_wl_block122Bytes = _getBytes(_wl_block122);

    static final private String _wl_block123 ="\n";
    static final private byte[]_wl_block123Bytes = _getBytes(_wl_block123);

    static final private String _wl_block124 ="\n";
    static final private byte[]_wl_block124Bytes = _getBytes(_wl_block124);

    static final private String _wl_block125 ="\n";
    static final private byte[]_wl_block125Bytes = _getBytes(_wl_block125);

    static final private String _wl_block126 ="\n\n";
    static final private byte[]_wl_block126Bytes = _getBytes(_wl_block126);

    public void _jspService(HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException 
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        Object page = this;
        // Page context with an 8192-character buffer and autoflush, creating the session if
        // needed. The buffer is what lets headers be set and out.clear run before anything is
        // sent.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,(String)null,true,8192,true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outer catch can pop any nested body writers back to it.
        JspWriter jspxx = out;
        HttpSession session = request.getSession(true);
        try
        {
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
            _writeText(response,out,_wl_block31,_wl_block31Bytes);
            _writeText(response,out,_wl_block32,_wl_block32Bytes);
            // Only newlines have been written so far and they sit in the buffer, so these no-cache
            // headers can still be set.
            response.setHeader("Pragma","no-cache");
            response.setHeader("Expires","-1");
            response.setHeader("Cache-Control","no-cache");
            _writeText(response,out,_wl_block33,_wl_block33Bytes);
            _writeText(response,out,_wl_block34,_wl_block34Bytes);
            String thisSlot = Const.CHARSET_VALUE;
            // Sets the response charset; from here on _hasEncodingChanged compares against it, so
            // a charset outside its list makes every later block go out as a string.
            response.setContentType("text/html; charset=" + thisSlot);
            _writeText(response,out,_wl_block35,_wl_block35Bytes);

            AustinContext ctx = null;
            ctx = (AustinContext)session.getAttribute("ctx");
            // The lookup is repeated under the session lock so that two concurrent first requests
            // in one session cannot each store their own AustinContext.
            if (ctx == null)
            {
              synchronized (session)
              {
                ctx = (AustinContext)session.getAttribute("ctx");
                if (ctx == null)
                {
                  ctx = new AustinContext();
                  session.setAttribute("ctx", ctx);
                }
              }
            }
            _writeText(response,out,_wl_block36,_wl_block36Bytes);

            // Request wrapper used for all later parameter reads.
            HttpServletRequest freq = new FuzaoRequest(request);
            String parrm = StringUtils.checkString(freq.getParameter("trigo_login"), null);
            // A non-empty trigo_login parameter makes the context reinitialize itself from this
            // request before the validity check.
            if (null != parrm)
            {
              ctx.initializeContextFromRequest(freq);
            }
            // Not logged in: the return URL is kept only for the secure invoker page or when
            // trigo_login was sent, otherwise a null URL is stored. Buffered output is then
            // cleared and the request forwarded to the login page.
            if (!ctx.getSecurityContext().isValid())
            {
              String url = null;
              if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != parrm))
              {
                url = freq.getRequestURI() + "?" + freq.getQueryString();
              }
              ctx.getGUIContext().setJSPForwardURL(url);
              _writeText(response,out,_wl_block37,_wl_block37Bytes);
              out.clear();
              pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
              return;
            }

              try
              {
                // Registers this page on the current thread; the outer finally block unregisters
                // it.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // The performance log is reset and a "Page::" section opened here; the finally
                // block closes that section and dumps the log.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // Access is granted for the no-privilege and sign-out pages, or when the user has
                // the page's "__view" action.
                boolean accessOK = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) || (ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")));
                // pages that are reachable without the view privilege
                boolean austinOnly = (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) || (subMenu == ResourceList.PAGE_OBJ_RENDERER)|| (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
                // Passes when the page is not flagged as Austin-only or the user is an Austin
                // user.
                boolean austinOnlyCheckPassed = (!ctx.getPageAustinOnlyFlag(subMenu)) || ctx.isAustin();

                // A failed check only marks the context invalid, so the header is still drawn and
                // the body is replaced by a warning further down. Pages whose id starts with
                // "HELP_" are never marked.
                if((!(accessOK || austinOnly) || !austinOnlyCheckPassed) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                {
                  ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                int company_id = ctx.getCompanyId();

                _writeText(response,out,_wl_block39,_wl_block39Bytes);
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
                _writeText(response,out,_wl_block58,_wl_block58Bytes);
                _writeText(response,out,_wl_block59,_wl_block59Bytes);

                String fontStyle = "";
                // With GB18030_enabled set to "on", the popup cell gets a GB18030 font family;
                // otherwise fontStyle stays empty and nothing extra is printed.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                {
                  fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                _writeText(response,out,_wl_block60,_wl_block60Bytes);
                out.print(fontStyle);
                _writeText(response,out,_wl_block61,_wl_block61Bytes);

                // Stopped in the footer to report server time in milliseconds to the client script
                // and to AustinPerformance.
                AustinTimer timer = new AustinTimer();

                // locale parameter has the form language_country_variant
                if (null != freq.getParameter("locale"))
                {
                  String localeParam = freq.getParameter("locale");
                  String country = "";
                  String language = "";
                  String variant = "";
                  // The locale parameter is split on '_' into language, country and variant, and
                  // any missing part stays "". "en_US" gives en, US and "". StringTokenizer skips
                  // empty tokens, so "_US" gives language "US".
                  StringTokenizer localeTokens = new StringTokenizer(localeParam, "_");
                  if (localeTokens.hasMoreTokens())
                  {
                    language = localeTokens.nextToken();
                    if (localeTokens.hasMoreTokens())
                    {
                      country = localeTokens.nextToken();
                      if (localeTokens.hasMoreTokens())
                      {
                        variant = localeTokens.nextToken();
                      }
                    }
                  }
                  ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                  // Bit 1 of the log flag turns on activity logging. Austin users are logged under
                  // the context's company id and other users under their security context's
                  // company.
                  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
                  {
                    int userId = ctx.getSecurityContext().getUserId();
                    int cid = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();

                    GenSecLogUseractivityTable.insert( ctx, new GenSecLogUseractivity(userId, cid, subMenu, new java.util.Date()) );
                  }

                ctx.getLocalContext().setPage(subMenu);

                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // A display_look parameter rebuilds the GUI look before the header uses it for the
                // stylesheet and the bottom row.
                if ( null != freq.getParameter("display_look"))
                {
                  ctx.getGUIContext().buildLook(freq.getParameter("display_look"));
                }

                _writeText(response,out,_wl_block62,_wl_block62Bytes);
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
                  _writeText(response,out,_wl_block63,_wl_block63Bytes);
                }
                _writeText(response,out,_wl_block64,_wl_block64Bytes);
                out.print( Tools.displayTitle(ctx, subMenu));
                _writeText(response,out,_wl_block65,_wl_block65Bytes);
                out.print(Const.CHARSET_VALUE);
                _writeText(response,out,_wl_block66,_wl_block66Bytes);
                out.print(UtilBean.getHeadFont());
                _writeText(response,out,_wl_block67,_wl_block67Bytes);
                _writeText(response,out,_wl_block68,_wl_block68Bytes);
                _writeText(response,out,_wl_block69,_wl_block69Bytes);
                out.print(ctx.getGUIContext().getLook().getStyleSheet());
                _writeText(response,out,_wl_block70,_wl_block70Bytes);
                out.print( UtilBean.getAppFont(ctx));
                _writeText(response,out,_wl_block71,_wl_block71Bytes);

                  // Timeout in seconds, with 1800 when the setting is missing or not an integer.
                  int inactiveTimeout = StringUtils.checkInt(
                    Configuration.getValue("max_inactive_interval"),
                    1800);
                  // With 1800 seconds, n is 300: the warning fires after (1800 - 300) * 1000 =
                  // 1500000 ms and the message reads 300/60 = 5 minutes. Integer division means a
                  // 100-second timeout gives n = 16 and a message of 0.
                  int n = inactiveTimeout / 6;  // warning is shown this many seconds before the timeout

                _writeText(response,out,_wl_block72,_wl_block72Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block73,_wl_block73Bytes);
                out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                new Object[]{n/60 + ""}));
                _writeText(response,out,_wl_block74,_wl_block74Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block75,_wl_block75Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block76,_wl_block76Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block77,_wl_block77Bytes);
                out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                new Object[]{n/60 + ""}));
                _writeText(response,out,_wl_block78,_wl_block78Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block79,_wl_block79Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block80,_wl_block80Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block81,_wl_block81Bytes);
                out.print((inactiveTimeout - n) * 1000);
                _writeText(response,out,_wl_block82,_wl_block82Bytes);
                out.print( UtilBean.getToolbarPos( ctx ) );
                _writeText(response,out,_wl_block83,_wl_block83Bytes);

                StringBuffer path_sb      = new StringBuffer();
                StringBuffer path_cell_sb = new StringBuffer();

                /*
                 * Path of the active page shown underneath the nav bar
                 */
                TopMenu2  tm = ctx.getMenu(subMenu);
                // Colour scheme of the current menu; it supplies the separator image drawn between
                // path cells.
                IColorScheme c = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());

                // The path is an HTML table row of cells, with single-quoted attributes because it
                // is later printed inside a double-quoted JavaScript string.
                path_sb.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> " );

                /*
                 * BUILD "Active Page" divider
                 */
                path_cell_sb.append( "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                path_cell_sb.append( "<b><font color='#111111'>" );
                path_cell_sb.append( tm.getMainPageName( ctx ));
                path_cell_sb.append( "</font></b></td>" );

                /*
                 * BUILD Path up back to the root
                 */
                while ( tm.getParentMenu() != null )
                {
                  tm = tm.getParentMenu();
                  String name = ( tm.getParentMenu() == null ) ? tm.getName() : tm.getMainPageName( ctx ) ;

                  // The old cells are held aside so the new ancestor cell can be written first and
                  // the old ones appended after it.
                  StringBuffer tmp_sb_swap = path_cell_sb; /* COPY Current path */

                  path_cell_sb = new StringBuffer();  /* build NEW current path, backwards */
                  path_cell_sb.append( "<td valign='middle' nowrap style='font-size:7pt'>" );
                  path_cell_sb.append( "<a target=rightframe href='" );
                  path_cell_sb.append( ctx.getPageURL( tm.getMainPageId( ) ));
                  path_cell_sb.append( "'><b><font color='#111111'>");
                  path_cell_sb.append( name );
                  path_cell_sb.append( "</font></b></a></td>" );
                  path_cell_sb.append( "<td valign='middle'>" + c.getSeparatorImgTag( ctx ) + "</td>" );
                  path_cell_sb.append( tmp_sb_swap );
                }
                path_sb.append( path_cell_sb );
                path_sb.append( "</tr></table>" );

                _writeText(response,out,_wl_block84,_wl_block84Bytes);
                // Only pages with the add flag send a bookmark link to the left frame.
                if (ctx.getPageAddFlag(subMenu))
                {
                String theHtml = "<a class=popupMenu target=rightframe href=\"" +
                                         ctx.getPageURL(subMenu) + "\">"  +
                                         "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                                         ctx.getPageTitle(subMenu) + "</td></a>";

                _writeText(response,out,_wl_block85,_wl_block85Bytes);
                out.print( ctx.getPageId(subMenu) );
                _writeText(response,out,_wl_block86,_wl_block86Bytes);
                out.print( subMenu );
                _writeText(response,out,_wl_block87,_wl_block87Bytes);
                out.print( StringUtils.escapeForJS(theHtml));
                _writeText(response,out,_wl_block88,_wl_block88Bytes);
                }
                _writeText(response,out,_wl_block89,_wl_block89Bytes);
                out.print( path_sb.toString() );
                _writeText(response,out,_wl_block90,_wl_block90Bytes);

                // These hidden inputs are written outside any form element.
                out.println( "<input type=hidden name=pageId value='" + subMenu  + "'>");
                out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) +"'>");

                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // A page marked invalid shows only a warning paragraph in place of the body. The
                // flag is reset to true so the next request starts valid.
                if (!ctx.isValid())
                {
                  out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                  out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                  out.println(ctx.getGUIContext().getLook().endParagraph());
                  ctx.setValid(true);
                }
                else
                {
                _writeText(response,out,_wl_block91,_wl_block91Bytes);
                out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
                _writeText(response,out,_wl_block92,_wl_block92Bytes);
                out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
                _writeText(response,out,_wl_block93,_wl_block93Bytes);
                _writeText(response,out,_wl_block94,_wl_block94Bytes);
                _writeText(response,out,_wl_block95,_wl_block95Bytes);
                _writeText(response,out,_wl_block96,_wl_block96Bytes);
                out.print(ctx.getMessage(ResourceList.CATALOG_INFO_MAP_NAME_ONE).toString());
                _writeText(response,out,_wl_block97,_wl_block97Bytes);

          // -1 means no stored map was requested; any other value loads that map for modification.
          int spec_map_id = StringUtils.checkInt(freq.getParameter("spec_map_id"), -1);
          ISpecMap map = null;
          // Extra destination attributes carried across posts: flattened attributes joined by
          // "@@@", round-tripped through the delim_extra_attribs hidden field.
          String otherAttribs = StringUtils.checkString(freq.getParameter("delim_extra_attribs"), "");

          // Source and destination spec and catalog beans come from SessionBeanBasket for this
          // context. The map-type bean is obtained with all four of them.
          SpecBean src_spec = (SpecBean) SessionBeanBasket.getSpec(ctx, AvailableBeanTypes.WHICHBEAN_SOURCE);
          SpecBean dst_spec = (SpecBean) SessionBeanBasket.getSpec(ctx, AvailableBeanTypes.WHICHBEAN_DESTINATION);

          CatalogBean src_ctg = SessionBeanBasket.getCtg( ctx, AvailableBeanTypes.WHICHBEAN_SOURCE );

          CatalogBean dst_ctg = SessionBeanBasket.getCtg( ctx, AvailableBeanTypes.WHICHBEAN_DESTINATION );

          SpecMapTypeBean specMapType_sb = SessionBeanBasket.getSpecMapType( ctx, src_spec, dst_spec, src_ctg, dst_ctg );

          /*
            * MODIFY MAP
            */
          if( -1 != spec_map_id )
          {
            // Existing map: its type name is copied into the map-type bean so the type checks
            // below follow the stored map.
            map = ( ISpecMap ) ctx.getCatalogMgr().getSpecMapById( spec_map_id );

            specMapType_sb.setName( ctx, map.getType() );

            // For the two map types whose destination is a catalog, the destination catalog bean
            // is set to the stored map's catalog.
            if ( SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) ||
                 SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
            {
              dst_ctg.setBean( (ICatalog)map.getDstObject());
            }
          }
          _writeText(response,out,_wl_block98,_wl_block98Bytes);

          // The action to perform; "-1" when absent, which matches none of the branches below.
          String doit = StringUtils.checkString(freq.getParameter("doit"), "-1");

        // Read-only mode is used when view_map is requested or when the user lacks the
        // modify-spec-map action.
        boolean view_map = (doit.equals("view_map")) || !ctx.getSecurityContext().hasAccess( ObjectActionInfo.Spec__modify_spec_map );

        // Security object handed to both catalog pickers to limit which catalogs they list.
        Object ctg_sec_obj = ctx.getSecurityContext().getSelectBeanSecurityObject( ObjectActionInfo.Catalog__view_items );

        SelectSpecMapType          specMapType_sbe = new SelectSpecMapType( ctx, specMapType_sb );
        SelectSpec          src_spec_sbe = new SelectSpec         ( ctx, src_spec , AvailableBeanTypes.WHICHBEAN_SOURCE , null, AvailableBeanTypes.TYPE_SOURCE_SPECIFICATION      );
        SelectSpec          dst_spec_sbe = new SelectSpec         ( ctx, dst_spec , AvailableBeanTypes.WHICHBEAN_DESTINATION , null, AvailableBeanTypes.TYPE_DESTINATION_SPECIFICATION );
        dst_spec_sbe.setLkpIncluded();

        // Group type passed to the attribute pickers: 1 for file-spec-to-catalog maps, 2 for the
        // four other listed types, and -1 when no type matches.
        int attribute_group_type = -1;

        if( SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ))
        attribute_group_type = 1;
        else if( SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ))
        attribute_group_type = 2;
        else if( SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ))
        attribute_group_type = 2;
        else if( SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ))
        attribute_group_type = 2;
        else if( SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ))
        attribute_group_type = 2;

        SelectCtg          src_ctg_sbe = new SelectCtg ( ctx, src_ctg, ctg_sec_obj );
        SelectCtg          dst_ctg_sbe = new SelectCtg ( ctx, dst_ctg, ctg_sec_obj );

        // The position in this array is the index used by hideBean and showBean: 0 map type, 1
        // source spec, 2 source catalog, 3 destination spec, 4 destination catalog.
        ISelectBean[] beans    = { specMapType_sbe, src_spec_sbe, src_ctg_sbe, dst_spec_sbe, dst_ctg_sbe   };
        SelectBeanManager sbm1 = new SelectBeanManager(
            ctx,
            freq,
            subMenu,
            ctx.getMessage(ResourceList.HIERARCHY_INFO_MAPPING).toString() + " ", /*title*/
            "", /* jsActionOnChange */
            false,
            beans
            );

              // Always true in this page, so the add-attribute controls are governed only by
              // view_map.
              boolean bAddAttributes = true;

              // Choosing a type sets the sequence to 2; choosing a type together with its beans
              // sets it to 5, the full-map step.
              if("new_map_with_type".equals(doit))
              {
                specMapType_sb.setName( ctx, StringUtils.checkString(freq.getParameter("map_type"), "") );
                sbm1.setSequence( 2 );
              }

              if("new_map_with_type_and_beans".equals(doit))
              {
                specMapType_sb.setName( ctx, StringUtils.checkString(freq.getParameter("map_type"), "") );
                sbm1.setSequence( 5 );
              }

              // Every bean except the map type is hidden; the type branches below show the two
              // that fit the chosen type.
              sbm1.hideBean( 1 );
              sbm1.hideBean( 2 );
              sbm1.hideBean( 3 );
              sbm1.hideBean( 4 );

              // Opening an existing map jumps straight to sequence 5.
              if( -1 != spec_map_id ) /* If we started from using the modify button */
              {sbm1.setSequence( 5 ); }

            if( 0 < sbm1.getSequence())
            {
              // Spec-to-spec map types show the source and destination spec pickers. A new map is
              // built from the session spec beans; for a stored map, the session beans are instead
              // set from the map's own specs.
              if ( SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ) ||
                   SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
              {
                src_spec_sbe.setFilter(ExpImpConstants.GEN_DURING_FEED_TXT);
                sbm1.showBean( 1 );
                sbm1.showBean( 3 );

                // New maps are created in memory on every request. They reach the database only
                // through the spec_map branch below, where a negative id selects insert.
                if( -1 == spec_map_id )
                map = ctx.getCatalogMgr().newSpecMap( specMapType_sb.getName(), src_spec.getBean(), dst_spec.getBean());
                else
                {
                  ISpec tmp_srs = (ISpec)map.getSrcObject().getSpec();
                  ISpec tmp_dst = (ISpec)map.getDstObject().getSpec();

                  src_spec.setBean( tmp_srs );
                  dst_spec.setBean( tmp_dst );
                }

              }
              else if( SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
              {
                // File spec to catalog: source spec picker plus destination catalog picker, wired
                // like the branch above.
                src_spec_sbe.setFilter(ExpImpConstants.GEN_DURING_FEED_TXT);
                sbm1.showBean( 1 );
                sbm1.showBean( 4 );

                if( -1 == spec_map_id  )
                map = ctx.getCatalogMgr().newSpecMap( specMapType_sb.getName(), src_spec.getBean(), dst_ctg.getBean());
                else
                {
                  src_spec.setBean((ISpec)map.getSrcObject().getSpec() );
                  dst_ctg.setBean((ICatalog)map.getDstObject());
                }

              }
              else if( SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
              {
                // Catalog to market spec: source catalog picker plus destination spec picker.
                sbm1.showBean( 2 );
                sbm1.showBean( 3 );

                if( -1 == spec_map_id )
                map = ctx.getCatalogMgr().newSpecMap( specMapType_sb.getName(), src_ctg.getBean(), dst_spec.getBean());
                else
                {
                  src_ctg.setBean((ICatalog)map.getSrcObject());
                  dst_spec.setBean((ISpec)map.getDstObject().getSpec() );
                }

              }
              else if( SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
              {
                // Catalog to catalog: both catalog pickers.
                sbm1.showBean( 2 );
                sbm1.showBean( 4 );

                if( -1 == spec_map_id )
                map = ctx.getCatalogMgr().newSpecMap( specMapType_sb.getName(), src_ctg.getBean(), dst_ctg.getBean());
                else
                {
                  src_ctg.setBean((ICatalog)map.getSrcObject());
                  dst_ctg.setBean((ICatalog)map.getDstObject());
                }
                // After step 2 the source catalog (a modified map's own) is removed from the
                // destination choices, so a catalog cannot be mapped onto itself.
                if( sbm1.getSequence() > 2 )
                dst_ctg_sbe.hideCatalog( src_ctg.getBean().getId() );

              }
            }

        // A posted name takes priority; otherwise a loaded map supplies its stored name, and with
        // neither the name stays null.
        String map_name         = StringUtils.checkString( freq.getParameter("map_name"), null );

        if(  null == map_name && null != map )
        map_name = map.getName();

        // Back links return to this page at sequence 1 and at sequence 2, each carried by a hidden
        // input.
        BackLink bl = new BackLink(freq);
        bl.addNewLink( Tools.getURL( ctx, subMenu ), ctx.getMessage(ResourceList.HIERARCHY_INFO_MAPPING).toString() + " ", "<input type=hidden name=sequence value=1>");
        bl.addNewLink( Tools.getURL( ctx, subMenu ), ctx.getMessage(ResourceList.HIERARCHY_INFO_MAPPING).toString() + " ", "<input type=hidden name=sequence value=2>");

        ButtonList bl1 = new ButtonList();

        _writeText(response,out,_wl_block99,_wl_block99Bytes);
        // Renders the visible pickers for the current sequence.
        out.print( sbm1.render(subMenu, ctx.getMessage(ResourceList.SPEC_INFO_SOURCE_DESTINATION_MAPPING).toString(), ""));
        _writeText(response,out,_wl_block100,_wl_block100Bytes);

              // Unflattened extra attributes from earlier posts; seenAttributeIds keeps their ids
              // as strings so a repeated add is refused.
              ArrayList<CategorySpecAttrib> orig_lst1 = new ArrayList<CategorySpecAttrib>(); /* extra */
              ArrayList<CategorySpecAttrib> added_lst = new ArrayList<CategorySpecAttrib>(); /* newly added destination attributes */
              HashSet<String> seenAttributeIds = new HashSet<String>();

              // StringTokenizer treats each '@' as a delimiter on its own, so "a@@@b" yields "a"
              // and "b", and a flattened attribute must not contain '@'.
              StringTokenizer sToken1 = new StringTokenizer(otherAttribs, "@@@");
              while (sToken1.hasMoreTokens())
              {
                CategorySpecAttrib csa = CategorySpecAttrib.unflatten(sToken1.nextToken());
                orig_lst1.add(csa);
                seenAttributeIds.add("" + csa.getId());
              }

              // Sequence 5 means the map is fully chosen. Only then are mappings processed and the
              // form drawn; below that only a table row is opened.
              if( sbm1.getSequence() >= 5 ) /* full map seq == 5 */
              {
                // Mappings are rebuilt from the posted fields except when entering edit or view
                // mode or when read-only. The first load of a stored map therefore shows its saved
                // mappings untouched.
                if ( !"edit_map".equals( doit ) && !"view_map".equals( doit ) && !view_map )
                {
                  // Destination nodes of the map plus the carried extra attributes; each is
                  // matched with its own "ita_<id>" field.
                  ArrayList _sls = map.getOrderedDstObjectNodes(true);
                  _sls.addAll(orig_lst1);

                  for( int x = 0; x < _sls.size(); x++ )
                  {
                    int id = ((CategorySpecAttrib)_sls.get( x )).getId();
                    seenAttributeIds.add("" + id);

                    // Field value has the form "src|type|dst"; a missing field becomes "-", which
                    // parses to -1 for all three. For example "5|2|17" gives src_lkp 5, lkp_type 2
                    // and dst_lkp 17.
                    String s = StringUtils.checkString( freq.getParameter( "ita_" + id ), "-");

                    int src_lkp             = -1;
                    int dst_lkp             = -1;
                    int lkp_type            = -1;

                    Separator sp = new Separator( s, '|' );
                    Separator sp1 = new Separator( sp.sAfter, '|' );

                    src_lkp         = StringUtils.checkInt( sp.sBefore, -1);
                    lkp_type        = StringUtils.checkInt( sp1.sBefore, -1);
                    dst_lkp         = StringUtils.checkInt( sp1.sAfter, -1);

                    // The third part is looked up as a node of the source spec, and the
                    // destination node by the attribute id.
                    INode spc_src_obj_node = (INode)map.getSrcObject().getSpec().getINode(dst_lkp);
                    INode spc_dst_obj_node = (INode)map.getDstObject().getSpec().getINode(id);

                    // For file-spec source types, a source precision larger than the destination
                    // precision prints an error, but the mapping is still added. A precision that
                    // is not an integer throws from parseInt and ends in the outer error handler.
                    if ( ( spc_src_obj_node != null ) && ( spc_dst_obj_node != null ) &&
                         (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( map.getType() ) || SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals( map.getType() )) )
                    {
                      String src_precision = (String)spc_src_obj_node.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
                      String dst_precision = (String)spc_dst_obj_node.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);

                      if ( (src_precision != null) && (dst_precision != null) )
                      {
                        if( Integer.parseInt(src_precision) > Integer.parseInt(dst_precision))
                        out.println( UtilBean.showError( ctx, ctx.getMessage( ResourceList.SPEC_ERROR_FILESPEC_PRECISION_BIGGER_THAN_THE_DEST_SPEC, new String[] { spc_src_obj_node.getPath(), spc_dst_obj_node.getPath() } ) ) );
                      }
                    }
                    // Catalog-to-market-spec and catalog-to-catalog maps pass the first part of
                    // the field, other types pass the middle part. The destination object id, the
                    // destination node id and the "ita_<id>_script" text follow.
                    map.addMapping
                    (SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == map.getMapType()
                     || SpecMapType.CATALOG_CATALOG_MAP_ENUM == map.getMapType()
                     ? src_lkp : lkp_type,
                     dst_lkp, map.getDstObject().getId(), id,
                     freq.getParameter("ita_" + id + "_script"));
                  }
                }

                // Saving needs a non-empty name; Assertion.failIfNot enforces it before the
                // transaction starts.
                if( doit.equals("spec_map") && !view_map )
                {
                  Assertion.failIfNot(map_name != null && !"".equals(map_name));
                  map.setName(map_name);
                  ctx.getDBContext().useTransaction(true);
                  try
                  {
                    // A negative id marks an unsaved map. toDB(0) inserts it and a result of 0 or
                    // less is reported as a duplicate name; stored maps are updated with toDB(2).
                    if( 0 > map.getId() )
                    {
                      if( map.toDB( 0 ) > 0 )
                      out.println( UtilBean.showResult( ctx, ctx.getMessage(ResourceList.SPEC_INFO_MAPPING_SUCCESSFULLY_INSERTED).toString() ));
                      else
                      out.println( UtilBean.showError( ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_DUPLICATE_MAP_NAME, null ) ));
                    }
                    else
                    {
                      map.toDB( 2 );
                      out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SPEC_INFO_MAPPING_SUCCESSFULLY_UPDATED).toString() ));
                    }
                    ctx.getDBContext().commit();
                    // The new id goes into the hidden spec_map_id field, so the next post loads
                    // this map instead of inserting another.
                    spec_map_id = map.getId();
                  }
                  catch(Exception ex)
                  {
                    // Any failure rolls back, shows an error and is rethrown to the outer handler,
                    // which replaces the page with the error redirect.
                    ctx.getDBContext().rollback();
                    out.println(UtilBean.showError( ctx, ctx.getMessage(ResourceList.SPEC_ERROR_ERROR_ADDING_MAPPING).toString(),ex));
                    throw ex;
                  }
                }
                else if(doit.equals("add_destination"))
                {
                  // "-" means nothing chosen. An attribute whose id is already in the map or the
                  // carried list is ignored; otherwise it is shown now and appended to the carried
                  // list so later posts keep it.
                  String s = freq.getParameter("add_dst_attr");
                    if( !"-".equals( s ))
                    {
                        CategorySpecAttrib aSA = CategorySpecAttrib.unflatten(s);
                        if (!seenAttributeIds.contains("" + aSA.getId()))
                        {
                          added_lst.add(aSA);
                          if (otherAttribs.equals(""))
                          { otherAttribs = s; }
                          else
                          { otherAttribs += ("@@@") + s; }
                        }
                    }
                }

              // The form posts back to this page with doit defaulting to spec_map; the
              // addAttribute script switches it to add_destination.
              out.println( "<form method=post name=spec_map_form action=" + Tools.getURL( ctx, ResourceList.PAGE_OBJ_SPEC_MAP ) + ">" );

              out.println( "<input type=hidden name=doit value=spec_map>" );
              // The flattened list is escaped because it sits inside a single-quoted attribute
              // value.
              out.println( "<input type=hidden name=delim_extra_attribs value='" + escapeHtml(otherAttribs) + "'>" );
              out.println( bl.getIntoForm() );
              out.println( "<input type=hidden name=spec_map_id value=\"" + spec_map_id + "\">" );

                // The form carries sequence 5 so the next post stays on the full-map step, while
                // the back links carry 1 and 2.
                out.println( "<input type=hidden name=sequence value=5>" );

                // Five column headers with a blank third column; the table takes its column count
                // from this array.
                String [] h = { ctx.getMessage(ResourceList.SPEC_INFO_SOURCE_ATTRIBUTE).toString(),
                                ctx.getMessage(ResourceList.SPEC_INFO_EXPRESSION).toString(),
                                "",
                                ctx.getMessage(ResourceList.SPEC_INFO_DESTINATION_ATTRIBUTE).toString(),
                                ctx.getMessage(ResourceList.SPEC_INFO_TYPE).toString() };

                String desc = ctx.getMessage(ResourceList.SPEC_INFO_SOURCE_TO_DESTINATION_MAPPING, new Object[] {map.getSrcObject().getName(), map.getDstObject().getName()}).toString();
                TableBean tb = new TableBean( null, ctx, subMenu, desc, h.length, h, null, "");

                // Never changed in this page, so whether the save button appears depends on
                // view_map alone.
                int somethingSelected = 0;

                // Collects the picker controls so their validation script can be written after the
                // form.
                Form f = new Form(ctx, "spec_map_form");

                // Fills the table with the map's rows, including the attributes added in this
                // request.
                map.displayAddModTable(tb, "spec_map_form", view_map, added_lst, bAddAttributes);

                // Editable maps get a name input and read-only maps show the name as text; both
                // pass it through escapeHtml.
                if( !view_map )
                {
                  out.println
                    ( "<table><tr><td><b>"+ ctx.getMessage(ResourceList.SPEC_INFO_ENTER_MAP_NAME).toString() +"</b>&nbsp;<br><input type=text name=\"map_name\" size=80 value=\"" + escapeHtml(map_name) + "\">" +
                      "</td></tr></table>");
                }
                else
                {
                  out.println("<b>"+ctx.getMessage(ResourceList.SPEC_INFO_MAP_NAME).toString()+" " + escapeHtml(map_name) +"</b>");
                }

              out.println( "<table border=0 cellspacing=0 cellpadding=0>");

              if ( bAddAttributes )
                { // showAddOption
                   if(!view_map)
                   {
                     out.println("<tr><td>");

                     // Spec-sourced types use the plain select from getCtrl; other types get an
                     // attribute picker over the source catalog. Both are named add_src_attr for
                     // popup_.
                     boolean bSimpleMap = ( SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ) ||
                                            SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) ||
                                            SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals( specMapType_sb.getName() ) );

                      if (bSimpleMap)
                      {
                        out.println("<b>"+ctx.getMessage(ResourceList.SPEC_INFO_SELECTED_SOURCE_ATTRIBUTE).toString()+"</b><br>");

                        SelectInputCtrl si1 = getCtrl( ctx, map );
                        f.addCtrl(si1);
                        out.println(si1.toString() );
                      }
                      else
                      {
                        AttributeSelectionCtrl ctrl1 = new AttributeSelectionCtrl( ctx, "add_src_attr", src_ctg.getBean() , f, ctx.getMessage(ResourceList.SPEC_INFO_SELECTED_SOURCE_ATTRIBUTE).toString(), DynamicRuleTypeEnum.EXPRESSION_ENUM, false, true,true,true );
                        ctrl1.setShowButton( false );
                        f.addCtrl( ctrl1.getCtrl() );

                        ctrl1.setSelectAttributeGroupType( attribute_group_type );
                        out.println( ctrl1.toString() );
                      }

                    out.println("</td></tr>");
                  }
                } // showAddOption

                boolean bOtherAttributeGroupTypes = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() );

                // A destination attribute picker appears only for catalog destinations: catalog to
                // catalog and file spec to catalog.
                if( bOtherAttributeGroupTypes || SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals( specMapType_sb.getName() ) )
                {
                  if(!view_map)
                  {
                    out.println("<tr><td>");

                    AttributeSelectionCtrl ctrl1 = new AttributeSelectionCtrl( ctx, "add_dst_attr", dst_ctg.getBean() , f, ctx.getMessage(ResourceList.SPEC_INFO_ADD_DESTINATION_ATTRIBUTE).toString(), DynamicRuleTypeEnum.EXPRESSION_ENUM, false, true,true );

                    ctrl1.setShowButton( false );
                    f.addCtrl( ctrl1.getCtrl() );

                    ctrl1.setShowButton( true );

                    // Event handler 3 of the picker calls addAttribute, which posts with doit set
                    // to add_destination.
                    ctrl1.addJSEventHandler(3, new JSEventHandler( "addAttribute(" + ctrl1.getJSHandle() + ")" ));
                    ctrl1.setSelectAttributeGroupType( attribute_group_type );

                    out.println( ctrl1.toString() );

                    out.println("</td></tr>");
                  }
                }
                  out.println("<p>");

                  out.println ( tb.displayTable());

                  out.println("<p>");
              out.println("</form>");
              // Map script is written after the form has closed.
              out.println(map.displayJS());

              // Validation code for every control added to the Form above.
              out.println("<script>"+f.getJSValidationCode()+ "</script>");
                out.println("</table>");

              out.println( "<table border=0 cellspacing=0 cellpadding=0><tr>" );

              // The back-link button comes first, and the save button is added only when editable.
              bl1.addButton( ctx, bl );

            if(somethingSelected==0 && !view_map)
            bl1.addButton(UtilBean.getSubmitButtonJS( ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                        ctx.getMessage(ResourceList.CATALOG_INFO_SAVE_MAPPING).toString(),
                        "onclick='submit_spec_map_form(); return false'",
                        true,
                        null ));

            }
            else
            {
              // Before the full-map step, only a table row is opened so that _wl_block101 can
              // close it.
              out.println( "<table><tr>" );
            }

            _writeText(response,out,_wl_block101,_wl_block101Bytes);
            // Scroller and button list from bl1, which stays empty when the sequence is below 5.
            out.println( ctx.getGUIContext().getLook().getScroller( subMenu, bl1 ));
            _writeText(response,out,_wl_block102,_wl_block102Bytes);
            out.print( bl1 );
            _writeText(response,out,_wl_block103,_wl_block103Bytes);
            // Form output from TableBean for this page.
            out.print(TableBean.displayForm( ctx, freq, subMenu ));
            _writeText(response,out,_wl_block104,_wl_block104Bytes);
            _writeText(response,out,_wl_block105,_wl_block105Bytes);
            _writeText(response,out,_wl_block106,_wl_block106Bytes);
            _writeText(response,out,_wl_block107,_wl_block107Bytes);
            _writeText(response,out,_wl_block108,_wl_block108Bytes);
            _writeText(response,out,_wl_block109,_wl_block109Bytes);
                } // end of else handling valid security

            // Closes the body section of the performance log opened after the header.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            _writeText(response,out,_wl_block110,_wl_block110Bytes);
            // Timing runs in its own try so a failure there is only printed and the footer still
            // renders.
            try
            {
              timer.stop();
              out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
              AustinPerformance.update(subMenu, timer.getDiff());
            }
            catch (Throwable perfError)
            {
              perfError.printStackTrace();
            }
            _writeText(response,out,_wl_block111,_wl_block111Bytes);
            out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            _writeText(response,out,_wl_block112,_wl_block112Bytes);
            _writeText(response,out,_wl_block113,_wl_block113Bytes);
            _writeText(response,out,_wl_block114,_wl_block114Bytes);
            _writeText(response,out,_wl_block115,_wl_block115Bytes);
            _writeText(response,out,_wl_block116,_wl_block116Bytes);
            _writeText(response,out,_wl_block117,_wl_block117Bytes);
            _writeText(response,out,_wl_block118,_wl_block118Bytes);
            _writeText(response,out,_wl_block119,_wl_block119Bytes);
            _writeText(response,out,_wl_block120,_wl_block120Bytes);
            _writeText(response,out,_wl_block121,_wl_block121Bytes);
            _writeText(response,out,_wl_block122,_wl_block122Bytes);
            _writeText(response,out,_wl_block123,_wl_block123Bytes);
            }
            catch(Throwable te)
            {
              String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                                   Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                                   "</script>\n";
              try
              {
                if (!(te instanceof AustinException))
                {
                  Logger.getLogger("jsp.footer").error("Not an AustinException", te);
                }
                if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                {
                  CharArrayWriter traceChars = new CharArrayWriter(1000);
                  PrintWriter traceWriter = new PrintWriter(traceChars);
                  te.printStackTrace(traceWriter);
                  errorScript = UtilBean.showError(ctx, traceChars.toString());
                  traceWriter.close();
                }
              }
              catch (Throwable ignored) {}
              finally
              {
                // Printed in finally, so whichever script was built is written even if logging or
                // tracing itself failed.
                out.println(errorScript);
              }
            }
            finally
            {
              try
              {
                // Cleanup, the close of the page timing, a transaction, the performance log dump
                // and a commit run on every path. A failure rolls back and is logged, and the
                // thread is always unregistered.
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
              }
              catch (Throwable ignored)
              {
                ctx.getDBContext().rollback();
                ignored.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback",ignored);
              }
              finally
              {
                ctx.getDBContext().cleanUp();
              }
              FuzaoThread.unregisterThread();
            }

            // Handle forward if needed.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
              StringBuffer params = new StringBuffer("");
              HashMap m = ctx.getGUIContext().getJSPForwardParams();
              // Parameters become "?k1=v1&k2=v2" in the map's iteration order, with keys and
              // values appended as they are.
              if (null != m && m.size() > 0)
              {
                boolean isFirstParam = true;
                Iterator it = m .entrySet().iterator();
                while (it.hasNext()) {
                         Map.Entry pairs = (Map.Entry)it.next();
                         String key = (String)pairs.getKey();
                         String value = (String)pairs.getValue();
                  if (isFirstParam)
                  {
                    params.append("?" + key + "=" + value + "");
                  }
                  else
                  {
                      params.append("&" + key + "=" + value + "");
                  }
                  isFirstParam = false;
                }
              }

              // The UTF-8 bytes are read back as ISO8859-1, one character per byte, so "é" becomes
              // two characters.
              String temp = new String(params.toString().getBytes("UTF-8"),"ISO8859-1");
              String url = ctx.getGUIContext().getJSPForwardURL() + temp;
              // Cleared so the following request does not forward again.
              ctx.getGUIContext().setJSPForwardURL(null);
              out.clear();
              pageContext.forward(url);
              return;
            }

            _writeText(response,out,_wl_block124,_wl_block124Bytes);
            _writeText(response,out,_wl_block125,_wl_block125Bytes);
            _writeText(response,out,_wl_block126,_wl_block126Bytes);
        }
        catch( Throwable t )
        {
            // Nested body writers are popped back to the original writer before the container's
            // page exception handling runs.
            while( out != null && out != jspxx )
                out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
