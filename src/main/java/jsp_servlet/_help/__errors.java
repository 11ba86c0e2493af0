package jsp_servlet._help;

// Static HTML fragments of the page, each with its bytes precomputed for output.
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

        /**
         * Blocks alternate between two shapes. An even-numbered block closes a subtitle anchor and
         * its row, then opens a body row and leaves a <p> open. An odd-numbered block closes that
         * body paragraph and opens the next subtitle row, ending inside an open <a name>. Each
         * block relies on the tags left open by the one before it, so inserting, dropping or
         * reordering a single block unbalances the table markup from that point on.
         */
        private final static String _wl_block68 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        /**
         * The byte array is built once from the String when the class is initialised, so an edit
         * to the String carries over to its bytes. Each String and its Bytes twin describe the
         * same fragment, and their names must stay paired.
         */
        private final static byte[]  _wl_block68Bytes = _getBytes(_wl_block68);

        /**
         * Text written right after this block becomes the visible heading inside the anchor named
         * 04-014. That name is the fragment a link ending in "#04-014" jumps to, so renaming it
         * breaks such links.
         */
        private final static String _wl_block69 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-014\">";
        private final static byte[]  _wl_block69Bytes = _getBytes(_wl_block69);

        /**
         * This text is the same in every even-numbered block, yet each row has its own field.
         * Changing one field alters only the row that writes it, not the others.
         */
        private final static String _wl_block70 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block70Bytes = _getBytes(_wl_block70);

        /**
         * Each anchor name appears only once in this class. A repeated name would give two rows
         * the same fragment target, and a browser would land on the first one.
         */
        private final static String _wl_block71 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-015\">";
        private final static byte[]  _wl_block71Bytes = _getBytes(_wl_block71);

        private final static String _wl_block72 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block72Bytes = _getBytes(_wl_block72);

        private final static String _wl_block73 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-016\">";
        private final static byte[]  _wl_block73Bytes = _getBytes(_wl_block73);

        private final static String _wl_block74 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block74Bytes = _getBytes(_wl_block74);

        private final static String _wl_block75 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-017\">";
        private final static byte[]  _wl_block75Bytes = _getBytes(_wl_block75);

        private final static String _wl_block76 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block76Bytes = _getBytes(_wl_block76);

        /**
         * The anchor sequence goes from 04-017 straight to 04-019, so 04-018 has no row here. A
         * link to "#04-018" finds no target on this page.
         */
        private final static String _wl_block77 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-019\">";
        private final static byte[]  _wl_block77Bytes = _getBytes(_wl_block77);

        private final static String _wl_block78 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block78Bytes = _getBytes(_wl_block78);

        private final static String _wl_block79 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-020\">";
        private final static byte[]  _wl_block79Bytes = _getBytes(_wl_block79);

        private final static String _wl_block80 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block80Bytes = _getBytes(_wl_block80);

        private final static String _wl_block81 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-021\">";
        private final static byte[]  _wl_block81Bytes = _getBytes(_wl_block81);

        private final static String _wl_block82 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block82Bytes = _getBytes(_wl_block82);

        /**
         * The names also skip 04-022 and 04-023 before reaching 04-024.
         */
        private final static String _wl_block83 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"04-024\">";
        private final static byte[]  _wl_block83Bytes = _getBytes(_wl_block83);

        private final static String _wl_block84 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block84Bytes = _getBytes(_wl_block84);

        /**
         * The names are not in sorted order: 43-001 sits between 04-024 and 05-001. Sorting the
         * rows by anchor name would move this row away from its neighbours.
         */
        private final static String _wl_block85 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"43-001\">";
        /**
         * This fragment both ends the body paragraph of the 04-024 row and starts the 43-001
         * heading, so it cannot be moved without splitting those two rows apart.
         */
        private final static byte[]  _wl_block85Bytes = _getBytes(_wl_block85);

        private final static String _wl_block86 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block86Bytes = _getBytes(_wl_block86);

        private final static String _wl_block87 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"05-001\">";
        private final static byte[]  _wl_block87Bytes = _getBytes(_wl_block87);

        private final static String _wl_block88 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block88Bytes = _getBytes(_wl_block88);

        private final static String _wl_block89 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-001\">";
        private final static byte[]  _wl_block89Bytes = _getBytes(_wl_block89);

        private final static String _wl_block90 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block90Bytes = _getBytes(_wl_block90);

        private final static String _wl_block91 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-002\">";
        private final static byte[]  _wl_block91Bytes = _getBytes(_wl_block91);

        private final static String _wl_block92 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block92Bytes = _getBytes(_wl_block92);

        private final static String _wl_block93 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-003\">";
        private final static byte[]  _wl_block93Bytes = _getBytes(_wl_block93);

        private final static String _wl_block94 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block94Bytes = _getBytes(_wl_block94);

        private final static String _wl_block95 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-004\">";
        private final static byte[]  _wl_block95Bytes = _getBytes(_wl_block95);

        private final static String _wl_block96 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block96Bytes = _getBytes(_wl_block96);

        private final static String _wl_block97 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-005\">";
        private final static byte[]  _wl_block97Bytes = _getBytes(_wl_block97);

        private final static String _wl_block98 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block98Bytes = _getBytes(_wl_block98);

        private final static String _wl_block99 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-006\">";
        private final static byte[]  _wl_block99Bytes = _getBytes(_wl_block99);

        private final static String _wl_block100 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block100Bytes = _getBytes(_wl_block100);

        private final static String _wl_block101 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-007\">";
        private final static byte[]  _wl_block101Bytes = _getBytes(_wl_block101);

        private final static String _wl_block102 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block102Bytes = _getBytes(_wl_block102);

        private final static String _wl_block103 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-008\">";
        private final static byte[]  _wl_block103Bytes = _getBytes(_wl_block103);

        private final static String _wl_block104 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block104Bytes = _getBytes(_wl_block104);

        private final static String _wl_block105 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-009\">";
        private final static byte[]  _wl_block105Bytes = _getBytes(_wl_block105);

        private final static String _wl_block106 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block106Bytes = _getBytes(_wl_block106);

        private final static String _wl_block107 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-010\">";
        private final static byte[]  _wl_block107Bytes = _getBytes(_wl_block107);

        private final static String _wl_block108 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block108Bytes = _getBytes(_wl_block108);

        private final static String _wl_block109 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-011\">";
        private final static byte[]  _wl_block109Bytes = _getBytes(_wl_block109);

        private final static String _wl_block110 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block110Bytes = _getBytes(_wl_block110);

        private final static String _wl_block111 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-012\">";
        private final static byte[]  _wl_block111Bytes = _getBytes(_wl_block111);

        private final static String _wl_block112 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block112Bytes = _getBytes(_wl_block112);

        private final static String _wl_block113 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-013\">";
        private final static byte[]  _wl_block113Bytes = _getBytes(_wl_block113);

        private final static String _wl_block114 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block114Bytes = _getBytes(_wl_block114);

        private final static String _wl_block115 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-014\">";
        private final static byte[]  _wl_block115Bytes = _getBytes(_wl_block115);

        private final static String _wl_block116 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block116Bytes = _getBytes(_wl_block116);

        private final static String _wl_block117 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"06-015\">";
        private final static byte[]  _wl_block117Bytes = _getBytes(_wl_block117);

        private final static String _wl_block118 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block118Bytes = _getBytes(_wl_block118);

        /**
         * After 06-015 the names jump to the 11 group, beginning with 11-001.
         */
        private final static String _wl_block119 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-001\">";
        private final static byte[]  _wl_block119Bytes = _getBytes(_wl_block119);

        private final static String _wl_block120 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block120Bytes = _getBytes(_wl_block120);

        private final static String _wl_block121 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-002\">";
        private final static byte[]  _wl_block121Bytes = _getBytes(_wl_block121);

        private final static String _wl_block122 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block122Bytes = _getBytes(_wl_block122);

        private final static String _wl_block123 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-003\">";
        private final static byte[]  _wl_block123Bytes = _getBytes(_wl_block123);

        private final static String _wl_block124 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block124Bytes = _getBytes(_wl_block124);

        private final static String _wl_block125 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-004\">";
        private final static byte[]  _wl_block125Bytes = _getBytes(_wl_block125);

        private final static String _wl_block126 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block126Bytes = _getBytes(_wl_block126);

        private final static String _wl_block127 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-005\">";
        private final static byte[]  _wl_block127Bytes = _getBytes(_wl_block127);

        private final static String _wl_block128 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block128Bytes = _getBytes(_wl_block128);

        private final static String _wl_block129 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-006\">";
        private final static byte[]  _wl_block129Bytes = _getBytes(_wl_block129);

        private final static String _wl_block130 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block130Bytes = _getBytes(_wl_block130);

        private final static String _wl_block131 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-007\">";
        private final static byte[]  _wl_block131Bytes = _getBytes(_wl_block131);

        private final static String _wl_block132 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block132Bytes = _getBytes(_wl_block132);

        private final static String _wl_block133 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"11-008\">";
        private final static byte[]  _wl_block133Bytes = _getBytes(_wl_block133);

        /**
         * The last block ends with a <p> still open in a body row. Whatever is written after it
         * has to close that paragraph, its cell and its row, as the odd-numbered blocks do, or the
         * table is left unbalanced.
         */
        private final static String _wl_block134 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
        private final static byte[]  _wl_block134Bytes = _getBytes(_wl_block134);

}
