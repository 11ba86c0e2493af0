/*
 * Hands each page a bean that lives in the user's session, building it by reflection the first
 * time it is asked for. Each public getter fixes a session key (a kind, or the kind plus "." plus
 * which) and a class name, then calls get. get looks the key up in the session context and, on a
 * miss, calls create and stores the result. create loads the class by name and tries argument
 * lists in a fixed order, using the first public constructor whose parameter types accept one. The
 * only shared state is the session context, which get locks while it checks and stores.
 */
package com.ibm.ccd.common.util;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The beans that a user's pages keep between requests (the catalog being worked on, the spec
 * chosen in a step of a select-bean manager ...): one of each kind, or one of each kind and
 * "which" (e.g. the source and the destination spec), per session. A getter hands back the bean
 * kept for the session and makes an empty one the first time.
 *
 * The beans are the classes of com.ibm.ccd.common.austinBeans (and the few named below); the
 * basket makes one through its public constructor taking the getter's extra values, with or
 * without the context in front, or else the one taking the context, or the one taking nothing.
 * It names the classes rather than linking them, so that it does not depend on them.
 */
public final class SessionBeanBasket {

  /**
   * Prefix put before the simple class name by the getters of austinBeans classes; classes of
   * other packages are named in full instead.
   */
  private static final String BEANS = "com.ibm.ccd.common.austinBeans.";

  private SessionBeanBasket() {
  }

  /** The bean kept for the session under the key, or null. */
  public static Object getFromSession(AustinContext ctx, String key) {
    // Returns whatever the session holds under the key, unchecked; the casting happens in get or
    // in the caller.
    return ctx.getSessionContext().getFromSession(key);
  }

  /** Keeps the bean for the session under the key (null removes it). */
  public static void saveIntoSession(AustinContext ctx, String key, Object bean) {
    ctx.getSessionContext().saveIntoSession(key, bean);
  }

  /** The bean of the class kept under the key; made from the values the first time. */
  @SuppressWarnings("unchecked")
  private static <T> T get(AustinContext ctx, String key, String className, Object... values) {
    // The lookup and the save share one lock on the session context object, so calls that receive
    // the same object cannot both find null and store two different beans.
    synchronized (ctx.getSessionContext()) {
      Object bean = getFromSession(ctx, key);
      if (bean == null) {
        // Runs only on a miss: once a bean is stored, later calls get it back even when their
        // values differ. For example, getSpecMap always uses the key "SPEC_MAP", so a second call
        // with a new source and destination returns the first map bean.
        bean = create(ctx, className, values);
        saveIntoSession(ctx, key, bean);
      }
      // The cast to T is unchecked, so a stored object of the wrong type fails with
      // ClassCastException in the calling getter or its caller, not here.
      return (T) bean;
    }
  }

  private static Object create(AustinContext ctx, String className, Object[] values) {
    Class<?> type;
    try {
      // The class is found only at run time, so a misspelled name surfaces as
      // IllegalStateException on the first call of its getter.
      type = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("No session bean class " + className, e);
    }
    // Order of tries: context plus values, values alone, context alone, then nothing. For
    // getCtg(ctx, 5) these are (ctx, "5"), ("5"), (ctx), (). With no values, the first and third
    // lists are both (ctx) and the second and fourth are both empty.
    List<Object[]> tries = new ArrayList<>();
    Object[] withContext = new Object[values.length + 1];
    withContext[0] = ctx;
    System.arraycopy(values, 0, withContext, 1, values.length);
    tries.add(withContext);
    tries.add(values);
    tries.add(new Object[] { ctx });
    tries.add(new Object[0]);
    for (Object[] args : tries) {
      // getConstructors returns constructors in no particular order, so if two of them accept the
      // same list, which one runs is not fixed.
      for (Constructor<?> c : type.getConstructors()) {
        if (accepts(c.getParameterTypes(), args)) {
          try {
            // The first matching constructor decides the outcome: if it throws, the exception
            // arrives wrapped (InvocationTargetException is a ReflectiveOperationException) and no
            // later constructor or list is tried.
            return c.newInstance(args);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the session bean " + className, e);
          }
        }
      }
    }
    // Reached only when no constructor accepts any of the four lists.
    throw new IllegalStateException("No constructor of " + className + " takes " + Arrays.toString(values));
  }

