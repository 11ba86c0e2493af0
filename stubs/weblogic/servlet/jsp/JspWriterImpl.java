// Stand-in for the WebLogic application server: the buffered page writer, which is a ByteWriter.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * Buffers page text and hands it to the response's writer when the buffer fills, on flush and
 * when the page ends. The response's writer is taken only then, so a content type that the page
 * sets after its first lines of text still applies.
 */
public class JspWriterImpl extends JspWriter implements ByteWriter {

  private final ServletResponse response;
  private final char[] buffer;
  private int used;
  private Writer target;

  public JspWriterImpl(ServletResponse response, int bufferSize, boolean autoFlush) {
    super(bufferSize, autoFlush);
    this.response = response;
    this.buffer = new char[Math.max(bufferSize, 1)];
  }

  public void write(byte[] bytes, String chars) throws IOException {
    // The pre-encoded bytes are ignored here and only the chars are buffered, unlike WebLogic,
    // which can write the bytes directly.
    write(chars);
  }

  public void write(char[] chars, int offset, int length) throws IOException {
    while (length > 0) {
      if (used == buffer.length) {
        if (!autoFlush) {
          throw new IOException("JSP buffer overflow");
        }
        flushBuffer();
      }
      int n = Math.min(length, buffer.length - used);
      System.arraycopy(chars, offset, buffer, used, n);
      used += n;
      offset += n;
      length -= n;
    }
  }

  public void write(String s, int offset, int length) throws IOException {
    write(s.toCharArray(), offset, length);
  }

  /** Hands the buffered text to the response, which commits it. */
  public void flushBuffer() throws IOException {
    if (used == 0) {
      return;
    }
    if (target == null) {
      try {
        target = response.getWriter();
      } catch (IllegalStateException streamTaken) {
        // The page wrote its answer to the output stream; the buffered text follows it there.
        String charset = response.getCharacterEncoding();
        response.getOutputStream().write(new String(buffer, 0, used).getBytes(charset));
        used = 0;
        return;
      }
    }
    target.write(buffer, 0, used);
    used = 0;
  }

  public void newLine() throws IOException {
    write(System.lineSeparator());
  }

  public void print(boolean b) throws IOException {
    write(String.valueOf(b));
  }

  public void print(char c) throws IOException {
    write(String.valueOf(c));
  }

  public void print(int i) throws IOException {
    write(String.valueOf(i));
  }

  public void print(long l) throws IOException {
    write(String.valueOf(l));
  }

  public void print(float f) throws IOException {
    write(String.valueOf(f));
  }

  public void print(double d) throws IOException {
    write(String.valueOf(d));
  }

  public void print(char[] s) throws IOException {
    write(s);
  }

  public void print(String s) throws IOException {
    write(String.valueOf(s));
  }

  public void print(Object obj) throws IOException {
    write(String.valueOf(obj));
  }

  public void println() throws IOException {
    newLine();
  }

  public void println(boolean x) throws IOException {
    print(x);
    newLine();
  }

  public void println(char x) throws IOException {
    print(x);
    newLine();
  }

  public void println(int x) throws IOException {
    print(x);
    newLine();
  }

  public void println(long x) throws IOException {
    print(x);
    newLine();
  }

  public void println(float x) throws IOException {
    print(x);
    newLine();
  }

  public void println(double x) throws IOException {
    print(x);
    newLine();
  }

  public void println(char[] x) throws IOException {
    print(x);
    newLine();
  }

  public void println(String x) throws IOException {
    print(x);
    newLine();
  }

  public void println(Object x) throws IOException {
    print(x);
    newLine();
  }

  public void clear() throws IOException {
    if (response.isCommitted()) {
      throw new IOException("The response has been committed; its buffer cannot be cleared");
    }
    used = 0;
  }

  public void clearBuffer() throws IOException {
    used = 0;
  }

  public void flush() throws IOException {
    flushBuffer();
    if (target != null) {
      target.flush();
    } else {
      response.flushBuffer();
    }
  }

  public void close() throws IOException {
    flush();
  }

  public int getRemaining() {
    return buffer.length - used;
  }
}
