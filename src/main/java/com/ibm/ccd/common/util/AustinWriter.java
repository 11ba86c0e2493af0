package com.ibm.ccd.common.util;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/** Writes a file in the program's character set. */
public class AustinWriter extends PrintWriter {

  public AustinWriter(String fileName) throws FileNotFoundException, UnsupportedEncodingException {
    super(fileName, Const.CHARSET_VALUE);
  }
}
