package com.ibm.ccd.common.lock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The master locks of objects (catalogs, hierarchies, items ...) that pages take while they change
 * them. A lock belongs to the thread that serves the page and lasts until the page gives its
 * database connection back (DBContext.cleanUp calls releaseThreadLocks); meanwhile other pages
 * see the object as locked and cannot take it.
 */
public class LockMgr {

  /** The holder of each lock ("TYPE:id"): the thread that took it. */
  private static final Map<String, Thread> LOCKS = new HashMap<>();

  private static String key(AustinEnum type, int id) {
    return type.db + ":" + id;
  }

  /** Takes the lock of an object for the current page; false when another page holds it. */
  public boolean acquireMasterLock(AustinEnum type, int id) {
    synchronized (LOCKS) {
      Thread holder = LOCKS.get(key(type, id));
      if (holder != null && holder != Thread.currentThread() && holder.isAlive()) {
        return false;
      }
      LOCKS.put(key(type, id), Thread.currentThread());
      return true;
    }
  }

  /** Whether another page holds the lock of an object. */
  public boolean isMasterLocked(AustinEnum type, int id) {
    synchronized (LOCKS) {
      Thread holder = LOCKS.get(key(type, id));
      return holder != null && holder != Thread.currentThread() && holder.isAlive();
    }
  }

  /** Gives back the locks that the current thread holds. */
  public static void releaseThreadLocks() {
    synchronized (LOCKS) {
      for (Iterator<Thread> it = LOCKS.values().iterator(); it.hasNext();) {
        if (it.next() == Thread.currentThread()) {
          it.remove();
        }
      }
    }
  }
}
