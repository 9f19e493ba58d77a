// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.http.url.parser.tokens;

import java.util.Map;

/**
 * The path parts that a route names in braces, such as {id} in /restaurants/{id}.
 */
public class URLTokens {

  private final Map<String, URLToken> tokens;

  public URLTokens(Map<String, URLToken> tokens) {
    this.tokens = tokens;
  }

  /**
   * Returns null when the route has no part of that name.
   */
  public URLToken getValue(String name) {
    return tokens.get(name);
  }
}
