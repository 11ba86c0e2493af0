package com.ibm.ccd.common.screen;

import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A search of the items of a catalog by the values of their attributes. Its rule holds one line
 * per condition, "node id|negate|predicate|type|value" (in place of the node id, the attribute's
 * path in brackets, as the rule editor's list of attributes writes it: "[spec/attribute]"), and an
 * item matches when it meets every condition. The predicates: = != &lt; &lt;= &gt; &gt;= (numbers compared as numbers for the
 * number types), contains, starts, ends, empty.
 */
public class Search {

  /**
   * These lists are what each kind of condition offers. meets also orders text with < <= > >=
   * (case ignored), applies contains, starts and ends to number values that parse, and gives false
   * for "empty", which callers test themselves.
   */
  public static final String[] STRING_PREDICATES = {"=", "!=", "contains", "starts", "ends", "empty"};
  public static final String[] NUMBER_PREDICATES = {"=", "!=", "<", "<=", ">", ">=", "empty"};

  private String rule = "";

  public Search() {
  }

  /**
   * Builds the rule of the conditions (String[] {node id, negate, predicate, type, value} each);
   * a number condition whose value is no number throws NumberFormatException.
   */
  public void buildSelectQuery(AustinContext ctx, List conditions) throws AustinException {
    StringBuilder text = new StringBuilder();
    for (Object o : conditions) {
      String[] c = (String[]) o;
      // The parse only checks the value. It throws before rule is assigned, so a bad number leaves
      // the previous rule in place. "empty" ignores its value, so that value is not checked.
      if (isNumber(c[3]) && !"empty".equals(c[2])) {
        Double.parseDouble(c[4].trim());
      }
      // Newlines in the value become spaces so each condition stays on one line for matches. The
      // first four fields must hold no '|', but the value may.
      text.append(c[0]).append('|').append(c[1]).append('|').append(c[2]).append('|').append(c[3]).append('|')
          .append(c[4].replace('\n', ' ')).append('\n');
    }
    rule = text.toString();
  }

  public String getTranslatedRule() {
    return rule;
  }

  private static boolean isNumber(String type) {
    return BasicTypeEnum.NUMBER_ENUM.db.equals(type) || BasicTypeEnum.INTEGER_ENUM.db.equals(type)
        || BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db.equals(type);
  }

  /** Whether an item meets every condition of a rule. */
  public static boolean matches(String rule, Item item) {
    // Every item matches a null rule, and also a rule of only blank or short lines.
    if (rule == null) {
      return true;
    }
    for (String line : rule.split("\r?\n")) {
      if (line.trim().length() == 0) {
        continue;
      }
      // The limit of 5 keeps any '|' in the value: "12|false|contains|t|a|b" gives the value
      // "a|b".
      String[] c = line.split("\\|", 5);
      if (c.length < 5) {
        continue;
      }
      boolean met = false;
      List<String> values = item.getValues(nodeId(item.getCatalog().getSpec(), c[0]));
      if ("empty".equals(c[2])) {
        met = values.isEmpty();
      } else {
        for (String v : values) {
          // One value of a multi-valued attribute that meets the predicate is enough.
          met |= meets(v, c[2], c[3], c[4]);
        }
      }
      // A condition fails when met equals the negate flag. With negate "false", an unmet condition
      // fails; with "true", a met one fails. Only the exact text "true" negates.
      if (met == "true".equals(c[1])) {
        return false;
      }
    }
    return true;
  }

  /** The node id that a rule line names: the id, or the attribute's path in brackets. */
  public static int nodeId(ISpec spec, String attribute) {
    String a = attribute.trim();
    // A bracketed path that the spec does not know falls through to parseInt and throws
    // NumberFormatException, as any other non-number does.
    INode node = a.startsWith("[") && a.endsWith("]") ? spec.getINode(a.substring(1, a.length() - 1)) : null;
    return node != null ? node.getId() : Integer.parseInt(a);
  }

  private static boolean meets(String value, String predicate, String type, String wanted) {
    int cmp;
    // If the value or the wanted text is no number, every predicate fails, "!=" included. Numbers
    // compare by value, so "10" > "9", where the text comparison below puts "10" first.
    if (isNumber(type)) {
      try {
        cmp = Double.compare(Double.parseDouble(value.trim()), Double.parseDouble(wanted.trim()));
      } catch (NumberFormatException e) {
        return false;
      }
    } else {
      cmp = value.compareToIgnoreCase(wanted);
    }
    String v = value.toLowerCase();
    String w = wanted.toLowerCase();
    switch (predicate) {
      case "=": return cmp == 0;
      case "!=": return cmp != 0;
      case "<": return cmp < 0;
      case "<=": return cmp <= 0;
      case ">": return cmp > 0;
      case ">=": return cmp >= 0;
      case "contains": return v.contains(w);
      case "starts": return v.startsWith(w);
      case "ends": return v.endsWith(w);
      default: return false;
    }
  }

  // the aggregate search of a catalog
  /**
   * The items of a catalog (as its version sees them) that meet every condition: one of the
   * condition's attributes has a value that meets its predicate. The rule becomes the conditions'
   * text, one per line: "node ids|predicate|type|value".
   */
  public com.ibm.ccd.content.common.ItemDataSource buildAggregateSelectQuery(AustinContext ctx,
      com.ibm.ccd.content.interfaces.ICatalog catalog, List conditions) throws AustinException {
    StringBuilder text = new StringBuilder();
    java.util.List<Item> chosen = new java.util.ArrayList<>();
    for (Object o : conditions) {
      AggregateSearchParameters c = (AggregateSearchParameters) o;
      text.append(java.util.Arrays.toString(c.getNodeIdsToIncludeInSearch())).append('|').append(c.getPredicate().db)
          .append('|').append(c.getType().db).append('|').append(c.getValue()).append('\n');
    }
    // The ids are written as Arrays.toString gives them, so {3, 7} becomes "[3, 7]". The rule is
    // set before the items are scanned.
    rule = text.toString();
    for (Item item : ((com.ibm.ccd.content.common.Catalog) catalog).getItems(null)) {
      boolean all = true;
      for (Object o : conditions) {
        AggregateSearchParameters c = (AggregateSearchParameters) o;
        boolean any = false;
        for (int nodeId : c.getNodeIdsToIncludeInSearch()) {
          java.util.List<String> values = item.getValues(nodeId);
          // For "empty" only missing values count, because meets gives false for it. One empty
          // node of the condition is enough.
          if ("empty".equals(c.getPredicate().db)) {
            any |= values.isEmpty();
          }
          for (String v : values) {
            any |= meets(v, c.getPredicate().db, c.getType().db, c.getValue());
          }
        }
        // An empty condition list lets every item through; a condition with no node ids lets none
        // through.
        all &= any;
      }
      if (all) {
        chosen.add(item);
      }
    }
    return new com.ibm.ccd.content.common.ItemDataSource(new com.ibm.ccd.content.common.ItemSet(chosen));
  }
}
