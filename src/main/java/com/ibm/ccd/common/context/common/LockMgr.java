package com.ibm.ccd.common.context.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.enum_.gen.LockObjectEnum;

/**
 * The locks that sessions and jobs take on catalogs, hierarchies and items while they change
 * them. A master lock belongs to the request (or job) that took it, through the database
 * connection of its thread, and is given back when that connection is: at the end of the page.
 */
public class LockMgr {

  /** The connection that holds each lock, by kind and id. */
  private static final Map<String, Connection> LOCKS = new HashMap<>();

  private final DBContext dbContext;

  public LockMgr(DBContext dbContext) {
    this.dbContext = dbContext;
  }

  private static String key(LockObjectEnum type, int id) {
    // Example key: the kind's db value, a colon, then the id.
    return type.db + ":" + id;
  }

  /**
   * A lock counts as held only while its connection is open; closing the connection at the end of
   * the page releases every lock it holds.
   */
  private static boolean isHeld(Connection owner) {
    try {
      return owner != null && !owner.isClosed();
    } catch (SQLException e) {
      return false;
    }
  }

  /** Takes the lock of an object for this request; false when another one holds it. */
  public boolean acquireMasterLock(LockObjectEnum type, int id) {
    Connection own;
    try {
      // The request's connection is its identity as lock holder; without a connection, no lock can
      // be taken.
      own = dbContext.getConnection();
    } catch (SQLException e) {
      return false;
    }
    synchronized (LOCKS) {
      Connection owner = LOCKS.get(key(type, id));
      // The same connection may take its lock again. A closed holder's entry is simply
      // overwritten.
      if (owner != own && isHeld(owner)) {
        return false;
      }
      LOCKS.put(key(type, id), own);
      return true;
    }
  }

  /** Whether another request or job holds the lock of an object. */
  public boolean isMasterLocked(LockObjectEnum type, int id) {
    synchronized (LOCKS) {
      Connection owner = LOCKS.get(key(type, id));
      // Entries of closed connections are dropped here.
      if (!isHeld(owner)) {
        LOCKS.remove(key(type, id));
        return false;
      }
      try {
        // This may take this context's connection, if none was taken yet, just to compare holders.
        return owner != dbContext.getConnection();
      } catch (SQLException e) {
        // When this request's own connection cannot be had, the lock is treated as held by
        // another.
        return true;
      }
    }
  }
}
