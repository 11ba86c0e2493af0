/*
 * Serves the ctr access console administration page. Each request writes fixed HTML blocks mixed
 * with values taken from an AustinContext, which is kept in the HTTP session under "ctx" and
 * shared by every request of that session. _jspService first makes sure that context exists and is
 * logged in, and forwards to the login page if not. It then checks the page's view privilege,
 * applies the locale and look parameters, and writes the head, a keep-alive script, a breadcrumb,
 * the CatalogAccessConsole table with its buttons and action forms, and a timing footer. A failure
 * after the login check turns the output into a redirect script to a static error page. A finally
 * block closes the performance log in its own database transaction, and after that a forward
 * requested through the GUI context, if any, replaces the page output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.web.webactions.gen.DeleteCtrAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.NewCtrAccessPrvWA;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.security.CatalogAccessConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet for this page. Implementing StaleIndicator lets the WebLogic container ask, through
 * _isStale or _staticIsStale, whether the page source or any file it includes is newer than the
 * timestamps recorded below.
 */
public final class __ctr_access_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Numeric page id that drives nearly everything in _jspService: the view-privilege lookup, the
     * menu and breadcrumb, the perf log section names, the activity log row and the hidden pageId
     * field. It is static, so every request and every thread reads the same value.
     */
    private static int subMenu = ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE;

	/**
	 * Checks the page source and then each of the five included fragments in turn, and returns
	 * true at the first one the checker reports as changed since its recorded timestamp; it
	 * returns false only when all six are current.
	 */
	public boolean _isStale() {
		// The servlet context is cast straight to StaleChecker, so this method only works when the
		// container's context implements that interface; otherwise the cast throws
		// ClassCastException.
		weblogic.servlet.jsp.StaleChecker _wl_checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		HttpServletRequest request = null;
		long lastModified = 0;
		if (_wl_checker.isResourceStale("/administration/ctr_access_console.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Static twin of _isStale that takes the checker as an argument; both must list the same six
	 * resources with the same timestamps, or the two staleness answers will differ.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _wl_checker) {
		HttpServletRequest request = null;
		long lastModified = 0;
		if (_wl_checker.isResourceStale("/administration/ctr_access_console.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (_wl_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

    /**
     * Writes one text block. It uses the precomputed bytes only while _WL_ENCODED_BYTES_OK is set
     * and the response charset is one of the encodings _hasEncodingChanged accepts; in every other
     * case it prints the string and lets the writer encode it for the response charset. For
     * example, once the content type below sets a charset outside those four, every later call
     * takes the out.print path.
     */
    private static void _writeText(javax.servlet.ServletResponse output,
                                   javax.servlet.jsp.JspWriter out,
                                   String        str,
                                   byte[]        bstr)
                throws java.io.IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(output))
        {
            // The byte path casts the page writer to ByteWriter and passes it both forms of the
            // text, so a writer that does not implement that interface fails here with
            // ClassCastException.
            weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
            bw.write(bstr, str);
        }
        else
        {
            out.print(str);
        }
    }

    /**
     * Check that the content type specified for the servlet response has not changed,
     * by detecting if the passed character encoding is still valid.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse output)
    {
        // getCharacterEncoding can return null. Every comparison puts the literal first, so null
        // matches none of them and falls through to true, which sends _writeText down the string
        // path.
        String encoding = output.getCharacterEncoding();

        // These four names all give the same bytes for the ASCII-only text in the blocks, so
        // precomputed ISO8859_1 bytes are still correct under each of them. Any other name,
        // including another spelling of the same charset, counts as a change.
        if ("ISO-8859-1".equals(encoding))
            return false;

        //
        // comparisons for some of the commonly used encodings
        //

        if ("Cp1252".equals(encoding))
            return false;

        if ("ISO8859_1".equals(encoding))
            return false;

        if ("ASCII".equals(encoding))
            return false;

        return true;
    }

    /**
     * Charset used by _getBytes to precompute every block's bytes at class load. It must be a name
     * the JVM accepts, or the byte path is switched off for good.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Flag indicating the presence of bytes. If set, the servlet can write directly 
     * to the outputStream of the servlet response. otherwise, it must use the writer. 
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Take a string, and return an array of bytes from that string, using the ISO_8559_1
     * encoding. If such an encoding is not available, the bytes are not valid. In this
     * case, return null, and set the flag.
     */
    private static byte[] _getBytes(String     str)
    {
        // Called once per block from the static field initializers, so it runs during class
        // initialization, in field order.
        try
        {
            return str.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch(java.io.UnsupportedEncodingException uee)
        {
            // Clears the shared flag as well as returning null. That is why a null byte array can
            // never reach the byte path in _writeText.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
  

    /**
     * Each _wl_blockN string holds one stretch of fixed page text, and _wl_blockNBytes holds its
     * bytes. _jspService writes them in numeric order, passing a string literal with the same text
     * plus the byte array. The string path prints that literal and the byte path writes the array,
     * so any edit has to change the block, its bytes and the literal together.
     */
    private static final String _wl_block0 = 
"<!-- \n" +
"-- Acme Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n" +
"--> \n" +
"\n";
    private static final byte[] _wl_block0Bytes = 
    _getBytes(_wl_block0);
 

    /**
     * Most of the following blocks are single or doubled newlines that only add blank lines to the
     * HTML output; their order still matters because the calls in _jspService pair each literal
     * with the bytes of the same index.
     */
    private static final String _wl_block1 = 
"\n";
    private static final byte[] _wl_block1Bytes = 
    _getBytes(_wl_block1);
 

    private static final String _wl_block2 = 
"\n";
    private static final byte[] _wl_block2Bytes = 
    _getBytes(_wl_block2);
 

    private static final String _wl_block3 = 
"\n";
    private static final byte[] _wl_block3Bytes = 
    _getBytes(_wl_block3);
 

    private static final String _wl_block4 = 
"\n";
    private static final byte[] _wl_block4Bytes = 
    _getBytes(_wl_block4);
 

    private static final String _wl_block5 = 
"\n";
    private static final byte[] _wl_block5Bytes = 
    _getBytes(_wl_block5);
 

    private static final String _wl_block6 = 
"\n";
    private static final byte[] _wl_block6Bytes = 
    _getBytes(_wl_block6);
 

    private static final String _wl_block7 = 
"\n";
    private static final byte[] _wl_block7Bytes = 
    _getBytes(_wl_block7);
 

    private static final String _wl_block8 = 
"\n";
    private static final byte[] _wl_block8Bytes = 
    _getBytes(_wl_block8);
 

    private static final String _wl_block9 = 
"\n";
    private static final byte[] _wl_block9Bytes = 
    _getBytes(_wl_block9);
 

    private static final String _wl_block10 = 
"\n";
    private static final byte[] _wl_block10Bytes = 
    _getBytes(_wl_block10);
 

    private static final String _wl_block11 = 
"\n";
    private static final byte[] _wl_block11Bytes = 
    _getBytes(_wl_block11);
 

    private static final String _wl_block12 = 
"\n";
    private static final byte[] _wl_block12Bytes = 
    _getBytes(_wl_block12);
 

    private static final String _wl_block13 = 
"\n";
    private static final byte[] _wl_block13Bytes = 
    _getBytes(_wl_block13);
 

    /**
     * A block of four newlines; like the other whitespace blocks it only pads the output.
     */
    private static final String _wl_block14 = 
"\n\n\n\n";
    private static final byte[] _wl_block14Bytes = 
    _getBytes(_wl_block14);
 

    private static final String _wl_block15 = 
"\n";
    private static final byte[] _wl_block15Bytes = 
    _getBytes(_wl_block15);
 

    private static final String _wl_block16 = 
"\n";
    private static final byte[] _wl_block16Bytes = 
    _getBytes(_wl_block16);
 

    private static final String _wl_block17 = 
"\n";
    private static final byte[] _wl_block17Bytes = 
    _getBytes(_wl_block17);
 

    private static final String _wl_block18 = 
"\n\n";
    private static final byte[] _wl_block18Bytes = 
    _getBytes(_wl_block18);
 

    private static final String _wl_block19 = 
"\n";
    private static final byte[] _wl_block19Bytes = 
    _getBytes(_wl_block19);
 

    private static final String _wl_block20 = 
"\n";
    private static final byte[] _wl_block20Bytes = 
    _getBytes(_wl_block20);
 

    private static final String _wl_block21 = 
"\n\n";
    private static final byte[] _wl_block21Bytes = 
    _getBytes(_wl_block21);
 

    private static final String _wl_block22 = 
"\n\n";
    private static final byte[] _wl_block22Bytes = 
    _getBytes(_wl_block22);
 

    private static final String _wl_block23 = 
"\n";
    private static final byte[] _wl_block23Bytes = 
    _getBytes(_wl_block23);
 

    private static final String _wl_block24 = 
"\n";
    private static final byte[] _wl_block24Bytes = 
    _getBytes(_wl_block24);
 

    private static final String _wl_block25 = 
"\n";
    private static final byte[] _wl_block25Bytes = 
    _getBytes(_wl_block25);
 

    private static final String _wl_block26 = 
"\n";
    private static final byte[] _wl_block26Bytes = 
    _getBytes(_wl_block26);
 

    private static final String _wl_block27 = 
"\n";
    private static final byte[] _wl_block27Bytes = 
    _getBytes(_wl_block27);
 

    private static final String _wl_block28 = 
"\n";
    private static final byte[] _wl_block28Bytes = 
    _getBytes(_wl_block28);
 

    private static final String _wl_block29 = 
"\n";
    private static final byte[] _wl_block29Bytes = 
    _getBytes(_wl_block29);
 

    private static final String _wl_block30 = 
"\n";
    private static final byte[] _wl_block30Bytes = 
    _getBytes(_wl_block30);
 

    private static final String _wl_block31 = 
"\n";
    private static final byte[] _wl_block31Bytes = 
    _getBytes(_wl_block31);
 

    private static final String _wl_block32 = 
"\n\n";
    private static final byte[] _wl_block32Bytes = 
    _getBytes(_wl_block32);
 

    private static final String _wl_block33 = 
"\n\n";
    private static final byte[] _wl_block33Bytes = 
    _getBytes(_wl_block33);
 

    private static final String _wl_block34 = 
"\n";
    private static final byte[] _wl_block34Bytes = 
    _getBytes(_wl_block34);
 

    private static final String _wl_block35 = 
"\n";
    private static final byte[] _wl_block35Bytes = 
    _getBytes(_wl_block35);
 

    private static final String _wl_block36 = 
"\n";
    private static final byte[] _wl_block36Bytes = 
    _getBytes(_wl_block36);
 

    private static final String _wl_block37 = 
"\n";
    private static final byte[] _wl_block37Bytes = 
    _getBytes(_wl_block37);
 

    private static final String _wl_block38 = 
"\n\n";
    private static final byte[] _wl_block38Bytes = 
    _getBytes(_wl_block38);
 

    private static final String _wl_block39 = 
"\n";
    private static final byte[] _wl_block39Bytes = 
    _getBytes(_wl_block39);
 

    private static final String _wl_block40 = 
"\n";
    private static final byte[] _wl_block40Bytes = 
    _getBytes(_wl_block40);
 

    /**
     * Second copy of the leading HTML comment; it starts the page-header part of the output,
     * written after the access check.
     */
    private static final String _wl_block41 = 
"<!-- \n" +
"-- Acme Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n" +
"--> \n";
    private static final byte[] _wl_block41Bytes = 
    _getBytes(_wl_block41);
 

    private static final String _wl_block42 = 
"\n";
    private static final byte[] _wl_block42Bytes = 
    _getBytes(_wl_block42);
 

    private static final String _wl_block43 = 
"\n";
    private static final byte[] _wl_block43Bytes = 
    _getBytes(_wl_block43);
 

    private static final String _wl_block44 = 
"\n";
    private static final byte[] _wl_block44Bytes = 
    _getBytes(_wl_block44);
 

    private static final String _wl_block45 = 
"\n";
    private static final byte[] _wl_block45Bytes = 
    _getBytes(_wl_block45);
 

    private static final String _wl_block46 = 
"\n";
    private static final byte[] _wl_block46Bytes = 
    _getBytes(_wl_block46);
 

    private static final String _wl_block47 = 
"\n";
    private static final byte[] _wl_block47Bytes = 
    _getBytes(_wl_block47);
 

    private static final String _wl_block48 = 
"\n";
    private static final byte[] _wl_block48Bytes = 
    _getBytes(_wl_block48);
 

    private static final String _wl_block49 = 
"\n";
    private static final byte[] _wl_block49Bytes = 
    _getBytes(_wl_block49);
 

    private static final String _wl_block50 = 
"\n";
    private static final byte[] _wl_block50Bytes = 
    _getBytes(_wl_block50);
 

    private static final String _wl_block51 = 
"\n";
    private static final byte[] _wl_block51Bytes = 
    _getBytes(_wl_block51);
 

    private static final String _wl_block52 = 
"\n";
    private static final byte[] _wl_block52Bytes = 
    _getBytes(_wl_block52);
 

    private static final String _wl_block53 = 
"\n";
    private static final byte[] _wl_block53Bytes = 
    _getBytes(_wl_block53);
 

    private static final String _wl_block54 = 
"\n";
    private static final byte[] _wl_block54Bytes = 
    _getBytes(_wl_block54);
 

    private static final String _wl_block55 = 
"\n";
    private static final byte[] _wl_block55Bytes = 
    _getBytes(_wl_block55);
 

    /**
     * Loads a script include from the server before the page's own scripts, so functions it
     * defines are available to the inline scripts that follow.
     */
    private static final String _wl_block56 = 
"\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block56Bytes = 
    _getBytes(_wl_block56);
 

    private static final String _wl_block57 = 
"\n";
    private static final byte[] _wl_block57Bytes = 
    _getBytes(_wl_block57);
 

    private static final String _wl_block58 = 
"\n";
    private static final byte[] _wl_block58Bytes = 
    _getBytes(_wl_block58);
 

    /**
     * Starts a script that records the client start time, creates pagectx and a popup, and opens
     * the show(obj) function. The block ends inside an unfinished td tag, so _jspService can
     * insert the optional fontstyle attribute between this block and the next.
     */
    private static final String _wl_block59 = 
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block59Bytes = 
    _getBytes(_wl_block59);
 

    /**
     * Completes the td tag and the show function. show puts the selected option's text in the
     * popup, shows it once at zero width only to read scrollWidth, hides it, and then shows it at
     * the measured width at the event's offset position.
     */
    private static final String _wl_block60 = 
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block60Bytes = 
    _getBytes(_wl_block60);
 

    /**
     * Opens the html tag without closing it, so the optional dir attribute in the next block can
     * be added before the closing bracket.
     */
    private static final String _wl_block61 = 
"\n\n<html ";
    private static final byte[] _wl_block61Bytes = 
    _getBytes(_wl_block61);
 

    /**
     * Written only when the current locale is a bidirectional region, which makes the whole
     * document lay out right to left.
     */
    private static final String _wl_block62 = 
" dir=\"RTL\" ";
    private static final byte[] _wl_block62Bytes = 
    _getBytes(_wl_block62);
 

    /**
     * Closes the html tag and opens the title. _jspService prints the page title between this
     * block and the next.
     */
    private static final String _wl_block63 = 
">\n<head>\n<title>";
    private static final byte[] _wl_block63Bytes = 
    _getBytes(_wl_block63);
 

    /**
     * Ends the title, links the help stylesheet and opens the content-type meta tag, whose charset
     * value is printed right after this block.
     */
    private static final String _wl_block64 = 
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block64Bytes = 
    _getBytes(_wl_block64);
 

    private static final String _wl_block65 = 
"\">\n\n";
    private static final byte[] _wl_block65Bytes = 
    _getBytes(_wl_block65);
 

    /**
     * Loads the general tools script. It follows the head font printed just before it.
     */
    private static final String _wl_block66 = 
"\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block66Bytes = 
    _getBytes(_wl_block66);
 

    /**
     * Loads the menu library and its two skins, then sets the menu prototype's stylesheet and its
     * show and close delays in milliseconds, so every menu on the page inherits them.
     */
    private static final String _wl_block67 = 
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block67Bytes = 
    _getBytes(_wl_block67);
 

    private static final String _wl_block68 = 
"\n\n";
    private static final byte[] _wl_block68Bytes = 
    _getBytes(_wl_block68);
 

    private static final String _wl_block69 = 
"\n\n";
    private static final byte[] _wl_block69Bytes = 
    _getBytes(_wl_block69);
 

    private static final String _wl_block70 = 
"\n\n";
    private static final byte[] _wl_block70Bytes = 
    _getBytes(_wl_block70);
 

    /**
     * Blocks 71 through 81 form one keep-alive script, split at each point where _jspService
     * inserts the warning threshold in milliseconds or the localized time-out message. The
     * fragments mean nothing on their own and must be written in exactly this order.
     */
    private static final String _wl_block71 = 
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block71Bytes = 
    _getBytes(_wl_block71);
 

    /**
     * Follows the threshold comparison; the confirm dialog's message text goes in between this
     * block and the next.
     */
    private static final String _wl_block72 = 
")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block72Bytes = 
    _getBytes(_wl_block72);
 

    /**
     * Once the user confirms, the IE4 variant submits the hidden reset form and schedules the next
     * check one full threshold later.
     */
    private static final String _wl_block73 = 
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block73Bytes = 
    _getBytes(_wl_block73);
 

    /**
     * If the threshold has not been reached yet, the check is rescheduled for the time that
     * remains, computed in the browser as threshold minus the time since the last post.
     */
    private static final String _wl_block74 = 
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block74Bytes = 
    _getBytes(_wl_block74);
 

    /**
     * Starts the popup variant, used when the IE4 flag is false. It begins with the same
     * elapsed-time comparison against the threshold.
     */
    private static final String _wl_block75 = 
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block75Bytes = 
    _getBytes(_wl_block75);
 

    /**
     * When the threshold has passed, the popup variant opens a small centered window and writes a
     * reset form and a confirm script into it; the message text goes between this block and the
     * next.
     */
    private static final String _wl_block76 = 
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block76Bytes = 
    _getBytes(_wl_block76);
 

    private static final String _wl_block77 = 
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block77Bytes = 
    _getBytes(_wl_block77);
 

    /**
     * Closes the popup's script and document and then the popup window. Otherwise it reschedules
     * the popup check for the time that remains.
     */
    private static final String _wl_block78 = 
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block78Bytes = 
    _getBytes(_wl_block78);
 

    /**
     * Depending on the browser's IE4 flag, either writes a hidden iframe plus a form that targets
     * it and schedules the IE4 check, or, in the next block, schedules the popup check. Either way
     * the first check fires one threshold after load.
     */
    private static final String _wl_block79 = 
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block79Bytes = 
    _getBytes(_wl_block79);
 

    private static final String _wl_block80 = 
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block80Bytes = 
    _getBytes(_wl_block80);
 

    private static final String _wl_block81 = 
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block81Bytes = 
    _getBytes(_wl_block81);
 

    /**
     * Closes the head and opens a body with margins and scrolling turned off; doInitialStuff runs
     * on load and must be defined by one of the scripts loaded earlier.
     */
    private static final String _wl_block82 = 
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block82Bytes = 
    _getBytes(_wl_block82);
 

    /**
     * Opens the content div and declares the bookmark variables as empty strings. The optional
     * add-link script and the breadcrumb script are written into the same script element after it.
     */
    private static final String _wl_block83 = 
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block83Bytes = 
    _getBytes(_wl_block83);
 

    /**
     * Blocks 84 to 87 are written only when the page's add flag is set; they fill the bookmark id
     * and call addLink on the left frame's LastVisitedModule.
     */
    private static final String _wl_block84 = 
"\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block84Bytes = 
    _getBytes(_wl_block84);
 

    /**
     * The script walks top.frames[0].frames[0].frames[0] and checks each level for null, so the
     * call is skipped when the page is shown outside that frame layout.
     */
    private static final String _wl_block85 = 
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block85Bytes = 
    _getBytes(_wl_block85);
 

    private static final String _wl_block86 = 
"', '";
    private static final byte[] _wl_block86Bytes = 
    _getBytes(_wl_block86);
 

    private static final String _wl_block87 = 
"');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block87Bytes = 
    _getBytes(_wl_block87);
 

    /**
     * Writes the breadcrumb HTML into the parent window's path_of_active_page element, if the
     * parent has one. The markup goes inside a double-quoted JavaScript string.
     */
    private static final String _wl_block88 = 
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block88Bytes = 
    _getBytes(_wl_block88);
 

    private static final String _wl_block89 = 
"\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block89Bytes = 
    _getBytes(_wl_block89);
 

    /**
     * Defines smartrenderer with two localized messages as JavaScript string properties;
     * _jspService escapes each message for JavaScript before printing it between these blocks.
     */
    private static final String _wl_block90 = 
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block90Bytes = 
    _getBytes(_wl_block90);
 

    private static final String _wl_block91 = 
"\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block91Bytes = 
    _getBytes(_wl_block91);
 

    private static final String _wl_block92 = 
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block92Bytes = 
    _getBytes(_wl_block92);
 

    private static final String _wl_block93 = 
"\n\n";
    private static final byte[] _wl_block93Bytes = 
    _getBytes(_wl_block93);
 

    private static final String _wl_block94 = 
"\n\n";
    private static final byte[] _wl_block94Bytes = 
    _getBytes(_wl_block94);
 

    private static final String _wl_block95 = 
"\n\n";
    private static final byte[] _wl_block95Bytes = 
    _getBytes(_wl_block95);
 

    private static final String _wl_block96 = 
"\n";
    private static final byte[] _wl_block96Bytes = 
    _getBytes(_wl_block96);
 

    private static final String _wl_block97 = 
"\n\n";
    private static final byte[] _wl_block97Bytes = 
    _getBytes(_wl_block97);
 

    private static final String _wl_block98 = 
"\n";
    private static final byte[] _wl_block98Bytes = 
    _getBytes(_wl_block98);
 

    private static final String _wl_block99 = 
"\n";
    private static final byte[] _wl_block99Bytes = 
    _getBytes(_wl_block99);
 

    private static final String _wl_block100 = 
"\n\n";
    private static final byte[] _wl_block100Bytes = 
    _getBytes(_wl_block100);
 

    private static final String _wl_block101 = 
"\n";
    private static final byte[] _wl_block101Bytes = 
    _getBytes(_wl_block101);
 

    private static final String _wl_block102 = 
"\n";
    private static final byte[] _wl_block102Bytes = 
    _getBytes(_wl_block102);
 

    private static final String _wl_block103 = 
"\n";
    private static final byte[] _wl_block103Bytes = 
    _getBytes(_wl_block103);
 

    /**
     * Marks the start of the footer in the HTML; it is written only in the branch that renders the
     * console.
     */
    private static final String _wl_block104 = 
"\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block104Bytes = 
    _getBytes(_wl_block104);
 

    /**
     * Opens the timing script and computes the client-side time since initialTime. _jspService
     * then prints a statement that appends the server time before the next block closes the
     * script.
     */
    private static final String _wl_block105 = 
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block105Bytes = 
    _getBytes(_wl_block105);
 

    private static final String _wl_block106 = 
"\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block106Bytes = 
    _getBytes(_wl_block106);
 

    /**
     * Closes the body and html elements. The whitespace blocks after it only add trailing
     * newlines.
     */
    private static final String _wl_block107 = 
"       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block107Bytes = 
    _getBytes(_wl_block107);
 

    private static final String _wl_block108 = 
"\n";
    private static final byte[] _wl_block108Bytes = 
    _getBytes(_wl_block108);
 

    private static final String _wl_block109 = 
"\n";
    private static final byte[] _wl_block109Bytes = 
    _getBytes(_wl_block109);
 

    private static final String _wl_block110 = 
"\n";
    private static final byte[] _wl_block110Bytes = 
    _getBytes(_wl_block110);
 

    private static final String _wl_block111 = 
"\n";
    private static final byte[] _wl_block111Bytes = 
    _getBytes(_wl_block111);
 

    private static final String _wl_block112 = 
"\n";
    private static final byte[] _wl_block112Bytes = 
    _getBytes(_wl_block112);
 

    private static final String _wl_block113 = 
"\n";
    private static final byte[] _wl_block113Bytes = 
    _getBytes(_wl_block113);
 

    private static final String _wl_block114 = 
"\n";
    private static final byte[] _wl_block114Bytes = 
    _getBytes(_wl_block114);
 

    private static final String _wl_block115 = 
"\n";
    private static final byte[] _wl_block115Bytes = 
    _getBytes(_wl_block115);
 

    private static final String _wl_block116 = 
"\n";
    private static final byte[] _wl_block116Bytes = 
    _getBytes(_wl_block116);
 

    private static final String _wl_block117 = 
"\n\n";
    private static final byte[] _wl_block117Bytes = 
    _getBytes(_wl_block117);
 

    private static final String _wl_block118 = 
"\n";
    private static final byte[] _wl_block118Bytes = 
    _getBytes(_wl_block118);
 

    private static final String _wl_block119 = 
"\n";
    private static final byte[] _wl_block119Bytes = 
    _getBytes(_wl_block119);
 

    private static final String _wl_block120 = 
"\n";
    private static final byte[] _wl_block120Bytes = 
    _getBytes(_wl_block120);
 

    private static final String _wl_block121 = 
"\n";
    private static final byte[] _wl_block121Bytes = 
    _getBytes(_wl_block121);
 
/**
 * Handles one request. It sets up the page context, writes the page in order (session check,
 * access check, head, body, footer), catches failures at two levels, runs cleanup in a finally
 * block, and finally honors any forward request recorded in the GUI context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
javax.servlet.ServletConfig config = getServletConfig();
javax.servlet.ServletContext application = config.getServletContext();
Object page = this;
// Gets the page context with no error page, session support on, an 8192-character buffer and
// auto-flush. The later out.clear calls before a forward work only while that buffer has not yet
// been flushed to the client.
javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
javax.servlet.jsp.JspWriter out = pageContext.getOut();
// Remembers the top-level writer so the outer catch can pop any nested body writers back to it
// before reporting an error.
javax.servlet.jsp.JspWriter _originalOut = out;
// Creates a session when the request has none, so the session-scoped context below always has a
// session to live in.
HttpSession session = request.getSession(true);
// Declared outside every try block so the error handler, the finally cleanup and the forward logic
// after them can all reach the context.
AustinContext ctx = null;

    try {
    // Write the HTML for the page 
    _writeText(response,out,"<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n", _wl_block0Bytes);
// Each of these calls writes a bare newline block; they carry no markup, only line breaks.
_writeText(response,out, "\n", _wl_block1Bytes);
_writeText(response,out, "\n", _wl_block2Bytes);
_writeText(response,out, "\n", _wl_block3Bytes);
_writeText(response,out, "\n", _wl_block4Bytes);
_writeText(response,out, "\n", _wl_block5Bytes);
_writeText(response,out, "\n", _wl_block6Bytes);
_writeText(response,out, "\n", _wl_block7Bytes);
_writeText(response,out, "\n", _wl_block8Bytes);
_writeText(response,out, "\n", _wl_block9Bytes);
_writeText(response,out, "\n", _wl_block10Bytes);
_writeText(response,out, "\n", _wl_block11Bytes);
_writeText(response,out, "\n", _wl_block12Bytes);
_writeText(response,out, "\n", _wl_block13Bytes);
_writeText(response,out, "\n\n\n\n", _wl_block14Bytes);
_writeText(response,out, "\n", _wl_block15Bytes);
_writeText(response,out, "\n", _wl_block16Bytes);
_writeText(response,out, "\n", _wl_block17Bytes);
_writeText(response,out, "\n\n", _wl_block18Bytes);
_writeText(response,out, "\n", _wl_block19Bytes);
_writeText(response,out, "\n", _wl_block20Bytes);
_writeText(response,out, "\n\n", _wl_block21Bytes);
_writeText(response,out, "\n\n", _wl_block22Bytes);
_writeText(response,out, "\n", _wl_block23Bytes);
_writeText(response,out, "\n", _wl_block24Bytes);
_writeText(response,out, "\n", _wl_block25Bytes);
_writeText(response,out, "\n", _wl_block26Bytes);
_writeText(response,out, "\n", _wl_block27Bytes);
_writeText(response,out, "\n", _wl_block28Bytes);
_writeText(response,out, "\n", _wl_block29Bytes);
_writeText(response,out, "\n", _wl_block30Bytes);
_writeText(response,out, "\n", _wl_block31Bytes);
      
	
	//as long as the user is here, disable caching
		 response.setHeader("Pragma", "no-cache");
		 response.setHeader("Expires", "-1");
		 response.setHeader("Cache-Control", "no-cache");

_writeText(response,out, "\n\n", _wl_block32Bytes);

// Assigned only after the login and access checks, and read by the activity-log step when the user
// is an Austin user.
int companyId;

_writeText(response,out, "\n\n", _wl_block33Bytes);
  // The content type is set after some text has already gone into the buffer. That works because
  // nothing is committed yet. From here on, _writeText compares against this charset, so if
  // CHARSET_VALUE is not one of the four accepted names every later block is printed as a string.
  response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
_writeText(response,out, "\n", _wl_block34Bytes);

// Reads the context first without a lock. Only when it is missing does the code lock the session
// and read again, so two concurrent first requests of one session still end up storing and sharing
// a single AustinContext.
ctx = (AustinContext) session.getAttribute("ctx");
// let's check if there is no ctx available, if so, create a new one
if ( ctx == null )  {
   synchronized(session)
   {
     ctx = (AustinContext) session.getAttribute("ctx");
     if (ctx==null) 
     {       
       ctx = new AustinContext();
       session.setAttribute("ctx", ctx);
     }
   }
}
_writeText(response,out, "\n", _wl_block35Bytes);

 // All request parameters below are read through this FuzaoRequest wrapper, and it is also what is
 // passed to the console and the back link.
 HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
 // A non-null trigo_login value makes the context initialize itself from this request, for example
 // from login parameters, before its validity is checked.
 String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);

  if (null != trigoLogin) 
      ctx.initializeContextFromRequest(fuzaoRequest);

  // If the user is not logged in, the page records where to return to and forwards to the login
  // page. This return happens before the inner try, so the perf and database cleanup in its
  // finally block does not run on this path.
  if(!ctx.getSecurityContext().isValid()) 
  {  
     String fwdUrl=null;
     // The full request URI and query string are kept only for the secure invoker page or a
     // request carrying trigo_login; in every other case the stored forward URL is reset to null.
     if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin)
        fwdUrl = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
     ctx.getGUIContext().setJSPForwardURL(fwdUrl); 
_writeText(response,out, "\n", _wl_block36Bytes);

     // Discards the buffered blank lines so the forwarded login page's output starts clean. The
     // forward needs a response that has not been committed yet.
     out.clear();
     pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
     return ;
   }
   
   try
   {
     // registerJSP is paired with FuzaoThread.unregisterThread in the finally block further down.
     // The perf log is reset, and a "Page::" section is opened that the same finally block closes.
     FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
     ctx.getPerfLog().reset();
     ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

   /* now check if the user has the necessary privileges to access the page */
   boolean no_access=subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
   // no_access is true only when subMenu is none of the exempt pages and the user lacks the
   // "<pageId>__view" action. austinOnly is true when the page is marked for Austin users only and
   // the current user is not one.
   boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

// Either denial marks the context invalid, except for pages whose id starts with "HELP_". For
// example, a user without the view action on this page gets ctx.setValid(false), and the body then
// shows only a warning instead of the console.
if ((no_access||austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) 
    ctx.setValid(false);

    // Stores this page as the current sub-menu in the GUI context and reads the company id used
    // for activity logging.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    companyId = ctx.getCompanyId();
_writeText(response,out, "\n\n", _wl_block38Bytes);
_writeText(response,out, "\n", _wl_block39Bytes);
_writeText(response,out, "\n", _wl_block40Bytes);

 // page header

_writeText(response,out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n", _wl_block41Bytes);
// The whitespace blocks 42 to 58 belong to the header section and write only line breaks.
_writeText(response,out, "\n", _wl_block42Bytes);
_writeText(response,out, "\n", _wl_block43Bytes);
_writeText(response,out, "\n", _wl_block44Bytes);
_writeText(response,out, "\n", _wl_block45Bytes);
_writeText(response,out, "\n", _wl_block46Bytes);
_writeText(response,out, "\n", _wl_block47Bytes);
_writeText(response,out, "\n", _wl_block48Bytes);
_writeText(response,out, "\n", _wl_block49Bytes);
_writeText(response,out, "\n", _wl_block50Bytes);
_writeText(response,out, "\n", _wl_block51Bytes);
_writeText(response,out, "\n", _wl_block52Bytes);
_writeText(response,out, "\n", _wl_block53Bytes);
_writeText(response,out, "\n", _wl_block54Bytes);
_writeText(response,out, "\n", _wl_block55Bytes);
_writeText(response,out, "\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n", _wl_block56Bytes);
_writeText(response,out, "\n", _wl_block57Bytes);
_writeText(response,out, "\n", _wl_block58Bytes);
 
// Empty by default, so nothing is added to the popup's td tag. When the configuration key
// GB18030_enabled is exactly "on", it becomes a style attribute setting a specific font family; a
// missing key counts as "off".
String fontstyle ="";
//enable or disable the GB18030 font by configuration
if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on")){
	fontstyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

_writeText(response,out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block59Bytes);
 // Inserted inside the td tag that the show() popup builds. Because it contains double quotes, the
 // surrounding JavaScript string uses single quotes.
 out.print(String.valueOf(fontstyle)); 
_writeText(response,out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block60Bytes);


// Server timing starts here, after the login and access checks, and stops in the footer. The
// reported server time therefore leaves out the work done before this line.
AustinTimer timer = new AustinTimer();

  // Splits the locale parameter on underscores into language, country and variant; missing parts
  // stay empty. For example, "fr_CA" gives fr, CA and an empty variant, "en" gives en with an
  // empty country and variant, and "a_b_c_d" gives a, b and c and ignores d.
  if (fuzaoRequest.getParameter("locale") != null)
  {
      String country, language, variant;
      country = language = variant = "";
      String st = (String)fuzaoRequest.getParameter("locale");
      StringTokenizer localetok = new StringTokenizer(st, "_");
      if (localetok.hasMoreTokens()) 
      {
          language = (String)localetok.nextToken();
          if (localetok.hasMoreTokens()) 
          {
              country  = (String)localetok.nextToken();
              if (localetok.hasMoreTokens()) 
                  variant  = (String)localetok.nextToken();
          }
      }
      // The new locale is stored in the session-wide context, so it applies to this response,
      // including the RTL check below, and to later pages of the session.
      ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
  }

  // Bit 0 of the log flag turns on activity logging, which inserts one row per request with the
  // user id, a company id, this page id and the current time. For example, a flag of 3 logs and a
  // flag of 2 does not.
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) 
  {
      int nUserId = ctx.getSecurityContext().getUserId();
      // Austin users are logged under the context's company id; everyone else is logged under the
      // company in their security context.
      int nLogCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(nUserId, nLogCompanyId, subMenu, new java.util.Date()));
  }

  ctx.getLocalContext().setPage(subMenu);

  // Opens the header perf section that is closed once the breadcrumb and hidden fields have been
  // written.
  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));


  /* if the command "display_look" is in the parameters, then we change the display */
  if (fuzaoRequest.getParameter("display_look") !=null)
  {
      // Rebuilds the look before any look-dependent output, such as the stylesheet printed in the
      // head, the paragraphs, the scroller and the bottom row, so the new look shows on this same
      // response.
      String s_new_look = (String)fuzaoRequest.getParameter("display_look");
      ctx.getGUIContext().buildLook(s_new_look);
  }

_writeText(response,out, "\n\n<html ", _wl_block61Bytes);

// Uses the locale as it stands after any locale parameter was applied above, so switching to a
// bidirectional locale flips the direction on this very response.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) _writeText(response,out, " dir=\"RTL\" ", _wl_block62Bytes);
_writeText(response,out, ">\n<head>\n<title>", _wl_block63Bytes);
 // Each dynamic value is printed through String.valueOf, so a null comes out as the text "null"
 // instead of throwing.
 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu))); 
_writeText(response,out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block64Bytes);
 out.print(String.valueOf(Const.CHARSET_VALUE));
_writeText(response,out, "\">\n\n", _wl_block65Bytes);
 // The head font markup is printed between the meta tag and the tools script.
 out.print(String.valueOf(UtilBean.getHeadFont()));
_writeText(response,out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block66Bytes);

_writeText(response,out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block67Bytes);

_writeText(response,out, "\n\n", _wl_block68Bytes);
 // Prints the stylesheet of the current look, which may have just been rebuilt from display_look,
 // followed by the application font.
 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
_writeText(response,out, "\n\n", _wl_block69Bytes);
 out.print(String.valueOf(UtilBean.getAppFont(ctx)));
_writeText(response,out, "\n\n", _wl_block70Bytes);

{
    /*
      Reset the session before it times out: the client script asks the user
      to keep the session alive once max_inactive_interval (1800 seconds by
      default) minus one sixth of it has passed since the last post.
    */
    int maxInactiveInterval = StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 1800);
    // Worked example with the default of 1800 seconds: warningInterval is 300, the browser
    // threshold is (1800 - 300) * 1000 = 1,500,000 ms, and the message gets 300 / 60 = "5"
    // minutes. Integer division rounds down: with 100 seconds the threshold is 84,000 ms and the
    // minutes shown are 0.
    int warningInterval = (maxInactiveInterval / 6);
_writeText(response,out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block71Bytes);
 // The same threshold goes into every numeric slot of the script: the elapsed-time comparisons,
 // the delay after a confirmed reset, the first scheduled check, and the base of the "threshold
 // minus time since last post" reschedule.
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ")\n        {\n            if (window.confirm(\"", _wl_block72Bytes);
 // The time-out message gets the warning interval in whole minutes, passed as a string argument;
 // the same message is used by both the IE4 and the popup variants.
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warningInterval/60)+""}))); 
_writeText(response,out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block73Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block74Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block75Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block76Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warningInterval/60)+""}))); 
_writeText(response,out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block77Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block78Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block79Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block80Bytes);
 out.print(String.valueOf((maxInactiveInterval-warningInterval)*1000)); 
