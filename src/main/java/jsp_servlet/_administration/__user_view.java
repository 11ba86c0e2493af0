/*
 * Renders the user information administration page as a servlet. It first checks login and page
 * access. It then writes the shared page header, the session-timeout scripts and the breadcrumb
 * trail. Next it reads request parameters into instance fields and prints the profile, password,
 * role and organization tables inside a form that posts to the user-role mapping page.
 * getInitialParameters must run before getUserProfileTable, because it fills ctx, request, out,
 * doit, userIDField and userView, which that method reads. A finally block commits the performance
 * log and cleans up the database context, and a pending forward stored on the GUI context then
 * redirects with its parameters appended.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.UserParentOrganizationsTable;
import com.ibm.ccd.common.security.gui.UserRoleTable;
import com.ibm.ccd.common.security.gui.UserView;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
 * The instance fields below carry state for a single request between _jspService and its helper
 * methods. Because _jspService is synchronized, only one request at a time writes them on a given
 * instance.
 */
@SuppressWarnings("unused")
public final class __user_view extends JspBase implements StaleIndicator {


	/**
	 * Page key for this screen. It is passed to the menu lookup, URL builders, access checks,
	 * activity log, look rendering and the AustinPerformance update.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_USER_VIEW;		// submenu id
	
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/user_view.jsp#1 $";
	static final String cvsTagName = "$Name:  $";
	
	/**
	 * Only the AustinException handler around the user tables writes to this logger. Unexpected
	 * errors go to the logger named "jsp.footer" instead.
	 */
	static Logger logger = Logger.getLogger("jsp.user_view");
	
	
	/**
	 * These three fields are set at the start of getInitialParameters. Inside _jspService, locals
	 * with the same names hide them, so only the helper methods read the fields.
	 */
	HttpServletRequest request = null;
	JspWriter out = null;
	AustinContext ctx = null;
	/**
	 * Built from the request in getInitialParameters. Its hidden inputs are written into
	 * usr_info_form, and buttonList.addButton turns it into the back button.
	 */
	BackLink bl = null;
	String userNameField = null;
	/**
	 * Starts at whatever Checks.checkUserId returns for a null argument. The new-user branch
	 * resets it to that same result before building the save button's onclick call.
	 */
	int userIDField = Checks.checkUserId(null);
	String newUserName = null;
	String newFirstName = null;
	String newLastName = null;
	
	
	/**
	 * Selects what the page shows. Values acted on here include "usr_profile", "new_user",
	 * "delete_user", "ok_delete_user" and "save_usr_info".
	 */
	String doit = null;
	/**
	 * Secondary mode copied into the form's hidden doit2 field. The client-side save_usr_info_form
	 * reads it to pick the next doit value. This page sets it to "add_new_user" for new users and
	 * to "usr_profile" for profile views.
	 */
	String doit2 = null;
	/**
	 * Starts as the request parameter. It is then replaced by the role table's getHasARole result
	 * and echoed in a hidden field just before the form closes.
	 */
	String hasARole = null;
	
	/**
	 * Hidden inputs that let the back link rebuild this page's state. String values are passed
	 * through escapeHtml; numeric ids are written raw.
	 */
	StringBuffer backString = null;
	BackLink back_links_user_profile = null;
	
	/**
	 * Profile values default to empty strings. They are copied from the loaded user only when a
	 * user record exists and doit is not "ok_delete_user".
	 */
	String last_name = "";
	String first_name = "";
	String user_name = "";
	String user_title = "";
	String user_email = "";
	String user_address = "";
	/**
	 * Read from the user record and written unescaped into the form's ldapFlag hidden field.
	 */
	String ldapFlag = "";
	String user_phone = "";
	String user_fax = "";
	
	/**
	 * Both ids start at -1. getInitialParameters overwrites them with the Checks results for the
	 * organization_id and organization_tree_id parameters.
	 */
	int organization_id = -1;
	int organization_tree_id = -1;



	/**
	 * Resolves the action and target user in a fixed order: request parameter first, then request
	 * attribute, then defaults. It builds the back link and loads the user record into the profile
	 * fields. Database failures while loading are printed as a localized message instead of being
	 * thrown, so the page still renders with the previous field values.
	 */
	private void getInitialParameters(AustinContext ctx, HttpServletRequest request, JspWriter out) throws Exception
	{
		this.ctx = ctx;
		this.request = request;
		this.out = out;

		// The back link and button list are created again on every call, so links and buttons from
		// an earlier request are not carried over.
		bl = new BackLink(this.request);
		buttonList = new ButtonList();
		// An absent or unusable userNameField parameter becomes "" through
		// StringUtils.checkString, never null at this point.
		userNameField = StringUtils.checkString(this.request.getParameter("userNameField"), "");
		userIDField = Checks.checkUserId(this.request.getParameter("userIDField"));
		doit = StringUtils.checkString(this.request.getParameter("doit"), "-1");
		organization_id = Checks.checkCategoryId(this.request.getParameter("organization_id"));
		organization_tree_id = Checks.checkCategoryTreeId(this.request.getParameter("organization_tree_id"));
		// A missing or non-numeric version_id falls back to 999999999. That value is later passed
		// to the organizations table for existing users.
		versionId =  StringUtils.checkInt(this.request.getParameter("version_id"), 999999999);

		// A forwarding page can supply doit as a request attribute instead of a parameter. The
		// parameter wins when both are present, because this fallback runs only while doit is
		// still "-1".
		if (doit.equals("-1"))
		{
			doit = StringUtils.checkString((String)(this.request.getAttribute("doit")), "-1");
		}
		// With no doit from either source, the page shows the caller's own profile. For example, a
		// bare request sets doit to "usr_profile" and userIDField to the logged-in user's id,
		// ignoring any userIDField parameter.
		if (doit.equals("-1"))
		{
			doit = "usr_profile";
			userIDField = this.ctx.getSecurityContext().getUserId();
        }
		// When the id is still invalid, both the id and the user name come from request
		// attributes. This replaces even a userNameField parameter that was present.
		if (!Checks.isUserIdValid(userIDField))
		{
			userNameField = StringUtils.checkString((String)(this.request.getAttribute("userNameField")), "");
			userIDField = Checks.checkUserId((String)(this.request.getAttribute("userIDField")));
		}
		doit2 = StringUtils.checkString(this.request.getParameter("doit2"), "-1");
		hasARole = StringUtils.checkString(this.request.getParameter("hasARole"), "");
        backString = new StringBuffer("");
		// The id and the two organization ids are ints, so only the string fields need escapeHtml
		// before being placed in attribute values.
		backString.append("<input type=hidden name=userIDField value=" + userIDField + ">");
		backString.append("<input type=hidden name=userNameField value=\"" + escapeHtml(userNameField) + "\">");
		backString.append("<input type=hidden name=doit value=\"" + escapeHtml(doit) + "\">");
		backString.append("<input type=hidden name=organization_tree_id value=" + organization_tree_id + ">");
		backString.append("<input type=hidden name=organization_id value=" + organization_id + ">");
 		// The back link points at this page's own URL. Its label is the localized user info title
 		// with a leading space, and it carries the hidden inputs above.
 		back_links_user_profile = bl.addNewLink(Tools.getURL(this.ctx, subMenu), " "+this.ctx.getMessage(ResourceList.GENERAL_INFO_USER_INFO).toString(), backString.toString());

		if (null == doit)
			doit = (String)request.getAttribute("doit");
		if (null == doit2)
			doit2 = (String)request.getAttribute("doit");

		// ldapFlag is reset before the lookup, so a missing user or a failed lookup leaves it
		// empty rather than holding an older value.
		ldapFlag = "";
		GenSecScuUser usr = null;
		try
		{
			// The lookup uses the id resolved above. If it throws, usr stays null and the profile
			// field copy below is skipped.
			usr = GenSecScuUserTable.getById(this.ctx, this.userIDField);
			if (usr != null)
				ldapFlag = usr.getLdapFlag();
		}
		catch (Exception e)
		{
			// The message includes the id as text. For example, a failed lookup for id 42 passes
			// "42" into the localized template.
			out.println(UtilBean.showResult(this.ctx, this.ctx.getMessage( ResourceList.SECURITY_INFO_COULD_NOT_GET_USER_INFO, new Object[] {userIDField+""}).toString()));
		}

		// When confirming a delete, the profile fields are left untouched.
		if (!doit.equals("ok_delete_user") && null != usr)
		{
			last_name = usr.getLastName();
			first_name = usr.getFirstName();
			user_name = usr.getUsername();
			user_title = usr.getUserTitle();
			user_email = usr.getUserEmail();
			user_address = usr.getUserAddress();
			user_phone = usr.getUserPhone();
			user_fax = usr.getUserFax();
		}

		// A fresh UserView is created for each request. getUserProfileTable and the table calls in
		// _jspService all read this instance.
		userView = new UserView();
	}
	
	
	UserView userView = null;

