package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * How a page's parts are drawn: its style sheet, the paragraphs (boxes with a title bar) that
 * hold its content, its button bar and its bottom row.
 */
public class Look {

  private final AustinContext ctx;
  private final String name;

  public Look(AustinContext ctx, String name) {
    this.ctx = ctx;
    // A null name becomes "default".
    this.name = name == null ? "default" : name;
  }

  public String getName() {
    return name;
  }

  public String getStyleSheet() {
    return "<link rel='stylesheet' type='text/css' href='/css/pa.css'>";
  }

  public String getBodyBackGround() {
    return "#ffffff";
  }

  public String getMainCellBackGround() {
    return "#ffffff";
  }

  public String getTableBackGroundColor() {
    return "#ffffff";
  }

  public String getTableHeaderLinkColor() {
    return "#111111";
  }

  public String startParagraph(int pageId, String title, int helpPageId) {
    return startParagraph(pageId, title, helpPageId, null);
  }

  /**
   * Opens a paragraph with its title; a help page id other than -1 (a help page, or a page that has
   * one) adds a link to its help. Given the request (extra), as a parent page does for each of its
   * pages, the title links to the page when the page opens by itself (as the site map links it).
   */
  public String startParagraph(int pageId, String title, int helpPageId, Object extra) {
    // The title links to the page only when the request is given and the page opens by itself.
    String url = extra == null || !ctx.getPageAddFlag(pageId) ? null : ctx.getPageURL(pageId);
    // The URL is escaped, but the title goes in as HTML, so callers escape plain text themselves.
    return startNamedParagraph(pageId, url == null ? title
        : "<a href='" + StringUtils.escapeForHTML(url) + "'>" + (title == null ? "" : title) + "</a>", helpPageId, "");
  }

  public String startParagraph(int pageId, String title, int helpPageId, Object extra, boolean expanded) {
    // The expanded flag has no effect here; the paragraph is always shown.
    return startParagraph(pageId, title, helpPageId, extra);
  }

  /** Opens a paragraph whose title bar also holds the given cells. */
  public String startNamedParagraph(int pageId, String title, int helpPageId, String titleCells) {
    IColorScheme scheme = ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(pageId));
    StringBuilder html = new StringBuilder();
    html.append("<table class='paragraph' border=0 cellspacing=0 cellpadding=3 width='100%'>");
    html.append("<tr class='paragraphTitle' style=\"background-image:url('")
        .append(scheme.getHeaderImgSrc(ctx)).append("')\"><td class='paragraphTitle' nowrap><b>")
        .append(title == null ? "" : title).append("</b></td>").append(titleCells == null ? "" : titleCells);
    // Only a positive id from HelpTools adds a help link.
    int helpId = com.ibm.ccd.common.help.HelpTools.getHelpPageId(ctx, helpPageId);
    if (helpId > 0) {
      html.append("<td align=right><a target=_blank href='").append(ctx.getPageURL(helpId)).append("'>")
          .append(StringUtils.escapeForHTML(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP)))
          .append("</a></td>");
    }
    // colspan=3 covers the title cell, one extra title cell and the help cell.
    html.append("</tr><tr><td class='paragraphBody' colspan=3>");
    return html.toString();
  }

  /**
   * This closes what startNamedParagraph opened, so every start needs exactly one end.
   */
  public String endParagraph() {
    return "</td></tr></table><br>";
  }

  /** A whole paragraph with a title and a text. */
  public String displayParagraph(int pageId, String title, String text) {
    return startParagraph(pageId, title, -1) + text + endParagraph();
  }

  /**
   * What stands before a page's button bar, which the page prints itself after it: the bar
   * keeps its place in the page, so nothing.
   */
  public String getScroller(int pageId, ButtonList buttons) {
    return "";
  }

  /** The bottom row of a page. */
  public String displayBottomRow(int pageId) {
    return "<div class='bottomRow'>" + StringUtils.escapeForHTML(ctx.getPageTitle(pageId)) + "</div>";
  }

  // a paragraph that the user can fold
  /**
   * Opens a paragraph whose body (the element expandable_NAME) its title (expandable_NAME_img)
   * folds and unfolds.
   */
  public String startExpandableParagraph(int pageId, String title, String name, int helpPageId, boolean expanded) {
    // For example, the name "attrs" gives the body id expandable_attrs and the title id
    // expandable_attrs_img.
    String id = "expandable_" + StringUtils.escapeForHTML(name);
    String toggle = "<span id='" + id + "_img' style='cursor:pointer' onclick=\"var e = document.getElementById('" + id
        + "'); e.style.display = e.style.display == 'none' ? '' : 'none'; return false;\">" + (title == null ? "" : title)
        + "</span>";
    // A folded body starts as display:none; a click on the title toggles display between '' and
    // 'none'.
    return startParagraph(pageId, toggle, helpPageId) + "<div id='" + id + "'" + (expanded ? "" : " style='display:none'")
        + ">";
  }

  public String endExpandableParagraph() {
    // The div is closed before the paragraph's table, the reverse of the order in which they were
    // opened.
    return "</div>" + endParagraph();
  }
}
