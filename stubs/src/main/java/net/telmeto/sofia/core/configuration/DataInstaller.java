// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.configuration;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import net.telmeto.sofia.core.database.Database;
import net.telmeto.sofia.core.database.DatabaseDataCreator;
import net.telmeto.sofia.logger.Logger;

/**
 * Installs databases: creates the sofia database when it is missing, then runs each DataCreator
 * class named in the arguments. "--drop" drops a creator's database first; "--test-data" adds its
 * test data.
 */
public final class DataInstaller {

  private static final String[] SOFIA_TABLES = {
    "CREATE TABLE IF NOT EXISTS sofia.sites (`id` INT NOT NULL AUTO_INCREMENT, `name` VARCHAR(255) NOT NULL, "
    + "`basePath` VARCHAR(255) NOT NULL, PRIMARY KEY (`id`))",
    "CREATE TABLE IF NOT EXISTS sofia.siteHostNames (`hostName` VARCHAR(255) NOT NULL, `siteId` INT NOT NULL, "
    + "PRIMARY KEY (`hostName`), FOREIGN KEY (`siteId`) REFERENCES sofia.sites(`id`))",
    "CREATE TABLE IF NOT EXISTS sofia.users (`id` INT NOT NULL AUTO_INCREMENT, `siteId` INT NOT NULL, "
    + "`email` VARCHAR(255) NOT NULL, `password` VARCHAR(255) NOT NULL, PRIMARY KEY (`id`), "
    + "UNIQUE INDEX `iSiteEmail` (`siteId`, `email`), FOREIGN KEY (`siteId`) REFERENCES sofia.sites(`id`))",
    "CREATE TABLE IF NOT EXISTS sofia.profiles (`id` INT NOT NULL AUTO_INCREMENT, `siteId` INT NOT NULL, "
    + "`name` VARCHAR(50) NOT NULL, PRIMARY KEY (`id`), UNIQUE INDEX `iSiteName` (`siteId`, `name`), "
    + "FOREIGN KEY (`siteId`) REFERENCES sofia.sites(`id`))",
    "CREATE TABLE IF NOT EXISTS sofia.userProfiles (`userId` INT NOT NULL, `profileId` INT NOT NULL, "
    + "`level` INT NOT NULL, PRIMARY KEY (`userId`, `profileId`), FOREIGN KEY (`userId`) REFERENCES sofia.users(`id`), "
    + "FOREIGN KEY (`profileId`) REFERENCES sofia.profiles(`id`))",
    "CREATE TABLE IF NOT EXISTS sofia.webUsersData (`id` INT NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`))"
  };

  private DataInstaller() {
  }

  public static void main(String... args) throws Exception {
    boolean drop = false;
    boolean testData = false;
    List<String> classNames = new ArrayList<>();
    for (String arg : args) {
      if (arg.equals("--drop")) {
        drop = true;
      } else if (arg.equals("--test-data")) {
        testData = true;
      } else {
        classNames.add(arg);
      }
    }
    try (Connection connection = Database.getConnection(); Statement statement = connection.createStatement()) {
      statement.executeUpdate("CREATE DATABASE IF NOT EXISTS sofia CHARACTER SET utf8mb4");
      for (String query : SOFIA_TABLES) {
        statement.executeUpdate(query);
      }
    }
    for (String className : classNames) {
      Class<?> creatorClass = Class.forName(className);
      if (!creatorClass.isAnnotationPresent(DatabaseDataCreator.class)) {
        throw new IllegalArgumentException(className + " is not a @DatabaseDataCreator.");
      }
      DataCreator creator = (DataCreator) creatorClass.getDeclaredConstructor().newInstance();
      if (drop && creator.databaseExists()) {
        Logger.info("Drop the database of %s.", className);
        creator.dropDatabase();
      }
      if (!creator.databaseExists()) {
        Logger.info("Create the database of %s.", className);
        creator.createDatabase();
        creator.createDatabaseStructure();
        creator.createDefaultData();
        if (testData) {
          creator.createTestData();
        }
      }
    }
  }
}
