/*
 * Renders the detail page for one approval request and applies approve, reject or cancel actions
 * posted back to it. _jspService writes the shared login, header and menu fragments, then reads
 * the doit, request_id and response_txt parameters. For the three actions it reloads the row with
 * getRequest and passes it to changeRequestStatus; for get_by_id it only loads the row; and while
 * the context is valid it then calls displayDetails. The helpers share state through the session
 * context's local context, where getRequest stores the row under request_obj and a BackLink under
 * backlinks and the other two read them back, so the row must be loaded before either of them
 * runs. displayDetails emits a form whose buttons call the page's submit_doit script, which
 * reposts this same page with a new doit value.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.RequestTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.DbToMkt;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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
* This is a JSP that allows a user to tackle items that has been assigned
* to him/her:
*	(a) Approve approvable requests
*       (b) Reject approvable requests
*       (c) Cancel pending requests
*/
public final class __request_detail extends JspBase implements StaleIndicator
{

    /**
     * Page id of this page. It selects the form action URLs, the permission check, the menu path,
     * the perf-log labels, the activity-log row and the timing recorded by AustinPerformance.
     */
    static int subMenu = ResourceList.PAGE_OBJ_REQUEST_DETAIL;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/request_detail.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Local-context key under which getRequest stores the loaded row. changeRequestStatus and
     * displayDetails read the row back by this key, so it must be put before either of them runs.
     */
    private static final String REQUEST_OBJ = "request_obj";
    /**
     * Local-context key for the BackLink built by getRequest; displayDetails reads it to add back
     * buttons.
     */
    private static final String BACKLINKS = "backlinks";

    /**
     * Values of the doit parameter. displayDetails writes the first three into the submit_doit
     * button handlers, and _jspService compares doit against all four to choose the action, so
     * each string must match on both sides.
     */
    private static final String APPROVE_REQUEST = "approve_request";
    private static final String REJECT_REQUEST = "reject_request";
    private static final String CANCEL_REQUEST = "cancel_request";
    private static final String GET_BY_ID = "get_by_id";

    /**
     * request_id is read by getRequest and echoed into both hidden forms. response_txt names the
     * approver's textarea and is read back as the reason stored on approve or reject.
     */
    private static final String REQUEST_ID = "request_id";
    private static final String RESPONSE_TXT = "response_txt";

    /**
     * Cleared by _getBytes when ISO8859_1 encoding is unavailable, which makes _writeText print
     * strings instead. It is declared before every block field so its initializer runs first.
     * Static initializers run in text order, so a later declaration would reset it to true after
     * _getBytes had cleared it.
     */
    private static boolean encodedBytesOk = true;

    private static final String originalEncoding = "ISO8859_1";

    /**
     * Change a request's status to the supplied enum.
     * Only the approver may approve or reject; the approver or the
     * requester may cancel.
     *
     * @param context An AustinContext object which contains the
     *          security context, db context, as well as other contexts
     * @param rse A RequestStatusEnum enumeration type
     * @param responseTxt A short comment from the approver
     *
     * @return A result message if the status was changed,
     *          an error message otherwise.
    */
    String changeRequestStatus (AustinContext context,
                                RequestStatusEnum rse,
                                String responseTxt )
    {
	// Set the error message
	String errorMessage = context.getMessage(ResourceList.ALERT_ERROR_FAILED_TO_CHANGE_STATUS).toString();

        // Use a transaction to make several changes at once
	context.getDBContext().useTransaction();

	// The try covers the load, the permission check, the side effects and the update. Any
	// exception rolls back the work done since useTransaction. The finally releases the DB context
	// on every path, including after the successful return.
	try
	{
            // Get the approval object
	    GenAppReqRequest request = (GenAppReqRequest)context.getLocalContext().get(this.REQUEST_OBJ);
	    // If no row is in the local context, nothing changes and the generic failure message is
	    // returned.
	    if (request != null)
	    {
                // Only the approver may change the status; the requester may also cancel
                int userId = context.getSecurityContext().getUserId();
		// The approver may set any of the three statuses, but the requester may only cancel.
		// Example: with requester 7 and approver 9, user 7 asking for APPROVED matches no clause
		// and gets the privilege message, while user 7 asking for CANCELED is allowed.
		int userIdApprover = request.getApproverId();
		int userIdRequester = request.getRequesterId();
		// A db status name that maps to no enum gives null and is treated like a pending request,
		// so the change is allowed.
		RequestStatusEnum currentStatus = RequestStatusEnum.getEnumFromDbName(request.getStatus());
		// Only PENDING, NEW or unrecognised statuses may change. Any other status leaves the row
		// untouched and falls through to the generic failure message, so a second approve on an
		// already changed request fails.
		if (currentStatus != null && currentStatus != RequestStatusEnum.PENDING_ENUM && currentStatus != RequestStatusEnum.NEW_ENUM)
		{
		    // A request that is no longer pending keeps its status
		}
		else if ( ( (rse == RequestStatusEnum.REJECTED_ENUM)
		       && (userId == userIdApprover) )
		     ||
		     ( (rse == RequestStatusEnum.APPROVED_ENUM)
		       && (userId == userIdApprover) )
		     ||
		     ( (rse == RequestStatusEnum.CANCELED_ENUM)
		       && (userId == userIdApprover) )
		     ||
		     ( (rse == RequestStatusEnum.CANCELED_ENUM)
		       && (userId == userIdRequester) ) )
		{
		    // Change status and response text
		    request.setStatus( rse.db );
		    // _jspService calls cancel with an empty response text, so a cancel blanks any stored
		    // response. Approve and reject store the textarea content as posted.
		    request.setResponseTxt(responseTxt);
		    // The response date is the server's current time. displayDetails shows it as the date
		    // cell for statuses that are no longer pending.
		    request.setResponseDate(new Date());

		    // Alter the requestTxt
		    String requestTxt = request.getRequestTxt();
		    // The type is compared with the db names of the syndication and aggregation enums. Any
		    // other type gets no type-specific step but still gets the status change and a notice.
		    String type = request.getType();
		    // The substitutions below search the stored request text for this message in the
		    // current user's locale.
		    String pendingText = context.getMessage(ResourceList.MKTPLACES_INFO_PENDING_APPROVAL).toString();

		    // Each branch runs its type-specific step and then enqueues a notice carrying the
		    // response text, the company id and the acting user id as strings. All of this happens
		    // before the commit, so an exception from any call also discards the status change.
		    if (rse == RequestStatusEnum.CANCELED_ENUM)
		    {
			if ( RequestTypeEnum.SYNDICATION_ENUM.db.equals(type) )
			{
                            // Replace "Pending approval" with "Cancelled"
			    requestTxt = StringUtils.replaceString( requestTxt,
                                                                    pendingText,
                                                                    context.getMessage(ResourceList.ALERTS_INFO_CANCELLED).toString() );
			}
			else if ( RequestTypeEnum.AGGREGATION_ENUM.db.equals(type) )
			{
			    // nothing to do for aggregation requests
			}

                        // Enqueue the cancellation notice
			Enqueue.enQueueRequestCancelled( context, responseTxt,
							 Integer.toString(context.getCompanyId()),
							 Integer.toString(context.getSecurityContext().getUserId()) );
		    }
                    else if (rse == RequestStatusEnum.APPROVED_ENUM)
		    {
			// For syndication, the completion messages are sent before the text substitution. For
			// aggregation, completeLoad is the only extra step. Both run while the transaction is
			// open.
			if ( RequestTypeEnum.SYNDICATION_ENUM.db.equals(type) )
			{
			    // Send the completion message
			    DbToMkt.sendCompletionMessages( context, request );

                            // Replace "Pending approval" with "Approved"
			    requestTxt = StringUtils.replaceString( requestTxt,
                                                                    pendingText,
                                                                    context.getMessage(ResourceList.ALERTS_INFO_APPROVED).toString() );
			}
			else if ( RequestTypeEnum.AGGREGATION_ENUM.db.equals(type) )
			{
			    // Complete the aggregation load
			    Aggregation.completeLoad( context, request );
			}

                        // Enqueue the approval notice
			Enqueue.enQueueRequestApproved( context, responseTxt,
                                                        Integer.toString(context.getCompanyId()),
                                                        Integer.toString(context.getSecurityContext().getUserId()) );
                    }
		    else if (rse == RequestStatusEnum.REJECTED_ENUM)
		    {
			// Rejection changes the request text only for syndication requests. Aggregation
			// rejections need no extra step before the notice.
			if ( RequestTypeEnum.SYNDICATION_ENUM.db.equals(type) )
			{
                            // Replace "Pending approval" with "Rejected"
			    requestTxt = StringUtils.replaceString( requestTxt,
                                                                    pendingText,
                                                                    context.getMessage(ResourceList.ALERTS_INFO_REJECTED).toString() );

			}
			else if ( RequestTypeEnum.AGGREGATION_ENUM.db.equals(type) )
			{
			    // nothing to do for aggregation requests
			}

      			// Enqueue the rejection notice
			Enqueue.enQueueRequestRejected(context, responseTxt,
                                                       Integer.toString(context.getCompanyId()),
                                                       Integer.toString(context.getSecurityContext().getUserId()));
                    }

		    // Update the requestTxt
		    request.setRequestTxt(requestTxt);

		    // Update the table
		    GenAppReqRequestTable.updateAll( context, request );

		    // Make these changes
		    context.getDBContext().commit();

                    // Report the status changed
		    return UtilBean.showResult( context,
			   		        context.getMessage(ResourceList.ALERTS_INFO_REQUEST_STATUS_CHANGED).toString() );
		}
		else
		{
		    // Reached when the status may change but the user is neither the approver nor, for a
		    // cancel, the requester. The privilege message replaces the generic one and is
		    // returned after the finally.
		    errorMessage = context.getMessage(ResourceList.ALERT_ERROR_NO_SUFFICIENT_PRIVILEGES).toString();
                }
	    }
	}
	catch (Exception e)
	{
            // Roll back the transaction
	    Logger.getLogger("jsp.request_detail").error( errorMessage, e );
	    // After the rollback, control continues to the generic error return below the finally.
	    context.getDBContext().rollback();
        }
	finally
	{
            // Release your resources
	    context.getDBContext().cleanUp();
	}

        // Return a failure message
	return UtilBean.showError(context, errorMessage);
    }

