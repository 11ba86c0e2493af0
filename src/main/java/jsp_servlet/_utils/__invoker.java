/*
 * Handles an HTTP request by loading the trigger script named in the "script" parameter from the
 * docstore and running it inside a database transaction, with a map of request data as its
 * context. The flow is fixed: write the leading static text and set the content type, then build
 * the security context and pick the identity to run as. Next it collects the parameters and the
 * body, either multipart or as text with an optional XML root, runs the script and commits. It
 * then logs the invocation, enqueues an event for it and, unless report mode is off, prints HTML
 * tables describing the request, the context and the script output. On failure it prints the
 * exception and rolls back, and a finally block always stores the performance log in its own
 * transaction and unregisters the thread.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.w3c.dom.Document;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Implementing StaleIndicator lets the container ask whether the page source has changed; each
 * static text block is kept both as a String and as bytes encoded once at class load.
 */
public final class __invoker extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	  /**
	   * Receives one info message after each successful script run.
	   */
	  static Logger logger = Logger.getLogger("jsp.invoker");
	  /**
	   * Passed to every TableBean this page builds.
	   */
	  static int subMenu = ResourceList.PAGE_OBJ_INVOKER;


/**
 * Shared by all instances; _getBytes sets it to false if the encoding is unsupported, after which
 * writeText prints every block as a String.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to pre-encode the block bytes; writeText uses those bytes only when the response
 * encoding is Latin-1 compatible.
 */
private static final String originalEncoding = "ISO8859_1";


private final static java.lang.String  _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
/**
 * Null if the charset is unsupported; encodedBytesOk is then false, so this array is never passed
 * to the ByteWriter.
 */
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private final static java.lang.String  _wl_block1 ="\n";
private final static byte[]   _wl_block1Bytes = _getBytes( _wl_block1 );

private final static java.lang.String  _wl_block2 ="\n";
private final static byte[]   _wl_block2Bytes = _getBytes( _wl_block2 );

private final static java.lang.String  _wl_block3 ="\n";
private final static byte[]   _wl_block3Bytes = _getBytes( _wl_block3 );

private final static java.lang.String  _wl_block4 ="\n";
private final static byte[]   _wl_block4Bytes = _getBytes( _wl_block4 );

private final static java.lang.String  _wl_block5 ="\n";
private final static byte[]   _wl_block5Bytes = _getBytes( _wl_block5 );

private final static java.lang.String  _wl_block6 ="\n";
private final static byte[]   _wl_block6Bytes = _getBytes( _wl_block6 );

private final static java.lang.String  _wl_block7 ="\n";
private final static byte[]   _wl_block7Bytes = _getBytes( _wl_block7 );

private final static java.lang.String  _wl_block8 ="\n";
private final static byte[]   _wl_block8Bytes = _getBytes( _wl_block8 );

private final static java.lang.String  _wl_block9 ="\n";
private final static byte[]   _wl_block9Bytes = _getBytes( _wl_block9 );

private final static java.lang.String  _wl_block10 ="\n";
private final static byte[]   _wl_block10Bytes = _getBytes( _wl_block10 );

private final static java.lang.String  _wl_block11 ="\n";
private final static byte[]   _wl_block11Bytes = _getBytes( _wl_block11 );

private final static java.lang.String  _wl_block12 ="\n";
private final static byte[]   _wl_block12Bytes = _getBytes( _wl_block12 );

private final static java.lang.String  _wl_block13 ="\n";
private final static byte[]   _wl_block13Bytes = _getBytes( _wl_block13 );

private final static java.lang.String  _wl_block14 ="\n";
private final static byte[]   _wl_block14Bytes = _getBytes( _wl_block14 );

private final static java.lang.String  _wl_block15 ="\n";
private final static byte[]   _wl_block15Bytes = _getBytes( _wl_block15 );

private final static java.lang.String  _wl_block16 ="\n";
private final static byte[]   _wl_block16Bytes = _getBytes( _wl_block16 );

private final static java.lang.String  _wl_block17 ="\n";
private final static byte[]   _wl_block17Bytes = _getBytes( _wl_block17 );

private final static java.lang.String  _wl_block18 ="\n";
private final static byte[]   _wl_block18Bytes = _getBytes( _wl_block18 );

private final static java.lang.String  _wl_block19 ="\n";
private final static byte[]   _wl_block19Bytes = _getBytes( _wl_block19 );

private final static java.lang.String  _wl_block20 ="\n";
private final static byte[]   _wl_block20Bytes = _getBytes( _wl_block20 );

