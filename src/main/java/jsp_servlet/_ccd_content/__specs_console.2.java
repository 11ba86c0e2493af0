package jsp_servlet._ccd_content;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __specs_console extends JspBase implements StaleIndicator
{
    /**
     * Declared before every _getBytes initializer on purpose. Static fields initialize in source
     * order, so _getBytes can clear this flag and nothing later sets it back to true. If this line
     * moved below the byte arrays, its own "= true" would run last and hide an encoding failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String  _wl_block178=
"</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n\n"
        ;
    private static final byte [] _wl_block178Bytes =
      _getBytes(
"</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n\n")
        ;
    private static final String  _wl_block179=
"\n      </td>\n     </tr>\n     </table>\n    </td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='646464'>"
        ;
    private static final byte [] _wl_block179Bytes =
      _getBytes(
"\n      </td>\n     </tr>\n     </table>\n    </td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='646464'>")
        ;
    private static final String  _wl_block180=
"</td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='040404'>"
        ;
    private static final byte [] _wl_block180Bytes =
      _getBytes(
"</td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='040404'>")
        ;
    private static final String  _wl_block181=
"</td>\n  </tr>\n</table>\n\n\n<!-- ************************************************************** -->\n\n"
        ;
    private static final byte [] _wl_block181Bytes =
      _getBytes(
"</td>\n  </tr>\n</table>\n\n\n<!-- ************************************************************** -->\n\n")
        ;
    /**
     * Page text is split into fragments, and dynamic values are written between them. A block that
     * ends inside an attribute, such as action=' here, must be followed by the value and then a
     * block that starts by closing the quote.
     */
    private static final String  _wl_block182=
"\n\n<br>\n\n<form method=post name=export_many_form action='"
        ;
    private static final byte [] _wl_block182Bytes =
      _getBytes(
"\n\n<br>\n\n<form method=post name=export_many_form action='")
        ;
    private static final String  _wl_block183=
"'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n<input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block183Bytes =
      _getBytes(
"'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n<input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block184=
"'>\n<input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block184Bytes =
      _getBytes(
"'>\n<input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block185=
"'>\n"
        ;
    private static final byte [] _wl_block185Bytes =
      _getBytes(
"'>\n")
        ;
    private static final String  _wl_block186=
"\n\n"
        ;
    private static final byte [] _wl_block186Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block187=
"\n\n"
        ;
    private static final byte [] _wl_block187Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block188=
"\n\n"
        ;
    private static final byte [] _wl_block188Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block189=
"\n\n"
        ;
    private static final byte [] _wl_block189Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block190=
"\n\n</form>\n\n<form method=post name=spec_form action='"
        ;
    private static final byte [] _wl_block190Bytes =
      _getBytes(
"\n\n</form>\n\n<form method=post name=spec_form action='")
        ;
    private static final String  _wl_block191=
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=specid value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block191Bytes =
      _getBytes(
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=specid value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block192=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block192Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block193=
"'>\n    "
        ;
    private static final byte [] _wl_block193Bytes =
      _getBytes(
"'>\n    ")
        ;
    private static final String  _wl_block194=
"\n</form>\n\n<form method=post name=export_spec_form action='"
        ;
    private static final byte [] _wl_block194Bytes =
      _getBytes(
"\n</form>\n\n<form method=post name=export_spec_form action='")
        ;
    private static final String  _wl_block195=
"' TARGET=\"_blank\">\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block195Bytes =
      _getBytes(
"' TARGET=\"_blank\">\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block196=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block196Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block197=
"'>\n    "
        ;
    private static final byte [] _wl_block197Bytes =
      _getBytes(
"'>\n    ")
        ;
    private static final String  _wl_block198=
"\n</form>\n\n<form method=post name=delete_spec_form action='"
        ;
    private static final byte [] _wl_block198Bytes =
      _getBytes(
"\n</form>\n\n<form method=post name=delete_spec_form action='")
        ;
    private static final String  _wl_block199=
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block199Bytes =
      _getBytes(
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block200=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block200Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block201=
"'>\n    "
        ;
    private static final byte [] _wl_block201Bytes =
      _getBytes(
"'>\n    ")
        ;
    /**
     * This script targets the forms by their names export_many_form and export_spec_form. Renaming
     * a form in the blocks above breaks the matching function. The delete action URL is written
     * between this block and the next one.
     */
    private static final String  _wl_block202=
"\n</form>\n\n<script language=\"JavaScript\">\n    function submitExportXMLForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXML';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitExportXSDForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXSD';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitImportForm()\n    {\n        var formObj = document.export_spec_form;\n        formObj.doit.value = 'import';\n        formObj.submit();\n        return true;\n    }\n    function submitDeleteForm()\n    {\n        var formObj = document.export_many_form;\n        //i18n_begin devuser 2004-08-31\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(formObj.spec_ids, SPEC_CONSOLE.CHECK_SPEC_TO_DELETE_JS))\n    \t\t{\n       \t \tif (confirm(SPEC_CONSOLE.DELETE_SELECTED_SPEC_JS))\n       \t \t{\n       \t//i18n_end\n        \t\tformObj.action = '"
        ;
    private static final byte [] _wl_block202Bytes =
      _getBytes(
"\n</form>\n\n<script language=\"JavaScript\">\n    function submitExportXMLForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXML';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitExportXSDForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXSD';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitImportForm()\n    {\n        var formObj = document.export_spec_form;\n        formObj.doit.value = 'import';\n        formObj.submit();\n        return true;\n    }\n    function submitDeleteForm()\n    {\n        var formObj = document.export_many_form;\n        //i18n_begin devuser 2004-08-31\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(formObj.spec_ids, SPEC_CONSOLE.CHECK_SPEC_TO_DELETE_JS))\n    \t\t{\n       \t \tif (confirm(SPEC_CONSOLE.DELETE_SELECTED_SPEC_JS))\n       \t \t{\n       \t//i18n_end\n        \t\tformObj.action = '")
        ;
    /**
     * The delete only submits after at least one spec_ids box is checked and the user confirms. It
     * forces target '_self' because export_many_form otherwise opens a new window.
     */
    private static final String  _wl_block203=
"';\n        \t\tformObj.target = '_self';\n        \t\tformObj.doit.value = 'delete';\n        \t\tformObj.submit();\n        \t\treturn true;\n        \t}\n        }\n    }\n\n    function submitSpecConsole(spec_type, alpha)\n    {\n        var formObj = document.submit_spec_form;\n        formObj.doit.value = 'view';\n        formObj.spec_type.value = spec_type;\n        formObj.alpha.value = alpha;\n        formObj.submit();\n        return true;\n    }\n</script>\n\n"
        ;
    private static final byte [] _wl_block203Bytes =
      _getBytes(
"';\n        \t\tformObj.target = '_self';\n        \t\tformObj.doit.value = 'delete';\n        \t\tformObj.submit();\n        \t\treturn true;\n        \t}\n        }\n    }\n\n    function submitSpecConsole(spec_type, alpha)\n    {\n        var formObj = document.submit_spec_form;\n        formObj.doit.value = 'view';\n        formObj.spec_type.value = spec_type;\n        formObj.alpha.value = alpha;\n        formObj.submit();\n        return true;\n    }\n</script>\n\n")
        ;
    private static final String  _wl_block204=
"\n"
        ;
    private static final byte [] _wl_block204Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block205=
"\n"
        ;
    private static final byte [] _wl_block205Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block206=
"\n\n"
        ;
    private static final byte [] _wl_block206Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block207=
"\n\n"
        ;
    private static final byte [] _wl_block207Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block208=
"\n"
        ;
    private static final byte [] _wl_block208Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block209=
"\n"
        ;
    private static final byte [] _wl_block209Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block210=
"\n"
        ;
    private static final byte [] _wl_block210Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block211=
"\n\n\n<!-- start footer -->\n\n"
        ;
    private static final byte [] _wl_block211Bytes =
      _getBytes(
"\n\n\n<!-- start footer -->\n\n")
        ;
    /**
     * initialTime is read from the page's earlier script. The null test skips the timing line when
     * it was never set.
     */
    private static final String  _wl_block212=
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"
        ;
    private static final byte [] _wl_block212Bytes =
      _getBytes(
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n")
        ;
    private static final String  _wl_block213=
"\n// alert(sPerformance);\n</script>\n\n"
        ;
    private static final byte [] _wl_block213Bytes =
      _getBytes(
"\n// alert(sPerformance);\n</script>\n\n")
        ;
    private static final String  _wl_block214=
"       \n\n</body>\n</html>\n"
        ;
    private static final byte [] _wl_block214Bytes =
      _getBytes(
"       \n\n</body>\n</html>\n")
        ;
    private static final String  _wl_block215=
"\n"
        ;
    private static final byte [] _wl_block215Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block216=
"\n"
        ;
    private static final byte [] _wl_block216Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block217=
"\n"
        ;
    private static final byte [] _wl_block217Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block218=
"\n"
        ;
    private static final byte [] _wl_block218Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block219=
"\n"
        ;
    private static final byte [] _wl_block219Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block220=
"\n"
        ;
    private static final byte [] _wl_block220Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block221=
"\n"
        ;
    private static final byte [] _wl_block221Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block222=
"\n"
        ;
    private static final byte [] _wl_block222Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block223=
"\n"
        ;
    private static final byte [] _wl_block223Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block224=
"\n\n"
        ;
    private static final byte [] _wl_block224Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block225=
"\n"
        ;
    private static final byte [] _wl_block225Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block226=
"\n"
        ;
    private static final byte [] _wl_block226Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block227=
"\n"
        ;
    private static final byte [] _wl_block227Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block228=
"\n"
        ;
    private static final byte [] _wl_block228Bytes =
      _getBytes(
"\n")
        ;

    public void displaySpecs(AustinContext context, TableBean tb, SpecTypeEnum spectype, String[][] specs, boolean showState) {
    		String typeStr = spectype.toString(context);
        // The header's second cell is the new-spec button. It is built with id -1 because no spec
        // exists yet.
        tb.addHeader(new String[]{typeStr,
                                  "" + (new NewSpecWA(context, -1, spectype.db)).getSubmit(true) +
                                  ""});
        // A single array is refilled for each row. Both cells are assigned before every addRow
        // call, so no value carries over from the previous spec.
        String[] row = new String[2];

        //check specs exist
        if (specs == null || specs.length == 0) {
          row[0] = context.getMessage(ResourceList.CATEGORY_INFO_NOT_FOUND,
                                      new Object[]{typeStr}).toString();
          row[1] = "";
          tb.addRow(row);
        } else {  //specs exist
          for (int i=0; i<specs.length; i++) {
            row[0] = specs[i][1];

            // specs[i][0] must be a decimal integer. Nothing catches the NumberFormatException, so
            // one bad id stops the whole table. Each row is read as id at [0], display name at [1]
            // and state at [2], so a shorter row fails here or below.
            int specId = Integer.parseInt(specs[i][0]);
            String checkboxAddon = "";
            // The checkbox is added only when showState is set. Its name spec_ids is the field the
            // page script checks before a delete, so renaming it breaks that check.
            if (showState)
              checkboxAddon = "&nbsp;<input type=\"checkbox\" name=\"spec_ids\" value=\""+specs[i][0]+"\">";

            // edit needs modify access; a spec in state -2 is only editable in the Austin context
            WebAction wa;
            // The state is compared as text with "-2". Values such as " -2" or "-02" do not match
            // and are treated like any other state. A null state throws, unless the access check
            // has already failed.
            if (context.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec) &&
                (!specs[i][2].equals(Integer.toString(-2)) || context.isAustin()))
                wa = new EditSpecWA(context, specId, spectype.db);
            else
                wa = new ViewSpecWA(context, specId, spectype.db);

            // The second cell holds the edit or view button next to the optional checkbox. When
            // showState is off, the checkbox cell is empty.
            row[1] = "<table cellspacing='0' border='0' cellpadding='1'><tr><td>\n" +
              wa.getSubmit(true) + "</td><td>" + 
              checkboxAddon + "</td></tr></table>\n";
            tb.addRow(row);
          }
        }
      }

    /**
     * Reports true as soon as the page or any of its included files is stale against its recorded
     * time. The resource list must match _staticIsStale.
     */
    public boolean _isStale()
    {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        Object subClass = null;
        long loadTime = 0;
        if (checker.isResourceStale("/ccd_content/specs_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same check as _isStale, but the checker is passed in so it can run without an instance or
     * servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker)
    {
        Object subClass = null;
        long loadTime = 0;
        if (checker.isResourceStale("/ccd_content/specs_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes one static block either as bytes prepared ahead of time or as text. The byte form is
     * used only when every block encoded and the response charset is one of the single-byte Latin
     * names below. In every other case the String is printed and the writer encodes it, so each
     * String and its Bytes twin must hold the same text.
     */
    private static void _writeText( ServletResponse resp,
        JspWriter out,
        String block,
        byte[] blockBytes )
        throws IOException
    {
        if ( _WL_ENCODED_BYTES_OK && (! _hasEncodingChanged( resp )) )
        {
            // The cast is only reached on the byte path, where the writer is expected to be the
            // server's ByteWriter.
            ByteWriter bwrt = (ByteWriter)out;
            bwrt.write( blockBytes, block );
        }
        else
        {
            out.print(block);
        }
    }

    /**
     * Charset names are matched exactly and case-sensitively. "ISO-8859-1" returns false, but
     * "iso-8859-1", "UTF-8" or a null encoding return true and force the printed-text path.
     */
    private static boolean _hasEncodingChanged( ServletResponse resp )
    {
        String respEnc = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(respEnc) ||
            "Cp1252".equals(respEnc) ||
            "ISO8859_1".equals(respEnc) ||
            "ASCII".equals(respEnc))
        {
            return false;
        }
        if ( "ISO8859_1".equals( respEnc ) )
        {
            return false;
        }
        return true;
    }

    /**
     * ISO8859_1 maps each char to exactly one byte, so each array is as long as its String. All
     * the text blocks here are plain ASCII.
     */
    private static byte[] _getBytes( String s )
    {
        try {
            return s.getBytes( "ISO8859_1" );
        } catch ( UnsupportedEncodingException uee ) {
            // One failed encoding turns off the byte path for every block in the class. Otherwise
            // a null array from here would later reach ByteWriter.write.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

}
