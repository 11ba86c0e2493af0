/*
 * Serves a page that lists every spec referencing one node of a chosen spec, with a checkbox per
 * spec, and on save adds or removes that node in each spec whose checkbox changed. A request first
 * ensures a session context, sends unauthenticated users to the login page, and checks page
 * permissions. It then writes the header HTML, loads the spec and node through the web action, and
 * runs doSave when the form posts doit=save. It builds the table from ClientSpecsDataSource, whose
 * rows register their checkboxes in a ViewState that is written back into the form. Cleanup,
 * performance logging and an optional forward follow, and fixed markup goes out through writeText
 * as pre-encoded bytes.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRecordProcessor;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.db.QueryDataSource;
import com.ibm.ccd.common.db.RsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.ViewState;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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

public final class __subnode_spec_associations extends JspBase implements StaleIndicator {
 /**
  * Page identifier used for the permission check, menu and breadcrumb lookup, URLs,
  * performance-log keys and the user-activity record; it is only read.
  */
 static int subMenu=ResourceList.PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS;

/**
 * Value each checkbox posts when checked; doSave adds the node to a spec when its changed value
 * equals this, and treats any other value as a request to remove it.
 */
private static final String CHECKBOX_VALUE = "true";

/**
 * Cleared by getBytes when the ISO8859_1 encoding is unavailable; from then on writeText always
 * prints strings instead of raw bytes, for every request, since the flag is static.
 */
private static boolean encodedBytesOk = true;
private static final String originalEncoding = "ISO8859_1";

	// begin method
	private static boolean doSave(AustinContext ctx, 
																javax.servlet.http.HttpServletRequest request, 
																IMutableNode node,
															  IMutableSpec currentSpec, 
															  StringBuffer buf) 
		{
		// Applies every changed checkbox to its spec inside one transaction and returns true only
		// after the commit; buf gathers the user message, the HTML-escaped exception text on
		// failure, or a per-spec failure note.
		boolean saved=false;

		// Only checkboxes whose state changed come back, each as a {name, value} pair such as
		// {"spec_42", "true"}; unchanged specs are never loaded or written.
		java.util.List values = ViewState.getChangedAttributes(request);

		try {
			// All spec writes share this transaction, so a failure on any spec rolls back the
			// earlier ones too through the finally block.
			ctx.getDBContext().useTransaction();

			for (Iterator i=values.iterator(); i.hasNext();) 
				{
				String[] current  = (String[]) i.next();
				String key        = current[0];
				String value      = current[1];

				// The checkbox name carries the spec id; for example "spec_42" splits on "_" and
				// token 1 gives spec id 42.
				int    specId  = new SpecIdentifier(key).specId;
				IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecById(specId);
				// A checked box means the node must be in the spec; anything else means it must be
				// removed.
				if (value.equals(CHECKBOX_VALUE))
					{
					// Returns the top of the newly added chain (an ancestor or the node itself),
					// or null when nothing new was added or the node has no parent.
					IMutableNode newNode = addSubNodeToSpec( spec, node );

					// Descendants are added after the ancestor chain exists, so each child finds
					// its parent already in the spec; this runs even when newNode is null.
					addDescendentNodesToSpec(spec, node);

					//
					// Rearrange the updated spec's sub-nodes so 
					// that the newly added sub-node appears in
					// the same position it does in the current spec.
					//
					if (newNode != null) 
						{
						// The newly added subtree root is looked up in the current spec, where its
						// parent's child order is the order to reproduce in the updated spec.
						IMutableNode currentNode = (IMutableNode)currentSpec.getINode(newNode.getId());
	
						IMutableNode parentNode = (IMutableNode) currentNode.getParent();

						INode[] siblings = parentNode.getChildren();

						// The loop walks the siblings in current order: indexInCurrent marks the
						// new node, and nodeToMoveAfter becomes the nearest preceding sibling
						// present in the updated spec, or failing that the first following one.
						// Example: order A,B,N,C with A present gives anchor A at 0 and N at 2;
						// with only C present gives anchor C at 3.
						int    indexInCurrent = -1;
						int    indexInUpdated = -1;
						IMutableNode nodeToMoveAfter = null;
						for (int j=0; j < siblings.length; j++)
							{
							IMutableNode sibling = (IMutableNode) siblings[j];
	
							if (sibling.getId() == currentNode.getId())
								{
								// Stop here if an earlier sibling already gave an anchor, since
								// that anchor is the closest one before the new node.
								indexInCurrent = j;

								if (indexInUpdated != -1)
									break;
								continue;
								}

							IMutableNode siblingInUpdated = (IMutableNode) spec.getINode(sibling.getId());
							// Siblings absent from the updated spec cannot serve as a position
							// reference.
							if (siblingInUpdated == null) 
								{
								continue;
								}

							indexInUpdated = j;
							nodeToMoveAfter = siblingInUpdated;

							// Once the new node has been passed, the first present sibling after
							// it is the anchor and the search ends.
							if (indexInCurrent != -1)
								break;
							} // for j

							// An anchor before the node (0 < 2 in the A,B,N,C example) places the
							// new node after it; an anchor after the node places it before. With
							// no anchor the node keeps the position addSubNode gave it.
							if (nodeToMoveAfter != null) 
								{
								if (indexInUpdated < indexInCurrent)
									newNode.moveAfter( nodeToMoveAfter );
								else
									newNode.moveBefore( nodeToMoveAfter );
								}
						} // if newNode != null
					}
			else {
					// Removal happens only when the spec's root has more than one child; a spec
					// whose root has at most one child keeps the node, and a failure message
					// naming the spec is added, which also suppresses the default success text.
					if (spec.getRootNode().getChildren().length>1) {
						IMutableNode childNode  = (IMutableNode) spec.getINode(node.getId());
						// If the node is not in this spec, nothing is removed.
						if (childNode!=null) spec.removeNode(childNode.getPath());
					} else
						buf.append(ctx.getMessage(ResourceList.CATEGORY_INFO_FAILED_TO_UPDATE_SPEC, new Object[] {spec.getName()} ).toString());
			}

			// Each spec is written right after its change but still inside the open transaction,
			// so the commit or rollback covers it.
			spec.toDB(2);

			} // for i;

			// The generic success message is used only when no spec added a failure note; a save
			// with such notes still returns true and shows them as the result.
			ctx.getDBContext().commit();
			if (buf.length() == 0) {
				buf.append(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_ASSOCIATIONS_UPDATED).toString());
			}

			saved = true;
		} 
		catch (AustinException e) 
			{
			// The text is HTML-escaped because the page prints it inside an error box; toString
			// stands in when the message is null. Other exception types are not caught here, but
			// the finally block still rolls back.
			buf.append(StringUtils.escapeForHTML(e.getMessage() != null ? e.getMessage() : e.toString()));

			} // catch AustinException;
		finally {
			if(!saved) {
				// saved is set only after the commit, so any path that skips it, including an
				// uncaught exception, undoes the partial changes.
				ctx.getDBContext().rollback();
			}
		}

		return saved;
	}

	// end method

	// begin method
	private static void addDescendentNodesToSpec(IMutableSpec spec, IMutableNode node) throws AustinException {
		
			// Walks the tree depth-first and adds each child before recursing into it, so every
			// descendant's parent is added first; a null children array ends the recursion.
			INode[] kids = node.getChildren();
			
			//
			// Note: the node to be added to the spec may have children 
			//				 that are in this spec while their parent is not.  So we
			//				 add the child nodes to the spec as well.
			//
			if (kids != null) 
				{
				for(int i=0; i<kids.length; i++) 
					{
					IMutableNode child = (IMutableNode) kids[i];
					spec.addSubNode(child);

					addDescendentNodesToSpec(spec, child);
					}
				}
	}

	// end method

	// begin method
	private static IMutableNode addSubNodeToSpec( IMutableSpec spec, IMutableNode node ) throws AustinException 
		{
		// Makes sure every ancestor of node exists in spec by recursing upward, looking nodes up
		// by the path spec name + "/" + relative path. For spec "S" and node "a/b/c", it checks
		// "S/a/b", recursing to "a/b" which checks "S/a", and so on. A node without a parent is
		// never added and yields null.
		IMutableNode parent = (IMutableNode) node.getParent();

		//
		// Case 1: this node has no parent, so nothing is added.
		// Case 2: If other required ancestors have been added to our spec, 
		//				 pick the oldest ancestor added, since it will be the root node 
		//				 of the subtree addition...
		//				 Otherwise, its this node itself that's been added.
		//
		if (parent != null) 
			{
			IMutableNode ancestor = null;
			// The parent's counterpart is missing, so the recursion adds it together with any
			// missing ancestors above it.
			IMutableNode iNode    = (IMutableNode) spec.getINode(spec.getName() + "/" + parent.getRelativePath());

			if (iNode == null) 
				{
				// ancestor holds the highest node the recursion added; it stays null when the
				// parent was already present or the recursion reached a parentless node.
				ancestor = addSubNodeToSpec(spec, parent);
				}

			IMutableNode addedNode = null;
			// The node itself is added only when absent, so a node already in the spec with all
			// its ancestors yields null and doSave skips the reordering.
			iNode                  = (IMutableNode)spec.getINode(spec.getName() + "/" + node.getRelativePath());
			if (iNode == null) 
				{
				addedNode = (IMutableNode)spec.addSubNode(node);
				}

			// The highest new node wins so the caller repositions the whole new chain; if "a/b"
			// and "a/b/c" were both added, "a/b" is returned.
			return (ancestor!=null ? ancestor : addedNode);
			}
		else 
			return null;
		}

	// end method

	// begin method
