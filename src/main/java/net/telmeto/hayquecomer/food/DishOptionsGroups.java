/*
 * Holds the option groups of a dish in their input order. The collection is either built from a
 * JSON array or left empty, and can be iterated, counted and turned back into a JSON array.
 */
package net.telmeto.hayquecomer.food;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

public final class DishOptionsGroups implements Iterable<DishOptionsGroup> {

  private final List<DishOptionsGroup> list = new ArrayList<>();

  DishOptionsGroups() {
  }

  /**
   * A null array gives an empty collection. Each element must be a JSON object and is converted in
   * array order; any exception while parsing a group stops construction.
   */
  DishOptionsGroups(JSONArray jsonArray) throws PropertyNotExistException, JSONParseException, ClusterException {
    if (jsonArray != null) {
      for (JSONValue jsonValue : jsonArray) {
        DishOptionsGroup dishOptionGroup = new DishOptionsGroup(jsonValue.toJSONObject());
        list.add(dishOptionGroup);
      }
    }
  }

  public int size() {
    return list.size();
  }

  @Override
  public Iterator<DishOptionsGroup> iterator() {
    return list.iterator();
  }

  public JSONArray toJSONTree() {
    JSONArray jsonArray = new JSONArray();
    // Each group's own tree is appended in list order, so the output follows the order of the
    // parsed input.
    list.forEach((DishOptionsGroup dishOptionsGroup) -> jsonArray.add(dishOptionsGroup.toJSONTree()));
    return jsonArray;
  }
}
