package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INode;

/** The attribute (a node of a spec) chosen in a step; the bean's name is the node's path. */
public class SpecAttributeBean extends AustinBean {

  private INode attribute;

  public SpecAttributeBean() {
  }

  /** The chosen attribute, or null. */
  public INode getAttribute() {
    return attribute;
  }

  public void setAttribute(INode attribute) {
    this.attribute = attribute;
    // The bean's name follows the node's path, so clearing the attribute clears the name.
    setName(attribute == null ? null : attribute.getPath());
  }
}
