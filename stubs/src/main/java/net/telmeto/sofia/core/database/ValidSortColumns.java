// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.database;

import java.util.Set;

/**
 * The columns that a list query may name.
 */
public class ValidSortColumns {

  private final Set<String> columns;

  public ValidSortColumns(String[] columns) {
    this.columns = Set.of(columns);
  }

  public boolean contains(String column) {
    return columns.contains(column);
  }
}
