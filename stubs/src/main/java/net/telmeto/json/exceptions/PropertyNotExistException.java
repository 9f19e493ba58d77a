// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json.exceptions;

/**
 * A required property is missing from a JSON object.
 */
public class PropertyNotExistException extends Exception {

  public PropertyNotExistException(String property) {
    super("The property " + property + " does not exist.");
  }
}
