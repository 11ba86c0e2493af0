/*
 * Writes one fixed HTML fragment: a table of entries, each a subtitle row that opens a named
 * anchor and a body row that opens a paragraph, then closing table markup and blank lines. Every
 * piece of text is a static String, and each has a byte array encoded as ISO8859_1 while the class
 * initializes. _jspService writes the pieces in one fixed order through _writeText. For each
 * piece, _writeText either hands the cached bytes to the container's ByteWriter or prints the
 * string, depending on the response encoding and the shared _WL_ENCODED_BYTES_OK flag. _isStale
 * and _staticIsStale let the container ask whether the page or its four included resources have
 * changed. Any failure while writing is passed to the page context's exception handling after
 * pushed body writers are unwound.
 */
package jsp_servlet._help;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Extends the container's JSP base class and implements StaleIndicator, the contract that _isStale
 * answers. The class is final, so no subclass can override the write sequence in _jspService.
 */
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

// Static HTML fragments of the page, each with its bytes precomputed for output.


        private final static String _wl_block68 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        /**
         * Encoded from the string above while the class initializes. All 60 characters of block 68
         * are ASCII, so the array holds 60 bytes and byte i equals character i. That is why
         * _writeText gives the same output whether it writes these bytes or prints the string.
         */
        private final static byte[]  _wl_block68Bytes = _getBytes(_wl_block68);

        /**
         * Ends the previous body paragraph with a line break, closes its cell and row, and opens a
         * subtitle row whose paragraph starts the 04-014 anchor. Block 70, written next, supplies
         * the closing </a>; writing another subtitle block first would nest one anchor inside
         * another.
         */
        private final static String _wl_block69 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-014\">";
        private final static byte[]  _wl_block69Bytes = _getBytes(_wl_block69);

        /**
         * Same text as block 68. _jspService writes it right after block 69 with nothing in
         * between, so the output reads <a name="04-014"></a></p> and then the row closes and a
         * body cell opens with an empty <p>.
         */
        private final static String _wl_block70 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        /**
         * A separate array from block 68's even though the text matches. _writeText writes
         * whichever array it is given, so each field's bytes must be kept in step with its own
         * string.
         */
        private final static byte[]  _wl_block70Bytes = _getBytes(_wl_block70);

        /**
         * Closes the 04-014 body paragraph and opens the subtitle row for anchor 04-015. The write
         * order in _jspService, not the anchor value, decides where this entry appears on the
         * page.
         */
        private final static String _wl_block71 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-015\">";
        private final static byte[]  _wl_block71Bytes = _getBytes(_wl_block71);

        /**
         * Closes the 04-015 anchor and opens the body cell. In the write sequence every
         * even-numbered block in this run is followed by an odd-numbered subtitle block, and that
         * block's leading </p> closes the paragraph this one opens.
         */
        private final static String _wl_block72 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block72Bytes = _getBytes(_wl_block72);

        /**
         * Opens the subtitle row for anchor 04-016, after closing the 04-015 body cell with a <br>
         * inside the closed paragraph.
         */
        private final static String _wl_block73 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-016\">";
        private final static byte[]  _wl_block73Bytes = _getBytes(_wl_block73);

        /**
         * Body opener for the 04-016 entry; its 60 bytes match block 68 exactly.
         */
        private final static String _wl_block74 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block74Bytes = _getBytes(_wl_block74);

        /**
         * Subtitle row for anchor 04-017. The anchor text goes into the name attribute unescaped,
         * so it must not contain a double quote.
         */
        private final static String _wl_block75 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-017\">";
        private final static byte[]  _wl_block75Bytes = _getBytes(_wl_block75);

        /**
         * Closes the 04-017 anchor paragraph and cell, then begins a new row with a body-classed
         * cell.
         */
        private final static String _wl_block76 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block76Bytes = _getBytes(_wl_block76);

        /**
         * Subtitle row for anchor 04-019. In _jspService it directly follows the 04-017 body
         * block, so on the page the 04-019 heading comes right after the 04-017 entry.
         */
        private final static String _wl_block77 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-019\">";
        private final static byte[]  _wl_block77Bytes = _getBytes(_wl_block77);

        /**
         * Body opener for 04-019. Its <p> is left open until block 79 begins with </p>.
         */
        private final static String _wl_block78 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block78Bytes = _getBytes(_wl_block78);

        /**
         * Opens the subtitle row for anchor 04-020.
         */
        private final static String _wl_block79 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-020\">";
        private final static byte[]  _wl_block79Bytes = _getBytes(_wl_block79);

        /**
         * Body opener for the 04-020 entry.
         */
        private final static String _wl_block80 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block80Bytes = _getBytes(_wl_block80);

        /**
         * Opens the subtitle row for anchor 04-021.
         */
        private final static String _wl_block81 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-021\">";
        private final static byte[]  _wl_block81Bytes = _getBytes(_wl_block81);

        /**
         * Body opener for 04-021. Like every body block, it ends inside an open <p> element.
         */
        private final static String _wl_block82 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block82Bytes = _getBytes(_wl_block82);

        /**
         * Opens the subtitle row for anchor 04-024; it is written after the 04-021 body block.
         */
        private final static String _wl_block83 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-024\">";
        private final static byte[]  _wl_block83Bytes = _getBytes(_wl_block83);

        /**
         * Closes the 04-024 anchor and opens its body paragraph.
         */
        private final static String _wl_block84 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block84Bytes = _getBytes(_wl_block84);

        /**
         * Opens anchor 43-001 here, between the 04-024 and 05-001 entries. Page order follows the
         * call order in _jspService rather than the numeric value of the anchors.
         */
        private final static String _wl_block85 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-001\">";
        private final static byte[]  _wl_block85Bytes = _getBytes(_wl_block85);

        /**
         * Body opener for 43-001.
         */
        private final static String _wl_block86 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block86Bytes = _getBytes(_wl_block86);

        /**
         * Subtitle row for anchor 05-001, the only 05 entry in this run before the 06 series
         * begins.
         */
        private final static String _wl_block87 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"05-001\">";
        private final static byte[]  _wl_block87Bytes = _getBytes(_wl_block87);

        /**
         * Closes the 05-001 anchor and opens its body cell.
         */
        private final static String _wl_block88 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block88Bytes = _getBytes(_wl_block88);

        /**
         * Starts the 06 series with anchor 06-001. Each later 06 subtitle block in this run
         * differs from it only in the digits inside name="…".
         */
        private final static String _wl_block89 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-001\">";
        private final static byte[]  _wl_block89Bytes = _getBytes(_wl_block89);

        /**
         * Body opener for 06-001.
         */
        private final static String _wl_block90 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block90Bytes = _getBytes(_wl_block90);

        /**
         * Subtitle row for anchor 06-002.
         */
        private final static String _wl_block91 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-002\">";
        private final static byte[]  _wl_block91Bytes = _getBytes(_wl_block91);

        /**
         * Body opener for 06-002; identical in text to every other body block.
         */
        private final static String _wl_block92 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block92Bytes = _getBytes(_wl_block92);

        /**
         * Subtitle row for anchor 06-003.
         */
        private final static String _wl_block93 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-003\">";
        private final static byte[]  _wl_block93Bytes = _getBytes(_wl_block93);

        /**
         * Body opener for 06-003.
         */
        private final static String _wl_block94 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block94Bytes = _getBytes(_wl_block94);

        /**
         * Subtitle row for anchor 06-004.
         */
        private final static String _wl_block95 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-004\">";
        private final static byte[]  _wl_block95Bytes = _getBytes(_wl_block95);

        /**
         * Body opener for 06-004.
         */
        private final static String _wl_block96 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block96Bytes = _getBytes(_wl_block96);

        /**
         * Subtitle row for anchor 06-005.
         */
        private final static String _wl_block97 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-005\">";
        private final static byte[]  _wl_block97Bytes = _getBytes(_wl_block97);

        /**
         * Body opener for 06-005. If it were skipped in _jspService, block 107 would emit </p>
         * right after an open <a>, leaving the anchor element unclosed.
         */
        private final static String _wl_block98 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block98Bytes = _getBytes(_wl_block98);

        /**
         * Subtitle row for anchor 06-006.
         */
        private final static String _wl_block99 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-006\">";
        private final static byte[]  _wl_block99Bytes = _getBytes(_wl_block99);

        /**
         * Body opener for 06-006.
         */
        private final static String _wl_block100 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block100Bytes = _getBytes(_wl_block100);

        /**
         * Subtitle row for anchor 06-007.
         */
        private final static String _wl_block101 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-007\">";
        private final static byte[]  _wl_block101Bytes = _getBytes(_wl_block101);

        /**
         * Body opener for 06-007.
         */
        private final static String _wl_block102 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block102Bytes = _getBytes(_wl_block102);

        /**
         * Subtitle row for anchor 06-008.
         */
        private final static String _wl_block103 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-008\">";
        private final static byte[]  _wl_block103Bytes = _getBytes(_wl_block103);

        /**
         * Body opener for 06-008.
         */
        private final static String _wl_block104 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block104Bytes = _getBytes(_wl_block104);

        /**
         * Subtitle row for anchor 06-009.
         */
        private final static String _wl_block105 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-009\">";
        private final static byte[]  _wl_block105Bytes = _getBytes(_wl_block105);

        /**
         * Body opener for 06-009.
         */
        private final static String _wl_block106 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block106Bytes = _getBytes(_wl_block106);

        /**
         * Subtitle row for anchor 06-010.
         */
        private final static String _wl_block107 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-010\">";
        private final static byte[]  _wl_block107Bytes = _getBytes(_wl_block107);

        /**
         * Body opener for 06-010.
         */
        private final static String _wl_block108 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block108Bytes = _getBytes(_wl_block108);

        /**
         * Subtitle row for anchor 06-011.
         */
        private final static String _wl_block109 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-011\">";
        private final static byte[]  _wl_block109Bytes = _getBytes(_wl_block109);

        /**
         * Body opener for 06-011.
         */
        private final static String _wl_block110 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block110Bytes = _getBytes(_wl_block110);

        /**
         * Subtitle row for anchor 06-012.
         */
        private final static String _wl_block111 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-012\">";
        private final static byte[]  _wl_block111Bytes = _getBytes(_wl_block111);

        /**
         * Body opener for 06-012.
         */
        private final static String _wl_block112 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block112Bytes = _getBytes(_wl_block112);

        /**
         * Subtitle row for anchor 06-013.
         */
        private final static String _wl_block113 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-013\">";
        private final static byte[]  _wl_block113Bytes = _getBytes(_wl_block113);

        /**
         * Body opener for 06-013.
         */
        private final static String _wl_block114 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block114Bytes = _getBytes(_wl_block114);

        /**
         * Subtitle row for anchor 06-014.
         */
        private final static String _wl_block115 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-014\">";
        private final static byte[]  _wl_block115Bytes = _getBytes(_wl_block115);

        /**
         * Body opener for 06-014.
         */
        private final static String _wl_block116 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block116Bytes = _getBytes(_wl_block116);

        /**
         * Subtitle row for anchor 06-015, the last 06 entry in the write sequence.
         */
        private final static String _wl_block117 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-015\">";
        private final static byte[]  _wl_block117Bytes = _getBytes(_wl_block117);

        /**
         * Body opener for 06-015.
         */
        private final static String _wl_block118 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block118Bytes = _getBytes(_wl_block118);

        /**
         * Starts the 11 series with anchor 11-001.
         */
        private final static String _wl_block119 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-001\">";
        private final static byte[]  _wl_block119Bytes = _getBytes(_wl_block119);

        /**
         * Body opener for 11-001.
         */
        private final static String _wl_block120 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block120Bytes = _getBytes(_wl_block120);

        /**
         * Subtitle row for anchor 11-002.
         */
        private final static String _wl_block121 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-002\">";
        private final static byte[]  _wl_block121Bytes = _getBytes(_wl_block121);

        /**
         * Body opener for 11-002.
         */
        private final static String _wl_block122 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block122Bytes = _getBytes(_wl_block122);

        /**
         * Subtitle row for anchor 11-003.
         */
        private final static String _wl_block123 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-003\">";
        private final static byte[]  _wl_block123Bytes = _getBytes(_wl_block123);

        /**
         * Body opener for 11-003.
         */
        private final static String _wl_block124 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block124Bytes = _getBytes(_wl_block124);

        /**
         * Subtitle row for anchor 11-004.
         */
        private final static String _wl_block125 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-004\">";
        private final static byte[]  _wl_block125Bytes = _getBytes(_wl_block125);

        /**
         * Body opener for 11-004.
         */
        private final static String _wl_block126 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block126Bytes = _getBytes(_wl_block126);

        /**
         * Subtitle row for anchor 11-005.
         */
        private final static String _wl_block127 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-005\">";
        private final static byte[]  _wl_block127Bytes = _getBytes(_wl_block127);

        /**
         * Body opener for 11-005.
         */
        private final static String _wl_block128 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block128Bytes = _getBytes(_wl_block128);

        /**
         * Subtitle row for anchor 11-006.
         */
        private final static String _wl_block129 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-006\">";
        private final static byte[]  _wl_block129Bytes = _getBytes(_wl_block129);

        /**
         * Body opener for 11-006.
         */
        private final static String _wl_block130 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block130Bytes = _getBytes(_wl_block130);

        /**
         * Subtitle row for anchor 11-007.
         */
        private final static String _wl_block131 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-007\">";
        private final static byte[]  _wl_block131Bytes = _getBytes(_wl_block131);

        /**
         * Body opener for 11-007.
         */
        private final static String _wl_block132 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block132Bytes = _getBytes(_wl_block132);

        /**
         * Subtitle row for anchor 11-008.
         */
        private final static String _wl_block133 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-008\">";
        private final static byte[]  _wl_block133Bytes = _getBytes(_wl_block133);

        /**
         * Body opener for 11-008.
         */
        private final static String _wl_block134 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        /**
         * Its 60 bytes are the ISO8859_1 form of block 134. The field declarations that follow
         * carry the same kind of pairs, written one pair per two lines without blank lines between
         * them.
         */
        private final static byte[]  _wl_block134Bytes = _getBytes(_wl_block134);


    /**
     * Subtitle row for anchor 11-009. Its string and bytes are declared in the same style as the
     * earlier pairs; only the layout of the source differs.
     */
    private static final String _wl_block135 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-009\">";
    /**
     * Encoded from block 135. Because the string is a compile-time constant, it is already set
     * when this initializer runs.
     */
    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);
    /**
     * Body opener for 11-009.
     */
    private static final String _wl_block136 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);
    /**
     * Subtitle row for anchor 11-010.
     */
    private static final String _wl_block137 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-010\">";
    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);
    /**
     * Body opener for 11-010.
     */
    private static final String _wl_block138 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);
    /**
     * Subtitle row for anchor 11-011.
     */
    private static final String _wl_block139 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-011\">";
    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);
    /**
     * Body opener for 11-011.
     */
    private static final String _wl_block140 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);
    /**
     * Subtitle row for anchor 11-012, the last 11 entry in the write sequence.
     */
    private static final String _wl_block141 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-012\">";
    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);
    /**
     * Body opener for 11-012.
     */
    private static final String _wl_block142 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);
    /**
     * Starts the 13 series with anchor 13-001.
     */
    private static final String _wl_block143 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-001\">";
    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);
    /**
     * Body opener for 13-001.
     */
    private static final String _wl_block144 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);
    /**
     * Subtitle row for anchor 13-002.
     */
    private static final String _wl_block145 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-002\">";
    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);
    /**
     * Body opener for 13-002.
     */
    private static final String _wl_block146 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);
    /**
     * Subtitle row for anchor 13-003.
     */
    private static final String _wl_block147 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-003\">";
    private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);
    /**
     * Body opener for 13-003.
     */
    private static final String _wl_block148 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);
    /**
     * Subtitle row for anchor 13-004.
     */
    private static final String _wl_block149 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-004\">";
    private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);
    /**
     * Body opener for 13-004.
     */
    private static final String _wl_block150 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);
    /**
     * Subtitle row for anchor 13-005.
     */
    private static final String _wl_block151 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-005\">";
    private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);
    /**
     * Body opener for 13-005.
     */
    private static final String _wl_block152 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);
    /**
     * Subtitle row for anchor 13-006.
     */
    private static final String _wl_block153 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-006\">";
    private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);
    /**
     * Body opener for 13-006.
     */
    private static final String _wl_block154 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block154Bytes = _getBytes(_wl_block154);
    /**
     * Subtitle row for anchor 13-007.
     */
    private static final String _wl_block155 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-007\">";
    private static final byte[] _wl_block155Bytes = _getBytes(_wl_block155);
    /**
     * Body opener for 13-007.
     */
    private static final String _wl_block156 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block156Bytes = _getBytes(_wl_block156);
    /**
     * Subtitle row for anchor 13-008.
     */
    private static final String _wl_block157 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-008\">";
    private static final byte[] _wl_block157Bytes = _getBytes(_wl_block157);
    /**
     * Body opener for 13-008.
     */
    private static final String _wl_block158 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block158Bytes = _getBytes(_wl_block158);
    /**
     * Starts the 16 series with anchor 16-001.
     */
    private static final String _wl_block159 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-001\">";
    private static final byte[] _wl_block159Bytes = _getBytes(_wl_block159);
    /**
     * Body opener for 16-001.
     */
    private static final String _wl_block160 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block160Bytes = _getBytes(_wl_block160);
    /**
     * Subtitle row for anchor 16-002.
     */
    private static final String _wl_block161 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-002\">";
    private static final byte[] _wl_block161Bytes = _getBytes(_wl_block161);
    /**
     * Body opener for 16-002.
     */
    private static final String _wl_block162 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block162Bytes = _getBytes(_wl_block162);
    /**
     * Subtitle row for anchor 16-003.
     */
    private static final String _wl_block163 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-003\">";
    private static final byte[] _wl_block163Bytes = _getBytes(_wl_block163);
    /**
     * Body opener for 16-003.
     */
    private static final String _wl_block164 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block164Bytes = _getBytes(_wl_block164);
    /**
     * Starts the 17 series with anchor 17-001.
     */
    private static final String _wl_block165 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-001\">";
    private static final byte[] _wl_block165Bytes = _getBytes(_wl_block165);
    /**
     * Body opener for 17-001.
     */
    private static final String _wl_block166 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block166Bytes = _getBytes(_wl_block166);
    /**
     * Subtitle row for anchor 17-002.
     */
    private static final String _wl_block167 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-002\">";
    private static final byte[] _wl_block167Bytes = _getBytes(_wl_block167);
    /**
     * Body opener for 17-002.
     */
    private static final String _wl_block168 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block168Bytes = _getBytes(_wl_block168);
    /**
     * Subtitle row for anchor 17-003.
     */
    private static final String _wl_block169 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-003\">";
    private static final byte[] _wl_block169Bytes = _getBytes(_wl_block169);
    /**
     * Body opener for 17-003.
     */
    private static final String _wl_block170 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block170Bytes = _getBytes(_wl_block170);
    /**
     * Starts the 19 series with anchor 19-001.
     */
    private static final String _wl_block171 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-001\">";
    private static final byte[] _wl_block171Bytes = _getBytes(_wl_block171);
    /**
     * Body opener for 19-001.
     */
    private static final String _wl_block172 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block172Bytes = _getBytes(_wl_block172);
    /**
     * Subtitle row for anchor 19-002.
     */
    private static final String _wl_block173 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-002\">";
    private static final byte[] _wl_block173Bytes = _getBytes(_wl_block173);
    /**
     * Body opener for 19-002.
     */
    private static final String _wl_block174 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block174Bytes = _getBytes(_wl_block174);
    /**
     * Subtitle row for anchor 19-003.
     */
    private static final String _wl_block175 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-003\">";
    private static final byte[] _wl_block175Bytes = _getBytes(_wl_block175);
    /**
     * Body opener for 19-003.
     */
    private static final String _wl_block176 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block176Bytes = _getBytes(_wl_block176);
    /**
     * Subtitle row for anchor 19-004.
     */
    private static final String _wl_block177 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-004\">";
    private static final byte[] _wl_block177Bytes = _getBytes(_wl_block177);
    /**
     * Body opener for 19-004.
     */
    private static final String _wl_block178 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block178Bytes = _getBytes(_wl_block178);
    /**
     * Subtitle row for anchor 19-005.
     */
    private static final String _wl_block179 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-005\">";
    private static final byte[] _wl_block179Bytes = _getBytes(_wl_block179);
    /**
     * Body opener for 19-005.
     */
    private static final String _wl_block180 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block180Bytes = _getBytes(_wl_block180);
    /**
     * Subtitle row for anchor 19-006.
     */
    private static final String _wl_block181 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-006\">";
    private static final byte[] _wl_block181Bytes = _getBytes(_wl_block181);
    /**
     * Body opener for 19-006.
     */
    private static final String _wl_block182 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block182Bytes = _getBytes(_wl_block182);
    /**
     * Subtitle row for anchor 19-007.
     */
    private static final String _wl_block183 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-007\">";
    private static final byte[] _wl_block183Bytes = _getBytes(_wl_block183);
    /**
     * Body opener for 19-007.
     */
    private static final String _wl_block184 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block184Bytes = _getBytes(_wl_block184);
    /**
     * Subtitle row for anchor 19-008.
     */
    private static final String _wl_block185 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-008\">";
    private static final byte[] _wl_block185Bytes = _getBytes(_wl_block185);
    /**
     * Body opener for 19-008.
     */
    private static final String _wl_block186 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block186Bytes = _getBytes(_wl_block186);
    /**
     * Subtitle row for anchor 19-009.
     */
    private static final String _wl_block187 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-009\">";
    private static final byte[] _wl_block187Bytes = _getBytes(_wl_block187);
    /**
     * Body opener for 19-009.
     */
    private static final String _wl_block188 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block188Bytes = _getBytes(_wl_block188);
    /**
     * Starts the 20 series with anchor 20-001.
     */
    private static final String _wl_block189 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-001\">";
    private static final byte[] _wl_block189Bytes = _getBytes(_wl_block189);
    /**
     * Body opener for 20-001.
     */
    private static final String _wl_block190 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block190Bytes = _getBytes(_wl_block190);
    /**
     * Subtitle row for anchor 20-002.
     */
    private static final String _wl_block191 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-002\">";
    private static final byte[] _wl_block191Bytes = _getBytes(_wl_block191);
    /**
     * Body opener for 20-002.
     */
    private static final String _wl_block192 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block192Bytes = _getBytes(_wl_block192);
    /**
     * Subtitle row for anchor 20-003.
     */
    private static final String _wl_block193 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-003\">";
    private static final byte[] _wl_block193Bytes = _getBytes(_wl_block193);
    /**
     * Body opener for 20-003.
     */
    private static final String _wl_block194 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block194Bytes = _getBytes(_wl_block194);
    /**
     * Subtitle row for anchor 20-004.
     */
    private static final String _wl_block195 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-004\">";
    private static final byte[] _wl_block195Bytes = _getBytes(_wl_block195);
    /**
     * Body opener for 20-004.
     */
    private static final String _wl_block196 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block196Bytes = _getBytes(_wl_block196);
    /**
     * Subtitle row for anchor 20-005.
     */
    private static final String _wl_block197 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-005\">";
    private static final byte[] _wl_block197Bytes = _getBytes(_wl_block197);
    /**
     * Body opener for 20-005.
     */
    private static final String _wl_block198 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block198Bytes = _getBytes(_wl_block198);
    /**
     * Subtitle row for anchor 20-006.
     */
    private static final String _wl_block199 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-006\">";
    private static final byte[] _wl_block199Bytes = _getBytes(_wl_block199);
    /**
     * Body opener for 20-006.
     */
    private static final String _wl_block200 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    /**
     * Encodes block 200. It is the last cached array before block 201, which has no byte field of
     * its own.
     */
    private static final byte[] _wl_block200Bytes = _getBytes(_wl_block200);
    /**
     * Opens the subtitle row for anchor 20-007. No byte array is declared for it, so _jspService
     * encodes it with _getBytes on every request. The next write, block 268, closes this anchor.
     */
    private static final String _wl_block201 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-007\">";

