// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.configuration;

/**
 * A database creator failed.
 */
public class DataCreationException extends Exception {

  public DataCreationException(Throwable cause) {
    super(cause);
  }
}