    /**
     * Get the request using the request_id parameter in the supplied HTTP
     * request object, and set the result in the supplied context.
     *
     * @param context - An AustinContext object which contains the
     *          security context, db context, as well as other contexts
     * @param request - the supplied HTTP request object which
     *          contains the request_id paramter
     *
     * @return An empty string if the approval was successfully retrieved
     * An error message otherwise.
     */
    String getRequest( AustinContext context, HttpServletRequest request )
    {
	// Starts true and is cleared only when a row is found. A missing or unusable id, an unknown
	// row and any exception therefore all give the same error message.
	boolean errorFlag = true;

	// Get an int version of request_id
	String requestId = request.getParameter(REQUEST_ID);
	// checkRequestId turns the raw parameter into an int, which isRequestIdValid then tests before
	// any lookup.
	int requestIdInt = Checks.checkRequestId(requestId);

	try
	{
	    // Only ids accepted by isRequestIdValid reach the table lookup, which passes the security
	    // context's effective company id along with the id.
	    if ( Checks.isRequestIdValid(requestIdInt) )
	    {
		// Get the row
		GenAppReqRequest row = GenAppReqRequestTable.getById( context,
								      context.getSecurityContext().getEffCmpId(),
								      requestIdInt );

		if (row != null)
		{
		    // If we were successful, put in the request object and reset the
		    // error flag
		    errorFlag = false;
		    // A failed lookup does not remove a row stored earlier; only a successful lookup
		    // overwrites it.
		    context.getLocalContext().put(REQUEST_OBJ,row);
		}
	    }
	}
	catch (Exception e)
	{
	    // Exceptions are swallowed here. errorFlag stays true, so the failure is reported through
	    // the error message below.
	    ;
	}

	// Get the backlink
	BackLink backlinks = new BackLink(request);
	// Runs whether or not the lookup succeeded and replaces any stored back links. _jspService
	// therefore saves and restores the links around the action reload.
	context.getLocalContext().put(BACKLINKS, backlinks);

	// Return the result
	if (errorFlag == true)
	{
	    return UtilBean.showError(context, context.getMessage(ResourceList.ALERT_ERROR_FAILED_TO_RETRIEVE_INFORMATION).toString());
	}
	else
	{
	    // An empty string signals success. _jspService tests the length of this result to decide
	    // whether to run the action.
	    return "";
	}
    }



