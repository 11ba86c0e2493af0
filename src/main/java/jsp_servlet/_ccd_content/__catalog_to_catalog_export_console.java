/*
 * Renders the catalog-to-catalog export console page and handles its two posted actions: starting
 * the checked exports and deleting them. A request first passes a login check and a page-access
 * check. Then any start (go_sel) or delete (rm_sel) action is applied, and the exports the user
 * may see are listed in a table with type, selection, version, mapping, destination, job, approval
 * and alert columns. Fixed markup fragments are encoded to bytes once and written between dynamic
 * values through writeText. The session's AustinContext carries security, locale, DB transaction
 * and performance state through the whole request. The final cleanup runs in a finally block, and
 * a forward URL left in the GUI context makes the page forward instead of finishing.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IResultSetHandler;
import com.ibm.ccd.common.enum_.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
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
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Legend;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

public final class __catalog_to_catalog_export_console extends JspBase implements StaleIndicator {


    /**
     * Page identifier for this console, used for page access checks, URLs, menu lookup,
     * user-activity logging and performance keys. Changing it changes which page record all of
     * those read.
     */
    static int		subMenu		= ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/catalog_to_catalog_export_console.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Value placed in the hidden doit field when the Go button is used. It is written into the
     * page's JavaScript and compared with the posted doit, so both sides always see the same
     * string.
     */
    static	String sGO = "go_sel";
    /**
     * Value placed in the hidden doit field when the Delete button is used, paired with sGO in the
     * same way.
     */
    static	String sRM = "rm_sel";

    /**
     * Logger used when a single export row fails to render, so one bad row is recorded and the
     * rest of the table still appears.
     */
    static Logger logger	= Logger.getLogger("jsp.catalog_to_catalog_export_console");

	/**
	 * Per-servlet-instance timestamp shared by initializeTime and processTime. Every request
	 * served by this instance uses the same field.
	 */
	long lastTime;

    /**
     * Cleared once if the byte encoding of a fixed fragment fails during class initialisation.
     * From then on writeText prints strings instead of bytes.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Encoding used to pre-encode every fixed fragment. hasEncodingChanged also treats it as
     * compatible with the response encoding.
     */
    private static final String originalEncoding = "ISO8859_1";

	/**
	 * Records the current time as the start of a measurement. It returns 0 so that it can sit
	 * inside an expression.
	 */
	public long initializeTime(){
		lastTime= System.currentTimeMillis();return 0;
	}

	/**
	 * Returns the milliseconds since the last call, prefixed by a line break, and moves the mark
	 * forward. For example, lastTime 1000 and now 1250 give "<br>250", and the next call measures
	 * from 1250.
	 */
	public String processTime(){
		long t=System.currentTimeMillis();
		long del=t-lastTime;lastTime=t;return "<br>"+del;
	}

	/**
	 * Check if we can run this export, ie. there is no valid request associated or the
	 * request status is known and is not 4.
	 */
	private boolean canRunExport(AustinContext context, int exportId) throws AustinException {
		// Starts as not runnable. Only two paths set it true: no valid request id on the export
		// row, or a request row whose status is known and not 4.
		boolean ret = false;

		GenCtgCceCtlgCtlgExport exportRow =
			GenCtgCceCtlgCtlgExportTable.getById(context,
												 context.getSecurityContext().getEffCmpId(),
												 exportId);
		// A missing export row for the effective company id leaves the result false.
		if (exportRow != null) {
			int reqId = exportRow.getRequestId();
			// With no valid request id there is nothing pending to wait for, so the export may
			// run.
			if (!Checks.isRequestIdValid(reqId)) {
				ret = true;
			} else {
				GenAppReqRequest request =
					GenAppReqRequestTable.getById(context,
												  context.getSecurityContext().getEffCmpId(),
												  reqId);
				// A missing request row, a status name that maps to no enum, or status number 4
				// all leave the result false.
				if (request != null) {
					RequestStatusEnum requestStatus =
						RequestStatusEnum.getEnumFromDbName(request.getStatus());
					if (requestStatus != null && requestStatus.num != 4) {
						ret = true;
					}
				}
			}
		}
		return ret;
	}

   public boolean _isStale()
   {
      // Checks this page and each of its included fragments against a recorded timestamp. The
      // first resource reported stale makes the whole page stale.
      StaleChecker isc = (StaleChecker) getServletConfig().getServletContext();
      if (isc.isResourceStale("/ccd_content/catalog_to_catalog_export_console.jsp",
                             1182479470000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/login.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/header.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/menus.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/footer.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/login_footer.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      return false;
   }


   /**
    * Static form of _isStale with the same resource list and timestamps. Both lists must be kept
    * identical.
    */
   public static boolean _staticIsStale(StaleChecker isc)
   {
      if (isc.isResourceStale("/ccd_content/catalog_to_catalog_export_console.jsp",
                             1182479470000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/login.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/header.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/menus.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/footer.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (isc.isResourceStale("/utils/login_footer.jsp.include",
                             1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      return false;
   }


  /**
   * Fixed markup fragments follow. Each textN string is paired with textNBytes, its pre-encoded
   * form, and the pair is always passed together to writeText in the order the page is emitted.
   */
  private static final String text0= 
"<!--\n"+
"-- ExampleCorp Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright ExampleCorp 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with ExampleCorp.\n"+
"-->\n"+
"\n";
    /**
     * Encoded at class initialisation. A failure here returns null and clears encodedBytesOk, so
     * writeText never reaches a null byte array.
     */
    private static final byte[] text0Bytes = getBytes(text0);

   private static final String text1= 
"\n";
    private static final byte[] text1Bytes = getBytes(text1);

   private static final String text2= 
"\n";
    private static final byte[] text2Bytes = getBytes(text2);

   private static final String text3= 
"\n";
    private static final byte[] text3Bytes = getBytes(text3);

   private static final String text4= 
"\n";
    private static final byte[] text4Bytes = getBytes(text4);

   private static final String text5= 
"\n";
    private static final byte[] text5Bytes = getBytes(text5);

   private static final String text6= 
"\n";
    private static final byte[] text6Bytes = getBytes(text6);

   private static final String text7= 
"\n";
    private static final byte[] text7Bytes = getBytes(text7);

   private static final String text8= 
"\n";
    private static final byte[] text8Bytes = getBytes(text8);

   private static final String text9= 
"\n";
    private static final byte[] text9Bytes = getBytes(text9);

   private static final String text10= 
"\n";
    private static final byte[] text10Bytes = getBytes(text10);

   private static final String text11= 
"\n"+
"\n";
    private static final byte[] text11Bytes = getBytes(text11);

   private static final String text12= 
"\n";
    private static final byte[] text12Bytes = getBytes(text12);

   private static final String text13= 
"\n";
    private static final byte[] text13Bytes = getBytes(text13);

   private static final String text14= 
"\n";
    private static final byte[] text14Bytes = getBytes(text14);

   private static final String text15= 
"\n";
    private static final byte[] text15Bytes = getBytes(text15);

   private static final String text16= 
"\n";
    private static final byte[] text16Bytes = getBytes(text16);

   private static final String text17= 
"\n";
    private static final byte[] text17Bytes = getBytes(text17);

   private static final String text18= 
"\n"+
"\n";
    private static final byte[] text18Bytes = getBytes(text18);

   private static final String text19= 
"\n";
    private static final byte[] text19Bytes = getBytes(text19);

   private static final String text20= 
"\n";
    private static final byte[] text20Bytes = getBytes(text20);

   private static final String text21= 
"\n"+
"\n"+
"\n";
    private static final byte[] text21Bytes = getBytes(text21);

   private static final String text22= 
"\n";
    private static final byte[] text22Bytes = getBytes(text22);

   private static final String text23= 
"\n"+
"\n";
    private static final byte[] text23Bytes = getBytes(text23);

   private static final String text24= 
"\n";
    private static final byte[] text24Bytes = getBytes(text24);

   private static final String text25= 
"\n"+
"\n";
    private static final byte[] text25Bytes = getBytes(text25);

   private static final String text26= 
"\n"+
"\n";
    private static final byte[] text26Bytes = getBytes(text26);

   private static final String text27= 
"\n";
    private static final byte[] text27Bytes = getBytes(text27);

   private static final String text28= 
"\n";
    private static final byte[] text28Bytes = getBytes(text28);

   private static final String text29= 
"\n";
    private static final byte[] text29Bytes = getBytes(text29);

   private static final String text30= 
"\n";
    private static final byte[] text30Bytes = getBytes(text30);

   private static final String text31= 
"\n";
    private static final byte[] text31Bytes = getBytes(text31);

   private static final String text32= 
"\n";
    private static final byte[] text32Bytes = getBytes(text32);

   private static final String text33= 
"\n";
    private static final byte[] text33Bytes = getBytes(text33);

   private static final String text34= 
"\n";
    private static final byte[] text34Bytes = getBytes(text34);

   private static final String text35= 
"\n";
    private static final byte[] text35Bytes = getBytes(text35);

   private static final String text36= 
"\n"+
"\n";
    private static final byte[] text36Bytes = getBytes(text36);

   private static final String text37= 
"\n"+
"\n";
    private static final byte[] text37Bytes = getBytes(text37);

   private static final String text38= 
"\n";
    private static final byte[] text38Bytes = getBytes(text38);

   private static final String text39= 
"\n";
    private static final byte[] text39Bytes = getBytes(text39);

   private static final String text40= 
"\n";
    private static final byte[] text40Bytes = getBytes(text40);

   private static final String text41= 
"\n";
    private static final byte[] text41Bytes = getBytes(text41);

   private static final String text42= 
"\n"+
"\n";
    private static final byte[] text42Bytes = getBytes(text42);

   private static final String text43= 
"\n";
    private static final byte[] text43Bytes = getBytes(text43);

   private static final String text44= 
"\n";
    private static final byte[] text44Bytes = getBytes(text44);

   private static final String text45= 
"<!-- \n"+
"-- ExampleCorp Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright ExampleCorp 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with ExampleCorp.\n"+
"--> \n";
    private static final byte[] text45Bytes = getBytes(text45);

   private static final String text46= 
"\n";
    private static final byte[] text46Bytes = getBytes(text46);

   private static final String text47= 
"\n";
    private static final byte[] text47Bytes = getBytes(text47);

   private static final String text48= 
"\n";
    private static final byte[] text48Bytes = getBytes(text48);

   private static final String text49= 
"\n";
    private static final byte[] text49Bytes = getBytes(text49);

   private static final String text50= 
"\n";
    private static final byte[] text50Bytes = getBytes(text50);

   private static final String text51= 
"\n";
    private static final byte[] text51Bytes = getBytes(text51);

   private static final String text52= 
"\n";
    private static final byte[] text52Bytes = getBytes(text52);

   private static final String text53= 
"\n";
    private static final byte[] text53Bytes = getBytes(text53);

   private static final String text54= 
"\n";
    private static final byte[] text54Bytes = getBytes(text54);

   private static final String text55= 
"\n";
    private static final byte[] text55Bytes = getBytes(text55);

   private static final String text56= 
"\n";
    private static final byte[] text56Bytes = getBytes(text56);

   private static final String text57= 
"\n";
    private static final byte[] text57Bytes = getBytes(text57);

   private static final String text58= 
"\n";
    private static final byte[] text58Bytes = getBytes(text58);

   private static final String text59= 
"\n";
    private static final byte[] text59Bytes = getBytes(text59);

   /**
    * Loads the shared tools script include ahead of the page head.
    */
   private static final String text60= 
"\n"+
"\n"+
"\n"+
"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>	\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";
    private static final byte[] text60Bytes = getBytes(text60);

   private static final String text61= 
"\n";
    private static final byte[] text61Bytes = getBytes(text61);

   private static final String text62= 
"\n";
    private static final byte[] text62Bytes = getBytes(text62);

   /**
    * Opens the popup-helper script. The fragment stops inside an open td tag so that the optional
    * GB18030 font style can be written before text64 closes it.
    */
   private static final String text63= 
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
    private static final byte[] text63Bytes = getBytes(text63);

   /**
    * show(obj) first displays the popup at zero size to read its scroll width, hides it, then
    * shows it again at that width next to the event position. The text comes from the selected
    * option of obj.
    */
   private static final String text64= 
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
    private static final byte[] text64Bytes = getBytes(text64);

   /**
    * The html tag is split across this fragment and the next so that the RTL dir attribute can be
    * inserted only for bidi locales.
    */
   private static final String text65= 
"\n"+
"\n"+
"<html ";
    private static final byte[] text65Bytes = getBytes(text65);

   private static final String text66= 
" dir=\"RTL\" ";
    private static final byte[] text66Bytes = getBytes(text66);

   private static final String text67= 
">\n"+
"<head>\n"+
"<title>";
    private static final byte[] text67Bytes = getBytes(text67);

   private static final String text68= 
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] text68Bytes = getBytes(text68);

   private static final String text69= 
"\">\n"+
"\n";
    private static final byte[] text69Bytes = getBytes(text69);

   private static final String text70= 
"\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
    private static final byte[] text70Bytes = getBytes(text70);

   private static final String text71= 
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
    private static final byte[] text71Bytes = getBytes(text71);

   private static final String text72= 
"\n"+
"\n";
    private static final byte[] text72Bytes = getBytes(text72);

   private static final String text73= 
"\n"+
"\n";
    private static final byte[] text73Bytes = getBytes(text73);

   private static final String text74= 
"\n"+
"\n";
    private static final byte[] text74Bytes = getBytes(text74);

   /**
    * Session-keepalive script. It is cut at each point where the server writes a millisecond delay
    * or a localized timeout message, so the fragments from here to text85 must be written in
    * strict order with those values between them.
    */
   private static final String text75= 
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] text75Bytes = getBytes(text75);

   private static final String text76= 
")\n"+
"        {\n"+
"            if (window.confirm(\"";
    private static final byte[] text76Bytes = getBytes(text76);

   private static final String text77= 
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text77Bytes = getBytes(text77);

   private static final String text78= 
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text78Bytes = getBytes(text78);

   private static final String text79= 
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] text79Bytes = getBytes(text79);

   /**
    * Non-IE path that opens a small centred popup window and writes a confirm-and-submit form into
    * it to refresh the session.
    */
   private static final String text80= 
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
    private static final byte[] text80Bytes = getBytes(text80);

   private static final String text81= 
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text81Bytes = getBytes(text81);

   private static final String text82= 
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text82Bytes = getBytes(text82);

   private static final String text83= 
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
    private static final byte[] text83Bytes = getBytes(text83);

   private static final String text84= 
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text84Bytes = getBytes(text84);

   private static final String text85= 
");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
    private static final byte[] text85Bytes = getBytes(text85);

   private static final String text86= 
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
    private static final byte[] text86Bytes = getBytes(text86);

   /**
    * Opens the content div and declares the bookmark variables that the optional bookmark block
    * fills in.
    */
   private static final String text87= 
"\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] text87Bytes = getBytes(text87);

   private static final String text88= 
"\n"+
"   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] text88Bytes = getBytes(text88);

   private static final String text89= 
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
    private static final byte[] text89Bytes = getBytes(text89);

   private static final String text90= 
"', '";
    private static final byte[] text90Bytes = getBytes(text90);

   private static final String text91= 
"');\n"+
"           }\n"+
"        }\n"+
"    }\n";
    private static final byte[] text91Bytes = getBytes(text91);

   /**
    * Sets the active-page breadcrumb in the parent window. The HTML table built in pageTitlePathSB
    * is written between this fragment and the next.
    */
   private static final String text92= 
"\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] text92Bytes = getBytes(text92);

   private static final String text93= 
"\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
    private static final byte[] text93Bytes = getBytes(text93);

   private static final String text94= 
"\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
    private static final byte[] text94Bytes = getBytes(text94);

   private static final String text95= 
"\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] text95Bytes = getBytes(text95);

   private static final String text96= 
"\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
    private static final byte[] text96Bytes = getBytes(text96);

   /**
    * submit_go_del_form counts the checked exp_checkbox inputs, shows an error when none is
    * checked, and picks a singular or formatted plural confirm message by comparing type with the
    * sGO and sRM values written in. It submits exp_sel_form only after confirmation.
    */
   private static final String text97= 
"\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"function submit_request_detail_form(request_id) {\n"+
"     var f = document.request_detail_form;\n"+
"     f.request_id.value = request_id;\n"+
"     f.submit();\n"+
"     return true;\n"+
"}\n"+
"\n"+
"// checkbox related stuff\n"+
"function submit_go_del_form(type) {\n"+
"    var f = document.exp_sel_form;\n"+
"    f.doit.value = type;\n"+
"    f.magic_number.value = Math.random();\n"+
"\n"+
"    var cb = f.exp_checkbox;\n"+
"    var length = getLength(cb);\n"+
"    var nb_sel = 0;\n"+
"\n"+
"    // count how many selected exp\n"+
"    for (var i = 0; i < length; i++) {\n"+
"        if (getObject(cb, length, i).checked)\n"+
"            nb_sel++;\n"+
"    }\n"+
"\n"+
"    // we need at least one\n"+
"    if (nb_sel == 0) {\n"+
"        showError(\"";
    private static final byte[] text97Bytes = getBytes(text97);

   private static final String text98= 
"\");\n"+
"        return;\n"+
"    }\n"+
"    \n"+
"     var message = \"\";\n"+
"     var args_arr = new Array();\n"+
"     args_arr[0] = nb_sel;\n"+
"\n"+
"     if (type == '";
    private static final byte[] text98Bytes = getBytes(text98);

   private static final String text99= 
"') {\n"+
"         if (nb_sel > 1) {\n"+
"             message = formatMessage(\"";
    private static final byte[] text99Bytes = getBytes(text99);

   private static final String text100= 
"\", args_arr);\n"+
"         } else {\n"+
"             message = \"";
    private static final byte[] text100Bytes = getBytes(text100);

   private static final String text101= 
"\";\n"+
"         }\n"+
"     } else if (type == '";
    private static final byte[] text101Bytes = getBytes(text101);

   private static final String text102= 
"') {\n"+
"         if (nb_sel > 1) {\n"+
"             message = formatMessage(\"";
    private static final byte[] text102Bytes = getBytes(text102);

   private static final String text103= 
"\", args_arr);\n"+
"         } else {\n"+
"             message = \"";
    private static final byte[] text103Bytes = getBytes(text103);

   private static final String text104= 
"\";\n"+
"         }\n"+
"     } else {\n"+
"         alert(\"";
    private static final byte[] text104Bytes = getBytes(text104);

   private static final String text105= 
"\" + type);\n"+
"         return;\n"+
"     }\n"+
"\n"+
"    if (confirm(message))\n"+
"    {\n"+
"        f.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"\n"+
"function submit_ctg_mkt_map_form(spec_map_id, ctg_id, srcobj_id, mktspec_id) {\n"+
"    var f = document.edit_ctg_mkt_map_form;\n"+
"    f.spec_map_id.value = spec_map_id;\n"+
"    f.sel_ctg_id.value = ctg_id;\n"+
"    f.srcspec_id.value = srcobj_id;\n"+
"    f.dstspec_id.value = mktspec_id;\n"+
"    f.submit();\n"+
"}\n"+
"\n"+
"function submit_view_script_form(name, scriptTypeNum)\n"+
"{\n"+
"    formObj = document.view_script_form;\n"+
"    formObj.sel_script_name.value = name;\n"+
"    formObj.";
    private static final byte[] text105Bytes = getBytes(text105);

   private static final String text106= 
".value = scriptTypeNum;\n"+
"    formObj.submit();\n"+
"}\n"+
"\n"+
"function submit_view_params_form(path, spec_id)\n"+
"{\n"+
"    document.view_params_form.";
    private static final byte[] text106Bytes = getBytes(text106);

   private static final String text107= 
".value = path;\n"+
"    document.view_params_form.";
    private static final byte[] text107Bytes = getBytes(text107);

   private static final String text108= 
".value = spec_id;\n"+
"    document.view_params_form.submit();\n"+
"}\n"+
"\n"+
"function submit_schedule_information_form(id) {\n"+
"    document.schedule_information_form.sch_id.value = id;\n"+
"    document.schedule_information_form.submit();\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
    private static final byte[] text108Bytes = getBytes(text108);

   private static final String text109= 
"\n"+
"\n";
    private static final byte[] text109Bytes = getBytes(text109);

   private static final String text110= 
"\n"+
"\n"+
"\n";
    private static final byte[] text110Bytes = getBytes(text110);

   private static final String text111= 
"\n"+
"\n"+
"\n"+
"\n"+
"\n";
    private static final byte[] text111Bytes = getBytes(text111);

   /**
    * Closes exp_sel_form. The doit and magic_number fields here are the ones submit_go_del_form
    * fills before submitting.
    */
   private static final String text112= 
"\n"+
"<input type=hidden name=doit>\n"+
"<input type=hidden name=magic_number>\n"+
"</form>\n";
    private static final byte[] text112Bytes = getBytes(text112);

   private static final String text113= 
"\n"+
"<p>\n"+
"\n";
    private static final byte[] text113Bytes = getBytes(text113);

   private static final String text114= 
"\n"+
"\n";
    private static final byte[] text114Bytes = getBytes(text114);

   private static final String text115= 
"\n"+
"\n"+
"\n";
    private static final byte[] text115Bytes = getBytes(text115);

   /**
    * Hidden forms that the row buttons and the New button submit. Each form's action URL and
    * back-link fields are written between these fragments.
    */
   private static final String text116= 
"\n"+
"\n"+
"<form method=post name=add_export_form action='";
    private static final byte[] text116Bytes = getBytes(text116);

   private static final String text117= 
"'>\n";
    private static final byte[] text117Bytes = getBytes(text117);

   private static final String text118= 
"\n"+
"</form>\n"+
"\n"+
"<form method=post name=edit_ctg_mkt_map_form action='";
    private static final byte[] text118Bytes = getBytes(text118);

   private static final String text119= 
"'>\n"+
"<input type=hidden name=sequence value=5>\n"+
"<input type=hidden name=doit value=edit_map>\n"+
"<input type=hidden name=spec_map_id>\n"+
"<input type=hidden name=sel_ctg_id>\n"+
"<input type=hidden name=srcspec_id>\n"+
"<input type=hidden name=dstspec_id>\n";
    private static final byte[] text119Bytes = getBytes(text119);

   private static final String text120= 
"\n"+
"</form>\n"+
"\n"+
"<form method=post name=schedule_information_form action='";
    private static final byte[] text120Bytes = getBytes(text120);

   private static final String text121= 
"'>\n"+
"<input type=hidden name=sch_id>\n";
    private static final byte[] text121Bytes = getBytes(text121);

   private static final String text122= 
"\n"+
"</form>\n"+
"\n"+
"<form method=post name=view_script_form action='";
    private static final byte[] text122Bytes = getBytes(text122);

   private static final String text123= 
"'>\n"+
"<input type=hidden name=doit value=edit>\n"+
"<input type=hidden name=";
    private static final byte[] text123Bytes = getBytes(text123);

   private static final String text124= 
">\n"+
"<input type=hidden name=";
    private static final byte[] text124Bytes = getBytes(text124);

   private static final String text125= 
" value='false'>\n"+
"<input type=hidden name=sel_script_name>\n";
    private static final byte[] text125Bytes = getBytes(text125);

   private static final String text126= 
"\n"+
"</form>\n"+
"\n"+
"<form method=post name=view_params_form action='";
    private static final byte[] text126Bytes = getBytes(text126);

   private static final String text127= 
"'>\n"+
"<input type=hidden name=doit value=edit>\n"+
"<input type=hidden name=";
    private static final byte[] text127Bytes = getBytes(text127);

   private static final String text128= 
">\n"+
"<input type=hidden name=";
    private static final byte[] text128Bytes = getBytes(text128);

   private static final String text129= 
">\n";
    private static final byte[] text129Bytes = getBytes(text129);

   private static final String text130= 
"\n"+
"</form>\n"+
"\n"+
"<form method=post name=request_detail_form action='";
    private static final byte[] text130Bytes = getBytes(text130);

   private static final String text131= 
"'>\n"+
"<input type=hidden name=doit value=\"get_by_id\">\n"+
"<input type=hidden name=request_id>\n";
    private static final byte[] text131Bytes = getBytes(text131);

   private static final String text132= 
"\n"+
"</form>\n"+
"\n";
    private static final byte[] text132Bytes = getBytes(text132);

   private static final String text133= 
"\n"+
"\n";
    private static final byte[] text133Bytes = getBytes(text133);

   private static final String text134= 
"\n";
    private static final byte[] text134Bytes = getBytes(text134);

   private static final String text135= 
"\n";
    private static final byte[] text135Bytes = getBytes(text135);

   private static final String text136= 
"\n";
    private static final byte[] text136Bytes = getBytes(text136);

   private static final String text137= 
"\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";
    private static final byte[] text137Bytes = getBytes(text137);

   /**
    * Starts the client timing script. The server writes the server-side timing into the same
    * script before text139 closes it.
    */
   private static final String text138= 
"\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
    private static final byte[] text138Bytes = getBytes(text138);

   private static final String text139= 
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
    private static final byte[] text139Bytes = getBytes(text139);

   private static final String text140= 
"       \n"+
"\n"+
"</body>\n"+
"</html>\n";
    private static final byte[] text140Bytes = getBytes(text140);

   private static final String text141= 
"\n";
    private static final byte[] text141Bytes = getBytes(text141);

   private static final String text142= 
"\n";
    private static final byte[] text142Bytes = getBytes(text142);

   private static final String text143= 
"\n";
    private static final byte[] text143Bytes = getBytes(text143);

   private static final String text144= 
"\n";
    private static final byte[] text144Bytes = getBytes(text144);

   private static final String text145= 
"\n";
    private static final byte[] text145Bytes = getBytes(text145);

   private static final String text146= 
"\n";
    private static final byte[] text146Bytes = getBytes(text146);

   private static final String text147= 
"\n";
    private static final byte[] text147Bytes = getBytes(text147);

   private static final String text148= 
"\n";
    private static final byte[] text148Bytes = getBytes(text148);

   private static final String text149= 
"\n";
    private static final byte[] text149Bytes = getBytes(text149);

   private static final String text150= 
"\n"+
"\n";
    private static final byte[] text150Bytes = getBytes(text150);

   private static final String text151= 
"\n";
    private static final byte[] text151Bytes = getBytes(text151);

   private static final String text152= 
"\n";
    private static final byte[] text152Bytes = getBytes(text152);

   private static final String text153= 
"\n";
    private static final byte[] text153Bytes = getBytes(text153);

   private static final String text154= 
"\n";
    private static final byte[] text154Bytes = getBytes(text154);


    /**
     * Writes a fixed fragment as pre-encoded bytes when encoding succeeded and the response
     * charset is compatible. Otherwise it prints the string and lets the writer encode it. The
     * cast assumes the platform's JspWriter is a ByteWriter, which holds only on the byte path.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter) out).write(bytes, s);
        } else {
        out.print(s);
        }
    }
    /**
     * Reports whether the response charset differs from the one the bytes were encoded with.
     * ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged; any other value, such as UTF-8
     * or null, counts as changed and forces the string path.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
                "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        } else if (originalEncoding.equals(encoding)) {
            return false;
        }
        return true;
    }
    /**
     * Encodes with originalEncoding. An unsupported encoding returns null and disables the byte
     * path for every fragment.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

/**
 * Serves one request: page setup, login and access checks, header, action handling, the export
 * table, hidden forms, footer and cleanup, with an optional forward at the end. Any escaping
 * Throwable is handed to the page context's exception handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
      PageContext pageContext = null;
      JspWriter out  = null;
      // Creates the page context with a session, an 8192-character buffer and auto-flush. Because
      // output is buffered, the header and content type set below can still take effect after the
      // first fragments.
      pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
out = pageContext.getOut();
      // The top-level writer is kept so that the final catch can pop nested body writers back to
      // it.
      JspWriter toClose = out;
      HttpSession session = request.getSession(true);
try {
      writeText(response, out, text0, text0Bytes);
      writeText(response, out, text1, text1Bytes);
      writeText(response, out, text2, text2Bytes);
      writeText(response, out, text3, text3Bytes);
      writeText(response, out, text4, text4Bytes);
      writeText(response, out, text5, text5Bytes);
      writeText(response, out, text6, text6Bytes);
      writeText(response, out, text7, text7Bytes);
      writeText(response, out, text8, text8Bytes);
      writeText(response, out, text9, text9Bytes);
      writeText(response, out, text10, text10Bytes);
      writeText(response, out, text11, text11Bytes);
      writeText(response, out, text12, text12Bytes);
      writeText(response, out, text13, text13Bytes);
      writeText(response, out, text14, text14Bytes);
      writeText(response, out, text15, text15Bytes);
      writeText(response, out, text16, text16Bytes);
      writeText(response, out, text17, text17Bytes);
      writeText(response, out, text18, text18Bytes);
      writeText(response, out, text19, text19Bytes);
      writeText(response, out, text20, text20Bytes);
      writeText(response, out, text21, text21Bytes);
      writeText(response, out, text22, text22Bytes);
      writeText(response, out, text23, text23Bytes);
      writeText(response, out, text24, text24Bytes);
      writeText(response, out, text25, text25Bytes);
      writeText(response, out, text26, text26Bytes);
      writeText(response, out, text27, text27Bytes);
      writeText(response, out, text28, text28Bytes);
      writeText(response, out, text29, text29Bytes);
      writeText(response, out, text30, text30Bytes);
      writeText(response, out, text31, text31Bytes);
      writeText(response, out, text32, text32Bytes);
      writeText(response, out, text33, text33Bytes);
      writeText(response, out, text34, text34Bytes);
      writeText(response, out, text35, text35Bytes);


	// Disables caching, so each visit reflects current export, job and approval state.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");

      writeText(response, out, text36, text36Bytes);
      writeText(response, out, text37, text37Bytes);
      // Sets the charset that hasEncodingChanged reads. If Const.CHARSET_VALUE is not one of the
      // compatible names, every later writeText call prints strings instead of bytes.
      response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
      writeText(response, out, text38, text38Bytes);


	AustinContext context = null;

	// The context is stored per session under "ctx". The second check inside the session lock
	// stops two concurrent first requests from each creating and storing their own context.
	context = (AustinContext) session.getAttribute("ctx");
	if (null == context) {
		synchronized (session) {
			context = (AustinContext) session.getAttribute("ctx");
			if (null == context) {
				context = new AustinContext();
				session.setAttribute("ctx", context);
			}
		}
	}

      writeText(response, out, text39, text39Bytes);


	FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

	// A non-null trigo_login parameter means the request carries login data that initializes the
	// context.
	String sTrigoLogin = StringUtils.checkString(
							 fuzaoRequest.getParameter("trigo_login"), null);

	// Initialize context from the input request if trigo_login is
	// non-null.
	//
	if (null != sTrigoLogin) {
		context.initializeContextFromRequest(fuzaoRequest);
	}

	// If the user is not logged in, forward to the ENTER_LOGIN page.
	//
	if (!context.getSecurityContext().isValid()) {
		// Where to go after login is recorded in the GUI context before forwarding to the login
		// page.
		String jspForwardURL;
		if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER &&
			 null == sTrigoLogin) {
			// For an ordinary page reached without trigo_login, no return URL is kept.
			jspForwardURL = null;
		} else {
			// Otherwise the current URI and query are kept, for example "/page.jsp" with "a=1"
			// gives "/page.jsp?a=1".
			jspForwardURL = fuzaoRequest.getRequestURI() + "?" +
						fuzaoRequest.getQueryString();
		}
		context.getGUIContext().setJSPForwardURL(jspForwardURL);

      writeText(response, out, text40, text40Bytes);

      // Anything already buffered is discarded so that only the login page reaches the client, and
      // the rest of the page is skipped.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
	}

	// Everything below runs inside this try. Its catch turns rendering failures into an error
	// redirect or trace, and its finally always releases DB resources and unregisters the thread.
	try {

	// Registers the page URL with the current thread. The matching unregisterThread call is in the
	// finally below.
	FuzaoThread.registerJSP(context.getPageURL(subMenu));

	// Start the performance measurement
	//
	context.getPerfLog().reset();
	// Opens the whole-page timing entry, which is closed in the finally block.
	context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));

	// User must have "view" access to page to see data
	//
	boolean isDenied = false;

	// Check if user has access to page in case it is not one of the
	// exception list.
	//
	if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		 subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
		 !context.getSecurityContext().hasAccess(
			 ObjectActionInfo.getObjectActionId(
				 context.getPageId(subMenu) + "__view")) &&
		 subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		 subMenu != ResourceList.PAGE_OBJ_RENDERER &&
	     subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
		 subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
		// Denied only when the page is not in the exception list and the user lacks the
		// "<pageId>__view" object action.
		isDenied = true;
	}

	boolean isAustinOnly = false;

	// Check if user is austin only
	//
	if (context.getPageAustinOnlyFlag(subMenu) && !context.isAustin()) {
		// Pages flagged Austin-only are refused to users whose context is not Austin.
		isAustinOnly = true;
	}

	// If we need to display access denied
	if ((isAustinOnly || isDenied) &&
		 context.getPageId(subMenu).indexOf("HELP_") != 0) {
		// Page ids starting with "HELP_" are never marked invalid, even when access is denied. An
		// invalid context replaces the body with an access warning further down.
		context.setValid(false);
	}

	context.getGUIContext().setCurrentSubMenu(subMenu);

	// Company id taken once and reused for activity logging and for building the default selection
	// row.
	int company_id = context.getCompanyId();

      writeText(response, out, text42, text42Bytes);
      writeText(response, out, text43, text43Bytes);
      writeText(response, out, text44, text44Bytes);
      writeText(response, out, text45, text45Bytes);
      writeText(response, out, text46, text46Bytes);
      writeText(response, out, text47, text47Bytes);
      writeText(response, out, text48, text48Bytes);
      writeText(response, out, text49, text49Bytes);
      writeText(response, out, text50, text50Bytes);
      writeText(response, out, text51, text51Bytes);
      writeText(response, out, text52, text52Bytes);
      writeText(response, out, text53, text53Bytes);
      writeText(response, out, text54, text54Bytes);
      writeText(response, out, text55, text55Bytes);
      writeText(response, out, text56, text56Bytes);
      writeText(response, out, text57, text57Bytes);
      writeText(response, out, text58, text58Bytes);
      writeText(response, out, text59, text59Bytes);
      writeText(response, out, text60, text60Bytes);
      writeText(response, out, text61, text61Bytes);
      writeText(response, out, text62, text62Bytes);

	// font style for the popup when GB18030 is enabled
	String sFromContext = "";
	// Only the exact value "on" enables the GB18030 font style for the popup; any other value
	// leaves it empty.
	String sGBEnabled=Configuration.getValue("GB18030_enabled", "off");
	if (sGBEnabled.equals("on"))
	{
		sFromContext="style=\"font-family:宋体-18030\"";
	}

      // The style string, empty unless GB18030 is enabled, completes the td tag opened at the end
      // of text63.
      writeText(response, out, text63, text63Bytes);
      out.print(String.valueOf(sFromContext));
      writeText(response, out, text64, text64Bytes);

    
      // Start monitoring server time
            //
            	AustinTimer timer =
            		new AustinTimer();
            
               // i18n
               // set the locale to the one requested by user.
               //
               if (null != fuzaoRequest.getParameter("locale"))
               {
                  // The locale parameter is split on underscores into language, country and
                  // variant. For example "en_US" gives ("en","US",""), "fr" gives ("fr","",""),
                  // and tokens after the third are ignored.
                  String sLocale = fuzaoRequest.getParameter("locale");
                  String sLang = "", sCountry = "", sVariant = "";
                        StringTokenizer st = new StringTokenizer(sLocale, "_");
                        if (st.hasMoreTokens())
                        {
                          sLang = st.nextToken();
                          if (st.hasMoreTokens())
                          {
                             sCountry = st.nextToken();
                             if (st.hasMoreTokens())
                             {
                               sVariant = st.nextToken();
                             }
                          }
                        }
                  context.getLocaleContext().setLocale(new Locale(sLang, sCountry, sVariant));
               }
            //i18n_end
            
            // User Logging
            // insert line if logFlag on
            //
            if ((1 & context.getSecurityContext().getLogFlag()) == 1) {
               // Activity is logged only when bit 1 of the log flag is set. For example, flag 3
               // logs and flag 2 does not. Austin users are logged under the context company id,
               // others under their security company id.
               GenSecLogUseractivityTable.insert(context, new GenSecLogUseractivity(
                              context.getSecurityContext().getUserId(),
                              context.isAustin() ? company_id : context.getSecurityContext().getCompanyId(), 
                              subMenu,  new Date()));
            }
            // User Logging
            
            context.getLocalContext().setPage(subMenu);
            // Header timing runs from here until the end of the page-path script.
            context.getPerfLog().begin("Page::Header::" + context.getPageURL(subMenu));

               if (null != fuzaoRequest.getParameter("display_look")) {
                  // A display_look parameter rebuilds the GUI look, which affects the stylesheet
                  // and paragraph rendering used below.
                  context.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

               }

      writeText(response, out, text65, text65Bytes);

// Bidi locales get dir="RTL" on the html tag.
if (LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale())) {
      writeText(response, out, text66, text66Bytes);
} // end if

      writeText(response, out, text67, text67Bytes);
      out.print(String.valueOf(Tools.displayTitle(context, subMenu)));
      writeText(response, out, text68, text68Bytes);
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response, out, text69, text69Bytes);
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response, out, text70, text70Bytes);
      writeText(response, out, text71, text71Bytes);
      writeText(response, out, text72, text72Bytes);
      out.print(String.valueOf(context.getGUIContext().getLook().getStyleSheet()));
      writeText(response, out, text73, text73Bytes);
      out.print(String.valueOf(UtilBean.getAppFont(context)));
      writeText(response, out, text74, text74Bytes);


	// A user's session times out after Configuration.getValue("max_inactive_interval")
	// seconds of inactivity.  Warn the user <maxInactiveInterval>/6 seconds prior to that
	// and reset the session if the user wants to stay upon alert, given the user has not
	// modify something.
	int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
	// The warning comes a sixth of the session lifetime before expiry. With the default 1800
	// seconds, the warning is 300 seconds, the script delay is (1800-300)*1000 = 1500000 ms, and
	// the message shows 300/60 = "5".
	int timeForWarning = maxInactiveInterval / 6;
      writeText(response, out, text75, text75Bytes);
      // The same delay is written at every timer and threshold point of the keepalive script, so
      // that both the IE and the popup paths fire at the same time.
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text76, text76Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{timeForWarning/60 + ""})));
      writeText(response, out, text77, text77Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text78, text78Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text79, text79Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text80, text80Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{timeForWarning/60 + ""})));
      writeText(response, out, text81, text81Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text82, text82Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text83, text83Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text84, text84Bytes);
      out.print(String.valueOf((maxInactiveInterval - timeForWarning) * 1000));
      writeText(response, out, text85, text85Bytes);
      // The toolbar position value from UtilBean is written into the head just before it closes.
      out.print(String.valueOf(UtilBean.getToolbarPos(context)));
      writeText(response, out, text86, text86Bytes);


	// Builds the breadcrumb from the current page up to the root by wrapping the existing cells on
	// each step. For page C under B under root A, it starts with C, becomes B-link, separator, C,
	// and then A-link, separator, B-link, separator, C.
	StringBuffer pageTitlePathSB = new StringBuffer();
	StringBuffer sbPart = new StringBuffer();
	TopMenu2 currMenu = context.getMenu(subMenu);
	IColorScheme cScheme = context.getGUIContext().getColorScheme(currMenu.getColorSchemeName());

	pageTitlePathSB.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	sbPart.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	sbPart.append("<b><font color='#111111'>");
	sbPart.append(currMenu.getMainPageName(context));
	sbPart.append("</font></b></td>");

	// go up and get the parents
	//
	while (currMenu.getParentMenu() != null) {
		currMenu = currMenu.getParentMenu();

		String tmpBuffer;
		if (null == currMenu.getParentMenu()) {
			// The topmost menu shows its own name; intermediate menus show their main page name.
			tmpBuffer = currMenu.getName();
		} else {
			tmpBuffer = currMenu.getMainPageName(context);
		}


		// The cells built so far are kept and appended after the new parent cell, so that parents
		// always come before children.
		StringBuffer tmpSB = sbPart;
		sbPart = new StringBuffer();

		sbPart.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		sbPart.append(context.getPageURL(currMenu.getMainPageId()));
		sbPart.append("'><b><font color='#111111'>" + tmpBuffer);
		sbPart.append("</font></b></a></td>");
		sbPart.append("<td valign='middle'>" + cScheme.getSeparatorImgTag(context) + "</td>");

		 sbPart.append(tmpSB);
	}
	pageTitlePathSB.append(sbPart);
	pageTitlePathSB.append("</tr></table>");

      writeText(response, out, text87, text87Bytes);


	// Add this page to the bookmarks my link
	//
	if (context.getPageAddFlag(subMenu)) {
		// The link markup is built only for pages flagged for bookmarking. It is escaped for
		// JavaScript before being placed inside the quoted addLink arguments.
		String link = "<a class=popupMenu target=rightframe href=\"" + context.getPageURL(subMenu) + "\">" +
				  "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
				  context.getPageTitle(subMenu) + "</td></a>";

      writeText(response, out, text88, text88Bytes);
      out.print(String.valueOf(context.getPageId(subMenu)));
      writeText(response, out, text89, text89Bytes);
      out.print(String.valueOf(subMenu));
      writeText(response, out, text90, text90Bytes);
      // The page id, numeric submenu and escaped link are passed to the left frame's last-visited
      // module only if that frame chain exists in the browser.
      out.print(String.valueOf(StringUtils.escapeForJS(link)));
      writeText(response, out, text91, text91Bytes);
   }
      writeText(response, out, text92, text92Bytes);
      out.print(String.valueOf(pageTitlePathSB.toString()));
      writeText(response, out, text93, text93Bytes);

	   // Writes the numeric page id and its string id as hidden inputs named pageId and pageStr.
	   out.println("<input type=hidden name=pageId value='" + subMenu
				 + "'>");
	   out.println("<input type=hidden name=pageStr value='" + context.getPageId(subMenu)
				 + "'>");
// Header timing closes here and body timing opens; body timing closes after the main branch.
context.getPerfLog().end("Page::Header::" + context.getPageURL(subMenu));
context.getPerfLog().begin("Page::Body::" + context.getPageURL(subMenu));


	// Security check (catches cases where person is logged in
	// but does not have access to page--goes straight through if
	// person is logged on and page is no privilege or sign out)
	// Alternatively, this will give you the ability to trigger
	// an access denied warning message.
	//
	if (!context.isValid()) {

      // An invalid context shows only the no-privilege warning in place of the console, and it is
      // made valid again so that later requests in the session start valid.
      out.println(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
         out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
      out.println(context.getGUIContext().getLook().endParagraph());

      // Reset context access
      context.setValid(true);
	} else {

      // Normal rendering. Localized strings are escaped for JavaScript because they are placed
      // inside double-quoted script literals.
      writeText(response, out, text94, text94Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out, text95, text95Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage( ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out, text96, text96Bytes);
      writeText(response, out, text97, text97Bytes);
      // These messages fill the gaps in submit_go_del_form. sGO and sRM are written as the type
      // values the function tests, so the buttons and the server-side checks use the same strings.
      out.print(String.valueOf(context.getMessage(ResourceList.CATALOG_ERROR_SHOW_ONE_EXPORT).toString()));
      writeText(response, out, text98, text98Bytes);
      out.print(String.valueOf(sGO));
      writeText(response, out, text99, text99Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_START_SELECTED_EXPORT)));
      writeText(response, out, text100, text100Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_START_THE_EXPORT)));
      writeText(response, out, text101, text101Bytes);
      out.print(String.valueOf(sRM));
      writeText(response, out, text102, text102Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_REMOVE_SELECTED_EXPORT)));
      writeText(response, out, text103, text103Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_REMOVE_THE_EXPORT)));
      writeText(response, out, text104, text104Bytes);
      out.print(String.valueOf(context.getMessage(ResourceList.SYNDICATION_INFO_INVALID_TYPE).toString()));
      writeText(response, out, text105, text105Bytes);
      out.print(String.valueOf("script_type"));
      writeText(response, out, text106, text106Bytes);
      out.print(String.valueOf("params_doc_path"));
      writeText(response, out, text107, text107Bytes);
      out.print(String.valueOf("input_spec_id"));
      writeText(response, out, text108, text108Bytes);
      writeText(response, out, text109, text109Bytes);

	/* Create navigation buttons */
	BackLink bl = new BackLink( fuzaoRequest );


    // create a new returnto object
	BackLink thisReturnTo = bl.addNewLink(Tools.getURL(context, subMenu), context.getPageTitle(subMenu),
                                         "<input type=hidden name=sequence value=1>");
	/* Initialize button list */
	ButtonList bList = new ButtonList();
	// The shared button bar starts with the back link and the New export button. Go and Delete are
	// added to it only when exports are listed.
	bList.addButton(context, bl);
	bList.addSpace();
	bList.addButton(UtilBean.getSubmitButtonJS(context,
						  context.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
						  context.getMessage(ResourceList.DISTRIBUTION_INFO_CREATE_NEW_EXPORT).toString(),
						  "onclick='document.add_export_form.submit(); return false;'",
						  true,
						  context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
	//POST Processing
	// Check which button has been selected
	//
	String sDoit = StringUtils.checkString(
					   fuzaoRequest.getParameter("doit"), "-1");
	// Each checked export id is parsed by Checks. A missing parameter leaves ids null, so neither
	// action runs.
	String[] expsId = fuzaoRequest.getParameterValues("exp_checkbox");

	int[] ids = null;

	if (null != expsId) {
		ids = new int[expsId.length];
		for (int i = 0; i < expsId.length; i++) {
			ids[i] = Checks.checkCatalogCatalogExportId(expsId[i]);
		}
	}

	// start export
	//
	if (sGO.equals(sDoit) && null != ids) {
		// Guards against the same post being applied twice. The browser puts a fresh random number
		// into magic_number on each submit, and the last value is saved in the context. A
		// resubmitted request that repeats the saved value is ignored; the first post after a new
		// value runs.
		String sPrevMagicNbr = StringUtils.checkString(PersistUtils.getParameter(null, context, null, "magic_number"), "???");
		String sMagicNbr = StringUtils.checkString(fuzaoRequest.getParameter("magic_number"),"");
		PersistUtils.saveParameter(context, null, "magic_number", sMagicNbr);

		if (!sPrevMagicNbr.equals(sMagicNbr)) {
			// Counters for started, failed and skipped exports, reported after the loop.
			int sOK = 0, sFail = 0, sSkip = 0;
			int[] jobIds = new int[ids.length];
			int[] runNowStatus = new int[ids.length];

			// loop all of the selected jobs
			//
			for (int i = 0; i < ids.length; i++) {
				int id = ids[i];

				// Exports whose request is pending (status 4), whose request status is unknown, or
				// whose row is missing are counted as skipped and not run.
				if (canRunExport(context, id)) {
					// Each export gets its own transaction, so one failure rolls back only that
					// export's request reset and run.
					context.getDBContext().useTransaction();
					try {
                        GenCtgCceCtlgCtlgExport exportRow = GenCtgCceCtlgCtlgExportTable.getById(context,context.getSecurityContext().getEffCmpId(),id);
                        // An export with a request has that request reset to NEW, with the current
                        // user, the current date, cleared response fields and a start message,
                        // before the run begins.
                        if (exportRow != null && Checks.isRequestIdValid(exportRow.getRequestId())) {
                           // There is a request associated to this export, reset it
                           // to the new state
                           GenAppReqRequest appRequest =
                              GenAppReqRequestTable.getById(context,context.getSecurityContext().getEffCmpId(),
                                 exportRow.getRequestId());
                           appRequest.setRequesterId(context.getSecurityContext().getUserId()); // this may have changed.
                           appRequest.setRequestDate(new Date()); // this has now changed.
                           appRequest.setRequestTxt(null);
                           appRequest.setResponseTxt(null);
                           appRequest.setResponseDate(null);
                           appRequest.setStatus(RequestStatusEnum.NEW_ENUM.db);
                           appRequest.setRequestTxt("The generation of catalog export has been started.. ");
                           GenAppReqRequestTable.updateAll(context, appRequest);
                           }
                       // runNow returns a status that is kept per position in runNowStatus,
                       // alongside the job id in jobIds.
                       int sStatus = CatalogToCatalogExport.getById(context, id).runNow(context);

						   context.getDBContext().commit();
						   jobIds[i] = exportRow.getJobId();
						   runNowStatus[i] = sStatus;
						   sOK++;
					} catch (Exception e) {
						// Any exception rolls back this export's changes, counts a failure and
						// replaces its id with the default id returned by Checks for null.
						context.getDBContext().rollback();
						sFail++;
						ids[i] = Checks.checkCatalogCatalogExportId(null);
					} finally {
						context.getDBContext().cleanUp();
					}
				} else {
					sSkip ++;
				}
			}
			// One success shows the bare message; several prefix the count. For example, 3
			// successes print "3" directly followed by the message text. The failure and skip
			// reports below follow the same rule.
			if (sOK >0  ) {
				if (sOK == 1) {
				out.println(
					UtilBean.showResult(context, context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY).toString()));
				}
				else{
				out.println(
					UtilBean.showResult(context, sOK+context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY).toString()));
				}
			}
			if (sFail >0  ) {
				if (sFail == 1) {
				out.println(
					UtilBean.showResult(context, context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN).toString()));
				}
				else {
				out.println(
					UtilBean.showResult(context, sFail+context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN).toString()));
				}
			}
			if (sSkip >0  ) {
				if (sSkip == 1) {
				out.println(
					UtilBean.showResult(context, context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING) .toString()));
				}
				else{
				out.println(
					UtilBean.showResult(context, sSkip+context.getMessage(
							ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING) .toString()));
				}
			}

		}
	}

	// delete exports
	//
	if (sRM.equals(sDoit) && null != ids) {
		// Each checked export is deleted on its own. A thrown exception counts as a failure and
		// replaces that id with the default id, and the loop continues with the next one.
		int sOK = 0, sFail = 0;
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			try {
                CatalogToCatalogExport.deleteById(context, id);
                sOK++;
			} catch (Exception e) {
				sFail++;
				ids[i] = Checks.checkCatalogCatalogExportId(null);
			}
		}

		// Display information about the delete being done
		//
		if (sOK > 0) {
			// Unlike the start report, the delete report always prefixes the count, even when it
			// is 1.
			out.println(UtilBean.showResult(context,sOK + context.getMessage(ResourceList.DISTRIBUTION_INFO_EXPORTS_DELETED_SUCCESSFULLY).toString()));
		}
		if (sFail > 0) {
			out.println(UtilBean.showResult(context,sFail + context.getMessage(ResourceList.DISTRIBUTION_INFO_EXPORTS_CANNOT_DELETE).toString()));
		}
	}

	// Header of table
	//
	String[] hdrs = new String[] {"",context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_TYPE,null),
								  context.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_SOURCE_CATALOG_ITEMS,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_VERSION,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_MAPPING,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_DESTINATION_CATALOG,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_JOB_INFO,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_APPROVAL,null),
								  context.getMessage(ResourceList.CATALOGEXPORT_LEXICON_ALERTS,null)
								 };

	// One sortable flag per header column, ten of each. The flags must stay aligned with hdrs when
	// columns change.
	boolean[] sortable = new boolean[]{false,true, true, true, true, false, true, false, true, false};
	TableBean tb = new TableBean(fuzaoRequest, context,
							   subMenu, context.getPageTitle(subMenu),
							   hdrs.length, hdrs, null, "");

	tb.setMsgIfEmpty("No exports found.");
	tb.setConfigurable(true);
	tb.setSortColumns(sortable);
	tb.setDefaultSortColumn(2);
	String[][] syncData = null;

	// Get the list of object groups to which this user
	// has export access with the accessible categories
	//
	int object_action_id = ObjectActionInfo.Catalog__export;
	String[][] secobjgroups_arr = null;
	int ctg_company_id = context.getCompanyId();
	boolean isAdmin = context.getSecurityContext().isAdmin();

	String pCtrMode = "";

	if (isAdmin) {
		pCtrMode = "isAdmin";
	}

	// Catalog ID
	//
	int ctg_id = Checks.checkCatalogId(fuzaoRequest.getParameter(
				"ctg_id"));

	// Catalog category id
	//
	int ctr_id = Checks.checkCategoryTreeId(
					 fuzaoRequest.getParameter("ctr_id"));

	// object groups come from SecurityContext.
	//
	String sArr=StringUtils.checkString(DelimitedStringTools.arrayListToDelim(context.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id),","),"-1");

	// The accessible-export query uses the comma-joined object groups that carry the Catalog
	// export action, with "-1" as the default checkString applies.
	IQuery pq = null;
		// A valid ctg_id restricts the query to that catalog; otherwise all export-accessible
		// catalogs are included.
		if (Checks.isCatalogIdValid(ctg_id)) {
			// Only the requested catalog is considered
			pq = CatalogMgr.getExportAccessibleCtgIdQ(
				 context, ctg_company_id, ctg_id, sArr, isAdmin);
		} else {
			// Here, we are considering all of the accessible catalogs
			pq = CatalogMgr.getExportAccessibleQ(
				 context, ctg_company_id, sArr, isAdmin);
		}
		// read the export rows returned by the query
		GenCtgCceCtlgCtlgExport[] exps = (GenCtgCceCtlgCtlgExport[]) pq.execute(new IResultSetHandler() {
			// Every result row is copied into a GenCtgCceCtlgCtlgExport. An empty result gives a
			// zero-length array, which leads to the no-exports table.
			public Object handle(ResultSet rs) throws SQLException {
				List rows = new ArrayList();
				while (rs.next()) {
					rows.add(new GenCtgCceCtlgCtlgExport(rs));
				}
				return rows.toArray(new GenCtgCceCtlgCtlgExport[rows.size()]);
			}
		});

		if (exps.length > 0) {
	String[] displayTypes = new String[] {
		context.getImageAlt(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_ALL),
		context.getImageAlt(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS),
		context.getImageAlt(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN)};

	MessageBundle.Image[] imgEnum = new MessageBundle.Image[] {
		context.getImage(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_ALL),
		context.getImage(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS),
		context.getImage(ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN)};

	// The legend gets the three type alt texts and images together with the count 3.
	new Legend(context, displayTypes, imgEnum, 3, subMenu);

	    // The row checkboxes sit inside exp_sel_form; text112 closes it after the table with the
	    // hidden doit and magic_number fields.
	    out.println("<form method=post name=exp_sel_form action='" + Tools.getURL(context, subMenu) + "'>");

		String[] alignHdr =
			new String[] {"align=left", "align=left", "align=left", "", "",
						  "align=left", "", "align=left", "", "align=left", "align=left","",""};

		// one row buffer, reused for every export
		String[] rowData = new String[hdrs.length];

		// j walks the columns in header order, and each column step advances it exactly once, so
		// that rowData lines up with hdrs and alignHdr.
		for (int i = 0; i < exps.length; i++) {
			int j = 0;

			try {
				GenCtgCceCtlgCtlgExport currentExport = exps[i];

				// Start generating the pages
				//
				int id = currentExport.getId();
				// An export with a valid job id that is currently running gets a disabled
				// checkbox, so it cannot be started or deleted while it runs.
				int jobID = currentExport.getJobId();
				String sDisabled = "";


				RunningInfo[] running = new RunningInfo[] { };
				if (Checks.isJobIdValid(jobID)) {
					running = JobStatus.getRunningByJobId(jobID);
				}
				if (running.length > 0) {
					sDisabled = "disabled";
				}

				// is there a request associated?
				int reqID = currentExport.getRequestId();
				GenAppReqRequest appRequest = null;
				RequestStatusEnum requestStatus = null;
				if (Checks.isRequestIdValid(reqID)) {
					appRequest = GenAppReqRequestTable.getById(context,
												  context.getSecurityContext().getEffCmpId(),
												  reqID);
					requestStatus = RequestStatusEnum.getEnumFromDbName(
						appRequest.getStatus());
				}

				// disable the checkbox for request statuses 4 and 0
				if (appRequest != null && requestStatus != null &&
					(requestStatus.num == 4 ||
					 requestStatus.num == 0)) {
					// Request status 4 or 0 also disables the checkbox.
					sDisabled = "disabled";
				}

				// The checkbox value is the export id, which comes back as exp_checkbox and is
				// parsed before the actions run.
				rowData[j++] = "<input type='checkbox' name='exp_checkbox' value='" + id + "' " + sDisabled + ">";

				// Type
				//
				CatalogCatalogExportTypeEnum cce =
					CatalogCatalogExportTypeEnum.getEnumFromDbName(currentExport.getType());

				// Type number 0 is shown as its image; any other type is shown as its database
				// name after a non-breaking space.
				switch (cce.num) {
				case 0:
					rowData[j++] = context.getImageString(
										   ResourceList.CATALOG_IMAGE_SYN_TYPE_ITEM_ALL, -1, -1,
										   "absmiddle");
					break;
				default:
					rowData[j++] = "&nbsp;" + cce.db;
					break;
				}

				// Source item selection
				//
				GenCtgSelSelection sel = null;
				// Without a valid source selection id, an in-memory selection labelled as the
				// entire source catalog is built so that the column still shows a name.
				if (!Checks.isSelectionIdValid(currentExport.getSrcSelectionId())) {
					sel = new
						  GenCtgSelSelection(company_id,
											 currentExport.getSrcCatalogId(),
											 -1,
											 context.getMessage(ResourceList.CATALOG_INFO_ENTIRE_CATALOG).toString(),
											 Checks.checkSelectionId(null),
											 SelectionTypeEnum.ENTIRECATALOG_ENUM.db,
											 GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE,
											 "N",
											 -1);
				} else {
					sel = GenCtgSelSelectionTable.getById(context,company_id,currentExport.getSrcSelectionId());
				}

				ICatalog srcCtg = null;
				int src_Ctg_Id = Checks.CATALOG_ID_DEFAULT_VALUE;

				// for the source items, these stay constant across the selections
				// for the specid part...
				int specID = Checks.checkSpecId(null);

				StringBuffer catalogSelection = new StringBuffer();

				if (null != sel) {

					src_Ctg_Id = currentExport.getSrcCatalogId();
					srcCtg = context.getCatalogMgr().getCatalogById(src_Ctg_Id);

					// The object map for the export's spec map is read; its source object id
					// replaces the default spec id only when it is a valid spec id.
					GenCtgObmObjectMap objectMap = GenCtgObmObjectMapTable.getByIdVersion(context,context.getCompanyId(),currentExport.getSpecMapId(),999999999,999999999);

					if (null != objectMap) {
						if (Checks.isSpecIdValid(objectMap.getSrcObjectId())) {
							specID = objectMap.getSrcObjectId();
						}
					}

					// The cell reads "<catalog>: <selection>", with both names escaped for HTML.
					catalogSelection.append(StringUtils.escapeForHTML(srcCtg.getName()) + ": ");
					catalogSelection.append(StringUtils.escapeForHTML(sel.getSelectionName()));
				}

				rowData[j++] = StringUtils.escapeForHTML(currentExport.getName());

				rowData[j++] = catalogSelection.toString();

				// Version
				//
				StringBuffer vBuff = new StringBuffer();
				// The version display name is looked up for the source catalog, and both type
				// branches show it unchanged.
				String vName = context.getCatalogMgr().getVersionDisplayName(
								   srcCtg, currentExport.getSrcVersionId());

				switch (cce.num) {
				case 0: {
					vBuff.append(vName);
					break;
				}
				default: {
					vBuff.append(vName);
					break;
				}
				}

				rowData[j++] = vBuff.toString();

				// Map
				//
				rowData[j++] =
						UtilBean.getSubmitButtonJS(context,
												   context.getImage(
														   ResourceList.COMMON_IMAGE_MAPPING_BUTTON),
												   "onClick='submit_ctg_mkt_map_form(" +
												   currentExport.getSpecMapId() + ", " + src_Ctg_Id + "," + specID + "," +
												   currentExport.getDestCatalogId() + "); return false'", true, null);

				// Destination catalog
				//
				String destCtgName = context.getCatalogMgr(
									   ).getCatalogNameById(currentExport.getDestCatalogId());

				// The mapping button passes the spec map, source catalog, source spec and
				// destination catalog to submit_ctg_mkt_map_form, which posts
				// edit_ctg_mkt_map_form.
				rowData[j++] = StringUtils.escapeForHTML(destCtgName);

				String scriptType = CatalogToCatalogExport.mapExportTypeToScriptType(cce);

				// View script
				//
				String scriptName = StringUtils.getNameFromPath(currentExport.getScriptPath());

                // View script params
				//
				String paramsDocPath = currentExport.getParamsDocPath();
				String inputParamsDocPath = StringUtils.checkString(paramsDocPath, "" );
				String scriptIdName = StringUtils.getNameFromPath(inputParamsDocPath);

				String specIdText = "" + Checks.SPEC_ID_DEFAULT_VALUE;

				// The params document is fetched by its path, and its input spec id attribute
				// replaces the default text only when the document exists.
				IDoc inputParamsDoc = context.getDocStoreMgr().get(paramsDocPath, false);
				if (null != inputParamsDoc) {
					specIdText = inputParamsDoc.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db);
				}

				// Job information
				//
				ButtonList bList2 = new ButtonList();

				// A valid job id adds the job-info button built from the running entries found
				// above; otherwise the cell is an empty button list.
				if (Checks.isJobIdValid(jobID)) {
					bList2.addButton(JobStatus.getHTMLforJob
											(context,
											 jobID,
											 context.getMessage(ResourceList.DISTRIBUTION_INFO_VIEW_INFO_FOR_EXPORT_JOB).toString(),
											 running));
				}

				rowData[j++] = bList2.toString();

				// Approval
				//
				if (!Checks.isRequestIdValid(reqID)) {
					// Approval cell: no valid request shows "not applicable", status 5 shows "-",
					// and other known statuses with an image show a button that opens the request
					// detail form for reqID.
					rowData[j] = context.getMessage(ResourceList.APPROVALS_INFO_NA).toString();
				} else if (appRequest != null && requestStatus != null) {
					if (requestStatus.num == 5) {
                        rowData[j] = "-";
					} else {
					MessageBundle.Image status_img = ApprovalModule.getStatusImage(context, requestStatus);
					if (status_img != null) {
						String script = "onClick='submit_request_detail_form(\"" +
							reqID + "\");" +
							" return false'";
							rowData[j] =   UtilBean.getSubmitButtonJS(context,
                                                 status_img,
                                                        script,
                                                        true,
                                                        null).toString();
					}
                    }
				}
				// Advanced once after the approval branches, whichever of them ran.
				j++;


				// Alerts
				//
				rowData[j++] = Alerts.checkAlert(context,
				                   EventXML.eventName[EventXML.DB_TO_MKT],
				                   "expid", Integer.toString(id));

				tb.addRow(rowData, alignHdr);
			} catch (Exception e) {
				logger.error("Error processing export for exp id: " +
							 exps[i].getId(), e);
			}
		}

		out.println(tb.displayTable());

      writeText(response, out, text110, text110Bytes);
     writeText(response, out, text111, text111Bytes);
     // The back-link fields go inside exp_sel_form, so starting or deleting keeps the navigation
     // history.
     out.print(String.valueOf(bl.getIntoForm()));
     writeText(response, out, text112, text112Bytes);

		// Go and delete buttons
		bList.addButton(UtilBean.getSubmitButtonJS(context,
				context.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),
				context.getMessage(ResourceList.DISTRIBUTION_INFO_START_SELECTED_EXPORT).toString(),
				"onClick='submit_go_del_form(\"" + sGO + "\"); return false'",
				true,
                context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_GO).toString()));
                // The Go and Delete buttons call submit_go_del_form with sGO and sRM respectively.
                // They are added only in this branch, so an empty list shows no action buttons.
                bList.addButton(UtilBean.getSubmitButtonJS(context,
				context.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
				context.getMessage(ResourceList.DISTRIBUTION_INFO_DELETE_SELECTED_EXPORT).toString(),
				"onClick='submit_go_del_form(\"" + sRM + "\"); return false'",
				true,
                context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
	} else {
		// No exports found
		//
		TableBean tb2 = new TableBean(null, context,
								   subMenu,
								   context.getMessage(ResourceList.DISTRIBUTION_INFO_EXPORT_CONSOLE).toString(),
								   1, null, null);
		// With no exports, a one-column table shows the localized no-exports message in place of
		// the list.
		tb2.setMsgIfEmpty(context.getMessage(ResourceList.CATALOG_INFO_NO_CATALOG_EXPORTS_FOUND).toString());
        out.println(tb2.displayTable());
	}

      writeText(response, out, text113, text113Bytes);

            // The button bar is rendered twice: through the look's scroller and then directly as
            // the list.
            out.println(context.getGUIContext().getLook().getScroller(subMenu, bList));
            
      writeText(response, out, text114, text114Bytes);
      out.print(String.valueOf(bList));
      writeText(response, out, text115, text115Bytes);


	     // Writes the shared job form from JobStatus, which carries the return-to link.
	     out.print(String.valueOf(JobStatus.getJobForm(context,thisReturnTo)));

      // Each hidden form below posts to its target page with this page's return-to fields, so the
      // target can link back here. The JavaScript helpers fill the blank inputs before submitting.
      writeText(response, out, text116, text116Bytes);
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT)));
      writeText(response, out, text117, text117Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text118, text118Bytes);
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_SPEC_MAP)));
      writeText(response, out, text119, text119Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text120, text120Bytes);
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
      writeText(response, out, text121, text121Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text122, text122Bytes);
      // The script form's field names are the literal "script_type" and "new_script", matching the
      // names used by submit_view_script_form.
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_EDIT_SCRIPT)));
      writeText(response, out, text123, text123Bytes);
      out.print(String.valueOf("script_type"));
      writeText(response, out, text124, text124Bytes);
      out.print(String.valueOf("new_script"));
      writeText(response, out, text125, text125Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text126, text126Bytes);
      // The params form uses "params_doc_path" and "input_spec_id", matching
      // submit_view_params_form.
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS)));
      writeText(response, out, text127, text127Bytes);
      out.print(String.valueOf("params_doc_path"));
      writeText(response, out, text128, text128Bytes);
      out.print(String.valueOf("input_spec_id"));
      writeText(response, out, text129, text129Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text130, text130Bytes);
      out.print(String.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_REQUEST_DETAIL)));
      writeText(response, out, text131, text131Bytes);
      out.print(String.valueOf(thisReturnTo.getIntoForm()));
      writeText(response, out, text132, text132Bytes);
      // Appends the table's own form, built from the request and this page id.
      out.print(String.valueOf(TableBean.displayForm(context, fuzaoRequest, subMenu)));
      writeText(response, out, text133, text133Bytes);
      writeText(response, out, text134, text134Bytes);
      writeText(response, out, text135, text135Bytes);
      writeText(response, out, text136, text136Bytes);
      writeText(response, out, text137, text137Bytes);

	}

	// End performance measurements
	//
	context.getPerfLog().end("Page::Body::" + context.getPageURL(subMenu));

      // The server time is written into the open client timing script and recorded in
      // AustinPerformance. A timing failure is printed and does not stop the page.
      writeText(response, out, text138, text138Bytes);

      try {
		  timer.stop();
out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
               AustinPerformance.update(subMenu, timer.getDiff());
         }catch(Throwable th){
               th.printStackTrace();
         }

      writeText(response, out, text139, text139Bytes);

	// Writes the look's bottom row for this page before the closing body and html tags.
	out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));

      writeText(response, out, text140, text140Bytes);
      writeText(response, out, text141, text141Bytes);
      writeText(response, out, text142, text142Bytes);
      writeText(response, out, text143, text143Bytes);
      writeText(response, out, text144, text144Bytes);
      writeText(response, out, text145, text145Bytes);
      writeText(response, out, text146, text146Bytes);
      writeText(response, out, text147, text147Bytes);
      writeText(response, out, text148, text148Bytes);
      writeText(response, out, text149, text149Bytes);
      writeText(response, out, text150, text150Bytes);
      writeText(response, out, text151, text151Bytes);

		} catch (Throwable e) {
			// If an error in the rendering has occurred
			// forward to error page!
			//
			String sScript = "";

			// By default a failure sends the top window to the static error page.
			sScript = "<script language=\"JavaScript\">\n" +
					  "top.document.location.href = \"" + Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
					  "</script>\n";
			try {
				// AustinExceptions are not logged here; any other Throwable is logged to the
				// footer logger.
				if (!(e instanceof AustinException)) {
					Logger lgF = Logger.getLogger("jsp.footer");
					lgF.error("Not an AustinException",e);
				}

				// When exception_visible is "true" and the context is Austin, the stack trace is
				// shown through showError instead of the redirect.
				if ("true".equals(Configuration.getValue("exception_visible", "")) && context.isAustin()) {
					CharArrayWriter cw = new CharArrayWriter(1000);
					PrintWriter pw = new PrintWriter(cw);
					e.printStackTrace(pw);
					sScript = UtilBean.showError(context,
												 cw.toString());
					pw.close();
				}
			} catch (Throwable et) {
			} finally {
				// Whatever script was chosen is written even if building the trace itself failed.
				out.println(sScript);
			}
      
		  }
		finally {
        // Always releases DB resources, closes the page timing, and dumps performance data in its
        // own committed transaction. A failure there is rolled back and logged, and the final
        // cleanUp runs either way.
        try {
         context.getDBContext().cleanUp();
         // End Performance measurement
         //
         context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
         context.getDBContext().useTransaction();
         // dump performance data
         //
         context.getPerfLog().dump();
         context.getDBContext().commit();
         } catch (Throwable t) {
			context.getDBContext().rollback();
			t.printStackTrace();
			Logger lgF = Logger.getLogger("jsp.footer");
			lgF.error("Performance: rollback", t);
		 }
        finally{
           context.getDBContext().cleanUp();
		 }
		 // Pairs with registerJSP at the start, so the thread is unregistered whether rendering
		 // succeeded or failed.
		 FuzaoThread.unregisterThread();
	}

	// A forward URL set in the GUI context, for example by code run while rendering, makes the
	// request forward after rendering instead of finishing.
	if (null != context && null != context.getGUIContext() &&
		context.getGUIContext().isJSPForwardSet()) {
		StringBuffer jspForwardParamsBuf = new StringBuffer("");

		HashMap jspForwardParams = context.getGUIContext().getJSPForwardParams();
		String name, value;

		if (null != jspForwardParams && jspForwardParams.size() > 0) {
			int counter = 0;

			for (Iterator iter = jspForwardParams.entrySet().iterator();
				 iter.hasNext(); ) {
				Map.Entry e = (Map.Entry) iter.next();

				name = (String) e.getKey();
				value = (String) e.getValue();

				if (counter == 0) {
					// The first parameter starts the query with "?" and the rest use "&". For
					// example {a=1, b=2} gives "?a=1&b=2", in whatever order the HashMap iterates.
					jspForwardParamsBuf.append("?" + name + "=" + value + "");
				} else {
					jspForwardParamsBuf.append("&" + name + "=" + value + "");
				}
				counter++;
			}

		}

		// The query's UTF-8 bytes are reinterpreted as ISO8859-1 characters, so each non-ASCII
		// character becomes one character per byte in the forward URL.
		String sURL = context.getGUIContext().getJSPForwardURL() +
					  (new String(jspForwardParamsBuf.toString().getBytes("UTF-8"),
						  "ISO8859-1"));

		// Cleared before forwarding so that the next request on this session does not forward
		// again.
		context.getGUIContext().setJSPForwardURL(null);

		// The rendered page is discarded so that only the forward target's output is sent.
		out.clear();
		pageContext.forward(sURL);
		return;
	}


      // Trailing fragments written only when no forward happened.
      writeText(response, out, text152, text152Bytes);
      writeText(response, out, text153, text153Bytes);
      writeText(response, out, text154, text154Bytes);
} catch(Throwable t) {
 while (out != null && out != toClose) out = pageContext.popBody();
 ((PageContextImpl)pageContext).handlePageException(t);
}
    }
}
