package jsp_servlet._help;

/**
 *   This is the error details page.
 */
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


 










 /**
  * This byte array is built straight from a literal rather than from a named String, but its text
  * matches the even-numbered blocks such as 538. If that markup changes, edit this literal along
  * with them.
  */
 private static final byte[] _wl_block536Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");



  /**
   * Odd-numbered blocks close the body paragraph of one entry and open the subtitle of the next,
   * ending inside an open anchor named "25-009". Whatever is written after this fragment becomes
   * that anchor's text until the next even block closes it.
   */
  static private final String _wl_block537 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-009\">";
 /**
  * Each Bytes field is computed once, during class initialization, from the String of the same
  * number. Changing the String text therefore changes the bytes with it, with no separate edit.
  */
 private static final byte[] _wl_block537Bytes = _getBytes(_wl_block537);




  /**
   * All even-numbered blocks carry this same text. They close the anchor and subtitle cell, then
   * open a body paragraph that stays open until the following odd block closes it with "</p><br>".
   * Each fragment leaves a tag open that the next one closes, so dropping or reordering a single
   * block leaves the page with unbalanced table and paragraph markup.
   */
  static private final String _wl_block538 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block538Bytes = _getBytes(_wl_block538);



  static private final String _wl_block539 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-010\">";
 private static final byte[] _wl_block539Bytes = _getBytes(_wl_block539);




  static private final String _wl_block540 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block540Bytes = _getBytes(_wl_block540);



  static private final String _wl_block541 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-011\">";
 private static final byte[] _wl_block541Bytes = _getBytes(_wl_block541);




  static private final String _wl_block542 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block542Bytes = _getBytes(_wl_block542);



  static private final String _wl_block543 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-012\">";
 private static final byte[] _wl_block543Bytes = _getBytes(_wl_block543);




  static private final String _wl_block544 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block544Bytes = _getBytes(_wl_block544);



  static private final String _wl_block545 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-013\">";
 private static final byte[] _wl_block545Bytes = _getBytes(_wl_block545);




  static private final String _wl_block546 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block546Bytes = _getBytes(_wl_block546);



  static private final String _wl_block547 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-014\">";
 private static final byte[] _wl_block547Bytes = _getBytes(_wl_block547);




  static private final String _wl_block548 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block548Bytes = _getBytes(_wl_block548);



  static private final String _wl_block549 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-015\">";
 private static final byte[] _wl_block549Bytes = _getBytes(_wl_block549);




  static private final String _wl_block550 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block550Bytes = _getBytes(_wl_block550);



  static private final String _wl_block551 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-016\">";
 private static final byte[] _wl_block551Bytes = _getBytes(_wl_block551);




  static private final String _wl_block552 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block552Bytes = _getBytes(_wl_block552);



  static private final String _wl_block553 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-017\">";
 private static final byte[] _wl_block553Bytes = _getBytes(_wl_block553);




  static private final String _wl_block554 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block554Bytes = _getBytes(_wl_block554);



  static private final String _wl_block555 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-018\">";
 private static final byte[] _wl_block555Bytes = _getBytes(_wl_block555);




  static private final String _wl_block556 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block556Bytes = _getBytes(_wl_block556);



  static private final String _wl_block557 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-019\">";
 private static final byte[] _wl_block557Bytes = _getBytes(_wl_block557);




  static private final String _wl_block558 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block558Bytes = _getBytes(_wl_block558);



  static private final String _wl_block559 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-020\">";
 private static final byte[] _wl_block559Bytes = _getBytes(_wl_block559);




  static private final String _wl_block560 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block560Bytes = _getBytes(_wl_block560);



  static private final String _wl_block561 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-021\">";
 private static final byte[] _wl_block561Bytes = _getBytes(_wl_block561);




  static private final String _wl_block562 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block562Bytes = _getBytes(_wl_block562);



  /**
   * The anchor names switch here from the 25 series to the 218 series. Anchor names are fragment
   * targets, so a link into this page has to use the exact string, for example "#218-001".
   */
  static private final String _wl_block563 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"218-001\">";
 private static final byte[] _wl_block563Bytes = _getBytes(_wl_block563);




  static private final String _wl_block564 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block564Bytes = _getBytes(_wl_block564);



  static private final String _wl_block565 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"218-002\">";
 private static final byte[] _wl_block565Bytes = _getBytes(_wl_block565);




  static private final String _wl_block566 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block566Bytes = _getBytes(_wl_block566);



  /**
   * The 310 series starts here. Its name has no zero padding in the prefix, unlike the 07 series
   * below, so links must follow each series' own spelling.
   */
  static private final String _wl_block567 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"310-001\">";
 private static final byte[] _wl_block567Bytes = _getBytes(_wl_block567);




  static private final String _wl_block568 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block568Bytes = _getBytes(_wl_block568);



  static private final String _wl_block569 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"310-001\">";
 private static final byte[] _wl_block569Bytes = _getBytes(_wl_block569);




  static private final String _wl_block570 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block570Bytes = _getBytes(_wl_block570);



  /**
   * A single 39 entry sits between the 310 and 07 series. The anchors are not in numeric order, so
   * code or links that expect sorted names cannot rely on this page.
   */
  static private final String _wl_block571 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"39-001\">";
 private static final byte[] _wl_block571Bytes = _getBytes(_wl_block571);




  static private final String _wl_block572 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block572Bytes = _getBytes(_wl_block572);



  /**
   * "07-001" keeps its leading zero. The name is matched as literal text, so a link to "#7-001"
   * would not reach this entry.
   */
  static private final String _wl_block573 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-001\">";
 private static final byte[] _wl_block573Bytes = _getBytes(_wl_block573);




  static private final String _wl_block574 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block574Bytes = _getBytes(_wl_block574);



  static private final String _wl_block575 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-002\">";
 private static final byte[] _wl_block575Bytes = _getBytes(_wl_block575);




  static private final String _wl_block576 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block576Bytes = _getBytes(_wl_block576);



  static private final String _wl_block577 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-003\">";
 private static final byte[] _wl_block577Bytes = _getBytes(_wl_block577);




  static private final String _wl_block578 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block578Bytes = _getBytes(_wl_block578);



  static private final String _wl_block579 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-004\">";
 private static final byte[] _wl_block579Bytes = _getBytes(_wl_block579);




  static private final String _wl_block580 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block580Bytes = _getBytes(_wl_block580);



  static private final String _wl_block581 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-005\">";
 private static final byte[] _wl_block581Bytes = _getBytes(_wl_block581);




  static private final String _wl_block582 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block582Bytes = _getBytes(_wl_block582);



  static private final String _wl_block583 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-006\">";
 private static final byte[] _wl_block583Bytes = _getBytes(_wl_block583);




  static private final String _wl_block584 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block584Bytes = _getBytes(_wl_block584);



  static private final String _wl_block585 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-007\">";
 private static final byte[] _wl_block585Bytes = _getBytes(_wl_block585);




  static private final String _wl_block586 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block586Bytes = _getBytes(_wl_block586);



  static private final String _wl_block587 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-008\">";
 private static final byte[] _wl_block587Bytes = _getBytes(_wl_block587);




  static private final String _wl_block588 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block588Bytes = _getBytes(_wl_block588);



  static private final String _wl_block589 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-009\">";
 private static final byte[] _wl_block589Bytes = _getBytes(_wl_block589);




  static private final String _wl_block590 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block590Bytes = _getBytes(_wl_block590);



  static private final String _wl_block591 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-010\">";
 private static final byte[] _wl_block591Bytes = _getBytes(_wl_block591);




  static private final String _wl_block592 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block592Bytes = _getBytes(_wl_block592);



  static private final String _wl_block593 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-011\">";
 private static final byte[] _wl_block593Bytes = _getBytes(_wl_block593);




  static private final String _wl_block594 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block594Bytes = _getBytes(_wl_block594);



  static private final String _wl_block595 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-012\">";
 private static final byte[] _wl_block595Bytes = _getBytes(_wl_block595);




  static private final String _wl_block596 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block596Bytes = _getBytes(_wl_block596);



  static private final String _wl_block597 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-013\">";
 private static final byte[] _wl_block597Bytes = _getBytes(_wl_block597);




  static private final String _wl_block598 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block598Bytes = _getBytes(_wl_block598);



  static private final String _wl_block599 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-014\">";
 private static final byte[] _wl_block599Bytes = _getBytes(_wl_block599);




  static private final String _wl_block600 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block600Bytes = _getBytes(_wl_block600);



  static private final String _wl_block601 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-015\">";
 private static final byte[] _wl_block601Bytes = _getBytes(_wl_block601);




  static private final String _wl_block602 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block602Bytes = _getBytes(_wl_block602);



  /**
   * This is the last fragment of the run, and it still leaves an anchor open. Its closing tag and
   * the rest of the entry must come from output written after it.
   */
  static private final String _wl_block603 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-016\">";
}
