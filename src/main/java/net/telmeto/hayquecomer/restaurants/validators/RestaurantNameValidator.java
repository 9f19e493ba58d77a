/*
 * Static, non-instantiable wrapper that sends a restaurant name to the shared RestaurantManager's
 * validateName. A rejection arrives as one of the declared exceptions.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantNameValidator {

  private RestaurantNameValidator() {
  }

  public static void validate(String name) throws SofiaValidationException, MaxSizeValueException {
    RestaurantManager.getInstance().validateName(name);
  }

}