    ButtonList buttonList = null;
	/**
	 * Default used when getInitialParameters finds no usable version_id.
	 */
	int versionId = 999999999;
	
    /**
     * Writes the profile table's script and then its HTML into the open usr_info_form. It relies
     * on getInitialParameters having set out, ctx, request, doit and userView. Before writing, it
     * retries the request attributes for any id or name that is still missing.
     */
    private void getUserProfileTable() throws Exception
	{
	    if (!Checks.isUserIdValid(userIDField))
        {
            userIDField = Checks.checkUserId((String)(request.getAttribute("userIDField")));
        }
        // getAttribute returns null for an absent attribute, so userNameField can become null
        // here. getHTML then receives that null.
        if (null == userNameField || userNameField.equals(""))
        {
            userNameField = (String)(request.getAttribute("userNameField"));
        }
		out.println(userView.getUserProfileTable().getJS(ctx));
		out.println(userView.getUserProfileTable().getHTML(request, ctx, subMenu, doit, userIDField, newUserName, newFirstName, newLastName));
	}

	// escapes text for use inside an HTML attribute value
	private static String escapeHtml(String s)
	{
		// A null input returns null rather than an empty string, and callers pass that through
		// unchanged.
		if (s == null) return null;
		// The capacity is only the starting size; the buffer grows when entities lengthen the
		// text. For example, 'a<b' becomes 'a&lt;b'.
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
				// The single quote is escaped as well, because doit2 is printed inside a
				// single-quoted value attribute in usr_info_form.
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Reports the page as stale if the container sees that this page's source, or any of the five
	 * listed include resources, is newer than the recorded stamp. The check stops at the first
	 * stale resource.
	 */
	public boolean _isStale()
	{
		StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
		java.io.InputStream is = null;
		long staleTime = 0;
		if (sc.isResourceStale( "/administration/user_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		return false;
	}

	/**
	 * Same checks as _isStale, but the caller supplies the StaleChecker, so it works without a
	 * servlet config.
	 */
	public static boolean _staticIsStale( StaleChecker sc )
	{
		java.io.InputStream is = null;
		long staleTime = 0;
		if (sc.isResourceStale( "/administration/user_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		if (sc.isResourceStale( "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" )) return true;
		return false;
	}

	/**
	 * Writes static template text. When the precomputed bytes are usable and the response encoding
	 * still matches, the writer is cast to ByteWriter and sent the bytes together with the string.
	 * Otherwise the string is printed and the writer encodes it.
	 */
	private static void _writeText(ServletResponse sr, JspWriter out, String contents, byte[] encodedBytes)
		throws IOException
	{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(sr))
		{
			// The cast assumes the container's JspWriter implements ByteWriter. That is only
			// checked indirectly, through the flag and the encoding test.
			ByteWriter bw = (ByteWriter) out;
			bw.write(encodedBytes, contents);
		}
		else
		{
			out.print(contents);
		}
	}

	/**
	 * Returns false when the response encoding is one the precomputed bytes fit. The template text
	 * is plain ASCII, so its ISO8859_1 bytes match in every listed encoding. For example, "UTF-8"
	 * is not listed, so it returns true and the string path is used.
	 */
	private static boolean _hasEncodingChanged(ServletResponse sr)
	{
		String currentEncoding = sr.getCharacterEncoding();
		if ("ISO-8859-1".equals(currentEncoding)) return false;
		if ("Cp1252".equals(currentEncoding)) return false;
		if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) return false;
		if ("ASCII".equals(currentEncoding)) return false;
		if (_WL_ENCODING.equals(currentEncoding)) return false;
		return true;
	}

	/**
	 * Cleared by _getBytes if the JVM lacks the encoding. It is declared before the block fields
	 * so that its initializer runs first; otherwise a later initializer could reset a failure back
	 * to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Bytes are encoded and checked against this same name, so _hasEncodingChanged accepts a
	 * response whose encoding is exactly "ISO8859_1".
	 */
	private static final String _WL_ENCODING = _WL_ORIGINAL_ENCODING;
	/**
	 * Each blockN string has a matching blockNBytes array holding its ISO8859_1 encoding.
	 * _jspService passes the same literal text, together with the array of the same index, to
	 * _writeText.
	 */
	private static final String block0 = "\n\n";
	private static final byte[] block0Bytes = _getBytes("\n\n");
	private static final String block1 = "\n";
	private static final byte[] block1Bytes = _getBytes("\n");
	private static final String block2 = "\n";
	private static final byte[] block2Bytes = _getBytes("\n");
	private static final String block3 = "\n";
	private static final byte[] block3Bytes = _getBytes("\n");
	private static final String block4 = "\n";
	private static final byte[] block4Bytes = _getBytes("\n");
	private static final String block5 = "\n";
	private static final byte[] block5Bytes = _getBytes("\n");
	private static final String block6 = "\n";
	private static final byte[] block6Bytes = _getBytes("\n");
	private static final String block7 = "\n";
	private static final byte[] block7Bytes = _getBytes("\n");
	private static final String block8 = "\n";
	private static final byte[] block8Bytes = _getBytes("\n");
	private static final String block9 = "\n";
	private static final byte[] block9Bytes = _getBytes("\n");
	private static final String block10 = "\n\n";
	private static final byte[] block10Bytes = _getBytes("\n\n");
	private static final String block11 = "\n";
	private static final byte[] block11Bytes = _getBytes("\n");
	private static final String block12 = "\n\n";
	private static final byte[] block12Bytes = _getBytes("\n\n");
	private static final String block13 = "\n";
	private static final byte[] block13Bytes = _getBytes("\n");
	private static final String block14 = "\n";
	private static final byte[] block14Bytes = _getBytes("\n");
	private static final String block15 = "\n";
	private static final byte[] block15Bytes = _getBytes("\n");
	private static final String block16 = "\n";
	private static final byte[] block16Bytes = _getBytes("\n");
	private static final String block17 = "\n";
	private static final byte[] block17Bytes = _getBytes("\n");
	private static final String block18 = "\n";
	private static final byte[] block18Bytes = _getBytes("\n");
	private static final String block19 = "\n";
	private static final byte[] block19Bytes = _getBytes("\n");
	private static final String block20 = "\n";
	private static final byte[] block20Bytes = _getBytes("\n");
	private static final String block21 = "\n";
	private static final byte[] block21Bytes = _getBytes("\n");
	private static final String block22 = "\n\n";
	private static final byte[] block22Bytes = _getBytes("\n\n");
	private static final String block23 = "\n\n";
	private static final byte[] block23Bytes = _getBytes("\n\n");
	private static final String block24 = "\n";
	private static final byte[] block24Bytes = _getBytes("\n");
	private static final String block25 = "\n";
	private static final byte[] block25Bytes = _getBytes("\n");
	private static final String block26 = "\n";
	private static final byte[] block26Bytes = _getBytes("\n");
	private static final String block27 = "\n";
	private static final byte[] block27Bytes = _getBytes("\n");
	private static final String block28 = "\n\n";
	private static final byte[] block28Bytes = _getBytes("\n\n");
	private static final String block29 = "\n";
	private static final byte[] block29Bytes = _getBytes("\n");
	private static final String block30 = "\n";
	private static final byte[] block30Bytes = _getBytes("\n");
	/**
	 * This empty block encodes to an empty array, so writing it outputs nothing on either path.
	 */
	private static final String block31 = "";
	private static final byte[] block31Bytes = _getBytes("");
	private static final String block32 = "\n";
	private static final byte[] block32Bytes = _getBytes("\n");
	private static final String block33 = "\n";
	private static final byte[] block33Bytes = _getBytes("\n");
	private static final String block34 = "\n";
	private static final byte[] block34Bytes = _getBytes("\n");
	private static final String block35 = "\n";
	private static final byte[] block35Bytes = _getBytes("\n");
	private static final String block36 = "\n";
	private static final byte[] block36Bytes = _getBytes("\n");
	private static final String block37 = "\n";
	private static final byte[] block37Bytes = _getBytes("\n");
	private static final String block38 = "\n";
	private static final byte[] block38Bytes = _getBytes("\n");
	private static final String block39 = "\n";
	private static final byte[] block39Bytes = _getBytes("\n");
	private static final String block40 = "\n";
	private static final byte[] block40Bytes = _getBytes("\n");
	private static final String block41 = "\n";
	private static final byte[] block41Bytes = _getBytes("\n");
	private static final String block42 = "\n";
	private static final byte[] block42Bytes = _getBytes("\n");
	private static final String block43 = "\n";
	private static final byte[] block43Bytes = _getBytes("\n");
	private static final String block44 = "\n";
	private static final byte[] block44Bytes = _getBytes("\n");
	private static final String block45 = "\n";
	private static final byte[] block45Bytes = _getBytes("\n");
	private static final String block46 = "\n\n\n<!-- i18n_begin by pkline, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pkline, 2004-07-19 -->\n\n";
	private static final byte[] block46Bytes = _getBytes("\n\n\n<!-- i18n_begin by pkline, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pkline, 2004-07-19 -->\n\n");
	private static final String block47 = "\n";
	private static final byte[] block47Bytes = _getBytes("\n");
	private static final String block48 = "\n";
	private static final byte[] block48Bytes = _getBytes("\n");
	/**
	 * Blocks 49 and 50 form one script: fontStyle is printed between them, inside the popup cell's
	 * td tag.
	 */
	private static final String block49 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tvarga, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] block49Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tvarga, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	private static final String block50 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] block50Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final String block51 = "\n\n<html ";
	private static final byte[] block51Bytes = _getBytes("\n\n<html ");
	private static final String block52 = " dir=\"RTL\" ";
	private static final byte[] block52Bytes = _getBytes(" dir=\"RTL\" ");
	private static final String block53 = ">\n<head>\n<title>";
	private static final byte[] block53Bytes = _getBytes(">\n<head>\n<title>");
	private static final String block54 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] block54Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String block55 = "\">\n\n";
	private static final byte[] block55Bytes = _getBytes("\">\n\n");
	private static final String block56 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] block56Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final String block57 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] block57Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final String block58 = "\n\n";
	private static final byte[] block58Bytes = _getBytes("\n\n");
	private static final String block59 = "\n\n";
	private static final byte[] block59Bytes = _getBytes("\n\n");
	private static final String block60 = "\n\n";
	private static final byte[] block60Bytes = _getBytes("\n\n");
	/**
	 * Blocks 61 to 71 form the session-timeout script. _jspService inserts the warning delay in
	 * milliseconds and the localized timeout message at each split point.
	 */
	private static final String block61 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block61Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String block62 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] block62Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
	private static final String block63 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block63Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block64 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block64Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block65 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block65Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String block66 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] block66Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final String block67 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block67Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block68 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block68Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block69 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block69Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block70 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block70Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block71 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] block71Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	private static final String block72 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] block72Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	private static final String block73 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] block73Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final String block74 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] block74Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	private static final String block75 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] block75Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
	private static final String block76 = "', '";
	private static final byte[] block76Bytes = _getBytes("', '");
	private static final String block77 = "');\n           }\n        }\n    }\n";
	private static final byte[] block77Bytes = _getBytes("');\n           }\n        }\n    }\n");
	private static final String block78 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] block78Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final String block79 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] block79Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
	private static final String block80 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] block80Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
	private static final String block81 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] block81Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
	private static final String block82 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] block82Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final String block83 = "\n\n";
	private static final byte[] block83Bytes = _getBytes("\n\n");
	private static final String block84 = "\n\n";
	private static final byte[] block84Bytes = _getBytes("\n\n");
	private static final String block85 = "\n";
	private static final byte[] block85Bytes = _getBytes("\n");
	private static final String block86 = "\n";
	private static final byte[] block86Bytes = _getBytes("\n");
	/**
	 * Blocks 87 to 98 form the client-side validation functions for usr_info_form. Localized field
	 * labels are inserted between them as arguments to checkInvalidString.
	 */
	private static final String block87 = "\n\n\n<script language=\"JavaScript\">\n\nfunction modify_usr_profile_form(userIDField)\n{\n  var f = document.usr_info_form;\n\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"";
	private static final byte[] block87Bytes = _getBytes("\n\n\n<script language=\"JavaScript\">\n\nfunction modify_usr_profile_form(userIDField)\n{\n  var f = document.usr_info_form;\n\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"");
	private static final String block88 = "\")\n    + checkInvalidString(f.last_name, \"";
	private static final byte[] block88Bytes = _getBytes("\")\n    + checkInvalidString(f.last_name, \"");
	private static final String block89 = "\")\n    + checkInvalidString(f.first_name, \"";
	private static final byte[] block89Bytes = _getBytes("\")\n    + checkInvalidString(f.first_name, \"");
	private static final String block90 = "\")\n    + checkInvalidString(f.email, \"";
	private static final byte[] block90Bytes = _getBytes("\")\n    + checkInvalidString(f.email, \"");
	private static final String block91 = "\");\n\n  if (s == \"\")\n  {\n    f.doit.value=\"modify_usr_profile\";\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\n\nfunction save_usr_info_form(userIDField, userNameField)\n{\n  var f = document.usr_info_form;\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"";
	private static final byte[] block91Bytes = _getBytes("\");\n\n  if (s == \"\")\n  {\n    f.doit.value=\"modify_usr_profile\";\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\n\nfunction save_usr_info_form(userIDField, userNameField)\n{\n  var f = document.usr_info_form;\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"");
	private static final String block92 = "\")\n    + checkInvalidString(f.last_name, \"";
	private static final byte[] block92Bytes = _getBytes("\")\n    + checkInvalidString(f.last_name, \"");
	private static final String block93 = "\")\n    + checkInvalidString(f.first_name, \"";
	private static final byte[] block93Bytes = _getBytes("\")\n    + checkInvalidString(f.first_name, \"");
	private static final String block94 = "\")\n    + checkInvalidString(f.email, \"";
	private static final byte[] block94Bytes = _getBytes("\")\n    + checkInvalidString(f.email, \"");
	private static final String block95 = "\");\n\n  if (f.doit2.value == \"add_new_user\")\n  {\n    s += \"\"\n    + checkInvalidString(f.new_password, \"";
	private static final byte[] block95Bytes = _getBytes("\");\n\n  if (f.doit2.value == \"add_new_user\")\n  {\n    s += \"\"\n    + checkInvalidString(f.new_password, \"");
	private static final String block96 = "\")\n    + checkInvalidString(f.confirm_password, \"";
	private static final byte[] block96Bytes = _getBytes("\")\n    + checkInvalidString(f.confirm_password, \"");
	private static final String block97 = "\");\n    f.userIDField.value=\"\";\n    f.userNameField.value=f.user_name.value;\n    f.firstNameField.value=f.first_name.value;\n    f.lastNameField.value=f.last_name.value;\n    var cb = f.role_stat;\n    var bRoleSet = false;\n    var role_size = 0;\n    if (cb != null)\n    {\n        if (cb.checked)\n            bRoleSet = true;\n        role_size = cb.length;\n    }\n\n    if (!bRoleSet)\n    for (var ii = 0; ii < role_size; ii ++)\n    {\n        if (cb[ii].checked)\n        {\n            bRoleSet = true;\n        }\n    }\n        if (!bRoleSet)\n            s += \"\" + \"- \" + \"";
	private static final byte[] block97Bytes = _getBytes("\");\n    f.userIDField.value=\"\";\n    f.userNameField.value=f.user_name.value;\n    f.firstNameField.value=f.first_name.value;\n    f.lastNameField.value=f.last_name.value;\n    var cb = f.role_stat;\n    var bRoleSet = false;\n    var role_size = 0;\n    if (cb != null)\n    {\n        if (cb.checked)\n            bRoleSet = true;\n        role_size = cb.length;\n    }\n\n    if (!bRoleSet)\n    for (var ii = 0; ii < role_size; ii ++)\n    {\n        if (cb[ii].checked)\n        {\n            bRoleSet = true;\n        }\n    }\n        if (!bRoleSet)\n            s += \"\" + \"- \" + \"");
	private static final String block98 = "\" + \"\" + \"\\n\";\n  }\n\n  if (f.doit2.value != \"add_new_user\")\n  {\n    f.userIDField.value=userIDField;\n    f.userNameField.value=userNameField;\n  }\n  if (s == \"\")\n  {\n    var chk_pwd = check_reset_password_form(false, f.doit2);\n    if (chk_pwd == false)\n        return false;\n    if (f.doit2.value == \"usr_profile\")\n      f.doit.value = \"usr_profile\";\n    else\n    {\n        if (f.doit2.value == \"add_new_user\")\n            f.doit.value = \"add_new_user\";\n        else\n            f.doit.value = \"save_usr_info\";\n        f.doit2.value = \"\";\n    }\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\nfunction ok_delete_user_roles_form(userIDField, lastNameField, firstNameField, userNameField, userTitleField, userEmailField, userAddressField, userPhoneField, userFaxField, organizationId)\n{\n  var f = document.usr_info_form;\n  f.doit.value=\"ok_delete_user\";\n  f.userIDField.value=userIDField;\n  f.lastNameField.value=lastNameField;\n  f.firstNameField.value=firstNameField;\n  f.userNameField.value=userNameField;\n  f.userTitleField.value=userTitleField;\n  f.userEmailField.value=userEmailField;\n  f.userAddressField.value=userAddressField;\n  f.userPhoneField.value=userPhoneField;\n  f.userFaxField.value=userFaxField;\n  f.organization_id.value=organizationId;\n\n  f.submit();\n  return true;\n}\n\n</script>\n\n";
	private static final byte[] block98Bytes = _getBytes("\" + \"\" + \"\\n\";\n  }\n\n  if (f.doit2.value != \"add_new_user\")\n  {\n    f.userIDField.value=userIDField;\n    f.userNameField.value=userNameField;\n  }\n  if (s == \"\")\n  {\n    var chk_pwd = check_reset_password_form(false, f.doit2);\n    if (chk_pwd == false)\n        return false;\n    if (f.doit2.value == \"usr_profile\")\n      f.doit.value = \"usr_profile\";\n    else\n    {\n        if (f.doit2.value == \"add_new_user\")\n            f.doit.value = \"add_new_user\";\n        else\n            f.doit.value = \"save_usr_info\";\n        f.doit2.value = \"\";\n    }\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\nfunction ok_delete_user_roles_form(userIDField, lastNameField, firstNameField, userNameField, userTitleField, userEmailField, userAddressField, userPhoneField, userFaxField, organizationId)\n{\n  var f = document.usr_info_form;\n  f.doit.value=\"ok_delete_user\";\n  f.userIDField.value=userIDField;\n  f.lastNameField.value=lastNameField;\n  f.firstNameField.value=firstNameField;\n  f.userNameField.value=userNameField;\n  f.userTitleField.value=userTitleField;\n  f.userEmailField.value=userEmailField;\n  f.userAddressField.value=userAddressField;\n  f.userPhoneField.value=userPhoneField;\n  f.userFaxField.value=userFaxField;\n  f.organization_id.value=organizationId;\n\n  f.submit();\n  return true;\n}\n\n</script>\n\n");
	private static final String block99 = "\n\n\n\n\n\n";
	private static final byte[] block99Bytes = _getBytes("\n\n\n\n\n\n");
	/**
	 * Blocks 100 to 109 form the main usr_info_form. The action URL, doit2, the user id, the
	 * organization ids, ldapFlag, the back link inputs and hasARole are inserted between them.
	 */
	private static final String block100 = "\n\n<form method=\"post\" name=usr_info_form action=\"";
	private static final byte[] block100Bytes = _getBytes("\n\n<form method=\"post\" name=usr_info_form action=\"");
	private static final String block101 = "#results\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value='";
	private static final byte[] block101Bytes = _getBytes("#results\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value='");
	private static final String block102 = "'>\n<input type=hidden name=userIDField value=";
	private static final byte[] block102Bytes = _getBytes("'>\n<input type=hidden name=userIDField value=");
	private static final String block103 = ">\n<input type=hidden name=lastNameField value=''>\n<input type=hidden name=firstNameField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=userTitleField value=''>\n<input type=hidden name=userEmailField value=''>\n<input type=hidden name=userAddressField value=''>\n<input type=hidden name=userPhoneField value=''>\n<input type=hidden name=userFaxField value=''>\n<input type=hidden name=organization_id value='";
	private static final byte[] block103Bytes = _getBytes(">\n<input type=hidden name=lastNameField value=''>\n<input type=hidden name=firstNameField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=userTitleField value=''>\n<input type=hidden name=userEmailField value=''>\n<input type=hidden name=userAddressField value=''>\n<input type=hidden name=userPhoneField value=''>\n<input type=hidden name=userFaxField value=''>\n<input type=hidden name=organization_id value='");
	private static final String block104 = "'>\n<input type=hidden name=ldapFlag value='";
	private static final byte[] block104Bytes = _getBytes("'>\n<input type=hidden name=ldapFlag value='");
	private static final String block105 = "'>\n<input type=hidden name=organization_tree_id value='";
	private static final byte[] block105Bytes = _getBytes("'>\n<input type=hidden name=organization_tree_id value='");
	private static final String block106 = "'>\n";
	private static final byte[] block106Bytes = _getBytes("'>\n");
	private static final String block107 = "\n\n";
	private static final byte[] block107Bytes = _getBytes("\n\n");
	private static final String block108 = "\n\n<input type=hidden name=hasARole value='";
	private static final byte[] block108Bytes = _getBytes("\n\n<input type=hidden name=hasARole value='");
	private static final String block109 = "'>\n</form>\n\n\n";
	private static final byte[] block109Bytes = _getBytes("'>\n</form>\n\n\n");
	private static final String block110 = "\n\n";
	private static final byte[] block110Bytes = _getBytes("\n\n");
	private static final String block111 = "\n\n";
	private static final byte[] block111Bytes = _getBytes("\n\n");
	/**
	 * Blocks 112 to 115 form view_role_form. It posts to the role security page with the default
	 * object group id and the user profile back link.
	 */
	private static final String block112 = "\n\n<form method=post name=view_role_form action='";
	private static final byte[] block112Bytes = _getBytes("\n\n<form method=post name=view_role_form action='");
	private static final String block113 = "'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='";
	private static final byte[] block113Bytes = _getBytes("'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='");
	private static final String block114 = "'>\n";
	private static final byte[] block114Bytes = _getBytes("'>\n");
	private static final String block115 = "\n</form>\n\n";
	private static final byte[] block115Bytes = _getBytes("\n</form>\n\n");
	private static final String block116 = "\n";
	private static final byte[] block116Bytes = _getBytes("\n");
	private static final String block117 = "\n";
	private static final byte[] block117Bytes = _getBytes("\n");
	private static final String block118 = "\n";
	private static final byte[] block118Bytes = _getBytes("\n");
	private static final String block119 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] block119Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
	private static final String block120 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] block120Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
	private static final String block121 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] block121Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
	private static final String block122 = "       \n\n</body>\n</html>\n";
	private static final byte[] block122Bytes = _getBytes("       \n\n</body>\n</html>\n");
	private static final String block123 = "\n";
	private static final byte[] block123Bytes = _getBytes("\n");
	private static final String block124 = "\n";
	private static final byte[] block124Bytes = _getBytes("\n");
	private static final String block125 = "\n";
	private static final byte[] block125Bytes = _getBytes("\n");
	private static final String block126 = "\n";
	private static final byte[] block126Bytes = _getBytes("\n");
	private static final String block127 = "\n";
	private static final byte[] block127Bytes = _getBytes("\n");
	private static final String block128 = "\n";
	private static final byte[] block128Bytes = _getBytes("\n");
	private static final String block129 = "\n";
	private static final byte[] block129Bytes = _getBytes("\n");
	private static final String block130 = "\n";
	private static final byte[] block130Bytes = _getBytes("\n");
	private static final String block131 = "\n";
	private static final byte[] block131Bytes = _getBytes("\n");
	private static final String block132 = "\n\n";
	private static final byte[] block132Bytes = _getBytes("\n\n");
	private static final String block133 = "\n";
	private static final byte[] block133Bytes = _getBytes("\n");
	private static final String block134 = "\n";
	private static final byte[] block134Bytes = _getBytes("\n");
	private static final String block135 = "\n";
	private static final byte[] block135Bytes = _getBytes("\n");
	private static final String block136 = "\n\n";
	private static final byte[] block136Bytes = _getBytes("\n\n");

	/**
	 * Encodes template text once, during static initialization. On UnsupportedEncodingException it
	 * returns null and turns off the byte path, so _writeText then always prints strings and never
	 * touches the null arrays.
	 */
	private static byte[] _getBytes(String s)
	{
		try
		{
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch (UnsupportedEncodingException e)
		{
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Handles one request end to end. It opens the page context, ensures a session context and
	 * login, checks page access, writes the header, and renders the user body inside nested try
	 * blocks. The database cleanup and performance finally block always runs before any pending
	 * forward is processed. Because the method is synchronized, requests to one instance are
	 * serialized.
	 */
	@SuppressWarnings({"unchecked", "deprecation"})
	public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		Object page = this;
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _originalOut = null;
		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			// The arguments request a session, an 8192-character buffer and auto-flush. Output
			// stays unsent until that buffer fills, which is what lets the later clear and forward
			// calls work.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			_originalOut = out = pageContext.getOut();
			session = request.getSession(true);
			_writeText(response, out, "\n\n", block0Bytes);
			_writeText(response, out, "\n", block1Bytes);
			_writeText(response, out, "\n", block2Bytes);
			_writeText(response, out, "\n", block3Bytes);
			_writeText(response, out, "\n", block4Bytes);
			_writeText(response, out, "\n", block5Bytes);
			_writeText(response, out, "\n", block6Bytes);
			_writeText(response, out, "\n", block7Bytes);
			_writeText(response, out, "\n", block8Bytes);
			_writeText(response, out, "\n", block9Bytes);
			_writeText(response, out, "\n\n", block10Bytes);
			_writeText(response, out, "\n", block11Bytes);
			_writeText(response, out, "\n\n", block12Bytes);
			_writeText(response, out, "\n", block13Bytes);
			_writeText(response, out, "\n", block14Bytes);
			_writeText(response, out, "\n", block15Bytes);
			_writeText(response, out, "\n", block16Bytes);
			_writeText(response, out, "\n", block17Bytes);
			_writeText(response, out, "\n", block18Bytes);
			_writeText(response, out, "\n", block19Bytes);
			_writeText(response, out, "\n", block20Bytes);
			_writeText(response, out, "\n", block21Bytes);
// These three headers ask browsers and proxies not to reuse a cached copy of the page.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");
			_writeText(response, out, "\n\n", block22Bytes);
			_writeText(response, out, "\n\n", block23Bytes);
// The charset is set before any buffered text is flushed. _hasEncodingChanged reads this value on
// every later _writeText call.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			_writeText(response, out, "\n", block24Bytes);
AustinContext ctx = null;
ctx = (AustinContext)session.getAttribute("ctx");

// Unsynchronized first read; the lock is taken only when no context exists yet.
if (ctx == null) {				// first time

    synchronized (session) {	

        // The second read inside the lock keeps two concurrent first requests in one session from
        // each installing their own context.
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null)  {
        
            ctx = new AustinContext();
            session.setAttribute("ctx",ctx);

        }

    }
}

			_writeText(response, out, "\n", block25Bytes);
// From here on, parameters and attributes are read through this wrapper, including inside
// getInitialParameters.
FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
// A trigo_login parameter makes the context initialize itself from the request before the validity
// check below.
String tLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
if (null != tLogin)
{
	ctx.initializeContextFromRequest(fuzaoRequest);
}
// An unauthenticated request is sent to the login page. A return URL is kept only for the secure
// invoker page or a login attempt; otherwise the stored forward URL is null. For example, a
// request to this page with trigo_login stores the request URI, "?", and the query string.
if (!ctx.getSecurityContext().isValid()) {		

	String url = null;
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != tLogin)
	{
		url = new StringBuffer().append(fuzaoRequest.getRequestURI()).append("?").append(fuzaoRequest.getQueryString()).toString();
	}

	ctx.getGUIContext().setJSPForwardURL(url);
	_writeText(response, out, "\n", block26Bytes);
	// Buffered output is discarded so the forward starts from a clean response. The return keeps
	// any of this page from being rendered.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}

try
{
	// Paired with FuzaoThread.unregisterThread in the outer finally block, which runs on every
	// exit from this try.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	// The page timing starts here and is ended and dumped in the outer finally block.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

	// Access is denied when this page is none of the exempt pages and the user lacks the page's
	// view action. The action name is the page id plus "__view", so a page id "X" needs action
	// "X__view".
	boolean accessDenied=(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT); 
	// Pages flagged as Austin-only are also denied to any context where isAustin is false.
	accessDenied = accessDenied || ((ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()));
	// Pages whose id starts with "HELP_" are never marked invalid. For other denied pages, the
	// false validity flag makes the body print a no-privilege warning instead of the user tables.
	if (accessDenied && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) ctx.setValid(false);

	ctx.getGUIContext().setCurrentSubMenu(subMenu);	


// Used as the activity log company only when ctx.isAustin is true.
int c_id = ctx.getCompanyId();

			_writeText(response, out, "\n\n", block28Bytes);
			_writeText(response, out, "\n", block29Bytes);
			_writeText(response, out, "\n", block30Bytes);
			_writeText(response, out, "", block31Bytes);
			_writeText(response, out, "\n", block32Bytes);
			_writeText(response, out, "\n", block33Bytes);
			_writeText(response, out, "\n", block34Bytes);
			_writeText(response, out, "\n", block35Bytes);
			_writeText(response, out, "\n", block36Bytes);
			_writeText(response, out, "\n", block37Bytes);
			_writeText(response, out, "\n", block38Bytes);
			_writeText(response, out, "\n", block39Bytes);
			_writeText(response, out, "\n", block40Bytes);
			_writeText(response, out, "\n", block41Bytes);
			_writeText(response, out, "\n", block42Bytes);
			_writeText(response, out, "\n", block43Bytes);
			_writeText(response, out, "\n", block44Bytes);
			_writeText(response, out, "\n", block45Bytes);
			_writeText(response, out, "\n\n\n<!-- i18n_begin by pkline, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pkline, 2004-07-19 -->\n\n", block46Bytes);
			_writeText(response, out, "\n", block47Bytes);
			_writeText(response, out, "\n", block48Bytes);
  // When the GB18030_enabled setting is "on", a fixed font-family style is added to the popup's
  // table cell. Otherwise an empty string is printed in its place.
  String fontStyle =""; 
  if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
  {
     fontStyle ="style=\"font-family:\u5b8b\u4f53-18030\"";
  }

			_writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tvarga, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block49Bytes);
			out.print( String.valueOf(fontStyle) );
			_writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block50Bytes);
			// Started before locale handling and logging, so the server time printed in the footer
			// script covers those steps too.
			AustinTimer timer = new AustinTimer();

			// a locale parameter overrides the context locale
			if (null != fuzaoRequest.getParameter("locale"))
			{
				String localeString = fuzaoRequest.getParameter("locale");
				String requestLocaleLanguage = "";
		    	String requestLocaleCountry = "";
		    	String requestLocaleVariant = "";
		    	
		    	// The locale is split on underscores, with missing parts left empty. For example,
		    	// "en_US" gives Locale("en","US",""), "fr" gives Locale("fr","",""), any fourth
		    	// token is ignored, and an empty value gives an all-empty Locale.
		    	StringTokenizer tokenizer = new StringTokenizer(localeString, "_");
		    	if (tokenizer.hasMoreTokens())
		    	{
	        	    requestLocaleLanguage = tokenizer.nextToken();
		        	if (tokenizer.hasMoreTokens())
		        	{
		            	requestLocaleCountry = tokenizer.nextToken();	    	    	
		            	if (tokenizer.hasMoreTokens())
		            	{
		                	requestLocaleVariant = tokenizer.nextToken();	    	        	
			            }
		        	}
	    		}

	    		ctx.getLocaleContext().setLocale(new Locale(requestLocaleLanguage, requestLocaleCountry, requestLocaleVariant));
			}

			/* User activity logging */
			if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
			{
				// The entry records the user, a company id, this page and the current time. Austin
				// contexts log the context company, and all others log the security context's
				// company.
				GenSecLogUseractivity gsl = new GenSecLogUseractivity(
					ctx.getSecurityContext().getUserId(),
					(ctx.isAustin())?c_id:ctx.getSecurityContext().getCompanyId(),
					subMenu,
					new Date());

				GenSecLogUseractivityTable.insert(ctx, gsl);
			}

			ctx.getLocalContext().setPage(subMenu);

			/* Header */
			ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));


		    // A display_look parameter rebuilds the GUI look before its style sheet is printed
		    // further down.
		    if (null != fuzaoRequest.getParameter("display_look"))
			{
				String sLook = fuzaoRequest.getParameter("display_look");
				ctx.getGUIContext().buildLook(sLook);
		    }



			_writeText(response, out, "\n\n<html ", block51Bytes);
