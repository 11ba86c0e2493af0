package com.ibm.ccd.element.interfaces;

/** A spec being made or changed. */
public interface IMutableSpec extends ISpec {
}
