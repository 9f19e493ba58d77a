/*
 * SQL creating hayQueComer.restaurantTypes with only an auto-increment id key. Names live in
 * restaurantTypeNames, joined on id by RestaurantTypeManager.
 */
package net.telmeto.hayquecomer.restaurants;

public class RestaurantTypesTable {

  public static final String DATABASE_NAME = "hayQueComer";
  public static final String NAME = "restaurantTypes";
  public static final String CREATION_QUERY = "CREATE TABLE " + DATABASE_NAME + "." + NAME + " ("
          + "`id` INT NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`)) "
          + "CHARACTER SET = UTF8";

  private RestaurantTypesTable() {
  }
}
