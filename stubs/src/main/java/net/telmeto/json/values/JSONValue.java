// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json.values;

import java.math.BigDecimal;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.DecimalNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import net.telmeto.sofia.core.words.MultiLanguageWord;

/**
 * Any JSON value; objects and arrays are the subclasses. The tree is kept in jackson-databind nodes,
 * so objects keep their insertion order and toString gives JSON text.
 */
public class JSONValue {

  /**
   * Reads numbers with a fraction as BigDecimal and keeps their scale: 9.50 stays 9.50.
   */
  public static final ObjectMapper MAPPER = JsonMapper.builder()
          .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
          .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false)
          .build();

  final JsonNode node;

  JSONValue(JsonNode node) {
    this.node = node;
  }

  public static JSONValue wrap(JsonNode node) {
    if (node.isObject()) {
      return new JSONObject((ObjectNode) node);
    }
    if (node.isArray()) {
      return new JSONArray((ArrayNode) node);
    }
    return new JSONValue(node);
  }

  /**
   * Turns null, numbers, strings, booleans, lists of them, JSON values and multi-language words
   * into a node.
   */
  public static JsonNode toNode(Object value) {
    if (value == null) {
      return NullNode.getInstance();
    }
    if (value instanceof JSONValue) {
      return ((JSONValue) value).node;
    }
    if (value instanceof MultiLanguageWord) {
      return ((MultiLanguageWord) value).toJSONTree().node;
    }
    if (value instanceof BigDecimal) {
      return DecimalNode.valueOf((BigDecimal) value);
    }
    return MAPPER.valueToTree(value);
  }

  public boolean isNull() {
    return node.isNull();
  }

  /**
   * Throws ClassCastException when the value is not an object.
   */
  public JSONObject toJSONObject() {
    return (JSONObject) this;
  }

  /**
   * Throws ClassCastException when the value is not an array.
   */
  public JSONArray toJSONArray() {
    return (JSONArray) this;
  }

  /**
   * The JSON text indented over several lines.
   */
  public String toFormatedString() {
    return node.toPrettyString();
  }

  @Override
  public String toString() {
    return node.toString();
  }
}
