/*
 * Maps each dish id to its selections in a TreeMap, so each dish appears once and dishes are
 * serialized in ascending id order.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.Map;
import java.util.TreeMap;

import net.telmeto.json.values.JSONArray;

class OrderDishesSelectionData {

  private final Map<Integer, DishSelectionData> map = new TreeMap<>();

  /**
   * Creates the dish entry on first use, then delegates to it. For example, calling add(3, 1, 9)
   * twice leaves dish 3 with group 1 selecting [9, 9].
   */
  void add(int id, int optionGroupId, int optionSelected) {
    DishSelectionData dish = map.get(id);
    if (dish == null) {
      dish = new DishSelectionData(id);
      map.put(id, dish);
    }
    dish.add(optionGroupId, optionSelected);
  }

  public JSONArray toJSONTree() {
    JSONArray jsonDishArray = new JSONArray();
    for (Integer id : map.keySet()) {
      DishSelectionData dish = map.get(id);
      jsonDishArray.add(dish.toJSONTree());
    }
    return jsonDishArray;
  }
}
