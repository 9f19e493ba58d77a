/*
 * A singleton with a private constructor; it has no behavior beyond returning its one instance.
 */
package net.telmeto.hayquecomer.food;

public class DishManager {

  private static final DishManager INSTANCE = new DishManager();

  public static DishManager getInstance() {
    return INSTANCE;
  }

  private DishManager() {
  }
}