private final static CheckboxInputCtrl buildInputCtrl(AustinContext ctx, String name, boolean all,boolean checked)
	{
	// Builds a checkbox posting CHECKBOX_VALUE and attaches a script to event slot 3: the bulk box
	// calls setAll with its own state, while each per-spec box sets the page's modified flag that
	// the pager wrapper checks before submitting.
	CheckboxInputCtrl ctrl=new CheckboxInputCtrl(ctx,name,CHECKBOX_VALUE,checked);
	if(all) ctrl.addJSEventHandler(3, new JSEventHandler("setAll(this.checked)"));
	else ctrl.addJSEventHandler(3, new JSEventHandler("modified=true;"));
	return ctrl;
	}

	// end method


  public boolean _isStale() {
    // Asks the container whether the page source or any of its six included fragments changed
    // since the recorded timestamps, returning true at the first stale one.
    ServletContext __jsp_app_context = (ServletContext) this.getServletConfig().getServletContext();
    StaleChecker sc = (StaleChecker) __jsp_app_context;
    boolean stale = false;
    long weblogicBuilderTimeSinceLastFileCheck = 0;
    stale = sc.isResourceStale("/ccd_content/subnode_spec_associations.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/tablebean_datasource.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    return false;
  }

  /**
   * Same checks as _isStale but with a checker passed in, so no servlet config is needed; the two
   * lists have to stay identical.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    ServletContext __jsp_app_context;
    boolean stale = false;
    long weblogicBuilderTimeSinceLastFileCheck = 0;
    stale = sc.isResourceStale("/ccd_content/subnode_spec_associations.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/tablebean_datasource.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    stale = sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (stale) return true;
    return false;
  }

  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    // Takes the byte path only when the bytes were built and the response charset is one of the
    // Latin names hasEncodingChanged accepts; otherwise the writer encodes the string. The byte
    // path casts out to ByteWriter.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ByteWriter bw = (ByteWriter) out;
      bw.write(bytes, text);
    }else
      out.print(text);
  }

  private static boolean hasEncodingChanged(ServletResponse response) {
    // Returns false only for the four listed charset names and true for any other value, including
    // null; the charset set from Const.CHARSET_VALUE further down therefore decides which path
    // every later fragment takes.
    String charEnc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(charEnc) || "Cp1252".equals(charEnc) || "ISO8859_1".equals(charEnc) || "ASCII".equals(charEnc)) {
	return false;
    }else if ("ISO8859_1".equals(charEnc)) {
	return false;
    }
    return true;
  }

  private static byte[] getBytes(String text) {
    try {
      // Runs from the static field initializers, once per class load; on failure it returns null
      // and turns off the byte path for good.
      return text.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Fixed page fragments written in order by _jspService between dynamic values; each textN has a
   * textNBytes twin holding its ISO8859_1 bytes for writeText. Most fragments are newlines that
   * only keep the markup's line layout.
   */
  private final static String text0 = "<!--\n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"-->\n"+
"\n";
  private final static byte[] text0Bytes = getBytes(text0);



  private final static String text1 = "\n";
  private final static byte[] text1Bytes = getBytes(text1);



  private final static String text2 = "\n";
  private final static byte[] text2Bytes = getBytes(text2);



  private final static String text3 = "\n";
  private final static byte[] text3Bytes = getBytes(text3);



  private final static String text4 = "\n";
  private final static byte[] text4Bytes = getBytes(text4);



  private final static String text5 = "\n";
  private final static byte[] text5Bytes = getBytes(text5);



  private final static String text6 = "\n";
  private final static byte[] text6Bytes = getBytes(text6);



  private final static String text7 = "\n";
  private final static byte[] text7Bytes = getBytes(text7);



  private final static String text8 = "\n";
  private final static byte[] text8Bytes = getBytes(text8);



  private final static String text9 = "\n";
  private final static byte[] text9Bytes = getBytes(text9);



  private final static String text10 = "\n";
  private final static byte[] text10Bytes = getBytes(text10);



  private final static String text11 = "\n";
  private final static byte[] text11Bytes = getBytes(text11);



  private final static String text12 = "\n";
  private final static byte[] text12Bytes = getBytes(text12);



  private final static String text13 = "\n";
  private final static byte[] text13Bytes = getBytes(text13);



  private final static String text14 = "\n";
  private final static byte[] text14Bytes = getBytes(text14);



  private final static String text15 = "\n\n";
  private final static byte[] text15Bytes = getBytes(text15);



  private final static String text16 = "\n\n\n";
  private final static byte[] text16Bytes = getBytes(text16);



  private final static String text17 = "\n";
  private final static byte[] text17Bytes = getBytes(text17);



  private final static String text18 = "\n";
  private final static byte[] text18Bytes = getBytes(text18);



  private final static String text19 = "\n";
  private final static byte[] text19Bytes = getBytes(text19);



  private final static String text20 = "\n";
  private final static byte[] text20Bytes = getBytes(text20);



  private final static String text21 = "\n";
  private final static byte[] text21Bytes = getBytes(text21);



  private final static String text22 = "\n";
  private final static byte[] text22Bytes = getBytes(text22);



  private final static String text23 = "\n";
  private final static byte[] text23Bytes = getBytes(text23);



  private final static String text24 = "\n";
  private final static byte[] text24Bytes = getBytes(text24);



  private final static String text25 = "\n";
  private final static byte[] text25Bytes = getBytes(text25);



  private final static String text26 = "\n\n";
  private final static byte[] text26Bytes = getBytes(text26);



  private final static String text27 = "\n\n";
  private final static byte[] text27Bytes = getBytes(text27);



  private final static String text28 = "\n";
  private final static byte[] text28Bytes = getBytes(text28);



  private final static String text29 = "\n";
  private final static byte[] text29Bytes = getBytes(text29);



  private final static String text30 = "\n";
  private final static byte[] text30Bytes = getBytes(text30);



  private final static String text31 = "\n";
  private final static byte[] text31Bytes = getBytes(text31);



  private final static String text32 = "\n\n";
  private final static byte[] text32Bytes = getBytes(text32);



  private final static String text33 = "\n";
  private final static byte[] text33Bytes = getBytes(text33);



  private final static String text34 = "\n";
  private final static byte[] text34Bytes = getBytes(text34);



  /**
   * A second header comment block, emitted inside the header section after the permission check.
   */
  private final static String text35 = "<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n";
  private final static byte[] text35Bytes = getBytes(text35);



  private final static String text36 = "\n";
  private final static byte[] text36Bytes = getBytes(text36);



  private final static String text37 = "\n";
  private final static byte[] text37Bytes = getBytes(text37);



  private final static String text38 = "\n";
  private final static byte[] text38Bytes = getBytes(text38);



  private final static String text39 = "\n";
  private final static byte[] text39Bytes = getBytes(text39);



  private final static String text40 = "\n";
  private final static byte[] text40Bytes = getBytes(text40);



  private final static String text41 = "\n";
  private final static byte[] text41Bytes = getBytes(text41);



  private final static String text42 = "\n";
  private final static byte[] text42Bytes = getBytes(text42);



  private final static String text43 = "\n";
  private final static byte[] text43Bytes = getBytes(text43);



  private final static String text44 = "\n";
  private final static byte[] text44Bytes = getBytes(text44);



  private final static String text45 = "\n";
  private final static byte[] text45Bytes = getBytes(text45);



  private final static String text46 = "\n";
  private final static byte[] text46Bytes = getBytes(text46);



  private final static String text47 = "\n";
  private final static byte[] text47Bytes = getBytes(text47);



  private final static String text48 = "\n";
  private final static byte[] text48Bytes = getBytes(text48);



  private final static String text49 = "\n";
  private final static byte[] text49Bytes = getBytes(text49);



  /**
   * Loads the client-side string resource script used by the page's scripts.
   */
  private final static String text50 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";
  private final static byte[] text50Bytes = getBytes(text50);



  private final static String text51 = "\n";
  private final static byte[] text51Bytes = getBytes(text51);



  private final static String text52 = "\n";
  private final static byte[] text52Bytes = getBytes(text52);



  /**
   * Ends inside the opening td tag of the popup markup; _jspService prints the optional font style
   * between this and text54, which closes the tag.
   */
  private final static String text53 = "\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by asmith, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
  private final static byte[] text53Bytes = getBytes(text53);



  /**
   * The popup is shown once at size zero to measure the rendered text width, then hidden and shown
   * again with that width at the event offset.
   */
  private final static String text54 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"//i18n_end\n"+
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte[] text54Bytes = getBytes(text54);



  /**
   * text55 opens the html tag, text56 adds right-to-left direction only for bidi locales, and
   * text57 closes the tag and opens the title.
   */
  private final static String text55 = "\n\n<html ";
  private final static byte[] text55Bytes = getBytes(text55);



  private final static String text56 = " dir=\"RTL\" ";
  private final static byte[] text56Bytes = getBytes(text56);



  private final static String text57 = ">\n"+
"<head>\n"+
"<title>";
  private final static byte[] text57Bytes = getBytes(text57);



  /**
   * Ends inside the meta charset attribute; Const.CHARSET_VALUE is printed next and text59 closes
   * it, so the meta tag names the same charset as the content-type header.
   */
  private final static String text58 = "</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[] text58Bytes = getBytes(text58);



  private final static String text59 = "\">\n\n";
  private final static byte[] text59Bytes = getBytes(text59);



  private final static String text60 = "\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
  private final static byte[] text60Bytes = getBytes(text60);



  private final static String text61 = "\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
  private final static byte[] text61Bytes = getBytes(text61);



  private final static String text62 = "\n\n";
  private final static byte[] text62Bytes = getBytes(text62);



  private final static String text63 = "\n\n";
  private final static byte[] text63Bytes = getBytes(text63);



  private final static String text64 = "\n\n";
  private final static byte[] text64Bytes = getBytes(text64);



  /**
   * text65 through text75 form the session-timeout script; each fragment ends exactly where a
   * millisecond delay or a localized warning message is spliced in by _jspService.
   */
  private final static String text65 = "\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private final static byte[] text65Bytes = getBytes(text65);



  private final static String text66 = ")\n"+
"        {\n"+
"            if (window.confirm(\"";
  private final static byte[] text66Bytes = getBytes(text66);



  private final static String text67 = "\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text67Bytes = getBytes(text67);



  private final static String text68 = ");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text68Bytes = getBytes(text68);



  private final static String text69 = "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private final static byte[] text69Bytes = getBytes(text69);



  private final static String text70 = ")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[] text70Bytes = getBytes(text70);



  private final static String text71 = "\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text71Bytes = getBytes(text71);



  private final static String text72 = ");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text72Bytes = getBytes(text72);



  private final static String text73 = "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text73Bytes = getBytes(text73);



  private final static String text74 = ");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text74Bytes = getBytes(text74);



  private final static String text75 = ");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
  private final static byte[] text75Bytes = getBytes(text75);



  private final static String text76 = "\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[] text76Bytes = getBytes(text76);



  /**
   * Declares the bookmark variables; text78 to text81 fill them in and add a link to a left
   * frame's LastVisitedModule only when the page's add flag is set.
   */
  private final static String text77 = "\n\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[] text77Bytes = getBytes(text77);



  private final static String text78 = "\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[] text78Bytes = getBytes(text78);



  private final static String text79 = "';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[] text79Bytes = getBytes(text79);



  private final static String text80 = "', '";
  private final static byte[] text80Bytes = getBytes(text80);



  private final static String text81 = "');\n"+
"           }\n"+
"        }\n"+
"    }\n";
  private final static byte[] text81Bytes = getBytes(text81);



  /**
   * text82 and text83 wrap the breadcrumb table that is written into the parent document's
   * path_of_active_page element.
   */
  private final static String text82 = "\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[] text82Bytes = getBytes(text82);



  private final static String text83 = "\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
  private final static byte[] text83Bytes = getBytes(text83);



  /**
   * text84 to text86 define smartrenderer with two localized messages, which _jspService
   * JS-escapes because they sit inside double-quoted script strings.
   */
  private final static String text84 = "\n\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
  private final static byte[] text84Bytes = getBytes(text84);



  private final static String text85 = "\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
  private final static byte[] text85Bytes = getBytes(text85);



  private final static String text86 = "\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
  private final static byte[] text86Bytes = getBytes(text86);



  private final static String text87 = "\n\n";
  private final static byte[] text87Bytes = getBytes(text87);



  /**
   * text88 to text101 form reload_table_form: it posts back to this page with spec_id and node_id,
   * contains the table, and echoes the table's sort, paging and search state so a resubmit shows
   * the same view; table_start_at_row is always 0.
   */
  private final static String text88 = "\n\n"+
"\n"+
"<form method=post name=reload_table_form  action='";
  private final static byte[] text88Bytes = getBytes(text88);



  private final static String text89 = "'>\n"+
"<input type=hidden name=spec_id value=\"";
  private final static byte[] text89Bytes = getBytes(text89);



  private final static String text90 = "\">\n"+
"<input type=hidden name=node_id value=\"";
  private final static byte[] text90Bytes = getBytes(text90);



  private final static String text91 = "\">\n";
  private final static byte[] text91Bytes = getBytes(text91);



  private final static String text92 = "\n"+
"<input type=hidden name=doit value=''>\n"+
"\n"+
"<input type=hidden name='reload' value='true'>\n"+
"<input type=hidden name='table_sort_order' value='";
  private final static byte[] text92Bytes = getBytes(text92);



  private final static String text93 = "'>\n"+
"<input type=hidden name='table_sort_column' value='";
  private final static byte[] text93Bytes = getBytes(text93);



  private final static String text94 = "'>\n"+
"<input type=hidden name='ds_table_start_at_row' value='";
  private final static byte[] text94Bytes = getBytes(text94);



  private final static String text95 = "'>\n"+
"<input type=hidden name='table_start_at_row' value='0'>\n"+
"<input type=hidden name='table_do_search' value='";
  private final static byte[] text95Bytes = getBytes(text95);



  private final static String text96 = "'>\n"+
"<input type=hidden name='table_search_column' value='";
  private final static byte[] text96Bytes = getBytes(text96);



  private final static String text97 = "'>\n"+
"<input type=hidden name='table_negate_search_function' value='";
  private final static byte[] text97Bytes = getBytes(text97);



  private final static String text98 = "'>\n"+
"<input type=hidden name='table_search_function' value='";
  private final static byte[] text98Bytes = getBytes(text98);



  private final static String text99 = "'>\n"+
"<input type=hidden name='table_search_string' value='";
  private final static byte[] text99Bytes = getBytes(text99);



  private final static String text100 = "'>\n"+
"<input type=hidden name='table_hide_search' value='";
  private final static byte[] text100Bytes = getBytes(text100);



  private final static String text101 = "'>\n"+
"\n";
  private final static byte[] text101Bytes = getBytes(text101);



  private final static String text102 = "\n";
  private final static byte[] text102Bytes = getBytes(text102);



  private final static String text103 = "\n"+
"</form>\n"+
"\n"+
"\n";
  private final static byte[] text103Bytes = getBytes(text103);



  /**
   * setAll flips every enabled form element whose name starts with the prefix printed between
   * text104 and text105, marking the page modified; save sets doit to save and submits the form.
   */
  private final static String text104 = "\n"+
"\n"+
"<script>\n"+
"function setAll(checked)\n"+
"{\n"+
"    var elements = document.reload_table_form.elements;\n"+
"    for (var i = 0; i < elements.length; i++)\n"+
"    {\n"+
"        var ele = elements[i];\n"+
"        if(startsWith(ele.name, \"";
  private final static byte[] text104Bytes = getBytes(text104);



  private final static String text105 = "\"))\n"+
"        {\n"+
"            if(ele.checked != checked && !ele.disabled)\n"+
"            {\n"+
"                ele.checked = checked;\n"+
"                modified = true;\n"+
"            }\n"+
"        }\n"+
"    }\n"+
"}\n"+
"\n"+
"function save()\n"+
"{\n"+
"   document.reload_table_form.doit.value='save';\n"+
"   document.reload_table_form.submit();\n"+
"}\n"+
"</script>\n"+
"\n";
  private final static byte[] text105Bytes = getBytes(text105);



  /**
   * Wraps the pager's submit so every pager submission posts doit=save; when checkboxes were
   * modified the user must confirm first, and declining cancels the navigation.
   */
  private final static String text106 = "<script>\n"+
"    var modified = false;\n"+
"    submit_reload_table_form_original =  this['submit_reload_table_form_from_pager'];\n"+
"    submit_reload_table_form = function(a,b,c) {\n"+
"                                   if(!modified  || confirm('This operation will save your latest changes.  Do you want to continue?')){\n"+
"                                       document.reload_table_form.doit.value='save';\n"+
"                                       submit_reload_table_form_original(a,b,c);\n"+
"                                   }\n"+
"                                };\n"+
"</script>";
  private final static byte[] text106Bytes = getBytes(text106);



  private final static String text107 = "\n";
  private final static byte[] text107Bytes = getBytes(text107);



  private final static String text108 = "\n";
  private final static byte[] text108Bytes = getBytes(text108);



  private final static String text109 = "\n";
  private final static byte[] text109Bytes = getBytes(text109);



  private final static String text110 = "\n";
  private final static byte[] text110Bytes = getBytes(text110);



  private final static String text111 = "\n\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";
  private final static byte[] text111Bytes = getBytes(text111);



  /**
   * Footer script measuring client render time; the server time is appended between text112 and
   * text113.
   */
  private final static String text112 = "\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
  private final static byte[] text112Bytes = getBytes(text112);



  private final static String text113 = "\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
  private final static byte[] text113Bytes = getBytes(text113);



  private final static String text114 = "       \n"+
"\n"+
"</body>\n"+
"</html>\n";
  private final static byte[] text114Bytes = getBytes(text114);



  private final static String text115 = "\n";
  private final static byte[] text115Bytes = getBytes(text115);



  private final static String text116 = "\n";
  private final static byte[] text116Bytes = getBytes(text116);



  private final static String text117 = "\n";
  private final static byte[] text117Bytes = getBytes(text117);



  private final static String text118 = "\n";
  private final static byte[] text118Bytes = getBytes(text118);



  private final static String text119 = "\n";
  private final static byte[] text119Bytes = getBytes(text119);



  private final static String text120 = "\n";
  private final static byte[] text120Bytes = getBytes(text120);



  private final static String text121 = "\n";
  private final static byte[] text121Bytes = getBytes(text121);



  private final static String text122 = "\n";
  private final static byte[] text122Bytes = getBytes(text122);



  private final static String text123 = "\n";
  private final static byte[] text123Bytes = getBytes(text123);



  private final static String text124 = "\n\n";
  private final static byte[] text124Bytes = getBytes(text124);



  private final static String text125 = "\n";
  private final static byte[] text125Bytes = getBytes(text125);



  private final static String text126 = "\n";
  private final static byte[] text126Bytes = getBytes(text126);



  private final static String text127 = "\n";
  private final static byte[] text127Bytes = getBytes(text127);



  private final static String text128 = "\n\n";
  private final static byte[] text128Bytes = getBytes(text128);



  private final static String text129 = "\n";
  private final static byte[] text129Bytes = getBytes(text129);



  /**
   * Renders the page for one request: session and login handling, permission and header output,
   * the optional save, the association table and its form, then footer, cleanup and an optional
   * forward. Output is buffered, so the login and forward paths can discard what was written
   * before forwarding.
   */
  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response)
    throws IOException, ServletException
  {
  ServletContext __jsp_app_context = (ServletContext) this.getServletConfig().getServletContext();
        __subnode_spec_associations self = this;
        // An 8192-character buffer with autoflush lets out.clear() discard earlier output before a
        // forward, as long as the buffer has not yet been flushed.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
	   this, request, response, null, true, 8192, true);
    JspWriter _jsp_out_writer = pageContext.getOut();
    JspWriter out = _jsp_out_writer;
    // Kept so the outermost catch can pop any nested body writers back to this one before
    // reporting the error.
    JspWriter _jsp_original_out = out;
    // Define implicit variables available in Trigo
         HttpSession session = request.getSession(true);

    try {
    	writeText(response, out, text0, text0Bytes);

    	writeText(response, out, text1, text1Bytes);

   writeText(response, out, text2, text2Bytes);
    	writeText(response, out, text3, text3Bytes);
    	writeText(response, out, text4, text4Bytes);

	writeText(response, out, text5, text5Bytes);
    	writeText(response, out, text6, text6Bytes);
    	writeText(response, out, text7, text7Bytes);
    	writeText(response, out, text8, text8Bytes);
    	writeText(response, out, text9, text9Bytes);
    	writeText(response, out, text10, text10Bytes);
    	writeText(response, out, text11, text11Bytes);
    	writeText(response, out, text12, text12Bytes);
    	writeText(response, out, text13, text13Bytes);
    	writeText(response, out, text14, text14Bytes);
    	writeText(response, out, text15, text15Bytes);
    	writeText(response, out, text16, text16Bytes);

	writeText(response, out, text17, text17Bytes);
    	writeText(response, out, text18, text18Bytes);
    	writeText(response, out, text19, text19Bytes);
    	writeText(response, out, text20, text20Bytes);
    	writeText(response, out, text21, text21Bytes);
    	writeText(response, out, text22, text22Bytes);
    	writeText(response, out, text23, text23Bytes);
    	writeText(response, out, text24, text24Bytes);
    	writeText(response, out, text25, text25Bytes);


// Headers must be set before the response is committed; only buffered newlines have been written
// so far, so this still works.
response.setHeader("Pragma", "no-cache"); // for HTTP/1.0 compatibility
response.setHeader("Expires", "-1"); // so proxy wont cache anything
response.setHeader("Cache-Control", "no-cache"); // for HTTP/1.1 compatibility

    	writeText(response, out, text26, text26Bytes);

    	writeText(response, out, text27, text27Bytes);

// From here on the response charset is Const.CHARSET_VALUE, which hasEncodingChanged checks on
// every writeText call.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    	writeText(response, out, text28, text28Bytes);


//
// Get the current user's session context (if one exists!)
// ------------------------------------------------------------------------
AustinContext ctx  = (AustinContext) session.getAttribute("ctx");

// The second lookup under the session lock keeps two concurrent first requests in one session from
// creating two separate contexts.
if (ctx==null)
    {
    synchronized(session)
        {
        ctx  = (AustinContext) session.getAttribute("ctx");

        if(ctx==null) 
            {
            ctx = new AustinContext();
            session.setAttribute("ctx",ctx);
            }
        }
    }


    	writeText(response, out, text29, text29Bytes);


// figure out if we're logging in from a trigo::login_frame
FuzaoRequest req = new FuzaoRequest(request);
// A non-null trigo_login parameter re-initializes the context from the request and also makes the
// login redirect keep the original URL.
String trigo_login = (String) StringUtils.checkString( req.getParameter("trigo_login"), null);
if ( null != trigo_login )
    {
    ctx.initializeContextFromRequest(req);
    }//endif

//
// If the security context in the session isn't valid, 
// then give the user a Login screen.
//
if(ctx.getSecurityContext().isValid() == false )
    {
    // The return URL is kept only for the secure-invoker page or a login-frame request; otherwise
    // it is null and the user lands on the default page after logging in.
    String forwardURL  = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
	? req.getRequestURI() + "?" + req.getQueryString() : null;

    ctx.getGUIContext().setJSPForwardURL( forwardURL );

    	writeText(response, out, text30, text30Bytes);

    // Buffered output is dropped so the forward starts from an empty response.
    out.clear();
    // re-route to login
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    // Returning here skips the page body and also the cleanup finally block, which belongs to the
    // try below.
    return; // abort
    }//endif


// The body runs in this try: its catch writes an error redirect, and its finally always ends the
// performance entry, cleans up the database context and unregisters the thread.
try {
    // Register this Thread and Page
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // The performance log is reset per request; this begin entry is closed in the finally block.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // check permissions..
    // True when the user lacks the '<page_id>__view' permission on a page that requires it.
    boolean mayAccess= subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                      && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu)+"__view"))
                      && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                      && subMenu != ResourceList.PAGE_OBJ_RENDERER
                      && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

    // True when the page is restricted to isAustin users and the current user is not one.
    boolean privateFlag = ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin());

    // Either condition marks the context invalid, except for pages whose id starts with "HELP_";
    // an invalid context later replaces the body with a warning and is reset to valid there.
    if ( ( mayAccess || privateFlag ) && ctx.getPageId(subMenu).indexOf("HELP_") != 0 )
    {
      ctx.setValid(false);
    }//endif

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Company id recorded in the activity log for isAustin users, who log under the context's
    // company rather than their own.
    int authview = ctx.getCompanyId();

