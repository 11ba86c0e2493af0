package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds the fixed HTML for the entries of this help page as pairs of fields: the text and its byte
 * form. Edit only the string; its byte array is derived from it, so the two always match.
 */
public final class __errors extends JspBase implements StaleIndicator {

    /**
     * Odd-numbered blocks close the previous entry's body paragraph and row, then open a subtitle
     * row and an anchor. Even-numbered blocks close that anchor and open the body row's paragraph.
     * The text written between them fills the anchor and then the body, so the two kinds must keep
     * alternating or the table rows end up mismatched.
     */
    private static final String _wl_block1071 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-003\">";
    /**
     * A static final initializer, so the byte form is computed once when the class initializes,
     * not on every request. Each string is a compile-time constant, so moving a byte field above
     * its string still never reads a null.
     */
    private static final byte[] _wl_block1071Bytes = _getBytes(_wl_block1071);

    /**
     * All even-numbered blocks hold identical text. They are still separate constants, one per
     * entry, so changing one changes the markup of that entry only.
     */
    private static final String _wl_block1072 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1072Bytes = _getBytes(_wl_block1072);

    /**
     * The anchor name is a link target. A link ending in #15-004 lands on this entry only while
     * the name stays exactly as written, so renaming it strands existing links.
     */
    private static final String _wl_block1073 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-004\">";
    private static final byte[] _wl_block1073Bytes = _getBytes(_wl_block1073);

    private static final String _wl_block1074 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1074Bytes = _getBytes(_wl_block1074);

    private static final String _wl_block1075 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-005\">";
    private static final byte[] _wl_block1075Bytes = _getBytes(_wl_block1075);

    private static final String _wl_block1076 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1076Bytes = _getBytes(_wl_block1076);

    private static final String _wl_block1077 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-006\">";
    private static final byte[] _wl_block1077Bytes = _getBytes(_wl_block1077);

    private static final String _wl_block1078 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1078Bytes = _getBytes(_wl_block1078);

    private static final String _wl_block1079 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-007\">";
    private static final byte[] _wl_block1079Bytes = _getBytes(_wl_block1079);

    private static final String _wl_block1080 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1080Bytes = _getBytes(_wl_block1080);

    private static final String _wl_block1081 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-008\">";
    private static final byte[] _wl_block1081Bytes = _getBytes(_wl_block1081);

    private static final String _wl_block1082 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1082Bytes = _getBytes(_wl_block1082);

    private static final String _wl_block1083 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-009\">";
    private static final byte[] _wl_block1083Bytes = _getBytes(_wl_block1083);

    private static final String _wl_block1084 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1084Bytes = _getBytes(_wl_block1084);

    private static final String _wl_block1085 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-010\">";
    private static final byte[] _wl_block1085Bytes = _getBytes(_wl_block1085);

    private static final String _wl_block1086 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1086Bytes = _getBytes(_wl_block1086);

    private static final String _wl_block1087 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-011\">";
    private static final byte[] _wl_block1087Bytes = _getBytes(_wl_block1087);

    private static final String _wl_block1088 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1088Bytes = _getBytes(_wl_block1088);

    private static final String _wl_block1089 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-012\">";
    private static final byte[] _wl_block1089Bytes = _getBytes(_wl_block1089);

    private static final String _wl_block1090 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1090Bytes = _getBytes(_wl_block1090);

    private static final String _wl_block1091 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-013\">";
    private static final byte[] _wl_block1091Bytes = _getBytes(_wl_block1091);

    private static final String _wl_block1092 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1092Bytes = _getBytes(_wl_block1092);

    private static final String _wl_block1093 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-014\">";
    private static final byte[] _wl_block1093Bytes = _getBytes(_wl_block1093);

    private static final String _wl_block1094 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1094Bytes = _getBytes(_wl_block1094);

    /**
     * The entries switch from the 15 prefix to 24 here. The grouping comes from the anchor text,
     * not from the field number, which simply keeps counting up.
     */
    private static final String _wl_block1095 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-001\">";
    private static final byte[] _wl_block1095Bytes = _getBytes(_wl_block1095);

    private static final String _wl_block1096 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1096Bytes = _getBytes(_wl_block1096);

    private static final String _wl_block1097 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-002\">";
    private static final byte[] _wl_block1097Bytes = _getBytes(_wl_block1097);

    private static final String _wl_block1098 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1098Bytes = _getBytes(_wl_block1098);

    private static final String _wl_block1099 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-003\">";
    private static final byte[] _wl_block1099Bytes = _getBytes(_wl_block1099);

