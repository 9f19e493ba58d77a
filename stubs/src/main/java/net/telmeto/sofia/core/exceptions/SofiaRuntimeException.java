// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.exceptions;

/**
 * Wraps a checked exception where the caller cannot declare it.
 */
public class SofiaRuntimeException extends RuntimeException {

  public SofiaRuntimeException(Throwable cause) {
    super(cause);
  }
}
