package jsp_servlet._help;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

// Static constant fields for a run of generated HTML text blocks, each stored
// as a string and as its byte form.
public final class __errors extends 
    JspBase
    implements StaleIndicator {

	/**
	 * This byte form is built from its own literal rather than from a String field. Its text
	 * matches _wl_block404 and the other closing blocks, but edits to those do not reach it, so
	 * each copy has to be changed by hand.
	 */
	private static final byte[]		_wl_block402Bytes	= _getBytes( "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" );

	/**
	 * Odd-numbered blocks close the previous body paragraph with "</p><br>" and open a subtitle
	 * row whose anchor is left open. The following even-numbered block starts with "</a>", so
	 * whatever is written between the two becomes the anchor's text. Swapping or dropping one
	 * block of a pair leaves the tags unbalanced.
	 */
	private static final String		_wl_block403		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"40-007\">";
	/**
	 * The string is a compile-time constant, so its value is inlined here and is never seen as
	 * null, whatever order the fields are declared in. _getBytes is called once for each field,
	 * during class initialization.
	 */
	private static final byte[]		_wl_block403Bytes	= _getBytes( _wl_block403 );

	/**
	 * Even-numbered blocks close the subtitle anchor, paragraph, cell and row, then open a body
	 * cell and paragraph for the next odd-numbered block to close. All even-numbered blocks hold
	 * the same text, but each is a separate constant, so a change to one does not carry over to
	 * the rest.
	 */
	private static final String		_wl_block404		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block404Bytes	= _getBytes( _wl_block404 );

	/**
	 * Anchor names are the targets of fragment links such as "#03-001". Each name must stay unique
	 * on the page, because a browser goes to the first matching anchor and a later duplicate
	 * cannot be reached.
	 */
	private static final String		_wl_block405		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-001\">";
	private static final byte[]		_wl_block405Bytes	= _getBytes( _wl_block405 );

	private static final String		_wl_block406		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block406Bytes	= _getBytes( _wl_block406 );

	private static final String		_wl_block407		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-002\">";
	private static final byte[]		_wl_block407Bytes	= _getBytes( _wl_block407 );

	private static final String		_wl_block408		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block408Bytes	= _getBytes( _wl_block408 );

	private static final String		_wl_block409		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"03-003\">";
	private static final byte[]		_wl_block409Bytes	= _getBytes( _wl_block409 );

	private static final String		_wl_block410		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block410Bytes	= _getBytes( _wl_block410 );

	/**
	 * Names run in ascending order within each prefix. Here the prefix changes from 03 to 12, and
	 * the number after the dash restarts at 001.
	 */
	private static final String		_wl_block411		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-001\">";
	private static final byte[]		_wl_block411Bytes	= _getBytes( _wl_block411 );

	private static final String		_wl_block412		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block412Bytes	= _getBytes( _wl_block412 );

	private static final String		_wl_block413		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-002\">";
	private static final byte[]		_wl_block413Bytes	= _getBytes( _wl_block413 );

	private static final String		_wl_block414		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block414Bytes	= _getBytes( _wl_block414 );

	private static final String		_wl_block415		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-003\">";
	private static final byte[]		_wl_block415Bytes	= _getBytes( _wl_block415 );

	private static final String		_wl_block416		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block416Bytes	= _getBytes( _wl_block416 );

	private static final String		_wl_block417		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-004\">";
	private static final byte[]		_wl_block417Bytes	= _getBytes( _wl_block417 );

	private static final String		_wl_block418		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block418Bytes	= _getBytes( _wl_block418 );

	private static final String		_wl_block419		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-005\">";
	private static final byte[]		_wl_block419Bytes	= _getBytes( _wl_block419 );

	private static final String		_wl_block420		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block420Bytes	= _getBytes( _wl_block420 );

	private static final String		_wl_block421		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-006\">";
	private static final byte[]		_wl_block421Bytes	= _getBytes( _wl_block421 );

	private static final String		_wl_block422		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block422Bytes	= _getBytes( _wl_block422 );

	private static final String		_wl_block423		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-007\">";
	private static final byte[]		_wl_block423Bytes	= _getBytes( _wl_block423 );

	private static final String		_wl_block424		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block424Bytes	= _getBytes( _wl_block424 );

	private static final String		_wl_block425		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-008\">";
	private static final byte[]		_wl_block425Bytes	= _getBytes( _wl_block425 );

	private static final String		_wl_block426		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block426Bytes	= _getBytes( _wl_block426 );

	private static final String		_wl_block427		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-009\">";
	private static final byte[]		_wl_block427Bytes	= _getBytes( _wl_block427 );

	private static final String		_wl_block428		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block428Bytes	= _getBytes( _wl_block428 );

	private static final String		_wl_block429		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-010\">";
	private static final byte[]		_wl_block429Bytes	= _getBytes( _wl_block429 );

	private static final String		_wl_block430		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block430Bytes	= _getBytes( _wl_block430 );

	private static final String		_wl_block431		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-011\">";
	private static final byte[]		_wl_block431Bytes	= _getBytes( _wl_block431 );

	private static final String		_wl_block432		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block432Bytes	= _getBytes( _wl_block432 );

	private static final String		_wl_block433		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-012\">";
	private static final byte[]		_wl_block433Bytes	= _getBytes( _wl_block433 );

	private static final String		_wl_block434		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block434Bytes	= _getBytes( _wl_block434 );

	private static final String		_wl_block435		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-013\">";
	private static final byte[]		_wl_block435Bytes	= _getBytes( _wl_block435 );

	private static final String		_wl_block436		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block436Bytes	= _getBytes( _wl_block436 );

	private static final String		_wl_block437		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-014\">";
	private static final byte[]		_wl_block437Bytes	= _getBytes( _wl_block437 );

	private static final String		_wl_block438		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block438Bytes	= _getBytes( _wl_block438 );

	private static final String		_wl_block439		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-015\">";
	private static final byte[]		_wl_block439Bytes	= _getBytes( _wl_block439 );

	private static final String		_wl_block440		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block440Bytes	= _getBytes( _wl_block440 );

	private static final String		_wl_block441		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-016\">";
	private static final byte[]		_wl_block441Bytes	= _getBytes( _wl_block441 );

	private static final String		_wl_block442		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block442Bytes	= _getBytes( _wl_block442 );

	private static final String		_wl_block443		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-017\">";
	private static final byte[]		_wl_block443Bytes	= _getBytes( _wl_block443 );

	private static final String		_wl_block444		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block444Bytes	= _getBytes( _wl_block444 );

	private static final String		_wl_block445		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-018\">";
	private static final byte[]		_wl_block445Bytes	= _getBytes( _wl_block445 );

	private static final String		_wl_block446		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block446Bytes	= _getBytes( _wl_block446 );

	private static final String		_wl_block447		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-019\">";
	private static final byte[]		_wl_block447Bytes	= _getBytes( _wl_block447 );

	private static final String		_wl_block448		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block448Bytes	= _getBytes( _wl_block448 );

	private static final String		_wl_block449		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-020\">";
	private static final byte[]		_wl_block449Bytes	= _getBytes( _wl_block449 );

	private static final String		_wl_block450		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block450Bytes	= _getBytes( _wl_block450 );

	private static final String		_wl_block451		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-021\">";
	private static final byte[]		_wl_block451Bytes	= _getBytes( _wl_block451 );

	private static final String		_wl_block452		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block452Bytes	= _getBytes( _wl_block452 );

	private static final String		_wl_block453		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"12-022\">";
	private static final byte[]		_wl_block453Bytes	= _getBytes( _wl_block453 );

	private static final String		_wl_block454		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block454Bytes	= _getBytes( _wl_block454 );

	/**
	 * The prefix changes from 12 to 14, and numbering restarts at 001. A new entry in either group
	 * needs a number not already used under that prefix.
	 */
	private static final String		_wl_block455		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-001\">";
	private static final byte[]		_wl_block455Bytes	= _getBytes( _wl_block455 );

	private static final String		_wl_block456		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block456Bytes	= _getBytes( _wl_block456 );

	private static final String		_wl_block457		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-002\">";
	private static final byte[]		_wl_block457Bytes	= _getBytes( _wl_block457 );

	private static final String		_wl_block458		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block458Bytes	= _getBytes( _wl_block458 );

	private static final String		_wl_block459		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-003\">";
	private static final byte[]		_wl_block459Bytes	= _getBytes( _wl_block459 );

	private static final String		_wl_block460		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block460Bytes	= _getBytes( _wl_block460 );

	private static final String		_wl_block461		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-004\">";
	private static final byte[]		_wl_block461Bytes	= _getBytes( _wl_block461 );

	private static final String		_wl_block462		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block462Bytes	= _getBytes( _wl_block462 );

	private static final String		_wl_block463		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-005\">";
	private static final byte[]		_wl_block463Bytes	= _getBytes( _wl_block463 );

	private static final String		_wl_block464		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block464Bytes	= _getBytes( _wl_block464 );

	private static final String		_wl_block465		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-006\">";
	private static final byte[]		_wl_block465Bytes	= _getBytes( _wl_block465 );

	private static final String		_wl_block466		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block466Bytes	= _getBytes( _wl_block466 );

	private static final String		_wl_block467		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-007\">";
	private static final byte[]		_wl_block467Bytes	= _getBytes( _wl_block467 );

	private static final String		_wl_block468		= "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
	private static final byte[]		_wl_block468Bytes	= _getBytes( _wl_block468 );

	/**
	 * Like the other odd-numbered blocks, this one ends inside an open anchor. The text written
	 * after it must be followed by a block that begins with "</a>", or the anchor and its row stay
	 * unclosed.
	 */
	private static final String		_wl_block469		= "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"14-008\">";

}
