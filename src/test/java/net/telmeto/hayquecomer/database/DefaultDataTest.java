/*
 * Database tests for the installer and the managers that read the hayQueComer tables. Before each
 * test both databases are dropped and DataInstaller recreates them from DefaultData, so tests
 * share no rows. Rows are then added with raw SQL and read back through the query helper or
 * through the managers, Main and the web route. The expected texts depend on the row format of
 * that helper.
 */
package net.telmeto.hayquecomer.database;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HexFormat;
import java.util.List;

import net.telmeto.hayquecomer.Main;
import net.telmeto.hayquecomer.TestSite;
import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.hayquecomer.restaurants.RestaurantTypeManager;
import net.telmeto.sofia.core.configuration.DataInstaller;
import net.telmeto.sofia.core.database.Database;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.list.Filters;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Needs the MariaDB server of the settings; each test starts from databases that the installer made
 * anew.
 */
class DefaultDataTest {

  /**
   * The installer is given the data class by its full name, not as a class object.
   */
  private static final String CREATOR = DefaultData.class.getName();
  /**
   * A single number summing the rows of the five sofia tables; it detects added or removed rows,
   * but not which table changed.
   */
  private static final String SOFIA_ROWS = "SELECT (SELECT COUNT(*) FROM sofia.sites) + (SELECT COUNT(*) FROM sofia.siteHostNames)"
          + " + (SELECT COUNT(*) FROM sofia.users) + (SELECT COUNT(*) FROM sofia.profiles) + (SELECT COUNT(*) FROM sofia.userProfiles)";

  @BeforeEach
  void install() throws Exception {
    // The hayQueComer database is dropped before sofia, and the installer then recreates both.
    Database.drop("hayQueComer");
    Database.drop("sofia");
    DataInstaller.main(CREATOR);
  }

  private static void execute(String... queries) throws SQLException {
    // All queries run in order on one statement, and the connection is closed even when one of
    // them fails; earlier updates are not rolled back.
    try (Connection connection = Database.getConnection(); Statement statement = connection.createStatement()) {
      for (String query : queries) {
        statement.executeUpdate(query);
      }
    }
  }

