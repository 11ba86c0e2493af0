package com.ibm.ccd.services.spell;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The spell checker: the lexicons of the dictionaries that the setting spell_dictionaries names
 * (class path resources of speller dictionaries), and the service that the spell checker pages
 * call (served under /spell/SpellService): posted a text and a locale, it answers, as JSON, each
 * word of the text that the locale's lexicon does not know, where it stands and what it suggests.
 */
public class SpellService extends HttpServlet {

  /**
   * A word is letters, possibly joined by ' or ’, so "don't" is one word. Digits, hyphens and
   * other marks split words.
   */
  private static final Pattern WORD = Pattern.compile("\\p{L}+(?:['\u2019]\\p{L}+)*");

  /**
   * The list is built once, under the class lock. A dictionary that fails to load is logged and
   * left out until the program restarts.
   */
  private static List<CCDLexicon> lexicons;

  /** The lexicons, in the order the setting names them. */
  public static synchronized List<CCDLexicon> getLexiconList() {
    if (lexicons == null) {
      List<CCDLexicon> list = new ArrayList<>();
      for (String name : StringUtils.getSetForCSVString(Configuration.getValue("spell_dictionaries", ""))) {
        URL dictionary = SpellService.class.getResource(name);
        try {
          if (dictionary == null) {
            throw new IOException("not on the class path");
          }
          list.add(new CCDLexicon(dictionary));
        } catch (IOException e) {
          Logger.getLogger("spell").error("Could not read the dictionary " + name, e);
        }
      }
      lexicons = list;
    }
    return lexicons;
  }

  /** The lexicon of a locale ("en_US"), or null when there is none. */
  public static CCDLexicon getLexicon(String locale) {
    for (CCDLexicon lexicon : getLexiconList()) {
      // The match is exact on Locale.toString: "en_US" matches, "en-US" and "en_us" do not.
      if (lexicon.getLocale().toString().equals(locale)) {
        return lexicon;
      }
    }
    return null;
  }

  /** The misspelt words of the text: each {word, offset, suggestions}, in the text's order. */
  public static List<Object[]> check(CCDLexicon lexicon, String text) {
    List<Object[]> misspelt = new ArrayList<>();
    Matcher m = WORD.matcher(text);
    while (m.find()) {
      String word = m.group();
      if (lexicon.isMisspelled(word)) {
        // The offset is a char index into the text (UTF-16 units), as Matcher.start gives it.
        misspelt.add(new Object[] {word, m.start(), lexicon.getSuggestions(word)});
      }
    }
    return misspelt;
  }

  /**
   * GET is answered as POST.
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
    doPost(request, response);
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
    // The encoding must be set before the first parameter is read, or the container's default
    // applies.
    request.setCharacterEncoding("UTF-8");
    HttpSession session = request.getSession(false);
    AustinContext ctx = session == null ? null : (AustinContext) session.getAttribute("ctx");
    // Without a session, or with a context whose security is not valid, the answer is 403 and the
    // text is not read.
    if (ctx == null || !ctx.getSecurityContext().isValid()) {
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
      return;
    }
    // Without a locale parameter, default_locale is used.
    String locale = StringUtils.checkString(request.getParameter("locale"), Configuration.getValue("default_locale"));
    CCDLexicon lexicon = getLexicon(locale);
    response.setContentType("application/json; charset=UTF-8");
    if (lexicon == null) {
      // The unknown locale is echoed escaped, with an error and no words.
      response.getWriter().write("{\"locale\":\"" + json(locale) + "\",\"error\":\"no dictionary\"}");
      return;
    }
    StringBuilder json = new StringBuilder("{\"locale\":\"").append(lexicon.getLocale()).append("\",\"words\":[");
    String separator = "";
    for (Object[] word : check(lexicon, StringUtils.checkString(request.getParameter("text")))) {
      json.append(separator).append("{\"word\":\"").append(json((String) word[0]))
          .append("\",\"offset\":").append(word[1]).append(",\"suggestions\":[");
      String comma = "";
      for (Object suggestion : (List<?>) word[2]) {
        json.append(comma).append('"').append(json((String) suggestion)).append('"');
        comma = ",";
      }
      json.append("]}");
      separator = ",";
    }
    response.getWriter().write(json.append("]}").toString());
  }

  /** The text as the inside of a JSON string. */
  private static String json(String text) {
    StringBuilder out = new StringBuilder();
    for (char c : text.toCharArray()) {
      if (c == '"' || c == '\\') {
        out.append('\\').append(c);
      } else if (c < 0x20) {
        out.append(String.format("\\u%04x", (int) c));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
