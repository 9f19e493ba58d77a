// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.http;

import net.telmeto.sofia.core.languages.Language;

/**
 * What the site knows of the user of a request.
 */
public class WebUserData {

  private final Language language;

  public WebUserData(Language language) {
    this.language = language;
  }

  public Language getActualLanguage() {
    return language;
  }
}