// Static string constants and their byte-array forms used for the HTML output blocks of an error page.

  private static final byte[] _wl_block268Bytes;
  /**
   * A blank final that is assigned exactly once in the static block below. The compiler requires a
   * definite single assignment for each, so every field added to this list needs a matching line
   * in that block.
   */
  private static final byte[] _wl_block269Bytes;
  /**
   * Assigned in the static block from _wl_block270.
   */
  private static final byte[] _wl_block270Bytes;
  /**
   * Assigned in the static block from _wl_block271.
   */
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
  /**
   * Like the rest of this list, it stays unset until the static block runs, and that happens
   * before any request can reach _jspService.
   */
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
  /**
   * The last blank final in this list; its assignment is the final line of the static block.
   */
  private static final byte[] _wl_block334Bytes;
  /**
   * Subtitle row for anchor 27-004. It is written right after block 268, whose bytes end by
   * opening a body paragraph that this block's leading </p> closes.
   */
  private final static String _wl_block269 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"27-004\">";
  /**
   * Body opener for 27-004.
   */
  private final static String _wl_block270 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 27-005.
   */
  private final static String _wl_block271 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"27-005\">";
  /**
   * Body opener for 27-005.
   */
  private final static String _wl_block272 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 42-001, placed between the 27 and 32 entries by the write order.
   */
  private final static String _wl_block273 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"42-001\">";
  /**
   * Body opener for 42-001.
   */
  private final static String _wl_block274 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Starts the 32 entries with anchor 32-001.
   */
  private final static String _wl_block275 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"32-001\">";
  /**
   * Body opener for 32-001.
   */
  private final static String _wl_block276 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 32-002.
   */
  private final static String _wl_block277 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"32-002\">";
  /**
   * Body opener for 32-002.
   */
  private final static String _wl_block278 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Starts the 35 entries with anchor 35-001.
   */
  private final static String _wl_block279 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-001\">";
  /**
   * Body opener for 35-001.
   */
  private final static String _wl_block280 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-002.
   */
  private final static String _wl_block281 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-002\">";
  /**
   * Body opener for 35-002.
   */
  private final static String _wl_block282 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-003.
   */
  private final static String _wl_block283 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-003\">";
  /**
   * Body opener for 35-003.
   */
  private final static String _wl_block284 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-004.
   */
  private final static String _wl_block285 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-004\">";
  /**
   * Body opener for 35-004.
   */
  private final static String _wl_block286 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-005.
   */
  private final static String _wl_block287 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-005\">";
  /**
   * Body opener for 35-005.
   */
  private final static String _wl_block288 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-009. It follows the 35-005 body directly in the write sequence.
   */
  private final static String _wl_block289 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-009\">";
  /**
   * Body opener for 35-009.
   */
  private final static String _wl_block290 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-010.
   */
  private final static String _wl_block291 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-010\">";
  /**
   * Body opener for 35-010.
   */
  private final static String _wl_block292 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-012.
   */
  private final static String _wl_block293 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-012\">";
  /**
   * Body opener for 35-012.
   */
  private final static String _wl_block294 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-013.
   */
  private final static String _wl_block295 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-013\">";
  /**
   * Body opener for 35-013.
   */
  private final static String _wl_block296 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-014.
   */
  private final static String _wl_block297 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-014\">";
  /**
   * Body opener for 35-014.
   */
  private final static String _wl_block298 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-015.
   */
  private final static String _wl_block299 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-015\">";
  /**
   * Body opener for 35-015.
   */
  private final static String _wl_block300 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-016.
   */
  private final static String _wl_block301 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-016\">";
  /**
   * Body opener for 35-016.
   */
  private final static String _wl_block302 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-017.
   */
  private final static String _wl_block303 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-017\">";
  /**
   * Body opener for 35-017.
   */
  private final static String _wl_block304 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-018.
   */
  private final static String _wl_block305 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-018\">";
  /**
   * Body opener for 35-018.
   */
  private final static String _wl_block306 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-019.
   */
  private final static String _wl_block307 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-019\">";
  /**
   * Body opener for 35-019.
   */
  private final static String _wl_block308 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-020.
   */
  private final static String _wl_block309 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-020\">";
  /**
   * Body opener for 35-020.
   */
  private final static String _wl_block310 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-021.
   */
  private final static String _wl_block311 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-021\">";
  /**
   * Body opener for 35-021.
   */
  private final static String _wl_block312 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-022.
   */
  private final static String _wl_block313 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-022\">";
  /**
   * Body opener for 35-022.
   */
  private final static String _wl_block314 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-023.
   */
  private final static String _wl_block315 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-023\">";
  /**
   * Body opener for 35-023.
   */
  private final static String _wl_block316 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-024.
   */
  private final static String _wl_block317 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-024\">";
  /**
   * Body opener for 35-024.
   */
  private final static String _wl_block318 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-025.
   */
  private final static String _wl_block319 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-025\">";
  /**
   * Body opener for 35-025.
   */
  private final static String _wl_block320 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-026.
   */
  private final static String _wl_block321 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-026\">";
  /**
   * Body opener for 35-026.
   */
  private final static String _wl_block322 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-027.
   */
  private final static String _wl_block323 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-027\">";
  /**
   * Body opener for 35-027.
   */
  private final static String _wl_block324 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row for anchor 35-028.
   */
  private final static String _wl_block325 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-028\">";
  /**
   * Body opener for 35-028.
   */
  private final static String _wl_block326 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row carrying name="35-029".
   */
  private final static String _wl_block327 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-029\">";
  /**
   * Body opener following the 35-029 subtitle.
   */
  private final static String _wl_block328 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row carrying name="35-030".
   */
  private final static String _wl_block329 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-030\">";
  /**
   * Body opener following the 35-030 subtitle.
   */
  private final static String _wl_block330 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row carrying name="35-029"; it is written after the 35-030 body block.
   */
  private final static String _wl_block331 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-029\">";
  /**
   * Body opener following this second 35-029 subtitle.
   */
  private final static String _wl_block332 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Subtitle row carrying name="35-030"; it is written after block 482.
   */
  private final static String _wl_block333 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-030\">";
  /**
   * Body opener; block 334 is the last member of this run that has a cached byte array.
   */
  private final static String _wl_block334 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Opens the subtitle row for anchor 35-031. No byte field exists for it, so _jspService encodes
   * it on each request.
   */
  private final static String _wl_block335 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"35-031\">";

  static {
    // Block 268 has no String field; its bytes are encoded straight from a literal. _jspService
    // rebuilds the text by decoding this array, so editing the literal changes both output paths
    // at once.
    _wl_block268Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");
    // The strings read here are compile-time constants, so they hold their values before this
    // static block runs, wherever they are declared.
    _wl_block269Bytes = _getBytes(_wl_block269);
    // Assigns the blank final for block 270. Each assignment in this block reads only its own
    // string, so the order of the assignments does not matter.
    _wl_block270Bytes = _getBytes(_wl_block270);
    // Encodes the 27-005 subtitle block.
    _wl_block271Bytes = _getBytes(_wl_block271);
    _wl_block272Bytes = _getBytes(_wl_block272);
    // Encodes the 42-001 subtitle block.
    _wl_block273Bytes = _getBytes(_wl_block273);
    _wl_block274Bytes = _getBytes(_wl_block274);
    // Encodes the 32-001 subtitle block.
    _wl_block275Bytes = _getBytes(_wl_block275);
    _wl_block276Bytes = _getBytes(_wl_block276);
    _wl_block277Bytes = _getBytes(_wl_block277);
    _wl_block278Bytes = _getBytes(_wl_block278);
    // Encodes the 35-001 subtitle block.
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
    // Encodes the 35-009 subtitle block, 81 bytes like every subtitle block with a six-character
    // anchor.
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
    // Encodes a body block, 60 bytes like every body block.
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
    // The last assignment in this static block. Leaving any blank final above without an
    // assignment is a compile-time error, not a runtime null.
    _wl_block334Bytes = _getBytes(_wl_block334);

  }

// Static constant fields for a run of generated HTML text blocks, each stored
// as a string and as its byte form.


	private static final byte[]		_wl_block402Bytes	= _getBytes( "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" );

	/**
	 * Subtitle row for anchor 40-007. It is written right after the text decoded from block 402's
	 * bytes, which ends by opening a body paragraph.
	 */
	private static final String		_wl_block403		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"40-007\">";
	/**
	 * Built from the string field above. Block 402's array, in contrast, is built from a literal
	 * because block 402 has no string field.
	 */
	private static final byte[]		_wl_block403Bytes	= _getBytes( _wl_block403 );

	/**
	 * Body opener for 40-007.
	 */
	private static final String		_wl_block404		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block404Bytes	= _getBytes( _wl_block404 );

	/**
	 * Starts a short 03 run with anchor 03-001.
	 */
	private static final String		_wl_block405		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-001\">";
	private static final byte[]		_wl_block405Bytes	= _getBytes( _wl_block405 );

	/**
	 * Body opener for 03-001.
	 */
	private static final String		_wl_block406		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block406Bytes	= _getBytes( _wl_block406 );

	/**
	 * Subtitle row for anchor 03-002.
	 */
	private static final String		_wl_block407		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-002\">";
	private static final byte[]		_wl_block407Bytes	= _getBytes( _wl_block407 );

	/**
	 * Body opener for 03-002.
	 */
	private static final String		_wl_block408		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block408Bytes	= _getBytes( _wl_block408 );

	/**
	 * Subtitle row for anchor 03-003.
	 */
	private static final String		_wl_block409		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-003\">";
	private static final byte[]		_wl_block409Bytes	= _getBytes( _wl_block409 );

	/**
	 * Body opener for 03-003.
	 */
	private static final String		_wl_block410		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block410Bytes	= _getBytes( _wl_block410 );

	/**
	 * Starts the 12 series with anchor 12-001.
	 */
	private static final String		_wl_block411		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-001\">";
	private static final byte[]		_wl_block411Bytes	= _getBytes( _wl_block411 );

	/**
	 * Body opener for 12-001.
	 */
	private static final String		_wl_block412		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block412Bytes	= _getBytes( _wl_block412 );

	/**
	 * Subtitle row for anchor 12-002.
	 */
	private static final String		_wl_block413		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-002\">";
	private static final byte[]		_wl_block413Bytes	= _getBytes( _wl_block413 );

	/**
	 * Body opener for 12-002.
	 */
	private static final String		_wl_block414		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block414Bytes	= _getBytes( _wl_block414 );

	/**
	 * Subtitle row for anchor 12-003.
	 */
	private static final String		_wl_block415		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-003\">";
	private static final byte[]		_wl_block415Bytes	= _getBytes( _wl_block415 );

	/**
	 * Body opener for 12-003.
	 */
	private static final String		_wl_block416		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block416Bytes	= _getBytes( _wl_block416 );

	/**
	 * Subtitle row for anchor 12-004.
	 */
	private static final String		_wl_block417		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-004\">";
	private static final byte[]		_wl_block417Bytes	= _getBytes( _wl_block417 );

	/**
	 * Body opener for 12-004.
	 */
	private static final String		_wl_block418		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block418Bytes	= _getBytes( _wl_block418 );

	/**
	 * Subtitle row for anchor 12-005.
	 */
	private static final String		_wl_block419		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-005\">";
	private static final byte[]		_wl_block419Bytes	= _getBytes( _wl_block419 );

	/**
	 * Body opener for 12-005.
	 */
	private static final String		_wl_block420		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block420Bytes	= _getBytes( _wl_block420 );

	/**
	 * Subtitle row for anchor 12-006.
	 */
	private static final String		_wl_block421		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-006\">";
	private static final byte[]		_wl_block421Bytes	= _getBytes( _wl_block421 );

	/**
	 * Body opener for 12-006.
	 */
	private static final String		_wl_block422		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block422Bytes	= _getBytes( _wl_block422 );

	/**
	 * Subtitle row for anchor 12-007.
	 */
	private static final String		_wl_block423		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-007\">";
	private static final byte[]		_wl_block423Bytes	= _getBytes( _wl_block423 );

	/**
	 * Body opener for 12-007.
	 */
	private static final String		_wl_block424		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block424Bytes	= _getBytes( _wl_block424 );

	/**
	 * Subtitle row for anchor 12-008.
	 */
	private static final String		_wl_block425		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-008\">";
	private static final byte[]		_wl_block425Bytes	= _getBytes( _wl_block425 );

	/**
	 * Body opener for 12-008.
	 */
	private static final String		_wl_block426		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block426Bytes	= _getBytes( _wl_block426 );

	/**
	 * Subtitle row for anchor 12-009.
	 */
	private static final String		_wl_block427		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-009\">";
	private static final byte[]		_wl_block427Bytes	= _getBytes( _wl_block427 );

	/**
	 * Body opener for 12-009.
	 */
	private static final String		_wl_block428		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block428Bytes	= _getBytes( _wl_block428 );

	/**
	 * Subtitle row for anchor 12-010.
	 */
	private static final String		_wl_block429		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-010\">";
	private static final byte[]		_wl_block429Bytes	= _getBytes( _wl_block429 );

	/**
	 * Body opener for 12-010.
	 */
	private static final String		_wl_block430		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block430Bytes	= _getBytes( _wl_block430 );

	/**
	 * Subtitle row for anchor 12-011.
	 */
	private static final String		_wl_block431		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-011\">";
	private static final byte[]		_wl_block431Bytes	= _getBytes( _wl_block431 );

	/**
	 * Body opener for 12-011.
	 */
	private static final String		_wl_block432		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block432Bytes	= _getBytes( _wl_block432 );

	/**
	 * Subtitle row for anchor 12-012.
	 */
	private static final String		_wl_block433		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-012\">";
	private static final byte[]		_wl_block433Bytes	= _getBytes( _wl_block433 );

	/**
	 * Body opener for 12-012.
	 */
	private static final String		_wl_block434		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block434Bytes	= _getBytes( _wl_block434 );

	/**
	 * Subtitle row for anchor 12-013.
	 */
	private static final String		_wl_block435		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-013\">";
	private static final byte[]		_wl_block435Bytes	= _getBytes( _wl_block435 );

	/**
	 * Body opener for 12-013.
	 */
	private static final String		_wl_block436		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block436Bytes	= _getBytes( _wl_block436 );

	/**
	 * Subtitle row for anchor 12-014.
	 */
	private static final String		_wl_block437		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-014\">";
	private static final byte[]		_wl_block437Bytes	= _getBytes( _wl_block437 );

	/**
	 * Body opener for 12-014.
	 */
	private static final String		_wl_block438		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block438Bytes	= _getBytes( _wl_block438 );

	/**
	 * Subtitle row for anchor 12-015.
	 */
	private static final String		_wl_block439		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-015\">";
	private static final byte[]		_wl_block439Bytes	= _getBytes( _wl_block439 );

	/**
	 * Body opener for 12-015.
	 */
	private static final String		_wl_block440		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block440Bytes	= _getBytes( _wl_block440 );

	/**
	 * Subtitle row for anchor 12-016.
	 */
	private static final String		_wl_block441		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-016\">";
	private static final byte[]		_wl_block441Bytes	= _getBytes( _wl_block441 );

	/**
	 * Body opener for 12-016.
	 */
	private static final String		_wl_block442		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block442Bytes	= _getBytes( _wl_block442 );

	/**
	 * Subtitle row for anchor 12-017.
	 */
	private static final String		_wl_block443		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-017\">";
	private static final byte[]		_wl_block443Bytes	= _getBytes( _wl_block443 );

	/**
	 * Body opener for 12-017.
	 */
	private static final String		_wl_block444		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block444Bytes	= _getBytes( _wl_block444 );

	/**
	 * Subtitle row for anchor 12-018.
	 */
	private static final String		_wl_block445		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-018\">";
	private static final byte[]		_wl_block445Bytes	= _getBytes( _wl_block445 );

	/**
	 * Body opener for 12-018.
	 */
	private static final String		_wl_block446		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block446Bytes	= _getBytes( _wl_block446 );

	/**
	 * Subtitle row for anchor 12-019.
	 */
	private static final String		_wl_block447		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-019\">";
	private static final byte[]		_wl_block447Bytes	= _getBytes( _wl_block447 );

	/**
	 * Body opener for 12-019.
	 */
	private static final String		_wl_block448		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block448Bytes	= _getBytes( _wl_block448 );

	/**
	 * Subtitle row for anchor 12-020.
	 */
	private static final String		_wl_block449		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-020\">";
	private static final byte[]		_wl_block449Bytes	= _getBytes( _wl_block449 );

	/**
	 * Body opener for 12-020.
	 */
	private static final String		_wl_block450		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block450Bytes	= _getBytes( _wl_block450 );

	/**
	 * Subtitle row for anchor 12-021.
	 */
	private static final String		_wl_block451		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-021\">";
	private static final byte[]		_wl_block451Bytes	= _getBytes( _wl_block451 );

	/**
	 * Body opener for 12-021.
	 */
	private static final String		_wl_block452		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block452Bytes	= _getBytes( _wl_block452 );

	/**
	 * Subtitle row for anchor 12-022, the last 12 entry in the write order.
	 */
	private static final String		_wl_block453		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-022\">";
	private static final byte[]		_wl_block453Bytes	= _getBytes( _wl_block453 );

	/**
	 * Body opener for 12-022.
	 */
	private static final String		_wl_block454		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block454Bytes	= _getBytes( _wl_block454 );

	/**
	 * Starts the 14 series with anchor 14-001.
	 */
	private static final String		_wl_block455		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-001\">";
	private static final byte[]		_wl_block455Bytes	= _getBytes( _wl_block455 );

	/**
	 * Body opener for 14-001.
	 */
	private static final String		_wl_block456		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block456Bytes	= _getBytes( _wl_block456 );

	/**
	 * Subtitle row for anchor 14-002.
	 */
	private static final String		_wl_block457		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-002\">";
	private static final byte[]		_wl_block457Bytes	= _getBytes( _wl_block457 );

	/**
	 * Body opener for 14-002.
	 */
	private static final String		_wl_block458		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block458Bytes	= _getBytes( _wl_block458 );

	/**
	 * Subtitle row for anchor 14-003.
	 */
	private static final String		_wl_block459		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-003\">";
	private static final byte[]		_wl_block459Bytes	= _getBytes( _wl_block459 );

	/**
	 * Body opener for 14-003.
	 */
	private static final String		_wl_block460		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block460Bytes	= _getBytes( _wl_block460 );

	/**
	 * Subtitle row for anchor 14-004.
	 */
	private static final String		_wl_block461		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-004\">";
	private static final byte[]		_wl_block461Bytes	= _getBytes( _wl_block461 );

	/**
	 * Body opener for 14-004.
	 */
	private static final String		_wl_block462		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block462Bytes	= _getBytes( _wl_block462 );

	/**
	 * Subtitle row for anchor 14-005.
	 */
	private static final String		_wl_block463		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-005\">";
	private static final byte[]		_wl_block463Bytes	= _getBytes( _wl_block463 );

	/**
	 * Body opener for 14-005.
	 */
	private static final String		_wl_block464		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block464Bytes	= _getBytes( _wl_block464 );

	/**
	 * Subtitle row for anchor 14-006.
	 */
	private static final String		_wl_block465		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-006\">";
	private static final byte[]		_wl_block465Bytes	= _getBytes( _wl_block465 );

	/**
	 * Body opener for 14-006.
	 */
	private static final String		_wl_block466		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block466Bytes	= _getBytes( _wl_block466 );

	/**
	 * Subtitle row for anchor 14-007.
	 */
	private static final String		_wl_block467		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-007\">";
	private static final byte[]		_wl_block467Bytes	= _getBytes( _wl_block467 );

	/**
	 * Body opener for 14-007.
	 */
	private static final String		_wl_block468		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	/**
	 * The last cached array before block 469, which has none.
	 */
	private static final byte[]		_wl_block468Bytes	= _getBytes( _wl_block468 );

	/**
	 * Opens the subtitle row for anchor 14-008. There is no byte field for it, so _jspService
	 * encodes it per request. The next write, block 536's decoded text, closes the anchor.
	 */
	private static final String		_wl_block469		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-008\">";

