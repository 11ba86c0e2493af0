package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttributeSelection;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.StaticAttributeSelection;

import java.io.IOException;
import java.io.StringReader;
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

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Server for attribute group metadata
 * <p>
 * Makes XML to describe the attribute groups
 * <p>
 * doit parameter can be one of:
 * <ul>
 * <li>SPEC_LIST - return the list of specs in the given group
 * <li>ADD - add the given attribute selection to the group
 * <li>DEL - delete the given attribute selection from the group
 * <li>GET_ATTRS_FOR_SPEC - return the attributes for the given spec in
 * 		the given group
 * </ul>
 *
 */
public final class __attributeGroupServer
    extends JspBase
    implements StaleIndicator {

   static int subMenu = ResourceList.PAGE_OBJ_CATALOG_EXPLORER_SERVER;

   private static Logger logger = Logger.getLogger("jsp.catalogExplorerServer");

   /**
    * Get the attrs for the given spec and mark up into the given output
    *
    * @param selectedNodeId - if not -1, then put this node in the page of results if possible
    */
   private static void getAttrsForSpec(
         AustinContext ctx,
         HttpServletRequest request,
         JspWriter out,
         int specId,
         int selectedNodeId)
      throws AustinException, IOException
   {
      // Throws NumberFormatException when attr_group_id, node_start or node_max_res is missing or
      // not numeric; the caller only logs it, so the reply has no nodeList element.
      int attrGroupId = Integer.parseInt(request.getParameter("attr_group_id"));
      // The query keeps rows whose version range spans this value, so a value this high selects
      // every version still open.
      int versionId = 999999999; // need to see everything

      int start   = Integer.parseInt(request.getParameter("node_start"));
      int atOnce  = Integer.parseInt(request.getParameter("node_max_res"));

      int count;
      IQuery nodQuery = ctx
         .getDBContext()
         .newQuery(
            SQLConstJava
               .attributeGroupServerGetAttrsForSpecQuery(
                  specId,
                  attrGroupId,
                  versionId,
                  "N"));
      // Count first so the page bounds can be set and clamped before the ordered, ranged query
      // runs.
      int[] countRes = (int[]) nodQuery.getCountQuery().execute(Int1DProcessor.inst());
      count = countRes[0];

      // if there are nodes and requested start == count, then need to go back a page
      // because we deleted the last one in the last page
      if (count != 0 && start == count) {
         start -= atOnce;
      }

      // End is exclusive and never passes count. Example: start 10, atOnce 10, count 15 gives end
      // 15.
      int end = Math.min(start + atOnce, count);

      //if any records, then order them
      if(count > 0){
         // Ordering must come before the row number and range queries so both use the same row
         // positions.
         nodQuery =
            nodQuery.getOrderByQuery("noh_order", true);
      }

      // if we have a selected node that isn't on the page, find the right page
      if (count > atOnce && selectedNodeId != -1) {
         int[] selectedIndex =
            (int[]) nodQuery
               .getRowNumberQuery(new String[] { "nod_id" }, "nod_id=" + selectedNodeId)
               .execute(Int1DProcessor.inst());

         if (selectedIndex[0] < start || selectedIndex[0] >= end) {
            // Round the row index down to the start of its page. Example: index 23, atOnce 10
            // gives start 20 and, with count 25, end 25.
            start = (selectedIndex[0] / atOnce) * atOnce;
            end = Math.min(start + atOnce, count);
         }
      }

      out.println(
         "<nodeList start=\""
            + start
            + "\"  end=\""
            + end
            + "\" count=\""
            + count
            + "\">");

      if(count > 0){
         nodQuery = nodQuery.getRangeQuery(start, end);
         String[][] nodes = (String[][])  nodQuery.execute();

         for(int i = 0, limit = nodes.length; i < limit; i++){
            // Row layout is name, id, flag; any flag other than "L" is marked dynamic.
            out.println(
               "<node id=\""
                  + nodes[i][1]
                  + "\" dynamic=\""
                  + (!"L".equals(nodes[i][2]))
                  + "\">"
                  + StringUtils.escapeForHTML(nodes[i][0])
                  + "</node>");
         }
      }

      out.println("</nodeList>");
   }

   /**
    * Get the attrs for the spec in the request and mark up into the given output
    */
   private static void getAttrsForSpec(
         AustinContext ctx,
         HttpServletRequest request,
         JspWriter out)
      throws AustinException, IOException
   {
      String specIdStr = request.getParameter("spec_id");
      // With no spec_id nothing is written, not even an empty nodeList.
      if (specIdStr != null)
         getAttrsForSpec(ctx, request, out, Integer.parseInt(specIdStr), -1);
   }

   /**
    * Get a list of the specs in the given group and mark up into the given
    * output
    *
    * Uses request parameters of:
    * <ul>
    *   <li>attr_group_id
    *   <li>spec_start
    *   <li>spec_max_res
    * </ul> 
    */
   private static void specList(
         AustinContext ctx,
         HttpServletRequest request,
         JspWriter out
         )
      throws AustinException, IOException
   {
      // -1 means no spec has to be brought onto the returned page.
      specList(ctx, request, out, -1);
   }
   /**
    * Get a list of the specs in the given group and mark up into the given
    * output
    *
    * Uses request parameters of:
    * <ul>
    *   <li>attr_group_id
    *   <li>spec_start
    *   <li>spec_max_res
    * </ul>
    *
    * @param selectedSpecId - if not -1, then put this spec in the page
    *                         of returned results
    */
   private static void specList(
         AustinContext ctx,
         HttpServletRequest request,
         JspWriter out,
         int selectedSpecId
         )
      throws AustinException, IOException
   {
      int attrGroupId = Integer.parseInt(request.getParameter("attr_group_id"));
      int versionId = 999999999; // need to see everything
      int start   = Integer.parseInt(request.getParameter("spec_start"));
      int atOnce  = Integer.parseInt(request.getParameter("spec_max_res"));

      int count;
      // The first branch gives specs included other than as "R" or "N" with root 0; the second
      // gives "R" specs with root 1, shown as dynamic.
      IQuery  idSpec = ctx
            .getDBContext()
            .newQuery(
               "select spc_name, spc_id, root from spc" +
                    ", (" +
                        "(select distinct agn_spec_id, 0 root from agn where " +
                            "agn_version_id <= " + versionId + " and " +
                            "agn_next_version_id >= " + versionId + " " +
                            "and agn_attr_group_id = " + attrGroupId + " " +
                            "and agn_included != '" + "R" + "' " +
                            "and agn_included != '" + "N" + "'" +
                        ")" +
                        " union all " +
                        "(select distinct agn_spec_id, 1 root from agn where " +
                        "agn_version_id <= " + versionId + " and " +
                        "agn_next_version_id >= " + versionId + " " +
                        "and agn_attr_group_id = " + attrGroupId + " " +
                        "and agn_included = '" + "R" + "'" +
                        ")" +
                    ") " +
                    " " +
                    " where spc_id = agn_spec_id " +
                  "")
            ;

      // Count first so the page bounds can be set and clamped before the ordered, ranged query
      // runs.
      int[] countRes = (int[]) idSpec.getCountQuery().execute(Int1DProcessor.inst());
      count = countRes[0];

      // if there are specs and requested start == count, then need to go back a page
      // because we deleted the last one in the last page
      if (count != 0 && start == count) {
         start -= atOnce;
      }

      int end = Math.min(start + atOnce, count);

      //if any records, then order them
      if(count > 0){
         // Sort by upper(spc_name) so the order ignores case; row numbers and ranges below depend
         // on this order.
         idSpec = idSpec.getOrderByQuery("upper(spc_name)", true);
      }

      // if we have a selected spec that isn't on the page, find the right page
      if (count > atOnce && selectedSpecId != -1) {
         int[] selectedIndex =
            (int[]) idSpec
               .getRowNumberQuery(new String[] { "spc_id" }, "spc_id=" + selectedSpecId)
               .execute(Int1DProcessor.inst());

         if (selectedIndex[0] < start || selectedIndex[0] >= end) {
            // Round the row index down to a multiple of atOnce so the selected spec lands on its
            // own page.
            start = (selectedIndex[0] / atOnce) * atOnce;
            end = Math.min(start + atOnce, count);
         }
      }

      out.println(
         "<specList start=\""
            + start
            + "\"  end=\""
            + end
            + "\" count=\""
            + count
            + "\">");

      if (count > 0) {
         idSpec = idSpec.getRangeQuery(start, end);
         String[][] specs = (String[][]) idSpec.execute();

         for (int i = 0, limit = specs.length; i < limit; i++) {
            out.println(
               "<spec id=\""
                  + specs[i][1]
                  + "\" dynamic=\""
                  + ("1".equals(specs[i][2]))
                  + "\">"
                  + StringUtils.escapeForHTML(specs[i][0])
                  + "</spec>");
         }
      }

      out.println("</specList>");
   }

   /**
    * Delete a selection of objects from the group
   */
   private static void del(AustinContext ctx, HttpServletRequest request) 
      throws Exception
   {

      int attrGroupId = Integer.parseInt(request.getParameter("attr_group_id"));

      String parm = request.getParameter("attribute_selection");
      // The document is parsed only to read the root type attribute; the selection itself is built
      // again from the raw string.
      Document doc = XMLUtils.read(new StringReader(parm), false, false);

      boolean success = false;
      try
      {
         ctx.getDBContext().useTransaction();
         // A missing type attribute causes a NullPointerException; that is not an AustinException,
         // so it leaves the method and the finally block rolls back.
         if (XPathAPI.selectSingleNode(doc.getDocumentElement(), "@type")
               .getNodeValue().equals("static")) {
            StaticAttributeSelection sel = new StaticAttributeSelection(ctx, parm);
            AttrGroup.remove(ctx, attrGroupId, sel);
         } else {
            AttributeSelection sel = new AttributeSelection(ctx, parm);
            AttrGroup.remove(ctx, attrGroupId, sel);
         }

         // Commit only when the remove returns normally; any exception leaves success false and
         // triggers the rollback.
         ctx.getDBContext().commit();
         success = true;
      }
      catch (AustinException e)
      {
         // An AustinException is logged and swallowed, so the caller still lists the group as if
         // the delete went through.
         e.printStackTrace();
      }
      finally
      {
         if (!success)
         {
            ctx.getDBContext().rollback();
         }
      }
   }

   /**
    * Add the given attribute selection to the group, recording the first spec and node added
    */
   private static void add(AustinContext ctx, HttpServletRequest request, FirstDataAdded added)
      throws Exception {
      int attrGroupId = Integer.parseInt(request.getParameter("attr_group_id"));

      String parm = request.getParameter("attribute_selection");
      Document doc = XMLUtils.read(new StringReader(parm), false, false);

      boolean success = false;
      try
      {
         ctx.getDBContext().useTransaction();

         if (XPathAPI.selectSingleNode(doc.getDocumentElement(), "@type")
               .getNodeValue().equals("static")) {
            StaticAttributeSelection sel = new StaticAttributeSelection(ctx, parm);
            AttrGroup.add(ctx, attrGroupId, sel);
            // For a static selection the first spec and node recorded by the selection are what
            // the page selects next.
            SpecNodeId firstAdded = sel.getFirstSpecNodeAdded();
            added.specId = firstAdded.getSpecId();
            added.attrId = firstAdded.getNodeId();
         } else {
            AttributeSelection sel = new AttributeSelection(ctx, parm);
            if (sel.isSpecOnly()) {
               // A spec-only selection adds whole specs dynamically, so attrId stays -1 and no
               // node is selected.
               int specId = AttrGroup.addDynamicSpecs(ctx, attrGroupId, sel);
               added.specId = specId;
            } else {
               // Element 0 is the spec id and element 1 is the node id.
               int[] specNodeId = AttrGroup.add(ctx, attrGroupId, sel);
               added.specId = specNodeId[0];
               added.attrId = specNodeId[1];
            }
         }

         ctx.getDBContext().commit();
         success = true;
      }
      catch (AustinException e)
      {
         e.printStackTrace();
      }
      finally
      {
         if (!success)
         {
            ctx.getDBContext().rollback();
            // On failure both ids go back to -1, so the lists that follow are built with nothing
            // selected.
            added.specId = added.attrId = -1;
         }
      }
   }
    public boolean _isStale() {
        StaleChecker stalecheck = (StaleChecker) this.getServletConfig().getServletContext();



        Object ddo = null;
        long ll = 0;

        if ((stalecheck.isResourceStale("/ccd_content/attributeGroupServer.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))) {

            return true;
        }

        return false;
    }

    public static boolean _staticIsStale(StaleChecker stalecheck) {


        Object ddo = null;
        long ll = 0;

        if ((stalecheck.isResourceStale("/ccd_content/attributeGroupServer.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))) {

            return true;
        }

        return false;
    }

    private static boolean _WL_ENCODED_BYTES_OK = true;

    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    private static void _writeText(ServletResponse response, JspWriter toWriter, String s, byte[] data) throws IOException {
        // Pre-encoded bytes are written only while the response charset stays one of the
        // single-byte encodings listed below; otherwise the text is written as a string.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter) toWriter).write(data, s);
        } else  {
            toWriter.print(s);
        }
    }

    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
            || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        } else if ("ISO8859_1".equals(encoding)) {
            return false;
        }
        return true;
    }

    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // Once the encoding is unsupported, every later write falls back to the string form.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    private static final String _wl_block0 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    private static final byte[] _wl_block0Bytes = _getBytes("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

    private static final String _wl_block1 = "\n\n";

    private static final byte[] _wl_block1Bytes = _getBytes("\n\n");

    private static final String _wl_block2 = "\n";

    private static final byte[] _wl_block2Bytes = _getBytes("\n");

    private static final String _wl_block3 = "\n\n";

    private static final byte[] _wl_block3Bytes = _getBytes("\n\n");

    private static final String _wl_block4 = "\n";

    private static final byte[] _wl_block4Bytes = _getBytes("\n");

       /**
        * Holds the spec and node chosen after ADD; -1 means none. toString gives the selected
        * element of the reply.
        */
       private class FirstDataAdded
       {
          int specId = -1;
          int attrId = -1;
          public String toString() {
            return "<selected><spec id=\"" + specId + "\" />\n"
                   +"<node id=\"" + attrId + "\" /></selected>";
         }
      }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		ServletConfig config =  getServletConfig();
		ServletContext application = config.getServletContext();
		Object page = this;
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out =  pageContext.getOut();
		JspWriter _originalOut = out;
		HttpSession session = request.getSession(true);

		try {
			// This must be set before the writer produces output, so the UTF-8 charset applies to
			// the XML declaration that follows.
			response.setContentType("text/xml;charset=UTF-8");  // should always be text/xml

        _writeText(response, out, _wl_block0, _wl_block0Bytes);
        _writeText(response, out, _wl_block1, _wl_block1Bytes);
        _writeText(response, out, _wl_block2, _wl_block2Bytes);

      FuzaoThread.registerJSP("AttributeGroupServer");
      String doit;       // the request action

      HttpServletRequest req = new FuzaoRequest(request);

      // the first data from the page that we add - specId, nodeId
      FirstDataAdded firstDataAdded = new FirstDataAdded();

      out.println("<attributeGroupServer>");

      try
      {
         // The context comes from the session attribute "ctx"; if it is absent the handlers fail
         // and the error is only logged.
         AustinContext ctx = (AustinContext) req.getSession().getAttribute("ctx");

         // get the action we are doing
         doit = StringUtils.checkString(req.getParameter("doit"), "");
         // checkString is given "" as its default, and an unknown action writes only the enclosing
         // element.
         if (doit != null)
         {
            // now, depending on the action, call one of
            // the support methods to do the action
            if (doit.equals("SPEC_LIST"))
            {
               specList(ctx, req, out);
            }
            else if (doit.equals("ADD"))
            {
               add(ctx, req, firstDataAdded);
               out.println(firstDataAdded);
               // now we can get the page of results with the given spec and attr selected
               specList(ctx, req, out, firstDataAdded.specId);
               getAttrsForSpec(ctx, req, out, firstDataAdded.specId, firstDataAdded.attrId);
            }
            else if (doit.equals("DEL"))
            {
               del(ctx, req);
               // These use the request's start values, which the listing methods step back a page
               // when the delete emptied the last page.
               specList(ctx, req, out);
               getAttrsForSpec(ctx, req, out);
            }
            else if (doit.equals("GET_ATTRS_FOR_SPEC"))
            {
               getAttrsForSpec(ctx, req, out);
            }
         }
      }
      catch (Throwable e)
      {
         e.printStackTrace();
      }
      finally
      {
         // This is in finally so the thread registration ends even when an action fails.
         FuzaoThread.unregisterThread();
         out.println("</attributeGroupServer>");
      }

        _writeText(response, out, _wl_block3, _wl_block3Bytes);
        _writeText(response, out, _wl_block4, _wl_block4Bytes);
		} catch( Throwable t ) {
			while( out != null && out != _originalOut) out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException( t );
		}
	}

}