//
// Header
//
    	writeText(response, out, text32, text32Bytes);

    	writeText(response, out, text33, text33Bytes);

    	writeText(response, out, text34, text34Bytes);

    	writeText(response, out, text35, text35Bytes);

    	writeText(response, out, text36, text36Bytes);
    	writeText(response, out, text37, text37Bytes);
    	writeText(response, out, text38, text38Bytes);
    	writeText(response, out, text39, text39Bytes);
    	writeText(response, out, text40, text40Bytes);
    	writeText(response, out, text41, text41Bytes);
    	writeText(response, out, text42, text42Bytes);
    	writeText(response, out, text43, text43Bytes);
    	writeText(response, out, text44, text44Bytes);
    	writeText(response, out, text45, text45Bytes);
    	writeText(response, out, text46, text46Bytes);
    	writeText(response, out, text47, text47Bytes);
    	writeText(response, out, text48, text48Bytes);
    	writeText(response, out, text49, text49Bytes);


//
// String resources list, client
//
    	writeText(response, out, text50, text50Bytes);

    	writeText(response, out, text51, text51Bytes);
    	writeText(response, out, text52, text52Bytes);

  String tmpLangFont = "";
  // With GB18030 enabled, a font style is inserted into the popup's table cell; otherwise an empty
  // string is printed.
  if ( Configuration.getValue( "GB18030_enabled","off" ).equals("on") )
    tmpLangFont = "style=\"font-family:\u5b8b\u4f53-18030\"";

    	writeText(response, out, text53, text53Bytes);
    out.print( tmpLangFont );
    	writeText(response, out, text54, text54Bytes);



