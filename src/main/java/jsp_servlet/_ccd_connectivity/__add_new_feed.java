/*
 * Serves the multi-step wizard page that creates a new data feed, and inserts the feed once the
 * last step is reached. Fixed page text is held as string/byte pairs; writeText emits the bytes
 * when the response encoding is Latin-1 compatible and prints the string otherwise. _jspService
 * then runs in a fixed order. It sets up the session context and checks login and access, writes
 * the header (title, styles, session-timeout script, breadcrumb) and builds the body. Everything
 * after login runs inside a try whose finally releases database resources, records timing and
 * unregisters the thread, and a queued JSP forward may replace the output at the end.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;
import com.ibm.ccd.common.enum_.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enum_.gen.NodeTypeEnum;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.RequestTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectCharset;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectDataFeedType;
import com.ibm.ccd.common.selectBeans.SelectDataSource;
import com.ibm.ccd.common.selectBeans.SelectFeedName;
import com.ibm.ccd.common.selectBeans.SelectFeedSemantics;
import com.ibm.ccd.common.selectBeans.SelectFileAction;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.selectBeans.SelectSpec;
import com.ibm.ccd.common.selectBeans.SelectSpecMap;
import com.ibm.ccd.common.selectBeans.SelectUserID;
import com.ibm.ccd.common.selectBeans.SelectWorkflowStep;
import com.ibm.ccd.common.selectBeans.SelectZipPath;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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
 * This class is an implementation of the <code>HttpJspPage</code> interface
 * that uses the JSP page implementation protocol.
 */
public final class __add_new_feed extends JspBase implements StaleIndicator {

    /**
     * Page identifier used for every per-page lookup in _jspService: the page URL and id, the
     * menu, the "__view" access check, the activity log row and the performance counters.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ADD_NEW_FEED;
    /**
     * Used only to log the script input parameters path while a feed is being created.
     */
    static Logger logger = Logger.getLogger("jsp.add_new_feed");

