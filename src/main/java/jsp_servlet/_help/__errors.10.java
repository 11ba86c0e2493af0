package jsp_servlet._help;

/**
 * This is a subclass of weblogic.servlet.jsp.JspBase.
 */
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

	/**
	 * Each odd-numbered block ends the previous body paragraph with a break and opens a subtitle
	 * row whose anchor is named by a message code. The next even block closes that subtitle and
	 * opens the body row. Text written between them fills the anchor label and then the body, so
	 * the blocks must be emitted strictly in pairs and in this order, or the table rows nest
	 * wrongly. Every anchor name must stay unique in the page, or a fragment link lands on the
	 * first match only.
	 */
	private static final String _wl_block1005 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-007\">";
	/**
	 * The byte form is built once, when the class is initialised, so it is never recomputed per
	 * request. The string and its byte array must be changed together, or the two forms of the
	 * block disagree.
	 */
	private final static byte[] _wl_block1005Bytes = _getBytes( _wl_block1005 );


	/**
	 * This block is identical to every other even block. Only its place in the sequence ties it to
	 * the 23-007 subtitle above.
	 */
	private static final String _wl_block1006 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1006Bytes = _getBytes( _wl_block1006 );


	private static final String _wl_block1007 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-008\">";
	private final static byte[] _wl_block1007Bytes = _getBytes( _wl_block1007 );


	private static final String _wl_block1008 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1008Bytes = _getBytes( _wl_block1008 );


	private static final String _wl_block1009 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-009\">";
	private final static byte[] _wl_block1009Bytes = _getBytes( _wl_block1009 );


	private static final String _wl_block1010 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1010Bytes = _getBytes( _wl_block1010 );


	private static final String _wl_block1011 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-010\">";
	private final static byte[] _wl_block1011Bytes = _getBytes( _wl_block1011 );


	private static final String _wl_block1012 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1012Bytes = _getBytes( _wl_block1012 );


	/**
	 * Anchor names are not consecutive here: no block opens 23-011, so a fragment link to that
	 * code finds no target in this page.
	 */
	private static final String _wl_block1013 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-012\">";
	private final static byte[] _wl_block1013Bytes = _getBytes( _wl_block1013 );


	private static final String _wl_block1014 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1014Bytes = _getBytes( _wl_block1014 );


	private static final String _wl_block1015 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-013\">";
	private final static byte[] _wl_block1015Bytes = _getBytes( _wl_block1015 );


	private static final String _wl_block1016 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1016Bytes = _getBytes( _wl_block1016 );


	private static final String _wl_block1017 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-014\">";
	private final static byte[] _wl_block1017Bytes = _getBytes( _wl_block1017 );


	private static final String _wl_block1018 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1018Bytes = _getBytes( _wl_block1018 );


	/**
	 * A new code group starts with 220-001. The closing markup is unchanged, so this block also
	 * closes the last 23-series body.
	 */
	private static final String _wl_block1019 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"220-001\">";
	private final static byte[] _wl_block1019Bytes = _getBytes( _wl_block1019 );


	private static final String _wl_block1020 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1020Bytes = _getBytes( _wl_block1020 );


	private static final String _wl_block1021 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"220-002\">";
	private final static byte[] _wl_block1021Bytes = _getBytes( _wl_block1021 );


	private static final String _wl_block1022 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1022Bytes = _getBytes( _wl_block1022 );


	/**
	 * The 242-series opens with 242-001 immediately after 220-002. Nothing in the markup separates
	 * one group from the next.
	 */
	private static final String _wl_block1023 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-001\">";
	private final static byte[] _wl_block1023Bytes = _getBytes( _wl_block1023 );


	private static final String _wl_block1024 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1024Bytes = _getBytes( _wl_block1024 );


	private static final String _wl_block1025 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-002\">";
	private final static byte[] _wl_block1025Bytes = _getBytes( _wl_block1025 );


	private static final String _wl_block1026 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1026Bytes = _getBytes( _wl_block1026 );


	private static final String _wl_block1027 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-003\">";
	private final static byte[] _wl_block1027Bytes = _getBytes( _wl_block1027 );


	private static final String _wl_block1028 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1028Bytes = _getBytes( _wl_block1028 );


	private static final String _wl_block1029 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-004\">";
	private final static byte[] _wl_block1029Bytes = _getBytes( _wl_block1029 );


	private static final String _wl_block1030 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1030Bytes = _getBytes( _wl_block1030 );


	private static final String _wl_block1031 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-005\">";
	private final static byte[] _wl_block1031Bytes = _getBytes( _wl_block1031 );


	private static final String _wl_block1032 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1032Bytes = _getBytes( _wl_block1032 );


	private static final String _wl_block1033 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-006\">";
	private final static byte[] _wl_block1033Bytes = _getBytes( _wl_block1033 );


	private static final String _wl_block1034 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1034Bytes = _getBytes( _wl_block1034 );


	private static final String _wl_block1035 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-007\">";
	private final static byte[] _wl_block1035Bytes = _getBytes( _wl_block1035 );


	private static final String _wl_block1036 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1036Bytes = _getBytes( _wl_block1036 );


	private static final String _wl_block1037 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-008\">";
	private final static byte[] _wl_block1037Bytes = _getBytes( _wl_block1037 );


	private static final String _wl_block1038 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1038Bytes = _getBytes( _wl_block1038 );


	private static final String _wl_block1039 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-009\">";
	private final static byte[] _wl_block1039Bytes = _getBytes( _wl_block1039 );


	private static final String _wl_block1040 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1040Bytes = _getBytes( _wl_block1040 );


	private static final String _wl_block1041 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-010\">";
	private final static byte[] _wl_block1041Bytes = _getBytes( _wl_block1041 );


	private static final String _wl_block1042 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1042Bytes = _getBytes( _wl_block1042 );


	/**
	 * The sequence jumps from 242-010 to 242-021. Codes 242-011 to 242-020 get no anchor in this
	 * page.
	 */
	private static final String _wl_block1043 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"242-021\">";
	private final static byte[] _wl_block1043Bytes = _getBytes( _wl_block1043 );


	private static final String _wl_block1044 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1044Bytes = _getBytes( _wl_block1044 );


	/**
	 * Groups follow no numeric order: the 10-series comes after 242-021. Any lookup or index built
	 * from these anchors must not assume they are sorted.
	 */
	private static final String _wl_block1045 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-001\">";
	private final static byte[] _wl_block1045Bytes = _getBytes( _wl_block1045 );


	private static final String _wl_block1046 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1046Bytes = _getBytes( _wl_block1046 );


	private static final String _wl_block1047 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-002\">";
	private final static byte[] _wl_block1047Bytes = _getBytes( _wl_block1047 );


	private static final String _wl_block1048 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1048Bytes = _getBytes( _wl_block1048 );


	private static final String _wl_block1049 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-003\">";
	private final static byte[] _wl_block1049Bytes = _getBytes( _wl_block1049 );


	private static final String _wl_block1050 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1050Bytes = _getBytes( _wl_block1050 );


	private static final String _wl_block1051 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-004\">";
	private final static byte[] _wl_block1051Bytes = _getBytes( _wl_block1051 );


	private static final String _wl_block1052 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1052Bytes = _getBytes( _wl_block1052 );


	private static final String _wl_block1053 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-005\">";
	private final static byte[] _wl_block1053Bytes = _getBytes( _wl_block1053 );


	private static final String _wl_block1054 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1054Bytes = _getBytes( _wl_block1054 );


	private static final String _wl_block1055 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-006\">";
	private final static byte[] _wl_block1055Bytes = _getBytes( _wl_block1055 );


	private static final String _wl_block1056 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1056Bytes = _getBytes( _wl_block1056 );


	private static final String _wl_block1057 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-007\">";
	private final static byte[] _wl_block1057Bytes = _getBytes( _wl_block1057 );


	private static final String _wl_block1058 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1058Bytes = _getBytes( _wl_block1058 );


	private static final String _wl_block1059 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-008\">";
	private final static byte[] _wl_block1059Bytes = _getBytes( _wl_block1059 );


	private static final String _wl_block1060 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1060Bytes = _getBytes( _wl_block1060 );


	private static final String _wl_block1061 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-009\">";
	private final static byte[] _wl_block1061Bytes = _getBytes( _wl_block1061 );


	private static final String _wl_block1062 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1062Bytes = _getBytes( _wl_block1062 );


	private static final String _wl_block1063 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-010\">";
	private final static byte[] _wl_block1063Bytes = _getBytes( _wl_block1063 );


	private static final String _wl_block1064 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1064Bytes = _getBytes( _wl_block1064 );


	private static final String _wl_block1065 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"10-011\">";
	private final static byte[] _wl_block1065Bytes = _getBytes( _wl_block1065 );


	private static final String _wl_block1066 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1066Bytes = _getBytes( _wl_block1066 );


	/**
	 * The 15-series starts here. It follows the same two-block pattern as every earlier group.
	 */
	private static final String _wl_block1067 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-001\">";
	private final static byte[] _wl_block1067Bytes = _getBytes( _wl_block1067 );


	private static final String _wl_block1068 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1068Bytes = _getBytes( _wl_block1068 );


	private static final String _wl_block1069 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"15-002\">";
	private final static byte[] _wl_block1069Bytes = _getBytes( _wl_block1069 );


	/**
	 * This final block leaves a body paragraph, cell and row open. Whatever is written after it
	 * must close them, or the table stays unterminated.
	 */
	private static final String _wl_block1070 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private final static byte[] _wl_block1070Bytes = _getBytes( _wl_block1070 );


}
