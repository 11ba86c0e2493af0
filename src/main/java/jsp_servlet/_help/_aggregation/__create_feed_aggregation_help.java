/*
 * Serves a help page that explains how to create a new feed from the aggregation console. For each
 * request it first makes sure the session holds a context object, initializes that context from
 * the request when a trigo_login parameter is present, and forwards to the login page when the
 * security context is not valid. Otherwise it starts performance timing, runs a view-access check,
 * and writes fixed HTML fragments mixed with localized text, an image and URLs taken from the
 * context. Fixed fragments go through writeText, which sends bytes encoded at class load while the
 * response charset still matches that encoding. After rendering, a finally block closes out the
 * database context, and a forward URL left in the GUI context replaces the page output.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class __create_feed_aggregation_help extends
		weblogic.servlet.jsp.JspBase implements
		weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Identifies this page to the context. It selects the page URL used for thread registration
	 * and timing labels, the page id used for the view-access check and the HELP_ exemption, the
	 * Austin-only flag and the current submenu. It is static, so every instance shares one value.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_CREATE_FEED;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/create_feed_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name$";
	/**
	 * The container calls this to decide whether the page must be rebuilt. It returns true at the
	 * first of the five checked resources (the page and four included fragments) that the checker
	 * reports as changed since the recorded time, and false if none has changed.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		
		com.ibm.ccd.common.util.Profile profile = null;
        long start = 0L;
		if (sci.isResourceStale(
			"/help/aggregation/create_feed_aggregation_help.jsp",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/help/help_header.jsp.include",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/help/help_footer.jsp.include",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Static form of the staleness check that takes the checker directly. It checks the same five
	 * resources in the same order, so both lists must be changed together whenever an include is
	 * added or removed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		
		com.ibm.ccd.common.util.Profile profile = null;
        long start = 0L;
		if (sci.isResourceStale(
			"/help/aggregation/create_feed_aggregation_help.jsp",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/help/help_header.jsp.include",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/help/help_footer.jsp.include",
			1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sci.isResourceStale(
			"/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Writes one fixed fragment. The byte path writes the array given, while the fallback prints
	 * the string, so s and bytes must hold the same text or output will differ depending on which
	 * path the response charset selects.
	 */
	private static void writeText(javax.servlet.ServletResponse res, 
			final javax.servlet.jsp.JspWriter out, 
			final java.lang.String s,
			final byte[] bytes)
			throws java.io.IOException {
		// write the pre-encoded bytes while the response encoding is still the original one
		if (encodedBytesOk && !hasEncodingChanged(res))
			((weblogic.servlet.jsp.ByteWriter) out).write(bytes,s);
		else out.print(s);
	}
	
	/**
	 * Charset used by toBytes for every fragment array. writeText trusts those arrays only while
	 * hasEncodingChanged reports that the response charset is still compatible with this one.
	 */
	private final static String originalEncoding = "ISO8859_1";
	
	/**
	 * Returns false only when the response charset is exactly "ISO-8859-1", "Cp1252", "ISO8859_1"
	 * or "ASCII". Any other value, including null, returns true. For example, "UTF-8" makes
	 * writeText print the string rather than write the pre-encoded bytes.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
		java.lang.String enc = res.getCharacterEncoding();
		if (!"ISO-8859-1".equals(enc) &&
			!"Cp1252".equals(enc) &&
			!"ISO8859_1".equals(enc)&&
			!"ASCII".equals(enc)){
			   if (!"ISO8859_1".equals(enc)){
					return true;
				}
			}
		return false;
	}
	
	/**
	 * Cleared by toBytes when the encoding is unsupported, and never set back after that. This
	 * field must be declared before the byte-array fields: its initializer runs in textual order,
	 * so if it came later it would reset a failure back to true.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Encodes a fragment with originalEncoding. On UnsupportedEncodingException it returns null
	 * and clears encodedBytesOk, which makes writeText print strings from then on, so a null array
	 * is never handed to the ByteWriter.
	 */
	private static byte[] toBytes(java.lang.String s){                  
		try {
			return s.getBytes(originalEncoding);                        
		} catch (java.io.UnsupportedEncodingException e){                
			encodedBytesOk = false;                                       
		}                                                                                                                
		return null;
	}
	
	/**
	 * Notice comment written first on each response. _jspService passes an identical inline
	 * literal together with this field's bytes, so any edit must be made in both places.
	 */
	private static final java.lang.String
	_wl_block0 ="<!-- \n"+
	"-- Acme Confidential\n"+
	"-- OCO Source Materials\n"+
	"-- 5724-I68.\n"+
	"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n"+
	"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
	"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n"+
	"--> \n"+
	"\n";

	/**
	 * Each block's byte array is built from the string directly above it during class
	 * initialization, and writeText writes it whenever the byte path is chosen.
	 */
	private final static byte [] _wl_block0Bytes = 
		toBytes(_wl_block0);
	private static final java.lang.String
	_wl_block1 ="\n";

	private final static byte [] _wl_block1Bytes = 
		toBytes(_wl_block1);
	private static final java.lang.String
	_wl_block2 ="\n";

	private final static byte [] _wl_block2Bytes = 
		toBytes(_wl_block2);
	private static final java.lang.String
	_wl_block3 ="\n";

	private final static byte [] _wl_block3Bytes = 
		toBytes(_wl_block3);
	private static final java.lang.String
	_wl_block4 ="\n";

	private final static byte [] _wl_block4Bytes = 
		toBytes(_wl_block4);
	private static final java.lang.String
	_wl_block5 ="\n";

	private final static byte [] _wl_block5Bytes = 
		toBytes(_wl_block5);
	private static final java.lang.String
	_wl_block6 ="\n\n";

	private final static byte [] _wl_block6Bytes = 
		toBytes(_wl_block6);
	private static final java.lang.String
	_wl_block7 ="\n\n";

	private final static byte [] _wl_block7Bytes = 
		toBytes(_wl_block7);
	private static final java.lang.String
	_wl_block8 ="\n";

	private final static byte [] _wl_block8Bytes = 
		toBytes(_wl_block8);
	private static final java.lang.String
	_wl_block9 ="\n\n\n";

	private final static byte [] _wl_block9Bytes = 
		toBytes(_wl_block9);
	private static final java.lang.String
	_wl_block10 ="\n";

	private final static byte [] _wl_block10Bytes = 
		toBytes(_wl_block10);
	private static final java.lang.String
	_wl_block11 ="\n";

	private final static byte [] _wl_block11Bytes = 
		toBytes(_wl_block11);
	private static final java.lang.String
	_wl_block12 ="\n";

	private final static byte [] _wl_block12Bytes = 
		toBytes(_wl_block12);
	private static final java.lang.String
	_wl_block13 ="\n";

	private final static byte [] _wl_block13Bytes = 
		toBytes(_wl_block13);
	private static final java.lang.String
	_wl_block14 ="\n";

	private final static byte [] _wl_block14Bytes = 
		toBytes(_wl_block14);
	private static final java.lang.String
	_wl_block15 ="\n";

	private final static byte [] _wl_block15Bytes = 
		toBytes(_wl_block15);
	private static final java.lang.String
	_wl_block16 ="\n";

	private final static byte [] _wl_block16Bytes = 
		toBytes(_wl_block16);
	private static final java.lang.String
	_wl_block17 ="\n";

	private final static byte [] _wl_block17Bytes = 
		toBytes(_wl_block17);
	private static final java.lang.String
	_wl_block18 ="\n";

	private final static byte [] _wl_block18Bytes = 
		toBytes(_wl_block18);
	private static final java.lang.String
	_wl_block19 ="\n\n";

	private final static byte [] _wl_block19Bytes = 
		toBytes(_wl_block19);
	private static final java.lang.String
	_wl_block20 ="\n\n";

	private final static byte [] _wl_block20Bytes = 
		toBytes(_wl_block20);
	private static final java.lang.String
	_wl_block21 ="\n";

	private final static byte [] _wl_block21Bytes = 
		toBytes(_wl_block21);
	private static final java.lang.String
	_wl_block22 ="\n";

	private final static byte [] _wl_block22Bytes = 
		toBytes(_wl_block22);
	private static final java.lang.String
	_wl_block23 ="\n";

	private final static byte [] _wl_block23Bytes = 
		toBytes(_wl_block23);
	private static final java.lang.String
	_wl_block24 ="\n";

	private final static byte [] _wl_block24Bytes = 
		toBytes(_wl_block24);
	private static final java.lang.String
	_wl_block25 ="\n\n";

	private final static byte [] _wl_block25Bytes = 
		toBytes(_wl_block25);
	private static final java.lang.String
	_wl_block26 ="\n";

	private final static byte [] _wl_block26Bytes = 
		toBytes(_wl_block26);
	private static final java.lang.String
	_wl_block27 ="\n";

	private final static byte [] _wl_block27Bytes = 
		toBytes(_wl_block27);
	/**
	 * Opens the page with a small script and the header table. isStringValid rejects only null or
	 * empty text; search_text upper-cases the keyword and submits search_form, or shows an alert.
	 * The fragment ends inside an open <b> tag that receives the intro message.
	 */
	private static final java.lang.String
	_wl_block28 ="\n\n<script>\n"+
	"// check if string has a space in it!\n"+
	"// returns true if sText is a valid string\n"+
	"function isStringValid(sText) {\n"+
	"\tif (sText == null || sText == \"\")\n"+
	"        return false;\n"+
	"\n"+
	"    //    for (var i=0; i<sText.length; i++) {\n"+
	"    //        var c = sText.charAt(i);\n"+
	"    //        if (c == '')\n"+
	"    //            return false;\n"+
	"    //    }\n"+
	"    return true;\n"+
	"}\n"+
	"\n"+
	"function search_text() {\n"+
	"    var f = document.search_form;\n"+
	"    var text = f.input_text.value;\n"+
	"    if (isStringValid(text)) {\n"+
	"        f.input_text.value = text.toUpperCase();\n"+
	"        f.submit();\n"+
	"    }\n"+
	"    else {\n"+
	"        alert(\"Please provide a keyword to perform a search\");;\n"+
	"    }\n"+
	"    return false;\n"+
	"\n"+
	"}\n"+
	"</script>\n"+
	"\n"+
	"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
	"        <tr>\n"+
	"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
	"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
	"              <tr>\n"+
	"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
	"                <td valign='middle' span class='title' width='100%' height='41'><b>";

	private final static byte [] _wl_block28Bytes = 
		toBytes(_wl_block28);
	/**
	 * Closes the title cell after the intro message. The search form that follows sits inside an
	 * HTML comment, so the browser does not show it. The fragment stops inside the form's action
	 * attribute, which is filled with the search URL.
	 */
	private static final java.lang.String
	_wl_block29 ="</b><br></td>\n"+
	"                <td>\n"+
	"<!--\n"+
	"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
	"                  <tr>\n"+
	"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
	"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
	"                    <td valign='middle' width='10' nowrap>\n"+
	"                        <form name='search_form' method=post action='";

	private final static byte [] _wl_block29Bytes = 
		toBytes(_wl_block29);
	/**
	 * Closes the action attribute, the commented-out search form and the header tables, then adds
	 * a line break before the help body.
	 */
	private static final java.lang.String
	_wl_block30 ="'>\n"+
	"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
	"                    </td>\n"+
	"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
	"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
	"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
	"                  </tr>\n"+
	"                </table>\n"+
	"\n"+
	"-->\n"+
	"                </td>\n"+
	"              </tr>\n"+
	"            </table>\n"+
	"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
	"          </td>\n"+
	"        </tr>\n"+
	"      </table>\n"+
	"<br>";

	private final static byte [] _wl_block30Bytes = 
		toBytes(_wl_block30);
	/**
	 * Help body heading and first sentence. The fragment stops where the new-button image is
	 * printed.
	 */
	private static final java.lang.String
	_wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
	"  <tr>\n"+
	"    <td span class=\"subtitle\">\n"+
	"      <br><p>How can I create a new feed?</p><br>\n"+
	"    </td>\n"+
	"  </tr>\n"+
	"  <tr>\n"+
	"    <td span class=\"body\">\n"+
	"      <p>\n"+
	"To create a new feed simply click on the  ";

	private final static byte [] _wl_block31Bytes = 
		toBytes(_wl_block31);
	/**
	 * Opens the href of the aggregation console link, which is filled with the feeds main page
	 * URL.
	 */
	private static final java.lang.String
	_wl_block32 ="  button found on the <a href=\"";

	private final static byte [] _wl_block32Bytes = 
		toBytes(_wl_block32);
	/**
	 * Closes the console link and opens the href of the New Feed wizard link, which is filled with
	 * the add-feed page URL.
	 */
	private static final java.lang.String
	_wl_block33 ="\">aggregation console</a> page. This will take you to\n"+
	"the <a href=\"";

	private final static byte [] _wl_block33Bytes = 
		toBytes(_wl_block33);
	/**
	 * Finishes the explanatory paragraph, including the note about wizard steps, and closes the
	 * body table.
	 */
	private static final java.lang.String
	_wl_block34 ="\">New Feed</a> wizard that will guide you through all the necessary steps needed to create your Feed.\n"+
	"\n"+
	"<br>\n"+
	"<br>\n"+
	"Note: The wizard will not show all the possible steps initially, since the flow involved in creating a new feed is dependent on previous\n"+
	"user selections. The wizard dynamically the steps presented based on these selections.\n"+
	"      </p>\n"+
	"    </td>\n"+
	"  </tr>\n"+
	"</table>\n"+
	"\n";

	private final static byte [] _wl_block34Bytes = 
		toBytes(_wl_block34);
	private static final java.lang.String
	_wl_block35 ="\n";

	private final static byte [] _wl_block35Bytes = 
		toBytes(_wl_block35);
	private static final java.lang.String
	_wl_block36 ="\n";

	private final static byte [] _wl_block36Bytes = 
		toBytes(_wl_block36);
	private static final java.lang.String
	_wl_block37 ="\n";

	private final static byte [] _wl_block37Bytes = 
		toBytes(_wl_block37);
	private static final java.lang.String
	_wl_block38 ="\n";

	private final static byte [] _wl_block38Bytes = 
		toBytes(_wl_block38);
	private static final java.lang.String
	_wl_block39 ="\n";

	private final static byte [] _wl_block39Bytes = 
		toBytes(_wl_block39);
	private static final java.lang.String
	_wl_block40 ="\n";

	private final static byte [] _wl_block40Bytes = 
		toBytes(_wl_block40);
	private static final java.lang.String
	_wl_block41 ="\n";

	private final static byte [] _wl_block41Bytes = 
		toBytes(_wl_block41);
	/**
	 * Spacer paragraph written after the help body, before the closing blank lines.
	 */
	private static final java.lang.String
	_wl_block42 ="\n\n\n\n"+
	"            <p>&nbsp;</p>\n";

	private final static byte [] _wl_block42Bytes = 
		toBytes(_wl_block42);
	private static final java.lang.String
	_wl_block43 ="\n";

	private final static byte [] _wl_block43Bytes = 
		toBytes(_wl_block43);
	private static final java.lang.String
	_wl_block44 ="\n";

	private final static byte [] _wl_block44Bytes = 
		toBytes(_wl_block44);
	private static final java.lang.String
	_wl_block45 ="\n";

	private final static byte [] _wl_block45Bytes = 
		toBytes(_wl_block45);
	private static final java.lang.String
	_wl_block46 ="\n";

	private final static byte [] _wl_block46Bytes = 
		toBytes(_wl_block46);
	private static final java.lang.String
	_wl_block47 ="\n";

	private final static byte [] _wl_block47Bytes = 
		toBytes(_wl_block47);
	private static final java.lang.String
	_wl_block48 ="\n";

	private final static byte [] _wl_block48Bytes = 
		toBytes(_wl_block48);
	private static final java.lang.String
	_wl_block49 ="\n";

	private final static byte [] _wl_block49Bytes = 
		toBytes(_wl_block49);
	private static final java.lang.String
	_wl_block50 ="\n";

	private final static byte [] _wl_block50Bytes = 
		toBytes(_wl_block50);
	private static final java.lang.String
	_wl_block51 ="\n\n";

	private final static byte [] _wl_block51Bytes = 
		toBytes(_wl_block51);
	private static final java.lang.String
	_wl_block52 ="\n";

	private final static byte [] _wl_block52Bytes = 
		toBytes(_wl_block52);
	private static final java.lang.String
	_wl_block53 ="\n";

	private final static byte [] _wl_block53Bytes = 
		toBytes(_wl_block53);
	private static final java.lang.String
	_wl_block54 ="\n";

	private final static byte [] _wl_block54Bytes = 
		toBytes(_wl_block54);
	private static final java.lang.String
	_wl_block55 ="\n";

	private final static byte [] _wl_block55Bytes = 
		toBytes(_wl_block55);


	public void _jspService(javax.servlet.http.HttpServletRequest request, 
		javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		java.lang.Object page = this;
		// The page context is created with a session, an 8192-byte buffer and auto-flush.
		// out.clear() before each forward can only discard output that is still held in this
		// buffer.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,
		request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to the page writer before
		// it hands off the exception.
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session when none exists, because the context object is stored in it.
		javax.servlet.http.HttpSession session = request.getSession(true);
		com.ibm.ccd.common.util.Profile profile = null;
		try {
			writeText(response,out,"<!-- \n"+
			"-- Acme Confidential\n"+
			"-- OCO Source Materials\n"+
			"-- 5724-I68.\n"+
			"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n"+
			"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
			"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n"+
			"--> \n"+
			"\n",_wl_block0Bytes);

writeText(response,out,"\n",_wl_block1Bytes);
writeText(response,out,"\n",_wl_block2Bytes);
writeText(response,out,"\n",_wl_block3Bytes);
writeText(response,out,"\n",_wl_block4Bytes);
writeText(response,out,"\n",_wl_block5Bytes);
writeText(response,out,"\n\n",_wl_block6Bytes);
writeText(response,out,"\n\n",_wl_block7Bytes);
writeText(response,out,"\n",_wl_block8Bytes);
writeText(response,out,"\n\n\n",_wl_block9Bytes);
writeText(response,out,"\n",_wl_block10Bytes);
writeText(response,out,"\n",_wl_block11Bytes);
writeText(response,out,"\n",_wl_block12Bytes);
writeText(response,out,"\n",_wl_block13Bytes);
writeText(response,out,"\n",_wl_block14Bytes);
writeText(response,out,"\n",_wl_block15Bytes);
writeText(response,out,"\n",_wl_block16Bytes);
writeText(response,out,"\n",_wl_block17Bytes);
writeText(response,out,"\n",_wl_block18Bytes);
				    	// No-cache headers make browsers refetch the page. They must be set before
				    	// any buffered output is flushed, or the response is committed and the
				    	// headers are lost.
				    	response.setHeader("Pragma", "no-cache");
					response.setHeader("Expires", "-1");
					response.setHeader("Cache-Control", "no-cache");
				    
writeText(response,out,"\n\n",_wl_block19Bytes);
writeText(response,out,"\n\n",_wl_block20Bytes);
				// The charset set here can change what hasEncodingChanged sees, so later fragments
				// may switch from the byte path to out.print.
				response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			    
writeText(response,out,"\n",_wl_block21Bytes);
	// Double-checked lookup of "ctx": the second read under the session lock keeps two concurrent
	// requests in one session from each storing a different context.
	AustinContext austin = null; austin = (AustinContext)session.getAttribute("ctx");
		if ( austin == null ) 
		{
			synchronized (session) {
				austin = (AustinContext)session.getAttribute("ctx");
				if ( austin == null ) 
				{
					// store a new context in the session
					austin = new AustinContext();
					session.setAttribute("ctx", austin);
				}
			}				
		}
	
writeText(response,out,"\n",_wl_block22Bytes);
			    	// Handle field: trigo_login 
				    FuzaoRequest fuzao_req = new FuzaoRequest(request);
				    String trigoLogin = StringUtils.checkString(fuzao_req.getParameter("trigo_login"), null);
				    if (null != trigoLogin)
				    {
				    	austin.initializeContextFromRequest(fuzao_req);	
				    }
				// When the context is not valid, the return URL is set only for the secure-invoker
				// page or when trigo_login was sent, and it is built from the URI plus "?" plus
				// the query string. In every other case null is stored, which clears any earlier
				// return URL.
				if (!austin.getSecurityContext().isValid()) {
					String url = null;
					
					if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || 
						(null != trigoLogin))
					{
						url = fuzao_req.getRequestURI() +"?" + fuzao_req.getQueryString();
					}
					
					austin.getGUIContext().setJSPForwardURL(url);
				 writeText(response,out,"\n",_wl_block23Bytes);
					// Buffered output is discarded before the forward to the login page. This
					// return happens before registration and timing begin, so the finally block
					// below does not run for it.
					out.clear();
					pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_ENTER_LOGIN)));		
					return;
				}
				try {
					// Registration and the "Page::" timing label opened here are matched in the
					// finally block, which ends the same label and unregisters the thread.
					FuzaoThread.registerJSP(austin.getPageURL(subMenu));
					austin.getPerfLog().reset();
					austin.getPerfLog().begin("Page::" + austin.getPageURL(subMenu));
					// security check for viewing this page: without view access, or on an
					// Austin-only page for a non-Austin user, the context is marked invalid
					// (help pages excepted)
					
					boolean bNoAccess  = (subMenu!= ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
					   					 (subMenu!= ResourceList.PAGE_OBJ_SIGN_OUT) &&
					    				!austin.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(austin.getPageId(subMenu) + "__view")) &&
					    				subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

					// bAustinOnly is set for pages flagged Austin-only when the current user is
					// not Austin. Together with bNoAccess it decides whether the context is marked
					// invalid.
					boolean bAustinOnly = austin.getPageAustinOnlyFlag(subMenu) && !austin.isAustin();
					// Pages whose id starts with "HELP_" are never marked invalid here. Marking
					// the context invalid does not stop this request; the page continues to
					// render.
					if ((bNoAccess || bAustinOnly) && !austin.getPageId(subMenu).startsWith("HELP_")) {
						austin.setValid(false);
					}
					austin.getGUIContext().setCurrentSubMenu(subMenu);
					austin.getCompanyId();					
				
writeText(response,out,"\n\n",_wl_block25Bytes);
writeText(response,out,"\n",_wl_block26Bytes);
writeText(response,out,"\n",_wl_block27Bytes);
writeText(response,out,_wl_block28,_wl_block28Bytes);
// Localized intro message, placed inside the <b> tag left open by block 28.
out.print(String.valueOf(austin.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
writeText(response,out,_wl_block29,_wl_block29Bytes);
// Search page URL, placed into the action attribute of the commented-out form.
out.print(String.valueOf(HelpTools.getURL(austin,ResourceList.HELP_SYSTEM_HELP_SEARCH)));
writeText(response,out,_wl_block30,_wl_block30Bytes);
writeText(response,out,_wl_block31,_wl_block31Bytes);
// Image for the new button, placed mid-sentence where block 31 stops.
out.print(String.valueOf(austin.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG)));
writeText(response,out,_wl_block32,_wl_block32Bytes);
// Feeds main page URL for the aggregation console link.
out.print(String.valueOf(Tools.getURL(austin,ResourceList.PAGE_OBJ_FEEDS_MAIN)));
writeText(response,out,_wl_block33,_wl_block33Bytes);
// Add-new-feed page URL for the New Feed wizard link.
out.print(String.valueOf(Tools.getURL(austin,ResourceList.PAGE_OBJ_ADD_NEW_FEED)));
writeText(response,out,_wl_block34,_wl_block34Bytes);
writeText(response,out,"\n",_wl_block35Bytes);
writeText(response,out,"\n",_wl_block36Bytes);
writeText(response,out,"\n",_wl_block37Bytes);
writeText(response,out,"\n",_wl_block38Bytes);
writeText(response,out,"\n",_wl_block39Bytes);
writeText(response,out,"\n",_wl_block40Bytes);
writeText(response,out,"\n",_wl_block41Bytes);
writeText(response,out,"\n\n\n\n            <p>&nbsp;</p>\n",_wl_block42Bytes);
writeText(response,out,"\n",_wl_block43Bytes);
writeText(response,out,"\n",_wl_block44Bytes);
writeText(response,out,"\n",_wl_block45Bytes);
writeText(response,out,"\n",_wl_block46Bytes);
writeText(response,out,"\n",_wl_block47Bytes);
writeText(response,out,"\n",_wl_block48Bytes);
writeText(response,out,"\n",_wl_block49Bytes);
writeText(response,out,"\n",_wl_block50Bytes);
writeText(response,out,"\n\n",_wl_block51Bytes);
writeText(response,out,"\n",_wl_block52Bytes);
				} catch (Throwable thr) {
  					// The default error output is a script that sends the top window to the static
  					// error page. Throwables that are not AustinException are logged. When the
  					// exception_visible setting is "true" and the user is Austin, the output is
  					// replaced with the stack trace rendered by UtilBean.showError.
  					java.lang.String sErrorURL = "<script language=\"JavaScript\">\n" + 
  					 "top.document.location.href = \"" + Tools.getURL(austin, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
						   "</script>\n";		
					
					// Any failure while logging or formatting the error is swallowed, so the
					// default or replaced script is still printed.
					try {
						if (!(thr instanceof com.ibm.ccd.common.error.AustinException)){
							Logger.getLogger("jsp.footer").error("Not an AustinException",thr);		
									
						}
						String shouldShow = com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "");
						if ("true".equals(shouldShow) && austin.isAustin()) {
							java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
							java.io.PrintWriter pw = new java.io.PrintWriter(caw);
							thr.printStackTrace(pw);
							sErrorURL = UtilBean.showError(austin, caw.toString());
							pw.close();						
						}
					} catch (Throwable thr2222)  {}
					                 	 
					out.println(sErrorURL);
    			
				} finally {
					// After the page is cleaned up and its timing ended, the performance log is
					// written and committed inside a transaction. A failure rolls back and is
					// logged, and cleanUp runs in every case before the thread is unregistered.
					try {
						
						austin.getDBContext().cleanUp();
						austin.getPerfLog().end("Page::" + austin.getPageURL(subMenu));
						austin.getDBContext().useTransaction();
						austin.getPerfLog().dump();
						austin.getDBContext().commit();				
					} catch (Throwable thr) {
        	    	austin.getDBContext().rollback();
	       	        thr.printStackTrace();
    	       	    	Logger.getLogger("jsp.footer").error("Performance: rollback", thr);
					} finally {
						austin.getDBContext().cleanUp();
					}
					FuzaoThread.unregisterThread();
				}				
			
			// A forward URL placed in the GUI context while the page ran takes over the response.
			// Its parameters are appended as given, in HashMap iteration order: {a=1, b=2} gives
			// "?a=1&b=2", with "?" before the first pair and "&" before each later pair.
			if ((null!=austin) && (null!=austin.getGUIContext()) && 
					austin.getGUIContext().isJSPForwardSet())
			{			
					//Get the URL to be forwarded 
					StringBuffer sbForwardParams = new StringBuffer("");
					HashMap hmForwardParams = austin.getGUIContext().getJSPForwardParams();
					if ((null!=hmForwardParams) && (hmForwardParams.size()>0))
					{
						Set s = hmForwardParams.entrySet();
						java.util.Iterator i = s.iterator();
						int iCntr = 0;
						while (i.hasNext()) 
						{
							Map.Entry m = (Map.Entry) i.next();
							String key = (String) m.getKey();						
							String value = (String) m.getValue();
							if (iCntr==0)
							{
								sbForwardParams.append("?"+key+"="+value+"");
							}
							else
							{
								sbForwardParams.append("&"+key+"="+value+"");
							}
							iCntr ++;
						}
					}
						// Re-decoding the UTF-8 bytes as ISO8859-1 turns each byte into one
						// character; for example, "é" becomes the two characters "Ã©". The stored
						// URL is then cleared so that a later page does not forward again.
						String forwardURL =
						austin.getGUIContext().getJSPForwardURL() + new String(sbForwardParams.toString().getBytes("UTF-8"), "ISO8859-1"); 
					
					// Clear the forward URL from the context
					
					austin.getGUIContext().setJSPForwardURL(null);
				
					// The rendered page is dropped from the buffer so that only the forward target
					// produces output.
					out.clear();
					
					pageContext.forward(forwardURL);
					return;
			}
					else
					{
			
// Closing blank lines are written only when no forward took place.
writeText(response,out,"\n",_wl_block53Bytes);
writeText(response,out,"\n",_wl_block54Bytes);
writeText(response,out,"\n",_wl_block55Bytes);
					}
				} catch (Throwable t) {
					while ( out != null && out != _originalOut ) out = pageContext.popBody();
					((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
				}				
			}
}
