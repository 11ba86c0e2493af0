package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page class for the help errors section. Its HTML is held in fixed chunks below, each kept as a
 * String and also as a byte array. The arrays are built once per class load, not per request, so
 * each response writes ready-made bytes.
 */
public final class __errors extends JspBase implements StaleIndicator
{



	/**
	 * Even-numbered blocks close the heading anchor and its paragraph, then open the body
	 * paragraph for the entry's text. They only form valid markup when written after the
	 * odd-numbered block before them, which leaves the <a name> tag open. Writing two odd blocks
	 * in a row leaves an anchor unclosed.
	 */
	private static final String _wl_block604 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * Odd-numbered blocks close one entry's body paragraph, open the next entry's heading, and end
	 * inside an open <a name="07-0NN"> tag. The anchor number follows the block number: anchor =
	 * (block - 603) / 2 + 16. For example, 605 gives (2 / 2) + 16 = 17, so 07-017, and 669 gives
	 * (66 / 2) + 16 = 49, so 07-049. Anchor names must stay unique in the page. A repeated number
	 * sends every link for it to the first match only.
	 */
	private static final String _wl_block605 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-017\">";



	private static final String _wl_block606 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block607 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-018\">";



	private static final String _wl_block608 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block609 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-019\">";



	private static final String _wl_block610 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block611 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-020\">";



	private static final String _wl_block612 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block613 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-021\">";



	private static final String _wl_block614 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block615 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-022\">";



	private static final String _wl_block616 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block617 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-023\">";



	private static final String _wl_block618 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block619 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-024\">";



	private static final String _wl_block620 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block621 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-025\">";



	private static final String _wl_block622 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block623 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-026\">";



	private static final String _wl_block624 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block625 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-027\">";



	private static final String _wl_block626 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block627 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-028\">";



	private static final String _wl_block628 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block629 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-029\">";



	private static final String _wl_block630 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block631 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-030\">";



	private static final String _wl_block632 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block633 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-031\">";



	private static final String _wl_block634 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block635 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-032\">";



	private static final String _wl_block636 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block637 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-033\">";



	private static final String _wl_block638 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block639 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-034\">";



	private static final String _wl_block640 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block641 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-035\">";



	private static final String _wl_block642 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block643 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-036\">";



	private static final String _wl_block644 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block645 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-037\">";



	private static final String _wl_block646 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block647 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-038\">";



	private static final String _wl_block648 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block649 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-039\">";



	private static final String _wl_block650 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block651 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-040\">";



	private static final String _wl_block652 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block653 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-041\">";



	private static final String _wl_block654 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block655 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-042\">";



	private static final String _wl_block656 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block657 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-043\">";



	private static final String _wl_block658 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block659 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-044\">";



	private static final String _wl_block660 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block661 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-045\">";



	private static final String _wl_block662 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block663 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-046\">";



	private static final String _wl_block664 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block665 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-047\">";



	private static final String _wl_block666 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block667 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-048\">";



	private static final String _wl_block668 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	private static final String _wl_block669 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-049\">";



	private static final String _wl_block670 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";



