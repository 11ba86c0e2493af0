package com.ibm.ccd.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/** Writes a file in the program's character set; its folder is made when missing. */
public class AustinWriter extends PrintWriter {

  public AustinWriter(String fileName) throws FileNotFoundException, UnsupportedEncodingException {
    // withFolder runs before the file is opened, because it is evaluated as an argument to super.
    super(withFolder(fileName), Const.CHARSET_VALUE);
  }

  // the pages write files into folders of the program's home that may not exist yet
  private static String withFolder(String fileName) {
    // The name is made absolute first, so a bare file name still has a parent folder, the working
    // directory. If the folder cannot be made, opening the file throws FileNotFoundException.
    File folder = new File(fileName).getAbsoluteFile().getParentFile();
    if (folder != null) {
      folder.mkdirs();
    }
    return fileName;
  }
}
