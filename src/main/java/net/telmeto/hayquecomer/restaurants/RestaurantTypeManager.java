/*
 * Reads restaurant types from the hayQueComer database as a singleton. It joins restaurantTypes to
 * restaurantTypeNames on id and keeps the rows whose language matches, building each type from a
 * one-entry JSON name.
 */
package net.telmeto.hayquecomer.restaurants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.database.Database;
import net.telmeto.sofia.core.languages.Language;

public class RestaurantTypeManager {

  private static final RestaurantTypeManager INSTANCE = new RestaurantTypeManager();

  public static RestaurantTypeManager getInstance() {
    return INSTANCE;
  }

  RestaurantType get(Language language, String typeName) throws ClusterException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * The types that have a name in this language, by id, each holding that name alone.
   */
  public RestaurantTypeList list(Language language, Object filters) throws ClusterException {
    RestaurantTypeList list = new RestaurantTypeList();
    // Try-with-resources closes the statement and the connection even when a row fails to convert.
    try (Connection connection = Database.getConnection();
            PreparedStatement statement = connection.prepareStatement("SELECT n.word FROM hayQueComer.restaurantTypes t "
                    + "JOIN hayQueComer.restaurantTypeNames n ON n.id = t.id WHERE n.language = ? ORDER BY t.id")) {
      // The language code is bound as a parameter rather than concatenated into the SQL.
      statement.setString(1, language.getCode());
      try (ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          JSONObject jsonName = new JSONObject();
          // Each name object maps the language code to the word, for example {"es": "Pizzería"}
          // for code "es".
          jsonName.add(new JSONPair(language.getCode(), resultSet.getString(1)));
          list.add(new RestaurantType(jsonName));
        }
      }
    } catch (SQLException | JSONParseException e) {
      // Both SQL and JSON failures leave as ClusterException, the one checked type callers handle.
      // No matching rows give an empty list, not an error.
      throw new ClusterException(e);
    }
    return list;
  }

}
