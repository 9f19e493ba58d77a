/*
 * A multilingual dish name; MultiLanguageWord does all the parsing of the JSON object, and this
 * class adds nothing.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class DishName extends MultiLanguageWord {

  public DishName(JSONObject jsonName) throws JSONParseException, ClusterException {
    super(jsonName);
  }
}
