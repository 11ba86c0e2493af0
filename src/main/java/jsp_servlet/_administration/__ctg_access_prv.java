/*
 * Serves a page where a user chooses a catalog and a role, then picks which general attribute
 * groups that role may view or edit in that catalog and saves the choice. _jspService streams
 * fixed HTML and script blocks through _writeText in a set order, printing dynamic values into the
 * gaps between them: session context setup, login and privilege checks, a head with a session
 * timeout script, the navigation trail, then the selection steps, an optional save, the dual-list
 * editor and the footer. State shared across requests lives in the AustinContext kept in the
 * session under "ctx" and in the catalog and role beans obtained through SessionBeanBasket. The
 * inner try's finally releases the database context, dumps the performance log and unregisters the
 * thread, after which any forward URL set on the GUI context is followed. _isStale and
 * _staticIsStale report whether any of six page resources has changed, and ViewNameComparator
 * orders view nodes by their localized path.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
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
import com.ibm.ccd.common.selectBeans.SelectRole;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditCtgAccessPrvWA;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * This JSP allows for the setting of role permissions to a given catalog.
 * 
 */
public final class __ctg_access_prv extends JspBase implements StaleIndicator
{
	

	// page id of this JSP
    static int subMenu = ResourceList.PAGE_OBJ_CTG_ACCESS_PRV;

    /**
     * Orders ViewNodeHolder objects by the full localized path of the node each one resolves to,
     * within the catalog given at construction, comparing the path strings with String.compareTo.
     * The constructor sets both fields once and every comparison reads them, so one instance is
     * tied to one context and one catalog.
     */
    public static class ViewNameComparator implements Comparator
    {
    	private AustinContext m_ctx;
    	private ICatalog m_ctg;
    	ViewNameComparator(AustinContext ctx, ICatalog ctg)
    	{
    		m_ctx = ctx;
    		m_ctg = ctg;
    	}
		/**
		 * Overloads rather than overrides Object.equals, since it takes two arguments; it reports
		 * equality exactly when compare returns 0, so it inherits compare's handling of null nodes
		 * and failures.
		 */
		public boolean equals(Object o1, Object o2)
		{
			return compare(o1, o2) == 0;
		}
		/**
		 * Both arguments are cast to ViewNodeHolder, so any other type raises ClassCastException;
		 * that exception is not caught here, only AustinException is.
		 */
		public int compare(Object a, Object b)
		{
			// Starts at -1 so that an AustinException thrown while resolving a node or its path,
			// which the empty catch swallows, makes the first argument sort before the second.
			int res = -1;
			try
			{
				INode nodeA = ((ViewNodeHolder)a).getNode(m_ctx);
				INode nodeB = ((ViewNodeHolder)b).getNode(m_ctx);
				// A null node on the first holder returns -1 before the second is checked, so when
				// both nodes are null the result is still -1; a null node on the second holder
				// alone returns 1.
				if (null == nodeA) return -1;
				if (null == nodeB) return 1;
				// Example: paths "Root/Apparel" and "Root/Books" first differ at index 5, where
				// 'A' is less than 'B', so the result is negative and the first holder sorts
				// first. The comparison works on UTF-16 code units, so it is case-sensitive and
				// not locale-aware.
				res = nodeA.getFullLocalizedPath(m_ctg, m_ctx).compareTo(nodeB.getFullLocalizedPath(m_ctg, m_ctx));
			}
			catch (AustinException e)
			{
			}
			return res; 
    	}
    }	

// CVS ident.
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/ctg_access_prv.jsp#2 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Cleared by _getBytes if the ISO8859_1 charset is unsupported; once it is false, _writeText
     * prints strings instead of the precomputed bytes. It must be declared before the block byte
     * arrays: static initializers run in textual order, and a later "= true" initializer would
     * overwrite a false value set while those arrays were being built.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * The static page text is split into numbered string blocks, each paired with its bytes, which
     * are encoded once at class load. _jspService writes the blocks in numeric order, and dynamic
     * values are printed between blocks whose text ends mid-tag or mid-script.
     */
    private static final String _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n" ;
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n" ;
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n" ;
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n" ;
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n" ;
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n" ;
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n" ;
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n" ;
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n" ;
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n" ;
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n" ;
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n" ;
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n" ;
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n" ;
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n" ;
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n" ;
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n" ;
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n" ;
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n" ;
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n" ;
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n" ;
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n" ;
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n" ;
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n" ;
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n" ;
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n" ;
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n" ;
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n" ;
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n\n\n\n" ;
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n\n" ;
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n" ;
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language='JavaScript' src=\"/js/selectSearch.js\"></script>\n\n" ;
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n" ;
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n" ;
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n" ;
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n" ;
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n" ;
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n" ;
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n" ;
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\n" ;
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n" ;
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n" ;
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n\n" ;
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n\n" ;
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n" ;
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n" ;
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n" ;
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n" ;
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n\n" ;
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n" ;
    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n" ;
    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n" ;
    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n" ;
    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 ="\n" ;
    private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 ="\n" ;
    private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final String _wl_block55 ="\n" ;
    private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 ="\n" ;
    private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="\n" ;
    private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    private static final String _wl_block58 ="\n" ;
    private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    private static final String _wl_block59 ="\n" ;
    private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    private static final String _wl_block60 ="\n" ;
    private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    private static final String _wl_block61 ="\n" ;
    private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    private static final String _wl_block62 ="\n" ;
    private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

    private static final String _wl_block63 ="\n" ;
    private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

    private static final String _wl_block64 ="\n" ;
    private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

    private static final String _wl_block65 ="\n" ;
    private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

    private static final String _wl_block66 ="\n\n\n<!-- i18n_begin by adev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by adev, 2004-07-19 -->\n\n" ;
    private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

    private static final String _wl_block67 ="\n" ;
    private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

    private static final String _wl_block68 ="\n" ;
    private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

