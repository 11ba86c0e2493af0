/*
 * Renders the page that shows or changes which access control group a document-store document
 * belongs to, and saves that choice. Each request writes fixed markup blocks interleaved with
 * dynamic values. It checks login and page access through the session's AustinContext, then writes
 * the header scripts and a breadcrumb path. It next runs the body chosen by the doit parameter:
 * view and edit load the document, while submit_add and submit_edit create it and set its object
 * group inside a transaction. The body prints a table with the group drop-down and the new/edit
 * group actions, and the client submit script posts back with doit changed to a submit action. A
 * finally block releases the database context, dumps the performance log and unregisters the
 * thread; after that, a forward URL set in the GUI context, if any, replaces the rendered output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.NewObjectGroupWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * The container calls _jspService once per request; the two stale checks let it tell whether this
 * page or the fragments it includes have changed since the recorded timestamps.
 */
public final class __edit_doc_access
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
	
	/**
	 * Page identifier shared by all requests, since it is static. It is passed to the context
	 * calls that pick the menu, page URL, page id, title, access action, activity-log entry and
	 * performance key. The login branch also compares it with the secure invoker page.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_EDIT_DOC_ACCESS;	

	static final String cvsHeader     = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_doc_access.jsp#1 $";
	static final String cvsTagName    = "$Name:  $";

	
    /**
     * Returns true at the first of six resources the servlet context reports as stale: this page,
     * then the five included fragments. Returns false only when none is stale. The servlet context
     * must implement StaleChecker, or the cast throws ClassCastException.
     */
    public  boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker contextServlet = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext(); 
      Object loaderContext = null;
      long lastModified = 0;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/administration/edit_doc_access.jsp",1182479422000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/utils/login.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/utils/header.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/utils/menus.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/utils/footer.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)contextServlet).isResourceStale(
        "/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
    
    return false;
  }

  
  /**
   * Same six checks as _isStale, in the same order, but through a checker supplied by the caller,
   * so neither an instance nor a servlet config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      Object loaderContext = null;
      long lastModified = 0;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/administration/edit_doc_access.jsp",1182479422000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/utils/login.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/utils/header.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/utils/menus.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/utils/footer.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
      if (((weblogic.servlet.jsp.StaleChecker)checker).isResourceStale(
        "/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0",
	"America/Los_Angeles"))  return true;
    
    return false;
  }

  
  public __edit_doc_access()
  {
  }

  /**
   * Cleared by _getBytes if the ISO8859_1 charset is unavailable. Once it is false, every
   * _writeText call prints characters, so the null byte arrays are never used.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
 
  private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";

  /**
   * Writes one static markup block. If the byte arrays are usable and the response encoding still
   * matches ISO8859_1, it hands both the pre-encoded bytes and the characters to the writer, which
   * must be a weblogic ByteWriter or the cast fails. Otherwise it prints the characters, so the
   * writer encodes them with the response's current charset.
   */
  private static void _writeText(
 			ServletResponse resp,
 			JspWriter out,
 			String strChars,
 			byte[] encodedBytes) throws IOException
  {
 		if(_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(resp))
  			((weblogic.servlet.jsp.ByteWriter) out).write(encodedBytes,strChars);
 		else
  			out.print(strChars);
 	}

  // returns true if the original servlet response encoding may have changed
 // returns false if it cannot have changed
 
 private static boolean _hasEncodingChanged(
                         ServletResponse resp)
 {
 	// May be null. Each comparison puts the literal first, so a null encoding falls through to the
 	// last branch and counts as changed.
 	String respEncoding = resp.getCharacterEncoding();
 
 	// Only these four names count as unchanged. Once _jspService sets the content type with
 	// Const.CHARSET_VALUE, the response reports that charset, so later blocks take the print path
 	// unless that value is one of these names.
 	if("ISO-8859-1".equals(respEncoding) ||
 	   "Cp1252".equals(respEncoding) ||
 	   "ISO8859_1".equals(respEncoding) ||
 	   "ASCII".equals(respEncoding))
 		return(false);
 	else if ("ISO8859_1".equals(respEncoding))
 		return(false);
 	else
 		return(true);
  }

  /**
   * Encodes a block once, during class initialization, for the fast path of _writeText; ISO8859_1
   * gives one byte per char. On the unsupported-encoding failure it returns null and clears
   * _WL_ENCODED_BYTES_OK, which keeps the null array from reaching the writer.
   */
  private static byte[] _getBytes(String chars) 
  {
  	try 
  	{
 		return(chars.getBytes("ISO8859_1"));
  	}
  	catch(UnsupportedEncodingException ex) 
  	{
 	// this should never happen
 		// but just in case...
 				
 		_WL_ENCODED_BYTES_OK = false;
 		return(null);
  	}
  }

  /**
   * Escapes the five characters that matter in HTML text and quoted attribute values, so a value
   * can sit between single quotes in a hidden input. For example, a<b&'c' becomes
   * a&lt;b&amp;&#39;c&#39;. The argument must not be null, because s.length() is called first.
   */
  private static String escapeHtml(String s)
  {
  	// Sized to the input; each replaced character adds up to five more chars, and the buffer grows
  	// as needed.
  	StringBuffer sb = new StringBuffer(s.length());
  	for (int i = 0; i < s.length(); i++)
  	{
  		char c = s.charAt(i);
  		switch (c)
  		{
  			case '&': sb.append("&amp;"); break;
  			case '<': sb.append("&lt;"); break;
  			case '>': sb.append("&gt;"); break;
  			case '"': sb.append("&quot;"); break;
  			case '\'': sb.append("&#39;"); break;
  			default: sb.append(c);
  		}
  	}
  	return sb.toString();
  }

  /**
   * First markup written to the response. Each block below is a pair: the text, and its bytes
   * encoded once by _getBytes for _writeText's fast path. The blocks are written in ascending
   * order, interleaved with dynamic output.
   */
  final private static String _wl_block0 ="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n";
  final private static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  final private static String _wl_block1 ="\n";
  final private static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  final private static String _wl_block2 ="\n\n";
  final private static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  final private static String _wl_block3 ="\n";
  final private static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  final private static String _wl_block4 ="\n";
  final private static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  final private static String _wl_block5 ="\n";
  final private static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  final private static String _wl_block6 ="\n";
  final private static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  final private static String _wl_block7 ="\n";
  final private static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  final private static String _wl_block8 ="\n";
  final private static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  final private static String _wl_block9 ="\n";
  final private static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  final private static String _wl_block10 ="\n";
  final private static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  final private static String _wl_block11 ="\n";
  final private static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  final private static String _wl_block12 ="\n";
  final private static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  final private static String _wl_block13 ="\n";
  final private static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  final private static String _wl_block14 ="\n";
  final private static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  final private static String _wl_block15 ="\n\n";
  final private static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  final private static String _wl_block16 ="\n";
  final private static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  final private static String _wl_block17 ="\n";
  final private static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  final private static String _wl_block18 ="\n";
  final private static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  final private static String _wl_block19 ="\n";
  final private static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  final private static String _wl_block20 ="\n";
  final private static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  final private static String _wl_block21 ="\n";
  final private static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  final private static String _wl_block22 ="\n";
  final private static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  final private static String _wl_block23 ="\n";
  final private static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  final private static String _wl_block24 ="\n";
  final private static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  final private static String _wl_block25 ="\n";
  final private static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  final private static String _wl_block26 ="\n";
  final private static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  final private static String _wl_block27 ="\n\n";
  final private static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  final private static String _wl_block28 ="\n";
  final private static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  final private static String _wl_block29 ="\n";
  final private static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  final private static String _wl_block30 ="\n";
  final private static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  final private static String _wl_block31 ="\n";
  final private static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  final private static String _wl_block32 ="\n";
  final private static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  final private static String _wl_block33 ="\n";
  final private static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  final private static String _wl_block34 ="\n";
  final private static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  final private static String _wl_block35 ="\n";
  final private static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  final private static String _wl_block36 ="\n";
  final private static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  final private static String _wl_block37 ="\n\n";
  final private static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  final private static String _wl_block38 ="\n\n";
  final private static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  final private static String _wl_block39 ="\n";
  final private static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  final private static String _wl_block40 ="\n";
  final private static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  final private static String _wl_block41 ="\n";
  final private static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  final private static String _wl_block42 ="\n";
  final private static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  final private static String _wl_block43 ="\n\n";
  final private static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  final private static String _wl_block44 ="\n";
  final private static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  final private static String _wl_block45 ="\n";
  final private static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  final private static String _wl_block46 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
  final private static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  final private static String _wl_block47 ="\n";
  final private static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  final private static String _wl_block48 ="\n";
  final private static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  final private static String _wl_block49 ="\n";
  final private static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  final private static String _wl_block50 ="\n";
  final private static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  final private static String _wl_block51 ="\n";
  final private static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  final private static String _wl_block52 ="\n";
  final private static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  final private static String _wl_block53 ="\n";
  final private static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  final private static String _wl_block54 ="\n";
  final private static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  final private static String _wl_block55 ="\n";
  final private static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

  final private static String _wl_block56 ="\n";
  final private static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

  final private static String _wl_block57 ="\n";
  final private static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

  final private static String _wl_block58 ="\n";
  final private static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

  final private static String _wl_block59 ="\n";
  final private static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

  final private static String _wl_block60 ="\n";
  final private static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

  final private static String _wl_block61 ="\n\n\n<!-- i18n_begin by rmiller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by rmiller, 2004-07-19 -->\n\n";
  final private static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

  final private static String _wl_block62 ="\n";
  final private static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

  final private static String _wl_block63 ="\n";
  final private static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

  /**
   * Opens the popup script, in which show(obj) displays the selected option's text. The string
   * ends inside a td tag so that fontStyle can be printed as an attribute before _wl_block65
   * closes the tag.
   */
  final private static String _wl_block64 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tkhan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  final private static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

  /**
   * show() first opens the popup with zero width only to read scrollWidth, hides it, then reopens
   * it that wide at the mouse event's offsets.
   */
  final private static String _wl_block65 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  final private static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

  /**
   * _wl_block66 and _wl_block68 bracket the opening html tag, so _wl_block67 can add dir=RTL
   * between them for bidirectional locales.
   */
  final private static String _wl_block66 ="\n\n<html ";
  final private static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

  final private static String _wl_block67 =" dir=\"RTL\" ";
  final private static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

  final private static String _wl_block68 =">\n<head>\n<title>";
  final private static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

  /**
   * Ends the title and leaves the meta charset value open. Const.CHARSET_VALUE is printed next, so
   * the declared charset matches the content type set on the response.
   */
  final private static String _wl_block69 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  final private static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

  final private static String _wl_block70 ="\">\n\n";
  final private static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

  final private static String _wl_block71 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  final private static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

  final private static String _wl_block72 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  final private static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

  final private static String _wl_block73 ="\n\n";
  final private static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

  final private static String _wl_block74 ="\n\n";
  final private static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

  final private static String _wl_block75 ="\n\n";
  final private static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

  /**
   * Session-keepalive script. Each number printed between this block and _wl_block86 is the same
   * warning threshold in milliseconds, and both quoted messages are the localized timeout notice.
   * The IE4 branch submits a hidden form into an iframe; the other branch opens a small popup
   * window that asks and submits.
   */
  final private static String _wl_block76 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  final private static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

  final private static String _wl_block77 =")\n        {\n            if (window.confirm(\"";
  final private static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

  final private static String _wl_block78 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  final private static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

  final private static String _wl_block79 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  final private static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

  /**
   * Before the threshold, each timer reschedules itself for the remaining time, the threshold
   * minus the time since the last post, so the check fires when the threshold is reached.
   */
  final private static String _wl_block80 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  final private static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

  final private static String _wl_block81 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  final private static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

  final private static String _wl_block82 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  final private static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

  final private static String _wl_block83 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  final private static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

  final private static String _wl_block84 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  final private static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

  final private static String _wl_block85 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  final private static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

  final private static String _wl_block86 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  final private static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

  final private static String _wl_block87 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  final private static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

  /**
   * Starts the content div and the bookmark variables. The conditional sequence _wl_block89 to
   * _wl_block92 fills in the submenu id and registers the page link, but only for pages whose add
   * flag is set.
   */
  final private static String _wl_block88 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  final private static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

  final private static String _wl_block89 ="\n   page_bookmark_mylinks_submenu_id = '";
  final private static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

  final private static String _wl_block90 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  final private static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

  final private static String _wl_block91 ="', '";
  final private static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

  final private static String _wl_block92 ="');\n           }\n        }\n    }\n";
  final private static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

  /**
   * Writes the breadcrumb HTML into the parent window's path_of_active_page element when the
   * parent has one. The path is printed between this block and _wl_block94, inside a double-quoted
   * JavaScript string.
   */
  final private static String _wl_block93 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  final private static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

  final private static String _wl_block94 ="\";\n    }\n}\n\n</script>\n\n";
  final private static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

  /**
   * Defines SMARTRENDERER with two localized messages; each goes through StringUtils.escapeForJS
   * before it is printed into its double-quoted string.
   */
  final private static String _wl_block95 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  final private static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

  final private static String _wl_block96 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  final private static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

  final private static String _wl_block97 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  final private static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

  final private static String _wl_block98 ="\n\n";
  final private static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

  final private static String _wl_block99 ="\n\n";
  final private static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

  final private static String _wl_block100 ="\n";
  final private static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

  final private static String _wl_block101 ="\n\n\n";
  final private static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

  /**
   * Client submit handler: a form loaded with doit=add posts as submit_add, and any other value
   * posts as submit_edit. After a successful add the server leaves doit at submit_edit, so the
   * next save is an edit.
   */
  final private static String _wl_block102 ="\n\n<script language=\"JavaScript\">\n\n    function submit_doc_access_detail_form()\n    {\n        var f = document.doc_access_detail_form;\n\n        if(f.doit.value == 'add')\n            f.doit.value = 'submit_add';\n        else\n            f.doit.value = 'submit_edit';\n\n        f.submit();\n    }\n\n";
  final private static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

  final private static String _wl_block103 ="\n\n</script>\n\n\n";
  final private static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

  final private static String _wl_block104 ="\n";
  final private static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

  final private static String _wl_block105 ="\n\n";
  final private static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

  final private static String _wl_block106 ="\n";
  final private static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

  final private static String _wl_block107 ="\n";
  final private static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

  final private static String _wl_block108 ="\n";
  final private static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

  final private static String _wl_block109 ="\n\n\n<!-- start footer -->\n\n";
  final private static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

  /**
   * Starts the client timing script, which sets sPerformance to the render time measured from
   * initialTime; the server time is appended after this block.
   */
  final private static String _wl_block110 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  final private static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

  final private static String _wl_block111 ="\n// alert(sPerformance);\n</script>\n\n";
  final private static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

  final private static String _wl_block112 ="       \n\n</body>\n</html>\n";
  final private static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

  final private static String _wl_block113 ="\n";
  final private static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

  final private static String _wl_block114 ="\n";
  final private static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

  final private static String _wl_block115 ="\n";
  final private static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

  final private static String _wl_block116 ="\n";
  final private static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

  final private static String _wl_block117 ="\n";
  final private static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

  final private static String _wl_block118 ="\n";
  final private static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

  final private static String _wl_block119 ="\n";
  final private static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

  final private static String _wl_block120 ="\n";
  final private static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

  final private static String _wl_block121 ="\n";
  final private static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

  final private static String _wl_block122 ="\n\n";
  final private static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

  final private static String _wl_block123 ="\n";
  final private static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

  final private static String _wl_block124 ="\n";
  final private static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

  final private static String _wl_block125 ="\n";
  final private static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );

  final private static String _wl_block126 ="\n";
  final private static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );


  /**
   * Handles one request in a fixed order. Headers and content type come first, while output is
   * still buffered, then the login and access checks, then the header, the body and the footer. A
   * finally block releases the database context and the performance log, and a pending forward
   * comes last. A Throwable that escapes is passed to the page context after nested body writers
   * are popped.
   */
  public void _jspService(HttpServletRequest request, 
          HttpServletResponse response)
		throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    JspWriter _originalOut;
    // Page context with session support, an 8192-character buffer and auto-flush. Headers, the
    // content type and the out.clear() calls before forwards all rely on the response not yet
    // being committed. JspWriter.clear() throws IOException once the buffer has flushed, and a
    // forward after commit throws IllegalStateException.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			null, true, 8192, true);
    _originalOut =  pageContext.getOut();
    JspWriter out = _originalOut;
    // Creates the session if needed; the per-session AustinContext lives in its "ctx" attribute.
    HttpSession session = request.getSession(true);
    try 	
	{

_writeText(response,out,_wl_block0,_wl_block0Bytes);// 1
 _writeText(response,out,_wl_block1,_wl_block1Bytes);// 2
 _writeText(response,out,_wl_block2,_wl_block2Bytes);// 3
 _writeText(response,out,_wl_block3,_wl_block3Bytes);// 4
 _writeText(response,out,_wl_block4,_wl_block4Bytes);// 5
 _writeText(response,out,_wl_block5,_wl_block5Bytes);// 6
 _writeText(response,out,_wl_block6,_wl_block6Bytes);// 7
 _writeText(response,out,_wl_block7,_wl_block7Bytes);// 8
 _writeText(response,out,_wl_block8,_wl_block8Bytes);// 9
 _writeText(response,out,_wl_block9,_wl_block9Bytes);// 10
 _writeText(response,out,_wl_block10,_wl_block10Bytes);// 11
 _writeText(response,out,_wl_block11,_wl_block11Bytes);// 12
 _writeText(response,out,_wl_block12,_wl_block12Bytes);// 13
 _writeText(response,out,_wl_block13,_wl_block13Bytes);// 14
 _writeText(response,out,_wl_block14,_wl_block14Bytes);// 15
 _writeText(response,out,_wl_block15,_wl_block15Bytes);// 16
 _writeText(response,out,_wl_block16,_wl_block16Bytes);// 17
 _writeText(response,out,_wl_block17,_wl_block17Bytes);// 18
 _writeText(response,out,_wl_block18,_wl_block18Bytes);// 19
 _writeText(response,out,_wl_block19,_wl_block19Bytes);// 20
 _writeText(response,out,_wl_block20,_wl_block20Bytes);// 21
 _writeText(response,out,_wl_block21,_wl_block21Bytes);// 22
 _writeText(response,out,_wl_block22,_wl_block22Bytes);// 23
 _writeText(response,out,_wl_block23,_wl_block23Bytes);// 24
 _writeText(response,out,_wl_block24,_wl_block24Bytes);// 25
 _writeText(response,out,_wl_block25,_wl_block25Bytes);// 26
 _writeText(response,out,_wl_block26,_wl_block26Bytes);// 27
 _writeText(response,out,_wl_block27,_wl_block27Bytes);// 28
 _writeText(response,out,_wl_block28,_wl_block28Bytes);// 29
 _writeText(response,out,_wl_block29,_wl_block29Bytes);// 30
 _writeText(response,out,_wl_block30,_wl_block30Bytes);// 31
 _writeText(response,out,_wl_block31,_wl_block31Bytes);// 32
 _writeText(response,out,_wl_block32,_wl_block32Bytes);// 33
 _writeText(response,out,_wl_block33,_wl_block33Bytes);// 34
 _writeText(response,out,_wl_block34,_wl_block34Bytes);// 35
 _writeText(response,out,_wl_block35,_wl_block35Bytes);// 36
 _writeText(response,out,_wl_block36,_wl_block36Bytes);// 37

	// No-cache headers, set while all output so far is still in the buffer, so the response is not
	// yet committed.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");

_writeText(response,out,_wl_block37,_wl_block37Bytes);// 38
 _writeText(response,out,_wl_block38,_wl_block38Bytes);// 39

	// Declares Const.CHARSET_VALUE as the response charset. From here on, _hasEncodingChanged sees
	// this charset, which decides whether later blocks are written as bytes or printed.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response,out,_wl_block39,_wl_block39Bytes);// 40

	// one context per session, created on first use
	AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
	if (austinContext == null)
	{
		synchronized (session)
		{
			// Read again under the session lock, so two concurrent first requests of one session
			// cannot each create and store a separate context.
			austinContext = (AustinContext) session.getAttribute("ctx");
			if (austinContext == null)
			{
				austinContext = new AustinContext();
				session.setAttribute("ctx", austinContext);
			}
		}
	}

_writeText(response,out,_wl_block40,_wl_block40Bytes);// 41

	// Wraps the request; all later parameter, URI and query reads go through this wrapper rather
	// than the raw request.
	HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
	// A trigo_login parameter marks a login post. Only then is the context initialized from the
	// request, which happens before the validity check below.
	String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	if (null != trigoLogin)
	{
		austinContext.initializeContextFromRequest(fuzaoRequest);
	}

	// Without a valid security context the page renders nothing of its own: the forward URL is
	// stored, the buffered output is cleared and the request is forwarded to the login page.
	if (!austinContext.getSecurityContext().isValid())
	{
		// remember the requested URL so it is executed again after logging in;
		// only done for the secure invoker page or a login request
		String forwardURL = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) ? 
			null : 
			fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
		austinContext.getGUIContext().setJSPForwardURL(forwardURL);

_writeText(response,out,_wl_block41,_wl_block41Bytes);// 42

		// Drops everything buffered so far so the login page's output starts clean. The return
		// below leaves before the try whose finally unregisters the thread, which matches the fact
		// that registerJSP has not run yet.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(
			Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

try
{
	// Registers this page's URL for the current thread; FuzaoThread.unregisterThread in the
	// closing finally undoes it on both the normal and the error path.
	FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
	// The log is reset per request. The "Page::" entry begun here is ended in the finally, and the
	// "Page::Header::" and "Page::Body::" entries nest inside it.
	austinContext.getPerfLog().reset();
	austinContext.getPerfLog().begin("Page::" + 
		austinContext.getPageURL(subMenu) );

	// True only when the page is none of the exempt pages and the user lacks the action whose id
	// is this page's id with "__view" appended.
	boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		&& !austinContext.getSecurityContext().hasAccess(
			ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
		&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
		&& subMenu != ResourceList.PAGE_OBJ_RENDERER
		&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
		&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	// True for pages flagged Austin-only when the context is not isAustin.
	boolean austinOnly = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();

	// help pages stay valid even without access
	if ((noAccess || austinOnly) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
	{
		// Marks the context invalid, so the body prints the privilege warning instead of the page.
		// The indexOf test exempts every page id that begins with HELP_, because only index 0
		// counts as a match.
		austinContext.setValid(false);
	}

	austinContext.getGUIContext().setCurrentSubMenu(subMenu);

	// Company id used as the activity-log company when the context is isAustin.
	int compId = austinContext.getCompanyId();  

_writeText(response,out,_wl_block43,_wl_block43Bytes);// 44
 _writeText(response,out,_wl_block44,_wl_block44Bytes);// 45
 _writeText(response,out,_wl_block45,_wl_block45Bytes);// 46
 _writeText(response,out,_wl_block46,_wl_block46Bytes);// 47
 _writeText(response,out,_wl_block47,_wl_block47Bytes);// 48
 _writeText(response,out,_wl_block48,_wl_block48Bytes);// 49
 _writeText(response,out,_wl_block49,_wl_block49Bytes);// 50
 _writeText(response,out,_wl_block50,_wl_block50Bytes);// 51
 _writeText(response,out,_wl_block51,_wl_block51Bytes);// 52
 _writeText(response,out,_wl_block52,_wl_block52Bytes);// 53
 _writeText(response,out,_wl_block53,_wl_block53Bytes);// 54
 _writeText(response,out,_wl_block54,_wl_block54Bytes);// 55
 _writeText(response,out,_wl_block55,_wl_block55Bytes);// 56
 _writeText(response,out,_wl_block56,_wl_block56Bytes);// 57
 _writeText(response,out,_wl_block57,_wl_block57Bytes);// 58
 _writeText(response,out,_wl_block58,_wl_block58Bytes);// 59
 _writeText(response,out,_wl_block59,_wl_block59Bytes);// 60
 _writeText(response,out,_wl_block60,_wl_block60Bytes);// 61
 _writeText(response,out,_wl_block61,_wl_block61Bytes);// 62
 _writeText(response,out,_wl_block62,_wl_block62Bytes);// 63
 _writeText(response,out,_wl_block63,_wl_block63Bytes);// 64

	String fontStyle = "";
	String gb18030Enabled  = Configuration.getValue("GB18030_enabled", "off");
	if( gb18030Enabled.equals("on") ){
		fontStyle = "style=\"font-family:宋体-18030\"";
	}//end if

_writeText(response,out,_wl_block64,_wl_block64Bytes);// 65
 // Empty unless GB18030_enabled is "on"; in that case a font-family style attribute lands inside
 // the popup's td tag.
 out.print( String.valueOf(fontStyle) );
 _writeText(response,out,_wl_block65,_wl_block65Bytes);// 66



// Server-side timer, started after the login and access checks. The footer stops it, prints its
// difference into the client timing script and passes it to AustinPerformance.
AustinTimer timer = new AustinTimer();


	////////////////////////////////////////////////////////////////////

	if(null != fuzaoRequest.getParameter("locale") )
	{
		// Splits the locale parameter on underscores into language, country and variant, leaving
		// missing parts empty. For example, fr_CA gives Locale("fr","CA","") and fr gives
		// Locale("fr","",""). StringTokenizer skips empty tokens, so _CA treats CA as the
		// language, and a fourth token is ignored.
		String locStr = fuzaoRequest.getParameter("locale");
		String country = "";
		String lang = "";
		String variant = "";
		
		StringTokenizer st = new java.util.StringTokenizer( locStr, "_" );
		if( st.hasMoreTokens() )
		{
			lang = st.nextToken();
			if( st.hasMoreTokens() )
			{
				country = st.nextToken();
				if( st.hasMoreTokens() )
				{
					variant = st.nextToken();
				}//end if
			}//end if
		}//end if
		
		Locale newLocale = new Locale( lang, country, variant );
		// The locale is set on the session's context, not only for this request.
		austinContext.getLocaleContext().setLocale( newLocale );
	}//end if
	
	////////////////////////////////////////////////////////////////////
	
	
	

	// user activity is only logged when the log flag is set
	if (0x0000001 == (0x0000001 & austinContext.getSecurityContext().getLogFlag()))
	{
		// Reached only when bit 0 of the log flag is set: a flag of 3 logs, a flag of 2 does not.
		// Each such page request inserts one row stamped with the current time.
		int userId = austinContext.getSecurityContext().getUserId();
		// isAustin contexts are logged under the company chosen in the context; others are logged
		// under the security context's own company.
		int actionlogCompanyId = austinContext.isAustin() ? 
				compId : austinContext.getSecurityContext().getCompanyId();
		GenSecLogUseractivityTable.insert(austinContext, 
				new GenSecLogUseractivity(
				 userId, actionlogCompanyId, 
				subMenu, new Date()));
	}

	austinContext.getLocalContext().setPage(subMenu);
	

	austinContext.getPerfLog().begin("Page::Header::" + 
		austinContext.getPageURL(subMenu) );

	
    // A display_look parameter rebuilds the look before any look-dependent output, such as the
    // stylesheet printed in the head.
    if(null != fuzaoRequest.getParameter("display_look")) 
	{
  		austinContext.getGUIContext().buildLook( fuzaoRequest.getParameter("display_look") );
 	}

_writeText(response,out,_wl_block66,_wl_block66Bytes);// 67
 // Bidirectional locales get dir=RTL on the html tag.
 if( LocaleUtils.isBidiRegion( austinContext.getLocaleContext().getLocale() ) )
		{
_writeText(response,out,_wl_block67,_wl_block67Bytes);// 68
 }
_writeText(response,out,_wl_block68,_wl_block68Bytes);// 69
 out.print( String.valueOf(Tools.displayTitle(austinContext, subMenu)) );
 _writeText(response,out,_wl_block69,_wl_block69Bytes);// 70
 out.print( String.valueOf(Const.CHARSET_VALUE) );
 _writeText(response,out,_wl_block70,_wl_block70Bytes);// 71
 out.print( String.valueOf(UtilBean.getHeadFont()) );
 _writeText(response,out,_wl_block71,_wl_block71Bytes);// 72
 _writeText(response,out,_wl_block72,_wl_block72Bytes);// 73
 _writeText(response,out,_wl_block73,_wl_block73Bytes);// 74
 out.print( String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()) );
 _writeText(response,out,_wl_block74,_wl_block74Bytes);// 75
 out.print( String.valueOf(UtilBean.getAppFont(austinContext)) );
 _writeText(response,out,_wl_block75,_wl_block75Bytes);// 76

	//
	// Reset trigo session Javascripts
	//
    int maxInactiveInterval = 
		StringUtils.checkInt(
		    Configuration.getValue("max_inactive_interval"), 1800);
  	// The warning lead is one sixth of the interval, in seconds. The division is on ints, so floor
  	// changes nothing. With 1800, the fallback given to checkInt, activeWarning is 300, the
  	// scripts fire after (1800 - 300) * 1000 = 1500000 ms, and the message reports 300 / 60 = 5
  	// minutes.
  	int activeWarning = (int)Math.floor(maxInactiveInterval/6);

 _writeText(response,out,_wl_block76,_wl_block76Bytes);// 77
 // The same millisecond threshold is printed into every timing slot of the keepalive script.
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block77,_wl_block77Bytes);// 78
 // The minutes shown are truncated: a lead of 100 seconds is reported as 1 minute.
 out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
 new Object[]{((int)(activeWarning/60))+"" })) );
 _writeText(response,out,_wl_block78,_wl_block78Bytes);// 79
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block79,_wl_block79Bytes);// 80
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block80,_wl_block80Bytes);// 81
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block81,_wl_block81Bytes);// 82
 out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
 new Object[]{((int)(activeWarning/60))+"" })) );
 _writeText(response,out,_wl_block82,_wl_block82Bytes);// 83
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block83,_wl_block83Bytes);// 84
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block84,_wl_block84Bytes);// 85
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block85,_wl_block85Bytes);// 86
 out.print( String.valueOf((maxInactiveInterval - activeWarning) * 1000) );
 _writeText(response,out,_wl_block86,_wl_block86Bytes);// 87
 out.print( String.valueOf(UtilBean.getToolbarPos(austinContext)) );
 _writeText(response,out,_wl_block87,_wl_block87Bytes);// 88




	// Holds the breadcrumb table, which is later printed into the script that fills the parent
	// window's path element.
	StringBuffer strBuffer  = new StringBuffer();

