/*
 * Reads a dish option's name and cost once, at construction, and serializes them as an object with
 * "name" and "cost". The name is written through its own JSON tree.
 */
package net.telmeto.hayquecomer.food.orders;

import java.math.BigDecimal;

import net.telmeto.hayquecomer.food.DishOption;
import net.telmeto.hayquecomer.food.DishOptionName;
import net.telmeto.json.JSONPair;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;

class OrderDishOption {

  private final DishOptionName name;
  private final BigDecimal cost;

  /**
   * Later reads of this object return the references taken here rather than asking the DishOption
   * again.
   */
  OrderDishOption(DishOption dishOption) {
    this.name = dishOption.getName();
    this.cost = dishOption.getCost();
  }

  public DishOptionName getName() {
    return name;
  }

  public BigDecimal getCost() {
    return cost;
  }

  JSONValue toJSONTree() {
    JSONObject jsonDishOption = new JSONObject();
    jsonDishOption.add(new JSONPair("name", getName().toJSONTree()));
    jsonDishOption.add(new JSONPair("cost", getCost()));
    return jsonDishOption;
  }
}
