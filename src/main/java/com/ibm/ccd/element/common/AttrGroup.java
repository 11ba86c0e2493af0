package com.ibm.ccd.element.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;

/**
 * The attribute groups (attribute collections) of the spec model, table agr: what the views and
 * the access privileges of catalogs and hierarchies are made of. An entry is a String[] of the
 * group's id and name.
 */
public class AttrGroup {

  private AttrGroup() {
  }

  private static List<String[]> query(AustinContext ctx, String sql, Object... params) throws SQLException {
    List<String[]> groups = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          groups.add(new String[] { rs.getString(1), rs.getString(2) });
        }
      }
    }
    return groups;
  }

  /** The attribute groups of the effective company (its id and name each), by name; the type is that of every group the company defines. */
  public static List getAllAttrGroupIdNameByType(AustinContext ctx, AttributeGroupTypeEnum type) throws SQLException {
    return query(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_company_id = ?"
        + " order by upper(agr_attr_group_name)", ctx.getCompanyId());
  }

  /** The attribute groups (id and name each) of the ids given (Strings or numbers), in their order. */
  public static ArrayList getNamesByIds(AustinContext ctx, List ids) throws SQLException {
    ArrayList<String[]> groups = new ArrayList<>();
    for (Object id : ids) {
      String name = getNameById(ctx, Integer.parseInt(String.valueOf(id).trim()));
      if (name != null) {
        groups.add(new String[] { String.valueOf(id).trim(), name });
      }
    }
    return groups;
  }

  /** The name of the attribute group of this id, or null. */
  public static String getNameById(AustinContext ctx, int id) throws SQLException {
    List<String[]> groups = query(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_attr_group_id = ?",
        id);
    return groups.isEmpty() ? null : groups.get(0)[1];
  }
}
