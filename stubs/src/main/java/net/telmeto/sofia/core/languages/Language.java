// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.languages;

/**
 * A language by its ISO 639-1 code, such as "en".
 */
public class Language {

  private final String code;

  public Language(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
