package jsp_servlet;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.security.ObjectActionInfo;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet that renders the site map page. StaleIndicator lets the container decide when the page
 * must be rebuilt because a source changed.
 */
public final class __site_map_default extends JspBase implements StaleIndicator {

	/**
	 * This flag must stay declared above every _getBytes call. Static initializers run in textual
	 * order, so if it moved below them, its "true" would overwrite a false set by a failed
	 * encoding.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;  // assume success

	/**
	 * Each String constant and its Bytes twin hold identical text, and either one may be written
	 * depending on the response encoding. Change both together. The fragments break mid-statement,
	 * with values from the page logic written between them.
	 */
	private static final String
						_wl_block61 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private static final byte[]
						_wl_block61Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");

	private static final String
						_wl_block62 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

	private static final byte[]
						_wl_block62Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");

	private static final String
						_wl_block63 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private static final byte[]
						_wl_block63Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

	private static final String
						_wl_block64 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

	private static final byte[]
						_wl_block64Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

	private static final String
						_wl_block65 = "\n   page_bookmark_mylinks_submenu_id = '";

	private static final byte[]
						_wl_block65Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

	/**
	 * This fragment ends inside addLink(' and the next value lands inside that single-quoted
	 * literal. Then comes the "', '" separator, the second value, and the closing "');" fragment.
	 * The four pieces must be written in that order.
	 */
	private static final String
						_wl_block66 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

	private static final byte[]
						_wl_block66Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

	private static final String
						_wl_block67 = "', '";

	private static final byte[]
						_wl_block67Bytes = _getBytes("', '");

	private static final String
						_wl_block68 = "');\n           }\n        }\n    }\n";

	private static final byte[]
						_wl_block68Bytes = _getBytes("');\n           }\n        }\n    }\n");

	private static final String
						_wl_block69 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private static final byte[]
						_wl_block69Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

	private static final String
						_wl_block70 = "\";\n    }\n}\n\n</script>\n\n";

	private static final byte[]
						_wl_block70Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

	/**
	 * Each value written between these fragments becomes the body of a double-quoted JavaScript
	 * string.
	 */
	private static final String
						_wl_block71 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

	private static final byte[]
						_wl_block71Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

	private static final String
						_wl_block72 = "\";\n  this.ITEM_MODIFIED_JS = \"";

	private static final byte[]
						_wl_block72Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

	private static final String
						_wl_block73 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

	private static final byte[]
						_wl_block73Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

	private static final String
						_wl_block74 = "\n";

	private static final byte[]
						_wl_block74Bytes = _getBytes("\n");

	/**
	 * PageNode uses Node_addChild and IMG_ITEM, so tree.js has to be loaded before this script
	 * runs. A node with a null or empty parent becomes a root and is not attached anywhere.
	 */
	private static final String
						_wl_block75 = "\n<script src=\"/js/tree.js\"></script>\n<script>\nfunction PageNode(parentNode, name)\n{\n    this.name = name;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = PageNode_toString;\n    this.pic = IMG_ITEM;\n    if (parentNode)\n        parentNode.addChild(this);\n}\n\nfunction PageNode_toString()\n{\n    return \"&nbsp;\" + this.name;\n}\n</script>\n";

	private static final byte[]
						_wl_block75Bytes = _getBytes("\n<script src=\"/js/tree.js\"></script>\n<script>\nfunction PageNode(parentNode, name)\n{\n    this.name = name;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = PageNode_toString;\n    this.pic = IMG_ITEM;\n    if (parentNode)\n        parentNode.addChild(this);\n}\n\nfunction PageNode_toString()\n{\n    return \"&nbsp;\" + this.name;\n}\n</script>\n");

	private static final String
						_wl_block76 = "\n</script>\n";

	private static final byte[]
						_wl_block76Bytes = _getBytes("\n</script>\n");

	/**
	 * Draws the tree rooted at the variable n7. The PageNode lines written earlier must declare n7
	 * under exactly that name. n15, n23, n31 and n39 below follow the same rule.
	 */
	private static final String
						_wl_block77 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n7, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block77Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n7, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block78 = "\n";

	private static final byte[]
						_wl_block78Bytes = _getBytes("\n");

	private static final String
						_wl_block79 = "\n</script>\n";

	private static final byte[]
						_wl_block79Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block80 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n15, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block80Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n15, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block81 = "\n";

