// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.list;

/**
 * A list request's limit; a count has no use for it.
 */
public class Limit {
}
