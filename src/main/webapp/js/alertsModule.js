// The alerts module: counts of the user's alerts by group and level, which /utils/alertsServer.jsp sends.

function AlertsModule()
{
    AlertsModule.instance = this;
    this.TYPE = "ALERTS";
}

AlertsModule.prototype = new Module();

AlertsModule.prototype.getTitle = function ()
{
    return ALERTSMODULE.ALERTS_JS;
};

AlertsModule.prototype.getMoniker = function ()
{
    return "Alerts";
};

AlertsModule.prototype.toString = function ()
{
    return "<form method='post' name='alerts_module_form' action='/utils/alertsServer.jsp' target='iframe_alerts_server'></form>"
        + "<form method='post' name='alerts_preview_form' action='/alerts/alerts_display.jsp' target='rightframe'>"
        + "<input type=hidden name=alert_level><input type=hidden name=alert_group_id></form>"
        + "<iframe name='iframe_alerts_server' height=0 width=0 style='display:none'></iframe>"
        + "<div id=alerts_main_div>" + ALERTSMODULE.LOADING_JS + "</div>"
        + "&nbsp;&nbsp;<a href='javascript:AlertsModule.instance.refresh()'>" + ALERTSMODULE.REFRESH_JS + "</a>";
};

AlertsModule.prototype.setContent = function (content)
{
    document.getElementById("alerts_main_div").innerHTML = content;
};

AlertsModule.prototype.refresh = function ()
{
    document.alerts_module_form.submit();
};

// shows the alerts of one level (ERR, INF, ACT) of a group in the right frame
AlertsModule.prototype.preview = function (level, group)
{
    var f = document.alerts_preview_form;
    f.alert_level.value = level;
    f.alert_group_id.value = group;
    f.submit();
};
