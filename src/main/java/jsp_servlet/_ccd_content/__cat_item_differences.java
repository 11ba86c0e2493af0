package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * jsp template
 */
public final class __cat_item_differences extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page id used for the title, menu, access check, activity log and performance timings. It is
	 * static and shared by every request.
	 */
	static int subMenu			   = ResourceList.PAGE_OBJ_CAT_ITEM_DIFFERENCES;

	/**
	 * Builds a one-column table with a row for every full path of every category, so a category
	 * reached by two paths gives two rows. A null or empty list gives one row with the no-mappings
	 * message. The result is placed inside a cell of the differences table.
	 */
	private String getCategoriesTable(AustinContext ctx, HttpServletRequest request, ArrayList catArr) throws AustinException
	{
		TableBean tb = new TableBean(request, ctx, subMenu, "", 3, null, null, "");
		tb.setType(1);

		if (null != catArr && catArr.size() > 0) {
			for (int i = 0; i < catArr.size(); i++) {
				ArrayList paths = new ArrayList(((ICategory)catArr.get(i)).getFullPaths("\uf8ff", true));
				for (int j = 0; j < paths.size(); j++) {
					// Escaping comes before the separator is swapped for the delimiter image, so
					// the image tag's markup is not escaped. The separator here must be the one
					// passed to getFullPaths.
					String displayName = StringUtils.replaceString(StringUtils.escapeForHTML((String)paths.get(j)), "\uf8ff", ctx.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1, -1, "absmiddle"));
					tb.addRow(new String[]{"<table cellspacing=1><tr><td>" + displayName + "</td></tr></table>"});
				}
			}
		}
		else
			tb.addRow(new String[]{ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND).toString()});

		return tb.displayTable();
	}

	/**
	 * True when this page or any included fragment has changed since its recorded time.
	 * _staticIsStale checks the same list, so an include that is added or removed must be changed
	 * in both.
	 */
	public boolean	_isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		String server_version = null;
		long server_jspcomptime = 0;

		if (sc.isResourceStale("/ccd_content/cat_item_differences.jsp",1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}
	/**
	 * Same checks as _isStale, with the checker passed in rather than taken from the servlet
	 * context.
	 */
	public static boolean	_staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		String server_version = null;
		long server_jspcomptime = 0;

		if (sc.isResourceStale("/ccd_content/cat_item_differences.jsp",1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}

	private static void writeText(javax.servlet.ServletResponse sr,
            javax.servlet.jsp.JspWriter jw, String text, byte[] textBytes)
        throws java.io.IOException
    {
        // Prepared bytes are written only if every fragment encoded and the response still uses an
        // encoding accepted by hasEncodingChanged. Otherwise the text goes through the writer, so
        // it is encoded for the actual response charset. The cast assumes the page writer is a
        // ByteWriter.
        if (encodedBytesOk && !hasEncodingChanged(sr)) {
            ((weblogic.servlet.jsp.ByteWriter) jw).write(textBytes, text);
        }
        else {
            jw.print(text);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the names taken to match the
     * bytes prepared by getBytes. Any other name, and a null encoding, returns true.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse sr) {
        String encodingInResponse = sr.getCharacterEncoding();
        if ((!"ISO-8859-1".equals(encodingInResponse)) &&
            (!"Cp1252".equals(encodingInResponse)) &&
            (!"ISO8859_1".equals(encodingInResponse)) &&
            (!"ASCII".equals(encodingInResponse))) {
            if ("ISO8859_1".equals(encodingInResponse)) {
                // the output would still be ok
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Encodes with ISO8859_1. An UnsupportedEncodingException clears encodedBytesOk for the whole
     * class, so writeText prints every fragment as a String and the null returned here is never
     * written.
     */
    private static byte[] getBytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

	/**
	 * This initializer must stay above every textNBytes field. Static fields initialize in textual
	 * order. If it moved below them, a failed getBytes would clear the flag and this line would
	 * then set it back to true, so writeText would hand null arrays to the ByteWriter.
	 */
	private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
	/**
	 * Each textN fragment has a textNBytes twin built from it. writeText needs both, so they must
	 * stay paired.
	 */
	private static final java.lang.String	text0 =
		"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
	private static final byte[]	text0Bytes =
		__cat_item_differences.getBytes(text0);
	private static final java.lang.String	text1 =
		"\n\n";
	private static final byte[]	text1Bytes =
		__cat_item_differences.getBytes(text1);
	private static final java.lang.String	text2 =
		"\n";
	private static final byte[]	text2Bytes =
		__cat_item_differences.getBytes(text2);
	private static final java.lang.String	text3 =
		"\n";
	private static final byte[]	text3Bytes =
		__cat_item_differences.getBytes(text3);
	private static final java.lang.String	text4 =
		"\n";
	private static final byte[]	text4Bytes =
		__cat_item_differences.getBytes(text4);
	private static final java.lang.String	text5 =
		"\n";
	private static final byte[]	text5Bytes =
		__cat_item_differences.getBytes(text5);
	private static final java.lang.String	text6 =
		"\n";
	private static final byte[]	text6Bytes =
		__cat_item_differences.getBytes(text6);
	private static final java.lang.String	text7 =
		"\n";
	private static final byte[]	text7Bytes =
		__cat_item_differences.getBytes(text7);
	private static final java.lang.String	text8 =
		"\n";
	private static final byte[]	text8Bytes =
		__cat_item_differences.getBytes(text8);
	private static final java.lang.String	text9 =
		"\n";
	private static final byte[]	text9Bytes =
		__cat_item_differences.getBytes(text9);
	private static final java.lang.String	text10 =
		"\n";
	private static final byte[]	text10Bytes =
		__cat_item_differences.getBytes(text10);
	private static final java.lang.String	text11 =
		"\n";
	private static final byte[]	text11Bytes =
		__cat_item_differences.getBytes(text11);
	private static final java.lang.String	text12 =
		"\n";
	private static final byte[]	text12Bytes =
		__cat_item_differences.getBytes(text12);
	private static final java.lang.String	text13 =
		"\n";
	private static final byte[]	text13Bytes =
		__cat_item_differences.getBytes(text13);
	private static final java.lang.String	text14 =
		"\n";
	private static final byte[]	text14Bytes =
		__cat_item_differences.getBytes(text14);
	private static final java.lang.String	text15 =
		"\n";
	private static final byte[]	text15Bytes =
		__cat_item_differences.getBytes(text15);
	private static final java.lang.String	text16 =
		"\n";
	private static final byte[]	text16Bytes =
		__cat_item_differences.getBytes(text16);
	private static final java.lang.String	text17 =
		"\n";
	private static final byte[]	text17Bytes =
		__cat_item_differences.getBytes(text17);
	private static final java.lang.String	text18 =
		"\n";
	private static final byte[]	text18Bytes =
		__cat_item_differences.getBytes(text18);
	private static final java.lang.String	text19 =
		"\n";
	private static final byte[]	text19Bytes =
		__cat_item_differences.getBytes(text19);
	private static final java.lang.String	text20 =
		"\n\n";
	private static final byte[]	text20Bytes =
		__cat_item_differences.getBytes(text20);
	private static final java.lang.String	text21 =
		"\n\n\n";
	private static final byte[]	text21Bytes =
		__cat_item_differences.getBytes(text21);
	private static final java.lang.String	text22 =
		"\n";
	private static final byte[]	text22Bytes =
		__cat_item_differences.getBytes(text22);
	private static final java.lang.String	text23 =
		"\n";
	private static final byte[]	text23Bytes =
		__cat_item_differences.getBytes(text23);
	private static final java.lang.String	text24 =
		"\n";
	private static final byte[]	text24Bytes =
		__cat_item_differences.getBytes(text24);
	private static final java.lang.String	text25 =
		"\n";
	private static final byte[]	text25Bytes =
		__cat_item_differences.getBytes(text25);
	private static final java.lang.String	text26 =
		"\n";
	private static final byte[]	text26Bytes =
		__cat_item_differences.getBytes(text26);
	private static final java.lang.String	text27 =
		"\n";
	private static final byte[]	text27Bytes =
		__cat_item_differences.getBytes(text27);
	private static final java.lang.String	text28 =
		"\n";
	private static final byte[]	text28Bytes =
		__cat_item_differences.getBytes(text28);
	private static final java.lang.String	text29 =
		"\n";
	private static final byte[]	text29Bytes =
		__cat_item_differences.getBytes(text29);
	private static final java.lang.String	text30 =
		"\n";
	private static final byte[]	text30Bytes =
		__cat_item_differences.getBytes(text30);
	private static final java.lang.String	text31 =
		"\n\n";
	private static final byte[]	text31Bytes =
		__cat_item_differences.getBytes(text31);
	private static final java.lang.String	text32 =
		"\n\n";
	private static final byte[]	text32Bytes =
		__cat_item_differences.getBytes(text32);
	private static final java.lang.String	text33 =
		"\n";
	private static final byte[]	text33Bytes =
		__cat_item_differences.getBytes(text33);
	private static final java.lang.String	text34 =
		"\n";
	private static final byte[]	text34Bytes =
		__cat_item_differences.getBytes(text34);
	private static final java.lang.String	text35 =
		"\n";
	private static final byte[]	text35Bytes =
		__cat_item_differences.getBytes(text35);
	private static final java.lang.String	text36 =
		"\n";
	private static final byte[]	text36Bytes =
		__cat_item_differences.getBytes(text36);
	private static final java.lang.String	text37 =
		"\n\n";
	private static final byte[]	text37Bytes =
		__cat_item_differences.getBytes(text37);
	private static final java.lang.String	text38 =
		"\n";
	private static final byte[]	text38Bytes =
		__cat_item_differences.getBytes(text38);
	private static final java.lang.String	text39 =
		"\n";
	private static final byte[]	text39Bytes =
		__cat_item_differences.getBytes(text39);
	private static final java.lang.String	text40 =
		"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	private static final byte[]	text40Bytes =
		__cat_item_differences.getBytes(text40);
	private static final java.lang.String	text41 =
		"\n";
	private static final byte[]	text41Bytes =
		__cat_item_differences.getBytes(text41);
	private static final java.lang.String	text42 =
		"\n";
	private static final byte[]	text42Bytes =
		__cat_item_differences.getBytes(text42);
	private static final java.lang.String	text43 =
		"\n";
	private static final byte[]	text43Bytes =
		__cat_item_differences.getBytes(text43);
	private static final java.lang.String	text44 =
		"\n";
	private static final byte[]	text44Bytes =
		__cat_item_differences.getBytes(text44);
	private static final java.lang.String	text45 =
		"\n";
	private static final byte[]	text45Bytes =
		__cat_item_differences.getBytes(text45);
	private static final java.lang.String	text46 =
		"\n";
	private static final byte[]	text46Bytes =
		__cat_item_differences.getBytes(text46);
	private static final java.lang.String	text47 =
		"\n";
	private static final byte[]	text47Bytes =
		__cat_item_differences.getBytes(text47);
	private static final java.lang.String	text48 =
		"\n";
	private static final byte[]	text48Bytes =
		__cat_item_differences.getBytes(text48);
	private static final java.lang.String	text49 =
		"\n";
	private static final byte[]	text49Bytes =
		__cat_item_differences.getBytes(text49);
	private static final java.lang.String	text50 =
		"\n";
	private static final byte[]	text50Bytes =
		__cat_item_differences.getBytes(text50);
	private static final java.lang.String	text51 =
		"\n";
	private static final byte[]	text51Bytes =
		__cat_item_differences.getBytes(text51);
	private static final java.lang.String	text52 =
		"\n";
	private static final byte[]	text52Bytes =
		__cat_item_differences.getBytes(text52);
	private static final java.lang.String	text53 =
		"\n";
	private static final byte[]	text53Bytes =
		__cat_item_differences.getBytes(text53);
	private static final java.lang.String	text54 =
		"\n";
	private static final byte[]	text54Bytes =
		__cat_item_differences.getBytes(text54);
	private static final java.lang.String	text55 =
		"\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
	private static final byte[]	text55Bytes =
		__cat_item_differences.getBytes(text55);
	private static final java.lang.String	text56 =
		"\n";
	private static final byte[]	text56Bytes =
		__cat_item_differences.getBytes(text56);
	private static final java.lang.String	text57 =
		"\n";
	private static final byte[]	text57Bytes =
		__cat_item_differences.getBytes(text57);
	/**
	 * Ends inside an open td tag. fontDef is printed there, so it must be empty or a complete
	 * attribute; text59 continues the same tag.
	 */
	private static final java.lang.String	text58 =
		"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkm, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[]	text58Bytes =
		__cat_item_differences.getBytes(text58);
	private static final java.lang.String	text59 =
		" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]	text59Bytes =
		__cat_item_differences.getBytes(text59);
	private static final java.lang.String	text60 =
		"\n\n<html ";
	private static final byte[]	text60Bytes =
		__cat_item_differences.getBytes(text60);
	private static final java.lang.String	text61 =
		" dir=\"RTL\" ";
	private static final byte[]	text61Bytes =
		__cat_item_differences.getBytes(text61);
	/**
	 * text60, the optional text61 and this fragment together form the opening html tag.
	 */
	private static final java.lang.String	text62 =
		">\n<head>\n<title>";
	private static final byte[]	text62Bytes =
		__cat_item_differences.getBytes(text62);
	private static final java.lang.String	text63 =
		"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]	text63Bytes =
		__cat_item_differences.getBytes(text63);
	private static final java.lang.String	text64 =
		"\">\n\n";
	private static final byte[]	text64Bytes =
		__cat_item_differences.getBytes(text64);
	private static final java.lang.String	text65 =
		"\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]	text65Bytes =
		__cat_item_differences.getBytes(text65);
	private static final java.lang.String	text66 =
		"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[]	text66Bytes =
		__cat_item_differences.getBytes(text66);
	private static final java.lang.String	text67 =
		"\n\n";
	private static final byte[]	text67Bytes =
		__cat_item_differences.getBytes(text67);
	private static final java.lang.String	text68 =
		"\n\n";
	private static final byte[]	text68Bytes =
		__cat_item_differences.getBytes(text68);
	private static final java.lang.String	text69 =
		"\n\n";
	private static final byte[]	text69Bytes =
		__cat_item_differences.getBytes(text69);
	private static final java.lang.String	text70 =
		"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]	text70Bytes =
		__cat_item_differences.getBytes(text70);
	private static final java.lang.String	text71 =
		")\n        {\n            if (window.confirm(\"";
	private static final byte[]	text71Bytes =
		__cat_item_differences.getBytes(text71);
	private static final java.lang.String	text72 =
		"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	text72Bytes =
		__cat_item_differences.getBytes(text72);
	private static final java.lang.String	text73 =
		");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	text73Bytes =
		__cat_item_differences.getBytes(text73);
	private static final java.lang.String	text74 =
		"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]	text74Bytes =
		__cat_item_differences.getBytes(text74);
	private static final java.lang.String	text75 =
		")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[]	text75Bytes =
		__cat_item_differences.getBytes(text75);
	private static final java.lang.String	text76 =
		"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	text76Bytes =
		__cat_item_differences.getBytes(text76);
	private static final java.lang.String	text77 =
		");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	text77Bytes =
		__cat_item_differences.getBytes(text77);
	private static final java.lang.String	text78 =
		"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	text78Bytes =
		__cat_item_differences.getBytes(text78);
	private static final java.lang.String	text79 =
		");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	text79Bytes =
		__cat_item_differences.getBytes(text79);
	private static final java.lang.String	text80 =
		");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[]	text80Bytes =
		__cat_item_differences.getBytes(text80);
	private static final java.lang.String	text81 =
		"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[]	text81Bytes =
		__cat_item_differences.getBytes(text81);
	private static final java.lang.String	text82 =
		"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[]	text82Bytes =
		__cat_item_differences.getBytes(text82);
	private static final java.lang.String	text83 =
		"\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[]	text83Bytes =
		__cat_item_differences.getBytes(text83);
	private static final java.lang.String	text84 =
		"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[]	text84Bytes =
		__cat_item_differences.getBytes(text84);
	private static final java.lang.String	text85 =
		"', '";
	private static final byte[]	text85Bytes =
		__cat_item_differences.getBytes(text85);
	private static final java.lang.String	text86 =
		"');\n           }\n        }\n    }\n";
	private static final byte[]	text86Bytes =
		__cat_item_differences.getBytes(text86);
	private static final java.lang.String	text87 =
		"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[]	text87Bytes =
		__cat_item_differences.getBytes(text87);
	private static final java.lang.String	text88 =
		"\";\n    }\n}\n\n</script>\n\n";
	private static final byte[]	text88Bytes =
		__cat_item_differences.getBytes(text88);
	private static final java.lang.String	text89 =
		"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[]	text89Bytes =
		__cat_item_differences.getBytes(text89);
	private static final java.lang.String	text90 =
		"\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[]	text90Bytes =
		__cat_item_differences.getBytes(text90);
	private static final java.lang.String	text91 =
		"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[]	text91Bytes =
		__cat_item_differences.getBytes(text91);
	private static final java.lang.String	text92 =
		"\n\n";
	private static final byte[]	text92Bytes =
		__cat_item_differences.getBytes(text92);
	private static final java.lang.String	text93 =
		"\n\n";
	private static final byte[]	text93Bytes =
		__cat_item_differences.getBytes(text93);
	private static final java.lang.String	text94 =
		"\n\n\n\n\n\n\n\n";
	private static final byte[]	text94Bytes =
		__cat_item_differences.getBytes(text94);
	private static final java.lang.String	text95 =
		"\n";
	private static final byte[]	text95Bytes =
		__cat_item_differences.getBytes(text95);
	private static final java.lang.String	text96 =
		"\n\n";
	private static final byte[]	text96Bytes =
		__cat_item_differences.getBytes(text96);
	private static final java.lang.String	text97 =
		"\n";
	private static final byte[]	text97Bytes =
		__cat_item_differences.getBytes(text97);
	private static final java.lang.String	text98 =
		"\n";
	private static final byte[]	text98Bytes =
		__cat_item_differences.getBytes(text98);
	private static final java.lang.String	text99 =
		"\n";
	private static final byte[]	text99Bytes =
		__cat_item_differences.getBytes(text99);
	private static final java.lang.String	text100 =
		"\n\n\n<!-- start footer -->\n\n";
	private static final byte[]	text100Bytes =
		__cat_item_differences.getBytes(text100);
	private static final java.lang.String	text101 =
		"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[]	text101Bytes =
		__cat_item_differences.getBytes(text101);
	private static final java.lang.String	text102 =
		"\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[]	text102Bytes =
		__cat_item_differences.getBytes(text102);
	private static final java.lang.String	text103 =
		"       \n\n</body>\n</html>\n";
	private static final byte[]	text103Bytes =
		__cat_item_differences.getBytes(text103);
	private static final java.lang.String	text104 =
		"\n";
	private static final byte[]	text104Bytes =
		__cat_item_differences.getBytes(text104);
	private static final java.lang.String	text105 =
		"\n";
	private static final byte[]	text105Bytes =
		__cat_item_differences.getBytes(text105);
	private static final java.lang.String	text106 =
		"\n";
	private static final byte[]	text106Bytes =
		__cat_item_differences.getBytes(text106);
	private static final java.lang.String	text107 =
		"\n";
	private static final byte[]	text107Bytes =
		__cat_item_differences.getBytes(text107);
	private static final java.lang.String	text108 =
		"\n";
	private static final byte[]	text108Bytes =
		__cat_item_differences.getBytes(text108);
	private static final java.lang.String	text109 =
		"\n";
	private static final byte[]	text109Bytes =
		__cat_item_differences.getBytes(text109);
	private static final java.lang.String	text110 =
		"\n";
	private static final byte[]	text110Bytes =
		__cat_item_differences.getBytes(text110);
	private static final java.lang.String	text111 =
		"\n";
	private static final byte[]	text111Bytes =
		__cat_item_differences.getBytes(text111);
	private static final java.lang.String	text112 =
		"\n";
	private static final byte[]	text112Bytes =
		__cat_item_differences.getBytes(text112);
	private static final java.lang.String	text113 =
		"\n\n";
	private static final byte[]	text113Bytes =
		__cat_item_differences.getBytes(text113);
	private static final java.lang.String	text114 =
		"\n";
	private static final byte[]	text114Bytes =
		__cat_item_differences.getBytes(text114);
	private static final java.lang.String	text115 =
		"\n";
	private static final byte[]	text115Bytes =
		__cat_item_differences.getBytes(text115);
	private static final java.lang.String	text116 =
		"\n";
	private static final byte[]	text116Bytes =
		__cat_item_differences.getBytes(text116);
	private static final java.lang.String	text117 =
		"\n";
	private static final byte[]	text117Bytes =
		__cat_item_differences.getBytes(text117);

	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
					throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag _activeTag = null;
		JspWriter out = null;
		__cat_item_differences page = this;
		javax.servlet.jsp.JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// The 8192-character buffer with autoflush is what lets the login forward and the footer
		// forward work. out.clear() and pageContext.forward only succeed while nothing has been
		// flushed to the client, so everything written before either forward must fit in this
		// buffer.
		javax.servlet.jsp.PageContext	pageContext = _jspxFactory.getPageContext(this, request, 
                response, null, true, 8192, true);
		out = (javax.servlet.jsp.JspWriter)pageContext.getOut();
		JspWriter	__out	= out; 
		javax.servlet.http.HttpSession session = request.getSession(true);
		try {
			writeText(response, out,text0,text0Bytes);
			writeText(response, out,text1,text1Bytes);
		writeText(response, out,text2,text2Bytes);
		writeText(response, out,text3,text3Bytes);
		writeText(response, out,text4,text4Bytes);
		writeText(response, out,text5,text5Bytes);
		writeText(response, out,text6,text6Bytes);
		writeText(response, out,text7,text7Bytes);
		writeText(response, out,text8,text8Bytes);
		writeText(response, out,text9,text9Bytes);
		writeText(response, out,text10,text10Bytes);
		writeText(response, out,text11,text11Bytes);
		writeText(response, out,text12,text12Bytes);
		writeText(response, out,text13,text13Bytes);
		writeText(response, out,text14,text14Bytes);
		writeText(response, out,text15,text15Bytes);
		writeText(response, out,text16,text16Bytes);
		writeText(response, out,text17,text17Bytes);
		writeText(response, out,text18,text18Bytes);
		writeText(response, out,text19,text19Bytes);
		writeText(response, out,text20,text20Bytes);
		writeText(response, out,text21,text21Bytes);
		writeText(response, out,text22,text22Bytes);
		writeText(response, out,text23,text23Bytes);
		writeText(response, out,text24,text24Bytes);
		writeText(response, out,text25,text25Bytes);
		writeText(response, out,text26,text26Bytes);
		writeText(response, out,text27,text27Bytes);
		writeText(response, out,text28,text28Bytes);
		writeText(response, out,text29,text29Bytes);
		writeText(response, out,text30,text30Bytes);

// These headers must be set before the buffer is flushed. They stop browsers and proxies from
// reusing a stored copy of the page.
response.setHeader("Pragma","no-cache"); //HTTP 1.0
  response.setHeader("Expires","-1");
  response.setHeader("Cache-Control","no-cache"); //HTTP 1.1

		writeText(response, out,text31,text31Bytes);
		writeText(response, out,text32,text32Bytes);
		// Set after some text has already been written, which works only while the buffer is
		// unflushed. writeText checks the encoding on every call, so later fragments follow this
		// charset. It must match the charset printed into the meta tag.
		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
		writeText(response, out,text33,text33Bytes);

// Double-checked under the session lock, so two concurrent requests in a new session share one
// AustinContext instead of each storing its own.
AustinContext context2 = (AustinContext)session.getAttribute("ctx");
    if (context2 == null) {
      synchronized(session) {
        context2 = (AustinContext)session.getAttribute("ctx");
        if (context2 == null) {
          // create new austin context
          context2 = new AustinContext();
          session.setAttribute("ctx", context2); 
        } // if
      } // synchronized
    } // if

	writeText(response, out,text34,text34Bytes);

HttpServletRequest fcxRequest = new FuzaoRequest(request);

		// A trigo_login parameter re-initializes the context from this request before validity is
		// checked, so a login can arrive with the page request itself.
		String trigoLogin = StringUtils.checkString(fcxRequest.getParameter("trigo_login"), null);
	if (null != trigoLogin) {
			context2.initializeContextFromRequest(fcxRequest);
	}

// An invalid security context forwards to the login page. The return URL is kept only for the
// secure invoker page or a request carrying trigo_login. Otherwise null is stored, which clears
// any earlier return URL.
if (!context2.getSecurityContext().isValid()) {
		String jspForwardURL = null; 

		if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER)
				|| (null != trigoLogin) ) {
			jspForwardURL = fcxRequest.getRequestURI()+"?"+fcxRequest.getQueryString();
		}

		context2.getGUIContext().setJSPForwardURL(jspForwardURL); 

		writeText(response, out,text35,text35Bytes);

  // Discards the text written so far, so only the login page's output is sent.
  out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context2, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
}

// The finally block of this try always cleans up, commits or rolls back, and unregisters the
// thread registered here, even when the page body throws.
try{
			FuzaoThread.registerJSP(context2.getPageURL(subMenu));


 	// Reset first, so the dump in the finally block holds only this request's timings. Each begin
 	// has a matching end: Page in the finally block, Header after the hidden inputs, Body after
 	// the body branch.
 	context2.getPerfLog().reset();
  context2.getPerfLog().begin("Page::"+context2.getPageURL(subMenu));

	// True when the user lacks the "<page id>__view" right, unless this page is one of the listed
	// exempt pages.
	boolean bnoprivilages = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
				&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)				
				&& (!context2.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(context2.getPageId(subMenu)+"__view") ) )
				&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY )
        && (subMenu != ResourceList.PAGE_OBJ_RENDERER )
        && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP )
        && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT )								
				) ? true : false;
	// True for a page flagged Austin-only when isAustin() is false.
	boolean baustinonly =  ((context2.getPageAustinOnlyFlag(subMenu)) && (!context2.isAustin())) ? true : false;

   // indexOf(...) != 0 exempts page ids starting with "HELP_". Marking the context invalid does
   // not stop the request; the body then shows a warning in place of the content.
   if ((bnoprivilages || baustinonly) && (context2.getPageId(subMenu).indexOf("HELP_") != 0))
		{
			context2.setValid(false);
		}
		context2.getGUIContext().setCurrentSubMenu(subMenu);
		int companyId = context2.getCompanyId();
		
		writeText(response, out,text37,text37Bytes);
		writeText(response, out,text38,text38Bytes);
		writeText(response, out,text39,text39Bytes);
		writeText(response, out,text40,text40Bytes);
		writeText(response, out,text41,text41Bytes);
		writeText(response, out,text42,text42Bytes);
		writeText(response, out,text43,text43Bytes);
		writeText(response, out,text44,text44Bytes);
		writeText(response, out,text45,text45Bytes);
		writeText(response, out,text46,text46Bytes);
		writeText(response, out,text47,text47Bytes);
		writeText(response, out,text48,text48Bytes);
		writeText(response, out,text49,text49Bytes);
		writeText(response, out,text50,text50Bytes);
		writeText(response, out,text51,text51Bytes);
		writeText(response, out,text52,text52Bytes);
		writeText(response, out,text53,text53Bytes);
		writeText(response, out,text54,text54Bytes);
		writeText(response, out,text55,text55Bytes);
		writeText(response, out,text56,text56Bytes);
		writeText(response, out,text57,text57Bytes);
		String fontDef ="";
                // The setting is off unless the configuration value is exactly "on". The font name
                // only reaches the popup's td tag.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                {
                       fontDef = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                else
                {
                       fontDef = "";
                }

		writeText(response, out,text58,text58Bytes);
		out.print(fontDef);
		writeText(response, out,text59,text59Bytes);

 //start the internal count
  AustinTimer timer = new AustinTimer();

  String lang=""; //optional: ISO Language Code
  String country=""; //optional: ISO Country Code
  String variant = "";
  
  // The locale parameter is split on "_" into at most language, country and variant, so "fr_CA"
  // gives new Locale("fr", "CA", ""). Tokens after the third are ignored. StringTokenizer skips
  // empty tokens, so "_CA" gives language "CA". An empty value sets a locale with all parts empty.
  if (null != fcxRequest.getParameter("locale"))
{
	  String myL = fcxRequest.getParameter("locale");
	  
	  StringTokenizer st = new StringTokenizer(myL, "_"); 
	  if (st.hasMoreTokens()) {
		lang = st.nextToken();
		if (st.hasMoreTokens()) {
		  country = st.nextToken();
		  if (st.hasMoreTokens()) {
			variant = st.nextToken();
		  }
		}
	  }
   context2.getLocaleContext().setLocale(new Locale(lang, country, variant));                                                
}  

  // log the page visit when user activity logging is enabled
 if ((1 & context2.getSecurityContext().getLogFlag()) == 1)
  {
  	 int userId = context2.getSecurityContext().getUserId();
  	 // When isAustin() is true, the context's company id is logged; otherwise the security
  	 // context's own company id is logged.
  	 int company_id = context2.isAustin() ? companyId : context2.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(context2, new GenSecLogUseractivity(userId, company_id, subMenu,new Date()));

  }

	context2.getLocalContext().setPage(subMenu);
 	context2.getPerfLog().begin("Page::Header::"+context2.getPageURL(subMenu)); 
	// Must run before the look's style sheet is printed in the head, or the page would be styled
	// with the previous look.
	if (null != fcxRequest.getParameter("display_look"))
    {
	  context2.getGUIContext().buildLook(fcxRequest.getParameter("display_look"));	
    }

	writeText(response, out,text60,text60Bytes);

