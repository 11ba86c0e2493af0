package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * The screen of an entry of a container (an item of a catalog or a category of a hierarchy): the
 * attributes that its view shows, each editable or not, in the form of the page, with what the
 * page adds around them. The entry is shown as one table of the view's attributes, not in tabs.
 */
public abstract class EntryNodeView {

  /** The field of the entry form that names an entry preview script to run on the entry as it is edited. */
  public static final String PREVIEW_SCRIPT = "entry_preview_script";

  protected final AustinContext ctx;
  protected final HttpServletRequest request;
  protected final ICtgView view;
  protected final Form form;
  private String doit;
  private ArrayList invalidAttribs = new ArrayList();
  private StringBuffer topExtra;
  private StringBuffer uomExtra;
  private StringBuffer viewInfoExtra;
  private StringBuffer ctrInfoExtra;
  private boolean attrOptionsLoaded;

  protected EntryNodeView(AustinContext ctx, HttpServletRequest request, ICtgView view, Form form) {
    this.ctx = ctx;
    this.request = request;
    this.view = view;
    this.form = form;
    // When the request posts no doit, the form posts back view_item.
    this.doit = StringUtils.checkString(request.getParameter("doit"), "view_item");
  }

  /** The action that the entry form posts back (the form's doit). */
  public String getDoit() {
    return doit;
  }

  public void setDoit(String doit) {
    this.doit = doit;
  }

  /** The ids (Strings) of the attributes whose values broke their rules, marked on the screen. */
  public void setInvalidAttribs(ArrayList invalidAttribs) {
    // A null list is replaced by an empty one, so isInvalid never meets null.
    this.invalidAttribs = invalidAttribs == null ? new ArrayList() : invalidAttribs;
  }

  protected boolean isInvalid(int nodeId) {
    // Callers may hold the ids as Strings or as Integers, so both forms are looked up. For
    // example, node 12 matches "12" or 12.
    return invalidAttribs.contains(String.valueOf(nodeId)) || invalidAttribs.contains(nodeId);
  }

