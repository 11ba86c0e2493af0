/*
 * Captures what a page writes when another page includes it through a RequestDispatcher, so that
 * its text can be read back. Output sent through the writer goes into a StringWriter, and output
 * sent through the output stream goes into a byte buffer. getText joins the two. Status, headers,
 * cookies, redirects and errors are accepted and then dropped.
 */
package com.ibm.ccd.common.help;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import com.ibm.ccd.common.util.Const;

/**
 * The answer of a page that another page includes to read its text (help search): it keeps what
 * the page writes and drops the status and headers, as an include does.
 */
class PageTextResponse implements HttpServletResponse {

  /**
   * The writer's sink and the byte sink are kept apart, so a page may write through either one, or
   * through both.
   */
  private final StringWriter text = new StringWriter();
  private final PrintWriter writer = new PrintWriter(text);
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  /** What the page wrote. */
  String getText() {
    // Flushes the writer first, so that nothing written through it is left out of the result.
    writer.flush();
    // The writer's text always comes before the bytes, whatever order they were written in. The
    // bytes are decoded as UTF-8, so 0xC3 0xA9 becomes one character.
    return text + new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }

  public PrintWriter getWriter() {
    return writer;
  }

  public ServletOutputStream getOutputStream() {
    // Each call returns a new stream, but every one of them writes into the same bytes buffer.
    return new ServletOutputStream() {
      public void write(int b) {
        bytes.write(b);
      }

      public boolean isReady() {
        // Writes go to memory, so the stream is always ready, and a write listener is never
        // called.
        return true;
      }

      public void setWriteListener(WriteListener listener) {
      }
    };
  }

  public String getCharacterEncoding() {
    return Const.CHARSET_VALUE;
  }

  public String getContentType() {
    return null;
  }

  public void setCharacterEncoding(String charset) {
  }

  public void setContentLength(int length) {
  }

  public void setContentLengthLong(long length) {
  }

  public void setContentType(String type) {
  }

  public void setBufferSize(int size) {
  }

  public int getBufferSize() {
    return 0;
  }

  public void flushBuffer() {
    // Only the writer needs flushing, because bytes land in their buffer at once.
    writer.flush();
  }

  public void resetBuffer() {
  }

  public boolean isCommitted() {
    // The response is never reported as committed, even after output has been written.
    return false;
  }

  public void reset() {
  }

  public void setLocale(Locale locale) {
  }

  public Locale getLocale() {
    return Locale.getDefault();
  }

  public void addCookie(Cookie cookie) {
  }

  public boolean containsHeader(String name) {
    return false;
  }

  public String encodeURL(String url) {
    return url;
  }

  public String encodeRedirectURL(String url) {
    return url;
  }

  public String encodeUrl(String url) {
    return url;
  }

  public String encodeRedirectUrl(String url) {
    return url;
  }

  public void sendError(int status, String message) {
  }

  public void sendError(int status) {
  }

  public void sendRedirect(String location) {
  }

  public void setDateHeader(String name, long date) {
  }

  public void addDateHeader(String name, long date) {
  }

  public void setHeader(String name, String value) {
  }

  public void addHeader(String name, String value) {
  }

  public void setIntHeader(String name, int value) {
  }

  public void addIntHeader(String name, int value) {
  }

  public void setStatus(int status) {
  }

  public void setStatus(int status, String message) {
  }

  public int getStatus() {
    // Reports OK whatever setStatus or sendError was given.
    return SC_OK;
  }

  public String getHeader(String name) {
    return null;
  }

  public Collection<String> getHeaders(String name) {
    return Collections.emptyList();
  }

  public Collection<String> getHeaderNames() {
    return Collections.emptyList();
  }
}
