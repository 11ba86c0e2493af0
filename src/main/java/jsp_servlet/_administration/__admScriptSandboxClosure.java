/*
 * Buffers written characters into the shared StringBuffer, turning each newline into an HTML line
 * break; closing and flushing do nothing, so the collected text remains for the owner.
 */
package jsp_servlet._administration;

import java.io.IOException;
import java.io.Writer;

class __admScriptSandboxClosure extends Writer   {
  private final StringBuffer buf;
  private final __adm_script_sandbox sandbox;
  __admScriptSandboxClosure(__adm_script_sandbox _sandbox, StringBuffer sbuf) throws IOException {
    sandbox = _sandbox;
    buf = sbuf;
  }

  @Override
  public void close() throws IOException {
    //  No-op
  }
  @Override
  public void flush() throws IOException {
    //  No-op
  }
  @Override
  public void write(char[] cbuf) throws IOException {
    write(cbuf, 0, (int)cbuf.length);
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    // Stops at whichever comes first, len characters or the array's end, so off=2, len=3 copies
    // indexes 2 to 4, and an oversized len never overruns.
    for (int ij = off; ij < cbuf.length && ij-off < len; ++ij)
      if (cbuf[ij] == '\n')
        buf.append("<br>");
      else
        buf.append(cbuf[ij]);
  }
}
