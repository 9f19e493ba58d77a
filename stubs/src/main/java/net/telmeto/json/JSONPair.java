// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json;

import net.telmeto.json.values.JSONValue;

/**
 * A key and its value, ready to be added to a JSONObject.
 */
public class JSONPair {

  private final String key;
  private final JSONValue value;

  /**
   * The value may be null, a number, a string, a boolean, a JSON value or a multi-language word.
   */
  public JSONPair(String key, Object value) {
    this.key = key;
    this.value = JSONValue.wrap(JSONValue.toNode(value));
  }

  public String getKey() {
    return key;
  }

  public JSONValue getValue() {
    return value;
  }
}
