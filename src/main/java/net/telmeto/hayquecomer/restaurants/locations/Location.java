/*
 * Wraps a JSON object as a MultiLanguageWord, so restaurant locations reuse the parent's parsing,
 * and parse or cluster failures propagate unchanged.
 */
package net.telmeto.hayquecomer.restaurants.locations;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

public class Location extends MultiLanguageWord {

  public Location(JSONObject jsonLocation) throws JSONParseException, ClusterException {
    super(jsonLocation);
  }
}
