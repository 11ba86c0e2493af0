package com.ibm.ccd.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/** Writes a new file in the folder of temporary files (setting tmp_dir), to be deleted after use. */
public class TmpFileWriter extends OutputStreamWriter {

  private final File file;

  public TmpFileWriter(String charset) throws IOException {
    this(newFile(), charset);
  }

  private TmpFileWriter(File file, String charset) throws IOException {
    super(new FileOutputStream(file), charset);
    this.file = file;
  }

  private static File newFile() throws IOException {
    // The folder is made when it is missing. mkdirs' result is not checked; when the folder cannot
    // be made, createTempFile throws IOException.
    File dir = new File(Configuration.getValue("tmp_dir", "data/tmp/"));
    dir.mkdirs();
    return File.createTempFile("tmp", ".tmp", dir);
  }

  public String getPath() {
    return file.getPath();
  }

  /** Closes the file and deletes it. */
  public boolean delete() throws IOException {
    // The stream is closed first, so the file is no longer held open when it is deleted.
    close();
    // false when the file could not be deleted.
    return file.delete();
  }
}
