package com.ibm.ccd.content.view;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICtgView;

/**
 * The screen of an entry (an item or a category) in a form of its page: the values of its
 * attributes as the view of its container shows them, and the action (doit) that the form posts.
 */
public abstract class EntryNodeView {

  protected final AustinContext ctx;
  protected final HttpServletRequest request;
  protected final ICtgView ctgView;
  protected final Form form;
  private String doit;
  /** The problems of the last save, shown with the values. */
  protected ArrayList invalidAttribs = new ArrayList();
  /** What the page puts above the tabs of a tabbed view. */
  protected StringBuffer entryPaneCtrInfoExtra;

  protected EntryNodeView(AustinContext ctx, HttpServletRequest request, ICtgView ctgView, Form form) {
    this.ctx = ctx;
    this.request = request;
    this.ctgView = ctgView;
    this.form = form;
    this.doit = StringUtils.checkString(request.getParameter("doit"), "");
  }

  /** The action that the form posts. */
  public String getDoit() {
    return doit;
  }

  public void setDoit(String doit) {
    this.doit = doit;
  }

  /** Whether the view shows the attributes in tabs; a view without tabs shows them in one table. */
  public boolean isTabView() {
    return false;
  }

  public void setEntryPaneCtrInfoExtra(StringBuffer extra) {
    this.entryPaneCtrInfoExtra = extra;
  }

  public void setInvalidAttribs(ArrayList invalidAttribs) {
    this.invalidAttribs = invalidAttribs == null ? new ArrayList() : invalidAttribs;
  }

  /** The preview control of a tabbed view: the entry screens here have none. */
  public String getPreviewEntryCtrl2() {
    return "";
  }

  /** Adds the preview button of the entry to the buttons: the entry screens here have none. */
  public void getPreviewEntryCtrl(ButtonList buttons) {
  }
}
