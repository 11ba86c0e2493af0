/*
 * Serves a static help page on exporting a catalog through syndication, but only to a session
 * whose context passes the login check. _jspService writes fixed text blocks in order and keeps
 * one AustinContext per HTTP session, initializing it when the request carries a login parameter.
 * If the security context is not valid, it forwards to the login page. Otherwise it registers the
 * page for performance logging, evaluates view access, and writes the header (localized title and
 * search URL) and the help body. A finally step ends the performance log and finishes the database
 * work, and a last step forwards to any URL left pending in the GUI context. _isStale and
 * _staticIsStale report whether the page or any of its included fragments changed, and _writeText
 * sends each block either as pre-encoded bytes or as text.
 */
package jsp_servlet._help._syndication;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Runs as a WebLogic JSP page: the container calls _jspService per request and uses the
 * StaleIndicator methods to decide when the page must be rebuilt.
 */
public final class __export_catalog_syndication_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  //
  // initializer
  //
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_EXPORT_CATALOG;
  static final String cvsHeader =         "$Header: //depot/dev/release/5_2_1/main/public_html/help/syndication/export_catalog_syndication_help.jsp#1 $";
    static final String cvsTagName =       "$Name:  $";

  /**
   * Cleared by _getBytes when the encoding is unsupported. Because the static fields initialize in
   * textual order and every block uses the same encoding, the first block's failure turns this off
   * before any byte array is used, and _writeText then always prints the String form.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Used both to pre-encode every block and as one of the response encodings that
   * _hasEncodingChanged accepts as matching those bytes.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Written first, before any header or context work, so it reaches the buffer on every path,
   * including the login redirect (where out.clear discards it again).
   */
  private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Each block is kept twice, as a String and as bytes encoded once at class load; the byte array
   * is null only when _getBytes fails.
   */
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0);

  /**
   * The many newline-only blocks are the whitespace between page directives and includes;
   * _jspService writes them in a fixed order, so reordering or dropping one changes only blank
   * lines in the output.
   */
  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1);

  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2);

  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3);

  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4);

  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5);

  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6);

  private static final String _wl_block7 ="\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7);

  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8);

  private static final String _wl_block9 ="\n\n\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9);

  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10);

  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11);

  private static final String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12);

  private static final String _wl_block13 ="\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13);

  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14);

  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15);

  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16);

  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17);

  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18);

  private static final String _wl_block19 ="\n\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19);

  private static final String _wl_block20 ="\n\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20);

  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21);

  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22);

  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23);

  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24);

  private static final String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25);

  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26);

  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27);

  /**
   * Ends inside an open <b> tag: _jspService prints the localized help title right after this
   * block, and block 29 closes the tag.
   */
  private static final String _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28);

  /**
   * Leaves a form action attribute open at its end; the search URL printed next fills it and block
   * 30 closes it. The whole form sits inside an HTML comment, so browsers do not show it.
   */
  private static final String _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29);

  private static final String _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30);

  /**
   * The help body itself, with no dynamic parts; edits to the page text go here only.
   */
  private static final String _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I export a catalog?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Syndication</b>.\n<br>\n<br>\nSyndication is the method that a supplier uses to distribute their product catalog to customers.\nTrigo allows the supplier to connect to multiple marketplaces with multiple catalogs using a\nsingle repository of data within Trigo.\n<br>\n<br>\nThe console is the center of operations for the Syndication module.  From here, the user can\nview all previously created and saved catalog syndications.  Syndication is composed of a file\ntransfer protocol, a catalog name, a catalog to marketplace specification mapping, the output\nfile type and a regular schedule when it will be run automatically.\n<br>\n<br>\n<b>Add a New Syndication</b><br>\nAdding a new distribution to a marketplace is started by clicking on the new button at the bottom\nof the console screen.  A new syndication is composed of the following ten (10) components:\n<br>\n<br>\n<ul>\n<li>Destination Marketplace\n<li>Catalog to Distribute\n<li>Catalog Version\n<li>Category Tree\n<li>Syndication Type\n<li>Catalog to Marketplace Specification Map\n<li>Group of Items\n<li>Schedule for Upload\n<li>Catalog Distribution Destinations\n<li>Catalog Export Script (Customer on a Marketplace or eProcurement Application)\n</ul>\nAll of these items detail exactly which set of catalog items to syndicate, when to create it\nand in what format.  The following details each of the individual components within the syndication.\n<br>\n<br>\n<b>Destination Marketplace </b><br>\nThe marketplace specification is used to define the exact requirements of the destination\nmarketplace.  The specification itself dictates the format, length and necessity of each field\nof data that will eventually be sent to the marketplace or eProcurement application.  By selecting\nthe correct specification, the user ensures that the file that will be generated will adhere to the\nmarketplaces requirements.\n<br>\n<br>\nThe marketplace specification is similar to both the file specification and the catalog\nspecification, both of which are defined by the user. A marketplace specification, however,\nis both defined and maintained by Trigo. This allows users to be more focused on maintaining their\nown Aggregation and Content Management needs. This interface allows the only allows the user\nselect a named marketplace specification.<br><br>\n<b>Catalog to Distribute</b><br>\nHere, the user specifies the catalog to be syndicated. The user can select any of the\npreviously created catalogs, or he or she can create a new catalog to syndicate. Typically,\nthe catalog selected for syndication to a specific customer on a marketplace will be a\ncustomer-specific (child) catalog. That is, it will only include information that is specific\nto particular customers. This information might include data such as pricing, contract effective\ndates and customer product IDs. Using the catalog to marketplace specification map detailed in\none of the sections below, Trigo can syndicate data from both the master and child catalogs.<br><br>\n<b>Catalog Version</b><br>\nNot only does the user have the opportunity to select the catalog to be syndicated, they also\nmay select the version of the catalog.  Trigo automatically saves every version of every catalog\nthat is uploaded and modified through Content Management. It also creates versions when a feed\nor a syndication is run using this catalog. This feature allows a user can syndicate an older\nversion of the same catalog in the event that, for example, some items were added to a catalog\nthat are not supposed to be sent to a particular customer.<br><br>\n<b>Category Tree</b><br>\nThis feature allows a user to syndicate each item\u0092s categorization within one of the selected\ncatalog\u0092s category trees.  Although selecting the category tree itself will determine which\ncategories will be syndicated, it does not ensure that the categories themselves are sent with\nthe output file.  The categories themselves must be included as part of this syndication\u0092s catalog\nexport script, which will be discussed later within this document.  The catalog export script\nrequires configuration by a Trigo employee and the output file will not include categories unless\nit has been written into the catalog export script.<br><br>\n<b>Syndication Type</b><br>\nBy selecting the syndication type, Trigo provides the user with option of selecting whether\nto syndicate an entire catalog versus simply an update to the catalog.  Some marketplaces and\neProcurement applications support allowing suppliers to send updates to catalog data rather than\nan entire new catalog to replace an older version.  When selecting the syndication type, the user\nhas two choices.  They are \"Items of that version\" and \"Difference with an older version.\"\nThe \"Items of that version\" represents a syndication that would include all of the items within\nthe catalog, while \"Difference with an older version\" is only the items that have been added\nor modified when compared to an older version of the catalog.\n<br>\n<br>\nIf the user selects \"Difference with an older version,\" he or she must now select the older\nversion of the catalog that will determine the group of items based on the differences in terms\nof additions and modifications between the selected versions.<br><br>\n<b>Catalog to Marketplace Specification Map</b><br>\nSince both the source of the data (catalog) and its destination has been selected (marketplace),\nthe user must now decide which data is to be mapped to which fields. This mapping, similar to\na file to catalog specification mapping, is created by matching the fields of data in the catalog\nspecification with those in the marketplace specification using a series of pull down menus. This\nmapping, however, differs from the file to catalog map in that it allows you to map data from both\nthe master and child catalogs if a catalog that uses a link catalog specification is being\nsyndicated. Trigo allows the user to use or modify existing data maps (if one has already been\nbuilt), or to create new data maps.<br><br>\n<b>Group of Items</b><br>\nThe user is also permitted to select a group of items from the entire catalog to push to the\nspecified customers on the specified marketplace. The user can use the Basic or Advanced\nSelection features from the Content Management module. While building the syndication, it is\npossible to use or modify a previously built item selection, or the use can create a new item\nselection.  For more on this functionality, please refer to the Item Selection section of the\nContent Management documentation.<br><br>\n<b>Schedule for Upload</b><br>\nHere, the user can schedule the syndication to run automatically. The user must select the\ntime, date, frequency (one time only, weekly, daily, hourly), and description (a name to be\nused for reference) of the upload.  The user can also choose to skip the scheduling process\nin order to keep the upload process completely manual.<br><br>\n<b>Catalog Distribution Destinations</b><br>\nA catalog, once syndicated, can be sent out to multiple destinations for purposes of approval\nand/or verification.  The distribution component of a syndication allows a user to select the\ndestinations to which the catalog is to be sent.  The catalog can be sent out in the form of\nan email (in the body of the email), ftp, or via XML Connect to a specific trading partner.<br><br>\n<b>Catalog Export Script</b><br>\nEven though a supplier may be syndicating to multiple customers on a specific eProcurement\nplatform such as Ariba or Commerce One, many times each customer on those platforms want the\ndata sent to them in a slightly different format.  The catalog export script allows for\ncustomization of the data that is to be included in that output file.  A script is created, saved\nand named for individual customers based on their specific needs by Trigo.  When trying to decide\nwhich script to choose when creating a syndication, look for the script that includes the name of\nthe customer that the file is to be sent to. The export scripts are built entirely by and\nmaintained at Trigo.<br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31);

  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32);

  private static final String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33);

  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34);

  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35);

  private static final String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36);

  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37);

  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38);

  /**
   * Adds an empty paragraph as spacing before the footer blocks.
   */
  private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39);

  private static final String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40);

  private static final String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41);

  private static final String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42);

  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43);

  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44);

  private static final String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45);

  private static final String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46);

  private static final String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47);

  private static final String _wl_block48 ="\n\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48);

  private static final String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49);

  private static final String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50);

  private static final String _wl_block51 ="\n";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51);

  private static final String _wl_block52 ="\n";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52);


  /**
   * Checks the page and then each included fragment, returning true at the first stale one, so
   * later checks are skipped. The servlet context is cast to StaleChecker, so a context that does
   * not implement it throws ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    String jspUri  = null;
    long staletime = 0;

    // Order of checks: the page, the login include, the help header, the help footer and the login
    // footer; _staticIsStale must list the same resources for both answers to agree.
    jspUri = "/help/syndication/export_catalog_syndication_help.jsp";

    if(sc.isResourceStale(jspUri, 1182479432000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/utils/login.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/help/help_header.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/help/help_footer.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/utils/login_footer.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    return false;
  }

  /**
   * Same checks as _isStale but with the checker passed in, so it can be called without an
   * instance; adding or removing an include means changing both methods.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    String jspUri  = null;
    long staletime = 0;

    jspUri = "/help/syndication/export_catalog_syndication_help.jsp";

    if(sc.isResourceStale(jspUri, 1182479432000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/utils/login.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/help/help_header.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/help/help_footer.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    jspUri = "/utils/login_footer.jsp.include";

    if(sc.isResourceStale(jspUri, 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
    }

    return false;
  }

	/**
	 * The fast path hands both bytes and text to the writer, which must be a WebLogic ByteWriter.
	 * It is taken only while encoding succeeded and the response still uses an encoding compatible
	 * with the pre-encoded bytes. Otherwise print lets the writer encode the text in the current
	 * response encoding.
	 */
	private static void _writeText(ServletResponse res,
		JspWriter out, String s, byte[] bytes) throws IOException
	{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
			((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
		} else {
			out.print(s);
		}
	}

	/**
	 * Returns false only for ISO-8859-1, Cp1252, ASCII or the ISO8859_1 name itself; any other
	 * name, such as UTF-8, returns true. A null encoding also returns true, because equals on null
	 * is false. Called for every block, so the path can switch once the content type changes.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {
		String currentEncoding = res.getCharacterEncoding();
		if ("ISO-8859-1".equals(currentEncoding)) {
			return false;
		}
		if ("Cp1252".equals(currentEncoding)) {
			return false;
		}
		if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
			return false;
		}
		if ("ASCII".equals(currentEncoding)) {
			return false;
		}
		if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
			return false;
		}
		return true;
	}

	/**
	 * Runs during static initialization; on an unsupported encoding it records the failure in
	 * _WL_ENCODED_BYTES_OK and returns null rather than throwing, so the class still loads.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch(UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Besides the servlet objects, this method depends on the session attribute "ctx". Writes
	 * before a forward must stay inside the buffer so out.clear can discard them.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();

    __export_catalog_syndication_help self = this;

		// Creates the page context with a session, an 8192-character buffer and autoflush.
		// out.clear before each forward only discards what is still buffered; under JSP rules
		// clear throws IOException once the buffer has been flushed.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, 
			response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to this one before
		// reporting the error.
		javax.servlet.jsp.JspWriter __originalOut = out;
		// Passing true creates a session if none exists, so the context lookup below always has a
		// session to read and write.
		javax.servlet.http.HttpSession session = request.getSession(true);

		// Any Throwable not handled by the inner catch, including failures of the forwards, ends
		// in the handler at the bottom.
		try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      _writeText(response, out, _wl_block18, _wl_block18Bytes);




    // These headers keep browsers and proxies from reusing a cached copy, so each view passes
    // through the session and access checks below.
    response.setHeader("Pragma","no-cache");
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control","no-cache");

      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);

    // Sets the response charset from a constant after some blocks are already buffered. Because
    // _writeText reads the response encoding on each call, this call decides which path the later
    // blocks take.
    response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block21, _wl_block21Bytes);

    // reuse the session's context or create one once per session
    com.ibm.ccd.common.context.AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
    // The unlocked read serves the usual case without locking. The second read inside the lock
    // stops two concurrent first requests of one session from each creating and storing a context.
    if (austinContext == null) {
      synchronized (session) {
        austinContext = (AustinContext) session.getAttribute("ctx");
        if (austinContext == null) {
          austinContext = new AustinContext();
          session.setAttribute("ctx", austinContext);
        }
      }
    }
      
      _writeText(response, out, _wl_block22, _wl_block22Bytes);

  	  // Wraps the request; parameters, URI and query string below are read through this wrapper.
  	  FuzaoRequest fuzaoRequest         = new FuzaoRequest(request);
  
      /*
       * a login request initializes the context from the request parameters
       */               
      String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      
      // Only a request carrying the login parameter (non-null after checkString) reinitializes the
      // context from its parameters; other requests reuse the stored state.
      if (null != trigoLogin)
			{
				austinContext.initializeContextFromRequest(fuzaoRequest);
			}
            
      // An invalid security context stops the page here: the remaining page output and the
      // performance-log and database steps are skipped.
      if (!austinContext.getSecurityContext().isValid()) {
        String jspForwardUrl = null;
      
        /*
         * If not valid, store the requested url for secure invoker or login requests
        */
        if ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin))
        {
           // Example: URI /a/b.jsp with query x=1 gives /a/b.jsp?x=1; a null query string is
           // concatenated as the text null.
           jspForwardUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }
        
        // Stores null when neither condition holds, replacing any URL kept from an earlier
        // request.
        austinContext.getGUIContext().setJSPForwardURL(jspForwardUrl);
      
      
      
      _writeText(response, out, _wl_block23, _wl_block23Bytes);

        // Discards the blocks buffered so far, so the login page's output is not preceded by this
        // page's text.
        out.clear();

        /*
         * Forward to the login page
        */
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
         
        // Returning here skips the inner try, so no performance entry is begun and the thread is
        // never registered.
        return;
      }

    // Everything after registration runs inside this try, so the finally below always closes the
    // performance log, settles the transaction and unregisters the thread, even after an error.
    try {

      //Register this page and start its performance log.
      FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
      // Reset before begin so entries from the session's previous page do not mix into this page's
      // log.
      austinContext.getPerfLog().reset();
      austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

      //check view access to this page
      boolean accessDenied = false;
      // The view right is looked up by the page id plus the suffix __view, and it is not checked
      // for the no-privilege and sign-out pages. The overrides below compare this page's fixed
      // subMenu and force access for the listed page objects.
      if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) {
        accessDenied = !(austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")));
      }

      if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) {
        accessDenied = false;
      }

      if (subMenu == ResourceList.PAGE_OBJ_RENDERER) {
        accessDenied = false;
      }
      
      if (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) {
        accessDenied = false;
      }
      
      if (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) {
        accessDenied = false;
      }

      boolean isPageAustin = austinContext.getPageAustinOnlyFlag(subMenu);

      // Applies when access is denied, or when the page is limited to isAustin contexts and this
      // context is not one. Even then, an id that starts with HELP_ (indexOf returns 0) keeps the
      // context valid, while any other id marks it invalid. Either way this request still renders
      // the page; only the context's validity flag changes.
      if (accessDenied || (isPageAustin && !austinContext.isAustin())) {
        if (austinContext.getPageId(subMenu).indexOf("HELP_") != 0) {
          austinContext.setValid(false);
        }
      }

      //set the currently selected page
      austinContext.getGUIContext().setCurrentSubMenu(subMenu);

      austinContext.getCompanyId();

      
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
      _writeText(response, out, _wl_block26, _wl_block26Bytes);
      _writeText(response, out, _wl_block27, _wl_block27Bytes);
      _writeText(response, out, _wl_block28, _wl_block28Bytes);
