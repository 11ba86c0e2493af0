package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.locale.AustinPage;

/** A page's entry in the menus; its id is the page id. */
public class SubMenu2 extends TopMenu2 {

  SubMenu2(AustinPage page) {
    // The parent is set later, in TopMenu2's static block, once every entry exists.
    super(page.getId(), page, null);
  }

  public int getPageId() {
    return getMainPageId();
  }
}
