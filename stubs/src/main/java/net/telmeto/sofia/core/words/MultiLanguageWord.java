// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.words;

import java.util.LinkedHashMap;
import java.util.Map;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.languages.InvalidTwoLettersCodeException;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.languages.LanguageManager;

/**
 * A word in several languages, read from {"en": "Pizza", "es": "Pizzería"}.
 */
public class MultiLanguageWord {

  private final Map<String, String> words = new LinkedHashMap<>();

  /**
   * Every key must be an ISO 639-1 code.
   */
  public MultiLanguageWord(JSONObject jsonWord) throws JSONParseException, ClusterException {
    for (String code : jsonWord.getKeys()) {
      try {
        words.put(LanguageManager.getInstance().get(code).getCode(), jsonWord.getString(code));
      } catch (InvalidTwoLettersCodeException | PropertyNotExistException e) {
        throw new JSONParseException(e.getMessage(), e);
      }
    }
  }

  public JSONObject toJSONTree() {
    JSONObject jsonWord = new JSONObject();
    words.forEach((code, word) -> jsonWord.add(new JSONPair(code, word)));
    return jsonWord;
  }

  /**
   * The word in that language, or null when it has none.
   */
  public String toWebListTree(Language language) {
    return words.get(language.getCode());
  }

  @Override
  public String toString() {
    return toJSONTree().toString();
  }
}
