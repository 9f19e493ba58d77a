/*
 * Records the option ids chosen within one group in the order they were added, duplicates
 * included, and serializes them as an object with a single "selected" array.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;

class DishOptionsSelected {

  private final List<Integer> selected = new ArrayList<>();

  void add(int optionSelected) {
    selected.add(optionSelected);
  }

  public JSONObject toJSONTree() {
    JSONObject jsonObject = new JSONObject();

    JSONArray jsonSelected = new JSONArray(selected);
    JSONPair jsonSelectedPair = new JSONPair("selected", jsonSelected);
    jsonObject.add(jsonSelectedPair);

    return jsonObject;
  }
}
