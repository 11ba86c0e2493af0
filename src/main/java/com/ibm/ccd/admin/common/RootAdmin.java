package com.ibm.ccd.admin.common;

import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.enum_.gen.AdminCmdEnum;
import com.ibm.ccd.common.enum_.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.scheduler.common.Scheduler;

/**
 * The program's services and the commands sent to them. The program runs its services in its own
 * process: the application server that serves the pages (named by the setting service_name) and
 * schedulers that run the jobs (the first named by scheduler_service_name starts with the
 * services). A service of another type cannot run here.
 */
public final class RootAdmin {

  /** A service of the program. */
  public abstract static class Service {

    private final String name;
    private final AdminSvcTypeEnum type;
    private final String host;
    private final Date started;

    Service(String name, AdminSvcTypeEnum type, String host, Date started) {
      this.name = name;
      this.type = type;
      this.host = host;
      this.started = started;
    }

    public String getName() {
      return name;
    }

    public AdminSvcTypeEnum getType() {
      return type;
    }

    public String getHost() {
      return host;
    }

    /** One line: the service's state. */
    String status() {
      return name + " (" + type.getNonLocalizedString() + " on " + host + "): running since " + format(started);
    }

    /** The state with the figures of the service. */
    abstract String check();

    /** Stops the service; abort does not wait for its work. */
    abstract RemoteValue stop(boolean abort);

    /** Stops the work that the service's thread of this number does; only a scheduler has such work. */
    RemoteValue stopThread(int threadIndex) {
      return new RemoteValue(false, name + " runs no jobs");
    }
  }

  /**
   * Keyed by service name and kept in start order, so the application server comes first. Only
   * synchronized methods of this class read or change it.
   */
  private static final Map<String, Service> SERVICES = new LinkedHashMap<>();

  private RootAdmin() {
  }

