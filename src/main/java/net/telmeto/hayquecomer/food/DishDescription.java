/*
 * A multilingual dish description; MultiLanguageWord parses the JSON object entirely, and this
 * class adds no fields of its own.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class DishDescription extends MultiLanguageWord {

  public DishDescription(JSONObject jsonDescription) throws JSONParseException, ClusterException {
    super(jsonDescription);
  }
}
