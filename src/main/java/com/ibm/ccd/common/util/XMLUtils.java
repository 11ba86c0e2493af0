/*
 * Parses XML text into a DOM document with a new JAXP factory on each call, and writes a DOM node
 * back to a writer as indented XML through an identity transform; the methods share no state.
 */
package com.ibm.ccd.common.util;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** XML documents read from and written to text. */
public final class XMLUtils {

  private XMLUtils() {
  }

  public static Document read(Reader reader, boolean validating) throws IOException, SAXException {
    // Namespace awareness is off in this shorter form.
    return read(reader, validating, false);
  }

  /** The document of the text, checked against its DTD when validating. */
  public static Document read(Reader reader, boolean validating, boolean namespaceAware)
      throws IOException, SAXException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(validating);
    factory.setNamespaceAware(namespaceAware);
    try {
      // The parser reads characters from the reader, so an encoding named in the XML declaration
      // does not change how the text was decoded.
      return factory.newDocumentBuilder().parse(new InputSource(reader));
    } catch (ParserConfigurationException e) {
      // Factory configuration failures become unchecked, while parse errors still come out as
      // SAXException.
      throw new IllegalStateException(e);
    }
  }

  /** Writes a document or node as XML text (anything else as its text) and flushes the writer. */
  public static void write(Object xml, Writer writer) throws IOException {
    if (xml instanceof Node) {
      try {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // With a Writer as target, this charset is only named in the XML declaration; the writer
        // itself decides the bytes.
        t.setOutputProperty(OutputKeys.ENCODING, Const.CHARSET_VALUE);
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource((Node) xml), new StreamResult(writer));
      } catch (TransformerException e) {
        throw new IOException(e);
      }
    } else {
      writer.write(String.valueOf(xml));
    }
    writer.flush();
  }
}
