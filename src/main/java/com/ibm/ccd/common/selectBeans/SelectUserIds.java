/*
 * Offers the company's users, ordered by user name, in a multiple-select list and stores the
 * chosen ids as one text joined by '|' in the bean's userIds. chosenIds falls back to the
 * signed-in user's id while userIds is empty, so both the list's preselection and getSelectedHtml
 * mark that user until a choice is stored.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.UserIdsBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user chooses one or more users of the company into the bean; until a
 * choice is made the user himself is chosen.
 */
public class SelectUserIds extends SelectBean {

  private final UserIdsBean bean;

  public SelectUserIds(AustinContext ctx, UserIdsBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_user_ids";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_USERS));
  }

  private String chosenIds() {
    // An empty userIds means no choice yet, so the signed-in user counts as chosen.
    return StringUtils.isEmpty(bean.userIds) ? String.valueOf(ctx.getSecurityContext().getUserId()) : bean.userIds;
  }

  private boolean chosen(int userId) {
    // The pipe is escaped because split takes a regular expression; "3|17" splits into "3" and
    // "17", and ids are compared as text.
    for (String id : chosenIds().split("\\|")) {
      if (id.equals(String.valueOf(userId))) {
        return true;
      }
    }
    return false;
  }

  public boolean doSelect(HttpServletRequest request) {
    String[] ids = request.getParameterValues(getParameterName());
    // Choosing no user is refused and the bean's earlier ids stay.
    if (ids == null || ids.length == 0) {
      setErrorMessage(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED));
      return false;
    }
    // Posted ids {"3", "17"} are stored as "3|17", the form chosen() splits.
    bean.userIds = String.join("|", ids);
    return true;
  }

  public String getSelectedHtml() {
    StringBuilder html = new StringBuilder();
    try {
      for (GenSecScuUser user : GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId())) {
        if (chosen(user.getUserId())) {
          // A comma goes only before the second and later names.
          html.append(html.length() == 0 ? "" : ", ")
              .append(UtilBean.displayUser(ctx, user.getUserId(), user.getFirstName(), user.getLastName()));
        }
      }
    } catch (Exception e) {
      // Any failure replaces the whole list of names with its message.
      return StringUtils.escapeForHTML(e.getMessage());
    }
    return html.toString();
  }

  protected String renderSelect() {
    // A multiple select, five rows high, so several users can be posted under the one parameter
    // name.
    StringBuilder html = new StringBuilder("<select name='").append(getParameterName()).append("' multiple size=5>");
    try {
      // Each user of the company becomes an option valued by user id and labelled by the escaped
      // user name, marked selected when chosen() finds that id.
      for (GenSecScuUser user : GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId())) {
        html.append("<option value='").append(user.getUserId()).append("'")
            .append(chosen(user.getUserId()) ? " selected" : "").append(">")
            .append(StringUtils.escapeForHTML(user.getUsername())).append("</option>");
      }
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    return html.append("</select>").toString();
  }
}
