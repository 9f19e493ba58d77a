// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.logger;

/**
 * Levels from the most detailed; a message is shown when its level is at or above the chosen one.
 */
public enum Level {
  ALL, DEBUG, INFO
}
