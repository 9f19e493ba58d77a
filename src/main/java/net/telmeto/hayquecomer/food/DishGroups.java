/*
 * An ordered list of dish groups, parsed from a JSON array whose elements are each turned into a
 * DishGroup, and written back as a JSON array in the same order. A null array gives an empty list,
 * which serializes as [].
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

public class DishGroups implements Iterable<DishGroup> {

  private final List<DishGroup> list;

  public DishGroups(JSONArray jsonArray) throws JSONParseException, ClusterException, PropertyNotExistException {
    list = new ArrayList<>();
    // A null array is accepted and leaves the list empty instead of failing.
    if (jsonArray != null) {
      for (JSONValue jsonValue : jsonArray) {
        // Each element is converted to an object before it is parsed, so the array is expected to
        // hold only objects.
        DishGroup dishGroup = new DishGroup(jsonValue.toJSONObject());
        list.add(dishGroup);
      }
    }
  }

  @Override
  public Iterator<DishGroup> iterator() {
    return list.iterator();
  }

  public JSONArray toJSONTree() {
    // The array starts empty, so when there are no groups the result is [].
    JSONArray jsonArray = new JSONArray(new JSONValue[0]);
    list.forEach(dishGroup -> {
      jsonArray.add(dishGroup.toJSONTree());
    });
    return jsonArray;
  }
}
