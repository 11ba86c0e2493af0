package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

// Static string constants and their byte-array forms used for the HTML output blocks of an error page.
public final class __errors extends JspBase implements StaleIndicator {
  /**
   * Byte forms of the markup blocks, one per block number. They are static final, so the static
   * initializer below must assign each exactly once; a field declared here but not assigned there,
   * or assigned twice, fails compilation.
   */
  private static final byte[] _wl_block268Bytes;
  private static final byte[] _wl_block269Bytes;
  private static final byte[] _wl_block270Bytes;
  private static final byte[] _wl_block271Bytes;
  private static final byte[] _wl_block272Bytes;
  private static final byte[] _wl_block273Bytes;
  private static final byte[] _wl_block274Bytes;
  private static final byte[] _wl_block275Bytes;
  private static final byte[] _wl_block276Bytes;
  private static final byte[] _wl_block277Bytes;
  private static final byte[] _wl_block278Bytes;
  private static final byte[] _wl_block279Bytes;
  private static final byte[] _wl_block280Bytes;
  private static final byte[] _wl_block281Bytes;
  private static final byte[] _wl_block282Bytes;
  private static final byte[] _wl_block283Bytes;
  private static final byte[] _wl_block284Bytes;
  private static final byte[] _wl_block285Bytes;
  private static final byte[] _wl_block286Bytes;
  private static final byte[] _wl_block287Bytes;
  private static final byte[] _wl_block288Bytes;
  private static final byte[] _wl_block289Bytes;
  private static final byte[] _wl_block290Bytes;
  private static final byte[] _wl_block291Bytes;
  private static final byte[] _wl_block292Bytes;
  private static final byte[] _wl_block293Bytes;
  private static final byte[] _wl_block294Bytes;
  private static final byte[] _wl_block295Bytes;
  private static final byte[] _wl_block296Bytes;
  private static final byte[] _wl_block297Bytes;
  private static final byte[] _wl_block298Bytes;
  private static final byte[] _wl_block299Bytes;
  private static final byte[] _wl_block300Bytes;
  private static final byte[] _wl_block301Bytes;
  private static final byte[] _wl_block302Bytes;
  private static final byte[] _wl_block303Bytes;
  private static final byte[] _wl_block304Bytes;
  private static final byte[] _wl_block305Bytes;
  private static final byte[] _wl_block306Bytes;
  private static final byte[] _wl_block307Bytes;
  private static final byte[] _wl_block308Bytes;
  private static final byte[] _wl_block309Bytes;
  private static final byte[] _wl_block310Bytes;
  private static final byte[] _wl_block311Bytes;
  private static final byte[] _wl_block312Bytes;
  private static final byte[] _wl_block313Bytes;
  private static final byte[] _wl_block314Bytes;
  private static final byte[] _wl_block315Bytes;
  private static final byte[] _wl_block316Bytes;
  private static final byte[] _wl_block317Bytes;
  private static final byte[] _wl_block318Bytes;
  private static final byte[] _wl_block319Bytes;
  private static final byte[] _wl_block320Bytes;
  private static final byte[] _wl_block321Bytes;
  private static final byte[] _wl_block322Bytes;
  private static final byte[] _wl_block323Bytes;
  private static final byte[] _wl_block324Bytes;
  private static final byte[] _wl_block325Bytes;
  private static final byte[] _wl_block326Bytes;
  private static final byte[] _wl_block327Bytes;
  private static final byte[] _wl_block328Bytes;
  private static final byte[] _wl_block329Bytes;
  private static final byte[] _wl_block330Bytes;
  private static final byte[] _wl_block331Bytes;
  private static final byte[] _wl_block332Bytes;
  private static final byte[] _wl_block333Bytes;
  private static final byte[] _wl_block334Bytes;
  /**
   * Odd-numbered blocks close the preceding body paragraph, cell and table row, start a new row,
   * and open a subtitle anchor. The anchor is left open, so whatever is written after this block
   * becomes the anchor's visible text until the next even-numbered block closes it. Anchor names
   * such as "27-004" are the fragment targets that a link ending in "#27-004" jumps to, so
   * renaming one breaks any link that uses the old name.
   */
  private final static String _wl_block269 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"27-004\">";
  /**
   * Even-numbered blocks all hold the same text. They close the subtitle anchor, cell and row,
   * then open a body paragraph that stays open until the next odd-numbered block closes it. Output
   * has to keep alternating odd and even blocks with text between them; two odd or two even blocks
   * in a row would leave the tags mismatched.
   */
  private final static String _wl_block270 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block271 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"27-005\">";
  private final static String _wl_block272 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block273 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"42-001\">";
  private final static String _wl_block274 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block275 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"32-001\">";
  private final static String _wl_block276 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block277 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"32-002\">";
  private final static String _wl_block278 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block279 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-001\">";
  private final static String _wl_block280 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block281 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-002\">";
  private final static String _wl_block282 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block283 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-003\">";
  private final static String _wl_block284 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block285 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-004\">";
  private final static String _wl_block286 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block287 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-005\">";
  private final static String _wl_block288 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block289 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-009\">";
  private final static String _wl_block290 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block291 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-010\">";
  private final static String _wl_block292 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block293 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-012\">";
  private final static String _wl_block294 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block295 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-013\">";
  private final static String _wl_block296 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block297 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-014\">";
  private final static String _wl_block298 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block299 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-015\">";
  private final static String _wl_block300 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block301 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-016\">";
  private final static String _wl_block302 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block303 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-017\">";
  private final static String _wl_block304 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block305 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-018\">";
  private final static String _wl_block306 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block307 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-019\">";
  private final static String _wl_block308 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block309 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-020\">";
  private final static String _wl_block310 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block311 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-021\">";
  private final static String _wl_block312 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block313 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-022\">";
  private final static String _wl_block314 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block315 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-023\">";
  private final static String _wl_block316 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block317 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-024\">";
  private final static String _wl_block318 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block319 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-025\">";
  private final static String _wl_block320 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block321 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-026\">";
  private final static String _wl_block322 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block323 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-027\">";
  private final static String _wl_block324 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block325 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-028\">";
  private final static String _wl_block326 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block327 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-029\">";
  private final static String _wl_block328 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block329 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-030\">";
  private final static String _wl_block330 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block331 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-029\">";
  private final static String _wl_block332 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block333 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-030\">";
  private final static String _wl_block334 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static String _wl_block335 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-031\">";

