package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.InheritanceRule;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;

/** The inheritance rules of the session's company, and their use when an entry is entered. */
public class InheritanceRulesMgr implements Serializable {

  private final AustinContext ctx;

  public InheritanceRulesMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  public InheritanceRule getInheritanceRuleById(int ruleId, int versionId) throws AustinException {
    return InheritanceRule.fromDB(ctx, ruleId);
  }

  public InheritanceRule getInheritanceRuleByName(String name, int versionId) throws AustinException {
    // A null name is searched for as "". With no matching row, -1 comes back and so does null.
    int id = Rows.getInt(ctx, -1, "select ihr_id from tctg_ihr_inheritance_rule where ihr_company_id = ? and ihr_name = ?",
        ctx.getCompanyId(), name == null ? "" : name.trim());
    return id == -1 ? null : InheritanceRule.fromDB(ctx, id);
  }

  /**
   * The containers that a rule whose source is the container may target: the company's other
   * catalogs (lookup tables too), as "CATALOG|id" and name.
   */
  public String[][] getContainerTargets(IContainer source) throws AustinException {
    List<String[]> targets = new ArrayList<>();
    for (String[] r : Rows.get(ctx, "select ctg_id, ctg_name from tctg_ctg_catalog where ctg_company_id = ? and ctg_id <> ?"
        + " order by upper(ctg_name)", ctx.getCompanyId(), source == null ? -1 : source.getId())) {
      targets.add(new String[] {ContainerTypeEnum.CATALOG_ENUM.db + "|" + r[0], r[1]});
    }
    return targets.toArray(new String[0][]);
  }

  /** The attribute groups that rules may pass on (those of type INHERITANCE), as IdName. */
  public static Set getContainerAttrGroupsForInheritance(AustinContext ctx, IContainer container) throws AustinException {
    // A LinkedHashSet, so the groups keep the name order of the query.
    Set<IdName> groups = new LinkedHashSet<>();
    for (String[] r : Rows.get(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_company_id = ?"
        + " and agr_type = ? order by upper(agr_attr_group_name)", ctx.getCompanyId(),
        AttributeGroupTypeEnum.INHERITANCE_ENUM.db)) {
      groups.add(new IdName(Integer.parseInt(r[0]), r[1]));
    }
    return groups;
  }

  /**
   * Fills the values that an entry of a catalog lacks from the entry of the same primary key in
   * the source of each rule that targets the catalog, for the nodes of the rule's groups that
   * the catalog's spec holds.
   */
  public void inherit(ICatalog target, Item entry) throws AustinException {
    ISpec spec = target.getSpec();
    // With no primary key node in the spec, or no key in the entry, nothing can be matched and
    // nothing is inherited.
    String key = spec.getINode(spec.getPrimaryKeyAttribute()) == null ? null
        : entry.getValue(spec.getPrimaryKeyAttribute());
    if (key == null) {
      return;
    }
    for (String[] r : Rows.get(ctx, "select distinct iht_rule_id from tctg_iht_inheritance_target, tctg_ihr_inheritance_rule"
        + " where iht_container_id = ? and iht_container_type = ? and ihr_id = iht_rule_id and ihr_company_id = ?",
        target.getId(), ContainerTypeEnum.CATALOG_ENUM.db, ctx.getCompanyId())) {
      InheritanceRule rule = InheritanceRule.fromDB(ctx, Integer.parseInt(r[0]));
      // Only rules whose source is a catalog are applied.
      if (rule == null || rule.getSourceType() != ContainerTypeEnum.CATALOG_ENUM) {
        continue;
      }
      Catalog source = Catalog.fromDB(ctx, rule.getSourceId());
      Item sourceEntry = source == null ? null : source.getItemByPrimaryKey(key);
      if (sourceEntry == null) {
        continue;
      }
      for (Object g : rule.getAttrGroups()) {
        for (SpecNodeId n : AttrGroup.getNodes(ctx, Integer.parseInt((String) g))) {
          // Only empty nodes are filled, so values already there are kept, and the first rule that
          // fills a node wins over later ones. Empty source values are dropped by setValues, so
          // the node may stay empty.
          if (spec.getINode(n.getNodeId()) != null && entry.getValues(n.getNodeId()).isEmpty()) {
            entry.setValues(n.getNodeId(), sourceEntry.getValues(n.getNodeId()));
          }
        }
      }
    }
  }
}
