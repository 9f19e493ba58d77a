/*
 * Parses one menu category from JSON and renders it back with the same three keys. Schedule and
 * dish-group parsing are delegated to their own classes. The parsed Schedule is exposed so callers
 * can check serving hours without rendering the category.
 */
package net.telmeto.hayquecomer.food.category;

import net.telmeto.hayquecomer.food.DishGroups;
import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.schedule.Schedule;

/**
 * A menu category: its name, the hours in which it is served and its dish groups.
 */
public class Category {

  private final CategoryName name;
  private final Schedule schedule;
  private final DishGroups dishGroups;

  /**
   * "name" and "schedule" are required; a missing "dishGroups" gives no groups.
   */
  public Category(JSONObject jsonCategory) throws JSONParseException, ClusterException, PropertyNotExistException {
    // Parsing runs in key order, so a bad name is reported before the schedule or the dish groups
    // are read.
    name = new CategoryName(jsonCategory.getObject("name"));
    schedule = new Schedule(jsonCategory.getJSONArray("schedule"));
    // The null-tolerant getter is what makes dishGroups optional, while name and schedule use
    // getters that require the key.
    dishGroups = new DishGroups(jsonCategory.getNullJSONArray("dishGroups"));
  }

  public Schedule getSchedule() {
    return schedule;
  }

  public JSONObject toJSONTree() {
    JSONObject jsonCategory = new JSONObject();
    jsonCategory.add(new JSONPair("name", name.toJSONTree()));
    jsonCategory.add(new JSONPair("schedule", schedule.toJSONTree()));
    // dishGroups is always written, even for a category whose JSON had none.
    jsonCategory.add(new JSONPair("dishGroups", dishGroups.toJSONTree()));
    return jsonCategory;
  }
}
