/*
 * Renders the admin page for one document-store document as HTML, interleaving fixed text chunks
 * with values computed per request. `_jspService` first gets or creates the session-scoped
 * `AustinContext` and forwards to the login page when its security context is invalid. Otherwise
 * it writes the page head, a session-timeout warning script and a breadcrumb. The body holds the
 * document's attribute table, a list of entries when the document's type is ZIP, and the
 * document's audit log; the footer reports server timing. The context object carries security,
 * locale, GUI, database transaction and performance-log state through every step. A forward URL
 * left on that context makes the page discard its output and forward at the end.
 */
package jsp_servlet._ccd_docstore;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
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
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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
 * `StaleIndicator` lets the container ask, through `_isStale` and `_staticIsStale`, whether the
 * page source or any fragment it includes has changed since this class was built.
 */
public final class __adm_view_document extends JspBase implements StaleIndicator {


    // begin user code
    static int subMenu = ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT;
    // end user code

    private static boolean _encodedBytesOk = true;
    /**
     * Charset used to pre-encode every text chunk, and one of the charsets `_hasEncodingChanged`
     * accepts as needing no conversion.
     */
    private static final String _originalEncoding = "ISO8859_1";
    /**
     * Holds the page's 121 literal text chunks in output order; `_jspService` writes them by index
     * between dynamic values, so an index names a fixed position in the page.
     */
    private static final String _text[] = new String[121];
    /**
     * Parallel to `_text`: entry i holds `_text[i]` encoded in `_originalEncoding`, or null when
     * that charset is unsupported.
     */
    private static final byte _textBytes[][] = new byte[121][];
/**
 * Fills `_text`; it has to run before the encoding block below, which reads every entry, and Java
 * runs static initializers in textual order.
 */
static
{
_text[0]="<!-- \n-- Example Inc. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Inc.\n--> \n\n";
_text[1]="\n";
_text[2]="\n";
_text[3]="\n";
_text[4]="\n";
_text[5]="\n";
_text[6]="\n";
_text[7]="\n";
_text[8]="\n";
_text[9]="\n";
_text[10]="\n";
_text[11]="\n\n\n";
_text[12]="\n";
_text[13]="\n\n";
_text[14]="\n";
_text[15]="\n\n";
_text[16]="\n";
_text[17]="\n";
_text[18]="\n";
_text[19]="\n";
_text[20]="\n";
_text[21]="\n";
_text[22]="\n";
_text[23]="\n";
_text[24]="\n";
_text[25]="\n\n";
_text[26]="\n\n";
_text[27]="\n";
_text[28]="\n";
_text[29]="\n";
_text[30]="\n";
_text[31]="\n\n";
_text[32]="\n";
_text[33]="\n";
_text[34]="<!-- \n-- Example Inc. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Inc.\n--> \n";
_text[35]="\n";
_text[36]="\n";
_text[37]="\n";
_text[38]="\n";
_text[39]="\n";
_text[40]="\n";
_text[41]="\n";
_text[42]="\n";
_text[43]="\n";
_text[44]="\n";
_text[45]="\n";
_text[46]="\n";
_text[47]="\n";
_text[48]="\n";
_text[49]="\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
_text[50]="\n";
_text[51]="\n";
_text[52]="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
_text[53]=" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
_text[54]="\n\n<html ";
_text[55]=" dir=\"RTL\" ";
_text[56]=">\n<head>\n<title>";
_text[57]="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
_text[58]="\">\n\n";
_text[59]="\n<script src=\"/js/tools.js\"></script>\n\n";
_text[60]="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
_text[61]="\n\n";
_text[62]="\n\n";
_text[63]="\n\n";
_text[64]="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
_text[65]=")\n        {\n            if (window.confirm(\"";
_text[66]="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
_text[67]=");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
_text[68]="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
_text[69]=")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
_text[70]="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
_text[71]=");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
_text[72]="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
_text[73]=");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
_text[74]=");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
_text[75]="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
_text[76]="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
_text[77]="\n   page_bookmark_mylinks_submenu_id = '";
_text[78]="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
_text[79]="', '";
_text[80]="');\n           }\n        }\n    }\n";
_text[81]="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
_text[82]="\";\n    }\n}\n\n</script>\n\n";
_text[83]="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
_text[84]="\";\n  this.ITEM_MODIFIED_JS = \"";
_text[85]="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
_text[86]="\n\n\n";
_text[87]="\n\n            ";
_text[88]="\n";
_text[89]="\n";
_text[90]="\n";
_text[91]="\n";
_text[92]="\n";
_text[93]="\n\n";
_text[94]="\n";
_text[95]="\n\n            ";
_text[96]="\n<p>\n\n";
_text[97]="\n\n";
_text[98]="\n";
_text[99]="\n\n\n\n";
_text[100]="\n";
_text[101]="\n";
_text[102]="\n";
_text[103]="\n\n\n<!-- start footer -->\n\n";
_text[104]="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
_text[105]="\n// alert(sPerformance);\n</script>\n\n";
_text[106]="       \n\n</body>\n</html>\n";
_text[107]="\n";
_text[108]="\n";
_text[109]="\n";
_text[110]="\n";
_text[111]="\n";
_text[112]="\n";
_text[113]="\n";
_text[114]="\n";
_text[115]="\n";
_text[116]="\n\n";
_text[117]="\n";
_text[118]="\n";
_text[119]="\n";
_text[120]="\n";
}

static
{
// Pre-encodes each chunk once at class load, so a request can copy bytes instead of re-encoding
// strings.
for(int i=0;i<_text.length;i++)
{
// A failed encoding here also clears `_encodedBytesOk`, which sends all later writes down the
// string path.
_textBytes[i]=getBytes(_text[i]);
}
}

