/*
 * Maps each object-action name to a fixed integer id. Each public static int constant of the class
 * is one action, and a static initializer reads them all by reflection into one name-to-id map
 * when the class loads. Lookup by name, the whole map, an id-sorted array of GenSecOacObjectAction
 * rows and a search by id all read that same map, so the constants are the only source of both
 * names and ids. Names must match a field's name exactly, since the map keys are the field names
 * that reflection reports. Adding, renaming or renumbering a constant changes what every lookup
 * returns, with no second table to keep in step.
 */
package com.ibm.ccd.common.security;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The object actions that roles grant: the object type, two underscores, then the action, as
 * Catalog__view_items; a page's view right is its page id followed by __view.
 */
public final class ObjectActionInfo {

  /**
   * The ids rise by one down the list, from this 1 to 363 on Workflow__list. So the -1 that
   * getObjectActionId returns for an unknown name never collides with a real action, and a new
   * constant needs an id not already used here, or getObjectAction would find only one of the two.
   */
  public static final int Admin__access = 1;
  /**
   * The Catalog__ actions take ids 2 through 16; getObjectActionId("Catalog__view_items") returns
   * 16, read from the constant through the reflected map.
   */
  public static final int Catalog__add_items = 2;
  public static final int Catalog__attributes = 3;
  public static final int Catalog__delete = 4;
  public static final int Catalog__delete_items = 5;
  public static final int Catalog__differences = 6;
  public static final int Catalog__edit_catalog_views = 7;
  public static final int Catalog__export = 8;
  public static final int Catalog__list = 9;
  public static final int Catalog__modify_items = 10;
  public static final int Catalog__recategorize_items = 11;
  public static final int Catalog__rollback = 12;
  public static final int Catalog__run_preview_script = 13;
  public static final int Catalog__search = 14;
  public static final int Catalog__summary_items = 15;
  public static final int Catalog__view_items = 16;
  /**
   * The DocStore__ actions take 17 and 18; the part after the double underscore is the action,
   * here delete_files and view_files.
   */
  public static final int DocStore__delete_files = 17;
  public static final int DocStore__view_files = 18;
  /**
   * The HELP_SYSTEM_ names all end in __view, the page-view form, and take ids 19 through 66; they
   * are ordinary entries of the map, found only under these exact names.
   */
  public static final int HELP_SYSTEM_ADMIN__view = 19;
  public static final int HELP_SYSTEM_AGGREGATION__view = 20;
  public static final int HELP_SYSTEM_AGG_CONSOLE__view = 21;
  public static final int HELP_SYSTEM_ALERTS__view = 22;
  public static final int HELP_SYSTEM_ANALYSIS__view = 23;
  public static final int HELP_SYSTEM_CATALOG_REPORT__view = 24;
  public static final int HELP_SYSTEM_CATALOG_SEARCH__view = 25;
  public static final int HELP_SYSTEM_CATEGORIZE__view = 26;
  public static final int HELP_SYSTEM_CATEGORY_TREE_BUILD__view = 27;
  public static final int HELP_SYSTEM_CATEGORY_TREE__view = 28;
  public static final int HELP_SYSTEM_CAT_AGGREGATE_UPDATE__view = 29;
  public static final int HELP_SYSTEM_CAT_ATTRIB__view = 30;
  public static final int HELP_SYSTEM_CAT_ITEM_SEL_DYNAMIC__view = 31;
  public static final int HELP_SYSTEM_CONSOLES__view = 32;
  public static final int HELP_SYSTEM_CONTENT__view = 33;
  public static final int HELP_SYSTEM_CREATE_CATALOG__view = 34;
  public static final int HELP_SYSTEM_CREATE_FEED__view = 35;
  public static final int HELP_SYSTEM_CUSTOMIZE__view = 36;
  public static final int HELP_SYSTEM_DATA_SOURCE__view = 37;
  public static final int HELP_SYSTEM_DELETE_FEED__view = 38;
  public static final int HELP_SYSTEM_DISTRIBUTIONS__view = 39;
  public static final int HELP_SYSTEM_DOCSTORE__view = 40;
  public static final int HELP_SYSTEM_ERROR_REFERENCE__view = 41;
  public static final int HELP_SYSTEM_EXPORT_CATALOG__view = 42;
  public static final int HELP_SYSTEM_FEEDS__view = 43;
  public static final int HELP_SYSTEM_FEED_FETCH__view = 44;
  public static final int HELP_SYSTEM_FEED_MODIFY__view = 45;
  public static final int HELP_SYSTEM_FEED_NAME__view = 46;
  public static final int HELP_SYSTEM_FEED_SEMANTICS__view = 47;
  public static final int HELP_SYSTEM_FEED_TYPE__view = 48;
  public static final int HELP_SYSTEM_FILE_MAPPING__view = 49;
  public static final int HELP_SYSTEM_FILE_SPEC_CREATE__view = 50;
  public static final int HELP_SYSTEM_FILE_SPEC__view = 51;
  public static final int HELP_SYSTEM_HELP_SEARCH__view = 52;
  public static final int HELP_SYSTEM_HOME__view = 53;
  public static final int HELP_SYSTEM_LOGIN__view = 54;
  public static final int HELP_SYSTEM_LOOKUP__view = 55;
  public static final int HELP_SYSTEM_ORDER_REPORT__view = 56;
  public static final int HELP_SYSTEM_ROLES__view = 57;
  public static final int HELP_SYSTEM_ROLLBACK__view = 58;
  public static final int HELP_SYSTEM_SCRIPTING__view = 59;
  public static final int HELP_SYSTEM_SETUP_ALERTS__view = 60;
  public static final int HELP_SYSTEM_SIGNOUT__view = 61;
  public static final int HELP_SYSTEM_SYNDICATION__view = 62;
  public static final int HELP_SYSTEM_TOOLBARS__view = 63;
  public static final int HELP_SYSTEM_UPDATE_PROFILE__view = 64;
  public static final int HELP_SYSTEM_VIEW_ALERTS__view = 65;
  public static final int HELP_SYSTEM_VIEW_USERS__view = 66;
  /**
   * The Hierarchy__ actions, 67 through 78, reuse several Catalog__ action words (attributes,
   * delete, list, rollback) with hierarchy nodes in place of items; they stay distinct entries
   * because the whole field name is the key.
   */
  public static final int Hierarchy__add_hierarchy_nodes = 67;
  public static final int Hierarchy__attributes = 68;
  public static final int Hierarchy__delete = 69;
  public static final int Hierarchy__delete_hierarchy_nodes = 70;
  public static final int Hierarchy__edit_hierarchy_views = 71;
  public static final int Hierarchy__list = 72;
  public static final int Hierarchy__modify_hierarchy_node_attributes = 73;
  public static final int Hierarchy__recategorize_hierarchy_nodes = 74;
  public static final int Hierarchy__rollback = 75;
  public static final int Hierarchy__specmap_hierarchy_nodes = 76;
  public static final int Hierarchy__summary_hierarchy_nodes = 77;
  public static final int Hierarchy__view_hierarchy_nodes = 78;
  /**
   * Import__perform_import, 79, is the only Import__ action and sits between the Hierarchy__ block
   * and the page rights.
   */
  public static final int Import__perform_import = 79;
  /**
   * The PAGE_OBJ_ page-view rights run from 80 here to 347. Renaming one of these fields changes
   * the key that getObjectActionId matches, so a name built from the old page id then returns -1.
   */
  public static final int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view = 80;
  public static final int PAGE_OBJ_ACCESS_PARENT__view = 81;
  public static final int PAGE_OBJ_ACG_PARENT__view = 82;
  public static final int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view = 83;
  public static final int PAGE_OBJ_ADD_NEW_FEED__view = 84;
  public static final int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view = 85;
  public static final int PAGE_OBJ_ADM_ALG_MAIN__view = 86;
  public static final int PAGE_OBJ_ADM_ALG_PARENT__view = 87;
  public static final int PAGE_OBJ_ADM_ALG_VIEWLOG__view = 88;
  public static final int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view = 89;
  public static final int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view = 90;
  public static final int PAGE_OBJ_ADM_CFG_PROPERTIES__view = 91;
  public static final int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view = 92;
  public static final int PAGE_OBJ_ADM_DB_PERF_INFO__view = 93;
  public static final int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view = 94;
  public static final int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view = 95;
  public static final int PAGE_OBJ_ADM_DISPLAY_USERS__view = 96;
  public static final int PAGE_OBJ_ADM_EFF_COMPANY__view = 97;
  public static final int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view = 98;
  public static final int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view = 99;
  public static final int PAGE_OBJ_ADM_ORG_USER__view = 100;
  public static final int PAGE_OBJ_ADM_PERF_INFO__view = 101;
  public static final int PAGE_OBJ_ADM_PERF_MAIN__view = 102;
  public static final int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view = 103;
  public static final int PAGE_OBJ_ADM_PERF_PROFILE__view = 104;
  public static final int PAGE_OBJ_ADM_ROLE_CONTROLLER__view = 105;
  public static final int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view = 106;
  public static final int PAGE_OBJ_ADM_SEC_ROLES__view = 107;
  public static final int PAGE_OBJ_ADM_SEC_USERS__view = 108;
  public static final int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view = 109;
  public static final int PAGE_OBJ_ADM_SYSTEM_STATUS__view = 110;
  public static final int PAGE_OBJ_ADM_USER_DETAILS__view = 111;
  public static final int PAGE_OBJ_ADM_USER_VIEW__view = 112;
  public static final int PAGE_OBJ_ADM_USR_PROFILE__view = 113;
  public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view = 114;
  public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT__view = 115;
  public static final int PAGE_OBJ_ALERTS_DISPLAY__view = 116;
  public static final int PAGE_OBJ_ALERTS_SERVER__view = 117;
  public static final int PAGE_OBJ_ALERTS__view = 118;
  public static final int PAGE_OBJ_ALERT_ACTIONABLES__view = 119;
  public static final int PAGE_OBJ_ALERT_DETAIL__view = 120;
  public static final int PAGE_OBJ_ALERT_SUB_DETAIL__view = 121;
  public static final int PAGE_OBJ_ANALYZE_DB__view = 122;
  public static final int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view = 123;
  public static final int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view = 124;
  public static final int PAGE_OBJ_AUD_SEARCH__view = 125;
  public static final int PAGE_OBJ_BOOKMARK_SERVER__view = 126;
  public static final int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view = 127;
  public static final int PAGE_OBJ_CATALOG_DETAIL__view = 128;
  public static final int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view = 129;
  public static final int PAGE_OBJ_CATALOG_PARENT__view = 130;
  public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view = 131;
  public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view = 132;
  public static final int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view = 133;
  public static final int PAGE_OBJ_CATEGORY_ATTR__view = 134;
  public static final int PAGE_OBJ_CATEGORY_DATA_ENTRY__view = 135;
  public static final int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view = 136;
  public static final int PAGE_OBJ_CATEGORY_TREE_DETAIL__view = 137;
  public static final int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view = 138;
  public static final int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view = 139;
  public static final int PAGE_OBJ_CAT_ADD_MOD_ITEM__view = 140;
  public static final int PAGE_OBJ_CAT_AGGREGATE_UPDATE__view = 141;
  public static final int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view = 142;
  public static final int PAGE_OBJ_CAT_BROWSE_SELECT__view = 143;
  public static final int PAGE_OBJ_CAT_BULK_EDIT__view = 144;
  public static final int PAGE_OBJ_CAT_CONTENT__view = 145;
  public static final int PAGE_OBJ_CAT_CREATE__view = 146;
  public static final int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view = 147;
  public static final int PAGE_OBJ_CAT_DELETE__view = 148;
  public static final int PAGE_OBJ_CAT_DIFFERENCES__view = 149;
  public static final int PAGE_OBJ_CAT_FULL_SEARCH__view = 150;
  public static final int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view = 151;
  public static final int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view = 152;
  public static final int PAGE_OBJ_CAT_ITEM_LIST__view = 153;
  public static final int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view = 154;
  public static final int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view = 155;
  public static final int PAGE_OBJ_CAT_PREVIEW_SELECT__view = 156;
  public static final int PAGE_OBJ_CAT_ROLLBACK__view = 157;
  public static final int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view = 158;
  public static final int PAGE_OBJ_CAT_SPEC__view = 159;
  public static final int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view = 160;
  public static final int PAGE_OBJ_CHANGE_LOOK__view = 161;
  public static final int PAGE_OBJ_COLLABORATION_AREA_SETUP__view = 162;
  public static final int PAGE_OBJ_COLLABORATION_CONSOLE__view = 163;
  public static final int PAGE_OBJ_COLLABORATION_TOP__view = 164;
  public static final int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view = 165;
  public static final int PAGE_OBJ_COMPLETE_STATUS__view = 166;
  public static final int PAGE_OBJ_CONFIGURE_TABLE__view = 167;
  public static final int PAGE_OBJ_CONSOLES__view = 168;
  public static final int PAGE_OBJ_CONTAINER_PREVIEW__view = 169;
  public static final int PAGE_OBJ_CREATE_INHERITANCE_RULE__view = 170;
  public static final int PAGE_OBJ_CTG_ACCESS_CONSOLE__view = 171;
  public static final int PAGE_OBJ_CTG_ACCESS_PRV__view = 172;
  public static final int PAGE_OBJ_CTG_CONSOLE__view = 173;
  public static final int PAGE_OBJ_CTG_LEFT_NAV_PANE__view = 174;
  public static final int PAGE_OBJ_CTG_TAB_VIEW__view = 175;
  public static final int PAGE_OBJ_CTG_VIEW__view = 176;
  public static final int PAGE_OBJ_CTM_CONSOLE__view = 177;
  public static final int PAGE_OBJ_CTM_DETAIL__view = 178;
  public static final int PAGE_OBJ_CTM_LKP_TABLE__view = 179;
  public static final int PAGE_OBJ_CTM_RULE_DETAIL__view = 180;
  public static final int PAGE_OBJ_CTR_ACCESS_CONSOLE__view = 181;
  public static final int PAGE_OBJ_CTR_ACCESS_PRV__view = 182;
  public static final int PAGE_OBJ_CTR_CREATE__view = 183;
  public static final int PAGE_OBJ_CTR_DELETE__view = 184;
  public static final int PAGE_OBJ_CTR_ROLLBACK__view = 185;
  public static final int PAGE_OBJ_CTR_VIEW__view = 186;
  public static final int PAGE_OBJ_CUSTOMIZE__view = 187;
  public static final int PAGE_OBJ_CUSTOM_PAGE__view = 188;
  public static final int PAGE_OBJ_DATA_ENTRY_ERROR__view = 189;
  public static final int PAGE_OBJ_DATA_ENTRY_VALIDATION__view = 190;
  public static final int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view = 191;
  public static final int PAGE_OBJ_DATA_SOURCE_CREATE__view = 192;
  public static final int PAGE_OBJ_DATA_SRC_CONSOLE__view = 193;
  public static final int PAGE_OBJ_DATA_SRC_PARENT__view = 194;
  public static final int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view = 195;
  public static final int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view = 196;
  public static final int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view = 197;
  public static final int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view = 198;
  public static final int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view = 199;
  public static final int PAGE_OBJ_DISPLAY_WFL_NODES__view = 200;
  public static final int PAGE_OBJ_DISTRIBUTION_GROUP__view = 201;
  public static final int PAGE_OBJ_DISTRIBUTION_PARENT__view = 202;
  public static final int PAGE_OBJ_DISTRIBUTION_TABLE__view = 203;
  public static final int PAGE_OBJ_DISTRIBUTION__view = 204;
  public static final int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view = 205;
  public static final int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view = 206;
  public static final int PAGE_OBJ_EDIT_DOC_ACCESS__view = 207;
  public static final int PAGE_OBJ_EDIT_INPUT_PARAMS__view = 208;
  public static final int PAGE_OBJ_EDIT_PARAMS__view = 209;
  public static final int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view = 210;
  public static final int PAGE_OBJ_EDIT_SCRIPT__view = 211;
  public static final int PAGE_OBJ_EDIT_SUBSCRIPT__view = 212;
  public static final int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view = 213;
  public static final int PAGE_OBJ_ENTER_LOGIN__view = 214;
  public static final int PAGE_OBJ_ENTER_SPEC_TO_DB__view = 215;
  public static final int PAGE_OBJ_ENTRY_PREVIEW__view = 216;
  public static final int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view = 217;
  public static final int PAGE_OBJ_ERROR_DISPLAY__view = 218;
  public static final int PAGE_OBJ_EVENT_DETAILS__view = 219;
  public static final int PAGE_OBJ_EXPORT_CENTER__view = 220;
  public static final int PAGE_OBJ_EXPRESSION_EDITOR__view = 221;
  public static final int PAGE_OBJ_FEEDS_MAIN__view = 222;
  public static final int PAGE_OBJ_FEED_FETCH_HANDLER__view = 223;
  public static final int PAGE_OBJ_FETCH_EXECUTE__view = 224;
  public static final int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view = 225;
  public static final int PAGE_OBJ_GENERATED_FILES__view = 226;
  public static final int PAGE_OBJ_HELP_INTRO__view = 227;
  public static final int PAGE_OBJ_IMAGE_UPLOADER__view = 228;
  public static final int PAGE_OBJ_IMPEXP_SPEC__view = 229;
  public static final int PAGE_OBJ_IMPORT_CENTER__view = 230;
  public static final int PAGE_OBJ_IMPORT_ENV_MAIN__view = 231;
  public static final int PAGE_OBJ_IMPORT_SPEC__view = 232;
  public static final int PAGE_OBJ_INHERITANCE_RULE_CONSOLE__view = 233;
  public static final int PAGE_OBJ_INVOKER__view = 234;
  public static final int PAGE_OBJ_INVOKE_QUEUE__view = 235;
  public static final int PAGE_OBJ_ITEM_DATA_ENTRY__view = 236;
  public static final int PAGE_OBJ_ITEM_LIST_POPUP__view = 237;
  public static final int PAGE_OBJ_ITEM_ROLLBACK__view = 238;
  public static final int PAGE_OBJ_ITEM_WORKFLOW_STEP__view = 239;
  public static final int PAGE_OBJ_JOB_CONSOLE__view = 240;
  public static final int PAGE_OBJ_JOB_DETAILS__view = 241;
  public static final int PAGE_OBJ_LKP_ADD__view = 242;
  public static final int PAGE_OBJ_LKP_IMPORT_RES__view = 243;
  public static final int PAGE_OBJ_LKP_MAIN__view = 244;
  public static final int PAGE_OBJ_LKP_PARENT__view = 245;
  public static final int PAGE_OBJ_LKP_TABLE_POPUP__view = 246;
  public static final int PAGE_OBJ_LOAD_CCM_MAP__view = 247;
  public static final int PAGE_OBJ_LOAD_PROCESS__view = 248;
  public static final int PAGE_OBJ_MAPPING_CONSOLE__view = 249;
  public static final int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view = 250;
  public static final int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view = 251;
  public static final int PAGE_OBJ_MENU_RIGHT_PANE__view = 252;
  public static final int PAGE_OBJ_MESSAGE_CONSOLE__view = 253;
  public static final int PAGE_OBJ_MODULE_STATE_SERVER__view = 254;
  public static final int PAGE_OBJ_MY_HOME__view = 255;
  public static final int PAGE_OBJ_MY_TASKLIST__view = 256;
  public static final int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view = 257;
  public static final int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view = 258;
  public static final int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view = 259;
  /**
   * PAGE_OBJ_NO_PRIVILEGE__view, 260, is an entry like any other; nothing in this class treats it
   * specially.
   */
  public static final int PAGE_OBJ_NO_PRIVILEGE__view = 260;
  public static final int PAGE_OBJ_PROC_TAIL__view = 261;
  public static final int PAGE_OBJ_QUEUE_CONSOLE__view = 262;
  public static final int PAGE_OBJ_QUEUE_DETAIL__view = 263;
  public static final int PAGE_OBJ_QUEUE_MSG_LIST__view = 264;
  public static final int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view = 265;
  public static final int PAGE_OBJ_QUEUE_TOP__view = 266;
  public static final int PAGE_OBJ_RENDERER__view = 267;
  public static final int PAGE_OBJ_REPORTS__view = 268;
  public static final int PAGE_OBJ_REPORT_CONSOLE__view = 269;
  public static final int PAGE_OBJ_REPORT_DEF__view = 270;
  public static final int PAGE_OBJ_REPORT_VIEW__view = 271;
  public static final int PAGE_OBJ_REQUEST_DETAIL__view = 272;
  public static final int PAGE_OBJ_ROLE_SECURITY_ACCESS__view = 273;
  public static final int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view = 274;
  public static final int PAGE_OBJ_SAVE_CUSTOMIZE__view = 275;
  public static final int PAGE_OBJ_SAVE_PARAMS__view = 276;
  public static final int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view = 277;
  public static final int PAGE_OBJ_SCHEDULE_POPUP__view = 278;
  public static final int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view = 279;
  public static final int PAGE_OBJ_SCHEDULE_RUN_INFO__view = 280;
  public static final int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view = 281;
  public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view = 282;
  public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view = 283;
  public static final int PAGE_OBJ_SCHEDULE_STOP__view = 284;
  public static final int PAGE_OBJ_SCH_SCHEDULE_MAIN__view = 285;
  public static final int PAGE_OBJ_SCH_SCHEDULE_STATUS__view = 286;
  public static final int PAGE_OBJ_SCRIPTS_CONSOLE__view = 287;
  public static final int PAGE_OBJ_SCRIPTS_PAGES__view = 288;
  public static final int PAGE_OBJ_SECURE_INVOKER__view = 289;
  public static final int PAGE_OBJ_SELECTIONS_CONSOLE__view = 290;
  public static final int PAGE_OBJ_SELECTIONS_PARENT__view = 291;
  public static final int PAGE_OBJ_SELECTION_SERVER__view = 292;
  public static final int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view = 293;
  public static final int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view = 294;
  public static final int PAGE_OBJ_SELECT_DIFF_TYPE__view = 295;
  public static final int PAGE_OBJ_SELECT_DISTRIBUTION__view = 296;
  public static final int PAGE_OBJ_SELECT_MKT_CATEGORY__view = 297;
  public static final int PAGE_OBJ_SELECT_PERFORMERS__view = 298;
  public static final int PAGE_OBJ_SELECT_SPEC_ATTRIB__view = 299;
  public static final int PAGE_OBJ_SELECT_USER_IDS__view = 300;
  public static final int PAGE_OBJ_SHOW_ALERT_SUBS__view = 301;
  public static final int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view = 302;
  public static final int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view = 303;
  public static final int PAGE_OBJ_SIGN_OUT__view = 304;
  public static final int PAGE_OBJ_SITE_MAP__view = 305;
  public static final int PAGE_OBJ_SPECS_CONSOLE__view = 306;
  public static final int PAGE_OBJ_SPEC_CACHE__view = 307;
  public static final int PAGE_OBJ_SPEC_ENUM_POPUP__view = 308;
  public static final int PAGE_OBJ_SPEC_MAP_PARENT__view = 309;
  public static final int PAGE_OBJ_SPEC_MAP__view = 310;
  public static final int PAGE_OBJ_SPEC_TREE__view = 311;
  public static final int PAGE_OBJ_SPELL_RENDERER__view = 312;
  public static final int PAGE_OBJ_STAGING_AREA_CONSOLE__view = 313;
  public static final int PAGE_OBJ_STAGING_AREA_CREATE__view = 314;
  public static final int PAGE_OBJ_STAGING_AREA_PARENT__view = 315;
  public static final int PAGE_OBJ_STATIC_ERROR__view = 316;
  public static final int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view = 317;
  public static final int PAGE_OBJ_SUBSCRIBE_ALERTS__view = 318;
  public static final int PAGE_OBJ_SUB_SPEC_POPUP__view = 319;
  public static final int PAGE_OBJ_SUPPLIER_HISTORY__view = 320;
  public static final int PAGE_OBJ_SYNDICATION_MAIN__view = 321;
  public static final int PAGE_OBJ_TAIL_LOG__view = 322;
  public static final int PAGE_OBJ_TEST_WIDGETS__view = 323;
  public static final int PAGE_OBJ_TRANSACTION_CONSOLE__view = 324;
  public static final int PAGE_OBJ_TRIGO_APPLICATION__view = 325;
  public static final int PAGE_OBJ_TRIGO_ENTERPRISE__view = 326;
  public static final int PAGE_OBJ_UPDATE_SCHEDULE__view = 327;
  public static final int PAGE_OBJ_USAGE_REPORT__view = 328;
  public static final int PAGE_OBJ_USAGE__view = 329;
  public static final int PAGE_OBJ_USER_BRIEF_VIEW__view = 330;
  public static final int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view = 331;
  public static final int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view = 332;
  public static final int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view = 333;
  public static final int PAGE_OBJ_USER_SETTINGS__view = 334;
  public static final int PAGE_OBJ_USG_DTLS__view = 335;
  public static final int PAGE_OBJ_VALIDATION_RULE_EDITOR__view = 336;
  public static final int PAGE_OBJ_VIEW_SPEC__view = 337;
  public static final int PAGE_OBJ_WBS_CONSOLE__view = 338;
  public static final int PAGE_OBJ_WBS_DETAIL__view = 339;
  public static final int PAGE_OBJ_WBS_TOP__view = 340;
  public static final int PAGE_OBJ_WFL_TOP__view = 341;
  public static final int PAGE_OBJ_WIDGETS_UNIT_TESTS__view = 342;
  public static final int PAGE_OBJ_WORKFLOW_CONSOLE__view = 343;
  public static final int PAGE_OBJ_WORKFLOW_EDIT_GUI__view = 344;
  public static final int PAGE_OBJ_WORKFLOW_SETUP__view = 345;
  public static final int PAGE_OBJ_WORKFLOW_STEP_SETUP__view = 346;
  public static final int PAGE_OBJ_WORKFLOW_VIEW_GUI__view = 347;
  /**
   * The remaining object types, Scheduler through Workflow, take 348 to 363; among them only
   * Screen__view ends in the plain __view form.
   */
  public static final int Scheduler__view_company_jobs = 348;
  public static final int Screen__view = 349;
  public static final int Script__create_modify_scripts = 350;
  public static final int Security__modify_roles_access = 351;
  public static final int Security__modify_users = 352;
  /**
   * SelectionMembers__ and Selection__ are separate object types. This class never splits a name
   * at the double underscore; every lookup uses the full name, so "SelectionMembers__view_items"
   * gives 355 and "SelectionMembers" alone gives -1.
   */
  public static final int SelectionMembers__delete_items = 353;
  public static final int SelectionMembers__modify_items = 354;
  public static final int SelectionMembers__view_items = 355;
  public static final int Selection__delete = 356;
  public static final int Selection__edit_rule = 357;
  public static final int Selection__list = 358;
  public static final int Spec__modify_spec = 359;
  public static final int Spec__modify_spec_map = 360;
  public static final int Workflow__delete = 361;
  public static final int Workflow__edit = 362;
  /**
   * Workflow__list holds the highest id, 363, so it is the last element of the array that
   * getObjectActions returns.
   */
  public static final int Workflow__list = 363;

