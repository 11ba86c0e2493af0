/*
 * Serves the role administration page: it checks login and page access, writes the page header
 * with session-timeout and breadcrumb scripts, then acts on the "doit" request parameter to add,
 * update or delete roles or remove a role-to-locale mapping, and finally renders tables of role
 * details, group-specific access, system-wide access and role locales, plus hidden forms the
 * client scripts post back. _jspService does nearly all the work; before any delete branch it
 * fills the instance fields request, ctx, doit, companyID and roleNameField, which deleteRole then
 * reads. deleteRole reports back only through the "showMessage" request attribute, which
 * _jspService prints after dispatch. Static text goes out in fixed blocks, each paired with a byte
 * copy and written through _writeText. After the body, a shared finally writes the performance log
 * in its own transaction, and a forward URL left on the GUI context replaces the rendered output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.common.SecurityAccessInfoView;
import com.ibm.ccd.common.security.gui.common.SecurityAccessInfoViewHandler;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * One instance serves every request. Because _jspService is synchronized and keeps per-request
 * values in instance fields, requests pass through it one at a time, and deleteRole sees the
 * values the current request stored. StaleIndicator lets the container call _isStale to decide
 * whether to reload the page.
 */
public final class __role_security_access extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page identifier passed to almost every context call below: the view-access check, menu lookup,
   * title, perf-log labels, activity log row and the TableBeans. It is static but not final, so
   * all instances share it.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/role_security_access.jsp#1 $";
  static final String cvsTagName ="$Name:  $";

  /**
   * Per-request state shared with deleteRole; getInitialParameters and _jspService assign it
   * before any delete branch runs, and the next request overwrites it.
   */
  HttpServletRequest request = null;
  /**
   * Session-scoped context for the current request; deleteRole uses it for lookups, transactions
   * and messages.
   */
  AustinContext ctx = null;
  /**
   * Action requested by the form; deleteRole compares it with "delete_roles" to choose the summary
   * message.
   */
  String doit = null;
  /**
   * Company whose object actions are removed and whose role row is deleted in deleteRole; reread
   * from ctx on every request.
   */
  int companyID;
  String roleNameField = null;
  /**
   * Prefix of the checkbox names that getCheckBoxName builds and buildAccess reads back.
   */
  static final String sPREFIX = "obg_cb";

  /**
   * Builds a checkbox name as prefix, object id, then action name, although the parameters arrive
   * in the opposite order. For actionName "view" and objectId "12" the result is "obg_cb_12_view".
   * buildAccess depends on getting exactly the same name back.
   */
  static String getCheckBoxName(String actionName, String objectId) {
    return sPREFIX + "_" +objectId+ "_" + actionName;
  }

  /**
   * Replaces &, <, >, double quote and single quote with entity references so a value can be
   * written into the quoted attributes this page emits, including the single-quoted value
   * attributes. Null returns null. For "a<b & 'c'" the result is "a&lt;b &amp; &#39;c&#39;".
   * Ampersands are replaced like any other character, so a value that is already escaped gets
   * escaped a second time.
   */
  private static String escapeAttr(String s) {
    if (s == null) return null;
    // The buffer starts at the input length and grows whenever a replacement is longer than the
    // character it replaces.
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
   * Collects the object actions whose checkbox for the given object group was ticked in the
   * submitted form. For each action it rebuilds the checkbox name with getCheckBoxName and keeps
   * the action only when that parameter equals "on". A browser sends "on" for a checked checkbox
   * that has no value attribute and sends nothing for an unchecked one. The result keeps the input
   * order and is empty when nothing is ticked.
   */
  static GenSecOacObjectAction[] buildAccess(GenSecOacObjectAction[] objActions, String objectGroupId, HttpServletRequest request) {

        ArrayList result = new ArrayList(objActions.length);

        for (int j = 0; j < objActions.length; j++) {
            GenSecOacObjectAction oac = objActions[j];
            String check = getCheckBoxName(oac.getName(), objectGroupId);
            String val = request.getParameter(check);

            // append into the result only if it were checked.
            if ("on".equals(val)) {
                result.add(oac);
            }
        }
        // The zero-length typed array tells toArray which element type to use; the returned array
        // is sized to the accepted actions.
        return (GenSecOacObjectAction[]) result.toArray(new GenSecOacObjectAction[0]);
    }


  /**
    * this is to initialize all parameters
    */
  private void getInitialParameters(AustinContext ctx, HttpServletRequest request)
                                     throws Exception {
    // Stores the context and request in fields so deleteRole can reach them without parameters;
    // the company id is read once from the context.
    this.ctx = ctx;
    this.request = request;
    this.companyID = this.ctx.getCompanyId();

    // parameters in the form
    this.doit = StringUtils.checkString(this.request.getParameter("doit"), "-1");
    this.roleNameField = StringUtils.checkString(this.request.getParameter("roleNameField"), "");

    return;
  }

  /**
    * to delete a role
    */
  private void deleteRole(int roleId, String roleName) {
    // Adds to any message already in the "showMessage" request attribute, so several calls in one
    // request, as in the delete_roles loop, build one text. The attribute is written back at the
    // end and _jspService prints it.
    String showMessage = (String) this.request.getAttribute("showMessage");
    // Escaped copy for the HTML messages; the enqueued events get the raw name.
    String roleNameText = escapeAttr(roleName);
    String tmpShowMessage = "";
    if (null != showMessage) {
      tmpShowMessage = showMessage;
    }
    // Both start as empty arrays. If a lookup below throws, the checks after the try see whatever
    // was loaded before the failure instead of null.
    GenSecUrmUserRoleMap[] roleMap = new GenSecUrmUserRoleMap[0];
    GenSecCmaCapRoleObjectMap[] cap = new GenSecCmaCapRoleObjectMap[0];
    int numberOfUsers = 0;
    // Counts the users mapped to the role that the current administrator may see; the count only
    // chooses the wording of the refusal message. A user counts when it belongs to the security
    // context's company, and every user counts when that company id is 1. The one username tested
    // by the literal below is never counted.
    try {
      roleMap = GenSecUrmUserRoleMapTable.getByRole(ctx, roleId);
      for (int i = 0; i<roleMap.length; i++) {
        int userId = roleMap[i].getUserId();
        int companyId = ctx.getSecurityContext().getCompanyId();
        int currentUserID = -1;
        GenSecScuUser COMPANYUSER = new GenSecScuUser();
        // A failed lookup is ignored and leaves COMPANYUSER as the blank object created just
        // above.
        try {
          currentUserID = userId;
          COMPANYUSER = GenSecScuUserTable.getById(ctx, currentUserID);
        } catch (Exception e) {
        }
        if (COMPANYUSER!=null) {
          if (COMPANYUSER.getUsername().equals("trigo_root")) {
            // do nothing
          } else {
            if ((COMPANYUSER.getCompanyId()==companyId) || (companyId==1)) {
              numberOfUsers++;
            }
          }
        }
      }
      // Access-privilege mappings for the role. The empty catch swallows any exception from this
      // lookup or from the user lookups.
      cap = GenSecCmaCapRoleObjectMapTable.getByRole(ctx, roleId);
    } catch (Exception e) {}
    // Deletion goes ahead only when the role has no user mappings and no capability mappings at
    // all. usersOk looks at the raw mapping count, not numberOfUsers, so a role whose only mapped
    // user is left out of the count is still refused, and the message then uses the no-users text.
    boolean usersOk = (null == roleMap || (roleMap.length <= 0));
    boolean capsOk = (null == cap || (cap.length <= 0));

    // Deletion uses two separate transactions: first the role's object actions, then the role row.
    // If the first fails, its error is added to the message, but the second still runs.
    if (usersOk && capsOk) {
      // normal deletion
      ctx.getDBContext().useTransaction();

      // Label placed in the message. It starts as the access-info label, so an error names that;
      // once removal succeeds it switches to the ACG label.
      String objectID = ctx.getMessage(ResourceList.ACG_INFO_SECURITY_ACCESS_INFO).toString();
      try {
        ctx.getSecurityContext().removeObjectActionsForRole(companyID, roleId);
        objectID = ctx.getMessage(ResourceList.ACG_INFO_ACGS).toString();
        tmpShowMessage = tmpShowMessage.concat(ctx.getMessage(ResourceList.ACG_INFO_DELETED_ALL_FOR_ROLE, new Object[] {objectID, roleNameText}).toString() + ".<br>");
        // Commit comes after the message is built. cleanUp in finally releases the database
        // context whether commit or rollback ran.
        ctx.getDBContext().commit();
      } catch (Exception e) {
        ctx.getDBContext().rollback();
        tmpShowMessage = tmpShowMessage.concat(ctx.getMessage(ResourceList.SECURITY_ERROR_DELETING_ACG_FOR_ROLE, new Object[] {objectID, roleNameText}).toString() + ".<br>");
      } finally {
        ctx.getDBContext().cleanUp();
      }
      // The event is queued whatever the first transaction's outcome, and it carries the unescaped
      // role name.
      Enqueue.enQueueRoleObgsDeleted(ctx, ctx.getMessage(ResourceList.ACG_INFO_DELETED_ALL_FOR_ROLE, new Object[] {objectID, roleName}).toString(), roleName);
      // Only the id and company are set; these are what the security context's deleteRole is given
      // to identify the role.
      GenSecRolRole aRole = new GenSecRolRole();

      aRole.setRoleId(roleId);
      aRole.setCompanyId(companyID);
      // Second transaction for the role row itself, with its own rollback and cleanUp.
      ctx.getDBContext().useTransaction();
      try {
        ctx.getSecurityContext().deleteRole(aRole);
        ctx.getDBContext().commit();
      } catch (Exception e) {
        ctx.getDBContext().rollback();
        tmpShowMessage = tmpShowMessage.concat(ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_DELETING_ROLE, new Object[] {roleNameText}).toString() + ".<br>");
      } finally {
        ctx.getDBContext().cleanUp();
      }
      
      tmpShowMessage = tmpShowMessage.concat(ctx.getMessage(ResourceList.ACG_INFO_DELETED_THE_ROLE, new Object[] {roleNameText}).toString() + ".<br>");
      Enqueue.enQueueRoleDeleted(ctx, ctx.getMessage(ResourceList.ACG_INFO_DELETED_ROLE_SUCCESSFULLY, new Object[] {roleName}).toString(), roleName);
      // When called from the delete_roles batch, the whole accumulated text, including earlier
      // per-role lines, is replaced by one summary. Each call rereads the attribute, so a batch
      // ends with that summary plus any refusal lines that later calls appended.
      if (doit.equals("delete_roles")) {
        tmpShowMessage = ctx.getMessage(ResourceList.ACG_INFO_ROLES_DELETED).toString();
      }
    } else if (!usersOk) {
      String s = ctx.getMessage(ResourceList.SECURITY_INFO_NO_USERS).toString();
      String tmpS = "";
      if (numberOfUsers >= 1) {
        // The role name sits in a JavaScript string inside an onClick attribute, so it is escaped
        // for JavaScript first and then for the attribute. The handler sets parent.location and
        // returns false so the empty href is not followed.
        tmpS = "<a href='' onClick=\"parent.location='"+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE)+"?doit=display_users_for_role&role_id="+roleId+"&role_name="+escapeAttr(StringUtils.escapeForJS(roleName))+"'; return false;\" >";
      }
      
      // With numberOfUsers 3 the text is "3" followed by the plural text and the closing anchor.
      // With 1 it uses the singular text. With 0 no anchor was opened, so the plain no-users
      // message is used.
      if (numberOfUsers == 1) {
        tmpS = tmpS.concat(numberOfUsers + ctx.getMessage(ResourceList.SECURITY_INFO_ASSIGNED_USER).toString() + "</a>");
      } else if (numberOfUsers > 1) {
        tmpS = tmpS.concat(numberOfUsers + ctx.getMessage(ResourceList.SECURITY_INFO_ASSIGNED_USERS).toString() + "</a>");
      } else {
        tmpS = s;
      }
     tmpShowMessage = tmpShowMessage.concat(ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED, new Object[] {roleNameText, tmpS}).toString() + "<br>");
   } else if (cap.length > 0) {
     tmpShowMessage = tmpShowMessage.concat("Problem deleting the role: " +
                             roleNameText + ". " +
                             "Please delete the Access Priviledge Mappings associated with this role before deleting the role itself." + "<br>");
   }
   // Written back so _jspService can print it after dispatch, and so the next deleteRole call in
   // the same request continues from it.
   this.request.setAttribute("showMessage", tmpShowMessage);
  }


