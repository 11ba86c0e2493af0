package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;

/** A category tree (hierarchy): a container of categories whose attributes its spec gives. */
public interface ICategoryTree extends IContainer {
}
