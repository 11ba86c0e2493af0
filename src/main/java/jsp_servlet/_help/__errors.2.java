package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * This holds the fixed markup of one help page about errors, as paired string and byte-array
 * constants. Blocks carry numbers only, so their order in the sequence, not their names, decides
 * where each one lands in the output.
 */
public final class __errors extends JspBase implements StaleIndicator {
    /**
     * The page is a flat run of fixed blocks with page text placed between them. An odd-numbered
     * block closes the previous body paragraph and opens a subtitle row with an anchor. The next
     * even-numbered block closes that anchor and opens the body row. For example, block 137 opens
     * anchor "11-010", the heading text follows, block 138 closes it, the body text follows, and
     * block 139 closes that body and opens "11-011".
     */
    private static final String _wl_block135 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-009\">";
    /**
     * Each byte array is built once, when the class loads, from the string just above it, so the
     * two must stay in step. Edit the text and its bytes change with it. The array itself is still
     * mutable, so any write into it would alter the output of every later request.
     */
    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);
    /**
     * This text is the same in every even-numbered block. Only its position in the sequence tells
     * it apart, so editing one copy changes the layout of a single entry, not all of them.
     */
    private static final String _wl_block136 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);
    /**
     * The anchor suffixes climb by one within a group, so a skipped or repeated suffix is easy to
     * miss when blocks are copied. A repeated suffix would leave two entries sharing one link
     * target.
     */
    private static final String _wl_block137 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-010\">";
    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);
    private static final String _wl_block138 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);
    private static final String _wl_block139 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-011\">";
    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);
    private static final String _wl_block140 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);
    private static final String _wl_block141 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-012\">";
    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);
    private static final String _wl_block142 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);
    /**
     * Anchor names jump here from the "11-" group to the "13-" group. Each anchor name must be
     * unique on the page, because a link ending in "#13-001" reaches only the first element with
     * that name.
     */
    private static final String _wl_block143 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-001\">";
    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);
    private static final String _wl_block144 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);
    private static final String _wl_block145 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-002\">";
    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);
    private static final String _wl_block146 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);
    private static final String _wl_block147 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-003\">";
    private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);
    private static final String _wl_block148 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);
    private static final String _wl_block149 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-004\">";
    private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);
    private static final String _wl_block150 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);
    private static final String _wl_block151 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-005\">";
    private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);
    private static final String _wl_block152 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);
    private static final String _wl_block153 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-006\">";
    private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);
    private static final String _wl_block154 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block154Bytes = _getBytes(_wl_block154);
    private static final String _wl_block155 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-007\">";
    private static final byte[] _wl_block155Bytes = _getBytes(_wl_block155);
    private static final String _wl_block156 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block156Bytes = _getBytes(_wl_block156);
    private static final String _wl_block157 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"13-008\">";
    private static final byte[] _wl_block157Bytes = _getBytes(_wl_block157);
    private static final String _wl_block158 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block158Bytes = _getBytes(_wl_block158);
    /**
     * The "16-" group starts here and holds three entries, 16-001 to 16-003, each made of one
     * opening block and one closing block.
     */
    private static final String _wl_block159 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-001\">";
    private static final byte[] _wl_block159Bytes = _getBytes(_wl_block159);
    private static final String _wl_block160 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block160Bytes = _getBytes(_wl_block160);
    private static final String _wl_block161 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-002\">";
    private static final byte[] _wl_block161Bytes = _getBytes(_wl_block161);
    private static final String _wl_block162 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block162Bytes = _getBytes(_wl_block162);
    private static final String _wl_block163 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"16-003\">";
    private static final byte[] _wl_block163Bytes = _getBytes(_wl_block163);
    private static final String _wl_block164 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block164Bytes = _getBytes(_wl_block164);
    /**
     * The "17-" group starts here and holds three entries, 17-001 to 17-003.
     */
    private static final String _wl_block165 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-001\">";
    private static final byte[] _wl_block165Bytes = _getBytes(_wl_block165);
    private static final String _wl_block166 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block166Bytes = _getBytes(_wl_block166);
    private static final String _wl_block167 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-002\">";
    private static final byte[] _wl_block167Bytes = _getBytes(_wl_block167);
    private static final String _wl_block168 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block168Bytes = _getBytes(_wl_block168);
    private static final String _wl_block169 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"17-003\">";
    private static final byte[] _wl_block169Bytes = _getBytes(_wl_block169);
    private static final String _wl_block170 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block170Bytes = _getBytes(_wl_block170);
    /**
     * The "19-" group starts here and holds nine entries, 19-001 to 19-009, which run through
     * block 188.
     */
    private static final String _wl_block171 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-001\">";
    private static final byte[] _wl_block171Bytes = _getBytes(_wl_block171);
    private static final String _wl_block172 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block172Bytes = _getBytes(_wl_block172);
    private static final String _wl_block173 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-002\">";
    private static final byte[] _wl_block173Bytes = _getBytes(_wl_block173);
    private static final String _wl_block174 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block174Bytes = _getBytes(_wl_block174);
    private static final String _wl_block175 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-003\">";
    private static final byte[] _wl_block175Bytes = _getBytes(_wl_block175);
    private static final String _wl_block176 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block176Bytes = _getBytes(_wl_block176);
    private static final String _wl_block177 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-004\">";
    private static final byte[] _wl_block177Bytes = _getBytes(_wl_block177);
    private static final String _wl_block178 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block178Bytes = _getBytes(_wl_block178);
    private static final String _wl_block179 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-005\">";
    private static final byte[] _wl_block179Bytes = _getBytes(_wl_block179);
    private static final String _wl_block180 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block180Bytes = _getBytes(_wl_block180);
    private static final String _wl_block181 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-006\">";
    private static final byte[] _wl_block181Bytes = _getBytes(_wl_block181);
    private static final String _wl_block182 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block182Bytes = _getBytes(_wl_block182);
    private static final String _wl_block183 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-007\">";
    private static final byte[] _wl_block183Bytes = _getBytes(_wl_block183);
    private static final String _wl_block184 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block184Bytes = _getBytes(_wl_block184);
    private static final String _wl_block185 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-008\">";
    private static final byte[] _wl_block185Bytes = _getBytes(_wl_block185);
    private static final String _wl_block186 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block186Bytes = _getBytes(_wl_block186);
    private static final String _wl_block187 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"19-009\">";
    private static final byte[] _wl_block187Bytes = _getBytes(_wl_block187);
    private static final String _wl_block188 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block188Bytes = _getBytes(_wl_block188);
    /**
     * The "20-" group starts here. To add an entry, insert one new pair of blocks, an anchor
     * opener and a body opener, and keep the numbering of the blocks after it in order. Otherwise
     * every entry that follows would pair with the wrong text.
     */
    private static final String _wl_block189 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-001\">";
    private static final byte[] _wl_block189Bytes = _getBytes(_wl_block189);
    private static final String _wl_block190 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block190Bytes = _getBytes(_wl_block190);
    private static final String _wl_block191 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-002\">";
    private static final byte[] _wl_block191Bytes = _getBytes(_wl_block191);
    private static final String _wl_block192 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block192Bytes = _getBytes(_wl_block192);
    private static final String _wl_block193 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-003\">";
    private static final byte[] _wl_block193Bytes = _getBytes(_wl_block193);
    private static final String _wl_block194 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block194Bytes = _getBytes(_wl_block194);
    private static final String _wl_block195 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-004\">";
    private static final byte[] _wl_block195Bytes = _getBytes(_wl_block195);
    private static final String _wl_block196 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block196Bytes = _getBytes(_wl_block196);
    private static final String _wl_block197 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-005\">";
    private static final byte[] _wl_block197Bytes = _getBytes(_wl_block197);
    private static final String _wl_block198 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block198Bytes = _getBytes(_wl_block198);
    private static final String _wl_block199 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-006\">";
    private static final byte[] _wl_block199Bytes = _getBytes(_wl_block199);
    private static final String _wl_block200 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block200Bytes = _getBytes(_wl_block200);
    /**
     * This block opens anchor "20-007" but does not close it. The closing tag comes from the block
     * written after the heading text, so this string cannot be ended or reused on its own.
     */
    private static final String _wl_block201 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"20-007\">";
}
