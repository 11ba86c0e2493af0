/*
 * Emits a small JavaScript program that defines attributegroup(), a function that sets ten
 * properties to localized messages and returns this, and then stores its result in the global
 * variable ATTRIBUTEGROUP. Fixed pieces of script text are held as strings and encoded to UTF-8
 * bytes once, in static initializers, when the class loads. On each request the pieces are written
 * in order through writeText, which either sends the ready bytes or prints the string. Between the
 * pieces it prints each message, looked up from a context object kept in the HTTP session. The
 * staleness methods ask the servlet context's checker whether the JSP source at the given path has
 * changed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

/**
 * Serves the localized attribute group messages as a JavaScript include.
 */
public final class __AttributeGroup_js_include extends JspBase implements StaleIndicator
{

  // True when the source JSP has changed since this class was compiled.
  private static boolean _isStale(StaleChecker _context) {
    // Passes the JSP path and the timestamp, version and time zone recorded with this class to the
    // checker. The checker makes the decision, so the result follows its rules, not logic in this
    // class.
    return _context.isResourceStale(
        "/js/includefiles/js/AttributeGroup_js_include.jsp",
        1182480539000l,  "8.1.2.0", "America/Los_Angeles");
  }

  /**
   * Instance form of the check. It casts the servlet context to StaleChecker, so a context that
   * does not implement that type throws ClassCastException here.
   */
  public boolean _isStale() {
    StaleChecker _context = (StaleChecker)getServletConfig().getServletContext();
    return _isStale(_context);
  }

  /**
   * Static entry point that needs no servlet instance and runs the same check as the instance
   * method.
   */
  public static boolean _staticIsStale(StaleChecker context)
  {
    return _isStale(context);
  }