    /**
     * This block stops inside a td start tag so that _jspService can print the optional
     * font-family style right after it. Block 70 then closes the tag and finishes the popup script
     * that shows the text of a select's chosen option.
     */
    private static final String _wl_block69 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " ;
    private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

    private static final String _wl_block70 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" ;
    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final String _wl_block71 ="\n\n<html " ;
    private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

    /**
     * Written only when the locale is a bidirectional region, between "<html " and ">", which
     * makes the page right-to-left.
     */
    private static final String _wl_block72 =" dir=\"RTL\" " ;
    private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final String _wl_block73 =">\n<head>\n<title>" ;
    private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

    private static final String _wl_block74 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" ;
    private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

    private static final String _wl_block75 ="\">\n\n" ;
    private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

    private static final String _wl_block76 ="\n<script src=\"/js/tools.js\"></script>\n\n" ;
    private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

    private static final String _wl_block77 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" ;
    private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

    private static final String _wl_block78 ="\n\n" ;
    private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

    private static final String _wl_block79 ="\n\n" ;
    private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

    private static final String _wl_block80 ="\n\n" ;
    private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

    /**
     * Blocks 81 to 91 form the session timeout script. Each ends where _jspService prints a
     * millisecond delay or a localized confirmation message, so the script is only valid
     * JavaScript when every gap is filled, in that order.
     */
    private static final String _wl_block81 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
    private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

    private static final String _wl_block82 =")\n        {\n            if (window.confirm(\"" ;
    private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

    private static final String _wl_block83 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

    private static final String _wl_block84 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

    private static final String _wl_block85 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
    private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

    private static final String _wl_block86 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" ;
    private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

    private static final String _wl_block87 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

    private static final String _wl_block88 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

    private static final String _wl_block89 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

    private static final String _wl_block90 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

    private static final String _wl_block91 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" ;
    private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

    private static final String _wl_block92 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" ;
    private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

    private static final String _wl_block93 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" ;
    private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

    private static final String _wl_block94 ="\n   page_bookmark_mylinks_submenu_id = '" ;
    private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

    private static final String _wl_block95 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" ;
    private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

    private static final String _wl_block96 ="', '" ;
    private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

    private static final String _wl_block97 ="');\n           }\n        }\n    }\n" ;
    private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

    private static final String _wl_block98 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" ;
    private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

    private static final String _wl_block99 ="\";\n    }\n}\n\n</script>\n\n" ;
    private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

    private static final String _wl_block100 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" ;
    private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

    private static final String _wl_block101 ="\";\n  this.ITEM_MODIFIED_JS = \"" ;
    private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

    private static final String _wl_block102 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" ;
    private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

    /**
     * Blocks 103 to 105 define setupForSubmit, which the form's onSubmit calls; their two gaps
     * receive the characters 'V' and 'E' as permission codes. The function copies every option
     * value of the userList select into the hidden attribs field and a matching code into
     * permissions, both joined with commas by Array.toString.
     */
    private static final String _wl_block103 ="\n<!-- i18n_begin by adev, 2004-07-17 -->\n\n\n\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n<!-- i18n_end -->\n<script language=\"JavaScript\">\nfunction setupForSubmit(formObj)\n{\n\n    var pos = 0;\n    var ul_attribs = new Array(formObj.userList.length); // take into account Selected Attributes\n    var ul_permission = new Array(formObj.userList.length);\n\n    // go through the selected list of attributes\n    for (i=0; i < formObj.userList.length; i++)\n    {\n        ul_attribs[i] = formObj.userList.options[i].value;\n        pos = formObj.userList.options[i].text.indexOf(\"(V)\");\n\n        // it is either viewable if (V) is found, otherwise, editable\n        if (pos != -1)\n        {\n            ul_permission[i]='" ;
    private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

    private static final String _wl_block104 ="';\n        }\n        else\n        {\n            ul_permission[i]='" ;
    private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

    private static final String _wl_block105 ="';\n        }\n    }\n\n    formObj.attribs.value = ul_attribs.toString();\n    formObj.permissions.value = ul_permission.toString();\n    //alert(\"success\\nattribs->\"+ul_attribs.toString()+\"\\npermission->\"+ul_permission.toString());\n    return true;\n}\n\n</script>\n    <script src=\"/js/perSelectListPlay.js\">\n</script>\n\n" ;
    private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

    private static final String _wl_block106 ="\n\n" ;
    private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

    private static final String _wl_block107 ="\n\n<form method='post' name='nodepriv_form' action='" ;
    private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

    /**
     * The form posts back to this page with doit fixed to save_access, which selects the save
     * branch on the next request; the sequence value printed after this block keeps the select
     * manager on its current step.
     */
    private static final String _wl_block108 ="' onSubmit='return setupForSubmit(document.nodepriv_form)'>\n<input type=hidden name=doit value='save_access'>\n<input type=hidden name='attribs' value=''>\n<input type=hidden name='permissions' value=''>\n<input type=hidden name=sequence value='" ;
    private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

    private static final String _wl_block109 ="'>\n" ;
    private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

    private static final String _wl_block110 ="\n" ;
    private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

    private static final String _wl_block111 ="\n</form>\n" ;
    private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

