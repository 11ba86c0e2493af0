/*
 * Lets the user choose a role of the effective company, storing its id and name in the role bean.
 * getRoles reads the company's roles and, with withoutAdministrators, drops each role the security
 * context reports as holding Admin__access; renderSelect and doSelect both use that list. withNone
 * puts an empty-named entry with Checks.ROLE_ID_DEFAULT_VALUE first and lets doSelect accept that
 * id, setting an empty name. Exceptions are rethrown as IllegalStateException.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step that chooses a role of the effective company into the role bean. withoutAdministrators
 * leaves out the roles that hold the administration right (whose access cannot be narrowed);
 * withNone offers no role as a choice.
 */
public class SelectRole extends SelectBean {

  private final RoleBean bean;
  private final boolean withoutAdministrators;
  private final boolean withNone;

  public SelectRole(AustinContext ctx, RoleBean bean, boolean withoutAdministrators, boolean withNone) {
    super(ctx);
    this.bean = bean;
    this.withoutAdministrators = withoutAdministrators;
    this.withNone = withNone;
  }

  public String getSelectBeanString() {
    return "sel_role";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.GENERAL_INFO_ROLE);
  }

  private List<GenSecRolRole> getRoles() throws Exception {
    List<GenSecRolRole> roles = new ArrayList<>();
    for (GenSecRolRole role : GenSecRolRoleTable.getByCompany(ctx, ctx.getCompanyId())) {
      if (!withoutAdministrators
          || !ctx.getSecurityContext().hasAccessToObjectActionForRole(role.getRoleId(), ObjectActionInfo.Admin__access)) {
        roles.add(role);
      }
    }
    return roles;
  }

  protected String renderSelect() {
    try {
      List<GenSecRolRole> roles = getRoles();
      // first is the offset of the role entries: 1 when the empty entry takes index 0, otherwise
      // 0. Example: three roles with withNone give arrays of length 4, with the roles at indexes 1
      // to 3.
      int first = withNone ? 1 : 0;
      String[] ids = new String[roles.size() + first];
      String[] names = new String[ids.length];
      if (withNone) {
        ids[0] = String.valueOf(Checks.ROLE_ID_DEFAULT_VALUE);
        names[0] = "";
      }
      for (int i = 0; i < roles.size(); i++) {
        ids[i + first] = String.valueOf(roles.get(i).getRoleId());
        names[i + first] = roles.get(i).getRoleName();
      }
      return dropDown(ids, names, String.valueOf(bean.getRoleId()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      int id = Checks.checkRoleId(request.getParameter(getParameterName()));
      // Roles are checked before the default id, so a listed role whose id equals the default is
      // stored with its real name.
      for (GenSecRolRole role : getRoles()) {
        if (role.getRoleId() == id) {
          bean.setRoleId(id);
          bean.setRoleName(role.getRoleName());
          return true;
        }
      }
      // The default id is accepted only with withNone; otherwise it falls through to the "not
      // valid role" message like any unknown id.
      if (withNone && id == Checks.ROLE_ID_DEFAULT_VALUE) {
        bean.setRoleId(id);
        bean.setRoleName("");
        return true;
      }
      setErrorMessage(ctx.getMessage(ResourceList.SECURITY_INFO_NOT_VALID_ROLE));
      return false;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getRoleName()));
  }
}
