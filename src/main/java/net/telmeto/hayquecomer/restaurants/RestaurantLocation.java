/*
 * Holds the 20-character limit that RestaurantManager.validateLocation applies to a location.
 */
package net.telmeto.hayquecomer.restaurants;

public class RestaurantLocation {

  public static final int MAX_LENGTH = 20;
}
