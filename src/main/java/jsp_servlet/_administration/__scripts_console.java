/*
 * Renders the scripts console administration page as a WebLogic JSP servlet. _jspService first
 * makes sure the session holds a logged-in context, forwarding to the login page if it does not.
 * It then writes the shared page header: no-cache headers, the session-timeout JavaScript, menus
 * and the breadcrumb path. If the user may view the page, the body follows: a script-type
 * drop-down, letter filter links, a paged table that displayScripts fills with the scripts the
 * user may see, and the hidden forms that those links and buttons post through. Fixed markup lives
 * in paired String and byte[] constants that writeText emits in numeric order, with dynamic values
 * printed between them. A finally block always cleans up the database context and records timing,
 * and a pending JSP forward is honoured last.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enum_.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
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
import com.ibm.ccd.common.web.webactions.gen.NewScriptWA;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.icu.text.Collator;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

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
 * StaleIndicator lets the container ask, through _isStale and _staticIsStale, whether this page or
 * one of its included fragments has changed since this class was built.
 */
public final class __scripts_console extends JspBase implements StaleIndicator
{
	

	/**
	 * Page identifier used throughout a request: access checks, the menu and breadcrumb, activity
	 * logging, performance-log keys and the TableBean. Every lookup keyed on a page goes through
	 * this one value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE;

    /**
     * HTML-escapes the value and also turns ' into &#39;, because this page writes its attributes
     * in single quotes. Null gives an empty string, so callers can pass request parameters
     * directly.
     */
    private static String encodeForAttribute(String s)
    {
        if (s == null)
            return "";
        // The quote replacement runs after HTML escaping, so the ampersand of &#39; is not escaped
        // a second time into &amp;#39;. Example: it's becomes it&#39;s.
        return StringUtils.escapeForHTML(s).replaceAll("'", "&#39;");
    }

    /**
     * Two layers for a value that sits inside a JavaScript string inside a single-quoted HTML
     * attribute. The browser undoes the HTML layer when it reads the attribute and then parses
     * what remains as JavaScript, so the JavaScript escaping has to be applied first and the HTML
     * escaping last. Null gives an empty string, as in encodeForAttribute.
     */
    private static String encodeForJSAttribute(String s)
    {
        if (s == null)
            return "";
        return encodeForAttribute(StringUtils.escapeForJS(s));
    }









