/*
 * Holds an order's dishes in insertion order and renders them as a JSON array.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;

public class OrderDishes {

  private final List<OrderDish> list = new ArrayList<>();
  private JSONArray jsonDishes;

  public JSONArray toJSONTree() {
    // The array is built on the first call and stored. Later calls return that same array, even if
    // add was called in between.
    if (jsonDishes == null) {
      jsonDishes = new JSONArray();
      for (OrderDish orderDish : list) {
        JSONObject jsonDish = orderDish.getJSONTree();
        jsonDishes.add(jsonDish);
      }
    }
    return jsonDishes;
  }

  public void add(OrderDish orderDish) {
    list.add(orderDish);
  }
}
