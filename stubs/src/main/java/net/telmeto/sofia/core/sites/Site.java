// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.sites;

/**
 * A site registered in the sofia database.
 */
public class Site {

  private final int id;

  public Site(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
