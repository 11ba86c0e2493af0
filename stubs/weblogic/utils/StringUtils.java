// Stand-in for the WebLogic application server: the text helper that page expressions call.
package weblogic.utils;

public final class StringUtils {
  private StringUtils() {
  }

  /** The text a page expression prints for a value, as String.valueOf gives it. */
  public static String valueOf(Object value) {
    return String.valueOf(value);
  }
}
