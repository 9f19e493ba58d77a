// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.words;

/**
 * Tables that hold the words of another table's rows, one row a language.
 */
public final class WordsTable {

  private WordsTable() {
  }

  public static String getCreationQuery(String referenceDatabase, String referenceTable, String database, String table) {
    return "CREATE TABLE " + database + "." + table + " ("
            + "`id` INT NOT NULL, "
            + "`language` CHAR(2) NOT NULL, "
            + "`word` VARCHAR(255) NOT NULL, "
            + "PRIMARY KEY (`id`, `language`), "
            + "FOREIGN KEY (`id`) REFERENCES " + referenceDatabase + "." + referenceTable + "(`id`)) "
            + "CHARACTER SET = UTF8";
  }
}
