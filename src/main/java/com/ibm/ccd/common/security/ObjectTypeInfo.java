package com.ibm.ccd.common.security;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.gendb.GenSecObtObjectType;

/**
 * The object types that the object actions act on: an action Catalog__view_items is of the type
 * Catalog. The types that access control groups guard (catalogs, hierarchies, selections,
 * workflows, collaboration areas) are held per group; the others only system-wide, in the Default
 * group (their defaultObg is Y). Each page is a type of its own (PAGE_OBJ_X, with its one action
 * PAGE_OBJ_X__view); the help pages' view rights (HELP_SYSTEM_X__view) are of no type, as the pages
 * never refuse a help page.
 */
public final class ObjectTypeInfo {

  /**
   * Each id is the index of its name in NAMES, so a new type needs both the constant and the name
   * at that position.
   */
  public static final int Admin = 1;
  public static final int ObjectType = 2;
  public static final int Screen = 3;
  public static final int Catalog = 4;
  public static final int Hierarchy = 5;
  public static final int Selection = 6;
  public static final int SelectionMembers = 7;
  public static final int Workflow = 8;
  public static final int CollaborationArea = 9;
  public static final int DocStore = 10;
  public static final int Import = 11;
  public static final int Scheduler = 12;
  public static final int Script = 13;
  public static final int Security = 14;
  public static final int Spec = 15;

  /** The first id of the page types, in the order of their names. */
  private static final int FIRST_PAGE_TYPE_ID = 100;

  /**
   * Slot 0 is null so that an id equals its index. The loops here start at 1 and never read it.
   */
  private static final String[] NAMES = { null, "Admin", "ObjectType", "Screen", "Catalog", "Hierarchy", "Selection",
      "SelectionMembers", "Workflow", "CollaborationArea", "DocStore", "Import", "Scheduler", "Script", "Security",
      "Spec" };

  /**
   * Insertion order is kept: types 1 to 15 come first, then page types in the order their first
   * action is met.
   */
  private static final Map<Integer, GenSecObtObjectType> TYPES = new LinkedHashMap<>();
  private static final Map<Integer, ArrayList<Integer>> ACTIONS = new LinkedHashMap<>();

  static {
    for (int id = 1; id < NAMES.length; id++) {
      // Only these six are guarded per group and get defaultObg N. All others, page types
      // included, get Y.
      boolean groupSpecific = id == Catalog || id == Hierarchy || id == Selection || id == SelectionMembers
          || id == Workflow || id == CollaborationArea;
      TYPES.put(id, new GenSecObtObjectType(id, NAMES[id], NAMES[id], groupSpecific ? "N" : "Y"));
      ACTIONS.put(id, new ArrayList<>());
    }
    // A page type's id depends on the order in which getAll yields its first action: the first new
    // name gets 100, the next 101.
    int nextPageType = FIRST_PAGE_TYPE_ID;
    Map<String, Integer> byName = new LinkedHashMap<>();
    for (Map.Entry<String, Integer> e : ObjectActionInfo.getAll().entrySet()) {
      // The type name is the part before the first "__": Catalog__view_items gives Catalog. A key
      // without "__" makes indexOf return -1, substring throw, and the class fail to initialize.
      String typeName = e.getKey().substring(0, e.getKey().indexOf("__"));
      // Help actions get no type, so getObjectTypeIdForObjectAction returns -1 for them.
      if (typeName.startsWith("HELP_SYSTEM_")) {
        continue;
      }
      // Each name is looked up and given an id once. Without byName, every action of a page type
      // would make a type of its own.
      Integer typeId = byName.get(typeName);
      if (typeId == null) {
        typeId = idOf(typeName);
        if (typeId < 0) {
          typeId = nextPageType++;
          TYPES.put(typeId, new GenSecObtObjectType(typeId, typeName, typeName, "Y"));
          ACTIONS.put(typeId, new ArrayList<>());
        }
        byName.put(typeName, typeId);
      }
      // Action ids are added in getAll order, and a repeated id is kept twice.
      ACTIONS.get(typeId).add(e.getValue());
    }
  }

  private ObjectTypeInfo() {
  }

  private static int idOf(String name) {
    for (int id = 1; id < NAMES.length; id++) {
      if (NAMES[id].equals(name)) {
        return id;
      }
    }
    return -1;
  }

  /**
   * The ids of every object type, by name: those held only system-wide first (the system-wide
   * access page names the roles over the first type listed, and links their screens over Screen
   * after it), then Admin, ObjectType and those held per group.
   */
  public static ArrayList getObjectTypeIds() {
    ArrayList<Integer> ids = new ArrayList<>(TYPES.keySet());
    // The key is false for system-wide types, so they sort first, then the rest, each part by name
    // (case-sensitive). For example DocStore, Import, Screen, then Admin, Catalog, Hierarchy.
    ids.sort(Comparator.comparing((Integer id) -> id == Admin || id == ObjectType
        || "N".equals(TYPES.get(id).getDefaultObg())).thenComparing(id -> TYPES.get(id).getName()));
    // A new list on each call, so sorting it never touches TYPES.
    return ids;
  }

  /** The object type of this id, or null. */
  public static GenSecObtObjectType getObjectType(int id) {
    return TYPES.get(id);
  }

  /** The ids of the object actions of a type. */
  public static ArrayList getObjectActionsForObjectType(int id) {
    List<Integer> actions = ACTIONS.get(id);
    // A copy, so callers cannot change ACTIONS; an unknown id gives an empty list, not null.
    return actions == null ? new ArrayList<>() : new ArrayList<>(actions);
  }

  /** The id of the type of an object action, or -1. */
  public static int getObjectTypeIdForObjectAction(int objectActionId) {
    // A scan over every type in TYPES order; the first type that holds the action wins.
    for (Map.Entry<Integer, ArrayList<Integer>> e : ACTIONS.entrySet()) {
      if (e.getValue().contains(objectActionId)) {
        return e.getKey();
      }
    }
    return -1;
  }
}
