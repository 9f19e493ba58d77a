/*
 * Holds an option group's name together with its options converted into order form.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.hayquecomer.food.DishOptionsGroup;
import net.telmeto.hayquecomer.food.DishOptionsGroupName;
import net.telmeto.json.values.JSONArray;

class OrderDishOptionsGroup {

  private final OrderDishOptions orderDishOptions;
  private final DishOptionsGroupName name;

  OrderDishOptionsGroup(DishOptionsGroup dishOptionsGroup) {
    this.name = dishOptionsGroup.getName();
    this.orderDishOptions = new OrderDishOptions(dishOptionsGroup.getDishOptions());
  }

  public DishOptionsGroupName getName() {
    return name;
  }

  /**
   * Returns only the options as an array. The group name is added by OrderDishOptionsGroups, which
   * wraps this array together with it.
   */
  JSONArray toJSONTree() {
    JSONArray jsonArray = new JSONArray();
    orderDishOptions.forEach((orderDishOption) -> {
      jsonArray.add(orderDishOption.toJSONTree());
    });
    return jsonArray;
  }
}
