// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.languages;

import java.util.Locale;
import java.util.Set;

public class LanguageManager {

  private static final LanguageManager INSTANCE = new LanguageManager();
  private static final Set<String> CODES = Set.of(Locale.getISOLanguages());

  public static LanguageManager getInstance() {
    return INSTANCE;
  }

  private LanguageManager() {
  }

  /**
   * Accepts the lower-case ISO 639-1 codes only.
   */
  public Language get(String code) throws InvalidTwoLettersCodeException {
    if (code == null || !CODES.contains(code)) {
      throw new InvalidTwoLettersCodeException(code);
    }
    return new Language(code);
  }
}