// Right-to-left regions get dir="RTL" on the html element.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{
	_writeText(response, out, " dir=\"RTL\" ", block52Bytes);
}
			_writeText(response, out, ">\n<head>\n<title>", block53Bytes);
			out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
			_writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block54Bytes);
			out.print( String.valueOf(Const.CHARSET_VALUE) );
			_writeText(response, out, "\">\n\n", block55Bytes);
			out.print( String.valueOf(UtilBean.getHeadFont()) );
			_writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block56Bytes);

			_writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block57Bytes);
			_writeText(response, out, "\n\n", block58Bytes);
			out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
			_writeText(response, out, "\n\n", block59Bytes);
			out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
			_writeText(response, out, "\n\n", block60Bytes);

// The timeout in seconds comes from configuration, defaulting to 30*60. The warning window is one
// sixth of it, computed with integer division.
int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
int warningSeconds = maxInactiveInterval/6;

			_writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block61Bytes);
			// The script warns after (timeout - warning) seconds, in milliseconds. With the
			// 1800-second default, the warning is 300 and the delay 1500000 ms. The message text
			// receives 300/60 = 5 minutes; a configured 100 would give 16 seconds and "0".
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ")\n        {\n            if (window.confirm(\"", block62Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warningSeconds/60)+""})) );
			_writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block63Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block64Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block65Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block66Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warningSeconds/60)+""})) );
			_writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block67Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block68Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			// Under IE4 the script uses a hidden iframe and form that resubmit in place. Other
			// browsers get a small popup window holding the confirm and the form.
			_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block69Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block70Bytes);
			out.print( String.valueOf((maxInactiveInterval - warningSeconds)*1000) );
			_writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block71Bytes);
			out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
			_writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block72Bytes);
	// breadcrumb path from the root menu down to the current page
	StringBuffer sbHeader = new StringBuffer();
	// The trail is built from the current page upward. Each parent's cell and separator are placed
	// in front of everything already built. For example, page C under B under root A gives C, then
	// B > C, then A > B > C. Only the current page's cell is unlinked and 100% wide.
	StringBuffer sbCrumbs = new StringBuffer();

	TopMenu2 currentMenu = ctx.getMenu(subMenu);
    // color scheme of the current menu
	IColorScheme scheme = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());

	sbHeader.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	sbCrumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	sbCrumbs.append("<b><font color='#111111'>");
	sbCrumbs.append(currentMenu.getMainPageName(ctx));
	sbCrumbs.append("</font></b></td>");
	
	// The loop ends at the menu with no parent, so a page with no parent menu shows only its own
	// name.
	while (currentMenu.getParentMenu() != null)
	{
		currentMenu = currentMenu.getParentMenu();
		String menupagename;
		// The root menu shows its menu name, while intermediate menus show their main page name;
		// both link to their main page.
		if (null == currentMenu.getParentMenu()) // root menu 
		{
		    menupagename = currentMenu.getName();
		}
		else
		{
		    menupagename = currentMenu.getMainPageName(ctx);
		}
		
		// A new buffer is started and the old one appended after it, because StringBuffer cannot
		// prepend directly.
		StringBuffer sbTmp = sbCrumbs;
		sbCrumbs = new StringBuffer();

		sbCrumbs.append("<td valign='middle' nowrap style='font-size:7pt'>");
        sbCrumbs.append("<a target=rightframe href='");
        sbCrumbs.append(ctx.getPageURL(currentMenu.getMainPageId()));
		sbCrumbs.append("'>");

		sbCrumbs.append("<b><font color='#111111'>");
		sbCrumbs.append(menupagename);
		sbCrumbs.append("</font></b></a></td>");

		sbCrumbs.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
		sbCrumbs.append(sbTmp);
	}
	sbHeader.append(sbCrumbs);

	sbHeader.append("</tr></table>");


	
			_writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block73Bytes);
