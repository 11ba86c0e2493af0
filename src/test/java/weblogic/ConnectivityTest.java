/*
 * Drives the connectivity pages of a running server end to end, through a Browser helper that
 * posts form fields and returns the HTTP response, plus a static SQL helper that reads generated
 * ids back from the database. Most tests start from Browser.admin(), create queues, message types
 * or web services through the detail JSPs, and check the returned HTML for confirmation text. Ids
 * fetched by name with SQL feed later requests, so the steps in each test depend on records made
 * earlier in the same method. SOAP calls skip Browser and post straight to the server port with
 * HttpClient.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/** Message queues, their messages and message types, web services and transactions. */
class ConnectivityTest {

  private static final String QUEUE_DETAIL = "/ccd_connectivity/queue_detail.jsp";
  private static final String INVOKE_QUEUE = "/ccd_connectivity/invoke_queue.jsp";
  private static final String WBS_DETAIL = "/ccd_connectivity/wbs_detail.jsp";
  /**
   * LocalDate.toString gives the ISO year-month-day form, and the consoles below use it as both
   * ends of their date range, so they show only records from the day of the run.
   */
  private static final String TODAY = LocalDate.now().toString();

  /**
   * Creates a queue by posting submit_add with queueId -1, checks the success text, then reads the
   * new id by name and checks that the returned form now carries that id in its hidden queueId
   * field.
   */
  private static String addQueue(Browser b, String name, String script) throws Exception {
    String body = b.post(QUEUE_DETAIL, "doit", "submit_add", "queueId", "-1", "queueName", name, "queueDesc",
        "Queue " + name, "queueProtocol", "HTTP", "queueSyncScriptPath", script).body();
    assertTrue(body.contains("Queue successfully added: " + name), body);
    // The queue name is the only key the caller knows, so the new id is read back by that name.
    String id = Browser.sql("select mqu_queue_id from tque_mqu_queue where mqu_name = ?", name);
    assertTrue(body.contains("<input type=hidden name=queueId value='" + id + "'>"), body);
    return id;
  }