  static {
    // Block 268 is built from a literal rather than a named constant. Its text matches the
    // even-numbered blocks, so it also closes an anchor and opens a body paragraph, and a change
    // to that shared text has to be made here as well as in each even-numbered constant.
    _wl_block268Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");
    // Each conversion runs once, when the class is initialized, rather than on every use of the
    // text. The String fields are compile-time constants, so they already hold their values when
    // this block reads them. If _getBytes throws here, class initialization fails with an
    // ExceptionInInitializerError, and later attempts to use the class fail with
    // NoClassDefFoundError.
    _wl_block269Bytes = _getBytes(_wl_block269);
    _wl_block270Bytes = _getBytes(_wl_block270);
    _wl_block271Bytes = _getBytes(_wl_block271);
    _wl_block272Bytes = _getBytes(_wl_block272);
    _wl_block273Bytes = _getBytes(_wl_block273);
    _wl_block274Bytes = _getBytes(_wl_block274);
    _wl_block275Bytes = _getBytes(_wl_block275);
    _wl_block276Bytes = _getBytes(_wl_block276);
    _wl_block277Bytes = _getBytes(_wl_block277);
    _wl_block278Bytes = _getBytes(_wl_block278);
    _wl_block279Bytes = _getBytes(_wl_block279);
    _wl_block280Bytes = _getBytes(_wl_block280);
    _wl_block281Bytes = _getBytes(_wl_block281);
    _wl_block282Bytes = _getBytes(_wl_block282);
    _wl_block283Bytes = _getBytes(_wl_block283);
    _wl_block284Bytes = _getBytes(_wl_block284);
    _wl_block285Bytes = _getBytes(_wl_block285);
    _wl_block286Bytes = _getBytes(_wl_block286);
    _wl_block287Bytes = _getBytes(_wl_block287);
    _wl_block288Bytes = _getBytes(_wl_block288);
    _wl_block289Bytes = _getBytes(_wl_block289);
    _wl_block290Bytes = _getBytes(_wl_block290);
    _wl_block291Bytes = _getBytes(_wl_block291);
    _wl_block292Bytes = _getBytes(_wl_block292);
    _wl_block293Bytes = _getBytes(_wl_block293);
    _wl_block294Bytes = _getBytes(_wl_block294);
    _wl_block295Bytes = _getBytes(_wl_block295);
    _wl_block296Bytes = _getBytes(_wl_block296);
    _wl_block297Bytes = _getBytes(_wl_block297);
    _wl_block298Bytes = _getBytes(_wl_block298);
    _wl_block299Bytes = _getBytes(_wl_block299);
    _wl_block300Bytes = _getBytes(_wl_block300);
    _wl_block301Bytes = _getBytes(_wl_block301);
    _wl_block302Bytes = _getBytes(_wl_block302);
    _wl_block303Bytes = _getBytes(_wl_block303);
    _wl_block304Bytes = _getBytes(_wl_block304);
    _wl_block305Bytes = _getBytes(_wl_block305);
    _wl_block306Bytes = _getBytes(_wl_block306);
    _wl_block307Bytes = _getBytes(_wl_block307);
    _wl_block308Bytes = _getBytes(_wl_block308);
    _wl_block309Bytes = _getBytes(_wl_block309);
    _wl_block310Bytes = _getBytes(_wl_block310);
    _wl_block311Bytes = _getBytes(_wl_block311);
    _wl_block312Bytes = _getBytes(_wl_block312);
    _wl_block313Bytes = _getBytes(_wl_block313);
    _wl_block314Bytes = _getBytes(_wl_block314);
    _wl_block315Bytes = _getBytes(_wl_block315);
    _wl_block316Bytes = _getBytes(_wl_block316);
    _wl_block317Bytes = _getBytes(_wl_block317);
    _wl_block318Bytes = _getBytes(_wl_block318);
    _wl_block319Bytes = _getBytes(_wl_block319);
    _wl_block320Bytes = _getBytes(_wl_block320);
    _wl_block321Bytes = _getBytes(_wl_block321);
    _wl_block322Bytes = _getBytes(_wl_block322);
    _wl_block323Bytes = _getBytes(_wl_block323);
    _wl_block324Bytes = _getBytes(_wl_block324);
    _wl_block325Bytes = _getBytes(_wl_block325);
    _wl_block326Bytes = _getBytes(_wl_block326);
    _wl_block327Bytes = _getBytes(_wl_block327);
    _wl_block328Bytes = _getBytes(_wl_block328);
    _wl_block329Bytes = _getBytes(_wl_block329);
    _wl_block330Bytes = _getBytes(_wl_block330);
    _wl_block331Bytes = _getBytes(_wl_block331);
    _wl_block332Bytes = _getBytes(_wl_block332);
    _wl_block333Bytes = _getBytes(_wl_block333);
    _wl_block334Bytes = _getBytes(_wl_block334);

  }

}