// For pages with the add flag, a script registers a bookmark link with the left frame's
// LastVisitedModule. The link HTML is escaped for a JavaScript string first.
if (ctx.getPageAddFlag(subMenu)) {
            String strOption = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
            + ctx.getPageTitle(subMenu) + "</td></a>";

			_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block74Bytes);
			out.print( String.valueOf(ctx.getPageId(subMenu)) );
			_writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block75Bytes);
			out.print( String.valueOf(subMenu) );
			_writeText(response, out, "', '", block76Bytes);
			out.print( String.valueOf(StringUtils.escapeForJS(strOption)) );
			_writeText(response, out, "');\n           }\n        }\n    }\n", block77Bytes);
}
			_writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block78Bytes);
			// The breadcrumb HTML is placed into the parent document's path_of_active_page element
			// when that element exists.
			out.print( String.valueOf(sbHeader.toString()) );
			_writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block79Bytes);
// These two hidden inputs sit outside every form on the page.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

	ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

	/* Body */
	ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

// A context marked invalid by the access check gets a warning paragraph instead of the body.
// Validity is then restored so that the next request is judged afresh.
if (!ctx.isValid() ) {
out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
out.println(ctx.getGUIContext().getLook().endParagraph());
ctx.setValid(true);

}
else {

			_writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block80Bytes);
			// Both messages are escaped for JavaScript because they are placed inside
			// double-quoted string literals.
			out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
			_writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block81Bytes);
			out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
			_writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block82Bytes);
			_writeText(response, out, "\n\n", block83Bytes);
			_writeText(response, out, "\n\n", block84Bytes);
			_writeText(response, out, "\n", block85Bytes);
			_writeText(response, out, "\n", block86Bytes);
			// The save script validates the name and email fields. For "add_new_user" it also
			// checks both password fields and that at least one role_stat checkbox is ticked. It
			// then maps doit2 onto the doit value that the form submits.
			_writeText(response, out, "\n\n\n<script language=\"JavaScript\">\n\nfunction modify_usr_profile_form(userIDField)\n{\n  var f = document.usr_info_form;\n\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"", block87Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_USERNAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.last_name, \"", block88Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_LAST_NAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.first_name, \"", block89Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_NAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.email, \"", block90Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL_LOWERCASE).toString()) );
			_writeText(response, out, "\");\n\n  if (s == \"\")\n  {\n    f.doit.value=\"modify_usr_profile\";\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\n\nfunction save_usr_info_form(userIDField, userNameField)\n{\n  var f = document.usr_info_form;\n  var s = \"\"\n    + checkInvalidString(f.user_name, \"", block91Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_USERNAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.last_name, \"", block92Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_LAST_NAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.first_name, \"", block93Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_NAME_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.email, \"", block94Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL_LOWERCASE).toString()) );
			_writeText(response, out, "\");\n\n  if (f.doit2.value == \"add_new_user\")\n  {\n    s += \"\"\n    + checkInvalidString(f.new_password, \"", block95Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE).toString()) );
			_writeText(response, out, "\")\n    + checkInvalidString(f.confirm_password, \"", block96Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_CONFIRM_PASSWORD_LOWERCASE).toString()) );
			_writeText(response, out, "\");\n    f.userIDField.value=\"\";\n    f.userNameField.value=f.user_name.value;\n    f.firstNameField.value=f.first_name.value;\n    f.lastNameField.value=f.last_name.value;\n    var cb = f.role_stat;\n    var bRoleSet = false;\n    var role_size = 0;\n    if (cb != null)\n    {\n        if (cb.checked)\n            bRoleSet = true;\n        role_size = cb.length;\n    }\n\n    if (!bRoleSet)\n    for (var ii = 0; ii < role_size; ii ++)\n    {\n        if (cb[ii].checked)\n        {\n            bRoleSet = true;\n        }\n    }\n        if (!bRoleSet)\n            s += \"\" + \"- \" + \"", block97Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.SECURITY_INFO_ATLEAST_ONE_ROLE).toString()) );
			_writeText(response, out, "\" + \"\" + \"\\n\";\n  }\n\n  if (f.doit2.value != \"add_new_user\")\n  {\n    f.userIDField.value=userIDField;\n    f.userNameField.value=userNameField;\n  }\n  if (s == \"\")\n  {\n    var chk_pwd = check_reset_password_form(false, f.doit2);\n    if (chk_pwd == false)\n        return false;\n    if (f.doit2.value == \"usr_profile\")\n      f.doit.value = \"usr_profile\";\n    else\n    {\n        if (f.doit2.value == \"add_new_user\")\n            f.doit.value = \"add_new_user\";\n        else\n            f.doit.value = \"save_usr_info\";\n        f.doit2.value = \"\";\n    }\n    f.submit();\n    return true;\n  }\n  showFormError(s);\n  return false;\n}\n\nfunction ok_delete_user_roles_form(userIDField, lastNameField, firstNameField, userNameField, userTitleField, userEmailField, userAddressField, userPhoneField, userFaxField, organizationId)\n{\n  var f = document.usr_info_form;\n  f.doit.value=\"ok_delete_user\";\n  f.userIDField.value=userIDField;\n  f.lastNameField.value=lastNameField;\n  f.firstNameField.value=firstNameField;\n  f.userNameField.value=userNameField;\n  f.userTitleField.value=userTitleField;\n  f.userEmailField.value=userEmailField;\n  f.userAddressField.value=userAddressField;\n  f.userPhoneField.value=userPhoneField;\n  f.userFaxField.value=userFaxField;\n  f.organization_id.value=organizationId;\n\n  f.submit();\n  return true;\n}\n\n</script>\n\n", block98Bytes);
			_writeText(response, out, "\n\n\n\n\n\n", block99Bytes);
