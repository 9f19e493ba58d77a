// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.passwords;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;

/**
 * A password kept as a random salt and the SHA-256 hash of the salt and the plain text.
 */
public final class Password {

  private final String salt;
  private final String hash;

  private Password(String salt, String hash) {
    this.salt = salt;
    this.hash = hash;
  }

  public static Password createFromPlain(String plain) {
    byte[] salt = new byte[16];
    new SecureRandom().nextBytes(salt);
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.update(salt);
      byte[] hash = digest.digest(plain.getBytes(StandardCharsets.UTF_8));
      return new Password(HexFormat.of().formatHex(salt), HexFormat.of().formatHex(hash));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The form stored in the database: salt and hash in hexadecimal, joined by ':'.
   */
  public String getStoredValue() {
    return salt + ":" + hash;
  }
}
