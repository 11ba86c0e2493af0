/*
 * Sends one document-store document, chosen by the docstore_selected_path request parameter, back
 * to the browser after a permission check. _jspService takes the session's AustinContext, creating
 * it if needed, and opens a database transaction. It loads the document and allows access only
 * when the user passes both the document's pipe-separated user-id list and the security context's
 * view check for the document's object group. Files ending in .XLS are copied to a temp directory
 * and streamed as an attachment, other text-like files go straight to the page writer, and files
 * with listed binary extensions or from a binary feed are copied to the temp directory for a
 * script redirect. The remaining static methods answer staleness checks and decide whether text
 * may be written as pre-encoded ISO8859_1 bytes.
 */
package jsp_servlet._ccd_docstore;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.FileInputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final
class __adm_view_document_content extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
   /**
    * Page id given to ctx.getPageURL when the request thread registers; it is static, so every
    * instance shares it.
    */
   static int subMenu = ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT;
   static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/docstore/jsp/adm_view_document_content.jsp#7 $";
   static final String cvsTagName = "$Name:  $";

  /**
   * Returns true when the servlet context, used as a StaleChecker, reports the named resource as
   * changed relative to the stored lastModified_ value.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = 
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().
	  getServletContext();
    byte[] context = null;
    long lastModified_;

    
    lastModified_ = 1182479473000L;
    if (checker.isResourceStale("/ccd_docstore/adm_view_document_content.jsp", lastModified_, "8.1.2.0", "America/Los_Angeles")) { return true; }
    return false;
  }

  /**
   * Runs the same check as _isStale, but takes the checker as an argument so no instance is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    byte[] context = null;
    long lastModified_;

    
    lastModified_ = 1182479473000L;
    if (checker.isResourceStale("/ccd_docstore/adm_view_document_content.jsp", lastModified_, "8.1.2.0", "America/Los_Angeles")) { return true; }
    return false;
  }

  /**
   * Static flag shared by all requests; _getBytes clears it when ISO8859_1 is unsupported, after
   * which _writeText always prints plain text.
   */
  private static boolean _WL_ENCODED_BYTES_OK =  true ;
  private static final String _WL_ORIGINAL_ENCODING =  "ISO8859_1" ;
  private static void _writeText(javax.servlet.ServletResponse res,
                                 javax.servlet.jsp.JspWriter out,
                                 String clearText,
                                 byte[] encodedBytes) 
    throws java.io.IOException    {
    // Pre-encoded bytes are correct only while the response charset is one of the
    // ISO8859_1-compatible names; otherwise the writer encodes clearText itself.
    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(res)) {
       ((weblogic.servlet.jsp.ByteWriter) out).write(encodedBytes, clearText);
    } else {
       out.print(clearText);
    }
  }
  /**
   * Because the original encoding is ISO8859_1, the result is false for the four listed names and
   * true for anything else: UTF-8 fails the first test, reaches the second branch and gives
   * !"ISO8859_1".equals("UTF-8"), which is true; a null charset also gives true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String currentChar = res.getCharacterEncoding();
    if (        "ISO-8859-1" .equals(currentChar) ||
                "Cp1252" .equals(currentChar) ||
                "ISO8859_1" .equals(currentChar) ||
                "ASCII" .equals(currentChar) )
    {
      
      return  false ;
    } else if        ((        "ISO8859_1" .equals(_WL_ORIGINAL_ENCODING)))    {
      return ! _WL_ORIGINAL_ENCODING.equals(currentChar);

    } else {
      return true;
    }
  }
  /**
   * Returns null and permanently disables the byte path if the JVM cannot encode ISO8859_1.
   */
  private static byte[] _getBytes(String strCharacter) {
     try {
        return strCharacter.getBytes("ISO8859_1"); 
     } catch (java.io.UnsupportedEncodingException uex) {
         _WL_ENCODED_BYTES_OK =  false ;
         return null; 
     }
  }

  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    Throwable pageException = null;

    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Page context with an 8192-byte buffer, autoflush on and a session required; getSession(true)
    // creates a session when none exists.
    pageContext = _jspxFactory.getPageContext(this, request,  response, null, true, 8192, true);
    out = pageContext.getOut();
    _originalOut = out;
    session = request.getSession(true);

    try {
    
      
AustinContext ctx = (AustinContext) session.getAttribute("ctx");

// The context is re-read inside the session lock so two concurrent first requests of one session
// cannot each create and store their own AustinContext.
if(ctx == null)
{
    synchronized (session){
        ctx = (AustinContext) session.getAttribute("ctx");
        if(ctx == null)
        {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}

  try
  {
      // Registers the thread under this page's URL; the finally below unregisters it on every
      // path, including exceptions.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

      HttpServletRequest  fuzReq = new FuzaoRequest(request);

      // "/" is the fallback handed to checkString for a missing parameter, and entity escapes are
      // undone before the path is looked up.
      String path = StringUtils.unescapeEntities(StringUtils.checkString(fuzReq.getParameter("docstore_selected_path"),"/"));

      boolean validAccess  = true;
      // Both the allowed and the denied branch commit this transaction; the catch below does not.
      ctx.getDBContext().useTransaction();    
      // If no document is found here, the next line's attribute call fails and the catch prints
      // the retrieval-error message.
      IDoc doc = ctx.getDocStoreMgr().get(path);

      String docPermissionEnum = doc.getAttribute(DocAttrsEnum.DOCUMENT_PERMISSION_ENUM);
      // A null or empty list, or ctx.isAustin() being true, leaves validAccess true. Otherwise the
      // user id must equal one whole token: for the list 12|40, user 40 matches the second token,
      // while user 4 matches none.
      if(docPermissionEnum != null && !ctx.isAustin() && !"".equals(docPermissionEnum)){
          validAccess = false;        
          AustinTokenizer tokenizer = new AustinTokenizer(docPermissionEnum,'|');
          int loginId = ctx.getSecurityContext().getUserId();
          while(!validAccess && tokenizer.hasMoreTokens())
          {
              String sVal = tokenizer.nextToken();
              if( Integer.toString(loginId).equals(sVal))
                  validAccess = true;
          }
      }
      int objGroupId = doc.getObjectGroupId();
      // The object-group view permission is required in every case, even after a token match.
      validAccess = validAccess && (ctx.getSecurityContext().hasAccess( ObjectActionInfo.DocStore__view_files, objGroupId ));
      
      if (validAccess)
      {
          // "-1" marks a missing content type, and the charset falls back to Const.CHARSET_VALUE.
          String type = StringUtils.checkString(doc.getAttribute(DocAttrsEnum.CONTENT_TYPE_ENUM.db), "-1");
          String charset = StringUtils.checkString(doc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
          int companyId = ctx.getSecurityContext().getCompanyId();
          // A FEED_ID of -1, the fallback given to checkInt, skips the feed lookup, so feedType
          // stays empty and cannot match the binary feed type.
          int feedId = StringUtils.checkInt(doc.getAttribute("FEED_ID"),-1);
          String feedType = "";
          
          if(feedId != -1)
          {        
              feedType = StringUtils.checkString(Feed.getFeedTypeById(ctx,companyId,feedId),"");
          }

          // Upper-cases the last path element so the extension tests ignore case: report.Pdf
          // becomes REPORT.PDF.
          String uFileName = StringUtils.getNameFromPath(doc.getPath()).toUpperCase();
           
          // A listed extension or a binary feed sends the file to the redirect branch. A name
          // shorter than four characters makes the substring call there throw, which ends in the
          // retrieval-error message.
          if (!uFileName.endsWith(".BMP") && 
              !uFileName.endsWith(".DOC") &&     
              !uFileName.endsWith(".EPS") && 
              !uFileName.endsWith(".GIF") &&
              !uFileName.endsWith(".JPEG") && 
              !uFileName.endsWith(".JPG") && 
              !uFileName.endsWith(".PDF") && 
              !uFileName.endsWith(".PPT") && 
              !uFileName.endsWith(".TIF") &&
              !uFileName.endsWith(".TIFF") && 
              !uFileName.endsWith(".ZIP") &&
              !feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db))
          {
              // .XLS is not in the binary list, so it is tested inside the text branch and
              // streamed as a download.
              if(uFileName.endsWith(".XLS"))
              {
                  // Copies the document under an escaped name into the company's temp directory,
                  // then reads that copy back as the response body.
                  String tmppFilePath = FileUtils.getDirOffSupplierBase(ctx, companyId, DirectoriesEnum.TMP_DIR_ENUM.str);
                  String pFileName    = StringUtils.escapeFileName(uFileName);
                  ctx.getDocStoreMgr().download(doc, tmppFilePath + pFileName);
                  String tmppFilePathWeb = FileUtils.getWebDirOffSupplierBase(ctx, companyId, DirectoriesEnum.TMP_DIR_ENUM.str) +  pFileName;
                  java.io.File jFile = new java.io.File(tmppFilePath+pFileName);
                  response.setContentType("application/vnd.ms-excel");
                  // The attachment disposition makes the browser save the file as pFileName
                  // instead of displaying it.
                  response.setHeader( "Content-Disposition", "attachment; filename=\"" + pFileName + "\"" ) ;
                  java.io.InputStream is = new FileInputStream(jFile);
                  ServletOutputStream os = response.getOutputStream();
                  // Any non-negative start value makes the loop run at least once; read returns -1
                  // at end of file, which stops it without writing.
                  int c = 256;
                  try
                  {
                      while (c >= 0)
                      {
                          c = is.read();
                          if (c >= 0)
                              os.write(c);
                      }
                  }
                  catch (java.io.IOException ioe)
                  {
                      ioe.printStackTrace();
                      // The error text goes to the page writer, even though part of the file may
                      // already be on the output stream.
                      out.println( ctx.getMessage(ResourceList.DOCSTORE_ERROR_ERROR_RETRIEVING_FILE).toString() );
                  }
                  finally
                  {
                      // The temp copy is removed once sent, so each request downloads afresh; the
                      // thread is unregistered here and again by the outer finally.
                      os.flush();
                      if(null != is)
                      {
                          is.close();            
                      }
                      if(null != jFile && jFile.exists())
                      {
                          jFile.delete();            
                      }
                      FuzaoThread.unregisterThread();    
                  }
              }
              else
              {
                  // Text goes through the JSP writer, so the charset set here governs how it is
                  // encoded; a missing type is served as text/plain.
                  if (!type.equals("-1"))
                  {
                      response.setContentType(type + "; charset=" + charset);
                      doc.getContent(out);
                  }
                  else
                  {
                      response.setContentType("text/plain; charset=" + charset);
                      doc.getContent(out);
                  }
              }
          }
          else
          {
              // binary files are copied to the temp dir and the browser is redirected to them
              String ext = uFileName.substring(uFileName.length() - 4);
              String tmppFilePath = FileUtils.getDirOffSupplierBase(ctx, companyId, DirectoriesEnum.TMP_DIR_ENUM.str);
              String pFileName    = StringUtils.escapeFileName(uFileName);
              // Downloads the document to the temp directory under the escaped upper-cased name,
              // which the web path below points to.
              ctx.getDocStoreMgr().download(doc, tmppFilePath + pFileName);
              String tmppFilePathWeb = FileUtils.getWebDirOffSupplierBase(ctx, companyId, DirectoriesEnum.TMP_DIR_ENUM.str) +  pFileName;

              response.setContentType("text/html; charset=" + charset);
              out.println (ctx.getMessage(ResourceList.DOCSTORE_INFO_FETCHING_THE_DOCUMENT).toString());
              // The script sets document.location to the temp copy's web path, so the browser
              // fetches the file from there instead of from this page.
              String script =  "<script language=\"JavaScript\">\n" +
                               "document.location.href = \"" + tmppFilePathWeb +"\"\n" +
                               "</script>\n";

              out.println(script);      
          } 
          // Commits only after the content or redirect has been written.
          ctx.getDBContext().commit();          
      }
      else
      {            
          // A user who fails either check only gets this message, and the read-only transaction is
          // still committed.
          out.println(ctx.getMessage(ResourceList.DOCSTORE_INFO_DO_NOT_HAVE_PERMISSION_TO_VIEW_CONTENTS).toString());
          ctx.getDBContext().commit();
      } 
  }
  catch (Throwable e)
  {
      // Any throwable, such as a missing document or failed download, is logged and reported as a
      // retrieval error, and no commit is made.
      e.printStackTrace();
      out.println(ctx.getMessage(ResourceList.DOCSTORE_ERROR_ERROR_RETRIEVING_FILE).toString());
  }
  finally
  {
      // Unregisters the thread whether the request succeeded or failed.
      FuzaoThread.unregisterThread();
  }

      
    } catch( Throwable t ) {
        // Clean up the JSP buffer 
      while (out != null && out != _originalOut)
         out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( t );
    }
  }
}
