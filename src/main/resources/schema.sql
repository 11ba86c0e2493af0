-- The program's tables, created on its first start (H2 in Oracle mode), with the seed data:
-- one company and one administrator with all access.

create table tsec_cmp_company (
  cmp_company_id int primary key,
  cmp_code varchar(64) not null unique,
  cmp_name varchar(255) not null,
  cmp_type varchar(64)
);
create sequence tsec_cmp_company_seq start with 100;

create table tsec_scu_user (
  scu_user_id int primary key,
  scu_company_id int not null,
  scu_username varchar(128) not null,
  scu_password varchar(255) not null,
  scu_first_name varchar(255),
  scu_last_name varchar(255),
  scu_email varchar(255),
  scu_log_flag int default 1 not null,
  scu_user_title varchar(255),
  scu_user_address varchar(1024),
  scu_user_phone varchar(64),
  scu_user_fax varchar(64),
  scu_ldap_flag varchar(1) default 'N' not null,
  scu_notify_email varchar(255),
  unique (scu_company_id, scu_username)
);
create sequence tsec_scu_user_seq start with 100;

create table tsec_rol_role (
  rol_role_id int primary key,
  rol_company_id int not null,
  rol_name varchar(255) not null,
  rol_desc varchar(1024)
);
create sequence tsec_rol_role_seq start with 100;

create table tsec_urm_user_role_map (
  urm_user_id int not null,
  urm_role_id int not null,
  primary key (urm_user_id, urm_role_id)
);

create table tsec_oac_object_action (
  oac_id int primary key,
  oac_name varchar(255) not null
);

create table tsec_cma_cap_role_object_map (
  cma_role_id int not null,
  cma_object_action_id int not null,
  primary key (cma_role_id, cma_object_action_id)
);

create table tsec_log_useractivity (
  log_user_id int not null,
  log_company_id int not null,
  log_page_id int not null,
  log_date timestamp not null
);

create table tsec_lot_login_times (
  lot_session_id int primary key,
  lot_user_id int not null,
  lot_company_id int not null,
  lot_login_time timestamp not null,
  lot_logout_time timestamp,
  lot_logout_method varchar(32),
  lot_service_name varchar(255)
);
create sequence tsec_lot_login_times_seq;

create table tsec_ust_user_settings (
  ust_user_id int not null,
  ust_name varchar(255) not null,
  ust_instance varchar(255) not null,
  ust_value varchar(4000),
  primary key (ust_user_id, ust_name, ust_instance)
);

create table tsec_rsm_role_to_script_map (
  rsm_company_id int not null,
  rsm_role_id int not null,
  rsm_script_name varchar(255) not null
);

create table tdoc_dfl_file (
  dfl_id int primary key,
  dfl_company_id int not null,
  dfl_path varchar(1024) not null,
  dfl_content blob,
  dfl_created timestamp,
  dfl_modified timestamp,
  unique (dfl_company_id, dfl_path)
);
create sequence tdoc_dfl_file_seq;

create table tper_pag_page (
  pag_page_id int primary key,
  pag_user_id int not null,
  pag_company_id int not null,
  pag_name varchar(255) not null
);
create sequence tper_pag_page_seq start with 1;

create table tper_prf_preferences (
  prf_instance_id int primary key,
  prf_page_id int not null,
  prf_module_id int not null,
  prf_order int not null,
  prf_minimized varchar(1) default '0' not null
);
create sequence tper_prf_preferences_seq start with 1;

insert into tsec_cmp_company (cmp_company_id, cmp_code, cmp_name) values (1, 'acme', 'Acme');
insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password, scu_first_name, scu_last_name, scu_email)
  values (1, 1, 'admin', 'admin', 'System', 'Administrator', 'admin@localhost');
insert into tsec_rol_role (rol_role_id, rol_company_id, rol_name, rol_desc) values (1, 1, 'Admin', 'All access');
insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (1, 1);

-- The query plans of the administration's database page: the page clears its rows after reading
-- a plan (SQLConstJSP.getDeleteSQL).
create table plan_table (
  statement_id varchar(255),
  plan varchar(4000)
);

-- Message queues, the message types they take, the messages that arrived, the web services and
-- the transactions (calls of the web services and messages to the queues).
create table tque_mqu_queue (
  mqu_queue_id int primary key,
  mqu_company_id int not null,
  mqu_name varchar(255) not null,
  mqu_desc varchar(4000),
  mqu_protocol varchar(64),
  mqu_sync_script_path varchar(1024),
  unique (mqu_company_id, mqu_name)
);
create sequence tque_mqu_queue_seq start with 1;

create table tque_msd_message_definition (
  msd_type_id int primary key,
  msd_company_id int not null,
  msd_message_type varchar(255) not null,
  unique (msd_company_id, msd_message_type)
);
create sequence tque_msd_message_definition_seq start with 1;

create table tque_mtd_queue_msg_type_detail (
  mtd_type_id int not null,
  mtd_company_id int not null,
  mtd_attr_name varchar(64) not null,
  mtd_value varchar(4000),
  primary key (mtd_type_id, mtd_attr_name)
);

create table tque_qtm_que_type_message_map (
  qtm_queue_type varchar(64) not null,
  qtm_msg_type_id int not null,
  primary key (qtm_queue_type, qtm_msg_type_id)
);

create table tque_qmm_queue_message_map (
  qmm_queue_id int not null,
  qmm_msg_type_id int not null,
  primary key (qmm_queue_id, qmm_msg_type_id)
);

create table tque_msg_message (
  msg_id int primary key,
  msg_company_id int not null,
  msg_queue_id int not null,
  msg_type_id int,
  msg_arrival_time timestamp not null,
  msg_doc_path varchar(1024),
  msg_protocol_rsp_path varchar(1024),
  msg_processable varchar(8) default 'FALSE' not null
);
create sequence tque_msg_message_seq start with 1;

create table twbs_wbs_webservice (
  wbs_id int primary key,
  wbs_company_id int not null,
  wbs_name varchar(255) not null,
  wbs_desc varchar(4000),
  wbs_protocol varchar(64),
  wbs_style varchar(64),
  wbs_store_incoming varchar(1) default 'N' not null,
  wbs_store_outgoing varchar(1) default 'N' not null,
  wbs_deployed varchar(1) default 'N' not null,
  wbs_skip_request_validation varchar(1) default 'N' not null,
  wbs_skip_response_validation varchar(1) default 'N' not null,
  wbs_impl_script_path varchar(1024),
  wbs_wsdl_doc_path varchar(1024),
  unique (wbs_company_id, wbs_name)
);
create sequence twbs_wbs_webservice_seq start with 1;

