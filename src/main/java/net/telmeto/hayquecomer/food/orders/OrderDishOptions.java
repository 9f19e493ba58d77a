/*
 * Wraps each option of a dish in an OrderDishOption, keeping their iteration order, and serializes
 * them as a JSON array of option objects.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.telmeto.hayquecomer.food.DishOption;
import net.telmeto.hayquecomer.food.DishOptions;
import net.telmeto.json.values.JSONArray;

class OrderDishOptions implements Iterable<OrderDishOption> {

  private final List<OrderDishOption> list = new ArrayList<>();

  OrderDishOptions(DishOptions dishOptions) {
    for (DishOption dishOption : dishOptions) {
      add(new OrderDishOption(dishOption));
    }
  }

  /**
   * This method is package-private, so code outside the package can fill the list only through the
   * constructor.
   */
  void add(OrderDishOption orderDishOption) {
    list.add(orderDishOption);
  }

  @Override
  public Iterator<OrderDishOption> iterator() {
    return list.iterator();
  }

  public JSONArray toJSONTree() {
    JSONArray jsonArray = new JSONArray();
    list.forEach((orderDishOption) -> {
      jsonArray.add(orderDishOption.toJSONTree());
    });
    return jsonArray;
  }
}
