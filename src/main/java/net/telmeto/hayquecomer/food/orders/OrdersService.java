/*
 * Handles GET and POST for a restaurant's orders. Both parse the restaurant id from the URL path,
 * look the restaurant up in the user's current language with an offset of zero, and print a JSON
 * array. An invalid id answers 400, and a cluster failure answers 503.
 */
package net.telmeto.hayquecomer.food.orders;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.json.values.JSONArray;
import net.telmeto.sofia.core.InvalidPathParameterException;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.http.WebUserData;
import net.telmeto.sofia.core.http.url.parser.tokens.URLToken;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.ws.servlet.services.Service;

public class OrdersService extends Service {

  public OrdersService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  public void get() throws ServletException {
    URLToken token = tokens.getValue("restaurantId");
    int id;
    try {
      id = token.toInteger();
    } catch (InvalidPathParameterException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid restaurant id", e);
      return;
    }

    try {
      JSONArray orders = new JSONArray();
      // GET reads the user data through the session manager, while POST uses the inherited
      // webUserData field; both take the current language from it.
      WebUserData webUserData = sessionManager.getWebUserData();
      Language language = webUserData.getActualLanguage();
      // The lookup runs before anything is printed, so a ClusterException from it sends a 503
      // instead of the array. The restaurant it returns is not kept.
      RestaurantManager.getInstance().get(language, id, 0);
      // orders is created empty and nothing is added to it, so the response body is the JSON of an
      // empty array.
      out.print(orders.toJSONTree());

    } catch (ClusterException e) {
      sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage(), e);
    }
  }

  public void post() throws ServletException {
    URLToken token = tokens.getValue("restaurantId");
    int id;
    try {
      id = token.toInteger();
    } catch (InvalidPathParameterException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid restaurant id", e);
      return;
    }
    try {
      JSONArray orders = new JSONArray();
      Language language = webUserData.getActualLanguage();
      RestaurantManager.getInstance().get(language, id, 0);
      out.print(orders.toJSONTree());

    } catch (ClusterException e) {
      sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage(), e);
    }
  }
}