// right-to-left layout for bidi locales
if(LocaleUtils.isBidiRegion(context2.getLocaleContext().getLocale()))
{

	writeText(response, out,text61,text61Bytes);

}

	writeText(response, out,text62,text62Bytes);
	out.print(Tools.displayTitle(context2, subMenu));
	writeText(response, out,text63,text63Bytes);
	out.print(Const.CHARSET_VALUE);
	writeText(response, out,text64,text64Bytes);
	out.print(UtilBean.getHeadFont());
	writeText(response, out,text65,text65Bytes);
	writeText(response, out,text66,text66Bytes);
	writeText(response, out,text67,text67Bytes);
out.print(context2.getGUIContext().getLook().getStyleSheet());
	writeText(response, out,text68,text68Bytes);
out.print(UtilBean.getAppFont(context2));
	writeText(response, out,text69,text69Bytes);

// Session lengths are in seconds. With 1800, warn_t is 300, the script waits (1800 - 300) * 1000 =
// 1500000 ms before asking, and the message shows 300 / 60 = 5 minutes. The product is an int, so
// a max_t above about 2576980 would overflow.
int max_t =  StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int warn_t = max_t / 6 ;

	writeText(response, out,text70,text70Bytes);
// The same millisecond delay is printed into each of the eight gaps of the timeout script, from
// text70 to text79, and all eight must stay the same.
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text71,text71Bytes);
// Integer division means a warn_t under 60 seconds shows 0 minutes.
out.print(context2.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{String.valueOf(warn_t/60)}));
	writeText(response, out,text72,text72Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text73,text73Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text74,text74Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text75,text75Bytes);
