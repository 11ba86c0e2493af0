package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page class for the help errors page. It holds the page's fixed HTML as constant fragments, each
 * kept both as a String and as a byte array. Every field is static final, so it is set once when
 * the class is initialised and shared by all requests and threads. The byte arrays themselves stay
 * mutable: writing into one would change the output of every later request.
 */
public final class __errors extends JspBase implements StaleIndicator {

	/**
	 * This byte array is built directly from a literal, with no matching String field. The markup
	 * exists only here, so any change to it has to be made in this literal.
	 */
	private final static byte[]  _wl_block871Bytes = _getBytes("</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-020\">");


	/**
	 * Even-numbered blocks all hold the same text: they close the subtitle anchor, cell and row,
	 * then open a body row with an open paragraph. They are separate fields, so editing one
	 * changes only the spot where that field is written. Its identical siblings must be edited one
	 * by one to keep the page consistent.
	 */
	private final static java.lang.String  _wl_block872 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	/**
	 * _wl_block872 is a static final String initialised from a literal, which makes it a constant
	 * variable. Its value is inlined at compile time, so this initialiser sees the full text no
	 * matter where the String field sits in the class. Every other String and byte pair here
	 * relies on the same rule.
	 */
	private final static byte[]  _wl_block872Bytes = _getBytes(_wl_block872 );


	/**
	 * Odd-numbered blocks all follow one pattern. Each closes the body paragraph, cell and row
	 * left open by the block before it, then opens a subtitle row whose anchor is named "08-" plus
	 * a number. The anchor is left open for the following even-numbered block to close. For
	 * example, this block opens anchor 08-021, and block 874 closes it and opens the next body
	 * paragraph. Because every block closes tags opened by its neighbour, dropping or reordering
	 * one block leaves a row or anchor unclosed in the page.
	 */
	private final static java.lang.String  _wl_block873 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-021\">";

	private final static byte[]  _wl_block873Bytes = _getBytes(_wl_block873 );


	private final static java.lang.String  _wl_block874 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block874Bytes = _getBytes(_wl_block874 );


	/**
	 * The numeric part of the anchor name is what a link into this page uses as its fragment.
	 * Changing it here breaks any link that points at the old name.
	 */
	private final static java.lang.String  _wl_block875 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-022\">";

	private final static byte[]  _wl_block875Bytes = _getBytes(_wl_block875 );


	private final static java.lang.String  _wl_block876 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block876Bytes = _getBytes(_wl_block876 );


	private final static java.lang.String  _wl_block877 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-023\">";

	private final static byte[]  _wl_block877Bytes = _getBytes(_wl_block877 );


	private final static java.lang.String  _wl_block878 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block878Bytes = _getBytes(_wl_block878 );


	private final static java.lang.String  _wl_block879 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-024\">";

	private final static byte[]  _wl_block879Bytes = _getBytes(_wl_block879 );


	private final static java.lang.String  _wl_block880 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block880Bytes = _getBytes(_wl_block880 );


	private final static java.lang.String  _wl_block881 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-025\">";

	private final static byte[]  _wl_block881Bytes = _getBytes(_wl_block881 );


	private final static java.lang.String  _wl_block882 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block882Bytes = _getBytes(_wl_block882 );


	private final static java.lang.String  _wl_block883 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-026\">";

	private final static byte[]  _wl_block883Bytes = _getBytes(_wl_block883 );


	private final static java.lang.String  _wl_block884 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block884Bytes = _getBytes(_wl_block884 );


	private final static java.lang.String  _wl_block885 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-027\">";

	private final static byte[]  _wl_block885Bytes = _getBytes(_wl_block885 );


	private final static java.lang.String  _wl_block886 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block886Bytes = _getBytes(_wl_block886 );


	private final static java.lang.String  _wl_block887 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-028\">";

	private final static byte[]  _wl_block887Bytes = _getBytes(_wl_block887 );


	private final static java.lang.String  _wl_block888 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block888Bytes = _getBytes(_wl_block888 );


	private final static java.lang.String  _wl_block889 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-029\">";

	private final static byte[]  _wl_block889Bytes = _getBytes(_wl_block889 );


	private final static java.lang.String  _wl_block890 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block890Bytes = _getBytes(_wl_block890 );


	private final static java.lang.String  _wl_block891 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-030\">";

	private final static byte[]  _wl_block891Bytes = _getBytes(_wl_block891 );


	private final static java.lang.String  _wl_block892 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block892Bytes = _getBytes(_wl_block892 );


	private final static java.lang.String  _wl_block893 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-031\">";

	private final static byte[]  _wl_block893Bytes = _getBytes(_wl_block893 );


	private final static java.lang.String  _wl_block894 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block894Bytes = _getBytes(_wl_block894 );


	private final static java.lang.String  _wl_block895 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-032\">";

	private final static byte[]  _wl_block895Bytes = _getBytes(_wl_block895 );


	private final static java.lang.String  _wl_block896 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block896Bytes = _getBytes(_wl_block896 );


	private final static java.lang.String  _wl_block897 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-033\">";

	private final static byte[]  _wl_block897Bytes = _getBytes(_wl_block897 );


	private final static java.lang.String  _wl_block898 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block898Bytes = _getBytes(_wl_block898 );


