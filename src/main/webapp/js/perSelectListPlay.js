// Moving options between and within the selection lists of the customize page.

// copies the selected options of one list to the end of the other
function copySelected(from, to)
{
    for (var i = 0; i < from.options.length; i++)
    {
        if (from.options[i].selected)
        {
            to.options[to.options.length] = new Option(from.options[i].text, from.options[i].value);
        }
    }
}

// removes the selected options of a list
function removeSelected(list)
{
    for (var i = list.options.length - 1; i >= 0; i--)
    {
        if (list.options[i].selected)
        {
            list.remove(i);
        }
    }
}

// removes every option of a list
function removeAll(list)
{
    while (list.options.length > 0)
    {
        list.remove(0);
    }
}

// moves the selected options one place up
function moveUp(list)
{
    for (var i = 1; i < list.options.length; i++)
    {
        if (list.options[i].selected && !list.options[i - 1].selected)
        {
            list.insertBefore(list.options[i], list.options[i - 1]);
        }
    }
}

// moves the selected options one place down
function moveDown(list)
{
    for (var i = list.options.length - 2; i >= 0; i--)
    {
        if (list.options[i].selected && !list.options[i + 1].selected)
        {
            list.insertBefore(list.options[i + 1], list.options[i]);
        }
    }
}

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

// the two lists of the role-to-script map; the first option of each list is its label

// copies the selected options of one list to the other, each value once; sorted, the copied-to
// list is then kept in the order of the options' texts (after its label)
function copyOptionHorizUnique(from, to, sorted)
{
    for (var i = 1; i < from.options.length; i++)
    {
        if (!from.options[i].selected)
        {
            continue;
        }
        var present = false;
        for (var j = 1; j < to.options.length; j++)
        {
            if (to.options[j].value == from.options[i].value)
            {
                present = true;
            }
        }
        if (!present)
        {
            to.options[to.options.length] = new Option(from.options[i].text, from.options[i].value);
        }
    }
    if (sorted)
    {
        var options = [];
        for (var k = 1; k < to.options.length; k++)
        {
            options[options.length] = new Option(to.options[k].text, to.options[k].value);
        }
        options.sort(function (a, b) { return a.text < b.text ? -1 : (a.text > b.text ? 1 : 0); });
        while (to.options.length > 1)
        {
            to.remove(1);
        }
        for (var m = 0; m < options.length; m++)
        {
            to.options[to.options.length] = options[m];
        }
    }
}

// removes the selected options of a list, but not its label
function removeMultipleSelectedOption(list)
{
    for (var i = list.options.length - 1; i >= 1; i--)
    {
        if (list.options[i].selected)
        {
            list.remove(i);
        }
    }
}