    // Dependent Files
    private static final String _jspFileName = "/ccd_docstore/adm_view_document.jsp";

	/**
	 * Checks the page itself, then the six included fragments, and returns true at the first
	 * resource the servlet context reports as stale; false means none changed.
	 */
	public boolean _isStale()
	{
		// Relies on the servlet context implementing `StaleChecker`; the cast throws if it does
		// not.
		StaleChecker servlet = (StaleChecker) getServletConfig().getServletContext();

		if (servlet.isResourceStale(_jspFileName, 1182479473000L, "8.1.2.0", "America/Los_Angeles")) return true;

		// check files included via the include directive

		if (servlet.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/ccd_docstore/adm_view_zip_include.jsp.include", 1182479473000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		return false;
	}

	/**
	 * Performs the same seven checks as `_isStale`, but against a checker passed in, so it can be
	 * called without an instance of this class.
	 */
	public static boolean _staticIsStale(StaleChecker servlet)
	{
		// check files included via the include directive

		if (servlet.isResourceStale("/ccd_docstore/adm_view_document.jsp", 1182479473000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (servlet.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/ccd_docstore/adm_view_zip_include.jsp.include", 1182479473000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		if (servlet.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
		{
			return true;
		}
		return false;
	}

    /**
     * Takes the byte path only while the pre-encoded bytes are valid and the response charset
     * needs no conversion. Otherwise it prints the string and lets the writer encode it, so the
     * output is correct either way.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
    throws IOException
    {
        // The byte path casts the writer to `ByteWriter`; the string path needs nothing beyond
        // `JspWriter`.
        if(_encodedBytesOk&&!_hasEncodingChanged(response))
        {
            ((ByteWriter)writer).write(bytes,text);
        }
        else
        {
            writer.print(text);
        }
    }

    /**
     * Answers whether chunks pre-encoded in ISO8859_1 can be copied as they are. For example,
     * "Cp1252" gives false, while "UTF-8" or a null encoding give true, which forces `print`.
     */
    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        // Reads the charset in effect now; it follows the `setContentType` call made with
        // `Const.CHARSET_VALUE` early in the request.
        String currentEncoding=response.getCharacterEncoding();
        //the first few are common encodings that don't need conversion
        //for performance.  Additional encodings can be added
        //as needed.
        if ("ISO-8859-1".equals(currentEncoding)||
            "Cp1252".equals(currentEncoding) ||
            "ISO8859_1".equals(currentEncoding) ||
            "ASCII".equals(currentEncoding)
           )
        {
            return false;
        }
        // The original encoding name also counts as unchanged, even though the list above already
        // covers it.
        if (_originalEncoding.equals(currentEncoding))
        {
            return false;
        }
        return true;
    }

    /**
     * Encodes one chunk in `_originalEncoding` and signals an unsupported charset through the
     * shared flag rather than by throwing.
     */
    private static byte[] getBytes(String s)
    {
        byte[] ret;
        try
        {
            ret = s.getBytes(_originalEncoding);
        }
        catch (UnsupportedEncodingException e)
        {
            // Once false, the flag stays false for the class's lifetime, so every later
            // `_writeText` prints strings.
            _encodedBytesOk=false;
            ret=null;
        }
        return ret;
    }

    /**
     * Escapes the five HTML-significant characters so that document paths and zip entry names can
     * be placed in markup. For example, `a<b & "c"` becomes `a&lt;b &amp; &quot;c&quot;`.
     */
    private static String htmlEncode(String s)
    {
        // Null passes through unchanged, so callers can encode an optional value without checking
        // it first.
        if (s == null)
            return null;
        // Sized to the input length as a starting capacity; the buffer grows when entities expand
        // the text.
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
     * Runs one request in stages: context setup, login check, access check, header, body
     * (attributes, optional zip list, audit log), footer, cleanup, then an optional forward.
     * Nested `try` blocks make sure the database context and thread registration are released even
     * when the body fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
    getServletConfig().getServletContext();
    // The page context gets an 8192-char buffer with autoflush and a session. While output stays
    // within the buffer, `out.clear()` can still discard it before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                     this, request, response, null, true, 8192,true);
    JspWriter out = (JspWriter)pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handing the
    // exception to the container.
    JspWriter _originalOut=out;
        // Creates a session when none exists, because the context object below is stored in it.
        HttpSession session = request.getSession(true);


        try
        {
            _writeText(response,out,_text[0],_textBytes[0]);
            _writeText(response,out,_text[1],_textBytes[1]);
            _writeText(response,out,_text[2],_textBytes[2]);
            _writeText(response,out,_text[3],_textBytes[3]);
            _writeText(response,out,_text[4],_textBytes[4]);
            _writeText(response,out,_text[5],_textBytes[5]);
            _writeText(response,out,_text[6],_textBytes[6]);
            _writeText(response,out,_text[7],_textBytes[7]);
            _writeText(response,out,_text[8],_textBytes[8]);
            _writeText(response,out,_text[9],_textBytes[9]);
            _writeText(response,out,_text[10],_textBytes[10]);
            _writeText(response,out,_text[11],_textBytes[11]);
            _writeText(response,out,_text[12],_textBytes[12]);
            _writeText(response,out,_text[13],_textBytes[13]);
            _writeText(response,out,_text[14],_textBytes[14]);
            _writeText(response,out,_text[15],_textBytes[15]);
            _writeText(response,out,_text[16],_textBytes[16]);
            _writeText(response,out,_text[17],_textBytes[17]);
            _writeText(response,out,_text[18],_textBytes[18]);
            _writeText(response,out,_text[19],_textBytes[19]);
            _writeText(response,out,_text[20],_textBytes[20]);
            _writeText(response,out,_text[21],_textBytes[21]);
            _writeText(response,out,_text[22],_textBytes[22]);
            _writeText(response,out,_text[23],_textBytes[23]);
            _writeText(response,out,_text[24],_textBytes[24]);

// Sets these no-cache headers before any output is flushed, so the browser fetches the page again
// on each visit.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");

            _writeText(response,out,_text[25],_textBytes[25]);
            _writeText(response,out,_text[26],_textBytes[26]);

// The charset set here is the one `_hasEncodingChanged` reads for all later chunks.
response.setContentType("text/html; charset="+ Const.CHARSET_VALUE);

            _writeText(response,out,_text[27],_textBytes[27]);

                // Gets or creates the shared context with a check, a lock on the session, and a
                // second check. Two concurrent requests in one session therefore end up with the
                // same `AustinContext` rather than each storing its own.
                AustinContext ctx = null;
                ctx = (AustinContext)session.getAttribute("ctx");
                if(ctx==null)
                {
                  synchronized(session)
                  {
                    ctx=(AustinContext)session.getAttribute("ctx");
                    if(ctx==null)
                    {
                    	ctx = new AustinContext();
						session.setAttribute("ctx",ctx);
                    }
                  }
                }

            _writeText(response,out,_text[28],_textBytes[28]);



                // Every parameter read below goes through this wrapper instead of the raw request.
                HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
                                // With a null default, `login` is set only when `checkString`
                                // accepts the `trigo_login` value, and only then is the context
                                // re-initialized from the request.
                                String login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);



               if( null != login ) {
                    ctx.initializeContextFromRequest(fuzaoRequest);
                }


                // An invalid security context ends the request here, before the thread is
                // registered or the performance log is started, so the cleanup `finally` below
                // does not run for this path.
                if (!ctx.getSecurityContext().isValid())
                {
                    String forward_url = null;

                    // A return URL is recorded only for the secure-invoker page or a request
                    // carrying `trigo_login`; otherwise it is null.
                    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login )
                        forward_url = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();

                    ctx.getGUIContext().setJSPForwardURL(forward_url);
                    _writeText(response,out,_text[29],_textBytes[29]);

                    // Drops any text already buffered, so the login page is not appended to this
                    // page's output.
                    out.clear();

                    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN )));
                    return;
                }

