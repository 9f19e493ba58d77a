/*
 * Binds an order line id to a dish and builds the JSON for that line from the dish's display
 * fields, price and option groups.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.hayquecomer.food.Dish;
import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;

public class OrderDish {

  private final int id;
  private final Dish dish;

  public OrderDish(int id, Dish dish) {
    this.id = id;
    this.dish = dish;
  }

  public int getId() {
    return id;
  }

  public Dish getDish() {
    return dish;
  }

  JSONObject getJSONTree() {
    JSONObject jsonObject = new JSONObject();

    jsonObject.add(new JSONPair("id", id));
    jsonObject.add(new JSONPair("name", dish.getName()));
    jsonObject.add(new JSONPair("description", dish.getDescription()));
    jsonObject.add(new JSONPair("imageName", dish.getImageName()));
    // Allergens may be absent, in which case the pair holds null. The price is converted without
    // such a check, so the dish must have a price.
    jsonObject.add(new JSONPair("allergens", dish.getAllergens() == null ? null : dish.getAllergens().toJSONTree()));
    jsonObject.add(new JSONPair("calories", dish.getCalories()));
    jsonObject.add(new JSONPair("price", dish.getPrice().toJSONTree()));
    // Option groups are wrapped in a new OrderDishOptionsGroups on each call, so the options JSON
    // is rebuilt from the dish every time.
    jsonObject.add(new JSONPair("dishOptionsGroups", new OrderDishOptionsGroups(dish.getDishOptionsGroups()).toJSONTree()));
    return jsonObject;
  }
}
