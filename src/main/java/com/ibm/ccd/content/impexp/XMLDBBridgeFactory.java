package com.ibm.ccd.content.impexp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

/** The bridge that brings the XML document of a file (a spec, or an XML schema) into the database. */
public final class XMLDBBridgeFactory {

  /**
   * Only static methods, so there are no instances.
   */
  private XMLDBBridgeFactory() {
  }

  /** The bridge of a file holding a spec (SpecBridge). */
  public static IBridge getBridge(AustinContext ctx, String fileName) throws AustinException {
    // Always a SpecBridge, whatever the root is. The file is read as plain XML, never as an
    // archive.
    return new SpecBridge(ctx, read(ctx, fileName, null));
  }

  /**
   * The bridge of an uploaded file: a spec document (file type xml), or an XML schema (file type
   * xsd, or a file whose root is a schema) that the other values (spec name, type, primary key
   * path, most ancestors, top level element) turn into a spec. An archive (.zip) is read from
   * its entry of the archived file name.
   */
  public static IBridge getBridge(AustinContext ctx, String path, String fileType, String specName, String specType,
      String primaryKeyPath, String maxAncestors, String topLevelNamespace, String topLevelName, String archivedFileName)
      throws AustinException {
    Document doc = read(ctx, path, archivedFileName);
    // The local name is null for an element that was not built namespace-aware. The tag name then
    // stands in, e.g. "xs:schema", which still ends with "schema".
    String root = doc.getDocumentElement().getLocalName() != null ? doc.getDocumentElement().getLocalName()
        : doc.getDocumentElement().getTagName();
    if ("xsd".equals(fileType) || root.endsWith("schema")) {
      return new XsdSpecBridge(ctx, doc, specName, specType, primaryKeyPath, maxAncestors, topLevelName);
    }
    return new SpecBridge(ctx, doc);
  }

  private static Document read(AustinContext ctx, String path, String archivedFileName) throws AustinException {
    try {
      // The extension test ignores case. A .zip file given without an archived file name is read
      // as a plain file.
      if (path.toLowerCase().endsWith(".zip") && !StringUtils.isEmpty(archivedFileName)) {
        try (ZipFile zip = new ZipFile(path)) {
          ZipEntry entry = zip.getEntry(archivedFileName);
          if (entry == null) {
            throw new AustinException(ctx.getMessage(ResourceList.FILE_INFO_DOES_NOT_EXIST, new Object[] {archivedFileName}));
          }
          // Through a Reader the parser gets characters, so the file is decoded as UTF-8 whatever
          // encoding its XML declaration names.
          try (Reader reader = new InputStreamReader(zip.getInputStream(entry), StandardCharsets.UTF_8)) {
            return XMLUtils.read(reader, false, true);
          }
        }
      }
      try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
        return XMLUtils.read(reader, false, true);
      }
    } catch (IOException | SAXException e) {
      throw new AustinException(ctx.getMessage(ResourceList.FILE_INFO_APPLICATION_CANNOT_READ_FILE, new Object[] {path})
          + ": " + e.getMessage(), e);
    }
  }
}
