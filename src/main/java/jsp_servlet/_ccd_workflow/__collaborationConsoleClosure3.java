/*
 * Emits the constant handler text setup_display_choice(); return false; into the caller's buffer,
 * stopping the default browser action after the call.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __collaborationConsoleClosure3 extends JSEventHandler
{
  
  private final __collaboration_console owner;

  __collaborationConsoleClosure3(__collaboration_console owner)
  {
    this.owner = owner;
  }

  public void render(StringBuffer out)
  {
    StringBuffer _body = new StringBuffer();
    _body.append("setup_display_choice(); return false;");
    out.append(_body.toString());
  }
}