/**
 *   This is the error details page.
 */



 










 private static final byte[] _wl_block536Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");



  /**
   * Subtitle row for anchor 25-009. It follows block 536, which exists only as an encoded literal
   * and has no string field.
   */
  static private final String _wl_block537 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-009\">";
 /**
  * Encoded from the constant above, 81 bytes.
  */
 private static final byte[] _wl_block537Bytes = _getBytes(_wl_block537);




  /**
   * Body opener for 25-009.
   */
  static private final String _wl_block538 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block538Bytes = _getBytes(_wl_block538);



  /**
   * Subtitle row for anchor 25-010.
   */
  static private final String _wl_block539 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-010\">";
 private static final byte[] _wl_block539Bytes = _getBytes(_wl_block539);




  /**
   * Body opener for 25-010.
   */
  static private final String _wl_block540 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block540Bytes = _getBytes(_wl_block540);



  /**
   * Subtitle row for anchor 25-011.
   */
  static private final String _wl_block541 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-011\">";
 private static final byte[] _wl_block541Bytes = _getBytes(_wl_block541);




  /**
   * Body opener for 25-011.
   */
  static private final String _wl_block542 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block542Bytes = _getBytes(_wl_block542);



  /**
   * Subtitle row for anchor 25-012.
   */
  static private final String _wl_block543 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-012\">";
 private static final byte[] _wl_block543Bytes = _getBytes(_wl_block543);




  /**
   * Body opener for 25-012.
   */
  static private final String _wl_block544 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block544Bytes = _getBytes(_wl_block544);



  /**
   * Subtitle row for anchor 25-013.
   */
  static private final String _wl_block545 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-013\">";
 private static final byte[] _wl_block545Bytes = _getBytes(_wl_block545);




  /**
   * Body opener for 25-013.
   */
  static private final String _wl_block546 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block546Bytes = _getBytes(_wl_block546);



  /**
   * Subtitle row for anchor 25-014.
   */
  static private final String _wl_block547 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-014\">";
 private static final byte[] _wl_block547Bytes = _getBytes(_wl_block547);




  /**
   * Body opener for 25-014.
   */
  static private final String _wl_block548 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block548Bytes = _getBytes(_wl_block548);



  /**
   * Subtitle row for anchor 25-015.
   */
  static private final String _wl_block549 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-015\">";
 private static final byte[] _wl_block549Bytes = _getBytes(_wl_block549);




  /**
   * Body opener for 25-015.
   */
  static private final String _wl_block550 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block550Bytes = _getBytes(_wl_block550);



  /**
   * Subtitle row for anchor 25-016.
   */
  static private final String _wl_block551 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-016\">";
 private static final byte[] _wl_block551Bytes = _getBytes(_wl_block551);




  /**
   * Body opener for 25-016.
   */
  static private final String _wl_block552 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block552Bytes = _getBytes(_wl_block552);



  /**
   * Subtitle row for anchor 25-017.
   */
  static private final String _wl_block553 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-017\">";
 private static final byte[] _wl_block553Bytes = _getBytes(_wl_block553);




  /**
   * Body opener for 25-017.
   */
  static private final String _wl_block554 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block554Bytes = _getBytes(_wl_block554);



  /**
   * Subtitle row for anchor 25-018.
   */
  static private final String _wl_block555 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-018\">";
 private static final byte[] _wl_block555Bytes = _getBytes(_wl_block555);




  /**
   * Body opener for 25-018.
   */
  static private final String _wl_block556 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block556Bytes = _getBytes(_wl_block556);



  /**
   * Subtitle row for anchor 25-019.
   */
  static private final String _wl_block557 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-019\">";
 private static final byte[] _wl_block557Bytes = _getBytes(_wl_block557);




  /**
   * Body opener for 25-019.
   */
  static private final String _wl_block558 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block558Bytes = _getBytes(_wl_block558);



  /**
   * Subtitle row for anchor 25-020.
   */
  static private final String _wl_block559 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-020\">";
 private static final byte[] _wl_block559Bytes = _getBytes(_wl_block559);




  /**
   * Body opener for 25-020.
   */
  static private final String _wl_block560 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block560Bytes = _getBytes(_wl_block560);



  /**
   * Subtitle row for anchor 25-021.
   */
  static private final String _wl_block561 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"25-021\">";
 private static final byte[] _wl_block561Bytes = _getBytes(_wl_block561);




  /**
   * Body opener for 25-021.
   */
  static private final String _wl_block562 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block562Bytes = _getBytes(_wl_block562);



  /**
   * Subtitle row for anchor 218-001. The seven-character anchor makes this block 82 bytes, one
   * more than a six-character anchor.
   */
  static private final String _wl_block563 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"218-001\">";
 /**
  * Holds 82 bytes.
  */
 private static final byte[] _wl_block563Bytes = _getBytes(_wl_block563);




  /**
   * Body opener for 218-001.
   */
  static private final String _wl_block564 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block564Bytes = _getBytes(_wl_block564);



  /**
   * Subtitle row for anchor 218-002, also 82 bytes.
   */
  static private final String _wl_block565 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"218-002\">";
 private static final byte[] _wl_block565Bytes = _getBytes(_wl_block565);




  /**
   * Body opener for 218-002.
   */
  static private final String _wl_block566 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block566Bytes = _getBytes(_wl_block566);



  /**
   * Subtitle row carrying name="310-001", 82 bytes.
   */
  static private final String _wl_block567 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"310-001\">";
 private static final byte[] _wl_block567Bytes = _getBytes(_wl_block567);




  /**
   * Body opener after the first 310-001 subtitle.
   */
  static private final String _wl_block568 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block568Bytes = _getBytes(_wl_block568);



  /**
   * Subtitle row carrying name="310-001"; it is written after block 568.
   */
  static private final String _wl_block569 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"310-001\">";
 private static final byte[] _wl_block569Bytes = _getBytes(_wl_block569);




  /**
   * Body opener after block 569.
   */
  static private final String _wl_block570 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block570Bytes = _getBytes(_wl_block570);



  /**
   * Subtitle row for anchor 39-001, which sits between the 310 and 07 entries in the write order.
   */
  static private final String _wl_block571 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"39-001\">";
 private static final byte[] _wl_block571Bytes = _getBytes(_wl_block571);




  /**
   * Body opener for 39-001.
   */
  static private final String _wl_block572 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block572Bytes = _getBytes(_wl_block572);



  /**
   * Starts a run of 07 entries with anchor 07-001.
   */
  static private final String _wl_block573 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-001\">";
 private static final byte[] _wl_block573Bytes = _getBytes(_wl_block573);




  /**
   * Body opener for 07-001.
   */
  static private final String _wl_block574 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block574Bytes = _getBytes(_wl_block574);



  /**
   * Subtitle row for anchor 07-002.
   */
  static private final String _wl_block575 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-002\">";
 private static final byte[] _wl_block575Bytes = _getBytes(_wl_block575);




  /**
   * Body opener for 07-002.
   */
  static private final String _wl_block576 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block576Bytes = _getBytes(_wl_block576);



  /**
   * Subtitle row for anchor 07-003.
   */
  static private final String _wl_block577 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-003\">";
 private static final byte[] _wl_block577Bytes = _getBytes(_wl_block577);




  /**
   * Body opener for 07-003.
   */
  static private final String _wl_block578 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block578Bytes = _getBytes(_wl_block578);



  /**
   * Subtitle row for anchor 07-004.
   */
  static private final String _wl_block579 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-004\">";
 private static final byte[] _wl_block579Bytes = _getBytes(_wl_block579);




  /**
   * Body opener for 07-004.
   */
  static private final String _wl_block580 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block580Bytes = _getBytes(_wl_block580);



  /**
   * Subtitle row for anchor 07-005.
   */
  static private final String _wl_block581 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-005\">";
 private static final byte[] _wl_block581Bytes = _getBytes(_wl_block581);




  /**
   * Body opener for 07-005.
   */
  static private final String _wl_block582 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block582Bytes = _getBytes(_wl_block582);



  /**
   * Subtitle row for anchor 07-006.
   */
  static private final String _wl_block583 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-006\">";
 private static final byte[] _wl_block583Bytes = _getBytes(_wl_block583);




  /**
   * Body opener for 07-006.
   */
  static private final String _wl_block584 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block584Bytes = _getBytes(_wl_block584);



  /**
   * Subtitle row for anchor 07-007.
   */
  static private final String _wl_block585 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-007\">";
 private static final byte[] _wl_block585Bytes = _getBytes(_wl_block585);




  /**
   * Body opener for 07-007.
   */
  static private final String _wl_block586 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block586Bytes = _getBytes(_wl_block586);



  /**
   * Subtitle row for anchor 07-008.
   */
  static private final String _wl_block587 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-008\">";
 private static final byte[] _wl_block587Bytes = _getBytes(_wl_block587);




  /**
   * Body opener for 07-008.
   */
  static private final String _wl_block588 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block588Bytes = _getBytes(_wl_block588);



  /**
   * Subtitle row for anchor 07-009.
   */
  static private final String _wl_block589 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-009\">";
 private static final byte[] _wl_block589Bytes = _getBytes(_wl_block589);




  /**
   * Body opener for 07-009.
   */
  static private final String _wl_block590 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block590Bytes = _getBytes(_wl_block590);



  /**
   * Subtitle row for anchor 07-010.
   */
  static private final String _wl_block591 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-010\">";
 private static final byte[] _wl_block591Bytes = _getBytes(_wl_block591);




  /**
   * Body opener for 07-010.
   */
  static private final String _wl_block592 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block592Bytes = _getBytes(_wl_block592);



  /**
   * Subtitle row for anchor 07-011.
   */
  static private final String _wl_block593 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-011\">";
 private static final byte[] _wl_block593Bytes = _getBytes(_wl_block593);




  /**
   * Body opener for 07-011.
   */
  static private final String _wl_block594 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block594Bytes = _getBytes(_wl_block594);



  /**
   * Subtitle row for anchor 07-012.
   */
  static private final String _wl_block595 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-012\">";
 private static final byte[] _wl_block595Bytes = _getBytes(_wl_block595);




  /**
   * Body opener for 07-012.
   */
  static private final String _wl_block596 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block596Bytes = _getBytes(_wl_block596);



  /**
   * Subtitle row for anchor 07-013.
   */
  static private final String _wl_block597 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-013\">";
 private static final byte[] _wl_block597Bytes = _getBytes(_wl_block597);




  /**
   * Body opener for 07-013.
   */
  static private final String _wl_block598 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block598Bytes = _getBytes(_wl_block598);



  /**
   * Subtitle row for anchor 07-014.
   */
  static private final String _wl_block599 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-014\">";
 private static final byte[] _wl_block599Bytes = _getBytes(_wl_block599);




  /**
   * Body opener for 07-014.
   */
  static private final String _wl_block600 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block600Bytes = _getBytes(_wl_block600);



  /**
   * Subtitle row for anchor 07-015.
   */
  static private final String _wl_block601 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-015\">";
 private static final byte[] _wl_block601Bytes = _getBytes(_wl_block601);




  /**
   * Body opener for 07-015.
   */
  static private final String _wl_block602 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
 private static final byte[] _wl_block602Bytes = _getBytes(_wl_block602);



  /**
   * Subtitle row for anchor 07-016. Its byte array, declared further down, encodes a literal copy
   * of this text rather than reading this field, so an edit here must be repeated there or the
   * byte and text paths will send different markup.
   */
  static private final String _wl_block603 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-016\">";





	/**
	 * Body opener for 07-016. The strings of blocks 604 to 670 are all declared first; their byte
	 * arrays follow as a separate list.
	 */
	private static final String _wl_block604 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-017.
	 */
	private static final String _wl_block605 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-017\">";



	/**
	 * Body opener for 07-017.
	 */
	private static final String _wl_block606 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-018.
	 */
	private static final String _wl_block607 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-018\">";



	/**
	 * Body opener for 07-018.
	 */
	private static final String _wl_block608 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-019.
	 */
	private static final String _wl_block609 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-019\">";



	/**
	 * Body opener for 07-019.
	 */
	private static final String _wl_block610 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-020.
	 */
	private static final String _wl_block611 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-020\">";



	/**
	 * Body opener for 07-020.
	 */
	private static final String _wl_block612 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-021.
	 */
	private static final String _wl_block613 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-021\">";



	/**
	 * Body opener for 07-021.
	 */
	private static final String _wl_block614 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-022.
	 */
	private static final String _wl_block615 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-022\">";



	/**
	 * Body opener for 07-022.
	 */
	private static final String _wl_block616 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-023.
	 */
	private static final String _wl_block617 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-023\">";



	/**
	 * Body opener for 07-023.
	 */
	private static final String _wl_block618 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-024.
	 */
	private static final String _wl_block619 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-024\">";



	/**
	 * Body opener for 07-024.
	 */
	private static final String _wl_block620 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-025.
	 */
	private static final String _wl_block621 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-025\">";



	/**
	 * Body opener for 07-025.
	 */
	private static final String _wl_block622 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-026.
	 */
	private static final String _wl_block623 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-026\">";



	/**
	 * Body opener for 07-026.
	 */
	private static final String _wl_block624 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-027.
	 */
	private static final String _wl_block625 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-027\">";



	/**
	 * Body opener for 07-027.
	 */
	private static final String _wl_block626 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-028.
	 */
	private static final String _wl_block627 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-028\">";



	/**
	 * Body opener for 07-028.
	 */
	private static final String _wl_block628 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-029.
	 */
	private static final String _wl_block629 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-029\">";



	/**
	 * Body opener for 07-029.
	 */
	private static final String _wl_block630 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-030.
	 */
	private static final String _wl_block631 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-030\">";



	/**
	 * Body opener for 07-030.
	 */
	private static final String _wl_block632 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-031.
	 */
	private static final String _wl_block633 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-031\">";



	/**
	 * Body opener for 07-031.
	 */
	private static final String _wl_block634 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-032.
	 */
	private static final String _wl_block635 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-032\">";



	/**
	 * Body opener for 07-032.
	 */
	private static final String _wl_block636 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-033.
	 */
	private static final String _wl_block637 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-033\">";



	/**
	 * Body opener for 07-033.
	 */
	private static final String _wl_block638 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-034.
	 */
	private static final String _wl_block639 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-034\">";



	/**
	 * Body opener for 07-034.
	 */
	private static final String _wl_block640 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-035.
	 */
	private static final String _wl_block641 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-035\">";



	/**
	 * Body opener for 07-035.
	 */
	private static final String _wl_block642 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-036.
	 */
	private static final String _wl_block643 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-036\">";



	/**
	 * Body opener for 07-036.
	 */
	private static final String _wl_block644 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-037.
	 */
	private static final String _wl_block645 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-037\">";



	/**
	 * Body opener for 07-037.
	 */
	private static final String _wl_block646 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-038.
	 */
	private static final String _wl_block647 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-038\">";



	/**
	 * Body opener for 07-038.
	 */
	private static final String _wl_block648 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-039.
	 */
	private static final String _wl_block649 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-039\">";



	/**
	 * Body opener for 07-039.
	 */
	private static final String _wl_block650 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-040.
	 */
	private static final String _wl_block651 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-040\">";



	/**
	 * Body opener for 07-040.
	 */
	private static final String _wl_block652 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-041.
	 */
	private static final String _wl_block653 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-041\">";



	/**
	 * Body opener for 07-041.
	 */
	private static final String _wl_block654 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-042.
	 */
	private static final String _wl_block655 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-042\">";



	/**
	 * Body opener for 07-042.
	 */
	private static final String _wl_block656 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-043.
	 */
	private static final String _wl_block657 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-043\">";



	/**
	 * Body opener for 07-043.
	 */
	private static final String _wl_block658 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-044.
	 */
	private static final String _wl_block659 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-044\">";



	/**
	 * Body opener for 07-044.
	 */
	private static final String _wl_block660 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-045.
	 */
	private static final String _wl_block661 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-045\">";



	/**
	 * Body opener for 07-045.
	 */
	private static final String _wl_block662 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-046.
	 */
	private static final String _wl_block663 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-046\">";



	/**
	 * Body opener for 07-046.
	 */
	private static final String _wl_block664 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-047.
	 */
	private static final String _wl_block665 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-047\">";



	/**
	 * Body opener for 07-047.
	 */
	private static final String _wl_block666 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-048.
	 */
	private static final String _wl_block667 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-048\">";



	/**
	 * Body opener for 07-048.
	 */
	private static final String _wl_block668 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Subtitle row for anchor 07-049.
	 */
	private static final String _wl_block669 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-049\">";



	/**
	 * Body opener for 07-049. It has no byte array in the list below, so _jspService encodes it
	 * per request. It is the last block before block 804's decoded text.
	 */
	private static final String _wl_block670 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Encodes a literal that repeats block 603's text instead of referencing _wl_block603. Both
	 * must change together; otherwise the byte path and the print path of _writeText would emit
	 * different anchors.
	 */
	private static final byte[] _wl_block603Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-016\">");



	/**
	 * From here on, each array reads the string field declared above it. Those strings are
	 * compile-time constants, so declaring the arrays after them is not required for correctness.
	 */
	private static final byte[] _wl_block604Bytes = _getBytes(_wl_block604);



	/**
	 * Encodes the 07-017 subtitle block.
	 */
	private static final byte[] _wl_block605Bytes = _getBytes(_wl_block605);



	/**
	 * Encodes the body opener for 07-017.
	 */
	private static final byte[] _wl_block606Bytes = _getBytes(_wl_block606);



	/**
	 * Encodes the 07-018 subtitle block.
	 */
	private static final byte[] _wl_block607Bytes = _getBytes(_wl_block607);



	private static final byte[] _wl_block608Bytes = _getBytes(_wl_block608);



	/**
	 * Encodes the 07-019 subtitle block.
	 */
	private static final byte[] _wl_block609Bytes = _getBytes(_wl_block609);



	private static final byte[] _wl_block610Bytes = _getBytes(_wl_block610);



	/**
	 * Encodes the 07-020 subtitle block.
	 */
	private static final byte[] _wl_block611Bytes = _getBytes(_wl_block611);



	private static final byte[] _wl_block612Bytes = _getBytes(_wl_block612);



	/**
	 * Encodes the 07-021 subtitle block.
	 */
	private static final byte[] _wl_block613Bytes = _getBytes(_wl_block613);



	private static final byte[] _wl_block614Bytes = _getBytes(_wl_block614);



	/**
	 * Encodes the 07-022 subtitle block.
	 */
	private static final byte[] _wl_block615Bytes = _getBytes(_wl_block615);



	private static final byte[] _wl_block616Bytes = _getBytes(_wl_block616);



	/**
	 * Encodes the 07-023 subtitle block.
	 */
	private static final byte[] _wl_block617Bytes = _getBytes(_wl_block617);



	private static final byte[] _wl_block618Bytes = _getBytes(_wl_block618);



	/**
	 * Encodes the 07-024 subtitle block.
	 */
	private static final byte[] _wl_block619Bytes = _getBytes(_wl_block619);



	private static final byte[] _wl_block620Bytes = _getBytes(_wl_block620);



	/**
	 * Encodes the 07-025 subtitle block.
	 */
	private static final byte[] _wl_block621Bytes = _getBytes(_wl_block621);



	private static final byte[] _wl_block622Bytes = _getBytes(_wl_block622);



	/**
	 * Encodes the 07-026 subtitle block.
	 */
	private static final byte[] _wl_block623Bytes = _getBytes(_wl_block623);



	private static final byte[] _wl_block624Bytes = _getBytes(_wl_block624);



	/**
	 * Encodes the 07-027 subtitle block.
	 */
	private static final byte[] _wl_block625Bytes = _getBytes(_wl_block625);



	private static final byte[] _wl_block626Bytes = _getBytes(_wl_block626);



	/**
	 * Encodes the 07-028 subtitle block.
	 */
	private static final byte[] _wl_block627Bytes = _getBytes(_wl_block627);



	private static final byte[] _wl_block628Bytes = _getBytes(_wl_block628);



	/**
	 * Encodes the 07-029 subtitle block.
	 */
	private static final byte[] _wl_block629Bytes = _getBytes(_wl_block629);



	private static final byte[] _wl_block630Bytes = _getBytes(_wl_block630);



	/**
	 * Encodes the 07-030 subtitle block.
	 */
	private static final byte[] _wl_block631Bytes = _getBytes(_wl_block631);



	private static final byte[] _wl_block632Bytes = _getBytes(_wl_block632);



	/**
	 * Encodes the 07-031 subtitle block.
	 */
	private static final byte[] _wl_block633Bytes = _getBytes(_wl_block633);



	private static final byte[] _wl_block634Bytes = _getBytes(_wl_block634);



	/**
	 * Encodes the 07-032 subtitle block.
	 */
	private static final byte[] _wl_block635Bytes = _getBytes(_wl_block635);



	private static final byte[] _wl_block636Bytes = _getBytes(_wl_block636);



	/**
	 * Encodes the 07-033 subtitle block.
	 */
	private static final byte[] _wl_block637Bytes = _getBytes(_wl_block637);



	private static final byte[] _wl_block638Bytes = _getBytes(_wl_block638);



	/**
	 * Encodes the 07-034 subtitle block.
	 */
	private static final byte[] _wl_block639Bytes = _getBytes(_wl_block639);



	private static final byte[] _wl_block640Bytes = _getBytes(_wl_block640);



	/**
	 * Encodes the 07-035 subtitle block.
	 */
	private static final byte[] _wl_block641Bytes = _getBytes(_wl_block641);



	private static final byte[] _wl_block642Bytes = _getBytes(_wl_block642);



	/**
	 * Encodes the 07-036 subtitle block.
	 */
	private static final byte[] _wl_block643Bytes = _getBytes(_wl_block643);



	private static final byte[] _wl_block644Bytes = _getBytes(_wl_block644);



	/**
	 * Encodes the 07-037 subtitle block.
	 */
	private static final byte[] _wl_block645Bytes = _getBytes(_wl_block645);



	private static final byte[] _wl_block646Bytes = _getBytes(_wl_block646);



	/**
	 * Encodes the 07-038 subtitle block.
	 */
	private static final byte[] _wl_block647Bytes = _getBytes(_wl_block647);



	private static final byte[] _wl_block648Bytes = _getBytes(_wl_block648);



	/**
	 * Encodes the 07-039 subtitle block.
	 */
	private static final byte[] _wl_block649Bytes = _getBytes(_wl_block649);



	private static final byte[] _wl_block650Bytes = _getBytes(_wl_block650);



	/**
	 * Encodes the 07-040 subtitle block.
	 */
	private static final byte[] _wl_block651Bytes = _getBytes(_wl_block651);



	private static final byte[] _wl_block652Bytes = _getBytes(_wl_block652);



	/**
	 * Encodes the 07-041 subtitle block.
	 */
	private static final byte[] _wl_block653Bytes = _getBytes(_wl_block653);



	private static final byte[] _wl_block654Bytes = _getBytes(_wl_block654);



	/**
	 * Encodes the 07-042 subtitle block.
	 */
	private static final byte[] _wl_block655Bytes = _getBytes(_wl_block655);



	private static final byte[] _wl_block656Bytes = _getBytes(_wl_block656);



	/**
	 * Encodes the 07-043 subtitle block.
	 */
	private static final byte[] _wl_block657Bytes = _getBytes(_wl_block657);



	private static final byte[] _wl_block658Bytes = _getBytes(_wl_block658);



	/**
	 * Encodes the 07-044 subtitle block.
	 */
	private static final byte[] _wl_block659Bytes = _getBytes(_wl_block659);



	private static final byte[] _wl_block660Bytes = _getBytes(_wl_block660);



	/**
	 * Encodes the 07-045 subtitle block.
	 */
	private static final byte[] _wl_block661Bytes = _getBytes(_wl_block661);



	private static final byte[] _wl_block662Bytes = _getBytes(_wl_block662);



	/**
	 * Encodes the 07-046 subtitle block.
	 */
	private static final byte[] _wl_block663Bytes = _getBytes(_wl_block663);



	private static final byte[] _wl_block664Bytes = _getBytes(_wl_block664);



	/**
	 * Encodes the 07-047 subtitle block.
	 */
	private static final byte[] _wl_block665Bytes = _getBytes(_wl_block665);



	private static final byte[] _wl_block666Bytes = _getBytes(_wl_block666);



	/**
	 * Encodes the 07-048 subtitle block.
	 */
	private static final byte[] _wl_block667Bytes = _getBytes(_wl_block667);



	/**
	 * Encodes the body opener for 07-048.
	 */
	private static final byte[] _wl_block668Bytes = _getBytes(_wl_block668);



	/**
	 * Encodes the 07-049 subtitle block. This list ends here; block 670 has no array.
	 */
	private static final byte[] _wl_block669Bytes = _getBytes(_wl_block669);

