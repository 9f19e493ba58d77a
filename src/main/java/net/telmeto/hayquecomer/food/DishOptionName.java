/*
 * A multilingual option name, parsed entirely by MultiLanguageWord; its constructor is
 * package-private, so DishOption creates it.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class DishOptionName extends MultiLanguageWord {

  DishOptionName(JSONObject jsonDishOptionName) throws JSONParseException, ClusterException {
    super(jsonDishOptionName);
  }
}
