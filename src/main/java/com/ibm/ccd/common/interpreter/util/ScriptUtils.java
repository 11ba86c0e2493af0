package com.ibm.ccd.common.interpreter.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;
import java.util.ArrayList;

/** Helpers of the pages that run scripts: what the scripts are handed in. */
public final class ScriptUtils {

  private ScriptUtils() {
  }

  /** The values of a request parameter given more than once, by their position (0, 1 ...). */
  public static HashMap buildHashMapFromArray(Object[] values) {
    // Keys are Integer positions, which buildArrayListFromHashMap reads back.
    HashMap map = new HashMap();
    for (int i = 0; i < values.length; i++) {
      map.put(Integer.valueOf(i), values[i]);
    }
    return map;
  }

  /**
   * A writer for a script's errors and warnings: each line written is added to the buffer after
   * where it comes from (e.g. "Custom Page") and the name of what runs.
   */
  public static PrintWriter getPrintWriter(final StringBuffer buffer, final String source, final String name) {
    // Each println flushes (autoflush), though flush and close do nothing; the buffer is the
    // target.
    return new PrintWriter(new Writer() {
      // The prefix is written when a line's first character comes, not after a newline. So "a\nb"
      // gives "Custom Page (x): a\nCustom Page (x): b", and a trailing newline leaves no bare
      // prefix.
      private boolean lineStart = true;

      public void write(char[] chars, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
          if (lineStart) {
            buffer.append(source).append(" (").append(name).append("): ");
            lineStart = false;
          }
          buffer.append(chars[i]);
          lineStart = chars[i] == '\n';
        }
      }

      public void flush() {
      }

      public void close() {
      }
    }, true);
  }

  /**
   * Hands a script the values of a document of its input parameters (written by
   * InputParamsDocBean; none when the path is null): each value goes into the map under the path of
   * its attribute below the input spec's root, e.g. "maxPrice" for "Preview inputs/maxPrice".
   */
  public static void readParamsDoc(AustinContext ctx, String path, Map params) throws AustinException {
    if (path == null) {
      return;
    }
    IDoc doc = ctx.getDocStoreMgr().get(path, false);
    if (doc == null) {
      return;
    }
    Properties values = new Properties();
    try {
      // Read as a properties file, so its escapes and comment lines apply.
      values.load(new StringReader(doc.getContent()));
    } catch (IOException e) {
      throw new AustinException("Could not read the input parameters " + path, e);
    }
    for (Iterator it = values.stringPropertyNames().iterator(); it.hasNext();) {
      String attributePath = (String) it.next();
      // Everything after the first slash: "Preview inputs/maxPrice" gives "maxPrice", "a/b/c"
      // gives "b/c". A key with no slash stays whole.
      int slash = attributePath.indexOf('/');
      params.put(slash < 0 ? attributePath : attributePath.substring(slash + 1), values.getProperty(attributePath));
    }
  }

  /** The values of a map keyed by their positions (as buildHashMapFromArray makes it), in the order of the positions. */
  public static ArrayList buildArrayListFromHashMap(HashMap map) {
    ArrayList values = new ArrayList();
    // Positions are read from 0 until as many values as the map holds. They must run 0 to n-1
    // without a gap: keys {0, 2} give [value 0, null].
    for (int i = 0; map != null && values.size() < map.size(); i++) {
      values.add(map.get(Integer.valueOf(i)));
    }
    return values;
  }
}
