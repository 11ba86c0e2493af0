package com.ibm.ccd.common.web.webobjects.controls;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A select whose options the page can swap in the browser: staticPopulate() keeps sets of
 * options under keys, and the script function named by getStaticPopulateJsName() puts the set of
 * a key in. Called without a key it takes the value of the control whose event called it.
 */
public class DynamicSelectInputCtrl extends SelectInputCtrl {

  private final Map<String, String[][]> optionSets = new LinkedHashMap<>();

  public DynamicSelectInputCtrl(AustinContext ctx, String name) {
    super(ctx, name);
  }

  /** Keeps a set of options (labels and values) for the key. */
  public void staticPopulate(String key, String[] labels, String[] values) {
    // A null key is kept under "" and null arrays as empty. A later set for the same key replaces
    // the earlier one but keeps its place.
    optionSets.put(key == null ? "" : key, new String[][] { labels == null ? new String[0] : labels,
        values == null ? new String[0] : values });
  }

  /** The name of the script function that puts in the options of a key. */
  public String getStaticPopulateJsName() {
    // The element id is unique per control, so two such selects on a page never define the same
    // function.
    return "populate_" + getElementId();
  }

  private static String jsArray(String[] a) {
    StringBuilder js = new StringBuilder("[");
    for (int i = 0; i < a.length; i++) {
      // Values are escaped for single-quoted script strings; null is written as "".
      js.append(i == 0 ? "" : ",").append("'").append(StringUtils.escapeForJS(a[i] == null ? "" : a[i])).append("'");
    }
    return js.append("]").toString();
  }

  public String toString() {
    StringBuilder js = new StringBuilder("\n<script language='JavaScript'>\nvar ").append(getElementId())
        .append("_sets = {");
    boolean first = true;
    for (Map.Entry<String, String[][]> e : optionSets.entrySet()) {
      js.append(first ? "" : ",").append("'").append(StringUtils.escapeForJS(e.getKey())).append("': [")
          .append(jsArray(e.getValue()[0])).append(",").append(jsArray(e.getValue()[1])).append("]");
      first = false;
    }
    js.append("};\nfunction ").append(getStaticPopulateJsName()).append("(key)\n{\n")
        .append("    if (key == null && window.event)\n    {\n")
        .append("        var src = window.event.target || window.event.srcElement;\n")
        .append("        key = src ? src.value : null;\n    }\n")
        .append("    var ctrl = ").append(getJSHandle()).append(";\n")
        .append("    var set = ").append(getElementId()).append("_sets[key];\n")
        .append("    ctrl.options.length = 0;\n")
        .append("    if (set == null) return;\n")
        .append("    for (var i = 0; i < set[1].length; i++)\n")
        .append("        ctrl.options[ctrl.options.length] = new Option(set[0][i], set[1][i]);\n")
        .append("}\n</script>\n");
    // with sets of options to swap in, the control is shown even while it has none
    return (optionSets.isEmpty() ? super.toString() : getSelectTag(getOptionsHtml())) + js;
  }
}