_writeText(response,out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block81Bytes);
 // Prints the toolbar position markup between the cool-buttons script and the dockbar script.
 out.print(String.valueOf(UtilBean.getToolbarPos(ctx))); 
_writeText(response,out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block82Bytes);

}

	// Builds the breadcrumb as a single table row. The current page's main page name is the last
	// cell, in plain bold and taking the full remaining width; each parent menu is then put in
	// front of it, so the finished row reads from the top menu down to this page.
	StringBuffer strMenu = new StringBuffer();
	StringBuffer menutxt = new StringBuffer();
	TopMenu2  menu   = ctx.getMenu(subMenu);

	// The color scheme named by the page's own menu supplies the separator image drawn between
	// breadcrumb cells.
	IColorScheme colorscheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

	strMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	menutxt.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	menutxt.append("<b><font color='#111111'>");
	menutxt.append(menu.getMainPageName(ctx));
	menutxt.append("</font></b></td>");

	while (menu.getParentMenu() != null)
	{
		menu = menu.getParentMenu();
		
		// The top menu, the one without a parent, is labelled by its own name; every other
		// ancestor is labelled by its main page name.
		String mmName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);

		// Prepends by starting a new buffer, writing the ancestor's linked cell and separator, and
		// then appending the earlier cells. For example, with a chain Root > Admin > this page the
		// cells end up as Root, separator, Admin, separator, this page.
		StringBuffer nexttxt = menutxt;
		menutxt = new StringBuffer();

		menutxt.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		menutxt.append(ctx.getPageURL(menu.getMainPageId()));
		menutxt.append("'><b><font color='#111111'>");
		menutxt.append(mmName);
		menutxt.append("</font></b></a></td>");
		menutxt.append("<td valign='middle'>" + (colorscheme.getSeparatorImgTag(ctx)) +"</td>");
		
		menutxt.append(nexttxt);
	}

	// Only now is the finished row added after the table opening, so the breadcrumb lists every
	// ancestor, however deep the chain.
	strMenu.append(menutxt);
	strMenu.append("</tr></table>");
  
