/*
 * The workflow diagram (edit_gui.jsp, view_gui.jsp): a grid (table#big_table) whose cells hold
 * steps and transitions. In the editor the user picks a step from the row of steps not placed
 * yet (or a transition from the library) and clicks a cell to put it there (clicking the same
 * again empties the cell); the toolbar's actions (select_action) act on the next cell clicked:
 * insert, delete or move its row or column. The page saves the grid's HTML as the workflow's
 * diagram; view_gui.jsp shows it again with the steps drawn anew.
 */
var wfl_selected = null;
var wfl_action = null;
var wfl_editable = false;

function wfl_new_cell(row, index)
{
    var td = row.insertCell(index);
    td.className = 'wfl_cell';
    td.setAttribute('onclick', 'wfl_cell_clicked(this)');
    td.innerHTML = '&nbsp;';
    return td;
}

/** Makes the diagram's grid of rows by cols empty cells. */
function build_big_table(rows, cols)
{
    var t = document.getElementById('big_table');
    while (t.rows.length > 0)
        t.deleteRow(0);
    for (var r = 0; r < rows; r++) {
        var row = t.insertRow(-1);
        for (var c = 0; c < cols; c++)
            wfl_new_cell(row, -1);
    }
}

function wfl_cells()
{
    var t = document.getElementById('big_table');
    return t == null ? [] : t.getElementsByTagName('td');
}

/** The cell that holds a step, or null. */
function wfl_cell_of_step(name)
{
    var cells = wfl_cells();
    for (var i = 0; i < cells.length; i++)
        if (cells[i].getAttribute('wfl_step') == name)
            return cells[i];
    return null;
}

/** Draws the steps of the grid anew from their definitions; a step the workflow no longer has leaves its cell. */
function validate_steps_in_table()
{
    var cells = wfl_cells();
    for (var i = 0; i < cells.length; i++) {
        var name = cells[i].getAttribute('wfl_step');
        if (name == null)
            continue;
        if (wfl_steps[name]) {
            cells[i].innerHTML = wfl_step_html(name);
        } else {
            cells[i].removeAttribute('wfl_step');
            cells[i].innerHTML = '&nbsp;';
        }
    }
}

/** Shows the steps that are not in the grid; in the editor a click on one picks it. */
function place_steps_in_toolbar(editable)
{
    wfl_editable = editable;
    var row = document.getElementById('available_steps_row');
    while (row.cells.length > 0)
        row.deleteCell(0);
    for (var i = 0; i < wfl_step_order.length; i++) {
        var name = wfl_step_order[i];
        if (wfl_cell_of_step(name) != null)
            continue;
        var td = row.insertCell(-1);
        td.className = 'wfl_cell';
        td.setAttribute('wfl_step', name);
        td.innerHTML = wfl_step_html(name);
        if (editable)
            td.onclick = function () { select_object(this.getAttribute('wfl_step')); };
    }
    wfl_show_selection();
}

/** Picks a step to put into the grid. */
function select_object(name)
{
    if (name == null || !wfl_steps[name])
        return;
    wfl_selected = {kind: 'step', name: name};
    wfl_show_selection();
}

/** Marks the step picked, and, after "view linked steps", the steps that it leads to. */
function wfl_show_selection(linked)
{
    var all = document.getElementsByTagName('td');
    for (var i = 0; i < all.length; i++) {
        var name = all[i].getAttribute('wfl_step');
        var on = name != null && wfl_selected != null && wfl_selected.kind == 'step' && wfl_selected.name == name;
        var link = name != null && linked != null && linked.indexOf(name) >= 0;
        all[i].style.outline = on ? '2px solid #0000cc' : link ? '2px dashed #cc6600' : '';
    }
}

function wfl_cell_clicked(td)
{
    if (!wfl_editable)
        return;
    if (wfl_action != null) {
        var action = wfl_action;
        wfl_action = null;
        wfl_do_action(action, td);
        return;
    }
    if (wfl_selected == null)
        return;
    if (wfl_selected.kind == 'step') {
        var name = wfl_selected.name;
        var old = wfl_cell_of_step(name);
        if (old != null) {
            old.removeAttribute('wfl_step');
            old.innerHTML = '&nbsp;';
        }
        if (old != td) {
            td.setAttribute('wfl_step', name);
            td.innerHTML = wfl_step_html(name);
        }
        place_steps_in_toolbar(true);
    } else {
        td.removeAttribute('wfl_step');
        td.innerHTML = td.innerHTML == wfl_selected.html ? '&nbsp;' : wfl_selected.html;
        place_steps_in_toolbar(true);
    }
}

/** Picks a toolbar action for the next cell clicked; "view linked steps" marks at once what the step picked leads to. */
function select_action(td)
{
    if (td.id == 'view_linked') {
        var linked = [];
        if (wfl_selected != null && wfl_selected.kind == 'step') {
            var exits = wfl_steps[wfl_selected.name].exits;
            for (var i = 0; i < exits.length; i++)
                linked = linked.concat(exits[i][2]);
        }
        wfl_show_selection(linked);
        return;
    }
    wfl_action = td.id;
}

function wfl_do_action(action, td)
{
    var t = document.getElementById('big_table');
    var r = td.parentNode.rowIndex;
    var c = td.cellIndex;
    var i;
    if (action == 'ins_col') {
        for (i = 0; i < t.rows.length; i++)
            wfl_new_cell(t.rows[i], c);
    } else if (action == 'ins_row') {
        var row = t.insertRow(r);
        for (i = 0; i < t.rows[r + 1].cells.length; i++)
            wfl_new_cell(row, -1);
    } else if (action == 'del_col') {
        if (t.rows[0].cells.length < 2) {
            alert(WFL_GUI.CAN_NOT_DELETE_LAST_COL_JS);
            return;
        }
        for (i = 0; i < t.rows.length; i++)
            t.rows[i].deleteCell(c);
    } else if (action == 'del_row') {
        if (t.rows.length < 2) {
            alert(WFL_GUI.CAN_NOT_DELETE_LAST_ROW_JS);
            return;
        }
        t.deleteRow(r);
    } else if (action == 'move_row_up' && r > 0) {
        t.rows[r].parentNode.insertBefore(t.rows[r], t.rows[r - 1]);
    } else if (action == 'move_row_down' && r < t.rows.length - 1) {
        t.rows[r].parentNode.insertBefore(t.rows[r + 1], t.rows[r]);
    } else if (action == 'move_col_left' && c > 0) {
        for (i = 0; i < t.rows.length; i++)
            t.rows[i].insertBefore(t.rows[i].cells[c], t.rows[i].cells[c - 1]);
    } else if (action == 'move_col_right' && c < t.rows[0].cells.length - 1) {
        for (i = 0; i < t.rows.length; i++)
            t.rows[i].insertBefore(t.rows[i].cells[c + 1], t.rows[i].cells[c]);
    } else if (action.indexOf('move_') != 0) {
        alert(WFL_GUI.INVALID_ACTION_JS);
    }
    place_steps_in_toolbar(true);
}

/** Shows the diagram as it will be viewed: without the grid's lines. */
function action_view_final_res()
{
    document.getElementById('big_table').className = 'wfl_final';
    wfl_show_selection();
}

/** Back to editing: the grid's lines are shown and each cell takes clicks again. */
function action_view_final_res_reset()
{
    document.getElementById('big_table').className = '';
    var cells = wfl_cells();
    for (var i = 0; i < cells.length; i++)
        cells[i].setAttribute('onclick', 'wfl_cell_clicked(this)');
}
