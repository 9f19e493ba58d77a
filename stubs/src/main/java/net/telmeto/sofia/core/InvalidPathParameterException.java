// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core;

/**
 * A URL path part that does not have the expected form.
 */
public class InvalidPathParameterException extends Exception {

  public InvalidPathParameterException(String message, Throwable cause) {
    super(message, cause);
  }
}