    /**
     * Display the detail of an assigned task (e.g. approval task).
     *
     * @param context - An AustinContext object which contains the
     *          security context, db context, as well as other contexts
     * @param request - the supplied HTTP request object which
     *          contains the request_id paramter
     *
     * @return document detailing the alert
     */
    String displayDetails(AustinContext context, HttpServletRequest request )
    {
	boolean errorFlag = true;
	// This is only the initial capacity; the buffer grows as the table and buttons are appended.
	StringBuffer buffer = new StringBuffer(5000);
	ButtonList buttons = new ButtonList();

	// A missing row, or any exception while building the page, ends at the single error message at
	// the bottom, and the partly built buffer is dropped.
	try
        {
            // Get the "Not Available" text
	    String notAvailable = context.getMessage(ResourceList.ALERT_ERROR_NOT_AVAILABLE).toString();

	    // Get the request object
	    GenAppReqRequest requestObj = (GenAppReqRequest)context.getLocalContext().get(REQUEST_OBJ);

	    if (requestObj != null)
	    {
		// The form posts back to this page. The page script submit_doit fills the hidden doit
		// field added below, so each button reposts with its action name and the hidden
		// request_id.
		buffer.append("<form name=repost_form method=post action='" + Tools.getURL(context,subMenu)+"'>\n");

                // Get information about the task
		String type = notAvailable;
		// An unknown type name leaves the localised not-available text in the cell.
		RequestTypeEnum rte = RequestTypeEnum.getEnumFromDbName(requestObj.getType());
		if (rte != null)
		{
		    type = rte.toString(context);
		}

		int userIdRequester = requestObj.getRequesterId();
		String requester = UtilBean.displayUser(context, userIdRequester);

		// Get the user id of the approver
		int userIdApprover = requestObj.getApproverId();
		String approver = UtilBean.displayUser(context, userIdApprover);

		// Get the status of the request
		RequestStatusEnum rse = RequestStatusEnum.getEnumFromDbName(requestObj.getStatus());
		// An unknown status name is displayed and handled as PENDING, which also decides which
		// buttons appear below.
		if (rse == null)
		{
		    rse = RequestStatusEnum.PENDING_ENUM;
		}
		String status = rse.toString(context);

		// Convert the requestDate to a String
		String requestDate = notAvailable;
		if (null != requestObj.getRequestDate())
		{
		    requestDate = context.getDateContext().formatDateAsUserSpecified( requestObj.getRequestDate(), true );
                }

		// Convert the reviewDate to a String
		// (statuses 0, 4 and 5 have not been reviewed yet)
		String reviewDate = notAvailable;
		// For these status numbers the date cell shows the not-yet message even if a response date
		// is stored. For other numbers, a missing date shows the not-available text.
		if (rse.num == 0 ||
		    rse.num == 5 ||
		    rse.num == 4)
		{
		    reviewDate = context.getMessage( ResourceList.ALERTS_INFO_NOT_YET_REVIEWED ).toString();
		}
		else if (null != requestObj.getResponseDate())
		{
		    reviewDate = context.getDateContext().formatDateAsUserSpecified(requestObj.getResponseDate(), true);
                }

		// Get requestTxt
		String requestTxt = StringUtils.checkString(requestObj.getRequestTxt(),notAvailable);

		//Get responseTxt
		String responseTxt = StringUtils.checkString(requestObj.getResponseTxt(), null);
		// Only a stored response goes through escapeHtmlAttribute; the fallback message is used as
		// is.
		if (responseTxt == null)
		{
		    responseTxt = notAvailable;
		}
		else
		{
		    responseTxt = escapeHtmlAttribute(responseTxt);
		}

		// The four cells hold the two label/value pairs of a row. The two cells are for the
		// full-width description and reason rows. The same arrays are refilled before each addRow.
		String[] values = new String[4];
		String[] valuesTwo = new String[2];

		// Get the beans
		TableBean basicBean = new TableBean(null, context,
		 			 	    subMenu,
		 				    context.getMessage(ResourceList.ALERTS_INFO_TASK_APPROVAL_INFORMATION).toString(),
		 				    4, null, null, "");

		// Type | Status
		values[0] = context.getMessage(ResourceList.GENERAL_INFO_TYPE).toString();
		values[1] = type;
		values[2] = context.getMessage(ResourceList.GENERAL_INFO_STATUS).toString();
		MessageBundle.Image image = ApprovalModule.getStatusImage(context, rse);
		// The status cell pairs the status image with its alt text in a small nested table.
		values[3] = "<table border=0><tr><td>"+image+"</td><td>"+image.getAlt()+"</td></tr></table>";
		basicBean.addRow(values);

		// Requestor | Submitted on
		values[0] = context.getMessage(ResourceList.GENERAL_INFO_REQUESTER).toString();
		values[1] = requester;
		values[2] = context.getMessage(ResourceList.ALERTS_INFO_SUBMITTED_ON).toString();
		values[3] = requestDate;
		basicBean.addRow(values);

		//	 Approver | 'reviewed text'
		values[0] = context.getMessage(ResourceList.GENERAL_INFO_APPROVER).toString();
		values[1] = approver;

		// The label before the date cell follows the status number: 1, 2 and 3 pick the rejected,
		// approved and canceled labels, and every other number picks the generic label.
		switch(rse.num)
		{

                case 1:
		    values[2] = context.getMessage(ResourceList.GENERAL_INFO_REJECTED_ON).toString();
		    break;

		case 2:
		    values[2] = context.getMessage(ResourceList.GENERAL_INFO_APPROVED_ON).toString();
		    break;

		case 3:
		    values[2] = context.getMessage(ResourceList.GENERAL_INFO_CANCELED_ON).toString();
		    break;

		default:
		    values[2] = context.getMessage(ResourceList.GENERAL_INFO_REVIEWED_ON).toString();
		}

		values[3] = reviewDate;
		basicBean.addRow(values);

		// Reason / Description
		valuesTwo[0] = context.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION).toString();
		valuesTwo[1] = requestTxt;
		// An approver viewing a status-4 request gets an extra message appended after the
		// description.
		if (rse.num == 4 &&
		    userIdApprover == context.getSecurityContext().getUserId())
		{
		    valuesTwo[1] += context.getMessage( ResourceList.ALERTS_INFO_REVIEW_SYNDICATION ).toString();
		}
		// The second argument gives the value cell colspan=3, so it spans the other three columns
		// of the four-column table.
		basicBean.addRow(valuesTwo, new String[] {"", "colspan=3"});

		// Statuses 1 and 2 show the stored reason read-only. Statuses 0 and 5 may get action
		// controls. Other statuses show neither.
		if (rse.num == 2 ||
		    rse.num == 1)
		{
		    // Response description, if applicable
		    valuesTwo[0] = context.getMessage(ResourceList.GENERAL_INFO_REASON).toString();
		    valuesTwo[1] = responseTxt;
		    basicBean.addRow(valuesTwo, new String[] {"", "colspan=3"});
		}
		else if (rse.num == 0 ||
			 rse.num == 5)
		{

		    // The requester gets a cancel button and the approver gets a reason box with approve
		    // and reject. A user who is both sees all three buttons.
		    int user = context.getSecurityContext().getUserId();

		    // Cancel / Approve / Reject buttons, if applicable
		    if (userIdRequester == user)
		    {
			buttons.addButton( UtilBean.getSubmitButtonJS(context,context.getMap(ResourceList.COMMON_MAP_CANCEL),"onClick='submit_doit(\""+CANCEL_REQUEST+"\"); return false'", true));
	            }

		    if (userIdApprover == user)
	 	    {
			valuesTwo[0] = context.getMessage(ResourceList.GENERAL_INFO_REASON).toString();
			// The textarea name matches response_txt, which _jspService reads and passes to
			// changeRequestStatus on approve or reject.
			valuesTwo[1] = "<textarea name="+RESPONSE_TXT+" cols=60 rows=5></textarea>";
			basicBean.addRow(valuesTwo, new String[] {"", "colspan=3"});
			buttons.addButton( UtilBean.getSubmitButtonJS(context,context.getMap(ResourceList.COMMON_MAP_APPROVE),"onClick='submit_doit(\""+APPROVE_REQUEST+"\");return false;'",true) );
			buttons.addButton( UtilBean.getSubmitButtonJS(context,context.getMap(ResourceList.COMMON_MAP_REJECT),"onClick='submit_doit(\""+REJECT_REQUEST+"\"); return false'",true) );
		    }
		}

		// Display the basic bean
		buffer.append(basicBean.displayTable());
 		buffer.append("<input type=hidden name=doit>\n");
 		// The id posted back is the incoming parameter, defaulting to -1 and escaped for the
 		// single-quoted attribute. It is the id getRequest reloads on the next action.
 		buffer.append("<input type=hidden name="+REQUEST_ID+" value='"+escapeHtmlAttribute(StringUtils.checkString(request.getParameter(REQUEST_ID), "-1"))+"'>\n");
                buffer.append("</form>");

		// Back buttons
		BackLink backLinks = (BackLink)context.getLocalContext().get(BACKLINKS);

		// For status 4, a refresh button submits page_refresh_form. _jspService writes that form
		// after this output, and it posts doit=get_by_id with the same request_id.
		if (rse.num == 4)
		{

		    // Display the refresh button
		    int user = context.getSecurityContext().getUserId();

		    buttons.addButton( UtilBean.getSubmitButtonJS(context,context.getMap(ResourceList.SCHEDULER_MAP_REFRESH),"onClick='document.page_refresh_form.submit(); return false'",true) );
		}

		// Back buttons appear only when getRequest stored a BackLink in the local context.
		if (backLinks != null)
		{
		    buttons.addButton(context, backLinks);
                }

		// The ButtonList goes in through its string form, after the closing form tag.
		buffer.append(buttons);

		// Return the basicBean
		return buffer.toString();

	    }
	}
	catch (Exception e)
	{
	    // Swallowed, so control reaches the display error message below.
	    ;
        }

