package com.ibm.ccd.common.context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.GUIContext;
import com.ibm.ccd.common.context.common.LocalContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.common.SecurityContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.perf.common.PerfLog;

/**
 * The context of one session, kept in its "ctx" attribute: who is logged in, what the session
 * shows, its locale, its database access, and the program's messages, images and pages.
 */
public class AustinContext implements Serializable {

  private static final Properties MESSAGES = new Properties();

  static {
    try (InputStream in = AustinContext.class.getResourceAsStream("/messages_en_US.properties")) {
      MESSAGES.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final SecurityContext securityContext = new SecurityContext(this);
  private final GUIContext guiContext = new GUIContext(this);
  private final LocaleContext localeContext = new LocaleContext();
  private final LocalContext localContext = new LocalContext();
  private final DBContext dbContext = new DBContext();
  private final transient PerfLog perfLog = new PerfLog(this);
  private boolean valid = true;

  public SecurityContext getSecurityContext() {
    return securityContext;
  }

  public GUIContext getGUIContext() {
    return guiContext;
  }

  public LocaleContext getLocaleContext() {
    return localeContext;
  }

  public LocalContext getLocalContext() {
    return localContext;
  }

  public DBContext getDBContext() {
    return dbContext;
  }

  public PerfLog getPerfLog() {
    return perfLog;
  }

  /**
   * Logs the session in from the request's username, password and company_code, and drops the page
   * that an earlier request left to go to after a login, so the page logged in on is the one shown.
   */
  public void initializeContextFromRequest(HttpServletRequest request) throws SQLException {
    securityContext.validate(request.getParameter("username"), request.getParameter("password"),
        request.getParameter("company_code"));
    guiContext.setJSPForwardURL(null);
  }

  /** Whether the current page may show its content; false after an access check failed. */
  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  /** Whether the user belongs to the first company, which administers the others. */
  public boolean isAustin() {
    return securityContext.getCompanyId() == 1;
  }

  /** The effective company. */
  public int getCompanyId() {
    return securityContext.getEffCmpId();
  }

  /** The text of a message in the program's default locale. */
  public static String getDefaultMessage(int id) {
    String name = ResourceList.getName(id);
    if (name == null) {
      return String.valueOf(id);
    }
    return MESSAGES.getProperty(name, name);
  }

  public String getMessage(int id) {
    return getDefaultMessage(id);
  }

  /** The text of a message with its arguments filled in. */
  public String getMessage(int id, Object[] args) {
    String text = getDefaultMessage(id);
    return args == null ? text : MessageFormat.format(text, args);
  }

  public String getMessageByIdAndLocale(int id, Locale locale) {
    return getDefaultMessage(id);
  }

  public AustinImage getImage(int id) {
    return new AustinImage(String.valueOf(ResourceList.getName(id)), getMessage(id));
  }

  /** The image, named so that a page's script reaches what shows it as document.NAME. */
  public AustinImage getImage(int id, String name) {
    AustinImage image = getImage(id);
    image.setElementName(name);
    return image;
  }

  /** A button map: an image whose text is the button's label. */
  public AustinImage getMap(int id) {
    return getImage(id);
  }

  public String getImageSrc(int id) {
    return getImage(id).getSrc();
  }

  public String getImageAlt(int id) {
    return getImage(id).getAlt();
  }

  public String getImageString(int id) {
    return getImage(id).toString();
  }

  public String getImageString(int id, String alt) {
    return new AustinImage(String.valueOf(ResourceList.getName(id)), alt).toString();
  }

  public String getImageString(int id, String align, int border) {
    return getImage(id).toString(-1, -1, align);
  }

  /**
   * The image tag in this size; a String last argument is its alignment. It holds no quote
   * character (its values unquoted, their spaces as character references): the left pane hands the
   * tag to a script as a string in single quotes, the attribute group page in double quotes.
   */
  public String getImageString(int id, int width, int height, Object extra) {
    AustinImage image = getImage(id);
    StringBuilder tag = new StringBuilder("<img src=").append(unquoted(image.getSrc())).append(" border=0");
    if (width >= 0) {
      tag.append(" width=").append(width);
    }
    if (height >= 0) {
      tag.append(" height=").append(height);
    }
    if (extra instanceof String) {
      tag.append(" align=").append(unquoted((String) extra));
    }
    String alt = unquoted(image.getAlt() == null ? "" : image.getAlt());
    if (!alt.isEmpty()) {
      tag.append(" alt=").append(alt).append(" title=").append(alt);
    }
    return tag.append('>').toString();
  }

  /** A value for an unquoted attribute: each character that would end it as a character reference. */
  private static String unquoted(String value) {
    StringBuilder s = new StringBuilder();
    for (char c : value.toCharArray()) {
      if (Character.isWhitespace(c) || "&<>\"'=`".indexOf(c) >= 0) {
        s.append("&#").append((int) c).append(';');
      } else {
        s.append(c);
      }
    }
    return s.toString();
  }

  public AustinPage getPage(int pageId) {
    return AustinPage.get(pageId);
  }

  public String getPageURL(int pageId) {
    AustinPage page = AustinPage.get(pageId);
    return page == null ? null : page.getURL();
  }

  /** The id of a page, top menu or message: the name of its ResourceList constant. */
  public String getPageId(int pageId) {
    String name = ResourceList.getName(pageId);
    return name == null ? "" : name;
  }

  public String getPageTitle(int pageId) {
    return getMessage(pageId);
  }

  public String getPageName(int pageId) {
    return getMessage(pageId);
  }

  public String getPageDescription(int pageId) {
    return getMessage(pageId);
  }

  /** Whether the menu bar lists the page. */
  public boolean getPageAddFlag(int pageId) {
    AustinPage page = AustinPage.get(pageId);
    return page != null && page.getShowFlag();
  }

  /** Whether only users of the first company may open the page; no page is. */
  public boolean getPageAustinOnlyFlag(int pageId) {
    return false;
  }

  public boolean getPageAustinOnlyFlag(String pageId) {
    return getPageAustinOnlyFlag(ResourceList.getId(pageId));
  }

  public String getPageColorScheme(int pageId) {
    return getMenu(pageId).getColorSchemeName();
  }

  public TopMenu2 getMenu(int pageId) {
    return TopMenu2.getMenu(pageId);
  }

  public ArrayList getTopMenus() {
    return new ArrayList<>(TopMenu2.getTopMenus());
  }

  // the session's objects and dates
  private final com.ibm.ccd.common.context.common.SessionContext sessionContext =
      new com.ibm.ccd.common.context.common.SessionContext();
  private final com.ibm.ccd.common.context.common.DateContext dateContext =
      new com.ibm.ccd.common.context.common.DateContext(this);

  public com.ibm.ccd.common.context.common.SessionContext getSessionContext() {
    return sessionContext;
  }

  public com.ibm.ccd.common.context.interfaces.IDateContext getDateContext() {
    return dateContext;
  }

  // the message queues and the document store of the effective company
  public com.ibm.ccd.connectivity.common.QueueManager getQueueMgr() {
    return new com.ibm.ccd.connectivity.common.QueueManager(this);
  }

  // the document store and the rendering widgets of the session
  private final transient com.ibm.ccd.rendering.common.RenderingMgr renderingMgr =
      new com.ibm.ccd.rendering.common.RenderingMgr(this);
  // the views of catalogs and hierarchies, the document store (the catalog manager: below)
  public com.ibm.ccd.content.common.CtgViewMgr getCtgViewMgr() {
    return new com.ibm.ccd.content.common.CtgViewMgr(this);
  }

  public com.ibm.ccd.docstore.common.DocStoreMgr getDocStoreMgr() {
    return new com.ibm.ccd.docstore.common.DocStoreMgr(this);
  }

  public com.ibm.ccd.rendering.common.RenderingMgr getRenderingMgr() {
    return renderingMgr;
  }

  /** The id of a page given by its number, as a bookmark posts it; an id given already stays. */
  public String getPageId(String page) {
    try {
      return getPageId(Integer.parseInt(page.trim()));
    } catch (NumberFormatException e) {
      return page;
    }
  }

  /** What separates the names of a category's path when it is shown (setting category_display_path_delimiter). */
  public String getCategoryDisplayPathDelimiter() {
    return com.ibm.ccd.common.util.Configuration.getValue("category_display_path_delimiter", "/");
  }

  /** The image tag with this text, size and alignment; the border is never drawn. */
  public String getImageString(int id, String alt, int width, int height, String align, int border) {
    return new AustinImage(String.valueOf(ResourceList.getName(id)), alt).toString(width, height, align);
  }

  /** Forgets what the session's pages kept (the objects chosen in them), as for a user who starts anew. */
  public void cleanContextForNewUser() {
    sessionContext.clear();
    localContext.clear();
  }

  // specs, catalogs and lookup tables, inheritance rules
  private transient com.ibm.ccd.content.common.CatalogMgr catalogMgr;
  private transient com.ibm.ccd.content.common.LookupTableMgr lkpMgr;
  private transient com.ibm.ccd.content.common.InheritanceRulesMgr inheritanceRulesMgr;

  /** The specs, spec maps and catalogs of the session's company. */
  public synchronized com.ibm.ccd.content.interfaces.ICatalogMgr getCatalogMgr() {
    if (catalogMgr == null) {
      catalogMgr = new com.ibm.ccd.content.common.CatalogMgr(this);
    }
    return catalogMgr;
  }

  /** The lookup tables of the session's company. */
  public synchronized com.ibm.ccd.content.common.LookupTableMgr getLkpMgr() {
    if (lkpMgr == null) {
      lkpMgr = new com.ibm.ccd.content.common.LookupTableMgr(this);
    }
    return lkpMgr;
  }

  /** The inheritance rules of the session's company. */
  public synchronized com.ibm.ccd.content.common.InheritanceRulesMgr getInheritanceRulesMgr() {
    if (inheritanceRulesMgr == null) {
      inheritanceRulesMgr = new com.ibm.ccd.content.common.InheritanceRulesMgr(this);
    }
    return inheritanceRulesMgr;
  }

  // locks, and images with their alignment and text
  private transient com.ibm.ccd.common.context.common.LockMgr lockMgr;

  /** The locks that this session takes on catalogs, hierarchies and items. */
  public synchronized com.ibm.ccd.common.context.common.LockMgr getLockMgr() {
    if (lockMgr == null) {
      lockMgr = new com.ibm.ccd.common.context.common.LockMgr(getDBContext());
    }
    return lockMgr;
  }

  /** The image tag with its alignment and its alternative text. */
  public String getImageString(int id, String align, String alt, int border) {
    return new AustinImage(String.valueOf(ResourceList.getName(id)), alt).toString(-1, -1, align);
  }

  // the context of the invokers, which run scripts for callers that do not log in
  /** The code under which the pages name the first company, the one that administers the others. */
  public static final String SYSTEM_COMPANY_CODE = "trigo";

  /**
   * A new context, logged in without a password as the user of this name (compared without case)
   * in the company of this code; the code SYSTEM_COMPANY_CODE stands for the first company,
   * whatever its own code. Refused when there is no such user.
   */
  public static AustinContext getInitializedContext(String companyCode, String username)
      throws com.ibm.ccd.common.error.AustinException {
    AustinContext ctx = new AustinContext();
    try {
      Integer userId = com.ibm.ccd.common.gendb.GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1),
          "select scu_user_id from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id"
              + " where upper(scu_username) = upper(?) and (cmp_code = ? or cmp_company_id = ?)"
              + " order by case when scu_username = ? then 0 else 1 end",
          username, companyCode, SYSTEM_COMPANY_CODE.equals(companyCode) ? 1 : -1, username);
      if (userId == null || !ctx.getSecurityContext().validateUser(userId)) {
        throw new com.ibm.ccd.common.error.AustinException(
            "No user " + username + " in the company " + companyCode);
      }
    } catch (SQLException e) {
      throw new com.ibm.ccd.common.error.AustinException("Could not log in the user " + username, e);
    } finally {
      ctx.getDBContext().cleanUp();
    }
    return ctx;
  }

  // the reports of the effective company
  public com.ibm.ccd.report.common.ReportMgr getReportMgr() {
    return new com.ibm.ccd.report.common.ReportMgr(this);
  }

  // workflows and collaboration areas
  private transient com.ibm.ccd.workflow.common.WorkflowMgr workflowMgr;

  /** The workflows and collaboration areas of the effective company. */
  public synchronized com.ibm.ccd.workflow.common.WorkflowMgr getWorkflowMgr() {
    if (workflowMgr == null) {
      workflowMgr = new com.ibm.ccd.workflow.common.WorkflowMgr(this);
    }
    return workflowMgr;
  }

  /** The image tag with this text, size and alignment, with more attributes of the tag (ignored, as the border). */
  public String getImageString(int id, String alt, int width, int height, String align, String attributes) {
    return getImageString(id, alt, width, height, align, 0);
  }

  // the progress of the entry processor runs
  public com.ibm.ccd.element.common.EntryProcessorStatusMgr getEntryProcessorStatusMgr() {
    return new com.ibm.ccd.element.common.EntryProcessorStatusMgr();
  }
}
