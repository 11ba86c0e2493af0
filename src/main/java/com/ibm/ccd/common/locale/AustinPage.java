package com.ibm.ccd.common.locale;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page of the program as pages.properties lists it: its id (the name of its ResourceList
 * constant), its URL (for a top menu, the id of the page it opens), its parent in the menus and the site map, and whether the menu bar lists it.
 */
public class AustinPage {

  private static final Map<Integer, AustinPage> PAGES = new HashMap<>();
  private static final List<AustinPage> IN_ORDER = new ArrayList<>();

  static {
    // If pages.properties is missing or cannot be read, the class fails to initialize.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        AustinPage.class.getResourceAsStream("/pages.properties"), StandardCharsets.UTF_8))) {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        int eq = line.indexOf('=');
        // Only a '#' in the first column marks a comment, and a line without '=' is skipped.
        if (line.startsWith("#") || eq < 0) {
          continue;
        }
        String id = line.substring(0, eq).trim();
        // The two extra bars and limit -1 guarantee three fields. For example, "/x.jsp" gives
        // "/x.jsp", "" and "". Fields past the third are ignored.
        String[] parts = (line.substring(eq + 1) + "||").split("\\|", -1);
        AustinPage page = new AustinPage(id, ResourceList.getId(id), parts[0].trim(), parts[1].trim(), parts[2].trim());
        // If a number repeats, the later line replaces the earlier one here, but both stay in
        // IN_ORDER.
        PAGES.put(page.number, page);
        IN_ORDER.add(page);
      }
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final String id;
  private final int number;
  private final String url;
  private final String parentId;
  private final boolean showFlag;

  private AustinPage(String id, int number, String url, String parentId, String flags) {
    this.id = id;
    this.number = number;
    this.url = url.length() == 0 ? null : url;
    this.parentId = parentId.length() == 0 ? null : parentId;
    // The page is listed in the menu bar if the flags field contains "menu" anywhere.
    this.showFlag = flags.contains("menu");
  }

  /** The page of this ResourceList id, or null when the list has none. */
  public static AustinPage get(int number) {
    return PAGES.get(number);
  }

  /** Every page, in the order of the menus and the site map. */
  public static List<AustinPage> getAll() {
    // This returns the list itself, not a copy.
    return IN_ORDER;
  }

  public String getId() {
    return id;
  }

  public int getNumber() {
    return number;
  }

  /** The page's URL; a top menu has the URL of its main page. */
  public String getURL() {
    return getMainPage().url;
  }

  /** The page itself, or for a top menu the page that it opens. */
  public AustinPage getMainPage() {
    // A URL not starting with '/' is read as another page's ResourceList id. The result is null
    // when no page has that id.
    return url != null && !url.startsWith("/") ? get(ResourceList.getId(url)) : this;
  }

  /** The id of the page or top menu above this one, or null. */
  public String getParentId() {
    return parentId;
  }

  /** Whether the menu bar lists the page. */
  public boolean getShowFlag() {
    return showFlag;
  }

  /** The page's title, in the program's default locale. */
  public String getTitle() {
    return com.ibm.ccd.common.context.AustinContext.getDefaultMessage(number);
  }
}
