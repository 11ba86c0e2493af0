package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * A spec map: which attributes of a source (a spec or a catalog) feed which attributes of a
 * destination (a spec or a catalog), each with an optional script.
 */
public interface ISpecMap {

  int getId();

  String getName();

  /**
   * toDB(0) returns 0 when another map already has this name.
   */
  void setName(String name);

  /** The map's kind, a SpecMapType db name. */
  String getType();

  /**
   * The same kind as getType, but as the enum rather than its db name.
   */
  SpecMapType getMapType();

  /** The source: the source spec (as its own container) or catalog. */
  IContainer getSrcObject();

  /** The destination: the destination spec (as its own container) or catalog. */
  IContainer getDstObject();

  /** The version of the map (0 for one not kept yet). */
  int getVersionId();

  /** The attributes of the source as CategorySpecAttrib, in the order of its spec. */
  ArrayList getOrderedSrcObjectNodes(boolean leavesOnly);

  /** The attributes of the destination as CategorySpecAttrib, in the order of its spec. */
  ArrayList getOrderedDstObjectNodes(boolean leavesOnly);

  /**
   * Maps a source attribute onto a destination attribute (a source node id of -1 takes the
   * mapping out); the script, when given, works the value out.
   */
  void addMapping(int srcContainerId, int srcNodeId, int dstContainerId, int dstNodeId, String script);

  /** Adds the rows of the map's table: one per destination attribute, with its source chooser. */
  void displayAddModTable(TableBean table, String formName, boolean viewOnly, ArrayList addedAttributes,
      boolean addAttributes) throws AustinException;

  /** The scripts that the map's table calls. */
  String displayJS();

  /** Keeps the map: 0 inserts (0 returned when the name is taken), 1 deletes, 2 updates. */
  int toDB(int action) throws AustinException;
}
