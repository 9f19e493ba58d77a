/*
 * Answers an HTTP GET for one restaurant as JSON. It reads the restaurant id from the URL path and
 * a timeZoneOffset query parameter, then asks the RestaurantManager singleton for that restaurant
 * in the user's current language.
 */
package net.telmeto.hayquecomer.restaurants;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.sofia.core.InvalidPathParameterException;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.http.url.parser.tokens.URLToken;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.ws.servlet.services.QueryParameters;
import net.telmeto.sofia.core.ws.servlet.services.Service;

public class RestaurantDataService extends Service {

  public RestaurantDataService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    // The URL pattern must define an "id" token for this lookup to find it.
    URLToken token = tokens.getValue("id");
    int id = 0;
    try {
      // A non-integer id ends the request with 400, and nothing is printed.
      id = token.toInteger();
    } catch (InvalidPathParameterException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid restaurant id", e);
      return;
    }
    QueryParameters queryParameters = getQueryParmeters();
    // A missing parameter reaches Integer.parseInt as null, which throws NumberFormatException, so
    // it also gets 400; "-60" parses to -60.
    String stringOffset = queryParameters.get("timeZoneOffset");
    int timeZoneOffset;
    try {
      timeZoneOffset = Integer.parseInt(stringOffset);
    } catch (NumberFormatException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid timeZoneOffset value", e);
      return;
    }
    try {
      Language language = webUserData.getActualLanguage();

      Restaurant restaurant = RestaurantManager.getInstance().get(language, id, timeZoneOffset);
      out.print(restaurant.toJSON());
    } catch (ClusterException e) {
      // Cluster failures while fetching become 503, carrying the exception's message.
      sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, e.getMessage(), e);
    }
  }
}