{
	StringBuffer pageTitleSB = new StringBuffer();
	StringBuffer parentsSB = new StringBuffer();

	// Menu of this page; the loop below climbs its parents, and the color scheme supplies the
	// separator image between cells.
	TopMenu2 _menu 				= austinContext.getMenu(subMenu);
    IColorScheme _colorScheme = austinContext.getGUIContext().getColorScheme(_menu.getColorSchemeName());

	// navigation path
	strBuffer.append(
		"<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	// current page 
	pageTitleSB.append(
		"<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	pageTitleSB.append("<b><font color='#111111'>");
	// current page name
	pageTitleSB.append(_menu.getMainPageName(austinContext));
	pageTitleSB.append("</font></b></td>");

	////// prepend the parent menus to the path //////
	while(_menu.getParentMenu() != null)
	{
		// Each pass wraps the path built so far: a new buffer gets the parent's link and a
		// separator, and the old buffer is appended after them, so parents end up root first. For
		// a chain Top, Admin, this page, the cells become Top, separator, Admin, separator, this
		// page. Top shows its menu name because it has no parent; Admin shows its main page name.
		_menu = _menu.getParentMenu();
			
		// the top menu shows its own name,
		// any other parent shows the name of its main page
		String parentMenuTitle = 
			(null == _menu.getParentMenu()) ? 
				_menu.getName() : 
				_menu.getMainPageName(austinContext);

		StringBuffer swap = pageTitleSB; 

		pageTitleSB = new StringBuffer();

		pageTitleSB.append("<td valign='middle' nowrap style='font-size:7pt'>");
		pageTitleSB.append("<a target=rightframe href='");
		// Each parent cell links to that menu's main page in the rightframe target.
		pageTitleSB.append(austinContext.getPageURL(_menu.getMainPageId()));
		pageTitleSB.append("'><b><font color='#111111'>");
		pageTitleSB.append( parentMenuTitle );
		pageTitleSB.append("</font></b></a></td>");	
		
		// seperator between different parents
		pageTitleSB.append("<td valign='middle'>");
		pageTitleSB.append( _colorScheme.getSeparatorImgTag(austinContext) );
		pageTitleSB.append("</td>");

		pageTitleSB.append(swap);
	}

	strBuffer.append(pageTitleSB);

	strBuffer.append("</tr></table>");
}

_writeText(response,out,_wl_block88,_wl_block88Bytes);// 89

 ////////////  we have now the path (strBuffer )  /////////////////

	if (austinContext.getPageAddFlag(subMenu))
	{
		// Link markup for the bookmark list. It is escaped for JavaScript because it is printed
		// inside a single-quoted string passed to addLink, after the numeric subMenu.
		String title = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) +  "\">" + 
						"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
						
		+ austinContext.getPageTitle(subMenu) + "</td></a>";

_writeText(response,out,_wl_block89,_wl_block89Bytes);// 90
 out.print( String.valueOf(austinContext.getPageId(subMenu)) );
 _writeText(response,out,_wl_block90,_wl_block90Bytes);// 91
 out.print( String.valueOf(subMenu) );
 _writeText(response,out,_wl_block91,_wl_block91Bytes);// 92
 out.print( String.valueOf(StringUtils.escapeForJS(title)) );
 _writeText(response,out,_wl_block92,_wl_block92Bytes);// 93
 }
_writeText(response,out,_wl_block93,_wl_block93Bytes);// 94
 out.print( String.valueOf(strBuffer.toString()) );
 _writeText(response,out,_wl_block94,_wl_block94Bytes);// 95

 
// Hidden inputs carrying the numeric page id and the string page id, printed right after the path
// script.
out.println("<input type=hidden name=pageId value='" +subMenu+"'>");
out.println("<input type=hidden name=pageStr value='" + 
  austinContext.getPageId(subMenu) +"'>");


	austinContext.getPerfLog().end("Page::Header::" + 
		austinContext.getPageURL(subMenu) );

	austinContext.getPerfLog().begin("Page::Body::" + 
		austinContext.getPageURL(subMenu) );


	// An invalidated context shows a privilege warning in place of the body. The context is then
	// reset to valid, so the flag does not carry into the session's next request.
	if( !austinContext.isValid() )
	{
		// page warning
		out.println(austinContext.getGUIContext().getLook().startParagraph(
			subMenu, 
			austinContext.getMessage( ResourceList.ADMIN_INFO_WARNING ).toString(), -1));
		
		out.println(
			austinContext.getMessage(
				ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" +
			"");			

		out.println(austinContext.getGUIContext().getLook().endParagraph());
		
		austinContext.setValid(true);
	}	
	else
{

_writeText(response,out,_wl_block95,_wl_block95Bytes);// 96
 out.print( String.valueOf(StringUtils.escapeForJS( 
				austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() 
				)) );
 _writeText(response,out,_wl_block96,_wl_block96Bytes);// 97
 out.print( String.valueOf(StringUtils.escapeForJS(
				austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()
				)) );
 _writeText(response,out,_wl_block97,_wl_block97Bytes);// 98
 _writeText(response,out,_wl_block98,_wl_block98Bytes);// 99
 _writeText(response,out,_wl_block99,_wl_block99Bytes);// 100
 _writeText(response,out,_wl_block100,_wl_block100Bytes);// 101
 _writeText(response,out,_wl_block101,_wl_block101Bytes);// 102


	//////////////////////////////////////////////////////////////////////////////////////
	//////////         Start Body Code
	///////////// 

	
	String action = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
	
	// doit selects the mode. view and edit load a document; submit_add and submit_edit save one;
	// any other value, including the empty fallback or add, shows the form for the posted
	// doc_path.
	boolean isView = ("view".equals(action));
	
	// doc_path arrives URL-encoded, as this page's hidden inputs write it, and is decoded here;
	// checkString supplies "" as the fallback.
	String doc_path = StringUtils.checkString(URLDecoder.decode(fuzaoRequest.getParameter("doc_path")), "");
	
	// -1 is the fallback given to checkInt. Before display, a group id that
	// Checks.isObjectGroupIdValid rejects is replaced by the user's default group.
	int obj_group_id = StringUtils.checkInt(fuzaoRequest.getParameter("object_group_id"), -1);
	
	IDoc idoc = null;
	if ("edit".equals(action) || "view".equals(action))
	{
		// Loads the stored document. On success, the stored path and object group replace the
		// request values, so the form shows what is saved.
		idoc = austinContext.getDocStoreMgr().get(doc_path, false);

		if (null == idoc)
		{
			out.println(UtilBean.showError(austinContext, austinContext.getMessage(
				ResourceList.DOCSTORE_ERROR_NO_DOC_DB).toString()));
		}//end if
		else
		{
			doc_path = StringUtils.checkString(idoc.getPath(), "");
			obj_group_id = idoc.getObjectGroupId();
		}//end else
	}//end if
	else if ("submit_edit".equals(action) || "submit_add".equals(action))
	{
		try
		{
			// Opens a transaction for the create and the group change. It is committed after the
			// result message is printed and rolled back in the catch.
			austinContext.getDBContext().useTransaction();
			
			try
			{
				idoc = austinContext.getDocStoreMgr().create(doc_path, false);
			}//end try
			catch(Exception ignore){}
			
			// The group is changed only when the posted id passes Checks.isObjectGroupIdValid;
			// otherwise the document keeps its current group.
			if (Checks.isObjectGroupIdValid(obj_group_id))
			{
				idoc.setObjectGroupId(obj_group_id);
			}//end if

			if ("submit_edit".equals(action))
			{
				out.println(UtilBean.showResult(austinContext, austinContext.getMessage(
					ResourceList.DOCSTORE_INFO_DOCSTORE_MODIFIED).toString()));
			}//end if
			else
			{
				out.println(UtilBean.showResult(austinContext, austinContext.getMessage(
					ResourceList.DOCSTORE_INFO_DOCSTORE_ADDED).toString()));			
			}//end else
			
			// Switching to submit_edit keeps the page in edit mode: the hidden doit written below
			// carries it, and the client handler then posts submit_edit.
			action = "submit_edit";
			// Reads back the group stored on the document, so the drop-down shows it.
			obj_group_id = idoc.getObjectGroupId();
			
			austinContext.getDBContext().commit();
		}//end try
		catch (Exception e)
		{
			austinContext.getDBContext().rollback();

			if ("submit_edit".equals(action))
			{
				out.println(UtilBean.showResult(austinContext, austinContext.getMessage(
					ResourceList.DOCSTORE_INFO_DOCSTORE_NOT_MODIFIED).toString()));
			}//end if
			else
			{
				out.println(UtilBean.showResult(austinContext, austinContext.getMessage(
					ResourceList.DOCSTORE_INFO_DOCSTORE_NOT_ADDED).toString()));			
			}//end else						
		}//end catch
	}//end if
	
	
	BackLink backLink = new BackLink(fuzaoRequest);

	// The back link should reopen the document for editing rather than resubmit it, so submit_edit
	// is mapped to edit. Other actions pass through unchanged and are HTML-escaped before they go
	// into the hidden input.
	String tmpDoitAction = action;
	if (tmpDoitAction.equals("submit_edit")) tmpDoitAction="edit";
			
    // This link is handed to the new and edit object group forms printed after the table; it
    // carries doit and the URL-encoded doc_path as hidden fields.
    BackLink myBackLink  = backLink.addNewLink(Tools.getURL(austinContext, subMenu)," "+
		austinContext.getMessage(ResourceList.DOCSTORE_INFO_DOCSTORE_DETAIL).toString(),
		"<input type=hidden name=doit value='" + escapeHtml(tmpDoitAction) + "'>" +
		"<input type=hidden name=doc_path value='" + URLEncoder.encode(doc_path) + "'>");

	ButtonList buttonList = new ButtonList();
	buttonList.addFirstButton(backLink.displayBackButton(austinContext));

	// Collects the controls whose validation script is printed after the table; only the group
	// drop-down is added, and only in edit mode for users with modify access.
	Form form = new Form(austinContext, "doc_access_detail_form");
	// View mode prints no form tag, no hidden fields and no submit row, so the table is read-only.
	if (!isView)
	{			
		out.println("<form method='post' name='doc_access_detail_form' action='" + 
			Tools.getURL(austinContext, subMenu) + "' "+
			"onsubmit='return check_doc_access_detail_form();'>");
		
		// doc_path is URL-encoded for the hidden input and decoded again on the next request. For
		// example, docs/my file.txt travels as docs%2Fmy+file.txt.
		out.println("<input type=hidden name=doit value='" + escapeHtml(action) + "'>" +
			 "<input type=hidden name=doc_path value=" + URLEncoder.encode(doc_path) + ">" + 
			backLink.getIntoForm());
	}
	
	// Single-cell row and attribute arrays for the submit row added below.
	String[] refLine = new String[1];
	String[] refAttribs = new String[1];
	
	// The same two-element array first holds the column headers, then each row's name and value
	// pair.
	String[] html = new String[] { 
		austinContext.getMessage(ResourceList.CATALOG_INFO_NAME).toString(),
		austinContext.getMessage(ResourceList.GENERAL_INFO_VALUE).toString() };
	TableBean table = new TableBean(fuzaoRequest, austinContext, subMenu, 
		austinContext.getMessage(ResourceList.DOCSTORE_INFO_DOCSTORE_DETAILS).toString(),
		html.length, html, null, "");
	
	html[0] = austinContext.getMessage(ResourceList.DOCSTORE_INFO_DOC_NAME).toString();
	// The path is HTML-escaped because it is shown as table text.
	html[1] = escapeHtml(doc_path);
	table.addRow(html);
	html[0] = austinContext.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP).toString();

	// Falls back to the user's default object group when neither the document nor the request
	// supplied a valid one.
	int object_group_id = obj_group_id;

	if (!Checks.isObjectGroupIdValid(object_group_id))
	{
		object_group_id = austinContext.getSecurityContext().getDefaultObjectGroupId();
	}//end if


	GenSecObgObjectGroup gen_obg = null;
	try 
	{
		// Lookup errors are ignored; if no group is found, the name is shown as empty.
		gen_obg = GenSecObgObjectGroupTable.getById(austinContext, object_group_id);		
	} catch (Exception ignored)
	{
	}
	String group_name = null != gen_obg ? gen_obg.getName() : "";
	
	// Only users with the modify-roles action get the editable drop-down and the group buttons;
	// everyone else sees the group name as text.
	boolean modify_access =	austinContext.getSecurityContext().hasAccess(
		ObjectActionInfo.Security__modify_roles_access);
	
	if (!isView && modify_access)
	{
		String new_access_control_src = "";
		String edit_access_control_src = "";

		// Drop-down named object_group_id, preselected with the current group, so the form posts
		// the chosen group under the parameter read at the top of the body.
		SelectIdCtrl classDropDown = SecurityCtrls.newDropDownObgs(
			austinContext, "object_group_id", object_group_id);
		form.addCtrl(classDropDown);

		NewObjectGroupWA newWA = new NewObjectGroupWA(austinContext);
		new_access_control_src = newWA.getSubmit(true);

		EditObjectGroupWA editWA = new EditObjectGroupWA(austinContext, -1);
		// The edit action's group id is set to a JavaScript expression read from the drop-down
		// when the button is clicked, so it edits whichever group is selected at that moment
		// rather than the server-side id.
		editWA.setObgId(new Exp(classDropDown.getJSHandle() + ".value"));
		edit_access_control_src =  editWA.getSubmit(true);			

		html[1] = "<table border=0><tr><td>" + 
			classDropDown.toString() + "</td>" +
			" <td>" + new_access_control_src + "</td>" +
			" <td>" + edit_access_control_src +
			"</td></tr></table>";
	}
	else
	{
		html[1] =  "" + group_name;
	}

	table.addRow(html);

	if (!isView)
	{
		// The submit row is a single cell spanning three columns.
		refAttribs[0] = "colspan=3";
		
		// The commit button calls submit_doc_access_detail_form and returns false, so the browser
		// does not also run its own submit.
		refLine[0] = 
			"<center>" +
				UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
					"onclick='submit_doc_access_detail_form(); return false'",			
					true, null) + 
			"</center>";
		table.addRow(refLine, refAttribs);
	}
		
	out.println(table.displayTable());
	
	// Closes the form only when one was opened above.
	if (!isView)
	{
		out.println("</form>");
	}	
			
	out.println(buttonList.toString());


_writeText(response,out,_wl_block102,_wl_block102Bytes);// 103
 // Validation code for the form's controls, printed inside the script block that defines
 // submit_doc_access_detail_form.
 out.print( String.valueOf(form.getJSValidationCode()) );
 _writeText(response,out,_wl_block103,_wl_block103Bytes);// 104
 // Hidden forms and scripts for the new and edit object group actions, both given this page's back
 // link.
 out.print( String.valueOf(NewObjectGroupWA.getFormAndJS(austinContext, myBackLink)) );
 _writeText(response,out,_wl_block104,_wl_block104Bytes);// 105
 out.print( String.valueOf(EditObjectGroupWA.getFormAndJS(austinContext, myBackLink)) );
 _writeText(response,out,_wl_block105,_wl_block105Bytes);// 106

	//////////////////////////////////////////////////////////////////////////////////////
	//////////                End Body Code
	///////////// 

_writeText(response,out,_wl_block106,_wl_block106Bytes);// 107
 _writeText(response,out,_wl_block107,_wl_block107Bytes);// 108
 _writeText(response,out,_wl_block108,_wl_block108Bytes);// 109
 _writeText(response,out,_wl_block109,_wl_block109Bytes);// 110

}

 // Ends the body timing on the normal path; a Throwable skips this and goes to the catch.
 austinContext.getPerfLog().end("Page::Body::" + 
		austinContext.getPageURL(subMenu) );

