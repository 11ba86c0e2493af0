package com.ibm.ccd.common.web.webactions;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The base of the web actions (web.webactions.gen): a button or link that posts a hidden form of
 * the page to another page, with the values of the action's parameters.
 *
 * An action called e.g. EditObjectGroupWA has the name "editobjectgroup"; the page that shows its
 * buttons prints the action's form and script once (the generated class's static
 * getFormAndJS(ctx, backLink), made with getFormAndJS below):
 * <pre>
 * &lt;form name=editobjectgroup_webaction_form method=post action=URL&gt; doit and one hidden field
 *   per parameter, and the back link &lt;/form&gt;
 * function editobjectgroup_webaction(f, arg0, arg1 ...) { sets f.PARAM.value=argN; f.submit(); }
 * </pre>
 * and each button calls that function with its own values: getSubmit(...), getJsSubmit(). A
 * value is a string or number, put in quoted, or an Exp, put in as it is and worked out by the
 * browser when the button is pressed; a value of null stops the action.
 */
public abstract class WebAction {

  protected final AustinContext ctx;
  private final String actionName;
  private final String[] paramNames;
  private final Object[] args;
  private String alt;
  private AustinImage image;

  /**
   * @param actionName the action's name, e.g. "editobjectgroup"
   * @param paramNames the names of the form fields that the target page reads, in call order
   */
  protected WebAction(AustinContext ctx, String actionName, String[] paramNames) {
    this.ctx = ctx;
    this.actionName = actionName;
    // A null name list means no parameters. args always has the same length, so args[i] is the
    // value of paramNames[i].
    this.paramNames = paramNames == null ? new String[0] : paramNames;
    this.args = new Object[this.paramNames.length];
  }

  /** The action as the target page receives it: its parameters read from the request. */
  protected WebAction(AustinContext ctx, String actionName, String[] paramNames, ServletRequest request) {
    this(ctx, actionName, paramNames);
    // On a target page every value is a String, or null when the field was not posted.
    for (int i = 0; i < this.paramNames.length; i++) {
      args[i] = request.getParameter(this.paramNames[i]);
    }
  }

  /** Sets a parameter: a String, a number, a boolean or an Exp. */
  protected void setParam(String paramName, Object value) {
    // An unknown name throws IllegalArgumentException.
    args[indexOf(paramName)] = value;
  }

  /** The value of a parameter as given (for a target page: as posted). */
  protected Object getParam(String paramName) {
    return args[indexOf(paramName)];
  }

  /** The value of a parameter as an int, or the default when it is missing or no number. */
  protected int getIntParam(String paramName, int defaultValue) {
    Object value = getParam(paramName);
    // Goes through the text, so an Integer set by a constructor and a posted string read the same
    // way.
    return value == null ? defaultValue : StringUtils.checkInt(value.toString(), defaultValue);
  }

  private int indexOf(String paramName) {
    // Exact, case-sensitive match; with duplicate names the first one wins.
    for (int i = 0; i < paramNames.length; i++) {
      if (paramNames[i].equals(paramName)) {
        return i;
      }
    }
    throw new IllegalArgumentException(actionName + " has no parameter " + paramName);
  }

  public String getActionName() {
    return actionName;
  }

  /** The text of the action's button, instead of its image's text. */
  public void setAlt(String alt) {
    this.alt = alt;
  }

  public void setImage(AustinImage image) {
    this.image = image;
  }

