/*
 * Lists the company's feeds as an HTML table, with the script calls that the page uses to fetch,
 * load and delete them, and handles two posts before the inherited display runs. A doit of
 * delete_feed deletes the feed named by feed_id in one transaction and reports the posted
 * feed_name. A doit of sel_data_source writes the details of data source ds_id to the output
 * first. buildTable loads each feed row and its Feed object, and works out what the feed loads
 * into, its spec, map, data source, fetched files and job before adding one row per feed.
 */
package com.ibm.ccd.console.feed;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.JobStatus;

/**
 * The feeds (imports) of the company, with what each loads into and from where: its data source
 * (display_ds_details shows it), its file spec and map, a button to fetch its file (go_fetch), its
 * fetched files each with a button to load it (go_load), the state of its job, and a button to
 * delete it (delete_feed posts doit=delete_feed with the feed's id and name), beside the status of
 * its approval request (submit_request_detail_form opens it). The page's scripts
 * and forms call those.
 */
public class FeedConsole extends Console {

  public FeedConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_IMPORT_CONSOLE);
  }

  protected String getFormName() {
    return "main_feeds_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  public void display() throws Exception {
    String doit = getDoit();
    if ("delete_feed".equals(doit)) {
      ctx.getDBContext().useTransaction();
      try {
        // A missing or non-numeric feed_id reaches deleteById as -1. Any exception is rolled back
        // and shown with the error message.
        Feed.deleteById(ctx, StringUtils.checkInt(request.getParameter("feed_id"), -1));
        ctx.getDBContext().commit();
        // The name in the message is the posted feed_name, not one read from the database, and it
        // is escaped before display.
        setMessage(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE) + ": "
            + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("feed_name"), ""))));
      } catch (Exception e) {
        ctx.getDBContext().rollback();
        setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_AN_ERROR_OCCURED), e));
      }
    } else if ("sel_data_source".equals(doit)) {
      // The details are printed before super.display, so they come ahead of whatever the inherited
      // display writes.
      out.println(dataSourceDetails(StringUtils.checkInt(request.getParameter("ds_id"), -1)));
    }
    super.display();
  }

  /** The details of a data source, in a paragraph. */
  private String dataSourceDetails(int id) throws Exception {
    // getById fills the bean for the company's data source, and get(field.db) then reads each
    // stored value by its database name.
    DataSourceBean source = new DataSourceBean(ctx, ctx.getCompanyId());
    source.getById(id);
    StringBuilder html = new StringBuilder(ctx.getGUIContext().getLook().startParagraph(subMenu,
        StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_DATA_SOURCE + ": " + source.getName()), -1));
    for (DataSourceEnum field : DataSourceEnum.getEnums()) {
      // The FTP password field is always left out, and so is any field without a value.
      if (field != DataSourceEnum.FTP_PASSWORD_ENUM && source.get(field.db) != null) {
        // The source type is stored under its database name, so it is turned into its localized
        // label; every other value is shown as stored. Each line is escaped whole and ends in
        // <br>.
        String value = field == DataSourceEnum.SOURCE_TYPE_ENUM
            ? DataSourceTypeEnum.getEnumFromDbName(source.get(field.db)).toString(ctx) : source.get(field.db);
        html.append(StringUtils.escapeForHTML(field.toString(ctx) + ": " + value)).append("<br>");
      }
    }
    return html.append(ctx.getGUIContext().getLook().endParagraph()).toString();
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_TYPE),
        ctx.getMessage(ResourceList.SELECTBEANS_INFO_CATALOG_NAME), AvailableBeanTypes.TYPE_FILE_SPECIFICATION,
        ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_MAPPING), AvailableBeanTypes.TYPE_DATA_SOURCE,
        ctx.getMessage(ResourceList.FILE_INFO_FILE), ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_JOB_INFO),
        ctx.getMessage(ResourceList.CATALOG_INFO_ACTION)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND));
    for (GenCtgFeeFeed row : GenCtgFeeFeedTable.getByCompany(ctx, ctx.getCompanyId())) {
      Feed feed = Feed.getById(ctx, row.getFeedId());
      String name = StringUtils.escapeForHTML(row.getName());
      // The name is JS-escaped first and HTML-escaped second because it sits in a JS string inside
      // an onclick attribute. The browser decodes the attribute before the script parses it, so
      // the reverse order would not protect the string.
      String jsName = StringUtils.escapeForHTML(StringUtils.escapeForJS(row.getName()));
      FeedTypeEnum type = FeedTypeEnum.getEnumFromDbName(row.getType());
      String target = "";
      // -1 means the feed has no catalog or hierarchy. The catalog wins, so a feed with both shows
      // only the catalog as plain text. A hierarchy alone gets an edit link.
      ICatalog catalog = row.getCatalogId() == -1 ? null : ctx.getCatalogMgr().getCatalogById(row.getCatalogId());
      if (catalog != null) {
        target = StringUtils.escapeForHTML(catalog.getName());
      } else if (row.getCategoryTreeId() != -1) {
        ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeById(row.getCategoryTreeId());
        target = tree == null ? "" : "<a href='#' onclick='submit_ctr_edit_form(" + tree.getId() + "); return false'>"
            + StringUtils.escapeForHTML(tree.getName()) + "</a>";
      }
      ISpec fileSpec = row.getFileSpecId() == -1 ? null : ctx.getCatalogMgr().getSpecById(row.getFileSpecId());
      String spec = fileSpec == null ? "" : "<a href='#' onclick='submit_view_spec_form(" + fileSpec.getId()
          + "); return false'>" + StringUtils.escapeForHTML(fileSpec.getName()) + "</a>";
      ISpecMap map = row.getSpecMapId() == -1 ? null : ctx.getCatalogMgr().getSpecMapById(row.getSpecMapId());
      // The map link needs the catalog too, because its script call passes the map id, the
      // catalog's own spec id and the file spec id.
      String mapLink = map == null || catalog == null || fileSpec == null ? ""
          : "<a href='#' onclick='submit_ctg_file_spec_map_form(" + map.getId() + ", " + catalog.getSpec().getId() + ", "
              + fileSpec.getId() + "); return false'>" + StringUtils.escapeForHTML(map.getName()) + "</a>";
      // The data source is looked up within the company. A null result leaves the cell empty
      // instead of linking to display_ds_details.
      GenCtgDsoDataSource source = GenCtgDsoDataSourceTable.getById(ctx, ctx.getCompanyId(), row.getDataSourceId());
      String sourceLink = source == null ? "" : "<a href='#' onclick='display_ds_details(" + source.getId()
          + "); return false'>" + StringUtils.escapeForHTML(source.getName()) + "</a>";
      // The params document path is empty when the feed has no such extra. It is escaped like
      // jsName and passed to every go_load call of this row.
      String paramsDocPath = StringUtils.escapeForHTML(StringUtils.escapeForJS(StringUtils.checkString(
          feed.getExtra("params_doc_path"), "")));
      // The files cell opens with the fetch button, whose go_fetch call gets the feed id, its
      // escaped name, the data source id and the job id.
      StringBuilder files = new StringBuilder(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),
          "onclick='go_fetch(" + row.getFeedId() + ", \"" + jsName + "\", " + row.getDataSourceId() + ", "
              + row.getJobId() + "); return false'", true, ctx.getMessage(ResourceList.FILE_INFO_AUTOMATIC_FETCH)));
      // Each fetched file shows only its name, while go_load receives the full path, the params
      // path, the request id and the job id.
      for (String path : feed.getFetchedFiles(ctx)) {
        files.append("<br>").append(StringUtils.escapeForHTML(StringUtils.getNameFromPath(path))).append(" ")
            .append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON), "onclick='go_load("
                + row.getFeedId() + ", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(path)) + "\", \""
                + paramsDocPath + "\", " + row.getRequestId() + ", " + row.getJobId() + "); return false'", true,
                ctx.getMessage(ResourceList.CATALOG_INFO_LOADING)));
      }
      // A job id of -1 means the feed has no job, and its status cell stays empty.
      String job = row.getJobId() == -1 ? "" : JobStatus.getHTMLforJob(ctx, row.getJobId(),
          ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_JOB_INFO), JobStatus.getRunningByJobId(row.getJobId()));
      // The approval request status button comes before the delete button. delete_feed receives
      // the feed id and the escaped name that the delete message echoes back.
      String delete = requestStatusButton(row.getRequestId()) + " "
          + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
          "onclick='delete_feed(" + row.getFeedId() + ", \"" + jsName + "\"); return false'", true, null);
      table.addRow(new String[] {name, type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx)), target, spec,
          mapLink, sourceLink, files.toString(), job, delete});
    }
    return table;
  }
}
