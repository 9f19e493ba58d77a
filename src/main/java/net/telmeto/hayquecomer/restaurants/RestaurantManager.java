/*
 * Keeps the in-memory restaurant list as a singleton. It fills the list from restaurants.json
 * under the system data path and writes it back to the same file. It also offers field validators
 * and lookups by id or as a web list tree. loadData must run before get or getWebListTree can
 * return anything from the file, and ids are handed out from the highest id it saw.
 */
package net.telmeto.hayquecomer.restaurants;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.telmeto.json.JSON;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.configuration.Configuration;
import net.telmeto.sofia.core.database.QueryHelper;
import net.telmeto.sofia.core.database.ValidSortColumns;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.list.Filters;
import net.telmeto.sofia.core.list.Limit;
import net.telmeto.sofia.core.list.Offset;
import net.telmeto.sofia.core.list.Sort;
import net.telmeto.sofia.core.users.User;
import net.telmeto.sofia.core.validation.EmptyValueException;
import net.telmeto.sofia.core.validation.InvalidCharacterException;
import net.telmeto.sofia.core.validation.MaxSizeValueException;

public class RestaurantManager {

  /**
   * Eagerly created, so every caller of getInstance shares one list and one pair of id counters.
   */
  private static final RestaurantManager INSTANCE = new RestaurantManager();

  public static RestaurantManager getInstance() {
    return INSTANCE;
  }

  /**
   * Only "id" and "name" are accepted as sort columns by getTotal's query helper.
   */
  private final ValidSortColumns validSortColumns = new ValidSortColumns(new String[]{"id", "name"});
  /**
   * Drives getNextId only; it starts at 1 and moves independently of lastId.
   */
  private int idCounter = 1;
  private final Restaurants list = new Restaurants();
  /**
   * The highest id seen while loading. nextId pre-increments it, so after loading ids 3 and 7 the
   * first id assigned is 8.
   */
  private int lastId = 0;

  private RestaurantManager() {
  }

  public int getTotal(Filters filters, Sort sort, Offset offset, Limit limit, User owner) throws ClusterException {
    // Counts rows in hayQueComer.restaurants through QueryHelper, passing the filters, sort,
    // paging and owner straight through.
    return QueryHelper.getTotal("hayQueComer", "restaurants", 200, "name", validSortColumns, filters, sort, offset, limit, owner);
  }

  public void validateName(String name) throws EmptyValueException, InvalidCharacterException {
    // Checks run in order, blank first then '|'. A name such as "a|b" throws
    // InvalidCharacterException; there is no length limit.
    if (name.isBlank()) {
      throw new EmptyValueException();
    }
    if (name.contains("|")) {
      throw new InvalidCharacterException('|');
    }
  }

  public void validateType(String name) throws InvalidCharacterException, EmptyValueException, MaxSizeValueException {
    // Order is blank, then length over 80, then '|'. An 81-character string containing '|' reports
    // the size error.
    if (name.isBlank()) {
      throw new EmptyValueException();
    }
    if (name.length() > RestaurantType.MAX_LENGTH) {
      throw new MaxSizeValueException(name.length());
    }
    if (name.contains("|")) {
      throw new InvalidCharacterException('|');
    }
  }

  public void validateLocation(String location) throws EmptyValueException, MaxSizeValueException, InvalidCharacterException {
    // No blank check, so an empty location passes; 21 characters fails.
    if (location.length() > RestaurantLocation.MAX_LENGTH) {
      throw new MaxSizeValueException(location.length());
    }
    if (location.contains("|")) {
      throw new InvalidCharacterException('|');
    }
  }

  public void validateMinDeliveryTime(String minDeliveryTime) throws MaxSizeValueException, InvalidValueException {
    // Blank means the field is left empty and is accepted. Otherwise "12a" passes the 3-character
    // limit but fails parsing, and "-5" passes both.
    if (minDeliveryTime.isBlank()) {
      return;
    }
    if (minDeliveryTime.length() > RestaurantDeliveryTime.MAX_LENGTH) {
      throw new MaxSizeValueException(minDeliveryTime.length());
    }
    try {
      Integer.parseInt(minDeliveryTime);
    } catch (NumberFormatException nfe) {
      throw new InvalidValueException("The value " + minDeliveryTime + " is not a integer.");
    }
  }

  public void validateMaxDeliveryTime(String maxDeliveryTime) throws MaxSizeValueException, InvalidValueException {
    // Same rules as the minimum: blank accepted, over 3 characters rejected, non-integer rejected.
    if (maxDeliveryTime.isBlank()) {
      return;
    }
    if (maxDeliveryTime.length() > RestaurantDeliveryTime.MAX_LENGTH) {
      throw new MaxSizeValueException(maxDeliveryTime.length());
    }
    try {
      Integer.parseInt(maxDeliveryTime);
    } catch (NumberFormatException nfe) {
      throw new InvalidValueException("The value " + maxDeliveryTime + " is not a integer.");
    }
  }

  public void loadData() throws JSONParseException, IOException, ClusterException, PropertyNotExistException {
    // Reads hayQueComer.com/restaurants.json in the configured default charset; its top level must
    // be an array of restaurant objects.
    JSONArray restaurantData = JSON.parse(Configuration.getInstance().getSystemDataPath().resolve("hayQueComer.com").resolve("restaurants.json"), Configuration.getDefaultCharset().toString()).toJSONArray();
    for (JSONValue jsonRestaurant : restaurantData) {
      JSONObject jsonRestaurantObject = jsonRestaurant.toJSONObject();
      Restaurant restaurant = new Restaurant(jsonRestaurantObject);
      // Tracking the maximum before assigning any ids keeps new ids above every id already in the
      // file.
      if (restaurant.getId() > lastId) {
        lastId = restaurant.getId();
      }
      list.add(restaurant);
    }
    // Runs only after the whole array is read, so lastId already holds the file's maximum.
    setIds();
  }

  // Gives every restaurant loaded without an id the next free one.
  private void setIds() {
    list.forEach(restaurant -> {
      if (restaurant.getId() == 0) {
        restaurant.setId(nextId());
      }
    });
  }

  private int nextId() {
    return ++lastId;
  }

  /**
   * Replaces the whole restaurants.json that loadData reads with the formatted list, in the charset
   * that loadData reads.
   */
  public void saveData() throws IOException {
    String data = list.toFormatedString();
    Path file = Configuration.getInstance().getSystemDataPath().resolve("hayQueComer.com").resolve("restaurants.json");
    byte[] bytes = data.getBytes(Configuration.getDefaultCharset());
    Files.write(file, bytes);
  }

  void update(Language language, int timeZoneOffset, Integer id, String field, Object value) throws InvalidValueException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * Only the id reaches the lookup; the result is whatever Restaurants.get returns for that id.
   */
  public Restaurant get(Language language, int id, int timeZoneOffset) throws ClusterException {
    return list.get(id);
  }

  int getNextId() {
    // Post-increment: the first call returns 1, the next 2.
    return idCounter++;
  }

  public JSONArray getWebListTree(Language language, int timeZoneOffset) {
    return list.toWebListTree(language, timeZoneOffset);
  }
}