	 /**
	  * Must stay declared before the block fields: static initializers run in textual order, so a
	  * later "= true" would overwrite a false set by a failing getBytes call. Once false,
	  * writeText prints every block as a string.
	  */
	 private static boolean encodedBytesOk = true;
	 /**
	  * Charset used to pre-encode every block; hasEncodingChanged accepts this name and three
	  * Latin-1 compatible aliases as matching it.
	  */
	 private static final String originalEncoding = "ISO8859_1";
	 /**
	  * Each blockNText/blockNBytes pair is one stretch of fixed page text and its pre-encoded
	  * bytes, written in numeric order by _jspService. Many of them are only newlines, but they
	  * keep the page's whitespace layout and their numbering must stay in step with the writeText
	  * calls.
	  */
	 private static final String block0Text = "\n\n";
	 private static final byte[] block0Bytes = getBytes(block0Text);
	 private static final String block1Text = "\n";
	 private static final byte[] block1Bytes = getBytes(block1Text);
	 private static final String block2Text = "\n";
	 private static final byte[] block2Bytes = getBytes(block2Text);
	 private static final String block3Text = "\n";
	 private static final byte[] block3Bytes = getBytes(block3Text);
	 private static final String block4Text = "\n";
	 private static final byte[] block4Bytes = getBytes(block4Text);
	 private static final String block5Text = "\n";
	 private static final byte[] block5Bytes = getBytes(block5Text);
	 private static final String block6Text = "\n";
	 private static final byte[] block6Bytes = getBytes(block6Text);
	 private static final String block7Text = "\n";
	 private static final byte[] block7Bytes = getBytes(block7Text);
	 private static final String block8Text = "\n";
	 private static final byte[] block8Bytes = getBytes(block8Text);
	 private static final String block9Text = "\n";
	 private static final byte[] block9Bytes = getBytes(block9Text);
	 private static final String block10Text = "\n";
	 private static final byte[] block10Bytes = getBytes(block10Text);
	 private static final String block11Text = "\n";
	 private static final byte[] block11Bytes = getBytes(block11Text);
	 private static final String block12Text = "\n";
	 private static final byte[] block12Bytes = getBytes(block12Text);
	 private static final String block13Text = "\n";
	 private static final byte[] block13Bytes = getBytes(block13Text);
	 private static final String block14Text = "\n";
	 private static final byte[] block14Bytes = getBytes(block14Text);
	 private static final String block15Text = "\n";
	 private static final byte[] block15Bytes = getBytes(block15Text);
	 private static final String block16Text = "\n";
	 private static final byte[] block16Bytes = getBytes(block16Text);
	 private static final String block17Text = "\n";
	 private static final byte[] block17Bytes = getBytes(block17Text);
	 private static final String block18Text = "\n";
	 private static final byte[] block18Bytes = getBytes(block18Text);
	 private static final String block19Text = "\n";
	 private static final byte[] block19Bytes = getBytes(block19Text);
	 private static final String block20Text = "\n";
	 private static final byte[] block20Bytes = getBytes(block20Text);
	 private static final String block21Text = "\n";
	 private static final byte[] block21Bytes = getBytes(block21Text);
	 private static final String block22Text = "\n";
	 private static final byte[] block22Bytes = getBytes(block22Text);
	 private static final String block23Text = "\n";
	 private static final byte[] block23Bytes = getBytes(block23Text);
	 private static final String block24Text = "\n";
	 private static final byte[] block24Bytes = getBytes(block24Text);
	 private static final String block25Text = "\n";
	 private static final byte[] block25Bytes = getBytes(block25Text);
	 private static final String block26Text = "\n";
	 private static final byte[] block26Bytes = getBytes(block26Text);
	 private static final String block27Text = "\n";
	 private static final byte[] block27Bytes = getBytes(block27Text);
	 private static final String block28Text = "\n";
	 private static final byte[] block28Bytes = getBytes(block28Text);
	 private static final String block29Text = "\n";
	 private static final byte[] block29Bytes = getBytes(block29Text);
	 private static final String block30Text = "\n";
	 private static final byte[] block30Bytes = getBytes(block30Text);
	 private static final String block31Text = "\n";
	 private static final byte[] block31Bytes = getBytes(block31Text);
	 private static final String block32Text = "\n";
	 private static final byte[] block32Bytes = getBytes(block32Text);
	 private static final String block33Text = "\n";
	 private static final byte[] block33Bytes = getBytes(block33Text);
	 private static final String block34Text = "\n";
	 private static final byte[] block34Bytes = getBytes(block34Text);
	 private static final String block35Text = "\n";
	 private static final byte[] block35Bytes = getBytes(block35Text);
	 private static final String block36Text = "\n";
	 private static final byte[] block36Bytes = getBytes(block36Text);
	 private static final String block37Text = "\n";
	 private static final byte[] block37Bytes = getBytes(block37Text);
	 private static final String block38Text = "\n";
	 private static final byte[] block38Bytes = getBytes(block38Text);
	 private static final String block39Text = "\n";
	 private static final byte[] block39Bytes = getBytes(block39Text);
	 private static final String block40Text = "\n";
	 private static final byte[] block40Bytes = getBytes(block40Text);
	 private static final String block41Text = "\n";
	 private static final byte[] block41Bytes = getBytes(block41Text);
	 private static final String block42Text = "\n";
	 private static final byte[] block42Bytes = getBytes(block42Text);
	 private static final String block43Text = "\n";
	 private static final byte[] block43Bytes = getBytes(block43Text);
	 private static final String block44Text = "\n";
	 private static final byte[] block44Bytes = getBytes(block44Text);
	 private static final String block45Text = "\n";
	 private static final byte[] block45Bytes = getBytes(block45Text);
	 private static final String block46Text = "\n";
	 private static final byte[] block46Bytes = getBytes(block46Text);
	 private static final String block47Text = "\n";
	 private static final byte[] block47Bytes = getBytes(block47Text);
	 private static final String block48Text = "\n";
	 private static final byte[] block48Bytes = getBytes(block48Text);
	 private static final String block49Text = "\n";
	 private static final byte[] block49Bytes = getBytes(block49Text);
	 private static final String block50Text = "\n";
	 private static final byte[] block50Bytes = getBytes(block50Text);
	 private static final String block51Text = "\n";
	 private static final byte[] block51Bytes = getBytes(block51Text);
	 private static final String block52Text = "\n";
	 private static final byte[] block52Bytes = getBytes(block52Text);
	 private static final String block53Text = "\n";
	 private static final byte[] block53Bytes = getBytes(block53Text);
	 private static final String block54Text = "\n";
	 private static final byte[] block54Bytes = getBytes(block54Text);
	 private static final String block55Text = "\n";
	 private static final byte[] block55Bytes = getBytes(block55Text);
	 private static final String block56Text = "\n";
	 private static final byte[] block56Bytes = getBytes(block56Text);
	 private static final String block57Text = "\n";
	 private static final byte[] block57Bytes = getBytes(block57Text);
	 private static final String block58Text = "\n";
	 private static final byte[] block58Bytes = getBytes(block58Text);
	 private static final String block59Text = "\n";
	 private static final byte[] block59Bytes = getBytes(block59Text);
	 private static final String block60Text = "\n";
	 private static final byte[] block60Bytes = getBytes(block60Text);
	 private static final String block61Text = "\n";
	 private static final byte[] block61Bytes = getBytes(block61Text);
	 private static final String block62Text = "\n";
	 private static final byte[] block62Bytes = getBytes(block62Text);
	 private static final String block63Text = "\n";
	 private static final byte[] block63Bytes = getBytes(block63Text);
	 private static final String block64Text = "\n";
	 private static final byte[] block64Bytes = getBytes(block64Text);
	 private static final String block65Text = "\n";
	 private static final byte[] block65Bytes = getBytes(block65Text);
	 private static final String block66Text = "\n";
	 private static final byte[] block66Bytes = getBytes(block66Text);
	 private static final String block67Text = "\n\n\n";
	 private static final byte[] block67Bytes = getBytes(block67Text);
	 private static final String block68Text = "\n\n\n\n";
	 private static final byte[] block68Bytes = getBytes(block68Text);
	 private static final String block69Text = "\n";
	 private static final byte[] block69Bytes = getBytes(block69Text);
	 private static final String block70Text = "\n";
	 private static final byte[] block70Bytes = getBytes(block70Text);
	 private static final String block71Text = "\n";
	 private static final byte[] block71Bytes = getBytes(block71Text);
	 private static final String block72Text = "\n";
	 private static final byte[] block72Bytes = getBytes(block72Text);
	 private static final String block73Text = "\n";
	 private static final byte[] block73Bytes = getBytes(block73Text);
	 private static final String block74Text = "\n";
	 private static final byte[] block74Bytes = getBytes(block74Text);
	 private static final String block75Text = "\n";
	 private static final byte[] block75Bytes = getBytes(block75Text);
	 private static final String block76Text = "\n";
	 private static final byte[] block76Bytes = getBytes(block76Text);
	 private static final String block77Text = "\n";
	 private static final byte[] block77Bytes = getBytes(block77Text);
	 private static final String block78Text = "\n\n";
	 private static final byte[] block78Bytes = getBytes(block78Text);
	 private static final String block79Text = "\n\n";
	 private static final byte[] block79Bytes = getBytes(block79Text);
	 private static final String block80Text = "\n";
	 private static final byte[] block80Bytes = getBytes(block80Text);
	 private static final String block81Text = "\n";
	 private static final byte[] block81Bytes = getBytes(block81Text);
	 private static final String block82Text = "\n";
	 private static final byte[] block82Bytes = getBytes(block82Text);
	 private static final String block83Text = "\n";
	 private static final byte[] block83Bytes = getBytes(block83Text);
	 private static final String block84Text = "\n\n";
	 private static final byte[] block84Bytes = getBytes(block84Text);
	 private static final String block85Text = "\n";
	 private static final byte[] block85Bytes = getBytes(block85Text);
	 private static final String block86Text = "\n";
	 private static final byte[] block86Bytes = getBytes(block86Text);
	 private static final String block87Text = "\n";
	 private static final byte[] block87Bytes = getBytes(block87Text);
	 private static final String block88Text = "\n";
	 private static final byte[] block88Bytes = getBytes(block88Text);
	 private static final String block89Text = "\n";
	 private static final byte[] block89Bytes = getBytes(block89Text);
	 private static final String block90Text = "\n";
	 private static final byte[] block90Bytes = getBytes(block90Text);
	 private static final String block91Text = "\n";
	 private static final byte[] block91Bytes = getBytes(block91Text);
	 private static final String block92Text = "\n";
	 private static final byte[] block92Bytes = getBytes(block92Text);
	 private static final String block93Text = "\n";
	 private static final byte[] block93Bytes = getBytes(block93Text);
	 private static final String block94Text = "\n";
	 private static final byte[] block94Bytes = getBytes(block94Text);
	 private static final String block95Text = "\n";
	 private static final byte[] block95Bytes = getBytes(block95Text);
	 private static final String block96Text = "\n";
	 private static final byte[] block96Bytes = getBytes(block96Text);
	 private static final String block97Text = "\n";
	 private static final byte[] block97Bytes = getBytes(block97Text);
	 private static final String block98Text = "\n";
	 private static final byte[] block98Bytes = getBytes(block98Text);
	 private static final String block99Text = "\n";
	 private static final byte[] block99Bytes = getBytes(block99Text);
	 private static final String block100Text = "\n";
	 private static final byte[] block100Bytes = getBytes(block100Text);
	 private static final String block101Text = "\n";
	 private static final byte[] block101Bytes = getBytes(block101Text);
	 /**
	  * Wraps the shared tools script include in i18n begin/end markers; it is written in the
	  * header section after the access checks.
	  */
	 private static final String block102Text = "\n\n\n<!-- i18n_begin -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end -->\n\n";
	 private static final byte[] block102Bytes = getBytes(block102Text);
	 private static final String block103Text = "\n";
	 private static final byte[] block103Bytes = getBytes(block103Text);
	 private static final String block104Text = "\n";
	 private static final byte[] block104Bytes = getBytes(block104Text);
	 /**
	  * Opens the popup script. The text stops inside the opening td tag so that the optional
	  * font-style attribute from fontStyle can be printed between this block and the next.
	  */
	 private static final String block105Text = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	 private static final byte[] block105Bytes = getBytes(block105Text);
	 /**
	  * Finishes show(obj), which displays the selected option's text of a select element in a
	  * popup sized from a first, hidden display. It also records initialTime, which the footer
	  * script uses to measure client time.
	  */
	 private static final String block106Text = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	 private static final byte[] block106Bytes = getBytes(block106Text);
	 /**
	  * The html tag is split across blocks 107 and 109 so that block 108's dir="RTL" attribute can
	  * be inserted only for bidirectional locales.
	  */
	 private static final String block107Text = "\n\n<html ";
	 private static final byte[] block107Bytes = getBytes(block107Text);
	 private static final String block108Text = " dir=\"RTL\" ";
	 private static final byte[] block108Bytes = getBytes(block108Text);
	 private static final String block109Text = ">\n<head>\n<title>";
	 private static final byte[] block109Bytes = getBytes(block109Text);
	 /**
	  * Const.CHARSET_VALUE is printed between this block and the next, so the meta tag names the
	  * same charset as the Content-Type header set in _jspService.
	  */
	 private static final String block110Text = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	 private static final byte[] block110Bytes = getBytes(block110Text);
	 private static final String block111Text = "\">\n\n";
	 private static final byte[] block111Bytes = getBytes(block111Text);
	 private static final String block112Text = "\n<script src=\"/js/tools.js\"></script>\n\n";
	 private static final byte[] block112Bytes = getBytes(block112Text);
	 private static final String block113Text = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	 private static final byte[] block113Bytes = getBytes(block113Text);
	 private static final String block114Text = "\n\n";
	 private static final byte[] block114Bytes = getBytes(block114Text);
	 private static final String block115Text = "\n\n";
	 private static final byte[] block115Bytes = getBytes(block115Text);
	 private static final String block116Text = "\n\n";
	 private static final byte[] block116Bytes = getBytes(block116Text);
	 /**
	  * Session-timeout script for the IE4 path. Every number printed between blocks 117 and 127 is
	  * (timeOutVal - sessionOutWarn) in milliseconds, used both as the idle threshold and as the
	  * setTimeout delay. With the default 1800 seconds it is 1500000.
	  */
	 private static final String block117Text = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	 private static final byte[] block117Bytes = getBytes(block117Text);
	 private static final String block118Text = ")\n        {\n            if (window.confirm(\"";
	 private static final byte[] block118Bytes = getBytes(block118Text);
	 private static final String block119Text = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	 private static final byte[] block119Bytes = getBytes(block119Text);
	 private static final String block120Text = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	 private static final byte[] block120Bytes = getBytes(block120Text);
	 private static final String block121Text = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	 private static final byte[] block121Bytes = getBytes(block121Text);
	 /**
	  * Popup variant: once the idle threshold has passed, opens a small centred window that asks
	  * for confirmation and submits a form to /blank.jsp, then re-arms the timer in the opener.
	  */
	 private static final String block122Text = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	 private static final byte[] block122Bytes = getBytes(block122Text);
	 private static final String block123Text = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	 private static final byte[] block123Bytes = getBytes(block123Text);
	 private static final String block124Text = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	 private static final byte[] block124Bytes = getBytes(block124Text);
	 /**
	  * Picks the strategy at load: IE4 gets a hidden iframe and a form targeting it, other
	  * browsers get the popup function. Each is scheduled with the delay printed after this block
	  * and the next.
	  */
	 private static final String block125Text = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	 private static final byte[] block125Bytes = getBytes(block125Text);
	 private static final String block126Text = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	 private static final byte[] block126Bytes = getBytes(block126Text);
	 private static final String block127Text = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	 private static final byte[] block127Bytes = getBytes(block127Text);
	 /**
	  * Closes the head and opens the body; the toolbar position from UtilBean.getToolbarPos is
	  * printed just before it.
	  */
	 private static final String block128Text = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	 private static final byte[] block128Bytes = getBytes(block128Text);
	 /**
	  * Opens the content div and declares the bookmark variables. Blocks 130 to 133 fill them only
	  * when the page's add flag is set.
	  */
	 private static final String block129Text = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	 private static final byte[] block129Bytes = getBytes(block129Text);
	 private static final String block130Text = "\n   page_bookmark_mylinks_submenu_id = '";
	 private static final byte[] block130Bytes = getBytes(block130Text);
	 private static final String block131Text = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	 private static final byte[] block131Bytes = getBytes(block131Text);
	 private static final String block132Text = "', '";
	 private static final byte[] block132Bytes = getBytes(block132Text);
	 private static final String block133Text = "');\n           }\n        }\n    }\n";
	 private static final byte[] block133Bytes = getBytes(block133Text);
	 /**
	  * Writes the breadcrumb markup built in _jspService into the parent window's
	  * path_of_active_page element. The markup built there quotes its own attributes with single
	  * quotes, so it can sit inside this double-quoted string.
	  */
	 private static final String block134Text = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	 private static final byte[] block134Bytes = getBytes(block134Text);
	 private static final String block135Text = "\";\n    }\n}\n\n</script>\n\n";
	 private static final byte[] block135Bytes = getBytes(block135Text);
	 /**
	  * Defines the SMARTRENDERER object holding two JS-escaped messages, which are printed between
	  * blocks 136, 137 and 138.
	  */
	 private static final String block136Text = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	 private static final byte[] block136Bytes = getBytes(block136Text);
	 private static final String block137Text = "\";\n  this.ITEM_MODIFIED_JS = \"";
	 private static final byte[] block137Bytes = getBytes(block137Text);
	 private static final String block138Text = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	 private static final byte[] block138Bytes = getBytes(block138Text);
	 private static final String block139Text = "\n\n";
	 private static final byte[] block139Bytes = getBytes(block139Text);
	 private static final String block140Text = "\n\n";
	 private static final byte[] block140Bytes = getBytes(block140Text);
	 private static final String block141Text = "\n\n<p>\n";
	 private static final byte[] block141Bytes = getBytes(block141Text);
	 private static final String block142Text = "\n";
	 private static final byte[] block142Bytes = getBytes(block142Text);
	 private static final String block143Text = "\n";
	 private static final byte[] block143Bytes = getBytes(block143Text);
	 private static final String block144Text = "\n";
	 private static final byte[] block144Bytes = getBytes(block144Text);
	 private static final String block145Text = "\n\n\n<!-- start footer -->\n\n";
	 private static final byte[] block145Bytes = getBytes(block145Text);
	 /**
	  * Starts the footer timing script: client time is now minus initialTime, and the server time
	  * line is printed after this block before block 147 closes the script.
	  */
	 private static final String block146Text = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	 private static final byte[] block146Bytes = getBytes(block146Text);
	 private static final String block147Text = "\n// alert(sPerformance);\n</script>\n\n";
	 private static final byte[] block147Bytes = getBytes(block147Text);
	 /**
	  * Closes the body and html; the remaining blocks add only trailing newlines.
	  */
	 private static final String block148Text = "       \n\n</body>\n</html>\n";
	 private static final byte[] block148Bytes = getBytes(block148Text);
	 private static final String block149Text = "\n";
	 private static final byte[] block149Bytes = getBytes(block149Text);
	 private static final String block150Text = "\n";
	 private static final byte[] block150Bytes = getBytes(block150Text);
	 private static final String block151Text = "\n";
	 private static final byte[] block151Bytes = getBytes(block151Text);
	 private static final String block152Text = "\n";
	 private static final byte[] block152Bytes = getBytes(block152Text);
	 private static final String block153Text = "\n";
	 private static final byte[] block153Bytes = getBytes(block153Text);
	 private static final String block154Text = "\n";
	 private static final byte[] block154Bytes = getBytes(block154Text);
	 private static final String block155Text = "\n";
	 private static final byte[] block155Bytes = getBytes(block155Text);
	 private static final String block156Text = "\n";
	 private static final byte[] block156Bytes = getBytes(block156Text);
	 private static final String block157Text = "\n";
	 private static final byte[] block157Bytes = getBytes(block157Text);
	 private static final String block158Text = "\n\n";
	 private static final byte[] block158Bytes = getBytes(block158Text);
	 private static final String block159Text = "\n";
	 private static final byte[] block159Bytes = getBytes(block159Text);
	 private static final String block160Text = "\n";
	 private static final byte[] block160Bytes = getBytes(block160Text);
	 private static final String block161Text = "\n";
	 private static final byte[] block161Bytes = getBytes(block161Text);
	 private static final String block162Text = "\n";
	 private static final byte[] block162Bytes = getBytes(block162Text);

