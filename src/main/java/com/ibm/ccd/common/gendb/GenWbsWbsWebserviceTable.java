/*
 * Maps rows of twbs_wbs_webservice to GenWbsWbsWebservice objects and back through GenDb. The
 * lookups select the COLUMNS list filtered by company, and GenDb.query or GenDb.queryOne turns
 * each result row into an object with read, which looks up columns by name. For writes, a new row
 * takes its id from getSequence and insert then writes all thirteen columns. update and
 * delByCompanyAndId find a row by company and id together.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table twbs_wbs_webservice: the web services of the companies; flags are Y or N. */
public final class GenWbsWbsWebserviceTable {

  /**
   * Values for the fields of a row not yet read from the table: -1 for the id, empty text for
   * name, description, protocol and style, and N for each of the five Y/N flags.
   */
  public static final int ID_DEFAULT_VALUE = -1;
  public static final String NAME_DEFAULT_VALUE = "";
  public static final String DESC_DEFAULT_VALUE = "";
  public static final String PROTOCOL_DEFAULT_VALUE = "";
  public static final String STYLE_DEFAULT_VALUE = "";
  public static final String STORE_INCOMING_DEFAULT_VALUE = "N";
  public static final String STORE_OUTGOING_DEFAULT_VALUE = "N";
  public static final String DEPLOYED_DEFAULT_VALUE = "N";
  public static final String SKIP_REQUEST_VALIDATION_DEFAULT_VALUE = "N";
  public static final String SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE = "N";

  /**
   * The selects and the insert both use this list, so its order must match the thirteen
   * placeholders and the argument order in insert. read finds columns by name and does not depend
   * on the order.
   */
  static final String COLUMNS = "wbs_id, wbs_company_id, wbs_name, wbs_desc, wbs_protocol, wbs_style,"
      + " wbs_store_incoming, wbs_store_outgoing, wbs_deployed, wbs_skip_request_validation,"
      + " wbs_skip_response_validation, wbs_impl_script_path, wbs_wsdl_doc_path";

  private GenWbsWbsWebserviceTable() {
  }

  static GenWbsWbsWebservice read(ResultSet rs) throws SQLException {
    // The constructor takes the thirteen values in the order of COLUMNS. As in JDBC, getInt gives
    // 0 for a NULL id or company id.
    return new GenWbsWbsWebservice(rs.getInt("wbs_id"), rs.getInt("wbs_company_id"), rs.getString("wbs_name"),
        rs.getString("wbs_desc"), rs.getString("wbs_protocol"), rs.getString("wbs_style"),
        rs.getString("wbs_store_incoming"), rs.getString("wbs_store_outgoing"), rs.getString("wbs_deployed"),
        rs.getString("wbs_skip_request_validation"), rs.getString("wbs_skip_response_validation"),
        rs.getString("wbs_impl_script_path"), rs.getString("wbs_wsdl_doc_path"));
  }

  /** The web services of a company, by name. */
  public static GenWbsWbsWebservice[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // upper() makes the order ignore case, so abc, Abd and ABE come out in that order.
    return GenDb.query(ctx, GenWbsWbsWebservice.class, GenWbsWbsWebserviceTable::read,
        "select " + COLUMNS + " from twbs_wbs_webservice where wbs_company_id = ? order by upper(wbs_name)", companyId);
  }

  /** The web service of a company with this id, or null. */
  public static GenWbsWbsWebservice getByCompanyAndId(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenWbsWbsWebservice.class, GenWbsWbsWebserviceTable::read,
        "select " + COLUMNS + " from twbs_wbs_webservice where wbs_company_id = ? and wbs_id = ?", companyId, id);
  }

  /** The web service of a company with this name, or null. */
  public static GenWbsWbsWebservice getByCompanyAndName(AustinContext ctx, int companyId, String name)
      throws SQLException {
    // The name is compared exactly as given, without the upper() that getByCompany sorts by.
    return GenDb.queryOne(ctx, GenWbsWbsWebservice.class, GenWbsWbsWebserviceTable::read,
        "select " + COLUMNS + " from twbs_wbs_webservice where wbs_company_id = ? and wbs_name = ?", companyId, name);
  }

  public static int getSequence(AustinContext ctx) throws SQLException {
    // Call this before insert and put the result into the row's id, since insert writes
    // row.getId() as it stands.
    return GenDb.nextVal(ctx, "twbs_wbs_webservice_seq");
  }

  public static void insert(AustinContext ctx, GenWbsWbsWebservice row) throws SQLException {
    GenDb.update(ctx, "insert into twbs_wbs_webservice (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        row.getId(), row.getCompanyId(), row.getName(), row.getDesc(), row.getProtocol(), row.getStyle(),
        row.getStoreIncoming(), row.getStoreOutgoing(), row.getDeployed(), row.getSkipRequestValidation(),
        row.getSkipResponseValidation(), row.getImplScriptPath(), row.getWsdlDocPath());
  }

  public static void update(AustinContext ctx, GenWbsWbsWebservice row) throws SQLException {
    // Only the eleven descriptive columns change, because wbs_company_id and wbs_id only pick the
    // row. The arguments follow the set list, then the company, then the id.
    GenDb.update(ctx, "update twbs_wbs_webservice set wbs_name = ?, wbs_desc = ?, wbs_protocol = ?, wbs_style = ?,"
        + " wbs_store_incoming = ?, wbs_store_outgoing = ?, wbs_deployed = ?, wbs_skip_request_validation = ?,"
        + " wbs_skip_response_validation = ?, wbs_impl_script_path = ?, wbs_wsdl_doc_path = ?"
        + " where wbs_company_id = ? and wbs_id = ?", row.getName(), row.getDesc(), row.getProtocol(), row.getStyle(),
        row.getStoreIncoming(), row.getStoreOutgoing(), row.getDeployed(), row.getSkipRequestValidation(),
        row.getSkipResponseValidation(), row.getImplScriptPath(), row.getWsdlDocPath(), row.getCompanyId(),
        row.getId());
  }

  public static void delByCompanyAndId(AustinContext ctx, int companyId, int id) throws SQLException {
    // Both keys must match, so an id given with the wrong company deletes nothing.
    GenDb.update(ctx, "delete from twbs_wbs_webservice where wbs_company_id = ? and wbs_id = ?", companyId, id);
  }
}
