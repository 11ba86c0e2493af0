package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INode;

/** An attribute (node) of a spec chosen in a step; the bean's name is its path. */
public class SpecAttributeBean extends AustinBean {

  private INode attribute;

  /** The attribute chosen, or null for none. */
  public INode getAttribute() {
    return attribute;
  }

  public void setAttribute(INode attribute) {
    this.attribute = attribute;
    setName(attribute == null ? null : attribute.getPath());
  }
}
