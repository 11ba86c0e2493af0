package com.ibm.ccd.connectivity.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;

/** The messages that peers send to the queues over HTTP. */
public final class HTTPUtils {

  private static final Logger LOGGER = Logger.getLogger("connectivity.http");

  private HTTPUtils() {
  }

  /**
   * Takes a message posted to /ccd_connectivity/invoke_queue.jsp into a queue of the sender's
   * company and writes the queue's answer. The sender is the session's user, or the user that the
   * request's username, password and company_code name. The request names the queue
   * (queue_name) and the message's type (message_type); the message is the parameter message, or
   * else the request's body.
   */
  public static void handleIncomingHTTPMessage(HttpServletRequest request, HttpServletResponse response,
      JspWriter out) throws IOException {
    HttpServletRequest fzRequest = new FuzaoRequest(request);
    // A session is made if there is none yet.
    AustinContext ctx = (AustinContext) request.getSession(true).getAttribute("ctx");
    // A context that is missing or no longer valid is replaced by a new one.
    if (ctx == null || !ctx.getSecurityContext().isValid()) {
      ctx = new AustinContext();
    }
    try {
      // The session's user wins; the username, password and company_code parameters are tried only
      // when there is none.
      if (!ctx.getSecurityContext().isValid() && fzRequest.getParameter("username") != null) {
        ctx.initializeContextFromRequest(fzRequest);
      }
      if (!ctx.getSecurityContext().isValid()) {
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        out.print("Unknown sender: log in or give username, password and company_code");
        return;
      }
      String queueName = fzRequest.getParameter("queue_name");
      // A missing queue_name gives 404 without a lookup.
      IMsgQueue queue = queueName == null ? null : ctx.getQueueMgr().getMsgQueueByName(queueName);
      if (queue == null) {
        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        out.print("No queue named " + queueName);
        return;
      }
      String message = fzRequest.getParameter("message");
      // The message parameter wins, and the body is read only when that parameter is absent.
      if (message == null) {
        message = readBody(fzRequest);
      }
      // The message is taken in a transaction that is committed before the answer is written, so a
      // failure is rolled back.
      ctx.getDBContext().useTransaction();
      String answer = ctx.getQueueMgr().receiveMessage(queue, fzRequest.getParameter("message_type"), message);
      ctx.getDBContext().commit();
      out.print(answer);
    } catch (AustinException | SQLException e) {
      // On failure, the work is rolled back and the error's message is sent with status 500.
      ctx.getDBContext().rollback();
      LOGGER.error("Could not take a message", e);
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      out.print(e.getMessage());
    } finally {
      // Cleanup runs on every path, the early 401 and 404 returns too.
      ctx.getDBContext().cleanUp();
    }
  }

  /** The text of a request's body. */
  static String readBody(HttpServletRequest request) throws IOException {
    StringBuilder body = new StringBuilder();
    BufferedReader reader = request.getReader();
    char[] buffer = new char[4096];
    // read gives -1 at the end of the body, which ends the loop.
    for (int n; (n = reader.read(buffer)) > 0;) {
      body.append(buffer, 0, n);
    }
    return body.toString();
  }
}
