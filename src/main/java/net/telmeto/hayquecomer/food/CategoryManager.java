/*
 * Holds a single eagerly created instance and has no other behavior.
 */
package net.telmeto.hayquecomer.food;

public class CategoryManager {

  private static final CategoryManager INSTANCE = new CategoryManager();

  public static CategoryManager getInstance() {
    return INSTANCE;
  }

}
