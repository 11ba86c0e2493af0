package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.RequestTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * The table tapp_req_request: the requests that wait for an approver (a syndication or an
 * aggregation to let go on), with their RequestStatusEnum status.
 */
public final class GenAppReqRequestTable {

  /**
   * The insert binds its values in this order, so keep it in step with the placeholders there.
   */
  static final String COLUMNS = "req_id, req_company_id, req_type, req_status, req_requester_id, req_approver_id,"
      + " req_request_txt, req_response_txt, req_request_date, req_response_date";

  private GenAppReqRequestTable() {
  }

  /**
   * Reads by column name, so the select must name every column of COLUMNS.
   */
  static GenAppReqRequest read(ResultSet rs) throws SQLException {
    return new GenAppReqRequest(rs.getInt("req_id"), rs.getInt("req_company_id"), rs.getString("req_type"),
        rs.getString("req_status"), rs.getInt("req_requester_id"), rs.getInt("req_approver_id"),
        rs.getString("req_request_txt"), rs.getString("req_response_txt"), GenDb.date(rs, "req_request_date"),
        GenDb.date(rs, "req_response_date"));
  }

  /** The next id of the table's sequence. */
  public static int getSequence(AustinContext ctx) throws AustinException {
    // Call this before insertAll, which writes row.getId() as given and takes no id of its own.
    return GenDb.austin(() -> GenDb.nextVal(ctx, "tapp_req_request_seq"));
  }

  /**
   * Adds the row with all its columns; a request that names no requester, date or text is the
   * session user's, made now, and described by its type as pending approval.
   */
  public static int insertAll(AustinContext ctx, GenAppReqRequest row) throws AustinException {
    // A requester id of 0 is read as no requester named.
    if (row.getRequesterId() == 0) {
      // The defaults are written into the caller's row, so afterwards it holds what was stored.
      row.setRequesterId(ctx.getSecurityContext().getUserId());
    }
    if (row.getRequestDate() == null) {
      row.setRequestDate(new Date());
    }
    if (row.getRequestTxt() == null) {
      // An unknown type gives null, and the text is then only the message, with no prefix.
      RequestTypeEnum type = RequestTypeEnum.getEnumFromDbName(row.getType());
      // For example, a type that prints as "Export" gives "Export: " followed by the
      // pending-approval message.
      row.setRequestTxt((type == null ? "" : type.toString(ctx) + ": ")
          + ctx.getMessage(ResourceList.MKTPLACES_INFO_PENDING_APPROVAL));
    }
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tapp_req_request (" + COLUMNS
        + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", row.getId(), row.getCmpId(), row.getType(), row.getStatus(),
        row.getRequesterId(), row.getApproverId(), row.getRequestTxt(), row.getResponseTxt(),
        row.getRequestDate(), row.getResponseDate()));
  }

  /** The request of this id of the company, or null. */
  public static GenAppReqRequest getById(AustinContext ctx, int companyId, int id) throws AustinException {
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenAppReqRequest.class, GenAppReqRequestTable::read,
        "select " + COLUMNS + " from tapp_req_request where req_company_id = ? and req_id = ?", companyId, id));
  }

  /** Writes all the columns of the request of row.getId() of row.getCmpId(). */
  public static int updateAll(AustinContext ctx, GenAppReqRequest row) throws AustinException {
    // The company and id only select the row; neither of them is written.
    return GenDb.austin(() -> GenDb.update(ctx, "update tapp_req_request set req_type = ?, req_status = ?,"
        + " req_requester_id = ?, req_approver_id = ?, req_request_txt = ?, req_response_txt = ?,"
        + " req_request_date = ?, req_response_date = ? where req_company_id = ? and req_id = ?", row.getType(),
        row.getStatus(), row.getRequesterId(), row.getApproverId(), row.getRequestTxt(), row.getResponseTxt(),
        row.getRequestDate(), row.getResponseDate(), row.getCmpId(), row.getId()));
  }
}
