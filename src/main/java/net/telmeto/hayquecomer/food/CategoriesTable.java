/*
 * Holds the CREATE TABLE statement for the categories table, which DefaultData runs when it
 * creates the database structure.
 */
package net.telmeto.hayquecomer.food;

public class CategoriesTable {

  public static final String DATABASE_NAME = "hayQueComer";
  public static final String NAME =  "categories";

  /**
   * The unique (restaurant, order) index allows each order value only once per restaurant. The
   * column name order is quoted with backticks because ORDER is a reserved word in SQL.
   */
  public final static String CREATION_QUERY =
      "CREATE TABLE " + NAME + " (" +
          "`id` INT NOT NULL AUTO_INCREMENT, " +
          "`restaurant` INT NOT NULL, " +
          "`order` INT(2) NOT NULL, " +
          "`schedule` INT NOT NULL, " +
          "PRIMARY KEY (`id`), " +
          "INDEX `iRestaurant` (`restaurant`), " +
          "UNIQUE INDEX `iOrder` (`restaurant`, `order`))" +
          " CHARACTER SET = UTF8";

  /**
   * The private constructor prevents instances, because the class only holds constants.
   */
  private CategoriesTable() { }
}