_writeText(response,out,_wl_block110,_wl_block110Bytes);// 111
 
try
{
	// Stops the server timer and appends its reading to sPerformance inside the open client timing
	// script. A failure here is printed and ignored, so the footer still renders.
	timer.stop();
	out.println("sPerformance += \"" + "[Server (ms): " + timer.getDiff()	+ "]\";");	

	// Performance collection and control structure
	AustinPerformance.update(subMenu,timer.getDiff());
}
catch (Throwable ex)
{
	ex.printStackTrace();
}

_writeText(response,out,_wl_block111,_wl_block111Bytes);// 112
 
out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response,out,_wl_block112,_wl_block112Bytes);// 113
 _writeText(response,out,_wl_block113,_wl_block113Bytes);// 114
 _writeText(response,out,_wl_block114,_wl_block114Bytes);// 115
 _writeText(response,out,_wl_block115,_wl_block115Bytes);// 116
 _writeText(response,out,_wl_block116,_wl_block116Bytes);// 117
 _writeText(response,out,_wl_block117,_wl_block117Bytes);// 118
 _writeText(response,out,_wl_block118,_wl_block118Bytes);// 119
 _writeText(response,out,_wl_block119,_wl_block119Bytes);// 120
 _writeText(response,out,_wl_block120,_wl_block120Bytes);// 121
 _writeText(response,out,_wl_block121,_wl_block121Bytes);// 122
 _writeText(response,out,_wl_block122,_wl_block122Bytes);// 123
 _writeText(response,out,_wl_block123,_wl_block123Bytes);// 124
 
}// end try
catch (Throwable e)
{
	// Default error output: a script that sends the top window to the static error page. It is
	// replaced by a visible stack trace only in the case below.
	String erroral = 
	"<script language=\"JavaScript\">\n" + 
	"top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
	"</script>\n";

	try
	{
		
		// AustinException is not logged here; every other Throwable is logged with its stack
		// trace.
		if( !(e instanceof AustinException) )
		{
			Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", e );			
		}//end if
    	
		// The stack trace appears in the page only when exception_visible is "true" and the
		// context is isAustin; every other case keeps the redirect script.
		if ( "true".equals(Configuration.getValue("exception_visible", "")) 
			 && austinContext.isAustin() )
		{
        	// dump the stack to a String buffer to display it
			CharArrayWriter baos = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(baos);
			e.printStackTrace( pw );
			erroral = UtilBean.showError(austinContext, baos.toString());
			pw.close();
		}//end if
	}//end try
	catch(Throwable e2)
	{
	}//end catch
	finally
	{
		// Printed in finally, so some error output is written even if the logging or trace
		// rendering throws.
		out.println( erroral );	
	}//end finally
}//end catch
finally
{
	// Runs after both the normal and the error path. cleanUp runs before the timing ends and again
	// in the inner finally, so the database context is released even when the dump fails.
	try
	{	
		// 1. Close the DB
		austinContext.getDBContext().cleanUp();

		// 2. end the page timing and dump the collected times
		austinContext.getPerfLog().end("Page::" + 
		austinContext.getPageURL(subMenu) );

		// The dump gets a fresh transaction, committed here or rolled back in the catch below.
		austinContext.getDBContext().useTransaction();
		austinContext.getPerfLog().dump();
		austinContext.getDBContext().commit();		
	}//end try
	catch(Throwable e)
	{
		austinContext.getDBContext().rollback();
		e.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", e);
	}//end catch
	finally
	{
		austinContext.getDBContext().cleanUp();
	}//end finally

	// Pairs with registerJSP and runs on every path that got past the login check.
	com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
}//end finally