	// Return the result
	return UtilBean.showError(context,context.getMessage(ResourceList.ALERT_ERROR_DISPLAYING_REQUEST).toString());
    }

    /**
     * Escape a value for use as HTML text or inside a quoted HTML attribute.
     */
    private static String escapeHtmlAttribute(String value)
    {
        // Each character is examined once, so & is never escaped twice. For example, a<"b' becomes
        // a&lt;&quot;b&#39;. A null value throws NullPointerException.
        StringBuffer escaped = new StringBuffer(value.length());
        // An empty value skips the loop and returns an empty string.
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&#39;");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /*
     * StaleIndicator methods: check whether the page or any of its
     * includes has changed.
     */
    public boolean _isStale()
    {
        // The servlet context is cast to StaleChecker. The page counts as stale as soon as any one
        // of the six resources reports stale.
        StaleChecker checker =
            (StaleChecker) getServletConfig().getServletContext();

        // _staticIsStale checks the same six resources with the same arguments, so the two lists
        // must change together.
        if(checker.isResourceStale("/alerts/request_detail.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")){
            return true;
        }
        return false;
    }

    /**
     * Check if this page or any of its includes is stale.
     */
    public static boolean _staticIsStale(StaleChecker checker)
    {
        // These are the same checks as _isStale, but run against a checker passed in, so no
        // servlet instance is needed.
        if(checker.isResourceStale("/alerts/request_detail.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }
        if(checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")){
            return true;
        }

        return false;
    }

    // directives
    private static final String block0 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n";
    /**
     * Each template block is kept both as a string and as its ISO8859_1 bytes, computed once at
     * class load by _getBytes. _jspService writes the blocks in order through _writeText, which
     * picks one of the two forms.
     */
    private static final byte[] block0Bytes = _getBytes( block0 );

    private static final String block1 = "\n";
    private static final byte[] block1Bytes = _getBytes( block1 );

    private static final String block2 = "\n";
    private static final byte[] block2Bytes = _getBytes( block2 );

    private static final String block3 = "\n";
    private static final byte[] block3Bytes = _getBytes( block3 );

    private static final String block4 = "\n";
    private static final byte[] block4Bytes = _getBytes( block4 );

    private static final String block5 = "\n";
    private static final byte[] block5Bytes = _getBytes( block5 );

    private static final String block6 = "\n";
    private static final byte[] block6Bytes = _getBytes( block6 );

    private static final String block7 = "\n";
    private static final byte[] block7Bytes = _getBytes( block7 );

    private static final String block8 = "\n";
    private static final byte[] block8Bytes = _getBytes( block8 );

    private static final String block9 = "\n";
    private static final byte[] block9Bytes = _getBytes( block9 );

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = _getBytes( block10 );

    private static final String block11 = "\n";
    private static final byte[] block11Bytes = _getBytes( block11 );

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = _getBytes( block12 );

    private static final String block13 = "\n";
    private static final byte[] block13Bytes = _getBytes( block13 );

    private static final String block14 = "\n";
    private static final byte[] block14Bytes = _getBytes( block14 );

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = _getBytes( block15 );

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = _getBytes( block16 );

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = _getBytes( block17 );

    private static final String block18 = "\n\n";
    private static final byte[] block18Bytes = _getBytes( block18 );

    private static final String block19 = "\n";
    private static final byte[] block19Bytes = _getBytes( block19 );

    private static final String block20 = "\n";
    private static final byte[] block20Bytes = _getBytes( block20 );

    private static final String block21 = "\n\n";
    private static final byte[] block21Bytes = _getBytes( block21 );

    private static final String block22 = "\n\n";
    private static final byte[] block22Bytes = _getBytes( block22 );

    private static final String block23 = "\n";
    private static final byte[] block23Bytes = _getBytes( block23 );

    private static final String block24 = "\n\n\n";
    private static final byte[] block24Bytes = _getBytes( block24 );

    private static final String block25 = "\n";
    private static final byte[] block25Bytes = _getBytes( block25 );

    private static final String block26 = "\n";
    private static final byte[] block26Bytes = _getBytes( block26 );

    private static final String block27 = "\n";
    private static final byte[] block27Bytes = _getBytes( block27 );

    private static final String block28 = "\n";
    private static final byte[] block28Bytes = _getBytes( block28 );

    private static final String block29 = "\n";
    private static final byte[] block29Bytes = _getBytes( block29 );

    private static final String block30 = "\n";
    private static final byte[] block30Bytes = _getBytes( block30 );

    private static final String block31 = "\n";
    private static final byte[] block31Bytes = _getBytes( block31 );

    private static final String block32 = "\n";
    private static final byte[] block32Bytes = _getBytes( block32 );

    private static final String block33 = "\n";
    private static final byte[] block33Bytes = _getBytes( block33 );

    private static final String block34 = "\n\n";
    private static final byte[] block34Bytes = _getBytes( block34 );

    private static final String block35 = "\n\n";
    private static final byte[] block35Bytes = _getBytes( block35 );

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = _getBytes( block36 );

    private static final String block37 = "\n";
    private static final byte[] block37Bytes = _getBytes( block37 );

    private static final String block38 = "\n";
    private static final byte[] block38Bytes = _getBytes( block38 );

    private static final String block39 = "\n";
    private static final byte[] block39Bytes = _getBytes( block39 );

    private static final String block40 = "\n\n";
    private static final byte[] block40Bytes = _getBytes( block40 );

    private static final String block41 = "\n";
    private static final byte[] block41Bytes = _getBytes( block41 );

    private static final String block42 = "\n";
    private static final byte[] block42Bytes = _getBytes( block42 );

    private static final String block43 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n";
    private static final byte[] block43Bytes = _getBytes( block43 );

    private static final String block44 = "\n";
    private static final byte[] block44Bytes = _getBytes( block44 );

    private static final String block45 = "\n";
    private static final byte[] block45Bytes = _getBytes( block45 );

    private static final String block46 = "\n";
    private static final byte[] block46Bytes = _getBytes( block46 );

    private static final String block47 = "\n";
    private static final byte[] block47Bytes = _getBytes( block47 );

    private static final String block48 = "\n";
    private static final byte[] block48Bytes = _getBytes( block48 );

    private static final String block49 = "\n";
    private static final byte[] block49Bytes = _getBytes( block49 );

    private static final String block50 = "\n";
    private static final byte[] block50Bytes = _getBytes( block50 );

    private static final String block51 = "\n";
    private static final byte[] block51Bytes = _getBytes( block51 );

    private static final String block52 = "\n";
    private static final byte[] block52Bytes = _getBytes( block52 );

    private static final String block53 = "\n";
    private static final byte[] block53Bytes = _getBytes( block53 );

    private static final String block54 = "\n";
    private static final byte[] block54Bytes = _getBytes( block54 );

    private static final String block55 = "\n";
    private static final byte[] block55Bytes = _getBytes( block55 );

    private static final String block56 = "\n";
    private static final byte[] block56Bytes = _getBytes( block56 );

    private static final String block57 = "\n";
    private static final byte[] block57Bytes = _getBytes( block57 );

    private static final String block58 = "\n\n\n<!-- i18n_begin by devone, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devone, 2004-07-19 -->\n\n";
    private static final byte[] block58Bytes = _getBytes( block58 );

    private static final String block59 = "\n";
    private static final byte[] block59Bytes = _getBytes( block59 );

    private static final String block60 = "\n";
    private static final byte[] block60Bytes = _getBytes( block60 );

    /**
     * block61 and block62 surround the fontFamilyStyle value, which _jspService prints between
     * them inside the popup cell's td tag.
     */
    private static final String block61 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devtwo, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block61Bytes = _getBytes( block61 );

    private static final String block62 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block62Bytes = _getBytes( block62 );

    /**
     * The html tag is split here so that block64's dir attribute can be inserted only for bidi
     * locales.
     */
    private static final String block63 = "\n\n<html ";
    private static final byte[] block63Bytes = _getBytes( block63 );

    private static final String block64 = " dir=\"RTL\" ";
    private static final byte[] block64Bytes = _getBytes( block64 );

    private static final String block65 = ">\n<head>\n<title>";
    private static final byte[] block65Bytes = _getBytes( block65 );

    private static final String block66 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block66Bytes = _getBytes( block66 );

    private static final String block67 = "\">\n\n";
    private static final byte[] block67Bytes = _getBytes( block67 );

    private static final String block68 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block68Bytes = _getBytes( block68 );

    private static final String block69 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block69Bytes = _getBytes( block69 );

    private static final String block70 = "\n\n";
    private static final byte[] block70Bytes = _getBytes( block70 );

    private static final String block71 = "\n\n";
    private static final byte[] block71Bytes = _getBytes( block71 );

    private static final String block72 = "\n\n";
    private static final byte[] block72Bytes = _getBytes( block72 );

    /**
     * Blocks 73 to 83 form the session-timeout script. _jspService fills the gaps with the warning
     * delay in milliseconds, the localised warning message and the toolbar position.
     */
    private static final String block73 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block73Bytes = _getBytes( block73 );

    private static final String block74 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block74Bytes = _getBytes( block74 );

    private static final String block75 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block75Bytes = _getBytes( block75 );

    private static final String block76 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block76Bytes = _getBytes( block76 );

    private static final String block77 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block77Bytes = _getBytes( block77 );

    private static final String block78 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block78Bytes = _getBytes( block78 );

    private static final String block79 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block79Bytes = _getBytes( block79 );

    private static final String block80 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block80Bytes = _getBytes( block80 );

    private static final String block81 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block81Bytes = _getBytes( block81 );

    private static final String block82 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block82Bytes = _getBytes( block82 );

    private static final String block83 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block83Bytes = _getBytes( block83 );

    private static final String block84 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block84Bytes = _getBytes( block84 );

    private static final String block85 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block85Bytes = _getBytes( block85 );

    /**
     * Blocks 86 to 89 are written only when the page add flag is set. Their gaps take the page id,
     * the submenu number and the JS-escaped link HTML.
     */
    private static final String block86 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block86Bytes = _getBytes( block86 );

    private static final String block87 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block87Bytes = _getBytes( block87 );

    private static final String block88 = "', '";
    private static final byte[] block88Bytes = _getBytes( block88 );

    private static final String block89 = "');\n           }\n        }\n    }\n";
    private static final byte[] block89Bytes = _getBytes( block89 );

    private static final String block90 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block90Bytes = _getBytes( block90 );

    private static final String block91 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block91Bytes = _getBytes( block91 );

    private static final String block92 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block92Bytes = _getBytes( block92 );

    private static final String block93 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block93Bytes = _getBytes( block93 );

    private static final String block94 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block94Bytes = _getBytes( block94 );

    /**
     * Defines submit_doit, which the buttons built by displayDetails call to set doit on
     * repost_form and submit it.
     */
    private static final String block95 = "\n\n<script language='JavaScript'>\nfunction submit_doit(doitValue)\n{\n    var f = document.repost_form;\n    f.doit.value = doitValue;\n    f.submit();\n}\n</script>\n\n";
    private static final byte[] block95Bytes = _getBytes( block95 );

    private static final String block96 = "\n\n";
    private static final byte[] block96Bytes = _getBytes( block96 );

    /**
     * Blocks 97 to 100 form page_refresh_form, which the status-4 refresh button submits. The gaps
     * take the page URL, the escaped request id and the back-link form fields.
     */
    private static final String block97 = "\n\n<form method=post name=page_refresh_form action='";
    private static final byte[] block97Bytes = _getBytes( block97 );

    private static final String block98 = "'>\n<input type=hidden name=doit value=\"get_by_id\">\n<input type=hidden name=request_id value='";
    private static final byte[] block98Bytes = _getBytes( block98 );

    private static final String block99 = "'>\n";
    private static final byte[] block99Bytes = _getBytes( block99 );

    private static final String block100 = "\n</form>\n\n";
    private static final byte[] block100Bytes = _getBytes( block100 );

    private static final String block101 = "\n";
    private static final byte[] block101Bytes = _getBytes( block101 );

    private static final String block102 = "\n";
    private static final byte[] block102Bytes = _getBytes( block102 );

    private static final String block103 = "\n";
    private static final byte[] block103Bytes = _getBytes( block103 );

    private static final String block104 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block104Bytes = _getBytes( block104 );

    private static final String block105 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block105Bytes = _getBytes( block105 );

    private static final String block106 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block106Bytes = _getBytes( block106 );

    private static final String block107 = "       \n\n</body>\n</html>\n";
    private static final byte[] block107Bytes = _getBytes( block107 );

    private static final String block108 = "\n";
    private static final byte[] block108Bytes = _getBytes( block108 );

    private static final String block109 = "\n";
    private static final byte[] block109Bytes = _getBytes( block109 );

    private static final String block110 = "\n";
    private static final byte[] block110Bytes = _getBytes( block110 );

    private static final String block111 = "\n";
    private static final byte[] block111Bytes = _getBytes( block111 );

    private static final String block112 = "\n";
    private static final byte[] block112Bytes = _getBytes( block112 );

    private static final String block113 = "\n";
    private static final byte[] block113Bytes = _getBytes( block113 );

    private static final String block114 = "\n";
    private static final byte[] block114Bytes = _getBytes( block114 );

    private static final String block115 = "\n";
    private static final byte[] block115Bytes = _getBytes( block115 );

    private static final String block116 = "\n";
    private static final byte[] block116Bytes = _getBytes( block116 );

    private static final String block117 = "\n\n";
    private static final byte[] block117Bytes = _getBytes( block117 );

    private static final String block118 = "\n";
    private static final byte[] block118Bytes = _getBytes( block118 );

    private static final String block119 = "\n";
    private static final byte[] block119Bytes = _getBytes( block119 );

    private static final String block120 = "\n";
    private static final byte[] block120Bytes = _getBytes( block120 );

    private static final String block121 = "\n";
    private static final byte[] block121Bytes = _getBytes( block121 );


    /**
     * Uses the pre-encoded bytes only when every block encoded and the response charset is one of
     * the Latin-1 names accepted by _hasEncodingChanged. Otherwise it prints the string and lets
     * the writer encode it. On the byte path the writer is cast to ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String block, byte[] blockBytes) throws IOException
    {
        if(encodedBytesOk && !_hasEncodingChanged(response))
        {
            ((ByteWriter) out).write(blockBytes, block);
        }
        else
        {
            out.print(block);
        }
    }

    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        // Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other name,
        // including null. For example, a response charset of UTF-8 makes every block print as a
        // string.
        String currentCharSet = response.getCharacterEncoding();

        if("ISO-8859-1".equals(currentCharSet) ||
           "Cp1252".equals(currentCharSet) ||
           "ISO8859_1".equals(currentCharSet) ||
           "ASCII".equals(currentCharSet))
        {
            return false;
        }
        else if("ISO8859_1".equals(currentCharSet))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private static byte[] _getBytes(String block)
    {
        try
        {
            // On failure the field gets null and encodedBytesOk turns false, so _writeText never
            // uses the null arrays.
            return block.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException e)
        {
            encodedBytesOk = false;
            return null;
        }
    }

    public void _jspService(HttpServletRequest _request, HttpServletResponse _response)
      throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();

	// init declarations
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, _request, _response, null, true, 8192, true);
        // The page context uses an 8192-byte buffer with autoflush and a session. originalOut
        // keeps the page writer so the exception handler at the end can pop nested body writers
        // back to it.
        JspWriter out = pageContext.getOut();
        JspWriter originalOut = out;
        // Creates a session when none exists, so the context lookup below always has one.
        HttpSession session = _request.getSession(true);

        try
        {
           _writeText(_response, out, block0, block0Bytes);
           _writeText(_response, out, block1, block1Bytes);
           _writeText(_response, out, block2, block2Bytes);
           _writeText(_response, out, block3, block3Bytes);
           _writeText(_response, out, block4, block4Bytes);
           _writeText(_response, out, block5, block5Bytes);
           _writeText(_response, out, block6, block6Bytes);
           _writeText(_response, out, block7, block7Bytes);
           _writeText(_response, out, block8, block8Bytes);
           _writeText(_response, out, block9, block9Bytes);
           _writeText(_response, out, block10, block10Bytes);
           _writeText(_response, out, block11, block11Bytes);
           _writeText(_response, out, block12, block12Bytes);
           _writeText(_response, out, block13, block13Bytes);
           _writeText(_response, out, block14, block14Bytes);
           _writeText(_response, out, block15, block15Bytes);
           _writeText(_response, out, block16, block16Bytes);
           _writeText(_response, out, block17, block17Bytes);
           _writeText(_response, out, block18, block18Bytes);
           _writeText(_response, out, block19, block19Bytes);
           _writeText(_response, out, block20, block20Bytes);
           _writeText(_response, out, block21, block21Bytes);
           _writeText(_response, out, block22, block22Bytes);
           _writeText(_response, out, block23, block23Bytes);
           _writeText(_response, out, block24, block24Bytes);
           _writeText(_response, out, block25, block25Bytes);
           _writeText(_response, out, block26, block26Bytes);
           _writeText(_response, out, block27, block27Bytes);
           _writeText(_response, out, block28, block28Bytes);
           _writeText(_response, out, block29, block29Bytes);
           _writeText(_response, out, block30, block30Bytes);
           _writeText(_response, out, block31, block31Bytes);
           _writeText(_response, out, block32, block32Bytes);
           _writeText(_response, out, block33, block33Bytes);

/*****************************************************************************************
                             begin login.jsp include fragment
*****************************************************************************************/

    // prevent pages from being cached
    _response.setHeader("Pragma","no-cache");
    // These three headers ask browsers and proxies not to cache the page, whose content depends on
    // the session and on posted actions.
    _response.setHeader("Expires","-1");
    _response.setHeader("Cache-Control", "no-cache");
/*****************************************************************************************
                                end login.jsp include fragment
*****************************************************************************************/

           _writeText(_response, out, block34, block34Bytes);
           _writeText(_response, out, block35, block35Bytes);

/*****************************************************************************************
                             begin header.jsp include fragment
*****************************************************************************************/

    _response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    _writeText(_response, out, block36, block36Bytes);
    // Get or create the session's context
    AustinContext context = (AustinContext)session.getAttribute("ctx");
    // Checked again under the session lock, so concurrent first requests of one session share a
    // single AustinContext stored under ctx.
    if (context == null)
    {
        synchronized(session)
        {
            context = (AustinContext)session.getAttribute("ctx");
            if (context == null)
            {
                context = new AustinContext();
                session.setAttribute("ctx",context);
            }
        }
    }
    _writeText(_response, out, block37, block37Bytes);
    // All later parameter reads go through this wrapper rather than the raw request.
    HttpServletRequest httpreq = new FuzaoRequest(_request);

    // Only initialize the context from the request when trigo_login is present.
    String trigoLogin = StringUtils.checkString(httpreq.getParameter("trigo_login"), null);
    // Only a request carrying trigo_login re-initialises the session context from its parameters;
    // other requests reuse the stored state.
    if (null != trigoLogin)
    {
        context.initializeContextFromRequest(httpreq);
    }

    // An invalid security context forwards to the login page. The return URL, with its query
    // string, is kept only for the secure invoker page or a trigo_login request; otherwise it is
    // null.
    if (!context.getSecurityContext().isValid())
    {
        String forwardUrl = null;

        // Secure invoke: carry forward the URL including all params.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
        {
          forwardUrl = httpreq.getRequestURI() + "?" + httpreq.getQueryString();
        }

        context.getGUIContext().setJSPForwardURL(forwardUrl);
        _writeText(_response, out, block38, block38Bytes);
        // Buffered output is cleared before the forward, and the method returns at once, so none
        // of the page body runs.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    try
    {
        // This registration is paired with unregisterThread in the outer finally. The perf-log
        // entry begun below is ended there too.
        FuzaoThread.registerJSP(context.getPageURL(subMenu));
        context.getPerfLog().reset();
        context.getPerfLog().begin("Page::"+context.getPageURL(subMenu));

        // Check permissions
        int canViewFlag =
            subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
            !context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(context.getPageId(subMenu) + "__view")) &&
            subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
            subMenu != ResourceList.PAGE_OBJ_RENDERER &&
            subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ? 1 : 0;

        // canViewFlag is 1 only when the user lacks the page's __view action and the page is not
        // one of the exempt pages listed. austinOnly is 1 for an Austin-only page viewed while
        // isAustin is false.
        int austinOnly =
            context.getPageAustinOnlyFlag(subMenu) && !context.isAustin() ? 1 : 0;

        // Pages whose id starts with HELP_ are never marked invalid. Marking a page invalid does
        // not stop the header; it replaces the page body with a warning further down.
        if ((canViewFlag == 1 || austinOnly == 1) && context.getPageId(subMenu).indexOf("HELP_") != 0)
        {
            context.setValid(false);
        }
        context.getGUIContext().setCurrentSubMenu(subMenu);

        // Log who views the page
        int companyId = context.getCompanyId();

           _writeText(_response, out, block40, block40Bytes);
           _writeText(_response, out, block41, block41Bytes);
           _writeText(_response, out, block42, block42Bytes);
           _writeText(_response, out, block43, block43Bytes);
           _writeText(_response, out, block44, block44Bytes);
           _writeText(_response, out, block45, block45Bytes);
           _writeText(_response, out, block46, block46Bytes);
           _writeText(_response, out, block47, block47Bytes);
           _writeText(_response, out, block48, block48Bytes);
           _writeText(_response, out, block49, block49Bytes);
           _writeText(_response, out, block50, block50Bytes);
           _writeText(_response, out, block51, block51Bytes);
           _writeText(_response, out, block52, block52Bytes);
           _writeText(_response, out, block53, block53Bytes);
           _writeText(_response, out, block54, block54Bytes);
           _writeText(_response, out, block55, block55Bytes);
           _writeText(_response, out, block56, block56Bytes);
           _writeText(_response, out, block57, block57Bytes);
           _writeText(_response, out, block58, block58Bytes);
           _writeText(_response, out, block59, block59Bytes);
           _writeText(_response, out, block60, block60Bytes);
 String fontFamilyStyle = "";
       // When GB18030_enabled is on, a font-family style attribute is written into the popup
       // script's cell markup; otherwise an empty string is printed.
       if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
          fontFamilyStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";

           _writeText(_response, out, block61, block61Bytes);
           out.print( String.valueOf( fontFamilyStyle ));
           _writeText(_response, out, block62, block62Bytes);

        AustinTimer timer = new AustinTimer();

        // The locale parameter is split on underscores into at most language, country and variant.
        // For example, fr_CA gives Locale("fr","CA",""), an empty value gives three empty parts,
        // and any parts after the third are ignored.
        if (null != httpreq.getParameter("locale"))
        {
            String locale = httpreq.getParameter("locale");
            String lang = "";
            String country = "";
            String var = "";
            StringTokenizer tok = new StringTokenizer(locale, "_");

            if (tok.hasMoreTokens()) {
               lang = tok.nextToken();

               if (tok.hasMoreTokens()) {
                  country = tok.nextToken();

                  if (tok.hasMoreTokens()) {
                     var = tok.nextToken();
                  }
               }
            }

            context.getLocaleContext().setLocale(new Locale(lang, country, var));
        }

        // Bit 0 of the log flag turns on one activity row per page view, holding user, company,
        // page and time. When isAustin is true the row uses the context's company id; otherwise it
        // uses the security context's.
        if ((1 & context.getSecurityContext().getLogFlag()) == 1)
        {
            int userId = context.getSecurityContext().getUserId();
            int effCompanyId = (context.isAustin()) ?
                               companyId :
                               context.getSecurityContext().getCompanyId();

            GenSecLogUseractivityTable.insert(context,
                                              new GenSecLogUseractivity(userId,
                                                  effCompanyId, subMenu,
                                                  new Date()));
        }

        context.getLocalContext().setPage(subMenu);

        // Set the display look if set
        context.getPerfLog().begin("Page::Header::"+context.getPageURL(subMenu));
        // A display_look parameter rebuilds the GUI look before the header that uses its style
        // sheet is written.
        if (null != httpreq.getParameter("display_look"))
        {
            context.getGUIContext().buildLook(httpreq.getParameter("display_look"));
        }

        _writeText(_response, out, block63, block63Bytes);
        // For bidi locales, block64 adds a right-to-left dir attribute to the html tag.
        if (LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale()))
        {
           _writeText(_response, out, block64, block64Bytes);
        }
        _writeText(_response, out, block65, block65Bytes);
        out.print( String.valueOf( Tools.displayTitle(context,subMenu) ));
        _writeText(_response, out, block66, block66Bytes);
        out.print( String.valueOf( Const.CHARSET_VALUE ));
        _writeText(_response, out, block67, block67Bytes);
        out.print( String.valueOf( UtilBean.getHeadFont() ));
        _writeText(_response, out, block68, block68Bytes);
        _writeText(_response, out, block69, block69Bytes);
        _writeText(_response, out, block70, block70Bytes);
        out.print( String.valueOf( context.getGUIContext().getLook().getStyleSheet() ));
        _writeText(_response, out, block71, block71Bytes);
        out.print( String.valueOf( UtilBean.getAppFont(context) ));
        _writeText(_response, out, block72, block72Bytes);
 // Communicate to the client javascript how long the session timeout is.
 // The client is warned one sixth of the interval before a timeout occurs,
 // in case they wish to interact with the site and avoid session timeout.
    int maxInactiveInterval = StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue ("max_inactive_interval"), 1800);
    // With the default 1800 seconds, the warning lead is 300 seconds: the script timers get
    // (1800-300)*1000 = 1500000 ms and the message gets 300/60 = 5. Integer division truncates, so
    // a 100-second interval gives a 16-second lead and 0 in the message.
    int secondsBeforeTimeOutToWarnUser = maxInactiveInterval / 6;

        _writeText(_response, out, block73, block73Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block74, block74Bytes);
        out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ new StringBuffer().append(secondsBeforeTimeOutToWarnUser/60).append("").toString() }) ));
        _writeText(_response, out, block75, block75Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block76, block76Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block77, block77Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block78, block78Bytes);
        out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ new StringBuffer().append(secondsBeforeTimeOutToWarnUser/60).append("").toString() }) ));
        _writeText(_response, out, block79, block79Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block80, block80Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block81, block81Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block82, block82Bytes);
        out.print( String.valueOf( (maxInactiveInterval-secondsBeforeTimeOutToWarnUser)*1000 ));
        _writeText(_response, out, block83, block83Bytes);
        out.print( String.valueOf( UtilBean.getToolbarPos(context) ));
        _writeText(_response, out, block84, block84Bytes);

 // build strings for use in embedding HTML in Javascript
       StringBuffer myLinksContentHTML = new StringBuffer();
          // pathOfActivePage is rebuilt by prepending: each parent's linked cell and separator go
          // before the cells built so far, so the result reads from the top menu down to the
          // current page.
          StringBuffer pathOfActivePage = new StringBuffer();
          // Intermediate StringBuffer to simplify reversing the traversal order from top down
          // to bottom up.
          StringBuffer swapSB;

          //Initialize
          TopMenu2 thisMenu = context.getMenu( subMenu );
          IColorScheme iColorScheme = context.getGUIContext().getColorScheme( thisMenu.getColorSchemeName() );
          // traverse the menu tree from the current page up to the top
          myLinksContentHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
          pathOfActivePage.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
          pathOfActivePage.append("<b><font color='#111111'>");
          pathOfActivePage.append(thisMenu.getMainPageName(context) );
          pathOfActivePage.append("</font></b></td>");

          // Example: for a page C under B under A, the path starts as C. The first pass gives B,
          // separator, C. The second reaches A, which has no parent and so uses getName, giving A,
          // separator, B, separator, C.
          while( null != thisMenu.getParentMenu() )
          {
            thisMenu = thisMenu.getParentMenu();
                String leafName = ( null != thisMenu.getParentMenu() ) ? thisMenu.getMainPageName(context) :
                                          thisMenu.getName();

             swapSB = pathOfActivePage;
             pathOfActivePage = new StringBuffer();
             pathOfActivePage.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
             pathOfActivePage.append(context.getPageURL( thisMenu.getMainPageId()) );
             pathOfActivePage.append("'><b><font color='#111111'>");
             pathOfActivePage.append( leafName );
             pathOfActivePage.append("</font></b></a></td>");
             pathOfActivePage.append("<td valign='middle'>");
             pathOfActivePage.append( iColorScheme.getSeparatorImgTag(context) );
             pathOfActivePage.append("</td>");
             pathOfActivePage.append( swapSB );
          }//endwhile

        myLinksContentHTML.append( pathOfActivePage );
        myLinksContentHTML.append("</tr></table>");

        _writeText(_response, out, block85, block85Bytes);
 // The add-link script is emitted only for pages with the add flag. The link HTML is JS-escaped
 // because it sits inside a quoted script string.
 if( context.getPageAddFlag(subMenu) )
 {
   String addHTML =
     new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(context.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(context.getPageTitle(subMenu)).append("</td></a>").toString();

              _writeText(_response, out, block86, block86Bytes);
               out.print( String.valueOf( context.getPageId(subMenu) ));
              _writeText(_response, out, block87, block87Bytes);
               out.print( String.valueOf( subMenu ));
              _writeText(_response, out, block88, block88Bytes);
               out.print( String.valueOf( StringUtils.escapeForJS(addHTML) ));
              _writeText(_response, out, block89, block89Bytes);
 }
           _writeText(_response, out, block90, block90Bytes);
           out.print( String.valueOf( myLinksContentHTML.toString() ));
           _writeText(_response, out, block91, block91Bytes);
 // print out the id of the current page so that
 // bookmarking capabilities can "see" it
                                out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
                                out.println("<input type=hidden name=pageStr value='"+context.getPageId(subMenu)+"'>");

          // The header perf entry closes here and the body entry opens; the body entry closes
          // after the page logic.
          context.getPerfLog().end("Page::Header::"+context.getPageURL(subMenu));
        context.getPerfLog().begin("Page::Body::"+context.getPageURL(subMenu));

        // Display some helpful information if the user doesn't have
        // sufficient privileges
        if(!context.isValid())
        {
            out.println(context.getGUIContext().getLook().startParagraph(subMenu,context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
            out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
            out.println(context.getGUIContext().getLook().endParagraph());

            // Validity is restored after the warning so the flag does not carry into the next
            // request on this session context. The page logic below is skipped for this request.
            context.setValid(true);
        }
        else
        {

        // Messages used by the client-side renderer script.
           _writeText(_response, out, block92, block92Bytes);
           out.print( String.valueOf( StringUtils.escapeForJS( context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() )));
           _writeText(_response, out, block93, block93Bytes);
           out.print( String.valueOf( StringUtils.escapeForJS( context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() )));
           _writeText(_response, out, block94, block94Bytes);

  /*****************************************************************************************
                               Page Specific Logic Code Begins Here.
  *****************************************************************************************/

           _writeText(_response, out, block95, block95Bytes);
           _writeText(_response, out, block96, block96Bytes);
  // Read the request parameters
    String doit = StringUtils.checkString(httpreq.getParameter("doit"), "-1");
    String requestId = StringUtils.checkString(httpreq.getParameter(REQUEST_ID), "-1");
    String responseTxt = StringUtils.checkString(httpreq.getParameter(RESPONSE_TXT), "");

    String loadError = "";
    // For the three actions, the row is reloaded from the posted request_id, so the action applies
    // to that id rather than a row stored by an earlier get_by_id. getRequest replaces the back
    // links with ones built from this post, so the earlier links are saved first and put back
    // afterwards.
    if (doit.equals(REJECT_REQUEST) || doit.equals(APPROVE_REQUEST) || doit.equals(CANCEL_REQUEST))
    {
        // Load the row named by the posted id before changing it
        Object savedBacklinks = context.getLocalContext().get(BACKLINKS);
        loadError = getRequest( context, httpreq );
        // Keep the back links of the page the action was posted from
        if (savedBacklinks != null)
        {
            context.getLocalContext().put(BACKLINKS, savedBacklinks);
        }
    }

    // A failed reload prints the error and skips the action; displayDetails still runs afterwards.
    if (loadError.length() > 0)
    {
        out.println( loadError );
    }
    else if (doit.equals(REJECT_REQUEST))
    {
        // Reject the request
	out.println( changeRequestStatus( context, RequestStatusEnum.REJECTED_ENUM, responseTxt ) );
    }
    else if (doit.equals(APPROVE_REQUEST))
    {
        // Approve the request
	out.println( changeRequestStatus( context, RequestStatusEnum.APPROVED_ENUM, responseTxt ) );
    }
    else if (doit.equals(CANCEL_REQUEST))
    {
        // Cancel the request
	out.println( changeRequestStatus( context, RequestStatusEnum.CANCELED_ENUM, "" ) );
    }
    else if (doit.equals(GET_BY_ID))
    {
	// get_by_id loads the row into the local context. The other actions reload it by the posted
	// id above.
	out.println( getRequest( context, httpreq ) );
    }

    // Get the detail of the alert
    out.println( displayDetails(context, httpreq) );

    // Put the appropriate back links
    BackLink backlinks = new BackLink(httpreq);

           // Writes page_refresh_form, which the status-4 refresh button submits to reload the
           // same id with get_by_id.
           _writeText(_response, out, block97, block97Bytes);
           out.print( String.valueOf( Tools.getURL(context, subMenu) ));
           _writeText(_response, out, block98, block98Bytes);
           // The raw request_id is escaped for its single-quoted attribute.
           out.print( String.valueOf( escapeHtmlAttribute(requestId) ));
           _writeText(_response, out, block99, block99Bytes);
           out.print( String.valueOf( backlinks.getIntoForm() ));
           _writeText(_response, out, block100, block100Bytes);
           _writeText(_response, out, block101, block101Bytes);
           _writeText(_response, out, block102, block102Bytes);
           _writeText(_response, out, block103, block103Bytes);
           _writeText(_response, out, block104, block104Bytes);
        } // if (!context.isValid()) .. else
        context.getPerfLog().end("Page::Body::"+context.getPageURL(subMenu));
           _writeText(_response, out, block105, block105Bytes);

  // Report the server time spent on this page
        try
        {
          // The timer started before the locale handling. The elapsed time goes into the client
          // performance script and is recorded per page. Any error here is only printed, so the
          // footer still follows.
          timer.stop();
       	  out.println( "sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";" );
          AustinPerformance.update( subMenu, timer.getDiff() );
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

           _writeText(_response, out, block106, block106Bytes);

        // The look's bottom row closes the page body before the final template blocks.
        out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));
           _writeText(_response, out, block107, block107Bytes);
           _writeText(_response, out, block108, block108Bytes);
           _writeText(_response, out, block109, block109Bytes);
           _writeText(_response, out, block110, block110Bytes);
           _writeText(_response, out, block111, block111Bytes);
           _writeText(_response, out, block112, block112Bytes);
           _writeText(_response, out, block113, block113Bytes);
           _writeText(_response, out, block114, block114Bytes);
           _writeText(_response, out, block115, block115Bytes);
           _writeText(_response, out, block116, block116Bytes);
           _writeText(_response, out, block117, block117Bytes);
           _writeText(_response, out, block118, block118Bytes);
    }
    catch (Throwable t)
    {
        // Any page error defaults to a script that sends the top window to the static error page.
        // It is replaced by the formatted stack trace only when exception_visible is true and
        // isAustin holds.
        String alertMsg = "";
        alertMsg = "<script language=\"JavaScript\">\ntop.document.location.href = \""+Tools.getURL(context,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+"</script>\n";

        try
        {
            // Only exceptions that are not AustinException are logged under jsp.footer.
            if(!(t instanceof AustinException))
            {
                Logger logger = Logger.getLogger("jsp.footer");
                logger.error("Not an AustinException",t);
            }
            String showException = Configuration.getValue("exception_visible","");
            if("true".equals(showException) && context.isAustin())
            {
                CharArrayWriter caw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(caw);
                t.printStackTrace(pw);
                alertMsg = UtilBean.showError(context, caw.toString());
                pw.close();
            }
        }
        catch (Throwable tt)
        {
            // do nothing
        }
        finally
        {
            // Printed even when building the message failed, so the client always gets either the
            // redirect script or the trace.
            out.println(alertMsg);
        }
    }
	finally
	{
	   try {
		// The page's DB work is released first. The perf log is then written in its own new
		// transaction, committed on success and rolled back on failure. The context is released
		// again in every case.
		context.getDBContext().cleanUp();
		context.getPerfLog().end("Page::"+context.getPageURL(subMenu));
		context.getDBContext().useTransaction();
		context.getPerfLog().dump();
		context.getDBContext().commit();
	    }
	    catch (Throwable t)
	    {
		context.getDBContext().rollback();
		t.printStackTrace();
		Logger logger = Logger.getLogger("jsp.footer");
	       		logger.error("Performance: rollback",t);
	    } finally {
		context.getDBContext().cleanUp();
	    }
	    // Ends the registration made at the start of the page logic, whether the page succeeded or
	    // failed.
	    FuzaoThread.unregisterThread();
	}

	    // A forward requested during the page through the GUI context runs only after cleanup. The
	    // stored parameters are appended as a query string, and the stored URL is cleared so later
	    // requests do not repeat the forward.
	    if (null != context  &&
		null != context.getGUIContext()  &&
		context.getGUIContext().isJSPForwardSet())
	    {
		StringBuffer parameters = new StringBuffer ("");
		HashMap tempMap = context.getGUIContext().getJSPForwardParams();

		if (null != tempMap && tempMap.size () > 0)
		{
			Map.Entry mapEntry = null;
			String key = null;
			String value = null;
			Set entrySet = tempMap.entrySet ();
			Iterator mapIterator = entrySet.iterator ();
			int i = 0;
			while (mapIterator.hasNext ())
			{
				mapEntry = (Map.Entry)mapIterator.next ();
				key = (String) mapEntry.getKey ();
				value = (String) mapEntry.getValue ();
				// The first pair gets a question mark and each later pair an ampersand. For
				// example, a=1 and b=2 give ?a=1&b=2, in whatever order the HashMap iterates.
				if (i == 0)
				{
					parameters.append (new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
				}
				else
				{
					parameters.append (new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
				}
				i++;
			}
		}
		// The query string is turned into UTF-8 bytes, and those bytes are read back as ISO8859-1
		// characters, one per byte. An e-acute, for example, becomes two characters.
		String redirectUrl = new StringBuffer().append(context.getGUIContext().getJSPForwardURL()).append (new String(parameters.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
		context.getGUIContext().setJSPForwardURL(null);
		// Buffered output is discarded before the forward, and the method returns so the closing
		// blocks are not written.
		out.clear ();
		pageContext.forward(redirectUrl);
		return;
	    }
           _writeText(_response, out, block119, block119Bytes);
           _writeText(_response, out, block120, block120Bytes);
           _writeText(_response, out, block121, block121Bytes);
        }
        catch( Throwable pageException )
        {
            // Pops nested body writers until the page writer is current again, then hands the
            // exception to the page context.
            while( out != null && out != originalOut )
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(pageException);
        }
    }
}
