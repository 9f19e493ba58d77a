// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.users.profiles;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import net.telmeto.sofia.core.sites.Site;

/**
 * Profiles of a site, kept in the sofia database.
 */
public class ProfileManager {

  private static final ProfileManager INSTANCE = new ProfileManager();

  public static ProfileManager getInstance() {
    return INSTANCE;
  }

  private ProfileManager() {
  }

  public void create(Connection connection, String name, Site site) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement("INSERT INTO sofia.profiles (siteId, name) VALUES (?, ?)")) {
      statement.setInt(1, site.getId());
      statement.setString(2, name);
      statement.executeUpdate();
    }
  }
}
