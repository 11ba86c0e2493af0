package com.ibm.ccd.element.common;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

/**
 * A search for attributes (nodes) of the company's specs, as the attribute picker posts it:
 * <pre>
 * &lt;attributeSelection type="dynamic" specOnly="false"&gt;
 *   &lt;specName&gt;text in the spec's name&lt;/specName&gt;
 *   &lt;nodeName&gt;text in the attribute's name&lt;/nodeName&gt;
 *   &lt;specType&gt;PRIMARY_SPEC&lt;/specType&gt; ... (any kind when none)
 *   &lt;spec id="12"/&gt; ... (any spec when none)
 * &lt;/attributeSelection&gt;
 * </pre>
 * Texts match ignoring case; with specOnly the search is for whole specs.
 */
public class AttributeSelection {

  private static final int CURRENT = Spec.CURRENT;

  protected final AustinContext ctx;
  private String specName = "";
  private String nodeName = "";
  private boolean specOnly;
  private final List<String> specTypes = new ArrayList<>();
  private final List<Integer> specIds = new ArrayList<>();

  public AttributeSelection(AustinContext ctx, String xml) throws AustinException {
    this.ctx = ctx;
    Element root = parse(xml);
    // Only the exact text "true" turns specOnly on; a missing attribute leaves it off.
    specOnly = "true".equals(root.getAttribute("specOnly"));
    specName = text(root, "specName");
    nodeName = text(root, "nodeName");
    NodeList types = root.getElementsByTagName("specType");
    for (int i = 0; i < types.getLength(); i++) {
      specTypes.add(types.item(i).getTextContent().trim());
    }
    NodeList specs = root.getElementsByTagName("spec");
    for (int i = 0; i < specs.getLength(); i++) {
      // An id that is missing or not a number reads as -1 and is skipped, so id="-1" is skipped
      // too.
      int id = StringUtils.checkInt(((Element) specs.item(i)).getAttribute("id"), -1);
      if (id != -1) {
        specIds.add(id);
      }
    }
  }

  static Element parse(String xml) throws AustinException {
    try {
      // The default <attributeSelection/> sets no condition beyond the company.
      Document doc = XMLUtils.read(new StringReader(StringUtils.checkString(xml, "<attributeSelection/>")), false, false);
      return doc.getDocumentElement();
    } catch (IOException | SAXException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private static String text(Element root, String tag) {
    NodeList list = root.getElementsByTagName(tag);
    // Only the first element with this tag counts, and it is searched for at any depth.
    return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
  }

  public boolean isSpecOnly() {
    return specOnly;
  }

  private static String like(String text) {
    // The text is upper-cased to match the upper(...) columns, quotes are doubled, and % and _ are
    // escaped for escape '\'. For example, "a_b%" gives '%A\_B\%%', which matches the text itself
    // anywhere in the name.
    return "'%" + StringUtils.checkString(text, "").toUpperCase().replace("'", "''").replace("%", "\\%").replace("_", "\\_")
        + "%'";
  }

  /** The conditions on the specs (spc) that the selection sets, each starting with " AND". */
  private String specConditions() {
    // Specs of company -2 match as well as the session's own.
    StringBuilder where = new StringBuilder(" AND spc_company_id in (" + ctx.getCompanyId() + ", -2)");
    if (specName.length() > 0) {
      where.append(" AND upper(spc_name) like ").append(like(specName)).append(" escape '\\'");
    }
    if (!specTypes.isEmpty()) {
      where.append(" AND spc_id in (select spa_spec_id from spa where spa_name = 'TYPE' and spa_next_version_id = ")
          .append(CURRENT).append(" and spa_value in (");
      for (int i = 0; i < specTypes.size(); i++) {
        where.append(i == 0 ? "" : ", ").append('\'').append(specTypes.get(i).replace("'", "''")).append('\'');
      }
      where.append("))");
    }
    if (!specIds.isEmpty()) {
      where.append(" AND spc_id in (");
      // Spec ids are ints and go in unquoted.
      for (int i = 0; i < specIds.size(); i++) {
        where.append(i == 0 ? "" : ", ").append(specIds.get(i));
      }
      where.append(')');
    }
    return where.toString();
  }

  /**
   * The query of the nodes that the selection finds, with the columns given (of spc, nod, noh,
   * noa_type and noa_localized); only attributes (no grouping nodes) when leavesOnly.
   */
  public String getNodesQueryStr(String columns, boolean leavesOnly) {
    StringBuilder sql = new StringBuilder("SELECT ").append(columns)
        .append(SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause(null, null, true, true))
        .append(" WHERE noh_next_version_id = ").append(CURRENT)
        .append(" AND spc_id = noh_spec_id")
        .append(" AND nod_id = noh_child_node_id AND nod_next_version_id = ").append(CURRENT)
        .append(" AND noa_type.noa_node_id = nod_id AND noa_type.noa_next_version_id = ").append(CURRENT)
        .append(" AND noa_type.noa_name = 'TYPE'");
    if (leavesOnly) {
      sql.append(" AND noa_type.noa_value <> '").append(BasicTypeEnum.GROUPING_ENUM.db).append('\'');
    }
    if (nodeName.length() > 0) {
      // Everything up to the last "/" is stripped, so only the node's own name is matched.
      // "Size/Width" matches "wid" but not "size".
      sql.append(" AND upper(regexp_replace(nod_name, '^.*/', '')) like ")
          .append(like(nodeName)).append(" escape '\\'");
    }
    sql.append(specConditions()).append(SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1());
    return sql.toString();
  }

  /** The query of the specs that the selection finds: name, id, by name. */
  public String getSpecsQueryStr() {
    StringBuilder sql = new StringBuilder("select spc_name, spc_id from spc where 1 = 1").append(specConditions());
    if (nodeName.length() > 0) {
      // Here the full nod_name is matched against "/" plus the text, so the text must follow a
      // "/". "Size/Width" matches "wid", and "Size" is found only when a name has it after a "/".
      sql.append(" AND exists (select 1 from noh, nod where noh_spec_id = spc_id and noh_next_version_id = ").append(CURRENT)
          .append(" and nod_id = noh_child_node_id and upper(nod_name) like ").append(like("/" + nodeName))
          .append(" escape '\\')");
    }
    return sql.append(" order by upper(spc_name)").toString();
  }

  /** The nodes that the selection finds (attributes only), by spec and tree order. */
  public List<SpecNodeId> getNodes() throws AustinException {
    List<SpecNodeId> nodes = new ArrayList<>();
    // Columns 3 and 4 order the nodes by spec name, ignoring case, then by tree order. true leaves
    // out grouping nodes.
    for (String[] r : Rows.get(ctx, getNodesQueryStr("spc_id, nod_id, upper(spc_name), noh_order", true)
        + " order by 3, 4")) {
      nodes.add(new SpecNodeId(Integer.parseInt(r[0]), Integer.parseInt(r[1])));
    }
    return nodes;
  }

  /** The ids of the specs that the selection finds. */
  public List<Integer> getSpecIds() throws AustinException {
    List<Integer> ids = new ArrayList<>();
    for (String[] r : Rows.get(ctx, getSpecsQueryStr())) {
      // Column 2 of the spec query is spc_id.
      ids.add(Integer.parseInt(r[1]));
    }
    return ids;
  }
}
