package com.ibm.ccd.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.ibm.ccd.common.context.AustinContext;

/**
 * SQL texts that the pages build with values written in (ids that are numbers, texts whose quotes
 * the callers doubled). The spec tables are read through their short views: spc (specs), nod
 * (nodes), noh (node hierarchy), noa (node attributes), spa (spec attributes), agn and agr
 * (attribute groups and their nodes); the current version of a row has next_version_id 999999999.
 */
public final class SQLConstJava {

  /**
   * A next_version_id equal to this marks a row that no later version has replaced; comparing with
   * it keeps only current rows.
   */
  private static final int CURRENT = 999999999;

  private SQLConstJava() {
  }

  /**
   * The nodes of a spec that an attribute group holds, other than those whose included flag is
   * excluded: name, id, included flag, order.
   */
  public static String attributeGroupServerGetAttrsForSpecQuery(int specId, int attrGroupId, int versionId,
      String excluded) {
    // Attribute-group rows are those valid at the version (version_id <= v <= next_version_id),
    // while nodes and hierarchy are always their current rows. Only the excluded flag has its
    // quotes doubled here.
    return "select nod_name, nod_id, agn_included, noh_order from nod, noh, agn"
        + " where agn_spec_id = " + specId
        + " and agn_attr_group_id = " + attrGroupId
        + " and agn_version_id <= " + versionId + " and agn_next_version_id >= " + versionId
        + " and agn_included != '" + excluded.replace("'", "''") + "'"
        + " and nod_id = agn_node_id and nod_next_version_id = " + CURRENT
        + " and noh_child_node_id = nod_id and noh_spec_id = nod_spec_id and noh_next_version_id = " + CURRENT;
  }

  /**
   * The FROM clause of a node query: the node hierarchy, the nodes, their type attribute as
   * noa_type and their localized attribute as noa_localized (outer-joined, so nodes without it
   * stay), and the extra tables given.
   */
  public static String attributeSelectionGetNodesQueryStrGetFromSubClause(String extraTables, String extraJoin,
      boolean withSpecs, boolean withLocalized) {
    // nod comes last among the comma-joined tables so that the outer join that follows attaches to
    // it; its ON condition names nod_id.
    StringBuilder from = new StringBuilder(" FROM noh, noa noa_type");
    if (withSpecs) {
      from.append(", spc");
    }
    if (extraTables != null) {
      from.append(", ").append(extraTables);
    }
    from.append(", nod");
    if (withLocalized) {
      // The name condition sits in ON, not in WHERE, so a node without a LOCALIZED attribute keeps
      // its row, with nulls.
      from.append(" LEFT OUTER JOIN noa noa_localized ON noa_localized.noa_node_id = nod_id")
          .append(" AND noa_localized.noa_next_version_id = ").append(CURRENT)
          .append(" AND noa_localized.noa_name = 'LOCALIZED'");
    }
    if (extraJoin != null) {
      from.append(' ').append(extraJoin);
    }
    // The spaces at both ends let the clause go between the select list and WHERE as it is.
    return from.append(' ').toString();
  }

  /** The joins of the WHERE clause that go with the FROM clause above: they stand in its outer join. */
  public static String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() {
    // A single space: the join is already in the FROM clause, and the space keeps the concatenated
    // text valid.
    return " ";
  }

  /**
   * Copies the item links of a category to its clone: the current links of the old category in the
   * tree become links of the new one from the version on.
   */
  public static String categoryToDBCloneCategorySetMappings(int categoryId, int versionId, int companyId,
      int nextVersionId, int oldCategoryId, int categoryTreeId) {
    // The copies keep the old links' company, catalog, item and tree and take the new category and
    // versions. Only links whose next_version_id equals nextVersionId are copied, and the copies
    // get that same value.
    return "insert into tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, icm_category_tree_id,"
        + " icm_category_id, icm_version_id, icm_next_version_id)"
        + " select icm_company_id, icm_catalog_id, icm_item_id, icm_category_tree_id, " + categoryId + ", "
        + versionId + ", " + nextVersionId
        + " from tctg_icm_item_category_map where icm_company_id = " + companyId
        + " and icm_category_id = " + oldCategoryId + " and icm_category_tree_id = " + categoryTreeId
        + " and icm_next_version_id = " + nextVersionId;
  }

  /**
   * The categories that the categories of the list are mapped to across category trees: tree id,
   * category id.
   */
  public static String ccmGetAssociatedCategoriesFromQuery(int companyId, int nextVersionId, MultiTypeList categoryIds) {
    return "select distinct ccm_dst_category_tree_id, ccm_dst_category_id from tctg_ccm_category_category_map"
        + " where ccm_company_id = " + companyId + " and ccm_next_version_id = " + nextVersionId
        + " and " + DelimitedStringTools.fixInStatementMaxExpression("ccm_src_category_id in", categoryIds, false);
  }

  /**
   * A date written by the date-only format of the date controls (MM/dd/yyyy, or the date part of
   * the user's input format) written again as DD-MM-YYYY, the form that DBConst.getDateFormatStr
   * takes.
   */
  public static String getComparatorDateFormat(AustinContext ctx, String date) {
    // The forms are tried in this order, so a text that fits MM/dd/yyyy is read month first. A
    // text that no form reads comes back unchanged.
    String[] patterns = {"MM/dd/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd.MM.yyyy"};
    for (String pattern : patterns) {
      // A new format each time: SimpleDateFormat instances must not be shared between threads.
      SimpleDateFormat format = new SimpleDateFormat(pattern);
      // Not lenient, so a month of 13 fails the form instead of rolling into the next year.
      format.setLenient(false);
      try {
        return new SimpleDateFormat("dd-MM-yyyy").format(format.parse(date.trim()));
      } catch (ParseException e) {
        // try the next form
      }
    }
    return date;
  }

  /**
   * The specs other than this one, each with the number of times its tree holds this spec's node
   * (a node that a spec made may stand in other specs): name, id, count.
   */
  public static String getReferencingSpecsQuery(int nodeId, int specId) {
    // The count is taken per spec, so specs that do not use the node still appear, with 0.
    return "select spc_name, spc_id, (select count(1) from noh where noh_spec_id = spc_id"
        + " and noh_child_node_id = " + nodeId + " and noh_next_version_id = " + CURRENT + ") ref_count"
        + " from spc where spc_id != " + specId;
  }

  /**
   * The child nodes of a node, those whose upper-case name contains the text when it is given:
   * name, id, type.
   */
  public static String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String upperNodeStr) {
    return "select nod_name, nod_id, noa_value from noh, nod, noa"
        + " where noh_parent_node_id = " + nodeId + " and noh_next_version_id = " + CURRENT
        + " and nod_id = noh_child_node_id and nod_next_version_id = " + CURRENT
        + " and noa_node_id = nod_id and noa_next_version_id = " + CURRENT + " and noa_name = 'TYPE'"
        + (upperNodeStr == null || upperNodeStr.length() == 0 ? ""
            : " and upper(nod_name) like '%" + upperNodeStr + "%'")
        + " order by noh_order";
  }

  /** A node of a spec (of any spec when specId is -1): name, id, spec name, spec id. */
  public static String specExplorerServerSearchQuery(int specId, int nodeId) {
    return "select nod_name, nod_id, spc_name, spc_id from nod, spc"
        + " where nod_id = " + nodeId + " and nod_next_version_id = " + CURRENT + " and nod_spec_id = spc_id"
        + (specId == -1 ? "" : " and spc_id = " + specId);
  }
}