// The server timer starts here, so login and context setup above are not counted; it is stopped in
// the footer.
AustinTimer timer = new AustinTimer();

//
// Get a command to check for a locale
// -------------------------------------------------------------
if( null != req.getParameter("locale") )
    {
    String loc      = req.getParameter("locale");
    String country  = "";
    String lang     = "";
    String variant  = "";

    // Splits the parameter on "_": "fr_CA_X" gives language fr, country CA, variant X; "de" gives
    // only a language; missing parts stay empty strings.
    StringTokenizer st = new StringTokenizer(loc,"_");

    if (st.hasMoreTokens()){ 
	lang=st.nextToken();
	if (st.hasMoreTokens()) { 
	   country=st.nextToken();
	   if(st.hasMoreTokens()) 
	     variant=st.nextToken();
	}//enfif
    }//endif

    // The locale is stored on the session's context, so it also applies to later pages.
    ctx.getLocaleContext().setLocale( new Locale( lang, country, variant ) );
    }//endif




//
// Record page access for user.

if ((1&ctx.getSecurityContext().getLogFlag())==1) {
   // The activity is logged only when bit 1 of the log flag is set; a flag of 3 logs (3&1 = 1), a
   // flag of 2 does not.
   int logCompanyId = (ctx.isAustin()) ? 
                          authview :
                          ctx.getSecurityContext().getCompanyId();
   GenSecLogUseractivity log=new GenSecLogUseractivity(
                       ctx.getSecurityContext().getUserId(),
                       logCompanyId,
                       subMenu,
                       new Date());
   GenSecLogUseractivityTable.insert(ctx,log);
}

