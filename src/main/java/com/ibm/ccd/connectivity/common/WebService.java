/*
 * Wraps one stored web-service row and carries a SOAP call through it: call parses the request,
 * picks the operation element, checks it against the WSDL when the service is document style, runs
 * the implementation script through ScriptRunner and wraps the output in a SOAP envelope. The
 * static factories and finders build instances. save inserts or updates the row and keeps names
 * unique within the company. recordTransaction writes the request and reply to the document store,
 * according to the store flags, and adds a transaction row. The boolean settings are kept in the
 * row as "Y" or "N".
 */
package com.ibm.ccd.connectivity.common;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

/**
 * A web service of the effective company: SOAP requests to its URL (the setting wbs_base_url,
 * by default this server's /services/, then the company's code and the service's name) run its implementation script, a document
 * store script that sees the request (soapMessage, soapOperationName, soapParams) and writes its
 * reply to out. Each call is recorded as a transaction.
 */
public class WebService {

  /** The folder of the document store that keeps the services' scripts, WSDL and calls. */
  public static final String WEBSERVICES_DIR = "/webservices/";

  /**
   * SOAP 1.1 envelope namespace, used both to recognise incoming envelopes and to build replies.
   */
  private static final String SOAP_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

  private final AustinContext ctx;
  private final GenWbsWbsWebservice row;

  private WebService(AustinContext ctx, GenWbsWbsWebservice row) {
    this.ctx = ctx;
    this.row = row;
  }

  /** A new web service, stored by save; its script and WSDL go under a folder of its name. */
  public static WebService createWebService(AustinContext ctx, String name, String desc, String protocol, String style,
      boolean storeIncoming, boolean storeOutgoing, boolean deployed, boolean skipRequestValidation,
      boolean skipResponseValidation) throws AustinException {
    checkName(name);
    // For example, the name " Orders " gives the folder /webservices/Orders/.
    String dir = WEBSERVICES_DIR + name.trim() + "/";
    // The id stays ID_DEFAULT_VALUE until save, which then takes a sequence value and inserts the
    // row.
    WebService ws = new WebService(ctx, new GenWbsWbsWebservice(GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE,
        ctx.getCompanyId(), name.trim(), desc, protocol, style, null, null, null, null, null, dir + "implementation_script",
        dir + "wsdl.xml"));
    // Going through the setters stores each flag as "Y" or "N", the same form the getters compare
    // against.
    ws.setStoreIncoming(storeIncoming);
    ws.setStoreOutgoing(storeOutgoing);
    ws.setDeployed(deployed);
    ws.setSkipRequestValidation(skipRequestValidation);
    ws.setSkipResponseValidation(skipResponseValidation);
    return ws;
  }

  private static void checkName(String name) throws AustinException {
    if (name == null || name.trim().length() == 0) {
      throw new AustinException("A web service needs a name");
    }
  }

