/*
 * Gives restaurant types a name class of their own. All name handling is inherited from
 * MultiLanguageWord and built from a JSON object.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class RestaurantTypeName extends MultiLanguageWord {

  public RestaurantTypeName(JSONObject jsonObject) throws JSONParseException, ClusterException {
    super(jsonObject);
  }
}
