package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the page that tells which attribute groups hold a node of a spec. */
public class EditNodeGroupAssociationsWA extends WebAction {

  public static final String ACTION_NAME = "editnodegroupassociations";
  /**
   * The DOIT "detail" is the same as EditSubNodeSpecAssociationsWA's. NAME and the target page
   * tell the two apart.
   */
  public static final String DOIT = "detail";
  public static final String PARAM_SPEC_ID = "spec_id";
  public static final String PARAM_NODE_ID = "node_id";
  public static final String PARAM_NODE_NAME = "node_name";
  /**
   * node_name is sent with the ids but has no getter here.
   */
  private static final String[] PARAM_NAMES = { PARAM_SPEC_ID, PARAM_NODE_ID, PARAM_NODE_NAME };

  public EditNodeGroupAssociationsWA(AustinContext ctx, int specId, int nodeId, String nodeName) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SPEC_ID, specId);
    setParam(PARAM_NODE_ID, nodeId);
    setParam(PARAM_NODE_NAME, nodeName);
  }

  /** The action as its target page receives it. */
  public EditNodeGroupAssociationsWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getSpecId() {
    // Returns -1 when spec_id is missing. getNodeId below does the same for node_id.
    return getIntParam(PARAM_SPEC_ID, -1);
  }

  public int getNodeId() {
    return getIntParam(PARAM_NODE_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
