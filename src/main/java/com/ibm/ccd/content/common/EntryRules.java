/*
 * Runs the rules that a spec's nodes set on an entry's values, held as lists of strings keyed by
 * node id. applyValueRules writes each value rule's result back into the caller's map, and check
 * later reads that same map, so value results are validated only if applyValueRules ran first.
 * check tests each node's count of values, passes every value to checkValue for its type and facet
 * tests, and then runs the node's validation rule. Both kinds of rule go through runRule, which
 * builds the script's variables from the map as it stands at that moment.
 */
package com.ibm.ccd.content.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import org.mozilla.javascript.NativeObject;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The rules that the nodes of a spec set on the values of an entry, applied when an entry is
 * entered: first each node's value rule works out its value, then each value is checked against
 * its node's type and facets (required, occurrences, length, pattern, range, enumeration, lookup
 * table) and validation rule.
 *
 * A node's rules are scripts. They get the node's value as val (its first value, a string or
 * null), all its values as values, and the entry's values by path below the spec's root as entry
 * (first values). A validation rule gives true or false (its last statement, or the variable
 * res); a value rule gives the value.
 */
public final class EntryRules {

  /**
   * Keys under which runRule puts the node's first value and a copy of its list into the script
   * parameters.
   */
  public static final String VALUE_VARIABLE = "val";
  public static final String VALUES_VARIABLE = "values";
  public static final String ENTRY_VARIABLE = "entry";

  private EntryRules() {
  }

