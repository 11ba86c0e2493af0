package com.ibm.ccd.workflow.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * The workflows and collaboration areas of the session's company. The collaboration areas read
 * are kept (by id) until clearCollaborationAreaCache.
 */
public class WorkflowMgr implements Serializable {

  /**
   * Transient, so a deserialized manager has a null context until it gets a new one.
   */
  private final transient AustinContext ctx;
  private final Map<Integer, CollaborationArea> colAreas = new HashMap<>();

  public WorkflowMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** A new workflow, not stored. */
  public IWorkflow newWorkflow() {
    return new Workflow(ctx);
  }

  /** The workflow of this id, or null. */
  public IWorkflow getWorkflowById(int id) throws AustinException {
    try {
      // Every lookup is scoped to the session's company, so the id of another company's workflow
      // gives null.
      GenWflWfdWorkflowDef def = GenWflWfdWorkflowDefTable.getById(ctx, id, ctx.getCompanyId());
      return def == null ? null : Workflow.fromDB(ctx, def);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The workflow of this name, or null. */
  public IWorkflow getWorkflowByName(String name) throws AustinException {
    try {
      GenWflWfdWorkflowDef def = GenWflWfdWorkflowDefTable.getByName(ctx, name, ctx.getCompanyId());
      return def == null ? null : Workflow.fromDB(ctx, def);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes a workflow with its steps; the pages do not delete one that collaboration areas use. */
  public void delWorkflowById(int id) throws AustinException {
    try {
      // Nothing happens when the workflow is not found. The steps go before the definition.
      if (GenWflWfdWorkflowDefTable.getById(ctx, id, ctx.getCompanyId()) != null) {
        Workflow.deleteSteps(ctx, id);
        GenWflWfdWorkflowDefTable.delete(ctx, id, ctx.getCompanyId());
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** A new collaboration area of a workflow on a container (a catalog or a hierarchy), not stored. */
  public ICollaborationArea newCollaborationArea(String name, IWorkflow workflow, IContainer container) {
    return new CollaborationArea(ctx, name, workflow, container);
  }

  /** The collaboration area of this id, or null. */
  public synchronized ICollaborationArea getCollaborationAreaById(int id) throws AustinException {
    // Synchronized, so callers share one instance per id. A missing row is not cached and is read
    // again on the next call.
    CollaborationArea area = colAreas.get(id);
    if (area == null) {
      try {
        GenWflCoaCollaborationArea row = GenWflCoaCollaborationAreaTable.getById(ctx, id, ctx.getCompanyId());
        if (row == null) {
          return null;
        }
        area = CollaborationArea.fromDB(ctx, row);
      } catch (SQLException e) {
        throw new AustinException(e.getMessage(), e);
      }
      // Every caller gets this same instance until the cache is cleared, so changes to it are seen
      // by all.
      colAreas.put(id, area);
    }
    return area;
  }

  /** The collaboration area of this name, or null. */
  public ICollaborationArea getCollaborationAreaByName(String name) throws AustinException {
    try {
      GenWflCoaCollaborationArea row = GenWflCoaCollaborationAreaTable.getByName(ctx, name, ctx.getCompanyId());
      // Goes through the id lookup so that a name gives the cached instance.
      return row == null ? null : getCollaborationAreaById(row.getId());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The collaboration areas of the company, by name. */
  public CollaborationArea[] getCollaborationAreas() throws AustinException {
    try {
      GenWflCoaCollaborationArea[] rows = GenWflCoaCollaborationAreaTable.getByCompany(ctx, ctx.getCompanyId());
      CollaborationArea[] areas = new CollaborationArea[rows.length];
      for (int i = 0; i < rows.length; i++) {
        // Fills the cache with every area of the company.
        areas[i] = (CollaborationArea) getCollaborationAreaById(rows[i].getId());
      }
      return areas;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes a collaboration area: its entries are dropped. */
  public void deleteCollaborationArea(int id) throws AustinException {
    CollaborationArea area = (CollaborationArea) getCollaborationAreaById(id);
    if (area != null) {
      area.delete();
    }
    // Clears every cached area, and does so even when no area had this id.
    clearCollaborationAreaCache();
  }

  /** Forgets the collaboration areas read, so that they are read again. */
  public synchronized void clearCollaborationAreaCache() {
    colAreas.clear();
  }

  /** The number of entries in the collaboration areas of a container (of entries from it). */
  public int countCheckedOut(int srcContainerId, String containerType) throws AustinException {
    try {
      // Counts the entries of all areas whose source container matches both the id and the type.
      // count(*) gives 0 when there are none.
      return GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select count(*) from twfl_cae_col_area_entry"
          + " join twfl_coa_collaboration_area on coa_id = cae_coa_id where coa_src_container_id = ?"
          + " and coa_container_type = ?", srcContainerId, containerType);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
