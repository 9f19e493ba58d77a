/*
 * Handles a GET that checks a max delivery time. The value token goes unchanged to
 * RestaurantMaxDeliveryTimeValidator, and whatever it returns or throws becomes a single
 * VALIDATION Response.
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
 * Validator service for a restaurant max delivery time. <br> The max delivery
 * time to check is taken from the {value} URL token.
 */
public class RestaurantMaxDeliveryTimeValidatorService extends Service {

  public RestaurantMaxDeliveryTimeValidatorService(HttpServletRequest request, HttpServletResponse response, URLTokens tokens) throws ServletException {
    super(request, response, tokens);
  }

  @Override
  public void get() throws ServletException {
    // Reads the {value} token. Its text is passed along as is, with no numeric parsing or range
    // check in this class.
    URLToken token = tokens.getValue("value");
    String value = token.toString();
    try {
      RestaurantMaxDeliveryTimeValidator.validate(value);
    } catch (MaxSizeValueException e) {
      // A size failure reuses the exception message as the key with no arguments, and returning
      // here keeps the OK response from being sent as well.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, e.getMessage(), new String[]{}));
      return;
    } catch (SofiaValidationException e) {
      // Other rejections use a fixed key and pass no arguments, so the resulting message cannot
      // echo the rejected value back to the caller.
      sendResponse(new Response(Response.Status.ERROR, Response.Type.VALIDATION, "hayQueComer.restaurant.maxDeliveryTime.notValid", new String[]{}));
      return;
    }
    sendResponse(new Response(Response.Status.OK, Response.Type.VALIDATION, "hayQueComer.restaurant.maxDeliveryTime.ok", new String[]{}));
  }
}
