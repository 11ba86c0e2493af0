package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tdoc_dad_docstore_audit: what was done to the document store documents, and by whom. */
public final class GenDocDadDocstoreAuditTable {

  /**
   * The order matches the insert's six placeholders and the values it binds.
   */
  static final String COLUMNS = "dad_id, dad_company_id, dad_doc_path, dad_type, dad_date, dad_user_id";

  private GenDocDadDocstoreAuditTable() {
  }

  static GenDocDadDocstoreAudit read(ResultSet rs) throws SQLException {
    return new GenDocDadDocstoreAudit(rs.getInt("dad_id"), rs.getInt("dad_company_id"), rs.getString("dad_doc_path"),
        rs.getString("dad_type"), GenDb.date(rs, "dad_date"), rs.getInt("dad_user_id"));
  }

  /** The entries of a document of a company, the latest first. */
  public static GenDocDadDocstoreAudit[] getByDocPath(AustinContext ctx, int companyId, String docPath)
      throws SQLException {
    // dad_id breaks ties between entries of the same date, so the order is the same on every call.
    return GenDb.query(ctx, GenDocDadDocstoreAudit.class, GenDocDadDocstoreAuditTable::read,
        "select " + COLUMNS + " from tdoc_dad_docstore_audit where dad_company_id = ? and dad_doc_path = ?"
            + " order by dad_date desc, dad_id desc", companyId, docPath);
  }

  /** Adds the entry under a new id, which it is given. */
  public static void insert(AustinContext ctx, GenDocDadDocstoreAudit audit) throws SQLException {
    // The id is taken before the insert so the object holds it afterwards, since the row count is
    // not returned. A failed insert still uses up a sequence value.
    audit.setId(GenDb.nextVal(ctx, "tdoc_dad_docstore_audit_seq"));
    GenDb.update(ctx, "insert into tdoc_dad_docstore_audit (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)",
        audit.getId(), audit.getCompanyId(), audit.getDocPath(), audit.getType(), audit.getDate(), audit.getUserId());
  }
}
