package jsp_servlet._ccd_workflow;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Generated JSP servlet for the workflow step setup page. It holds the
 * constant output blocks of the page, helper lookups over maps of step flags,
 * the staleness checks for the page and its includes, and the helpers that
 * write text to the response.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class __workflow_step_setup extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    // Set before the byte blocks below are built, so a failed encoding stays recorded.
    private static boolean _WL_ENCODED_BYTES_OK = true;

    // Lists the keys whose flag matches status, in the map's iteration order. An empty map gives
    // an empty list. Keys must be Strings and values Booleans, or the casts throw
    // ClassCastException.
    public ArrayList getArrayListForHashMap(Map hmap, Boolean status) {
        ArrayList resultList = new ArrayList();
        Set set = hmap.entrySet();
        Iterator itr = set.iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry) itr.next();
            String key = (String) me.getKey();
            Boolean value = (Boolean) me.getValue();
            // This compares references, not values. A key is kept only when its value is the same
            // Boolean object as status, as with Boolean.TRUE and Boolean.FALSE from autoboxing. A
            // null status keeps the keys mapped to null.
            if (value == status) {
                resultList.add(key);
            }
        }

        return resultList;
    }

    // True only when the step name is a key and its Boolean value equals Message. An absent key
    // gives false.
    public boolean checkConditionForStepTypeInMap(Map hmapExitValues, String tempstepName, boolean Message) {
        boolean ExistMessage = false;
        // The cast value is unboxed to compare with the primitive, so this compares by value. The
        // containsKey test runs first so an absent key is never unboxed. A key that is present but
        // mapped to null still throws NullPointerException.
        if (hmapExitValues.containsKey(tempstepName) && (Boolean) hmapExitValues.get(tempstepName) == Message) {
            ExistMessage = true;
        } else {
            ExistMessage = false;
        }
        return (ExistMessage);
    }

    // Asks the servlet context about the page and each include in turn. Returns true at the first
    // one reported stale and skips the rest.
    public boolean _isStale() {
        Object cs = null;
        long lm = 0;
        // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
        weblogic.servlet.jsp.StaleChecker mrg = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        if (mrg.isResourceStale("/ccd_workflow/workflow_step_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    // Runs the same checks in the same order as _isStale, but against a checker passed in. The two
    // lists must be changed together.
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker mrg) {
        Object cs = null;
        long lm = 0;
        if (mrg.isResourceStale("/ccd_workflow/workflow_step_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    // Each block is a fragment of the page. The value written between two blocks lands inside the
    // JavaScript or HTML they open and close. This one ends as the delay argument of setTimeout,
    // so a number is written next.
    private static final String _wl_block81 =
            ");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    // Each byte array holds its string encoded as ISO8859_1. It is null if that encoding failed.
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

    // Begins with a minus, so the value written before it is the number from which
    // timeSinceLastPost is subtracted. It also ends as a setTimeout delay.
    private static final String _wl_block82 =
            "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

    private static final String _wl_block83 =
            ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

    private static final String _wl_block84 =
            ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

    private static final String _wl_block85 =
            "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

    private static final String _wl_block86 =
            "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

    // Ends inside a single-quoted JavaScript string, closed by the start of the next block.
    private static final String _wl_block87 =
            "\n   page_bookmark_mylinks_submenu_id = \'";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

    // Ends inside the first argument of addLink. Block 89 separates the first argument from the
    // second, and block 90 closes the call.
    private static final String _wl_block88 =
            "\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

    private static final String _wl_block89 =
            "\', \'";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

    private static final String _wl_block90 =
            "\');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

    // Ends inside a double-quoted JavaScript string that becomes innerHTML of the parent page. The
    // value written next is placed into that markup.
    private static final String _wl_block91 =
            "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

    private static final String _wl_block92 =
            "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);

    // Ends inside the double-quoted SYNC_FAIL_JS string. Block 94 closes it and opens
    // ITEM_MODIFIED_JS.
    private static final String _wl_block93 =
            "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);

    private static final String _wl_block94 =
            "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);

    private static final String _wl_block95 =
            "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);

    private static final String _wl_block96 =
            "\n\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);

    // Ends inside the single-quoted value of disabledDeadlineNotificationEmails, which block 98
    // closes.
    private static final String _wl_block97 =
            "\n<script>\n   var disabledDeadlineNotificationEmails=\'";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);

    private static final String _wl_block98 =
            "\';\n</script>\n\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);

    // The two script functions run the same four setup checks and submit only when all of them
    // return empty strings. They differ only in the doit value they set. The block ends inside the
    // form's action attribute.
    private static final String _wl_block99 =
            "\n<script language=\'JavaScript\'>\n\nfunction submit_wfl_step()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = \'\';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != \'\')\n    {\n        showFormError(s);\n        return;\n    }\n    formObj.doit.value = \'save_wfl_step\';\n\n    formObj.submit();\n}\n\nfunction add_script()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = \'\';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != \'\')\n    {\n        showFormError(s);\n        return;\n    }\n\n    formObj.doit.value = \'add_script\';\n    formObj.submit();\n}\n\n</script>\n\n<form name=wfl_step_edit method=post action=\"";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);

    // Starts by closing the action attribute. It then sets the default doit value, which the
    // script functions overwrite before submitting, and ends inside the value of doit2.
    private static final String _wl_block100 =
            "\" onsubmit=\'return true\'>\n<input type=hidden name=doit value=\'save_wfl_step\'>\n<input type=hidden name=doit2 value=\'";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);

    private static final String _wl_block101 =
            "\'>\n<input type=hidden name=wfl_name value=\'";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);

    private static final String _wl_block102 =
            "\'>\n<input type=hidden name=wfl_id value=\'";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);

    private static final String _wl_block103 =
            "\'>\n<input type=hidden name=old_step_name value=\'";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);

    private static final String _wl_block104 =
            "\'>\n<input type=hidden name=wfl_step_id value=\'";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);

    private static final String _wl_block105 =
            "\'>\n<input type=hidden name=cur_performers_ids value=\'\'>\n<input type=hidden name=cur_performers_names value=\'\'>\n<input type=hidden name=cur_exit_vals_ids value=\'\'>\n<input type=hidden name=cur_exit_vals_names value=\'\'>\n<input type=hidden name=cur_attr_groups_ids value=\'\'>\n<input type=hidden name=cur_attr_groups_names value=\'\'>\n<input type=hidden name=disabledType value=\'";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);

    private static final String _wl_block106 =
            "\'\'>\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);

    private static final String _wl_block107 =
            "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

    private static final String _wl_block108 =
            "\n\n</form>\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);

    private static final String _wl_block109 =
            "\n\n\n<script language=\'JavaScript\'>\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

    private static final String _wl_block110 =
            "\n</script>\n\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);

    private static final String _wl_block111 =
            "\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);

    private static final String _wl_block112 =
            "\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);

    private static final String _wl_block113 =
            "\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);

    private static final String _wl_block114 =
            "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);

    private static final String _wl_block115 =
            "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);

    private static final String _wl_block116 =
            "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);

    private static final String _wl_block117 =
            "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);

    private static final String _wl_block118 =
            "\n";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);

    private static final String _wl_block119 =
            "\n";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);

    private static final String _wl_block120 =
            "\n";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);

    private static final String _wl_block121 =
            "\n";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);

    private static final String _wl_block122 =
            "\n";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);

    private static final String _wl_block123 =
            "\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);

    private static final String _wl_block124 =
            "\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);

    private static final String _wl_block125 =
            "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);

    private static final String _wl_block126 =
            "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);

    private static final String _wl_block127 =
            "\n\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);

    private static final String _wl_block128 =
            "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);

    private static final String _wl_block129 =
            "\n";
    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);

    private static final String _wl_block130 =
            "\n";
    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);

    private static final String _wl_block131 =
            "\n";
    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);


    // Writes a fixed block of the page. The bytes encoded at class load are sent only while every
    // block encoded without error and the response still uses a Latin-1 style charset. Otherwise
    // the string is printed so the writer encodes it for the current charset.
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String txt, byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, txt);
        else
            out.print(txt);
    }

    // Returns false only for the four charset names under which the ISO8859_1 bytes from _getBytes
    // are the right output.
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String current = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) || "ISO8859_1".equals(current) || "ASCII".equals(current))
            return false;
        // Any other name reaches this line, including a null encoding, and counts as changed.
        return !"ISO8859_1".equals(current);
    }

    // Encodes one block as ISO8859_1 while the class loads. On failure it clears
    // _WL_ENCODED_BYTES_OK and returns null. _writeText then never touches any byte array and
    // prints the strings instead.
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("ISO8859_1");
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

}
