package jsp_servlet._ccd_content;
import java.io.IOException;

public final class __catalog_detail extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * This flag must stay declared above every byte array. Static initializers run in source
     * order, so if it came later its "true" initializer would overwrite the false set by a failing
     * _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final byte[] _wl_block112Bytes = _getBytes("\");\n        else\n            f.submit();\n    return false;\n}\n\nfunction del_link(node_id)\n{\n    var f = document.link_attr_form;\n\n    f.src_node_id.value = node_id;\n    f.doit.value = \"del_link_attr\";\n    f.submit();\n    return false;\n}\n\nfunction nuke_left_nav_bar(ctg_id)\n{\n    var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n            var leftfrm = contentframe.frames[0];\n            if (leftfrm != null && leftfrm.CatalogExplorer != null)\n            {\n                leftfrm.refreshCatalogModule(ctg_id);\n            }\n        }\n    }\n}\n</script>\n\n\n");
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes("\n");
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes("\n");
    /**
     * Every block is a String and byte[] pair holding the same text. Edit both together, or the
     * page will differ depending on which write path the response charset selects.
     */
    private static final String _wl_block115 = "\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '";
    private static final byte[] _wl_block115Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '");
    /**
     * Blocks 115, 116 and 117 build one JavaScript action URL. A value must be written between 115
     * and 116, and the catalog id between 116 and 117, in that order.
     */
    private static final String _wl_block116 = "?catalog_id=";
    private static final byte[] _wl_block116Bytes = _getBytes("?catalog_id=");
    private static final String _wl_block117 = "&selection_id=-1&preview_script_path=' + getSelectedValue(f.preview_script_path).value;\n    f.submit();\n    return false;\n}\n\n</script>\n\n";
    private static final byte[] _wl_block117Bytes = _getBytes("&selection_id=-1&preview_script_path=' + getSelectedValue(f.preview_script_path).value;\n    f.submit();\n    return false;\n}\n\n</script>\n\n");
    private static final String _wl_block118 = "\n\n";
    private static final byte[] _wl_block118Bytes = _getBytes("\n\n");
    private static final String _wl_block119 = "\n\n<table border=0 cellspacing=0 cellpadding=0>\n<tr>\n<td>\n";
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n<table border=0 cellspacing=0 cellpadding=0>\n<tr>\n<td>\n");
    private static final String _wl_block120 = "\n</td>\n\n<form method=post name=user_defined_logs_form action='";
    private static final byte[] _wl_block120Bytes = _getBytes("\n</td>\n\n<form method=post name=user_defined_logs_form action='");
    private static final String _wl_block121 = "' onsubmit='return true'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=udl_container_type value='";
    private static final byte[] _wl_block121Bytes = _getBytes("' onsubmit='return true'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=udl_container_type value='");
    private static final String _wl_block122 = "'>\n  <input type=hidden name=udl_container_id value='";
    private static final byte[] _wl_block122Bytes = _getBytes("'>\n  <input type=hidden name=udl_container_id value='");
    private static final String _wl_block123 = "'>\n  ";
    private static final byte[] _wl_block123Bytes = _getBytes("'>\n  ");
    private static final String _wl_block124 = "\n</form>\n\n<form method=post name=spec_explore_form action='";
    private static final byte[] _wl_block124Bytes = _getBytes("\n</form>\n\n<form method=post name=spec_explore_form action='");
    private static final String _wl_block125 = "'>\n  <input type=hidden name=doit value='view'>\n  <input type=hidden name=specid value=''>\n  ";
    private static final byte[] _wl_block125Bytes = _getBytes("'>\n  <input type=hidden name=doit value='view'>\n  <input type=hidden name=specid value=''>\n  ");
    private static final String _wl_block126 = "\n</form>\n\n<form method=post name=category_tree_explore_form action='";
    private static final byte[] _wl_block126Bytes = _getBytes("\n</form>\n\n<form method=post name=category_tree_explore_form action='");
    private static final String _wl_block127 = "'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=ctr_id value=\"\">\n  ";
    private static final byte[] _wl_block127Bytes = _getBytes("'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=ctr_id value=\"\">\n  ");
    private static final String _wl_block128 = "\n</form>\n\n<form method=post name=view_catalog_detail_form action='";
    private static final byte[] _wl_block128Bytes = _getBytes("\n</form>\n\n<form method=post name=view_catalog_detail_form action='");
    private static final String _wl_block129 = "'>\n  <input type=hidden name=catalog_id value=";
    private static final byte[] _wl_block129Bytes = _getBytes("'>\n  <input type=hidden name=catalog_id value=");
    private static final String _wl_block130 = ">\n  ";
    private static final byte[] _wl_block130Bytes = _getBytes(">\n  ");
    private static final String _wl_block131 = "\n</form>\n\n<form method=post name=delete_attribute_form action='";
    private static final byte[] _wl_block131Bytes = _getBytes("\n</form>\n\n<form method=post name=delete_attribute_form action='");
    private static final String _wl_block132 = "'>\n  <input type=hidden name=doit value='delete_attribute'>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block132Bytes = _getBytes("'>\n  <input type=hidden name=doit value='delete_attribute'>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block133 = "\">\n  <input type=hidden name=attribute_name value=\"\">\n  ";
    private static final byte[] _wl_block133Bytes = _getBytes("\">\n  <input type=hidden name=attribute_name value=\"\">\n  ");
    private static final String _wl_block134 = "\n</form>\n\n<form method=post name=delete_secondary_category_tree_form action='";
    private static final byte[] _wl_block134Bytes = _getBytes("\n</form>\n\n<form method=post name=delete_secondary_category_tree_form action='");
    private static final String _wl_block135 = "'>\n  <input type=hidden name=doit value='delete_secondary_category_tree'>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block135Bytes = _getBytes("'>\n  <input type=hidden name=doit value='delete_secondary_category_tree'>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block136 = "\">\n  <input type=hidden name=attribute_value value=\"\">\n  ";
    private static final byte[] _wl_block136Bytes = _getBytes("\">\n  <input type=hidden name=attribute_value value=\"\">\n  ");
    private static final String _wl_block137 = "\n</form>\n\n<form method=post name=associate_catalog_display_attr_data_form action='";
    private static final byte[] _wl_block137Bytes = _getBytes("\n</form>\n\n<form method=post name=associate_catalog_display_attr_data_form action='");
    private static final String _wl_block138 = "'>\n  <input type=hidden name=doit value=set_display_attribute>\n  <input type=hidden name=sel_node>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block138Bytes = _getBytes("'>\n  <input type=hidden name=doit value=set_display_attribute>\n  <input type=hidden name=sel_node>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block139 = "\">\n  ";
    private static final byte[] _wl_block139Bytes = _getBytes("\">\n  ");
    private static final String _wl_block140 = "\n</form>\n\n\n<form method=post name=new_category_tree_form onsubmit='return true;' action='";
    private static final byte[] _wl_block140Bytes = _getBytes("\n</form>\n\n\n<form method=post name=new_category_tree_form onsubmit='return true;' action='");
    private static final String _wl_block141 = "'>\n  <input type=hidden name=doit value='new'>\n  ";
    private static final byte[] _wl_block141Bytes = _getBytes("'>\n  <input type=hidden name=doit value='new'>\n  ");
    private static final String _wl_block142 = "\n</form>\n\n";
    private static final byte[] _wl_block142Bytes = _getBytes("\n</form>\n\n");
    private static final String _wl_block143 = "\n\n";
    private static final byte[] _wl_block143Bytes = _getBytes("\n\n");
    private static final String _wl_block144 = "\n";
    private static final byte[] _wl_block144Bytes = _getBytes("\n");
    private static final String _wl_block145 = "\n";
    private static final byte[] _wl_block145Bytes = _getBytes("\n");
    private static final String _wl_block146 = "\n\n</tr></table>\n\n";
    private static final byte[] _wl_block146Bytes = _getBytes("\n\n</tr></table>\n\n");
    private static final String _wl_block147 = "\n";
    private static final byte[] _wl_block147Bytes = _getBytes("\n");
    private static final String _wl_block148 = "\n";
    private static final byte[] _wl_block148Bytes = _getBytes("\n");
    private static final String _wl_block149 = "\n";
    private static final byte[] _wl_block149Bytes = _getBytes("\n");
    private static final String _wl_block150 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block150Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    private static final String _wl_block151 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block151Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block152 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block152Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block153 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block153Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block154 = "\n";
    private static final byte[] _wl_block154Bytes = _getBytes("\n");
    private static final String _wl_block155 = "\n";
    private static final byte[] _wl_block155Bytes = _getBytes("\n");
    private static final String _wl_block156 = "\n";
    private static final byte[] _wl_block156Bytes = _getBytes("\n");
    private static final String _wl_block157 = "\n";
    private static final byte[] _wl_block157Bytes = _getBytes("\n");
    private static final String _wl_block158 = "\n";
    private static final byte[] _wl_block158Bytes = _getBytes("\n");
    private static final String _wl_block159 = "\n";
    private static final byte[] _wl_block159Bytes = _getBytes("\n");
    private static final String _wl_block160 = "\n";
    private static final byte[] _wl_block160Bytes = _getBytes("\n");
    private static final String _wl_block161 = "\n";
    private static final byte[] _wl_block161Bytes = _getBytes("\n");
    private static final String _wl_block162 = "\n";
    private static final byte[] _wl_block162Bytes = _getBytes("\n");
    private static final String _wl_block163 = "\n\n";
    private static final byte[] _wl_block163Bytes = _getBytes("\n\n");
    private static final String _wl_block164 = "\n";
    private static final byte[] _wl_block164Bytes = _getBytes("\n");
    private static final String _wl_block165 = "\n";
    private static final byte[] _wl_block165Bytes = _getBytes("\n");
    private static final String _wl_block166 = "\n";
    private static final byte[] _wl_block166Bytes = _getBytes("\n");
    private static final String _wl_block167 = "\n\n\n";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n\n");
    private static final String _wl_block168 = "\n";
    private static final byte[] _wl_block168Bytes = _getBytes("\n");

   /**
    * Adds one three-cell row: the label, a script dropdown, and either an Edit or a New button.
    * The row is wrapped in a form named "<db>_form". The Exp strings below read
    * document.<db>_form.script_name, so the form name and the control name "script_name" must stay
    * in step.
    */
   public void  buildScriptHandler(com.ibm.ccd.common.context.AustinContext ac, com.ibm.ccd.common.jspTools.TableBean t_bean, com.ibm.ccd.content.interfaces.ICatalog catalog, com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum scriptType)
       throws com.ibm.ccd.common.error.AustinException
  {
    String acceptStuffRow[] = new String[3];
    acceptStuffRow[0] = scriptType.toString(ac);
    String[] scripts = null;
    // Entry build scripts are looked up per catalog. Every other script type uses the catalog's
    // own script names.
    if (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM)
    {
      scripts = com.ibm.ccd.common.util.Utils.getScriptsForContainerAndScriptType(ac,
          com.ibm.ccd.common.enum_.gen.ContainerTypeEnum.CATALOG_ENUM, catalog.getId(),
          com.ibm.ccd.common.enum_.gen.DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM, true);
    }
    else
    {
      scripts = catalog.getScriptNames();
    }
    com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl import_accept_stuff_script_ctrl =
       new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(ac, "script_name", scripts);
    import_accept_stuff_script_ctrl.setNoneOptionIncluded(true);
    String currentScriptName = catalog.getAttributeValue(scriptType.db);
    // Normalizes a missing attribute to "" so setValue never receives null.
    if (currentScriptName == null || "".equals(currentScriptName))
    {
      currentScriptName = "";
    }
    import_accept_stuff_script_ctrl.setValue(currentScriptName);
    com.ibm.ccd.common.web.webactions.gen.EditScriptWA edit_import_accept_stuff_script_wa = null;
    // After the normalization above this is never null, so only the empty test decides. An Edit
    // action exists only when a script is already set.
    if (currentScriptName != null && !"".equals(currentScriptName))
    {
      edit_import_accept_stuff_script_wa =
         new com.ibm.ccd.common.web.webactions.gen.EditScriptWA(ac,
            (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM) ? 7 : 3,
            "", 5, catalog.getSpec().getId(),
            catalog.getId());
      edit_import_accept_stuff_script_wa.setSelScriptName(
         new com.ibm.ccd.common.web.webactions.Exp("document." + scriptType.db + "_form" + ".script_name.value"));

    }
    com.ibm.ccd.common.web.webactions.gen.SetCatalogScriptWA set_import_accept_stuff_script_wa =
       new com.ibm.ccd.common.web.webactions.gen.SetCatalogScriptWA(ac, "", scriptType.db);
    set_import_accept_stuff_script_wa.setScriptName(
       new com.ibm.ccd.common.web.webactions.Exp("document." + scriptType.db + "_form" + ".script_name.value"));
    // The set action's submit script is attached as handler 0 on the dropdown. Picking an entry
    // therefore submits the change without a separate button.
    import_accept_stuff_script_ctrl.addJSEventHandler(
       0, new com.ibm.ccd.common.web.webobjects.JSEventHandler(
          set_import_accept_stuff_script_wa.getJsSubmit()));
    acceptStuffRow[1] = import_accept_stuff_script_ctrl.toString();
    // Null here means no script is set, so a New button is shown instead of Edit.
    if (edit_import_accept_stuff_script_wa != null)
    {
      // The trailing space follows the Edit button in the cell text.
      acceptStuffRow[2] = edit_import_accept_stuff_script_wa.getSubmit(true) + " ";
    }
    else
    {
      com.ibm.ccd.common.web.webactions.gen.NewScriptWA newScriptWA =
         new com.ibm.ccd.common.web.webactions.gen.NewScriptWA(ac,
            (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM) ? 7 : 3);
      newScriptWA.setSequence(4);
      acceptStuffRow[2] = newScriptWA.getSubmit(true);
    }
    // The table bean receives the form tags as row prefix and suffix, so the controls in the row
    // submit inside "<db>_form".
    t_bean.addRow(acceptStuffRow, (String[]) null, false, "<form method=post name=" + scriptType.db + "_form >", "</form>");
  }

    /**
     * Same row layout as buildScriptHandler, but only two cells are filled. attrRow[2] stays null.
     * The caller supplies attr_ctrl, and this method changes that object's none option, value,
     * disabled state and handler.
     */
    public void  buildDropdownHandler(com.ibm.ccd.common.context.AustinContext ac, com.ibm.ccd.common.jspTools.TableBean t_bean, com.ibm.ccd.content.interfaces.ICatalog catalog, com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum attrType, com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl attr_ctrl, boolean enabled)
       throws com.ibm.ccd.common.error.AustinException
  {
    String attrRow[] = new String[3];
    String db = attrType.db;
    attrRow[0] = attrType.toString(ac);
    attr_ctrl.setNoneOptionIncluded(true);
    String currentType = catalog.getAttributeValue(attrType.db);
    // Treats an absent attribute as "" before it reaches setValue.
    if (currentType == null || "".equals(currentType))
    {
      currentType = "";
    }
    attr_ctrl.setValue(currentType);
    // When enabled is false the dropdown renders disabled but still shows the current value.
    attr_ctrl.setDisabled(!enabled);
    // The change handler calls set_core_attr_group(), a script function that must exist on the
    // rendered page.
    attr_ctrl.addJSEventHandler(0, new com.ibm.ccd.common.web.webobjects.JSEventHandler(
          "set_core_attr_group()"));
    attrRow[1] = attr_ctrl.toString();
    // The hidden "doit" field carries the attribute's db name. The form name is built from the
    // same name, so one attribute type maps to one form.
    t_bean.addRow(attrRow, (String[]) null, false, "<form method=post name=" + attrType.db +
       "_form ><input type=hidden name=doit value='" + attrType.db + "'>", "</form>");
  }

  /**
   * Returns true as soon as the page or any of its five includes is reported stale against the
   * recorded timestamp. Adding or removing an include means updating this list and the one in
   * _staticIsStale together.
   */
  public boolean _isStale()
  {
    // Requires the servlet context to implement StaleChecker; otherwise the cast throws
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    String __parent = null;

    long lastModified = 0;

    if (checker.isResourceStale("/ccd_content/catalog_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Static twin of _isStale that takes the checker directly, so no servlet instance is needed. Its
   * resource list and timestamps must match _isStale exactly.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
   {
    long lastModified = 0;
    String __parent = null;


    if (checker.isResourceStale("/ccd_content/catalog_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


  /**
   * The pre-encoded bytes are written only while the flag holds and the response charset passes
   * _hasEncodingChanged. Otherwise the String is printed and the writer encodes it. The byte path
   * casts out to ByteWriter, so it only works when the container supplies that writer type.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out,
    String srcString, byte[] srcBytes) throws IOException {
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
      out.print(srcString);
    } else {
      ((weblogic.servlet.jsp.ByteWriter) out).write(srcBytes, srcString);
    }
  }
  /**
   * Only these exact charset names keep the byte path. String.equals is case-sensitive, so
   * "iso-8859-1" falls through to true. A null encoding also matches nothing and returns true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String enc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
            || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
      return false;
    } else if ("ISO8859_1".equals(enc)) {
      return false;
    } else {
      return true;
    }
  }
  /**
   * Each template block is encoded to ISO-8859-1 bytes once, at class load. If that charset is
   * unsupported, the flag is cleared and null is returned, so _writeText prints the String for
   * every block and never touches a null array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes("ISO8859_1");
    } catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
}