_writeText(response,out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block83Bytes);
        // For pages with the add flag, builds a link snippet with this page's URL and title and
        // passes it, escaped for JavaScript, together with the numeric page id, to the left
        // frame's addLink.
        if (ctx.getPageAddFlag(subMenu)) {
          String m_strOnClick = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
			"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
			ctx.getPageTitle(subMenu) + "</td></a>";
_writeText(response,out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block84Bytes);
 out.print(String.valueOf(ctx.getPageId(subMenu))); 
_writeText(response,out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block85Bytes);
 out.print(String.valueOf(subMenu)); 
_writeText(response,out, "', '", _wl_block86Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(m_strOnClick))); 
_writeText(response,out, "');\n           }\n        }\n    }\n", _wl_block87Bytes);
}
_writeText(response,out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block88Bytes);
 // The breadcrumb markup is placed into the parent window's path element from inside the
 // double-quoted JavaScript string opened by block 88.
 out.print(String.valueOf(strMenu.toString())); 
_writeText(response,out, "\";\n    }\n}\n\n</script>\n\n", _wl_block89Bytes);

  // Writes the numeric page id and the string page id as hidden inputs. They are written straight
  // to the writer, outside any form on the page.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

  // Closes the header perf section and opens the body section; both branches below fall through to
  // the end of the body section.
  ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
  ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