create table twbs_wtr_transaction (
  wtr_id int primary key,
  wtr_company_id int not null,
  wtr_wbs_id int,
  wtr_arrival_time timestamp not null,
  wtr_incoming_path varchar(1024),
  wtr_outgoing_path varchar(1024)
);
create sequence twbs_wtr_transaction_seq start with 1;
-- The database tools list the tables and indexes of the program's schema as Oracle names them.
create view user_tables as
  select table_name from information_schema.tables
  where table_schema = schema() and table_type = 'BASE TABLE';
create view user_indexes as
  select index_name, table_name from information_schema.indexes where table_schema = schema();

-- The company of each user-to-role mapping, for the usage report's users by role.
alter table tsec_urm_user_role_map add urm_company_id int default 1 not null;

-- Usage: the daily counts of each kind (UsageReportDataTypeEnum) and the users' usage events.
create table tusg_usg_usage (
  usg_date timestamp not null,
  usg_company_id int not null,
  usg_type varchar(64) not null,
  usg_count int not null
);
create table tusg_usc_user_usage (
  usc_company_id int not null,
  usc_event_name varchar(255) not null,
  usc_time timestamp not null,
  usc_text varchar(4000),
  usc_user_id int
);

-- The totals that the usage report counts: items of catalogs (tctg_itm_item, below) and
-- purchase orders (the columns it reads).
create table tpor_por_purchase_order (
  por_sup_company_id int not null
);

-- Performance: the page times of each flush, the saved profiles and their sections.
create table tpfm_pfi_perf_index (
  pfi_index int primary key,
  pfi_info varchar(255)
);
create sequence tpfm_pfi_perf_index_seq;
create table tpfm_pfm_performance (
  pfm_index int not null,
  pfm_nref int not null,
  pfm_count int not null,
  pfm_total bigint not null,
  pfm_max bigint not null,
  pfm_min bigint not null
);
create table tpfm_ppr_profile (
  ppr_profile_id int primary key,
  ppr_company_id int not null,
  ppr_username varchar(128),
  ppr_name varchar(1024) not null,
  ppr_start_time bigint not null,
  ppr_duration int not null
);
create sequence tpfm_ppr_profile_seq;
create table tpfm_ppd_profile_detail (
  ppd_profile_id int not null,
  ppd_seq int not null,
  ppd_name varchar(1024) not null,
  ppd_level int not null,
  ppd_start int not null,
  ppd_duration int not null,
  primary key (ppd_profile_id, ppd_seq)
);

-- The scheduler: jobs, their parameters and their schedules. A job runs as its user in
-- its company, on any scheduler or only on the one its run_on_svc names; a schedule is of a
-- ScheduleTypeEnum type, starts at its start time, repeats every sch_every units of its type and
-- is enabled (E) or disabled (D); sch_next_run is when it is due next (null: never again).
create table tsch_job_job (
  job_id int primary key,
  job_company_id int not null,
  job_user_id int not null,
  job_executable varchar(64) not null,
  job_description varchar(1024),
  job_recurring varchar(1),
  job_run_on_svc varchar(255)
);
create sequence tsch_job_job_seq;
create table tsch_jbp_job_param (
  jbp_job_id int not null,
  jbp_name varchar(255) not null,
  jbp_value varchar(4000)
);
create table tsch_sch_schedule (
  sch_id int primary key,
  sch_job_id int not null,
  sch_company_id int not null,
  sch_user_id int not null,
  sch_type varchar(8) not null,
  sch_description varchar(1024),
  sch_start_time timestamp,
  sch_every int default 1 not null,
  sch_next_run timestamp,
  sch_enabled varchar(1) default 'E' not null
);
create sequence tsch_sch_schedule_seq;

-- events, alerts, the audit log and approval requests
-- The alerts (actionables) kept for their recipients; act_queue_id is null outside the queues.
create table tevt_act_actionables (
  act_id int primary key,
  act_company_id int not null,
  act_type varchar(64) not null,
  act_desc_sub_id int,
  act_queue_id int,
  act_recipient_type varchar(32),
  act_recipient_id int,
  act_event_name varchar(255),
  act_event_group_name varchar(255),
  act_level varchar(3) not null,
  act_status varchar(32) not null,
  act_text varchar(4000),
  act_timestamp timestamp not null
);
create sequence tevt_act_actionables_seq;

-- The alerts that users set up, each on one event type with its condition.
create table tevt_ald_alert_description (
  ald_arl_desc_id int primary key,
  ald_enabled varchar(32) not null,
  ald_user_id int not null,
  ald_company_id int not null,
  ald_event_name varchar(255) not null,
  ald_condition varchar(4000),
  ald_alert_description varchar(1024)
);
create sequence tevt_ald_alert_description_seq;

-- Who each alert goes to: user ids, distribution groups and distributions, each list split by |.
create table tevt_ads_alert_subscription (
  ads_arl_desc_id int primary key,
  ads_user_id_list varchar(4000),
  ads_company_id int not null,
  ads_dist_grps varchar(4000),
  ads_dists varchar(4000)
);

-- The queue messages that wait for action, by message type and state.
create table tevt_acm_actionable_messages (
  acm_id int primary key,
  acm_company_id int not null,
  acm_queue_id int not null,
  acm_type varchar(255) not null,
  acm_state varchar(3) not null
);
create sequence tevt_acm_actionable_messages_seq;

-- The events of the program as they were recorded.
create table taud_alo_audit_log (
  alo_id int primary key,
  alo_company_id int not null,
  alo_user_id int not null,
  alo_event_name varchar(255) not null,
  alo_timestamp timestamp not null,
  alo_description varchar(4000)
);
create sequence taud_alo_audit_log_seq;

-- The requests that wait for an approver.
create table tapp_req_request (
  req_id int primary key,
  req_company_id int not null,
  req_type varchar(32),
  req_status varchar(32) not null,
  req_requester_id int,
  req_approver_id int,
  req_request_txt varchar(4000),
  req_response_txt varchar(4000),
  req_request_date timestamp,
  req_response_date timestamp
);
create sequence tapp_req_request_seq;

