package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

/**
 * One step of a SelectBeanManager: the user chooses one thing (a catalog, a name, a date ...),
 * which the step keeps in its session bean. The step's form posts doit = getSelectBeanString()
 * with the choice; the manager then hands the request to doSelect. Extend SelectBean rather than
 * implementing this from scratch.
 */
public interface ISelectBean {

  /** The doit value of the step's form; unique among the steps of a manager. */
  String getSelectBeanString();

  /** The step's label. */
  String getTitle();

  /**
   * Reads the choice posted with the step's form into the step's bean; false when there is none
   * or it is refused (getErrorMessage then tells why), so the step is asked again.
   */
  boolean doSelect(HttpServletRequest request);

  /** Why the last choice was refused, or null. */
  String getErrorMessage();

  /** The choice as HTML, shown once the step is done. */
  String getSelectedHtml();

  /**
   * The step's form: posted to the action with doit and the given sequence (the one after this
   * step), holding the controls and the button; with submitOnChange a changed control posts it.
   */
  String renderForm(String action, int sequence, boolean submitOnChange);
}