                try {

                    // Registers this thread under the page URL; the `finally` at the end of the
                    // page unregisters it. The performance log is reset and opens a "Page::"
                    // section that the same `finally` closes.
                    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                    ctx.getPerfLog().reset();
                    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));


                    // Starts as allowed; each of the two checks below can only clear it.
                    boolean valid = true;

                  // Access is refused when the user lacks the "<pageId>__view" action, unless the
                  // page is one of the listed exempt pages (no-privilege, sign-out, company,
                  // renderer, workflow step).
                  if( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                      !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))  &&
                      subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                      subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                      subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP&&
                      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT){
                    valid = false;
                  }


                  // Pages flagged as restricted to `isAustin` contexts are refused to other
                  // contexts, whatever privileges they hold.
                  if( ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()) ){
                    valid = false;
                  }

                  // help pages stay reachable without the view privilege
                  if( ( (!valid)) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)){
                    // The flag is stored on the session context, where the body section reads it
                    // to show a warning in place of content and then resets it.
                    ctx.setValid(false);
                  }

                  // Records the current page on the GUI context before the header code reads menus
                  // and titles for it.
                  ctx.getGUIContext().setCurrentSubMenu(subMenu);
                  int companyId = ctx.getCompanyId();

            _writeText(response,out,_text[31],_textBytes[31]);
            _writeText(response,out,_text[32],_textBytes[32]);
            _writeText(response,out,_text[33],_textBytes[33]);
            _writeText(response,out,_text[34],_textBytes[34]);
            _writeText(response,out,_text[35],_textBytes[35]);
            _writeText(response,out,_text[36],_textBytes[36]);
            _writeText(response,out,_text[37],_textBytes[37]);
            _writeText(response,out,_text[38],_textBytes[38]);
            _writeText(response,out,_text[39],_textBytes[39]);
            _writeText(response,out,_text[40],_textBytes[40]);
            _writeText(response,out,_text[41],_textBytes[41]);
            _writeText(response,out,_text[42],_textBytes[42]);
            _writeText(response,out,_text[43],_textBytes[43]);
            _writeText(response,out,_text[44],_textBytes[44]);
            _writeText(response,out,_text[45],_textBytes[45]);
            _writeText(response,out,_text[46],_textBytes[46]);
            _writeText(response,out,_text[47],_textBytes[47]);
            _writeText(response,out,_text[48],_textBytes[48]);
            _writeText(response,out,_text[49],_textBytes[49]);
            _writeText(response,out,_text[50],_textBytes[50]);
            _writeText(response,out,_text[51],_textBytes[51]);

