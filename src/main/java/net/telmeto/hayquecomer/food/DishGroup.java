/*
 * A named group of dishes, built either from existing parts or from a JSON object with "name" and
 * "dishes" keys, and written back under those same two keys. Parsing the dishes creates Dish
 * objects, and these may draw ids from the shared counter.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

public class DishGroup {

  private final DishGroupName name;
  private final Dishes dishes;

  public DishGroup(DishGroupName name, Dishes dishes) {
    this.name = name;
    this.dishes = dishes;
  }

  public DishGroup(JSONObject jsonDishGroup) throws JSONParseException, ClusterException, PropertyNotExistException {
    // "name" must be present as an object, because the value is converted without a null check.
    name = new DishGroupName(jsonDishGroup.getNullValue("name").toJSONObject());
    dishes = new Dishes(jsonDishGroup.getNullJSONArray("dishes"));
  }

  public DishGroupName getName() {
    return name;
  }

  public Dishes getDishes() {
    return dishes;
  }

  /**
   * This method is package-private; DishGroups calls it for each group when it builds its array.
   */
  JSONValue toJSONTree() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.add(new JSONPair("name", name.toJSONTree()));
    jsonObject.add(new JSONPair("dishes", dishes.toJSONTree()));
    return jsonObject;
  }
}
