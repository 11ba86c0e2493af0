package com.ibm.ccd.common.menu;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * A menu of the menu bar: a top menu (DEFAULT_LAYOUT_*) or, as a SubMenu2, a page under it. The
 * tree comes from the parents that pages.properties names.
 */
public class TopMenu2 {

  private static final String[] TOPS = {"DEFAULT_LAYOUT_HOME_TAB", "DEFAULT_LAYOUT_CONTENT_MGMT",
      "DEFAULT_LAYOUT_CONNECTIVITY", "DEFAULT_LAYOUT_SETUP", "DEFAULT_LAYOUT_ADMIN_TAB"};
  private static final Vector<TopMenu2> TOP_MENUS = new Vector<>();
  private static final Map<Integer, TopMenu2> BY_PAGE = new HashMap<>();

  static {
    Map<String, TopMenu2> byId = new HashMap<>();
    for (String top : TOPS) {
      // The page is null when pages.properties has no line for this id.
      TopMenu2 m = new TopMenu2(top, AustinPage.get(ResourceList.getId(top)), null);
      TOP_MENUS.add(m);
      byId.put(top, m);
    }
    for (AustinPage page : AustinPage.getAll()) {
      // Only the five ids in TOPS become top menus; any other DEFAULT_LAYOUT_ page gets no entry.
      if (!page.getId().startsWith("DEFAULT_LAYOUT_")) {
        byId.put(page.getId(), new SubMenu2(page));
      }
    }
    // This is a second pass, so a parent listed after its child already has an entry.
    for (AustinPage page : AustinPage.getAll()) {
      TopMenu2 m = byId.get(page.getId());
      if (m instanceof SubMenu2) {
        // A page with no parent gets the home menu as its parent but is not added to its
        // sub-menus, so the bar does not list it. A parent id with no entry leaves the parent
        // null, and adding to it then fails.
        TopMenu2 parent = byId.get(page.getParentId() == null ? TOPS[0] : page.getParentId());
        m.parent = parent;
        if (page.getParentId() != null) {
          parent.subMenus.add(m);
        }
        // Top menus are not stored here, so getMenu on a top menu's page id returns the home menu.
        BY_PAGE.put(page.getNumber(), m);
      }
    }
  }

  private final String id;
  private final AustinPage page;
  TopMenu2 parent;
  private final Vector<TopMenu2> subMenus = new Vector<>();

  TopMenu2(String id, AustinPage page, TopMenu2 parent) {
    this.id = id;
    this.page = page;
    this.parent = parent;
  }

  /** The top menus, in the order of the menu bar. */
  public static Vector<TopMenu2> getTopMenus() {
    return TOP_MENUS;
  }

  /** The menu entry of a page; a page outside the menus hangs under the home menu. */
  public static TopMenu2 getMenu(int pageId) {
    TopMenu2 m = BY_PAGE.get(pageId);
    return m == null ? TOP_MENUS.get(0) : m;
  }

  public String getId() {
    return id;
  }

  /** The menu's own name, as the menu bar shows it. */
  public String getName() {
    return AustinContext.getDefaultMessage(ResourceList.getId(id));
  }

  public AustinPage getPage() {
    return page;
  }

  /** The page that the menu opens. */
  public int getMainPageId() {
    return page.getMainPage().getNumber();
  }

  public String getMainPageName(AustinContext ctx) {
    return ctx.getPageTitle(getMainPageId());
  }

  public TopMenu2 getParentMenu() {
    return parent;
  }

  public Vector getSubMenus() {
    return subMenus;
  }

  public String getColorSchemeName() {
    TopMenu2 top = this;
    // The top menu's id is the scheme name; a page with no parent therefore takes the home menu's
    // scheme.
    while (top.parent != null) {
      top = top.parent;
    }
    return top.id;
  }
}
