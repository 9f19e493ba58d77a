/*
 * Keeps selection data per option group id in a TreeMap, so each id has one entry and entries are
 * serialized in ascending id order.
 */
package net.telmeto.hayquecomer.food.orders;

import java.util.Map;
import java.util.TreeMap;

import net.telmeto.json.values.JSONArray;

class OptionsGroupsSelectionData {

  private final Map<Integer, OptionsGroupSelectionData> map = new TreeMap<>();

  OptionsGroupSelectionData get(int optionGroupId) {
    return map.get(optionGroupId);
  }

  /**
   * Returns the existing entry when there is one, so calling add twice with the same id never
   * replaces the selections already gathered.
   */
  OptionsGroupSelectionData add(int optionGroupId) {
    OptionsGroupSelectionData optionsGroup = map.get(optionGroupId);
    if (optionsGroup == null) {
      optionsGroup = new OptionsGroupSelectionData(optionGroupId);
      map.put(optionGroupId, optionsGroup);
    }
    return optionsGroup;
  }

  public JSONArray toJSONTree() {
    JSONArray jsonDishArray = new JSONArray();
    // Iterating a TreeMap's key set yields ids in ascending order; for example, groups added as 5
    // then 2 serialize as 2, then 5.
    for (Integer id : map.keySet()) {
      OptionsGroupSelectionData optionsGroup = map.get(id);
      jsonDishArray.add(optionsGroup.toJSONTree());
    }
    return jsonDishArray;

  }
}
