package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

/**
 * Multi-language dish group name. MultiLanguageWord parses the entries and can throw.
 */
public class DishGroupName extends MultiLanguageWord {

  public DishGroupName(JSONObject jsonName) throws JSONParseException, ClusterException {
    super(jsonName);
  }
}
