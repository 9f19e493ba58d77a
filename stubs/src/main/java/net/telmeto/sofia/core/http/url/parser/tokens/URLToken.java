// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.http.url.parser.tokens;

import net.telmeto.sofia.core.InvalidPathParameterException;

/**
 * One part of a request path, percent-decoded.
 */
public class URLToken {

  private final String value;

  public URLToken(String value) {
    this.value = value;
  }

  public int toInteger() throws InvalidPathParameterException {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new InvalidPathParameterException("Not an integer: " + value, e);
    }
  }

  @Override
  public String toString() {
    return value;
  }
}
