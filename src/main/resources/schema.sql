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
