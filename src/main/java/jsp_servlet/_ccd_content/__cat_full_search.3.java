package jsp_servlet._ccd_content;

public final class __cat_full_search extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Returns true as soon as the page or any fragment it includes is reported stale by the checker,
   * so a change to any listed include makes the whole page stale. Checking stops at the first
   * stale path.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _stCheck = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      Object _stDate = null;
	long _oldTime = 0L;

      // Each path is checked against the time value paired with it, the version string and the
      // time zone.
      if (_stCheck.isResourceStale("/ccd_content/cat_full_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/js/itemAction.jsp.include", 1182479441000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
     return false;
  }

  /**
   * Holds the same path and time pairs as _isStale, but the checker is passed in rather than taken
   * from the servlet context. The two lists have to be kept identical.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stCheck){
      Object _stDate = null;
	long _oldTime = 0L;

      if (_stCheck.isResourceStale("/ccd_content/cat_full_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/js/itemAction.jsp.include", 1182479441000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
     return false;
  }

  /**
   * This flag must stay declared above every block field. Static initializers run in textual
   * order, so a failure in _getBytes sets it to false for good. If it were declared after the
   * blocks, its "= true" would run later and overwrite that false.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The cast assumes out is a ByteWriter whenever the byte path is taken.
   */
  private final static void _writeText(javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter out,String s,byte b[])
      throws java.io.IOException  {
    // Each byte array was encoded with ISO8859_1, so it is written only while the response still
    // uses a matching single-byte charset. Otherwise the String is printed and the writer encodes
    // it. If any _getBytes call failed, the flag keeps the null array from ever reaching write.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
      ((weblogic.servlet.jsp.ByteWriter)out).write(b,s);
    }else{ out.print(s);  }
  }

  /**
   * Returns false only for the exact charset names listed here, meaning the pre-encoded bytes can
   * be sent unchanged.
   */
  private final static boolean _hasEncodingChanged(javax.servlet.ServletResponse sresponse){
     String encoding = sresponse.getCharacterEncoding();
     // equals is case-sensitive, so a name like "iso-8859-1" counts as changed and takes the
     // slower print path. A null encoding also returns true. Output stays correct either way; only
     // the path differs.
     if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
         return false;
     }else if ("ISO8859_1".equals(encoding)){
         return false;
     }else{
         return true;
     }
   }

  /**
   * Returns null when ISO8859_1 is unavailable. In that case all text goes through out.print from
   * then on.
   */
  private final static byte[] _getBytes(String s){
    try {
      return s.getBytes("ISO8859_1");
    }catch (java.io.UnsupportedEncodingException e){
      // encoding unavailable: fall back to printing the strings
      _WL_ENCODED_BYTES_OK = false; return null;
    }
  }

  private final static String _wl_block122     ="\n";
  private final static byte[] _wl_block122Bytes = _getBytes(_wl_block122);

  private final static String _wl_block123     ="\n";
  private final static byte[] _wl_block123Bytes = _getBytes(_wl_block123);

  private final static String _wl_block124     ="\n";
  private final static byte[] _wl_block124Bytes = _getBytes(_wl_block124);

  private final static String _wl_block125     ="\n";
  private final static byte[] _wl_block125Bytes = _getBytes(_wl_block125);

  private final static String _wl_block126     ="\n\n";
  private final static byte[] _wl_block126Bytes = _getBytes(_wl_block126);

  private final static String _wl_block127     ="\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n";
  private final static byte[] _wl_block127Bytes = _getBytes(_wl_block127);

  private final static String _wl_block128     ="\n\n\n\n";
  private final static byte[] _wl_block128Bytes = _getBytes(_wl_block128);

  /**
   * This block stops inside action=" and the next block opens with #results". The value written
   * between them becomes the form action, and the page then jumps to the results anchor. In the
   * script, selected holds the last checked index: 0 requires the text search field and 1 requires
   * the number field. At least one option must also be chosen in the catalog-level or
   * category-level attribute list.
   */
  private final static String _wl_block129     ="\n\n<script>\n\n\n\nfunction submit_full_aggregate_search_form_button()\n{\n   var f = document.full_aggregate_search_form;\n\n   var cb = f.include;\n   var length = getLength(cb);\n   var selected = -1;\n   for (var i = 0; i < length; i++)\n   {\n       if(getObject(cb, length, i).checked == true)\n       {\n           selected = i;\n       }\n   }\n   if (selected == -1)\n   {\n       //i18n_begin changed by kim\n       //showFormError(CATALOG_INFO_NO_CHECK_BOXES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_CHECKBOXES_SELECTED_JS);\n       //i18n_end\n       return false;\n   }\n\n   if (selected == 0 && f.string_search_string.value == \"\")\n   {\n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   if (selected == 1 && f.number_search_string.value == \"\")\n   {\n       \n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       return false;\n   }\n\n   var b_any_selected = false;\n   var ctg_level = f.catalog_level_attributes;\n   var cat_level = f.category_level_attributes;\n   if ((ctg_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(ctg_level);\n   }\n   if ((cat_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(cat_level);\n   }\n   if (!b_any_selected)\n   {\n       \n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_ATTRIBUTES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_ATTRIBUTES_SELECTED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   f.submit();\n   return true;\n}\n\n\nfunction save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form\n    formObj.submit();\n    return true;\n}\n</script>\n\n\n\n<form method='post' name='full_aggregate_search_form'\n      action=\"";
  private final static byte[] _wl_block129Bytes = _getBytes(_wl_block129);

  private final static String _wl_block130     ="#results\">\n<input type='hidden' name='doit' value='full_aggregate_search'>\n";
  private final static byte[] _wl_block130Bytes = _getBytes(_wl_block130);

  private final static String _wl_block131     ="\n\n";
  private final static byte[] _wl_block131Bytes = _getBytes(_wl_block131);

  private final static String _wl_block132     ="\n</form>\n\n<script language=\"JavaScript\">\n";
  private final static byte[] _wl_block132Bytes = _getBytes(_wl_block132);

  private final static String _wl_block133     ="\n</script>\n";
  private final static byte[] _wl_block133Bytes = _getBytes(_wl_block133);

  private final static String _wl_block134     ="\n\n";
  private final static byte[] _wl_block134Bytes = _getBytes(_wl_block134);

  private final static String _wl_block135     ="\n\n                        <form method=post name=save_as_dynamic_selection_form action='";
  private final static byte[] _wl_block135Bytes = _getBytes(_wl_block135);

  /**
   * Blocks 135 through 140 leave each hidden input's value open. The values written between them
   * land inside those quotes: single quotes for rule_name, ctg_id and ctg_version, and double
   * quotes for d_rule.
   */
  private final static String _wl_block136     ="'>\n                        <input type=hidden name=doit value='save_search_as_selection'>\n                        <input type=hidden name=rule_name value='";
  private final static byte[] _wl_block136Bytes = _getBytes(_wl_block136);

  private final static String _wl_block137     ="'>\n                        <input type=hidden name=d_rule value=\"";
  private final static byte[] _wl_block137Bytes = _getBytes(_wl_block137);

  private final static String _wl_block138     ="\">\n                        <input type=hidden name=selection_id>\n                        <input type=hidden name=ctg_id value='";
  private final static byte[] _wl_block138Bytes = _getBytes(_wl_block138);

  private final static String _wl_block139     ="'>\n                        <input type=hidden name=selection_id_is_doc_store_path value='false'>\n                        <input type=hidden name=ctg_version value='";
  private final static byte[] _wl_block139Bytes = _getBytes(_wl_block139);

  private final static String _wl_block140     ="'>\n                        </form>\n\n                        <a name=\"results\"></a>\n\n                        ";
  /**
   * This opens a single-quoted JavaScript string that block 142 closes. The value written between
   * them ends up inside script.
   */
  private final static byte[] _wl_block140Bytes = _getBytes(_wl_block140);

  private final static String _wl_block141     ="\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '";
  private final static byte[] _wl_block141Bytes = _getBytes(_wl_block141);

  private final static String _wl_block142     ="';\n\n\n";
  private final static byte[] _wl_block142Bytes = _getBytes(_wl_block142);

  /**
   * The client time is shown only when initialTime is non-null, as elapsed milliseconds since that
   * value was recorded.
   */
  private final static String _wl_block143     ="\npage_bookmark_mylinks_title = '";
  private final static byte[] _wl_block143Bytes = _getBytes(_wl_block143);

  private final static String _wl_block144     ="'\n\n\n</script>\n\n";
  private final static byte[] _wl_block144Bytes = _getBytes(_wl_block144);

  private final static String _wl_block145     ="\n";
  private final static byte[] _wl_block145Bytes = _getBytes(_wl_block145);

  private final static String _wl_block146     ="\n";
  private final static byte[] _wl_block146Bytes = _getBytes(_wl_block146);

  private final static String _wl_block147     ="\n";
  private final static byte[] _wl_block147Bytes = _getBytes(_wl_block147);

  private final static String _wl_block148     ="\n\n\n<!-- start footer -->\n\n";
  private final static byte[] _wl_block148Bytes = _getBytes(_wl_block148);

  private final static String _wl_block149     ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[] _wl_block149Bytes = _getBytes(_wl_block149);

  private final static String _wl_block150     ="\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[] _wl_block150Bytes = _getBytes(_wl_block150);

  private final static String _wl_block151     ="       \n\n</body>\n</html>\n";
  private final static byte[] _wl_block151Bytes = _getBytes(_wl_block151);

  private final static String _wl_block152     ="\n";
  private final static byte[] _wl_block152Bytes = _getBytes(_wl_block152);

  private final static String _wl_block153     ="\n";
  private final static byte[] _wl_block153Bytes = _getBytes(_wl_block153);

  private final static String _wl_block154     ="\n";
  private final static byte[] _wl_block154Bytes = _getBytes(_wl_block154);

  private final static String _wl_block155     ="\n";
  private final static byte[] _wl_block155Bytes = _getBytes(_wl_block155);

  private final static String _wl_block156     ="\n";
  private final static byte[] _wl_block156Bytes = _getBytes(_wl_block156);

  private final static String _wl_block157     ="\n";
  private final static byte[] _wl_block157Bytes = _getBytes(_wl_block157);

  private final static String _wl_block158     ="\n";
  private final static byte[] _wl_block158Bytes = _getBytes(_wl_block158);

  private final static String _wl_block159     ="\n";
  private final static byte[] _wl_block159Bytes = _getBytes(_wl_block159);

  private final static String _wl_block160     ="\n";
  private final static byte[] _wl_block160Bytes = _getBytes(_wl_block160);

  private final static String _wl_block161     ="\n\n";
  private final static byte[] _wl_block161Bytes = _getBytes(_wl_block161);

  private final static String _wl_block162     ="\n";
  private final static byte[] _wl_block162Bytes = _getBytes(_wl_block162);

  private final static String _wl_block163     ="\n";
  private final static byte[] _wl_block163Bytes = _getBytes(_wl_block163);

  private final static String _wl_block164     ="\n";
  private final static byte[] _wl_block164Bytes = _getBytes(_wl_block164);

  private final static String _wl_block165     ="\n";
  private final static byte[] _wl_block165Bytes = _getBytes(_wl_block165);

}