    private static final String _wl_block112 ="\n" ;
    private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );

    private static final String _wl_block113 ="\n" ;
    private static final byte[] _wl_block113Bytes = _getBytes( _wl_block113 );

    private static final String _wl_block114 ="\n" ;
    private static final byte[] _wl_block114Bytes = _getBytes( _wl_block114 );

    private static final String _wl_block115 ="\n" ;
    private static final byte[] _wl_block115Bytes = _getBytes( _wl_block115 );

    private static final String _wl_block116 ="\n" ;
    private static final byte[] _wl_block116Bytes = _getBytes( _wl_block116 );

    private static final String _wl_block117 ="\n\n\n<!-- start footer -->\n\n" ;
    private static final byte[] _wl_block117Bytes = _getBytes( _wl_block117 );

    /**
     * Starts the footer script. initialTime was set by the earlier header script, and right after
     * this block _jspService appends the server-side time to sPerformance.
     */
    private static final String _wl_block118 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" ;
    private static final byte[] _wl_block118Bytes = _getBytes( _wl_block118 );

    private static final String _wl_block119 ="\n// alert(sPerformance);\n</script>\n\n" ;
    private static final byte[] _wl_block119Bytes = _getBytes( _wl_block119 );

    private static final String _wl_block120 ="       \n\n</body>\n</html>\n" ;
    private static final byte[] _wl_block120Bytes = _getBytes( _wl_block120 );

    private static final String _wl_block121 ="\n" ;
    private static final byte[] _wl_block121Bytes = _getBytes( _wl_block121 );

    private static final String _wl_block122 ="\n" ;
    private static final byte[] _wl_block122Bytes = _getBytes( _wl_block122 );

    private static final String _wl_block123 ="\n" ;
    private static final byte[] _wl_block123Bytes = _getBytes( _wl_block123 );

    private static final String _wl_block124 ="\n" ;
    private static final byte[] _wl_block124Bytes = _getBytes( _wl_block124 );

    private static final String _wl_block125 ="\n" ;
    private static final byte[] _wl_block125Bytes = _getBytes( _wl_block125 );

    private static final String _wl_block126 ="\n" ;
    private static final byte[] _wl_block126Bytes = _getBytes( _wl_block126 );

    private static final String _wl_block127 ="\n" ;
    private static final byte[] _wl_block127Bytes = _getBytes( _wl_block127 );

    private static final String _wl_block128 ="\n" ;
    private static final byte[] _wl_block128Bytes = _getBytes( _wl_block128 );

    private static final String _wl_block129 ="\n" ;
    private static final byte[] _wl_block129Bytes = _getBytes( _wl_block129 );

    private static final String _wl_block130 ="\n\n" ;
    private static final byte[] _wl_block130Bytes = _getBytes( _wl_block130 );

    private static final String _wl_block131 ="\n" ;
    private static final byte[] _wl_block131Bytes = _getBytes( _wl_block131 );

    private static final String _wl_block132 ="\n" ;
    private static final byte[] _wl_block132Bytes = _getBytes( _wl_block132 );

    private static final String _wl_block133 ="\n" ;
    private static final byte[] _wl_block133Bytes = _getBytes( _wl_block133 );

    private static final String _wl_block134 ="\n" ;
    private static final byte[] _wl_block134Bytes = _getBytes( _wl_block134 );

    /**
     * Six resource paths, each paired with a timestamp in milliseconds; _isStale and
     * _staticIsStale ask a StaleChecker whether any path has changed relative to its timestamp.
     */
    private static final java.lang.String _WL_FILE_0 = "/administration/ctg_access_prv.jsp";
    private static final long _WL_FILE_TS_0 = 1182479422000L;
    private static final java.lang.String _WL_FILE_1 = "/utils/login.jsp.include";
    private static final long _WL_FILE_TS_1 = 1182479443000L;
    private static final java.lang.String _WL_FILE_2 = "/utils/header.jsp.include";
    private static final long _WL_FILE_TS_2 = 1182479443000L;
    private static final java.lang.String _WL_FILE_3 = "/utils/menus.jsp.include";
    private static final long _WL_FILE_TS_3 = 1182479443000L;
    private static final java.lang.String _WL_FILE_4 = "/utils/footer.jsp.include";
    private static final long _WL_FILE_TS_4 = 1182479443000L;
    private static final java.lang.String _WL_FILE_5 = "/utils/login_footer.jsp.include";
    private static final long _WL_FILE_TS_5 = 1182479443000L;

    /**
     * Checks the six resources in order and returns true at the first one reported stale, false
     * only when none is. The servlet context is cast to StaleChecker, so this works only when the
     * container's context implements that interface.
     */
    public boolean _isStale() {
        StaleChecker checker =
        (StaleChecker) getServletConfig().getServletContext();
        if ( checker.isResourceStale(_WL_FILE_0,_WL_FILE_TS_0,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_1,_WL_FILE_TS_1,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_2,_WL_FILE_TS_2,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_3,_WL_FILE_TS_3,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_4,_WL_FILE_TS_4,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_5,_WL_FILE_TS_5,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
    return false;
    }

    /**
     * Performs the same check as _isStale, but it is static and takes the checker from the caller,
     * so staleness can be tested without a servlet instance or config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        if ( checker.isResourceStale(_WL_FILE_0,_WL_FILE_TS_0,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_1,_WL_FILE_TS_1,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_2,_WL_FILE_TS_2,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_3,_WL_FILE_TS_3,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_4,_WL_FILE_TS_4,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
        if ( checker.isResourceStale(_WL_FILE_5,_WL_FILE_TS_5,"8.1.2.0","America/Los_Angeles") ) {
            return true;
        }
    return false;
    }

    /**
     * The fast path writes the preencoded bytes, along with the string, through the writer cast to
     * ByteWriter. That path is used only while encoding succeeded at class load and the response
     * charset is one that _hasEncodingChanged accepts; otherwise the writer prints and encodes the
     * string itself. Example: with a UTF-8 response the else branch runs for every block.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, java.lang.String str, byte[] blk) throws IOException
    {
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter) writer).write(blk, str);
        else
            writer.print(str);
    }

    /**
     * Returns false, which means the preencoded bytes may be used, only for the charset names
     * ISO-8859-1, Cp1252, ISO8859_1 and ASCII, compared exactly and case-sensitively. Any other
     * name, including null or a different spelling such as iso-8859-1, returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        java.lang.String newEnc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(newEnc) ||
            "Cp1252".equals(newEnc)     ||
            "ISO8859_1".equals(newEnc)  ||
            "ASCII".equals(newEnc))
           return false;
        if ("ISO8859_1".equals(newEnc))
           return false;
        return true;
    }

    /**
     * Encodes a block as ISO8859_1 during static initialization. On UnsupportedEncodingException
     * it clears _WL_ENCODED_BYTES_OK and returns null; the null array is never written, because
     * _writeText checks that flag first.
     */
    private static byte[] _getBytes(java.lang.String str)
    {   try{
         return str.getBytes("ISO8859_1");
        } catch(UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Renders the whole page for one request, and the order of steps matters. The session context
     * is fetched before any check, and the login check may forward before the inner try begins.
     * The header must finish before the body, and the inner finally must run to release the
     * database context and unregister the thread. Any throwable that escapes is passed to the page
     * context's exception handling.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException
    {
            javax.servlet.ServletConfig config = getServletConfig();
            javax.servlet.ServletContext application = config.getServletContext();
            __ctg_access_prv page = this;
            java.lang.Object objectForTracing = null;
            // Uses a buffer of 8192 characters with auto-flush on. Output stays in the buffer
            // until it fills, which is why response headers can still be set, and out.clear()
            // called, after text blocks have already been written.
            PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);
                JspWriter out = pageContext.getOut();
                JspWriter writer = out;
                // getSession(true) creates a session if none exists, so the context lookup below
                // always has a session to read from.
                HttpSession session = request.getSession(true);

            try  {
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

_writeText(response,out,_wl_block33,_wl_block33Bytes);

_writeText(response,out,_wl_block34,_wl_block34Bytes);

_writeText(response,out,_wl_block35,_wl_block35Bytes);

_writeText(response,out,_wl_block36,_wl_block36Bytes);

_writeText(response,out,_wl_block37,_wl_block37Bytes);

_writeText(response,out,_wl_block38,_wl_block38Bytes);

_writeText(response,out,_wl_block39,_wl_block39Bytes);

_writeText(response,out,_wl_block40,_wl_block40Bytes);

_writeText(response,out,_wl_block41,_wl_block41Bytes);

// disable caching of the page
response.setHeader("Pragma", "no-cache" );
response.setHeader("Expires", "-1" );
response.setHeader("Cache-Control", "no-cache" );
    
_writeText(response,out,_wl_block42,_wl_block42Bytes);

_writeText(response,out,_wl_block43,_wl_block43Bytes);

// The content type is set here, after several blocks were written; this works because those blocks
// are still in the buffer and the response is not yet committed. The charset chosen here is the
// one _hasEncodingChanged later inspects through getCharacterEncoding.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response,out,_wl_block44,_wl_block44Bytes);

    // get AustinContext from the session, creating it on first access
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // Double-checked creation: the unsynchronized read handles the common case cheaply. The second
    // read inside synchronized(session) keeps two concurrent first requests in the same session
    // from each storing a context of their own.
    if (ctx == null)
    {
        synchronized (session)
        {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }


_writeText(response,out,_wl_block45,_wl_block45Bytes);

    // Every later parameter read goes through this wrapper rather than through the raw request.
    HttpServletRequest wrappedRequest = new FuzaoRequest(request);
    // check if this is a trigo login.
    String trigoLogin = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"),null);
    // A non-null trigo_login parameter makes the context initialize itself from the request before
    // the validity check below, so a login sent with this request is applied before that check
    // runs.
    if (null != trigoLogin)
    {
            ctx.initializeContextFromRequest(wrappedRequest);
    }

    if (!ctx.getSecurityContext().isValid())
    {
        String loginReturnUrl = null;
        // The return URL is built only for the secure invoker page or a trigo login, as the URI,
        // then '?', then the query string; otherwise null is stored, which replaces any earlier
        // forward URL. Example: URI /a.jsp with query id=3 gives /a.jsp?id=3.
        if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogin != null)
        {
                loginReturnUrl = new StringBuffer().append(wrappedRequest.getRequestURI()).append("?").append(wrappedRequest.getQueryString()).toString();
        }
        ctx.getGUIContext().setJSPForwardURL(loginReturnUrl);


_writeText(response,out,_wl_block46,_wl_block46Bytes);

        // Clearing the buffer drops the text already written, so the login page is the only
        // output. The return then skips the rest of the page, including the try whose finally
        // unregisters the thread; registration has not happened yet at this point.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;

    }

    try
    {
        // This registration is paired with FuzaoThread.unregisterThread in the finally at the end,
        // and the Page:: timer begun next is ended there too, so both are closed on every path out
        // of this try.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

            // wrong privilege...
            boolean wrongPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                && (!ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))
                && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                && (subMenu != ResourceList.PAGE_OBJ_RENDERER
                && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

            // Neither flag stops rendering; each only marks the context invalid, so the header is
            // still written and the body later shows a warning instead of the editor.
            // wrongPrivilege is true when the page is not one of the exempt pages and the security
            // context lacks the object action named by the page id plus "__view". austinOnly is
            // true for a page flagged Austin-only when the context is not Austin.
            boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu)) && !ctx.isAustin();
            if (wrongPrivilege || austinOnly)
            {
                    // help pages stay valid, all others are marked invalid
                    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                    {
                            // Page ids that begin with HELP_ are exempt. indexOf returns 0 only
                            // for a prefix match, so every other id is invalidated, including one
                            // that contains HELP_ further in.
                            ctx.setValid(false);
                    }
            }

        // init some info
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        int companyID = ctx.getCompanyId();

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

_writeText(response,out,_wl_block60,_wl_block60Bytes);

_writeText(response,out,_wl_block61,_wl_block61Bytes);

_writeText(response,out,_wl_block62,_wl_block62Bytes);

_writeText(response,out,_wl_block63,_wl_block63Bytes);

_writeText(response,out,_wl_block64,_wl_block64Bytes);

_writeText(response,out,_wl_block65,_wl_block65Bytes);

_writeText(response,out,_wl_block66,_wl_block66Bytes);

_writeText(response,out,_wl_block67,_wl_block67Bytes);

    // tooltip fields


_writeText(response,out,_wl_block68,_wl_block68Bytes);

    String fontStyle = "";
    // When GB18030_enabled is on, the popup's table cell gets a GB18030 font family; otherwise the
    // empty string leaves the cell tag unstyled. Because the default is off, a missing setting
    // behaves like off.
    if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
      fontStyle = "style=\"font-family:宋体-18030\"";



_writeText(response,out,_wl_block69,_wl_block69Bytes);
out.print(fontStyle);
_writeText(response,out,_wl_block70,_wl_block70Bytes);
    // The timer is created after the header scripts have been written, so the difference reported
    // in the footer covers the remaining server-side work of this request.
    AustinTimer timer = new AustinTimer();

    // handling of local switches
    if (null != wrappedRequest.getParameter("locale"))
    {
        // A locale parameter changes the locale held by the session's context before any localized
        // text below is produced, so this response already uses it.
        String sLocale = wrappedRequest.getParameter("locale");

        // parse locale: language + [country + [variant]]
        String language = "";
        // Splits the value on underscores into at most three parts, and missing parts stay empty.
        // Example: "fr_CA" gives language fr, country CA and an empty variant; "en" gives only a
        // language; tokens after the third are ignored; an empty value yields a Locale whose parts
        // are all empty.
        String country = "";
        String variant = "";
        StringTokenizer st = new StringTokenizer(sLocale, "_");
        if (st.hasMoreTokens())
        {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
                country = st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }

        Locale l = new Locale(language, country, variant);
        ctx.getLocaleContext().setLocale(l);
    }

    // log access to pages
    if (((ctx.getSecurityContext().getLogFlag() & 1) == 1))
    {
        // Page access is logged only when bit 0 of the log flag is set. Example: a flag of 3 logs,
        // a flag of 2 does not.
        int user_id = ctx.getSecurityContext().getUserId();

        int ucompanyID = companyID;
        // For a non-Austin context, the row records the user's own company rather than the
        // context's company id.
        if (!ctx.isAustin())
        {
            // if company is not austin, we use the user's company to log useractivity
            ucompanyID = ctx.getSecurityContext().getCompanyId();
        }

        // One row is inserted per page view, holding the user, the company, this page's id and the
        // current time.
        GenSecLogUseractivityTable.insert(ctx,
                new GenSecLogUseractivity(user_id, ucompanyID, subMenu, new Date()));
    }

    ctx.getLocalContext().setPage(subMenu);

        // This timer ends just before the body starts, after the navigation trail and the hidden
        // page fields are written.
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        // A display_look parameter rebuilds the look before any style sheet or look-driven markup
        // is printed, so the new look already applies to this response.
        if (null != wrappedRequest.getParameter("display_look"))
        {
            // update look
            ctx.getGUIContext().buildLook(wrappedRequest.getParameter("display_look"));
        }


_writeText(response,out,_wl_block71,_wl_block71Bytes);

            // HEAD start
            if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
            {

_writeText(response,out,_wl_block72,_wl_block72Bytes);

            }

_writeText(response,out,_wl_block73,_wl_block73Bytes);
// The title, the charset meta value and the fonts fill the gaps of blocks 73 to 76; the charset
// written here is the same constant that was set on the response.
out.print( Tools.displayTitle(ctx, subMenu) );
_writeText(response,out,_wl_block74,_wl_block74Bytes);
out.print( Const.CHARSET_VALUE );
_writeText(response,out,_wl_block75,_wl_block75Bytes);
out.print( UtilBean.getHeadFont() );
_writeText(response,out,_wl_block76,_wl_block76Bytes);

_writeText(response,out,_wl_block77,_wl_block77Bytes);

    
_writeText(response,out,_wl_block78,_wl_block78Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet());
_writeText(response,out,_wl_block79,_wl_block79Bytes);
out.print( UtilBean.getAppFont(ctx));
_writeText(response,out,_wl_block80,_wl_block80Bytes);

    
    // session timeout warning, emitted before the <body> start node
    int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    // max_inactive_interval is in seconds and defaults to 1800 when it is missing or not an
    // integer; the warning fires one sixth of the interval before expiry. Example: 1800 gives a
    // margin of 300, a delay of (1800-300)*1000 = 1500000 ms and a message of 300/60 = 5 minutes.
    // Integer division truncates, so an interval of 300 gives a margin of 50 and a message of 0
    // minutes.
    int margin = maxInactive / 6; // warn one sixth of the interval before the session expires




_writeText(response,out,_wl_block81,_wl_block81Bytes);
// Each delay printed below is this same product in milliseconds. The script subtracts the time
// since the last post, so the warning fires at that point measured from the latest activity.
out.print( (maxInactive - margin) * 1000 );
_writeText(response,out,_wl_block82,_wl_block82Bytes);
// The message's single argument is the margin in whole minutes, turned into a string.
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                             new Object[] {margin / 60 +""}));
_writeText(response,out,_wl_block83,_wl_block83Bytes);
out.print( (maxInactive - margin) *1000 );
_writeText(response,out,_wl_block84,_wl_block84Bytes);
out.print( (maxInactive - margin) *1000 );
_writeText(response,out,_wl_block85,_wl_block85Bytes);
out.print( (maxInactive - margin) *1000 );
_writeText(response,out,_wl_block86,_wl_block86Bytes);
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                               new Object[] {margin / 60 +""}));
_writeText(response,out,_wl_block87,_wl_block87Bytes);
out.print( (maxInactive - margin) * 1000 );
_writeText(response,out,_wl_block88,_wl_block88Bytes);
out.print( (maxInactive - margin) * 1000 );
_writeText(response,out,_wl_block89,_wl_block89Bytes);
out.print( (maxInactive - margin) * 1000 );
_writeText(response,out,_wl_block90,_wl_block90Bytes);
out.print( (maxInactive - margin) * 1000 );
_writeText(response,out,_wl_block91,_wl_block91Bytes);
// The toolbar position is inserted after the coolbuttons script and before block 92, which closes
// the head and opens the body.
out.print( UtilBean.getToolbarPos(ctx) );
_writeText(response,out,_wl_block92,_wl_block92Bytes);

    // build the navigation trail from the current menu up to the top menu
    StringBuffer trail = new StringBuffer();
    // The trail is built from the current menu upward, so each step wraps the cells built so far:
    // the parent's linked cell and a separator go in front of the child's cells. Example: for
    // menus A, B and C with C current, the loop yields A, separator, B, separator, C, where C is
    // plain bold text and A and B link to their main pages.
    StringBuffer trailCells = new StringBuffer();
    TopMenu2 menu = ctx.getMenu(subMenu);
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    trail.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    trailCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    trailCells.append("<b><font color='#111111'>");
    trailCells.append(menu.getMainPageName(ctx));
    trailCells.append("</font></b></td>");
    while (menu.getParentMenu() != null)
    {
        menu = menu.getParentMenu();
        // The topmost menu is labeled with its name; every other parent is labeled with its main
        // page name.
        String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
        // The cells built so far are set aside and appended after the new parent cell, which turns
        // the bottom-up walk into top-down display order.
        StringBuffer childCells = trailCells;
        trailCells = new StringBuffer();
        trailCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        trailCells.append(ctx.getPageURL(menu.getMainPageId()));
        trailCells.append("'><b><font color='#111111'>");
        trailCells.append(menuName);
        trailCells.append("</font></b></a></td>");
        trailCells.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
        trailCells.append(childCells);
    }
    trail.append(trailCells);
    trail.append("</tr></table>");