try
{

	/* Read the request parameters */
	getInitialParameters(ctx, fuzaoRequest, out);

	// A showMessage attribute from a forwarding page is printed above the narration, unless a save
	// replaces it.
	String message = ((String)(fuzaoRequest.getAttribute("showMessage")));

	// The starting value is the global right to modify users. The block below may override it for
	// the specific target user.
	boolean hasAccessToObjectGroup = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);

	boolean isNewUser = doit.equals("new_user");
	boolean hasAccessToObjectActionForUser = ctx.getSecurityContext().hasAccessToObjectActionForUser(userIDField, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
	// When the caller lacks that right, or holds Admin__access over the target user, admins keep
	// full rights. Anyone else gets rights only over their own record. For example, a non-admin
	// viewing another user's id ends up with false.
	if (!hasAccessToObjectGroup || hasAccessToObjectActionForUser)
		{

            // Just want to make sure if the current user is not admin. he cannot delete or manage users who are austin or admin
	    if (ctx.getSecurityContext().isAdmin())
	        hasAccessToObjectGroup = true;
	    else
	        hasAccessToObjectGroup = userIDField == ctx.getSecurityContext().getUserId();
	}

	// A "save_usr_info" request shows the localized updated message instead of any forwarded
	// message.
	if (doit.equals("save_usr_info"))
	{
		message = UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USER_INFO_UPDATED).toString());
	}

	if (null != message)
		out.println(message);

	// "ok_delete_user" skips the narration, the form and every table. Only the button list and
	// view_role_form follow.
	if (!doit.equals("ok_delete_user"))
	{
		String narrationHtml;
		if (doit.equals("delete_user"))
		{
			narrationHtml = ctx.getGUIContext().getLook().displayParagraph(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_DELETE_USER).toString(), "" + ctx.getMessage(ResourceList.GENERAL_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED).toString());
			out.println(narrationHtml);
		}
		else
		if (isNewUser)
		{
		    // the organization must resolve to a display path

		    ArrayList _oraganizationIds = new ArrayList(1);
		    _oraganizationIds.add(organization_id+"");
		    // An organization id with no display path aborts the form with an AustinException. The
		    // handler below turns that into the organization-may-be-deleted error.
		    if (CategoryTree.getDisplayPathsForCategories(ctx,_oraganizationIds, 999999999, ctx.getCategoryDisplayPathDelimiter(), "/", "/").size() == 0)
		        throw new AustinException("Invalid Organization ["+organization_id+"]");

			narrationHtml = ctx.getGUIContext().getLook().displayParagraph(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_NEW_USER).toString(), "" + ctx.getMessage(ResourceList.GENERAL_INFO_INFO_FOR_NEW_USER).toString());
			out.println(narrationHtml);
			// "add_new_user" makes the client script validate passwords and roles, and it is
			// passed to the password and role tables.
			doit2 = "add_new_user";
		}
		else
		{
			narrationHtml = ctx.getGUIContext().getLook().displayParagraph(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_USER_INFO).toString(), "" + ctx.getMessage(ResourceList.GENERAL_INFO_USER_INFO_GROUPED_MESSAGE).toString());
			out.println(narrationHtml);
		}

		// In profile mode, doit2 tells save_usr_info_form to resubmit as "usr_profile".
		if (doit.equals("usr_profile"))
            doit2 = "usr_profile";

			_writeText(response, out, "\n\n<form method=\"post\" name=usr_info_form action=\"", block100Bytes);
			// The form posts to the user-role mapping page, anchored at #results. Its doit field
			// stays empty until a client script fills it just before submitting.
			out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP)) );
			_writeText(response, out, "#results\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value='", block101Bytes);
			// doit2 is escaped because it is printed inside a single-quoted value attribute.
			out.print( String.valueOf(escapeHtml(doit2)) );
			_writeText(response, out, "'>\n<input type=hidden name=userIDField value=", block102Bytes);
			out.print( String.valueOf(userIDField) );
			_writeText(response, out, ">\n<input type=hidden name=lastNameField value=''>\n<input type=hidden name=firstNameField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=userTitleField value=''>\n<input type=hidden name=userEmailField value=''>\n<input type=hidden name=userAddressField value=''>\n<input type=hidden name=userPhoneField value=''>\n<input type=hidden name=userFaxField value=''>\n<input type=hidden name=organization_id value='", block103Bytes);
			out.print( String.valueOf(organization_id) );
			_writeText(response, out, "'>\n<input type=hidden name=ldapFlag value='", block104Bytes);
			out.print( String.valueOf(ldapFlag) );
			_writeText(response, out, "'>\n<input type=hidden name=organization_tree_id value='", block105Bytes);
			out.print( String.valueOf(organization_tree_id) );
			_writeText(response, out, "'>\n", block106Bytes);
			out.print( String.valueOf(bl.getIntoForm()) );
			_writeText(response, out, "\n\n", block107Bytes);

		// Prints the profile table inside the form opened above, so its inputs are submitted with
		// usr_info_form.
		getUserProfileTable();

		// The password table is omitted when a user is being deleted or a deletion is being
		// confirmed.
		if (!doit.equals("ok_delete_user") && !doit.equals("delete_user"))
		{
			out.println(userView.getPasswordTable().getJS(ctx));
			out.println(userView.getPasswordTable().getHTML(fuzaoRequest, ctx, subMenu, doit, doit2, userIDField));
		}

		// The role script is printed first. hasARole is then taken from the role table, replacing
		// the request parameter, before the table HTML is written.
		UserRoleTable userRoleTable = userView.getUserRoleTable();
		out.println(userRoleTable.getJS(ctx));
		hasARole = userRoleTable.getHasARole();
		out.println(userRoleTable.getHTML(fuzaoRequest, ctx, subMenu, doit, doit2, userIDField, userNameField));

		UserParentOrganizationsTable userParentOrganizationsTable = userView.getUserParentOrganizationsTable();
		// A new user's organization table is built from the requested organization and tree ids.
		// An existing user's table is looked up by user id and versionId.
		if (isNewUser)
		    out.println(userParentOrganizationsTable.getHtmlforNewUser(fuzaoRequest, ctx, subMenu, organization_id, organization_tree_id));
		else
		    out.println(userParentOrganizationsTable.getHtml(fuzaoRequest, ctx, subMenu, userIDField, versionId));

			_writeText(response, out, "\n\n<input type=hidden name=hasARole value='", block108Bytes);
			out.print( String.valueOf(hasARole) );
			_writeText(response, out, "'>\n</form>\n\n\n", block109Bytes);

		// The back button always goes first in the list.
		buttonList.addButton(ctx, bl);

		if (hasAccessToObjectGroup && !doit.equals("delete_user"))
		{
			// For a new user, the id and name are reset before building the onclick call. For
			// example, the button calls save_usr_info_form with the reset id as text and an empty
			// name, and the script clears the hidden id field itself for "add_new_user".
			if (isNewUser)
			{
			    userIDField = Checks.checkUserId(null);
			    userNameField = "";
				buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.SECURITY_INFO_SAVE_CURRENT_USER_INFO).toString(), "onclick=' save_usr_info_form(\""+userIDField+"\", \""+userNameField+"\") ; return false'", true, null));
			}
		}

			_writeText(response, out, "\n\n", block110Bytes);

		// The look's scroller renders the collected buttons after the closed form.
		out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
	}
}

