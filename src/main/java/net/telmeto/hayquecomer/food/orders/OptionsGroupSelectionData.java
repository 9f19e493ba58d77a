/*
 * Pairs an option group id with its selected options. Its JSON form is an object with one key, the
 * id as a decimal string; for example, group 7 gives {"7": {"selected": [...]}}.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;

class OptionsGroupSelectionData {

  private final int id;
  private final DishOptionsSelected selected = new DishOptionsSelected();

  public OptionsGroupSelectionData(int id) {
    this.id = id;
  }

  void select(int optionSelected) {
    selected.add(optionSelected);
  }

  public JSONObject toJSONTree() {
    JSONObject jsonObject = new JSONObject();

    JSONPair jsonPair = new JSONPair(Integer.toString(id), selected.toJSONTree());
    jsonObject.add(jsonPair);

    return jsonObject;
  }
}
