/*
 * Holds the program's named SQL statements in two parallel lists that the static initializer fills
 * once, in order, through add. A statement's number is its index in QueryName, and the same index
 * in statements holds its SQL. get turns a name into SQL for QueryExec, which also keeps that
 * index as its queryId when it records timings. The order of the add calls therefore fixes every
 * number: inserting a statement shifts the numbers of all later ones.
 */
package com.ibm.ccd.common.db;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's named SQL statements (QueryExec runs them), each with a number: its place in
 * QueryName and statements. Values are bound to the '?' marks.
 */
public final class QueryXML {

  /** The names of the statements, by number. */
  public static final List<String> QueryName = new ArrayList<>();

  /** The SQL of the statements, by number. */
  public static final List<String> statements = new ArrayList<>();

  static {
    // The current last name is selected as a sixth column because a SELECT DISTINCT may only be
    // ordered by columns it returns. DISTINCT also folds together a user who has several login
    // rows with no logout time into one row.
    add("getLoggedinUsers",
        "select distinct scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email, scu_last_name from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id join tsec_lot_login_times on lot_user_id = scu_user_id where lot_logout_time is null order by scu_last_name");
    add("getLoggedinUsersCompany",
        "select distinct scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email, scu_last_name from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id join tsec_lot_login_times on lot_user_id = scu_user_id where lot_logout_time is null and scu_company_id = ? order by scu_last_name");
    add("getAllUserOrderbyLastname",
        "select scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id order by scu_last_name, scu_first_name");
    add("getCompanyUserOrderbyLastname",
        "select scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id where scu_company_id = ? order by scu_last_name, scu_first_name");
    add("getAllUserOrderbyCompany",
        "select scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id order by cmp_name, scu_last_name, scu_first_name");
    add("getCompanyUserOrderbyCompany",
        "select scu_user_id, cmp_name, scu_log_flag, scu_email, scu_notify_email from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id where scu_company_id = ? order by cmp_name, scu_last_name, scu_first_name");
    add("getLogActivitySumm",
        "select log_page_id, count(*) from tsec_log_useractivity where log_user_id = ? group by log_page_id order by count(*) desc");
    // Role 12 in group 40 gives the privilege text "12_40".
    add("getOrmByObgId",
        "select orm_role_id, rol_name, orm_role_id || '_' || orm_object_group_id, orm_object_group_id, orm_force from tsec_orm_object_role_map join tsec_rol_role on rol_role_id = orm_role_id where orm_object_group_id = ? and orm_company_id = ? order by orm_role_id");
    add("getOrmByRoleId",
        "select orm_object_group_id, orm_role_id, orm_force from tsec_orm_object_role_map where orm_role_id = ? and orm_company_id = ? order by orm_object_group_id");
    add("getAllRoleLocalesQ",
        "select * from tsec_rat_role_attributes where rat_company_id = ? and rat_role_id = ? and rat_name like ? order by rat_name");
    // trunc drops the time of day, so every usage on the to-date still falls inside the range.
    add("getBetweenDates",
        "select usg_date, usg_company_id, usg_type, sum(usg_count) from tusg_usg_usage where usg_company_id = ? and trunc(usg_date) between to_date(?, 'YYYY-MM-DD') and to_date(?, 'YYYY-MM-DD') group by usg_date, usg_company_id, usg_type order by usg_date");
    // The left join keeps an event whose user id matches no user row, and its user name is then
    // null.
    add("getFromUsgScu",
        "select usc_event_name, usc_time, usc_text, usc_user_id, scu_username from tusg_usc_user_usage left join tsec_scu_user on scu_user_id = usc_user_id where usc_company_id = ? and usc_event_name = ? order by usc_time");
    // "order by 1" sorts by the table's first column, so the table's column order decides what
    // "newest" means.
    add("getOrderedActionablesForCompanyQueueQ",
        "select * from tevt_act_actionables where act_company_id = ? and act_queue_id = ? order by 1 desc");
    add("getOrderedActionablesForCompanyNonQueueQ",
        "select * from tevt_act_actionables where act_company_id = ? and act_queue_id is null and act_recipient_type = ? and act_recipient_id = ? and act_status <> ? order by 1 desc");
    add("getOrderedActionablesForCompanyQueueExternalQ",
        "select * from tevt_acm_actionable_messages where acm_company_id = ? and acm_queue_id = ? order by 1 desc");
    // The first half matches the name exactly and the second ignores case; UNION drops a row that
    // both halves return, so an exact match shows up once.
    add("getMessageTypeForQueueByNameQ",
        "select msd_type_id, msd_company_id, msd_message_type from tque_msd_message_definition join tque_qmm_queue_message_map on qmm_msg_type_id = msd_type_id where qmm_queue_id = ? and msd_message_type = ? union select msd_type_id, msd_company_id, msd_message_type from tque_msd_message_definition join tque_qmm_queue_message_map on qmm_msg_type_id = msd_type_id where qmm_queue_id = ? and upper(msd_message_type) = upper(?)");
    add("getEventGroupsForQueue",
        "select distinct acm_type from tevt_acm_actionable_messages where acm_company_id = ? and acm_queue_id = ? order by acm_type");
    add("getEventGroups",
        "select distinct act_event_group_name from tevt_act_actionables where act_company_id = ? order by act_event_group_name");
    add("getFeedsUsingDataSrc",
        "select fee_name, fee_id from tctg_fee_feed where fee_company_id = ? and fee_data_source_id = ? order by fee_name");
    add("getMessageCountForQueue",
        "select count(*) from tque_msg_message where msg_queue_id = ? and msg_company_id = ?");
    add("getTransactionCountForWbs",
        "select count(*) from twbs_wtr_transaction where wtr_wbs_id = ? and wtr_company_id = ?");
    // When no web service has this name the result has no rows, and getWbsIdForWbsName's [0][0]
    // then throws.
    add("getWbsIdForWbsName",
        "select wbs_id from twbs_wbs_webservice where wbs_name = ? and wbs_company_id = ?");
    // The caller's pattern carries its own '%' wildcards; without one, only exact links are
    // deleted.
    add("deleteBookmarkForCatalog",
        "delete from tsec_lnk_mylinks where lnk_company_id = ? and lnk_link like ?");
    add("getCategoryTreesByTypeQ",
        "select * from tctg_ctr_category_tree where ctr_company_id = ? and ctr_type in (?, ?) order by upper(ctr_name)");
    // The anchor rows use markers ?5 to ?9 and the recursive step uses ?1 to ?4.
    // getChiBelowCatId's fifth to ninth arguments therefore choose the starting category and its
    // version range, and its first four filter each deeper level.
    add("getChiBelowCatId",
        "with recursive sub_ (chi_parent_id, chi_child_id) as (select chi_parent_id, chi_child_id from tctg_chi_category_hierarchy where chi_company_id = ?5 and chi_category_tree_id = ?6 and chi_parent_id = ?7 and chi_version_id <= ?8 and chi_next_version_id >= ?9 union all select c.chi_parent_id, c.chi_child_id from tctg_chi_category_hierarchy c join sub_ on c.chi_parent_id = sub_.chi_child_id where c.chi_company_id = ?1 and c.chi_category_tree_id = ?2 and c.chi_version_id <= ?3 and c.chi_next_version_id >= ?4) select chi_parent_id, chi_child_id from sub_");
    // Each version filter keeps a row whose version is at most the first value and whose next
    // version is at least the second. For example, passing 5 for both keeps a row that spans
    // versions 3 to 7.
    add("getCcmByCompany",
        "select distinct ccm_src_category_tree_id, ccm_dst_category_tree_id from tctg_ccm_category_category_map where ccm_company_id = ? and ccm_version_id <= ? and ccm_next_version_id >= ? order by 1, 2");
    // A window matches either company and user pair, so a user can see both their own company's
    // windows and the effective company's.
    add("getLeftNavWindowsQ",
        "select * from tper_lft_leftnav where (lft_company_id = ? and lft_user_id = ?) or (lft_company_id = ? and lft_user_id = ?) order by 1");
    add("delCmCategoriesByCategmapId",
        "delete from tctg_cmc_categmap_categories where cmc_detail_id in (select cmd_detail_id from tctg_cmd_categmap_detail where cmd_categmap_id = ?) and cmc_company_id = ?");
    add("viewNodeSearchQ",
        "select etp_name, regexp_replace(nod_name, '^.*/', ''), spc_name from tctg_etp_entry_tabbed_pane join tctg_tpa_tabbed_pane_attr on tpa_tabbed_pane_id = etp_id join agn on agn_attr_group_id = tpa_attr_group_id and agn_next_version_id = 999999999 join nod on nod_id = agn_node_id and nod_next_version_id = 999999999 join spc on spc_id = nod_spec_id where etp_ctg_view_id = ? and upper(regexp_replace(nod_name, '^.*/', '')) like ? order by etp_name, nod_name");
    // DISTINCT counts an item that is mapped to the category by several rows only once.
    add("getItemCountInCategoryQ",
        "select count(distinct icm_item_id) from tctg_icm_item_category_map where icm_category_id = ? and icm_version_id <= ? and icm_next_version_id >= ? and icm_category_tree_id = ? and icm_catalog_id = ?");
    add("getChildCatCount",
        "select count(*) from tctg_chi_category_hierarchy where chi_category_tree_id = ? and chi_parent_id = ? and chi_version_id <= ? and chi_next_version_id >= ?");
    // The two scalar subqueries add the source and destination spec names. Each is null when its
    // spec id has no row, which gives eleven columns per map.
    add("getSpecMapList",
        "select smp_id, smp_name, smp_type, smp_catalog_id, smp_src_name, smp_src_part_list, smp_dst_name, smp_src_spec_id, (select spc_name from spc where spc_id = smp_src_spec_id), smp_dst_spec_id, (select spc_name from spc where spc_id = smp_dst_spec_id) from tctg_smp_spec_map where smp_company_id = ? and smp_version_id <= ? and smp_next_version_id >= ? order by upper(smp_name)");
    // The spec, node and version conditions sit in the join rather than the WHERE clause. Every
    // attribute group of the two companies is therefore returned, with agn_included null where the
    // group has no matching node row.
    add("getAttrGroupDataSourceQ",
        "select agn_included, agr_attr_group_name atg_name, agr_attr_group_id atg_id from agr left join agn on agn_attr_group_id = agr_attr_group_id and agn_spec_id = ? and agn_node_id = ? and agn_version_id <= ? and agn_next_version_id >= ? where agr_company_id = ? or agr_company_id = ?");
    add("getCategoryIdByDisplayNameQ",
        "select cat_id from tctg_cat_category where cat_category_tree_id = ? and upper(cat_name) like ? and cat_version_id <= ? and cat_next_version_id >= ?");
    // NOT EXISTS drops any category that has a child at the given version, leaving only the
    // leaves.
    add("getLeafCategoryIdsByDisplayNameQ",
        "select cat_id from tctg_cat_category where cat_category_tree_id = ? and upper(cat_name) like ? and cat_version_id <= ? and cat_next_version_id >= ? and not exists (select 1 from tctg_chi_category_hierarchy where chi_parent_id = cat_id and chi_version_id <= ? and chi_next_version_id >= ? and chi_category_tree_id = ? and chi_company_id = ?)");
    add("getCategoriesBySysAttribIgnoreCaseQ",
        "select distinct caa_category_id from tctg_caa_category_attributes where caa_company_id = ? and caa_category_tree_id = ? and caa_name = ? and upper(caa_value) like ? and caa_version_id <= ? and caa_next_version_id >= ?");
    add("getLeafCategoriesBySysAttribIgnoreCaseQ",
        "select distinct caa_category_id from tctg_caa_category_attributes where caa_company_id = ? and caa_category_tree_id = ? and caa_name = ? and upper(caa_value) like ? and caa_version_id <= ? and caa_next_version_id >= ? and not exists (select 1 from tctg_chi_category_hierarchy where chi_parent_id = caa_category_id and chi_version_id <= ? and chi_next_version_id >= ? and chi_category_tree_id = ? and chi_company_id = ?)");
    add("getSpecsByCompanyAndType",
        "select spc_id, spc_name, spc_company_id from spc join spa on spa_spec_id = spc_id and spa_next_version_id = 999999999 where spc_company_id in (?, ?) and spa_name = ? and spa_value = ? order by upper(spc_name)");
    // This keeps names that start with a digit, a symbol or a letter outside A to Z, such as "3D
    // Spec".
    add("getSpecsByCompanyTypeAndOther",
        "select spc_id, spc_name, spc_company_id from spc join spa on spa_spec_id = spc_id and spa_next_version_id = 999999999 where spc_company_id in (?, ?) and spa_name = ? and spa_value = ? and not regexp_like(upper(spc_name), '^[A-Z]') order by upper(spc_name)");
    // Both sides are upper-cased, so the caller's pattern may be in any case.
    add("getSpecsByCompanyTypeAndAlpha",
        "select spc_id, spc_name, spc_company_id from spc join spa on spa_spec_id = spc_id and spa_next_version_id = 999999999 where spc_company_id in (?, ?) and spa_name = ? and spa_value = ? and upper(spc_name) like upper(?) order by upper(spc_name)");
    add("delPerfProfiles",
        "delete from tpfm_ppr_profile where ppr_company_id = ? and ppr_name like ?");
    add("purgePerfProfiles",
        "delete from tpfm_ppd_profile_detail where ppd_profile_id not in (select ppr_profile_id from tpfm_ppr_profile)");
    // The name must match the first pattern and must not match the second, so one kind of profile
    // can be shown while another is filtered out.
    add("getPerfProfileList",
        "select ppr_username, ppr_name, ppr_profile_id, ppr_start_time, ppr_duration from tpfm_ppr_profile where ppr_company_id = ? and ppr_duration >= ? and ppr_name like ? and ppr_name not like ? order by ppr_duration desc");
    add("getPerfCmpList",
        "select cmp_name, cmp_code from tsec_cmp_company order by cmp_name");
    // Only profile names with the "Page::" prefix count as pages.
    add("getPerfPageList",
        "select distinct ppr_name from tpfm_ppr_profile where ppr_name like 'Page::%' order by ppr_name");
    add("getCurrentDbTime",
        "select localtimestamp from dual");
    // always one row (its path null for an unknown id), which the custom page reads
    add("getScriptNameFromIdQ",
        "select max(dfl_path) from tdoc_dfl_file where dfl_id = ? and dfl_company_id = ?");
    // sel_id and sel_type are each selected twice, and the constant 'true' fills the visible
    // column. This keeps the row in the nine-column shape that
    // getSelectionsFullInfoByCompanyHiddenOrderByName documents.
    add("getSelectionsFullInfoByCompanyHiddenOrderByName",
        "select sel_catalog_id, sel_id, sel_name, sel_id, sel_type, sel_type, sel_company_id, 'true', sel_object_group_id from tctg_sel_selection where sel_company_id = ? order by upper(sel_name)");
  }

  /**
   * The constructor is private and every member is static, so the class is never instantiated.
   */
  private QueryXML() {
  }

  /**
   * A name and its SQL are appended together so that both lists keep the same length and index.
   */
  private static void add(String name, String sql) {
    QueryName.add(name);
    statements.add(sql);
  }

  /** The SQL of the statement of this name. */
  public static String get(String name) {
    // indexOf scans the names in order, so if a name were added twice, the first copy would win.
    int i = QueryName.indexOf(name);
    if (i < 0) {
      // An unknown name fails here with its name in the message instead of reaching statements.get
      // with index -1.
      throw new IllegalArgumentException("No statement " + name);
    }
    return statements.get(i);
  }
}
