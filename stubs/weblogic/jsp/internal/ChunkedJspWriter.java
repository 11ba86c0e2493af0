// Stand-in for the WebLogic application server: the type of its chunked page writer, which the
// pages only declare.
package weblogic.jsp.internal;

public abstract class ChunkedJspWriter extends javax.servlet.jsp.JspWriter {
  protected ChunkedJspWriter(int bufferSize, boolean autoFlush) {
    super(bufferSize, autoFlush);
  }
}