/**
 * Returns true when the page source or any of its five included fragments is reported stale
 * against its recorded timestamp, which tells the container to reload this class. The resource
 * list must match _staticIsStale.
 */
public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
  String page = null;
  long lastModified = 0;
  if (sc.isResourceStale("/administration/role_security_access.jsp", 1182479422000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;

  return false;
}

/**
 * Runs the same checks as _isStale, but with a checker the caller supplies, so no instance is
 * needed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
  String page = null;
  long lastModified = 0;
  if (sc.isResourceStale("/administration/role_security_access.jsp", 1182479422000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;
  if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
    return true;

  return false;
}


  /**
   * Writes one static text block. When the pre-encoded bytes are usable and the response still
   * uses a charset they are valid in, the bytes go straight out through the container's
   * ByteWriter. Otherwise the string is printed and the writer encodes it.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, JspWriter out, String s, byte[] b) throws IOException {
    if (! _WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp))
      out.print(s);
    else
      ((weblogic.servlet.jsp.ByteWriter)out).write(b, s);
  }

  /**
   * Reports whether the response charset differs from the single-byte family the blocks were
   * encoded in. The four names listed give false and any other name, UTF-8 for example, gives
   * true. The content type below is set from Const.CHARSET_VALUE, so that value decides which path
   * _writeText takes for almost all output.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String encoding = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    else if ("ISO8859_1".equals(encoding))
      return false;
    else
      return true;
  }

  /**
   * Encodes a block once, at class load. If the charset is unsupported, it clears
   * _WL_ENCODED_BYTES_OK and returns null. Every later _writeText then takes the string path, so
   * the null array is never written.
   */
  private static byte [] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
  }

  /**
   * Charset used for the byte copy of every block. _hasEncodingChanged accepts this name, so the
   * byte path applies whenever the response uses it.
   */
  private static final String    _WL_ORIGINAL_ENCODING = "ISO8859_1";
  // _WL_ENCODED_BYTES_OK == false ==> getBytes() threw UnsupportedEncodingException
  private static boolean    _WL_ENCODED_BYTES_OK = true;

  /**
   * Markup comment block written at the very start of every response.
   */
  private static final String    _wl_block0 ="<!--\n-- Example Inc. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Inc.\n-->\n\n";
  /**
   * Static initializers run in source order, and the flag is set to true before this first
   * _getBytes call, so a failure recorded by any block is not reset by a later initializer.
   */
  private static final byte[]   _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * Blocks 1 to 32 hold only whitespace and are written before any header is set.
   */
  private static final String    _wl_block1 ="\n";
  private static final byte[]   _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String    _wl_block2 ="\n";
  private static final byte[]   _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String    _wl_block3 ="\n";
  private static final byte[]   _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String    _wl_block4 ="\n";
  private static final byte[]   _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String    _wl_block5 ="\n";
  private static final byte[]   _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String    _wl_block6 ="\n";
  private static final byte[]   _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String    _wl_block7 ="\n";
  private static final byte[]   _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String    _wl_block8 ="\n";
  private static final byte[]   _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String    _wl_block9 ="\n";
  private static final byte[]   _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String    _wl_block10 ="\n";
  private static final byte[]   _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String    _wl_block11 ="\n";
  private static final byte[]   _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String    _wl_block12 ="\n";
  private static final byte[]   _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String    _wl_block13 ="\n";
  private static final byte[]   _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String    _wl_block14 ="\n";
  private static final byte[]   _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String    _wl_block15 ="\n";
  private static final byte[]   _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String    _wl_block16 ="\n";
  private static final byte[]   _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String    _wl_block17 ="\n";
  private static final byte[]   _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String    _wl_block18 ="\n";
  private static final byte[]   _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String    _wl_block19 ="\n\n\n";
  private static final byte[]   _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String    _wl_block20 ="\n\n";
  private static final byte[]   _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String    _wl_block21 ="\n\n";
  private static final byte[]   _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String    _wl_block22 ="\n";
  private static final byte[]   _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String    _wl_block23 ="\n\n\n";
  private static final byte[]   _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String    _wl_block24 ="\n";
  private static final byte[]   _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String    _wl_block25 ="\n";
  private static final byte[]   _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String    _wl_block26 ="\n";
  private static final byte[]   _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String    _wl_block27 ="\n";
  private static final byte[]   _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String    _wl_block28 ="\n";
  private static final byte[]   _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String    _wl_block29 ="\n";
  private static final byte[]   _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String    _wl_block30 ="\n";
  private static final byte[]   _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String    _wl_block31 ="\n";
  private static final byte[]   _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String    _wl_block32 ="\n";
  private static final byte[]   _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String    _wl_block33 ="\n\n";
  private static final byte[]   _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String    _wl_block34 ="\n\n";
  private static final byte[]   _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String    _wl_block35 ="\n";
  private static final byte[]   _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String    _wl_block36 ="\n";
  private static final byte[]   _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String    _wl_block37 ="\n";
  private static final byte[]   _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String    _wl_block38 ="\n";
  private static final byte[]   _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String    _wl_block39 ="\n\n";
  private static final byte[]   _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String    _wl_block40 ="\n";
  private static final byte[]   _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String    _wl_block41 ="\n";
  private static final byte[]   _wl_block41Bytes = _getBytes( _wl_block41 );

  /**
   * Second markup comment block, written after the login and access checks.
   */
  private static final String    _wl_block42 = "<!-- \n-- Example Inc. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Inc.\n--> \n";
  private static final byte[]   _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String    _wl_block43 ="\n";
  private static final byte[]   _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String    _wl_block44 ="\n";
  private static final byte[]   _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String    _wl_block45 ="\n";
  private static final byte[]   _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String    _wl_block46 ="\n";
  private static final byte[]   _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String    _wl_block47 ="\n";
  private static final byte[]   _wl_block47Bytes = _getBytes( _wl_block47 );

  private static final String    _wl_block48 ="\n";
  private static final byte[]   _wl_block48Bytes = _getBytes( _wl_block48 );

  private static final String    _wl_block49 ="\n";
  private static final byte[]   _wl_block49Bytes = _getBytes( _wl_block49 );

  private static final String    _wl_block50 ="\n";
  private static final byte[]   _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String    _wl_block51 ="\n";
  private static final byte[]   _wl_block51Bytes = _getBytes( _wl_block51 );

  private static final String    _wl_block52 ="\n";
  private static final byte[]   _wl_block52Bytes = _getBytes( _wl_block52 );

  private static final String    _wl_block53 ="\n";
  private static final byte[]   _wl_block53Bytes = _getBytes( _wl_block53 );

  private static final String    _wl_block54 ="\n";
  private static final byte[]   _wl_block54Bytes = _getBytes( _wl_block54 );

  private static final String    _wl_block55 ="\n";
  private static final byte[]   _wl_block55Bytes = _getBytes( _wl_block55 );

  private static final String    _wl_block56 ="\n";
  private static final byte[]   _wl_block56Bytes = _getBytes( _wl_block56 );

  /**
   * Pulls in the tools script include before the page's own scripts.
   */
  private static final String    _wl_block57 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte[]   _wl_block57Bytes = _getBytes( _wl_block57 );

  private static final String    _wl_block58 ="\n";
  private static final byte[]   _wl_block58Bytes = _getBytes( _wl_block58 );

  private static final String    _wl_block59 ="\n";
  private static final byte[]   _wl_block59Bytes = _getBytes( _wl_block59 );

  /**
   * Opens the popup tooltip script. The text stops inside an open td tag, so the optional font
   * style printed next becomes an attribute of that cell.
   */
  private static final String    _wl_block60 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[]   _wl_block60Bytes = _getBytes( _wl_block60 );

  /**
   * Finishes the tooltip: it shows the popup once at zero size to measure the content width, hides
   * it, then shows it again at that width at the mouse offset.
   */
  private static final String    _wl_block61 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[]   _wl_block61Bytes = _getBytes( _wl_block61 );

  /**
   * Opens the html tag. Block 63 with dir=RTL may be written before block 64 closes the tag.
   */
  private static final String    _wl_block62 ="\n\n<html ";
  private static final byte[]   _wl_block62Bytes = _getBytes( _wl_block62 );

  private static final String    _wl_block63 =" dir=\"RTL\" ";
  private static final byte[]   _wl_block63Bytes = _getBytes( _wl_block63 );

  private static final String    _wl_block64 =">\n<head>\n<title>";
  private static final byte[]   _wl_block64Bytes = _getBytes( _wl_block64 );

  /**
   * Ends inside the charset value of the meta tag, which Const.CHARSET_VALUE fills.
   */
  private static final String    _wl_block65 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[]   _wl_block65Bytes = _getBytes( _wl_block65 );

  private static final String    _wl_block66 ="\">\n\n";
  private static final byte[]   _wl_block66Bytes = _getBytes( _wl_block66 );

  private static final String    _wl_block67 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[]   _wl_block67Bytes = _getBytes( _wl_block67 );

  private static final String    _wl_block68 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[]   _wl_block68Bytes = _getBytes( _wl_block68 );

  private static final String    _wl_block69 ="\n\n";
  private static final byte[]   _wl_block69Bytes = _getBytes( _wl_block69 );

  private static final String    _wl_block70 ="\n\n";
  private static final byte[]   _wl_block70Bytes = _getBytes( _wl_block70 );

  private static final String    _wl_block71 ="\n\n";
  private static final byte[]   _wl_block71Bytes = _getBytes( _wl_block71 );

  /**
   * Session-timeout script. It is split wherever the server prints the warning delay in
   * milliseconds or the localized timeout message. In IE4 the script posts a hidden form inside an
   * iframe; in other browsers it writes the form into a small popup window.
   */
  private static final String    _wl_block72 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]   _wl_block72Bytes = _getBytes( _wl_block72 );

  private static final String    _wl_block73 =")\n        {\n            if (window.confirm(\"";
  private static final byte[]   _wl_block73Bytes = _getBytes( _wl_block73 );

  private static final String    _wl_block74 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]   _wl_block74Bytes = _getBytes( _wl_block74 );

  private static final String    _wl_block75 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]   _wl_block75Bytes = _getBytes( _wl_block75 );

  /**
   * "-timeSinceLastPost" follows a printed delay, so when the warning is not yet due the timer is
   * re-armed for the remaining time.
   */
  private static final String    _wl_block76 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]   _wl_block76Bytes = _getBytes( _wl_block76 );

  private static final String    _wl_block77 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[]   _wl_block77Bytes = _getBytes( _wl_block77 );

  private static final String    _wl_block78 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]   _wl_block78Bytes = _getBytes( _wl_block78 );

  private static final String    _wl_block79 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]   _wl_block79Bytes = _getBytes( _wl_block79 );

  /**
   * Chooses the iframe form or the popup variant and arms the first timer with the printed delay.
   */
  private static final String    _wl_block80 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]   _wl_block80Bytes = _getBytes( _wl_block80 );

  private static final String    _wl_block81 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]   _wl_block81Bytes = _getBytes( _wl_block81 );

  private static final String    _wl_block82 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[]   _wl_block82Bytes = _getBytes( _wl_block82 );

  private static final String    _wl_block83 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[]   _wl_block83Bytes = _getBytes( _wl_block83 );

  /**
   * Opens the content div and declares the bookmark variables that blocks 85 to 88 fill when the
   * page can be added to links.
   */
  private static final String    _wl_block84 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[]   _wl_block84Bytes = _getBytes( _wl_block84 );

  private static final String    _wl_block85 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[]   _wl_block85Bytes = _getBytes( _wl_block85 );

  /**
   * Adds a link to the left frame's last-visited module, but only if each nested frame exists.
   */
  private static final String    _wl_block86 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[]   _wl_block86Bytes = _getBytes( _wl_block86 );

  private static final String    _wl_block87 ="', '";
  private static final byte[]   _wl_block87Bytes = _getBytes( _wl_block87 );

  private static final String    _wl_block88 ="');\n           }\n        }\n    }\n";
  private static final byte[]   _wl_block88Bytes = _getBytes( _wl_block88 );

  /**
   * Puts the breadcrumb HTML held in mylinks into the parent document's path element.
   */
  private static final String    _wl_block89 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[]   _wl_block89Bytes = _getBytes( _wl_block89 );

  private static final String    _wl_block90 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[]   _wl_block90Bytes = _getBytes( _wl_block90 );

  /**
   * Defines the smartrenderer object; its two messages are printed JavaScript-escaped between
   * these blocks.
   */
  private static final String    _wl_block91 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[]   _wl_block91Bytes = _getBytes( _wl_block91 );

  private static final String    _wl_block92 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[]   _wl_block92Bytes = _getBytes( _wl_block92 );

  private static final String    _wl_block93 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[]   _wl_block93Bytes = _getBytes( _wl_block93 );

  /**
   * Client-side role form handlers. ok_edit_role_privileges_form and new_role_privileges_form
   * check the name and description fields, whose labels are printed between the blocks, and submit
   * doit as ok_edit_role or add_new_role. ok_delete_role_privileges_form submits ok_delete_role,
   * and edit_screens posts the screen-access form.
   */
  private static final String    _wl_block94 ="\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n<script language=\"JavaScript\">\n\nfunction edit_object_group()\n{\n    var f = document.chk_role_privileges_form;\n    f.doit.value=\"ok_edit_role\";\n    f.roleIDField.value=roleIDField;\n    f.roleNameField.value=roleNameField;\n    f.submit();\n    return true;\n\n}\n\nfunction ok_edit_role_privileges_form(roleIDField, roleNameField, obgId)\n{\n    var f = document.chk_role_privileges_form;\n    var s = \"\";\n    s += checkInvalidString(f.mRoleName, \"";
  private static final byte[]   _wl_block94Bytes = _getBytes( _wl_block94 );

  private static final String    _wl_block95 ="\", '[]{}:\\\\/\"\\'#@<>,*|', '[]{}:\\\\/\"\\'#@<>,*|')\n\t    + checkText(f.mRoleDesc, \"";
  private static final byte[]   _wl_block95Bytes = _getBytes( _wl_block95 );

  private static final String    _wl_block96 ="\");\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    f.doit.value=\"ok_edit_role\";\n    f.roleIDField.value=roleIDField;\n    f.roleNameField.value=roleNameField;\n    f.obg_id.value=obgId;\n    f.submit();\n    return true;\n}\n\nfunction new_role_privileges_form()\n{\n    var f = document.chk_role_privileges_form;\n    f.doit.value=\"add_new_role\";\n    var s = \"\";\n    s += checkInvalidString(f.mRoleName, \"";
  private static final byte[]   _wl_block96Bytes = _getBytes( _wl_block96 );

  private static final String    _wl_block97 ="\",'[]{}:\\\\/\"\\'#@<>,*|', '[]{}:\\\\/\"\\'#@<>,*|')\n        + checkText(f.mRoleDesc, \"";
  private static final byte[]   _wl_block97Bytes = _getBytes( _wl_block97 );

  private static final String    _wl_block98 ="\");\n    f.roleIDField.value=\"-1\";\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n\n    f.submit();\n    return true;\n}\n\nfunction ok_delete_role_privileges_form(roleIDField, roleNameField)\n{\n    var f = document.chk_role_privileges_form;\n    f.doit.value=\"ok_delete_role\";\n    f.roleIDField.value=roleIDField;\n    f.roleNameField.value=roleNameField;\n    f.submit();\n    return true;\n}\n\nfunction edit_screens(doit, role_id, role_name, role_desc, view_all_screens)\n{\n    var f = document.edit_screens_form;\n    var s = \"\";\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    f.doit.value = \"edit_role\";\n    f.role_id.value = role_id;\n    f.role_name.value = role_name;\n    f.role_desc.value = role_desc;\n    f.view_all_screens.value = view_all_screens;\n    f.submit();\n}\n\n";
  private static final byte[]   _wl_block98Bytes = _getBytes( _wl_block98 );

  /**
   * Fills the hidden fields of role_locales_mapping_form. sequence is overwritten only when an
   * argument is passed; otherwise the form's default stays.
   */
  private static final String    _wl_block99 ="\n\nfunction submit_role_locales_mapping_form(type_name,type_displayName, type_id, obj_id, locales, sequence)\n{\n    var f = document.role_locales_mapping_form;\n    f.object_type_bean_name.value = type_name;\n    f.object_type_bean_displayName.value = type_displayName; // add an input field to submit the display name\n    f.object_type_bean_id.value = type_id;\n    f.object_bean_id.value = obj_id;\n    f.role_locales.value = locales;\n    if(sequence != null)\n    {\n        f.sequence.value = sequence;\n    }\n\n    f.submit();\n    return true;\n}\n\n\n";
  private static final byte[]   _wl_block99Bytes = _getBytes( _wl_block99 );

  /**
   * Posts the role and the container of one locale mapping back to this page, with doit
   * delete_role_locale set in the form.
   */
  private static final String    _wl_block100 ="\n\nfunction submit_role_locales_delete_form(roleIDField, roleNameField, type_name, obj_id)\n{\n    var f = document.role_locales_delete_form;\n    f.roleIDField.value=roleIDField;\n    f.roleNameField.value=roleNameField;\n    f.type_name.value=type_name;\n    f.obj_id.value=obj_id;\n    f.submit();\n    return true;\n}\n\n</script>\n\n";
  private static final byte[]   _wl_block100Bytes = _getBytes( _wl_block100 );

  private static final String    _wl_block101 ="\n\n";
  private static final byte[]   _wl_block101Bytes = _getBytes( _wl_block101 );

  /**
   * Main form posting back to this page. The doit, obg_id, role id and role name values printed
   * between these blocks carry the current view's state.
   */
  private static final String    _wl_block102 ="\n\n            <form method=\"post\" name=chk_role_privileges_form action=\"";
  private static final byte[]   _wl_block102Bytes = _getBytes( _wl_block102 );

  private static final String    _wl_block103 ="\" onsubmit='return true'>\n            <input type=hidden name=doit value='";
  private static final byte[]   _wl_block103Bytes = _getBytes( _wl_block103 );

  private static final String    _wl_block104 ="'>\n            <input type=hidden name=obg_id value='";
  private static final byte[]   _wl_block104Bytes = _getBytes( _wl_block104 );

  private static final String    _wl_block105 ="'>\n            ";
  private static final byte[]   _wl_block105Bytes = _getBytes( _wl_block105 );

  private static final String    _wl_block106 ="\n            <input type=hidden name=roleIDField value='";
  private static final byte[]   _wl_block106Bytes = _getBytes( _wl_block106 );

  private static final String    _wl_block107 ="'>\n            <input type=hidden name=roleNameField value='";
  private static final byte[]   _wl_block107Bytes = _getBytes( _wl_block107 );

  private static final String    _wl_block108 ="'>\n\n";
  private static final byte[]   _wl_block108Bytes = _getBytes( _wl_block108 );

  /**
   * Carries hasAPrivilege back to the server unchanged on the next post.
   */
  private static final String    _wl_block109 ="\n            <input type=hidden name=hasAPrivilege value='";
  private static final byte[]   _wl_block109Bytes = _getBytes( _wl_block109 );

  private static final String    _wl_block110 ="'>\n\n";
  private static final byte[]   _wl_block110Bytes = _getBytes( _wl_block110 );

  /**
   * Form for the screen-access popup; edit_screens fills its doit and role fields before
   * submitting.
   */
  private static final String    _wl_block111 ="\n        </form>\n        <form method=\"post\" name=edit_screens_form action=\"";
  private static final byte[]   _wl_block111Bytes = _getBytes( _wl_block111 );

  private static final String    _wl_block112 ="\" onsubmit='return true'>\n        <input type=hidden name=doit value=''>\n        <input type=hidden name=view_all_screens value=''>\n        ";
  private static final byte[]   _wl_block112Bytes = _getBytes( _wl_block112 );

  private static final String    _wl_block113 ="\n        <input type=hidden name=role_id value='";
  private static final byte[]   _wl_block113Bytes = _getBytes( _wl_block113 );

  private static final String    _wl_block114 ="'>\n        <input type=hidden name=role_name value='";
  private static final byte[]   _wl_block114Bytes = _getBytes( _wl_block114 );

  private static final String    _wl_block115 ="'>\n        <input type=hidden name=role_desc value='";
  private static final byte[]   _wl_block115Bytes = _getBytes( _wl_block115 );

  /**
   * Form for the container-to-locales page. sequence defaults to 2, and
   * submit_role_locales_mapping_form fills the object fields.
   */
  private static final String    _wl_block116 ="'>\n        </form>\n\n        <form method=\"post\" name=role_locales_mapping_form action=\"";
  private static final byte[]   _wl_block116Bytes = _getBytes( _wl_block116 );

  private static final String    _wl_block117 ="\" onsubmit='return true'>\n        <input type=hidden name=doit value='edit_locales'>\n        ";
  private static final byte[]   _wl_block117Bytes = _getBytes( _wl_block117 );

  private static final String    _wl_block118 ="\n        <input type=hidden name=role_bean_id value='";
  private static final byte[]   _wl_block118Bytes = _getBytes( _wl_block118 );

  private static final String    _wl_block119 ="'>\n        <input type=hidden name=role_bean_name value='";
  private static final byte[]   _wl_block119Bytes = _getBytes( _wl_block119 );

  private static final String    _wl_block120 ="'>\n        <input type=hidden name=sequence value='2'>\n        <input type=hidden name=object_type_bean_name>\n        <input type=hidden name=object_type_bean_displayName>\n        <input type=hidden name=object_type_bean_id>\n        <input type=hidden name=object_bean_id>\n        <input type=hidden name=role_locales>\n        </form>\n\n        <form method=\"post\" name=role_locales_delete_form action=\"";
  private static final byte[]   _wl_block120Bytes = _getBytes( _wl_block120 );

  /**
   * Delete form for a single role-locale mapping; the role and group values printed between these
   * blocks come from the current view.
   */
  private static final String    _wl_block121 ="\" onsubmit='return true'>\n        <input type=hidden name=doit value='delete_role_locale'>\n        ";
  private static final byte[]   _wl_block121Bytes = _getBytes( _wl_block121 );

  private static final String    _wl_block122 ="\n        <input type=hidden name=roleIDField value='";
  private static final byte[]   _wl_block122Bytes = _getBytes( _wl_block122 );

  private static final String    _wl_block123 ="'>\n        <input type=hidden name=roleNameField value='";
  private static final byte[]   _wl_block123Bytes = _getBytes( _wl_block123 );

  private static final String    _wl_block124 ="'>\n        <input type=hidden name=obg_id value='";
  private static final byte[]   _wl_block124Bytes = _getBytes( _wl_block124 );

  private static final String    _wl_block125 ="'>\n        <input type=hidden name=type_name>\n        <input type=hidden name=obj_id>\n        </form>\n\n";
  private static final byte[]   _wl_block125Bytes = _getBytes( _wl_block125 );

  private static final String    _wl_block126 ="\n\n";
  private static final byte[]   _wl_block126Bytes = _getBytes( _wl_block126 );

  private static final String    _wl_block127 ="\n";
  private static final byte[]   _wl_block127Bytes = _getBytes( _wl_block127 );

  private static final String    _wl_block128 ="\n\n";
  private static final byte[]   _wl_block128Bytes = _getBytes( _wl_block128 );

  private static final String    _wl_block129 ="\n";
  private static final byte[]   _wl_block129Bytes = _getBytes( _wl_block129 );

  private static final String    _wl_block130 ="\n";
  private static final byte[]   _wl_block130Bytes = _getBytes( _wl_block130 );

  private static final String    _wl_block131 ="\n";
  private static final byte[]   _wl_block131Bytes = _getBytes( _wl_block131 );

  /**
   * Start of the footer markup.
   */
  private static final String    _wl_block132 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[]   _wl_block132Bytes = _getBytes( _wl_block132 );

  /**
   * Client-side timing: the time elapsed since initialTime. The server appends its own figure
   * right after this block.
   */
  private static final String    _wl_block133 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[]   _wl_block133Bytes = _getBytes( _wl_block133 );

  private static final String    _wl_block134 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[]   _wl_block134Bytes = _getBytes( _wl_block134 );

  /**
   * Closes body and html; the blocks written after it contain only newlines.
   */
  private static final String    _wl_block135 ="       \n\n</body>\n</html>\n";
  private static final byte[]   _wl_block135Bytes = _getBytes( _wl_block135 );

  private static final String    _wl_block136 ="\n";
  private static final byte[]   _wl_block136Bytes = _getBytes( _wl_block136 );

  private static final String    _wl_block137 ="\n";
  private static final byte[]   _wl_block137Bytes = _getBytes( _wl_block137 );

  private static final String    _wl_block138 ="\n";
  private static final byte[]   _wl_block138Bytes = _getBytes( _wl_block138 );

  private static final String    _wl_block139 ="\n";
  private static final byte[]   _wl_block139Bytes = _getBytes( _wl_block139 );

  private static final String    _wl_block140 ="\n";
  private static final byte[]   _wl_block140Bytes = _getBytes( _wl_block140 );

  private static final String    _wl_block141 ="\n";
  private static final byte[]   _wl_block141Bytes = _getBytes( _wl_block141 );

  private static final String    _wl_block142 ="\n";
  private static final byte[]   _wl_block142Bytes = _getBytes( _wl_block142 );

  private static final String    _wl_block143 ="\n";
  private static final byte[]   _wl_block143Bytes = _getBytes( _wl_block143 );

  private static final String    _wl_block144 ="\n";
  private static final byte[]   _wl_block144Bytes = _getBytes( _wl_block144 );

  private static final String    _wl_block145 ="\n\n";
  private static final byte[]   _wl_block145Bytes = _getBytes( _wl_block145 );

  private static final String    _wl_block146 ="\n";
  private static final byte[]   _wl_block146Bytes = _getBytes( _wl_block146 );

  private static final String    _wl_block147 ="\n";
  private static final byte[]   _wl_block147Bytes = _getBytes( _wl_block147 );

  private static final String    _wl_block148 ="\n";
  private static final byte[]   _wl_block148Bytes = _getBytes( _wl_block148 );

  private static final String    _wl_block149 ="\n";
  private static final byte[]   _wl_block149Bytes = _getBytes( _wl_block149 );


  /**
   * Handles one request from start to end: it sets up the page context, checks login and access,
   * writes the header, acts on doit, renders the body, logs performance and finally forwards if a
   * forward URL was set. Because the method is synchronized, concurrent requests to this page wait
   * for each other.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    // Page context with a session, an 8192-character buffer and auto-flush. Output stays in the
    // buffer at first, which is what lets the forwards below clear it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    JspWriter _jspx_out = out;
    HttpSession session = request.getSession(true);

    try {
      // Blocks 0 to 32 are the leading markup comment and whitespace.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
      _writeText(response, out, _wl_block21, _wl_block21Bytes);
      _writeText(response, out, _wl_block22, _wl_block22Bytes);
      _writeText(response, out, _wl_block23, _wl_block23Bytes);
      _writeText(response, out, _wl_block24, _wl_block24Bytes);
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
      _writeText(response, out, _wl_block26, _wl_block26Bytes);
      _writeText(response, out, _wl_block27, _wl_block27Bytes);
      _writeText(response, out, _wl_block28, _wl_block28Bytes);
      _writeText(response, out, _wl_block29, _wl_block29Bytes);
      _writeText(response, out, _wl_block30, _wl_block30Bytes);
      _writeText(response, out, _wl_block31, _wl_block31Bytes);
      _writeText(response, out, _wl_block32, _wl_block32Bytes);

// These caching headers can still be set after the text above because that text is only in the
// buffer and has not been sent.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
/* Optionally, include the line below:  */
response.setHeader("Cache-Control", "no-cache");
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
      _writeText(response, out, _wl_block34, _wl_block34Bytes);


