/*
 * Wraps a JSON allergen as a MultiLanguageWord; all parsing and its exceptions come from the
 * superclass, and no state is added.
 */
package net.telmeto.hayquecomer.food;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.words.MultiLanguageWord;

/**
 * Multi-language allergen name, parsed by MultiLanguageWord.
 */
public class Allergen extends MultiLanguageWord {

  public Allergen(JSONObject jsonAllergen) throws JSONParseException, ClusterException {
    super(jsonAllergen);
  }
}
