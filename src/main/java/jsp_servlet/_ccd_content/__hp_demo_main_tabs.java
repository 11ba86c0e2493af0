/*
 * Renders one fixed HTML page for a tabbed product-entry form: a header comment, a run of line
 * breaks, the opening html and body tags, a tab strip with header fields, a scrolling panel
 * holding the main form, and the closing tags. Large static chunks are stored as string constants,
 * each paired with a byte array encoded once when the class loads. Other markup is printed line by
 * line from the service method. One shared flag decides, for each static chunk, whether those
 * pre-encoded bytes can be written directly or the string must be printed and encoded by the
 * writer. The page reads no request parameters, so every request gets the same markup.
 */
package jsp_servlet._ccd_content;

import java.io.IOException;

import javax.servlet.jsp.JspFactory;

/**
 * Servlet class built on the container's JSP base class. Its lifecycle runs through the container:
 * _isStale and _staticIsStale report whether the page resource has changed, and _jspService writes
 * the response. All static text fields and their byte twins are set up during class
 * initialization, in declaration order, before any request is served. Apart from the encoding
 * flag, no field changes after that, so concurrent requests share only read-only data and that one
 * flag.
 */
public final class __hp_demo_main_tabs
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

    /**
     * Class-wide switch for the byte fast path in _writeText. It starts true, and _getBytes clears
     * it the first time encoding with _WL_ORIGINAL_ENCODING fails. Nothing sets it back to true,
     * so after one failure every later write uses JspWriter.print. This field is declared before
     * the block fields, so its initializer runs first. If it came after them, its "= true" would
     * run after _getBytes and overwrite a false that _getBytes had just set.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset name used to pre-encode every static block; in Java it is an alias for ISO-8859-1.
     * _hasEncodingChanged accepts the response encodings under which these single-byte arrays can
     * be sent as they are. Changing this name without updating that list would let bytes in one
     * charset go out under a response declared in another.
     */
    private static final String  _WL_ORIGINAL_ENCODING = "ISO8859_1";


    /**
     * Check if this JSP has gone stale
     */
    public boolean _isStale()
    {
        // The servlet context itself is cast to the staleness checker, so this method only works
        // in a container whose context implements that interface. In any other container the cast
        // throws ClassCastException before any check is made.
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
        java.io.File sourceFile0 = null;
        // Fixed reference time in milliseconds, passed to the checker together with the resource
        // path. The checker alone decides how it compares this value with the resource it finds;
        // this method does no arithmetic on it.
        final long timestamp0 = 1182479470000L; 

        // Passes the page's resource path, the reference time, a version string and a time-zone
        // id, in that order, and returns the checker's answer unchanged: true if the checker
        // reports the resource stale, otherwise false.
        if (sc.isResourceStale("/ccd_content/hp_demo_main_tabs.jsp", timestamp0, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }

        return false;
    }

    /**
     * Check if this JSP is stale (static)
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
    {
        // Static twin of _isStale for callers that already hold a checker, so no servlet instance
        // or config is needed. It repeats the same path, reference time, version string and
        // time-zone id. The two methods agree only while these four values stay identical, so a
        // change to one method must be copied to the other.
        java.io.File sourceFile0 = null;
        final long timestamp0 = 1182479470000L; 

        // Same call as in _isStale with the same four arguments. The result depends only on the
        // checker passed in by the caller.
        if (sc.isResourceStale("/ccd_content/hp_demo_main_tabs.jsp", timestamp0, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }

        return false;
    }

    /**
     * Writes one static block. Both arguments carry the same text: value as a String and
     * valueBytes as its pre-encoded form. The byte path is taken only when no encoding failure has
     * happened so far and the response encoding is one of the single-byte names that
     * _hasEncodingChanged accepts. In every other case the String is printed and the writer
     * encodes it in the response's own charset.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String value, byte[] valueBytes) throws IOException {
        // The byte path casts out to the container's ByteWriter, which throws ClassCastException
        // if the page context returns any other writer type. Checking the flag first also keeps a
        // null array from a failed _getBytes from reaching write. Example: response encoding
        // "ISO-8859-1" with the flag still true takes the byte path; "UTF-8" takes print.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter)out).write(valueBytes,value); 
        else 
            out.print(value); 
    } 

    /**
     * Answers whether the response encoding differs from the one the blocks were encoded in. It
     * returns false, meaning unchanged, only for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII",
     * matched exactly and case-sensitively. Any other value returns true, including lowercase
     * spellings such as "iso-8859-1" and a null encoding, because calling equals on a literal with
     * a null argument is simply false.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        // Read on every call rather than cached, because the response encoding can differ from one
        // request to the next and can change during a single response.
        String current =response.getCharacterEncoding();
        if (("ISO-8859-1".equals(current)) || ("Cp1252".equals(current)) || ("ISO8859_1".equals(current)) || ("ASCII".equals(current)))
            return false;
        if ("ISO8859_1".equals(current))
            return false;
        else return true;
    } 

    /**
     * Encodes s with _WL_ORIGINAL_ENCODING. It runs only from the static initializers of the block
     * byte fields. When the charset is unsupported it returns null and clears _WL_ENCODED_BYTES_OK
     * instead of throwing, so class loading still succeeds and all output falls back to print. A
     * null array is therefore stored only in a state where _writeText never reads it.
     */
    private static byte[] _getBytes(String s) {
        byte[] ret = null;
        try {
            ret = s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException use) {
            // Clearing the shared flag here turns off the byte path for every block, not only the
            // one that failed, because _writeText checks only the flag and never the array itself.
            _WL_ENCODED_BYTES_OK = false;
        }
        return ret;
    }

    /**
     * First block written to every response: an HTML comment holding a header notice, followed by
     * a blank line. It comes before the html tag, so it is sent ahead of any page markup.
     */
    private static final String _wl_block0 ="<!-- \n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n"+
"--> \n"+
"\n";
    /**
     * Encoded once during class initialization. If encoding fails the array stays null, and
     * _writeText then prints _wl_block0 instead.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);



    /**
     * Blocks 1 through 22 each hold one CRLF, except block 21, which holds two. _jspService writes
     * them one after another before block 23, so the response carries these line breaks between
     * the header comment and the html tag. Each block is paired with its own byte array in the
     * same way as block 0.
     */
    private static final String _wl_block1 ="\r\n"+
"";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

private static final String _wl_block2 ="\r\n"+
"";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

private static final String _wl_block3 ="\r\n"+
"";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

private static final String _wl_block4 ="\r\n"+
"";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

private static final String _wl_block5 ="\r\n"+
"";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

private static final String _wl_block6 ="\r\n"+
"";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

private static final String _wl_block7 ="\r\n"+
"";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

private static final String _wl_block8 ="\r\n"+
"";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

private static final String _wl_block9 ="\r\n"+
"";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

private static final String _wl_block10 ="\r\n"+
"";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

private static final String _wl_block11 ="\r\n"+
"";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

private static final String _wl_block12 ="\r\n"+
"";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

private static final String _wl_block13 ="\r\n"+
"";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

private static final String _wl_block14 ="\r\n"+
"";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

private static final String _wl_block15 ="\r\n"+
"";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

private static final String _wl_block16 ="\r\n"+
"";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

private static final String _wl_block17 ="\r\n"+
"";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

private static final String _wl_block18 ="\r\n"+
"";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

private static final String _wl_block19 ="\r\n"+
"";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

private static final String _wl_block20 ="\r\n"+
"";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

/**
 * This block alone among 1 to 22 carries two CRLFs, so it adds an extra empty line to the output.
 */
private static final String _wl_block21 ="\r\n\r\n"+
"";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

private static final String _wl_block22 ="\r\n"+
"";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

/**
 * Opens the html and body elements. The body's onresize handler calls resizeTable and
 * resizeTabsDiv. Neither function is defined in any block; both are defined by the script text
 * that _jspService prints after this block. A resize event therefore finds them only once the
 * browser has parsed those later scripts.
 */
private static final String _wl_block23 ="\r\n"+
"\r\n"+
"<html>\r\n"+
"    <body bgcolor='ffffff' onresize='resizeTable(); resizeTabsDiv()'>\r\n"+
"";
    /**
     * Byte form of the html and body opening; on encoding failure it is null and print is used
     * instead.
     */
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

/**
 * Main form markup, written into the scrolling panel that the service method opens just before it.
 * It holds description text areas, an image field, type and category selects, two date-time
 * pickers and a bottom description area. Every value and selected option is fixed text, so the
 * form always shows the same defaults. The two pickers share span ids but differ in their select
 * names ("select" and "select2") and hidden input names ("ita_620_0_0_date2" and
 * "ita_620_0_0_date3").
 */
private static final String _wl_block24 ="\r\n"+
"\r\n"+
"<table width='100%' border='0' cellspacing='0' cellpadding='3'>\r\n"+
"  <tr>\r\n"+
"    <td valign=top style='padding-right:10'>\r\n"+
"      <table width='100%' border='0' cellspacing='0' cellpadding='2' style='border-style:solid; border-width:1; border-color:444444'>\r\n"+
"        <tr bgcolor='#CCCCCC'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Description</b></font></td>\r\n"+
"          <td align='right'>I/O</td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2'>\r\n"+
"            <textarea name='textfield32' cols='50' rows='2'></textarea>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='#CCCCCC'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Detailed&nbsp;Description</b></font></td>\r\n"+
"          <td align='right'>I/O</td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2'>\r\n"+
"            <textarea name='textarea' cols='50' rows='4'></textarea>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"      </table>\r\n"+
"    </td>\r\n"+
"    <td width='1' valign=top>\r\n"+
"      <table width='1' border='0' cellspacing='0' cellpadding='2' height='100%' style='border-style:solid; border-width:1; border-color:444444'>\r\n"+
"        <tr>\r\n"+
"          <td colspan='4'>\r\n"+
"            <center>\r\n"+
"              <p>&lt;image.jpg&gt;</p>\r\n"+
"              <p>&nbsp;</p>\r\n"+
"              <p>&nbsp;</p>\r\n"+
"              <p>&nbsp;</p>\r\n"+
"            </center>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='4' bgcolor='444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='#CCCCCC'>\r\n"+
"          <td><font size='2'><b>Image</b></font></td>\r\n"+
"          <td>\r\n"+
"            <input type='text' name='textfield3' size='40'>\r\n"+
"          </td>\r\n"+
"          <td><font size='2'>view</font></td>\r\n"+
"          <td><font size='2'>edit</font></td>\r\n"+
"        </tr>\r\n"+
"      </table>\r\n"+
"    </td>\r\n"+
"  </tr>\r\n"+
"  <tr bgcolor='e7e7e7'>\r\n"+
"    <td colspan='2'><hr size=1 noshade style='color:#c9c9c9'></td>\r\n"+
"  </tr>\r\n"+
"  <tr bgcolor='e7e7e7'>\r\n"+
"    <td valign=top style='padding-right:10'>\r\n"+
"      <table width='100%' border='0' cellspacing='0' cellpadding='2' style='border-style:solid; border-width:1; border-color:444444'>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Offering&nbsp;Type:</b></font></td>\r\n"+
"          <td align='left'>\r\n"+
"            <select name='select3'>\r\n"+
"              <option selected>offering type</option>\r\n"+
"            </select>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2' nowrap></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Product&nbsp;Type:</b></font></td>\r\n"+
"          <td align='left'>\r\n"+
"            <select name='select4'>\r\n"+
"              <option selected>product&nbsp;type</option>\r\n"+
"            </select>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='444444'>\r\n"+
"          <td colspan='2' nowrap></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='cccccc'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Announcement&nbsp;Date</b></font></td>\r\n"+
"          <td align='right'>I/O</td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2' nowrap></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2' nowrap>\r\n"+
"            <table cellspacing=0 border=0 cellpading='0'>\r\n"+
"              <span\r\n"+
"id=ita_620_0_0_datespan>\r\n"+
"              <input type=hidden value='19-JUL-1998 00:00'\r\n"+
"name=ita_620_0_0_date2>\r\n"+
"              </span>\r\n"+
"              <tr>\r\n"+
"                <td align=left colspan=7><span id=ita_620_0_0_rel/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=''>-NONE-</option>\r\n"+
"                    <option\r\n"+
"value=enter selected>Enter Date</option>\r\n"+
"                    <option value=6_19_2003>In one year</option>\r\n"+
"                    <option value=12_19_2002>In 6 month</option>\r\n"+
"                    <option\r\n"+
"value=7_19_2002>In one month</option>\r\n"+
"                    <option value=6_26_2002>In one week</option>\r\n"+
"                    <option value=6_20_2002>Tomorrow</option>\r\n"+
"                    <option\r\n"+
"value=6_19_2002>Today</option>\r\n"+
"                    <option value=6_18_2002>Yesterday</option>\r\n"+
"                    <option value=6_12_2002>1 week ago</option>\r\n"+
"                    <option value=5_19_2002>1 month ago</option>\r\n"+
"                    <option value=12_19_2001>6 months ago</option>\r\n"+
"                    <option\r\n"+
"value=6_19_2001>1 year ago</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_month/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=JAN>JAN</option>\r\n"+
"                    <option value=FEB>FEB</option>\r\n"+
"                    <option\r\n"+
"value=MAR>MAR</option>\r\n"+
"                    <option value=APR>APR</option>\r\n"+
"                    <option\r\n"+
"value=MAY>MAY</option>\r\n"+
"                    <option value=JUN>JUN</option>\r\n"+
"                    <option value=JUL\r\n"+
"selected>JUL</option>\r\n"+
"                    <option value=AUG>AUG</option>\r\n"+
"                    <option\r\n"+
"value=SEP>SEP</option>\r\n"+
"                    <option value=OCT>OCT</option>\r\n"+
"                    <option\r\n"+
"value=NOV>NOV</option>\r\n"+
"                    <option value=DEC>DEC</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_day/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option value=05>05</option>\r\n"+
"                    <option\r\n"+
"value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option value=10>10</option>\r\n"+
"                    <option\r\n"+
"value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option value=15>15</option>\r\n"+
"                    <option\r\n"+
"value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19 selected>19</option>\r\n"+
"                    <option value=20>20</option>\r\n"+
"                    <option\r\n"+
"value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                    <option value=24>24</option>\r\n"+
"                    <option value=25>25</option>\r\n"+
"                    <option\r\n"+
"value=26>26</option>\r\n"+
"                    <option value=27>27</option>\r\n"+
"                    <option value=28>28</option>\r\n"+
"                    <option value=29>29</option>\r\n"+
"                    <option value=30>30</option>\r\n"+
"                    <option\r\n"+
"value=31>31</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_year/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=1990>1990</option>\r\n"+
"                    <option value=1991>1991</option>\r\n"+
"                    <option\r\n"+
"value=1992>1992</option>\r\n"+
"                    <option value=1993>1993</option>\r\n"+
"                    <option\r\n"+
"value=1994>1994</option>\r\n"+
"                    <option value=1995>1995</option>\r\n"+
"                    <option\r\n"+
"value=1996>1996</option>\r\n"+
"                    <option value=1997>1997</option>\r\n"+
"                    <option value=1998\r\n"+
"selected>1998</option>\r\n"+
"                    <option value=1999>1999</option>\r\n"+
"                    <option\r\n"+
"value=2000>2000</option>\r\n"+
"                    <option value=2001>2001</option>\r\n"+
"                    <option\r\n"+
"value=2002>2002</option>\r\n"+
"                    <option value=2003>2003</option>\r\n"+
"                    <option\r\n"+
"value=2004>2004</option>\r\n"+
"                    <option value=2005>2005</option>\r\n"+
"                    <option\r\n"+
"value=2006>2006</option>\r\n"+
"                    <option value=2007>2007</option>\r\n"+
"                    <option\r\n"+
"value=2008>2008</option>\r\n"+
"                    <option value=2009>2009</option>\r\n"+
"                    <option\r\n"+
"value=2010>2010</option>\r\n"+
"                    <option value=2011>2011</option>\r\n"+
"                    <option\r\n"+
"value=2012>2012</option>\r\n"+
"                    <option value=2013>2013</option>\r\n"+
"                    <option\r\n"+
"value=2014>2014</option>\r\n"+
"                    <option value=2015>2015</option>\r\n"+
"                    <option\r\n"+
"value=2016>2016</option>\r\n"+
"                    <option value=2017>2017</option>\r\n"+
"                    <option\r\n"+
"value=2018>2018</option>\r\n"+
"                    <option value=2019>2019</option>\r\n"+
"                    <option\r\n"+
"value=2020>2020</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_hour/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option value=00\r\n"+
"selected>00</option>\r\n"+
"                    <option value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option\r\n"+
"value=05>05</option>\r\n"+
"                    <option value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option\r\n"+
"value=10>10</option>\r\n"+
"                    <option value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option\r\n"+
"value=15>15</option>\r\n"+
"                    <option value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19>19</option>\r\n"+
"                    <option\r\n"+
"value=20>20</option>\r\n"+
"                    <option value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><font size='2'>h</font></td>\r\n"+
"                <td><span id=ita_620_0_0_min/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option value=00\r\n"+
"selected>00</option>\r\n"+
"                    <option value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option\r\n"+
"value=05>05</option>\r\n"+
"                    <option value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option\r\n"+
"value=10>10</option>\r\n"+
"                    <option value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option\r\n"+
"value=15>15</option>\r\n"+
"                    <option value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19>19</option>\r\n"+
"                    <option\r\n"+
"value=20>20</option>\r\n"+
"                    <option value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                    <option value=24>24</option>\r\n"+
"                    <option\r\n"+
"value=25>25</option>\r\n"+
"                    <option value=26>26</option>\r\n"+
"                    <option value=27>27</option>\r\n"+
"                    <option value=28>28</option>\r\n"+
"                    <option value=29>29</option>\r\n"+
"                    <option\r\n"+
"value=30>30</option>\r\n"+
"                    <option value=31>31</option>\r\n"+
"                    <option value=32>32</option>\r\n"+
"                    <option value=33>33</option>\r\n"+
"                    <option value=34>34</option>\r\n"+
"                    <option\r\n"+
"value=35>35</option>\r\n"+
"                    <option value=36>36</option>\r\n"+
"                    <option value=37>37</option>\r\n"+
"                    <option value=38>38</option>\r\n"+
"                    <option value=39>39</option>\r\n"+
"                    <option\r\n"+
"value=40>40</option>\r\n"+
"                    <option value=41>41</option>\r\n"+
"                    <option value=42>42</option>\r\n"+
"                    <option value=43>43</option>\r\n"+
"                    <option value=44>44</option>\r\n"+
"                    <option\r\n"+
"value=45>45</option>\r\n"+
"                    <option value=46>46</option>\r\n"+
"                    <option value=47>47</option>\r\n"+
"                    <option value=48>48</option>\r\n"+
"                    <option value=49>49</option>\r\n"+
"                    <option\r\n"+
"value=50>50</option>\r\n"+
"                    <option value=51>51</option>\r\n"+
"                    <option value=52>52</option>\r\n"+
"                    <option value=53>53</option>\r\n"+
"                    <option value=54>54</option>\r\n"+
"                    <option\r\n"+
"value=55>55</option>\r\n"+
"                    <option value=56>56</option>\r\n"+
"                    <option value=57>57</option>\r\n"+
"                    <option value=58>58</option>\r\n"+
"                    <option value=59>59</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><font size='2'>min</font></td>\r\n"+
"              </tr>\r\n"+
"            </table>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='444444'>\r\n"+
"          <td colspan='2' nowrap></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='cccccc'>\r\n"+
"          <td width='10' nowrap><font size='2'><b>Discontinuance&nbsp;Date</b></font></td>\r\n"+
"          <td align='right'>I/O</td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='ffffff'></td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='ffffff'>\r\n"+
"            <table cellspacing=0 border=0 cellpading='0'>\r\n"+
"              <span\r\n"+
"id=ita_620_0_0_datespan>\r\n"+
"              <input type=hidden value='19-JUL-1998 00:00'\r\n"+
"name=ita_620_0_0_date3>\r\n"+
"              </span>\r\n"+
"              <tr>\r\n"+
"                <td align=left colspan=7><span id=ita_620_0_0_rel/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=''>-NONE-</option>\r\n"+
"                    <option\r\n"+
"value=enter selected>Enter Date</option>\r\n"+
"                    <option value=6_19_2003>In one year</option>\r\n"+
"                    <option value=12_19_2002>In 6 month</option>\r\n"+
"                    <option\r\n"+
"value=7_19_2002>In one month</option>\r\n"+
"                    <option value=6_26_2002>In one week</option>\r\n"+
"                    <option value=6_20_2002>Tomorrow</option>\r\n"+
"                    <option\r\n"+
"value=6_19_2002>Today</option>\r\n"+
"                    <option value=6_18_2002>Yesterday</option>\r\n"+
"                    <option value=6_12_2002>1 week ago</option>\r\n"+
"                    <option value=5_19_2002>1 month ago</option>\r\n"+
"                    <option value=12_19_2001>6 months ago</option>\r\n"+
"                    <option\r\n"+
"value=6_19_2001>1 year ago</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_month/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=JAN>JAN</option>\r\n"+
"                    <option value=FEB>FEB</option>\r\n"+
"                    <option\r\n"+
"value=MAR>MAR</option>\r\n"+
"                    <option value=APR>APR</option>\r\n"+
"                    <option\r\n"+
"value=MAY>MAY</option>\r\n"+
"                    <option value=JUN>JUN</option>\r\n"+
"                    <option value=JUL\r\n"+
"selected>JUL</option>\r\n"+
"                    <option value=AUG>AUG</option>\r\n"+
"                    <option\r\n"+
"value=SEP>SEP</option>\r\n"+
"                    <option value=OCT>OCT</option>\r\n"+
"                    <option\r\n"+
"value=NOV>NOV</option>\r\n"+
"                    <option value=DEC>DEC</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_day/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option value=05>05</option>\r\n"+
"                    <option\r\n"+
"value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option value=10>10</option>\r\n"+
"                    <option\r\n"+
"value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option value=15>15</option>\r\n"+
"                    <option\r\n"+
"value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19 selected>19</option>\r\n"+
"                    <option value=20>20</option>\r\n"+
"                    <option\r\n"+
"value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                    <option value=24>24</option>\r\n"+
"                    <option value=25>25</option>\r\n"+
"                    <option\r\n"+
"value=26>26</option>\r\n"+
"                    <option value=27>27</option>\r\n"+
"                    <option value=28>28</option>\r\n"+
"                    <option value=29>29</option>\r\n"+
"                    <option value=30>30</option>\r\n"+
"                    <option\r\n"+
"value=31>31</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_year/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option\r\n"+
"value=1990>1990</option>\r\n"+
"                    <option value=1991>1991</option>\r\n"+
"                    <option\r\n"+
"value=1992>1992</option>\r\n"+
"                    <option value=1993>1993</option>\r\n"+
"                    <option\r\n"+
"value=1994>1994</option>\r\n"+
"                    <option value=1995>1995</option>\r\n"+
"                    <option\r\n"+
"value=1996>1996</option>\r\n"+
"                    <option value=1997>1997</option>\r\n"+
"                    <option value=1998\r\n"+
"selected>1998</option>\r\n"+
"                    <option value=1999>1999</option>\r\n"+
"                    <option\r\n"+
"value=2000>2000</option>\r\n"+
"                    <option value=2001>2001</option>\r\n"+
"                    <option\r\n"+
"value=2002>2002</option>\r\n"+
"                    <option value=2003>2003</option>\r\n"+
"                    <option\r\n"+
"value=2004>2004</option>\r\n"+
"                    <option value=2005>2005</option>\r\n"+
"                    <option\r\n"+
"value=2006>2006</option>\r\n"+
"                    <option value=2007>2007</option>\r\n"+
"                    <option\r\n"+
"value=2008>2008</option>\r\n"+
"                    <option value=2009>2009</option>\r\n"+
"                    <option\r\n"+
"value=2010>2010</option>\r\n"+
"                    <option value=2011>2011</option>\r\n"+
"                    <option\r\n"+
"value=2012>2012</option>\r\n"+
"                    <option value=2013>2013</option>\r\n"+
"                    <option\r\n"+
"value=2014>2014</option>\r\n"+
"                    <option value=2015>2015</option>\r\n"+
"                    <option\r\n"+
"value=2016>2016</option>\r\n"+
"                    <option value=2017>2017</option>\r\n"+
"                    <option\r\n"+
"value=2018>2018</option>\r\n"+
"                    <option value=2019>2019</option>\r\n"+
"                    <option\r\n"+
"value=2020>2020</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><span id=ita_620_0_0_hour/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option value=00\r\n"+
"selected>00</option>\r\n"+
"                    <option value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option\r\n"+
"value=05>05</option>\r\n"+
"                    <option value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option\r\n"+
"value=10>10</option>\r\n"+
"                    <option value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option\r\n"+
"value=15>15</option>\r\n"+
"                    <option value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19>19</option>\r\n"+
"                    <option\r\n"+
"value=20>20</option>\r\n"+
"                    <option value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><font size='2'>h</font></td>\r\n"+
"                <td><span id=ita_620_0_0_min/selectedValue_span>\r\n"+
"                  <select\r\n"+
"onChange='syncDateTime(this,'ita_620_0_0');' size=1\r\n"+
"name=select2>\r\n"+
"                    <option value=->-</option>\r\n"+
"                    <option value=00\r\n"+
"selected>00</option>\r\n"+
"                    <option value=01>01</option>\r\n"+
"                    <option value=02>02</option>\r\n"+
"                    <option value=03>03</option>\r\n"+
"                    <option value=04>04</option>\r\n"+
"                    <option\r\n"+
"value=05>05</option>\r\n"+
"                    <option value=06>06</option>\r\n"+
"                    <option value=07>07</option>\r\n"+
"                    <option value=08>08</option>\r\n"+
"                    <option value=09>09</option>\r\n"+
"                    <option\r\n"+
"value=10>10</option>\r\n"+
"                    <option value=11>11</option>\r\n"+
"                    <option value=12>12</option>\r\n"+
"                    <option value=13>13</option>\r\n"+
"                    <option value=14>14</option>\r\n"+
"                    <option\r\n"+
"value=15>15</option>\r\n"+
"                    <option value=16>16</option>\r\n"+
"                    <option value=17>17</option>\r\n"+
"                    <option value=18>18</option>\r\n"+
"                    <option value=19>19</option>\r\n"+
"                    <option\r\n"+
"value=20>20</option>\r\n"+
"                    <option value=21>21</option>\r\n"+
"                    <option value=22>22</option>\r\n"+
"                    <option value=23>23</option>\r\n"+
"                    <option value=24>24</option>\r\n"+
"                    <option\r\n"+
"value=25>25</option>\r\n"+
"                    <option value=26>26</option>\r\n"+
"                    <option value=27>27</option>\r\n"+
"                    <option value=28>28</option>\r\n"+
"                    <option value=29>29</option>\r\n"+
"                    <option\r\n"+
"value=30>30</option>\r\n"+
"                    <option value=31>31</option>\r\n"+
"                    <option value=32>32</option>\r\n"+
"                    <option value=33>33</option>\r\n"+
"                    <option value=34>34</option>\r\n"+
"                    <option\r\n"+
"value=35>35</option>\r\n"+
"                    <option value=36>36</option>\r\n"+
"                    <option value=37>37</option>\r\n"+
"                    <option value=38>38</option>\r\n"+
"                    <option value=39>39</option>\r\n"+
"                    <option\r\n"+
"value=40>40</option>\r\n"+
"                    <option value=41>41</option>\r\n"+
"                    <option value=42>42</option>\r\n"+
"                    <option value=43>43</option>\r\n"+
"                    <option value=44>44</option>\r\n"+
"                    <option\r\n"+
"value=45>45</option>\r\n"+
"                    <option value=46>46</option>\r\n"+
"                    <option value=47>47</option>\r\n"+
"                    <option value=48>48</option>\r\n"+
"                    <option value=49>49</option>\r\n"+
"                    <option\r\n"+
"value=50>50</option>\r\n"+
"                    <option value=51>51</option>\r\n"+
"                    <option value=52>52</option>\r\n"+
"                    <option value=53>53</option>\r\n"+
"                    <option value=54>54</option>\r\n"+
"                    <option\r\n"+
"value=55>55</option>\r\n"+
"                    <option value=56>56</option>\r\n"+
"                    <option value=57>57</option>\r\n"+
"                    <option value=58>58</option>\r\n"+
"                    <option value=59>59</option>\r\n"+
"                  </select>\r\n"+
"                  </span> </td>\r\n"+
"                <td><font size='2'>min</font></td>\r\n"+
"              </tr>\r\n"+
"            </table>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"      </table>\r\n"+
"    </td>\r\n"+
"    <td valign=top>\r\n"+
"      <table width='100%' border='0' cellspacing='0' cellpadding='2' style='border-style:solid; border-width:1; border-color:444444'>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td width='10' nowrap><font size='2'>Version:</font></td>\r\n"+
"          <td align='left'><input type='text' name='textfield23' size='30'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2' nowrap><hr size=1 noshade style='color:#444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td width='10' nowrap><font size='2'>Category&nbsp;:</font></td>\r\n"+
"          <td align='left'>\r\n"+
"            <select name='select5'>\r\n"+
"              <option selected> </option>\r\n"+
"            </select>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td colspan='2' nowrap><hr size=1 noshade style='color:#444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr bgcolor='ffffff'>\r\n"+
"          <td width='10' nowrap><font size='2'>UNSPSC&nbsp;code:</font></td>\r\n"+
"          <td align='left'><input type='text' name='textfield24' size='30'></td>\r\n"+
"        </tr>\r\n"+
"      </table>\r\n"+
"    </td>\r\n"+
"  </tr>\r\n"+
"  <tr bgcolor='e7e7e7'>\r\n"+
"    <td colspan='2'><hr size=1 noshade style='color:#c7c7c7'></td>\r\n"+
"  </tr>\r\n"+
"  <tr>\r\n"+
"    <td colspan='2'>\r\n"+
"      <table width='100%' border='0' cellspacing='0' cellpadding='2' style='border-style:solid; border-width:1; border-color:444444'>\r\n"+
"        <tr>\r\n"+
"          <td width='10' nowrap bgcolor='#CCCCCC'><font size='2'><b>Description</b></font></td>\r\n"+
"          <td align='right' bgcolor='#CCCCCC'>I/O</td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2' bgcolor='444444'></td>\r\n"+
"        </tr>\r\n"+
"        <tr>\r\n"+
"          <td colspan='2'>\r\n"+
"            <textarea name='textarea2' cols='90' rows='3'></textarea>\r\n"+
"          </td>\r\n"+
"        </tr>\r\n"+
"      </table>\r\n"+
"    </td>\r\n"+
"  </tr>\r\n"+
"</table>\r\n"+
"\r\n"+
"";
    /**
     * The largest block, encoded once at class load so that requests on the byte path write it
     * without encoding it again each time.
     */
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

/**
 * Closing block: ends the body and html elements opened by block 23 and is the last thing written
 * on the normal path.
 */
private static final String _wl_block25 ="\r\n"+
"\r\n"+
"</body>\r\n"+
"</html>\r\n"+
"\r\n"+
"";
    /**
     * Byte twin of the closing block; null only after an encoding failure, in which case print is
     * used.
     */
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


    /**
     * Serves one request. It gets a page context and writer, writes blocks 0 to 23, then prints
     * the tab strip and its resize scripts line by line. It writes block 24 inside the scrolling
     * panel, prints the closing markup for the panel and tab frame, and ends with block 25. The
     * order is fixed: every piece of printed markup closes elements opened earlier in the same
     * sequence. Any throwable goes to the catch block, which unwinds the writers and hands the
     * error to the page context.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
    {
      javax.servlet.ServletContext application = null;
      application = this.getServletConfig().getServletContext();

	// global page variables
 	__hp_demo_main_tabs  jspPage = this;

      javax.servlet.jsp.PageContext pageContext = null;
      // Standard JSP factory call with no error page URL, a session required, an 8192-byte buffer
      // and auto-flush on. With auto-flush, output beyond 8192 characters is sent as the buffer
      // fills rather than raising an overflow error. That also means the response can already be
      // committed when an exception reaches the catch block.
      pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      // All later printing goes through this writer. _writeText's byte path also relies on it
      // being the container's ByteWriter.
      javax.servlet.jsp.JspWriter out = pageContext.getOut();
      // Kept so the catch block can tell whether any nested body writers are still stacked above
      // the page's own writer.
      final javax.servlet.jsp.JspWriter  _originalOut =out;

	    // Creates a session if the request has none, and discards the result; the page keeps no
	    // session reference.
	    request.getSession(true);
	try {

	    // Static blocks 0 to 23 are written in ascending order. Together they produce the header
	    // comment, the run of line breaks and the html and body opening, and each one
	    // independently chooses the byte or print path.
	    _writeText(response,out, _wl_block0 ,_wl_block0Bytes);

	    _writeText(response,out, _wl_block1 ,_wl_block1Bytes);

	    _writeText(response,out, _wl_block2 ,_wl_block2Bytes);

	    _writeText(response,out, _wl_block3 ,_wl_block3Bytes);

	    _writeText(response,out, _wl_block4 ,_wl_block4Bytes);

	    _writeText(response,out, _wl_block5 ,_wl_block5Bytes);

	    _writeText(response,out, _wl_block6 ,_wl_block6Bytes);

	    _writeText(response,out, _wl_block7 ,_wl_block7Bytes);

	    _writeText(response,out, _wl_block8 ,_wl_block8Bytes);

	    _writeText(response,out, _wl_block9 ,_wl_block9Bytes);

	    _writeText(response,out, _wl_block10 ,_wl_block10Bytes);

	    _writeText(response,out, _wl_block11 ,_wl_block11Bytes);

	    _writeText(response,out, _wl_block12 ,_wl_block12Bytes);

	    _writeText(response,out, _wl_block13 ,_wl_block13Bytes);

	    _writeText(response,out, _wl_block14 ,_wl_block14Bytes);

	    _writeText(response,out, _wl_block15 ,_wl_block15Bytes);

	    _writeText(response,out, _wl_block16 ,_wl_block16Bytes);

	    _writeText(response,out, _wl_block17 ,_wl_block17Bytes);

	    _writeText(response,out, _wl_block18 ,_wl_block18Bytes);

	    _writeText(response,out, _wl_block19 ,_wl_block19Bytes);

	    _writeText(response,out, _wl_block20 ,_wl_block20Bytes);

	    _writeText(response,out, _wl_block21 ,_wl_block21Bytes);

	    _writeText(response,out, _wl_block22 ,_wl_block22Bytes);

	    _writeText(response,out, _wl_block23 ,_wl_block23Bytes);

	

// Chooses the width offsets printed into both scripts. With 1 the tab cell width is scrollWidth
// minus 53 and the panel width is scrollWidth minus 57; a value of 0 would select 210 and 214.
// Example: with document.body.scrollWidth at 1000, the cell becomes 947 pixels and the panel 943.
int variant = 1;

	    // Opens the outer one-row table. It is closed near the end of the try block, just before
	    // block 25.
	    out.println("<table border='0' width='100%' cellspacing='0' cellpadding='0'><tr>");
	    // First client script: it sets tabstablewidth once as the page loads and defines
	    // resizeTable, which reapplies the same formula on resize. The offset is joined into the
	    // script text on the server, so the browser receives a plain number such as "-53".
	    out.println("<script language='JavaScript'>\n");
	    out.println("tabstablewidth = (document.body.scrollWidth-" + (variant == 0 ? "210" : "53") + ");\n");
	    out.println("function resizeTable()\n");
	    out.println("{\n");
	    out.println("    document.all.tabstable.style.width = (document.body.scrollWidth-" + (variant == 0 ? "210" : "53") + ");");
	    out.println("}\n");
	    // The td holding the whole tab area is written by the browser script, not by the server,
	    // because its width exists only on the client. Its id, tabstable, is the element that
	    // resizeTable looks up through document.all.
	    out.println("document.writeln(\"<td id='tabstable' style='width:\" + tabstablewidth  + \"'>\");");
	    out.println("</script>");
	    // Tab header: one table row with nine image cells. Their widths are 6, 88, 10, 90, 7, 90,
	    // 7, 90 and 6, which add up to 394 pixels. After them come a stretching spacer cell and a
	    // 2-pixel end cap. Only the first tab uses selected images; the rest always show as
	    // unselected.
	    out.println("<table width='100%' border='0' cellspacing='0' cellpadding='0'>");
	    out.println("    <tr height='24'><td>");
	    out.println("    <table width='100%' height='24' border='0' cellspacing='0' cellpadding='0'><tr>");
	    // Each image cell spans 4 rows, so it covers the 21-pixel spacer row plus three 1-pixel
	    // rows: 21 + 1 + 1 + 1 = 24, matching the image height of 24.
	    out.println("      <td rowspan='4' width='6' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_leftcap_selected.gif' width='6' height='24'></td>");
	    out.println("      <td rowspan='4' width='88' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_core_selected.gif' width='88' height='24'></td>");
	    out.println("      <td rowspan='4' width='10' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_selected_unselected.gif' width='10' height='24'></td>");
	    out.println("      <td rowspan='4' width='90' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_included_unselected.gif' width='90' height='24'></td>");
	    out.println("      <td rowspan='4' width='7' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_unselected_unselected.gif' width='7' height='24'></td>");
	    out.println("      <td rowspan='4' width='90' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_optional_unselected.gif' width='90' height='24'></td>");
	    out.println("      <td rowspan='4' width='7' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_unselected_unselected.gif' width='7' height='24'></td>");
	    out.println("      <td rowspan='4' width='90' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_characteristics_unselected.gif' width='90' height='24'></td>");
	    out.println("      <td rowspan='4' width='6' height='24' align='left'><img border='0'  src='/images/hpdemo/tab_rightcap_unselected.gif' width='6' height='24'></td>");
	    // This is the only cell without a fixed width, so it absorbs the extra table width to the
	    // right of the tabs. Its 21-pixel spacer image sets the height of the first row.
	    out.println("      <td height='21'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='21'></td>");
	    out.println("      <td rowspan='4' width='2' height='24' align='right'><img border='0'  src='/images/hpdemo/tab_end.gif' width='2' height='24'></td>");
	    out.println("    </tr>");
	    out.println("    <tr> ");
	    // The three 1-pixel rows give the stretching column a colored strip that lines up with the
	    // bottom of the tab images spanning the same four rows.
	    out.println("      <td height='1' bgcolor='#669bb1'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
	    out.println("    </tr>");
	    out.println("    <tr> ");
	    out.println("      <td height='1' bgcolor='#669bb1'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
	    out.println("    </tr>");
	    out.println("    <tr> ");
	    out.println("      <td height='1' bgcolor='#669bb1'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
	    out.println("    </tr>");
	    out.println("    </table>");
	    out.println("    </td></tr>");
	    out.println("    <tr> ");
	    out.println("      <td>");
	    // A frame table with cellpadding 1 on a colored background, so that color shows as a
	    // 1-pixel border around the tab contents.
	    out.println("        <table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor='#669bb1'>");
	    out.println("          <tr>");
	    out.println("            <td id='tabcontents'>");
	    out.println("            <table width='100%' border='0' cellspacing='0' cellpadding='0' bgcolor='#b4b4b4'>");
	    out.println("              <tr>");
	    out.println("                <td bgcolor='#c4c4c4' height='20'>");
	    out.println("            <table width='100%' height='20' border='0' cellspacing='0' cellpadding='1'>");
	    out.println("              <tr> ");
	    // Header field row above the panel, with labeled text inputs named textfield, textfield2
	    // and textfield22. The last one is the only input here with a maxlength, set to 500.
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>UNIQUE ID:</font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>");
	    out.println("                  <input type='text' name='textfield' size='25'>");
	    out.println("                  </font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>&nbsp;&nbsp;</font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>SKU:</font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>");
	    out.println("                  <input type='text' name='textfield2' size='25'>");
	    out.println("                  </font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>&nbsp;&nbsp;</font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>PRODUCT NAME:</font></td>");
	    out.println("                <td><font size='1' face='Arial, Helvetica, sans-serif'>");
	    out.println("                  <input type='text' name='textfield22' size='45' maxlength='500'>");
	    out.println("                  </font></td>");
	    out.println("              </tr>");
	    out.println("            </table>");
	    out.println("                </td>");
	    out.println("              </tr>");
	    out.println("              <tr><td bgcolor='#646464'><td><tr>");
	    out.println("              <tr>");
	    // Second client script: it sets tabsdivwidth and defines resizeTabsDiv, using the offset
	    // that variant selects. It then writes the opening td and div tags with document.writeln,
	    // because the div's width is known only in the browser. The div id, hpdiv, is what
	    // resizeTabsDiv resizes through document.all.
	    out.println("<script language='JavaScript'>\n");
	    out.println("tabsdivwidth = (document.body.scrollWidth-" + (variant == 0 ? "214" : "57") + ");\n");
	    out.println("function resizeTabsDiv()\n");
	    out.println("{\n");
	    out.println("    document.all.hpdiv.style.width = (document.body.scrollWidth-" + (variant == 0 ? "214" : "57") + ");");
	    out.println("}\n");
	    out.println("    document.writeln(\"<td valign='top'>\");\n");
	    // The div is relatively positioned at full height with overflow-x and overflow-y both set
	    // to scroll, so the form inside scrolls instead of widening the page past the computed
	    // width.
	    out.println("    document.writeln(\"<div id='hpdiv' style='position:relative; width:\" + tabsdivwidth + \"; height:100%; z-index:1; overflow-y:scroll; overflow-x:scroll; top:0; left:0'>\");\n");
	    out.println("</script>\n");
	    // Inner white table whose single cell receives block 24.
	    out.println("             <table width='100%' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'><tr>");
	    out.println("                 <td>");

	    // The form block is written here, inside the div and td opened by the preceding script,
	    // rather than with the earlier blocks. Moving this call would place the form outside the
	    // scrolling panel.
	    _writeText(response,out, _wl_block24 ,_wl_block24Bytes);

	    out.println("                 </td>");
	    out.println("               </tr>");
	    out.println("             </table>");
	    // Closes the div and td through document.writeln, the same way the earlier script opened
	    // them, so the tags written by script open and close in pairs.
	    out.println("<script language='JavaScript'>\n");
	    out.println("    document.writeln(\"</div></td>\");\n");
	    out.println("</script>\n");
	    // Closes the row, the gray content table, the framed cell and the frame table around the
	    // panel, in reverse order of opening.
	    out.println("            </tr></table>");
	    out.println("            </td>");
	    out.println("          </tr>");
	    out.println("        </table>");
	    out.println("      </td>");
	    out.println("    </tr>");
	    out.println("    <tr><td>");
	    // Bottom edge of the tab frame: a 3-pixel colored row with a left corner image, nine
	    // 1-pixel spacers and a 2-pixel right corner image.
	    out.println("  <table width='100%' border='0' cellspacing='0' cellpadding='0'>");
	    out.println("    <tr height='3' bgcolor='#669bb1'> ");
	    out.println("      <td width='6' height='3'><img border='0'  src='/images/hpdemo/tab_bottom_left.gif' width='6' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
	    out.println("      <td width='2' height='3' align='right'><img border='0'  src='/images/hpdemo/tab_bottom_right.gif' width='2' height='3'></td>");
	    out.println("    </tr>");
	    out.println("  </table>");
	    // These closing tags end the table around the tab frame, the tabstable cell written by the
	    // first script, and the outer table opened at the start of the printed markup.
	    out.println("</td></tr></table>");
	    out.println("</td>");
	    out.println("</tr></table>");

	    // Ends the document with the closing body and html tags. It is written only if every
	    // earlier step succeeded.
	    _writeText(response,out, _wl_block25 ,_wl_block25Bytes);

	} catch( Throwable  t ) {
	    // Pops nested body writers until out is back to the page's own writer, so the error is
	    // reported through that writer. The loop ends either when that writer is reached or when
	    // popBody returns null.
	    while( out!= null && out != _originalOut) {
		out  = pageContext.popBody();
	    }
	    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
	} 
    }

}
