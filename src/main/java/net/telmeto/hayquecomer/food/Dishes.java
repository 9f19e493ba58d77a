/*
 * Builds one Dish per element of a JSON array and writes them back as an array in the same order;
 * Dishes holds no other state.
 */
package net.telmeto.hayquecomer.food;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

/**
 * Dishes of a group, kept in input order.
 */
public class Dishes {

  private final List<Dish> list = new ArrayList<>();

  /**
   * A null array gives no dishes.
   */
  public Dishes(JSONArray jsonArray) throws PropertyNotExistException, JSONParseException, ClusterException {
    if (jsonArray != null) {
      for (JSONValue jsonValue : jsonArray) {
        // Each element must convert to a JSON object; an exception from any Dish aborts the whole
        // constructor, so no partial list is kept.
        list.add(new Dish(jsonValue.toJSONObject()));
      }
    }
  }

  public JSONArray toJSONTree() {
    // A new array is built on every call, so a null input array later renders as an empty array.
    JSONArray jsonArray = new JSONArray();
    list.forEach(dish -> jsonArray.add(dish.toJSONTree()));
    return jsonArray;
  }
}
