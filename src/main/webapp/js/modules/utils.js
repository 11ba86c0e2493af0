// Requests to the server from a page's script.
var XmlHttp = {
    create: function ()
    {
        var x = new XMLHttpRequest();
        x.Open = x.open;
        return x;
    }
};
