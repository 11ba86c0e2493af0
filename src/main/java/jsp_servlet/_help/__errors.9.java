package jsp_servlet._help;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds the fixed HTML fragments for a help page of error entries, one table row per entry. Each
 * entry is a subtitle row carrying an in-page anchor, followed by a body row. Odd-numbered blocks
 * close one body paragraph and open the next subtitle anchor. Even-numbered blocks close that
 * anchor and open its body paragraph. Text placed between them must keep that nesting balanced.
 */
public final class __errors extends JspBase implements StaleIndicator
{

  /**
   * Unlike the blocks below, this one has no String constant of its own and takes its literal
   * directly. Editing its markup means changing this line, since no other field feeds it.
   */
  private final static byte[] _wl_block938Bytes = _getBytes("</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>");


  /**
   * Closes the preceding body paragraph and the row, then opens the subtitle row and an anchor
   * named 08-051. The anchor element stays open, so whatever follows must end with a fragment that
   * begins with a closing anchor tag.
   */
  private final static String _wl_block939 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-051\">";
  /**
   * Each byte array is derived once from its String when the class is initialised. Changing the
   * String is enough to change the bytes. The array itself is still mutable because final only
   * fixes the reference. Writing into it would alter the output of every request that uses this
   * class.
   */
  private final static byte[] _wl_block939Bytes = _getBytes(_wl_block939);


  /**
   * Closes the anchor and subtitle row and opens the body paragraph. This text is identical across
   * all even-numbered blocks, but each is a separate field, so a markup change must be applied to
   * every one of them.
   */
  private final static String _wl_block940 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block940Bytes = _getBytes(_wl_block940);


  /**
   * Anchor names act as fragment targets, so a link ending in #08-052 lands here. HTML expects
   * each name to be unique within the page. A renumbered or duplicated name would send such links
   * to the wrong entry or nowhere.
   */
  private final static String _wl_block941 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-052\">";
  private final static byte[] _wl_block941Bytes = _getBytes(_wl_block941);


  private final static String _wl_block942 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block942Bytes = _getBytes(_wl_block942);


  private final static String _wl_block943 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-053\">";
  private final static byte[] _wl_block943Bytes = _getBytes(_wl_block943);


  private final static String _wl_block944 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block944Bytes = _getBytes(_wl_block944);


  private final static String _wl_block945 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-054\">";
  private final static byte[] _wl_block945Bytes = _getBytes(_wl_block945);


  private final static String _wl_block946 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block946Bytes = _getBytes(_wl_block946);


  private final static String _wl_block947 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"08-055\">";
  private final static byte[] _wl_block947Bytes = _getBytes(_wl_block947);


  private final static String _wl_block948 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block948Bytes = _getBytes(_wl_block948);


  /**
   * The anchor sequence does not follow numeric order. 24-001 sits between the 08 and 21 groups,
   * and 23 follows 400. Page order is fixed by field order, not by the names, so reordering
   * entries means moving whole pairs of blocks together.
   */
  private final static String _wl_block949 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"24-001\">";
  private final static byte[] _wl_block949Bytes = _getBytes(_wl_block949);


  private final static String _wl_block950 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block950Bytes = _getBytes(_wl_block950);


  /**
   * The 21 group starts at 21-002, with no 21-001 anchor among these blocks.
   */
  private final static String _wl_block951 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-002\">";
  private final static byte[] _wl_block951Bytes = _getBytes(_wl_block951);


  private final static String _wl_block952 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block952Bytes = _getBytes(_wl_block952);


  private final static String _wl_block953 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-003\">";
  private final static byte[] _wl_block953Bytes = _getBytes(_wl_block953);


  private final static String _wl_block954 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block954Bytes = _getBytes(_wl_block954);


  private final static String _wl_block955 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-004\">";
  private final static byte[] _wl_block955Bytes = _getBytes(_wl_block955);


  private final static String _wl_block956 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block956Bytes = _getBytes(_wl_block956);


  private final static String _wl_block957 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-005\">";
  private final static byte[] _wl_block957Bytes = _getBytes(_wl_block957);


  private final static String _wl_block958 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block958Bytes = _getBytes(_wl_block958);


  private final static String _wl_block959 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-006\">";
  private final static byte[] _wl_block959Bytes = _getBytes(_wl_block959);


  private final static String _wl_block960 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block960Bytes = _getBytes(_wl_block960);


  private final static String _wl_block961 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-007\">";
  private final static byte[] _wl_block961Bytes = _getBytes(_wl_block961);


  private final static String _wl_block962 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block962Bytes = _getBytes(_wl_block962);


  private final static String _wl_block963 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"21-008\">";
  private final static byte[] _wl_block963Bytes = _getBytes(_wl_block963);


  private final static String _wl_block964 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block964Bytes = _getBytes(_wl_block964);