// Fills the open <b> tag left by block 28 with the localized intro message. A null message throws
// here, and the catch below turns that into the error-page script.
out.print(String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() ));
      _writeText(response, out, _wl_block29, _wl_block29Bytes);
// Fills the open action attribute left by block 29 with the help search URL.
out.print(String.valueOf( HelpTools.getURL(austinContext, ResourceList.HELP_SYSTEM_HELP_SEARCH) ));
      _writeText(response, out, _wl_block30, _wl_block30Bytes);
      _writeText(response, out, _wl_block31, _wl_block31Bytes);
      _writeText(response, out, _wl_block32, _wl_block32Bytes);
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
      _writeText(response, out, _wl_block34, _wl_block34Bytes);
      _writeText(response, out, _wl_block35, _wl_block35Bytes);
      _writeText(response, out, _wl_block36, _wl_block36Bytes);
      _writeText(response, out, _wl_block37, _wl_block37Bytes);
      _writeText(response, out, _wl_block38, _wl_block38Bytes);
      _writeText(response, out, _wl_block39, _wl_block39Bytes);
      _writeText(response, out, _wl_block40, _wl_block40Bytes);
      _writeText(response, out, _wl_block41, _wl_block41Bytes);
      _writeText(response, out, _wl_block42, _wl_block42Bytes);
      _writeText(response, out, _wl_block43, _wl_block43Bytes);
      _writeText(response, out, _wl_block44, _wl_block44Bytes);
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      _writeText(response, out, _wl_block47, _wl_block47Bytes);
      _writeText(response, out, _wl_block48, _wl_block48Bytes);
      _writeText(response, out, _wl_block49, _wl_block49Bytes);

    } catch (Throwable fe_) {
      String error = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        "</script>\n";

      try {
        // Only throwables that are not AustinException are logged here.
        if (!(fe_ instanceof com.ibm.ccd.common.error.AustinException)) {
          com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", fe_);
        }

        // The stack trace replaces the default script only when the exception_visible setting is
        // exactly "true" and the context is an isAustin one.
        if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && austinContext.isAustin()) {
          // Collects the stack trace as text; 1000 is only the starting capacity and the writer
          // grows as needed.
          CharArrayWriter cw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(cw);
          fe_.printStackTrace(pw);
          error = com.ibm.ccd.common.jspTools.UtilBean.showError(austinContext, cw.toString());

          pw.close();
        }
      } catch (Throwable fe_h) {
      } finally {
        out.println(error);
      }
    } finally {
      try {
          austinContext.getDBContext().cleanUp();
          austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
          austinContext.getDBContext().useTransaction();
          austinContext.getPerfLog().dump();
          austinContext.getDBContext().commit();
       } catch (Throwable t) {
          austinContext.getDBContext().rollback();
          t.printStackTrace();
               com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
       } finally {
       austinContext.getDBContext().cleanUp();
       }

       // Pairs with registerJSP above; it runs after the database context has been cleaned up.
       FuzaoThread.unregisterThread();
     }

                   
     // After the page body, a forward URL left set in the GUI context during this request replaces
     // the output; its parameters are appended as a query string.
     if ((null != austinContext) && (null != austinContext.getGUIContext()))
     {
        if (austinContext.getGUIContext().isJSPForwardSet())
        {
           StringBuffer sb = new StringBuffer("");
           HashMap params = austinContext.getGUIContext().getJSPForwardParams();
           if((null != params) && (params.size() > 0))
           {
             int count  = 0;
             for (Iterator it = (params.entrySet()).iterator(); it.hasNext();)
             {
              Map.Entry entry = (Map.Entry) it.next();
              String key   = (String)entry.getKey(); 
              String value = (String)entry.getValue();
              count += 1;
              
              if (count == 1)
              {
                // The first parameter is prefixed with ? and the rest with &; parameters a=1 and
                // b=2 give ?a=1&b=2 or ?b=2&a=1, depending on HashMap iteration order.
                sb.append("?" + key + "=" +  value + "");
              }
              else
              {
                sb.append("&" + key + "=" +  value + "");
              }
              
             }
           }
           String fwdTo  = austinContext.getGUIContext().getJSPForwardURL();
           // Turns each UTF-8 byte into one ISO-8859-1 character. For example, a value é becomes
           // two characters, one per UTF-8 byte, so encoding them again as ISO-8859-1 reproduces
           // the UTF-8 bytes.
           byte[] forwardParams  = sb.toString().getBytes("UTF-8");
           fwdTo         = fwdTo + (new String(forwardParams,"ISO8859-1")); 
           // Clears the stored URL first, so the next request does not forward again.
           austinContext.getGUIContext().setJSPForwardURL(null);
           // Drops the buffered help page before forwarding; the return skips the trailing blocks.
           out.clear();
           pageContext.forward(fwdTo);
           return;
        }
     }
 
      _writeText(response, out, _wl_block50, _wl_block50Bytes);
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
      _writeText(response, out, _wl_block52, _wl_block52Bytes);
    } catch( Throwable e ) {
      while( out != null && out != __originalOut )
        out = pageContext.popBody();

      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
    }
  }
}
