package com.ibm.ccd.common.austinBeans;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;

/**
 * A data source being defined or chosen: its id (sourceId, invalid until it is kept), its values by
 * DataSourceEnum name (the name, the type as a DataSourceTypeEnum db name, the details of the
 * type), and whether it is being edited ("true") or made.
 */
public class DataSourceBean extends AustinBean {

  /** The kept data source's id, or Checks.DATA_SOURCE_ID_DEFAULT_VALUE. */
  public int sourceId = Checks.DATA_SOURCE_ID_DEFAULT_VALUE;
  /** "true" while an existing data source is edited. */
  public String edit = "false";

  /**
   * Transient, so it is lost with serialization; init sets it again.
   */
  private transient AustinContext ctx;
  private int companyId;
  /**
   * Also holds the name and the type, which details() leaves out when writing attributes.
   */
  private final Map<String, String> values = new LinkedHashMap<>();

  public DataSourceBean(AustinContext ctx) {
    // The company defaults to the context's company.
    this(ctx, ctx.getCompanyId());
  }

  public DataSourceBean(AustinContext ctx, int companyId) {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_DATA_SOURCE);
    this.ctx = ctx;
    this.companyId = companyId;
  }

  /** Starts a new data source of a company. */
  public void init(AustinContext context, int company) {
    this.ctx = context;
    this.companyId = company;
    // Resets every field so nothing of a former data source carries over.
    sourceId = Checks.DATA_SOURCE_ID_DEFAULT_VALUE;
    edit = "false";
    values.clear();
    setName(null);
  }

  /** Reads the data source of this id of the company to edit it; an error when there is none. */
  public void getById(int id) throws AustinException {
    try {
      // Looked up within the company. Without a row the error is thrown before any field changes.
      GenCtgDsoDataSource row = GenCtgDsoDataSourceTable.getById(ctx, companyId, id);
      if (row == null) {
        throw new AustinException(ctx.getMessage(
            ResourceList.DATASOURCE_INFO_ERROR_RETRIEVING_INFORMATION_ABOUT_THE_DATA_SOURCE));
      }
      // Cleared before loading so details of a former source do not linger.
      values.clear();
      for (String[] v : GenCtgDsoDataSourceTable.getAttributes(ctx, id)) {
        values.put(v[0], v[1]);
      }
      // Put after the attributes, so the row's name and type win over attributes of the same key.
      values.put(DataSourceEnum.SOURCE_NAME_ENUM.db, row.getName());
      values.put(DataSourceEnum.SOURCE_TYPE_ENUM.db, row.getProtocolId());
      sourceId = id;
      edit = "true";
      setName(row.getName());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** A value (a DataSourceEnum db name), or null. */
  public String get(String name) {
    return values.get(name);
  }

  /**
   * Setting the name key also sets the bean's name, keeping the two equal.
   */
  public void set(String name, String value) {
    values.put(name, value);
    if (DataSourceEnum.SOURCE_NAME_ENUM.db.equals(name)) {
      setName(value);
    }
  }

  /** Keeps the new data source. */
  public void insert() throws AustinException {
    try {
      // The id is taken first because row() and setAttributes both use it.
      sourceId = GenCtgDsoDataSourceTable.getSequence(ctx);
      GenCtgDsoDataSourceTable.insert(ctx, row());
      GenCtgDsoDataSourceTable.setAttributes(ctx, sourceId, details());
    } catch (SQLException e) {
      // Reset so the bean does not look kept after a failure.
      sourceId = Checks.DATA_SOURCE_ID_DEFAULT_VALUE;
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Keeps the changes of the data source being edited. */
  public void update() throws AustinException {
    try {
      // Writes under sourceId, so getById (or insert) must have set it.
      GenCtgDsoDataSourceTable.update(ctx, row());
      GenCtgDsoDataSourceTable.setAttributes(ctx, sourceId, details());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private GenCtgDsoDataSource row() {
    return new GenCtgDsoDataSource(sourceId, companyId, get(DataSourceEnum.SOURCE_NAME_ENUM.db),
        get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
  }

  /** The values but the name and the type. */
  private Map<String, String> details() {
    // A copy, so removing keys leaves the bean's values intact.
    Map<String, String> details = new LinkedHashMap<>(values);
    details.remove(DataSourceEnum.SOURCE_NAME_ENUM.db);
    details.remove(DataSourceEnum.SOURCE_TYPE_ENUM.db);
    return details;
  }

  /** The script of the form that getDataSourceForm writes: edit_data_source(id) opens a data source. */
  public static String getDataSourceJS() {
    // The function fills source_id and submits data_source_form. Both names must match the form of
    // getDataSourceForm.
    return "<script language='JavaScript'>\nfunction edit_data_source(ds_id)\n{\n"
        + "    var f = document.data_source_form;\n    f.source_id.value = ds_id;\n    f.submit();\n}\n</script>\n";
  }

  /** The form that opens a data source in its editor, coming back by the back link. */
  public static String getDataSourceForm(AustinContext ctx, BackLink backLink) {
    // doit=edit_source asks the page to edit. The script fills source_id before submitting.
    return "<form method=post name=data_source_form action='"
        + Tools.getURL(ctx, ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE) + "'>\n"
        + "<input type=hidden name=doit value='edit_source'>\n<input type=hidden name=source_id>\n"
        + backLink.getIntoForm() + "\n</form>\n";
  }
}