// A forward URL set in the GUI context during the page replaces the rendered output. Its
// parameters are appended as a query string, the URL is cleared from the context so it is used
// once, the buffer is cleared, and the request is forwarded.
if (null != austinContext && null != austinContext.getGUIContext()
	&& austinContext.getGUIContext().isJSPForwardSet() )
{
	StringBuffer forwardParameters = new StringBuffer("");
	HashMap hashMap = austinContext.getGUIContext().getJSPForwardParams();
	if (null != hashMap && hashMap.size()>0)
	{
		// The first pair gets "?" and the rest get "&". A map holding a=1 and b=2 gives ?a=1&b=2,
		// in the map's iteration order, with keys and values appended as they are.
		int counter = 0;

		Set set = hashMap.entrySet();
		for(Iterator it=set.iterator(); it.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)it.next();
			String key = (String)entry.getKey();
			String val  = (String)entry.getValue();		
			if (counter == 0)
			{
				forwardParameters.append("?"+key+"="+val+"");
			}else
			{
				forwardParameters.append("&"+key+"="+val+"");
			}//end else
			++counter;
		}//end for
	}//end if
	
	String forwardTarget = "";
	String forwardParms = "";
	forwardTarget = austinContext.getGUIContext().getJSPForwardURL();
    forwardParms = forwardParameters.toString();
		
	// Re-reads the UTF-8 bytes as ISO8859-1, one char per byte: é, which is two bytes in UTF-8,
	// becomes two chars, while plain ASCII is unchanged.
	forwardParms = new String(forwardParms.getBytes("UTF-8"), "ISO8859-1");
	forwardTarget +=  forwardParms; 
	austinContext.getGUIContext().setJSPForwardURL(null);
	out.clear();
	pageContext.forward(forwardTarget);
	return;
}//end if


_writeText(response,out,_wl_block124,_wl_block124Bytes);// 125
 _writeText(response,out,_wl_block125,_wl_block125Bytes);// 126
 _writeText(response,out,_wl_block126,_wl_block126Bytes);// 127

    } catch( Throwable wlExc ) 
		{
		    // Pops any nested body writers back to the page's own writer before the exception is
		    // handed to the page context.
		    if( out != null ) {
			    while( out != _originalOut ) {
				    out = pageContext.popBody();
                }
		    }
		    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(wlExc);
		}
  }
}
