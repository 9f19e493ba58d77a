// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.validation;

/**
 * A value that is empty or blank.
 */
public class EmptyValueException extends SofiaValidationException {

  public EmptyValueException() {
    super("sofia.validation.empty");
  }
}
