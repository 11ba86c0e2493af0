package com.ibm.ccd.common.util;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;

/** Request values that a session remembers: the next request without the value gets the saved one. */
public final class PersistUtils {

  private PersistUtils() {
  }

  private static String key(String scope, String name) {
    // Scope ctg and name id give persist_ctg_id; a null scope gives persist_id.
    return "persist_" + (scope == null ? "" : scope + "_") + name;
  }

  /** The request's value of the parameter, or the one saved in the session (scope may be null). */
  public static String getParameter(HttpServletRequest request, AustinContext ctx, String scope, String name) {
    // Without a request, only the session value counts; nothing is saved here, that is
    // saveParameter's job.
    String value = request == null ? null : request.getParameter(name);
    if (value == null) {
      value = (String) ctx.getSessionContext().getFromSession(key(scope, name));
    }
    return value;
  }

  public static void saveParameter(AustinContext ctx, String scope, String name, String value) {
    ctx.getSessionContext().saveIntoSession(key(scope, name), value);
  }
}
