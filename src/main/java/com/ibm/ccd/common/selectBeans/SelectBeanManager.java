package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Leads the user through the steps of a page (its select beans), one after the other. The
 * sequence is the number of the current step counted from 1 over all beans, hidden or not: the
 * beans before it are chosen, and sequence beans.length + 1 means all are (a page may post a
 * later step of its own past its beans, kept as posted). It comes from the
 * request parameter "sequence"; a form of a step posts doit = that bean's select bean string, and
 * then the bean reads its choice and the sequence moves past it (or stays on it when the choice is
 * refused). Hiding a bean leaves the sequence as it is; the step drawn is the first shown bean from
 * the sequence on. Bean indexes are 0-based positions in the array.
 */
public class SelectBeanManager {

  private final AustinContext ctx;
  private final String header;
  private final String intro;
  private final boolean submitOnChange;
  private final ISelectBean[] beans;
  private final boolean[] hidden;
  private int sequence;

  /**
   * Reads the sequence and the step posted with this request. The page (subMenu) is given again to
   * render, whose page the forms post to. The header and intro are the paragraph's title and text
   * when render is given none; with submitOnChange a changed control posts its step.
   */
  public SelectBeanManager(AustinContext ctx, HttpServletRequest request, int subMenu, String header, String intro,
      boolean submitOnChange, ISelectBean[] beans) {
    this.ctx = ctx;
    this.header = header;
    this.intro = intro;
    this.submitOnChange = submitOnChange;
    this.beans = beans;
    this.hidden = new boolean[beans.length];
    sequence = Math.max(1, StringUtils.checkInt(request.getParameter("sequence"), 1));
    String doit = request.getParameter("doit");
    for (int i = 0; doit != null && i < beans.length; i++) {
      if (doit.equals(beans[i].getSelectBeanString())) {
        sequence = beans[i].doSelect(request) ? i + 2 : i + 1;
        break;
      }
    }
  }

  public int getSequence() {
    return sequence;
  }

  public void setSequence(int sequence) {
    this.sequence = sequence;
  }

  public boolean isCurrentSequence(int sequence) {
    return this.sequence == sequence;
  }

  /** The bean's index, or -1 when it is none of this manager's. */
  public int getIndexForBean(ISelectBean bean) {
    for (int i = 0; i < beans.length; i++) {
      if (beans[i] == bean) {
        return i;
      }
    }
    return -1;
  }

  /** Whether the bean lies before the sequence, shown or not. */
  public boolean isBeanSelected(ISelectBean bean) {
    int index = getIndexForBean(bean);
    return index >= 0 && index < sequence - 1;
  }

  public void hideBean(int index) {
    hidden[index] = true;
  }

  public void showBean(int index) {
    hidden[index] = false;
  }

  public boolean isBeanVisible(int index) {
    return !hidden[index];
  }

  /** Whether every shown bean is chosen. */
  public boolean isComplete() {
    for (int i = Math.max(0, sequence - 1); i < beans.length; i++) {
      if (!hidden[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * The steps in a paragraph: each shown bean before the sequence with its choice and a button to
   * choose again, then the form of the first shown bean from the sequence on, if any.
   */
  public String render(int subMenu, String title, String intro) {
    String action = StringUtils.checkString(ctx.getPageURL(subMenu));
    StringBuilder html = new StringBuilder(2048);
    html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, StringUtils.isEmpty(title) ? header : title, -1));
    String text = StringUtils.isEmpty(intro) ? this.intro : intro;
    if (!StringUtils.isEmpty(text)) {
      html.append("<p>").append(text).append("</p>");
    }
    html.append("<table border=0 cellspacing=0 cellpadding=3 width='100%'>");
    for (int i = 0; i < beans.length; i++) {
      if (hidden[i]) {
        continue;
      }
      ISelectBean bean = beans[i];
      html.append("<tr><td nowrap valign=top><b>").append(bean.getTitle()).append("</b></td>");
      if (i < sequence - 1) {
        String changeForm = bean.getSelectBeanString() + "_change_form";
        String selected = bean.getSelectedHtml();
        html.append("<td width='100%'>")
            .append(StringUtils.isEmpty(selected) ? ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED) : selected)
            .append("</td><td nowrap><form method='post' name='").append(changeForm).append("' action='")
            .append(StringUtils.escapeForHTML(action)).append("' style='margin:0'><input type=hidden name=sequence value='")
            .append(i + 1).append("'>").append(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.COMMON_MAP_CHANGE), changeForm, true))
            .append("</form></td></tr>");
      } else {
        html.append("<td colspan=2 width='100%'>");
        if (bean.getErrorMessage() != null) {
          html.append(UtilBean.showError(ctx, bean.getErrorMessage()));
        }
        html.append(bean.renderForm(action, i + 2, submitOnChange)).append("</td></tr>");
        break;
      }
    }
    html.append("</table>");
    return html.append(ctx.getGUIContext().getLook().endParagraph()).toString();
  }
}