private final static java.lang.String  _wl_block21 ="\n";
private final static byte[]   _wl_block21Bytes = _getBytes( _wl_block21 );

private final static java.lang.String  _wl_block22 ="\n\n";
private final static byte[]   _wl_block22Bytes = _getBytes( _wl_block22 );

private final static java.lang.String  _wl_block23 ="\n";
private final static byte[]   _wl_block23Bytes = _getBytes( _wl_block23 );

private final static java.lang.String  _wl_block24 ="\n";
private final static byte[]   _wl_block24Bytes = _getBytes( _wl_block24 );

private final static java.lang.String  _wl_block25 ="\n\n\n";
private final static byte[]   _wl_block25Bytes = _getBytes( _wl_block25 );

private final static java.lang.String  _wl_block26 ="\n\n";
private final static byte[]   _wl_block26Bytes = _getBytes( _wl_block26 );

private final static java.lang.String  _wl_block27 ="\n\n";
private final static byte[]   _wl_block27Bytes = _getBytes( _wl_block27 );

private final static java.lang.String  _wl_block28 ="\n\n";
private final static byte[]   _wl_block28Bytes = _getBytes( _wl_block28 );

private final static java.lang.String  _wl_block29 ="\n\n";
private final static byte[]   _wl_block29Bytes = _getBytes( _wl_block29 );

private final static java.lang.String  _wl_block30 ="\n";
private final static byte[]   _wl_block30Bytes = _getBytes( _wl_block30 );

private final static java.lang.String  _wl_block31 ="\n\n\n";
private final static byte[]   _wl_block31Bytes = _getBytes( _wl_block31 );

/**
 * Blocks 32 to 38 form the table around each report TableBean and are written only when
 * bUserOutput is true.
 */
private final static java.lang.String  _wl_block32 ="\n<html>\n<body>\n<table border=0 with=\"100%\">\n<tr>\n<td>\n";
private final static byte[]   _wl_block32Bytes = _getBytes( _wl_block32 );

private final static java.lang.String  _wl_block33 ="\n</td>\n</tr>\n\n<tr>\n<td>\n";
private final static byte[]   _wl_block33Bytes = _getBytes( _wl_block33 );

private final static java.lang.String  _wl_block34 ="\n</td>\n</tr>\n\n<tr>\n<td>\n";
private final static byte[]   _wl_block34Bytes = _getBytes( _wl_block34 );

private final static java.lang.String  _wl_block35 ="\n</td>\n</tr>\n\n<tr>\n<td>\n";
private final static byte[]   _wl_block35Bytes = _getBytes( _wl_block35 );

private final static java.lang.String  _wl_block36 ="\n</td>\n</tr>\n\n<tr>\n<td>\n<tr>\n<td>\n";
private final static byte[]   _wl_block36Bytes = _getBytes( _wl_block36 );

private final static java.lang.String  _wl_block37 ="\n</td>\n</tr>\n\n<tr>\n<td>\n\n";
private final static byte[]   _wl_block37Bytes = _getBytes( _wl_block37 );

private final static java.lang.String  _wl_block38 ="\n</td>\n</tr>\n";
private final static byte[]   _wl_block38Bytes = _getBytes( _wl_block38 );

/**
 * Blocks 39 and 40 wrap the exception table in a row, but only in report mode.
 */
private final static java.lang.String  _wl_block39 ="\n<tr>\n<td>\n";
private final static byte[]   _wl_block39Bytes = _getBytes( _wl_block39 );

private final static java.lang.String  _wl_block40 ="\n</td>\n</tr>\n";
private final static byte[]   _wl_block40Bytes = _getBytes( _wl_block40 );

/**
 * Closes the report document; it is written after the finally block and only when bUserOutput is
 * true.
 */
private final static java.lang.String  _wl_block41 ="\n</td>\n</tr>\n</body>\n</html>\n";
private final static byte[]   _wl_block41Bytes = _getBytes( _wl_block41 );

/**
 * Written at the end of every request that does not throw out of the outer try.
 */
private final static java.lang.String  _wl_block42 ="\n";
private final static byte[]   _wl_block42Bytes = _getBytes( _wl_block42 );


/**
 * Delegates to the container's StaleChecker with this page's path and recorded build stamp; true
 * means the container must reload the page.
 */
