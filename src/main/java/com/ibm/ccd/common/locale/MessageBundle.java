package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.util.StringUtils;

/** The program's messages and images; pages name the type of an image as MessageBundle.Image. */
public class MessageBundle {

  /**
   * An image or button map of the program: its source under /images/ and its text. The art is
   * missing, so every source is a blank placeholder and buttons show their text.
   */
  public static class Image {

    private final String name;
    private final String src;
    private final String text;
    /** The name of the element that shows the image (a page's script reaches it as document.NAME), or null. */
    private String elementName;

    public Image(String name, String text) {
      this.name = name;
      // A null name fails here. The name is lowercased, so "Save" and "SAVE" give the same source.
      this.src = "/images/" + name.toLowerCase() + ".gif";
      this.text = text;
    }

    public String getName() {
      return name;
    }

    public String getSrc() {
      return src;
    }

    public String getElementName() {
      return elementName;
    }

    public void setElementName(String elementName) {
      this.elementName = elementName;
    }

    /** The text the image stands for. */
    public String getAlt() {
      return text;
    }

    public String toString() {
      // A width or height of -1 and a null align are all left out of the tag.
      return toString(-1, -1, null);
    }

    /** The image tag; a width or height below 0 is left out. */
    public String toString(int width, int height, String align) {
      StringBuilder tag = new StringBuilder("<img src='").append(src).append("' border=0");
      if (elementName != null) {
        tag.append(" name='").append(elementName).append("'");
      }
      // A width of 0 is still written, as width=0; only values below 0 are left out.
      if (width >= 0) {
        tag.append(" width=").append(width);
      }
      if (height >= 0) {
        tag.append(" height=").append(height);
      }
      if (align != null) {
        tag.append(" align='").append(align).append("'");
      }
      // The text is escaped once and used as both alt and title, so the tooltip matches the
      // alternative text.
      String alt = StringUtils.escapeForHTML(text);
      return tag.append(" alt='").append(alt).append("' title='").append(alt).append("'>").toString();
    }
  }
}