  /** Starts the program's services, once: the application server and the first scheduler. */
  public static synchronized void startServices() {
    // A non-empty map means the services have started. The application server's stop always fails,
    // so it is never removed and the map never empties again.
    if (!SERVICES.isEmpty()) {
      return;
    }
    String host = RMIUtils.getLocalHostName();
    String appServer = Configuration.getValue("service_name", "appsvr");
    SERVICES.put(appServer, new Service(appServer, AdminSvcTypeEnum.APPSVR_ENUM, host,
        new Date(ManagementFactory.getRuntimeMXBean().getStartTime())) {
      String check() {
        Runtime runtime = Runtime.getRuntime();
        long pages = 0;
        for (AustinPerformance.UrlPerformance p : AustinPerformance.urlPerf) {
          pages += p.count;
        }
        // Used memory is total minus free. Integer division rounds down to whole MB: 1,572,864
        // bytes shows as 1 MB.
        return status() + "<br>memory used: " + (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
            + " MB of " + runtime.maxMemory() / (1024 * 1024) + " MB; threads: " + Thread.activeCount()
            + "; pages served: " + pages;
      }

      RemoteValue stop(boolean abort) {
        // Returning false keeps execCmdOnSvc from removing this entry.
        return new RemoteValue(false, getName() + " serves these pages: it stops with the program");
      }
    });
    startScheduler(Configuration.getValue("scheduler_service_name", "scheduler"), host);
  }

  private static Service startScheduler(String name, String host) {
    // The scheduler starts before it is registered, so a start that throws leaves nothing in the
    // map.
    final Scheduler scheduler = new Scheduler(name);
    scheduler.start();
    Service service = new Service(name, AdminSvcTypeEnum.SCHEDULER_ENUM, host, scheduler.getStarted()) {
      String check() {
        String current = scheduler.getCurrentJob();
        return status() + "<br>jobs run: " + scheduler.getJobsRun() + "; running now: "
            + (current == null ? "none" : current);
      }

      RemoteValue stop(boolean abort) {
        scheduler.stop(abort);
        return new RemoteValue(true, getName() + (abort ? " aborted" : " stopped"));
      }

      // Only asks the job to stop and does not wait for it; false when the thread has no job.
      RemoteValue stopThread(int threadIndex) {
        return scheduler.stopJob(threadIndex) ? new RemoteValue(true, getName() + ": the job of thread " + threadIndex
            + " is asked to stop") : new RemoteValue(false, getName() + " runs no job on thread " + threadIndex);
      }
    };
    SERVICES.put(name, service);
    return service;
  }

  /** The full names of the services, in the order they started. */
  public static synchronized List<String> getServiceFullNames() {
    // Each public accessor starts the services first, so callers never see an empty list before
    // startup.
    startServices();
    return new ArrayList<>(SERVICES.keySet());
  }

  /** The service of this name, or null. */
  public static synchronized Service getService(String name) {
    startServices();
    return SERVICES.get(name);
  }

  /** Sends a command (status, check, stop, abort) to the service of this name. */
  public static RemoteValue execCmdOnSvc(String name, AdminCmdEnum command) {
    return execCmdOnSvc(name, command, null, null, -1);
  }

  /**
   * Sends a command to the service of this name; start starts a service of the type on the host
   * under the name. threadIndex names a thread of the service, -1 for none.
   */
  public static synchronized RemoteValue execCmdOnSvc(String name, AdminCmdEnum command, String host,
      AdminSvcTypeEnum type, int threadIndex) {
    startServices();
    // Start is handled before the lookup because its name must not be in the map yet.
    if (AdminCmdEnum.START_ENUM == command) {
      return start(name, host, type);
    }
    Service service = SERVICES.get(name);
    if (service == null) {
      return new RemoteValue(false, "No service " + name);
    }
    if (AdminCmdEnum.STATUS_ENUM == command) {
      return new RemoteValue(true, service.status());
    }
    if (AdminCmdEnum.CHECK_ENUM == command) {
      return new RemoteValue(true, service.check());
    }
    if (AdminCmdEnum.STOP_ENUM == command || AdminCmdEnum.ABORT_ENUM == command) {
      RemoteValue value = service.stop(AdminCmdEnum.ABORT_ENUM == command);
      // The entry is removed only on success; a refused stop leaves the service listed.
      if (value.getStatus()) {
        SERVICES.remove(name);
      }
      return value;
    }
    if (AdminCmdEnum.STOP_THREAD_ENUM == command) {
      return service.stopThread(threadIndex);
    }
    // A null command also ends here: "Unknown command null".
    return new RemoteValue(false, "Unknown command " + command);
  }

  private static RemoteValue start(String name, String host, AdminSvcTypeEnum type) {
    // A null or blank name is refused. The name is trimmed before the duplicate check, so " a "
    // and "a" clash.
    if (name == null || name.trim().length() == 0) {
      return new RemoteValue(false, "A new service needs a name");
    }
    name = name.trim();
    if (SERVICES.containsKey(name)) {
      return new RemoteValue(false, "A service " + name + " runs already");
    }
    String localHost = RMIUtils.getLocalHostName();
    // A null host means this machine. "localhost" is accepted alongside the machine name, which
    // getLocalHostName may itself return.
    if (host != null && !host.equals(localHost) && !host.equals("localhost")) {
      return new RemoteValue(false, "No service can start on " + host + ": the program runs on " + localHost);
    }
    // A null type is refused here too, shown as "?".
    if (AdminSvcTypeEnum.SCHEDULER_ENUM != type) {
      return new RemoteValue(false, "The program runs no service of type " + (type == null ? "?" : type.getNonLocalizedString())
          + " besides its application server");
    }
    return new RemoteValue(true, startScheduler(name, localHost).status());
  }

  private static String format(Date date) {
    // SimpleDateFormat is not thread-safe, so each call makes its own. It uses the JVM's default
    // time zone.
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }
}
