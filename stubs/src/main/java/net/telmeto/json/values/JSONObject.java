// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json.values;

import java.math.BigDecimal;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.PropertyNotExistException;

/**
 * A JSON object. Required getters throw PropertyNotExistException for a missing key; the getNull
 * getters give null for a missing key or a JSON null.
 */
public class JSONObject extends JSONValue {

  public JSONObject() {
    super(MAPPER.createObjectNode());
  }

  JSONObject(ObjectNode node) {
    super(node);
  }

  public void add(JSONPair pair) {
    ((ObjectNode) node).set(pair.getKey(), pair.getValue().node);
  }

  public Iterable<String> getKeys() {
    return node::fieldNames;
  }

  /**
   * A JSON null is given as a value whose isNull is true.
   */
  public JSONValue getValue(String key) throws PropertyNotExistException {
    JsonNode value = node.get(key);
    if (value == null) {
      throw new PropertyNotExistException(key);
    }
    return wrap(value);
  }

  public JSONObject getObject(String key) throws PropertyNotExistException {
    return getValue(key).toJSONObject();
  }

  public JSONArray getJSONArray(String key) throws PropertyNotExistException {
    return getValue(key).toJSONArray();
  }

  public String getString(String key) throws PropertyNotExistException {
    return getValue(key).node.textValue();
  }

  public JSONValue getNullValue(String key) {
    JsonNode value = node.get(key);
    return value == null || value.isNull() ? null : wrap(value);
  }

  public JSONArray getNullJSONArray(String key) {
    JSONValue value = getNullValue(key);
    return value == null ? null : value.toJSONArray();
  }

  public String getNullString(String key) {
    JSONValue value = getNullValue(key);
    return value == null ? null : value.node.textValue();
  }

  public Integer getNullInteger(String key) {
    JSONValue value = getNullValue(key);
    return value == null ? null : value.node.intValue();
  }

  public BigDecimal getNullBigDecimal(String key) {
    JSONValue value = getNullValue(key);
    return value == null ? null : value.node.decimalValue();
  }
}
