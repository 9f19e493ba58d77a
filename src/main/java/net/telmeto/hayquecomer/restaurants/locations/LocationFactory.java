package net.telmeto.hayquecomer.restaurants.locations;

import net.telmeto.json.exceptions.JSONParseException;
import net.telmeto.json.values.JSONValue;
import net.telmeto.sofia.core.cluster.ClusterException;

/**
 *
 * Return an appropiated Location instance for a JSONValue parameter, or null
 * if the value is null.
 *
 * @see net.telmeto.hayquecomer.restaurants.locations.Location
 */
public class LocationFactory {

  /**
   * Only static use is intended, so no instances are created.
   */
  private LocationFactory() {
  }

  /**
   * jsonLocation must not be a Java null, because only a JSON null value is tested for.
   */
  public static Location get(JSONValue jsonLocation) throws JSONParseException, ClusterException {
    // A JSON null maps to a null Location, so callers must check the result before using it.
    if (jsonLocation.isNull()) {
      return null;
    }
    return new Location(jsonLocation.toJSONObject());
  }

}