// support GB18030
String fontStyle="";
// Only the exact value "on" enables the font; with the setting missing, the default "off" leaves
// `fontStyle` empty.
if (Configuration.getValue("GB18030_enabled","off").equals("on"))
	{
		fontStyle="style=\"font-family:\u5B8B\u4F53-18030\"";
	}

            _writeText(response,out,_text[52],_textBytes[52]);
            // Inserted into the `td` markup of the popup script in the following chunk; an empty
            // string leaves that tag unchanged.
            out.print( String.valueOf(fontStyle) );
            _writeText(response,out,_text[53],_textBytes[53]);



            // Starts the server-side timer that the footer stops, prints into the client
            // `sPerformance` string and reports to `AustinPerformance`.
            AustinTimer timer = new AustinTimer();

                                // A locale parameter overrides the context locale. It is split on
                                // "_" into language, country and variant: "fr_CA" gives
                                // ("fr","CA",""), "de" gives ("de","",""), and a fourth token, as
                                // in "a_b_c_d", is ignored.
                                if( null != fuzaoRequest.getParameter("locale") )  {
                                    String locale_str = fuzaoRequest.getParameter("locale");
                                    String country = "";
                                    String language = "";
                                    String variant = "";
                                    StringTokenizer st = new StringTokenizer(locale_str, "_");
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
                                    // An empty parameter yields no tokens, so the locale is built
                                    // with empty language, country and variant.
                                    ctx.getLocaleContext().setLocale (new Locale(language, country, variant) );
                                }

                                    // Bit 0 of the log flag turns on activity logging: one row
                                    // with user, company, page id and current time for every page
                                    // view.
                                    if((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                                        int user_id = ctx.getSecurityContext().getUserId();
                                        // Contexts where `isAustin` is true log the context's
                                        // company id; others log the company from the security
                                        // context.
                                        int comp_id = ctx.isAustin()? companyId : ctx.getSecurityContext().getCompanyId();
                                        GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(user_id, comp_id, subMenu, new Date() ) );
                                    }

                                    ctx.getLocalContext().setPage(subMenu);

                                    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                                    // A `display_look` parameter rebuilds the look before the head
                                    // reads its style sheet below.
                                    if( null != fuzaoRequest.getParameter("display_look") )
                                        ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));


            _writeText(response,out,_text[54],_textBytes[54]);
 // Bidirectional locales get `dir="RTL"` on the `html` element.
 if ( LocaleUtils.isBidiRegion( ctx.getLocaleContext().getLocale() ) ) { 
            _writeText(response,out,_text[55],_textBytes[55]);
 } 
            _writeText(response,out,_text[56],_textBytes[56]);
            out.print( String.valueOf(Tools.displayTitle(ctx,subMenu)) );
            _writeText(response,out,_text[57],_textBytes[57]);
            out.print( String.valueOf(Const.CHARSET_VALUE) );
            _writeText(response,out,_text[58],_textBytes[58]);
            out.print( String.valueOf(UtilBean.getHeadFont()) );
            _writeText(response,out,_text[59],_textBytes[59]);
            _writeText(response,out,_text[60],_textBytes[60]);
            _writeText(response,out,_text[61],_textBytes[61]);
            out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
            _writeText(response,out,_text[62],_textBytes[62]);
            out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
            _writeText(response,out,_text[63],_textBytes[63]);

// The setting is used as seconds, since the values printed below are multiplied by 1000 for the
// script's millisecond timers; a missing or unparsable value falls back to 1800.
int iSessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);

// The warning margin is one sixth of the timeout. With 1800 it is 300, so the script warns after
// (1800-300)*1000 = 1500000 ms and the message says 300/60 = 5 minutes. Integer division turns a
// 100-second timeout into a margin of 16 and a message of 0 minutes.
int iWarnSessionTimeout = iSessionTimeout/6;

            _writeText(response,out,_text[64],_textBytes[64]);
            // The same delay feeds the first check and each re-arm of the timers in both script
            // variants (in-page form and popup).
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[65],_textBytes[65]);
            // The warning text is built from the margin in whole minutes and then placed inside a
            // JavaScript string literal in the script.
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {iWarnSessionTimeout/60+""})) );
            _writeText(response,out,_text[66],_textBytes[66]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[67],_textBytes[67]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[68],_textBytes[68]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[69],_textBytes[69]);
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {iWarnSessionTimeout/60+""})) );
            _writeText(response,out,_text[70],_textBytes[70]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[71],_textBytes[71]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[72],_textBytes[72]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[73],_textBytes[73]);
            out.print( String.valueOf((iSessionTimeout-iWarnSessionTimeout)*1000) );
            _writeText(response,out,_text[74],_textBytes[74]);
            out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );

            _writeText(response,out,_text[75],_textBytes[75]);