// Sets the charset that _hasEncodingChanged checks on every later block write.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block35, _wl_block35Bytes);
 

    // Create a context for this session.
    AustinContext ctx = null;
    // Locks the session so two concurrent requests in one session cannot each create and store
    // their own context.
    synchronized (session)
    {
      ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null)
      {
        ctx = new AustinContext();
        session.setAttribute("ctx", ctx);
      }
    }

      _writeText(response, out, _wl_block36, _wl_block36Bytes);


    // Wrapped request; every later parameter read goes through it.
    HttpServletRequest request2 = new FuzaoRequest(request);
    // A trigo_login parameter marks a login post, and the context is then initialised from that
    // request.
    String login = StringUtils.checkString(request2.getParameter("trigo_login"), null);
    if (null != login)
    {
      ctx.initializeContextFromRequest(request2);
    }

// Not logged in: remember where to return, drop the buffered output and forward to the login page.
// The return URL is kept only for the secure-invoker page or a login post; otherwise null is
// stored. The return comes before the inner try, so the thread is never registered and the
// perf-log finally does not run.
if (!ctx.getSecurityContext().isValid())
{
  String path = null;
  if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != login))
  {
    path = request2.getRequestURI() + "?" + request2.getQueryString();
  }
  ctx.getGUIContext().setJSPForwardURL(path);
      _writeText(response, out, _wl_block37, _wl_block37Bytes);

  out.clear();
  pageContext.forward(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN));
  return;
}

    try {
      // Registered here and unregistered in the inner finally near the end, so every path past
      // this point releases it.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    // True when the user lacks the "<page id>__view" object action, unless the page is the
    // no-privilege or sign-out page or one of the other exempt pages listed. For this page no
    // exemption matches, so the flag is simply whether the view right is missing.
    boolean badAccessFlag =
            (((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)) ?
            false :
            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
            ((subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
            (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
            (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
            (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

    boolean austinPageFlag = ctx.getPageAustinOnlyFlag(subMenu);
    boolean nonAustinUserFlag = ! ctx.isAustin();
    // A page marked for Austin users only is refused to anyone else.
    boolean badPageFlag = austinPageFlag && nonAustinUserFlag;
    // HELP_ pages are never refused. Marking the context invalid does not stop the page: the body
    // later prints a warning instead of the role form and resets the flag.
    if ((badAccessFlag || badPageFlag) && !ctx.getPageId(subMenu).startsWith("HELP_"))
    {
      ctx.setValid(false);
    }
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Local companyID for this method only; the field with the same name is set separately before
    // deleteRole can run.
    int companyID = ctx.getCompanyId();

      _writeText(response, out, _wl_block39, _wl_block39Bytes);
      _writeText(response, out, _wl_block40, _wl_block40Bytes);
      _writeText(response, out, _wl_block41, _wl_block41Bytes);
      _writeText(response, out, _wl_block42, _wl_block42Bytes);
      _writeText(response, out, _wl_block43, _wl_block43Bytes);
      _writeText(response, out, _wl_block44, _wl_block44Bytes);
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      _writeText(response, out, _wl_block47, _wl_block47Bytes);
      _writeText(response, out, _wl_block48, _wl_block48Bytes);
      _writeText(response, out, _wl_block49, _wl_block49Bytes);
      _writeText(response, out, _wl_block50, _wl_block50Bytes);
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
      _writeText(response, out, _wl_block52, _wl_block52Bytes);
      _writeText(response, out, _wl_block53, _wl_block53Bytes);
      _writeText(response, out, _wl_block54, _wl_block54Bytes);
      _writeText(response, out, _wl_block55, _wl_block55Bytes);
      _writeText(response, out, _wl_block56, _wl_block56Bytes);
      _writeText(response, out, _wl_block57, _wl_block57Bytes);
      _writeText(response, out, _wl_block58, _wl_block58Bytes);
      _writeText(response, out, _wl_block59, _wl_block59Bytes);
  
  String pagectx_classname = "";
  // When GB18030 support is turned on in configuration, a font-family style for that charset goes
  // into the tooltip cell.
  if (Configuration.getValue("GB18030_enabled", "off").equals("on")) pagectx_classname="style=\"font-family:宋体-18030\"";

      _writeText(response, out, _wl_block60, _wl_block60Bytes);
      out.print( pagectx_classname );
      _writeText(response, out, _wl_block61, _wl_block61Bytes);

      // Server-side timer for the whole page; it is stopped in the footer.
      AustinTimer at = new AustinTimer();
      // Splits a locale parameter on underscores into language, country and variant. "fr_CA" gives
      // fr, CA and an empty variant; "de" gives de with an empty country and variant.
      if (null != request2.getParameter("locale"))
      {
        String l = request2.getParameter("locale");
        String variant = "";
        String country = "";
        String language = "";
        StringTokenizer st = new StringTokenizer(l, "_");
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
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
      }

        //log user activity
      if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
      {
          int userID = ctx.getSecurityContext().getUserId();
          int asciiCompanyID = -1;
          asciiCompanyID = ((ctx.isAustin()) ? companyID : ctx.getSecurityContext().getCompanyId());
          GenSecLogUseractivity aLog = new GenSecLogUseractivity(userID, asciiCompanyID, subMenu, new Date());
          GenSecLogUseractivityTable.insert(ctx, aLog);
      }


    // Records the page and starts the header timer. A display_look parameter rebuilds the look
    // before any style sheet is written.
    ctx.getLocalContext().setPage(subMenu);
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
    String displayLook = request2.getParameter("display_look");
    if (null != displayLook)
    {
      ctx.getGUIContext().buildLook(request2.getParameter("display_look"));
    }

      _writeText(response, out, _wl_block62, _wl_block62Bytes);

    // The if has no braces, so only the dir=RTL block right after it is conditional; the title
    // block after that always runs.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))

      _writeText(response, out, _wl_block63, _wl_block63Bytes);
 
      _writeText(response, out, _wl_block64, _wl_block64Bytes);
      out.print( Tools.displayTitle(ctx, subMenu) );
      _writeText(response, out, _wl_block65, _wl_block65Bytes);
      out.print( Const.CHARSET_VALUE );
      _writeText(response, out, _wl_block66, _wl_block66Bytes);
      out.print( UtilBean.getHeadFont() );
      _writeText(response, out, _wl_block67, _wl_block67Bytes);
      _writeText(response, out, _wl_block68, _wl_block68Bytes);
      _writeText(response, out, _wl_block69, _wl_block69Bytes);
      // The look's style sheet and the application font are written into the head section.
      out.print(ctx.getGUIContext().getLook().getStyleSheet());
      _writeText(response, out, _wl_block70, _wl_block70Bytes);
      out.print(UtilBean.getAppFont(ctx));
      _writeText(response, out, _wl_block71, _wl_block71Bytes);
  
    // Session-timeout warning timing. max_inactive_interval is in seconds, with 1800 as the
    // fallback, and the warning comes a sixth of that before expiry, using integer division. With
    // 1800: warningInterval is 300, the timers are (1800-300)*1000 = 1500000 ms, and the message
    // says 300/60 = 5 minutes.
    int numSeconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int warningInterval = numSeconds / 6;
  
      _writeText(response, out, _wl_block72, _wl_block72Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block73, _wl_block73Bytes);
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {"" + (warningInterval / 60)}) );
      _writeText(response, out, _wl_block74, _wl_block74Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block75, _wl_block75Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block76, _wl_block76Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block77, _wl_block77Bytes);
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {"" + (warningInterval / 60)}) );
      _writeText(response, out, _wl_block78, _wl_block78Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block79, _wl_block79Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block80, _wl_block80Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block81, _wl_block81Bytes);
      out.print( (numSeconds - warningInterval) * 1000 );
      _writeText(response, out, _wl_block82, _wl_block82Bytes);
      out.print( UtilBean.getToolbarPos(ctx) );
      _writeText(response, out, _wl_block83, _wl_block83Bytes);
  
  // Breadcrumb: starts with the current page's name in bold, then walks up the parent menus, each
  // time putting the parent's link and a separator in front of what was built so far. For a page
  // under B, which is under the top menu A, the result reads A, separator, B, separator, current
  // page. The topmost menu shows its own name; the others show their main page name.
  StringBuffer mylinks = new StringBuffer();
  StringBuffer mylinks_content = new StringBuffer();
  TopMenu2 thismenu = ctx.getMenu(subMenu);
  IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(thismenu.getColorSchemeName());

  mylinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

  mylinks_content.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  mylinks_content.append("<b><font color='#111111'>");
  mylinks_content.append(thismenu.getMainPageName(ctx));
  mylinks_content.append("</font></b>");
  mylinks_content.append("</td>");

  while (thismenu.getParentMenu() != null)
  {
    thismenu = thismenu.getParentMenu();

    String pagetext = "";
    if (thismenu.getParentMenu() == null)
    {
      pagetext = thismenu.getName();
    } else {
      pagetext = thismenu.getMainPageName(ctx);
    }

    // Keeps the trail built so far so it can be appended after the new parent cell, which puts the
    // parent in front.
    StringBuffer tmpstr = mylinks_content;
    mylinks_content = new StringBuffer();
    mylinks_content.append("<td valign='middle' nowrap style='font-size:7pt'>");
    mylinks_content.append("<a target=rightframe href='" + ctx.getPageURL(thismenu.getMainPageId()) + "'>");
    mylinks_content.append("<b><font color='#111111'>");
    mylinks_content.append(pagetext);
    mylinks_content.append("</font></b>");
    mylinks_content.append("</a>");
    mylinks_content.append("</td>");

    mylinks_content.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
    mylinks_content.append(tmpstr);

  }

  mylinks.append(mylinks_content);
  mylinks.append("</tr></table>");

      _writeText(response, out, _wl_block84, _wl_block84Bytes);
 // Only pages flagged as addable register a link with the left frame.
 if (ctx.getPageAddFlag(subMenu)) { 
      _writeText(response, out, _wl_block85, _wl_block85Bytes);
      out.print(ctx.getPageId(subMenu));
      _writeText(response, out, _wl_block86, _wl_block86Bytes);
      out.print(subMenu);
      _writeText(response, out, _wl_block87, _wl_block87Bytes);
      // This markup is printed inside a single-quoted JavaScript string, which is why it is
      // JavaScript-escaped.
      out.print(StringUtils.escapeForJS("<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +ctx.getPageTitle(subMenu) + "</td></a>"));
      _writeText(response, out, _wl_block88, _wl_block88Bytes);
 } 
      _writeText(response, out, _wl_block89, _wl_block89Bytes);
      out.print(mylinks.toString());
      _writeText(response, out, _wl_block90, _wl_block90Bytes);
  
  int pageId = subMenu;

  // Hidden fields with the numeric page id and its string id, written before the access check
  // below.
  out.println("<input type=hidden name=pageId value='" + pageId + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(pageId) + "'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
    // Access was refused earlier, so print a warning instead of the body. The context lives in the
    // session, so its valid flag is reset here for the next request.
    if (!ctx.isValid())
    {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);
    } else { // only be here if users have the priviledge
      // Smart Renderer constants
  
      _writeText(response, out, _wl_block91, _wl_block91Bytes);
      out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
      _writeText(response, out, _wl_block92, _wl_block92Bytes);
      out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
      _writeText(response, out, _wl_block93, _wl_block93Bytes);
  
    // i18n
      _writeText(response, out, _wl_block94, _wl_block94Bytes);
      out.print(ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_NAME_LOWERCASE).toString());
      _writeText(response, out, _wl_block95, _wl_block95Bytes);
      out.print(ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_DESC_LOWERCASE).toString());
      _writeText(response, out, _wl_block96, _wl_block96Bytes);
      out.print(ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_NAME_LOWERCASE).toString());
      _writeText(response, out, _wl_block97, _wl_block97Bytes);
      out.print(ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_DESC_LOWERCASE).toString());
      _writeText(response, out, _wl_block98, _wl_block98Bytes);
      _writeText(response, out, _wl_block99, _wl_block99Bytes);
      _writeText(response, out, _wl_block100, _wl_block100Bytes);
      _writeText(response, out, _wl_block101, _wl_block101Bytes);
  
      // first check for required params
      int roleIDField = Checks.checkRoleId(request2.getParameter("roleIDField"));
      boolean goodParams = false;
      // Stored in the field because deleteRole reads doit.
      doit = StringUtils.checkString(request2.getParameter("doit"), "-1");
  
      // Object group id from the request, normalised by Checks.
      int objectGroupID = Checks.checkObjectGroupId(request2.getParameter("obg_id"));
  
      // Creating a role always uses the default object group, whatever obg_id was sent.
      if(doit.equals("new_role") || doit.equals("add_new_role")) {
    objectGroupID = ctx.getSecurityContext().getDefaultObjectGroupId();
  }
  
      // goodParams is true for any doit other than the "-1" fallback; it controls whether the
      // access-info handler is called.
      if ((null != doit) && !doit.equals("-1")) goodParams = true;
      
      // need this for the components of the form
      GenSecRolRole aRole = null;
      // If the role lookup fails, the error is printed inline and aRole stays null. Later that
      // shows the not-valid-role message, or an empty form for new roles.
      try {aRole = ctx.getSecurityContext().getRoleInfo(roleIDField);}
      catch (Exception e) {out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_INVALID_ROLE).toString(), e));}
      this.companyID = ctx.getCompanyId();
      // Passed back unchanged into a hidden field of the main form.
      String hasAPrivilege = StringUtils.checkString(request2.getParameter("hasAPrivilege"), "-1");
      // Name and description fall back to the stored role's values when the request does not send
      // them.
      this.roleNameField = StringUtils.checkString(request2.getParameter("roleNameField"), "-1");
      if (this.roleNameField.equals("-1") && (null != aRole)) this.roleNameField = aRole.getRoleName();
      String roleDescField = StringUtils.checkString(request2.getParameter("roleDescField"), "-1");
      if(roleDescField.equals("-1") && (null != aRole)) roleDescField = aRole.getRoleDesc();

      // Sets the fields that deleteRole reads; it has to run before the delete branches below.
      this.getInitialParameters(ctx, request2);
  
      // Back link that reopens this page in edit_role mode for the same role and object group.
      // getIntoForm writes its hidden inputs into the forms further down.
      BackLink b = new BackLink(request2);
      b.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_SECURITY_ACCESS_MAP).toString(),
        "<input type=hidden name=roleIDField value=" + roleIDField + ">" +
        "<input type=hidden name=roleNameField value='" + escapeAttr(this.roleNameField) + "'>" +
        "<input type=hidden name=obg_id value=" + objectGroupID + ">" +
        "<input type=hidden name=doit value=edit_role>");
      ButtonList formList = new ButtonList();
      formList.addButton(ctx, b);
      // Set to false by outcomes that should end with only a message: name errors and role
      // deletions.
      boolean showForm = true;

      // Add a role. An empty name, or a name already used by a role with a valid id in this
      // company, prints a message and hides the form. Otherwise, in one transaction, the role is
      // inserted with the next sequence id, given the company's locales as its role locales,
      // announced as an event and committed. On success the ids and names below switch to the new
      // role.
      if (doit.equals("add_new_role")){
        String newRoleName = StringUtils.checkString(request2.getParameter("mRoleName"), "");
  String newRoleDesc = StringUtils.checkString(request2.getParameter("mRoleDesc"), "");
        if ((null != newRoleName) && !newRoleName.equals("")) {
          // The duplicate check looks only within the current company.
          GenSecRolRole tempRole = GenSecRolRoleTable.getByRoleName(ctx, newRoleName, ctx.getCompanyId());
          if((null != tempRole) && Checks.isRoleIdValid(tempRole.getRoleId())){
            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_ROLENAME_EXISTS, new Object[] {escapeAttr(newRoleName)}).toString()));
            showForm = false;
          } else {
            try {
              ctx.getDBContext().useTransaction();
              // The id comes from the role table's sequence, inside the same transaction as the
              // insert.
              int roleId = GenSecRolRoleTable.getSequence(ctx);
              GenSecRolRole newRole = new GenSecRolRole();
              newRole.setRoleId(roleId);
              newRole.setRoleName(newRoleName);
              newRole.setRoleDesc(newRoleDesc);
              newRole.setCompanyId(ctx.getCompanyId());
              int x = 0;
              GenSecRolRoleTable.insertAll(ctx, newRole);
              // The role's locales start as the company's locales, written as a comma-separated
              // string.
              LocaleUtils.setRoleLocales(ctx, roleId,LocaleUtils.getCSVLocaleStringForLocales(ctx.getSecurityContext().getCompanyLocales()),null);
              Enqueue.enQueueRoleAdded(ctx, ctx.getMessage(ResourceList.ACG_INFO_ROLE_ADDED_SUCCESSFULLY, new Object[] {newRoleName}).toString(), newRoleName);
              ctx.getDBContext().commit();
              out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_NEW_ROLE_ADDED, new Object[] {escapeAttr(newRoleName)}).toString()));
              // From here on the page shows the new role. aRole is still null, so roleName is
              // empty further down, and the update step writes this role again with the same name
              // and description.
              roleIDField = roleId;
              this.roleNameField = newRoleName;
              roleDescField = newRoleDesc;
            } catch (Exception e) {

              // Rollback undoes both the insert and the locale rows; the error is printed and
              // logged.
              ctx.getDBContext().rollback();
              out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_INSERTING_ROLE, new Object[] {escapeAttr(newRoleName)}).toString(),e));
              Logger.getLogger("jsp.role_security_access").warn(e.toString());
            } finally {
              ctx.getDBContext().cleanUp();
            }
          }
        } else {
          // An empty role name only prints a message and hides the form.
          out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_ROLE_NAME_INCORRECT).toString()));
          showForm = false;
        }
      } else if (doit.equals("delete_role")) {
        // Delete request from a list: role_chkbox carries "id#name", so "42#Buyers" gives id 42
        // and name Buyers. Any value that does not split into exactly two tokens, a name
        // containing '#' for example, leaves the id at Checks' value for null and the name empty.
        // The form is then shown read-only with a delete button.
        String deleteRole = request2.getParameter("role_chkbox");
        try {
          if (deleteRole != null) {
            int tempRoleID = Checks.checkRoleId(null);
            String tempRoleName = "";
            StringTokenizer templ = new StringTokenizer(deleteRole, "#");
            if (templ.countTokens() == 2) {
              tempRoleID = Checks.checkRoleId(templ.nextToken());
              tempRoleName = templ.nextToken();
            }
            roleIDField = tempRoleID;
            this.roleNameField = tempRoleName;
            try {aRole = ctx.getSecurityContext().getRoleInfo(roleIDField);}
            catch (Exception e) {out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_INVALID_ROLE).toString(),e));}
          }
        } catch (Exception e) {}
      } else if (doit.equals("ok_delete_role")) {
        // Confirmed deletion of the current role; only the message deleteRole stored is shown.
        deleteRole(roleIDField, this.roleNameField);
        showForm = false;
      } else if (doit.equals("delete_roles")) {
        // Batch delete: role_chkbox holds "|"-separated "id#name" pairs, so "42#Buyers|43#Sellers"
        // calls deleteRole twice. Malformed entries are skipped, and the form stays hidden only if
        // at least one entry was well formed.
        String roles_str = request2.getParameter("role_chkbox");
        String[] rolesArray = StringUtils.getFields(roles_str, "|");
        String deleteRole = "";
        int tempRoleID = -1, k = 0, len = 0;
        String tempRoleName = "";
        try {
          if (rolesArray != null)  {
            len = rolesArray.length;
            tempRoleID = Checks.checkRoleId(null);
            for (k=0; k<len; k++) {
              deleteRole = rolesArray[k];
              StringTokenizer templ = new StringTokenizer(deleteRole, "#");

              if (templ.countTokens() == 2)
              {
                tempRoleID = Checks.checkRoleId(templ.nextToken());
                tempRoleName = templ.nextToken();
                deleteRole(tempRoleID, tempRoleName);
                showForm = false;
              }
            }
          }
        } catch (Exception e) {}
      } else if (doit.equals("delete_role_locale")) {
          // Removes one role-locale mapping, using a key built from the container type and id.
          // Type "Catalog" with obj_id 15 gives ROLE_LOCALES_CATALOG_15; any other type with
          // obj_id 9 gives ROLE_LOCALES_CATEGORY_TREE_9. These are the same key shapes the locale
          // table below parses.
          String type_name = request2.getParameter("type_name");
          String obj_id = request2.getParameter("obj_id");
          try{
            LocaleUtils.deleteRoleLocales(ctx,
                      roleIDField ,
                      "ROLE_LOCALES_"+
                      ("Catalog".equals(type_name) == true?"CATALOG":"CATEGORY_TREE")+"_"+
                      obj_id);
            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_MAPPING_DELETED).toString()));
          }catch ( Exception e ){
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES).toString(),e));
          }
      }
      // Prints the message deleteRole stored; it is not printed for add_new_role.
      String tmpShowMessage = (String) request2.getAttribute("showMessage");
      if ((null != tmpShowMessage) && !doit.equals("add_new_role")) out.println(UtilBean.showResult(ctx, tmpShowMessage));

      if (showForm) {
        // Without a role, only the two new-role modes go on to the form.
        if ((aRole == null) && !doit.equals("new_role") && !doit.equals("add_new_role")) {
          out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_NOT_VALID_ROLE).toString()));
        } else {
    // valid role ID
  
    int action = -1;
    String roleName = "";
    String roleDesc = "";
    if (aRole != null) {
      aRole.getRoleId();
      roleName = aRole.getRoleName();
      roleDesc = aRole.getRoleDesc();
      roleDescField = roleDesc;
    }
    // if the user selected the role updation then lets update
    if (doit.equals("ok_edit_role") || doit.equals("add_new_role")) {
      boolean executedResult = false;
      String result = ""; String result1 = "";
      String mRoleName = StringUtils.checkString(request2.getParameter("mRoleName"), "");
      String mRoleDesc = StringUtils.checkString(request2.getParameter("mRoleDesc"), "");

      if(!mRoleName.equals("") && !mRoleDesc.equals("")) {

        if (!roleName.equals(mRoleName) || !roleDesc.equals(mRoleDesc)) {
          roleName = mRoleName; roleDesc = mRoleDesc;
          aRole = new GenSecRolRole();
          aRole.setRoleId(roleIDField);
          aRole.setRoleName(mRoleName);
          aRole.setRoleDesc(mRoleDesc);
          aRole.setCompanyId(companyID);
          try {
            ctx.getDBContext().useTransaction();
            ctx.getSecurityContext().updateRole(aRole);
            ctx.getDBContext().commit();
            result = result.concat(ctx.getMessage(ResourceList.SECURITY_INFO_UPDATED_ROLE, new Object[] {escapeAttr(mRoleName), escapeAttr(mRoleDesc)}) + "<br>");
            Enqueue.enQueueRoleModified(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_UPDATED_ROLE, new Object[] {mRoleName, mRoleDesc}).toString(), mRoleName);
          } catch (Exception e) {
            ctx.getDBContext().rollback();
            result = result.concat(ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_UPDATING_ROLE, new Object[] {escapeAttr(mRoleName), escapeAttr(mRoleDesc)}) + "<br>");
          } finally {
            ctx.getDBContext().cleanUp();
          }
          executedResult = true;
        }
      }

      // The access-info handler gets the request, doit, role id and object group id, in that
      // order. The text it returns is appended to the result, and any exception it throws is
      // discarded.
      if (goodParams) {
        int positionArgs = 4;
        Object[] params = new Object[positionArgs];
        params[0] = request2; params[1] = doit;
        params[2] = new Integer(roleIDField); params[3] = new Integer(objectGroupID);
        try {
          result = result.concat(SecurityAccessInfoViewHandler.getInstance().handleSecurityAccessInfo(ctx, params));
        } catch (Exception e) {}
      }
      // The collected text is shown except after adding a role, where the add message has already
      // been printed.
      if (!result.equals("") && !doit.equals("add_new_role")) {
        out.println(UtilBean.showResult(ctx, result));
      }
    } // end of update of role

      // create component beans
      int numRows = 2;
      String[] row = new String[numRows]; String[] temp = new String[numRows];

      String objGrpName = "";

      // Object groups already mapped to the role; column 0 of each row holds the group id.
      String [][] nGroups = (String [][]) QueryExec.getOrmByRoleId(ctx, roleIDField, companyID);

      int nGroupsLength = nGroups.length;
      int[] groups = new int[nGroupsLength];
      for (int iter = 0 ; iter < nGroups.length ; iter++) {
        groups[iter] = Checks.checkObjectGroupId(nGroups[iter][0]);
      }

      // Groups the company owns that are not yet mapped to the role, found by checking each owned
      // group against every mapped id.
      GenSecObgObjectGroup[] totalOwnedObjectGroups = GenSecObgObjectGroupTable.getAll(ctx,ctx.getCompanyId());
      ArrayList availableObjectGroups =new ArrayList(totalOwnedObjectGroups.length);

      for (int iter = 0 ; iter < totalOwnedObjectGroups.length ; iter++) {

        GenSecObgObjectGroup currentObject = totalOwnedObjectGroups[iter];

        int currentID = currentObject.getId();

        boolean present = false;

        for (int iter2 = 0 ; iter2 < groups.length ;iter2++) {
          if (groups[iter2] == currentID) {
            present = true;
          }
        }

        if (!present) {
          availableObjectGroups.add(currentObject);
        }
      }


      // Table titles name the role, escaped for HTML; new_role replaces them with generic titles.
      String Accesstitle = ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_INFO_FOR,new Object []{escapeAttr(roleName)}).toString()+"";
      String objectGroupAccessLabel = ctx.getMessage(ResourceList.SECURITY_INFO_GROUP_SPECIFIC_ACCESS_FOR,new Object []{escapeAttr(roleName)}).toString()+"";
      String systemWideTitle = ctx.getMessage(ResourceList.SECURITY_INFO_SYSTEM_WIDE_ACCESS_FOR,new Object []{escapeAttr(roleName)}).toString()+"";
      String localeAccessTitle = ctx.getMessage(ResourceList.SECURITY_INFO_LOCALE_ACCESS_FOR,new Object []{escapeAttr(roleName)}).toString()+"";

      if (doit.equals("new_role")) {
        Accesstitle = ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_INFO_FOR_NEW).toString()+"";
	objectGroupAccessLabel = ctx.getMessage(ResourceList.SECURITY_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW).toString()+"";
	systemWideTitle = ctx.getMessage(ResourceList.SECURITY_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW).toString()+"";
	localeAccessTitle = ctx.getMessage(ResourceList.SECURITY_INFO_LOCALE_ACCESS_FOR_NEW).toString()+"";
      }


      // Two-column table for the role name and description.
      TableBean tb1 = new TableBean(request2, ctx, subMenu, Accesstitle, 2, null, null, "");


      // One label column, one column per mapped group, and one more only when unmapped groups
      // remain. With 3 mapped and 2 unmapped groups that is 5 columns; with 3 mapped and none
      // unmapped it is 4.
      int numberOfCols = 1 + nGroupsLength + (availableObjectGroups.size() != 0 ? 1 : 0);

      TableBean tb2 = new TableBean(request2, ctx, subMenu, objectGroupAccessLabel, numberOfCols, null, null, "");

      // System-wide access table; SecurityAccessInfoView fills it together with tb2.
      TableBean tb3 = new TableBean(request2, ctx, subMenu, systemWideTitle, 2, null, null, "");

      // Opens the main form with this view's state so the client scripts can post back.
      _writeText(response, out, _wl_block102, _wl_block102Bytes);
      out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS));
      _writeText(response, out, _wl_block103, _wl_block103Bytes);
      out.print(escapeAttr(doit));
      _writeText(response, out, _wl_block104, _wl_block104Bytes);
      out.print(objectGroupID);
      _writeText(response, out, _wl_block105, _wl_block105Bytes);
      out.print(b.getIntoForm());
      _writeText(response, out, _wl_block106, _wl_block106Bytes);
      out.print(roleIDField);
      _writeText(response, out, _wl_block107, _wl_block107Bytes);
      out.print(escapeAttr(this.roleNameField));
      _writeText(response, out, _wl_block108, _wl_block108Bytes);
      // Each row label gets a required-field icon.
      row[0] = ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_NAME_LABEL).toString();
  
      String s_message = ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString()+"";
      row[0]+="&nbsp;";
      row[0]+= ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED, s_message, 16, 16, "absmiddle", 0);
  
      // view_role and delete_role show the values as plain text. Every other mode shows editable
      // mRoleName and mRoleDesc fields, which the client scripts check before posting.
      if(doit.equals("view_role") || doit.equals("delete_role")) {
        row[1] = escapeAttr(roleName);
      } else {
        row[1] = "<input class=\"form\" type=text name=mRoleName value = \"" + escapeAttr(roleName) + "\" size=80>";
      }
      tb1.addRow(row);
      row[0] = ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_DESC_LABEL).toString();
  
      s_message = ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString()+"";
      row[0]+="&nbsp;";
      row[0]+= ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED, s_message, 16, 16, "absmiddle", 0);
  
      if(doit.equals("view_role") || doit.equals("delete_role")) {
        row[1] = escapeAttr(roleDesc);
      } else {
        // The description inside the textarea is escaped with escapeForHTML, not escapeAttr.
        row[1] = "<textarea class=\"form\" name=mRoleDesc rows=5 cols=60>" +
           StringUtils.escapeForHTML(roleDesc) +
           "</textarea>";
      }
      tb1.addRow(row);

      String[] tmp = new String[2];
      boolean addFlag = true;
      // True when the object group id passes Checks.isObjectGroupIdValid; it decides whether the
      // access tables get filled.
      boolean validRole = Checks.isObjectGroupIdValid(objectGroupID);

      // Fills tb2 and tb3 through the view, passing doit, role id, object group id and both
      // tables. Any failure is logged and clears addFlag, which keeps the save buttons from being
      // offered.
      if (!doit.equals("ok_delete_role") && validRole) {

          String[] res1 = new String[1];
          res1[0] = "";
          SecurityAccessInfoView actionbean = null;
          int params1Arity = 5;
          Object[] params1 = new Object[params1Arity];
          params1[0] = doit;
      params1[1] = new Integer(roleIDField);
      params1[2] = new Integer(objectGroupID);
          params1[3] = tb2;
          params1[4] = tb3;
          try {
              actionbean = SecurityAccessInfoView.getInstance();
              actionbean.getView(ctx, params1);
      } catch (Exception e) {
            Logger.getLogger("jsp.role_security_access").warn(e.toString());
            e.printStackTrace();
            addFlag = false;
            res1[0] = res1[0].concat(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_NO_VALID_PRIVILEGES_FOR_ROLE).toString() ));

        }

        String[] trClass = new String[1];

        trClass[0] = "colspan=2 nowrap align=left";
        if (!addFlag) {

          trClass[0] = "colspan=2 nowrap align=left";
        }
        tmp[0] = "nowrap colspan=2 align=center";
      }
  
      _writeText(response, out, _wl_block109, _wl_block109Bytes);
      out.println(escapeAttr(hasAPrivilege));
      _writeText(response, out, _wl_block110, _wl_block110Bytes);

      // set once the save buttons are added; the locale table is shown only then
      boolean showGroupBean = false;
      // The condition holds only for delete_role, and adds the button that resubmits as
      // ok_delete_role. The role name is escaped for JavaScript and then for the attribute because
      // it sits in a JavaScript string inside onclick.
      if ((doit.equals("delete_role") || doit.equals("ok_delete_role")) && !doit.equals("ok_delete_role"))
        formList.addButton(UtilBean.getSubmitButtonJS(ctx,
                                                      ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                                      "onclick=' ok_delete_role_privileges_form(\"" + roleIDField + "\", \"" + escapeAttr(StringUtils.escapeForJS(this.roleNameField)) + "\") ; return false'",
                                                       true, null));

      boolean backButtonFlag = true;
      // Whether the ids are usable: new_role needs only a valid group id, every other mode also
      // needs a valid role id. It decides whether the tables and the new-role save button appear.
      boolean bypassParamsFlag;
      if (doit.equals("new_role"))
        bypassParamsFlag = Checks.isObjectGroupIdValid(objectGroupID);
      else
        bypassParamsFlag = Checks.isRoleIdValid(roleIDField) && Checks.isObjectGroupIdValid(objectGroupID);

      // In the editing modes, the save and new-locale buttons appear only if the user may modify
      // role access, the role itself does not hold Admin access, the view loaded and the ids are
      // valid. showGroupBean records that the buttons were added.
      if (doit.equals("edit_role") || doit.equals("ok_edit_role") || doit.equals("add_new_role") || doit.equals("delete_role_locale")){
        boolean customRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, ObjectActionInfo.Admin__access);
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access) && !customRole){
          backButtonFlag = true;
        }
        else
          backButtonFlag = false;

        if (addFlag && backButtonFlag && bypassParamsFlag) {
          showGroupBean = true;
          formList.addButton(UtilBean.getSubmitButtonJS(ctx,
                                  ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                                  ctx.getMessage(ResourceList.ACG_INFO_SAVE_ROLE).toString(),
                                  "onclick=' ok_edit_role_privileges_form(\"" + roleIDField + "\", \"" + escapeAttr(StringUtils.escapeForJS(this.roleNameField)) + "\", \"" + objectGroupID + "\") ; return false'",
                                    true, null));

          // Calls submit_role_locales_mapping_form with no arguments to open the
          // container-to-locales mapping page for this role.
          formList.addButton(UtilBean.getSubmitButtonJS(ctx,
                                  ctx.getMap(ResourceList.SECURITY_MAP_NEW_LOCALE_ACCESS),
                                  ctx.getMessage(ResourceList.SECURITY_INFO_CREATE_NEW_LOCALE_ACCESS).toString(),
                                  "onclick='submit_role_locales_mapping_form() ; return false'",
                                    true, null));
        }
      }
      // A new role gets only a save button, which runs the client-side checks and posts
      // add_new_role.
      if (doit.equals("new_role")){
        if (bypassParamsFlag){
          formList.addButton(UtilBean.getSubmitButtonJS(ctx,
            ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
            ctx.getMessage(ResourceList.ACG_INFO_SAVE_ROLE).toString(),
            "onclick=' new_role_privileges_form() ; return false'",
            true, null));
        }
      }
      // Tables are written only when the ids are usable; otherwise only the hidden forms and the
      // buttons follow.
      if (bypassParamsFlag){
        // Role Locale TableBean
        TableBean tb4 = new TableBean(request2,ctx,subMenu,localeAccessTitle ,4,null,null,"");

        // All role attributes of this company and role whose names start with ROLE_LOCALES. An
        // empty result hides the locale table even when the buttons were added.
        GenSecRatRoleAttributes[] rolelocales = (GenSecRatRoleAttributes[])QueryExec.getAllRoleLocalesQ(ctx,ctx.getCompanyId(),roleIDField,"ROLE_LOCALES%").execute( GenSecRatRoleAttributesTable.inst());

        if (rolelocales == null || rolelocales.length <= 0)
          showGroupBean = false;
        else
        {
          String[] roleLocalesRow = new String[4];
          for(int i=0;i< rolelocales.length; i++)
          {
            // The defaults describe the plain ROLE_LOCALES row, the role's default for all
            // catalogs and hierarchies: object type -3, no container, sequence 3, and no delete
            // button.
            String description =ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY).toString();
            int keylen = rolelocales[i].getName().length();
            int sequence = 3;

            int ObjectType = -3;
            int containerId = -1;
            String ObjectTypeLabel =ctx.getMessage(ResourceList.ITEM_INFO_ALL).toString();
            String ObjectTypeName ="All";
            // Longer keys name a container; skipping the first 13 characters drops
            // "ROLE_LOCALES_". For ROLE_LOCALES_CATALOG_15 the rest is CATALOG_15, whose fourth
            // character is 'A', so it is a catalog and the id after 8 characters is 15. For
            // ROLE_LOCALES_CATEGORY_TREE_9 the rest is CATEGORY_TREE_9, the fourth character is
            // 'E', and the id after 14 characters is 9.
            if(keylen > "ROLE_LOCALES".length()){
              sequence = 4;
              String id = rolelocales[i].getName ().substring ( 13, keylen);
              if (id.charAt (3) =='A') {
                ObjectTypeLabel = ctx.getMessage(ResourceList.GENERAL_INFO_CATALOG).toString();
                ObjectTypeName = "Catalog";
                String cssId = id.substring(8,id.length());
                // A non-numeric id becomes -1.
                containerId = StringUtils.checkInt(cssId, -1);
                description = ctx.getMessage(ResourceList.GENERAL_INFO_CATALOG).toString()+" "+ctx.getCatalogMgr().getCatalogNameById ( containerId) ;
                ObjectType = ObjectTypeInfo.Catalog;

              }else {
                ObjectTypeLabel = ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY).toString();
                ObjectTypeName = "Hierarchy";

                String cssId = id.substring(14,id.length());
                containerId = StringUtils.checkInt(cssId, -1);
                description =ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY).toString() +" "+ctx.getCatalogMgr().getCategoryTreeNameById(containerId);
                ObjectType = ObjectTypeInfo.Hierarchy;
              }

            }

            roleLocalesRow[0] = description;
            roleLocalesRow[1] = rolelocales[i].getAttrValue();

            // Commas in the stored locale list are replaced with the localized comma for display
            // only; the edit button below passes the raw value.
            if(!StringUtils.isEmpty(roleLocalesRow[1]))
            {
              roleLocalesRow[1] = StringUtils.replaceString(roleLocalesRow[1],
                ",",
                ctx.getMessage(ResourceList.CATALOG_INFO_COMMA).toString());
            }

            // The edit button reopens the mapping page with this row's type, label, container,
            // locales and sequence.
            roleLocalesRow[2]=UtilBean.getSubmitButtonJS(ctx,
                                                      ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                                                      ctx.getMessage(ResourceList.SECURITY_INFO_EDIT_LOCALES_MAPPING).toString(),
                                                      "onclick='submit_role_locales_mapping_form(\"" + ObjectTypeName + "\",\"" + ObjectTypeLabel + "\",\"" + ObjectType + "\",\"" + containerId + "\",\"" + rolelocales[i].getAttrValue() + "\",\""+  sequence +"\") ; return false'",
                                   true,
                                   null);
            // Only container-specific rows can be deleted, through role_locales_delete_form.
            if(keylen > "ROLE_LOCALES".length()){
            roleLocalesRow[3]=UtilBean.getSubmitButtonJS(ctx,
                                                      ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                                      ctx.getMessage(ResourceList.SECURITY_INFO_DELETE_LOCALES_MAPPING).toString(),
                                                      "onclick='submit_role_locales_delete_form(\"" + roleIDField + "\",\"" + escapeAttr(StringUtils.escapeForJS(this.roleNameField)) + "\",\"" + ObjectTypeName + "\",\"" +  containerId + "\") ; return false'",
                                   true,
                                   null);
            }else
              roleLocalesRow[3] ="" ;

            tb4.addRow(roleLocalesRow);
          }
        }

        // The role-info, group and system-wide tables always appear together; the locale table
        // appears only when the buttons were added and rows exist.
        out.println(tb1.displayTable());
        out.println("<br>");
        out.println(tb2.displayTable());
        out.println("<br>");
        out.println(tb3.displayTable());
        if(showGroupBean){
          out.println("<br>");
          out.println(tb4.displayTable());
          out.println("<br>");
        }
      }
        }

    // Second back link with the same hidden fields; its inputs go into the screen-access and
    // locale-mapping forms.
    BackLink b1 = b.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.SECURITY_INFO_ROLE_SECURITY_ACCESS_MAP).toString(),
        "<input type=hidden name=roleIDField value=" + roleIDField + ">" +
        "<input type=hidden name=roleNameField value='" + escapeAttr(this.roleNameField) + "'>" +
        "<input type=hidden name=obg_id value=" + objectGroupID + ">" +
        "<input type=hidden name=doit value=edit_role>");

  

      // Hidden forms used by the client scripts: the screen-access popup, the container-to-locale
      // mapping page, and the mapping delete that posts back to this page.
      _writeText(response, out, _wl_block111, _wl_block111Bytes);
      out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP));
      _writeText(response, out, _wl_block112, _wl_block112Bytes);
      out.print(b1.getIntoForm());
      _writeText(response, out, _wl_block113, _wl_block113Bytes);
      out.print(roleIDField);
      _writeText(response, out, _wl_block114, _wl_block114Bytes);
      out.print(escapeAttr(this.roleNameField));
      _writeText(response, out, _wl_block115, _wl_block115Bytes);
      out.print(escapeAttr(roleDescField));
      _writeText(response, out, _wl_block116, _wl_block116Bytes);
      out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_MAP_CONTAINER_TO_LOCALES));
      _writeText(response, out, _wl_block117, _wl_block117Bytes);
      out.print(b1.getIntoForm());
      _writeText(response, out, _wl_block118, _wl_block118Bytes);
      out.print(roleIDField);
      _writeText(response, out, _wl_block119, _wl_block119Bytes);
      out.print(escapeAttr(this.roleNameField));
      _writeText(response, out, _wl_block120, _wl_block120Bytes);
      out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS));
      _writeText(response, out, _wl_block121, _wl_block121Bytes);
      out.print(b.getIntoForm());
      _writeText(response, out, _wl_block122, _wl_block122Bytes);
      out.print(roleIDField);
      _writeText(response, out, _wl_block123, _wl_block123Bytes);
      out.print(escapeAttr(this.roleNameField));
      _writeText(response, out, _wl_block124, _wl_block124Bytes);
      out.print(objectGroupID);
      _writeText(response, out, _wl_block125, _wl_block125Bytes);
      }

      // The button bar and collected buttons are written even when showForm is false, so a result
      // message is still followed by them.
      out.println(ctx.getGUIContext().getLook().getScroller(subMenu, formList));
      _writeText(response, out, _wl_block126, _wl_block126Bytes);
      out.print(formList); 
      _writeText(response, out, _wl_block127, _wl_block127Bytes);
      // Lets TableBean write the form it needs for the tables added above.
      out.print(TableBean.displayForm(ctx, request2, subMenu));
      _writeText(response, out, _wl_block128, _wl_block128Bytes);
      _writeText(response, out, _wl_block129, _wl_block129Bytes);
      _writeText(response, out, _wl_block130, _wl_block130Bytes);
      _writeText(response, out, _wl_block131, _wl_block131Bytes);
      _writeText(response, out, _wl_block132, _wl_block132Bytes);
 
    }
      // Ends the body timer started after the header.
      ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
