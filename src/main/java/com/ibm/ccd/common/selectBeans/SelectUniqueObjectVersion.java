/*
 * Lists the versions of the unique bean's container through the catalog manager and lets the user
 * pick one by its number. The pick is written as id and display name into the version bean that
 * the constructor takes from the session basket rather than from a parameter. versions() feeds
 * both the drop-down and the check of the posted value in doSelect, so only a listed version can
 * be stored.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.UniqueBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * The step in which the user chooses a tagged version of the catalog or hierarchy of the unique
 * bean into the session's version bean; with current, the current version is offered as well.
 */
public class SelectUniqueObjectVersion extends SelectBean {

  private final UniqueBean object;
  private final boolean current;
  private final UniqueObjectVersionBean bean;

  public SelectUniqueObjectVersion(AustinContext ctx, UniqueBean object, boolean current) {
    super(ctx);
    this.object = object;
    this.current = current;
    this.bean = SessionBeanBasket.getUniqueObjectVersion(ctx);
  }

  public String getSelectBeanString() {
    return "sel_version";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_VERSION));
  }

  /** The versions to choose from: number and name. */
  private List<String[]> versions() throws AustinException {
    List<String[]> versions = new ArrayList<>();
    // An object that is not an IContainer yields an empty list, so the step shows the
    // none-selected text.
    if (object.getBean() instanceof IContainer) {
      IContainer container = (IContainer) object.getBean();
      List<?> all = ctx.getCatalogMgr().getVersionSummaryForObject(container);
      // Index 0 is skipped unless current is set; with three summaries and current false, only the
      // second and third are offered.
      for (int i = current ? 0 : 1; i < all.size(); i++) {
        int id = ((GenCtgVerVersion) all.get(i)).getId();
        versions.add(new String[] {String.valueOf(id), ctx.getCatalogMgr().getVersionDisplayName(container, id)});
      }
    }
    return versions;
  }

  protected String renderSelect() {
    try {
      List<String[]> versions = versions();
      // With nothing to offer, a plain text is shown instead of a drop-down, so no value can be
      // posted.
      if (versions.isEmpty()) {
        return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED));
      }
      String[] values = new String[versions.size()];
      String[] labels = new String[versions.size()];
      for (int i = 0; i < values.length; i++) {
        values[i] = versions.get(i)[0];
        labels[i] = versions.get(i)[1];
      }
      // Preselects the version whose number matches the bean's current id.
      return dropDown(values, labels, String.valueOf(bean.getId()));
    } catch (AustinException e) {
      // A failed lookup shows its message in place of the drop-down.
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      String value = request.getParameter(getParameterName());
      for (String[] version : versions()) {
        // A missing parameter is null and matches no entry, so it falls through to the error.
        if (version[0].equals(value)) {
          // version[0] was made from an int, so parsing it gives back the same id.
          bean.setId(Integer.parseInt(version[0]));
          bean.setName(version[1]);
          return true;
        }
      }
      // Reached only when no listed version matched; the bean keeps its earlier id and name.
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