// A context marked invalid by the access check gets a warning paragraph and nothing else. The flag
// is then reset to true, because the context is shared across the session and the denial must not
// carry over to the next page.
if (!ctx.isValid())
{
  out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
  out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
  out.println(ctx.getGUIContext().getLook().endParagraph());
  ctx.setValid(true);
}
else
{
// The console branch starts with the two localized messages, escaped for JavaScript, that
// smartrenderer exposes to the page's scripts.
_writeText(response,out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block90Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))); 
_writeText(response,out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block91Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
_writeText(response,out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block92Bytes);
_writeText(response,out, "\n\n", _wl_block93Bytes);

   // The console receives the page writer and writes its markup straight into the response, so its
   // output lands exactly here. The three calls are made in the order start, display, end.
   IConsole console = null;

   console = new CatalogAccessConsole(ctx, fuzaoRequest, out, subMenu);

   console.startTableForm();
   console.display();
   console.endTableForm();


   // The back link is built from the request. The button list gets that back link first and then
   // the submit button of a new-privilege action created with id -1.
   BackLink backlink = new BackLink(fuzaoRequest);
   
   ButtonList buttons = new ButtonList();
   buttons.addButton(ctx,backlink);
   buttons.addButton(new NewCtrAccessPrvWA(ctx, -1).getSubmit(true));
  
   // currentlink extends the back link with this page's URL and the console title. The edit and
   // new forms receive it so they can return here, while the delete form below gets the plain
   // backlink instead.
   BackLink currentlink = backlink.addNewLink(Tools.getURL(ctx, subMenu), console.getTitle(), "");


_writeText(response,out, "\n\n", _wl_block94Bytes);
 // The reload form is written by the console itself, after the buttons exist and before the
 // scroller is printed.
 console.displayReloadForm(); 
_writeText(response,out, "\n\n", _wl_block95Bytes);
 // The look wraps the button list in a scroller; the button list is then printed again through its
 // string form.
 out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttons))); 
