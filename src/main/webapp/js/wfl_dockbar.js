/*
 * The toolbar of the workflow diagram editor (edit_gui.jsp, div#toolbar) is docked at the top of
 * the window, above the diagram.
 */
window.addEventListener('load', function () {
    var toolbar = document.getElementById('toolbar');
    if (toolbar != null)
        document.body.insertBefore(toolbar, document.body.firstChild);
});
