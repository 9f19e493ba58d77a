// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.list.Filters;
import net.telmeto.sofia.core.list.Limit;
import net.telmeto.sofia.core.list.Offset;
import net.telmeto.sofia.core.list.Sort;
import net.telmeto.sofia.core.users.User;

public final class QueryHelper {

  private QueryHelper() {
  }

  /**
   * Counts the rows of database.table that hold every filter's value. Filters on columns that are
   * not valid are left out; the values go as parameters. A count has no use for the sort, the page
   * or the owner.
   */
  public static int getTotal(String database, String table, int maxLimit, String defaultSortColumn, ValidSortColumns validColumns,
          Filters filters, Sort sort, Offset offset, Limit limit, User owner) throws ClusterException {
    StringBuilder query = new StringBuilder("SELECT COUNT(*) FROM `" + database + "`.`" + table + "` WHERE 1 = 1");
    List<String> values = new ArrayList<>();
    if (filters != null) {
      filters.forEach((column, value) -> {
        if (validColumns.contains(column)) {
          query.append(" AND `").append(column).append("` = ?");
          values.add(value);
        }
      });
    }
    try (Connection connection = Database.getConnection(); PreparedStatement statement = connection.prepareStatement(query.toString())) {
      for (int i = 0; i < values.size(); i++) {
        statement.setString(i + 1, values.get(i));
      }
      try (ResultSet resultSet = statement.executeQuery()) {
        resultSet.next();
        return resultSet.getInt(1);
      }
    } catch (SQLException e) {
      throw new ClusterException(e);
    }
  }
}
