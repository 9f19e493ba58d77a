/*
 * An eagerly created single instance is reachable only through getInstance, and the private
 * constructor blocks any other instance.
 */
package net.telmeto.hayquecomer.food;

public class FoodManager {

  private static final FoodManager INSTANCE = new FoodManager();

  private FoodManager() {
  }

  public static FoodManager getInstance() {
    return INSTANCE;
  }

}
