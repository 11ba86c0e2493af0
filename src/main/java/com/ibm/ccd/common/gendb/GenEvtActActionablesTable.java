package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IResultSetHandler;
import com.ibm.ccd.common.error.AustinException;

/**
 * The table tevt_act_actionables: the alerts (actionables) kept for their recipients, newest
 * first. An alert outside the queues has no queue id (null); its status is one of
 * ActionableStatusEnum, its level one of AlertLevelEnum.
 */
public final class GenEvtActActionablesTable {

  /**
   * The order matches the insert's thirteen placeholders and the values it binds.
   */
  static final String COLUMNS = "act_id, act_company_id, act_type, act_desc_sub_id, act_queue_id, act_recipient_type,"
      + " act_recipient_id, act_event_name, act_event_group_name, act_level, act_status, act_text, act_timestamp";

  /**
   * Each row goes through read, so any select that includes these columns works, in any order. No
   * rows give an empty array.
   */
  private static final IResultSetHandler INSTANCE = rs -> {
    List<GenEvtActActionables> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(read(rs));
    }
    return rows.toArray(new GenEvtActActionables[0]);
  };

  private GenEvtActActionablesTable() {
  }

  static GenEvtActActionables read(ResultSet rs) throws SQLException {
    // getObject rather than getInt, because getInt returns 0 for null, and a missing queue could
    // not be told apart from queue 0.
    Object queueId = rs.getObject("act_queue_id");
    // Converted through Number, so this works whatever numeric class the driver returns for the
    // column.
    return new GenEvtActActionables(rs.getInt("act_id"), rs.getInt("act_company_id"), rs.getString("act_type"),
        rs.getInt("act_desc_sub_id"), queueId == null ? -1 : ((Number) queueId).intValue(),
        rs.getString("act_recipient_type"), rs.getInt("act_recipient_id"), rs.getString("act_event_name"),
        rs.getString("act_event_group_name"), rs.getString("act_level"), rs.getString("act_status"),
        rs.getString("act_text"), GenDb.date(rs, "act_timestamp"));
  }

  /** Reads every row of a query of this table (select *) into a GenEvtActActionables[]. */
  public static IResultSetHandler inst() {
    // The same stateless handler is shared by every call.
    return INSTANCE;
  }

  /** Adds the alert under the next id of the table's sequence, which it sets; -1 as queue id stores none. */
  public static int insert(AustinContext ctx, GenEvtActActionables row) throws AustinException {
    return GenDb.austin(() -> {
      // The id is set on the row before the insert runs. If the insert fails, the row still holds
      // the new id and a sequence value is used up. Either failure comes back as an
      // AustinException.
      row.setId(GenDb.nextVal(ctx, "tevt_act_actionables_seq"));
      // Any negative queue id is stored as null, the reverse of read, so a row read back shows -1.
      // A queue id of 0 is stored as 0.
      return GenDb.update(ctx, "insert into tevt_act_actionables (" + COLUMNS
          + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", row.getId(), row.getCmpId(), row.getType(),
          row.getDescSubId(), row.getQueueId() < 0 ? null : row.getQueueId(), row.getRecipientType(),
          row.getRecipientId(), row.getEventName(), row.getEventGroupName(), row.getLevel(), row.getStatus(),
          row.getText(), row.getTimeStamp());
    });
  }

  /** The alert of this id of the company, or null. */
  public static GenEvtActActionables getById(AustinContext ctx, int companyId, int id) throws AustinException {
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenEvtActActionables.class, GenEvtActActionablesTable::read,
        "select " + COLUMNS + " from tevt_act_actionables where act_company_id = ? and act_id = ?", companyId, id));
  }

  /** The recipient's alerts of the company, but those of the status given, newest first. */
  public static GenEvtActActionables[] getByRecipientStatus(AustinContext ctx, int companyId, String recipientType,
      int recipientId, String statusLeftOut) throws AustinException {
    // Rows whose status is null are left out as well, since <> never holds against null in SQL. A
    // null statusLeftOut returns no rows at all.
    return GenDb.austin(() -> GenDb.query(ctx, GenEvtActActionables.class, GenEvtActActionablesTable::read,
        "select " + COLUMNS + " from tevt_act_actionables where act_company_id = ? and act_recipient_type = ?"
            + " and act_recipient_id = ? and act_status <> ? order by act_timestamp desc, act_id desc",
        companyId, recipientType, recipientId, statusLeftOut));
  }

  /** As getByRecipientStatus, those of an event group and a level. */
  public static GenEvtActActionables[] getByRecipientGrpLvlStatus(AustinContext ctx, int companyId,
      String recipientType, int recipientId, String eventGroupName, String level, String statusLeftOut)
      throws AustinException {
    return GenDb.austin(() -> GenDb.query(ctx, GenEvtActActionables.class, GenEvtActActionablesTable::read,
        "select " + COLUMNS + " from tevt_act_actionables where act_company_id = ? and act_recipient_type = ?"
            + " and act_recipient_id = ? and act_event_group_name = ? and act_level = ? and act_status <> ?"
            + " order by act_timestamp desc, act_id desc",
        companyId, recipientType, recipientId, eventGroupName, level, statusLeftOut));
  }

  /** As getByRecipientStatus, those of a type raised for one alert description. */
  public static GenEvtActActionables[] getByRecipientDescIdStatus(AustinContext ctx, int companyId,
      String recipientType, int recipientId, String type, int descSubId, String statusLeftOut) throws AustinException {
    return GenDb.austin(() -> GenDb.query(ctx, GenEvtActActionables.class, GenEvtActActionablesTable::read,
        "select " + COLUMNS + " from tevt_act_actionables where act_company_id = ? and act_recipient_type = ?"
            + " and act_recipient_id = ? and act_type = ? and act_desc_sub_id = ? and act_status <> ?"
            + " order by act_timestamp desc, act_id desc",
        companyId, recipientType, recipientId, type, descSubId, statusLeftOut));
  }

  /** Sets the status of the alert of row.getId() of row.getCmpId(); the number of rows changed. */
  public static int updStatusById(AustinContext ctx, GenEvtActActionables row) throws AustinException {
    // Only the status is written; the row's other fields serve only to find it. Returns 0 when no
    // alert matches.
    return GenDb.austin(() -> GenDb.update(ctx,
        "update tevt_act_actionables set act_status = ? where act_company_id = ? and act_id = ?",
        row.getStatus(), row.getCmpId(), row.getId()));
  }

  /** Deletes the alert of this id of the company, and the queue's actionable message of its id. */
  public static int delById(AustinContext ctx, int companyId, int id) throws AustinException {
    return GenDb.austin(() -> {
      // The message is deleted first, matched on the alert's id, and its row count is dropped. If
      // this delete fails, the alert is not deleted.
      GenDb.update(ctx, "delete from tevt_acm_actionable_messages where acm_company_id = ? and acm_id = ?", companyId, id);
      // Only this count is returned: the alerts deleted, 0 when none matched.
      return GenDb.update(ctx, "delete from tevt_act_actionables where act_company_id = ? and act_id = ?", companyId, id);
    });
  }

  /** Deletes the alerts of a type raised for one alert description. */
  public static int delByTypeDescId(AustinContext ctx, int companyId, String type, int descSubId)
      throws AustinException {
    // Unlike delById, this touches only tevt_act_actionables. Returns the number of alerts
    // deleted.
    return GenDb.austin(() -> GenDb.update(ctx,
        "delete from tevt_act_actionables where act_company_id = ? and act_type = ? and act_desc_sub_id = ?",
        companyId, type, descSubId));
  }
}