  /**
   * Wraps one element named after the operation, in the urn:conn namespace and holding a single
   * who value of Ann, in a SOAP envelope, and posts it as text/xml with a fresh client that
   * carries no Browser session. The reply is decoded as UTF-8.
   */
  private static HttpResponse<String> soapCall(String path, String operation) throws Exception {
    String envelope = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body><o:" + operation
        + " xmlns:o='urn:conn'><who>Ann</who></o:" + operation + "></s:Body></s:Envelope>";
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + Browser.port()
        + path)).header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString(envelope)).build(),
        HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
  }

  @Test
  void queues() throws Exception {
    Browser b = Browser.admin();
    // An empty name is refused with both a general and a specific message.
    String refused = b.post(QUEUE_DETAIL, "doit", "submit_add", "queueId", "-1", "queueName", "",
        "queueProtocol", "HTTP").body();
    assertTrue(refused.contains("Could not save the queue") && refused.contains("A queue needs a name"), refused);
    String id = addQueue(b, "conn_queue", "");
    // A second add under a name already taken is refused as well.
    assertTrue(b.post(QUEUE_DETAIL, "doit", "submit_add", "queueId", "-1", "queueName", "conn_queue",
        "queueProtocol", "HTTP").body().contains("Could not save the queue"));
    // submit_edit with the existing id renames the queue and switches it to HTTPS, and the view at
    // the next line shows the protocol change was stored.
    String edited = b.post(QUEUE_DETAIL, "doit", "submit_edit", "queueId", id, "queueName", "conn_queue2",
        "queueDesc", "Renamed", "queueProtocol", "HTTPS").body();
    assertTrue(edited.contains("Queue changes successfully saved: conn_queue2"), edited);
    assertTrue(b.post(QUEUE_DETAIL, "doit", "view", "queueId", id).body().contains("HTTPS"));
    String console = b.get("/ccd_connectivity/queue_console.jsp").body();
    assertTrue(console.contains(">conn_queue2</a>") && console.contains("Renamed"), console);
    // The console's delete takes the id as queue_id, not queueId as on the detail page.
    console = b.post("/ccd_connectivity/queue_console.jsp", "doit", "delete", "queue_id", id).body();
    assertFalse(console.contains(">conn_queue2</a>"), console);
  }

  @Test
  void messages() throws Exception {
    Browser b = Browser.admin();
    // Stores a script under the path the queue will use. It prints 'ack', the type and the
    // message, so type conn_ORDER with <order no='7'/> yields "ack conn_ORDER <order no='7'/>".
    Browser.sql("insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_content) values "
        + "(tdoc_dfl_file_seq.nextval, 1, '/scripts/qmsg_processor/conn_ack', ?)",
        "out.print('ack ' + messageType + ' ' + message);".getBytes(StandardCharsets.UTF_8));
    String id = addQueue(b, "conn_orders", "/scripts/qmsg_processor/conn_ack");
    String list = b.post("/ccd_connectivity/queue_msg_list.jsp", "queue_id", id, "doit", "add_msg", "new_message",
        "conn_ORDER").body();
    assertTrue(list.contains("The message type was defined and associated with the queue"), list);
    String answer = b.post(INVOKE_QUEUE, "queue_name", "conn_orders", "message_type", "conn_ORDER", "message",
        "<order no='7'/>").body();
    assertTrue(answer.contains("ack conn_ORDER <order no='7'/>"), answer);
    // A Browser without the admin session sends credentials and company code in the query string.
    // Its type conn_INVOICE was never defined, yet the list check two steps later expects it on
    // the queue.
    String peer = new Browser().post(INVOKE_QUEUE + "?username=admin&password=admin&company_code=acme",
        "queue_name", "conn_orders", "message_type", "conn_INVOICE", "message", "<invoice/>").body();
    assertTrue(peer.contains("ack conn_INVOICE <invoice/>"), peer);
    list = b.post("/ccd_connectivity/queue_msg_list.jsp", "queue_id", id).body();
    assertTrue(list.contains("conn_ORDER") && list.contains("conn_INVOICE"), list);
    String messages = b.post("/ccd_connectivity/message_console.jsp", "srch_by_queue_id", id, "srch_from_date",
        TODAY, "srch_to_date", TODAY).body();
    // Stored messages show up under the queue's path, each with a _response entry beside it.
    assertTrue(messages.contains("/queues/conn_orders/") && messages.contains("_response"), messages);
    String typeId = Browser.sql("select msd_type_id from tque_msd_message_definition where msd_message_type = ?",
        "conn_ORDER");
    String detail = b.post("/ccd_connectivity/queue_msg_type_detail.jsp", "queue_id", id, "message_type_id",
        typeId, "doit", "add_msg_type_action", "new_message_action", "conn_approve").body();
    assertTrue(detail.contains("conn_approve"), detail);
  }

  @Test
  void aMessageOfATypeWithActionsAndRolesWaitsOnTheQueuesActionablesUntilActedOn() throws Exception {
    Browser b = Browser.admin();
    String id = addQueue(b, "conn_tasks", "");
    b.post("/ccd_connectivity/queue_msg_list.jsp", "queue_id", id, "doit", "add_msg", "new_message", "conn_TASK");
    String type = Browser.sql("select msd_type_id from tque_msd_message_definition where msd_message_type = 'conn_TASK'");
    String detail = "/ccd_connectivity/queue_msg_type_detail.jsp";
    // The action is named done, and roles are then set to role 1, so the message should wait as an
    // actionable.
    b.post(detail, "queue_id", id, "message_type_id", type, "doit", "add_msg_type_action", "new_message_action", "done");
    b.post(detail, "queue_id", id, "message_type_id", type, "doit", "save_roles", "selected_roles", "1");
    b.post(INVOKE_QUEUE, "queue_name", "conn_tasks", "message_type", "conn_TASK", "message", "<task/>");
    // The action key joins the action name, type id and queue id, for example done_12_5 for type
    // 12 on queue 5.
    String action = "done_" + type + "_" + id;
    String actionable = Browser.sql("select act_id from tevt_act_actionables where act_queue_id = ?", id);
    String row = "show_message_detail(" + actionable + ")";
    String list = b.post("/alerts/alert_actionables.jsp", "queue_id", id).body();
    assertTrue(list.contains("submit_action(\"" + action + "\", 1)") && list.contains(row), list);
    // the authorize, pend and reject buttons, too, name the group whose checked boxes they act on
    assertFalse(list.matches("(?s).*submit_action\\(\"\\w+\"\\);.*"), list);
    assertTrue(b.get("/utils/alertsServer.jsp").body().contains("conn_tasks"));
    // cbx_handle 1 names checkbox group 1, matching the second argument in submit_action, and
    // sel_checkbox_1 carries the actionable's id.
    list = b.post("/alerts/alert_actionables.jsp", "queue_id", id, "doit", action, "cbx_handle", "1",
        "sel_checkbox_1", actionable).body();
    assertTrue(list.contains("The action was performed") && !list.contains(row), list);
    assertFalse(b.get("/utils/alertsServer.jsp").body().contains("conn_tasks"));
  }

  @Test
  void aMessageFromAnUnknownSenderOrToAnUnknownQueueIsRefused() throws Exception {
    // With no credentials the call gets 401, while a logged-in caller naming an unknown queue gets
    // 404 with the queue's name in the body.
    HttpResponse<String> anonymous = new Browser().post(INVOKE_QUEUE, "queue_name", "conn_orders", "message", "x");
    assertEquals(401, anonymous.statusCode());
    HttpResponse<String> noQueue = Browser.admin().post(INVOKE_QUEUE, "queue_name", "conn_none", "message", "x");
    assertEquals(404, noQueue.statusCode());
    assertTrue(noQueue.body().contains("No queue named conn_none"));
  }

  @Test
  void webServices() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.post(WBS_DETAIL, "doit", "submit_add", "wbsId", "-1", "wbsName", "", "wbsProtocol", "SOAP_HTTP",
        "wbsStyle", "DOCUMENT_LITERAL").body().contains("A web service needs a name"));
    // The WSDL declares only the operation greet, so a call to any other operation on this service
    // gets a fault.
    String wsdl = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'><portType name='p'>"
        + "<operation name='greet'/></portType></definitions>";
    // The script echoes the first SOAP parameter and the operation name, so soapCall's Ann sent to
    // greet yields <hello>Ann via greet</hello>.
    String saved = b.post(WBS_DETAIL, "doit", "submit_add", "wbsId", "-1", "wbsName", "conn_greeter", "wbsDesc",
        "Greets", "wbsProtocol", "SOAP_HTTP", "wbsStyle", "DOCUMENT_LITERAL", "wbsDeployed", "on",
        "wbsStoreIncoming", "on", "wbsStoreOutgoing", "on", "wbsWsdlDoc", wsdl, "wbsImplScript",
        "out.print('<hello>' + soapParams[0] + ' via ' + soapOperationName + '</hello>');").body();
    assertTrue(saved.contains("Successfully added: conn_greeter"), saved);
    // The endpoint path is the company code acme followed by the service name.
    assertTrue(saved.contains("/services/acme/conn_greeter"), saved);
    assertTrue(b.get("/ccd_connectivity/wbs_console.jsp").body().contains(">conn_greeter</a>"));
    String view = b.post(WBS_DETAIL, "doit", "view", "wbsId",
        Browser.sql("select wbs_id from twbs_wbs_webservice where wbs_name = 'conn_greeter'")).body();
    // Pulls the href of the View WSDL link out of the page, and the next step expects the stored
    // WSDL back unchanged apart from trimming.
    String wsdlLink = view.replaceAll("(?s).*<a href=\"([^\"]+)\">View WSDL document</a>.*", "$1");
    assertEquals(wsdl, b.get(wsdlLink).body().trim());
    HttpResponse<String> reply = soapCall("/services/acme/conn_greeter", "greet");
    assertEquals(200, reply.statusCode());
    assertTrue(reply.body().contains("<soapenv:Body><hello>Ann via greet</hello></soapenv:Body>"), reply.body());
    HttpResponse<String> fault = soapCall("/services/acme/conn_greeter", "unknown");
    assertEquals(500, fault.statusCode());
    assertTrue(fault.body().contains("declares no operation unknown"), fault.body());
    // A service name with no record gets 404.
    assertEquals(404, soapCall("/services/acme/conn_nothing", "greet").statusCode());
  }

  @Test
  void transactions() throws Exception {
    Browser b = Browser.admin();
    addQueue(b, "conn_audit", "");
    assertTrue(b.post(INVOKE_QUEUE, "queue_name", "conn_audit", "message_type", "conn_AUDIT", "message", "a").body()
        .contains("received"));
    // This service is saved without a WSDL, and the next step expects a call to an operation named
    // any to get 200.
    b.post(WBS_DETAIL, "doit", "submit_add", "wbsId", "-1", "wbsName", "conn_tx", "wbsProtocol", "SOAP_HTTP",
        "wbsStyle", "RPC_ENCODED", "wbsDeployed", "on", "wbsStoreIncoming", "on", "wbsImplScript", "out.print('ok');");
    assertEquals(200, soapCall("/services/acme/conn_tx", "any").statusCode());
    // Without a service filter the console lists both the queue's and the web service's
    // transactions, while filtering by wbs id at the next step leaves out the queue's.
    String all = b.post("/ccd_connectivity/transaction_console.jsp", "srch_from_date", TODAY, "srch_to_date", TODAY)
        .body();
    assertTrue(all.contains("/queues/conn_audit/") && all.contains("/webservices/conn_tx/transactions/"), all);
    String wbsId = Browser.sql("select wbs_id from twbs_wbs_webservice where wbs_name = 'conn_tx'");
    String one = b.post("/ccd_connectivity/transaction_console.jsp", "srch_by_wbs_id", wbsId, "srch_from_date",
        TODAY, "srch_to_date", TODAY).body();
    assertTrue(one.contains("/webservices/conn_tx/transactions/") && !one.contains("/queues/conn_audit/"), one);
  }
}
