/*
 * Takes its id from a JSON pair's key, parsed as a decimal integer; a non-numeric key throws
 * NumberFormatException.
 */
package net.telmeto.hayquecomer.food.orders;

import net.telmeto.json.JSONPair;

public class OrderOptions {

  private final int id;

  public OrderOptions(JSONPair jsonOptionPair) {
    this.id = Integer.parseInt(jsonOptionPair.getKey());
  }
}