_writeText(response,out,_wl_block93,_wl_block93Bytes);


// Only pages with the add flag register a bookmark link with the left frame's last-visited module.
// The link markup is escaped for JavaScript because it is printed inside a single-quoted script
// string.
if (ctx.getPageAddFlag(subMenu))
{
    String s_bookmark_import = 
        "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
        ctx.getPageTitle(subMenu) + "</td></a>";




_writeText(response,out,_wl_block94,_wl_block94Bytes);
out.print( ctx.getPageId(subMenu) );
_writeText(response,out,_wl_block95,_wl_block95Bytes);
out.print( subMenu );
_writeText(response,out,_wl_block96,_wl_block96Bytes);
out.print( StringUtils.escapeForJS(s_bookmark_import));
_writeText(response,out,_wl_block97,_wl_block97Bytes);
} 
// The trail HTML is written into a double-quoted JavaScript string, which replaces the content of
// the parent frame's path_of_active_page element.
_writeText(response,out,_wl_block98,_wl_block98Bytes);
out.print( trail.toString());
_writeText(response,out,_wl_block99,_wl_block99Bytes);

// These two hidden fields carry the numeric page id and its string id; they are printed outside
// any form.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

// Closes the header timer and opens the body timer, which is ended after either the warning or the
// editor branch.
ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // context bracket
    if (!ctx.isValid())
    {
        // A context left invalid by the privilege checks gets a warning paragraph instead of the
        // editor. setValid(true) then resets the flag, because the context lives in the session
        // and would otherwise carry the invalid state into the next page.
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);
    }
    else
    {

// The localized sync-failure and item-modified messages are escaped into the string literals of
// the smartrenderer script.
_writeText(response,out,_wl_block100,_wl_block100Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
_writeText(response,out,_wl_block101,_wl_block101Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
_writeText(response,out,_wl_block102,_wl_block102Bytes);


_writeText(response,out,_wl_block103,_wl_block103Bytes);
// setupForSubmit sends the first character for options whose text contains "(V)" and the second
// for all others; these codes end up in the permissions field that the save branch reads.
out.print( 'V');
_writeText(response,out,_wl_block104,_wl_block104Bytes);
out.print( 'E');
_writeText(response,out,_wl_block105,_wl_block105Bytes);

// Setup

            String sDoit= StringUtils.checkString(wrappedRequest.getParameter("doit"),"-1");
            // doit selects the action: edit_access, the value in EditCtgAccessPrvWA.DOIT,
            // save_access, or the default -1 for plain navigation. roleid and catalogid fall back
            // to -1 when they are absent or not integers.
            String sRoleName = "";
            int roleId;

            roleId = StringUtils.checkInt(wrappedRequest.getParameter("roleid"), -1);

            int catalogId;
            catalogId = StringUtils.checkInt(wrappedRequest.getParameter("catalogid"), -1);
            
            {
              String sRole = StringUtils.checkString(wrappedRequest.getParameter("rolename"), "");
              sRoleName = sRole;
            }

            Object catObj;
            
            // Security object for the catalog view-items action; SelectCtg receives it below,
            // together with the catalog bean.
            catObj = ctx.getSecurityContext().getSelectBeanSecurityObject(
                ObjectActionInfo.Catalog__view_items);

            // The catalog and role selections are held in beans obtained through
            // SessionBeanBasket. catalog is read from the catalog bean here, before any
            // edit_access change; the edit branch then replaces both.
            CatalogBean cat = SessionBeanBasket.getCtg(ctx);
            RoleBean rolebean = SessionBeanBasket.getRoleBean(ctx);
            ICatalog catalog = cat.getBean();

            
            // BackLink is built from the request and becomes the first button; its form fields are
            // written into the form near the end of the page.
            BackLink backLink = new BackLink(wrappedRequest);
            ButtonList list = new ButtonList();

            list.addButton(ctx, backLink);

            // lock forces the attribute group editor to show even when the select manager does not
            // report a selected role; both edit_access and a save set it.
            boolean lock = false; // editing role
            // edit_access loads the catalog by id and stores it, along with the role name and id,
            // in the beans before the select beans are built, so those start from these values. A
            // catalogid of -1 is passed through to the lookup unchanged.
            if ("edit_access".equals(sDoit))
            {
                    // Initialize beans
                    catalog = ctx.getCatalogMgr().getCatalogById(catalogId);
                    cat.setBean(catalog);
  
                    rolebean.setRoleName(sRoleName);
                    rolebean.setRoleId(roleId); 

                    lock = true;
            }

            // Beans that the user can select as context.
            SelectCtg ctgSelect = new SelectCtg(ctx, cat, catObj);
            SelectRole roleSelect = new SelectRole(ctx, rolebean, true, false);

            // The array order is the order of the selection steps: catalog first, then role.
            ISelectBean[] beans = new ISelectBean[] { ctgSelect, roleSelect };
            SelectBeanManager selectManager = new SelectBeanManager(ctx, wrappedRequest, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACCESS_PRIVILEGES).toString() ,"", false, beans);

            
            // EditCtgAccessPrvWA.DOIT moves the select manager straight to step 3, past the
            // catalog and role steps.
            if (sDoit.equals(EditCtgAccessPrvWA.DOIT))
            {
                // jump to step 3
                selectManager.setSequence(3);
            }    

            // The save runs before the select manager renders and before the editor below queries
            // the role's stored groups.
            if ("save_access".equals(sDoit)) {
              String perm_str;
              String str_attribs    = "";
              String str_permission = "";

              // setupForSubmit fills both fields as parallel comma lists, with one attribute group
              // id and one permission code at each position; a missing field becomes an empty
              // string before the map is built from the pair.
              str_attribs    = StringUtils.checkString(wrappedRequest.getParameter("attribs"), "");
              str_permission = StringUtils.checkString(wrappedRequest.getParameter("permissions"), "");

              // The role comes from the role bean, not from a request parameter, so the save
              // applies to the role selected in this session.
              int irole_id = rolebean.getRoleId();
              int ctg_id = ctx.getCompanyId(); 

              int node_id = catalog.getId();

              // form the map
              HashMap mAttrGroup;
              mAttrGroup = AttrGroupCtrl.buildAttrGroupHolderHashMap(str_attribs, str_permission);

              String returnMsg = "";            
              ICtgAccessPrv ctgAccPr = new CtgAccessPrv(ctx, catalog, irole_id, mAttrGroup, true);
              // toDB runs inside an explicit transaction: commit on success, rollback on any
              // exception, and cleanUp in finally in either case. The message shown afterwards
              // reports which of these happened.
              ctx.getDBContext().useTransaction(true);
              try { 
                // 2: add action
                ctgAccPr.toDB(2);

                ctx.getDBContext().commit();
                returnMsg = ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED).toString();

              } catch(Exception e) {

                ctx.getDBContext().rollback();

                returnMsg = ctx.getMessage(ResourceList.CATALOG_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES).toString();

    e.printStackTrace();
              } finally {
                ctx.getDBContext().cleanUp();
              }

              // The result message is printed above the selection steps, and lock is set so the
              // editor is shown again after the save.
              out.println(UtilBean.showResult(ctx, returnMsg));
              lock = true;
            }
            

_writeText(response,out,_wl_block106,_wl_block106Bytes);
// The select manager renders the catalog and role steps from its current sequence, which the DOIT
// check above may have advanced.
out.print( selectManager.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACCESS_PRIVILEGES).toString(), ""));

