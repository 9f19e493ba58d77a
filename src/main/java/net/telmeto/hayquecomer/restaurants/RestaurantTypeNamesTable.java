/*
 * Holds the database name, table name and creation SQL for hayQueComer.restaurantTypeNames, the
 * per-language names of restaurant types.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.sofia.core.words.WordsTable;

public class RestaurantTypeNamesTable {

  public static final String DATABASE_NAME = "hayQueComer";
  public static final String NAME = "restaurantTypeNames";
  /**
   * WordsTable builds the SQL. It receives restaurantTypes as the table that owns the words, and
   * this table as the one to create.
   */
  public static final String CREATION_QUERY = WordsTable.getCreationQuery(DATABASE_NAME, RestaurantTypesTable.NAME, DATABASE_NAME, NAME);

  private RestaurantTypeNamesTable() {
  }
}
