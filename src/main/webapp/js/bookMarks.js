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
        + "<div id=bookmarks_main_div>" + BOOKMARKS.LOADING_JS + "</div>";
};

BookMarks.prototype.setContent = function (content)
{
    document.getElementById("bookmarks_main_div").innerHTML = content;
};

BookMarks.prototype.refresh = function ()
{
    document.bookmarks_form.my_links_doit.value = "";
    document.bookmarks_form.submit();
};