// Result page

_writeText(response,out,_wl_block107,_wl_block107Bytes);
// The form posts to this page's own URL, and the sequence printed next keeps the step across the
// post.
out.print( Tools.getURL(ctx, subMenu) );
_writeText(response,out,_wl_block108,_wl_block108Bytes);
out.print( selectManager.getSequence() );
_writeText(response,out,_wl_block109,_wl_block109Bytes);
   
              // The editor appears when the role step is satisfied, or when edit_access or a save
              // has set lock.
              if (selectManager.isBeanSelected(roleSelect) || lock) // Role is selected
              {
                // Display the attribute groups to be associated with the role
                TableBean tb = new TableBean(wrappedRequest, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR).toString(), 1, null, null, "");
                // A one-column table whose single row holds the whole dual-list control.
                String[] record = new String[1];

                // roleId is read again from the bean, which overrides the request value, so the
                // editor shows the role the bean holds.
                roleId = rolebean.getRoleId();

                // The initially selected groups come from the stored catalog access privilege for
                // this catalog and role.
                List selList = AttrGroupCtrl.buildSelecteAttrGroupsSet(ctx,
                        ctx.getCtgViewMgr().getCAPByCtgRole(catalog, roleId).getHmAttrGroupHolder());

                // Builds the two-list selector from all GENERAL attribute groups and the stored
                // selection. The form name nodepriv_form and the list name userList must match
                // what setupForSubmit reads; otherwise the submitted attribs and permissions would
                // not reflect the chosen groups.
                record[0] =
                        AttrGroupCtrl.getEntrySelectionCtrl2(ctx,
                                AttrGroup.getAllAttrGroupIdNameByType(ctx, AttributeGroupTypeEnum.GENERAL_ENUM),
                                selList, "nodepriv_form", "availableList",
                                "userList", true, true);

                tb.addRow(record);

                // add a commit button to the list

                list.addButton(UtilBean.getSubmitButton(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                        ctx.getMessage(ResourceList.CATALOG_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES)
                                .toString(), "nodepriv_form", true, null));

                // The commit button added to list just above submits nodepriv_form, so the post
                // goes through setupForSubmit; the table itself is printed here, inside the form.
                out.println(tb.displayTable());
              }
            