out.print(context2.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{String.valueOf(warn_t/60)}));
	writeText(response, out,text76,text76Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text77,text77Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text78,text78Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text79,text79Bytes);
out.print((max_t  - warn_t ) * 1000);
	writeText(response, out,text80,text80Bytes);
out.print(UtilBean.getToolbarPos(context2));
	writeText(response, out,text81,text81Bytes);

StringBuffer strBuf = new StringBuffer();
StringBuffer link = new StringBuffer();
TopMenu2 parentMenu = context2.getMenu(subMenu);
IColorScheme cs = context2.getGUIContext().getColorScheme(parentMenu.getColorSchemeName());

// The breadcrumb markup uses single-quoted attributes only, because it is printed inside a
// double-quoted JavaScript string that sets path_of_active_page.
strBuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
link.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
link.append("<b><font color='#111111'>");
link.append(parentMenu.getMainPageName(context2));
link.append("</font></b></td>");



// Walks up to the root menu. Each pass builds a new buffer with the ancestor's link and a
// separator, then appends the old buffer, so the trail reads root first and ends with the current
// page as bold text without a link. The topmost menu shows getName; every other ancestor shows its
// main page name.
while (parentMenu.getParentMenu() != null )
{

    parentMenu = parentMenu.getParentMenu();
    String	location;
    if (null == parentMenu.getParentMenu()){
      location = parentMenu.getName();
    } else {
      location = parentMenu.getMainPageName(context2);
    }
    StringBuffer tmpBuffer = link;
    link = new StringBuffer();
    link.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    link.append(context2.getPageURL(parentMenu.getMainPageId()));
    link.append("'><b><font color='#111111'>");
    link.append(location);
    link.append("</font></b></a></td>");
    link.append("<td valign='middle'>" + cs.getSeparatorImgTag(context2) + "</td>");
    link.append(tmpBuffer);
}
strBuf.append(link);
strBuf.append("</tr></table>");

	writeText(response, out,text82,text82Bytes);
 // add the script that adds this page to the My Links menu on the left
