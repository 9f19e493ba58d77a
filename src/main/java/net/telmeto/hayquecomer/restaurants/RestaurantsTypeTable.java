/*
 * SQL for a restaurants table with an auto-increment id and a name of up to 50 characters, kept
 * unique by index iName. The table name has no database prefix.
 */
package net.telmeto.hayquecomer.restaurants;

public class RestaurantsTypeTable {

  public static final String NAME = "restaurants";
  public static final String CREATION_QUERY = "CREATE TABLE " + NAME + " ("
          + "`id` INT NOT NULL AUTO_INCREMENT, "
          + "`name` VARCHAR(50) NOT NULL, "
          + "PRIMARY KEY (`id`), "
          + "UNIQUE INDEX `iName` (`name`)) "
          + "CHARACTER SET = UTF8";

  private RestaurantsTypeTable() {
  }
}
