package com.ibm.ccd.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The companies' files on disk: each company has a folder under the folder that the setting
 * supplier_base_dir names; the server serves it under /suppliers/&lt;company id&gt;/.
 */
public final class FileUtils {

  /** Where the server serves the folder of the setting supplier_base_dir. */
  public static final String SUPPLIERS_WEB_PATH = "/suppliers/";

  private FileUtils() {
  }

  /** The folder of the setting supplier_base_dir under the program's top folder, ending with '/'. */
  public static String getSupplierBaseDir() {
    // Const.TOP has no trailing separator, so the setting's leading '/' is what joins the two.
    String base = Const.TOP + Configuration.getValue("supplier_base_dir", "/suppliers/");
    return base.endsWith("/") ? base : base + "/";
  }

  /**
   * Path below the base folder, for example company 7 gives "7/" with no subfolder and "7/img/"
   * for "/img" or "img/".
   */
  private static String relative(int companyId, String subdir) {
    StringBuilder path = new StringBuilder().append(companyId).append('/');
    String s = subdir == null ? "" : subdir;
    while (s.startsWith("/")) {
      s = s.substring(1);
    }
    if (s.length() > 0) {
      path.append(s);
      if (!s.endsWith("/")) {
        path.append('/');
      }
    }
    return path.toString();
  }

  /** The company's folder of this subfolder ("" for its top), made when missing; ends with '/'. */
  public static String getDirOffSupplierBase(AustinContext ctx, int companyId, String subdir) {
    String dir = getSupplierBaseDir() + relative(companyId, subdir);
    // An existing folder is fine, because mkdirs then leaves it alone.
    new File(dir).mkdirs();
    return dir;
  }

  /** The URL path of the same folder; ends with '/'. */
  public static String getWebDirOffSupplierBase(AustinContext ctx, int companyId, String subdir) {
    // Makes no folder, unlike getDirOffSupplierBase.
    return SUPPLIERS_WEB_PATH + relative(companyId, subdir);
  }

  /**
   * The path of the pattern with its "${n}" replaced by the first number (from 0) that names no
   * existing file.
   */
  public static String getUniqueFileName(AustinContext ctx, String pathPattern)
      throws com.ibm.ccd.common.error.AustinException {
    String path = uniqueFileName(pathPattern);
    if (path == null) { // a pattern without ${n} naming an existing file has no free name
      throw new com.ibm.ccd.common.error.AustinException(ctx.getMessage(
          com.ibm.ccd.common.locale.ResourceList.FILE_INFO_ERROR_WITH_UPLOAD) + ": " + pathPattern);
    }
    return path;
  }

  /** The path of the pattern with the first number that names no existing file, or null when there is none. */
  private static String uniqueFileName(String pathPattern) {
    // Counts up from 0: with a0.txt and a1.txt present, "a${n}.txt" gives a2.txt.
    for (int n = 0;; n++) {
      String path = pathPattern.replace("${n}", String.valueOf(n));
      if (!new File(path).exists()) {
        return path;
      }
      // Without ${n} every try names the same file, so a single check settles it.
      if (!pathPattern.contains("${n}")) {
        return null;
      }
    }
  }

  /** The file name of the pattern, with "${n}" replaced, that names no existing file of the folder. */
  public static String getUniqueFileName(AustinContext ctx, String dir, String namePattern) {
    String path = uniqueFileName(dir + namePattern);
    // Unlike the two-argument form, finding no free name returns the pattern unchanged instead of
    // throwing.
    return path == null ? namePattern : path.substring(dir.length());
  }

  /** The name under which an uploaded file is kept: the MD5 of its name, with its extension. */
  public static String getNameOfUploadedFileOnServerByMD5(String fileName) {
    try {
      // Equal names always give equal stored names; the hex digest is 32 characters long before
      // the extension.
      byte[] digest = MessageDigest.getInstance("MD5").digest(fileName.getBytes(StandardCharsets.UTF_8));
      StringBuilder name = new StringBuilder();
      for (byte b : digest) {
        name.append(String.format("%02x", b));
      }
      int dot = fileName.lastIndexOf('.');
      // The extension is kept only when the last dot is not the first character and comes after
      // the last separator: "x.tar.gz" keeps ".gz", while ".profile" and "a/b.c/d" keep none.
      if (dot > 0 && fileName.indexOf('/', dot) < 0 && fileName.indexOf('\\', dot) < 0) {
        name.append(fileName.substring(dot));
      }
      return name.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Copies what the URL gives into the file. */
  public static void downloadFile(URL url, String localPath) throws IOException {
    try (InputStream in = url.openStream()) {
      // An existing file at the path is overwritten.
      Files.copy(in, new File(localPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** Moves a file, replacing the target; 1 when it moved, 0 when not. */
  public static int moveFile(String from, String to) {
    try {
      Files.move(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
      return 1;
    } catch (IOException e) {
      // The cause of the failure is dropped; callers see only 0.
      return 0;
    }
  }
}
