package com.ibm.ccd.common.help;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The help pages (the pages under /help/): their links, the help page of each page of the program
 * (help.properties) and the search through their texts.
 */
public final class HelpTools {

  /** How much text the description of a search result shows on each side of the match. */
  private static final int CONTEXT_LENGTH = 80;

  /** Each help page's id, by the id of every page whose help it is. */
  private static final Properties HELP_OF_PAGE = new Properties();

  static {
    // help.properties lists each help page with the comma separated pages it covers. The map is
    // turned round here so that one lookup by page finds its help page. A page listed under two
    // help pages keeps whichever is set last, in no set order.
    try (InputStream in = HelpTools.class.getResourceAsStream("/help.properties")) {
      Properties helpPages = new Properties();
      helpPages.load(new InputStreamReader(in, StandardCharsets.UTF_8));
      for (String helpPage : helpPages.stringPropertyNames()) {
        for (String page : helpPages.getProperty(helpPage).split(",")) {
          // Trimmed so that "a, b" and "a,b" name the same pages.
          HELP_OF_PAGE.setProperty(page.trim(), helpPage);
        }
      }
    } catch (IOException e) {
      // A failed read leaves the class unusable: each later use of it throws NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  private HelpTools() {
  }

  /** The URL of a help page. */
  public static String getURL(AustinContext ctx, int helpPageId) {
    return ctx.getPageURL(helpPageId);
  }

  /** A link to a help page with the given text. */
  public static String getLink(AustinContext ctx, int helpPageId, String text) {
    return "<a href='" + getURL(ctx, helpPageId) + "'>" + text + "</a>";
  }

  /**
   * The help page that a page's help link opens: the page itself when it is a help page, else the
   * help page that help.properties names for it; -1 when it has none.
   */
  public static int getHelpPageId(AustinContext ctx, int pageId) {
    // A page without a URL has no help.
    if (pageId < 0 || ctx.getPageURL(pageId) == null) {
      return -1;
    }
    if (isHelpPage(AustinPage.get(pageId))) {
      return pageId;
    }
    // The lookup key is the page id as ctx.getPageId gives it, the same form that help.properties
    // lists.
    String helpPage = HELP_OF_PAGE.getProperty(ctx.getPageId(pageId));
    return helpPage == null ? -1 : ResourceList.getId(helpPage);
  }

  /**
   * The help pages whose text (as the user reads it, without its markup and the title of the help
   * header) holds the phrase, in the order of the site map; each one's description is the text
   * around the phrase's first place.
   */
  public static ArrayList search(AustinContext ctx, String phrase, boolean caseSensitive) {
    ArrayList result = new ArrayList();
    HttpServletRequest request = FuzaoRequest.getCurrentRequest();
    if (phrase == null || phrase.trim().length() == 0 || request == null) {
      return result;
    }
    // Locale.ROOT lowers both the phrase and the text alike, whatever the server's default locale.
    String wanted = caseSensitive ? phrase.trim() : phrase.trim().toLowerCase(Locale.ROOT);
    String searchPage = getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH);
    String header = ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO);
    for (AustinPage page : AustinPage.getAll()) {
      // The search page is skipped so that a search never includes the page that runs it.
      if (!isHelpPage(page) || page.getURL().equals(searchPage)) {
        continue;
      }
      String text = getText(request, page.getURL());
      // The help header starts every help page, so its words are dropped; otherwise they would
      // match everywhere.
      if (text.startsWith(header)) {
        text = text.substring(header.length()).trim();
      }
      int at = (caseSensitive ? text : text.toLowerCase(Locale.ROOT)).indexOf(wanted);
      if (at >= 0) {
        // The description runs from CONTEXT_LENGTH before the match to CONTEXT_LENGTH after it,
        // cut to whole words. E.g. a match at 200 of length 5 gives 120 to 285. The start moves to
        // just after the first space from 120, and the end back to the last space before 285.
        // Neither moves when that space falls inside the match.
        int start = Math.max(0, at - CONTEXT_LENGTH);
        start = start == 0 || text.indexOf(' ', start) >= at ? start : text.indexOf(' ', start) + 1;
        int end = Math.min(text.length(), at + wanted.length() + CONTEXT_LENGTH);
        end = end == text.length() || text.lastIndexOf(' ', end) < at + wanted.length() ? end : text.lastIndexOf(' ', end);
        // "..." marks each side where text was cut off.
        String description = (start > 0 ? "..." : "") + text.substring(start, end) + (end < text.length() ? "..." : "");
        // The text was unescaped by getText, so the title and description are escaped again before
        // they go into HTML.
        result.add(new AustinHelpPage(page.getNumber(), StringUtils.escapeForHTML(ctx.getPageTitle(page.getNumber())),
            StringUtils.escapeForHTML(description)));
      }
    }
    return result;
  }

  private static boolean isHelpPage(AustinPage page) {
    // A help page is any page whose URL starts with /help/.
    return page != null && page.getURL() != null && page.getURL().startsWith("/help/");
  }

  /** The text that a help page shows: the page run for the same user, without scripts, comments and tags. */
  private static String getText(HttpServletRequest request, String url) {
    // The page runs with the user's own request, so its text is what that user would read.
    PageTextResponse response = new PageTextResponse();
    RequestDispatcher page = request.getRequestDispatcher(url);
    try {
      page.include(request, response);
    } catch (ServletException | IOException | RuntimeException e) {
      Logger.getLogger("help").error("Help search could not read " + url, e);
      return "";
    }
    // Scripts, styles and comments go first, so that their contents are not searched. (?is)
    // ignores case and lets . cross lines.
    String html = response.getText()
        .replaceAll("(?is)<script.*?</script>|<style.*?</style>|<!--.*?-->", " ")
        .replaceAll("<[^>]*>", " ");
    // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
    return html.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&amp;", "&").replaceAll("\\s+", " ").trim();
  }
}