_writeText(response,out, "\n", _wl_block96Bytes);
 out.print(String.valueOf(buttons)); 
_writeText(response,out, "\n\n", _wl_block97Bytes);
 // Each of the three web actions prints its own form and script. Edit and new get currentlink;
 // delete gets backlink.
 out.print(String.valueOf(EditCtrAccessPrvWA.getFormAndJS(ctx, currentlink))); 
_writeText(response,out, "\n", _wl_block98Bytes);
 out.print(String.valueOf(NewCtrAccessPrvWA.getFormAndJS(ctx, currentlink))); 
_writeText(response,out, "\n", _wl_block99Bytes);
 out.print(String.valueOf(DeleteCtrAccessPrvWA.getFormAndJS(ctx, backlink))); 
_writeText(response,out, "\n\n", _wl_block100Bytes);
_writeText(response,out, "\n", _wl_block101Bytes);
_writeText(response,out, "\n", _wl_block102Bytes);
_writeText(response,out, "\n", _wl_block103Bytes);
_writeText(response,out, "\n\n\n<!-- start footer -->\n\n", _wl_block104Bytes);
}

// Closes the body perf section opened after the header, on both the warning path and the console
// path.
ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
_writeText(response,out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block105Bytes);


// write server timer
try
{
  // Stops the timer and prints a JavaScript statement into the open footer script that adds the
  // server time, then records the same time for this page in AustinPerformance. Catching Throwable
  // here keeps a timing failure from sending the page into the error handler.
  timer.stop();
  out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
  AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable canjustigniore)
{
  canjustigniore.printStackTrace();
}
_writeText(response,out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block106Bytes);

  // The look's bottom row is written just before the body and html tags are closed.
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response,out, "       \n\n</body>\n</html>\n", _wl_block107Bytes);
_writeText(response,out, "\n", _wl_block108Bytes);
_writeText(response,out, "\n", _wl_block109Bytes);
_writeText(response,out, "\n", _wl_block110Bytes);
_writeText(response,out, "\n", _wl_block111Bytes);
_writeText(response,out, "\n", _wl_block112Bytes);
_writeText(response,out, "\n", _wl_block113Bytes);
_writeText(response,out, "\n", _wl_block114Bytes);
_writeText(response,out, "\n", _wl_block115Bytes);
_writeText(response,out, "\n", _wl_block116Bytes);
_writeText(response,out, "\n\n", _wl_block117Bytes);
_writeText(response,out, "\n", _wl_block118Bytes);
 
} 

