/*
 * Turns on full logging and prints the English list of restaurant types as JSON to standard
 * output, after a "***" marker. main builds an instance and calls runTest, which looks up the
 * language through LanguageManager and hands it to RestaurantTypeManager to get the list.
 */
package net.telmeto.hayquecomer;

import net.telmeto.hayquecomer.restaurants.InvalidFieldException;
import net.telmeto.hayquecomer.restaurants.RestaurantTypeList;
import net.telmeto.hayquecomer.restaurants.RestaurantTypeManager;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.configuration.DataCreationException;
import net.telmeto.sofia.core.languages.InvalidTwoLettersCodeException;
import net.telmeto.sofia.core.languages.Language;
import net.telmeto.sofia.core.languages.LanguageManager;
import net.telmeto.sofia.core.validation.EmptyValueException;
import net.telmeto.sofia.core.validation.InvalidCharacterException;
import net.telmeto.sofia.logger.Level;
import net.telmeto.sofia.logger.Logger;

public class Main {

  /**
   * Every checked exception listed here propagates out of main, so any failure ends the run with a
   * stack trace.
   */
  public static void main(String... args) throws DataCreationException, JSONParseException, InvalidTwoLettersCodeException, ClusterException, InvalidFieldException, EmptyValueException, InvalidCharacterException {
    // The level is set before runTest runs so that anything the managers log during the lookup is
    // printed.
    Logger.setLevel(Level.ALL);
    Main main = new Main();
    main.runTest();
  }

  public void runTest() throws ClusterException, InvalidTwoLettersCodeException {
    Language language = LanguageManager.getInstance().get("en");
    RestaurantTypeList list = RestaurantTypeManager.getInstance().list(language, null);
    // print adds no newline, so the marker and the JSON text end up on the same line.
    System.out.print("***");
    System.out.print(list.toJSONTree());
  }
}
