/*
 * Collects restaurant types in insertion order and serialises them as a JSON array of their name
 * trees.
 */
package net.telmeto.hayquecomer.restaurants;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.values.JSONArray;

public final class RestaurantTypeList {

  private final List<RestaurantType> list = new ArrayList<>();

  public void add(RestaurantType restaurantType) {
    list.add(restaurantType);
  }

  public List<RestaurantType> getList() {
    // Returns the backing list itself, so changes made by callers show up in toJSONTree.
    return list;
  }

  public JSONArray toJSONTree() {
    JSONArray jsonArray = new JSONArray();
    // Array order follows add order, which RestaurantTypeManager sets by type id.
    list.forEach(restaurantType -> jsonArray.add(restaurantType.toJSONTree()));
    return jsonArray;
  }
}
