// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.validation;

/**
 * A value longer than its limit. The given size is not part of the key.
 */
public class MaxSizeValueException extends SofiaValidationException {

  public MaxSizeValueException(int size) {
    super("sofia.validation.maxSize");
  }
}
