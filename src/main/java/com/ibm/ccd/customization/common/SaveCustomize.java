package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;

/**
 * Stores what the customize form changed on a home page of the user: its name, the modules taken
 * off (remove: "i" instance ids), moved (move: pairs of new place and "i" instance id) and put on
 * (add: pairs of "m" module id and place); or deletes the page.
 */
public final class SaveCustomize {

  /** The most modules that a page shows; the customize form keeps the same bound. */
  static final int MAX_MODULES = 5;

  /** A change that cannot be stored; the user goes back to the customize form with its message. */
  public static class StayOnCustomizeThisPage extends Exception {

    /**
     * The message is shown to the user as it is.
     */
    public StayOnCustomizeThisPage(String message) {
      super(message);
    }

    /**
     * The message alone, without the class name, so it can be shown as it is.
     */
    public String toString() {
      return getMessage();
    }
  }

  private SaveCustomize() {
  }

  /** The page's id after the changes: a new page's id, or 0 once the page is deleted. */
  public static int makePageChanges(AustinContext ctx, int userId, int companyId, int pageId, String pageName,
      String remove, String move, String add, String deletePage) throws Exception {
    // A page id that is not valid means a new page is made.
    boolean isNew = !Checks.isPageIdValid(pageId);
    // An existing page must be the user's. Otherwise nothing is changed, not even a deletion.
    if (!isNew && GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select pag_page_id from tper_pag_page"
        + " where pag_page_id = ? and pag_user_id = ?", pageId, userId) == null) {
      throw new AustinException(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS));
    }
    // Parameters go first, then the module rows, then the page, since the parameters are found
    // through the page's instances. Deleting a page not yet made changes nothing and still returns
    // 0.
    if ("1".equals(deletePage)) {
      if (!isNew) {
        GenDb.update(ctx, "delete from tper_prp_preference_param where prp_instance_id in"
            + " (select prf_instance_id from tper_prf_preferences where prf_page_id = ?)", pageId);
        GenDb.update(ctx, "delete from tper_prf_preferences where prf_page_id = ?", pageId);
        GenDb.update(ctx, "delete from tper_pag_page where pag_page_id = ?", pageId);
      }
      return 0;
    }
    String name = pageName.trim();
    // A blank name keeps the user on the form before anything is stored.
    if (name.length() == 0) {
      throw new StayOnCustomizeThisPage(ctx.getMessage(ResourceList.GENERAL_INFO_NAME) + ": "
          + ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED));
    }
    String[] removed = values(remove);
    String[] moved = values(move);
    String[] added = values(add);
    int count = isNew ? 0 : GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1),
        "select count(*) from tper_prf_preferences where prf_page_id = ?", pageId);
    // Each add is a pair of values. A page with 4 modules, 2 adds (4 values) and 1 removal gives
    // 5, which is allowed. One more add gives 6, and the message asks to remove 1. Adds later
    // skipped as unknown modules still count here.
    count += added.length / 2 - removed.length;
    if (count > MAX_MODULES) {
      throw new StayOnCustomizeThisPage(ctx.getMessage(ResourceList.CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT) + count
          + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE) + MAX_MODULES + " "
          + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_PLEASE_REMOVE) + (count - MAX_MODULES)
          + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST));
    }
    if (isNew) {
      // The new page takes its id from the sequence, and the modules below are added under that
      // id.
      pageId = GenDb.nextVal(ctx, "tper_pag_page_seq");
      GenDb.update(ctx, "insert into tper_pag_page (pag_page_id, pag_user_id, pag_company_id, pag_name)"
          + " values (?, ?, ?, ?)", pageId, userId, companyId, name);
    } else {
      GenDb.update(ctx, "update tper_pag_page set pag_name = ? where pag_page_id = ?", name, pageId);
    }
    // Each removal is bounded by prf_page_id, so instance ids of other pages are left alone. The
    // parameters go before the module row that finds them.
    for (String instance : removed) {
      int instanceId = id(instance);
      GenDb.update(ctx, "delete from tper_prp_preference_param where prp_instance_id in (select prf_instance_id"
          + " from tper_prf_preferences where prf_instance_id = ? and prf_page_id = ?)", instanceId, pageId);
      GenDb.update(ctx, "delete from tper_prf_preferences where prf_instance_id = ? and prf_page_id = ?", instanceId,
          pageId);
    }
    // Values are read as pairs of new place and instance. An odd last value is ignored.
    for (int i = 0; i + 1 < moved.length; i += 2) {
      GenDb.update(ctx, "update tper_prf_preferences set prf_order = ? where prf_instance_id = ? and prf_page_id = ?",
          id(moved[i]), id(moved[i + 1]), pageId);
    }
    for (int i = 0; i + 1 < added.length; i += 2) {
      int module = id(added[i]);
      // Module ids not in CustomizePage.MODULES are skipped without an error.
      if (!isModule(module)) {
        continue;
      }
      GenDb.update(ctx, "insert into tper_prf_preferences (prf_instance_id, prf_page_id, prf_module_id, prf_order)"
          + " values (?, ?, ?, ?)", GenDb.nextVal(ctx, "tper_prf_preferences_seq"), pageId, module, id(added[i + 1]));
    }
    return pageId;
  }

  /** The comma separated values; the form sends -1 or nothing when there are none. */
  private static String[] values(String list) {
    // null, blank and "-1" (trimmed) all mean no values.
    if (list == null || list.trim().length() == 0 || "-1".equals(list.trim())) {
      return new String[0];
    }
    return list.split(",");
  }

  /** The number of a list value, without the letter that says what it is ("i12" is 12). */
  private static int id(String value) {
    // Only one leading letter is dropped: "i12" gives 12 and " m3 " gives 3. Anything else that is
    // not a number throws NumberFormatException.
    String v = value.trim();
    if (v.length() > 0 && Character.isLetter(v.charAt(0))) {
      v = v.substring(1);
    }
    return Integer.parseInt(v);
  }

  private static boolean isModule(int module) {
    for (int m : CustomizePage.MODULES) {
      if (m == module) {
        return true;
      }
    }
    return false;
  }
}
