// The lists that pick attribute groups (AttrGroupCtrl): the groups available in one list, those
// chosen in another, each chosen one marked " (V)" (view only) or " (E)" (edit).

// moves the options selected from one list to the other; withPermission marks them (E)
function perSelectMove(from, to, withPermission)
{
    for (var i = 0; i < from.options.length; i++)
    {
        var o = from.options[i];
        if (!o.selected)
            continue;
        var text = o.text.replace(/ \((V|E)\)$/, "");
        to.options[to.options.length] = new Option(withPermission ? text + " (E)" : text, o.value);
        from.options[i] = null;
        i--;
    }
}

// turns the options selected from (V) to (E) and back
function perSelectToggle(list)
{
    for (var i = 0; i < list.options.length; i++)
    {
        var o = list.options[i];
        if (!o.selected)
            continue;
        if (/ \(V\)$/.test(o.text))
            o.text = o.text.replace(/ \(V\)$/, " (E)");
        else
            o.text = o.text.replace(/ \(E\)$/, " (V)");
    }
}

function perSelectSwap(list, i, j)
{
    var a = list.options[i], b = list.options[j];
    var text = a.text, value = a.value, selected = a.selected;
    a.text = b.text; a.value = b.value; a.selected = b.selected;
    b.text = text; b.value = value; b.selected = selected;
}

// moves the options selected one place up
function perSelectUp(list)
{
    for (var i = 1; i < list.options.length; i++)
    {
        if (list.options[i].selected && !list.options[i - 1].selected)
            perSelectSwap(list, i, i - 1);
    }
}

// moves the options selected one place down
function perSelectDown(list)
{
    for (var i = list.options.length - 2; i >= 0; i--)
    {
        if (list.options[i].selected && !list.options[i + 1].selected)
            perSelectSwap(list, i, i + 1);
    }
}
