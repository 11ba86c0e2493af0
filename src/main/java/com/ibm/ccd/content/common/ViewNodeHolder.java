package com.ibm.ccd.content.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;

/** A node of a spec as a view holds it: by its id; the node is read from the spec model (table nod) when asked for. */
public class ViewNodeHolder {

  private final int nodeId;

  public ViewNodeHolder(int nodeId) {
    this.nodeId = nodeId;
  }

  public int getNodeId() {
    return nodeId;
  }

  /** The current node, or null when it is gone. */
  public INode getNode(AustinContext ctx) throws AustinException {
    try {
      return readNode(ctx);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private INode readNode(AustinContext ctx) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select nod_id, nod_name, spc_name from nod"
        + " join spc on spc_id = nod_spec_id where nod_id = ? and nod_next_version_id = 999999999")) {
      ps.setInt(1, nodeId);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        final int id = rs.getInt(1);
        final String name = rs.getString(2);
        final String path = rs.getString(3) + "/" + name;
        return new INode() {
          public int getId() {
            return id;
          }

          public String getName() {
            return name;
          }

          public String getPath() {
            return path;
          }

          public String getFullLocalizedPath(com.ibm.ccd.element.interfaces.IContainer container, AustinContext ctx) {
            return path;
          }

          /** A node that a view holds is an attribute of one of its attribute groups. */
          public boolean isGrouping() {
            return false;
          }
        };
      }
    }
  }

  public boolean equals(Object o) {
    return o instanceof ViewNodeHolder && ((ViewNodeHolder) o).nodeId == nodeId;
  }

  public int hashCode() {
    return nodeId;
  }
}
