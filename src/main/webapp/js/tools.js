// Functions that the pages call and do not define themselves.

// the browser is not the old Internet Explorer that some page scripts test for
var IE4 = false;

// the login form is shown in every browser
var bLoginAllowed = true;

// runs when a page has loaded
function doInitialStuff()
{
    setLastPostTime();
}

// the time of the last request to the server, kept by the top window for the session warnings
function setLastPostTime()
{
    try { top.lastPostTime = new Date().valueOf(); } catch (e) { window.lastPostTime = new Date().valueOf(); }
}

function getLastPostTime()
{
    try { return top.lastPostTime || new Date().valueOf(); } catch (e) { return window.lastPostTime || new Date().valueOf(); }
}

// the frame of this name anywhere under the top window; this window when there is none
function getFrame(name)
{
    function find(w)
    {
        for (var i = 0; i < w.frames.length; i++)
        {
            try
            {
                if (w.frames[i].name == name) return w.frames[i];
                var f = find(w.frames[i]);
                if (f) return f;
            }
            catch (e) {}
        }
        return null;
    }
    return find(top) || window;
}

// a popup window of this size and place
function openTrigoPopupWin(url, h, w, y, x)
{
    return window.open(url, "_blank", "height=" + h + ",width=" + w + ",top=" + y + ",left=" + x + ",resizable");
}

// a message with {0}, {1} ... replaced by the arguments
function formatMessage(msg, args)
{
    return String(msg).replace(/\{(\d+)\}/g, function (m, i) { return args[i]; });
}

// pages written for windows.createPopup: a popup drawn in a layer of this page
if (!window.createPopup)
{
    window.createPopup = function ()
    {
        var layer = document.createElement("div");
        layer.style.position = "absolute";
        layer.style.display = "none";
        layer.style.zIndex = 1000;
        var doc = document.implementation.createHTMLDocument("");
        return {
            document: doc,
            show: function (x, y, w, h) {
                layer.innerHTML = doc.body.innerHTML;
                layer.style.left = x + "px"; layer.style.top = y + "px";
                layer.style.width = w + "px"; layer.style.height = h + "px";
                layer.style.display = "block";
                layer.onclick = function () { layer.style.display = "none"; };
                document.body.appendChild(layer);
            },
            hide: function () { layer.style.display = "none"; }
        };
    };
}

// pages written for forms whose elements can be called with a name: f.elements("name")
(function ()
{
    var d = Object.getOwnPropertyDescriptor(HTMLFormElement.prototype, "elements");
    if (!d || !d.get || !window.Proxy)
    {
        return;
    }
    Object.defineProperty(HTMLFormElement.prototype, "elements", {
        configurable: true,
        enumerable: d.enumerable,
        get: function ()
        {
            var c = d.get.call(this);
            return new Proxy((name) => c.namedItem(name), {
                get: function (t, k) { var v = c[k]; return typeof v === "function" ? v.bind(c) : v; },
                has: function (t, k) { return k in c; }
            });
        }
    });
})();

// pages written for browsers whose document.getElementById also finds an element by its name
// (the main window's "About this page" reads the page's hidden fields pageId and pageStr so)
(function ()
{
    var byId = Document.prototype.getElementById;
    Document.prototype.getElementById = function (id)
    {
        return byId.call(this, id) || this.getElementsByName(id)[0] || null;
    };
})();

// pages that hide a named button as document.NAME (an image button in the browsers they were
// written for): each named button is reached so once the page is read
document.addEventListener("DOMContentLoaded", function ()
{
    var b = document.querySelectorAll("button[name]");
    for (var i = 0; i < b.length; i++)
    {
        if (!(b[i].name in document))
        {
            document[b[i].name] = b[i];
        }
    }
});

// a value as the back links carry it: letters, digits and @ _ . - as they are, any other
// character as * and its four hex digits
function encodeForBackLink(v)
{
    v = String(v);
    var s = "";
    for (var i = 0; i < v.length; i++)
    {
        var c = v.charAt(i);
        if (/[A-Za-z0-9@_.\-]/.test(c))
        {
            s += c;
        }
        else
        {
            s += "*" + ("0000" + v.charCodeAt(i).toString(16).toUpperCase()).slice(-4);
        }
    }
    return s;
}

// the checks of the search forms
// "" when the field of this name holds a date or nothing, else a line naming the field by its label;
// the browser's date fields need no format
function checkDate(f, name, format, label)
{
    var c = f.elements[name];
    if (c == null || c.value == "" || !isNaN(Date.parse(c.value)))
    {
        return "";
    }
    return "- '" + label + "' is not valid\n";
}

// opens the spell checker on a form field, in the dictionary of a locale ("en_US"); the
// checker writes the corrected text back into the field
function spellCheckFormInput(field, locale)
{
    window.spellCheckTarget = field;
    openTrigoPopupWin("/spell/spell_checker.jsp?localeCtrl=" + encodeURIComponent(locale || ""), 360, 460, 100, 100);
}