	private static final byte[]
						_wl_block81Bytes = _getBytes("\n");

	private static final String
						_wl_block82 = "\n</script>\n";

	private static final byte[]
						_wl_block82Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block83 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n23, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block83Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n23, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block84 = "\n";

	private static final byte[]
						_wl_block84Bytes = _getBytes("\n");

	private static final String
						_wl_block85 = "\n</script>\n";

	private static final byte[]
						_wl_block85Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block86 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n31, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block86Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n31, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block87 = "\n";

	private static final byte[]
						_wl_block87Bytes = _getBytes("\n");

	private static final String
						_wl_block88 = "\n</script>\n";

	private static final byte[]
						_wl_block88Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block89 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n39, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block89Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n39, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block90 = "\n";

	private static final byte[]
						_wl_block90Bytes = _getBytes("\n");

	private static final String
						_wl_block91 = "\n";

	private static final byte[]
						_wl_block91Bytes = _getBytes("\n");

	private static final String
						_wl_block92 = "\n";

	private static final byte[]
						_wl_block92Bytes = _getBytes("\n");

	private static final String
						_wl_block93 = "\n";

	private static final byte[]
						_wl_block93Bytes = _getBytes("\n");

	private static final String
						_wl_block94 = "\n";

	private static final byte[]
						_wl_block94Bytes = _getBytes("\n");

	private static final String
						_wl_block95 = "\n\n\n<!-- start footer -->\n\n";

	private static final byte[]
						_wl_block95Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

	/**
	 * Relies on initialTime being declared earlier in the page. The result is elapsed client time
	 * in milliseconds.
	 */
	private static final String
						_wl_block96 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

	private static final byte[]
						_wl_block96Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

	private static final String
						_wl_block97 = "\n// alert(sPerformance);\n</script>\n\n";

	private static final byte[]
						_wl_block97Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

	private static final String
						_wl_block98 = "       \n\n</body>\n</html>\n";

	private static final byte[]
						_wl_block98Bytes = _getBytes("       \n\n</body>\n</html>\n");

	private static final String
						_wl_block99 = "\n";

	private static final byte[]
						_wl_block99Bytes = _getBytes("\n");

	private static final String
						_wl_block100 = "\n";

	private static final byte[]
						_wl_block100Bytes = _getBytes("\n");

	private static final String
						_wl_block101 = "\n";

	private static final byte[]
						_wl_block101Bytes = _getBytes("\n");

	private static final String
						_wl_block102 = "\n";

	private static final byte[]
						_wl_block102Bytes = _getBytes("\n");

	private static final String
						_wl_block103 = "\n";

	private static final byte[]
						_wl_block103Bytes = _getBytes("\n");

	private static final String
						_wl_block104 = "\n";

	private static final byte[]
						_wl_block104Bytes = _getBytes("\n");

	private static final String
						_wl_block105 = "\n";

	private static final byte[]
						_wl_block105Bytes = _getBytes("\n");

	private static final String
						_wl_block106 = "\n";

	private static final byte[]
						_wl_block106Bytes = _getBytes("\n");

	private static final String
						_wl_block107 = "\n";

	private static final byte[]
						_wl_block107Bytes = _getBytes("\n");

	private static final String
						_wl_block108 = "\n\n";

	private static final byte[]
						_wl_block108Bytes = _getBytes("\n\n");

	private static final String
						_wl_block109 = "\n";

	private static final byte[]
						_wl_block109Bytes = _getBytes("\n");

	private static final String
						_wl_block110 = "\n";

	private static final byte[]
						_wl_block110Bytes = _getBytes("\n");

	private static final String
						_wl_block111 = "\n";

	private static final byte[]
						_wl_block111Bytes = _getBytes("\n");

	private static final String
						_wl_block112 = "\n";

	private static final byte[]
						_wl_block112Bytes = _getBytes("\n");

	static boolean 
				checkIfViewable(
					AustinContext context, 
					int iID
					) {

        boolean bUserSecurityFail = false;
        boolean bAustinOnly = false;

        // The action id is the page id followed by "__view". For page id 12 that is "12__view".
        // Either a failed access check or the Austin-only condition hides the page.
        bUserSecurityFail = !context.getSecurityContext().hasAccess(
                ObjectActionInfo.getObjectActionId("" + context.getPageId(iID) + "__view"));
        // An Austin-only page is hidden only from a context that is not Austin. Unflagged pages
        // depend on the security check alone.
        bAustinOnly = context.getPageAustinOnlyFlag(iID) && !context.isAustin();

        if (bUserSecurityFail || bAustinOnly)
        {
            return false;
        }
        return true;
        
		}

