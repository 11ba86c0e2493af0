package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/** A drop down of objects known by their int ids; getId() is the chosen one. */
public class SelectIdCtrl extends SelectInputCtrl {

  private int idDefaultValue = -1;

  public SelectIdCtrl(AustinContext ctx, String name, String[] labels, int[] ids, int selectedId) {
    super(ctx, name);
    String[] values = new String[ids == null ? 0 : ids.length];
    for (int i = 0; i < values.length; i++) {
      // Ids become decimal strings, so they compare with the posted value and with the selected id
      // as text.
      values[i] = String.valueOf(ids[i]);
    }
    setOptions(labels, values);
    setValue(String.valueOf(selectedId));
  }

  /** The id that stands for no choice: the value of the option of setSelectStr and of getId() without a choice. */
  public void setIdDefaultValue(int idDefaultValue) {
    this.idDefaultValue = idDefaultValue;
  }

  protected String getSelectStrValue() {
    return String.valueOf(idDefaultValue);
  }

  /** The chosen id, or the default id when none is chosen. */
  public int getId() {
    // idDefaultValue is passed as the fallback for a value that is empty or not a number.
    return StringUtils.checkInt(getValue(), idDefaultValue);
  }
}