// Builds the breadcrumb backwards from the current menu. `TmpBackTrack1` starts as the current
// page's bold cell, and each parent found prepends its link cell and a separator.
StringBuffer TmpBackTrack1 = new StringBuffer();
StringBuffer TmpBackTrack2;
// The color scheme is taken from the current menu before the loop moves `TopEntry` up the chain;
// after the loop `TopEntry` is null.
TopMenu2 TopEntry = ctx.getMenu(subMenu);
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(TopEntry.getColorSchemeName());
	String SrcEntry;
	StringBuffer TmpBackTrack = new StringBuffer();

	TmpBackTrack.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	TmpBackTrack1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	TmpBackTrack1.append( "<b><font color='#111111'>" + TopEntry.getMainPageName(ctx)+ "</font></b></td>");
	/* Find missing entries at top */
	while(( TopEntry = TopEntry.getParentMenu()) != null)
	{
		if( TopEntry.getParentMenu()==null )
			SrcEntry = TopEntry.getName();
		else SrcEntry = TopEntry.getMainPageName(ctx);
		// Example for C under B under A: first [C]; B, which has a parent, gives [B link][sep][C];
		// A, the root, is labelled with `getName` and gives [A link][sep][B link][sep][C].
		TmpBackTrack2 = TmpBackTrack1;
		TmpBackTrack1 = new StringBuffer();
		TmpBackTrack1.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" +ctx.getPageURL(TopEntry.getMainPageId()) +"'><b><font color='#111111'>" + SrcEntry + "</font></b></a></td>");
	    TmpBackTrack1.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag( ctx ) + "</td>");
	    TmpBackTrack1.append(TmpBackTrack2);
	}
	// Wraps the finished cells in a one-row table; the script below puts this markup into the
	// parent window's `path_of_active_page` element.
	TmpBackTrack.append(TmpBackTrack1);
	TmpBackTrack.append("</tr></table>");

            _writeText(response,out,_text[76],_textBytes[76]);
 
     			// Only pages flagged for adding get a script call that registers their link with
     			// the left frame's `LastVisitedModule`, when that frame exists.
     			if( ctx.getPageAddFlag(subMenu) )
     			{
     				String pageLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) +
     					"\">" +
     					"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
     					+ ctx.getPageTitle(subMenu) + "</td></a>";

            _writeText(response,out,_text[77],_textBytes[77]);
            out.print( String.valueOf(ctx.getPageId(subMenu)) );
            _writeText(response,out,_text[78],_textBytes[78]);
            out.print( String.valueOf(subMenu) );
            _writeText(response,out,_text[79],_textBytes[79]);
            out.print( String.valueOf(StringUtils.escapeForJS(pageLink)) );
            _writeText(response,out,_text[80],_textBytes[80]);

		        }

            _writeText(response,out,_text[81],_textBytes[81]);
            out.print( String.valueOf(TmpBackTrack.toString()) );
            _writeText(response,out,_text[82],_textBytes[82]);


// The numeric page id and its string id are emitted as hidden inputs.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");




                                    // Closes the header timing section and opens the body section;
                                    // the body section is closed after the body, whichever branch
                                    // runs.
                                    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                                    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

