/*
 * Non-instantiable static helper that passes a min delivery time string unchanged to the shared
 * RestaurantManager's validateMinDeliveryTime. Acceptance is a normal return, and rejection is a
 * declared exception.
 */
package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantMinDeliveryTimeValidator {

  private RestaurantMinDeliveryTimeValidator() {
  }

  public static void validate(String minDeliveryTime) throws MaxSizeValueException, SofiaValidationException {
    RestaurantManager.getInstance().validateMinDeliveryTime(minDeliveryTime);
  }
}
