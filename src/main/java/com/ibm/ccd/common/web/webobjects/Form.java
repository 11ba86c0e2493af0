package com.ibm.ccd.common.web.webobjects;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

/**
 * An HTML form of a page and the controls in it: it reads their values from the request and
 * writes the check function (check_NAME()) that runs their validators before the form is sent.
 */
public class Form {

  /** The hidden field that tells a posted form from a first visit. */
  static final String POSTED_PREFIX = "form_posted_";

  private final AustinContext ctx;
  private String name;
  /**
   * Insertion order is kept, which sets the order the check function runs the validators.
   */
  private final List<InputCtrl> ctrls = new ArrayList<>();

  public Form(AustinContext ctx, String name) {
    this.ctx = ctx;
    this.name = name;
  }

  /** A form holding the controls, their values read from the request. */
  public Form(AustinContext ctx, ServletRequest request, String name, InputCtrl[] ctrls) {
    this(ctx, name);
    // Registered first so that populating reaches every control; a null request leaves values
    // unset.
    registerCtrls(ctrls);
    if (request != null) {
      populateCtrls(request);
    }
  }

  public String getName() {
    return name;
  }

  public void addCtrl(InputCtrl ctrl) {
    // Null and already-held controls are skipped, so a control is never added or validated twice.
    if (ctrl != null && !ctrls.contains(ctrl)) {
      ctrls.add(ctrl);
      // Links the control back to this form.
      ctrl.setForm(this);
    }
  }

  public void registerCtrls(InputCtrl[] newCtrls) {
    if (newCtrls != null) {
      for (InputCtrl c : newCtrls) {
        addCtrl(c);
      }
    }
  }

  /** The controls, in the order they were added. */
  public List getCtrls() {
    // The list itself, not a copy: changes to it change the form.
    return ctrls;
  }

  /** Sets each control's values from what the request posted. */
  public void populateCtrls(ServletRequest request) {
    for (InputCtrl c : ctrls) {
      c.populate(request);
    }
  }

  /** Whether the request holds a post of this form (its hidden fields were in it). */
  public boolean isPosted(ServletRequest request) {
    // Looks up the hidden field getHidden writes, under the current name.
    return request != null && request.getParameter(POSTED_PREFIX + name) != null;
  }

  /** The hidden fields that go inside the form. */
  public String getHidden() {
    return "<input type=hidden name='" + POSTED_PREFIX + StringUtils.escapeForHTML(name) + "' value='true'>\n";
  }

  /** The opening tag of the form, posting to the page it is on. */
  public String getStartTag() {
    // The typeof guard lets the form submit when no check function is on the page; otherwise it
    // submits only when the check returns true.
    return "<form name='" + StringUtils.escapeForHTML(name) + "' method=post onsubmit=\"return typeof check_" + name
        + " != 'function' || " + getJSCheckFunction() + "\">" + getHidden();
  }

  public String getEndTag() {
    return "</form>";
  }

  /** The call of the form's check function, true when all its controls are valid. */
  public String getJSCheckFunction() {
    // The name becomes part of a script function name, so it must be usable there.
    return "check_" + name + "()";
  }

  /**
   * The script (without its script tag) of the function check_NAME(): it runs the validators of
   * the controls, shows what they found and returns whether the form may be sent.
   */
  public String getJSValidationCode() {
    StringBuilder js = new StringBuilder();
    js.append("function ").append(getJSCheckFunction()).append("\n{\n    var s = '';\n");
    for (InputCtrl c : ctrls) {
      for (IInputValidator v : c.getValidators()) {
        StringBuffer f = new StringBuffer();
        v.render(f);
        // Each validator renders a function that is called at once and yields a message; the
        // messages are joined. Example: "Required\n" and "" give s = "Required\n", so the form is
        // not sent.
        js.append("    s += (").append(f).append(")();\n");
      }
    }
    // With no controls or all messages empty, the function returns true.
    js.append("    if (s != '')\n    {\n        alert(s);\n        return false;\n    }\n    return true;\n}\n");
    return js.toString();
  }

  public String toString() {
    return name;
  }

  /** Renames the form (its controls' scripts then name the new form). */
  public void setName(String name) {
    // The hidden field and check function follow the new name, so rename before rendering.
    this.name = name;
  }
}