catch (AustinException e)
{
	// Only the organization error is shown to the user. Output continues after it with the button
	// list and view_role_form, because this handler does not rethrow.
	logger.error("error in trace "+ e);
	out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_ORGANIZATION_MAY_BE_DELETED).toString()));
}

			_writeText(response, out, "\n\n", block111Bytes);
			out.print( String.valueOf(buttonList) );
			// view_role_form posts to the role security page. It carries the default object group
			// id and the user profile back link so that page can return here.
			_writeText(response, out, "\n\n<form method=post name=view_role_form action='", block112Bytes);
			out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS)) );
			_writeText(response, out, "'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='", block113Bytes);
			out.print( String.valueOf(ctx.getSecurityContext().getDefaultObjectGroupId()) );
			_writeText(response, out, "'>\n", block114Bytes);
			out.print( String.valueOf(back_links_user_profile.getIntoForm()) );
			_writeText(response, out, "\n</form>\n\n", block115Bytes);
			_writeText(response, out, "\n", block116Bytes);
			_writeText(response, out, "\n", block117Bytes);
			_writeText(response, out, "\n", block118Bytes);
			_writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block119Bytes);


}

	// Ends the body timing begun before the access check result was acted on. It runs whether or
	// not the user tables were shown.
	ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

			_writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block120Bytes);
