/*
 * Answers XML requests for attribute selection, writing an attributeSelectionServer root element
 * whose contents depend on the "doit" request parameter. _jspService reads the session context and
 * dispatches: one case lists locales and spec types, and the other runs search. search parses
 * paging parameters and calls either renderXmlForList (nodes grouped by spec) or
 * renderXmlForSpecList (specs only). Both renderers write a security block, then a paged element
 * carrying start, end and count attributes. The writeText helpers emit the fixed text around the
 * dynamic part, using pre-encoded bytes when the response encoding allows it.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.AttributeSelectionServerEnum;
import com.ibm.ccd.common.enum_.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttributeSelection;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __attributeSelectionServer extends JspBase implements StaleIndicator{

static int subMenu = ResourceList.PAGE_OBJ_CATALOG_EXPLORER_SERVER;

	private static Logger logger = Logger.getLogger("jsp.catalogExplorerServer");

    public boolean _isStale() {
        return _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(StaleChecker checker) {
        return checker.isResourceStale("/ccd_element/attributeSelectionServer.jsp", 1182479474000L,"8.1.2.0","America/Los_Angeles");
    }

    /**
     * Reads the paging and mode parameters from the request and picks the renderer, so both
     * renderers share the same listMaxResults and start values.
     */
    private static void search(AustinContext context, JspWriter out, HttpServletRequest request)
            throws Exception, IOException {

        String selectionStr = request.getParameter("searchSelection");
        AttributeSelection s = new AttributeSelection(context, selectionStr);
        
        // parsed but the value is not used
        Integer.parseInt(request.getParameter("browseMaxResults"));
        // Integer.parseInt throws on a missing or non-numeric value; the exception reaches the
        // Throwable catch in _jspService, so the reply holds only the empty root element. "start"
        // instead falls back to 0 through checkInt.
        int listMaxResults = Integer.parseInt(request.getParameter("listMaxResults"));
        int start =  StringUtils.checkInt(request.getParameter("start"), 0);
        
        // Boolean.valueOf is true only for "true" in any letter case, so an absent parameter
        // selects the node list.
        boolean isSpecOnly = Boolean.valueOf(request.getParameter("isSpecOnly")).booleanValue();
        
        if(isSpecOnly) {
            renderXmlForSpecList(context, out, s, listMaxResults, start);
        }
        else {
            renderXmlForList(context, out, s, listMaxResults, start);
        }
    }

    /**
     * Writes the matching nodes grouped into spec elements for one page of results, and marks each
     * spec's primary key node.
     */
    private static void renderXmlForList(AustinContext context, JspWriter out, AttributeSelection s, int listMaxResults,
            int start) throws AustinException, IOException {
        String nodesWhere = s.getNodesQueryStr(
                "spc_name, spc_id, nod_spec_id, nod_name, nod_id, noa_localized.noa_value,  upper(spc_name), noh_order", true);
                IQuery specNameByNodeName = context.getDBContext().newQuery(nodesWhere);
        // The count query runs before any row is fetched, so the count attribute gives the full
        // match total, not the page size.
        int count = ((int[])specNameByNodeName.getCountQuery().execute(Int1DProcessor.inst()))[0];
        
        // Clamps the page end to the total. For example, start 40, listMaxResults 20 and count 50
        // give end 50, while count 100 gives end 60.
        int end = Math.min(start + listMaxResults, count);
        
        boolean isModSpecAccess = context.getSecurityContext().hasAccess(
                ObjectActionInfo.Spec__modify_spec);
        out.println("<security>");
        out.println("<privilege name=\"modify_spec\" access=\""+isModSpecAccess+"\"/>");
        out.println("</security>");
        
        out.println("<nodes start=\""+start+"\"  end=\""+end+"\" count=\""+count+"\">");
        if ( count > 0 ) {
            // The result columns follow the select list passed to getNodesQueryStr: 0 is the spec
            // name, 1 the spec id, 2 the node's spec id, 3 the node name, 4 the node id and 5 the
            // localized value.
            String[][] nodes = (String[][])
            specNameByNodeName.getOrderByQuery(new int[] {6,7},true).getRangeQuery(start, end)
                    .execute(String2DProcessor.inst());

            // Collects distinct spec ids from this page only, so the primary key lookup is limited
            // to specs that are actually shown.
            Set specIds = new HashSet();
            for (int j = 0; j < nodes.length; j++) {
                specIds.add(nodes[j][1]);
            }

            // all primary key attributes of each spec id will be used to
            // highlight
            // a line in the node table
            String pksQuerySql = " select spa_spec_id, spa_value from spa "
                    + " where "
                    + DelimitedStringTools.fixInStatementMaxExpression("spa_spec_id in",
                            specIds, false)
                    + "  and spa_next_version_id = " + 999999999
                    + "  and spa_name = '" + CommonAttributesEnum.PRIMARY_KEY_ENUM.db + "'";

            String[][] pks = (String[][]) context.getDBContext().newQuery(pksQuerySql)
                    .execute(String2DProcessor.inst());

            // Maps spec id to its primary key node id. If a spec has several rows, put keeps the
            // last one.
            Map pksMap = new HashMap(pks.length);
            for (int j = 0; j < pks.length; j++) {
                String specId = pks[j][0];
                String pkNodeId = pks[j][1];
                pksMap.put(specId, pkNodeId);
            }

            String currentSpecName = null;
            // Opens a new spec element whenever the spec name changes from the previous row. Rows
            // of one spec are grouped only if the ordered query returns them next to each other;
            // otherwise the same spec appears as several elements.
            for (int j = 0; j < nodes.length; j++) {

                String specName = nodes[j][0];
                String specId = nodes[j][1];

                if (!specName.equals(currentSpecName)) {

                    // The first row has no open spec to close, which is why currentSpecName starts
                    // as null.
                    if (currentSpecName != null)
                        out.println("</spec>");

                    currentSpecName = specName;
                    out.println("<spec id=\"" + specId + "\" name=\""
                            + StringUtils.escapeForHTML(currentSpecName) + "\">");
                }
                String specId_ = nodes[j][2];
                String nodeName = nodes[j][3];
                String nodeId = nodes[j][4];
                String localized = nodes[j][5];
                // Only the exact string "yes" counts as localized; null or any other value gives
                // false.
                boolean isLocalized = "yes".equals(localized);
                out.print("<node id=\"" + nodeId + "\" specId=\"" + specId_
                        + "\" localized=\"" + isLocalized + "\"");

                // Comparing the node id against the map value is null-tolerant: a spec with no
                // primary key row gets a null from the map and no pkNode attribute.
                if (nodeId.equals(pksMap.get(specId))) {
                    out.print(" pkNode=\"true\"");
                }
                out.println(">" + StringUtils.escapeForHTML(nodeName) + "</node>");
            }
            // close the last spec
            if (nodes.length > 0)
                out.println("</spec>");
        }
        out.println("</nodes>");
    }

    /**
     * Spec-only counterpart of renderXmlForList: it uses the same paging arithmetic and security
     * block, but writes flat, self-closing spec elements with no node lookup.
     */
    private static void renderXmlForSpecList(AustinContext context, JspWriter out, AttributeSelection s, int listMaxResults,
            int start) throws AustinException, IOException {
        
        String specWhereStr = s.getSpecsQueryStr();
        IQuery nodeNameBySpecName = context.getDBContext().newQuery(specWhereStr);
        int count = ((int[])nodeNameBySpecName.getCountQuery().execute(Int1DProcessor.inst()))[0];
        
        int end = Math.min(start + listMaxResults, count);
        
        boolean isModSpecAccess = context.getSecurityContext().hasAccess(
                ObjectActionInfo.Spec__modify_spec);
        out.println("<security>");
        out.println("<privilege name=\"modify_spec\" access=\""+isModSpecAccess+"\"/>");
        out.println("</security>");
        
        out.println("<specs start=\""+start+"\"  end=\""+end+"\" count=\""+count+"\">");
        if ( count > 0 ) {
            String[][] specs = (String[][])
            nodeNameBySpecName.getRangeQuery(start, end)
                    .execute(String2DProcessor.inst());

            for (int j = 0; j < specs.length; j++) {
                // Column 0 is the spec name and column 1 its id, as produced by getSpecsQueryStr.
                String specName = specs[j][0];
                String specId = specs[j][1];
                out.println("<spec id=\"" + specId + "\" name=\""
                        + StringUtils.escapeForHTML(specName) + "\" />");
            }
        }
        out.println("</specs>");
    }
    /**
     * Declared before the byte arrays on purpose: static initializers run in textual order, so
     * getBytes can set this flag to false afterward. A later declaration with an initializer would
     * reset it to true.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    private static final String textBlock0="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
    private static final byte [] textBlock0Bytes = getBytes(textBlock0);
    private static final String textBlock1=" \n\n";
    private static final byte [] textBlock1Bytes = getBytes(textBlock1);
    private static final String textBlock2="\n";
    private static final byte [] textBlock2Bytes = getBytes(textBlock2);
    private static final String textBlock3="\n";
    private static final byte [] textBlock3Bytes = getBytes(textBlock3);
    private static final String textBlock4="\n";
    private static final byte [] textBlock4Bytes = getBytes(textBlock4);
    private static final String textBlock5="\n";
    private static final byte [] textBlock5Bytes = getBytes(textBlock5);

    /**
     * Writes fixed text either as its pre-encoded ISO8859_1 bytes or, when encoding failed or the
     * response charset differs, as a string through the writer. The bytes path casts out to
     * ByteWriter.
     */
    private static final void writeText(ServletResponse res, JspWriter out, String text, byte [] textBytes)
    throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(res)) {
            ByteWriter bytesOut = (ByteWriter) out;
            bytesOut.write(textBytes, text);
        }
        else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the four single-byte charset names listed, where the pre-encoded
     * bytes are valid as written; any other value, including "UTF-8" or null, returns true.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String currentEncoding = res.getCharacterEncoding();
        if (("ISO-8859-1".equals(currentEncoding)) ||
            ("Cp1252".equals(currentEncoding)) ||
            ("ISO8859_1".equals(currentEncoding)) ||
            ("ASCII".equals(currentEncoding))) {
            return false;
        }
        else if ("ISO8859_1".equals(currentEncoding)) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Returns null and clears encodedBytesOk if the charset is unsupported, so writeText falls
     * back to printing the string.
     */
    private static final byte [] getBytes(String text) {
        byte [] textBytes = null;
        try {
            textBytes = text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
        }
        return textBytes;
    }


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		Object page = this;
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Requests a session and an 8192-byte buffer with auto-flush for this page.
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _jspx_out = out;
		request.getSession(true);

		try {
			// Sets the XML content type before any text is written, so the declaration in
			// textBlock0 and the header agree on UTF-8.
			response.setContentType("text/xml;charset=UTF-8");

    writeText(response, out, textBlock0,  textBlock0Bytes);
    writeText(response, out, textBlock1,  textBlock1Bytes);
    writeText(response, out, textBlock2,  textBlock2Bytes);
    writeText(response, out, textBlock3,  textBlock3Bytes);

      
    // Registers the thread before the request is wrapped and any context work begins; the matching
    // unregisterThread sits in the finally so it runs on every path.
    FuzaoThread.registerJSP("AttributeSelectionServer");
    request = new FuzaoRequest(request);

    
    out.println("<attributeSelectionServer>");
    try {
       // The AustinContext is taken from the session attribute "ctx"; if it is absent, the first
       // use of it throws and is caught below.
       AustinContext context = (AustinContext)request.getSession().getAttribute(
                "ctx");
       
       String doit = StringUtils.checkString(request.getParameter("doit"), "");

       // An empty or unknown "doit" value gives no enum here, and the reply is then just the empty
       // root element.
       AttributeSelectionServerEnum ase = AttributeSelectionServerEnum.getEnumFromDbName(doit);
       if(ase != null) {

          switch (ase.num) {
            case 0:{
              // locales and spec types
              out.println("<results>");
              
              
              Set locales;
              SpecTypeEnum[] specTypes;
              // For an attribute group, locales come from the group itself and fall back to the
              // company locales when the group has none.
              if("attr_group".equals(request.getParameter("ctxName"))) {
                IAttrGroup ag = AttrGroup.getById(context, Integer
                          .parseInt(request.getParameter("attr_group_id")));
                  locales = ag.getLocales(context);
                  if(locales.size() == 0)
                      locales = context.getSecurityContext().getCompanyLocales();  
                  AttributeGroupTypeEnum agType = ag.getType();
                  // Inheritance groups offer only sub specs; every other group type offers primary
                  // and secondary specs.
                  if(agType == AttributeGroupTypeEnum.INHERITANCE_ENUM) {
                    specTypes = new SpecTypeEnum[] {SpecTypeEnum.SUB_SPEC_ENUM};
                  } else {
                    specTypes = new SpecTypeEnum[] {SpecTypeEnum.PRIMARY_SPEC_ENUM, SpecTypeEnum.SECONDARY_SPEC_ENUM};
                  }
              }
              else {
                locales = context.getSecurityContext().getCompanyLocales();  
                specTypes = SpecTypeEnum.getEnums();
              }

              out.println("<locales>");
              Locale [] localeArray = LocaleUtils.convertLocaleSetToSortedArray(locales, context);
              String[] strArray = new String[localeArray.length];              
              for (int i = 0; i < localeArray.length; i++){
                // The name attribute is the locale's display name in the user's own locale. The
                // value attribute is Locale.toString, for example "en_US".
                strArray[i] = localeArray[i].getDisplayName(context.getLocaleContext().getLocale());
                out.println("<locale name=\""+strArray[i]+"\" value=\""+localeArray[i]+"\"/>");
              }
              out.println("</locales>");
              
              
              out.println("<specTypes>");              
              for (int i = 0; i < specTypes.length; i++){
                SpecTypeEnum specType = specTypes[i];
                out.println("<specTypeEnum name=\""+
                    StringUtils.escapeForHTML(specType.toString(context))+
                    "\" value=\""+StringUtils.escapeForHTML(specType.db)+"\"/>");
              }
              out.println("</specTypes>");
              
              
              out.println("</results>");
            }
              break;
            case 1: {
              // search
              search(context, out, request);              
            }
                break;
          }
       }
    } catch (Throwable th) {
      // Errors are only printed, so the client still gets a well-formed document. Any part already
      // written stays in it, followed by the closing root tag.
      th.printStackTrace();
    }
    finally{
      FuzaoThread.unregisterThread();
      // Closing the root element in the finally keeps the XML balanced whether the dispatch
      // finished, threw, or matched no case.
      out.println("</attributeSelectionServer>");
    }

    writeText(response, out, textBlock4,  textBlock4Bytes);
    writeText(response, out, textBlock5,  textBlock5Bytes);

		} catch( Throwable e) {
			while( out != null && out != _jspx_out ) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(e);
		}
	}
}
