/*
 * Builds an HTML page whose script passes an escaped alerts table to the parent window's
 * AlertsModule instance through setContent. _jspService makes sure the session holds an
 * AustinContext, forwards to the login page when its security context is invalid, and checks page
 * rights before calling renderAlerts(ctx). renderAlerts(ctx) writes a header of level icons, then
 * one section per company queue through renderAlerts(ctx, queue), then one section for actionables
 * outside any queue through renderAlertsUnused. Each section counts actionables per event group
 * and level in nested maps of decimal strings, and displayAlertGroup turns one group's counts into
 * table cells. Afterwards the finally block commits the performance log, and a forward URL set on
 * the GUI context can replace the page.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * JSP page class; as a StaleIndicator it lets the container ask whether the page or its include
 * files have changed.
 */
public final class __alertsServer
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Assembles the whole alerts table in a fixed order: hidden form, icon header row, one block
     * per queue, then the block of alerts outside queues. If an exception is thrown, the markup
     * appended before it is returned.
     */
    public String renderAlerts(AustinContext ctx){
        StringBuffer html = new StringBuffer();
        try{
            // Queue-name links built in renderAlerts(ctx, queue) write the queue id into queue_id
            // and submit this form, so the actionables page opens in rightframe.
            html.append(
            "\n<form method='post' name='alert_detail_form' action='/alerts/alert_actionables.jsp' target=rightframe >\n" +
            "   <input type=hidden name=event_level value='display'> \n" +
            "   <input type=hidden name=queue_id > \n</form> ");

            html.append("<table width='100%' border=0 bgcolor='#336699' cellpadding=1 " +
                "cellSpacing=0 style='border-bottom-style:solid; border-bottom-width:1' > \n ");
            html.append("<tr bgcolor='#e4e4e4'> \n ");

            /* display levels as images */
            html.append("<td style='border-bottom-style:solid; border-bottom-width:1'><font color='#000000' size='1'><b>&nbsp;</b></font></td>\n");
            // After a blank first cell come the error, info and actionable icons; this order must
            // match the ERR, INF, ACT cell order in displayAlertGroup, or counts appear under the
            // wrong icon.
            html.append("<td style='border-bottom-style:solid; border-bottom-width:1; border-left-style:solid; border-left-width:1' align=center>  \n ");
            html.append(ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_ERROR_LEFTBAR_ICON, -1, -1, "center"));
            html.append(" </td> \n ");
            html.append("<td style='border-bottom-style:solid; border-bottom-width:1; border-left-style:solid; border-left-width:1' align=center>  \n ");
            html.append(ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_INFO_LEFTBAR_ICON, -1, -1, "center"));
            html.append(" </td> \n ");
            html.append("<td style='border-bottom-style:solid; border-bottom-width:1; border-left-style:solid; border-left-width:1' align=center>  \n ");
            html.append(ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_ACTIONABLE_LEFTBAR_ICON, -1, -1, "center"));
            html.append(" </td> \n ");
            html.append("</tr> \n ");

            // Get the queues
            GenQueMquQueue[] queues = GenQueMquQueueTable.getByCompany(ctx, ctx.getCompanyId());
            // A queue with no event groups adds an empty string, so it takes no space in the
            // table.
            for (int i = 0; i < queues.length; i++) {
                html.append(this.renderAlerts(ctx, queues[i]));
            }
            // Actionables that belong to no queue are listed after every queue block.
            html.append(this.renderAlertsUnused(ctx));
            html.append("</table>");
        } catch ( Exception e ) {
        }
        return html.toString();
    }

    /**
     * Renders one queue's block: a name cell that links to the queue, then one row per event group
     * with its ERR, INF and ACT counts. It returns an empty string when the queue has no groups.
     * Counting treats an actionable's getType as its group and getState as its level.
     */
    public String renderAlerts(AustinContext ctx, GenQueMquQueue queue) {
        StringBuffer html = new StringBuffer();
        try {
            // Each row of groups has the group key in its first column; only that column is used.
            String [][] groups = QueryExec.getEventGroupsForQueue(ctx, ctx.getCompanyId(), queue.getQueueId());
            // no event groups for this queue
            if (groups.length==0)
                return "";

            // Maps group key to a map from level code to a count held as a decimal string.
            HashMap queueMap = new HashMap(groups.length);
            // initialize counts for each priority
            for (int i = 0; i < groups.length; i++) {
                // All five level codes start at "0", so the increment below and the parseInt calls
                // in displayAlertGroup always find a number. SYS and WAR are counted but never
                // shown.
                HashMap priorityMap = new HashMap(4);
                priorityMap.put("ERR", "0");
                priorityMap.put("INF", "0");
                priorityMap.put("SYS", "0");
                priorityMap.put("WAR", "0");
                priorityMap.put("ACT", "0");
                queueMap.put(groups[i][0], priorityMap);
            }

            // iterate over actionables and count them per group and state
            GenEvtAcmActionableMessages[] actionables =
                    (GenEvtAcmActionableMessages[]) QueryExec.getOrderedActionablesForCompanyQueueExternalQ(ctx, ctx.getCompanyId(), queue.getQueueId()).
                    execute(GenEvtAcmActionableMessagesTable.inst());

            for (int i = 0; i < actionables.length; i++) {
                // Relies on each actionable's type being one of this queue's group keys and its
                // state being one of the five codes seeded above.
                HashMap priorityMap = (HashMap)queueMap.get(actionables[i].getType());
                String statecount = (String)priorityMap.get(actionables[i].getState());
                // Counts are kept as strings, so each hit parses and rewrites them: "3" becomes 3,
                // then "4".
                priorityMap.put(actionables[i].getState(), ""+ (Integer.parseInt(statecount)+1));
            }

            // The queue id goes into the hidden form field before submit; the queue name is
            // HTML-escaped because it comes from data.
            html.append("<td style='border-left-style:solid; border-left-width:1' align=left> <a href='' onclick='document.alert_detail_form.queue_id.value=\"" + queue.getQueueId() + "\"; document.alert_detail_form.submit(); return false'>" +
                "<font color='#FFFFFF' size='1'>" + "<b>" + escapeHtml(queue.getName()) + "</b>" + "</font>" + "</a>" + "</td>");
            for (int i = 0; i < groups.length; i++) {
                // Row colours alternate by index: groups 0, 2, 4 get f9f9f9 and groups 1, 3 get
                // ededed.
                html.append("<tr bgcolor="+((i%2==0)?"f9f9f9":"ededed")+" style='cursor:hand'>");
                // hasLink is false here, so queue counts show as plain numbers; the queue name
                // link is the way into the details.
                html.append(this.displayAlertGroup(ctx, (HashMap) queueMap.get(groups[i][0]), groups[i][0], false));
                html.append("</tr>");
            }

        } catch (AustinException ex) {
            // Only AustinException is caught here. The error text is appended after any markup
            // already built. Other exceptions reach the caller's catch.
            ex.printStackTrace();
            html.append("Error Retrieving Links");
        }

        return html.toString();
    }


    /**
     * Emits four cells for one group: its display name, then ERR, INF and ACT counts. The name is
     * the localized message for the entry in EventXML.groupsIndex at the same position as the
     * matching EventXML.groups entry, or the raw key if none matches. A zero count gives a blank
     * cell. A positive count is shown as a number or, when hasLink is true, as a link that calls
     * AlertsModule.instance.preview with the level code and group.
     */
    private static String displayAlertGroup(AustinContext ctx, HashMap priorityMap, String group, boolean hasLink) {
        // get name of group for printing
        String groupName = group;
        for (int i = 0; i < EventXML.groups.length; i++) {
            if (group.equals(EventXML.groups[i])) {
                // The first match wins; groups and groupsIndex are read as parallel arrays.
                groupName = ctx.getMessage(ResourceList.getId(EventXML.groupsIndex[i])).toString();
                break;
            }
        } // for i
        StringBuffer html = new StringBuffer("");
        // group name
        html.append("<td><font color='#000000' size='1'><b>" + escapeHtml(groupName) + "</b></font></td>");
        // The group key sits inside a single-quoted JavaScript string within a double-quoted href,
        // so it is encoded for that context and not HTML-escaped.
        String groupArg = escapeJsArg(group);

        // Keys must exist in priorityMap because parseInt fails on a missing value; both callers
        // seed all codes first.
        int ERRs = Integer.parseInt((String) priorityMap.get("ERR"));
        int INFs = Integer.parseInt((String) priorityMap.get("INF"));
        int ACTs = Integer.parseInt((String) priorityMap.get("ACT"));
        // ERR
        html.append((ERRs > 0) ?
                    "<td style='border-left-style:solid; border-left-width:1' align=center>"+
                    ((hasLink) ?
                     ("<a href=\"javascript:AlertsModule.instance.preview('ERR', '" +
                      groupArg + "')\"> " + ERRs + " </a>") : ""+ERRs)+
                    "</td>" :
                    "<td style='border-left-style:solid; border-left-width:1' align=center> &nbsp; </td>");

        // INF
        html.append((INFs > 0) ?
                    "<td style='border-left-style:solid; border-left-width:1' align=center>"+
                    ((hasLink) ?
                     ("<a href=\"javascript:AlertsModule.instance.preview('INF', '" +
                      groupArg + "')\"> " + INFs + " </a>") : ""+INFs)+
                    "</td>" :
                    "<td style='border-left-style:solid; border-left-width:1' align=center> &nbsp; </td>");
        // ACT
        html.append((ACTs > 0) ?
                    "<td style='border-left-style:solid; border-left-width:1' align=center>"+
                    ((hasLink) ?
                     ("<a href=\"javascript:AlertsModule.instance.preview('ACT', '" +
                      groupArg + "')\"> " + ACTs + " </a>") : ""+ACTs )+
                    "</td>" :
                    "<td style='border-left-style:solid; border-left-width:1' align=center> &nbsp; </td>"
                   );

        return html.toString();
    }

    /**
     * Replaces the five HTML-special characters with entities and keeps all other characters; for
     * example "A&B<C" becomes "A&amp;B&lt;C". A null input returns null.
     */
    private static String escapeHtml(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escapeJsArg(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Same counting as the per-queue block, but over all company event groups and over actionables
     * not bound to a queue, keyed by getEventGroupName and getLevel. The heading is the localized
     * "other alerts" text without a link. Its rows use hasLink true, so counts open a preview.
     * Unlike the per-queue version, it does not return early on zero groups, so the heading cell
     * is always emitted. On AustinException it appends the error text without printing a trace.
     */
    public String renderAlertsUnused(AustinContext ctx) {
        StringBuffer html = new StringBuffer();
        try {

            String [][] groups = QueryExec.getEventGroups(ctx, ctx.getCompanyId());
            HashMap queueMap = new HashMap(groups.length);
            // initialize counts for each priority
            for (int i = 0; i < groups.length; i++) {
                HashMap priorityMap = new HashMap(4);
                priorityMap.put("ERR", "0");
                priorityMap.put("INF", "0");
                priorityMap.put("SYS", "0");
                priorityMap.put("WAR", "0");
                priorityMap.put("ACT", "0");
                queueMap.put(groups[i][0], priorityMap);
            }

            // iterate over actionables and count them per group and level
            GenEvtActActionables[] actionables =
                    (GenEvtActActionables[]) QueryExec.getOrderedActionablesForCompanyNonQueueQ(ctx, ctx.getCompanyId()).
                    execute(GenEvtActActionablesTable.inst());

            for (int i = 0; i < actionables.length; i++) {
                // Depends on every such actionable naming a company event group and a level among
                // the five seeded codes.
                HashMap priorityMap = (HashMap)queueMap.get(actionables[i].getEventGroupName());
                String statecount = (String)priorityMap.get(actionables[i].getLevel());
                priorityMap.put(actionables[i].getLevel(), ""+ (Integer.parseInt(statecount)+1));
            }

            html.append("<td style='border-left-style:solid; border-left-width:1' align=left> "
                        + "<font color='#FFFFFF' size='1'><b>"
                        + ctx.getMessage(ResourceList.ALERTS_INFO_OTHER_ALERTS).toString() + "</b>" + "</font>"
                        + "</td>");
            for (int i = 0; i < groups.length; i++) {
                html.append("<tr bgcolor="+((i%2==0)?"f9f9f9":"ededed")+" style='cursor:hand'>");
                html.append(this.displayAlertGroup(ctx, (HashMap) queueMap.get(groups[i][0]), groups[i][0], true));
                html.append("</tr>");
            }
        } catch (AustinException ex) {
            html.append("Error Retrieving Links");
        }

        return html.toString();
    }


    /**
     * Asks the servlet context, used as a StaleChecker, whether the page or either of its two
     * include files has changed since the recorded timestamp, and returns true on the first one
     * that has.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();


        Object _pat0 = null;
        long _staleTimestamp0 = 0;


        if (checker.isResourceStale("/utils/alertsServer.jsp",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;


        return false;
    }

    /**
     * Makes the same three checks as _isStale against a checker passed in, so no page instance is
     * needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {


        Object _pat0 = null;
        long _staleTimestamp0 = 0;


        if (checker.isResourceStale("/utils/alertsServer.jsp",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;


        return false;
    }


    /**
     * Page object id for this page; it is used to look up the page URL, page id, Austin-only flag
     * and view right, and is stored as the GUI context's current submenu.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ALERTS_SERVER;

    /* Preferred writer method */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b )
            throws java.io.IOException {
        // Writes the pre-encoded bytes only while every static block encoded successfully and the
        // response charset is Latin-1 compatible; otherwise it prints the string and lets the
        // writer encode it.
        if(encodedBytesOk && ! _hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
        else
            out.print(s);
    }

    /* Indicates if response's encoding differs from ISO-8859-1 and its subsets */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
        // Only ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged; any other name, or a
        // null encoding, sends writeText to the string path.
        String enc = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) ||
                "ISO8859_1".equals(enc) || "ASCII".equals(enc))
            return false;
        if ("ISO8859_1".equals(enc))
            return false;
        return true;
    }

    /* Encodes a text block in the original page encoding */
    private static byte[] encodeBlock(String s) {
        // Runs once per text block during class initialization. If the charset is unsupported it
        // returns null and clears encodedBytesOk, so writeText never hands a null array to the
        // byte writer.
        try {
            return s.getBytes(originalEncoding);
        } catch(java.io.UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

    private static final String originalEncoding = "ISO8859_1";
    /**
     * Declared before the textBlock fields so its initializer runs first; if it came after them,
     * it would reset the flag to true after encodeBlock had cleared it.
     */
    private static boolean encodedBytesOk = true;



    /**
     * Handles one request. It sets no-cache headers and the content type, gets or creates the
     * session context, and forwards to login if not authenticated. It then registers the thread,
     * starts the perf log and checks page rights before writing the alerts script. A finally block
     * commits the perf data and unregisters the thread, and a pending GUI forward URL is honoured
     * after that.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        getServletConfig().getServletContext();

        Object _pat0 = null;

        __alertsServer _jsp_page = this;

        // Page context with a session, an 8192-character buffer and autoflush; the buffer is what
        // out.clear() empties before each forward.
        javax.servlet.jsp.PageContext pageContext =
                javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers back to this one.
        javax.servlet.jsp.JspWriter javax_servlet_jsp_JspWriter_original_out = out;
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {

            writeText(response,out,"<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n", textBlock0Bytes);


            writeText(response,out,"\n", textBlock1Bytes);
            writeText(response,out,"\n", textBlock2Bytes);
            writeText(response,out,"\n", textBlock3Bytes);
            writeText(response,out,"\n", textBlock4Bytes);
            writeText(response,out,"\n", textBlock5Bytes);
            writeText(response,out,"\n", textBlock6Bytes);
            writeText(response,out,"\n", textBlock7Bytes);
            writeText(response,out,"\n", textBlock8Bytes);
            writeText(response,out,"\n", textBlock9Bytes);
            writeText(response,out,"\n", textBlock10Bytes);
            writeText(response,out,"\n", textBlock11Bytes);
            writeText(response,out,"\n", textBlock12Bytes);
            writeText(response,out,"\n", textBlock13Bytes);
            writeText(response,out,"\n", textBlock14Bytes);
            writeText(response,out,"\n", textBlock15Bytes);
            writeText(response,out,"\n", textBlock16Bytes);
            writeText(response,out,"\n", textBlock17Bytes);
            writeText(response,out,"\n", textBlock18Bytes);
            writeText(response,out,"\n", textBlock19Bytes);
            writeText(response,out,"\n", textBlock20Bytes);
            writeText(response,out,"\n", textBlock21Bytes);
            writeText(response,out,"\n\n", textBlock22Bytes);
            writeText(response,out,"\n\n", textBlock23Bytes);
            writeText(response,out,"\n", textBlock24Bytes);
            writeText(response,out,"\n", textBlock25Bytes);
            writeText(response,out,"\n", textBlock26Bytes);
            writeText(response,out,"\n", textBlock27Bytes);
            writeText(response,out,"\n", textBlock28Bytes);
            writeText(response,out,"\n", textBlock29Bytes);
            writeText(response,out,"\n", textBlock30Bytes);
            writeText(response,out,"\n", textBlock31Bytes);
            writeText(response,out,"\n", textBlock32Bytes);
            // The three headers stop browsers and proxies from caching the page, so each load
            // shows current counts.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response,out,"\n\n", textBlock33Bytes);

            writeText(response,out,"\n\n", textBlock34Bytes);

            response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);


            writeText(response,out,"\n", textBlock35Bytes);

            AustinContext ctx = null;
            ctx = (AustinContext)session.getAttribute("ctx");

            // Checked again under the session lock so two first requests in one session end up
            // sharing one AustinContext.
            if (ctx == null) {
                synchronized(session) {
                    ctx = (AustinContext)session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            writeText(response,out,"\n", textBlock36Bytes);
            HttpServletRequest req = new FuzaoRequest(request);

            // When trigo_login is present, the context is initialized from this request before the
            // validity check.
            String loginDetect = StringUtils.checkString(req.getParameter("trigo_login"), null);
            if (null != loginDetect){
                ctx.initializeContextFromRequest(req);
            }
            // On an invalid login the return URL is kept only for secure-invoker pages or login
            // requests. Buffered output is discarded before forwarding to the login page, and the
            // return leaves before the perf log starts, so the cleanup finally below does not run.
            if (!ctx.getSecurityContext().isValid()){

                String forwardUrl;
                if( (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != loginDetect)){
                    forwardUrl = req.getRequestURI()+"?" + req.getQueryString();
                }else{
                    forwardUrl =null;
                }

                ctx.getGUIContext().setJSPForwardURL( forwardUrl );

                writeText(response,out,"\n", textBlock37Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {
                // Paired with FuzaoThread.unregisterThread in the finally block, which runs
                // whether the page body succeeds or fails.
                FuzaoThread.registerJSP( ctx.getPageURL (  subMenu ) );
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

                //check page authorization
                boolean validAction =
                (
                        subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                        && ! ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))


                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP

                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                )
                ? true : false;


                //check page AUSTIN only flag
                boolean austinPage = ctx.getPageAustinOnlyFlag(subMenu);
                boolean isAustin = ctx.isAustin() ;

                // Marks the context invalid when the view right is missing, or when an Austin-only
                // page is opened from a non-Austin context. Pages whose id starts with HELP_ are
                // exempt.
                if(validAction || (austinPage == true && isAustin != true) ) {
                    if(ctx.getPageId(subMenu).indexOf("HELP_") != 0)  { //We allow Help out of Login.
                        ctx.setValid(false);
                    }
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                int companyId = ctx.getCompanyId();

                writeText(response,out,"\n\n", textBlock39Bytes);
                writeText(response,out,"\n", textBlock40Bytes);
                writeText(response,out,"\n\n<html>\n<body>\n\n<script>\n    var alrt = window.parent.AlertsModule.instance;\n    var alerts_content = '", textBlock41Bytes);

                // The rendered table goes between the single quotes opened at the end of
                // textBlock41 and closed at the start of textBlock42, so it is passed through
                // escapeForJS and these three writes must stay in this order.
                out.print(String.valueOf(StringUtils.escapeForJS(renderAlerts(ctx))));

                writeText(response,out,"';\n    alrt.setContent(alerts_content);\n</script>\n\n</body>\n</html>\n\n\n\n", textBlock42Bytes);
                writeText(response,out,"\n\n", textBlock43Bytes);
                writeText(response,out,"\n", textBlock44Bytes);
                writeText(response,out,"\n", textBlock45Bytes);
                writeText(response,out,"\n", textBlock46Bytes);
                writeText(response,out,"\n", textBlock47Bytes);
                writeText(response,out,"\n", textBlock48Bytes);
                writeText(response,out,"\n", textBlock49Bytes);
                writeText(response,out,"\n", textBlock50Bytes);
                writeText(response,out,"\n\n", textBlock51Bytes);
                writeText(response,out,"\n", textBlock52Bytes);

            } catch(java.lang.Throwable throwable) {

                // By default the error output is a script that sends the top window to the static
                // error page.
                String errmsg = "<script language=\"JavaScript\">\n"
                                + "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                                + "</script>\n";

                try {
                    if (!(throwable instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error ("Not an AustinException", throwable);
                    }
                    // The stack trace is shown instead only when the exception_visible setting is
                    // "true" and the context is Austin.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter caw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(caw);
                        throwable.printStackTrace(pw);
                        errmsg = UtilBean.showError(ctx, caw.toString() );
                        pw.close();
                    }
                } catch (Throwable t) {
                } finally {

                    // Printed from a finally block so some error output is written even if logging
                    // or building the trace fails.
                    out.println(errmsg);
                }

            } finally {

                // The perf timer is ended and its dump written inside a transaction that is
                // committed. Any throwable rolls it back and is logged, and cleanUp runs again
                // either way.
                try{

                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }catch(Throwable t){
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error ("Performance: rollback" , t);
                }finally{
                    ctx.getDBContext().cleanUp();

                }

                FuzaoThread.unregisterThread();

            }

            // A forward requested through the GUI context replaces the page. Parameters are joined
            // in the map's iteration order: the first gets "?", the rest get "&". For example a=1
            // and b=2 give "?a=1&b=2" or "?b=2&a=1".
            if(null!=ctx  && null!=ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){

                StringBuffer jspForwardParams = new StringBuffer("");

                HashMap localhash = ctx.getGUIContext().getJSPForwardParams();
                if( null != localhash && localhash.size() > 0 ){
                    Iterator itr = localhash.entrySet().iterator();
                    int j = 0;
                    while (itr.hasNext()) {
                        Map.Entry e = (Map.Entry)itr.next();
                        if(j==0)
                            jspForwardParams.append("?" + (String)e.getKey() + "=" + (String)e.getValue() + "");
                        else
                            jspForwardParams.append("&" +(String) e.getKey() + "=" + (String)e.getValue() + "");

                        j++;
                    }  // while
                }

                // The query string is turned into UTF-8 bytes and read back as ISO8859-1, so each
                // non-ASCII character becomes one char per UTF-8 byte; for example "é" becomes two
                // chars.
                String jspForwardURL =  ctx.getGUIContext().getJSPForwardURL() +
                                        new String(jspForwardParams.toString().getBytes("UTF-8"),"ISO8859-1");

                // Cleared before forwarding so the same forward is not repeated on the next
                // request; the buffer is cleared so none of this page's output precedes the
                // target.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();

                pageContext.forward(jspForwardURL);
                return;
            }
            writeText(response,out,"\n", textBlock53Bytes);
            writeText(response,out,"\n", textBlock54Bytes);
            writeText(response,out,"\n\n\n\n", textBlock55Bytes);

        } catch ( java.lang.Throwable t ) {
            // Unwinds any pushed body writers so the page exception handler writes to the
            // response's own writer.
            while ((out != null) && (out != javax_servlet_jsp_JspWriter_original_out)) {
                out = pageContext.popBody();
            }
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
        }
    }

    /**
     * Each literal block of page text is kept as a string and as its ISO8859_1 bytes, which
     * encodeBlock builds once at class initialization; writeText picks one or the other per
     * response.
     */
    private static final String textBlock0 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n";
    private static final byte [] textBlock0Bytes = encodeBlock(textBlock0);
    private static final String textBlock1 = "\n";
    private static final byte [] textBlock1Bytes = encodeBlock(textBlock1);
    private static final String textBlock2 = "\n";
    private static final byte [] textBlock2Bytes = encodeBlock(textBlock2);
    private static final String textBlock3 = "\n";
    private static final byte [] textBlock3Bytes = encodeBlock(textBlock3);
    private static final String textBlock4 = "\n";
    private static final byte [] textBlock4Bytes = encodeBlock(textBlock4);
    private static final String textBlock5 = "\n";
    private static final byte [] textBlock5Bytes = encodeBlock(textBlock5);
    private static final String textBlock6 = "\n";
    private static final byte [] textBlock6Bytes = encodeBlock(textBlock6);
    private static final String textBlock7 = "\n";
    private static final byte [] textBlock7Bytes = encodeBlock(textBlock7);
    private static final String textBlock8 = "\n";
    private static final byte [] textBlock8Bytes = encodeBlock(textBlock8);
    private static final String textBlock9 = "\n";
    private static final byte [] textBlock9Bytes = encodeBlock(textBlock9);
    private static final String textBlock10 = "\n";
    private static final byte [] textBlock10Bytes = encodeBlock(textBlock10);
    private static final String textBlock11 = "\n";
    private static final byte [] textBlock11Bytes = encodeBlock(textBlock11);
    private static final String textBlock12 = "\n";
    private static final byte [] textBlock12Bytes = encodeBlock(textBlock12);
    private static final String textBlock13 = "\n";
    private static final byte [] textBlock13Bytes = encodeBlock(textBlock13);
    private static final String textBlock14 = "\n";
    private static final byte [] textBlock14Bytes = encodeBlock(textBlock14);
    private static final String textBlock15 = "\n";
    private static final byte [] textBlock15Bytes = encodeBlock(textBlock15);
    private static final String textBlock16 = "\n";
    private static final byte [] textBlock16Bytes = encodeBlock(textBlock16);
    private static final String textBlock17 = "\n";
    private static final byte [] textBlock17Bytes = encodeBlock(textBlock17);
    private static final String textBlock18 = "\n";
    private static final byte [] textBlock18Bytes = encodeBlock(textBlock18);
    private static final String textBlock19 = "\n";
    private static final byte [] textBlock19Bytes = encodeBlock(textBlock19);
    private static final String textBlock20 = "\n";
    private static final byte [] textBlock20Bytes = encodeBlock(textBlock20);
    private static final String textBlock21 = "\n";
    private static final byte [] textBlock21Bytes = encodeBlock(textBlock21);
    private static final String textBlock22 = "\n\n";
    private static final byte [] textBlock22Bytes = encodeBlock(textBlock22);
    private static final String textBlock23 = "\n\n";
    private static final byte [] textBlock23Bytes = encodeBlock(textBlock23);
    private static final String textBlock24 = "\n";
    private static final byte [] textBlock24Bytes = encodeBlock(textBlock24);
    private static final String textBlock25 = "\n";
    private static final byte [] textBlock25Bytes = encodeBlock(textBlock25);
    private static final String textBlock26 = "\n";
    private static final byte [] textBlock26Bytes = encodeBlock(textBlock26);
    private static final String textBlock27 = "\n";
    private static final byte [] textBlock27Bytes = encodeBlock(textBlock27);
    private static final String textBlock28 = "\n";
    private static final byte [] textBlock28Bytes = encodeBlock(textBlock28);
    private static final String textBlock29 = "\n";
    private static final byte [] textBlock29Bytes = encodeBlock(textBlock29);
    private static final String textBlock30 = "\n";
    private static final byte [] textBlock30Bytes = encodeBlock(textBlock30);
    private static final String textBlock31 = "\n";
    private static final byte [] textBlock31Bytes = encodeBlock(textBlock31);
    private static final String textBlock32 = "\n";
    private static final byte [] textBlock32Bytes = encodeBlock(textBlock32);
    private static final String textBlock33 = "\n\n";
    private static final byte [] textBlock33Bytes = encodeBlock(textBlock33);
    private static final String textBlock34 = "\n\n";
    private static final byte [] textBlock34Bytes = encodeBlock(textBlock34);
    private static final String textBlock35 = "\n";
    private static final byte [] textBlock35Bytes = encodeBlock(textBlock35);
    private static final String textBlock36 = "\n";
    private static final byte [] textBlock36Bytes = encodeBlock(textBlock36);
    private static final String textBlock37 = "\n";
    private static final byte [] textBlock37Bytes = encodeBlock(textBlock37);
    private static final String textBlock38 = "\n";
    private static final byte [] textBlock38Bytes = encodeBlock(textBlock38);
    private static final String textBlock39 = "\n\n";
    private static final byte [] textBlock39Bytes = encodeBlock(textBlock39);
    private static final String textBlock40 = "\n";
    private static final byte [] textBlock40Bytes = encodeBlock(textBlock40);
    private static final String textBlock41 = "\n\n<html>\n<body>\n\n<script>\n    var alrt = window.parent.AlertsModule.instance;\n    var alerts_content = '";
    private static final byte [] textBlock41Bytes = encodeBlock(textBlock41);
    private static final String textBlock42 = "';\n    alrt.setContent(alerts_content);\n</script>\n\n</body>\n</html>\n\n\n\n";
    private static final byte [] textBlock42Bytes = encodeBlock(textBlock42);
    private static final String textBlock43 = "\n\n";
    private static final byte [] textBlock43Bytes = encodeBlock(textBlock43);
    private static final String textBlock44 = "\n";
    private static final byte [] textBlock44Bytes = encodeBlock(textBlock44);
    private static final String textBlock45 = "\n";
    private static final byte [] textBlock45Bytes = encodeBlock(textBlock45);
    private static final String textBlock46 = "\n";
    private static final byte [] textBlock46Bytes = encodeBlock(textBlock46);
    private static final String textBlock47 = "\n";
    private static final byte [] textBlock47Bytes = encodeBlock(textBlock47);
    private static final String textBlock48 = "\n";
    private static final byte [] textBlock48Bytes = encodeBlock(textBlock48);
    private static final String textBlock49 = "\n";
    private static final byte [] textBlock49Bytes = encodeBlock(textBlock49);
    private static final String textBlock50 = "\n";
    private static final byte [] textBlock50Bytes = encodeBlock(textBlock50);
    private static final String textBlock51 = "\n\n";
    private static final byte [] textBlock51Bytes = encodeBlock(textBlock51);
    private static final String textBlock52 = "\n";
    private static final byte [] textBlock52Bytes = encodeBlock(textBlock52);
    private static final String textBlock53 = "\n";
    private static final byte [] textBlock53Bytes = encodeBlock(textBlock53);
    private static final String textBlock54 = "\n";
    private static final byte [] textBlock54Bytes = encodeBlock(textBlock54);
    private static final String textBlock55 = "\n\n\n\n";
    private static final byte [] textBlock55Bytes = encodeBlock(textBlock55);
}
