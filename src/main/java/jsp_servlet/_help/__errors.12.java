package jsp_servlet._help;

/**
 * Holds the fixed markup of an error help page as paired constants. Each odd-numbered block closes
 * the previous entry's body paragraph and opens the next entry's subtitle anchor. The
 * even-numbered block after it closes that anchor and opens a body paragraph. The two parts of a
 * pair only make valid HTML when text is placed between them, so they must stay in this order.
 */
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Ends inside an open anchor tag named "43-017". The following block starts with the matching
     * closing tag, so whatever is written between them becomes the visible subtitle. Any in-page
     * link to "#43-017" resolves only while this name stays unchanged and unique on the page.
     */
    private static final String _wl_block1137 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-017\">";
    /**
     * This array is derived from the string above and built once when the class is initialised.
     * The string is a compile-time constant, so the field order here does not change the result.
     * An edit to the string needs no matching edit here.
     */
    private static final byte[]  _wl_block1137Bytes = _getBytes( _wl_block1137 );

    /**
     * Closes the subtitle anchor and its cell, then opens a body cell whose paragraph is left
     * open. The next odd-numbered block begins with the closing paragraph tag for it.
     */
    private static final String _wl_block1138 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1138Bytes = _getBytes( _wl_block1138 );

    /**
     * The anchor numbering does not continue from "43-017" but moves to "09-001". Names are not
     * sorted, so an entry must be found by name rather than by position. Each name must stay
     * distinct from every other anchor on the page, or a fragment link lands on the first match.
     */
    private static final String _wl_block1139 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"09-001\">";
    private static final byte[]  _wl_block1139Bytes = _getBytes( _wl_block1139 );

    private static final String _wl_block1140 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1140Bytes = _getBytes( _wl_block1140 );

    /**
     * Opens the "28-" group of anchors, numbered 001 to 004 in the blocks that follow. All odd
     * blocks share the same prefix text, so they differ only in the quoted anchor name. A change
     * to the shared row structure has to be repeated in every block of the same parity.
     */
    private static final String _wl_block1141 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-001\">";
    private static final byte[]  _wl_block1141Bytes = _getBytes( _wl_block1141 );

    private static final String _wl_block1142 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1142Bytes = _getBytes( _wl_block1142 );

    private static final String _wl_block1143 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-002\">";
    private static final byte[]  _wl_block1143Bytes = _getBytes( _wl_block1143 );

    private static final String _wl_block1144 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1144Bytes = _getBytes( _wl_block1144 );

    private static final String _wl_block1145 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-003\">";
    private static final byte[]  _wl_block1145Bytes = _getBytes( _wl_block1145 );

    private static final String _wl_block1146 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1146Bytes = _getBytes( _wl_block1146 );

    private static final String _wl_block1147 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"28-004\">";
    private static final byte[]  _wl_block1147Bytes = _getBytes( _wl_block1147 );

    private static final String _wl_block1148 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1148Bytes = _getBytes( _wl_block1148 );

    /**
     * Opens the "33-" group, numbered 001 to 009. The numeric part keeps a fixed width of three
     * digits, so "33-009" is followed by "34-001", not "33-010".
     */
    private static final String _wl_block1149 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-001\">";
    private static final byte[]  _wl_block1149Bytes = _getBytes( _wl_block1149 );

    private static final String _wl_block1150 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1150Bytes = _getBytes( _wl_block1150 );

    private static final String _wl_block1151 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-002\">";
    private static final byte[]  _wl_block1151Bytes = _getBytes( _wl_block1151 );

    private static final String _wl_block1152 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1152Bytes = _getBytes( _wl_block1152 );

    private static final String _wl_block1153 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-003\">";
    private static final byte[]  _wl_block1153Bytes = _getBytes( _wl_block1153 );

    private static final String _wl_block1154 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1154Bytes = _getBytes( _wl_block1154 );

    private static final String _wl_block1155 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-004\">";
    private static final byte[]  _wl_block1155Bytes = _getBytes( _wl_block1155 );

    private static final String _wl_block1156 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1156Bytes = _getBytes( _wl_block1156 );

    private static final String _wl_block1157 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-005\">";
    private static final byte[]  _wl_block1157Bytes = _getBytes( _wl_block1157 );

    private static final String _wl_block1158 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1158Bytes = _getBytes( _wl_block1158 );

    private static final String _wl_block1159 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-006\">";
    private static final byte[]  _wl_block1159Bytes = _getBytes( _wl_block1159 );

    private static final String _wl_block1160 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1160Bytes = _getBytes( _wl_block1160 );

    private static final String _wl_block1161 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-007\">";
    private static final byte[]  _wl_block1161Bytes = _getBytes( _wl_block1161 );

    private static final String _wl_block1162 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1162Bytes = _getBytes( _wl_block1162 );

    private static final String _wl_block1163 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-008\">";
    private static final byte[]  _wl_block1163Bytes = _getBytes( _wl_block1163 );

    private static final String _wl_block1164 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1164Bytes = _getBytes( _wl_block1164 );

    private static final String _wl_block1165 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"33-009\">";
    private static final byte[]  _wl_block1165Bytes = _getBytes( _wl_block1165 );

    private static final String _wl_block1166 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1166Bytes = _getBytes( _wl_block1166 );

    /**
     * Opens the "34-" group, which runs from 001 to 018 in the blocks below. That is eighteen
     * subtitle/body pairs, using blocks 1167 to 1202.
     */
    private static final String _wl_block1167 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-001\">";
    private static final byte[]  _wl_block1167Bytes = _getBytes( _wl_block1167 );

    private static final String _wl_block1168 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1168Bytes = _getBytes( _wl_block1168 );

    private static final String _wl_block1169 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-002\">";
    private static final byte[]  _wl_block1169Bytes = _getBytes( _wl_block1169 );

    private static final String _wl_block1170 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1170Bytes = _getBytes( _wl_block1170 );

    private static final String _wl_block1171 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-003\">";
    private static final byte[]  _wl_block1171Bytes = _getBytes( _wl_block1171 );

    private static final String _wl_block1172 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1172Bytes = _getBytes( _wl_block1172 );

    private static final String _wl_block1173 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-004\">";
    private static final byte[]  _wl_block1173Bytes = _getBytes( _wl_block1173 );

    private static final String _wl_block1174 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1174Bytes = _getBytes( _wl_block1174 );

    private static final String _wl_block1175 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-005\">";
    private static final byte[]  _wl_block1175Bytes = _getBytes( _wl_block1175 );

    private static final String _wl_block1176 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1176Bytes = _getBytes( _wl_block1176 );

    private static final String _wl_block1177 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-006\">";
    private static final byte[]  _wl_block1177Bytes = _getBytes( _wl_block1177 );

    private static final String _wl_block1178 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1178Bytes = _getBytes( _wl_block1178 );

    private static final String _wl_block1179 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-007\">";
    private static final byte[]  _wl_block1179Bytes = _getBytes( _wl_block1179 );

    private static final String _wl_block1180 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1180Bytes = _getBytes( _wl_block1180 );

    private static final String _wl_block1181 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-008\">";
    private static final byte[]  _wl_block1181Bytes = _getBytes( _wl_block1181 );

    private static final String _wl_block1182 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1182Bytes = _getBytes( _wl_block1182 );

    private static final String _wl_block1183 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-009\">";
    private static final byte[]  _wl_block1183Bytes = _getBytes( _wl_block1183 );

    private static final String _wl_block1184 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1184Bytes = _getBytes( _wl_block1184 );

    private static final String _wl_block1185 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-010\">";
    private static final byte[]  _wl_block1185Bytes = _getBytes( _wl_block1185 );

    private static final String _wl_block1186 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1186Bytes = _getBytes( _wl_block1186 );

    private static final String _wl_block1187 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-011\">";
    private static final byte[]  _wl_block1187Bytes = _getBytes( _wl_block1187 );

    private static final String _wl_block1188 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1188Bytes = _getBytes( _wl_block1188 );

    private static final String _wl_block1189 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-012\">";
    private static final byte[]  _wl_block1189Bytes = _getBytes( _wl_block1189 );

    private static final String _wl_block1190 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1190Bytes = _getBytes( _wl_block1190 );

    private static final String _wl_block1191 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-013\">";
    private static final byte[]  _wl_block1191Bytes = _getBytes( _wl_block1191 );

    private static final String _wl_block1192 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1192Bytes = _getBytes( _wl_block1192 );

    private static final String _wl_block1193 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-014\">";
    private static final byte[]  _wl_block1193Bytes = _getBytes( _wl_block1193 );

    private static final String _wl_block1194 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1194Bytes = _getBytes( _wl_block1194 );

    private static final String _wl_block1195 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-015\">";
    private static final byte[]  _wl_block1195Bytes = _getBytes( _wl_block1195 );

    private static final String _wl_block1196 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1196Bytes = _getBytes( _wl_block1196 );

    private static final String _wl_block1197 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-016\">";
    private static final byte[]  _wl_block1197Bytes = _getBytes( _wl_block1197 );

    private static final String _wl_block1198 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1198Bytes = _getBytes( _wl_block1198 );

    private static final String _wl_block1199 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-017\">";
    private static final byte[]  _wl_block1199Bytes = _getBytes( _wl_block1199 );

    private static final String _wl_block1200 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1200Bytes = _getBytes( _wl_block1200 );

    /**
     * This is the last subtitle anchor in this set, named "34-018".
     */
    private static final String _wl_block1201 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-018\">";
    private static final byte[]  _wl_block1201Bytes = _getBytes( _wl_block1201 );

    /**
     * This is the final block here. It leaves a table row, its cell and a paragraph open, so
     * whatever is written after it must supply the closing "</p>", "</td>" and "</tr>" tags for
     * the markup to balance.
     */
    private static final String _wl_block1202 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[]  _wl_block1202Bytes = _getBytes( _wl_block1202 );

}
