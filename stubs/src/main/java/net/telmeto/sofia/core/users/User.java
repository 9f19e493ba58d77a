// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.users;

/**
 * A user registered in the sofia database.
 */
public class User {

  private final int id;

  public User(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
