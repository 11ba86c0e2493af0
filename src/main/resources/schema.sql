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

-- What the alert pages read of areas J and K (distributions, queues and their messages), with the
-- columns read here; those areas own these tables.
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

create table tque_mqu_queue (
  mqu_queue_id int primary key,
  mqu_company_id int not null,
  mqu_name varchar(255) not null
);
create sequence tque_mqu_queue_seq;

create table tque_msg_message (
  msg_id int primary key,
  msg_company_id int not null,
  msg_queue_id int not null,
  msg_document clob
);
create sequence tque_msg_message_seq;

create table tque_msd_message_definition (
  msd_type_id int primary key,
  msd_queue_id int not null,
  msd_name varchar(255) not null
);
create sequence tque_msd_message_definition_seq;

create table tque_mtd_queue_msg_type_detail (
  mtd_company_id int not null,
  mtd_type_id int not null,
  mtd_attr_name varchar(255) not null,
  mtd_value varchar(4000),
  primary key (mtd_type_id, mtd_attr_name)
);