  /** The web service of this id, or null. */
  public static WebService getWebServiceById(AustinContext ctx, int id) throws AustinException {
    try {
      GenWbsWbsWebservice row = GenWbsWbsWebserviceTable.getByCompanyAndId(ctx, ctx.getCompanyId(), id);
      return row == null ? null : new WebService(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not read the web service " + id, e);
    }
  }

  /** The web service of this name, or null. */
  public static WebService getWebServiceByName(AustinContext ctx, String name) throws AustinException {
    try {
      GenWbsWbsWebservice row = GenWbsWbsWebserviceTable.getByCompanyAndName(ctx, ctx.getCompanyId(), name);
      return row == null ? null : new WebService(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not read the web service " + name, e);
    }
  }

  /**
   * The transactions on the days from one date to the other (both included), newest first: those
   * of the web service of this id, or all of them (the queues' messages too) when the id is empty.
   */
  public static GenWbsWtrTransaction[] getTransactions(AustinContext ctx, String wbsId, Date from, Date to)
      throws AustinException {
    try {
      // An id that checkInt maps to ID_DEFAULT_VALUE selects every transaction of the company,
      // queue messages included.
      int id = StringUtils.checkInt(wbsId, GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE);
      return id == GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE
          ? GenWbsWtrTransactionTable.getByCompanyAndDates(ctx, ctx.getCompanyId(), from, to)
          : GenWbsWtrTransactionTable.getByCompanyWbsAndDates(ctx, ctx.getCompanyId(), id, from, to);
    } catch (SQLException e) {
      throw new AustinException("Could not read the transactions", e);
    }
  }

  /** Checks that a WSDL document, when there is one, is a WSDL definitions document. */
  public static void _validateWSDL(String wsdl) throws AustinException {
    // A missing WSDL is accepted. checkOperationDeclared likewise lets any operation through when
    // there is none.
    if (StringUtils.isEmpty(wsdl)) {
      return;
    }
    Element root = parse(wsdl).getDocumentElement();
    // The check uses the root's local name; the error message shows the full node name.
    if (!"definitions".equals(root.getLocalName())) {
      throw new AustinException("The WSDL document must have the root element definitions, not " + root.getNodeName());
    }
  }

  private static Document parse(String xml) throws AustinException {
    try {
      return XMLUtils.read(new StringReader(xml), false, true);
    } catch (SAXException | IOException e) {
      throw new AustinException("Not a well-formed XML document: " + e.getMessage(), e);
    }
  }

  /** Stores the web service; commit true commits the transaction too. */
  public void save(boolean commit) throws AustinException {
    checkName(row.getName());
    try {
      GenWbsWbsWebservice named = GenWbsWbsWebserviceTable.getByCompanyAndName(ctx, row.getCompanyId(), row.getName());
      // The row may keep its own name. A new row still has ID_DEFAULT_VALUE, so it conflicts with
      // any stored service of that name.
      if (named != null && named.getId() != row.getId()) {
        throw new AustinException("A web service of this name exists already: " + row.getName());
      }
      // The default id marks a row never stored, so it is inserted; any other id updates the
      // existing row.
      if (row.getId() == GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE) {
        row.setId(GenWbsWbsWebserviceTable.getSequence(ctx));
        GenWbsWbsWebserviceTable.insert(ctx, row);
      } else {
        GenWbsWbsWebserviceTable.update(ctx, row);
      }
      // Without commit, the write stays in the caller's open database transaction.
      if (commit) {
        ctx.getDBContext().commit();
      }
    } catch (SQLException e) {
      throw new AustinException("Could not save the web service " + row.getName() + ": " + e.getMessage(), e);
    }
  }

  /** Deletes the web service; its documents and transactions stay. */
  public void delete() throws AustinException {
    try {
      // Removes only the row; the script, the WSDL and the recorded calls stay in the document
      // store.
      GenWbsWbsWebserviceTable.delByCompanyAndId(ctx, row.getCompanyId(), row.getId());
    } catch (SQLException e) {
      throw new AustinException("Could not delete the web service " + row.getName(), e);
    }
  }

  /**
   * Answers a SOAP request: runs the implementation script and gives the SOAP envelope of its
   * reply. Unless skipped, a document-literal request must call an operation that the WSDL
   * declares, and its reply must be XML.
   */
  public String call(String request) throws AustinException {
    Element root = parse(request).getDocumentElement();
    Element operation = root;
    // For a SOAP envelope, the operation is the first element inside Body. For example,
    // Envelope/Body/getItem gives getItem. Any other root counts as the operation itself.
    if (SOAP_ENVELOPE_NS.equals(root.getNamespaceURI()) && "Envelope".equals(root.getLocalName())) {
      Element body = firstChildElement(root, "Body");
      operation = body == null ? null : firstChildElement(body, null);
    }
    // Reached when an envelope has no Body or its Body holds no element.
    if (operation == null) {
      throw new AustinException("The request has no operation");
    }
    // Every style other than RPC-encoded, the empty style included, is handled as document style.
    boolean documentStyle = !WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db.equals(getStyle());
    if (documentStyle && !getSkipRequestValidation()) {
      checkOperationDeclared(operation.getLocalName());
    }
    // One parameter per child element, in document order, taken as its text. For example, getItem
    // with id 7 and lang en gives ["7", "en"]. Whitespace text between elements is skipped.
    List<String> params = new ArrayList<>();
    for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        params.add(n.getTextContent());
      }
    }
    Map<String, Object> variables = new HashMap<>();
    // The operation element alone, serialised without an XML declaration.
    variables.put("soapMessage", toXml(operation));
    variables.put("soapOperationName", operation.getLocalName());
    variables.put("soapParams", params.toArray(new String[0]));
    String output = ScriptRunner.run(ctx, getImplScriptPath(), variables);
    String content;
    if (documentStyle) {
      // Parsing here only checks the output; a malformed reply raises an AustinException instead
      // of being sent.
      if (!getSkipResponseValidation()) {
        parse(output);
      }
      content = output;
    } else {
      // RPC replies put the escaped output inside an operation-name-plus-Response element in the
      // operation's namespace. For example, getItem in urn:x returning "ok" gives
      // ns:getItemResponse with return "ok".
      String ns = operation.getNamespaceURI();
      content = "<ns:" + operation.getLocalName() + "Response xmlns:ns=\"" + StringUtils.escapeForHTML(ns == null ? "" : ns)
          + "\"><return>" + StringUtils.escapeForHTML(output) + "</return></ns:" + operation.getLocalName() + "Response>";
    }
    return envelope(content);
  }

