/*
 * Checks DishOptionsSelector at each bound of its four selector forms. match receives an array
 * whose length is the number of chosen options and answers with a message key.
 */
package net.telmeto.hayquecomer.food;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DishOptionsSelectorTest {

  private static final String OK = "dish.options.selection.ok";
  private static final String MORE = "dish.options.selection.mustSelectMoreThan";
  private static final String LESS = "dish.options.selection.mustSelectLessThan";

  private static String match(String selector, int count) {
    // A zero-filled array of the given length stands for that many selections; only its length
    // changes between cases.
    return new DishOptionsSelector(selector).match(new int[count]);
  }

  @Test
  void eachFormAtAndPastItsBounds() {
    // "*" accepts any count, including none.
    assertEquals(OK, match("*", 0));
    assertEquals(OK, match("*", 9));
    // "+" needs at least one.
    assertEquals(MORE, match("+", 0));
    assertEquals(OK, match("+", 1));
    assertEquals(OK, match("+", 9));
    // A single number needs exactly that count: fewer gives MORE and more gives LESS.
    assertEquals(MORE, match("3", 2));
    assertEquals(OK, match("3", 3));
    assertEquals(LESS, match("3", 4));
    // A range includes both ends, so 2 and 4 pass, while 1 and 5 fail on each side.
    assertEquals(MORE, match("2-4", 1));
    assertEquals(OK, match("2-4", 2));
    assertEquals(OK, match("2-4", 4));
    assertEquals(LESS, match("2-4", 5));
  }
}