  /** Works out the values of the nodes that have a value rule, in the values given. */
  public static void applyValueRules(AustinContext ctx, ISpec spec, Map<Integer, List<String>> values)
      throws AustinException {
    // Nodes run in the path map's order, and the map is updated in place, so a later rule's entry
    // variable already holds the results of earlier rules.
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      String rule = (String) node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
      // Blank rules and grouping nodes are skipped.
      if (rule != null && rule.trim().length() > 0 && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        Object result = runRule(ctx, spec, node, rule, Script.NodeScriptType.VALUE_RULE, values);
        List<String> v = new ArrayList<>();
        if (result != null) {
          // Script numbers come back as Double, so a whole number is written without its fraction:
          // 3.0 becomes "3", while 2.5 stays "2.5". A null result leaves the node with an empty
          // list.
          v.add(result instanceof Double && ((Double) result) == Math.rint((Double) result)
              ? String.valueOf(((Double) result).longValue()) : result.toString());
        }
        // This replaces every value entered for the node, even several occurrences, with at most
        // one value.
        values.put(node.getId(), v);
      }
    }
  }

  /** The reasons why the values break the rules of the spec's nodes; empty when they keep them. */
  public static List<String> check(AustinContext ctx, ISpec spec, Map<Integer, List<String>> values)
      throws AustinException {
    List<String> errors = new ArrayList<>();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // The root node and grouping nodes hold no values of their own.
      if (node.getParent() == null || node.getAttrType() == BasicTypeEnum.GROUPING_ENUM) {
        continue;
      }
      List<String> v = values.get(node.getId());
      if (v == null) {
        v = new ArrayList<>();
      }
      // checkInt falls back to 0 and 1, so a node without occurrence facets takes zero or one
      // value.
      int min = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0);
      int max = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1);
      if (v.size() < min) {
        errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": " + node.getPath());
        // A node that is short of values gets this one error and skips its value and rule checks.
        // For example, min 1 with no values gives a single required-field message.
        continue;
      }
      // Too many values is reported, but each value is still checked and the rule still runs.
      if (v.size() > max) {
        errors.add(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE) + ": " + node.getPath()
            + " (" + max + ")");
      }
      for (String value : v) {
        String error = checkValue(ctx, node, value);
        if (error != null) {
          errors.add(error);
        }
      }
      String rule = (String) node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
      if (rule != null && rule.trim().length() > 0) {
        Object result = runRule(ctx, spec, node, rule, Script.NodeScriptType.VALIDATION_RULE, values);
        // Only Boolean true or the string "true" passes. A null, a number such as 1, or any other
        // result adds an error that shows the first value, or nothing if there are none.
        if (!(Boolean.TRUE.equals(result) || "true".equals(result))) {
          errors.add(ctx.getMessage(ResourceList.CATALOG_LEXICON_VALIDATION_RULE) + ": " + node.getPath() + " ("
              + (v.isEmpty() ? "" : v.get(0)) + ")");
        }
      }
    }
    return errors;
  }

  /** Why one value does not fit its node, or null. */
  @SuppressWarnings("unchecked")
  public static String checkValue(AustinContext ctx, INode node, String value) throws AustinException {
    String path = node.getPath();
    BasicTypeEnum type = node.getAttrType();
    if (type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.INTEGER_ENUM
        || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      double d;
      try {
        d = Double.parseDouble(value.trim());
      } catch (NumberFormatException e) {
        return ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[] {path + " = " + value});
      }
      // For integers, "4.0" passes because 4.0 equals its rounding, while "4.5" fails.
      if (type == BasicTypeEnum.INTEGER_ENUM && d != Math.rint(d)) {
        return ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[] {path + " = " + value});
      }
      String min = (String) node.getAttributeValue(SchemaFacetEnum.MIN_VALUE_ENUM.db);
      String max = (String) node.getAttributeValue(SchemaFacetEnum.MAX_VALUE_ENUM.db);
      // The bounds are inclusive, and each facet is parsed when it is set.
      if ((min != null && d < Double.parseDouble(min)) || (max != null && d > Double.parseDouble(max))) {
        return ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[] {path + " = " + value
            + " [" + StringUtils.checkString(min, "") + ", " + StringUtils.checkString(max, "") + "]"});
      }
      String precision = (String) node.getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
      int dot = value.indexOf('.');
      // Counts the characters after the dot. With precision 2, "1.234" has dot 1 and length 5, and
      // 5-1-1=3 is more than 2, so it fails. An unreadable precision counts as 0.
      if (precision != null && dot >= 0 && value.trim().length() - dot - 1 > StringUtils.checkInt(precision, 0)) {
        return ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[] {path + " = " + value});
      }
    } else if (type == BasicTypeEnum.DATE_ENUM) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      // With strict parsing, a month or day out of range is rejected rather than rolled over.
      format.setLenient(false);
      try {
        format.parse(value.trim());
      } catch (ParseException e) {
        return ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT) + ": " + path + " = " + value;
      }
    } else if (type == BasicTypeEnum.FLAG_ENUM) {
      // Only the exact lowercase words are accepted, without trimming.
      if (!"true".equals(value) && !"false".equals(value)) {
        return ctx.getMessage(ResourceList.RENDER_INFO_INVALID_WIDGET_TYPE) + ": " + path + " = " + value;
      }
    }
    // Length checks apply to every type after its type test, and -1 means no limit. Length is
    // measured on the untrimmed value.
    int maxLength = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_LENGTH_ENUM.db), -1);
    if (maxLength >= 0 && value.length() > maxLength) {
      return ctx.getMessage(ResourceList.GENERIC_ERROR_VALUE_LONGER_THAN_DB_LIMIT, new Object[] {String.valueOf(maxLength)})
          + ": " + path;
    }
    int minLength = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MIN_LENGTH_ENUM.db), -1);
    if (minLength >= 0 && value.length() < minLength) {
      return ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": " + path + " (" + minLength + ")";
    }
    String pattern = (String) node.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
    if (pattern != null) {
      try {
        // String.matches needs the whole value to match, so pattern "[0-9]+" rejects "12a". An
        // invalid pattern returns the exception's message as the error.
        if (!value.matches(pattern)) {
          return ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS) + ": " + path + " = " + value;
        }
      } catch (PatternSyntaxException e) {
        return e.getMessage();
      }
    }
    if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      String facet = type == BasicTypeEnum.STRING_ENUMERATION_ENUM ? SchemaFacetEnum.STRING_ENUMERATION_ENUM.db
          : SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db;
      Object allowed = node.getAttributeValue(facet);
      boolean found = false;
      // If the facet is not a List, found stays false and every value is rejected. Number
      // enumerations compare as doubles, so "5" matches "5.0".
      if (allowed instanceof List) {
        for (String a : (List<String>) allowed) {
          found |= type == BasicTypeEnum.STRING_ENUMERATION_ENUM ? a.equals(value)
              : Double.parseDouble(a) == Double.parseDouble(value.trim());
        }
      }
      if (!found) {
        return ctx.getMessage(type == BasicTypeEnum.STRING_ENUMERATION_ENUM ? ResourceList.ITEM_INFO_ERROR_VALIDATE_STRING_ENUMERATION
            : ResourceList.ITEM_INFO_ERROR_VALIDATING_NUM_ENUM, new Object[] {path + " = " + value});
      }
    }
    if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
      String tableName = (String) node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
      // The table is looked up by name for each value that is checked.
      LookupTable table = ctx.getLkpMgr().getByName(tableName);
      if (table == null) {
        return ctx.getMessage(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NOT_FOUND, new Object[] {tableName}) + ": " + path;
      }
      // The value must be the key of a row in the table.
      if (table.getRowByKey(value) == null) {
        return ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST) + ": " + path + " = " + value + " ("
            + tableName + ")";
      }
    }
    return null;
  }

  private static Object runRule(AustinContext ctx, ISpec spec, INode node, String rule, Script.NodeScriptType type,
      Map<Integer, List<String>> values) throws AustinException {
    // The script is taken from the shared cache for each rule run.
    Script script = ScriptCache.getInstance().getScriptFromNode(ctx, rule, null, node, type, true);
    List<String> v = values.get(node.getId());
    // a script object, so that the rule reads entry[path] (of a Java map it would read nothing)
    NativeObject entry = new NativeObject();
    for (Object o : spec.getPathMap().values()) {
      INode n = (INode) o;
      List<String> nv = values.get(n.getId());
      if (n.getParent() != null) {
        // Paths are relative to the root, and each holds its first value or null.
        entry.put(n.getRelativePath(), entry, nv == null || nv.isEmpty() ? null : nv.get(0));
      }
    }
    HashMap<Object, Object> params = new HashMap<>();
    params.put(VALUE_VARIABLE, v == null || v.isEmpty() ? null : v.get(0));
    // A copy of the list, so the script cannot change the caller's map through values.
    params.put(VALUES_VARIABLE, v == null ? new ArrayList<String>() : new ArrayList<>(v));
    // keyed by its enum (db name "entry"): a script object is not written back into the map
    params.put(ScriptContextEnum.CURRENT_ENTRY_ENUM, entry);
    params.put(ScriptContextEnum.CTX_ENUM.db, ctx);
    // The result variable is cleared first, so a value left from another rule cannot leak into
    // this one.
    params.put(ScriptContextEnum.RULE_RESULT_ENUM.db, null);
    Object result = script.run(ctx, type + " " + node.getPath(), params);
    Object res = params.get(ScriptContextEnum.RULE_RESULT_ENUM.db);
    // A non-null result variable overrides the value of the script's last statement. For example,
    // setting res to false and then ending with true gives false.
    return res != null ? res : result;
  }
}
