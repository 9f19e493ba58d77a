/*
 * Answers an HTTP GET with the restaurant types named in the user's current language as a JSON
 * array. It uses the filters parsed by ListService.
 */
package net.telmeto.hayquecomer.restaurants;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.ws.servlet.services.ListService;

public class RestaurantTypeListService extends ListService {

  public RestaurantTypeListService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    try {
      Language language = webUserData.getActualLanguage();
      // The type list is built from the database on each request; nothing is cached here.
      RestaurantTypeList list = RestaurantTypeManager.getInstance().list(language, super.getFilters());
      out.print(list.toJSONTree());
    } catch (ClusterException e) {
      // Database or parse failures arrive wrapped as ClusterException and become 503 with their
      // message.
      sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage(), e);
    }
  }
}
