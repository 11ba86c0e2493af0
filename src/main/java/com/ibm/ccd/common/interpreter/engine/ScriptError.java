package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/** A syntax error that the compile of a script found: what is wrong, and where (line, column). */
public class ScriptError {

  private final String message;
  private final int line;
  private final String lineSource;
  private final int column;

  public ScriptError(String message, int line, String lineSource, int column) {
    this.message = message;
    this.line = line;
    this.lineSource = lineSource;
    this.column = column;
  }

  /** The error as users read it, in the session's language. */
  public String toString(AustinContext ctx) {
    // The text of toString() is the message's one argument.
    return ctx.getMessage(ResourceList.INTERPRETER_ERROR_SYNTAX_ERROR, new Object[] {toString()});
  }

  /** E.g. "line 3, column 7: missing ; before statement: x y". */
  public String toString() {
    StringBuilder text = new StringBuilder();
    text.append("line ").append(line).append(", column ").append(column).append(": ").append(message);
    // The source line is shown, trimmed, only when it is not blank.
    if (lineSource != null && lineSource.trim().length() > 0) {
      text.append(": ").append(lineSource.trim());
    }
    return text.toString();
  }
}
