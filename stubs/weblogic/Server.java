// Stand-in for the WebLogic application server, which cannot be had here: it starts embedded
// Jetty and serves the compiled pages, the include scripts, the static web root, the images
// (blank placeholders for the missing art, also those of the help pages) and the companies' files
// (FileUtils) under /suppliers/ and the files that pages create under /created_files/.
package weblogic;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;

import weblogic.servlet.jsp.JspFactoryImpl;
import weblogic.servlet.jsp.StaleChecker;

public final class Server {

  private static final String PAGES = "jsp_servlet";
  private static final String LOGIN_PAGE = "/utils/enterLogin.jsp";
  /** A transparent image of one pixel: the placeholder of every image the program lacks. */
  private static final byte[] BLANK_GIF = java.util.Base64.getDecoder().decode(
      "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

  private Server() {
  }

  public static void main(String[] args) throws Exception {
    org.eclipse.jetty.server.Server server = start();
    System.out.println("Serving on http://localhost:" + port(server) + "/");
    server.join();
  }

  /** Starts the server on the port that the setting http_port names. */
  public static org.eclipse.jetty.server.Server start() throws Exception {
    JspFactory.setDefaultFactory(new JspFactoryImpl());
    org.eclipse.jetty.server.Server server =
        new org.eclipse.jetty.server.Server(Integer.parseInt(Configuration.getValue("http_port", "7507")));
    ServletContextHandler context = new PageContextHandler();
    context.setContextPath("/");
    Resource webRoot = Resource.newClassPathResource("/webapp");
    if (webRoot != null) {
      context.setBaseResource(webRoot);
    }
    for (String className : pageClassNames()) {
      Class<?> page = Class.forName(className, false, Server.class.getClassLoader());
      if (!HttpServlet.class.isAssignableFrom(page)) {
        continue; // a helper class beside the pages
      }
      ServletHolder holder = new ServletHolder(page.getName(), page.asSubclass(HttpServlet.class));
      String path = pagePath(className);
      context.addServlet(holder, path);
      if (path.startsWith("/js/includefiles/")) {
        context.addServlet(holder, path.substring(0, path.length() - 1));
      }
    }
    // the pages load the smartrenderer include under ccd_rendering; its page was compiled under js
    String smartrenderer = "jsp_servlet._js._includefiles._js.__smartrenderer_js_include";
    context.addServlet(context.getServletHandler().getServlet(smartrenderer),
        "/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp");
    context.addServlet(new ServletHolder(new HttpServlet() {
      protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.sendRedirect(LOGIN_PAGE);
      }
    }), "");
    ServletHolder suppliers = new ServletHolder("suppliers", DefaultServlet.class);
    suppliers.setInitParameter("resourceBase", new File(FileUtils.getSupplierBaseDir()).getAbsolutePath());
    suppliers.setInitParameter("pathInfoOnly", "true");
    context.addServlet(suppliers, FileUtils.SUPPLIERS_WEB_PATH + "*");
    // the files that pages write under public_html in the program's top folder (enter_spec_to_db.jsp)
    ServletHolder created = new ServletHolder("created_files", DefaultServlet.class);
    created.setInitParameter("resourceBase", new File(Const.TOP, "public_html/created_files").getAbsolutePath());
    created.setInitParameter("pathInfoOnly", "true");
    context.addServlet(created, "/created_files/*");
    // the address of the deployed web services
    context.addServlet(new ServletHolder("services", com.ibm.ccd.connectivity.common.WebServiceServlet.class),
        "/services/*");
    // the spell checker's service, which the spell checker pages call
    context.addServlet(new ServletHolder("spell", com.ibm.ccd.services.spell.SpellService.class),
        "/spell/SpellService");
    context.addServlet(new ServletHolder("static", DefaultServlet.class), "/");
    ServletHolder images = new ServletHolder("images", new HttpServlet() {
      protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Resource image = webRoot == null ? null : webRoot.addPath(request.getServletPath() + request.getPathInfo());
        response.setContentType("image/gif");
        if (image != null && image.exists() && !image.isDirectory()) {
          image.writeTo(response.getOutputStream(), 0, -1);
        } else {
          response.getOutputStream().write(BLANK_GIF); // the program's art is missing
        }
      }
    });
    context.addServlet(images, "/images/*");
    context.addServlet(images, "/help/images/*");
    // a page that leaves its connection open (one that commits but never cleans up) gives it back here
    context.addEventListener(new javax.servlet.ServletRequestListener() {
      public void requestInitialized(javax.servlet.ServletRequestEvent event) {
      }

      public void requestDestroyed(javax.servlet.ServletRequestEvent event) {
        com.ibm.ccd.common.context.common.DBContext.cleanUpThread();
      }
    });
    server.setHandler(context);
    server.start();
    // the program's services start with it: the scheduler runs the jobs that come due
    com.ibm.ccd.admin.common.RootAdmin.startServices();
    return server;
  }

  /** The port that the started server listens on. */
  public static int port(org.eclipse.jetty.server.Server server) {
    return ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  /** The JSP path of a page class: jsp_servlet._a._b.__c_d serves /a/b/c_d.jsp. */
  static String pagePath(String className) {
    StringBuilder path = new StringBuilder();
    String[] parts = className.split("\\.");
    for (int i = 1; i < parts.length - 1; i++) {
      path.append('/').append(parts[i].substring(1));
    }
    return path.append('/').append(parts[parts.length - 1].substring(2)).append(".jsp").toString();
  }

  /** Every top-level class under jsp_servlet, from the class folder or the jar that holds them. */
  private static List<String> pageClassNames() throws IOException, URISyntaxException {
    List<String> names = new ArrayList<>();
    File location = new File(JspFactoryImpl.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    if (location.isDirectory()) {
      Path root = location.toPath();
      Path pages = root.resolve(PAGES);
      if (Files.isDirectory(pages)) {
        try (Stream<Path> files = Files.walk(pages)) {
          files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).forEach(n -> addClass(names, n));
        }
      }
    } else {
      try (JarFile jar = new JarFile(location)) {
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
          String n = e.nextElement().getName();
          if (n.startsWith(PAGES + "/")) {
            addClass(names, n);
          }
        }
      }
    }
    return names;
  }

  private static void addClass(List<String> names, String entry) {
    if (entry.endsWith(".class") && entry.indexOf('$') < 0) {
      names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
    }
  }

  /**
   * The pages' context: Jetty's, whose servlet context is also WebLogic's check of whether the
   * source of a page changed (a page casts it so); the pages here are compiled, so none is stale.
   */
  private static final class PageContextHandler extends ServletContextHandler {

    PageContextHandler() {
      super(SESSIONS);
      _scontext = new PageServletContext();
    }

    private final class PageServletContext extends ServletContextHandler.Context implements StaleChecker {
      public boolean isResourceStale(String resource, long lastModified, String release, String timeZone) {
        return false;
      }
    }
  }
}
