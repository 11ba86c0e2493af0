/*
 * The steps of a workflow diagram (edit_gui.jsp, view_gui.jsp). The page declares each step
 * with wfl_define_step (WorkflowGuiUtils); a cell of the diagram that holds a step carries its
 * name in the attribute wfl_step and shows the box that wfl_step_html draws.
 */
var wfl_steps = {};
var wfl_step_order = [];

/** Declares a step: its exit values are [value, text, [next step names]]; count is -1 outside a collaboration area. */
function wfl_define_step(name, displayName, type, typeText, desc, id, exits, count)
{
    if (!wfl_steps[name])
        wfl_step_order.push(name);
    wfl_steps[name] = {name: name, displayName: displayName, type: type, typeText: typeText, desc: desc, id: id,
        exits: exits, count: count};
}

function wfl_escape(s)
{
    return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/'/g, '&#39;')
        .replace(/"/g, '&quot;');
}

/** The steps that lead to a step, each "step / exit value". */
function wfl_step_transitions_in(name)
{
    var ins = [];
    for (var i = 0; i < wfl_step_order.length; i++) {
        var s = wfl_steps[wfl_step_order[i]];
        for (var j = 0; j < s.exits.length; j++)
            if (s.exits[j][2].indexOf(name) >= 0)
                ins.push(s.displayName + ' / ' + s.exits[j][1]);
    }
    return ins;
}

/** The box of a step: its name and kind, its entries in a collaboration area, its description and transitions as its title. */
function wfl_step_html(name)
{
    var s = wfl_steps[name];
    var outs = [];
    for (var i = 0; i < s.exits.length; i++)
        outs.push(s.exits[i][1] + ' -> ' + s.exits[i][2].join(', '));
    var title = WFL_STEP.TYPE_JS + ': ' + s.typeText + '\n' + WFL_STEP.DESC_JS + ': ' + s.desc
        + '\n' + WFL_STEP.TRANSITIONS_OUT_JS + ': ' + outs.join('; ')
        + '\n' + WFL_STEP.TRANSITIONS_IN_JS + ': ' + wfl_step_transitions_in(name).join('; ');
    var html = "<div class=wfl_step title='" + wfl_escape(title) + "'><b>" + wfl_escape(s.displayName)
        + "</b><br><span class=wfl_step_type>" + wfl_escape(s.typeText) + "</span>";
    if (s.count == 0)
        html += "<br>" + wfl_escape(WFL_STEP.NO_ENTRIES_JS);
    else if (s.count > 0)
        html += "<br><a target=_blank href='" + wfl_escape(wfl_step_items_url + s.id) + "'>(" + s.count + ")</a>";
    return html + "</div>";
}