    /**
     * Returns true as soon as any one of the page resource and its five include fragments reports
     * a change against its recorded modification time in milliseconds, so the order of the checks
     * does not affect the result. It returns false only when all six are unchanged.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object checkf = null;
        long knownLongFileModificationsDate = 0L;

        // check the 'ccd_connectivity/add_new_feed.jsp' resource for modification
        knownLongFileModificationsDate = 1182479467000L;
        if( sc.isResourceStale("/ccd_connectivity/add_new_feed.jsp",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/login.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/login.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/header.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/header.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/menus.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/menus.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/footer.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/footer.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/login_footer.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/login_footer.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Runs the same six staleness checks through a caller-supplied checker, so no page instance is
     * needed; both resource lists must be kept identical.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object checkf = null;
        long knownLongFileModificationsDate = 0L;

        // check the 'ccd_connectivity/add_new_feed.jsp' resource for modification
        knownLongFileModificationsDate = 1182479467000L;
        if( sc.isResourceStale("/ccd_connectivity/add_new_feed.jsp",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/login.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/login.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/header.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/header.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/menus.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/menus.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/footer.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/footer.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // check the 'utils/login_footer.jsp.include' resource for modification
        knownLongFileModificationsDate = 1182479443000L;
        if( sc.isResourceStale("/utils/login_footer.jsp.include",knownLongFileModificationsDate, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Fast path: hands the pre-encoded bytes and the text to the writer, which must be a
     * ByteWriter for the cast to succeed. Otherwise it prints the string so the writer encodes it
     * with the response's current charset, for example when the response is UTF-8 or the bytes
     * could not be made at class load.
     */
    private static void writeText(ServletResponse res, JspWriter out, String string, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(res)) {
            ((ByteWriter)out).write(bytes, string);
        } else {
            out.print(string);
        }
    }

    /**
     * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other name
     * returns true, and so does a null encoding, because equals on a literal with null is false.
     * The result is checked on every write, not cached.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String responseEncoding = res.getCharacterEncoding();
        // The pre-encoded blocks are only usable while the response keeps a Latin-1 compatible encoding
        if (!("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || "ISO8859_1".equals(responseEncoding) || "ASCII".equals(responseEncoding))) {
            if (!"ISO8859_1".equals(responseEncoding)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On an unsupported charset it clears encodedBytesOk and returns null. writeText tests that
     * flag before touching the bytes, so a null array is never written.
     */
    private static byte[] getBytes(String string){
	 	try {
	 		return string.getBytes(originalEncoding);
	 	} catch (UnsupportedEncodingException e) {
	   		encodedBytesOk = false;
		  	return null;
  		}
    }
	 
    /**
     * Handles one request for the new-feed wizard. It sets caching headers, obtains or creates the
     * session's AustinContext, redirects to login if needed, and applies page access rules. It
     * then writes the header and the wizard body, which on the final step inserts the feed, and
     * writes the footer with timing. A throwable inside the page body becomes an error redirect
     * script, the inner finally always cleans up database state and unregisters the thread, and a
     * forward queued in the GUI context replaces the output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		  throws IOException, ServletException {

        getServletConfig().getServletContext();
        Object checkf = null;
        __add_new_feed _jsp__tagfile = this; 

        // get the PageContext
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Uses a session, an 8192-character buffer and autoflush. The later clear() calls before
        // forwarding only work while nothing has been flushed yet, so output written before a
        // forward must stay under that buffer size.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

        // declare some frequently used objects for convenience
        JspWriter out = pageContext.getOut();
        // Kept as the original writer so the outer catch can pop any nested body writers back to
        // it.
        JspWriter _jspx_out = out;  // alias
        // Passing true creates a session when none exists, so session is never null below.
        HttpSession session = request.getSession(true);

        try {
            writeText(response,out,block0Text,block0Bytes);
            writeText(response,out,block1Text,block1Bytes);
            writeText(response,out,block2Text,block2Bytes);
            writeText(response,out,block3Text,block3Bytes);
            writeText(response,out,block4Text,block4Bytes);
            writeText(response,out,block5Text,block5Bytes);
            writeText(response,out,block6Text,block6Bytes);
            writeText(response,out,block7Text,block7Bytes);
            writeText(response,out,block8Text,block8Bytes);
            writeText(response,out,block9Text,block9Bytes);
            writeText(response,out,block10Text,block10Bytes);
            writeText(response,out,block11Text,block11Bytes);
            writeText(response,out,block12Text,block12Bytes);
            writeText(response,out,block13Text,block13Bytes);
            writeText(response,out,block14Text,block14Bytes);
            writeText(response,out,block15Text,block15Bytes);
            writeText(response,out,block16Text,block16Bytes);
            writeText(response,out,block17Text,block17Bytes);
            writeText(response,out,block18Text,block18Bytes);
            writeText(response,out,block19Text,block19Bytes);
            writeText(response,out,block20Text,block20Bytes);
            writeText(response,out,block21Text,block21Bytes);
            writeText(response,out,block22Text,block22Bytes);
            writeText(response,out,block23Text,block23Bytes);
            writeText(response,out,block24Text,block24Bytes);
            writeText(response,out,block25Text,block25Bytes);
            writeText(response,out,block26Text,block26Bytes);
            writeText(response,out,block27Text,block27Bytes);
            writeText(response,out,block28Text,block28Bytes);
            writeText(response,out,block29Text,block29Bytes);
            writeText(response,out,block30Text,block30Bytes);
            writeText(response,out,block31Text,block31Bytes);
            writeText(response,out,block32Text,block32Bytes);
            writeText(response,out,block33Text,block33Bytes);
            writeText(response,out,block34Text,block34Bytes);
            writeText(response,out,block35Text,block35Bytes);
            writeText(response,out,block36Text,block36Bytes);
            writeText(response,out,block37Text,block37Bytes);
            writeText(response,out,block38Text,block38Bytes);
            writeText(response,out,block39Text,block39Bytes);
            writeText(response,out,block40Text,block40Bytes);
            writeText(response,out,block41Text,block41Bytes);
            writeText(response,out,block42Text,block42Bytes);
            writeText(response,out,block43Text,block43Bytes);
            writeText(response,out,block44Text,block44Bytes);
            writeText(response,out,block45Text,block45Bytes);
            writeText(response,out,block46Text,block46Bytes);
            writeText(response,out,block47Text,block47Bytes);
            writeText(response,out,block48Text,block48Bytes);
            writeText(response,out,block49Text,block49Bytes);
            writeText(response,out,block50Text,block50Bytes);
            writeText(response,out,block51Text,block51Bytes);
            writeText(response,out,block52Text,block52Bytes);
            writeText(response,out,block53Text,block53Bytes);
            writeText(response,out,block54Text,block54Bytes);
            writeText(response,out,block55Text,block55Bytes);
            writeText(response,out,block56Text,block56Bytes);
            writeText(response,out,block57Text,block57Bytes);
            writeText(response,out,block58Text,block58Bytes);
            writeText(response,out,block59Text,block59Bytes);
            writeText(response,out,block60Text,block60Bytes);
            writeText(response,out,block61Text,block61Bytes);
            writeText(response,out,block62Text,block62Bytes);
            writeText(response,out,block63Text,block63Bytes);
            writeText(response,out,block64Text,block64Bytes);
            writeText(response,out,block65Text,block65Bytes);
            writeText(response,out,block66Text,block66Bytes);
            writeText(response,out,block67Text,block67Bytes);
            writeText(response,out,block68Text,block68Bytes);
            writeText(response,out,block69Text,block69Bytes);
            writeText(response,out,block70Text,block70Bytes);
            writeText(response,out,block71Text,block71Bytes);
            writeText(response,out,block72Text,block72Bytes);
            writeText(response,out,block73Text,block73Bytes);
            writeText(response,out,block74Text,block74Bytes);
            writeText(response,out,block75Text,block75Bytes);
            writeText(response,out,block76Text,block76Bytes);
            writeText(response,out,block77Text,block77Bytes);

    // make sure browser won't cache
            response.setHeader("Pragma","no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response,out,block78Text,block78Bytes);
            writeText(response,out,block79Text,block79Bytes);

            // writeText checks the response encoding on every call, so the blocks written after
            // this line are checked against the charset set here.
            response.setContentType(new StringBuffer("text/html; charset=").append(Const.CHARSET_VALUE).toString());
            writeText(response,out,block80Text,block80Bytes);

    // ( User context in the session attribute 'ctx' ).
            AustinContext ctx = (AustinContext)session.getAttribute("ctx");

    // Create a new AustinContext for the session
            if( ctx == null ) {
                // Double-checked under the session lock so two concurrent first requests of one
                // session end up sharing a single AustinContext rather than each storing its own.
                synchronized(session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if( ctx == null ) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            writeText(response,out,block81Text,block81Bytes);

            // Wrap the request before any parameter is read.
            HttpServletRequest orighttpreq = request;
            // Every later parameter read goes through this wrapper rather than the raw request.
            HttpServletRequest httpreq = new FuzaoRequest(orighttpreq);

            // If logging in, then we need to initialize the context from the request object.
            String trigologinvalue = StringUtils.checkString(httpreq.getParameter( "trigo_login"), null);
            if( trigologinvalue != null )
                ctx.initializeContextFromRequest(httpreq);

            // Check we are logged in
             if (!ctx.getSecurityContext().isValid()){
                 // Redirect to login page
                   String requrl = null;
                //remember the url the user originally wanted to visit in the gui context
                    if(subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigologinvalue)
                        requrl = null;
                    else requrl = httpreq.getRequestURI() + "?" + httpreq.getQueryString();
                    ctx.getGUIContext().setJSPForwardURL(requrl);
                writeText(response,out,block82Text,block82Bytes);
                _jspx_out.clear();
             pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
             return;
             }
            try {
                 // Registers this page with the current thread and starts the overall "Page::"
                 // timing; both are undone in the finally near the end.
                 FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                 ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // If the page is not the access denied page, and the access denied page, and the user does
                // not have access to view the page then go to access denied page
                boolean invalidPage = !(
                        (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
                        (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
                        ctx.getSecurityContext().hasAccess(
                            ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu) + "__view")
                        )
                    );
                // Should allow to bypass no access for these
                if (
                       (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY )
                    || (subMenu == ResourceList.PAGE_OBJ_RENDERER )
                    || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
                )
                    invalidPage = false;

                // Applied after the bypass list, so a page flagged for austin contexts only is
                // invalid for any other context even if it was bypassed above.
                invalidPage = invalidPage || ( ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin() );
                // An invalid page marks the context invalid unless its page id starts with "HELP_"
                // (indexOf returning 0 means a prefix match). The body checks this flag instead of
                // its normal content.
                if (invalidPage) {
                    // Allow user to view help page only
                    if ( ctx.getPageId(subMenu).indexOf("HELP_") != 0 )
                        ctx.setValid(false);
                }

                //Set the submenu id
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Company id of the context, used for the activity log row of austin contexts and
                // to initialize the data source bean.
                int compId = ctx.getCompanyId();
            	writeText(response,out,block84Text,block84Bytes);

    // Create HTML Headers
                writeText(response,out,block85Text,block85Bytes);
                writeText(response,out,block86Text,block86Bytes);
            
                writeText(response,out,block87Text,block87Bytes);
                writeText(response,out,block88Text,block88Bytes);
                writeText(response,out,block89Text,block89Bytes);
                writeText(response,out,block90Text,block90Bytes);
                writeText(response,out,block91Text,block91Bytes);
                writeText(response,out,block92Text,block92Bytes);
                writeText(response,out,block93Text,block93Bytes);
                writeText(response,out,block94Text,block94Bytes);
                writeText(response,out,block95Text,block95Bytes);
                writeText(response,out,block96Text,block96Bytes);
                writeText(response,out,block97Text,block97Bytes);
                writeText(response,out,block98Text,block98Bytes);
                writeText(response,out,block99Text,block99Bytes);
                writeText(response,out,block100Text,block100Bytes);
                writeText(response,out,block101Text,block101Bytes);
                writeText(response,out,block102Text,block102Bytes);
                writeText(response,out,block103Text,block103Bytes);
                writeText(response,out,block104Text,block104Bytes);
                // With GB18030_enabled set to "on", the popup cell gets a font-family style;
                // otherwise an empty string is printed between blocks 105 and 106.
                String fontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                writeText(response,out,block105Text,block105Bytes);
                 out.print(String.valueOf(fontStyle));
                writeText(response,out,block106Text,block106Bytes);

                // Measures server time for the footer; it is stopped and reported just before
                // block 147.
                AustinTimer timer = new AustinTimer(); // total
                // Splits the locale parameter on underscores into language, country and variant.
                // "fr_CA" gives fr/CA/"", and StringTokenizer skips empty tokens, so "en__X" gives
                // en/X/"". An empty parameter yields a Locale with all three parts empty.
                if (null != httpreq.getParameter("locale")) {
                    String tmpLocaleString = httpreq.getParameter("locale");
                    StringTokenizer st = new StringTokenizer(tmpLocaleString,"_");
                    String language = "";
                    String country = "";
                    String variant = "";
                    if (st.hasMoreTokens()) {
                        language = st.nextToken();
                        if (st.hasMoreTokens()) {
                            country = st.nextToken();
                            if (st.hasMoreTokens())
                                variant = st.nextToken();
                        }
                    }
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }
        // add a record to SEC_LOGUSERACTIVITY
                if( (ctx.getSecurityContext().getLogFlag() & 0x01) == 1 ) {
                    int uId = ctx.getSecurityContext().getUserId();
                    int cId = 0;
                    if( ctx.isAustin() ) {
                        cId = compId;
                    } else {
                        cId = ctx.getSecurityContext().getCompanyId();
                    }
                    GenSecLogUseractivityTable.insert( ctx,   
                        new GenSecLogUseractivity(
                            uId,
                            cId,
                            subMenu,
                            new Date()
                        )
                    );
                }


                // Starts the header timing, which ends after the hidden page inputs are written.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // A display_look parameter rebuilds the look before its stylesheet is printed
                // below.
                if( httpreq.getParameter("display_look") != null )
               	    ctx.getGUIContext().buildLook( httpreq.getParameter("display_look") );
                writeText(response,out,block107Text,block107Bytes);
                if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    writeText(response,out,block108Text,block108Bytes);
                }
                writeText(response,out,block109Text,block109Bytes);
                 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                writeText(response,out,block110Text,block110Bytes);
                 out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response,out,block111Text,block111Bytes);
                 out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response,out,block112Text,block112Bytes);
                writeText(response,out,block113Text,block113Bytes);
                writeText(response,out,block114Text,block114Bytes);
                 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response,out,block115Text,block115Bytes);
                 out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                writeText(response,out,block116Text,block116Bytes);

                // Falls back to 1800 seconds when max_inactive_interval is unset or not an
                // integer. The warning offset uses integer division: 1800 gives 300 seconds, a
                // 1500000 ms threshold and a message of 5 minutes, while 100 gives 16 seconds and
                // a message of 0 minutes.
                int timeOutVal = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"),1800);
                // The warning is shown one sixth of the timeout before the session expires
                int sessionOutWarn = timeOutVal / 6;

                writeText(response,out,block117Text,block117Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block118Text,block118Bytes);
                 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(sessionOutWarn/60) + ""})));
                writeText(response,out,block119Text,block119Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block120Text,block120Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block121Text,block121Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block122Text,block122Bytes);
                 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(sessionOutWarn/60) + ""})));
                writeText(response,out,block123Text,block123Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block124Text,block124Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block125Text,block125Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block126Text,block126Bytes);
                 out.print(String.valueOf((timeOutVal - sessionOutWarn)*1000));
                writeText(response,out,block127Text,block127Bytes);
                 out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                writeText(response,out,block128Text,block128Bytes);
                // Builds the breadcrumb table. It starts with the current page's name cell and,
                // for each ancestor menu, prepends a linked cell and a separator cell, so menus A
                // > B > current render as A, sep, B, sep, current.
                StringBuffer libs = new StringBuffer();
                StringBuffer pagename = new StringBuffer();
                TopMenu2 tm = ctx.getMenu(subMenu);
                IColorScheme csch = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
                libs.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                pagename.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                pagename.append("<b><font color='#111111'>");
                pagename.append(tm.getMainPageName(ctx));
                pagename.append("</font></b></td>");

                while(tm.getParentMenu() != null ){
                tm = tm.getParentMenu();
                String pendingStr=null;
                // The topmost menu shows its plain name, and every other ancestor shows its main
                // page name.
                if( null == tm.getParentMenu() )
                    pendingStr =  tm.getName();
                else
                    pendingStr =  tm.getMainPageName(ctx);
                // Saves the cells built so far so the new ancestor's cells are placed in front of
                // them.
                StringBuffer tmp = pagename;
                pagename = new StringBuffer();
                pagename.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                pagename.append(ctx.getPageURL(tm.getMainPageId()));
                pagename.append("'><b><font color='#111111'>");
                pagename.append(pendingStr);
                pagename.append("</font></b></a></td>");
                pagename.append("<td valign='middle'>").append(csch.getSeparatorImgTag(ctx)).append("</td>");
                pagename.append(tmp);
                }

                libs.append(pagename);

                libs.append("</tr></table>");
                writeText(response,out,block129Text,block129Bytes);

                // When the page's add flag is set, it emits script that adds this page to the left
                // frame's last-visited list. The link is JS-escaped because it is printed inside a
                // single-quoted JS string.
                if(ctx.getPageAddFlag(subMenu)){
                String pendingStr = "<a class=popupMenu target=rightframe href=\"" +
                    ctx.getPageURL(subMenu) +
                    "\">" +
                    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                    ctx.getPageTitle(subMenu) +
                    "</td></a>";

                    
                writeText(response,out,block130Text,block130Bytes);
                 out.print(String.valueOf(ctx.getPageId(subMenu)));
                writeText(response,out,block131Text,block131Bytes);
                 out.print(String.valueOf(subMenu));
                writeText(response,out,block132Text,block132Bytes);
                 out.print(String.valueOf(StringUtils.escapeForJS( pendingStr)));
                writeText(response,out,block133Text,block133Bytes);
                }
                
                writeText(response,out,block134Text,block134Bytes);
                 out.print(String.valueOf(libs.toString()));
                writeText(response,out,block135Text,block135Bytes);

                // Hidden inputs carrying the numeric page id and the page id string.
                out.println("<input type=hidden name=pageId " + "value='" + subMenu + "'" + ">");
                out.println("<input type=hidden name=pageStr " + "value='" + ctx.getPageId(subMenu) + "'" + ">");

                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // Check if there are access restrictions to view this page
                if( !ctx.isValid() ){
                    //display the bad page error
                    out.println(ctx.getGUIContext().getLook().startParagraph(
                    subMenu,
                    ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                    -1
                    ));

                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    
                out.println(ctx.getGUIContext().getLook().endParagraph());
                   ctx.setValid(true);

                }
                else{

         // Valid page: writes the renderer messages and the data source script, then builds and
         // renders the wizard.
         writeText(response,out,block136Text,block136Bytes);
         out.print(String.valueOf( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString() )));
         writeText(response,out,block137Text,block137Bytes);
         out.print(String.valueOf( StringUtils.escapeForJS( ctx.getMessage( ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED ).toString() )));
         writeText(response,out,block138Text,block138Bytes);
         writeText(response,out,block139Text,block139Bytes);
         out.print(String.valueOf(DataSourceBean.getDataSourceJS()));
         writeText(response,out,block140Text,block140Bytes);

        // Beans holding the wizard's choices, fetched from the basket for this context. In the
        // shown code, only the init calls made when doit is add_new_feed reset any of them.
        DataFeedBean dataFeedBean = SessionBeanBasket.getDataFeed( ctx);


        DataSourceBean dataSourceBean = SessionBeanBasket.getDataSource( ctx);
        SpecBean fs = SessionBeanBasket.getFileSpec( ctx);
        SessionBeanBasket.getPkSpec( ctx);
        CatalogBean catbean = SessionBeanBasket.getCtg( ctx);
        WorkflowStepObjectBean wfsoBean = SessionBeanBasket.getWorkflowStepObjectBean( ctx);
        MapBean sm = SessionBeanBasket.getSpecMap( ctx, fs, catbean);
        CategoryTreeBean categoryTreeBean = SessionBeanBasket.getCatTree( ctx);
        SessionBeanBasket.getScriptBean( ctx, 0);

        InputParamsDocBean params = SessionBeanBasket.getInputParamsDocBean( ctx); 
        NameValuePairBean charsetBean = SessionBeanBasket.getFeedCharset( ctx);
        ZipPathBean pathbean = SessionBeanBasket.getZipPathBean( ctx);
        StringBean file_action = SessionBeanBasket.getStringBean( ctx, "fileaction");
        ObjectGroupBean obgBean = SessionBeanBasket.getObgBean( ctx);
        ObjectTypeBean obtBean = SessionBeanBasket.getObtBean( ctx);
        // Fixes the object type to Import before the object group selector is built from both
        // beans.
        obtBean.setBean( ObjectTypeInfo.getObjectType(ObjectTypeInfo.Import) );

        ScriptBean scripts = null;

    //         Load a "do it" string bean
        String doit = StringUtils.checkString(httpreq.getParameter( "doit"), "-1");

        // Missing sequence becomes -1. A non-numeric value throws NumberFormatException, which the
        // outer page catch turns into the error redirect.
        int sequence = Integer.parseInt( StringUtils.checkString(httpreq.getParameter( "sequence"), "-1"));

    //         Load the Bean for the selection list for the category tree
        SelectCategoryTree selectedCtr = null;

    // Category tree feeds past step 3 also list collaboration areas
        if( sequence >= 3 && dataFeedBean.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) ) {
            selectedCtr = new SelectCategoryTree( 
                ctx, 
                categoryTreeBean,
                ctx.getSecurityContext().getSelectBeanSecurityObject( ObjectActionInfo.Import__perform_import )
            );
            selectedCtr.setCollaborationAreaIncluded(true); 

             scripts = SessionBeanBasket.getScriptBean(
                ctx,
                14
            );
        }
        else {
            selectedCtr = new SelectCategoryTree( 
                ctx, 
                categoryTreeBean, 
                catbean,
                ctx.getSecurityContext().getSelectBeanSecurityObject( ObjectActionInfo.Import__perform_import )
            );

            scripts = SessionBeanBasket.getScriptBean( ctx, 0);
        }

        final Object importSecurity = ctx.getSecurityContext().getSelectBeanSecurityObject( ObjectActionInfo.Import__perform_import );


        SelectFeedName selectFeedName = new SelectFeedName( ctx, dataFeedBean );
        SelectObjectGroup selectObjectGroup = new SelectObjectGroup(ctx, obgBean, obtBean);
        SelectDataFeedType selectDataFeedType = new SelectDataFeedType( ctx, dataFeedBean );
        SelectFeedSemantics selectFeedSemantics = new SelectFeedSemantics( ctx, dataFeedBean );
        SelectDataSource selectDataSource = new SelectDataSource( ctx, dataSourceBean );
        SelectSpec selectFileSpec = new SelectSpec( ctx, fs, "file", SpecTypeEnum.FILE_SPEC_ENUM, AvailableBeanTypes.TYPE_FILE_SPECIFICATION );

        // Catalog selection is limited by the import permission object; lookup tables are included
        // here, and the item-to-category-map branch turns them off again.
        SelectCtg selectedCatalog = new SelectCtg( ctx, catbean, importSecurity);
        selectedCatalog.setLkpIncluded(true);
        SelectWorkflowStep selectedWorkstep = new SelectWorkflowStep( ctx, wfsoBean, catbean);

        SelectSpecMap selectedSpm = new SelectSpecMap( ctx, sm, fs, catbean);

        SelectScript selectedScript = new SelectScript( ctx, scripts, 2);
        SelectScriptInputParamsValues selectInputParamsValues = new SelectScriptInputParamsValues( ctx, params);
    //
    // Load the Bean for the selection list for the character set
        SelectCharset selectedCharsets = new SelectCharset( ctx, charsetBean);

    //
    //      Load the Bean for the selection list for the ZIP path
        SelectZipPath selectedDirs = new SelectZipPath( ctx,  pathbean);
        SelectFileAction selectFileAction = new SelectFileAction( ctx,  file_action);

    // get request user id from path

        StringBean userIdPath = SessionBeanBasket.getStringBean( ctx,  AvailableBeanTypes.TYPE_REQUEST_USER);
        // Switches the bean's type to the authorized-user type. The feed creation below passes
        // this type value to Checks as the approver's user id.
        userIdPath.setType(AvailableBeanTypes.TYPE_AUTHORIZED_USER);
        SelectUserID selectUserId = new SelectUserID( ctx, userIdPath);

        // here is our array of beans
        ISelectBean sbs[] = {
            selectFeedName,
            selectObjectGroup,
            selectDataFeedType,
            selectFeedSemantics,
            selectDataSource,
            selectedCharsets,
            selectFileSpec,
            selectedCatalog,
            selectedCtr,
            selectedWorkstep,
            selectedSpm,
            selectedScript,
            selectInputParamsValues,
            selectedDirs,
            selectFileAction,
            selectUserId
        };

        // the SelectBeanManager drives the wizard over the array of beans
                final SelectBeanManager sbm = new SelectBeanManager( 
                    ctx, 
                    httpreq, 
                    subMenu,
                    ctx.getMessage(ResourceList.FILE_INFO_NEW_IMPORT).toString(), 
                    "",
                    false, 
                    sbs 
                );

    //         Create bean to parse received parameters and display "Back" link
        BackLink backLinkBean = new BackLink( httpreq);

        // Starting over with doit=add_new_feed resets the feed and data source beans before
        // anything reads them.
        if( doit.equals("add_new_feed") ) {
            dataFeedBean.init();
            dataSourceBean.init( ctx, compId);
        }

        // Steps 5 to 14 start hidden, leaving name, object group, type, semantics, data source and
        // user id. The feed-type branches below re-show steps from sequence 4 onward.
        sbm.hideBean(5);
        sbm.hideBean(6);
        sbm.hideBean(7);
        sbm.hideBean(8);
        sbm.hideBean(9);
        sbm.hideBean(10);
        sbm.hideBean(11);
        sbm.hideBean(12);
        sbm.hideBean(13);
        sbm.hideBean(14);

    // check if the dataFeed name is unique if not initialize the selection
    // of only the dataFeed

        if( sbm.isBeanSelected(selectFeedName) ) {
            Feed existing = Feed.getByName( ctx, dataFeedBean.getFeedName() );
            if(null != existing) {
                out.println(UtilBean.showError(
                    ctx,
                    ctx.getMessage(ResourceList.FILE_ERROR_IMPORT_ALREADY_EXISTS_ERROR).toString()
                ));

                sbm.setSequence(1);
            }
        }


        // Set selected script in bean
        if( sbm.isBeanSelected(selectedScript) )
            params.setForScript( ctx, scripts );

        // get the object group to assign to the feed.
        int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();
        if( sbm.getSequence() > 2 )
            object_group_id = obgBean.getBean().getId();

        // If spec bean selected then set spec id in param doc and spec bean
        if( sbm.isBeanSelected(selectFileSpec) ) {
            int specid = fs.getSpecId();
            params.setInputSpecId(specid +"");
            scripts.setSpecId(ctx,specid);
        }

        // From step 4, the visible steps depend on the feed type. Binary feeds get only the ZIP
        // path and file action steps, and every other type goes through the branches below.
        if( sbm.getSequence() >= 4 ) {
            if(!dataFeedBean.getFeedType().equals(FeedTypeEnum.BINARY_FEED_ENUM.db)) {
                // Create new Generate_during_feed spec type file for
                // selected catalog
                if( dataFeedBean.getFeedType().equals(FeedTypeEnum.ITEM_FEED_ENUM.db) ) {
                    // For update semantics from step 5, the catalog list also offers collaboration
                    // areas.
                    if( sbm.getSequence() >= 5 && dataFeedBean.getFeedSemantics().equals( ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db ) )
                        selectedCatalog.setCollaborationAreaIncluded(true);
                    // Get currently associated generated file specification
                    String inSpecName = dataFeedBean.getFeedName() + ExpImpConstants.GEN_DURING_FEED_TXT;
                    IMutableSpec msb = ctx.getCatalogMgr().getMutableSpecByName(inSpecName, ctx.getCompanyId());

                    // Limit the spec list to the generated spec
                    selectFileSpec.setFilter(inSpecName);

                    // if new item feed 'Generate_during_feed' doesn't yet exist then create one
                    if( null == msb ) {
                        msb = ctx.getCatalogMgr().newSpec();

                        msb.setName( inSpecName );
                        msb.setType( SpecTypeEnum.FILE_SPEC_ENUM.db );
                        msb.setCompanyId( ctx.getCompanyId() );
                        msb.setAttributeValue( SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db );
                        IMutableNode mb = msb.newNode( inSpecName );
                        mb.setNodeType( NodeTypeEnum.TYPE_ENUM );
                        mb.setOrder( 0 );

                        IMutableNode dmb = msb.newNode( inSpecName + "/dummy" );
                        dmb.setNodeType( NodeTypeEnum.TYPE_ENUM );

                        // Writes newly created and initialized spec to DB
                        msb.toDB( 0 );
                    }

                    sbm.showBean(5);
                    sbm.showBean(6);
                    sbm.showBean(7);

                    // The workflow step is offered after step 8 only if the catalog step is
                    // visible and the chosen catalog is a collaboration area.
                    if( sbm.getSequence() > 8 && sbm.isBeanVisible( 7) && catbean.getBean().isCollaborationArea() ) {
                    sbm.showBean(9);
                    }

                    // Specification mapping
                    if( sbm.getSequence() >= 9 ) {
                        // Get the name of SpecMap
                        String mapName = new StringBuffer().append("")
                        .append(dataFeedBean.getFeedName())
                        .append(" - ")
                        .append(catbean.getBean().getSpec().getName())
                        .append(ExpImpConstants.GEN_DURING_FEED_TXT).toString();


                        // Search specMap by name
                        ISpecMap smbn = ctx.getCatalogMgr().getSpecMapByName( mapName );

                        // if specMap not found
                        if( null == smbn )
                        {
                        // Create/initialized specMap from two specs, store it in DB
                        smbn = ctx.getCatalogMgr().newSpecMap( SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db, msb, catbean.getBean().getSpec() );
                        smbn.setName( mapName );
                        smbn.toDB( 0 );
                        }

                        // Offer the spec map selection only when the chosen file spec is not the generated one
                        if( fs.getSpecId() != msb.getId() )
                            sbm.showBean(10);
                        else sm.setBean( smbn );

                        // Only scripts for the current spec that are flagged as generated
                        String[] vals = { DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, DocAttrsEnum.GENERATED_ENUM.db };
                        String[] values = { Integer.toString(fs.getSpecId()), "yes" };
                        boolean logic[] = { true, false };
                        selectedScript.filterByAttributes(vals, values, logic);
                    }
                }
                else if( dataFeedBean.getFeedType().equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db) ) {
                    // Item-to-category map feeds limit file specs to names containing the
                    // generated suffix filter. They show charset, file spec, catalog, category
                    // tree and spec map, filter scripts the same way and leave lookup tables out
                    // of the catalog list.
                    selectFileSpec.setFilter(ExpImpConstants.GEN_DURING_FEED_TXT);
                    sbm.showBean(5);
                    sbm.showBean(6);
                    sbm.showBean(7);
                    sbm.showBean(8);
                    sbm.showBean(10);

                    // Only scripts for the current spec that are flagged as generated
                    String[] vals = { DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, DocAttrsEnum.GENERATED_ENUM.db };
                    String[] values = { Integer.toString(fs.getSpecId()), "yes" };
                    boolean logic[] = { true, false };
                    selectedScript.filterByAttributes(vals, values, logic);
                    selectedCatalog.setLkpIncluded(false);
                }
                else if( dataFeedBean.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) ) {
                    // Category tree feeds show charset and tree. After step 8, a chosen tree that
                    // is a collaboration area also gets the workflow step, bound to that tree. The
                    // script step is always shown with one extra button.
                    sbm.showBean(5);
                    sbm.showBean(8);
                    if( sbm.getSequence() > 8 && sbm.isBeanVisible( 8) && categoryTreeBean.getBean().isCollaborationArea() ) {
                        selectedWorkstep.setCtrBean( categoryTreeBean );
                        sbm.showBean(9);
                    }
                    selectedScript.setExtraButtons( 1 );
                    sbm.showBean(11);
                }

                // Other non-binary types show the script step only when a script list exists, and
                // any type shows the parameters step when the chosen script needs input.
                if( !dataFeedBean.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) )
                    if( null != selectedScript.getScriptsList() )
                        sbm.showBean(11);
                // If input script is selected show parameters for that script
                if( scripts.needInputParameters() ) sbm.showBean(12);
            }
            else {
                sbm.showBean(13);
                sbm.showBean(14);
            }
    	}

    // RENDER !!!
        out.println( sbm.render(
            subMenu,
            ctx.getMessage(ResourceList.FILE_INFO_NEW_IMPORT).toString(),  // header
            ""
        ) );


        // Now do stuff if "doit" set
        Checks.checkFeedId(null);
        // Defaults passed to the Feed when a branch below does not replace them: catalog and tree
        // ids -1, an empty script path and the spec id Checks returns for null.
        String feedName = "";

        String ftype = FeedTypeEnum.ITEM_FEED_ENUM.db;
        int specId = Checks.checkSpecId(null);

        String fsemantics = "";
        ICatalog catObj = catbean.getBean();

        ICategoryTree ctrObj = categoryTreeBean.getBean();
        Checks.checkDataSourceId(null);

        int catId = -1;
        int ctrId = -1;
        String scriptPath = "";

        // Creation happens only once the user id step, the last in the array, has been selected.
        if( sbm.isBeanSelected(selectUserId) ) {

            Attributes extras = new Attributes();

            if( !dataFeedBean.getFeedType().equals(FeedTypeEnum.BINARY_FEED_ENUM.db) ){
                // Uses the chosen tree's id when a tree bean is set, else keeps -1;
                // non-category-tree feeds also take the file spec and catalog ids.
                ctrId = null == ctrObj ? ctrId : ctrObj.getId(); // an item feed names no hierarchy

                if( !dataFeedBean.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) ){
                    specId = fs.getSpecId();
                    catId = catObj.getId();
                }

                // A script path is stored only when the script bean has a non-empty name.
                if( !"".equals( scripts.getName() ) )
                    scriptPath = scripts.getPath();
                }
            else {
    			// Binary feeds carry their ZIP keep-path flag, docstore path and file action name
    			// in the extra attributes instead.
    			extras.setValue(ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db, pathbean.getKeepPath() + "");
                extras.setValue(ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db, pathbean.getDocStorePath());
                extras.setValue(ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db, file_action.getName() );
    		}

            // If workflow step was chosen, set the step path
            if( null != wfsoBean.getBean() ) {
    			String p = wfsoBean.getBean().getIdPath(); 
                extras.setValue( ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db, p );
            }

            // If script selected set value of input parameters path
            logger.info( "ScriptInput path: " + params.getPath() );
            // A parameters path of exactly "/" is not stored; any other path goes in as
            // params_doc_path.
            if( "/".equals(params.getPath()) == false )
            {
                logger.info( "...setting params_doc_path: " + params.getPath() );
                extras.setValue( "params_doc_path", params.getPath() );

            }


                String docStorePath = dataFeedBean.getDocStorePath();
                int feedId = GenCtgFeeFeedTable.getSequence( ctx );
                feedName = dataFeedBean.getFeedName();
                ftype = dataFeedBean.getFeedType();
                fsemantics = dataFeedBean.getFeedSemantics();

                int newSouceId = dataSourceBean.sourceId;

                // Feed existance check
                Feed feedCheckout = Feed.getByName( ctx, feedName );

                if( null != feedCheckout )
                    out.println(UtilBean.showError( ctx, ctx.getMessage(ResourceList.FILE_ERROR_EXISTING_FEED_NAME_ERROR).toString()));
                else {
                    try {
                        // The optional approval request and the feed insert share this transaction
                        // and commit together. Any exception shows the problem message, and the
                        // later finally cleans up the database context.
                        ctx.getDBContext().useTransaction();

                        // If an authorized user is chosen, create an aggregation request and use its ID
                        int apprReqID = Checks.checkRequestId(null);
                        // A valid authorized user gets a new aggregation request in status NEW for
                        // this company. Its sequence id becomes the feed's approval request id;
                        // otherwise the default from checkRequestId(null) is used.
                        if( Checks.isUserIdValid(userIdPath.getType()) )
                        {
                            GenAppReqRequest userRequest = new GenAppReqRequest();
                            userRequest.setApproverId ( Checks.checkUserId( userIdPath.getType() ) );
                            userRequest.setStatus ( RequestStatusEnum.NEW_ENUM.db );
                            userRequest.setType ( RequestTypeEnum.AGGREGATION_ENUM.db );
                            userRequest.setCmpId( ctx.getCompanyId() );
                            apprReqID = GenAppReqRequestTable.getSequence( ctx );
                            userRequest.setId( apprReqID );
                            GenAppReqRequestTable.insertAll( ctx, userRequest );
                        }
                        // The spec map id is -1 when no map bean was set, for example for category
                        // tree feeds.
                        Feed fee = 
                            new Feed(
                                ctx
                                , feedId
                                , feedName
                                , ftype
                                , fsemantics
                                , newSouceId
                                , specId
                                , docStorePath
                                , catId
                                , null == sm.getBean() ? -1 : sm.getBean().getId() // a hierarchy feed maps nothing
                                , ctrId
                                , ctx.getSecurityContext().getUserId()
                                , scriptPath	// Scripts Path from user bean
                                , apprReqID		// Approval Request ID 
                                , charsetBean.getValue() 
								, extras        // attribute bag with zip pathes and parameters doc path.
                                , object_group_id
                            )
                        ;

                        // Attaches the full data source bean before the insert.
                        fee.setDataSource( dataSourceBean );
                        fee.insert( ctx );

                        ctx.getDBContext().commit();
                        // On success, shows a message linking to the feeds main page.
                        out.println(UtilBean.showResultWithLink( ctx, ResourceList.FILE_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE, ResourceList.PAGE_OBJ_FEEDS_MAIN, ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1 ) );

                    } catch (Exception e) {
                        out.println(UtilBean.showError( ctx, ctx.getMessage(ResourceList.FILE_INFO_PROBLEM_ADDING_ENTRY_FEED_TABLE).toString(),  e ));
                    } 
                }
        }

        // The back link table is written on every valid render, whether or not a feed was created.
        out.println(backLinkBean.displayBackTable( ctx ));
        writeText(response,out,block141Text,block141Bytes);
        
        writeText(response,out,block142Text,block142Bytes);
        		
        writeText(response,out,block143Text,block143Bytes);
        		
        writeText(response,out,block144Text,block144Bytes);

            // The footer start marker is written only for valid pages; the invalid-page warning
            // path skips it.
            writeText(response,out,block145Text,block145Bytes);
                }

            // Ends body timing, which runs for both the valid and the invalid-page path.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            writeText(response,out,block146Text,block146Bytes);
                //perf end
                try {
                    // Appends the server time to the client script's sPerformance string and
                    // records it per page. Failures here are only printed and never stop the
                    // footer.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
                writeText(response,out,block147Text,block147Bytes);
                out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
                writeText(response,out,block148Text,block148Bytes);
                writeText(response,out,block149Text,block149Bytes);
                writeText(response,out,block150Text,block150Bytes);
                writeText(response,out,block151Text,block151Bytes);
                writeText(response,out,block152Text,block152Bytes);
                writeText(response,out,block153Text,block153Bytes);
                writeText(response,out,block154Text,block154Bytes);
                writeText(response,out,block155Text,block155Bytes);
                writeText(response,out,block156Text,block156Bytes);
                writeText(response,out,block157Text,block157Bytes);
                writeText(response,out,block158Text,block158Bytes);
                writeText(response,out,block159Text,block159Bytes);
            } catch( Throwable t ) {
                String str = new StringBuffer("<script language=\"JavaScript\">\n").
                    append("top.document.location.href = \"").append(
                (Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))).append("\"\n").
                    append("</script>\n").toString();

                try {
                    if( !(t instanceof AustinException) )
                        Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", t );
                    // When exception_visible is "true" and the context is an austin one, the stack
                    // trace is shown instead of the redirect. Errors while building it are
                    // swallowed, and str is printed either way.
                    if( ("true".equals(Configuration.getValue( "exception_visible", "")) ? true : false)
                        && ctx.isAustin() )
                    {
                        CharArrayWriter caw  = new CharArrayWriter( 1000 );
                        PrintWriter out1 = new PrintWriter(caw);
                        t.printStackTrace(out1);
                        str = UtilBean.showError( ctx, caw.toString() );
                        out1.close();
                    }
                }
                catch (Throwable t1) {}
                finally { out.println(str); }
            }
                finally {
                    // Releases the page's database resources first, then ends page timing and
                    // dumps the performance log in a separate transaction. A failure rolls that
                    // back and is logged, and cleanUp runs again in every case. The thread
                    // registered at the start is unregistered last.
                    try {
                        //Release any database resources.
                        ctx.getDBContext().cleanUp();

                        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                        ctx.getDBContext().useTransaction();
                        ctx.getPerfLog().dump();
                        ctx.getDBContext().commit();
                    } catch (Throwable t) {
                        ctx.getDBContext().rollback();
                        t.printStackTrace();
                        Logger.getLogger( "jsp.footer" ).error( "Performance: rollback", t );
                    } finally { ctx.getDBContext().cleanUp(); }

                    FuzaoThread.unregisterThread();
                }
            // Handles a forward queued during the page. Each parameter is appended to the stored
            // URL, "?" before the first and "&" before the rest; a map holding a=1 and b=2 gives
            // "?a=1&b=2", in HashMap iteration order.
            if( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() ) {
                StringBuffer requrl = new StringBuffer("");
                HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
                if( null != jspForwardParams && jspForwardParams.size() > 0 ) {
                    int index = 0;
                    for( Map.Entry entry : (Set<Map.Entry>) jspForwardParams.entrySet() ) {
                        String item = (String) entry.getKey();
                        String parameter = (String) entry.getValue();
                        if( index == 0 )
                            requrl.append("?").append(item).append("=").append(parameter).append("");
                        else requrl.append("&").append(item).append("=").append(parameter).append("");
                        index++;
                    }
                }
                // Re-reads the query's UTF-8 bytes as ISO8859-1, turning each UTF-8 byte into one
                // character of the forwarded URL.
                String forwardURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
                    .append(new String(requrl.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // The stored URL is cleared before forwarding so a later request of the same
                // session does not forward again. The buffer is discarded so only the target's
                // output is sent.
                ctx.getGUIContext().setJSPForwardURL(null);
                _jspx_out.clear();
                pageContext.forward(forwardURL);
                return;
            }
            // Reached only when no forward happened; these blocks add trailing newlines.
            writeText(response,out,block160Text,block160Bytes);
            writeText(response,out,block161Text,block161Bytes);
            writeText(response,out,block162Text,block162Bytes);
        } catch( Throwable t ) {
            // Covers failures outside the page body, including the login and queued forwards. It
            // unwinds nested body writers back to the original one and then hands the throwable to
            // the page context's exception handling.
            while( out != null && out != _jspx_out ) { 
                out = pageContext.popBody();
            }
            ((PageContextImpl)pageContext).handlePageException(t);
        } 
    }

}
