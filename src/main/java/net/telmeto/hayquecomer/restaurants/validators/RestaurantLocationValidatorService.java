/*
 * Answers a GET validation request for a location. It reads the value token, runs
 * RestaurantLocationValidator on it and sends exactly one VALIDATION Response, either ERROR or OK,
 * because each error branch returns right after sending.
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
 * Validator service for a restaurant location. <br> The location to check is
 * taken from the {value} URL token.
 */
public class RestaurantLocationValidatorService extends Service {

  public RestaurantLocationValidatorService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    // The token name must match the {value} placeholder named in the class comment, and the text
    // is checked as is, with no trimming.
    URLToken token = tokens.getValue("value");
    String location = token.toString();
    try {
      RestaurantLocationValidator.validate(location);
    } catch (MaxSizeValueException e) {
      // A size failure reuses the exception's own message as the response key, with no arguments,
      // and the return stops the OK response below from also being sent.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, e.getMessage(), new String[]{}));
      return;
    } catch (SofiaValidationException e) {
      // Any other rejection gets a fixed key, with the rejected location passed as its single
      // argument.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, "hayQueComer.restaurant.location.invalid", new String[]{location}));
      return;
    }
    sendResponse(new Response(Response.Status.OK, Response.Type.VALIDATION, "hayQueComer.restaurant.location.ok", new String[]{}));
  }
}
