/*
 * Serves the left pane's document browser with an XML listing of one folder. _jspService checks
 * the session's context and calls list only when method is LIST. list fills a shared StringBuilder
 * through entry, adding folder entries first and then the files whose object group the user may
 * view. The builder is written only after the inner try ends, so a failure at any point replaces
 * the whole listing with one error element. Any other method value answers an empty list.
 */
package jsp_servlet._modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.common.DocStoreMgr;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The data of the left pane's Documents module (/js/modules/docStoreExplorer.jsp).
 * method=LIST: the folders right under the folder path, then the documents in it that the user
 * may view, as &lt;docStoreService&gt;&lt;list&gt;&lt;entry type="d" (or "f") name="..."/&gt;...
 * &lt;/list&gt;&lt;/docStoreService&gt;; a failure as &lt;docStoreService&gt;&lt;error&gt;.
 */
public final class __docStoreExplorer extends weblogic.servlet.jsp.JspBase {

  static Logger logger = Logger.getLogger("jsp.docStoreExplorer");

  private static void list(AustinContext ctx, String path, StringBuilder xml) throws Exception {
    DocStoreMgr docs = ctx.getDocStoreMgr();
    for (String dir : docs.getDirsInDir(path)) {
      // Drops the last character of each folder path before its name is taken, so a folder given
      // as /docs/sub/ is passed on as /docs/sub.
      entry(xml, "d", StringUtils.getNameFromPath(dir.substring(0, dir.length() - 1)));
    }
    for (String[] file : docs.getFilesInDirWithPriv(path)) {
      // The second column of each file row is read as its object group, with the security
      // context's default group passed as the fallback argument.
      int groupId = StringUtils.checkInt(file[1], ctx.getSecurityContext().getDefaultObjectGroupId());
      // Only files are checked against the view privilege; every folder returned by the store is
      // listed.
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, groupId)) {
        entry(xml, "f", StringUtils.getNameFromPath(file[0]));
      }
    }
  }

  private static void entry(StringBuilder xml, String type, String name) {
    // The name is escaped because it lands inside a quoted attribute; the type needs no escaping
    // since list passes only d or f.
    xml.append("<entry type=\"").append(type).append("\" name=\"").append(StringUtils.escapeForHTML(name)).append("\"/>");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so that the catch block can pop any nested body writers until the page's own writer is
    // current again.
    javax.servlet.jsp.JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);
    try {
      response.setContentType("text/xml;charset=UTF-8");
      FuzaoThread.registerJSP("DocStoreExplorer");
      String error = null;
      StringBuilder xml = new StringBuilder();
      try {
        AustinContext ctx = (AustinContext) session.getAttribute("ctx");
        // A missing or invalid context stops here with an error, before the document store is
        // touched.
        if (ctx == null || !ctx.getSecurityContext().isValid()) {
          error = "Invalid Session";
        } else if ("LIST".equals(request.getParameter("method"))) {
          // A missing path parameter falls back to the root folder.
          list(ctx, StringUtils.checkString(request.getParameter("path"), "/"), xml);
        }
      } catch (Throwable t) {
        logger.error("", t);
        // The partial listing in xml is dropped, because a set error makes the reply carry only
        // the error element.
        error = "Unexpected Error Occurred";
      } finally {
        // Runs on success and on failure, so each registerJSP above is paired with an unregister.
        FuzaoThread.unregisterThread();
      }
      out.write("<docStoreService>" + (error != null ? "<error>" + error + "</error>" : "<list>" + xml + "</list>")
          + "</docStoreService>");
    } catch (Throwable e) {
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
