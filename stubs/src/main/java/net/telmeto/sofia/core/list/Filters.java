// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.list;

import java.util.LinkedHashMap;

/**
 * Column names and the values that a list's rows must hold in them.
 */
public class Filters extends LinkedHashMap<String, String> {
}
