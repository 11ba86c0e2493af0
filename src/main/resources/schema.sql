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

-- area D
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
-- need them: a tree of type ORGANIZATION_TREE holds the organizations.
create table tctg_ctr_category_tree (
  ctr_id int primary key,
  ctr_company_id int not null,
  ctr_name varchar(255) not null,
  ctr_type varchar(64) default 'CATEGORY_TREE' not null,
  ctr_object_group_id int,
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

-- Catalogs, as far as access control needs them: each is guarded by an access control group.
create table tctg_ctg_catalog (
  ctg_id int primary key,
  ctg_company_id int not null,
  ctg_name varchar(255) not null,
  ctg_object_group_id int,
  ctg_is_lkp varchar(1) default 'N' not null,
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

-- The company of a user's role mapping.
alter table tsec_urm_user_role_map add column urm_company_id int default 1 not null;

-- The access control group of a document (null: the Default group).
alter table tdoc_dfl_file add column dfl_object_group_id int;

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