// Timer and statistics failures are printed to standard error only and do not stop the footer from
// rendering.
try
{
   timer.stop();
   // The server time is appended to the client-side sPerformance text, and the same value goes to
   // AustinPerformance.
   out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
   AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable e)
{
	e.printStackTrace();
}
			_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block121Bytes);
// The look's bottom row is written just before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

			_writeText(response, out, "       \n\n</body>\n</html>\n", block122Bytes);
			_writeText(response, out, "\n", block123Bytes);
			_writeText(response, out, "\n", block124Bytes);
			_writeText(response, out, "\n", block125Bytes);
			_writeText(response, out, "\n", block126Bytes);
			_writeText(response, out, "\n", block127Bytes);
			_writeText(response, out, "\n", block128Bytes);
			_writeText(response, out, "\n", block129Bytes);
			_writeText(response, out, "\n", block130Bytes);
			_writeText(response, out, "\n", block131Bytes);
			_writeText(response, out, "\n\n", block132Bytes);
			_writeText(response, out, "\n", block133Bytes);

}

catch (Throwable e)
{
	// The default response to an unexpected error is a script that moves the top window to the
	// static error page.
	String errorMessage = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

	try
	{
		// If not an austin exception, log it before moving on to next
		if (!(e instanceof AustinException))
		    Logger.getLogger("jsp.footer").error("Not an AustinException", e);

		// Stack traces replace the redirect script only when the exception_visible setting is
		// exactly "true" and the context is Austin.
		if ("true".equals(Configuration.getValue("exception_visible", "")))
		{
			if (ctx.isAustin())
			{
				// The trace is captured into memory through a PrintWriter so it can be passed to
				// UtilBean.showError as a string.
				CharArrayWriter cwr = new CharArrayWriter(1000);
				PrintWriter pwr = new PrintWriter(cwr);

				e.printStackTrace(pwr);
				errorMessage = UtilBean.showError(ctx, cwr.toString());
                pwr.close();
			}
		}
	}
	catch (Throwable t)
	{
	}
	finally
	{
		// Printing sits in a finally block, so either the redirect script or the trace page is
		// written even when logging or formatting throws.
		out.println(errorMessage);
	}
}
finally
{
	/* release DB resources and record the page performance */
	try
	{
		// Cleanup happens before the performance dump, so the dump runs in its own transaction. A
		// failure rolls it back without affecting the page.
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
		ctx.getDBContext().cleanUp();	// just in case any of the above fails, and there is a lock held
	}

	// Runs after the database cleanup on every path that reached registerJSP, including error
	// paths.
	FuzaoThread.unregisterThread();


}


