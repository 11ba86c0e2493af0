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

-- shared layer (W3)
-- The query plans of the administration's database page: the page clears its rows after reading
-- a plan (SQLConstJSP.getDeleteSQL).
create table plan_table (
  statement_id varchar(255),
  plan varchar(4000)
);

-- area K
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
-- area E
-- The database tools list the tables and indexes of the program's schema as Oracle names them.
create view user_tables as
  select table_name from information_schema.tables
  where table_schema = schema() and table_type = 'BASE TABLE';
create view user_indexes as
  select index_name, table_name from information_schema.indexes where table_schema = schema();

-- The company of each user-to-role mapping, for the usage report's users by role.
alter table tsec_urm_user_role_map add urm_company_id int;
update tsec_urm_user_role_map set urm_company_id = 1 where urm_user_id = 1;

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

-- The totals that the usage report counts: items of catalogs and purchase orders (the columns it
-- reads; the areas of catalogs and orders complete these tables).
create table tctg_ctg_catalog (
  ctg_catalog_cd int primary key,
  ctg_type varchar(64)
);
create table tctg_itm_item (
  itm_company_id int not null,
  itm_container_id int not null
);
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

-- The scheduler: jobs, their parameters and their schedules with the state of their runs.
create table tsch_job_job (
  job_id int primary key,
  job_company_id int not null,
  job_user_id int not null,
  job_executable varchar(64) not null,
  job_description varchar(1024),
  job_recurring varchar(1)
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
  sch_type varchar(64) not null,
  sch_description varchar(1024),
  sch_next_run timestamp,
  sch_status varchar(1) not null,
  sch_start_time timestamp,
  sch_end_time timestamp,
  sch_message varchar(4000)
);
create sequence tsch_sch_schedule_seq;

-- area N: events, alerts, the audit log and approval requests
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

-- What the alert pages read of area J (distributions), with the columns read here; area J owns
-- these tables.
create table tctg_dis_distribution (
  dis_id int primary key,
  dis_company_id int not null,
  dis_name varchar(255) not null
);
create sequence tctg_dis_distribution_seq;

create table tctg_dgr_distribution_group (
  dgr_id int primary key,
  dgr_company_id int not null,
  dgr_name varchar(255) not null
);
create sequence tctg_dgr_distribution_group_seq;

-- area O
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

-- area F
-- The attributes kept with a document (properties text), e.g. the input spec of a script or of
-- a document of a script's input values.
alter table tdoc_dfl_file add column dfl_attributes varchar(4000);
