// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.sites;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.configuration.Configuration;
import net.telmeto.sofia.core.database.Database;

/**
 * Sites and their host names, kept in the sofia database.
 */
public class SiteManager {

  private static final SiteManager INSTANCE = new SiteManager();

  public static SiteManager getInstance() {
    return INSTANCE;
  }

  private SiteManager() {
  }

  /**
   * Returns null when no site has this host name.
   */
  public Site getByHostame(String hostName) throws ClusterException {
    try (Connection connection = Database.getConnection();
            PreparedStatement statement = connection.prepareStatement("SELECT siteId FROM sofia.siteHostNames WHERE hostName = ?")) {
      statement.setString(1, hostName);
      try (ResultSet resultSet = statement.executeQuery()) {
        return resultSet.next() ? new Site(resultSet.getInt(1)) : null;
      }
    } catch (SQLException e) {
      throw new ClusterException(e);
    }
  }

  /**
   * Registers the site with its host names and creates its folder, the base path taken from the
   * system data path.
   */
  public Site create(String name, Path basePath, String[] hostNames) throws ClusterException, IOException {
    Files.createDirectories(Configuration.getInstance().getSystemDataPath().resolve(basePath));
    try (Connection connection = Database.getConnection()) {
      connection.setAutoCommit(false);
      int id;
      try (PreparedStatement statement = connection.prepareStatement("INSERT INTO sofia.sites (name, basePath) VALUES (?, ?)",
              Statement.RETURN_GENERATED_KEYS)) {
        statement.setString(1, name);
        statement.setString(2, basePath.toString());
        statement.executeUpdate();
        try (ResultSet keys = statement.getGeneratedKeys()) {
          keys.next();
          id = keys.getInt(1);
        }
      }
      try (PreparedStatement statement = connection.prepareStatement("INSERT INTO sofia.siteHostNames (hostName, siteId) VALUES (?, ?)")) {
        for (String hostName : hostNames) {
          statement.setString(1, hostName);
          statement.setInt(2, id);
          statement.executeUpdate();
        }
      }
      connection.commit();
      return new Site(id);
    } catch (SQLException e) {
      throw new ClusterException(e);
    }
  }
}
