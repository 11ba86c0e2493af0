/*
 * Renders a page where a signed-in user picks a catalog and a date range. It then lists that
 * catalog's user-defined logs, each with the number of entries recorded in the range, and once a
 * log is picked it lists that log's items for the same range. _jspService drives every step: it
 * writes fixed HTML and script blocks through writeText and, between them, prints values taken
 * from the session's AustinContext, security checks, select beans and log lookups, in the order
 * the markup needs. That context, stored in the session under "ctx", carries security, locale,
 * GUI, performance-log and database state through the request. A closing finally commits the
 * database context, and afterwards the page may forward to a URL queued in the GUI context.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.DateBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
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
import com.ibm.ccd.common.selectBeans.SelectDate;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public final class __cat_user_defined_logs extends
		weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page identifier passed to the page URL, page id, title, menu, access checks, activity
	 * logging and performance update. It is static and shared by all requests, so changing it
	 * changes which resource entry the whole page resolves to.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_user_defined_logs.jsp#1 $";

	static final String cvsTagName = "$Name$";

	/**
	 * Returns true as soon as the page or any of its six included fragments reports a change
	 * against its recorded modification time, which lets the container reload this class. The
	 * checker is the servlet context itself cast to WebLogic's StaleChecker, so this works only
	 * where the container's context implements that interface.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker s =
			(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
		java.util.Date lastModified = null;
		long lastCheckedStale = 0L;
		if (s.isResourceStale("/ccd_content/cat_user_defined_logs.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Runs the same seven checks as _isStale, but against a checker the caller supplies, so
	 * staleness can be tested without an instance. If an include is added or removed, both lists
	 * must be changed together or the two methods will disagree.
	 */
	public static boolean _staticIsStale(
		weblogic.servlet.jsp.StaleChecker s) {
		java.util.Date lastModified = null;
		long lastCheckedStale = 0L;
		if (s.isResourceStale("/ccd_content/cat_user_defined_logs.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (s.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Shared by all the static blocks below. If any one of them fails to encode, this turns false
	 * and writeText prints every block as text from then on, not just the block that failed.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "ISO8859_1";

	///////////////////////////////////////////////  BEGIN TEMPLATE TEXT BLOCK


	private final static String textBlock0 =
		"<!--\n"+
		"-- Acme Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n"+
		"-->\n\n";

	/**
	 * Each textBlockN string has a byte array like this one, filled at class load by the static
	 * block that follows it. The array stays null if encoding fails, which is why writeText checks
	 * encodedBytesOk before it uses any array.
	 */
	private final static byte[] textBlock0Bytes;

	/**
	 * Encodes into a local variable so the final field is assigned exactly once whether or not
	 * getBytes throws. A failure is recorded in encodedBytesOk instead of breaking class
	 * initialization; the same pattern repeats for every block below.
	 */
	static
	{
		byte[] temp = null;
		try { temp = textBlock0.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock0Bytes = temp;
	}

	private final static String textBlock1 =
		"\n";

	private final static byte[] textBlock1Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock1.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock1Bytes = temp;
	}

	private final static String textBlock2 =
		"\n";

	private final static byte[] textBlock2Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock2.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock2Bytes = temp;
	}

	private final static String textBlock3 =
		"\n";

	private final static byte[] textBlock3Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock3.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock3Bytes = temp;
	}

	private final static String textBlock4 =
		"\n";

	private final static byte[] textBlock4Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock4.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock4Bytes = temp;
	}

	private final static String textBlock5 =
		"\n";

	private final static byte[] textBlock5Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock5.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock5Bytes = temp;
	}

	private final static String textBlock6 =
		"\n";

	private final static byte[] textBlock6Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock6.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock6Bytes = temp;
	}

	private final static String textBlock7 =
		"\n";

	private final static byte[] textBlock7Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock7.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock7Bytes = temp;
	}

	private final static String textBlock8 =
		"\n";

	private final static byte[] textBlock8Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock8.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock8Bytes = temp;
	}

	private final static String textBlock9 =
		"\n";

	private final static byte[] textBlock9Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock9.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock9Bytes = temp;
	}

	private final static String textBlock10 =
		"\n\n";

	private final static byte[] textBlock10Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock10.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock10Bytes = temp;
	}

	private final static String textBlock11 =
		"\n\n";

	private final static byte[] textBlock11Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock11.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock11Bytes = temp;
	}

	private final static String textBlock12 =
		"\n\n";

	private final static byte[] textBlock12Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock12.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock12Bytes = temp;
	}

	private final static String textBlock13 =
		"\n";

	private final static byte[] textBlock13Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock13.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock13Bytes = temp;
	}

	private final static String textBlock14 =
		"\n\n\n";

	private final static byte[] textBlock14Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock14.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock14Bytes = temp;
	}

	private final static String textBlock15 =
		"\n";

	private final static byte[] textBlock15Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock15.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock15Bytes = temp;
	}

	private final static String textBlock16 =
		"\n";

	private final static byte[] textBlock16Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock16.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock16Bytes = temp;
	}

	private final static String textBlock17 =
		"\n";

	private final static byte[] textBlock17Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock17.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock17Bytes = temp;
	}

	private final static String textBlock18 =
		"\n";

	private final static byte[] textBlock18Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock18.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock18Bytes = temp;
	}

	private final static String textBlock19 =
		"\n";

	private final static byte[] textBlock19Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock19.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock19Bytes = temp;
	}

	private final static String textBlock20 =
		"\n";

	private final static byte[] textBlock20Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock20.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock20Bytes = temp;
	}

	private final static String textBlock21 =
		"\n";

	private final static byte[] textBlock21Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock21.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock21Bytes = temp;
	}

	private final static String textBlock22 =
		"\n";

	private final static byte[] textBlock22Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock22.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock22Bytes = temp;
	}

	private final static String textBlock23 =
		"\n";

	private final static byte[] textBlock23Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock23.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock23Bytes = temp;
	}

	private final static String textBlock24 =
		"\n\n";

	private final static byte[] textBlock24Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock24.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock24Bytes = temp;
	}

	private final static String textBlock25 =
		"\n\n";

	private final static byte[] textBlock25Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock25.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock25Bytes = temp;
	}

	private final static String textBlock26 =
		"\n";

	private final static byte[] textBlock26Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock26.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock26Bytes = temp;
	}

	private final static String textBlock27 =
		"\n";

	private final static byte[] textBlock27Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock27.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock27Bytes = temp;
	}

	private final static String textBlock28 =
		"\n";

	private final static byte[] textBlock28Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock28.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock28Bytes = temp;
	}

	private final static String textBlock29 =
		"\n";

	private final static byte[] textBlock29Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock29.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock29Bytes = temp;
	}

	private final static String textBlock30 =
		"\n\n";

	private final static byte[] textBlock30Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock30.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock30Bytes = temp;
	}

	private final static String textBlock31 =
		"\n";

	private final static byte[] textBlock31Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock31.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock31Bytes = temp;
	}

	private final static String textBlock32 =
		"\n";

	private final static byte[] textBlock32Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock32.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock32Bytes = temp;
	}

	private final static String textBlock33 =
		"<!-- \n"+
		"-- Acme Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n"+
		"--> \n";

	private final static byte[] textBlock33Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock33.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock33Bytes = temp;
	}

	private final static String textBlock34 =
		"\n";

	private final static byte[] textBlock34Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock34.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock34Bytes = temp;
	}

	private final static String textBlock35 =
		"\n";

	private final static byte[] textBlock35Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock35.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock35Bytes = temp;
	}

	private final static String textBlock36 =
		"\n";

	private final static byte[] textBlock36Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock36.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock36Bytes = temp;
	}

	private final static String textBlock37 =
		"\n";

	private final static byte[] textBlock37Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock37.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock37Bytes = temp;
	}

	private final static String textBlock38 =
		"\n";

	private final static byte[] textBlock38Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock38.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock38Bytes = temp;
	}

	private final static String textBlock39 =
		"\n";

	private final static byte[] textBlock39Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock39.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock39Bytes = temp;
	}

	private final static String textBlock40 =
		"\n";

	private final static byte[] textBlock40Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock40.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock40Bytes = temp;
	}

	private final static String textBlock41 =
		"\n";

	private final static byte[] textBlock41Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock41.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock41Bytes = temp;
	}

	private final static String textBlock42 =
		"\n";

	private final static byte[] textBlock42Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock42.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock42Bytes = temp;
	}

	private final static String textBlock43 =
		"\n";

	private final static byte[] textBlock43Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock43.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock43Bytes = temp;
	}

	private final static String textBlock44 =
		"\n";

	private final static byte[] textBlock44Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock44.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock44Bytes = temp;
	}

	private final static String textBlock45 =
		"\n";

	private final static byte[] textBlock45Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock45.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock45Bytes = temp;
	}

	private final static String textBlock46 =
		"\n";

	private final static byte[] textBlock46Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock46.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock46Bytes = temp;
	}

	private final static String textBlock47 =
		"\n";

	private final static byte[] textBlock47Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock47.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock47Bytes = temp;
	}

	private final static String textBlock48 =
		"\n"+
		"\n"+
		"\n"+
		"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
		"\n"+
		"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>	\n"+
		"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
		"\n";

	private final static byte[] textBlock48Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock48.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock48Bytes = temp;
	}

	private final static String textBlock49 =
		"\n";

	private final static byte[] textBlock49Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock49.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock49Bytes = temp;
	}

	private final static String textBlock50 =
		"\n";

	private final static byte[] textBlock50Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock50.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock50Bytes = temp;
	}

	/**
	 * Opens the client script that defines show(obj), a popup showing the text of a select box's
	 * current option. The block ends inside a td tag so _jspService can insert the optional
	 * GB18030 font style attribute there before textBlock52 closes the tag.
	 */
	private final static String textBlock51 =
		"\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n"+
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"    var pagectx = new Object();\n"+
		"    // i18n_begin by rroe, 2004-07-12\n"+
		"    var oPopup = window.createPopup();\n"+
		"function show(obj)\n"+
		"{   \n"+
		"    \n"+
		"    var display='<table><tr><td nowrap ";

	private final static byte[] textBlock51Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock51.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock51Bytes = temp;
	}

	/**
	 * Shows the popup once at the origin to read its scrollWidth, hides it, then shows it at the
	 * mouse offset with that width and a fixed height of 25. It also sets initialTime again, so
	 * the client timing in textBlock107 counts from this point.
	 */
	private final static String textBlock52 =
		" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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

	private final static byte[] textBlock52Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock52.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock52Bytes = temp;
	}

	/**
	 * Leaves the html tag open so _jspService can add the right-to-left attribute from textBlock54
	 * for bidi locales; textBlock55 then closes the tag and starts the title.
	 */
	private final static String textBlock53 =
		"\n\n<html ";

	private final static byte[] textBlock53Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock53.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock53Bytes = temp;
	}

	private final static String textBlock54 =
		" dir=\"RTL\" ";

	private final static byte[] textBlock54Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock54.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock54Bytes = temp;
	}

	private final static String textBlock55 =
		">\n<head>\n<title>";

	private final static byte[] textBlock55Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock55.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock55Bytes = temp;
	}

	/**
	 * Ends inside the charset value of the meta tag. _jspService prints Const.CHARSET_VALUE here,
	 * the same value it passed to setContentType, so the declared charset and the sent charset
	 * match.
	 */
	private final static String textBlock56 =
		"</title>\n"+
		"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

	private final static byte[] textBlock56Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock56.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock56Bytes = temp;
	}

	private final static String textBlock57 =
		"\">\n\n";

	private final static byte[] textBlock57Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock57.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock57Bytes = temp;
	}

	private final static String textBlock58 =
		"\n"+
		"<script src=\"/js/tools.js\"></script>\n"+
		"\n";

	private final static byte[] textBlock58Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock58.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock58Bytes = temp;
	}

	private final static String textBlock59 =
		"\n"+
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

	private final static byte[] textBlock59Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock59.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock59Bytes = temp;
	}

	private final static String textBlock60 =
		"\n\n";

	private final static byte[] textBlock60Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock60.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock60Bytes = temp;
	}

	private final static String textBlock61 =
		"\n\n";

	private final static byte[] textBlock61Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock61.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock61Bytes = temp;
	}

	private final static String textBlock62 =
		"\n\n";

	private final static byte[] textBlock62Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock62.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock62Bytes = temp;
	}

	/**
	 * Starts the session keep-alive script. Blocks 63 to 72 are cut wherever _jspService prints a
	 * threshold in milliseconds or the localized timeout question. resetTrigoSessionIE4 asks to
	 * refresh the session once the time since the last post reaches the threshold and, if
	 * confirmed, submits a hidden form to /blank.jsp; otherwise it schedules itself again for the
	 * remaining time.
	 */
	private final static String textBlock63 =
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"\n"+
		"    setLastPostTime();\n"+
		"    function resetTrigoSessionIE4()\n"+
		"    {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";

	private final static byte[] textBlock63Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock63.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock63Bytes = temp;
	}

	private final static String textBlock64 =
		")\n"+
		"        {\n"+
		"            if (window.confirm(\"";

	private final static byte[] textBlock64Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock64.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock64Bytes = temp;
	}

	private final static String textBlock65 =
		"\"))\n"+
		"            {\n"+
		"                var f = document.reset_session_form;\n"+
		"                f.submit();\n"+
		"                window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] textBlock65Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock65.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock65Bytes = temp;
	}

	private final static String textBlock66 =
		");\n"+
		"            }\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] textBlock66Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock66.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock66Bytes = temp;
	}

	private final static String textBlock67 =
		"-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    function resetTrigoSessionPopup(a) {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";

	private final static byte[] textBlock67Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock67.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock67Bytes = temp;
	}

	/**
	 * Popup variant for browsers other than IE4. It writes a small centered window whose own
	 * script asks the same question, submits its refresh form and schedules the next check through
	 * the opener, and then closes that window.
	 */
	private final static String textBlock68 =
		")\n"+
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

	private final static byte[] textBlock68Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock68.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock68Bytes = temp;
	}

	private final static String textBlock69 =
		"\"))');\n"+
		"            reset_session_window.document.writeln('    {');\n"+
		"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
		"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] textBlock69Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock69.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock69Bytes = temp;
	}

	private final static String textBlock70 =
		");');\n"+
		"            reset_session_window.document.writeln('    }');\n"+
		"            reset_session_window.document.writeln('<\\/script>');\n"+
		"            reset_session_window.document.writeln('</body></html>');\n"+
		"            reset_session_window.close();\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] textBlock70Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock70.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock70Bytes = temp;
	}

	/**
	 * Chooses between the two variants. IE4 gets a hidden iframe as the target of the refresh form
	 * and starts the IE4 timer; every other browser starts the popup timer.
	 */
	private final static String textBlock71 =
		"-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    if (IE4)\n"+
		"    {\n"+
		"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
		"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
		"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
		"        window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] textBlock71Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock71.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock71Bytes = temp;
	}

	private final static String textBlock72 =
		");\n"+
		"    }\n"+
		"    else\n"+
		"    {\n"+
		"        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] textBlock72Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock72.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock72Bytes = temp;
	}

	private final static String textBlock73 =
		");\n"+
		"    }\n"+
		"</script>\n"+
		"\n"+
		"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
		"\n";

	private final static byte[] textBlock73Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock73.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock73Bytes = temp;
	}

	private final static String textBlock74 =
		"\n"+
		"\n"+
		"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
		"\n"+
		"<style type=\"text/css\">\n"+
		".coolButton	{width: 20; height: 20; margin: 1px;}\n"+
		"</style>\n"+
		"\n"+
		"</head>\n"+
		"\n"+
		"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private final static byte[] textBlock74Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock74.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock74Bytes = temp;
	}

	private final static String textBlock75 =
		"\n"+
		"\n"+
		"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
		"\n"+
		"<script language='JavaScript'>\n"+
		"\n"+
		"var page_bookmark_mylinks_extra = '';\n"+
		"var page_bookmark_mylinks_title = '';\n"+
		"var page_bookmark_mylinks_submenu_id = '';\n";

	private final static byte[] textBlock75Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock75.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock75Bytes = temp;
	}

	/**
	 * The page id is printed into page_bookmark_mylinks_submenu_id. If the nested frames exist,
	 * the page is then registered with the last-visited module using the numeric subMenu and the
	 * link HTML. The link HTML lands inside a single-quoted string, which is why _jspService
	 * escapes it for JavaScript.
	 */
	private final static String textBlock76 =
		"\n   page_bookmark_mylinks_submenu_id = '";

	private final static byte[] textBlock76Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock76.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock76Bytes = temp;
	}

	private final static String textBlock77 =
		"';\n"+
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

	private final static byte[] textBlock77Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock77.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock77Bytes = temp;
	}

	private final static String textBlock78 =
		"', '";

	private final static byte[] textBlock78Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock78.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock78Bytes = temp;
	}

	private final static String textBlock79 =
		"');\n"+
		"           }\n"+
		"        }\n"+
		"    }\n";

	private final static byte[] textBlock79Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock79.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock79Bytes = temp;
	}

	/**
	 * Copies the breadcrumb HTML, printed by _jspService between this block and textBlock81, into
	 * the parent document's path_of_active_page element, but only when the parent and that element
	 * exist.
	 */
	private final static String textBlock80 =
		"\n"+
		"\n"+
		"if (window.parent)\n"+
		"{\n"+
		"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
		"    {\n"+
		"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private final static byte[] textBlock80Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock80.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock80Bytes = temp;
	}

	private final static String textBlock81 =
		"\";\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"</script>\n"+
		"\n";

	private final static byte[] textBlock81Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock81.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock81Bytes = temp;
	}

	/**
	 * Builds the SMARTRENDERER object, which holds two localized messages. Both are printed
	 * through StringUtils.escapeForJS because they land inside double-quoted script strings.
	 */
	private final static String textBlock82 =
		"\n"+
		"\n"+
		"<script>\n"+
		"function smartrenderer()\n"+
		"{\n"+
		"  this.SYNC_FAIL_JS = \"";

	private final static byte[] textBlock82Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock82.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock82Bytes = temp;
	}

	private final static String textBlock83 =
		"\";\n"+
		"  this.ITEM_MODIFIED_JS = \"";

	private final static byte[] textBlock83Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock83.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock83Bytes = temp;
	}

	private final static String textBlock84 =
		"\";\n"+
		"  return this;\n"+
		"}\n"+
		"\n"+
		"var  SMARTRENDERER = smartrenderer();\n"+
		"</script>\n";

	private final static byte[] textBlock84Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock84.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock84Bytes = temp;
	}

	private final static String textBlock85 =
		"\n";

	private final static byte[] textBlock85Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock85.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock85Bytes = temp;
	}

	/**
	 * Client functions for item actions. getListOfItems starts from the pipe-delimited ids already
	 * held in action_items_form, adds each checked box's value and removes each unchecked one.
	 * check_selected_items shows the localized message printed after this block when nothing is
	 * selected and returns an empty string.
	 */
	private final static String textBlock86 =
		"\n"+
		"<script language='JavaScript'>\n"+
		"\n"+
		"//return list of id_version, separated by |\n"+
		"//-> id1_version1|id2_version2|id3_version3|...\n"+
		"function getListOfItems() {\n"+
		"    var f = document.itm_list_form;\n"+
		"    var g = document.action_items_form;\n"+
		"    var cb = f.itm_chkbox;\n"+
		"    var length = (cb ? getLength(cb) : 0);\n"+
		"    var itm_ids = g.pipe_delim_item_ids.value;\n"+
		"    for (var i = 0; i < length; i++) {\n"+
		"        var chkbox = getObject(cb, length, i);\n"+
		"        if (chkbox.checked) {\n"+
		"            itm_ids = addToDelimited(itm_ids, chkbox.value);\n"+
		"        }\n"+
		"        else {\n"+
		"            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n"+
		"        }\n"+
		"    }\n"+
		"    return itm_ids;\n"+
		"}\n"+
		"\n"+
		"function check_selected_items() {\n"+
		"    var s = getListOfItems();\n"+
		"    if (s == '') {\n"+
		"        showError(\"";

	private final static byte[] textBlock86Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock86.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock86Bytes = temp;
	}

	private final static String textBlock87 =
		"\");\n"+
		"    }\n"+
		"    return s;\n"+
		"}\n"+
		"\n"+
		"// submit rm\n"+
		"function submit_rm_items_form() {\n"+
		"    var ids = check_selected_items();\n"+
		"    if (ids != '') {\n"+
		"        var f = document.action_items_form;\n"+
		"        f.action_doit.value = 'rm_items';\n"+
		"        f.pipe_delim_item_ids.value = ids;\n"+
		"        var msg = \"";

	private final static byte[] textBlock87Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock87.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock87Bytes = temp;
	}

	private final static String textBlock88 =
		"\";\n"+
		"        if (confirm(msg)) {\n"+
		"            f.submit();\n"+
		"        }\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"// submit bulk edit\n"+
		"function submit_bulk_edit_items_form() {\n"+
		"    var ids = check_selected_items();\n"+
		"    if (ids != '') {\n"+
		"        var f = document.bulk_edit_item_form;\n"+
		"        f.pipe_delim_item_ids.value = ids;\n"+
		"        if (null != document.edit_form && document.edit_form.edit_option.checked)\n"+
		"            f.doit.value='bulk_edit_icm';\n"+
		"        else\n"+
		"            f.doit.value='bulk_edit';\n"+
		"\n"+
		"        f.submit();\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"function submit_bulk_clone_items_form() {\n"+
		"    var ids = check_selected_items();\n"+
		"    if (ids != '') {\n"+
		"        var f = document.bulk_edit_item_form;\n"+
		"        f.pipe_delim_item_ids.value = ids;\n"+
		"        if (null != document.clone_form && document.clone_form.clone_option.checked)\n"+
		"            f.doit.value='bulk_clone_icm';\n"+
		"        else\n"+
		"            f.doit.value='bulk_clone';\n"+
		"        f.submit();\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"function submit_bulk_add_items_form() {\n"+
		"    var f = document.bulk_edit_item_form;\n"+
		"    var g = document.add_form;\n"+
		"    f.pipe_delim_item_ids.value = 0;\n"+
		"    f.items_to_add.value = g.add_option.value;\n"+
		"    f.doit.value = 'bulk_add';\n"+
		"    f.submit();\n"+
		"}\n"+
		"\n"+
		"function submit_category_tree_edit_form()\n"+
		"{\n"+
		"    var f = document.category_tree_id_form;\n"+
		"    var g = document.edit_category_tree_form;\n"+
		"    var valueList = getSelectedValue(f.category_tree_id).value;\n"+
		"    var valueArray = new Array();\n"+
		"    valueArray = valueList.split('|');\n"+
		"    g.ctr_id.value = valueArray[0];\n"+
		"    g.submit();\n"+
		"}\n"+
		"\n"+
		"// submit mv/cp\n"+
		"function submit_mv_cp_items_form(sAction) {\n"+
		"    var ids = check_selected_items();\n"+
		"    var f = document.category_tree_id_form;\n"+
		"    var g = document.action_items_form;\n"+
		"    if (ids != '') {\n"+
		"        action_name = sAction;\n"+
		"        var ctr_id = getSelectedValue(f.category_tree_id).value;\n"+
		"        g.category_tree_id.value = ctr_id;\n"+
		"        openSelectCategoryWindow(ctr_id);\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"\n"+
		"function submit_save_selections_form(allowAppend) {\n"+
		"    var ids = check_selected_items();\n"+
		"\n"+
		"    var append_selection_form = document.append_selection_form;\n"+
		"    var f = document.category_tree_id_form;\n"+
		"    var g = document.action_items_form;\n"+
		"    var h = document.save_as_static_selection_form;\n"+
		"\n"+
		"    if(allowAppend)\n"+
		"    {\n"+
		"      var appendCB = append_selection_form.checkForAppend;\n"+
		"      if(null != appendCB && appendCB.checked)\n"+
		"      {\n"+
		"          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n"+
		"\n"+
		"          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n"+
		"          h.doit.value = 'append';\n"+
		"      }\n"+
		"    }\n"+
		"\n"+
		"    if (ids != '') {\n"+
		"        var valueList = getSelectedValue(f.category_tree_id).value;\n"+
		"        var valueArray = new Array();\n"+
		"        valueArray = valueList.split('|');\n"+
		"        h.catalog_id.value = g.catalog_id.value;\n"+
		"        h.category_tree_id.value = valueArray[0];\n"+
		"        h.version_id.value = g.version_id.value;\n"+
		"        h.selected_item_ids.value = ids;\n"+
		"        h.submit();\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"// submit edit/view\n"+
		"function submit_edit_view_item_form(doit, item_id, version_id) {\n"+
		"    var f = document.view_edit_item_form;\n"+
		"    f.doit.value = doit;\n"+
		"    f.item_id.value = item_id;\n"+
		"    f.version_id.value = version_id;\n"+
		"    f.submit();\n"+
		"}\n"+
		"\n"+
		"// js for category selection\n"+
		"var select_categories_window = null;\n"+
		"var action_name = null;\n"+
		"\n"+
		"function openSelectCategoryWindow(dst_ctr_id)\n"+
		"{\n"+
		"   select_categories_window = openTrigoPopupWin('";

	private final static byte[] textBlock88Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock88.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock88Bytes = temp;
	}

	/**
	 * The category chooser URL is printed between textBlock88 and this block, and this block
	 * appends dst_ctr_id to it. postRes closes the chooser, rejects a copy with no destination,
	 * confirms, and maps action_name copy, move or recategorize to cp_items, mv_items or
	 * recategorize_items before submitting action_items_form.
	 */
	private final static String textBlock89 =
		"?dst_ctr_id=' + dst_ctr_id);\n"+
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
		"function postRes(src_id, dst_category_ids)\n"+
		"{\n"+
		"    closeWin();\n"+
		"    var ids = check_selected_items();\n"+
		"    if (ids == '')\n"+
		"        return;\n"+
		"\n"+
		"    //quit if its a copy and empty, 'cos it doesn't do anything then!\n"+
		"    if ((dst_category_ids == '') && (action_name == 'copy')) {\n"+
		"        alert(\"";

	private final static byte[] textBlock89Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock89.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock89Bytes = temp;
	}

	private final static String textBlock90 =
		"\");\n"+
		"        return;\n"+
		"    }\n"+
		"    var msg;\n"+
		"    if ((dst_category_ids == '') && (action_name == 'move')) \n"+
		"    {\n"+
		"        msg = \"";

	private final static byte[] textBlock90Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock90.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock90Bytes = temp;
	}

	private final static String textBlock91 =
		"\";\n"+
		"    } \n"+
		"    else if (action_name == 'copy')\n"+
		"    {\n"+
		"        msg = \"";

	private final static byte[] textBlock91Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock91.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock91Bytes = temp;
	}

	private final static String textBlock92 =
		"\";\n"+
		"    }\n"+
		"    else if (action_name == 'recategorize')\n"+
		"    {\n"+
		"        msg = \"";

	private final static byte[] textBlock92Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock92.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock92Bytes = temp;
	}

	private final static String textBlock93 =
		"\";\n"+
		"    }\n"+
		"    else\n"+
		"    {\n"+
		"        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n"+
		"    }\n"+
		"\n"+
		"    if (confirm(msg)) {\n"+
		"        var f = document.action_items_form;\n"+
		"        f.pipe_delim_item_ids.value = ids;\n"+
		"        if (action_name == 'copy')\n"+
		"            f.action_doit.value = 'cp_items';\n"+
		"        else if (action_name == 'move')\n"+
		"            f.action_doit.value = 'mv_items';\n"+
		"        else if (action_name == 'recategorize')\n"+
		"            f.action_doit.value = 'recategorize_items';\n"+
		"        else {\n"+
		"            showError('Invalid operation \\\"' + action_name + '\\\"');\n"+
		"                return;\n"+
		"        }\n"+
		"        f.category_id_list.value = dst_category_ids;\n"+
		"        f.submit();\n"+
		"    }\n"+
		"}\n"+
		"\n"+
		"function check_bulk_edit_form(doit)\n"+
		"{\n"+
		"    var f = document.itm_list_form;\n"+
		"    f.doit.value = doit;\n"+
		"    if(f.onsubmit())\n"+
		"        f.submit();\n"+
		"}\n"+
		"\n"+
		"function check_bulk_add_form()\n"+
		"{\n"+
		"    var f = document.itm_list_form;\n"+
		"    f.doit.value = 'bulk_add_submit';\n"+
		"    f.pipe_delim_item_ids.value = '';\n"+
		"\n"+
		"    var checkboxes = f.itm_chkbox;\n"+
		"\n"+
		"    var length = getLength(checkboxes);\n"+
		"    var errStr = '';\n"+
		"\n"+
		"    errStr += required_checkbox_validator(checkboxes, \"";

	private final static byte[] textBlock93Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock93.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock93Bytes = temp;
	}

	private final static String textBlock94 =
		"\");\n"+
		"\n"+
		"    for (var i = 0; i < length; i++)\n"+
		"    {\n"+
		"        var obj = getObject(checkboxes,length, i);\n"+
		"        if(obj.checked) {\n"+
		"            errStr += check_item_by_row(i+1);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    if(errStr == '')\n"+
		"        f.submit();\n"+
		"    else\n"+
		"        showFormError(errStr);\n"+
		"\n"+
		"    return false;\n"+
		"}\n"+
		"\n"+
		"function check_bulk_clone_form(doit)\n"+
		"{\n"+
		"    var f = document.itm_list_form;\n"+
		"    f.doit.value = doit;\n"+
		"\n"+
		"    if(f.onsubmit())\n"+
		"        f.submit();\n"+
		"}\n"+
		"\n"+
		"</script>\n";

	private final static byte[] textBlock94Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock94.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock94Bytes = temp;
	}

	private final static String textBlock95 =
		"\n\n";

	private final static byte[] textBlock95Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock95.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock95Bytes = temp;
	}

	private final static String textBlock96 =
		"\n\n        ";

	private final static byte[] textBlock96Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock96.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock96Bytes = temp;
	}

	private final static String textBlock97 =
		"\n\n\n\n        ";

	private final static byte[] textBlock97Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock97.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock97Bytes = temp;
	}

	/**
	 * Form that posts back to this page. Its hidden fields come from hiddenParams, printed between
	 * textBlock99 and textBlock100, including the logId field that submit_view_item_list sets.
	 */
	private final static String textBlock98 =
		"\n            <form method=post name=view_item_list_form action=\"";

	private final static byte[] textBlock98Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock98.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock98Bytes = temp;
	}

	private final static String textBlock99 =
		"\">\n            ";

	private final static byte[] textBlock99Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock99.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock99Bytes = temp;
	}

	private final static String textBlock100 =
		"\n            ";

	private final static byte[] textBlock100Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock100.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock100Bytes = temp;
	}

	private final static String textBlock101 =
		"\n            </form>\n";

	private final static byte[] textBlock101Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock101.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock101Bytes = temp;
	}

	/**
	 * Defines submit_view_item_list, called by each row's detail button. It depends on
	 * view_item_list_form from textBlock98, and that form is written only in the same branch that
	 * writes the rows.
	 */
	private final static String textBlock102 =
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"function submit_view_item_list(log_id)\n"+
		"{\n"+
		"    var f = document.view_item_list_form;\n"+
		"    f.logId.value = log_id;\n"+
		"    f.submit();\n"+
		"}\n"+
		"\n"+
		"</script>\n"+
		"\n"+
		"\n";

	private final static byte[] textBlock102Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock102.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock102Bytes = temp;
	}

	private final static String textBlock103 =
		"\n";

	private final static byte[] textBlock103Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock103.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock103Bytes = temp;
	}

	private final static String textBlock104 =
		"\n";

	private final static byte[] textBlock104Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock104.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock104Bytes = temp;
	}

	private final static String textBlock105 =
		"\n";

	private final static byte[] textBlock105Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock105.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock105Bytes = temp;
	}

	private final static String textBlock106 =
		"\n"+
		"\n"+
		"\n"+
		"<!-- start footer -->\n"+
		"\n";

	private final static byte[] textBlock106Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock106.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock106Bytes = temp;
	}

	/**
	 * Starts the footer timing script. _jspService prints the server time between this block and
	 * textBlock108, so sPerformance ends up holding both the client and the server figures.
	 */
	private final static String textBlock107 =
		"\n"+
		"\n"+
		"<script>\n"+
		"if (null != initialTime)\n"+
		"{\n"+
		"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
		"}\n";

	private final static byte[] textBlock107Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock107.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock107Bytes = temp;
	}

	private final static String textBlock108 =
		"\n"+
		"// alert(sPerformance);\n"+
		"</script>\n"+
		"\n";

	private final static byte[] textBlock108Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock108.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock108Bytes = temp;
	}

	private final static String textBlock109 =
		"       \n"+
		"\n"+
		"</body>\n"+
		"</html>\n";

	private final static byte[] textBlock109Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock109.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock109Bytes = temp;
	}

	private final static String textBlock110 =
		"\n";

	private final static byte[] textBlock110Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock110.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock110Bytes = temp;
	}

	private final static String textBlock111 =
		"\n";

	private final static byte[] textBlock111Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock111.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock111Bytes = temp;
	}

	private final static String textBlock112 =
		"\n";

	private final static byte[] textBlock112Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock112.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock112Bytes = temp;
	}

	private final static String textBlock113 =
		"\n";

	private final static byte[] textBlock113Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock113.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock113Bytes = temp;
	}

	private final static String textBlock114 =
		"\n";

	private final static byte[] textBlock114Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock114.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock114Bytes = temp;
	}

	private final static String textBlock115 =
		"\n";

	private final static byte[] textBlock115Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock115.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock115Bytes = temp;
	}

	private final static String textBlock116 =
		"\n";

	private final static byte[] textBlock116Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock116.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock116Bytes = temp;
	}

	private final static String textBlock117 =
		"\n";

	private final static byte[] textBlock117Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock117.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock117Bytes = temp;
	}

	private final static String textBlock118 =
		"\n";

	private final static byte[] textBlock118Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock118.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock118Bytes = temp;
	}

	private final static String textBlock119 =
		"\n\n";

	private final static byte[] textBlock119Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock119.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock119Bytes = temp;
	}

	private final static String textBlock120 =
		"\n";

	private final static byte[] textBlock120Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock120.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock120Bytes = temp;
	}

	private final static String textBlock121 =
		"\n";

	private final static byte[] textBlock121Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock121.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock121Bytes = temp;
	}

	private final static String textBlock122 =
		"\n";

	private final static byte[] textBlock122Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock122.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock122Bytes = temp;
	}

	private final static String textBlock123 =
		"\n";

	private final static byte[] textBlock123Bytes;

	static
	{
		byte[] temp = null;
		try { temp = textBlock123.getBytes("ISO8859_1"); }
		catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
		textBlock123Bytes = temp;
	}

	///////////////////////////////////////////////  END TEMPLATE TEXT BLOCK

	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
	{
		// Decides whether the precomputed ISO8859_1 arrays can be sent as they are. A null
		// encoding matches none of the names below and yields true, so the text path is used.
		String targetEncoding = response.getCharacterEncoding();

		// encodings treated as compatible with the precomputed ISO8859_1 bytes
		if ("ISO-8859-1".equals(targetEncoding)) return false;

		if ("Cp1252".equals(targetEncoding)) return false;

		if ("ISO8859_1".equals(targetEncoding)) return false;

		// The template blocks are plain ASCII apart from escaped characters, so their ISO8859_1
		// bytes are also valid under these encodings.
		if ("ASCII".equals(targetEncoding))
		{
			return false;
		}

		if ("ISO8859_1".equals(targetEncoding))
		{
			return false;
		}

		// everything else, recompute
		return true;
	}

	//////////////////////////////////////////////

	private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
		throws java.io.IOException
	{
		// Prints the String whenever any block failed to encode or the response charset is not one
		// of the accepted ones, leaving the encoding to the container. Otherwise it passes both
		// the bytes and the text to WebLogic's ByteWriter, which requires out to be of that writer
		// type.
		if (!encodedBytesOk || hasEncodingChanged(response))
		{
			out.print(text);
			return;
		}

		((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
		return;
	}

	/**
	 * Escapes the five characters that can end or alter a quoted HTML attribute: "a\"<b" becomes
	 * "a&quot;&lt;b". A null argument throws, which is why the caller passes
	 * String.valueOf(logId).
	 */
	private static String escapeHtmlAttribute(String text)
	{
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// The apostrophe becomes a numeric reference, so single-quoted attributes stay
				// intact as well: "O'k" becomes "O&#39;k".
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Handles the whole request. It sets up the page context and writer, makes sure the session
	 * holds a context, and forwards to login when the security context is invalid. One try then
	 * writes the head, header, body and footer; its catch swaps the output for an error script,
	 * and its finally commits the database context. Afterwards it may forward to a queued URL, and
	 * any throwable that escapes is passed to the page context's exception handling.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
		javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext  = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = this.getServletConfig();
		javax.servlet.jsp.JspWriter initOut = null;
		Object page = this;
		java.lang.Throwable ThrowablePageExc=null;


		_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Requests a page context with session support, an 8192-character buffer and auto-flush.
		// Output up to that size can therefore still be cleared before either of the forwards
		// below.
		pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		out = pageContext.getOut();
		// Kept so the last catch can pop nested body writers until out is back to this one before
		// the exception is reported.
		initOut = out;
		// Passing true creates a session when none exists, so the ctx lookup below always has a
		// session to read from and write to.
		javax.servlet.http.HttpSession session = request.getSession(true);


		try {
		writeText(response,out, textBlock0, textBlock0Bytes);

		// Blocks 1 to 23 hold only line breaks; they are written one by one, in order, so the
		// output matches the page text exactly.
		writeText(response,out, textBlock1, textBlock1Bytes); // TEXT BLOCK


		writeText(response,out, textBlock2, textBlock2Bytes); // TEXT BLOCK

		writeText(response,out, textBlock3, textBlock3Bytes); // TEXT BLOCK

		writeText(response,out, textBlock4, textBlock4Bytes); // TEXT BLOCK

		writeText(response,out, textBlock5, textBlock5Bytes); // TEXT BLOCK

		writeText(response,out, textBlock6, textBlock6Bytes); // TEXT BLOCK

		writeText(response,out, textBlock7, textBlock7Bytes); // TEXT BLOCK


		writeText(response,out, textBlock8, textBlock8Bytes); // TEXT BLOCK

		writeText(response,out, textBlock9, textBlock9Bytes); // TEXT BLOCK

		writeText(response,out, textBlock10, textBlock10Bytes); // TEXT BLOCK

		writeText(response,out, textBlock11, textBlock11Bytes); // TEXT BLOCK

		writeText(response,out, textBlock12, textBlock12Bytes); // TEXT BLOCK

		writeText(response,out, textBlock13, textBlock13Bytes); // TEXT BLOCK

		writeText(response,out, textBlock14, textBlock14Bytes); // TEXT BLOCK

		writeText(response,out, textBlock15, textBlock15Bytes); // TEXT BLOCK

		writeText(response,out, textBlock16, textBlock16Bytes); // TEXT BLOCK

		writeText(response,out, textBlock17, textBlock17Bytes); // TEXT BLOCK

		writeText(response,out, textBlock18, textBlock18Bytes); // TEXT BLOCK

		writeText(response,out, textBlock19, textBlock19Bytes); // TEXT BLOCK

		writeText(response,out, textBlock20, textBlock20Bytes); // TEXT BLOCK

		writeText(response,out, textBlock21, textBlock21Bytes); // TEXT BLOCK

		writeText(response,out, textBlock22, textBlock22Bytes); // TEXT BLOCK

		writeText(response,out, textBlock23, textBlock23Bytes); // TEXT BLOCK


		// These headers are set while the response is still uncommitted; the text written so far
		// is far below the 8192-character buffer, so nothing has been flushed yet.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");

		writeText(response,out, textBlock24, textBlock24Bytes); // TEXT BLOCK


		writeText(response,out, textBlock25, textBlock25Bytes); // TEXT BLOCK

		// Fixes the response charset that hasEncodingChanged reads, so this value decides whether
		// writeText sends precomputed bytes or prints text for the rest of the page.
		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

		writeText(response,out, textBlock26, textBlock26Bytes); // TEXT BLOCK

		//declaring the variables
		AustinContext ctx = null;
		HttpServletRequest fuzaoRequest = null;
		String jspLoginRedirectURL = null;

		//retrieving and initializing the austinContext object from session
		ctx = (AustinContext)session.getAttribute("ctx");
		// The lookup is repeated under the session lock so that two first requests of the same
		// session cannot each create and store a different context. The unlocked first read avoids
		// taking the lock once the context exists.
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
		writeText(response,out, textBlock27, textBlock27Bytes); // TEXT BLOCK

		//setting up and initializing the fuzaoRequest from request object
		fuzaoRequest = new FuzaoRequest(request);

		// A non-empty trigo_login parameter makes the context re-initialize from the request
		// before the validity check below, so that check sees whatever state this call sets.
		if (StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null) != null)
		{
		
		   ctx.initializeContextFromRequest(fuzaoRequest);
		}		//checks if the security context is valid or not. If it is not valid then redirection to the SIGN_IN page

		if (!ctx.getSecurityContext().isValid())
		{
			// A return URL is stored only for the secure-invoker page or a login request. In every
			// other case null is stored, which replaces any earlier target.
			if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null) !=null)
	   		{
		  		jspLoginRedirectURL = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
	   		}
			ctx.getGUIContext().setJSPForwardURL(jspLoginRedirectURL);

			// Written and then discarded by out.clear just below, together with everything
			// buffered before it.
			writeText(response,out, textBlock28, textBlock28Bytes); // TEXT BLOCK

			// Clears the buffer so the login page's output starts clean. This works only because
			// nothing has been flushed at this point.
			out.clear();
			pageContext.forward(weblogic.utils.StringUtils.valueOf(
	                         Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))
	               );
			// Returns before the main try, so the finally block's cleanup, commit and thread
			// unregistration do not run on this path; registration has not happened yet either.
			return;
		}

		//a try... finally that surrounds the whole content of jsps + error handling
		try {
			//begins the statistics capture for performance management for the .jsp
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

			//reset the performance log to begin capture the perf stats
			ctx.getPerfLog().reset();

			//initialize the page level performance capture in the performance log
			ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

			//Check whether user has action access to the page
			boolean isSubMenuAccessInvalid = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
				( !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) &&  subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
				  && subMenu != ResourceList.PAGE_OBJ_RENDERER
				  && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
				  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
				)
	                );
			// Blocks pages flagged Austin-only for contexts where isAustin is false, independently
			// of the action-access check above.
			boolean  isAustinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
			//without access the context is marked invalid, so a warning is shown instead of the page body.
			//help pages are exempt
			if  ((isSubMenuAccessInvalid || isAustinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") !=0)
			{
				ctx.setValid(false);
			}
			// Recorded before any header or menu output, because the GUI context is read while
			// rendering the look and the menus below.
			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			// Used only for activity logging below, where an Austin context records this company
			// instead of the security context's company.
			int companyId = ctx.getCompanyId();

		if (true)
		{
			writeText(response,out, textBlock30, textBlock30Bytes); // TEXT BLOCK

		}

		writeText(response,out, textBlock31, textBlock31Bytes); // TEXT BLOCK

		writeText(response,out, textBlock32, textBlock32Bytes); // TEXT BLOCK

		writeText(response,out, textBlock33, textBlock33Bytes); // TEXT BLOCK

		writeText(response,out, textBlock34, textBlock34Bytes); // TEXT BLOCK

		writeText(response,out, textBlock35, textBlock35Bytes); // TEXT BLOCK

		writeText(response,out, textBlock36, textBlock36Bytes); // TEXT BLOCK

		writeText(response,out, textBlock37, textBlock37Bytes); // TEXT BLOCK

		writeText(response,out, textBlock38, textBlock38Bytes); // TEXT BLOCK

		writeText(response,out, textBlock39, textBlock39Bytes); // TEXT BLOCK

		writeText(response,out, textBlock40, textBlock40Bytes); // TEXT BLOCK

		writeText(response,out, textBlock41, textBlock41Bytes); // TEXT BLOCK

		writeText(response,out, textBlock42, textBlock42Bytes); // TEXT BLOCK

		writeText(response,out, textBlock43, textBlock43Bytes); // TEXT BLOCK

		writeText(response,out, textBlock44, textBlock44Bytes); // TEXT BLOCK

		writeText(response,out, textBlock45, textBlock45Bytes); // TEXT BLOCK

		writeText(response,out, textBlock46, textBlock46Bytes); // TEXT BLOCK

		writeText(response,out, textBlock47, textBlock47Bytes); // TEXT BLOCK

		writeText(response,out, textBlock48, textBlock48Bytes); // TEXT BLOCK

		writeText(response,out, textBlock49, textBlock49Bytes); // TEXT BLOCK

		writeText(response,out, textBlock50, textBlock50Bytes); // TEXT BLOCK


		// Empty unless the configuration enables GB18030, so by default nothing is inserted into
		// the popup's td tag.
		String isGB18030="";

		// The configuration value defaults to "off", so only an explicit "on" adds the font style
		// attribute.
		if(Configuration.getValue("GB18030_enabled","off").equals("on")){
			isGB18030 = "style=\"font-family:\u5b8b\u4f53-18030\"";
		}

		writeText(response,out, textBlock51, textBlock51Bytes); // TEXT BLOCK

		out.print( isGB18030 );

		writeText(response,out, textBlock52, textBlock52Bytes); // TEXT BLOCK


		// Created here and stopped in the footer. getDiff then gives the server time that is
		// printed into the client script and passed to AustinPerformance.
		AustinTimer t = new AustinTimer();



		// Splits the locale parameter on underscores into language, country and variant; any
		// tokens after the third are ignored. For example "fr_CA" gives Locale("fr", "CA", ""),
		// "de" gives Locale("de", "", "") and "en_US_POSIX" fills all three parts.
		if(fuzaoRequest.getParameter("locale") != null){
			String locale = fuzaoRequest.getParameter("locale");

			String country = "";
			String variant = "";
			String language = "";

			StringTokenizer lc = new StringTokenizer(locale, "_");
			if(lc.hasMoreTokens()){
				language = lc.nextToken();
				if(lc.hasMoreTokens()){
					country = lc.nextToken();
					if(lc.hasMoreTokens()){
						variant = lc.nextToken();
					}
				}
			}

			// Set before the bidi check at the html tag reads the locale, so this request already
			// uses the requested direction.
			ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
		}

		// Tests only the lowest bit of the log flag. A flag of 3 gives 3 & 1 = 1, so a row is
		// written; a flag of 2 gives 0, so nothing is written.
		if ( (1 & ctx.getSecurityContext().getLogFlag()) == 1) {

			int userId = ctx.getSecurityContext().getUserId();
			int loggedCompany;
			// An Austin context records the context's current company id; any other context
			// records the company of its security context.
			if(ctx.isAustin())
				loggedCompany = companyId;
			else
				loggedCompany = ctx.getSecurityContext().getCompanyId();

			// Inserts one activity row holding the user id, the company chosen above, the page id
			// and the current time.
			GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(userId,loggedCompany,	subMenu,new Date()));
		}

		ctx.getLocalContext().setPage(subMenu);
		// Header timing starts here and ends after the hidden page inputs, just before body timing
		// begins.
		ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
		// A display_look parameter rebuilds the look before its style sheet is printed further
		// down, so the change applies to this same response.
		if(fuzaoRequest.getParameter("display_look") != null)
		{
			ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
		}

		writeText(response,out, textBlock53, textBlock53Bytes); // TEXT BLOCK

		if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
			writeText(response,out, textBlock54, textBlock54Bytes); // TEXT BLOCK

		}
		writeText(response,out, textBlock55, textBlock55Bytes); // TEXT BLOCK

		// Printed between textBlock55 and textBlock56, which makes it the content of the title
		// element.
		out.print(Tools.displayTitle(ctx,subMenu));

		writeText(response,out, textBlock56, textBlock56Bytes); // TEXT BLOCK

		out.print(Const.CHARSET_VALUE);

		writeText(response,out, textBlock57, textBlock57Bytes); // TEXT BLOCK

		out.print(UtilBean.getHeadFont());

		writeText(response,out, textBlock58, textBlock58Bytes); // TEXT BLOCK


		writeText(response,out, textBlock59, textBlock59Bytes); // TEXT BLOCK

		writeText(response,out, textBlock60, textBlock60Bytes); // TEXT BLOCK

		out.print(ctx.getGUIContext().getLook().getStyleSheet());

		writeText(response,out, textBlock61, textBlock61Bytes); // TEXT BLOCK

		out.print(UtilBean.getAppFont(ctx));

		writeText(response,out, textBlock62, textBlock62Bytes); // TEXT BLOCK


		// A missing or unusable max_inactive_interval falls back to 1800 seconds. The margin is
		// one sixth of it: 1800 gives a 300-second margin and a client threshold of (1800 - 300) *
		// 1000 = 1500000 ms.
		int absoluteTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
		int timeoutMarginSecs = absoluteTimeout / 6;

		writeText(response,out, textBlock63, textBlock63Bytes); // TEXT BLOCK

		// Every threshold printed into the keep-alive script uses this same expression, so the IE4
		// and popup timers and their re-arming all fire at the same point.
		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock64, textBlock64Bytes); // TEXT BLOCK

		// The minute count uses integer division. A 300-second margin shows 5, while a 1000-second
		// timeout gives a 166-second margin and shows 2.
		out.print(ctx.getMessage(
			   ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
				       new Object[] {(timeoutMarginSecs/60)+""} ));

		writeText(response,out, textBlock65, textBlock65Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock66, textBlock66Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock67, textBlock67Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock68, textBlock68Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(
			   ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
				       new Object[] {(timeoutMarginSecs/60)+""} ));

		writeText(response,out, textBlock69, textBlock69Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock70, textBlock70Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock71, textBlock71Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock72, textBlock72Bytes); // TEXT BLOCK

		out.print((absoluteTimeout-timeoutMarginSecs) * 1000);

		writeText(response,out, textBlock73, textBlock73Bytes); // TEXT BLOCK

		// Printed between the script include that ends textBlock73 and the script include that
		// starts textBlock74.
		out.print(UtilBean.getToolbarPos(ctx));

		writeText(response,out, textBlock74, textBlock74Bytes); // TEXT BLOCK


		// Builds a breadcrumb row whose cells go from the topmost menu down to the current page.
		// The current page's cell, added first, is bold, not a link and takes the remaining width.
		StringBuffer top = new StringBuffer ();
		StringBuffer bot = new StringBuffer ();

		TopMenu2 menu = ctx.getMenu(subMenu);
		// The scheme is taken from the starting menu before the loop walks upward, so the
		// separators at every level use the current page's color scheme.
		IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
		top.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		bot.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		bot.append("<b><font color='#111111'>");
		bot.append(menu.getMainPageName(ctx));
		bot.append("</font></b></td>");
		// Worked example: page cell A, parent menu with main page B, root menu named C. The first
		// pass builds B, a separator, then A; the second pass finds no parent above C, uses C's
		// own name, and builds C, separator, B, separator, A.
		while (menu.getParentMenu() != null)
		{
		   menu = menu.getParentMenu();

		   String name;
		   // the topmost menu shows its own name, the others the name of their main page
		   if (menu.getParentMenu()==null){
			   name = menu.getName();
		   }else{
			   name = menu.getMainPageName(ctx);
		   }

		   // The breadcrumb built so far is put aside and appended after the new level's link and
		   // separator. Prepending in this way is what puts the root first.
		   StringBuffer previous = bot;
		   bot = new StringBuffer();
		   bot.append("<td valign='middle' nowrap style='font-size:7pt'>");
		   bot.append("<a target=rightframe href='");
			   bot.append(ctx.getPageURL(menu.getMainPageId()));
			   bot.append("'>");

		   bot.append("<b><font color='#111111'>");
		   bot.append(name);
		   bot.append("</font></b></a></td>");

		   // insert a separator
		   bot.append("<td valign='middle'>");
		   bot.append(scheme.getSeparatorImgTag(ctx));
		   bot.append( "</td>");

		   // re add breadcrumb we have so far
		   bot.append(previous);
		}
		top.append(bot);
		top.append( "</tr></table>" );

		writeText(response,out, textBlock75, textBlock75Bytes); // TEXT BLOCK

		// Registration with the last-visited module happens only for pages flagged as addable.
		if (ctx.getPageAddFlag(subMenu))
		{
		  String popup = "<a class=popupMenu target=rightframe href=\""+
		                 ctx.getPageURL( subMenu) + "\">"+
		                 "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
		                 ctx.getPageTitle( subMenu) + "</td></a>";

		  writeText(response,out, textBlock76, textBlock76Bytes); // TEXT BLOCK

		  out.print(ctx.getPageId(subMenu));

		  writeText(response,out, textBlock77, textBlock77Bytes); // TEXT BLOCK

		  out.print(subMenu);

		  writeText(response,out, textBlock78, textBlock78Bytes); // TEXT BLOCK

		  // The link HTML is escaped for JavaScript because textBlock78 places it inside a
		  // single-quoted argument to addLink.
		  out.print(StringUtils.escapeForJS(popup));

		  writeText(response,out, textBlock79, textBlock79Bytes); // TEXT BLOCK

		}

		writeText(response,out, textBlock80, textBlock80Bytes); // TEXT BLOCK

		out.print(top.toString());

		writeText(response,out, textBlock81, textBlock81Bytes); // TEXT BLOCK

		// Both hidden inputs are written right after the breadcrumb script. One carries the
		// numeric page id, the other the page's string id.
		out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
		out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
		ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
		ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
		// A context marked invalid by the access check gets a warning paragraph in place of the
		// whole body.
		if (!ctx.isValid())
		{
		   out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		   out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		   out.println(ctx.getGUIContext().getLook().endParagraph());

		   // Reset straight away so the flag, which lives in the session's shared context, does
		   // not carry over into the next page rendered with it.
		   ctx.setValid(true);
		}
		else
		{
		

		writeText(response,out, textBlock82, textBlock82Bytes); // TEXT BLOCK

		out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));

		writeText(response,out, textBlock83, textBlock83Bytes); // TEXT BLOCK

		out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));

		writeText(response,out, textBlock84, textBlock84Bytes); // TEXT BLOCK


		writeText(response,out, textBlock85, textBlock85Bytes); // TEXT BLOCK


		writeText(response,out, textBlock86, textBlock86Bytes); // TEXT BLOCK

		out.print(String.valueOf(ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString()));

		writeText(response,out, textBlock87, textBlock87Bytes); // TEXT BLOCK

		out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString()));

		writeText(response,out, textBlock88, textBlock88Bytes); // TEXT BLOCK

		// Printed inside openTrigoPopupWin(' in textBlock88, and textBlock89 then appends the
		// dst_ctr_id query parameter to it.
		out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY));

		writeText(response,out, textBlock89, textBlock89Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString());

		writeText(response,out, textBlock90, textBlock90Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString());

		writeText(response,out, textBlock91, textBlock91Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString());

		writeText(response,out, textBlock92, textBlock92Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString());

		writeText(response,out, textBlock93, textBlock93Bytes); // TEXT BLOCK

		out.print(ctx.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString());

		writeText(response,out, textBlock94, textBlock94Bytes); // TEXT BLOCK


		writeText(response,out, textBlock95, textBlock95Bytes); // TEXT BLOCK

	   	// The catalog bean and the two date beans are shared with the select beans below.
	   	// Afterwards the body reads the catalog through ctg.getBean() and the range through date1
	   	// and date2.
	   	CatalogBean ctg = SessionBeanBasket.getCtg(ctx);
	   	DateBean date1 = SessionBeanBasket.getDate(ctx, AvailableBeanTypes.WHICHBEAN_ONE);
	   	DateBean date2 = SessionBeanBasket.getDate(ctx, AvailableBeanTypes.WHICHBEAN_TWO);
	   	Object securityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__differences);

	   	SelectCtg s1 = new SelectCtg(ctx, ctg, securityObject);
	   	SelectDate s2 = new SelectDate(ctx, date1);
	   	SelectDate s3 = new SelectDate(ctx, date2);

	   	// The order of the selectors is catalog, then start date, then end date. The manager's
	   	// sequence counts progress through them, and the hidden sequence value later uses this
	   	// length plus one.
	   	ISelectBean[] selbeans = new ISelectBean[3];


	   	selbeans[0] = s1;
	   	selbeans[1] = s2;
	   	selbeans[2] = s3;



	   	SelectBeanManager selbeanmgr = new SelectBeanManager(ctx, fuzaoRequest, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DIFFERENCES).toString(), "", false, selbeans);
	        // A valid catalog_id in the request sets the catalog and moves the sequence to 2,
	        // skipping the catalog step. This happens only while the sequence is still below 2, so
	        // it never moves an advanced selection backwards.
	        int catalogId = Checks.checkCatalogId(fuzaoRequest.getParameter("catalog_id"));
		if(Checks.isCatalogIdValid(catalogId) && selbeanmgr.getSequence() < 2 ){
			ctg.setBean(ctx.getCatalogMgr().getCatalogById(catalogId));
			selbeanmgr.setSequence(2);
		}
	   	ButtonList buttonList = new ButtonList();
	   	BackLink backLink = new BackLink(fuzaoRequest);
                // Stays null until a catalog is chosen; the view check below counts a null catalog
                // as allowed.
                ICatalog catalog = ctg.getBean();

               // Gate for the whole body. It checks Catalog__view_items on the selected catalog's
               // object group, once a catalog is chosen.
               boolean permissionViewItems = catalog == null || ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, catalog.getObjectGroupId());

               boolean permissionDifferences;
		 // The differences check runs only once the sequence has reached 2. Before that it counts
		 // as granted, so the selectors can still be shown.
		 if(selbeanmgr.getSequence() >= 2)
               		permissionDifferences = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__differences, catalog.getObjectGroupId());
		else
			permissionDifferences = true;

               // Both checks must pass. Otherwise only the privilege message is written, and the
               // back link and the buttons still follow.
               if(permissionViewItems && permissionDifferences){

		writeText(response,out, textBlock96, textBlock96Bytes); // TEXT BLOCK

		// The selectors are rendered on every pass that gets this far; the log table and listing
		// below appear only once every selection is complete.
		out.print(String.valueOf(selbeanmgr.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACTIVITY).toString(), "")));

		writeText(response,out, textBlock97, textBlock97Bytes); // TEXT BLOCK


	   	//all selections made, proceed to main page
		   	if(selbeanmgr.isComplete())
		   	{
				boolean currentItems = true;
				boolean statusOK = true;
				boolean itemsOK= true;
				boolean currentStatus = true;
				boolean updateOK = true;

				HashMap result;

				ICatalog currentCatalog = ctg.getBean();

				ctx.getCatalogMgr().getCatalogDifferences(currentCatalog, new CatalogVersionBean(999999999,AvailableBeanTypes.WHICHBEAN_ONE),
							new CatalogVersionBean(0, AvailableBeanTypes.WHICHBEAN_TWO));
				result = new HashMap();

				// null when the request carries no usable logId. In that case the table is still
				// shown, but no item listing is built.
				String logId = StringUtils.checkString(fuzaoRequest.getParameter("logId"), null);

				boolean isLogIdSpecified = (logId != null ? true : false);

				// Loads the logs attached to the selected catalog by looking them up with the
				// catalog's id as container id and the catalog container type.
				UserDefinedLog[] userLogs = UserDefinedLog.getLogByContainerIdContainerType(ctx, catalog.getId(), ContainerTypeEnum.CATALOG_ENUM.db);

				// Three columns: log name, entry count, and an unlabeled right-aligned column that
				// holds each row's detail button.
				TableBean table = new TableBean( fuzaoRequest, ctx, subMenu,
					ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACTIVITY_SUMMARY).toString(),
						3, new String[] { ctx.getMessage(ResourceList.CATALOG_INFO_LOG_NAME_CAPITAL).toString(), ctx.getMessage(ResourceList.CATALOG_INFO_ITEM_COUNT).toString(),""},
						new String[] {"", "", "align=right" },
						""
					  );
				table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_USER_DEFINED_LOGS).toString());

				for(int i = 0; i <userLogs.length; i++){

					// The count covers entries between date1 and date2 and is turned into text
					// through a StringBuffer, so 7 becomes "7". The button's onClick passes the
					// log id to submit_view_item_list and returns false, which stops the button
					// from submitting anything else.
					table.addRow(new String[]{
								userLogs[i].getName(),
								new StringBuffer().append(userLogs[i].getEntryCountForPeriod(date1.getDate(), date2.getDate())).append("").toString(),
								UtilBean.getSubmitButtonJS(ctx,
										ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON),
										ctx.getMessage(ResourceList.CATALOG_INFO_DISPLAY_DETAIL).toString(),
										new StringBuffer().append("onClick='submit_view_item_list(").append(userLogs[i].getId()).append("); return false'").toString(), true, null)

							});
				}

				out.println(table.displayTable()) ;

				// For logId "42" this yields a hidden sequence of 3 + 1 = 4 and a hidden logId of
				// "42". With no logId, String.valueOf gives the text null. Escaping keeps a value
				// containing a quote inside its attribute.
				String hiddenParams = new StringBuffer().append("<input type=hidden name=sequence value=")
											.append((selbeans.length + 1)).append(">")
											.append("<input type=hidden name=logId value=\"")
											.append(escapeHtmlAttribute(String.valueOf(logId))).append("\">").toString();

				// The back link points to this page and carries the same hidden fields, so
				// following it restores both the sequence and the selected log.
				backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACTIVITY).toString(), hiddenParams);

				// ItemAction.doAction runs before the log is loaded, and its result is printed in
				// a new paragraph between the table and the item listing.
				out.println(new StringBuffer().append("<p>").append(ItemAction.doAction(fuzaoRequest,ctx)).toString());

				UserDefinedLog userDefinedLog = null;
				// Only ids above zero are looked up; zero, negative values and the -1 default
				// leave userDefinedLog null, so no listing is shown.
				int localLogId = StringUtils.checkInt(logId,-1);
				if(localLogId>0)
				{
					userDefinedLog = UserDefinedLog.getLogById(ctx,localLogId);
				}

				if(userDefinedLog != null){

					//Get the item listing
					ItemDataSource items = userDefinedLog.getEntrySetForPeriod(date1.getDate(), date2.getDate());
					// An empty entry set for the range prints nothing after the action result.
					if(items.size() != 0){
						{
						String repaginateRow = StringUtils.checkString(fuzaoRequest.getParameter("repaginate_start_at_row"),"0");
						int complete_catalog_size = items.size();
						int new_start_at_row = 0;
						int last_displayed_row = 0;
						// Turns the zero-based row parameter into a one-based start row, so "0"
						// gives 1. A non-numeric value makes parseInt throw, and the page ends in
						// the error handler below.
						int start_at_row = Integer.parseInt(repaginateRow) +1;
						new_start_at_row = (complete_catalog_size == 0 ? 0 : start_at_row);

						int itemsOnPage = ItemSetView.getPageSize(ctx, currentCatalog);
						if (complete_catalog_size - new_start_at_row < itemsOnPage)
							itemsOnPage = complete_catalog_size - new_start_at_row;
						last_displayed_row = new_start_at_row + itemsOnPage - 1;
						if (last_displayed_row < new_start_at_row)
							last_displayed_row = new_start_at_row-1;

						StringBuffer listHeaderHtml = new StringBuffer ();
						StringBuffer listFooterHtml = new StringBuffer();
						StringBuffer listHiddenHtml = new StringBuffer (hiddenParams);
						StringBuffer listScriptHtml = new StringBuffer();

						String itemString = ctx.getMessage(ResourceList.CATALOG_INFO_ITEMS).toString();

						boolean view = false;
		    				boolean edit = false;
		    				boolean delete = false;

						// For an ordinary catalog the rights decide the flags. Modify rights give
						// edit when the catalog is modifiable and view when it is not, and delete
						// rights do the same for delete. For example, a non-modifiable catalog
						// with only modify rights ends with view true and edit false.
						if(!currentCatalog.isLkp()){
							if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, currentCatalog.getObjectGroupId())){
								if(currentCatalog.isModifiable())
 					    				edit = true;
								else
					       				view = true;
		    					}

		    					if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, currentCatalog.getObjectGroupId())){
								if(currentCatalog.isModifiable())
			       					          delete = true;
								else
			       				    		view = true;
		    					}

				               	if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, currentCatalog.getObjectGroupId()))
		 					   view = true;

						} else {
							// A lookup catalog skips the rights checks: it always gets view, and
							// it also gets edit and delete whenever it is modifiable.
							if(currentCatalog.isModifiable()){
		       			                 edit = true;
		       			                 delete = true;
							}
		 					view = true;
						}

               		        // Fills the header, footer, hidden and script buffers. The header and
               		        // footer are printed next, and the script buffer is wrapped in its own
               		        // script tags.
               		        ItemSetView.displayItemListAttributes(fuzaoRequest, currentCatalog, null,ctx, items, null, subMenu, itemString , view, edit, delete, false, false, false, Checks.checkVersionId(null), null, buttonList, listHeaderHtml, listFooterHtml, listHiddenHtml,listScriptHtml);
						out.println(listHeaderHtml);

						out.println(listFooterHtml);
						out.println("<script language='JavaScript'>");
						out.println(listScriptHtml);
						out.println("</script>");

				}
				}

             		}

		writeText(response,out, textBlock98, textBlock98Bytes); // TEXT BLOCK

		out.print(Tools.getURL(ctx, subMenu));

		writeText(response,out, textBlock99, textBlock99Bytes); // TEXT BLOCK

		out.print(hiddenParams);

		writeText(response,out, textBlock100, textBlock100Bytes); // TEXT BLOCK

		out.print(backLink.getIntoForm());

		writeText(response,out, textBlock101, textBlock101Bytes); // TEXT BLOCK


		   	}
		}
		else
		{
			// Shown when either permission check above fails. The selectors and the view form are
			// not written in that case.
			out.println(UtilBean.showResult( ctx, ctx.getMessage(ResourceList.CATALOG_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES).toString() ));
		}

	   	// The back link becomes a button on every path through the body, including the privilege
	   	// failure.
	   	buttonList.addButton(ctx, backLink);

		out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttonList) );
		out.println(buttonList.toString());

		writeText(response,out, textBlock102, textBlock102Bytes); // TEXT BLOCK

		writeText(response,out, textBlock103, textBlock103Bytes); // TEXT BLOCK

		writeText(response,out, textBlock104, textBlock104Bytes); // TEXT BLOCK

		writeText(response,out, textBlock105, textBlock105Bytes); // TEXT BLOCK


		writeText(response,out, textBlock106, textBlock106Bytes); // TEXT BLOCK

		}//Closing the if  for valid context processing and else part
		// Ends body timing on both the warning path and the normal path, matching the begin call
		// after the header.
		ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

		writeText(response,out, textBlock107, textBlock107Bytes); // TEXT BLOCK


		// A failure while stopping the timer or reporting the time is printed and ignored, so the
		// footer is still written.
		try {
			t.stop();

			out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(t.getDiff()).append("]\";").toString());

			AustinPerformance.update(subMenu, t.getDiff());
		} catch(Throwable ignored){
			ignored.printStackTrace();
		}


		// Closes the timing script, which has by now had the server figure appended to
		// sPerformance.
		writeText(response,out, textBlock108, textBlock108Bytes); // TEXT BLOCK


		// The bottom row comes after the timing script and before the closing body and html tags
		// in textBlock109.
		out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

		writeText(response,out, textBlock109, textBlock109Bytes); // TEXT BLOCK


		writeText(response,out, textBlock110, textBlock110Bytes); // TEXT BLOCK

		writeText(response,out, textBlock111, textBlock111Bytes); // TEXT BLOCK

		writeText(response,out, textBlock112, textBlock112Bytes); // TEXT BLOCK

		writeText(response,out, textBlock113, textBlock113Bytes); // TEXT BLOCK

		writeText(response,out, textBlock114, textBlock114Bytes); // TEXT BLOCK

		writeText(response,out, textBlock115, textBlock115Bytes); // TEXT BLOCK

		writeText(response,out, textBlock116, textBlock116Bytes); // TEXT BLOCK

		writeText(response,out, textBlock117, textBlock117Bytes); // TEXT BLOCK

		writeText(response,out, textBlock118, textBlock118Bytes); // TEXT BLOCK

		writeText(response,out, textBlock119, textBlock119Bytes); // TEXT BLOCK

		writeText(response,out, textBlock120, textBlock120Bytes); // TEXT BLOCK


		}
		catch ( java.lang.Throwable expt )
		{
		
		   // By default the output becomes a script that sends the top window to the static error
		   // page. It replaces nothing already written; it is appended to whatever output came
		   // before it.
		   String msg = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
		                Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)                 +
		                "\"\n"                                                              + "</script>\n";
		   try
		   {

		      // Only throwables that are not AustinException are logged here.
		      if (!(expt instanceof AustinException))
		      {
		         Logger.getLogger("jsp.footer").error("Not an AustinException", expt);
		      }

		      // The stack trace is shown in place of the redirect only when exception_visible is
		      // exactly "true" and the context is an Austin one.
		      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
		      {
		         CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
		         PrintWriter writer = new PrintWriter(charArrayWriter);
		         expt.printStackTrace(writer);
		         msg = UtilBean.showError( ctx, charArrayWriter.toString() );
		         writer.close();
		      }
		   }
		   catch (Throwable ignore_error)
		   {
		
		   }
		   finally
		   {
		      // Printed even if building the message failed, in which case the default redirect
		      // script is what reaches the browser.
		      out.println(msg);
		   }
		
		}

		finally
		{
			try
	   	{
		      // The database context is cleaned up before the performance dump. The dump then runs
		      // between useTransaction and commit, so its work is committed, or rolled back if
		      // anything in this block throws.
		      ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));

			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		   }
		   catch (Throwable e)
		   {
		      ctx.getDBContext().rollback();
				e.printStackTrace();
		      Logger.getLogger("jsp.footer").error("Performance: rollback", e);
		   }
		   finally
		   {
		      // Runs after both commit and rollback, so the database context is always cleaned up
		      // before the thread is unregistered.
		      ctx.getDBContext().cleanUp();
		   }

		   //end of statistics capturing for the page
		   FuzaoThread.unregisterThread();
		}

		// Without a queued forward URL the page simply finishes with its closing line breaks; with
		// one, the buffered page is replaced by a forward.
		if (null == ctx || (null == ctx.getGUIContext()) || !ctx.getGUIContext().isJSPForwardSet())
		{
		

		writeText(response,out, textBlock121, textBlock121Bytes); // TEXT BLOCK

		}
		else
		{
		

		 StringBuffer jspParams = new StringBuffer ("");
		 java.lang.String jspForwardUrl = null;
		 HashMap queryParams = ctx.getGUIContext().getJSPForwardParams();

		 // Joins the queued parameters in map iteration order, for example a=1 and b=2 give
		 // "?a=1&b=2", with no URL encoding. The parameter text is then encoded as UTF-8 and those
		 // bytes are read back as ISO8859-1, so an "é" becomes two characters.
		 if( null != queryParams && queryParams.size() > 0)
		 {
		    int count = 0;
		    String key   = null;
		    String value = null;

		    for(java.util.Iterator mapIterator = queryParams.entrySet().iterator(); mapIterator.hasNext();)
		    {
		       java.util.Map.Entry entry = (java.util.Map.Entry)mapIterator.next();
		       key = (String) entry.getKey();
		       value = (String) entry.getValue();

		       if(count == 0)
		           jspParams.append("?" + key + "=" + value + "");
		       else
		           jspParams.append("&" + key + "=" + value + "");

		       count++;
		    }
		 }
		 //re-read the UTF-8 bytes of the parameters as ISO8859-1 before forwarding
		 jspForwardUrl = new String(ctx.getGUIContext().getJSPForwardURL() +
		                            new String(jspParams.toString().getBytes("UTF-8"),"ISO8859-1"));
		 // Cleared before forwarding so the next request through this shared context does not
		 // forward again. out.clear then drops the page output already buffered.
		 ctx.getGUIContext().setJSPForwardURL(null);
		 out.clear();
		 pageContext.forward( jspForwardUrl );
		 return;
		}

		writeText(response,out, textBlock122, textBlock122Bytes); // TEXT BLOCK


		writeText(response,out, textBlock123, textBlock123Bytes); // TEXT BLOCK

		}
		catch ( java.lang.Throwable postJspExc )
		{
		  // Pops every nested body writer until out is back to the original writer, so the
		  // exception handler writes to the real response.
		  for (;out !=null && out != initOut ;out=pageContext.popBody()){ }
		  ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(postJspExc);
		
		}
	}
}
