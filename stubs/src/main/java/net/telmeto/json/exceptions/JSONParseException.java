// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json.exceptions;

/**
 * Text that is not valid JSON, or a JSON value that does not fit what the reader expects.
 */
public class JSONParseException extends Exception {

  public JSONParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
