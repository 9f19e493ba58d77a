/*
 * Represents one web user's order at one restaurant, together with its dishes. It renders the
 * order as a JSON object with id, webUserDataId, restaurantId and dishes. That object is built on
 * the first toJSONTree call and stored, and the same object is returned on every later call.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;

public class Order {

  private final int id;
  private final int webUserDataId;
  private final int restaurantId;
  private final OrderDishes orderDishes;
  /**
   * Null until toJSONTree first runs, so getJsonOrder returns null before then.
   */
  private JSONObject jsonOrder;

  public Order(int id, int webUserDataId, int restaurantId) {
    this.id = id;
    this.webUserDataId = webUserDataId;
    this.restaurantId = restaurantId;
    this.orderDishes = new OrderDishes();
  }

  /**
   * Keeps the given OrderDishes reference, so dishes added through this order land in that same
   * instance.
   */
  public Order(int id, int webUserDataId, int restaurantId, OrderDishes orderDishes) {
    this.id = id;
    this.webUserDataId = webUserDataId;
    this.restaurantId = restaurantId;
    this.orderDishes = orderDishes;
  }

  public int getId() {
    return id;
  }

  public int getWebUserDataId() {
    return webUserDataId;
  }

  public JSONObject getJsonOrder() {
    return jsonOrder;
  }

  public JSONObject toJSONTree() {
    if (getJsonOrder() == null) {
      jsonOrder = new JSONObject();

      JSONPair jsonIdPair = new JSONPair("id", id);
      jsonOrder.add(jsonIdPair);

      JSONPair jsonWebUserDataIdPair = new JSONPair("webUserDataId", webUserDataId);
      jsonOrder.add(jsonWebUserDataIdPair);

      JSONPair jsonRestaurantPair = new JSONPair("restaurantId", restaurantId);
      jsonOrder.add(jsonRestaurantPair);

      JSONPair jsonDishesPair = new JSONPair("dishes", orderDishes.toJSONTree());
      jsonOrder.add(jsonDishesPair);
    }
    return jsonOrder;
  }

  /**
   * Delegates to OrderDishes. Once toJSONTree has run, dishes added here do not appear in the
   * stored JSON, because both this class and OrderDishes keep their first result.
   */
  public void add(OrderDish orderDish) {
    orderDishes.add(orderDish);
  }
}
