/*
 * Answers XML requests from a spec explorer client: the `doit` request parameter is mapped through
 * SpecExplorerServerEnum to a number, and each switch case either queries spec, node and
 * attribute-group tables or edits a spec's node tree, writing elements inside a
 * `<specExplorerServer>` root. Static text blocks are pre-encoded to bytes at class load, and
 * `_writeText` picks between those bytes and the plain string depending on the response encoding.
 * Each request registers with FuzaoThread before any work and unregisters in a finally block,
 * which also closes the root element, so even a failed request gets a complete root element. Any
 * Throwable inside the dispatch becomes an `<error>` element rather than a failed response.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enum_.gen.NodeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecExplorerServerEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.StaleChecker;

public final class __specExplorerServer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	static int subMenu = ResourceList.PAGE_OBJ_CATALOG_EXPLORER_SERVER;
	private static Logger logger = Logger
						.getLogger ("jsp.catalogExplorerServer");

/**
 * Declared before the byte-array fields on purpose: static initializers run in textual order, so
 * this is already true when `_getBytes` may clear it; if it were declared later, its `= true`
 * would overwrite a false set during encoding.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Charset used by `_getBytes` to pre-encode every text block; `_writeText` only sends those bytes
 * while the response still uses a compatible single-byte encoding.
 */
private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";

/**
 * The declaration text is pure ASCII, so its ISO8859_1 bytes match what a UTF-8 writer would
 * produce for it.
 */
private static final  String _wl_block0 ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

/**
 * Each block's bytes are computed once, when the class loads; a null here means encoding failed
 * and the shared flag was cleared.
 */
private   static final  byte[]   _wl_block0Bytes =
	_getBytes( _wl_block0 );



/**
 * The remaining blocks are whitespace written around the dynamic output; blocks 0 to 2 go out
 * before the root element and blocks 3 and 4 after it.
 */
private static final  String _wl_block1 =" \n\n";

private   static final  byte[]   _wl_block1Bytes =
	_getBytes( _wl_block1 );



private static final  String _wl_block2 ="\n";

private   static final  byte[]   _wl_block2Bytes =
	_getBytes( _wl_block2 );



private static final  String _wl_block3 ="\n\n";

private   static final  byte[]   _wl_block3Bytes =
	_getBytes( _wl_block3 );



private static final  String _wl_block4 ="\n";

