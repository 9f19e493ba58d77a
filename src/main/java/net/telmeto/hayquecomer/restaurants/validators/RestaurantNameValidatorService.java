/*
 * Checks a restaurant name for a GET request. Unlike the sibling services, it reads the {name}
 * token instead of {value}, and it builds both error responses from the thrown exception's
 * message.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.telmeto.sofia.core.http.url.parser.tokens.URLToken;
import net.telmeto.sofia.core.http.url.parser.tokens.URLTokens;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;
import net.telmeto.sofia.core.ws.responses.Response;
import net.telmeto.sofia.core.ws.servlet.services.Service;

/**
 *
 * Validator service for a restaurant name. <br> The name to check is taken
 * from the {name} URL token.
 */
public class RestaurantNameValidatorService extends Service {

  public RestaurantNameValidatorService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    // The token key here is name, so the URL pattern routed to this service must use that
    // placeholder.
    URLToken token = tokens.getValue("name");
    String name = token.toString();
    try {
      RestaurantNameValidator.validate(name);
    } catch (MaxSizeValueException e) {
      // A size failure sends the exception message as the key with no arguments, then returns
      // before the OK response.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, e.getMessage(), new String[]{}));
      return;
    } catch (SofiaValidationException e) {
      // A general rejection also uses the exception message as the key, but passes the checked
      // name as its single argument.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, e.getMessage(), new String[]{name}));
      return;
    }
    sendResponse(new Response(Response.Status.OK, Response.Type.VALIDATION, "hayQueComer.restaurant.name.ok", new String[]{}));
  }
}
