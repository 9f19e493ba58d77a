/*
 * Sets up the hayQueComer database through the DataCreator callbacks: drop, existence check,
 * creation, table structure, default data and test data. Each callback wraps checked failures in
 * DataCreationException. The table structure comes from the CREATION_QUERY constants of the table
 * classes, which run in a fixed order on one statement. The default data registers the site, an
 * admin user and an administrator profile in the sofia database, but only when the site's host
 * name is not yet known. The test data step logs a message and adds no rows.
 */
package net.telmeto.hayquecomer.database;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import net.telmeto.hayquecomer.food.CategoriesTable;
import net.telmeto.hayquecomer.food.orders.OrdersTable;
import net.telmeto.hayquecomer.restaurants.RestaurantTypeNamesTable;
import net.telmeto.hayquecomer.restaurants.RestaurantTypesTable;
import net.telmeto.hayquecomer.restaurants.RestaurantsTypeTable;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.configuration.DataCreationException;
import net.telmeto.sofia.core.configuration.DataCreator;
import net.telmeto.sofia.core.configuration.RuntimeConfigurationException;
import net.telmeto.sofia.core.database.Database;
import net.telmeto.sofia.core.database.DatabaseDataCreator;
import net.telmeto.sofia.core.exceptions.SofiaRuntimeException;
import net.telmeto.sofia.core.languages.InvalidTwoLettersCodeException;
import net.telmeto.sofia.core.passwords.Password;
import net.telmeto.sofia.core.sites.Site;
import net.telmeto.sofia.core.sites.SiteManager;
import net.telmeto.sofia.core.users.User;
import net.telmeto.sofia.core.users.UserManager;
import net.telmeto.sofia.core.users.profiles.Profile;
import net.telmeto.sofia.core.users.profiles.ProfileManager;
import net.telmeto.sofia.emails.EMailAddressNotExistException;
import net.telmeto.sofia.logger.Logger;

@DatabaseDataCreator
public class DefaultData extends DataCreator {

  /**
   * Every database callback in this class uses this name, and CategoriesTable repeats the same
   * value in its own constant.
   */
  private static final String DATABASE_NAME = "hayQueComer";
  private static final String DOMAIN_NAME = "menu-site.example";
  /**
   * A relative path built from the domain name, passed as the base path when the site is created.
   */
  private static final Path BASE_PATH = Paths.get(DOMAIN_NAME);

  public DefaultData() {
  }

  @Override
  public void dropDatabase() throws DataCreationException {
    try {
      // The SQLException is wrapped so callers only deal with DataCreationException.
      Database.drop(DATABASE_NAME);
    } catch (SQLException e) {
      throw new DataCreationException(e);
    }
  }

  @Override
  public boolean databaseExists() throws DataCreationException {
    return super.databaseExists(DATABASE_NAME);
  }

  @Override
  public void createDatabase() throws DataCreationException {
    super.createDatabase(DATABASE_NAME);
  }

  /**
   * The type names refer to the types, so the types table comes first.
   */
  @Override
  public void createDatabaseStructure() throws DataCreationException {
    // Try-with-resources closes the statement and then the connection, even when one of the
    // queries throws.
    try (Connection connection = Database.getConnection(); Statement statement = connection.createStatement()) {
      // Selecting the catalog makes the unqualified table names in the queries resolve inside
      // hayQueComer.
      connection.setCatalog(DATABASE_NAME);
      for (String query : new String[] {RestaurantTypesTable.CREATION_QUERY, RestaurantTypeNamesTable.CREATION_QUERY,
        RestaurantsTypeTable.CREATION_QUERY, CategoriesTable.CREATION_QUERY, OrdersTable.CREATION_QUERY}) {
        // The first query that throws stops the loop, and tables created before it stay in place;
        // the queries are plain CREATE TABLE, so they expect the tables not to exist yet.
        statement.executeUpdate(query);
      }
    } catch (SQLException e) {
      throw new DataCreationException(e);
    }
  }

  @Override
  public void createDefaultData() throws DataCreationException {
    try {
      // InvalidTwoLettersCodeException is the only checked exception that escapes this helper; its
      // other failures are rethrown as unchecked exceptions.
      createSiteInSofiaDatabase();
    } catch (InvalidTwoLettersCodeException e) {
      throw new DataCreationException(e);
    }
  }

  @Override
  public void createTestData() throws DataCreationException {
    try {
      // createRestaurants only logs, so this step currently writes nothing.
      createRestaurants();
    } catch (ClusterException | InvalidTwoLettersCodeException e) {
      throw new DataCreationException(e);
    }
  }

  /**
   * The site, its admin user and its profile are created only when no site matches the host name,
   * so running this twice adds nothing. The admin password is the setting hayQueComer.admin.password.
   */
  private void createSiteInSofiaDatabase() throws InvalidTwoLettersCodeException {
    Logger.info("Create site %s in sofia database.", DOMAIN_NAME);
    try {
      // The host name looked up here is the same value as DOMAIN_NAME.
      Site site = SiteManager.getInstance().getByHostame("menu-site.example");
      if (site == null) {
        // The site gets two host names, and the first one is the one the lookup above checks,
        // which keeps later runs from creating the site again.
        site = SiteManager.getInstance().create("Menú electrónico", BASE_PATH, new String[] {"menu-site.example", "city-menu.example"});
        // One connection is shared by the user, profile and membership calls and is closed when
        // the block ends.
        try (Connection connection = Database.getConnection()) {
          // When the system property is not set, the password falls back to the literal default
          // given in the call.
          User user = UserManager.getInstance().set(connection, site, "admin@menu-site.example", Password.createFromPlain(System.getProperty("hayQueComer.admin.password", "CHANGE_ME")));

          // The profile is created before the user is added to Profile.ADMINISTRATOR on the next
          // line.
          ProfileManager.getInstance().create(connection, "administrator", site);
          UserManager.getInstance().add(connection, user, Profile.ADMINISTRATOR, 1);
        } catch (EMailAddressNotExistException | SQLException e) {
          // E-mail and SQL failures become the unchecked SofiaRuntimeException, which the outer
          // catch does not intercept.
          throw new SofiaRuntimeException(e);
        }
      }
    } catch (ClusterException | IOException e) {
      // Cluster and I/O failures from the site lookup or creation are rethrown as a configuration
      // error.
      throw new RuntimeConfigurationException("Error in system configuration listener.", e);
    }
  }

  /**
   * The body only logs, so neither declared exception is thrown from here.
   */
  private void createRestaurants() throws InvalidTwoLettersCodeException, ClusterException {
    Logger.info("Create restaurant data for %s.", DOMAIN_NAME);
  }
}