  private void checkOperationDeclared(String operationName) throws AustinException {
    String wsdl = getWsdl();
    if (StringUtils.isEmpty(wsdl)) {
      return;
    }
    // Matches every element named operation in any namespace, so both portType and binding
    // operations count, compared by their name attribute.
    NodeList operations = parse(wsdl).getElementsByTagNameNS("*", "operation");
    for (int i = 0; i < operations.getLength(); i++) {
      if (operationName.equals(((Element) operations.item(i)).getAttribute("name"))) {
        return;
      }
    }
    throw new AustinException("The WSDL of " + getName() + " declares no operation " + operationName);
  }

  /** The SOAP fault of an error. */
  public static String fault(String message) {
    // Always reports a Server fault code. The message is escaped, because envelope inserts the
    // body text as it is.
    return envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>"
        + StringUtils.escapeForHTML(message) + "</faultstring></soapenv:Fault>");
  }

  private static String envelope(String body) {
    // The body is inserted as given, so every caller must pass markup that is already escaped.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENVELOPE_NS
        + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
  }

  private static Element firstChildElement(Element parent, String localName) {
    // A null local name accepts the first child element of any name. Matching is by local name, so
    // the prefix does not matter.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
        return (Element) n;
      }
    }
    return null;
  }

  private static String toXml(Node node) throws AustinException {
    try {
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      // Leaving out the declaration lets the script receive the operation element on its own.
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter xml = new StringWriter();
      t.transform(new DOMSource(node), new StreamResult(xml));
      return xml.toString();
    } catch (TransformerException e) {
      throw new AustinException("Could not write the request", e);
    }
  }

  /**
   * Records a call: its arrival, and the request and the reply in the document store when the
   * service stores them.
   */
  public void recordTransaction(Date arrival, String request, String reply) throws AustinException {
    try {
      // One sequence value serves both as the document name prefix and as the transaction row's
      // id.
      int id = GenWbsWtrTransactionTable.getSequence(ctx);
      // For example, service Orders with id 42 stores /webservices/Orders/transactions/42_request
      // and 42_response.
      String dir = WEBSERVICES_DIR + getName() + "/transactions/" + id;
      String incomingPath = null;
      String outgoingPath = null;
      // A path stays null when its flag is off, so the row records that nothing was stored.
      if (getStoreIncoming()) {
        incomingPath = dir + "_request";
        ctx.getDocStoreMgr().create(incomingPath, false).setContent(request);
      }
      if (getStoreOutgoing()) {
        outgoingPath = dir + "_response";
        ctx.getDocStoreMgr().create(outgoingPath, false).setContent(reply);
      }
      GenWbsWtrTransactionTable.insert(ctx,
          new GenWbsWtrTransaction(id, ctx.getCompanyId(), row.getId(), arrival, incomingPath, outgoingPath));
    } catch (SQLException e) {
      throw new AustinException("Could not record the call of " + getName(), e);
    }
  }

  /** The WSDL document's text, empty when there is none. */
  public String getWsdl() throws AustinException {
    com.ibm.ccd.docstore.interfaces.IDoc doc = ctx.getDocStoreMgr().get(getWsdlDocPath(), false);
    // A missing WSDL document gives an empty string, which the checks treat as "no WSDL".
    return doc == null ? "" : doc.getContent();
  }

  public String getUrl() {
    try {
      // Without wbs_base_url, the base is this host's http_port (7507 when unset) followed by
      // /services/.
      String base = Configuration.getValue("wbs_base_url", "");
      if (base.length() == 0) {
        base = "http://localhost:" + Configuration.getValue("http_port", "7507") + "/services/";
      }
      // URLEncoder writes a space as "+"; for the service name it is changed to %20, so "My
      // Service" becomes My%20Service.
      return base + URLEncoder.encode(ctx.getSecurityContext().getEffCmpCode(), "UTF-8") + "/"
          + URLEncoder.encode(getName(), "UTF-8").replace("+", "%20");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this catch is not expected to run.
      throw new IllegalStateException(e);
    }
  }

  public String getWsdlUrl() {
    // Appending ?wsdl gives the address where the WSDL is served.
    return getUrl() + "?wsdl";
  }

  public int getId() {
    return row.getId();
  }

  public String getName() {
    return row.getName();
  }

  public void setName(String name) {
    // Names are trimmed, the same way createWebService trims them.
    row.setName(name == null ? null : name.trim());
  }

  public String getDesc() {
    return row.getDesc() == null ? "" : row.getDesc();
  }

  public void setDesc(String desc) {
    row.setDesc(desc);
  }

  public String getProtocol() {
    return row.getProtocol() == null ? "" : row.getProtocol();
  }

  public void setProtocol(String protocol) {
    row.setProtocol(protocol);
  }

  public String getStyle() {
    return row.getStyle() == null ? "" : row.getStyle();
  }

  public void setStyle(String style) {
    row.setStyle(style);
  }

  public boolean getStoreIncoming() {
    // Any stored value other than "Y", null included, reads as false. The other flags work the
    // same way.
    return "Y".equals(row.getStoreIncoming());
  }

  public void setStoreIncoming(boolean storeIncoming) {
    row.setStoreIncoming(storeIncoming ? "Y" : "N");
  }

  public boolean getStoreOutgoing() {
    return "Y".equals(row.getStoreOutgoing());
  }

  public void setStoreOutgoing(boolean storeOutgoing) {
    row.setStoreOutgoing(storeOutgoing ? "Y" : "N");
  }

  public boolean isDeployed() {
    return "Y".equals(row.getDeployed());
  }

  public void setDeployed(boolean deployed) {
    row.setDeployed(deployed ? "Y" : "N");
  }

  public boolean getSkipRequestValidation() {
    return "Y".equals(row.getSkipRequestValidation());
  }

  public void setSkipRequestValidation(boolean skipRequestValidation) {
    row.setSkipRequestValidation(skipRequestValidation ? "Y" : "N");
  }

  public boolean getSkipResponseValidation() {
    return "Y".equals(row.getSkipResponseValidation());
  }

  public void setSkipResponseValidation(boolean skipResponseValidation) {
    row.setSkipResponseValidation(skipResponseValidation ? "Y" : "N");
  }

  public String getImplScriptPath() {
    return row.getImplScriptPath();
  }

  public String getWsdlDocPath() {
    return row.getWsdlDocPath();
  }
}
