package com.ibm.ccd.services.spell;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import morfologik.speller.Speller;
import morfologik.stemming.Dictionary;

/** A dictionary of the words of a language: which words it knows and what it suggests for the others. */
public class CCDLexicon {

  /** The most suggestions given for a word. */
  private static final int MAX_SUGGESTIONS = 10;

  private final Locale locale;
  private final Speller speller;

  /**
   * The lexicon of a speller dictionary (a .dict file with its .info beside it), whose file name
   * is its locale (en_US.dict).
   */
  CCDLexicon(URL dictionary) throws IOException {
    // For .../en_US.dict: "en_US.dict" gives ["en", "US"], which gives Locale en_US. "de.dict"
    // gives language only. The name must have a dot, or substring(0, -1) throws.
    String name = dictionary.getPath().substring(dictionary.getPath().lastIndexOf('/') + 1);
    String[] parts = name.substring(0, name.lastIndexOf('.')).split("_");
    this.locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    this.speller = new Speller(Dictionary.read(dictionary));
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * One Speller serves all callers, and its calls are serialized on the lexicon.
   */
  public synchronized boolean isMisspelled(String word) {
    return speller.isMisspelled(word);
  }

  /** The words that the lexicon suggests instead, the likeliest first. */
  public synchronized List<String> getSuggestions(String word) {
    List<String> suggestions = new ArrayList<>();
    for (String s : speller.findReplacements(word)) {
      // At most 10 are kept. A repeated suggestion is dropped and keeps its first, likelier place.
      if (suggestions.size() == MAX_SUGGESTIONS) {
        break;
      }
      if (!suggestions.contains(s)) {
        suggestions.add(s);
      }
    }
    return suggestions;
  }
}
