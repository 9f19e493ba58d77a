/*
 * One choice for a dish. The name is read as a multilingual value from "name". An optional "price"
 * is stored as cost with exactly two decimal places. The option is written back with "name" and
 * "cost" keys, and the cost is written as JSON null when no price was given.
 */
package net.telmeto.hayquecomer.food;

import java.math.BigDecimal;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

public class DishOption {

  private final DishOptionName name;
  private final BigDecimal cost;

  DishOption(JSONObject jsonOption) throws PropertyNotExistException, JSONParseException, ClusterException {
    name = new DishOptionName(jsonOption.getObject("name"));

    BigDecimal price = jsonOption.getNullBigDecimal("price");
    if (price != null) {
      // setScale(2) without a rounding mode pads or keeps the scale: 1.5 becomes 1.50, but 1.505
      // throws ArithmeticException because it would need rounding.
      cost = price.setScale(2);
    } else {
      cost = null;
    }
  }

  public DishOptionName getName() {
    return name;
  }

  public BigDecimal getCost() {
    return cost;
  }

  @Override
  public String toString() {
    // When no price was given, string concatenation prints the cost as null.
    return "[ name = " + getName().toString() + ", cost = " + getCost() + " ]";
  }

  public JSONValue toJSONTree() {
    JSONObject jsonDishOption = new JSONObject();
    jsonDishOption.add(new JSONPair("name", getName().toJSONTree()));
    if (getCost() == null) {
      jsonDishOption.add(new JSONPair("cost", null));
    } else {
      jsonDishOption.add(new JSONPair("cost", getCost()));
    }
    return jsonDishOption;
  }
}
