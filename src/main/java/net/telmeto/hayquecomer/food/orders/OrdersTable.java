/*
 * Holds the database name, table name and creation statement for the orders table; the private
 * constructor keeps the class from being instantiated.
 */
package net.telmeto.hayquecomer.food.orders;

public class OrdersTable {

  public static final String DATABASE_NAME = "hayQueComer";
  public static final String NAME = "orders";
  /**
   * The unique index on webUserDataId and restaurantId allows at most one order row per user and
   * restaurant. webUserDataId must match an id in the webUsersData table of the sofia schema.
   */
  public static final String CREATION_QUERY = ""
          + "CREATE TABLE orders ("
          + "`id` INT NOT NULL AUTO_INCREMENT, "
          + "`webUserDataId` INT(11), "
          + "`restaurantId` INT(11), "
          + "PRIMARY KEY (`id`), "
          + "FOREIGN KEY (`webUserDataId`) REFERENCES sofia.webUsersData(`id`), "
          + "UNIQUE INDEX `iWebUserDataIdRestaurantId` (`webUserDataId`, `restaurantId`)"
          + ") CHARACTER SET = UTF8";

  private OrdersTable() {
  }
}
