// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.cluster;

/**
 * The database cluster could not do what was asked.
 */
public class ClusterException extends Exception {

  public ClusterException(Throwable cause) {
    super(cause);
  }
}