// log performance stats
  
      _writeText(response, out, _wl_block133, _wl_block133Bytes);
 
    // Stops the timer, appends the server time to the client script's sPerformance and records it
    // for the page. Any error here is printed and ignored so the footer still completes.
    try {
      at.stop();
      out.println("sPerformance += \"[Server (ms): " + at.getDiff() + "]\";");
      AustinPerformance.update(subMenu, at.getDiff());
    } catch (Throwable t) {
        t.printStackTrace();
    }
    
  
      _writeText(response, out, _wl_block134, _wl_block134Bytes);

    // The look's bottom row, written before the closing body and html block.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      _writeText(response, out, _wl_block135, _wl_block135Bytes);
      _writeText(response, out, _wl_block136, _wl_block136Bytes);
      _writeText(response, out, _wl_block137, _wl_block137Bytes);
      _writeText(response, out, _wl_block138, _wl_block138Bytes);
      _writeText(response, out, _wl_block139, _wl_block139Bytes);
      _writeText(response, out, _wl_block140, _wl_block140Bytes);
      _writeText(response, out, _wl_block141, _wl_block141Bytes);
      _writeText(response, out, _wl_block142, _wl_block142Bytes);
      _writeText(response, out, _wl_block143, _wl_block143Bytes);
      _writeText(response, out, _wl_block144, _wl_block144Bytes);
      _writeText(response, out, _wl_block145, _wl_block145Bytes);
      _writeText(response, out, _wl_block146, _wl_block146Bytes);

    } catch (Throwable t1){
      // Any failure in the page body ends up here. By default the response gets a script that
      // sends the top window to the static error page. With exception_visible set to "true" and an
      // Austin user, the stack trace is shown instead. The finally prints whichever message was
      // chosen, even if building it failed.
      String errMsg = "<script language=\"JavaScript\">" + "\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>" + "\n";
      try{
        if (! (t1 instanceof AustinException)) {
            Logger.getLogger("jsp.footer").error("Not an AustinException", t1);
        }
        String showExceptions = Configuration.getValue("exception_visible" , "") ;
        if ("true".equals(showExceptions) && ctx.isAustin()) {
          CharArrayWriter caw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(caw) ;
          t1.printStackTrace(pw);
          errMsg = UtilBean.showError(ctx, caw.toString());
          pw.close();
        }
        // If not showing the error message ... not a big deal.
      } catch (Throwable t2) {
      } finally {
        out.println(errMsg);
      }
    } finally {
      // Runs after the body on every path past the login check. It releases the page's database
      // context, ends the overall perf timer, writes the perf log in a transaction of its own
      // (rolling back if that fails), and unregisters the thread registered at the start.
      try {
        ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
      } catch (Throwable t3) {
          ctx.getDBContext().rollback();
            t3.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t3);
      } finally {
          ctx.getDBContext().cleanUp();
      }
      FuzaoThread.unregisterThread();
    }
    // A forward URL set on the GUI context during the page takes precedence over the rendered
    // output. Parameters are appended as a query string, with "?" before the first and "&" before
    // the rest, in HashMap iteration order: a map holding a=1 and b=2 gives "?a=1&b=2" or
    // "?b=2&a=1".
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
      StringBuffer paramString = new StringBuffer("");

      HashMap map = ctx.getGUIContext().getJSPForwardParams();
      if (null != map && map.size() > 0) {
        Set entrySet = map.entrySet();
        Iterator itr = entrySet.iterator();
        int counter = 0;
        while (itr.hasNext()) {
          Map.Entry entry = (Map.Entry)itr.next();
          String name = (String) entry.getKey();
          String value = (String) entry.getValue();
          if (counter == 0) {
            paramString.append("?" + name + "=" + value + "");
          } else {
            paramString.append("&" + name + "=" + value + "");
          }
          counter++;
        }
      }

      // The query string's UTF-8 bytes are read back as ISO8859-1, so each byte becomes one
      // character.
      String path = ctx.getGUIContext().getJSPForwardURL() + new String(paramString.toString().getBytes("UTF-8"), "ISO8859-1");

      // Cleared before forwarding so a later request using the same session context does not
      // forward again; out.clear drops the buffered page.
      ctx.getGUIContext().setJSPForwardURL(null);
      out.clear();
      pageContext.forward(path);
      return;
    }

      _writeText(response, out, _wl_block147, _wl_block147Bytes);
      _writeText(response, out, _wl_block148, _wl_block148Bytes);
      _writeText(response, out, _wl_block149, _wl_block149Bytes);
 
    } catch( Throwable t ) {
      // Unwinds any nested body writers back to the page's own writer before the container handles
      // the exception.
      while (out != null && out != _jspx_out)
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException( t );
      return;
    }

  }
}