	static boolean 
				checkIfViewableTop(
					AustinContext context, 
					int iID
					) {

        boolean bUserSecurityFail = false;

        // Top-level pages use the prefixed id, so page id 12 checks "PAGE_OBJ_12__view". The
        // Austin-only flag is not consulted here.
        bUserSecurityFail = !context.getSecurityContext().hasAccess(
                ObjectActionInfo.getObjectActionId("PAGE_OBJ_" + context.getPageId(iID) + "__view"));


        if (bUserSecurityFail)
        {
            return false;
        }
        return true;
        
		} // check viewable top

	/**
	 * Emits one line of JavaScript that declares a tree node. The link target comes from iURLlnk
	 * but the text comes from iPageID, so the two may refer to different pages. sVarVal must be a
	 * JavaScript identifier, and sParent an already declared node variable or a falsy value for a
	 * root. Example: sVarVal "n7", sParent "n1" gives var n7 = new PageNode(n1, "<a
	 * href='...'>name</a>").
	 */
	static String 
				displayIfViewableTop(
					AustinContext context, 
					int iPageID, 
					int iURLlnk, 
					String sVarVal,  
					String sParent
					) {
		
		return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"<a href='" + context.getPageURL(iURLlnk) + "'>" + context.getPageName(iPageID) + "</a>\")\n");
	} // displayifTop

	static String 
				displayIfViewable(
					AustinContext context, 
					int iID,  
					String sVarVal,  
					String sParent
					) {
		
           // The page's add flag decides whether the title is wrapped in a link. Without it the
           // node shows plain title text. Unlike the top-level variant, link and title here come
           // from the same iID.
           if (context.getPageAddFlag(iID))
            return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"<a href='" + context.getPageURL(iID) + "'>" + context.getPageTitle(iID) + "</a>\")\n");
        else
            return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"" + context.getPageTitle(iID) + "\")\n");
	} // displayif

    /**
     * Reports the compiled page as stale as soon as the page or any of its included fragments has
     * changed. The checks stop at the first stale resource.
     */
    public boolean _isStale() {
        StaleChecker sc =
            (StaleChecker)getServletConfig().
                getServletContext();
        Object w = null;
        long x = 0;
        if (sc.isResourceStale("/site_map_default.jsp", 1182480541000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 
                               1182479443000L, "8.1.2.0", 
                               "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static twin of _isStale, for callers that hold a StaleChecker but no servlet instance. Its
     * resource list, timestamps and arguments must match _isStale exactly, or the two checks will
     * disagree.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object w = null;
        long x = 0;
        if (sc.isResourceStale("/site_map_default.jsp", 1182480541000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 
                               1182479443000L, "8.1.2.0", 
                               "America/Los_Angeles"))
            return true;
        return false;
    }

    private static void _writeText(ServletResponse res, JspWriter out,  String string, byte[] bytes) throws IOException {
        // The cast assumes the container's writer is a ByteWriter whenever the bytes path is
        // taken. Any other JspWriter would throw ClassCastException here, while the print path
        // works with any writer.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((ByteWriter)out).write(bytes, string);
        else
            out.print(string);
    }

    /**
     * Returns false only for the exact, case-sensitive names ISO-8859-1, Cp1252, ISO8859_1 and
     * ASCII. Any other name, including "iso-8859-1" or a null encoding, returns true and forces
     * the slower print path.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();

        if (!"ISO-8859-1".equals(enc) && !"Cp1252".equals(enc) &&
            !"ISO8859_1".equals(enc) && !"ASCII".equals(enc))
            {
                if ("ISO8859_1".equals(enc)) {
                    return false;
                } else {
                    return true;
                }
            }
        return false;
    }

    /**
     * Encodes the template text once, at class load. On UnsupportedEncodingException it returns
     * null and clears the shared flag, so _writeText never reaches the null arrays and prints the
     * strings instead.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("ISO8859_1"); 
        } catch  (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

}
