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

-- area I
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

-- Catalogs: a lookup table is a catalog (ctg_type LOOKUP) whose spec is a lookup spec; its rows
-- are the catalog's items (itm), the values of their nodes in ita.
create table tctg_ctg_catalog (
  ctg_id int primary key,
  ctg_company_id int not null,
  ctg_name varchar(255) not null,
  ctg_spec_id int not null,
  ctg_type varchar(16) default 'CATALOG' not null,
  ctg_lkp_type varchar(32),
  ctg_object_group_id int default 1 not null,
  ctg_version_id int default 1 not null
);
create sequence tctg_ctg_catalog_seq;
create table tctg_itm_item (
  itm_id int primary key,
  itm_company_id int not null,
  itm_container_id int not null,
  itm_primary_key varchar(4000),
  itm_version_id int default 1 not null,
  itm_next_version_id int default 999999999 not null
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

-- The attributes of the document store's documents (charset, content type ...).
create table tdoc_dat_doc_attributes (
  dat_doc_id int not null,
  dat_name varchar(64) not null,
  dat_value varchar(4000)
);

-- Category trees: the name and spec of each (the catalogs' category trees build on it).
create table tctg_ctr_category_tree (
  ctr_id int primary key,
  ctr_company_id int not null,
  ctr_name varchar(255) not null,
  ctr_type varchar(32),
  ctr_spec_id int default -1 not null
);
create sequence tctg_ctr_category_tree_seq;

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