/**
 * Constant block data for the error help pages, with each block stored as
 * a string and as a byte array produced by _getBytes.
 */


    private static final byte[] _wl_block804Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-116. It follows the text decoded from block 804's bytes, which
     * ends with an open body paragraph.
     */
    private static final String _wl_block805 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-116\">";
    /**
     * Encodes its own copy of the literal rather than _wl_block805. In this run every array is
     * built from a duplicated literal, so any text edit has to be made in both places on the same
     * pair of lines.
     */
    private static final byte[] _wl_block805Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-116\">");

    /**
     * Body opener for 07-116.
     */
    private static final String _wl_block806 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    /**
     * A literal copy of block 806's 60 characters.
     */
    private static final byte[] _wl_block806Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-117.
     */
    private static final String _wl_block807 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-117\">";
    /**
     * A literal copy of block 807's text.
     */
    private static final byte[] _wl_block807Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-117\">");

    /**
     * Body opener for 07-117.
     */
    private static final String _wl_block808 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block808Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-118.
     */
    private static final String _wl_block809 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-118\">";
    /**
     * A literal copy of block 809's text.
     */
    private static final byte[] _wl_block809Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-118\">");

    /**
     * Body opener for 07-118.
     */
    private static final String _wl_block810 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block810Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-119.
     */
    private static final String _wl_block811 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-119\">";
    /**
     * A literal copy of block 811's text.
     */
    private static final byte[] _wl_block811Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-119\">");

    /**
     * Body opener for 07-119.
     */
    private static final String _wl_block812 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block812Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-120.
     */
    private static final String _wl_block813 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-120\">";
    /**
     * A literal copy of block 813's text.
     */
    private static final byte[] _wl_block813Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-120\">");

    /**
     * Body opener for 07-120.
     */
    private static final String _wl_block814 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block814Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-121.
     */
    private static final String _wl_block815 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-121\">";
    /**
     * A literal copy of block 815's text.
     */
    private static final byte[] _wl_block815Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-121\">");

    /**
     * Body opener for 07-121.
     */
    private static final String _wl_block816 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block816Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-122.
     */
    private static final String _wl_block817 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-122\">";
    /**
     * A literal copy of block 817's text.
     */
    private static final byte[] _wl_block817Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-122\">");

    /**
     * Body opener for 07-122.
     */
    private static final String _wl_block818 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block818Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-123.
     */
    private static final String _wl_block819 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-123\">";
    /**
     * A literal copy of block 819's text.
     */
    private static final byte[] _wl_block819Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-123\">");

    /**
     * Body opener for 07-123.
     */
    private static final String _wl_block820 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block820Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-124.
     */
    private static final String _wl_block821 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-124\">";
    /**
     * A literal copy of block 821's text.
     */
    private static final byte[] _wl_block821Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-124\">");

    /**
     * Body opener for 07-124.
     */
    private static final String _wl_block822 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block822Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-125.
     */
    private static final String _wl_block823 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-125\">";
    /**
     * A literal copy of block 823's text.
     */
    private static final byte[] _wl_block823Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-125\">");

    /**
     * Body opener for 07-125.
     */
    private static final String _wl_block824 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block824Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-126.
     */
    private static final String _wl_block825 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-126\">";
    /**
     * A literal copy of block 825's text.
     */
    private static final byte[] _wl_block825Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-126\">");

    /**
     * Body opener for 07-126.
     */
    private static final String _wl_block826 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block826Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-127.
     */
    private static final String _wl_block827 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-127\">";
    /**
     * A literal copy of block 827's text.
     */
    private static final byte[] _wl_block827Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-127\">");

    /**
     * Body opener for 07-127.
     */
    private static final String _wl_block828 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block828Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-128.
     */
    private static final String _wl_block829 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-128\">";
    /**
     * A literal copy of block 829's text.
     */
    private static final byte[] _wl_block829Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-128\">");

    /**
     * Body opener for 07-128.
     */
    private static final String _wl_block830 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block830Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 07-129, the last 07 entry in this run.
     */
    private static final String _wl_block831 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-129\">";
    /**
     * A literal copy of block 831's text.
     */
    private static final byte[] _wl_block831Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-129\">");

    /**
     * Body opener for 07-129.
     */
    private static final String _wl_block832 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block832Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Starts the 08 series with anchor 08-001.
     */
    private static final String _wl_block833 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-001\">";
    /**
     * A literal copy of block 833's text.
     */
    private static final byte[] _wl_block833Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-001\">");

    /**
     * Body opener for 08-001.
     */
    private static final String _wl_block834 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block834Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-002.
     */
    private static final String _wl_block835 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-002\">";
    /**
     * A literal copy of block 835's text.
     */
    private static final byte[] _wl_block835Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-002\">");

    /**
     * Body opener for 08-002.
     */
    private static final String _wl_block836 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block836Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-003.
     */
    private static final String _wl_block837 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-003\">";
    /**
     * A literal copy of block 837's text.
     */
    private static final byte[] _wl_block837Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-003\">");

    /**
     * Body opener for 08-003.
     */
    private static final String _wl_block838 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block838Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-004.
     */
    private static final String _wl_block839 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-004\">";
    /**
     * A literal copy of block 839's text.
     */
    private static final byte[] _wl_block839Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-004\">");

    /**
     * Body opener for 08-004.
     */
    private static final String _wl_block840 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block840Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-005.
     */
    private static final String _wl_block841 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-005\">";
    /**
     * A literal copy of block 841's text.
     */
    private static final byte[] _wl_block841Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-005\">");

    /**
     * Body opener for 08-005.
     */
    private static final String _wl_block842 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block842Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-006.
     */
    private static final String _wl_block843 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-006\">";
    /**
     * A literal copy of block 843's text.
     */
    private static final byte[] _wl_block843Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-006\">");

    /**
     * Body opener for 08-006.
     */
    private static final String _wl_block844 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block844Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-007.
     */
    private static final String _wl_block845 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-007\">";
    /**
     * A literal copy of block 845's text.
     */
    private static final byte[] _wl_block845Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-007\">");

    /**
     * Body opener for 08-007.
     */
    private static final String _wl_block846 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block846Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-008.
     */
    private static final String _wl_block847 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-008\">";
    /**
     * A literal copy of block 847's text.
     */
    private static final byte[] _wl_block847Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-008\">");

    /**
     * Body opener for 08-008.
     */
    private static final String _wl_block848 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block848Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-009.
     */
    private static final String _wl_block849 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-009\">";
    /**
     * A literal copy of block 849's text.
     */
    private static final byte[] _wl_block849Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-009\">");

    /**
     * Body opener for 08-009.
     */
    private static final String _wl_block850 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block850Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-010.
     */
    private static final String _wl_block851 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-010\">";
    /**
     * A literal copy of block 851's text.
     */
    private static final byte[] _wl_block851Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-010\">");

    /**
     * Body opener for 08-010.
     */
    private static final String _wl_block852 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block852Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-011.
     */
    private static final String _wl_block853 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-011\">";
    /**
     * A literal copy of block 853's text.
     */
    private static final byte[] _wl_block853Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-011\">");

    /**
     * Body opener for 08-011.
     */
    private static final String _wl_block854 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block854Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-012.
     */
    private static final String _wl_block855 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-012\">";
    /**
     * A literal copy of block 855's text.
     */
    private static final byte[] _wl_block855Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-012\">");

    /**
     * Body opener for 08-012.
     */
    private static final String _wl_block856 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block856Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-013.
     */
    private static final String _wl_block857 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-013\">";
    /**
     * A literal copy of block 857's text.
     */
    private static final byte[] _wl_block857Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-013\">");

    /**
     * Body opener for 08-013.
     */
    private static final String _wl_block858 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block858Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-014.
     */
    private static final String _wl_block859 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-014\">";
    /**
     * A literal copy of block 859's text.
     */
    private static final byte[] _wl_block859Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-014\">");

    /**
     * Body opener for 08-014.
     */
    private static final String _wl_block860 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block860Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-015.
     */
    private static final String _wl_block861 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-015\">";
    /**
     * A literal copy of block 861's text.
     */
    private static final byte[] _wl_block861Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-015\">");

    /**
     * Body opener for 08-015.
     */
    private static final String _wl_block862 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block862Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-016.
     */
    private static final String _wl_block863 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-016\">";
    /**
     * A literal copy of block 863's text.
     */
    private static final byte[] _wl_block863Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-016\">");

    /**
     * Body opener for 08-016.
     */
    private static final String _wl_block864 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block864Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-017.
     */
    private static final String _wl_block865 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-017\">";
    /**
     * A literal copy of block 865's text.
     */
    private static final byte[] _wl_block865Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-017\">");

    /**
     * Body opener for 08-017.
     */
    private static final String _wl_block866 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block866Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-018.
     */
    private static final String _wl_block867 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-018\">";
    /**
     * A literal copy of block 867's text.
     */
    private static final byte[] _wl_block867Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-018\">");

    /**
     * Body opener for 08-018.
     */
    private static final String _wl_block868 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block868Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-019.
     */
    private static final String _wl_block869 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-019\">";
    /**
     * A literal copy of block 869's text.
     */
    private static final byte[] _wl_block869Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-019\">");

    /**
     * Body opener for 08-019.
     */
    private static final String _wl_block870 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    /**
     * A literal copy of block 870's 60 characters.
     */
    private static final byte[] _wl_block870Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Subtitle row for anchor 08-020; its byte array is declared separately, just below.
     */
    private static final String _wl_block871 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-020\">";



	/**
	 * Encodes a literal copy of block 871. The fields after it go back to reading the string
	 * constant, so this is the last duplicated literal in the run.
	 */
	private final static byte[]  _wl_block871Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-020\">");


	/**
	 * Body opener for 08-020, declared with the fully qualified java.lang.String type. That is the
	 * same type as String, so nothing about the constant changes.
	 */
	private final static java.lang.String  _wl_block872 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	/**
	 * Built from the field above, 60 bytes.
	 */
	private final static byte[]  _wl_block872Bytes = _getBytes(_wl_block872 );


	/**
	 * Subtitle row for anchor 08-021.
	 */
	private final static java.lang.String  _wl_block873 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-021\">";

	private final static byte[]  _wl_block873Bytes = _getBytes(_wl_block873 );


	/**
	 * Body opener for 08-021.
	 */
	private final static java.lang.String  _wl_block874 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block874Bytes = _getBytes(_wl_block874 );


	/**
	 * Subtitle row for anchor 08-022.
	 */
	private final static java.lang.String  _wl_block875 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-022\">";

	private final static byte[]  _wl_block875Bytes = _getBytes(_wl_block875 );


	/**
	 * Body opener for 08-022.
	 */
	private final static java.lang.String  _wl_block876 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block876Bytes = _getBytes(_wl_block876 );


	/**
	 * Subtitle row for anchor 08-023.
	 */
	private final static java.lang.String  _wl_block877 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-023\">";

	private final static byte[]  _wl_block877Bytes = _getBytes(_wl_block877 );


	/**
	 * Body opener for 08-023.
	 */
	private final static java.lang.String  _wl_block878 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block878Bytes = _getBytes(_wl_block878 );


	/**
	 * Subtitle row for anchor 08-024.
	 */
	private final static java.lang.String  _wl_block879 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-024\">";

	private final static byte[]  _wl_block879Bytes = _getBytes(_wl_block879 );


	/**
	 * Body opener for 08-024.
	 */
	private final static java.lang.String  _wl_block880 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block880Bytes = _getBytes(_wl_block880 );


	/**
	 * Subtitle row for anchor 08-025.
	 */
	private final static java.lang.String  _wl_block881 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-025\">";

	private final static byte[]  _wl_block881Bytes = _getBytes(_wl_block881 );


	/**
	 * Body opener for 08-025.
	 */
	private final static java.lang.String  _wl_block882 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block882Bytes = _getBytes(_wl_block882 );


	/**
	 * Subtitle row for anchor 08-026.
	 */
	private final static java.lang.String  _wl_block883 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-026\">";

	private final static byte[]  _wl_block883Bytes = _getBytes(_wl_block883 );


	/**
	 * Body opener for 08-026.
	 */
	private final static java.lang.String  _wl_block884 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block884Bytes = _getBytes(_wl_block884 );


	/**
	 * Subtitle row for anchor 08-027.
	 */
	private final static java.lang.String  _wl_block885 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-027\">";

	private final static byte[]  _wl_block885Bytes = _getBytes(_wl_block885 );


	/**
	 * Body opener for 08-027.
	 */
	private final static java.lang.String  _wl_block886 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block886Bytes = _getBytes(_wl_block886 );


	/**
	 * Subtitle row for anchor 08-028.
	 */
	private final static java.lang.String  _wl_block887 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-028\">";

	private final static byte[]  _wl_block887Bytes = _getBytes(_wl_block887 );


	/**
	 * Body opener for 08-028.
	 */
	private final static java.lang.String  _wl_block888 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block888Bytes = _getBytes(_wl_block888 );


	/**
	 * Subtitle row for anchor 08-029.
	 */
	private final static java.lang.String  _wl_block889 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-029\">";

	private final static byte[]  _wl_block889Bytes = _getBytes(_wl_block889 );


	/**
	 * Body opener for 08-029.
	 */
	private final static java.lang.String  _wl_block890 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block890Bytes = _getBytes(_wl_block890 );


	/**
	 * Subtitle row for anchor 08-030.
	 */
	private final static java.lang.String  _wl_block891 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-030\">";

	private final static byte[]  _wl_block891Bytes = _getBytes(_wl_block891 );


	/**
	 * Body opener for 08-030.
	 */
	private final static java.lang.String  _wl_block892 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block892Bytes = _getBytes(_wl_block892 );


	/**
	 * Subtitle row for anchor 08-031.
	 */
	private final static java.lang.String  _wl_block893 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-031\">";

	private final static byte[]  _wl_block893Bytes = _getBytes(_wl_block893 );


	/**
	 * Body opener for 08-031.
	 */
	private final static java.lang.String  _wl_block894 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block894Bytes = _getBytes(_wl_block894 );


	/**
	 * Subtitle row for anchor 08-032.
	 */
	private final static java.lang.String  _wl_block895 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-032\">";

	private final static byte[]  _wl_block895Bytes = _getBytes(_wl_block895 );


	/**
	 * Body opener for 08-032.
	 */
	private final static java.lang.String  _wl_block896 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block896Bytes = _getBytes(_wl_block896 );


	/**
	 * Subtitle row for anchor 08-033.
	 */
	private final static java.lang.String  _wl_block897 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-033\">";

	private final static byte[]  _wl_block897Bytes = _getBytes(_wl_block897 );


	/**
	 * Body opener for 08-033.
	 */
	private final static java.lang.String  _wl_block898 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block898Bytes = _getBytes(_wl_block898 );


	/**
	 * Subtitle row for anchor 08-034.
	 */
	private final static java.lang.String  _wl_block899 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-034\">";

	private final static byte[]  _wl_block899Bytes = _getBytes(_wl_block899 );


	/**
	 * Body opener for 08-034.
	 */
	private final static java.lang.String  _wl_block900 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block900Bytes = _getBytes(_wl_block900 );


	/**
	 * Subtitle row carrying name="08-035".
	 */
	private final static java.lang.String  _wl_block901 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-035\">";

	private final static byte[]  _wl_block901Bytes = _getBytes(_wl_block901 );


	/**
	 * Body opener after block 901.
	 */
	private final static java.lang.String  _wl_block902 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block902Bytes = _getBytes(_wl_block902 );


	/**
	 * Subtitle row carrying name="08-036".
	 */
	private final static java.lang.String  _wl_block903 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-036\">";

	private final static byte[]  _wl_block903Bytes = _getBytes(_wl_block903 );


	/**
	 * Body opener after block 903.
	 */
	private final static java.lang.String  _wl_block904 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block904Bytes = _getBytes(_wl_block904 );


	/**
	 * Subtitle row carrying name="08-037".
	 */
	private final static java.lang.String  _wl_block905 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-037\">";

	private final static byte[]  _wl_block905Bytes = _getBytes(_wl_block905 );


	/**
	 * Body opener after block 905.
	 */
	private final static java.lang.String  _wl_block906 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block906Bytes = _getBytes(_wl_block906 );


	/**
	 * Subtitle row carrying name="08-035"; it is written after block 906.
	 */
	private final static java.lang.String  _wl_block907 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-035\">";

	private final static byte[]  _wl_block907Bytes = _getBytes(_wl_block907 );


	/**
	 * Body opener after block 907.
	 */
	private final static java.lang.String  _wl_block908 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block908Bytes = _getBytes(_wl_block908 );


	/**
	 * Subtitle row carrying name="08-036"; it is written after block 908.
	 */
	private final static java.lang.String  _wl_block909 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-036\">";

	private final static byte[]  _wl_block909Bytes = _getBytes(_wl_block909 );


	/**
	 * Body opener after block 909.
	 */
	private final static java.lang.String  _wl_block910 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block910Bytes = _getBytes(_wl_block910 );


	/**
	 * Subtitle row carrying name="08-037"; it is written after block 910.
	 */
	private final static java.lang.String  _wl_block911 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-037\">";

	private final static byte[]  _wl_block911Bytes = _getBytes(_wl_block911 );


	/**
	 * Body opener after block 911.
	 */
	private final static java.lang.String  _wl_block912 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block912Bytes = _getBytes(_wl_block912 );


	/**
	 * Subtitle row for anchor 08-038.
	 */
	private final static java.lang.String  _wl_block913 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-038\">";

	private final static byte[]  _wl_block913Bytes = _getBytes(_wl_block913 );


	/**
	 * Body opener for 08-038.
	 */
	private final static java.lang.String  _wl_block914 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block914Bytes = _getBytes(_wl_block914 );


	/**
	 * Subtitle row for anchor 08-039.
	 */
	private final static java.lang.String  _wl_block915 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-039\">";

	private final static byte[]  _wl_block915Bytes = _getBytes(_wl_block915 );


	/**
	 * Body opener for 08-039.
	 */
	private final static java.lang.String  _wl_block916 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block916Bytes = _getBytes(_wl_block916 );


	/**
	 * Subtitle row for anchor 08-040.
	 */
	private final static java.lang.String  _wl_block917 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-040\">";

	private final static byte[]  _wl_block917Bytes = _getBytes(_wl_block917 );


	/**
	 * Body opener for 08-040.
	 */
	private final static java.lang.String  _wl_block918 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block918Bytes = _getBytes(_wl_block918 );


	/**
	 * Subtitle row for anchor 08-041.
	 */
	private final static java.lang.String  _wl_block919 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-041\">";

	private final static byte[]  _wl_block919Bytes = _getBytes(_wl_block919 );


	/**
	 * Body opener for 08-041.
	 */
	private final static java.lang.String  _wl_block920 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block920Bytes = _getBytes(_wl_block920 );


	/**
	 * Subtitle row for anchor 08-042.
	 */
	private final static java.lang.String  _wl_block921 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-042\">";

	private final static byte[]  _wl_block921Bytes = _getBytes(_wl_block921 );


	/**
	 * Body opener for 08-042.
	 */
	private final static java.lang.String  _wl_block922 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block922Bytes = _getBytes(_wl_block922 );


	/**
	 * Subtitle row for anchor 08-043.
	 */
	private final static java.lang.String  _wl_block923 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-043\">";

	private final static byte[]  _wl_block923Bytes = _getBytes(_wl_block923 );


	/**
	 * Body opener for 08-043.
	 */
	private final static java.lang.String  _wl_block924 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block924Bytes = _getBytes(_wl_block924 );


	/**
	 * Subtitle row for anchor 08-044.
	 */
	private final static java.lang.String  _wl_block925 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-044\">";

	private final static byte[]  _wl_block925Bytes = _getBytes(_wl_block925 );


	/**
	 * Body opener for 08-044.
	 */
	private final static java.lang.String  _wl_block926 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block926Bytes = _getBytes(_wl_block926 );


	/**
	 * Subtitle row for anchor 08-045.
	 */
	private final static java.lang.String  _wl_block927 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-045\">";

	private final static byte[]  _wl_block927Bytes = _getBytes(_wl_block927 );


	/**
	 * Body opener for 08-045.
	 */
	private final static java.lang.String  _wl_block928 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block928Bytes = _getBytes(_wl_block928 );


	/**
	 * Subtitle row for anchor 08-046.
	 */
	private final static java.lang.String  _wl_block929 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-046\">";

	private final static byte[]  _wl_block929Bytes = _getBytes(_wl_block929 );


	/**
	 * Body opener for 08-046.
	 */
	private final static java.lang.String  _wl_block930 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block930Bytes = _getBytes(_wl_block930 );


	/**
	 * Subtitle row for anchor 08-047.
	 */
	private final static java.lang.String  _wl_block931 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-047\">";

	private final static byte[]  _wl_block931Bytes = _getBytes(_wl_block931 );


	/**
	 * Body opener for 08-047.
	 */
	private final static java.lang.String  _wl_block932 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block932Bytes = _getBytes(_wl_block932 );


	/**
	 * Subtitle row for anchor 08-048.
	 */
	private final static java.lang.String  _wl_block933 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-048\">";

	private final static byte[]  _wl_block933Bytes = _getBytes(_wl_block933 );


	/**
	 * Body opener for 08-048.
	 */
	private final static java.lang.String  _wl_block934 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block934Bytes = _getBytes(_wl_block934 );


	/**
	 * Subtitle row for anchor 08-049.
	 */
	private final static java.lang.String  _wl_block935 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-049\">";

	private final static byte[]  _wl_block935Bytes = _getBytes(_wl_block935 );


	/**
	 * Body opener for 08-049.
	 */
	private final static java.lang.String  _wl_block936 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block936Bytes = _getBytes(_wl_block936 );


	/**
	 * Subtitle row for anchor 08-050.
	 */
	private final static java.lang.String  _wl_block937 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-050\">";

	private final static byte[]  _wl_block937Bytes = _getBytes(_wl_block937 );


	/**
	 * Body opener for 08-050. Its byte array, declared below, encodes a literal copy of this text,
	 * so keep the two identical.
	 */
	private final static java.lang.String  _wl_block938 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



  /**
   * A literal copy of block 938's 60 characters. _jspService passes this array together with
   * _wl_block938, so the two must match.
   */
  private final static byte[] _wl_block938Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");


  /**
   * Subtitle row for anchor 08-051.
   */
  private final static String _wl_block939 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-051\">";
  /**
   * Encoded from the constant above.
   */
  private final static byte[] _wl_block939Bytes = _getBytes(_wl_block939);


  /**
   * Body opener for 08-051.
   */
  private final static String _wl_block940 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block940Bytes = _getBytes(_wl_block940);


  /**
   * Subtitle row for anchor 08-052.
   */
  private final static String _wl_block941 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-052\">";
  private final static byte[] _wl_block941Bytes = _getBytes(_wl_block941);


  /**
   * Body opener for 08-052.
   */
  private final static String _wl_block942 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block942Bytes = _getBytes(_wl_block942);


  /**
   * Subtitle row for anchor 08-053.
   */
  private final static String _wl_block943 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-053\">";
  private final static byte[] _wl_block943Bytes = _getBytes(_wl_block943);


  /**
   * Body opener for 08-053.
   */
  private final static String _wl_block944 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block944Bytes = _getBytes(_wl_block944);


  /**
   * Subtitle row for anchor 08-054.
   */
  private final static String _wl_block945 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-054\">";
  private final static byte[] _wl_block945Bytes = _getBytes(_wl_block945);


  /**
   * Body opener for 08-054.
   */
  private final static String _wl_block946 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block946Bytes = _getBytes(_wl_block946);


  /**
   * Subtitle row for anchor 08-055, the last 08 entry.
   */
  private final static String _wl_block947 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-055\">";
  private final static byte[] _wl_block947Bytes = _getBytes(_wl_block947);


  /**
   * Body opener for 08-055.
   */
  private final static String _wl_block948 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block948Bytes = _getBytes(_wl_block948);


  /**
   * Subtitle row carrying name="24-001", written between the 08 and 21 entries.
   */
  private final static String _wl_block949 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-001\">";
  private final static byte[] _wl_block949Bytes = _getBytes(_wl_block949);


  /**
   * Body opener after the 24-001 subtitle.
   */
  private final static String _wl_block950 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block950Bytes = _getBytes(_wl_block950);


  /**
   * Subtitle row for anchor 21-002. In the write order it follows the 24-001 body.
   */
  private final static String _wl_block951 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-002\">";
  private final static byte[] _wl_block951Bytes = _getBytes(_wl_block951);


  /**
   * Body opener for 21-002.
   */
  private final static String _wl_block952 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block952Bytes = _getBytes(_wl_block952);


  /**
   * Subtitle row for anchor 21-003.
   */
  private final static String _wl_block953 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-003\">";
  private final static byte[] _wl_block953Bytes = _getBytes(_wl_block953);


  /**
   * Body opener for 21-003.
   */
  private final static String _wl_block954 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block954Bytes = _getBytes(_wl_block954);


  /**
   * Subtitle row for anchor 21-004.
   */
  private final static String _wl_block955 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-004\">";
  private final static byte[] _wl_block955Bytes = _getBytes(_wl_block955);


  /**
   * Body opener for 21-004.
   */
  private final static String _wl_block956 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block956Bytes = _getBytes(_wl_block956);


  /**
   * Subtitle row for anchor 21-005.
   */
  private final static String _wl_block957 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-005\">";
  private final static byte[] _wl_block957Bytes = _getBytes(_wl_block957);


  /**
   * Body opener for 21-005.
   */
  private final static String _wl_block958 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block958Bytes = _getBytes(_wl_block958);


  /**
   * Subtitle row for anchor 21-006.
   */
  private final static String _wl_block959 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-006\">";
  private final static byte[] _wl_block959Bytes = _getBytes(_wl_block959);


  /**
   * Body opener for 21-006.
   */
  private final static String _wl_block960 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block960Bytes = _getBytes(_wl_block960);


  /**
   * Subtitle row for anchor 21-007.
   */
  private final static String _wl_block961 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-007\">";
  private final static byte[] _wl_block961Bytes = _getBytes(_wl_block961);


  /**
   * Body opener for 21-007.
   */
  private final static String _wl_block962 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block962Bytes = _getBytes(_wl_block962);


  /**
   * Subtitle row for anchor 21-008.
   */
  private final static String _wl_block963 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-008\">";
  private final static byte[] _wl_block963Bytes = _getBytes(_wl_block963);


  /**
   * Body opener for 21-008.
   */
  private final static String _wl_block964 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block964Bytes = _getBytes(_wl_block964);


  /**
   * Starts the 400 series with anchor 400-001. Seven characters inside the quotes make this block
   * 82 bytes.
   */
  private final static String _wl_block965 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-001\">";
  private final static byte[] _wl_block965Bytes = _getBytes(_wl_block965);


  /**
   * Body opener for 400-001.
   */
  private final static String _wl_block966 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block966Bytes = _getBytes(_wl_block966);


  /**
   * Subtitle row for anchor 400-002.
   */
  private final static String _wl_block967 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-002\">";
  private final static byte[] _wl_block967Bytes = _getBytes(_wl_block967);


  /**
   * Body opener for 400-002.
   */
  private final static String _wl_block968 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block968Bytes = _getBytes(_wl_block968);


  /**
   * Subtitle row for anchor 400-003.
   */
  private final static String _wl_block969 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-003\">";
  private final static byte[] _wl_block969Bytes = _getBytes(_wl_block969);


  /**
   * Body opener for 400-003.
   */
  private final static String _wl_block970 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block970Bytes = _getBytes(_wl_block970);


  /**
   * Subtitle row for anchor 400-004.
   */
  private final static String _wl_block971 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-004\">";
  private final static byte[] _wl_block971Bytes = _getBytes(_wl_block971);


  /**
   * Body opener for 400-004.
   */
  private final static String _wl_block972 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block972Bytes = _getBytes(_wl_block972);


  /**
   * Subtitle row for anchor 400-005.
   */
  private final static String _wl_block973 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-005\">";
  private final static byte[] _wl_block973Bytes = _getBytes(_wl_block973);


  /**
   * Body opener for 400-005.
   */
  private final static String _wl_block974 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block974Bytes = _getBytes(_wl_block974);


  /**
   * Subtitle row for anchor 400-006.
   */
  private final static String _wl_block975 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-006\">";
  private final static byte[] _wl_block975Bytes = _getBytes(_wl_block975);


  /**
   * Body opener for 400-006.
   */
  private final static String _wl_block976 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block976Bytes = _getBytes(_wl_block976);


  /**
   * Subtitle row for anchor 400-007.
   */
  private final static String _wl_block977 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-007\">";
  private final static byte[] _wl_block977Bytes = _getBytes(_wl_block977);


  /**
   * Body opener for 400-007.
   */
  private final static String _wl_block978 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block978Bytes = _getBytes(_wl_block978);


  /**
   * Subtitle row for anchor 400-008.
   */
  private final static String _wl_block979 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-008\">";
  private final static byte[] _wl_block979Bytes = _getBytes(_wl_block979);


  /**
   * Body opener for 400-008.
   */
  private final static String _wl_block980 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block980Bytes = _getBytes(_wl_block980);


  /**
   * Subtitle row for anchor 400-009.
   */
  private final static String _wl_block981 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-009\">";
  private final static byte[] _wl_block981Bytes = _getBytes(_wl_block981);


  /**
   * Body opener for 400-009.
   */
  private final static String _wl_block982 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block982Bytes = _getBytes(_wl_block982);


  /**
   * Subtitle row for anchor 400-010.
   */
  private final static String _wl_block983 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-010\">";
  private final static byte[] _wl_block983Bytes = _getBytes(_wl_block983);


  /**
   * Body opener for 400-010.
   */
  private final static String _wl_block984 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block984Bytes = _getBytes(_wl_block984);


  /**
   * Subtitle row for anchor 400-011.
   */
  private final static String _wl_block985 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-011\">";
  private final static byte[] _wl_block985Bytes = _getBytes(_wl_block985);


  /**
   * Body opener for 400-011.
   */
  private final static String _wl_block986 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block986Bytes = _getBytes(_wl_block986);


  /**
   * Subtitle row for anchor 400-012.
   */
  private final static String _wl_block987 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-012\">";
  private final static byte[] _wl_block987Bytes = _getBytes(_wl_block987);


  /**
   * Body opener for 400-012.
   */
  private final static String _wl_block988 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block988Bytes = _getBytes(_wl_block988);


  /**
   * Subtitle row for anchor 400-013.
   */
  private final static String _wl_block989 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-013\">";
  private final static byte[] _wl_block989Bytes = _getBytes(_wl_block989);


  /**
   * Body opener for 400-013.
   */
  private final static String _wl_block990 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block990Bytes = _getBytes(_wl_block990);


  /**
   * Subtitle row for anchor 400-014, the last 400 entry.
   */
  private final static String _wl_block991 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-014\">";
  private final static byte[] _wl_block991Bytes = _getBytes(_wl_block991);


  /**
   * Body opener for 400-014.
   */
  private final static String _wl_block992 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block992Bytes = _getBytes(_wl_block992);


  /**
   * Starts the 23 series with anchor 23-001.
   */
  private final static String _wl_block993 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-001\">";
  private final static byte[] _wl_block993Bytes = _getBytes(_wl_block993);


  /**
   * Body opener for 23-001.
   */
  private final static String _wl_block994 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block994Bytes = _getBytes(_wl_block994);


  /**
   * Subtitle row for anchor 23-002.
   */
  private final static String _wl_block995 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-002\">";
  private final static byte[] _wl_block995Bytes = _getBytes(_wl_block995);


  /**
   * Body opener for 23-002.
   */
  private final static String _wl_block996 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block996Bytes = _getBytes(_wl_block996);


  /**
   * Subtitle row for anchor 23-003.
   */
  private final static String _wl_block997 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-003\">";
  private final static byte[] _wl_block997Bytes = _getBytes(_wl_block997);


  /**
   * Body opener for 23-003.
   */
  private final static String _wl_block998 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block998Bytes = _getBytes(_wl_block998);


  /**
   * Subtitle row for anchor 23-004.
   */
  private final static String _wl_block999 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-004\">";
  private final static byte[] _wl_block999Bytes = _getBytes(_wl_block999);


  /**
   * Body opener for 23-004.
   */
  private final static String _wl_block1000 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block1000Bytes = _getBytes(_wl_block1000);


  /**
   * Subtitle row for anchor 23-005.
   */
  private final static String _wl_block1001 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-005\">";
  private final static byte[] _wl_block1001Bytes = _getBytes(_wl_block1001);


  /**
   * Body opener for 23-005.
   */
  private final static String _wl_block1002 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block1002Bytes = _getBytes(_wl_block1002);


  /**
   * Subtitle row for anchor 23-006.
   */
  private final static String _wl_block1003 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-006\">";
  private final static byte[] _wl_block1003Bytes = _getBytes(_wl_block1003);


  /**
   * Body opener for 23-006.
   */
  private final static String _wl_block1004 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  /**
   * Encodes block 1004. The next pair, block 1005 for 23-007, continues the same two-field
   * pattern.
   */
  private final static byte[] _wl_block1004Bytes = _getBytes(_wl_block1004);

