/*
 * Static, non-instantiable gateway that forwards a location string to the shared RestaurantManager
 * instance. Success is a normal return, and a rejection surfaces as either declared exception.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantLocationValidator {

  private RestaurantLocationValidator() {
  }

  public static void validate(String location) throws MaxSizeValueException, SofiaValidationException {
    RestaurantManager.getInstance().validateLocation(location);
  }
}
