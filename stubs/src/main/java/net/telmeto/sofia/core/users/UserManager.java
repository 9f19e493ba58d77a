// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.users;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import net.telmeto.sofia.core.passwords.Password;
import net.telmeto.sofia.core.sites.Site;
import net.telmeto.sofia.emails.EMailAddressNotExistException;

/**
 * Users of a site and their profiles, kept in the sofia database.
 */
public class UserManager {

  private static final UserManager INSTANCE = new UserManager();

  public static UserManager getInstance() {
    return INSTANCE;
  }

  private UserManager() {
  }

  /**
   * Registers a user of the site; the address needs a name, an '@' and a domain with a dot.
   */
  public User set(Connection connection, Site site, String email, Password password) throws EMailAddressNotExistException, SQLException {
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      throw new EMailAddressNotExistException(email);
    }
    try (PreparedStatement statement = connection.prepareStatement("INSERT INTO sofia.users (siteId, email, password) VALUES (?, ?, ?)",
            Statement.RETURN_GENERATED_KEYS)) {
      statement.setInt(1, site.getId());
      statement.setString(2, email);
      statement.setString(3, password.getStoredValue());
      statement.executeUpdate();
      try (ResultSet keys = statement.getGeneratedKeys()) {
        keys.next();
        return new User(keys.getInt(1));
      }
    }
  }

  /**
   * Gives the user the profile of that name in the user's site, at the given level.
   */
  public void add(Connection connection, User user, String profileName, int level) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement("INSERT INTO sofia.userProfiles (userId, profileId, level) "
            + "SELECT u.id, p.id, ? FROM sofia.users u JOIN sofia.profiles p ON p.siteId = u.siteId WHERE u.id = ? AND p.name = ?")) {
      statement.setInt(1, level);
      statement.setInt(2, user.getId());
      statement.setString(3, profileName);
      if (statement.executeUpdate() == 0) {
        throw new SQLException("The site of user " + user.getId() + " has no profile " + profileName + ".");
      }
    }
  }
}
