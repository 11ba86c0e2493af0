/*
 * Renders a table of inputs for the fields that the distribution's kind uses, fills them from the
 * distribution, and on submit writes the posted values back into the same fields. fields() picks
 * the field indexes and labels from the kind's number. value() reads, and doSelect writes, the
 * field that each index names, so all three must agree on the index order of FIELDS. The password
 * field is rendered as a password input and left out of the summary.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

/**
 * The last step of a distribution: the details of its kind (FTP: user, password, host, path;
 * email: the address; HTTP: the URL and the content type; catalog upload: the catalog's name, the
 * upload type and the file type). Its form posts doit=commit: the page reads the details then and
 * keeps the distribution.
 */
public class SelectDistributionDetails extends SelectBean {

  /**
   * The index order matters: 0 is userid, 1 password, 2 hostname, 3 path and 4 email. fields()
   * returns these indexes, and value() and doSelect switch on them; the names are also the posted
   * parameter names.
   */
  private static final String[] FIELDS = {"userid", "password", "hostname", "path", "email"};

  private final Distribution distribution;

  public SelectDistributionDetails(AustinContext ctx, Distribution distribution, int subMenu,
      com.ibm.ccd.common.selectBeans.BackLink backLink) {
    super(ctx);
    this.distribution = distribution;
    // The step's button shows the commit image.
    setButtonText(ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON));
  }

  public String getSelectBeanString() {
    return "commit";
  }

  /** Not commit_form: the distribution page has a form of that name of its own. */
  public String getFormName() {
    return "sel_distribution_details_form";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_ATTRIBUTES));
  }

  /** The fields of the kind (indexes of FIELDS) with their labels. */
  private Object[][] fields() {
    // An unknown or unset kind gives 0, so it falls to the default set of user, password, host and
    // path, as does any number without its own case.
    LocModeEnum type = LocModeEnum.getEnumFromDbName(distribution.getDistributionType());
    int kind = type == null ? 0 : type.num;
    switch (kind) {
      case 1:
        return new Object[][] {{4, ResourceList.DISTRIBUTION_INFO_EMAIL}};
      case 2:
        // These kinds reuse the stored fields: the URL is held in hostname and the content type in
        // userid.
        return new Object[][] {{2, ResourceList.DISTRIBUTION_INFO_URL}, {0, ResourceList.DISTRIBUTION_INFO_CONTENT_TYPE}};
      case 3:
        // Here the catalog name goes to hostname, the upload type to userid, and the file type to
        // email.
        return new Object[][] {{2, ResourceList.DISTRIBUTION_INFO_CATALOG_NAME}, {0, ResourceList.DISTRIBUTION_INFO_UPLOAD_TYPE},
            {4, ResourceList.DISTRIBUTION_INFO_FILE_TYPE}};
      default:
        return new Object[][] {{0, ResourceList.DISTRIBUTION_INFO_USER}, {1, ResourceList.ADMINISTRATION_INFO_PASSWORD},
            {2, ResourceList.DISTRIBUTION_INFO_HOST}, {3, ResourceList.DISTRIBUTION_INFO_PATH}};
    }
  }

  private String value(int field) {
    switch (field) {
      case 0:
        return distribution.getUserid();
      case 1:
        return distribution.getPassword();
      case 2:
        return distribution.getHostname();
      case 3:
        return distribution.getPath();
      default:
        // Index 4, and any index without its own case, reads email.
        return distribution.getEmail();
    }
  }

  protected String renderSelect() {
    // The distribution's id is posted as selected_distribution_id along with the fields.
    StringBuilder html = new StringBuilder("<input type=hidden name=selected_distribution_id value='"
        + distribution.getDistributionId() + "'><table border=0 cellspacing=0 cellpadding=2>");
    for (Object[] f : fields()) {
      int field = (Integer) f[0];
      // Labels and values are escaped, and a null value shows as empty. Only index 1 gets a
      // password input.
      html.append("<tr><td>").append(StringUtils.escapeForHTML(ctx.getMessage((Integer) f[1]))).append("</td><td><input type=")
          .append(field == 1 ? "password" : "text").append(" size=40 name='").append(FIELDS[field]).append("' value='")
          .append(StringUtils.escapeForHTML(StringUtils.checkString(value(field), ""))).append("'></td></tr>");
    }
    return html.append("</table>").toString();
  }

  public boolean doSelect(HttpServletRequest request) {
    for (Object[] f : fields()) {
      int field = (Integer) f[0];
      String v = request.getParameter(FIELDS[field]);
      // A field that is not posted keeps its old value. Posted values are trimmed, so blank input
      // stores an empty string.
      if (v == null) {
        continue;
      }
      v = v.trim();
      switch (field) {
        case 0:
          distribution.setUserid(v);
          break;
        case 1:
          distribution.setPassword(v);
          break;
        case 2:
          distribution.setHostname(v);
          break;
        case 3:
          distribution.setPath(v);
          break;
        default:
          distribution.setEmail(v);
          break;
      }
    }
    // Always accepts, because no field is required or checked.
    return true;
  }

  public String getSelectedHtml() {
    StringBuilder html = new StringBuilder();
    for (Object[] f : fields()) {
      int field = (Integer) f[0];
      // The password is never shown. The other fields appear as label: value joined by commas, so
      // two fields give "label1: a, label2: b".
      if (field != 1) {
        html.append(html.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(ctx.getMessage((Integer) f[1]) + ": "
            + StringUtils.checkString(value(field), "")));
      }
    }
    return html.toString();
  }
}
