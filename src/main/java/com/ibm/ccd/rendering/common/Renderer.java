package com.ibm.ccd.rendering.common;

/** How a widget writes itself; in debug, each of its fields shows the name the form posts it under. */
public class Renderer {

  /**
   * Off until set; AttributeWidget then shows each field's posted name.
   */
  private boolean debug;

  public boolean isDebug() {
    return debug;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }
}
