/*
 * Builds an inline JavaScript handler that checks the control named by radioCtrl1HandleName; for
 * the handle r1, render appends r1.checked = true; to the buffer it is given.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __collaborationAreaSetupClosure2 extends JSEventHandler
{
  
  private final __collaboration_area_setup owner;
  private final String radioCtrl1HandleName;

  __collaborationAreaSetupClosure2(__collaboration_area_setup owner, String radioCtrl1HandleName)
  {
    this.owner = owner;
    this.radioCtrl1HandleName = radioCtrl1HandleName;
  }

  public void render(StringBuffer out)
  {
    StringBuffer _body = new StringBuffer();
    _body.append(radioCtrl1HandleName).append(".checked = true;");
    out.append(_body.toString());
  }
}
