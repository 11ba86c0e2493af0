package com.ibm.ccd.admin.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import com.ibm.ccd.admin.common.RootAdmin;

/** Finds the program's services and the hosts that may run them. */
public final class RMIUtils {

  private RMIUtils() {
  }

  /** The full names of the services that run, the application server first. */
  public static ArrayList findSvcFullNames() {
    // A copy: changing the list does not change the services.
    return new ArrayList<>(RootAdmin.getServiceFullNames());
  }

  /** The hosts where a service may be started: this machine, by its name. */
  public static String[] getListOfHosts() {
    return new String[] {getLocalHostName()};
  }

  /** The name of this machine, or "localhost" when it has none. */
  public static String getLocalHostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      // The same name that RootAdmin.start accepts for this machine.
      return "localhost";
    }
  }
}
