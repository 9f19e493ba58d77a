// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.validation;

/**
 * A value holding a character that it may not hold. The character is not part of the key.
 */
public class InvalidCharacterException extends SofiaValidationException {

  public InvalidCharacterException(char character) {
    super("sofia.validation.invalidCharacter");
  }
}
