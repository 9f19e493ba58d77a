/*
 * Parses a JSON array of category objects into Category instances. Each instance is kept both in a
 * list, in input order, and in a map keyed by its 1-based position. The time entries of every
 * category's schedule are merged into one BusinessHours. The list drives iteration and JSON
 * output, and the map serves schedule lookups by position within the package. The contents do not
 * change after construction.
 */
package net.telmeto.hayquecomer.food;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.telmeto.hayquecomer.food.category.Category;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.company.BusinessHours;
import net.telmeto.sofia.core.schedule.AbstractTime;
import net.telmeto.sofia.core.schedule.Schedule;

public class Categories implements Iterable<Category> {

  private final List<Category> list;
  /**
   * TreeMap keyed by position: the third element of the input array is stored under key 3.
   */
  private final Map<Integer, Category> map;
  private final BusinessHours businessHours;

  public Categories(JSONArray jsonCategories) throws JSONParseException, ClusterException, PropertyNotExistException {
    list = new ArrayList<>();
    map = new TreeMap<>();
    // Gathers the time entries of every category, so the business hours span all category
    // schedules.
    List<AbstractTime> categoryTimeList = new ArrayList<>();
    for (JSONValue jsonValue : jsonCategories) {
      JSONObject jsonCategory = jsonValue.toJSONObject();
      Category category = new Category(jsonCategory);
      list.add(category);
      // Categories carry no id in the JSON, so each is mapped under its position, counted from 1.
      map.put(list.size(), category);
      categoryTimeList.addAll(category.getSchedule().getTimeList());
    }

    // The business hours are computed once here, from the complete time list.
    businessHours = new BusinessHours(categoryTimeList);
  }

  public String toJSON() {
    return toJSONTree().toString();
  }

  public JSONArray toJSONTree() {
    JSONArray jsonCategories = new JSONArray(new JSONValue[0]);
    // forEachOrdered writes the categories in the same order as the input array.
    list.stream().forEachOrdered((category) -> jsonCategories.add(category.toJSONTree()));
    return jsonCategories;
  }

  /**
   * categoryId is a 1-based position; 0, negative values or values past the category count give
   * null.
   */
  Schedule getSchedule(int categoryId) {
    Category category = map.get(categoryId);
    if (category == null) {
      return null;
    }

    return category.getSchedule();
  }

  @Override
  public Iterator<Category> iterator() {
    return list.iterator();
  }

  public BusinessHours getBusinessHours() {
    return businessHours;
  }

}
