/*
 * Tests RestaurantManager on the test restaurants.json: listing in one language, lookup by id,
 * menus, and a save followed by a reload. The data is loaded once into the shared singleton.
 * Because saveThenLoad rewrites the same file, these tests rely on the save keeping every
 * restaurant unchanged.
 */
package net.telmeto.hayquecomer.restaurants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.telmeto.hayquecomer.TestSite;
import net.telmeto.json.JSON;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.languages.Language;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RestaurantManagerTest {

  private static final Language ENGLISH = new Language("en");
  /**
   * The singleton is shared with every other test class in the same run; load below replaces its
   * data.
   */
  private static final RestaurantManager MANAGER = RestaurantManager.getInstance();
  private static Path dataPath;

  @BeforeAll
  static void load() throws Exception {
    // The data folder is kept so the save test can read back the file the manager writes.
    dataPath = TestSite.writeRestaurants();
    MANAGER.loadData();
  }

  @Test
  void loadGivesMissingIdsAfterTheHighestAndListsInTheLanguage() throws Exception {
    // Entries keep the file's order, 3, 8, 7, not id order; restaurants without a location list it
    // as null, and the list leaves out categories.
    assertEquals("[{\"id\":3,\"name\":\"Luigi\",\"type\":\"Pizzería\",\"location\":\"Puerto\",\"minDeliveryTime\":20,\"maxDeliveryTime\":45},"
            + "{\"id\":8,\"name\":\"Sol\",\"type\":\"Hamburguesería\",\"location\":null,\"minDeliveryTime\":10,\"maxDeliveryTime\":30},"
            + "{\"id\":7,\"name\":\"Wok\",\"type\":\"Chino\",\"location\":null,\"minDeliveryTime\":15,\"maxDeliveryTime\":40}]",
            MANAGER.getWebListTree(new Language("es"), 0).toString());
  }

  @Test
  void restaurantJSONAndMenu() throws Exception {
    // Arguments are language, id and time zone offset; the id is matched exactly.
    Restaurant luigi = MANAGER.get(ENGLISH, 3, 0);
    String menu = "[{\"name\":{\"en\":\"Lunch\",\"es\":\"Comida\"},\"schedule\":[{\"day\":\"MONDAY\",\"from\":\"12:00\",\"to\":\"16:00\"}],"
            + "\"dishGroups\":[{\"name\":{\"en\":\"Pizzas\"},\"dishes\":[{\"id\":1,\"order\":1,\"name\":{\"en\":\"Margherita\"},"
            + "\"description\":{\"en\":\"Tomato\"},\"image\":\"m.jpg\",\"allergens\":null,\"calories\":0,"
            + "\"price\":{\"amount\":9.50,\"currency\":\"EUR\"},\"dishOptionsGroups\":[]}]}]}]";
    assertEquals(menu, luigi.getMenu(ENGLISH, 0));
    assertEquals("{\"id\":3,\"name\":\"Luigi\",\"type\":{\"en\":\"Pizza\",\"es\":\"Pizzería\"},\"location\":{\"en\":\"Harbour\",\"es\":\"Puerto\"},"
            + "\"minDeliveryTime\":20,\"maxDeliveryTime\":45,\"categories\":" + menu + "}", luigi.toJSON());
    // Restaurant 8 has no categories, so its menu is "[]" rather than null.
    assertEquals("[]", MANAGER.get(ENGLISH, 8, 0).getMenu(ENGLISH, 0));
    // An id not present in the file gives null.
    assertNull(MANAGER.get(ENGLISH, 4, 0));
  }

  @Test
  void saveThenLoadKeepsTheRestaurants() throws Exception {
    List<String> saved = new ArrayList<>();
    // The JSON text is taken before saving, so it is compared with what a fresh parse of the saved
    // file gives.
    for (Restaurant restaurant : List.of(MANAGER.get(ENGLISH, 3, 0), MANAGER.get(ENGLISH, 8, 0), MANAGER.get(ENGLISH, 7, 0))) {
      saved.add(restaurant.toJSON());
    }
    MANAGER.saveData();
    // The saved file is the indented form and starts with the first restaurant in list order.
    assertTrue(Files.readString(dataPath.resolve("hayQueComer.com/restaurants.json")).startsWith("[ {\n  \"id\" : 3,"));
    List<String> loaded = new ArrayList<>();
    for (JSONValue jsonRestaurant : JSON.parse(dataPath.resolve("hayQueComer.com/restaurants.json"), "UTF-8").toJSONArray()) {
      // A Restaurant is rebuilt straight from each saved object, without the manager, so only the
      // file round trip is tested.
      loaded.add(new Restaurant(jsonRestaurant.toJSONObject()).toJSON());
    }
    assertEquals(saved, loaded);
  }
}
