/*
 * The transitions of a workflow diagram: arrows and lines that the editor (edit_gui.jsp) puts in
 * the cells between steps. The library holds the default ones; the small table composes a custom
 * one from them, which can be kept among the user's transitions.
 */
var WFL_TRANSITIONS = ['&rarr;', '&larr;', '&uarr;', '&darr;', '&#8599;', '&#8600;', '&#8601;', '&#8598;',
    '&#9472;', '&#9474;', '&#9484;', '&#9488;', '&#9492;', '&#9496;', '&#9532;'];
// each arrow with the one a horizontal, then a vertical reflection makes of it
var WFL_FLIP_H = {'\u2192': '\u2190', '\u2190': '\u2192', '\u2197': '\u2196', '\u2196': '\u2197', '\u2198': '\u2199',
    '\u2199': '\u2198', '\u250c': '\u2510', '\u2510': '\u250c', '\u2514': '\u2518', '\u2518': '\u2514'};
var WFL_FLIP_V = {'\u2191': '\u2193', '\u2193': '\u2191', '\u2197': '\u2198', '\u2198': '\u2197', '\u2196': '\u2199',
    '\u2199': '\u2196', '\u250c': '\u2514', '\u2514': '\u250c', '\u2510': '\u2518', '\u2518': '\u2510'};
var wfl_selected_user_transition = null;

/** Fills the library with the default transitions. */
function build_transitions()
{
    var t = document.getElementById('default_transitions_table');
    var row = t.insertRow(-1);
    for (var i = 0; i < WFL_TRANSITIONS.length; i++) {
        var td = row.insertCell(-1);
        td.className = 'wfl_trans_choice';
        td.innerHTML = WFL_TRANSITIONS[i];
        td.onclick = function () { select_transition(this.innerHTML); };
    }
}

/** Makes the small table, in which a custom transition is composed, of rows by cols cells. */
function build_small_table(rows, cols)
{
    var t = document.getElementById('small_table');
    while (t.rows.length > 0)
        t.deleteRow(0);
    for (var r = 0; r < rows; r++) {
        var row = t.insertRow(-1);
        for (var c = 0; c < cols; c++) {
            var td = row.insertCell(-1);
            td.className = 'wfl_small_cell';
            td.onclick = function () { wfl_small_cell_clicked(this); };
        }
    }
}

function wfl_small_cell_clicked(td)
{
    if (wfl_selected != null && wfl_selected.kind == 'trans')
        td.innerHTML = td.innerHTML == wfl_selected.html ? '' : wfl_selected.html;
}

function select_transition(html)
{
    wfl_selected = {kind: 'trans', html: html};
    wfl_show_selection();
}

/** The small table as one transition. */
function wfl_small_table_html()
{
    var t = document.getElementById('small_table');
    var html = "<table class=wfl_custom_trans cellspacing=0 cellpadding=0>";
    for (var r = 0; r < t.rows.length; r++) {
        html += "<tr>";
        for (var c = 0; c < t.rows[r].cells.length; c++)
            html += "<td>" + t.rows[r].cells[c].innerHTML + "</td>";
        html += "</tr>";
    }
    return html + "</table>";
}

/** Keeps the small table's transition among the user's transitions. */
function action_save_transition()
{
    var td = document.getElementById('user_def_transitions_row').insertCell(-1);
    td.className = 'wfl_trans_choice';
    td.innerHTML = wfl_small_table_html();
    td.onclick = function () {
        wfl_selected_user_transition = this;
        select_transition(this.innerHTML);
    };
}

/** Puts the chosen user transition into the small table to be changed. */
function action_edit_transition()
{
    if (wfl_selected_user_transition == null)
        return;
    var src = wfl_selected_user_transition.getElementsByTagName('table')[0];
    var t = document.getElementById('small_table');
    for (var r = 0; r < t.rows.length && r < src.rows.length; r++)
        for (var c = 0; c < t.rows[r].cells.length && c < src.rows[r].cells.length; c++)
            t.rows[r].cells[c].innerHTML = src.rows[r].cells[c].innerHTML;
}

function action_delete_transition()
{
    if (wfl_selected_user_transition == null)
        return;
    wfl_selected_user_transition.parentNode.removeChild(wfl_selected_user_transition);
    wfl_selected_user_transition = null;
    wfl_selected = null;
}

function wfl_flip(map, mirrorRows)
{
    var t = document.getElementById('small_table');
    var cells = [];
    for (var r = 0; r < t.rows.length; r++) {
        cells.push([]);
        for (var c = 0; c < t.rows[r].cells.length; c++) {
            var s = t.rows[r].cells[c].textContent;
            cells[r].push(map[s] ? map[s] : t.rows[r].cells[c].innerHTML);
        }
    }
    for (var r = 0; r < t.rows.length; r++)
        for (var c = 0; c < t.rows[r].cells.length; c++)
            t.rows[r].cells[c].innerHTML = mirrorRows ? cells[t.rows.length - 1 - r][c]
                : cells[r][t.rows[r].cells.length - 1 - c];
}

/** Reflects the small table's transition left to right. */
function action_flip_horizontal()
{
    wfl_flip(WFL_FLIP_H, false);
}

/** Reflects the small table's transition top to bottom. */
function action_flip_vertical()
{
    wfl_flip(WFL_FLIP_V, true);
}