  /**
   * The opener of the options menu of a text attribute (AttrOptions of renderingutils.jsp, loaded
   * with the first opener of the screen) whose spell check checks the field of this name in the
   * user's dictionary; none unless the setting spell_check is "true", its other entries being off.
   */
  protected String attrOptions(int nodeId, String field) {
    // Any value other than exactly "true" turns the menu off, including a missing setting. The
    // comparison is written this way round so that a null value is also safe.
    if (!"true".equals(com.ibm.ccd.common.util.Configuration.getValue("spell_check"))) {
      return "";
    }
    // Only the first opener of the screen carries the script tag, so renderingutils.jsp is loaded
    // once. The tag is chosen before the flag is set.
    String script = attrOptionsLoaded ? "" : "<script src='/ccd_rendering/renderingutils.jsp'></script>";
    attrOptionsLoaded = true;
    return script + " <a href='' title='" + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.RENDER_INFO_SPELL_CHECK))
        + "' onclick=\"AttrOptions.showMenu(" + nodeId + ", " + getContainer().getId() + ", 0, 0, 0, 0, false, false, '', '', '', '"
        + StringUtils.escapeForJS(field) + "', '" + ctx.getLocaleContext().getLocale() + "', '', false, false, false, false, true, '');"
        + " return false\">&#9662;</a>";
  }

  /** Whether the entry is shown in the tabs of its view: it is shown as one table. */
  public boolean isTabView() {
    return false;
  }

  /** What a tab view shows above the entry's tabs. */
  public void setEntryPaneTopExtra(StringBuffer html) {
    topExtra = html;
  }

  /** What a tab view shows of the units of measure. */
  public void setEntryPaneUOMExtra(StringBuffer html) {
    uomExtra = html;
  }

  /** What a tab view shows of the view and the preview. */
  public void setEntryPaneViewInfoExtra(StringBuffer html) {
    viewInfoExtra = html;
  }

  /** What a tab view of a category shows of its hierarchy and the preview. */
  public void setEntryPaneCtrInfoExtra(StringBuffer html) {
    ctrInfoExtra = html;
  }

  /** The extras that the page gave, above the entry. */
  protected String getExtras() {
    StringBuilder html = new StringBuilder();
    // The extras appear in this fixed order: top, view, hierarchy, then units. Any that was never
    // set is skipped, and each one shown is followed by a line break.
    for (StringBuffer extra : new StringBuffer[] {topExtra, viewInfoExtra, ctrInfoExtra, uomExtra}) {
      if (extra != null) {
        html.append(extra).append("<br>\n");
      }
    }
    return html.toString();
  }

  /**
   * The ids of the nodes that the view shows, with V (view only) or E (edit); null when the view
   * has no attribute groups, which shows every attribute, editable.
   */
  protected Map<Integer, String> getNodePermissions() throws AustinException {
    // Callers read null as "no restriction": every attribute is shown and editable.
    if (view == null || view.getHmAttrGroupHolder() == null || view.getHmAttrGroupHolder().isEmpty()) {
      return null;
    }
    Map<Integer, String> permissions = new HashMap<>();
    try {
      for (Object o : view.getHmHolderToValue().entrySet()) {
        Map.Entry e = (Map.Entry) o;
        int nodeId = ((ViewNodeHolder) e.getKey()).getNodeId();
        // A node may sit in several holders. Once one of them grants E, a later V does not lower
        // it. For example, V then E gives E, and E then V also gives E.
        if (!"E".equals(permissions.get(nodeId))) {
          permissions.put(nodeId, String.valueOf(e.getValue()));
        }
      }
    } catch (Exception e) {
      // Any failure while reading the view's maps is rethrown as an AustinException, with the
      // cause kept.
      throw new AustinException(e.getMessage(), e);
    }
    return permissions;
  }

  /** The entry preview scripts of the company. */
  protected String[] getPreviewScripts(IContainer container) throws AustinException {
    return Utils.getScriptsForContainerAndScriptType(ctx, container.getTypeEnum(), container.getId(),
        DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM, true);
  }

  protected abstract IContainer getContainer();

  /**
   * The choice of an entry preview script ("" when the company has none): its button copies it
   * into the entry form (the choice may stand outside it) and posts it with doit preview_entry,
   * which keeps the values edited and opens the preview of the entry.
   */
  public String getPreviewEntryCtrl2() throws AustinException {
    String[] scripts = getPreviewScripts(getContainer());
    // With no scripts there is no select and no button, so getPreviewEntryCtrl adds nothing.
    if (scripts.length == 0) {
      return "";
    }
    StringBuilder html = new StringBuilder("<select name=").append(PREVIEW_SCRIPT).append(">");
    for (String script : scripts) {
      html.append("<option value='").append(StringUtils.escapeForHTML(script)).append("'>")
          .append(StringUtils.escapeForHTML(script)).append("</option>");
    }
    // The select may stand outside the entry form. The button therefore copies the chosen script
    // into a hidden field of the form, sets doit to preview_entry and submits. Returning false
    // stops the button's own submit.
    html.append("</select> ").append(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ENTRY_PREVIEW_SCRIPT),
        "onclick='var f = document." + form.getName() + "; var s = document.createElement(\"input\"); s.type = \"hidden\";"
        + " s.name = \"" + PREVIEW_SCRIPT + "\"; s.value = this.parentNode.getElementsByTagName(\"select\")[0].value;"
        + " f.appendChild(s); f.doit.value=\"preview_entry\"; f.submit(); return false'",
        true, null));
    return html.toString();
  }

  /** Adds the choice of an entry preview script to the buttons, when the company has such scripts. */
  public void getPreviewEntryCtrl(ButtonList buttons) throws AustinException {
    String ctrl = getPreviewEntryCtrl2();
    if (ctrl.length() > 0) {
      buttons.addButton(ctrl);
    }
  }

  /**
   * After the entry form posted a preview: keeps the script chosen for the preview page and gives
   * the script that opens it; "" otherwise.
   */
  protected String previewScript() {
    String script = request.getParameter(PREVIEW_SCRIPT);
    // The script is saved and the window opened only on a preview_entry post that names a
    // non-empty script. Any other request leaves the session untouched.
    if (!"preview_entry".equals(request.getParameter("doit")) || script == null || script.length() == 0) {
      return "";
    }
    // The script is saved in the session before the window is opened, because the preview page
    // reads it from there.
    ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCRIPT_ENUM.db, script);
    // The URL is escaped for the JavaScript string literal it sits in.
    return "<script language='JavaScript'>window.open('" + StringUtils.escapeForJS(Tools.getURL(ctx,
        ResourceList.PAGE_OBJ_ENTRY_PREVIEW)) + "', 'entry_preview', 'height=600,width=800,resizable,scrollbars');</script>\n";
  }
}
