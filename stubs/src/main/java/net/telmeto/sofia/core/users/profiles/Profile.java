// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.users.profiles;

/**
 * Names of the profiles that every site has.
 */
public final class Profile {

  public static final String ADMINISTRATOR = "administrator";

  private Profile() {
  }
}
