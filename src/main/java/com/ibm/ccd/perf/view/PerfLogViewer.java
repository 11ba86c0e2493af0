package com.ibm.ccd.perf.view;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.PerfLog;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * Shows a saved performance profile: its sections as a tree, each with its start within the run,
 * its duration and a bar of its share of the run. The sections below the first level fold away
 * unless the profile is shown expanded.
 */
public final class PerfLogViewer {

  private PerfLogViewer() {
  }

  /** The style and the script that the profile trees use. */
  public static String getStyleAndJs() {
    // perfToggle shows or hides the direct children of a row, judged by the first child; deeper
    // rows keep the state they had.
    return "<style type='text/css'>\n"
        + ".perfSection td { font-size: 8pt; padding: 1px 4px; }\n"
        + ".perfBar { background-color: #cc3333; height: 8px; }\n"
        + "</style>\n"
        + "<script language='JavaScript'>\n"
        + "function perfToggle(id) {\n"
        + "  var rows = document.getElementsByName('perf_child_' + id);\n"
        + "  var show = rows.length > 0 && rows[0].style.display == 'none';\n"
        + "  for (var i = 0; i < rows.length; i++) {\n"
        + "    rows[i].style.display = show ? '' : 'none';\n"
        + "  }\n"
        + "}\n"
        + "</script>\n";
  }

  /** The profile of this id as a tree of its sections; a message when there is no such profile. */
  public static String getPerfLogDetailByProfileId(AustinContext ctx, HttpServletRequest request, int pageId,
      int profileId, boolean expandFully) throws AustinException {
    // The company check limits the lookup to profiles of the context's company.
    String[][] profile = (String[][]) new Query(ctx, "select ppr_name, ppr_username, ppr_start_time, ppr_duration"
        + " from tpfm_ppr_profile where ppr_profile_id = ? and ppr_company_id = ?",
        new Object[] {profileId, ctx.getCompanyId()}).execute();
    if (profile.length == 0) {
      return "<p>No profile " + profileId + ".</p>";
    }
    String[][] sections = (String[][]) new Query(ctx, "select ppd_seq, ppd_name, ppd_level, ppd_start, ppd_duration"
        + " from tpfm_ppd_profile_detail where ppd_profile_id = ? order by ppd_seq", new Object[] {profileId})
        .execute();
    // At least 1, so the bar widths below never divide by zero.
    long total = Math.max(1, StringUtils.checkLong(profile[0][3], 1));
    StringBuilder html = new StringBuilder();
    html.append("<table class='perfSection' cellspacing=0 border=0>")
        .append("<tr bgcolor='#d4d4d4'><td colspan=4><b>").append(StringUtils.escapeForHTML(profile[0][0]))
        .append("</b> &nbsp; ").append(StringUtils.escapeForHTML(StringUtils.checkString(profile[0][1], "")))
        .append(" &nbsp; ").append(ctx.getDateContext().formatDateAsUserSpecified(
            new Date(StringUtils.checkLong(profile[0][2], 0)), true))
        .append(" &nbsp; ").append(profile[0][3]).append(" ms</td></tr>")
        .append("<tr><td><b>Section</b></td><td><b>Start (ms)</b></td><td><b>Duration (ms)</b></td><td></td></tr>");
    // the sequence number of the open section at each level, to name each row's parent
    String[] parents = new String[64];
    for (int i = 0; i < sections.length; i++) {
      String[] s = sections[i];
      // Capped at 63 to stay inside parents.
      int level = Math.min(parents.length - 1, StringUtils.checkInt(s[2], 0));
      // Rows arrive in ppd_seq order, which is begin order, so a row's parent is the latest row
      // one level up; this entry is set before any child reads it.
      parents[level] = s[0];
      // In begin order, a section has children exactly when the next row is deeper.
      boolean hasChildren = i + 1 < sections.length && StringUtils.checkInt(sections[i + 1][2], 0) > level;
      html.append("<tr");
      // Level 0 rows have no name and always show; level 1 rows show at first; deeper rows start
      // hidden unless expandFully is set.
      if (level > 0) {
        html.append(" name='perf_child_").append(parents[level - 1]).append("'");
        if (!expandFully && level > 1) {
          html.append(" style='display:none'");
        }
      }
      html.append("><td style='padding-left:").append(4 + 16 * level).append("px'>");
      if (hasChildren) {
        html.append("<a href='' onclick='perfToggle(\"").append(s[0]).append("\"); return false'>")
            .append(StringUtils.escapeForHTML(s[1])).append("</a>");
      } else {
        html.append(StringUtils.escapeForHTML(s[1]));
      }
      long duration = StringUtils.checkLong(s[4], 0);
      // Bar width is the share of 300 px, e.g. 250 of 1000 ms gives 75 px; at least 1 px, so short
      // sections still show.
      html.append("</td><td align=right>").append(s[3]).append("</td><td align=right>").append(s[4])
          .append("</td><td><div class='perfBar' style='width:").append(Math.max(1, duration * 300 / total))
          .append("px'></div></td></tr>");
    }
    return html.append("</table>").toString();
  }

