package com.ibm.ccd.common.appsvr.current.context;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import com.ibm.ccd.common.util.Const;

/** The request as the pages read it: its parameters decoded in the pages' character set. */
public class FuzaoRequest extends HttpServletRequestWrapper {

  public FuzaoRequest(HttpServletRequest request) {
    super(request);
    // Set on every wrap and never removed here, so it holds the last request wrapped on this
    // thread.
    CURRENT.set(this);
    // The encoding is only set when the client sent none, and it must be set before any parameter
    // is read to take effect.
    if (request.getCharacterEncoding() == null) {
      try {
        request.setCharacterEncoding(Const.CHARSET_VALUE);
      } catch (UnsupportedEncodingException e) {
        // An unsupported character set is a setting error; it is thrown unchecked so constructors
        // need not declare it.
        throw new IllegalStateException(e);
      }
    }
  }

  // the request that the current thread serves, for code that renders other pages (help search)
  private static final ThreadLocal<FuzaoRequest> CURRENT = new ThreadLocal<>();

  /** The last request that a page of the current thread wrapped, or null. */
  public static HttpServletRequest getCurrentRequest() {
    return CURRENT.get();
  }
}
