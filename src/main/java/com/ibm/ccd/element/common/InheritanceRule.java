/*
 * Holds one inheritance rule in memory: its name, its source container, its ordered targets and
 * its ordered attribute group ids, kept as texts. fromDB reads the rule row of the session's
 * company, then its target rows and group rows, each sorted by their order column. toDB validates
 * the rule before it writes anything. It then inserts a new rule under a sequence id, or renames a
 * stored rule and replaces all of its target and group rows from the in-memory lists. delete
 * removes the target and group rows only when the rule row of the company was removed.
 */
package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * An inheritance rule: the entries of its target containers take the values of the attributes
 * of its attribute groups from the entry of the same primary key in its source container, where
 * they have none of their own. Kept in tctg_ihr_inheritance_rule, with its targets and groups.
 */
public class InheritanceRule implements Serializable {

  /** A rule that breaks its rules: no name, no group, a catalog source without targets, its source as a target. */
  public static class ValidationException extends AustinException {

    public ValidationException(String message) {
      super(message);
    }

    /**
     * Gives only the message, so a shown error carries no class name.
     */
    public String toString() {
      return getMessage();
    }
  }

  /** A target container of a rule. */
  public static class InheritanceTarget implements Serializable {

    private final int containerId;
    private final ContainerTypeEnum containerType;

    public InheritanceTarget(int containerId, ContainerTypeEnum containerType) {
      this.containerId = containerId;
      this.containerType = containerType;
    }

    public int getContainerId() {
      return containerId;
    }

    public ContainerTypeEnum getContainerType() {
      return containerType;
    }

    /** The target's name, or its id when it is gone. */
    public String getTargetName(AustinContext ctx) throws AustinException {
      // A catalog type reads a catalog; any other type, null included, reads a category tree.
      IContainer container = containerType == ContainerTypeEnum.CATALOG_ENUM
          ? ctx.getCatalogMgr().getCatalogById(containerId) : ctx.getCatalogMgr().getCategoryTreeById(containerId);
      return container == null ? String.valueOf(containerId) : container.getName();
    }
  }

  /**
   * Transient, so this field is null in a rule that was deserialized.
   */
  private final transient AustinContext ctx;
  /**
   * Stays -1 until fromDB sets it or toDB inserts the rule; toDB uses a negative id to choose
   * between insert and update.
   */
  private int id = -1;
  private final String name;
  private final int sourceId;
  private final ContainerTypeEnum sourceType;
  private final ArrayList<InheritanceTarget> targets = new ArrayList<>();
  private final ArrayList<String> groups = new ArrayList<>();

  public InheritanceRule(AustinContext ctx, String name, int sourceId, ContainerTypeEnum sourceType) {
    this.ctx = ctx;
    // A blank name such as "  " becomes "", which validate refuses.
    this.name = name == null ? "" : name.trim();
    this.sourceId = sourceId;
    // A null source type reads as a catalog, which makes validate demand at least one target.
    this.sourceType = sourceType == null ? ContainerTypeEnum.CATALOG_ENUM : sourceType;
  }

