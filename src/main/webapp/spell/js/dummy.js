// The page that the spell renderer answers with (dummy.jsp): it names the posted fields to check
// (allAttributes, "b|a|") and the dictionary's locale; the fields of the window that posted them
// are checked one after another in the spell checker of several fields.
function BODY_onload()
{
    var names = document.getElementsByName("allAttributes")[0].value.split("|");
    var locale = document.getElementsByName("locale")[0].value.replace(/"/g, "");
    var owner = window.opener || window.parent;
    var fields = [];
    for (var i = names.length - 1; i >= 0; i--)
    {
        var field = names[i] ? owner.document.getElementsByName(names[i])[0] : null;
        if (field)
        {
            fields.push(field);
        }
    }
    owner.spellCheckTargets = fields;
    owner.open("/spell/all_spell_checker.jsp?localeCtrl=" + encodeURIComponent(locale), "_blank",
        "height=360,width=460,top=100,left=100,resizable");
}

function BODY_onunload()
{
}

function BODY_onkeydown()
{
}
