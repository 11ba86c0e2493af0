/*
 * Renders the body of a client-side event handler that calls the JavaScript function named by
 * exitValsCtrlStaticPopulateJsName, passing this.value from the element the handler is attached
 * to.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __workflowStepSetupClosure2 extends JSEventHandler {
    private final String exitValsCtrlStaticPopulateJsName;
    private final __workflow_step_setup outer;
    
    __workflowStepSetupClosure2(__workflow_step_setup page, String exitValsCtrlStaticPopulateJsName) {
        outer = page;
        this.exitValsCtrlStaticPopulateJsName = exitValsCtrlStaticPopulateJsName;
    }

    public void render(StringBuffer stringbuffer) {
        // For a name of populate the output is populate(this.value); the name is appended without
        // escaping.
        stringbuffer.append((new StringBuffer()).append(exitValsCtrlStaticPopulateJsName).append("(this.value);").toString());
    }
}
