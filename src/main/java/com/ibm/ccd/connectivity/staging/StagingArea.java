package com.ibm.ccd.connectivity.staging;

import java.sql.SQLException;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocStaStagingArea;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

/**
 * A staging area of the effective company: a folder of the document store where files wait. Made,
 * it is a data source that feeds fetch from and a distribution that exports put files in, both of
 * its name.
 */
public class StagingArea {

  /** The folder of the document store that holds the staging areas. */
  public static final String STAGING_AREAS_DIR = "/staging_areas/";

  private final AustinContext ctx;
  private final String name;

  public StagingArea(AustinContext ctx, String name) {
    this.ctx = ctx;
    // The name is trimmed, so " in " and "in" name the same area, and a blank name fails in
    // commit.
    this.name = StringUtils.checkString(name, "").trim();
  }

  public String getName() {
    return name;
  }

  /** The staging area's folder of the document store. */
  public String getDocStorePath() {
    // For example, the name "in" gives "/staging_areas/in/".
    return STAGING_AREAS_DIR + name + "/";
  }

  /** Keeps the new staging area, with its data source and its distribution; refused without a name or with a taken one. */
  public void commit() throws AustinException, SQLException {
    if (name.length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_STAGING_AREA_NAME));
    }
    // Names only have to be unique within the effective company.
    if (GenDocStaStagingAreaTable.getByName(ctx, ctx.getCompanyId(), name) != null) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_PROBLEM_CREATING_STAGING_AREA) + ": "
          + name);
    }
    // Three records follow, all carrying the area's name: the staging area row, the data source,
    // then the distribution. Whether a failure part-way undoes the earlier ones depends on the
    // caller's transaction.
    GenDocStaStagingAreaTable.insert(ctx, new GenDocStaStagingArea(GenDocStaStagingAreaTable.getSequence(ctx),
        ctx.getCompanyId(), name));
    DataSourceBean source = new DataSourceBean(ctx, ctx.getCompanyId());
    source.set(DataSourceEnum.SOURCE_NAME_ENUM.db, name);
    source.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, DataSourceTypeEnum.STAGING_AREA_ENUM.db);
    source.set(DataSourceEnum.DOC_STORE_PATH_ENUM.db, getDocStorePath());
    source.insert();
    Distribution distribution = new Distribution();
    distribution.setCompanyId(ctx.getCompanyId());
    distribution.setName(name);
    distribution.setDistributionType(LocModeEnum.STAGING_AREA_ENUM.db);
    // The distribution's host name holds the staging area's name.
    distribution.setHostname(name);
    distribution.commitToDb(ctx);
  }
}
