// The menu bar of the main window: buttons that open menus of items, which open pages or submenus; context menus.

function Menu()
{
    this.items = [];
}

Menu.prototype.cssFile = "/menu4/skins/winclassic.css";
Menu.prototype.showTimeout = 250;
Menu.prototype.closeTimeout = 250;

Menu.prototype.add = function (item)
{
    this.items[this.items.length] = item;
};

// the menu as a list; each item opens its page, and one with a submenu shows it beside it too
Menu.prototype.render = function ()
{
    var menu = this;
    var div = document.createElement("div");
    div.className = "menu";
    for (var i = 0; i < this.items.length; i++)
    {
        (function (item) {
            var row = document.createElement("div");
            if (item instanceof MenuSeparator)
            {
                row.className = "menuSeparator";
                div.appendChild(row);
                return;
            }
            row.className = item.disabled ? "menuItem disabled" : "menuItem";
            row.innerHTML = (item.checked ? "&#10003; " : "") + item.text + (item.subMenu ? " &#9656;" : "");
            row.onclick = function (e) {
                e.stopPropagation();
                MenuBar.closeAll();
                item.dispatch();
            };
            if (item.subMenu)
            {
                row.onmouseenter = function () {
                    if (menu.open) menu.open.parentNode.removeChild(menu.open);
                    var sub = item.subMenu.render();
                    sub.style.left = row.offsetWidth + "px";
                    sub.style.top = row.offsetTop + "px";
                    row.appendChild(sub);
                    menu.open = sub;
                };
            }
            div.appendChild(row);
        })(this.items[i]);
    }
    return div;
};

function MenuItem(text, action, icon, subMenu)
{
    this.text = text;
    this.action = action;
    this.icon = icon;
    this.subMenu = subMenu;
}

// runs the item's function, or opens its URL in its target frame
MenuItem.prototype.dispatch = function ()
{
    if (this.disabled) return;
    if (typeof this.action == "function")
    {
        this.action();
    }
    else if (this.action)
    {
        window.open(this.action, this.target || "_self");
    }
};

function CheckBoxMenuItem(text, checked, action)
{
    this.text = text;
    this.checked = checked;
    this.action = action;
}

CheckBoxMenuItem.prototype = new MenuItem();

CheckBoxMenuItem.prototype.dispatch = function ()
{
    this.checked = !this.checked;
    this.action();
};

function MenuSeparator()
{
}

function MenuButton(text, menu)
{
    this.text = text;
    this.menu = menu;
}

function MenuBar()
{
    this.buttons = [];
}

MenuBar.open = null;

MenuBar.closeAll = function ()
{
    if (MenuBar.open && MenuBar.open.parentNode) MenuBar.open.parentNode.removeChild(MenuBar.open);
    MenuBar.open = null;
};

MenuBar.prototype.add = function (button)
{
    this.buttons[this.buttons.length] = button;
};

// writes the bar where the script runs
MenuBar.prototype.write = function ()
{
    document.write("<link rel='stylesheet' type='text/css' href='" + Menu.prototype.cssFile + "'>");
    document.write("<div class='menuBar' id='menuBar'></div>");
    var bar = document.getElementById("menuBar");
    for (var i = 0; i < this.buttons.length; i++)
    {
        (function (button) {
            var b = document.createElement("span");
            b.className = "menuButton";
            b.innerHTML = button.text;
            b.onclick = function (e) {
                e.stopPropagation();
                var wasOpen = MenuBar.open && MenuBar.open.parentNode == b;
                MenuBar.closeAll();
                if (wasOpen || !button.menu) return;
                var m = button.menu.render();
                b.appendChild(m);
                MenuBar.open = m;
            };
            bar.appendChild(b);
        })(this.buttons[i]);
    }
    document.addEventListener("click", MenuBar.closeAll);
};

// a context menu of these items where the mouse is, in place of the browser's (the page's event asks for it)
function showMenu(items)
{
    var menu = new Menu();
    for (var i = 0; i < items.length; i++)
    {
        menu.add(items[i]);
    }
    MenuBar.closeAll();
    var div = menu.render();
    var e = window.event;
    div.style.left = (e ? e.pageX : 0) + "px";
    div.style.top = (e ? e.pageY : 0) + "px";
    document.body.appendChild(div);
    div.style.left = Math.max(0, Math.min(div.offsetLeft, document.body.clientWidth - div.offsetWidth)) + "px";
    MenuBar.open = div;
    document.addEventListener("click", MenuBar.closeAll);
    if (e)
    {
        e.preventDefault();
        e.stopPropagation();
    }
}