// A forward URL set on the GUI context during rendering is followed once everything above has
// finished, including the performance commit.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
	StringBuffer paramterizedString = new StringBuffer("");
	HashMap hm = ctx.getGUIContext().getJSPForwardParams();
	if (null != hm)
	{
		int iCount = 0;
		String key = null;
		String value = null;
		if (hm.size() > 0)
		{
			// Parameters are joined without URL encoding, in HashMap iteration order. For example,
			// a map holding a=1 and b=2 can yield "?a=1&b=2" or "?b=2&a=1".
			for (Map.Entry entry : (Set<Map.Entry>) hm.entrySet())
			{
				key = (String)entry.getKey();
				value = (String)entry.getValue();

				if (iCount == 0)
					paramterizedString.append("?" + key + "=" + value + "");				
				else
					paramterizedString.append("&" + key + "=" + value + "");

				iCount ++;
			}
		}
	}

	// The query text is encoded to UTF-8 bytes and those bytes are read back as ISO8859-1, one
	// character per byte. For example, "é" becomes two characters.
	String url = ctx.getGUIContext().getJSPForwardURL() + new String(paramterizedString.toString().getBytes("UTF-8"),"ISO8859-1");
    // The stored URL is cleared so that the target page does not forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
	
	// clear only works while nothing has been flushed. If auto-flush has already sent more than
	// the 8192-character buffer, it throws, and the outer catch passes that to
	// handlePageException.
	out.clear();
	pageContext.forward(url);
	return;
}

			_writeText(response, out, "\n", block134Bytes);
			_writeText(response, out, "\n", block135Bytes);
			_writeText(response, out, "\n\n", block136Bytes);
		}
		catch( Throwable e )
		{
			// Any nested body writers are popped back to the page's original writer before the
			// container's page exception handling runs.
			while( out != null && out != _originalOut )
			{
				out = pageContext.popBody();
			}
			((PageContextImpl)pageContext).handlePageException(e);
		}
	}
}
