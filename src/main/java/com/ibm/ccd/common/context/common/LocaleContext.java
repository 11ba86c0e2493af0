package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import com.ibm.ccd.common.locale.AustinLocale;

/** The session's locale and the locales that the program has messages for. */
public class LocaleContext implements Serializable {

  private static final ArrayList<AustinLocale> LOCALES = new ArrayList<>();

  static {
    LOCALES.add(new AustinLocale(new Locale("en", "US")));
  }

  private Locale locale = new Locale("en", "US");

  public ArrayList<AustinLocale> getLocales() {
    return LOCALES;
  }

  public Locale getLocale() {
    return locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  // area O
  /** The page of this id (the name of its ResourceList constant), or null. */
  public com.ibm.ccd.common.locale.AustinPage getPage(String pageId) {
    return com.ibm.ccd.common.locale.AustinPage.get(com.ibm.ccd.common.locale.ResourceList.getId(pageId));
  }

  // area F
  /** The collator of the session's locale, to sort names as its language does. */
  public com.ibm.icu.text.Collator getCollator() {
    return com.ibm.icu.text.Collator.getInstance(locale);
  }
}
