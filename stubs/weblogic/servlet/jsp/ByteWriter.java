// Stand-in for the WebLogic application server: a page writer that takes pre-encoded text.
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {
  /** Writes one block of page text, given both as bytes in the page encoding and as chars. */
  void write(byte[] bytes, String chars) throws IOException;
}