ctx.getLocalContext().setPage(subMenu);

ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));


// check for display_look command
if ( null != req.getParameter("display_look") )
    ctx.getGUIContext().buildLook(req.getParameter("display_look"));


    	writeText(response, out, text55, text55Bytes);

// Right-to-left locales get dir="RTL" on the html tag.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
   	writeText(response, out, text56, text56Bytes);


    	writeText(response, out, text57, text57Bytes);

    out.print( Tools.displayTitle( ctx, subMenu ) );

    	writeText(response, out, text58, text58Bytes);

    out.print(Const.CHARSET_VALUE);

    	writeText(response, out, text59, text59Bytes);

    out.print( UtilBean.getHeadFont() );

    	writeText(response, out, text60, text60Bytes);

	writeText(response, out, text61, text61Bytes);

	writeText(response, out, text62, text62Bytes);

    out.print( ctx.getGUIContext().getLook().getStyleSheet() );

    	writeText(response, out, text63, text63Bytes);

    out.print( UtilBean.getAppFont(ctx) );

    	writeText(response, out, text64, text64Bytes);


///////////////////////////////////////////////
//
// Code for IE4 reset session workaround
// 

int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

// Warn users a sixth of the session timeout before their session will be timed out.
int warning_interval = max_inactive_interval/6;

    	writeText(response, out, text65, text65Bytes);
    // With the default 1800 seconds, warning_interval is 300 and the delay is (1800 - 300) * 1000
    // = 1,500,000 ms; the same delay is printed at every splice point below.
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text66, text66Bytes);
    // The message gets the warning time in whole minutes by integer division: 300 s gives "5" and
    // anything under 60 s gives "0".
    out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warning_interval/60+""}) );
    	writeText(response, out, text67, text67Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text68, text68Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text69, text69Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text70, text70Bytes);
    out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warning_interval/60+""}) );
    	writeText(response, out, text71, text71Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text72, text72Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text73, text73Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text74, text74Bytes);
    out.print( (max_inactive_interval-warning_interval)*1000 );
    	writeText(response, out, text75, text75Bytes);

    out.print( UtilBean.getToolbarPos(ctx) );
	writeText(response, out, text76, text76Bytes);