_writeText(response,out,_wl_block110,_wl_block110Bytes);
// The back link's fields are written inside the form before it closes, so they are posted with a
// save.
out.print( backLink.getIntoForm());
_writeText(response,out,_wl_block111,_wl_block111Bytes);
// The scroller and the button list are printed after the form; the list includes the commit button
// only when the editor was shown.
out.print( ctx.getGUIContext().getLook().getScroller(subMenu, list));
_writeText(response,out,_wl_block112,_wl_block112Bytes);
out.print( list);
_writeText(response,out,_wl_block113,_wl_block113Bytes);

_writeText(response,out,_wl_block114,_wl_block114Bytes);

_writeText(response,out,_wl_block115,_wl_block115Bytes);

_writeText(response,out,_wl_block116,_wl_block116Bytes);

_writeText(response,out,_wl_block117,_wl_block117Bytes);

        }
        // Ends the body timer after either the warning or the editor branch.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

    // server-side duration of the page


_writeText(response,out,_wl_block118,_wl_block118Bytes);

        // Timing errors are caught and printed here, so they never reach the page error handler
        // below.
        try
        {
            timer.stop();
            // The server time in milliseconds is appended to the footer script's sPerformance
            // string and recorded against this page id.
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
            AustinPerformance.update(subMenu, timer.getDiff());
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }


