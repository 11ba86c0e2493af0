/*
 * The scheduler's work for a report job. It finds the report named by the job's report_id
 * parameter and generates it. When the report has a distribution, it sends each output document
 * there, and it returns a line naming the documents with each send's result.
 */
package com.ibm.ccd.report.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.Executable;
import com.ibm.ccd.scheduler.common.ScheduleDetail;

/**
 * The work of a report's job: runs the report that the parameter report_id names and sends what
 * it made to the report's distribution, when it has one.
 */
public class ReportExecutable implements Executable {

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    // A missing or non-numeric report_id becomes -1, and the lookup below refuses any id with no
    // report.
    int id = StringUtils.checkInt(params.get("report_id"), -1);
    IReport report = ctx.getReportMgr().getReportById(id);
    if (report == null) {
      throw new AustinException("No report " + id);
    }
    IDoc[] docs = report.generate(ScheduleDetail.getCurrent());
    StringBuilder written = new StringBuilder("Report " + report.getName() + " written to");
    for (IDoc doc : docs) {
      written.append(' ').append(doc.getPath());
    }
    // A negative destination means no distribution; the report is then only kept in the store.
    if (report.getDestinationId() >= 0) {
      Distribution dist = Distribution.getById(ctx, report.getDestinationId());
      if (dist == null) {
        throw new AustinException("No distribution " + report.getDestinationId());
      }
      for (IDoc doc : docs) {
        // Each document is sent under the last part of its path, as UTF-8 bytes. What send returns
        // is added to the job's record.
        written.append(", ").append(dist.send(ctx, StringUtils.getNameFromPath(doc.getPath()),
            doc.getContent().getBytes("UTF-8")));
      }
    }
    return written.toString();
  }
}