// build the page title string
StringBuffer pageTitle = new StringBuffer();
StringBuffer subtitle = new StringBuffer();
StringBuffer revHTML = new StringBuffer();
// The breadcrumb starts with the current menu's page name as the last, unlinked cell; each loop
// step then puts a linked parent cell and a separator in front of what was built. For menus Root >
// Catalog > Specs this yields Root, separator, Catalog, separator, Specs.
TopMenu2 crMenu = ctx.getMenu( subMenu );

IColorScheme cs = ctx.getGUIContext().getColorScheme(crMenu.getColorSchemeName());
pageTitle.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> " );
subtitle.append( "<td valign='middle' nowrap style='font-size:7pt' width='100%'>" );
subtitle.append( "<b><font color='#111111'>" );
subtitle.append( crMenu.getMainPageName(ctx) );
subtitle.append( "</font></b></td>" );

while( null != crMenu.getParentMenu( ) )
{
	crMenu = crMenu.getParentMenu();


	// The topmost menu shows its own name and the others show their main page name.
	String title = ( null == crMenu.getParentMenu() ) ? 
								crMenu.getName() : crMenu.getMainPageName(ctx);

	// The previous cells are kept so the new parent cell can go in front of them.
	revHTML = subtitle;
	subtitle = new StringBuffer();

	subtitle.append( "<td valign='middle' nowrap style='font-size:7pt'>" );
	subtitle.append( "<a target=rightframe " );
	subtitle.append( "href='" );
	subtitle.append( ctx.getPageURL(crMenu.getMainPageId() ) );
	subtitle.append( "'>" );
	subtitle.append( "<b><font color='#111111'>" );
	subtitle.append( title );
	subtitle.append( "</font></b>" );
	subtitle.append( "</a></td>" );

	subtitle.append( "<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>" );
	subtitle.append( revHTML );
}