-- What the alert pages read of the distributions, with the columns read here; the feed and export
-- pages own these tables.
create table tctg_dis_distribution (
  dis_id int primary key,
  dis_company_id int not null,
  dis_name varchar(255) not null,
  -- the kind (a LocModeEnum db name) and the details of the kind
  dis_type varchar(32) default 'FTP' not null,
  dis_userid varchar(255),
  dis_password varchar(255),
  dis_hostname varchar(1024),
  dis_path varchar(1024),
  dis_email varchar(1024)
);
create sequence tctg_dis_distribution_seq;

create table tctg_dgr_distribution_group (
  dgr_id int primary key,
  dgr_company_id int not null,
  dgr_name varchar(255) not null
);
create sequence tctg_dgr_distribution_group_seq;

-- The access control group of a document store document (null: the default group), and the
-- audit of what was done to the documents.
alter table tdoc_dfl_file add column dfl_object_group_id int;

create table tdoc_dad_docstore_audit (
  dad_id int primary key,
  dad_company_id int not null,
  dad_doc_path varchar(1024) not null,
  dad_type varchar(1) not null,
  dad_date timestamp not null,
  dad_user_id int not null
);
create sequence tdoc_dad_docstore_audit_seq;

-- The users' bookmarks: the page id, then optionally "|" its query and "|" its title.
create table tsec_lnk_mylinks (
  lnk_company_id int not null,
  lnk_user_id int not null,
  lnk_link varchar(4000) not null,
  lnk_date timestamp not null
);

-- How each user has each table (console) shown: rows per page, sorting "column|order", hidden
-- columns "a|b".
create table tper_ucs_user_console_setting (
  ucs_company_id int not null,
  ucs_user_id int not null,
  ucs_console varchar(255) not null,
  ucs_page_size int not null,
  ucs_sort_data varchar(1024),
  ucs_hide_columns varchar(4000),
  primary key (ucs_company_id, ucs_user_id, ucs_console)
);

-- The parameters of a module on a home page (an instance of tper_prf_preferences), which its
-- page gets as its query.
create table tper_prp_preference_param (
  prp_instance_id int not null,
  prp_name varchar(255) not null,
  prp_value varchar(4000) not null
);
-- Access control groups (object groups): each company has its group "Default", which holds the
-- system-wide access of the roles; the objects (catalogs, hierarchies ...) of a group are guarded
-- by the privileges that the roles hold in it.
create table tsec_obg_object_group (
  obg_id int primary key,
  obg_company_id int not null,
  obg_name varchar(255) not null,
  obg_description varchar(4000),
  unique (obg_company_id, obg_name)
);
create sequence tsec_obg_object_group_seq start with 100;

-- The roles that hold privileges in an object group.
create table tsec_orm_object_role_map (
  orm_company_id int not null,
  orm_role_id int not null,
  orm_object_group_id int not null,
  orm_force varchar(1) default 'N' not null,
  primary key (orm_role_id, orm_object_group_id)
);

-- The object actions that a role holds, per object group (group 1 is the Default group of
-- company 1, which the seeded rows of the administrator role fall in).
alter table tsec_cma_cap_role_object_map add column cma_object_group_id int default 1 not null;
alter table tsec_cma_cap_role_object_map drop primary key;
alter table tsec_cma_cap_role_object_map add primary key (cma_role_id, cma_object_group_id, cma_object_action_id);

-- The object types that an object group holds privileges on.
create table tsec_ogt_object_group_type (
  ogt_company_id int not null,
  ogt_object_group_id int not null,
  ogt_object_type_id int not null,
  primary key (ogt_object_group_id, ogt_object_type_id)
);

-- Named values of a role: its locales (ROLE_LOCALES, ROLE_LOCALES_CATALOG_<id>,
-- ROLE_LOCALES_CATEGORY_TREE_<id>) and the like.
create table tsec_rat_role_attributes (
  rat_company_id int not null,
  rat_role_id int not null,
  rat_name varchar(255) not null,
  rat_value varchar(4000),
  primary key (rat_role_id, rat_name)
);

-- Named values of a company: its attributes (locales, calendar preferences ...).
create table tsec_cpa_company_attributes (
  cpa_company_id int not null,
  cpa_name varchar(255) not null,
  cpa_value varchar(4000),
  primary key (cpa_company_id, cpa_name)
);

-- Users that are disabled cannot log in.
alter table tsec_scu_user add column scu_enabled varchar(1) default 'Y' not null;

-- The organizations (categories of an organization hierarchy) that a user belongs to.
create table tsec_uom_user_organization_map (
  uom_company_id int not null,
  uom_user_id int not null,
  uom_organization_id int not null,
  uom_category_tree_id int not null,
  primary key (uom_user_id, uom_organization_id)
);

-- Hierarchies (category trees) and their categories, as far as the organizations of the users
-- need them: a tree of type ORGANIZATION_TREE holds the organizations. A tree's spec (ctr_spec_id,
-- -1 for none) gives the attributes of its categories.
create table tctg_ctr_category_tree (
  ctr_id int primary key,
  ctr_company_id int not null,
  ctr_name varchar(255) not null,
  ctr_type varchar(64) default 'CATEGORY_TREE' not null,
  ctr_object_group_id int,
  ctr_spec_id int default -1 not null,
  unique (ctr_company_id, ctr_name)
);
create sequence tctg_ctr_category_tree_seq start with 100;

create table tctg_cat_category (
  cat_id int primary key,
  cat_company_id int not null,
  cat_category_tree_id int not null,
  cat_name varchar(255) not null,
  cat_version_id int default 0 not null,
  cat_next_version_id int default 999999999 not null
);
create sequence tctg_cat_category_seq start with 100;

create table tctg_chi_category_hierarchy (
  chi_company_id int not null,
  chi_category_tree_id int not null,
  chi_parent_id int not null,
  chi_child_id int not null,
  chi_version_id int default 0 not null,
  chi_next_version_id int default 999999999 not null
);

