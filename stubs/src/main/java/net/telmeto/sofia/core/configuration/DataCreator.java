// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import net.telmeto.sofia.core.database.Database;

/**
 * Creates one application database; DataInstaller calls the steps in order.
 */
public abstract class DataCreator {

  public abstract void dropDatabase() throws DataCreationException;

  public abstract boolean databaseExists() throws DataCreationException;

  public abstract void createDatabase() throws DataCreationException;

  public abstract void createDatabaseStructure() throws DataCreationException;

  public abstract void createDefaultData() throws DataCreationException;

  public abstract void createTestData() throws DataCreationException;

  protected boolean databaseExists(String name) throws DataCreationException {
    try (Connection connection = Database.getConnection();
            PreparedStatement statement = connection.prepareStatement("SELECT 1 FROM information_schema.SCHEMATA WHERE SCHEMA_NAME = ?")) {
      statement.setString(1, name);
      try (ResultSet resultSet = statement.executeQuery()) {
        return resultSet.next();
      }
    } catch (SQLException e) {
      throw new DataCreationException(e);
    }
  }

  protected void createDatabase(String name) throws DataCreationException {
    try (Connection connection = Database.getConnection(); Statement statement = connection.createStatement()) {
      statement.executeUpdate("CREATE DATABASE `" + name + "` CHARACTER SET utf8mb4");
    } catch (SQLException e) {
      throw new DataCreationException(e);
    }
  }
}
