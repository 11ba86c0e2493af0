/*
 * Serves the page on which a signed-in user defines a catalog export and schedules it as a
 * syndication record. Each request gets or creates the session's AustinContext, forwards to the
 * login page when the security context is invalid, checks view access for the page, then writes
 * the head: the session keep-alive scripts and a breadcrumb trail built from the menu tree. The
 * body chains fifteen select beans under a SelectBeanManager, which shows or hides them by bean
 * index and by progress. Once the approver bean is selected, an optional approval request and the
 * syndication are inserted in one transaction. The closing finally block cleans up the database
 * context and writes the performance log; a pending forward URL can then redirect the request.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.RequestTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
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
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectCharset;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.selectBeans.SelectDiffType;
import com.ibm.ccd.common.selectBeans.SelectDistributionGroup;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.selectBeans.SelectSpec;
import com.ibm.ccd.common.selectBeans.SelectSpecMap;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.selectBeans.SelectSyndicationType;
import com.ibm.ccd.common.selectBeans.SelectUserID;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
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
 * Implements StaleIndicator so the container can ask whether the page source or its included
 * fragments have changed. The static fields hold text and configuration that every request shares;
 * all per-request state lives in local variables of _jspService.
 */
public final class __cat_ctg_to_mkt_upload extends JspBase implements StaleIndicator {

	/**
	 * Page identifier passed to almost every AustinContext call below: access checks, titles,
	 * menus, the activity log, performance timers and the SelectBeanManager. It is static and not
	 * final, so all requests read the same value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD;

static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/cat_ctg_to_mkt_upload.jsp#1 $";

static final String cvsTagName = "$Name:  $";
/**
 * Set to false by _getBytes if the encoding is unsupported, after which _writeText never uses the
 * byte arrays. It is declared before the text blocks because static initializers run in textual
 * order: declared after them, its initializer would reset the flag to true after _getBytes had
 * cleared it.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to pre-encode every text block into bytes. It has to be one of the names
 * _hasEncodingChanged accepts, or the stored bytes would not match what the response expects.
 */
private static final  String originalEncoding = "ISO8859_1";

