package com.ibm.ccd.common.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Reads the lines of a stream in the program's character set. */
public class AustinReader extends BufferedReader {

  public AustinReader(InputStream in) {
    // The stream is decoded in Const.CHARSET_VALUE, not in the platform default character set.
    super(new InputStreamReader(in, Charset.forName(Const.CHARSET_VALUE)));
  }
}
