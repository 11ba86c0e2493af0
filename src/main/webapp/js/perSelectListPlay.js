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
