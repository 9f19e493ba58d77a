/*
 * Turns a JSON array of categories into a Categories object, or into null when the array is a JSON
 * null, for use inside this package.
 */
package net.telmeto.hayquecomer.restaurants;

import net.telmeto.hayquecomer.food.Categories;
import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.exceptions.PropertyNotExistException;
import net.telmeto.json.values.JSONArray;
import net.telmeto.sofia.core.cluster.ClusterException;

public class CategoriesFactory {

  private CategoriesFactory() {
  }

  /**
   * Package-private and static. The constructor is private, so callers reach this only through
   * CategoriesFactory.get.
   */
  static Categories get(JSONArray jsonCategories) throws JSONParseException, ClusterException, PropertyNotExistException {
    // A JSON null maps to a Java null rather than an empty Categories, so callers must handle
    // null.
    if (jsonCategories.isNull())
      return null;
    return new Categories(jsonCategories);
  }
}
