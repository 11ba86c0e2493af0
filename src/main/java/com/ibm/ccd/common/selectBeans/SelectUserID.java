package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Rows;

/**
 * The step in which the user chooses who must approve what the page sets up, or no one. The page
 * names the step by the bean's type (an AvailableBeanTypes text) on each request; the choice then
 * puts the chosen user's id into the type, which the page reads, and the user's name into the name.
 */
public class SelectUserID extends SelectBean {

  private final StringBean bean;
  private final String title;

  public SelectUserID(AustinContext ctx, StringBean bean) {
    super(ctx);
    this.bean = bean;
    // The title is read once, here, because doSelect later overwrites the type with the chosen
    // user's id.
    this.title = bean.getType();
  }

  public String getSelectBeanString() {
    return "sel_user_id";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(StringUtils.checkString(title, ctx.getMessage(ResourceList.GENERAL_INFO_APPROVER)));
  }

  /** The users of the company: id, name. */
  private String[][] users() throws AustinException {
    // Each row holds the id in column 0 and the name in column 1, ordered by name regardless of
    // case.
    return Rows.get(ctx, "select scu_user_id, scu_username from tsec_scu_user where scu_company_id = ?"
        + " order by upper(scu_username)", ctx.getCompanyId());
  }

  protected String renderSelect() {
    try {
      String[][] users = users();
      String[] values = new String[users.length + 1];
      String[] labels = new String[users.length + 1];
      // The first option, "", stands for no one and is always the one preselected.
      values[0] = "";
      labels[0] = ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED);
      for (int i = 0; i < users.length; i++) {
        values[i + 1] = users[i][0];
        labels[i + 1] = users[i][1];
      }
      return dropDown(values, labels, "");
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    // A missing parameter becomes "", the same as choosing no one.
    String id = StringUtils.checkString(request.getParameter(getParameterName()), "");
    try {
      for (String[] user : users()) {
        if (user[0].equals(id)) {
          bean.setType(id);
          bean.setName(user[1]);
          return true;
        }
      }
    } catch (AustinException e) {
      // A failed query refuses the step and shows its message.
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
    // Any value that matches no user, "" included, counts as no one: the name is cleared and the
    // step is accepted.
    bean.setName(null);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(),
        ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
  }
}
