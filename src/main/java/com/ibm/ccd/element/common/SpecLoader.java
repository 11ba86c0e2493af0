package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Loads the specs and keeps the most recently used ones (setting spec_cache_size). The specs it
 * hands out are shared: read them only; change a copy (getMutableSpec).
 */
public final class SpecLoader extends ObjectCache {

  private static final SpecLoader INSTANCE = new SpecLoader();

  private SpecLoader() {
    // The cache size is read from the setting spec_cache_size, with 200 given alongside it.
    super("spec_cache_size", 200);
  }

  public static SpecLoader getInstance() {
    return INSTANCE;
  }

  /** The spec of this id, or null. */
  public Spec getSpec(AustinContext ctx, int specId) throws AustinException {
    // Negative ids return null without looking in the cache or the database.
    if (specId < 0) {
      return null;
    }
    Spec spec = (Spec) get(specId);
    if (spec == null) {
      spec = Spec.fromDB(ctx, specId);
      // A spec that is not found is not cached, so each later call for it reads the database
      // again.
      if (spec != null) {
        put(specId, spec);
      }
    }
    return spec;
  }

  /** A copy of the spec of this id to change, or null. */
  public Spec getMutableSpec(AustinContext ctx, int specId) throws AustinException {
    Spec spec = getSpec(ctx, specId);
    // Only the copy may be changed; the cached spec stays shared by every caller.
    return spec == null ? null : spec.copy(ctx);
  }

  /**
   * Drops the cached specs that were changed since they were read (their version in the spec
   * table is newer), so that the next read sees the current spec.
   */
  public static void preFetchCachedSpecCurrentVersionIds(AustinContext ctx) throws AustinException {
    for (com.ibm.ccd.element.interfaces.ICacheable cached : INSTANCE.getCachedObjects()) {
      Spec spec = (Spec) cached;
      int current = Rows.getInt(ctx, -1, "select spc_version_id from spc where spc_id = ?", spec.getId());
      // Any difference drops the spec, not only a newer version.
      if (current != spec.getVersionId()) {
        INSTANCE.remove(spec.getId());
      }
    }
  }
}