//
// ctx.setValid() could have been set to false - top of the page
//
if(! ctx.isValid()){


  // A page refused earlier shows only a warning paragraph and a no-privilege message. The flag is
  // then reset, because the context lives in the session and would otherwise block the next page
  // as well.
  out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1) );
  out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
  out.println( ctx.getGUIContext().getLook().endParagraph() );

  // Reset flag
  ctx.setValid(true);

}
else {


            _writeText(response,out,_text[83],_textBytes[83]);
            out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
            _writeText(response,out,_text[84],_textBytes[84]);
            out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
            _writeText(response,out,_text[85],_textBytes[85]);

            _writeText(response,out,_text[86],_textBytes[86]);

		// The button list holds the back link. The "New" link re-posts the current request
		// parameters as hidden fields to this same page.
		ButtonList bl = new ButtonList();

		BackLink back_link = null;

		// Add the backlink, if we have one.
		back_link = new  BackLink(fuzaoRequest);

		// Add the backlink to the button list
		bl.addButton(ctx, back_link);

			//Add the "New" button.
			back_link.addNewLink(Tools.getURL(ctx, subMenu), " "+ctx.getMessage(ResourceList.DOCSTORE_INFO_VIEW_DOC).toString(),
						BackLink.makeHiddenOutOfRequestParameters2(fuzaoRequest));

		back_link.getCurrent();

        // The selected path defaults to "/" when the parameter is absent.
        String doc_path = StringUtils.checkString(fuzaoRequest.getParameter("docstore_selected_path"),"/");

        // The raw, unescaped path is used for the document lookup and the audit query.
        // `doc_path_html` is its escaped form, used wherever the path appears in markup or
        // messages.
        doc_path = StringUtils.unescapeEntities(doc_path);
        String doc_path_html = htmlEncode(doc_path);


        // Two columns sized 30% and 70% hold attribute names and values; the header titles are
        // null.
        String headers[] = new String[]{"30%","70%"};

            TableBean tb = new TableBean(null,ctx,subMenu,"",2,null,headers,"width='100%'");
            tb.setType(1);


IDoc doc = null;

// Starts with the user's default object group, which the privilege check below uses when the
// lookup fails.
int objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();

        try
        {
				// When the lookup throws `AustinException`, a "cannot retrieve" message with the
				// escaped path is shown, and the page goes on to the privilege check.
				doc = ctx.getDocStoreMgr().get(doc_path);
				objectGroupId = doc.getObjectGroupId();
        }
        catch(AustinException e)
        {

            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.DOCSTORE_INFO_NO_RETRIEVE, new Object[] {doc_path_html}).toString()));
        }

	// Viewing needs the docstore view-files action on the document's object group, not only the
	// page privilege checked earlier.
	if( !ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, objectGroupId) )
	{
		out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.DOCSTORE_INFO_NOT_ENOUGH_PRIVILEGE, new Object[]{doc_path_html}).toString()));
	}
	else
	{

		// The escaped path serves as the paragraph heading.
		out.write(ctx.getGUIContext().getLook().startParagraph(subMenu,doc_path_html,-1));

        String attrType = null;
        
		HashMap attrHash;
		try
		{
	        attrHash = doc.getAttributes();
	        // Iterates over a snapshot of the attribute keys; the same two-element `data` array is
	        // refilled for each row.
	        Object[] keys = attrHash.keySet().toArray();
	        String data[] = new String[2];
	        for(int i = 0; i < keys.length; i++)
	        {
	            data[0]= (String)keys[i];
	
	            // The last-modified attribute is shown in the user's date format when the document
	            // has a timestamp; every other value is shown as the stored string.
	            if(keys[i].equals(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db) && doc.getLastModifiedTimeStamp() != null)
	            {
	                data[1] = ctx.getDateContext().formatDateAsUserSpecified(doc.getLastModifiedTimeStamp(), true);
	            }
	            else
	                data[1] = (String)attrHash.get(keys[i]);
	
	            tb.addRow(data);
	        }
	
	        // The type attribute decides below whether the zip listing runs; if reading attributes
	        // fails, it stays null and the listing is skipped.
	        attrType = doc.getAttribute(DocAttrsEnum.ATTR_TYPE_ENUM);
			
			String doc_url = Tools.getDocURL(ctx,doc_path);
			data[0] = ctx.getMessage(ResourceList.DOCSTORE_INFO_CONTENT).toString();
			// Without a document URL the content row says the file cannot be viewed; otherwise it
			// links to the URL with `file_type` added, opening in a new window.
			data[1] = (null == doc_url)? ctx.getMessage(ResourceList.DOCSTORE_INFO_CANNOT_VIEW_FILE_CONTENT).toString()
					: "<a target=_blank  href=\"" + doc_url + "&file_type=" + attrType + "\">" +
										ctx.getMessage(ResourceList.DOCSTORE_INFO_GET_CONTENT).toString() +" </a>";
			tb.addRow(data);
		}
		catch(AustinException e)
		{
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.DOCSTORE_INFO_NO_RETRIEVE, new Object[] {doc_path_html}).toString()));
        }      
          

		out.write(tb.displayTable());

		out.write( ctx.getGUIContext().getLook().endParagraph() );


