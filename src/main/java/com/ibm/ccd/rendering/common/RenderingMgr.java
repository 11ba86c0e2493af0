package com.ibm.ccd.rendering.common;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

/**
 * The stand-alone widgets of a session, by name. A widget's type names its class under
 * com.ibm.ccd: the type rendering/test/BasicTest is the class com.ibm.ccd.rendering.test.BasicTest,
 * which implements IStandAloneWidget and has a constructor (AustinContext, type, name, page id).
 */
public class RenderingMgr {

  private static final String PACKAGE = "com.ibm.ccd.";

  private final AustinContext ctx;
  /**
   * Guarded by the synchronized methods, as the requests of one session may come at once.
   */
  private final Map<String, IStandAloneWidget> widgets = new HashMap<>();

  public RenderingMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** A new widget of the type under the name, replacing the one of that name; null for an unknown type. */
  public synchronized IStandAloneWidget getNewStandAloneWidget(HttpServletRequest request, String type, String name,
      int subMenu) {
    // Only letters, digits, underscores and slashes, so the class named always lies under
    // com.ibm.ccd.
    if (type == null || !type.matches("[A-Za-z0-9_/]+")) {
      return null;
    }
    IStandAloneWidget widget;
    try {
      Class<?> widgetClass = Class.forName(PACKAGE + type.replace('/', '.'));
      if (!IStandAloneWidget.class.isAssignableFrom(widgetClass)) {
        return null;
      }
      widget = (IStandAloneWidget) widgetClass.getConstructor(AustinContext.class, String.class, String.class,
          int.class).newInstance(ctx, type, name, subMenu);
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      // An unknown type or a class without that constructor gives null quietly; other failures,
      // such as a throwing constructor, are logged as well.
      return null;
    } catch (ReflectiveOperationException e) {
      Logger.getLogger("rendering").error("Could not make the widget " + type, e);
      return null;
    }
    widgets.put(name, widget);
    return widget;
  }

  /** The session's widget of this name (and of this type, when one is given), or null. */
  public synchronized IStandAloneWidget getExistingStandAloneWidget(HttpServletRequest request, String type,
      String name, int subMenu) {
    IStandAloneWidget widget = widgets.get(name);
    // A null or empty type matches a widget of any type.
    if (widget == null || (type != null && type.length() > 0 && !type.equals(widget.getType()))) {
      return null;
    }
    return widget;
  }

  /** Drops the widget from the session. */
  public synchronized void freeStandAloneWidget(IStandAloneWidget widget) {
    // Removes one entry that holds this widget, whatever its name.
    widgets.values().remove(widget);
  }
}
