// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.ws.servlet.services;

import javax.servlet.http.HttpServletRequest;

/**
 * The parameters of a request's query string.
 */
public class QueryParameters {

  private final HttpServletRequest request;

  public QueryParameters(HttpServletRequest request) {
    this.request = request;
  }

  /**
   * Returns null when the parameter is absent.
   */
  public String get(String name) {
    return request.getParameter(name);
  }
}
