/*
 * Serves deployed web services over HTTP: a GET with a wsdl parameter returns the service's WSDL,
 * and a POST runs the service on the request body and records the exchange. Both handlers resolve
 * the service through find, which splits the path info into a company code and a service name,
 * sets the context's effective company from the code, and accepts only a deployed service of that
 * name. Each request gets its own AustinContext, whose database context is cleaned up in a finally
 * block.
 */
package com.ibm.ccd.connectivity.common;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

/**
 * The address of the deployed web services (the server serves it under /services/): a POST to
 * /services/&lt;company code&gt;/&lt;web service name&gt; calls the service, a GET with ?wsdl
 * gives its WSDL document.
 */
public class WebServiceServlet extends HttpServlet {

  private static final Logger LOGGER = Logger.getLogger("connectivity.wbs");

  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
    AustinContext ctx = new AustinContext();
    try {
      WebService ws = find(ctx, request);
      // An unknown or undeployed service and a GET without a wsdl parameter both answer 404.
      if (ws == null || request.getParameter("wsdl") == null) {
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return;
      }
      response.setContentType("text/xml; charset=UTF-8");
      response.getWriter().print(ws.getWsdl());
    } catch (AustinException | SQLException e) {
      LOGGER.error("Could not read a WSDL document", e);
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
    // The UTF-8 default applies only when the client sent no charset, and it is set before the
    // body is read so that it takes effect.
    if (request.getCharacterEncoding() == null) {
      request.setCharacterEncoding("UTF-8");
    }
    AustinContext ctx = new AustinContext();
    // The content type is set first so that the reply of every branch, faults included, goes out
    // as XML.
    response.setContentType("text/xml; charset=UTF-8");
    try {
      WebService ws = find(ctx, request);
      if (ws == null) {
        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        response.getWriter().print(WebService.fault("No deployed web service at " + request.getRequestURI()));
        return;
      }
      String body = HTTPUtils.readBody(request);
      Date arrival = new Date();
      ctx.getDBContext().useTransaction();
      String reply;
      try {
        reply = ws.call(body);
      } catch (AustinException e) {
        // A failed call's work is rolled back, but its fault still becomes the reply that is
        // recorded and committed below.
        ctx.getDBContext().rollback();
        reply = WebService.fault(e.getMessage());
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
      // Successful and failed calls are both recorded, with the arrival time and the raw body.
      ws.recordTransaction(arrival, body, reply);
      ctx.getDBContext().commit();
      response.getWriter().print(reply);
    } catch (AustinException | SQLException e) {
      // A failure in lookup, reading, recording or commit rolls everything back and answers a
      // fault with status 500.
      ctx.getDBContext().rollback();
      LOGGER.error("Could not call a web service", e);
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      response.getWriter().print(WebService.fault(e.getMessage()));
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  /** The deployed web service that the path names, in the context of its company; or null. */
  private static WebService find(AustinContext ctx, HttpServletRequest request) throws AustinException, SQLException {
    String path = request.getPathInfo();
    // For example, "/acme/Orders" gives ["acme", "Orders"], while "/acme" gives one part and null.
    // The limit of 2 keeps later slashes in the name, so "/acme/a/b" names "a/b".
    String[] parts = path == null ? new String[0] : path.substring(1).split("/", 2);
    if (parts.length != 2) {
      return null;
    }
    ctx.getSecurityContext().setEffCmpUsingCode(parts[0]);
    // A negative company id after setting the code is taken to mean that no company has that code.
    if (ctx.getCompanyId() < 0) {
      return null;
    }
    WebService ws = WebService.getWebServiceByName(ctx, parts[1]);
    return ws != null && ws.isDeployed() ? ws : null;
  }
}
