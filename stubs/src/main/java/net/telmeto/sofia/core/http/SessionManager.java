// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.http;

import java.util.Locale;
import javax.servlet.http.HttpServletRequest;

import net.telmeto.sofia.core.languages.InvalidTwoLettersCodeException;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.languages.LanguageManager;

/**
 * The session of one request. The user's language is the first one of Accept-Language, English when
 * the header is absent or its language unknown.
 */
public class SessionManager {

  private final WebUserData webUserData;

  public SessionManager(HttpServletRequest request) {
    String header = request.getHeader("Accept-Language");
    String code = header == null ? "" : header.split("[-_,;]")[0].trim().toLowerCase(Locale.ROOT);
    Language language;
    try {
      language = LanguageManager.getInstance().get(code);
    } catch (InvalidTwoLettersCodeException e) {
      language = new Language("en");
    }
    webUserData = new WebUserData(language);
  }

  public WebUserData getWebUserData() {
    return webUserData;
  }
}