// output the contents of a Zip archive if we can
if (null != attrType && attrType.toUpperCase().equals("ZIP")) {

            _writeText(response,out,_text[87],_textBytes[87]);
            _writeText(response,out,_text[88],_textBytes[88]);
            _writeText(response,out,_text[89],_textBytes[89]);
            _writeText(response,out,_text[90],_textBytes[90]);
            _writeText(response,out,_text[91],_textBytes[91]);
            _writeText(response,out,_text[92],_textBytes[92]);
            _writeText(response,out,_text[93],_textBytes[93]);

	fuzaoRequest = new FuzaoRequest(fuzaoRequest);// create new copy of the request
    // Document content is read inside a database transaction, which is rolled back on any failure
    // and cleaned up afterwards.
    ctx.getDBContext().useTransaction();
    try {
        // A second thread writes the document bytes into this pipe while the request thread reads
        // them as a zip stream. The two run together because a pipe holds only a small buffer, and
        // a writer on the same thread would block once it filled.
        final PipedOutputStream pipe = new PipedOutputStream();
        final IDoc zipDoc = doc;
        // the document content is written into the pipe by a separate thread
        Thread t = new Thread() {
            public void run() {
                try {
	                // Closing the pipe after the write ends the reader's stream. A failure is only
	                // logged, and the reader then fails on its side.
	                zipDoc.get(pipe, true);
	                pipe.close();
				} catch (Throwable e) {
				    Logger.getLogger("jsp.footer").error("Zip read failed", e);
				}
            }
        };
        t.start();
        // Connects the reading end to the writer's pipe; the zip stream parses entries straight
        // from it.
        PipedInputStream pipeInput = new PipedInputStream(pipe);
        ZipInputStream zipInput = new ZipInputStream(pipeInput);
        ZipEntry entry;

        String zipPath = "Content of Zip Archive '" + doc_path_html + "'";
        String headers2[] = new String[] { "90%", "10%" };
        String headers3[] = new String[] { "Entry", "Size (Bytes)" };
	    TableBean tb2 = new TableBean(null,ctx,subMenu,"",headers3.length,headers3,headers2);
		tb2.setType(1);
		out.write(ctx.getGUIContext().getLook().startParagraph(subMenu,zipPath,-1));
        try {
        // Lists file entries only; directory entries are skipped. Names are HTML-escaped, and
        // sizes come from `getSize`, which returns -1 when the entry header does not record a
        // size.
        while ((entry = zipInput.getNextEntry()) != null) {
            if (entry.isDirectory())
            	continue;

			String data[] = new String[2];
			data[0] = htmlEncode(entry.getName());
			data[1] = entry.getSize()+"";
			tb2.addRow(data);
        }
        // the archive's directory is left in the pipe: read it, so that the writer can end
        while (pipeInput.read() != -1);
        } finally {
            // Closing the zip stream also closes the pipe's reading end.
            zipInput.close();
        }
		out.write(tb2.displayTable());
    	out.write( ctx.getGUIContext().getLook().endParagraph() );

    } catch (Throwable e) {
		// Any failure in the zip section rolls back, then surfaces as an `AustinException` with a
		// localized message. The page-level catch turns that into the error-page script.
		ctx.getDBContext().rollback();
		throw new AustinException(ctx.getMessage(ResourceList.ADMIN_ERROR_ZIP_FILE_FAILED,null),e);
    } finally {
		ctx.getDBContext().cleanUp();
    }

            _writeText(response,out,_text[94],_textBytes[94]);
            _writeText(response,out,_text[95],_textBytes[95]);
}

    GenDocDadDocstoreAudit[] audits = null;

	// Loads the audit rows for this path within the current company.
	if( null != doc_path )
	{
		audits = GenDocDadDocstoreAuditTable.getByDocPath(ctx, ctx.getCompanyId(), doc_path );
	}

	String columns[] = new String[] { ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
									    ctx.getMessage(ResourceList.GENERAL_INFO_DATE).toString(),
									    ctx.getMessage(ResourceList.DOCSTORE_INFO_USER).toString() };

	// Only the type column is sortable.
	boolean sortCols[] = new boolean[] {true, false, false};
	// The table title holds the HTML-escaped file name taken from the path. The `columns` array
	// supplies the header titles here and is refilled for each row below.
	TableBean audit_tb = new TableBean(fuzaoRequest, ctx, subMenu,
									    ctx.getMessage(ResourceList.DOCSTORE_INFO_AUDIT_LOG_DOC,new Object[] {htmlEncode(StringUtils.getNameFromPath(doc_path))}).toString(),
									    columns.length, columns, null, "");

	audit_tb.setSortColumns(sortCols);

	audit_tb.setMsgIfEmpty(ctx.getMessage (ResourceList.DOCSTORE_INFO_NO_AUDIT_LOG).toString());

	// Maps audit type codes to icons: read and delete share one image, create and write share
	// another. Codes not in the map get no icon.
	if( null != audits)
	{
		HashMap images = new HashMap(20);
		images.put(DocAuditTypeEnum.READ_ENUM.db, ctx.getImage (ResourceList.CATALOG_IMAGE_STAGING_AREA_PULL_FROM));
		images.put(DocAuditTypeEnum.CREATE_ENUM.db, ctx.getImage (ResourceList.CATALOG_IMAGE_STAGING_AREA_PUT_IN));
		images.put(DocAuditTypeEnum.WRITE_ENUM.db, ctx.getImage (ResourceList.CATALOG_IMAGE_STAGING_AREA_PUT_IN));
		images.put(DocAuditTypeEnum.DELETE_ENUM.db, ctx.getImage (ResourceList.CATALOG_IMAGE_STAGING_AREA_PULL_FROM));

		GenDocDadDocstoreAudit audit;
		int i, col;

		for( i = 0; i < audits.length; i++ )
		{
			audit = audits[i];

			col = 0;
			// A type with no icon gives an empty string, so the cell starts with a space before
			// the bracketed type name.
			MessageBundle.Image img = (MessageBundle.Image)images.get(audit.getType());
			String img_str = (null == img)? "" : img.toString(-1,-1,"absmiddle");

			// The type column shows the icon and the non-localized type name in brackets, followed
			// by the formatted date and the user's display name.
			columns[col++] = img_str + " " + "[" + DocAuditTypeEnum.getEnumFromDbName(audit.getType()).getNonLocalizedString()	+ "]";
			columns[col++] = ctx.getDateContext().formatDateAsUserSpecified(audit.getDate(), true);
            columns[col++] = UtilBean.displayUser(ctx, audit.getUserId());

			audit_tb.addRow(columns);
		}
	}

    // The audit table prints even when there are no rows; it then shows the "no audit log" message
    // set above.
    out.println(audit_tb.displayTable());
	}

            _writeText(response,out,_text[96],_textBytes[96]);
     // The scroller, the button list and the table form are written for the valid-page branch
     // only, after the body content.
     out.println(ctx.getGUIContext().getLook().getScroller(subMenu,bl)); 
            _writeText(response,out,_text[97],_textBytes[97]);
            out.print( String.valueOf(bl) );
            _writeText(response,out,_text[98],_textBytes[98]);
            out.print( String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)) );
            _writeText(response,out,_text[99],_textBytes[99]);
            _writeText(response,out,_text[100],_textBytes[100]);
            _writeText(response,out,_text[101],_textBytes[101]);
            _writeText(response,out,_text[102],_textBytes[102]);
            _writeText(response,out,_text[103],_textBytes[103]);

}

