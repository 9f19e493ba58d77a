/*
 * Answers a GET that checks a restaurant type. It reads the {value} token, validates it through
 * RestaurantTypeValidator and sends one VALIDATION Response per request, returning early on either
 * error.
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
 * Validator service for a restaurant type. <br> The type to check is taken
 * from the {value} URL token.
 */
public class RestaurantTypeValidatorService extends Service {

  public RestaurantTypeValidatorService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    URLToken token = tokens.getValue("value");
    String value = token.toString();
    try {
      RestaurantTypeValidator.validate(value);
    } catch (MaxSizeValueException e) {
      // A size failure reuses the exception message as the key with no arguments, and returning
      // here prevents the OK response below.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, e.getMessage(), new String[]{}));
      return;
    } catch (SofiaValidationException e) {
      // Any other rejection uses a fixed notValid key and passes the rejected type as its one
      // argument.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, "hayQueComer.restaurant.type.notValid", new String[]{value}));
      return;
    }
    // On success the checked type is also sent as the message argument, whereas the other
    // validator services send OK with none.
    sendResponse(new Response(Response.Status.OK, Response.Type.VALIDATION, "hayQueComer.restaurant.type.ok", new String[]{value}));
  }
}
