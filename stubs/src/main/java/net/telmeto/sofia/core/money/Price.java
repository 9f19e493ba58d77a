// Stand-in for the sofia framework, written from this project's calls.
package net.telmeto.sofia.core.money;

import java.math.BigDecimal;
import java.util.Currency;

import net.telmeto.json.JSONPair;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONObject;

/**
 * An amount in an ISO 4217 currency, read from {"amount": 9.50, "currency": "EUR"}.
 */
public class Price {

  private final BigDecimal amount;
  private final Currency currency;

  /**
   * An unknown currency code throws IllegalArgumentException.
   */
  public Price(JSONObject jsonPrice) throws PropertyNotExistException {
    amount = jsonPrice.getNullBigDecimal("amount");
    currency = Currency.getInstance(jsonPrice.getString("currency"));
  }

  public JSONObject toJSONTree() {
    JSONObject jsonPrice = new JSONObject();
    jsonPrice.add(new JSONPair("amount", amount));
    jsonPrice.add(new JSONPair("currency", currency.getCurrencyCode()));
    return jsonPrice;
  }
}