  /**
   * Shared by all static initializers below and cleared by any one whose encoding fails. Once it
   * is false, writeText prints strings instead of bytes for every block on every request, not only
   * for the block that failed.
   */
  private static boolean _encodedBytesOk = true;
  /**
   * Charset used to pre-encode every block. In hasEncodingChanged it is also the exact string the
   * response encoding must match before the bytes are used.
   */
  private static final String _originalEncoding = "UTF-8";
  /**
   * The blocks are the fixed text of the output in the order it is written. Blocks 0 to 9 hold
   * only newlines, and each string is paired with a byte array holding the same text.
   */
  private static final String _block0 
    = "\n";
  private static final byte[] _block0Bytes;
  static {
    byte[] result = null;
    try {
      // If the charset were unsupported, the array would stay null. writeText never reads it in
      // that case, because it tests the flag first.
      result = _block0.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block0Bytes = result;
  }
  private static final String _block1 
    = "\n";
  private static final byte[] _block1Bytes;
  static {
    byte[] result = null;
    try {
      result = _block1.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block1Bytes = result;
  }
  private static final String _block2 
    = "\n";
  private static final byte[] _block2Bytes;
  static {
    byte[] result = null;
    try {
      result = _block2.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block2Bytes = result;
  }
  private static final String _block3 
    = "\n";
  private static final byte[] _block3Bytes;
  static {
    byte[] result = null;
    try {
      result = _block3.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block3Bytes = result;
  }
  private static final String _block4 
    = "\n";
  private static final byte[] _block4Bytes;
  static {
    byte[] result = null;
    try {
      result = _block4.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block4Bytes = result;
  }
  private static final String _block5 
    = "\n";
  private static final byte[] _block5Bytes;
  static {
    byte[] result = null;
    try {
      result = _block5.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block5Bytes = result;
  }
  private static final String _block6 
    = "\n";
  private static final byte[] _block6Bytes;
  static {
    byte[] result = null;
    try {
      result = _block6.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block6Bytes = result;
  }
  private static final String _block7 
    = "\n\n\n";
  private static final byte[] _block7Bytes;
  static {
    byte[] result = null;
    try {
      result = _block7.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block7Bytes = result;
  }
  private static final String _block8 
    = "\n\n";
  private static final byte[] _block8Bytes;
  static {
    byte[] result = null;
    try {
      result = _block8.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block8Bytes = result;
  }
  private static final String _block9 
    = "\n";
  private static final byte[] _block9Bytes;
  static {
    byte[] result = null;
    try {
      result = _block9.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block9Bytes = result;
  }
  /**
   * Opens the function and the first string literal. The message printed after this block is the
   * body of that literal, and the next block closes it with a quote and semicolon before opening
   * the next property.
   */
  private static final String _block10 
    = "\n\nfunction attributegroup()\n{\n  this.ATTRIBUTE_PICKER_JS = \"";
  private static final byte[] _block10Bytes;
  static {
    byte[] result = null;
    try {
      result = _block10.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block10Bytes = result;
  }
  private static final String _block11 
    = "\";\n  this.ADDING_ATTRIBUTES_TO_COLLECTION_JS = \"";
  private static final byte[] _block11Bytes;
  static {
    byte[] result = null;
    try {
      result = _block11.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block11Bytes = result;
  }
  private static final String _block12 
    = "\";\n  this.DELETING_ATTRIBUTES_FROM_COLLECTION_JS = \"";
  private static final byte[] _block12Bytes;
  static {
    byte[] result = null;
    try {
      result = _block12.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block12Bytes = result;
  }
  private static final String _block13 
    = "\";\n  this.SPECS_IN_COLLECTION_JS = \"";
  private static final byte[] _block13Bytes;
  static {
    byte[] result = null;
    try {
      result = _block13.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block13Bytes = result;
  }
  private static final String _block14 
    = "\";\n  this.REMOVE_SELECTED_SPECS_JS = \"";
  private static final byte[] _block14Bytes;
  static {
    byte[] result = null;
    try {
      result = _block14.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block14Bytes = result;
  }
  private static final String _block15 
    = "\";\n  this.REMOVE_SELECTED_JS = \"";
  private static final byte[] _block15Bytes;
  static {
    byte[] result = null;
    try {
      result = _block15.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block15Bytes = result;
  }
  private static final String _block16 
    = "\";\n  this.ATTRIBUTES_IN_COLLECTION_FOR_SPEC_JS = \"";
  private static final byte[] _block16Bytes;
  static {
    byte[] result = null;
    try {
      result = _block16.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block16Bytes = result;
  }
  private static final String _block17 
    = "\";\n  this.REMOVE_SELECTED_ATTRIBUTES_JS = \"";
  private static final byte[] _block17Bytes;
  static {
    byte[] result = null;
    try {
      result = _block17.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block17Bytes = result;
  }
  private static final String _block18 
    = "\";\n  this.REMOVE_ALL_JS = \"";
  private static final byte[] _block18Bytes;
  static {
    byte[] result = null;
    try {
      result = _block18.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block18Bytes = result;
  }
  private static final String _block19 
    = "\";\n  this.VIEW_ATTRIBUTES_IN_SPEC_JS = \"";
  private static final byte[] _block19Bytes;
  static {
    byte[] result = null;
    try {
      result = _block19.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block19Bytes = result;
  }
  /**
   * Closes the last literal and the function body, then calls attributegroup() once so that
   * ATTRIBUTEGROUP holds the object it returns.
   */
  private static final String _block20 
    = "\";\n  return this;\n}\n\nvar  ATTRIBUTEGROUP = attributegroup();\n\n";
  private static final byte[] _block20Bytes;
  static {
    byte[] result = null;
    try {
      result = _block20.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException e) {
       _encodedBytesOk = false;
    }
    _block20Bytes = result;
  }

  /**
   * Writes one fixed block. The pre-encoded bytes go straight to the writer only while every block
   * encoded and the response charset still matches. Otherwise the string is printed and the writer
   * encodes it. The byte path casts the writer to ByteWriter.
   */
  private static void writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
    if (_encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)out).write(b, s);
    } else {
      out.print(s);
    }
  }

  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    // Exact, case-sensitive comparison. An encoding reported as "UTF8" or "utf-8", or a null
    // encoding, counts as changed and takes the print path.
    if (_originalEncoding.equals(encoding)) return false;
    return true;
  }

  /**
   * Builds the script for each request. Any Throwable raised while producing output is caught
   * below and handed to the page context, not thrown from this method.
   */
  public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
  {
    // Creates a page context with a session and an auto-flushing 8192-byte buffer. Only a few
    // newlines are written before the cache header is set, so with this buffer the response is
    // still uncommitted when the header is added.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type",  "text/html; charset=UTF8");
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if none exists, because the message context is stored in it.
    HttpSession session = request.getSession(true);
    AustinContext ctx = null;

    try{
        response.setContentType("text/html;charset=UTF8");  
        writeText(response, out, _block0, _block0Bytes);
        writeText(response, out, _block1, _block1Bytes);
        writeText(response, out, _block2, _block2Bytes);
        writeText(response, out, _block3, _block3Bytes);
        writeText(response, out, _block4, _block4Bytes);
        writeText(response, out, _block5, _block5Bytes);
        writeText(response, out, _block6, _block6Bytes);
        writeText(response, out, _block7, _block7Bytes);
        writeText(response, out, _block8, _block8Bytes);
        // The cache header is sent only when the setting differs from the default "0". For
        // example, a value of 3600 gives "max-age=3600, must-revalidate". The setting is read
        // twice, once for the test and once for the header value.
        if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
          response.setHeader("Cache-Control",
            "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
        }
      writeText(response, out, _block9, _block9Bytes);

			// The usual case reads the attribute without locking. On a miss, the check is repeated
			// while holding the session object's lock. Two requests that share that object and
			// both miss therefore create and store only one context.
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

        // From here on the output alternates: a fixed block, then one message. Each block ends by
        // opening a literal that the next printed message fills.
        writeText(response, out, _block10, _block10Bytes);
        // Each message is fetched from the session context, turned into a string and passed
        // through StringUtils.escapeForJS before printing, because it lands inside a double-quoted
        // script literal. If getMessage returned null, toString would throw NullPointerException,
        // which goes to the catch block.
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_ATTRIBUTE_PICKER).toString()));
        writeText(response, out, _block11, _block11Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_ADDING_ATTRIBUTES_TO_COLLECTION).toString()));
        writeText(response, out, _block12, _block12Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_DELETING_ATTRIBUTES_FROM_COLLECTION).toString()));
        writeText(response, out, _block13, _block13Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_SPECS_IN_COLLECTION).toString()));
        writeText(response, out, _block14, _block14Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_SPECS).toString()));
        writeText(response, out, _block15, _block15Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED).toString()));
        writeText(response, out, _block16, _block16Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_ATTRIBUTES_IN_COLLECTION_FOR_SPEC).toString()));
        writeText(response, out, _block17, _block17Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_REMOVE_SELECTED_ATTRIBUTES).toString()));
        writeText(response, out, _block18, _block18Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_REMOVE_ALL).toString()));
        writeText(response, out, _block19, _block19Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.ATTRIBUTE_JAVASCRIPT_VIEW_ATTRIBUTES_IN_SPEC).toString()));
        // Must be the last write, because this block closes the function and defines the global
        // variable.
        writeText(response, out, _block20, _block20Bytes);

    } catch (Throwable e) {
      // Unwinds any pushed body writers back to the page's own writer, then passes the throwable
      // to the page context's exception handling.
      while (out != null && out != _originalOut) { out = pageContext.popBody(); }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
