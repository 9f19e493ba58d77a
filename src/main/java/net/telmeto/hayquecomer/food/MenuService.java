/*
 * Answers a GET for a restaurant's menu by reading the restaurant id from the URL path and a time
 * zone offset from the query string. It loads the restaurant in the user's current language and
 * prints the menu text the restaurant returns. Bad input ends the request with a 400, and cluster
 * failures end it with a 503.
 */
package net.telmeto.hayquecomer.food;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.hayquecomer.restaurants.Restaurant;
import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.InvalidPathParameterException;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.http.url.parser.tokens.URLToken;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.ws.servlet.services.QueryParameters;
import net.telmeto.sofia.core.ws.servlet.services.Service;
import net.telmeto.sofia.logger.Logger;

public class MenuService extends Service {

  public MenuService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  public void get() throws ServletException {
    Logger.debug("Run get method in web service %s.", this.getClass().getName());

    URLToken token = tokens.getValue("restaurantId");
    int id;
    try {
      id = token.toInteger();
    } catch (InvalidPathParameterException e) {
      // Returning right after sendError keeps the rest of the method from writing to a response
      // that already carries an error.
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid restaurant id", e);
      return;
    }

    QueryParameters queryParameters = getQueryParmeters();
    String stringOffset = queryParameters.get("timeZoneOffset");
    int offset;
    try {
      // A missing timeZoneOffset reaches parseInt as null, which also throws
      // NumberFormatException, so absent and malformed values both give a 400.
      offset = Integer.parseInt(stringOffset);
    } catch (NumberFormatException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid timeZoneOffset value", e);
      return;
    }

    try {
      Language language = webUserData.getActualLanguage();
      // The same language and offset are passed to both the lookup and getMenu, so the menu is
      // built with the values used to load the restaurant.
      Restaurant restaurant = RestaurantManager.getInstance().get(language, id, offset);
      String menu = restaurant.getMenu(language, offset);
      out.print(menu);

    } catch (ClusterException e) {
      sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage(), e);
    }
  }
}