public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
  if (sci.isResourceStale("/utils/invoker.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  return false;
}


/**
 * Performs the same check as _isStale, for a caller that holds only the checker and no instance.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

  if (sci.isResourceStale("/utils/invoker.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  return false;
}



/**
 * The byte path casts out to ByteWriter, so it relies on the container handing out that writer
 * type. For example, with a UTF-8 response hasEncodingChanged returns true and the String is
 * printed, letting the writer encode it.
 */
private static void writeText(javax.servlet.ServletResponse response, JspWriter out, String unencoded, byte[] encoded)
                                                           throws IOException {
  if (encodedBytesOk && !hasEncodingChanged(response))
    ((weblogic.servlet.jsp.ByteWriter) out).write(encoded, unencoded);
  else
    out.print(unencoded);
}

/**
 * Returns false only for the listed Latin-1 or ASCII names; any other value, including a null
 * encoding, gives true and forces the String path.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
  String enc = response.getCharacterEncoding();
  if ("ISO-8859-1".equals(enc) ||
      "Cp1252".equals(enc) ||
      "ISO8859_1".equals(enc) ||
      "ASCII".equals(enc))
    return false;
  if ("ISO8859_1".equals(enc))
    return false;
  return true;
}

/**
 * Called only from the static field initializers, so a failure flips encodedBytesOk before any
 * request is served.
 */
private static byte[] _getBytes(String s) {
  try { return s.getBytes(originalEncoding); }
  catch (java.io.UnsupportedEncodingException e) {
     encodedBytesOk = false;
     return null;
  }
}


	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/invoker.jsp#2 $";
	static final String cvsTagName = "$Name:  $";

/**
 * The outer try sends any Throwable to the container's page-exception handling; the inner try
 * handles script errors itself so the page still completes.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
    javax.servlet.ServletConfig config = this .getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    JspFactory __jspFactory = JspFactory.getDefaultFactory();
    // The arguments request a session, an 8192-character buffer and autoflush, with no error page
    // URL.
    PageContext pageContext = __jspFactory.getPageContext(this, request,
                                                          response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to the page writer.
    JspWriter _originalOut = out;
    // Creates a session if none exists; the invoking_user check later reads its "ctx" attribute.
    javax.servlet.http.HttpSession session = request.getSession(true);
try {
    
	String scriptName;
	String scriptPath;
    Script script;
    
	// Blocks 0 to 25 go out before the content type is set below, and blocks 26 to 31 follow it.
	writeText(response,out ,_wl_block0,_wl_block0Bytes);


writeText(response,out ,_wl_block1,_wl_block1Bytes);




writeText(response,out ,_wl_block2,_wl_block2Bytes);



writeText(response,out ,_wl_block3,_wl_block3Bytes);





writeText(response,out ,_wl_block4,_wl_block4Bytes);


writeText(response,out ,_wl_block5,_wl_block5Bytes);


writeText(response,out ,_wl_block6,_wl_block6Bytes);


writeText(response,out ,_wl_block7,_wl_block7Bytes);


writeText(response,out ,_wl_block8,_wl_block8Bytes);


writeText(response,out ,_wl_block9,_wl_block9Bytes);


writeText(response,out ,_wl_block10,_wl_block10Bytes);


writeText(response,out ,_wl_block11,_wl_block11Bytes);


writeText(response,out ,_wl_block12,_wl_block12Bytes);


writeText(response,out ,_wl_block13,_wl_block13Bytes);


writeText(response,out ,_wl_block14,_wl_block14Bytes);


writeText(response,out ,_wl_block15,_wl_block15Bytes);


writeText(response,out ,_wl_block16,_wl_block16Bytes);


writeText(response,out ,_wl_block17,_wl_block17Bytes);


writeText(response,out ,_wl_block18,_wl_block18Bytes);


writeText(response,out ,_wl_block19,_wl_block19Bytes);


writeText(response,out ,_wl_block20,_wl_block20Bytes);


writeText(response,out ,_wl_block21,_wl_block21Bytes);


writeText(response,out ,_wl_block22,_wl_block22Bytes);


writeText(response,out ,_wl_block23,_wl_block23Bytes);


writeText(response,out ,_wl_block24,_wl_block24Bytes);


writeText(response,out ,_wl_block25,_wl_block25Bytes);
// The charset comes from Const and applies to everything the script and the report write later.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);



writeText(response,out ,_wl_block26,_wl_block26Bytes);


writeText(response,out ,_wl_block27,_wl_block27Bytes);


writeText(response,out ,_wl_block28,_wl_block28Bytes);


writeText(response,out ,_wl_block29,_wl_block29Bytes);


writeText(response,out ,_wl_block30,_wl_block30Bytes);


writeText(response,out ,_wl_block31,_wl_block31Bytes);


// aContext stays null until initialization succeeds, so the catch checks it before rendering or
// rolling back; bUserOutput stays false if the failure comes before the parameter is read.
AustinContext aContext = null;    
boolean bUserOutput = false;

try {

	//Register the jsp page so that the error could be logged.
	FuzaoThread.registerJSP("invoker.jsp");
	
	HttpServletRequest request1 = new FuzaoRequest(request);
	// Starts from a fixed company code and user; the invoking_user branch replaces this context.
	aContext = AustinContext.getInitializedContext("trigo", "Admin");
	
	
	boolean requestIsMultipart = false;
	String contentType = request1.getContentType();
	// The test ignores case; for multipart requests request1 becomes a MultipartRequest, so every
	// later parameter read goes through it and the body is not read as text.
	if ( (contentType != null) && (contentType.toLowerCase().startsWith("multipart/form-data")) ) 
	{
		String tempDir = Configuration.getValue("tmp_dir");
    	request1 = new MultipartRequest(request1, aContext, tempDir, true);
    	requestIsMultipart = true;
	}
	
	// With checkString defaulting to "true", report mode is on unless the parameter carries some
	// other value.
	bUserOutput = ("true".equals(StringUtils.checkString(request1.getParameter("bUserOutput"), "true"))) ? true : false;
	

	// The username and company code read next are the defaults, used when invoking_user is absent
	// or malformed.
	aContext.getSecurityContext().setCompanyId(1); 
	String username = aContext.getSecurityContext().getUsername();
	String companyCode = aContext.getSecurityContext().getCompanyCode();

	String compCode = StringUtils.checkString(request1.getParameter("company_code"), "");
	String invokingUser = StringUtils.checkString(request1.getParameter("invoking_user"), "");

	// "invoking_user" is given as "user/companyCode"
	if ( (invokingUser != null) && (!invokingUser.equals("")) ) {
		// Only an exact two-part value overrides the defaults; for example "user1/co1" gives
		// username user1 and company co1, while "user1" alone keeps the defaults.
		AustinTokenizer tokenizer = new AustinTokenizer(invokingUser, "/");
		if (tokenizer.countTokens() == 2) {
			username = tokenizer.nextToken();
			companyCode = tokenizer.nextToken();
		}
		// only the user logged in to this session may have the script run as them
		AustinContext sessionContext = (AustinContext) session.getAttribute("ctx");
		// The session context must exist and be valid, and match the username ignoring case and
		// the company code exactly; otherwise the exception goes to the catch, which shows it and
		// rolls back.
		if (sessionContext == null || !sessionContext.getSecurityContext().isValid()
				|| !username.equalsIgnoreCase(sessionContext.getSecurityContext().getUsername())
				|| !companyCode.equals(sessionContext.getSecurityContext().getCompanyCode())) {
			throw new AustinException(aContext.getMessage(ResourceList.ATTRIBUTE_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT));
		}
		// The script then runs with the identity of the checked user and company.
		aContext = AustinContext.getInitializedContext(companyCode, username);
	} else {
		// Without an invoking user, the effective company is switched by code; the empty default
		// code is passed as is, and a false result aborts with the code in the message.
		if (!aContext.getSecurityContext().setEffCmpUsingCode(compCode)) {
			throw new AustinException(aContext.getMessage(ResourceList.SECURITY_ERROR_INVALID_COMPANY, new Object[]{compCode}));
		}
	}

    
    // The page timer begun here is ended in the finally block.
    aContext.getPerfLog().reset();
    aContext.getPerfLog().begin("Page::" + "/utils/invoker.jsp");
	scriptName = StringUtils.checkString(request1.getParameter("script"), "");
	// The script name is appended unchanged to the trigger scripts directory.
	scriptPath = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str +  
			scriptName; 
    script =  Script.getScriptFromDocstore(aContext, null, scriptPath, true);

    
    // These five fixed keys are entered first, so the containsKey test below keeps request
    // parameters from replacing them; both remote_addr and remote_host hold getRemoteAddr.
    HashMap params= new HashMap();
    params.put("remote_addr", request1.getRemoteAddr());
    params.put("remote_host", request1.getRemoteAddr());
    params.put("scheme", request1.getScheme());
    params.put("protocol", request1.getProtocol());
    params.put("is_secure", new Boolean(request1.isSecure()));

    HashMap reqMap = new HashMap();
	Enumeration enumeration = request1.getParameterNames();
    String key = "";
    Object value=null;

	while (enumeration.hasMoreElements())
	{
		key = (String)enumeration.nextElement();
		String[] dataArr = request1.getParameterValues(key);
		// A single value is stored as a String, while several values become a map built by
		// ScriptUtils.
		if (dataArr.length==1)
			value=dataArr[0];
		else
			value= ScriptUtils.buildHashMapFromArray(dataArr);
		reqMap.put(key, value);
        if (!params.containsKey(key))
            params.put(key, value);
    }
        
    // These keys are put after the parameter loop, so they overwrite any parameter of the same
    // name.
    params.put(ScriptContextEnum.HTTP_RESPONSE_ENUM.db, response);
    params.put(ScriptContextEnum.REQUEST_ENUM.db, reqMap);
    params.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db, request1);

	if (requestIsMultipart) {
		params.put(ScriptContextEnum.MULTI_REQUEST_ENUM.db, request1);
	}

    // The body is read only for non-multipart requests with a positive Content-Length; an unknown
    // length of -1 leaves it empty.
    if (!requestIsMultipart)
    {
	    String bodyData = "";
	    int len = 0;
	    if ((len = request1.getContentLength()) > 0)
		{
			
			AustinReader reader = new AustinReader(request1.getInputStream());
			String line = null;
			String data = "";
			StringBuffer buf2 = new StringBuffer();
			// Reading line by line turns every line ending into "\n" and adds one after the last
			// line.
			while ((null != (line = reader.readLine())))
			{
				buf2.append(line);
				buf2.append("\n");
			}
			data = buf2.toString();
	        bodyData = data;
		}
	    // IN gets its own reader over the body, separate from the one the XML parse consumes, so
	    // the script reads it from the start.
	    params.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(new StringReader(bodyData)));
	    
	    // Parse errors are only printed, so non-XML or empty bodies still run the script; XML_ROOT
	    // is set only when a document was produced.
	    try {
	        Document doc = XMLUtils.read(new BufferedReader(new StringReader(bodyData)), false, true);
	        if (doc != null) {
		        AustinNode root = new AustinNode(doc.getDocumentElement());
		        params.put(ScriptContextEnum.XML_ROOT_ENUM.db, root);
	        }
	    }
	    catch (Throwable t) {
	    	t.printStackTrace();
	    }
    }
	
    
    // In report mode the script output is captured and shown later in the Script Output table;
    // otherwise the script writes straight into the page between the static blocks.
    StringWriter writer = null;
    if (bUserOutput) {
	    writer = new StringWriter();
	    params.put(ScriptContextEnum.OUT_ENUM.db, writer);
    } else {
	    params.put(ScriptContextEnum.OUT_ENUM.db, out);
    }

    // Commit happens only if run returns normally; a thrown error skips it and the catch rolls
    // back.
    aContext.getDBContext().useTransaction();
    
    // If run throws, the iteration is never ended.
    aContext.getPerfLog().beginIteration("INVOKER_SCRIPT::" + scriptPath);
    // Run the script.
    script.run(aContext, scriptPath, params);
    aContext.getPerfLog().endIteration("INVOKER_SCRIPT::" + scriptPath);
        
    aContext.getDBContext().commit();
	
    
    // The invoker is the raw invoking_user string when it is non-empty, otherwise getRemoteUser,
    // and "Remote User" when both are missing; remoteip reads like "invoker@host:addr".
    String invoker = StringUtils.checkString(invokingUser, request1.getRemoteUser());
    if (invoker == null) {
    	invoker = "Remote User";
    }
    String remoteip = invoker + "@" +  request1.getRemoteHost() + ":" +  request1.getRemoteAddr();
    String invokedTime = new Date() + "";

	Object[] parms = new Object[]{scriptPath, remoteip, invokedTime};
	// The localized message takes the script path, remoteip and time; it is logged, then enqueued
	// after the commit above.
	String msg = aContext.getMessage(ResourceList.ENQUEUE_INFO_TRIGGERSCRIPTINVOKED, parms);
	logger.info(msg);

    Enqueue.enQueueTriggerScriptInvoked(aContext, msg, remoteip, scriptPath, invokedTime, null);
       
    
	if (bUserOutput){

writeText(response,out ,_wl_block32,_wl_block32Bytes);

		// The column count of 2 matches the two-element rows added below.
		TableBean tbServer = new TableBean(null, aContext, subMenu, "Client",2, null, null, "width=\"100%\"");
        tbServer.addRow(new String[] {"Remote Addr", request1.getRemoteAddr()});
        tbServer.addRow(new String[] {"Remote Host", request1.getRemoteHost()});

        out.println(tbServer.displayTable());
		
writeText(response,out ,_wl_block33,_wl_block33Bytes);

		TableBean tbServer1 = new TableBean(null, aContext, subMenu, "Server",2, null, null, "width=\"100%\"");
        tbServer1.addRow(new String[] {"Server Name", request1.getServerName()});
        tbServer1.addRow(new String[] {"Server Port", request1.getServerPort() + ""});

        out.println(tbServer1.displayTable());
		
writeText(response,out ,_wl_block34,_wl_block34Bytes);

		TableBean tbRequest = new TableBean(null, aContext, subMenu, "Request",2, null, null, "width=\"100%\"");
        tbRequest.addRow(new String[] {"Protocol",request1.getProtocol()});
        tbRequest.addRow(new String[] {"Scheme",request1.getScheme()});
        tbRequest.addRow(new String[] {"IsSecure", request1.isSecure() +  ""});

        out.println(tbRequest.displayTable());
		
writeText(response,out ,_wl_block35,_wl_block35Bytes);


		TableBean tbParms = new TableBean(null, aContext, subMenu, "Parameters",2, null, null, "width=\"100%\"");
		// getParameter shows only the first value of a multi-valued parameter, whereas the script
		// got all values through reqMap.
		enumeration = request1.getParameterNames();
		
		while (enumeration.hasMoreElements())
		{
			String paramName = (String)enumeration.nextElement();
          	tbParms.addRow(new String[] {paramName, request1.getParameter(paramName)});
		}
        out.println(tbParms.displayTable());
		
writeText(response,out ,_wl_block36,_wl_block36Bytes);


		TableBean tb = new TableBean(null, aContext, subMenu, "Script Context",2, null, null, "width=\"100%\"");
        // String concatenation prints null values as "null" and shows the request, response and
        // writer objects by their toString.
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext())
        {
            Object obj = iter.next();
            tb.addRow(new String[] {"" + obj, "" + params.get(obj)});
        }

        out.println(tb.displayTable());
		
writeText(response,out ,_wl_block37,_wl_block37Bytes);

		TableBean tbOut = new TableBean(null, aContext, subMenu, "Script Output",1, null, null, "width=\"100%\"");
		// writer is non-null here because it was created under the same bUserOutput condition.
		tbOut.addRow(new String[] {writer.toString()});

        out.println(tbOut.displayTable());

 

writeText(response,out ,_wl_block38,_wl_block38Bytes);




	}


 
  
}catch(Throwable t) {
	// The wrapping rows appear only in report mode, but the exception table is printed whenever a
	// context exists, even in raw mode.
	if (bUserOutput){
	
writeText(response,out ,_wl_block39,_wl_block39Bytes);

	}
	
	if (null != aContext) {
    	TableBean tb = new TableBean(null, aContext, subMenu, "Exception",1, null, null, "width=\"100%\"");
        tb.addRow(new String[] {t + ""});
        out.println(tb.displayTable());	
    }
   
	
if (bUserOutput){

writeText(response,out ,_wl_block40,_wl_block40Bytes);


}
   
   // If context creation itself failed there is no transaction, so rollback is skipped.
   t.printStackTrace();
   if (null != aContext) {
    	aContext.getDBContext().rollback();
   }
	
}finally {	
	// After cleaning up the script's work, a separate transaction is opened just to store the
	// performance log; if that fails it is rolled back and logged under "jsp.footer", and cleanUp
	// runs in any case.
	try {

        aContext.getPerfLog().end("Page::" + "/utils/invoker.jsp");

        aContext.getDBContext().cleanUp();
        aContext.getDBContext().useTransaction();
        aContext.getPerfLog().dump();
        aContext.getDBContext().commit();
    } catch(Throwable t) {
            aContext.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    } finally {
            aContext.getDBContext().cleanUp();
    }
    // Unregister the jsp page
    FuzaoThread.unregisterThread();
}


// Closes the HTML opened by block 32 in report mode.
if (bUserOutput){
	
writeText(response,out ,_wl_block41,_wl_block41Bytes);

}


 writeText(response,out ,_wl_block42,_wl_block42Bytes);

} catch (Throwable t) { 
    while (out != null && out != _originalOut) out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(t);
}
  }

}
