/*
 * Answers an HTTP GET with the whole restaurant list as a JSON array. The list is built by
 * RestaurantManager for the user's current language and the timeZoneOffset query parameter.
 */
package net.telmeto.hayquecomer.restaurants;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.json.values.JSONArray;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.ws.servlet.services.QueryParameters;
import net.telmeto.sofia.core.ws.servlet.services.Service;

public class RestaurantListService extends Service {

  public RestaurantListService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    QueryParameters queryParameters = getQueryParmeters();
    // The offset is required. A missing or non-integer value makes Integer.parseInt throw, and the
    // request ends with 400 before the manager is asked.
    String stringOffset = queryParameters.get("timeZoneOffset");
    int timeZoneOffset;
    try {
      timeZoneOffset = Integer.parseInt(stringOffset);
    } catch (NumberFormatException e) {
      sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid timeZoneOffset value", e);
      return;
    }
    Language language = webUserData.getActualLanguage();
    // Unlike the single-restaurant service, this call declares no ClusterException, so there is no
    // 503 path here.
    JSONArray jsonList = RestaurantManager.getInstance().getWebListTree(language, timeZoneOffset);
    out.print(jsonList);
  }
}
