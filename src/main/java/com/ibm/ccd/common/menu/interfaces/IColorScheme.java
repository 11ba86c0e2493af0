package com.ibm.ccd.common.menu.interfaces;

import com.ibm.ccd.common.context.AustinContext;

/** The colours and images of one part of the menus. */
public interface IColorScheme {

  /**
   * ColorScheme returns the name it was built with.
   */
  String getName();

  /** The image tag set between the parts of a page's path. */
  String getSeparatorImgTag(AustinContext ctx);

  /** The background image of a paragraph's header. */
  String getHeaderImgSrc(AustinContext ctx);
}
