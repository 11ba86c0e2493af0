package com.ibm.ccd.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

import com.ibm.ccd.common.context.AustinContext;

/**
 * A multipart/form-data request (a form with file uploads): its fields are its parameters, beside
 * those of the query string, and each uploaded file is saved in a folder.
 */
public class MultipartRequest extends HttpServletRequestWrapper {

  private final Map<String, List<String>> parameters = new LinkedHashMap<>();
  private final Map<String, FileItem> files = new LinkedHashMap<>();
  private final Map<String, File> saved = new LinkedHashMap<>();

  /** Saves each file under the name the browser gave it. */
  public MultipartRequest(HttpServletRequest request, AustinContext ctx, String dir) throws IOException {
    this(request, ctx, dir, false);
  }

  /**
   * Saves each file in the folder (the setting tmp_dir when null); under a new name of its own
   * when uniqueNames, so that no upload overwrites another.
   */
  public MultipartRequest(HttpServletRequest request, AustinContext ctx, String dir, boolean uniqueNames)
      throws IOException {
    super(request);
    File folder = new File(dir == null ? Configuration.getValue("tmp_dir", "data/tmp/") : dir);
    folder.mkdirs();
    // The query string's parameters go in first, so a form field with the same name adds its
    // values after them, and getParameter returns the query string's value.
    for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
      String name = names.nextElement();
      List<String> values = new ArrayList<>();
      Collections.addAll(values, request.getParameterValues(name));
      parameters.put(name, values);
    }
    // With a threshold of 0, every item of more than zero bytes, form fields included, is kept in
    // a temporary file in the folder rather than in memory.
    ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory(0, folder));
    // Field and file names are read in the program's charset, so names that are not ASCII arrive
    // whole.
    upload.setHeaderEncoding(Const.CHARSET_VALUE);
    try {
      for (FileItem item : upload.parseRequest(request)) {
        if (item.isFormField()) {
          parameters.computeIfAbsent(item.getFieldName(), n -> new ArrayList<>())
              .add(item.getString(Const.CHARSET_VALUE));
        } else {
          // A file field is kept even when no file was chosen, so getFileNames lists it; a later
          // field with the same name replaces the earlier one.
          files.put(item.getFieldName(), item);
          if (item.getName() != null && item.getName().length() > 0) {
            String name = baseName(item.getName());
            // createTempFile puts a unique part between prefix and suffix, keeping the browser's
            // name at the end (upload_<n>_a.txt). A plain name overwrites an existing file of that
            // name.
            File file = uniqueNames ? File.createTempFile("upload_", "_" + name, folder) : new File(folder, name);
            try {
              item.write(file);
            } catch (Exception e) {
              throw new IOException(e);
            }
            saved.put(item.getFieldName(), file);
          }
          // Deletes only the temporary copy; the written file stays.
          item.delete();
        }
      }
    } catch (FileUploadException e) {
      throw new IOException(e);
    }
  }

  private static String baseName(String clientName) {
    // Browsers may send the whole client path, so only the part after the last / or \ is kept:
    // C:\docs\a.txt gives a.txt.
    String name = clientName.substring(Math.max(clientName.lastIndexOf('/'), clientName.lastIndexOf('\\')) + 1);
    // A name that ends in a separator leaves nothing, so "upload" is used.
    return name.length() == 0 ? "upload" : name;
  }

  public String getParameter(String name) {
    List<String> values = parameters.get(name);
    return values == null || values.isEmpty() ? null : values.get(0);
  }

  public String[] getParameterValues(String name) {
    List<String> values = parameters.get(name);
    return values == null ? null : values.toArray(new String[0]);
  }

  public Enumeration<String> getParameterNames() {
    return Collections.enumeration(parameters.keySet());
  }

  public Map<String, String[]> getParameterMap() {
    Map<String, String[]> map = new LinkedHashMap<>();
    for (String name : parameters.keySet()) {
      map.put(name, getParameterValues(name));
    }
    return map;
  }

  /** The names of the form's file fields, those left empty included. */
  public Enumeration<String> getFileNames() {
    return Collections.enumeration(files.keySet());
  }

  /** The saved file of the field, or null. */
  public File getFile(String name) {
    return saved.get(name);
  }

  /** The name of the saved file of the field, or null. */
  public String getFilesystemName(String name) {
    File file = saved.get(name);
    return file == null ? null : file.getName();
  }

  /** The name of the file on the user's machine ("" when none was chosen), or null. */
  public String getDisplayFileName(String name) {
    FileItem item = files.get(name);
    if (item == null) {
      return null;
    }
    return item.getName() == null || item.getName().length() == 0 ? "" : baseName(item.getName());
  }

  /** The content type that the browser gave the file, or null. */
  public String getContentType(String name) {
    FileItem item = files.get(name);
    return item == null ? null : item.getContentType();
  }
}