	private final static java.lang.String  _wl_block899 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-034\">";

	private final static byte[]  _wl_block899Bytes = _getBytes(_wl_block899 );


	private final static java.lang.String  _wl_block900 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block900Bytes = _getBytes(_wl_block900 );


	private final static java.lang.String  _wl_block901 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-035\">";

	private final static byte[]  _wl_block901Bytes = _getBytes(_wl_block901 );


	private final static java.lang.String  _wl_block902 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block902Bytes = _getBytes(_wl_block902 );


	private final static java.lang.String  _wl_block903 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-036\">";

	private final static byte[]  _wl_block903Bytes = _getBytes(_wl_block903 );


	private final static java.lang.String  _wl_block904 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block904Bytes = _getBytes(_wl_block904 );


	private final static java.lang.String  _wl_block905 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-037\">";

	private final static byte[]  _wl_block905Bytes = _getBytes(_wl_block905 );


	private final static java.lang.String  _wl_block906 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block906Bytes = _getBytes(_wl_block906 );


	private final static java.lang.String  _wl_block907 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-035\">";

	private final static byte[]  _wl_block907Bytes = _getBytes(_wl_block907 );


	private final static java.lang.String  _wl_block908 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block908Bytes = _getBytes(_wl_block908 );


	private final static java.lang.String  _wl_block909 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-036\">";

	private final static byte[]  _wl_block909Bytes = _getBytes(_wl_block909 );


	private final static java.lang.String  _wl_block910 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block910Bytes = _getBytes(_wl_block910 );


	private final static java.lang.String  _wl_block911 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-037\">";

	private final static byte[]  _wl_block911Bytes = _getBytes(_wl_block911 );


	private final static java.lang.String  _wl_block912 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block912Bytes = _getBytes(_wl_block912 );


	private final static java.lang.String  _wl_block913 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-038\">";

	private final static byte[]  _wl_block913Bytes = _getBytes(_wl_block913 );


	private final static java.lang.String  _wl_block914 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block914Bytes = _getBytes(_wl_block914 );


	private final static java.lang.String  _wl_block915 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-039\">";

	private final static byte[]  _wl_block915Bytes = _getBytes(_wl_block915 );


	private final static java.lang.String  _wl_block916 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block916Bytes = _getBytes(_wl_block916 );


	private final static java.lang.String  _wl_block917 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-040\">";

	private final static byte[]  _wl_block917Bytes = _getBytes(_wl_block917 );


	private final static java.lang.String  _wl_block918 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block918Bytes = _getBytes(_wl_block918 );


	private final static java.lang.String  _wl_block919 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-041\">";

	private final static byte[]  _wl_block919Bytes = _getBytes(_wl_block919 );


	private final static java.lang.String  _wl_block920 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block920Bytes = _getBytes(_wl_block920 );


	private final static java.lang.String  _wl_block921 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-042\">";

	private final static byte[]  _wl_block921Bytes = _getBytes(_wl_block921 );


	private final static java.lang.String  _wl_block922 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block922Bytes = _getBytes(_wl_block922 );


	private final static java.lang.String  _wl_block923 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-043\">";

	private final static byte[]  _wl_block923Bytes = _getBytes(_wl_block923 );


	private final static java.lang.String  _wl_block924 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block924Bytes = _getBytes(_wl_block924 );


	private final static java.lang.String  _wl_block925 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-044\">";

	private final static byte[]  _wl_block925Bytes = _getBytes(_wl_block925 );


	private final static java.lang.String  _wl_block926 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block926Bytes = _getBytes(_wl_block926 );


	private final static java.lang.String  _wl_block927 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-045\">";

	private final static byte[]  _wl_block927Bytes = _getBytes(_wl_block927 );


	private final static java.lang.String  _wl_block928 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block928Bytes = _getBytes(_wl_block928 );


	private final static java.lang.String  _wl_block929 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-046\">";

	private final static byte[]  _wl_block929Bytes = _getBytes(_wl_block929 );


	private final static java.lang.String  _wl_block930 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block930Bytes = _getBytes(_wl_block930 );


	private final static java.lang.String  _wl_block931 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-047\">";

	private final static byte[]  _wl_block931Bytes = _getBytes(_wl_block931 );


	private final static java.lang.String  _wl_block932 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block932Bytes = _getBytes(_wl_block932 );


	private final static java.lang.String  _wl_block933 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-048\">";

	private final static byte[]  _wl_block933Bytes = _getBytes(_wl_block933 );


	private final static java.lang.String  _wl_block934 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block934Bytes = _getBytes(_wl_block934 );


	private final static java.lang.String  _wl_block935 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-049\">";

	private final static byte[]  _wl_block935Bytes = _getBytes(_wl_block935 );


	private final static java.lang.String  _wl_block936 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

	private final static byte[]  _wl_block936Bytes = _getBytes(_wl_block936 );


	private final static java.lang.String  _wl_block937 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-050\">";

	private final static byte[]  _wl_block937Bytes = _getBytes(_wl_block937 );


	/**
	 * This is the last fragment shown, and it ends inside an open "<p>" in an open body cell and
	 * row. Whatever is written after it must close that paragraph, cell and row, or the table
	 * markup stays unbalanced.
	 */
	private final static java.lang.String  _wl_block938 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";

}
