package jsp_servlet._administration;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page servlet for the user settings screen. It writes the page's fixed text blocks through
 * _writeText and reports through StaleIndicator whether the page or any fragment it includes has
 * changed.
 */
public final class __user_settings extends JspBase implements StaleIndicator {

  /**
   * Returns true only if some entry equals the input after trimming both sides, so " x " matches
   * an option "x". Neither theInputText nor any list entry may be null, and an empty list gives
   * false.
   */
  boolean isSelectFormat(String theInputText, String[] theForamtList){
  boolean found = false;
  for(int i=0; i<theForamtList.length; i++){
      if(theForamtList[i].trim().equals(theInputText.trim())){
          found = true;
          break;
      }
  }
  return found;
}

  String getDateFormSelectorValue(AustinContext context,
                                  HttpServletRequest request,
                                  String keyType)
{
  String theFormat = "";
  // The radio group is named "date" + keyType + "_choice". Its values "default_checked",
  // "user_select_checked" and "user_specific_checked" must match those set in
  // setDateFormSelectorValue. Any other value leaves the result as "".
  String theSelectedValue = StringUtils.checkString(request.getParameter("date"+keyType+"_choice"), "");
  if(theSelectedValue.equals("default_checked")){
        if(keyType.equals("input")){
           theFormat = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT).toString();
        }else{
           theFormat = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT).toString();
        }
  }else if(theSelectedValue.equals("user_select_checked")){
       // The drop-down value is returned as sent, without a pattern check.
       theFormat = StringUtils.checkString(request.getParameter(keyType+"_user_select_format"), "");
  }else if(theSelectedValue.equals("user_specific_checked")){
       theFormat = StringUtils.checkString(request.getParameter(keyType+"_user_specific_format"), "");
      // A free-text pattern that fails checkDatePattern yields null, not "". So callers see three
      // outcomes: a format, "" for no recognised choice, or null for an invalid pattern.
      if(!context.getDateContext().checkDatePattern(theFormat)){
          theFormat = null;
      }
  }
  return theFormat;
}

  /**
   * Builds a three-row table of radio buttons for one date format. It preselects the row that
   * matches theFormatValue, which must not be null. Field names are built from keyType and read
   * back by getDateFormSelectorValue.
   */
  String setDateFormSelectorValue(AustinContext context,
                                  String keyType,
                                  String theFormatValue)
{
  String defaultOutPut = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT).toString();
  String defaultInPut = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT).toString();

  // The six option messages serve as both the values and the labels of the drop-down. The same
  // array is what isSelectFormat searches, so a stored value counts as "selected" only if it is
  // one of these options.
  String [] foramtList = {
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION1))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION2))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION3))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION4))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION5))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION6))
                        .toString()
                   };
  RadioInputCtrl radioBtn1;
  RadioInputCtrl radioBtn2;
  RadioInputCtrl radioBtn3;
  TextInputCtrl timePattern;
  String theDropDown;
  // On the output path this initial value is kept. On the input path it is overwritten with the
  // input default in both branches.
  String showDefaultValue = defaultOutPut;
  // Any keyType other than "input" takes the output path and is compared against the output
  // default.
  if(keyType.equals("input")){
      if(theFormatValue.equals(defaultInPut) ){
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", true);
          radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
          radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
          timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
          theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "",""  ,false);
          showDefaultValue = defaultInPut;
      }else{
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", false);
          // A value that is not the default but is one of the listed options preselects the
          // drop-down row. The free-text field is then left empty.
          if(isSelectFormat(theFormatValue, foramtList)){
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", true);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, theFormatValue,""  ,false);
          }else{
              // A value that is neither the default nor a listed option goes into the free-text
              // field with the "specific" radio checked.
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", true);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format",theFormatValue, 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "","" ,false);
          }
          showDefaultValue = defaultInPut;
      }
  }else{
      if(theFormatValue.equals(defaultOutPut)){
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", true);
          radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
          radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
          timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
          theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "",""  ,false);
          showDefaultValue = defaultOutPut;
      }else{
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", false);
          if(isSelectFormat(theFormatValue, foramtList)){
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice","user_select_checked", true);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, theFormatValue,""  ,false);
          }else{
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", true);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format",theFormatValue, 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "","" ,false);
          }
      }
  }
  // Rows appear as default, then drop-down, then free text. Button 3 belongs to the drop-down row
  // and button 2 to the free-text row. Reordering rows must keep each button beside its own
  // control.
  return new StringBuffer()
            .append("<table><tr><td>")
                    .append(radioBtn1.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_DEFAULTFORMAT))
                    .append("</td><td>")
                    .append(showDefaultValue)
                    .append("</td></tr>")
            .append("<tr><td>")
                    .append(radioBtn3.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_USERSELECT))
                    .append("</td><td>")
                    .append(theDropDown)
                    .append("</td></tr>")
            .append("<tr><td>")
                    .append(radioBtn2.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_USERSPECIFIC))
                    .append("</td><td>")
                    .append(timePattern.toString())
                    .append("</td></tr></table>")
            .toString();
}

  /**
   * Static initializers run in source order, so this flag must stay above the first _getBytes
   * call. If it were declared later, its initializer would reset to true a false already set by a
   * failed _getBytes, and a null buffer could then be written.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  final static private byte[] _wl_block69Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

  /**
   * Each text block is kept twice, as a String and as pre-encoded bytes. _writeText writes one or
   * the other depending on the response encoding, so both copies must hold exactly the same text.
   */
  final static private String _wl_block70 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  final static private byte[] _wl_block70Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

  /**
   * This block ends by opening a single-quoted JavaScript string, and the next block opens by
   * closing it. Whatever is written between them lands inside that literal, and the same holds
   * between the blocks that follow, up to the closing "');".
   */
  final static private String _wl_block71 = "\n   page_bookmark_mylinks_submenu_id = '";
  final static private byte[] _wl_block71Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

  final static private String _wl_block72 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  final static private byte[] _wl_block72Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

  final static private String _wl_block73 = "', '";
  final static private byte[] _wl_block73Bytes = _getBytes("', '");

  final static private String _wl_block74 = "');\n           }\n        }\n    }\n";
  final static private byte[] _wl_block74Bytes = _getBytes("');\n           }\n        }\n    }\n");

  /**
   * This block ends by opening a double-quoted JavaScript string that becomes innerHTML of the
   * parent page's element. The text written before the next block sits inside that literal. The
   * two blocks after this one wrap their inserted values the same way.
   */
  final static private String _wl_block75 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  final static private byte[] _wl_block75Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

  final static private String _wl_block76 = "\";\n    }\n}\n\n</script>\n\n";
  final static private byte[] _wl_block76Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

  final static private String _wl_block77 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  final static private byte[] _wl_block77Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

  final static private String _wl_block78 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  final static private byte[] _wl_block78Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

  final static private String _wl_block79 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  final static private byte[] _wl_block79Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

  final static private String _wl_block80 = "\n\n";
  final static private byte[] _wl_block80Bytes = _getBytes("\n\n");

  final static private String _wl_block81 = "\n";
  final static private byte[] _wl_block81Bytes = _getBytes("\n");

  final static private String _wl_block82 = "\n";
  final static private byte[] _wl_block82Bytes = _getBytes("\n");

  final static private String _wl_block83 = "\n\n";
  final static private byte[] _wl_block83Bytes = _getBytes("\n\n");

  final static private String _wl_block84 = "\n\n";
  final static private byte[] _wl_block84Bytes = _getBytes("\n\n");

  final static private String _wl_block85 = "\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\nfunction closeElse(a){\nwith(document.user_settings_form){\n if(a=='1'){\nlgk.style.display='none';\n}\n}\n}\nfunction showElse(a){\nwith(document.user_settings_form){\n if(a==1){\nlgk.style.display='inline';\n}else{\nlgk.style.display='none';\n}\n}\n}\n\n</script>\n";
  final static private byte[] _wl_block85Bytes = _getBytes("\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\nfunction closeElse(a){\nwith(document.user_settings_form){\n if(a=='1'){\nlgk.style.display='none';\n}\n}\n}\nfunction showElse(a){\nwith(document.user_settings_form){\n if(a==1){\nlgk.style.display='inline';\n}else{\nlgk.style.display='none';\n}\n}\n}\n\n</script>\n");

  /**
   * Unchecked checkboxes are not sent with a form. So each "_cbox" checkbox is copied into a field
   * of the same name without the suffix, always holding 'true' or 'false'. Both fields must exist
   * in the form for every setting listed here.
   */
  final static private String _wl_block86 = "\n\n<script language=\"JavaScript\">\n\n    function submit_user_settings_form()\n    {\n        var f = document.user_settings_form;\n\n        f.doit.value = 'submit_edit';\n            \n        if (f.alert_email_notify_cbox.checked)\n            f.alert_email_notify.value = 'true';\n        else\n            f.alert_email_notify.value = 'false';\n\n        if (f.spec_display_type_cbox.checked)\n            f.spec_display_type.value = 'true';\n        else\n            f.spec_display_type.value = 'false';\n\n        if (f.attribute_display_type_cbox.checked)\n            f.attribute_display_type.value = 'true';\n        else\n            f.attribute_display_type.value = 'false';\n\n        if (f.spec_display_fancy_cbox.checked)\n            f.spec_display_fancy.value = 'true';\n        else\n            f.spec_display_fancy.value = 'false';\n\n        if (f.multiedit_sort_in_page_cbox.checked)\n            f.multiedit_sort_in_page.value = 'true';\n        else\n            f.multiedit_sort_in_page.value = 'false';\n\n        if (f.show_hierarchy_mappings_multi_edit_cbox.checked)\n            f.show_hierarchy_mappings_multi_edit.value = 'true';\n        else\n            f.show_hierarchy_mappings_multi_edit.value = 'false';\n\n        if (f.show_category_specs_multi_edit_cbox.checked)\n            f.show_category_specs_multi_edit.value = 'true';\n        else\n            f.show_category_specs_multi_edit.value = 'false';\n        //datePattern();\n        f.submit();\n    }\n</script>\n\n";
  final static private byte[] _wl_block86Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\n    function submit_user_settings_form()\n    {\n        var f = document.user_settings_form;\n\n        f.doit.value = 'submit_edit';\n            \n        if (f.alert_email_notify_cbox.checked)\n            f.alert_email_notify.value = 'true';\n        else\n            f.alert_email_notify.value = 'false';\n\n        if (f.spec_display_type_cbox.checked)\n            f.spec_display_type.value = 'true';\n        else\n            f.spec_display_type.value = 'false';\n\n        if (f.attribute_display_type_cbox.checked)\n            f.attribute_display_type.value = 'true';\n        else\n            f.attribute_display_type.value = 'false';\n\n        if (f.spec_display_fancy_cbox.checked)\n            f.spec_display_fancy.value = 'true';\n        else\n            f.spec_display_fancy.value = 'false';\n\n        if (f.multiedit_sort_in_page_cbox.checked)\n            f.multiedit_sort_in_page.value = 'true';\n        else\n            f.multiedit_sort_in_page.value = 'false';\n\n        if (f.show_hierarchy_mappings_multi_edit_cbox.checked)\n            f.show_hierarchy_mappings_multi_edit.value = 'true';\n        else\n            f.show_hierarchy_mappings_multi_edit.value = 'false';\n\n        if (f.show_category_specs_multi_edit_cbox.checked)\n            f.show_category_specs_multi_edit.value = 'true';\n        else\n            f.show_category_specs_multi_edit.value = 'false';\n        //datePattern();\n        f.submit();\n    }\n</script>\n\n");

  final static private String _wl_block87 = "\n\n";
  final static private byte[] _wl_block87Bytes = _getBytes("\n\n");

  final static private String _wl_block88 = "\n\n";
  final static private byte[] _wl_block88Bytes = _getBytes("\n\n");

  final static private String _wl_block89 = "\n";
  final static private byte[] _wl_block89Bytes = _getBytes("\n");

  final static private String _wl_block90 = "\n";
  final static private byte[] _wl_block90Bytes = _getBytes("\n");

  final static private String _wl_block91 = "\n";
  final static private byte[] _wl_block91Bytes = _getBytes("\n");

  final static private String _wl_block92 = "\n\n\n<!-- start footer -->\n\n";
  final static private byte[] _wl_block92Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

  final static private String _wl_block93 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  final static private byte[] _wl_block93Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

  final static private String _wl_block94 = "\n// alert(sPerformance);\n</script>\n\n";
  final static private byte[] _wl_block94Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

  final static private String _wl_block95 = "       \n\n</body>\n</html>\n";
  final static private byte[] _wl_block95Bytes = _getBytes("       \n\n</body>\n</html>\n");

  final static private String _wl_block96 = "\n";
  final static private byte[] _wl_block96Bytes = _getBytes("\n");

  final static private String _wl_block97 = "\n";
  final static private byte[] _wl_block97Bytes = _getBytes("\n");

  final static private String _wl_block98 = "\n";
  final static private byte[] _wl_block98Bytes = _getBytes("\n");

  final static private String _wl_block99 = "\n";
  final static private byte[] _wl_block99Bytes = _getBytes("\n");

  final static private String _wl_block100 = "\n";
  final static private byte[] _wl_block100Bytes = _getBytes("\n");

  final static private String _wl_block101 = "\n";
  final static private byte[] _wl_block101Bytes = _getBytes("\n");

  final static private String _wl_block102 = "\n";
  final static private byte[] _wl_block102Bytes = _getBytes("\n");

  final static private String _wl_block103 = "\n";
  final static private byte[] _wl_block103Bytes = _getBytes("\n");

  final static private String _wl_block104 = "\n";
  final static private byte[] _wl_block104Bytes = _getBytes("\n");

  final static private String _wl_block105 = "\n\n";
  final static private byte[] _wl_block105Bytes = _getBytes("\n\n");

  final static private String _wl_block106 = "\n";
  final static private byte[] _wl_block106Bytes = _getBytes("\n");

  final static private String _wl_block107 = "\n";
  final static private byte[] _wl_block107Bytes = _getBytes("\n");

  final static private String _wl_block108 = "\n";
  final static private byte[] _wl_block108Bytes = _getBytes("\n");

  final static private String _wl_block109 = "\n";
  final static private byte[] _wl_block109Bytes = _getBytes("\n");


  public boolean _isStale()
     {
	StaleChecker sc;
	// The servlet context must implement StaleChecker, or this cast throws ClassCastException.
	sc = (StaleChecker)getServletConfig().getServletContext();

     Object comp;
	long ts = 0;
        comp = null;
	// Returns true as soon as the page or any included fragment is stale against its recorded
	// timestamp. This list must stay the same as the one in _staticIsStale so both checks agree.
	if (sc.isResourceStale("/administration/user_settings.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	return false;
     }

     /**
      * Static form of _isStale that takes the checker directly. It checks the same resources in
      * the same order.
      */
     public static boolean _staticIsStale(StaleChecker sc)
     {
        Object comp; long ts = 0;
           comp = null;
	if (sc.isResourceStale("/administration/user_settings.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	return false;
     }

  // Writes the pre-encoded bytes when the response still uses a Latin-1 compatible encoding
  private static void _writeText(
      	ServletResponse res,
        JspWriter out, String str, byte[] buf)
      throws IOException {
      // The pre-encoded bytes are used only when every _getBytes call succeeded and the response
      // encoding still matches them. Otherwise the String is printed, so the writer encodes it for
      // the current charset. ByteWriter is required only on the byte path.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
          ((ByteWriter)out).write(buf, str);
      } else {
          out.print(str);
      }
  }

  private static boolean _hasEncodingChanged(ServletResponse res) {
    String enc = res.getCharacterEncoding();
    // Only these encoding names count as unchanged. A null encoding matches none of them and so
    // counts as changed, which sends output through out.print.
    if ("ISO-8859-1".equals(enc)
        || "Cp1252".equals(enc)
        || "ISO8859_1".equals(enc)
        || "ASCII".equals(enc)) {
      return false;
    } else if ("ISO8859_1".equals(enc)) {
      return false;
    } else {
      return true;
    }
  }

  private static byte[] _getBytes(String s) {
    try {
      // "ISO8859_1" is the Java name for Latin-1, which maps each character below 256 to one byte.
      // On failure the flag is cleared and null is returned; _writeText checks the flag first, so
      // a null buffer is never written.
      return s.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException uee) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
  }
}
