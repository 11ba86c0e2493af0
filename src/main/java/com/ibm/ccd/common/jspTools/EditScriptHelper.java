/*
 * Handles one request of the script editor page in a single pass: the constructor keeps the
 * context, request, writer and page id, and display reads the posted fields, carries out the
 * chosen action on the document store, then writes the form, its table of fields and its buttons.
 * The form posts back to the same page with doit set to save, or to delete when its delete button
 * is pressed, so each submit comes round to display again. The hidden new_script field carries
 * from one post to the next whether the script is still unnamed in the store.
 */
package com.ibm.ccd.common.jspTools;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * The body of the script editor page (edit_script.jsp): one script of a kind, kept in the
 * document store under /scripts/&lt;kind&gt;/&lt;name&gt;, with the id of the spec of its input
 * parameters. The request names the kind (script_type, its number) and the script (script_name,
 * or sel_script_name as the pages that list scripts post it); doit says what to do: new (an empty
 * script to name), edit or view (open it), save, delete. A user without the right to create and
 * modify scripts only views them. Saving compiles the script and shows its syntax errors.
 */
public class EditScriptHelper {

  private final AustinContext ctx;
  private final HttpServletRequest request;
  private final JspWriter out;
  /**
   * The page id, used both for the table's paragraph and for the form's action URL and the
   * scroller.
   */
  private final int subMenu;

  public EditScriptHelper(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    this.ctx = ctx;
    this.request = request;
    this.out = out;
    this.subMenu = subMenu;
  }

