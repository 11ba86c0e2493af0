package com.ibm.ccd.connectivity.common;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.staging.StagingArea;

/**
 * A distribution of a company: a place that exports and alerts are sent to (table
 * tctg_dis_distribution), of a kind (LocModeEnum) with its details: a user, a host (for HTTP the
 * URL, for a catalog upload the catalog's name), a path (for a script the script's path), an
 * email address. A remote peer cannot be reached from here: what goes by FTP, HTTP or catalog
 * upload is written under the folder that the setting distribution_dir names, mail goes to the
 * mail stand-in.
 */
public class Distribution implements Serializable {

  /**
   * An id that Checks.isDistIdValid refuses makes commitToDb insert a new row; any other id makes
   * it update the kept row.
   */
  private int distributionId = Checks.DIST_ID_DEFAULT_VALUE;
  private String distributionName;
  // the kind, its details and the company
  private int companyId;
  /**
   * FTP is the kind until one is set, and invalidate brings the same default back.
   */
  private String distributionType = LocModeEnum.FTP_ENUM.db;
  private String userid;
  private String password;
  private String hostname;
  private String path;
  private String email;

  private Distribution(int distributionId, String distributionName) {
    this.distributionId = distributionId;
    this.distributionName = distributionName;
  }

  private static final String SELECT = "select dis_id, dis_name, dis_company_id, dis_type, dis_userid, dis_password,"
      + " dis_hostname, dis_path, dis_email from tctg_dis_distribution";

  /**
   * Columns are read by position, so their order must stay the same as in SELECT.
   */
  private static Distribution read(java.sql.ResultSet rs) throws SQLException {
    Distribution d = new Distribution(rs.getInt(1), rs.getString(2));
    d.companyId = rs.getInt(3);
    d.distributionType = rs.getString(4);
    d.userid = rs.getString(5);
    d.password = rs.getString(6);
    d.hostname = rs.getString(7);
    d.path = rs.getString(8);
    d.email = rs.getString(9);
    return d;
  }

