/*
 * Converts a dish's option groups into order form, creating one entry per group in the same order.
 * It serializes them as an array of objects, each holding the group's name and its options array.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.telmeto.hayquecomer.food.DishOptionsGroup;
import net.telmeto.hayquecomer.food.DishOptionsGroups;
import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;

public class OrderDishOptionsGroups implements Iterable<OrderDishOptionsGroup> {

  private final List<OrderDishOptionsGroup> list = new ArrayList<>();

  public OrderDishOptionsGroups(DishOptionsGroups dishOptionsGroups) {
    for (DishOptionsGroup dishOptionsGroup : dishOptionsGroups) {
      list.add(new OrderDishOptionsGroup(dishOptionsGroup));
    }
  }

  @Override
  public Iterator<OrderDishOptionsGroup> iterator() {
    return list.iterator();
  }

  /**
   * Each element has the shape {"name": ..., "options": [...]}, and an empty collection of groups
   * gives an empty array.
   */
  JSONArray toJSONTree() {
    JSONArray jsonArray = new JSONArray();
    list.forEach((dishOptionsGroup) -> {
      JSONObject jsonGroupObject = new JSONObject();

      JSONPair jsonNamePair = new JSONPair("name", dishOptionsGroup.getName());
      jsonGroupObject.add(jsonNamePair);

      JSONPair jsonOptionsPair = new JSONPair("options", dishOptionsGroup.toJSONTree());
      jsonGroupObject.add(jsonOptionsPair);

      jsonArray.add(jsonGroupObject);
    });
    return jsonArray;
  }
}