-- Catalogs, each guarded by an access control group: a lookup table is a catalog (ctg_type LOOKUP,
-- else CATALOG) whose spec is a lookup spec; its rows are the catalog's items (itm, below),
-- the values of their nodes in ita.
create table tctg_ctg_catalog (
  ctg_id int primary key,
  ctg_company_id int not null,
  ctg_name varchar(255) not null,
  ctg_spec_id int not null,
  ctg_type varchar(16) default 'CATALOG' not null,
  ctg_lkp_type varchar(32),
  ctg_object_group_id int not null,
  ctg_version_id int default 1 not null,
  -- the usage report's own SQL names the id so
  ctg_catalog_cd int generated always as (ctg_id),
  unique (ctg_company_id, ctg_name)
);
create sequence tctg_ctg_catalog_seq start with 100;

-- The access privileges of a role on a catalog or hierarchy: for each attribute group, V (view)
-- or E (edit).
create table tsec_cap_container_access_prv (
  cap_company_id int not null,
  cap_container_type varchar(32) not null,
  cap_container_id int not null,
  cap_role_id int not null,
  cap_attr_group_id int not null,
  cap_permission varchar(1) not null,
  primary key (cap_container_type, cap_container_id, cap_role_id, cap_attr_group_id)
);

-- Views of a catalog or hierarchy: for each kind of screen (CatalogViewEnum) the attribute groups
-- it shows, V (view only) or E (edit), and its tabs.
create table tctg_ctv_ctg_view (
  ctv_id int primary key,
  ctv_company_id int not null,
  ctv_name varchar(255) not null,
  ctv_container_type varchar(32) not null,
  ctv_container_id int not null
);
create sequence tctg_ctv_ctg_view_seq start with 100;

create table tctg_cva_ctg_view_attr_group (
  cva_company_id int not null,
  cva_ctg_view_id int not null,
  cva_sub_view_id int not null,
  cva_attr_group_id int not null,
  cva_permission varchar(1) not null,
  primary key (cva_ctg_view_id, cva_sub_view_id, cva_attr_group_id)
);

create table tctg_etp_entry_tabbed_pane (
  etp_id int primary key,
  etp_company_id int not null,
  etp_ctg_view_id int not null,
  etp_sub_view_id int not null,
  etp_container_type varchar(32) not null,
  etp_container_id int not null,
  etp_name varchar(255) not null,
  etp_order int not null
);
create sequence tctg_etp_entry_tabbed_pane_seq start with 100;

create table tctg_tpa_tabbed_pane_attr (
  tpa_company_id int not null,
  tpa_tabbed_pane_id int not null,
  tpa_attr_group_id int not null,
  tpa_order int not null,
  primary key (tpa_tabbed_pane_id, tpa_attr_group_id)
);

insert into tsec_obg_object_group (obg_id, obg_company_id, obg_name, obg_description)
  values (1, 1, 'Default', 'System-wide access');
insert into tsec_orm_object_role_map (orm_company_id, orm_role_id, orm_object_group_id) values (1, 1, 1);
insert into tctg_ctr_category_tree (ctr_id, ctr_company_id, ctr_name, ctr_type, ctr_object_group_id)
  values (1, 1, 'Default Organization Hierarchy', 'ORGANIZATION_TREE', 1);
insert into tctg_cat_category (cat_id, cat_company_id, cat_category_tree_id, cat_name)
  values (1, 1, 1, 'Default Organization Hierarchy');
insert into tctg_cat_category (cat_id, cat_company_id, cat_category_tree_id, cat_name)
  values (2, 1, 1, 'Default Organization');
insert into tctg_chi_category_hierarchy (chi_company_id, chi_category_tree_id, chi_parent_id, chi_child_id)
  values (1, 1, 1, 2);
insert into tsec_uom_user_organization_map (uom_company_id, uom_user_id, uom_organization_id, uom_category_tree_id)
  values (1, 1, 2, 1);
-- A user starts with the default formats of dates (the user settings screen shows and keeps them).
insert into tsec_ust_user_settings (ust_user_id, ust_name, ust_instance, ust_value)
  values (1, 'datetimeoutputformat', 'DEFAULT_INSTANCE', 'MM/dd/yyyy HH:mm:ss');
insert into tsec_ust_user_settings (ust_user_id, ust_name, ust_instance, ust_value)
  values (1, 'datetimeinputformat', 'DEFAULT_INSTANCE', 'MM/dd/yyyy HH:mm');

-- The company of a user's role mapping (added above), and the access control group of a
-- document (added above).

-- The events fired (EventXML), waiting to be made alerts of.
create table tevt_evq_event_queue (
  evq_id int primary key,
  evq_company_id int not null,
  evq_user_id int not null,
  evq_event_name varchar(255) not null,
  evq_message varchar(4000),
  evq_object_name varchar(255),
  evq_time timestamp not null
);
create sequence tevt_evq_event_queue_seq;

-- Specs. spc: a spec of a company (company -2 holds the shared ones); spa: its attributes (TYPE,
-- PRIMARY_KEY ...); nod: its nodes, the root (nod_type ROOTNODE, named after the spec) and the
-- attributes, each named by its path in the spec that made it (a node may stand in other specs
-- too); noh: the tree of each spec, child nodes under their parent in order; noa: the attributes
-- of a node (its TYPE and facets), one row per value. The current rows have next_version_id
-- 999999999.
create table spc (
  spc_id int primary key,
  spc_company_id int not null,
  spc_name varchar(255) not null,
  spc_version_id int default 1 not null,
  spc_modified timestamp
);
create sequence spc_seq;
create table spa (
  spa_spec_id int not null,
  spa_name varchar(64) not null,
  spa_value varchar(4000),
  spa_version_id int default 1 not null,
  spa_next_version_id int default 999999999 not null
);
create index spa_spec_idx on spa (spa_spec_id);
create table nod (
  nod_id int primary key,
  nod_spec_id int not null,
  nod_name varchar(2000) not null,
  nod_type varchar(16) not null,
  nod_version_id int default 1 not null,
  nod_next_version_id int default 999999999 not null
);
create sequence nod_seq;
create index nod_spec_idx on nod (nod_spec_id);
create table noh (
  noh_spec_id int not null,
  noh_parent_node_id int not null,
  noh_child_node_id int not null,
  noh_order int not null,
  noh_version_id int default 1 not null,
  noh_next_version_id int default 999999999 not null
);
create index noh_spec_idx on noh (noh_spec_id);
create table noa (
  noa_node_id int not null,
  noa_name varchar(64) not null,
  noa_value varchar(4000),
  noa_order int default 0 not null,
  noa_version_id int default 1 not null,
  noa_next_version_id int default 999999999 not null
);
create index noa_node_idx on noa (noa_node_id);