	/**
	 * This block has no String constant of its own; its text is written inline here. It opens
	 * anchor 07-016, the first of the run, and block 605 continues at 07-017. Any change to this
	 * chunk's text has to be made on this line.
	 */
	private static final byte[] _wl_block603Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"07-016\">");



	/**
	 * Static initializers run in textual order when the class loads. Naming the String constants
	 * here is fine: a static final String set from a literal is a compile-time constant, so its
	 * value is ready before any initializer runs. If a constant were ever given a non-literal
	 * value, it would have to stay declared above every array built from it.
	 */
	private static final byte[] _wl_block604Bytes = _getBytes(_wl_block604);



	/**
	 * These arrays are final, but their contents are not. Every request and every instance shares
	 * the same array, so nothing may write into one. A change to a single byte would show up in
	 * every later response for this page.
	 */
	private static final byte[] _wl_block605Bytes = _getBytes(_wl_block605);



	private static final byte[] _wl_block606Bytes = _getBytes(_wl_block606);



	private static final byte[] _wl_block607Bytes = _getBytes(_wl_block607);



	private static final byte[] _wl_block608Bytes = _getBytes(_wl_block608);



	private static final byte[] _wl_block609Bytes = _getBytes(_wl_block609);



	private static final byte[] _wl_block610Bytes = _getBytes(_wl_block610);



	private static final byte[] _wl_block611Bytes = _getBytes(_wl_block611);



	private static final byte[] _wl_block612Bytes = _getBytes(_wl_block612);



	private static final byte[] _wl_block613Bytes = _getBytes(_wl_block613);



	private static final byte[] _wl_block614Bytes = _getBytes(_wl_block614);



	private static final byte[] _wl_block615Bytes = _getBytes(_wl_block615);



	private static final byte[] _wl_block616Bytes = _getBytes(_wl_block616);



	private static final byte[] _wl_block617Bytes = _getBytes(_wl_block617);



	private static final byte[] _wl_block618Bytes = _getBytes(_wl_block618);



	private static final byte[] _wl_block619Bytes = _getBytes(_wl_block619);



	private static final byte[] _wl_block620Bytes = _getBytes(_wl_block620);



	private static final byte[] _wl_block621Bytes = _getBytes(_wl_block621);



	private static final byte[] _wl_block622Bytes = _getBytes(_wl_block622);



	private static final byte[] _wl_block623Bytes = _getBytes(_wl_block623);



	private static final byte[] _wl_block624Bytes = _getBytes(_wl_block624);



	private static final byte[] _wl_block625Bytes = _getBytes(_wl_block625);



	private static final byte[] _wl_block626Bytes = _getBytes(_wl_block626);



	private static final byte[] _wl_block627Bytes = _getBytes(_wl_block627);



	private static final byte[] _wl_block628Bytes = _getBytes(_wl_block628);



	private static final byte[] _wl_block629Bytes = _getBytes(_wl_block629);



	private static final byte[] _wl_block630Bytes = _getBytes(_wl_block630);



	private static final byte[] _wl_block631Bytes = _getBytes(_wl_block631);



	private static final byte[] _wl_block632Bytes = _getBytes(_wl_block632);



	private static final byte[] _wl_block633Bytes = _getBytes(_wl_block633);



	private static final byte[] _wl_block634Bytes = _getBytes(_wl_block634);



	private static final byte[] _wl_block635Bytes = _getBytes(_wl_block635);



	private static final byte[] _wl_block636Bytes = _getBytes(_wl_block636);



	private static final byte[] _wl_block637Bytes = _getBytes(_wl_block637);



	private static final byte[] _wl_block638Bytes = _getBytes(_wl_block638);



	private static final byte[] _wl_block639Bytes = _getBytes(_wl_block639);



	private static final byte[] _wl_block640Bytes = _getBytes(_wl_block640);



	private static final byte[] _wl_block641Bytes = _getBytes(_wl_block641);



	private static final byte[] _wl_block642Bytes = _getBytes(_wl_block642);



	private static final byte[] _wl_block643Bytes = _getBytes(_wl_block643);



	private static final byte[] _wl_block644Bytes = _getBytes(_wl_block644);



	private static final byte[] _wl_block645Bytes = _getBytes(_wl_block645);



	private static final byte[] _wl_block646Bytes = _getBytes(_wl_block646);



	private static final byte[] _wl_block647Bytes = _getBytes(_wl_block647);



	private static final byte[] _wl_block648Bytes = _getBytes(_wl_block648);



	private static final byte[] _wl_block649Bytes = _getBytes(_wl_block649);



	private static final byte[] _wl_block650Bytes = _getBytes(_wl_block650);



	private static final byte[] _wl_block651Bytes = _getBytes(_wl_block651);



	private static final byte[] _wl_block652Bytes = _getBytes(_wl_block652);



	private static final byte[] _wl_block653Bytes = _getBytes(_wl_block653);



	private static final byte[] _wl_block654Bytes = _getBytes(_wl_block654);



	private static final byte[] _wl_block655Bytes = _getBytes(_wl_block655);



	private static final byte[] _wl_block656Bytes = _getBytes(_wl_block656);



	private static final byte[] _wl_block657Bytes = _getBytes(_wl_block657);



	private static final byte[] _wl_block658Bytes = _getBytes(_wl_block658);



	private static final byte[] _wl_block659Bytes = _getBytes(_wl_block659);



	private static final byte[] _wl_block660Bytes = _getBytes(_wl_block660);



	private static final byte[] _wl_block661Bytes = _getBytes(_wl_block661);



	private static final byte[] _wl_block662Bytes = _getBytes(_wl_block662);



	private static final byte[] _wl_block663Bytes = _getBytes(_wl_block663);



	private static final byte[] _wl_block664Bytes = _getBytes(_wl_block664);



	private static final byte[] _wl_block665Bytes = _getBytes(_wl_block665);



	private static final byte[] _wl_block666Bytes = _getBytes(_wl_block666);



	private static final byte[] _wl_block667Bytes = _getBytes(_wl_block667);



	private static final byte[] _wl_block668Bytes = _getBytes(_wl_block668);



	private static final byte[] _wl_block669Bytes = _getBytes(_wl_block669);
}