// the element of this id, or else the first of this name
function getElement(id)
{
    return document.getElementById(id);
}

// the function of this name
function getFunctionByName(name)
{
    return window[name];
}

// checks of form fields, and the messages they make

// "- name: what is wrong" for a field that is empty or holds one of the invalid characters
// (the third argument; if not given, those that names may not hold: the pages check email
// addresses with it too, so @ is allowed), else ""
function checkInvalidString(field, name, invalidChars)
{
    if (field == null)
        return "";
    if (invalidChars == null)
        invalidChars = "[]{}:\\/\"'#<>,*|";
    var v = String(field.value);
    if (v.replace(/^\s+|\s+$/g, "") == "")
        return "- " + TOOLS.FOLLOWING_IS_EMPTY_JS + ": " + name + "\n";
    if (invalidChars)
    {
        for (var i = 0; i < invalidChars.length; i++)
        {
            if (v.indexOf(invalidChars.charAt(i)) >= 0)
                return "- " + name + ": " + TOOLS.INVALID_CHARACTERS_JS + " " + invalidChars + "\n";
        }
    }
    return "";
}

// "- name: ..." for a field that is empty, else ""
function checkText(field, name)
{
    return checkInvalidString(field, name, "");
}

// tells what is wrong in a form before it is sent
function showFormError(s)
{
    alert(TOOLS.FORM_NOT_CORRECTLY_SUBMITTED_JS + "\n\n" + s + "\n" + TOOLS.CORRECT_ERRORS_AND_RESUBMIT_JS);
}

function showError(s)
{
    alert(s);
}

// the radio button of a group that is checked, or null
function get_selected_radio(radio)
{
    if (radio == null)
        return null;
    if (radio.length == null)
        return radio.checked ? radio : null;
    for (var i = 0; i < radio.length; i++)
    {
        if (radio[i].checked)
            return radio[i];
    }
    return null;
}

// helpers of the spec, lookup table, attribute group and inheritance pages

// the selected option of a drop down, or null
function getSelectedValue(select)
{
    if (select == null || select.selectedIndex < 0)
    {
        return null;
    }
    return select.options[select.selectedIndex];
}

// true when one of the check boxes (one box or several of one name) is checked; else the message
function checkAtLeastOneCheckBoxIsCheckedOrPopError(boxes, message)
{
    if (boxes != null)
    {
        if (boxes.length == null && boxes.checked)
        {
            return true;
        }
        for (var i = 0; boxes.length != null && i < boxes.length; i++)
        {
            if (boxes[i].checked)
            {
                return true;
            }
        }
    }
    showError(message);
    return false;
}

// the parts of a text between the separators
function Split(text, separator)
{
    return String(text).split(separator);
}

// whether a list has a selected option
function anyOptionsSelected(select)
{
    for (var i = 0; select != null && i < select.options.length; i++)
    {
        if (select.options[i].selected)
        {
            return true;
        }
    }
    return false;
}

// moves the selected options of one list to another
function moveSelection(from, to)
{
    for (var i = 0; i < from.options.length; i++)
    {
        var o = from.options[i];
        if (o.selected)
        {
            to.options[to.options.length] = new Option(o.text, o.value);
            from.options[i] = null;
            i--;
        }
    }
    return false;
}

// moves the selected option of a list one place up or down
function moveOver(select, direction)
{
    var i = select.selectedIndex;
    var j = direction == "up" ? i - 1 : i + 1;
    if (i < 0 || j < 0 || j >= select.options.length)
    {
        return false;
    }
    var a = select.options[i];
    var b = select.options[j];
    var text = a.text, value = a.value;
    a.text = b.text; a.value = b.value;
    b.text = text; b.value = value;
    select.selectedIndex = j;
    return false;
}

// checks of the hierarchy and map pages
// whether a form field holds nothing but spaces
function isBlank(field)
{
    return field == null || field.value == null || field.value.replace(/\s+/g, "") == "";
}

// the text without the spaces at its start and end
function trimSpaces(text)
{
    return text == null ? "" : String(text).replace(/^\s+|\s+$/g, "");
}

// whether one of the check boxes (one box or several of one name) is checked
function isAtLeastOneCheckBoxChecked(boxes)
{
    if (boxes == null)
    {
        return false;
    }
    if (boxes.length == null)
    {
        return boxes.checked;
    }
    for (var i = 0; i < boxes.length; i++)
    {
        if (boxes[i].checked)
        {
            return true;
        }
    }
    return false;
}

// the check boxes of item lists and the entry forms
// the number of the fields of a name (a single field counts one; none counts none)
function getLength(fields)
{
    if (fields == null)
        return 0;
    return (fields.length == null || fields.type == "select-one") ? 1 : fields.length;
}

