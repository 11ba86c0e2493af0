/*
 * Serves a pop-up editor for rule scripts, writing an HTML page that mixes fixed text blocks with
 * values taken from the request and the session's AustinContext. After a login and access check,
 * the editor_type parameter picks one of two layouts: an expression editor built on the session
 * catalog, or a spec-map rule editor whose source and destination specs or catalogs are resolved
 * from request ids and an attribute id. When doit is validate_obm_expr, the submitted script is
 * compiled and the page's load handler either returns it to the opener window or shows an error.
 * JavaScript written into the page passes the edited value back to the opener and closes the
 * pop-up. Every request then ends and commits the performance log, and follows a forward URL if
 * one was left on the GUI context.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.DynamicRuleTable;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.Servlet;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the expression editor page; as a StaleIndicator it lets the container ask whether
 * this page or either of its two included files has changed.
 */
public final class __expression_editor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    // Including files:
    //       /utils/login.jsp.include
    //
    //       /utils/login_footer.jsp.include


  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_EXPRESSION_EDITOR;

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/expression_editor.jsp#2 $";

  static final String cvsTagName = "$Name$";


  /**
   * Compiles the script as an "ObjectMapRule" through the shared ScriptCache, only to see whether
   * it compiles; nothing built is kept. A null script is treated as empty. Only AustinException
   * maps to false, so any other exception reaches the error handler in _jspService.
   */
  private boolean isObjectMapRuleValid(AustinContext ctx, String script) {
    if(script == null) script = "";
    try {
      ScriptCache.getInstance().buildScript(ctx, script, false, null, "ObjectMapRule", false);
      return true;
    } catch (AustinException e) {
      return false;
    }
  }
  
  /**
   * Turns every request parameter into a hidden input so that a later resubmit of the form carries
   * the same parameters. For example, with scriptParam d_rule and parameters d_rule=x, script=y,
   * a=1, the result holds script=x and a=1.
   */
  private String getHiddenRequest(HttpServletRequest request, String scriptParam)
  {
    StringBuffer hidden = new StringBuffer();
    // Two enumerations over the parameter names advance in step: one supplies the name and the
    // other the key used to read the value. getParameter returns only the first value of a
    // repeated parameter.
    for (Enumeration tmpEnum = request.getParameterNames(), enumVal = request.getParameterNames();
        tmpEnum.hasMoreElements();)
    {
      String name = (String) enumVal.nextElement(), 
        value = (String) request.getParameter((String) tmpEnum.nextElement());

      // The editor field is written back under the name "script", and any incoming "script"
      // parameter is dropped, so at most one script input is written; _jspService reads d_rule
      // first and falls back to script.
      if (scriptParam.equals(name))
        hidden.append("<input type=hidden name='script' value='" + escapeAttribute(value) + "'>\n");
      else if ("script".equals(name))
        continue;
      else
        hidden.append("<input type=hidden name='" + escapeAttribute(name) + "' value='" + escapeAttribute(value) + "'>\n");
    }

    return hidden.toString();
  }

  // Builds a property access expression such as root["a"]["b"] from a dotted path.
  private static String toPropertyAccess(String root, String path) {
    // Each segment is quoted and escaped, so the dots in a segment can never reach the JavaScript
    // as member access. Example: root opener and path "document.f.x" give
    // opener["document"]["f"]["x"].
    StringBuffer expr = new StringBuffer(root);
    // The -1 limit keeps empty segments, so "a." gives root["a"][""], and an empty path gives
    // root[""].
    String[] parts = path.split("\\.", -1);
    for (int i = 0; i < parts.length; i++) {
      expr.append("[\"").append(escapeJavaScript(parts[i])).append("\"]");
    }
    return expr.toString();
  }

  // Escapes a value for use inside a JavaScript string literal.
  private static String escapeJavaScript(String s) {
    // s must not be null, because s.length() is called before any check.
    StringBuffer escaped = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
        escaped.append(c);
      } else {
        String hex = Integer.toHexString(c);
        escaped.append("\\u");
        for (int k = hex.length(); k < 4; k++) escaped.append('0');
        escaped.append(hex);
      }
    }
    return escaped.toString();
  }

  // Escapes a value for use inside an HTML attribute.
  private static String escapeAttribute(String s) {
    // Null passes through as null; every caller in this page passes a non-null string or a request
    // value.
    if (s == null) return null;
    StringBuffer escaped = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Encodes both quote characters, because this page writes values into single-quoted
      // attributes (getHiddenRequest, expr_name) and the same helper serves double-quoted ones.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '\'': escaped.append("&#39;"); break;
        case '"': escaped.append("&quot;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * The servlet context is cast to StaleChecker. The page is stale as soon as the JSP itself or
   * either included file is reported stale against the recorded timestamp; the first stale
   * resource returns true.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker staleChecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.security.MessageDigest md = null;
    long wlTimeStamp = 0;

      if (staleChecker.isResourceStale("/utils/expression_editor.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      return false;
  }
  /**
   * Same three checks as _isStale, but against a checker passed in, so the container can test
   * staleness without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker staleChecker) {
    java.security.MessageDigest md = null;
    long wlTimeStamp = 0;

      if (staleChecker.isResourceStale("/utils/expression_editor.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

      return false;
  }

  /**
   * Writes one fixed text block, either as its pre-encoded bytes or as a string that the writer
   * encodes itself.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
    throws java.io.IOException
  {
    // The pre-encoded bytes are only valid for a Latin-1 response charset. If encoding failed at
    // class load, or the response uses another charset, the text goes through print so the writer
    // encodes it for the actual charset.
    if (!encodedBytesOk || hasEncodingChanged(response)) {
      out.print(text);
    } else {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    }
  }

  /**
   * Returns false only for the four Latin-1/ASCII charset names listed. Any other name, or a null
   * charset (equals(null) is false), counts as changed and returns true.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || "ISO8859_1".equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
      return false;
    } else if ("ISO8859_1".equals(responseEncoding)) {
      return false;
    } else {
      return true;
    }
  }


  /**
   * Charset used to pre-encode every block. It must stay among the names hasEncodingChanged
   * accepts, or the byte path would never be used.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Runs while static fields are initialized. On an unsupported charset it returns null and clears
   * encodedBytesOk, which makes writeText always print and never touch the null array.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Static initializers run in textual order. This line precedes the first getBytes call at
   * block0Bytes, so a false set by getBytes is not overwritten back to true afterwards.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Leading HTML comment, written first on every response, including one that is later forwarded
   * away.
   */
  private static final String block0 =
"<!--\n" +
"-- Northwind Labs Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Northwind Labs 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
"-- restricted by GSA ADP Schedule Contract with Northwind Labs.\n" +
"-->\n\n";
  /**
   * Each blockNBytes is its blockN string encoded once with originalEncoding when the class loads.
   */
  private static final byte[] block0Bytes = getBytes(block0);

  /**
   * Blocks 1 to 43 contain only line breaks and add just whitespace before the page markup.
   */
  private static final String block1 =
"\n";
  private static final byte[] block1Bytes = getBytes(block1);

  private static final String block2 =
"\n";
  private static final byte[] block2Bytes = getBytes(block2);

  private static final String block3 =
"\n";
  private static final byte[] block3Bytes = getBytes(block3);

  private static final String block4 =
"\n";
  private static final byte[] block4Bytes = getBytes(block4);

  private static final String block5 =
"\n";
  private static final byte[] block5Bytes = getBytes(block5);

  private static final String block6 =
"\n";
  private static final byte[] block6Bytes = getBytes(block6);

  private static final String block7 =
"\n";
  private static final byte[] block7Bytes = getBytes(block7);

  private static final String block8 =
"\n";
  private static final byte[] block8Bytes = getBytes(block8);

  private static final String block9 =
"\n";
  private static final byte[] block9Bytes = getBytes(block9);

  private static final String block10 =
"\n";
  private static final byte[] block10Bytes = getBytes(block10);

  private static final String block11 =
"\n";
  private static final byte[] block11Bytes = getBytes(block11);

  private static final String block12 =
"\n";
  private static final byte[] block12Bytes = getBytes(block12);

  private static final String block13 =
"\n";
  private static final byte[] block13Bytes = getBytes(block13);

  private static final String block14 =
"\n";
  private static final byte[] block14Bytes = getBytes(block14);

  private static final String block15 =
"\n";
  private static final byte[] block15Bytes = getBytes(block15);

  private static final String block16 =
"\n";
  private static final byte[] block16Bytes = getBytes(block16);

  private static final String block17 =
"\n";
  private static final byte[] block17Bytes = getBytes(block17);

  private static final String block18 =
"\n\n";
  private static final byte[] block18Bytes = getBytes(block18);

  private static final String block19 =
"\n";
  private static final byte[] block19Bytes = getBytes(block19);

  private static final String block20 =
"\n\n";
  private static final byte[] block20Bytes = getBytes(block20);

  private static final String block21 =
"\n";
  private static final byte[] block21Bytes = getBytes(block21);

  private static final String block22 =
"\n\n";
  private static final byte[] block22Bytes = getBytes(block22);

  private static final String block23 =
"\n";
  private static final byte[] block23Bytes = getBytes(block23);

  private static final String block24 =
"\n\n\n";
  private static final byte[] block24Bytes = getBytes(block24);

  private static final String block25 =
"\n\n";
  private static final byte[] block25Bytes = getBytes(block25);

  private static final String block26 =
"\n";
  private static final byte[] block26Bytes = getBytes(block26);

  private static final String block27 =
"\n";
  private static final byte[] block27Bytes = getBytes(block27);

  private static final String block28 =
"\n";
  private static final byte[] block28Bytes = getBytes(block28);

  private static final String block29 =
"\n";
  private static final byte[] block29Bytes = getBytes(block29);

  private static final String block30 =
"\n";
  private static final byte[] block30Bytes = getBytes(block30);

  private static final String block31 =
"\n";
  private static final byte[] block31Bytes = getBytes(block31);

  private static final String block32 =
"\n";
  private static final byte[] block32Bytes = getBytes(block32);

  private static final String block33 =
"\n";
  private static final byte[] block33Bytes = getBytes(block33);

  private static final String block34 =
"\n";
  private static final byte[] block34Bytes = getBytes(block34);

  private static final String block35 =
"\n\n";
  private static final byte[] block35Bytes = getBytes(block35);

  private static final String block36 =
"\n\n";
  private static final byte[] block36Bytes = getBytes(block36);

  private static final String block37 =
"\n";
  private static final byte[] block37Bytes = getBytes(block37);

  private static final String block38 =
"\n";
  private static final byte[] block38Bytes = getBytes(block38);

  private static final String block39 =
"\n";
  private static final byte[] block39Bytes = getBytes(block39);

  private static final String block40 =
"\n";
  private static final byte[] block40Bytes = getBytes(block40);

  private static final String block41 =
"\n\n";
  private static final byte[] block41Bytes = getBytes(block41);

  private static final String block42 =
"\n";
  private static final byte[] block42Bytes = getBytes(block42);

  private static final String block43 =
"\n";
  private static final byte[] block43Bytes = getBytes(block43);

  /**
   * Loads two script includes and opens the html and head elements; the head font, style sheet and
   * app font are printed between this block and block 47.
   */
  private static final String block44 =
"\n\n\n\n\n<script src=\"/js/includefiles/utils/expression_editor_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/js/tools_js_include.jsp\" ></script>\n\n\n\n<html>\n<head>\n<title>WPC - Expression Editor Module</title>\n";
  private static final byte[] block44Bytes = getBytes(block44);

  private static final String block45 =
"\n<script src=\"/js/tools.js\"></script>\n";
  private static final byte[] block45Bytes = getBytes(block45);

  private static final String block46 =
"\n";
  private static final byte[] block46Bytes = getBytes(block46);

  private static final String block47 =
"\n</head>\n<body bgcolor=\"";
  /**
   * Blocks 47 and 48 wrap the body background colour taken from the current look; the body's
   * onLoad calls postLoad, whose body is written between blocks 49 and 50.
   */
  private static final byte[] block47Bytes = getBytes(block47);

  private static final String block48 =
"\" onLoad='postLoad()'>\n\n";
  private static final byte[] block48Bytes = getBytes(block48);

  private static final String block49 =
"\n\n<script language='JavaScript'>\n\nfunction postLoad()\n{\n\n";
  private static final byte[] block49Bytes = getBytes(block49);

  private static final String block50 =
"\n\n}\n\n</script>\n\n";
  private static final byte[] block50Bytes = getBytes(block50);

  /**
   * Blocks 51 to 53 wrap the form name and action URL. Because onsubmit returns false, the form is
   * only sent by script, through f.submit() in check_expr.
   */
  private static final String block51 =
"\n\n<form method=post name=\"";
  private static final byte[] block51Bytes = getBytes(block51);

  private static final String block52 =
"\" action='";
  private static final byte[] block52Bytes = getBytes(block52);

  private static final String block53 =
"' onsubmit='return false;'>\n\n\n";
  private static final byte[] block53Bytes = getBytes(block53);

  private static final String block54 =
"\n  <input type=hidden name=\"expr_name\" value=\"\">\n  <input type=hidden name=\"allow_save\" value=\"\">\n\n";
  private static final byte[] block54Bytes = getBytes(block54);

  /**
   * Starts the page's functions. "check_" is joined with the form name printed next, so the
   * validator is called check_expr_edit_form, and return_expr calls it by the same joined name.
   */
  private static final String block55 =
"\n\n</form>\n\n\n<script language='JavaScript'>\n\nfunction isHere()\n{\n    if (opener == null || opener.closed)\n        return false;\n    return true;\n}\n\nfunction check_";
  private static final byte[] block55Bytes = getBytes(block55);

  private static final String block56 =
"()\n{\n    var f = document.";
  private static final byte[] block56Bytes = getBytes(block56);

  /**
   * The allow_save value printed after this block sits inside a JavaScript string literal, which
   * is why _jspService escapes it with escapeJavaScript.
   */
  private static final String block57 =
";\n    var doit = f.doit.value;\n\n    f.allow_save.value = \"";
  private static final byte[] block57Bytes = getBytes(block57);

  private static final String block58 =
"\";\n\n    if (f.allow_save.value == \"y\")\n    {\n        f.expr_name.value = document.expression_name.expr_name.value;\n    }\n\n    var s = \"\";\n    s += checkText(f.";
  private static final byte[] block58Bytes = getBytes(block58);

  private static final String block59 =
",\n\t\t\"";
  private static final byte[] block59Bytes = getBytes(block59);

  private static final String block60 =
"\");\n\n    if (s == \"\")\n    {\n        return true;\n    }\n    showFormError(s);\n    return false;\n}\n\n\nfunction return_expr()\n{\n    f = document.";
  private static final byte[] block60Bytes = getBytes(block60);

  private static final String block61 =
";\n    var doit = f.doit.value;\n    if (check_";
  private static final byte[] block61Bytes = getBytes(block61);

  private static final String block62 =
"())\n        returnToParent(doit, f.";
  private static final byte[] block62Bytes = getBytes(block62);

  private static final String block63 =
".value);\n}\n\nfunction check_expr()\n{\n    f = document.";
  private static final byte[] block63Bytes = getBytes(block63);

  /**
   * check_expr sets doit to validate_obm_expr and submits, so the server compiles the script and
   * postLoad acts on the result. returnToParent does nothing but alert when the opener window is
   * gone.
   */
  private static final String block64 =
";\n    f.doit.value = \"validate_obm_expr\";\n    f.submit();\n    return true;\n}\n\nfunction returnToParent(doit, expression)\n{\n    if (!isHere())\n    \t// i18n_begin by Dana \n        //alert(WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        alert(EXPRESSION_EDITOR.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        // i18n_end\n    else\n    {\n\n";
  private static final byte[] block64Bytes = getBytes(block64);

  /**
   * Blocks 65 and 66 surround the allow_save value. When it is not "y", the expression goes back
   * to opener.postRes without a name; otherwise a name is required only if the save-with-name form
   * was used.
   */
  private static final String block65 =
"\n        if (\"";
  private static final byte[] block65Bytes = getBytes(block65);

  private static final String block66 =
"\" != \"y\")\n            opener.postRes(doit, expression, baseItemType, \"\");\n        else\n        {\n            if (document.expression_name.clicked.value == \"y\")\n            {\n                if (document.expression_name.expr_name.value == \"\")\n                    // i18n_begin by Dana\n                    //alert(CATEGORY_INFO_ENTER_NAME_FOR_EXPRESSION_JS);\n\t\t    alert(EXPRESSION_EDITOR.ENTER_NAME_FOR_EXPRESSION_JS);\t\n\t\t    // i18n_end\n                else\n                    opener.postRes(doit, expression, \"yes\", document.expression_name.expr_name.value);\n            }\n            else\n                opener.postRes(doit, expression, \"no\", \"\");\n        }\n\n";
  private static final byte[] block66Bytes = getBytes(block66);

  /**
   * Blocks 67 and 68 wrap the optional assignment back into the opener's field, followed by
   * self.close().
   */
  private static final String block67 =
"\n        ";
  private static final byte[] block67Bytes = getBytes(block67);

  private static final String block68 =
"\n        self.close();\n";
  private static final byte[] block68Bytes = getBytes(block68);

  private static final String block69 =
"\n    }\n}\n\n</script>\n\n";
  private static final byte[] block69Bytes = getBytes(block69);

  /**
   * Form for saving with a name. Its onsubmit sets clicked to y only around the return_expr call,
   * so returnToParent can tell the named-save submit from the plain button.
   */
  private static final String block70 =
"\n\n<form method=post name=expression_name action=''\n      onsubmit='document.expression_name.clicked.value=\"y\"; return_expr(); document.expression_name.clicked.value=\"n\"; return false;'>\n\n<table>\n  <tr valign='bottom'>\n    <td colspan=2>";
  private static final byte[] block70Bytes = getBytes(block70);

  private static final String block71 =
"</td>\n    <td><b><font size=+1>&nbsp;&nbsp;&nbsp;OR&nbsp;&nbsp;&nbsp;</font></b></td>\n    <td nowrap>\n      <b>Expression name:</b>\n      <input type=hidden name=\"clicked\" value=\"n\">\n      <input class=\"form\" type=text name=\"expr_name\" size=20 value='";
  private static final byte[] block71Bytes = getBytes(block71);

  private static final String block72 =
"'>\n    </td>\n    <td>\n      ";
  private static final byte[] block72Bytes = getBytes(block72);

  private static final String block73 =
"\n    </td>\n  </tr>\n</table>\n\n</form>\n\n";
  private static final byte[] block73Bytes = getBytes(block73);

  private static final String block74 =
"\n\n";
  private static final byte[] block74Bytes = getBytes(block74);

  /**
   * Closes the body; block 87 closes the html element, after the forward check in _jspService.
   */
  private static final String block75 =
"\n\n</body>\n";
  private static final byte[] block75Bytes = getBytes(block75);

  private static final String block76 =
"\n";
  private static final byte[] block76Bytes = getBytes(block76);

  private static final String block77 =
"\n";
  private static final byte[] block77Bytes = getBytes(block77);

  private static final String block78 =
"\n";
  private static final byte[] block78Bytes = getBytes(block78);

  private static final String block79 =
"\n";
  private static final byte[] block79Bytes = getBytes(block79);

  private static final String block80 =
"\n";
  private static final byte[] block80Bytes = getBytes(block80);

  private static final String block81 =
"\n";
  private static final byte[] block81Bytes = getBytes(block81);

  private static final String block82 =
"\n";
  private static final byte[] block82Bytes = getBytes(block82);

  private static final String block83 =
"\n\n";
  private static final byte[] block83Bytes = getBytes(block83);

  private static final String block84 =
"\n";
  private static final byte[] block84Bytes = getBytes(block84);

  private static final String block85 =
"\n";
  private static final byte[] block85Bytes = getBytes(block85);

  private static final String block86 =
"\n";
  private static final byte[] block86Bytes = getBytes(block86);

  private static final String block87 =
"\n</html>\n\n";
  private static final byte[] block87Bytes = getBytes(block87);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    // Local names match the standard JSP implicit objects (config, application, page, out,
    // session).
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = (Object)this;
    // Output is buffered (8192 chars, auto-flush), which allows the headers, the content type and
    // the forwards below to take effect after text has been written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext((Servlet)page, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter __originalOut = out;
    // getSession(true) creates a session when none exists, so the context lookup below always has
    // a session to work with.
    HttpSession session = request.getSession(true);
    try {
      // Blocks 0 to 34 are fixed text and newlines written before anything depends on the request.
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      writeText(response, out, block28, block28Bytes);
      writeText(response, out, block29, block29Bytes);
      writeText(response, out, block30, block30Bytes);
      writeText(response, out, block31, block31Bytes);
      writeText(response, out, block32, block32Bytes);
      writeText(response, out, block33, block33Bytes);
      writeText(response, out, block34, block34Bytes);
          // Set the Expires header to -1, Cache-Control :no-cache.
          response.setHeader("Pragma","no-cache");          
          response.setHeader("Expires","-1");      
          response.setHeader("Cache-Control","no-cache");
      writeText(response, out, block35, block35Bytes);
      writeText(response, out, block36, block36Bytes);
        // Headers and content type are set after blocks have been written; this works only while
        // the buffer has not yet been flushed to the client.
        response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
      writeText(response, out, block37, block37Bytes);
     // The context is stored per session under "ctx". The check is repeated inside the session
     // lock, so concurrent first requests in one session create and share a single context.
     AustinContext ctx = null; 
     ctx = (AustinContext) session.getAttribute("ctx");
     if (ctx == null) {
       synchronized (session) {
         ctx = (AustinContext) session.getAttribute("ctx");
         if (ctx == null) {
           ctx = new AustinContext();
           session.setAttribute("ctx", ctx);
         }
       }
     }
      writeText(response, out, block38, block38Bytes);
     // Every later parameter read goes through this wrapper rather than the raw request.
     HttpServletRequest req = new FuzaoRequest(request);
     String login = null;
     // The context is initialized from the request only when a trigo_login value comes back
     // non-null from checkString.
     if ((null !=  (login = StringUtils.checkString(req.getParameter("trigo_login"), null))) ) {
             ctx.initializeContextFromRequest(req);
        }
      // An invalid security context sends the user to the login page. The forward URL is cleared
      // when no login was given; otherwise the current URI and query string are kept for after
      // login.
      if (!(ctx.getSecurityContext().isValid())) {
     String redirectURL = null;
     if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == login) {
             // This redicts the user to enter_login when the subMenu is other than SECURE_INVOKER.
          redirectURL = null;
        }
      else {
             // Otherwise the current request is kept as the forward URL.
          redirectURL = req.getRequestURI() + "?" + req.getQueryString();
        }
          ctx.getGUIContext().setJSPForwardURL(redirectURL);
      writeText(response, out, block39, block39Bytes);
      // Discards everything buffered so far, so the login page is forwarded with a clean body.
      out.clear();
    
        pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(
            ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      
      // Returns before the inner try begins, so the performance log finally block below does not
      // run for this redirect.
      return;
  } try {
    // Registers the thread and starts the page timer. Access is denied unless the user holds the
    // "<pageId>__view" action or the page is one of the listed exempt pages; Austin-only pages
    // also need an Austin context. Pages whose id starts with "HELP_" are never marked invalid.
    com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); ctx.getPerfLog().reset(); ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); boolean noaccessflag = (subMenu
            != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) &&
                !(ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId( 
                  ctx.getPageId(subMenu) + "__view"))) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                  && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
                  && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                  && (subMenu !=
                com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT); boolean notaustinviewflag = ctx.getPageAustinOnlyFlag(subMenu)
            && !ctx.isAustin();  if ((noaccessflag || notaustinviewflag ) && (ctx.getPageId(subMenu).indexOf("HELP_") !=0 )) { ctx.setValid(false);} ctx.getGUIContext().setCurrentSubMenu(subMenu); ctx.getCompanyId();
      writeText(response, out, block41, block41Bytes);
      writeText(response, out, block42, block42Bytes);
      writeText(response, out, block43, block43Bytes);
      writeText(response, out, block44, block44Bytes);
      out.print(UtilBean.getHeadFont());
      writeText(response, out, block45, block45Bytes);
      out.print(ctx.getGUIContext().getLook().getStyleSheet());
      writeText(response, out, block46, block46Bytes);
      out.print(UtilBean.getAppFont(ctx));
      writeText(response, out, block47, block47Bytes);
      out.print(ctx.getGUIContext().getLook().getMainCellBackGround());
      writeText(response, out, block48, block48Bytes);
      // Button list printed at the end of the body. It is passed to the rule editor, and may be
      // replaced below depending on editor type and view mode.
      ButtonList bl = new ButtonList();
    ICatalog catalog = SessionBeanBasket.getCtg(ctx).getBean();
        // doit defaults to "-1". Only "view" makes the editor read-only, and "validate_obm_expr"
        // triggers compilation.
        String doit = StringUtils.checkString(req.getParameter("doit"), "-1");
        boolean isView = ("view".equals(doit));
                        
        String formName = "expr_edit_form";
        String elementName = "d_rule";
        
        Form f = new Form(ctx, formName);
        
        // The script comes from d_rule, then from the "script" parameter that getHiddenRequest
        // writes on resubmit, then "".
        String scr = StringUtils.checkString(req.getParameter(elementName),
            StringUtils.checkString(req.getParameter("script"), ""));
        
      // Code written between blocks 49 and 50 becomes the body of postLoad, so it runs once the
      // page has loaded.
      writeText(response, out, block49, block49Bytes);

        if ("validate_obm_expr".equals(doit))
        {
          // On success the page hands the editor field's current value straight back to the
          // opener; on failure it shows the localized invalid-script message.
          if (isObjectMapRuleValid(ctx, scr))
          {
            out.println("     returnToParent(\"\", document." + formName + "." + elementName + ".value);\n");
          }
          else
          {
            out.println("     showFormError(\"" + ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_SCRIPT).toString() + "\");\n");
          }
        }
        
      writeText(response, out, block50, block50Bytes);

      // the following variables must be initialized and passed-in, except for attrib_id/name
      int eSpecMapId = StringUtils.checkInt(req.getParameter("spec_map_id"), -1);
      // Ids default to -1 when missing. A spec_map_id of -1 means a new spec map is built from the
      // source and destination ids and map_type.
      int eSrcSpecId = StringUtils.checkInt(req.getParameter("src_spec_id"), -1);
      int eDstSpecId = StringUtils.checkInt(req.getParameter("dst_spec_id"), -1);
      int eSrcCtgId = StringUtils.checkInt(req.getParameter("src_ctg_id"), -1);
      int eDstCtgId = StringUtils.checkInt(req.getParameter("dst_ctg_id"), -1);
      String eMapType = StringUtils.checkString(req.getParameter("map_type"), "");
      String eExprName = StringUtils.checkString(req.getParameter("expr_name"), "-1");
      int eAttID = StringUtils.checkInt(req.getParameter("attrib_id"), -1);
      String eAttName = StringUtils.checkString(req.getParameter("attrib_name"), "?");
      
      // n.b., editorType implicitly determines what the rule is for (scriptlet, expression, etc.)
      String editorType = StringUtils.checkString(req.getParameter("editor_type"), "-1");
      
      // Stays empty and fills the help-topic argument of the expression editor.
      String eHelpTopicNum = "";

    String hidden_forms_request = "";
        
        // Dotted path to a field in the opener window. The editor reads its start value from that
        // field and, on return, writes the result back into it.
        String form_element_handle = StringUtils.checkString( req.getParameter( "form_element_handle" ), "" );
        

      writeText(response, out, block51, block51Bytes);
      out.print(formName);
      writeText(response, out, block52, block52Bytes);
      // The form posts back to this same page, found through subMenu.
      out.print(Tools.getURL(ctx, subMenu));
      writeText(response, out, block53, block53Bytes);

          // Expression editor: a one-row table holding the rule editor HTML, 20 rows high,
          // labelled with the session catalog and "[#s]", with no spec or attribute control.
          if (DynamicRuleTypeEnum.EXPRESSION_ENUM.db.equals(editorType))
          {
            // TBD: a few default args are used here.
            //
            TableBean ruleTable = new TableBean(null, ctx, subMenu, DynamicRuleTypeEnum.EXPRESSION_ENUM.toString(ctx), 1, null, null);
            
            ruleTable.addRow(new String[] { DynamicRuleTable.getHTML(
                ctx, /*ctx*/
                f,  /*form*/
                req, /*request*/                
                elementName, /*elementName*/
                20, /*numRows*/                
                catalog, /*catalog*/
                "[#s]", /*catalogLabel*/
                null, /*spec*/
                null, /*attribControlledBy*/
                DynamicRuleTypeEnum.getEnumFromDbName( editorType ), /*type*/
                scr, /*scr*/
                eAttName, /*attName*/
                eHelpTopicNum, /*eHelpTopicNum*/
                isView, /*isView*/
                bl /*bl*/
                ).toString() });

            out.println(ruleTable.displayTable());
          }
          else
          {
            ISpecMap specMap = null;
            ICatalog srcCtg = null, dstCtg = null;
            ISpec srcSpec = null, dstSpec = null;
            
            // Map type numbers 0 and 1 join two specs, 2 joins a spec to a catalog, 3 joins a
            // catalog to a spec and 4 joins two catalogs; any other type gets two new empty specs.
            if (-1 == eSpecMapId)
            {
              // No spec map id given: build a new spec map from the passed-in ids.
              switch (SpecMapType.getEnumFromDbName(eMapType).num)
              {
                case 0:
                case 1:
                  srcSpec = ctx.getCatalogMgr().getSpecById(eSrcSpecId);
                  dstSpec = ctx.getCatalogMgr().getSpecById(eDstSpecId);
                  specMap = ctx.getCatalogMgr().newSpecMap(eMapType, srcSpec, dstSpec);
                  break;
                  
                case 2:
                  srcSpec = ctx.getCatalogMgr().getSpecById(eSrcSpecId);
                  dstCtg = ctx.getCatalogMgr().getCatalogById(eDstCtgId);
                  specMap = ctx.getCatalogMgr().newSpecMap(eMapType, srcSpec, dstCtg);
                  break;

                case 3:
                  srcCtg = ctx.getCatalogMgr().getCatalogById(eSrcCtgId);
                  dstSpec = ctx.getCatalogMgr().getSpecById(eDstSpecId);
                  specMap = ctx.getCatalogMgr().newSpecMap(eMapType, srcCtg, dstSpec);
                  break;

                case 4:
                  srcCtg = ctx.getCatalogMgr().getCatalogById(eSrcCtgId);
                  dstCtg = ctx.getCatalogMgr().getCatalogById(eDstCtgId);
                  specMap = ctx.getCatalogMgr().newSpecMap(eMapType, srcCtg, dstCtg);
                  break;

                default: // Any other map type: use empty specs
                  srcSpec = ctx.getCatalogMgr().newSpec();           // Build an empty spec
                  IMutableSpec dummy_dst_spec = ctx.getCatalogMgr().newSpec();
                  specMap = ctx.getCatalogMgr().newSpecMap( eMapType, srcSpec, dummy_dst_spec);
              }
            }
            else
            {
              // Load the existing spec map.
              //
              specMap = ctx.getCatalogMgr().getSpecMapById(eSpecMapId);
            }
            
            // The spec map must be found or built, and attrib_id is required in this branch; a
            // missing one fails here before any lookup uses it.
            Assertion.failIfNot(null != specMap && -1 != eAttID);
            
            // Here, special processing is done in order to retrieve additional information needed.
            //
            dstSpec = null;
            // dstSpec is derived again from the spec map itself. For types 2 and 4 the destination
            // is a catalog, so the spec is looked up by attribute node id and the map's version.
            // Other types leave it null, and the assertion below fails.
            String eAttName2 = null;
            switch (specMap.getMapType().num)
            {
              case 0:
              case 1:
                srcSpec = specMap.getSrcObject().getSpec();
                dstSpec = specMap.getDstObject().getSpec();
                break;
                
              case 2:
                srcSpec = specMap.getSrcObject().getSpec();
                dstCtg = (ICatalog) specMap.getDstObject();
                dstSpec = ctx.getCatalogMgr().getSpecByNodeIdVersion(eAttID, specMap.getVersionId());
                break;

              case 3:
                srcCtg = (ICatalog) specMap.getSrcObject();
                dstSpec = specMap.getDstObject().getSpec();
                break;

              case 4:
                srcCtg = (ICatalog) specMap.getSrcObject();
                dstCtg = (ICatalog) specMap.getDstObject();
                dstSpec = ctx.getCatalogMgr().getSpecByNodeIdVersion(eAttID, specMap.getVersionId());
                break;
                
              default:
                // Not implemented.
                break;
            }
            Assertion.failIfNot(null != dstSpec);
            INode node = dstSpec.getINode(eAttID);
            Assertion.failIfNot(null != node);
            // Help text naming the destination attribute by its path, with quotes written as
            // &quot; because it ends up in HTML. For example a path a/b gives the script-context
            // name followed by [&quot;a/b&quot;].
            eAttName2 = ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db +
                "[&quot;" + node.getPath() + "&quot;]";
            // Cleared because the destination name is now carried by eAttName2; the editor call
            // below passes null for attName anyway.
            eAttName = "";
            
            // The following code determines if the rule is for additional fields on a FileSpec>File
            // whatever spec map, or if it is for a Spec>Catalog map, and should thus be evaluated
            // as an UserField, not a regular item attribute.
            //
            String valueToGet = ""; // format string used to construct the script for retrieving
                                    // a node with a given path; see below.
            if (SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(specMap.getType()) ||
                SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(specMap.getType()))
            {
                // "#s" marks where a node path goes. File-spec-to-catalog maps read attributes
                // from itemValidatedAttrs, while every other map reads them through
                // item.getCtgItemAttrib. Quotes are HTML entities because the template lands in
                // HTML.
                valueToGet = "itemValidatedAttrs[&quot;#s&quot;]";
            }
            else
            {
                valueToGet = "item.getCtgItemAttrib(&quot;#s&quot;)";
            }
 
            // Spec-map editor, 25 rows high. The script argument is empty because on load the
            // field is filled from the opener, and eAttName2 takes the help-topic slot.
            TableBean tbl = new TableBean(null, ctx, subMenu,
                DynamicRuleTypeEnum.getEnumFromDbName(editorType).toString(ctx), 1, null, null);
            
            tbl.addRow(new String[] { DynamicRuleTable.getHTML(
                ctx,
                f,  /*form*/
                req, /*request*/
                elementName, /*elementName*/
                25, /*numRows*/
                srcCtg, /*catalog*/
                valueToGet, /*catalogLabel*/
                srcSpec, /*spec*/
                valueToGet, /*attribControlledBy*/
                DynamicRuleTypeEnum.getEnumFromDbName(editorType), /*type*/
                "", /*scr*/
                null, /*attName*/
                eAttName2, /*eHelpTopicNum*/
                isView, /*isView*/
                bl /*bl*/
                ).toString() });
            
            out.println(tbl.displayTable());

            // Hidden copies of all parameters, with d_rule renamed to script, so the validate
            // submit keeps the map ids and carries the edited text.
            out.println(getHiddenRequest(req, elementName));
            
            // Except on the validation round trip, the editor field is filled on load from the
            // opener field named by form_element_handle. Each path segment is escaped by
            // toPropertyAccess.
            if (!"validate_obm_expr".equals(doit))
                out.println("<script>document." + formName + "." + elementName + ".value = " + toPropertyAccess("opener", form_element_handle) + ".value; </script>");
          }
        // The hidden expr_name and allow_save inputs are left out on the validation response.
        if (!("validate_obm_expr".equals(doit)))
        {
        
      writeText(response, out, block54, block54Bytes);

        }
        
      writeText(response, out, block55, block55Bytes);
      out.print(formName);
      writeText(response, out, block56, block56Bytes);
      out.print(formName);
      writeText(response, out, block57, block57Bytes);
      // allow_save defaults to "n" and is escaped because it lands inside a JavaScript string
      // literal.
      out.print(escapeJavaScript(StringUtils.checkString(req.getParameter("allow_save"), "n")));
      writeText(response, out, block58, block58Bytes);
      out.print(elementName);
      writeText(response, out, block59, block59Bytes);
      // Localized label that checkText receives for its error message.
      out.print(ctx.getMessage(ResourceList.ADMINISTRATION_INFO_CURRENT_EXPRESSION).toString());
      writeText(response, out, block60, block60Bytes);
      out.print(formName);
      writeText(response, out, block61, block61Bytes);
      out.print(formName);
      writeText(response, out, block62, block62Bytes);
      out.print(elementName);
      writeText(response, out, block63, block63Bytes);
      out.print(formName);
      writeText(response, out, block64, block64Bytes);

          // Expressions go back through opener.postRes with the save choice. Other editor types
          // assign the value into the opener field, when a handle was given, and close the window.
          if (DynamicRuleTypeEnum.EXPRESSION_ENUM.db.equals(editorType))
          {
            
      writeText(response, out, block65, block65Bytes);
      out.print(escapeJavaScript(StringUtils.checkString(req.getParameter("allow_save"), "n")));
      writeText(response, out, block66, block66Bytes);

          }
          else
          {
            
      writeText(response, out, block67, block67Bytes);
      // With an empty handle nothing is assigned back, and the window just closes.
      out.print(!"".equals(form_element_handle) ? toPropertyAccess("opener", form_element_handle) + ".value = expression;" : "");
      writeText(response, out, block68, block68Bytes);

          }
          
      writeText(response, out, block69, block69Bytes);

          // The save-with-name form appears only for expressions with allow_save equal to y; its
          // name field is pre-filled from expr_name.
          if (DynamicRuleTypeEnum.EXPRESSION_ENUM.db.equals(editorType) &&
              StringUtils.checkString(req.getParameter("allow_save"), "n").equals("y"))
          {
            
      writeText(response, out, block70, block70Bytes);
      out.print(UtilBean.getSubmitButtonJS(ctx,ctx.getMap( ResourceList.UTILS_MAP_TEMPORARY ),"onclick='return_expr(); return false'", true));
      writeText(response, out, block71, block71Bytes);
      // Escaped because it fills a single-quoted value attribute.
      out.print(escapeAttribute(StringUtils.checkString(req.getParameter("expr_name"), "")));
      writeText(response, out, block72, block72Bytes);
      out.print(UtilBean.getSubmitButton(ctx,ctx.getImage( ResourceList.COMMON_IMAGE_COMMIT_BUTTON ),ctx.getMessage(ResourceList.CATEGORY_INFO_SAVE_WITH_NAME).toString(), "expression_name", true,null));
      writeText(response, out, block73, block73Bytes);

          }
          else if (DynamicRuleTypeEnum.EXPRESSION_ENUM.db.equals(editorType))
          {
            // Expressions without naming get a fresh list holding a single Done button that calls
            // return_expr.
            bl = new ButtonList();
            bl.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getMap( ResourceList.UTILS_MAP_DONE), ctx.getMessage(ResourceList.CATALOG_INFO_RETURN_TO_MAIN_WINDOW).toString(), 
            "onclick='return_expr(); return false'", true, null));
          }
          else if (DynamicRuleTypeEnum.SCRIPTLET_ENUM.db.equals(editorType))
          {
            // In view mode the existing list is kept and the buttons are appended; otherwise the
            // list starts empty.
            if (!isView)
            {
              bl = new ButtonList();
            }
            // Done goes through check_expr, so a scriptlet is compiled on the server before it is
            // returned; the second button only closes the window.
            bl.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getMap( ResourceList.UTILS_MAP_DONE), ctx.getMessage(ResourceList.CATALOG_INFO_RETURN_TO_MAIN_WINDOW).toString(), "onclick='check_expr(); return false'", true, null));
            bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap( ResourceList.COMMON_MAP_CLOSE_WINDOW), ctx.getMessage(ResourceList.CATALOG_INFO_RETURN_TO_MAIN_WINDOW).toString(), "onclick='self.close(); return false'", true, null));
          }
          
      writeText(response, out, block74, block74Bytes);
      // The button list is printed through its string form.
      out.print(bl);
      writeText(response, out, block75, block75Bytes);
      writeText(response, out, block76, block76Bytes);
      writeText(response, out, block77, block77Bytes);
      writeText(response, out, block78, block78Bytes);
      writeText(response, out, block79, block79Bytes);
      writeText(response, out, block80, block80Bytes);
      writeText(response, out, block81, block81Bytes);
      writeText(response, out, block82, block82Bytes);
      writeText(response, out, block83, block83Bytes);
      writeText(response, out, block84, block84Bytes);
 } catch  (java.lang.Throwable exception) {
                  // Any failure in the page body is turned into a script that sends the top window
                  // to the static error page.
                  StringBuffer buf = new StringBuffer();
                  buf.append("<script language=\"JavaScript\">\n");
                  buf.append("top.document.location.href = \"");
                  buf.append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR));
                  buf.append("\"\n");
                  buf.append("</script>\n");
                  String errorhandler = buf.toString();
                  try {
                         // Only throwables other than AustinException are logged here.
                         if (!(exception instanceof com.ibm.ccd.common.error.AustinException)) {
                              Logger.getLogger("jsp.footer").error("Not an AustinException", exception);
                          }
                        // When the exception_visible setting is "true" and the context is Austin,
                        // the redirect is replaced by a stack trace display.
                        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                                   CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
                                   PrintWriter pw = new PrintWriter(charArrayWriter);
                                   exception.printStackTrace(pw);
                                   errorhandler = UtilBean.showError(ctx, charArrayWriter.toString());  
                                   pw.close();
                          }
                   }
                    catch (Throwable  t) {
                    
                  } finally {
                        // Written in the finally block, so the error output is sent even when
                        // logging or building the trace itself fails; that failure is ignored.
                        out.println(errorhandler);
                   }             
            } finally {
                 // Runs on success and on failure: the page's database state is cleaned up, then
                 // the performance log is ended, dumped and committed in its own transaction. Any
                 // error rolls back, the context is cleaned up again, and the thread is
                 // unregistered.
                 try
                 {
               // Write the performance log; roll back if that fails.
                      ctx.getDBContext().cleanUp();
                      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                      ctx.getDBContext().useTransaction();
                      ctx.getPerfLog().dump();
                      ctx.getDBContext().commit();
                 }
                 catch (Throwable t) {
                      ctx.getDBContext().rollback();
                      t.printStackTrace();
                      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                 }
                 finally {
                       ctx.getDBContext().cleanUp();    
                 }
                       FuzaoThread.unregisterThread();  
               }
         

          // A forward URL set during the page takes priority over the rest of the output. Its
          // parameters are appended as a query string, the first with "?" and the rest with "&".
          if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
          
                String fwdParamsStr =""; 
                StringBuffer fwdParams = new StringBuffer(fwdParamsStr);
                HashMap htbl = ctx.getGUIContext().getJSPForwardParams();
                // Example: parameters a=1 and b=2 give "?a=1&b=2"; HashMap iteration order decides
                // which comes first. Names and values are appended without encoding.
                if( null != htbl && htbl.size() > 0 ) {
    							int j = 0;
    							Set set = htbl.entrySet();
    							Iterator i = set.iterator();
   								while( i.hasNext() ) {
    									Map.Entry entries = (Map.Entry)i.next();
    									String fwdParamName = (String)entries.getKey();
    									String fwdParamValue = (String)entries.getValue();
    									if ( j == 0 )
    										fwdParams.append( "?"+fwdParamName+"="+fwdParamValue +"");
    										else
    											fwdParams.append( "&"+fwdParamName+"="+fwdParamValue +"");
    									j++;
    							}
                }
                
                // The UTF-8 bytes are read back as ISO8859-1, so each byte becomes one char of the
                // URL string.
                String fwdToURL = ctx.getGUIContext().getJSPForwardURL() + new String(fwdParams.toString().getBytes("UTF-8"), "ISO8859-1");
                // Clearing the URL before forwarding stops a later page from repeating this
                // forward; the buffered body is also discarded.
                ctx.getGUIContext().setJSPForwardURL(null); 
                out.clear();
          
                pageContext.forward( fwdToURL  );
          return;
          }
          
      // The closing blocks are only written when no forward took place.
      writeText(response, out, block85, block85Bytes);
      writeText(response, out, block86, block86Bytes);
      writeText(response, out, block87, block87Bytes);
    } catch( Throwable throwable ) {
        // Pops any nested body writers until the original writer is current again, then hands the
        // throwable to the WebLogic page context for error handling.
        while( out != null && out != __originalOut) {
            out = pageContext.popBody();
        }
        ((PageContextImpl)pageContext).handlePageException(throwable);
    }
  }
}
