package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

/** The one colour scheme of the menus; its images are blank placeholders. */
public class ColorScheme implements IColorScheme {

  private final String name;

  /**
   * The name is only stored; nothing else here depends on it.
   */
  public ColorScheme(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String getSeparatorImgTag(AustinContext ctx) {
    // The separator is the text '>' already escaped for HTML, with no image.
    return "&gt;";
  }

  public String getHeaderImgSrc(AustinContext ctx) {
    return "/images/newlook/header_bg.gif";
  }
}