  public void display() throws IOException, AustinException {
    // A request without doit opens the script, as a plain link to the page does.
    String doit = StringUtils.checkString(request.getParameter("doit"), "edit");
    // A missing or non-numeric script_type becomes -1 before the lookup; the null check below
    // covers a number that finds no kind.
    ScriptTypeEnum type = ScriptTypeEnum.getEnumFromIntValue(StringUtils.checkInt(request.getParameter("script_type"), -1));
    BackLink backLink = new BackLink(request);
    ButtonList buttons = new ButtonList();
    // The back link is the first button on every path out of this method.
    buttons.addButton(ctx, backLink);
    if (type == null) {
      out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CONSOLE_INFO_NO_FOUND,
          new Object[] {ctx.getMessage(ResourceList.GENERAL_INFO_TYPE)})));
      out.println(buttons);
      return;
    }
    String dir = ScriptManager.getScriptDir(type);
    // script_name wins over sel_script_name; with neither, the name is empty.
    String name = StringUtils.checkString(request.getParameter("script_name"),
        StringUtils.checkString(request.getParameter("sel_script_name"), "")).trim();
    // A name posted with the directory in front is cut to the part after it, so that dir + name
    // does not repeat the directory.
    if (name.startsWith(dir)) {
      name = name.substring(dir.length());
    }
    // Because the form always posts doit=save, new_script is what keeps a new script new on its
    // first save.
    boolean isNew = "new".equals(doit) || "true".equals(request.getParameter("new_script"));
    // doit=view makes the page read-only even for a user who has the right to modify.
    boolean mayModify = !"view".equals(doit) && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
    String content = StringUtils.checkString(request.getParameter("script_content"));
    String inputSpecId = StringUtils.checkString(request.getParameter("input_spec_id")).trim();

    // A save without the right falls through to the load branch below and just shows the stored
    // script.
    if ("save".equals(doit) && mayModify) {
      if (name.length() == 0) {
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_NAME) + ": "
            + ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED)));
      } else if (isNew && !StringUtils.checkValidChars(name)) {
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS) + ": "
            + StringUtils.escapeForHTML("[]{}:\\/\"'#@<>,*|")));
      } else if (isNew && ctx.getDocStoreMgr().get(dir + name, false) != null) {
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.DOCSTORE_INFO_DOCSTORE_NOT_ADDED) + ": "
            + StringUtils.escapeForHTML(dir + name)));
      } else {
        IDoc doc = ctx.getDocStoreMgr().create(dir + name, false);
        doc.setContent(content);
        doc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM, inputSpecId);
        // From here on the script counts as stored: the name is shown fixed and the delete button
        // is offered.
        isNew = false;
        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY)));
        ArrayList errors = new ArrayList();
        try {
          // Compiling comes after the content is stored, so a script with syntax errors is still
          // saved; buildScript fills errors, which the catch turns into one escaped message per
          // line.
          ScriptCache.getInstance().buildScript(ctx, content, false, errors, dir + name, true);
        } catch (AustinException e) {
          StringBuilder messages = new StringBuilder();
          for (Object error : errors) {
            messages.append(StringUtils.escapeForHTML(((ScriptError) error).toString(ctx))).append("<br>");
          }
          out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CONSOLE_INFO_COMPILE_TIME_ERROR) + ":<br>"
              + messages));
        }
      }
    } else if ("delete".equals(doit) && mayModify && !isNew) {
      // Delete needs a script that is not new, and it returns early with only the back button
      // since nothing is left to show.
      ctx.getDocStoreMgr().delete(dir + name, false);
      out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED)));
      out.println(buttons);
      return;
    } else if (!isNew) {
      IDoc doc = ctx.getDocStoreMgr().get(dir + name, false);
      if (doc == null && mayModify && name.length() > 0) {
        // A page that names a script not written yet (a queue message action's) opens it empty.
        isNew = true;
      } else if (doc == null) {
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CONSOLE_INFO_NO_FOUND,
            new Object[] {StringUtils.escapeForHTML(dir + name)})));
        out.println(buttons);
        return;
      } else {
        // A stored script replaces any content and spec id that the request posted.
        content = doc.getContent();
        inputSpecId = StringUtils.checkString(doc.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM));
      }
    }

    // Appended to the spec id input and the text area, so a viewer sees the values but cannot
    // change them.
    String readOnly = mayModify ? "" : " readonly";
    TableBean table = new TableBean(null, ctx, subMenu,
        ctx.getMessage(mayModify ? ResourceList.WORKFLOW_INFO_EDIT_SCRIPT : ResourceList.WORKFLOW_INFO_VIEW_SCRIPT), 2,
        null, null, "width='100%'");
    table.addRow(new String[] {ctx.getMessage(ResourceList.GENERAL_INFO_TYPE), StringUtils.escapeForHTML(type.toString(ctx))});
    // The name is editable only while the script is new and modifiable; otherwise it is shown as
    // text, and a hidden field posts it again on save.
    table.addRow(new String[] {ctx.getMessage(ResourceList.GENERAL_INFO_NAME), isNew && mayModify
        ? "<input type=text name=script_name size=60 value='" + StringUtils.escapeForHTML(name) + "'>"
        : StringUtils.escapeForHTML(name) + "<input type=hidden name=script_name value='" + StringUtils.escapeForHTML(name) + "'>"});
    table.addRow(new String[] {DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.toString(ctx),
        "<input type=text name=input_spec_id size=10 value='" + StringUtils.escapeForHTML(inputSpecId) + "'" + readOnly + ">"});
    table.addRow(new String[] {ctx.getMessage(ResourceList.CATEGORY_INFO_SCRIPT),
        "<textarea name=script_content rows=25 cols=100 style='width:100%; font-family:monospace'" + readOnly + ">"
            + StringUtils.escapeForHTML(content) + "</textarea>"});

    out.println("<form method=post name=edit_script_form action='" + Tools.getURL(ctx, subMenu) + "'>");
    out.println("<input type=hidden name=doit value='save'>");
    // The kind's number is posted back so the next request finds the same directory.
    out.println("<input type=hidden name=script_type value='" + type.num + "'>");
    out.println("<input type=hidden name=new_script value='" + isNew + "'>");
    out.println(backLink.getIntoForm());
    out.println(table.displayTable());
    out.println("</form>");
    if (mayModify) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
          "onclick='document.edit_script_form.doit.value=\"save\"; document.edit_script_form.submit(); return false'", true));
      if (!isNew) {
        String question = ctx.getMessage(ResourceList.DOCSTORE_INFO_SURE_DELETE, new Object[] {dir + name});
        // The question is escaped for JavaScript and then for HTML because it sits in a script
        // string inside an onclick attribute.
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
            "onclick='if (confirm(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(question))
                + "\")) { document.edit_script_form.doit.value=\"delete\"; document.edit_script_form.submit(); } return false'",
            true));
      }
    }
    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
    out.println(buttons);
  }
}
