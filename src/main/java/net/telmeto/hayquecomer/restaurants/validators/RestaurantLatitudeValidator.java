/*
 * Static, non-instantiable entry point that hands a string unchanged to the shared
 * RestaurantManager's validateType check: a normal return means accepted, and otherwise one of the
 * declared exceptions is thrown.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantLatitudeValidator {

  private RestaurantLatitudeValidator() {
  }

  public static void validate(String name) throws SofiaValidationException, MaxSizeValueException {
    RestaurantManager.getInstance().validateType(name);
  }
}