_writeText(response,out,_wl_block119,_wl_block119Bytes);

    // The look's bottom row comes before the final block that closes body and html.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 



_writeText(response,out,_wl_block120,_wl_block120Bytes);

_writeText(response,out,_wl_block121,_wl_block121Bytes);

_writeText(response,out,_wl_block122,_wl_block122Bytes);

_writeText(response,out,_wl_block123,_wl_block123Bytes);

_writeText(response,out,_wl_block124,_wl_block124Bytes);

_writeText(response,out,_wl_block125,_wl_block125Bytes);

_writeText(response,out,_wl_block126,_wl_block126Bytes);

_writeText(response,out,_wl_block127,_wl_block127Bytes);

_writeText(response,out,_wl_block128,_wl_block128Bytes);

_writeText(response,out,_wl_block129,_wl_block129Bytes);

_writeText(response,out,_wl_block130,_wl_block130Bytes);

_writeText(response,out,_wl_block131,_wl_block131Bytes);

    }
    catch(Throwable th2)
    {
        // catches any exception and directs the browser to the
        // static error page
        java.lang.String sString =  "<script language=\"JavaScript\">\n" +
                                    "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                                    "</script>\n";
        // The default output is a script that sends the top window to the static error page. It is
        // replaced by a formatted stack trace only when exception_visible is exactly "true" and
        // the context is Austin. Failures during logging or formatting are ignored, and the
        // finally still prints whatever sString holds.
        try
        {
            // exceptions other than AustinException are logged
            if (!(th2 instanceof AustinException))
            {
                // AustinException is not logged here; every other throwable is logged along with
                // its trace.
                Logger.getLogger("jsp.footer").error("Not an AustinException", th2);
            }

            // show the stack trace only if configured and we are an Austin user
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
            {
                // output stackTrace into non-HTML text
                CharArrayWriter caw = new CharArrayWriter(1000);
                // The trace is written to a character buffer first, so that showError can wrap it
                // as a single string.
                PrintWriter pw = new PrintWriter(caw);
                th2.printStackTrace(pw);

                sString = UtilBean.showError(ctx, caw.toString());
                pw.close();
            }
        }
        catch (Throwable t)
        {
            // something went wrong -> fall-back to error page
        }
        finally
        {
            out.println(sString);
        }
    }
    finally
    {
        try
        {
            // cleanUp first releases whatever the page left open. A fresh transaction then holds
            // the performance log dump and is committed, or rolled back if any step fails, with a
            // final cleanUp in either case.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        
        catch (Throwable th2)
        {
            ctx.getDBContext().rollback();
            th2.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", th2);
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP at the start of the try, and runs after both normal completion
        // and a caught page error.
        FuzaoThread.unregisterThread();
    }

    // forward to the URL set by the page, if any

    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        // A forward URL set during the page is followed after cleanup, and the parameter map
        // becomes a query string. Example: {id=7, mode=view} gives ?id=7&mode=view, in the map's
        // iteration order, with keys and values appended as they are.
        StringBuffer params = new StringBuffer("");
        HashMap hmParams = ctx.getGUIContext().getJSPForwardParams();
        if (null != hmParams && hmParams.size() > 0)
        {
            int iParams = 0;
            Set s = hmParams.entrySet();
            Iterator it = s.iterator();
            String sKey = "";
            String sValue = "";
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                sKey   = (String)entry.getKey();
                sValue = (String)entry.getValue();
                if (iParams == 0)
                {
                    params.append("?" + sKey + "=" + sValue + "");
                }
                else
                {
                    params.append("&" + sKey + "=" + sValue + "");
                }
                iParams++;
            }
        }
        // The query string is encoded to UTF-8 bytes, and each byte is turned back into one
        // ISO8859-1 character. ASCII text is unchanged, while a non-ASCII character such as é
        // becomes two characters.
        String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() + (new String(params.toString().getBytes("UTF-8"), "ISO8859-1"));
        // Clearing the URL before forwarding makes it one-shot, so the session's context does not
        // forward again on the next request.
        ctx.getGUIContext().setJSPForwardURL(null);
        // out.clear() drops the page already buffered, so only the forwarded page reaches the
        // client.
        out.clear();
        pageContext.forward(jspForwardURL);
        return;
    }


_writeText(response,out,_wl_block132,_wl_block132Bytes);


_writeText(response,out,_wl_block133,_wl_block133Bytes);


_writeText(response,out,_wl_block134,_wl_block134Bytes);

            } catch(java.lang.Throwable __pageThrowable ) {
                // Any body writers pushed onto the page context are popped until out is the page's
                // own writer again; the throwable then goes to the page context's exception
                // handler.
                while( out != null && out != writer )
                  out = pageContext.popBody();
                ((PageContextImpl)(Object)pageContext).handlePageException( __pageThrowable );
            }
    }
}
