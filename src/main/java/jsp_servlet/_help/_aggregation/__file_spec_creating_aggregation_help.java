/*
 * Serves a fixed help page on creating a file specification, once the user's login and view access
 * have been checked. The service method writes HTML fragments that are each held twice, as a
 * string and as bytes pre-encoded in ISO8859_1, through writeText, which uses the bytes only while
 * the response charset still matches. Between fragments it sets cache headers and the content
 * type, and fetches or creates the session's context object under "ctx". It forwards to the login
 * page when the security context is invalid; otherwise it renders the body inside a block that
 * times the page and commits or rolls back database work. After that block it honours any forward
 * URL left in the GUI context, and the two staleness methods let the container tell whether the
 * page or its included files have changed.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;

/**
 * A servlet whose static fields are all fixed text or encoding state, so one instance can serve
 * concurrent requests. The only per-user state is the context object kept in the HTTP session.
 */
public final class __file_spec_creating_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

       /**
        * Reports true as soon as any listed resource is stale, so the container can reload the
        * page. The servlet context has to implement StaleChecker, or the cast below throws
        * ClassCastException.
        */
       public boolean _isStale() {
               StaleChecker __mgr = (StaleChecker) getServletConfig().getServletContext();
               Object __jspStub;
               long __lastModHack;

                // The page resource is checked first and then each include. The checks
                // short-circuit, so later resources are not examined once one is found stale. A
                // new include needs its own line here and in the static variant.
                if (__mgr.isResourceStale("/help/aggregation/file_spec_creating_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (__mgr.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (__mgr.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (__mgr.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (__mgr.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
               return false;
       }

       /**
        * Same checks as _isStale, but with a checker passed in by the caller, so no servlet
        * instance or config is needed. Both lists must stay identical, or the two paths will
        * disagree about staleness.
        */
       public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
                Object __jspStub;
                long __lastModHack;

                if (checker.isResourceStale("/help/aggregation/file_spec_creating_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
                if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
               return false;
       }

		/**
		 * Resource id of this page. It drives the page URL used in perf-log keys, the page id used
		 * for the "__view" permission check and HELP_ prefix test, the login-target decision and
		 * the submenu recorded in the GUI context.
		 */
		static	int	subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_FILE_SPEC_CREATE;

		static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/file_spec_creating_aggregation_help.jsp#1 $";
		static final String cvsTagName = "$Name$";

        // Writes the pre-encoded bytes while the response encoding still matches the original one
        private static void writeText (ServletResponse response_, JspWriter out_ , String string_ , byte[] encodedBytes_ ) throws IOException {
            // Falls back to printing the string when any pre-encoding failed at class load (the
            // byte arrays may then be null) or when the response charset is not treated as
            // Latin-1. The byte path casts the writer to ByteWriter, so it only works with the
            // container's own writer.
            if (! encodedBytesOK || hasEncodingChanged( response_ )) {
                out_.print( string_ );
            } else {
                ( (weblogic.servlet.jsp.ByteWriter) out_ ).write( encodedBytes_ , string_ );
            }
        }

        /**
         * Shared by every request and every fragment. It starts true and flips to false on the
         * first failed pre-encoding; nothing in the class sets it back. It must be declared before
         * the byte-array fields: static initializers run in source order, so a later "= true"
         * would overwrite a false set during their getBytes calls.
         */
        private static boolean encodedBytesOK  = true;
        /**
         * Charset used to pre-encode every fragment. hasEncodingChanged compares the live response
         * charset against it.
         */
        private static final String originalEncoding = "ISO8859_1";

        /**
         * Treats four Latin-1 compatible names as unchanged; any other name counts as changed
         * unless it equals originalEncoding exactly. Example: "ISO-8859-1" gives false, so the
         * bytes are used; "UTF-8" gives true, so writeText prints the string and lets the writer
         * encode it.
         */
        private static boolean hasEncodingChanged( ServletResponse response_) {
                String nowEncoding = response_.getCharacterEncoding()  ;
                if ("ISO-8859-1".equals( nowEncoding ) || "Cp1252".equals( nowEncoding ) || "ISO8859_1".equals( nowEncoding ) || "ASCII".equals( nowEncoding )) {
                    return false ;
                }
                if (! originalEncoding.equals( nowEncoding )) {
                    return true;
                }
                return false;
        }

         /**
          * Returns null only after clearing encodedBytesOK. That pairing is what keeps writeText
          * from ever writing a null array, since it checks the flag before touching the bytes.
          */
         private static byte[] getBytes(String s) {
             try {
                 return s.getBytes( originalEncoding );
             } catch (java.io.UnsupportedEncodingException e) {
                 encodedBytesOK  = false;
                 return null;
             }
         }

         /**
          * Leading HTML comment block, written first in every response. Like every fragment below,
          * its byte twin must hold exactly the same text, because writeText may send either one.
          */
         private static final String  text0 = 
"<!-- \n" +
"-- Acme Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n" +
"--> \n" +
"\n"  ;
         /**
          * Computed once during class initialization, not per request.
          */
         private static final byte[]  text0Bytes =
         getBytes(
"<!-- \n" +
"-- Acme Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n" +
"--> \n" +
"\n" );

         /**
          * text1 through text27 are whitespace between directives and includes, written in numeric
          * order by the service method. text24 is declared but the service method writes no
          * text24.
          */
         private static final String  text1 = 
"\n"  ;
         private static final byte[]  text1Bytes =
         getBytes(
"\n" );

         private static final String  text2 = 
"\n"  ;
         private static final byte[]  text2Bytes =
         getBytes(
"\n" );

         private static final String  text3 = 
"\n"  ;
         private static final byte[]  text3Bytes =
         getBytes(
"\n" );

         private static final String  text4 = 
"\n"  ;
         private static final byte[]  text4Bytes =
         getBytes(
"\n" );

         private static final String  text5 = 
"\n"  ;
         private static final byte[]  text5Bytes =
         getBytes(
"\n" );

         private static final String  text6 = 
"\n"  ;
         private static final byte[]  text6Bytes =
         getBytes(
"\n" );

         private static final String  text7 = 
"\n\n"  ;
         private static final byte[]  text7Bytes =
         getBytes(
"\n\n" );

         private static final String  text8 = 
"\n"  ;
         private static final byte[]  text8Bytes =
         getBytes(
"\n" );

         private static final String  text9 = 
"\n\n\n"  ;
         private static final byte[]  text9Bytes =
         getBytes(
"\n\n\n" );

         private static final String  text10 = 
"\n"  ;
         private static final byte[]  text10Bytes =
         getBytes(
"\n" );

         private static final String  text11 = 
"\n"  ;
         private static final byte[]  text11Bytes =
         getBytes(
"\n" );

         private static final String  text12 = 
"\n"  ;
         private static final byte[]  text12Bytes =
         getBytes(
"\n" );

         private static final String  text13 = 
"\n"  ;
         private static final byte[]  text13Bytes =
         getBytes(
"\n" );

         private static final String  text14 = 
"\n"  ;
         private static final byte[]  text14Bytes =
         getBytes(
"\n" );

         private static final String  text15 = 
"\n"  ;
         private static final byte[]  text15Bytes =
         getBytes(
"\n" );

         private static final String  text16 = 
"\n"  ;
         private static final byte[]  text16Bytes =
         getBytes(
"\n" );

         private static final String  text17 = 
"\n"  ;
         private static final byte[]  text17Bytes =
         getBytes(
"\n" );

         private static final String  text18 = 
"\n"  ;
         private static final byte[]  text18Bytes =
         getBytes(
"\n" );

         private static final String  text19 = 
"\n\n"  ;
         private static final byte[]  text19Bytes =
         getBytes(
"\n\n" );

         private static final String  text20 = 
"\n\n"  ;
         private static final byte[]  text20Bytes =
         getBytes(
"\n\n" );

         private static final String  text21 = 
"\n"  ;
         private static final byte[]  text21Bytes =
         getBytes(
"\n" );

         private static final String  text22 = 
"\n"  ;
         private static final byte[]  text22Bytes =
         getBytes(
"\n" );

		private static final String  text23 = 
"\n"  ;
         private static final byte[]  text23Bytes =
         getBytes(
"\n" );

		private static final String  text24 = 
"\n"  ;
         private static final byte[]  text24Bytes =
         getBytes(
"\n" );

         private static final String  text25 = 
"\n\n"  ;
         private static final byte[]  text25Bytes =
         getBytes(
"\n\n" );

         private static final String  text26 = 
"\n"  ;
         private static final byte[]  text26Bytes =
         getBytes(
"\n" );

         private static final String  text27 = 
"\n"  ;
         private static final byte[]  text27Bytes =
         getBytes(
"\n" );

         /**
          * Opens the help header: a script that upper-cases the search keyword before submitting
          * and rejects empty input, then the title row. It stops inside an open bold tag, so the
          * localized intro message printed next becomes the bold title.
          */
         private static final String  text28 = 
"\n\n<script>\n"
+ "// check if string has a space in it!\n"
+ "// returns true if sText is a valid string\n"
+ "function isStringValid(sText) {\n"
+ "\tif (sText == null || sText == \"\")\n"
+ "        return false;\n"
+ "\n"
+ "    //    for (var i=0; i<sText.length; i++) {\n"
+ "    //        var c = sText.charAt(i);\n"
+ "    //        if (c == '')\n"
+ "    //            return false;\n"
+ "    //    }\n"
+ "    return true;\n"
+ "}\n"
+ "\n"
+ "function search_text() {\n"
+ "    var f = document.search_form;\n"
+ "    var text = f.input_text.value;\n"
+ "    if (isStringValid(text)) {\n"
+ "        f.input_text.value = text.toUpperCase();\n"
+ "        f.submit();\n"
+ "    }\n"
+ "    else {\n"
+ "        alert(\"Please provide a keyword to perform a search\");;\n"
+ "    }\n"
+ "    return false;\n"
+ "\n"
+ "}\n"
+ "</script>\n"
+ "\n"
+ "      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"
+ "        <tr>\n"
+ "          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"
+ "            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"
+ "              <tr>\n"
+ "\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"
+ "                <td valign='middle' span class='title' width='100%' height='41'><b>"  ;
         private static final byte[]  text28Bytes =
         getBytes(
"\n\n<script>\n"
+ "// check if string has a space in it!\n"
+ "// returns true if sText is a valid string\n"
+ "function isStringValid(sText) {\n"
+ "\tif (sText == null || sText == \"\")\n"
+ "        return false;\n"
+ "\n"
+ "    //    for (var i=0; i<sText.length; i++) {\n"
+ "    //        var c = sText.charAt(i);\n"
+ "    //        if (c == '')\n"
+ "    //            return false;\n"
+ "    //    }\n"
+ "    return true;\n"
+ "}\n"
+ "\n"
+ "function search_text() {\n"
+ "    var f = document.search_form;\n"
+ "    var text = f.input_text.value;\n"
+ "    if (isStringValid(text)) {\n"
+ "        f.input_text.value = text.toUpperCase();\n"
+ "        f.submit();\n"
+ "    }\n"
+ "    else {\n"
+ "        alert(\"Please provide a keyword to perform a search\");;\n"
+ "    }\n"
+ "    return false;\n"
+ "\n"
+ "}\n"
+ "</script>\n"
+ "\n"
+ "      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"
+ "        <tr>\n"
+ "          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"
+ "            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"
+ "              <tr>\n"
+ "\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"
+ "                <td valign='middle' span class='title' width='100%' height='41'><b>" );

         /**
          * Ends the title cell and starts a search form. It stops inside the action attribute's
          * quote so the help-search URL printed next fills it. The whole form sits inside an HTML
          * comment opened here, so browsers do not display it.
          */
         private static final String  text29 = 
"</b><br></td>\n"
+ "                <td>\n"
+ "<!--\n"
+ "                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"
+ "                  <tr>\n"
+ "                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"
+ "                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
+ "                    <td valign='middle' width='10' nowrap>\n"
+ "                        <form name='search_form' method=post action='"  ;
         private static final byte[]  text29Bytes =
         getBytes(
"</b><br></td>\n"
+ "                <td>\n"
+ "<!--\n"
+ "                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"
+ "                  <tr>\n"
+ "                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"
+ "                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
+ "                    <td valign='middle' width='10' nowrap>\n"
+ "                        <form name='search_form' method=post action='" );

         /**
          * Closes the action attribute and the HTML comment opened in text29, then ends the header
          * tables with a line break.
          */
         private static final String  text30 = 
"'>\n"
+ "                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"
+ "                    </td>\n"
+ "                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"
+ "\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"
+ "                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
+ "                  </tr>\n"
+ "                </table>\n"
+ "\n"
+ "-->\n"
+ "                </td>\n"
+ "              </tr>\n"
+ "            </table>\n"
+ "<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"
+ "          </td>\n"
+ "        </tr>\n"
+ "      </table>\n"
+ "<br>"  ;
         private static final byte[]  text30Bytes =
         getBytes(
"'>\n"
+ "                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"
+ "                    </td>\n"
+ "                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"
+ "\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"
+ "                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
+ "                  </tr>\n"
+ "                </table>\n"
+ "\n"
+ "-->\n"
+ "                </td>\n"
+ "              </tr>\n"
+ "            </table>\n"
+ "<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"
+ "          </td>\n"
+ "        </tr>\n"
+ "      </table>\n"
+ "<br>" );

         /**
          * Main help text: the four steps of creating a file specification, the supported file
          * formats with a delimited sample, and how to add fields and attributes. Edits here must
          * be copied into text31Bytes.
          */
         private static final String  text31 = 
"\n"
+ "\n"
+ "<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"
+ "  <tr>\n"
+ "    <td span class=\"subtitle\">\n"
+ "      <br><p>How do I specify the format of a file I'm trying to import in Prodex?</p><br>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr>\n"
+ "    <td span class=\"body\">\n"
+ "      <p>\n"
+ "Creating a file specification is achieved by going through the following four steps:\n"
+ "<ul>\n"
+ "<li>Select Specification Type\n"
+ "<li>Enter Specification Name\n"
+ "<li>Specify File Format\n"
+ "<li>Create Specification Details\n"
+ "</ul>\n"
+ "      </p>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr>\n"
+ "    <td span class=\"body\">\n"
+ "      <p>\n"
+ "<b>Select Specification Type</b><br>\n"
+ "The first step in creating a new file specification is to specify what type of specification\n"
+ "is being created. In this case, clearly, the selection is \"File Spec\".\n"
+ "Prodex can support various specification types, which will be described in other sections,\n"
+ "and file specification is only one of them.\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Enter Specification Name</b><br>\n"
+ "The second step is to enter a unique name for the new file specification. Again, it is best to\n"
+ "choose an intuitive name for easier later retrieval.\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Specify File Format</b><br>\n"
+ "The third step specifies what format the file uses. Prodex supports the following formats:\n"
+ "<ul>\n"
+ "<li>Character Delimited\n"
+ "<li>Tab Delimited\n"
+ "<li>Comma Separated Values (CSV)\n"
+ "<li>Fixed Width\n"
+ "<li>XML\n"
+ "</ul>\n"
+ "<br>\n"
+ "Use Character Delimited for a file that uses a custom character to separate the fields\n"
+ "in the incoming file. For example, a file could use the character # to separate the fields, as shown here.\n"
+ "<br>\n"
+ "<br>\n"
+ "PART_NUMBER#SHORT_DESCRIPTION#PRICE\n"
+ "1001#First Item #3.33\n"
+ "1002#Second Item#2.45\n"
+ "1003#Third Item#1.44\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Tab Delimited for a file that uses the TAB character to separate the fields in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Comma Separated Values (CSV) for a file that uses the comma to separate the fields in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Fixed Width for a file that uses a constant space for all fields in the incoming file.\n"
+ "Such a file is easily recognizable as all fields are nicely aligned in columns.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use XML for a file that uses the XML format.\n"
+ "<br>\n"
+ "<br>\n"
+ "Finally, if the incoming file has some descriptive text at the top that should not be imported,\n"
+ "specify how many lines at the top should be skipped (if any).\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Create Specification Details</b><br>\n"
+ "The final step in creating a new file specification is to provide information on how the fields\n"
+ "are ordered within the incoming file, one by one.  This involves naming each of the fields in the\n"
+ "incoming file and providing attribute information on these fields, such as the field length and the data type.\n"
+ "To proceed with this step, click the \"Spec Details\" button BEFORE clicking the \"Back to New Feed\".\n"
+ "This step is necessary in order to save the file specification.\n"
+ "<br>\n"
+ "<br>\n"
+ "To add a field to the specification, click the + button next to the specification name,\n"
+ "in this case \"New File Specification\". Simply enter the name of the field, and click the +\n"
+ "button next to the name you entered. Do this as many times as required to enter the total\n"
+ "number of fields found in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "To specify additional field attributes (i.e. maximum length, required flag, data type, etc.),\n"
+ "click on the appropriate field name. This will display a table at the top of the window with a\n"
+ "few attributes already defined. To add or to modify an existing attribute, select the attribute from\n"
+ "the drop-down list on the left, and select or enter a value on the right, then click the +.\n"
+ "<br>\n"
+ "<br>\n"
+ "A legend is provided at the bottom of the window to help in the process of creating a file specification.\n"
+ "Please note that not all the entries in the legend apply to the file specification, as some may apply only\n"
+ "to a catalog or a marketplace specification.\n"
+ "<br>\n"
+ "<br>\n"
+ "Once the specification is complete, click the Save button, then the Close button.\n"
+ "Finally, click the Back to New Feed to return to the main feed creation flow.\n"
+ "Select the newly created file specification, then click Select.\n"
+ "      </p>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "</table>\n"
+ "\n"  ;
         /**
          * Must match text31 character for character, because writeText picks one of them
          * depending on the response charset.
          */
         private static final byte[]  text31Bytes =
         getBytes(
"\n"
+ "\n"
+ "<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"
+ "  <tr>\n"
+ "    <td span class=\"subtitle\">\n"
+ "      <br><p>How do I specify the format of a file I'm trying to import in Prodex?</p><br>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr>\n"
+ "    <td span class=\"body\">\n"
+ "      <p>\n"
+ "Creating a file specification is achieved by going through the following four steps:\n"
+ "<ul>\n"
+ "<li>Select Specification Type\n"
+ "<li>Enter Specification Name\n"
+ "<li>Specify File Format\n"
+ "<li>Create Specification Details\n"
+ "</ul>\n"
+ "      </p>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr>\n"
+ "    <td span class=\"body\">\n"
+ "      <p>\n"
+ "<b>Select Specification Type</b><br>\n"
+ "The first step in creating a new file specification is to specify what type of specification\n"
+ "is being created. In this case, clearly, the selection is \"File Spec\".\n"
+ "Prodex can support various specification types, which will be described in other sections,\n"
+ "and file specification is only one of them.\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Enter Specification Name</b><br>\n"
+ "The second step is to enter a unique name for the new file specification. Again, it is best to\n"
+ "choose an intuitive name for easier later retrieval.\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Specify File Format</b><br>\n"
+ "The third step specifies what format the file uses. Prodex supports the following formats:\n"
+ "<ul>\n"
+ "<li>Character Delimited\n"
+ "<li>Tab Delimited\n"
+ "<li>Comma Separated Values (CSV)\n"
+ "<li>Fixed Width\n"
+ "<li>XML\n"
+ "</ul>\n"
+ "<br>\n"
+ "Use Character Delimited for a file that uses a custom character to separate the fields\n"
+ "in the incoming file. For example, a file could use the character # to separate the fields, as shown here.\n"
+ "<br>\n"
+ "<br>\n"
+ "PART_NUMBER#SHORT_DESCRIPTION#PRICE\n"
+ "1001#First Item #3.33\n"
+ "1002#Second Item#2.45\n"
+ "1003#Third Item#1.44\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Tab Delimited for a file that uses the TAB character to separate the fields in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Comma Separated Values (CSV) for a file that uses the comma to separate the fields in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use Fixed Width for a file that uses a constant space for all fields in the incoming file.\n"
+ "Such a file is easily recognizable as all fields are nicely aligned in columns.\n"
+ "<br>\n"
+ "<br>\n"
+ "Use XML for a file that uses the XML format.\n"
+ "<br>\n"
+ "<br>\n"
+ "Finally, if the incoming file has some descriptive text at the top that should not be imported,\n"
+ "specify how many lines at the top should be skipped (if any).\n"
+ "<br>\n"
+ "<br>\n"
+ "<b>Create Specification Details</b><br>\n"
+ "The final step in creating a new file specification is to provide information on how the fields\n"
+ "are ordered within the incoming file, one by one.  This involves naming each of the fields in the\n"
+ "incoming file and providing attribute information on these fields, such as the field length and the data type.\n"
+ "To proceed with this step, click the \"Spec Details\" button BEFORE clicking the \"Back to New Feed\".\n"
+ "This step is necessary in order to save the file specification.\n"
+ "<br>\n"
+ "<br>\n"
+ "To add a field to the specification, click the + button next to the specification name,\n"
+ "in this case \"New File Specification\". Simply enter the name of the field, and click the +\n"
+ "button next to the name you entered. Do this as many times as required to enter the total\n"
+ "number of fields found in the incoming file.\n"
+ "<br>\n"
+ "<br>\n"
+ "To specify additional field attributes (i.e. maximum length, required flag, data type, etc.),\n"
+ "click on the appropriate field name. This will display a table at the top of the window with a\n"
+ "few attributes already defined. To add or to modify an existing attribute, select the attribute from\n"
+ "the drop-down list on the left, and select or enter a value on the right, then click the +.\n"
+ "<br>\n"
+ "<br>\n"
+ "A legend is provided at the bottom of the window to help in the process of creating a file specification.\n"
+ "Please note that not all the entries in the legend apply to the file specification, as some may apply only\n"
+ "to a catalog or a marketplace specification.\n"
+ "<br>\n"
+ "<br>\n"
+ "Once the specification is complete, click the Save button, then the Close button.\n"
+ "Finally, click the Back to New Feed to return to the main feed creation flow.\n"
+ "Select the newly created file specification, then click Select.\n"
+ "      </p>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "</table>\n"
+ "\n" );

         /**
          * text32 through text52 are whitespace and a spacer paragraph written after the body.
          * text50 to text52 come only after the forward check, so a forward skips them.
          */
         private static final String  text32 = 
"\n"  ;
         private static final byte[]  text32Bytes =
         getBytes(
"\n" );

         private static final String  text33 = 
"\n"  ;
         private static final byte[]  text33Bytes =
         getBytes(
"\n" );

         private static final String  text34 = 
"\n"  ;
         private static final byte[]  text34Bytes =
         getBytes(
"\n" );

         private static final String  text35 = 
"\n"  ;
         private static final byte[]  text35Bytes =
         getBytes(
"\n" );

         private static final String  text36 = 
"\n"  ;
         private static final byte[]  text36Bytes =
         getBytes(
"\n" );

         private static final String  text37 = 
"\n"  ;
         private static final byte[]  text37Bytes =
         getBytes(
"\n" );

         private static final String  text38 = 
"\n"  ;
         private static final byte[]  text38Bytes =
         getBytes(
"\n" );

         /**
          * Blank paragraph that adds vertical space below the help text.
          */
         private static final String  text39 = 
"\n\n\n\n"
+ "            <p>&nbsp;</p>\n"  ;
         private static final byte[]  text39Bytes =
         getBytes(
"\n\n\n\n" +
"            <p>&nbsp;</p>\n" );

		private static final String  text40 = 
"\n"  ;
         private static final byte[]  text40Bytes =
         getBytes(
"\n" );

		private static final String  text41 = 
"\n"  ;
         private static final byte[]  text41Bytes =
         getBytes(
"\n" );

         private static final String  text42 = 
"\n"  ;
         private static final byte[]  text42Bytes =
         getBytes(
"\n" );

         private static final String  text43 = 
"\n"  ;
         private static final byte[]  text43Bytes =
         getBytes(
"\n" );

         private static final String  text44 = 
"\n"  ;
         private static final byte[]  text44Bytes =
         getBytes(
"\n" );

         private static final String  text45 = 
"\n"  ;
         private static final byte[]  text45Bytes =
         getBytes(
"\n" );

         private static final String  text46 = 
"\n"  ;
         private static final byte[]  text46Bytes =
         getBytes(
"\n" );

         private static final String  text47 = 
"\n"  ;
         private static final byte[]  text47Bytes =
         getBytes(
"\n" );

         private static final String  text48 = 
"\n\n"  ;
         private static final byte[]  text48Bytes =
         getBytes(
"\n\n" );

		private static final String  text49 = 
"\n"  ;
         private static final byte[]  text49Bytes =
         getBytes(
"\n" );

		private static final String  text50 = 
"\n"  ;
         private static final byte[]  text50Bytes =
         getBytes(
"\n" );

		private static final String  text51 = 
"\n"  ;
         private static final byte[]  text51Bytes =
         getBytes(
"\n" );

		private static final String  text52 = 
"\n"  ;
         private static final byte[]  text52Bytes =
         getBytes(
"\n" );


        /**
         * Handles one request in a fixed order: cache headers and content type, context lookup,
         * login check, then rendering inside timing and transaction handling, and finally an
         * optional forward. Any uncaught Throwable reaches the outer catch and goes to the
         * container's page-exception handler.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException {

        getServletConfig().getServletContext();

        Object page = this;
        JspWriter out  = null;

        // Requests a session-backed page context with an 8192-character buffer that auto-flushes.
        // The buffer is what lets the later header calls, content-type call and out.clear work, as
        // long as output before them stays well under that size.
        PageContext pageContext= JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        // The writer is kept as baseOut so the outer catch can unwind to it.
        JspWriter baseOut = out = pageContext.getOut();
    	// Creates a session when none exists, because the context object is stored there under
    	// "ctx".
    	HttpSession session = request.getSession(true);

        try {
writeText(response , out,text0 ,text0Bytes) ;

			writeText(response , out,text1 ,text1Bytes) ;

writeText(response , out,text2 ,text2Bytes) ;
writeText(response , out,text3 ,text3Bytes) ;

			writeText(response , out,text4 ,text4Bytes) ;

			writeText(response , out,text5 ,text5Bytes) ;

			writeText(response , out,text6 ,text6Bytes) ;

			writeText(response , out,text7 ,text7Bytes) ;
writeText(response , out,text8 ,text8Bytes) ;

writeText(response , out,text9 ,text9Bytes) ;

			writeText(response , out,text10 ,text10Bytes) ;
writeText(response , out,text11 ,text11Bytes) ;
writeText(response , out,text12 ,text12Bytes) ;

			writeText(response , out,text13 ,text13Bytes) ;
writeText(response , out,text14 ,text14Bytes) ;
writeText(response , out,text15 ,text15Bytes) ;
writeText(response , out,text16 ,text16Bytes) ;
writeText(response , out,text17 ,text17Bytes) ;
writeText(response , out,text18 ,text18Bytes) ;

			// These headers take effect only because the whitespace written so far is still
			// buffered and the response is not yet committed.
			response.setHeader("Pragma", "no-cache"); // HTTP 1.0
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			writeText(response , out,text19 ,text19Bytes) ;

writeText(response , out,text20 ,text20Bytes) ;


			// Set after some text is already written, which works only while the response is
			// uncommitted. The charset chosen here is what hasEncodingChanged later reads through
			// getCharacterEncoding.
			response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

			writeText(response , out,text21 ,text21Bytes) ;

			com.ibm.ccd.common.context.AustinContext context_ = null;

	String requestId_ = null;

	/**
	*		Attempt to retrieve the AustinContext object from the session.  If one does
	*		not exist, create and store it.
	*		Thread locking on the session ensures that multiple threads getting here for
	*		the first time at the same instant do not create multiple AustinContexts.
	*/
	if ((context_ = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx")) == null) {
	   		synchronized (session) {
	 			// The second read inside the lock is what stops a thread that waited on the lock
	 			// from replacing a context another thread has just stored.
	 			if ((context_ = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx")) == null) {
		   		context_ = new com.ibm.ccd.common.context.AustinContext();
				session.setAttribute("ctx", context_);
				}  //end same thread check
			} //end synchronized
	}

			writeText(response , out,text22 ,text22Bytes) ;


/**
*		First check to see if we go through the trigo_login parameter and become
*		valid as the user therein.
*/
	HttpServletRequest currentRequest_ = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

	String trigoLogin = null;
	// trigoLogin stays null unless checkString yields a value for the trigo_login parameter. Only
	// a non-null value makes the context re-initialize itself from the wrapped request.
	trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(currentRequest_
.getParameter("trigo_login"), null);

if (null != trigoLogin) {
             context_.initializeContextFromRequest(currentRequest_);
}

	// Unauthenticated users are sent to the login page before any perf logging, access check or
	// database work starts.
	if (! context_.getSecurityContext().isValid()) {

		/*
		Send the user to the login page. The forward URL points back to this page only
		for secure invoker requests or requests carrying the login parameter.
		*/

		String currentPageTarget_ = null;
		// The return target is built only for a secure-invoker page or a request carrying
		// trigo_login; otherwise null is stored as the forward URL. Example: a request for
		// "/help/x.jsp" with query "a=1" gives "/help/x.jsp?a=1".
		if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
			currentPageTarget_ = new StringBuffer().append(currentRequest_.getRequestURI()).append("?").append(currentRequest_.getQueryString()).toString();
		}
		context_.getGUIContext().setJSPForwardURL(currentPageTarget_);

			writeText(response , out,text23 ,text23Bytes) ;


		// Discards the buffered whitespace so the forward starts with an empty body. It relies on
		// nothing having been flushed yet, since forwarding needs an uncommitted response.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(context_, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));

		// This return happens before the inner try, so its finally (DB cleanup, perf-log end,
		// thread unregistration) does not run on the login path.
		return;
	}

try {
// Registration is matched by unregisterThread in the finally below. The perf log is reset and then
// started under the key "Page::" plus the page URL, and the finally ends it with the same key.
FuzaoThread.registerJSP(context_.getPageURL(subMenu));
    		context_.getPerfLog().reset();
    		context_.getPerfLog ().begin ("Page::" + context_.getPageURL(subMenu));

		// True only when this page is not one of the listed special pages and the security context
		// lacks the view action whose id is the page id plus "__view". Example: page id "HELP_A"
		// is checked against "HELP_A__view".
		boolean noAccessForObject_ = (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) &&
			(! context_.getSecurityContext().hasAccess (ObjectActionInfo.getObjectActionId (context_.getPageId(subMenu) + "__view")))
			&& (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);

        boolean austinOnly_ = context_.getPageAustinOnlyFlag(subMenu);

		// Denies access when the page is flagged as restricted to the isAustin case and the
		// context does not report it.
		boolean noAccessToAUSTIN_ = (austinOnly_) && (!context_.isAustin());

		/* without access, invalidate the context unless the page belongs to the help system */

		if ((noAccessForObject_ || noAccessToAUSTIN_) && (context_.getPageId(subMenu).indexOf("HELP_") != 0))
		{
			// Runs only for a denied page whose id does not start with "HELP_": indexOf returns 0
			// only for that prefix, and -1 or any other position counts as not starting with it. A
			// help page id therefore never invalidates the context here, even when access is
			// denied.
			context_.setValid(false);
		}

		// Records this page as the current submenu in the shared GUI context before any header
		// text is written.
		context_.getGUIContext().setCurrentSubMenu (subMenu);
		context_.getCompanyId();

		writeText(response , out,text25 ,text25Bytes) ;
			writeText(response , out,text26 ,text26Bytes) ;
	writeText(response , out,text27 ,text27Bytes) ;

		writeText(response , out,text28 ,text28Bytes) ;
		// Printed inside the bold tag left open by text28. The message comes from the context's
		// localized resources, not from the fixed fragments.
		out.print(String.valueOf(context_.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
					writeText(response , out,text29 ,text29Bytes) ;
		// Fills the form's action attribute left open by text29 with the help-search page URL.
		out.print(String.valueOf(HelpTools.getURL(context_, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH)));
					writeText(response , out,text30 ,text30Bytes) ;


			writeText(response , out,text31 ,text31Bytes) ;

			writeText(response , out,text32 ,text32Bytes) ;

			writeText(response , out,text33 ,text33Bytes) ;

			writeText(response , out,text34 ,text34Bytes) ;

			writeText(response , out,text35 ,text35Bytes) ;

			writeText(response , out,text36 ,text36Bytes) ;

			writeText(response , out,text37 ,text37Bytes) ;

			writeText(response , out,text38 ,text38Bytes) ;

			writeText(response , out,text39 ,text39Bytes) ;

			writeText(response , out,text40 ,text40Bytes) ;

			writeText(response , out,text41 ,text41Bytes) ;

writeText(response , out,text42 ,text42Bytes) ;

writeText(response , out,text43 ,text43Bytes) ;
writeText(response , out,text44 ,text44Bytes) ;

writeText(response , out,text45 ,text45Bytes) ;
writeText(response , out,text46 ,text46Bytes) ;
writeText(response , out,text47 ,text47Bytes) ;
writeText(response , out,text48 ,text48Bytes) ;

writeText(response , out,text49 ,text49Bytes) ;


}catch (Throwable t) {
    		// The default error output is a script that moves the top-level window to the static
    		// error page. It is replaced only when stack traces are enabled below.
    		String errorStatement = new StringBuffer().append("<script language=\"JavaScript\">\n")
					.append("top.document.location.href = \"").append(com.ibm.ccd.common.menu.Tools.getURL(context_, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n")
					.append("</script>\n").toString();
try {
    		// Logs every Throwable except AustinException under "jsp.footer".
    		if (! (t instanceof AustinException))
    			Logger.getLogger("jsp.footer").error("Not an AustinException", t);
    	// A stack trace is shown in the page only when the "exception_visible" setting is exactly
    	// "true" and the context reports isAustin.
    	if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible","")) && context_.isAustin()) {
    			CharArrayWriter charArrayWriter = null;
    			PrintWriter printWriter = null;
    			charArrayWriter = new CharArrayWriter(1000);
    			printWriter = new PrintWriter(charArrayWriter);
    			t.printStackTrace(printWriter);
    			// The trace is captured in memory and handed to showError, whose markup replaces
    			// the redirect script.
    			errorStatement = com.ibm.ccd.common.jspTools.UtilBean.showError(context_, charArrayWriter.toString());
    			printWriter.close();
    	}
} catch (Throwable t2) {
// failures while reporting are ignored; the error statement is still written
} finally {
    	// Writes the error markup whatever happened above. Failures while logging or formatting
    	// are swallowed, so the user still gets either the redirect script or the error markup.
    	out.println(errorStatement);
}
} finally
{
		// The database context is cleaned, then the perf log is ended and dumped inside a
		// transaction that is committed. Any failure rolls back and logs "Performance: rollback",
		// and the inner finally cleans the database context a second time.
		try {
		    context_.getDBContext().cleanUp();
		    context_.getPerfLog ().end ("Page::" + context_.getPageURL(subMenu));
		    context_.getDBContext().useTransaction();
			context_.getPerfLog ().dump ();
		    context_.getDBContext().commit();
		} catch(Throwable t) {
			context_.getDBContext().rollback();
	       	t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
	   	} //end rollback
		finally {
		    context_.getDBContext().cleanUp();
		}
		// Reached after normal rendering and after handled errors. It is skipped only if the
		// rollback or the final cleanUp itself throws.
		FuzaoThread.unregisterThread();
}

		
// Honours a forward that code run during the page may have stored in the GUI context. It runs
// after the timing block, so that work is already committed.
if (null != context_ && null != context_.getGUIContext())
{
	if (context_.getGUIContext().isJSPForwardSet())
	{
							
		StringBuffer strBuff = new StringBuffer("");
			Map paramsMap = context_.getGUIContext().getJSPForwardParams();				
		// A null or empty parameter map leaves the suffix empty, so only the stored URL is used.
		if ((null != paramsMap) && (paramsMap.size() > 0))
		{
			int counter = 0;
			Set st = paramsMap.entrySet();
			for (Iterator it = st.iterator(); it.hasNext(); ) 
			{
				Map.Entry me = (Map.Entry) it.next();
				String paramKey = (String) me.getKey();
				String paramValue = (String) me.getValue();
				// The first entry is prefixed with "?" and later ones with "&", in the map's
				// iteration order. Example: entries a=1 and b=2 give "?a=1&b=2".
				if (counter == 0)
				{
					strBuff.append(new StringBuffer().append("?").append(paramKey).append("=").append(paramValue).append("").toString());
				}
				else
				{
					strBuff.append(new StringBuffer().append("&").append(paramKey).append("=").append(paramValue).append("").toString());
				}
				counter++;			
			}							
		}
		// the UTF-8 bytes of the parameters are passed on as an ISO8859-1 string
		String utfString = new String(strBuff.toString().getBytes("UTF-8"),"ISO8859-1");
		String forwardURL = new StringBuffer().append(context_.getGUIContext().getJSPForwardURL()).append(utfString).toString();   
		// Clearing the URL after reading it makes the forward one-shot, so a later request on the
		// same session will not forward again.
		context_.getGUIContext().setJSPForwardURL(null);
		// Drops the rendered page body so only the target page's output reaches the client. This
		// works only while the response is still uncommitted.
		out.clear();
		pageContext.forward(forwardURL);
		return;
	}
}

// Closing whitespace, written only when no forward took place.
writeText(response , out,text50 ,text50Bytes) ;

			writeText(response , out,text51 ,text51Bytes) ;

			writeText(response , out,text52 ,text52Bytes) ;


        } catch (Throwable  t) {
	// Pops any nested body writers until the page's own writer is current again, so
	// handlePageException works on the base output rather than a nested buffer.
	while ((out != null) && (out != baseOut) ) {
			out = pageContext.popBody();
	}

        ((PageContextImpl)pageContext).handlePageException(t);
        }

    }
}
