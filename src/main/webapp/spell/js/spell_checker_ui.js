// The spell checker dialogs (spell_checker.jsp, all_spell_checker.jsp): check the text of each
// field they were opened on (spellCheckFormInput, or the fields of the spell renderer), or the
// text typed into them, word by word; each field gets its corrected text back once it is done.
var spellTargets = [];
var target = 0;
var misspelt = [];
var current = -1;
var ignored = {};
var changed = false;

function editor()
{
    return document.getElementById("editorCtrl");
}

function BODY_onload()
{
    if (window.dialogArguments && window.dialogArguments.value !== undefined)
    {
        spellTargets = [window.dialogArguments];
    }
    else if (window.opener && window.opener.spellCheckTargets)
    {
        spellTargets = window.opener.spellCheckTargets;
    }
    else if (window.opener && window.opener.spellCheckTarget)
    {
        spellTargets = [window.opener.spellCheckTarget];
    }
    if (spellTargets.length > 0)
    {
        editor().value = spellTargets[0].value;
    }
    checkText();
}

function BODY_onunload()
{
}

function BODY_onkeydown(e)
{
    e = e || window.event;
    if (e && e.keyCode == 27)
    {
        cancel_onclick();
    }
}

// asks the service for the misspelt words of the editor's text
function checkText()
{
    changed = false;
    SpellService.check(editor().value, document.getElementById("dictCtrl").value, function (words)
    {
        misspelt = words;
        current = -1;
        nextWord();
    });
}

// selects the next misspelt word that is not ignored and lists its suggestions
function nextWord()
{
    var list = document.getElementById("suggestionsCtrl");
    list.options.length = 0;
    for (current++; current < misspelt.length; current++)
    {
        if (!ignored[misspelt[current].word])
        {
            break;
        }
    }
    if (current >= misspelt.length)
    {
        complete();
        return;
    }
    var w = misspelt[current];
    for (var i = 0; i < w.suggestions.length; i++)
    {
        list.options[i] = new Option(w.suggestions[i], w.suggestions[i]);
    }
    if (list.options.length > 0)
    {
        list.selectedIndex = 0;
    }
    editor().focus();
    editor().setSelectionRange(w.offset, w.offset + w.word.length);
}

// the text has no misspelt word left: it goes back into its field, and the next field is checked
function complete()
{
    if (target < spellTargets.length)
    {
        spellTargets[target].value = editor().value;
    }
    if (++target < spellTargets.length)
    {
        editor().value = spellTargets[target].value;
        checkText();
        return;
    }
    alert(window.ALL_SPELL_SERVICE ? ALL_SPELL_SERVICE.SPELL_COMPLETE_JS : "The spelling check is complete.");
    window.close();
}

// replaces the current word by the chosen suggestion; the later words move by the difference
function replaceCurrent(replacement)
{
    var w = misspelt[current];
    var text = editor().value;
    editor().value = text.substring(0, w.offset) + replacement + text.substring(w.offset + w.word.length);
    var shift = replacement.length - w.word.length;
    for (var i = current + 1; i < misspelt.length; i++)
    {
        misspelt[i].offset += shift;
    }
}

function chosenSuggestion()
{
    var list = document.getElementById("suggestionsCtrl");
    return list.selectedIndex < 0 ? null : list.options[list.selectedIndex].value;
}

function ignoreBtn_onclick()
{
    if (changed)
    {
        checkText();
        return;
    }
    nextWord();
}

function ignoreAllBtn_onclick()
{
    if (current >= 0 && current < misspelt.length)
    {
        ignored[misspelt[current].word] = true;
    }
    nextWord();
}

function addToDictBtn_onclick()
{
}

function changeBtn_onclick()
{
    var s = chosenSuggestion();
    if (s != null && current >= 0 && current < misspelt.length)
    {
        replaceCurrent(s);
    }
    nextWord();
}

function changeAllBtn_onclick()
{
    var s = chosenSuggestion();
    if (s == null || current < 0 || current >= misspelt.length)
    {
        nextWord();
        return;
    }
    var word = misspelt[current].word;
    var start = current;
    for (current = start; current < misspelt.length; current++)
    {
        if (misspelt[current].word == word)
        {
            replaceCurrent(s);
        }
    }
    current = start;
    nextWord();
}

function suggestionsCtrl_ondblclick()
{
    changeBtn_onclick();
}

function suggestionsCtrl_onkeydown(e)
{
    e = e || window.event;
    if (e && e.keyCode == 13)
    {
        changeBtn_onclick();
    }
}

function editorCtrl_onpaste()
{
    changed = true;
}

function editorCtrl_onkeydown()
{
    changed = true;
}

function dictCtrl_onchange()
{
    checkText();
}

function options_onclick()
{
}

function cancel_onclick()
{
    window.close();
}
