package net.telmeto.hayquecomer.restaurants;

import net.telmeto.sofia.core.cluster.ClusterException;
import net.telmeto.sofia.core.languages.Language;

public class RestaurantTypeManager {

  /**
   * One shared instance, created when the class loads and reached through getInstance.
   */
  private static final RestaurantTypeManager INSTANCE = new RestaurantTypeManager();

  public static RestaurantTypeManager getInstance() {
    return INSTANCE;
  }

  RestaurantType get(Language language, String typeName) throws ClusterException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public RestaurantTypeList list(Language language, Object getFilters) throws ClusterException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

}