	/**
	 * Takes the servlet context as a StaleChecker and returns true at the first resource it
	 * reports as stale: the page itself, then the login, header, menus, footer and login-footer
	 * fragments. If none is stale, it returns false.
	 */
	public boolean _isStale() {
	    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
		if (checker.isResourceStale("/ccd_connectivity/cat_ctg_to_mkt_upload.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}

	/**
	 * Same checks as _isStale, but the checker is passed in, so the container can call it without
	 * an instance. Keep the two resource lists identical.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/ccd_connectivity/cat_ctg_to_mkt_upload.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}

	/**
	 * Each _wl_blockN string is a fixed stretch of page output, paired with a _wl_blockNBytes
	 * array holding it already encoded. _writeText picks one of the two forms at write time; the
	 * order of the _writeText calls in _jspService fixes where each stretch appears in the page.
	 */
	private final static java.lang.String  _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
	/**
	 * Encoded once, at class initialization. It is null if the encoding is unsupported;
	 * encodedBytesOk is then false and the array is never read.
	 */
	private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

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

	private final static java.lang.String  _wl_block33 ="\n";
	private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

	private final static java.lang.String  _wl_block34 ="\n";
	private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

	private final static java.lang.String  _wl_block35 ="\n";
	private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

	private final static java.lang.String  _wl_block36 ="\n";
	private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

	private final static java.lang.String  _wl_block37 ="\n";
	private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

	private final static java.lang.String  _wl_block38 ="\n\n";
	private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

	private final static java.lang.String  _wl_block39 ="\n";
	private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

	private final static java.lang.String  _wl_block40 ="\n\n";
	private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

	private final static java.lang.String  _wl_block41 ="\n";
	private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

	private final static java.lang.String  _wl_block42 ="\n\n";
	private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

	private final static java.lang.String  _wl_block43 ="\n";
	private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

	private final static java.lang.String  _wl_block44 ="\n\n\n";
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

	private final static java.lang.String  _wl_block54 ="\n\n";
	private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

	private final static java.lang.String  _wl_block55 ="\n\n";
	private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

	private final static java.lang.String  _wl_block56 ="\n";
	private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

	private final static java.lang.String  _wl_block57 ="\n";
	private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

	private final static java.lang.String  _wl_block58 ="\n";
	private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

	private final static java.lang.String  _wl_block59 ="\n";
	private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

	private final static java.lang.String  _wl_block60 ="\n\n";
	private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

	private final static java.lang.String  _wl_block61 ="\n";
	private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

	private final static java.lang.String  _wl_block62 ="\n";
	private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

	private final static java.lang.String  _wl_block63 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
	private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

	private final static java.lang.String  _wl_block64 ="\n";
	private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

	private final static java.lang.String  _wl_block65 ="\n";
	private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

	private final static java.lang.String  _wl_block66 ="\n";
	private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

	private final static java.lang.String  _wl_block67 ="\n";
	private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

	private final static java.lang.String  _wl_block68 ="\n";
	private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

	private final static java.lang.String  _wl_block69 ="\n";
	private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

	private final static java.lang.String  _wl_block70 ="\n";
	private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

	private final static java.lang.String  _wl_block71 ="\n";
	private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

	private final static java.lang.String  _wl_block72 ="\n";
	private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

	private final static java.lang.String  _wl_block73 ="\n";
	private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

	private final static java.lang.String  _wl_block74 ="\n";
	private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

	private final static java.lang.String  _wl_block75 ="\n";
	private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

	private final static java.lang.String  _wl_block76 ="\n";
	private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

	private final static java.lang.String  _wl_block77 ="\n";
	private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

	private final static java.lang.String  _wl_block78 ="\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>	\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
	private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

	private final static java.lang.String  _wl_block79 ="\n";
	private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

	private final static java.lang.String  _wl_block80 ="\n";
	private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

	private final static java.lang.String  _wl_block81 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display=\'<table><tr><td nowrap ";
	private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

	private final static java.lang.String  _wl_block82 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

	/**
	 * The html start tag is split across three blocks so that the RTL dir attribute in _wl_block84
	 * can go between them for bidirectional locales only.
	 */
	private final static java.lang.String  _wl_block83 ="\n\n<html ";
	private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

	private final static java.lang.String  _wl_block84 =" dir=\"RTL\" ";
	private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

	private final static java.lang.String  _wl_block85 =">\n<head>\n<title>";
	private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

	private final static java.lang.String  _wl_block86 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

	private final static java.lang.String  _wl_block87 ="\">\n\n";
	private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

	private final static java.lang.String  _wl_block88 ="\n<script src=\"/js/tools.js\"></script>\n\n";
	private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

	private final static java.lang.String  _wl_block89 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert(\'not yet implemented\');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

	private final static java.lang.String  _wl_block90 ="\n\n";
	private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

	private final static java.lang.String  _wl_block91 ="\n\n";
	private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

	private final static java.lang.String  _wl_block92 ="\n\n";
	private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

	/**
	 * Opens the session keep-alive script. Each later block in this run (94 to 103) begins where a
	 * computed millisecond delay or a localized warning message was printed, so block order and
	 * print order in _jspService must match exactly.
	 */
	private final static java.lang.String  _wl_block93 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

	private final static java.lang.String  _wl_block94 =")\n        {\n            if (window.confirm(\"";
	private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

	private final static java.lang.String  _wl_block95 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

	private final static java.lang.String  _wl_block96 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

	private final static java.lang.String  _wl_block97 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

	private final static java.lang.String  _wl_block98 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = \'height=\' + h + \',width=\' + w + \',top=\' + y + \',left=\' + x + \',resizable\'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln(\'<html><body>\');\n            reset_session_window.document.writeln(\'<form name=reset_session_form action=\"/blank.jsp\"></form>\');\n            reset_session_window.document.writeln(\'<script language=\"JavaScript\">\');\n            reset_session_window.document.writeln(\'    if (window.confirm(\"";
	private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

	private final static java.lang.String  _wl_block99 ="\"))\');\n            reset_session_window.document.writeln(\'    {\');\n            reset_session_window.document.writeln(\'        document.reset_session_form.submit();\');\n            reset_session_window.document.writeln(\'        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

	private final static java.lang.String  _wl_block100 =");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

	private final static java.lang.String  _wl_block101 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

	private final static java.lang.String  _wl_block102 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

	private final static java.lang.String  _wl_block103 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

	private final static java.lang.String  _wl_block104 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton	{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
	private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

	private final static java.lang.String  _wl_block105 ="\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n";
	private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

	private final static java.lang.String  _wl_block106 ="\n   page_bookmark_mylinks_submenu_id = \'";
	private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

	private final static java.lang.String  _wl_block107 ="\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'";
	private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

	private final static java.lang.String  _wl_block108 ="\', \'";
	private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

	private final static java.lang.String  _wl_block109 ="\');\n           }\n        }\n    }\n";
	private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

	private final static java.lang.String  _wl_block110 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

	private final static java.lang.String  _wl_block111 ="\";\n    }\n}\n\n</script>\n\n";
	private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

	/**
	 * Defines the SMARTRENDERER script object. The sync-failure and item-modified messages are
	 * printed between _wl_block112, _wl_block113 and _wl_block114, escaped for JavaScript.
	 */
	private final static java.lang.String  _wl_block112 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

	private final static java.lang.String  _wl_block113 ="\";\n  this.ITEM_MODIFIED_JS = \"";
	private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

	private final static java.lang.String  _wl_block114 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

	private final static java.lang.String  _wl_block115 ="\n\n";
	private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

	private final static java.lang.String  _wl_block116 ="\n";
	private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

	private final static java.lang.String  _wl_block117 ="\n\n";
	private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

	private final static java.lang.String  _wl_block118 ="\n\n";
	private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

	private final static java.lang.String  _wl_block119 ="\n";
	private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

	private final static java.lang.String  _wl_block120 ="\n";
	private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

	private final static java.lang.String  _wl_block121 ="\n";
	private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

	private final static java.lang.String  _wl_block122 ="\n<p>\n";
	private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

	private final static java.lang.String  _wl_block123 ="\n";
	private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

	private final static java.lang.String  _wl_block124 ="\n";
	private final static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

	private final static java.lang.String  _wl_block125 ="\n";
	private final static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );

	private final static java.lang.String  _wl_block126 ="\n\n\n<!-- start footer -->\n\n";
	private final static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

	private final static java.lang.String  _wl_block127 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private final static byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );

	private final static java.lang.String  _wl_block128 ="\n// alert(sPerformance);\n</script>\n\n";
	private final static byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );

	private final static java.lang.String  _wl_block129 ="       \n\n</body>\n</html>\n";
	private final static byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );

	private final static java.lang.String  _wl_block130 ="\n";
	private final static byte[]  _wl_block130Bytes = _getBytes( _wl_block130 );

	private final static java.lang.String  _wl_block131 ="\n";
	private final static byte[]  _wl_block131Bytes = _getBytes( _wl_block131 );

	private final static java.lang.String  _wl_block132 ="\n";
	private final static byte[]  _wl_block132Bytes = _getBytes( _wl_block132 );

	private final static java.lang.String  _wl_block133 ="\n";
	private final static byte[]  _wl_block133Bytes = _getBytes( _wl_block133 );

	private final static java.lang.String  _wl_block134 ="\n";
	private final static byte[]  _wl_block134Bytes = _getBytes( _wl_block134 );

	private final static java.lang.String  _wl_block135 ="\n";
	private final static byte[]  _wl_block135Bytes = _getBytes( _wl_block135 );

	private final static java.lang.String  _wl_block136 ="\n";
	private final static byte[]  _wl_block136Bytes = _getBytes( _wl_block136 );

	private final static java.lang.String  _wl_block137 ="\n";
	private final static byte[]  _wl_block137Bytes = _getBytes( _wl_block137 );

	private final static java.lang.String  _wl_block138 ="\n";
	private final static byte[]  _wl_block138Bytes = _getBytes( _wl_block138 );

	private final static java.lang.String  _wl_block139 ="\n\n";
	private final static byte[]  _wl_block139Bytes = _getBytes( _wl_block139 );

	private final static java.lang.String  _wl_block140 ="\n";
	private final static byte[]  _wl_block140Bytes = _getBytes( _wl_block140 );

	private final static java.lang.String  _wl_block141 ="\n";
	private final static byte[]  _wl_block141Bytes = _getBytes( _wl_block141 );

	private final static java.lang.String  _wl_block142 ="\n";
	private final static byte[]  _wl_block142Bytes = _getBytes( _wl_block142 );

	private final static java.lang.String  _wl_block143 ="\n";
	private final static byte[]  _wl_block143Bytes = _getBytes( _wl_block143 );


/**
 * Writes one text block. When the bytes were encoded and the response charset is one of the
 * single-byte names in _hasEncodingChanged, the stored bytes go straight to the ByteWriter;
 * otherwise the string is printed and the writer encodes it. With a UTF-8 response, for example,
 * the print branch is taken. The cast assumes the container's JspWriter is a ByteWriter.
 */
private static void _writeText(final ServletResponse __resp, JspWriter out, final String text, byte bytes[]) throws IOException
{
   if (encodedBytesOk && !_hasEncodingChanged(__resp)) {
      ((ByteWriter) out).write(bytes, text);
   } else {
      out.print(text);
   }
}

/**
 * Returns false only for the four charset names listed. Any other value, null included, returns
 * true, because each equals call is made on the literal; _writeText then falls back to printing
 * strings.
 */
private static boolean  _hasEncodingChanged(final ServletResponse __resp)
{
	 String charSet = __resp.getCharacterEncoding();
     boolean result = true;

	if ("ISO-8859-1".equals(charSet) ||
		"Cp1252".equals(charSet) ||
		"ISO8859_1".equals(charSet) ||
		"ASCII".equals(charSet) )
	{
		result = false;
	}
	else if ("ISO8859_1".equals(charSet) )
	{
		result = false;
	}

	return result;
}

/**
 * Encodes a block with originalEncoding. If the JVM rejects that name, the method clears
 * encodedBytesOk and returns null, so that text blocks are printed rather than written as bytes.
 */
private static byte[] _getBytes(String chars)
{
   try {
      return chars.getBytes(originalEncoding);
   } catch(UnsupportedEncodingException uee) {
      encodedBytesOk = false;
   }
   return null;
}

	/**
	 * Handles one request. An outer catch passes any Throwable to the page context's exception
	 * handling. An inner try, entered after the login check, turns page failures into an error
	 * script. Its finally block always cleans up the database context, writes the performance log
	 * and unregisters the thread. The early return to the login page comes before that inner try,
	 * so none of that cleanup runs on the login path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
	    getServletConfig().getServletContext();
		// The 8192-character buffer with autoflush lets the out.clear() calls before each forward
		// throw away page text that was written but not yet flushed. The true argument makes the
		// page take part in a session.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so that the outer catch can pop nested body writers until out is the page's own
		// writer again.
		JspWriter _originalOut = out;
	    // Creates the session if it is absent; the AustinContext is stored there under "ctx".
	    HttpSession session = request.getSession(true);

  try {
_writeText(response, out,     _wl_block0, _wl_block0Bytes);
_writeText(response, out,     _wl_block1, _wl_block1Bytes);
_writeText(response, out,     _wl_block2, _wl_block2Bytes);
_writeText(response, out,     _wl_block3, _wl_block3Bytes);
_writeText(response, out,     _wl_block4, _wl_block4Bytes);
_writeText(response, out,     _wl_block5, _wl_block5Bytes);
_writeText(response, out,     _wl_block6, _wl_block6Bytes);
_writeText(response, out,     _wl_block7, _wl_block7Bytes);
_writeText(response, out,     _wl_block8, _wl_block8Bytes);
_writeText(response, out,     _wl_block9, _wl_block9Bytes);
_writeText(response, out,     _wl_block10, _wl_block10Bytes);
_writeText(response, out,     _wl_block11, _wl_block11Bytes);
_writeText(response, out,     _wl_block12, _wl_block12Bytes);
_writeText(response, out,     _wl_block13, _wl_block13Bytes);
_writeText(response, out,     _wl_block14, _wl_block14Bytes);
_writeText(response, out,     _wl_block15, _wl_block15Bytes);
_writeText(response, out,     _wl_block16, _wl_block16Bytes);
_writeText(response, out,     _wl_block17, _wl_block17Bytes);
_writeText(response, out,     _wl_block18, _wl_block18Bytes);
_writeText(response, out,     _wl_block19, _wl_block19Bytes);
_writeText(response, out,     _wl_block20, _wl_block20Bytes);
_writeText(response, out,     _wl_block21, _wl_block21Bytes);
_writeText(response, out,     _wl_block22, _wl_block22Bytes);
_writeText(response, out,     _wl_block23, _wl_block23Bytes);
_writeText(response, out,     _wl_block24, _wl_block24Bytes);
_writeText(response, out,     _wl_block25, _wl_block25Bytes);
_writeText(response, out,     _wl_block26, _wl_block26Bytes);
_writeText(response, out,     _wl_block27, _wl_block27Bytes);
_writeText(response, out,     _wl_block28, _wl_block28Bytes);
_writeText(response, out,     _wl_block29, _wl_block29Bytes);
_writeText(response, out,     _wl_block30, _wl_block30Bytes);
_writeText(response, out,     _wl_block31, _wl_block31Bytes);
_writeText(response, out,     _wl_block32, _wl_block32Bytes);
_writeText(response, out,     _wl_block33, _wl_block33Bytes);
_writeText(response, out,     _wl_block34, _wl_block34Bytes);
_writeText(response, out,     _wl_block35, _wl_block35Bytes);
_writeText(response, out,     _wl_block36, _wl_block36Bytes);
_writeText(response, out,     _wl_block37, _wl_block37Bytes);
_writeText(response, out,     _wl_block38, _wl_block38Bytes);
_writeText(response, out,     _wl_block39, _wl_block39Bytes);
_writeText(response, out,     _wl_block40, _wl_block40Bytes);
_writeText(response, out,     _wl_block41, _wl_block41Bytes);
_writeText(response, out,     _wl_block42, _wl_block42Bytes);
_writeText(response, out,     _wl_block43, _wl_block43Bytes);
_writeText(response, out,     _wl_block44, _wl_block44Bytes);
_writeText(response, out,     _wl_block45, _wl_block45Bytes);
_writeText(response, out,     _wl_block46, _wl_block46Bytes);
_writeText(response, out,     _wl_block47, _wl_block47Bytes);
_writeText(response, out,     _wl_block48, _wl_block48Bytes);
_writeText(response, out,     _wl_block49, _wl_block49Bytes);
_writeText(response, out,     _wl_block50, _wl_block50Bytes);
_writeText(response, out,     _wl_block51, _wl_block51Bytes);
_writeText(response, out,     _wl_block52, _wl_block52Bytes);
_writeText(response, out,     _wl_block53, _wl_block53Bytes);

//
// Set MIME type
//
response.setHeader("Pragma", "no-cache");
        // These headers take effect even though text blocks were written first, because that text
        // is still in the page buffer and the response is not yet committed.
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
_writeText(response, out,     _wl_block54, _wl_block54Bytes);
_writeText(response, out,     _wl_block55, _wl_block55Bytes);

//
// Set Character set
//
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
// From here on the response charset is Const.CHARSET_VALUE, so whether _writeText sends
// pre-encoded bytes or prints strings depends on whether that constant is one of the single-byte
// names.
_writeText(response, out,     _wl_block56, _wl_block56Bytes);

//
// Initialize the austin context variable
//
AustinContext austin = (AustinContext) session.getAttribute("ctx");
// Checks twice, the second time while holding the session lock, so that two concurrent requests in
// one session end up sharing a single context instead of each storing its own.
if (austin == null)
{
	synchronized (session)
	{
		austin = (AustinContext) session.getAttribute("ctx");
		if (austin == null)
		{
			austin = new AustinContext();
			session.setAttribute("ctx", austin);
		}
	}
}
_writeText(response, out,     _wl_block57, _wl_block57Bytes);

  //  Encapsulate request into FuzaoRequest
HttpServletRequest requestWrapper = new FuzaoRequest(request);
// A non-null trigo_login value makes the context initialize itself from the request, and it also
// decides below whether the page URL is remembered for after login.
String trigoLogin = StringUtils.checkString(requestWrapper.getParameter("trigo_login"), null);
if (null != trigoLogin)
{
	austin.initializeContextFromRequest(requestWrapper);
}

  ///////////////////////////////////////////////////
  //  Forward to Enter Login page if not logged in
  ///////////////////////////////////////////////////
if (!austin.getSecurityContext().isValid())
{
	// Only the secure invoker page and trigo logins come back to the requested URL after login
	String jspForwardURL = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin)
		? null
		: requestWrapper.getRequestURI() + "?" + requestWrapper.getQueryString();
	// A null URL clears any earlier forward target. Otherwise, for example with trigo_login
	// present, the login page can later send the user back to this URI and query.
	austin.getGUIContext().setJSPForwardURL(jspForwardURL);
_writeText(response, out,     _wl_block58, _wl_block58Bytes);
	// Throws away the buffered output so that the forward starts from an empty body. The return
	// that follows skips every later step, cleanup included.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}

try {
	FuzaoThread.registerJSP(austin.getPageURL(subMenu));
	// Starts a fresh performance log for the page; the matching end call and the dump happen in
	// the finally block.
	austin.getPerfLog().reset();
	austin.getPerfLog().begin("Page::" + austin.getPageURL(subMenu));

  //
  // Verify new Action Approach to security
  //
	boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		&& !austin.getSecurityContext().hasAccess(
			ObjectActionInfo.getObjectActionId(austin.getPageId(subMenu) + "__view"))
		&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
		&& subMenu != ResourceList.PAGE_OBJ_RENDERER
		&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	// True when the page is marked as restricted to Austin users and the current user is not one.
	boolean austinOnly = austin.getPageAustinOnlyFlag(subMenu) && !austin.isAustin();
	// Help pages stay reachable without privileges
	if ((noAccess || austinOnly) && austin.getPageId(subMenu).indexOf("HELP_") != 0)
	{
		austin.setValid(false);
	}
	austin.getGUIContext().setCurrentSubMenu(subMenu);
	// Used when logging user activity. Austin users are logged against this company and other
	// users against their own security-context company.
	int companyId = austin.getCompanyId();

_writeText(response, out,     _wl_block60, _wl_block60Bytes);
_writeText(response, out,     _wl_block61, _wl_block61Bytes);
_writeText(response, out,     _wl_block62, _wl_block62Bytes);
_writeText(response, out,     _wl_block63, _wl_block63Bytes);
_writeText(response, out,     _wl_block64, _wl_block64Bytes);
_writeText(response, out,     _wl_block65, _wl_block65Bytes);
_writeText(response, out,     _wl_block66, _wl_block66Bytes);
_writeText(response, out,     _wl_block67, _wl_block67Bytes);
_writeText(response, out,     _wl_block68, _wl_block68Bytes);
_writeText(response, out,     _wl_block69, _wl_block69Bytes);
_writeText(response, out,     _wl_block70, _wl_block70Bytes);
_writeText(response, out,     _wl_block71, _wl_block71Bytes);
_writeText(response, out,     _wl_block72, _wl_block72Bytes);
_writeText(response, out,     _wl_block73, _wl_block73Bytes);
_writeText(response, out,     _wl_block74, _wl_block74Bytes);
_writeText(response, out,     _wl_block75, _wl_block75Bytes);
_writeText(response, out,     _wl_block76, _wl_block76Bytes);
_writeText(response, out,     _wl_block77, _wl_block77Bytes);
_writeText(response, out,     _wl_block78, _wl_block78Bytes);
_writeText(response, out,     _wl_block79, _wl_block79Bytes);
_writeText(response, out,     _wl_block80, _wl_block80Bytes);

// Empty unless the GB18030_enabled setting is "on"; it is then a font-family style attribute that
// is printed into the popup table cell.
String style="";
        
	    if (Configuration.getValue("GB18030_enabled","off").equals("on"))	
	    	style="style=\"font-family:宋体-18030"+"\"";
_writeText(response, out,    _wl_block81, _wl_block81Bytes);
out.print(String.valueOf(style));
_writeText(response, out,    _wl_block82, _wl_block82Bytes);

	// Created here, so the server time reported in the footer covers header and body rendering and
	// excludes the login and access checks above it.
	AustinTimer timer = new AustinTimer();

//
// Set locale for i18n
//
	if (null != requestWrapper.getParameter("locale"))
	{
		String localeParam = requestWrapper.getParameter("locale");
		String country = "";
		String language = "";
		String variant = "";
		// Splits the locale parameter on underscores into language, country and variant. "fr_CA_X"
		// gives fr, CA, X; "de" gives de with an empty country and variant; an empty parameter
		// yields no tokens, so all three stay empty.
		StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
		if (tokenizer.hasMoreTokens())
		{
			language = tokenizer.nextToken();
			if (tokenizer.hasMoreTokens())
			{
				country = tokenizer.nextToken();
				if (tokenizer.hasMoreTokens())
				{
					variant = tokenizer.nextToken();
				}
			}
		}
		// Stored on the context, so the chosen locale stays in effect for later requests in the
		// session.
		austin.getLocaleContext().setLocale(new Locale(language, country, variant));
	}

//
// Log user activity data for this page
//
	if ((1 & austin.getSecurityContext().getLogFlag()) == 1)
	{
		int userId = austin.getSecurityContext().getUserId();
		int logCompanyId = austin.isAustin() ? companyId : austin.getSecurityContext().getCompanyId();
		GenSecLogUseractivityTable.insert(austin, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
	}
	// Records the current page on the local context before the header is built.
	austin.getLocalContext().setPage(subMenu);

//
// Write Header
//
austin.getPerfLog().begin("Page::Header::" + austin.getPageURL(subMenu));

//
// Allow the display look to be changed through a URL request parameter
//
	if (null != requestWrapper.getParameter("display_look"))
	{
		austin.getGUIContext().buildLook(requestWrapper.getParameter("display_look"));
	}

//
// Start HTML tag
//
_writeText(response, out,     _wl_block83, _wl_block83Bytes);

//
// Check to see if I'm inside a RTL language region
//
if (LocaleUtils.isBidiRegion(austin.getLocaleContext().getLocale()))
    {
// Adds the RTL dir attribute to the open html tag only when the locale's region is bidirectional.
_writeText(response, out,      _wl_block84, _wl_block84Bytes);
    }

//
// Display HTML title
//
_writeText(response, out,     _wl_block85, _wl_block85Bytes);
// Prints the localized page title inside the title element left open by _wl_block85.
out.print(String.valueOf( Tools.displayTitle(austin, subMenu)));
_writeText(response, out,     _wl_block86, _wl_block86Bytes);
out.print(String.valueOf(Const.CHARSET_VALUE));
_writeText(response, out,     _wl_block87, _wl_block87Bytes);
// Prints the head font markup between the charset meta tag and the tools script include.
out.print(String.valueOf(UtilBean.getHeadFont()));
_writeText(response, out,     _wl_block88, _wl_block88Bytes);
_writeText(response, out,     _wl_block89, _wl_block89Bytes);
_writeText(response, out,     _wl_block90, _wl_block90Bytes);

//
// Stylesheet dependent on look used...
//
out.print(String.valueOf(austin.getGUIContext().getLook().getStyleSheet()));
// Prints the application font for this context after the look's stylesheet.
_writeText(response, out,     _wl_block91, _wl_block91Bytes);
out.print(String.valueOf(UtilBean.getAppFont(austin)));
_writeText(response, out,     _wl_block92, _wl_block92Bytes);

// Session keep-alive: warn the user a sixth of the inactivity interval before it expires
int threshold = StringUtils.checkInt(
       Configuration.getValue("max_inactive_interval"),
       1800);
// The setting is in seconds and defaults to 1800. The warning margin is a sixth of it: 1800/6 =
// 300, so the scripts fire after (1800 - 300) * 1000 = 1,500,000 ms, and the message says 300/60 =
// 5 minutes. Integer division rounds down, so a setting of 100 warns 16 seconds ahead and says 0
// minutes.
int warn_threshold = threshold/6;
_writeText(response, out,     _wl_block93, _wl_block93Bytes);
// The same delay is printed into both the IE4 and the popup variants, once as the elapsed-time
// threshold and again as the setTimeout delay, so all eight prints must stay identical.
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block94, _wl_block94Bytes);
// The warning minutes are turned into a string before being passed as the single message argument.
out.print(String.valueOf( austin.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                   new Object[] { warn_threshold/60 + "" } )));
_writeText(response, out,     _wl_block95, _wl_block95Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block96, _wl_block96Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block97, _wl_block97Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block98, _wl_block98Bytes);
out.print(String.valueOf( austin.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                   new Object[] { warn_threshold/60 + "" } )));
_writeText(response, out,     _wl_block99, _wl_block99Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block100, _wl_block100Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block101, _wl_block101Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block102, _wl_block102Bytes);
out.print(String.valueOf( (threshold - warn_threshold) * 1000));
_writeText(response, out,     _wl_block103, _wl_block103Bytes);
// Prints the toolbar position for this context just before the dockbar script and the body tag.
out.print(String.valueOf(UtilBean.getToolbarPos(austin)));
_writeText(response, out,     _wl_block104, _wl_block104Bytes);

//
// Build up the path of where the user is
//
StringBuffer menuFull = new StringBuffer();
	StringBuffer crumbTrail = new StringBuffer();

	// Starts from the menu that owns this page; the loop below walks its parent chain up to the
	// root.
	TopMenu2 topMenu = austin.getMenu(subMenu);
	
	// Looked up once from the page's own menu, so every separator in the trail uses the current
	// page's color scheme and not its ancestors'.
	IColorScheme scheme = austin.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
	

	menuFull.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	//
	// Get the last item in the list
	//
	crumbTrail.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	crumbTrail.append("<b><font color='#111111'>");
	crumbTrail.append(topMenu.getMainPageName(austin));				
	crumbTrail.append("</font></b></td>");
	// Each pass moves one menu up and puts its linked cell and a separator in front of the trail
	// built so far. For menus C under B under A, the result reads A, separator, B, separator, then
	// C in bold.
	while (topMenu.getParentMenu() != null)
	{
	    //
	    // get the parent menu so that this stuff makes more sense.
	    //
	    topMenu = topMenu.getParentMenu();

	    String slName;
	    // The root menu is shown by its own name; intermediate menus are shown by the name of
	    // their main page.
	    if (null == topMenu.getParentMenu())
	    {
	        slName = topMenu.getName();
	    }
	    else
	    {
	        slName = topMenu.getMainPageName(austin);
	    }

	    // Keeps the trail built so far, so that the new parent cell can be written into a fresh
	    // buffer and the old trail appended after it.
	    StringBuffer tmpCrumbTrail = crumbTrail;
	    crumbTrail = new StringBuffer();
	    crumbTrail.append("<td valign='middle' nowrap style='font-size:7pt'>");
	    //
	    // build rollover link
	    //
	    crumbTrail.append("<a target=rightframe href='");
	    // Links each ancestor to the URL of its main page, opened in the rightframe target.
	    crumbTrail.append(austin.getPageURL(topMenu.getMainPageId()));
	    crumbTrail.append("'><b><font color='#111111'>");
	    crumbTrail.append(slName);
										
	    crumbTrail.append("</font></b></a></td>");

	    crumbTrail.append("<td valign='middle'>" +
			      scheme.getSeparatorImgTag(austin) + "</td>");
										
	    crumbTrail.append(tmpCrumbTrail);
	}


	menuFull.append(crumbTrail);
	menuFull.append("</tr></table>");

_writeText(response, out,     _wl_block105, _wl_block105Bytes);

//
// Add this link to the mylinks window when the page is finished loading
//
if (austin.getPageAddFlag(subMenu)) {
	  // Only built for pages flagged to be added to the user's links. It is escaped for JavaScript
	  // before being printed into the addLink call.
	  String bookmarkHtml = "<a class=popupMenu target=rightframe href=\"" + austin.getPageURL(subMenu) + "\">" +
"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
austin.getPageTitle(subMenu) + "</td></a>";

_writeText(response, out,     _wl_block106, _wl_block106Bytes);
out.print(String.valueOf(austin.getPageId(subMenu)));
_writeText(response, out,     _wl_block107, _wl_block107Bytes);
out.print(String.valueOf(subMenu));
_writeText(response, out,     _wl_block108, _wl_block108Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(bookmarkHtml)));
_writeText(response, out,     _wl_block109, _wl_block109Bytes);
}
_writeText(response, out,     _wl_block110, _wl_block110Bytes);
out.print(String.valueOf(menuFull.toString()));
_writeText(response, out,     _wl_block111, _wl_block111Bytes);
// Hidden fields carry the numeric page id and the page id string with the rendered page.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + austin.getPageId(subMenu) + "'>");

 // Closes the header timer started before the display look was applied.
 austin.getPerfLog().end("Page::Header::" + austin.getPageURL(subMenu));

  //  Write JSP to display view
austin.getPerfLog().begin("Page::Body::" + austin.getPageURL(subMenu));

 // Set to false by the access check above. The warning replaces the whole form, and resetting the
 // flag means the next request is checked again from scratch.
 if( !austin.isValid() )
  {
     out.println(austin.getGUIContext().getLook().startParagraph(subMenu,
                                austin.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
     out.println(
         austin.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +
          "<br>");
    out.println(austin.getGUIContext().getLook().endParagraph());
  
    // reset the valid flag
    austin.setValid(true);
  }
else{

//
// ITEM_MODIFIED Used by appl.render
// SYNC_FAIL_JS used by populate_server_select_field
//
_writeText(response, out,    _wl_block112, _wl_block112Bytes);
// Both messages are escaped for JavaScript because they are printed inside double-quoted script
// strings.
out.print(String.valueOf( StringUtils.escapeForJS(austin.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
_writeText(response, out,    _wl_block113, _wl_block113Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(austin.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
_writeText(response, out,    _wl_block114, _wl_block114Bytes);
_writeText(response, out,    _wl_block115, _wl_block115Bytes);

// The market spec bean supplies the destination spec id that filters scripts, sets the input spec
// and is stored on the syndication.
SpecBean spcBean = SessionBeanBasket.getMktSpec(austin);
	SessionBeanBasket.getPkSpec(austin);

      SelectionBean selectionBean = SessionBeanBasket.getSelectionBean(austin);
    CatalogBean catalogBean = SessionBeanBasket.getCtg(austin);
    // Built from the catalog and spec beans, so the map choices follow the catalog and destination
    // spec chosen earlier.
    MapBean specMapBean = SessionBeanBasket.getSpecMap(austin, catalogBean, spcBean);
	// The selected syndication type decides which optional beans are shown, which script type is
	// offered and which version and diff values are stored.
	SyndicationTypeBean syndicationTypeBean = SessionBeanBasket.getSynType(austin);
    
    // get the bean at WHICHBEAN_ONE (default) 
    CatalogVersionBean versionBean = SessionBeanBasket.getCtgVer(austin);
    // get the bean at WHICHBEAN_TWO
    CatalogVersionBean pkgBean = SessionBeanBasket.getCtgVer(austin, AvailableBeanTypes.WHICHBEAN_TWO);
    
	DiffTypeBean diffTypeBean = SessionBeanBasket.getDiffType(austin);
	CategoryTreeBean categoryTreeBean = SessionBeanBasket.getCatTree(austin);
	NameValuePairBean charsetBean = SessionBeanBasket.getFeedCharset(austin);
	StringBean sb2 = SessionBeanBasket.getStringBean(austin, AvailableBeanTypes.TYPE_EXPORT_NAME);
	DistributionGroupBean distributionGroupBean = SessionBeanBasket.getDistributionGroup(austin);
	// The true flag is passed into the distribution-group bean; at insert time its getDists and
	// getDistGrps results go into the syndication.
	SelectDistributionGroup selectDistributionGroup = new SelectDistributionGroup(austin, true, distributionGroupBean);

	// get the script bean for the script type that matches the syndication type
	ScriptBean scriptBean = SessionBeanBasket.getScriptBean(austin,
		Syndication.mapSyndicationTypeToScriptType(syndicationTypeBean.getSyndicationType()).num);
	// get the input parameters for the script
	InputParamsDocBean inputParamsBean = SessionBeanBasket.getInputParamsDocBean(austin);
	// Backs SelectUserID; its type is changed to the approving-authority constant before that
	// select bean is built.
	StringBean request_user_bean = SessionBeanBasket.getStringBean(austin, AvailableBeanTypes.TYPE_REQUEST_USER);
	request_user_bean.setType(AvailableBeanTypes.TYPE_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION);

_writeText(response, out,     _wl_block116, _wl_block116Bytes);

	// Security objects for viewing catalog items and hierarchy nodes, passed to the catalog and
	// category-tree select beans.
	Object cs = austin.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__view_items);
	Object ts = austin.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__view_hierarchy_nodes); 

    SelectSpec selectSpec2 = new SelectSpec(austin, spcBean, "Destination", SpecTypeEnum.MKT_SPEC_ENUM, AvailableBeanTypes.TYPE_DESTINATION_SPECIFICATION);
   	SelectSyndicationType syndicationTypeSelect = new SelectSyndicationType(austin, syndicationTypeBean, AvailableBeanTypes.TYPE_SYNDICATION_TYPE);
   	SelectCtg selectCtg = new SelectCtg(austin, catalogBean, cs);
	// Lookup tables and collaboration areas are both offered as catalogs; the lookup case hides
	// the selection and tree beans below.
	selectCtg.setLkpIncluded(true);
	selectCtg.setCollaborationAreaIncluded(true);

    SelectCtgVersion selectCtgVersion = new SelectCtgVersion(austin, catalogBean, versionBean);
    // Lists the same catalog's versions under pkgBean, with versionBean passed in as well; it is
    // hidden unless the syndication type shows it.
    SelectCtgVersion usingCtgVersion = new SelectCtgVersion(austin, catalogBean, pkgBean, versionBean);
    SelectDiffType selectDiffType = new SelectDiffType(austin, diffTypeBean, true);
    
    SelectCategoryTree categoryTree = new SelectCategoryTree(austin, categoryTreeBean, catalogBean, ts);
    categoryTree.setCollaborationAreaIncluded(true);
    
    SelectCtgSelection selectCtgSelection = new SelectCtgSelection(austin, catalogBean, selectionBean);
	SelectSpecMap selectSpecMap = new SelectSpecMap(austin, specMapBean, catalogBean, spcBean);
    SelectScript selectScript = new SelectScript(austin, scriptBean, 1);
    SelectUserID selectUserID = new SelectUserID(austin, request_user_bean);
	SelectCharset selectCharset = new SelectCharset(austin, charsetBean);
	SelectScriptInputParamsValues selectScriptInputParamsValues = new SelectScriptInputParamsValues(austin, inputParamsBean);
	SelectStringBean selectStringBeanExportName = new SelectStringBean(austin, sb2, "[]{}:\\\\/\"'#@<>,*|",
		AvailableBeanTypes.TYPE_EXPORT_NAME);


	// filter out scripts not owned by the selected mkt spc
	selectScript.filterByAttributes(new String[]{DocAttrsEnum.ATTR_SPEC_ID_ENUM.db},
																			new String[]{Integer.toString(spcBean.getSpecId())});
	// Turns off the option to create a new catalog from this selector.
	selectCtg.setShowNew(false);

    
    // Order matters: hideBean, showBean and the getSequence comparisons below use positions in
    // this array. 0 export name, 1 destination spec, 2 catalog, 3 version, 4 selection, 5 category
    // tree, 6 syndication type, 7 using version, 8 diff type, 9 spec map, 10 charset, 11
    // distribution group, 12 script, 13 input parameters, 14 approver.
    ISelectBean[] beans = {
    	selectStringBeanExportName,
    	selectSpec2,
		selectCtg,
      	selectCtgVersion, 
      	selectCtgSelection, 
		categoryTree, 
		syndicationTypeSelect,
		usingCtgVersion,
		selectDiffType,
		selectSpecMap, 
		selectCharset,
		selectDistributionGroup,
		selectScript,
		selectScriptInputParamsValues,
		selectUserID
    };
    
    // Reads the user's choices from the wrapped request for these beans and renders them under
    // this page's title; getSequence then tells how far along the array the user has got.
    SelectBeanManager beanManager = new SelectBeanManager(austin, requestWrapper, subMenu,
		" " + austin.getPageTitle(subMenu), "", 
		false, beans);
	BackLink bl = new BackLink(requestWrapper);
    
	// indices refer to the beans array: 7 usingCtgVersion, 8 selectDiffType,
	// 10 selectCharset, 13 selectScriptInputParamsValues
	beanManager.hideBean(7);
    beanManager.hideBean(8);
    beanManager.hideBean(10);
    beanManager.hideBean(13);
	// lookup tables have no selection or category tree
	if (beanManager.getSequence() > 3 && catalogBean.getBean().isLkp())
	{
		// The sequence check makes sure the catalog has been chosen before isLkp is read on its
		// bean.
		beanManager.hideBean(4);
		beanManager.hideBean(5);
	}

    // Applies once the diff-type position is reached. Type 0 shows the charset; types 1 and 2 show
    // the using version, diff type and charset; types 4 and 5 show only the using version; any
    // other type shows none of them.
    if( beanManager.getSequence() >= 8 )
    {
	  switch (syndicationTypeBean.getSyndicationType().num)
	  {
      case 0:
		beanManager.showBean(10);
		break;
      case 1:
      case 2:
		beanManager.showBean(7);
		beanManager.showBean(8);
		beanManager.showBean(10);
		break;
	  case 4:
      case 5:
		beanManager.showBean(7);
		break;
	  default :
		break;      	
      }
    }
	// Once the script position is reached and the script needs input parameters, the parameter
	// bean is shown and bound to that script.
	if (beanManager.getSequence() >= 12 && scriptBean.needInputParameters())
	{
		beanManager.showBean(13);
		inputParamsBean.setForScript(austin, scriptBean);
	}
	
	// Handles are read here for the insert. The category tree handle may be null when no hierarchy
	// was chosen, which the syndication constructor maps to -1.
	ICatalog ctgEJB = catalogBean.getBean();
	ICategoryTree ctreeEJB = categoryTreeBean.getBean();
	ISelection ISelectionEJB = selectionBean.getBean();
    
    // when the user has chosen the catalog, set the input spec selected for the script
    if (beanManager.isBeanSelected(selectCtg))
    {
		int input_spec_id = spcBean.getSpecId();
		// The same spec id is stored as a string on the parameter bean and as an int on the script
		// bean.
		inputParamsBean.setInputSpecId(input_spec_id + "");
		scriptBean.setSpecId(austin,input_spec_id);
    }

_writeText(response, out,     _wl_block117, _wl_block117Bytes);
// Renders the whole bean chain under the destination-upload heading; hidden beans are left out.
out.print(String.valueOf( beanManager.render(
        subMenu, austin.getMessage(ResourceList.DISTRIBUTION_INFO_DESTINATION_UPLOAD).toString(), "")));
_writeText(response, out,     _wl_block118, _wl_block118Bytes);
_writeText(response, out,     _wl_block119, _wl_block119Bytes);
// Selecting the approver, the last bean, completes the form, so this is the point where the export
// is created.
if (beanManager.isBeanSelected(selectUserID))
{
	String selected_export_name = sb2.getElementValue();
	
	// An existing syndication with the same export name only produces an error message; nothing is
	// written.
	if (Syndication.getByName(austin, selected_export_name) != null)
	{
		out.println(
			UtilBean.showError(austin,
			austin.getMessage(ResourceList.FILE_ERROR_EXISTING_EXPORT_NAME_ERROR).toString()));
	}
	else
	{
		// Starts the transaction that covers the approval request and the syndication; one commit
		// or one rollback settles both.
		austin.getDBContext().useTransaction();
		try
		{
		
            String jobFile = scriptBean.getPath();
			// An empty string when the script takes no input parameters.
			String inputParametersFile = scriptBean.needInputParameters() ? inputParamsBean.getPath() : "";
            
            int ctgVersionId;
            String diffTypeIds;    
			// Follows the visibility switch above: types whose using-version bean is shown take
			// pkgBean's id, only types 1 and 2 carry diff type ids, and every other type gets the
			// value Checks.checkVersionId returns for null.
			switch (syndicationTypeBean.getSyndicationType().num)
			{
			  case 1:
			  case 2:
                ctgVersionId = pkgBean.getId();
                diffTypeIds = diffTypeBean.diff_type_ids;
				break;
			  case 4:
			  case 5:
				ctgVersionId = pkgBean.getId();
				diffTypeIds = "";
				break;
			  default:
				ctgVersionId = Checks.checkVersionId(null);
				diffTypeIds = "";
				break;
			}

			// When the chosen diff type text equals the localized ALL label, the stored value is
			// switched to ALL's database code.
			if (diffTypeIds.equals(DiffTypeEnum.ALL_ENUM.toString(austin)))
			{
        		diffTypeIds = DiffTypeEnum.ALL_ENUM.db;	
   			}
    		// fall back to the default charset when none was chosen
    	    String charset = StringUtils.checkString(charsetBean.getValue(), "");
    		if ("".equals(charset))
	       		charset = Const.CHARSET_VALUE;

 		   	// Stays at the value Checks.checkRequestId returns for null unless an approval request
 		   	// is created below.
 		   	int requestId = Checks.checkRequestId(null);

			// an approver was chosen, so create an approval request for the syndication
			if (Checks.isUserIdValid(request_user_bean.getType()))
			{
    			GenAppReqRequest approvalRequest = new GenAppReqRequest();

	            // The approver id is read from the request-user bean's type, which is the same
	            // value tested just above.
	            approvalRequest.setApproverId(Checks.checkUserId(request_user_bean.getType())); 
                approvalRequest.setStatus(RequestStatusEnum.NEW_ENUM.db);
                approvalRequest.setType(RequestTypeEnum.SYNDICATION_ENUM.db);
    			approvalRequest.setCmpId(austin.getCompanyId());
    			// The new request takes the next id from the table's sequence; that id is also
    			// passed into the syndication, which links the two records.
    			requestId = GenAppReqRequestTable.getSequence(austin);
    			approvalRequest.setId(requestId);
    			GenAppReqRequestTable.insertAll(austin, approvalRequest);
   			}
			// The constructor's arguments are positional, so their order must match
			// GenCtgSynSyndication. The job name is derived from the script path, and both the
			// version and the using version are stored.
			GenCtgSynSyndication syndicationEJB = new GenCtgSynSyndication(austin.getCompanyId(),
                 Checks.checkSyndicationId(null),
                 syndicationTypeBean.getSyndicationType().db,
                 spcBean.getBean().getId(),
                 jobFile,
                 StringUtils.getNameFromPath(jobFile),
                 ctgEJB.getId(),
                 specMapBean.getBean().getId(),
                 versionBean.getId(),
                 null == ctreeEJB ? -1 : ctreeEJB.getId(), // no hierarchy was chosen
                 ctgVersionId,
                 diffTypeIds,
                 ISelectionEJB.getId(),
                 Checks.checkJobId(null),
                 selectDistributionGroup.getDists(),
                 selectDistributionGroup.getDistGrps(),
         		requestId,
         		charset,
         		inputParametersFile,
         		selected_export_name);
				Syndication syndication = new Syndication(austin, syndicationEJB);
				// Inserted inside the open transaction; the commit that follows makes the approval
				// request and the syndication visible together.
				syndication.insert(austin);
				
				austin.getDBContext().commit();
				// On success, prints a result with a link to the syndication main page.
				out.println(
					UtilBean.showResultWithLink(austin, 
						ResourceList.CATALOG_INFO_PROFILE_ADD_LIST_EXPORTS, 
						ResourceList.PAGE_OBJ_SYNDICATION_MAIN, 
						  ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1
						));
_writeText(response, out,     _wl_block120, _wl_block120Bytes);
			}
			catch (Exception se)
		  	{
				// Any failure in the block undoes the approval request and the syndication
				// together, then shows the scheduling error with the exception.
				austin.getDBContext().rollback();
				out.println(UtilBean.showError(austin,
					austin.getMessage(ResourceList.FILE_INFO_COULD_NOT_SCHEDULE_JOB).toString(), se));
			}
	}
	
   }
_writeText(response, out,     _wl_block121, _wl_block121Bytes);
// The back link is printed only in the valid branch, after the form and any result.
out.print(String.valueOf(bl.displayBackTable(austin)));
_writeText(response, out,     _wl_block122, _wl_block122Bytes);
_writeText(response, out,     _wl_block123, _wl_block123Bytes);
_writeText(response, out,     _wl_block124, _wl_block124Bytes);
_writeText(response, out,     _wl_block125, _wl_block125Bytes);
_writeText(response, out,     _wl_block126, _wl_block126Bytes);
}
// Closes the body timer in both branches.
austin.getPerfLog().end("Page::Body::" + austin.getPageURL(subMenu));

// write performance info
_writeText(response, out,     _wl_block127, _wl_block127Bytes);
try {
     // Stops the timer started before locale handling and appends the server time to the client
     // script. A failure here is printed and does not abort the page.
     timer.stop();
     out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
     AustinPerformance.update(subMenu, timer.getDiff());
  } catch (Throwable le) {
      le.printStackTrace();
  }
_writeText(response, out,     _wl_block128, _wl_block128Bytes);

//
// Draw the bottom row of the display
//
out.println(
         austin.getGUIContext().getLook().displayBottomRow(subMenu));
// Closes the body and html elements after the bottom row.
_writeText(response, out,     _wl_block129, _wl_block129Bytes);
_writeText(response, out,     _wl_block130, _wl_block130Bytes);
_writeText(response, out,     _wl_block131, _wl_block131Bytes);
_writeText(response, out,     _wl_block132, _wl_block132Bytes);
_writeText(response, out,     _wl_block133, _wl_block133Bytes);
_writeText(response, out,     _wl_block134, _wl_block134Bytes);
_writeText(response, out,     _wl_block135, _wl_block135Bytes);
_writeText(response, out,     _wl_block136, _wl_block136Bytes);
_writeText(response, out,     _wl_block137, _wl_block137Bytes);
_writeText(response, out,     _wl_block138, _wl_block138Bytes);
_writeText(response, out,    _wl_block139, _wl_block139Bytes);
_writeText(response, out,     _wl_block140, _wl_block140Bytes);

} catch(Throwable t) {
	
 	// by default redirect the top window to the static error page
 	String rethrow = "<script language=\"JavaScript\">\n" +
        	"top.document.location.href = \"" + Tools.getURL(austin, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
        	"</script>\n";
        	// The default output is a script that sends the top window to the static error page.
        	// Anything thrown while building a fuller message is swallowed, and the finally block
        	// still prints whichever script was set.
        	try {
			//Handle uncaught runtime errors
			
			if (!(t instanceof AustinException))
			{
   				// Exceptions other than AustinException are logged with their stack trace.
   				Logger.getLogger("jsp.footer").error("Not an AustinException", t);		
			}
			
			// Only when exception_visible is "true" and the user is an Austin user does the error
			// page give way to an inline stack trace.
			if ("true".equals(Configuration.getValue("exception_visible", ""))
				&& austin.isAustin())
			{
		    	//
				// Show the stack trace instead
		    	//
		    	CharArrayWriter carrWriter = new
		    		CharArrayWriter(1000);
		    	PrintWriter pw = new
	    			PrintWriter(carrWriter);
		    	t.printStackTrace(pw);
            	// The stack trace written into the char array becomes the error markup printed in
            	// place of the redirect script.
            	rethrow = UtilBean.showError(austin, carrWriter.toString());
            	pw.close();
        	}
        	} catch (Throwable tt) {
			} finally {
				out.println(rethrow);
			}

	
  } finally {
	    // Cleans up the database context and ends the page timer, then opens a new transaction
	    // just to dump the performance log. A failure rolls back, is logged, and the final cleanup
	    // still runs.
	    try {
	    	austin.getDBContext().cleanUp();
	    	austin.getPerfLog().end("Page::" + austin.getPageURL(subMenu));

	    	austin.getDBContext().useTransaction();
			austin.getPerfLog().dump();

		    austin.getDBContext().commit();
		} catch (Throwable e) {
	    	austin.getDBContext().rollback();
			e.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", e);
		} finally {
	    	austin.getDBContext().cleanUp();
		}
	    	FuzaoThread.unregisterThread();
  }//try

//
// Check what our forward URL was from trigo
//

  if( austin != null && austin.getGUIContext() != null && austin.getGUIContext().isJSPForwardSet() )
  {
  	// Runs when a forward URL is set, for example by context initialization after a trigo login.
  	// The stored parameters become a query string: the first one gets "?", later ones "&", in the
  	// HashMap's iteration order, which is not defined.
  	StringBuffer query_string = new StringBuffer("");
  	HashMap map = austin.getGUIContext().getJSPForwardParams();

	if (null != map && map.size() > 0)
	{
		int c = 0;
		for (Iterator iterKeys = map.entrySet().iterator(); iterKeys.hasNext();)
		{
			Map.Entry param = (Map.Entry) iterKeys.next();
			String key      = (String) param.getKey();
		  	String value    = (String) param.getValue();

		  	if (c == 0)
		  	{
				query_string.append("?" + key + "=" + value + "");
		  	}
		  	else
		  	{
				query_string.append("&" + key + "=" + value + "");
		  	}
		  	c++;
		}
  	}

	// pass the UTF-8 bytes of the query string through as ISO8859-1 characters
	String tmp = query_string.toString();
	// Each UTF-8 byte becomes one ISO8859-1 character, so a value "é" reaches the forward as the
	// two characters of its bytes C3 A9.
	byte[] b = tmp.getBytes("UTF-8");
	String tmp2 = new String(b,"ISO8859-1");
	tmp2 = austin.getGUIContext().getJSPForwardURL() + tmp2;
 
	// disable forward url for next pass
	austin.getGUIContext().setJSPForwardURL(null);
    // The forward URL was cleared first so the next request does not forward again. Clearing the
    // buffer removes the page text written so far before forwarding.
    out.clear();	
	pageContext.forward(tmp2);
	return;
  }

_writeText(response, out,     _wl_block141, _wl_block141Bytes);
_writeText(response, out,     _wl_block142, _wl_block142Bytes);
_writeText(response, out,     _wl_block143, _wl_block143Bytes);
} catch (Throwable tfe) {
// Pops any nested body writers until out is the page's own writer again, then passes the error to
// the page context, cast to PageContextImpl.
for (; out != null && out != _originalOut; out = pageContext.popBody()) {}; ((PageContextImpl)pageContext).handlePageException(tfe);
}
	}
}
