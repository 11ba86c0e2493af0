/*
 * Answers an XML request for the display paths of one category. _jspService sets an XML content
 * type and writes the prolog. It opens a <trigo> element and calls processRequest only when the
 * session holds a "ctx" attribute. Any failure becomes an <error> element, and </trigo> is written
 * in a finally block. processRequest writes output only for the GET_CATEGORY_INFO command,
 * emitting each path's display and raw form. _writeText sends pre-encoded bytes when the response
 * encoding is a listed single-byte one, and otherwise prints the string.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.content.common.CategoryTree;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

public final class __entry_mappings_server extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  static int subMenu = ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP;

  /**
   * Writes nothing unless doit equals GET_CATEGORY_INFO, so any other command yields an empty
   * <trigo></trigo> body. A missing or non-numeric id makes Integer.parseInt throw, and
   * _jspService turns that into its error element.
   */
  private static void processRequest(AustinContext ctx, HttpServletRequest req, Writer out) 
      throws Exception 
  {

    if ("GET_CATEGORY_INFO".equals (req.getParameter ("doit"))) {


      int catId = Integer.parseInt (req.getParameter ("catId")); 
      int ctrId = Integer.parseInt (req.getParameter ("ctrId")); 
      int verId = Integer.parseInt (req.getParameter ("verId"));

      // The lookup takes a list of category ids as strings, so this holds exactly one entry; catId
      // 42 becomes "42".
      ArrayList icat=new ArrayList(1);
      icat.add (""+catId);
      // The cast in the loop requires every element of the returned list to be a String[] with at
      // least two entries: display path at index 0, raw path at index 1.
      List paths = CategoryTree.getDisplayPathsForCategories (ctx, icat, verId,
                                                          "\uf8ff",
                                  "\uf8ff", 
                                  "\uf8ff");

      out.write ("<results>");

      // The request ids are echoed back as attributes; catId 42, verId 3, ctrId 7 give <category
      // id="42" verId="3" ctrId="7">.
      out.write ("<category id=\"" + catId + "\" verId=\"" + verId + 
                 "\" ctrId=\"" + ctrId + "\">");

      out.write ("<paths>");
      Iterator  iter = paths.iterator();
      while(iter.hasNext()) {
        String[] entry = (String[])iter.next();
        String displayPath = entry[0]; 
        String rawPath = entry[1]; 

        out.write ("<path>"); 
          // CDATA lets path text containing < or & pass through without being parsed as markup.
          out.write ("<display><![CDATA[" + displayPath + "]]></display>");
          out.write ("<raw><![CDATA[" + rawPath + "]]></raw>");
        out.write ("</path>");

      }

      out.write ("</paths>"); 

      out.write ("</category>");

      out.write ("</results>");

    }

  }
  /**
   * Returns true when the servlet context reports that the page resource changed after the
   * recorded timestamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker ___servletContext = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object ___dependencies = null;
    long ___lastModified = 0;
    if (___servletContext.isResourceStale("/ccd_content/entry_mappings_server.jsp",1182479470000L, "8.1.2.0" , "America/Los_Angeles")) {
      return true;
    }
    return false;
    }
  /**
   * Same check as _isStale, taking the checker directly so it can run without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker ___servletContext) {
    Object ___dependencies = null;
    long ___lastModified = 0;
    if (___servletContext.isResourceStale("/ccd_content/entry_mappings_server.jsp",1182479470000L, "8.1.2.0" , "America/Los_Angeles")) {
      return true;
    }
    return false;
    }
    /**
     * _getBytes sets this to false if ISO8859_1 is unsupported, which sends every _writeText call
     * to the print path.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * The byte path needs the cached bytes to match the response charset, which _hasEncodingChanged
   * checks on each call.
   */
  private static void _writeText(javax.servlet.ServletResponse out,javax.servlet.jsp.JspWriter who, String out0,byte[] out0Bytes) throws java.io.IOException{
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)) {

        ((weblogic.servlet.jsp.ByteWriter)who).write(out0Bytes,out0);
    } else {
        who.print(out0);
    }
  }
  /**
   * Returns false only for the ISO-8859-1, Cp1252 and ASCII names; a null encoding or any other
   * name, such as UTF-8, returns true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String bufferEncoding = res.getCharacterEncoding();
    if("ISO-8859-1".equals(bufferEncoding) || "Cp1252".equals(bufferEncoding) || "ISO8859_1".equals(bufferEncoding) || "ASCII".equals(bufferEncoding)) {
      return false;
    } else if ( "ISO8859_1".equals(bufferEncoding) ) {
      return false;
    }
    return true;
  }

  private static final String _wl_block0 ="<?xml version=\"1.0\"?>\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 =" \n\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\n\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\n\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\n\n\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\n\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  /**
   * Runs during static initialisation of the block byte fields; on failure it returns null and
   * clears _WL_ENCODED_BYTES_OK.
   */
  private static byte[] _getBytes(String s){
    try{return s.getBytes(_WL_ORIGINAL_ENCODING);}
    catch(java.io.UnsupportedEncodingException e){_WL_ENCODED_BYTES_OK =false;return null;}
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    final javax.servlet.ServletContext application = getServletConfig().getServletContext();
    final javax.servlet.jsp.JspFactory factory=null;
    final Object page=this;
    javax.servlet.jsp.PageContext pageContext=null;
    HttpSession session=null;
    javax.servlet.jsp.JspWriter _originalOut=null ;
    javax.servlet.jsp.JspWriter out=null;

    // Uses an 8192-byte buffer with autoflush on.
    pageContext=JspFactory.getDefaultFactory().getPageContext(this,
        request, response,
        null, true, 8192, true);
    out = pageContext.getOut();
    _originalOut = out;
    session = request.getSession(true);
    try {

      // Set before any text is written so the UTF-8 charset governs the whole response.
      response.setContentType("text/xml;charset=UTF-8");


      _writeText(response,out, _wl_block0, _wl_block0Bytes);

      _writeText(response,out, _wl_block1, _wl_block1Bytes);

      _writeText(response,out, _wl_block2, _wl_block2Bytes);


      _writeText(response,out, _wl_block3, _wl_block3Bytes);


     FuzaoThread.registerJSP("EntryMappingsServer");


      request = new FuzaoRequest(request);

      out.println("<trigo>");

      try { 

        // Without a "ctx" attribute nothing is processed and the response is just an empty <trigo>
        // element.
        AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");

        if (ctx != null) {

          processRequest(ctx, (HttpServletRequest)request, out);

        }
      
      } catch (Throwable t) {

        // Any Throwable, including a bad id parameter, becomes this fixed message; the throwable
        // itself is not logged here.
        out.println ("<error>Unexpected Error Occurred.</error>");
      } finally {

        // Runs on both paths, so the closing tag follows whatever was already written.
        out.println("</trigo>");

      }
    

      _writeText(response,out, _wl_block4, _wl_block4Bytes);


      _writeText(response,out, _wl_block5, _wl_block5Bytes);


    } catch( Throwable e ) {
      // Pops any nested body writers back to the page's own writer before the page context handles
      // the exception.
      while( out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException( e );
    }
  }

}