// the field at an index among the fields of a name (a single field is its own first one)
function getObject(fields, length, i)
{
    return (fields.length == null || fields.type == "select-one") ? fields : fields[i];
}

// a list of values joined by '|', with the value added (once) or taken out
function addToDelimited(delimited, value)
{
    var values = (delimited == null || delimited == "") ? new Array() : delimited.split("|");
    for (var i = 0; i < values.length; i++)
    {
        if (values[i] == value)
            return delimited;
    }
    values[values.length] = value;
    return values.join("|");
}

function deleteFromDelimited(delimited, value)
{
    var values = (delimited == null || delimited == "") ? new Array() : delimited.split("|");
    var kept = new Array();
    for (var i = 0; i < values.length; i++)
    {
        if (values[i] != "" && values[i] != value)
            kept[kept.length] = values[i];
    }
    return kept.join("|");
}

// puts the cursor in the first field of a form that the user can type in
function gotoFirstNonHiddenElement(form)
{
    if (form == null)
        return;
    for (var i = 0; i < form.elements.length; i++)
    {
        var e = form.elements[i];
        if (e.type != "hidden" && !e.disabled && e.focus)
        {
            try { e.focus(); } catch (x) { }
            return;
        }
    }
}

// writes a button: its image and its text, the given attributes (an onClick) and the style classes
// for rest, mouse over and pressed
function renderJSButton(image, text, attributes, size, cssClass, cssClassOver, cssClassDown)
{
    document.write("<span class='" + cssClass + "' title='" + text + "' style='cursor:pointer; white-space:nowrap; font-size:" + size + "px' "
        + attributes + " onmouseover=\"this.className='" + cssClassOver + "'\" onmouseout=\"this.className='" + cssClass + "'\""
        + " onmousedown=\"this.className='" + cssClassDown + "'\">" + image + text + "</span>");
}

// the lists, checks and encodings that the page scripts and the controls call

// selects every option of a list; unselects every option
function SelectInputCtrl_selectAllOptions(select)
{
    for (var i = 0; select != null && i < select.options.length; i++)
        select.options[i].selected = true;
}

function SelectInputCtrl_clearAllOptions(select)
{
    for (var i = 0; select != null && i < select.options.length; i++)
        select.options[i].selected = false;
}

// "- name: ..." for a field that is empty, or whose first character is not one of firstChars or
// another character not one of chars; else ""
function checkRegularString(field, name, firstChars, chars)
{
    var v = field == null ? "" : String(field.value);
    if (v == "")
        return "- " + TOOLS.FOLLOWING_IS_EMPTY_JS + ": " + name + "\n";
    for (var i = 0; i < v.length; i++)
    {
        if ((i == 0 ? firstChars : chars).indexOf(v.charAt(i)) < 0)
            return "- " + name + ": " + TOOLS.INVALID_CHARACTERS_JS + " " + v + "\n";
    }
    return "";
}

// "- message" when none of the check boxes is checked, else ""
function required_checkbox_validator(boxes, message)
{
    return isAtLeastOneCheckBoxChecked(boxes) ? "" : "- " + message + "\n";
}

// a text as a URL parameter carries it: its UTF-8 bytes, those other than letters and digits as %XX
function encode_utf8(text)
{
    return encodeURIComponent(text);
}

// whether the value is one of those of the array
function existsInArray(array, value)
{
    for (var i = 0; array != null && i < array.length; i++)
    {
        if (array[i] == value)
            return true;
    }
    return false;
}

// whether the text starts with the prefix
function startsWith(text, prefix)
{
    return String(text).indexOf(prefix) == 0;
}

// moves the selected options of one list to the other
function addDistribution(from, to)
{
    return moveSelection(from, to);
}

// shows a block that is hidden and hides one that is shown; the hidden field of the name given, if
// any, keeps whether it is "visible" or "invisible"
function catstuffToggle(image, id, stateField)
{
    var block = document.getElementById(id);
    var show = block.style.display == "none";
    block.style.display = show ? "" : "none";
    if (stateField)
        document.getElementsByName(stateField)[0].value = show ? "visible" : "invisible";
}

// fills the second list with the entry ("label#value") that the array holds for the value chosen
// in the first, after the second list's first option
function changeDropDownValues(select, target, entries)
{
    target.options.length = 1;
    var entry = entries[select.value];
    if (entry != null)
    {
        var i = entry.lastIndexOf("#");
        target.options[1] = new Option(entry.substring(0, i), entry.substring(i + 1), true, true);
    }
}

// the page shows itself again, with what it was asked, e.g. when the popup Configure table has
// saved its table's setting (opener.refresh()): the table's form posts the request back
function refresh()
{
    var f = document.reload_table_form;
    if (f)
        f.submit();
    else
        window.location.reload();
}
