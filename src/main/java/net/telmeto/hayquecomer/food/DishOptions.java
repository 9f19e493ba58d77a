/*
 * An ordered list of dish options. It either starts empty and is filled through add, or is parsed
 * from a JSON array of option objects, where a null array gives an empty list. The list is written
 * as a JSON array in the same order.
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

public final class DishOptions implements Iterable<DishOption> {

  private final List<DishOption> list;

  DishOptions() {
    list = new ArrayList<>();
  }

  /**
   * A null array, which happens when the "options" key is absent, leaves the list empty.
   */
  DishOptions(JSONArray jsonOptions) throws PropertyNotExistException, JSONParseException, ClusterException {
    list = new ArrayList<>();
    if (jsonOptions != null) {
      for (JSONValue jsonValue : jsonOptions) {
        DishOption dishOption = new DishOption(jsonValue.toJSONObject());
        list.add(dishOption);
      }
    }
  }

  void add(DishOption dishOption) {
    list.add(dishOption);
  }

  @Override
  public Iterator<DishOption> iterator() {
    return list.iterator();
  }

  public JSONArray toJSONTree() {
    // The array starts empty, so an empty option list is written as [].
    JSONArray jsonArray = new JSONArray(new JSONValue[0]);
    list.forEach(dishOption -> {
      jsonArray.add(dishOption.toJSONTree());
    });
    return jsonArray;
  }
}
