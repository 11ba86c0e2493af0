package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.FileEnum;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * A file that the program generated (an export's file, kept in the document store), recorded in
 * tctg_fen_file_entry with its kind (FileEnum TYPE_), its destination spec, when it was made and
 * what it holds.
 */
public final class FileEntry {

  private FileEntry() {
  }

  /** Records a generated file; its id. */
  public static int add(AustinContext ctx, String type, int syndicationId, int specId, String specName, String docPath,
      String summary) throws SQLException {
    // The id is taken from the sequence before the insert and given back to the caller;
    // fen_created is the time of the insert on this server.
    int id = GenDb.nextVal(ctx, "tctg_fen_file_entry_seq");
    GenDb.update(ctx, "insert into tctg_fen_file_entry (fen_id, fen_company_id, fen_type, fen_syndication_id, fen_spec_id,"
        + " fen_spec_name, fen_doc_path, fen_summary, fen_created) values (?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
        ctx.getCompanyId(), type, syndicationId, specId, specName, docPath, summary, new Date());
    return id;
  }

  /**
   * The generated files of a kind made from one day to another (both days counted, in the user's
   * time zone; DB dates, yyyy-MM-dd), of a destination spec or (-1) of any, newest first: each a map
   * of the FileEnum ATTR_ names to the file's values.
   */
  public static ArrayList getEntries(AustinContext ctx, int specId, String type, String dbDateFrom, String dbDateTo)
      throws SQLException {
    // The range is half-open: day D to day D covers D 00:00 up to (not including) D+1 00:00, so
    // the whole last day counts. LocalDate.parse throws on text that is not yyyy-MM-dd.
    Date from = ctx.getDateContext().addDateForJava(Timestamp.valueOf(LocalDate.parse(dbDateFrom).atStartOfDay()));
    Date to = ctx.getDateContext().addDateForJava(
        Timestamp.valueOf(LocalDate.parse(dbDateTo).plusDays(1).atStartOfDay()));
    ArrayList<HashMap<String, String>> entries = new ArrayList<>();
    for (String[] r : GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2),
        rs.getString(3), ctx.getDateContext().formatJava4DBDateTime(rs.getTimestamp(4))}, "select fen_spec_name,"
        + " fen_summary, fen_doc_path, fen_created from tctg_fen_file_entry where fen_company_id = ? and fen_type = ?"
        + " and (? = -1 or fen_spec_id = ?) and fen_created >= ? and fen_created < ?"
        + " order by fen_created desc, fen_id desc",
        ctx.getCompanyId(), type, specId, specId, from, to)) {
      HashMap<String, String> entry = new HashMap<>();
      entry.put(FileEnum.ATTR_MKTPLACE_SPEC_NAME_ENUM.db, r[0]);
      entry.put(FileEnum.ATTR_SUMMARY_ENUM.db, r[1]);
      entry.put(FileEnum.ATTR_DOC_PATH_ENUM.db, r[2]);
      entry.put(FileEnum.ATTR_DATE_CREATED_ENUM.db, r[3]);
      entries.add(entry);
    }
    return entries;
  }
}