  /**
   * The 400 group runs from 400-001 to 400-014, two blocks per entry. That covers blocks 965
   * through 992.
   */
  private final static String _wl_block965 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-001\">";
  private final static byte[] _wl_block965Bytes = _getBytes(_wl_block965);


  private final static String _wl_block966 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block966Bytes = _getBytes(_wl_block966);


  private final static String _wl_block967 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-002\">";
  private final static byte[] _wl_block967Bytes = _getBytes(_wl_block967);


  private final static String _wl_block968 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block968Bytes = _getBytes(_wl_block968);


  private final static String _wl_block969 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-003\">";
  private final static byte[] _wl_block969Bytes = _getBytes(_wl_block969);


  private final static String _wl_block970 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block970Bytes = _getBytes(_wl_block970);


  private final static String _wl_block971 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-004\">";
  private final static byte[] _wl_block971Bytes = _getBytes(_wl_block971);


  private final static String _wl_block972 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block972Bytes = _getBytes(_wl_block972);


  private final static String _wl_block973 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-005\">";
  private final static byte[] _wl_block973Bytes = _getBytes(_wl_block973);


  private final static String _wl_block974 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block974Bytes = _getBytes(_wl_block974);


  private final static String _wl_block975 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-006\">";
  private final static byte[] _wl_block975Bytes = _getBytes(_wl_block975);


  private final static String _wl_block976 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block976Bytes = _getBytes(_wl_block976);


  private final static String _wl_block977 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-007\">";
  private final static byte[] _wl_block977Bytes = _getBytes(_wl_block977);


  private final static String _wl_block978 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block978Bytes = _getBytes(_wl_block978);


  private final static String _wl_block979 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-008\">";
  private final static byte[] _wl_block979Bytes = _getBytes(_wl_block979);


  private final static String _wl_block980 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block980Bytes = _getBytes(_wl_block980);


  private final static String _wl_block981 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-009\">";
  private final static byte[] _wl_block981Bytes = _getBytes(_wl_block981);


  private final static String _wl_block982 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block982Bytes = _getBytes(_wl_block982);


  private final static String _wl_block983 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-010\">";
  private final static byte[] _wl_block983Bytes = _getBytes(_wl_block983);


  private final static String _wl_block984 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block984Bytes = _getBytes(_wl_block984);


  private final static String _wl_block985 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-011\">";
  private final static byte[] _wl_block985Bytes = _getBytes(_wl_block985);


  private final static String _wl_block986 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block986Bytes = _getBytes(_wl_block986);


  private final static String _wl_block987 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-012\">";
  private final static byte[] _wl_block987Bytes = _getBytes(_wl_block987);


  private final static String _wl_block988 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block988Bytes = _getBytes(_wl_block988);


  private final static String _wl_block989 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-013\">";
  private final static byte[] _wl_block989Bytes = _getBytes(_wl_block989);


  private final static String _wl_block990 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block990Bytes = _getBytes(_wl_block990);


  private final static String _wl_block991 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"400-014\">";
  private final static byte[] _wl_block991Bytes = _getBytes(_wl_block991);


  private final static String _wl_block992 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block992Bytes = _getBytes(_wl_block992);


  /**
   * The 23 group runs from 23-001 to 23-006, and its last entry ends with block 1004.
   */
  private final static String _wl_block993 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-001\">";
  private final static byte[] _wl_block993Bytes = _getBytes(_wl_block993);


  private final static String _wl_block994 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block994Bytes = _getBytes(_wl_block994);


  private final static String _wl_block995 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-002\">";
  private final static byte[] _wl_block995Bytes = _getBytes(_wl_block995);


  private final static String _wl_block996 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block996Bytes = _getBytes(_wl_block996);


  private final static String _wl_block997 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-003\">";
  private final static byte[] _wl_block997Bytes = _getBytes(_wl_block997);


  private final static String _wl_block998 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block998Bytes = _getBytes(_wl_block998);


  private final static String _wl_block999 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-004\">";
  private final static byte[] _wl_block999Bytes = _getBytes(_wl_block999);


  private final static String _wl_block1000 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block1000Bytes = _getBytes(_wl_block1000);


  private final static String _wl_block1001 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-005\">";
  private final static byte[] _wl_block1001Bytes = _getBytes(_wl_block1001);


  private final static String _wl_block1002 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block1002Bytes = _getBytes(_wl_block1002);


  private final static String _wl_block1003 = "</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"23-006\">";
  private final static byte[] _wl_block1003Bytes = _getBytes(_wl_block1003);


  /**
   * This is the last fragment here. It leaves a body paragraph, its cell and its row open. The
   * markup written after it must close them so the table stays well formed.
   */
  private final static String _wl_block1004 = "</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>";
  private final static byte[] _wl_block1004Bytes = _getBytes(_wl_block1004);


}
