// The date checks of the pages with date fields; the fields are the browser's own date inputs (DateInputCtrl), whose picker needs no script.

// "" when the date field of this name (the control "<name>_date") holds a date, else a line
// naming the field by its label: it is empty, or what tools.js checkDate says of its value
function checkNonEmptyDate(f, name, format, label)
{
    var c = f.elements[name + "_date"];
    if (c == null || c.value == "")
    {
        return "- " + TOOLS.FOLLOWING_IS_EMPTY_JS + ": " + label + "\n";
    }
    return checkDate(f, name + "_date", format, label);
}
