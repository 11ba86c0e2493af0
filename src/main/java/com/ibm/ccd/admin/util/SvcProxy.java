package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.common.RootAdmin;

/** A service of the program, by its full name (the name under which it runs). */
public class SvcProxy {

  private final String fullName;
  private final RootAdmin.Service service;

  public SvcProxy(String fullName) {
    this.fullName = fullName;
    // Looked up once, so a service stopped later still shows here. Null when no service had this
    // name at construction.
    this.service = RootAdmin.getService(fullName);
  }

  /** The name that the commands of RootAdmin take. */
  public String getShortName() {
    // Without a service, the full name stands in as the short name.
    return service == null ? fullName : service.getName();
  }

  /** The service's type, as AdminSvcTypeEnum names it; null for a service that is gone. */
  public String getType() {
    return service == null ? null : service.getType().getNonLocalizedString();
  }

  public String getFullName() {
    return fullName;
  }
}
