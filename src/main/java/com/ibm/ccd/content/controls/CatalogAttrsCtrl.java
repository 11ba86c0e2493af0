/*
 * Builds a list of a catalog's attributes to choose several of, labelled by display name and
 * valued by each attribute's flattened form. getSelectedAttrs reads the choice back from a posted
 * request by unflattening those values, so flatten and unflatten must agree for the choice to
 * survive the round trip.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/** A list of a catalog's attributes to choose several of; each option's value is the attribute flattened. */
public class CatalogAttrsCtrl extends SelectInputCtrl {

  public CatalogAttrsCtrl(AustinContext ctx, CategorySpecAttrib[] attributes, String name, int size, boolean sorted) {
    super(ctx, name, labels(attributes), values(attributes), false, true);
    // The list shows at least the asked size and grows up to 10 rows to fit the attributes: size 3
    // with 25 attributes gives 10, size 3 with 6 gives 6, and size 15 stays 15.
    setSize(Math.max(size, Math.min(10, attributes.length)));
    setSorted(sorted);
  }

  private static String[] labels(CategorySpecAttrib[] attributes) {
    String[] labels = new String[attributes.length];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = attributes[i].getDisplayAttributeName();
    }
    return labels;
  }

  private static String[] values(CategorySpecAttrib[] attributes) {
    String[] values = new String[attributes.length];
    for (int i = 0; i < values.length; i++) {
      values[i] = attributes[i].flatten();
    }
    return values;
  }

  /** The attributes chosen in the list of this name that the request posts. */
  public static CategorySpecAttrib[] getSelectedAttrs(AustinContext ctx, javax.servlet.http.HttpServletRequest request,
      String name) {
    String[] posted = request.getParameterValues(name);
    java.util.List<CategorySpecAttrib> chosen = new java.util.ArrayList<>();
    // When nothing is chosen the parameter is absent and getParameterValues returns null, which
    // gives an empty array.
    for (int i = 0; posted != null && i < posted.length; i++) {
      CategorySpecAttrib attrib = CategorySpecAttrib.unflatten(posted[i]);
      // Posted values that unflatten cannot read are skipped.
      if (attrib != null) {
        chosen.add(attrib);
      }
    }
    return chosen.toArray(new CategorySpecAttrib[0]);
  }
}
