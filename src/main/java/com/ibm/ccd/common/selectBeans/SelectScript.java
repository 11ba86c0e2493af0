package com.ibm.ccd.common.selectBeans;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses a script of the bean's kind; the bean's name becomes the script's path. */
public class SelectScript extends SelectBean {

  private final ScriptBean bean;
  private final int mode;

  public SelectScript(AustinContext ctx, ScriptBean bean, int mode) {
    super(ctx);
    this.bean = bean;
    this.mode = mode;
  }

  public String getSelectBeanString() {
    return "sel_script_" + bean.getScriptType();
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.QUEUE_INFO_SCRIPT));
  }

  private ScriptTypeEnum type() {
    ScriptTypeEnum type = ScriptTypeEnum.getEnumFromIntValue(bean.getScriptType());
    return type == null ? ScriptTypeEnum.TRIGGER_ENUM : type;
  }

  private String[][] scripts() {
    try {
      return new ScriptManager(ctx).getScriptNamesAndIds(type());
    } catch (SQLException e) {
      return new String[0][];
    }
  }

  protected String renderSelect() {
    String[][] scripts = scripts();
    String[] values = new String[scripts.length];
    String[] labels = new String[scripts.length];
    for (int i = 0; i < scripts.length; i++) {
      values[i] = ScriptManager.getScriptDir(type()) + scripts[i][0];
      labels[i] = scripts[i][0];
    }
    return dropDown(values, labels, bean.getName());
  }

  public boolean doSelect(HttpServletRequest request) {
    String path = request.getParameter(getParameterName());
    if (path == null || !path.startsWith(ScriptManager.getScriptDir(type()))) {
      return false;
    }
    bean.setName(path);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
