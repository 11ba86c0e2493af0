package com.bea.jsp.internal;

/**
 * Stands in for the WebLogic page compiler's stub type, which the compiled pages only declare (a
 * local variable of their staleness check that is never used); the server is not available here.
 */
public class JspStub {
}