  /**
   * Filled once by the static block below and read by every lookup. A LinkedHashMap keeps entries
   * in the order reflection listed the fields, and Class.getFields does not promise declaration
   * order. This declaration must stay above the static block: static initializers run in textual
   * order, and a block placed first would put into a null map.
   */
  private static final Map<String, Integer> IDS = new LinkedHashMap<>();

  static {
    // getFields returns only public fields, inherited ones included; this class extends only
    // Object, so the result is the constants above, and the private IDS is not among them.
    for (Field f : ObjectActionInfo.class.getFields()) {
      // The int test and the static test together admit only the action constants. Any public
      // static int field added later, for whatever purpose, would also become an action named
      // after its field.
      if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
        // getInt declares IllegalAccessException, so the read must sit in a try even though the
        // fields are public.
        try {
          // A null target suffices because the fields are static. getInt reads each constant's
          // value, so the map holds exactly the ids written above, for example "Admin__access" to
          // 1 and "Workflow__edit" to 362.
          IDS.put(f.getName(), f.getInt(null));
        } catch (IllegalAccessException e) {
          // A failure here aborts class initialization; the class then stays unusable, and each
          // later use throws NoClassDefFoundError rather than working with a partial map.
          throw new ExceptionInInitializerError(e);
        }
      }
    }
  }

  /**
   * All members are static and reached through the class; the private constructor keeps anyone
   * from creating an instance.
   */
  private ObjectActionInfo() {
  }

  /** The id of the object action of this name, or -1 when there is none. */
  public static int getObjectActionId(String name) {
    // The lookup is exact and case-sensitive: "Catalog__list" gives 9, "catalog__list" and
    // "Catalog__list " give -1. A null name also gives -1, since LinkedHashMap accepts a null key
    // and holds none.
    Integer id = IDS.get(name);
    // Unboxing happens only after the null check, so an unknown name cannot cause a
    // NullPointerException here.
    return id == null ? -1 : id;
  }

  /** Every object action: its name and its id. */
  public static Map<String, Integer> getAll() {
    // The returned map is the one the other lookups read, not a copy. Its iteration order is the
    // order reflection listed the fields, not necessarily id order; sort it by value when order
    // matters, as getObjectActions does.
    return IDS;
  }

  // the object actions as rows of tsec_oac_object_action
  /** Every object action, by id. */
  public static com.ibm.ccd.common.gendb.GenSecOacObjectAction[] getObjectActions() {
    // A fresh list and fresh row objects are built on each call, so a caller may reorder or
    // overwrite the returned array without affecting later calls.
    java.util.List<com.ibm.ccd.common.gendb.GenSecOacObjectAction> actions = new java.util.ArrayList<>();
    for (Map.Entry<String, Integer> e : IDS.entrySet()) {
      // Each row is built from the id and the field name, in that argument order, so the row's
      // name is exactly the key that getObjectActionId accepts.
      actions.add(new com.ibm.ccd.common.gendb.GenSecOacObjectAction(e.getValue(), e.getKey()));
    }
    // Sorting is needed because map order follows getFields, which has no set order. With the ids
    // shown, element 0 is Admin__access (1), element 15 is Catalog__view_items (16), and the last
    // is Workflow__list (363).
    actions.sort(java.util.Comparator.comparingInt(com.ibm.ccd.common.gendb.GenSecOacObjectAction::getId));
    // toArray with a zero-length array lets the list allocate a result of exactly its own size,
    // here 363 rows, one per constant.
    return actions.toArray(new com.ibm.ccd.common.gendb.GenSecOacObjectAction[0]);
  }

  /** The object action of this id, or null. */
  public static com.ibm.ccd.common.gendb.GenSecOacObjectAction getObjectAction(int id) {
    // A linear scan, because there is no reverse map from id to name, so each call makes up to 363
    // comparisons. The ids are distinct, so the first match is the only one: id 16 yields a row
    // for Catalog__view_items.
    for (Map.Entry<String, Integer> e : IDS.entrySet()) {
      // getValue() is unboxed to compare with the int argument, so this compares numbers, not
      // Integer identity, and works for every id, large or small.
      if (e.getValue() == id) {
        // A new row is made on each call, so two calls with the same id return distinct objects
        // that carry the same id and name.
        return new com.ibm.ccd.common.gendb.GenSecOacObjectAction(id, e.getKey());
      }
    }
    // Reached for any id outside 1 to 363, such as 0, -1 or 364, including the -1 that
    // getObjectActionId returns for an unknown name.
    return null;
  }
}
