package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.ColorScheme;
import com.ibm.ccd.common.menu.Look;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

/** What the session shows: its look, its current page and the page a request goes on to. */
public class GUIContext implements Serializable {

  private final AustinContext ctx;
  /**
   * Not serialized; getLook rebuilds it on first use after the session is restored.
   */
  private transient Look look;
  private String forwardURL;
  /**
   * A LinkedHashMap keeps the parameters in the order they were set.
   */
  private HashMap<String, String> forwardParams = new LinkedHashMap<>();
  private int currentSubMenu;

  public GUIContext(AustinContext ctx) {
    this.ctx = ctx;
  }

  public Look getLook() {
    if (look == null) {
      buildLook(null);
    }
    return look;
  }

  /** Builds the look of this name, or the default look for null. */
  public void buildLook(String name) {
    look = new Look(ctx, name);
  }

  public IColorScheme getColorScheme(String name) {
    return new ColorScheme(name);
  }

  /** Sets the page the request goes on to when it ends; null clears it and its parameters. */
  public void setJSPForwardURL(String url) {
    // Setting a new URL keeps the parameters already set; only null clears them.
    forwardURL = url;
    if (url == null) {
      // A new map, not clear(), so a map already handed out by getJSPForwardParams keeps its
      // entries.
      forwardParams = new LinkedHashMap<>();
    }
  }

  public String getJSPForwardURL() {
    return forwardURL;
  }

  public boolean isJSPForwardSet() {
    return forwardURL != null;
  }

  public void setJSPForwardParam(String name, String value) {
    forwardParams.put(name, value);
  }

  public HashMap getJSPForwardParams() {
    return forwardParams;
  }

  public void setCurrentSubMenu(int page) {
    currentSubMenu = page;
  }

  public int getCurrentSubMenu() {
    return currentSubMenu;
  }
}
