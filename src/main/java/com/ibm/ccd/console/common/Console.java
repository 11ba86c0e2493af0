package com.ibm.ccd.console.common;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.IConsole;

/**
 * The base of the consoles: the table form posting to the console's controller page, the table
 * of rows that a subclass fills, and the reload form of the table's sorting and paging.
 */
public abstract class Console implements IConsole {

  protected final AustinContext ctx;
  protected final HttpServletRequest request;
  protected final JspWriter out;
  protected final int subMenu;
  /**
   * This is set only by display, so getTotalRows gives 0 before display has run.
   */
  private int totalRows;

  protected Console(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    this.ctx = ctx;
    this.request = request;
    this.out = out;
    this.subMenu = subMenu;
  }

  /** The name of the table form. */
  protected abstract String getFormName();

  /** The URL that the table form posts to. */
  protected abstract String getFormAction();

  /** The table of the rows, filled. */
  protected abstract TableBean buildTable() throws Exception;

  public void startTableForm() throws IOException {
    out.println("<form method=post name=" + getFormName() + " action='" + StringUtils.escapeForHTML(getFormAction())
        + "' onsubmit='return true'>");
  }

  /** Writes the result message that the controller left in the request, then the table. */
  public void display() throws Exception {
    // The message is read before buildTable. A subclass must set its message before calling this,
    // as the consoles here do in their display.
    Object message = request.getAttribute("showMessage");
    // An empty message counts as no message.
    if (message != null && message.toString().length() > 0) {
      out.println(message);
    }
    TableBean table = buildTable();
    totalRows = table.getNumberOfRows();
    out.println(table.displayTable());
  }

  public void endTableForm() throws IOException {
    out.println("</form>");
  }

  public String getBackLinkParameters() {
    return TableBean.displayFormElements(request);
  }

  public void displayReloadForm() throws IOException {
    out.println(TableBean.displayForm(ctx, request, subMenu));
  }

  public void startReloadForm() throws IOException {
    out.println("<form name=" + TableBean.FORM_NAME + " method=post action='"
        + StringUtils.escapeForHTML(ctx.getPageURL(subMenu)) + "' style='margin:0'>");
    out.println(TableBean.displayFormElements(request));
  }

  public void endReloadForm() throws IOException {
    out.println("</form>");
  }

  public int getTotalRows() throws Exception {
    return totalRows;
  }

  /** The buttons of the console, below its table. */
  public ButtonList getButtons() {
    return new ButtonList();
  }

  /** The console's script functions, which its rows and buttons call. */
  public String getJS() {
    return "";
  }

  /** A check box of a row, named user_chkbox, role_chkbox ..., its value as given. */
  protected static String checkBox(String name, String value) {
    // Only the value is escaped. The name goes in as it stands, so it must be a plain word.
    return "<input type=checkbox name=" + name + " value='" + StringUtils.escapeForHTML(value) + "'>";
  }

  /**
   * The button of a row's approval request, showing its status, that opens the request
   * (submit_request_detail_form of the console's page); "" when the row has no request.
   */
  protected String requestStatusButton(int requestId) throws AustinException {
    // A request id that Checks rejects causes no lookup and yields "".
    GenAppReqRequest approval = Checks.isRequestIdValid(requestId)
        ? GenAppReqRequestTable.getById(ctx, ctx.getCompanyId(), requestId) : null;
    return approval == null ? "" : UtilBean.getSubmitButtonJS(ctx, ApprovalModule.getStatusImage(ctx,
        RequestStatusEnum.getEnumFromDbName(approval.getStatus())), "onclick='submit_request_detail_form("
        + approval.getId() + "); return false'", true, null);
  }

  /** A link of a row that runs a script. */
  protected static String jsLink(String script, String text) {
    // The script is escaped for the attribute. The browser decodes the entities back before it
    // runs the script.
    return "<a href='#' onclick=\"" + StringUtils.escapeForHTML(script) + "; return false\">"
        + StringUtils.escapeForHTML(text) + "</a>";
  }

  public void startTableForm(boolean withHiddenFields) throws IOException {
    startTableForm();
    if (withHiddenFields) {
      // The field starts empty, so a post without a set action makes getDoit return "".
      out.println("<input type=hidden name=doit value=''>");
    }
  }

  /** The doit that the table form posted, or "". */
  protected String getDoit() {
    return StringUtils.checkString(request.getParameter("doit"), "");
  }

  /** Leaves a result or error message for display to write above the table. */
  protected void setMessage(String html) {
    // A request attribute lasts only for this request.
    request.setAttribute("showMessage", html);
  }

  public String getStringParameter(String name, String defaultValue) {
    return StringUtils.checkString(request.getParameter(name), defaultValue);
  }

  public int getIntParameter(String name, int defaultValue) {
    return StringUtils.checkInt(request.getParameter(name), defaultValue);
  }

  /**
   * This differs from startTableForm() only in the form name; the action is still getFormAction.
   */
  public void startTableForm(String formName) throws IOException {
    out.println("<form method=post name=" + formName + " action='" + StringUtils.escapeForHTML(getFormAction())
        + "' onsubmit='return true'>");
  }
}