if (context2.getPageAddFlag(subMenu))
{ 
	int submenuId = subMenu ;
	String mylink = "<a class=popupMenu target=rightframe href=\"" + context2.getPageURL(subMenu) + "\">"  
	 + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +  context2.getPageTitle(subMenu)+ "</td></a>"	;

	writeText(response, out,text83,text83Bytes);
out.print(context2.getPageId(subMenu));
	writeText(response, out,text84,text84Bytes);
out.print(submenuId);
	writeText(response, out,text85,text85Bytes);
// escapeForJS is needed because mylink goes inside a single-quoted JavaScript string argument to
// addLink.
out.print(StringUtils.escapeForJS(mylink));
	writeText(response, out,text86,text86Bytes);
}
	writeText(response, out,text87,text87Bytes);
out.print(strBuf.toString());
	writeText(response, out,text88,text88Bytes);

out.println("<input type=hidden name=pageId value='"+ subMenu + "'>");
out.println("<input type=hidden name=pageStr value='"+ context2.getPageId(subMenu) + "'>");

 		context2.getPerfLog().end("Page::Header::"+context2.getPageURL(subMenu));   

		context2.getPerfLog().begin("Page::Body::"+context2.getPageURL(subMenu));

if (!context2.isValid()) {
		//access to this page was denied: display an error
			out.println(context2.getGUIContext().getLook().startParagraph(subMenu,context2.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
			out.println(context2.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
			out.println(context2.getGUIContext().getLook().endParagraph());
			// Reset so the denial affects only this response. The context lives in the session and
			// must be valid again for the next page.
			context2.setValid(true);	
} else {

	writeText(response, out,text89,text89Bytes);
out.print(StringUtils.escapeForJS(context2.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
	writeText(response, out,text90,text90Bytes);
out.print(StringUtils.escapeForJS(context2.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
	writeText(response, out,text91,text91Bytes);
	writeText(response, out,text92,text92Bytes);
	writeText(response, out,text93,text93Bytes);

    // The item id and both version ids come from the request. Both catalog versions are read for
    // the catalog held in the session bean.
    ViewItemDiffsWA wa = new ViewItemDiffsWA(context2, fcxRequest);    
    int itemId = wa.getItemId();
    int versionId1 = wa.getVersionId1();
    int versionId2 = wa.getVersionId2();
    BackLink backLink = new BackLink(fcxRequest);

    CatalogBean cb = SessionBeanBasket.getCtg(context2);

    // Get catalog for both versions
    ICatalog catVersion1 = context2.getCatalogMgr().getCatalogByIdVersion(cb.getBean().getId(), versionId1);
    ICatalog catVersion2 = context2.getCatalogMgr().getCatalogByIdVersion(cb.getBean().getId(), versionId2);

    
    String version1Name = context2.getCatalogMgr().getVersionDisplayName(catVersion1, versionId1);
    // The same item id is looked up in each catalog version. The attribute union keeps attributes
    // that exist in only one version.
    IItem item = catVersion1.getItemById(itemId);
  
    // Get catalog info for version 2
    String version2Name = context2.getCatalogMgr().getVersionDisplayName(catVersion2, versionId2);
    IItem otherItem = catVersion2.getItemById(itemId);
  
    // Get attributes both items
    ArraySet attributesUnion = item.getUnionOfAttributes(otherItem);

    // Set table bean title
    String nameCol = context2.getMessage(ResourceList.CATALOG_INFO_ITEM_DIFF_ATTRIBUTE_TXT, null) +"";
    // One array serves as the header, then as every data row, overwritten on each pass and once
    // more for the categories row.
    String tableRow[] = { nameCol, version1Name, version2Name};
    TableBean tb = new TableBean(fcxRequest, context2, subMenu, 
                                (context2.getMessage(ResourceList.CATALOG_INFO_ITEM_DIFFERENCES_TXT, null) + ""),
                                 3, tableRow, null, "");
     
    // Iterate attr node list and add display name and corresponding values for both versions
    Iterator iter = attributesUnion.iterator();
    // Set up local filters passed to bDisplayNodeForLocale
    Set checkLocales = context2.getSecurityContext().getValidLocalesForUserForCatalog(catVersion1.getId());  

    while (iter.hasNext()) {
      EntryNode node = (EntryNode)iter.next();
 
      if (!node.getNode().bDisplayNodeForLocale(context2, checkLocales))
        continue;
      int attId = node.getId();

      tableRow[0] = node.getNode().getEntryNodeDisplayName(context2);
      tableRow[1] = StringUtils.escapeForHTML(item.getAttributeValue(attId) + ""); 
      tableRow[2] = StringUtils.escapeForHTML(otherItem.getAttributeValue(attId) + ""); 

      // Need to determine if bold ?
      if (tableRow[1] == null && tableRow[2] == null){
        tableRow[1] = "";
        tableRow[2] = "";
      } else if (tableRow[1] == null){
        tableRow[1] = "";
        tableRow[2] = "<b>" +tableRow[2]+"</b>";
      } else if (tableRow[1] == null){
        tableRow[1] = "<b>" +tableRow[1]+"</b>";        
        tableRow[2] = "";
      } else if(!tableRow[1].equals(tableRow[2])) { // if the values are not null
          tableRow[1] = "<b>" +tableRow[1]+"</b>";
          tableRow[2] = "<b>" +tableRow[2]+"</b>";
      } 
      tb.addRow(tableRow);
    } // end while

    // In its own try, so a failure while reading categories is only logged and the attribute table
    // is still printed without the categories row.
    try {    
      tableRow[0] = "<b>" + context2.getMessage(ResourceList.CATALOG_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT, null) +"</b> ";
      java.util.ArrayList listVResources1 = item.getCategories();
      java.util.ArrayList listVResources2 = otherItem.getCategories();
      tableRow[1] = getCategoriesTable(context2, fcxRequest, listVResources1); 
      tableRow[2] = getCategoriesTable(context2, fcxRequest, listVResources2);   
      tb.addRow(tableRow);
    } 
    catch (Exception ex) {
      Logger.getLogger("jsp.cat_add_mod_item").error("Error displaying categories in item differences");
    }

out.println(tb.displayTable());

	writeText(response, out,text94,text94Bytes);
out.print(backLink.displayBackTable(context2));
	writeText(response, out,text95,text95Bytes);
out.print(TableBean.displayForm(context2, fcxRequest, subMenu));
	writeText(response, out,text96,text96Bytes);
	writeText(response, out,text97,text97Bytes);
	writeText(response, out,text98,text98Bytes);
	writeText(response, out,text99,text99Bytes);
	writeText(response, out,text100,text100Bytes);
}	
		context2.getPerfLog().end("Page::Body::"+context2.getPageURL(subMenu));
	
	writeText(response, out,text101,text101Bytes);

// Failures in timing or the performance update are only printed, so the footer is still written.
try {

	timer.stop();
	// Appends to the sPerformance variable begun in text101, inside its still-open script block.
	out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\"" + ";");
	AustinPerformance.update(subMenu,timer.getDiff());
}catch (Throwable t) {
	t.printStackTrace();
}
	writeText(response, out,text102,text102Bytes);
out.println(context2.getGUIContext().getLook().displayBottomRow(subMenu));
	writeText(response, out,text103,text103Bytes);
	writeText(response, out,text104,text104Bytes);
	writeText(response, out,text105,text105Bytes);
	writeText(response, out,text106,text106Bytes);
	writeText(response, out,text107,text107Bytes);
	writeText(response, out,text108,text108Bytes);
	writeText(response, out,text109,text109Bytes);
	writeText(response, out,text110,text110Bytes);
	writeText(response, out,text111,text111Bytes);
	writeText(response, out,text112,text112Bytes);
	writeText(response, out,text113,text113Bytes);
	writeText(response, out,text114,text114Bytes);

}catch (Throwable t) {
	String msg = "<script language=\"JavaScript\">\n"
          	+	"top.document.location.href = \"" +  Tools.getURL(context2, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
          	+	"</script>\n";
  try {
 //log the exception to the logger
 try {
	// AustinException instances are not logged here.
	if (! (t instanceof AustinException) ) {
 		Logger.getLogger("jsp.footer").error("Not an AustinException", t);
	}
	  //if exception visible is set and if it is austin user
  	if ("true".equals(Configuration.getValue("exception_visible", "")) && context2.isAustin()) {
  		CharArrayWriter cw = new CharArrayWriter(1000);
  		PrintWriter pw = new PrintWriter(cw);
  		t.printStackTrace(pw);
  		//build error table to render on the screen
    	msg = UtilBean.showError(context2, cw.toString());
  		pw.close();
	  }
 } catch (Throwable t2) {
 }
} catch (Throwable t3) { //Should never throw
} finally {
			out.println(msg);
}
} finally {
    try {

      // The context is cleaned up before the transaction that holds the closing performance end
      // and dump. Any throw in this block rolls back, and the cleanUp in the inner finally runs
      // either way.
      context2.getDBContext().cleanUp();

  	context2.getPerfLog().end("Page::"+context2.getPageURL(subMenu));
	context2.getDBContext().useTransaction();
    context2.getPerfLog().dump();
    // commit latest data 
	context2.getDBContext().commit();
  }catch (Throwable tt) {
    context2.getDBContext().rollback();
    tt.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback",tt);
  } finally {
    context2.getDBContext().cleanUp();
  }
	// Pairs with registerJSP and runs on every path through the inner try.
	FuzaoThread.unregisterThread();
}

/* -----------------Footer -------------------- */
if (null != context2 && null != context2.getGUIContext() && context2.getGUIContext().isJSPForwardSet()) {
	StringBuffer params = new StringBuffer("");
	HashMap forwardParams = context2.getGUIContext().getJSPForwardParams();
	if (null != forwardParams && forwardParams.size() > 0) {
		int cnt = 0;
		// Builds the query string in map iteration order. The first pair gets "?" and later ones
		// get "&", so {a=1, b=2} gives "?a=1&b=2", in whichever order the HashMap yields the
		// pairs. Keys and values are appended as they are.
		for (Iterator iter = forwardParams.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry)iter.next();
			String key = (String)entry.getKey();
			String value = (String)entry.getValue();
			if ( cnt == 0 ) {
				params.append("?" + key + "=" + value + "");
			}
			else {
				params.append("&" + key + "=" + value + "");
			}
			cnt++;
		} 
	}
	// Reading the UTF-8 bytes back as ISO8859-1 gives one char per byte, so "é" becomes the two
	// chars "Ã©". When the URL is later turned into bytes as ISO8859-1, the original UTF-8 bytes
	// come out unchanged.
	String jspForwardURL = context2.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
	// Cleared before forwarding, so the stored URL is used once and does not forward again on a
	// later request with this session's context.
	context2.getGUIContext().setJSPForwardURL(null);

  // Discards everything this page has buffered, so only the target's output reaches the client.
  // This works only while the page buffer is still unflushed.
  out.clear();
	pageContext.forward(jspForwardURL);
    return;
}

		writeText(response, out,text115,text115Bytes);
		writeText(response, out,text116,text116Bytes);
		writeText(response, out,text117,text117Bytes);

 		} catch (Throwable t) {
    		// Pops nested body writers until out is the page's own writer again, so the exception
    		// handler writes to the response.
    		for(; (out != null) && (out != __out); ) {
      			out = pageContext.popBody();
      			_activeTag = null;
    		}
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
   }
	}
	
}