/**
 * This is a subclass of weblogic.servlet.jsp.JspBase.
 */


	private static final String _wl_block1005 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-007\">";
	/**
	 * Encodes the 23-007 subtitle block. The spaces inside the parentheses do not affect the call.
	 */
	private final static byte[] _wl_block1005Bytes = _getBytes( _wl_block1005 );


	/**
	 * Body opener for 23-007.
	 */
	private static final String _wl_block1006 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1006Bytes = _getBytes( _wl_block1006 );


	/**
	 * Subtitle row for anchor 23-008.
	 */
	private static final String _wl_block1007 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-008\">";
	private final static byte[] _wl_block1007Bytes = _getBytes( _wl_block1007 );


	/**
	 * Body opener for 23-008.
	 */
	private static final String _wl_block1008 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1008Bytes = _getBytes( _wl_block1008 );


	/**
	 * Subtitle row for anchor 23-009.
	 */
	private static final String _wl_block1009 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-009\">";
	private final static byte[] _wl_block1009Bytes = _getBytes( _wl_block1009 );


	/**
	 * Body opener for 23-009.
	 */
	private static final String _wl_block1010 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1010Bytes = _getBytes( _wl_block1010 );


	/**
	 * Subtitle row for anchor 23-010.
	 */
	private static final String _wl_block1011 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-010\">";
	private final static byte[] _wl_block1011Bytes = _getBytes( _wl_block1011 );


	/**
	 * Body opener for 23-010.
	 */
	private static final String _wl_block1012 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1012Bytes = _getBytes( _wl_block1012 );


	/**
	 * Subtitle row for anchor 23-012, written right after the 23-010 body.
	 */
	private static final String _wl_block1013 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-012\">";
	private final static byte[] _wl_block1013Bytes = _getBytes( _wl_block1013 );


	/**
	 * Body opener for 23-012.
	 */
	private static final String _wl_block1014 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1014Bytes = _getBytes( _wl_block1014 );


	/**
	 * Subtitle row for anchor 23-013.
	 */
	private static final String _wl_block1015 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-013\">";
	private final static byte[] _wl_block1015Bytes = _getBytes( _wl_block1015 );


	/**
	 * Body opener for 23-013.
	 */
	private static final String _wl_block1016 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1016Bytes = _getBytes( _wl_block1016 );


	/**
	 * Subtitle row for anchor 23-014.
	 */
	private static final String _wl_block1017 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-014\">";
	private final static byte[] _wl_block1017Bytes = _getBytes( _wl_block1017 );


	/**
	 * Body opener for 23-014.
	 */
	private static final String _wl_block1018 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1018Bytes = _getBytes( _wl_block1018 );


	/**
	 * Subtitle row for anchor 220-001, 82 bytes.
	 */
	private static final String _wl_block1019 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"220-001\">";
	private final static byte[] _wl_block1019Bytes = _getBytes( _wl_block1019 );


	/**
	 * Body opener for 220-001.
	 */
	private static final String _wl_block1020 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1020Bytes = _getBytes( _wl_block1020 );


	/**
	 * Subtitle row for anchor 220-002.
	 */
	private static final String _wl_block1021 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"220-002\">";
	private final static byte[] _wl_block1021Bytes = _getBytes( _wl_block1021 );


	/**
	 * Body opener for 220-002.
	 */
	private static final String _wl_block1022 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1022Bytes = _getBytes( _wl_block1022 );


	/**
	 * Starts the 242 series with anchor 242-001.
	 */
	private static final String _wl_block1023 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-001\">";
	private final static byte[] _wl_block1023Bytes = _getBytes( _wl_block1023 );


	/**
	 * Body opener for 242-001.
	 */
	private static final String _wl_block1024 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1024Bytes = _getBytes( _wl_block1024 );


	/**
	 * Subtitle row for anchor 242-002.
	 */
	private static final String _wl_block1025 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-002\">";
	private final static byte[] _wl_block1025Bytes = _getBytes( _wl_block1025 );


	/**
	 * Body opener for 242-002.
	 */
	private static final String _wl_block1026 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1026Bytes = _getBytes( _wl_block1026 );


	/**
	 * Subtitle row for anchor 242-003.
	 */
	private static final String _wl_block1027 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-003\">";
	private final static byte[] _wl_block1027Bytes = _getBytes( _wl_block1027 );


	/**
	 * Body opener for 242-003.
	 */
	private static final String _wl_block1028 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1028Bytes = _getBytes( _wl_block1028 );


	/**
	 * Subtitle row for anchor 242-004.
	 */
	private static final String _wl_block1029 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-004\">";
	private final static byte[] _wl_block1029Bytes = _getBytes( _wl_block1029 );


	/**
	 * Body opener for 242-004.
	 */
	private static final String _wl_block1030 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1030Bytes = _getBytes( _wl_block1030 );


	/**
	 * Subtitle row for anchor 242-005.
	 */
	private static final String _wl_block1031 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-005\">";
	private final static byte[] _wl_block1031Bytes = _getBytes( _wl_block1031 );


	/**
	 * Body opener for 242-005.
	 */
	private static final String _wl_block1032 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1032Bytes = _getBytes( _wl_block1032 );


	/**
	 * Subtitle row for anchor 242-006.
	 */
	private static final String _wl_block1033 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-006\">";
	private final static byte[] _wl_block1033Bytes = _getBytes( _wl_block1033 );


	/**
	 * Body opener for 242-006.
	 */
	private static final String _wl_block1034 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1034Bytes = _getBytes( _wl_block1034 );


	/**
	 * Subtitle row for anchor 242-007.
	 */
	private static final String _wl_block1035 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-007\">";
	private final static byte[] _wl_block1035Bytes = _getBytes( _wl_block1035 );


	/**
	 * Body opener for 242-007.
	 */
	private static final String _wl_block1036 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1036Bytes = _getBytes( _wl_block1036 );


	/**
	 * Subtitle row for anchor 242-008.
	 */
	private static final String _wl_block1037 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-008\">";
	private final static byte[] _wl_block1037Bytes = _getBytes( _wl_block1037 );


	/**
	 * Body opener for 242-008.
	 */
	private static final String _wl_block1038 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1038Bytes = _getBytes( _wl_block1038 );


	/**
	 * Subtitle row for anchor 242-009.
	 */
	private static final String _wl_block1039 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-009\">";
	private final static byte[] _wl_block1039Bytes = _getBytes( _wl_block1039 );


	/**
	 * Body opener for 242-009.
	 */
	private static final String _wl_block1040 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1040Bytes = _getBytes( _wl_block1040 );


	/**
	 * Subtitle row for anchor 242-010.
	 */
	private static final String _wl_block1041 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-010\">";
	private final static byte[] _wl_block1041Bytes = _getBytes( _wl_block1041 );


	/**
	 * Body opener for 242-010.
	 */
	private static final String _wl_block1042 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1042Bytes = _getBytes( _wl_block1042 );


	/**
	 * Subtitle row for anchor 242-021, which directly follows the 242-010 body in the write order.
	 */
	private static final String _wl_block1043 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-021\">";
	private final static byte[] _wl_block1043Bytes = _getBytes( _wl_block1043 );


	/**
	 * Body opener for 242-021.
	 */
	private static final String _wl_block1044 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1044Bytes = _getBytes( _wl_block1044 );


	/**
	 * Starts the 10 series with anchor 10-001.
	 */
	private static final String _wl_block1045 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-001\">";
	private final static byte[] _wl_block1045Bytes = _getBytes( _wl_block1045 );


	/**
	 * Body opener for 10-001.
	 */
	private static final String _wl_block1046 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1046Bytes = _getBytes( _wl_block1046 );


	/**
	 * Subtitle row for anchor 10-002.
	 */
	private static final String _wl_block1047 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-002\">";
	private final static byte[] _wl_block1047Bytes = _getBytes( _wl_block1047 );


	/**
	 * Body opener for 10-002.
	 */
	private static final String _wl_block1048 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1048Bytes = _getBytes( _wl_block1048 );


	/**
	 * Subtitle row for anchor 10-003.
	 */
	private static final String _wl_block1049 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-003\">";
	private final static byte[] _wl_block1049Bytes = _getBytes( _wl_block1049 );


	/**
	 * Body opener for 10-003.
	 */
	private static final String _wl_block1050 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1050Bytes = _getBytes( _wl_block1050 );


	/**
	 * Subtitle row for anchor 10-004.
	 */
	private static final String _wl_block1051 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-004\">";
	private final static byte[] _wl_block1051Bytes = _getBytes( _wl_block1051 );


	/**
	 * Body opener for 10-004.
	 */
	private static final String _wl_block1052 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1052Bytes = _getBytes( _wl_block1052 );


	/**
	 * Subtitle row for anchor 10-005.
	 */
	private static final String _wl_block1053 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-005\">";
	private final static byte[] _wl_block1053Bytes = _getBytes( _wl_block1053 );


	/**
	 * Body opener for 10-005.
	 */
	private static final String _wl_block1054 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1054Bytes = _getBytes( _wl_block1054 );


	/**
	 * Subtitle row for anchor 10-006.
	 */
	private static final String _wl_block1055 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-006\">";
	private final static byte[] _wl_block1055Bytes = _getBytes( _wl_block1055 );


	/**
	 * Body opener for 10-006.
	 */
	private static final String _wl_block1056 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1056Bytes = _getBytes( _wl_block1056 );


	/**
	 * Subtitle row for anchor 10-007.
	 */
	private static final String _wl_block1057 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-007\">";
	private final static byte[] _wl_block1057Bytes = _getBytes( _wl_block1057 );


	/**
	 * Body opener for 10-007.
	 */
	private static final String _wl_block1058 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1058Bytes = _getBytes( _wl_block1058 );


	/**
	 * Subtitle row for anchor 10-008.
	 */
	private static final String _wl_block1059 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-008\">";
	private final static byte[] _wl_block1059Bytes = _getBytes( _wl_block1059 );


	/**
	 * Body opener for 10-008.
	 */
	private static final String _wl_block1060 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1060Bytes = _getBytes( _wl_block1060 );


	/**
	 * Subtitle row for anchor 10-009.
	 */
	private static final String _wl_block1061 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-009\">";
	private final static byte[] _wl_block1061Bytes = _getBytes( _wl_block1061 );


	/**
	 * Body opener for 10-009.
	 */
	private static final String _wl_block1062 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1062Bytes = _getBytes( _wl_block1062 );


	/**
	 * Subtitle row for anchor 10-010.
	 */
	private static final String _wl_block1063 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-010\">";
	private final static byte[] _wl_block1063Bytes = _getBytes( _wl_block1063 );


	/**
	 * Body opener for 10-010.
	 */
	private static final String _wl_block1064 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1064Bytes = _getBytes( _wl_block1064 );


	/**
	 * Subtitle row for anchor 10-011.
	 */
	private static final String _wl_block1065 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-011\">";
	private final static byte[] _wl_block1065Bytes = _getBytes( _wl_block1065 );


	/**
	 * Body opener for 10-011.
	 */
	private static final String _wl_block1066 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1066Bytes = _getBytes( _wl_block1066 );


	/**
	 * Starts the 15 series with anchor 15-001.
	 */
	private static final String _wl_block1067 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-001\">";
	private final static byte[] _wl_block1067Bytes = _getBytes( _wl_block1067 );


	/**
	 * Body opener for 15-001.
	 */
	private static final String _wl_block1068 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1068Bytes = _getBytes( _wl_block1068 );


	/**
	 * Subtitle row for anchor 15-002.
	 */
	private static final String _wl_block1069 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-002\">";
	private final static byte[] _wl_block1069Bytes = _getBytes( _wl_block1069 );


	/**
	 * Body opener for 15-002.
	 */
	private static final String _wl_block1070 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1070Bytes = _getBytes( _wl_block1070 );



    /**
     * Subtitle row for anchor 15-003.
     */
    private static final String _wl_block1071 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-003\">";
    /**
     * Encoded from the constant above.
     */
    private static final byte[] _wl_block1071Bytes = _getBytes(_wl_block1071);

    /**
     * Body opener for 15-003.
     */
    private static final String _wl_block1072 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1072Bytes = _getBytes(_wl_block1072);

    /**
     * Subtitle row for anchor 15-004.
     */
    private static final String _wl_block1073 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-004\">";
    private static final byte[] _wl_block1073Bytes = _getBytes(_wl_block1073);

    /**
     * Body opener for 15-004.
     */
    private static final String _wl_block1074 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1074Bytes = _getBytes(_wl_block1074);

    /**
     * Subtitle row for anchor 15-005.
     */
    private static final String _wl_block1075 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-005\">";
    private static final byte[] _wl_block1075Bytes = _getBytes(_wl_block1075);

    /**
     * Body opener for 15-005.
     */
    private static final String _wl_block1076 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1076Bytes = _getBytes(_wl_block1076);

    /**
     * Subtitle row for anchor 15-006.
     */
    private static final String _wl_block1077 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-006\">";
    private static final byte[] _wl_block1077Bytes = _getBytes(_wl_block1077);

    /**
     * Body opener for 15-006.
     */
    private static final String _wl_block1078 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1078Bytes = _getBytes(_wl_block1078);

    /**
     * Subtitle row for anchor 15-007.
     */
    private static final String _wl_block1079 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-007\">";
    private static final byte[] _wl_block1079Bytes = _getBytes(_wl_block1079);

    /**
     * Body opener for 15-007.
     */
    private static final String _wl_block1080 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1080Bytes = _getBytes(_wl_block1080);

    /**
     * Subtitle row for anchor 15-008.
     */
    private static final String _wl_block1081 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-008\">";
    private static final byte[] _wl_block1081Bytes = _getBytes(_wl_block1081);

    /**
     * Body opener for 15-008.
     */
    private static final String _wl_block1082 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1082Bytes = _getBytes(_wl_block1082);

    /**
     * Subtitle row for anchor 15-009.
     */
    private static final String _wl_block1083 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-009\">";
    private static final byte[] _wl_block1083Bytes = _getBytes(_wl_block1083);

    /**
     * Body opener for 15-009.
     */
    private static final String _wl_block1084 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1084Bytes = _getBytes(_wl_block1084);

    /**
     * Subtitle row for anchor 15-010.
     */
    private static final String _wl_block1085 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-010\">";
    private static final byte[] _wl_block1085Bytes = _getBytes(_wl_block1085);

    /**
     * Body opener for 15-010.
     */
    private static final String _wl_block1086 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1086Bytes = _getBytes(_wl_block1086);

    /**
     * Subtitle row for anchor 15-011.
     */
    private static final String _wl_block1087 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-011\">";
    private static final byte[] _wl_block1087Bytes = _getBytes(_wl_block1087);

    /**
     * Body opener for 15-011.
     */
    private static final String _wl_block1088 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1088Bytes = _getBytes(_wl_block1088);

    /**
     * Subtitle row for anchor 15-012.
     */
    private static final String _wl_block1089 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-012\">";
    private static final byte[] _wl_block1089Bytes = _getBytes(_wl_block1089);

    /**
     * Body opener for 15-012.
     */
    private static final String _wl_block1090 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1090Bytes = _getBytes(_wl_block1090);

    /**
     * Subtitle row for anchor 15-013.
     */
    private static final String _wl_block1091 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-013\">";
    private static final byte[] _wl_block1091Bytes = _getBytes(_wl_block1091);

    /**
     * Body opener for 15-013.
     */
    private static final String _wl_block1092 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1092Bytes = _getBytes(_wl_block1092);

    /**
     * Subtitle row for anchor 15-014.
     */
    private static final String _wl_block1093 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-014\">";
    private static final byte[] _wl_block1093Bytes = _getBytes(_wl_block1093);

    /**
     * Body opener for 15-014.
     */
    private static final String _wl_block1094 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1094Bytes = _getBytes(_wl_block1094);

    /**
     * Subtitle row carrying name="24-001"; block 949 carries the same name attribute value.
     */
    private static final String _wl_block1095 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-001\">";
    private static final byte[] _wl_block1095Bytes = _getBytes(_wl_block1095);

    /**
     * Body opener after this 24-001 subtitle.
     */
    private static final String _wl_block1096 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1096Bytes = _getBytes(_wl_block1096);

    /**
     * Subtitle row for anchor 24-002.
     */
    private static final String _wl_block1097 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-002\">";
    private static final byte[] _wl_block1097Bytes = _getBytes(_wl_block1097);

    /**
     * Body opener for 24-002.
     */
    private static final String _wl_block1098 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1098Bytes = _getBytes(_wl_block1098);

    /**
     * Subtitle row for anchor 24-003.
     */
    private static final String _wl_block1099 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-003\">";
    private static final byte[] _wl_block1099Bytes = _getBytes(_wl_block1099);

    /**
     * Body opener for 24-003.
     */
    private static final String _wl_block1100 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1100Bytes = _getBytes(_wl_block1100);

    /**
     * Subtitle row for anchor 24-004.
     */
    private static final String _wl_block1101 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-004\">";
    private static final byte[] _wl_block1101Bytes = _getBytes(_wl_block1101);

    /**
     * Body opener for 24-004.
     */
    private static final String _wl_block1102 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1102Bytes = _getBytes(_wl_block1102);

    /**
     * Subtitle row for anchor 26-001.
     */
    private static final String _wl_block1103 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"26-001\">";
    private static final byte[] _wl_block1103Bytes = _getBytes(_wl_block1103);

    /**
     * Body opener for 26-001.
     */
    private static final String _wl_block1104 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1104Bytes = _getBytes(_wl_block1104);

    /**
     * Subtitle row for anchor 26-002.
     */
    private static final String _wl_block1105 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"26-002\">";
    private static final byte[] _wl_block1105Bytes = _getBytes(_wl_block1105);

    /**
     * Body opener for 26-002.
     */
    private static final String _wl_block1106 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1106Bytes = _getBytes(_wl_block1106);

    /**
     * Subtitle row carrying name="43-001"; block 85 carries the same value.
     */
    private static final String _wl_block1107 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-001\">";
    private static final byte[] _wl_block1107Bytes = _getBytes(_wl_block1107);

    /**
     * Body opener after this 43-001 subtitle.
     */
    private static final String _wl_block1108 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1108Bytes = _getBytes(_wl_block1108);

    /**
     * Subtitle row for anchor 43-002.
     */
    private static final String _wl_block1109 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-002\">";
    private static final byte[] _wl_block1109Bytes = _getBytes(_wl_block1109);

    /**
     * Body opener for 43-002.
     */
    private static final String _wl_block1110 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1110Bytes = _getBytes(_wl_block1110);

    /**
     * Subtitle row for anchor 43-003.
     */
    private static final String _wl_block1111 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-003\">";
    private static final byte[] _wl_block1111Bytes = _getBytes(_wl_block1111);

    /**
     * Body opener for 43-003.
     */
    private static final String _wl_block1112 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1112Bytes = _getBytes(_wl_block1112);

    /**
     * Subtitle row whose name attribute is "43-" with no digits after the dash; three characters
     * inside the quotes make this block 78 bytes.
     */
    private static final String _wl_block1113 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-\">";
    private static final byte[] _wl_block1113Bytes = _getBytes(_wl_block1113);

    /**
     * Body opener after the "43-" subtitle.
     */
    private static final String _wl_block1114 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1114Bytes = _getBytes(_wl_block1114);

    /**
     * Subtitle row for anchor 43-005.
     */
    private static final String _wl_block1115 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-005\">";
    private static final byte[] _wl_block1115Bytes = _getBytes(_wl_block1115);

    /**
     * Body opener for 43-005.
     */
    private static final String _wl_block1116 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1116Bytes = _getBytes(_wl_block1116);

    /**
     * Subtitle row for anchor 43-006.
     */
    private static final String _wl_block1117 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-006\">";
    private static final byte[] _wl_block1117Bytes = _getBytes(_wl_block1117);

    /**
     * Body opener for 43-006.
     */
    private static final String _wl_block1118 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1118Bytes = _getBytes(_wl_block1118);

    /**
     * Subtitle row for anchor 43-007.
     */
    private static final String _wl_block1119 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-007\">";
    private static final byte[] _wl_block1119Bytes = _getBytes(_wl_block1119);

    /**
     * Body opener for 43-007.
     */
    private static final String _wl_block1120 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1120Bytes = _getBytes(_wl_block1120);

    /**
     * Subtitle row for anchor 43-008.
     */
    private static final String _wl_block1121 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-008\">";
    private static final byte[] _wl_block1121Bytes = _getBytes(_wl_block1121);

    /**
     * Body opener for 43-008.
     */
    private static final String _wl_block1122 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1122Bytes = _getBytes(_wl_block1122);

    /**
     * Subtitle row for anchor 43-009.
     */
    private static final String _wl_block1123 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-009\">";
    private static final byte[] _wl_block1123Bytes = _getBytes(_wl_block1123);

    /**
     * Body opener for 43-009.
     */
    private static final String _wl_block1124 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1124Bytes = _getBytes(_wl_block1124);

    /**
     * Subtitle row for anchor 43-010.
     */
    private static final String _wl_block1125 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-010\">";
    private static final byte[] _wl_block1125Bytes = _getBytes(_wl_block1125);

    /**
     * Body opener for 43-010.
     */
    private static final String _wl_block1126 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1126Bytes = _getBytes(_wl_block1126);

    /**
     * Subtitle row for anchor 43-012, which follows the 43-010 body in the write order.
     */
    private static final String _wl_block1127 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-012\">";
    private static final byte[] _wl_block1127Bytes = _getBytes(_wl_block1127);

    /**
     * Body opener for 43-012.
     */
    private static final String _wl_block1128 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1128Bytes = _getBytes(_wl_block1128);

    /**
     * Subtitle row for anchor 43-013.
     */
    private static final String _wl_block1129 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-013\">";
    private static final byte[] _wl_block1129Bytes = _getBytes(_wl_block1129);

    /**
     * Body opener for 43-013.
     */
    private static final String _wl_block1130 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1130Bytes = _getBytes(_wl_block1130);

    /**
     * Subtitle row for anchor 43-014.
     */
    private static final String _wl_block1131 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-014\">";
    private static final byte[] _wl_block1131Bytes = _getBytes(_wl_block1131);

    /**
     * Body opener for 43-014.
     */
    private static final String _wl_block1132 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1132Bytes = _getBytes(_wl_block1132);

    /**
     * Subtitle row for anchor 43-015.
     */
    private static final String _wl_block1133 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-015\">";
    private static final byte[] _wl_block1133Bytes = _getBytes(_wl_block1133);

    /**
     * Body opener for 43-015.
     */
    private static final String _wl_block1134 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1134Bytes = _getBytes(_wl_block1134);

    /**
     * Subtitle row for anchor 43-016.
     */
    private static final String _wl_block1135 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-016\">";
    private static final byte[] _wl_block1135Bytes = _getBytes(_wl_block1135);

    /**
     * Body opener for 43-016.
     */
    private static final String _wl_block1136 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1136Bytes = _getBytes(_wl_block1136);




    /**
     * Subtitle row for anchor 43-017, the last 43 entry written.
     */
    private static final String _wl_block1137 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-017\">";
    /**
     * Encoded from the constant above.
     */
    private static final byte[]  _wl_block1137Bytes = _getBytes( _wl_block1137 );

    /**
     * Body opener for 43-017.
     */
    private static final String _wl_block1138 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1138Bytes = _getBytes( _wl_block1138 );

    /**
     * Subtitle row for anchor 09-001, the only 09 entry in the write sequence.
     */
    private static final String _wl_block1139 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"09-001\">";
    private static final byte[]  _wl_block1139Bytes = _getBytes( _wl_block1139 );

    /**
     * Body opener for 09-001.
     */
    private static final String _wl_block1140 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1140Bytes = _getBytes( _wl_block1140 );

    /**
     * Starts the 28 series with anchor 28-001.
     */
    private static final String _wl_block1141 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-001\">";
    private static final byte[]  _wl_block1141Bytes = _getBytes( _wl_block1141 );

    /**
     * Body opener for 28-001.
     */
    private static final String _wl_block1142 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1142Bytes = _getBytes( _wl_block1142 );

    /**
     * Subtitle row for anchor 28-002.
     */
    private static final String _wl_block1143 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-002\">";
    private static final byte[]  _wl_block1143Bytes = _getBytes( _wl_block1143 );

    /**
     * Body opener for 28-002.
     */
    private static final String _wl_block1144 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1144Bytes = _getBytes( _wl_block1144 );

    /**
     * Subtitle row for anchor 28-003.
     */
    private static final String _wl_block1145 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-003\">";
    private static final byte[]  _wl_block1145Bytes = _getBytes( _wl_block1145 );

    /**
     * Body opener for 28-003.
     */
    private static final String _wl_block1146 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1146Bytes = _getBytes( _wl_block1146 );

    /**
     * Subtitle row for anchor 28-004.
     */
    private static final String _wl_block1147 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-004\">";
    private static final byte[]  _wl_block1147Bytes = _getBytes( _wl_block1147 );

    /**
     * Body opener for 28-004.
     */
    private static final String _wl_block1148 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1148Bytes = _getBytes( _wl_block1148 );

    /**
     * Starts the 33 series with anchor 33-001.
     */
    private static final String _wl_block1149 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-001\">";
    private static final byte[]  _wl_block1149Bytes = _getBytes( _wl_block1149 );

    /**
     * Body opener for 33-001.
     */
    private static final String _wl_block1150 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1150Bytes = _getBytes( _wl_block1150 );

    /**
     * Subtitle row for anchor 33-002.
     */
    private static final String _wl_block1151 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-002\">";
    private static final byte[]  _wl_block1151Bytes = _getBytes( _wl_block1151 );

    /**
     * Body opener for 33-002.
     */
    private static final String _wl_block1152 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1152Bytes = _getBytes( _wl_block1152 );

    /**
     * Subtitle row for anchor 33-003.
     */
    private static final String _wl_block1153 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-003\">";
    private static final byte[]  _wl_block1153Bytes = _getBytes( _wl_block1153 );

    /**
     * Body opener for 33-003.
     */
    private static final String _wl_block1154 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1154Bytes = _getBytes( _wl_block1154 );

    /**
     * Subtitle row for anchor 33-004.
     */
    private static final String _wl_block1155 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-004\">";
    private static final byte[]  _wl_block1155Bytes = _getBytes( _wl_block1155 );

    /**
     * Body opener for 33-004.
     */
    private static final String _wl_block1156 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1156Bytes = _getBytes( _wl_block1156 );

    /**
     * Subtitle row for anchor 33-005.
     */
    private static final String _wl_block1157 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-005\">";
    private static final byte[]  _wl_block1157Bytes = _getBytes( _wl_block1157 );

    /**
     * Body opener for 33-005.
     */
    private static final String _wl_block1158 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1158Bytes = _getBytes( _wl_block1158 );

    /**
     * Subtitle row for anchor 33-006.
     */
    private static final String _wl_block1159 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-006\">";
    private static final byte[]  _wl_block1159Bytes = _getBytes( _wl_block1159 );

    /**
     * Body opener for 33-006.
     */
    private static final String _wl_block1160 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1160Bytes = _getBytes( _wl_block1160 );

    /**
     * Subtitle row for anchor 33-007.
     */
    private static final String _wl_block1161 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-007\">";
    private static final byte[]  _wl_block1161Bytes = _getBytes( _wl_block1161 );

    /**
     * Body opener for 33-007.
     */
    private static final String _wl_block1162 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1162Bytes = _getBytes( _wl_block1162 );

    /**
     * Subtitle row for anchor 33-008.
     */
    private static final String _wl_block1163 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-008\">";
    private static final byte[]  _wl_block1163Bytes = _getBytes( _wl_block1163 );

    /**
     * Body opener for 33-008.
     */
    private static final String _wl_block1164 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1164Bytes = _getBytes( _wl_block1164 );

    /**
     * Subtitle row for anchor 33-009.
     */
    private static final String _wl_block1165 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-009\">";
    private static final byte[]  _wl_block1165Bytes = _getBytes( _wl_block1165 );

    /**
     * Body opener for 33-009.
     */
    private static final String _wl_block1166 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1166Bytes = _getBytes( _wl_block1166 );

    /**
     * Starts the 34 series with anchor 34-001.
     */
    private static final String _wl_block1167 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-001\">";
    private static final byte[]  _wl_block1167Bytes = _getBytes( _wl_block1167 );

    /**
     * Body opener for 34-001.
     */
    private static final String _wl_block1168 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1168Bytes = _getBytes( _wl_block1168 );

    /**
     * Subtitle row for anchor 34-002.
     */
    private static final String _wl_block1169 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-002\">";
    private static final byte[]  _wl_block1169Bytes = _getBytes( _wl_block1169 );

    /**
     * Body opener for 34-002.
     */
    private static final String _wl_block1170 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1170Bytes = _getBytes( _wl_block1170 );

    /**
     * Subtitle row for anchor 34-003.
     */
    private static final String _wl_block1171 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-003\">";
    private static final byte[]  _wl_block1171Bytes = _getBytes( _wl_block1171 );

    /**
     * Body opener for 34-003.
     */
    private static final String _wl_block1172 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1172Bytes = _getBytes( _wl_block1172 );

    /**
     * Subtitle row for anchor 34-004.
     */
    private static final String _wl_block1173 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-004\">";
    private static final byte[]  _wl_block1173Bytes = _getBytes( _wl_block1173 );

    /**
     * Body opener for 34-004.
     */
    private static final String _wl_block1174 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1174Bytes = _getBytes( _wl_block1174 );

    /**
     * Subtitle row for anchor 34-005.
     */
    private static final String _wl_block1175 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-005\">";
    private static final byte[]  _wl_block1175Bytes = _getBytes( _wl_block1175 );

    /**
     * Body opener for 34-005.
     */
    private static final String _wl_block1176 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1176Bytes = _getBytes( _wl_block1176 );

    /**
     * Subtitle row for anchor 34-006.
     */
    private static final String _wl_block1177 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-006\">";
    private static final byte[]  _wl_block1177Bytes = _getBytes( _wl_block1177 );

    /**
     * Body opener for 34-006.
     */
    private static final String _wl_block1178 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1178Bytes = _getBytes( _wl_block1178 );

    /**
     * Subtitle row for anchor 34-007.
     */
    private static final String _wl_block1179 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-007\">";
    private static final byte[]  _wl_block1179Bytes = _getBytes( _wl_block1179 );

    /**
     * Body opener for 34-007.
     */
    private static final String _wl_block1180 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1180Bytes = _getBytes( _wl_block1180 );

    /**
     * Subtitle row for anchor 34-008.
     */
    private static final String _wl_block1181 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-008\">";
    private static final byte[]  _wl_block1181Bytes = _getBytes( _wl_block1181 );

    /**
     * Body opener for 34-008.
     */
    private static final String _wl_block1182 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1182Bytes = _getBytes( _wl_block1182 );

    /**
     * Subtitle row for anchor 34-009.
     */
    private static final String _wl_block1183 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-009\">";
    private static final byte[]  _wl_block1183Bytes = _getBytes( _wl_block1183 );

    /**
     * Body opener for 34-009.
     */
    private static final String _wl_block1184 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1184Bytes = _getBytes( _wl_block1184 );

    /**
     * Subtitle row for anchor 34-010.
     */
    private static final String _wl_block1185 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-010\">";
    private static final byte[]  _wl_block1185Bytes = _getBytes( _wl_block1185 );

    /**
     * Body opener for 34-010.
     */
    private static final String _wl_block1186 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1186Bytes = _getBytes( _wl_block1186 );

    /**
     * Subtitle row for anchor 34-011.
     */
    private static final String _wl_block1187 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-011\">";
    private static final byte[]  _wl_block1187Bytes = _getBytes( _wl_block1187 );

    /**
     * Body opener for 34-011.
     */
    private static final String _wl_block1188 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1188Bytes = _getBytes( _wl_block1188 );

    /**
     * Subtitle row for anchor 34-012.
     */
    private static final String _wl_block1189 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-012\">";
    private static final byte[]  _wl_block1189Bytes = _getBytes( _wl_block1189 );

    /**
     * Body opener for 34-012.
     */
    private static final String _wl_block1190 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1190Bytes = _getBytes( _wl_block1190 );

    /**
     * Subtitle row for anchor 34-013.
     */
    private static final String _wl_block1191 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-013\">";
    private static final byte[]  _wl_block1191Bytes = _getBytes( _wl_block1191 );

    /**
     * Body opener for 34-013.
     */
    private static final String _wl_block1192 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1192Bytes = _getBytes( _wl_block1192 );

    /**
     * Subtitle row for anchor 34-014.
     */
    private static final String _wl_block1193 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-014\">";
    private static final byte[]  _wl_block1193Bytes = _getBytes( _wl_block1193 );

    /**
     * Body opener for 34-014.
     */
    private static final String _wl_block1194 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1194Bytes = _getBytes( _wl_block1194 );

    /**
     * Subtitle row for anchor 34-015.
     */
    private static final String _wl_block1195 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-015\">";
    private static final byte[]  _wl_block1195Bytes = _getBytes( _wl_block1195 );

    /**
     * Body opener for 34-015.
     */
    private static final String _wl_block1196 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1196Bytes = _getBytes( _wl_block1196 );

    /**
     * Subtitle row for anchor 34-016.
     */
    private static final String _wl_block1197 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-016\">";
    private static final byte[]  _wl_block1197Bytes = _getBytes( _wl_block1197 );

    /**
     * Body opener for 34-016.
     */
    private static final String _wl_block1198 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1198Bytes = _getBytes( _wl_block1198 );

    /**
     * Subtitle row for anchor 34-017.
     */
    private static final String _wl_block1199 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-017\">";
    private static final byte[]  _wl_block1199Bytes = _getBytes( _wl_block1199 );

    /**
     * Body opener for 34-017.
     */
    private static final String _wl_block1200 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1200Bytes = _getBytes( _wl_block1200 );

    /**
     * Subtitle row for anchor 34-018.
     */
    private static final String _wl_block1201 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-018\">";
    private static final byte[]  _wl_block1201Bytes = _getBytes( _wl_block1201 );

    /**
     * Body opener for 34-018.
     */
    private static final String _wl_block1202 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1202Bytes = _getBytes( _wl_block1202 );


   /**
    * Shared by every instance and request, and read by _writeText on each write. It starts true,
    * and _getBytes sets it to false if ISO8859_1 encoding is unsupported. While it is false,
    * _writeText prints each block as text instead of handing bytes to ByteWriter. It is not final,
    * because _getBytes must be able to change it.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;

   /**
    * Subtitle row for anchor 34-019.
    */
   private static final String  _wl_block1203 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-019\">" ;
   /**
    * Encoded from the constant above.
    */
   private static final byte[]  _wl_block1203Bytes=_getBytes(_wl_block1203);
   /**
    * Body opener for 34-019.
    */
   private static final String  _wl_block1204 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1204Bytes=_getBytes(_wl_block1204);
   /**
    * Subtitle row for anchor 34-020.
    */
   private static final String  _wl_block1205 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-020\">" ;
   private static final byte[]  _wl_block1205Bytes=_getBytes(_wl_block1205);
   /**
    * Body opener for 34-020.
    */
   private static final String  _wl_block1206 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1206Bytes=_getBytes(_wl_block1206);
   /**
    * Subtitle row for anchor 34-021.
    */
   private static final String  _wl_block1207 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-021\">" ;
   private static final byte[]  _wl_block1207Bytes=_getBytes(_wl_block1207);
   /**
    * Body opener for 34-021.
    */
   private static final String  _wl_block1208 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1208Bytes=_getBytes(_wl_block1208);
   /**
    * Subtitle row for anchor 34-022.
    */
   private static final String  _wl_block1209 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-022\">" ;
   private static final byte[]  _wl_block1209Bytes=_getBytes(_wl_block1209);
   /**
    * Body opener for 34-022.
    */
   private static final String  _wl_block1210 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1210Bytes=_getBytes(_wl_block1210);
   /**
    * Subtitle row carrying name="34-024"; it follows the 34-022 body.
    */
   private static final String  _wl_block1211 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-024\">" ;
   private static final byte[]  _wl_block1211Bytes=_getBytes(_wl_block1211);
   /**
    * Body opener after block 1211.
    */
   private static final String  _wl_block1212 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1212Bytes=_getBytes(_wl_block1212);
   /**
    * Subtitle row carrying name="34-024"; block 1211 holds the same text.
    */
   private static final String  _wl_block1213 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-024\">" ;
   private static final byte[]  _wl_block1213Bytes=_getBytes(_wl_block1213);
   /**
    * Body opener after block 1213.
    */
   private static final String  _wl_block1214 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1214Bytes=_getBytes(_wl_block1214);
   /**
    * Subtitle row for anchor 34-025.
    */
   private static final String  _wl_block1215 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-025\">" ;
   private static final byte[]  _wl_block1215Bytes=_getBytes(_wl_block1215);
   /**
    * Body opener for 34-025.
    */
   private static final String  _wl_block1216 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1216Bytes=_getBytes(_wl_block1216);
   /**
    * Subtitle row for anchor 34-026.
    */
   private static final String  _wl_block1217 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-026\">" ;
   private static final byte[]  _wl_block1217Bytes=_getBytes(_wl_block1217);
   /**
    * Body opener for 34-026.
    */
   private static final String  _wl_block1218 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1218Bytes=_getBytes(_wl_block1218);
   /**
    * Subtitle row for anchor 34-027, the last 34 entry.
    */
   private static final String  _wl_block1219 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-027\">" ;
   private static final byte[]  _wl_block1219Bytes=_getBytes(_wl_block1219);
   /**
    * Body opener for 34-027.
    */
   private static final String  _wl_block1220 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1220Bytes=_getBytes(_wl_block1220);
   /**
    * Starts the 41 series with anchor 41-001.
    */
   private static final String  _wl_block1221 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-001\">" ;
   private static final byte[]  _wl_block1221Bytes=_getBytes(_wl_block1221);
   /**
    * Body opener for 41-001.
    */
   private static final String  _wl_block1222 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1222Bytes=_getBytes(_wl_block1222);
   /**
    * Subtitle row for anchor 41-002.
    */
   private static final String  _wl_block1223 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-002\">" ;
   private static final byte[]  _wl_block1223Bytes=_getBytes(_wl_block1223);
   /**
    * Body opener for 41-002.
    */
   private static final String  _wl_block1224 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1224Bytes=_getBytes(_wl_block1224);
   /**
    * Subtitle row for anchor 41-003.
    */
   private static final String  _wl_block1225 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-003\">" ;
   private static final byte[]  _wl_block1225Bytes=_getBytes(_wl_block1225);
   /**
    * Body opener for 41-003.
    */
   private static final String  _wl_block1226 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1226Bytes=_getBytes(_wl_block1226);
   /**
    * Subtitle row for anchor 41-004.
    */
   private static final String  _wl_block1227 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-004\">" ;
   private static final byte[]  _wl_block1227Bytes=_getBytes(_wl_block1227);
   /**
    * Body opener for 41-004.
    */
   private static final String  _wl_block1228 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1228Bytes=_getBytes(_wl_block1228);
   /**
    * Subtitle row for anchor 41-005.
    */
   private static final String  _wl_block1229 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-005\">" ;
   private static final byte[]  _wl_block1229Bytes=_getBytes(_wl_block1229);
   /**
    * Body opener for 41-005.
    */
   private static final String  _wl_block1230 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1230Bytes=_getBytes(_wl_block1230);
   /**
    * Subtitle row for anchor 41-006.
    */
   private static final String  _wl_block1231 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-006\">" ;
   private static final byte[]  _wl_block1231Bytes=_getBytes(_wl_block1231);
   /**
    * Body opener for 41-006.
    */
   private static final String  _wl_block1232 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1232Bytes=_getBytes(_wl_block1232);
   /**
    * Subtitle row for anchor 41-007.
    */
   private static final String  _wl_block1233 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-007\">" ;
   private static final byte[]  _wl_block1233Bytes=_getBytes(_wl_block1233);
   /**
    * Body opener for 41-007.
    */
   private static final String  _wl_block1234 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1234Bytes=_getBytes(_wl_block1234);
   /**
    * Subtitle row for anchor 41-008.
    */
   private static final String  _wl_block1235 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-008\">" ;
   private static final byte[]  _wl_block1235Bytes=_getBytes(_wl_block1235);
   /**
    * Body opener for 41-008.
    */
   private static final String  _wl_block1236 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1236Bytes=_getBytes(_wl_block1236);
   /**
    * Subtitle row for anchor 41-009.
    */
   private static final String  _wl_block1237 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-009\">" ;
   private static final byte[]  _wl_block1237Bytes=_getBytes(_wl_block1237);
   /**
    * Body opener for 41-009.
    */
   private static final String  _wl_block1238 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1238Bytes=_getBytes(_wl_block1238);
   /**
    * Subtitle row for anchor 41-010.
    */
   private static final String  _wl_block1239 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-010\">" ;
   private static final byte[]  _wl_block1239Bytes=_getBytes(_wl_block1239);
   /**
    * Body opener for 41-010.
    */
   private static final String  _wl_block1240 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1240Bytes=_getBytes(_wl_block1240);
   /**
    * Subtitle row for anchor 41-011.
    */
   private static final String  _wl_block1241 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-011\">" ;
   private static final byte[]  _wl_block1241Bytes=_getBytes(_wl_block1241);
   /**
    * Body opener for 41-011.
    */
   private static final String  _wl_block1242 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1242Bytes=_getBytes(_wl_block1242);
   /**
    * Subtitle row for anchor 41-012.
    */
   private static final String  _wl_block1243 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-012\">" ;
   private static final byte[]  _wl_block1243Bytes=_getBytes(_wl_block1243);
   /**
    * Body opener for 41-012.
    */
   private static final String  _wl_block1244 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1244Bytes=_getBytes(_wl_block1244);
   /**
    * Subtitle row for anchor 41-013.
    */
   private static final String  _wl_block1245 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-013\">" ;
   private static final byte[]  _wl_block1245Bytes=_getBytes(_wl_block1245);
   /**
    * Body opener for 41-013.
    */
   private static final String  _wl_block1246 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1246Bytes=_getBytes(_wl_block1246);
   /**
    * Subtitle row for anchor 41-014.
    */
   private static final String  _wl_block1247 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-014\">" ;
   private static final byte[]  _wl_block1247Bytes=_getBytes(_wl_block1247);
   /**
    * Body opener for 41-014.
    */
   private static final String  _wl_block1248 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1248Bytes=_getBytes(_wl_block1248);
   /**
    * Subtitle row for anchor 41-015, the final entry in the table.
    */
   private static final String  _wl_block1249 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-015\">" ;
   private static final byte[]  _wl_block1249Bytes=_getBytes(_wl_block1249);
   /**
    * Body opener for 41-015. Its open <p> is closed by block 1251, not by another subtitle block.
    */
   private static final String  _wl_block1250 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1250Bytes=_getBytes(_wl_block1250);
   /**
    * Closes the last body paragraph with a <br>, ends the cell and row, and closes the table.
    * Worked size: 9 + 8 + 6 + 9 = 32 bytes, counting "</p><br>\n", "  </td>\n", "</tr>\n" and
    * "</table>\n". Every <tr> that the blocks above open is closed before this tag.
    */
   private static final String  _wl_block1251 ="</p><br>\n  </td>\n</tr>\n</table>\n" ;
   private static final byte[]  _wl_block1251Bytes=_getBytes(_wl_block1251);
   /**
    * A single newline written after the table. This block and the other one-character blocks below
    * each send one byte.
    */
   private static final String  _wl_block1252 ="\n" ;
   private static final byte[]  _wl_block1252Bytes=_getBytes(_wl_block1252);
   /**
    * Another single newline; its text and bytes are the same as block 1252's, but it is a separate
    * pair.
    */
   private static final String  _wl_block1253 ="\n" ;
   private static final byte[]  _wl_block1253Bytes=_getBytes(_wl_block1253);
   private static final String  _wl_block1254 ="\n" ;
   private static final byte[]  _wl_block1254Bytes=_getBytes(_wl_block1254);
   private static final String  _wl_block1255 ="\n" ;
   private static final byte[]  _wl_block1255Bytes=_getBytes(_wl_block1255);
   private static final String  _wl_block1256 ="\n" ;
   private static final byte[]  _wl_block1256Bytes=_getBytes(_wl_block1256);
   private static final String  _wl_block1257 ="\n" ;
   private static final byte[]  _wl_block1257Bytes=_getBytes(_wl_block1257);
   private static final String  _wl_block1258 ="\n" ;
   private static final byte[]  _wl_block1258Bytes=_getBytes(_wl_block1258);
   /**
    * Four newlines, then an indented paragraph that holds only a non-breaking space entity, then a
    * newline. It is the only block after the table that adds an element.
    */
   private static final String  _wl_block1259 ="\n\n\n\n            <p>&nbsp;</p>\n" ;
   private static final byte[]  _wl_block1259Bytes=_getBytes(_wl_block1259);
   private static final String  _wl_block1260 ="\n" ;
   private static final byte[]  _wl_block1260Bytes=_getBytes(_wl_block1260);
   private static final String  _wl_block1261 ="\n" ;
   private static final byte[]  _wl_block1261Bytes=_getBytes(_wl_block1261);
   private static final String  _wl_block1262 ="\n" ;
   private static final byte[]  _wl_block1262Bytes=_getBytes(_wl_block1262);
   private static final String  _wl_block1263 ="\n" ;
   private static final byte[]  _wl_block1263Bytes=_getBytes(_wl_block1263);
   private static final String  _wl_block1264 ="\n" ;
   private static final byte[]  _wl_block1264Bytes=_getBytes(_wl_block1264);
   private static final String  _wl_block1265 ="\n" ;
   private static final byte[]  _wl_block1265Bytes=_getBytes(_wl_block1265);
   private static final String  _wl_block1266 ="\n" ;
   private static final byte[]  _wl_block1266Bytes=_getBytes(_wl_block1266);
   private static final String  _wl_block1267 ="\n" ;
   private static final byte[]  _wl_block1267Bytes=_getBytes(_wl_block1267);
   /**
    * Two newlines in one block. Its bytes are two line-feed bytes.
    */
   private static final String  _wl_block1268 ="\n\n" ;
   private static final byte[]  _wl_block1268Bytes=_getBytes(_wl_block1268);
   private static final String  _wl_block1269 ="\n" ;
   private static final byte[]  _wl_block1269Bytes=_getBytes(_wl_block1269);
   private static final String  _wl_block1270 ="\n" ;
   private static final byte[]  _wl_block1270Bytes=_getBytes(_wl_block1270);
   private static final String  _wl_block1271 ="\n" ;
   private static final byte[]  _wl_block1271Bytes=_getBytes(_wl_block1271);
   /**
    * The last block the page writes; after it _jspService returns without writing anything more.
    */
   private static final String  _wl_block1272 ="\n" ;
   private static final byte[]  _wl_block1272Bytes=_getBytes(_wl_block1272);


   /**
    * Called through the StaleIndicator contract. It checks the page and four included resources in
    * a fixed order and returns true at the first one that the servlet context reports as stale. It
    * returns false only if all five checks pass.
    */
   public boolean _isStale()
   {
      // Assumes the servlet context also implements StaleChecker. If it does not, the cast throws
      // ClassCastException, and this method does not catch it.
      StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
      
      // Holds the stamp for each check in turn. The starting zero is always replaced before the
      // first call.
      long _cm = 0;
      
      // The stamp recorded for the page itself. It is compared by isResourceStale, not here.
      _cm = 1182480541000L;
      // The page is checked first, so a change to it returns true before any include is consulted.
      // The version string and the time-zone name are passed on as given.
      if (checker.isResourceStale("/help/errors.jsp", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      // Both the login include and the login footer use this same stamp value, and each gets its
      // own check below.
      _cm = 1182479443000L;
      // Second check: the login include.
      if (checker.isResourceStale("/utils/login.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      // The help header and help footer share this stamp value.
      _cm = 1182479429000L;
      // Third check: the help header include.
      if (checker.isResourceStale("/help/help_header.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      // Fourth check: the help footer include, using the value set just above, which is the same
      // as the header's.
      if (checker.isResourceStale("/help/help_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      // Fifth and last check: the login footer include.
      if (checker.isResourceStale("/utils/login_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      
      
      // Reached only when none of the five resources was reported stale.
      return false;
   }
   /**
    * Performs the same five checks with the same paths, stamps, version string and time-zone name
    * as _isStale, but takes the checker as an argument, so it needs no instance or servlet config.
    * The two lists must be kept identical or the two ways of asking would disagree.
    */
   public static boolean _staticIsStale(StaleChecker checker)
   {
      // Reassigned before each check, as in _isStale.
      long _cm = 0;
      
      _cm = 1182480541000L;
      // The page itself is checked first, as in _isStale.
      if (checker.isResourceStale("/help/errors.jsp", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      // The login include, same stamp as in _isStale.
      if (checker.isResourceStale("/utils/login.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      // The help header include.
      if (checker.isResourceStale("/help/help_header.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      // The help footer include.
      if (checker.isResourceStale("/help/help_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      // The login footer include.
      if (checker.isResourceStale("/utils/login_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      
      
      // False only after all five checks pass.
      return false;
   }   private static void _writeText(ServletResponse response, JspWriter out,String text,byte[] bytes) throws IOException
         {
             // The cached-bytes path is used only when the flag is true and _hasEncodingChanged
             // reports an ISO8859_1-compatible encoding. The cast assumes the page writer
             // implements ByteWriter, and both the bytes and the text are passed to it. Otherwise
             // the string is printed, so the JspWriter encodes it for the response charset.
             // Example: with a UTF-8 response, every block goes through out.print.
             if(_WL_ENCODED_BYTES_OK&& (!_hasEncodingChanged(response)))
                 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes,text);
             else out.print(text);
         }
         /**
          * Returns false when the response character encoding is one of ISO-8859-1, Cp1252,
          * ISO8859_1 or ASCII, and true for any other value. A null encoding returns true, because
          * each equals test against null is false.
          */
         private static boolean _hasEncodingChanged(ServletResponse response)
         {  
                 // Read on every call, so a change to the response encoding made between writes is
                 // seen by the next block.
                 String encoding = response.getCharacterEncoding();
                 // The test is false for the four listed names, so control skips to the final
                 // return false. Example: "Cp1252" fails the second test and leads to false;
                 // "UTF-8" passes all four tests and enters the block.
                 if((!"ISO-8859-1".equals(encoding)) && (!"Cp1252".equals(encoding)) &&
                         (!"ISO8859_1".equals(encoding))&& (!"ASCII".equals(encoding)))
                 {
                     // Inside this block the encoding is already known not to be ISO8859_1, so
                     // this test is false and the method returns true.
                     if(("ISO8859_1".equals(encoding)))
            return false;
                     else 
                         return true;
                 
                 }
                 // Reached for the four listed encodings, which lets _writeText write the cached
                 // ISO8859_1 bytes.
                 return false;
         }
      
         /**
          * Encodes a block's characters as ISO8859_1. It runs during class initialization for the
          * cached arrays, and on each request for the blocks without one. For the ASCII text used
          * here, the result has one byte per character; for example, the 60-character body block
          * becomes 60 bytes.
          */
         private static byte[] _getBytes( String  chars ) 
            {
                // Stays null if encoding fails, and that null is what the method then returns.
                byte[] bytes=null; 
                    try
                    {
                        // ISO8859_1 is one of the character sets every Java platform must support,
                        // so this call is not expected to throw.
                        bytes=chars.getBytes("ISO8859_1");
                    }
                    catch(UnsupportedEncodingException use)
                    {
                          // Records the failure in the shared flag, which turns off the byte path
                          // in _writeText for later writes.
                          _WL_ENCODED_BYTES_OK = false;
        
                    }
        
                // Returns the encoded array, or null after a failed encode. A null is not checked
                // here.
                return(bytes);
            }

   /**
    * Writes the page's blocks in order. The blocks that stood before block 68 and the runs
    * 202-267, 336-401, 470-535 and 671-803 are not in this class; the page goes from one run
    * to the next.
    */
   public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
   {
    // Obtains the page context from the default JSP factory with no error-page URL, session
    // participation on, an 8192-character buffer and auto-flush on. With auto-flush, a full buffer
    // is flushed to the client instead of raising an overflow, so this long page streams out in
    // chunks.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // The writer that every block goes through. _writeText may cast it to ByteWriter for the byte
    // path.
    JspWriter out = pageContext.getOut();
    // Saved so the catch handler can pop any pushed body writers until out is back to this writer
    // before handing off the exception.
    JspWriter _originalOut = out;
    // A single try covers every write. An exception at any block stops output there, and the
    // remaining blocks are not written.
    try {
      // Block 68 closes an anchor paragraph and opens a body cell. Worked output of this call and
      // the next: "</a></p> … <td span class="body"> <p></p><br> … <td span class="subtitle">
      // <p><a name="04-014">", so the body paragraph opened here is empty.
      _writeText(response, out, _wl_block68, _wl_block68Bytes);
      // Opens 04-014. Each odd/even pair of calls that follows emits one subtitle row and opens
      // one body cell.
      _writeText(response, out, _wl_block69, _wl_block69Bytes);
      _writeText(response, out, _wl_block70, _wl_block70Bytes);
      _writeText(response, out, _wl_block71, _wl_block71Bytes);
      _writeText(response, out, _wl_block72, _wl_block72Bytes);
      _writeText(response, out, _wl_block73, _wl_block73Bytes);
      _writeText(response, out, _wl_block74, _wl_block74Bytes);
      _writeText(response, out, _wl_block75, _wl_block75Bytes);
      _writeText(response, out, _wl_block76, _wl_block76Bytes);
      // The 04-019 subtitle follows the 04-017 body block directly.
      _writeText(response, out, _wl_block77, _wl_block77Bytes);
      _writeText(response, out, _wl_block78, _wl_block78Bytes);
      _writeText(response, out, _wl_block79, _wl_block79Bytes);
      _writeText(response, out, _wl_block80, _wl_block80Bytes);
      _writeText(response, out, _wl_block81, _wl_block81Bytes);
      _writeText(response, out, _wl_block82, _wl_block82Bytes);
      _writeText(response, out, _wl_block83, _wl_block83Bytes);
      _writeText(response, out, _wl_block84, _wl_block84Bytes);
      // Writes the 43-001 subtitle between the 04-024 and 05-001 entries. Moving this pair of
      // calls moves the entry on the page.
      _writeText(response, out, _wl_block85, _wl_block85Bytes);
      _writeText(response, out, _wl_block86, _wl_block86Bytes);
      _writeText(response, out, _wl_block87, _wl_block87Bytes);
      _writeText(response, out, _wl_block88, _wl_block88Bytes);
      // Begins the 06 run, which continues through block 118.
      _writeText(response, out, _wl_block89, _wl_block89Bytes);
      _writeText(response, out, _wl_block90, _wl_block90Bytes);
      _writeText(response, out, _wl_block91, _wl_block91Bytes);
      _writeText(response, out, _wl_block92, _wl_block92Bytes);
      _writeText(response, out, _wl_block93, _wl_block93Bytes);
      _writeText(response, out, _wl_block94, _wl_block94Bytes);
      _writeText(response, out, _wl_block95, _wl_block95Bytes);
      _writeText(response, out, _wl_block96, _wl_block96Bytes);
      _writeText(response, out, _wl_block97, _wl_block97Bytes);
      _writeText(response, out, _wl_block98, _wl_block98Bytes);
      _writeText(response, out, _wl_block99, _wl_block99Bytes);
      _writeText(response, out, _wl_block100, _wl_block100Bytes);
      _writeText(response, out, _wl_block101, _wl_block101Bytes);
      _writeText(response, out, _wl_block102, _wl_block102Bytes);
      _writeText(response, out, _wl_block103, _wl_block103Bytes);
      _writeText(response, out, _wl_block104, _wl_block104Bytes);
      _writeText(response, out, _wl_block105, _wl_block105Bytes);
      _writeText(response, out, _wl_block106, _wl_block106Bytes);
      _writeText(response, out, _wl_block107, _wl_block107Bytes);
      _writeText(response, out, _wl_block108, _wl_block108Bytes);
      _writeText(response, out, _wl_block109, _wl_block109Bytes);
      _writeText(response, out, _wl_block110, _wl_block110Bytes);
      _writeText(response, out, _wl_block111, _wl_block111Bytes);
      _writeText(response, out, _wl_block112, _wl_block112Bytes);
      _writeText(response, out, _wl_block113, _wl_block113Bytes);
      _writeText(response, out, _wl_block114, _wl_block114Bytes);
      _writeText(response, out, _wl_block115, _wl_block115Bytes);
      _writeText(response, out, _wl_block116, _wl_block116Bytes);
      _writeText(response, out, _wl_block117, _wl_block117Bytes);
      _writeText(response, out, _wl_block118, _wl_block118Bytes);
      // Begins the 11 run, which continues through block 142.
      _writeText(response, out, _wl_block119, _wl_block119Bytes);
      _writeText(response, out, _wl_block120, _wl_block120Bytes);
      _writeText(response, out, _wl_block121, _wl_block121Bytes);
      _writeText(response, out, _wl_block122, _wl_block122Bytes);
      _writeText(response, out, _wl_block123, _wl_block123Bytes);
      _writeText(response, out, _wl_block124, _wl_block124Bytes);
      _writeText(response, out, _wl_block125, _wl_block125Bytes);
      _writeText(response, out, _wl_block126, _wl_block126Bytes);
      _writeText(response, out, _wl_block127, _wl_block127Bytes);
      _writeText(response, out, _wl_block128, _wl_block128Bytes);
      _writeText(response, out, _wl_block129, _wl_block129Bytes);
      _writeText(response, out, _wl_block130, _wl_block130Bytes);
      _writeText(response, out, _wl_block131, _wl_block131Bytes);
      _writeText(response, out, _wl_block132, _wl_block132Bytes);
      _writeText(response, out, _wl_block133, _wl_block133Bytes);
      _writeText(response, out, _wl_block134, _wl_block134Bytes);
      _writeText(response, out, _wl_block135, _wl_block135Bytes);
      _writeText(response, out, _wl_block136, _wl_block136Bytes);
      _writeText(response, out, _wl_block137, _wl_block137Bytes);
      _writeText(response, out, _wl_block138, _wl_block138Bytes);
      _writeText(response, out, _wl_block139, _wl_block139Bytes);
      _writeText(response, out, _wl_block140, _wl_block140Bytes);
      _writeText(response, out, _wl_block141, _wl_block141Bytes);
      _writeText(response, out, _wl_block142, _wl_block142Bytes);
      // Begins the 13 run.
      _writeText(response, out, _wl_block143, _wl_block143Bytes);
      _writeText(response, out, _wl_block144, _wl_block144Bytes);
      _writeText(response, out, _wl_block145, _wl_block145Bytes);
      _writeText(response, out, _wl_block146, _wl_block146Bytes);
      _writeText(response, out, _wl_block147, _wl_block147Bytes);
      _writeText(response, out, _wl_block148, _wl_block148Bytes);
      _writeText(response, out, _wl_block149, _wl_block149Bytes);
      _writeText(response, out, _wl_block150, _wl_block150Bytes);
      _writeText(response, out, _wl_block151, _wl_block151Bytes);
      _writeText(response, out, _wl_block152, _wl_block152Bytes);
      _writeText(response, out, _wl_block153, _wl_block153Bytes);
      _writeText(response, out, _wl_block154, _wl_block154Bytes);
      _writeText(response, out, _wl_block155, _wl_block155Bytes);
      _writeText(response, out, _wl_block156, _wl_block156Bytes);
      _writeText(response, out, _wl_block157, _wl_block157Bytes);
      _writeText(response, out, _wl_block158, _wl_block158Bytes);
      // Begins the 16 run, followed by the 17 run at block 165.
      _writeText(response, out, _wl_block159, _wl_block159Bytes);
      _writeText(response, out, _wl_block160, _wl_block160Bytes);
      _writeText(response, out, _wl_block161, _wl_block161Bytes);
      _writeText(response, out, _wl_block162, _wl_block162Bytes);
      _writeText(response, out, _wl_block163, _wl_block163Bytes);
      _writeText(response, out, _wl_block164, _wl_block164Bytes);
      _writeText(response, out, _wl_block165, _wl_block165Bytes);
      _writeText(response, out, _wl_block166, _wl_block166Bytes);
      _writeText(response, out, _wl_block167, _wl_block167Bytes);
      _writeText(response, out, _wl_block168, _wl_block168Bytes);
      _writeText(response, out, _wl_block169, _wl_block169Bytes);
      _writeText(response, out, _wl_block170, _wl_block170Bytes);
      // Begins the 19 run, which continues through block 188.
      _writeText(response, out, _wl_block171, _wl_block171Bytes);
      _writeText(response, out, _wl_block172, _wl_block172Bytes);
      _writeText(response, out, _wl_block173, _wl_block173Bytes);
      _writeText(response, out, _wl_block174, _wl_block174Bytes);
      _writeText(response, out, _wl_block175, _wl_block175Bytes);
      _writeText(response, out, _wl_block176, _wl_block176Bytes);
      _writeText(response, out, _wl_block177, _wl_block177Bytes);
      _writeText(response, out, _wl_block178, _wl_block178Bytes);
      _writeText(response, out, _wl_block179, _wl_block179Bytes);
      _writeText(response, out, _wl_block180, _wl_block180Bytes);
      _writeText(response, out, _wl_block181, _wl_block181Bytes);
      _writeText(response, out, _wl_block182, _wl_block182Bytes);
      _writeText(response, out, _wl_block183, _wl_block183Bytes);
      _writeText(response, out, _wl_block184, _wl_block184Bytes);
      _writeText(response, out, _wl_block185, _wl_block185Bytes);
      _writeText(response, out, _wl_block186, _wl_block186Bytes);
      _writeText(response, out, _wl_block187, _wl_block187Bytes);
      _writeText(response, out, _wl_block188, _wl_block188Bytes);
      // Begins the 20 run.
      _writeText(response, out, _wl_block189, _wl_block189Bytes);
      _writeText(response, out, _wl_block190, _wl_block190Bytes);
      _writeText(response, out, _wl_block191, _wl_block191Bytes);
      _writeText(response, out, _wl_block192, _wl_block192Bytes);
      _writeText(response, out, _wl_block193, _wl_block193Bytes);
      _writeText(response, out, _wl_block194, _wl_block194Bytes);
      _writeText(response, out, _wl_block195, _wl_block195Bytes);
      _writeText(response, out, _wl_block196, _wl_block196Bytes);
      _writeText(response, out, _wl_block197, _wl_block197Bytes);
      _writeText(response, out, _wl_block198, _wl_block198Bytes);
      _writeText(response, out, _wl_block199, _wl_block199Bytes);
      _writeText(response, out, _wl_block200, _wl_block200Bytes);
      // Block 201 has no cached byte field, so its ISO8859_1 bytes are encoded by _getBytes on
      // every request. It opens the 20-007 anchor, and the next call closes it.
      _writeText(response, out, _wl_block201, _getBytes(_wl_block201));
      // Block 268 exists only as bytes, so its text is rebuilt by decoding the 60 bytes as
      // ISO8859_1. Because they are ASCII, the decoded string matches the bytes exactly, and both
      // arguments to _writeText agree. An UnsupportedEncodingException thrown here is an
      // IOException and goes to the catch handler.
      _writeText(response, out, new String(_wl_block268Bytes, "ISO8859_1"), _wl_block268Bytes);
      // Subtitle 27-004. From here through block 335 the calls alternate between subtitle and body
      // blocks again.
      _writeText(response, out, _wl_block269, _wl_block269Bytes);
      _writeText(response, out, _wl_block270, _wl_block270Bytes);
      _writeText(response, out, _wl_block271, _wl_block271Bytes);
      _writeText(response, out, _wl_block272, _wl_block272Bytes);
      // Writes 42-001 between the 27 and 32 entries.
      _writeText(response, out, _wl_block273, _wl_block273Bytes);
      _writeText(response, out, _wl_block274, _wl_block274Bytes);
      _writeText(response, out, _wl_block275, _wl_block275Bytes);
      _writeText(response, out, _wl_block276, _wl_block276Bytes);
      _writeText(response, out, _wl_block277, _wl_block277Bytes);
      _writeText(response, out, _wl_block278, _wl_block278Bytes);
      // Begins the 35 run, which runs through block 335.
      _writeText(response, out, _wl_block279, _wl_block279Bytes);
      _writeText(response, out, _wl_block280, _wl_block280Bytes);
      _writeText(response, out, _wl_block281, _wl_block281Bytes);
      _writeText(response, out, _wl_block282, _wl_block282Bytes);
      _writeText(response, out, _wl_block283, _wl_block283Bytes);
      _writeText(response, out, _wl_block284, _wl_block284Bytes);
      _writeText(response, out, _wl_block285, _wl_block285Bytes);
      _writeText(response, out, _wl_block286, _wl_block286Bytes);
      _writeText(response, out, _wl_block287, _wl_block287Bytes);
      _writeText(response, out, _wl_block288, _wl_block288Bytes);
      // 35-009 follows the 35-005 body directly.
      _writeText(response, out, _wl_block289, _wl_block289Bytes);
      _writeText(response, out, _wl_block290, _wl_block290Bytes);
      _writeText(response, out, _wl_block291, _wl_block291Bytes);
      _writeText(response, out, _wl_block292, _wl_block292Bytes);
      _writeText(response, out, _wl_block293, _wl_block293Bytes);
      _writeText(response, out, _wl_block294, _wl_block294Bytes);
      _writeText(response, out, _wl_block295, _wl_block295Bytes);
      _writeText(response, out, _wl_block296, _wl_block296Bytes);
      _writeText(response, out, _wl_block297, _wl_block297Bytes);
      _writeText(response, out, _wl_block298, _wl_block298Bytes);
      _writeText(response, out, _wl_block299, _wl_block299Bytes);
      _writeText(response, out, _wl_block300, _wl_block300Bytes);
      _writeText(response, out, _wl_block301, _wl_block301Bytes);
      _writeText(response, out, _wl_block302, _wl_block302Bytes);
      _writeText(response, out, _wl_block303, _wl_block303Bytes);
      _writeText(response, out, _wl_block304, _wl_block304Bytes);
      _writeText(response, out, _wl_block305, _wl_block305Bytes);
      _writeText(response, out, _wl_block306, _wl_block306Bytes);
      _writeText(response, out, _wl_block307, _wl_block307Bytes);
      _writeText(response, out, _wl_block308, _wl_block308Bytes);
      _writeText(response, out, _wl_block309, _wl_block309Bytes);
      _writeText(response, out, _wl_block310, _wl_block310Bytes);
      _writeText(response, out, _wl_block311, _wl_block311Bytes);
      _writeText(response, out, _wl_block312, _wl_block312Bytes);
      _writeText(response, out, _wl_block313, _wl_block313Bytes);
      _writeText(response, out, _wl_block314, _wl_block314Bytes);
      _writeText(response, out, _wl_block315, _wl_block315Bytes);
      _writeText(response, out, _wl_block316, _wl_block316Bytes);
      _writeText(response, out, _wl_block317, _wl_block317Bytes);
      _writeText(response, out, _wl_block318, _wl_block318Bytes);
      _writeText(response, out, _wl_block319, _wl_block319Bytes);
      _writeText(response, out, _wl_block320, _wl_block320Bytes);
      _writeText(response, out, _wl_block321, _wl_block321Bytes);
      _writeText(response, out, _wl_block322, _wl_block322Bytes);
      _writeText(response, out, _wl_block323, _wl_block323Bytes);
      _writeText(response, out, _wl_block324, _wl_block324Bytes);
      _writeText(response, out, _wl_block325, _wl_block325Bytes);
      _writeText(response, out, _wl_block326, _wl_block326Bytes);
      _writeText(response, out, _wl_block327, _wl_block327Bytes);
      _writeText(response, out, _wl_block328, _wl_block328Bytes);
      _writeText(response, out, _wl_block329, _wl_block329Bytes);
      _writeText(response, out, _wl_block330, _wl_block330Bytes);
      // The second pair carrying 35-029 and 35-030 is written here, right after the first pair.
      _writeText(response, out, _wl_block331, _wl_block331Bytes);
      _writeText(response, out, _wl_block332, _wl_block332Bytes);
      _writeText(response, out, _wl_block333, _wl_block333Bytes);
      _writeText(response, out, _wl_block334, _wl_block334Bytes);
      // Block 335 also has no cached array, so it is encoded per request. It opens the 35-031
      // anchor, which the decoded block 402 text closes.
      _writeText(response, out, _wl_block335, _getBytes(_wl_block335));
      // Decodes block 402's bytes back into text, as with block 268. The result is the
      // 60-character body opener.
      _writeText(response, out, new String(_wl_block402Bytes, "ISO8859_1"), _wl_block402Bytes);
      // Subtitle 40-007, followed by the 03 entries.
      _writeText(response, out, _wl_block403, _wl_block403Bytes);
      _writeText(response, out, _wl_block404, _wl_block404Bytes);
      _writeText(response, out, _wl_block405, _wl_block405Bytes);
      _writeText(response, out, _wl_block406, _wl_block406Bytes);
      _writeText(response, out, _wl_block407, _wl_block407Bytes);
      _writeText(response, out, _wl_block408, _wl_block408Bytes);
      _writeText(response, out, _wl_block409, _wl_block409Bytes);
      _writeText(response, out, _wl_block410, _wl_block410Bytes);
      // Begins the 12 run, which runs through block 454.
      _writeText(response, out, _wl_block411, _wl_block411Bytes);
      _writeText(response, out, _wl_block412, _wl_block412Bytes);
      _writeText(response, out, _wl_block413, _wl_block413Bytes);
      _writeText(response, out, _wl_block414, _wl_block414Bytes);
      _writeText(response, out, _wl_block415, _wl_block415Bytes);
      _writeText(response, out, _wl_block416, _wl_block416Bytes);
      _writeText(response, out, _wl_block417, _wl_block417Bytes);
      _writeText(response, out, _wl_block418, _wl_block418Bytes);
      _writeText(response, out, _wl_block419, _wl_block419Bytes);
      _writeText(response, out, _wl_block420, _wl_block420Bytes);
      _writeText(response, out, _wl_block421, _wl_block421Bytes);
      _writeText(response, out, _wl_block422, _wl_block422Bytes);
      _writeText(response, out, _wl_block423, _wl_block423Bytes);
      _writeText(response, out, _wl_block424, _wl_block424Bytes);
      _writeText(response, out, _wl_block425, _wl_block425Bytes);
      _writeText(response, out, _wl_block426, _wl_block426Bytes);
      _writeText(response, out, _wl_block427, _wl_block427Bytes);
      _writeText(response, out, _wl_block428, _wl_block428Bytes);
      _writeText(response, out, _wl_block429, _wl_block429Bytes);
      _writeText(response, out, _wl_block430, _wl_block430Bytes);
      _writeText(response, out, _wl_block431, _wl_block431Bytes);
      _writeText(response, out, _wl_block432, _wl_block432Bytes);
      _writeText(response, out, _wl_block433, _wl_block433Bytes);
      _writeText(response, out, _wl_block434, _wl_block434Bytes);
      _writeText(response, out, _wl_block435, _wl_block435Bytes);
      _writeText(response, out, _wl_block436, _wl_block436Bytes);
      _writeText(response, out, _wl_block437, _wl_block437Bytes);
      _writeText(response, out, _wl_block438, _wl_block438Bytes);
      _writeText(response, out, _wl_block439, _wl_block439Bytes);
      _writeText(response, out, _wl_block440, _wl_block440Bytes);
      _writeText(response, out, _wl_block441, _wl_block441Bytes);
      _writeText(response, out, _wl_block442, _wl_block442Bytes);
      _writeText(response, out, _wl_block443, _wl_block443Bytes);
      _writeText(response, out, _wl_block444, _wl_block444Bytes);
      _writeText(response, out, _wl_block445, _wl_block445Bytes);
      _writeText(response, out, _wl_block446, _wl_block446Bytes);
      _writeText(response, out, _wl_block447, _wl_block447Bytes);
      _writeText(response, out, _wl_block448, _wl_block448Bytes);
      _writeText(response, out, _wl_block449, _wl_block449Bytes);
      _writeText(response, out, _wl_block450, _wl_block450Bytes);
      _writeText(response, out, _wl_block451, _wl_block451Bytes);
      _writeText(response, out, _wl_block452, _wl_block452Bytes);
      _writeText(response, out, _wl_block453, _wl_block453Bytes);
      _writeText(response, out, _wl_block454, _wl_block454Bytes);
      // Begins the 14 run.
      _writeText(response, out, _wl_block455, _wl_block455Bytes);
      _writeText(response, out, _wl_block456, _wl_block456Bytes);
      _writeText(response, out, _wl_block457, _wl_block457Bytes);
      _writeText(response, out, _wl_block458, _wl_block458Bytes);
      _writeText(response, out, _wl_block459, _wl_block459Bytes);
      _writeText(response, out, _wl_block460, _wl_block460Bytes);
      _writeText(response, out, _wl_block461, _wl_block461Bytes);
      _writeText(response, out, _wl_block462, _wl_block462Bytes);
      _writeText(response, out, _wl_block463, _wl_block463Bytes);
      _writeText(response, out, _wl_block464, _wl_block464Bytes);
      _writeText(response, out, _wl_block465, _wl_block465Bytes);
      _writeText(response, out, _wl_block466, _wl_block466Bytes);
      _writeText(response, out, _wl_block467, _wl_block467Bytes);
      _writeText(response, out, _wl_block468, _wl_block468Bytes);
      // Block 469 is encoded per request because it has no cached array. It opens the 14-008
      // anchor.
      _writeText(response, out, _wl_block469, _getBytes(_wl_block469));
      // Decodes block 536's bytes to recover its body-opener text, closing the 14-008 anchor.
      _writeText(response, out, new String(_wl_block536Bytes, "ISO8859_1"), _wl_block536Bytes);
      // Subtitle 25-009. The 25 run continues through block 562.
      _writeText(response, out, _wl_block537, _wl_block537Bytes);
      _writeText(response, out, _wl_block538, _wl_block538Bytes);
      _writeText(response, out, _wl_block539, _wl_block539Bytes);
      _writeText(response, out, _wl_block540, _wl_block540Bytes);
      _writeText(response, out, _wl_block541, _wl_block541Bytes);
      _writeText(response, out, _wl_block542, _wl_block542Bytes);
      _writeText(response, out, _wl_block543, _wl_block543Bytes);
      _writeText(response, out, _wl_block544, _wl_block544Bytes);
      _writeText(response, out, _wl_block545, _wl_block545Bytes);
      _writeText(response, out, _wl_block546, _wl_block546Bytes);
      _writeText(response, out, _wl_block547, _wl_block547Bytes);
      _writeText(response, out, _wl_block548, _wl_block548Bytes);
      _writeText(response, out, _wl_block549, _wl_block549Bytes);
      _writeText(response, out, _wl_block550, _wl_block550Bytes);
      _writeText(response, out, _wl_block551, _wl_block551Bytes);
      _writeText(response, out, _wl_block552, _wl_block552Bytes);
      _writeText(response, out, _wl_block553, _wl_block553Bytes);
      _writeText(response, out, _wl_block554, _wl_block554Bytes);
      _writeText(response, out, _wl_block555, _wl_block555Bytes);
      _writeText(response, out, _wl_block556, _wl_block556Bytes);
      _writeText(response, out, _wl_block557, _wl_block557Bytes);
      _writeText(response, out, _wl_block558, _wl_block558Bytes);
      _writeText(response, out, _wl_block559, _wl_block559Bytes);
      _writeText(response, out, _wl_block560, _wl_block560Bytes);
      _writeText(response, out, _wl_block561, _wl_block561Bytes);
      _writeText(response, out, _wl_block562, _wl_block562Bytes);
      // Writes the 218 entries, then 310-001 twice, then 39-001, before the 07 run.
      _writeText(response, out, _wl_block563, _wl_block563Bytes);
      _writeText(response, out, _wl_block564, _wl_block564Bytes);
      _writeText(response, out, _wl_block565, _wl_block565Bytes);
      _writeText(response, out, _wl_block566, _wl_block566Bytes);
      _writeText(response, out, _wl_block567, _wl_block567Bytes);
      _writeText(response, out, _wl_block568, _wl_block568Bytes);
      _writeText(response, out, _wl_block569, _wl_block569Bytes);
      _writeText(response, out, _wl_block570, _wl_block570Bytes);
      _writeText(response, out, _wl_block571, _wl_block571Bytes);
      _writeText(response, out, _wl_block572, _wl_block572Bytes);
      // Begins the 07 run starting at 07-001.
      _writeText(response, out, _wl_block573, _wl_block573Bytes);
      _writeText(response, out, _wl_block574, _wl_block574Bytes);
      _writeText(response, out, _wl_block575, _wl_block575Bytes);
      _writeText(response, out, _wl_block576, _wl_block576Bytes);
      _writeText(response, out, _wl_block577, _wl_block577Bytes);
      _writeText(response, out, _wl_block578, _wl_block578Bytes);
      _writeText(response, out, _wl_block579, _wl_block579Bytes);
      _writeText(response, out, _wl_block580, _wl_block580Bytes);
      _writeText(response, out, _wl_block581, _wl_block581Bytes);
      _writeText(response, out, _wl_block582, _wl_block582Bytes);
      _writeText(response, out, _wl_block583, _wl_block583Bytes);
      _writeText(response, out, _wl_block584, _wl_block584Bytes);
      _writeText(response, out, _wl_block585, _wl_block585Bytes);
      _writeText(response, out, _wl_block586, _wl_block586Bytes);
      _writeText(response, out, _wl_block587, _wl_block587Bytes);
      _writeText(response, out, _wl_block588, _wl_block588Bytes);
      _writeText(response, out, _wl_block589, _wl_block589Bytes);
      _writeText(response, out, _wl_block590, _wl_block590Bytes);
      _writeText(response, out, _wl_block591, _wl_block591Bytes);
      _writeText(response, out, _wl_block592, _wl_block592Bytes);
      _writeText(response, out, _wl_block593, _wl_block593Bytes);
      _writeText(response, out, _wl_block594, _wl_block594Bytes);
      _writeText(response, out, _wl_block595, _wl_block595Bytes);
      _writeText(response, out, _wl_block596, _wl_block596Bytes);
      _writeText(response, out, _wl_block597, _wl_block597Bytes);
      _writeText(response, out, _wl_block598, _wl_block598Bytes);
      _writeText(response, out, _wl_block599, _wl_block599Bytes);
      _writeText(response, out, _wl_block600, _wl_block600Bytes);
      _writeText(response, out, _wl_block601, _wl_block601Bytes);
      _writeText(response, out, _wl_block602, _wl_block602Bytes);
      // Block 603's text comes from its field, and its bytes come from the separately encoded
      // literal copy.
      _writeText(response, out, _wl_block603, _wl_block603Bytes);
      _writeText(response, out, _wl_block604, _wl_block604Bytes);
      _writeText(response, out, _wl_block605, _wl_block605Bytes);
      _writeText(response, out, _wl_block606, _wl_block606Bytes);
      _writeText(response, out, _wl_block607, _wl_block607Bytes);
      _writeText(response, out, _wl_block608, _wl_block608Bytes);
      _writeText(response, out, _wl_block609, _wl_block609Bytes);
      _writeText(response, out, _wl_block610, _wl_block610Bytes);
      _writeText(response, out, _wl_block611, _wl_block611Bytes);
      _writeText(response, out, _wl_block612, _wl_block612Bytes);
      _writeText(response, out, _wl_block613, _wl_block613Bytes);
      _writeText(response, out, _wl_block614, _wl_block614Bytes);
      _writeText(response, out, _wl_block615, _wl_block615Bytes);
      _writeText(response, out, _wl_block616, _wl_block616Bytes);
      _writeText(response, out, _wl_block617, _wl_block617Bytes);
      _writeText(response, out, _wl_block618, _wl_block618Bytes);
      _writeText(response, out, _wl_block619, _wl_block619Bytes);
      _writeText(response, out, _wl_block620, _wl_block620Bytes);
      _writeText(response, out, _wl_block621, _wl_block621Bytes);
      _writeText(response, out, _wl_block622, _wl_block622Bytes);
      _writeText(response, out, _wl_block623, _wl_block623Bytes);
      _writeText(response, out, _wl_block624, _wl_block624Bytes);
      _writeText(response, out, _wl_block625, _wl_block625Bytes);
      _writeText(response, out, _wl_block626, _wl_block626Bytes);
      _writeText(response, out, _wl_block627, _wl_block627Bytes);
      _writeText(response, out, _wl_block628, _wl_block628Bytes);
      _writeText(response, out, _wl_block629, _wl_block629Bytes);
      _writeText(response, out, _wl_block630, _wl_block630Bytes);
      _writeText(response, out, _wl_block631, _wl_block631Bytes);
      _writeText(response, out, _wl_block632, _wl_block632Bytes);
      _writeText(response, out, _wl_block633, _wl_block633Bytes);
      _writeText(response, out, _wl_block634, _wl_block634Bytes);
      _writeText(response, out, _wl_block635, _wl_block635Bytes);
      _writeText(response, out, _wl_block636, _wl_block636Bytes);
      _writeText(response, out, _wl_block637, _wl_block637Bytes);
      _writeText(response, out, _wl_block638, _wl_block638Bytes);
      _writeText(response, out, _wl_block639, _wl_block639Bytes);
      _writeText(response, out, _wl_block640, _wl_block640Bytes);
      _writeText(response, out, _wl_block641, _wl_block641Bytes);
      _writeText(response, out, _wl_block642, _wl_block642Bytes);
      _writeText(response, out, _wl_block643, _wl_block643Bytes);
      _writeText(response, out, _wl_block644, _wl_block644Bytes);
      _writeText(response, out, _wl_block645, _wl_block645Bytes);
      _writeText(response, out, _wl_block646, _wl_block646Bytes);
      _writeText(response, out, _wl_block647, _wl_block647Bytes);
      _writeText(response, out, _wl_block648, _wl_block648Bytes);
      _writeText(response, out, _wl_block649, _wl_block649Bytes);
      _writeText(response, out, _wl_block650, _wl_block650Bytes);
      _writeText(response, out, _wl_block651, _wl_block651Bytes);
      _writeText(response, out, _wl_block652, _wl_block652Bytes);
      _writeText(response, out, _wl_block653, _wl_block653Bytes);
      _writeText(response, out, _wl_block654, _wl_block654Bytes);
      _writeText(response, out, _wl_block655, _wl_block655Bytes);
      _writeText(response, out, _wl_block656, _wl_block656Bytes);
      _writeText(response, out, _wl_block657, _wl_block657Bytes);
      _writeText(response, out, _wl_block658, _wl_block658Bytes);
      _writeText(response, out, _wl_block659, _wl_block659Bytes);
      _writeText(response, out, _wl_block660, _wl_block660Bytes);
      _writeText(response, out, _wl_block661, _wl_block661Bytes);
      _writeText(response, out, _wl_block662, _wl_block662Bytes);
      _writeText(response, out, _wl_block663, _wl_block663Bytes);
      _writeText(response, out, _wl_block664, _wl_block664Bytes);
      _writeText(response, out, _wl_block665, _wl_block665Bytes);
      _writeText(response, out, _wl_block666, _wl_block666Bytes);
      _writeText(response, out, _wl_block667, _wl_block667Bytes);
      _writeText(response, out, _wl_block668, _wl_block668Bytes);
      _writeText(response, out, _wl_block669, _wl_block669Bytes);
      // Block 670 has no cached array and is encoded on each request. It opens a body paragraph
      // that block 805 closes after the decoded block 804 text.
      _writeText(response, out, _wl_block670, _getBytes(_wl_block670));
      // Decodes block 804's bytes to recover its text. That text closes the anchor opened by block
      // 669 and opens a body cell.
      _writeText(response, out, new String(_wl_block804Bytes, "ISO8859_1"), _wl_block804Bytes);
      // Subtitle 07-116. The 07 entries continue through block 832.
      _writeText(response, out, _wl_block805, _wl_block805Bytes);
      _writeText(response, out, _wl_block806, _wl_block806Bytes);
      _writeText(response, out, _wl_block807, _wl_block807Bytes);
      _writeText(response, out, _wl_block808, _wl_block808Bytes);
      _writeText(response, out, _wl_block809, _wl_block809Bytes);
      _writeText(response, out, _wl_block810, _wl_block810Bytes);
      _writeText(response, out, _wl_block811, _wl_block811Bytes);
      _writeText(response, out, _wl_block812, _wl_block812Bytes);
      _writeText(response, out, _wl_block813, _wl_block813Bytes);
      _writeText(response, out, _wl_block814, _wl_block814Bytes);
      _writeText(response, out, _wl_block815, _wl_block815Bytes);
      _writeText(response, out, _wl_block816, _wl_block816Bytes);
      _writeText(response, out, _wl_block817, _wl_block817Bytes);
      _writeText(response, out, _wl_block818, _wl_block818Bytes);
      _writeText(response, out, _wl_block819, _wl_block819Bytes);
      _writeText(response, out, _wl_block820, _wl_block820Bytes);
      _writeText(response, out, _wl_block821, _wl_block821Bytes);
      _writeText(response, out, _wl_block822, _wl_block822Bytes);
      _writeText(response, out, _wl_block823, _wl_block823Bytes);
      _writeText(response, out, _wl_block824, _wl_block824Bytes);
      _writeText(response, out, _wl_block825, _wl_block825Bytes);
      _writeText(response, out, _wl_block826, _wl_block826Bytes);
      _writeText(response, out, _wl_block827, _wl_block827Bytes);
      _writeText(response, out, _wl_block828, _wl_block828Bytes);
      _writeText(response, out, _wl_block829, _wl_block829Bytes);
      _writeText(response, out, _wl_block830, _wl_block830Bytes);
      _writeText(response, out, _wl_block831, _wl_block831Bytes);
      _writeText(response, out, _wl_block832, _wl_block832Bytes);
      // Begins the 08 run at 08-001, which continues through block 948.
      _writeText(response, out, _wl_block833, _wl_block833Bytes);
      _writeText(response, out, _wl_block834, _wl_block834Bytes);
      _writeText(response, out, _wl_block835, _wl_block835Bytes);
      _writeText(response, out, _wl_block836, _wl_block836Bytes);
      _writeText(response, out, _wl_block837, _wl_block837Bytes);
      _writeText(response, out, _wl_block838, _wl_block838Bytes);
      _writeText(response, out, _wl_block839, _wl_block839Bytes);
      _writeText(response, out, _wl_block840, _wl_block840Bytes);
      _writeText(response, out, _wl_block841, _wl_block841Bytes);
      _writeText(response, out, _wl_block842, _wl_block842Bytes);
      _writeText(response, out, _wl_block843, _wl_block843Bytes);
      _writeText(response, out, _wl_block844, _wl_block844Bytes);
      _writeText(response, out, _wl_block845, _wl_block845Bytes);
      _writeText(response, out, _wl_block846, _wl_block846Bytes);
      _writeText(response, out, _wl_block847, _wl_block847Bytes);
      _writeText(response, out, _wl_block848, _wl_block848Bytes);
      _writeText(response, out, _wl_block849, _wl_block849Bytes);
      _writeText(response, out, _wl_block850, _wl_block850Bytes);
      _writeText(response, out, _wl_block851, _wl_block851Bytes);
      _writeText(response, out, _wl_block852, _wl_block852Bytes);
      _writeText(response, out, _wl_block853, _wl_block853Bytes);
      _writeText(response, out, _wl_block854, _wl_block854Bytes);
      _writeText(response, out, _wl_block855, _wl_block855Bytes);
      _writeText(response, out, _wl_block856, _wl_block856Bytes);
      _writeText(response, out, _wl_block857, _wl_block857Bytes);
      _writeText(response, out, _wl_block858, _wl_block858Bytes);
      _writeText(response, out, _wl_block859, _wl_block859Bytes);
      _writeText(response, out, _wl_block860, _wl_block860Bytes);
      _writeText(response, out, _wl_block861, _wl_block861Bytes);
      _writeText(response, out, _wl_block862, _wl_block862Bytes);
      _writeText(response, out, _wl_block863, _wl_block863Bytes);
      _writeText(response, out, _wl_block864, _wl_block864Bytes);
      _writeText(response, out, _wl_block865, _wl_block865Bytes);
      _writeText(response, out, _wl_block866, _wl_block866Bytes);
      _writeText(response, out, _wl_block867, _wl_block867Bytes);
      _writeText(response, out, _wl_block868, _wl_block868Bytes);
      _writeText(response, out, _wl_block869, _wl_block869Bytes);
      _writeText(response, out, _wl_block870, _wl_block870Bytes);
      _writeText(response, out, _wl_block871, _wl_block871Bytes);
      _writeText(response, out, _wl_block872, _wl_block872Bytes);
      _writeText(response, out, _wl_block873, _wl_block873Bytes);
      _writeText(response, out, _wl_block874, _wl_block874Bytes);
      _writeText(response, out, _wl_block875, _wl_block875Bytes);
      _writeText(response, out, _wl_block876, _wl_block876Bytes);
      _writeText(response, out, _wl_block877, _wl_block877Bytes);
      _writeText(response, out, _wl_block878, _wl_block878Bytes);
      _writeText(response, out, _wl_block879, _wl_block879Bytes);
      _writeText(response, out, _wl_block880, _wl_block880Bytes);
      _writeText(response, out, _wl_block881, _wl_block881Bytes);
      _writeText(response, out, _wl_block882, _wl_block882Bytes);
      _writeText(response, out, _wl_block883, _wl_block883Bytes);
      _writeText(response, out, _wl_block884, _wl_block884Bytes);
      _writeText(response, out, _wl_block885, _wl_block885Bytes);
      _writeText(response, out, _wl_block886, _wl_block886Bytes);
      _writeText(response, out, _wl_block887, _wl_block887Bytes);
      _writeText(response, out, _wl_block888, _wl_block888Bytes);
      _writeText(response, out, _wl_block889, _wl_block889Bytes);
      _writeText(response, out, _wl_block890, _wl_block890Bytes);
      _writeText(response, out, _wl_block891, _wl_block891Bytes);
      _writeText(response, out, _wl_block892, _wl_block892Bytes);
      _writeText(response, out, _wl_block893, _wl_block893Bytes);
      _writeText(response, out, _wl_block894, _wl_block894Bytes);
      _writeText(response, out, _wl_block895, _wl_block895Bytes);
      _writeText(response, out, _wl_block896, _wl_block896Bytes);
      _writeText(response, out, _wl_block897, _wl_block897Bytes);
      _writeText(response, out, _wl_block898, _wl_block898Bytes);
      _writeText(response, out, _wl_block899, _wl_block899Bytes);
      _writeText(response, out, _wl_block900, _wl_block900Bytes);
      _writeText(response, out, _wl_block901, _wl_block901Bytes);
      _writeText(response, out, _wl_block902, _wl_block902Bytes);
      _writeText(response, out, _wl_block903, _wl_block903Bytes);
      _writeText(response, out, _wl_block904, _wl_block904Bytes);
      _writeText(response, out, _wl_block905, _wl_block905Bytes);
      _writeText(response, out, _wl_block906, _wl_block906Bytes);
      // The second set of 08-035 to 08-037 subtitles is written here, after the first set.
      _writeText(response, out, _wl_block907, _wl_block907Bytes);
      _writeText(response, out, _wl_block908, _wl_block908Bytes);
      _writeText(response, out, _wl_block909, _wl_block909Bytes);
      _writeText(response, out, _wl_block910, _wl_block910Bytes);
      _writeText(response, out, _wl_block911, _wl_block911Bytes);
      _writeText(response, out, _wl_block912, _wl_block912Bytes);
      _writeText(response, out, _wl_block913, _wl_block913Bytes);
      _writeText(response, out, _wl_block914, _wl_block914Bytes);
      _writeText(response, out, _wl_block915, _wl_block915Bytes);
      _writeText(response, out, _wl_block916, _wl_block916Bytes);
      _writeText(response, out, _wl_block917, _wl_block917Bytes);
      _writeText(response, out, _wl_block918, _wl_block918Bytes);
      _writeText(response, out, _wl_block919, _wl_block919Bytes);
      _writeText(response, out, _wl_block920, _wl_block920Bytes);
      _writeText(response, out, _wl_block921, _wl_block921Bytes);
      _writeText(response, out, _wl_block922, _wl_block922Bytes);
      _writeText(response, out, _wl_block923, _wl_block923Bytes);
      _writeText(response, out, _wl_block924, _wl_block924Bytes);
      _writeText(response, out, _wl_block925, _wl_block925Bytes);
      _writeText(response, out, _wl_block926, _wl_block926Bytes);
      _writeText(response, out, _wl_block927, _wl_block927Bytes);
      _writeText(response, out, _wl_block928, _wl_block928Bytes);
      _writeText(response, out, _wl_block929, _wl_block929Bytes);
      _writeText(response, out, _wl_block930, _wl_block930Bytes);
      _writeText(response, out, _wl_block931, _wl_block931Bytes);
      _writeText(response, out, _wl_block932, _wl_block932Bytes);
      _writeText(response, out, _wl_block933, _wl_block933Bytes);
      _writeText(response, out, _wl_block934, _wl_block934Bytes);
      _writeText(response, out, _wl_block935, _wl_block935Bytes);
      _writeText(response, out, _wl_block936, _wl_block936Bytes);
      _writeText(response, out, _wl_block937, _wl_block937Bytes);
      _writeText(response, out, _wl_block938, _wl_block938Bytes);
      _writeText(response, out, _wl_block939, _wl_block939Bytes);
      _writeText(response, out, _wl_block940, _wl_block940Bytes);
      _writeText(response, out, _wl_block941, _wl_block941Bytes);
      _writeText(response, out, _wl_block942, _wl_block942Bytes);
      _writeText(response, out, _wl_block943, _wl_block943Bytes);
      _writeText(response, out, _wl_block944, _wl_block944Bytes);
      _writeText(response, out, _wl_block945, _wl_block945Bytes);
      _writeText(response, out, _wl_block946, _wl_block946Bytes);
      _writeText(response, out, _wl_block947, _wl_block947Bytes);
      _writeText(response, out, _wl_block948, _wl_block948Bytes);
      // Writes the 24-001 subtitle before the 21 entries.
      _writeText(response, out, _wl_block949, _wl_block949Bytes);
      _writeText(response, out, _wl_block950, _wl_block950Bytes);
      _writeText(response, out, _wl_block951, _wl_block951Bytes);
      _writeText(response, out, _wl_block952, _wl_block952Bytes);
      _writeText(response, out, _wl_block953, _wl_block953Bytes);
      _writeText(response, out, _wl_block954, _wl_block954Bytes);
      _writeText(response, out, _wl_block955, _wl_block955Bytes);
      _writeText(response, out, _wl_block956, _wl_block956Bytes);
      _writeText(response, out, _wl_block957, _wl_block957Bytes);
      _writeText(response, out, _wl_block958, _wl_block958Bytes);
      _writeText(response, out, _wl_block959, _wl_block959Bytes);
      _writeText(response, out, _wl_block960, _wl_block960Bytes);
      _writeText(response, out, _wl_block961, _wl_block961Bytes);
      _writeText(response, out, _wl_block962, _wl_block962Bytes);
      _writeText(response, out, _wl_block963, _wl_block963Bytes);
      _writeText(response, out, _wl_block964, _wl_block964Bytes);
      // Begins the 400 run.
      _writeText(response, out, _wl_block965, _wl_block965Bytes);
      _writeText(response, out, _wl_block966, _wl_block966Bytes);
      _writeText(response, out, _wl_block967, _wl_block967Bytes);
      _writeText(response, out, _wl_block968, _wl_block968Bytes);
      _writeText(response, out, _wl_block969, _wl_block969Bytes);
      _writeText(response, out, _wl_block970, _wl_block970Bytes);
      _writeText(response, out, _wl_block971, _wl_block971Bytes);
      _writeText(response, out, _wl_block972, _wl_block972Bytes);
      _writeText(response, out, _wl_block973, _wl_block973Bytes);
      _writeText(response, out, _wl_block974, _wl_block974Bytes);
      _writeText(response, out, _wl_block975, _wl_block975Bytes);
      _writeText(response, out, _wl_block976, _wl_block976Bytes);
      _writeText(response, out, _wl_block977, _wl_block977Bytes);
      _writeText(response, out, _wl_block978, _wl_block978Bytes);
      _writeText(response, out, _wl_block979, _wl_block979Bytes);
      _writeText(response, out, _wl_block980, _wl_block980Bytes);
      _writeText(response, out, _wl_block981, _wl_block981Bytes);
      _writeText(response, out, _wl_block982, _wl_block982Bytes);
      _writeText(response, out, _wl_block983, _wl_block983Bytes);
      _writeText(response, out, _wl_block984, _wl_block984Bytes);
      _writeText(response, out, _wl_block985, _wl_block985Bytes);
      _writeText(response, out, _wl_block986, _wl_block986Bytes);
      _writeText(response, out, _wl_block987, _wl_block987Bytes);
      _writeText(response, out, _wl_block988, _wl_block988Bytes);
      _writeText(response, out, _wl_block989, _wl_block989Bytes);
      _writeText(response, out, _wl_block990, _wl_block990Bytes);
      _writeText(response, out, _wl_block991, _wl_block991Bytes);
      _writeText(response, out, _wl_block992, _wl_block992Bytes);
      // Begins the 23 run.
      _writeText(response, out, _wl_block993, _wl_block993Bytes);
      _writeText(response, out, _wl_block994, _wl_block994Bytes);
      _writeText(response, out, _wl_block995, _wl_block995Bytes);
      _writeText(response, out, _wl_block996, _wl_block996Bytes);
      _writeText(response, out, _wl_block997, _wl_block997Bytes);
      _writeText(response, out, _wl_block998, _wl_block998Bytes);
      _writeText(response, out, _wl_block999, _wl_block999Bytes);
      _writeText(response, out, _wl_block1000, _wl_block1000Bytes);
      _writeText(response, out, _wl_block1001, _wl_block1001Bytes);
      _writeText(response, out, _wl_block1002, _wl_block1002Bytes);
      _writeText(response, out, _wl_block1003, _wl_block1003Bytes);
      _writeText(response, out, _wl_block1004, _wl_block1004Bytes);
      _writeText(response, out, _wl_block1005, _wl_block1005Bytes);
      _writeText(response, out, _wl_block1006, _wl_block1006Bytes);
      _writeText(response, out, _wl_block1007, _wl_block1007Bytes);
      _writeText(response, out, _wl_block1008, _wl_block1008Bytes);
      _writeText(response, out, _wl_block1009, _wl_block1009Bytes);
      _writeText(response, out, _wl_block1010, _wl_block1010Bytes);
      _writeText(response, out, _wl_block1011, _wl_block1011Bytes);
      _writeText(response, out, _wl_block1012, _wl_block1012Bytes);
      _writeText(response, out, _wl_block1013, _wl_block1013Bytes);
      _writeText(response, out, _wl_block1014, _wl_block1014Bytes);
      _writeText(response, out, _wl_block1015, _wl_block1015Bytes);
      _writeText(response, out, _wl_block1016, _wl_block1016Bytes);
      _writeText(response, out, _wl_block1017, _wl_block1017Bytes);
      _writeText(response, out, _wl_block1018, _wl_block1018Bytes);
      // Writes the 220 entries, then the 242 run.
      _writeText(response, out, _wl_block1019, _wl_block1019Bytes);
      _writeText(response, out, _wl_block1020, _wl_block1020Bytes);
      _writeText(response, out, _wl_block1021, _wl_block1021Bytes);
      _writeText(response, out, _wl_block1022, _wl_block1022Bytes);
      _writeText(response, out, _wl_block1023, _wl_block1023Bytes);
      _writeText(response, out, _wl_block1024, _wl_block1024Bytes);
      _writeText(response, out, _wl_block1025, _wl_block1025Bytes);
      _writeText(response, out, _wl_block1026, _wl_block1026Bytes);
      _writeText(response, out, _wl_block1027, _wl_block1027Bytes);
      _writeText(response, out, _wl_block1028, _wl_block1028Bytes);
      _writeText(response, out, _wl_block1029, _wl_block1029Bytes);
      _writeText(response, out, _wl_block1030, _wl_block1030Bytes);
      _writeText(response, out, _wl_block1031, _wl_block1031Bytes);
      _writeText(response, out, _wl_block1032, _wl_block1032Bytes);
      _writeText(response, out, _wl_block1033, _wl_block1033Bytes);
      _writeText(response, out, _wl_block1034, _wl_block1034Bytes);
      _writeText(response, out, _wl_block1035, _wl_block1035Bytes);
      _writeText(response, out, _wl_block1036, _wl_block1036Bytes);
      _writeText(response, out, _wl_block1037, _wl_block1037Bytes);
      _writeText(response, out, _wl_block1038, _wl_block1038Bytes);
      _writeText(response, out, _wl_block1039, _wl_block1039Bytes);
      _writeText(response, out, _wl_block1040, _wl_block1040Bytes);
      _writeText(response, out, _wl_block1041, _wl_block1041Bytes);
      _writeText(response, out, _wl_block1042, _wl_block1042Bytes);
      _writeText(response, out, _wl_block1043, _wl_block1043Bytes);
      _writeText(response, out, _wl_block1044, _wl_block1044Bytes);
      // Begins the 10 run.
      _writeText(response, out, _wl_block1045, _wl_block1045Bytes);
      _writeText(response, out, _wl_block1046, _wl_block1046Bytes);
      _writeText(response, out, _wl_block1047, _wl_block1047Bytes);
      _writeText(response, out, _wl_block1048, _wl_block1048Bytes);
      _writeText(response, out, _wl_block1049, _wl_block1049Bytes);
      _writeText(response, out, _wl_block1050, _wl_block1050Bytes);
      _writeText(response, out, _wl_block1051, _wl_block1051Bytes);
      _writeText(response, out, _wl_block1052, _wl_block1052Bytes);
      _writeText(response, out, _wl_block1053, _wl_block1053Bytes);
      _writeText(response, out, _wl_block1054, _wl_block1054Bytes);
      _writeText(response, out, _wl_block1055, _wl_block1055Bytes);
      _writeText(response, out, _wl_block1056, _wl_block1056Bytes);
      _writeText(response, out, _wl_block1057, _wl_block1057Bytes);
      _writeText(response, out, _wl_block1058, _wl_block1058Bytes);
      _writeText(response, out, _wl_block1059, _wl_block1059Bytes);
      _writeText(response, out, _wl_block1060, _wl_block1060Bytes);
      _writeText(response, out, _wl_block1061, _wl_block1061Bytes);
      _writeText(response, out, _wl_block1062, _wl_block1062Bytes);
      _writeText(response, out, _wl_block1063, _wl_block1063Bytes);
      _writeText(response, out, _wl_block1064, _wl_block1064Bytes);
      _writeText(response, out, _wl_block1065, _wl_block1065Bytes);
      _writeText(response, out, _wl_block1066, _wl_block1066Bytes);
      // Begins the 15 run.
      _writeText(response, out, _wl_block1067, _wl_block1067Bytes);
      _writeText(response, out, _wl_block1068, _wl_block1068Bytes);
      _writeText(response, out, _wl_block1069, _wl_block1069Bytes);
      _writeText(response, out, _wl_block1070, _wl_block1070Bytes);
      _writeText(response, out, _wl_block1071, _wl_block1071Bytes);
      _writeText(response, out, _wl_block1072, _wl_block1072Bytes);
      _writeText(response, out, _wl_block1073, _wl_block1073Bytes);
      _writeText(response, out, _wl_block1074, _wl_block1074Bytes);
      _writeText(response, out, _wl_block1075, _wl_block1075Bytes);
      _writeText(response, out, _wl_block1076, _wl_block1076Bytes);
      _writeText(response, out, _wl_block1077, _wl_block1077Bytes);
      _writeText(response, out, _wl_block1078, _wl_block1078Bytes);
      _writeText(response, out, _wl_block1079, _wl_block1079Bytes);
      _writeText(response, out, _wl_block1080, _wl_block1080Bytes);
      _writeText(response, out, _wl_block1081, _wl_block1081Bytes);
      _writeText(response, out, _wl_block1082, _wl_block1082Bytes);
      _writeText(response, out, _wl_block1083, _wl_block1083Bytes);
      _writeText(response, out, _wl_block1084, _wl_block1084Bytes);
      _writeText(response, out, _wl_block1085, _wl_block1085Bytes);
      _writeText(response, out, _wl_block1086, _wl_block1086Bytes);
      _writeText(response, out, _wl_block1087, _wl_block1087Bytes);
      _writeText(response, out, _wl_block1088, _wl_block1088Bytes);
      _writeText(response, out, _wl_block1089, _wl_block1089Bytes);
      _writeText(response, out, _wl_block1090, _wl_block1090Bytes);
      _writeText(response, out, _wl_block1091, _wl_block1091Bytes);
      _writeText(response, out, _wl_block1092, _wl_block1092Bytes);
      _writeText(response, out, _wl_block1093, _wl_block1093Bytes);
      _writeText(response, out, _wl_block1094, _wl_block1094Bytes);
      // Writes the second 24-001 subtitle, then 24 and 26 entries.
      _writeText(response, out, _wl_block1095, _wl_block1095Bytes);
      _writeText(response, out, _wl_block1096, _wl_block1096Bytes);
      _writeText(response, out, _wl_block1097, _wl_block1097Bytes);
      _writeText(response, out, _wl_block1098, _wl_block1098Bytes);
      _writeText(response, out, _wl_block1099, _wl_block1099Bytes);
      _writeText(response, out, _wl_block1100, _wl_block1100Bytes);
      _writeText(response, out, _wl_block1101, _wl_block1101Bytes);
      _writeText(response, out, _wl_block1102, _wl_block1102Bytes);
      _writeText(response, out, _wl_block1103, _wl_block1103Bytes);
      _writeText(response, out, _wl_block1104, _wl_block1104Bytes);
      _writeText(response, out, _wl_block1105, _wl_block1105Bytes);
      _writeText(response, out, _wl_block1106, _wl_block1106Bytes);
      // Begins the 43 entries written in this pass.
      _writeText(response, out, _wl_block1107, _wl_block1107Bytes);
      _writeText(response, out, _wl_block1108, _wl_block1108Bytes);
      _writeText(response, out, _wl_block1109, _wl_block1109Bytes);
      _writeText(response, out, _wl_block1110, _wl_block1110Bytes);
      _writeText(response, out, _wl_block1111, _wl_block1111Bytes);
      _writeText(response, out, _wl_block1112, _wl_block1112Bytes);
      _writeText(response, out, _wl_block1113, _wl_block1113Bytes);
      _writeText(response, out, _wl_block1114, _wl_block1114Bytes);
      _writeText(response, out, _wl_block1115, _wl_block1115Bytes);
      _writeText(response, out, _wl_block1116, _wl_block1116Bytes);
      _writeText(response, out, _wl_block1117, _wl_block1117Bytes);
      _writeText(response, out, _wl_block1118, _wl_block1118Bytes);
      _writeText(response, out, _wl_block1119, _wl_block1119Bytes);
      _writeText(response, out, _wl_block1120, _wl_block1120Bytes);
      _writeText(response, out, _wl_block1121, _wl_block1121Bytes);
      _writeText(response, out, _wl_block1122, _wl_block1122Bytes);
      _writeText(response, out, _wl_block1123, _wl_block1123Bytes);
      _writeText(response, out, _wl_block1124, _wl_block1124Bytes);
      _writeText(response, out, _wl_block1125, _wl_block1125Bytes);
      _writeText(response, out, _wl_block1126, _wl_block1126Bytes);
      _writeText(response, out, _wl_block1127, _wl_block1127Bytes);
      _writeText(response, out, _wl_block1128, _wl_block1128Bytes);
      _writeText(response, out, _wl_block1129, _wl_block1129Bytes);
      _writeText(response, out, _wl_block1130, _wl_block1130Bytes);
      _writeText(response, out, _wl_block1131, _wl_block1131Bytes);
      _writeText(response, out, _wl_block1132, _wl_block1132Bytes);
      _writeText(response, out, _wl_block1133, _wl_block1133Bytes);
      _writeText(response, out, _wl_block1134, _wl_block1134Bytes);
      _writeText(response, out, _wl_block1135, _wl_block1135Bytes);
      _writeText(response, out, _wl_block1136, _wl_block1136Bytes);
      _writeText(response, out, _wl_block1137, _wl_block1137Bytes);
      _writeText(response, out, _wl_block1138, _wl_block1138Bytes);
      // Writes 09-001, then the 28 run.
      _writeText(response, out, _wl_block1139, _wl_block1139Bytes);
      _writeText(response, out, _wl_block1140, _wl_block1140Bytes);
      _writeText(response, out, _wl_block1141, _wl_block1141Bytes);
      _writeText(response, out, _wl_block1142, _wl_block1142Bytes);
      _writeText(response, out, _wl_block1143, _wl_block1143Bytes);
      _writeText(response, out, _wl_block1144, _wl_block1144Bytes);
      _writeText(response, out, _wl_block1145, _wl_block1145Bytes);
      _writeText(response, out, _wl_block1146, _wl_block1146Bytes);
      _writeText(response, out, _wl_block1147, _wl_block1147Bytes);
      _writeText(response, out, _wl_block1148, _wl_block1148Bytes);
      // Begins the 33 run.
      _writeText(response, out, _wl_block1149, _wl_block1149Bytes);
      _writeText(response, out, _wl_block1150, _wl_block1150Bytes);
      _writeText(response, out, _wl_block1151, _wl_block1151Bytes);
      _writeText(response, out, _wl_block1152, _wl_block1152Bytes);
      _writeText(response, out, _wl_block1153, _wl_block1153Bytes);
      _writeText(response, out, _wl_block1154, _wl_block1154Bytes);
      _writeText(response, out, _wl_block1155, _wl_block1155Bytes);
      _writeText(response, out, _wl_block1156, _wl_block1156Bytes);
      _writeText(response, out, _wl_block1157, _wl_block1157Bytes);
      _writeText(response, out, _wl_block1158, _wl_block1158Bytes);
      _writeText(response, out, _wl_block1159, _wl_block1159Bytes);
      _writeText(response, out, _wl_block1160, _wl_block1160Bytes);
      _writeText(response, out, _wl_block1161, _wl_block1161Bytes);
      _writeText(response, out, _wl_block1162, _wl_block1162Bytes);
      _writeText(response, out, _wl_block1163, _wl_block1163Bytes);
      _writeText(response, out, _wl_block1164, _wl_block1164Bytes);
      _writeText(response, out, _wl_block1165, _wl_block1165Bytes);
      _writeText(response, out, _wl_block1166, _wl_block1166Bytes);
      // Begins the 34 run, which continues through block 1220.
      _writeText(response, out, _wl_block1167, _wl_block1167Bytes);
      _writeText(response, out, _wl_block1168, _wl_block1168Bytes);
      _writeText(response, out, _wl_block1169, _wl_block1169Bytes);
      _writeText(response, out, _wl_block1170, _wl_block1170Bytes);
      _writeText(response, out, _wl_block1171, _wl_block1171Bytes);
      _writeText(response, out, _wl_block1172, _wl_block1172Bytes);
      _writeText(response, out, _wl_block1173, _wl_block1173Bytes);
      _writeText(response, out, _wl_block1174, _wl_block1174Bytes);
      _writeText(response, out, _wl_block1175, _wl_block1175Bytes);
      _writeText(response, out, _wl_block1176, _wl_block1176Bytes);
      _writeText(response, out, _wl_block1177, _wl_block1177Bytes);
      _writeText(response, out, _wl_block1178, _wl_block1178Bytes);
      _writeText(response, out, _wl_block1179, _wl_block1179Bytes);
      _writeText(response, out, _wl_block1180, _wl_block1180Bytes);
      _writeText(response, out, _wl_block1181, _wl_block1181Bytes);
      _writeText(response, out, _wl_block1182, _wl_block1182Bytes);
      _writeText(response, out, _wl_block1183, _wl_block1183Bytes);
      _writeText(response, out, _wl_block1184, _wl_block1184Bytes);
      _writeText(response, out, _wl_block1185, _wl_block1185Bytes);
      _writeText(response, out, _wl_block1186, _wl_block1186Bytes);
      _writeText(response, out, _wl_block1187, _wl_block1187Bytes);
      _writeText(response, out, _wl_block1188, _wl_block1188Bytes);
      _writeText(response, out, _wl_block1189, _wl_block1189Bytes);
      _writeText(response, out, _wl_block1190, _wl_block1190Bytes);
      _writeText(response, out, _wl_block1191, _wl_block1191Bytes);
      _writeText(response, out, _wl_block1192, _wl_block1192Bytes);
      _writeText(response, out, _wl_block1193, _wl_block1193Bytes);
      _writeText(response, out, _wl_block1194, _wl_block1194Bytes);
      _writeText(response, out, _wl_block1195, _wl_block1195Bytes);
      _writeText(response, out, _wl_block1196, _wl_block1196Bytes);
      _writeText(response, out, _wl_block1197, _wl_block1197Bytes);
      _writeText(response, out, _wl_block1198, _wl_block1198Bytes);
      _writeText(response, out, _wl_block1199, _wl_block1199Bytes);
      _writeText(response, out, _wl_block1200, _wl_block1200Bytes);
      _writeText(response, out, _wl_block1201, _wl_block1201Bytes);
      _writeText(response, out, _wl_block1202, _wl_block1202Bytes);
      _writeText(response, out, _wl_block1203, _wl_block1203Bytes);
      _writeText(response, out, _wl_block1204, _wl_block1204Bytes);
      _writeText(response, out, _wl_block1205, _wl_block1205Bytes);
      _writeText(response, out, _wl_block1206, _wl_block1206Bytes);
      _writeText(response, out, _wl_block1207, _wl_block1207Bytes);
      _writeText(response, out, _wl_block1208, _wl_block1208Bytes);
      _writeText(response, out, _wl_block1209, _wl_block1209Bytes);
      _writeText(response, out, _wl_block1210, _wl_block1210Bytes);
      _writeText(response, out, _wl_block1211, _wl_block1211Bytes);
      _writeText(response, out, _wl_block1212, _wl_block1212Bytes);
      // Writes the second subtitle carrying 34-024.
      _writeText(response, out, _wl_block1213, _wl_block1213Bytes);
      _writeText(response, out, _wl_block1214, _wl_block1214Bytes);
      _writeText(response, out, _wl_block1215, _wl_block1215Bytes);
      _writeText(response, out, _wl_block1216, _wl_block1216Bytes);
      _writeText(response, out, _wl_block1217, _wl_block1217Bytes);
      _writeText(response, out, _wl_block1218, _wl_block1218Bytes);
      _writeText(response, out, _wl_block1219, _wl_block1219Bytes);
      _writeText(response, out, _wl_block1220, _wl_block1220Bytes);
      // Begins the 41 run, the last entries in the table.
      _writeText(response, out, _wl_block1221, _wl_block1221Bytes);
      _writeText(response, out, _wl_block1222, _wl_block1222Bytes);
      _writeText(response, out, _wl_block1223, _wl_block1223Bytes);
      _writeText(response, out, _wl_block1224, _wl_block1224Bytes);
      _writeText(response, out, _wl_block1225, _wl_block1225Bytes);
      _writeText(response, out, _wl_block1226, _wl_block1226Bytes);
      _writeText(response, out, _wl_block1227, _wl_block1227Bytes);
      _writeText(response, out, _wl_block1228, _wl_block1228Bytes);
      _writeText(response, out, _wl_block1229, _wl_block1229Bytes);
      _writeText(response, out, _wl_block1230, _wl_block1230Bytes);
      _writeText(response, out, _wl_block1231, _wl_block1231Bytes);
      _writeText(response, out, _wl_block1232, _wl_block1232Bytes);
      _writeText(response, out, _wl_block1233, _wl_block1233Bytes);
      _writeText(response, out, _wl_block1234, _wl_block1234Bytes);
      _writeText(response, out, _wl_block1235, _wl_block1235Bytes);
      _writeText(response, out, _wl_block1236, _wl_block1236Bytes);
      _writeText(response, out, _wl_block1237, _wl_block1237Bytes);
      _writeText(response, out, _wl_block1238, _wl_block1238Bytes);
      _writeText(response, out, _wl_block1239, _wl_block1239Bytes);
      _writeText(response, out, _wl_block1240, _wl_block1240Bytes);
      _writeText(response, out, _wl_block1241, _wl_block1241Bytes);
      _writeText(response, out, _wl_block1242, _wl_block1242Bytes);
      _writeText(response, out, _wl_block1243, _wl_block1243Bytes);
      _writeText(response, out, _wl_block1244, _wl_block1244Bytes);
      _writeText(response, out, _wl_block1245, _wl_block1245Bytes);
      _writeText(response, out, _wl_block1246, _wl_block1246Bytes);
      _writeText(response, out, _wl_block1247, _wl_block1247Bytes);
      _writeText(response, out, _wl_block1248, _wl_block1248Bytes);
      _writeText(response, out, _wl_block1249, _wl_block1249Bytes);
      _writeText(response, out, _wl_block1250, _wl_block1250Bytes);
      // Closes the last body paragraph, the last row and the table. Every block written after this
      // one lies outside the table.
      _writeText(response, out, _wl_block1251, _wl_block1251Bytes);
      // Writes a single newline after the table; the calls that follow each add one or a few more.
      _writeText(response, out, _wl_block1252, _wl_block1252Bytes);
      _writeText(response, out, _wl_block1253, _wl_block1253Bytes);
      _writeText(response, out, _wl_block1254, _wl_block1254Bytes);
      _writeText(response, out, _wl_block1255, _wl_block1255Bytes);
      _writeText(response, out, _wl_block1256, _wl_block1256Bytes);
      _writeText(response, out, _wl_block1257, _wl_block1257Bytes);
      _writeText(response, out, _wl_block1258, _wl_block1258Bytes);
      // The only block after the table that emits an element: a paragraph holding a non-breaking
      // space.
      _writeText(response, out, _wl_block1259, _wl_block1259Bytes);
      _writeText(response, out, _wl_block1260, _wl_block1260Bytes);
      _writeText(response, out, _wl_block1261, _wl_block1261Bytes);
      _writeText(response, out, _wl_block1262, _wl_block1262Bytes);
      _writeText(response, out, _wl_block1263, _wl_block1263Bytes);
      _writeText(response, out, _wl_block1264, _wl_block1264Bytes);
      _writeText(response, out, _wl_block1265, _wl_block1265Bytes);
      _writeText(response, out, _wl_block1266, _wl_block1266Bytes);
      _writeText(response, out, _wl_block1267, _wl_block1267Bytes);
      // Writes two newlines in one block.
      _writeText(response, out, _wl_block1268, _wl_block1268Bytes);
      _writeText(response, out, _wl_block1269, _wl_block1269Bytes);
      _writeText(response, out, _wl_block1270, _wl_block1270Bytes);
      _writeText(response, out, _wl_block1271, _wl_block1271Bytes);
      // The last write. If it completes, the method returns normally and the catch handler does
      // not run.
      _writeText(response, out, _wl_block1272, _wl_block1272Bytes);
    } catch (Throwable e) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
   }
}
