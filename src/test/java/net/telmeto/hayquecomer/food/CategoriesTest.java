/*
 * Parses a two-category menu from a temporary file and checks that getSchedule finds each
 * category's schedule by position. Neither category has dishGroups, so it also shows that this key
 * may be missing.
 */
package net.telmeto.hayquecomer.food;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import net.telmeto.json.JSON;
import org.junit.jupiter.api.Test;

class CategoriesTest {

  @Test
  void scheduleOfEachCategoryByItsPosition() throws Exception {
    Path file = Files.createTempFile("categories", ".json");
    Files.writeString(file, "[{\"name\": {\"en\": \"Lunch\"}, \"schedule\": [{\"day\": \"MONDAY\", \"from\": \"12:00\", \"to\": \"16:00\"}]},"
            + " {\"name\": {\"en\": \"Dinner\"}, \"schedule\": [{\"day\": \"FRIDAY\", \"from\": \"20:00\", \"to\": \"23:00\"}]}]");
    // The file is read as UTF-8 and its top-level value must be an array.
    Categories categories = new Categories(JSON.parse(file, "UTF-8").toJSONArray());

    // Positions start at 1: position 1 gives the first category's schedule, rendered in the same
    // key order as the input.
    assertEquals("[{\"day\":\"MONDAY\",\"from\":\"12:00\",\"to\":\"16:00\"}]", categories.getSchedule(1).toJSONTree().toString());
    assertEquals("[{\"day\":\"FRIDAY\",\"from\":\"20:00\",\"to\":\"23:00\"}]", categories.getSchedule(2).toJSONTree().toString());
    // A position past the last category gives null rather than an exception.
    assertNull(categories.getSchedule(3));
  }
}
