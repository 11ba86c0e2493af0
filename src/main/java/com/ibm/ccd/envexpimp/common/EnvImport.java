package com.ibm.ccd.envexpimp.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.screen.UploadHandler;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * Imports a company environment: a zip file of the document store (doc_store_path) whose entries
 * are documents, each named by its path in the store (scripts/trigger/x.js is the document
 * /scripts/trigger/x.js). Each document goes into the effective company's store, replacing the
 * one of the same path. Entries whose names climb out of the store ("..") are left out.
 */
public class EnvImport implements Executable {

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    String zipPath = params.get("doc_store_path");
    // The zip is the content of the document at doc_store_path in the effective company's store.
    Object[][] rows = (Object[][]) new Query(ctx, "select dfl_content from tdoc_dfl_file where dfl_company_id = ?"
        + " and dfl_path = ?", new Object[] {ctx.getCompanyId(), zipPath}).execute(rs -> {
          java.util.List<Object[]> content = new java.util.ArrayList<>();
          while (rs.next()) {
            content.add(new Object[] {rs.getBytes(1)});
          }
          return content.toArray(new Object[0][]);
        });
    // No such document, or one without content, ends the import before anything is stored.
    if (rows.length == 0 || rows[0][0] == null) {
      throw new IOException("No document " + zipPath);
    }
    int imported = 0;
    int skipped = 0;
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream((byte[]) rows[0][0]))) {
      for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
        if (entry.isDirectory()) {
          continue;
        }
        // Backslashes become slashes, and leading slashes are dropped before one is added:
        // "\a\x.js" and "//a/x.js" both become "/a/x.js".
        String path = "/" + entry.getName().replace('\\', '/').replaceAll("^/+", "");
        // Since the path starts with "/", a leading ".." shows as "/../" too: "../x" becomes
        // "/../x" and is left out.
        if (path.contains("/../") || path.endsWith("/..")) {
          skipped++;
          continue;
        }
        String section = "EnvImport::" + path;
        ctx.getPerfLog().begin(section);
        // readAllBytes reads only the current entry, up to its end.
        UploadHandler.storeDocument(ctx, ctx.getCompanyId(), path, zip.readAllBytes());
        ctx.getPerfLog().end(section);
        imported++;
      }
    }
    return imported + " document(s) imported from " + zipPath + (skipped > 0 ? ", " + skipped + " left out" : "");
  }
}