-- Attribute groups (attribute collections). agr: a group, its kind (GENERAL, INHERITANCE), its
-- locales (comma separated); agn: the nodes of specs that it holds, agn_included: L a node added
-- by itself, R the root of a spec added as a whole, D a node of such a spec, N a node of such a
-- spec taken out again. agd: the nodes that a group holds.
create table agr (
  agr_attr_group_id int primary key,
  agr_company_id int not null,
  agr_attr_group_name varchar(255) not null,
  agr_type varchar(32) not null,
  agr_desc varchar(2000),
  agr_locales varchar(4000)
);
create sequence agr_seq;
create table agn (
  agn_attr_group_id int not null,
  agn_company_id int not null,
  agn_spec_id int not null,
  agn_node_id int not null,
  agn_included varchar(1) not null,
  agn_version_id int default 1 not null,
  agn_next_version_id int default 999999999 not null
);
create index agn_group_idx on agn (agn_attr_group_id);
create view agd as select agn_attr_group_id agd_attr_group_id, agn_spec_id agd_spec_id, agn_node_id agd_node_id
  from agn where agn_next_version_id = 999999999 and agn_included <> 'N';

-- Spec maps: which source node feeds which destination node, with an optional script.
create table tctg_smp_spec_map (
  smp_id int primary key,
  smp_company_id int not null,
  smp_name varchar(255) not null,
  smp_type varchar(64) not null,
  smp_catalog_id int default -1 not null,
  smp_src_name varchar(255),
  smp_src_part_list varchar(255),
  smp_dst_name varchar(255),
  smp_src_spec_id int default -1 not null,
  smp_src_title varchar(255),
  smp_dst_spec_id int default -1 not null,
  smp_dst_catalog_id int default -1 not null,
  smp_version_id int default 1 not null,
  smp_next_version_id int default 999999999 not null
);
create sequence tctg_smp_spec_map_seq;
create table tctg_sma_spec_map_attribute (
  sma_spec_map_id int not null,
  sma_src_container_id int not null,
  sma_src_node_id int not null,
  sma_dst_container_id int not null,
  sma_dst_node_id int not null,
  sma_script varchar(4000)
);

-- The entries of catalogs (items; the rows of a lookup table) and the values of their nodes (the
-- catalogs themselves are above).
create table tctg_itm_item (
  itm_id int not null,
  itm_company_id int not null,
  itm_container_id int not null,
  itm_primary_key varchar(4000),
  itm_version_id int default 1 not null,
  itm_next_version_id int default 999999999 not null,
  primary key (itm_id, itm_version_id)
);
create sequence tctg_itm_item_seq;
create index itm_container_idx on tctg_itm_item (itm_container_id);
create table tctg_ita_item_attributes (
  ita_item_id int not null,
  ita_company_id int not null,
  ita_catalog_id int not null,
  ita_node_id int not null,
  ita_occurrence int default 0 not null,
  ita_value varchar(4000),
  ita_version_id int default 1 not null,
  ita_next_version_id int default 999999999 not null
);
create index ita_item_idx on tctg_ita_item_attributes (ita_item_id);

-- Inheritance rules: the attribute groups whose values entries of the source container pass on
-- to the entries of the target containers.
create table tctg_ihr_inheritance_rule (
  ihr_id int primary key,
  ihr_company_id int not null,
  ihr_name varchar(255) not null,
  ihr_source_id int not null,
  ihr_source_type varchar(32) not null
);
create sequence tctg_ihr_inheritance_rule_seq;
create table tctg_iht_inheritance_target (
  iht_rule_id int not null,
  iht_container_id int not null,
  iht_container_type varchar(32) not null,
  iht_order int not null
);
create table tctg_ihg_inheritance_group (
  ihg_rule_id int not null,
  ihg_attr_group_id int not null,
  ihg_order int not null
);

-- The attributes of the document store's documents (charset, content type, the input spec of a
-- script or of a document of a script's input values ...).
create table tdoc_dat_doc_attributes (
  dat_doc_id int not null,
  dat_name varchar(64) not null,
  dat_value varchar(4000)
);

-- Saved search parameters of a catalog's search: one row per attribute searched.
create table tctg_ssp_search_parameter (
  ssp_company_id int not null,
  ssp_catalog_id int not null,
  ssp_name varchar(255) not null,
  ssp_node_id int not null,
  ssp_negate varchar(5),
  ssp_predicate varchar(32),
  ssp_value varchar(4000),
  ssp_order int not null
);

-- hierarchies (category trees), their categories and attributes, versions and maps.
-- The rows of categories, of the hierarchy of a tree (chi), of the attributes of categories (caa)
-- and of the maps between categories (ccm, icm) are versioned: a row holds from its version_id
-- to its next_version_id; the current rows have next_version_id 999999999. A version of a tree
-- (tctg_ver_version) is tagged by its number; changes made later get a higher number. A category
-- thus has a row per version: cat_id alone is no key.
alter table tctg_cat_category drop primary key;
create index cat_id_idx on tctg_cat_category (cat_id);
create index cat_tree_idx on tctg_cat_category (cat_category_tree_id);
create index chi_tree_idx on tctg_chi_category_hierarchy (chi_category_tree_id);

-- The attributes of a tree: those the program keeps (CategoryTreeAttributeEnum,
-- ContainerAttributeEnum) and those users add, each with one or more values in order.
create table tctg_cta_categ_tree_attribute (
  cta_company_id int not null,
  cta_cat_tree_id int not null,
  cta_name varchar(255) not null,
  cta_value varchar(4000),
  cta_order int default 0 not null,
  cta_version_id int default 0 not null,
  cta_next_version_id int default 999999999 not null
);
create index cta_tree_idx on tctg_cta_categ_tree_attribute (cta_cat_tree_id);

