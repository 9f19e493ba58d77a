/*
 * Collects one dish's option choices keyed by option group and serializes them as an object
 * holding the dish id and an "optionGroups" array.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;

public class DishSelectionData {

  private final int id;
  private final OptionsGroupsSelectionData optionsGroups = new OptionsGroupsSelectionData();

  public DishSelectionData(int id) {
    this.id = id;
  }

  /**
   * Finds or creates the group's entry and appends the choice to it, so repeated calls for the
   * same group accumulate in a single entry.
   */
  void add(int optionsGroupId, int optionSelected) {
    OptionsGroupSelectionData optionGroup = optionsGroups.get(optionsGroupId);
    if (optionGroup == null) {
      optionGroup = optionsGroups.add(optionsGroupId);
    }
    optionGroup.select(optionSelected);
  }

  public JSONObject toJSONTree() {
    JSONObject jsonObject = new JSONObject();

    JSONPair jsonIdPair = new JSONPair("id", id);
    jsonObject.add(jsonIdPair);

    JSONPair jsonOptionGroupsPair = new JSONPair("optionGroups", optionsGroups.toJSONTree());
    jsonObject.add(jsonOptionGroupsPair);

    return jsonObject;
  }
}
