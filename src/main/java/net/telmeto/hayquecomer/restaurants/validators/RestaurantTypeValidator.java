/*
 * Non-instantiable static gateway that forwards a restaurant type string unchanged to the shared
 * RestaurantManager's validateType. Success is a plain return.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantTypeValidator {

  private RestaurantTypeValidator() {
  }

  public static void validate(String name) throws SofiaValidationException, MaxSizeValueException {
    RestaurantManager.getInstance().validateType(name);
  }

}
