// The bookmarks module: the user's links, which /utils/bookmarkServer.jsp lists, adds and removes.

function BookMarks()
{
    BookMarks.instance = this;
    this.TYPE = "BOOKMARKS";
}

BookMarks.prototype = new Module();

BookMarks.prototype.getTitle = function ()
{
    return BOOKMARKS.BOOKMARKS_JS;
};

BookMarks.prototype.getMoniker = function ()
{
    return "Bookmarks";
};

BookMarks.prototype.toString = function ()
{
    return "<form method='post' name='bookmarks_form' action='/utils/bookmarkServer.jsp' target='iframe_bookmark_server'>"
        + "<input type=hidden name=my_links_doit><input type=hidden name=my_links_submenu>"
        + "<input type=hidden name=my_links_extra><input type=hidden name=my_links_title></form>"
        + "<iframe name='iframe_bookmark_server' height=0 width=0 style='display:none'></iframe>"
        + "<div id=bookmarks_main_div>" + BOOKMARKS.LOADING_JS + "</div>"
        + "&nbsp;&nbsp;<a href='javascript:BookMarks.instance.submitLink(\"add\")'>" + BOOKMARKS.ADD_LINK_JS + "</a>"
        + "&nbsp;&nbsp;<a href='javascript:BookMarks.instance.submitLink(\"del\")'>" + BOOKMARKS.REMOVE_LINK_JS + "</a>";
};

// the server writes each row's link around its cell, which the browser moves out of the table (in
// the order of the rows): a click on a row opens its link
BookMarks.prototype.setContent = function (content)
{
    var div = document.getElementById("bookmarks_main_div");
    div.innerHTML = content;
    var links = div.getElementsByTagName("a");
    var rows = div.getElementsByTagName("tr");
    for (var i = 0; i < rows.length && i < links.length; i++)
    {
        rows[i].onclick = (function (link) {
            return function () { window.open(link.href, link.target); };
        })(links[i]);
    }
};

// adds the page of the right pane to the bookmarks ("add") or removes it ("del"): the page names
// itself in page_bookmark_mylinks_submenu_id, with its query (_extra) and title (_title)
BookMarks.prototype.submitLink = function (doit)
{
    var page = getFrame("rightframe");
    var f = document.bookmarks_form;
    f.my_links_doit.value = doit;
    f.my_links_submenu.value = page.page_bookmark_mylinks_submenu_id || "";
    f.my_links_extra.value = page.page_bookmark_mylinks_extra || "";
    f.my_links_title.value = page.page_bookmark_mylinks_title || "";
    f.submit();
};

BookMarks.prototype.refresh = function ()
{
    document.bookmarks_form.my_links_doit.value = "";
    document.bookmarks_form.my_links_submenu.value = "";
    document.bookmarks_form.submit();
};
