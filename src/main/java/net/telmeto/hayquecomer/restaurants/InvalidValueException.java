/*
 * Passes its message straight to SofiaValidationException, so any code that catches validation
 * errors also catches this one.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.sofia.core.validation.SofiaValidationException;

/**
 * A restaurant field value of the wrong kind, such as a delivery time that is not an integer.
 */
public class InvalidValueException extends SofiaValidationException {

  public InvalidValueException(String message) {
    super(message);
  }
}
