// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.ws.servlet.services;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.list.Filters;

/**
 * A service that answers a list; each query parameter is a filter.
 */
public abstract class ListService extends Service {

  protected ListService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  protected Filters getFilters() {
    Filters filters = new Filters();
    request.getParameterMap().forEach((name, values) -> filters.put(name, values[0]));
    return filters;
  }
}
