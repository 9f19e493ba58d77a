// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connections to the MariaDB server named by sofia.database.url, sofia.database.user and
 * sofia.database.password.
 */
public final class Database {

  private Database() {
  }

  public static Connection getConnection() throws SQLException {
    return DriverManager.getConnection(System.getProperty("sofia.database.url", "jdbc:mariadb://localhost:3306/"),
            System.getProperty("sofia.database.user", "sofia"), System.getProperty("sofia.database.password", "sofia"));
  }

  public static void drop(String name) throws SQLException {
    try (Connection connection = getConnection(); Statement statement = connection.createStatement()) {
      statement.executeUpdate("DROP DATABASE IF EXISTS `" + name + "`");
    }
  }
}
