package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The way back through the pages that led to a page: a chain of links, each the URL of a page,
 * its title and the hidden fields that bring the page back as it was. A page reads the chain from
 * the request (parameter sBackLink), shows it (displayBackTable, displayBackButton) and hands the
 * chain with itself added (addNewLink) to the pages it posts to, in their forms (getIntoForm).
 *
 * The chain travels as text made of letters, digits and the characters @ _ . - * ! ~ only: every
 * other character of a URL, title or field is written as '*' and four hex digits of its code
 * (so "&lt;" is *003C), the three parts of a link are joined by '!' and the links by '~'. A page
 * may put a placeholder such as @WFL_ID@ into its fields and replace it in the browser with a
 * value encoded the same way (the script function encodeForBackLink).
 */
public class BackLink {

  /** The request parameter that carries the chain. */
  public static final String PARAMETER = "sBackLink";

  /**
   * An escape is always followed by four hex digits. '*' is itself escaped, so inside a part it
   * never stands for itself.
   */
  private static final char ESCAPE = '*';
  private static final char FIELD_SEPARATOR = '!';
  private static final char LINK_SEPARATOR = '~';

  /**
   * Every display output carries its own copy of this script, so a page may use the table, the
   * button or both. The chain goes into a single-quoted value, which works because its text never
   * holds a quote.
   */
  private static final String SUBMIT_FUNCTION = "<script language=\"JavaScript\">\n"
      + "function submit_back_link(url, fields, chain)\n{\n"
      + "    var f = document.createElement('form');\n"
      + "    f.method = 'post';\n    f.action = url;\n    f.style.display = 'none';\n"
      + "    f.innerHTML = fields + \"<input type=hidden name=" + PARAMETER + " value='\" + chain + \"'>\";\n"
      + "    document.body.appendChild(f);\n    f.submit();\n}\n</script>\n";

  private static final class Link {
    final String url;
    final String title;
    final String hidden;

    Link(String url, String title, String hidden) {
      // Missing parts become "", so encoding never meets null and a link always has three parts.
      this.url = url == null ? "" : url;
      this.title = title == null ? "" : title;
      this.hidden = hidden == null ? "" : hidden;
    }
  }

  private final List<Link> links;

  /** The chain that the request carries (none when it carries none). */
  public BackLink(ServletRequest request) {
    // A null request is read as carrying no chain.
    this(request == null ? null : request.getParameter(PARAMETER));
  }

  /** The chain given as its text; a URL instead gives a way back to that page only. */
  public BackLink(String chain) {
    List<Link> list = new ArrayList<>();
    if (chain != null && chain.length() > 0) {
      // An encoded chain never holds '/' (it is written *002F), so text with a slash can only be a
      // bare URL.
      if (chain.indexOf('/') >= 0) {
        list.add(new Link(chain, "", ""));
      } else {
        for (String link : split(chain, LINK_SEPARATOR)) {
          List<String> parts = split(link, FIELD_SEPARATOR);
          // A link that does not split into exactly three parts is dropped without error; the rest
          // of the chain survives.
          if (parts.size() == 3) {
            list.add(new Link(decode(parts.get(0)), decode(parts.get(1)), decode(parts.get(2))));
          }
        }
      }
    }
    // The list never changes after this, so a BackLink can be passed around and added to without
    // copies leaking.
    this.links = Collections.unmodifiableList(list);
  }

  private BackLink(List<Link> links) {
    this.links = Collections.unmodifiableList(links);
  }

  /** The chain with one more link (this chain is left as it is). */
  public BackLink addNewLink(String url, String title, String hiddenFields) {
    List<Link> list = new ArrayList<>(links);
    list.add(new Link(url, title, hiddenFields));
    return new BackLink(list);
  }

  public boolean isEmpty() {
    return links.isEmpty();
  }

  /** The chain as its text. */
  public String getCurrent() {
    return encode(links.size());
  }

  /** The hidden field that carries the chain in a form. */
  public String getIntoForm() {
    return "<input type=hidden name=" + PARAMETER + " value='" + getCurrent() + "'>";
  }

  /**
   * Encodes only the first count links. Going back to link i hands that page the chain before it,
   * so the page does not find itself in its own way back.
   */
  private String encode(int count) {
    StringBuilder chain = new StringBuilder();
    for (int i = 0; i < count; i++) {
      Link l = links.get(i);
      if (i > 0) {
        chain.append(LINK_SEPARATOR);
      }
      chain.append(encode(l.url)).append(FIELD_SEPARATOR).append(encode(l.title)).append(FIELD_SEPARATOR)
          .append(encode(l.hidden));
    }
    return chain.toString();
  }