catch (Throwable ex)
{
   //In case an error occurs then it displays a static message
   StringBuffer stempstring = new StringBuffer();
   // Any Throwable from the page body ends up here. The default replacement output is a script
   // that sends the top window to the static error page URL.
   stempstring.append("<script language=\"JavaScript\">\n");
   // Brings static error message page
   stempstring.append("top.document.location.href = \"" + (Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)) + "\"\n");
   stempstring.append("</script>\n");
   String sReturn = stempstring.toString();
   try{
       //If the exception isn't an AustinException, log it
       if (!(ex instanceof AustinException))
       {
          // Only exceptions that are not AustinException are logged here.
          Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
       }
      
       // The literal comes first, so a missing exception_visible setting just counts as false.
       // When the setting is "true" and the user is an Austin user, the full stack trace, captured
       // in a 1000-character buffer, is shown through UtilBean.showError instead of the redirect
       // script.
       if("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()){
          CharArrayWriter cw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(cw);
          ex.printStackTrace(pw);
          sReturn = UtilBean.showError(ctx, cw.toString());
          pw.close();
       }

     } catch(Throwable catchIgnore){} finally {
         // The print sits in a finally block, so the error output is written even if logging or
         // showError throws. Failures inside this handler are swallowed by the empty catch.
         out.println(sReturn);
   }
} finally  {
   // Runs after both the normal and the error path of the body. The database context is cleaned,
   // the "Page::" perf section opened at the start is ended, and then a new transaction is started
   // in which the perf log is dumped and committed.
   try { 
     ctx.getDBContext().cleanUp(); 
     ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
     ctx.getDBContext().useTransaction();
     ctx.getPerfLog().dump();
     ctx.getDBContext().commit();
   } catch (Throwable tthr) {
     // If any of those steps throws, the transaction is rolled back, the error is printed and
     // logged, and the database context is cleaned again in the inner finally block either way.
     ctx.getDBContext().rollback();
     tthr.printStackTrace();
     Logger.getLogger("jsp.footer").error("Performance: rollback", tthr);
   } finally {
     ctx.getDBContext().cleanUp();
   }

   // Unregisters the thread registered by registerJSP at the start of the page, whether the body
   // succeeded or failed.
   FuzaoThread.unregisterThread();
}
   
