/*
 * Builds an inline JavaScript handler that calls the function named by
 * containerCtrlStaticPopulateJsName with the element's value; for the name fill, render appends
 * fill(this.value); to the caller's buffer.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __collaborationAreaSetupClosure extends JSEventHandler
{
  
  private final __collaboration_area_setup owner;
  private final String containerCtrlStaticPopulateJsName;


  __collaborationAreaSetupClosure(__collaboration_area_setup owner, String containerCtrlStaticPopulateJsName)
  {
    this.owner = owner;
    this.containerCtrlStaticPopulateJsName = containerCtrlStaticPopulateJsName;
  }


  public void render(StringBuffer out)
  {
    StringBuffer _body = new StringBuffer();
    _body.append(containerCtrlStaticPopulateJsName).append("(this.value);");
    out.append(_body.toString());
    
  }
}
