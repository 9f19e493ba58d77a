// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.validation;

/**
 * A value refused by a validator; the message is the key of the response.
 */
public class SofiaValidationException extends Exception {

  public SofiaValidationException(String key) {
    super(key);
  }
}
