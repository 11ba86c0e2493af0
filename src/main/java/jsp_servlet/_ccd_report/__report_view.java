/*
 * Serves a stored report as plain text. It writes a fixed comment block, then gets or creates the
 * per-session context. Next it looks up the report named by the report_id parameter, runs it in
 * its own committed transaction, and streams each resulting document's content to the response
 * inside a second transaction. Static text goes out as pre-encoded bytes or as a string, depending
 * on the response charset. The stale checks let the container tell whether the page source has
 * changed.
 */
package jsp_servlet._ccd_report;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;

/**
 * The jsp file generates the report content
 */
public final class __report_view extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page identifier from ResourceList; it is static and not final, so it is shared by every
     * instance and any write to it would be seen by all requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_REPORT_VIEW;

    static final String cvsHeader="$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/report/jsp/report_view.jsp#1 $";

    static final String cvsTagName="$Name:  $";







    /**
     * Casts the servlet context to a StaleChecker and reports true when the page resource differs
     * from the recorded timestamp and settings, so the container can reload the page.
     */
    public boolean _isStale() {
         weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
         Object[] __depends = null;
         long __lastModified = 0L;
             if (sc.isResourceStale("/ccd_report/report_view.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
                 return true;
        return false;
    }

    /**
     * Static form of the same test for callers that already hold a StaleChecker; it uses the same
     * arguments so both forms give the same answer.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
         Object[] __depends = null;
         long __lastModified = 0L;
             if (sc.isResourceStale("/ccd_report/report_view.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
                 return true;
        return false;
    }
    /**
     * Takes the byte path only while encoding at class load succeeded and the response charset is
     * one of the Latin-1 or ASCII names; otherwise the writer encodes the string itself.
     */
    private static void _writeText(final javax.servlet.ServletResponse response, final javax.servlet.jsp.JspWriter out, final String text, final byte[] bytes) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
        else out.print(text);
    }
    /**
     * Any charset not listed counts as changed, including a null charset; for example UTF-8
     * returns true, so the text is printed rather than written as bytes.
     */
    private static boolean _hasEncodingChanged(final javax.servlet.ServletResponse response) {
        final String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||  "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        else if ("ISO8859_1".equals(encoding)) return false;
        else return true;
    }
    /**
     * On an unsupported encoding, this clears the shared flag so every later write uses print
     * instead of the null byte array it returns.
     */
    private static byte[] _getBytes(final String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Declared before the byte arrays so its true initializer runs first; a failure in _getBytes
     * during their initialization can then set it to false without being overwritten.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Comment block written at the start of every response, ahead of the report text.
     */
    private static final String _wl_block0 ="<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0 );



    private static final String  _wl_block1 ="\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1);

    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        final javax.servlet.ServletConfig config = this.getServletConfig();
        final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        final javax.servlet.ServletContext application = config.getServletContext();
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter out = null;
        final javax.servlet.jsp.JspWriter _originalOut;
        javax.servlet.jsp.PageContext pageContext = null;
        // Buffered at 8192 characters with autoflush, so the short header stays in the buffer and
        // the later setContentType can still take effect.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        _originalOut = out;
        // Creates a session when none exists, so the context lookup below always has a session to
        // read.
        final javax.servlet.http.HttpSession session = request.getSession(true);

        try {
                // Write content before first jsp_get_bean/scriptlet/expression/taglib
                _writeText(response, out, _wl_block0, _wl_block0Bytes);

                // Double-checked under the session lock, so concurrent requests in one session end
                // up sharing a single context object.
                AustinContext gGlobalContext = (AustinContext) session.getAttribute("ctx");
                if (gGlobalContext == null) {
                        synchronized (session) {
                                gGlobalContext = (AustinContext) session.getAttribute("ctx");
                                if (gGlobalContext == null) {
                                        gGlobalContext = new AustinContext();
                                        session.setAttribute("ctx", gGlobalContext);
                                }
                        }
                }

                
                // Every Throwable from the report path is caught and printed here, so a failing
                // report yields only the header and trailing newline instead of an error page.
                try
                {
                    //Register the JSP
                    FuzaoThread.registerJSP("report_view.jsp");
                    IReport rpt;
                    // The raw parameter goes through Checks before it is used as a report id.
                    int reportInstanceId =
                    Checks.checkReportInstanceId((new FuzaoRequest(request)).getParameter("report_id"));
                    rpt = gGlobalContext.getReportMgr().getReportById(reportInstanceId);
                    // An unknown id writes no report content, and no transaction is opened.
                    if(null != rpt)
                    {
                        // Generation runs in its own transaction and is committed before any
                        // content is read back.
                        gGlobalContext.getDBContext().useTransaction();
                        IDoc[] docs=rpt.generate(null);
                        gGlobalContext.getDBContext().commit();
                        
                        //Flush out most recent data out to the client
                        gGlobalContext.getDBContext().useTransaction();
                        if(null != docs && docs.length > 0)
                        {
                          for(int i=0 ; i < docs.length; i++)
                          {
                            IDoc doc = docs[i];
                            // Only the first document sets the content type; its charset attribute
                            // is checked with Const.CHARSET_VALUE passed as the default, and later
                            // documents' charsets are ignored.
                            if(0 == i)
                            {
                                String charset=StringUtils.checkString(doc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db),Const.CHARSET_VALUE);
                                response.setContentType("text/plain; charset="+charset);
                            }
                            // Each document writes its content directly into the page writer, in
                            // array order.
                            doc.getContent(out);

                          }

                        }
                      gGlobalContext.getDBContext().commit();
                    }
                
                }
                catch(Throwable t)
                {
                    // The error goes only to the server's standard error stream; the response
                    // still completes normally.
                    t.printStackTrace();
                }
                finally
                {
                    // Runs on success and failure alike, so the thread is always unregistered
                    // after registerJSP.
                    FuzaoThread.unregisterThread();
                }

        	
                 // Passes a literal equal to _wl_block1, so the byte and string paths write the
                 // same newline.
                 _writeText(response, out, "\n", _wl_block1Bytes);
    
        } catch (java.lang.Throwable t) {
            while (out != null && out != _originalOut) out = pageContext.popBody();
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException( t);
        }
    }

}
