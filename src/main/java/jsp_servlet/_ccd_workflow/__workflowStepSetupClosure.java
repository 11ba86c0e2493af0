/*
 * Renders the body of a client-side event handler that sets the checked property of the control
 * referenced by radioCtrl3HandleName to true.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __workflowStepSetupClosure extends JSEventHandler {
    private final String radioCtrl3HandleName;
    private final __workflow_step_setup outer;
    
    __workflowStepSetupClosure(__workflow_step_setup page, String radioCtrl3HandleName) {
        outer = page;
        this.radioCtrl3HandleName = radioCtrl3HandleName;
    }

    /**
     * The handle name is inserted verbatim, so it must already be a JavaScript expression for the
     * control.
     */
    public void render(StringBuffer stringbuffer) {
        stringbuffer.append((new StringBuffer()).append(radioCtrl3HandleName).append(".checked = true;").toString());
    }
}
