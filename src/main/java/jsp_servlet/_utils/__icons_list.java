/*
 * Renders a fixed HTML help page that lists product icons in six anchored sections, as a WebLogic
 * JSP servlet. _jspService sends a fixed sequence of text blocks through writeText. For each
 * block, writeText either passes its ISO8859_1 bytes, computed once at class load by toBytes,
 * straight to the byte writer, or prints the string so the writer encodes it. The byte path is
 * taken only when the response charset is one of a few single-byte names and the static
 * encodedBytesOk flag is still set; toBytes clears that flag if the charset is missing. Midway,
 * the session gets an AustinContext under "ctx" if it lacks one.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet class for a single page. The container calls _jspService once per request and can ask
 * _isStale whether the page resource is stale. All output text lives in static final fields built
 * during class initialisation, so instances carry no per-request state. Concurrent requests share
 * only those read-only byte arrays and the encodedBytesOk flag.
 */
public final class __icons_list extends JspBase implements StaleIndicator {


  /**
   * Revision-control header keyword, held as a package-visible compile-time constant string.
   */
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/icons_list.jsp#1 $";
  /**
   * The $Name$ keyword is stored unexpanded, exactly as written in the literal.
   */
  static final String cvsTagName = "$Name$";

  /**
   * Instance form of the staleness check that StaleIndicator requires. It gets the ServletContext
   * from this servlet's config and casts it to StaleChecker, so the container's context object
   * must implement that interface or the cast throws ClassCastException. The resource path and the
   * three trailing arguments must stay identical to those in _staticIsStale, or the two checks
   * could give different answers for the same page.
   */
  public boolean _isStale() {

        // getServletConfig returns the config that init stored, so this check relies on the
        // servlet having been initialised. The context is looked up again on every call rather
        // than cached in a field.
        ServletContext application = getServletConfig().getServletContext();
    // The fixed long and the two strings after the path go to the checker unchanged; this method
    // never compares them itself. Only the checker's boolean decides the result.
    if (((StaleChecker)application).isResourceStale("/utils/icons_list.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    // The if-return-true followed by return false amounts to returning the checker's result
    // directly: true when it reports the resource stale, false otherwise.
    return false;
  }

  /**
   * Static twin of _isStale that takes the checker as a parameter, so a caller can test staleness
   * with no instance of this servlet and no servlet config. A null checker makes the call below
   * throw NullPointerException.
   */
  public static boolean _staticIsStale(StaleChecker checker) {

    // Same resource path and the same three trailing arguments as in _isStale; an edit to one call
    // site must be copied to the other.
    if (checker.isResourceStale("/utils/icons_list.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    // Reached whenever the checker reports the resource as not stale.
    return false;
  }




  /**
   * Writes one static text block, choosing between two equal forms of it: s is the string, and b
   * is the same text already encoded as ISO8859_1. The byte path skips character encoding per
   * request, while the string path lets the JspWriter encode s with the response charset. Both
   * arguments must hold the same text, or the page would differ with the charset in force.
   * Example: with charset Cp1252, block1Bytes, one 0x0A byte, is written; with UTF-8, "\n" is
   * printed instead.
   */
  private static void writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
    // Both tests are needed. encodedBytesOk false means b may be null after a failed toBytes, and
    // a changed response encoding means the ready-made bytes may not match the charset the client
    // decodes with. The cast assumes the writer from the page context is a ByteWriter; if not,
    // ClassCastException reaches the catch in _jspService.
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((ByteWriter)out).write(b, s);
    else
      out.print(s);
  }

  /**
   * Returns false when the response charset is one of the listed single-byte names, because the
   * ISO8859_1 bytes built at class load can then be sent as they are, and true for any other
   * value. Matching uses exact, case-sensitive equality, so a lower-case "iso-8859-1" or a null
   * charset counts as changed and sends the block down the string path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    // get the response character encoding and check it against the page encoding
    String respCharset = response.getCharacterEncoding();
    // Each matching test has an empty body and falls out of the chain to return false; only the
    // final else returns true. Trace: "ASCII" matches the fourth test and yields false, while
    // "UTF-8" fails every test and yields true. Because equals is called on the literal, a null
    // respCharset raises no exception and simply yields true.
    if ("ISO-8859-1".equals(respCharset)) {} else
    if ("Cp1252".equals(respCharset)) {} else
    if ("ISO8859_1".equals(respCharset)) {} else
    if ("ASCII".equals(respCharset)) {} else
    if ("ISO8859_1".equals(respCharset)) {} else
      return true;
    // Reached only when respCharset equalled one of the names tested above.
    return false;
  }

  /**
   * Encodes a static text block with ISO8859_1 for the byte-writer path. It runs during static
   * initialisation, once per blockNBytes field, in the order the fields are declared. ISO8859_1
   * maps each character to exactly one byte, so "\n\n\n" becomes a three-byte array. If the
   * charset is unsupported, it returns null and clears encodedBytesOk instead of throwing, so
   * class loading still completes.
   */
  private static byte[] toBytes(String block) {
    // Catching here keeps the checked exception out of the static initialiser. Left to escape, it
    // would surface as ExceptionInInitializerError and leave the class unusable for every request.
    try {
      // The charset literal here equals originalEncoding. The resulting bytes are exactly what the
      // byte path writes, so this encoding must agree with the charset names that
      // hasEncodingChanged accepts and with the iso-8859-1 the page body declares.
      return block.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException u) {
      // Clearing the shared flag turns off the byte path for every block and every later request,
      // not only for the block being encoded, because writeText tests this flag before using any
      // array.
      encodedBytesOk = false;
      // Null is stored in the calling blockNBytes field. writeText only dereferences such a field
      // while encodedBytesOk is true, which no longer holds once this branch has run.
      return null;
    }
  }

  /**
   * Shared mutable static flag, read by writeText and cleared only by toBytes, which runs only
   * from field initialisers. Static initialisers run in textual order, and this declaration comes
   * before every blockNBytes field, so it becomes true before any toBytes call can clear it. Moved
   * below those fields, its initialiser would run last and reset a cleared flag to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Names the charset the static blocks are encoded in. toBytes repeats the literal instead of
   * reading this constant, so a change to one must be made to the other.
   */
  private static final String originalEncoding = "ISO8859_1";
   /**
    * Leading HTML comment carrying a legal notice. Being inside <!-- -->, it reaches the browser
    * but renders nothing. The literal passed with block0Bytes at the first writeText call repeats
    * this text.
    */
   private static final String block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n" +
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    /**
     * ISO8859_1 bytes of the same notice, built once at class load by toBytes; null if that
     * charset is unavailable, in which case encodedBytesOk is false as well.
     */
    private static final byte[] block0Bytes = toBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n" +
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n");
 /**
  * Blocks 1 through 14 each hold a single newline. Together they put fourteen line breaks between
  * the legal notice and the first i18n marker, which is fourteen bytes on the byte path. Browsers
  * treat this whitespace as insignificant, so it changes the response size but not the rendered
  * page.
  */
 private static final String block1 = "\n";
    /**
     * One-element array holding byte 0x0A, since a newline encodes to a single byte in ISO8859_1.
     */
    private static final byte[] block1Bytes = toBytes("\n");
 /**
  * Second lone-newline block. It keeps its own field so that each writeText call in _jspService
  * passes a string and byte array that belong together.
  */
 private static final String block2 = "\n";
    /**
     * Encoded the same way as block1Bytes. getBytes returns a new array, so this is a separate
     * object with equal contents.
     */
    private static final byte[] block2Bytes = toBytes("\n");
 /**
  * Third newline block. A block's number is also its place in the output, since _jspService passes
  * the blocks in ascending order.
  */
 private static final String block3 = "\n";
    /**
     * Computed once when the class initialises; every later request reuses this array instead of
     * encoding the newline again.
     */
    private static final byte[] block3Bytes = toBytes("\n");
 /**
  * Fourth newline block. Removing this pair also means removing its writeText call, which names
  * block4Bytes directly.
  */
 private static final String block4 = "\n";
    /**
     * Like every other newline array, this would be null instead of a single byte if ISO8859_1
     * were unsupported.
     */
    private static final byte[] block4Bytes = toBytes("\n");
 /**
  * Fifth of the fourteen newline blocks.
  */
 private static final String block5 = "\n";
    /**
     * Static final array that every concurrent request reads through writeText; nothing in this
     * class writes to it after initialisation.
     */
    private static final byte[] block5Bytes = toBytes("\n");
 /**
  * Sixth newline block.
  */
 private static final String block6 = "\n";
    /**
     * Single 0x0A byte, matching the "\n" literal passed beside it in _jspService.
     */
    private static final byte[] block6Bytes = toBytes("\n");
 /**
  * Seventh newline block; it sits in the middle of the fourteen-newline run.
  */
 private static final String block7 = "\n";
    /**
     * Byte form of block7, built by toBytes in declaration order after block6Bytes.
     */
    private static final byte[] block7Bytes = toBytes("\n");
 /**
  * Eighth newline block.
  */
 private static final String block8 = "\n";
    /**
     * One byte long on success, so the byte path and the string path write the same single
     * character here.
     */
    private static final byte[] block8Bytes = toBytes("\n");
 /**
  * Ninth newline block.
  */
 private static final String block9 = "\n";
    /**
     * Encoded at class load; any failure here would already have cleared encodedBytesOk for the
     * whole class.
     */
    private static final byte[] block9Bytes = toBytes("\n");
 /**
  * Tenth newline block.
  */
 private static final String block10 = "\n";
    /**
     * Byte form of block10, one 0x0A byte.
     */
    private static final byte[] block10Bytes = toBytes("\n");
 /**
  * Eleventh newline block.
  */
 private static final String block11 = "\n";
    /**
     * Its matching writeText call passes the literal "\n", not this string field; the two must
     * keep the same text.
     */
    private static final byte[] block11Bytes = toBytes("\n");
 /**
  * Twelfth newline block.
  */
 private static final String block12 = "\n";
    /**
     * Single-byte array for block12.
     */
    private static final byte[] block12Bytes = toBytes("\n");
 /**
  * Thirteenth newline block.
  */
 private static final String block13 = "\n";
    /**
     * Byte form of block13, used only while encodedBytesOk is true.
     */
    private static final byte[] block13Bytes = toBytes("\n");
 /**
  * Fourteenth and last lone-newline block before the i18n marker.
  */
 private static final String block14 = "\n";
    /**
     * Final byte of the fourteen-newline run; the next block opens the i18n region.
     */
    private static final byte[] block14Bytes = toBytes("\n");
/**
 * Opens an i18n region with an HTML comment marker; the empty string concatenated after it adds
 * nothing. block16 writes the closing marker, and the session-context step runs between the two in
 * _jspService.
 */
private static final String block15 = "\n<!--i18n_begin by devuser, 2004-07-19 -->\n" +
""      ;
    /**
     * Byte form of block15. It must carry exactly the characters of the literal passed with it at
     * the block15 writeText call.
     */
    private static final byte[] block15Bytes = toBytes("\n<!--i18n_begin by devuser, 2004-07-19 -->\n" +
""      );
 /**
  * Closes the region opened by block15 and wraps a second i18n region around a script tag that
  * loads /js/includefiles/js/tools_js_include.jsp. The browser fetches that script in a separate
  * request when it parses the tag.
  */
 private static final String block16 = "\n<!--i18n_end                            -->\n" +
"<!--i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n" +
""      ;
    /**
     * Bytes for block16. The escaped double quotes in the Java literal encode to ordinary 0x22
     * bytes, so the markup arrives with plain quoted attributes.
     */
    private static final byte[] block16Bytes = toBytes("\n<!--i18n_end                            -->\n" +
"<!--i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n" +
""      );
 /**
  * Lone newline written just after the script include.
  */
 private static final String block17 = "\n";
    /**
     * One 0x0A byte, the byte form of block17.
     */
    private static final byte[] block17Bytes = toBytes("\n");
 /**
  * Three newlines, written just before the request is wrapped in a FuzaoRequest.
  */
 private static final String block18 = "\n\n\n";
    /**
     * Three 0x0A bytes: each newline is one byte in ISO8859_1.
     */
    private static final byte[] block18Bytes = toBytes("\n\n\n");
 /**
  * Two newlines written right after the FuzaoRequest is created.
  */
 private static final String block19 = "\n\n";
    /**
     * Two-byte array for block19.
     */
    private static final byte[] block19Bytes = toBytes("\n\n");
 /**
  * Inline script that stores the browser's current time, in milliseconds since the epoch, in a
  * global initialTime variable. It comes before the <html> tag, so the browser runs it while
  * parsing, ahead of the page body.
  */
 private static final String block20 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n";
    /**
     * Byte form of the initialTime script, all single-byte characters.
     */
    private static final byte[] block20Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n");
 /**
  * The whole visible page in one block. It holds the title, a Content-Type meta tag declaring
  * iso-8859-1, a header bar whose close box calls window.close(), and a row of links to the
  * anchors general, agg, syn, order, admin and tree. Then come one 450-pixel-wide table per
  * section, with pairs of icon and label cells in each row, each followed by a back-to-top link to
  * #buttontop. Renaming an anchor means also changing its link in the top row. The declared
  * iso-8859-1 matches the byte path's encoding.
  */
 private static final String block21 = "\n\n<html>\n" +
"<head>\n" +
"<title>Product Icons</title>\n" +
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n\n" +
"<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10\">\n" +
"<basefont face='Arial, Helvetica, sans-serif'>\n\n" +
"<style>\nA { color:#195584; text-decoration:none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n" +
"<script src=\"/js/tools.js\"></script>\n" +
"<a name=\"buttontop\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">ICONS LIST</font></b></font></td>\n" +
"\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n" +
"        \t</tr></table>\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n" +
"  | <a href=\"#agg\">aggregation &amp; content management</a></font> | <font size=\"2\"><a href=\"#syn\">syndication</a></font>\n" +
"  | <br>\n  <font size=\"2\"><a href=\"#order\">order gateway</a></font> | <font size=\"2\"><a href=\"#admin\">administration</a></font>\n" +
"  | <font size=\"2\"><a href=\"#tree\">tree icons</a></font></font></p>\n\n" +
"\t\n<a name=\"general\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=1 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\t\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;General </font></b></font></td>\n        </tr>\n" +
"     \t\t<tr><td bgcolor='#777777' align=left>\n     \t\t\t\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/home.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_icon.gif\" border=0 width=26 height=26>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Aggregation Module Icon</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Content\n" +
"                  Management Icon </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/syndication_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Syndication\n" +
"                  Module Icon </b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order Gateway Module Icon</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/admin_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Administration Module Icon</b></font></td>\n              </tr>\n            </table>\n" +
"\t\t\t\n          </td>\n        </tr>\n\t\t    </table>\n\t\t</td></tr>\n\t  </table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a> </font></p>\n" +
"<a name=\"agg\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Aggregation &amp; Content Management</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/feeds_item_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Item\n" +
"                  feed </b></font></td>\n                <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/feeds_category_tree_icon.gif\" border=0 width=22 height=22>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category feed</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_item_category_map_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Item to Category mapping feed</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_image_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Image feed</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: pull from supplier database via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Trigo retrieves via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads to Trigo via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_db.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: From database</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_email.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Sent via e-mail</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_current.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Current Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_deleted.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Deleted Item</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_basic_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Basic Selection</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_advanced_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Advanced, rules-based Selection</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_old.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Old Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/mapping_icon.gif\" border=0 width=44 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Icon signifying mapping</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/child_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog Category Specific Attribute</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/child_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/catalog_locked.gif\" border=0 width=16 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  This Catalog is Locked</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"syn\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Syndication</font></b></font></td>\n        </tr>\n" +
"        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_first_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>First\n" +
"                  version of catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_manual_icon.gif\" border=0 width=18 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Manually\n" +
"                  uploaded version</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_upload_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Scheduled\n" +
"                  uploaded version </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  </b></font></td>\n              </tr>\n            </table>\n" +
"          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"order\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Order Gateway</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_new.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>New purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_acknowledged.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order acknowledged</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_fullfilment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Purchase order in process</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_shipped.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_backorder.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Order is in Backorder</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_rejected.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Rejected</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_part_ship.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Partial Order has been shipped</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_zero_ship.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  No part of order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_payment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Payment received</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_invoiced.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Invoiced</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_deleted.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Deleted purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_closed.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order closed</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"admin\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Administration</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/status_alert_icon.gif\" border=0 width=24 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>System\n" +
"                  notification of completed action</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/workflow_question.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  A workflow prompt requiring approval (i.e. accept or reject)</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_single_icon.gif\" border=0 width=20 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Single\n" +
"                  user Distribution</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_group_icon.gif\" border=0 width=20 height=24>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Group Distribution</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_error_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Error Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_info_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Informational Alert</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_system_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  System Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_warning_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Warning Alert</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"tree\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Tree Icons</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_item.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Leaf category with only <i>Items</i> in it</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category or Sub-category with further sub-categories in it</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_open_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Open\n" +
"                  category, displaying the tree under it</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/newlook/tree_hori.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Connectors for the hierarchies</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_minus.gif\" border=0 width=13 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Collapse\n" +
"                  sub-categories </font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_plus.gif\" border=0 width=13 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Expand sub-categories</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_leaf.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Leaf\n" +
"                  node on Spec Tree</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closed.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Closed node on Spec Tree; click to further expand</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_open.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Open\n" +
"                  node on Spec Tree; click to collapse</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/spec/spec_map_tree_horizontal.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Spec Tree connectors</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_add.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Add\n" +
"                  node to spec tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_movedown.gif\" border=0 width=9 height=18><img align=absmiddle src=\"/images/spec/spec_map_tree_moveup.gif\" border=0 width=9 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Move/re-order nodes within a Spec Tree</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_detail.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>View\n" +
"                  node details on a Spec Tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_remove.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Delete a spec tree node</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_save.gif\" border=0 width=57 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Save\n" +
"                  your Specification</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closewindow.gif\" border=0 width=57 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Close the pop-up window</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p>&nbsp;</p>\n<p>&nbsp;</p>\n" +
"</body>\n" +
"</html>\n"      ;
    /**
     * Byte form of the page body. This literal and the one passed at the block21 writeText call
     * are separate copies of the same markup. An edit to the page must go into both, or the
     * response will differ depending on whether the response charset selects the byte path or the
     * string path.
     */
    private static final byte[] block21Bytes = toBytes("\n\n<html>\n" +
"<head>\n" +
"<title>Product Icons</title>\n" +
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n\n" +
"<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10\">\n" +
"<basefont face='Arial, Helvetica, sans-serif'>\n\n" +
"<style>\nA { color:#195584; text-decoration:none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n" +
"<script src=\"/js/tools.js\"></script>\n" +
"<a name=\"buttontop\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">ICONS LIST</font></b></font></td>\n" +
"\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n" +
"        \t</tr></table>\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n" +
"  | <a href=\"#agg\">aggregation &amp; content management</a></font> | <font size=\"2\"><a href=\"#syn\">syndication</a></font>\n" +
"  | <br>\n  <font size=\"2\"><a href=\"#order\">order gateway</a></font> | <font size=\"2\"><a href=\"#admin\">administration</a></font>\n" +
"  | <font size=\"2\"><a href=\"#tree\">tree icons</a></font></font></p>\n\n" +
"\t\n<a name=\"general\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=1 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\t\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;General </font></b></font></td>\n        </tr>\n" +
"     \t\t<tr><td bgcolor='#777777' align=left>\n     \t\t\t\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/home.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_icon.gif\" border=0 width=26 height=26>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Aggregation Module Icon</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Content\n" +
"                  Management Icon </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/syndication_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Syndication\n" +
"                  Module Icon </b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order Gateway Module Icon</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/admin_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Administration Module Icon</b></font></td>\n              </tr>\n            </table>\n" +
"\t\t\t\n          </td>\n        </tr>\n\t\t    </table>\n\t\t</td></tr>\n\t  </table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a> </font></p>\n" +
"<a name=\"agg\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Aggregation &amp; Content Management</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/feeds_item_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Item\n" +
"                  feed </b></font></td>\n                <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/feeds_category_tree_icon.gif\" border=0 width=22 height=22>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category feed</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_item_category_map_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Item to Category mapping feed</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_image_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Image feed</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: pull from supplier database via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Trigo retrieves via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads to Trigo via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_db.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: From database</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_email.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Sent via e-mail</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_current.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Current Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_deleted.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Deleted Item</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_basic_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Basic Selection</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_advanced_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Advanced, rules-based Selection</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_old.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Old Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/mapping_icon.gif\" border=0 width=44 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Icon signifying mapping</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/child_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog Category Specific Attribute</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/child_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/catalog_locked.gif\" border=0 width=16 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  This Catalog is Locked</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"syn\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Syndication</font></b></font></td>\n        </tr>\n" +
"        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_first_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>First\n" +
"                  version of catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_manual_icon.gif\" border=0 width=18 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Manually\n" +
"                  uploaded version</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_upload_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Scheduled\n" +
"                  uploaded version </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  </b></font></td>\n              </tr>\n            </table>\n" +
"          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"order\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Order Gateway</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_new.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>New purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_acknowledged.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order acknowledged</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_fullfilment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Purchase order in process</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_shipped.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_backorder.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Order is in Backorder</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_rejected.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Rejected</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_part_ship.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Partial Order has been shipped</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_zero_ship.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  No part of order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_payment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Payment received</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_invoiced.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Invoiced</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_deleted.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Deleted purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_closed.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order closed</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"admin\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Administration</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/status_alert_icon.gif\" border=0 width=24 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>System\n" +
"                  notification of completed action</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/workflow_question.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  A workflow prompt requiring approval (i.e. accept or reject)</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_single_icon.gif\" border=0 width=20 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Single\n" +
"                  user Distribution</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_group_icon.gif\" border=0 width=20 height=24>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Group Distribution</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_error_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Error Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_info_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Informational Alert</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_system_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  System Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_warning_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Warning Alert</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"tree\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Tree Icons</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_item.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Leaf category with only <i>Items</i> in it</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category or Sub-category with further sub-categories in it</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_open_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Open\n" +
"                  category, displaying the tree under it</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/newlook/tree_hori.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Connectors for the hierarchies</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_minus.gif\" border=0 width=13 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Collapse\n" +
"                  sub-categories </font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_plus.gif\" border=0 width=13 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Expand sub-categories</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_leaf.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Leaf\n" +
"                  node on Spec Tree</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closed.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Closed node on Spec Tree; click to further expand</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_open.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Open\n" +
"                  node on Spec Tree; click to collapse</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/spec/spec_map_tree_horizontal.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Spec Tree connectors</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_add.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Add\n" +
"                  node to spec tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_movedown.gif\" border=0 width=9 height=18><img align=absmiddle src=\"/images/spec/spec_map_tree_moveup.gif\" border=0 width=9 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Move/re-order nodes within a Spec Tree</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_detail.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>View\n" +
"                  node details on a Spec Tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_remove.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Delete a spec tree node</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_save.gif\" border=0 width=57 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Save\n" +
"                  your Specification</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closewindow.gif\" border=0 width=57 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Close the pop-up window</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p>&nbsp;</p>\n<p>&nbsp;</p>\n" +
"</body>\n" +
"</html>\n"      );


  /**
   * Handles each request by writing the blocks in a fixed order. It gets a page context with an
   * 8192-byte, auto-flushing buffer and a session, then writes blocks 0 to 15. Next it makes sure
   * the session holds an AustinContext under "ctx", writes blocks 16 to 18, wraps the request, and
   * writes blocks 19 to 21. A Throwable inside the try goes to the page context's exception
   * handling. The steps before the try, which get the factory, page context, writer and session,
   * are outside that catch.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // The config is the one init stored, so this method relies on the container having initialised
    // the servlet before it serves requests.
    ServletConfig config = getServletConfig();
    // Standard JSP implicit object "application", set up with "page" and "session" for page code
    // to use.
    ServletContext application = config.getServletContext();
    // Implicit JSP "page" object, which is this servlet instance.
    Object page = this;
    // The container's default JspFactory, used below to create the page context for this request.
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments: no error page URL, session required, an 8192-byte output buffer and autoflush on.
    // With autoflush, the writer sends data to the client whenever the buffer fills instead of
    // raising an overflow. Since block21 alone is far longer than 8192 characters, part of the
    // response is committed before this method returns.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
    // The page context's writer. writeText's byte path casts this same object to ByteWriter.
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop nested body writers until out is back to this original
    // writer.
    JspWriter _originalOut = out;
	  // getSession(true) creates a session when the request has none, so session is never null
	  // here and the synchronized block below always has an object to lock.
	  HttpSession session = request.getSession(true);

    // Everything in the try, including the session-context setup and the request wrapping, is
    // covered by the Throwable catch below.
    try {
      
// First output is the legal-notice comment with its byte form block0Bytes. hasEncodingChanged runs
// on every writeText call, not once per request, so each block picks its path from the charset
// current at that moment.
writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n" +
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n"     , block0Bytes);
// Blocks 1 to 14 go out in exactly this order. In each call the string and byte arguments hold the
// same single newline.
writeText(response, out, "\n"      , block1Bytes);
writeText(response, out, "\n"      , block2Bytes);
writeText(response, out, "\n"      , block3Bytes);
writeText(response, out, "\n"      , block4Bytes);
// Each call repeats the charset test, so across the fourteen newline calls the response charset is
// read fourteen times before the i18n marker is written.
writeText(response, out, "\n"      , block5Bytes);
writeText(response, out, "\n"      , block6Bytes);
writeText(response, out, "\n"      , block7Bytes);
writeText(response, out, "\n"      , block8Bytes);
// If encodedBytesOk were false, this call and every other one would print the string form; the
// text sent is the same either way.
writeText(response, out, "\n"      , block9Bytes);
writeText(response, out, "\n"      , block10Bytes);
writeText(response, out, "\n"      , block11Bytes);
writeText(response, out, "\n"      , block12Bytes);
writeText(response, out, "\n"      , block13Bytes);
// Last of the lone newlines; the next call opens the i18n region.
writeText(response, out, "\n"      , block14Bytes);
// Writes the opening i18n marker; block16, written after the session-context step, closes it.
writeText(response, out, "\n<!--i18n_begin by devuser, 2004-07-19 -->\n" +
""      , block15Bytes);
      // create the session context only if no request has done so yet
      if ((AustinContext)session.getAttribute("ctx") == null) {
  // Double-checked creation. The unlocked test above skips locking once the attribute exists.
  // Locking on the session object serialises requests that hold the same session instance, so two
  // of them cannot both create and store a context.
  synchronized(session) {
    // Re-test under the lock: another request on the same session may have stored a context
    // between the first test and getting the lock, and without this check that context would be
    // replaced. The cast to AustinContext throws ClassCastException, caught below, if "ctx" holds
    // some other type.
    if ((AustinContext)session.getAttribute("ctx") == null) {
      // Stores a new AustinContext under "ctx"; any code that reads that session attribute
      // afterwards gets this instance.
      session.setAttribute("ctx", new AustinContext());
    }
  } // end synchronized
}	
// Closes the i18n region opened by block15 and writes the second region containing the shared
// script include.
writeText(response, out, "\n<!--i18n_end                            -->\n" +
"<!--i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n" +
""      , block16Bytes);
// Single newline after the script include.
writeText(response, out, "\n"      , block17Bytes);
// Three newlines written before the request is wrapped.
writeText(response, out, "\n\n\n"      , block18Bytes);

// Wraps the servlet request in a FuzaoRequest once the session context is in place. If
// construction throws, blocks 0 to 18 have already been written when the catch below takes over.
FuzaoRequest myRequest=new FuzaoRequest(request);

      
// Two newlines written after the wrapper is created.
writeText(response, out, "\n\n"      , block19Bytes);
// Emits the initialTime script ahead of the <html> tag.
writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n"      , block20Bytes);
// Writes the whole page markup in one call. Its size exceeds the 8192-byte buffer, so with
// autoflush the writer sends data to the client while this call runs.
writeText(response, out, "\n\n<html>\n" +
"<head>\n" +
"<title>Product Icons</title>\n" +
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n\n" +
"<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10\">\n" +
"<basefont face='Arial, Helvetica, sans-serif'>\n\n" +
"<style>\nA { color:#195584; text-decoration:none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n" +
"<script src=\"/js/tools.js\"></script>\n" +
"<a name=\"buttontop\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">ICONS LIST</font></b></font></td>\n" +
"\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n" +
"        \t</tr></table>\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n" +
"  | <a href=\"#agg\">aggregation &amp; content management</a></font> | <font size=\"2\"><a href=\"#syn\">syndication</a></font>\n" +
"  | <br>\n  <font size=\"2\"><a href=\"#order\">order gateway</a></font> | <font size=\"2\"><a href=\"#admin\">administration</a></font>\n" +
"  | <font size=\"2\"><a href=\"#tree\">tree icons</a></font></font></p>\n\n" +
"\t\n<a name=\"general\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n" +
"\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=1 cellSpacing=0>\n" +
"     \t\t<tr>\n     \t\t\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;General </font></b></font></td>\n        </tr>\n" +
"     \t\t<tr><td bgcolor='#777777' align=left>\n     \t\t\t\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/home.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_icon.gif\" border=0 width=26 height=26>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Aggregation Module Icon</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Content\n" +
"                  Management Icon </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/syndication_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Syndication\n" +
"                  Module Icon </b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order Gateway Module Icon</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/admin_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Administration Module Icon</b></font></td>\n              </tr>\n            </table>\n" +
"\t\t\t\n          </td>\n        </tr>\n\t\t    </table>\n\t\t</td></tr>\n\t  </table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a> </font></p>\n" +
"<a name=\"agg\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Aggregation &amp; Content Management</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/feeds_item_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Item\n" +
"                  feed </b></font></td>\n                <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/feeds_category_tree_icon.gif\" border=0 width=22 height=22>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category feed</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_item_category_map_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Item to Category mapping feed</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_image_icon.gif\" border=0 width=22 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Image feed</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: pull from supplier database via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Trigo retrieves via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_ftp.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads to Trigo via FTP</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_www.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Supplier uploads via WWW</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_db.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: From database</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_email.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Data-source: Sent via e-mail</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_current.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Current Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_deleted.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Deleted Item</b></font></td>\n              </tr>\n\t\t\t  <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_basic_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Basic Selection</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_advanced_selection_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Advanced, rules-based Selection</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_old.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Old Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/mapping_icon.gif\" border=0 width=44 height=22></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Icon signifying mapping</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/child_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Master Catalog Category Specific Attribute</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/child_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Child Catalog Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/catalog_locked.gif\" border=0 width=16 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  This Catalog is Locked</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"syn\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Syndication</font></b></font></td>\n        </tr>\n" +
"        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_first_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>First\n" +
"                  version of catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_manual_icon.gif\" border=0 width=18 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Manually\n" +
"                  uploaded version</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_upload_icon.gif\" border=0 width=18 height=18></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Scheduled\n" +
"                  uploaded version </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  </b></font></td>\n              </tr>\n            </table>\n" +
"          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"order\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Order Gateway</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_new.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>New purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_acknowledged.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order acknowledged</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_fullfilment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Purchase order in process</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_shipped.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_backorder.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Order is in Backorder</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_rejected.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Rejected</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_part_ship.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Partial Order has been shipped</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_zero_ship.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  No part of order has been shipped</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_payment.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Payment received</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_invoiced.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Order has been Invoiced</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_deleted.gif\" border=0 width=16 height=16></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Deleted purchase order</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_closed.gif\" border=0 width=16 height=16>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Purchase order closed</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"admin\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Administration</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/status_alert_icon.gif\" border=0 width=24 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>System\n" +
"                  notification of completed action</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/workflow_question.gif\" border=0 width=20 height=20>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  A workflow prompt requiring approval (i.e. accept or reject)</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_single_icon.gif\" border=0 width=20 height=24></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Single\n" +
"                  user Distribution</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_group_icon.gif\" border=0 width=20 height=24>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Group Distribution</b></font></td>\n              </tr>\n              <tr>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_error_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Error Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_info_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Informational Alert</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_system_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  System Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_warning_icon.gif\" border=0 width=20 height=20></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Warning Alert</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n\n" +
"<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n" +
"  to top</a></font></p>\n" +
"<a name=\"tree\"></a>\n" +
"<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n" +
"  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n" +
"        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n" +
"            <font size=\"2\">&nbsp;Tree Icons</font></b></font></td>\n" +
"        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n" +
"            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_item.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Leaf category with only <i>Items</i> in it</b></font></td>\n" +
"                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Category or Sub-category with further sub-categories in it</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_open_last.gif\" border=0 width=20 height=23></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Open\n" +
"                  category, displaying the tree under it</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/newlook/tree_hori.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Connectors for the hierarchies</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_minus.gif\" border=0 width=13 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Collapse\n" +
"                  sub-categories </font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_plus.gif\" border=0 width=13 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Expand sub-categories</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_leaf.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Leaf\n" +
"                  node on Spec Tree</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closed.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Closed node on Spec Tree; click to further expand</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_open.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Open\n" +
"                  node on Spec Tree; click to collapse</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/spec/spec_map_tree_horizontal.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Spec Tree connectors</b></font></td>\n              </tr>\n" +
"              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_add.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Add\n" +
"                  node to spec tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_movedown.gif\" border=0 width=9 height=18><img align=absmiddle src=\"/images/spec/spec_map_tree_moveup.gif\" border=0 width=9 height=18>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Move/re-order nodes within a Spec Tree</b></font></td>\n" +
"              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_detail.gif\" border=0 width=20 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>View\n" +
"                  node details on a Spec Tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_remove.gif\" border=0 width=20 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Delete a spec tree node</b></font></td>\n              </tr>\n" +
"\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_save.gif\" border=0 width=57 height=25></td>\n" +
"                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Save\n" +
"                  your Specification</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closewindow.gif\" border=0 width=57 height=25>\n" +
"                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n" +
"                  Close the pop-up window</b></font></td>\n              </tr>\n" +
"            </table>\n          </td>\n        </tr>\n      </table>\n" +
"    </td>\n  </tr>\n</table>\n" +
"<p>&nbsp;</p>\n<p>&nbsp;</p>\n" +
"</body>\n" +
"</html>\n"      , block21Bytes);
    } catch (Throwable ex) {

      // On any Throwable, pops nested body writers until out is the original writer again; if none
      // were pushed, out already equals _originalOut and the loop does nothing. A null out also
      // ends the loop. The page context is then cast to WebLogic's PageContextImpl, which requires
      // the default factory to have returned that type, and the exception goes to its
      // handlePageException.
      while (out != null && out != _originalOut) 
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(ex);

    }
  }
}