// Closes the body timing section whether the warning or the document content was shown.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            _writeText(response,out,_text[104],_textBytes[104]);

	try
	{
        // A failure while timing or reporting is printed and swallowed, so the rest of the footer
        // is still written.
        timer.stop();
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

        AustinPerformance.update(subMenu,timer.getDiff());
	}
	catch(Throwable e)
	{
		e.printStackTrace();
	}

            _writeText(response,out,_text[105],_textBytes[105]);
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
            _writeText(response,out,_text[106],_textBytes[106]);
            _writeText(response,out,_text[107],_textBytes[107]);
            _writeText(response,out,_text[108],_textBytes[108]);
            _writeText(response,out,_text[109],_textBytes[109]);
            _writeText(response,out,_text[110],_textBytes[110]);
            _writeText(response,out,_text[111],_textBytes[111]);
            _writeText(response,out,_text[112],_textBytes[112]);
            _writeText(response,out,_text[113],_textBytes[113]);
            _writeText(response,out,_text[114],_textBytes[114]);
            _writeText(response,out,_text[115],_textBytes[115]);
            _writeText(response,out,_text[116],_textBytes[116]);
            _writeText(response,out,_text[117],_textBytes[117]);

        }
        catch(Throwable t)
        {
            // By default the failure output is a script that sends the top window to the static
            // error page.
            String msgstr =  "<script language=\"JavaScript\">\ntop.document.location.href = \"" + 
            					Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n"+
				"</script>\n";
				
         try{
            if(! (t instanceof AustinException) ) { 
                                                                Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                                                        }
            
            // When `exception_visible` is "true" and `isAustin` is true, the redirect is replaced
            // by the formatted stack trace.
            if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) { 
                CharArrayWriter caw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(caw); 
                t.printStackTrace(pw); 
                msgstr = UtilBean.showError(ctx, caw.toString()); 
                pw.close();
            }
         }catch(Throwable t1){
         }finally{
             // Printed in `finally`, so the redirect script is still written even if building the
             // stack-trace view fails.
             out.println(msgstr);
         }

        } finally {

            try{
            	// Cleanup runs for every request that passed the login check. It discards the
            	// page's database state first, then closes the page timing, writes the performance
            	// log in a new transaction and commits it. If any step fails it rolls back, and
            	// `cleanUp` always runs.
            	ctx.getDBContext().cleanUp();
		        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		        ctx.getDBContext().useTransaction();
		        ctx.getPerfLog().dump();
		        ctx.getDBContext().commit();
            }
            catch (Throwable e1){
        		ctx.getDBContext().rollback();
					e1.printStackTrace();
        		Logger.getLogger("jsp.footer").error("Performance: rollback",e1);
            }
		    finally
		    {
		        ctx.getDBContext().cleanUp();
            }
		    // Pairs with the thread registration made before the page work started.
		    FuzaoThread.unregisterThread();
		}

// Some code run during the page may have left a forward URL on the GUI context. If so, the
// rendered output is discarded and the request goes to that URL instead.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{

    StringBuffer paras = new StringBuffer("");

    HashMap map_forward_params = ctx.getGUIContext().getJSPForwardParams();


    if (null != map_forward_params && map_forward_params.size() > 0)
    {
        int i = 0;

        for (Iterator it = map_forward_params.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();

            // The first parameter starts the query with "?" and the rest use "&". For example,
            // {a=1, b=2} gives "?a=1&b=2", though `HashMap` iteration order is not fixed.
            if (i == 0)
                paras.append("?" + key + "=" + value + "");
            else
                paras.append("&" + key + "=" + value + "");
            i++;
        }
    }


    // Encodes the query in UTF-8 and reads the bytes back as ISO8859-1, so each UTF-8 byte becomes
    // one char; "é", two bytes in UTF-8, becomes two chars.
    String forwardStr = ctx.getGUIContext().getJSPForwardURL() + new String (paras.toString().getBytes("UTF-8"), "ISO8859-1");
    ctx.getGUIContext().setJSPForwardURL(null);
    // The forward URL is cleared on the session context first so a later request does not forward
    // again; `clear` then drops output not yet flushed.
    out.clear();

    pageContext.forward(forwardStr);
    return;
}

            _writeText(response,out,_text[118],_textBytes[118]);
            _writeText(response,out,_text[119],_textBytes[119]);
            _writeText(response,out,_text[120],_textBytes[120]);

            }catch(Throwable t)
            {
                // Pops any body writers pushed during the page until the original writer is
                // current again, then lets the container handle the exception.
                while((out != null) && (out != _originalOut))
                {
                    out = pageContext.popBody();
                }
                ((PageContextImpl)pageContext).handlePageException(t);
            }
    }

}
