/*
 * Keeps Allergen values in insertion order and converts them to a JSON array, using each
 * Allergen's own conversion for the elements; only code in this package can create and fill it.
 */
package net.telmeto.hayquecomer.food;

import java.util.ArrayList;
import java.util.List;

import net.telmeto.json.values.JSONArray;
import net.telmeto.json.values.JSONValue;

public final class Allergens {

  private final List<Allergen> list;

  Allergens() {
    list = new ArrayList<>();
  }

  void add(Allergen allergen) {
    list.add(allergen);
  }

  public JSONArray toJSONTree() {
    // Starting from an empty array means an empty list serializes as [].
    JSONArray jsonArray = new JSONArray(new JSONValue[0]);
    list.forEach(allergen -> jsonArray.add(allergen.toJSONTree()));
    return jsonArray;
  }
}
