/*
 * Renders one client-side event handler that reacts to the selected step type in this.value by
 * enabling, disabling, checking, hiding or filling placeholders in groups of form controls. The
 * constructor takes, for each feature, an array of step-type strings plus the JavaScript
 * expressions for the controls that feature governs. render emits calls to eight functions first
 * and then their declarations, each with its array written out as a JavaScript array literal.
 * Several functions write the same controls, so the order of the emitted calls decides their final
 * state.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;

class __workflowStepSetupClosure3 extends JSEventHandler {
    /**
     * Step types for which adding exit values stays enabled; unlike the other lists, membership
     * here enables rather than disables.
     */
    private final String[] allowNewExitValsForTypes;
    /**
     * JavaScript expression for the exit-value input; the exit-value function both disables it and
     * writes a placeholder value into it.
     */
    private final String exitAddValCtrlHandleName;
    private final String[] disablePerfForTypes;
    /**
     * Expression for the performer list control, whose options the performer function adds to or
     * clears.
     */
    private final String perfCtrlHandleName;
    private final String[] disableAddEntriesForTypes;
    private final String addItemsFlagCtrlHandleName;
    private final String[] disableRecategorizeForTypes;
    private final String recategorizeFlagCtrlHandleName;
    private final String[] disableReserveEntriesForTypes;
    private final String reserveEntriesFlagCtrlHandleName;
    /**
     * Step types for which the reserve-entries flag is checked; this list drives the checked
     * property, not disabled, of the same control that disableReserveEntriesForTypes governs.
     */
    private final String[] reserveEntriesRequiredForTypes;
    private final String[] disableAttrGroupsForTypes;
    /**
     * Expression for the attribute-group list control, which gets the same placeholder treatment
     * as the performer list.
     */
    private final String attrGroupsCtrlHandleName;
    /**
     * Step types for which all six deadline controls below are disabled together.
     */
    private final String[] disableDeadlineForTypes;
    private final String radioCtrl1HandleName;
    private final String radioCtrl2HandleName;
    private final String radioCtrl3HandleName;
    private final String dateCtrlHandleName;
    private final String durationCtrlHandleName;
    private final String typeOfDeadlineCtrlHandleName;
    private final __workflow_step_setup outer;
    
    /**
     * Stores every argument as given; the arrays are kept by reference, not copied, and each must
     * be non-null because render reads its length.
     */
    __workflowStepSetupClosure3(__workflow_step_setup page, String allowNewExitValsForTypes[], String exitAddValCtrlHandleName, String disablePerfForTypes[], String perfCtrlHandleName, 
            String disableAddEntriesForTypes[], String addItemsFlagCtrlHandleName, String disableRecategorizeForTypes[], String recategorizeFlagCtrlHandleName, String disableReserveEntriesForTypes[], 
            String reserveEntriesFlagCtrlHandleName, String reserveEntriesRequiredForTypes[], String disableAttrGroupsForTypes[], String attrGroupsCtrlHandleName, String disableDeadlineForTypes[], 
            String radioCtrl1HandleName, String radioCtrl2HandleName, String radioCtrl3HandleName, String dateCtrlHandleName, String durationCtrlHandleName, 
            String typeOfDeadlineCtrlHandleName) {
        outer = page;
        this.allowNewExitValsForTypes = allowNewExitValsForTypes;
        this.exitAddValCtrlHandleName = exitAddValCtrlHandleName;
        this.disablePerfForTypes = disablePerfForTypes;
        this.perfCtrlHandleName = perfCtrlHandleName;
        this.disableAddEntriesForTypes = disableAddEntriesForTypes;
        this.addItemsFlagCtrlHandleName = addItemsFlagCtrlHandleName;
        this.disableRecategorizeForTypes = disableRecategorizeForTypes;
        this.recategorizeFlagCtrlHandleName = recategorizeFlagCtrlHandleName;
        this.disableReserveEntriesForTypes = disableReserveEntriesForTypes;
        this.reserveEntriesFlagCtrlHandleName = reserveEntriesFlagCtrlHandleName;
        this.reserveEntriesRequiredForTypes = reserveEntriesRequiredForTypes;
        this.disableAttrGroupsForTypes = disableAttrGroupsForTypes;
        this.attrGroupsCtrlHandleName = attrGroupsCtrlHandleName;
        this.disableDeadlineForTypes = disableDeadlineForTypes;
        this.radioCtrl1HandleName = radioCtrl1HandleName;
        this.radioCtrl2HandleName = radioCtrl2HandleName;
        this.radioCtrl3HandleName = radioCtrl3HandleName;
        this.dateCtrlHandleName = dateCtrlHandleName;
        this.durationCtrlHandleName = durationCtrlHandleName;
        this.typeOfDeadlineCtrlHandleName = typeOfDeadlineCtrlHandleName;
    }

    /**
     * Appends the whole handler to stringbuffer: eight call statements, then eight function
     * declarations whose type lists are built from the stored arrays and whose control references
     * are the stored handle names inserted without escaping.
     */
    public void render(StringBuffer stringbuffer) {
        // The calls come before the declarations; this works because JavaScript hoists function
        // declarations to the top of their enclosing body, so they are defined when the calls run.
        stringbuffer.append("disable_perf_for_types(this.value);\n");
        stringbuffer.append("disable_attr_groups_for_types(this.value);\n");
        // Order matters: disable_attr_groups_for_types, called above, also sets disabled on the
        // add-items and recategorize flags, and these two calls then overwrite that with their own
        // lists' results, so their own lists win.
        stringbuffer.append("disable_add_entries_for_types(this.value);\n");
        stringbuffer.append("disable_recategorize_for_types(this.value);\n");
        stringbuffer.append("disable_reserve_entries_for_types(this.value);\n");
        // Runs after disable_reserve_entries_for_types and writes checked on the same control, so
        // a type in this list checks the flag even if the flag was just disabled, and any other
        // type unchecks it.
        stringbuffer.append("reserve_entries_required_for_types(this.value);\n");
        stringbuffer.append("disable_add_exit_values(this.value);\n");
        stringbuffer.append("disable_deadline_for_types(this.value);\n");
        // Generated function for exit values: it starts disabled and enables only when the current
        // type appears in the allow list, so an empty allow array leaves the exit-value control
        // disabled for every type.
        stringbuffer.append("function disable_add_exit_values(current_step_type){\n");
        stringbuffer.append("    var allow_new_exit_vals_for_types;\n");
        stringbuffer.append("    allow_new_exit_vals_for_types = [");
        // Each entry is passed through StringUtils.escapeForJS and wrapped in single quotes; a
        // comma, newline and indent go between entries but not after the last, so for A and B the
        // literal holds 'A' then 'B', and an empty array yields [].
        for(int i = 0; i < allowNewExitValsForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(allowNewExitValsForTypes[i])).append("'").toString());
            if(i < allowNewExitValsForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = true;\n");
        // There is no break here, unlike the other loops; the result is the same because a match
        // only ever sets disable to false.
        stringbuffer.append("    for (i = 0; i < allow_new_exit_vals_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = allow_new_exit_vals_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = false;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(exitAddValCtrlHandleName).append(".disabled = disable;\n").toString());
        // When disabled, the add button is hidden and the control is filled with
        // disabled_add_exit_values; when enabled, the button is shown and the value is always
        // cleared, not only when it holds that placeholder.
        stringbuffer.append((new StringBuffer()).append("    if (disable) { document.ADD_EXIT_VALUE_BUTTON.style.display = 'none'; ").append(exitAddValCtrlHandleName).append(".value = disabled_add_exit_values;} else { document.ADD_EXIT_VALUE_BUTTON.style.display = '';").append(exitAddValCtrlHandleName).append(".value = '';}\n").toString());
        stringbuffer.append("}\n");
        // Generated function for performers: a listed type disables the performer control and
        // hides its add and delete buttons; an empty list never disables.
        stringbuffer.append("function disable_perf_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_perf_for_types;\n");
        stringbuffer.append("    disable_perf_for_types = [");
        for(int i = 0; i < disablePerfForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disablePerfForTypes[i])).append("'").toString());
            if(i < disablePerfForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_perf_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_perf_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(perfCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append("    if (disable) { document.ADD_PERF_BUTTON.style.display = 'none'; document.DEL_PERF_BUTTON.style.display = 'none';} else { document.ADD_PERF_BUTTON.style.display = ''; document.DEL_PERF_BUTTON.style.display = ''; }\n");
        // Placeholder handling: when disabled, an empty performer list gets one option built from
        // disabled_add_performers so it does not show as blank, while existing options are kept.
        stringbuffer.append((new StringBuffer()).append("    var current_length = ").append(perfCtrlHandleName).append(".options.length;\n").toString());
        stringbuffer.append("        var str = disabled_add_performers;\n");
        stringbuffer.append("    if (disable) {\n");
        stringbuffer.append("        if (current_length == 0)\n");
        stringbuffer.append("        {\n");
        // new Option(str, str) uses the placeholder as both displayed text and value, which is
        // what the removal check below compares against.
        stringbuffer.append((new StringBuffer()).append("            ").append(perfCtrlHandleName).append(".options[0] = new Option(str, str);\n").toString());
        stringbuffer.append("        }\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("        else {\n");
        // When enabled, the placeholder is removed only if it is the sole option and its value
        // still equals disabled_add_performers; one option with that value leaves the list empty,
        // while two options are left untouched.
        stringbuffer.append((new StringBuffer()).append("        if (current_length == 1 && str == ").append(perfCtrlHandleName).append(".options[0].value)\n").toString());
        stringbuffer.append((new StringBuffer()).append("            ").append(perfCtrlHandleName).append(".options[0] = null;\n").toString());
        stringbuffer.append("        }\n");
        stringbuffer.append("}\n");
        // Generated function for the add-items flag; because it runs after
        // disable_attr_groups_for_types, its result is the final disabled state of that control.
        stringbuffer.append("function disable_add_entries_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_add_entries_for_types;\n");
        stringbuffer.append("    disable_add_entries_for_types = [");
        for(int i = 0; i < disableAddEntriesForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disableAddEntriesForTypes[i])).append("'").toString());
            if(i < disableAddEntriesForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_add_entries_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_add_entries_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(addItemsFlagCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append("}\n");
        // Same pattern for the recategorize flag, which is also written by
        // disable_attr_groups_for_types and likewise ends with this function's result.
        stringbuffer.append("function disable_recategorize_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_recategorize_for_types;\n");
        stringbuffer.append("    disable_recategorize_for_types = [");
        for(int i = 0; i < disableRecategorizeForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disableRecategorizeForTypes[i])).append("'").toString());
            if(i < disableRecategorizeForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_recategorize_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_recategorize_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(recategorizeFlagCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append("}\n");
        // Sets only disabled on the reserve-entries flag; its checked state is decided next by
        // reserve_entries_required_for_types.
        stringbuffer.append("function disable_reserve_entries_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_reserve_entries_for_types;\n");
        stringbuffer.append("    disable_reserve_entries_for_types = [");
        for(int i = 0; i < disableReserveEntriesForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disableReserveEntriesForTypes[i])).append("'").toString());
            if(i < disableReserveEntriesForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_reserve_entries_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_reserve_entries_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(reserveEntriesFlagCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append("}\n");
        stringbuffer.append("function reserve_entries_required_for_types(current_step_type){\n");
        stringbuffer.append("    var reserve_entries_required_for_types;\n");
        stringbuffer.append("    reserve_entries_required_for_types = [");
        for(int i = 0; i < reserveEntriesRequiredForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(reserveEntriesRequiredForTypes[i])).append("'").toString());
            if(i < reserveEntriesRequiredForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        // enable starts false, so with an empty list or an unlisted type the flag ends unchecked,
        // overriding whatever the user had checked.
        stringbuffer.append("    var enable = false;\n");
        stringbuffer.append("    for (i = 0; i < reserve_entries_required_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = reserve_entries_required_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            enable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(reserveEntriesFlagCtrlHandleName).append(".checked = enable;\n").toString());
        stringbuffer.append("}\n");
        // Generated function for attribute groups: a listed type disables the attribute-group
        // control and also the add-items and recategorize flags, and hides the group add and
        // delete buttons.
        stringbuffer.append("function disable_attr_groups_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_attr_groups_for_types;\n");
        stringbuffer.append("    disable_attr_groups_for_types = [");
        for(int i = 0; i < disableAttrGroupsForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disableAttrGroupsForTypes[i])).append("'").toString());
            if(i < disableAttrGroupsForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_attr_groups_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_attr_groups_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer()).append("    ").append(attrGroupsCtrlHandleName).append(".disabled = disable;\n").toString());
        // These two writes are overwritten by the later calls to disable_add_entries_for_types and
        // disable_recategorize_for_types in the emitted call order.
        stringbuffer.append((new StringBuffer()).append("    ").append(addItemsFlagCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(recategorizeFlagCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append("    if (disable) { document.ADD_ATTR_GROUPS_BUTTON.style.display = 'none'; document.DEL_ATTR_GROUPS_BUTTON.style.display = 'none';} else { document.ADD_ATTR_GROUPS_BUTTON.style.display = ''; document.DEL_ATTR_GROUPS_BUTTON.style.display = ''; }\n");
        // Same placeholder rule as performers, using disabled_add_attr_groups: added only to an
        // empty list when disabled, removed only when it is the single remaining option after
        // enabling.
        stringbuffer.append((new StringBuffer()).append("    var current_length = ").append(attrGroupsCtrlHandleName).append(".options.length;\n").toString());
        stringbuffer.append("        var str = disabled_add_attr_groups;\n");
        stringbuffer.append("    if (disable) { \n");
        stringbuffer.append("        if (current_length == 0)\n");
        stringbuffer.append("        {\n");
        stringbuffer.append((new StringBuffer()).append("            ").append(attrGroupsCtrlHandleName).append(".options[0] = new Option(str, str);\n").toString());
        stringbuffer.append("        }\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("        else {\n");
        stringbuffer.append((new StringBuffer()).append("        if (current_length == 1 && str == ").append(attrGroupsCtrlHandleName).append(".options[0].value)\n").toString());
        stringbuffer.append((new StringBuffer()).append("            ").append(attrGroupsCtrlHandleName).append(".options[0] = null;\n").toString());
        stringbuffer.append("        }\n");
        stringbuffer.append("}\n");
        // Generated function for deadlines: a listed type disables the three radio controls, the
        // date, duration and deadline-type controls, and the deadline notification field.
        stringbuffer.append("function disable_deadline_for_types(current_step_type){\n");
        stringbuffer.append("    var disable_deadline_for_types;\n");
        stringbuffer.append("    disable_deadline_for_types = [");
        for(int i = 0; i < disableDeadlineForTypes.length; i++) {
            stringbuffer.append((new StringBuffer()).append("'").append(StringUtils.escapeForJS(disableDeadlineForTypes[i])).append("'").toString());
            if(i < disableDeadlineForTypes.length - 1)
                stringbuffer.append(",\n        ");
        }

        stringbuffer.append("];\n");
        stringbuffer.append("    var disable = false;\n");
        stringbuffer.append("    for (i = 0; i < disable_deadline_for_types.length; i++)\n");
        stringbuffer.append("    {\n");
        stringbuffer.append("        var step_type = disable_deadline_for_types[i];\n");
        stringbuffer.append("        if (current_step_type == step_type) {\n");
        stringbuffer.append("            disable = true;\n");
        stringbuffer.append("            break;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        // Each of these six expressions must evaluate to an element; if one evaluates to
        // undefined, setting disabled throws and the remaining statements of the handler do not
        // run.
        stringbuffer.append((new StringBuffer()).append("    ").append(radioCtrl1HandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(radioCtrl2HandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(radioCtrl3HandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(dateCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(durationCtrlHandleName).append(".disabled = disable;\n").toString());
        stringbuffer.append((new StringBuffer()).append("    ").append(typeOfDeadlineCtrlHandleName).append(".disabled = disable;\n").toString());
        // The notification field gets the disabledDeadlineNotificationEmails placeholder when
        // disabled; on enabling it is cleared only if it still holds that placeholder, so a value
        // the user typed is kept.
        stringbuffer.append("    if (disable) { document.wfl_step_edit.wfl_step_deadline.value = disabledDeadlineNotificationEmails; }\n");
        stringbuffer.append("    else { if (document.wfl_step_edit.wfl_step_deadline.value == disabledDeadlineNotificationEmails) document.wfl_step_edit.wfl_step_deadline.value = ''; }\n;");
        stringbuffer.append("    document.wfl_step_edit.wfl_step_deadline.disabled = disable;");
        stringbuffer.append("}\n");
    }
}
