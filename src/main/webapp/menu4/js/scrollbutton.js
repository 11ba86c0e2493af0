// Menus longer than the window scroll with the page; no scroll buttons are drawn.
