/*
 * End-to-end tests over HTTP for every route in WebMain. The site is set up once for the class:
 * the test data file is written, restaurants are loaded, then the server starts on a free port.
 * The tests check status codes, the language chosen from Accept-Language, and the first keys of
 * the validator answers.
 */
package net.telmeto.hayquecomer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import net.telmeto.hayquecomer.restaurants.RestaurantManager;
import net.telmeto.hayquecomer.restaurants.validators.RestaurantLatitudeValidator;
import net.telmeto.sofia.core.validation.EmptyValueException;
import net.telmeto.sofia.core.validation.MaxSizeValueException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WebMainTest {

  @BeforeAll
  static void startSite() throws Exception {
    // This order matters: loadData reads the folder that writeRestaurants names, and the server
    // must not answer before the data is loaded.
    TestSite.writeRestaurants();
    RestaurantManager.getInstance().loadData();
    TestSite.start();
  }

  @AfterAll
  static void stopSite() throws Exception {
    TestSite.stop();
  }

  private static String get(String path, String language) throws Exception {
    // A failed status reports the path as the assertion message, so the failing route is named.
    HttpResponse<String> response = TestSite.send("GET", path, language);
    assertEquals(200, response.statusCode(), path);
    return response.body();
  }

  private static void assertStatus(int status, String method, String path) throws Exception {
    assertEquals(status, TestSite.send(method, path, null).statusCode(), path);
  }

  @Test
  void restaurantListInTheUsersLanguage() throws Exception {
    // A Spanish Accept-Language gives Spanish words, and no header gives English, with the same id
    // and name.
    assertTrue(get("/restaurants?timeZoneOffset=60", "es-ES,es;q=0.9").startsWith("[{\"id\":3,\"name\":\"Luigi\",\"type\":\"Pizzería\",\"location\":\"Puerto\""));
    assertTrue(get("/restaurants?timeZoneOffset=60", null).startsWith("[{\"id\":3,\"name\":\"Luigi\",\"type\":\"Pizza\",\"location\":\"Harbour\""));
  }

  @Test
  void restaurantDataMenuAndOrders() throws Exception {
    // The single-restaurant route returns all languages whatever the header is: type comes back as
    // an object keyed by language.
    assertTrue(get("/restaurants/8?timeZoneOffset=0", null).startsWith("{\"id\":8,\"name\":\"Sol\",\"type\":{\"en\":\"Burger\""));
    // The menu also ignores the "es" header and keeps both language entries of each category name.
    assertTrue(get("/restaurants/3/menu?timeZoneOffset=0", "es").startsWith("[{\"name\":{\"en\":\"Lunch\",\"es\":\"Comida\"}"));
    assertEquals("[]", get("/restaurants/3/orders", null));
    // POST to the orders route answers with the same empty list body as GET.
    assertEquals("[]", TestSite.send("POST", "/restaurants/3/orders", null).body());
  }

  @Test
  void badIdOrOffsetAnswers400() throws Exception {
    assertStatus(400, "GET", "/restaurants?timeZoneOffset=x");
    // A missing timeZoneOffset is refused like a non-numeric one, on the list, data and menu
    // routes; the orders routes only check the restaurant id.
    assertStatus(400, "GET", "/restaurants");
    assertStatus(400, "GET", "/restaurants/x?timeZoneOffset=0");
    assertStatus(400, "GET", "/restaurants/3");
    assertStatus(400, "GET", "/restaurants/x/menu?timeZoneOffset=0");
    assertStatus(400, "GET", "/restaurants/3/menu");
    assertStatus(400, "GET", "/restaurants/x/orders");
    assertStatus(400, "POST", "/restaurants/x/orders");
  }

  private static void assertValidation(String status, String key, String path) throws Exception {
    String body = get("/validators/restaurant/" + path, null);
    // Only the start of the answer is compared: status first, then type VALIDATION, then the
    // message key, in this key order.
    assertTrue(body.startsWith("{\"status\":\"" + status + "\",\"type\":\"VALIDATION\",\"key\":\"" + key + "\""), body);
  }

  @Test
  void validatorsAcceptAndRefuse() throws Exception {
    assertValidation("OK", "hayQueComer.restaurant.name.ok", "name/Luigi");
    assertValidation("ERROR", "sofia.validation.empty", "name/");
    // The percent-encoded vertical bar is decoded before validation and is refused as an invalid
    // character.
    assertValidation("ERROR", "sofia.validation.invalidCharacter", "name/a%7Cb");
    assertValidation("OK", "hayQueComer.restaurant.type.ok", "type/Pizza");
    // 81 characters is past the type limit; location already fails at 21, and maxDeliveryTime
    // fails on four digits.
    assertValidation("ERROR", "sofia.validation.maxSize", "type/" + "x".repeat(81));
    assertValidation("OK", "hayQueComer.restaurant.location.ok", "location/Harbour");
    assertValidation("ERROR", "sofia.validation.maxSize", "location/" + "x".repeat(21));
    assertValidation("OK", "hayQueComer.restaurant.minDeliveryTime.ok", "minDeliveryTime/20");
    // Non-numeric text fails with the field's own notValid key, not a generic sofia key.
    assertValidation("ERROR", "hayQueComer.restaurant.minDeliveryTime.notValid", "minDeliveryTime/abc");
    assertValidation("OK", "hayQueComer.restaurant.maxDeliveryTime.ok", "maxDeliveryTime/45");
    assertValidation("ERROR", "sofia.validation.maxSize", "maxDeliveryTime/1234");
  }

  @Test
  void latitudeValidatorChecksAsTheTypeValidator() throws Exception {
    // No exception means the value is accepted; a single space counts as empty, and 81 characters
    // is past the limit, as with type.
    RestaurantLatitudeValidator.validate("40.4");
    assertThrows(EmptyValueException.class, () -> RestaurantLatitudeValidator.validate(" "));
    assertThrows(MaxSizeValueException.class, () -> RestaurantLatitudeValidator.validate("1".repeat(81)));
  }
}
