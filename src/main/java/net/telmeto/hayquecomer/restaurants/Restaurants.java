/*
 * An ordered list of restaurants that RestaurantManager fills and queries. Lookup by id is a
 * linear scan. Both renderings walk the list in insertion order, so the web list and the saved
 * file keep the order in which restaurants were added.
 */
package net.telmeto.hayquecomer.restaurants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.telmeto.json.values.JSONArray;
import net.telmeto.sofia.core.languages.Language;

/**
 * Restaurants in the order they were added.
 */
public class Restaurants implements Iterable<Restaurant> {

  private final List<Restaurant> list = new ArrayList<>();

  /**
   * No duplicate check is made; two restaurants with the same id may both be kept.
   */
  void add(Restaurant restaurant) {
    list.add(restaurant);
  }

  /**
   * Returns null when no restaurant has this id.
   */
  Restaurant get(int id) {
    // The first match in insertion order wins, so with duplicate ids the later restaurant is never
    // returned.
    for (Restaurant restaurant : list) {
      if (restaurant.getId() == id) {
        return restaurant;
      }
    }
    return null;
  }

  @Override
  public Iterator<Restaurant> iterator() {
    // The live list iterator is returned, so removing through it changes this collection.
    return list.iterator();
  }

  JSONArray toWebListTree(Language language, int timeZoneOffset) {
    JSONArray jsonList = new JSONArray();
    // The offset is only passed on to each restaurant, in list order.
    list.forEach(restaurant -> jsonList.add(restaurant.toWebListTree(language, timeZoneOffset)));
    return jsonList;
  }

  /**
   * The restaurants as restaurants.json holds them: a JSON array, indented.
   */
  String toFormatedString() {
    JSONArray jsonList = new JSONArray();
    list.forEach(restaurant -> jsonList.add(restaurant.toJSONTree()));
    // The indented layout is the one RestaurantManagerTest expects at the start of the saved file:
    // "[ {", a newline, then "id" indented by two spaces.
    return jsonList.toFormatedString();
  }
}
