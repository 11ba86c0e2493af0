/*
 * Serves paged XML data for a category-tree browser. GET_CATEGORIES lists a category's child
 * categories, and GET_ITEMS lists its items. _jspService works only when the session "ctx" exists
 * and its security context is valid; it routes through processRequest and, in a finally block,
 * writes an <error> element whenever errMsg was set. getCategories formats rows from
 * TrigoTreeView.browseCategory. getItems passes an ItemProcessor to
 * TrigoTreeView.queryAndProcessItemData, which drives its callbacks, and the processor writes into
 * the same writer. Catalog and selection objects are looked up only when their ids pass the Checks
 * tests; otherwise null is passed along.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

public final class __hierarchyBrowser extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  static int subMenu = ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP;

  /**
   * One logger per page instance, used only by the catch block in _jspService.
   */
  Logger logger = Logger.getLogger ("jsp.hierarchyBrowser");

  // hierarchy browser data provider page


  private static void processRequest(AustinContext ctx, HttpServletRequest req, Writer out) throws Exception {


    // A missing doit makes cmd.equals throw NullPointerException, reported as "Unexpected Error
    // Occurred". An unrecognised command writes nothing.
    String cmd = req.getParameter("doit");


    if (cmd.equals ("GET_CATEGORIES")) {

      getCategories (ctx, req, out);

    } else if (cmd.equals ("GET_ITEMS")) {

      getItems (ctx, req, out);
    }

  }



  /**
   * The output nests child <category> rows inside an outer <category> for catId, wrapped in
   * <results>.
   */
  private static void getCategories (AustinContext ctx, HttpServletRequest req, Writer out) throws Exception {


    // count and start give the page window handed to browseCategory; start is echoed back in the
    // output.
    int numRecords      = Integer.parseInt (req.getParameter ("count"));
    int startIdx        = Integer.parseInt (req.getParameter ("start"));
    int ctrId           = Integer.parseInt (req.getParameter ("ctrId"));

    int catId           = Integer.parseInt (req.getParameter ("catId"));
                // Only ids accepted by Checks.isCatalogIdValid cause a catalog lookup; otherwise
                // catalog stays null.
                int ctgId           = Checks.checkCatalogId (req.getParameter ("ctgId"));
    int verId           = Integer.parseInt (req.getParameter ("verId"));
                int selId           = Checks.checkSelectionId (req.getParameter ("selId"));
                // Compared with "true" exactly, so an absent value or "TRUE" turns the filter off.
                String fruitfulFltr = req.getParameter("fruitful");

    // Defaults to false when getItmCnt is absent, which leaves out the itemCnt attribute.
    boolean doItemCount = StringUtils.checkBoolean(req.getParameter ("getItmCnt"), false);


                ICatalogMgr catMgr   = ctx.getCatalogMgr();
                ICategoryTree ctree  = catMgr.getCategoryTreeByIdVersion (ctrId, verId);
                ICatalog      catalog= null;
                if (Checks.isCatalogIdValid(ctgId)) {
                  catalog = catMgr.getCatalogByIdVersion(ctgId, verId);
                }

                ISelection    selection= null;
                if (Checks.isSelectionIdValid(selId)) { 
                  // Looked up with the catalog from above, which is null when ctgId was not valid.
                  selection = ctx.getCatalogMgr().getSelection(ctx, catalog, selId); 
                }


                EntryDataGatherer.OutputData od = TrigoTreeView.browseCategory(ctx, out, ctree, catId, 
                                                                           catalog, verId, "true".equals(fruitfulFltr), 
                                                                           selection, true, startIdx, numRecords, true);
                

                // Rows as read below: column 0 id, 2 display text, 4 null for a leaf, 5 item
                // count.
                String[][] dbData = od.queryResults;


    out.write ("<results>");

    // -1 stays only when the count is not requested, and then the attribute is not written.
    int catCnt = -1;

    if (doItemCount) {
      // Only the first element of the int array is read, as the item count.
      int[] resultsArr = (int[]) QueryExec.getItemCountInCategoryQ (ctx, catId, verId, 
                                                                    verId, ctrId, ctgId).execute (Int1DProcessor.inst());
      catCnt = resultsArr[0];
    }

    // catId 5 with getItmCnt true and a count of 12 gives <category id="5" itemCnt="12">; with it
    // false, <category id="5">.
    out.write ("<category id=\"" + catId + "\"" + 
               (doItemCount ? (" itemCnt=\"" + catCnt + "\"") : "") + 
               ">");

    // count here is od.resultCount, not the requested numRecords.
    out.write ("<categories start=\"" + startIdx + "\" count=\"" + od.resultCount + "\">");

    for (int i=0; i < dbData.length; i++) {

      String[] row = dbData[i];

      // A null column 4 marks a leaf; column 5 must hold an integer, or parseInt throws and the
      // request ends in the error element.
      boolean isLeaf    = row[4] == null;
      int numIcKids = Integer.parseInt (row[5]);

      // A row whose column 4 is null is written as hasChildren="false".
      out.write ("<category id=\"" + row[0] + "\" hasChildren=\"" + !isLeaf + "\">");

        out.write ("<display><![CDATA[" + row[2] + "]]></display>");


        out.write ("<items count=\"" + numIcKids + "\"></items>");


      out.write ("</category>");

    }

    out.write ("</categories>");

    out.write ("</category>");

    out.write ("</results>");

  }



  /**
   * The items list sits inside a <category> element, optionally carrying the child-category count.
   */
  private static void getItems (AustinContext ctx, HttpServletRequest req, Writer out) throws AustinException, IOException {


    int numRecords      = Integer.parseInt (req.getParameter ("count"));
    int startIdx        = Integer.parseInt (req.getParameter ("start"));
    // Item counting is always requested from queryAndProcessItemData.
    boolean doCCount    = true; // always

    int ctrId           = Integer.parseInt (req.getParameter ("ctrId"));

    int catId           = Integer.parseInt (req.getParameter ("catId"));
                int ctgId           = Checks.checkCatalogId (req.getParameter ("ctgId"));
    int verId           = Integer.parseInt (req.getParameter ("verId"));

                int selId           = Checks.checkSelectionId (req.getParameter ("selId"));

    // Defaults to false when getCatCnt is absent.
    boolean doCatCount  = StringUtils.checkBoolean (req.getParameter ("getCatCnt"), false);
                
                //Convert IDs to MO and BO
                ICatalogMgr catMgr   = ctx.getCatalogMgr();
                ICatalog      catalog= null;
                if (Checks.isCatalogIdValid(ctgId)) {
                  catalog = catMgr.getCatalogByIdVersion(ctgId, verId);
                }

                ISelection    selection= null;
                if (Checks.isSelectionIdValid(selId)) {
                  selection=catMgr.getSelection(ctx, catalog, selId);
                }



    // -1 is kept only when getCatCnt is false, and then no count attribute is written.
    int   catCount = -1;

    if (doCatCount) {

      // Counts the child categories of catId in the tree, passing verId for both version
      // arguments.
      catCount = QueryExec.getChildCatCount (ctx, ctrId, catId, verId, verId);
    }


    // With getCatCnt true and 4 children this writes <results><category count="4">; otherwise
    // <results><category>.
    out.write ("<results><category" 
               + (doCatCount ? (" count=\"" + catCount + "\"") : "") + ">");

    // The processor writes the <items> element through its callbacks, so it lands between the
    // category tags opened above and closed below.
    TrigoTreeView.queryAndProcessItemData (ctx, catalog, selection,  
                                                             ctrId, catId, verId,
                                                             new ItemProcessor(ctx, out, startIdx), 
                                                             startIdx, numRecords, doCCount);

    out.write ("</category></results>");

  }



  /**
   * Formats items as XML, writing straight to the shared writer.
   */
  private static class ItemProcessor  
    implements IItemProcessor
  {
    AustinContext m_ctx;
    int    m_startIdx;

    Writer    m_out;
    public ItemProcessor (AustinContext ctx, Writer out, int startIdx)
    {
      m_ctx = ctx;
      m_out = out;
      m_startIdx = startIdx;
    }

    /**
     * total is written as the count attribute and m_startIdx echoes the requested start.
     */
    public void preProcess (int total) throws IOException 
    { 
      m_out.write ("<items start=\"" + m_startIdx + "\" count=\"" + total + "\">");
    }

    /**
     * Closes the <items> element opened by preProcess.
     */
    public void postProcess () throws IOException 
    {
      m_out.write ("</items>");
    }

    /**
     * security is not read; each item becomes <item
     * id=...><pk>uniqueId</pk><display>itemText</display></item>, with both texts in CDATA.
     */
    public void processItem (int refId, String uniqueId, String itemText, ItemSecurity security) throws IOException 
    {


      // Builds the whole element first so each item goes out in a single write.
      StringBuffer mapXmlBuff = new StringBuffer(128);

      mapXmlBuff
                  .append ("<item id=\"")
                  .append(""+refId)
                  .append("\"><pk><![CDATA[")
                  .append(uniqueId)
                  .append("]]></pk><display><![CDATA[")
                  .append(itemText)
                  .append("]]></display></item>");

      m_out.write (mapXmlBuff.toString());
    } // processItem

  } // ItemProcessor



  /**
   * Returns true when the servlet context reports that the page resource changed after the
   * recorded timestamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker ___servletContext = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object ___dependencies = null;
    long ___lastModified = 0;
    if (___servletContext.isResourceStale("/ccd_content/hierarchyBrowser.jsp",1182479470000L, "8.1.2.0" , "America/Los_Angeles")) {
      return true;
    }
    return false;
    }
  /**
   * Same check without an instance, taking the checker directly.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker ___servletContext) {
    Object ___dependencies = null;
    long ___lastModified = 0;
    if (___servletContext.isResourceStale("/ccd_content/hierarchyBrowser.jsp",1182479470000L, "8.1.2.0" , "America/Los_Angeles")) {
      return true;
    }
    return false;
    }
    /**
     * Cleared by _getBytes when ISO8859_1 is unsupported, sending every _writeText call to print.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Writes the cached bytes only while the response charset is still a single-byte one that
   * _hasEncodingChanged accepts.
   */
  private static void _writeText(javax.servlet.ServletResponse out,javax.servlet.jsp.JspWriter who, String out0,byte[] out0Bytes) throws java.io.IOException{
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)) {

        ((weblogic.servlet.jsp.ByteWriter)who).write(out0Bytes,out0);
    } else {
        who.print(out0);
    }
  }
  /**
   * A null encoding or any name outside the listed single-byte ones, UTF-8 included, returns true.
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

  private static final String _wl_block1 =" \n\n\n\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\n\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\n\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\n\n\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\n\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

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

               pageContext=JspFactory.getDefaultFactory().getPageContext(this,
               request, response,
               null, true, 8192, true);
               out = pageContext.getOut();
               _originalOut = out;
               session = request.getSession(true);
    try {

      // Set before any output so the declared UTF-8 charset covers the whole XML document.
      response.setContentType("text/xml;charset=UTF-8");


      _writeText(response,out, _wl_block0, _wl_block0Bytes);

      _writeText(response,out, _wl_block1, _wl_block1Bytes);

      _writeText(response,out, _wl_block2, _wl_block2Bytes);


      _writeText(response,out, _wl_block3, _wl_block3Bytes);


      _writeText(response,out, _wl_block4, _wl_block4Bytes);


      FuzaoThread.registerJSP("HierarchyBrowserServer");


      request = new FuzaoRequest(request);

      // Set inside the try or catch and read in finally, so the error element is built in one
      // place.
      String  errType  = null;

      String  errMsg   = null;

      out.println("<trigo>");

      try { 

        AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");

        // A missing ctx or an invalid security context skips processing and reports
        // SESSION_INVALID.
        if (ctx != null && ctx.getSecurityContext().isValid()) {

          processRequest(ctx, (HttpServletRequest)request, out);

        } else {

          errType = "SESSION_INVALID";
          errMsg  = "Invalid Session";
        }

      } catch (Throwable t) {

        // The throwable is logged with an empty message, while the client gets only a generic
        // text.
        logger.error ("", t);

        // errType stays null on this path, so the error element carries no type attribute.
        errMsg = "Unexpected Error Occurred";
      } finally {

        // println breaks the tag across lines: for an invalid session the output is <error, then
        // type="SESSION_INVALID", then ><![CDATA[, the message and ]]></error>. This is still
        // valid XML because whitespace is allowed inside a tag.
        if (errMsg != null) {

          out.println ("<error");
          if (errType != null) {
            out.println (" type=\"" + errType + "\"");
          }
          out.println ("><![CDATA["); 
          out.println (errMsg);
          out.println ("]]></error>");
        }

        // Written on every path, after any error element.
        out.println("</trigo>");

      }


      _writeText(response,out, _wl_block5, _wl_block5Bytes);


      _writeText(response,out, _wl_block6, _wl_block6Bytes);


    } catch( Throwable e ) {
      // Pops nested body writers back to the page's own writer before passing the exception to the
      // page context.
      while( out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException( e );
    }
  }

}