private   static final  byte[]   _wl_block4Bytes =
	_getBytes( _wl_block4 );

	/**
	 * Returns search results for Dynamic browse node.
	 * Returns in the form of
	 * <results>
	 * 	<node id="..." type="...">name</node>
	 * </results>
	 */
	private static void dynamicSelectionBrowseNode(AustinContext actx, JspWriter out, HttpServletRequest req)
			throws AustinException, IOException{

		String specId = req.getParameter("specId");
		String nodeId = req.getParameter("nodeId");
		String upperNodeStr = req.getParameter("nodeStr");
		String[] tmpLocales = req.getParameterValues("locales");
		// Values embedded in SQL: the id reduced to a number, quotes escaped in the node string.
		nodeId = String.valueOf(StringUtils.checkInt(nodeId, -1));
		if(upperNodeStr != null){
			// Doubling each quote keeps the value one SQL literal, e.g. `O'Neil` becomes
			// `O''Neil`.
			upperNodeStr = upperNodeStr.replace("'", "''");
		}

		// Both prepared values are handed to SQLConstJava to build the query; each result row is
		// read as name, id and type, in that column order.
		String queryStr = SQLConstJava.specExplorerServerDynamicSelectionBrowseNodeQuery(nodeId, upperNodeStr);
		String[][] s2d = (String[][]) actx.getDBContext().newQuery(queryStr).execute(String2DProcessor.inst());

		out.println("<results>");
		String nodeName = null;
		String nodeType = null;
		int lastSlashIndex = -1;
		for(int i=0;i < s2d.length;i++){
			nodeName = s2d[i][0];
			// nodeId is reused here for each row's own id; the request value is no longer needed
			// once the query has run.
			nodeId = s2d[i][1];
			nodeType = s2d[i][2];

			// Only the last path segment is shown, e.g. `Root/Group/Color` becomes `Color`; a name
			// without a slash is left as is, and one ending in a slash becomes empty.
			lastSlashIndex = nodeName.lastIndexOf('/');
			if(lastSlashIndex != -1){
				nodeName = nodeName.substring(lastSlashIndex + 1);
			}

			// Only the name is escaped; the id and type are written exactly as read from the
			// database.
			out.println("<node id=\""+nodeId+"\" type=\""+nodeType+"\">"+StringUtils.escapeForHTML(nodeName)+"</node>");
		}
		out.println("</results>");

	}

	/**
	 * The container calls this to decide whether the page must be rebuilt; it delegates to the
	 * servlet context, cast to StaleChecker, with the page's resource path and recorded stamp.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) this.getServletConfig().getServletContext();
		if (checker.isResourceStale("/ccd_content/specExplorerServer.jsp",1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return  false;
	}

	/**
	 * Same check as `_isStale`, but usable without an instance because the caller supplies the
	 * checker.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/ccd_content/specExplorerServer.jsp",1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return  false;
	}


  	/**
  	 * Sends the pre-encoded bytes only while encoding succeeded at load time and the response
  	 * charset is still one of the Latin single-byte names; otherwise it prints the string so the
  	 * writer encodes it with the current charset. The byte path casts `out` to the container's
  	 * ByteWriter.
  	 */
  	private static void _writeText( ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes ) 
        throws java.io.IOException {
  		if(_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response)){
			((weblogic.servlet.jsp.ByteWriter) out).write(textBytes,text);
		} else {
			out.print(text);
		}
	}


	/**
	 * Returns false only for the four single-byte names listed; any other value, e.g. `UTF-8`,
	 * matches none of them and returns true, sending `_writeText` down the string path.
	 */
	private static boolean _hasEncodingChanged( ServletResponse response )
	{
		String newEncoding = response.getCharacterEncoding();
		if(!(("ISO-8859-1".equals(newEncoding)) || ("Cp1252".equals(newEncoding)) || ("ISO8859_1".equals(newEncoding)) || ("ASCII".equals(newEncoding)))){
			if("ISO8859_1".equals(newEncoding)){
				return false;
		}
		return true;
	}
	return false;
	}

	/**
	 * On an unsupported charset this clears the shared flag and returns null; `_writeText` checks
	 * the flag first, so the null array is never written.
	 */
	private static byte[] _getBytes( String chars ) {
		try {
			return chars.getBytes( _WL_ORIGINAL_ENCODING );
		}
		catch(java.io.UnsupportedEncodingException uee  )
		{
		  _WL_ENCODED_BYTES_OK = false;
		  return null;
		}
	}


	/**
	 * Builds the page context with an 8192-byte buffer, autoflush and session support, writes the
	 * XML prolog, runs one `doit` action, and then writes the trailing blocks.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		ServletContext application = this.getServletConfig().getServletContext();
		javax.servlet.jsp.PageContext pageContext ;
		HttpSession session = null;
		Object page = this;
		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		__specExplorerServer _jsp_private_nostatic = this;
		JspWriter _jspwriter = out;
		session = request.getSession(true);

  		try {
			// The content type, and with it the UTF-8 charset, is set before any text is written,
			// so the writer encodes later output in UTF-8.
			response.setContentType("text/xml;charset=UTF-8");
			_writeText( response, out, _wl_block0 ,_wl_block0Bytes);
_writeText( response, out, _wl_block1 ,_wl_block1Bytes);
_writeText( response, out, _wl_block2 ,_wl_block2Bytes);

		// Paired with `unregisterThread` in the finally block below, so the registration is
		// cleared whether or not the action succeeds.
		FuzaoThread.registerJSP("SpecExplorerServer");
		request = new FuzaoRequest(request);
		// Opened before the inner try and closed in its finally, so every action's output, or the
		// error element, sits inside this root.
		out.println("<specExplorerServer>");
		AustinContext ctx = null;
		try {
			// The context comes from the session attribute `ctx`; every database query, security
			// check and message lookup below goes through it.
			ctx = (AustinContext) request.getSession().getAttribute("ctx");
			// A missing parameter becomes an empty string before the lookup; if no enum matches,
			// the switch is skipped and the response is just an empty root element.
			SpecExplorerServerEnum doit = SpecExplorerServerEnum.getEnumFromDbName(
					StringUtils.checkString(request.getParameter("doit"),""));
			// Evaluated once per request; only the spec listing in case 0 writes it out, as the
			// same privilege value for every spec.
			boolean modifySpecAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec);
			if(doit != null){
				// Dispatch is on the enum's number; a number with no case, such as 7, writes
				// nothing inside the root.
				switch (doit.num) {
					case 0: { // search specs and nodes
						String specSearchStr = request.getParameter("specSearchStr");
						String nodeSearchStr = request.getParameter("nodeSearchStr");
						// A missing or non-numeric `start` or `maxResults` throws here; the catch
						// below turns that into an error element.
						int start = Integer.parseInt(request.getParameter("start"));
						int maxResults = Integer.parseInt(request.getParameter("maxResults"));
						// E.g. start 20 and maxResults 10 give 30, the exclusive upper bound of
						// the requested page.
						int maxRequested = start + maxResults;
						// Case 0 produces no output at all unless `specSearchStr` is present.
						if(specSearchStr != null){
							String nodeSearchCondition = "";
							// A non-empty node string adds an EXISTS subquery, so only specs that
							// contain at least one matching node are listed.
							if(nodeSearchStr != null && !nodeSearchStr.equals("")){
								nodeSearchCondition = " and exists (select 1 from nod " +
									"where upper(nod_name) like '" + StringUtils.escapeSqlSearch(nodeSearchStr) + "'" +
									" and nod_next_version_id = 999999999" +
									" and nod_spec_id = spc_id" + ")";
							}

							// Lists specs whose name matches, each joined to its ROOTNODE row so
							// the client gets the root node id along with the spec id.
							IQuery specSearchQuery = 
								ctx.getDBContext().newQuery(
									"" +
									"select spc_name, spc_id, nod_id" +
									" from spc, nod where upper(spc_name) like '" + StringUtils.escapeSqlSearch(specSearchStr) + "' " +
									"and nod_spec_id = spc_id " +
									"and nod_type = 'ROOTNODE'" +
									" and nod_next_version_id = 999999999" + nodeSearchCondition
														);
							// The total count is read first; it feeds both the `count` attribute
							// and the end of the page range.
							int[] specSearchCount = (int[]) specSearchQuery.getCountQuery().execute(Int1DProcessor.inst());
							// E.g. maxRequested 30 with 25 matches gives end 25, so the range
							// never runs past the last row.
							int end = Math.min(maxRequested,specSearchCount[0]);
							String[][] s2d = null;
							out.println("<specs start=\""+start+"\"  end=\""+end+"\" count=\""+specSearchCount[0]+"\">");
							// The ranged query runs only when something matched; otherwise an
							// empty `<specs>` element is written.
							if(specSearchCount[0] > 0){
								// Rows are ordered on column 0 (the spec name) and then cut to the
								// [start, end) range computed above.
								s2d = (String[][]) specSearchQuery.getOrderByQuery(0,true).getRangeQuery(start,end).execute(String2DProcessor.inst());
								String specName = null;
								String specId = null;
								String rootNodeId = null;
								for(int i=0;i < s2d.length;i++){
									specName = s2d[i][0];
									specId = s2d[i][1];
									rootNodeId = s2d[i][2];
									out.println("<spec id=\""+specId+"\" rootNodeId=\""+rootNodeId+"\" name=\""+StringUtils.escapeForHTML(specName)+"\">");
									out.println("<security>");
									out.println("<privilege name=\"modify_spec\" access=\""+modifySpecAccess+"\"/>");
									out.println("</security>");
									out.println("</spec>");
								}
								
							}

							out.println("</specs>");
							// Second search: nodes whose name and spec name both match, joined to
							// the TYPE attribute so GROUPING nodes are left out.
							String queryStr = "select nod_name, nod_id, " +
										"spc_name, spc_id" +
										" from nod, spc, " +
										"noa" +
										" where upper(nod_name) like '" + StringUtils.escapeSqlSearch(nodeSearchStr) + "'" +
										" and nod_next_version_id = 999999999" +
										" and nod_spec_id = spc_id" +
										" and upper(spc_name) like '" + StringUtils.escapeSqlSearch(specSearchStr) + "'" +
										" and noa_next_version_id = 999999999" +
										" and noa_node_id = nod_id" +
										" and noa_name = 'TYPE'" +
										" and noa_value != 'GROUPING'";

							// -1 stands for "no spec id given" in the check below.
							int specId = StringUtils.checkInt(request.getParameter("specId"),-1);
							int nodeId = Checks.checkNodeId(request.getParameter("nodeId"));

							//If spec_id is given, restrict the search to that specific spec.
							if(specId != -1){
								// The id is a checked int, so appending it adds only a number to
								// the SQL.
								queryStr += " and spc_id = " + specId;
							}

							// A node id replaces the whole query built above, including any spec
							// restriction just appended, with one built by SQLConstJava.
							if (nodeId!=-1){
								queryStr = SQLConstJava.specExplorerServerSearchQuery(specId, nodeId);
							}
							IQuery nodeSearchQuery = ctx.getDBContext().newQuery(queryStr);
							int[] nodeSearchCount = (int[]) nodeSearchQuery.getCountQuery().execute(Int1DProcessor.inst());
							// The node list is capped at 100 rows regardless of maxResults, e.g.
							// 250 matches with start 0 return rows 0 to 100.
							int nodeEnd = Math.min(100,nodeSearchCount[0]);
							s2d = null;
							out.println("<nodes start=\""+start+"\"  end=\""+nodeEnd+"\" count=\""+nodeSearchCount[0]+"\">");
							if(nodeSearchCount[0] > 0){
								// Ordering on column 2 (the spec name) keeps each spec's nodes
								// next to each other, which the grouping loop below depends on.
								s2d = (String[][]) nodeSearchQuery.getOrderByQuery(2,true).getRangeQuery(start,nodeEnd).execute(String2DProcessor.inst());

								String nodeName = null;
								String nodeId2 = null;
								String specName = null;
								String specId2 = null;
								String oldSpecName = null;
								for(int i=0;i < s2d.length;i++){
									nodeName = s2d[i][0];
									nodeId2 = s2d[i][1];
									specName = s2d[i][2];
									specId2 = s2d[i][3];

									// A new `<spec>` element starts whenever the spec name
									// changes, closing the previous one; rows A, A, B yield `<spec
									// A>` with two nodes, then `<spec B>` with one.
									if(!specName.equals(oldSpecName)){
										if(oldSpecName != null){
											out.println("</spec>");
										}
										oldSpecName = specName;
										out.println("<spec name=\""+StringUtils.escapeForHTML(specName)+"\">");
									}
									out.println("<node id=\""+nodeId2+"\" specId=\""+specId2+"\">"+StringUtils.escapeForHTML(nodeName)+"</node>");
								}
								// Closes the last open group; with no rows no group was opened, so
								// nothing is closed.
								if(s2d.length > 0){
									out.println("</spec>");
								}
							}
							out.println("</nodes>");
						}
						break;
					}
					case 1: { // child nodes of a spec node
						String specId = request.getParameter("specId");
						String parentNodeId = request.getParameter("nodeId");
						String pkNodeId = null;
						// Ids are embedded in SQL; keep only their numeric value.
						specId = String.valueOf(StringUtils.checkInt(specId, -1));
						// The literal `rootNode` asks for the spec's top level, so the real root
						// id is looked up; an empty result makes `rootNodeId[0]` throw, which ends
						// as an error element.
						if(parentNodeId.equals("rootNode")){
							String rootNodeQueryStr = "select nod_id" +
								" from nod" +
								" where nod_spec_id = " + specId +
								" and nod_next_version_id = " + 999999999 + 
								" and nod_type = '" + NodeTypeEnum.ROOTNODE_ENUM.db + "'";
							String[] rootNodeId = (String[]) ctx.getDBContext().newQuery(rootNodeQueryStr).execute(String1DProcessor.inst());
							parentNodeId = rootNodeId[0];
							// The spec's primary-key attribute value is read only for the root
							// level; at deeper levels pkNodeId stays null and no node is marked.
							String pkQuery = "select spa_value" + 
									" from spa" +
									" where spa_spec_id = " + specId +
									" and spa_next_version_id = " + 999999999 +
									" and spa_name = '" + CommonAttributesEnum.PRIMARY_KEY_ENUM.db + "'";
							String[] pkNodeIds = (String[]) ctx.getDBContext().newQuery(pkQuery).execute(String1DProcessor.inst());
							if(pkNodeIds != null && pkNodeIds.length > 0){
								pkNodeId = pkNodeIds[0];
							}
						}
						// Runs after the root substitution, so both the looked-up id and a
						// client-sent id reach the SQL as numbers.
						parentNodeId = String.valueOf(StringUtils.checkInt(parentNodeId, -1));
			
						// Columns: name, id, spec id, TYPE value and localized value; the
						// `noa_type` and `noa_localized` aliases must match those in the FROM and
						// join clauses from SQLConstJava.
						String queryStr = "SELECT nod_name, nod_id, nod_spec_id" +
																", noa_type.noa_value" +
																", noa_localized.noa_value";
						// Append From in get nodes select;
						queryStr += SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause(null,null,false,true);
						queryStr +=  " WHERE noh_spec_id = " + specId +
						"   AND noh_parent_node_id = " + parentNodeId +
						"   AND noh_next_version_id = 999999999" +
						"   AND nod_id = noh_child_node_id" +
						"   AND nod_next_version_id = 999999999" +
						"   AND noa_type.noa_node_id = nod_id" +
						"   AND noa_type.noa_next_version_id = 999999999" +
						"   AND noa_type.noa_name ='TYPE'";
						
						// Append where clause join in get nodes select
						queryStr += SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1();
						
						// Sorting on the hierarchy order column returns children in their stored
						// sibling order.
						queryStr += " ORDER BY noh_order ";

						String[][] s2d = null;
						s2d = (String[][]) ctx.getDBContext().newQuery(queryStr).execute(String2DProcessor.inst());
						out.println("<results>");
						String nodeName = null;
						String nodeType = null;
						String nodeSpecId = null;
						int lastSlashIndex = -1;
						for(int i=0;i < s2d.length;i++){
							nodeName = s2d[i][0];
							lastSlashIndex = nodeName.lastIndexOf('/');
							if(lastSlashIndex != -1){
								nodeName = nodeName.substring(lastSlashIndex + 1);
							}
							// parentNodeId now holds the child's id; it is compared with the
							// primary-key node id below.
							parentNodeId = s2d[i][1];
							nodeSpecId = s2d[i][2]; 
							// GROUPING wins over everything else; a non-grouping node is LOCALIZED
							// only when column 4 is exactly `yes`, and LEAF otherwise.
							if(BasicTypeEnum.GROUPING_ENUM.db.equals(s2d[i][3])){
								nodeType = "GROUPING";
							}
							else if("yes".equals( s2d[i][4] ) ){
								nodeType = "LOCALIZED";
							}
							else{
								nodeType = "LEAF";
							}
							out.print("<node id=\""+parentNodeId+"\" specId=\""+nodeSpecId+"\" type=\""+nodeType+"\"");
							// The id column is compared as text with the spa_value read earlier,
							// so they must match character for character.
							if(parentNodeId.equals(pkNodeId)){
								out.print(" pkNode=\"true\"");
							}
							out.println(">"+StringUtils.escapeForHTML(nodeName)+"</node>");
						}			
						out.println("</results>");
						break;
					}
					case 2: // dynamic selection browse node
						dynamicSelectionBrowseNode(ctx,out,request);
						break;
					case 3: { // specs belonging to an attribute group
						// Same paging scheme as case 0: start plus maxResults bounds the range,
						// capped by the row count.
						int start = Integer.parseInt(request.getParameter("start"));
						int maxResults = Integer.parseInt(request.getParameter("maxResults"));
						int maxRequested = start + maxResults;
						String groupName = request.getParameter("group_name");
						// The group name is embedded in a SQL literal; escape quotes.
						if(groupName != null){
							groupName = groupName.replace("'", "''");
						}
						// DISTINCT root-node rows of every spec linked to the named attribute
						// group; the spec name comes from the root node's name.
						IQuery specsQuery = 
							ctx.getDBContext().newQuery("select distinct nod_name, nod_spec_id, nod_id " +
																						"from agr, agd, nod " +
																						"where agr_attr_group_id = agd_attr_group_id " +
																						"and agr_attr_group_name = '" + groupName + "' " +
																						"and nod_spec_id = agd_spec_id " +
																						"and nod_next_version_id = 999999999" + 
																						" and nod_type = 'ROOTNODE'"
																						);

						int[] nodeSearchCount = (int[]) specsQuery.getCountQuery().execute(Int1DProcessor.inst());
						// E.g. start 0, maxResults 50 and 12 matches give end 12.
						int end = Math.min(maxRequested,nodeSearchCount[0]);
						out.println("<results start=\""+start+"\"  end=\""+end+"\" count=\""+nodeSearchCount[0]+"\">");
						String[][] s2d = null;
						if(nodeSearchCount[0] > 0){
							s2d = (String[][]) specsQuery.getOrderByQuery(0,true).getRangeQuery(start,end).execute(String2DProcessor.inst());
							String specName = null;
							String specId = null;
							String rootNodeId = null;

							for(int i=0;i < s2d.length;i++){
								specName = s2d[i][0];
								specId = s2d[i][1];
								rootNodeId = s2d[i][2];
								out.println("<spec id=\""+specId+"\" rootNodeId=\""+rootNodeId+"\">"+StringUtils.escapeForHTML(specName)+"</spec>");
							}
						}

						out.println("</results>");
						break;
					}
					case 4: { // attributes belonging to an attribute group
						String specId = request.getParameter("specId");
						String parentNodeId = request.getParameter("nodeId");
						String groupName = request.getParameter("group_name");
						// When the parameter is absent or unreadable the default true applies, so
						// only the group's own attributes are listed.
						boolean showPopulated = StringUtils.checkBoolean(request.getParameter("show_populated"), true);
						// Values embedded in SQL: ids reduced to numbers, quotes escaped in the group name.
						specId = String.valueOf(StringUtils.checkInt(specId, -1));
						parentNodeId = String.valueOf(StringUtils.checkInt(parentNodeId, -1));
						if(groupName != null){
							groupName = groupName.replace("'", "''");
						}

						IQuery query = null;
						// True lists only child nodes that belong to the group, with a literal 1
						// as the fourth column; false lists every child and counts its group
						// memberships in a subquery.
						if(showPopulated){
						query = ctx.getDBContext().newQuery(" select nod_name, " + 
																						"nod_id, " +
																						"noa_value, " +
																						"1 " +
																						"from noh," +
																						"nod," +
																						"noa," +
																						"agr, " +
																						"agd" + 
																						" where noh_spec_id = " + specId +
																						" and noh_parent_node_id = " + parentNodeId +
																						" and noh_next_version_id = 999999999" +
																						" and nod_id = noh_child_node_id" +
																						" and nod_next_version_id = 999999999" +
																						" and noa_node_id = nod_id" +
																						" and noa_next_version_id = 999999999" +
																						" and noa_name ='TYPE'" +
																						" and agr_attr_group_id = agd_attr_group_id" +
																						" and agr_attr_group_name = '" + groupName + "'" +
																						" and agd_node_id = nod_id" +
																						" and agd_spec_id = " + specId
														 );
						}
						else{
						query = ctx.getDBContext().newQuery("select nod_name, " +
																								"nod_id, " +
																								"noa_value, " +
																								"(select count(1) " +
																								"from agr, agd " +
																								"where agd_spec_id  = "+ specId + " " +
																								"and agd_node_id = nod_id " +
																								"and agr_attr_group_name = '" + groupName+ "' " +
																								"and agd_attr_group_id = agr_attr_group_id)" +
																								"  from noh, " +
																								"nod, " +
																								"noa" +
																								" where noh_spec_id = " + specId +
																								" and noh_parent_node_id = " + parentNodeId +
																								" and noh_next_version_id = 999999999" +
																								" and nod_id = noh_child_node_id" +
																								" and nod_next_version_id = 999999999" +
																								" and noa_node_id = nod_id" +
																								" and noa_next_version_id = 999999999" +
																								" and noa_name ='TYPE'"
																								);
						}
						
						String[][] s2d = (String[][]) query.execute(String2DProcessor.inst());
						out.println("<results>");
						String nodeName = null;
						String nodeType = null;
						int lastSlashIndex = -1;
						boolean nodeSelected = false;
						for(int i=0;i < s2d.length;i++){
							nodeName = s2d[i][0];
							parentNodeId = s2d[i][1];
							// The raw TYPE attribute value is sent here, not the
							// GROUPING/LOCALIZED/LEAF classification used in case 1.
							nodeType = s2d[i][2];
							// The fourth column is compared as the text `1`, so in the populated
							// form every row is selected.
							nodeSelected = s2d[i][3].equals("1");

							lastSlashIndex = nodeName.lastIndexOf('/');

							if(lastSlashIndex != -1){
								nodeName = nodeName.substring(lastSlashIndex + 1);
							}

							out.println("<node id=\""+parentNodeId+"\" type=\""+nodeType+"\" " +
									"selected=\""+nodeSelected+"\">"+StringUtils.escapeForHTML(nodeName)+"</node>");
						}
						out.println("</results>");
						break;
					}
					case 5: // company locales
						out.println("<results>");
						// Lists the company's locales from the security context;
						// `getDisplayName()` renders each name in the server JVM's default locale.
						Set locales = ctx.getSecurityContext().getCompanyLocales();
						for(Iterator itr=locales.iterator();itr.hasNext();){
							Locale locale = (Locale) itr.next();
							out.println("<locale name=\""+locale.getDisplayName()+"\" value=\""+locale+"\"/>");
						}
						out.println("</results>");
						break;
						case 6: // commit
							// Commits the work on this request's database context and writes no
							// element of its own.
							ctx.getDBContext().commit();
						break;
						case 8: // delete node
							{
							String specId = request.getParameter("specId");
							String nodeId = request.getParameter("nodeId");
							// Both ids go through Checks before use; the spec is then loaded as
							// mutable so its node tree can be edited and saved.
							int intSpecId = Checks.checkSpecId(specId);
							int intNodeId=Checks.checkNodeId(nodeId);
							IMutableSpec mspec = ctx.getCatalogMgr().getMutableSpecById(intSpecId);
							INode inode = mspec.getINode(intNodeId);
							// The node is removed by its path; the INode object is kept so its
							// name can still be used in the result message.
							mspec.removeNode( inode.getPath());
							String message;
							// A positive return from `toDB(2)` selects the success message; zero
							// or less selects the failure message, and both are sent escaped
							// inside `<result>`.
							if( mspec.toDB(2) > 0 )
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_DELETED_SUCCESSFULLY, new Object[] { inode.getName()}).toString();
							else
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_COULD_NOT_DELETED, new Object[] { inode.getName()}).toString();
							out.println("<result>"+StringUtils.escapeForHTML(message)+"</result>");
							}
						break;
						// Same load, edit, save and report steps as the delete case, with the node
						// moved one place up among its siblings.
						case 9: // move up
							{
							String specId = request.getParameter("specId");
							String nodeId = request.getParameter("nodeId");
							int intSpecId = Checks.checkSpecId(specId);
							int intNodeId=Checks.checkNodeId(nodeId);
							IMutableSpec mspec = ctx.getCatalogMgr().getMutableSpecById(intSpecId);
							IMutableNode inode = (IMutableNode)mspec.getINode(intNodeId);
							inode.moveUp();
							String message;
							if( mspec.toDB(2) > 0 )
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_MOVED_UP, new Object[] { inode.getName()}).toString();
							else
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_COULD_NOT_MOVED_UP, new Object[] { inode.getName()}).toString();
							out.println("<result>"+StringUtils.escapeForHTML(message)+"</result>");
							}
						break;
						// Same steps again, with the node moved one place down.
						case 10: // move down
							{
							String specId = request.getParameter("specId");
							String nodeId = request.getParameter("nodeId");
							int intSpecId = Checks.checkSpecId(specId);
							int intNodeId=Checks.checkNodeId(nodeId);
							IMutableSpec mspec = ctx.getCatalogMgr().getMutableSpecById(intSpecId);
							IMutableNode inode = (IMutableNode)mspec.getINode(intNodeId);
							inode.moveDown();
							String message;
							if( mspec.toDB(2) > 0 )
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_MOVED_DOWN, new Object[] { inode.getName()}).toString();
							else
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_COULD_NOT_MOVED_DOWN, new Object[] { inode.getName()}).toString();
							out.println("<result>"+StringUtils.escapeForHTML(message)+"</result>");
							}
						break;
						// Moves one node so that it sits just before another node of the same
						// spec; both names are filled into the result message.
						case 11: // insert before
							{
							String specId = request.getParameter("specId");
							String nodeId = request.getParameter("nodeId");
							String beforeNodeId = request.getParameter("insertBeforeNodeId");
							int intSpecId = Checks.checkSpecId(specId);
							int intNodeId=Checks.checkNodeId(nodeId);
							int intBeforeNodeId=Checks.checkNodeId(beforeNodeId);
							IMutableSpec mspec = ctx.getCatalogMgr().getMutableSpecById(intSpecId);
							IMutableNode inode = (IMutableNode)mspec.getINode(intNodeId);
							IMutableNode ibeforenode = (IMutableNode)mspec.getINode(intBeforeNodeId);
							inode.moveBefore(ibeforenode);
							String message;
							if( mspec.toDB(2) > 0 )
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_INSERTED_BEFORE_NODE, new Object[] { inode.getName(),ibeforenode.getName()}).toString();
							else
								message = ctx.getMessage( ResourceList.CATEGORY_INFO_NODE_COULD_NOT_INSERTED_BEFORE, new Object[] { inode.getName(),ibeforenode.getName()}).toString();
							out.println("<result>"+StringUtils.escapeForHTML(message)+"</result>");
							}
						break;

				}		
			}
		}catch(Throwable t){
			out.println("<error>" + ctx.getMessage( ResourceList.CATEGORY_ERROR_UNABLE_TO_RETRIEVE_DATA ) + "</error>");
			t.printStackTrace();
		}
		finally{
			// Runs after success or error, so thread registration is always undone and the root
			// element is always closed.
			FuzaoThread.unregisterThread();
			out.println("</specExplorerServer>");
		}
// The trailing blocks come after the root element closes and are written only if nothing escaped
// the inner try.
_writeText( response, out, _wl_block3 ,_wl_block3Bytes);
_writeText( response, out, _wl_block4 ,_wl_block4Bytes);
}
		
		
		 catch (Throwable e) {
				   while(out != null && out != _jspwriter) {
				out = pageContext.popBody();
				   }
				((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
		  }



	}


   
   

}
