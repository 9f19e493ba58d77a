/*
 * A multilingual name of an option group; MultiLanguageWord parses the JSON object entirely, and
 * this class adds no fields.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class DishOptionsGroupName extends MultiLanguageWord {

  public DishOptionsGroupName(JSONObject jsonObject) throws JSONParseException, ClusterException {
    super(jsonObject);
  }
}