  // the performance of the runs of the scheduler's jobs

  /** The sections of a job's run going on now as a tree, as getPerfLogDetailByProfileId shows a profile. */
  public static String getPerfLogDetailCollapsable(AustinContext ctx, int pageId, PerfLog perfLog, boolean expandFully) {
    String[][] rows = perfLog.getSectionRows();
    StringBuilder html = new StringBuilder("<table class='perfSection' cellspacing=0 border=0>")
        .append("<tr><td><b>Section</b></td><td><b>Start (ms)</b></td><td><b>Duration (ms)</b></td><td></td></tr>");
    // The first row's duration is that of the outermost section, measured so far while it is still
    // open.
    long total = rows.length == 0 ? 1 : Math.max(1, StringUtils.checkLong(rows[0][3], 1));
    String[] parents = new String[64];
    for (int i = 0; i < rows.length; i++) {
      int level = Math.min(parents.length - 1, StringUtils.checkInt(rows[i][1], 0));
      // Live sections have no sequence number, so row ids are "run" plus the row index, which is
      // unique within this table.
      parents[level] = "run" + i;
      boolean hasChildren = i + 1 < rows.length && StringUtils.checkInt(rows[i + 1][1], 0) > level;
      html.append("<tr");
      if (level > 0) {
        html.append(" name='perf_child_").append(parents[level - 1]).append("'");
        if (!expandFully && level > 1) {
          html.append(" style='display:none'");
        }
      }
      html.append("><td style='padding-left:").append(4 + 16 * level).append("px'>");
      if (hasChildren) {
        html.append("<a href='' onclick='perfToggle(\"").append(parents[level]).append("\"); return false'>")
            .append(StringUtils.escapeForHTML(rows[i][0])).append("</a>");
      } else {
        html.append(StringUtils.escapeForHTML(rows[i][0]));
      }
      long duration = StringUtils.checkLong(rows[i][3], 0);
      html.append("</td><td align=right>").append(rows[i][2]).append("</td><td align=right>").append(rows[i][3])
          .append("</td><td><div class='perfBar' style='width:").append(Math.max(1, duration * 300 / total))
          .append("px'></div></td></tr>");
    }
    return html.append("</table>").toString();
  }

  /** The profile of the run of this index of a job, or a message when the run kept none. */
  public static String getPerfLogDetailByScheduleIndex(AustinContext ctx, HttpServletRequest request, int pageId,
      int scheduleIndex, boolean expandFully) throws AustinException {
    ScheduleStatus run = ScheduleStatus.getByIndex(ctx, scheduleIndex);
    // A profile id of 0 or less means the run kept no profile.
    if (run == null || run.getProfileId() <= 0) {
      return "<p>No profile of the run " + scheduleIndex + ".</p>";
    }
    return getPerfLogDetailByProfileId(ctx, request, pageId, run.getProfileId(), expandFully);
  }
}
