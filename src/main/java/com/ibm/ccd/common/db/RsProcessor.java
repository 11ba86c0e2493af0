package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Hands each row of a result to a record processor and collects what it makes. A subclass that
 * implements IRecordProcessor itself (a table class) is its own record processor.
 */
public class RsProcessor {

  private final IRecordProcessor recordProcessor;

  public RsProcessor(IRecordProcessor recordProcessor) {
    this.recordProcessor = recordProcessor;
  }

  /** For a subclass that implements IRecordProcessor. */
  protected RsProcessor() {
    // A subclass that does not implement IRecordProcessor fails here with a ClassCastException as
    // soon as it is built.
    this.recordProcessor = (IRecordProcessor) this;
  }

  /** The processor's object for each row, in the result's order, as an Object[]. */
  public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
    List<Object> records = new ArrayList<>();
    while (rs.next()) {
      // A null processor given to the public constructor fails only here, at the first row, and
      // never on an empty result.
      records.add(recordProcessor.processRecord(ctx, rs));
    }
    return records.toArray();
  }
}
