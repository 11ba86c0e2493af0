package com.ibm.ccd.common.web.webobjects.controls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.I_WebFunction;
import com.ibm.ccd.common.web.webobjects.JSUserEventAdapter;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

/**
 * A form control of a page: its name (the request parameter it posts), its values, the form that
 * holds it, its validators and the JavaScript run on its events. toString() is its HTML.
 */
public abstract class InputCtrl {

  /** Event numbers of addJSEventHandler. */
  public static final int EVENT_CHANGE = 0;
  public static final int EVENT_DOUBLE_CLICK = 1;
  public static final int EVENT_BLUR = 2;
  public static final int EVENT_CLICK = 3;

  /**
   * Indexed by event number, so this order must match the EVENT_ constants.
   */
  private static final String[] EVENT_ATTRIBUTES = { "onchange", "ondblclick", "onblur", "onclick" };

  /**
   * Shared by every control in every thread, so ids differ even where names repeat or map to the
   * same text.
   */
  private static final AtomicLong NEXT_ID = new AtomicLong();

  protected final AustinContext ctx;
  protected final String name;
  protected String[] values;
  private final String id;
  private Form form;
  private boolean disabled;
  private String width;
  private final List<IInputValidator> validators = new ArrayList<>();
  private final Map<Integer, List<I_WebFunction>> handlers = new TreeMap<>();
  private final Map<Integer, String> js = new TreeMap<>();
  private final Map<String, String> properties = new LinkedHashMap<>();

  protected InputCtrl(AustinContext ctx, String name, String[] values) {
    this.ctx = ctx;
    this.name = name;
    this.values = values == null ? new String[0] : values;
    // Characters other than letters, digits and '_' become '_', so the id fits the regular
    // expression of getJSHandle(). "attr.1" might give "ctrl_attr_1_42".
    this.id = "ctrl_" + (name == null ? "" : name.replaceAll("[^A-Za-z0-9_]", "_")) + "_" + NEXT_ID.incrementAndGet();
  }

  public String getName() {
    return name;
  }

  public Form getForm() {
    return form;
  }

  /** Puts the control into a form (Form.addCtrl does this). */
  public void setForm(Form form) {
    this.form = form;
  }

  /**
   * The JavaScript expression for the control's element in the page. It holds no quote (the id,
   * letters, digits and '_', is given as a regular expression's source), as pages put it inside
   * attributes quoted either way.
   */
  public String getJSHandle() {
    // The source of /id/ is the id itself, which gives the string without any quote.
    return "document.getElementById(/" + id + "/.source)";
  }

  protected String getElementId() {
    return id;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public boolean isDisabled() {
    return disabled;
  }

  /** The width of the control as a style value, e.g. "200 px ". */
  public void setWidth(String width) {
    this.width = width;
  }

  public String getWidth() {
    return width;
  }

  /** Sets the control's values. */
  public void init(String[] values) {
    // Null becomes an empty array, so getValue() and getValues() never meet null.
    this.values = values == null ? new String[0] : values;
  }

  /** The first value, or "" when there is none. */
  public String getValue() {
    return values.length == 0 || values[0] == null ? "" : values[0];
  }

  public void setValue(String value) {
    this.values = value == null ? new String[0] : new String[] { value };
  }

  public String[] getValues() {
    return values;
  }

  /** Reads the control's values from the request; a parameter that was not posted leaves them. */
  public void populate(ServletRequest request) {
    String[] posted = request.getParameterValues(name);
    if (posted != null) {
      // Posted values replace all current values, not just the first.
      values = posted;
    }
  }

  public void addValidator(IInputValidator validator) {
    validators.add(validator);
  }

  public List<IInputValidator> getValidators() {
    return validators;
  }

  /** Runs the handler's script on the event (EVENT_CHANGE, EVENT_DOUBLE_CLICK, EVENT_BLUR, EVENT_CLICK). */
  public void addJSEventHandler(int event, I_WebFunction handler) {
    // Handlers of one event run in the order they were added.
    handlers.computeIfAbsent(event, k -> new ArrayList<>()).add(handler);
  }

  /** The script of the handlers of one event, joined, or null when there is none. */
  protected String getEventScript(int event) {
    List<I_WebFunction> list = handlers.get(event);
    if (list == null) {
      return null;
    }
    StringBuilder script = new StringBuilder();
    for (I_WebFunction f : list) {
      // Adapters write their own attribute text in getCommonAttributes(), so they are left out
      // here.
      if (f instanceof JSUserEventAdapter) {
        continue;
      }
      String s = f.toJS();
      if (s != null && s.length() > 0) {
        // A ';' is put between scripts only when the one before lacks it: "a()" and "b();" give
        // "a();b();".
        if (script.length() > 0 && !script.toString().trim().endsWith(";")) {
          script.append(";");
        }
        script.append(s);
      }
    }
    // Null when every handler gave nothing, so no empty attribute is written.
    return script.length() == 0 ? null : script.toString();
  }

  /** Extra attribute text for the tag, kept under a key (a later text with the same key replaces it). */
  public void setJs(int key, String attributeText) {
    js.put(key, attributeText);
  }

  /** An attribute of the tag, e.g. setProperty("onchange", "displayCache(this.value)"). */
  public void setProperty(String attribute, String value) {
    properties.put(attribute, value);
  }

  /** The attributes that every control's tag carries: id, state, style, events and extra text. */
  protected String getCommonAttributes() {
    StringBuilder html = new StringBuilder(" id='").append(id).append("'");
    if (disabled) {
      html.append(" disabled");
    }
    if (width != null && width.trim().length() > 0) {
      // All whitespace is removed: "200 px " gives "width:200px".
      html.append(" style='width:").append(width.trim().replaceAll("\\s+", "")).append("'");
    }
    Map<String, String> events = new LinkedHashMap<>();
    for (Integer event : handlers.keySet()) {
      String script = getEventScript(event);
      // Events outside 0..3 have no attribute and are not written.
      if (script != null && event >= 0 && event < EVENT_ATTRIBUTES.length) {
        events.put(EVENT_ATTRIBUTES[event], script);
      }
    }
    for (Map.Entry<String, String> p : properties.entrySet()) {
      // Lowercased, so setProperty("onChange", ...) joins the handlers' onchange, running after
      // them, instead of giving a second attribute.
      String key = p.getKey().toLowerCase();
      events.put(key, events.containsKey(key) ? events.get(key) + ";" + p.getValue() : p.getValue());
    }
    for (Map.Entry<String, String> e : events.entrySet()) {
      // The attribute is in double quotes, so '&' and '"' are escaped; single quotes are kept.
      html.append(" ").append(e.getKey()).append("=\"").append(e.getValue().replace("&", "&amp;").replace("\"", "&quot;"))
          .append("\"");
    }
    for (List<I_WebFunction> list : handlers.values()) {
      for (Iterator<I_WebFunction> i = list.iterator(); i.hasNext();) {
        I_WebFunction f = i.next();
        if (f instanceof JSUserEventAdapter) {
          // Adapter text is put in raw, without escaping.
          html.append(" ").append(((JSUserEventAdapter) f).getJS());
        }
      }
    }
    // Extra texts follow in the order of their keys.
    for (String text : js.values()) {
      html.append(" ").append(text);
    }
    return html.toString();
  }

  protected static String attr(String value) {
    return value == null ? "" : StringUtils.escapeForHTML(value);
  }

  /** The control's HTML. */
  public abstract String toString();
}
