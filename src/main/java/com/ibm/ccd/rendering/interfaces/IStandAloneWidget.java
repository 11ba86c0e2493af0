package com.ibm.ccd.rendering.interfaces;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.rendering.common.Renderer;

/**
 * A widget that a page shows on its own and that lives in the session between requests, under
 * its name: each request to it (renderer.jsp) hands it its form and lets it write itself again.
 */
public interface IStandAloneWidget {

  /** The widget's type: the path of its class under com.ibm.ccd (rendering/test/BasicTest). */
  String getType();

  /** The widget's name in the session, a path starting with a slash. */
  String getName();

  /**
   * The widget's own renderer, kept for its life; its debug switch makes each field show the name
   * it is posted under.
   */
  Renderer getRenderer();

  /** Takes in what the request posted to the widget, then writes the widget. */
  void plug(HttpServletRequest request, Writer out) throws Exception;
}
