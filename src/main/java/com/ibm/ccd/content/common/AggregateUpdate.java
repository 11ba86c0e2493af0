package com.ibm.ccd.content.common;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.AbstractEntryProcessor;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job of an aggregate update: runs a script (scriptPath) on each item of a saved selection
 * (sel_id, -1 for every item) of a catalog (catalog_id) and saves the item, as an entry processor
 * run of type ITEM_MACRO. The script sees the item as item (its setAttributeValueUsingPath sets a
 * value), the catalog as catalog, and prints to out; what it prints is the item's line of the
 * run's log. The values of the script's input parameters (the document params_path) are variables
 * named by their attributes.
 */
public class AggregateUpdate implements Executable {

  /**
   * A missing catalog, selection or script fails the job before any item is touched.
   */
  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int catalogId = StringUtils.checkInt(params.get("catalog_id"), -1);
    Catalog catalog = Catalog.fromDB(ctx, catalogId);
    if (catalog == null) {
      throw new IllegalArgumentException("No catalog " + catalogId);
    }
    ISelection selection = ctx.getCatalogMgr().getSelection(ctx, catalog, StringUtils.checkInt(params.get("sel_id"), -1));
    if (selection == null) {
      throw new IllegalArgumentException("No selection " + params.get("sel_id"));
    }
    String scriptPath = params.get("scriptPath");
    Script script = Script.getScriptFromDocstore(ctx, null, scriptPath, true);
    if (script == null) {
      throw new IllegalArgumentException("No script " + scriptPath);
    }
    AbstractEntryProcessor processor = new AbstractEntryProcessor(ctx, EntryProcessorTypeEnum.ITEM_MACRO_ENUM,
        ContainerTypeEnum.CATALOG_ENUM.db, catalogId) {
      protected String processEntry(Object entry) throws Exception {
        StringWriter out = new StringWriter();
        // Each item gets a new set of variables, and the parameters document is read again for it,
        // so nothing a script sets carries over to the next item.
        Map<Object, Object> variables = new HashMap<>();
        variables.put(ScriptContextEnum.ITEM_ENUM, entry);
        variables.put("catalog", catalog);
        variables.put("out", out);
        com.ibm.ccd.common.interpreter.util.ScriptUtils.readParamsDoc(ctx, params.get("params_path"), variables);
        script.run(ctx, variables);
        // The item is saved after the script has run, with the checks of Catalog.saveItem.
        catalog.saveItem((Item) entry);
        // The trimmed output is the item's line in the run's log.
        return out.toString().trim();
      }
    };
    GenCtgEprEntryProcessorRun run = processor.run(((ItemSet) selection.getItemSet(true)).getItems());
    return "Run " + run.getRunId() + " of " + scriptPath + " on " + catalog.getName() + ": " + run.getDigest();
  }
}