  /** The image of the action's button; generated actions give their own. */
  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON);
  }

  /** The script that runs the action with this action's values. */
  public String getJsSubmit() {
    // Values follow paramNames order, which matches arg0, arg1 of the generated function.
    // BrowseLookupTableWA with id 5 gives
    // "browselookuptable_webaction(document.browselookuptable_webaction_form, '5')".
    StringBuilder js = new StringBuilder(getFunctionName(actionName)).append("(document.")
        .append(getFormName(actionName));
    for (Object arg : args) {
      js.append(", ").append(toScript(arg));
    }
    return js.append(")").toString();
  }

  private static String toScript(Object arg) {
    // A script null makes the generated function stop without submitting.
    if (arg == null) {
      return "null";
    }
    if (arg instanceof Exp) {
      // Parentheses keep an expression with operators or commas a single argument.
      return "(" + arg + ")";
    }
    // Numbers and booleans are quoted too; the form field only takes text.
    return "'" + StringUtils.escapeForJS(arg.toString()) + "'";
  }

  private String onclick() {
    // HTML-escaped because the script sits in a double-quoted attribute. "return false" stops the
    // href='#' link from navigating.
    return "onclick=\"" + StringUtils.escapeForHTML(getJsSubmit()) + "; return false\"";
  }

  /** The action's button. */
  public String getSubmit(boolean enabled) {
    // An image set with setImage wins over the action's default.
    return getSubmit(image != null ? image : getDefaultImage(), enabled);
  }

  /** The action's button with another image. */
  public String getSubmit(AustinImage buttonImage, boolean enabled) {
    // setAlt text wins over the image's own text.
    String title = alt != null ? alt : buttonImage.getAlt();
    return UtilBean.getSubmitButtonJS(ctx, buttonImage, title, onclick(), enabled, null);
  }

  /** A link (its text given as HTML) that runs the action. */
  public String getSubmit(String text) {
    return "<a href='#' " + onclick() + ">" + text + "</a>";
  }

  public String toString() {
    return getJsSubmit();
  }

  /** The name of the action's script function, e.g. "editobjectgroup_webaction". */
  public static String getFunctionName(String actionName) {
    // Lower-cased, so the form name, the function name and every call agree whatever case
    // actionName has.
    return actionName.toLowerCase() + "_webaction";
  }

  /** The name of the action's form, e.g. "editobjectgroup_webaction_form". */
  public static String getFormName(String actionName) {
    // Built from the function name so the form and its function always pair up.
    return getFunctionName(actionName) + "_form";
  }

  /**
   * The hidden form of an action: posts doit and the parameters to the URL, with the back link
   * (may be null) and in the target frame (null for the same one).
   */
  protected static String getForm(AustinContext ctx, String actionName, String url, String doit, String[] paramNames,
      BackLink backLink, String target) {
    StringBuilder html = new StringBuilder("\n<form name=").append(getFormName(actionName))
        .append(" method=post action='").append(StringUtils.escapeForHTML(url)).append("'");
    // An empty target counts as none; the form posts into the same frame.
    if (target != null && target.length() > 0) {
      html.append(" target='").append(StringUtils.escapeForHTML(target)).append("'");
    }
    html.append(" style='margin:0'>\n");
    // A null doit (e.g. BrowseLookupTableWA) posts no doit field at all.
    if (doit != null) {
      html.append("<input type=hidden name=doit value='").append(StringUtils.escapeForHTML(doit)).append("'>\n");
    }
    for (String p : paramNames) {
      // Fields start empty; the function fills them just before submitting.
      html.append("<input type=hidden name=").append(p).append(" value=''>\n");
    }
    if (backLink != null) {
      html.append(backLink.getIntoForm()).append("\n");
    }
    return html.append("</form>\n").toString();
  }

  /** The action's script function, in its script tag. */
  protected static String getJSAction(String actionName, String[] paramNames) {
    StringBuilder js = new StringBuilder("\n<script language=\"JavaScript\">\nfunction ")
        .append(getFunctionName(actionName)).append("(f");
    for (int i = 0; i < paramNames.length; i++) {
      js.append(", arg").append(i);
    }
    js.append(")\n{\n");
    for (int i = 0; i < paramNames.length; i++) {
      // Each null check sits before its own field. A null at arg2 leaves arg0 and arg1 already
      // written into the form, but nothing is posted.
      js.append("    if(arg").append(i).append(" == null) return false;        f.").append(paramNames[i])
          .append(".value=arg").append(i).append(";\n");
    }
    // Returns false so the onclick's link or button does nothing further.
    return js.append("    f.submit();return false;\n}\n</script>\n").toString();
  }

  /** The form and the script function of an action. */
  protected static String getFormAndJS(AustinContext ctx, String actionName, String url, String doit,
      String[] paramNames, BackLink backLink) {
    return getForm(ctx, actionName, url, doit, paramNames, backLink, null) + getJSAction(actionName, paramNames);
  }
}