  private static String query(String query) throws SQLException {
    try (Connection connection = Database.getConnection(); Statement statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(query)) {
      StringBuilder rows = new StringBuilder();
      while (resultSet.next()) {
        for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
          // Columns are joined with commas and every row ends with a semicolon, so two rows of one
          // column read "a;b;" and an empty result reads "".
          rows.append(i == 1 ? "" : ",").append(resultSet.getString(i));
        }
        rows.append(";");
      }
      return rows.toString();
    }
  }

  private static void insertTypes() throws SQLException {
    // Two types, each with an English and a Spanish word: four name rows, which the later count
    // checks.
    execute("INSERT INTO hayQueComer.restaurantTypes (id) VALUES (1), (2)",
            "INSERT INTO hayQueComer.restaurantTypeNames (id, language, word) VALUES "
            + "(1, 'en', 'Pizza'), (1, 'es', 'Pizzería'), (2, 'en', 'Burger'), (2, 'es', 'Hamburguesería')");
  }

  @Test
  void installCreatesTheDatabasesAndRegistersTheSite() throws Exception {
    // Table names come in alphabetical order, which is why restaurantTypeNames comes before
    // restaurantTypes.
    assertEquals("categories;orders;restaurants;restaurantTypeNames;restaurantTypes;",
            query("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'hayQueComer' ORDER BY TABLE_NAME"));
    assertEquals("1,Menú electrónico,menu-site.example;", query("SELECT * FROM sofia.sites"));
    assertEquals("city-menu.example,1;menu-site.example,1;", query("SELECT hostName, siteId FROM sofia.siteHostNames ORDER BY hostName"));
    // The join matches the profile on both id and site, so a profile of another site with the same
    // id would not be counted.
    assertEquals("admin@menu-site.example,administrator;", query("SELECT u.email, p.name FROM sofia.users u "
            + "JOIN sofia.userProfiles up ON up.userId = u.id JOIN sofia.profiles p ON p.id = up.profileId AND p.siteId = u.siteId"));
  }

  @Test
  void adminPasswordComesFromTheSetting() throws Exception {
    // This runs after the BeforeEach install, so the databases are dropped again and the install
    // below is the only one that sees the password property.
    Database.drop("hayQueComer");
    Database.drop("sofia");
    System.setProperty("hayQueComer.admin.password", "s3cret");
    try {
      DataInstaller.main(CREATOR);
    } finally {
      // Cleared in finally, so a failed install does not leave the password set for later tests.
      System.clearProperty("hayQueComer.admin.password");
    }
    // The stored value is two hex fields split at a colon, with the row's trailing semicolon
    // removed first.
    String[] stored = query("SELECT password FROM sofia.users").replace(";", "").split(":");
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    // The first field is the salt bytes and the second is SHA-256 over the salt followed by the
    // UTF-8 password, so the digest is fed the salt first and then the password.
    digest.update(HexFormat.of().parseHex(stored[0]));
    assertEquals(stored[1], HexFormat.of().formatHex(digest.digest("s3cret".getBytes(StandardCharsets.UTF_8))));
  }

  @Test
  void secondInstallAddsNothingAndDropEmptiesHayQueComer() throws Exception {
    insertTypes();
    DataInstaller.main(CREATOR);
    // The sum is unchanged after a second install, so the installer added no sofia rows; the four
    // type names inserted by the test also survive.
    assertEquals("6;", query(SOFIA_ROWS));
    assertEquals("4;", query("SELECT COUNT(*) FROM hayQueComer.restaurantTypeNames"));

    // With --drop the installer empties the hayQueComer tables but leaves the sofia rows, as the
    // two counts show.
    DataInstaller.main("--drop", CREATOR);
    assertEquals("6;", query(SOFIA_ROWS));
    assertEquals("0;", query("SELECT COUNT(*) FROM hayQueComer.restaurantTypeNames"));
  }

  @Test
  void typesInTheAskedLanguageOnly() throws Exception {
    insertTypes();
    // Asking in Spanish gives only the es word of each type, in id order; the second argument is
    // passed as null.
    assertEquals("[{\"es\":\"Pizzería\"},{\"es\":\"Hamburguesería\"}]",
            RestaurantTypeManager.getInstance().list(new Language("es"), null).toJSONTree().toString());

    PrintStream standardOut = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The captured stream is a UTF-8 PrintStream with autoflush, and the original output is
    // restored in finally even when Main throws.
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    try {
      Main.main();
    } finally {
      System.setOut(standardOut);
    }
    // Main's whole output is three asterisks followed by the English list, with no newline after
    // it.
    assertEquals("***[{\"en\":\"Pizza\"},{\"en\":\"Burger\"}]", printed.toString(StandardCharsets.UTF_8));

    TestSite.start();
    try {
      // The route picks the language from Accept-Language and gives the same text as the direct
      // manager call.
      assertEquals("[{\"es\":\"Pizzería\"},{\"es\":\"Hamburguesería\"}]", TestSite.send("GET", "/restaurantTypes", "es").body());
    } finally {
      TestSite.stop();
    }
  }

  @Test
  void totalCountsTheRestaurantRowsThatMatchTheValidFilters() throws Exception {
    execute("INSERT INTO hayQueComer.restaurants (name) VALUES ('Luigi'), ('Sol'), ('Wok')");
    // With no filters, all three inserted rows are counted.
    assertEquals(3, RestaurantManager.getInstance().getTotal(null, null, null, null, null));
    Filters filters = new Filters();
    filters.put("name", "Sol");
    assertEquals(1, RestaurantManager.getInstance().getTotal(filters, null, null, null, null));
    // An unknown filter key leaves the count at 1, so such filters are skipped rather than
    // rejected.
    filters.put("unknown", "x");
    assertEquals(1, RestaurantManager.getInstance().getTotal(filters, null, null, null, null));
  }
}
