package com.ibm.ccd.common.util;

/** A timing profile of a page run; the pages only declare one. */
public class Profile {
}
