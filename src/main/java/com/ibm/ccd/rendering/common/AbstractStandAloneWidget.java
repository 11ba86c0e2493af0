package com.ibm.ccd.rendering.common;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

/** What the stand-alone widgets share: their type, name, page, renderer and the URL they post to. */
public abstract class AbstractStandAloneWidget implements IStandAloneWidget {

  protected final AustinContext ctx;
  protected final int subMenu;
  private final String type;
  private final String name;
  /**
   * One renderer for the widget's whole life, so a debug switch set on it holds across requests.
   */
  private final Renderer renderer = new Renderer();

  protected AbstractStandAloneWidget(AustinContext ctx, String type, String name, int subMenu) {
    this.ctx = ctx;
    this.type = type;
    this.name = name;
    this.subMenu = subMenu;
  }

  public String getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public Renderer getRenderer() {
    return renderer;
  }

  /** The URL that hands a request to this widget of the session (renderer.jsp). */
  protected String getRendererURL() {
    // Type and name are URL-encoded: type rendering/test/BasicTest and name /w1 give
    // ?type=rendering%2Ftest%2FBasicTest&name=%2Fw1. The result is not HTML-escaped here.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_RENDERER) + "?type=" + URLEncoder.encode(type, StandardCharsets.UTF_8)
        + "&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
  }
}