  /** The rule of this id of the session's company, or null. */
  public static InheritanceRule fromDB(AustinContext ctx, int ruleId) throws AustinException {
    // The company filter makes a rule id of another company read as null.
    String[][] r = Rows.get(ctx, "select ihr_name, ihr_source_id, ihr_source_type from tctg_ihr_inheritance_rule"
        + " where ihr_id = ? and ihr_company_id = ?", ruleId, ctx.getCompanyId());
    if (r.length == 0) {
      return null;
    }
    InheritanceRule rule = new InheritanceRule(ctx, r[0][0], Integer.parseInt(r[0][1]),
        ContainerTypeEnum.getEnumFromDbName(r[0][2]));
    rule.id = ruleId;
    // Targets come back in iht_order, the order toDB wrote them in.
    for (String[] t : Rows.get(ctx, "select iht_container_id, iht_container_type from tctg_iht_inheritance_target"
        + " where iht_rule_id = ? order by iht_order", ruleId)) {
      rule.targets.add(new InheritanceTarget(Integer.parseInt(t[0]), ContainerTypeEnum.getEnumFromDbName(t[1])));
    }
    for (String[] g : Rows.get(ctx, "select ihg_attr_group_id from tctg_ihg_inheritance_group where ihg_rule_id = ?"
        + " order by ihg_order", ruleId)) {
      // Group ids stay texts, as getAttrGroups and addGroup keep them.
      rule.groups.add(g[0]);
    }
    return rule;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getSourceId() {
    return sourceId;
  }

  public ContainerTypeEnum getSourceType() {
    return sourceType;
  }

  public void clearAllTargets() {
    targets.clear();
  }

  public void addTarget(int containerId, ContainerTypeEnum containerType) {
    targets.add(new InheritanceTarget(containerId, containerType));
  }

  /** The targets (InheritanceTarget), in order. */
  public ArrayList getTargets() {
    // Returns the rule's own list, so changes to it change the rule.
    return targets;
  }

  public void clearAllGroups() {
    groups.clear();
  }

  public void addGroup(int attrGroupId) {
    // Each group id is kept once: adding 7 twice leaves ["7"]. addTarget has no such check.
    String id = String.valueOf(attrGroupId);
    if (!groups.contains(id)) {
      groups.add(id);
    }
  }

  /** The ids of the rule's attribute groups, as texts, in order. */
  public ArrayList getAttrGroups() {
    return groups;
  }

  /**
   * Checks run in order and the first failure is thrown. The name must be set, and a catalog
   * source needs targets. No target may be the source. There must be groups, and each group must
   * exist and be of the INHERITANCE type.
   */
  private void validate() throws AustinException {
    if (name.length() == 0) {
      throw new ValidationException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME));
    }
    if (sourceType == ContainerTypeEnum.CATALOG_ENUM && targets.isEmpty()) {
      throw new ValidationException(ctx.getMessage(ResourceList.INHERITANCE_INFO_MUST_SELECT_TARGET));
    }
    for (InheritanceTarget t : targets) {
      // A target matches the source only when both id and type match, so a catalog 5 source with a
      // hierarchy 5 target passes.
      if (t.getContainerId() == sourceId && t.getContainerType() == sourceType) {
        throw new ValidationException(ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED) + ": "
            + t.getTargetName(ctx));
      }
    }
    if (groups.isEmpty()) {
      throw new ValidationException(ctx.getMessage(ResourceList.INHERITANCE_INFO_MUST_SELECT_COLLECTION));
    }
    for (String g : groups) {
      // The texts come from addGroup or from the id column, so they parse as whole numbers.
      IAttrGroup group = AttrGroup.getById(ctx, Integer.parseInt(g));
      if (group == null || group.getType() != AttributeGroupTypeEnum.INHERITANCE_ENUM) {
        throw new ValidationException(ctx.getMessage(ResourceList.INHERITANCE_INFO_MUST_SELECT_COLLECTION) + ": " + g);
      }
    }
  }

  /** Keeps the rule (DELETE removes it); refused with a ValidationException when it breaks the rules. */
  public void toDB(DatabaseActionEnum action) throws AustinException {
    try {
      // Deletion skips validation and goes through the company check in delete.
      if (action == DatabaseActionEnum.DELETE_ENUM) {
        delete(ctx, id);
        return;
      }
      // Runs before any write, so a refused rule leaves the tables unchanged.
      validate();
      if (id < 0) {
        // The new id is stored in the field, so a second toDB call takes the update path.
        id = GenDb.nextVal(ctx, "tctg_ihr_inheritance_rule_seq");
        GenDb.update(ctx, "insert into tctg_ihr_inheritance_rule (ihr_id, ihr_company_id, ihr_name, ihr_source_id, ihr_source_type)"
            + " values (?, ?, ?, ?, ?)", id, ctx.getCompanyId(), name, sourceId, sourceType.db);
      } else {
        // Only the name is updated; the source id and source type stay as first inserted.
        GenDb.update(ctx, "update tctg_ihr_inheritance_rule set ihr_name = ? where ihr_id = ?", name, id);
        // Target and group rows are deleted and written again from the lists, so targets or groups
        // removed in memory disappear from the tables.
        GenDb.update(ctx, "delete from tctg_iht_inheritance_target where iht_rule_id = ?", id);
        GenDb.update(ctx, "delete from tctg_ihg_inheritance_group where ihg_rule_id = ?", id);
      }
      // Each list numbers its rows from 0: the first target gets order 0, the second 1.
      int order = 0;
      for (InheritanceTarget t : targets) {
        GenDb.update(ctx, "insert into tctg_iht_inheritance_target (iht_rule_id, iht_container_id, iht_container_type, iht_order)"
            + " values (?, ?, ?, ?)", id, t.getContainerId(), t.getContainerType().db, order++);
      }
      order = 0;
      for (String g : groups) {
        GenDb.update(ctx, "insert into tctg_ihg_inheritance_group (ihg_rule_id, ihg_attr_group_id, ihg_order) values (?, ?, ?)",
            id, Integer.parseInt(g), order++);
      }
    } catch (SQLException e) {
      // SQL failures reach callers as AustinException, with the SQLException as cause.
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes a rule of the session's company with its targets and groups. */
  public static void delete(AustinContext ctx, int ruleId) throws AustinException {
    try {
      // The child rows go only when a rule row of this company was deleted, so a rule id of
      // another company leaves everything in place.
      if (GenDb.update(ctx, "delete from tctg_ihr_inheritance_rule where ihr_id = ? and ihr_company_id = ?", ruleId,
          ctx.getCompanyId()) > 0) {
        GenDb.update(ctx, "delete from tctg_iht_inheritance_target where iht_rule_id = ?", ruleId);
        GenDb.update(ctx, "delete from tctg_ihg_inheritance_group where ihg_rule_id = ?", ruleId);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
