package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/** A spec being made or changed, kept in the database by toDB. */
public interface IMutableSpec extends ISpec {

  /**
   * The values of the action argument of toDB; callers pass these numbers, so they must stay as
   * they are.
   */
  int ACTION_INSERT = 0;
  int ACTION_DELETE = 1;
  /**
   * Also inserts a spec that is not yet in the database, so a single call serves both new and
   * changed specs.
   */
  int ACTION_UPDATE = 2;

  /**
   * This is not checked here: validate requires a name that is unique among the company's specs.
   */
  void setName(String name);

  void setType(String type);

  /**
   * The company among whose specs validate requires the name to be unique.
   */
  void setCompanyId(int companyId);

  /** Sets an attribute of the spec (null removes it). */
  void setAttributeValue(String name, Object value);

  /**
   * Adds a new node of a type under the node at the parent path; refused when the name is empty,
   * holds a '/' or is taken by a sibling.
   */
  IMutableNode newNode(String parentPath, String name, String type) throws AustinException;

  /** Takes the node at the path, with the nodes below it, out of the spec. */
  void removeNode(String path);

  /**
   * Puts a node of another spec (same id, same attributes) into this spec at the same path below
   * the root; its parent must be in this spec already. The node added, or null.
   */
  INode addSubNode(INode node) throws AustinException;

  /**
   * Checks the spec's rules (a name, unique among the company's specs; valid types and facets;
   * no two siblings of one name; a primary key where the kind needs one).
   */
  void validate() throws AustinException;

  /**
   * Keeps the spec in the database: ACTION_INSERT (0) a new spec, ACTION_DELETE (1) removes it,
   * ACTION_UPDATE (2) writes its changes (or inserts it when new). The number of specs written,
   * 0 when nothing was done.
   */
  int toDB(int action) throws AustinException;

  /**
   * The node at a path (spec name first): the one there, or a new string attribute named by the
   * path's last part under the node of the rest; the spec's own name is its root.
   */
  IMutableNode newNode(String path) throws AustinException;
}
