/*
 * Reads one option group's choice from a JSON pair. The key is the group id, and the value is an
 * object whose "selected" array becomes an int array of chosen options.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.exceptions.SofiaRuntimeException;

public class OrderOptionsGroup {

  private final int id;
  private final int[] selected;

  OrderOptionsGroup(JSONPair jsonGroupPair) {
    this.id = Integer.parseInt(jsonGroupPair.getKey());

    JSONObject jsonGroupObject = jsonGroupPair.getValue().toJSONObject();

    JSONArray jsonSelected;
    try {
      jsonSelected = jsonGroupObject.getJSONArray("selected");
    } catch (PropertyNotExistException e) {
      // A missing "selected" property is rethrown as an unchecked exception, so callers need not
      // declare PropertyNotExistException.
      throw new SofiaRuntimeException(e);
    }
    this.selected = jsonSelected.toIntArray();
  }

  public int getId() {
    return id;
  }

  /**
   * Returns the stored array itself, so every caller sees the same array instance.
   */
  public int[] getSelected() {
    return selected;
  }
}