pageTitle.append( subtitle );
pageTitle.append( "</tr></table>" );

    	writeText(response, out, text77, text77Bytes);

if (ctx.getPageAddFlag(subMenu)) {
	// Built as HTML and JS-escaped when printed, because it is placed inside a single-quoted
	// script argument.
	String pageLink = "<a class=popupMenu target=rightframe href=\""+ ctx.getPageURL(subMenu) + "\">" +
        	            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        	            ctx.getPageTitle(subMenu) +
        	    		"</td></a>";

    	writeText(response, out, text78, text78Bytes);
    out.print(ctx.getPageId(subMenu));
    	writeText(response, out, text79, text79Bytes);
    out.print(subMenu);
    	writeText(response, out, text80, text80Bytes);
    out.print(StringUtils.escapeForJS( pageLink ) );
    	writeText(response, out, text81, text81Bytes);
}

    	writeText(response, out, text82, text82Bytes);
    out.print( pageTitle.toString() );
    	writeText(response, out, text83, text83Bytes);



// put a reference to the current page in the pageStr field
//
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// This section will be used as follow:
//
// 1. 403 Error should cause ctx.isValid==false.
//
if (!ctx.isValid())
  {
  // forbid access
  String line = ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1);
  out.println( line );
  out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
  out.println( ctx.getGUIContext().getLook().endParagraph() );
  // must restore this before we get out
  ctx.setValid(true);
}
else
  {// 
// ---
// Load translated messageIds from resources
//
// ---
// Client-side message catalog
//
    	writeText(response, out, text84, text84Bytes);
    // Localized messages are JS-escaped because they land inside double-quoted script strings.
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
    	writeText(response, out, text85, text85Bytes);
    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
    	writeText(response, out, text86, text86Bytes);

//
// Page-Begin-JS
//
    	writeText(response, out, text87, text87Bytes);


//***************************************************

EditSubNodeSpecAssociationsWA wa = new EditSubNodeSpecAssociationsWA(ctx, req);

// The web action reads the spec and node ids from the request; both are written back as hidden
// fields so every reload and save refers to the same pair.
int specId  = wa.getSpecId();
int nodeId     = wa.getNodeId();


IMutableSpec currentSpec=ctx.getCatalogMgr().getMutableSpecById(specId);
// The node whose associations are edited, taken from the current spec; its path appears in the
// table title.
IMutableNode currentNode=(IMutableNode)currentSpec.getINode(nodeId);

// The save runs before the table is built, so the table reflects the saved state and the result
// box appears above it.
if("save".equals(req.getParameter("doit"))) {
   StringBuffer sb=new StringBuffer();

   if(doSave(ctx, req, currentNode, currentSpec, sb)) 
   		out.println(UtilBean.showResult(ctx, sb.toString()));
   else
   		out.println(UtilBean.showError(ctx, sb.toString()));
}

// Build the bulk input control
CheckboxInputCtrl bulk=buildInputCtrl(ctx,"bulkSelector",true,false);

// Two columns: the spec name and a header holding the bulk checkbox that toggles every per-spec
// box.
TableBean table=new TableBean(req,ctx,subMenu,
                                 ctx.getMessage(ResourceList.CATEGORY_INFO_EDIT_SPEC_ASSOCIATIONS,
																							new Object[] {currentNode.getPath() }).toString(),
                                 2,new String[] { 
															  ctx.getMessage(ResourceList.WIDGETS_INFO_SPEC_NAME).toString(), 
															   bulk.toString()
														   }, 
																 null,"");
// Each table page shows 20 specs.
int pageSize    = Integer.parseInt("20");

// Only the name column can be sorted.
table.setSortColumns( new boolean[] { true, false } );

// -1: no sort column chosen yet
if(table.getSortColumn() == -1)  table.setSortColumn( 0 );

// A fresh ViewState per request; processRecord adds each row's checkbox to it, and its hidden
// input is written only after table.displayTable() so the next request can tell which boxes
// changed.
ViewState vs=new ViewState();

table.setDataSource(ClientSpecsDataSource.getInstance(ctx,specId, nodeId, vs));
table.setPageSize(pageSize);

table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_SPECS_ASSOCIATED).toString());

//***************************************************

//
// Build the back link, which lets the user navigate back to the
// screen this page was reached from.
//
//***************************************************
BackLink link = new BackLink(req);

    	writeText(response, out, text88, text88Bytes);
    // The form posts back to this same page.
    out.print( Tools.getURL(ctx, subMenu) );
    	writeText(response, out, text89, text89Bytes);
    out.print(specId);
    	writeText(response, out, text90, text90Bytes);
    out.print(nodeId);
    	writeText(response, out, text91, text91Bytes);

    out.print( table.displayTable() ); 

    	writeText(response, out, text92, text92Bytes);

  // Set reload request parameters
    out.print(table.getSortOrder());
    	writeText(response, out, text93, text93Bytes);

    out.print(table.getSortColumn());
    	writeText(response, out, text94, text94Bytes);

    out.print(table.getDsStartAtRow());
    	writeText(response, out, text95, text95Bytes);

    out.print(table.doSearch());
   	writeText(response, out, text96, text96Bytes);

    out.print(table.getSearchColumn());
    	writeText(response, out, text97, text97Bytes);

    out.print(table.isNegateSearchFunction());
    	writeText(response, out, text98, text98Bytes);

    out.print(table.getSearchFunction());
    	writeText(response, out, text99, text99Bytes);

    // The search string is HTML-escaped because it goes into a quoted attribute value.
    out.print(StringUtils.escapeForHTML(table.getSearchString()));
    	writeText(response, out, text100, text100Bytes);

    out.print(table.isHideSearch());
    	writeText(response, out, text101, text101Bytes);

  //
  // Backlinks
  //

    out.print(link.getIntoForm());
    	writeText(response, out, text102, text102Bytes);

    out.print(vs.getHiddenInput());
    	writeText(response, out, text103, text103Bytes);

  
ButtonList buttonList = new ButtonList();

buttonList.addButton( ctx, link );

// The commit button appears only when the table has rows; its click handler calls the page's save
// script.
if ( table.getNumberOfRows() > 0 )
    buttonList.addButton(
                       UtilBean.getSubmitButtonJS(ctx, 
                           ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                           "onclick='save(); return false;'",
                           true,null)
                        );
out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttonList) );
out.println( buttonList.toString() );

    	writeText(response, out, text104, text104Bytes);
    // This prefix matches the names produced by SpecIdentifier, so setAll toggles per-spec boxes
    // and leaves bulkSelector alone.
    out.print("spec");
    	writeText(response, out, text105, text105Bytes);

    	writeText(response, out, text106, text106Bytes);

//
// Page-End-JS
//
// ---
// End-JS
//
    	writeText(response, out, text107, text107Bytes);
    	writeText(response, out, text108, text108Bytes);
    	writeText(response, out, text109, text109Bytes);
    	writeText(response, out, text110, text110Bytes);

    	writeText(response, out, text111, text111Bytes);

  } // if/else

ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