    /**
     * Fills tb with a two-column header and one row per script of type st that the user may see
     * and whose name passes the alpha filter ("All", "Other" or a single letter). The second cell
     * holds a view or edit button that posts the script name and type number through
     * submitScriptForm. If nothing qualifies, one row with the localized "no scripts found"
     * message is added instead.
     */
    public void displayScripts (AustinContext austinCtx, TableBean tb, ScriptTypeEnum st, String alpha) 
        throws AustinException
    {
        MessageBundle.Image editImg = austinCtx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
        MessageBundle.Image viewImg = austinCtx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON);
        // One permission decides both whether a new-script button appears in the header and
        // whether existing scripts get the edit image or only the view image.
        boolean isAdmin = austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);

        ScriptManager sm      = new ScriptManager(austinCtx);
        final int scriptType = st.num;
        final String typeStr  = st.toString(austinCtx);
        // Users without the create/modify permission get an empty string here, so their header
        // cell carries no button.
        String      newLink   = 
            isAdmin ? new NewScriptWA(austinCtx, scriptType).getSubmit(true): "";

        // Login and logout types never offer a new-script button, whatever the permission. Every
        // other type has its link wrapped in a centre tag, even when that link is empty.
        if (st == ScriptTypeEnum.LOGIN_ENUM || st == ScriptTypeEnum.LOGOUT_ENUM)
            newLink = ""; //sorry, cannot add a new login or logout script
        else
            newLink = "<center>" + newLink + "</center>";


        // The header cells are the localized type name and the new-script cell, matching the two
        // columns the TableBean is built with in _jspService.
        String header[] = { typeStr, newLink };
        tb.addHeader(header);

        // As used below, each entry holds the script name at index 0 and its document group id, as
        // a numeric string, at index 1.
        String sList[][] = sm.getScriptNamesWithAttrib(st, DocAttrsEnum.GENERATED_ENUM);

        // type unsafe, sorry!
        final Collator col = austinCtx.getLocaleContext().getCollator();
        // Sorts by upper-cased name with the locale's collator, so case does not split the list.
        // Example: beta and Alpha come out as Alpha, beta. The comparator is raw-typed, so it
        // casts each element to String[] itself.
        Arrays.sort(sList, new Comparator()
            {
                public int compare(Object o1, Object o2) {
                    return col.compare(((String [])o1)[0].toUpperCase(),
                                       ((String [])o2)[0].toUpperCase());
                }
        });

        // A single array is filled and passed to tb.addRow for every row, and count records how
        // many rows were added.
        String row[] = new String[2];
        int count = 0;
		// An empty result goes straight to the single "not found" row in the else branch. A
		// non-empty result whose entries are all filtered out is handled by the count check after
		// the loop.
		if (sList != null && sList.length > 0)
		{
	        for (int i = 0; i < sList.length; i++) {
	            String sName = sList[i][0];
	            String sDocGroupId = sList[i][1];
                int defaultGroupId = austinCtx.getSecurityContext().getDefaultObjectGroupId();
	            // A script in the user's default object group is always visible. Any other group
	            // needs the DocStore view-files right for that group id. A group id that is not
	            // numeric makes parseInt throw, which ends the page in the Throwable handler of
	            // _jspService.
	            boolean access = (Integer.parseInt(sDocGroupId) == defaultGroupId) || 
                                 austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files,
                                                         Integer.parseInt(sDocGroupId));
                if (access)
                {
                    // The filter works on the first character. "All" passes every name. A single
                    // letter compares case-insensitively, so alpha b passes Batch. "Other" passes
                    // names whose first character is not a letter, such as 2ndRun. Any other alpha
                    // value passes nothing.
                    if (alpha.equals("All") || sName.substring(0,1).equalsIgnoreCase(alpha) 
                                || (alpha.equals("Other") && !Character.isLetter(sName.charAt(0))))
                    {
                        boolean bIsBuiltIn = "yes".equals(sList[i][1]);
                        // The name is JavaScript-escaped and then HTML-escaped because it sits in a
                        // JavaScript string inside a single-quoted onclick attribute.
                        String cmd  = 
                            "onclick='submitScriptForm(\"false\", \"" + 
                                    encodeForJSAttribute(sName) + "\", \"" + scriptType + "\"); return false'";

                        row[0] = sName;
                        // Both buttons carry the same onclick command, so which branch runs only
                        // changes the image shown. The view image is used when bIsBuiltIn is set
                        // or the user lacks the create/modify permission.
                        if (bIsBuiltIn || !isAdmin)
        	                row[1] = 
                                "<center>" + UtilBean.getSubmitButtonJS(austinCtx, viewImg, cmd, true, null) + 
                                "</center>";
                        else
        	                row[1] = 
                                "<center>" + UtilBean.getSubmitButtonJS(austinCtx, editImg, cmd, true, null) + 
                                "</center>";
                        
        	            tb.addRow(row);
        	            count++;
                    }
                }
	        }
        }
        else
        {
        	// The message takes the localized type name as its single parameter.
        	String[] params = {typeStr};	
        	row[0] = austinCtx.getMessage(ResourceList.CONSOLE_INFO_NO_FOUND, params).toString();
        	row[1] = "";
        	tb.addRow(row);
        	count++;
        }

        // Reached with count 0 only when the list had entries but none passed the access and
        // letter checks. Example: alpha Q on a type whose scripts all start with other letters
        // still shows the "not found" row instead of an empty table.
        if (count == 0 ) {
            String[] params = {typeStr};
            row[0] = austinCtx.getMessage(ResourceList.CONSOLE_INFO_NO_FOUND, params).toString();
            row[1] = "";
            tb.addRow(row);
        }
    }
    /**
     * Returns true as soon as any of the six listed resources reports itself stale against its
     * recorded time. dependTimes[0] is never read; entries 1 to 6 pair with the resources in the
     * order they are checked. The list and times must stay in step with _staticIsStale.
     */
    public boolean _isStale() {
        StaleChecker staleChecker =
            (StaleChecker) getServletConfig().getServletContext();
        Object[] depends = null; 
        long[] dependTimes = {
            0,
            1182479422000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
        };
        String tagfileVersion = "8.1.2.0";
        String timezone = "America/Los_Angeles";
        if (staleChecker.isResourceStale("/administration/scripts_console.jsp", dependTimes[1], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", dependTimes[2], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header.jsp.include", dependTimes[3], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", dependTimes[4], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer.jsp.include", dependTimes[5], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", dependTimes[6], tagfileVersion, timezone)) {
            return true;
        }
        return false;
    }
    /**
     * Same six checks as _isStale, but on a StaleChecker supplied by the caller rather than taken
     * from the servlet context, so it can be called without an instance.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker) {
        Object[] depends = null; 
        long[] dependTimes = {
            0,
            1182479422000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
            1182479443000L,
        };
        String tagfileVersion = "8.1.2.0";
        String timezone = "America/Los_Angeles";
        if (staleChecker.isResourceStale("/administration/scripts_console.jsp", dependTimes[1], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", dependTimes[2], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header.jsp.include", dependTimes[3], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", dependTimes[4], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer.jsp.include", dependTimes[5], tagfileVersion, timezone)) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", dependTimes[6], tagfileVersion, timezone)) {
            return true;
        }
        return false;
    }

    /**
     * Fast path: when every constant encoded cleanly at class load and the response still uses a
     * single-byte Latin encoding, the pre-encoded bytes go straight to the ByteWriter. Otherwise
     * the string is printed and the writer encodes it. The cast assumes out is a ByteWriter
     * whenever the fast path is taken.
     */
    private static void writeText(ServletResponse res, JspWriter out, String s, byte[] b)
        throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(res)) {
            ((ByteWriter) out).write(b, s);
            return;
        }
        out.print(s);
    }
    /**
     * Returns false only for the listed Latin-1 style names, so writeText may reuse the
     * pre-encoded bytes. Any other name returns true, including the charset set later in
     * _jspService if it is, for example, UTF-8, and also a null encoding.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) ||
            "Cp1252".equals(enc) ||
            "ISO8859_1".equals(enc) ||
            "ASCII".equals(enc) || 
            "ISO8859_1".equals(enc)) { 
            return false;
        }
        return true;
    }
    /**
     * Runs once per block during class initialisation. If the encoding is not supported, it
     * returns null and clears encodedBytesOk for the whole class, so writeText never reaches the
     * null byte arrays.
     */
    private static byte[] getBytes(String s) {
        byte[] result = null;
        try {
            result = s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return result;
    }
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Must be declared before the block fields. Static initialisers run in textual order, so a
     * later declaration would reset the flag to true after a failed getBytes call.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Each blockN string is fixed page text, and blockNBytes is the same text encoded when the
     * class loads. _jspService writes them in ascending order, with dynamic output between some
     * pairs. Inserting text means adding a pair and the matching writeText call in the right
     * place.
     */
    private static final String block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private static final byte[] block0Bytes = getBytes(block0);
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes(block1);
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes(block2);
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes(block3);
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes(block4);
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes(block5);
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes(block6);
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes(block7);
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes(block8);
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes(block9);
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes(block11);
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes(block13);
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes(block14);
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes(block15);
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes(block17);
    private static final String block18 = "\n\n";
    private static final byte[] block18Bytes = getBytes(block18);
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes(block19);
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes(block22);
    private static final String block23 = "\n\n";
    private static final byte[] block23Bytes = getBytes(block23);
    private static final String block24 = "\n\n";
    private static final byte[] block24Bytes = getBytes(block24);
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes(block25);
    private static final String block26 = "\n\n\n";
    private static final byte[] block26Bytes = getBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes(block27);
    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes(block28);
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes(block32);
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes(block33);
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);
    private static final String block36 = "\n\n";
    private static final byte[] block36Bytes = getBytes(block36);
    private static final String block37 = "\n\n";
    private static final byte[] block37Bytes = getBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes(block41);
    private static final String block42 = "\n\n";
    private static final byte[] block42Bytes = getBytes(block42);
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes(block44);
    private static final String block45 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] block45Bytes = getBytes(block45);
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = getBytes(block46);
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes(block47);
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes(block48);
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes(block49);
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes(block50);
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes(block51);
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes(block52);
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes(block53);
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes(block54);
    private static final String block55 = "\n";
    private static final byte[] block55Bytes = getBytes(block55);
    private static final String block56 = "\n";
    private static final byte[] block56Bytes = getBytes(block56);
    private static final String block57 = "\n";
    private static final byte[] block57Bytes = getBytes(block57);
    private static final String block58 = "\n";
    private static final byte[] block58Bytes = getBytes(block58);
    private static final String block59 = "\n";
    private static final byte[] block59Bytes = getBytes(block59);
    /**
     * Pulls in the tools JavaScript include before the popup script that follows.
     */
    private static final String block60 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
    private static final byte[] block60Bytes = getBytes(block60);
    private static final String block61 = "\n";
    private static final byte[] block61Bytes = getBytes(block61);
    private static final String block62 = "\n";
    private static final byte[] block62Bytes = getBytes(block62);
    /**
     * Opens the script that shows a select's current option text in a popup. The cell tag is left
     * open so _jspService can print fontpart into it before block64 closes it.
     */
    private static final String block63 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block63Bytes = getBytes(block63);
    /**
     * Closes the popup cell tag and the show function. The popup is first shown at size zero to
     * measure scrollWidth, then shown again at the measured width near the pointer.
     */
    private static final String block64 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block64Bytes = getBytes(block64);
    private static final String block65 = "\n\n<html ";
    private static final byte[] block65Bytes = getBytes(block65);
    /**
     * Written only when the request locale is a bidirectional region, which turns the html element
     * right-to-left.
     */
    private static final String block66 = " dir=\"RTL\" ";
    private static final byte[] block66Bytes = getBytes(block66);
    private static final String block67 = ">\n<head>\n<title>";
    private static final byte[] block67Bytes = getBytes(block67);
    private static final String block68 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block68Bytes = getBytes(block68);
    private static final String block69 = "\">\n\n";
    private static final byte[] block69Bytes = getBytes(block69);
    private static final String block70 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block70Bytes = getBytes(block70);
    private static final String block71 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block71Bytes = getBytes(block71);
    private static final String block72 = "\n\n";
    private static final byte[] block72Bytes = getBytes(block72);
    private static final String block73 = "\n\n";
    private static final byte[] block73Bytes = getBytes(block73);
    private static final String block74 = "\n\n";
    private static final byte[] block74Bytes = getBytes(block74);
    /**
     * Start of the session keep-alive script. The threshold printed after this block, in
     * milliseconds, decides when the user is asked whether to extend the session.
     */
    private static final String block75 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block75Bytes = getBytes(block75);
    private static final String block76 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block76Bytes = getBytes(block76);
    /**
     * When the user agrees, the hidden reset_session_form is submitted and the check is scheduled
     * again after the same interval printed in _jspService.
     */
    private static final String block77 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block77Bytes = getBytes(block77);
    private static final String block78 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block78Bytes = getBytes(block78);
    private static final String block79 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block79Bytes = getBytes(block79);
    /**
     * For browsers without the IE4 path, a small popup window is opened and the confirmation
     * script is written into it, so the session can be renewed from there.
     */
    private static final String block80 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block80Bytes = getBytes(block80);
    private static final String block81 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block81Bytes = getBytes(block81);
    private static final String block82 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block82Bytes = getBytes(block82);
    /**
     * IE4 gets a hidden iframe and a GET form aimed at it, so the session is renewed without
     * leaving the page. Other browsers use the popup path in block84.
     */
    private static final String block83 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block83Bytes = getBytes(block83);
    private static final String block84 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block84Bytes = getBytes(block84);
    private static final String block85 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block85Bytes = getBytes(block85);
    private static final String block86 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block86Bytes = getBytes(block86);
    private static final String block87 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block87Bytes = getBytes(block87);
    /**
     * page_bookmark_mylinks_submenu_id receives the page id string printed in _jspService. The
     * following block registers this page with the left frame's LastVisitedModule, if that frame
     * and object exist.
     */
    private static final String block88 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block88Bytes = getBytes(block88);
    private static final String block89 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block89Bytes = getBytes(block89);
    private static final String block90 = "', '";
    private static final byte[] block90Bytes = getBytes(block90);
    private static final String block91 = "');\n           }\n        }\n    }\n";
    private static final byte[] block91Bytes = getBytes(block91);
    /**
     * The breadcrumb HTML printed after this block is placed inside a double-quoted JavaScript
     * string and copied into the parent frame's path_of_active_page element, if the parent has
     * one.
     */
    private static final String block92 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block92Bytes = getBytes(block92);
    private static final String block93 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block93Bytes = getBytes(block93);
    /**
     * smartrenderer holds two localized messages, JavaScript-escaped in _jspService, for
     * client-side rendering code that reads SMARTRENDERER.
     */
    private static final String block94 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block94Bytes = getBytes(block94);
    private static final String block95 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block95Bytes = getBytes(block95);
    private static final String block96 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block96Bytes = getBytes(block96);
    private static final String block97 = "\n\n";
    private static final byte[] block97Bytes = getBytes(block97);
    private static final String block98 = "\n";
    private static final byte[] block98Bytes = getBytes(block98);
    private static final String block99 = "\n\n";
    private static final byte[] block99Bytes = getBytes(block99);
    /**
     * Start of the bordered frame around the filter area. The cells between blocks 100 and 111
     * receive cap and spacer images sized in _jspService.
     */
    private static final String block100 = "\n<table border='0' cellspacing='0' cellpadding='0' height='2' width='200'>\n  <tr>\n    <td rowspan='5' width=26 valign=top>\n      <table width='26' border='0' cellspacing='0' cellpadding='0' height='100%'>\n        <tr>\n          <td colspan='3' height='33'>";
    private static final byte[] block100Bytes = getBytes(block100);
    private static final String block101 = "</td>\n        </tr>\n        <tr>\n          <td bgcolor='a4a4a4' width='1' height='100%'>";
    private static final byte[] block101Bytes = getBytes(block101);
    private static final String block102 = "</td>\n          <td bgcolor='d4d4d4' width='1' height='100%'>";
    private static final byte[] block102Bytes = getBytes(block102);
    private static final String block103 = "</td>\n          <td width=24 valign='top' height='100%' bgcolor=b4b4b4>";
    private static final byte[] block103Bytes = getBytes(block103);
    private static final String block104 = "</td>\n        </tr>\n        <tr>\n          <td colspan='3' height='8'>";
    private static final byte[] block104Bytes = getBytes(block104);
    private static final String block105 = "</td>\n        </tr>\n      </table>\n    </td>\n    <td height='1' bgcolor='a4a4a4'>";
    private static final byte[] block105Bytes = getBytes(block105);
    private static final String block106 = "</td>\n    <td rowspan='5' width=26 valign=top>\n      <table width='8' border='0' cellspacing='0' cellpadding='0' height='100%'>\n        <tr>\n          <td colspan='3' height='8'>";
    private static final byte[] block106Bytes = getBytes(block106);
    private static final String block107 = "</td>\n        </tr>\n        <tr>\n          <td width=24 valign='middle' height='100%' bgcolor=b4b4b4>";
    private static final byte[] block107Bytes = getBytes(block107);
    private static final String block108 = "</td>\n          <td bgcolor='646464' width='1' height='100%'>";
    private static final byte[] block108Bytes = getBytes(block108);
    private static final String block109 = "</td>\n          <td bgcolor='000000' width='1' height='100%'>";
    private static final byte[] block109Bytes = getBytes(block109);
    private static final String block110 = "</td>\n        </tr>\n        <tr>\n          <td colspan='3' height='8'>";
    private static final byte[] block110Bytes = getBytes(block110);
    private static final String block111 = "</td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n\n  <tr>\n    <td height='1' bgcolor='d4d4d4'>";
    private static final byte[] block111Bytes = getBytes(block111);
    /**
     * Opens script_type_form. The type drop-down printed in _jspService goes inside this form, and
     * block113 closes it.
     */
    private static final String block112 = "</td>\n  </tr>\n\n  <tr>\n    <td bgcolor='#b4b4b4' nowrap valign='top' width='100%'>\n      <table width='100%' border='0' cellspacing='0' cellpadding='3'>\n        <tr>\n          <td>\n            <table width='100%' border='0' cellspacing='0' cellpadding='2'>\n    <form name='script_type_form'>\n              <tr>\n                <td width=25%>\n\n    ";
    private static final byte[] block112Bytes = getBytes(block112);
    private static final String block113 = "\n                </td>\n              </tr>\n    </form>\n            </table>\n            <table width='100%' border='0' cellspacing='0' cellpadding='1'>\n              <tr>\n                <td>\n                  <table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>\n                    <tr>\n                      <td rowspan='5' width=20>";
    private static final byte[] block113Bytes = getBytes(block113);
    private static final String block114 = "</td>\n                      <td height='1' bgcolor='e4e4e4'>";
    private static final byte[] block114Bytes = getBytes(block114);
    private static final String block115 = "</td>\n                      <td rowspan='5' width=20>";
    private static final byte[] block115Bytes = getBytes(block115);
    private static final String block116 = "</td>\n                    </tr>\n                    <tr>\n                      <td height='1' bgcolor='d4d4d4'>";
    private static final byte[] block116Bytes = getBytes(block116);
    /**
     * The cell that holds the All, letter and Other filter links printed between this block and
     * block118.
     */
    private static final String block117 = "</td>\n                    </tr>\n                    <tr>\n                      <td height='16' bgcolor='c4c4c4' nowrap valign='middle' align='center'><font color='#000000'>\n\n";
    private static final byte[] block117Bytes = getBytes(block117);
    private static final String block118 = "\n\n                      </font></td>\n                    </tr>\n                    <tr>\n                      <td height='1' bgcolor='949494'>";
    private static final byte[] block118Bytes = getBytes(block118);
    private static final String block119 = "</td>\n                    </tr>\n                    <tr>\n                      <td height='1' bgcolor='545454'>";
    private static final byte[] block119Bytes = getBytes(block119);
    private static final String block120 = "</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='646464'>";
    private static final byte[] block120Bytes = getBytes(block120);
    private static final String block121 = "</td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='040404'>";
    private static final byte[] block121Bytes = getBytes(block121);
    private static final String block122 = "</td>\n  </tr>\n</table>\n<p>\n";
    private static final byte[] block122Bytes = getBytes(block122);
    private static final String block123 = "\n\n\n\n";
    private static final byte[] block123Bytes = getBytes(block123);
    /**
     * script_form posts to the edit-script page. Its script_name field and type field are filled
     * by submitScriptForm just before it submits.
     */
    private static final String block124 = "\n\n<form method=post name=script_form action='";
    private static final byte[] block124Bytes = getBytes(block124);
    private static final String block125 = "'>\n    <input type=hidden name=script_name>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=";
    private static final byte[] block125Bytes = getBytes(block125);
    private static final String block126 = ">\n    ";
    private static final byte[] block126Bytes = getBytes(block126);
    private static final String block127 = "\n</form>\n\n<form method=post name=submit_script_form action='";
    private static final byte[] block127Bytes = getBytes(block127);
    /**
     * submit_script_form reposts this console with doit set to view. Its script_type and alpha
     * fields start with the current, attribute-encoded values and are replaced by
     * submitScriptConsole.
     */
    private static final String block128 = "' target=\"_self\">\n\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=script_type value='";
    private static final byte[] block128Bytes = getBytes(block128);
    private static final String block129 = "'>\n    <input type=hidden name=alpha value='";
    private static final byte[] block129Bytes = getBytes(block129);
    private static final String block130 = "'>\n    ";
    private static final byte[] block130Bytes = getBytes(block130);
    /**
     * submitScriptTypeDropDown reads the selected type and keeps the given letter.
     * submitScriptConsole writes both into submit_script_form and submits it. submitScriptForm
     * ends with f. so that _jspService can print the hidden field's name next, which must match
     * the name written into script_form.
     */
    private static final String block131 = "\n</form>\n\n<script language=\"JavaScript\">\n\n    function submitScriptTypeDropDown(alpha)\n    {\n        var script_type = getSelectedValue(document.script_type_form.script_type_dropdown).value;\n        submitScriptConsole(script_type, alpha);\n    }\n\n    function submitScriptConsole(script_type, alpha)\n    {\n        var formObj = document.submit_script_form;\n        formObj.doit.value = 'view';\n        formObj.script_type.value = script_type;\n        formObj.alpha.value = alpha;\n        //alert('submitting with type->'+ script_type + ' and alpha->'+alpha);\n        formObj.submit();\n        return true;\n    }\n\n\n    function submitScriptForm(bNew, sName, sType, iSequence) {\n        var f = document.script_form;\n        f.script_name.value = sName;\n        f.";
    private static final byte[] block131Bytes = getBytes(block131);
    private static final String block132 = ".value = sType;\n        f.submit();\n        return true;\n    }\n</script>\n\n";
    private static final byte[] block132Bytes = getBytes(block132);
    private static final String block133 = "\n\n";
    private static final byte[] block133Bytes = getBytes(block133);
    private static final String block134 = "\n\n";
    private static final byte[] block134Bytes = getBytes(block134);
    private static final String block135 = "\n";
    private static final byte[] block135Bytes = getBytes(block135);
    private static final String block136 = "\n";
    private static final byte[] block136Bytes = getBytes(block136);
    private static final String block137 = "\n";
    private static final byte[] block137Bytes = getBytes(block137);
    private static final String block138 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block138Bytes = getBytes(block138);
    /**
     * Starts the client timing string from initialTime, which the head script set. _jspService
     * then appends the server time to sPerformance before block140.
     */
    private static final String block139 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block139Bytes = getBytes(block139);
    private static final String block140 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block140Bytes = getBytes(block140);
    private static final String block141 = "       \n\n</body>\n</html>\n";
    private static final byte[] block141Bytes = getBytes(block141);
    private static final String block142 = "\n";
    private static final byte[] block142Bytes = getBytes(block142);
    private static final String block143 = "\n";
    private static final byte[] block143Bytes = getBytes(block143);
    private static final String block144 = "\n";
    private static final byte[] block144Bytes = getBytes(block144);
    private static final String block145 = "\n";
    private static final byte[] block145Bytes = getBytes(block145);
    private static final String block146 = "\n";
    private static final byte[] block146Bytes = getBytes(block146);
    private static final String block147 = "\n";
    private static final byte[] block147Bytes = getBytes(block147);
    private static final String block148 = "\n";
    private static final byte[] block148Bytes = getBytes(block148);
    private static final String block149 = "\n";
    private static final byte[] block149Bytes = getBytes(block149);
    private static final String block150 = "\n";
    private static final byte[] block150Bytes = getBytes(block150);
    private static final String block151 = "\n\n";
    private static final byte[] block151Bytes = getBytes(block151);
    private static final String block152 = "\n";
    private static final byte[] block152Bytes = getBytes(block152);
    private static final String block153 = "\n";
    private static final byte[] block153Bytes = getBytes(block153);
    private static final String block154 = "\n";
    private static final byte[] block154Bytes = getBytes(block154);
    private static final String block155 = "\n";
    private static final byte[] block155Bytes = getBytes(block155);

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/scripts_console.jsp#3 $";
	static final String cvsTagName = "$Name:  $";


	/**
	 * Renders one request of the page, in this order: context and login check, access check,
	 * header, body (or a no-privilege warning), footer. Errors become an error-page redirect
	 * script, database and timing cleanup always runs, and a pending forward is honoured at the
	 * very end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		Object 				page = this;
		// The page context takes part in the session and uses an 8192-character buffer with
		// autoflush. The two later calls to out.clear before a forward only work while none of the
		// output has been flushed.
		PageContext 		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	  JspWriter out = pageContext.getOut();
      // Kept so the outer catch can pop any nested body writers back down to this base writer
      // before handling the exception.
      JspWriter _jspx_out = out;
		HttpSession session = request.getSession(true);
		try {
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			writeText(response, out, block3, block3Bytes);
			writeText(response, out, block4, block4Bytes);
			writeText(response, out, block5, block5Bytes);
			writeText(response, out, block6, block6Bytes);
			writeText(response, out, block7, block7Bytes);
			writeText(response, out, block8, block8Bytes);
			writeText(response, out, block9, block9Bytes);
			writeText(response, out, block10, block10Bytes);
			writeText(response, out, block11, block11Bytes);
			writeText(response, out, block12, block12Bytes);
			writeText(response, out, block13, block13Bytes);
			writeText(response, out, block14, block14Bytes);
			writeText(response, out, block15, block15Bytes);
			writeText(response, out, block16, block16Bytes);
			writeText(response, out, block17, block17Bytes);
			writeText(response, out, block18, block18Bytes);
			writeText(response, out, block19, block19Bytes);
			writeText(response, out, block20, block20Bytes);
			writeText(response, out, block21, block21Bytes);
			writeText(response, out, block22, block22Bytes);
			writeText(response, out, block23, block23Bytes);
			writeText(response, out, block24, block24Bytes);
			writeText(response, out, block25, block25Bytes);
			writeText(response, out, block26, block26Bytes);
			writeText(response, out, block27, block27Bytes);
			writeText(response, out, block28, block28Bytes);
			writeText(response, out, block29, block29Bytes);
			writeText(response, out, block30, block30Bytes);
			writeText(response, out, block31, block31Bytes);
			writeText(response, out, block32, block32Bytes);
			writeText(response, out, block33, block33Bytes);
			writeText(response, out, block34, block34Bytes);
			writeText(response, out, block35, block35Bytes);
			
                // These headers have to be set while the response is still uncommitted. Only the
                // small blocks before this point are in the buffer, so that holds.
                response.setHeader("Pragma", "no-cache");
                response.setHeader("Expires", "-1");
                response.setHeader("Cache-Control", "no-cache");
            
			writeText(response, out, block36, block36Bytes);
			writeText(response, out, block37, block37Bytes);
			
    // Blocks 0 to 37 were written under the earlier encoding. From here on hasEncodingChanged
    // looks at this charset, so a non-Latin-1 value sends every later writeText call through
    // out.print.
    response.setContentType ("text/html; charset="+Const.CHARSET_VALUE);

			writeText(response, out, block38, block38Bytes);
			
                   // One AustinContext per session, stored under "ctx". The second read inside the
                   // session lock keeps two simultaneous first requests from each storing a new
                   // context.
                   AustinContext ctx = (AustinContext) session.getAttribute("ctx");
         if (ctx == null) {
         synchronized(session) {
           ctx = (AustinContext) session.getAttribute("ctx");
           if (ctx == null) {
             ctx = new AustinContext();
             session.setAttribute("ctx" , ctx);
           }
         }
         }
    
			writeText(response, out, block39, block39Bytes);
			
    // Every later parameter read in this page goes through this wrapper rather than the raw
    // request.
    HttpServletRequest request2 = new FuzaoRequest(request);

	// A non-null value marks a post from the login form. Only then is the context initialised from
	// the request's fields.
	String trigoLogin = StringUtils.checkString(request2.getParameter("trigo_login"), null);
	if (null != trigoLogin) // login page form submit
	{
        ctx.initializeContextFromRequest(request2);
	}

    // Without a valid login, the page forwards to the login page and stops. The return URL is kept
    // only for the secure-invoker page or a login post; otherwise null is stored, clearing any
    // earlier forward target.
    if (!ctx.getSecurityContext().isValid())
    {
		String lastPage = null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
            lastPage = request2.getRequestURI() + "?" + request2.getQueryString();
        ctx.getGUIContext().setJSPForwardURL(lastPage);
		
			writeText(response, out, block40, block40Bytes);
			
		// The buffered header text is discarded so the login page is the only output.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
    }

    // Filled from the context once access checks pass, and used when writing the activity log
    // record.
    int companyId = 0;
// This try covers the header and body. Its catch prints an error-redirect script, and its finally
// always cleans up the database context and the performance log.
try {
    // Pairs with unregisterThread in the finally below. The early login return happens before this
    // call, so that path registers nothing.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // True when this page is not one of the exempt pages and the user lacks the action named after
    // the page id plus "__view". Example: page id X needs action X__view.
    boolean noAccessRight = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
						     !ctx.getSecurityContext().hasAccess(
						     		ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                             subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
                             subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                             subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

    // True only when the page is flagged for Austin only and the context is not an Austin one.
    boolean austinOnlyNoAccessRight = 
        !(ctx.getPageAustinOnlyFlag(subMenu) == false || ctx.isAustin());

    // Pages whose id starts with HELP_ are exempt. Others are only marked invalid, so the header
    // still renders and the body shows a warning in place of the console.
    if ((noAccessRight || austinOnlyNoAccessRight) &&
        ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        ctx.setValid(false);
    }

    // The current submenu is set before the header is written, so the menu and title code below
    // see this page.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    companyId = ctx.getCompanyId();

			writeText(response, out, block42, block42Bytes);
			writeText(response, out, block43, block43Bytes);
			writeText(response, out, block44, block44Bytes);
			writeText(response, out, block45, block45Bytes);
			writeText(response, out, block46, block46Bytes);
			writeText(response, out, block47, block47Bytes);
			writeText(response, out, block48, block48Bytes);
			writeText(response, out, block49, block49Bytes);
			writeText(response, out, block50, block50Bytes);
			writeText(response, out, block51, block51Bytes);
			writeText(response, out, block52, block52Bytes);
			writeText(response, out, block53, block53Bytes);
			writeText(response, out, block54, block54Bytes);
			writeText(response, out, block55, block55Bytes);
			writeText(response, out, block56, block56Bytes);
			writeText(response, out, block57, block57Bytes);
			writeText(response, out, block58, block58Bytes);
			writeText(response, out, block59, block59Bytes);
			writeText(response, out, block60, block60Bytes);
			writeText(response, out, block61, block61Bytes);
			writeText(response, out, block62, block62Bytes);
			 
	String fontpart ="";
	// use the GB18030 font when it is enabled in the configuration
	String value_chinese = Configuration.getValue("GB18030_enabled", "off");
	if(value_chinese.equals("on")){
		// fontpart is printed inside the popup cell tag between block63 and block64; an empty
		// value leaves the tag unchanged.
		fontpart="style=\"font-family:宋体-18030\"";
	}
	
			writeText(response, out, block63, block63Bytes);
			
out.print(String.valueOf(fontpart));
			writeText(response, out, block64, block64Bytes);
			
 	// Remember the start time so we can compute the total display time later.
	AustinTimer timer = new AustinTimer();

	// change the locale if the request contains a new locale.
	if (null != request2.getParameter("locale"))
	{
		// Splits the locale on underscores into language, country and variant, ignoring any tokens
		// after the third. Example: fr_CA gives fr, CA and an empty variant. StringTokenizer skips
		// empty tokens, so en__POSIX gives language en and country POSIX.
		String newLocale = request2.getParameter("locale");
		String language = "", country = "", variant = "";
		StringTokenizer st = new StringTokenizer(newLocale, "_");
		if (st.hasMoreTokens())
		{
			language = st.nextToken();
			if (st.hasMoreTokens())
			{
				country = st.nextToken();
				if (st.hasMoreTokens())
					variant = st.nextToken();
			}
		}
		ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
	}

    // log page accessed
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        // Logging depends on bit 0 of the log flag: 3 logs and 2 does not. Austin contexts log
        // under the effective companyId read earlier; others log under their own security company
        // id.
        int userId = (ctx.getSecurityContext().getUserId());
        int logCompanyId = ctx.isAustin() ?
                companyId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivity logrec = new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date());
        GenSecLogUseractivityTable.insert(ctx, logrec);
    }

    ctx.getLocalContext().setPage(subMenu);
	// The header timing entry is closed after the hidden page inputs are written, just before the
	// body timing starts.
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
	// The look is rebuilt before the stylesheet is printed below, so the new look already applies
	// to this response.
	if (null != request2.getParameter("display_look"))
	{
		ctx.getGUIContext().buildLook(request2.getParameter("display_look"));
	}

			writeText(response, out, block65, block65Bytes);
			 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) 
{
			writeText(response, out, block66, block66Bytes);
}
			writeText(response, out, block67, block67Bytes);
			 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu))); 
			writeText(response, out, block68, block68Bytes);
			 out.print(String.valueOf(Const.CHARSET_VALUE)); 
			writeText(response, out, block69, block69Bytes);
			
out.print(String.valueOf(UtilBean.getHeadFont()));
			writeText(response, out, block70, block70Bytes);
			
// Menu Javascripts and Style Sheets
			writeText(response, out, block71, block71Bytes);
			writeText(response, out, block72, block72Bytes);
			 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
			writeText(response, out, block73, block73Bytes);
			 out.print(String.valueOf(UtilBean.getAppFont(ctx))); 
			writeText(response, out, block74, block74Bytes);
			
        // 1800 is the default passed to checkInt for the session length in seconds. The warning
        // comes one sixth of it early. Example: 1800 gives timeBeforeExp 300, a client threshold
        // of (1800 - 300) * 1000 = 1500000 ms, and a message of 300 / 60 = 5 minutes. Integer
        // division truncates: 1000 gives 166 and 2 minutes.
        int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
        int timeBeforeExp = maxInactiveInterval/6;
        
			writeText(response, out, block75, block75Bytes);
			// The same millisecond value fills every threshold and reschedule delay in blocks 75
			// to 85, and the timeout message fills both confirmation prompts.
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block76, block76Bytes);
			out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {timeBeforeExp/60 + ""})));
			writeText(response, out, block77, block77Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block78, block78Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block79, block79Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block80, block80Bytes);
			out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {timeBeforeExp/60 + ""})));
			writeText(response, out, block81, block81Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block82, block82Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block83, block83Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block84, block84Bytes);
			out.print(String.valueOf((  maxInactiveInterval-timeBeforeExp)*1000 ));
			writeText(response, out, block85, block85Bytes);
			out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
			writeText(response, out, block86, block86Bytes);
			
        // Builds the breadcrumb from the current page up through its parents. The current page
        // comes first as bold text, and each parent is prepended as a link plus a separator image.
        // Example: for a chain Root, Admin, Console the loop yields Root, separator, Admin,
        // separator, Console. The top menu shows getName; the others show their main page name.
        StringBuffer pageOfPath = new StringBuffer();
        StringBuffer pathPieces = new StringBuffer();
		TopMenu2 cMenu = ctx.getMenu(subMenu);
		IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(cMenu.getColorSchemeName());
		pageOfPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		pathPieces.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		pathPieces.append("<b><font color='#111111'>");
		pathPieces.append(cMenu.getMainPageName(ctx));
		pathPieces.append("</font></b></td>");
		while (cMenu.getParentMenu() != null) {
			cMenu = cMenu.getParentMenu();
			String cName = (null == cMenu.getParentMenu() ? cMenu.getName(): cMenu.getMainPageName(ctx));
			StringBuffer tempPath = pathPieces;
			pathPieces = new StringBuffer();
			pathPieces.append("<td valign='middle' nowrap style='font-size:7pt'>" + 
			    			  "<a target=rightframe href='" + ctx.getPageURL(cMenu.getMainPageId()) + 
			    			  "'><b><font color='#111111'>" + cName + "</font></b></a></td>");	
			pathPieces.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>"); 
			pathPieces.append(tempPath);
		}
		pageOfPath.append(pathPieces);
		pageOfPath.append("</tr></table>");
		
			writeText(response, out, block87, block87Bytes);
			
    // Only pages flagged for adding emit the bookmark script. The link HTML is JavaScript-escaped
    // because it lands inside a single-quoted JavaScript string in block90.
    if (ctx.getPageAddFlag(subMenu))
    {
        String pageHTMLlinkTitle = 
            "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + 
            	"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
            		ctx.getPageTitle(subMenu) + "</td></a>";
			writeText(response, out, block88, block88Bytes);
			out.print(String.valueOf(ctx.getPageId(subMenu)));
			writeText(response, out, block89, block89Bytes);
			out.print(String.valueOf(subMenu));
			writeText(response, out, block90, block90Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(pageHTMLlinkTitle)));
			writeText(response, out, block91, block91Bytes);
			
    }
	
			writeText(response, out, block92, block92Bytes);
			out.print(String.valueOf(pageOfPath.toString()));
			writeText(response, out, block93, block93Bytes);
			

	// Exposes the numeric page id and its string id as hidden inputs for scripts on the page.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // The access checks marked the context invalid, so the body is only a warning paragraph. The
    // flag is reset so the next request on this session is checked again from scratch.
    if (!ctx.isValid())
    {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
		ctx.setValid(true);
    }
    else
    {

        // This is to serve rendering problem
			writeText(response, out, block94, block94Bytes);
			// Both messages are JavaScript-escaped because they sit inside double-quoted strings
			// in the smartrenderer script.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
			writeText(response, out, block95, block95Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
			writeText(response, out, block96, block96Bytes);
			
// end serving rendering problem
        
			writeText(response, out, block97, block97Bytes);
			writeText(response, out, block98, block98Bytes);
			writeText(response, out, block99, block99Bytes);
			
// The first database name is the default type and "All" the default filter. Both values come from
// the request and are encoded before any use in markup.
String scriptType = StringUtils.checkString(request2.getParameter("script_type"), ScriptTypeEnum.dbNames[0]);
String alpha = StringUtils.checkString(request2.getParameter("alpha"),"All");

// formLink records a way back to this console. Its hidden fields carry the current type and
// filter, so returning from the edit page restores the same view.
BackLink bl = new BackLink (request2);
String additionalHiddenStuff = "<input type=hidden name=script_type value='"+encodeForAttribute(scriptType) + "'><input type=hidden name=alpha value='"+encodeForAttribute(alpha)+"'>";
BackLink formLink = bl.addNewLink (Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CONSOLE_INFO_SCRIPTS_CONSOLE).toString(),additionalHiddenStuff);

	SelectInputCtrl ctrl;

			writeText(response, out, block100, block100Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_TOPLEFT_CAP, 26, 33, 0)));
			writeText(response, out, block101, block101Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block102, block102Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block103, block103Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 24, 1, 0)));
			writeText(response, out, block104, block104Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_BTMLEFT_CAP, 26, 8, 0)));
			writeText(response, out, block105, block105Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block106, block106Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_TOPRIGHT_CAP, 8, 8, 0)));
			writeText(response, out, block107, block107Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER)));
			writeText(response, out, block108, block108Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block109, block109Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block110, block110Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_BTMRIGHT_CAP, 8, 8, 0)));
			writeText(response, out, block111, block111Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block112, block112Bytes);
			
	// Option values are database names, labels are localized, and the current type is preselected.
	// The onchange call passes the current letter, so changing the type keeps the letter filter.
	ctrl = UtilBean.dropDownCtrl(ctx, "script_type_dropdown", ScriptTypeEnum.getDbNames(), ScriptTypeEnum.getStrValues(ctx),
		scriptType, "onchange='submitScriptTypeDropDown(\""+encodeForJSAttribute(alpha)+"\"); return false'", true);
	ctrl.setWidth ("600");
	out.println(ctrl);

			writeText(response, out, block113, block113Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_LEFT_CAP, 20, 20, 0)));
			writeText(response, out, block114, block114Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block115, block115Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_RIGHT_CAP, 20, 20, 0)));
			writeText(response, out, block116, block116Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block117, block117Bytes);
			
// The selected filter, whether All, a letter or Other, is shown in red. Each link reposts the
// console with the current type and its own filter value.
out.println ("<b>" + ".&nbsp;<a href='#' onclick='submitScriptConsole(\""+encodeForJSAttribute(scriptType)+"\", \"All\"); return false;'>" +
	(("All".equals(alpha)) ? "<font color=#FF0000>" : "") + 
	ctx.getMessage(ResourceList.ITEM_INFO_ALL).toString() +
	(("All".equals(alpha)) ? "</font>" : "") +
	"</a>");

Vector vAlphabets = new Vector();
// The letter links follow the order of the localized comma-separated list. StringTokenizer drops
// empty entries, so A,,B gives two links.
StringTokenizer st2 = new StringTokenizer(ctx.getMessage(ResourceList.CONSOLE_INFO_ORDERED_ALPHABETS_CSV).toString(), ",");
while (st2.hasMoreTokens()) {
	vAlphabets.addElement(st2.nextToken());
}

for (int i = 0; i < vAlphabets.size(); i++) {
		out.println ("&nbsp;.&nbsp;<a href='#' onclick='submitScriptConsole(\""+encodeForJSAttribute(scriptType)+"\", \""+
			vAlphabets.elementAt(i) +"\"); return false;'>" +
			((alpha.equals(vAlphabets.elementAt(i) + "")) ? "<font color=#FF0000>" : "") + vAlphabets.elementAt(i) +
			((alpha.equals(vAlphabets.elementAt(i) + "")) ? "</font>" : "") +
			"</a>");
}

out.println ("&nbsp;.&nbsp;<a href='#' onclick='submitScriptConsole(\""+encodeForJSAttribute(scriptType)+"\", \"Other\"); return false;'>" +
	(("Other".equals(alpha)) ? "<font color=#FF0000>" : "") +
	ctx.getMessage(ResourceList.CONSOLE_INFO_OTHER).toString() +
	(("Other".equals(alpha)) ? "</font>" : "") +
	"</a>");
out.println (".</b>");

			writeText(response, out, block118, block118Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block119, block119Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block120, block120Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block121, block121Bytes);
			out.print(String.valueOf(ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, 0)));
			writeText(response, out, block122, block122Bytes);
			
	// Table Properties.
	TableBean tb = new TableBean(request2, ctx, subMenu, ctx.getMessage(ResourceList.CONSOLE_INFO_SCRIPTS_CONSOLE).toString(), 2, null, null, "");
	// rows per page: user setting, then configuration, then 20
	String rowsPerPage = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.SCRIPTS_CONSOLE_ENUM.db);
	// A value that is not a number becomes -1, and any value of 0 or less falls back to 20.
	// Example: abc gives 20, 0 gives 20, 50 gives 50.
	if (null == rowsPerPage)
		rowsPerPage = Configuration.getValue(TableRowsPerPageEnum.SCRIPTS_CONSOLE_ENUM.db, "20");
	int pgSize;
	try {
		pgSize = Integer.parseInt(rowsPerPage);
	} catch (Exception e) {
		pgSize = -1;
	}
	if (pgSize <= 0)
		pgSize = Integer.parseInt("20");
	tb.setPageSize(pgSize);

	// The type chosen in the drop-down selects which scripts displayScripts lists and which type
	// number the row buttons post.
	ScriptTypeEnum st = ScriptTypeEnum.getEnumFromDbName(scriptType);

	 displayScripts(ctx, tb, st, alpha);

    // The table is rendered only after displayScripts has added the header and every row.
    out.println (tb.displayTable());
	writeText(response, out, block123, block123Bytes);
	

// The back link becomes a button, and the look's scroller places it before the button list itself
// is printed.
ButtonList buttons = new ButtonList();
buttons.addButton (ctx, bl);

out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
out.println(buttons.toString());

			writeText(response, out, block124, block124Bytes);
			// Target of script_form: the edit-script page. The hidden field named by the string
			// printed next is the same name submitScriptForm sets, so both prints must stay
			// identical.
			out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT)));
			writeText(response, out, block125, block125Bytes);
			out.print(String.valueOf("script_type"));
			writeText(response, out, block126, block126Bytes);
			out.print(String.valueOf(formLink.getIntoForm()));
			writeText(response, out, block127, block127Bytes);
			// submit_script_form posts back to this same console page, carrying the encoded type,
			// the filter and the back-link fields.
			out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE)));
			writeText(response, out, block128, block128Bytes);
			out.print(String.valueOf(encodeForAttribute(scriptType)));
			writeText(response, out, block129, block129Bytes);
			out.print(String.valueOf(encodeForAttribute(alpha)));
			writeText(response, out, block130, block130Bytes);
			out.print(String.valueOf(formLink.getIntoForm()));
			writeText(response, out, block131, block131Bytes);
			out.print(String.valueOf("script_type"));
			writeText(response, out, block132, block132Bytes);
			// Adds the form and script used by the new-script button from displayScripts' header,
			// tied to formLink so the new-script page can return here.
			out.print(String.valueOf(NewScriptWA.getFormAndJS(ctx, formLink)) );
			writeText(response, out, block133, block133Bytes);
			out.print(String.valueOf(TableBean.displayForm (ctx, request2, subMenu, true)));
			writeText(response, out, block134, block134Bytes);
			writeText(response, out, block135, block135Bytes);
			writeText(response, out, block136, block136Bytes);
			writeText(response, out, block137, block137Bytes);
			writeText(response, out, block138, block138Bytes);
			
}
	// Closes the body timing entry on both the normal and the no-privilege path.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

			writeText(response, out, block139, block139Bytes);
			
// Appends the server time to the sPerformance script variable and records it per page. Failures
// are only printed, so the footer is still written.
try {
	timer.stop();
	out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]" + "\";");	
	AustinPerformance.update(subMenu, timer.getDiff());
} catch (Throwable t) {
	t.printStackTrace();
}
			writeText(response, out, block140, block140Bytes);
			 
        // The look's bottom row is printed after the timing script and before the closing body and
        // html tags in block141.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
		
			writeText(response, out, block141, block141Bytes);
			writeText(response, out, block142, block142Bytes);
			writeText(response, out, block143, block143Bytes);
			writeText(response, out, block144, block144Bytes);
			writeText(response, out, block145, block145Bytes);
			writeText(response, out, block146, block146Bytes);
			writeText(response, out, block147, block147Bytes);
			writeText(response, out, block148, block148Bytes);
			writeText(response, out, block149, block149Bytes);
			writeText(response, out, block150, block150Bytes);
			writeText(response, out, block151, block151Bytes);
			writeText(response, out, block152, block152Bytes);
}
catch (Throwable e2) {
    // The default reply to a failure is a script that sends the whole window to the static error
    // page. When the exception_visible setting is "true" and the context is an Austin one, a
    // stack-trace display replaces it. Errors while building that display are ignored, and the
    // finally always prints whichever script is set.
    String errorJavascript = "<script language=\"JavaScript\">\n" + 
                             "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                             "</script>\n";
	try {
		if (!(e2 instanceof AustinException)) {
			Logger.getLogger("jsp.footer").error("Not an AustinException", e2);
		}
		boolean isException = "true".equals(Configuration.getValue("exception_visible", ""));
		if (isException && ctx.isAustin()) {
			CharArrayWriter cr = new CharArrayWriter(1000);
			PrintWriter pn = new PrintWriter(cr);
			e2.printStackTrace(pn);	
			String stackTrace = cr.toString();
			errorJavascript = UtilBean.showError(ctx, stackTrace);
			pn.close();
		} 
	}
	catch (Throwable e3) {
	}
	finally {
		out.println(errorJavascript);
	}
}
finally {
		// The page's database context is cleaned up first, then a separate transaction writes the
		// performance log and commits. Any failure rolls back and is logged, and cleanUp runs
		// again in every case.
		try {
            ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
		
	} catch (Throwable t2) {
		ctx.getDBContext().rollback();
		t2.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t2);
	} finally {
	ctx.getDBContext().cleanUp();
	}
		// Ends the registration made when the body started. It runs after every path through the
		// try, including failures.
		FuzaoThread.unregisterThread();
}
			
// JspForward handling (Must be the last thing to be executed)
		if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
		{
			// append the forward parameters as a query string
			StringBuffer sb = new StringBuffer("");
			HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
			if (null != forwardParams && forwardParams.size() > 0)
			{
				int i = 0;
				Iterator iter = forwardParams.entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry entry = (Map.Entry)iter.next();
					String key = (String)entry.getKey();
					String value = (String)entry.getValue();
					if (0 == i) sb.append("?" + key + "=" + value + "");
					else sb.append("&" + key + "=" + value + "");
					i++;
				}
			}	
			// The query string's UTF-8 bytes are reread as ISO8859-1, one character per byte, so a
			// character such as é becomes two characters before it is appended to the stored URL.
			String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");
			// The stored URL is cleared so later requests on this session do not forward again.
			// The buffer is then cleared so only the forwarded page's output is sent.
			ctx.getGUIContext().setJSPForwardURL(null);
			out.clear();
			pageContext.forward(forwardURL);
			return;
		}
	
			writeText(response, out, block153, block153Bytes);
			writeText(response, out, block154, block154Bytes);
			writeText(response, out, block155, block155Bytes);
} catch( Throwable t ) {
     // pop back to the page context's own writer
     while (out != null && out != _jspx_out) {
       // Pops any nested body writers back to the base writer, so the page exception handler
       // writes to the real response.
       out = pageContext.popBody();
     }
	((PageContextImpl)pageContext).handlePageException(t);
}
	}
}
