// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.languages;

/**
 * A language code that is not an ISO 639-1 code.
 */
public class InvalidTwoLettersCodeException extends Exception {

  public InvalidTwoLettersCodeException(String code) {
    super("Invalid language code: " + code);
  }
}
