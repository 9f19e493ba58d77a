/*
 * Parses one restaurant from the objects in restaurants.json and renders it in two forms.
 * toJSONTree keeps every language and the categories, for saving and for the single-restaurant
 * view. toWebListTree picks the user's language and leaves the categories out. The id is the only
 * mutable field, so RestaurantManager can number restaurants after construction.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.hayquecomer.food.Categories;
import net.telmeto.hayquecomer.restaurants.locations.Location;
import net.telmeto.hayquecomer.restaurants.locations.LocationFactory;
import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.languages.Language;

/**
 * A restaurant as restaurants.json holds it; toJSON writes it back in the same shape.
 */
public class Restaurant {

  /**
   * Not final, because setId may replace the 0 given to a restaurant without an id.
   */
  private int id;
  private final String name;
  private final RestaurantType type;
  private final Location location;
  private final Integer minDeliveryTime;
  private final Integer maxDeliveryTime;
  private final Categories categories;

  /**
   * A missing id is 0, for RestaurantManager to give it one. "location" must be present, as a word
   * or null; "categories" may be missing or null.
   */
  public Restaurant(JSONObject jsonRestaurant) throws JSONParseException, ClusterException, PropertyNotExistException {
    Integer jsonId = jsonRestaurant.getNullInteger("id");
    // Only a missing or null id becomes 0; an explicit 0 in the file looks the same afterwards.
    id = jsonId == null ? 0 : jsonId;
    name = jsonRestaurant.getString("name");
    type = new RestaurantType(jsonRestaurant.getObject("type"));
    // getValue needs the key to exist; the stored Location may be null, as the tests show for
    // restaurants listed with location null.
    location = LocationFactory.get(jsonRestaurant.getValue("location"));
    // Delivery times stay Integer so a missing value is written back as null rather than 0.
    minDeliveryTime = jsonRestaurant.getNullInteger("minDeliveryTime");
    maxDeliveryTime = jsonRestaurant.getNullInteger("maxDeliveryTime");
    JSONArray jsonCategories = jsonRestaurant.getNullJSONArray("categories");
    // A null here is kept, not turned into an empty set, so getMenu and toJSONTree can tell no
    // categories apart from empty ones.
    categories = jsonCategories == null ? null : CategoriesFactory.get(jsonCategories);
  }

  public int getId() {
    return id;
  }

  /**
   * Package-private, so only code in this package, such as RestaurantManager, can renumber a
   * restaurant.
   */
  void setId(int id) {
    this.id = id;
  }

  public String toJSON() {
    return toJSONTree().toString();
  }

  JSONObject toJSONTree() {
    JSONObject jsonRestaurant = new JSONObject();
    // Keys are written in the file's order; RestaurantManagerTest relies on this when it compares
    // toJSON text before a save and after a reload.
    jsonRestaurant.add(new JSONPair("id", id));
    jsonRestaurant.add(new JSONPair("name", name));
    jsonRestaurant.add(new JSONPair("type", type.toJSONTree()));
    // The location is passed as the object itself and JSONPair turns it into a tree; a null
    // location is written as JSON null.
    jsonRestaurant.add(new JSONPair("location", location));
    jsonRestaurant.add(new JSONPair("minDeliveryTime", minDeliveryTime));
    jsonRestaurant.add(new JSONPair("maxDeliveryTime", maxDeliveryTime));
    jsonRestaurant.add(new JSONPair("categories", categories == null ? null : categories.toJSONTree()));
    return jsonRestaurant;
  }

  /**
   * The categories with their dishes, in every language; "[]" when the restaurant has none.
   */
  public String getMenu(Language language, int timeZoneOffset) {
    // The menu text equals the categories value inside toJSON, as RestaurantManagerTest checks; a
    // restaurant whose file entry has no categories gives "[]".
    return categories == null ? "[]" : categories.toJSON();
  }

  /**
   * The entry of the restaurant list, with the words in the user's language.
   */
  JSONObject toWebListTree(Language language, int timeZoneOffset) {
    JSONObject jsonRestaurant = new JSONObject();
    jsonRestaurant.add(new JSONPair("id", id));
    jsonRestaurant.add(new JSONPair("name", name));
    // Unlike toJSONTree, type and location become single words; with Accept-Language es-ES the
    // test list shows "Pizzería" and "Puerto" instead of language objects.
    jsonRestaurant.add(new JSONPair("type", type.toWebListTree(language)));
    jsonRestaurant.add(new JSONPair("location", location == null ? null : location.toWebListTree(language)));
    jsonRestaurant.add(new JSONPair("minDeliveryTime", minDeliveryTime));
    jsonRestaurant.add(new JSONPair("maxDeliveryTime", maxDeliveryTime));
    return jsonRestaurant;
  }
}