-- The values of the attributes of categories: for a node of the tree's spec (caa_node_id, its
-- path in caa_name), one row per occurrence.
create table tctg_caa_category_attributes (
  caa_company_id int not null,
  caa_category_tree_id int not null,
  caa_category_id int not null,
  caa_node_id int default -1 not null,
  caa_name varchar(2000) not null,
  caa_occurrence int default 0 not null,
  caa_value varchar(4000),
  caa_version_id int default 0 not null,
  caa_next_version_id int default 999999999 not null
);
create index caa_category_idx on tctg_caa_category_attributes (caa_category_id);

-- The tagged versions of catalogs and trees; ver_id is the version's number. An item row, a value
-- row, a category row or a category link is seen at version v when its version_id <= v <= its
-- next_version_id; the current rows have next_version_id 999999999. Rows are written at the
-- number that the next tagged version will get (the versions' highest number plus one); a row
-- replaced then holds up to the number before it.
create table tctg_ver_version (
  ver_id int primary key,
  ver_company_id int not null,
  ver_object_type varchar(32) not null,
  ver_object_id int not null,
  ver_type varchar(64) not null,
  ver_name varchar(255),
  ver_date timestamp not null
);

-- The categories that the items of catalogs are in.
create table tctg_icm_item_category_map (
  icm_company_id int not null,
  icm_catalog_id int not null,
  icm_item_id int not null,
  icm_category_tree_id int not null,
  icm_category_id int not null,
  icm_version_id int default 0 not null,
  icm_next_version_id int default 999999999 not null
);
create index icm_category_idx on tctg_icm_item_category_map (icm_category_id);

-- The specs that a category gives the items of a catalog in it.
create table tctg_cis_category_item_spec (
  cis_company_id int not null,
  cis_category_tree_id int not null,
  cis_category_id int not null,
  cis_spec_id int not null,
  cis_catalog_id int not null
);

-- Maps between trees: each category of a source tree to categories of a destination tree.
create table tctg_ccm_category_category_map (
  ccm_company_id int not null,
  ccm_src_category_tree_id int not null,
  ccm_src_category_id int not null,
  ccm_dst_category_tree_id int not null,
  ccm_dst_category_id int not null,
  ccm_version_id int default 0 not null,
  ccm_next_version_id int default 999999999 not null
);

-- Categorization maps: rules that put the entries of a file spec into categories of a tree by
-- keywords or a regular expression on some of their attributes (cmd), each rule with the
-- categories it puts them in (cmc).
create table tctg_ctm_categorization_map (
  ctm_categmap_id int primary key,
  ctm_company_id int not null,
  ctm_categmap_name varchar(255) not null,
  ctm_filespec_id int not null,
  ctm_cattree_id int not null,
  ctm_deffile_attr varchar(4000),
  ctm_version int default 1 not null
);
create sequence tctg_ctm_categorization_map_seq;
create table tctg_cmd_categmap_detail (
  cmd_detail_id int primary key,
  cmd_company_id int not null,
  cmd_categmap_id int not null,
  cmd_file_attr varchar(4000),
  cmd_isregexp varchar(8),
  cmd_expression varchar(4000)
);
create sequence tctg_cmd_categmap_detail_seq;
create table tctg_cmc_categmap_categories (
  cmc_company_id int not null,
  cmc_detail_id int not null,
  cmc_category_id int not null,
  primary key (cmc_detail_id, cmc_category_id)
);

-- The view of each catalog or tree that a user sees by default (none: the system default).
create table tsec_cdu_default_view_user (
  cdu_company_id int not null,
  cdu_user_id int not null,
  cdu_object_type varchar(32) not null,
  cdu_object_id int not null,
  cdu_view_id int not null,
  primary key (cdu_user_id, cdu_object_type, cdu_object_id)
);
-- catalogs' own values, hierarchies and link attributes; the members of static
-- selections; the left pane (the versions and item categories are above).
-- The named values of a catalog (CatalogAttributeEnum, ContainerAttributeEnum and the users' own
-- attributes), one row per value in order.
create table tctg_cga_catalog_attributes (
  cga_company_id int not null,
  cga_catalog_id int not null,
  cga_name varchar(255) not null,
  cga_value varchar(4000),
  cga_order int default 0 not null
);
create index cga_catalog_idx on tctg_cga_catalog_attributes (cga_catalog_id);

-- The hierarchies of a catalog: order 0 is its primary hierarchy, the others its secondary ones.
create table tctg_cch_catalog_category_tree (
  cch_company_id int not null,
  cch_catalog_id int not null,
  cch_category_tree_id int not null,
  cch_order int not null
);

create index icm_item_idx on tctg_icm_item_category_map (icm_item_id);

-- The link attributes of a catalog: the values of a source node are keys of the items of a
-- destination catalog (its node, the primary key).
create table tctg_cgm_catalog_catalog_map (
  cgm_company_id int not null,
  cgm_src_catalog_id int not null,
  cgm_src_node_id int not null,
  cgm_dst_catalog_id int not null,
  cgm_dst_node_id int not null,
  cgm_version_id int default 0 not null,
  cgm_next_version_id int default 999999999 not null
);

-- The modules that each user keeps in the left pane, chained by their window ids.
create table tper_lft_leftnav (
  lft_window_id int primary key,
  lft_company_id int not null,
  lft_user_id int not null,
  lft_module_moniker varchar(255) not null,
  lft_window_maximized varchar(1) default 'Y' not null,
  lft_window_prev int default -1 not null,
  lft_window_next int default -1 not null,
  lft_module_state varchar(4000)
);
create sequence tper_lft_leftnav_seq;

-- workflows with their steps, and collaboration areas with their entries and history
create table twfl_wfd_workflow_def (
  wfd_id int primary key,
  wfd_company_id int not null,
  wfd_name varchar(255) not null,
  wfd_desc varchar(2000),
  wfd_container_type varchar(32) not null,
  wfd_object_group_id int not null,
  wfd_gui_available varchar(1) default 'F' not null,
  wfd_gui clob,
  unique (wfd_company_id, wfd_name)
);
create sequence twfl_wfd_workflow_def_seq;
create table twfl_wst_workflow_step (
  wst_id int primary key,
  wst_wfd_id int not null,
  wst_name varchar(255) not null,
  wst_desc varchar(2000),
  wst_type varchar(32) not null,
  wst_script_path varchar(1000),
  wst_entry_notifications varchar(2000),
  wst_deadline_notifications varchar(2000),
  wst_add_entries varchar(1) default 'N' not null,
  wst_recategorize varchar(1) default 'N' not null,
  wst_reserve_entries varchar(1) default 'N' not null,
  wst_deadline_type varchar(16),
  wst_deadline_date timestamp,
  wst_deadline_duration bigint default -1 not null,
  wst_nested_wfd_id int default -1 not null
);
create sequence twfl_wst_workflow_step_seq;
create index wst_wfd_idx on twfl_wst_workflow_step (wst_wfd_id);
-- each exit value of a step with each step it leads to (-1: none yet)
create table twfl_wse_step_exit_value (
  wse_step_id int not null,
  wse_exit_value varchar(255) not null,
  wse_next_step_id int default -1 not null,
  wse_order int not null
);
create index wse_step_idx on twfl_wse_step_exit_value (wse_step_id);
-- the performers of a step (wpf_owner_type STEP) and the administrators of a collaboration area
-- (COL_AREA): users or roles (wpf_type USER or ROLE)
create table twfl_wpf_performer (
  wpf_owner_type varchar(16) not null,
  wpf_owner_id int not null,
  wpf_type varchar(16) not null,
  wpf_performer_id int not null,
  wpf_name varchar(255),
  wpf_order int not null
);
create index wpf_owner_idx on twfl_wpf_performer (wpf_owner_type, wpf_owner_id);
-- the attribute groups whose attributes the performers of a step edit
create table twfl_wsa_step_attr_group (
  wsa_step_id int not null,
  wsa_attr_group_id int not null,
  wsa_order int not null
);
create table twfl_coa_collaboration_area (
  coa_id int primary key,
  coa_company_id int not null,
  coa_name varchar(255) not null,
  coa_desc varchar(2000),
  coa_wfd_id int not null,
  coa_container_type varchar(32) not null,
  coa_src_container_id int not null,
  coa_container_id int not null,
  coa_object_group_id int not null,
  coa_add_entries varchar(1) default 'N' not null,
  coa_delete_on_exit varchar(1) default 'N' not null,
  coa_deadline_type varchar(16),
  coa_deadline_date timestamp,
  coa_deadline_duration bigint default -1 not null,
  unique (coa_company_id, coa_name)
);
create sequence twfl_coa_collaboration_area_seq;
-- the entries of the collaboration areas: the copy (an item of the area's catalog) of a checked
-- out item, in a step (in several at once after an exit value that leads to several), reserved
-- by a user or not (-1)
create table twfl_cae_col_area_entry (
  cae_coa_id int not null,
  cae_entry_id int not null,
  cae_src_entry_id int not null,
  cae_step_id int not null,
  cae_reserved_by int default -1 not null,
  cae_entered timestamp not null
);
create index cae_coa_idx on twfl_cae_col_area_entry (cae_coa_id);
create table twfl_ceh_coll_entry_history (
  ceh_id int primary key,
  ceh_company_id int not null,
  ceh_coa_name varchar(255),
  ceh_wfd_name varchar(255),
  ceh_entry_key varchar(4000),
  ceh_step_path varchar(255),
  ceh_user_name varchar(255),
  ceh_event varchar(32),
  ceh_date timestamp,
  ceh_data clob
);
create sequence twfl_ceh_coll_entry_history_seq;
create index ceh_entry_idx on twfl_ceh_coll_entry_history (ceh_coa_name, ceh_entry_key);
-- the administrator's time zone, which the collaboration area setup page shows
insert into tsec_ust_user_settings (ust_user_id, ust_name, ust_instance, ust_value)
  values (1, 'timezone', 'DEFAULT_INSTANCE', 'GMT+00:00');
-- The runs of the schedules (ScheduleStatus): one row a run that ended, under its index, with
-- what the job and the schedule were called then, its state (ScheduleStatusEnum), its times, what
-- the job gave back, the scheduler that ran it, its performance profile (tpfm_ppr_profile) and its
-- debug log; and the progress that the job reported while it ran (ms after its start, units done).
create table tsch_scc_schedule_completion (
  scc_index int primary key,
  scc_sch_id int not null,
  scc_job_id int not null,
  scc_company_id int not null,
  scc_user_id int not null,
  scc_job_description varchar(1024),
  scc_sch_description varchar(1024),
  scc_status varchar(1) not null,
  scc_start_time timestamp not null,
  scc_end_time timestamp,
  scc_return_value varchar(4000),
  scc_svc_name varchar(255),
  scc_profile_id int,
  scc_debug_log clob
);
create sequence tsch_scc_schedule_completion_seq;
create table tsch_scp_schedule_progress (
  scp_index int not null,
  scp_seq int not null,
  scp_elapsed int not null,
  scp_done int not null,
  scp_message varchar(1024),
  primary key (scp_index, scp_seq)
);
-- The reports of the companies: each runs its script (rpi_type, the script's path) with its
-- input parameters document (rpi_name, the report's name) by its job, and is delivered to its
-- distribution (-1: none).
create table trpt_rpi_report_instance (
  rpi_company_id int not null,
  rpi_id int primary key,
  rpi_type varchar(1024) not null,
  rpi_name varchar(255) not null,
  rpi_distribution_id int not null,
  rpi_job_id int not null
);
create sequence trpt_rpi_report_instance_seq;
-- imports (feeds, their data sources and staging areas), exports (syndications, catalog to
-- catalog exports, the files they generate) and where exports go (distributions and their groups)
-- A data source: where a feed's file comes from (dso_protocol_id a DataSourceTypeEnum db name),
-- with the details of its kind (DataSourceEnum names) in tctg_dsa_data_source_attr.
create table tctg_dso_data_source (
  dso_id int primary key,
  dso_company_id int not null,
  dso_name varchar(255) not null,
  dso_protocol_id varchar(32) not null,
  unique (dso_company_id, dso_name)
);
create sequence tctg_dso_data_source_seq start with 100;
create table tctg_dsa_data_source_attr (
  dsa_data_source_id int not null,
  dsa_name varchar(64) not null,
  dsa_value varchar(4000)
);

-- A feed: a file of a data source loaded into a catalog (by a file spec and a spec map onto the
-- catalog's spec) or into a hierarchy; its fetched files wait in fee_doc_store_path; its job
-- (tsch_job_job) fetches and loads; the other values it keeps are in tctg_fea_feed_attributes.
create table tctg_fee_feed (
  fee_id int primary key,
  fee_company_id int not null,
  fee_name varchar(255) not null,
  fee_type varchar(32) not null,
  fee_semantics varchar(8),
  fee_data_source_id int,
  fee_file_spec_id int default -1 not null,
  fee_doc_store_path varchar(1024),
  fee_catalog_id int default -1 not null,
  fee_spec_map_id int default -1 not null,
  fee_category_tree_id int default -1 not null,
  fee_user_id int,
  fee_script_path varchar(1024),
  fee_request_id int default -1 not null,
  fee_charset varchar(64),
  fee_job_id int default -1 not null,
  fee_object_group_id int,
  unique (fee_company_id, fee_name)
);
create sequence tctg_fee_feed_seq start with 100;
create table tctg_fea_feed_attributes (
  fea_feed_id int not null,
  fea_name varchar(64) not null,
  fea_value varchar(4000)
);

-- A staging area: a folder of the document store (/staging_areas/<name>/) that files wait in.
create table tdoc_sta_staging_area (
  sta_id int primary key,
  sta_company_id int not null,
  sta_name varchar(255) not null,
  unique (sta_company_id, sta_name)
);
create sequence tdoc_sta_staging_area_seq start with 100;

-- The members of the distribution groups.
create table tctg_dgm_distribution_group_map (
  dgm_group_id int not null,
  dgm_distribution_id int not null
);

-- A syndication (export): the items of a catalog (or a selection of it) mapped onto a destination
-- spec and written by its script into a generated file, sent to its distributions; syn_dists and
-- syn_dist_grps list the ids split by |.
create table tctg_syn_syndication (
  syn_id int primary key,
  syn_company_id int not null,
  syn_name varchar(255) not null,
  syn_type varchar(32) not null,
  syn_mkt_spec_id int default -1 not null,
  syn_script_path varchar(1024),
  syn_script_name varchar(255),
  syn_catalog_id int default -1 not null,
  syn_spec_map_id int default -1 not null,
  syn_version_id int default -1 not null,
  syn_category_tree_id int default -1 not null,
  syn_pkg_version_id int default -1 not null,
  syn_diff_type_ids varchar(255),
  syn_selection_id int default -1 not null,
  syn_job_id int default -1 not null,
  syn_dists varchar(4000),
  syn_dist_grps varchar(4000),
  syn_request_id int default -1 not null,
  syn_charset varchar(64),
  syn_params_doc_path varchar(1024),
  unique (syn_company_id, syn_name)
);
create sequence tctg_syn_syndication_seq start with 100;

-- A catalog to catalog export: the items of a source catalog copied by a spec map into a
-- destination catalog.
create table tctg_cce_ctlg_ctlg_export (
  cce_company_id int not null,
  cce_id int primary key,
  cce_name varchar(255) not null,
  cce_type varchar(32) not null,
  cce_src_catalog_id int not null,
  cce_src_selection_id int default -1 not null,
  cce_src_version_id int default -1 not null,
  cce_dest_version_id int default -1 not null,
  cce_dest_catalog_id int not null,
  cce_spec_map_id int default -1 not null,
  cce_diff_types varchar(255),
  cce_job_id int default -1 not null,
  cce_request_id int default -1 not null,
  cce_script_path varchar(1024),
  cce_params_doc_path varchar(1024),
  unique (cce_company_id, cce_name)
);
create sequence tctg_cce_ctlg_ctlg_export_seq start with 100;

-- The files that exports generate: the document that holds each, its destination spec, when it
-- was made and what it holds.
create table tctg_fen_file_entry (
  fen_id int primary key,
  fen_company_id int not null,
  fen_type varchar(32) not null,
  fen_syndication_id int,
  fen_spec_id int default -1 not null,
  fen_spec_name varchar(255),
  fen_doc_path varchar(1024) not null,
  fen_summary varchar(4000),
  fen_created timestamp not null
);
create sequence tctg_fen_file_entry_seq;

-- Saved selections of a catalog's items, as far as the export steps read them.
create table tctg_sel_selection (
  sel_id int primary key,
  sel_company_id int not null,
  sel_catalog_id int not null,
  sel_name varchar(255) not null,
  sel_type varchar(32) not null,
  sel_category_tree_id int default -1 not null,
  sel_object_group_id int,
  sel_rule varchar(4000)
);
create sequence tctg_sel_selection_seq start with 100;
-- The members of a static selection: items and categories of a hierarchy (sem_type ITEM or
-- CATEGORY); a dynamic selection keeps its rule (sel_rule).
create table tctg_sem_selection_member (
  sem_selection_id int not null,
  sem_type varchar(16) not null,
  sem_member_id int not null
);

-- User-defined logs of a catalog or hierarchy, and their entries: a text about an item or a
-- category at a date. A log that is not a running log keeps only the latest entry of each item.
create table tctg_udl_user_defined_log (
  udl_id int primary key,
  udl_company_id int not null,
  udl_name varchar(255) not null,
  udl_container_id int not null,
  udl_container_type varchar(32) not null,
  udl_description varchar(4000),
  udl_running_log varchar(1) default 'N' not null
);
create sequence tctg_udl_user_defined_log_seq;
create table tctg_ule_user_log_entry (
  ule_id int primary key,
  ule_udl_id int not null,
  ule_date timestamp not null,
  ule_container_type varchar(32) not null,
  ule_container_id int not null,
  ule_entry_type varchar(32) not null,
  ule_entry_id int not null,
  ule_log varchar(4000)
);
create sequence tctg_ule_user_log_entry_seq;
create index ule_udl_idx on tctg_ule_user_log_entry (ule_udl_id);

-- The runs of the entry processors: items saved together (bulk edit) or a script run over the
-- items of a selection (aggregate update); each run's log is a document of the document store.
create table tctg_epr_entry_processor_run (
  epr_run_id int primary key,
  epr_company_id int not null,
  epr_user_id int not null,
  epr_type varchar(32) not null,
  epr_status varchar(1) not null,
  epr_container_type varchar(32),
  epr_container_id int,
  epr_entry_cnt int default 0 not null,
  epr_digest varchar(4000),
  epr_start_time timestamp not null,
  epr_completion_time timestamp
);
create sequence tctg_epr_entry_processor_run_seq;
