/*
 * Renders a popup page where the user picks an attribute tied to a catalog, category tree and
 * spec, and hands the choice back to the window that opened it. Each request finds or creates the
 * session's AustinContext, forwards users without a valid security context to the login page, and
 * marks the context invalid when the view-access check fails. It then resolves the source catalog,
 * tree and spec beans from request parameters or the session, and renders four select beans
 * through a SelectBeanManager. The selected attribute arrives as a flattened string; it is
 * normalized and written into JavaScript and a hidden field with escaping suited to each place.
 * Once the main try block has run, its finally closes the performance log and commits or rolls
 * back the database context, and any forward URL that is still pending is followed last.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectCtgRelatedAttr;
import com.ibm.ccd.common.selectBeans.SelectCtgRelatedAttributeGroup;
import com.ibm.ccd.common.selectBeans.SelectRelatedCtg;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Servlet for the attribute-selection popup; the StaleIndicator methods tell the container whether
 * the page or its two included login fragments have changed since they were recorded.
 */
public final class __select_spec_attrib extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page key used for the login redirect rule, the access check, the performance log label, the
     * thread registration and the select-bean manager; it is static and not final, so every
     * request reads the same value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB;
    final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/select_spec_attrib.jsp#1 $";
    final static String cvsTagName = "$Name:  $";

    /**
     * Cleared by _getBytes when the encoding is not supported, which makes _writeText print
     * Strings for every block. It is declared above the byte fields so its initializer runs first;
     * placed below them, it would reset a false back to true.
     */
    private static boolean _isOkToWriteEncodedBytes = true;
    /**
     * Charset used to prebuild every block's bytes; _isOutputStreamEncoded treats a response in
     * this charset as needing no re-encoding.
     */
    private static final java.lang.String _originalEncoding = "ISO8859_1";
    /**
     * Static template text is held twice, as a String and as bytes in _originalEncoding, and each
     * pair is passed together to _writeText in the order the page is laid out.
     */
    private static final java.lang.String _wl_block0 ="<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n" ;
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
    private static final java.lang.String _wl_block1 ="\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
    private static final java.lang.String _wl_block2 ="\n"; private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
    private static final java.lang.String _wl_block3 ="\n"; private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
    private static final java.lang.String _wl_block4 ="\n"; private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
    private static final java.lang.String _wl_block5 ="\n"; private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );
    private static final java.lang.String _wl_block6 ="\n"; private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
    private static final java.lang.String _wl_block7 ="\n";
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
    private static final java.lang.String _wl_block8 ="\n"; private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
    private static final java.lang.String _wl_block9 ="\n";

    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );
    private static final java.lang.String _wl_block10 ="\n"; private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
    private static final java.lang.String _wl_block11 ="\n"; private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );
    private static final java.lang.String _wl_block12 ="\n"; private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );
    private static final java.lang.String _wl_block13 ="\n"; private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );
    private static final java.lang.String _wl_block14 ="\n"; private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );
    private static final java.lang.String _wl_block15 ="\n";	private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );
    private static final java.lang.String _wl_block16 ="\n"; private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );
    private static final java.lang.String _wl_block17 ="\n"; private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );
    private static final java.lang.String _wl_block18 ="\n";	private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );
    private static final java.lang.String _wl_block19 ="\n\n";	private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );
    private static final java.lang.String _wl_block20 ="\n"; private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );
    private static final java.lang.String _wl_block21 ="\n\n"; private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );
    private static final java.lang.String _wl_block22 ="\n"; private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );
    private static final java.lang.String _wl_block23 ="\n"; private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );
    private static final java.lang.String _wl_block24 ="\n"; private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );
    private static final java.lang.String _wl_block25 ="\n"; private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );
    private static final java.lang.String _wl_block26 ="\n"; private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );
    private static final java.lang.String _wl_block27 ="\n"; private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );
    private static final java.lang.String _wl_block28 ="\n"; private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );
    private static final java.lang.String _wl_block29 ="\n"; private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );
    private static final java.lang.String _wl_block30 ="\n"; private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );
    private static final java.lang.String _wl_block31 ="\n\n"; private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );
    private static final java.lang.String _wl_block32 ="\n\n";private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );
    private static final java.lang.String _wl_block33 ="\n";	private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );
    private static final java.lang.String _wl_block34 ="\n"; private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );
    private static final java.lang.String _wl_block35 ="\n"; private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );
    private static final java.lang.String _wl_block36 ="\n"; private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );
    private static final java.lang.String _wl_block37 ="\n\n"; private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );
    private static final java.lang.String _wl_block38 ="\n"; private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );
    private static final java.lang.String _wl_block39 ="\n"; private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );
    /**
     * Loads the page-specific script include ahead of the shared tools include and the html head.
     */
    private static final java.lang.String _wl_block40 ="\n\n<script src=\"/js/includefiles/ccd_content/select_spec_attrib_jsp_include.jsp\"></script>\n"; private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );
    private static final java.lang.String _wl_block41 ="\n<!--i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n<html>\n<head>\n<title>Trigo</title>\n";
    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );
    private static final java.lang.String _wl_block42 ="\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );
    private static final java.lang.String _wl_block43 ="\n"; private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );
    /**
     * Ends the head and stops inside the body's bgcolor attribute; the look's main cell background
     * is printed next, and block45 closes the quote and the tag.
     */
    private static final java.lang.String _wl_block44 ="\n</head>\n<body bgcolor=\"";private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );
    private static final java.lang.String _wl_block45 ="\">\n\n";private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );
    private static final java.lang.String _wl_block46 ="\n\n";private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );
    private static final java.lang.String _wl_block47 ="\n\n\n"; private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );
    /**
     * Defines isHere and returnToParent. The text stops inside an open single quote for flat_csa,
     * so whatever is printed next must be escaped as a JavaScript string.
     */
    private static final java.lang.String _wl_block48 ="\n\n<script language='JavaScript'>\n\nfunction isHere()\n{\n    return !(opener == null || opener.closed);\n}\n\nfunction returnToParent()\n{\n    if (!isHere())\n    {\n        //alert(CATEGORY_INFO_SOURCE_WINDOW_CLOSED_JS);\n        //i18n_begin\n        alert(SELECT_SPEC_ATTRIB.SOURCE_WINDOW_CLOSED_JS);\n        //i18n_end\n    }\n    else\n    {\n        var f = document.select_attrib_form;\n        var flat_csa = '";private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );
    /**
     * Closes the flat_csa literal and opens the csa_name literal, again inside single quotes.
     */
    private static final java.lang.String _wl_block49 ="';\n        var csa_name = '";private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );
    /**
     * Ends the script and stops inside the double-quoted value of the hidden flattened_csa input,
     * so the next value needs HTML attribute escaping.
     */
    private static final java.lang.String _wl_block50 ="';\n        opener.attrSelectPostRes(flat_csa, csa_name);\n    }\n}\n</script>\n\n<form name=\"select_attrib_form\">\n    <input type=\"hidden\" name=\"flattened_csa\" value=\"";private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );
    /**
     * Closes the form and opens a one-row table whose two cells hold the commit and abort buttons.
     */
    private static final java.lang.String _wl_block51 ="\">\n</form>\n\n<table cellspacing=0 cellpadding=0 border=0>\n<tr valign='top'><td>\n";private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );
    private static final java.lang.String _wl_block52 ="\n</td><td>";private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );
    private static final java.lang.String _wl_block53 ="\n</td></tr>\n</table>\n\n</body>\n</html>\n"; private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );
    private static final java.lang.String _wl_block54 ="\n"; private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );
    private static final java.lang.String _wl_block55 ="\n"; private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );
    private static final java.lang.String _wl_block56 ="\n"; private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );
    private static final java.lang.String _wl_block57 ="\n"; private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );
    private static final java.lang.String _wl_block58 ="\n"; private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );
    private static final java.lang.String _wl_block59 ="\n"; private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );
    private static final java.lang.String _wl_block60 ="\n"; private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );
    private static final java.lang.String _wl_block61 ="\n\n"; private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );
    private static final java.lang.String _wl_block62 ="\n"; private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );
    private static final java.lang.String _wl_block63 ="\n"; private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );
    private static final java.lang.String _wl_block64 ="\n"; private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );
    private static final java.lang.String _wl_block65 ="\n"; private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

    /**
     * Checks the page and its two includes in turn and returns true at the first stale one. The
     * servlet context must implement StaleChecker, or the cast throws.
     */
    public boolean _isStale() {
        StaleChecker checker;
        Object cfg = getServletConfig().getServletContext();
        long t1, t2;

        checker = (StaleChecker)cfg;
        t1 = 0;
        t2 = 0;
        if (checker.isResourceStale("/ccd_content/select_spec_attrib.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same three resources and timestamps as _isStale, but the checker is passed in; both lists
     * must be kept in step.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        long t1, t2;

        t1 = 0;
        t2 = 0;
        if (checker.isResourceStale("/ccd_content/select_spec_attrib.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }
        return false;

    }

    /**
     * Returns false when the response charset is one the prebuilt bytes can be sent in as they
     * are: ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other charset, UTF-8 for instance, returns
     * true, and the text is printed through the writer so it gets re-encoded.
     */
    private static boolean _isOutputStreamEncoded(ServletResponse response) {
        String unencodedCharset = response.getCharacterEncoding();
        if("ISO-8859-1".equals(unencodedCharset) || "Cp1252".equals(unencodedCharset) || _originalEncoding.equals(unencodedCharset) || "ASCII".equals(unencodedCharset)) {
            return false;
        } else if(_originalEncoding.equals(unencodedCharset)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Chooses between printing the String and writing the prebuilt bytes. The byte path casts out
     * to ByteWriter, so it depends on the container's writer being one.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes ) throws IOException {
        if (!_isOkToWriteEncodedBytes || _isOutputStreamEncoded(response)) {
            out.print(text);
        } else {
            ((ByteWriter)out).write( textBytes, text );
        }
    }

    private static String _jsStringLiteral(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                || c == ' ' || c == '_' || c == '.' || c == ',' || c == '-') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Escapes the five characters that could end or change a quoted HTML attribute value. For
     * example, a"b<c becomes a&quot;b&lt;c. Other characters, line breaks included, pass through
     * unchanged.
     */
    private static String _htmlAttribute(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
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
     * Encodes one block in _originalEncoding. On UnsupportedEncodingException it returns null and
     * clears _isOkToWriteEncodedBytes, so _writeText never hands a null array to the ByteWriter.
     */
    private static byte[] _getBytes( String text ) {
        try {
            return text.getBytes( _originalEncoding );
        }
        catch ( java.io.UnsupportedEncodingException e ) {
            _isOkToWriteEncodedBytes = false;
        }
        return null;
    }

    /**
     * Steps run in order: leading text, no-cache headers and content type, then session context,
     * login check, access check, page head, bean resolution, rendering and buttons. The DB cleanup
     * and the pending forward come last.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = (Object) this;
        JspWriter out = null;
        // Output goes through an 8192-character buffer with autoflush. The later out.clear calls
        // rely on nothing having been flushed yet, since JspWriter.clear throws once the buffer
        // has been flushed.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers until out is the page's own writer
        // again.
        JspWriter _out_original = out;
        HttpSession session = request.getSession(true);

        try {
            _writeText(response,out,_wl_block0 ,_wl_block0Bytes);

            _writeText(response,out,_wl_block1 ,_wl_block1Bytes);
            _writeText(response,out,_wl_block2 ,_wl_block2Bytes);
            _writeText(response,out,_wl_block3 ,_wl_block3Bytes);
            _writeText(response,out,_wl_block4 ,_wl_block4Bytes);
            _writeText(response,out,_wl_block5 ,_wl_block5Bytes);
            _writeText(response,out,_wl_block6 ,_wl_block6Bytes);
            _writeText(response,out,_wl_block7 ,_wl_block7Bytes);
            _writeText(response,out,_wl_block8 ,_wl_block8Bytes);
            _writeText(response,out,_wl_block9 ,_wl_block9Bytes);
            _writeText(response,out,_wl_block10 ,_wl_block10Bytes);
            _writeText(response,out,_wl_block11 ,_wl_block11Bytes);
            _writeText(response,out,_wl_block12 ,_wl_block12Bytes);
            _writeText(response,out,_wl_block13 ,_wl_block13Bytes);
            _writeText(response,out,_wl_block14 ,_wl_block14Bytes);
            _writeText(response,out,_wl_block15 ,_wl_block15Bytes);
            _writeText(response,out,_wl_block16 ,_wl_block16Bytes);
            _writeText(response,out,_wl_block17 ,_wl_block17Bytes);
            _writeText(response,out,_wl_block18 ,_wl_block18Bytes);
            _writeText(response,out,_wl_block19 ,_wl_block19Bytes);
            _writeText(response,out,_wl_block20 ,_wl_block20Bytes);
            _writeText(response,out,_wl_block21 ,_wl_block21Bytes);
            _writeText(response,out,_wl_block22 ,_wl_block22Bytes);
            _writeText(response,out,_wl_block23 ,_wl_block23Bytes);
            _writeText(response,out,_wl_block24 ,_wl_block24Bytes);
            _writeText(response,out,_wl_block25 ,_wl_block25Bytes);
            _writeText(response,out,_wl_block26 ,_wl_block26Bytes);
            _writeText(response,out,_wl_block27 ,_wl_block27Bytes);
            _writeText(response,out,_wl_block28 ,_wl_block28Bytes);
            _writeText(response,out,_wl_block29 ,_wl_block29Bytes);
            _writeText(response,out,_wl_block30 ,_wl_block30Bytes);

// Headers are still accepted here because the text written so far is only newlines and the leading
// block, which fit in the buffer, so the response is not yet committed.
response.setHeader("Pragma", "no-cache");         // HTTP 1.0
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");  // HTTP 1.1

            _writeText(response,out,_wl_block31 ,_wl_block31Bytes);
            _writeText(response,out,_wl_block32 ,_wl_block32Bytes);
            // From here on, getCharacterEncoding reports Const.CHARSET_VALUE.
            // _isOutputStreamEncoded can therefore choose differently for blocks written after
            // this line than for those written before it.
            response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
            _writeText(response,out,_wl_block33 ,_wl_block33Bytes);
Object anonymous=null;
		AustinContext ctx=null;            
		// The double check under the session lock keeps two concurrent requests in one session
		// from each creating and storing a separate AustinContext.
		ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null) {
		    synchronized(session) {
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null) { 

			  ctx=new AustinContext();				
			  session.setAttribute("ctx", ctx);
			}
		    }
		}
            _writeText(response,out,_wl_block34 ,_wl_block34Bytes);

AustinContext austinContext = ctx;
// All parameters below are read through this wrapper rather than the raw request.
HttpServletRequest request1 = new FuzaoRequest(request);
// login holds the trigo_login parameter, with null as the default passed to checkString; a
// non-null value makes the context re-initialize itself from this request before the validity
// check.
String login = StringUtils.checkString(request1.getParameter("trigo_login"),null); // login flag set by login page
if (null!= login) austinContext.initializeContextFromRequest(request1);
// Without a valid security context, a return URL is kept only when this page is the secure invoker
// or the request came from the login form; otherwise the stored forward URL is set to null.
if (!austinContext.getSecurityContext().isValid()){
   String url = null;
   if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null!= login){
      url = request1.getRequestURI() + "?" + request1.getQueryString() ;

   }
   austinContext.getGUIContext().setJSPForwardURL(url);
            _writeText(response,out,_wl_block35 ,_wl_block35Bytes);
    // Discards any buffered page text before forwarding to the login page. The return comes before
    // the try block below, so this path skips its finally cleanup and thread unregistration.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
   return;
}

try{
   // Paired with FuzaoThread.unregisterThread at the end of the finally block below.
   FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

    austinContext.getPerfLog().reset();
    // The label built here must match the one passed to end in the finally block, so both use
    // getPageURL(subMenu).
    austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));
   // invalid is true only when the user lacks the action named by this page's id plus "__view" and
   // subMenu is none of the listed exempt pages.
   boolean invalid = (subMenu!=ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                     subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                    !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu)+"__view") )&&
                     subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                     subMenu!=ResourceList.PAGE_OBJ_RENDERER &&
                     subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                     subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT
                    );
   // The page also counts as invalid when it is flagged by getPageAustinOnlyFlag and the context's
   // isAustin returns false.
   invalid = (austinContext.getPageAustinOnlyFlag(subMenu)&&!austinContext.isAustin()) || invalid;

    // HELP_ pages should always be public
   if (invalid && austinContext.getPageId(subMenu).indexOf("HELP_")!=0){
      austinContext.setValid(false);
   }
   austinContext.getGUIContext().setCurrentSubMenu(subMenu);
    austinContext.getCompanyId(); // side effect

            _writeText(response,out,_wl_block37 ,_wl_block37Bytes);
            _writeText(response,out,_wl_block38 ,_wl_block38Bytes);
            _writeText(response,out,_wl_block39 ,_wl_block39Bytes);
            _writeText(response,out,_wl_block40 ,_wl_block40Bytes);
            _writeText(response,out,_wl_block41 ,_wl_block41Bytes);
// Head font, stylesheet, app font and background colour are printed between template blocks as
// returned, without escaping.
out.print( String.valueOf( UtilBean.getHeadFont() ));
            _writeText(response,out,_wl_block42 ,_wl_block42Bytes);
out.print( String.valueOf( austinContext.getGUIContext().getLook().getStyleSheet() ));
            _writeText(response,out,_wl_block43 ,_wl_block43Bytes);
out.print( String.valueOf( UtilBean.getAppFont( austinContext ) ));
            _writeText(response,out,_wl_block44 ,_wl_block44Bytes);
out.print( String.valueOf( austinContext.getGUIContext().getLook().getMainCellBackGround() ));
            _writeText(response,out,_wl_block45 ,_wl_block45Bytes);

// To find the source catalog, look at the parameter first then the session.
CatalogBean ctgBean = null;
ICatalog ictg = null;
// A missing or non-numeric source_ctg_id gives -1. With ?source_ctg_id=42, catalog 42 is loaded
// and stored in the basket's catalog bean. ctgBean stays null, so a new CatalogBean replaces the
// session entry. Without the parameter, the session's CatalogBean and the basket's catalog are
// reused.
int source_ctg_id = StringUtils.checkInt(request1.getParameter("source_ctg_id"), -1);
CatalogBean item_ctg_bean = SessionBeanBasket.getCtg(austinContext);
if (-1 != source_ctg_id) {
    ictg = austinContext.getCatalogMgr().getCatalogById(source_ctg_id);
    item_ctg_bean.setBean(ictg);
} else {
    ctgBean = (CatalogBean)austinContext.getSessionContext().getFromSession("ctg_bean_for_attrib_selection");
    ictg = item_ctg_bean.getBean();
}

// Runs on the first visit and whenever a source_ctg_id is given, so the cached bean follows the
// catalog that was last chosen explicitly.
if (null == ctgBean) {
    ctgBean = new CatalogBean(austinContext, ictg);
    austinContext.getSessionContext().saveIntoSession("ctg_bean_for_attrib_selection", ctgBean);
}

CategoryTreeBean catTreeBean = SessionBeanBasket.getCatTree(austinContext);
// The spec comes from the basket under the key "". Once a SpecBean is saved under
// spc_bean_for_attrib_selection, later requests reuse it even if the basket's spec has changed.
ISpec ispec = SessionBeanBasket.getSpec(austinContext, "").getBean();
SpecBean specBean = (SpecBean)austinContext.getSessionContext().getFromSession("spc_bean_for_attrib_selection");
if (null == specBean) {
    specBean = new SpecBean(ispec);
    austinContext.getSessionContext().saveIntoSession("spc_bean_for_attrib_selection", specBean);
}

// The catalog view-items security object is shared by the catalog, attribute-group and attribute
// beans; the tree bean gets the hierarchy-node object created below.
Object objSecurityObj_select_attrib_context = austinContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__view_items);

String select_attribute_group_type_str = request1.getParameter("select_attribute_group_type");
int select_attribute_group_type;
// A request value is stored in the session and parsed with default 0. Without one, the stored
// value is used, so the group type carries over to later requests that do not send it.
if (null != select_attribute_group_type_str) {
    austinContext.getSessionContext().saveIntoSession("select_attribute_group_type", select_attribute_group_type_str+"");
    select_attribute_group_type = StringUtils.checkInt(select_attribute_group_type_str, 0);
} else {
    select_attribute_group_type_str = (String)austinContext.getSessionContext().getFromSession("select_attribute_group_type");
    select_attribute_group_type = StringUtils.checkInt(select_attribute_group_type_str, 0);
}

SelectRelatedCtg ctg = new SelectRelatedCtg(austinContext, ictg, ctgBean, objSecurityObj_select_attrib_context);
Object objSecurityObj_select_attrib_tree = austinContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
SelectCategoryTree categorytree = new SelectCategoryTree(austinContext, catTreeBean, ctgBean, objSecurityObj_select_attrib_tree);
SelectCtgRelatedAttributeGroup attrGroup = new SelectCtgRelatedAttributeGroup(austinContext, ctgBean, catTreeBean, specBean, objSecurityObj_select_attrib_context, select_attribute_group_type);
SelectCtgRelatedAttr attr = new SelectCtgRelatedAttr(austinContext, ctgBean, catTreeBean, specBean, objSecurityObj_select_attrib_context);
// The beans go to the manager in this order: catalog, tree, attribute group, attribute.
ISelectBean[] beanArray = {ctg, categorytree, attrGroup, attr};
SelectBeanManager manager = new SelectBeanManager(austinContext, request1, subMenu, austinContext.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_COLLECTION_SELECTION).toString(), "", false, beanArray);

// The client sends "@@" where the flattened form uses "||", so "a@@b" becomes "a||b". A non-empty
// value is unflattened and flattened again to normalize it, and its display attribute name is
// taken from the parsed object. If the value is null or empty, csaDAttr stays empty.
String csaFlattened = StringUtils.replaceString(request1.getParameter("sel_attr_csa"), "@@", "||");
String csaDAttr = "";
if ((null != csaFlattened) && (!csaFlattened.equals(""))) {
    CategorySpecAttrib csa = CategorySpecAttrib.unflatten(csaFlattened);
    csaFlattened = csa.flatten();
    csaDAttr = csa.getDisplayAttributeName();
}

BackLink backLink = new BackLink(request1);
ButtonList buttonList = new ButtonList();

            _writeText(response,out,_wl_block46 ,_wl_block46Bytes);
// The manager's HTML for the four select beans is printed as returned, under the
// associated-attribute message.
out.print( String.valueOf( manager.render(subMenu,
                                          austinContext.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG).toString(),
                                          ""
                                          )
  ));
            _writeText(response,out,_wl_block47 ,_wl_block47Bytes);
            _writeText(response,out,_wl_block48 ,_wl_block48Bytes);
// The same csaFlattened value is escaped three ways by context: as JavaScript for flat_csa here,
// and as an HTML attribute for the hidden input below. csaDAttr is escaped as JavaScript for
// csa_name.
out.print( _jsStringLiteral( String.valueOf( csaFlattened ) ));
            _writeText(response,out,_wl_block49 ,_wl_block49Bytes);
out.print( _jsStringLiteral( String.valueOf( csaDAttr ) ));
            _writeText(response,out,_wl_block50 ,_wl_block50Bytes);
out.print( _htmlAttribute( String.valueOf( csaFlattened ) ));
            _writeText(response,out,_wl_block51 ,_wl_block51Bytes);
// The commit button runs returnToParent, which warns the user when the opener is gone or closed
// and otherwise passes both values to opener.attrSelectPostRes.
out.print( String.valueOf( UtilBean.getSubmitButtonJS( austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "onclick='returnToParent(); return false;'", true,null) ));
            _writeText(response,out,_wl_block52 ,_wl_block52Bytes);
// The abort button asks the opener to close this popup through attrSelectCloseWin.
out.print( String.valueOf( UtilBean.getSubmitButtonJS( austinContext, austinContext.getMap(ResourceList.COMMON_MAP_ABORT), "onclick='opener.attrSelectCloseWin(); return false;'", true) ));
            _writeText(response,out,_wl_block53 ,_wl_block53Bytes);
            _writeText(response,out,_wl_block54 ,_wl_block54Bytes);
            _writeText(response,out,_wl_block55 ,_wl_block55Bytes);
            _writeText(response,out,_wl_block56 ,_wl_block56Bytes);
            _writeText(response,out,_wl_block57 ,_wl_block57Bytes);
            _writeText(response,out,_wl_block58 ,_wl_block58Bytes);
            _writeText(response,out,_wl_block59 ,_wl_block59Bytes);
            _writeText(response,out,_wl_block60 ,_wl_block60Bytes);
            _writeText(response,out,_wl_block61 ,_wl_block61Bytes);
            _writeText(response,out,_wl_block62 ,_wl_block62Bytes);
} catch(Throwable ex1) {
   // The default reply to any failure is a script that sends the top window to the static error
   // page.
   String jsContent = "<script language=\"JavaScript\">\n"+
   "top.document.location.href = \""+
   Tools.getURL(austinContext,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
   "</script>\n";
   try {
      // Failures that are not AustinException are logged to the jsp.footer logger.
      if (!(ex1 instanceof AustinException)){
         Logger.getLogger("jsp.footer").error("Not an AustinException", ex1);
      }
      // When configuration exception_visible is "true" and isAustin returns true, the stack trace
      // is shown through UtilBean.showError instead of the redirect.
      if ("true".equals(Configuration.getValue("exception_visible",""))
          && austinContext.isAustin()){
         java.io.CharArrayWriter outFile = new java.io.CharArrayWriter(1000);
         java.io.PrintWriter printFile = new java.io.PrintWriter(outFile);
         ex1.printStackTrace(printFile);
         jsContent = UtilBean.showError(austinContext,outFile.toString());
         printFile.close();
      }
   } catch(Throwable tt){
      // ignore
   } finally {
      out.println(jsContent);
   }

} finally {
   try {
      // cleanUp runs before the transaction starts and again in the inner finally, whether the
      // commit succeeds or fails.
      austinContext.getDBContext().cleanUp();
      austinContext.getPerfLog().end("Page::"+austinContext.getPageURL(subMenu));
      austinContext.getDBContext().useTransaction();
      // dump sits between useTransaction and commit, so a failure in dump or commit leads to the
      // rollback below.
      austinContext.getPerfLog().dump();
      austinContext.getDBContext().commit();
   } catch(Throwable ex2){
      // roll back transaction
      austinContext.getDBContext().rollback();
      ex2.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", ex2);
   } finally {
      austinContext.getDBContext().cleanUp();
   }
  // Runs after the success path and the error path alike, matching registerJSP above.
  FuzaoThread.unregisterThread();
}


// A forward URL set anywhere during the request is followed here after cleanup, discarding the
// rendered page.
if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet()) {

    StringBuffer sb = new StringBuffer("");
    HashMap map = austinContext.getGUIContext().getJSPForwardParams();
    // Builds a query string: "?" before the first entry and "&" before each later one, with keys
    // and values appended as they are. For {a=1, b=2} this gives ?a=1&b=2, in HashMap iteration
    // order.
    if (null != map && map.size() > 0) {
        int i = 0;
        for (Iterator it = map.entrySet().iterator();
                it.hasNext();) {
            Map.Entry m = (Map.Entry)it.next();
            String key = (String)m.getKey();
            String value = (String)m.getValue();
            if (i == 0) {
                sb.append("?"+key+"="+value+"");
            } else {
                sb.append("&"+key+"="+value+"");
            }
            i++;
        }
    }

    // The query's UTF-8 bytes are read back as ISO8859-1, so each non-ASCII char becomes two or
    // more single-byte chars; é, for example, becomes Ã©.
    String forward_url = austinContext.getGUIContext().getJSPForwardURL()+(new String(sb.toString().getBytes("UTF-8"), "ISO8859-1"));
    // Cleared before forwarding so later requests sharing this context do not forward again.
    austinContext.getGUIContext().setJSPForwardURL(null);
    // Needs the buffer to be unflushed, as for the login forward above.
    out.clear();
    pageContext.forward(forward_url);
    return;
}

            // Trailing template text, written only when no forward was pending.
            _writeText(response,out,_wl_block63 ,_wl_block63Bytes);
            _writeText(response,out,_wl_block64 ,_wl_block64Bytes);
            _writeText(response,out,_wl_block65 ,_wl_block65Bytes);
        }
        catch ( Throwable ___ee ) {
            while (out != null && out != _out_original) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(___ee);
        }
    }
}
