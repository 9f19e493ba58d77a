// Stand-in for the JSON library, written from this project's calls.
package net.telmeto.json.values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A JSON array in insertion order.
 */
public class JSONArray extends JSONValue implements Iterable<JSONValue> {

  public JSONArray(JSONValue... values) {
    super(MAPPER.createArrayNode());
    for (JSONValue value : values) {
      add(value);
    }
  }

  public JSONArray(List<Integer> values) {
    super(toNode(values));
  }

  JSONArray(ArrayNode node) {
    super(node);
  }

  public void add(JSONValue value) {
    ((ArrayNode) node).add(value.node);
  }

  @Override
  public Iterator<JSONValue> iterator() {
    List<JSONValue> values = new ArrayList<>();
    node.forEach(value -> values.add(wrap(value)));
    return values.iterator();
  }

  public int[] toIntArray() {
    int[] values = new int[node.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = node.get(i).intValue();
    }
    return values;
  }

  public JSONArray toJSONTree() {
    return this;
  }
}
