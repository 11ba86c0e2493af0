package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * The step in which the user chooses a script of the bean's kind; the bean's name becomes the
 * script's path, and the script's input spec (its document attribute ATTR_SCRIPT_INPUT_SPEC_ID)
 * comes with it. In mode 2 the step may be left without a script.
 */
public class SelectScript extends SelectBean {

  /**
   * The script's path is posted back as the option value, and the bean's name is set to that path.
   */
  private final ScriptBean bean;
  private final int mode;
  private String[] attributeNames = new String[0];
  private String[] attributeValues = new String[0];

  public SelectScript(AustinContext ctx, ScriptBean bean, int mode) {
    super(ctx);
    this.bean = bean;
    this.mode = mode;
  }

  /**
   * Offers only the scripts whose document attributes of these names hold these values, or that
   * have none of that name (no page writes a script's ATTR_SPEC_ID: a script of no spec is offered).
   */
  public void filterByAttributes(String[] names, String[] values) {
    attributeNames = names;
    attributeValues = values;
    // The all-false array lets a script that lacks one of these attributes pass. The
    // three-argument overload replaces this array afterwards.
    attributeLogic = new boolean[names.length];
  }

  public String getSelectBeanString() {
    return "sel_script_" + bean.getScriptType();
  }

  public String getTitle() {
    ScriptTypeEnum type = ScriptTypeEnum.getEnumFromIntValue(bean.getScriptType());
    return StringUtils.escapeForHTML(type == null ? ctx.getMessage(ResourceList.QUEUE_INFO_SCRIPT) : type.toString(ctx));
  }

  /** The paths of the scripts offered, by path. */
  private String[] scripts() throws AustinException {
    // A script type with no enum yields an empty list, so nothing is offered.
    ScriptTypeEnum type = ScriptTypeEnum.getEnumFromIntValue(bean.getScriptType());
    List<String> paths = new ArrayList<>();
    if (type != null) {
      for (String path : ctx.getDocStoreMgr().getSubTree(ScriptManager.getScriptDir(type))) {
        IDoc doc = ctx.getDocStoreMgr().get(path, true);
        boolean matches = true;
        for (int i = 0; i < attributeNames.length; i++) {
          String value = doc.getAttribute(attributeNames[i]);
          // A name passes when the script's value equals the wanted one. It also passes when the
          // script has no value and the logic entry is false. A null logic array, or one shorter
          // than names, leaves out scripts lacking the attribute past its end.
          matches &= StringUtils.checkString(attributeValues[i]).equals(value)
              || (value == null && attributeLogic != null && i < attributeLogic.length && !attributeLogic[i]);
        }
        // The spec test only runs on scripts that passed the attribute test. An absent or empty
        // spec id keeps the script.
        if (matches && aggregateUpdateSpecId != null) {
          String specId = doc.getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db);
          matches = specId == null || specId.length() == 0 || specId.equals(aggregateUpdateSpecId);
        }
        if (matches) {
          paths.add(path);
        }
      }
    }
    return paths.toArray(new String[0]);
  }

  protected String renderSelect() {
    try {
      String[] paths = scripts();
      // Mode 2 puts an empty "none" entry first, so the arrays are one longer. For example, 3
      // scripts give 4 entries, with the scripts at 1 to 3.
      String[] values = new String[paths.length + (mode == 2 ? 1 : 0)];
      String[] labels = new String[values.length];
      int i = 0;
      if (mode == 2) {
        values[0] = "";
        labels[0] = ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED);
        i = 1;
      }
      for (String path : paths) {
        values[i] = path;
        labels[i++] = StringUtils.getNameFromPath(path);
      }
      return dropDown(values, labels, bean.getPath());
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String path = request.getParameter(getParameterName());
    try {
      // Only mode 2 accepts the empty value, and it clears both the name and the input spec. In
      // any other mode, "" matches no offered path and the step fails.
      if (mode == 2 && "".equals(path)) {
        bean.setName(null);
        bean.setInputSpecId(null);
        return true;
      }
      // The posted path is checked against the filtered list again. A path that the filters leave
      // out is refused even if the script exists.
      for (String offered : scripts()) {
        if (offered.equals(path)) {
          bean.setName(path);
          // The input spec id is read from the script's document at the moment of choosing.
          bean.setInputSpecId(ctx.getDocStoreMgr().get(path, true)
              .getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM));
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.getPath() == null ? ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)
        : StringUtils.getNameFromPath(bean.getPath()));
  }

  private boolean[] attributeLogic;
  private int extraButtons;

  /**
   * Offers only the scripts whose document attributes of these names hold these values; where
   * logic is false a script without the attribute is offered too.
   */
  public void filterByAttributes(String[] names, String[] values, boolean[] logic) {
    filterByAttributes(names, values);
    attributeLogic = logic;
  }

  /** The paths of the scripts that the step offers, or null when there are none. */
  public String[] getScriptsList() {
    try {
      String[] paths = scripts();
      // Callers get null, not an empty array, when no script passes the filters.
      return paths.length == 0 ? null : paths;
    } catch (AustinException e) {
      return null;
    }
  }

  /** How many buttons besides its own the step shows (the hierarchy feeds' step shows one). */
  public void setExtraButtons(int extraButtons) {
    this.extraButtons = extraButtons;
  }

  /** The chosen script's path is posted as sel_script_name, which the distribution page reads too. */
  protected String getParameterName() {
    // The name is the same for every script type, unlike getSelectBeanString, which carries the
    // type.
    return "sel_script_name";
  }

  // the scripts of an aggregate update of a catalog
  private String aggregateUpdateSpecId;

  /** Offers the scripts that may update the items of the catalog: those of its spec, or of no spec. */
  public void setAggregateUpdateMode(String catalogName, String specId) {
    // A null spec id turns the spec test in scripts() off.
    this.aggregateUpdateSpecId = specId;
  }
}
