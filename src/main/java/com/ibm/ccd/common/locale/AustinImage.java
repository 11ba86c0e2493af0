package com.ibm.ccd.common.locale;

/**
 * An image or button map of the program (see MessageBundle.Image): its source under /images/ and
 * its text.
 */
public class AustinImage extends MessageBundle.Image {

  /**
   * The source is built from the name; "Save" gives /images/save.gif.
   */
  public AustinImage(String name, String text) {
    super(name, text);
  }
}
