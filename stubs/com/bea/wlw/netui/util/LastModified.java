// Stand-in for the WebLogic Workshop page-flow runtime, which cannot be had here: the record of a
// page's last change, which the pages only declare.
package com.bea.wlw.netui.util;

public class LastModified {
}
