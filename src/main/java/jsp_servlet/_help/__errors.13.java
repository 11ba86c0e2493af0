package jsp_servlet._help;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.StaleChecker;

/**
 * Serves one fixed page as a series of text blocks. Each block is held both as a String and as its
 * ISO8859_1 bytes, so it can be written either way. The staleness checks cover the page itself and
 * the four files it includes.
 */
public final class __errors extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
   /**
    * This flag must stay declared above every byte array. Static fields initialise in textual
    * order, so if it moved below them, its "= true" would run after _getBytes and overwrite a
    * false set on failure. It is cleared only by _getBytes. Once false, _writeText always falls
    * back to out.print.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;

   /**
    * The blocks alternate. Odd-numbered ones close the previous body paragraph and open a subtitle
    * anchor; even-numbered ones close that anchor and open the next body paragraph. Editing one
    * block means keeping the tags balanced with its neighbours.
    */
   private static final String  _wl_block1203 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-019\">" ;
   /**
    * Encoded once at class load. This is null if ISO8859_1 is unavailable, and in that case the
    * flag above is false, so the null array is never written.
    */
   private static final byte[]  _wl_block1203Bytes=_getBytes(_wl_block1203);
   private static final String  _wl_block1204 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1204Bytes=_getBytes(_wl_block1204);
   private static final String  _wl_block1205 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-020\">" ;
   private static final byte[]  _wl_block1205Bytes=_getBytes(_wl_block1205);
   private static final String  _wl_block1206 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1206Bytes=_getBytes(_wl_block1206);
   private static final String  _wl_block1207 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-021\">" ;
   private static final byte[]  _wl_block1207Bytes=_getBytes(_wl_block1207);
   private static final String  _wl_block1208 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1208Bytes=_getBytes(_wl_block1208);
   private static final String  _wl_block1209 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-022\">" ;
   private static final byte[]  _wl_block1209Bytes=_getBytes(_wl_block1209);
   private static final String  _wl_block1210 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1210Bytes=_getBytes(_wl_block1210);
   private static final String  _wl_block1211 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-024\">" ;
   private static final byte[]  _wl_block1211Bytes=_getBytes(_wl_block1211);
   private static final String  _wl_block1212 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1212Bytes=_getBytes(_wl_block1212);
   private static final String  _wl_block1213 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-024\">" ;
   private static final byte[]  _wl_block1213Bytes=_getBytes(_wl_block1213);
   private static final String  _wl_block1214 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1214Bytes=_getBytes(_wl_block1214);
   private static final String  _wl_block1215 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-025\">" ;
   private static final byte[]  _wl_block1215Bytes=_getBytes(_wl_block1215);
   private static final String  _wl_block1216 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1216Bytes=_getBytes(_wl_block1216);
   private static final String  _wl_block1217 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-026\">" ;
   private static final byte[]  _wl_block1217Bytes=_getBytes(_wl_block1217);
   private static final String  _wl_block1218 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1218Bytes=_getBytes(_wl_block1218);
   private static final String  _wl_block1219 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"34-027\">" ;
   private static final byte[]  _wl_block1219Bytes=_getBytes(_wl_block1219);
   private static final String  _wl_block1220 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1220Bytes=_getBytes(_wl_block1220);
   private static final String  _wl_block1221 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-001\">" ;
   private static final byte[]  _wl_block1221Bytes=_getBytes(_wl_block1221);
   private static final String  _wl_block1222 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1222Bytes=_getBytes(_wl_block1222);
   private static final String  _wl_block1223 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-002\">" ;
   private static final byte[]  _wl_block1223Bytes=_getBytes(_wl_block1223);
   private static final String  _wl_block1224 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1224Bytes=_getBytes(_wl_block1224);
   private static final String  _wl_block1225 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-003\">" ;
   private static final byte[]  _wl_block1225Bytes=_getBytes(_wl_block1225);
   private static final String  _wl_block1226 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1226Bytes=_getBytes(_wl_block1226);
   private static final String  _wl_block1227 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-004\">" ;
   private static final byte[]  _wl_block1227Bytes=_getBytes(_wl_block1227);
   private static final String  _wl_block1228 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1228Bytes=_getBytes(_wl_block1228);
   private static final String  _wl_block1229 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-005\">" ;
   private static final byte[]  _wl_block1229Bytes=_getBytes(_wl_block1229);
   private static final String  _wl_block1230 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1230Bytes=_getBytes(_wl_block1230);
   private static final String  _wl_block1231 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-006\">" ;
   private static final byte[]  _wl_block1231Bytes=_getBytes(_wl_block1231);
   private static final String  _wl_block1232 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1232Bytes=_getBytes(_wl_block1232);
   private static final String  _wl_block1233 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-007\">" ;
   private static final byte[]  _wl_block1233Bytes=_getBytes(_wl_block1233);
   private static final String  _wl_block1234 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1234Bytes=_getBytes(_wl_block1234);
   private static final String  _wl_block1235 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-008\">" ;
   private static final byte[]  _wl_block1235Bytes=_getBytes(_wl_block1235);
   private static final String  _wl_block1236 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1236Bytes=_getBytes(_wl_block1236);
   private static final String  _wl_block1237 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-009\">" ;
   private static final byte[]  _wl_block1237Bytes=_getBytes(_wl_block1237);
   private static final String  _wl_block1238 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1238Bytes=_getBytes(_wl_block1238);
   private static final String  _wl_block1239 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-010\">" ;
   private static final byte[]  _wl_block1239Bytes=_getBytes(_wl_block1239);
   private static final String  _wl_block1240 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1240Bytes=_getBytes(_wl_block1240);
   private static final String  _wl_block1241 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-011\">" ;
   private static final byte[]  _wl_block1241Bytes=_getBytes(_wl_block1241);
   private static final String  _wl_block1242 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1242Bytes=_getBytes(_wl_block1242);
   private static final String  _wl_block1243 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-012\">" ;
   private static final byte[]  _wl_block1243Bytes=_getBytes(_wl_block1243);
   private static final String  _wl_block1244 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1244Bytes=_getBytes(_wl_block1244);
   private static final String  _wl_block1245 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-013\">" ;
   private static final byte[]  _wl_block1245Bytes=_getBytes(_wl_block1245);
   private static final String  _wl_block1246 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1246Bytes=_getBytes(_wl_block1246);
   private static final String  _wl_block1247 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-014\">" ;
   private static final byte[]  _wl_block1247Bytes=_getBytes(_wl_block1247);
   private static final String  _wl_block1248 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1248Bytes=_getBytes(_wl_block1248);
   private static final String  _wl_block1249 ="</p><br>\n  </td>\n</tr>\n<tr>\n  <td span class=\"subtitle\">\n    <p><a name=\"41-015\">" ;
   private static final byte[]  _wl_block1249Bytes=_getBytes(_wl_block1249);
   private static final String  _wl_block1250 ="</a></p>\n  </td>\n</tr>\n<tr>\n  <td span class=\"body\">\n    <p>" ;
   private static final byte[]  _wl_block1250Bytes=_getBytes(_wl_block1250);
   /**
    * Ends the last body cell and closes the table.
    */
   private static final String  _wl_block1251 ="</p><br>\n  </td>\n</tr>\n</table>\n" ;
   private static final byte[]  _wl_block1251Bytes=_getBytes(_wl_block1251);
   /**
    * These blocks are pure ASCII. A single "\n" encodes to the one byte 10 in every encoding
    * _hasEncodingChanged accepts, so the stored bytes match what print would produce.
    */
   private static final String  _wl_block1252 ="\n" ;
   private static final byte[]  _wl_block1252Bytes=_getBytes(_wl_block1252);
   private static final String  _wl_block1253 ="\n" ;
   private static final byte[]  _wl_block1253Bytes=_getBytes(_wl_block1253);
   private static final String  _wl_block1254 ="\n" ;
   private static final byte[]  _wl_block1254Bytes=_getBytes(_wl_block1254);
   private static final String  _wl_block1255 ="\n" ;
   private static final byte[]  _wl_block1255Bytes=_getBytes(_wl_block1255);
   private static final String  _wl_block1256 ="\n" ;
   private static final byte[]  _wl_block1256Bytes=_getBytes(_wl_block1256);
   private static final String  _wl_block1257 ="\n" ;
   private static final byte[]  _wl_block1257Bytes=_getBytes(_wl_block1257);
   private static final String  _wl_block1258 ="\n" ;
   private static final byte[]  _wl_block1258Bytes=_getBytes(_wl_block1258);
   private static final String  _wl_block1259 ="\n\n\n\n            <p>&nbsp;</p>\n" ;
   private static final byte[]  _wl_block1259Bytes=_getBytes(_wl_block1259);
   private static final String  _wl_block1260 ="\n" ;
   private static final byte[]  _wl_block1260Bytes=_getBytes(_wl_block1260);
   private static final String  _wl_block1261 ="\n" ;
   private static final byte[]  _wl_block1261Bytes=_getBytes(_wl_block1261);
   private static final String  _wl_block1262 ="\n" ;
   private static final byte[]  _wl_block1262Bytes=_getBytes(_wl_block1262);
   private static final String  _wl_block1263 ="\n" ;
   private static final byte[]  _wl_block1263Bytes=_getBytes(_wl_block1263);
   private static final String  _wl_block1264 ="\n" ;
   private static final byte[]  _wl_block1264Bytes=_getBytes(_wl_block1264);
   private static final String  _wl_block1265 ="\n" ;
   private static final byte[]  _wl_block1265Bytes=_getBytes(_wl_block1265);
   private static final String  _wl_block1266 ="\n" ;
   private static final byte[]  _wl_block1266Bytes=_getBytes(_wl_block1266);
   private static final String  _wl_block1267 ="\n" ;
   private static final byte[]  _wl_block1267Bytes=_getBytes(_wl_block1267);
   private static final String  _wl_block1268 ="\n\n" ;
   private static final byte[]  _wl_block1268Bytes=_getBytes(_wl_block1268);
   private static final String  _wl_block1269 ="\n" ;
   private static final byte[]  _wl_block1269Bytes=_getBytes(_wl_block1269);
   private static final String  _wl_block1270 ="\n" ;
   private static final byte[]  _wl_block1270Bytes=_getBytes(_wl_block1270);
   private static final String  _wl_block1271 ="\n" ;
   private static final byte[]  _wl_block1271Bytes=_getBytes(_wl_block1271);
   private static final String  _wl_block1272 ="\n" ;
   private static final byte[]  _wl_block1272Bytes=_getBytes(_wl_block1272);


   /**
    * Returns true as soon as the page or any included file is reported stale by the container's
    * checker. The resource list here must stay identical to the one in _staticIsStale.
    */
   public boolean _isStale()
   {
      // The servlet context must implement StaleChecker; otherwise this cast throws
      // ClassCastException before any check runs.
      StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
      
      long _cm = 0;
      
      // The checks short-circuit, so once one resource is stale, the later ones are not queried.
      // Each call passes that resource's own _cm value; the literals differ per file and are not
      // interchangeable.
      _cm = 1182480541000L;
      if (checker.isResourceStale("/help/errors.jsp", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      if (checker.isResourceStale("/utils/login.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      if (checker.isResourceStale("/help/help_header.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      if (checker.isResourceStale("/help/help_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      
      
      return false;
   }
   /**
    * Same checks as _isStale, but it takes the checker directly so it can run without a servlet
    * instance. When an include is added or removed, update both lists together.
    */
   public static boolean _staticIsStale(StaleChecker checker)
   {
      long _cm = 0;
      
      _cm = 1182480541000L;
      if (checker.isResourceStale("/help/errors.jsp", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      if (checker.isResourceStale("/utils/login.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      if (checker.isResourceStale("/help/help_header.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479429000L;
      if (checker.isResourceStale("/help/help_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      _cm = 1182479443000L;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", _cm, "8.1.2.0", "America/Los_Angeles"))
         return true;
      
      
      return false;
   }   private static void _writeText(ServletResponse response, JspWriter out,String text,byte[] bytes) throws IOException
         {
             // Writes the pre-encoded bytes only when encoding succeeded at class load and the
             // response encoding is one the bytes are valid for. In every other case the text is
             // printed and encoded by the writer. The fast path casts out to ByteWriter, so any
             // writer reaching it must implement that type or the cast throws.
             if(_WL_ENCODED_BYTES_OK&& (!_hasEncodingChanged(response)))
                 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes,text);
             else out.print(text);
         }
         /**
          * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. For the ASCII-only
          * blocks in this class, those encodings give the same bytes as ISO8859_1. A null encoding
          * matches none of the names and so returns true, which forces the print path.
          */
         private static boolean _hasEncodingChanged(ServletResponse response)
         {  
                 String encoding = response.getCharacterEncoding();
                 if((!"ISO-8859-1".equals(encoding)) && (!"Cp1252".equals(encoding)) &&
                         (!"ISO8859_1".equals(encoding))&& (!"ASCII".equals(encoding)))
                 {
                     if(("ISO8859_1".equals(encoding)))
            return false;
                     else 
                         return true;
                 
                 }
                 return false;
         }
      
         /**
          * Encodes a block as ISO8859_1, one byte per char. For example, "</p>" becomes 4 bytes.
          * The result is null when the encoding is unsupported.
          */
         private static byte[] _getBytes( String  chars ) 
            {
                byte[] bytes=null; 
                    try
                    {
                        bytes=chars.getBytes("ISO8859_1");
                    }
                    catch(UnsupportedEncodingException use)
                    {
                          // Clearing the flag routes every later write through out.print, so no
                          // null array is ever handed to ByteWriter.
                          _WL_ENCODED_BYTES_OK = false;
        
                    }
        
                return(bytes);
            }

}