  /** The distribution of this id, or null. */
  public static Distribution getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, Distribution.class, Distribution::read, SELECT + " where dis_id = ?", id);
  }

  /** The distributions of a company, by name. */
  public static Distribution[] getByCompany(AustinContext ctx, int companyId) throws AustinException {
    return GenDb.austin(() -> GenDb.query(ctx, Distribution.class, Distribution::read,
        SELECT + " where dis_company_id = ? order by dis_name", companyId));
  }

  public int getDistributionId() {
    return distributionId;
  }

  public String getDistributionName() {
    return distributionName;
  }

  // distributions set up, kept, deleted and sent to

  /** A distribution being set up (the session's, SessionBeanBasket.getDistribution). */
  public Distribution() {
  }

  public String getName() {
    return distributionName;
  }

  public void setName(String name) {
    this.distributionName = name;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  /** The kind, a LocModeEnum db name. */
  public String getDistributionType() {
    return distributionType;
  }

  public void setDistributionType(String distributionType) {
    this.distributionType = distributionType;
  }

  public String getUserid() {
    return userid;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /** Forgets the distribution set up before: a new one follows. */
  public void invalidate() {
    // The companyId is not reset, so the next distribution set up keeps the company of the last
    // one.
    distributionId = Checks.DIST_ID_DEFAULT_VALUE;
    distributionName = null;
    distributionType = LocModeEnum.FTP_ENUM.db;
    userid = null;
    password = null;
    hostname = null;
    path = null;
    email = null;
  }

  /** Takes over a kept distribution, to edit it. */
  public void set(Distribution other) {
    // Every field is copied, the id too, so a later commitToDb updates the kept row instead of
    // inserting a copy.
    distributionId = other.distributionId;
    distributionName = other.distributionName;
    companyId = other.companyId;
    distributionType = other.distributionType;
    userid = other.userid;
    password = other.password;
    hostname = other.hostname;
    path = other.path;
    email = other.email;
  }

  /** Keeps the distribution: a new one, or the changes of one kept before. A name is needed. */
  public void commitToDb(AustinContext ctx) throws AustinException {
    // The name is checked before any database work, for a new distribution and for a kept one
    // alike.
    if (StringUtils.isEmpty(distributionName)) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_FAILED_ADD_DISTRIBUTION));
    }
    try {
      // The new id is stored in the field before the insert, so a second commitToDb on this object
      // updates instead of inserting again.
      if (!Checks.isDistIdValid(distributionId)) {
        distributionId = GenDb.nextVal(ctx, "tctg_dis_distribution_seq");
        GenDb.update(ctx, "insert into tctg_dis_distribution (dis_id, dis_company_id, dis_name, dis_type, dis_userid,"
            + " dis_password, dis_hostname, dis_path, dis_email) values (?, ?, ?, ?, ?, ?, ?, ?, ?)", distributionId,
            companyId, distributionName, distributionType, userid, password, hostname, path, email);
      } else {
        // The company is part of the match, so a row of another company is left unchanged; the
        // count of changed rows is not checked.
        GenDb.update(ctx, "update tctg_dis_distribution set dis_name = ?, dis_type = ?, dis_userid = ?, dis_password = ?,"
            + " dis_hostname = ?, dis_path = ?, dis_email = ? where dis_id = ? and dis_company_id = ?", distributionName,
            distributionType, userid, password, hostname, path, email, distributionId, companyId);
      }
    } catch (SQLException e) {
      // The SQL failure is passed on as an AustinException that keeps it as the cause.
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes a distribution of the effective company, and takes it out of the groups. */
  public static void deleteById(AustinContext ctx, int id) throws SQLException {
    // The group memberships go first, so no group is left naming a deleted distribution.
    GenDb.update(ctx, "delete from tctg_dgm_distribution_group_map where dgm_distribution_id = ?", id);
    GenDb.update(ctx, "delete from tctg_dis_distribution where dis_id = ? and dis_company_id = ?", id,
        ctx.getCompanyId());
  }

  /**
   * Sends a file (its name and content) where the distribution says; what was done, for the
   * record of the export.
   */
  public String send(AustinContext ctx, String fileName, byte[] content) throws Exception {
    LocModeEnum kind = LocModeEnum.getEnumFromDbName(distributionType);
    if (kind == LocModeEnum.EMAIL_ENUM) {
      // The content is decoded as UTF-8 text for the mail.
      File sent = mail.SmtpServer.send(Configuration.getValue("mail_from", "admin@localhost"), email, fileName,
          new String(content, "UTF-8"));
      return "mailed to " + email + " (" + sent.getName() + ")";
    }
    if (kind == LocModeEnum.SCRIPT_ENUM) {
      Map<String, Object> variables = new HashMap<>();
      variables.put("fileName", fileName);
      // The script gets the file as the variables fileName and content, with content decoded as
      // UTF-8.
      variables.put("content", new String(content, "UTF-8"));
      Script.getScriptFromDocstore(ctx, null, path, true).run(ctx, variables);
      return "handed to the script " + path;
    }
    if (kind == LocModeEnum.STAGING_AREA_ENUM) {
      // The file name is appended to the staging area's path with no separator added.
      String docPath = new StagingArea(ctx, hostname).getDocStorePath() + fileName;
      ctx.getDocStoreMgr().create(docPath, false).setContent(new java.io.ByteArrayInputStream(content));
      return "put in the staging area " + hostname;
    }
    if (kind == LocModeEnum.INCOMING_FTP_ENUM) {
      // This kind is refused with an error rather than falling through to the folder below.
      throw new AustinException("An incoming FTP distribution receives files; it sends none: " + distributionName);
    }
    // Every other kind is written to distribution_dir/<kind's db name in lower case>/<hostname>/,
    // and for FTP also <path>/. For example, FTP with hostname h and path out writes the file into
    // .../h/out/.
    File dir = new File(Configuration.getValue("distribution_dir", "data/distributions/"),
        kind.db.toLowerCase() + File.separator + safe(hostname) + File.separator + safe(kind == LocModeEnum.FTP_ENUM
            ? path : ""));
    // Missing parent folders are made; a folder that already exists is not an error.
    Files.createDirectories(dir.toPath());
    File file = new File(dir, safe(fileName));
    // A file of the same name from an earlier send is replaced.
    Files.write(file.toPath(), content);
    return "written to " + file.getPath();
  }

  /** A name or path made safe to be a path under the folder of the distributions. */
  private static String safe(String name) {
    // '..' is replaced before ':'. For example, "/a/../b:c" becomes "/a/_/b_c", and the loop below
    // turns it into "a/_/b_c".
    String s = StringUtils.checkString(name, "").replace("..", "_").replace(':', '_');
    // Leading separators are stripped, as many as there are, so that the name is taken as relative
    // to dir.
    while (s.startsWith("/") || s.startsWith("\\")) {
      s = s.substring(1);
    }
    return s;
  }

  /** The distributions that ids (split by |) name, with the members of the groups that group ids name. */
  public static Map<Integer, Distribution> getAll(AustinContext ctx, String ids, String groupIds)
      throws SQLException, AustinException {
    // Keyed by id in first-seen order: a distribution named directly and also through a group is
    // there once, at its first place.
    Map<Integer, Distribution> all = new java.util.LinkedHashMap<>();
    for (String id : StringUtils.checkString(ids, "").split("\\|")) {
      // Pieces whose checked id Checks.isDistIdValid refuses, and ids with no row, are skipped
      // without an error.
      Distribution d = Checks.isDistIdValid(Checks.checkDistId(id)) ? getById(ctx, Checks.checkDistId(id)) : null;
      if (d != null) {
        all.put(d.distributionId, d);
      }
    }
    for (String id : StringUtils.checkString(groupIds, "").split("\\|")) {
      // Group ids are checked the same way; each member is put under its id, so duplicates merge.
      if (Checks.isGroupIdValid(Checks.checkGroupId(id))) {
        DistributionGroup group = new DistributionGroup(ctx);
        group.setById(ctx, Checks.checkGroupId(id));
        for (Distribution d : group.getDistributions(ctx)) {
          all.put(d.distributionId, d);
        }
      }
    }
    return all;
  }

  // the distribution chosen for a report (SelectDistribution); none is -1
  public void setDistributionId(int distributionId) {
    this.distributionId = distributionId;
  }
}