// ---
// Performance Analysis
// ---
//
    	writeText(response, out, text112, text112Bytes);

    try {
        // Timing failures are printed and swallowed so they never break the page.
        timer.stop();
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, timer.getDiff());
    } catch (Throwable t) {
        t.printStackTrace();
    }

    	writeText(response, out, text113, text113Bytes);

        
//
// Bottom row of the page.
//

out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );

    	writeText(response, out, text114, text114Bytes);

    	writeText(response, out, text115, text115Bytes);

    	writeText(response, out, text116, text116Bytes);

    	writeText(response, out, text117, text117Bytes);

    	writeText(response, out, text118, text118Bytes);

    	writeText(response, out, text119, text119Bytes);

    	writeText(response, out, text120, text120Bytes);

    	writeText(response, out, text121, text121Bytes);

    	writeText(response, out, text122, text122Bytes);

    	writeText(response, out, text123, text123Bytes);

    	writeText(response, out, text124, text124Bytes);

    	writeText(response, out, text125, text125Bytes);

} 
catch (Throwable t) {
  // By default the error output is a script that sends the top window to the static error page;
  // the finally block always prints it.
  String errorScript = "<script language=\"JavaScript\">\n"+
	"top.document.location.href = \""+Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
	"</script>\n";

  try {
      if (!(t instanceof AustinException))
        Logger.getLogger("jsp.footer").error("Not an AustinException",t);

	  // For isAustin users, with exception_visible set to "true", the stack trace is shown in an
	  // error box instead of the redirect.
	  if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
  	      CharArrayWriter cw = new CharArrayWriter(1000);
  	      PrintWriter w = new PrintWriter(cw);
  	      t.printStackTrace(w);
  	      errorScript = UtilBean.showError(ctx, cw.toString());

  	      w.close();
  	  }
  } catch (Throwable pt) {
      // do nothing
  }
  finally {
      /*  Always put the error page */
      out.println(errorScript);
  }
} 
// We must always cleanup finally 
finally {  
  // The database context is cleaned up before the performance data is dumped in its own
  // transaction; a failure there is rolled back and logged, and cleanUp runs once more in the
  // finally block.
  try {
      // clean up
      ctx.getDBContext().cleanUp();
      
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
  catch (Throwable t) {
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback",t);
    }
  finally {
      ctx.getDBContext().cleanUp();
    }

  // Unregister Thread
  FuzaoThread.unregisterThread();
}


      
// forward if required
if (null!=ctx && null!=ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() == true)
    {
    // Parameters are joined into a query string, "?" before the first and "&" before the rest:
    // {a=1, b=2} gives "?a=1&b=2", in the map's iteration order.
    StringBuffer sb_params = new StringBuffer("");
    HashMap map = ctx.getGUIContext().getJSPForwardParams();

    if( null != map && map.size() > 0 )
      {
      Set entries = map.entrySet();
      int index=0;

      for (Iterator it = entries.iterator(); it.hasNext();) {
        Map.Entry entry = (Map.Entry) it.next();
        String k = (String) entry.getKey();
        String v = (String) entry.getValue();

        if(index==0)
          sb_params.append("?" + k + "=" + v + "");
        else
          sb_params.append("&" + k + "=" + v + "");

        index+=1;
      } //endfor
    } //endiff

  // The UTF-8 bytes of the query string are read back as ISO8859-1, so each non-ASCII character
  // turns into one character per UTF-8 byte.
  String forwardstring =
                        ctx.getGUIContext().getJSPForwardURL() +
                        
                        new String(sb_params.toString().getBytes("UTF-8"),"ISO8859-1");

  // drop this item :
  ctx.getGUIContext().setJSPForwardURL(null);

  // drop all buffer contents
  out.clear();

  // forward page
  pageContext.forward(forwardstring);

  return;
}


// end of jsp stuff
    	writeText(response, out, text126, text126Bytes);

    	writeText(response, out, text127, text127Bytes);

    	writeText(response, out, text128, text128Bytes);

    	writeText(response, out, text129, text129Bytes);



		} catch (Throwable _jsp_exception) {
		 while (out != null && out != _jsp_original_out) out = pageContext.popBody();
		 ((PageContextImpl)(pageContext)).handlePageException(_jsp_exception);
		}
		return;
	}

  /**
   * Converts between a spec id and its checkbox name: id 42 gives "spec_42", and parsing reads the
   * token at index 1 after splitting on "_" back into 42.
   */
  private static class SpecIdentifier {
    public int specId;

    public static final String PREFIX = "spec";

    SpecIdentifier(String value) {
      List<String> tokens= (List<String>)StringUtils.split(value, "_");

      specId = Integer.parseInt((String)tokens.get(1));
    }

    SpecIdentifier(int value) {
      this.specId= value;
    }

    public String toString() {
      return PREFIX+"_"+specId;
    }
  }

  /**
   * Supplies the table rows: it runs the query for specs that reference the node and turns each
   * row into a name plus a checkbox that is checked when the spec holds the node and disabled
   * without spec-modify permission.
   */
  private static class ClientSpecsDataSource
      extends QueryDataSource
      implements IRecordProcessor, IRowDataSource {
    private ViewState viewState;
    private boolean canChange;

    public static ClientSpecsDataSource getInstance(AustinContext ctx,
      int specId, int nodeId, ViewState viewState)
        {
      String sql = SQLConstJava.getReferencingSpecsQuery(nodeId, specId);
      IQuery query = ctx.getDBContext().newQuery(sql);
      // Permission is read once per page build and applies to every row's checkbox.
      boolean canChange = ctx.getSecurityContext().
          hasAccess(ObjectActionInfo.Spec__modify_spec);

      return new ClientSpecsDataSource(query, viewState, canChange);
    }

    private ClientSpecsDataSource(IQuery query, ViewState viewState,
        boolean canChange) {
      super(query);
      // The record processor calls back into processRecord for each result row.
      setRsProcessor(new RsProcessor(this));
      this.viewState= viewState;
      this.canChange= canChange;
    }

    /**
     * Column 0 sorts case-insensitively on the upper-cased spec name; any other column uses the
     * superclass expression.
     */
    protected String getSortExpression(int sortCol) {
      String rc;

      switch (sortCol) {
      case 0:
        rc= "UPPER(spc_name)";
        break;
      default:
        rc= super.getSortExpression(sortCol);
        break;
      }

      return rc;
    }

    public Object processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException {
      // Query columns are read in order: spec name, spec id, and the count of references to the
      // node.
      String specName = rs.getString(1);
      int specId = rs.getInt(2);
      int refCount = rs.getInt(3);
      CheckboxInputCtrl cb=buildInputCtrl(ctx,
        new SpecIdentifier(specId).toString(), false, refCount > 0);
      cb.setDisabled(!canChange);

      // Registering the box lets ViewState report only the boxes the user changed on the next
      // save.
      viewState.add(cb);

      // The checkbox is rendered to HTML through its string form for the second column.
      return new String[] { specName, cb+"" };
    }
  }

}
