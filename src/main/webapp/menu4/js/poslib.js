// Positions of elements on the page, for the menus.
var posLib = {
    getLeft: function (el) { return el.getBoundingClientRect().left + window.pageXOffset; },
    getTop: function (el) { return el.getBoundingClientRect().top + window.pageYOffset; }
};