    private static final String _wl_block1100 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1100Bytes = _getBytes(_wl_block1100);

    private static final String _wl_block1101 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-004\">";
    private static final byte[] _wl_block1101Bytes = _getBytes(_wl_block1101);

    private static final String _wl_block1102 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1102Bytes = _getBytes(_wl_block1102);

    /**
     * From here the prefix is 26, and two blocks later 43. Links to these entries depend only on
     * the quoted name, so reordering the field pairs moves where an entry renders but keeps its
     * link working.
     */
    private static final String _wl_block1103 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"26-001\">";
    private static final byte[] _wl_block1103Bytes = _getBytes(_wl_block1103);

    private static final String _wl_block1104 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1104Bytes = _getBytes(_wl_block1104);

    private static final String _wl_block1105 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"26-002\">";
    private static final byte[] _wl_block1105Bytes = _getBytes(_wl_block1105);

    private static final String _wl_block1106 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1106Bytes = _getBytes(_wl_block1106);

    private static final String _wl_block1107 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-001\">";
    private static final byte[] _wl_block1107Bytes = _getBytes(_wl_block1107);

    private static final String _wl_block1108 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1108Bytes = _getBytes(_wl_block1108);

    private static final String _wl_block1109 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-002\">";
    private static final byte[] _wl_block1109Bytes = _getBytes(_wl_block1109);

    private static final String _wl_block1110 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1110Bytes = _getBytes(_wl_block1110);

    private static final String _wl_block1111 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-003\">";
    private static final byte[] _wl_block1111Bytes = _getBytes(_wl_block1111);

    private static final String _wl_block1112 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1112Bytes = _getBytes(_wl_block1112);

    private static final String _wl_block1113 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-\">";
    private static final byte[] _wl_block1113Bytes = _getBytes(_wl_block1113);

    private static final String _wl_block1114 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1114Bytes = _getBytes(_wl_block1114);

    private static final String _wl_block1115 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-005\">";
    private static final byte[] _wl_block1115Bytes = _getBytes(_wl_block1115);

    private static final String _wl_block1116 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1116Bytes = _getBytes(_wl_block1116);

    private static final String _wl_block1117 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-006\">";
    private static final byte[] _wl_block1117Bytes = _getBytes(_wl_block1117);

    private static final String _wl_block1118 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1118Bytes = _getBytes(_wl_block1118);

    private static final String _wl_block1119 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-007\">";
    private static final byte[] _wl_block1119Bytes = _getBytes(_wl_block1119);

    private static final String _wl_block1120 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1120Bytes = _getBytes(_wl_block1120);

    private static final String _wl_block1121 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-008\">";
    private static final byte[] _wl_block1121Bytes = _getBytes(_wl_block1121);

    private static final String _wl_block1122 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1122Bytes = _getBytes(_wl_block1122);

    private static final String _wl_block1123 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-009\">";
    private static final byte[] _wl_block1123Bytes = _getBytes(_wl_block1123);

    private static final String _wl_block1124 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1124Bytes = _getBytes(_wl_block1124);

    private static final String _wl_block1125 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-010\">";
    private static final byte[] _wl_block1125Bytes = _getBytes(_wl_block1125);

    private static final String _wl_block1126 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1126Bytes = _getBytes(_wl_block1126);

    private static final String _wl_block1127 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-012\">";
    private static final byte[] _wl_block1127Bytes = _getBytes(_wl_block1127);

    private static final String _wl_block1128 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1128Bytes = _getBytes(_wl_block1128);

    private static final String _wl_block1129 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-013\">";
    private static final byte[] _wl_block1129Bytes = _getBytes(_wl_block1129);

    private static final String _wl_block1130 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1130Bytes = _getBytes(_wl_block1130);

    private static final String _wl_block1131 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-014\">";
    private static final byte[] _wl_block1131Bytes = _getBytes(_wl_block1131);

    private static final String _wl_block1132 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1132Bytes = _getBytes(_wl_block1132);

    private static final String _wl_block1133 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-015\">";
    private static final byte[] _wl_block1133Bytes = _getBytes(_wl_block1133);

    private static final String _wl_block1134 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block1134Bytes = _getBytes(_wl_block1134);

    private static final String _wl_block1135 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-016\">";
    private static final byte[] _wl_block1135Bytes = _getBytes(_wl_block1135);

    private static final String _wl_block1136 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    /**
     * This last block ends with an open paragraph inside an open row and cell. Whatever is written
     * after it must close them, or the table stays unterminated.
     */
    private static final byte[] _wl_block1136Bytes = _getBytes(_wl_block1136);

}
