/*
 * Wraps a multi-language name as a restaurant type. It builds the name from JSON and hands back
 * its JSON tree or its text for one language.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.languages.Language;

public class RestaurantType {

  /**
   * Upper bound on a type name's length, enforced by RestaurantManager.validateType.
   */
  public static final int MAX_LENGTH = 80;

  private final RestaurantTypeName name;

  RestaurantType(JSONObject jsonName) throws JSONParseException, ClusterException {
    name = new RestaurantTypeName(jsonName);
  }

  public JSONObject toJSONTree() {
    return name.toJSONTree();
  }

  String toWebListTree(Language language) {
    return name.toWebListTree(language);
  }
}
