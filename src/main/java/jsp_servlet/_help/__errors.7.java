package jsp_servlet._help;

/**
 * Constant block data for the error help pages, with each block stored as
 * a string and as a byte array produced by _getBytes.
 */
public final class __errors extends  weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * This array closes a subtitle anchor and opens a body paragraph, the same text as the
     * even-numbered blocks below. The field is final, but that fixes only the reference. The
     * array's elements can still be written. Because the field is static, such a write would
     * change the output of every later use of this block.
     */
    private static final byte[] _wl_block804Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Odd-numbered blocks close the body paragraph of one entry and open the subtitle row of the
     * next. The string stops inside an open anchor tag. Whatever is written right after it becomes
     * the anchor's text, and an even-numbered block must follow to close it with </a>.
     */
    private static final String _wl_block805 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-116\">";
    /**
     * Each Bytes array carries the same text as the String of the same number. Any edit to one
     * must be made to the other, or the two forms of the block will disagree.
     */
    private static final byte[] _wl_block805Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-116\">");

    /**
     * Even-numbered blocks end inside an open paragraph in the body cell. The entry's body text
     * goes next, and the following odd-numbered block supplies the closing </p>. Every even block
     * holds identical text, but each is its own constant, so changing the markup in one leaves the
     * others as they were.
     */
    private static final String _wl_block806 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block806Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Anchor names rise by one per odd block. Within the 07 range the name is 07-(116 + (n - 805)
     * / 2): block 805 gives 07-116, 817 gives 07-122 and 831 gives 07-129.
     */
    private static final String _wl_block807 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-117\">";
    private static final byte[] _wl_block807Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-117\">");

    private static final String _wl_block808 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block808Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Each anchor name must stay unique on the page. A fragment that matches two anchors leads
     * only to the first, so the later entry could not be reached directly.
     */
    private static final String _wl_block809 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-118\">";
    private static final byte[] _wl_block809Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-118\">");

    private static final String _wl_block810 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block810Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * The trailing <br> after each body paragraph is what separates one entry from the next
     * subtitle row. Removing it from a single odd block closes up only that one gap.
     */
    private static final String _wl_block811 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-119\">";
    private static final byte[] _wl_block811Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-119\">");

    private static final String _wl_block812 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block812Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block813 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-120\">";
    private static final byte[] _wl_block813Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-120\">");

    private static final String _wl_block814 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block814Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block815 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-121\">";
    private static final byte[] _wl_block815Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-121\">");

    private static final String _wl_block816 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block816Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block817 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-122\">";
    private static final byte[] _wl_block817Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-122\">");

    private static final String _wl_block818 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block818Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block819 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-123\">";
    private static final byte[] _wl_block819Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-123\">");

    /**
     * The \n breaks and leading spaces only lay out the page source. Inside a paragraph the
     * browser collapses them, so they can change without moving anything on screen. Both twins
     * still have to change together.
     */
    private static final String _wl_block820 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block820Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block821 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-124\">";
    private static final byte[] _wl_block821Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-124\">");

    private static final String _wl_block822 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block822Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block823 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-125\">";
    private static final byte[] _wl_block823Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-125\">");

    private static final String _wl_block824 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block824Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block825 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-126\">";
    private static final byte[] _wl_block825Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-126\">");

    private static final String _wl_block826 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block826Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block827 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-127\">";
    private static final byte[] _wl_block827Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-127\">");

    private static final String _wl_block828 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block828Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block829 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-128\">";
    private static final byte[] _wl_block829Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-128\">");

    private static final String _wl_block830 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block830Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block831 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-129\">";
    private static final byte[] _wl_block831Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-129\">");

    private static final String _wl_block832 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block832Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * Here the prefix moves from 07 to 08 and the counter restarts at 001. From this block on the
     * name is 08-((n - 831) / 2): 833 gives 08-001, 851 gives 08-010 and 869 gives 08-019. The
     * field number alone no longer gives the name without knowing where the prefix changed.
     */
    private static final String _wl_block833 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-001\">";
    private static final byte[] _wl_block833Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-001\">");

    /**
     * The body of entry 08-001 is written between this block and the next odd block. Leaving it
     * empty still yields a valid but blank paragraph followed by a <br>.
     */
    private static final String _wl_block834 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block834Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block835 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-002\">";
    private static final byte[] _wl_block835Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-002\">");

    private static final String _wl_block836 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block836Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block837 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-003\">";
    private static final byte[] _wl_block837Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-003\">");

    private static final String _wl_block838 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block838Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block839 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-004\">";
    private static final byte[] _wl_block839Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-004\">");

    private static final String _wl_block840 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block840Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * The names are literal text, not computed. Inserting or removing a pair of blocks shifts the
     * field numbers after it but leaves every anchor name as written, so the name formulas above
     * would need new offsets.
     */
    private static final String _wl_block841 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-005\">";
    private static final byte[] _wl_block841Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-005\">");

    private static final String _wl_block842 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block842Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block843 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-006\">";
    private static final byte[] _wl_block843Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-006\">");

    private static final String _wl_block844 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block844Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block845 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-007\">";
    private static final byte[] _wl_block845Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-007\">");

    private static final String _wl_block846 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block846Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block847 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-008\">";
    private static final byte[] _wl_block847Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-008\">");

    private static final String _wl_block848 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block848Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block849 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-009\">";
    private static final byte[] _wl_block849Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-009\">");

    private static final String _wl_block850 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block850Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block851 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-010\">";
    private static final byte[] _wl_block851Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-010\">");

    /**
     * Blocks must be emitted in strict alternation, odd then even. Two odd blocks in a row would
     * leave an anchor and its table cell unclosed. Two even blocks in a row would close an anchor
     * that was never opened.
     */
    private static final String _wl_block852 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block852Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block853 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-011\">";
    private static final byte[] _wl_block853Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-011\">");

    private static final String _wl_block854 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block854Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block855 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-012\">";
    private static final byte[] _wl_block855Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-012\">");

    private static final String _wl_block856 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block856Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block857 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-013\">";
    private static final byte[] _wl_block857Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-013\">");

    private static final String _wl_block858 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block858Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block859 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-014\">";
    private static final byte[] _wl_block859Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-014\">");

    private static final String _wl_block860 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block860Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block861 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-015\">";
    private static final byte[] _wl_block861Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-015\">");

    private static final String _wl_block862 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block862Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block863 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-016\">";
    private static final byte[] _wl_block863Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-016\">");

    private static final String _wl_block864 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block864Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block865 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-017\">";
    private static final byte[] _wl_block865Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-017\">");

    private static final String _wl_block866 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block866Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block867 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-018\">";
    private static final byte[] _wl_block867Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-018\">");

    private static final String _wl_block868 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block868Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    private static final String _wl_block869 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-019\">";
    private static final byte[] _wl_block869Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-019\">");

    private static final String _wl_block870 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
    private static final byte[] _wl_block870Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");

    /**
     * This block opens the subtitle for 08-020, following 08-019 in block 869. The rule (871 -
     * 831) / 2 = 20 confirms the sequence still holds at this point.
     */
    private static final String _wl_block871 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-020\">";

}
