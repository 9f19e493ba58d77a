package net.telmeto.hayquecomer.restaurants.validators;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import net.telmeto.sofia.core.validation.SofiaValidationException;

public class RestaurantMaxDeliveryTimeValidator {

  private RestaurantMaxDeliveryTimeValidator() {
  }

  /**
   * The text goes unchanged to validateMaxDeliveryTime; any rejection comes back as a declared
   * exception.
   */
  public static void validate(String maxDeliveryTime) throws MaxSizeValueException, SofiaValidationException {
    RestaurantManager.getInstance().validateMaxDeliveryTime(maxDeliveryTime);
  }
}
