/*
 * A category's name in several languages, built entirely by the MultiLanguageWord constructor from
 * a JSON object; it adds no behavior of its own.
 */
package net.telmeto.hayquecomer.food.category;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class CategoryName extends MultiLanguageWord {

  public CategoryName(JSONObject jsonName) throws JSONParseException, ClusterException {
    super(jsonName);
  }
}
