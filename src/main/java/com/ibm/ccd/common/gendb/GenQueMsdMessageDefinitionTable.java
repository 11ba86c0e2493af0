package com.ibm.ccd.common.gendb;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.db.IResultSetHandler;

/** The table tque_msd_message_definition: the message types of the queues. */
public final class GenQueMsdMessageDefinitionTable {

  private static final IResultSetHandler INSTANCE = rs -> {
    List<GenQueMsdMessageDefinition> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(new GenQueMsdMessageDefinition(rs.getInt("msd_type_id"), rs.getInt("msd_queue_id"),
          rs.getString("msd_name")));
    }
    return rows.toArray(new GenQueMsdMessageDefinition[0]);
  };

  private GenQueMsdMessageDefinitionTable() {
  }

  /** Reads every row of a query of this table (select *) into a GenQueMsdMessageDefinition[]. */
  public static IResultSetHandler inst() {
    return INSTANCE;
  }
}