  /**
   * Matches by parameter count and then by an instance check per argument; a null argument fits
   * any reference parameter.
   */
  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Class<?> t = types[i];
      if (t.isPrimitive()) {
        // Boxes int, boolean, long and double so that isInstance can test the boxed argument. For
        // example, the int from getScriptBean arrives as an Integer and matches an int parameter.
        t = t == int.class ? Integer.class : t == boolean.class ? Boolean.class : t == long.class ? Long.class
            : t == double.class ? Double.class : t;
        // A null argument cannot fill a primitive parameter, so the constructor is rejected here
        // and the search moves on to the next constructor or list.
        if (args[i] == null) {
          return false;
        }
      }
      if (args[i] != null && !t.isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * With which "src" and kind "SPEC" the key is "SPEC.src". With a null which the key is the plain
   * kind, so getCatTree(ctx, null) returns the same bean as getCatTree(ctx).
   */
  private static String key(String kind, Object which) {
    return which == null ? kind : kind + "." + which;
  }

  // beans of com.ibm.ccd.common.austinBeans

  public static <T> T getBooleanBean(AustinContext ctx) {
    return get(ctx, "BOOLEAN", BEANS + "BooleanBean");
  }

  public static <T> T getBooleanBean(AustinContext ctx, Object name) {
    return get(ctx, key("BOOLEAN", name), BEANS + "BooleanBean");
  }

  public static com.ibm.ccd.common.austinBeans.CategoryTreeBean getCatTree(AustinContext ctx) {
    return get(ctx, "CATTREE", BEANS + "CategoryTreeBean");
  }

  public static com.ibm.ccd.common.austinBeans.CategoryTreeBean getCatTree(AustinContext ctx, Object which) {
    return get(ctx, key("CATTREE", which), BEANS + "CategoryTreeBean");
  }

  public static <T> T getContainerTypeBean(AustinContext ctx) {
    return get(ctx, "CONTAINER_TYPE", BEANS + "ContainerTypeBean");
  }

  public static com.ibm.ccd.common.austinBeans.CatalogBean getCtg(AustinContext ctx) {
    return get(ctx, "CTG", BEANS + "CatalogBean");
  }

  public static com.ibm.ccd.common.austinBeans.CatalogBean getCtg(AustinContext ctx, Object which) {
    // The constructor gets which as text, and a null which gives "null" while the key stays "CTG",
    // the same key as getCtg(ctx).
    return get(ctx, key("CTG", which), BEANS + "CatalogBean", String.valueOf(which));
  }

  public static <T> T getCtgVer(AustinContext ctx) {
    return get(ctx, "CTG_VERSION", BEANS + "CatalogVersionBean");
  }

  public static <T> T getCtgVer(AustinContext ctx, Object which) {
    return get(ctx, key("CTG_VERSION", which), BEANS + "CatalogVersionBean");
  }

  public static <T> T getCtgViewBean(AustinContext ctx) {
    return get(ctx, "CTG_VIEW", BEANS + "CtgViewBean");
  }

  public static <T> T getDataFeed(AustinContext ctx) {
    return get(ctx, "DATA_FEED", BEANS + "DataFeedBean");
  }

  public static <T> T getDataSource(AustinContext ctx) {
    return get(ctx, "DATA_SOURCE", BEANS + "DataSourceBean");
  }

  public static <T> T getDate(AustinContext ctx, Object which) {
    // Passes which itself to the constructor, unconverted, and also uses it in the key.
    return get(ctx, key("DATE", which), BEANS + "DateBean", which);
  }

  public static <T> T getDiffType(AustinContext ctx) {
    return get(ctx, "DIFF_TYPE", BEANS + "DiffTypeBean");
  }

  public static <T> T getDistributionGroup(AustinContext ctx) {
    return get(ctx, "DISTRIBUTION_GROUP", BEANS + "DistributionGroupBean");
  }

  public static <T> T getEventConditionBean(AustinContext ctx) {
    return get(ctx, "EVENT_CONDITIONS", BEANS + "EventConditionsBean");
  }

  public static <T> T getEventGroupBean(AustinContext ctx) {
    return get(ctx, "EVENT_GROUP", BEANS + "EventGroupBean");
  }

  public static <T> T getEventTypeBean(AustinContext ctx) {
    return get(ctx, "EVENT_TYPE", BEANS + "EventTypeBean");
  }

  public static <T> T getExportType(AustinContext ctx) {
    return get(ctx, "EXPORT_TYPE", BEANS + "CatalogCatalogExportTypeBean");
  }

  public static <T> T getFeedCharset(AustinContext ctx) {
    return get(ctx, "FEED_CHARSET", BEANS + "NameValuePairBean");
  }

  public static <T> T getFileSpec(AustinContext ctx) {
    // FILE_SPEC, MKT_SPEC and PK_SPEC all make SpecBean objects, but their different keys give
    // three separate beans.
    return get(ctx, "FILE_SPEC", BEANS + "SpecBean");
  }

  public static <T> T getMktSpec(AustinContext ctx) {
    return get(ctx, "MKT_SPEC", BEANS + "SpecBean");
  }

  public static <T> T getPkSpec(AustinContext ctx) {
    return get(ctx, "PK_SPEC", BEANS + "SpecBean");
  }

  public static <T> T getPkSpec(AustinContext ctx, Object name) {
    return get(ctx, key("PK_SPEC", name), BEANS + "SpecBean");
  }

  public static com.ibm.ccd.common.austinBeans.SpecBean getSpec(AustinContext ctx, Object which) {
    return get(ctx, key("SPEC", which), BEANS + "SpecBean");
  }

  public static <T> T getInputParamsDocBean(AustinContext ctx) {
    return get(ctx, "INPUT_PARAMS_DOC", BEANS + "InputParamsDocBean");
  }

  public static <T> T getLookupTableBean(AustinContext ctx) {
    return get(ctx, "LOOKUP_TABLE", BEANS + "LookupTableBean");
  }

  public static <T> T getObgBean(AustinContext ctx) {
    return get(ctx, "OBJECT_GROUP", BEANS + "ObjectGroupBean");
  }

  public static <T> T getObjectBean(AustinContext ctx) {
    return get(ctx, "OBJECT", BEANS + "ObjectBean");
  }

  public static <T> T getObjectBean(AustinContext ctx, Object name) {
    return get(ctx, key("OBJECT", name), BEANS + "ObjectBean");
  }

  public static <T> T getObtBean(AustinContext ctx) {
    return get(ctx, "OBJECT_TYPE", BEANS + "ObjectTypeBean");
  }

  public static <T> T getRoleBean(AustinContext ctx) {
    return get(ctx, "ROLE", BEANS + "RoleBean");
  }

  /** The script bean of a script type (its number). */
  public static <T> T getScriptBean(AustinContext ctx, int scriptType) {
    // scriptType is boxed to an Integer for the constructor, and its number goes into the key, so
    // each script type keeps its own bean.
    return get(ctx, key("SCRIPT", scriptType), BEANS + "ScriptBean", scriptType);
  }

  public static <T> T getSearch(AustinContext ctx) {
    return get(ctx, "SEARCH", BEANS + "SearchBean");
  }

  public static <T> T getSearchParametersBean(AustinContext ctx, Object search, Object catalog) {
    // The key carries neither search nor catalog, so these values shape only the first bean made
    // for the session.
    return get(ctx, "SEARCH_PARAMETERS", BEANS + "SearchParametersBean", search, catalog);
  }

  public static <T> T getSelectionBean(AustinContext ctx) {
    return get(ctx, "SELECTION", BEANS + "SelectionBean");
  }

  public static <T> T getSelectionBean(AustinContext ctx, Object name) {
    return get(ctx, key("SELECTION", name), BEANS + "SelectionBean");
  }

  public static <T> T getSpecDisplayAttribute(AustinContext ctx) {
    return get(ctx, "SPEC_DISPLAY_ATTRIBUTE", BEANS + "SpecAttributeBean");
  }

  public static <T> T getSpecDisplayAttribute(AustinContext ctx, Object name) {
    return get(ctx, key("SPEC_DISPLAY_ATTRIBUTE", name), BEANS + "SpecAttributeBean");
  }

  public static <T> T getSpecPathAttribute(AustinContext ctx) {
    return get(ctx, "SPEC_PATH_ATTRIBUTE", BEANS + "SpecAttributeBean");
  }

  public static <T> T getSpecMap(AustinContext ctx, Object source, Object destination) {
    return get(ctx, "SPEC_MAP", BEANS + "MapBean", source, destination);
  }

  public static <T> T getSpecMapType(AustinContext ctx, Object sourceSpec, Object destinationSpec,
      Object sourceCatalog, Object destinationCatalog) {
    return get(ctx, "SPEC_MAP_TYPE", BEANS + "SpecMapTypeBean", sourceSpec, destinationSpec, sourceCatalog,
        destinationCatalog);
  }

  public static <T> T getSpecType(AustinContext ctx) {
    return get(ctx, "SPEC_TYPE", BEANS + "SpecTypeBean");
  }

  public static <T> T getStringBean(AustinContext ctx, Object name) {
    return get(ctx, key("STRING", name), BEANS + "StringBean");
  }

  public static <T> T getSynType(AustinContext ctx) {
    return get(ctx, "SYNDICATION_TYPE", BEANS + "SyndicationTypeBean");
  }

  public static <T> T getUniqueObjectVersion(AustinContext ctx) {
    return get(ctx, "UNIQUE_OBJECT_VERSION", BEANS + "UniqueObjectVersionBean");
  }

  public static <T> T getUserIdsBean(AustinContext ctx) {
    return get(ctx, "USER_IDS", BEANS + "UserIdsBean");
  }

  public static <T> T getWorkflowStepObjectBean(AustinContext ctx) {
    return get(ctx, "WORKFLOW_STEP_OBJECT", BEANS + "WorkflowStepObjectBean");
  }

  public static <T> T getZipPathBean(AustinContext ctx) {
    return get(ctx, "ZIP_PATH", BEANS + "ZipPathBean");
  }

  // objects of other packages

  /** The distribution being set up (com.ibm.ccd.connectivity.common.Distribution). */
  public static <T> T getDistribution(AustinContext ctx) {
    // Named in full because it lies outside the austinBeans package; made the same way as the
    // beans.
    return get(ctx, "DISTRIBUTION", "com.ibm.ccd.connectivity.common.Distribution");
  }

  /** The schedule kept for the session (key SessionBeanEnum.SCHEDULE_ENUM.db), or null: none is made here. */
  @SuppressWarnings("unchecked")
  public static <T> T getSchedule(AustinContext ctx) {
    // Never creates anything: returns null until some other code has stored a schedule under this
    // key, and the cast to T is unchecked.
    return (T) getFromSession(ctx, com.ibm.ccd.common.enum_.gen.SessionBeanEnum.SCHEDULE_ENUM.db);
  }
}
