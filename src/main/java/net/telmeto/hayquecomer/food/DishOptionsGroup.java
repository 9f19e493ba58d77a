/*
 * A group of choices for a dish, made of a name, a description, a selector and an option list. The
 * group is read from "name", "description", "selector" and "options". It is written under "name",
 * "description", "selector" and "dishOptions", so the options key differs between input and
 * output. The selector is written back as the plain string its getSelector returns.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

public class DishOptionsGroup {

  private final DishOptionsGroupName name;
  private final DishOptionsGroupDescription description;
  private final DishOptionsSelector selector;
  private final DishOptions dishOptions;

  DishOptionsGroup(JSONObject jsonOptionsGroup) throws PropertyNotExistException, JSONParseException, ClusterException {
    // Name, description and selector are read with the non-null getters, while the options use
    // getNullJSONArray, which DishOptions accepts as null.
    name = new DishOptionsGroupName(jsonOptionsGroup.getObject("name"));
    description = new DishOptionsGroupDescription(jsonOptionsGroup.getObject("description"));
    selector = new DishOptionsSelector(jsonOptionsGroup.getString("selector"));
    dishOptions = new DishOptions(jsonOptionsGroup.getNullJSONArray("options"));
  }

  public DishOptionsGroupName getName() {
    return name;
  }

  public DishOptionsGroupDescription getDescription() {
    return description;
  }

  public DishOptionsSelector getDishOptionsSelector() {
    return selector;
  }

  public DishOptions getDishOptions() {
    return dishOptions;
  }

  public JSONValue toJSONTree() {
    JSONObject jsonDishOptionsGroup = new JSONObject();
    jsonDishOptionsGroup.add(new JSONPair("name", getName().toJSONTree()));
    jsonDishOptionsGroup.add(new JSONPair("description", getDescription().toJSONTree()));
    // Only the selector string is written, not an object built from DishOptionsSelector.
    jsonDishOptionsGroup.add(new JSONPair("selector", getDishOptionsSelector().getSelector()));
    jsonDishOptionsGroup.add(new JSONPair("dishOptions", getDishOptions().toJSONTree()));
    return jsonDishOptionsGroup;
  }
}
