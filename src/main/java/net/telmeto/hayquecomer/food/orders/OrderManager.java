/*
 * An eagerly created single instance is exposed through getInstance.
 */
package net.telmeto.hayquecomer.food.orders;

public class OrderManager {

  private static final OrderManager INSTANCE = new OrderManager();

  public static OrderManager getInstance() {
    return INSTANCE;
  }
}
