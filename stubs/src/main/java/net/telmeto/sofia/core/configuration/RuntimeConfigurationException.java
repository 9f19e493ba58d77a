// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.configuration;

/**
 * The system configuration is not usable.
 */
public class RuntimeConfigurationException extends RuntimeException {

  public RuntimeConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }
}