  /**
   * Example: "a b/c" gives "a*0020b*002Fc". A char is at most FFFF, so %04X always gives exactly
   * four digits; a character outside the BMP becomes two escapes, one per surrogate.
   */
  static String encode(String text) {
    StringBuilder out = new StringBuilder(text.length() + 16);
    for (char c : text.toCharArray()) {
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '@' || c == '_'
          || c == '.' || c == '-') {
        out.append(c);
      } else {
        out.append(ESCAPE).append(String.format("%04X", (int) c));
      }
    }
    return out.toString();
  }

  static String decode(String text) {
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Needs the '*' and four more characters. A '*' near the end, or one not followed by hex, is
      // copied as it stands.
      if (c == ESCAPE && i + 5 <= text.length()) {
        try {
          out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
          i += 4;
          continue;
        } catch (NumberFormatException e) {
          // not an escape: kept as it is
        }
      }
      out.append(c);
    }
    return out.toString();
  }

  /**
   * Unlike String.split, empty parts are kept, trailing ones too. "u!!" gives ["u", "", ""], so a
   * link with an empty title and fields still has three parts, and "" gives [""].
   */
  private static List<String> split(String text, char separator) {
    List<String> parts = new ArrayList<>();
    int start = 0;
    for (int i = 0; i <= text.length(); i++) {
      if (i == text.length() || text.charAt(i) == separator) {
        parts.add(text.substring(start, i));
        start = i + 1;
      }
    }
    return parts;
  }

  /** The script that goes back to link i of the chain. */
  private String goBackScript(int i) {
    Link l = links.get(i);
    // The URL and fields are escaped for the JS string. encode(i) holds only letters, digits and @
    // _ . - * ! ~, so it needs no escaping. The whole script is escaped again for HTML where it
    // sits in a double-quoted onclick.
    return "submit_back_link('" + StringUtils.escapeForJS(l.url) + "', '" + StringUtils.escapeForJS(l.hidden) + "', '"
        + encode(i) + "'); return false";
  }

  /** The pages of the chain as links, the first page first. */
  public String displayBackTable(AustinContext ctx) {
    if (links.isEmpty()) {
      return "";
    }
    StringBuilder html = new StringBuilder(SUBMIT_FUNCTION);
    html.append("<table class='backLinks' cellspacing=0 cellpadding=2 border=0><tr>");
    for (int i = 0; i < links.size(); i++) {
      Link l = links.get(i);
      // A blank title falls back to the URL, so every link has visible text.
      String title = l.title.trim().length() > 0 ? l.title.trim() : l.url;
      html.append("<td nowrap>").append(i == 0 ? "" : "&gt;&nbsp;").append("<a href='#' onclick=\"")
          .append(StringUtils.escapeForHTML(goBackScript(i))).append("\">").append(StringUtils.escapeForHTML(title))
          .append("</a></td>");
    }
    return html.append("</tr></table>").toString();
  }

  /** A button back to the last page of the chain ("" when the chain is empty). */
  public String displayBackButton(AustinContext ctx) {
    if (links.isEmpty()) {
      return "";
    }
    int last = links.size() - 1;
    String title = links.get(last).title.trim();
    if (title.length() == 0) {
      // A blank title falls back to the localized cancel label.
      title = ctx.getMap(ResourceList.COMMON_MAP_CANCEL).getAlt();
    }
    return SUBMIT_FUNCTION + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
        "\u00ab " + title, "onclick=\"" + StringUtils.escapeForHTML(goBackScript(last)) + "\"", true, null);
  }

  /** Hidden fields holding every parameter of the request but the chain. */
  public static String makeHiddenOutOfRequestParameters(ServletRequest request) {
    return hiddenFields(request, false);
  }

  /** Hidden fields holding every parameter of the request but the chain and doit. */
  public static String makeHiddenOutOfRequestParameters2(ServletRequest request) {
    return hiddenFields(request, true);
  }

  private static String hiddenFields(ServletRequest request, boolean withoutDoit) {
    StringBuilder html = new StringBuilder();
    // Each value of a multi-valued parameter gets its own field, so the page gets back what it was
    // posted. The chain is left out because getIntoForm adds it.
    for (Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      if (PARAMETER.equals(name) || (withoutDoit && "doit".equals(name))) {
        continue;
      }
      for (String value : request.getParameterValues(name)) {
        html.append("<input type=hidden name='").append(StringUtils.escapeForHTML(name)).append("' value='")
            .append(StringUtils.escapeForHTML(value)).append("'>");
      }
    }
    return html.toString();
  }

  public String toString() {
    return getCurrent();
  }
}