// A forward requested during the request through the GUI context replaces everything written so
// far. The forward parameters are joined into a query string in the HashMap's iteration order,
// which is not guaranteed: {a=1, b=2} can become either "?a=1&b=2" or "?b=2&a=1".
if (null!=ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
 StringBuffer sb = new StringBuffer("");
 HashMap hm = ctx.getGUIContext().getJSPForwardParams();
 if(null!= hm && hm.size()>0) {
   int i=0;
   for (Iterator iter = hm.entrySet().iterator(); iter.hasNext();) {
     Map.Entry entry = (Map.Entry) iter.next();
     String name = (String)entry.getKey();
     String value= (String) entry.getValue() ;
     if(i==0)
       sb.append("?"+name+"="+ value +"");
     else
       sb.append("&"+name+"="+ value +"");
     i++;
   }
 }
 // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1, so each UTF-8
 // byte becomes one char; a character that takes two bytes in UTF-8 becomes two chars.
 String fwdUrl = ctx.getGUIContext().getJSPForwardURL()+new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");
 // The forward URL is cleared before forwarding because the context lives in the session;
 // otherwise the next request would forward again.
 ctx.getGUIContext().setJSPForwardURL(null);
 // Discarding the page output works only while the 8192-character buffer has not been flushed. The
 // forward also needs a response that has not been committed.
 out.clear();
 pageContext.forward(fwdUrl);
 return ;
}

// The last whitespace blocks are written only when no forward took place.
_writeText(response,out, "\n", _wl_block119Bytes);
_writeText(response,out, "\n", _wl_block120Bytes);
_writeText(response,out, "\n", _wl_block121Bytes);

    } catch( Throwable t ) {
	// The outermost handler covers failures before the inner try, including the login forward. It
	// pops any nested body writers back to the top-level writer and then passes the throwable to
	// the container's page-exception handling.
	while ( out != null && out != _originalOut ) {
	    out = pageContext.popBody();
	}
	((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( t );
    } 
}
}
