/*
 * A singleton that hands out increasing dish ids, starting at 1; Dish uses it when its JSON
 * carries no id.
 */
package net.telmeto.hayquecomer.food;

public class DishGroupManager {

  private static final DishGroupManager INSTANCE = new DishGroupManager();

  public static DishGroupManager getInstance() {
    return INSTANCE;
  }

  /**
   * Holds the next id to return and is never reset for the life of the process.
   */
  private int id = 1;

  int getNextId() {
    // The post-increment returns the current value and then advances it: the first call gives 1
    // and the second gives 2.
    return id++;
  }
}
